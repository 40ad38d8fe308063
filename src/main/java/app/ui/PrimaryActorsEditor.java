/*
 * Holds the primary actors property of one use case with its table model and column mode, and
 * builds the in-cell editor when the table asks.
 */
package app.ui;

import javax.swing.JTable;

/**
 * <p>Data structure for panel that allows for setting primary actors
 * of a use case.</p>
 */
class PrimaryActorsEditor extends CellComponentSpec {

    final Document useCase;
    final UseCaseTableModel model;
    final ColumnMode columnMode;

    PrimaryActorsEditor(
            ColumnMode columnMode,
            ListProperty propertyDefinition,
            Document useCase,
            UseCaseTableModel model
            ) {
        super(propertyDefinition);
        this.columnMode = columnMode;
        this.useCase = useCase;
        this.model = model;
    }

    @Override
    public ModelElementListPanel createEditor(ModelContext3
            modelContext, JTable table, int row, int column,
            boolean enabled, EditorTool toolStrip)
    {
        // The title fills the translated "Select {0}" template with the translated readable name
        // of the primaryActors property.
        String title =
            Messages.getInstance().translate("Select {0}",
                Messages.getInstance()
                    .translate(
                useCase.getModelPropertyByName("primaryActors")
                    .getReadableName()));
        // The picker offers "Actor" elements and reads the current list through
        // EditorPrimaryActorsSource each time.
        ElementPicker picker =
            new ElementPicker(modelContext,
                                     new EditorPrimaryActorsSource(this),
                                     "Actor");
        ModelElementListPanel cellEditor =
            new PrimaryActorsCellEditor(
                this,
                this,
                picker,
                modelContext,
                title,
                table,
                toolStrip,
                null,
                null,
                table,
                enabled,
                row,
                column);
        // The column mode's lock is attached after construction; the host and toolbar config were
        // passed as null.
        cellEditor.setEditor(((ColumnMode)
                columnMode).lock);
        return cellEditor;
    }
}
