package app.ui;

import java.util.HashMap;
import java.util.Map;

public class DiagramTypeFilter
{
	/**
	 * Maps a diagram type name to whether that type is enabled; filled once in the constructor and
	 * only read afterwards.
	 */
	private Map flags = new HashMap();

	public DiagramTypeFilter()
	{
		// Each flag is read from FeatureFlags once, when the filter is built, so later changes to
		// FeatureFlags are not seen by an existing instance.
		register("ActivityDiagram", FeatureFlags.activityDiagram);
		register("AnalysisDiagram", FeatureFlags.analysisDiagram);
		register("BusinessProcessDiagram", FeatureFlags.businessProcessDiagram);
		register("ClassDiagram", FeatureFlags.classDiagram);
		// CollaborationDiagram and CommunicationDiagram share one flag, so both are shown or
		// hidden together.
		register("CollaborationDiagram", FeatureFlags.communicationDiagram);
		register("CommunicationDiagram", FeatureFlags.communicationDiagram);
		register("ComponentDiagram", FeatureFlags.componentDiagram);
		register("CompositeStructureDiagram", FeatureFlags.compositeStructureDiagram);
		register("ConversationDiagram", FeatureFlags.conversationDiagram);
		register("TermEditorDiagram", FeatureFlags.termEditorDiagram);
		// Both rule editor diagram types follow the single ruleEditorDiagrams flag.
		register("FactTypeEditorDiagram", FeatureFlags.ruleEditorDiagrams);
		register("BusinessRuleEditorDiagram", FeatureFlags.ruleEditorDiagrams);
		register("CRCCardDiagram", FeatureFlags.crcCardDiagram);
		register("DataFlowDiagram", FeatureFlags.dataFlowDiagram);
		register("DeploymentDiagram", FeatureFlags.deploymentDiagram);
		register("EPCDiagram", FeatureFlags.epcDiagram);
		register("ERDiagram", FeatureFlags.erDiagram);
		register("FreehandDiagram", FeatureFlags.freehandDiagram);
		register("GridDiagram", FeatureFlags.gridDiagram);
		register("InteractionDiagram", FeatureFlags.interactionDiagram);
		register("InteractionOverviewDiagram", FeatureFlags.interactionOverviewDiagram);
		register("MatrixDiagram", FeatureFlags.matrixDiagram);
		register("ChartDiagram", FeatureFlags.chartDiagram);
		register("MindMapDiagram", FeatureFlags.mindMapDiagram);
		register("ObjectDiagram", FeatureFlags.objectDiagram);
		register("OrganizationChart", FeatureFlags.organizationChart);
		register("ArchiMateDiagram", FeatureFlags.archiMateDiagram);
		register("Brainstorm", FeatureFlags.brainstorm);
		// All five SoaML diagram types follow the single soaMLDiagrams flag.
		register("SoaMLServiceInterfaceDiagram", FeatureFlags.soaMLDiagrams);
		register("SoaMLServiceParticipantDiagram", FeatureFlags.soaMLDiagrams);
		register("SoaMLServiceContractDiagram", FeatureFlags.soaMLDiagrams);
		register("SoaMLServicesArchitectureDiagram", FeatureFlags.soaMLDiagrams);
		register("SoaMLServiceCategorizationDiagram", FeatureFlags.soaMLDiagrams);
		register("ORMDiagram", FeatureFlags.ormDiagram);
		register("OverviewDiagram", FeatureFlags.overviewDiagram);
		register("PackageDiagram", FeatureFlags.packageDiagram);
		register("ProcessMapDiagram", FeatureFlags.processMapDiagram);
		register("FactDiagram", FeatureFlags.factDiagram);
		register("BlockDefinitionDiagram", FeatureFlags.blockDefinitionDiagram);
		register("InternalBlockDiagram", FeatureFlags.internalBlockDiagram);
		register("ParametricDiagram", FeatureFlags.parametricDiagram);
		register("ProfileDiagram", FeatureFlags.profileDiagram);
		register("ReportDiagram", FeatureFlags.reportDiagram);
		register("RequirementDiagram", FeatureFlags.requirementDiagram);
		register("SequenceDiagram", FeatureFlags.sequenceDiagram);
		register("StateDiagram", FeatureFlags.stateDiagram);
		register("TextualAnalysis", FeatureFlags.textualAnalysis);
		register("TimingDiagram", FeatureFlags.timingDiagram);
		register("UseCaseDiagram", FeatureFlags.useCaseDiagram);
		register("UserInterfaceDiagram", FeatureFlags.userInterfaceDiagram);
		register("WSDLDiagram", FeatureFlags.wsdlDiagram);
	}

	/**
	 * A later call with the same name replaces the earlier value.
	 */
	private void register(String nameIn, boolean enabledIn)
	{
		flags.put(nameIn, new Boolean(enabledIn));
	}

	/**
	 * Names never registered, including null, count as enabled, so an unknown type is shown rather
	 * than hidden.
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
			return true;
		}
	}
}
