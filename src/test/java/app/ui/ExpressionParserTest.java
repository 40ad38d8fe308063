/*
 * Parses expressions with ExpressionParser, and compares the tree dump or single nodes with
 * expected values. For bad input it checks the ParseException message, the offending token, and
 * the exception thrown for an unknown character.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

/** The expression grammar's tokens and its syntax errors. */
class ExpressionParserTest {

	/**
	 * The dump indents each level by two more spaces. Newlines become ";" so a whole tree fits in
	 * one string.
	 */
	private static String tree(String expression) throws ParseException {
		return new ExpressionParser(new StringReader(expression)).parse().dump("").replace("\n", ";");
	}

	@Test
	void keywordsPostfixFormsAndGroups() throws Exception {
		// "containsAll" still parses as a variable although it begins like a keyword, and the
		// escaped quote stays in the literal's text.
		assertEquals("Program;  Or;    IsEmpty;      Variable containsAll;    NotContains;      Variable s;"
				+ "      StringLiteral \"a\\\"b\";", tree("containsAll is empty || s not contains \"a\\\"b\""));
		// The parenthesised group shows up as a nested Program node, while the unary plus leaves
		// no node of its own above IntLiteral 3.
		assertEquals("Program;  IsNotEmpty;    Modulo;      Multiply;        Program;          Subtract;"
				+ "            FloatLiteral 1.5;            Variable n;        IntLiteral 3;      Variable k;",
				tree("(1.5 - n) * +3 % k is not empty"));
		// The stream constructor takes the encoding name along with the bytes.
		ProgramNode root = new ExpressionParser(new ByteArrayInputStream("x != 2".getBytes(StandardCharsets.UTF_8)), "UTF-8").parse();
		assertTrue(root.getChild(0) instanceof NotEqualsNode);
		assertEquals("2", root.getChild(0).getChild(1).getFirstToken().text);
	}

	@Test
	void syntaxErrorNamesTheExpectedTokens() {
		ParseException e = assertThrows(ParseException.class, () -> tree("a <\n(b"));
		assertEquals("Encountered <EOF> at line 2, column 3. Was expecting one of: \"+\", \"-\", \"*\", \"/\", \"%\", \"==\", "
				+ "\"<=\", \">=\", \"!=\", \"<\", \">\", \"||\", \"&&\", \"contains\", \"is empty\", \"not contains\", "
				+ "\"is not empty\", \".\", \")\"", e.getMessage());
		e = assertThrows(ParseException.class, () -> tree("a + * b"));
		// currentToken is the last token accepted ("+"); its next is the token that could not
		// start an operand.
		assertEquals("*", e.currentToken.next.text);
		// An unknown character fails with IllegalArgumentException rather than ParseException.
		assertThrows(IllegalArgumentException.class, () -> tree("a # b"));
	}
}
