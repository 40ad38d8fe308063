package app.ui;

import java.util.Collection;
import java.util.HashMap;
import java.util.Set;

// Maps model types to their schema classes and knows which model types are relationships.
public class DiagramElementRegistry {
    /**
     * Raw types: keys and values are expected to be Strings, because the getters cast them.
     */
    private HashMap _modelTypeSchemaClassTable;
    private Collection _relationshipModelTypeCollection;

    /**
     * Returns null when the model type has no entry. Values are cast to String, so any non-String
     * value in the table throws ClassCastException here.
     */
    public String getSchemaClassByModelType(String modelType) {
        return (String) _modelTypeSchemaClassTable.get(modelType);
    }

    /**
     * Counts schema table entries only; relationship types are not counted separately.
     */
    public int getModelCount() {
        return _modelTypeSchemaClassTable.size();
    }

    /**
     * The order follows HashMap iteration, which is neither insertion order nor sorted. The
     * returned array is a snapshot, so later changes to the table do not show up in it.
     */
    public String[] getAllModelTypes() {
        Set keys = _modelTypeSchemaClassTable.keySet();
        // Sizing the array to the key count lets toArray fill and return this same array instead
        // of allocating another.
        String[] retval = new String[keys.size()];
        return (String[]) keys.toArray(retval);
    }

    /**
     * Names here must match model type strings exactly, since lookups compare with equals and are
     * case-sensitive. Entries follow case-sensitive character order, with uppercase before
     * lowercase, so "BPSequenceFlow" precedes "BindingDependency". Membership checks do not depend
     * on this order.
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
        _relationshipModelTypeCollection.add("Verify");
    }

    /**
     * The array is sized to the current element count so toArray fills it in place. Element order
     * follows the collection's iteration order.
     */
    public String[] getAllRelationshipModelTypes() {
        return (String[]) _relationshipModelTypeCollection.toArray(new String[_relationshipModelTypeCollection.size()]);
    }

    /**
     * Checks only the relationship collection, not the schema table, so a type can count as a
     * relationship without having a schema class, and the reverse.
     */
    public boolean isRelationshipModelType(String modelType) {
        return _relationshipModelTypeCollection.contains(modelType);
    }
}
