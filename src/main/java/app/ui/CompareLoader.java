/*
 * Runs a comparison of the current diagram against an older project revision and reports progress
 * while it works, writing its results into the ReplyPoller it was given. compare downloads that
 * revision into a temp file and makes the owner's diagram view read-only. It then builds previews
 * of the current and old revisions and places them side by side in the owner's split pane,
 * reporting success or failure through the owner's callback. execute is the task entry point and
 * just calls compare; progress moves from 0 to 3 between start and finish.
 */
package app.ui;

import java.awt.Component;
import java.io.File;
import java.io.IOException;

import javax.swing.JOptionPane;
import javax.swing.JSplitPane;

class CompareLoader extends ProgressTask implements TaskListener {
   
   final ReplyPoller owner;
   
   /**
    * Create a new compare task.
    * 
    * @param owner the owner of the compare view.
    */
   public CompareLoader(ReplyPoller owner) {
      super();
      this.owner = owner;
      setTitle(Messages.getInstance().translate("Comparing Diagrams"));
      setMinimum(0);
      // Three steps are counted: the download, the current preview and the old preview, each
      // advancing progress by one.
      setMaximum(3);
      setProgress(0);
   }

   /**
    * Perform the compare.
    */
   public void compare() {
      start();
      try {
         owner.tempFile = File.createTempFile("vpts", ".vpp");
         if (owner.tempFile != null) {
            owner.tempFile.deleteOnExit();
            int p = 0;
            Messages messages = Messages.getInstance();
            setMessage(messages.translate(
                  "Getting project of revision {0}...", String
                        .valueOf(owner.revision)));
            // A false return reports a failure naming the revision and leaves the split pane
            // untouched.
            if (owner.client.getSession().downloadProject(owner.project,
                  owner.tempFile, "vpp", owner.revision)) {
               setProgress(++p); // 1
               DiagramView view = owner.tool.getDiagramView();
               if (view != null) {
                  view.setEditable(false);
               }
               // The existing left component is stored on the owner before the compare pane below
               // replaces it.
               owner.leftComponent = owner.splitPane.getLeftComponent();
               setMessage(messages.translate("Loading preview of current revision..."));
               Component first = owner.currentPreview();
               setProgress(++p); // 2
               
               setMessage(messages.translate("Loading preview of old revision..."));
               Component second = owner.oldPreview();
               setProgress(++p); // 3
               
               // The current-revision preview goes on the left and the old revision on the right.
               CompareSplitPane sp = new CompareSplitPane(this, JSplitPane.HORIZONTAL_SPLIT,
                     true, first, second);
               owner.splitPane.setLeftComponent(sp);
               owner.callback.onTopicOpened(owner);
            }
            else {
               owner.callback.onTopicFailed(JOptionPane.ERROR_MESSAGE,
                     messages.translate("Failed to open project for revision {0}.", String.valueOf(owner.revision)), messages.translate("Error"));
            }
         }
      } catch (IOException ioe) {
         ErrorLog.log(ioe);
         Messages messages = Messages.getInstance();
         owner.callback.onTopicFailed(JOptionPane.ERROR_MESSAGE,
               messages.translate("Failed to create temp project file for compare."), messages.translate("Error"));
      } finally {
         // Runs on every path, so finish is reached even after a failed download or a temp-file
         // error.
         setProgress(getProgress());
         finish();
      }
   }

   public void execute() {
      compare();
   }

   public void cleanup() {
   }

}
