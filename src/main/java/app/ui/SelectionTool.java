/*
 * Adapts figure-based selection calls to a model-based SelectionHandler. Each Figure is mapped to
 * its element model by resolveModel and passed to a ViewSelectionHandler built for the canvas.
 * dispose must come last, since every other method goes through the delegate; the null check makes
 * a second dispose do nothing.
 */
package app.ui;

public class SelectionTool extends FigureSelectionModel {
   private SelectionHandler delegate;

   public SelectionTool(DiagramCanvas view) {
      this.setDelegate(new ViewSelectionHandler(this, view.getEditorTool(), view));
   }

   private void setDelegate(SelectionHandler delegate) {
      this.delegate = delegate;
   }

   private SelectionHandler getDelegate() {
      return this.delegate;
   }

   @Override
   public void select(Figure figure) {
      this.getDelegate().select(this.resolveModel(figure));
   }

   @Override
   public void deselect(Figure figure) {
      this.getDelegate().deselect(this.resolveModel(figure));
   }

   @Override
   public boolean isSelected(Figure figure) {
      return this.getDelegate().isSelected(this.resolveModel(figure));
   }

   @Override
   public void clearSelection() {
      this.getDelegate().clearSelection();
   }

   @Override
   public boolean isLeadSelected(Figure figure) {
      return this.getDelegate().isLeadSelected(this.resolveModel(figure));
   }

   /**
    * A figure resolves to the diagram element it shows; a null figure to null, so the delegate
    * receives null for it.
    */
   final ProxyLink resolveModel(Figure figure) {
      ProxyLink model = null;
      if (figure != null) {
         model = figure.getElementModel();
      }

      return model;
   }

   @Override
   public void dispose() {
      if (this.delegate != null) {
         this.delegate.dispose();
         this.delegate = null;
      }

   }
}
