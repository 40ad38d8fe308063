/*
 * Parses a small class with JavaSourceParser and takes one field declarator node out of the tree.
 * It applies a FieldModel to that node through FieldDeclarationUpdater and compares the
 * regenerated source text.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Modifier;

import org.junit.jupiter.api.Test;

/**
 * Writing a field of the model back into parsed Java source (JavaSourceParser's tree).
 */
class FieldDeclarationUpdaterTest
{
	private static final String SOURCE="class A {\n  /** old */\n  public int a, b = 2;\n  private String c = \"x\";\n}\n";

	/**
	 * Goes from the root's first child down fixed child kinds to a body member's declarator.
	 * Member 0 is "public int a, b = 2" and member 1 is "private String c", and index selects a
	 * declarator within that declaration.
	 */
	private static LinkedGraphNode declarator(Graph g,int member,int index)
	{
		GraphNode body=((GraphNode)g.getRoot().childAt(0)).findChild(14);
		return (LinkedGraphNode)((GraphNode)body.childAt(member)).findChild(16).findChild(15,index);
	}

	private static FieldDeclarationUpdater updater()
	{
		// The indent given is two spaces, matching SOURCE.
		return new FieldDeclarationUpdater(new FieldUpdateContext(FieldUpdateContext.SIMPLE,new CodeFormatOptions("  "),true));
	}

	@Test
	void rewritesModifiersNameInitializerAndComment()
	{
		Graph g=new JavaSourceParser().parse(SOURCE);
		// The null initializer drops = "x", and the comment text becomes a new doc comment, while
		// the type is written as String, without its package.
		updater().applyUpdates(new FieldModel(declarator(g,1,0),"label",
			"java.lang.String",Modifier.PROTECTED|Modifier.STATIC|Modifier.FINAL,null,"The label."));
		assertEquals("class A {\n  /** old */\n  public int a, b = 2;\n  /**\n   * The label.\n   */\n"
			+"  protected static final String label;\n}\n",g.toSource());
	}

	@Test
	void movesChangedDeclaratorToItsOwnDeclaration()
	{
		Graph g=new JavaSourceParser().parse(SOURCE);
		FieldModel b=new FieldModel(declarator(g,0,1),"b","long",Modifier.PRIVATE,"3",null);
		// b leaves "a, b = 2" for its own declaration right after a's, with its new type, modifier
		// and initializer; a keeps int.
		updater().applyUpdates(b);
		assertEquals("class A {\n  /** old */\n  public int a;\n  private long b = 3;\n  private String c = \"x\";\n}\n",g.toSource());
		// The second update uses the node the first one left in the model; a null initializer then
		// removes "= 3".
		updater().applyUpdates(new FieldModel((LinkedGraphNode)b.getDeclaratorNode(),"b","long",Modifier.PRIVATE,null,null));
		assertEquals("class A {\n  /** old */\n  public int a;\n  private long b;\n  private String c = \"x\";\n}\n",g.toSource());
	}
}
