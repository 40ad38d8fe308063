/*
 * Background progress task that duplicates the editor's current wireframe into a new diagram with
 * the given name. It saves the source, creates a sibling diagram of the same type and settings,
 * empties the new wireframe, copies the source elements parents first, saves the copy and then
 * opens it on the Swing event thread. Each phase runs in its own model transaction, all inside one
 * silent undo transaction.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import javax.swing.SwingUtilities;

class DuplicateWireframeAction extends ProgressTask {
   private final String newName;
   final WireframeDiagramEditor owner;

   public DuplicateWireframeAction(WireframeDiagramEditor owner, String newName) {
      super();
      this.owner = owner;
      this.newName = newName;
      this.setMinimum(0);
      this.setMaximum(-1);
      this.setValue(0);
      this.setCancellable(false);
      Messages i18n = Messages.getInstance();
      this.setTaskTitle(i18n.translate("Duplicate Wireframe"));
      this.setMessage(i18n.translate("Duplicate wireframe..."));
   }

   /**
    * The task is created non-cancellable, so cancel has nothing to do.
    */
   public void cancel() {
   }

   public void execute() {
      try {
         this.begin();
         UndoTransaction transaction = null;
         boolean modelOpen = false;

         try {
            Messages i18n = Messages.getInstance();
            transaction = new UndoTransaction();
            transaction.setMode(0);
            transaction.setSilent(true);
            EditorTool source = this.owner.getDiagram();
            DiagramManager diagramManager = source.getDiagramManager();
            // Ends editing in the active diagram before the source wireframe is saved.
            diagramManager.getActiveDiagram().stopEditing();
            Wireframe sourceWireframe = this.owner.getWireframe();
            this.setMessage(i18n.translate("Saving current wireframe..."));
            ModelTransactions.getInstance().begin();
            modelOpen = true;
            TransferContext saveContext = new TransferContext();
            sourceWireframe.save(true, saveContext);
            saveContext.complete();
            this.setMessage(i18n.translate("Duplicating wireframe..."));
            // The new diagram gets the source's parent and diagram type but opens no editor and is
            // not selected in the tree; it is opened only after the copy has been saved.
            DiagramSpec spec = new DiagramSpec();
            spec.parent = source.getParentId();
            spec.name = this.newName;
            spec.openEditor = false;
            spec.selectInTree = false;
            spec.type = source.getDiagramType();
            EditorTool duplicate = diagramManager.createDiagram(spec);
            duplicate.applySettings(source.getSettings());
            Wireframe copy = duplicate.obtainWireframe(true);
            ModelTransactions.getInstance().end();
            ModelTransactions.getInstance().begin();
            ArrayList copiedElements = new ArrayList();

            WireframeElement element;
            // Elements are gathered into a list first, so the removals below do not run against
            // the live element iterator.
            for(Iterator iterator = copy.elements(); iterator.hasNext(); copiedElements.add(element)) {
               element = (WireframeElement)iterator.next();
            }

            // Clear the new wireframe before the original elements are copied into it
            Iterator listIterator = copiedElements.iterator();

            while(listIterator.hasNext()) {
               WireframeElement existing = (WireframeElement)listIterator.next();
               RemovalContext removal = new RemovalContext();
               // Each element is removed both by id and as an object, each time with a fresh
               // removal context.
               copy.removeById(existing.getId(), removal);
               copy.remove(existing, removal);
            }

            TransferContext copyContext = new TransferContext();
            Iterator sourceIterator = sourceWireframe.elements();
            ArrayList sourceElements = new ArrayList();

            while(sourceIterator.hasNext()) {
               sourceElements.add((WireframeElement)sourceIterator.next());
            }

            // Parents are copied before their children
            Collections.sort(sourceElements, new DepthOrderComparator(this));
            listIterator = sourceElements.iterator();

            while(listIterator.hasNext()) {
               WireframeElement original = (WireframeElement)listIterator.next();
               // An element already recorded in the copy context is skipped, so nothing is copied
               // into the new wireframe twice.
               if (copyContext.getCopiedElements(true).findCopy(original) == null) {
                  original.copyTo(copy, copyContext);
               }
            }

            ModelTransactions.getInstance().end();
            ModelTransactions.getInstance().begin();
            this.setMessage(i18n.translate("Saving duplicated wireframe..."));
            // The copy is saved with the same context used for copying, and that context is
            // completed only after the save.
            copy.save(true, copyContext);
            copyContext.complete();
            ModelTransactions.getInstance().end();
            // Once the model transaction is closed and the undo transaction committed, both
            // markers are cleared so the catch block does not close them a second time.
            modelOpen = false;
            transaction.commit();
            transaction = null;
            // Opening the duplicate is posted to the Swing event thread with invokeLater rather
            // than done here.
            SwingUtilities.invokeLater(new SwitchWireframeTask(this, diagramManager, duplicate));
         } catch (Throwable error) {
            ErrorLog.log(error);
            // On failure, the open model transaction is ended and the undo transaction is still
            // committed, so neither is left open; the partly built diagram is not removed here.
            if (modelOpen) {
               ModelTransactions.getInstance().end();
            }
            if (transaction != null) {
               transaction.commit();
            }
         }
      } catch (Throwable fatal) {
         ErrorLog.log(fatal);
      } finally {
         // Runs on success and on failure alike, filling the progress to its maximum.
         this.setDoneMessage("Duplicated wireframe");
         this.setValue(this.getMaximum());
      }
   }
}
