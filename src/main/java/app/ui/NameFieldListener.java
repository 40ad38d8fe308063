/*
 * Calls the owning panel's onCustomizedChanged on each of the three document events (insert,
 * remove, attribute change), so any edit of the text reaches the panel.
 */
package app.ui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

class NameFieldListener implements DocumentListener
{
	final ViewStatementPanel owner;

	NameFieldListener(ViewStatementPanel panel)
	{
		owner = panel;
	}

	public void removeUpdate(DocumentEvent e)
	{
		owner.onCustomizedChanged();
	}
	public void insertUpdate(DocumentEvent e)
	{
		owner.onCustomizedChanged();
	}
	public void changedUpdate(DocumentEvent e)
	{
		owner.onCustomizedChanged();
	}

}
