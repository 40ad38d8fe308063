/*
 * Forwards a back-button click to the NavigableView given at construction by calling its onBack;
 * DefaultPanelMode.layoutHeader creates one for each header it lays out.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BackAction implements ActionListener {

   private NavigableView backAction;
   
   final DefaultPanelMode panel;
   
   public BackAction(DefaultPanelMode panel, NavigableView backAction) {
      this.panel = panel;
      this.backAction = backAction;
   }

   public void actionPerformed(ActionEvent e) {
      this.backAction.onBack();
   }

}
