/*
 * Runnable posted by the duplicate action to open the newly created wireframe diagram through the
 * diagram manager once the copy has been saved.
 */
package app.ui;

class SwitchWireframeTask implements Runnable {
   final DiagramManager wireframes;
   final EditorTool duplicate;
   final DuplicateWireframeAction owner;

   SwitchWireframeTask(DuplicateWireframeAction owner, DiagramManager wireframes, EditorTool duplicate) {
      this.owner = owner;
      this.wireframes = wireframes;
      this.duplicate = duplicate;
   }

   public void run() {
      this.wireframes.openDiagram(this.duplicate);
   }
}
