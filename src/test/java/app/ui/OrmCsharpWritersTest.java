/*
 * Registers the C# file writer and its member writers in a throwaway module registry, then builds
 * a class declaration Order in namespace Shop.Model with a constant, a private property field and
 * a public method. Every contributor the registry returns for Order runs into an output sink
 * rooted at the temporary folder. The checks then read the written Order.cs back as text.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Hashtable;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The C# class file writer and its member writers, registered as OrmCodeLanguage registers them.
 */
class OrmCsharpWritersTest
{
	@TempDir
	Path dir;

	@Test
	void writesClassWithPropertiesMethodsAndConstants() throws Exception
	{
		// The anonymous subclass maps each element class to an array of writers; only these four
		// element kinds occur in Order.
		ModuleRegistry registry=new ModuleRegistry()
		{
			@Override
			protected void registerContributors(Hashtable contributors)
			{
				contributors.put(ClassDeclaration.class,new CodeContributor[]{new FileGenerator()});
				contributors.put(FieldElement.class,new CodeContributor[]{new PropertyGenerator()});
				contributors.put(MethodElement.class,new CodeContributor[]{new MethodGenerator()});
				contributors.put(ConstantElement.class,new CodeContributor[]{new PropertyConstantWriter()});
			}
		};
		ClassDeclaration order=new ClassDeclaration("Shop.Model","Order",0);
		order.addMember(new ConstantElement("orderId","OrderId"));
		FieldElement id=new FieldElement("orderId","int");
		id.setModifiers(Modifier.PRIVATE);
		id.setAccessors(true,true);
		order.addMember(id);
		MethodElement add=new MethodElement("Add","void",
			new ParameterElement("int","quantity"),new ParameterElement("object","object"));
		add.setModifiers(Modifier.PUBLIC);
		order.addMember(add);
		GeneratorContext context=new GeneratorContext();
		// With forceVirtual set, the public method Add is written as virtual, as its check below
		// expects.
		context.options().setForceVirtual(true);
		OutputSink sink=new OutputSink(dir.toString());

		for (CodeContributor c : registry.getContributors(order))
			c.generate(context,order,registry,null,sink);

		// The namespace parts become folders, so Shop.Model gives Shop/Model/Order.cs with the
		// platform separator; the sink records this relative path as its first file.
		String path="Shop"+File.separator+"Model"+File.separator+"Order.cs";
		assertEquals(path,sink.getGeneratedFiles().get(0));
		String cs=Files.readString(dir.resolve(path));
		assertTrue(cs.contains("namespace Shop.Model {\n  public class Order {"),cs);
		assertTrue(cs.contains("public const String PROP_ORDER_ID = \"OrderId\";"),cs);
		assertTrue(cs.contains("private int __orderId;"),cs);
		// The private field is written as __orderId behind a public OrderId property whose setter
		// comes before its getter.
		assertTrue(cs.contains("public int OrderId {\n      set {\n        __orderId = value;\n      }\n      get {"),cs);
		// parameters are written type first, a keyword name escaped; forceVirtual adds virtual
		assertTrue(cs.contains("public virtual void Add(int quantity,object @object) {"),cs);
		assertTrue(cs.contains("throw new System.Exception(\"Not implemented\");"),cs);
		// Equal counts of opening and closing braces across the file catch an unclosed block; a
		// missing namespace close, for example, would leave one more '{'.
		assertEquals(cs.chars().filter(ch -> ch=='{').count(),cs.chars().filter(ch -> ch=='}').count());
	}
}
