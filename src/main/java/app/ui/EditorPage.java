package app.ui;

import java.awt.Component;

/**
 * A page of a wireframe editor: its title, whether the user may close it, and the component it
 * shows, built when the page is put into a view. By default the page shows the editor itself.
 */
public abstract class EditorPage {
   private final WireframeEditor editor;
   private final String title;
   private final boolean closable;

   protected EditorPage(WireframeEditor editor, String title, boolean closable) {
      this.editor = editor;
      this.title = title;
      this.closable = closable;
   }

   public WireframeEditor getEditor() {
      return editor;
   }

   /**
    * Called when the page is put into a view; override to show a component other than the editor.
    */
   protected Component buildComponent(ViewContext context) {
      return editor.getComponent();
   }
}
