/*
 * Supplies the keyed, unordered map strategy for generated collection classes. Add, remove and
 * contains each come as a signature writer that leaves the declaration line open and a body writer
 * for the statements, so the caller wraps the block between the two. writeMethods appends get by
 * key, a key iterator and three toArray forms, all typed to the element type and delegating to the
 * base map class. getClassName feeds the generated doc text.
 */
package app.ui;

public class OrmMapWriter implements CollectionStrategy
{
	public String getInterfaceType(GeneratorContext context,String ownerType)
	{
		return "java.util.Map";
	}

	public String getImplementationType(GeneratorContext context,String ownerType)
	{
		return context.options().getMapClassName();
	}

	public void writeAddSignature(String ownerType,NameFormatter fmt)
	{
		fmt.writeLine("/**",true);
		fmt.beginLine(" * Add the specified persistent object with the specified key to ",true);
		fmt.endLine(getClassName()+".");
		fmt.writeLine(" * @param key The specified key",true);
		fmt.writeLine(" * @param value The specified persistent object",true);
		fmt.writeLine(" */",true);
		// The value parameter takes ownerType, the type the caller passes in.
		fmt.beginLine("public void add(Object key, ",true);
		fmt.append(ownerType);
		fmt.append(" value)");
	}

	public void writeAddBody(String elementType,String getMethod,boolean owner,NameFormatter fmt,ModuleRegistry registry)
	{
		fmt.beginLine("if (value != null)",true);
		fmt.openBlock();
		fmt.beginLine("super.add(key, value, ",true);
		if (owner)
		{
			// getMethod is appended as given, so the caller's string must already form a complete
			// expression, with parentheses if it is a call.
			fmt.append("value.");
			fmt.append(getMethod);
		}
		else
			fmt.append("null");
		fmt.endLine(");");
		fmt.endBlock(false);
	}

	public String getContainsMethodName()
	{
		return "containsKey";
	}

	public boolean isOrdered()
	{
		return false;
	}

	public void writeMethods(String ownerType,boolean needOwner,NameFormatter fmt,ModuleRegistry registry,CollectionProperty me)
	{
		fmt.writeLine("/**",true);
		fmt.beginLine(" * Get the specified persistent object by the key of ",true);
		fmt.endLine(getClassName()+".");
		fmt.writeLine(" * @param key The specified persistent object key",true);
		fmt.writeLine(" * @return The specified persistent object",true);
		fmt.writeLine(" */",true);
		fmt.beginLine("public ",true);
		String elementType=me.getElementType();
		fmt.append(elementType);
		fmt.append(" get(Object key)");
		fmt.openBlock();
		fmt.beginLine("return (",true);
		fmt.append(elementType);
		// The base getImpl result is cast to the element type; with element type Order the line is
		// return (Order) super.getImpl(key);
		fmt.endLine(") super.getImpl(key);");
		fmt.closeBlock();

		fmt.writeLine("/**",true);
		fmt.beginLine(" * Return an iterator over the persistent objects in ",true);
		fmt.endLine(getClassName()+".");
		fmt.writeLine(" * @return The Key Iterator",true);
		fmt.writeLine(" */",true);
		fmt.beginLine("public java.util.Iterator getKeyIterator()",true);
		fmt.openBlock();
		fmt.writeLine("return super.getKeyIterator();",true);
		fmt.closeBlock();

		fmt.writeLine("/**",true);
		fmt.beginLine(" * Return an array containing all of the persistent objects in ",true);
		fmt.endLine(getClassName()+".");
		fmt.writeLine(" * @return The array of persistent objects",true);
		fmt.writeLine(" */",true);
		fmt.beginLine("public ",true);
		fmt.append(elementType);
		fmt.append("[] toArray()");
		fmt.openBlock();
		// The array is sized by size() and cast back; with element type Order the line is return
		// (Order[]) super.toArray(new Order[size()]);
		fmt.beginLine("return (",true);
		fmt.append(elementType);
		fmt.append("[]) super.toArray(new ");
		fmt.append(elementType);
		fmt.endLine("[size()]);");
		fmt.closeBlock();

		fmt.writeLine("/**",true);
		fmt.beginLine(" * Return an sorted array containing all of the persistent objects in ",true);
		fmt.endLine(getClassName());
		fmt.writeLine(" * @param propertyName Name of the property for sorting:<ul>",true);
		((JavaSourceWriter)fmt).appendListItems(me.getSortProperties());
		fmt.writeLine(" * </ul>",true);
		fmt.writeLine(" * @return The persistent objects sorted array",true);
		fmt.writeLine(" */",true);
		fmt.beginLine("public ",true);
		fmt.append(me.getElementType());
		fmt.append("[] toArray(String propertyName)");
		fmt.openBlock();
		// The one-argument form sorts ascending by delegating with true.
		fmt.writeLine("return toArray(propertyName, true);",true);
		fmt.closeBlock();

		fmt.writeLine("/**",true);
		fmt.beginLine(" * Return an sorted array containing all of the persistent objects in ",true);
		fmt.endLine(getClassName());
		fmt.writeLine(" * @param propertyName Name of the property for sorting:<ul>",true);
		((JavaSourceWriter)fmt).appendListItems(me.getSortProperties());
		fmt.writeLine(" * </ul>",true);
		fmt.writeLine(" * @param ascending true for ascending, false for descending",true);
		fmt.writeLine(" * @return The persistent objects sorted array",true);
		fmt.writeLine(" */",true);
		fmt.beginLine("public ",true);
		fmt.append(elementType);
		fmt.append("[] toArray(String propertyName, boolean ascending)");
		fmt.openBlock();
		fmt.beginLine("return (",true);
		fmt.append(elementType);
		fmt.append("[]) super.toArray(new ");
		fmt.append(elementType);
		fmt.endLine("[size()], propertyName, ascending);");
		fmt.closeBlock();
	}

	public boolean isKeyed()
	{
		// Keyed and unordered: entries are addressed by keys, not positions.
		return true;
	}

	public String getClassName()
	{
		return "ORMMap";
	}

	public String getGetterName()
	{
		return "getMap";
	}

	public void writeRemoveSignature(String ownerType,NameFormatter fmt)
	{
		fmt.writeLine("/**",true);
		fmt.writeLine(" * Remove the mapping for the key of persistent object from this map if it is present.",true);
		fmt.writeLine(" * @param key The key of persistent object",true);
		fmt.writeLine(" */",true);
		fmt.beginLine("public void remove(Object key)",true);
	}

	public void writeRemoveBody(String ownerType,String getMethod,boolean owner,NameFormatter fmt,ModuleRegistry registry)
	{
		// Declares a local value of ownerType fetched by key; for a missing key nothing is removed
		// and no base call is made.
		fmt.beginLine(ownerType,true);
		fmt.endLine(" value = get(key);");
		fmt.beginLine("if (value != null)",true);
		fmt.openBlock();

		fmt.beginLine("super.remove(key, ",true);
		// As in writeAddBody, an owned map passes value. followed by getMethod, and an unowned one
		// passes null.
		if (owner)
		{
			fmt.append("value.");
			fmt.append(getMethod);
			fmt.endLine(");");
		}
		else
			fmt.endLine("null);");
		fmt.endBlock(false);
	}

	public void writeContainsSignature(String ownerType,NameFormatter fmt)
	{
		fmt.writeLine("/**",true);
		fmt.writeLine(" *\tReturn boolean of this map contains a mapping for the specified persistent object or not. ",true);
		fmt.writeLine(" * @param key The specified persistent object",true);
		fmt.writeLine(" * @return True if the map contains a mapping for the specified persistent object",true);
		fmt.writeLine(" */",true);
		fmt.beginLine("public boolean contains(Object key)",true);
	}

	public void writeContainsBody(String ownerType,NameFormatter fmt)
	{
		// Delegates straight to the base contains by key; ownerType is not used.
		fmt.writeLine("return super.contains(key);",true);
	}
}
