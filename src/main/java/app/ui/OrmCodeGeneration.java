package app.ui;

import java.io.File;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Generates the persistence code of the open project's classes into a folder: builds the ORM
 * model (a persistent class a "Class" element, a field and its property name constant an
 * "Attribute" child, a method an "Operation" child; a class that a "Generalization" leads from
 * extends the class it leads to; associations as in addAssociations) and runs the registry of
 * the chosen language (Tools > Generate ORM Code...) over it.
 */
public class OrmCodeGeneration
{
	/**
	 * These are the names createRegistry accepts. "Java" and "C#" must match exactly, and any name
	 * starting with "PHP" goes to the PHP registry.
	 */
	public static final String[] LANGUAGES={"Java","C#","PHP","PHP (manager only)"};

	/** Builds the ORM model of the project's classes. */
	public static ModelRoot buildModel(ModelContext3 models,String modelName,boolean collections)
	{
		// Maps a subclass id to its superclass id. If one class has several generalizations, the
		// last one read wins.
		Map<String,String> superOf=new HashMap<>();
		for (ModelElement g : models.getElementsByType("Generalization"))
			if (g.getModelPropertyAsString("from")!=null && g.getModelPropertyAsString("to")!=null)
				superOf.put(g.getModelPropertyAsString("from"),g.getModelPropertyAsString("to"));
		// Keyed by model element id. A class whose superclass is never built stays out of this
		// map, and so out of the model.
		Map<String,PersistentClass> classes=new HashMap<>();
		ModelRoot root=new ModelRoot(modelName);
		ModelElement[] all=models.getElementsByType("Class");
		// Classes that extend nothing become root persistent classes first.
		for (ModelElement cls : all)
			if (!superOf.containsKey(cls.getId()))
				classes.put(cls.getId(),fill(new PersistentClass(packageOf(cls),cls.getName()),cls));
		// subclasses after the classes they extend, so each finds its superclass built
		for (int pass=0; pass<all.length && classes.size()<all.length; pass++)
			for (ModelElement cls : all)
			{
				PersistentClass sup=classes.get(superOf.get(cls.getId()));
				if (sup!=null && !classes.containsKey(cls.getId()))
					classes.put(cls.getId(),fill(new EntityElement(packageOf(cls),cls.getName(),cls.getId(),sup),cls));
			}
		// Added to the root in the model's own order, not the order they were built in.
		for (ModelElement cls : all)
			if (classes.containsKey(cls.getId()))
				root.add(classes.get(cls.getId()));
		// Associations need every class built. They run before the manager is added, so the
		// manager is the root's last child.
		addAssociations(models,classes,root,collections);
		root.add(new ManagerElement(modelName));
		return root;
	}

	/**
	 * Each navigable end of an association between two classes gives the class at the other end
	 * a field: a collection (Set) when the end's multiplicity is many, else a reference. With
	 * typed collections, each collection also gets its collection class, a key constant, the
	 * class's adapter that hands the collection to the runtime, and the held class an owner method
	 * that sets its reference back.
	 */
	private static void addAssociations(ModelContext3 models,Map<String,PersistentClass> classes,ModelRoot root,boolean collections)
	{
		// Created lazily, so a model without typed collections gets no ORMConstants type.
		TypeDefinition constants=null;
		String constantsPackage=null;
		// The constants take the package of the first persistent class in the root. With no
		// package, the constants class name is unqualified.
		for (ModelElement3 m : root.getChildren())
			if (constantsPackage==null && m instanceof PersistentClass)
				constantsPackage=((PersistentClass)m).getPackageName();
		String constantsClass=constantsPackage==null ? "ORMConstants" : constantsPackage+".ORMConstants";
		Map<PersistentClass,CollectionClassElement> adapters=new HashMap<>();
		Map<PersistentClass,CompositeRelation> owners=new HashMap<>();
		Map<PersistentClass,StringBuilder> getters=new HashMap<>();
		java.util.Set<String> typedClasses=new java.util.HashSet<>();
		// Keys are numbered from 1, in the order the ends are visited, across all classes.
		int key=0;
		for (ModelElement a : models.getElementsByType("Association"))
		{
			if (!(a instanceof EndRelationshipModel))
				continue;
			RelationshipEndModel[] ends={((EndRelationshipModel)a).getFrom(),((EndRelationshipModel)a).getTo()};
			for (int i=0; i<2; i++)
			{
				// With i=0 the "from" class gets a field for the "to" end; with i=1 it is the
				// reverse.
				RelationshipEndModel end=ends[1-i];
				PersistentClass holder=classOf(ends[i],classes);
				PersistentClass held=classOf(end,classes);
				// An end is skipped when either class was not built, or when it is marked "false"
				// for navigable. A missing navigable property counts as navigable.
				if (holder==null || held==null || "false".equals(end.getModelPropertyAsString("navigable")))
					continue;
				String multiplicity=end.getModelPropertyAsString("multiplicity");
				// An end is many when its multiplicity contains '*' or 'n', such as "0..*" or
				// "1..n". A missing multiplicity counts as one.
				boolean many=multiplicity!=null && (multiplicity.contains("*") || multiplicity.contains("n"));
				// The role is the end's name if it has one. Otherwise it is the held class's
				// variable name, with "s" added for many.
				String role=end.getName()!=null && !end.getName().isEmpty() ? memberName(end.getName())
					: NameFormatter.toVariableName(held.getName())+(many ? "s" : "");
				// For example, holder Customer with role orders gives KEY_CUSTOMER_ORDERS.
				String id=("KEY_"+holder.getName()+"_"+role).toUpperCase();
				if (collections)
				{
					if (constants==null)
					{
						constants=new TypeDefinition(constantsPackage,"ORMConstants",2);
						root.add(constants);
					}
					// The pre-increment means the first constant gets the value "1".
					constants.addMember(new IntConstantElement(id,String.valueOf(++key)));
				}
				// A single end becomes a reference. With typed collections it also becomes a
				// column of the holder's one owner relation, and the holder's adapter is marked as
				// having an owner.
				if (!many)
				{
					holder.addChild(new OrmReference(role,held.getQualifiedName(),true));
					if (collections)
					{
						CompositeRelation owner=owners.get(holder);
						if (owner==null)
						{
							owners.put(holder,owner=new CompositeRelation(holder));
							holder.addChild(owner);
						}
						owner.addColumn(new RelationColumn(role,held.getQualifiedName()));
						adapter(holder,adapters).setHasOwner(true);
					}
					continue;
				}
				holder.addChild(new CollectionElement(role,held.getQualifiedName(),"Set"));
				if (!collections)
					continue;
				// There is one SetCollection class per held class, however many associations lead
				// to it.
				if (typedClasses.add(held.getQualifiedName()))
					root.add(new CollectionProperty(held.getPackageName(),held.getName()+"SetCollection","Set",held.getQualifiedName(),true));
				adapter(holder,adapters).addKind("Set");
				// Each holder has one private this_getSet. Its branches are gathered here and set
				// as the body after all associations are seen.
				StringBuilder body=getters.get(holder);
				if (body==null)
				{
					getters.put(holder,body=new StringBuilder());
					MethodElement getter=new MethodElement("this_getSet","java.util.Set",new ParameterElement("int","key"));
					getter.setModifiers(Modifier.PRIVATE);
					holder.addChild(getter);
					getter.setBody("");
				}
				// Each Set of the holder adds one branch, selected by its key.
				body.append("if (key == ").append(constantsClass).append(".ORM_").append(id).append(")\n");
				body.append("  return ").append(role).append(";\n");
			}
		}
		// Each getter ends with "return null" for a key that matches none of its branches.
		for (Map.Entry<PersistentClass,StringBuilder> e : getters.entrySet())
			for (ModelElement3 m : e.getKey().getMembers())
				if (m instanceof MethodElement && "this_getSet".equals(m.getName()))
					((MethodElement)m).setBody(e.getValue()+"return null;");
	}

	/**
	 * One adapter per class, added as a child the first time it is asked for.
	 */
	private static CollectionClassElement adapter(PersistentClass cls,Map<PersistentClass,CollectionClassElement> adapters)
	{
		CollectionClassElement adapter=adapters.get(cls);
		if (adapter==null)
		{
			adapters.put(cls,adapter=new CollectionClassElement(cls.getName()));
			cls.addChild(adapter);
		}
		return adapter;
	}

	/**
	 * Finds the class at an end through the element its relationship property holds. Returns null
	 * when the end, the element or its class is missing.
	 */
	private static PersistentClass classOf(RelationshipEndModel end,Map<String,PersistentClass> classes)
	{
		Object e=end==null ? null : end.getModelProperty("relationship");
		return e instanceof ModelElement ? classes.get(((ModelElement)e).getId()) : null;
	}

	/**
	 * Takes attributes and operations in child order. Other kinds of children are ignored.
	 */
	private static PersistentClass fill(PersistentClass pc,ModelElement cls)
	{
		pc.setDocumentation(cls.getModelPropertyAsString("documentation"));
		for (ModelElement child : cls.getChildren())
		{
			if ("Attribute".equals(child.getModelType()))
			{
				// An attribute with an empty type defaults to String, and an operation to void.
				FieldElement f=new FieldElement(memberName(child.getName()),typeOf(child,"String"));
				f.setModifiers(Modifier.PRIVATE);
				f.setAccessors(true,true);
				pc.addChild(f);
				// A constant for each field, holding its property name.
				pc.addChild(new ConstantElement(f.getName(),f.getName()));
				// A field is a key when flagged as primaryKey, or when named id in any letter
				// case. Several fields may be keys.
				if ("true".equals(child.getModelPropertyAsString("primaryKey")) || "id".equalsIgnoreCase(child.getName()))
					pc.addIdField(f.getName());
			}
			else if ("Operation".equals(child.getModelType()))
			{
				MethodElement m=new MethodElement(memberName(child.getName()),typeOf(child,"void"));
				m.setModifiers(Modifier.PUBLIC);
				pc.addChild(m);
			}
		}
		// An EntityElement takes its key from its superclass, so it gets no ID here.
		if (pc.getIdFields().length==0 && !(pc instanceof EntityElement))
		{
			// a persistent class without an id attribute is given one, as its primary key
			FieldElement id=new FieldElement("ID","int");
			id.setModifiers(Modifier.PRIVATE);
			id.setAccessors(true,true);
			pc.addChild(id);
			pc.addIdField("ID");
		}
		return pc;
	}

	/** A name all in upper case ("ID") stays as it is, others are camel-cased ("full name" gives "fullName"). */
	private static String memberName(String name)
	{
		return name.equals(name.toUpperCase()) ? name : NameFormatter.toVariableName(name);
	}

	private static String packageOf(ModelElement cls)
	{
		String pkg=null;
		// Walks up while the parents are packages, prepending each one. A class in b inside a
		// gives "a.b". The result is null outside any package.
		for (ModelElement p=cls.getParent(); p!=null && "Package".equals(p.getModelType()); p=p.getParent())
			pkg=pkg==null ? p.getName() : p.getName()+"."+pkg;
		return pkg;
	}

	private static String typeOf(ModelElement element,String otherwise)
	{
		String type=element.getModelPropertyAsString("type");
		if (type==null || type.isEmpty())
			return otherwise;
		// A type the Lexicon knows is mapped, and any other type is used as written.
		String mapped=Lexicon.instance().lookup(type);
		return mapped!=null ? mapped : type;
	}

	/**
	 * Writes the code of the project's classes in the language (one of LANGUAGES) into the folder
	 * and returns the files written, relative to it.
	 */
	public static List<String> generate(ModelContext3 models,String modelName,String language,File folder)
	{
		GeneratorContext context=new GeneratorContext();
		context.setTarget(1);
		context.setToStringMode(1);
		context.setSchemaEnabled(true);
		return generate(models,modelName,language,folder,context);
	}

	/** As generate, with the run's settings; typed collection classes for relation kind 0 in Java. */
	public static List<String> generate(ModelContext3 models,String modelName,String language,File folder,GeneratorContext context)
	{
		// A null or empty name becomes "Model".
		ModelRoot model=buildModel(models,modelName==null || modelName.isEmpty() ? "Model" : modelName,
			"Java".equals(language) && context.getRelationKind()==0);
		OutputSink sink=new OutputSink(folder.getPath());
		ModuleRegistry registry=createRegistry(language);
		for (ModelElement3 m : model.getChildren())
		{
			// The root package comes from the first persistent class.
			if (m instanceof PersistentClass && registry.getRootPackage()==null)
				registry.setRootPackage(((PersistentClass)m).getPackageName());
			if (m instanceof PersistentClass && "Java".equals(language))
				addFactories((PersistentClass)m);
		}
		ModuleRegistry.setContext(context);
		registry.generate(context,model,sink,new IndexCounter());
		return sink.getGeneratedFiles();
	}

	/**
	 * The static methods of a Java persistent class that its test data calls: create<Class>(), and
	 * list<Class>ByQuery and load<Class>ByQuery, which ask the session for the objects of the class
	 * that meet a condition, in an order (all of them, or the first).
	 */
	private static void addFactories(PersistentClass cls)
	{
		String type=cls.getQualifiedName();
		String name=NameFormatter.toTypeName(cls.getName());
		ParameterElement[] query={new ParameterElement("PersistentSession","session"),
			new ParameterElement("String","condition"),new ParameterElement("String","orderBy")};
		MethodElement create=new MethodElement("create"+name,type);
		create.setBody("return new "+type+"();");
		MethodElement list=new MethodElement("list"+name+"ByQuery",type+"[]",query);
		// The where and order by parts are added only for non-null arguments. For example,
		// condition "id = 1" gives "from Customer where id = 1".
		list.setBody("String query = \"from "+cls.getName()+"\";\nif (condition != null)\n  query += \" where \" + condition;\n"
			+"if (orderBy != null)\n  query += \" order by \" + orderBy;\njava.util.List list = session.query(query);\n"
			+"return ("+type+"[]) list.toArray(new "+type+"[list.size()]);");
		MethodElement load=new MethodElement("load"+name+"ByQuery",type,query);
		// Returns the first listed object, or null when none match.
		load.setBody(type+"[] list = list"+name+"ByQuery(session, condition, orderBy);\nreturn list.length > 0 ? list[0] : null;");
		for (MethodElement m : new MethodElement[]{create,list,load})
		{
			m.setModifiers(Modifier.PUBLIC|Modifier.STATIC);
			// Only list and load go through the session, so only they declare PersistentException.
			if (m!=create)
				m.setThrownTypes(new String[]{"PersistentException"});
			cls.addChild(m);
		}
	}

	static ModuleRegistry createRegistry(String language)
	{
		if ("Java".equals(language))
			return new OrmGenerator();
		if ("C#".equals(language))
			return new OrmCodeLanguage();
		if (language.startsWith("PHP"))
			return new PhpOrmLanguage("PHP".equals(language));
		// Any other language name is rejected.
		throw new IllegalArgumentException(language);
	}
}
