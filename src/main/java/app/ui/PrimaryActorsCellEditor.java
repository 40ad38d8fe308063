/*
 * An in-cell list panel for a use case's primary actors, tied to one row and column of a table. It
 * refreshes only once its own fields are set and draws items transparent at the table's font size.
 * It marks items read-only when the cell is disabled. After an apply, refresh, removal or model
 * change it fires a cell update, or, when hidden, cancels the table's edit of its cell.
 */
package app.ui;

import java.awt.Component;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;

class PrimaryActorsCellEditor
        extends
            ModelElementListPanel {

    final JTable table2;
    final boolean editable;
    final int row;
    final int column;
    final PrimaryActorsEditor owner6;

    PrimaryActorsCellEditor(PrimaryActorsEditor owner, CellComponentSpec editor,
            ElementProvider provider, ModelContext3
            modelContext, String title,
            Component invoker,
            EditorTool toolStrip,
            ItemListHost host,
            Object [] privateToolbarConfig,
            JTable table,
            boolean enabled,
            int row,
            int column)
    {
        super(editor,
              provider,
              modelContext, title,
              invoker,
              toolStrip,
              host,
              privateToolbarConfig);
        this.owner6 = owner;
        this.table2 = table;
        this.editable = enabled;
        this.row = row;
        this.column = column;
        // The last refresh runs here, once table2 is set; the guard in refresh turns earlier calls
        // into no-ops.
        refresh();
    }

    /* the base constructor's refresh runs before the table is set: this constructor refreshes last */
    @Override
    public void refresh() {
        // Without this guard, a refresh from the base constructor would reach createItem and
        // dereference a null table2.
        if (table2 != null) {
            super.refresh();
        }
    }

    @Override
    protected JButton createAddButton() {
        JButton addButton = new JButton("...");
        return addButton;
    }


    @Override
    protected ListItem createItem(MetaModelElement
            modelElement) {
            ListItem listItem = super.createItem(modelElement);
            listItem.setOpaque(false);
            // Item text size follows the table's current font.
            listItem.setFontSize(table2.getFont().getSize2D());
        return listItem;
    } 


    @Override
    protected void addItem(JPanel itemContainer, ListItem
            modelElementPanel, boolean itemTypesUseCase) {
        super.addItem(itemContainer,
                       modelElementPanel, itemTypesUseCase);
        // An item is read-only only when it is not of the use-case kind and the cell was created
        // disabled. For example, enabled false with itemTypesUseCase true still gives an editable
        // item.
        if (!itemTypesUseCase
                && !editable) {
            modelElementPanel.setReadOnly(true);
        } else {
            modelElementPanel.setReadOnly(false);
        }
    }

    /* override afterApply to refresh the cell editor and its renderer */
    @Override
    protected void afterApply() {
        super.afterApply();
        owner6.model.fireTableCellUpdated(row, column);
    }

    @Override
    protected void afterRefresh() {
        super.afterRefresh();
        if ((table2 instanceof ExtendedTable)
                && (table2.isEditing())
                && (table2.getEditingColumn() == column)
                && (table2.getEditingRow() == row)) {
            ExtendedTable.restartEditing(
                (ExtendedTable)
                    table2,
                    row,
                    column,
                    this);
        }
        owner6.model.fireTableCellUpdated(row, column);
      }

    @Override
    protected String buildRemoveMessage(
            MetaModelElement modelElement) {
        return Messages.getInstance().translate(
            "Are you sure you want to remove {0} from "
            + "the primary actors of {1}?",
            new String[] {
                modelElement.getNickname(),
                owner6.useCase.getNickname()});
    }

    @Override
    protected void afterRemove() {
        super.afterRemove();
        owner6.model.fireTableCellUpdated(row, column);
    }

    @Override
    public void onChange(Object source, boolean undoTriggered)
    {
        super.onChange(source, undoTriggered);
        // While visible, only the cell is redrawn. Once hidden, an edit still open on this cell is
        // cancelled so the table does not keep a stale editor.
        if (isShowing())
        {
            this.owner6.model.fireTableCellUpdated(
                                   row, column);
        }
        else
        {
            if ((table2.getEditingRow() == row)
                    && (table2.getEditingColumn() == column))
            {
                try
                {
                    // Any exception, such as from a null cell editor, is ignored.
                    table2.getCellEditor().cancelCellEditing();
                }
                catch (Exception ex)
                {
                    // if no editor, do nothing
                }
            }
        }
    }
}
