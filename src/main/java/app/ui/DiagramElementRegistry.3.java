package app.ui;

import java.util.Collection;
import java.util.HashMap;
import java.util.Set;

/**
 * Keeps two independent lookups keyed by shape type: the UI Model class name for each shape, and
 * the set of shape types that are connectors. A shape type can appear in either, both or neither,
 * so marking a type as a connector does not give it a class mapping.
 */
public class DiagramElementRegistry {
    ///////////////////////////// Instance Variables /////////////////////////////
    private HashMap _diagramElementClassTable;

    /**
     * Declared only as a Collection, so whether duplicate registrations are kept and how fast
     * contains runs depend on the instance assigned here.
     */
    private Collection<String> _connectorCollection;

    //////////////// Registration of Shape Types and Model Element Classes //////////////


    /**
     * Registers the given UI Model Element class by the given shape type.
     *
     * @param shapeType
     * @param className
     */
    public void registerUIModelClass(String shapeType,
                                     String className) {
        // Registering a shape type again replaces its earlier class name, so the last registration
        // wins. HashMap also accepts a null shape type or class name here.
        _diagramElementClassTable.put(shapeType, className);
    }


    /**
     * Lookup what UI Model Element class to use for a shape type
     *
     * @param shapeType
     * @return the name of the class
     */
    public String getClassNameByShapeType(String shapeType) {

        // Returns null for an unregistered shape type, and also for one registered with a null
        // class name, so callers cannot tell those two cases apart. The cast holds because the
        // only put into this private table stores String values.
        return (String) _diagramElementClassTable.get(shapeType);
    }


    /**
     * Answer all shape types found in the UI Model registry.
     *
     * @return list of type strings for all UI Model classes registered
     */
    public String[] getAllShapeTypes() {
        // HashMap key order is unspecified, so the array below is neither sorted nor stable across
        // registrations. An empty table yields an empty array, not null.
        Set set = _diagramElementClassTable.keySet();

        // The array is sized to the key count, so toArray fills and returns that same array rather
        // than allocating another. It is a separate array, so changing its elements does not alter
        // the registry.
        return (String[]) set.toArray(new String[set.size()]);
    }




    //////////////////////////// Connector Registration Methods //////////////////////////////

    /**
     * Register which elements are connectors and which ones are not.
     */
    private void initConnectorShapeTypeCollection() {

        // The list is in case-sensitive alphabetical order, which is why "diagramContainment"
        // comes last. Lookups in isConnector match these strings exactly, so a shape type must use
        // the same spelling and case to be treated as a connector. The entries ending in
        // "_deprecated" are registered as well, so isConnector still answers true for those shape
        // types.
        this.registerIsConnector("Abstraction");
        this.registerIsConnector("Access");
        this.registerIsConnector("ActAsBMMRelationship");
        this.registerIsConnector("ActAsRegulationBMMRelationship");
        this.registerIsConnector("ActivityObjectFlow");
        this.registerIsConnector("AffectAchievementBMMRelationship");
        this.registerIsConnector("AffectEmploymentBMMRelationship");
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
        this.registerIsConnector("Composition");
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
        this.registerIsConnector("diagramContainment");
    }


    /**
     * The given connector type is registered.
     *
     * @param shapeType
     */
    public void registerIsConnector(String shapeType) {
        // No check is made for null or for a shape type already present. What happens in those
        // cases depends on the collection held in _connectorCollection.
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
        // Matching uses String equality, so it is exact and case-sensitive. For example,
        // "association" is not a connector even though "Association" is registered. A type
        // registered only through registerUIModelClass is not reported as a connector.
        return _connectorCollection.contains(shapeType);
    }

    /**
     * Answer all shape types marked as connectors inside the registry.
     *
     * @return array of shape type strings
     */
    public String[] getAllConnectorShapeTypes() {
        // Returns a separate array whose order follows the collection's iteration order. If the
        // collection keeps duplicates, a type registered twice appears twice here.
        return _connectorCollection.toArray(new String[_connectorCollection.size()]);
    }
}
