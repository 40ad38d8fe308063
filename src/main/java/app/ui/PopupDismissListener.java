/*
 * Hides the editor's resource popup on any diagram change reported to it.
 */
package app.ui;

class PopupDismissListener extends DiagramAdapter {
   final PopupPositionListener owner;

   PopupDismissListener(PopupPositionListener owner) {
      super();
      this.owner = owner;
   }

   @Override
   public void diagramChanged(DiagramEvent event) {
      this.owner.owner.resourcePopup.setVisible(false);
   }
}
