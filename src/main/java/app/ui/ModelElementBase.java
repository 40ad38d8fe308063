package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The base of a wrapper for a class of the code model: the class it wraps (its model element)
 * and the look-ups of that class's members, by their model element (node) or by name.
 */
public abstract class ModelElementBase {
    /**
     * This is null until setModelElement is called. Every method but getModelElement reads it and
     * throws NullPointerException before then.
     */
    private AssociationClass element;

    public AssociationClass getModelElement() {
        return element;
    }

    public void setModelElement(AssociationClass element) {
        this.element = element;
    }

    /** The class that holds the wrapped class; null for a class not nested in another. */
    public ClassOwner getCurrentOwner() {
        return element.getOwner();
    }

    /** The class element's visibility, or null without a class element. */
    protected VisibilityProperty getVisibilityProperty() {
        // A new property object is made on each call, over the class element as it is now.
        return element.getNode() == null ? null : new VisibilityProperty(element.getNode());
    }

    /** The class element's static flag, or null without a class element. */
    protected StaticProperty getStaticProperty() {
        return element.getNode() == null ? null : new StaticProperty(element.getNode());
    }

    public List<ClassAttribute> getAttributes() {
        return element.getAttributes();
    }

    public int getAttributeCount() {
        return getAttributes().size();
    }

    public ClassAttribute findAttributeNode(ModelElement node) {
        return byNode(getAttributes(), node);
    }

    public ClassAttribute findAttributeByName(String name) {
        return byName(getAttributes(), name);
    }

    public List<ClassOperation> getOperations() {
        return element.getOperations();
    }

    public int getOperationCount() {
        return getOperations().size();
    }

    public Iterator<ClassOperation> iterateOperations() {
        // The walk runs over a copy taken now, so changes to the operations during it are not seen
        // and raise no ConcurrentModificationException.
        return new ArrayList<ClassOperation>(getOperations()).iterator();
    }

    public ClassOperation findOperationNode(ModelElement node) {
        return byNode(getOperations(), node);
    }

    /** The operation whose element is the class element's operation of this name and these parameter types. */
    public ClassOperation findOperationNamed(String name, String[] parameters) {
        // The match is on the class element's child operation, so overloads with other parameter
        // types are told apart. This gives null when there is no such child or no wrapper holds
        // it.
        ModelElement node = ModelUtil.findChildOperation(element.getNode(), name, parameters);
        return node == null ? null : findOperationNode(node);
    }

    /** The nested classes. */
    public List<AssociationClass> getAssociations() {
        return element.getAssociations();
    }

    public int getAssociationCount() {
        return getAssociations().size();
    }

    public Iterator<AssociationClass> iterateAssociations() {
        return new ArrayList<AssociationClass>(getAssociations()).iterator();
    }

    public AssociationClass findAssociationNode(ModelElement node) {
        return byNode(getAssociations(), node);
    }

    public AssociationClass findAssociationByNameOnly(String name) {
        return byName(getAssociations(), name);
    }

    public List<ClassGeneralization> getGeneralizations() {
        return element.getGeneralizations();
    }

    public int getGeneralizationCount() {
        return getGeneralizations().size();
    }

    public ClassGeneralization findGeneralizationNode(ModelElement node) {
        return byNode(getGeneralizations(), node);
    }

    public List<ClassRealization> getRealizations() {
        return element.getRealizations();
    }

    public int getRealizationCount() {
        return getRealizations().size();
    }

    public ClassRealization[] getRealizationArray() {
        // The array is sized from the count, so it is filled exactly.
        return getRealizations().toArray(new ClassRealization[getRealizationCount()]);
    }

    public ClassRealization findRealizationNode(ModelElement node) {
        return byNode(getRealizations(), node);
    }

    public List<ClassDependency> getDependencies() {
        return element.getDependencies();
    }

    public int getDependencyCount() {
        return getDependencies().size();
    }

    public Iterator<ClassDependency> iterateDependencies() {
        return new ArrayList<ClassDependency>(getDependencies()).iterator();
    }

    public ClassDependency findDependencyNode(ModelElement node) {
        return byNode(getDependencies(), node);
    }

    /** The dependency whose end gives this name, connected or not. */
    public ClassDependency findDependencyByNameOnly(String name) {
        for (ClassDependency dependency : getDependencies()) {
            // The name is compared first, so a null from nameOf does not throw. The first match
            // wins.
            if (name.equals(DependencyBinding.nameOf(dependency.getNode()))) {
                return dependency;
            }
        }
        return null;
    }

    private static <T extends ClassMember> T byNode(List<T> members, ModelElement node) {
        for (T member : members) {
            // Nodes are compared by identity, not equals. A null node matches the first member
            // that has no node.
            if (member.getNode() == node) {
                return member;
            }
        }
        return null;
    }

    private static <T extends ClassMember> T byName(List<T> members, String name) {
        for (T member : members) {
            // Members without a node are skipped and the first match wins. name must not be null.
            if ((member.getNode() != null) && name.equals(member.getNode().getName())) {
                return member;
            }
        }
        return null;
    }
}
