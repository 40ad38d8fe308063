/*
 * Keeps a class element's member collections in step with the owner links and child nodes of the
 * underlying model tree. The collections are attributes, operations, associations (nested classes
 * included), generalizations, realizations and dependencies. Each add rejects a member already
 * listed, takes it out of its previous owner's list and points it at this class's model element.
 * It attaches the member's node under the class node when that node belongs to a repository;
 * dependencies are never attached. Removal clears the owner and then deletes, detaches or keeps
 * the node depending on the member kind and the attached flag. The create methods reuse existing
 * child nodes by name before creating new ones, then route the wrapper through the matching add
 * method.
 */
package app.ui;

import java.util.Iterator;

/**
 * Wrapper for a class model element and its child members.
 *
 */
public class ModelClass extends ModelElementBase implements ClassContainer, ModelOwnerListener {
    @Override
    public void setDocumentation(String documentation) {
        // Documentation and alias go straight to the model element through ElementProperties;
        // nothing is kept in this wrapper.
        ElementProperties.setDocumentation(getModelElement(), documentation);
    }

    @Override
    public void setAlias(String alias) {
        ElementProperties.setAlias(getModelElement(), alias);
    }

    @Override
    public void setPublicVisibility(boolean checked) {
        // Unchecking resets to "Unspecified" whatever the current value is, so unchecking public
        // while the class is private still clears the visibility.
        if (checked) {
            setVisibility("public"); //$NON-NLS-1$
        } else {
            setVisibility("Unspecified"); //$NON-NLS-1$
        }
    }

    @Override
    public void setPrivateVisibility(boolean checked) {
        if (checked) {
            setVisibility("private"); //$NON-NLS-1$
        } else {
            setVisibility("Unspecified"); //$NON-NLS-1$
        }
    }

    @Override
    public void setProtectedVisibility(boolean checked) {
        if (checked) {
            setVisibility("protected"); //$NON-NLS-1$
        } else {
            setVisibility("Unspecified"); //$NON-NLS-1$
        }
    }

    @Override
    public void setPackageVisibility(boolean checked) {
        if (checked) {
            setVisibility("package"); //$NON-NLS-1$
        } else {
            setVisibility("Unspecified"); //$NON-NLS-1$
        }
    }

    /**
     * When the element has no visibility property, every visibility setter silently does nothing.
     */
    protected void setVisibility(String visibilityValue) {
        VisibilityProperty visibility = getVisibilityProperty();
        if (visibility != null) {
            visibility.setValue(visibilityValue);
        }
    }

    @Override
    public void setStatic(boolean value) {
        // Skipped silently in the same way when the element has no static property.
        StaticProperty staticProperty = getStaticProperty();
        if (staticProperty != null) {
            staticProperty.setValue(value);
        }
    }

    @Override
    public boolean addAttribute(ClassAttribute attribute) {
        // The contains check keeps one entry per attribute, so a second add returns false and
        // changes nothing.
        if (getAttributes().contains(attribute)) {
            return false;
        }
        boolean added = getAttributes().add(attribute);
        if (added) {
            // When moving between owners, the attribute first leaves the previous owner's list.
            // Its owner is cleared only if that list really held it, and is then pointed at this
            // class.
            AssociationClass oldOwner = attribute.getOwner();
            if (oldOwner != null) {
                if (oldOwner.getAttributes().remove(attribute)) {
                    attribute.setOwner((AssociationClass) null);
                }
            }
            attribute.setOwner(getModelElement());
            ModelElement attributeNode = attribute.getNode();
            // A node without a repository stays unattached; only the list and the owner link
            // change.
            if ((attributeNode != null) && (attributeNode.getModelRepository() != null)) {
                getModelElement().getNode().addChild(attributeNode);
            }
        }
        return added;
    }

    @Override
    public boolean removeAttribute(ClassAttribute attribute) {
        // Unlike associations, generalizations and realizations, removing an attribute always
        // deletes its node when it has one.
        boolean removed = getAttributes().remove(attribute);
        if (removed) {
            attribute.setOwner((AssociationClass) null);
            ModelElement attributeNode = attribute.getNode();
            if (attributeNode != null) {
                attributeNode.delete(null);
            }
        }
        return removed;
    }

    @Override
    public ClassAttribute removeAttributeAt(int index) {
        // An index at or beyond the count returns null without touching the list; a null entry is
        // returned as is, with nothing removed.
        if (index < getAttributeCount()) {
            ClassAttribute removed = (ClassAttribute) getAttributes().get(index);
            if (removed != null) {
                removeAttribute(removed);
            }
            return removed;
        }
        return null;
    }

    @Override
    public ClassAttribute findOrCreateAttribute(ModelElement attributeNode, boolean create) {
        // Lookup by node comes first; create only decides whether a miss yields null or a new
        // wrapper.
        ClassAttribute found = findAttributeNode(attributeNode);
        if ((found == null) && create) {
            found = createAttribute(attributeNode);
        }
        return found;
    }

    @Override
    public ClassAttribute createAttribute(ModelElement attributeNode) {
        // The new wrapper goes through addAttribute, so its node is attached under the class node
        // when it belongs to a repository.
        ClassAttribute created = new ClassAttribute();
        created.setNode(attributeNode);
        addAttribute(created);
        return created;
    }

    @Override
    public ClassAttribute findOrCreateAttributeNamed(String name, boolean create) {
        ClassAttribute found = findAttributeByName(name);
        if ((found == null) && create) {
            found = createAttributeNamed(name);
        }
        return found;
    }

    @Override
    public ClassAttribute createAttributeNamed(String name) {
        ModelElement classNode = getModelElement().getNode();
        // An existing Attribute child with this nickname is reused, so no second node is made for
        // the same name. A newly created node also gets its name set explicitly.
        ModelElement attributeNode = classNode.getChildByNickname("Attribute", name); //$NON-NLS-1$
        if (attributeNode == null) {
            attributeNode = classNode.createChild("Attribute", name); //$NON-NLS-1$
            attributeNode.setName(name);
        }
        return createAttribute(attributeNode);
    }

    @Override
    public boolean addOperation(ClassOperation operation) {
        // Same add protocol as addAttribute: duplicate check, removal from the old owner, owner
        // set, and node attached if it has a repository.
        if (getOperations().contains(operation)) {
            return false;
        }
        boolean added = getOperations().add(operation);
        if (added) {
            AssociationClass oldOwner = operation.getOwner();
            if (oldOwner != null) {
                if (oldOwner.getOperations().remove(operation)) {
                    operation.setOwner((AssociationClass) null);
                }
            }
            operation.setOwner(getModelElement());
            ModelElement operationNode = operation.getNode();
            if ((operationNode != null) && (operationNode.getModelRepository() != null)) {
                getModelElement().getNode().addChild(operationNode);
            }
        }
        return added;
    }

    @Override
    public boolean removeOperation(ClassOperation operation) {
        // Removing an operation also deletes its node when it has one.
        boolean removed = getOperations().remove(operation);
        if (removed) {
            operation.setOwner((AssociationClass) null);
            ModelElement operationNode = operation.getNode();
            if (operationNode != null) {
                operationNode.delete(null);
            }
        }
        return removed;
    }

    @Override
    public ClassOperation removeOperationAt(int index) {
        if (index < getOperationCount()) {
            ClassOperation removed = (ClassOperation) getOperations().get(index);
            if (removed != null) {
                removeOperation(removed);
            }
            return removed;
        }
        return null;
    }

    @Override
    public ClassOperation findOrCreateOperation(ModelElement operationNode, boolean create) {
        ClassOperation found = findOperationNode(operationNode);
        if ((found == null) && create) {
            found = createOperation(operationNode);
        }
        return found;
    }

    @Override
    public ClassOperation createOperation(ModelElement operationNode) {
        ClassOperation created = new ClassOperation();
        created.setNode(operationNode);
        addOperation(created);
        return created;
    }

    @Override
    public ClassOperation findOrCreateOperationNamed(String name, String[] parameters, boolean create) {
        // Matching uses both the name and the parameter list, so an overload with other parameters
        // is not reused.
        ClassOperation found = findOperationNamed(name, parameters);
        if ((found == null) && create) {
            found = createOperationNamed(name, parameters);
        }
        return found;
    }

    @Override
    public ClassOperation findOperationByName(String name) {
        // Matches the node name only, ignoring parameters, and returns the first hit in iteration
        // order. The name must not be null, and every listed operation needs a node.
        Iterator<ClassOperation> operations = iterateOperations();
        while (operations.hasNext()) {
            ClassOperation operation = operations.next();
            if (name.equals(operation.getNode().getName())) {
                return operation;
            }
        }
        return null;
    }

    @Override
    public ClassOperation createOperationNamed(String name, String[] parameters) {
        ModelElement classNode = getModelElement().getNode();
        // Existing operation nodes are found by name and parameters through ModelUtil. A new node
        // is created with the name only; no parameters are added here.
        ModelElement operationNode = ModelUtil.findChildOperation(classNode, name, parameters);
        if (operationNode == null) {
            operationNode = classNode.createChild("Operation", name); //$NON-NLS-1$
            operationNode.setName(name);
        }
        return createOperation(operationNode);
    }

    @Override
    public boolean addAssociation(AssociationClass assoociation) {
        // Same protocol as addAttribute, plus registration in the model element's association
        // index.
        if (getAssociations().contains(assoociation)) {
            return false;
        }
        boolean added = getAssociations().add(assoociation);
        if (added) {
            AssociationClass oldOwner = assoociation.getOwner();
            if (oldOwner != null) {
                if (oldOwner.getAssociations().remove(assoociation)) {
                    assoociation.setOwner((AssociationClass) null);
                }
            }
            assoociation.setOwner(getModelElement());
            ModelElement associationNode = assoociation.getNode();
            if ((associationNode != null) && (associationNode.getModelRepository() != null)) {
                getModelElement().getNode().addChild(associationNode);
            }
            // Only a newly added association is registered, after its owner and node are in place.
            getModelElement().getAssociationIndex().register(assoociation);
        }
        return added;
    }

    @Override
    public boolean removeAssociation(AssociationClass association) {
        // Don't remove the child node
        return removeAssociationElement(association, false);
    }

    @Override
    public boolean removeAssociationElement(AssociationClass association, boolean attached) {
        // With attached false, the path removeAssociation takes, the node stays in the tree; only
        // true deletes it.
        boolean removed = getAssociations().remove(association);
        if (removed) {
            association.setOwner((AssociationClass) null);
            ModelElement associationNode = association.getNode();
            if ((associationNode != null) && attached) {
                associationNode.delete(null);
            }
        }
        return removed;
    }

    @Override
    public AssociationClass removeAssociationAt(int index) {
        // Goes through removeAssociation, so removal by index never deletes the association's
        // node.
        if (index < getAssociationCount()) {
            AssociationClass removed = (AssociationClass) getAssociations().get(index);
            if (removed != null) {
                removeAssociation(removed);
            }
            return removed;
        }
        return null;
    }

    @Override
    public AssociationClass findOrCreateAssociation(ModelElement associationNode, boolean create) {
        AssociationClass found = findAssociationNode(associationNode);
        if ((found == null) && create) {
            found = createAssociation(associationNode);
        }
        return found;
    }

    @Override
    public AssociationClass createAssociation(ModelElement associationNode) {
        AssociationClass created = new AssociationClass();
        created.setNode(associationNode);
        addAssociation(created);
        return created;
    }

    @Override
    public AssociationClass findOrCreateAssociationNamed(String name, boolean create) {
        // A miss creates a nested class node rather than a plain association node.
        AssociationClass found = findAssociationByNameOnly(name);
        if ((found == null) && create) {
            found = createNestedClass(name);
        }
        return found;
    }

    @Override
    public AssociationClass findAssociationByName(String name) {
        AssociationClass found = null;
        Iterator<AssociationClass> associations = iterateAssociations();
        // Stops at the first association whose node name equals name; later ones with the same
        // name are not reached.
        while ((found == null) && associations.hasNext()) {
            AssociationClass user = associations.next();
            if (name.equals(user.getNode().getName())) {
                found = user;
            }
        }
        return found;
    }

    public AssociationClass createNestedClass(String name) {
        ModelElement classNode = getModelElement().getNode();
        // An existing Class child with this nickname is reused before a new one is created. The
        // node is then wrapped through createAssociation and addAssociation.
        ModelElement nestedCandidate = classNode.getChildByNickname("Class", name); //$NON-NLS-1$
        if (nestedCandidate == null) {
            nestedCandidate = classNode.createChild("Class", name); //$NON-NLS-1$
            nestedCandidate.setName(name);
        }
        return createAssociation(nestedCandidate);
    }

    @Override
    public boolean addGeneralization(ClassGeneralization generalization) {
        // Follows the addAttribute protocol.
        if (getGeneralizations().contains(generalization)) {
            return false;
        }
        boolean added = getGeneralizations().add(generalization);
        if (added) {
            AssociationClass oldOwner = generalization.getOwner();
            if (oldOwner != null) {
                if (oldOwner.getGeneralizations().remove(generalization)) {
                    generalization.setOwner((AssociationClass) null);
                }
            }
            generalization.setOwner(getModelElement());
            ModelElement generalizationNode = generalization.getNode();
            if ((generalizationNode != null) && (generalizationNode.getModelRepository() != null)) {
                getModelElement().getNode().addChild(generalizationNode);
            }
        }
        return added;
    }

    @Override
    public boolean removeGeneralization(ClassGeneralization generalization) {
        // The node is kept; only removeGeneralizationElement with attached true deletes it.
        return removeGeneralizationElement(generalization, false);
    }

    @Override
    public boolean removeGeneralizationElement(ClassGeneralization generalization, boolean attached) {
        boolean removed = getGeneralizations().remove(generalization);
        if (removed) {
            generalization.setOwner((AssociationClass) null);
            if (attached) {
                ModelElement generalizationNode = generalization.getNode();
                if (generalizationNode != null) {
                    generalizationNode.delete(null);
                }
            }
        }
        return removed;
    }

    @Override
    public ClassGeneralization removeGeneralizationAt(int index) {
        if (index < getGeneralizationCount()) {
            ClassGeneralization removed = (ClassGeneralization) getGeneralizations().get(index);
            if (removed != null) {
                removeGeneralization(removed);
            }
            return removed;
        }
        return null;
    }

    @Override
    public ClassGeneralization findOrCreateGeneralization(ModelElement generalizationNode, boolean create) {
        ClassGeneralization found = findGeneralizationNode(generalizationNode);
        if ((found == null) && create) {
            found = createGeneralization(generalizationNode);
        }
        return found;
    }

    @Override
    public ClassGeneralization createGeneralization(ModelElement generalizationNode) {
        ClassGeneralization created = new ClassGeneralization();
        created.setNode(generalizationNode);
        addGeneralization(created);
        return created;
    }

    @Override
    public boolean addRealization(ClassRealization realization) {
        if (getRealizations().contains(realization)) {
            return false;
        }
        boolean added = getRealizations().add(realization);
        if (added) {
            AssociationClass oldOwner = realization.getOwner();
            if (oldOwner != null) {
                if (oldOwner.getRealizations().remove(realization)) {
                    realization.setOwner((AssociationClass) null);
                }
            }
            realization.setOwner(getModelElement());
            ModelElement realizationNode = realization.getNode();
            if ((realizationNode != null) && (realizationNode.getModelRepository() != null)) {
                getModelElement().getNode().addChild(realizationNode);
            }
        }
        return added;
    }

    @Override
    public boolean removeRealization(ClassRealization realization) {
        // The node is kept; only removeRealizationElement with attached true deletes it.
        return removeRealizationElement(realization, false);
    }

    @Override
    public boolean removeRealizationElement(ClassRealization realization, boolean attached) {
        boolean removed = getRealizations().remove(realization);
        if (removed) {
            realization.setOwner((AssociationClass) null);
            if (attached) {
                ModelElement realizationNode = realization.getNode();
                if (realizationNode != null) {
                    realizationNode.delete(null);
                }
            }
        }
        return removed;
    }

    @Override
    public ClassRealization removeRealizationAt(int index) {
        if (index < getRealizationCount()) {
            ClassRealization removed = (ClassRealization) getRealizations().get(index);
            if (removed != null) {
                removeRealization(removed);
            }
            return removed;
        }
        return null;
    }

    @Override
    public ClassRealization findOrCreateRealization(ModelElement realizationNode, boolean create) {
        ClassRealization found = findRealizationNode(realizationNode);
        if ((found == null) && create) {
            found = createRealization(realizationNode);
        }
        return found;
    }

    @Override
    public ClassRealization createRealization(ModelElement realizationNode) {
        ClassRealization created = new ClassRealization();
        created.setNode(realizationNode);
        addRealization(created);
        return created;
    }

    @Override
    public void removeAllRealizations() {
        // Works on a snapshot array from last to first, so removals from the live list don't
        // disturb the loop. Because attached is false, every node stays in the tree.
        ClassRealization[] realizations = getRealizationArray();
        for (int index = realizations.length - 1; index >= 0; index--) {
            removeRealizationElement(realizations[index], false);
        }
    }

    @Override
    public boolean addDependency(ClassDependency dependency) {
        // Dependencies follow the add protocol, but their nodes are never attached under the class
        // node here.
        if (getDependencies().contains(dependency)) {
            return false;
        }
        boolean added = getDependencies().add(dependency);
        if (added) {
            AssociationClass oldOwner = dependency.getOwner();
            if (oldOwner != null) {
                if (oldOwner.getDependencies().remove(dependency)) {
                    dependency.setOwner((AssociationClass) null);
                }
            }
            dependency.setOwner(getModelElement());
        }
        return added;
    }

    @Override
    public boolean removeDependency(ClassDependency dependency) {
        // Only the list entry and the owner link change; the relationship end is left alone,
        // unlike in removeDependencyElement.
        boolean removed = getDependencies().remove(dependency);
        if (removed) {
            dependency.setOwner((AssociationClass) null);
        }
        return removed;
    }

    @Override
    public boolean removeDependencyElement(ClassDependency dependency) {
        boolean removed = getDependencies().remove(dependency);
        if (removed) {
            dependency.setOwner((AssociationClass) null);
            // A dependency's node is treated as a relationship end.
            RelationshipEndModel association = (RelationshipEndModel) dependency.getNode();
            if (association != null) {
                // Delete the end if no other dependency uses its relationship and only
                // this end is valid; otherwise detach it when it is valid
                boolean unjoined = !hasAssociationOf(association.getEndRelationship());
                // For example, take an end whose relationship no remaining dependency shares. If
                // the end is valid and its opposite is not, the end is deleted. If the opposite is
                // also valid, the end is only detached.
                boolean thisReferenced = DependencyBinding.isValid(association);
                boolean otherReferenced = DependencyBinding.isValid(ModelUtil.getOppositeEnd(association));
                if ((association != null) && unjoined && thisReferenced && !otherReferenced) {
                    association.delete(null);
                } else if (thisReferenced) {
                    RelationshipCleaner.detachEnd(association, false);
                }
            }
        }
        return removed;
    }

    /**
     * Compares by identity against the dependencies still listed. Because it runs after the
     * removal, it sees only the others. Each listed node must be a relationship end.
     */
    private boolean hasAssociationOf(EndRelationship relation) {
        Iterator<ClassDependency> dependencies = iterateDependencies();
        while (dependencies.hasNext()) {
            ClassDependency next = dependencies.next();
            RelationshipEndModel association = (RelationshipEndModel) next.getNode();
            if (association.getEndRelationship() == relation) {
                return true;
            }
        }
        return false;
    }

    @Override
    public ClassDependency removeDependencyAt(int index) {
        // Unlike the other index removals, this one goes through removeDependencyElement and may
        // delete or detach the relationship end.
        if (index < getDependencyCount()) {
            ClassDependency removed = (ClassDependency) getDependencies().get(index);
            if (removed != null) {
                removeDependencyElement(removed);
            }
            return removed;
        }
        return null;
    }

    @Override
    public ClassDependency findOrCreateDependency(ModelElement dependencyNode, boolean create) {
        ClassDependency found = findDependencyNode(dependencyNode);
        if ((found == null) && create) {
            found = createDependency(dependencyNode);
        }
        return found;
    }

    @Override
    public ClassDependency createDependency(ModelElement dependencyNode) {
        ClassDependency created = new ClassDependency();
        created.setNode(dependencyNode);
        addDependency(created);
        return created;
    }

    @Override
    public ClassDependency findOrCreateDependencyNamed(String name, ModelElement target, boolean create) {
        // A miss builds or reuses an association end toward target rather than a bare dependency
        // node.
        ClassDependency found = findDependencyByNameOnly(name);
        if ((found == null) && create) {
            found = createAssociationWith(name, target);
        }
        return found;
    }

    @Override
    public ClassDependency findDependencyByName(String name) {
        ClassDependency found = null;
        Iterator<ClassDependency> dependencies = iterateDependencies();
        while ((found == null) && dependencies.hasNext()) {
            ClassDependency dependency = dependencies.next();
            String dependencyName = null;
            boolean dependencyValid = false;
            DependencyBinding binding = dependency.getBinding();
            // A failure while reading the name or the connection state is logged and leaves the
            // name null and the state false. That dependency is skipped and the search goes on.
            try {
                dependencyName = DependencyBinding.nameOf(dependency.getNode());
                dependencyValid = binding.isConnected();
            } catch (Throwable error) {
                ErrorLog.log(error);
            }
            // The binding's dependency link is cleared for every dependency visited, matched or
            // not.
            binding.setDependency((ClassDependency) null);
            if (name.equals(dependencyName) && dependencyValid) {
                found = dependency;
            }
        }
        // Only the first match is checked. If its relationship lacks either end element, null is
        // returned without looking at later dependencies.
        if (found != null) {
            EndRelationship relation = ((RelationshipEndModel) found.getNode()).getEndRelationship();
            if ((relation.getToModelElement() == null) || (relation.getFromModelElement() == null)) {
                found = null;
            }
        }
        return found;
    }

    public ClassDependency createAssociationWith(String name, ModelElement target) {
        ModelElement classNode = getModelElement().getNode();
        RelationshipEndModel foundEnd = null;
        // First choice is an end on the class node already called name; the loop stops at the
        // first one.
        RelationshipEndModel[] ends = ModelUtil.getEnds(classNode);
        for (int index = 0, stop = ends.length; (index < stop) && (foundEnd == null); index++) {
            RelationshipEndModel candidate = ends[index];
            if (name.equals(candidate.getName())) {
                foundEnd = candidate;
            }
        }
        if (foundEnd == null) {
            ModelContext3 modelRepository = classNode.getModelRepository();
            EndRelationship association = null;
            // Second choice is an end on the target side that already links back to this class
            // under name; it is reused together with its relationship.
            RelationshipEndModel notWanted = findAssociationEnd(classNode, name, target);
            if (notWanted != null) {
                association = notWanted.getEndRelationship();
                foundEnd = notWanted;
            }
            if (association == null) {
                // Otherwise a new association from the class node to target is created. The to end
                // becomes the dependency's node, and the from end is marked not navigable.
                association = EndRelationshipModel.create(modelRepository, "Association", "AssociationEnd"); //$NON-NLS-1$
                association.getFrom().setRelationship((Relationship) classNode);
                association.getTo().setRelationship((Relationship) target);
                foundEnd = association.getTo();
                association.getFrom().setModelPropertyAsBoolean("navigable", false); //$NON-NLS-1$
            }
        }
        // An existing dependency wrapper for the end is reused, so repeat calls don't add a second
        // wrapper.
        ClassDependency result = findDependencyNode(foundEnd);
        if (result == null) {
            result = createDependency(foundEnd);
        }
        return result;
    }

    private void clearNameProperties(RelationshipEndModel end) {
        // Both the name and the code attribute name are set to null, each only when that property
        // exists.
        ModelProperty name = (ModelProperty) end.getModelPropertyByName("name"); //$NON-NLS-1$
        if (name != null) {
            name.setValue(null);
        }
        ModelProperty codeName = (ModelProperty) end.getModelPropertyByName("javaCodeAttributeName"); //$NON-NLS-1$
        if (codeName != null) {
            codeName.setValue(null);
        }
    }

    private RelationshipEndModel findAssociationEnd(ModelElement classNode, String name, ModelElement target) {
        // Scans the target's ends from last to first, so the last qualifying end wins. Take an end
        // whose relationship is classNode. Its opposite qualifies when the opposite's key equals
        // name, it belongs to target and it is valid; the matched end's names are then cleared and
        // the opposite is returned.
        RelationshipEndModel[] ends = ModelUtil.getEnds(target);
        for (int index = ends.length - 1; index >= 0; index--) {
            RelationshipEndModel end = ends[index];
            if (end.getRelationship() == classNode) {
                RelationshipEndModel opposite = ModelUtil.getOppositeEnd(end);
                String endName = DependencyBinding.getKey(opposite);
                Relationship oppositeNode = opposite.getRelationship();
                boolean isNavigable = DependencyBinding.isValid(opposite);
                if (name.equals(endName) && (target == oppositeNode) && isNavigable) {
                    clearNameProperties(end);
                    return opposite;
                }
            }
        }
        return null;
    }

    /**
     * Returns false for a null owner or the current owner. A PackageOwner move only detaches the
     * node, which leaves added false, so the method returns false; the change is ended either way.
     */
    @Override
    public boolean setOwner(ClassOwner newOwner) {
        // Passing the current owner or null returns false without starting a change.
        if ((newOwner != getCurrentOwner()) && (newOwner != null)) {
            getModelElement().beginChange();
            ModelElement classNode = getModelElement().getNode();
            boolean added = false;
            if (newOwner instanceof PackageOwner) {
                classNode.getParent().removeChild(classNode);
            } else {
                // For any owner other than a PackageOwner, the result depends on whether addChild
                // accepted the class node.
                added = newOwner.getNode().addChild(classNode);
            }
            if (!added) {
                getModelElement().endChange();
                return false;
            }
            getModelElement().endChange();
            return true;
        }
        return false;
    }
}
