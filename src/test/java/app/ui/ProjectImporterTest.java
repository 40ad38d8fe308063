/*
 * Writes a small Access database with Jackcess in EAP table layout and imports it. One test
 * imports and saves it to a project file, checks packages, classes, members, an association, an
 * object property, diagram order and shape bounds, then reloads the saved file. The other gives
 * the attribute an owner with no object row and checks that the import reports it as a note under
 * the model instead of adding the attribute. eap writes the same rows each time except for the
 * attribute's owner id.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Rectangle;
import java.io.File;
import java.nio.file.Path;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.healthmarketscience.jackcess.ColumnBuilder;
import com.healthmarketscience.jackcess.DataType;
import com.healthmarketscience.jackcess.Database;
import com.healthmarketscience.jackcess.DatabaseBuilder;
import com.healthmarketscience.jackcess.Table;
import com.healthmarketscience.jackcess.TableBuilder;

class ProjectImporterTest {
	@TempDir
	Path dir;

	/** Columns are "Name" (a number) or "Name:" (text). */
	private static void table(Database db, String name, String columns, Object[]... rows)
			throws Exception {
		// Each space-separated spec becomes a column: a trailing colon means TEXT and is stripped
		// from the name, anything else is LONG. Row values must follow the column order.
		TableBuilder builder = new TableBuilder(name);
		for (String column : columns.split(" ")) {
			builder.addColumn(new ColumnBuilder(column.replace(":", ""),
					column.endsWith(":") ? DataType.TEXT : DataType.LONG));
		}
		Table table = builder.toTable(db);
		for (Object[] row : rows) {
			table.addRow(row);
		}
	}

	private File eap(int attributeOwner) throws Exception {
		File file = dir.resolve("model.eap").toFile();
		// The database is closed by the try block before the file is returned to the importer.
		try (Database db = DatabaseBuilder.create(Database.FileFormat.V2000, file)) {
			// Package 1 is Model and package 2, Domain, sits under it; object row 12 repeats
			// Domain with the same guid and a PDATA1 of 2.
			table(db, "t_package", "Package_ID Name: Parent_ID ea_guid:",
					new Object[] { 1, "Model", 0, "{p1}" }, new Object[] { 2, "Domain", 1, "{p2}" });
			table(db, "t_object", "Object_ID Object_Type: Name: Package_ID ParentID Note: PDATA1: ea_guid:",
					new Object[] { 10, "Class", "Order", 2, 0, "An order", null, "{o10}" },
					new Object[] { 11, "Class", "Customer", 2, 0, null, null, "{o11}" },
					new Object[] { 12, "Package", "Domain", 1, 0, null, "2", "{p2}" });
			// The attribute's owner comes from the argument: 10 is Order, while an id with no
			// object row leaves the attribute without an element.
			table(db, "t_attribute", "ID Object_ID Name: Type: Scope: Default:",
					new Object[] { 100, attributeOwner, "total", "int", "Private", "0" });
			table(db, "t_operation", "OperationID Object_ID Name: Type: Scope:",
					new Object[] { 200, 11, "pay", "void", "Public" });
			table(db, "t_connector", "Connector_ID Connector_Type: Name: Start_Object_ID End_Object_ID",
					new Object[] { 300, "Association", "places", 11, 10 });
			// Diagrams are stored out of id order; the import is expected to list them as Classes,
			// Second, Overview.
			table(db, "t_diagram", "Diagram_ID Package_ID Diagram_Type: Name: TPos",
					new Object[] { 401, 2, "Logical", "Second", 1 },
					new Object[] { 402, 1, "Package", "Overview", 0 },
					new Object[] { 400, 2, "Logical", "Classes", 0 });
			// Rectangles use top, left, right and bottom, with y negative downward: Order's row
			// gives x 10, y 20, width 100 and height 60.
			table(db, "t_diagramobjects", "Diagram_ID Object_ID RectTop RectLeft RectRight RectBottom",
					new Object[] { 400, 10, -20, 10, 110, -80 },
					new Object[] { 400, 11, -20, 200, 300, -80 });
			table(db, "t_diagramlinks", "DiagramID ConnectorID", new Object[] { 400, 300 });
			table(db, "t_objectproperties", "PropertyID Object_ID Property: Value:",
					new Object[] { 500, 10, "author", "ann" });
		}
		return file;
	}

	/**
	 * Returns the single element of a type, failing with the type name when there are none or
	 * several.
	 */
	private static ModelElement only(ModelContext3 models, String type) {
		ModelElement[] found = models.getElementsByType(type);
		assertEquals(1, found.length, type);
		return found[0];
	}

	@Test
	void importsAndSavesTheProject() throws Exception {
		File out = dir.resolve("out.vpp").toFile();
		ModelContext2 project = ProjectImporter.importAndSave(eap(10), out, null);
		ModelContext3 models = project.getDiagramContext();

		ModelElement model = only(models, "Model");
		ModelElement domain = only(models, "Package");
		assertEquals(model, domain.getParent());
		ModelElement[] classes = models.getElementsByType("Class");
		// classes[0] is Order and classes[1] is Customer, so the attribute belongs to Order and
		// the operation to Customer.
		assertEquals("Order", classes[0].getName());
		assertEquals(domain, classes[0].getParent());
		assertEquals("ann", classes[0].getModelPropertyAsString("author"));
		assertEquals(classes[0], only(models, "Attribute").getParent());
		assertEquals("int", only(models, "Attribute").getModelPropertyAsString("type"));
		assertEquals(classes[1], only(models, "Operation").getParent());
		// Connector 300 runs from object 11, Customer, to object 10, Order, so from and to hold
		// those elements' new ids.
		ModelElement link = only(models, "Association");
		assertEquals(classes[1].getId(), link.getModelPropertyAsString("from"));
		assertEquals(classes[0].getId(), link.getModelPropertyAsString("to"));

		EditorTool[] diagrams = project.getDiagrams();
		assertEquals("Classes Second Overview", diagrams[0] + " " + diagrams[1] + " " + diagrams[2]);
		DiagramShape[] shapes = diagrams[0].getElements();
		// Diagram 400 has two objects and one connector, giving two class shapes plus one for the
		// link.
		assertEquals(3, shapes.length);
		assertEquals(classes[0], shapes[0].getModel());
		assertEquals(new Rectangle(10, 20, 100, 60), shapes[0].getBounds());
		// The link's bounds span the class centres: Order's centre is (60, 50) and Customer's is
		// (250, 50), giving width 190 and height 0.
		assertEquals(new Rectangle(60, 50, 190, 0), shapes[2].getBounds());

		assertTrue(out.isFile());
		// Reloading the saved file shows that parent links and the first diagram's three shapes
		// survive saving.
		ModelContext2 read = ModelContext2.load(out);
		assertEquals(domain.getId(), read.getDiagramContext().getElementById(classes[0].getId())
				.getParent().getId());
		assertEquals(3, read.getDiagrams()[0].getElements().length);
	}

	@Test
	void reportsAnAttributeWithoutItsElementIntoTheModel() throws Exception {
		ModelContext2 project = new ModelContext2();
		// After starting the import, the empty invokeAndWait lets events already queued on the
		// Swing thread run before the model is read.
		ProjectImporter.startImport(null, eap(99), false, project.getDiagramContext(), null, null);
		SwingUtilities.invokeAndWait(() -> { });

		ModelContext3 models = project.getDiagramContext();
		assertEquals(0, models.getElementsByType("Attribute").length);
		ModelElement note = only(models, "NOTE");
		assertEquals(only(models, "Model"), note.getParent());
		assertEquals("Attribute total: element 99 not found", note.getName());
	}
}
