/*
 * Node for a data flow diagram process, typed DFProcess unless a subclass passes another type.
 */
package app.ui;

public class DataFlowProcess extends NodeObject {
   public DataFlowProcess() {
      super("DFProcess");
   }

   protected DataFlowProcess(String type) {
      super(type);
   }

   @Override
   public String getDiagramType() {
      return "DataFlowDiagram";
   }
}
