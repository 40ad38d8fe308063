/*
 * Base for editor pages whose component is a layered pane holding the page content together with
 * the editor's shared popup layer.
 */
package app.ui;

import java.awt.Component;

import javax.swing.JLayeredPane;

public abstract class LayeredContentBase extends EditorPage {
   Component content;

   protected LayeredContentBase(WireframeEditor editor, String title, boolean closable) {
      super(editor, title, closable);
   }

   // Puts the editor's popup layer above the page content
   @Override
   protected Component buildComponent(ViewContext context) {
      JLayeredPane pane = new LayeredContentPane(this);
      // The content is kept in a field so the layered pane can stretch it to full size in
      // doLayout.
      pane.add(this.content = super.buildComponent(context));
      pane.add(((WireframeEditor)this.getEditor()).getPopupLayer(), JLayeredPane.DRAG_LAYER);
      return pane;
   }
}
