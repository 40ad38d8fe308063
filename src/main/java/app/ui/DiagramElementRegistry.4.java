package app.ui;

import java.util.HashMap;

// Holds the lookup table from model type names to schema class names.
public class DiagramElementRegistry
{
    /**
     * Raw HashMap from a model type name to a String schema class name. Because it is raw, get
     * returns Object and callers must cast the result to String. The compiler also does not stop a
     * put with some other key or value type. HashMap is unsynchronized, so filling the table must
     * finish before other threads read it, unless access is guarded some other way.
     */
    private HashMap _modelTypeSchemaClassTable;

    /**
     * Fills the table with one fixed key and value per model type. Each put replaces any value
     * already stored under the same key. Running this again therefore leaves these entries as they
     * were, and entries put under other keys elsewhere stay in place. Keys are listed in
     * case-sensitive ordinal order, the order String.compareTo gives, so capitals sort before
     * lower case. Lookup does not depend on that order, but it keeps each key easy to find and
     * makes a second entry for the same key stand out next to the first.
     */
    private void initModelTypeSchemaClassTable()
    {
        // Lookup compares keys with String.equals, so case and every trailing character count, and
        // there is no prefix or fallback matching. A name with no entry here makes get return null
        // rather than throw, so callers must handle null for any type name not listed.
        _modelTypeSchemaClassTable.put("Abstraction", "v.bgcs");
                
        _modelTypeSchemaClassTable.put("AcceptEventAction", "v.bgct");
                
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


        // Values do not follow key order. "Activity" maps to "v.bgdl", while "ActivityAction",
        // listed after it, maps to "v.bgdi". No value can be inferred from the entries around it,
        // so when lines are moved or sorted, each key must travel with its own value.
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


        _modelTypeSchemaClassTable.put("Association", "v.bghc");

        _modelTypeSchemaClassTable.put("AssociationClass", "v.bggz");

        _modelTypeSchemaClassTable.put("AssociationEnd", "v.bgha");

        _modelTypeSchemaClassTable.put("AssociationEndPropertyStrings", "v.bghb");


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


        // "BPDSimulacianDetails" comes before "BPDataAssociation" because ordinal order puts the
        // capital 'S' ahead of the lower-case 'a'. A sort that ignores case would place it after
        // every "BPData" key.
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


        // "BPGate" and "BPGateway" are separate entries with different values. With exact
        // matching, a lookup for "BPGateway" never falls back to the shorter "BPGate" key, and the
        // reverse holds as well.
        _modelTypeSchemaClassTable.put("BPGate", "v.bgkx");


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


        // "BRKeyword" sorts ahead of "BindingDependency" because 'R' comes before 'i' in ordinal
        // order. The same rule puts "CPPAttributeCodeDetail" before "CallBehaviorAction" and
        // "DBCheckConstraint" before "DataStoreNode".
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

        _modelTypeSchemaClassTable.put("Class", "v.bgpw");

        _modelTypeSchemaClassTable.put("Clause", "v.bgpx");

        _modelTypeSchemaClassTable.put("Collaboration", "v.bgpz");

        // "Collaboration2" is its own key with its own value, not an alias for "Collaboration".
        // Its value also comes earlier in sequence than the unnumbered key's value, another case
        // where the values give no hint of key order.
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

        // "FinalState" and "FinalState2" are independent keys. A lookup for one never returns the
        // other's value, so a numbered name needs its own line here to resolve.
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

        _modelTypeSchemaClassTable.put("InteractionDiagramDurationConstraint", "v.bgxr");

        _modelTypeSchemaClassTable.put("InteractionLifeLine", "v.bgxu");

        _modelTypeSchemaClassTable.put("InteractionLifeLineLink", "v.bgxt");

        _modelTypeSchemaClassTable.put("InteractionLifeLineLinkEnd", "v.bgxs");

        _modelTypeSchemaClassTable.put("InteractionOccurrence", "v.bgxw");

        _modelTypeSchemaClassTable.put("InteractionOperand", "v.bgxx");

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

        // "NARY" and "NOTE" are stored in upper case. Because lookup is case-sensitive, "Nary" or
        // "Note" finds nothing and get returns null. Ordinal order also places "NOTE" before
        // "Node", since 'O' sorts ahead of 'o'.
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

        // "XSDataType" follows every key that starts with "XSD" because the capital 'W' in
        // "XSDWhiteSpace" sorts before the lower-case 'a'. Keys sharing a visible prefix are
        // therefore not always next to each other in this list.
        _modelTypeSchemaClassTable.put("XSDataType", "v.bhqa");

        _modelTypeSchemaClassTable.put("XSElementType", "v.bhqb");

        _modelTypeSchemaClassTable.put("XSSimpleType", "v.bhqc");

        _modelTypeSchemaClassTable.put("ZachmanCell", "v.bhqd");

        _modelTypeSchemaClassTable.put("ZachmanContainer", "v.bhqe");

        _modelTypeSchemaClassTable.put("ZachmanDiagramContainer", "v.bhqf");
    }
}
