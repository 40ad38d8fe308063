package app.ui;

/**
 * A view whose own content painting is left empty; it only runs the
 * inherited rendering and overlay steps.
 */
public class UmlCustomView extends ViewBase
 {

 @Override
 protected void paintContent(final SourceRef ref, final ViewGraphics graphics, final ViewInfo info)
 {
 // nic
 }

 /**
  * Renders the inherited content and then the overlay; paintContent adds nothing of its own.
  */
 @Override
 public void render(final SourceRef ref,
 final ViewGraphics graphics, final ViewInfo info)
 {
 super. render(ref, graphics, info);
 super. renderOverlay(ref, graphics, info);
 }

}
