/*
 * Re-applies the diagram hint when the selected tab of a DiagramEditor's tabbed pane changes.
 * ActivationHintListener.windowActivated registers it, and it acts only while that editor is still
 * the controller's activeFrame, so listeners left on editors that have lost activation do nothing.
 */
package app.ui;

import java.awt.Component;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class DiagramChangeListener implements ChangeListener {
   final DiagramEditor diagram;
   final HintRenderer hinter;
   final Component component;
   final ActivationHintListener owner;

   DiagramChangeListener(ActivationHintListener owner, DiagramEditor diagram, HintRenderer hinter, Component component) {
      this.owner = owner;
      this.diagram = diagram;
      this.hinter = hinter;
      this.component = component;
   }

   public void stateChanged(ChangeEvent le) {
      if (this.owner.owner.activeFrame == this.diagram) {
         this.owner.applyDiagramHint(this.diagram, this.hinter, this.component);
      }

   }
}
