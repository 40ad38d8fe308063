/*
 * Keeps a lookup from diagram type names to whether each type is enabled, taken from FeatureFlags
 * when the filter is built. The constructor registers every known name once, and isEnabled answers
 * by name. Names that were never registered are treated as enabled.
 */
package app.ui;

import java.util.HashMap;
import java.util.Map;

public class DiagramTypeFilter
{
	/**
	 * Maps a diagram type name to a Boolean. The flag values are copied when the constructor runs,
	 * so later changes to FeatureFlags are not seen by an existing filter.
	 */
	private Map flags = new HashMap();

	/**
	 * Each call passes the current value of a FeatureFlags field. Several names can share one
	 * flag; for example, collaboration and communication diagrams are switched together.
	 */
	public DiagramTypeFilter()
	{
		register("ActivityDiagram", FeatureFlags.activityDiagramEnabled);
		register("AnalysisDiagram", FeatureFlags.analysisDiagramEnabled);
		register("BusinessProcessDiagram", FeatureFlags.businessProcessDiagramEnabled);
		register("ClassDiagram", FeatureFlags.classDiagramEnabled);
		// The collaboration name reuses the communication flag, so turning communication diagrams
		// off hides both types.
		register("CollaborationDiagram", FeatureFlags.communicationDiagramEnabled);
		register("CommunicationDiagram", FeatureFlags.communicationDiagramEnabled);
		register("ComponentDiagram", FeatureFlags.componentDiagramEnabled);
		register("CompositeStructureDiagram", FeatureFlags.compositeStructureDiagramEnabled);
		register("ConversationDiagram", FeatureFlags.conversationDiagramEnabled);
		register("TermEditorDiagram", FeatureFlags.businessRuleEnabled);
		// Both rule editor diagram types follow the single businessRuleEnabled flag.
		register("FactTypeEditorDiagram", FeatureFlags.businessRuleEnabled);
		register("BusinessRuleEditorDiagram", FeatureFlags.businessRuleEnabled);
		register("CRCCardDiagram", FeatureFlags.crcCardDiagramEnabled);
		register("DataFlowDiagram", FeatureFlags.dataFlowDiagramEnabled);
		register("DeploymentDiagram", FeatureFlags.deploymentDiagramEnabled);
		register("EPCDiagram", FeatureFlags.epcDiagramEnabled);
		register("ERDiagram", FeatureFlags.entityRelationshipDiagramEnabled);
		register("FreehandDiagram", FeatureFlags.freehandDiagramEnabled);
		register("GridDiagram", FeatureFlags.gridDiagramEnabled);
		register("InteractionDiagram", FeatureFlags.interactionDiagramEnabled);
		register("InteractionOverviewDiagram", FeatureFlags.interactionOverviewDiagramEnabled);
		register("MatrixDiagram", FeatureFlags.matrixDiagramEnabled);
		register("ChartDiagram", FeatureFlags.chartDiagramEnabled);
		register("MindMapDiagram", FeatureFlags.mindMappingDiagramEnabled);
		register("ObjectDiagram", FeatureFlags.objectDiagramEnabled);
		register("OrganizationChart", FeatureFlags.organizationChartEnabled);
		register("ArchiMateDiagram", FeatureFlags.archiMateDiagramEnabled);
		register("Brainstorm", FeatureFlags.brainstormEnabled);
		// All five SoaML diagram types follow the single soamlEnabled flag.
		register("SoaMLServiceInterfaceDiagram", FeatureFlags.soamlEnabled);
		register("SoaMLServiceParticipantDiagram", FeatureFlags.soamlEnabled);
		register("SoaMLServiceContractDiagram", FeatureFlags.soamlEnabled);
		register("SoaMLServicesArchitectureDiagram", FeatureFlags.soamlEnabled);
		register("SoaMLServiceCategorizationDiagram", FeatureFlags.soamlEnabled);
		register("ORMDiagram", FeatureFlags.ormDiagramEnabled);
		register("OverviewDiagram", FeatureFlags.overviewDiagramEnabled);
		register("PackageDiagram", FeatureFlags.packageDiagramEnabled);
		register("ProcessMapDiagram", FeatureFlags.processMapDiagramEnabled);
		register("FactDiagram", FeatureFlags.factDiagramEnabled);
		register("BlockDefinitionDiagram", FeatureFlags.blockDefinitionDiagramEnabled);
		register("InternalBlockDiagram", FeatureFlags.internalBlockDiagramEnabled);
		register("ParametricDiagram", FeatureFlags.parametricDiagramEnabled);
		register("ProfileDiagram", FeatureFlags.profileDiagramEnabled);
		register("ReportDiagram", FeatureFlags.reportEnabled);
		register("RequirementDiagram", FeatureFlags.requirementDiagramEnabled);
		register("SequenceDiagram", FeatureFlags.sequenceDiagramEnabled);
		register("StateDiagram", FeatureFlags.stateMachineDiagramEnabled);
		register("TextualAnalysis", FeatureFlags.textualAnalysisEnabled);
		register("TimingDiagram", FeatureFlags.timingDiagramEnabled);
		register("UseCaseDiagram", FeatureFlags.useCaseDiagramEnabled);
		register("UserInterfaceDiagram", FeatureFlags.userInterfaceEnabled);
		register("WSDLDiagram", FeatureFlags.wsdlDiagramEnabled);
	}

	/**
	 * Registering the same name twice keeps only the later value, because HashMap.put replaces the
	 * entry.
	 */
	private void register(String nameIn, boolean enabledIn)
	{
		flags.put(nameIn, new Boolean(enabledIn));
	}

	/**
	 * Looks the name up and unboxes the stored flag. A registered name returns its flag; any other
	 * name, including null, falls through to the default.
	 */
	public boolean isEnabled(String nameIn)
	{
		Boolean enabled = (Boolean)flags.get(nameIn);
		if (enabled != null)
		{
			return enabled.booleanValue();
		}
		else
		{
			// Unknown diagram types are allowed rather than filtered out. For example,
			// isEnabled("SomeNewDiagram") returns true even though nothing was registered for it.
			return true;
		}
	}
}
