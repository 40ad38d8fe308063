/*
 * Supplies the List strategy for generated collection classes: the interface is java.util.List and
 * the implementation class name comes from the options. writeMethods appends typed wrappers for
 * get, remove, add at an index, indexOf and set after the inherited methods. Each wrapper casts to
 * the element type and delegates to the base list class, and owned lists pass the element's
 * adapter field into the base call.
 */
package app.ui;

public class OrmListWriter extends CollectionTypeStrategy
{
	@Override
	public String getInterfaceType(GeneratorContext context,String ownerType)
	{
		return "java.util.List";
	}

	@Override
	public String getImplementationType(GeneratorContext context,String ownerType)
	{
		return context.options().getListClassName();
	}

	@Override
	public void writeMethods(String ownerType,boolean needOwner,NameFormatter fmt,ModuleRegistry registry,CollectionProperty me)
	{
		// The inherited methods are written first, so the list-specific ones follow them in the
		// generated class.
		super.writeMethods(ownerType,needOwner,fmt,registry,me);

		fmt.writeLine("/**",true);
		fmt.writeLine(" * Return the persistent object at the specified position in ORMList.",true);
		fmt.writeLine(" * @param index - The specified position",true);
		fmt.writeLine(" * @return - The persistent object",true);
		fmt.writeLine(" */",true);
		fmt.beginLine("public ",true);
		String elementType=me.getElementType();
		fmt.append(elementType);
		fmt.append(" get(int index)");
		fmt.openBlock();
		fmt.beginLine("return (",true);
		fmt.append(elementType);
		fmt.endLine(") super.getImpl(index);");
		fmt.closeBlock();

		fmt.writeLine("/**",true);
		fmt.writeLine(" * Remove the persistent object at the specified position in ORMList.",true);
		fmt.writeLine(" * @param index The specified position",true);
		fmt.writeLine(" * @return Removed persistent object",true);
		fmt.writeLine(" */",true);
		fmt.beginLine("public ",true);
		fmt.append(elementType);
		fmt.append(" remove(int index)");
		fmt.openBlock();
		// The element is fetched first; a null there returns null without calling removeImpl.
		fmt.beginLine(elementType,true);
		fmt.endLine(" value = get(index);");
		fmt.beginLine("if (value != null)",true);
		fmt.openBlock();
		fmt.beginLine("return (",true);
		fmt.append(elementType);
		fmt.append(") super.removeImpl(index, ");
		// Owned lists pass the element's adapter field, which with OrmGenerator is
		// value._ormAdapter; unowned lists pass null.
		if (me.isOwned())
		{
			fmt.append("value.");
			fmt.append(registry.getAdapterFieldName());
			fmt.endLine(");");
		}
		else
			fmt.endLine("null);");
		fmt.endBlock(false);
		fmt.writeLine("return null;",true);
		fmt.closeBlock();

		fmt.writeLine("/**",true);
		fmt.writeLine(" * Insert the specified persistent object at the specified position in ORMList.",true);
		fmt.writeLine(" * @param index The specified position",true);
		fmt.writeLine(" * @param value The specified persistent object",true);
		fmt.writeLine(" */",true);
		fmt.beginLine("public void add(int index, ",true);
		fmt.append(elementType);
		fmt.append(" value)");
		fmt.openBlock();
		// Null values are skipped, so add(index, null) does nothing.
		fmt.beginLine("if (value != null)",true);
		fmt.openBlock();
		fmt.beginLine("super.add(index, value, ",true);
		if (me.isOwned())
		{
			fmt.append("value.");
			fmt.append(registry.getAdapterFieldName());
			fmt.endLine(");");
		}
		else
			fmt.endLine("null);");
		fmt.endBlock(false);
		fmt.closeBlock();

		fmt.writeLine("/**",true);
		fmt.writeLine(" * Find the specified position of specified persistent object ORMList.",true);
		fmt.writeLine(" * @param value The persistent object",true);
		fmt.writeLine(" */",true);
		// indexOf only narrows the parameter type; the search itself is the base class's.
		fmt.beginLine("public int indexOf(",true);
		fmt.append(elementType);
		fmt.append(" value)");
		fmt.openBlock();
		fmt.writeLine("return super.indexOf(value);",true);
		fmt.closeBlock();

		fmt.writeLine("/**",true);
		fmt.writeLine(" * Replace the persistent object at the specified position in ORMList with the specified persistent object.",true);
		fmt.writeLine(" * @param index The specified position",true);
		fmt.writeLine(" * @param value The persistent object",true);
		fmt.writeLine(" * @return Return replaced object",true);
		fmt.writeLine(" */",true);
		fmt.beginLine("public ",true);
		fmt.append(elementType);
		fmt.append(" set(int index, ");
		fmt.append(elementType);
		fmt.append(" value)");
		fmt.openBlock();
		// set casts the base result to the element type; unlike add, it passes no adapter field
		// and does no null check.
		fmt.beginLine("return (",true);
		fmt.append(elementType);
		fmt.endLine(") super.set(index, value);");
		fmt.closeBlock();
	}

	@Override
	public String getClassName()
	{
		return "ORMList";
	}

	@Override
	public String getGetterName()
	{
		// getList is the getter name that CollectionClassWriter writes into the adapter for lists.
		return "getList";
	}
}
