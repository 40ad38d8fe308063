/*
 * Toggle button that flips whether annotations are shown. Each click swaps its normal icon and
 * tooltip, then calls the panel's refresh, which starts a render that reads isAnnotationsShown.
 */
package app.ui;

class AnnotationToggleButton extends PlaybackIconButton {

   public AnnotationToggleButton(PlaybackPanel owner) {
      super(owner, "icons/VPUML/toolbar/UeXceler/ShowAnnotation.png", null, "icons/VPUML/toolbar/UeXceler/ShowAnnotationMousePressed.png");
      updateTooltip();
      this.owner = owner;
   }

   @Override
   protected void onClick() {
      annotationsShown = !annotationsShown;
      // While annotations are shown, the normal icon becomes the mouse-over image. Setting the
      // path as well as the icon keeps later release events from reloading the old image.
      final String iconPath = "icons/VPUML/toolbar/UeXceler/ShowAnnotation" + (annotationsShown? "MouseOver.png" : ".png");
      setNormalIconPath(iconPath);
      setIcon(IconLoader.getIcon(iconPath));
      repaint();
      updateTooltip();
      owner.refresh();
   }
   
   private void updateTooltip() {
      setToolTipText(Messages.getInstance().getText(annotationsShown? "Hide Annotations" : "Show Annotations"));
   }
   
   public boolean isAnnotationsShown() {
      return annotationsShown;
   }
   
   private boolean annotationsShown = false;
   final PlaybackPanel owner;
}
