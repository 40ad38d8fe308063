package app.ui;

/**
 * The diagram and element the topic panel is attached to.
 */
public class TopicContext implements Topic {
   
   /** diagram id */
   private String id;
   
   /** owner id of the primary node of the diagram's context */
   private String projectName;
   
   /**
    * -1 until an index is set; openDiagram treats -1 as unfiltered.
    */
   private int selectedIndex = -1;

   private int projectRevision;
   
   /** null if there is no diagram */
   private DiagramView diagramView;
   
   /** may be null */
   private EditorTool diagram;
   
   /**
    * Currently selected element.
    */
   private String selectedElement;
   
   /**
    * Diagram used when no diagram is given.
    */
   private EditorTool fallbackDiagram;
   
   public TopicContext(EditorTool diagram) {
      // One diagram serves as both the diagram and its fallback.
      this(diagram, diagram);
   }
   
   /**
    * @param diagram the diagram, may be null
    * @param fallbackDiagram used for the id and model holder when diagram is null
    */
   public TopicContext(EditorTool diagram, EditorTool fallbackDiagram) {
      this.diagram = diagram;
      this.fallbackDiagram = fallbackDiagram;
      // Precondition: fallbackDiagram must be non-null when diagram is null, or this throws.
      this.id = (diagram != null) ? diagram.getId() : fallbackDiagram.getId();
      // The project's name stands for its id on the team server; null when the diagram has no project.
      ModelContext2 context = (diagram != null) ? diagram.getProject() : fallbackDiagram.getProject();
      if (context != null) {
         projectName = context.getName();
      }
      this.diagramView = (diagram != null) ? diagram.getDiagramView() : null;
   }

   public EditorTool getDiagram() {
      return diagram;
   }
   
   public DiagramView getDiagramView() {
      return diagramView;
   }

   public String getProjectName() {
      return projectName;
   }

   public String getId() {
      return id;
   }

   public void setSelectedIndex(int index) {
      selectedIndex = index;
   }

   public int getSelectedIndex() {
      return selectedIndex;
   }

   public void setProjectRevision(int projectRevision) {
      this.projectRevision = projectRevision;
   }
   
   public int getProjectRevision() {
      return projectRevision;
   }

   public String getSelectedElement() {
      return selectedElement;
   }
   
   public void setSelectedElement(String id) {
      selectedElement = id;
   }
   
   public EditorTool getFallbackDiagram() {
      return fallbackDiagram;
   }

   /**
    * Copies index and revision from another context with the same id.
    */
   public void mergeFrom(TopicContext other) {
      // Contexts with a different id are left unchanged.
      if (StringUtils.equals(id, other.getId())) {
         setSelectedIndex(other.getSelectedIndex());
         setProjectRevision(other.getProjectRevision());
      }
   }
}
