/*
 * Fills a caller-supplied ClassNameMap with a fixed table that pairs each resource name with a
 * class-name string in package v. The static initResources makes one putClassName call per pair,
 * 97 in all. It keeps no state, so each call repeats the same registrations on whatever map it
 * receives. A null map fails with NullPointerException at the first call.
 */
package app.ui;

public class ResourceClassMap
{
  public static void initResources(ClassNameMap aMap)
  {
    // Keys are listed in ascending case-sensitive character order, where every uppercase letter
    // sorts before every lowercase one. Each value is "v." followed by a four-letter class name,
    // written exactly as given.
    aMap.putClassName("ActivityDiagram2xResource", "v.ckvn");
    aMap.putClassName("AnalysisDiagramResource", "v.clnf");
    aMap.putClassName("AnalysisOpenViewResource", "v.clom");
    aMap.putClassName("AnalysisSelectInTreeResource", "v.cloy");
    aMap.putClassName("AnalysisShapeResource", "v.cloz");
    aMap.putClassName("ArchiMateGenericResource", "v.cqdf");
    aMap.putClassName("ArchiMateJunctionTriggeringResource", "v.cqdg");
    aMap.putClassName("BPChoreographyTaskMessageResource", "v.cmlu");
    aMap.putClassName("BPCreatePoolResource", "v.cmly");
    aMap.putClassName("BPGatewayChoreographyResource", "v.cmnk");
    aMap.putClassName("BPGenericResource", "v.cqdh");
    aMap.putClassName("BPIntermediateEventSeqFlowResource", "v.cmob");
    aMap.putClassName("BPIntermediateEventSeqMsgFlowResource", "v.cmoc");
    aMap.putClassName("BPPoolShapeNotSharedResource", "v.cmxp");
    aMap.putClassName("BPPoolShapeResource", "v.cmxq");
    aMap.putClassName("BPReceiveTaskMessageResource", "v.cmxx");
    aMap.putClassName("BPSendTaskMessageResource", "v.cmyb");
    // BoundaryLinkMsgResource comes after all the BP keys because uppercase 'P' ranks below
    // lowercase 'o'.
    aMap.putClassName("BoundaryLinkMsgResource", "v.cobd");
    aMap.putClassName("ClassResource", "v.cnuc");
    aMap.putClassName("CollapseMindMapNodeResource", "v.crcx");
    aMap.putClassName("CombinedFragmentOperatorKindResource", "v.cqgd");
    aMap.putClassName("ConstraintElementResource", "v.couo");
    aMap.putClassName("ControlLinkMsgResource", "v.cobz");
    aMap.putClassName("CreateActivityFinalNodeResource", "v.clbh");
    aMap.putClassName("CreateBranchStructureResource", "v.clbl");
    aMap.putClassName("DBPartialTableResource", "v.cpvd");
    aMap.putClassName("DBTableManyToManyRelationshipResource", "v.cpvn");
    aMap.putClassName("DBTableResource", "v.cpvr");
    aMap.putClassName("DBViewJoinFullOuterResource", "v.ctta");
    aMap.putClassName("DBViewJoinInnerResource", "v.cttb");
    aMap.putClassName("DBViewJoinLeftResource", "v.cttc");
    aMap.putClassName("DBViewJoinRightResource", "v.ctte");
    aMap.putClassName("DBViewJoinSmartResource", "v.cttf");
    aMap.putClassName("DMNewLeftCoworkerResource", "v.cpit");
    aMap.putClassName("DMNewRightCoworkerResource", "v.cpiu");
    aMap.putClassName("DMNewSubordinateResource", "v.cpiv");
    // The EPC keys come before the EntityBean keys, since 'P' sorts before 'n'.
    aMap.putClassName("EPCOperatorEventResource", "v.cpsj");
    aMap.putClassName("EPCOperatorFunctionResource", "v.cpsk");
    aMap.putClassName("EntityBeanClassResource", "v.cpov");
    aMap.putClassName("EntityBeanPrimaryKeyResource", "v.cpoz");
    aMap.putClassName("EntityLinkMsgResource", "v.cocd");
    aMap.putClassName("ExpandMindMapNodeResource", "v.crcy");
    aMap.putClassName("FixedAssetBMMAssetResource", "v.cmjb");
    aMap.putClassName("FormatMindMapNodeResource", "v.crcz");
    aMap.putClassName("JumpToBPShapeParentViewResource", "v.cnhk");
    aMap.putClassName("LinkMsgResource", "v.cocl");
    aMap.putClassName("MindLinkResource", "v.crec");
    aMap.putClassName("MindMapConnectorResource", "v.cred");
    aMap.putClassName("NewBPIntermediateEventResource", "v.cnho");
    aMap.putClassName("NewPartResource", "v.coez");
    aMap.putClassName("NewSoaMLServiceContractUseResource", "v.csog");
    aMap.putClassName("NonSoaMLCollaboration2SmartResource", "v.csoh");
    aMap.putClassName("NonSoaMLParticipantResource", "v.csoi");
    aMap.putClassName("NonSoaMLParticipantSmartResource", "v.csoj");
    aMap.putClassName("NonSoaMLServiceContractRoleSmartResource", "v.csok");
    aMap.putClassName("NonSoaMLServiceInterfaceRoleSmartResource", "v.csol");
    aMap.putClassName("NonSoaMLServiceInterfaceSmartResource", "v.csom");
    aMap.putClassName("NonSoaMLStructuredClassSmartResource", "v.cson");
    aMap.putClassName("OCNewLeftCoworkerResource", "v.crkk");
    aMap.putClassName("OCNewRightCoworkerResource", "v.crkl");
    aMap.putClassName("OCNewSubordinateResource", "v.crkm");
    aMap.putClassName("ORMAbstractPersistableClassSmartResource", "v.cnxa");
    aMap.putClassName("ORMClassResource", "v.cnxb");
    aMap.putClassName("ORMClassSmartResource", "v.cnxc");
    aMap.putClassName("ORMClassTableResource", "v.crll");
    aMap.putClassName("ORMImplResource", "v.cnxd");
    // OfferingAssetBMMAssetResource follows the ORM keys because 'R' sorts before 'f'.
    aMap.putClassName("OfferingAssetBMMAssetResource", "v.cmjm");
    aMap.putClassName("RequirementResource", "v.cscl");
    aMap.putClassName("ReturnMessageFlowResource", "v.cnic");
    aMap.putClassName("SoaMLCapabilityResource", "v.csor");
    aMap.putClassName("SoaMLCatalogSmartResource", "v.csot");
    aMap.putClassName("SoaMLConsumerResource", "v.csoy");
    aMap.putClassName("SoaMLParticipantPartSmartResource", "v.cspl");
    aMap.putClassName("SoaMLParticipantResource", "v.cspm");
    aMap.putClassName("SoaMLParticipantSmartResource", "v.cspn");
    aMap.putClassName("SoaMLProviderResource", "v.csps");
    aMap.putClassName("SoaMLRequestPortResource", "v.cspu");
    aMap.putClassName("SoaMLServiceContractNewPartResource", "v.csqd");
    aMap.putClassName("SoaMLServiceContractRoleResource", "v.csqe");
    aMap.putClassName("SoaMLServiceContractRoleSmartResource", "v.csqf");
    aMap.putClassName("SoaMLServiceContractSmartResource", "v.csqg");
    aMap.putClassName("SoaMLServiceInterfaceNewPartResource", "v.csqo");
    aMap.putClassName("SoaMLServiceInterfaceResource", "v.csqp");
    aMap.putClassName("SoaMLServiceInterfaceRoleResource", "v.csqq");
    aMap.putClassName("SoaMLServiceInterfaceRoleSmartResource", "v.csqr");
    aMap.putClassName("SoaMLServiceInterfaceSmartResource", "v.csqs");
    aMap.putClassName("SoaMLServicePortResource", "v.csqx");
    // SoaMLServicesArchitectureSmartResource comes after SoaMLServicePortResource, since lowercase
    // 's' follows uppercase 'P'.
    aMap.putClassName("SoaMLServicesArchitectureSmartResource", "v.csrc");
    aMap.putClassName("SplitBPSequenceFlowResource", "v.cnil");
    aMap.putClassName("SplitControlFlowWithDecisionNodeResource", "v.clge");
    aMap.putClassName("SplitControlFlowWithForkNodeResource", "v.clgf");
    aMap.putClassName("SysMLCopyRequirementResource", "v.csdk");
    aMap.putClassName("SysMLViewResource", "v.crol");
    aMap.putClassName("UIMenubarFreezeResource", "v.ctoz");
    aMap.putClassName("UIMenubarUnfreezeResource", "v.ctpc");
    aMap.putClassName("UISwitchOrientationResource", "v.ctpt");
    // This is the last key in sorted order; a new pair inserted at its sorted position keeps the
    // whole table in that order.
    aMap.putClassName("VisualizeOverviewRelatedDiagramsResource", "v.croe");
  }
}
