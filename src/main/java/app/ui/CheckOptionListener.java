/*
 * Forwards each check-option combo selection to the statement panel so the generated view SQL is
 * rebuilt.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CheckOptionListener implements ActionListener
{
	final ViewStatementPanel owner;

	CheckOptionListener(ViewStatementPanel panel)
	{
		owner = panel;
	}

	public void actionPerformed(ActionEvent e)
	{
		owner.onCustomizedChanged();
	}
}
