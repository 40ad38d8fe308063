/*
 * Drives generation for the whole model: each top-level element goes to the contributors
 * registered for its class, four contributor kinds are gated by target or options, and a shared
 * counter tracks persistent classes. Afterwards, depending on target and options, whole-model
 * generators run for result maps, cache, test data and meta output. The class also supplies the
 * naming hooks, adapter names and collection strategies that writers such as CollectionClassWriter
 * and OrmListWriter read back through the registry, plus lower-casing helpers for package and
 * table names.
 */
package app.ui;

import java.util.Hashtable;

public class OrmGenerator extends ModuleRegistry
{
	@Override
	public void generate(GeneratorContext context,
		ModelRoot model,OutputSink source,IndexCounter counter)
	{
		ModelElement3[] elements=model.getChildren();
		if (elements!=null)
		{
			int len=elements.length;

			// The shared counter goes up once for each PersistentClass, so later steps can read how
			// many classes have been seen.
			int classIndex=counter.getCurrent();

			for (int i=0; i<len; i++)
			{
				ModelElement3 m=elements[i];

				CodeContributor[] f=getContributors(m);

				for (int j=0; j<f.length; j++)
				{
					CodeContributor f1=f[j];
					if (f1!=null)
					{
						// These four contributors are registered for PersistentClass but run only for
						// certain targets or options. All other contributors always run.
						if(!(f1 instanceof JavaToStringGenerator ||
							 f1 instanceof SessionGenerator ||
							 f1 instanceof TableGenerator ||
							 f1 instanceof MappingGenerator))
						{
							// Top-level contributors get null options, so file writers such as
							// EntitySourceWriter create their own source writer.
							f1.generate(context,m,OrmGenerator.this,null,source);
						}
						else
						{
							// these contributors only run for particular targets or options
							if(f1 instanceof JavaToStringGenerator && context.getTarget()==0)
								f1.generate(context,m,OrmGenerator.this,null,source);
							else if(f1 instanceof SessionGenerator &&
									(context.getTarget()==3 || context.getTarget()==5))
								f1.generate(context,m,OrmGenerator.this,null,source);
							else if(f1 instanceof TableGenerator && context.getTarget()==5)
								f1.generate(context,m,OrmGenerator.this,null,source);
							else if(f1 instanceof MappingGenerator && context.isAnnotationsEnabled())
								f1.generate(context,m,OrmGenerator.this,null,source);
						}
					}
				}
				// The counter goes up only after the class's contributors have run, so they still
				// see the count before it; starting at 0, the third persistent class sees 2.
				if (m instanceof PersistentClass)
				{
					classIndex++;
					counter.setCurrent(classIndex);
				}
			}

			if(context.getTarget()==5)
				new ResultMapGenerator().generate(model,source,context,this);

			if(context.options().isTuplizerEnabled())
				new CacheGenerator().generate(model,source,context,this);

			// Targets 0, 1, 2, 3 and 5 each pick their own test data generator; any other target
			// leaves it null and nothing runs.
			if(context.isSchemaEnabled() || context.options().isProxyEnabled())
			{
				CodeContributor testFile=null;
				if(context.getTarget()==1)
				{
					testFile=new TestDataGenerator();
				}
				else if(context.getTarget()==0)
				{
					testFile=new TestDataGenerator1();
				}
				else if(context.getTarget()==2)
				{
					testFile=new TestDataGenerator2();
				}
				else if(context.getTarget()==3)
				{
					testFile=new TestDataGenerator3();
				}
				else if(context.getTarget()==5)
				{
					testFile=new TestDataGenerator4();
				}

				// Test data is written only when the schema option is on, whatever the proxy
				// option says.
				if(testFile!=null && context.isSchemaEnabled())
				{
					// The root is wrapped so the whole model fits the element parameter of
					// generate.
					testFile.generate(context,new ModelRootWrapper(model),OrmGenerator.this,null,source);
				}
			}

			if(context.options().isMetaEnabled())
				new MetaGenerator().generate(context,new ModelRootWrapper(model),OrmGenerator.this,null,source);
		}
	}

	/**
	 * Returns the name prefixed with "ORM_", camel-cased unless it is all upper case.
	 */
	@Override
	public String toOrmConstantName(String elementId)
	{
		StringBuffer sb=new StringBuffer("ORM_");
		// The id is compared with its default-locale upper case: "ORDER_ID" gives ORM_ORDER_ID
		// unchanged, while mixed or lower case goes through toCamelCase. A null id fails here.
		if (elementId.equals(elementId.toUpperCase()))
			sb.append(elementId);
		else
			sb.append(NameFormatter.toCamelCase(elementId));
		return sb.toString();
	}

	/**
	 * Returns the name as is if it is all upper case, otherwise camel-cased.
	 */
	@Override
	public String toOrmName(String elementId)
	{
		// Uses the same all-upper test as toOrmConstantName, so the two names stay consistent
		// apart from the prefix.
		if (elementId.equals(elementId.toUpperCase()))
			return elementId;
		else
			return NameFormatter.toCamelCase(elementId);
	}

	@Override
	protected void registerContributors(Hashtable contributors)
	{
		// Each element class maps to its contributor array; PersistentClass has five contributors,
		// and four of them are filtered in generate.
		contributors.put(ClassDefinitionElement.class,new CodeContributor[]{new ClassDefinitionGenerator()});

		contributors.put(OrmReference.class,new CodeContributor[]{new BaseGenerator()});
		// Array order is run order, so ClassGenerator runs before the gated contributors for each
		// persistent class.
		contributors.put(PersistentClass.class,new CodeContributor[]{
			new ClassGenerator(),new JavaToStringGenerator(),
			new SessionGenerator(),new TableGenerator(),new MappingGenerator()});
		contributors.put(ToStringElement.class,new CodeContributor[]{new JavaToStringGenerator()});
		contributors.put(CollectionElement.class,new CodeContributor[]{
			new CollectionGenerator()});
		contributors.put(KeyElement.class,new CodeContributor[]{
			new BagGenerator()});
		contributors.put(ParameterElement.class,new CodeContributor[]{
			new FieldElementGenerator()});
		contributors.put(MethodCallElement.class,new CodeContributor[]{
			new ArrayGenerator()});
		contributors.put(IntConstantElement.class,new CodeContributor[]{
			new IntConstantWriter()});
		contributors.put(CollectionClassElement.class,new CodeContributor[]{
			new CollectionClassWriter()});
		contributors.put(ReferenceSectionElement.class,new CodeContributor[]{
			new ReferenceWriter()});
		contributors.put(CompositeRelation.class,new CodeContributor[]{
			new OwnerKeyMethodGenerator()});
		contributors.put(CollectionProperty.class,new CodeContributor[]{
			new CollectionPropertyGenerator()});
 		contributors.put(ListElement.class,new CodeContributor[]{
			new ListGenerator()});
 		contributors.put(EntityElement.class,new CodeContributor[]{
			new EntitySourceWriter()});
 		contributors.put(FieldElement.class,new CodeContributor[]{
			new FieldDeclarationGenerator()});
 		contributors.put(MethodElement.class,new CodeContributor[]{
			new MethodDeclarationGenerator()});
 		contributors.put(CallbackElement.class,new CodeContributor[]{
			new SetGenerator()});
 		contributors.put(ConstantElement.class,new CodeContributor[]{
			new ConstantGenerator()});
 		contributors.put(QueryElement.class,new CodeContributor[]{
			new QueryGenerator()});
 		contributors.put(SessionFactoryElement.class,new CodeContributor[]{
			new SessionFactoryGenerator()});
 		contributors.put(ArrayElement.class,new CodeContributor[]{
			new ParameterGenerator()});
 		contributors.put(IdentifierGeneratorElement.class,new CodeContributor[]{
			new IdentifierGeneratorWriter()});
 		contributors.put(PackageElement.class,new CodeContributor[]{
			new PackageGenerator()});
 		contributors.put(ResourceElement.class,new CodeContributor[]{
			new ResourceContributor()});
 		contributors.put(SequenceElement.class,new CodeContributor[]{
			new SequenceGenerator()});
 		contributors.put(ProcedureElement.class,new CodeContributor[]{
			new ElementGenerator()});
 		contributors.put(MapElement.class,new CodeContributor[]{
			new LoaderGenerator()});
 		contributors.put(SessionElement.class,new CodeContributor[]{
			new ConfigGenerator()});
 		contributors.put(TypeDefinition.class,new CodeContributor[]{
			new JavaFileGenerator()});
 		contributors.put(ClassIdElement.class,new CodeContributor[]{
			new ClassIdGenerator()});
 		contributors.put(CallbackElement2.class,new CodeContributor[]{
			new CallbackGenerator()});
 		contributors.put(ManagerElement.class,new CodeContributor[]{
			new JavaPersistentManagerWriter()});
	}

	@Override
	public String getSetOwnerMethodName() 
	{
		// CollectionClassWriter uses this as the setOwner method name in the adapter, and that
		// method forwards to the this_setOwner call name below.
		return "setOwner";
	}

	@Override
	public String getSetOwnerCallName()
	{
		return "this_setOwner";
	}

	@Override
	public String getCollectionGetterCallName(String propertyName)
	{
		// Example: "List" gives this_getList, the method that the adapter's getList forwards to.
		return "this_get"+propertyName;
	}

	@Override
	public String getAdapterFieldName()
	{
		// OrmListWriter also reads this name, and its owned-list methods pass value._ormAdapter to
		// the base class.
		return "_ormAdapter";
	}

	@Override
	protected CollectionStrategy createCollectionStrategy(String key)
	{
		// Keys are case-sensitive, and an unrecognised key returns null. Bag uses the base
		// CollectionTypeStrategy that OrmListWriter extends.
		CollectionStrategy cs=null;
		if ("Set".equals(key))
		{
			cs=new OrmSetTypeStrategy();
		}
		else if ("List".equals(key))
		{
			cs=new OrmListWriter();
		}
		else if ("Bag".equals(key))
		{
			cs=new CollectionTypeStrategy();
		}
		else if ("Map".equals(key))
		{
			cs=new OrmMapWriter();
		}
		else if ("Array".equals(key))
		{
			cs=new ArrayTypeStrategy();
		}
		return cs;
	}

	/**
	 * lowercase the part before the last dot if the option is enabled
	 */
	public static String lowerCasePackagePart(String locator)
	{
		// Only a locator with a dot after its first character changes: "Com.Shop.Order" becomes
		// "com.shop.Order", and the part after the last dot is kept as is.
		if (locator!=null && context.isLowerCaseNames()
			&& locator.indexOf('.')>0)
		{
			int index=locator.lastIndexOf('.');
			String pkg=locator.substring(0,index);
			return pkg.toLowerCase()+locator.substring(index);
		}
		else
			return locator;
	}

	/**
	 * lowercase the string if specified option is enabled
	 */
	public static String lowerCaseIfEnabled(GeneratorContext context, String str)
	{
		// Lower-cases the whole string, class name included; the entity and identifier generator
		// writers pass package names only.
		if(context.isLowerCaseNames())
		{
			return str.toLowerCase();
		}
		else
			return str;
	}

	@Override
	public void registerTableName(String tableName)
	{
		// Null names are ignored. When the option is on, lower-casing here keeps registered table
		// names in step with lower-cased output.
		if(tableName!=null)
		{
			if(context.isLowerCaseNames())
			{
				super.registerTableName(tableName.toLowerCase());
			}
			else
				super.registerTableName(tableName);
		}
	}
}
