/*
 * A column figure that finds its diagram through its controller, casting the controller's current
 * figure to a ViewTableFigure on each call.
 */
package app.ui;

class ViewColumnNode extends ViewColumnFigure {

    final ViewTableController controller;

    public ViewColumnNode(ViewTableController viewTableController, DbColumn column, ColumnContainer parent) {
        super(column, parent);
        this.controller = viewTableController;
    }

    @Override
    protected ViewTableFigure getDiagram() {
        return (ViewTableFigure) this.controller.getFigure();
    }
}
