/*
 * Supplies fonts to the human resources editor by reading the table's font on each call, so later
 * font changes on the table take effect.
 */
package app.ui;

import java.awt.Font;

import javax.swing.JTable;

class HumanResourcesFont implements FontProvider
{
    final JTable table;
    final HumanResourcesEditor owner;

    HumanResourcesFont(HumanResourcesEditor owner, JTable table) {
        this.owner = owner;
        this.table = table;
    }

    public Font getFont()
    {
        return table.getFont();
    }
}
