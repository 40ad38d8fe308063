/*
 * Data flow diagram external entity typed DFExternalEntity, carrying the duplicated flag from
 * DuplicableElement.
 */
package app.ui;

public class ExternalEntity extends DuplicableElement {
   public ExternalEntity() {
      super("DFExternalEntity");
   }

   protected ExternalEntity(String type) {
      super(type);
   }

   @Override
   public String getDiagramType() {
      return "DataFlowDiagram";
   }
}
