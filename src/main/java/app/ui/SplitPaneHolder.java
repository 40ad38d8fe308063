/*
 * Holds a JSplitPane and the component shown in it for the side panel controller. setActive,
 * refresh and dispose reach the content only when it is a SplitContent; other content is held but
 * not notified. clear drops both references and disposes SplitContent content, so the holder can
 * be filled again afterwards.
 */
package app.ui;

import java.awt.Component;

import javax.swing.JSplitPane;

class SplitPaneHolder {
   private JSplitPane splitPane;
   private Component content;
   final SidePanelController owner;

   SplitPaneHolder(SidePanelController owner) {
      this.owner = owner;
   }

   public void setSplitPane(JSplitPane splitPane) {
      this.splitPane = splitPane;
   }

   public JSplitPane getSplitPane() {
      return this.splitPane;
   }

   public void setContent(Component content) {
      this.content = content;
   }

   public Component getContent() {
      return this.content;
   }

   public void setActive(boolean active) {
      Component content = this.getContent();
      if (content instanceof SplitContent) {
         ((SplitContent)content).setActive(active);
      }

   }

   public void refresh() {
      Component content = this.getContent();
      if (content instanceof SplitContent) {
         ((SplitContent)content).refresh();
      }

   }

   public void clear() {
      this.splitPane = null;
      Component content = this.getContent();
      if (content instanceof SplitContent) {
         ((SplitContent)content).dispose();
      }

      this.content = null;
   }
}
