/*
 * Defines the view table figure kind: not resizable and not connectable, 60 by 40 by default,
 * controlled by ViewTableController, painted with column separators, and shown as a
 * ViewTableFigure.
 */
package app.ui;

import java.awt.Dimension;

public class DbViewTableType extends FigureType {
    public DbViewTableType() {
        super("DBViewTable");
        setDefaultSize(new Dimension(60, 40));
        setTypeCode(12);
        setResizable(false);
        setControllerClass(ViewTableController.class.getName());
        setPainter(new ColumnSeparatorPainter(this));
        setConnectable(false);
    }

    @Override
    public DiagramNode createView(EditorTool diagram) {
        return new ViewTableFigure(diagram, this);
    }
}
