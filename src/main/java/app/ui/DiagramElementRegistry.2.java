package app.ui;

/**
 * Holds the table that ties each diagram element type name to the name of the UI model class drawn
 * for it. Both sides are plain string literals, so the compiler checks neither of them. A
 * misspelled type name or target name still builds. Many targets also repeat across lines, so
 * renaming a target means editing every line that uses it; grep for the quoted target rather than
 * the type name.
 */
public class DiagramElementRegistry {


   // Maps diagram element type names to the names of their UI model classes.
   private void initDiagramElementClassTable(){
       // Both runs in this method are sorted by character code, so uppercase letters sort before
       // lowercase. That is why ANDBPGateway comes before AbstractPersistableClass ('N' precedes
       // 'b'). It is also why NARY and NOTE come before Node, and DFDataStore before
       // DataBasedXORBPGateway. Keeping new names in this order makes a repeated key easy to spot
       // by eye. ANDBPGateway shares "v.blpc" with BPGateway, ComplexBPGateway,
       // DataBasedXORBPGateway, EventBasedXORBPGateway and ORBPGateway. Changing one gateway's
       // target does not carry over to the others.
       registerUIModelClass("ANDBPGateway", "v.blpc");

       // AbstractPersistableClass is the first of many class-like types that share "v.blqz" with
       // Class. The others include the bean, ORM, SoaML and SysMLViewpoint types.
       registerUIModelClass("AbstractPersistableClass", "v.blqz");
       registerUIModelClass("AcceptEventAction", "v.blkw");
       registerUIModelClass("AcceptTimeEventAction", "v.blkw");
       registerUIModelClass("ActionState", "v.blkx");
       registerUIModelClass("Activation", "v.bllb");
       registerUIModelClass("Activity", "v.blln");
       registerUIModelClass("ActivityAction", "v.bllc");
       // This is the first of the overview types. Every *DiagramOverview and *Overview name maps
       // to "v.blub" and is listed on its own line.
       registerUIModelClass("ActivityDiagramOverview", "v.blub");
       registerUIModelClass("ActivityEdgeConnector", "v.blld");
       registerUIModelClass("ActivityFinalNode", "v.blle");
       registerUIModelClass("ActivityObject", "v.bllf");
       registerUIModelClass("ActivityParameterNode", "v.bllg");
       registerUIModelClass("ActivityPartitionHeader", "v.bllh");
       // Keys differ by case here: "ActivitySwimLane" and "ActivitySwimlane2" are separate strings
       // with separate targets. The shared target "v.bllk" of ActivitySwimlane2 is also used by
       // HorizontalSwimlane and VerticalSwimlane.
       registerUIModelClass("ActivitySwimLane", "v.bllm");
       registerUIModelClass("ActivitySwimlane2", "v.bllk");
       registerUIModelClass("ActivitySwimlane2Compartment", "v.bllj");
       // The _deprecated names are distinct keys with their own targets.
       // ActivitySwimlane2_deprecated sorts after ActivitySwimlane2Compartment because '_' follows
       // the uppercase letters.
       registerUIModelClass("ActivitySwimlane2_deprecated", "v.blll");
       registerUIModelClass("Actor", "v.bllo");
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

       // Each ArchiMate element type has its own target, except ArchiMateDiagramOverview, which
       // uses the shared overview target.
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
       registerUIModelClass("Artifact", "v.blns");

       registerUIModelClass("BMMAssessment", "v.blnt");
       // "v.blnu" is shared with FixedAssetBMMAsset, OfferingBMMAsset and ResourceBMMAsset.
       registerUIModelClass("BMMAsset", "v.blnu");
       registerUIModelClass("BMMBusinessPolicy", "v.blnv");
       registerUIModelClass("BMMBusinessProcess", "v.blnw");
       registerUIModelClass("BMMBusinessRule", "v.blnx");
       registerUIModelClass("BMMEnd", "v.blny");
       // "v.blnz" is shared with RegulationBMMExternalInfluencer.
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


       // In the BP event entries, only the position word picks the target. All *BPEndEvent names
       // use "v.bloz", all *BPIntermediateEvent names use "v.blpf", and all *BPStartEvent names
       // use "v.blpl". The trigger prefix (Cancel, Error, Message, Timer and so on) never changes
       // the target here.
       registerUIModelClass("BPCallActivity", "v.blon");
       registerUIModelClass("BPCallChoreographyActivity", "v.bloo");
       registerUIModelClass("BPChoreographySubProcess", "v.bloq");
       registerUIModelClass("BPChoreographyTask", "v.blor");
       registerUIModelClass("BPDataInput", "v.blos");
       registerUIModelClass("BPDataObject", "v.blou");
       registerUIModelClass("BPDataOutput", "v.blow");
       registerUIModelClass("BPDataStore", "v.bloy");
       registerUIModelClass("BPEndEvent", "v.bloz");
       registerUIModelClass("BPGateway", "v.blpc");
       registerUIModelClass("BPGroup", "v.blpe");
       registerUIModelClass("BPIntermediateEvent", "v.blpf");
       registerUIModelClass("BPLane", "v.blpg");
       registerUIModelClass("BPMessage", "v.blpj");
       // BPPool, BPPoolLane, HorizontalBPPool and VerticalBPPool all share "v.blpk".
       registerUIModelClass("BPPool", "v.blpk");
       registerUIModelClass("BPPoolLane", "v.blpk");
       registerUIModelClass("BPStartEvent", "v.blpl");
       // "v.blpm" is shared with the Embedded, Event, Independent and Reference BP sub-process
       // types.
       registerUIModelClass("BPSubProcess", "v.blpm");
       // "v.blpn" is shared by every *BPTask name in this run, from BusinessRuleBPTask to
       // UserBPTask.
       registerUIModelClass("BPTask", "v.blpn");
       registerUIModelClass("BPTextAnnotation", "v.blpo");
       registerUIModelClass("BitmapShape", "v.blqf");
       registerUIModelClass("BlockDefinitionDiagramOverview", "v.blub");
       // All coloured brainstorm notes share "v.blqi" with BrainstormNote.
       registerUIModelClass("BlueBrainstormNote", "v.blqi");
       // The lifeline variants split into two groups. *CommunicationLifeLine names use "v.blrz"
       // and *InteractionLifeline names use "v.blwj". The spelling is mixed: "InteractionLifeLine"
       // ends in a capital L, while the Boundary, Control and Entity forms end in "Lifeline". Copy
       // each key exactly.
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

       // This key is all uppercase with underscores. By character code it still sorts before
       // CRCCard and CallCommunicationMessage.
       registerUIModelClass("COLLABORATION_ACTOR_deprecated", "v.blrp");
       registerUIModelClass("CRCCard", "v.blqp");
       registerUIModelClass("CRCCardDiagramOverview", "v.blub");
       // The *CommunicationMessage names share "v.blsa" and the *CommunicationReverseMessage names
       // share "v.blsb", whatever their prefix.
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
       registerUIModelClass("Class", "v.blqz");
       registerUIModelClass("ClassDiagramOverview", "v.blub");
       // Collaboration and Collaboration2 have different targets. "v.blro" of Collaboration2 is
       // also used by SoaMLServiceContract and SoaMLServicesArchitecture.
       registerUIModelClass("Collaboration", "v.blru");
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

       registerUIModelClass("DBSequence", "v.blsq");
       registerUIModelClass("DBTable", "v.blsr");
       registerUIModelClass("DBTriggerContainer", "v.blsu");
       registerUIModelClass("DBView", "v.blsx");
       registerUIModelClass("DBViewTable", "v.blsw");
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
       // DeviceNode, ExecutionEnvironmentNode and Node share "v.blxm".
       registerUIModelClass("DeviceNode", "v.blxm");

       registerUIModelClass("DiagramInfo", "v.blua");
       registerUIModelClass("DiagramOverview", "v.blub");
       // DomainSysMLBlock, ExternalSysMLBlock, SysMLBlock and SystemSysMLBlock all map to
       // "v.bmbp".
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
       // FinalState and FinalState2 are separate keys with separate targets. The same holds for
       // State/State2, SubmachineState/SubmachineState2 and Transition/Transition2.
       registerUIModelClass("FinalState", "v.blva");
       registerUIModelClass("FinalState2", "v.bluz");
       registerUIModelClass("FixedAssetBMMAsset", "v.blnu");
       registerUIModelClass("FlowFinalNode", "v.blvb");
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
       registerUIModelClass("HorizontalBPPool", "v.blpk");
       registerUIModelClass("HorizontalSwimlane", "v.bllk");
       registerUIModelClass("HorizontalSynchronizationbar", "v.blvv");
       registerUIModelClass("HorizontalUIScrollBar", "v.bmdn");
       // ImageShape shares "v.blvy" with ScreenCapture.
       registerUIModelClass("ImageShape", "v.blvy");
       registerUIModelClass("IndependentBPSubProcess", "v.blpm");
       registerUIModelClass("InitialNode", "v.blwb");
       registerUIModelClass("InitialPseudoState", "v.blwc");
       registerUIModelClass("InitialState", "v.blwd");
       // InputActivityParameterNode and OutputActivityParameterNode share "v.bllg" with
       // ActivityParameterNode.
       registerUIModelClass("InputActivityParameterNode", "v.bllg");
       registerUIModelClass("InputPin", "v.blwe");
       registerUIModelClass("InstanceSpecification", "v.blwf");
       // Interaction and Interaction_deprecated have different targets. Interaction_deprecated
       // sorts after InteractionOverviewDiagramOverview because '_' comes after 'O'.
       registerUIModelClass("Interaction", "v.blwm");
       registerUIModelClass("InteractionActor", "v.blwg");
       registerUIModelClass("InteractionConstraint", "v.blwh");
       registerUIModelClass("InteractionLifeLine", "v.blwj");
       registerUIModelClass("InteractionOccurrence", "v.blwk");
       registerUIModelClass("InteractionOperand", "v.blwl");
       registerUIModelClass("InteractionOverviewDiagramOverview", "v.blub");
       registerUIModelClass("Interaction_deprecated", "v.blve");
       registerUIModelClass("InterfaceClass", "v.blwn");
       registerUIModelClass("InternalBlockDiagramOverview", "v.blub");
       registerUIModelClass("InterruptibleActivityRegion", "v.blwo");

       registerUIModelClass("Join", "v.blwq");
       registerUIModelClass("JoinNode", "v.blwp");
       registerUIModelClass("Junction", "v.blws");
       registerUIModelClass("JunctionPoint", "v.blwr");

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

       registerUIModelClass("NARY", "v.blxj");
       // "v.blxp" is shared with SoaMLMilestone, SysMLProblem and SysMLRationale.
       registerUIModelClass("NOTE", "v.blxp");
       registerUIModelClass("Node", "v.blxm");
       registerUIModelClass("NodeInstance", "v.blxl");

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

       registerUIModelClass("PMProcess", "v.blxx");
       registerUIModelClass("PMReceive", "v.blxy");
       registerUIModelClass("PMSend", "v.blxz");
       // "v.blya" is shared with SoaMLCatalog and SysMLView.
       registerUIModelClass("Package", "v.blya");
       registerUIModelClass("PackageDiagramOverview", "v.blub");
       registerUIModelClass("ParallelMultipleBPIntermediateEvent", "v.blpf");
       registerUIModelClass("ParallelMultipleBPStartEvent", "v.blpl");
       registerUIModelClass("ParameterSet", "v.blyc");
       registerUIModelClass("ParametricDiagramOverview", "v.blub");
       // Part, Property, SoaMLExternalRole and SoaMLInternalRole all map to "v.blyd".
       registerUIModelClass("Part", "v.blyd");
       registerUIModelClass("Polygon", "v.blyf");
       registerUIModelClass("Port", "v.blyh");
       registerUIModelClass("PortBehavior", "v.blyg");
       registerUIModelClass("Primitive", "v.blyi");
       registerUIModelClass("ProcedureContainer", "v.blyj");
       registerUIModelClass("ProcedureResultSet", "v.blym");
       registerUIModelClass("ProcessMapDiagramOverview", "v.blub");
       registerUIModelClass("Property", "v.blyd");
       registerUIModelClass("PurpleBrainstormNote", "v.blqi");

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
       // The SoaML entries mostly reuse targets of general types. "v.bmbe" goes with
       // StructuredClass, "v.blns" with Artifact, "v.blwf" with InstanceSpecification and "v.blyh"
       // with Port. A change to one of those general targets also changes the SoaML types that
       // share it.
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
       registerUIModelClass("SysMLActivityBlock", "v.bmbo");
       registerUIModelClass("SysMLBlock", "v.bmbp");
       registerUIModelClass("SysMLConstraintBlock", "v.bmbq");
       registerUIModelClass("SysMLConstraintParameter", "v.bmbr");
       registerUIModelClass("SysMLConstraintProperty", "v.bmbs");
       // SysMLControlOperatorAction and SysMLValueSpecificationAction share "v.bllc" with
       // ActivityAction. SysMLControlOperatorActivity shares "v.blln" with Activity.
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
       // SystemSysMLBlock sorts after System and SysMLViewpoint because 'M' precedes 't' and the
       // shorter prefix comes first.
       registerUIModelClass("SystemSysMLBlock", "v.bmbp");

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
       // UIScrollBar, HorizontalUIScrollBar and VerticalUIScrollBar all share "v.bmdn".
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
       // UninterpretedCommunicationMessage sorts after every UIWeb* name because 'I' precedes 'n'.
       registerUIModelClass("UninterpretedCommunicationMessage", "v.blsa");
       registerUIModelClass("UninterpretedCommunicationReverseMessage", "v.blsb");
       registerUIModelClass("UseCase", "v.bmem");
       registerUIModelClass("UseCaseDiagramOverview", "v.blub");
       registerUIModelClass("UserBPTask", "v.blpn");
       registerUIModelClass("UserInterfaceOverview", "v.blub");

       registerUIModelClass("ValuePin", "v.bmen");
       registerUIModelClass("VerticalBPPool", "v.blpk");
       registerUIModelClass("VerticalSwimlane", "v.bllk");
       registerUIModelClass("VerticalSynchronizationbar", "v.bmeo");
       registerUIModelClass("VerticalUIScrollBar", "v.bmdn");
       registerUIModelClass("VisioShape", "v.bmep");

       registerUIModelClass("WSDLDiagramOverview", "v.blub");

       registerUIModelClass("YellowBrainstormNote", "v.blqi");

       registerUIModelClass("ZachmanDiagramOverview", "v.blub");

       // A second alphabetical run starts here, in the same character-code order. It restarts at
       // the beginning of the alphabet, so a new name belongs in whichever run holds entries like
       // it. Placing it in the wrong run still compiles but breaks the ordering that makes repeats
       // visible.
       registerUIModelClass("Abstraction", "v.bknm");
       registerUIModelClass("Access", "v.bknn");
       registerUIModelClass("ActAsBMMRelationship", "v.bkox");
       registerUIModelClass("ActAsRegulationBMMRelationship", "v.bkox");
       registerUIModelClass("ActivityObjectFlow", "v.bknp");
       registerUIModelClass("AffectAchievementBMMRelationship", "v.bkox");
       registerUIModelClass("AffectEmploymentBMMRelationship", "v.bkox");
       // Aggregation, Association, Composition and every *Association name with cardinality share
       // "v.bkou", as do the three SysML*Association entries.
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
       // All ArchiMate access variants (Read, ReadWrite, Undirected, Write) map to "v.bkoc" with
       // ArchiMateAccess.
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
       registerUIModelClass("Association", "v.bkou");
       registerUIModelClass("AssociationClass", "v.bkos");
       registerUIModelClass("AssociationRole", "v.bkot");
       registerUIModelClass("AttributeColumnMapping", "v.bkov");

       registerUIModelClass("BMMComposition", "v.bkow");
       // Every *BMMRelationship name in this run maps to "v.bkox". BMMComposition, on the line
       // above, has its own target.
       registerUIModelClass("BMMRelationship", "v.bkox");
       // BPAssociation and BPCompensationAssociation share "v.bkoy".
       registerUIModelClass("BPAssociation", "v.bkoy");
       registerUIModelClass("BPCompensationAssociation", "v.bkoy");
       registerUIModelClass("BPDataAssociation", "v.bkoz");
       registerUIModelClass("BPMessageFlow", "v.bkpe");
       registerUIModelClass("BPSeqMsgFlow", "v.bkpf");
       // BPSequenceFlow, DefaultBPSequenceFlow and ExpressionBPSequenceFlow share "v.bkpg".
       // BPSeqMsgFlow sorts before BPSequenceFlow because 'M' precedes 'u', and it has its own
       // target.
       registerUIModelClass("BPSequenceFlow", "v.bkpg");
       registerUIModelClass("BasisForBMMRelationship", "v.bkox");
       registerUIModelClass("BiDirectionalManyToManyAssociation", "v.bkou");
       registerUIModelClass("BiDirectionalOneToManyAssociation", "v.bkou");
       registerUIModelClass("BiDirectionalOneToOneAssociation", "v.bkou");
       // The mind link entries (BidirectionalMindLink, FromMindLink, MindLink, ToMindLink) share
       // "v.bkrj". MindConnector uses a different target.
       registerUIModelClass("BidirectionalMindLink", "v.bkrj");
       registerUIModelClass("BindingDependency", "v.bkpi");
       registerUIModelClass("BusinessRuleAssociation", "v.bkpj");

       // CallConversationLink, ConversationLink and SubConversationLink share "v.bkpr".
       registerUIModelClass("CallConversationLink", "v.bkpr");
       // All current message kinds share "v.bkrg", from CallMessage to UninterpretedMessage. Only
       // the Sequence*_deprecated names and SynchMessage_deprecated have targets of their own.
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

       // DBForeignKey shares "v.bkps" with the four *Relationship cardinality names (ManyToMany,
       // ManyToOne, OneToMany, OneToOne).
       registerUIModelClass("DBForeignKey", "v.bkps");
       registerUIModelClass("DBViewJoin", "v.bkpt");
       // DFBidirectionalDataFlow and DFDataFlow share "v.bkpu".
       registerUIModelClass("DFBidirectionalDataFlow", "v.bkpu");
       registerUIModelClass("DFDataFlow", "v.bkpu");
       registerUIModelClass("DMDecisionRuleFamilyRelationship", "v.bkpv");
       registerUIModelClass("DMInfluence", "v.bkpw");
       registerUIModelClass("DTBDecisionTableAssociation", "v.bkpx");
       registerUIModelClass("DefaultBPSequenceFlow", "v.bkpg");
       registerUIModelClass("DefineBMMRelationship", "v.bkox");
       registerUIModelClass("DeliverBMMRelationship", "v.bkox");
       // "v.bkpy" is shared with Manifestation, SoaMLCategorization, SoaMLExpose and SysMLConform.
       registerUIModelClass("Dependency", "v.bkpy");
       registerUIModelClass("DeployBMMRelationship", "v.bkox");
       registerUIModelClass("Deployment", "v.bkpz");
       registerUIModelClass("Derive", "v.bkqa");
       registerUIModelClass("DestroyMessage", "v.bkrg");
       registerUIModelClass("DetermineBMMRelationship", "v.bkox");
       // DirectionalGenericConnector and GenericConnector share "v.bkql".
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
       // ReversedDeployment, ReversedRealization and ReversedStructuredUsage each reuse the target
       // of their unreversed type. That target is "v.bkpz", "v.bkrs" or "v.bksn" respectively. The
       // same holds for ReversedSysMLItemFlow in the first run.
       registerUIModelClass("ReversedDeployment", "v.bkpz");
       registerUIModelClass("ReversedRealization", "v.bkrs");
       registerUIModelClass("ReversedStructuredUsage", "v.bksn");
       registerUIModelClass("RoleBinding", "v.bkrw");

       registerUIModelClass("Satisfy", "v.bkrx");
       registerUIModelClass("SelfMessage", "v.bkrg");
       registerUIModelClass("SendMessage", "v.bkrg");
       registerUIModelClass("SequenceCreateMessage_deprecated", "v.bkry");
       registerUIModelClass("SequenceDurationMessage_deprecated", "v.bkrz");
       registerUIModelClass("SequenceRecursiveMessage_deprecated", "v.bksa");
       registerUIModelClass("SequenceSelfMessage_deprecated", "v.bksb");
       registerUIModelClass("SequenceTypeMessage", "v.bkrg");
       registerUIModelClass("SignificantToBMMRelationship", "v.bkox");
       registerUIModelClass("SoaMLCategorization", "v.bkpy");
       registerUIModelClass("SoaMLExpose", "v.bkpy");
       // SoaMLServiceChannel and StructuredConnector share "v.bkse".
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
       registerUIModelClass("Transition", "v.bksm");
       registerUIModelClass("Transition2", "v.bksl");

       registerUIModelClass("UninterpretedMessage", "v.bkrg");
       registerUIModelClass("Usage", "v.bksn");
       registerUIModelClass("UseBMMRelationship", "v.bkox");

       registerUIModelClass("Verify", "v.bkso");

       // This key starts with a lowercase letter, so by character code it sorts after every other
       // name in the run. That is why it is last. Its exact case is part of the key.
       registerUIModelClass("diagramContainment", "v.bkqb");



   }
}
