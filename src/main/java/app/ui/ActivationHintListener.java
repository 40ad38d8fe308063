/*
 * Keeps one hint panel attached to the frame of whichever dialog is active. When a DialogWindow is
 * activated, windowActivated takes the panel from the frame of the same kind that held it before,
 * or a free one from the owning SidePanelController. It binds the panel to a model proxy or an
 * editor tool through the registered HintRenderer and shows a hint chosen by applyDiagramHint or
 * applyTabHint. Change listeners added here call those methods again on tab switches, but only
 * while owner.activeFrame still names the frame. windowDeactivated detaches the panel, points it
 * at the project's first selected proxy and hands it back with releaseHintPanel; activation also
 * arms a ButtonClickListener when the pointer rests on a button.
 */
package app.ui;

import java.awt.Component;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

class ActivationHintListener extends WindowAdapter {
   /**
    * Diagram editor now holding the hint panel, or null. A later activation takes its panel back
    * and reuses it instead of requesting a free one, and deactivation acts only on the editor
    * recorded here.
    */
   private DiagramEditor activeDiagramTab;
   /**
    * Same role as activeDiagramTab for references panels; the two kinds are tracked separately, so
    * one of each can hold a panel at the same time.
    */
   private ReferencesPanel activeReferencesTab;
   final SidePanelController owner;

   ActivationHintListener(SidePanelController panel) {
      this.owner = panel;
   }

   /**
    * Chooses the references hint from the selected tab's title: "References" gives hint 4, any
    * other title gives hint 3, both with no parameters. Called on activation and by
    * TabChangeListener on every tab switch.
    */
   void applyTabHint(final ReferencesPanel diagramReferences, final HintRenderer renderer, final Component tabComponent) {
      int selectedIndex = diagramReferences.getTabbedPane().getSelectedIndex();
      diagramReferences.getTabbedPane().getSelectedComponent();
      String title = diagramReferences.getTabbedPane().getTitleAt(selectedIndex);
      if ("References".equals(title)) {
         renderer.showHint(tabComponent, 4, null);
      } else {
         renderer.showHint(tabComponent, 3, null);
      }

   }

   /**
    * Chooses the diagram hint from the selected TabPage's title and the pane's model element; if
    * the selected component is not a TabPage, nothing is shown. "References" gives 4, "Columns" on
    * a DbTable gives 10, "Attributes" or "Operations" on a ClassModel give the owner's hint type
    * for that child type with the children's ids, and every other case falls back to 3.
    */
   void applyDiagramHint(final DiagramEditor diagramEditor, final HintRenderer renderer, final Component tabComponent) {
      Component selectedComponent = diagramEditor.getTabbedPane().getSelectedComponent();
      if (selectedComponent instanceof TabPage) {
         String title = ((TabPage)selectedComponent).getTitle();
         if ("References".equals(title)) {
            renderer.showHint(tabComponent, 4, null);
         } else {
            boolean handled = false;
            ModelElement modelElement;
            if ("Columns".equals(title)) {
               handled = true;
               modelElement = diagramEditor.getTabbedPane().getModelElement();
               if (modelElement instanceof DbTable) {
                  renderer.showHint(tabComponent, 10, null);
               } else {
                  // A "Columns" tab on an element that is not a DbTable falls through to
                  // the generic hint.
                  handled = false;
               }
            } else {
               // Maps the two child-listing titles to the child model type whose hint is shown;
               // any other title leaves it null and reaches the generic hint.
               String childModelType = null;
               if ("Attributes".equals(title)) {
                  childModelType = "Attribute";
               } else if ("Operations".equals(title)) {
                  childModelType = "Operation";
               }

               if (childModelType != null) {
                  modelElement = diagramEditor.getTabbedPane().getModelElement();
                  if (modelElement instanceof ClassModel) {
                     handled = true;
                     String[] params = null;
                     Iterator it = modelElement.childIterator(childModelType);
                     // A null or empty iterator leaves params null, which is passed on as an empty
                     // array, so the renderer never gets null parameters for this hint.
                     if (it != null && it.hasNext()) {
                        ArrayList list = new ArrayList(50);

                        do {
                           Object obj = it.next();
                           // Children that are not ModelElements are skipped; for example, three
                           // children of which two are elements give a two-id array.
                           if (obj instanceof ModelElement) {
                              list.add(((ModelElement)obj).getId());
                           }
                        } while(it.hasNext());

                        params = (String[])((String[])list.toArray(new String[list.size()]));
                     }

                     // If the element is not a ClassModel, handled stays false and the generic
                     // hint 3 is shown below.
                     renderer.showHint(tabComponent, this.owner.getHintType(childModelType), params == null ? new String[0] : params);
                  }
               }
            }

            if (!handled) {
               renderer.showHint(tabComponent, 3, null);
            }
         }
      }

   }

   public void windowActivated(WindowEvent e) {
      if (e.getSource() instanceof DialogWindow) {
         final InternalFrame frame = ((DialogWindow)e.getSource()).getFrame();

         // The pointer's screen position is converted into frame coordinates to find the component
         // under it; point1 stays in screen coordinates for the later release check.
         Point point1 = MouseInfo.getPointerInfo().getLocation();
         Point menuPoint = new Point(point1);
         SwingUtilities.convertPointFromScreen(menuPoint, frame);
         Component comp = frame.findComponentAt(menuPoint);
         if (comp instanceof AbstractButton) {
            // a press that activated the window may still have to be turned into a click
            AbstractButton button = (AbstractButton)comp;
            // The time and pressed state at activation let ButtonClickListener accept either a
            // press that arrives within 200 ms or one already under way.
            final long ctime = System.currentTimeMillis();
            final boolean isPressed = button.getModel().isPressed();
            button.addMouseListener(new ButtonClickListener(this, ctime, isPressed, point1, button));
         }

         if (frame instanceof DiagramEditor) {
            DiagramEditor editor = (DiagramEditor)frame;
            if (editor.getTabbedPane() != null) {
               ModelElement me = editor.getTabbedPane().getModelElement();
               if (me != null) {
                  ProxyLink model = null;
                  boolean addColumnAttribute = false;
                  // An element whose flag is 0 is looked up as a proxy itself. Otherwise its
                  // parent is used if the parent's flag is 0, and the element's own hint is then
                  // shown instead of the tab hint. With neither, model stays null and no panel is
                  // attached.
                  if (me.getAddToRepository() == 0) {
                     model = this.owner.project.findProxy(me);
                  } else {
                     ModelParent parent = me.getParent();
                     if (parent != null && parent.getAddToRepository() == 0) {
                        model = this.owner.project.findProxy(parent);
                        addColumnAttribute = true;
                     }
                  }

                  if (model != null) {
                     HintRenderer renderer = HintRegistry.getRenderer();
                     if (renderer != null) {
                        Component component;
                        // Takes back the panel from the previously active editor, detaching it
                        // first, or asks the owner for a free one. A null result means no panel is
                        // available and nothing is attached.
                        if (this.activeDiagramTab == null) {
                           component = this.owner.getFreeHintPanel();
                        } else {
                           component = this.activeDiagramTab.getHintPanel();
                           this.activeDiagramTab.removeHintPanel();
                           this.activeDiagramTab = null;
                        }

                        if (component != null) {
                           // The model is set and the panel attached and activated before the
                           // frame is recorded as active, so the hint shown next and any later tab
                           // listener see this editor as activeFrame.
                           renderer.setModel(component, model);
                           editor.setHintPanel(component);
                           renderer.setActive(component, true);
                           this.activeDiagramTab = editor;
                           this.owner.activeFrame = editor;
                           if (addColumnAttribute) {
                              renderer.showHint(component, this.owner.getHintType(me.getModelType()), new String[]{me.getId()});
                           } else {
                              // The listener stays on the pane but acts only while this editor is
                              // owner.activeFrame.
                              editor.getTabbedPane().addChangeListener(new DiagramChangeListener(this, editor, renderer, component));
                              this.applyDiagramHint(editor, renderer, component);
                           }
                        }
                     }
                  }
               }
            }
         } else if (frame instanceof ReferencesPanel) {
            ReferencesPanel referencesPanel = (ReferencesPanel)frame;
            EditorTool editorTool = referencesPanel.getEditorTool();
            if (editorTool != null) {
               HintRenderer renderer = HintRegistry.getRenderer();
               if (renderer != null) {
                  Component component;
                  // Same panel hand-over as for diagram editors, using the references slot.
                  if (this.activeReferencesTab == null) {
                     component = this.owner.getFreeHintPanel();
                  } else {
                     component = this.activeReferencesTab.getHintPanel();
                     this.activeReferencesTab.removeHintPanel();
                     this.activeReferencesTab = null;
                  }

                  if (component != null) {
                     // Here the renderer is bound to the panel's editor tool rather than to a
                     // model proxy.
                     renderer.setEditorTool(component, editorTool);
                     referencesPanel.setHintPanel(component);
                     renderer.setActive(component, true);
                     this.activeReferencesTab = referencesPanel;
                     this.owner.activeFrame = referencesPanel;
                     referencesPanel.getTabbedPane().addChangeListener(new TabChangeListener(this, referencesPanel, renderer, component));
                     this.applyTabHint(referencesPanel, renderer, component);
                  }
               }
            }
         }
      }

   }

   /**
    * Acts only when the deactivated frame is the one now holding a panel, so deactivating other
    * dialogs leaves the panel in place.
    */
   public void windowDeactivated(final WindowEvent e) {
      if (e.getSource() instanceof DialogWindow) {
         InternalFrame frame = ((DialogWindow)e.getSource()).getFrame();
         if (frame instanceof DiagramEditor) {
            if (this.activeDiagramTab == frame) {
               Component component = this.activeDiagramTab.getHintPanel();
               this.activeDiagramTab.removeHintPanel();
               this.activeDiagramTab = null;
               HintRenderer renderer = HintRegistry.getRenderer();
               if (renderer != null) {
                  boolean found = false;
                  // After detaching, the panel shows the project's first selected proxy; with no
                  // selection its model is cleared.
                  ProxyLink[] selectedModels = this.owner.project.getSelectedProxies();
                  if (selectedModels != null && selectedModels.length > 0) {
                     ProxyLink model = selectedModels[0];
                     renderer.setModel(component, model);
                     if (model instanceof NodeObject) {
                        ArrayList modelElements = new ArrayList(10);
                        // For a node, if exactly one value is collected and its flag is 1, that
                        // element's hint is shown with its id. Zero or several values, or another
                        // flag, give the default hint with a null type.
                        model.collectValues("vGtSlSpMbs", modelElements);
                        if (modelElements.size() == 1) {
                           ModelElement pme = (ModelElement)modelElements.get(0);
                           if (pme.getAddToRepository() == 1) {
                              found = true;
                              renderer.showHint(component, this.owner.getHintType(pme.getModelType()), new String[]{pme.getId()});
                           }
                        }
                     }
                  } else {
                     renderer.setModel(component, (ProxyLink)null);
                  }

                  if (!found) {
                     renderer.showHint(component, null, null);
                  }
               }

               // The panel goes back to the owner even when no renderer is registered.
               this.owner.releaseHintPanel(component);
            }
         } else if (frame instanceof ReferencesPanel && this.activeReferencesTab == frame) {
            Component component = this.activeReferencesTab.getHintPanel();
            this.activeReferencesTab.removeHintPanel();
            this.activeReferencesTab = null;
            HintRenderer renderer = HintRegistry.getRenderer();
            if (renderer != null) {
               ProxyLink[] selectedModels = this.owner.project.getSelectedProxies();
               if (selectedModels != null && selectedModels.length > 0) {
                  ProxyLink model = selectedModels[0];
                  renderer.setModel(component, model);
               } else {
                  renderer.setModel(component, (ProxyLink)null);
               }

               // References panels always end with the default hint, whatever the selection.
               renderer.showHint(component, null, null);
            }

            this.owner.releaseHintPanel(component);
         }
      }

   }
}
