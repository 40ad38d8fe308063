/*
 * Background thread that renders the panel's current state into its preview. It resolves the
 * state's reference to a diagram, an element and a render view, sets the view's overview mode to
 * match the annotation toggle, renders an image and passes the image, highlight, annotation and
 * state name to the preview. It shows the annotation toggle only when the element has a
 * ClassElement child. Any lookup that returns null ends the run without touching the preview, and
 * the rendering flag and cursor are reset in every case.
 */
package app.ui;

import java.awt.Cursor;
import java.util.Iterator;

class RenderStateThread extends Thread {

   RenderStateThread(PlaybackPanel panel) {
      super();
      this.panel = panel;
   }

   @Override
   public void run() {
      panel.rendering = true;
      try {
         // stateIndex is read when the thread runs, not when it was started.
         StateRef stateRef = panel.states[panel.stateIndex].getStateRef();
         StateView stateView = panel.states[panel.stateIndex].getStateView();
   
         EditorTool diagram = DiagramUtils.findDiagram(stateRef);
         if (diagram != null) {
            StateRef element = DiagramUtils.findElement(diagram, stateRef);
            if (element != null) {
               final DiagramRenderView view = ViewRegistry.findView(element);
               if (view != null) {
                  view.renderCache = null;

                  OverviewMode overview = null;
                  ViewMode viewMode = view.overviewMode;
                  if (viewMode instanceof OverviewMode) {
                     overview = (OverviewMode)viewMode;
                     // With annotations hidden, the overview switches to the OVERVIEW view type;
                     // otherwise annotation display is turned on. A highlight comes only from an
                     // OverviewMode, and a null highlight makes the preview skip its icon overlay.
                     if (!panel.annotationButton.isAnnotationsShown()) {
                        overview.setViewType(ViewType.OVERVIEW);
                     }
                     else {
                        overview.setShowAnnotations(true);
                     }
                  }
                  
                  panel.preview.setImage(diagram.getRenderer().render(view));
                  if (overview != null) {
                     panel.preview.setHighlight(overview.getHighlight());
                  }
                  else {
                     panel.preview.setHighlight((Highlight)null);
                  }
                  panel.preview.setAnnotation(StateRenderer.createAnnotation(stateRef, stateView));
                  panel.preview.setLabel(panel.getStateName(panel.states[panel.stateIndex]));
                  panel.preview.repaint();
                  
                  // The loop stops at the first ClassElement child; with no iterator the toggle is
                  // hidden.
                  boolean hasClassElement = false;
                  Iterator iterator = element.childIterator();
                  if (iterator != null) {
                     while(!hasClassElement && iterator.hasNext()) {
                        hasClassElement = iterator.next() instanceof ClassElement;
                     }
                  }
                  panel.annotationButton.setVisible(hasClassElement);
               }
            }
         }
      }
      finally {
         // Clears the wait cursor set during build's first render, and clears rendering so button
         // clicks work again.
         panel.setCursor(Cursor.getDefaultCursor());
         panel.rendering = false;
      }
   }
   
   final PlaybackPanel panel;
}
