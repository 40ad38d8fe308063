/*
 * Forwards each toggle of the distinct check box to the statement panel so the generated view SQL
 * is rebuilt.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DistinctListener implements ActionListener
{
	final ViewStatementPanel owner;

	DistinctListener(ViewStatementPanel panel)
	{
		owner = panel;
	}

	public void actionPerformed(ActionEvent e)
	{
		owner.onCustomizedChanged();
	}
}
