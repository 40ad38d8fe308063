/*
 * Holds the human resources list property of one use case together with its table model and column
 * mode, and builds the cell editor when the table asks.
 */
package app.ui;

import javax.swing.JTable;

/**
 * <p>Data structure for editor that allows for setting human resources
 * of a use case.</p>
 */
class HumanResourcesEditor extends CellComponentSpec {

    final UseCaseTableModel model;
    final Document useCase;
    final ColumnMode columnMode;

    HumanResourcesEditor(
            ColumnMode columnMode,
            ListProperty propertyDefinition,
            UseCaseTableModel model,
            Document useCase
            ) {
        super(propertyDefinition);
        this.columnMode = columnMode;
        this.model = model;
        this.useCase = useCase;
    }

    @Override
    public ModelElementListPanel createEditor(ModelContext3
            modelContext, JTable table, int row, int column,
            boolean enabled, EditorTool toolStrip)
    {
          // This spec is passed both as owner and as editor spec. The provider gets the mode's
          // callback context, the dialog gets the mode's lock, and fonts follow the table.
          return new HumanResourcesCellEditor(
              this,
              this,
              new HumanResourceProvider( ((ColumnMode)
              columnMode).context, modelContext, table),
              modelContext,
              table,
              toolStrip,
              ((ColumnMode) columnMode).lock,
              new HumanResourcesFont(
                      this,
                      table),
              row,
              column,
              table);
    }
}
