/*
 * Declares the contract a class container keeps for its members. Members come in six kinds, each
 * with add, remove, indexed-remove and lookup methods. Lookups take either a model element or a
 * name, plus a create flag that selects between only finding and creating. Separate create methods
 * make a member directly. Visibility has four separate setters, one per visibility, each taking a
 * checked flag.
 */
package app.ui;

/**
 * A class of the code model as its members are read and changed: documentation, alias,
 * visibility and static flag, attributes, operations, nested classes, generalizations,
 * realizations and dependencies. A member is found by its model element (its node) or by name,
 * and created on the class element when asked for.
 */
public interface ClassContainer {

    void setDocumentation(String documentation);

    void setAlias(String alias);

    void setPublicVisibility(boolean checked);

    void setPrivateVisibility(boolean checked);

    void setProtectedVisibility(boolean checked);

    void setPackageVisibility(boolean checked);

    void setStatic(boolean value);

    boolean addAttribute(ClassAttribute attribute);

    boolean removeAttribute(ClassAttribute attribute);

    ClassAttribute removeAttributeAt(int index);

    ClassAttribute findOrCreateAttribute(ModelElement attributeNode, boolean create);

    ClassAttribute createAttribute(ModelElement attributeNode);

    ClassAttribute findOrCreateAttributeNamed(String name, boolean create);

    ClassAttribute createAttributeNamed(String name);

    boolean addOperation(ClassOperation operation);

    boolean removeOperation(ClassOperation operation);

    ClassOperation removeOperationAt(int index);

    ClassOperation findOrCreateOperation(ModelElement operationNode, boolean create);

    ClassOperation createOperation(ModelElement operationNode);

    /**
     * The named operation lookup also takes a parameter array, while findOperationByName takes
     * only the name.
     */
    ClassOperation findOrCreateOperationNamed(String name, String[] parameters, boolean create);

    ClassOperation findOperationByName(String name);

    ClassOperation createOperationNamed(String name, String[] parameters);

    boolean addAssociation(AssociationClass assoociation);

    boolean removeAssociation(AssociationClass association);

    /**
     * The element-removal methods for associations, generalizations and realizations take an
     * attached flag; the one for dependencies does not.
     */
    boolean removeAssociationElement(AssociationClass association, boolean attached);

    AssociationClass removeAssociationAt(int index);

    AssociationClass findOrCreateAssociation(ModelElement associationNode, boolean create);

    AssociationClass createAssociation(ModelElement associationNode);

    AssociationClass findOrCreateAssociationNamed(String name, boolean create);

    AssociationClass findAssociationByName(String name);

    boolean addGeneralization(ClassGeneralization generalization);

    boolean removeGeneralization(ClassGeneralization generalization);

    boolean removeGeneralizationElement(ClassGeneralization generalization, boolean attached);

    ClassGeneralization removeGeneralizationAt(int index);

    ClassGeneralization findOrCreateGeneralization(ModelElement generalizationNode, boolean create);

    ClassGeneralization createGeneralization(ModelElement generalizationNode);

    boolean addRealization(ClassRealization realization);

    boolean removeRealization(ClassRealization realization);

    boolean removeRealizationElement(ClassRealization realization, boolean attached);

    ClassRealization removeRealizationAt(int index);

    ClassRealization findOrCreateRealization(ModelElement realizationNode, boolean create);

    ClassRealization createRealization(ModelElement realizationNode);

    /**
     * Realizations are the only kind with a remove-all method.
     */
    void removeAllRealizations();

    boolean addDependency(ClassDependency dependency);

    boolean removeDependency(ClassDependency dependency);

    boolean removeDependencyElement(ClassDependency dependency);

    ClassDependency removeDependencyAt(int index);

    ClassDependency findOrCreateDependency(ModelElement dependencyNode, boolean create);

    ClassDependency createDependency(ModelElement dependencyNode);

    /**
     * A dependency found by name is also matched against a target model element.
     */
    ClassDependency findOrCreateDependencyNamed(String name, ModelElement target, boolean create);

    ClassDependency findDependencyByName(String name);
}
