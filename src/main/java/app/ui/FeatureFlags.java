package app.ui;

/**
 * Feature switches read by menus, toolbars and actions.
 */
public class FeatureFlags {

	// Printing is not limited to any edition, so it is on in all of them.
	public static boolean printEnabled = true;

	// The business process tools of the BPMN popup: Workflowmatic, Animacian, Professional,
	// Simulacian and Enterprise; animation from Animacian up, simulation in Simulacian and Enterprise.
	private static final int edition = ProductEdition.editionCode;
	/**
	 * True for code 4 and for codes 11 and up. Codes 5 to 10 have the modeling tools but not
	 * these.
	 */
	private static final boolean processTools = edition == 4 || edition >= 11;
	/**
	 * Codes 11 and up, so every code with simulation (13, 14) also animates. Code 4 has the
	 * process tools without animation.
	 */
	public static boolean animation = edition >= 11;
	/**
	 * Only codes 13 and 14: code 12 animates but does not simulate.
	 */
	public static boolean simulation = edition == 13 || edition == 14;
	public static boolean raciDiagram = processTools;
	public static boolean crudDiagram = processTools;
	public static boolean businessProcessReport = processTools;
	public static boolean xpdl = processTools;
	public static boolean bpel = processTools;
	public static boolean jpdl = processTools;
	public static boolean statistic = processTools;
	// Decision tables sit with the business process tools in the Business toolbar.
	public static boolean decisionTableEnabled = processTools;

	// The Viewer edition (code 1) only shows projects; every other edition may change them.
	public static boolean editable = ProductEdition.editionCode != 1;
	/**
	 * Each flag copies its source once, at class initialization. Setting editable, full or the
	 * others later does not change the copies.
	 */
	public static boolean bookmarksEnabled = editable;
	// The use case list is edited (and its use cases linked to team server task pools) in the
	// Professional (12) and Enterprise (14) editions; the others show it read-only.
	public static boolean full = ProductEdition.editionCode == 12 || ProductEdition.editionCode == 14;
	/**
	 * Codes 12 and 14 only; code 13 shows the list read-only.
	 */
	public static boolean poolsEnabled = full;
	// Chart code types go with the chart tools of the business process editions.
	public static boolean codeTypesEnabled = processTools;

	// The modeling tools and the imports from other tools come with the Modeler edition (code 5)
	// and the editions above it.
	private static final boolean modelingTools = ProductEdition.editionCode >= 5;
	/**
	 * Codes 5 and up. Code 4 gets the process tools without these, and codes 2 to 4 get none of
	 * them.
	 */
	public static boolean projectLists = modelingTools;
	public static boolean actorList = modelingTools;
	public static boolean projectPublisher = modelingTools;
	public static boolean pdfReport = modelingTools;
	public static boolean roseImport = modelingTools;
	public static boolean rationalModelImport = modelingTools;
	public static boolean rhapsodyImport = modelingTools;
	public static boolean systemArchitectImport = modelingTools;
	public static boolean visioImport = modelingTools;
	public static boolean visualUmlImport = modelingTools;
	public static boolean xmiImport = modelingTools;
	public static boolean xmlImport = modelingTools;
	public static boolean xpdlImport = modelingTools;
	public static boolean textSequenceDiagramImport = modelingTools;

	// The database view editor comes with the Professional edition and those above it.
	public static boolean viewEditorEnabled = ProductEdition.editionCode >= 12;

	// The instant generator's entries follow the edition's code engineering feature.
	public static boolean instantGenerator = EditionFeatures.instantGenerator;
	/**
	 * Copied from EditionFeatures when this class initializes, so later changes there do not reach
	 * these.
	 */
	public static boolean instantReverse = EditionFeatures.instantReverse;
	public static boolean javaToSequenceDiagram = EditionFeatures.javaToSequenceDiagram;

	// The new-diagram buttons of the toolbars: UML diagrams in every edition that can change a
	// project, requirement and general diagrams with the modeling tools, business process diagrams
	// with the process tools, database, SysML, enterprise, SoaML and EJB diagrams from Professional up.
	public static boolean useCaseDiagramEnabled = editable;
	/**
	 * All of these follow editable, so code 1 gets none of the UML buttons.
	 */
	public static boolean classDiagramEnabled = editable;
	public static boolean sequenceDiagramEnabled = editable;
	public static boolean communicationDiagramEnabled = editable;
	public static boolean stateMachineDiagramEnabled = editable;
	public static boolean activityDiagramEnabled = editable;
	public static boolean componentDiagramEnabled = editable;
	public static boolean deploymentDiagramEnabled = editable;
	public static boolean packageDiagramEnabled = editable;
	public static boolean objectDiagramEnabled = editable;
	public static boolean compositeStructureDiagramEnabled = editable;
	public static boolean timingDiagramEnabled = editable;
	public static boolean interactionOverviewDiagramEnabled = editable;
	// The UML interaction and profile diagrams that DiagramTypeFilter names go with the other UML diagrams.
	public static boolean interactionDiagramEnabled = editable;
	public static boolean profileDiagramEnabled = editable;
	/**
	 * These need code 5 or above.
	 */
	public static boolean textualAnalysisEnabled = modelingTools;
	public static boolean requirementDiagramEnabled = modelingTools;
	public static boolean businessWorkFlowDiagramEnabled = modelingTools;
	public static boolean crcCardDiagramEnabled = modelingTools;
	public static boolean requirementsGridEnabled = modelingTools;
	public static boolean glossaryGridEnabled = modelingTools;
	public static boolean wireframeEnabled = modelingTools;
	public static boolean userInterfaceEnabled = modelingTools;
	public static boolean mindMappingDiagramEnabled = modelingTools;
	public static boolean overviewDiagramEnabled = modelingTools;
	public static boolean gridDiagramEnabled = modelingTools;
	public static boolean reportEnabled = modelingTools;
	public static boolean brainstormEnabled = modelingTools;
	public static boolean matrixDiagramEnabled = modelingTools;
	public static boolean chartDiagramEnabled = modelingTools;
	// The analysis and freehand diagrams that DiagramTypeFilter names go with the general diagrams.
	public static boolean analysisDiagramEnabled = modelingTools;
	public static boolean freehandDiagramEnabled = modelingTools;
	/**
	 * These follow processTools: code 4 and codes 11 and up.
	 */
	public static boolean businessProcessDiagramEnabled = processTools;
	public static boolean conversationDiagramEnabled = processTools;
	public static boolean dataFlowDiagramEnabled = processTools;
	public static boolean epcDiagramEnabled = processTools;
	public static boolean processMapDiagramEnabled = processTools;
	public static boolean organizationChartEnabled = processTools;
	public static boolean raciDiagramEnabled = processTools;
	public static boolean businessRuleEnabled = processTools;
	public static boolean factDiagramEnabled = processTools;
	public static boolean businessRulesGridEnabled = processTools;
	/**
	 * Codes 12 and up, so 13 and 14 get these too, and 11 does not.
	 */
	public static boolean entityRelationshipDiagramEnabled = ProductEdition.editionCode >= 12;
	public static boolean ormDiagramEnabled = ProductEdition.editionCode >= 12;
	public static boolean wsdlDiagramEnabled = ProductEdition.editionCode >= 12;
	public static boolean blockDefinitionDiagramEnabled = ProductEdition.editionCode >= 12;
	public static boolean internalBlockDiagramEnabled = ProductEdition.editionCode >= 12;
	public static boolean parametricDiagramEnabled = ProductEdition.editionCode >= 12;
	public static boolean zachmanFrameworkEnabled = ProductEdition.editionCode >= 12;
	public static boolean businessMotivationModelEnabled = ProductEdition.editionCode >= 12;
	public static boolean archiMateDiagramEnabled = ProductEdition.editionCode >= 12;
	public static boolean soamlEnabled = ProductEdition.editionCode >= 12;
	public static boolean ejbDiagramEnabled = ProductEdition.editionCode >= 12;

	// Every edition but the free Viewer (code 1) holds a licence key, managed in the key manager.
	public static boolean keyManager = ProductEdition.editionCode > 1;
}
