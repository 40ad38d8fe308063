/*
 * Writes the Java source of a bag-kind typed collection class through a NameFormatter. Each
 * signature method writes a doc comment and leaves the signature line open, so the caller must
 * open the block, write the matching body and close it. The add body skips null values and passes
 * an owner reference or null to the superclass. The remove body does the same without a null
 * check, and toArray casts the superclass array to the element type.
 */
package app.ui;

/**
 * The strategy of an unordered collection that may hold an object more than once ("Bag"), and
 * the base of the set and list strategies: element-wise add, remove and contains, and the typed
 * iterator and toArray methods.
 */
public class CollectionTypeStrategy implements CollectionStrategy
{
	public String getInterfaceType(GeneratorContext context,String ownerType)
	{
		return "java.util.Collection";
	}

	public String getImplementationType(GeneratorContext context,String ownerType)
	{
		return "java.util.ArrayList";
	}

	/** The implementation class the run maps collections of the field's entity to. */
	public String entityClassName(GeneratorContext context,String fieldName)
	{
		// Delegates to getImplementationType and passes the field name where an owner type is
		// expected, so a subclass that overrides getImplementationType also changes this result.
		return getImplementationType(context,fieldName);
	}

	public String getClassName()
	{
		return "ORMBag";
	}

	public String getGetterName()
	{
		return "getBag";
	}

	public String getContainsMethodName()
	{
		return "contains";
	}

	public boolean isOrdered()
	{
		return false;
	}

	public boolean isKeyed()
	{
		return false;
	}

	public void writeAddSignature(String ownerType,NameFormatter fmt)
	{
		fmt.writeLine("/**",true);
		fmt.writeLine(" * Add the specified persistent object to "+getClassName()+".",true);
		fmt.writeLine(" * @param value the persistent object",true);
		fmt.writeLine(" */",true);
		fmt.beginLine("public void add(",true);
		fmt.append(ownerType);
		// The line ends at the closing parenthesis; the caller opens the block before calling
		// writeAddBody.
		fmt.append(" value)");
	}

	public void writeAddBody(String elementType,String getMethod,boolean owner,NameFormatter fmt,ModuleRegistry registry)
	{
		fmt.beginLine("if (value != null)",true);
		fmt.openBlock();
		fmt.beginLine("super.add(value, ",true);
		// Owned collections pass "value." followed by getMethod as the second argument; all others
		// pass null.
		fmt.append(owner ? "value."+getMethod : "null");
		fmt.endLine(");");
		fmt.endBlock(false);
	}

	public void writeRemoveSignature(String ownerType,NameFormatter fmt)
	{
		fmt.writeLine("/**",true);
		fmt.writeLine(" * Remove the specified persistent object from "+getClassName()+".",true);
		fmt.writeLine(" * @param value the persistent object",true);
		fmt.writeLine(" */",true);
		fmt.beginLine("public void remove(",true);
		fmt.append(ownerType);
		fmt.append(" value)");
	}

	public void writeRemoveBody(String ownerType,String getMethod,boolean owner,NameFormatter fmt,ModuleRegistry registry)
	{
		// Unlike the add body, this call is not wrapped in a null check.
		fmt.beginLine("super.remove(value, ",true);
		fmt.append(owner ? "value."+getMethod : "null");
		fmt.endLine(");");
	}

	public void writeContainsSignature(String ownerType,NameFormatter fmt)
	{
		fmt.writeLine("/**",true);
		fmt.writeLine(" * Return true if "+getClassName()+" contains the specified persistent object.",true);
		fmt.writeLine(" * @param value the persistent object",true);
		fmt.writeLine(" */",true);
		fmt.beginLine("public boolean contains(",true);
		fmt.append(ownerType);
		fmt.append(" value)");
	}

	public void writeContainsBody(String ownerType,NameFormatter fmt)
	{
		fmt.writeLine("return super.contains(value);",true);
	}

	public void writeMethods(String ownerType,boolean needOwner,NameFormatter fmt,ModuleRegistry registry,CollectionProperty me)
	{
		// The element type comes from the collection property, not from the ownerType parameter,
		// so toArray is typed by what the collection holds.
		String elementType=me.getElementType();
		fmt.writeLine("/**",true);
		fmt.writeLine(" * Return an array containing all of the persistent objects in "+getClassName()+".",true);
		fmt.writeLine(" */",true);
		fmt.beginLine("public ",true);
		fmt.append(elementType);
		fmt.append("[] toArray()");
		fmt.openBlock();
		fmt.beginLine("return (",true);
		fmt.append(elementType);
		fmt.append("[]) super.toArray(new ");
		fmt.append(elementType);
		// For element type Item, the generated line reads return (Item[]) super.toArray(new
		// Item[size()]);
		fmt.endLine("[size()]);");
		fmt.closeBlock();
	}
}
