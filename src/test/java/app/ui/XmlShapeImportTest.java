/*
 * Imports a hand-written XML model through ImportContext and checks what it builds. It expects the
 * procedure with its fields, and a diagram whose first shape shows that procedure. The second
 * shape shows a table symbol with no object of its own. The test also checks the problem list.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The XML import makes the procedures and a diagram of the symbols, and reports what it can't read. */
class XmlShapeImportTest {

	@Test
	void importsProceduresAndSymbols(@TempDir Path dir) throws Exception {
		File file = dir.resolve("model.xml").toFile();
		Files.writeString(file.toPath(), "<Model xmlns:a='a' xmlns:c='c' xmlns:o='o'>"
				+ "<o:Procedure Id='o1'><a:ObjectID>P-1</a:ObjectID><a:Name>Total</a:Name><a:Code>TOTAL</a:Code>"
				+ "<a:Procedure.Text>select 1</a:Procedure.Text></o:Procedure>"
				+ "<o:ProcedureSymbol Id='o2'><a:Rect>((10,100), (210,40))</a:Rect><a:FillColor>255</a:FillColor>"
				+ "<c:Object RangeType='1'><o:Procedure Ref='o1'/></c:Object></o:ProcedureSymbol>"
				+ "<o:TableSymbol Id='o3'><a:ObjectID>T-3</a:ObjectID><a:Rect>junk</a:Rect></o:TableSymbol>"
				+ "</Model>");
		ModelContext2 project = new ModelContext2();
		ImportContext context = new ImportContext(project);
		EditorTool diagram = context.importFile(file);

		ProcedureModel procedure = (ProcedureModel) project.getDiagramContext().getElementById("o1");
		assertEquals("Total", procedure.getName());
		assertEquals("TOTAL", procedure.getCode());
		assertEquals("select 1", procedure.getText());
		assertEquals(1, procedure.getRangeType());

		DiagramShape container = diagram.getElements()[0];
		assertSame(procedure, container.getModel());
		// Rect ((10,100), (210,40)) gives x 10, width 210 − 10 = 200 and height 100 − 40 = 60,
		// with the larger y, 100, kept as y; the height flag is then false.
		assertEquals(new java.awt.Rectangle(10, 100, 200, 60), container.getBounds());
		assertFalse(container.isHeightPositive());
		// Fill colour 255 must read as pure red, so the red part sits in the lowest byte.
		assertEquals(Color.RED, container.getFillColor());

		DiagramShape table = diagram.getElements()[1];
		// The symbol names no object, so a model is made for it from its own Id and ObjectID with
		// _model added.
		assertEquals("o3_model", table.getModel().getId());
		assertEquals("T-3_model", table.getModel().getObjectId());
		assertSame(table.getModel(), project.getDiagramContext().getElementById("o3_model"));
		// The unreadable Rect is the only problem reported, and the table shape is still made.
		assertEquals(1, context.getProblems().size());
		assertTrue(context.getProblems().get(0).contains("Unknown Rect: junk"));
	}
}
