/*
 * Data flow diagram data store typed DFDataStore, carrying the duplicated flag from
 * DuplicableElement.
 */
package app.ui;

public class DataStore extends DuplicableElement {
   public DataStore() {
      super("DFDataStore");
   }

   protected DataStore(String type) {
      super(type);
   }

   @Override
   public String getDiagramType() {
      return "DataFlowDiagram";
   }
}
