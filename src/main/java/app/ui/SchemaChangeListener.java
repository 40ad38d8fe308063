/*
 * Calls the statement panel's onCustomizedChanged on every insert, removal or attribute change in
 * the schema field's document. This keeps the generated view SQL current with each edit.
 */
package app.ui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

class SchemaChangeListener implements DocumentListener
{
    final ViewStatementPanel owner;

    SchemaChangeListener(ViewStatementPanel panel)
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
