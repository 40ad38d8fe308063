/*
 * Tests JavaAccessorSync, which rewrites Java source so that its fields and accessors match a
 * class element's attributes. It also covers how the parser pairs accessors with fields or makes
 * virtual properties, the name and modifier helpers, and the text a MessageCollector report
 * builds. Each test makes its elements in the context taken from a new ModelContext2, and
 * resetSettings restores the global flags the tests switch.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Accessors kept in step with a class's attributes, paired with fields, and the name and modifier rules. */
class JavaAccessorsTest {

	/**
	 * JUnit makes a new test instance per test method, so each test gets its own context, and
	 * every element the helpers create lives in it.
	 */
	private final ModelContext3 models = new ModelContext2().getDiagramContext();

	/**
	 * Settings and options are global, so they are put back after every test, even a failing one;
	 * otherwise a later test would see the is prefix off or qualified names on. The setter body
	 * template is not reset here.
	 */
	@AfterEach
	void resetSettings() {
		Settings.instance().setUseIsPrefixForBoolean(true);
		Settings.instance().setUseQualifiedNames(false);
		AppContext.getInstance().getOptions().setEnabled(false);
	}

	/**
	 * The attribute is added as a child of cls in call order, which the tests rely on when they
	 * index getChildren.
	 */
	private ModelElement attribute(ModelElement cls, String name, String type) {
		ModelElement attribute = models.createElement("Attribute", false);
		attribute.setName(name);
		attribute.setModelProperty("type", type);
		cls.addChild(attribute);
		return attribute;
	}

	private ModelElement newClass(String name) {
		ModelElement cls = models.createElement("Class");
		cls.setName(name);
		return cls;
	}

	@Test
	void accessorsFollowAddedRenamedRetypedAndRemovedAttributes() {
		ModelElement cls = newClass("Order");
		ModelElement number = attribute(cls, "number", "int");
		// A codeName of id ties this attribute to the field and accessors already named id, so the
		// update renames them to number and retypes long to int instead of adding new ones.
		number.setModelProperty("codeName", "id");
		// done has no counterpart in the source, so its field, isDone getter and setter are all
		// added; the is prefix holds because resetSettings sets it to true.
		attribute(cls, "done", "boolean");
		String source = "package shop;\n\n/** An order. */\npublic class Order {\n    private long id; // key\n    private String when;\n\n"
				+ "    public long getId() {\n        return id;\n    }\n\n    public void setId(long id) {\n        this.id = id;\n    }\n\n"
				+ "    public String getWhen() {\n        return when;\n    }\n}\n";
		// when has no attribute, so its field and getWhen are dropped, while the trailing comment
		// on the field and the setter's parameter name id are kept.
		String updated = JavaAccessorSync.update(cls, source);
		assertEquals("package shop;\n\n/** An order. */\npublic class Order {\n    private int number; // key\n    private boolean done;\n\n"
				+ "    public int getNumber() {\n        return number;\n    }\n\n    public void setNumber(int id) {\n        this.number = id;\n    }\n\n"
				+ "    public boolean isDone() {\n        return done;\n    }\n\n    public void setDone(boolean done) {\n        this.done = done;\n    }\n}\n",
				updated);
		// A second update on its own output must change nothing for this input.
		assertEquals(updated, JavaAccessorSync.update(cls, updated));
	}

	@Test
	void changedVisibilityAndInitialValueRewriteTheFieldDeclaration() {
		ModelElement cls = newClass("P");
		// With getter and setter off for both attributes, the expected output holds only field
		// declarations.
		for (ModelElement field : new ModelElement[] {attribute(cls, "a", "int"), attribute(cls, "b", "int")}) {
			field.setModelProperty("getter", "false");
			field.setModelProperty("setter", "false");
		}
		// The source declares a and b in one statement; only b changes, so the expected output
		// splits it into two declarations, b made private with initial value 2 in place of 1.
		cls.getChildren()[1].setModelProperty("visibility", "private");
		cls.getChildren()[1].setModelProperty("initialValue", "2");
		assertEquals("class P {\n    int a;\n    private int b = 2;\n}\n", JavaAccessorSync.update(cls, "class P {\n    int a, b = 1;\n}\n"));
	}

	@Test
	void interfaceGetsSignaturesAndTemplatesAndOptionsApply() {
		ModelElement named = newClass("Named");
		attribute(named, "flag", "boolean").setModelProperty("setter", "false");
		// With the is prefix off the boolean getter is named getFlag, and in an interface only a
		// bodiless signature is written, with no field.
		Settings.instance().setUseIsPrefixForBoolean(false);
		assertEquals("interface Named {\n    boolean getFlag();\n}", JavaAccessorSync.update(named, "interface Named {\n}"));

		ModelElement a = newClass("A");
		attribute(a, "when", "Date").setModelProperty("getter", "false");
		// With qualified names on, the new field and setter use java.util.Date although Date is
		// imported, the template supplies the setter body, and the tab indentation of the source
		// is kept.
		Settings.instance().setUseQualifiedNames(true);
		Settings.instance().setSetterBodyTemplate("{attribute} = {parameter};");
		try {
			assertEquals("import java.util.Date;\nclass A {\n\tint x;\n\tprivate java.util.Date when;\n\n"
					+ "\tpublic void setWhen(java.util.Date when) {\n\t\tthis.when = when;\n\t}\n}",
					JavaAccessorSync.update(a, "import java.util.Date;\nclass A {\n\tint x;\n}"));
		} finally {
			// Restored in finally because resetSettings does not reset the template; the restored
			// text yields the this.x = y bodies the other tests expect.
			Settings.instance().setSetterBodyTemplate("this.{attribute} = {parameter};");
		}

		// A renamed attribute whose type keeps its simple name but not its package.
		ModelElement b = newClass("B");
		// Qualified names are still on here, and the imported java.util.Date does not match
		// java.sql.Date, so every use becomes qualified and the field and accessors are renamed
		// from when to date while the setter's parameter keeps its name.
		attribute(b, "date", "java.sql.Date").setModelProperty("codeName", "when");
		assertEquals("import java.util.Date;\nclass B {\n\tprivate java.sql.Date date;\n\n\tpublic java.sql.Date getDate() {\n\t\treturn date;\n\t}\n\n"
				+ "\tpublic void setDate(java.sql.Date when) {\n\t\tthis.date = when;\n\t}\n}",
				JavaAccessorSync.update(b, "import java.util.Date;\nclass B {\n\tprivate Date when;\n\n\tpublic Date getWhen() {\n\t\treturn when;\n\t}\n\n"
						+ "\tpublic void setWhen(Date when) {\n\t\tthis.when = when;\n\t}\n}"));
	}

	@Test
	void accessorsPairWithFieldsOrBecomeVirtualProperties() {
		// The source has a field with both accessors, the setter naming its type qualified, a
		// static getter, and an interface with a getter and two overloaded setters.
		BlockNode file = (BlockNode) new JavaSourceParser().parse("import java.util.Date;\n"
				+ "class A { private Date when; public Date getWhen() { return when; } public void setWhen(java.util.Date w) { when = w; }"
				+ " public static int getCount() { return 0; } }\n"
				+ "interface B { String getName(); void setName(String n); void setName(int n); }").getRoot();
		AppContext.getInstance().getOptions().setEnabled(true);
		file.accept(new VirtualPropertyVisitor(new TypeEnv(null)), null);
		ClassDecl a = (ClassDecl) ((GraphNode) file.childAt(1)).findChild(14, 0);
		// In A the field's link runs from getWhen to setWhen although the setter writes the type
		// qualified; since the pair has a field, A gets no virtual property, and the static
		// getCount adds none.
		LinkedGraphNode when = (LinkedGraphNode) ((GraphNode) a.childAt(0)).findChild(16, 0).childAt(1);
		assertEquals("getWhen", new TypeResolver().getName((PropertyNode) when.getStart()));
		assertEquals("setWhen", new TypeResolver().getName((PropertyNode) when.getEnd()));
		assertEquals(0, a.getPropertyArray().length);

		ClassDecl b = (ClassDecl) ((GraphNode) file.childAt(2)).findChild(14, 0);
		// B has no fields, so its accessors make exactly one virtual property, of type String,
		// ending at a setter named setName even with two overloads present.
		VirtualProperty[] virtual = b.getPropertyArray();
		assertEquals(1, virtual.length);
		assertEquals("String", virtual[0].getType().getName());
		assertEquals("setName", new TypeResolver().getName((PropertyNode) virtual[0].getEnd()));

		TypeScope scope = new TypeScope(new ClassNode((InterfaceDecl) file.childAt(1), new JavaImports(file)),
				new ScopeContext(new JavaImports(file)));
		// A field named when is refused when its type matches getWhen's Date, whether written
		// qualified or not, but allowed when its type differs; a setWhen method for when of type
		// Date is refused too.
		assertFalse(scope.allowsField("when", "java.util.Date", "getWhen", null));
		assertTrue(scope.allowsField("when", "String", "getWhen", null));
		assertFalse(scope.allowsMethod("when", "Date", "setWhen", null));
	}

	@Test
	void namesAndModifiers() {
		// These assertions fix the current rules: angle brackets pass as an identifier, while a
		// dollar sign or a leading digit fails.
		assertTrue(NameValidity.isValidIdentifier("List<String>"));
		assertFalse(NameValidity.isValidIdentifier("a$b"));
		assertFalse(NameValidity.isValidIdentifier("1a"));
		assertTrue(NameValidity.isValidQualifiedName("java.util.Date"));
		// The expected strings give the C# words these flag sets map to for a type and for a
		// member.
		assertEquals("public const", ModifierFlags.toCSharpTypeModifiers(ModifierFlags.PUBLIC | ModifierFlags.FINAL | ModifierFlags.STATIC, 0));
		assertEquals("private static sealed params",
				ModifierFlags.toCSharpMemberModifiers(ModifierFlags.PRIVATE | ModifierFlags.STATIC | ModifierFlags.FINAL | ModifierFlags.NATIVE, 0));
		MethodInfo method = new MethodInfo("run", "void");
		method.addParameter(new ParameterInfo("n", "int"));
		method.addParameter(new ParameterInfo("s", "String"));
		// The signature lists parameter types only, in order, separated by a comma and a space.
		assertEquals("run(int, String)", method.getSignature());

		MetaModelElement detail = new ModelElement(new ViewElementSource(models, "D1", "JavaDetail"));
		detail.setModelProperty("javaFinal", Boolean.TRUE);
		ModelElement attribute = models.createElement("Attribute", false);
		attribute.setModelProperty("javaDetail", detail);
		JavaMemberModel member = new JavaMemberModel();
		member.setModel(attribute.getModelPropertyByName("type"));
		member.setMemberName("max count");
		ModelElement type = models.createElement("Class", false);
		type.setName("Integer");
		// final comes from the javaFinal flag on the attribute's JavaDetail, and the space in the
		// member name becomes an underscore.
		assertEquals("final Integer max_count", member.javaDeclaration(new JavaDeclarationContext(new JavaTypeElement(type))));
	}

	@Test
	void messagesBecomeReportItems() {
		MessageCollector messages = new MessageCollector(models);
		ModelElement cls = newClass("Order");
		messages.addInfo("started");
		messages.addError(new ModelElementRef(cls), null, " has no key");
		messages.addWarning((ModelObject) cls, null, " is empty");
		messages.addError(new ModelElementRef(cls), null, new IllegalStateException("bad"));
		messages.addError(new ModelNodeRef(null, "N1", 0), null, "dropped");
		messages.addError(new ModelNodeRef(null, "N2", 0), null, new IllegalStateException("kept"));
		// Element messages start with the element's name, exceptions follow a colon, and for a
		// ModelNodeRef with a null first argument the plain message is left out while the
		// exception one is kept with an Error prefix.
		assertEquals("started\nOrder has no key\nOrder is empty\nOrder: java.lang.IllegalStateException: bad\n"
				+ "Error: java.lang.IllegalStateException: kept\n", messages.build().toString());
	}
}
