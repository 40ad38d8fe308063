package app.ui;

/**
 * Turns a persistent class into the declaration of its source file: its members (fields,
 * references, collections, methods, constants) and its toString when the run asks for one. The declaration is then handed to the
 * registry's file writer (Java or C#).
 */
public class ClassGenerator extends CodeContributor
{
	@Override
	public void generate(GeneratorContext context,ModelElement3 element,ModuleRegistry registry,SourceOptions options,OutputSink sink)
	{
		// Throws ClassCastException if the registry routes any other element type here.
		PersistentClass cls=(PersistentClass)element;
		TypeDefinition def=new TypeDefinition(cls.getPackageName(),cls.getClassName());
		// A class without a superclass leaves the definition's superclass null.
		if (cls.getSuperclass()!=null)
			def.setSuperclass(cls.getSuperclass().getQualifiedName());
		for (ModelElement3 m : cls.getMembers())
		{
			def.addMember(m);
		}
		// Any non-zero toString mode adds the member; only mode 0 leaves it out.
		if (context.getToStringMode()!=0)
			def.addMember(new ToStringElement(cls));
		// Every contributor the registry lists for the definition writes it, and each receives
		// null options.
		for (CodeContributor contributor : registry.getContributors(def))
			contributor.generate(context,def,registry,null,sink);
	}

	/**
	 * The members a factory class written with a CodeWriter (PHP) gets for the class: loading one
	 * object and listing the objects by a query condition and an ordering.
	 */
	protected void writeMembers(GeneratorContext context,ModelElement3 element,CodeWriter writer,PersistentClass cls,ModuleRegistry registry)
	{
		// The PHP function names use the formatted class name, but the query text uses the raw
		// entity name.
		String type=NameFormatter.toClassName(cls.getName());
		// load returns the first match, or null when the query finds nothing.
		writeQueryFunction(writer,"load"+type+"ByQuery",cls.getName(),"$list ? $list[0] : null");
		writeQueryFunction(writer,"list"+type+"ByQuery",cls.getName(),"$list");
	}

	private static void writeQueryFunction(CodeWriter writer,String functionName,String entityName,String result)
	{
		// When not null, condition and orderBy are appended as raw query text, so callers must
		// pass valid query fragments.
		writer.writeLine("public static function "+functionName+"($condition, $orderBy)",true);
		writer.openBlock();
		writer.write("$m = epManager::instance();",true);
		writer.writeLine("$query = 'from "+entityName+"';",true);
		writer.writeLine("if (!is_null($condition)) $query .= ' where ' . $condition;",true);
		writer.writeLine("if (!is_null($orderBy)) $query .= ' order by ' . $orderBy;",true);
		writer.writeLine("$list = $m->query($query);",true);
		writer.writeLine("return "+result+";",true);
		writer.closeBlock();
	}

	/** The static create function of a factory class: a new object of the class. */
	protected void writeStaticCreate(ModuleRegistry registry,CodeWriter writer,PersistentClass element)
	{
		// The function name uses the formatted name, while the new expression uses the raw name.
		writer.writeLine("public static function create"+NameFormatter.toClassName(element.getName())+"()",true);
		writer.openBlock();
		writer.writeLine("return new "+element.getName()+"();",true);
		writer.closeBlock();
	}
}
