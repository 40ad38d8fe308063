/*
 * Maps each kind of model element to the code contributors that emit C# for it, then walks a model
 * root and runs those contributors according to the target kind in the generator context. After
 * the per-element pass it may run a container generator and one project-level generator, both
 * chosen from the same target kind. It also supplies naming conventions for other contributors
 * through ModuleRegistry. These include the double-underscore backing fields, the Orm and Orm.Util
 * namespaces and the SetOwner method names, along with a factory for collection types.
 */
package app.ui;

import java.util.Hashtable;

/**
 * The class that registers all of the code contributors
 * with their respective model elements.
 *
 */
public class OrmCodeLanguage extends ModuleRegistry {
    /**
    * @see app.ui.ModuleRegistry#generate(GeneratorContext, ModelRoot, OutputSink, IndexCounter)
    */
    @Override
    public void generate(GeneratorContext context, ModelRoot container, OutputSink sink, IndexCounter counter) {
        // A null element array skips everything, including the container and project-level
        // generators below.
        ModelElement3[] elements = container.getElements();
                
        if (elements != null) {
            int counterLength = elements.length;
            // The counter is read once and advanced locally, then written back after every
            // PersistentClass, so after the loop it has grown by the number of persistent classes.
            // For example, a start of 4 with three persistent classes ends at 7.
            int counterCount = counter.getCount();
            CodeContributor[] contributors;
            
            for(int i=0; i<counterLength; i++){
                // Contributors run in the order their array was registered, so for a
                // PersistentClass the ungated ClassGenerator runs before the gated ones.
                contributors = getContributors(elements[i]);
                if (contributors != null) {                                         
                    for(int j=0; j<contributors.length; j++) {
                        CodeContributor contributor = contributors[j];
                        if (contributor != null) {
                            // ClassIdGenerator, ClassCollectionGenerator and ClassVersionGenerator only run
                            // for their matching context.getTargetKind(); ClassExtendedGenerator only runs
                            // when the context is extended.
                            if ((contributor instanceof ClassIdGenerator) || 
                                (contributor instanceof ClassCollectionGenerator) || 
                                (contributor instanceof ClassVersionGenerator) ||
                                (contributor instanceof ClassExtendedGenerator)) {                                                                                                                                                              
                                if ((contributor instanceof ClassIdGenerator) && (context.getTargetKind() == 0)) {                               
                                    // Gated contributors get the same arguments as ungated ones;
                                    // options is passed as null at this level.
                                    contributor.generate(context, elements[i], this, null, sink);
                                } else if ((contributor instanceof ClassCollectionGenerator) && 
                                	((context.getTargetKind() == 3) ||
                                	(context.getTargetKind() == 5))) {                               
                                    contributor.generate(context, elements[i], this, null, sink);    
                                } else if ((contributor instanceof ClassVersionGenerator) && 
                                            (context.getTargetKind() == 5)) {                               
                                    contributor.generate(context, elements[i], this, null, sink);    
                                } else if ((contributor instanceof ClassExtendedGenerator) && context.isExtended()) {
                                	contributor.generate(context, elements[i], this, null, sink);
                                }
                            } else {
                                // Any contributor that is not one of the four gated types runs
                                // unconditionally for every element it is registered for.
                                contributor.generate(
                                context,
                                elements[i],
                                this, 
                                null,
                                sink);
                            }
                        }
                    }
                }
                // Only PersistentClass elements advance the counter, whether or not any
                // contributor ran for them.
                if(elements[i] instanceof PersistentClass) {
                    counter.setCount(++counterCount);
                }   
            }
            // Kind 5 additionally runs ModelContainerGenerator over the whole root, before the
            // project-level generator for the same kind.
            if (context.getTargetKind() == 5) {
               (new ModelContainerGenerator()).generate(container, sink, context, this);
            }
            
               // the project-level generator depends on the target kind
               CodeContributor dad = null;
               // Kinds 0, 1, 2, 3 and 5 each pick a generator. For any other kind, dad stays null
               // and no project-level output is written.
               if (context.getProject().isSupported()) {
                  // Each branch matches one kind. A project whose isSupported() is false gets no
                  // project-level output for any kind.
                  if(context.getTargetKind() == 1) {        
                     dad = new ConnectionGenerator();
                  }
                  else if(context.getTargetKind() == 0) {        
                     dad = new SessionGenerator();
                  }
                  else if(context.getTargetKind() == 2) {        
                     dad = new TransactionGenerator();
                  }
                  else if(context.getTargetKind() == 3) {            
                     dad = new MappingGenerator();
                  }
                  else if(context.getTargetKind() == 5) {
                     dad = new CacheGenerator();
                  }
                  if (dad != null) {
                     // The project-level generator receives the whole root, wrapped, instead of a
                     // single element.
                     dad.generate(context, new ModelRootWrapper(container), this, null, sink);
                  }
               }
          }
    }

    /**
    * Adds a leading double underscore to the variable name.
    */
    @Override
    public String toPrivateName(String name) {
        // Gives the same result as toBackingFieldName: "count" becomes "__count".
        return ("__" + name);
    }

    /**
     * Derived class can override this
     */
    @Override
    public String toPublicName(String name) {
        return name;
    }

    /** @see app.ui.ModuleRegistry#registerContributors(Hashtable) 
    */
    @Override
    protected void registerContributors(Hashtable generators) {        
        // Keys are element classes and values are contributor arrays. Hashtable.put replaces an
        // earlier value, and every key here is distinct, so each element type has exactly one
        // array.
        generators.put(ToStringElement.class, new CodeContributor[] {
            new ToStringGenerator()    
        });
        generators.put(OrmReference.class, new CodeContributor[] {
            new ReferenceGenerator()
        });
        // The order of this array is the run order in generate. Only ClassGenerator runs
        // unconditionally; the other four are filtered there by target kind or by the extended
        // setting.
        generators.put(PersistentClass.class, new CodeContributor[] {    
            new ClassGenerator(),
            new ClassIdGenerator(), 
            new ClassCollectionGenerator(), 
            new ClassVersionGenerator(),
            new ClassExtendedGenerator()
        });
        generators.put(CollectionElement.class, new CodeContributor[] {
            new CollectionGenerator()
        });        
        generators.put(AssociationElement.class, new CodeContributor[] {
            new AssociationGenerator()
        });
        generators.put(ColumnElement.class, new CodeContributor[] {
            new ColumnGenerator()
        });
        generators.put(IndexElement.class, new CodeContributor[] {
            new IndexGenerator()
        });
        generators.put(TableElement.class, new CodeContributor[] {
            new TableGenerator()
        });
        generators.put(OwnerRelationElement.class, new CodeContributor[] {
            new OwnerRelationWriter()
        });
        generators.put(SequenceElement.class, new CodeContributor[] {
            new SequenceGenerator()
        });
        generators.put(CompositeRelation.class, new CodeContributor[] {
            new CompositeRelationGenerator()
        });  	
        generators.put(JoinElement.class, new CodeContributor[] {
            new JoinGenerator()
        });  
        generators.put(TypeElement.class, new CodeContributor[] {
            new TypeGenerator()
        });          
        generators.put(ViewElement.class, new CodeContributor[] {
            new ViewGenerator()
        });
        generators.put(FieldElement.class, new CodeContributor[] { 
            new PropertyGenerator()
        });
        generators.put(MethodElement.class, new CodeContributor[] {
            new MethodGenerator()
        });
        generators.put(KeyElement.class, new CodeContributor[] {
            new KeyGenerator()
        });
        generators.put(ManagerElement.class, new CodeContributor[] {
            new PersistentManagerWriter()
        });
        generators.put(IdElement.class, new CodeContributor[] {
            new IdGenerator()
        });
        generators.put(ParameterElement.class, new CodeContributor[] {
            new ParameterGenerator()
        });
        generators.put(ConstantElement.class, new CodeContributor[] {
            new PropertyConstantWriter()
        });
        generators.put(NamedElement.class, new CodeContributor[] {
            new NamedGenerator()
        });
        generators.put(OptionElement.class,  new CodeContributor[] {
           new OptionGenerator()
        });
        generators.put(ClassDeclaration.class, new CodeContributor[] {
            new FileGenerator()
        });
    }    

    /** @see app.ui.ModuleRegistry#getSetOwnerName() 
     */
    @Override
    public String getSetOwnerName() {
        // OwnerRelationWriter emits an override with this name for array owners, forwarding to the
        // getThisSetOwnerName method on the owner field.
        return "SetOwner";
    }
    /** @see app.ui.ModuleRegistry#getThisSetOwnerName() 
     */
    @Override
    public String getThisSetOwnerName() {
        return "This_SetOwner";
    }
    
    @Override
    public String getThisGetterName(String name) {
        // Builds the per-collection getter that the owner-relation class calls, e.g. "Set" becomes
        // "This_GetSet".
        return ("This_Get" + name);
    }
    /** @see app.ui.ModuleRegistry#getAdapterName() 
     */
    @Override
    public String getAdapterName() {
        // Used as the name of the adapter field declared after each owner-relation class.
        return "_OrmAdapter";
    }
    
    /**
    * @see app.ui.ModuleRegistry#createCollection(String)
    */
    @Override
    protected CollectionType createCollection(String typeName) {
        CollectionType collection = null;
        
        // Matching is exact and case-sensitive. Any other name, including null, returns null, so
        // callers must handle a missing collection type.
        if ("Set".equals(typeName)) {
            collection = new SetCollectionType();
        } else if ("List".equals(typeName)) {
            collection = new ListCollectionType();
        } else if ("Bag".equals(typeName)) {
            collection = new BagCollectionType();
        } else if ("Map".equals(typeName)) {
            collection = new MapCollectionType();
        } else if ("Array".equals(typeName)) {
            collection = new ArrayCollectionType();
        }
        return collection;
    }
    
    /** @see app.ui.ModuleRegistry#toBackingFieldName(String) 
     */
    @Override
    public String toBackingFieldName(String fieldName) {
        // OwnerRelationWriter passes a type name here, so owner type "Order" yields the field
        // "__Order".
        return "__" + fieldName;
    } 
    
    /** @see app.ui.ModuleRegistry#getUtilNamespace() 
     */
    @Override
    public String getUtilNamespace() {
       // OwnerRelationWriter qualifies the base interface and the adapter type with this
       // namespace. getNamespace is what PersistentManagerWriter puts in a using directive.
       return "Orm.Util";
    }    
    
    @Override
    public String getNamespace() {
	    return "Orm";
	 }  

}  // class OrmCodeLanguage
