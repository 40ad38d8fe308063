/*
 * Builds a set of fixed string lookup tables when constructed: diagram type names, shape type
 * names and model type names each map to a class-name string, and two name sets answer whether a
 * shape type is a connector and whether a model type is a relationship. The constructor fills
 * every table. After that, callers read them through get methods, which return null for an unknown
 * key, and getAll methods, which copy a key set into a new array in hash order. The class names
 * returned by the diagram lookup, and many returned by the shape lookup, are also keys of the
 * plugin diagram and plugin diagram element tables, so a second lookup can follow the first. A
 * public static instance is built when the class is initialised.
 */
package app.ui;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * DiagramElementRegistry.
 * Singleton.
 */
public class DiagramElementRegistry {
    /**
     * Model type name to schema class-name string. The map is created by initHashMaps with
     * capacity 1336 and filled by initModelTypeSchemaClassTable, and it is read by
     * getSchemaClassByModelType, getModelCount and getAllModelTypes. It is a raw HashMap, so every
     * read returns Object and is cast to String; only String values are ever put, so those casts
     * cannot fail. Its key space is separate from the shape table: the same key can hold a
     * different value here, for example "Class" gives "v.bgpw" here but "v.blqz" as a shape type.
     */
    private HashMap _modelTypeSchemaClassTable;
    /**
     * Diagram type name to diagram class-name string. Unlike the other tables, this map is not
     * created in initHashMaps; initDiagramUIModelClassTable creates it itself. So
     * getClassNameByDiagramType and getAllDiagramTypes only work after that method has run, and
     * the constructor guarantees this. No public register method exists for this table, so its 62
     * entries are fixed once construction ends.
     */
    private HashMap _diagramUIModelClassTable;
    /**
     * Shape type name to UI model class-name string. It holds both node shapes and connector
     * shapes with nothing in the entries to tell them apart; isConnector answers that question
     * from _connectorCollection instead. This is the only map that outside code can change after
     * construction, through the public registerUIModelClass. Values repeat heavily, for example
     * every overview shape maps to "v.blub", so a value cannot be turned back into a single shape
     * type.
     */
    private HashMap _diagramElementClassTable;
    /**
     * Set of shape type names that count as connectors, backed by the HashSet made in
     * initHashMaps. Only membership matters: adding a name twice leaves one copy, and order is not
     * kept. Because it is declared with the String type parameter, toArray in
     * getAllConnectorShapeTypes needs no cast, unlike the raw collections and maps beside it.
     * Outside code can add names through registerIsConnector but has no way to remove them.
     */
    private Collection<String> _connectorCollection;
    /**
     * Plugin class-name string to model class-name string. It is filled only by the private
     * registerPluginModel during construction, so callers of getPluginModel see exactly the pairs
     * listed in initPluginModelClassTable. Its keys and values come from separate name ranges:
     * looking up a value as a key, for example getPluginModel("v.adgb"), returns null.
     */
    private HashMap _pluginModelClassTable;
    /**
     * Class-name string to plugin diagram element class-name string. Its keys include the UI model
     * class names returned by getClassNameByShapeType, for both node and connector shapes. For
     * example, "AcceptEventAction" resolves to "v.blkw" in the shape table, and
     * getPluginDiagramElement("v.blkw") then returns "v.acqx". It is filled once by the private
     * registerPluginDiagramElement.
     */
    private HashMap _pluginDiagramElementClassTable;
    /**
     * Diagram class-name string to plugin diagram class-name string. Each of the 62 values in
     * _diagramUIModelClassTable appears here as a key, so
     * getPluginDiagram(getClassNameByDiagramType(type)) gives a result for every registered
     * diagram type. For example, "ActivityDiagram" gives "v.bjzr", which in turn gives "v.aciw".
     */
    private HashMap _pluginDiagramClassTable;
    /**
     * Set of model type names treated as relationships, kept as a raw HashSet of capacity 123. It
     * is independent of the connector set, and a name's membership in one says nothing about the
     * other. "Connector" and "PluginRelationship" are members here but are never registered as
     * connectors, while "Access" and "Aggregation" are connectors but are not members here.
     */
    private Collection _relationshipModelTypeCollection;
    /**
     * Built eagerly when the class is initialised, so every table is already full the first time
     * any code reads this field. The constructor is public, so another new call builds an
     * independent registry: names registered later through registerUIModelClass or
     * registerIsConnector on one object are not visible through the other.
     */
    public static DiagramElementRegistry instance = new DiagramElementRegistry();
    /**
     * The call order matters at one point only. initHashMaps must run first, because every later
     * step except initDiagramUIModelClassTable puts into maps that it creates; running one of them
     * earlier would dereference a null field and throw NullPointerException. The remaining steps
     * each fill their own table, so reordering them does not change any lookup result.
     */
    public DiagramElementRegistry() {
        // Creates six of the seven containers with presized capacities. This step must stay first;
        // see the comment on the constructor.
        initHashMaps();
        initModelTypeSchemaClassTable();
        initRelationshipModelTypeCollection();
        // This step makes its own map instead of relying on initHashMaps, so its position in the
        // sequence is free. Calling it a second time would replace the map and drop everything in
        // it.
        initDiagramUIModelClassTable();
        // Fills the shape table through the public, overridable registerUIModelClass. A subclass
        // that overrides that method has its version run during this constructor, before the
        // subclass's own field initialisers have executed.
        initDiagramElementClassTable();
        // Adds connector names through the public registerIsConnector, so the same point about
        // overrides running during construction applies. The set must already exist, and
        // initHashMaps created it above.
        initConnectorShapeTypeCollection();
        // The three plugin tables are filled through private helpers, so no subclass can intercept
        // these puts. None of them reads another table, so their order among themselves is free.
        initPluginModelClassTable();
        initPluginDiagramElementClassTable();
        initPluginDiagramClassTable();
	}

    // Maps each diagram type name to the fully qualified name of its UI model class
    private void initDiagramUIModelClassTable() {
        // A capacity of 83 with load factor 0.75 makes HashMap round up to 128 buckets, with a
        // resize threshold of 128 × 0.75 = 96. The 62 puts that follow stay below 96, so the map
        // never rehashes while it is being filled.
        _diagramUIModelClassTable = new HashMap(83, 0.75f);
        // Worked chain: getClassNameByDiagramType("TermEditorDiagram") returns "v.bkjt", and
        // getPluginDiagram("v.bkjt") then returns "v.aclj". Keys are matched exactly and are
        // case-sensitive, so "termEditorDiagram" would return null.
        _diagramUIModelClassTable.put("TermEditorDiagram", "v.bkjt");
        _diagramUIModelClassTable.put("ArchiMateDiagram", "v.bjzt");
        // getClassNameByDiagramType("ZachmanDiagram") returns "v.bklh", and
        // getPluginDiagram("v.bklh") returns "v.acmb". The shape table separately registers
        // "ZachmanDiagramOverview" under the shared overview class "v.blub", so the two tables
        // give different answers for related names.
        _diagramUIModelClassTable.put("ZachmanDiagram", "v.bklh");
        _diagramUIModelClassTable.put("FactDiagram", "v.bkeb");
        // The key has no "Diagram" suffix, so
        // getClassNameByDiagramType("OrganizationChartDiagram") returns null. The matching
        // overview shape in the shape table is "OrganizationChartOverview", which does not follow
        // the "…DiagramOverview" pattern either.
        _diagramUIModelClassTable.put("OrganizationChart", "v.bkgo");
        _diagramUIModelClassTable.put("BusinessMotivationModelDiagram", "v.bkab");
        _diagramUIModelClassTable.put("UseCaseDescriptionDiagram", "v.bkks");
        _diagramUIModelClassTable.put("BlockDefinitionDiagram", "v.bjzz");
        _diagramUIModelClassTable.put("EJBDiagram", "v.bkdw");
        _diagramUIModelClassTable.put("UserInterfaceDiagram", "v.bkku");
        _diagramUIModelClassTable.put("ComponentDiagram", "v.bkap");
        _diagramUIModelClassTable.put("WFAndroidPhoneDiagram", "v.bkkx");
        // getClassNameByDiagramType("ActivityDiagram") gives "v.bjzr", and
        // getPluginDiagram("v.bjzr") gives "v.aciw". Both lookups are plain HashMap gets, so the
        // chain costs two hash lookups and needs no iteration.
        _diagramUIModelClassTable.put("ActivityDiagram", "v.bjzr");
        _diagramUIModelClassTable.put("RequirementDiagram", "v.bkhu");
        _diagramUIModelClassTable.put("WSDLDiagram", "v.bkle");
        _diagramUIModelClassTable.put("WFWebDiagram", "v.bkld");
        _diagramUIModelClassTable.put("CRCCardDiagram", "v.bkah");
        _diagramUIModelClassTable.put("GridDiagram", "v.bkem");
        _diagramUIModelClassTable.put("SoaMLServiceInterfaceDiagram", "v.bkjp");
        // The key "OverviewDiagram" lives only in this table. The shape table's
        // "OverviewDiagramOverview" is a different key in a different map, and looking up one name
        // in the other table returns null.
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
        // getClassNameByDiagramType("ClassDiagram") returns "v.bkan", and
        // getPluginDiagram("v.bkan") returns "v.acjk". The shape type "Class" is unrelated to this
        // entry and resolves through getClassNameByShapeType to "v.blqz".
        _diagramUIModelClassTable.put("ClassDiagram", "v.bkan");
        _diagramUIModelClassTable.put("FreehandDiagram", "v.bkei");
        _diagramUIModelClassTable.put("DeploymentDiagram", "v.bkbi");
        _diagramUIModelClassTable.put("InteractionOverviewDiagram", "v.bkfz");
        _diagramUIModelClassTable.put("BusinessRuleEditorDiagram", "v.bkag");
        _diagramUIModelClassTable.put("ReportDiagram", "v.bkht");
        _diagramUIModelClassTable.put("DataFlowDiagram", "v.bkbe");
        _diagramUIModelClassTable.put("SoaMLServiceParticipantDiagram", "v.bkjq");
        _diagramUIModelClassTable.put("ConversationDiagram", "v.bkav");
        // Like "Brainstorm" further down, this key has no "Diagram" suffix. Callers must pass
        // exactly "TextualAnalysis", and the related overview shape name is
        // "TextualAnalysisOverview".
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
        // getClassNameByDiagramType("Brainstorm") returns "v.bkaa", which getPluginDiagram maps to
        // "v.acjd". The key "BrainstormDiagram" is not registered and would return null.
        _diagramUIModelClassTable.put("Brainstorm", "v.bkaa");
        _diagramUIModelClassTable.put("ProcessMapDiagram", "v.bkhe");
        _diagramUIModelClassTable.put("TimingDiagram", "v.bkjv");
        // The table has no "SequenceDiagram" key, even though the shape table registers
        // "SequenceDiagramOverview". getClassNameByDiagramType("SequenceDiagram") therefore
        // returns null, and a diagram type name cannot be derived from an overview shape name by
        // removing "Overview".
        _diagramUIModelClassTable.put("InteractionDiagram", "v.bkfb");
        _diagramUIModelClassTable.put("MindMapDiagram", "v.bkge");
        _diagramUIModelClassTable.put("WFIPhoneDiagram", "v.bklc");
        _diagramUIModelClassTable.put("SoaMLServiceContractDiagram", "v.bkjo");
        _diagramUIModelClassTable.put("SoaMLServicesArchitectureDiagram", "v.bkjr");
        // The shape table has no "ERDiagramOverview"; its overview key is
        // "EntityRelationshipDiagramOverview". Code that builds an overview shape name by
        // appending "Overview" to this key would get null from getClassNameByShapeType.
        _diagramUIModelClassTable.put("ERDiagram", "v.bkdy");
        _diagramUIModelClassTable.put("StateDiagram", "v.bkjs");
        // The last diagram entry: "DecisionModelDiagram" → "v.bkbf", and
        // getPluginDiagram("v.bkbf") → "v.acjs". After this line the map holds 62 entries, below
        // its resize threshold of 96.
        _diagramUIModelClassTable.put("DecisionModelDiagram", "v.bkbf");
    }
    /**
     * Returns the diagram class-name string for an exact, case-sensitive diagram type name. A name
     * that is not registered, or null, returns null because HashMap.get finds no entry. A non-null
     * result can be passed straight to getPluginDiagram.
     */
    public String getClassNameByDiagramType(String diagramType) {
        // The cast is needed because the map is raw. A null result from get casts to null without
        // error.
        return (String) _diagramUIModelClassTable.get(diagramType);
    }
    /**
     * Each call returns a new array holding the 62 diagram type names. Writing to that array does
     * not change the map. The order follows HashMap iteration and not the order of the put calls,
     * so index 0 is not necessarily "TermEditorDiagram".
     */
    public String[] getAllDiagramTypes(){
    	Set s = _diagramUIModelClassTable.keySet();
    	// The array is sized to the set before toArray, so toArray fills that same array and
    	// returns it instead of allocating another. Its runtime type is String[], which is why the
    	// cast succeeds.
    	return (String[])s.toArray(new String[s.size()]);
    }




   // Maps diagram element type names to the names of their UI model classes.
   private void initDiagramElementClassTable(){
       // The first shape entry. Six gateway shape types share "v.blpc": ANDBPGateway, BPGateway,
       // ComplexBPGateway, DataBasedXORBPGateway, EventBasedXORBPGateway and ORBPGateway.
       // getPluginDiagramElement("v.blpc") returns "v.acuu" for all of them. Because put
       // overwrites, a later registration of the same shape type would replace this value.
       registerUIModelClass("ANDBPGateway", "v.blpc");

       // "v.blqz" is shared by many class-like shape types, among them Class, EntityBeanClass,
       // SessionBeanClass, the ORM…Class names, several SoaML names and SysMLViewpoint.
       // getPluginDiagramElement("v.blqz") returns "v.acwc" for each of them.
       registerUIModelClass("AbstractPersistableClass", "v.blqz");
       // AcceptEventAction and AcceptTimeEventAction, on the next line, both resolve to "v.blkw".
       // getPluginDiagramElement("v.blkw") gives "v.acqx", so the two shape types cannot be told
       // apart after the first lookup.
       registerUIModelClass("AcceptEventAction", "v.blkw");
       registerUIModelClass("AcceptTimeEventAction", "v.blkw");
       registerUIModelClass("ActionState", "v.blkx");
       registerUIModelClass("Activation", "v.bllb");
       registerUIModelClass("Activity", "v.blln");
       registerUIModelClass("ActivityAction", "v.bllc");
       // Every "…Overview" shape registered in this method maps to "v.blub", and DiagramOverview
       // does too. getPluginDiagramElement("v.blub") returns "v.acxw". Because so many keys share
       // one value, no reverse lookup from class name to shape type is possible.
       registerUIModelClass("ActivityDiagramOverview", "v.blub");
       registerUIModelClass("ActivityEdgeConnector", "v.blld");
       registerUIModelClass("ActivityFinalNode", "v.blle");
       registerUIModelClass("ActivityObject", "v.bllf");
       registerUIModelClass("ActivityParameterNode", "v.bllg");
       registerUIModelClass("ActivityPartitionHeader", "v.bllh");
       // "ActivitySwimLane", with a capital L, is a different key from "ActivitySwimlane2" on the
       // next line, and they map to different classes ("v.bllm" and "v.bllk"). Lookups are
       // case-sensitive, so spelling must match exactly.
       registerUIModelClass("ActivitySwimLane", "v.bllm");
       // "v.bllk" is also the class for HorizontalSwimlane and VerticalSwimlane, and
       // getPluginDiagramElement("v.bllk") returns "v.acrh". Its Compartment and _deprecated
       // variants, on the next two lines, each map to their own class.
       registerUIModelClass("ActivitySwimlane2", "v.bllk");
       registerUIModelClass("ActivitySwimlane2Compartment", "v.bllj");
       // A "_deprecated" suffix is part of the key and nothing more. The entry resolves like any
       // other, here to "v.blll", so getAllShapeTypes also returns these names.
       registerUIModelClass("ActivitySwimlane2_deprecated", "v.blll");
       registerUIModelClass("Actor", "v.bllo");
       // AltCombinedFragment, CombinedFragment and LoopCombinedFragment all map to "v.blrx", which
       // getPluginDiagramElement turns into "v.acwl".
       registerUIModelClass("AltCombinedFragment", "v.blrx");
       registerUIModelClass("AnalysisDiagramGroupNode", "v.bllq");
       registerUIModelClass("AnalysisDiagramNode", "v.bllr");
       registerUIModelClass("AnalysisDiagramOverview", "v.blub");
       registerUIModelClass("AnalysisLogicalViewGroupNode", "v.blls");
       registerUIModelClass("AnalysisLogicalViewNode", "v.bllt");
       registerUIModelClass("AnalysisModelGroupNode", "v.bllu");
       registerUIModelClass("AnalysisModelNode", "v.bllv");
       registerUIModelClass("AnalysisViewGroupNode", "v.bllx");
       registerUIModelClass("AnalysisViewNode", "v.blly");

       // The ArchiMate element shapes that begin here each get their own class name, and only
       // ArchiMateDiagramOverview shares one, "v.blub". For example,
       // "ArchiMateApplicationCollaboration" → "v.bllz", and getPluginDiagramElement("v.bllz") →
       // "v.acrv".
       registerUIModelClass("ArchiMateApplicationCollaboration", "v.bllz");
       registerUIModelClass("ArchiMateApplicationComponent", "v.blma");
       registerUIModelClass("ArchiMateApplicationFunction", "v.blmb");
       registerUIModelClass("ArchiMateApplicationInteraction", "v.blmc");
       registerUIModelClass("ArchiMateApplicationInterface", "v.blmd");
       registerUIModelClass("ArchiMateApplicationService", "v.blme");
       registerUIModelClass("ArchiMateArtifact", "v.blmf");
       registerUIModelClass("ArchiMateAssessment", "v.blmg");
       registerUIModelClass("ArchiMateBusinessActor", "v.blmh");
       registerUIModelClass("ArchiMateBusinessCollaboration", "v.blmi");
       registerUIModelClass("ArchiMateBusinessEvent", "v.blmj");
       registerUIModelClass("ArchiMateBusinessFunction", "v.blmk");
       registerUIModelClass("ArchiMateBusinessInteraction", "v.blml");
       registerUIModelClass("ArchiMateBusinessInterface", "v.blmm");
       registerUIModelClass("ArchiMateBusinessObject", "v.blmn");
       registerUIModelClass("ArchiMateBusinessProcess", "v.blmo");
       registerUIModelClass("ArchiMateBusinessRole", "v.blmp");
       registerUIModelClass("ArchiMateBusinessService", "v.blmq");
       registerUIModelClass("ArchiMateCommunicationPathBox", "v.blmr");
       registerUIModelClass("ArchiMateConstraint", "v.blms");
       registerUIModelClass("ArchiMateContract", "v.blmt");
       registerUIModelClass("ArchiMateDataObject", "v.blmu");
       registerUIModelClass("ArchiMateDeliverable", "v.blmv");
       registerUIModelClass("ArchiMateDevice", "v.blmw");
       registerUIModelClass("ArchiMateDiagramOverview", "v.blub");
       registerUIModelClass("ArchiMateDriver", "v.blmx");
       registerUIModelClass("ArchiMateGap", "v.blmy");
       registerUIModelClass("ArchiMateGoal", "v.blmz");
       registerUIModelClass("ArchiMateGrouping", "v.blna");
       registerUIModelClass("ArchiMateInfrastructureFunction", "v.blnb");
       registerUIModelClass("ArchiMateInfrastructureInterface", "v.blnc");
       registerUIModelClass("ArchiMateInfrastructureService", "v.blnd");
       registerUIModelClass("ArchiMateJunction", "v.blne");
       registerUIModelClass("ArchiMateLocation", "v.blnf");
       registerUIModelClass("ArchiMateMeaning", "v.blng");
       registerUIModelClass("ArchiMateNetworkBox", "v.blnh");
       registerUIModelClass("ArchiMateNode", "v.blni");
       registerUIModelClass("ArchiMatePlateau", "v.blnj");
       registerUIModelClass("ArchiMatePrinciple", "v.blnk");
       registerUIModelClass("ArchiMateProduct", "v.blnl");
       registerUIModelClass("ArchiMateRepresentation", "v.blnm");
       registerUIModelClass("ArchiMateRequirement", "v.blnn");
       registerUIModelClass("ArchiMateStakeholder", "v.blno");
       registerUIModelClass("ArchiMateSystemSoftware", "v.blnp");
       registerUIModelClass("ArchiMateValue", "v.blnq");
       registerUIModelClass("ArchiMateWorkPackage", "v.blnr");
       // "v.blns" is also registered for SoaMLCategory, and both shape types reach "v.acto"
       // through getPluginDiagramElement("v.blns").
       registerUIModelClass("Artifact", "v.blns");

       // Within the BMM shapes, BMMAsset shares "v.blnu" with FixedAssetBMMAsset, OfferingBMMAsset
       // and ResourceBMMAsset. getPluginDiagramElement("v.blnu") returns "v.actq" for all four.
       registerUIModelClass("BMMAssessment", "v.blnt");
       registerUIModelClass("BMMAsset", "v.blnu");
       registerUIModelClass("BMMBusinessPolicy", "v.blnv");
       registerUIModelClass("BMMBusinessProcess", "v.blnw");
       registerUIModelClass("BMMBusinessRule", "v.blnx");
       registerUIModelClass("BMMEnd", "v.blny");
       // RegulationBMMExternalInfluencer is registered further down with the same "v.blnz", so
       // both resolve to "v.actv" in the plugin element table.
       registerUIModelClass("BMMExternalInfluencer", "v.blnz");
       registerUIModelClass("BMMGoal", "v.bloa");
       registerUIModelClass("BMMInfluencingOrganization", "v.blob");
       registerUIModelClass("BMMInternalInfluencer", "v.bloc");
       registerUIModelClass("BMMLiability", "v.blod");
       registerUIModelClass("BMMMeans", "v.bloe");
       registerUIModelClass("BMMMission", "v.blof");
       registerUIModelClass("BMMObjective", "v.blog");
       registerUIModelClass("BMMOrganizationUnit", "v.bloh");
       registerUIModelClass("BMMPotentialReward", "v.bloi");
       registerUIModelClass("BMMRisk", "v.bloj");
       registerUIModelClass("BMMStrategy", "v.blok");
       registerUIModelClass("BMMTactic", "v.blol");
       registerUIModelClass("BMMVision", "v.blom");


       // BP shapes begin here. "BPCallActivity" → "v.blon", and getPluginDiagramElement("v.blon")
       // → "v.acuj". Unlike the model type names in the schema table, which begin with "BP" (such
       // as "BPGatewayAND"), the variant shape names put the variant first (such as
       // "ANDBPGateway").
       registerUIModelClass("BPCallActivity", "v.blon");
       registerUIModelClass("BPCallChoreographyActivity", "v.bloo");
       registerUIModelClass("BPChoreographySubProcess", "v.bloq");
       registerUIModelClass("BPChoreographyTask", "v.blor");
       registerUIModelClass("BPDataInput", "v.blos");
       registerUIModelClass("BPDataObject", "v.blou");
       registerUIModelClass("BPDataOutput", "v.blow");
       registerUIModelClass("BPDataStore", "v.bloy");
       // "v.bloz" is shared by every "…BPEndEvent" shape type registered in this method, from
       // CancelBPEndEvent to TerminateBPEndEvent. getPluginDiagramElement("v.bloz") returns
       // "v.acus".
       registerUIModelClass("BPEndEvent", "v.bloz");
       registerUIModelClass("BPGateway", "v.blpc");
       registerUIModelClass("BPGroup", "v.blpe");
       // Every "…BPIntermediateEvent" variant registered here, including the Cancel, Error, Link,
       // Message, Timer and other prefixed names, maps to "v.blpf", which resolves to "v.acuw".
       registerUIModelClass("BPIntermediateEvent", "v.blpf");
       registerUIModelClass("BPLane", "v.blpg");
       registerUIModelClass("BPMessage", "v.blpj");
       // BPPool and BPPoolLane, on the next line, share "v.blpk" with HorizontalBPPool and
       // VerticalBPPool. getPluginDiagramElement("v.blpk") gives "v.acvb" for all four.
       registerUIModelClass("BPPool", "v.blpk");
       registerUIModelClass("BPPoolLane", "v.blpk");
       // Each "…BPStartEvent" variant registered in this method shares "v.blpl", and
       // getPluginDiagramElement("v.blpl") returns "v.acvc".
       registerUIModelClass("BPStartEvent", "v.blpl");
       // BPSubProcess shares "v.blpm" with the Embedded, Event, Independent and Reference
       // variants, which resolve to "v.acvd".
       registerUIModelClass("BPSubProcess", "v.blpm");
       // "v.blpn" is shared by BPTask and the BusinessRule, Manual, Receive, Reference, Script,
       // Send, Service and User task variants. getPluginDiagramElement("v.blpn") returns "v.acve".
       registerUIModelClass("BPTask", "v.blpn");
       registerUIModelClass("BPTextAnnotation", "v.blpo");
       registerUIModelClass("BitmapShape", "v.blqf");
       registerUIModelClass("BlockDefinitionDiagramOverview", "v.blub");
       // All the coloured brainstorm notes, BrainstormNote itself and its Blue, Green, Orange,
       // Purple, Red and Yellow variants, map to "v.blqi", which becomes "v.acvq" in the plugin
       // element table. The colour is carried only by the shape type name.
       registerUIModelClass("BlueBrainstormNote", "v.blqi");
       // Communication lifelines share "v.blrz" (→ "v.acwn"), while the interaction lifeline on
       // the next line and its Boundary, Control and Entity variants share "v.blwj" (→ "v.aczr").
       // Note the spelling: "…LifeLine" here and "…Lifeline" for the interaction variants.
       registerUIModelClass("BoundaryCommunicationLifeLine", "v.blrz");
       registerUIModelClass("BoundaryInteractionLifeline", "v.blwj");
       registerUIModelClass("BrainstormNote", "v.blqi");
       registerUIModelClass("BrainstormOverview", "v.blub");
       registerUIModelClass("BusinessMotivationModelDiagramOverview", "v.blub");
       registerUIModelClass("BusinessProcessDiagramOverview", "v.blub");
       registerUIModelClass("BusinessRule", "v.blql");
       registerUIModelClass("BusinessRuleBPTask", "v.blpn");
       registerUIModelClass("BusinessRuleGroup", "v.blqk");
       registerUIModelClass("BusinessWorkflowDiagramOverview", "v.blub");

       // The key is uppercase with underscores and must be passed exactly as written. It resolves
       // to "v.blrp", and getPluginDiagramElement("v.blrp") returns "v.acwe".
       registerUIModelClass("COLLABORATION_ACTOR_deprecated", "v.blrp");
       registerUIModelClass("CRCCard", "v.blqp");
       registerUIModelClass("CRCCardDiagramOverview", "v.blub");
       // Every "…CommunicationMessage" shape maps to "v.blsa" (→ "v.acwo"), and every
       // "…CommunicationReverseMessage" maps to "v.blsb" (→ "v.acwp"). Direction is therefore
       // decided by the key, not by a shared class.
       registerUIModelClass("CallCommunicationMessage", "v.blsa");
       registerUIModelClass("CallCommunicationReverseMessage", "v.blsb");
       registerUIModelClass("CallConversation", "v.blqq");
       registerUIModelClass("CallState", "v.blqr");
       registerUIModelClass("Callout", "v.blqs");
       registerUIModelClass("CancelBPEndEvent", "v.bloz");
       registerUIModelClass("CancelBPIntermediateEvent", "v.blpf");
       registerUIModelClass("CandidateItem", "v.blqt");
       registerUIModelClass("CentralBufferNode", "v.blqw");
       registerUIModelClass("ChartDiagramOverview", "v.blub");
       registerUIModelClass("Choice", "v.blqx");
       // "Class" → "v.blqz" → "v.acwc". The model type "Class" in the schema table maps to
       // "v.bgpw", because each table is a separate namespace.
       registerUIModelClass("Class", "v.blqz");
       registerUIModelClass("ClassDiagramOverview", "v.blub");
       registerUIModelClass("Collaboration", "v.blru");
       // Collaboration2 maps to "v.blro", unlike Collaboration above, which maps to "v.blru". The
       // same class "v.blro" also serves SoaMLServiceContract and SoaMLServicesArchitecture (→
       // "v.acwd").
       registerUIModelClass("Collaboration2", "v.blro");
       registerUIModelClass("CollaborationObject", "v.blrr");
       registerUIModelClass("CollaborationOccurrence", "v.blrs");
       registerUIModelClass("CollaborationSwimLane", "v.blrt");
       registerUIModelClass("CombinedFragment", "v.blrx");
       registerUIModelClass("CommunicationActor", "v.blry");
       registerUIModelClass("CommunicationDiagramOverview", "v.blub");
       registerUIModelClass("CommunicationLifeLine", "v.blrz");
       registerUIModelClass("CommunicationMessage", "v.blsa");
       registerUIModelClass("CommunicationReverseMessage", "v.blsb");
       registerUIModelClass("CompensationBPEndEvent", "v.bloz");
       registerUIModelClass("CompensationBPIntermediateEvent", "v.blpf");
       registerUIModelClass("CompensationBPStartEvent", "v.blpl");
       registerUIModelClass("ComplexBPGateway", "v.blpc");
       registerUIModelClass("Component", "v.blsh");
       registerUIModelClass("ComponentDiagramOverview", "v.blub");
       registerUIModelClass("ComponentInstance", "v.blse");
       registerUIModelClass("ComponentInterface", "v.blsf");
       registerUIModelClass("ComponentObject", "v.blsg");
       registerUIModelClass("CompositeStructureDiagramOverview", "v.blub");
       // "Concurrent" and "ConcurrentState", on the next line, are different keys with different
       // classes ("v.blsj" and "v.blsi"). A prefix match would pick the wrong one.
       registerUIModelClass("Concurrent", "v.blsj");
       registerUIModelClass("ConcurrentState", "v.blsi");
       registerUIModelClass("ConditionalNode", "v.blsk");
       registerUIModelClass("ConditionalNodeWithRegions", "v.blsl");
       registerUIModelClass("ConstraintElement", "v.blsm");
       registerUIModelClass("Continuation", "v.blsn");
       registerUIModelClass("ControlCommunicationLifeLine", "v.blrz");
       registerUIModelClass("ControlInteractionLifeline", "v.blwj");
       registerUIModelClass("ConversationCommunication", "v.blso");
       registerUIModelClass("ConversationDiagramOverview", "v.blub");
       registerUIModelClass("ConversationParticipant", "v.blsp");

       // Database shapes begin here. "DBTable" → "v.blsr" → "v.acxd". DBView ("v.blsx") and
       // DBViewTable ("v.blsw") are separate entries.
       registerUIModelClass("DBSequence", "v.blsq");
       registerUIModelClass("DBTable", "v.blsr");
       registerUIModelClass("DBTriggerContainer", "v.blsu");
       registerUIModelClass("DBView", "v.blsx");
       registerUIModelClass("DBViewTable", "v.blsw");
       // The data flow shapes each have their own class. For example, "DFDataStore" → "v.bltb",
       // and getPluginDiagramElement("v.bltb") → "v.acxh".
       registerUIModelClass("DFDataStore", "v.bltb");
       registerUIModelClass("DFExternalEntity", "v.bltd");
       registerUIModelClass("DFProcess", "v.blte");
       registerUIModelClass("DMBusinessDecision", "v.bltf");
       registerUIModelClass("DMRuleFamily", "v.bltk");
       registerUIModelClass("DTBDecisionTable", "v.bltr");
       registerUIModelClass("DTBDecisionTableOverview", "v.blub");
       registerUIModelClass("DataBasedXORBPGateway", "v.blpc");
       registerUIModelClass("DataFlowDiagramOverview", "v.blub");
       registerUIModelClass("DataStoreNode", "v.blts");
       registerUIModelClass("DataType", "v.bltt");
       registerUIModelClass("DecisionModelDiagramOverview", "v.blub");
       registerUIModelClass("DecisionNode", "v.bltu");
       registerUIModelClass("DecisionPoint", "v.bltv");
       registerUIModelClass("DeepHistory", "v.bltw");
       registerUIModelClass("DependencyJunction", "v.bltx");
       registerUIModelClass("DeploymentDiagramOverview", "v.blub");
       registerUIModelClass("DeploymentSpecification", "v.blty");
       registerUIModelClass("DestroyCommunicationMessage", "v.blsa");
       registerUIModelClass("DestroyCommunicationReverseMessage", "v.blsb");
       // DeviceNode, ExecutionEnvironmentNode and Node all use "v.blxm", which
       // getPluginDiagramElement maps to "v.adan".
       registerUIModelClass("DeviceNode", "v.blxm");

       // DiagramInfo has its own class, "v.blua" (→ "v.acxv"), while DiagramOverview on the next
       // line shares the overview class "v.blub".
       registerUIModelClass("DiagramInfo", "v.blua");
       registerUIModelClass("DiagramOverview", "v.blub");
       // DomainSysMLBlock, ExternalSysMLBlock, SysMLBlock and SystemSysMLBlock share "v.bmbp",
       // which resolves to "v.addp".
       registerUIModelClass("DomainSysMLBlock", "v.bmbp");
       registerUIModelClass("DynamicPoint", "v.blud");

       registerUIModelClass("EJBDiagramOverview", "v.blub");
       registerUIModelClass("EPCAndOperator", "v.blue");
       registerUIModelClass("EPCDiagramOverview", "v.blub");
       registerUIModelClass("EPCEvent", "v.bluf");
       registerUIModelClass("EPCFunction", "v.blug");
       registerUIModelClass("EPCInformationResource", "v.bluh");
       registerUIModelClass("EPCOrOperator", "v.blui");
       registerUIModelClass("EPCOrganizationUnit", "v.bluj");
       registerUIModelClass("EPCProcessPath", "v.bluk");
       registerUIModelClass("EPCRole", "v.blul");
       registerUIModelClass("EPCSystem", "v.blum");
       registerUIModelClass("EPCXOROperator", "v.blun");
       registerUIModelClass("EmbeddedBPSubProcess", "v.blpm");
       // The EJB bean class shapes reuse the general class shape "v.blqz", so
       // getPluginDiagramElement returns "v.acwc" for them as well.
       registerUIModelClass("EntityBeanClass", "v.blqz");
       registerUIModelClass("EntityBeanPrimaryKeyClass", "v.blqz");
       registerUIModelClass("EntityCommunicationLifeLine", "v.blrz");
       registerUIModelClass("EntityInteractionLifeline", "v.blwj");
       registerUIModelClass("EntityRelationshipDiagramOverview", "v.blub");
       registerUIModelClass("EntryPoint", "v.bluq");
       registerUIModelClass("Enumeration", "v.blur");
       registerUIModelClass("ErrorBPEndEvent", "v.bloz");
       registerUIModelClass("ErrorBPIntermediateEvent", "v.blpf");
       registerUIModelClass("ErrorBPStartEvent", "v.blpl");
       registerUIModelClass("EscalationBPEndEvent", "v.bloz");
       registerUIModelClass("EscalationBPIntermediateEvent", "v.blpf");
       registerUIModelClass("EscalationBPStartEvent", "v.blpl");
       registerUIModelClass("EventBPSubProcess", "v.blpm");
       registerUIModelClass("EventBasedXORBPGateway", "v.blpc");
       registerUIModelClass("ExecutionEnvironmentNode", "v.blxm");
       registerUIModelClass("ExecutionOccurrence", "v.blus");
       registerUIModelClass("ExitPoint", "v.blut");
       registerUIModelClass("ExpansionNode", "v.bluu");
       registerUIModelClass("ExpansionRegion", "v.bluv");
       registerUIModelClass("ExternalSysMLBlock", "v.bmbp");

       registerUIModelClass("FactDiagramOverview", "v.blub");
       registerUIModelClass("FactType", "v.bluy");
       registerUIModelClass("FactTypeArrow", "v.bluw");
       // FinalState ("v.blva") and FinalState2 ("v.bluz") are distinct. The same split applies to
       // State/State2 and SubmachineState/SubmachineState2, so the trailing digit must be kept.
       registerUIModelClass("FinalState", "v.blva");
       registerUIModelClass("FinalState2", "v.bluz");
       registerUIModelClass("FixedAssetBMMAsset", "v.blnu");
       registerUIModelClass("FlowFinalNode", "v.blvb");
       // Fork ("v.blvd") and ForkNode ("v.blvc") differ, and so do Join/JoinNode and
       // Junction/JunctionPoint below.
       registerUIModelClass("Fork", "v.blvd");
       registerUIModelClass("ForkNode", "v.blvc");
       registerUIModelClass("Frame", "v.blvf");
       registerUIModelClass("Freehand", "v.blvg");

       registerUIModelClass("Gate", "v.blvi");
       registerUIModelClass("GeneralizationSet", "v.blvj");
       registerUIModelClass("GenericResourceShape", "v.blvm");
       registerUIModelClass("GenericShape", "v.blvn");
       registerUIModelClass("Glossary", "v.blvp");
       registerUIModelClass("GraphicShape", "v.blvq");
       registerUIModelClass("GreenBrainstormNote", "v.blqi");
       registerUIModelClass("HTMLNote", "v.blvr");
       registerUIModelClass("HistoryState", "v.blvu");
       // The Horizontal… shape types reuse the class of their base shape: HorizontalBPPool →
       // "v.blpk", HorizontalSwimlane → "v.bllk", and HorizontalUIScrollBar → "v.bmdn".
       // HorizontalSynchronizationbar has its own class, "v.blvv" (→ "v.aczh").
       registerUIModelClass("HorizontalBPPool", "v.blpk");
       registerUIModelClass("HorizontalSwimlane", "v.bllk");
       registerUIModelClass("HorizontalSynchronizationbar", "v.blvv");
       registerUIModelClass("HorizontalUIScrollBar", "v.bmdn");
       // ImageShape and ScreenCapture both map to "v.blvy", which resolves to "v.aczi".
       registerUIModelClass("ImageShape", "v.blvy");
       registerUIModelClass("IndependentBPSubProcess", "v.blpm");
       registerUIModelClass("InitialNode", "v.blwb");
       registerUIModelClass("InitialPseudoState", "v.blwc");
       registerUIModelClass("InitialState", "v.blwd");
       // Input and Output activity parameter nodes share "v.bllg" with ActivityParameterNode,
       // giving "v.acre" in the plugin element table.
       registerUIModelClass("InputActivityParameterNode", "v.bllg");
       registerUIModelClass("InputPin", "v.blwe");
       registerUIModelClass("InstanceSpecification", "v.blwf");
       // "Interaction" → "v.blwm", whereas "Interaction_deprecated" → "v.blve". The suffix makes
       // them separate keys with separate classes.
       registerUIModelClass("Interaction", "v.blwm");
       registerUIModelClass("InteractionActor", "v.blwg");
       registerUIModelClass("InteractionConstraint", "v.blwh");
       registerUIModelClass("InteractionLifeLine", "v.blwj");
       registerUIModelClass("InteractionOccurrence", "v.blwk");
       registerUIModelClass("InteractionOperand", "v.blwl");
       registerUIModelClass("InteractionOverviewDiagramOverview", "v.blub");
       registerUIModelClass("Interaction_deprecated", "v.blve");
       // The shape key is "InterfaceClass", while the model key in the schema table is
       // "Interface". Looking up "Interface" with getClassNameByShapeType returns null.
       registerUIModelClass("InterfaceClass", "v.blwn");
       registerUIModelClass("InternalBlockDiagramOverview", "v.blub");
       registerUIModelClass("InterruptibleActivityRegion", "v.blwo");

       // Join → "v.blwq", JoinNode → "v.blwp", Junction → "v.blws", JunctionPoint → "v.blwr". Each
       // resolves to its own plugin element class, from "v.aczy" to "v.adaa".
       registerUIModelClass("Join", "v.blwq");
       registerUIModelClass("JoinNode", "v.blwp");
       registerUIModelClass("Junction", "v.blws");
       registerUIModelClass("JunctionPoint", "v.blwr");

       // "Label" → "v.blwt", and getPluginDiagramElement("v.blwt") returns "v.adab".
       registerUIModelClass("Label", "v.blwt");
       registerUIModelClass("LinkBPEndEvent", "v.bloz");
       registerUIModelClass("LinkBPIntermediateEvent", "v.blpf");
       registerUIModelClass("LinkBPStartEvent", "v.blpl");
       registerUIModelClass("LoopCombinedFragment", "v.blrx");
       registerUIModelClass("LoopNode", "v.blwz");
       registerUIModelClass("LoopNodeWithRegions", "v.blxa");
       registerUIModelClass("LostFoundMessageEnd", "v.blxb");

       registerUIModelClass("ManualBPTask", "v.blpn");
       registerUIModelClass("MatrixDiagramOverview", "v.blub");
       registerUIModelClass("MergeNode", "v.blxc");
       registerUIModelClass("MessageBPEndEvent", "v.bloz");
       registerUIModelClass("MessageBPIntermediateEvent", "v.blpf");
       registerUIModelClass("MessageBPStartEvent", "v.blpl");
       registerUIModelClass("MessageDrivenBeanClass", "v.blqz");
       registerUIModelClass("MindMapDiagramOverview", "v.blub");
       registerUIModelClass("MindMapNode", "v.blxf");
       registerUIModelClass("Model", "v.blxi");
       registerUIModelClass("MultipleBPEndEvent", "v.bloz");
       registerUIModelClass("MultipleBPIntermediateEvent", "v.blpf");
       registerUIModelClass("MultipleBPStartEvent", "v.blpl");

       // "NARY" and "NOTE" are uppercase keys. NOTE's class "v.blxp" is shared with
       // SoaMLMilestone, SysMLProblem and SysMLRationale, and all of them resolve to "v.adao".
       registerUIModelClass("NARY", "v.blxj");
       registerUIModelClass("NOTE", "v.blxp");
       registerUIModelClass("Node", "v.blxm");
       registerUIModelClass("NodeInstance", "v.blxl");

       // After OCUnit, the ORM…Class shapes again reuse "v.blqz", while ORMContainer has its own
       // class, "v.blxr".
       registerUIModelClass("OCUnit", "v.blxq");
       registerUIModelClass("ORBPGateway", "v.blpc");
       registerUIModelClass("ORMComponentClass", "v.blqz");
       registerUIModelClass("ORMContainer", "v.blxr");
       registerUIModelClass("ORMDiagramOverview", "v.blub");
       registerUIModelClass("ORMParameterizedTypeClass", "v.blqz");
       registerUIModelClass("ORMPersistableClass", "v.blqz");
       registerUIModelClass("ORMUserTypeClass", "v.blqz");
       registerUIModelClass("ObjectDiagramOverview", "v.blub");
       registerUIModelClass("ObjectNode", "v.blxs");
       registerUIModelClass("OfferingBMMAsset", "v.blnu");
       registerUIModelClass("OppositeFactType", "v.blxu");
       registerUIModelClass("OrangeBrainstormNote", "v.blqi");
       registerUIModelClass("OrganizationChartOverview", "v.blub");
       registerUIModelClass("OutputActivityParameterNode", "v.bllg");
       registerUIModelClass("OutputPin", "v.blxv");
       registerUIModelClass("Oval", "v.blxw");
       registerUIModelClass("OverviewDiagramOverview", "v.blub");

       // Process map shapes each have their own class. For example, "PMProcess" → "v.blxx" →
       // "v.adav".
       registerUIModelClass("PMProcess", "v.blxx");
       registerUIModelClass("PMReceive", "v.blxy");
       registerUIModelClass("PMSend", "v.blxz");
       registerUIModelClass("Package", "v.blya");
       registerUIModelClass("PackageDiagramOverview", "v.blub");
       registerUIModelClass("ParallelMultipleBPIntermediateEvent", "v.blpf");
       registerUIModelClass("ParallelMultipleBPStartEvent", "v.blpl");
       registerUIModelClass("ParameterSet", "v.blyc");
       registerUIModelClass("ParametricDiagramOverview", "v.blub");
       // Part and Property share "v.blyd", as do SoaMLExternalRole and SoaMLInternalRole.
       // getPluginDiagramElement("v.blyd") returns "v.adbb".
       registerUIModelClass("Part", "v.blyd");
       registerUIModelClass("Polygon", "v.blyf");
       // Port, SoaMLRequestPort and SoaMLServicePort all use "v.blyh", which maps to "v.adbf".
       // PortBehavior on the next line is separate.
       registerUIModelClass("Port", "v.blyh");
       registerUIModelClass("PortBehavior", "v.blyg");
       registerUIModelClass("Primitive", "v.blyi");
       registerUIModelClass("ProcedureContainer", "v.blyj");
       registerUIModelClass("ProcedureResultSet", "v.blym");
       registerUIModelClass("ProcessMapDiagramOverview", "v.blub");
       registerUIModelClass("Property", "v.blyd");
       registerUIModelClass("PurpleBrainstormNote", "v.blqi");

       // "Qualifier" → "v.blyr". In the schema table the same name maps to "v.bhbv".
       registerUIModelClass("Qualifier", "v.blyr");

       registerUIModelClass("ReceiveBPTask", "v.blpn");
       registerUIModelClass("Rectangle", "v.blys");
       registerUIModelClass("RedBrainstormNote", "v.blqi");
       registerUIModelClass("ReferenceBPSubProcess", "v.blpm");
       registerUIModelClass("ReferenceBPTask", "v.blpn");
       registerUIModelClass("Region", "v.blyt");
       registerUIModelClass("RegulationBMMExternalInfluencer", "v.blnz");
       registerUIModelClass("Requirement", "v.blyv");
       registerUIModelClass("RequirementDiagramOverview", "v.blub");
       registerUIModelClass("RequirementModel", "v.blyu");
       registerUIModelClass("ResourceBMMAsset", "v.blnu");
       registerUIModelClass("ReturnCommunicationMessage", "v.blsa");
       registerUIModelClass("ReturnCommunicationReverseMessage", "v.blsb");
       registerUIModelClass("ReversedSysMLItemFlow", "v.bmbv");
       registerUIModelClass("RuleBPIntermediateEvent", "v.blpf");
       registerUIModelClass("RuleBPStartEvent", "v.blpl");

       // The SE… shapes each get a distinct class. For example, "SEArc" → "v.blzb", and
       // getPluginDiagramElement("v.blzb") → "v.adbs".
       registerUIModelClass("SEArc", "v.blzb");
       registerUIModelClass("SEBezierSurfaceTextShape", "v.blzc");
       registerUIModelClass("SEChord", "v.blzd");
       registerUIModelClass("SECurveShape", "v.blze");
       registerUIModelClass("SEDiamond", "v.blzf");
       registerUIModelClass("SEDoubleArrowShape", "v.blzg");
       registerUIModelClass("SEEllipse", "v.blzh");
       registerUIModelClass("SEHexagon", "v.blzi");
       registerUIModelClass("SEIsoscelesTrapezoid", "v.blzj");
       registerUIModelClass("SEIsoscelesTriangle", "v.blzk");
       registerUIModelClass("SELabelLine", "v.blzl");
       registerUIModelClass("SEParallelogram", "v.blzm");
       registerUIModelClass("SEPie", "v.blzn");
       registerUIModelClass("SERectangleShape", "v.blzo");
       registerUIModelClass("SERegularPolygonShape", "v.blzp");
       registerUIModelClass("SERoundRectangleShape", "v.blzq");
       registerUIModelClass("SERoundedRectangle", "v.blzr");
       registerUIModelClass("SESingleArrowShape", "v.blzt");
       registerUIModelClass("SESpiralShape", "v.blzu");
       registerUIModelClass("SEText", "v.blzv");
       registerUIModelClass("SETrapezoid", "v.blzw");
       registerUIModelClass("SEVPRectangle", "v.blzx");
       // "SVGShape" → "v.bmab" → "v.adcp". The key's uppercase prefix must match exactly.
       registerUIModelClass("SVGShape", "v.bmab");
       registerUIModelClass("ScreenCapture", "v.blvy");
       registerUIModelClass("ScriptBPTask", "v.blpn");
       registerUIModelClass("SendBPTask", "v.blpn");
       registerUIModelClass("SendCommunicationMessage", "v.blsa");
       registerUIModelClass("SendCommunicationReverseMessage", "v.blsb");
       registerUIModelClass("SendSignalAction", "v.bmaf");
       registerUIModelClass("SequenceCommunicationMessage", "v.blsa");
       registerUIModelClass("SequenceCommunicationReverseMessage", "v.blsb");
       registerUIModelClass("SequenceConcurrent_deprecated", "v.bmag");
       registerUIModelClass("SequenceDiagramOverview", "v.blub");
       registerUIModelClass("SequenceNode", "v.bmai");
       registerUIModelClass("ServiceBPTask", "v.blpn");
       registerUIModelClass("SessionBeanClass", "v.blqz");
       registerUIModelClass("ShallowHistory", "v.bmaj");
       registerUIModelClass("SignalBPEndEvent", "v.bloz");
       registerUIModelClass("SignalBPIntermediateEvent", "v.blpf");
       registerUIModelClass("SignalBPStartEvent", "v.blpl");
       registerUIModelClass("SignalReceipt", "v.bmar");
       registerUIModelClass("SignalSending", "v.bmas");
       // The SoaML shapes mostly reuse classes from other shapes: SoaMLAgent, SoaMLParticipant and
       // SoaMLServiceInterface take StructuredClass's "v.bmbe" (→ "v.adde"), and SoaMLCatalog
       // takes Package's "v.blya" (→ "v.aday").
       registerUIModelClass("SoaMLAgent", "v.bmbe");
       registerUIModelClass("SoaMLCapability", "v.blqz");
       registerUIModelClass("SoaMLCatalog", "v.blya");
       registerUIModelClass("SoaMLCategory", "v.blns");
       registerUIModelClass("SoaMLCategoryValue", "v.blwf");
       registerUIModelClass("SoaMLConsumer", "v.blqz");
       registerUIModelClass("SoaMLExternalRole", "v.blyd");
       registerUIModelClass("SoaMLInternalRole", "v.blyd");
       registerUIModelClass("SoaMLMessageType", "v.blqz");
       registerUIModelClass("SoaMLMilestone", "v.blxp");
       registerUIModelClass("SoaMLParticipant", "v.bmbe");
       registerUIModelClass("SoaMLProvider", "v.blqz");
       registerUIModelClass("SoaMLRequestPort", "v.blyh");
       registerUIModelClass("SoaMLServiceCategorizationDiagramOverview", "v.blub");
       registerUIModelClass("SoaMLServiceContract", "v.blro");
       registerUIModelClass("SoaMLServiceContractDiagramOverview", "v.blub");
       registerUIModelClass("SoaMLServiceContractUse", "v.blrs");
       registerUIModelClass("SoaMLServiceInterface", "v.bmbe");
       registerUIModelClass("SoaMLServiceInterfaceDiagramOverview", "v.blub");
       registerUIModelClass("SoaMLServiceParticipantDiagramOverview", "v.blub");
       registerUIModelClass("SoaMLServicePort", "v.blyh");
       registerUIModelClass("SoaMLServicesArchitecture", "v.blro");
       registerUIModelClass("SoaMLServicesArchitectureDiagramOverview", "v.blub");

       // State → "v.bmaz" and State2 → "v.bmat". These resolve to "v.adda" and "v.adcy" in the
       // plugin element table.
       registerUIModelClass("State", "v.bmaz");
       registerUIModelClass("State2", "v.bmat");
       registerUIModelClass("StateDiagramOverview", "v.blub");
       registerUIModelClass("StateInvariant", "v.bmay");
       registerUIModelClass("Stereotype", "v.bmba");
       registerUIModelClass("StructuredActivityNode", "v.bmbb");
       registerUIModelClass("StructuredActivityRegion", "v.bmbd");
       registerUIModelClass("StructuredClass", "v.bmbe");
       registerUIModelClass("StructuredInterface", "v.bmbf");
       registerUIModelClass("StubState", "v.bmbg");
       registerUIModelClass("SubActivity", "v.bmbi");
       registerUIModelClass("SubConversation", "v.bmbh");
       registerUIModelClass("SubmachineState", "v.bmbk");
       registerUIModelClass("SubmachineState2", "v.bmbj");
       registerUIModelClass("Subsystem", "v.bmbl");
       registerUIModelClass("SynchState", "v.bmbm");
       // SysML shapes begin here. Some reuse activity classes: SysMLControlOperatorAction and
       // SysMLValueSpecificationAction map to ActivityAction's "v.bllc", and
       // SysMLControlOperatorActivity maps to Activity's "v.blln".
       registerUIModelClass("SysMLActivityBlock", "v.bmbo");
       registerUIModelClass("SysMLBlock", "v.bmbp");
       registerUIModelClass("SysMLConstraintBlock", "v.bmbq");
       registerUIModelClass("SysMLConstraintParameter", "v.bmbr");
       registerUIModelClass("SysMLConstraintProperty", "v.bmbs");
       registerUIModelClass("SysMLControlOperatorAction", "v.bllc");
       registerUIModelClass("SysMLControlOperatorActivity", "v.blln");
       registerUIModelClass("SysMLFlowPort", "v.bmbt");
       registerUIModelClass("SysMLFlowSpecification", "v.bmbu");
       registerUIModelClass("SysMLItemFlow", "v.bmbv");
       registerUIModelClass("SysMLNamespaceCompartment", "v.bmbw");
       registerUIModelClass("SysMLPartProperty", "v.bmbx");
       registerUIModelClass("SysMLParticipantProperty", "v.bmby");
       registerUIModelClass("SysMLProblem", "v.blxp");
       registerUIModelClass("SysMLProperty", "v.bmbz");
       registerUIModelClass("SysMLQuantityKind", "v.bmca");
       registerUIModelClass("SysMLRationale", "v.blxp");
       registerUIModelClass("SysMLReferenceProperty", "v.bmcb");
       registerUIModelClass("SysMLSignal", "v.bmcc");
       registerUIModelClass("SysMLStructureCompartment", "v.bmcd");
       registerUIModelClass("SysMLUnit", "v.bmce");
       registerUIModelClass("SysMLValueProperty", "v.bmcf");
       registerUIModelClass("SysMLValueSpecificationAction", "v.bllc");
       registerUIModelClass("SysMLValueType", "v.bmcg");
       registerUIModelClass("SysMLView", "v.blya");
       registerUIModelClass("SysMLViewpoint", "v.blqz");
       registerUIModelClass("System", "v.bmch");
       registerUIModelClass("SystemSysMLBlock", "v.bmbp");

       // "Terminate" → "v.bmci" → "v.adei". TerminateBPEndEvent, on the next line, instead shares
       // the BP end event class "v.bloz".
       registerUIModelClass("Terminate", "v.bmci");
       registerUIModelClass("TerminateBPEndEvent", "v.bloz");
       registerUIModelClass("TerminateCommunicationMessage", "v.blsa");
       registerUIModelClass("TerminateCommunicationReverseMessage", "v.blsb");
       registerUIModelClass("TestCase", "v.bmcj");
       registerUIModelClass("TextBox", "v.bmck");
       registerUIModelClass("TextualAnalysisOverview", "v.blub");
       registerUIModelClass("TimeConstraint", "v.bmcm");
       registerUIModelClass("TimerBPIntermediateEvent", "v.blpf");
       registerUIModelClass("TimerBPStartEvent", "v.blpl");
       registerUIModelClass("TimingDiagramOverview", "v.blub");
       registerUIModelClass("TimingFrame", "v.bmco");

       // UI control shapes begin here. "UIButton" → "v.bmdb", and
       // getPluginDiagramElement("v.bmdb") → "v.aden".
       registerUIModelClass("UIButton", "v.bmdb");
       registerUIModelClass("UICheckBox", "v.bmdc");
       registerUIModelClass("UIComboBox", "v.bmdd");
       registerUIModelClass("UIFrame", "v.bmdf");
       registerUIModelClass("UILabel", "v.bmdg");
       registerUIModelClass("UIList", "v.bmdh");
       registerUIModelClass("UIMenubar", "v.bmdi");
       registerUIModelClass("UIPanel", "v.bmdj");
       registerUIModelClass("UIPasswordField", "v.bmdk");
       registerUIModelClass("UIProgressBar", "v.bmdl");
       registerUIModelClass("UIRadioButton", "v.bmdm");
       registerUIModelClass("UIScrollBar", "v.bmdn");
       registerUIModelClass("UISeparator", "v.bmdo");
       registerUIModelClass("UISlider", "v.bmdp");
       registerUIModelClass("UISpinner", "v.bmdq");
       registerUIModelClass("UITabbedHeader", "v.bmdr");
       registerUIModelClass("UITable", "v.bmds");
       registerUIModelClass("UITextArea", "v.bmdt");
       registerUIModelClass("UITextField", "v.bmdu");
       registerUIModelClass("UIToggleButton", "v.bmdv");
       registerUIModelClass("UITree", "v.bmdw");
       // The UIWeb… shapes are separate from the plain UI… ones. For example, "UIWebButtonInput" →
       // "v.bmdx" → "v.adfj", while "UIButton" uses "v.bmdb".
       registerUIModelClass("UIWebButtonInput", "v.bmdx");
       registerUIModelClass("UIWebCheckBoxInput", "v.bmdy");
       registerUIModelClass("UIWebComboBox", "v.bmdz");
       registerUIModelClass("UIWebFileInput", "v.bmea");
       registerUIModelClass("UIWebLabel", "v.bmeb");
       registerUIModelClass("UIWebList", "v.bmec");
       registerUIModelClass("UIWebPanel", "v.bmed");
       registerUIModelClass("UIWebPasswordInput", "v.bmee");
       registerUIModelClass("UIWebRadioInput", "v.bmef");
       registerUIModelClass("UIWebResetInput", "v.bmeg");
       registerUIModelClass("UIWebSubmitInput", "v.bmeh");
       registerUIModelClass("UIWebTextArea", "v.bmei");
       registerUIModelClass("UIWebTextInput", "v.bmej");
       registerUIModelClass("UninterpretedCommunicationMessage", "v.blsa");
       registerUIModelClass("UninterpretedCommunicationReverseMessage", "v.blsb");
       registerUIModelClass("UseCase", "v.bmem");
       registerUIModelClass("UseCaseDiagramOverview", "v.blub");
       registerUIModelClass("UserBPTask", "v.blpn");
       registerUIModelClass("UserInterfaceOverview", "v.blub");

       // "ValuePin" → "v.bmen" → "v.adfx".
       registerUIModelClass("ValuePin", "v.bmen");
       registerUIModelClass("VerticalBPPool", "v.blpk");
       registerUIModelClass("VerticalSwimlane", "v.bllk");
       // VerticalSynchronizationbar has its own class, "v.bmeo", unlike the horizontal one
       // ("v.blvv"). The other Vertical… names reuse their base shape's class.
       registerUIModelClass("VerticalSynchronizationbar", "v.bmeo");
       registerUIModelClass("VerticalUIScrollBar", "v.bmdn");
       // "VisioShape" → "v.bmep", which is the last key of the plugin element table ("v.adfz").
       registerUIModelClass("VisioShape", "v.bmep");

       // A single W-entry, and it shares the overview class "v.blub".
       registerUIModelClass("WSDLDiagramOverview", "v.blub");

       registerUIModelClass("YellowBrainstormNote", "v.blqi");

       // The last node-style shape. The entries that follow, through "diagramContainment", are the
       // connector shape types.
       registerUIModelClass("ZachmanDiagramOverview", "v.blub");

       // Connector shapes are stored in the same map as node shapes. isConnector does not read
       // this map; it checks _connectorCollection. A new connector shape therefore needs both
       // registerUIModelClass and registerIsConnector, or isConnector will report false for it.
       // "Abstraction" → "v.bknm" → "v.acmd".
       registerUIModelClass("Abstraction", "v.bknm");
       registerUIModelClass("Access", "v.bknn");
       registerUIModelClass("ActAsBMMRelationship", "v.bkox");
       registerUIModelClass("ActAsRegulationBMMRelationship", "v.bkox");
       registerUIModelClass("ActivityObjectFlow", "v.bknp");
       registerUIModelClass("AffectAchievementBMMRelationship", "v.bkox");
       registerUIModelClass("AffectEmploymentBMMRelationship", "v.bkox");
       // Aggregation shares "v.bkou" with Association, Composition and the cardinality-named
       // association shapes, so getPluginDiagramElement returns "v.acnl" for all of them.
       registerUIModelClass("Aggregation", "v.bkou");
       registerUIModelClass("AmplifyBMMRelationship", "v.bkox");
       registerUIModelClass("AnalysisComposition", "v.bknq");
       registerUIModelClass("AnalysisDiagramTransitor", "v.bkns");
       registerUIModelClass("AnalysisLogicalView", "v.bknt");
       registerUIModelClass("AnalysisParentChild", "v.bknu");
       registerUIModelClass("AnalysisReference", "v.bknv");
       registerUIModelClass("AnalysisRelationship", "v.bknw");
       registerUIModelClass("AnalysisSubDiagram", "v.bknx");
       registerUIModelClass("AnalysisTransitor", "v.bkny");
       registerUIModelClass("AnalysisUsed", "v.bknz");
       registerUIModelClass("AnalysisView", "v.bkoa");
       registerUIModelClass("Anchor", "v.bkob");
       // ArchiMateAccess and its Read, ReadWrite, Undirected and Write variants all map to
       // "v.bkoc", which resolves to "v.acmt".
       registerUIModelClass("ArchiMateAccess", "v.bkoc");
       registerUIModelClass("ArchiMateAggregation", "v.bkod");
       registerUIModelClass("ArchiMateAssignment", "v.bkoe");
       registerUIModelClass("ArchiMateAssociation", "v.bkof");
       registerUIModelClass("ArchiMateCommunicationPath", "v.bkog");
       registerUIModelClass("ArchiMateComposition", "v.bkoh");
       registerUIModelClass("ArchiMateDerived", "v.bkoi");
       registerUIModelClass("ArchiMateFlow", "v.bkoj");
       registerUIModelClass("ArchiMateInfluence", "v.bkok");
       registerUIModelClass("ArchiMateNetwork", "v.bkol");
       registerUIModelClass("ArchiMateProvide", "v.bkom");
       registerUIModelClass("ArchiMateReadAccess", "v.bkoc");
       registerUIModelClass("ArchiMateReadWriteAccess", "v.bkoc");
       registerUIModelClass("ArchiMateRealization", "v.bkon");
       registerUIModelClass("ArchiMateRequire", "v.bkoo");
       registerUIModelClass("ArchiMateSpecialization", "v.bkop");
       registerUIModelClass("ArchiMateTriggering", "v.bkoq");
       registerUIModelClass("ArchiMateUndirectedAccess", "v.bkoc");
       registerUIModelClass("ArchiMateUsedBy", "v.bkor");
       registerUIModelClass("ArchiMateWriteAccess", "v.bkoc");
       // Association is registered as both a connector and a relationship model type, but many
       // names in this group, such as Aggregation and Composition, are only connectors.
       registerUIModelClass("Association", "v.bkou");
       registerUIModelClass("AssociationClass", "v.bkos");
       registerUIModelClass("AssociationRole", "v.bkot");
       registerUIModelClass("AttributeColumnMapping", "v.bkov");

       // BMMComposition has its own class, "v.bkow", while BMMRelationship on the next line uses
       // "v.bkox", the class shared by every "…BMMRelationship" shape and resolved to "v.acno".
       registerUIModelClass("BMMComposition", "v.bkow");
       registerUIModelClass("BMMRelationship", "v.bkox");
       // BPAssociation and BPCompensationAssociation share "v.bkoy", which gives "v.acnp".
       registerUIModelClass("BPAssociation", "v.bkoy");
       registerUIModelClass("BPCompensationAssociation", "v.bkoy");
       registerUIModelClass("BPDataAssociation", "v.bkoz");
       registerUIModelClass("BPMessageFlow", "v.bkpe");
       registerUIModelClass("BPSeqMsgFlow", "v.bkpf");
       // BPSequenceFlow, DefaultBPSequenceFlow and ExpressionBPSequenceFlow all map to "v.bkpg",
       // which gives "v.acnu".
       registerUIModelClass("BPSequenceFlow", "v.bkpg");
       registerUIModelClass("BasisForBMMRelationship", "v.bkox");
       registerUIModelClass("BiDirectionalManyToManyAssociation", "v.bkou");
       registerUIModelClass("BiDirectionalOneToManyAssociation", "v.bkou");
       registerUIModelClass("BiDirectionalOneToOneAssociation", "v.bkou");
       // BidirectionalMindLink, FromMindLink, MindLink and ToMindLink share "v.bkrj" (→ "v.acpk").
       // MindConnector uses "v.bkri" instead.
       registerUIModelClass("BidirectionalMindLink", "v.bkrj");
       registerUIModelClass("BindingDependency", "v.bkpi");
       registerUIModelClass("BusinessRuleAssociation", "v.bkpj");

       // CallConversationLink, ConversationLink and SubConversationLink share "v.bkpr", which
       // resolves to "v.acod".
       registerUIModelClass("CallConversationLink", "v.bkpr");
       // Every sequence message shape in this group (Call, Create, Destroy, Duration, Lost,
       // Recursive, Reentrant, Return, Self, Send, SequenceType, Terminate, Uninterpreted) maps to
       // Message's class "v.bkrg", which becomes "v.acpi".
       registerUIModelClass("CallMessage", "v.bkrg");
       registerUIModelClass("ChannelEffortsBMMRelationship", "v.bkox");
       registerUIModelClass("ClaimBMMRelationship", "v.bkox");
       registerUIModelClass("ClassEntityMapping", "v.bkpk");
       registerUIModelClass("CollaborationLink", "v.bkpl");
       registerUIModelClass("CollaborationRole", "v.bkpm");
       registerUIModelClass("ComponentOfPlanForBMMRelationship", "v.bkox");
       registerUIModelClass("Composition", "v.bkou");
       registerUIModelClass("Constraint", "v.bkpo");
       registerUIModelClass("Containment", "v.bkpp");
       registerUIModelClass("ControlFlow", "v.bkpq");
       registerUIModelClass("ConversationLink", "v.bkpr");
       registerUIModelClass("CreateMessage", "v.bkrg");

       // DBForeignKey shares "v.bkps" with the four "…Relationship" cardinality shapes, and all of
       // them reach "v.acoe".
       registerUIModelClass("DBForeignKey", "v.bkps");
       registerUIModelClass("DBViewJoin", "v.bkpt");
       // The bidirectional and plain data flows share "v.bkpu", which resolves to "v.acog".
       registerUIModelClass("DFBidirectionalDataFlow", "v.bkpu");
       registerUIModelClass("DFDataFlow", "v.bkpu");
       registerUIModelClass("DMDecisionRuleFamilyRelationship", "v.bkpv");
       registerUIModelClass("DMInfluence", "v.bkpw");
       registerUIModelClass("DTBDecisionTableAssociation", "v.bkpx");
       registerUIModelClass("DefaultBPSequenceFlow", "v.bkpg");
       registerUIModelClass("DefineBMMRelationship", "v.bkox");
       registerUIModelClass("DeliverBMMRelationship", "v.bkox");
       // Dependency's "v.bkpy" is also used by Manifestation, SoaMLCategorization, SoaMLExpose and
       // SysMLConform, and all of them resolve to "v.acok".
       registerUIModelClass("Dependency", "v.bkpy");
       registerUIModelClass("DeployBMMRelationship", "v.bkox");
       // Deployment and ReversedDeployment share "v.bkpz" (→ "v.acol"). Direction is encoded in
       // the key only.
       registerUIModelClass("Deployment", "v.bkpz");
       registerUIModelClass("Derive", "v.bkqa");
       registerUIModelClass("DestroyMessage", "v.bkrg");
       registerUIModelClass("DetermineBMMRelationship", "v.bkox");
       // DirectionalGenericConnector reuses GenericConnector's "v.bkql", which gives "v.acov".
       registerUIModelClass("DirectionalGenericConnector", "v.bkql");
       registerUIModelClass("DischargeBMMRelationship", "v.bkox");
       registerUIModelClass("DurationMessage", "v.bkrg");

       registerUIModelClass("EPCControlFlow", "v.bkqe");
       registerUIModelClass("EPCInformationFlow", "v.bkqf");
       registerUIModelClass("EPCOrganizationUnitAssignment", "v.bkqg");
       registerUIModelClass("EffectEnforcementLevelBMMRelationship", "v.bkox");
       registerUIModelClass("EnableBMMRelationship", "v.bkox");
       registerUIModelClass("EntityBeanPrimaryKeyLink", "v.bkqh");
       registerUIModelClass("EstablishBMMRelationship", "v.bkox");
       registerUIModelClass("ExceptionHandler", "v.bkqi");
       registerUIModelClass("ExpressionBPSequenceFlow", "v.bkpg");
       registerUIModelClass("Extend", "v.bkqj");

       registerUIModelClass("FormulatedBasedOnBMMRelationship", "v.bkox");
       registerUIModelClass("FromMindLink", "v.bkrj");

       // "Generalization" → "v.bkqk" → "v.acou". In the schema table, the same name maps to
       // "v.bgwl".
       registerUIModelClass("Generalization", "v.bkqk");
       registerUIModelClass("GenericConnector", "v.bkql");
       registerUIModelClass("GenericResourceConnector", "v.bkqo");
       registerUIModelClass("GlossaryFactConnector", "v.bkqp");
       registerUIModelClass("GlossaryFactTypeAssociation", "v.bkqw");
       registerUIModelClass("GovernBMMRelationship", "v.bkox");
       registerUIModelClass("GuideBMMRelationship", "v.bkox");

       registerUIModelClass("IdentifyBMMRelationship", "v.bkox");
       registerUIModelClass("ImplementBMMRelationship", "v.bkox");
       registerUIModelClass("Import", "v.bkqy");
       registerUIModelClass("Include", "v.bkqz");
       registerUIModelClass("Instantiation", "v.bkra");
       registerUIModelClass("InteractionDiagramDurationConstraintConnector", "v.bkrb");
       registerUIModelClass("InteractionLifeLineLink", "v.bkrc");

       registerUIModelClass("JudgeBMMRelationship", "v.bkox");

       // "Link" → "v.bkre" → "v.acpg".
       registerUIModelClass("Link", "v.bkre");
       registerUIModelClass("LostMessage", "v.bkrg");

       registerUIModelClass("MakeBMMRelationship", "v.bkox");
       registerUIModelClass("MakeOperativeBMMRelationship", "v.bkox");
       registerUIModelClass("ManageBMMRelationship", "v.bkox");
       registerUIModelClass("Manifestation", "v.bkpy");
       registerUIModelClass("ManyToManyAssociation", "v.bkou");
       registerUIModelClass("ManyToManyRelationship", "v.bkps");
       registerUIModelClass("ManyToOneAssociation", "v.bkou");
       registerUIModelClass("ManyToOneRelationship", "v.bkps");
       registerUIModelClass("Merge", "v.bkrf");
       // The base message shape. Its class "v.bkrg" is the one all the message variants above
       // reuse.
       registerUIModelClass("Message", "v.bkrg");
       registerUIModelClass("MindConnector", "v.bkri");
       registerUIModelClass("MindLink", "v.bkrj");
       registerUIModelClass("OCLine", "v.bkrk");
       registerUIModelClass("ObjectFlow", "v.bkrl");
       registerUIModelClass("Occurrence", "v.bkrm");
       registerUIModelClass("OneToManyAssociation", "v.bkou");
       registerUIModelClass("OneToManyRelationship", "v.bkps");
       registerUIModelClass("OneToOneAssociation", "v.bkou");
       registerUIModelClass("OneToOneRelationship", "v.bkps");

       registerUIModelClass("PMProcessLink", "v.bkrn");
       registerUIModelClass("Permission", "v.bkro");
       registerUIModelClass("ProvideBMMRelationship", "v.bkox");
       registerUIModelClass("ProvideImpetusBMMRelationship", "v.bkox");

       registerUIModelClass("QuantifyBMMRelationship", "v.bkox");

       registerUIModelClass("RQRefine", "v.bkrq");
       registerUIModelClass("RQTrace", "v.bkrr");

       // Realization and ReversedRealization share "v.bkrs", which resolves to "v.acpt".
       registerUIModelClass("Realization", "v.bkrs");
       registerUIModelClass("RealizeBMMRelationship", "v.bkox");
       registerUIModelClass("RecognizeBMMRelationship", "v.bkox");
       registerUIModelClass("RecursiveMessage", "v.bkrg");
       registerUIModelClass("ReentrantMessage", "v.bkrg");
       registerUIModelClass("Refine", "v.bkrt");
       registerUIModelClass("Represents", "v.bkru");
       registerUIModelClass("RequireBMMRelationship", "v.bkox");
       registerUIModelClass("RequirementDerive", "v.bkrv");
       registerUIModelClass("ResponsibleBMMRelationship", "v.bkox");
       registerUIModelClass("ReturnMessage", "v.bkrg");
       registerUIModelClass("ReversedDeployment", "v.bkpz");
       registerUIModelClass("ReversedRealization", "v.bkrs");
       // ReversedStructuredUsage shares Usage's class "v.bksn", and both reach "v.acqn".
       registerUIModelClass("ReversedStructuredUsage", "v.bksn");
       registerUIModelClass("RoleBinding", "v.bkrw");

       registerUIModelClass("Satisfy", "v.bkrx");
       registerUIModelClass("SelfMessage", "v.bkrg");
       registerUIModelClass("SendMessage", "v.bkrg");
       // The "…_deprecated" message shapes keep their own classes. For example,
       // "SequenceCreateMessage_deprecated" → "v.bkry" → "v.acpz".
       registerUIModelClass("SequenceCreateMessage_deprecated", "v.bkry");
       registerUIModelClass("SequenceDurationMessage_deprecated", "v.bkrz");
       registerUIModelClass("SequenceRecursiveMessage_deprecated", "v.bksa");
       registerUIModelClass("SequenceSelfMessage_deprecated", "v.bksb");
       registerUIModelClass("SequenceTypeMessage", "v.bkrg");
       registerUIModelClass("SignificantToBMMRelationship", "v.bkox");
       registerUIModelClass("SoaMLCategorization", "v.bkpy");
       registerUIModelClass("SoaMLExpose", "v.bkpy");
       // SoaMLServiceChannel and StructuredConnector share "v.bkse", which gives "v.acqe".
       registerUIModelClass("SoaMLServiceChannel", "v.bkse");
       registerUIModelClass("SourceBMMRelationship", "v.bkox");
       registerUIModelClass("StructuredConnector", "v.bkse");
       registerUIModelClass("SubConversationLink", "v.bkpr");
       registerUIModelClass("Substitution", "v.bksf");
       registerUIModelClass("SupportAchievementBMMRelationship", "v.bkox");
       registerUIModelClass("SynchMessage_deprecated", "v.bksc");
       registerUIModelClass("SysMLAllocate", "v.bksg");
       registerUIModelClass("SysMLAssociationBlock", "v.bksh");
       registerUIModelClass("SysMLBindingConnector", "v.bksi");
       registerUIModelClass("SysMLConform", "v.bkpy");
       registerUIModelClass("SysMLCopy", "v.bksj");
       registerUIModelClass("SysMLPartAssociation", "v.bkou");
       registerUIModelClass("SysMLReferenceAssociation", "v.bkou");
       registerUIModelClass("SysMLSharedAssociation", "v.bkou");

       registerUIModelClass("TerminateMessage", "v.bkrg");
       registerUIModelClass("ToMindLink", "v.bkrj");
       registerUIModelClass("Trace", "v.bksk");
       // Transition → "v.bksm" (→ "v.acqm") and Transition2 → "v.bksl" (→ "v.acql").
       registerUIModelClass("Transition", "v.bksm");
       registerUIModelClass("Transition2", "v.bksl");

       registerUIModelClass("UninterpretedMessage", "v.bkrg");
       registerUIModelClass("Usage", "v.bksn");
       registerUIModelClass("UseBMMRelationship", "v.bkox");

       // "Verify" → "v.bkso" → "v.acqo".
       registerUIModelClass("Verify", "v.bkso");

       // The only key here that starts in lowercase. It must be passed as "diagramContainment" and
       // resolves to "v.bkqb", which gives "v.acon".
       registerUIModelClass("diagramContainment", "v.bkqb");



   }



    //////////////// Registration of Shape Types and Model Element Classes //////////////


    /**
     * Registers the given UI Model Element class by the given shape type.
     *
     * @param shapeType
     * @param className
     */
    public void registerUIModelClass(String shapeType,
                                     String className) {
        // HashMap.put replaces any existing value, so registering a shape type a second time makes
        // the later class name win, and nothing reports the old value. The map is shared through
        // instance, so an addition made after construction is seen by every later
        // getClassNameByShapeType and getAllShapeTypes call on that object.
        _diagramElementClassTable.put(shapeType, className);
    }


    /**
     * Lookup what UI Model Element class to use for a shape type
     *
     * @param shapeType
     * @return the name of the class
     */
    public String getClassNameByShapeType(String shapeType) {

        // Exact, case-sensitive lookup. An unregistered name or null returns null, and a non-null
        // result can be passed to getPluginDiagramElement. For example, "Aggregation" → "v.bkou" →
        // "v.acnl".
        return (String) _diagramElementClassTable.get(shapeType);
    }


    /**
     * Answer all shape types found in the UI Model registry.
     *
     * @return list of type strings for all UI Model classes registered
     */
    public String[] getAllShapeTypes() {
        // The key set is a live view of the map, but the array built on the next line is a copy
        // taken at call time. Later registrations do not appear in an array that was already
        // returned.
        Set set = _diagramElementClassTable.keySet();

        // The array has the set's size, so toArray fills it in place. The order is HashMap order,
        // which can change when later registrations cause a resize.
        return (String[]) set.toArray(new String[set.size()]);
    }

    //////////////////////////// Connector Registration Methods //////////////////////////////

    /**
     * Register which elements are connectors and which ones are not.
     */
    private void initConnectorShapeTypeCollection() {

        // 198 registerIsConnector calls follow. The backing HashSet was created with capacity 274,
        // which rounds to 512 buckets with a threshold of 384, so all of them fit without
        // rehashing. Registering a name twice leaves the set unchanged.
        this.registerIsConnector("Abstraction");
        this.registerIsConnector("Access");
        this.registerIsConnector("ActAsBMMRelationship");
        this.registerIsConnector("ActAsRegulationBMMRelationship");
        this.registerIsConnector("ActivityObjectFlow");
        this.registerIsConnector("AffectAchievementBMMRelationship");
        this.registerIsConnector("AffectEmploymentBMMRelationship");
        // Aggregation is a connector here but is not added to the relationship model set, so
        // isConnector("Aggregation") is true while isRelationshipModelType("Aggregation") is
        // false.
        this.registerIsConnector("Aggregation");
        this.registerIsConnector("AmplifyBMMRelationship");
        this.registerIsConnector("AnalysisComposition");
        this.registerIsConnector("AnalysisDiagramTransitor");
        this.registerIsConnector("AnalysisLogicalView");
        this.registerIsConnector("AnalysisParentChild");
        this.registerIsConnector("AnalysisReference");
        this.registerIsConnector("AnalysisRelationship");
        this.registerIsConnector("AnalysisSubDiagram");
        this.registerIsConnector("AnalysisTransitor");
        this.registerIsConnector("AnalysisUsed");
        this.registerIsConnector("AnalysisView");
        this.registerIsConnector("Anchor");
        this.registerIsConnector("ArchiMateAccess");
        this.registerIsConnector("ArchiMateAggregation");
        this.registerIsConnector("ArchiMateAssignment");
        this.registerIsConnector("ArchiMateAssociation");
        this.registerIsConnector("ArchiMateCommunicationPath");
        this.registerIsConnector("ArchiMateComposition");
        this.registerIsConnector("ArchiMateDerived");
        this.registerIsConnector("ArchiMateFlow");
        this.registerIsConnector("ArchiMateInfluence");
        this.registerIsConnector("ArchiMateNetwork");
        this.registerIsConnector("ArchiMateProvide");
        this.registerIsConnector("ArchiMateReadAccess");
        this.registerIsConnector("ArchiMateReadWriteAccess");
        this.registerIsConnector("ArchiMateRealization");
        this.registerIsConnector("ArchiMateRequire");
        this.registerIsConnector("ArchiMateSpecialization");
        this.registerIsConnector("ArchiMateTriggering");
        this.registerIsConnector("ArchiMateUndirectedAccess");
        this.registerIsConnector("ArchiMateUsedBy");
        this.registerIsConnector("ArchiMateWriteAccess");
        // Association is in both this set and the relationship set, so both checks return true for
        // it.
        this.registerIsConnector("Association");
        this.registerIsConnector("AssociationClass");
        this.registerIsConnector("AssociationRole");
        this.registerIsConnector("AttributeColumnMapping");
        this.registerIsConnector("BMMComposition");
        this.registerIsConnector("BMMRelationship");
        this.registerIsConnector("BPAssociation");
        this.registerIsConnector("BPCompensationAssociation");
        this.registerIsConnector("BPDataAssociation");
        this.registerIsConnector("BPMessageFlow");
        this.registerIsConnector("BPSeqMsgFlow");
        this.registerIsConnector("BPSequenceFlow");
        this.registerIsConnector("BasisForBMMRelationship");
        this.registerIsConnector("BiDirectionalManyToManyAssociation");
        this.registerIsConnector("BiDirectionalOneToManyAssociation");
        this.registerIsConnector("BiDirectionalOneToOneAssociation");
        this.registerIsConnector("BidirectionalMindLink");
        this.registerIsConnector("BindingDependency");
        this.registerIsConnector("BusinessRuleAssociation");
        this.registerIsConnector("CallConversationLink");
        this.registerIsConnector("CallMessage");
        this.registerIsConnector("ChannelEffortsBMMRelationship");
        this.registerIsConnector("ClaimBMMRelationship");
        this.registerIsConnector("ClassEntityMapping");
        this.registerIsConnector("CollaborationLink");
        this.registerIsConnector("CollaborationRole");
        this.registerIsConnector("ComponentOfPlanForBMMRelationship");
        // Composition is a connector only; the relationship set holds AnalysisComposition,
        // ArchiMateComposition and BMMComposition, but not plain "Composition".
        this.registerIsConnector("Composition");
        // Constraint is both a connector and a relationship model type. In the schema table it
        // maps to "v.bgqv".
        this.registerIsConnector("Constraint");
        this.registerIsConnector("Containment");
        this.registerIsConnector("ControlFlow");
        this.registerIsConnector("ConversationLink");
        this.registerIsConnector("CreateMessage");
        this.registerIsConnector("DBForeignKey");
        this.registerIsConnector("DBViewJoin");
        this.registerIsConnector("DFBidirectionalDataFlow");
        this.registerIsConnector("DFDataFlow");
        this.registerIsConnector("DMDecisionRuleFamilyRelationship");
        this.registerIsConnector("DMInfluence");
        this.registerIsConnector("DTBDecisionTableAssociation");
        this.registerIsConnector("DefaultBPSequenceFlow");
        this.registerIsConnector("DefineBMMRelationship");
        this.registerIsConnector("DeliverBMMRelationship");
        this.registerIsConnector("Dependency");
        this.registerIsConnector("DeployBMMRelationship");
        this.registerIsConnector("Deployment");
        this.registerIsConnector("Derive");
        this.registerIsConnector("DestroyMessage");
        this.registerIsConnector("DetermineBMMRelationship");
        this.registerIsConnector("DirectionalGenericConnector");
        this.registerIsConnector("DischargeBMMRelationship");
        this.registerIsConnector("DurationMessage");
        this.registerIsConnector("EPCControlFlow");
        this.registerIsConnector("EPCInformationFlow");
        this.registerIsConnector("EPCOrganizationUnitAssignment");
        this.registerIsConnector("EffectEnforcementLevelBMMRelationship");
        this.registerIsConnector("EnableBMMRelationship");
        this.registerIsConnector("EntityBeanPrimaryKeyLink");
        this.registerIsConnector("EstablishBMMRelationship");
        this.registerIsConnector("ExceptionHandler");
        this.registerIsConnector("ExpressionBPSequenceFlow");
        this.registerIsConnector("Extend");
        this.registerIsConnector("FormulatedBasedOnBMMRelationship");
        this.registerIsConnector("FromMindLink");
        this.registerIsConnector("Generalization");
        this.registerIsConnector("GenericConnector");
        this.registerIsConnector("GenericResourceConnector");
        this.registerIsConnector("GlossaryFactConnector");
        this.registerIsConnector("GlossaryFactTypeAssociation");
        this.registerIsConnector("GovernBMMRelationship");
        this.registerIsConnector("GuideBMMRelationship");
        this.registerIsConnector("IdentifyBMMRelationship");
        this.registerIsConnector("ImplementBMMRelationship");
        this.registerIsConnector("Import");
        this.registerIsConnector("Include");
        this.registerIsConnector("Instantiation");
        // The connector name ends in "Connector", while the relationship set registers
        // "InteractionDiagramDurationConstraint" without that suffix. Each name answers true only
        // in its own set.
        this.registerIsConnector("InteractionDiagramDurationConstraintConnector");
        this.registerIsConnector("InteractionLifeLineLink");
        this.registerIsConnector("JudgeBMMRelationship");
        this.registerIsConnector("Link");
        this.registerIsConnector("LostMessage");
        this.registerIsConnector("MakeBMMRelationship");
        this.registerIsConnector("MakeOperativeBMMRelationship");
        this.registerIsConnector("ManageBMMRelationship");
        this.registerIsConnector("Manifestation");
        this.registerIsConnector("ManyToManyAssociation");
        this.registerIsConnector("ManyToManyRelationship");
        this.registerIsConnector("ManyToOneAssociation");
        this.registerIsConnector("ManyToOneRelationship");
        this.registerIsConnector("Merge");
        // Message is registered in both sets. Its shape variants, such as "CallMessage", are
        // connectors only.
        this.registerIsConnector("Message");
        this.registerIsConnector("MindConnector");
        this.registerIsConnector("MindLink");
        this.registerIsConnector("OCLine");
        this.registerIsConnector("ObjectFlow");
        this.registerIsConnector("Occurrence");
        this.registerIsConnector("OneToManyAssociation");
        this.registerIsConnector("OneToManyRelationship");
        this.registerIsConnector("OneToOneAssociation");
        this.registerIsConnector("OneToOneRelationship");
        this.registerIsConnector("PMProcessLink");
        this.registerIsConnector("Permission");
        this.registerIsConnector("ProvideBMMRelationship");
        this.registerIsConnector("ProvideImpetusBMMRelationship");
        this.registerIsConnector("QuantifyBMMRelationship");
        this.registerIsConnector("RQRefine");
        this.registerIsConnector("RQTrace");
        this.registerIsConnector("Realization");
        this.registerIsConnector("RealizeBMMRelationship");
        this.registerIsConnector("RecognizeBMMRelationship");
        this.registerIsConnector("RecursiveMessage");
        this.registerIsConnector("ReentrantMessage");
        this.registerIsConnector("Refine");
        this.registerIsConnector("Represents");
        this.registerIsConnector("RequireBMMRelationship");
        this.registerIsConnector("RequirementDerive");
        this.registerIsConnector("ResponsibleBMMRelationship");
        this.registerIsConnector("ReturnMessage");
        this.registerIsConnector("ReversedDeployment");
        this.registerIsConnector("ReversedRealization");
        this.registerIsConnector("ReversedStructuredUsage");
        this.registerIsConnector("RoleBinding");
        this.registerIsConnector("Satisfy");
        this.registerIsConnector("SelfMessage");
        this.registerIsConnector("SendMessage");
        // The deprecated message shapes are connectors just like the current ones, so
        // getAllConnectorShapeTypes includes them.
        this.registerIsConnector("SequenceCreateMessage_deprecated");
        this.registerIsConnector("SequenceDurationMessage_deprecated");
        this.registerIsConnector("SequenceRecursiveMessage_deprecated");
        this.registerIsConnector("SequenceSelfMessage_deprecated");
        this.registerIsConnector("SequenceTypeMessage");
        this.registerIsConnector("SignificantToBMMRelationship");
        this.registerIsConnector("SoaMLCategorization");
        this.registerIsConnector("SoaMLExpose");
        this.registerIsConnector("SoaMLServiceChannel");
        this.registerIsConnector("SourceBMMRelationship");
        this.registerIsConnector("StructuredConnector");
        this.registerIsConnector("SubConversationLink");
        this.registerIsConnector("Substitution");
        this.registerIsConnector("SupportAchievementBMMRelationship");
        this.registerIsConnector("SynchMessage_deprecated");
        this.registerIsConnector("SysMLAllocate");
        this.registerIsConnector("SysMLAssociationBlock");
        this.registerIsConnector("SysMLBindingConnector");
        this.registerIsConnector("SysMLConform");
        this.registerIsConnector("SysMLCopy");
        this.registerIsConnector("SysMLPartAssociation");
        this.registerIsConnector("SysMLReferenceAssociation");
        this.registerIsConnector("SysMLSharedAssociation");
        this.registerIsConnector("TerminateMessage");
        this.registerIsConnector("ToMindLink");
        this.registerIsConnector("Trace");
        this.registerIsConnector("Transition");
        this.registerIsConnector("Transition2");
        this.registerIsConnector("UninterpretedMessage");
        this.registerIsConnector("Usage");
        this.registerIsConnector("UseBMMRelationship");
        this.registerIsConnector("Verify");
        // The last connector name, lowercase like its shape table entry.
        // isConnector("DiagramContainment") returns false because matching is exact.
        this.registerIsConnector("diagramContainment");
    }


    /**
     * The given connector type is registered.
     *
     * @param shapeType
     */
    public void registerIsConnector(String shapeType) {
        // Adds one name. Adding a name that is already present, or null, goes through HashSet.add.
        // There is no matching removal method, so a connector registration lasts as long as this
        // object.
        _connectorCollection.add(shapeType);
    }

    /**
     * Allows the UI to make quick inquiries as to whether a given
     * diagram element shape is a connection.
     *
     * @param shapeType - shape type of a diagram element
     * @return true if the given shape type is a connection.
     */
    public boolean isConnector(String shapeType) {
        // HashSet.contains gives a constant-time expected check. An unregistered name, or null
        // when null was never added, returns false. The shape table is not consulted, so a name
        // can be a connector without having a class there.
        return _connectorCollection.contains(shapeType);
    }

    /**
     * Answer all shape types marked as connectors inside the registry.
     *
     * @return array of shape type strings
     */
    public String[] getAllConnectorShapeTypes() {
        // The generic type makes toArray return String[] directly. The array is a copy in hash
        // order, and for the constructor's registrations it holds 198 names.
        return _connectorCollection.toArray(new String[_connectorCollection.size()]);
    }


    // Holds the lookup table from model type names to schema class names.
    private void initModelTypeSchemaClassTable()
    {
        // The first schema entry. The map was created with capacity 1336, which rounds to 2048
        // buckets with a resize threshold of 1536. Keys are model type names, which differ from
        // shape type names in places, for example "BPGatewayAND" here versus "ANDBPGateway" as a
        // shape.
        _modelTypeSchemaClassTable.put("Abstraction", "v.bgcs");
                
        _modelTypeSchemaClassTable.put("AcceptEventAction", "v.bgct");
                
        // "Action" is a model type with no shape entry, so getSchemaClassByModelType("Action")
        // returns "v.bgcu" while getClassNameByShapeType("Action") returns null.
        _modelTypeSchemaClassTable.put("Action", "v.bgcu");

        _modelTypeSchemaClassTable.put("ActionScriptAttributeCodeDetail", "v.bgcv");
                
        _modelTypeSchemaClassTable.put("ActionScriptClassCodeDetail", "v.bgcw");
                
        _modelTypeSchemaClassTable.put("ActionScriptOperationCodeDetail", "v.bgcx");
                
        _modelTypeSchemaClassTable.put("ActionState", "v.bgcy");
                
        _modelTypeSchemaClassTable.put("ActionTypeCall", "v.bgcz");

        _modelTypeSchemaClassTable.put("ActionTypeCreate", "v.bgda");

        _modelTypeSchemaClassTable.put("ActionTypeDestroy", "v.bgdb");

        _modelTypeSchemaClassTable.put("ActionTypeReturn", "v.bgdc");

        _modelTypeSchemaClassTable.put("ActionTypeSend", "v.bgdd");

        _modelTypeSchemaClassTable.put("ActionTypeSequence", "v.bgde");

        _modelTypeSchemaClassTable.put("ActionTypeTerminate", "v.bgdf");

        _modelTypeSchemaClassTable.put("ActionTypeUninterpreted", "v.bgdg");

        _modelTypeSchemaClassTable.put("Activation", "v.bgdh");


        // Values are not assigned in key order: "Activity" gets "v.bgdl", while "ActivityAction"
        // on the next line gets "v.bgdi". Code must not guess a class name from a neighbouring
        // key.
        _modelTypeSchemaClassTable.put("Activity", "v.bgdl");

        _modelTypeSchemaClassTable.put("ActivityAction", "v.bgdi");

        _modelTypeSchemaClassTable.put("ActivityEdgeConnector", "v.bgdj");

        _modelTypeSchemaClassTable.put("ActivityFinalNode", "v.bgdk");

        _modelTypeSchemaClassTable.put("ActivityObject", "v.bgdn");


        _modelTypeSchemaClassTable.put("ActivityObjectFlow", "v.bgdm");

        _modelTypeSchemaClassTable.put("ActivityParameter", "v.bgdo");

        _modelTypeSchemaClassTable.put("ActivityParameterNode", "v.bgdp");

        _modelTypeSchemaClassTable.put("ActivityPartition", "v.bgdq");

        _modelTypeSchemaClassTable.put("ActivitySwimlane2", "v.bgdr");


        // "Actor" → "v.bgdt". The shape table maps the same name to "v.bllo", so the two lookups
        // must not be mixed up.
        _modelTypeSchemaClassTable.put("Actor", "v.bgdt");

        _modelTypeSchemaClassTable.put("ActorGoal", "v.bgds");

        _modelTypeSchemaClassTable.put("Alias", "v.bgdu");

        _modelTypeSchemaClassTable.put("AnalysisComposition", "v.bgdv");
                
        _modelTypeSchemaClassTable.put("AnalysisDiagramGroupNode", "v.bgdw");
                
        _modelTypeSchemaClassTable.put("AnalysisDiagramNode", "v.bgdx");
                
        _modelTypeSchemaClassTable.put("AnalysisDiagramTransitor", "v.bgdy");
                
        _modelTypeSchemaClassTable.put("AnalysisLogicalView", "v.bgea");
                
        _modelTypeSchemaClassTable.put("AnalysisLogicalViewGroupNode", "v.bgdz");
                
        _modelTypeSchemaClassTable.put("AnalysisLogicalViewNode", "v.bgeb");
                
        _modelTypeSchemaClassTable.put("AnalysisModelGroupNode", "v.bgec");
                
        _modelTypeSchemaClassTable.put("AnalysisModelNode", "v.bged");
                
        _modelTypeSchemaClassTable.put("AnalysisParentChild", "v.bgee");
                
        _modelTypeSchemaClassTable.put("AnalysisReference", "v.bgef");
                
        _modelTypeSchemaClassTable.put("AnalysisRelationship", "v.bgeg");
                
        _modelTypeSchemaClassTable.put("AnalysisSubDiagram", "v.bgeh");
                
        _modelTypeSchemaClassTable.put("AnalysisTransitor", "v.bgei");
                
        _modelTypeSchemaClassTable.put("AnalysisUsed", "v.bgej");
                
        _modelTypeSchemaClassTable.put("AnalysisView", "v.bgel");
                
        _modelTypeSchemaClassTable.put("AnalysisViewGroupNode", "v.bgek");
                
        _modelTypeSchemaClassTable.put("AnalysisViewNode", "v.bgem");
                
        _modelTypeSchemaClassTable.put("Anchor", "v.bgen");

        _modelTypeSchemaClassTable.put("AnyTrigger", "v.bgeo");

        _modelTypeSchemaClassTable.put("ArchiMateAccess", "v.bgep");
                
        _modelTypeSchemaClassTable.put("ArchiMateAggregation", "v.bgeq");
                
        _modelTypeSchemaClassTable.put("ArchiMateApplicationCollaboration", "v.bger");
                
        _modelTypeSchemaClassTable.put("ArchiMateApplicationComponent", "v.bges");
                
        _modelTypeSchemaClassTable.put("ArchiMateApplicationFunction", "v.bget");
                
        _modelTypeSchemaClassTable.put("ArchiMateApplicationInteraction", "v.bgeu");
                
        _modelTypeSchemaClassTable.put("ArchiMateApplicationInterface", "v.bgev");
                
        _modelTypeSchemaClassTable.put("ArchiMateApplicationService", "v.bgew");
                
        _modelTypeSchemaClassTable.put("ArchiMateArtifact", "v.bgex");
                
        _modelTypeSchemaClassTable.put("ArchiMateAssessment", "v.bgey");
                
        _modelTypeSchemaClassTable.put("ArchiMateAssignment", "v.bgez");
                
        _modelTypeSchemaClassTable.put("ArchiMateAssociation", "v.bgfa");
                
        _modelTypeSchemaClassTable.put("ArchiMateBusinessActor", "v.bgfb");
                
        _modelTypeSchemaClassTable.put("ArchiMateBusinessCollaboration", "v.bgfc");
                
        _modelTypeSchemaClassTable.put("ArchiMateBusinessEvent", "v.bgfd");
                
        _modelTypeSchemaClassTable.put("ArchiMateBusinessFunction", "v.bgfe");
                
        _modelTypeSchemaClassTable.put("ArchiMateBusinessInteraction", "v.bgff");
                
        _modelTypeSchemaClassTable.put("ArchiMateBusinessInterface", "v.bgfg");
                
        _modelTypeSchemaClassTable.put("ArchiMateBusinessObject", "v.bgfh");
                
        _modelTypeSchemaClassTable.put("ArchiMateBusinessProcess", "v.bgfi");
                
        _modelTypeSchemaClassTable.put("ArchiMateBusinessRole", "v.bgfj");
                
        _modelTypeSchemaClassTable.put("ArchiMateBusinessService", "v.bgfk");
                
        _modelTypeSchemaClassTable.put("ArchiMateCommunicationPath", "v.bgfm");
                
        _modelTypeSchemaClassTable.put("ArchiMateCommunicationPathBox", "v.bgfl");
                
        _modelTypeSchemaClassTable.put("ArchiMateComposition", "v.bgfn");
                
        _modelTypeSchemaClassTable.put("ArchiMateConstraint", "v.bgfo");
                
        _modelTypeSchemaClassTable.put("ArchiMateContract", "v.bgfp");
                
        _modelTypeSchemaClassTable.put("ArchiMateDataObject", "v.bgfq");
                
        _modelTypeSchemaClassTable.put("ArchiMateDeliverable", "v.bgfr");
                
        _modelTypeSchemaClassTable.put("ArchiMateDerived", "v.bgfs");
                
        _modelTypeSchemaClassTable.put("ArchiMateDevice", "v.bgft");
                
        _modelTypeSchemaClassTable.put("ArchiMateDriver", "v.bgfu");

        _modelTypeSchemaClassTable.put("ArchiMateFlow", "v.bgfv");
                
        _modelTypeSchemaClassTable.put("ArchiMateGap", "v.bgfw");
                
        _modelTypeSchemaClassTable.put("ArchiMateGoal", "v.bgfx");
                
        _modelTypeSchemaClassTable.put("ArchiMateGrouping", "v.bgfy");
                
        _modelTypeSchemaClassTable.put("ArchiMateInfluence", "v.bgfz");
                
        _modelTypeSchemaClassTable.put("ArchiMateInfrastructureFunction", "v.bgga");
                
        _modelTypeSchemaClassTable.put("ArchiMateInfrastructureInterface", "v.bggb");
                
        _modelTypeSchemaClassTable.put("ArchiMateInfrastructureService", "v.bggc");
                
        _modelTypeSchemaClassTable.put("ArchiMateJunction", "v.bggd");
                
        _modelTypeSchemaClassTable.put("ArchiMateLocation", "v.bgge");
                
        _modelTypeSchemaClassTable.put("ArchiMateMeaning", "v.bggf");
                
        _modelTypeSchemaClassTable.put("ArchiMateNetwork", "v.bggh");
                
        _modelTypeSchemaClassTable.put("ArchiMateNetworkBox", "v.bggg");
                
        _modelTypeSchemaClassTable.put("ArchiMateNode", "v.bggi");
                
        _modelTypeSchemaClassTable.put("ArchiMatePlateau", "v.bggj");
                
        _modelTypeSchemaClassTable.put("ArchiMatePrinciple", "v.bggk");
                
        _modelTypeSchemaClassTable.put("ArchiMateProduct", "v.bggl");
                
        _modelTypeSchemaClassTable.put("ArchiMateProvide", "v.bggm");
                
        _modelTypeSchemaClassTable.put("ArchiMateRealization", "v.bggn");

        _modelTypeSchemaClassTable.put("ArchiMateRepresentation", "v.bggo");

        _modelTypeSchemaClassTable.put("ArchiMateRequire", "v.bggp");

        _modelTypeSchemaClassTable.put("ArchiMateRequirement", "v.bggq");

        _modelTypeSchemaClassTable.put("ArchiMateSpecialization", "v.bggr");

        _modelTypeSchemaClassTable.put("ArchiMateStakeholder", "v.bggs");

        _modelTypeSchemaClassTable.put("ArchiMateSystemSoftware", "v.bggt");

        _modelTypeSchemaClassTable.put("ArchiMateTriggering", "v.bggu");

        _modelTypeSchemaClassTable.put("ArchiMateUsedBy", "v.bggv");

        _modelTypeSchemaClassTable.put("ArchiMateValue", "v.bggw");

        _modelTypeSchemaClassTable.put("ArchiMateWorkPackage", "v.bggx");

        _modelTypeSchemaClassTable.put("Artifact", "v.bggy");


        // "Association" → "v.bghc". It is also in the relationship set, so
        // isRelationshipModelType("Association") is true.
        _modelTypeSchemaClassTable.put("Association", "v.bghc");

        _modelTypeSchemaClassTable.put("AssociationClass", "v.bggz");

        _modelTypeSchemaClassTable.put("AssociationEnd", "v.bgha");

        _modelTypeSchemaClassTable.put("AssociationEndPropertyStrings", "v.bghb");


        // "Attribute" is only a model type; no shape entry has this exact name.
        // getSchemaClassByModelType("Attribute") returns "v.bghe".
        _modelTypeSchemaClassTable.put("Attribute", "v.bghe");

        _modelTypeSchemaClassTable.put("AttributeLink", "v.bghd");

        _modelTypeSchemaClassTable.put("AutoAttributeTypeModel", "v.bghg");

        _modelTypeSchemaClassTable.put("AutoAttributeTypeModelContainer", "v.bghf");

        _modelTypeSchemaClassTable.put("AutoColumnTypeModel", "v.bghi");

        _modelTypeSchemaClassTable.put("AutoColumnTypeModelContainer", "v.bghh");

        _modelTypeSchemaClassTable.put("BMMAssessment", "v.bghl");


        _modelTypeSchemaClassTable.put("BMMAssessmentCategory", "v.bghk");

        _modelTypeSchemaClassTable.put("BMMAssessmentCategoryContainer", "v.bghj");

        _modelTypeSchemaClassTable.put("BMMAsset", "v.bgho");

        _modelTypeSchemaClassTable.put("BMMAssetCategory", "v.bghn");

        _modelTypeSchemaClassTable.put("BMMAssetCategoryContainer", "v.bghm");

        _modelTypeSchemaClassTable.put("BMMBusinessPolicy", "v.bghp");

        _modelTypeSchemaClassTable.put("BMMBusinessProcess", "v.bghq");

        _modelTypeSchemaClassTable.put("BMMBusinessRuleEnforcementLevel", "v.bghs");

        _modelTypeSchemaClassTable.put("BMMBusinessRuleEnforcementLevelContainer", "v.bghr");

        _modelTypeSchemaClassTable.put("BMMComposition", "v.bght");

        _modelTypeSchemaClassTable.put("BMMEnd", "v.bghu");

        _modelTypeSchemaClassTable.put("BMMExternalInfluencer", "v.bghv");

        _modelTypeSchemaClassTable.put("BMMGoal", "v.bghw");


        _modelTypeSchemaClassTable.put("BMMInfluencerCategory", "v.bghy");

        _modelTypeSchemaClassTable.put("BMMInfluencerCategoryContainer", "v.bghx");

        _modelTypeSchemaClassTable.put("BMMInfluencingOrganization", "v.bgib");

        _modelTypeSchemaClassTable.put("BMMInfluencingOrganizationCategory", "v.bgia");

        _modelTypeSchemaClassTable.put("BMMInfluencingOrganizationCategoryContainer", "v.bghz");

        _modelTypeSchemaClassTable.put("BMMInternalInfluencer", "v.bgic");

        _modelTypeSchemaClassTable.put("BMMLiability", "v.bgid");

        _modelTypeSchemaClassTable.put("BMMMeans", "v.bgie");

        _modelTypeSchemaClassTable.put("BMMMission", "v.bgif");

        _modelTypeSchemaClassTable.put("BMMObjective", "v.bgig");


        _modelTypeSchemaClassTable.put("BMMOrganizationUnit", "v.bgij");

        _modelTypeSchemaClassTable.put("BMMOrganizationUnitCategory", "v.bgii");

        _modelTypeSchemaClassTable.put("BMMOrganizationUnitCategoryContainer", "v.bgih");

        _modelTypeSchemaClassTable.put("BMMPotentialReward", "v.bgik");

        _modelTypeSchemaClassTable.put("BMMRelationship", "v.bgil");

        _modelTypeSchemaClassTable.put("BMMRisk", "v.bgim");

        _modelTypeSchemaClassTable.put("BMMStrategy", "v.bgin");

        _modelTypeSchemaClassTable.put("BMMTactic", "v.bgio");

        _modelTypeSchemaClassTable.put("BMMVision", "v.bgip");

        _modelTypeSchemaClassTable.put("BPActivityResource", "v.bgiq");

        _modelTypeSchemaClassTable.put("BPAssignment", "v.bgir");

        _modelTypeSchemaClassTable.put("BPAssociation", "v.bgis");

        _modelTypeSchemaClassTable.put("BPAuditing", "v.bgit");


        _modelTypeSchemaClassTable.put("BPBusinessRuleTask", "v.bgiu");

        _modelTypeSchemaClassTable.put("BPCallActivity", "v.bgiv");

        _modelTypeSchemaClassTable.put("BPCallChoreographyActivity", "v.bgiw");

        _modelTypeSchemaClassTable.put("BPCancelResult", "v.bgix");

        _modelTypeSchemaClassTable.put("BPCancelTrigger", "v.bgiy");

        _modelTypeSchemaClassTable.put("BPCategory", "v.bgiz");

        _modelTypeSchemaClassTable.put("BPCategoryValue", "v.bgja");

        _modelTypeSchemaClassTable.put("BPChoreographySubProcess", "v.bgjb");

        _modelTypeSchemaClassTable.put("BPChoreographyTask", "v.bgjc");


        _modelTypeSchemaClassTable.put("BPCompensationResult", "v.bgjd");


        _modelTypeSchemaClassTable.put("BPCompensationTrigger", "v.bgje");


        _modelTypeSchemaClassTable.put("BPCorrelationKey", "v.bgjf");


        _modelTypeSchemaClassTable.put("BPCorrelationProperty", "v.bgjg");


        _modelTypeSchemaClassTable.put("BPCorrelationPropertyRetrievalExpression", "v.bgjh");


        // The key is spelled "BPDSimulacianDetails" and must be passed exactly as written to get
        // "v.bgji".
        _modelTypeSchemaClassTable.put("BPDSimulacianDetails", "v.bgji");


        _modelTypeSchemaClassTable.put("BPDataAssociation", "v.bgjj");

        _modelTypeSchemaClassTable.put("BPDataInput", "v.bgjk");

        _modelTypeSchemaClassTable.put("BPDataObject", "v.bgjl");

        _modelTypeSchemaClassTable.put("BPDataObjectState", "v.bgjm");

        _modelTypeSchemaClassTable.put("BPDataOutput", "v.bgjn");


        _modelTypeSchemaClassTable.put("BPDataStore", "v.bgjo");


        _modelTypeSchemaClassTable.put("BPELAssignmentFromExpression", "v.bgjp");


        _modelTypeSchemaClassTable.put("BPELAssignmentFromPartnerLink", "v.bgjq");


        _modelTypeSchemaClassTable.put("BPELAssignmentFromProperty", "v.bgjr");


        _modelTypeSchemaClassTable.put("BPELAssignmentFromVariable", "v.bgjs");


        _modelTypeSchemaClassTable.put("BPELAssignmentToPartnerLink", "v.bgjt");


        _modelTypeSchemaClassTable.put("BPELAssignmentToProperty", "v.bgju");


        _modelTypeSchemaClassTable.put("BPELAssignmentToVariable", "v.bgjv");


        _modelTypeSchemaClassTable.put("BPELCorrelation", "v.bgjw");

        _modelTypeSchemaClassTable.put("BPELCorrelationSet", "v.bgjx");

        _modelTypeSchemaClassTable.put("BPELElementPart", "v.bgjy");


        _modelTypeSchemaClassTable.put("BPELElementProperty", "v.bgjz");


        _modelTypeSchemaClassTable.put("BPELNamespaceMap", "v.bgka");


        _modelTypeSchemaClassTable.put("BPELOperation", "v.bgkb");


        _modelTypeSchemaClassTable.put("BPELPart", "v.bgkc");


        _modelTypeSchemaClassTable.put("BPELPartnerLink", "v.bgkd");


        _modelTypeSchemaClassTable.put("BPELPartnerLinkType", "v.bgke");


        _modelTypeSchemaClassTable.put("BPELPortType", "v.bgkf");


        _modelTypeSchemaClassTable.put("BPELPropertyAlias", "v.bgkg");


        _modelTypeSchemaClassTable.put("BPELSchema", "v.bgkh");


        _modelTypeSchemaClassTable.put("BPELTypePart", "v.bgki");


        _modelTypeSchemaClassTable.put("BPELTypeProperty", "v.bgkj");


        _modelTypeSchemaClassTable.put("BPELVariable", "v.bgkk");


        _modelTypeSchemaClassTable.put("BPELXML", "v.bgkl");


        _modelTypeSchemaClassTable.put("BPEmbeddedSubProcess", "v.bgkm");

        _modelTypeSchemaClassTable.put("BPEndEvent", "v.bgkn");

        _modelTypeSchemaClassTable.put("BPEntity", "v.bgko");

        _modelTypeSchemaClassTable.put("BPEntityParticipant", "v.bgkp");

        _modelTypeSchemaClassTable.put("BPError", "v.bgkq");

        _modelTypeSchemaClassTable.put("BPErrorResult", "v.bgkr");

        _modelTypeSchemaClassTable.put("BPErrorTrigger", "v.bgks");

        _modelTypeSchemaClassTable.put("BPEscalationResult", "v.bgkt");

        _modelTypeSchemaClassTable.put("BPEscalationTrigger", "v.bgku");

        _modelTypeSchemaClassTable.put("BPFlowObjectSimulacianModel", "v.bgkv");


        _modelTypeSchemaClassTable.put("BPFormalExpression", "v.bgkw");


        _modelTypeSchemaClassTable.put("BPGate", "v.bgkx");


        // "BPGateway" → "v.bglc". Its variants in this table are "BPGatewayAND",
        // "BPGatewayComplex", "BPGatewayDataBasedXOR", "BPGatewayEventBasedXOR" and "BPGatewayOR",
        // each with its own class.
        _modelTypeSchemaClassTable.put("BPGateway", "v.bglc");

        _modelTypeSchemaClassTable.put("BPGatewayAND", "v.bgky");

        _modelTypeSchemaClassTable.put("BPGatewayComplex", "v.bgkz");

        _modelTypeSchemaClassTable.put("BPGatewayDataBasedXOR", "v.bgla");

        _modelTypeSchemaClassTable.put("BPGatewayEventBasedXOR", "v.bglb");


        _modelTypeSchemaClassTable.put("BPGatewayOR", "v.bgld");

        _modelTypeSchemaClassTable.put("BPGroup", "v.bgle");

        _modelTypeSchemaClassTable.put("BPHumanPerformer", "v.bglf");

        _modelTypeSchemaClassTable.put("BPImplBusinessRule", "v.bglg");

        _modelTypeSchemaClassTable.put("BPImplHumanTaskWebService", "v.bglh");

        _modelTypeSchemaClassTable.put("BPImplOther", "v.bgli");

        _modelTypeSchemaClassTable.put("BPImplWebService", "v.bglj");


        _modelTypeSchemaClassTable.put("BPImport", "v.bglk");


        _modelTypeSchemaClassTable.put("BPIndependentSubProcess", "v.bgll");


        _modelTypeSchemaClassTable.put("BPInput", "v.bgln");


        _modelTypeSchemaClassTable.put("BPInputElement", "v.bglm");


        _modelTypeSchemaClassTable.put("BPIntermediateEvent", "v.bglo");


        _modelTypeSchemaClassTable.put("BPItemDefinition", "v.bglp");


        _modelTypeSchemaClassTable.put("BPLane", "v.bglq");


        _modelTypeSchemaClassTable.put("BPLinkResult", "v.bglr");


        _modelTypeSchemaClassTable.put("BPLinkTrigger", "v.bgls");


        _modelTypeSchemaClassTable.put("BPLoopMultiInstance", "v.bglt");


        _modelTypeSchemaClassTable.put("BPLoopStandard", "v.bglu");


        _modelTypeSchemaClassTable.put("BPMIFlowConditionAll", "v.bglv");


        _modelTypeSchemaClassTable.put("BPMIFlowConditionComplex", "v.bglw");


        _modelTypeSchemaClassTable.put("BPMIFlowConditionOne", "v.bglx");


        _modelTypeSchemaClassTable.put("BPMIOrderingParallel", "v.bgly");


        _modelTypeSchemaClassTable.put("BPMIOrderingSequential", "v.bglz");


        _modelTypeSchemaClassTable.put("BPManualTask", "v.bgma");


        _modelTypeSchemaClassTable.put("BPMessage", "v.bgmc");

        _modelTypeSchemaClassTable.put("BPMessageFlow", "v.bgmb");


        _modelTypeSchemaClassTable.put("BPMessageResult", "v.bgmd");


        _modelTypeSchemaClassTable.put("BPMessageTrigger", "v.bgme");


        _modelTypeSchemaClassTable.put("BPMonitoring", "v.bgmf");


        _modelTypeSchemaClassTable.put("BPMultipleResult", "v.bgmg");


        _modelTypeSchemaClassTable.put("BPMultipleTrigger", "v.bgmh");


        _modelTypeSchemaClassTable.put("BPOutput", "v.bgmj");


        _modelTypeSchemaClassTable.put("BPOutputElement", "v.bgmi");


        _modelTypeSchemaClassTable.put("BPParallelMultipleTrigger", "v.bgmk");


        _modelTypeSchemaClassTable.put("BPParticipant", "v.bgmm");

        _modelTypeSchemaClassTable.put("BPParticipantAssociation", "v.bgml");


        _modelTypeSchemaClassTable.put("BPParticipantMultiplicity", "v.bgmn");


        _modelTypeSchemaClassTable.put("BPPerformer", "v.bgmo");


        _modelTypeSchemaClassTable.put("BPPool", "v.bgmq");

        _modelTypeSchemaClassTable.put("BPPoolLaneSimulacianModel", "v.bgmp");


        _modelTypeSchemaClassTable.put("BPPotentialOwner", "v.bgmr");


        _modelTypeSchemaClassTable.put("BPProcedure", "v.bgms");


        _modelTypeSchemaClassTable.put("BPProcedureStep", "v.bgmt");


        _modelTypeSchemaClassTable.put("BPProcess", "v.bgmu");


        _modelTypeSchemaClassTable.put("BPProperty", "v.bgmv");


        _modelTypeSchemaClassTable.put("BPReceiveTask", "v.bgmw");


        _modelTypeSchemaClassTable.put("BPReferenceSubProcess", "v.bgmx");


        _modelTypeSchemaClassTable.put("BPReferenceTask", "v.bgmy");


        _modelTypeSchemaClassTable.put("BPResource", "v.bgna");


        _modelTypeSchemaClassTable.put("BPResourceAssignmentExpression", "v.bgmz");


        _modelTypeSchemaClassTable.put("BPResourceParameter", "v.bgnc");


        _modelTypeSchemaClassTable.put("BPResourceParameterBinding", "v.bgnb");


        _modelTypeSchemaClassTable.put("BPRole", "v.bgnd");


        _modelTypeSchemaClassTable.put("BPRoleParticipant", "v.bgne");


        _modelTypeSchemaClassTable.put("BPRule", "v.bgnf");


        _modelTypeSchemaClassTable.put("BPRuleTrigger", "v.bgng");


        _modelTypeSchemaClassTable.put("BPScriptTask", "v.bgnh");


        _modelTypeSchemaClassTable.put("BPSendTask", "v.bgni");


        _modelTypeSchemaClassTable.put("BPSequenceFlow", "v.bgnj");


        _modelTypeSchemaClassTable.put("BPServiceTask", "v.bgnk");


        _modelTypeSchemaClassTable.put("BPSignalResult", "v.bgnl");


        _modelTypeSchemaClassTable.put("BPSignalTrigger", "v.bgnm");


        _modelTypeSchemaClassTable.put("BPSimContainer", "v.bgnn");


        _modelTypeSchemaClassTable.put("BPSimDecision", "v.bgno");


        _modelTypeSchemaClassTable.put("BPSimInput", "v.bgnq");

        _modelTypeSchemaClassTable.put("BPSimInputGroup", "v.bgnp");

        _modelTypeSchemaClassTable.put("BPSimInputProfile", "v.bgnr");


        _modelTypeSchemaClassTable.put("BPSimProfile", "v.bgnt");


        _modelTypeSchemaClassTable.put("BPSimProfileGroup", "v.bgns");


        _modelTypeSchemaClassTable.put("BPSimRequiredResource", "v.bgnu");


        _modelTypeSchemaClassTable.put("BPSimResource", "v.bgnw");

        _modelTypeSchemaClassTable.put("BPSimResourceGroup", "v.bgnv");

        _modelTypeSchemaClassTable.put("BPSimResourceProfile", "v.bgnx");


        _modelTypeSchemaClassTable.put("BPStartEvent", "v.bgny");


        _modelTypeSchemaClassTable.put("BPSubProcess", "v.bgnz");


        _modelTypeSchemaClassTable.put("BPTask", "v.bgoa");


        _modelTypeSchemaClassTable.put("BPTerminateResult", "v.bgob");


        _modelTypeSchemaClassTable.put("BPTextAnnotation", "v.bgoc");


        _modelTypeSchemaClassTable.put("BPTimerTrigger", "v.bgod");


        _modelTypeSchemaClassTable.put("BPTransaction", "v.bgoe");


        _modelTypeSchemaClassTable.put("BPUserTask", "v.bgof");


        _modelTypeSchemaClassTable.put("BPWSPartnerLinkType", "v.bgog");


        _modelTypeSchemaClassTable.put("BPWSProperty", "v.bgoi");

        _modelTypeSchemaClassTable.put("BPWSPropertyAlias", "v.bgoh");


        _modelTypeSchemaClassTable.put("BPWSQuery", "v.bgoj");


        _modelTypeSchemaClassTable.put("BPWSRole", "v.bgok");


        _modelTypeSchemaClassTable.put("BRKeyword", "v.bgol");

        _modelTypeSchemaClassTable.put("BRKeywords", "v.bgom");


        _modelTypeSchemaClassTable.put("BindingDependency", "v.bgoo");


        _modelTypeSchemaClassTable.put("Bookmark", "v.bgoq");

        _modelTypeSchemaClassTable.put("BookmarkFolder", "v.bgop");

        _modelTypeSchemaClassTable.put("BrainstormNote", "v.bgor");

        _modelTypeSchemaClassTable.put("BrainstormNoteTag", "v.bgot");

        _modelTypeSchemaClassTable.put("BrainstormNoteTagContainer", "v.bgos");

        _modelTypeSchemaClassTable.put("BusinessRule", "v.bgow");

        _modelTypeSchemaClassTable.put("BusinessRuleAssociation", "v.bgou");

        _modelTypeSchemaClassTable.put("BusinessRuleGroup", "v.bgov");

        _modelTypeSchemaClassTable.put("CPPAttributeCodeDetail", "v.bgox");

        _modelTypeSchemaClassTable.put("CPPOperationCodeDetail", "v.bgoy");

        _modelTypeSchemaClassTable.put("CPPParameterCodeDetail", "v.bgoz");

        _modelTypeSchemaClassTable.put("CRCAttribute", "v.bgpa");

        _modelTypeSchemaClassTable.put("CRCCard", "v.bgpb");

        _modelTypeSchemaClassTable.put("CRCResponsibility", "v.bgpc");

        _modelTypeSchemaClassTable.put("CallBehaviorAction", "v.bgpd");

        _modelTypeSchemaClassTable.put("CallConversation", "v.bgpe");

        _modelTypeSchemaClassTable.put("CallOperationAction", "v.bgpf");

        _modelTypeSchemaClassTable.put("CallState", "v.bgpg");

        _modelTypeSchemaClassTable.put("CallTrigger", "v.bgph");

        _modelTypeSchemaClassTable.put("Callout", "v.bgpi");

        _modelTypeSchemaClassTable.put("CandidateItem", "v.bgpj");

        _modelTypeSchemaClassTable.put("CentralBufferNode", "v.bgpk");

        _modelTypeSchemaClassTable.put("ChangeTrigger", "v.bgpl");

        _modelTypeSchemaClassTable.put("ChartCode", "v.bgpm");

        _modelTypeSchemaClassTable.put("ChartHeader", "v.bgpo");

        _modelTypeSchemaClassTable.put("ChartHeaderContainer", "v.bgpn");

        _modelTypeSchemaClassTable.put("ChartItem", "v.bgpp");

        _modelTypeSchemaClassTable.put("ChartRelationship", "v.bgpq");

        _modelTypeSchemaClassTable.put("ChartType", "v.bgps");

        _modelTypeSchemaClassTable.put("ChartTypeContainer", "v.bgpr");

        _modelTypeSchemaClassTable.put("CheckListItem", "v.bgpu");

        _modelTypeSchemaClassTable.put("CheckListItemContainer", "v.bgpt");

        _modelTypeSchemaClassTable.put("Choice", "v.bgpv");

        // "Class" → "v.bgpw" here. This value is independent of the shape table's "v.blqz" for the
        // same key.
        _modelTypeSchemaClassTable.put("Class", "v.bgpw");

        _modelTypeSchemaClassTable.put("Clause", "v.bgpx");

        _modelTypeSchemaClassTable.put("Collaboration", "v.bgpz");

        _modelTypeSchemaClassTable.put("Collaboration2", "v.bgpy");

        _modelTypeSchemaClassTable.put("CollaborationOccurrence", "v.bgqa");

        _modelTypeSchemaClassTable.put("Column", "v.bgqb");

        _modelTypeSchemaClassTable.put("CombinedFragment", "v.bgqc");

        _modelTypeSchemaClassTable.put("Comment", "v.bgqd");

        _modelTypeSchemaClassTable.put("Component", "v.bgqf");

        _modelTypeSchemaClassTable.put("ComponentInstance", "v.bgqe");

        _modelTypeSchemaClassTable.put("ComponentObject", "v.bgqg");

        _modelTypeSchemaClassTable.put("CompositeAssociationDBColumn", "v.bgqh");

        _modelTypeSchemaClassTable.put("CompositeDBTableDBColumn", "v.bgqi");

        _modelTypeSchemaClassTable.put("CompositeDBTableForeignKey", "v.bgqj");

        _modelTypeSchemaClassTable.put("CompositeValueSpecification", "v.bgqk");

        _modelTypeSchemaClassTable.put("Concurrent", "v.bgql");

        _modelTypeSchemaClassTable.put("ConcurrentState", "v.bgqm");

        _modelTypeSchemaClassTable.put("ConcurrentStateRegion", "v.bgqn");

        _modelTypeSchemaClassTable.put("ConditionalNode", "v.bgqo");

        // "Connector" is a model type and a relationship model type, but it is not a registered
        // shape type or connector shape type.
        _modelTypeSchemaClassTable.put("Connector", "v.bgqt");

        _modelTypeSchemaClassTable.put("ConnectorEnd", "v.bgqs");

        _modelTypeSchemaClassTable.put("Constraint", "v.bgqv");

        _modelTypeSchemaClassTable.put("ConstraintElement", "v.bgqu");

        _modelTypeSchemaClassTable.put("Continuation", "v.bgqw");

        _modelTypeSchemaClassTable.put("ControlFlow", "v.bgqx");

        _modelTypeSchemaClassTable.put("ConversationCommunication", "v.bgqy");

        _modelTypeSchemaClassTable.put("ConversationContainer", "v.bgqz");

        _modelTypeSchemaClassTable.put("ConversationLink", "v.bgra");

        _modelTypeSchemaClassTable.put("DBCheckConstraint", "v.bgrd");

        _modelTypeSchemaClassTable.put("DBCheckConstraintDomain", "v.bgrb");

        _modelTypeSchemaClassTable.put("DBCheckConstraintDomainRelationship", "v.bgrc");

        _modelTypeSchemaClassTable.put("DBColumn", "v.bgri");

        _modelTypeSchemaClassTable.put("DBColumnDomain", "v.bgrf");

        _modelTypeSchemaClassTable.put("DBColumnDomainContainer", "v.bgre");

        _modelTypeSchemaClassTable.put("DBColumnDomainRefRelationship", "v.bgrg");

        _modelTypeSchemaClassTable.put("DBColumnDomainRelationship", "v.bgrh");

        _modelTypeSchemaClassTable.put("DBColumnOption", "v.bgrj");

        _modelTypeSchemaClassTable.put("DBColumnOrder", "v.bgrm");

        _modelTypeSchemaClassTable.put("DBColumnOrderDomain", "v.bgrk");

        _modelTypeSchemaClassTable.put("DBColumnOrderDomainRelationship", "v.bgrl");

        _modelTypeSchemaClassTable.put("DBColumnUserType", "v.bgrp");

        _modelTypeSchemaClassTable.put("DBColumnUserTypeDomain", "v.bgrn");

        _modelTypeSchemaClassTable.put("DBColumnUserTypeDomainRelationship", "v.bgro");

        _modelTypeSchemaClassTable.put("DBForeignKey", "v.bgrr");

        _modelTypeSchemaClassTable.put("DBForeignKeyConstraint", "v.bgrq");

        _modelTypeSchemaClassTable.put("DBFullTextIndex", "v.bgrs");

        _modelTypeSchemaClassTable.put("DBIndex", "v.bgrv");

        _modelTypeSchemaClassTable.put("DBIndexDomain", "v.bgrt");

        _modelTypeSchemaClassTable.put("DBIndexDomainRelationship", "v.bgru");

        _modelTypeSchemaClassTable.put("DBSequence", "v.bgrw");

        _modelTypeSchemaClassTable.put("DBTable", "v.bgsa");

        _modelTypeSchemaClassTable.put("DBTableDomain", "v.bgry");

        _modelTypeSchemaClassTable.put("DBTableDomainContainer", "v.bgrx");

        _modelTypeSchemaClassTable.put("DBTableDomainRelationship", "v.bgrz");

        _modelTypeSchemaClassTable.put("DBTrigger", "v.bgsc");

        _modelTypeSchemaClassTable.put("DBTriggerContainer", "v.bgsb");

        _modelTypeSchemaClassTable.put("DBUniqueConstraint", "v.bgsf");

        _modelTypeSchemaClassTable.put("DBUniqueConstraintDomain", "v.bgsd");

        _modelTypeSchemaClassTable.put("DBUniqueConstraintDomainRelationship", "v.bgse");

        _modelTypeSchemaClassTable.put("DBView", "v.bgsk");

        _modelTypeSchemaClassTable.put("DBViewColumn", "v.bgsg");

        _modelTypeSchemaClassTable.put("DBViewFilter", "v.bgsi");

        _modelTypeSchemaClassTable.put("DBViewFilterGroup", "v.bgsh");

        _modelTypeSchemaClassTable.put("DBViewJoin", "v.bgsj");

        _modelTypeSchemaClassTable.put("DBViewSortBy", "v.bgsm");

        _modelTypeSchemaClassTable.put("DBViewSortByColumn", "v.bgsl");

        _modelTypeSchemaClassTable.put("DBViewTable", "v.bgsn");

        _modelTypeSchemaClassTable.put("DFDataFlow", "v.bgso");

        _modelTypeSchemaClassTable.put("DFDataStore", "v.bgsp");

        _modelTypeSchemaClassTable.put("DFExternalEntity", "v.bgsq");

        _modelTypeSchemaClassTable.put("DFProcess", "v.bgsr");

        _modelTypeSchemaClassTable.put("DMBusinessDecision", "v.bgss");

        _modelTypeSchemaClassTable.put("DMBusinessLogicInstance", "v.bgst");

        _modelTypeSchemaClassTable.put("DMConclusionValue", "v.bgsu");

        _modelTypeSchemaClassTable.put("DMCondition", "v.bgsw");

        _modelTypeSchemaClassTable.put("DMConditionCell", "v.bgsv");

        _modelTypeSchemaClassTable.put("DMConditionOperatorValueContainer", "v.bgsx");

        _modelTypeSchemaClassTable.put("DMConditionResultValueContainer", "v.bgsy");

        _modelTypeSchemaClassTable.put("DMDecisionRuleFamilyRelationship", "v.bgsz");

        _modelTypeSchemaClassTable.put("DMInfluence", "v.bgta");

        _modelTypeSchemaClassTable.put("DMRuleFamily", "v.bgtb");

        _modelTypeSchemaClassTable.put("DMSubConditionCell", "v.bgtc");

        _modelTypeSchemaClassTable.put("DTBAction", "v.bgtd");

        _modelTypeSchemaClassTable.put("DTBCondition", "v.bgte");

        _modelTypeSchemaClassTable.put("DTBDecisionTable", "v.bgtg");

        _modelTypeSchemaClassTable.put("DTBDecisionTableAssociation", "v.bgtf");

        _modelTypeSchemaClassTable.put("DTBRule", "v.bgtj");

        _modelTypeSchemaClassTable.put("DTBRuleActionValue", "v.bgth");

        _modelTypeSchemaClassTable.put("DTBRuleConditionValue", "v.bgti");

        _modelTypeSchemaClassTable.put("DataStoreNode", "v.bgtk");

        _modelTypeSchemaClassTable.put("DataType", "v.bgtl");

        _modelTypeSchemaClassTable.put("DecisionNode", "v.bgtm");

        _modelTypeSchemaClassTable.put("DecisionPoint", "v.bgtn");

        _modelTypeSchemaClassTable.put("DeepHistory", "v.bgto");

        _modelTypeSchemaClassTable.put("DefaultTaggedValue", "v.bgtq");

        _modelTypeSchemaClassTable.put("DefaultTaggedValueContainer", "v.bgtp");

        _modelTypeSchemaClassTable.put("DeferrableEventContainer", "v.bgtr");

        _modelTypeSchemaClassTable.put("Dependency", "v.bgts");

        _modelTypeSchemaClassTable.put("Deployment", "v.bgtt");

        _modelTypeSchemaClassTable.put("DeploymentSpecification", "v.bgtu");

        _modelTypeSchemaClassTable.put("DiagramOverview", "v.bgtv");

        _modelTypeSchemaClassTable.put("DiagramVoice", "v.bgtx");

        _modelTypeSchemaClassTable.put("DiagramVoiceContainer", "v.bgtw");

        _modelTypeSchemaClassTable.put("DomainContainer", "v.bgty");

        _modelTypeSchemaClassTable.put("DotNetAttributeCodeDetail", "v.bgtz");

        _modelTypeSchemaClassTable.put("DotNetClassCodeDetail", "v.bgua");

        _modelTypeSchemaClassTable.put("DotNetGeneralizationCodeDetail", "v.bgub");

        _modelTypeSchemaClassTable.put("DotNetOperationCodeDetail", "v.bguc");

        _modelTypeSchemaClassTable.put("DotNetParameterCodeDetail", "v.bgud");

        _modelTypeSchemaClassTable.put("DotNetRealizationCodeDetail", "v.bgue");

        _modelTypeSchemaClassTable.put("DurationConstraint", "v.bguf");

        _modelTypeSchemaClassTable.put("DynamicPoint", "v.bgug");

        _modelTypeSchemaClassTable.put("EJBAssociationEndCodeDetail", "v.bguh");

        _modelTypeSchemaClassTable.put("EJBAttributeCodeDetail", "v.bgui");

        _modelTypeSchemaClassTable.put("EJBClassCodeDetail", "v.bguj");

        _modelTypeSchemaClassTable.put("EJBDeployDetail", "v.bguk");

        _modelTypeSchemaClassTable.put("EJBOperationCodeDetail", "v.bgul");

        _modelTypeSchemaClassTable.put("EPCAndOperator", "v.bgum");

        _modelTypeSchemaClassTable.put("EPCControlFlow", "v.bgun");

        _modelTypeSchemaClassTable.put("EPCEvent", "v.bguo");

        _modelTypeSchemaClassTable.put("EPCFunction", "v.bgup");

        _modelTypeSchemaClassTable.put("EPCInformationFlow", "v.bguq");

        _modelTypeSchemaClassTable.put("EPCInformationResource", "v.bgur");

        _modelTypeSchemaClassTable.put("EPCOrOperator", "v.bgus");

        _modelTypeSchemaClassTable.put("EPCOrganizationUnit", "v.bguu");

        _modelTypeSchemaClassTable.put("EPCOrganizationUnitAssignment", "v.bgut");

        _modelTypeSchemaClassTable.put("EPCProcessPath", "v.bguv");

        _modelTypeSchemaClassTable.put("EPCRole", "v.bguw");

        _modelTypeSchemaClassTable.put("EPCSystem", "v.bgux");

        _modelTypeSchemaClassTable.put("EPCXOROperator", "v.bguy");

        _modelTypeSchemaClassTable.put("EntityRecord", "v.bgvd");

        _modelTypeSchemaClassTable.put("EntityRecordCell", "v.bgva");

        _modelTypeSchemaClassTable.put("EntityRecordColumn", "v.bgvb");

        _modelTypeSchemaClassTable.put("EntityRecordContainer", "v.bgvc");

        _modelTypeSchemaClassTable.put("EntryPoint", "v.bgve");

        _modelTypeSchemaClassTable.put("EnumerationLiteral", "v.bgvf");

        _modelTypeSchemaClassTable.put("Event", "v.bgvg");

        _modelTypeSchemaClassTable.put("EventTypeCall", "v.bgvh");

        _modelTypeSchemaClassTable.put("EventTypeChange", "v.bgvi");

        _modelTypeSchemaClassTable.put("EventTypeSignal", "v.bgvj");

        _modelTypeSchemaClassTable.put("EventTypeTime", "v.bgvk");

        _modelTypeSchemaClassTable.put("ExceptionHandler", "v.bgvl");

        _modelTypeSchemaClassTable.put("ExecutionOccurrence", "v.bgvm");

        _modelTypeSchemaClassTable.put("ExitPoint", "v.bgvn");

        _modelTypeSchemaClassTable.put("ExpansionNode", "v.bgvo");

        _modelTypeSchemaClassTable.put("ExpansionRegion", "v.bgvp");

        _modelTypeSchemaClassTable.put("Extend", "v.bgvq");

        _modelTypeSchemaClassTable.put("Extension", "v.bgvr");

        _modelTypeSchemaClassTable.put("ExtensionPoint", "v.bgvs");

        _modelTypeSchemaClassTable.put("Fact", "v.bgvt");

        _modelTypeSchemaClassTable.put("FactRole", "v.bgvu");

        _modelTypeSchemaClassTable.put("FactType", "v.bgvv");

        _modelTypeSchemaClassTable.put("FactTypeRole", "v.bgvw");

        _modelTypeSchemaClassTable.put("FileObject", "v.bgvy");

        _modelTypeSchemaClassTable.put("FileObjectContainer", "v.bgvx");

        _modelTypeSchemaClassTable.put("FinalState", "v.bgwa");

        _modelTypeSchemaClassTable.put("FinalState2", "v.bgvz");

        _modelTypeSchemaClassTable.put("FlowFinalNode", "v.bgwb");

        _modelTypeSchemaClassTable.put("FlowOfEventItem", "v.bgwd");

        _modelTypeSchemaClassTable.put("FlowOfEventItemContainer", "v.bgwc");

        _modelTypeSchemaClassTable.put("ForeignKey", "v.bgwe");

        _modelTypeSchemaClassTable.put("Fork", "v.bgwf");

        _modelTypeSchemaClassTable.put("ForkNode", "v.bgwg");

        _modelTypeSchemaClassTable.put("Frame", "v.bgwh");

        _modelTypeSchemaClassTable.put("Freehand", "v.bgwi");

        _modelTypeSchemaClassTable.put("Gate", "v.bgwj");

        _modelTypeSchemaClassTable.put("GeneralDurationConstraint", "v.bgwk");

        _modelTypeSchemaClassTable.put("Generalization", "v.bgwl");

        _modelTypeSchemaClassTable.put("GeneralizationSet", "v.bgwm");

        _modelTypeSchemaClassTable.put("GenericConnector", "v.bgwn");

        _modelTypeSchemaClassTable.put("GenericShape", "v.bgwo");

        _modelTypeSchemaClassTable.put("Glossary", "v.bgwr");

        _modelTypeSchemaClassTable.put("GlossaryFactTypeAssociation", "v.bgwp");

        _modelTypeSchemaClassTable.put("GlossaryLabel", "v.bgwq");

        _modelTypeSchemaClassTable.put("GlossaryTermAttribute", "v.bgws");

        _modelTypeSchemaClassTable.put("GraphicShape", "v.bgwt");

        _modelTypeSchemaClassTable.put("GridDiagramColumn", "v.bgwv");

        _modelTypeSchemaClassTable.put("GridDiagramColumnContainer", "v.bgwu");

        _modelTypeSchemaClassTable.put("Guard", "v.bgww");

        _modelTypeSchemaClassTable.put("HTMLNote", "v.bgwx");

        _modelTypeSchemaClassTable.put("HistoryState", "v.bgxe");

        _modelTypeSchemaClassTable.put("ImageShape", "v.bgxf");

        _modelTypeSchemaClassTable.put("ImplModel", "v.bgxg");

        _modelTypeSchemaClassTable.put("Include", "v.bgxh");

        _modelTypeSchemaClassTable.put("Index", "v.bgxi");

        _modelTypeSchemaClassTable.put("InitialNode", "v.bgxj");

        _modelTypeSchemaClassTable.put("InitialPseudoState", "v.bgxk");

        _modelTypeSchemaClassTable.put("InitialState", "v.bgxl");

        _modelTypeSchemaClassTable.put("InputPin", "v.bgxm");

        _modelTypeSchemaClassTable.put("InstanceSpecification", "v.bgxn");

        _modelTypeSchemaClassTable.put("IntValue", "v.bgxo");

        _modelTypeSchemaClassTable.put("Interaction", "v.bgxv");

        _modelTypeSchemaClassTable.put("InteractionActor", "v.bgxp");

        _modelTypeSchemaClassTable.put("InteractionConstraint", "v.bgxq");

        // The relationship set registers this exact name. The connector set instead uses
        // "InteractionDiagramDurationConstraintConnector".
        _modelTypeSchemaClassTable.put("InteractionDiagramDurationConstraint", "v.bgxr");

        _modelTypeSchemaClassTable.put("InteractionLifeLine", "v.bgxu");

        _modelTypeSchemaClassTable.put("InteractionLifeLineLink", "v.bgxt");

        _modelTypeSchemaClassTable.put("InteractionLifeLineLinkEnd", "v.bgxs");

        _modelTypeSchemaClassTable.put("InteractionOccurrence", "v.bgxw");

        _modelTypeSchemaClassTable.put("InteractionOperand", "v.bgxx");

        // The model type is "Interface", while the shape table uses "InterfaceClass". A lookup in
        // the wrong table returns null.
        _modelTypeSchemaClassTable.put("Interface", "v.bgxy");

        _modelTypeSchemaClassTable.put("InternalTransition", "v.bgxz");

        _modelTypeSchemaClassTable.put("InterruptibleActivityRegion", "v.bgya");

        _modelTypeSchemaClassTable.put("IntervalConstraint", "v.bgyb");

        _modelTypeSchemaClassTable.put("JavaAnnotation", "v.bgyc");

        _modelTypeSchemaClassTable.put("JavaAnnotationProperty", "v.bgyd");

        _modelTypeSchemaClassTable.put("JavaAttributeCodeDetail", "v.bgye");

        _modelTypeSchemaClassTable.put("JavaClassCodeDetail", "v.bgyf");

        _modelTypeSchemaClassTable.put("JavaOperationCodeDetail", "v.bgyg");

        _modelTypeSchemaClassTable.put("JavaParameterCodeDetail", "v.bgyh");

        _modelTypeSchemaClassTable.put("Join", "v.bgyi");

        _modelTypeSchemaClassTable.put("JoinNode", "v.bgyj");

        _modelTypeSchemaClassTable.put("Junction", "v.bgyk");

        _modelTypeSchemaClassTable.put("JunctionPoint", "v.bgyl");

        // "LifeLine" is a model type only. The lifeline shapes are named "CommunicationLifeLine"
        // and "InteractionLifeLine".
        _modelTypeSchemaClassTable.put("LifeLine", "v.bgym");

        _modelTypeSchemaClassTable.put("Link", "v.bgyn");

        _modelTypeSchemaClassTable.put("LinkedProjectNotFoundDummyModel", "v.bgyo");

        _modelTypeSchemaClassTable.put("Lock", "v.bgyq");

        _modelTypeSchemaClassTable.put("LockContainer", "v.bgyp");

        _modelTypeSchemaClassTable.put("LoopNode", "v.bgyr");

        _modelTypeSchemaClassTable.put("MergeNode", "v.bgys");

        _modelTypeSchemaClassTable.put("Message", "v.bgyv");

        _modelTypeSchemaClassTable.put("MessageAction", "v.bgyt");

        _modelTypeSchemaClassTable.put("MessageEnd", "v.bgyu");

        _modelTypeSchemaClassTable.put("MessageTrigger", "v.bgyw");

        _modelTypeSchemaClassTable.put("MindConnector", "v.bgyy");

        _modelTypeSchemaClassTable.put("MindLink", "v.bgyz");

        _modelTypeSchemaClassTable.put("MindMap", "v.bgza");

        _modelTypeSchemaClassTable.put("MindMapNode", "v.bgzb");

        _modelTypeSchemaClassTable.put("Model", "v.bgzd");

        _modelTypeSchemaClassTable.put("ModelOrderListContainer", "v.bgze");

        _modelTypeSchemaClassTable.put("ModelRelationshipContainer", "v.bgzh");

        _modelTypeSchemaClassTable.put("ModelWithOffset", "v.bgzi");

        _modelTypeSchemaClassTable.put("Multiplicity", "v.bgzj");

        _modelTypeSchemaClassTable.put("NARY", "v.bgzk");

        _modelTypeSchemaClassTable.put("NOTE", "v.bgzl");

        _modelTypeSchemaClassTable.put("Node", "v.bgzr");

        _modelTypeSchemaClassTable.put("NodeInstance", "v.bgzq");

        _modelTypeSchemaClassTable.put("OCLine", "v.bgzs");

        _modelTypeSchemaClassTable.put("OCUnit", "v.bgzt");

        _modelTypeSchemaClassTable.put("ORMAssoOrderBy", "v.bgzu");

        _modelTypeSchemaClassTable.put("ORMAssociationDetail", "v.bgzv");

        _modelTypeSchemaClassTable.put("ORMAssociationEndDetail", "v.bgzw");

        _modelTypeSchemaClassTable.put("ORMAttributeDetail", "v.bgzx");

        _modelTypeSchemaClassTable.put("ORMClassDetail", "v.bgzy");

        _modelTypeSchemaClassTable.put("ORMContainer", "v.bgzz");

        _modelTypeSchemaClassTable.put("ORMNamedQuery", "v.bhaa");

        _modelTypeSchemaClassTable.put("ORMOperationDetail", "v.bhab");

        _modelTypeSchemaClassTable.put("ORMQualifier", "v.bhac");

        _modelTypeSchemaClassTable.put("ORMTypeDef", "v.bhad");

        _modelTypeSchemaClassTable.put("Object", "v.bhaf");

        _modelTypeSchemaClassTable.put("ObjectFlow", "v.bhae");

        _modelTypeSchemaClassTable.put("ObjectNode", "v.bhag");

        // "Operation" has a schema class ("v.bhah") but no shape entry.
        _modelTypeSchemaClassTable.put("Operation", "v.bhah");

        _modelTypeSchemaClassTable.put("OutputPin", "v.bhai");

        _modelTypeSchemaClassTable.put("Oval", "v.bhaj");

        _modelTypeSchemaClassTable.put("PMAuthorContainer", "v.bhak");

        _modelTypeSchemaClassTable.put("PMDifficulty", "v.bham");

        _modelTypeSchemaClassTable.put("PMDifficultyContainer", "v.bhal");

        _modelTypeSchemaClassTable.put("PMDiscipline", "v.bhao");

        _modelTypeSchemaClassTable.put("PMDisciplineContainer", "v.bhan");

        _modelTypeSchemaClassTable.put("PMIteration", "v.bhaq");

        _modelTypeSchemaClassTable.put("PMIterationContainer", "v.bhap");

        _modelTypeSchemaClassTable.put("PMPhase", "v.bhas");

        _modelTypeSchemaClassTable.put("PMPhaseContainer", "v.bhar");

        _modelTypeSchemaClassTable.put("PMPriority", "v.bhau");

        _modelTypeSchemaClassTable.put("PMPriorityContainer", "v.bhat");

        _modelTypeSchemaClassTable.put("PMProcess", "v.bhaw");

        _modelTypeSchemaClassTable.put("PMProcessLink", "v.bhav");

        _modelTypeSchemaClassTable.put("PMReceive", "v.bhax");

        _modelTypeSchemaClassTable.put("PMSend", "v.bhay");

        _modelTypeSchemaClassTable.put("PMStatus", "v.bhba");

        _modelTypeSchemaClassTable.put("PMStatusContainer", "v.bhaz");

        _modelTypeSchemaClassTable.put("PMVersion", "v.bhbc");

        _modelTypeSchemaClassTable.put("PMVersionContainer", "v.bhbb");

        _modelTypeSchemaClassTable.put("Package", "v.bhbd");

        _modelTypeSchemaClassTable.put("Parameter", "v.bhbe");

        _modelTypeSchemaClassTable.put("ParameterSet", "v.bhbf");

        _modelTypeSchemaClassTable.put("Permission", "v.bhbg");

        // "PluginModelElement" → "v.bhbh". The next entry, "PluginRelationship", also appears in
        // the relationship set.
        _modelTypeSchemaClassTable.put("PluginModelElement", "v.bhbh");


        _modelTypeSchemaClassTable.put("PluginRelationship", "v.bhbi");


        _modelTypeSchemaClassTable.put("PointValue", "v.bhbj");


        _modelTypeSchemaClassTable.put("Polygon", "v.bhbk");


        _modelTypeSchemaClassTable.put("Port", "v.bhbl");


        _modelTypeSchemaClassTable.put("Procedure", "v.bhbn");

        _modelTypeSchemaClassTable.put("ProcedureContainer", "v.bhbm");


        _modelTypeSchemaClassTable.put("ProcedureParameter", "v.bhbo");


        _modelTypeSchemaClassTable.put("ProcedureResultSet", "v.bhbp");


        _modelTypeSchemaClassTable.put("Profile", "v.bhbq");


        _modelTypeSchemaClassTable.put("ProjectDefaultLineModel", "v.bhbr");


        _modelTypeSchemaClassTable.put("ProjectElementFontModel", "v.bhbs");


        _modelTypeSchemaClassTable.put("ProjectFillColorModel", "v.bhbt");


        _modelTypeSchemaClassTable.put("ProjectFormat", "v.bhbu");


        _modelTypeSchemaClassTable.put("Qualifier", "v.bhbv");


        _modelTypeSchemaClassTable.put("RDDiagramElementBounds", "v.bhbw");


        _modelTypeSchemaClassTable.put("RDFreeStyleHtmlTemplate", "v.bhbx");

        _modelTypeSchemaClassTable.put("RDFreeStylePageTemplate", "v.bhby");

        _modelTypeSchemaClassTable.put("RDGroupItem", "v.bhbz");

        _modelTypeSchemaClassTable.put("RDHtmlTemplate", "v.bhca");

        _modelTypeSchemaClassTable.put("RDImage", "v.bhcb");

        _modelTypeSchemaClassTable.put("RDImageRenderingValues", "v.bhcc");

        _modelTypeSchemaClassTable.put("RDItemMargin", "v.bhcd");


        _modelTypeSchemaClassTable.put("RDNumberingDetails", "v.bhce");

        _modelTypeSchemaClassTable.put("RDNumberingSetting", "v.bhcf");


        _modelTypeSchemaClassTable.put("RDOOTemplate", "v.bhcg");

        _modelTypeSchemaClassTable.put("RDPageBreak", "v.bhch");

        _modelTypeSchemaClassTable.put("RDPageBreakTemplate", "v.bhci");

        _modelTypeSchemaClassTable.put("RDParagraphBreak", "v.bhcj");


        _modelTypeSchemaClassTable.put("RDRevisionLogCell", "v.bhck");

        _modelTypeSchemaClassTable.put("RDRevisionLogColumn", "v.bhcl");


        _modelTypeSchemaClassTable.put("RDRevisionLogRow", "v.bhcm");


        _modelTypeSchemaClassTable.put("RDRevisionLogTemplate", "v.bhcn");


        _modelTypeSchemaClassTable.put("RDSectionTemplate", "v.bhco");

        _modelTypeSchemaClassTable.put("RDSpacing", "v.bhcp");

        _modelTypeSchemaClassTable.put("RDStyle", "v.bhcq");

        _modelTypeSchemaClassTable.put("RDStyleRepository", "v.bhcr");


        _modelTypeSchemaClassTable.put("RDTable", "v.bhct");

        _modelTypeSchemaClassTable.put("RDTableCell", "v.bhcs");

        _modelTypeSchemaClassTable.put("RDTableOfContentRow", "v.bhcu");

        _modelTypeSchemaClassTable.put("RDTableOfContentsTemplate", "v.bhcv");

        _modelTypeSchemaClassTable.put("RDTableRow", "v.bhcw");

        _modelTypeSchemaClassTable.put("RDText", "v.bhcx");


        _modelTypeSchemaClassTable.put("RQRefine", "v.bhcy");

        _modelTypeSchemaClassTable.put("RQTrace", "v.bhcz");

        _modelTypeSchemaClassTable.put("Realization", "v.bhda");

        _modelTypeSchemaClassTable.put("Rectangle", "v.bhdb");

        _modelTypeSchemaClassTable.put("Reference", "v.bhdd");

        _modelTypeSchemaClassTable.put("ReferenceContainer", "v.bhdc");

        _modelTypeSchemaClassTable.put("Region", "v.bhde");

        _modelTypeSchemaClassTable.put("ReportDiagramDetails", "v.bhdi");

        _modelTypeSchemaClassTable.put("ReportDiagramDetailsContainer", "v.bhdh");

        _modelTypeSchemaClassTable.put("ReportDiagramOption", "v.bhdj");

        _modelTypeSchemaClassTable.put("ReportDocInfo", "v.bhdk");

        _modelTypeSchemaClassTable.put("ReportHeaderFooterBlock", "v.bhdl");

        _modelTypeSchemaClassTable.put("ReportPageInfo", "v.bhdm");

        _modelTypeSchemaClassTable.put("ReportWatermarkOption", "v.bhdn");

        _modelTypeSchemaClassTable.put("Requirement", "v.bhdp");

        _modelTypeSchemaClassTable.put("RequirementDerive", "v.bhdo");

        _modelTypeSchemaClassTable.put("RequirementModel", "v.bhdq");

        _modelTypeSchemaClassTable.put("Satisfy", "v.bhdr");

        _modelTypeSchemaClassTable.put("SendSignalAction", "v.bhdv");


        _modelTypeSchemaClassTable.put("SequenceNode", "v.bhdw");

        _modelTypeSchemaClassTable.put("ShallowHistory", "v.bhdx");

        _modelTypeSchemaClassTable.put("ShapeEditorShape", "v.bhdy");

        _modelTypeSchemaClassTable.put("Shell", "v.bhea");

        _modelTypeSchemaClassTable.put("ShellContainer", "v.bhdz");

        _modelTypeSchemaClassTable.put("Signal", "v.bheb");

        _modelTypeSchemaClassTable.put("SignalReceipt", "v.bhec");

        _modelTypeSchemaClassTable.put("SignalSending", "v.bhed");

        _modelTypeSchemaClassTable.put("SignalTrigger", "v.bhee");

        _modelTypeSchemaClassTable.put("Slot", "v.bheg");

        _modelTypeSchemaClassTable.put("SortColumnInfo", "v.bhei");


        _modelTypeSchemaClassTable.put("SortColumnInfoContainer", "v.bheh");


        _modelTypeSchemaClassTable.put("State", "v.bhen");

        _modelTypeSchemaClassTable.put("State2", "v.bhej");

        _modelTypeSchemaClassTable.put("StateCondition", "v.bhek");

        _modelTypeSchemaClassTable.put("StateInvariant", "v.bhel");

        _modelTypeSchemaClassTable.put("StateMachine", "v.bhem");

        _modelTypeSchemaClassTable.put("Step", "v.bhep");

        _modelTypeSchemaClassTable.put("StepContainer", "v.bheo");

        _modelTypeSchemaClassTable.put("Stereotype", "v.bheq");

        _modelTypeSchemaClassTable.put("StringValue", "v.bhes");

        _modelTypeSchemaClassTable.put("StructuredActivityNode", "v.bhet");

        _modelTypeSchemaClassTable.put("StructuredClass", "v.bheu");

        _modelTypeSchemaClassTable.put("StubState", "v.bhev");

        _modelTypeSchemaClassTable.put("Style", "v.bhew");

        _modelTypeSchemaClassTable.put("StyleSetContainer", "v.bhex");

        _modelTypeSchemaClassTable.put("SubActivity", "v.bhey");

        _modelTypeSchemaClassTable.put("SubConversation", "v.bhez");

        _modelTypeSchemaClassTable.put("SubmachineState", "v.bhfb");

        _modelTypeSchemaClassTable.put("SubmachineState2", "v.bhfa");

        _modelTypeSchemaClassTable.put("Subsystem", "v.bhfc");


        // The model type key "SwimLane" has no shape of the same name; the shape keys are
        // "ActivitySwimLane" and the "…Swimlane" variants.
        _modelTypeSchemaClassTable.put("SwimLane", "v.bhfd");


        _modelTypeSchemaClassTable.put("SynchState", "v.bhfe");

        _modelTypeSchemaClassTable.put("Synchronizationbar", "v.bhff");

        _modelTypeSchemaClassTable.put("SysMLActivityBlock", "v.bhfg");


        _modelTypeSchemaClassTable.put("SysMLAllocate", "v.bhfh");


        _modelTypeSchemaClassTable.put("SysMLAssociationBlock", "v.bhfi");


        _modelTypeSchemaClassTable.put("SysMLBindingConnector", "v.bhfj");


        _modelTypeSchemaClassTable.put("SysMLBlock", "v.bhfk");


        _modelTypeSchemaClassTable.put("SysMLConstraintBlock", "v.bhfl");


        _modelTypeSchemaClassTable.put("SysMLConstraintProperty", "v.bhfm");


        _modelTypeSchemaClassTable.put("SysMLCopy", "v.bhfn");


        _modelTypeSchemaClassTable.put("SysMLFlowPort", "v.bhfo");


        _modelTypeSchemaClassTable.put("SysMLFlowProperty", "v.bhfp");


        _modelTypeSchemaClassTable.put("SysMLFlowRateContinuous", "v.bhfq");


        _modelTypeSchemaClassTable.put("SysMLFlowRateDiscrete", "v.bhfr");


        _modelTypeSchemaClassTable.put("SysMLFlowSpecification", "v.bhfs");


        _modelTypeSchemaClassTable.put("SysMLInitialValue", "v.bhft");


        _modelTypeSchemaClassTable.put("SysMLItemFlow", "v.bhfu");


        _modelTypeSchemaClassTable.put("SysMLParticipantProperty", "v.bhfv");


        _modelTypeSchemaClassTable.put("SysMLQuantityKind", "v.bhfw");


        _modelTypeSchemaClassTable.put("SysMLSignal", "v.bhfx");


        _modelTypeSchemaClassTable.put("SysMLUnit", "v.bhfy");


        _modelTypeSchemaClassTable.put("SysMLValueType", "v.bhfz");


        _modelTypeSchemaClassTable.put("System", "v.bhga");

        _modelTypeSchemaClassTable.put("Table", "v.bhgb");

        _modelTypeSchemaClassTable.put("TaggedValue", "v.bhgf");


        _modelTypeSchemaClassTable.put("TaggedValueContainer", "v.bhgc");


        _modelTypeSchemaClassTable.put("TaggedValueDefinition", "v.bhge");

        _modelTypeSchemaClassTable.put("TaggedValueDefinitionContainer", "v.bhgd");

        // The key is spelled "TasifierMember" and must match exactly, along with
        // "TasifierMemberContainer" below.
        _modelTypeSchemaClassTable.put("TasifierMember", "v.bhgh");

        _modelTypeSchemaClassTable.put("TasifierMemberContainer", "v.bhgg");

        _modelTypeSchemaClassTable.put("TemplateParameter", "v.bhgi");

        _modelTypeSchemaClassTable.put("TemplateTypeBindDetails", "v.bhgj");

        _modelTypeSchemaClassTable.put("TemplateTypeBindInfo", "v.bhgk");

        _modelTypeSchemaClassTable.put("Term", "v.bhgl");

        _modelTypeSchemaClassTable.put("Terminate", "v.bhgm");

        _modelTypeSchemaClassTable.put("TestCase", "v.bhgn");

        _modelTypeSchemaClassTable.put("TestCaseStep", "v.bhgo");

        _modelTypeSchemaClassTable.put("TestingProcedure", "v.bhgq");

        _modelTypeSchemaClassTable.put("TestingProcedureContainer", "v.bhgp");

        _modelTypeSchemaClassTable.put("TimeConstraint", "v.bhgr");

        _modelTypeSchemaClassTable.put("TimeInstance", "v.bhgs");

        _modelTypeSchemaClassTable.put("TimeMessage", "v.bhgt");

        _modelTypeSchemaClassTable.put("TimeTrigger", "v.bhgu");

        _modelTypeSchemaClassTable.put("TimeUnit", "v.bhgv");

        _modelTypeSchemaClassTable.put("TimingFrame", "v.bhgw");

        _modelTypeSchemaClassTable.put("Transition", "v.bhgy");

        _modelTypeSchemaClassTable.put("Transition2", "v.bhgx");

        _modelTypeSchemaClassTable.put("TypeInfo", "v.bhgz");

        _modelTypeSchemaClassTable.put("UIButton", "v.bhha");


        _modelTypeSchemaClassTable.put("UICheckBox", "v.bhhc");

        _modelTypeSchemaClassTable.put("UICheckBoxMenuItem", "v.bhhb");

        _modelTypeSchemaClassTable.put("UIComboBox", "v.bhhd");

        _modelTypeSchemaClassTable.put("UIFrame", "v.bhhe");

        _modelTypeSchemaClassTable.put("UILabel", "v.bhhf");

        _modelTypeSchemaClassTable.put("UIList", "v.bhhg");

        _modelTypeSchemaClassTable.put("UIMenu", "v.bhhi");

        _modelTypeSchemaClassTable.put("UIMenuItem", "v.bhhh");

        _modelTypeSchemaClassTable.put("UIMenuSeparator", "v.bhhj");

        _modelTypeSchemaClassTable.put("UIMenubar", "v.bhhk");

        _modelTypeSchemaClassTable.put("UIPanel", "v.bhhl");

        _modelTypeSchemaClassTable.put("UIPasswordField", "v.bhhm");

        _modelTypeSchemaClassTable.put("UIProgressBar", "v.bhhn");

        _modelTypeSchemaClassTable.put("UIRadioButton", "v.bhhp");

        _modelTypeSchemaClassTable.put("UIRadioButtonMenuItem", "v.bhho");

        _modelTypeSchemaClassTable.put("UIScrollBar", "v.bhhq");

        _modelTypeSchemaClassTable.put("UISeparator", "v.bhhr");

        _modelTypeSchemaClassTable.put("UISlider", "v.bhhs");

        _modelTypeSchemaClassTable.put("UISpinner", "v.bhhv");

        _modelTypeSchemaClassTable.put("UISpinnerDateModel", "v.bhht");

        _modelTypeSchemaClassTable.put("UISpinnerListModel", "v.bhhu");

        _modelTypeSchemaClassTable.put("UISpinnerNumberModel", "v.bhhw");


        _modelTypeSchemaClassTable.put("UITabbedHeader", "v.bhhx");

        _modelTypeSchemaClassTable.put("UITable", "v.bhhz");

        _modelTypeSchemaClassTable.put("UITableColumn", "v.bhhy");

        _modelTypeSchemaClassTable.put("UITextArea", "v.bhia");

        _modelTypeSchemaClassTable.put("UITextField", "v.bhib");

        _modelTypeSchemaClassTable.put("UIToggleButton", "v.bhic");

        _modelTypeSchemaClassTable.put("UITree", "v.bhid");

        _modelTypeSchemaClassTable.put("UITreeNode", "v.bhie");

        _modelTypeSchemaClassTable.put("UIWebButtonInput", "v.bhif");


        _modelTypeSchemaClassTable.put("UIWebCheckBoxInput", "v.bhig");


        _modelTypeSchemaClassTable.put("UIWebComboBox", "v.bhih");


        _modelTypeSchemaClassTable.put("UIWebFileInput", "v.bhii");


        _modelTypeSchemaClassTable.put("UIWebInput", "v.bhij");


        _modelTypeSchemaClassTable.put("UIWebLabel", "v.bhik");


        _modelTypeSchemaClassTable.put("UIWebList", "v.bhil");


        _modelTypeSchemaClassTable.put("UIWebOption", "v.bhim");


        _modelTypeSchemaClassTable.put("UIWebPanel", "v.bhin");


        _modelTypeSchemaClassTable.put("UIWebPasswordInput", "v.bhio");


        _modelTypeSchemaClassTable.put("UIWebRadioInput", "v.bhip");


        _modelTypeSchemaClassTable.put("UIWebResetInput", "v.bhiq");


        _modelTypeSchemaClassTable.put("UIWebSubmitInput", "v.bhir");


        _modelTypeSchemaClassTable.put("UIWebTextArea", "v.bhis");


        _modelTypeSchemaClassTable.put("UIWebTextInput", "v.bhit");


        _modelTypeSchemaClassTable.put("UniqueConstraint", "v.bhiu");

        _modelTypeSchemaClassTable.put("Usage", "v.bhiv");


        _modelTypeSchemaClassTable.put("UseCase", "v.bhiy");

        _modelTypeSchemaClassTable.put("UseCaseDescriptionItem", "v.bhix");

        _modelTypeSchemaClassTable.put("UseCaseDescriptionItemContainer", "v.bhiw");

        _modelTypeSchemaClassTable.put("UseCaseNote", "v.bhiz");

        _modelTypeSchemaClassTable.put("UseCaseNotePoint", "v.bhja");

        _modelTypeSchemaClassTable.put("ValuePin", "v.bhjb");


        _modelTypeSchemaClassTable.put("ValueSpecification", "v.bhjc");

        _modelTypeSchemaClassTable.put("Variable", "v.bhjd");


        _modelTypeSchemaClassTable.put("Verify", "v.bhje");

        _modelTypeSchemaClassTable.put("Viewpoint", "v.bhjg");

        _modelTypeSchemaClassTable.put("ViewpointLookup", "v.bhjf");


        _modelTypeSchemaClassTable.put("ViewpointStakeholder", "v.bhjh");

        _modelTypeSchemaClassTable.put("VisioModel", "v.bhji");


        _modelTypeSchemaClassTable.put("Voice", "v.bhjj");

        // The WF… model types that begin here have no shape entries with the same names in this
        // registry.
        _modelTypeSchemaClassTable.put("WFAndroidButton", "v.bhjk");


        _modelTypeSchemaClassTable.put("WFAndroidCheckBox", "v.bhjm");


        _modelTypeSchemaClassTable.put("WFAndroidCheckBoxInstance", "v.bhjl");


        _modelTypeSchemaClassTable.put("WFAndroidDialog", "v.bhjn");


        _modelTypeSchemaClassTable.put("WFAndroidGridView", "v.bhjp");


        _modelTypeSchemaClassTable.put("WFAndroidGridViewColumn", "v.bhjo");


        _modelTypeSchemaClassTable.put("WFAndroidGridViewRow", "v.bhjq");


        _modelTypeSchemaClassTable.put("WFAndroidImage", "v.bhjr");


        _modelTypeSchemaClassTable.put("WFAndroidListView", "v.bhjs");


        _modelTypeSchemaClassTable.put("WFAndroidListViewRow", "v.bhjt");


        _modelTypeSchemaClassTable.put("WFAndroidMenu", "v.bhju");


        _modelTypeSchemaClassTable.put("WFAndroidMenuRow", "v.bhjv");


        _modelTypeSchemaClassTable.put("WFAndroidPhone", "v.bhjx");


        _modelTypeSchemaClassTable.put("WFAndroidPhoneDrawer", "v.bhjw");


        _modelTypeSchemaClassTable.put("WFAndroidProgress", "v.bhjz");


        _modelTypeSchemaClassTable.put("WFAndroidProgressBar", "v.bhjy");


        _modelTypeSchemaClassTable.put("WFAndroidRadioButton", "v.bhkb");


        _modelTypeSchemaClassTable.put("WFAndroidRadioButtonInstance", "v.bhka");


        _modelTypeSchemaClassTable.put("WFAndroidRankingStar", "v.bhkc");


        _modelTypeSchemaClassTable.put("WFAndroidSeekBar", "v.bhkd");


        _modelTypeSchemaClassTable.put("WFAndroidSpinner", "v.bhkf");


        _modelTypeSchemaClassTable.put("WFAndroidSpinnerItem", "v.bhke");


        _modelTypeSchemaClassTable.put("WFAndroidSwitch", "v.bhkg");


        _modelTypeSchemaClassTable.put("WFAndroidTabHost", "v.bhkh");


        _modelTypeSchemaClassTable.put("WFAndroidTablet", "v.bhkj");


        _modelTypeSchemaClassTable.put("WFAndroidTabletDrawer", "v.bhki");


        _modelTypeSchemaClassTable.put("WFAndroidTextField", "v.bhkk");


        _modelTypeSchemaClassTable.put("WFAndroidToasts", "v.bhkl");


        _modelTypeSchemaClassTable.put("WFAndroidToggleButton", "v.bhkm");


        _modelTypeSchemaClassTable.put("WFDLine", "v.bhkn");


        _modelTypeSchemaClassTable.put("WFDOval", "v.bhko");


        _modelTypeSchemaClassTable.put("WFDPolygon", "v.bhkp");


        _modelTypeSchemaClassTable.put("WFDRectangle", "v.bhkq");


        _modelTypeSchemaClassTable.put("WFDState", "v.bhks");


        _modelTypeSchemaClassTable.put("WFDStateContainer", "v.bhkr");


        _modelTypeSchemaClassTable.put("WFDStateStepExtension", "v.bhkt");


        _modelTypeSchemaClassTable.put("WFDesktopAccordionPanel", "v.bhku");


        _modelTypeSchemaClassTable.put("WFDesktopDialog", "v.bhkv");


        _modelTypeSchemaClassTable.put("WFDesktopFrame", "v.bhkw");


        _modelTypeSchemaClassTable.put("WFDesktopMenu", "v.bhky");


        _modelTypeSchemaClassTable.put("WFDesktopMenuBar", "v.bhkx");


        _modelTypeSchemaClassTable.put("WFDesktopMenuRow", "v.bhkz");


        _modelTypeSchemaClassTable.put("WFDesktopPanel", "v.bhla");


        _modelTypeSchemaClassTable.put("WFDesktopScrollBar", "v.bhlb");


        _modelTypeSchemaClassTable.put("WFDesktopSpinner", "v.bhlc");


        _modelTypeSchemaClassTable.put("WFDesktopSplitBar", "v.bhld");


        _modelTypeSchemaClassTable.put("WFDesktopToolbar", "v.bhle");


        _modelTypeSchemaClassTable.put("WFDesktopTree", "v.bhlf");


        _modelTypeSchemaClassTable.put("WFDesktopTreeNode", "v.bhlg");


        _modelTypeSchemaClassTable.put("WFIOSActionSheet", "v.bhlh");


        _modelTypeSchemaClassTable.put("WFIOSAlertView", "v.bhli");


        _modelTypeSchemaClassTable.put("WFIOSButton", "v.bhlj");


        _modelTypeSchemaClassTable.put("WFIOSCollectionView", "v.bhll");


        _modelTypeSchemaClassTable.put("WFIOSCollectionViewColumn", "v.bhlk");


        _modelTypeSchemaClassTable.put("WFIOSCollectionViewRow", "v.bhlm");


        _modelTypeSchemaClassTable.put("WFIOSDatePicker", "v.bhln");


        _modelTypeSchemaClassTable.put("WFIOSGroupedTableView", "v.bhlo");


        _modelTypeSchemaClassTable.put("WFIOSImage", "v.bhlp");


        _modelTypeSchemaClassTable.put("WFIOSPageControl", "v.bhlq");


        _modelTypeSchemaClassTable.put("WFIOSPickerView", "v.bhlr");


        _modelTypeSchemaClassTable.put("WFIOSPlainTableView", "v.bhls");


        _modelTypeSchemaClassTable.put("WFIOSProgressView", "v.bhlt");


        _modelTypeSchemaClassTable.put("WFIOSSearchBar", "v.bhlu");


        _modelTypeSchemaClassTable.put("WFIOSSegmentedControl", "v.bhlv");


        _modelTypeSchemaClassTable.put("WFIOSSlider", "v.bhlw");


        _modelTypeSchemaClassTable.put("WFIOSSplitView", "v.bhlx");


        _modelTypeSchemaClassTable.put("WFIOSStepper", "v.bhly");


        _modelTypeSchemaClassTable.put("WFIOSSwitch", "v.bhlz");


        _modelTypeSchemaClassTable.put("WFIOSTabBar", "v.bhma");


        _modelTypeSchemaClassTable.put("WFIOSTextField", "v.bhmb");


        _modelTypeSchemaClassTable.put("WFIOSToolbar", "v.bhmc");


        _modelTypeSchemaClassTable.put("WFIPad", "v.bhme");


        _modelTypeSchemaClassTable.put("WFIPadActionSheet", "v.bhmd");


        _modelTypeSchemaClassTable.put("WFIPadPopover", "v.bhmf");


        _modelTypeSchemaClassTable.put("WFIPhone", "v.bhmg");


        _modelTypeSchemaClassTable.put("WFWebAnnotation", "v.bhmh");


        _modelTypeSchemaClassTable.put("WFWebBrowser", "v.bhmi");


        _modelTypeSchemaClassTable.put("WFWebButton", "v.bhmj");


        _modelTypeSchemaClassTable.put("WFWebCheckBox", "v.bhml");


        _modelTypeSchemaClassTable.put("WFWebCheckBoxInstance", "v.bhmk");


        _modelTypeSchemaClassTable.put("WFWebComboBox", "v.bhmn");


        _modelTypeSchemaClassTable.put("WFWebComboBoxItem", "v.bhmm");


        _modelTypeSchemaClassTable.put("WFWebImage", "v.bhmo");


        _modelTypeSchemaClassTable.put("WFWebLabel", "v.bhmq");


        _modelTypeSchemaClassTable.put("WFWebLabelInstance", "v.bhmp");


        _modelTypeSchemaClassTable.put("WFWebPanel", "v.bhmr");


        _modelTypeSchemaClassTable.put("WFWebProgressBar", "v.bhms");


        _modelTypeSchemaClassTable.put("WFWebRadioButton", "v.bhmu");


        _modelTypeSchemaClassTable.put("WFWebRadioButtonInstance", "v.bhmt");


        _modelTypeSchemaClassTable.put("WFWebTable", "v.bhmw");


        _modelTypeSchemaClassTable.put("WFWebTableColumn", "v.bhmv");


        _modelTypeSchemaClassTable.put("WFWebTableRow", "v.bhmx");


        _modelTypeSchemaClassTable.put("WFWebTextField", "v.bhmy");

        // The WSDL model types run through "WSDLTypes". Only "WSDLDiagramOverview" and the diagram
        // type "WSDLDiagram" appear in the other tables.
        _modelTypeSchemaClassTable.put("WSDLBinding", "v.bhmz");

        _modelTypeSchemaClassTable.put("WSDLBindingOperation", "v.bhnc");


        _modelTypeSchemaClassTable.put("WSDLBindingOperationFault", "v.bhna");


        _modelTypeSchemaClassTable.put("WSDLBindingOperationInput", "v.bhnb");


        _modelTypeSchemaClassTable.put("WSDLBindingOperationOutput", "v.bhnd");


        _modelTypeSchemaClassTable.put("WSDLContainer", "v.bhne");


        _modelTypeSchemaClassTable.put("WSDLDefinitions", "v.bhnf");

        _modelTypeSchemaClassTable.put("WSDLDocumentation", "v.bhng");

        _modelTypeSchemaClassTable.put("WSDLFault", "v.bhnh");


        _modelTypeSchemaClassTable.put("WSDLImport", "v.bhni");

        _modelTypeSchemaClassTable.put("WSDLInput", "v.bhnj");


        _modelTypeSchemaClassTable.put("WSDLMessage", "v.bhnk");


        _modelTypeSchemaClassTable.put("WSDLOperation", "v.bhnl");


        _modelTypeSchemaClassTable.put("WSDLOutput", "v.bhnm");


        _modelTypeSchemaClassTable.put("WSDLPart", "v.bhnn");

        _modelTypeSchemaClassTable.put("WSDLPort", "v.bhno");

        _modelTypeSchemaClassTable.put("WSDLPortType", "v.bhnp");

        _modelTypeSchemaClassTable.put("WSDLService", "v.bhnq");


        _modelTypeSchemaClassTable.put("WSDLTypes", "v.bhnr");


        _modelTypeSchemaClassTable.put("WorkflowmaticAssignedVariableContainer", "v.bhns");


        _modelTypeSchemaClassTable.put("WorkflowmaticAutoAssignVariable", "v.bhnt");


        _modelTypeSchemaClassTable.put("WorkflowmaticManualAssignVariable", "v.bhnu");


        _modelTypeSchemaClassTable.put("WorkflowmaticVariable", "v.bhnw");


        _modelTypeSchemaClassTable.put("WorkflowmaticVariableContainer", "v.bhnv");


        _modelTypeSchemaClassTable.put("XMLModelAttribute", "v.bhnx");

        _modelTypeSchemaClassTable.put("XMLModelElement", "v.bhny");

        _modelTypeSchemaClassTable.put("XMLModelText", "v.bhnz");


        _modelTypeSchemaClassTable.put("XMLNamespaceAttribute", "v.bhoa");


        _modelTypeSchemaClassTable.put("XPDLApplication", "v.bhob");


        _modelTypeSchemaClassTable.put("XPDLDataField", "v.bhoc");

        _modelTypeSchemaClassTable.put("XPDLFormalParameter", "v.bhod");

        _modelTypeSchemaClassTable.put("XPDLImplementation", "v.bhoe");

        _modelTypeSchemaClassTable.put("XPDLTool", "v.bhof");

        _modelTypeSchemaClassTable.put("XSAttributeDetail", "v.bhog");

        _modelTypeSchemaClassTable.put("XSAttributeType", "v.bhoh");

        _modelTypeSchemaClassTable.put("XSClassDetail", "v.bhoi");

        _modelTypeSchemaClassTable.put("XSComplexType", "v.bhoj");

        _modelTypeSchemaClassTable.put("XSDAll", "v.bhok");

        _modelTypeSchemaClassTable.put("XSDAnnotation", "v.bhol");

        _modelTypeSchemaClassTable.put("XSDAny", "v.bhon");

        _modelTypeSchemaClassTable.put("XSDAnyAttribute", "v.bhom");

        _modelTypeSchemaClassTable.put("XSDAppinfo", "v.bhoo");

        _modelTypeSchemaClassTable.put("XSDAttribute", "v.bhoq");

        _modelTypeSchemaClassTable.put("XSDAttributeGroup", "v.bhop");

        _modelTypeSchemaClassTable.put("XSDChoice", "v.bhor");

        _modelTypeSchemaClassTable.put("XSDComplexContent", "v.bhos");

        _modelTypeSchemaClassTable.put("XSDComplexType", "v.bhot");

        _modelTypeSchemaClassTable.put("XSDDocumentation", "v.bhou");

        _modelTypeSchemaClassTable.put("XSDElement", "v.bhov");

        _modelTypeSchemaClassTable.put("XSDEnumeration", "v.bhow");

        _modelTypeSchemaClassTable.put("XSDExtension", "v.bhox");

        _modelTypeSchemaClassTable.put("XSDField", "v.bhoy");

        _modelTypeSchemaClassTable.put("XSDFractionDigits", "v.bhoz");

        _modelTypeSchemaClassTable.put("XSDGroup", "v.bhpa");

        _modelTypeSchemaClassTable.put("XSDImport", "v.bhpb");

        _modelTypeSchemaClassTable.put("XSDInclude", "v.bhpc");

        _modelTypeSchemaClassTable.put("XSDKey", "v.bhpd");

        _modelTypeSchemaClassTable.put("XSDKeyref", "v.bhpe");

        _modelTypeSchemaClassTable.put("XSDLength", "v.bhpf");

        _modelTypeSchemaClassTable.put("XSDList", "v.bhpg");

        _modelTypeSchemaClassTable.put("XSDMaxExclusive", "v.bhph");

        _modelTypeSchemaClassTable.put("XSDMaxInclusive", "v.bhpi");

        _modelTypeSchemaClassTable.put("XSDMaxLength", "v.bhpj");

        _modelTypeSchemaClassTable.put("XSDMinExclusive", "v.bhpk");

        _modelTypeSchemaClassTable.put("XSDMinInclusive", "v.bhpl");

        _modelTypeSchemaClassTable.put("XSDMinLength", "v.bhpm");

        _modelTypeSchemaClassTable.put("XSDNotation", "v.bhpn");

        _modelTypeSchemaClassTable.put("XSDPattern", "v.bhpo");

        _modelTypeSchemaClassTable.put("XSDRedefine", "v.bhpp");

        _modelTypeSchemaClassTable.put("XSDRestriction", "v.bhpq");

        _modelTypeSchemaClassTable.put("XSDSchema", "v.bhpr");

        _modelTypeSchemaClassTable.put("XSDSelector", "v.bhps");

        _modelTypeSchemaClassTable.put("XSDSequence", "v.bhpt");

        _modelTypeSchemaClassTable.put("XSDSimpleContent", "v.bhpu");

        _modelTypeSchemaClassTable.put("XSDSimpleType", "v.bhpv");

        _modelTypeSchemaClassTable.put("XSDTotalDigits", "v.bhpw");

        _modelTypeSchemaClassTable.put("XSDUnion", "v.bhpx");

        _modelTypeSchemaClassTable.put("XSDUnique", "v.bhpy");

        _modelTypeSchemaClassTable.put("XSDWhiteSpace", "v.bhpz");

        _modelTypeSchemaClassTable.put("XSDataType", "v.bhqa");

        _modelTypeSchemaClassTable.put("XSElementType", "v.bhqb");

        _modelTypeSchemaClassTable.put("XSSimpleType", "v.bhqc");

        _modelTypeSchemaClassTable.put("ZachmanCell", "v.bhqd");

        _modelTypeSchemaClassTable.put("ZachmanContainer", "v.bhqe");

        // The last schema entry. getModelCount returns the number of distinct keys put by this
        // method.
        _modelTypeSchemaClassTable.put("ZachmanDiagramContainer", "v.bhqf");
    }


    // Maps model types to their schema classes and knows which model types are relationships.
    public String getSchemaClassByModelType(String modelType) {
        // A null result means the name is not a registered model type. A non-null result is a
        // class-name string; for example, "Abstraction" gives "v.bgcs".
        return (String) _modelTypeSchemaClassTable.get(modelType);
    }

    public int getModelCount() {
        // This is the number of entries in the schema table and equals getAllModelTypes().length
        // at the same moment. Registering a duplicate key would not increase it.
        return _modelTypeSchemaClassTable.size();
    }

    /**
     * The result has one element per model type, in hash order.
     */
    public String[] getAllModelTypes() {
        Set keys = _modelTypeSchemaClassTable.keySet();
        // The array is presized, so toArray fills it and returns it. This is why the cast on the
        // next line succeeds.
        String[] retval = new String[keys.size()];
        return (String[]) keys.toArray(retval);
    }

    /**
     * 92 add calls follow. The set was created with capacity 123, which gives 128 buckets and a
     * threshold of 96, so it never resizes. No public add method exists, so this set is fixed
     * after construction.
     */
    private void initRelationshipModelTypeCollection() {
        _relationshipModelTypeCollection.add("Abstraction");
        _relationshipModelTypeCollection.add("ActivityObjectFlow");
        _relationshipModelTypeCollection.add("AnalysisComposition");
        _relationshipModelTypeCollection.add("AnalysisDiagramTransitor");
        _relationshipModelTypeCollection.add("AnalysisLogicalView");
        _relationshipModelTypeCollection.add("AnalysisParentChild");
        _relationshipModelTypeCollection.add("AnalysisReference");
        _relationshipModelTypeCollection.add("AnalysisRelationship");
        _relationshipModelTypeCollection.add("AnalysisSubDiagram");
        _relationshipModelTypeCollection.add("AnalysisTransitor");
        _relationshipModelTypeCollection.add("AnalysisUsed");
        _relationshipModelTypeCollection.add("AnalysisView");
        _relationshipModelTypeCollection.add("Anchor");
        _relationshipModelTypeCollection.add("ArchiMateAccess");
        _relationshipModelTypeCollection.add("ArchiMateAggregation");
        _relationshipModelTypeCollection.add("ArchiMateAssignment");
        _relationshipModelTypeCollection.add("ArchiMateAssociation");
        _relationshipModelTypeCollection.add("ArchiMateCommunicationPath");
        _relationshipModelTypeCollection.add("ArchiMateComposition");
        _relationshipModelTypeCollection.add("ArchiMateDerived");
        _relationshipModelTypeCollection.add("ArchiMateFlow");
        _relationshipModelTypeCollection.add("ArchiMateInfluence");
        _relationshipModelTypeCollection.add("ArchiMateNetwork");
        _relationshipModelTypeCollection.add("ArchiMateProvide");
        _relationshipModelTypeCollection.add("ArchiMateRealization");
        _relationshipModelTypeCollection.add("ArchiMateRequire");
        _relationshipModelTypeCollection.add("ArchiMateSpecialization");
        _relationshipModelTypeCollection.add("ArchiMateTriggering");
        _relationshipModelTypeCollection.add("ArchiMateUsedBy");
        _relationshipModelTypeCollection.add("Association");
        _relationshipModelTypeCollection.add("AssociationClass");
        _relationshipModelTypeCollection.add("BMMComposition");
        _relationshipModelTypeCollection.add("BMMRelationship");
        _relationshipModelTypeCollection.add("BPAssociation");
        _relationshipModelTypeCollection.add("BPDataAssociation");
        _relationshipModelTypeCollection.add("BPMessageFlow");
        _relationshipModelTypeCollection.add("BPSequenceFlow");
        _relationshipModelTypeCollection.add("BindingDependency");
        _relationshipModelTypeCollection.add("BusinessRuleAssociation");
        // "Connector" is a relationship model type here, but isConnector("Connector") is false
        // because registerIsConnector is never called with it.
        _relationshipModelTypeCollection.add("Connector");
        _relationshipModelTypeCollection.add("Constraint");
        _relationshipModelTypeCollection.add("ControlFlow");
        _relationshipModelTypeCollection.add("ConversationLink");
        _relationshipModelTypeCollection.add("DBCheckConstraintDomainRelationship");
        _relationshipModelTypeCollection.add("DBColumnDomainRefRelationship");
        _relationshipModelTypeCollection.add("DBColumnDomainRelationship");
        _relationshipModelTypeCollection.add("DBColumnOrderDomainRelationship");
        _relationshipModelTypeCollection.add("DBColumnUserTypeDomainRelationship");
        _relationshipModelTypeCollection.add("DBForeignKey");
        _relationshipModelTypeCollection.add("DBIndexDomainRelationship");
        _relationshipModelTypeCollection.add("DBTableDomainRelationship");
        _relationshipModelTypeCollection.add("DBUniqueConstraintDomainRelationship");
        _relationshipModelTypeCollection.add("DBViewJoin");
        _relationshipModelTypeCollection.add("DFDataFlow");
        _relationshipModelTypeCollection.add("DMDecisionRuleFamilyRelationship");
        _relationshipModelTypeCollection.add("DMInfluence");
        _relationshipModelTypeCollection.add("DTBDecisionTableAssociation");
        _relationshipModelTypeCollection.add("Dependency");
        _relationshipModelTypeCollection.add("Deployment");
        _relationshipModelTypeCollection.add("EPCControlFlow");
        _relationshipModelTypeCollection.add("EPCInformationFlow");
        _relationshipModelTypeCollection.add("EPCOrganizationUnitAssignment");
        _relationshipModelTypeCollection.add("ExceptionHandler");
        _relationshipModelTypeCollection.add("Extend");
        _relationshipModelTypeCollection.add("Generalization");
        _relationshipModelTypeCollection.add("GenericConnector");
        _relationshipModelTypeCollection.add("GlossaryFactTypeAssociation");
        _relationshipModelTypeCollection.add("Include");
        // This exact name matters: the connector set has the "…Connector" form, so
        // isRelationshipModelType is true only for this spelling.
        _relationshipModelTypeCollection.add("InteractionDiagramDurationConstraint");
        _relationshipModelTypeCollection.add("InteractionLifeLineLink");
        _relationshipModelTypeCollection.add("Link");
        _relationshipModelTypeCollection.add("Message");
        _relationshipModelTypeCollection.add("MindConnector");
        _relationshipModelTypeCollection.add("MindLink");
        _relationshipModelTypeCollection.add("OCLine");
        _relationshipModelTypeCollection.add("ObjectFlow");
        _relationshipModelTypeCollection.add("PMProcessLink");
        _relationshipModelTypeCollection.add("Permission");
        // "PluginRelationship" is also a schema key ("v.bhbi"), so both getSchemaClassByModelType
        // and isRelationshipModelType recognise it.
        _relationshipModelTypeCollection.add("PluginRelationship");
        _relationshipModelTypeCollection.add("RQRefine");
        _relationshipModelTypeCollection.add("RQTrace");
        _relationshipModelTypeCollection.add("Realization");
        _relationshipModelTypeCollection.add("RequirementDerive");
        _relationshipModelTypeCollection.add("Satisfy");
        _relationshipModelTypeCollection.add("SysMLAllocate");
        _relationshipModelTypeCollection.add("SysMLAssociationBlock");
        _relationshipModelTypeCollection.add("SysMLBindingConnector");
        _relationshipModelTypeCollection.add("SysMLCopy");
        _relationshipModelTypeCollection.add("Transition");
        _relationshipModelTypeCollection.add("Transition2");
        _relationshipModelTypeCollection.add("Usage");
        // The last of the 92 names. After this the set holds every name added above, each once.
        _relationshipModelTypeCollection.add("Verify");
    }

    public String[] getAllRelationshipModelTypes() {
        // The set is raw, so toArray returns Object[] by declaration and needs the cast. Because
        // the array passed in is a String[], the cast succeeds.
        return (String[]) _relationshipModelTypeCollection.toArray(new String[_relationshipModelTypeCollection.size()]);
    }

    public boolean isRelationshipModelType(String modelType) {
        // Exact membership test. An unregistered name returns false, including case variants such
        // as "association".
        return _relationshipModelTypeCollection.contains(modelType);
    }


    // Maps plugin class names to the class names of their models.
  //##########################################################################
  //# Registration
  private void initPluginModelClassTable() {
    // 911 registerPluginModel calls follow. The map's capacity of 1215 rounds to 2048 buckets with
    // a threshold of 1536, so there is no rehash. Example: getPluginModel("v.bdjh") returns
    // "v.adgb", while getPluginModel("v.adgb") returns null because values are never keys here.
    registerPluginModel("v.bdjh", "v.adgb");
    registerPluginModel("v.bdji", "v.adgf");
    registerPluginModel("v.bdjj", "v.adgj");
    registerPluginModel("v.bdjl", "v.adgn");
    registerPluginModel("v.bdjm", "v.adgo");
    registerPluginModel("v.bdjo", "v.adgp");
    registerPluginModel("v.bdjp", "v.adgq");
    registerPluginModel("v.bdjq", "v.adgu");
    registerPluginModel("v.bdjs", "v.adgv");
    registerPluginModel("v.bdjt", "v.adgw");
    registerPluginModel("v.bdju", "v.adgx");
    registerPluginModel("v.bdjv", "v.adgy");
    registerPluginModel("v.bdjw", "v.adgz");
    registerPluginModel("v.bdjx", "v.adha");
    registerPluginModel("v.bdjy", "v.adhb");
    registerPluginModel("v.bdjz", "v.adhc");
    registerPluginModel("v.bdkb", "v.adhk");
    registerPluginModel("v.bdke", "v.adho");
    registerPluginModel("v.bdkg", "v.adhs");
    // The values do not advance in step with the keys ("v.bdkh" → "v.adhg" follows "v.bdkg" →
    // "v.adhs"), so every pair has to be looked up and cannot be computed.
    registerPluginModel("v.bdkh", "v.adhg");
    registerPluginModel("v.bdki", "v.adia");
    registerPluginModel("v.bdkj", "v.adhw");
    registerPluginModel("v.bdkk", "v.adie");
    registerPluginModel("v.bdkm", "v.adii");
    registerPluginModel("v.bdkn", "v.adim");
    registerPluginModel("v.bdkp", "v.adiq");
    registerPluginModel("v.bdkq", "v.adiy");
    registerPluginModel("v.bdks", "v.adiu");
    registerPluginModel("v.bdkv", "v.adiz");
    registerPluginModel("v.bdkx", "v.adja");
    registerPluginModel("v.bdky", "v.adjb");
    registerPluginModel("v.bdla", "v.adjc");
    registerPluginModel("v.bdlb", "v.adjd");
    registerPluginModel("v.bdlc", "v.adjf");
    registerPluginModel("v.bdld", "v.adje");
    registerPluginModel("v.bdle", "v.adjg");
    registerPluginModel("v.bdlf", "v.adjh");
    registerPluginModel("v.bdlg", "v.adji");
    registerPluginModel("v.bdlh", "v.adjj");
    registerPluginModel("v.bdli", "v.adjk");
    registerPluginModel("v.bdlj", "v.adjl");
    registerPluginModel("v.bdlk", "v.adjm");
    registerPluginModel("v.bdll", "v.adjn");
    registerPluginModel("v.bdlm", "v.adjo");
    registerPluginModel("v.bdln", "v.adjq");
    registerPluginModel("v.bdlo", "v.adjp");
    registerPluginModel("v.bdlp", "v.adjr");
    registerPluginModel("v.bdlq", "v.adjs");
    registerPluginModel("v.bdlr", "v.adjt");
    registerPluginModel("v.bdls", "v.adjx");
    registerPluginModel("v.bdlt", "v.adkb");
    registerPluginModel("v.bdlu", "v.adkf");
    registerPluginModel("v.bdlv", "v.adkj");
    registerPluginModel("v.bdlw", "v.adkn");
    registerPluginModel("v.bdlx", "v.adkr");
    registerPluginModel("v.bdly", "v.adkv");
    registerPluginModel("v.bdlz", "v.adkz");
    registerPluginModel("v.bdma", "v.adld");
    registerPluginModel("v.bdmb", "v.adlh");
    registerPluginModel("v.bdmc", "v.adll");
    registerPluginModel("v.bdmd", "v.adlp");
    registerPluginModel("v.bdme", "v.adlt");
    registerPluginModel("v.bdmf", "v.adlx");
    registerPluginModel("v.bdmg", "v.admb");
    registerPluginModel("v.bdmh", "v.admf");
    registerPluginModel("v.bdmi", "v.admj");
    registerPluginModel("v.bdmj", "v.admn");
    registerPluginModel("v.bdmk", "v.admr");
    registerPluginModel("v.bdml", "v.admv");
    registerPluginModel("v.bdmm", "v.admz");
    registerPluginModel("v.bdmn", "v.adnd");
    registerPluginModel("v.bdmo", "v.adnl");
    registerPluginModel("v.bdmp", "v.adnh");
    registerPluginModel("v.bdmq", "v.adnp");
    registerPluginModel("v.bdmr", "v.adnt");
    registerPluginModel("v.bdms", "v.adnx");
    registerPluginModel("v.bdmt", "v.adob");
    registerPluginModel("v.bdmu", "v.adof");
    registerPluginModel("v.bdmv", "v.adoj");
    registerPluginModel("v.bdmw", "v.adon");
    registerPluginModel("v.bdmy", "v.ador");
    registerPluginModel("v.bdmz", "v.adov");
    registerPluginModel("v.bdna", "v.adoz");
    registerPluginModel("v.bdnb", "v.adpd");
    registerPluginModel("v.bdnc", "v.adph");
    registerPluginModel("v.bdnd", "v.adpl");
    registerPluginModel("v.bdne", "v.adpp");
    registerPluginModel("v.bdnf", "v.adpt");
    registerPluginModel("v.bdng", "v.adpx");
    registerPluginModel("v.bdnh", "v.adqb");
    registerPluginModel("v.bdni", "v.adqf");
    registerPluginModel("v.bdnj", "v.adqj");
    registerPluginModel("v.bdnk", "v.adqr");
    registerPluginModel("v.bdnl", "v.adqn");
    registerPluginModel("v.bdnm", "v.adqv");
    registerPluginModel("v.bdnn", "v.adqz");
    registerPluginModel("v.bdno", "v.adrd");
    registerPluginModel("v.bdnp", "v.adrh");
    registerPluginModel("v.bdnq", "v.adrl");
    registerPluginModel("v.bdnr", "v.adrp");
    registerPluginModel("v.bdns", "v.adrt");
    registerPluginModel("v.bdnt", "v.adrx");
    registerPluginModel("v.bdnu", "v.adsb");
    registerPluginModel("v.bdnv", "v.adsf");
    registerPluginModel("v.bdnw", "v.adsj");
    registerPluginModel("v.bdnx", "v.adsn");
    registerPluginModel("v.bdny", "v.adsr");
    registerPluginModel("v.bdnz", "v.adsv");
    registerPluginModel("v.bdoa", "v.adsz");
    registerPluginModel("v.bdob", "v.adtd");
    registerPluginModel("v.bdoc", "v.adth");
    registerPluginModel("v.bdod", "v.adtp");
    registerPluginModel("v.bdoe", "v.adtt");
    registerPluginModel("v.bdoj", "v.adtx");
    registerPluginModel("v.bdok", "v.adtl");
    registerPluginModel("v.bdow", "v.aduc");
    registerPluginModel("v.bdoy", "v.adty");
    registerPluginModel("v.bdpl", "v.adue");
    registerPluginModel("v.bdpm", "v.adud");
    registerPluginModel("v.bdpo", "v.adug");
    registerPluginModel("v.bdpp", "v.aduf");
    registerPluginModel("v.bdpr", "v.adup");
    registerPluginModel("v.bdps", "v.adul");
    registerPluginModel("v.bdpt", "v.aduh");
    registerPluginModel("v.bdpu", "v.aduy");
    registerPluginModel("v.bdpv", "v.aduu");
    registerPluginModel("v.bdpw", "v.aduq");
    registerPluginModel("v.bdpx", "v.aduz");
    registerPluginModel("v.bdpy", "v.advd");
    registerPluginModel("v.bdpz", "v.advl");
    registerPluginModel("v.bdqa", "v.advh");
    registerPluginModel("v.bdqb", "v.advm");
    registerPluginModel("v.bdqc", "v.advq");
    registerPluginModel("v.bdqd", "v.advu");
    registerPluginModel("v.bdqe", "v.advy");
    registerPluginModel("v.bdqf", "v.adwg");
    registerPluginModel("v.bdqg", "v.adwc");
    registerPluginModel("v.bdqi", "v.adwp");
    registerPluginModel("v.bdqj", "v.adwl");
    registerPluginModel("v.bdqk", "v.adwh");
    registerPluginModel("v.bdql", "v.adwq");
    registerPluginModel("v.bdqm", "v.adwu");
    registerPluginModel("v.bdqn", "v.adwy");
    registerPluginModel("v.bdqo", "v.adxc");
    registerPluginModel("v.bdqp", "v.adxg");
    registerPluginModel("v.bdqq", "v.adxs");
    registerPluginModel("v.bdqr", "v.adxo");
    registerPluginModel("v.bdqs", "v.adxk");
    registerPluginModel("v.bdqt", "v.adxt");
    registerPluginModel("v.bdqu", "v.adxx");
    registerPluginModel("v.bdqv", "v.adyb");
    registerPluginModel("v.bdqw", "v.adyf");
    registerPluginModel("v.bdqx", "v.adyj");
    registerPluginModel("v.bdqy", "v.adyn");
    registerPluginModel("v.bdqz", "v.adyr");
    registerPluginModel("v.bdra", "v.adys");
    registerPluginModel("v.bdrc", "v.adyt");
    registerPluginModel("v.bdrd", "v.adyx");
    registerPluginModel("v.bdre", "v.adyy");
    registerPluginModel("v.bdrf", "v.adyz");
    registerPluginModel("v.bdrg", "v.adzd");
    registerPluginModel("v.bdrh", "v.adzh");
    registerPluginModel("v.bdri", "v.adzi");
    registerPluginModel("v.bdrj", "v.adzj");
    registerPluginModel("v.bdrk", "v.adzn");
    registerPluginModel("v.bdrn", "v.adzr");
    registerPluginModel("v.bdro", "v.adzv");
    registerPluginModel("v.bdrp", "v.adzz");
    registerPluginModel("v.bdrq", "v.aeaa");
    registerPluginModel("v.bdrr", "v.aeab");
    registerPluginModel("v.bdrt", "v.aeac");
    registerPluginModel("v.bdrv", "v.aead");
    registerPluginModel("v.bdrx", "v.aeae");
    registerPluginModel("v.bdry", "v.aeaf");
    registerPluginModel("v.bdrz", "v.aeaj");
    registerPluginModel("v.bdsa", "v.aean");
    registerPluginModel("v.bdsb", "v.aear");
    registerPluginModel("v.bdsd", "v.aeas");
    registerPluginModel("v.bdse", "v.aeaw");
    registerPluginModel("v.bdsf", "v.aeba");
    registerPluginModel("v.bdsg", "v.aebb");
    registerPluginModel("v.bdsh", "v.aebc");
    registerPluginModel("v.bdsi", "v.aebd");
    registerPluginModel("v.bdsj", "v.aebe");
    registerPluginModel("v.bdsk", "v.aebf");
    registerPluginModel("v.bdsl", "v.aebg");
    registerPluginModel("v.bdsm", "v.aebh");
    registerPluginModel("v.bdso", "v.aebi");
    registerPluginModel("v.bdsq", "v.aebj");
    registerPluginModel("v.bdsr", "v.aebk");
    registerPluginModel("v.bdss", "v.aebl");
    registerPluginModel("v.bdst", "v.aebm");
    registerPluginModel("v.bdsv", "v.aebn");
    registerPluginModel("v.bdsx", "v.aebo");
    registerPluginModel("v.bdsy", "v.aebp");
    registerPluginModel("v.bdta", "v.aebq");
    registerPluginModel("v.bdtb", "v.aebr");
    registerPluginModel("v.bdtd", "v.aebs");
    registerPluginModel("v.bdtf", "v.aebt");
    registerPluginModel("v.bdtg", "v.aebu");
    registerPluginModel("v.bdth", "v.aebv");
    registerPluginModel("v.bdtj", "v.aebw");
    registerPluginModel("v.bdtl", "v.aebx");
    registerPluginModel("v.bdtm", "v.aeby");
    registerPluginModel("v.bdtn", "v.aecc");
    registerPluginModel("v.bdto", "v.aecd");
    registerPluginModel("v.bdtp", "v.aece");
    registerPluginModel("v.bdtq", "v.aecf");
    registerPluginModel("v.bdtr", "v.aecg");
    registerPluginModel("v.bdts", "v.aech");
    registerPluginModel("v.bdtt", "v.aeci");
    registerPluginModel("v.bdtu", "v.aecj");
    registerPluginModel("v.bdtv", "v.aeck");
    registerPluginModel("v.bdtw", "v.aecl");
    registerPluginModel("v.bdty", "v.aecq");
    registerPluginModel("v.bdtz", "v.aecr");
    registerPluginModel("v.bdua", "v.aecs");
    registerPluginModel("v.bdub", "v.aect");
    registerPluginModel("v.bduc", "v.aecm");
    registerPluginModel("v.bdud", "v.aecu");
    registerPluginModel("v.bdue", "v.aecv");
    registerPluginModel("v.bduf", "v.aecz");
    registerPluginModel("v.bdug", "v.aeda");
    registerPluginModel("v.bduh", "v.aedb");
    registerPluginModel("v.bdui", "v.aedc");
    registerPluginModel("v.bduj", "v.aedd");
    registerPluginModel("v.bduk", "v.aede");
    registerPluginModel("v.bdul", "v.aedf");
    registerPluginModel("v.bdum", "v.aedh");
    registerPluginModel("v.bduo", "v.aedg");
    registerPluginModel("v.bduq", "v.aedi");
    registerPluginModel("v.bdur", "v.aedm");
    registerPluginModel("v.bdus", "v.aedn");
    registerPluginModel("v.bdut", "v.aedr");
    registerPluginModel("v.bduu", "v.aeds");
    registerPluginModel("v.bduv", "v.aedt");
    registerPluginModel("v.bduw", "v.aedu");
    registerPluginModel("v.bdux", "v.aedv");
    registerPluginModel("v.bduy", "v.aedw");
    registerPluginModel("v.bduz", "v.aedx");
    registerPluginModel("v.bdva", "v.aedy");
    registerPluginModel("v.bdvb", "v.aedz");
    registerPluginModel("v.bdvc", "v.aeea");
    registerPluginModel("v.bdvd", "v.aeec");
    registerPluginModel("v.bdvf", "v.aeeb");
    registerPluginModel("v.bdvh", "v.aeeg");
    registerPluginModel("v.bdvi", "v.aeeh");
    registerPluginModel("v.bdvk", "v.aeei");
    registerPluginModel("v.bdvl", "v.aeej");
    registerPluginModel("v.bdvm", "v.aeek");
    registerPluginModel("v.bdvn", "v.aeem");
    registerPluginModel("v.bdvp", "v.aeel");
    registerPluginModel("v.bdvr", "v.aeen");
    registerPluginModel("v.bdvs", "v.aeep");
    registerPluginModel("v.bdvu", "v.aeeo");
    registerPluginModel("v.bdvv", "v.aeeq");
    registerPluginModel("v.bdvw", "v.aeer");
    registerPluginModel("v.bdwa", "v.aeew");
    registerPluginModel("v.bdwb", "v.aees");
    registerPluginModel("v.bdwc", "v.aeex");
    registerPluginModel("v.bdwd", "v.aeey");
    registerPluginModel("v.bdwf", "v.aeez");
    registerPluginModel("v.bdwi", "v.aefa");
    registerPluginModel("v.bdwk", "v.aefe");
    registerPluginModel("v.bdwm", "v.aeff");
    registerPluginModel("v.bdwn", "v.aefg");
    registerPluginModel("v.bdwo", "v.aefh");
    registerPluginModel("v.bdwp", "v.aefj");
    registerPluginModel("v.bdwq", "v.aefi");
    registerPluginModel("v.bdwr", "v.aefl");
    registerPluginModel("v.bdwt", "v.aefk");
    registerPluginModel("v.bdwv", "v.aefm");
    registerPluginModel("v.bdwx", "v.aefn");
    registerPluginModel("v.bdwy", "v.aefo");
    registerPluginModel("v.bdwz", "v.aefp");
    registerPluginModel("v.bdxa", "v.aefq");
    registerPluginModel("v.bdxb", "v.aefr");
    registerPluginModel("v.bdxc", "v.aefs");
    registerPluginModel("v.bdxd", "v.aefw");
    registerPluginModel("v.bdxe", "v.aefx");
    registerPluginModel("v.bdxf", "v.aefy");
    registerPluginModel("v.bdxg", "v.aefz");
    registerPluginModel("v.bdxh", "v.aega");
    registerPluginModel("v.bdxj", "v.aegc");
    registerPluginModel("v.bdxk", "v.aegb");
    registerPluginModel("v.bdxm", "v.aegd");
    registerPluginModel("v.bdxo", "v.aegf");
    registerPluginModel("v.bdxp", "v.aege");
    registerPluginModel("v.bdxr", "v.aegg");
    registerPluginModel("v.bdxt", "v.aegi");
    registerPluginModel("v.bdxu", "v.aegh");
    registerPluginModel("v.bdxw", "v.aegj");
    registerPluginModel("v.bdxy", "v.aegk");
    registerPluginModel("v.bdxz", "v.aego");
    registerPluginModel("v.bdyc", "v.aegs");
    registerPluginModel("v.bdyd", "v.aegw");
    registerPluginModel("v.bdye", "v.aegx");
    registerPluginModel("v.bdyg", "v.aehb");
    registerPluginModel("v.bdyh", "v.aehc");
    registerPluginModel("v.bdyi", "v.aehd");
    registerPluginModel("v.bdyj", "v.aehe");
    registerPluginModel("v.bdyk", "v.aehm");
    registerPluginModel("v.bdyl", "v.aehi");
    registerPluginModel("v.bdym", "v.aehq");
    registerPluginModel("v.bdyn", "v.aehu");
    registerPluginModel("v.bdyo", "v.aehy");
    registerPluginModel("v.bdyp", "v.aehz");
    registerPluginModel("v.bdza", "v.aeib");
    registerPluginModel("v.bdzd", "v.aeig");
    registerPluginModel("v.bdze", "v.aeif");
    registerPluginModel("v.bdzk", "v.aeih");
    registerPluginModel("v.bdzl", "v.aeij");
    registerPluginModel("v.bdzm", "v.aeii");
    registerPluginModel("v.bdzq", "v.aeio");
    registerPluginModel("v.bdzr", "v.aeis");
    registerPluginModel("v.bdzs", "v.aeik");
    registerPluginModel("v.bdzx", "v.aeiw");
    registerPluginModel("v.bdzy", "v.aeix");
    registerPluginModel("v.bdzz", "v.aeiy");
    registerPluginModel("v.beaa", "v.aeiz");
    registerPluginModel("v.beab", "v.aejd");
    registerPluginModel("v.bead", "v.aejh");
    registerPluginModel("v.beae", "v.aejl");
    registerPluginModel("v.beaf", "v.aejp");
    registerPluginModel("v.beag", "v.aejt");
    registerPluginModel("v.beah", "v.aejx");
    registerPluginModel("v.beai", "v.aekb");
    registerPluginModel("v.beaj", "v.aekf");
    registerPluginModel("v.beak", "v.aekj");
    registerPluginModel("v.beal", "v.aekn");
    registerPluginModel("v.beam", "v.aekr");
    registerPluginModel("v.bean", "v.aekv");
    registerPluginModel("v.beaq", "v.aekx");
    registerPluginModel("v.bear", "v.aekw");
    registerPluginModel("v.beas", "v.aeky");
    registerPluginModel("v.beaw", "v.aekz");
    registerPluginModel("v.beax", "v.aele");
    registerPluginModel("v.beay", "v.aeld");
    registerPluginModel("v.beaz", "v.aelj");
    registerPluginModel("v.beba", "v.aelf");
    registerPluginModel("v.bebb", "v.aelk");
    registerPluginModel("v.bebf", "v.aelo");
    registerPluginModel("v.becb", "v.aels");
    registerPluginModel("v.becf", "v.aema");
    registerPluginModel("v.bech", "v.aelw");
    registerPluginModel("v.beci", "v.aeme");
    registerPluginModel("v.beck", "v.aemi");
    registerPluginModel("v.becm", "v.aemm");
    registerPluginModel("v.becn", "v.aemq");
    registerPluginModel("v.becr", "v.aemv");
    registerPluginModel("v.becs", "v.aemr");
    registerPluginModel("v.bect", "v.aemz");
    registerPluginModel("v.becu", "v.aend");
    registerPluginModel("v.becw", "v.aene");
    registerPluginModel("v.becy", "v.aenf");
    registerPluginModel("v.bedd", "v.aeng");
    registerPluginModel("v.bedf", "v.aenk");
    registerPluginModel("v.bedh", "v.aeno");
    registerPluginModel("v.bedi", "v.aens");
    registerPluginModel("v.bedj", "v.aenw");
    registerPluginModel("v.bedl", "v.aeoe");
    registerPluginModel("v.bedm", "v.aeoa");
    registerPluginModel("v.bedo", "v.aeoj");
    registerPluginModel("v.bedq", "v.aeoi");
    registerPluginModel("v.bedr", "v.aeon");
    registerPluginModel("v.beds", "v.aeor");
    registerPluginModel("v.bedt", "v.aeov");
    registerPluginModel("v.bedu", "v.aeoz");
    registerPluginModel("v.bedw", "v.aepd");
    registerPluginModel("v.beew", "v.aepi");
    registerPluginModel("v.beex", "v.aepj");
    registerPluginModel("v.beey", "v.aeph");
    registerPluginModel("v.beez", "v.aeps");
    registerPluginModel("v.befa", "v.aepo");
    registerPluginModel("v.befd", "v.aept");
    registerPluginModel("v.befe", "v.aepu");
    registerPluginModel("v.beff", "v.aepk");
    registerPluginModel("v.befv", "v.aepv");
    registerPluginModel("v.befx", "v.aepx");
    registerPluginModel("v.befz", "v.aepy");
    registerPluginModel("v.bega", "v.aepw");
    registerPluginModel("v.begc", "v.aeqa");
    registerPluginModel("v.bege", "v.aeqb");
    registerPluginModel("v.begf", "v.aepz");
    registerPluginModel("v.begi", "v.aeqg");
    registerPluginModel("v.begn", "v.aeqc");
    registerPluginModel("v.begs", "v.aeqh");
    registerPluginModel("v.begt", "v.aeqm");
    // Pairs stay exact string matches. getPluginModel("v.begy") returns "v.aeqq", and a name
    // differing in any character returns null.
    registerPluginModel("v.begy", "v.aeqq");
    registerPluginModel("v.beha", "v.aeqi");
    registerPluginModel("v.behh", "v.aeqr");
    registerPluginModel("v.behi", "v.aerd");
    registerPluginModel("v.behj", "v.aeqz");
    registerPluginModel("v.behn", "v.aere");
    registerPluginModel("v.beho", "v.aeqv");
    registerPluginModel("v.beht", "v.aerj");
    registerPluginModel("v.behu", "v.aerf");
    registerPluginModel("v.behv", "v.aero");
    registerPluginModel("v.behx", "v.aerp");
    registerPluginModel("v.behy", "v.aern");
    registerPluginModel("v.behz", "v.aeru");
    registerPluginModel("v.beib", "v.aerw");
    registerPluginModel("v.beid", "v.aerv");
    registerPluginModel("v.beif", "v.aerx");
    registerPluginModel("v.beih", "v.aerq");
    registerPluginModel("v.beii", "v.aerz");
    registerPluginModel("v.beik", "v.aery");
    registerPluginModel("v.beil", "v.aesa");
    registerPluginModel("v.bein", "v.aesb");
    registerPluginModel("v.beio", "v.aesc");
    registerPluginModel("v.beip", "v.aesd");
    registerPluginModel("v.beiq", "v.aese");
    registerPluginModel("v.beir", "v.aesf");
    registerPluginModel("v.beis", "v.aesj");
    registerPluginModel("v.beix", "v.aesn");
    registerPluginModel("v.beiz", "v.aess");
    registerPluginModel("v.beja", "v.aeso");
    registerPluginModel("v.bejc", "v.aest");
    registerPluginModel("v.bejd", "v.aesu");
    registerPluginModel("v.beje", "v.aesv");
    registerPluginModel("v.bejf", "v.aesz");
    registerPluginModel("v.bejg", "v.aetd");
    registerPluginModel("v.bejh", "v.aeth");
    registerPluginModel("v.beji", "v.aeti");
    registerPluginModel("v.bejk", "v.aetj");
    registerPluginModel("v.bejm", "v.aeto");
    registerPluginModel("v.bejn", "v.aetk");
    registerPluginModel("v.bejp", "v.aett");
    registerPluginModel("v.bejr", "v.aetu");
    registerPluginModel("v.bejt", "v.aets");
    registerPluginModel("v.bejx", "v.aetv");
    registerPluginModel("v.bejy", "v.aetz");
    registerPluginModel("v.beka", "v.aeud");
    registerPluginModel("v.bekb", "v.aeuh");
    registerPluginModel("v.beke", "v.aeul");
    registerPluginModel("v.bekf", "v.aeuq");
    registerPluginModel("v.bekg", "v.aeup");
    registerPluginModel("v.bekh", "v.aeur");
    registerPluginModel("v.bekk", "v.aeus");
    registerPluginModel("v.bekm", "v.aeuw");
    registerPluginModel("v.bekn", "v.aeva");
    registerPluginModel("v.beko", "v.aevg");
    registerPluginModel("v.bekp", "v.aevl");
    registerPluginModel("v.bekq", "v.aevh");
    registerPluginModel("v.beks", "v.aevn");
    registerPluginModel("v.beku", "v.aevo");
    registerPluginModel("v.bekv", "v.aevp");
    registerPluginModel("v.bekw", "v.aevq");
    registerPluginModel("v.bekz", "v.aevr");
    registerPluginModel("v.bela", "v.aevs");
    registerPluginModel("v.belb", "v.aevt");
    registerPluginModel("v.bele", "v.aevu");
    registerPluginModel("v.belf", "v.aevy");
    registerPluginModel("v.belg", "v.aewc");
    registerPluginModel("v.belh", "v.aewd");
    registerPluginModel("v.beli", "v.aewe");
    registerPluginModel("v.belj", "v.aewf");
    registerPluginModel("v.belm", "v.aewg");
    registerPluginModel("v.beln", "v.aewh");
    registerPluginModel("v.belo", "v.aewl");
    registerPluginModel("v.belq", "v.aewp");
    registerPluginModel("v.belr", "v.aewt");
    registerPluginModel("v.bels", "v.aewx");
    registerPluginModel("v.belt", "v.aexb");
    registerPluginModel("v.belu", "v.aexf");
    registerPluginModel("v.belv", "v.aexn");
    registerPluginModel("v.belw", "v.aexj");
    registerPluginModel("v.belx", "v.aexr");
    registerPluginModel("v.bely", "v.aexv");
    registerPluginModel("v.belz", "v.aexz");
    registerPluginModel("v.bema", "v.aeyd");
    registerPluginModel("v.bemk", "v.aeyl");
    registerPluginModel("v.beml", "v.aeym");
    registerPluginModel("v.bemn", "v.aeyn");
    registerPluginModel("v.bemo", "v.aeyk");
    registerPluginModel("v.bems", "v.aeyo");
    registerPluginModel("v.bemt", "v.aeys");
    registerPluginModel("v.bemv", "v.aeyw");
    registerPluginModel("v.bemw", "v.aeza");
    registerPluginModel("v.bemx", "v.aezb");
    registerPluginModel("v.bemy", "v.aezc");
    registerPluginModel("v.bemz", "v.aezd");
    registerPluginModel("v.bena", "v.aeze");
    registerPluginModel("v.benb", "v.aezi");
    registerPluginModel("v.benc", "v.aezm");
    registerPluginModel("v.bend", "v.aezq");
    registerPluginModel("v.bene", "v.aezu");
    registerPluginModel("v.benf", "v.aezy");
    registerPluginModel("v.beng", "v.afac");
    registerPluginModel("v.beni", "v.afad");
    registerPluginModel("v.benj", "v.afah");
    registerPluginModel("v.benl", "v.afai");
    registerPluginModel("v.benn", "v.afaj");
    registerPluginModel("v.benq", "v.afan");
    registerPluginModel("v.benr", "v.afap");
    registerPluginModel("v.bens", "v.afao");
    registerPluginModel("v.benv", "v.afau");
    registerPluginModel("v.benw", "v.afaq");
    registerPluginModel("v.benx", "v.afay");
    registerPluginModel("v.beny", "v.afbd");
    registerPluginModel("v.benz", "v.afbc");
    registerPluginModel("v.beoo", "v.afbe");
    registerPluginModel("v.beow", "v.afbi");
    registerPluginModel("v.beox", "v.afbm");
    registerPluginModel("v.beoz", "v.afbq");
    registerPluginModel("v.bepa", "v.afbu");
    registerPluginModel("v.bepc", "v.afby");
    registerPluginModel("v.bepe", "v.afcc");
    registerPluginModel("v.beph", "v.afcg");
    registerPluginModel("v.bepj", "v.afck");
    registerPluginModel("v.bepk", "v.afco");
    registerPluginModel("v.bepl", "v.afcs");
    registerPluginModel("v.bepn", "v.afcx");
    registerPluginModel("v.bepp", "v.afdb");
    registerPluginModel("v.bepr", "v.afct");
    registerPluginModel("v.bepv", "v.afdc");
    registerPluginModel("v.bepw", "v.afdd");
    registerPluginModel("v.bepx", "v.afdf");
    registerPluginModel("v.bepy", "v.afde");
    registerPluginModel("v.beqb", "v.afdg");
    registerPluginModel("v.beqc", "v.afdk");
    registerPluginModel("v.berc", "v.afdr");
    registerPluginModel("v.bere", "v.afdv");
    registerPluginModel("v.berf", "v.afdw");
    registerPluginModel("v.berg", "v.afdx");
    registerPluginModel("v.berh", "v.afeb");
    registerPluginModel("v.beri", "v.afef");
    registerPluginModel("v.berj", "v.afej");
    registerPluginModel("v.berk", "v.afen");
    registerPluginModel("v.berl", "v.afer");
    registerPluginModel("v.bern", "v.afev");
    registerPluginModel("v.beru", "v.afez");
    registerPluginModel("v.berw", "v.affe");
    registerPluginModel("v.berx", "v.affi");
    registerPluginModel("v.bery", "v.affm");
    registerPluginModel("v.besb", "v.affy");
    registerPluginModel("v.besc", "v.affu");
    registerPluginModel("v.besd", "v.affq");
    registerPluginModel("v.bese", "v.affa");
    registerPluginModel("v.besf", "v.afgc");
    registerPluginModel("v.besg", "v.afgg");
    registerPluginModel("v.besj", "v.afgk");
    registerPluginModel("v.besn", "v.afgo");
    registerPluginModel("v.besp", "v.afgs");
    registerPluginModel("v.besr", "v.afgw");
    registerPluginModel("v.bess", "v.afha");
    registerPluginModel("v.besu", "v.afhb");
    registerPluginModel("v.besw", "v.afhc");
    registerPluginModel("v.besx", "v.afhd");
    registerPluginModel("v.besy", "v.afhe");
    registerPluginModel("v.besz", "v.afhf");
    registerPluginModel("v.beta", "v.afhg");
    registerPluginModel("v.betb", "v.afhk");
    registerPluginModel("v.betc", "v.afho");
    registerPluginModel("v.betd", "v.afhs");
    registerPluginModel("v.bete", "v.afhw");
    registerPluginModel("v.betf", "v.afia");
    registerPluginModel("v.betg", "v.afif");
    registerPluginModel("v.beth", "v.afih");
    registerPluginModel("v.beti", "v.afig");
    registerPluginModel("v.betj", "v.afii");
    registerPluginModel("v.betn", "v.afim");
    registerPluginModel("v.beto", "v.afiu");
    registerPluginModel("v.betp", "v.afiy");
    registerPluginModel("v.betr", "v.afiq");
    registerPluginModel("v.beub", "v.afjc");
    registerPluginModel("v.bevu", "v.afjg");
    registerPluginModel("v.bevv", "v.afjk");
    registerPluginModel("v.bevx", "v.afjo");
    registerPluginModel("v.bevy", "v.afjs");
    registerPluginModel("v.bewh", "v.afjw");
    registerPluginModel("v.bewi", "v.afkf");
    registerPluginModel("v.bewp", "v.afkg");
    registerPluginModel("v.bexe", "v.afkh");
    registerPluginModel("v.bexl", "v.afki");
    registerPluginModel("v.bexn", "v.afkj");
    registerPluginModel("v.bexo", "v.afkn");
    registerPluginModel("v.beyc", "v.afkz");
    registerPluginModel("v.beyd", "v.afkv");
    registerPluginModel("v.beyf", "v.afld");
    registerPluginModel("v.beyg", "v.aflh");
    registerPluginModel("v.beyh", "v.afll");
    registerPluginModel("v.beyj", "v.aflm");
    registerPluginModel("v.beyk", "v.afln");
    registerPluginModel("v.beyl", "v.aflo");
    registerPluginModel("v.beym", "v.aflp");
    registerPluginModel("v.beyn", "v.aflq");
    registerPluginModel("v.beyr", "v.aflr");
    registerPluginModel("v.beyt", "v.afls");
    registerPluginModel("v.beyu", "v.aflt");
    registerPluginModel("v.beyw", "v.aflu");
    registerPluginModel("v.beza", "v.afmc");
    registerPluginModel("v.bezb", "v.afly");
    registerPluginModel("v.bezc", "v.afmg");
    registerPluginModel("v.bezd", "v.afmk");
    registerPluginModel("v.bezm", "v.afmo");
    registerPluginModel("v.bezo", "v.afms");
    registerPluginModel("v.bezq", "v.afmw");
    registerPluginModel("v.bezr", "v.afmy");
    registerPluginModel("v.bezs", "v.afmx");
    registerPluginModel("v.bezt", "v.afna");
    registerPluginModel("v.bezu", "v.afmz");
    registerPluginModel("v.bezv", "v.afnc");
    registerPluginModel("v.bezw", "v.afnb");
    registerPluginModel("v.bezy", "v.afne");
    registerPluginModel("v.bezz", "v.afnd");
    registerPluginModel("v.bfaa", "v.afng");
    registerPluginModel("v.bfab", "v.afnf");
    registerPluginModel("v.bfac", "v.afnl");
    registerPluginModel("v.bfad", "v.afnh");
    registerPluginModel("v.bfae", "v.afnp");
    registerPluginModel("v.bfaf", "v.afnt");
    registerPluginModel("v.bfag", "v.afny");
    registerPluginModel("v.bfah", "v.afnx");
    registerPluginModel("v.bfai", "v.afoa");
    registerPluginModel("v.bfaj", "v.afnz");
    registerPluginModel("v.bfal", "v.afob");
    registerPluginModel("v.bfaw", "v.afof");
    registerPluginModel("v.bfaz", "v.afoj");
    registerPluginModel("v.bfbd", "v.afon");
    registerPluginModel("v.bfbe", "v.afor");
    registerPluginModel("v.bfbf", "v.afov");
    registerPluginModel("v.bfbi", "v.afoz");
    registerPluginModel("v.bfbj", "v.afpd");
    registerPluginModel("v.bfbq", "v.afpl");
    registerPluginModel("v.bfbr", "v.afph");
    registerPluginModel("v.bfbs", "v.afpp");
    registerPluginModel("v.bfbu", "v.afpq");
    registerPluginModel("v.bfbx", "v.afpu");
    registerPluginModel("v.bfby", "v.afpz");
    registerPluginModel("v.bfca", "v.afqa");
    registerPluginModel("v.bfcc", "v.afqb");
    registerPluginModel("v.bfce", "v.afqc");
    registerPluginModel("v.bfck", "v.afqf");
    registerPluginModel("v.bfcl", "v.afqj");
    registerPluginModel("v.bfcn", "v.afqk");
    registerPluginModel("v.bfcp", "v.afql");
    registerPluginModel("v.bfcq", "v.afqm");
    registerPluginModel("v.bfcr", "v.afqn");
    registerPluginModel("v.bfcs", "v.afqo");
    registerPluginModel("v.bfct", "v.afqp");
    registerPluginModel("v.bfcu", "v.afqq");
    registerPluginModel("v.bfcv", "v.afqr");
    registerPluginModel("v.bfcx", "v.afqs");
    registerPluginModel("v.bfcy", "v.afqt");
    registerPluginModel("v.bfcz", "v.afqu");
    registerPluginModel("v.bfda", "v.afqv");
    registerPluginModel("v.bfdb", "v.afqw");
    registerPluginModel("v.bfdc", "v.afqx");
    registerPluginModel("v.bfde", "v.afqy");
    registerPluginModel("v.bfdg", "v.afqz");
    registerPluginModel("v.bfdi", "v.afra");
    registerPluginModel("v.bfdj", "v.afrb");
    registerPluginModel("v.bfdk", "v.afrc");
    registerPluginModel("v.bfdl", "v.afrd");
    registerPluginModel("v.bfdm", "v.afre");
    registerPluginModel("v.bfdn", "v.afrg");
    registerPluginModel("v.bfdo", "v.afrf");
    registerPluginModel("v.bfdp", "v.afrh");
    registerPluginModel("v.bfdr", "v.afri");
    registerPluginModel("v.bfds", "v.afrj");
    registerPluginModel("v.bfdt", "v.afrk");
    registerPluginModel("v.bfdu", "v.afrl");
    registerPluginModel("v.bfdv", "v.afrp");
    registerPluginModel("v.bfdx", "v.afrt");
    registerPluginModel("v.bfdz", "v.afrx");
    registerPluginModel("v.bfea", "v.afsc");
    registerPluginModel("v.bfeb", "v.afsb");
    registerPluginModel("v.bfek", "v.afsd");
    registerPluginModel("v.bfev", "v.afsj");
    registerPluginModel("v.bfew", "v.afsi");
    registerPluginModel("v.bfey", "v.afsk");
    registerPluginModel("v.bfez", "v.afsl");
    registerPluginModel("v.bffa", "v.afsm");
    registerPluginModel("v.bffb", "v.afsn");
    registerPluginModel("v.bffc", "v.afso");
    registerPluginModel("v.bffd", "v.afst");
    registerPluginModel("v.bfff", "v.afsp");
    registerPluginModel("v.bffr", "v.afsx");
    registerPluginModel("v.bfft", "v.aftb");
    registerPluginModel("v.bffv", "v.aftf");
    registerPluginModel("v.bffy", "v.aftj");
    registerPluginModel("v.bfga", "v.aftn");
    registerPluginModel("v.bfgc", "v.aftr");
    registerPluginModel("v.bfgd", "v.aftt");
    registerPluginModel("v.bfge", "v.afts");
    registerPluginModel("v.bfgf", "v.aftu");
    registerPluginModel("v.bfgg", "v.afty");
    registerPluginModel("v.bfgh", "v.afuc");
    registerPluginModel("v.bfgi", "v.afug");
    registerPluginModel("v.bfgo", "v.aful");
    registerPluginModel("v.bfgs", "v.afuq");
    registerPluginModel("v.bfgt", "v.afup");
    registerPluginModel("v.bfgu", "v.afuv");
    registerPluginModel("v.bfgw", "v.afuz");
    registerPluginModel("v.bfgy", "v.afvd");
    registerPluginModel("v.bfha", "v.afvh");
    registerPluginModel("v.bfhb", "v.afur");
    registerPluginModel("v.bfhd", "v.afvm");
    registerPluginModel("v.bfhf", "v.afvl");
    registerPluginModel("v.bfht", "v.afvn");
    registerPluginModel("v.bfia", "v.afvs");
    registerPluginModel("v.bfic", "v.afvt");
    registerPluginModel("v.bfid", "v.afvx");
    registerPluginModel("v.bfie", "v.afwb");
    registerPluginModel("v.bfif", "v.afwf");
    registerPluginModel("v.bfig", "v.afwg");
    registerPluginModel("v.bfim", "v.afwh");
    registerPluginModel("v.bfin", "v.afwl");
    registerPluginModel("v.bfio", "v.afwt");
    registerPluginModel("v.bfip", "v.afwp");
    registerPluginModel("v.bfiq", "v.afwx");
    registerPluginModel("v.bfir", "v.afxb");
    registerPluginModel("v.bfis", "v.afxf");
    registerPluginModel("v.bfit", "v.afxj");
    registerPluginModel("v.bfiu", "v.afxn");
    registerPluginModel("v.bfiv", "v.afxr");
    registerPluginModel("v.bfiw", "v.afxv");
    registerPluginModel("v.bfix", "v.afxz");
    registerPluginModel("v.bfiy", "v.afyd");
    registerPluginModel("v.bfiz", "v.afyh");
    registerPluginModel("v.bfja", "v.afyl");
    registerPluginModel("v.bfjb", "v.afyp");
    registerPluginModel("v.bfjd", "v.afyt");
    registerPluginModel("v.bfje", "v.afyx");
    registerPluginModel("v.bfjf", "v.afzb");
    registerPluginModel("v.bfjg", "v.afzc");
    registerPluginModel("v.bfji", "v.afzd");
    registerPluginModel("v.bfjj", "v.afzh");
    registerPluginModel("v.bfjl", "v.afzi");
    registerPluginModel("v.bfjn", "v.afzm");
    registerPluginModel("v.bfjo", "v.afzq");
    registerPluginModel("v.bfjp", "v.afzu");
    registerPluginModel("v.bfjq", "v.afzy");
    registerPluginModel("v.bfjr", "v.agac");
    registerPluginModel("v.bfjs", "v.agag");
    registerPluginModel("v.bfju", "v.agak");
    registerPluginModel("v.bfjw", "v.agap");
    registerPluginModel("v.bfjx", "v.agar");
    registerPluginModel("v.bfjy", "v.agaq");
    registerPluginModel("v.bfjz", "v.agao");
    registerPluginModel("v.bfka", "v.agat");
    registerPluginModel("v.bfkb", "v.agas");
    registerPluginModel("v.bfkd", "v.agau");
    registerPluginModel("v.bfkf", "v.agay");
    registerPluginModel("v.bfkh", "v.agaz");
    registerPluginModel("v.bfkl", "v.agba");
    registerPluginModel("v.bfkn", "v.agbb");
    registerPluginModel("v.bfko", "v.agbf");
    registerPluginModel("v.bfkp", "v.agbj");
    registerPluginModel("v.bfkr", "v.agbl");
    registerPluginModel("v.bfkt", "v.agbk");
    registerPluginModel("v.bfkz", "v.agbm");
    registerPluginModel("v.bfla", "v.agbq");
    registerPluginModel("v.bflb", "v.agbu");
    registerPluginModel("v.bflc", "v.agby");
    registerPluginModel("v.bfld", "v.agcc");
    registerPluginModel("v.bflf", "v.agcg");
    registerPluginModel("v.bflh", "v.agco");
    registerPluginModel("v.bflj", "v.agck");
    registerPluginModel("v.bflk", "v.agcs");
    registerPluginModel("v.bflm", "v.agct");
    registerPluginModel("v.bfln", "v.agdb");
    registerPluginModel("v.bflo", "v.agcx");
    registerPluginModel("v.bflp", "v.agdc");
    registerPluginModel("v.bflq", "v.agdg");
    registerPluginModel("v.bflr", "v.agdk");
    registerPluginModel("v.bfls", "v.agdo");
    registerPluginModel("v.bflu", "v.agdt");
    registerPluginModel("v.bflv", "v.agds");
    registerPluginModel("v.bflx", "v.agdu");
    registerPluginModel("v.bfly", "v.agdv");
    registerPluginModel("v.bflz", "v.agdz");
    registerPluginModel("v.bfma", "v.aged");
    registerPluginModel("v.bfmb", "v.ageh");
    registerPluginModel("v.bfmc", "v.agep");
    registerPluginModel("v.bfmd", "v.agel");
    registerPluginModel("v.bfme", "v.ageq");
    registerPluginModel("v.bfmf", "v.ageu");
    registerPluginModel("v.bfmg", "v.agey");
    registerPluginModel("v.bfmh", "v.agfg");
    registerPluginModel("v.bfmi", "v.agfh");
    registerPluginModel("v.bfmj", "v.agfc");
    registerPluginModel("v.bfmk", "v.agfi");
    registerPluginModel("v.bfml", "v.agfj");
    registerPluginModel("v.bfmm", "v.agfr");
    registerPluginModel("v.bfmo", "v.agfn");
    registerPluginModel("v.bfmp", "v.agfs");
    registerPluginModel("v.bfmq", "v.agfw");
    registerPluginModel("v.bfmr", "v.agga");
    registerPluginModel("v.bfms", "v.agge");
    registerPluginModel("v.bfmt", "v.aggi");
    registerPluginModel("v.bfmu", "v.aggj");
    registerPluginModel("v.bfmv", "v.aggn");
    registerPluginModel("v.bfmw", "v.aggr");
    registerPluginModel("v.bfmx", "v.aggv");
    registerPluginModel("v.bfmy", "v.aggz");
    registerPluginModel("v.bfmz", "v.aghd");
    registerPluginModel("v.bfna", "v.aghh");
    registerPluginModel("v.bfnb", "v.aghl");
    registerPluginModel("v.bfnd", "v.aghm");
    registerPluginModel("v.bfne", "v.aghq");
    registerPluginModel("v.bfnf", "v.aghu");
    registerPluginModel("v.bfng", "v.aghy");
    registerPluginModel("v.bfnh", "v.agic");
    registerPluginModel("v.bfni", "v.agig");
    registerPluginModel("v.bfnj", "v.agik");
    registerPluginModel("v.bfnk", "v.agio");
    registerPluginModel("v.bfnm", "v.agip");
    registerPluginModel("v.bfno", "v.agiy");
    registerPluginModel("v.bfnq", "v.agix");
    registerPluginModel("v.bfnt", "v.agit");
    registerPluginModel("v.bfnw", "v.agiz");
    registerPluginModel("v.bfny", "v.agja");
    registerPluginModel("v.bfog", "v.agjb");
    registerPluginModel("v.bfoh", "v.agjf");
    registerPluginModel("v.bfoj", "v.agjj");
    registerPluginModel("v.bfol", "v.agjn");
    registerPluginModel("v.bfon", "v.agjs");
    registerPluginModel("v.bfoo", "v.agjr");
    registerPluginModel("v.bfop", "v.agjt");
    registerPluginModel("v.bfos", "v.agju");
    registerPluginModel("v.bfot", "v.agjy");
    registerPluginModel("v.bfqj", "v.agkd");
    registerPluginModel("v.bfqk", "v.agkc");
    registerPluginModel("v.bfqm", "v.agke");
    registerPluginModel("v.bftd", "v.agkf");
    registerPluginModel("v.bfte", "v.agkn");
    registerPluginModel("v.bftf", "v.agkr");
    registerPluginModel("v.bftg", "v.agkj");
    registerPluginModel("v.bfth", "v.agkv");
    registerPluginModel("v.bfti", "v.agkz");
    registerPluginModel("v.bftj", "v.agla");
    registerPluginModel("v.bftn", "v.agle");
    registerPluginModel("v.bfto", "v.agli");
    registerPluginModel("v.bftp", "v.aglm");
    registerPluginModel("v.bftq", "v.aglq");
    registerPluginModel("v.bftr", "v.aglu");
    registerPluginModel("v.bfts", "v.agly");
    registerPluginModel("v.bftt", "v.agmc");
    registerPluginModel("v.bftu", "v.agmg");
    registerPluginModel("v.bftv", "v.agmk");
    registerPluginModel("v.bftw", "v.agmo");
    registerPluginModel("v.bftx", "v.agms");
    registerPluginModel("v.bfty", "v.agmw");
    registerPluginModel("v.bfue", "v.agna");
    registerPluginModel("v.bfuf", "v.agnb");
    registerPluginModel("v.bfug", "v.agnc");
    registerPluginModel("v.bfui", "v.agnh");
    registerPluginModel("v.bfuj", "v.agnd");
    registerPluginModel("v.bfuk", "v.agni");
    registerPluginModel("v.bful", "v.agnm");
    registerPluginModel("v.bfum", "v.agnq");
    registerPluginModel("v.bfun", "v.agnu");
    registerPluginModel("v.bfup", "v.agny");
    registerPluginModel("v.bfur", "v.agnz");
    registerPluginModel("v.bfut", "v.agoa");
    registerPluginModel("v.bfuv", "v.agob");
    registerPluginModel("v.bfuw", "v.agoc");
    registerPluginModel("v.bfuy", "v.agod");
    registerPluginModel("v.bfuz", "v.agoe");
    registerPluginModel("v.bfva", "v.agof");
    registerPluginModel("v.bfvb", "v.agog");
    registerPluginModel("v.bfvc", "v.agoh");
    registerPluginModel("v.bfvd", "v.agol");
    registerPluginModel("v.bfve", "v.agot");
    registerPluginModel("v.bfvf", "v.agop");
    registerPluginModel("v.bfvg", "v.agox");
    registerPluginModel("v.bfvh", "v.agpf");
    registerPluginModel("v.bfvi", "v.agpb");
    registerPluginModel("v.bfvj", "v.agpj");
    registerPluginModel("v.bfvk", "v.agpn");
    registerPluginModel("v.bfvl", "v.agpr");
    registerPluginModel("v.bfvm", "v.agpv");
    registerPluginModel("v.bfvn", "v.agpz");
    registerPluginModel("v.bfvo", "v.agqd");
    registerPluginModel("v.bfvp", "v.agqh");
    registerPluginModel("v.bfvq", "v.agql");
    registerPluginModel("v.bfvr", "v.agqp");
    registerPluginModel("v.bfvs", "v.agqt");
    registerPluginModel("v.bfvt", "v.agqx");
    registerPluginModel("v.bfvu", "v.agrb");
    registerPluginModel("v.bfvv", "v.agrf");
    registerPluginModel("v.bfvw", "v.agrj");
    registerPluginModel("v.bfvx", "v.agrn");
    registerPluginModel("v.bfvy", "v.agrr");
    registerPluginModel("v.bfvz", "v.agrv");
    registerPluginModel("v.bfwa", "v.agrz");
    registerPluginModel("v.bfwb", "v.agsd");
    registerPluginModel("v.bfwc", "v.agsh");
    registerPluginModel("v.bfwd", "v.agsl");
    registerPluginModel("v.bfwe", "v.agsp");
    registerPluginModel("v.bfwf", "v.agst");
    registerPluginModel("v.bfwg", "v.agsx");
    registerPluginModel("v.bfwh", "v.agtb");
    registerPluginModel("v.bfwi", "v.agtf");
    registerPluginModel("v.bfwj", "v.agtj");
    registerPluginModel("v.bfwk", "v.agtn");
    registerPluginModel("v.bfwl", "v.agtr");
    registerPluginModel("v.bfwm", "v.agtv");
    registerPluginModel("v.bfwn", "v.agtz");
    registerPluginModel("v.bfwp", "v.agud");
    registerPluginModel("v.bfwq", "v.aguh");
    registerPluginModel("v.bfwr", "v.agul");
    registerPluginModel("v.bfws", "v.agup");
    registerPluginModel("v.bfwt", "v.agut");
    registerPluginModel("v.bfwu", "v.agux");
    registerPluginModel("v.bfwv", "v.aguy");
    registerPluginModel("v.bfww", "v.aguz");
    registerPluginModel("v.bfwx", "v.agva");
    // The last pair. From here on the table is read only through getPluginModel.
    registerPluginModel("v.bfwy", "v.agvb");
  }

  /**
   * Private, so only initPluginModelClassTable adds pairs. A repeated plugin class name would
   * replace the earlier model class name.
   */
  private void registerPluginModel(String pluginClassName, String modelClassName) {
    _pluginModelClassTable.put(pluginClassName, modelClassName);
  }


  //##########################################################################
  //# Look-Up
  public String getPluginModel(String pluginClassName) {
    // A plain HashMap get, cast to String. It returns null for an unregistered name or for null.
    return (String) _pluginModelClassTable.get(pluginClassName);
  }



    /** Registers the plugin diagram element classes in pairs, given by their fully qualified class names. */
    private void initPluginDiagramElementClassTable() {

        // 512 registerPluginDiagramElement calls follow. The capacity of 683 rounds to 1024
        // buckets with a threshold of 768, so the table does not resize. The keys cover both the
        // connector classes from the shape table ("v.bk…") and the node classes ("v.bl…",
        // "v.bm…").
        registerPluginDiagramElement("v.bkar", "v.acjo");

        registerPluginDiagramElement("v.bkbm", "v.acjw");

        registerPluginDiagramElement("v.bkih", "v.aclc");

        registerPluginDiagramElement("v.bkni", "v.acmc");

        // Chain: getClassNameByShapeType("Abstraction") → "v.bknm", then
        // getPluginDiagramElement("v.bknm") → "v.acmd".
        registerPluginDiagramElement("v.bknm", "v.acmd");

        registerPluginDiagramElement("v.bknn", "v.acme");

        registerPluginDiagramElement("v.bkno", "v.acmf");

        registerPluginDiagramElement("v.bknp", "v.acmg");

        registerPluginDiagramElement("v.bknq", "v.acmh");

        registerPluginDiagramElement("v.bknr", "v.acmi");

        registerPluginDiagramElement("v.bkns", "v.acmj");

        registerPluginDiagramElement("v.bknt", "v.acmk");

        registerPluginDiagramElement("v.bknu", "v.acml");

        registerPluginDiagramElement("v.bknv", "v.acmm");

        registerPluginDiagramElement("v.bknw", "v.acmn");

        registerPluginDiagramElement("v.bknx", "v.acmo");

        registerPluginDiagramElement("v.bkny", "v.acmp");

        registerPluginDiagramElement("v.bknz", "v.acmq");

        registerPluginDiagramElement("v.bkoa", "v.acmr");

        registerPluginDiagramElement("v.bkob", "v.acms");

        registerPluginDiagramElement("v.bkoc", "v.acmt");

        registerPluginDiagramElement("v.bkod", "v.acmu");

        registerPluginDiagramElement("v.bkoe", "v.acmv");

        registerPluginDiagramElement("v.bkof", "v.acmw");

        registerPluginDiagramElement("v.bkog", "v.acmx");

        registerPluginDiagramElement("v.bkoh", "v.acmy");

        registerPluginDiagramElement("v.bkoi", "v.acmz");

        registerPluginDiagramElement("v.bkoj", "v.acna");

        registerPluginDiagramElement("v.bkok", "v.acnb");

        registerPluginDiagramElement("v.bkol", "v.acnc");

        registerPluginDiagramElement("v.bkom", "v.acnd");

        registerPluginDiagramElement("v.bkon", "v.acne");

        registerPluginDiagramElement("v.bkoo", "v.acnf");

        registerPluginDiagramElement("v.bkop", "v.acng");

        registerPluginDiagramElement("v.bkoq", "v.acnh");

        registerPluginDiagramElement("v.bkor", "v.acni");

        registerPluginDiagramElement("v.bkos", "v.acnj");

        registerPluginDiagramElement("v.bkot", "v.acnk");

        // Association, Aggregation, Composition and the SysML association shapes all land here,
        // because they share "v.bkou" → "v.acnl".
        registerPluginDiagramElement("v.bkou", "v.acnl");

        registerPluginDiagramElement("v.bkov", "v.acnm");

        registerPluginDiagramElement("v.bkow", "v.acnn");

        // Every "…BMMRelationship" shape resolves through "v.bkox" to this one value, "v.acno".
        registerPluginDiagramElement("v.bkox", "v.acno");

        registerPluginDiagramElement("v.bkoy", "v.acnp");

        registerPluginDiagramElement("v.bkoz", "v.acnq");

        registerPluginDiagramElement("v.bkpd", "v.acnr");

        registerPluginDiagramElement("v.bkpe", "v.acns");

        registerPluginDiagramElement("v.bkpf", "v.acnt");

        registerPluginDiagramElement("v.bkpg", "v.acnu");

        registerPluginDiagramElement("v.bkpi", "v.acnv");

        registerPluginDiagramElement("v.bkpj", "v.acnw");

        registerPluginDiagramElement("v.bkpk", "v.acnx");

        registerPluginDiagramElement("v.bkpl", "v.acny");

        registerPluginDiagramElement("v.bkpm", "v.acnz");

        registerPluginDiagramElement("v.bkpo", "v.acoa");

        registerPluginDiagramElement("v.bkpp", "v.acob");

        registerPluginDiagramElement("v.bkpq", "v.acoc");

        registerPluginDiagramElement("v.bkpr", "v.acod");

        registerPluginDiagramElement("v.bkps", "v.acoe");

        registerPluginDiagramElement("v.bkpt", "v.acof");

        registerPluginDiagramElement("v.bkpu", "v.acog");

        registerPluginDiagramElement("v.bkpv", "v.acoh");

        registerPluginDiagramElement("v.bkpw", "v.acoi");

        registerPluginDiagramElement("v.bkpx", "v.acoj");

        registerPluginDiagramElement("v.bkpy", "v.acok");

        registerPluginDiagramElement("v.bkpz", "v.acol");

        registerPluginDiagramElement("v.bkqa", "v.acom");

        registerPluginDiagramElement("v.bkqb", "v.acon");

        registerPluginDiagramElement("v.bkqe", "v.acoo");

        registerPluginDiagramElement("v.bkqf", "v.acop");

        registerPluginDiagramElement("v.bkqg", "v.acoq");

        registerPluginDiagramElement("v.bkqh", "v.acor");

        registerPluginDiagramElement("v.bkqi", "v.acos");

        registerPluginDiagramElement("v.bkqj", "v.acot");

        // Chain: "Generalization" → "v.bkqk" → "v.acou".
        registerPluginDiagramElement("v.bkqk", "v.acou");

        registerPluginDiagramElement("v.bkql", "v.acov");

        registerPluginDiagramElement("v.bkqo", "v.acow");

        registerPluginDiagramElement("v.bkqp", "v.acox");

        registerPluginDiagramElement("v.bkqw", "v.acoy");

        registerPluginDiagramElement("v.bkqx", "v.acoz");

        registerPluginDiagramElement("v.bkqy", "v.acpa");

        registerPluginDiagramElement("v.bkqz", "v.acpb");

        registerPluginDiagramElement("v.bkra", "v.acpc");

        registerPluginDiagramElement("v.bkrb", "v.acpd");

        registerPluginDiagramElement("v.bkrc", "v.acpe");

        registerPluginDiagramElement("v.bkrd", "v.acpf");

        registerPluginDiagramElement("v.bkre", "v.acpg");

        registerPluginDiagramElement("v.bkrf", "v.acph");

        // Every message shape sharing "v.bkrg" resolves to "v.acpi".
        registerPluginDiagramElement("v.bkrg", "v.acpi");

        registerPluginDiagramElement("v.bkri", "v.acpj");

        registerPluginDiagramElement("v.bkrj", "v.acpk");

        registerPluginDiagramElement("v.bkrk", "v.acpl");

        registerPluginDiagramElement("v.bkrl", "v.acpm");

        registerPluginDiagramElement("v.bkrm", "v.acpn");

        registerPluginDiagramElement("v.bkrn", "v.acpo");

        registerPluginDiagramElement("v.bkro", "v.acpp");

        registerPluginDiagramElement("v.bkrp", "v.acpq");

        registerPluginDiagramElement("v.bkrq", "v.acpr");

        registerPluginDiagramElement("v.bkrr", "v.acps");

        registerPluginDiagramElement("v.bkrs", "v.acpt");

        registerPluginDiagramElement("v.bkrt", "v.acpu");

        registerPluginDiagramElement("v.bkru", "v.acpv");

        registerPluginDiagramElement("v.bkrv", "v.acpw");

        registerPluginDiagramElement("v.bkrw", "v.acpx");

        registerPluginDiagramElement("v.bkrx", "v.acpy");

        registerPluginDiagramElement("v.bkry", "v.acpz");

        registerPluginDiagramElement("v.bkrz", "v.acqa");

        registerPluginDiagramElement("v.bksa", "v.acqb");

        registerPluginDiagramElement("v.bksb", "v.acqc");

        registerPluginDiagramElement("v.bksc", "v.acqd");

        registerPluginDiagramElement("v.bkse", "v.acqe");

        registerPluginDiagramElement("v.bksf", "v.acqf");

        registerPluginDiagramElement("v.bksg", "v.acqg");

        registerPluginDiagramElement("v.bksh", "v.acqh");

        registerPluginDiagramElement("v.bksi", "v.acqi");

        registerPluginDiagramElement("v.bksj", "v.acqj");

        registerPluginDiagramElement("v.bksk", "v.acqk");

        registerPluginDiagramElement("v.bksl", "v.acql");

        registerPluginDiagramElement("v.bksm", "v.acqm");

        registerPluginDiagramElement("v.bksn", "v.acqn");

        registerPluginDiagramElement("v.bkso", "v.acqo");

        // Chain: "AcceptEventAction" or "AcceptTimeEventAction" → "v.blkw" → "v.acqx".
        registerPluginDiagramElement("v.blkw", "v.acqx");

        registerPluginDiagramElement("v.blkx", "v.acqy");

        registerPluginDiagramElement("v.bllb", "v.acqz");

        registerPluginDiagramElement("v.bllc", "v.acra");

        registerPluginDiagramElement("v.blld", "v.acrb");

        registerPluginDiagramElement("v.blle", "v.acrc");

        registerPluginDiagramElement("v.bllf", "v.acrd");

        registerPluginDiagramElement("v.bllg", "v.acre");

        registerPluginDiagramElement("v.bllh", "v.acrf");

        registerPluginDiagramElement("v.bllj", "v.acrg");

        registerPluginDiagramElement("v.bllk", "v.acrh");

        registerPluginDiagramElement("v.blll", "v.acri");

        registerPluginDiagramElement("v.bllm", "v.acrj");

        registerPluginDiagramElement("v.blln", "v.acrk");

        registerPluginDiagramElement("v.bllo", "v.acrl");

        registerPluginDiagramElement("v.bllq", "v.acrm");

        registerPluginDiagramElement("v.bllr", "v.acrn");

        registerPluginDiagramElement("v.blls", "v.acro");

        registerPluginDiagramElement("v.bllt", "v.acrp");

        registerPluginDiagramElement("v.bllu", "v.acrq");

        registerPluginDiagramElement("v.bllv", "v.acrr");

        registerPluginDiagramElement("v.bllw", "v.acrs");

        registerPluginDiagramElement("v.bllx", "v.acrt");

        registerPluginDiagramElement("v.blly", "v.acru");

        registerPluginDiagramElement("v.bllz", "v.acrv");

        registerPluginDiagramElement("v.blma", "v.acrw");

        registerPluginDiagramElement("v.blmb", "v.acrx");

        registerPluginDiagramElement("v.blmc", "v.acry");

        registerPluginDiagramElement("v.blmd", "v.acrz");

        registerPluginDiagramElement("v.blme", "v.acsa");

        registerPluginDiagramElement("v.blmf", "v.acsb");

        registerPluginDiagramElement("v.blmg", "v.acsc");

        registerPluginDiagramElement("v.blmh", "v.acsd");

        registerPluginDiagramElement("v.blmi", "v.acse");

        registerPluginDiagramElement("v.blmj", "v.acsf");

        registerPluginDiagramElement("v.blmk", "v.acsg");

        registerPluginDiagramElement("v.blml", "v.acsh");

        registerPluginDiagramElement("v.blmm", "v.acsi");

        registerPluginDiagramElement("v.blmn", "v.acsj");

        registerPluginDiagramElement("v.blmo", "v.acsk");

        registerPluginDiagramElement("v.blmp", "v.acsl");

        registerPluginDiagramElement("v.blmq", "v.acsm");

        registerPluginDiagramElement("v.blmr", "v.acsn");

        registerPluginDiagramElement("v.blms", "v.acso");

        registerPluginDiagramElement("v.blmt", "v.acsp");

        registerPluginDiagramElement("v.blmu", "v.acsq");

        registerPluginDiagramElement("v.blmv", "v.acsr");

        registerPluginDiagramElement("v.blmw", "v.acss");

        registerPluginDiagramElement("v.blmx", "v.acst");

        registerPluginDiagramElement("v.blmy", "v.acsu");

        registerPluginDiagramElement("v.blmz", "v.acsv");

        registerPluginDiagramElement("v.blna", "v.acsw");

        registerPluginDiagramElement("v.blnb", "v.acsx");

        registerPluginDiagramElement("v.blnc", "v.acsy");

        registerPluginDiagramElement("v.blnd", "v.acsz");

        registerPluginDiagramElement("v.blne", "v.acta");

        registerPluginDiagramElement("v.blnf", "v.actb");

        registerPluginDiagramElement("v.blng", "v.actc");

        registerPluginDiagramElement("v.blnh", "v.actd");

        registerPluginDiagramElement("v.blni", "v.acte");

        registerPluginDiagramElement("v.blnj", "v.actf");

        registerPluginDiagramElement("v.blnk", "v.actg");

        registerPluginDiagramElement("v.blnl", "v.acth");

        registerPluginDiagramElement("v.blnm", "v.acti");

        registerPluginDiagramElement("v.blnn", "v.actj");

        registerPluginDiagramElement("v.blno", "v.actk");

        registerPluginDiagramElement("v.blnp", "v.actl");

        registerPluginDiagramElement("v.blnq", "v.actm");

        registerPluginDiagramElement("v.blnr", "v.actn");

        registerPluginDiagramElement("v.blns", "v.acto");

        registerPluginDiagramElement("v.blnt", "v.actp");

        registerPluginDiagramElement("v.blnu", "v.actq");

        registerPluginDiagramElement("v.blnv", "v.actr");

        registerPluginDiagramElement("v.blnw", "v.acts");

        registerPluginDiagramElement("v.blnx", "v.actt");

        registerPluginDiagramElement("v.blny", "v.actu");

        registerPluginDiagramElement("v.blnz", "v.actv");

        registerPluginDiagramElement("v.bloa", "v.actw");

        registerPluginDiagramElement("v.blob", "v.actx");

        registerPluginDiagramElement("v.bloc", "v.acty");

        registerPluginDiagramElement("v.blod", "v.actz");

        registerPluginDiagramElement("v.bloe", "v.acua");

        registerPluginDiagramElement("v.blof", "v.acub");

        registerPluginDiagramElement("v.blog", "v.acuc");

        registerPluginDiagramElement("v.bloh", "v.acud");

        registerPluginDiagramElement("v.bloi", "v.acue");

        registerPluginDiagramElement("v.bloj", "v.acuf");

        registerPluginDiagramElement("v.blok", "v.acug");

        registerPluginDiagramElement("v.blol", "v.acuh");

        registerPluginDiagramElement("v.blom", "v.acui");

        registerPluginDiagramElement("v.blon", "v.acuj");

        registerPluginDiagramElement("v.bloo", "v.acuk");

        registerPluginDiagramElement("v.blop", "v.acul");

        registerPluginDiagramElement("v.bloq", "v.acum");

        registerPluginDiagramElement("v.blor", "v.acun");

        registerPluginDiagramElement("v.blos", "v.acuo");

        registerPluginDiagramElement("v.blou", "v.acup");

        registerPluginDiagramElement("v.blow", "v.acuq");

        registerPluginDiagramElement("v.bloy", "v.acur");

        registerPluginDiagramElement("v.bloz", "v.acus");

        registerPluginDiagramElement("v.blpa", "v.acut");

        // All six gateway shapes sharing "v.blpc" end here at "v.acuu".
        registerPluginDiagramElement("v.blpc", "v.acuu");

        registerPluginDiagramElement("v.blpe", "v.acuv");

        registerPluginDiagramElement("v.blpf", "v.acuw");

        registerPluginDiagramElement("v.blpg", "v.acux");

        registerPluginDiagramElement("v.blph", "v.acuy");

        registerPluginDiagramElement("v.blpi", "v.acuz");

        registerPluginDiagramElement("v.blpj", "v.acva");

        registerPluginDiagramElement("v.blpk", "v.acvb");

        registerPluginDiagramElement("v.blpl", "v.acvc");

        registerPluginDiagramElement("v.blpm", "v.acvd");

        registerPluginDiagramElement("v.blpn", "v.acve");

        registerPluginDiagramElement("v.blpo", "v.acvf");

        registerPluginDiagramElement("v.blpq", "v.acvg");

        registerPluginDiagramElement("v.blpr", "v.acvh");

        registerPluginDiagramElement("v.blps", "v.acvi");

        registerPluginDiagramElement("v.blpu", "v.acvj");

        registerPluginDiagramElement("v.blpx", "v.acvk");

        registerPluginDiagramElement("v.blpy", "v.acvl");

        registerPluginDiagramElement("v.blpz", "v.acvm");

        registerPluginDiagramElement("v.blqa", "v.acvn");

        registerPluginDiagramElement("v.blqb", "v.acvo");

        registerPluginDiagramElement("v.blqf", "v.acvp");

        registerPluginDiagramElement("v.blqi", "v.acvq");

        registerPluginDiagramElement("v.blqj", "v.acvr");

        registerPluginDiagramElement("v.blqk", "v.acvs");

        registerPluginDiagramElement("v.blql", "v.acvt");

        registerPluginDiagramElement("v.blqp", "v.acvu");

        registerPluginDiagramElement("v.blqq", "v.acvv");

        registerPluginDiagramElement("v.blqr", "v.acvw");

        registerPluginDiagramElement("v.blqs", "v.acvx");

        registerPluginDiagramElement("v.blqt", "v.acvy");

        registerPluginDiagramElement("v.blqu", "v.acvz");

        registerPluginDiagramElement("v.blqw", "v.acwa");

        registerPluginDiagramElement("v.blqx", "v.acwb");

        registerPluginDiagramElement("v.blqz", "v.acwc");

        registerPluginDiagramElement("v.blro", "v.acwd");

        registerPluginDiagramElement("v.blrp", "v.acwe");

        registerPluginDiagramElement("v.blrq", "v.acwf");

        registerPluginDiagramElement("v.blrr", "v.acwg");

        registerPluginDiagramElement("v.blrs", "v.acwh");

        registerPluginDiagramElement("v.blrt", "v.acwi");

        registerPluginDiagramElement("v.blru", "v.acwj");

        registerPluginDiagramElement("v.blrx", "v.acwl");

        registerPluginDiagramElement("v.blry", "v.acwm");

        registerPluginDiagramElement("v.blrz", "v.acwn");

        registerPluginDiagramElement("v.blsa", "v.acwo");

        registerPluginDiagramElement("v.blsb", "v.acwp");

        registerPluginDiagramElement("v.blse", "v.acwq");

        registerPluginDiagramElement("v.blsf", "v.acwr");

        registerPluginDiagramElement("v.blsg", "v.acws");

        registerPluginDiagramElement("v.blsh", "v.acwt");

        registerPluginDiagramElement("v.blsi", "v.acwu");

        registerPluginDiagramElement("v.blsj", "v.acwv");

        registerPluginDiagramElement("v.blsk", "v.acww");

        registerPluginDiagramElement("v.blsl", "v.acwx");

        registerPluginDiagramElement("v.blsm", "v.acwy");

        registerPluginDiagramElement("v.blsn", "v.acwz");

        registerPluginDiagramElement("v.blso", "v.acxa");

        registerPluginDiagramElement("v.blsp", "v.acxb");

        registerPluginDiagramElement("v.blsq", "v.acxc");

        registerPluginDiagramElement("v.blsr", "v.acxd");

        registerPluginDiagramElement("v.blsu", "v.acxe");

        registerPluginDiagramElement("v.blsw", "v.acxf");

        registerPluginDiagramElement("v.blsx", "v.acxg");

        registerPluginDiagramElement("v.bltb", "v.acxh");

        registerPluginDiagramElement("v.bltc", "v.acxi");

        registerPluginDiagramElement("v.bltd", "v.acxj");

        registerPluginDiagramElement("v.blte", "v.acxk");

        registerPluginDiagramElement("v.bltf", "v.acxl");

        registerPluginDiagramElement("v.bltk", "v.acxm");

        registerPluginDiagramElement("v.bltr", "v.acxn");

        registerPluginDiagramElement("v.blts", "v.acxo");

        registerPluginDiagramElement("v.bltt", "v.acxp");

        registerPluginDiagramElement("v.bltu", "v.acxq");

        registerPluginDiagramElement("v.bltv", "v.acxr");

        registerPluginDiagramElement("v.bltw", "v.acxs");

        registerPluginDiagramElement("v.bltx", "v.acxt");

        registerPluginDiagramElement("v.blty", "v.acxu");

        registerPluginDiagramElement("v.blua", "v.acxv");

        // Every overview shape, plus DiagramOverview, reaches "v.acxw" through "v.blub".
        registerPluginDiagramElement("v.blub", "v.acxw");

        registerPluginDiagramElement("v.bluc", "v.acxx");

        registerPluginDiagramElement("v.blud", "v.acxy");

        registerPluginDiagramElement("v.blue", "v.acxz");

        registerPluginDiagramElement("v.bluf", "v.acya");

        registerPluginDiagramElement("v.blug", "v.acyb");

        registerPluginDiagramElement("v.bluh", "v.acyc");

        registerPluginDiagramElement("v.blui", "v.acyd");

        registerPluginDiagramElement("v.bluj", "v.acye");

        registerPluginDiagramElement("v.bluk", "v.acyf");

        registerPluginDiagramElement("v.blul", "v.acyg");

        registerPluginDiagramElement("v.blum", "v.acyh");

        registerPluginDiagramElement("v.blun", "v.acyi");

        registerPluginDiagramElement("v.bluq", "v.acyj");

        registerPluginDiagramElement("v.blur", "v.acyk");

        registerPluginDiagramElement("v.blus", "v.acyl");

        registerPluginDiagramElement("v.blut", "v.acym");

        registerPluginDiagramElement("v.bluu", "v.acyn");

        registerPluginDiagramElement("v.bluv", "v.acyo");

        registerPluginDiagramElement("v.bluw", "v.acyp");

        registerPluginDiagramElement("v.bluy", "v.acyq");

        registerPluginDiagramElement("v.bluz", "v.acyr");

        registerPluginDiagramElement("v.blva", "v.acys");

        registerPluginDiagramElement("v.blvb", "v.acyt");

        registerPluginDiagramElement("v.blvc", "v.acyu");

        registerPluginDiagramElement("v.blvd", "v.acyv");

        registerPluginDiagramElement("v.blve", "v.acyw");

        registerPluginDiagramElement("v.blvf", "v.acyx");

        registerPluginDiagramElement("v.blvg", "v.acyy");

        registerPluginDiagramElement("v.blvi", "v.acyz");

        registerPluginDiagramElement("v.blvj", "v.acza");

        registerPluginDiagramElement("v.blvm", "v.aczb");

        registerPluginDiagramElement("v.blvn", "v.aczc");

        registerPluginDiagramElement("v.blvp", "v.aczd");

        registerPluginDiagramElement("v.blvq", "v.acze");

        registerPluginDiagramElement("v.blvr", "v.aczf");

        registerPluginDiagramElement("v.blvu", "v.aczg");

        registerPluginDiagramElement("v.blvv", "v.aczh");

        registerPluginDiagramElement("v.blvy", "v.aczi");

        registerPluginDiagramElement("v.blwb", "v.aczj");

        registerPluginDiagramElement("v.blwc", "v.aczk");

        registerPluginDiagramElement("v.blwd", "v.aczl");

        registerPluginDiagramElement("v.blwe", "v.aczm");

        registerPluginDiagramElement("v.blwf", "v.aczn");

        registerPluginDiagramElement("v.blwg", "v.aczo");

        registerPluginDiagramElement("v.blwh", "v.aczp");

        registerPluginDiagramElement("v.blwi", "v.aczq");

        registerPluginDiagramElement("v.blwj", "v.aczr");

        registerPluginDiagramElement("v.blwk", "v.aczs");

        registerPluginDiagramElement("v.blwl", "v.aczt");

        registerPluginDiagramElement("v.blwm", "v.aczu");

        registerPluginDiagramElement("v.blwn", "v.aczv");

        registerPluginDiagramElement("v.blwo", "v.aczw");

        registerPluginDiagramElement("v.blwp", "v.aczx");

        registerPluginDiagramElement("v.blwq", "v.aczy");

        registerPluginDiagramElement("v.blwr", "v.aczz");

        registerPluginDiagramElement("v.blws", "v.adaa");

        registerPluginDiagramElement("v.blwt", "v.adab");

        registerPluginDiagramElement("v.blwu", "v.adac");

        registerPluginDiagramElement("v.blwv", "v.adad");

        registerPluginDiagramElement("v.blwz", "v.adae");

        registerPluginDiagramElement("v.blxa", "v.adaf");

        registerPluginDiagramElement("v.blxb", "v.adag");

        registerPluginDiagramElement("v.blxc", "v.adah");

        registerPluginDiagramElement("v.blxf", "v.adai");

        registerPluginDiagramElement("v.blxi", "v.adaj");

        registerPluginDiagramElement("v.blxj", "v.adak");

        registerPluginDiagramElement("v.blxk", "v.adal");

        registerPluginDiagramElement("v.blxl", "v.adam");

        registerPluginDiagramElement("v.blxm", "v.adan");

        registerPluginDiagramElement("v.blxp", "v.adao");

        registerPluginDiagramElement("v.blxq", "v.adap");

        registerPluginDiagramElement("v.blxr", "v.adaq");

        registerPluginDiagramElement("v.blxs", "v.adar");

        registerPluginDiagramElement("v.blxu", "v.adas");

        registerPluginDiagramElement("v.blxv", "v.adat");

        registerPluginDiagramElement("v.blxw", "v.adau");

        registerPluginDiagramElement("v.blxx", "v.adav");

        registerPluginDiagramElement("v.blxy", "v.adaw");

        registerPluginDiagramElement("v.blxz", "v.adax");

        registerPluginDiagramElement("v.blya", "v.aday");

        registerPluginDiagramElement("v.blyb", "v.adaz");

        registerPluginDiagramElement("v.blyc", "v.adba");

        registerPluginDiagramElement("v.blyd", "v.adbb");

        registerPluginDiagramElement("v.blye", "v.adbc");

        registerPluginDiagramElement("v.blyf", "v.adbd");

        registerPluginDiagramElement("v.blyg", "v.adbe");

        registerPluginDiagramElement("v.blyh", "v.adbf");

        registerPluginDiagramElement("v.blyi", "v.adbg");

        registerPluginDiagramElement("v.blyj", "v.adbh");

        registerPluginDiagramElement("v.blym", "v.adbi");

        registerPluginDiagramElement("v.blyr", "v.adbj");

        registerPluginDiagramElement("v.blys", "v.adbk");

        registerPluginDiagramElement("v.blyt", "v.adbl");

        registerPluginDiagramElement("v.blyu", "v.adbm");

        registerPluginDiagramElement("v.blyv", "v.adbn");

        registerPluginDiagramElement("v.blyx", "v.adbo");

        registerPluginDiagramElement("v.blyy", "v.adbp");

        registerPluginDiagramElement("v.blyz", "v.adbq");

        registerPluginDiagramElement("v.blza", "v.adbr");

        registerPluginDiagramElement("v.blzb", "v.adbs");

        registerPluginDiagramElement("v.blzc", "v.adbt");

        registerPluginDiagramElement("v.blzd", "v.adbu");

        registerPluginDiagramElement("v.blze", "v.adbv");

        registerPluginDiagramElement("v.blzf", "v.adbw");

        registerPluginDiagramElement("v.blzg", "v.adbx");

        registerPluginDiagramElement("v.blzh", "v.adby");

        registerPluginDiagramElement("v.blzi", "v.adbz");

        registerPluginDiagramElement("v.blzj", "v.adca");

        registerPluginDiagramElement("v.blzk", "v.adcb");

        registerPluginDiagramElement("v.blzl", "v.adcc");

        registerPluginDiagramElement("v.blzm", "v.adcd");

        registerPluginDiagramElement("v.blzn", "v.adce");

        registerPluginDiagramElement("v.blzo", "v.adcf");

        registerPluginDiagramElement("v.blzp", "v.adcg");

        registerPluginDiagramElement("v.blzq", "v.adch");

        registerPluginDiagramElement("v.blzr", "v.adci");

        registerPluginDiagramElement("v.blzs", "v.adcj");

        registerPluginDiagramElement("v.blzt", "v.adck");

        registerPluginDiagramElement("v.blzu", "v.adcl");

        registerPluginDiagramElement("v.blzv", "v.adcm");

        registerPluginDiagramElement("v.blzw", "v.adcn");

        registerPluginDiagramElement("v.blzx", "v.adco");

        registerPluginDiagramElement("v.bmab", "v.adcp");

        registerPluginDiagramElement("v.bmaf", "v.adcq");

        registerPluginDiagramElement("v.bmag", "v.adcr");

        registerPluginDiagramElement("v.bmah", "v.adcs");

        registerPluginDiagramElement("v.bmai", "v.adct");

        registerPluginDiagramElement("v.bmaj", "v.adcu");

        registerPluginDiagramElement("v.bmak", "v.adcv");

        registerPluginDiagramElement("v.bmar", "v.adcw");

        registerPluginDiagramElement("v.bmas", "v.adcx");

        registerPluginDiagramElement("v.bmat", "v.adcy");

        registerPluginDiagramElement("v.bmay", "v.adcz");

        registerPluginDiagramElement("v.bmaz", "v.adda");

        registerPluginDiagramElement("v.bmba", "v.addb");

        registerPluginDiagramElement("v.bmbb", "v.addc");

        registerPluginDiagramElement("v.bmbd", "v.addd");

        registerPluginDiagramElement("v.bmbe", "v.adde");

        registerPluginDiagramElement("v.bmbf", "v.addf");

        registerPluginDiagramElement("v.bmbg", "v.addg");

        registerPluginDiagramElement("v.bmbh", "v.addh");

        registerPluginDiagramElement("v.bmbi", "v.addi");

        registerPluginDiagramElement("v.bmbj", "v.addj");

        registerPluginDiagramElement("v.bmbk", "v.addk");

        registerPluginDiagramElement("v.bmbl", "v.addl");

        registerPluginDiagramElement("v.bmbm", "v.addm");

        registerPluginDiagramElement("v.bmbn", "v.addn");

        registerPluginDiagramElement("v.bmbo", "v.addo");

        registerPluginDiagramElement("v.bmbp", "v.addp");

        registerPluginDiagramElement("v.bmbq", "v.addq");

        registerPluginDiagramElement("v.bmbr", "v.addr");

        registerPluginDiagramElement("v.bmbs", "v.adds");

        registerPluginDiagramElement("v.bmbt", "v.addt");

        registerPluginDiagramElement("v.bmbu", "v.addu");

        registerPluginDiagramElement("v.bmbv", "v.addv");

        registerPluginDiagramElement("v.bmbw", "v.addw");

        registerPluginDiagramElement("v.bmbx", "v.addx");

        registerPluginDiagramElement("v.bmby", "v.addy");

        registerPluginDiagramElement("v.bmbz", "v.addz");

        registerPluginDiagramElement("v.bmca", "v.adea");

        registerPluginDiagramElement("v.bmcb", "v.adeb");

        registerPluginDiagramElement("v.bmcc", "v.adec");

        registerPluginDiagramElement("v.bmcd", "v.aded");

        registerPluginDiagramElement("v.bmce", "v.adee");

        registerPluginDiagramElement("v.bmcf", "v.adef");

        registerPluginDiagramElement("v.bmcg", "v.adeg");

        registerPluginDiagramElement("v.bmch", "v.adeh");

        registerPluginDiagramElement("v.bmci", "v.adei");

        registerPluginDiagramElement("v.bmcj", "v.adej");

        registerPluginDiagramElement("v.bmck", "v.adek");

        registerPluginDiagramElement("v.bmcm", "v.adel");

        registerPluginDiagramElement("v.bmco", "v.adem");

        registerPluginDiagramElement("v.bmdb", "v.aden");

        registerPluginDiagramElement("v.bmdc", "v.adeo");

        registerPluginDiagramElement("v.bmdd", "v.adep");

        registerPluginDiagramElement("v.bmde", "v.adeq");

        registerPluginDiagramElement("v.bmdf", "v.ader");

        registerPluginDiagramElement("v.bmdg", "v.ades");

        registerPluginDiagramElement("v.bmdh", "v.adet");

        registerPluginDiagramElement("v.bmdi", "v.adeu");

        registerPluginDiagramElement("v.bmdj", "v.adev");

        registerPluginDiagramElement("v.bmdk", "v.adew");

        registerPluginDiagramElement("v.bmdl", "v.adex");

        registerPluginDiagramElement("v.bmdm", "v.adey");

        registerPluginDiagramElement("v.bmdn", "v.adez");

        registerPluginDiagramElement("v.bmdo", "v.adfa");

        registerPluginDiagramElement("v.bmdp", "v.adfb");

        registerPluginDiagramElement("v.bmdq", "v.adfc");

        registerPluginDiagramElement("v.bmdr", "v.adfd");

        registerPluginDiagramElement("v.bmds", "v.adfe");

        registerPluginDiagramElement("v.bmdt", "v.adff");

        registerPluginDiagramElement("v.bmdu", "v.adfg");

        registerPluginDiagramElement("v.bmdv", "v.adfh");

        registerPluginDiagramElement("v.bmdw", "v.adfi");

        registerPluginDiagramElement("v.bmdx", "v.adfj");

        registerPluginDiagramElement("v.bmdy", "v.adfk");

        registerPluginDiagramElement("v.bmdz", "v.adfl");

        registerPluginDiagramElement("v.bmea", "v.adfm");

        registerPluginDiagramElement("v.bmeb", "v.adfn");

        registerPluginDiagramElement("v.bmec", "v.adfo");

        registerPluginDiagramElement("v.bmed", "v.adfp");

        registerPluginDiagramElement("v.bmee", "v.adfq");

        registerPluginDiagramElement("v.bmef", "v.adfr");

        registerPluginDiagramElement("v.bmeg", "v.adfs");

        registerPluginDiagramElement("v.bmeh", "v.adft");

        registerPluginDiagramElement("v.bmei", "v.adfu");

        registerPluginDiagramElement("v.bmej", "v.adfv");

        registerPluginDiagramElement("v.bmem", "v.adfw");

        registerPluginDiagramElement("v.bmen", "v.adfx");

        registerPluginDiagramElement("v.bmeo", "v.adfy");

        // The last pair, reached from "VisioShape" through "v.bmep".
        registerPluginDiagramElement("v.bmep", "v.adfz");

    }


    // Holds the plugin class lookup tables and sets them up.

  private void registerPluginDiagramElement(String modelTypeId, String modelPluginId) { _pluginDiagramElementClassTable.put(modelTypeId, modelPluginId); } 
  /**
   * Returns null for a class name with no pair, for example a diagram class from
   * getClassNameByDiagramType; those are resolved with getPluginDiagram instead.
   */
  public java.lang.String getPluginDiagramElement(String modelTypeId) { return (java.lang.String) _pluginDiagramElementClassTable.get(modelTypeId); } 

  // Maps diagram class names to the class names of their plugin counterparts.
  private void initPluginDiagramClassTable() { 
    // 62 pairs follow, one for each value of the diagram type table. The capacity of 83 gives 128
    // buckets and a threshold of 96, so there is no resize. "v.bjzr" is the value of
    // "ActivityDiagram".
    registerPluginDiagram("v.bjzr", "v.aciw");
    registerPluginDiagram("v.bjzs", "v.acix");
    registerPluginDiagram("v.bjzt", "v.aciy");
    registerPluginDiagram("v.bjzz", "v.acjc");
    registerPluginDiagram("v.bkaa", "v.acjd");
    registerPluginDiagram("v.bkab", "v.acje");
    registerPluginDiagram("v.bkac", "v.acjf");
    registerPluginDiagram("v.bkag", "v.acjg");
    registerPluginDiagram("v.bkah", "v.acjh");
    registerPluginDiagram("v.bkak", "v.acjj");
    registerPluginDiagram("v.bkan", "v.acjk");
    registerPluginDiagram("v.bkao", "v.acjl");
    registerPluginDiagram("v.bkap", "v.acjm");
    registerPluginDiagram("v.bkaq", "v.acjn");
    registerPluginDiagram("v.bkav", "v.acjp");
    registerPluginDiagram("v.bkba", "v.acjq");
    registerPluginDiagram("v.bkbe", "v.acjr");
    registerPluginDiagram("v.bkbf", "v.acjs");
    registerPluginDiagram("v.bkbi", "v.acjv");
    registerPluginDiagram("v.bkdw", "v.acke");
    registerPluginDiagram("v.bkdx", "v.ackf");
    registerPluginDiagram("v.bkdy", "v.ackg");
    registerPluginDiagram("v.bkeb", "v.ackh");
    registerPluginDiagram("v.bkec", "v.acki");
    registerPluginDiagram("v.bkei", "v.ackk");
    registerPluginDiagram("v.bkem", "v.ackl");
    registerPluginDiagram("v.bkfb", "v.ackn");
    registerPluginDiagram("v.bkfz", "v.acko");
    registerPluginDiagram("v.bkga", "v.ackp");
    registerPluginDiagram("v.bkgd", "v.ackq");
    registerPluginDiagram("v.bkge", "v.ackr");
    registerPluginDiagram("v.bkgj", "v.acks");
    registerPluginDiagram("v.bkgk", "v.ackt");
    registerPluginDiagram("v.bkgo", "v.acku");
    registerPluginDiagram("v.bkgp", "v.ackv");
    registerPluginDiagram("v.bkgs", "v.ackw");
    registerPluginDiagram("v.bkgt", "v.ackx");
    registerPluginDiagram("v.bkhe", "v.acky");
    registerPluginDiagram("v.bkhf", "v.ackz");
    registerPluginDiagram("v.bkht", "v.acla");
    registerPluginDiagram("v.bkhu", "v.aclb");
    registerPluginDiagram("v.bkjn", "v.acld");
    registerPluginDiagram("v.bkjo", "v.acle");
    registerPluginDiagram("v.bkjp", "v.aclf");
    registerPluginDiagram("v.bkjq", "v.aclg");
    registerPluginDiagram("v.bkjr", "v.aclh");
    registerPluginDiagram("v.bkjs", "v.acli");
    registerPluginDiagram("v.bkjt", "v.aclj");
    registerPluginDiagram("v.bkju", "v.aclk");
    registerPluginDiagram("v.bkjv", "v.acll");
    registerPluginDiagram("v.bkks", "v.aclm");
    registerPluginDiagram("v.bkkt", "v.acln");
    registerPluginDiagram("v.bkku", "v.aclo");
    registerPluginDiagram("v.bkkv", "v.aclp");
    registerPluginDiagram("v.bkkx", "v.aclr");
    registerPluginDiagram("v.bkky", "v.acls");
    registerPluginDiagram("v.bkkz", "v.aclt");
    registerPluginDiagram("v.bklb", "v.aclv");
    registerPluginDiagram("v.bklc", "v.aclw");
    registerPluginDiagram("v.bkld", "v.aclx");
    registerPluginDiagram("v.bkle", "v.acly");
    // The last pair, reached from "ZachmanDiagram" through "v.bklh". After this, getPluginDiagram
    // succeeds for every registered diagram type's class.
    registerPluginDiagram("v.bklh", "v.acmb");
   } 
  /**
   * Private, so this table changes only during construction. A repeated key would overwrite the
   * earlier value.
   */
  private void registerPluginDiagram(String _diagramKey, String diagramPluginId) { _pluginDiagramClassTable.put(_diagramKey, diagramPluginId); } 
  /**
   * Returns null for an unregistered key; otherwise the plugin diagram class-name string paired
   * with the given diagram class name.
   */
  public String getPluginDiagram(String _diagramKey) { return (String) _pluginDiagramClassTable.get(_diagramKey); } 

  /**
   * Each requested capacity is rounded up to a power of two, and the resize threshold is 0.75 of
   * that. The six containers made here are the ones every later init step writes into. The diagram
   * type map is made elsewhere.
   */
  private void initHashMaps() { 
    // 990 rounds to 1024 buckets with a threshold of 768 for the shape table.
    _diagramElementClassTable = new HashMap(990, 0.75f); 
    // The HashSet is backed by a HashMap(274, 0.75f): 512 buckets, a threshold of 384, and 198
    // connector names.
    _connectorCollection = new HashSet(274, 0.75f); 
    // 1336 rounds to 2048 buckets with a threshold of 1536 for the model type table.
    _modelTypeSchemaClassTable = new HashMap(1336, 0.75f); 
    // With no load factor given, 0.75 is used: 123 → 128 buckets, a threshold of 96, and 92 names.
    _relationshipModelTypeCollection = new HashSet(123); 
    // 1215 rounds to 2048 buckets with a threshold of 1536, holding the 911 plugin model pairs.
    _pluginModelClassTable = new HashMap(1215, 0.75f); 
    // 683 rounds to 1024 buckets with a threshold of 768, holding the 512 plugin element pairs.
    _pluginDiagramElementClassTable = new HashMap(683, 0.75f); 
    // 83 rounds to 128 buckets with a threshold of 96, holding the 62 plugin diagram pairs.
    _pluginDiagramClassTable = new HashMap(83, 0.75f); 
  } 
   
}
