package app.ui;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.beans.PropertyChangeListener;

import javax.swing.Icon;
import javax.swing.JPanel;

/**
 * This panel provides the contents for the view editor: either a diagram
 * based editor or a text editor for a customized create statement.
 *
 */
public abstract class ViewEditorPanel extends JPanel implements EditorTab
{
   /**
    * The view entity to edit.
    */
   private DbView entity;

   /**
    * Listener on the contents data models.
    */
   private PropertyChangeListener propertyListener;

   private ViewEditorContent viewPanel;

   private CreateStatementEditor editorPanel;

   private AWTEventListener mouseListener;

   /**
    * Creates a new panel that provides the content for the view editor.
    */
   public ViewEditorPanel()
   {
      super();
      setLayout(new BorderLayout());
   }

   /**
    * Sets the data model and registers a listener.
    *
    * @param entity the entity to edit
    */
   private void setEntity(DbView entity)
   {
      // The listener moves only on a real change of entity, so the same listener is never added
      // twice.
      if (this.entity != entity)
      {
         if (this.entity != null)
         {
            this.entity.removePropertyChangeListener(getPropertyListener(false));
         }
         this.entity = entity;
         if (entity != null)
         {
            entity.addPropertyChangeListener(getPropertyListener(true));
         }
      }
   }

   /**
    * Returns the currently displayed entity.
    *
    * @return the entity
    */
   protected DbView getEntity()
   {
      return entity;
   }

   /**
    * Returns the property change listener to be used to listen for model changes.
    *
    * @param create  the create flag
    * @return the property change listener
    */
   private PropertyChangeListener getPropertyListener(boolean create)
   {
      // With create false no listener is made, so removing one that never existed passes whatever
      // is stored, possibly null.
      if (propertyListener == null && create)
      {
         propertyListener = new ViewEditorPropertyListener(this);
      }
      return propertyListener;
   }

   /**
    * Displays a view editor window with a palette of diagram elements.
    *
    * @param diagram the diagram to display
    */
   private void setDiagram(ViewEditorWindow diagram)
   {
      ViewEditorWindow currentDiagrm = null;
      if (viewPanel != null)
      {
         currentDiagrm = viewPanel.getDiagram();
      }
      // Does nothing when the same diagram is set again, so the global mouse listener is not added
      // twice.
      if (currentDiagrm != diagram)
      {
         // remove current view
         if (viewPanel != null)
         {
            // The controller is detached and the global listener removed before the panel is
            // dropped, so no events reach a cleared panel.
            ViewEditorController controller =
               (ViewEditorController) getEditorComponent();
            controller.setDiagram((ViewEditorWindow) null);
            Toolkit.getDefaultToolkit().removeAWTEventListener(getMouseListener(false));
            remove(viewPanel);
            viewPanel.clear();
            viewPanel = null;
         }
         if (diagram != null)
         {
            // display new view
            viewPanel = new ViewEditorContent(this, diagram);
            add(viewPanel, BorderLayout.CENTER);
            // The mouse listener is added to the whole toolkit and must be removed with the
            // diagram, or it keeps this panel reachable.
            Toolkit.getDefaultToolkit().addAWTEventListener(getMouseListener(true), AWTEvent.MOUSE_EVENT_MASK);
            ViewEditorController controller =
               (ViewEditorController) getEditorComponent();
            controller.setDiagram(diagram);
         }
      }
   }

   /**
    * Returns the panel, which displays the view editor.
    *
    * @return the view panel
    */
   public ViewEditorContent getViewPanel()
   {
      return viewPanel;
   }

   /**
    * Displays a text area editor for the create statment.
    */
   private void setEditorPanel(CreateStatementEditor editorPanel)
   {
      if (this.editorPanel != editorPanel)
      {
         if (this.editorPanel != null)
         {
            remove(this.editorPanel);
         }
         this.editorPanel = editorPanel;
         if (editorPanel != null)
         {
            add(editorPanel, BorderLayout.CENTER);
         }
      }
   }

   /**
    * Returns the panel, which displays the textual create statement editor.
    *
    * @return the editor panel
    */
   final CreateStatementEditor getEditorPanel()
   {
      return editorPanel;
   }

   /**
    * Returns the listener, which tracks mouse presses.
    *
    * @param create  the create flag
    * @return the mouse listener
    */
   private AWTEventListener getMouseListener(boolean create)
   {
      if (mouseListener == null && create)
      {
         mouseListener = new ViewEditorMouseListener(this);
      }
      return mouseListener;
   }

   private void updateMouseTracking(boolean state)
   {
   }

   // ---- EditorTab implementation -------------------------------------------

   public String getTitle()
   {
      return Messages.getInstance().translate("View Editor");
   }

   public Icon getIcon()
   {
      return IconLoader.getIcon("icons/VPUML/diagram/erdiagram/DBView.png");
   }

   public void onClose()
   {
   }

   public void onActivate()
   {
      refresh();
   }

   public void onDeactivate()
   {
   }

   /**
    * Called when selection has changed.
    */
   public void onSelectionChange()
   {
      refresh();
   }

   /**
    * Called when model has changed.
    */
   public void onModelChange()
   {
      refresh();
   }

   /**
    * Displays the view editor, which belongs to the selected entity.
    *
    */
   public void refresh()
   {
      // Hidden panels release their entity, diagram and editor, and the editor loses focus
      // tracking.
      if (isShowing())
      {
         DbView entity = null;
         ProxyLink[] selectedObjects =
            getSelection(true);
         if (selectedObjects != null && selectedObjects.length == 1)
         {
            ProxyLink selectedObject = selectedObjects[0];
            // Only a single selection counts; any other selection shows an empty editor.
            if (selectedObject.getModelElement() instanceof DbView)
            {
               entity = (DbView) selectedObject.getModelElement();
            }
         }
         setEntity(entity);
         if (entity != null)
         {
            // The flag on the view decides between the diagram editor and the text editor for its
            // create statement.
            if (!entity.isCustomized())
            {
               DiagramRef diagramRef = entity.getDiagram(true);
               // The text editor is removed before the diagram is added, since both use the center
               // area.
               setEditorPanel((CreateStatementEditor) null);
               setDiagram((ViewEditorWindow)
                     DiagramRegistry.getInstance().getDiagram(diagramRef));
               getViewPanel().showEntity(entity);
            }
            else
            {
               setDiagram((ViewEditorWindow) null);
               // A new text editor is made on each refresh while the statement is customized,
               // replacing the old one.
               CreateStatementEditor editorPanel = new CreateStatementEditor(this);
               setEditorPanel(editorPanel);
               editorPanel.showEntity(entity);
               ViewEditorController controller =
                  (ViewEditorController) getEditorComponent();
               controller.setEditorFocused(false);
            }
         }
         else
         {
            setDiagram((ViewEditorWindow) null);
            setEditorPanel((CreateStatementEditor) null);
            ViewEditorController controller =
               (ViewEditorController) getEditorComponent();
            controller.setEditorFocused(false);
         }
      }
      else
      {
         setEntity(null);
         setDiagram((ViewEditorWindow) null);
         setEditorPanel((CreateStatementEditor) null);
         ViewEditorController controller =
            (ViewEditorController) getEditorComponent();
         controller.setEditorFocused(false);
      }
      // Layout is redone after the center component changes.
      revalidate();
      repaint();
   }

   /**
    * Returns the current diagram.
    *
    * @return the current diagram
    */
   public ViewEditorWindow getDiagram()
   {
      ViewEditorContent viewPanel = getViewPanel();
      if (viewPanel != null)
      {
         return viewPanel.getDiagram();
      }
      return null;
   }

   public void setActive(boolean state)
   {
   }

   public void onDispose()
   {
   }

   public void clear()
   {
      // Removes the diagram, its global mouse listener and the controller link.
      setDiagram((ViewEditorWindow) null);
   }
}
