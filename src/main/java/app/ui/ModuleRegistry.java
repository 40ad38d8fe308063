package app.ui;

import java.util.Hashtable;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A language's table of code contributors, keyed by model element class, filled once by
 * registerContributors. Subclasses run the generation over a model and name the generated
 * members.
 */
public abstract class ModuleRegistry
{
	/** The context of the run in progress, read by the static naming helpers. */
	protected static GeneratorContext context;

	/**
	 * This stays null until the first getContributors call.
	 */
	private Hashtable contributors;
	private final Hashtable<String,CollectionStrategy> strategies=new Hashtable<>();
	private final Hashtable<String,CollectionType> collectionTypes=new Hashtable<>();
	private final Set<String> tableNames=new LinkedHashSet<>();
	private String rootPackage;

	public static void setContext(GeneratorContext current)
	{
		// The context is static and so shared by every registry. It must be set before a run uses
		// the naming helpers.
		context=current;
	}

	protected abstract void registerContributors(Hashtable contributors);

	/**
	 * Returns the contributors registered for the element's class, or for the nearest superclass
	 * that has some; an empty array when none.
	 */
	public CodeContributor[] getContributors(ModelElement3 element)
	{
		// registerContributors runs once, on the first lookup, not in the constructor.
		if (contributors==null)
		{
			contributors=new Hashtable();
			registerContributors(contributors);
		}
		// The class chain is walked upward, and the first class with any entry wins, even if its
		// array is empty.
		for (Class c=element.getClass(); c!=null; c=c.getSuperclass())
		{
			CodeContributor[] found=(CodeContributor[])contributors.get(c);
			if (found!=null)
				return found;
		}
		// A new empty array is returned each time no class has contributors.
		return new CodeContributor[0];
	}

	/** Runs the contributors registered for each top-level element of the model into the sink. */
	public void generate(GeneratorContext context,ModelRoot model,OutputSink sink,IndexCounter counter)
	{
		// Only the model's direct children are visited, and null slots in a contributor array are
		// skipped.
		for (ModelElement3 m : model.getChildren())
			for (CodeContributor c : getContributors(m))
				if (c!=null)
					c.generate(context,m,this,null,sink);
	}

	/** The strategy of the collection kind (Set, List, Bag, Map, Array); null for other kinds. */
	public CollectionStrategy getCollectionStrategy(String kind)
	{
		// Strategies are cached per kind. A null result is not cached, so the kind is asked for
		// again on the next call.
		CollectionStrategy s=strategies.get(kind);
		if (s==null)
		{
			s=createCollectionStrategy(kind);
			if (s!=null)
				strategies.put(kind,s);
		}
		return s;
	}

	protected CollectionStrategy createCollectionStrategy(String kind)
	{
		// In the base registry no kind has a strategy.
		return null;
	}

	/** Records a table the generated code maps to. */
	public void registerTableName(String tableName)
	{
		// Insertion order is kept and duplicates are ignored.
		tableNames.add(tableName);
	}

	public Set<String> getTableNames()
	{
		// This returns the live set, not a copy.
		return tableNames;
	}

	public String toOrmConstantName(String elementId)
	{
		// For example, "KEY_ORDER_CUSTOMER" gives "ORM_KEY_ORDER_CUSTOMER".
		return "ORM_"+elementId;
	}

	public String toOrmName(String elementId)
	{
		return elementId;
	}

	/** The constant that names an element, such as a collection key; the context may be null. */
	public String toIdentifier(GeneratorContext context,String elementId)
	{
		// With a context, the id is lower-cased first if the context asks for lower case names.
		// Without one, the id is used as given.
		return toOrmConstantName(context==null ? elementId : NameFormatter.resolveName(context,elementId));
	}

	/** The field a member is stored in. */
	public String fieldName(String name)
	{
		// Overriding toPrivateName changes fieldName and toBackingFieldName together.
		return toPrivateName(name);
	}

	public String toPrivateName(String name)
	{
		return name;
	}

	public String toPublicName(String name)
	{
		return name;
	}

	public String getSetOwnerMethodName()
	{
		return getSetOwnerName();
	}

	public String getSetOwnerName()
	{
		return "setOwner";
	}

	public String getSetOwnerCallName()
	{
		return getThisSetOwnerName();
	}

	public String getThisSetOwnerName()
	{
		return "this_setOwner";
	}

	/** The private method that sets the owner of a collection's element, by key. */
	public String ownerKeyMethodName()
	{
		// This delegates through getSetOwnerCallName and getThisSetOwnerName; the base result is
		// "this_setOwner".
		return getSetOwnerCallName();
	}

	public String getCollectionGetterCallName(String collectionName)
	{
		return getThisGetterName(collectionName);
	}

	public String getThisGetterName(String name)
	{
		// The name is not capitalized here: "Items" gives "this_getItems", and "items" gives
		// "this_getitems".
		return "this_get"+name;
	}

	public String getAdapterFieldName()
	{
		return getAdapterName();
	}

	public String getAdapterName()
	{
		return "_ormAdapter";
	}

	/** The runtime class that holds the collection adapter types. */
	public String getAdapterOwnerClass()
	{
		return "ORMAdapter";
	}

	public String getAdapterInterface()
	{
		return "CollectionAdapter";
	}

	public String getAdapterClass()
	{
		return "AbstractCollectionAdapter";
	}

	/** The generated class holding the key constants of the relations, in the root package. */
	public String getConstantsClass()
	{
		// Without a root package the name stays unqualified. With "shop.model" it becomes
		// "shop.model.ORMConstants".
		return rootPackage==null ? "ORMConstants" : rootPackage+".ORMConstants";
	}

	/** The key constant of a class's relation field: "Order", "customer" gives the identifier of "KEY_ORDER_CUSTOMER". */
	public String keyConstant(String className,String fieldName)
	{
		// No context is passed, so lower-case naming never applies. The base result is
		// "ORM_KEY_ORDER_CUSTOMER".
		return toIdentifier(null,("KEY_"+className+"_"+fieldName).toUpperCase());
	}

	/** The expression of a collection field whose size is read. */
	public String sizeAccessor(String collectionName)
	{
		// "Order Item" gives "orderItem", which then goes through the private-name rule.
		return toBackingFieldName(NameFormatter.toVariableName(collectionName));
	}

	/** The persistent manager class of a model. */
	public String classNameOf(String modelName)
	{
		// "order item" gives "OrderItemPersistentManager".
		return NameFormatter.toClassName(modelName)+"PersistentManager";
	}

	public String getRootPackage()
	{
		return rootPackage;
	}

	public void setRootPackage(String rootPackage)
	{
		this.rootPackage=rootPackage;
	}

	/** The C# type of the collection kind (Set, List, Bag, Map, Array); null for other kinds. */
	public CollectionType getCollectionGenerator(String kind)
	{
		// Like the strategies, only non-null collection types are cached.
		CollectionType t=collectionTypes.get(kind);
		if (t==null)
		{
			t=createCollection(kind);
			if (t!=null)
				collectionTypes.put(kind,t);
		}
		return t;
	}

	protected CollectionType createCollection(String kind)
	{
		return null;
	}

	public String toBackingFieldName(String fieldName)
	{
		return toPrivateName(fieldName);
	}

	/** The namespace of the ORM runtime's utility types. */
	public String getUtilNamespace()
	{
		return getNamespace();
	}

	/** The namespace of the ORM runtime. */
	public String getNamespace()
	{
		return "orm";
	}

	/** The runtime type an owner relation class extends, and the suffix of its name. */
	public String getRelationSuffix()
	{
		return "ORMAdapter";
	}

	/** The abstract runtime type an owner relation class derives from. */
	public String getInterfaceName()
	{
		// With the base suffix this is "AbstractORMAdapter". Overriding getRelationSuffix changes
		// both names.
		return "Abstract"+getRelationSuffix();
	}

	/** The class written for a named element, such as the persistent manager of a model. */
	public String getClassName(NameInfo name)
	{
		return classNameOf(name.getName());
	}

	/** The namespace generated project-level classes go to: the root package. */
	public String getOutputNamespace()
	{
		return getRootPackage();
	}
}
