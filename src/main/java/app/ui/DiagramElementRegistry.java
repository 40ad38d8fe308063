package app.ui;

import java.util.Collection;
import java.util.HashMap;
import java.util.Set;

/**
 * DiagramElementRegistry.
 * Singleton.
 */
public class DiagramElementRegistry {
    private HashMap _modelTypeSchemaClassTable;
    private HashMap _diagramUIModelClassTable;
    private HashMap _diagramElementClassTable;
    private Collection<String> _connectorCollection;
    private HashMap _pluginModelClassTable;
    private HashMap _pluginDiagramElementClassTable;
    private HashMap _pluginDiagramClassTable;
    private Collection _relationshipModelTypeCollection;
    /**
     * Created eagerly when the class loads, so every table is filled before any caller can read
     * through this reference.
     */
    public static DiagramElementRegistry instance = new DiagramElementRegistry();
    public DiagramElementRegistry() {
        initHashMaps();
        initModelTypeSchemaClassTable();
        initRelationshipModelTypeCollection();
        initDiagramUIModelClassTable();
        initDiagramElementClassTable();
        initConnectorShapeTypeCollection();
        initPluginModelClassTable();
        initPluginDiagramElementClassTable();
        initPluginDiagramClassTable();
	}

    // Maps each diagram type name to the fully qualified name of its UI model class
    private void initDiagramUIModelClassTable() {
        // Capacity 83 rounds up to 128 buckets, and with load factor 0.75 the map resizes only
        // after 96 entries. The 62 entries below stay under that, so filling the map never
        // triggers a rehash.
        _diagramUIModelClassTable = new HashMap(83, 0.75f);
        // Keys must stay unique, because a repeated put silently replaces the earlier class name.
        _diagramUIModelClassTable.put("TermEditorDiagram", "v.bkjt");
        _diagramUIModelClassTable.put("ArchiMateDiagram", "v.bjzt");
        _diagramUIModelClassTable.put("ZachmanDiagram", "v.bklh");
        _diagramUIModelClassTable.put("FactDiagram", "v.bkeb");
        _diagramUIModelClassTable.put("OrganizationChart", "v.bkgo");
        _diagramUIModelClassTable.put("BusinessMotivationModelDiagram", "v.bkab");
        _diagramUIModelClassTable.put("UseCaseDescriptionDiagram", "v.bkks");
        _diagramUIModelClassTable.put("BlockDefinitionDiagram", "v.bjzz");
        _diagramUIModelClassTable.put("EJBDiagram", "v.bkdw");
        _diagramUIModelClassTable.put("UserInterfaceDiagram", "v.bkku");
        _diagramUIModelClassTable.put("ComponentDiagram", "v.bkap");
        _diagramUIModelClassTable.put("WFAndroidPhoneDiagram", "v.bkkx");
        _diagramUIModelClassTable.put("ActivityDiagram", "v.bjzr");
        _diagramUIModelClassTable.put("RequirementDiagram", "v.bkhu");
        _diagramUIModelClassTable.put("WSDLDiagram", "v.bkle");
        _diagramUIModelClassTable.put("WFWebDiagram", "v.bkld");
        _diagramUIModelClassTable.put("CRCCardDiagram", "v.bkah");
        _diagramUIModelClassTable.put("GridDiagram", "v.bkem");
        _diagramUIModelClassTable.put("SoaMLServiceInterfaceDiagram", "v.bkjp");
        _diagramUIModelClassTable.put("OverviewDiagram", "v.bkgp");
        _diagramUIModelClassTable.put("ChartDiagram", "v.bkak");
        _diagramUIModelClassTable.put("ProfileDiagram", "v.bkhf");
        _diagramUIModelClassTable.put("SoaMLServiceCategorizationDiagram", "v.bkjn");
        _diagramUIModelClassTable.put("WFIPadDiagram", "v.bklb");
        _diagramUIModelClassTable.put("UseCaseDiagram", "v.bkkt");
        _diagramUIModelClassTable.put("PackageDiagram", "v.bkgs");
        _diagramUIModelClassTable.put("ORMDiagram", "v.bkgj");
        _diagramUIModelClassTable.put("BusinessProcessDiagram", "v.bkac");
        _diagramUIModelClassTable.put("ParametricDiagram", "v.bkgt");
        _diagramUIModelClassTable.put("InternalBlockDiagram", "v.bkga");
        _diagramUIModelClassTable.put("WFAndroidTabletDiagram", "v.bkky");
        _diagramUIModelClassTable.put("ClassDiagram", "v.bkan");
        _diagramUIModelClassTable.put("FreehandDiagram", "v.bkei");
        _diagramUIModelClassTable.put("DeploymentDiagram", "v.bkbi");
        _diagramUIModelClassTable.put("InteractionOverviewDiagram", "v.bkfz");
        _diagramUIModelClassTable.put("BusinessRuleEditorDiagram", "v.bkag");
        _diagramUIModelClassTable.put("ReportDiagram", "v.bkht");
        _diagramUIModelClassTable.put("DataFlowDiagram", "v.bkbe");
        _diagramUIModelClassTable.put("SoaMLServiceParticipantDiagram", "v.bkjq");
        _diagramUIModelClassTable.put("ConversationDiagram", "v.bkav");
        _diagramUIModelClassTable.put("TextualAnalysis", "v.bkju");
        _diagramUIModelClassTable.put("CommunicationDiagram", "v.bkao");
        _diagramUIModelClassTable.put("AnalysisDiagram", "v.bjzs");
        _diagramUIModelClassTable.put("CompositeStructureDiagram", "v.bkaq");
        _diagramUIModelClassTable.put("WFDesktopDiagram", "v.bkkz");
        _diagramUIModelClassTable.put("ViewEditorDiagram", "v.bkkv");
        _diagramUIModelClassTable.put("EPCDiagram", "v.bkdx");
        _diagramUIModelClassTable.put("MatrixDiagram", "v.bkgd");
        _diagramUIModelClassTable.put("ObjectDiagram", "v.bkgk");
        _diagramUIModelClassTable.put("DTBDecisionTableEditorDiagram", "v.bkba");
        _diagramUIModelClassTable.put("FactTypeEditorDiagram", "v.bkec");
        _diagramUIModelClassTable.put("Brainstorm", "v.bkaa");
        _diagramUIModelClassTable.put("ProcessMapDiagram", "v.bkhe");
        _diagramUIModelClassTable.put("TimingDiagram", "v.bkjv");
        _diagramUIModelClassTable.put("InteractionDiagram", "v.bkfb");
        _diagramUIModelClassTable.put("MindMapDiagram", "v.bkge");
        _diagramUIModelClassTable.put("WFIPhoneDiagram", "v.bklc");
        _diagramUIModelClassTable.put("SoaMLServiceContractDiagram", "v.bkjo");
        _diagramUIModelClassTable.put("SoaMLServicesArchitectureDiagram", "v.bkjr");
        _diagramUIModelClassTable.put("ERDiagram", "v.bkdy");
        _diagramUIModelClassTable.put("StateDiagram", "v.bkjs");
        _diagramUIModelClassTable.put("DecisionModelDiagram", "v.bkbf");
    }
    /**
     * Returns null for an unknown diagram type or a null argument, so callers must handle a
     * missing mapping. The cast holds because only String values are stored.
     */
    public String getClassNameByDiagramType(String diagramType) {
        return (String) _diagramUIModelClassTable.get(diagramType);
    }
    /**
     * Array order follows HashMap iteration order, not the order of insertion above, so callers
     * must not rely on it. A new array of 62 names is built on each call.
     */
    public String[] getAllDiagramTypes(){
    	Set s = _diagramUIModelClassTable.keySet();
    	return (String[])s.toArray(new String[s.size()]);
    }
}
