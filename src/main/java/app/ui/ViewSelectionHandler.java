/*
 * SelectionHandler specialised for a DiagramCanvas. It answers model queries from the canvas's
 * figures where one exists and falls back to the base class otherwise, using the owning
 * SelectionTool's resolveModel to map figures back to models. Repaints go to the canvas, and
 * deferred updates go to the event dispatch thread.
 */
package app.ui;

import java.awt.Dimension;

import javax.swing.SwingUtilities;

class ViewSelectionHandler extends SelectionHandler {
   final DiagramCanvas view;
   final SelectionTool owner;

   ViewSelectionHandler(SelectionTool owner, EditorTool tool, DiagramCanvas view) {
      super(tool);
      this.owner = owner;
      this.view = view;
   }

   @Override
   protected NodeObject getSourceNode(ConnectorShape connector) {
      ConnectorFigure connectorFigure = this.view.findConnectorFigure(connector);
      // Source and target nodes come from the connector figure's end figures, so they match what
      // is drawn; a connector without a figure uses the base lookup.
      return (NodeObject)(connectorFigure != null ? this.owner.resolveModel(connectorFigure.getSourceFigure()) : super.getSourceNode(connector));
   }

   @Override
   protected NodeObject getTargetNode(ConnectorShape connector) {
      ConnectorFigure connectorFigure = this.view.findConnectorFigure(connector);
      return (NodeObject)(connectorFigure != null ? this.owner.resolveModel(connectorFigure.getTargetFigure()) : super.getTargetNode(connector));
   }

   @Override
   protected Dimension getLabelSize(DimensionKey dimension) {
      LabelFigure figure = (LabelFigure)this.view.findFigure(dimension);
      return figure != null ? figure.getPreferredLabelSize() : super.getLabelSize(dimension);
   }

   @Override
   protected boolean isLabelVisible(LabelModel label) {
      // A label without a figure counts as hidden, with no fallback to the base class, unlike
      // getLabelSize.
      VisibilityFigure figure = (VisibilityFigure)this.view.findFigure(label);
      return figure != null ? figure.isLabelShown() : false;
   }

   @Override
   protected void repaintView() {
      this.view.repaint();
   }

   @Override
   protected void onModelChanged(ProxyLink model) {
      // Marks the view dirty only when the changed model's figure is highlighted or focused; other
      // changes, and models without a figure, are ignored.
      if (model instanceof ConnectorShape) {
         ConnectorFigure connectorFigure = this.view.findConnectorFigure((ConnectorShape)model);
         if (connectorFigure != null && (connectorFigure.isHighlighted() || connectorFigure.isFocused())) {
            this.markDirty(true);
         }
      } else if (model instanceof NodeObject) {
         NodeFigure figure = this.view.findNodeFigure((NodeObject)model);
         if (figure != null && (figure.isHighlighted() || figure.isFocused())) {
            this.markDirty(true);
         }
      }

   }

   @Override
   protected void scheduleUpdate() {
      // The update runs later on the event dispatch thread, through DeferredUpdateTask.
      SwingUtilities.invokeLater(new DeferredUpdateTask(this));
   }
}
