/*
 * Property listener that ViewEditorPanel attaches to the shown view. A customizedCreateStatement
 * change makes the panel refresh and swap editors; a createStatement change goes to the text
 * editor, if shown, whose showText leaves text being typed alone.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class ViewEditorPropertyListener implements PropertyChangeListener
{
   final ViewEditorPanel owner;

   ViewEditorPropertyListener(ViewEditorPanel owner)
   {
      this.owner = owner;
   }

   public void propertyChange(PropertyChangeEvent event)
   {
      String property = event.getPropertyName();
      if ("customizedCreateStatement".equals(property))
      {
         owner.refresh();
      }
      else if ("createStatement".equals(property))
      {
         CreateStatementEditor editorPanel = owner.getEditorPanel();
         if (editorPanel != null)
         {
            editorPanel.showText((String) event.getNewValue());
         }
      }
   }
}
