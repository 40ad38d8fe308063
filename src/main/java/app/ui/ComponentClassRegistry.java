/*
 * Registers fixed pairs of logical UI names and implementing class names into maps that the caller
 * supplies. The class holds no state of its own, so everything it does lands in the ClassNameMap
 * passed to each method. Four static methods fill four groups: property components, container
 * pages, popup menu items and collection components. Each method only makes putClassName calls and
 * reads nothing back. The shown code needs no particular order among the four, and the caller
 * decides whether they share one map or use separate ones.
 */
package app.ui;

/** Maps the logical names of UI components to the classes that implement them. */
public class ComponentClassRegistry {
  /**
   * Fills the given map with every property editor and viewer known to this class, one
   * putClassName call per entry. The logical name comes first and the class name second, the same
   * order every call in this class uses. Entries run in case-sensitive alphabetical order of the
   * logical name, with upper case sorting before lower case, so a new entry belongs at the
   * position that order gives it.
   */
  public static void initComponents(ClassNameMap names) {
    // Each line is independent, so adding or removing one entry affects no other key. Every value
    // in this class starts with the same v. prefix.
    names.putClassName("ActionTypeEditor", "v.bxof");
    names.putClassName("ActionTypeSequenceActionsEditor", "v.bxoi");
    names.putClassName("ActivityBodyEditor", "v.bxot");
    names.putClassName("ActivityParameterNodeEditor", "v.bxou");
    names.putClassName("ActorGoalsPropertyEditor", "v.bxpa");
    names.putClassName("ArchiMateAccessAccessTypeEditor", "v.bxpb");
    names.putClassName("AssignmentsPropertyEditor", "v.bxpg");
    names.putClassName("AssociationEndAggregationKindPropertyEditor", "v.bxpj");
    names.putClassName("AssociationEndOwnedByEditor", "v.bxpn");
    names.putClassName("AssociationEndPropertyEditor", "v.bxpo");
    names.putClassName("AssociationEndPropertyStringsMessageEditor", "v.bxpt");
    names.putClassName("AssociationEndTypePropertyEditor", "v.bxpu");
    names.putClassName("AttributeInitialValuePropertyEditor", "v.bxqa");
    names.putClassName("AttributeLinkAttributeNameEditor", "v.bxqb");
    names.putClassName("AttributeLinkEditor", "v.bxqc");
    names.putClassName("AttributeTypePropertyEditor", "v.bxqk");
    // The BMM names sort ahead of the BP names because M comes before P in the fourth character.
    names.putClassName("BMMAssessmentCategoryEditor", "v.bzzm");
    names.putClassName("BMMAssetCategoryEditor", "v.bzzn");
    names.putClassName("BMMExternalInfluencerCategoryPropertyEditor", "v.bzzp");
    names.putClassName("BMMInfluencingOrganizationCategoryEditor", "v.bzzv");
    names.putClassName("BMMInternalInfluencerCategoryPropertyEditor", "v.bzzw");
    names.putClassName("BMMOrganizationUnitCategoryEditor", "v.bzzy");
    names.putClassName("BPCallActivityCalledElementPropertyEditor", "v.bxqm");
    // A call wrapped over two lines is still one entry, with the class name on the following line.
    names.putClassName("BPCallChoreographyActivityCalledElementPropertyEditor",
        "v.bxqn");
    names.putClassName("BPChoreographySubProcessParticipantsPropertyEditor",
        "v.bxqr");
    names.putClassName("BPChoreographyTaskInitiatingParticipantPropertyEditor",
        "v.bxrm");
    names.putClassName("BPChoreographyTaskMessageFlowsPropertyEditor", "v.bxrn");
    names.putClassName("BPChoreographyTaskParticipantPropertyEditor", "v.bxrq");
    names.putClassName("BPCompensationBPSubProcessEditor", "v.cacx");
    names.putClassName("BPDataObjectStateEditor", "v.bxsb");
    names.putClassName("BPELCorrelationSetBPWSPropertyEditor", "v.cacy");
    names.putClassName("BPELCorrelationSetEditor", "v.cacz");
    names.putClassName("BPELCorrelationSetPatternEditor", "v.cada");
    names.putClassName("BPELVariableEditor", "v.cadb");
    names.putClassName("BPELVariableWSDLPartEditor", "v.cadc");
    names.putClassName("BPEndEventResultPropertyEditor", "v.bxsd");
    names.putClassName("BPGroupCategoryValuePropertyEditor", "v.bxse");
    names.putClassName("BPImplementationCompositeMetaModelElementPropertyEditor",
        "v.bxsi");
    names.putClassName("BPIndependentSubProcessRefDiagramEditor", "v.bxsk");
    names.putClassName("BPLaneParentLaneEditor", "v.bxso");
    names.putClassName("BPPoolBPWSPartnerLinkTypeEditor", "v.cadd");
    names.putClassName("BPPoolBPWSRoleEditor", "v.cade");
    names.putClassName("BPPoolEditor", "v.cadf");
    names.putClassName("BPPoolVariablesEditor", "v.cads");
    names.putClassName("BPProceduresPropertyEditor", "v.bxst");
    names.putClassName("BPReceiveAutoBPPoolEditor", "v.cadg");
    names.putClassName("BPReceiveBPELVariableEditor", "v.cadh");
    names.putClassName("BPReceiveWSDLOperationEditor", "v.cadi");
    names.putClassName("BPSecondaryPoolPropertyEditor", "v.bxsu");
    names.putClassName("BPSendAutoBPPoolEditor", "v.cadj");
    names.putClassName("BPSendBPELVariableEditor", "v.cadk");
    names.putClassName("BPSendReplyEditor", "v.cadl");
    names.putClassName("BPSendTaskEmailEditor", "v.bxtj");
    names.putClassName("BPSendWSDLMessageEditor", "v.cadm");
    names.putClassName("BPSendWSDLOperationEditor", "v.cadn");
    names.putClassName("BPSeqMsgFlowAssoDataObjectEditor", "v.bxtl");
    names.putClassName("BPStartEventTriggerPropertyEditor", "v.bxtm");
    names.putClassName("BPTaskTypePropertyEditor", "v.bxtp");
    names.putClassName("BPTextAnnotationTextPropertyEditor", "v.bxtq");
    names.putClassName("BPTriggerTypePropertyEditor", "v.bxtr");
    names.putClassName("BPWSPropertyEditor", "v.cadp");
    // BaseClassifierEditor comes after BPWSPropertyEditor because the comparison is case-sensitive
    // and the capital P sorts before the lower-case a.
    names.putClassName("BaseClassifierEditor", "v.bxty");
    names.putClassName("BasePortRedefinedPortEditor", "v.bxug");
    names.putClassName("BpelEditableCompositeMetaModelElementCollectionPropertyEditor",
        "v.cadw");
    names.putClassName("BpelEditableCompositeMetaModelElementCollectionPropertyNonCompositeEditor",
        "v.cadx");
    names.putClassName("BpelForEditor", "v.caeg");
    names.putClassName("BpelUntilEditor", "v.caer");
    names.putClassName("BusinessRuleEnforcementLevelEditor", "v.bzzz");
    names.putClassName("BusinessRuleGroupEditor", "v.bxvb");
    names.putClassName("BusinessRuleTextEditor", "v.bxvj");
    names.putClassName("CallActionAttributeEditor", "v.bxvy");
    names.putClassName("CallActionOperationEditor", "v.bxwe");
    names.putClassName("CallConversationCalledElementPropertyEditor", "v.bxwk");
    names.putClassName("CallOperationActionOperationEditor", "v.bxwl");
    names.putClassName("CallTriggerOperationEditor", "v.bxwo");
    names.putClassName("CheckListItemsEditor", "v.bxww");
    names.putClassName("ClassNameEditor", "v.bxxw");
    names.putClassName("ClauseActivityNodeChildrenSelectionEditor", "v.bxym");
    names.putClassName("ClausesEditor", "v.bxzi");
    names.putClassName("CollaborationOccurrenceTypePropertyEditor", "v.bxzl");
    names.putClassName("CommentsPropertyEditor", "v.bxzm");
    names.putClassName("CompositeValueSpecificationsEditor", "v.byaj");
    names.putClassName("ConnectorTypePropertyEditor", "v.bybc");
    names.putClassName("ConstraintElementSpecificationEditor", "v.bybd");
    names.putClassName("ConstraintsEditor", "v.bybi");
    names.putClassName("ConversationCommunicationMessageFlowsPropertyEditor",
        "v.byby");
    names.putClassName("CreateStatementEditor", "v.bycl");
    // Among the DB entries, DBColumnsContainerEditor follows DBColumnUserTypeEditor because the
    // capital U sorts before the lower-case s at the same position.
    names.putClassName("DBColumnDomainDomainEditor", "v.bydg");
    names.putClassName("DBColumnDomainEditor", "v.bydh");
    names.putClassName("DBColumnLengthEditor", "v.bydm");
    names.putClassName("DBColumnPrimaryKeyIDGeneratorEditor", "v.bydn");
    names.putClassName("DBColumnSyncToAttributePropertyEditor", "v.bydu");
    names.putClassName("DBColumnTypeEditor", "v.bydw");
    names.putClassName("DBColumnUniquePropEditor", "v.bydx");
    names.putClassName("DBColumnUserTypeEditor", "v.bydy");
    names.putClassName("DBColumnsContainerEditor", "v.byec");
    names.putClassName("DBForeignKeyColMapEditor", "v.byev");
    names.putClassName("DBForeignKeyIndexColumnEditor", "v.byfr");
    names.putClassName("DBForeignKeyMultiplicityEditor", "v.byfu");
    names.putClassName("DBForeignKeyNamePropertyEditor", "v.byfw");
    names.putClassName("DBForeignKeyPreviewEditor", "v.byfy");
    names.putClassName("DBForeignKeySubtypePropertyEditor", "v.bygb");
    names.putClassName("DBForeignKeyUpdateOptionEditor", "v.bygc");
    names.putClassName("DBFullTextIndexChangeTrackingEditor", "v.byge");
    names.putClassName("DBFullTextIndexKeyIndexEditor", "v.bygf");
    names.putClassName("DBFullTextIndexOptionsEditor", "v.bygk");
    names.putClassName("DBFullTextIndexSearchPropertyListEditor", "v.bygo");
    names.putClassName("DBFullTextIndexStopListEditor", "v.bygp");
    names.putClassName("DBIndexColumnsFunctionEditor", "v.bygs");
    names.putClassName("DBIndexModelNamePropertyEditor", "v.bygv");
    names.putClassName("DBIndexUniquePropEditor", "v.byhf");
    names.putClassName("DBIndicesEditor", "v.byhp");
    names.putClassName("DBTableColumnsEditor", "v.byhg");
    names.putClassName("DBTableConstraintsEditor", "v.byhp");
    names.putClassName("DBTableDomainEditor", "v.byhy");
    names.putClassName("DBTableIndicesEditor", "v.byic");
    names.putClassName("DBTableSelectChildColumnEditor", "v.byie");
    names.putClassName("DFProcessDataFlowIdPropertyEditor", "v.byin");
    names.putClassName("DMRuleFamilyConditionsPropertyEditor", "v.byio");
    names.putClassName("DMRuleFamilySubConditionsPropertyEditor", "v.byit");
    names.putClassName("DeferrableEventEditor", "v.byje");
    names.putClassName("DependencyRelationshipElementsPropertyEditor", "v.byjq");
    names.putClassName("DiscriminatorColumnAttributeEditor", "v.byju");
    names.putClassName("EJBClassPrimaryKeyEditor", "v.bykl");
    names.putClassName("EJBCreatorOperationParametersEditor", "v.byko");
    names.putClassName("EffectsPropertyEditor", "v.bylt");
    names.putClassName("EnumerationLiteralSpecificationEditor", "v.bylw");
    names.putClassName("EventCallActionOperationEditor", "v.bylz");
    names.putClassName("ExceptionHandlerExceptionInputEditor", "v.bymj");
    names.putClassName("ExceptionHandlerHandlerBodyEditor", "v.bymk");
    names.putClassName("ExecutableContentPropertyEditor", "v.byml");
    names.putClassName("ExtensionPointPropertyEditor", "v.bymn");
    names.putClassName("ExtensionPointUseCaseViewer", "v.bymr");
    names.putClassName("GeneralizableElementAttributeEditor", "v.bymv");
    names.putClassName("GeneralizableElementOperationEditor", "v.bynz");
    names.putClassName("GeneralizationsEditor", "v.bypd");
    names.putClassName("GenerateSqlEditor", "v.bypi");
    names.putClassName("GlossaryAliasesPropertyEditor", "v.bypp");
    names.putClassName("GlossaryFactTypeAssociationRoleNameEditor", "v.bypr");
    names.putClassName("GlossaryOtherFormsPropertyEditor", "v.byps");
    names.putClassName("GlossaryTermLabelsPropertyEditor", "v.bypt");
    names.putClassName("IconPathEditor", "v.bzjq");
    names.putClassName("InStatesEditor", "v.byqc");
    names.putClassName("InstanceSpecificationClassifiersPropertyEditor",
        "v.byqd");
    names.putClassName("InteractionOccurrenceAttributeEditor", "v.byqj");
    names.putClassName("InteractionUseRefersFrameEditor", "v.byqx");
    // InternalTransition2Editor comes before InternalTransitionEditor because the digit 2 sorts
    // before the letter E.
    names.putClassName("InternalTransition2Editor", "v.byqy");
    names.putClassName("InternalTransitionEditor", "v.byri");
    names.putClassName("MessageDurationHeightPropertyEditor", "v.byti");
    names.putClassName("MessageReturnValueEditor", "v.bytk");
    names.putClassName("MessageSequenceNumberEditor", "v.bytm");
    names.putClassName("MetaModelElementChildrenEditor", "v.byto");
    names.putClassName("ModelQualityEditor", "v.byut");
    names.putClassName("ModelTemplateInfoEditor", "v.byuw");
    names.putClassName("MultiplicityEditor", "v.byxe");
    names.putClassName("NonCompositeInternalTransitionEditor", "v.byxg");
    names.putClassName("ORMAssociationEndDetailCascadeEditor", "v.byxn");
    names.putClassName("ORMAssociationLazyInitPropertyEditor", "v.byxq");
    names.putClassName("ORMAssociationOrderByPropertyEditor", "v.byxr");
    names.putClassName("ORMClassBusinessKeyEditor", "v.byyt");
    names.putClassName("ORMClassLazyPropertyEditor", "v.byzu");
    names.putClassName("ORMInheritanceStrategyEditor", "v.byzx");
    names.putClassName("ORMNamedQueriesEditor", "v.bzae");
    names.putClassName("ORMParameterizedTypeEditor", "v.bzal");
    names.putClassName("ORMQualifierAttributesEditor", "v.bzao");
    names.putClassName("ORMQualifierNamePropertyEditor", "v.bzaw");
    names.putClassName("ORMQualifiersEditor", "v.bzay");
    names.putClassName("ORMTypeDefsEditor", "v.bzbm");
    names.putClassName("OperationAbstractEditor", "v.bzcj");
    names.putClassName("OperationParameterEditor", "v.bzcu");
    names.putClassName("OperationReturnTypeEditor", "v.bzcv");
    names.putClassName("ParameterDefaultValuePropertyEditor", "v.bzdc");
    names.putClassName("ParameterEditor", "v.bzdd");
    names.putClassName("PortTypePropertyEditor", "v.bzdx");
    names.putClassName("PrimaryKeyConstraintNameEditor", "v.bzdy");
    names.putClassName("ProcedureParameterTypeEditor", "v.bzee");
    names.putClassName("ProcedureParametersEditor", "v.bzef");
    names.putClassName("QualifierAttributeEditor", "v.bzej");
    names.putClassName("RedefinedAssociationEndsEditor", "v.bzfa");
    names.putClassName("RedefinesAssociationEndPropertyEditor", "v.bzfj");
    names.putClassName("ReferencedAttributePropertyEditor", "v.bzfk");
    names.putClassName("ReqDgmEnumTypeEditor", "v.bzfq");
    names.putClassName("RequirementModelDocumentationEditor", "v.bzfr");
    names.putClassName("ScreenMenubarEditor", "v.cagh");
    names.putClassName("ScreenTableEditor", "v.caly");
    names.putClassName("ScreenTreeEditor", "v.caod");
    names.putClassName("SelectSubmachineEditor", "v.bzgy");
    names.putClassName("SingleCompositeValueSpecEditor", "v.bzhr");
    names.putClassName("SingleValueSpecEditor", "v.bzhy");
    names.putClassName("SlotsEditor", "v.bzif");
    names.putClassName("SoaMLMilestoneSignalEditor", "v.bzis");
    names.putClassName("SoaMLMilestoneValueEditor", "v.bziu");
    names.putClassName("SpecificTypesMetaModelElementPropertyTreeEditor",
        "v.bziz");
    names.putClassName("StateActivityPropertyEditor", "v.bzjb");
    names.putClassName("StereotypeFormatsEditor", "v.bzjc");
    // The values are plain strings rather than class literals, so the compiler does not check that
    // a named class exists or is spelled right.
    names.putClassName("StringArrayEditor", "v.bzkm");
    names.putClassName("StructuredActivityNodeBodyOutputPropertyEditor",
        "v.bzlg");
    names.putClassName("StructuredActivityNodeChildrenSelectionEditor",
        "v.bzma");
    names.putClassName("StructuredActivityNodeDeciderEditor", "v.bzmw");
    names.putClassName("StructuredActivityNodePinCollectionPropertyEditor",
        "v.bzna");
    names.putClassName("SysMLItemFlowItemPropertyEditor", "v.bznz");
    names.putClassName("SysMLParticipantPropertyEndEditor", "v.bzoa");
    names.putClassName("SysMLPropertyInitialValuesEditor", "v.bzoe");
    names.putClassName("TaggedValueValuePropertyEditor", "v.bzqu");
    names.putClassName("TemplateParameterEditor", "v.bzun");
    names.putClassName("TemplateParameterTypeEditor", "v.bzus");
    names.putClassName("TestCaseTestPlansEditor", "v.bzvx");
    names.putClassName("Transition2GuardEditor", "v.bzvz");
    names.putClassName("TypeModifierEditor", "v.bzwa");
    names.putClassName("TypeWithArgumentPropertyEditor", "v.bzwb");
    names.putClassName("UIComponentUIEditor", "v.bzwc");
    names.putClassName("UIStringPropertyEditor", "v.cals");
    names.putClassName("UseCaseExtensionPointEditor", "v.bzwf");
    names.putClassName("ValueSpecificationsEditor", "v.bzxb");
    names.putClassName("VisibilityPropertyEditor", "v.bzxq");
    names.putClassName("WSDLDefinitionsEditor", "v.cadq");
    names.putClassName("WSDLMessageEditor", "v.cadr");
    names.putClassName("WarnModifyORMGetterSetterEditor", "v.bzxr");
    names.putClassName("WorkflowmaticVariablesEditor", "v.bzxv");
    // The XPDL entries close the list because X is the highest first letter among these names.
    names.putClassName("XPDLApplicationFormalParametersEditor", "v.caqk");
    names.putClassName("XPDLApplicationIDEditor", "v.caql");
    names.putClassName("XPDLImplementationToolsEditor", "v.caqn");
    names.putClassName("XPDLToolActualParametersEditor", "v.caqq");
    names.putClassName("XPDLToolApplicationEditor", "v.caqu");
  }

  /**
   * Fills the given map with property pages and other containers. It uses the same call shape and
   * the same case-sensitive ordering as initComponents, so that ordering is the guide for where a
   * new page goes. The method reads nothing from the map, and nothing here depends on whether
   * initComponents has already run.
   */
  public static void initContainers(ClassNameMap containers) {
    containers.putClassName("AssociationEndGeneralPage", "v.bxpk");
    containers.putClassName("AttributeCodeDetailPage", "v.bxpw");
    containers.putClassName("AttributeLinkPage", "v.bxqe");
    containers.putClassName("AttributesPage", "v.bxql");
    containers.putClassName("BPChoreographyTaskGeneralPage", "v.bxrj");
    containers.putClassName("BPELPage", "v.cabo");
    containers.putClassName("BPIntermediateEventGeneralPage", "v.bxsn");
    containers.putClassName("BPPoolPage", "v.bxss");
    containers.putClassName("BPTaskGeneralPage", "v.bxtn");
    // BaseSysMLBlockPaneGeneralPage follows BPTaskGeneralPage for the same case-sensitive reason
    // as BaseClassifierEditor in initComponents.
    containers.putClassName("BaseSysMLBlockPaneGeneralPage", "v.bxuy");
    containers.putClassName("ClassCodeDetailPage", "v.bxxt");
    containers.putClassName("ClassGeneralPage", "v.bxxu");
    containers.putClassName("DBColumnGeneralPage", "v.bydi");
    containers.putClassName("DBForeignKeyGeneralPage", "v.byfi");
    containers.putClassName("EJBAssociationEndPage", "v.byjx");
    containers.putClassName("EJBAttributePage", "v.byjz");
    containers.putClassName("EJBClassPage", "v.bykc");
    containers.putClassName("EJBCreatorOperationParametersPage", "v.byks");
    containers.putClassName("EJBOperationPage", "v.bykt");
    containers.putClassName("EnumerationLiteralsPage", "v.bylx");
    containers.putClassName("GeneralizableElementAttributePage", "v.byns");
    containers.putClassName("GeneralizableElementOperationPage", "v.byox");
    containers.putClassName("GeneralizationCodeDetailPage", "v.bypc");
    containers.putClassName("InteractionOccurrenceAttributePage", "v.byqv");
    containers.putClassName("JavaAttributeAnnotationsPage", "v.byta");
    containers.putClassName("JavaClassAnnotationsPage", "v.bytc");
    containers.putClassName("JavaOperationAnnotationsPage", "v.byte");
    containers.putClassName("JavaParameterAnnotationsPage", "v.bytg");
    containers.putClassName("MessageGeneralPage", "v.bytj");
    containers.putClassName("ModelQualityPage", "v.byuv");
    containers.putClassName("NoteGeneralPage", "v.byxh");
    containers.putClassName("ORMAssociationDetailPage", "v.byxj");
    containers.putClassName("ORMAssociationEndPage", "v.byxp");
    containers.putClassName("ORMAttributePage", "v.byyr");
    containers.putClassName("ORMClassBusinessKeyPage", "v.byzq");
    containers.putClassName("ORMClassPage", "v.byzv");
    containers.putClassName("ORMOperationPage", "v.bzaj");
    containers.putClassName("ORMParameterizedTypePage", "v.bzam");
    containers.putClassName("ORMQueryPage", "v.bzbj");
    containers.putClassName("OperationCodeDetailPage", "v.bzcm");
    containers.putClassName("OperationsPage", "v.bzcz");
    containers.putClassName("ParameterCodeDetailPage", "v.bzdb");
    containers.putClassName("ParameterPage", "v.bzdt");
    containers.putClassName("ProceduresModelPage", "v.bzeg");
    containers.putClassName("RealizationCodeDetailPage", "v.bzez");
    containers.putClassName("SelfAssociationPage", "v.bzhp");
    containers.putClassName("SlotsPage", "v.bziq");
    containers.putClassName("StereotypeGeneralPage", "v.bzjo");
    containers.putClassName("StereotypesPage", "v.bzju");
    containers.putClassName("StructuredActivityNodeBodyOutputPropertyPage", "v.bzlz");
    containers.putClassName("StructuredActivityNodeGeneralPage", "v.bzmz");
    // SubDiagramContainer and TraceabilityContainer carry Container rather than Page in their
    // names, yet they sit in the same sorted run as the pages. Str sorts before Sub, which sorts
    // before Sys.
    containers.putClassName("SubDiagramContainer", "v.brzl");
    containers.putClassName("SysMLPropertyInitialValuesPage", "v.bzos");
    containers.putClassName("TaggedValuesDefinitionPage", "v.bzre");
    containers.putClassName("TestPlansPage", "v.bzvy");
    containers.putClassName("TraceabilityContainer", "v.bsbp");
    containers.putClassName("WorkflowmaticPage", "v.bzxt");
    containers.putClassName("XPDLPage", "v.caqo");
    containers.putClassName("XSAttributePage", "v.bzyg");
    containers.putClassName("XSClassPage", "v.bzyh");
  }

  /**
   * Registers the popup menu items under their logical names. The list is short and kept in the
   * same alphabetical order as the other groups.
   */
  public static void initPopupItems(ClassNameMap popupItems) {
    popupItems.putClassName("MessageActionTypeMenuItem", "v.ccai");
    popupItems.putClassName("NewAttributeMenuItem", "v.ccak");
    popupItems.putClassName("NewOperationMenuItem", "v.ccam");
    // TypeModifierMenuItem and VisibilityPropertyMenuItem share their stems with
    // TypeModifierEditor and VisibilityPropertyEditor in initComponents. The full logical names
    // differ in their suffixes, so the two registrations never share a key.
    popupItems.putClassName("TypeModifierMenuItem", "v.ccao");
    popupItems.putClassName("VisibilityPropertyMenuItem", "v.ccap");
  }

  /**
   * Registers the collection components in a map of their own. It follows the same call shape and
   * ordering as the other three methods.
   */
  public static void initCollectionComponents(ClassNameMap collCompNames) {
    // ModelElementChartRelationshipEditor precedes ModelElementRelationshipEditor because C sorts
    // before R after the shared ModelElement stem.
    collCompNames.putClassName("ModelElementChartRelationshipEditor", "v.byue");
    collCompNames.putClassName("ModelElementRelationshipEditor", "v.byuh");
  }
}
