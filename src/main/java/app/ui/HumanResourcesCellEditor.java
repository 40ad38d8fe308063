/*
 * Binds a human resource selection dialog to one table cell. After an apply, refresh, removal or
 * model change, it fires a cell update for its row and column so the table redraws that cell.
 */
package app.ui;

import java.awt.Component;

import javax.swing.JTable;

class HumanResourcesCellEditor extends HumanResourceSelectionDialog {

    final int row;
    final int column;
    final JTable table3;
    final HumanResourcesEditor owner7;

    HumanResourcesCellEditor(
            HumanResourcesEditor owner,
            CellComponentSpec editor,
            HumanResourceProvider
            provider, ModelContext3 modelContext,
            Component invoker,
            EditorTool toolStrip,
            AbstractEditorBase editor1,
            FontProvider fm,
            int row,
            int column,
            JTable table) {
        super(editor, provider, modelContext, invoker, toolStrip,
            editor1, fm);
        this.owner7 = owner;
        this.row = row;
        this.column = column;
        this.table3 = table;
    }

    /* override afterApply to refresh the cell editor and its renderer */
    @Override
    protected void afterApply() {
        super.afterApply();
        owner7.model.fireTableCellUpdated(
           row, column);
    }

    @Override
    protected void afterRefresh() {
        super.afterRefresh();
        // Editing restarts only when the table is an ExtendedTable still editing this same cell,
        // so the open editor shows refreshed content; other cells are left alone.
        if ((table3 instanceof ExtendedTable)
                && (table3.isEditing())
                && (table3.getEditingColumn() == column)
                && (table3.getEditingRow() == row)) {
            ExtendedTable.restartEditing(
                (ExtendedTable)
                    table3,
                    row,
                    column,
                    this);
        }
        owner7.model.fireTableCellUpdated(row, column);
      }

    @Override
    protected String buildRemoveMessage(
            MetaModelElement modelElement) {
        // {0} receives the removed element's nickname and {1} the owning use case's nickname.
        return Messages.getInstance().translate(
            "Are you sure you want to remove {0} from "
            + "the human resources of {1}?",
            new String[] {
                modelElement.getNickname(),
                owner7.useCase.getNickname()});
    }

    @Override
    protected void afterRemove() {
        super.afterRemove();
        owner7.model.fireTableCellUpdated(
            row, column);
    }

    @Override
    public void onChange(Object source, boolean undoTriggered)
    {
        // Unlike the primary actors editor, this fires the update whether or not the dialog is
        // showing.
        super.onChange(source, undoTriggered);
        this.owner7.model.fireTableCellUpdated(
                               row, column);
    }
}
