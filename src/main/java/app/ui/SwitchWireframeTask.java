package app.ui;

/**
 * Opens the duplicated diagram; posted to the event thread after duplication completes.
 */
class SwitchWireframeTask implements Runnable {
   final DiagramManager wireframes;
   final Diagram2 duplicate;
   final DuplicateWireframeAction owner;

   SwitchWireframeTask(DuplicateWireframeAction owner, DiagramManager wireframes, Diagram2 duplicate) {
      this.owner = owner;
      this.wireframes = wireframes;
      this.duplicate = duplicate;
   }

   public void run() {
      this.wireframes.openDiagram(this.duplicate);
   }
}
