/*
 * Chooses the adapter class that should wrap a given model element. The private constructor fills
 * a Hashtable from model type string to class, loading each class by name with loadClass and
 * caching it in a static field. resolveClass answers from that table, except for "Object" and
 * "Actor" elements, whose class depends on their relationship ends, and for unlisted types, which
 * fall back by interface. The single instance is built when the class initializes and is reached
 * through getInstance. dispose empties the table, so it has to be the last call.
 */
package app.ui;

import java.util.Hashtable;

public class ModelClassResolver {

    /** The singleton instance. */
    private static ModelClassResolver instance = new ModelClassResolver();

    /** Key: model type, value: class. */
    private Hashtable classByModelType = new Hashtable();

    /** Classes cache. */
    static Class defaultElementClass;
    /**
     * Each static class field stays null until its class is first needed. The conditional
     * expressions then load it once and reuse the same Class object for every later registration
     * or lookup.
     */
    static Class collaborationLinkClass;
    static Class actorClass;
    static Class stateClass;
    static Class attributeClass;
    static Class operationClass;
    static Class parameterClass;
    static Class dataTypeClass;
    static Class useCaseDescriptionItemContainerClass;
    static Class useCaseDescriptionItemClass;
    static Class flowOfEventItemContainerClass;
    static Class flowOfEventItemClass;
    static Class collaborationMessageClass;
    static Class collaborationObjectClass;
    static Class internalTransitionClass;
    static Class componentObjectClass;
    static Class plainObjectClass;
    static Class sequenceMessageClass;
    static Class javaAttributeCodeDetailClass;
    static Class javaClassCodeDetailClass;
    static Class javaOperationCodeDetailClass;
    static Class javaParameterCodeDetailClass;
    static Class stereotypeClass;
    static Class classClass;
    static Class endRelationshipClass;
    static Class relationshipEndClass;
    static Class modelPartClass;
    static Class useCaseClass;

    /**
     * Private constructor.
     */
    private ModelClassResolver() {
		/*
		 * Register the known model element classes here. They are stored into a hash table.
		 * The key is the model type, the value is the class.
		 */
		registerClass("UseCase",                                (useCaseClass == null ? (useCaseClass = loadClass("app.ui.cwgf")) 			: useCaseClass) );
        // Each entry loads its class only if its static field is still null. Entries that share a
        // field, such as the two collaboration message types, load once and reuse the cached
        // class.
        registerClass("Actor",                                  (actorClass == null ? (actorClass = loadClass("app.ui.cwff")) 		: actorClass) );
        registerClass("State",                                  (stateClass == null ? (stateClass = loadClass("app.ui.cwgd")) 				: stateClass) );
        registerClass("Attribute",                              (attributeClass == null ? (attributeClass = loadClass("app.ui.cwfg")) 	: attributeClass) );
        registerClass("Operation",                              (operationClass == null ? (operationClass = loadClass("app.ui.cwfx")) 		: operationClass) );
        registerClass("Parameter",                              (parameterClass == null ? (parameterClass = loadClass("app.ui.cwfy")) 		: parameterClass) );
        registerClass("DataType",                               (dataTypeClass == null ? (dataTypeClass = loadClass("app.ui.cwfl")) : dataTypeClass) );
        registerClass("UseCaseDescriptionItemContainer",        (useCaseDescriptionItemContainerClass == null ? (useCaseDescriptionItemContainerClass = loadClass("app.ui.cwgg")) : useCaseDescriptionItemContainerClass) );
        registerClass("UseCaseDescriptionItem",                 (useCaseDescriptionItemClass == null ? (useCaseDescriptionItemClass = loadClass("app.ui.cwgh")) : useCaseDescriptionItemClass) );
        registerClass("FlowOfEventItemContainer",               (flowOfEventItemContainerClass == null ? (flowOfEventItemContainerClass = loadClass("app.ui.cwfn")) : flowOfEventItemContainerClass) );
        registerClass("FlowOfEventItem",                        (flowOfEventItemClass == null ? (flowOfEventItemClass = loadClass("app.ui.cwfo")) : flowOfEventItemClass) );
        registerClass("CollaborationMessageFrom",               (collaborationMessageClass == null ? (collaborationMessageClass = loadClass("app.ui.cwfi")) : collaborationMessageClass) );
        registerClass("CollaborationMessageTo",                 (collaborationMessageClass == null ? (collaborationMessageClass = loadClass("app.ui.cwfi")) : collaborationMessageClass) );
        registerClass("Object",                       			(collaborationObjectClass == null ? (collaborationObjectClass = loadClass("app.ui.cwfj")) : collaborationObjectClass) );
        registerClass("State",                                  (stateClass == null ? (stateClass = loadClass("app.ui.cwgd")) : stateClass) );
        registerClass("InternalTransition",                     (internalTransitionClass == null ? (internalTransitionClass = loadClass("app.ui.cwfp")) : internalTransitionClass) );
        registerClass("Object",                                 (componentObjectClass == null ? (componentObjectClass = loadClass("app.ui.ComponentObjectAdapter")) : componentObjectClass) );
        registerClass("ComponentObject",                        (componentObjectClass == null ? (componentObjectClass = loadClass("app.ui.ComponentObjectAdapter")) : componentObjectClass) );
        registerClass("Object",                                 (plainObjectClass == null ? (plainObjectClass = loadClass("app.ui.cwgb")) : plainObjectClass) );
        // All five sequence message types map to one class. It is loaded on the first of these
        // lines and read from the cache for the other four.
        registerClass("SequenceCreateMessage",                  (sequenceMessageClass == null ? (sequenceMessageClass = loadClass("app.ui.cwga")) : sequenceMessageClass) );
        registerClass("SequenceDurationMessage",                (sequenceMessageClass == null ? (sequenceMessageClass = loadClass("app.ui.cwga")) : sequenceMessageClass) );
        registerClass("SequenceMessage",                        (sequenceMessageClass == null ? (sequenceMessageClass = loadClass("app.ui.cwga")) : sequenceMessageClass) );
        registerClass("SequenceRecursiveMessage",               (sequenceMessageClass == null ? (sequenceMessageClass = loadClass("app.ui.cwga")) : sequenceMessageClass) );
        registerClass("SequenceSelfMessage",                    (sequenceMessageClass == null ? (sequenceMessageClass = loadClass("app.ui.cwga")) : sequenceMessageClass) );
        registerClass("JavaAttributeCodeDetail",                (javaAttributeCodeDetailClass == null ? (javaAttributeCodeDetailClass = loadClass("app.ui.cwfq")) : javaAttributeCodeDetailClass) );
        registerClass("JavaClassCodeDetail",                    (javaClassCodeDetailClass == null ? (javaClassCodeDetailClass = loadClass("app.ui.cwfr")) : javaClassCodeDetailClass) );
        registerClass("JavaOperationCodeDetail",                (javaOperationCodeDetailClass == null ? (javaOperationCodeDetailClass = loadClass("app.ui.cwfs")) : javaOperationCodeDetailClass) );
        registerClass("JavaParameterCodeDetail",                (javaParameterCodeDetailClass == null ? (javaParameterCodeDetailClass = loadClass("app.ui.cwft")) : javaParameterCodeDetailClass) );
        registerClass("Stereotype",                             (stereotypeClass == null ? (stereotypeClass = loadClass("app.ui.cwge")) : stereotypeClass) );
        registerClass("Class",                                 	(classClass == null ? (classClass = loadClass("app.ui.cwfh")) : classClass) );
    }

    /**
     * Get the singleton instance.
     * @return the singleton instance.
     */
    public static ModelClassResolver getInstance() {
        return instance;
    }

    /**
     * Register a new class type.
     */
    public void registerClass(String modelType, Class type) {
        // Null or empty keys are silently ignored. A null class would make Hashtable.put throw
        // NullPointerException, and a repeated key replaces the class stored before it.
        if (modelType != null && modelType.length() > 0) {
            classByModelType.put(modelType, type);
        }
    }

    /**
     * Resolve class by model element information.
     */
    public Class resolveClass(ModelObject modelElement) {
		Class returnClass = null;

        // A null element skips every branch and returns null.
        if (modelElement != null) {
            String type = modelElement.getModelType();

			// An Object is either a collaboration object or a plain object
            if (isObjectType(type)) {
				// Object elements bypass the table and are classed from their relationship-end
				// counts.
				returnClass = this.objectClassFor(modelElement);
			} else if (isActorType(type)) {
				// Actor elements are classed by the model types of their relationship ends.
				returnClass = this.collaborationClassFor(modelElement);
			} else {
                // Other types are matched by exact, case-sensitive string. A miss falls to the
                // instanceof checks below, which run in order, so an element that is both an
                // EndRelationship and a RelationshipEnd gets the EndRelationship class.
                returnClass = (Class) classByModelType.get(type);
                if (returnClass == null) {
                    if (modelElement instanceof EndRelationship) {
                        returnClass = (endRelationshipClass == null ? (endRelationshipClass = loadClass("app.ui.cwfm")) : endRelationshipClass);
                    } else if (modelElement instanceof RelationshipEnd) {
						returnClass = (relationshipEndClass == null ? (relationshipEndClass = loadClass("app.ui.cwfz")) : relationshipEndClass);
                    } else if (modelElement instanceof ModelPart) {
                        returnClass = (modelPartClass == null ? (modelPartClass = loadClass("app.ui.cwgc")) : modelPartClass);
                    } else {
                        // This last fallback means any non-null element whose type is neither
                        // Object nor Actor always gets a class. loadClass throws rather than
                        // returning null.
                        returnClass = (defaultElementClass == null ? (defaultElementClass = loadClass("app.ui.cwfu")) : defaultElementClass);
                    }
                }
            }
        }
        
		return returnClass;
	}

	/**
	 * Check if this is an object class type.
	 */
	private boolean isObjectType(String modelType) {
		// The literal is the receiver of equals, so a null model type simply yields false.
		if ("Object".equals(modelType) || "Object".equals(modelType)) {
			return true;
		}
		
		return false;
	}

	/**
	 * Determine the Class type of Object model element.
	 */
	private Class objectClassFor(ModelObject modelElement) {
		Class returnClass = null;
		int fromRelCount = 0;
		int toRelCount = 0;
		int fromRelEndCount = 0;
		int toRelEndCount = 0;

		// Only Relationship elements are classed. For any other Object element this returns null,
		// and resolveClass passes that null on.
		if (modelElement instanceof Relationship) {
			fromRelEndCount = ((Relationship)modelElement).fromRelationshipEndCount();
			toRelEndCount = ((Relationship)modelElement).toRelationshipEndCount();
			fromRelCount = ((Relationship)modelElement).fromRelationshipCount();
			toRelCount = ((Relationship)modelElement).toRelationshipCount();
			
			// Any relationship end, in either direction, selects the collaboration object class.
			// For example, 0 from-ends and 2 to-ends give 2 > 0 and load app.ui.cwfj, while 0 and
			// 0 give the plain object class.
			if (fromRelEndCount + toRelEndCount > 0) {
				returnClass = (collaborationObjectClass == null ? (collaborationObjectClass = loadClass("app.ui.cwfj")) : collaborationObjectClass);
			} else {
				returnClass = (plainObjectClass == null ? (plainObjectClass = loadClass("app.ui.cwgb")) : plainObjectClass);	
			}
		}

		return returnClass;
	}

	/**
	 * Determine the Class type of an Actor model element: collaboration link or plain actor.
	 */
	private Class collaborationClassFor(ModelObject modelElement) {
		Class returnClass = null;
		RelationshipEnd relationshipEnd = null;
		int assoEndCount = 0;					// Association End Count
		int collabLinkEndCount = 0;				// CollaborationLink End Count
		// These casts have no instanceof check, so an Actor element that is not a Relationship
		// throws ClassCastException out of resolveClass.
		int fromRelEndCount = ((Relationship)modelElement).fromRelationshipEndCount();
		int toRelEndCount = ((Relationship)modelElement).toRelationshipEndCount();
		
		// Ends from both directions are tallied by model type. Ends of any other type are not
		// counted.
		for (int i = 0; i < fromRelEndCount; i++) {
			relationshipEnd = ((Relationship)modelElement).getFromRelationshipEndAt(i);
			if ("AssociationEnd".equals(relationshipEnd.getModelType())) {
				assoEndCount++;
			} else if ("CollaborationLinkEnd".equals(relationshipEnd.getModelType())) {
				collabLinkEndCount++;
			}
		}

		for (int i = 0; i < toRelEndCount; i++) {
			relationshipEnd = ((Relationship)modelElement).getToRelationshipEndAt(i);
			if ("AssociationEnd".equals(relationshipEnd.getModelType())) {
				assoEndCount++;
			} else if ("CollaborationLinkEnd".equals(relationshipEnd.getModelType())) {
				collabLinkEndCount++;
			}
		}
				
		// One collaboration link end is enough, whatever the association count. Two AssociationEnd
		// ends plus one CollaborationLinkEnd give collabLinkEndCount 1 and the collaboration link
		// class, while association ends alone give the actor class.
		if (collabLinkEndCount > 0) {
			returnClass = (collaborationLinkClass == null ? (collaborationLinkClass = loadClass("app.ui.cwfw")) : collaborationLinkClass);
		} else {
			returnClass = (actorClass == null ? (actorClass = loadClass("app.ui.cwff")) : actorClass);
		}
		
		return returnClass;
	}

    /**
     * Check if modelType is Actor.
     */
    private boolean isActorType(String modelType) {
        if ("Actor".equals(modelType)) {
            return true;
        }
        return false;
    }
    
    /**
     * Disposes this instance.
     * When dispose, all references to its internal data are removed.
     */
    public void dispose() {
        // The table is emptied and then dropped, so later registerClass calls and table lookups in
        // resolveClass throw NullPointerException. The static class caches keep their values.
        classByModelType.clear();
        classByModelType = null;
    }

	/**
	 * Load the given class.
	 */
	static Class loadClass(String name) {
		try {
			// Class.forName also initializes the loaded class, so its static initializers run on
			// the first lookup.
			return Class.forName(name);
		} catch (ClassNotFoundException cnfe) { 
			// The checked exception is rethrown as an unchecked Error with the original as its
			// cause. Because it is an Error, a catch (Exception) around resolveClass does not stop
			// it.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cnfe); 
		}
	}    
}
