/*
 * Builds the application's toolbar contents as folders under "Toolbars/" in the default file
 * system of the NetBeans Platform, and removes them again. createToolbars loads the toolbar
 * settings once and creates up to three folders: one for new-diagram actions, one always-present
 * update folder, and one for zoom and format actions. It fills each folder with instance entries
 * whose classes are looked up by name through loadClass and cached in static fields, then fixes
 * their display order with setOrder. The created flag makes createToolbars and removeToolbars
 * alternate, so each only does work after the other has run or on first use.
 */
package app.ui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;

import org.openide.filesystems.Repository;
import org.openide.loaders.DataFolder;
import org.openide.loaders.DataObject;
import org.openide.loaders.InstanceDataObject;

/**
 * Single shared manager reached through getInstance; the three folder fields hold what
 * createToolbars made so removeToolbars can delete the same folders later.
 */
public class ToolbarManager {

	/**
	 * Lazily set by getInstance and never reset, so every caller after the first gets this same
	 * object.
	 */
	private static ToolbarManager instance = null;
	/**
	 * Null when the settings lack "Toolbar/Diagram" or the folder could not be created; every
	 * later use checks for null first.
	 */
	private DataFolder newDiagramFolder = null;
	/**
	 * Created on every createToolbars run regardless of settings, unlike the other two folders.
	 */
	private DataFolder updateFolder = null;
	/**
	 * Null when the settings lack "Toolbar/Standard" or the folder could not be created; the zoom
	 * section and removeToolbars both skip it when null.
	 */
	private DataFolder zoomFolder = null;
	/**
	 * True between a createToolbars call and the next removeToolbars call; it stops folders and
	 * entries from being built twice or deleted twice.
	 */
	private boolean created = false;

	/**
	 * Creates the instance on the first call and returns the stored one afterwards; there is no
	 * locking, so the check and the assignment are not atomic.
	 */
	public static ToolbarManager getInstance() {
		if (instance == null)
			instance = new ToolbarManager();
		return instance;
	}

	// Creates the toolbar folders once and fills them with the action instances enabled in the settings.
	public void createToolbars() {
		// A repeat call while the toolbars exist does nothing, so callers may call this freely,
		// for example at each startup step.
		if (created)
			return;
		// The flag is set before any folder work, so a later call returns at once even if this one
		// ends early through an exception or an Error from loadClass.
		created = true;
		// One settings object answers every contains check below; each check passes a
		// slash-separated path such as "Toolbar/Standard/Zoom In".
		ToolbarSettings settings = ToolbarSettings.load(true);

		// The whole new-diagram folder depends on the "Toolbar/Diagram" setting; without it none
		// of the per-diagram checks below run.
		if (settings.contains("Toolbar/Diagram"))
			newDiagramFolder = createToolbarFolder("Acme Modeler New Diagram");
		else {
			newDiagramFolder = null;
		}
		// No setting gates this folder; it is built and later filled with two fixed entries.
		updateFolder = createToolbarFolder("Acme Modeler Update");

		if (settings.contains("Toolbar/Standard"))
			zoomFolder = createToolbarFolder("Acme Modeler Zoom and Alignment");
		else {
			zoomFolder = null;
		}
		// An IOException from any InstanceDataObject.create or setOrder call leaves this block at
		// that point, so entries created before it remain and later folders stay empty.
		try {
			if (newDiagramFolder != null) {
				// The capacity of 16 is only a starting size; the list grows as needed for however
				// many entries pass their checks.
				Collection<DataObject> newDiagramActionInstances = new ArrayList<DataObject>(16);
				// Each entry needs both a FeatureFlags switch and its settings path; the class
				// field is filled by loadClass only the first time it is null, and the cached
				// Class is reused on later runs and by any other entry sharing that field.
				if ((FeatureFlags.useCaseDiagramEnabled) && (settings.contains("Toolbar/UML/Use Case Modeling/Use Case Diagram")))
					newDiagramActionInstances.add(InstanceDataObject.create(newDiagramFolder, "New Use Case Diagram",
							useCaseDiagramClass == null
									? (useCaseDiagramClass = loadClass("app.ui.cihw"))
									: useCaseDiagramClass));
				if ((FeatureFlags.classDiagramEnabled) && (settings.contains("Toolbar/UML/Structural Modeling/Class Diagram")))
					newDiagramActionInstances
							.add(InstanceDataObject.create(newDiagramFolder, "New Class Diagram",
									classDiagramClass == null ? (classDiagramClass = loadClass("app.ui.cigg"))
											: classDiagramClass));
				if ((FeatureFlags.sequenceDiagramEnabled) && (settings.contains("Toolbar/UML/Behavioral Modeling/Sequence Diagram")))
					newDiagramActionInstances.add(InstanceDataObject.create(newDiagramFolder, "New Sequence Diagram",
							sequenceDiagramClass == null ? (sequenceDiagramClass = loadClass("app.ui.cihn"))
									: sequenceDiagramClass));
				if ((FeatureFlags.communicationDiagramEnabled) && (settings.contains("Toolbar/UML/Behavioral Modeling/Communication Diagram")))
					newDiagramActionInstances
							.add(InstanceDataObject.create(newDiagramFolder, "New Communication Diagram",
									communicationDiagramClass == null ? (communicationDiagramClass = loadClass("app.ui.cigh"))
											: communicationDiagramClass));
				if ((FeatureFlags.stateMachineDiagramEnabled) && (settings.contains("Toolbar/UML/Behavioral Modeling/State Diagram")))
					newDiagramActionInstances.add(InstanceDataObject.create(newDiagramFolder, "New State Machine Diagram",
							stateMachineDiagramClass == null
									? (stateMachineDiagramClass = loadClass("app.ui.ciht"))
									: stateMachineDiagramClass));
				if ((FeatureFlags.activityDiagramEnabled) && (settings.contains("Toolbar/UML/Behavioral Modeling/Activity Diagram")))
					newDiagramActionInstances.add(InstanceDataObject.create(newDiagramFolder, "New Activity Diagram",
							activityDiagramClass == null
									? (activityDiagramClass = loadClass("app.ui.cifw")) : activityDiagramClass));
				if ((FeatureFlags.componentDiagramEnabled) && (settings.contains("Toolbar/UML/Architectural Modeling/Component Diagram")))
					newDiagramActionInstances
							.add(InstanceDataObject.create(newDiagramFolder, "New Component Diagram",
									componentDiagramClass == null ? (componentDiagramClass = loadClass("app.ui.cigi"))
											: componentDiagramClass));
				if ((FeatureFlags.deploymentDiagramEnabled) && (settings.contains("Toolbar/UML/Architectural Modeling/Deployment Diagram")))
					newDiagramActionInstances
							.add(InstanceDataObject.create(newDiagramFolder, "New Deployment Diagram",
									deploymentDiagramClass == null ? (deploymentDiagramClass = loadClass("app.ui.cigp"))
											: deploymentDiagramClass));
				if ((FeatureFlags.packageDiagramEnabled) && (settings.contains("Toolbar/UML/Architectural Modeling/Package Diagram")))
					newDiagramActionInstances.add(InstanceDataObject.create(newDiagramFolder, "New Package Diagram",
							packageDiagramClass == null
									? (packageDiagramClass = loadClass("app.ui.cihg")) : packageDiagramClass));
				if ((FeatureFlags.objectDiagramEnabled) && (settings.contains("Toolbar/UML/Structural Modeling/Object Diagram")))
					newDiagramActionInstances.add(InstanceDataObject.create(newDiagramFolder, "New Object Diagram",
							objectDiagramClass == null
									? (objectDiagramClass = loadClass("app.ui.cihd")) : objectDiagramClass));
				if ((FeatureFlags.compositeStructureDiagramEnabled) && (settings.contains("Toolbar/UML/Structural Modeling/Composite Structure Diagram")))
					newDiagramActionInstances
							.add(InstanceDataObject.create(newDiagramFolder, "New Composite Structure Diagram",
									compositeStructureDiagramClass == null
											? (compositeStructureDiagramClass = loadClass("app.ui.cigj"))
											: compositeStructureDiagramClass));

				if ((FeatureFlags.timingDiagramEnabled) && (settings.contains("Toolbar/UML/Behavioral Modeling/Timing Diagram")))
					newDiagramActionInstances.add(InstanceDataObject.create(newDiagramFolder, "New Timing Diagram",
							timingDiagramClass == null
									? (timingDiagramClass = loadClass("app.ui.cihv")) : timingDiagramClass));
				if ((FeatureFlags.interactionOverviewDiagramEnabled)
						&& (settings.contains("Toolbar/UML/Behavioral Modeling/Interaction Overview Diagram")))
					newDiagramActionInstances
							.add(InstanceDataObject.create(newDiagramFolder, "New Interaction Overview Diagram",
									interactionOverviewDiagramClass == null
											? (interactionOverviewDiagramClass = loadClass("app.ui.cigy"))
											: interactionOverviewDiagramClass));
				if ((FeatureFlags.textualAnalysisEnabled) && (settings.contains("Toolbar/Requirement/Requirement Modeling/Textual Analysis")))
					newDiagramActionInstances.add(InstanceDataObject.create(newDiagramFolder,
							"New Textual Analysis Diagram",
							textualAnalysisDiagramClass == null
									? (textualAnalysisDiagramClass = loadClass("app.ui.cihu"))
									: textualAnalysisDiagramClass));
				if ((FeatureFlags.requirementDiagramEnabled) && (settings.contains("Toolbar/Requirement/Requirement Modeling/Requirement Diagram")))
					newDiagramActionInstances.add(InstanceDataObject.create(newDiagramFolder, "New Requirement Diagram",
							requirementDiagramClass == null
									? (requirementDiagramClass = loadClass("app.ui.cihl"))
									: requirementDiagramClass));
				if ((FeatureFlags.businessWorkFlowDiagramEnabled) && (settings.contains("Toolbar/Requirement/Requirement Modeling/Basic Diagram")))
					newDiagramActionInstances.add(InstanceDataObject.create(newDiagramFolder,
							"New Business Work Flow Diagram",
							businessWorkFlowDiagramClass == null
									? (businessWorkFlowDiagramClass = loadClass("app.ui.cige"))
									: businessWorkFlowDiagramClass));
				if ((FeatureFlags.crcCardDiagramEnabled) && (settings.contains("Toolbar/Requirement/Requirement Modeling/CRC Card Diagram")))
					newDiagramActionInstances.add(InstanceDataObject.create(newDiagramFolder, "New CRC Card Diagram",
							crcCardDiagramClass == null
									? (crcCardDiagramClass = loadClass("app.ui.cigl")) : crcCardDiagramClass));
				if ((FeatureFlags.requirementsGridEnabled) && (settings.contains("Toolbar/Requirement/Requirement Modeling/Requirement Grid")))
					newDiagramActionInstances.add(InstanceDataObject.create(newDiagramFolder, "New Requirements Grid",
							requirementsGridClass == null
									? (requirementsGridClass = loadClass("app.ui.cihm"))
									: requirementsGridClass));
				if ((FeatureFlags.glossaryGridEnabled) && (settings.contains("Toolbar/Requirement/Requirement Modeling/Glossary Grid")))
					newDiagramActionInstances.add(InstanceDataObject.create(newDiagramFolder, "New Glossary Grid",
							glossaryGridClass == null
									? (glossaryGridClass = loadClass("app.ui.cigv")) : glossaryGridClass));
				// The single wireframeEnabled flag gates all six wireframe entries; each one still
				// needs its own settings path, so any subset of them can appear.
				if ((FeatureFlags.wireframeEnabled) && (settings.contains("Toolbar/Requirement/Requirement Modeling/Android Tablet Wireframe")))
					newDiagramActionInstances.add(InstanceDataObject.create(newDiagramFolder,
							"New Android Tablet Wireframe",
							androidTabletWireframeClass == null
									? (androidTabletWireframeClass = loadClass("app.ui.cihz"))
									: androidTabletWireframeClass));
				if ((FeatureFlags.wireframeEnabled) && (settings.contains("Toolbar/Requirement/Requirement Modeling/Android Phone Wireframe")))
					newDiagramActionInstances.add(InstanceDataObject.create(newDiagramFolder,
							"New Android Phone Wireframe",
							androidPhoneWireframeClass == null
									? (androidPhoneWireframeClass = loadClass("app.ui.cihy"))
									: androidPhoneWireframeClass));
				if ((FeatureFlags.wireframeEnabled) && (settings.contains("Toolbar/Requirement/Requirement Modeling/Desktop Wireframe")))
					newDiagramActionInstances.add(InstanceDataObject.create(newDiagramFolder,
							"New Desktop Wireframe",
							desktopWireframeClass == null ? (desktopWireframeClass = loadClass("app.ui.ciia")) : desktopWireframeClass));
				if ((FeatureFlags.wireframeEnabled) && (settings.contains("Toolbar/Requirement/Requirement Modeling/iPad Wireframe")))
					newDiagramActionInstances.add(InstanceDataObject.create(newDiagramFolder, "New iPad Wireframe",
							ipadWireframeClass == null
									? (ipadWireframeClass = loadClass("app.ui.ciib")) : ipadWireframeClass));
				if ((FeatureFlags.wireframeEnabled) && (settings.contains("Toolbar/Requirement/Requirement Modeling/iPhone Wireframe")))
					newDiagramActionInstances.add(InstanceDataObject.create(newDiagramFolder, "New iPhone Wireframe",
							iphoneWireframeClass == null
									? (iphoneWireframeClass = loadClass("app.ui.ciic")) : iphoneWireframeClass));
				if ((FeatureFlags.wireframeEnabled) && (settings.contains("Toolbar/Requirement/Requirement Modeling/Web Wireframe")))
					newDiagramActionInstances.add(InstanceDataObject.create(newDiagramFolder, "New Web Wireframe",
							webWireframeClass == null
									? (webWireframeClass = loadClass("app.ui.ciid")) : webWireframeClass));
				if ((FeatureFlags.entityRelationshipDiagramEnabled) && (settings.contains("Toolbar/Database/Database Modeling/Entity Relationship Diagram")))
					newDiagramActionInstances
							.add(InstanceDataObject.create(newDiagramFolder, "New Entity Relationship Diagram",
									entityRelationshipDiagramClass == null
											? (entityRelationshipDiagramClass = loadClass("app.ui.cigs"))
											: entityRelationshipDiagramClass));
				if ((FeatureFlags.ormDiagramEnabled) && (settings.contains("Toolbar/Database/Database Modeling/ORM Diagram")))
					newDiagramActionInstances.add(InstanceDataObject.create(newDiagramFolder, "New ORM Diagram",
							ormDiagramClass == null
									? (ormDiagramClass = loadClass("app.ui.cihc")) : ormDiagramClass));
				if ((FeatureFlags.businessProcessDiagramEnabled) && (settings.contains("Toolbar/Business/Business Process Modeling/Business Process Diagram")))
					newDiagramActionInstances
							.add(InstanceDataObject.create(newDiagramFolder, "New Business Process Diagram",
									businessProcessDiagramClass == null
											? (businessProcessDiagramClass = loadClass("app.ui.cigb"))
											: businessProcessDiagramClass));
				if ((FeatureFlags.conversationDiagramEnabled) && (settings.contains("Toolbar/Business/Business Process Modeling/Conversation Diagram")))
					newDiagramActionInstances
							.add(InstanceDataObject.create(newDiagramFolder, "New Conversation Diagram",
									conversationDiagramClass == null
											? (conversationDiagramClass = loadClass("app.ui.cigk"))
											: conversationDiagramClass));
				if ((FeatureFlags.dataFlowDiagramEnabled) && (settings.contains("Toolbar/Business/Business Process Modeling/Data Flow Diagram")))
					newDiagramActionInstances
							.add(InstanceDataObject.create(newDiagramFolder, "New Data Flow Diagram",
									dataFlowDiagramClass == null
											? (dataFlowDiagramClass = loadClass("app.ui.cigm"))
											: dataFlowDiagramClass));
				if ((FeatureFlags.epcDiagramEnabled) && (settings.contains("Toolbar/Business/Business Process Modeling/EPC Diagram")))
					newDiagramActionInstances
							.add(InstanceDataObject.create(newDiagramFolder, "New Event-driven Process Chain Diagram",
									epcDiagramClass == null ? (epcDiagramClass = loadClass("app.ui.cigt"))
											: epcDiagramClass));
				if ((FeatureFlags.processMapDiagramEnabled) && (settings.contains("Toolbar/Business/Business Process Modeling/Process Map Diagram")))
					newDiagramActionInstances
							.add(InstanceDataObject.create(newDiagramFolder, "New Process Map Diagram",
									processMapDiagramClass == null
											? (processMapDiagramClass = loadClass("app.ui.cihi"))
											: processMapDiagramClass));
				if ((FeatureFlags.organizationChartEnabled) && (settings.contains("Toolbar/Business/Business Process Modeling/Organization Chart")))
					newDiagramActionInstances
							.add(InstanceDataObject.create(newDiagramFolder, "New Organization Chart",
									organizationChartClass == null
											? (organizationChartClass = loadClass("app.ui.cihe"))
											: organizationChartClass));
				if ((FeatureFlags.wsdlDiagramEnabled) && (settings.contains("Toolbar/Business/Business Process Modeling/WSDL Diagram")))
					newDiagramActionInstances.add(InstanceDataObject.create(newDiagramFolder, "New WSDL Diagram",
							wsdlDiagramClass == null
									? (wsdlDiagramClass = loadClass("app.ui.ciie")) : wsdlDiagramClass));
				if ((FeatureFlags.raciDiagramEnabled) && (settings.contains("Toolbar/Business/Business Process Modeling/RACI Diagram")))
					newDiagramActionInstances.add(InstanceDataObject.create(newDiagramFolder, "New RACI Diagram",
							raciDiagramClass == null
									? (raciDiagramClass = loadClass("app.ui.cihj")) : raciDiagramClass));
				if ((FeatureFlags.businessRuleEnabled) && (settings.contains("Toolbar/Business/Business Rule/Business Rule")))
					newDiagramActionInstances.add(InstanceDataObject.create(newDiagramFolder, "New Business Rule",
							businessRuleDiagramClass == null
									? (businessRuleDiagramClass = loadClass("app.ui.cigc"))
									: businessRuleDiagramClass));
				if ((FeatureFlags.factDiagramEnabled) && (settings.contains("Toolbar/Business/Business Rule/Fact Diagram")))
					newDiagramActionInstances.add(InstanceDataObject.create(newDiagramFolder, "New Fact Diagram",
							factDiagramClass == null
									? (factDiagramClass = loadClass("app.ui.cigu")) : factDiagramClass));
				if ((FeatureFlags.businessRulesGridEnabled) && (settings.contains("Toolbar/Business/Business Rule/Business Rule Grid")))
					newDiagramActionInstances.add(InstanceDataObject.create(newDiagramFolder, "New Business Rules Grid",
							businessRulesGridClass == null
									? (businessRulesGridClass = loadClass("app.ui.cigd"))
									: businessRulesGridClass));
				if ((FeatureFlags.decisionTableEnabled) && (settings.contains("Toolbar/Business/Business Rule/Decision Table")))
					newDiagramActionInstances
							.add(InstanceDataObject.create(newDiagramFolder, "New Decision Table",
									decisionTableClass == null ? (decisionTableClass = loadClass("app.ui.cigo"))
											: decisionTableClass));
				if ((FeatureFlags.blockDefinitionDiagramEnabled) && (settings.contains("Toolbar/SysML/Structure/Block Definition Diagram")))
					newDiagramActionInstances
							.add(InstanceDataObject.create(newDiagramFolder, "New Block Definition Diagram",
									blockDefinitionDiagramClass == null
											? (blockDefinitionDiagramClass = loadClass("app.ui.cify"))
											: blockDefinitionDiagramClass));
				if ((FeatureFlags.internalBlockDiagramEnabled) && (settings.contains("Toolbar/SysML/Structure/Internal Block Diagram")))
					newDiagramActionInstances
							.add(InstanceDataObject.create(newDiagramFolder, "New Internal Block Diagram",
									internalBlockDiagramClass == null
											? (internalBlockDiagramClass = loadClass("app.ui.cigz"))
											: internalBlockDiagramClass));
				if ((FeatureFlags.parametricDiagramEnabled) && (settings.contains("Toolbar/SysML/Parametrics/Parametric Diagram")))
					newDiagramActionInstances.add(InstanceDataObject.create(newDiagramFolder, "New Parametric Diagram",
							parametricDiagramClass == null
									? (parametricDiagramClass = loadClass("app.ui.cihh"))
									: parametricDiagramClass));
				// Requirement, package, use case, sequence, state machine and activity entries are
				// also checked under SysML paths; they reuse the same cached class fields as the
				// earlier checks, so each class is looked up at most once.
				if ((FeatureFlags.requirementDiagramEnabled) && (settings.contains("Toolbar/SysML/Requirements/Requirement Diagram")))
					newDiagramActionInstances.add(InstanceDataObject.create(newDiagramFolder, "New Requirement Diagram",
							requirementDiagramClass == null
									? (requirementDiagramClass = loadClass("app.ui.cihl"))
									: requirementDiagramClass));
				if ((FeatureFlags.packageDiagramEnabled) && (settings.contains("Toolbar/SysML/Structure/Package Diagram")))
					newDiagramActionInstances.add(InstanceDataObject.create(newDiagramFolder, "New Package Diagram",
							packageDiagramClass == null
									? (packageDiagramClass = loadClass("app.ui.cihg")) : packageDiagramClass));
				if ((FeatureFlags.useCaseDiagramEnabled) && (settings.contains("Toolbar/SysML/Behavior/Use Case Diagram")))
					newDiagramActionInstances.add(InstanceDataObject.create(newDiagramFolder, "New Use Case Diagram",
							useCaseDiagramClass == null
									? (useCaseDiagramClass = loadClass("app.ui.cihw")) : useCaseDiagramClass));
				if ((FeatureFlags.sequenceDiagramEnabled) && (settings.contains("Toolbar/SysML/Behavior/Sequence Diagram")))
					newDiagramActionInstances.add(InstanceDataObject.create(newDiagramFolder, "New Sequence Diagram",
							sequenceDiagramClass == null
									? (sequenceDiagramClass = loadClass("app.ui.cihn"))
									: sequenceDiagramClass));
				if ((FeatureFlags.stateMachineDiagramEnabled) && (settings.contains("Toolbar/SysML/Behavior/State Machine Diagram")))
					newDiagramActionInstances
							.add(InstanceDataObject.create(newDiagramFolder, "New State Machine Diagram",
									stateMachineDiagramClass == null
											? (stateMachineDiagramClass = loadClass("app.ui.ciht"))
											: stateMachineDiagramClass));
				if ((FeatureFlags.activityDiagramEnabled) && (settings.contains("Toolbar/SysML/Behavior/Activity Diagram")))
					newDiagramActionInstances.add(InstanceDataObject.create(newDiagramFolder, "New Activity Diagram",
							activityDiagramClass == null
									? (activityDiagramClass = loadClass("app.ui.cifw")) : activityDiagramClass));
				if ((FeatureFlags.zachmanFrameworkEnabled) && (settings.contains("Toolbar/Enterprise/Enterprise/Zachman Framework")))
					newDiagramActionInstances.add(InstanceDataObject.create(newDiagramFolder, "New Zachman Framework",
							zachmanFrameworkClass == null
									? (zachmanFrameworkClass = loadClass("app.ui.ciif"))
									: zachmanFrameworkClass));
				if ((FeatureFlags.businessMotivationModelEnabled) && (settings.contains("Toolbar/Enterprise/Enterprise/Business Motivation Model Diagram")))
					newDiagramActionInstances
							.add(InstanceDataObject.create(newDiagramFolder, "New Business Motivation Model Diagram",
									businessMotivationModelClass == null
											? (businessMotivationModelClass = loadClass("app.ui.ciga"))
											: businessMotivationModelClass));
				// This ArchiMate entry tests the component diagram settings path, the same path
				// used for New Component Diagram, so that one setting governs both entries.
				if ((FeatureFlags.archiMateDiagramEnabled) && (settings.contains("Toolbar/UML/Architectural Modeling/Component Diagram")))
					newDiagramActionInstances
							.add(InstanceDataObject.create(newDiagramFolder, "New ArchiMate Diagram",
									archiMateDiagramClass == null ? (archiMateDiagramClass = loadClass("app.ui.cifx"))
											: archiMateDiagramClass));
				if ((FeatureFlags.soamlEnabled) && (settings.contains("Toolbar/SoaML/SoaML/Service Interface Diagram")))
					newDiagramActionInstances.add(InstanceDataObject.create(newDiagramFolder,
							"New Service Interface Diagram",
							serviceInterfaceDiagramClass == null
									? (serviceInterfaceDiagramClass = loadClass("app.ui.cihq"))
									: serviceInterfaceDiagramClass));
				if ((FeatureFlags.soamlEnabled) && (settings.contains("Toolbar/SoaML/SoaML/Service Participant Diagram")))
					newDiagramActionInstances.add(InstanceDataObject.create(newDiagramFolder,
							"New Service Participant Diagram",
							serviceParticipantDiagramClass == null
									? (serviceParticipantDiagramClass = loadClass("app.ui.cihr"))
									: serviceParticipantDiagramClass));
				if ((FeatureFlags.soamlEnabled) && (settings.contains("Toolbar/SoaML/SoaML/Service Contract Diagram")))
					newDiagramActionInstances.add(InstanceDataObject.create(newDiagramFolder,
							"New Service Contract Diagram",
							serviceContractDiagramClass == null
									? (serviceContractDiagramClass = loadClass("app.ui.cihp"))
									: serviceContractDiagramClass));
				if ((FeatureFlags.soamlEnabled) && (settings.contains("Toolbar/SoaML/SoaML/Services Architecture Diagram")))
					newDiagramActionInstances.add(InstanceDataObject.create(newDiagramFolder,
							"New Services Architecture Diagram",
							servicesArchitectureDiagramClass == null
									? (servicesArchitectureDiagramClass = loadClass("app.ui.cihs"))
									: servicesArchitectureDiagramClass));
				if ((FeatureFlags.soamlEnabled) && (settings.contains("Toolbar/SoaML/SoaML/Service Categorization Diagram")))
					newDiagramActionInstances.add(InstanceDataObject.create(newDiagramFolder,
							"New Service Categorization Diagram",
							serviceCategorizationDiagramClass == null
									? (serviceCategorizationDiagramClass = loadClass("app.ui.ciho"))
									: serviceCategorizationDiagramClass));
				if ((FeatureFlags.matrixDiagramEnabled) && (settings.contains("Toolbar/Diagrams/Impact Analysis/Matrix Diagram")))
					newDiagramActionInstances.add(InstanceDataObject.create(newDiagramFolder, "New Matrix Diagram",
							matrixDiagramClass == null
									? (matrixDiagramClass = loadClass("app.ui.ciha")) : matrixDiagramClass));
				if ((FeatureFlags.chartDiagramEnabled) && (settings.contains("Toolbar/Diagrams/Impact Analysis/Chart Diagram")))
					newDiagramActionInstances.add(InstanceDataObject.create(newDiagramFolder, "New Chart Diagram",
							chartDiagramClass == null
									? (chartDiagramClass = loadClass("app.ui.cigf")) : chartDiagramClass));
				// The AppContext option is read only when the flag and the setting both pass,
				// because && stops at the first false operand.
				if ((FeatureFlags.ejbDiagramEnabled) && (settings.contains("Toolbar/Diagrams/Diagrams/EJB Diagram"))
						&& (AppContext.getInstance().getOptions().isEjbDiagramEnabled()))
					newDiagramActionInstances.add(InstanceDataObject.create(newDiagramFolder, "New EJB Diagram",
							ejbDiagramClass == null
									? (ejbDiagramClass = loadClass("app.ui.cigr")) : ejbDiagramClass));
				if ((FeatureFlags.overviewDiagramEnabled) && (settings.contains("Toolbar/Diagrams/Diagrams/Overview Diagram")))
					newDiagramActionInstances.add(InstanceDataObject.create(newDiagramFolder, "New Overview Diagram",
							overviewDiagramClass == null
									? (overviewDiagramClass = loadClass("app.ui.cihf"))
									: overviewDiagramClass));
				if ((FeatureFlags.userInterfaceEnabled) && (settings.contains("Toolbar/Diagrams/Diagrams/User Interface")))
					newDiagramActionInstances.add(InstanceDataObject.create(newDiagramFolder, "New User Interface",
							userInterfaceDiagramClass == null
									? (userInterfaceDiagramClass = loadClass("app.ui.cihx"))
									: userInterfaceDiagramClass));
				if ((FeatureFlags.mindMappingDiagramEnabled) && (settings.contains("Toolbar/Diagrams/Diagrams/Mind Mapping Diagram")))
					newDiagramActionInstances.add(InstanceDataObject.create(newDiagramFolder, "New Mind Mapping Diagram",
							mindMappingDiagramClass == null
									? (mindMappingDiagramClass = loadClass("app.ui.cihb"))
									: mindMappingDiagramClass));
				if ((FeatureFlags.gridDiagramEnabled) && (settings.contains("Toolbar/Diagrams/Diagrams/Grid Diagram")))
					newDiagramActionInstances.add(InstanceDataObject.create(newDiagramFolder, "New Grid Diagram",
							gridDiagramClass == null
									? (gridDiagramClass = loadClass("app.ui.cigw")) : gridDiagramClass));
				// Report and brainstorm entries use the "Toolbar/Diagram/..." prefix, the same
				// prefix that gates the whole folder, rather than a modeling-group path.
				if ((FeatureFlags.reportEnabled) && (settings.contains("Toolbar/Diagram/New Report")))
					newDiagramActionInstances.add(InstanceDataObject.create(newDiagramFolder, "New Report",
							reportDiagramClass == null
									? (reportDiagramClass = loadClass("app.ui.cihk")) : reportDiagramClass));
				if ((FeatureFlags.brainstormEnabled) && (settings.contains("Toolbar/Diagram/New Brainstorm")))
					newDiagramActionInstances.add(InstanceDataObject.create(newDiagramFolder, "New Brainstorm",
							brainstormDiagramClass == null
									? (brainstormDiagramClass = loadClass("app.ui.cifz"))
									: brainstormDiagramClass));

				// Display order follows the order in which checks passed. For example, if only the
				// class and sequence diagram entries pass, the folder order becomes [New Class
				// Diagram, New Sequence Diagram]; if none pass, an empty array is set.
				newDiagramFolder.setOrder((DataObject[]) newDiagramActionInstances
						.toArray(new DataObject[newDiagramActionInstances.size()]));
			}

			// The two update entries are fixed and ignore settings and feature flags; the array
			// size matches the two slots filled below.
			DataObject[] updateDataObjects = new DataObject[2];
			updateDataObjects[0] = InstanceDataObject.create(updateFolder, "Update UML Model",
					updateUmlModelActionClass == null
							? (updateUmlModelActionClass = loadClass("app.ui.cipo"))
							: updateUmlModelActionClass);
			updateDataObjects[1] = InstanceDataObject.create(updateFolder, "Update Code",
					updateCodeActionClass == null
							? (updateCodeActionClass = loadClass("app.ui.cipn")) : updateCodeActionClass);
			// Sets the fixed order: Update UML Model first, then Update Code.
			updateFolder.setOrder(updateDataObjects);
			// Only settings paths gate these entries; there are no FeatureFlags checks here.
			if (zoomFolder != null) {
				// Six candidate entries follow, so the starting capacity of 6 fits them all.
				// Despite the variable name, these entries go into zoomFolder.
				ArrayList<DataObject> updateActionInstances = new ArrayList<DataObject>(6);
				if (settings.contains("Toolbar/Standard/Format Copier"))
					updateActionInstances
							.add(InstanceDataObject.create(zoomFolder, "Format Copier",
									formatCopierActionClass == null
											? (formatCopierActionClass = loadClass("app.ui.cipl"))
											: formatCopierActionClass));
				if (settings.contains("Toolbar/Standard/Zoom In"))
					updateActionInstances.add(InstanceDataObject.create(zoomFolder, "Zoom In",
							zoomInActionClass == null
									? (zoomInActionClass = loadClass("app.ui.cipr")) : zoomInActionClass));
				if (settings.contains("Toolbar/Standard/Zoom Out"))
					updateActionInstances.add(InstanceDataObject.create(zoomFolder, "Zoom Out",
							zoomOutActionClass == null
									? (zoomOutActionClass = loadClass("app.ui.cips")) : zoomOutActionClass));
				if (settings.contains("Toolbar/Standard/Zoom 100% (Actual Size)"))
					updateActionInstances
							.add(InstanceDataObject.create(zoomFolder, "Zoom 100%",
									zoomActualSizeActionClass == null
											? (zoomActualSizeActionClass = loadClass("app.ui.cipq"))
											: zoomActualSizeActionClass));
				if (settings.contains("Toolbar/Standard/Zoom to Region"))
					updateActionInstances
							.add(InstanceDataObject.create(zoomFolder, "Zoom to Region",
									zoomToRegionActionClass == null
											? (zoomToRegionActionClass = loadClass("app.ui.cipt"))
											: zoomToRegionActionClass));
				// Select Zoom is stored under the entry name "Zoom", not "Select Zoom".
				if (settings.contains("Toolbar/Standard/Select Zoom"))
					updateActionInstances
							.add(InstanceDataObject.create(zoomFolder, "Zoom",
									selectZoomActionClass == null
											? (selectZoomActionClass = loadClass("app.ui.cipp"))
											: selectZoomActionClass));

				// For example, if only "Zoom In" and "Select Zoom" are set, the order is [Zoom In,
				// Zoom]; Format Copier, when present, always comes first.
				zoomFolder.setOrder((DataObject[]) updateActionInstances
						.toArray(new DataObject[updateActionInstances.size()]));
			}
		} catch (IOException e) {
			// Logged and swallowed, so createToolbars returns normally with created still true and
			// whatever was built so far left in place.
			ErrorLog.log(e);
		}
	}

	/**
	 * Deletes the folders made by the last createToolbars call and clears created so the next
	 * createToolbars builds them again; the folder fields keep their old references.
	 */
	public void removeToolbars() {
		// Without a prior createToolbars there is nothing to delete, so the call does nothing.
		if (!created)
			return;
		// Cleared before deletion, so a failed delete does not block a later createToolbars from
		// running.
		created = false;
		try {
			if (newDiagramFolder != null) {
				newDiagramFolder.delete();
			}
			// updateFolder is deleted without a null check because createToolbars always assigns
			// it; any exception here goes to the catch below.
			updateFolder.delete();
			if (zoomFolder != null)
				zoomFolder.delete();
		} catch (Exception e) {
			// Catches any Exception, so a failed delete of one folder skips the deletes after it
			// but still returns normally.
			ErrorLog.log(e);
		}
	}

	/**
	 * Uses order -1, which createToolbarFolder treats as negative, so the folder's children keep
	 * their current order.
	 */
	public DataFolder createToolbarFolder(String name) {
		return createToolbarFolder(name, -1);
	}

	// A negative order leaves the folder's children in their current order.
	public DataFolder createToolbarFolder(String name, int order) {
		try {
			// A null name yields null instead of a folder, the same result as a failure below.
			if (name == null) {
				return null;
			}
			// The folder path is "Toolbars/" plus the name; for example, the name "Zoom" gives
			// "Toolbars/Zoom" under the root of the default file system.
			DataFolder folder = DataFolder.create(
					DataFolder.findFolder(Repository.getDefault().getDefaultFileSystem().getRoot()),
					new StringBuffer().append("Toolbars/").append(name).toString());
			// Only a non-negative order triggers re-sorting; ChildrenSorter receives the current
			// children, the folder and the order value, and its result is applied with setOrder.
			if (order >= 0) {
				DataObject[] list = ChildrenSorter.getInstance().sort(folder.getFolder().getChildren(),
						folder, order);
				folder.getFolder().getChildren();
				folder.getFolder().setOrder(list);
			}
			return (folder);
		} catch (Exception e) {
			// Any failure is logged and turned into a null return, so callers must allow for a
			// null folder.
			ErrorLog.log(e);
			return null;
		}
	}

	// Action classes, resolved by name on first use.
	static Class useCaseDiagramClass;
	static Class classDiagramClass;
	static Class sequenceDiagramClass;
	static Class communicationDiagramClass;
	static Class stateMachineDiagramClass;
	static Class activityDiagramClass;
	static Class componentDiagramClass;
	static Class deploymentDiagramClass;
	static Class packageDiagramClass;
	static Class objectDiagramClass;
	static Class compositeStructureDiagramClass;
	static Class timingDiagramClass;
	static Class interactionOverviewDiagramClass;
	static Class textualAnalysisDiagramClass;
	static Class requirementDiagramClass;
	static Class businessWorkFlowDiagramClass;
	static Class crcCardDiagramClass;
	static Class requirementsGridClass;
	static Class glossaryGridClass;
	static Class androidTabletWireframeClass;
	static Class androidPhoneWireframeClass;
	static Class desktopWireframeClass;
	static Class ipadWireframeClass;
	static Class iphoneWireframeClass;
	static Class webWireframeClass;
	static Class entityRelationshipDiagramClass;
	static Class ormDiagramClass;
	static Class businessProcessDiagramClass;
	static Class conversationDiagramClass;
	static Class dataFlowDiagramClass;
	static Class epcDiagramClass;
	static Class processMapDiagramClass;
	static Class organizationChartClass;
	static Class wsdlDiagramClass;
	static Class raciDiagramClass;
	static Class businessRuleDiagramClass;
	static Class factDiagramClass;
	static Class businessRulesGridClass;
	static Class decisionTableClass;
	static Class blockDefinitionDiagramClass;
	static Class internalBlockDiagramClass;
	static Class parametricDiagramClass;
	static Class zachmanFrameworkClass;
	static Class businessMotivationModelClass;
	static Class archiMateDiagramClass;
	static Class serviceInterfaceDiagramClass;
	static Class serviceParticipantDiagramClass;
	static Class serviceContractDiagramClass;
	static Class servicesArchitectureDiagramClass;
	static Class serviceCategorizationDiagramClass;
	static Class matrixDiagramClass;
	static Class chartDiagramClass;
	static Class ejbDiagramClass;
	static Class overviewDiagramClass;
	static Class userInterfaceDiagramClass;
	static Class mindMappingDiagramClass;
	static Class gridDiagramClass;
	static Class reportDiagramClass;
	static Class brainstormDiagramClass;
	/**
	 * These last eight fields serve the update and zoom folders; like the fields above them, each
	 * stays null until its entry is first created.
	 */
	static Class updateUmlModelActionClass;
	static Class updateCodeActionClass;
	static Class formatCopierActionClass;
	static Class zoomInActionClass;
	static Class zoomOutActionClass;
	static Class zoomActualSizeActionClass;
	static Class zoomToRegionActionClass;
	static Class selectZoomActionClass;

	/**
	 * Resolves an action class by its fully qualified name; createToolbars calls it only when the
	 * matching cached field is still null.
	 */
	static Class loadClass(String className) {
		try {
			// Class.forName with one argument uses the caller's class loader and initializes the
			// class if it is not already initialized.
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Wraps the checked ClassNotFoundException in an unchecked NoClassDefFoundError with
			// the original as its cause. Because it is an Error, neither the IOException catch in
			// createToolbars nor the Exception catch in removeToolbars handles it.
			throw (NoClassDefFoundError) (new NoClassDefFoundError().initCause(e));
		}
	}
}
