/*
 * Writes Word reports of small in-memory projects to a temporary .docx and checks the package by
 * reading it back. unzip maps entry names to bytes, xml parses a part with namespaces on, and
 * tables flattens every table row into one text line, so a whole row can be matched with one
 * contains check. The tests check, in turn, that glossary, chart, decision table and HTML
 * documentation content reach the document, that a saved glossary order wins over name order, and
 * that a chart too wide for the page is split.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/** The Word report of Report > Generate Word Report, read back from the .docx package. */
class WordReportTest {

	@TempDir
	Path dir;

	/**
	 * Each entry's bytes are read only to the end of that entry; if a name repeats, the later
	 * entry wins.
	 */
	static Map<String, byte[]> unzip(File file) throws Exception {
		Map<String, byte[]> parts = new HashMap<String, byte[]>();
		try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(file.toPath()))) {
			for (ZipEntry e; (e = zip.getNextEntry()) != null;) {
				parts.put(e.getName(), zip.readAllBytes());
			}
		}
		return parts;
	}

	static org.w3c.dom.Document xml(byte[] bytes) throws Exception {
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		// Needed for the getElementsByTagNameNS lookups with DocumentWriter.W, which match nothing
		// without namespace awareness.
		f.setNamespaceAware(true);
		return f.newDocumentBuilder().parse(new ByteArrayInputStream(bytes));
	}

	/** The texts of the cells of the document's tables, a row a line, cells separated by "|". */
	static String tables(org.w3c.dom.Document doc) {
		StringBuilder sb = new StringBuilder();
		// Rows are found at any depth in document order, so every table in the report comes out,
		// one after another.
		NodeList rows = doc.getElementsByTagNameNS(DocumentWriter.W, "tr");
		for (int i = 0; i < rows.getLength(); i++) {
			NodeList cells = ((Element) rows.item(i)).getElementsByTagNameNS(DocumentWriter.W, "tc");
			for (int j = 0; j < cells.getLength(); j++) {
				// An empty cell still gets its bar, so a term with no alias and no label reads
				// "Invoice|||Bill for an order".
				sb.append(j == 0 ? "" : "|").append(cells.item(j).getTextContent());
			}
			sb.append('\n');
		}
		return sb.toString();
	}

	/**
	 * Alias and label become child elements only when they are given, while the documentation is
	 * always set, even to null.
	 */
	static ModelElement term(ModelContext3 models, String name, String alias, String label, String doc) {
		ModelElement term = models.createNamedElement("Glossary", name);
		if (alias != null) {
			term.createChild("Alias", alias);
		}
		if (label != null) {
			term.createChild("GlossaryLabel", label);
		}
		term.setModelProperty("documentation", doc);
		return term;
	}

	@Test
	void writesGlossaryChartDecisionTableAndDocumentation() throws Exception {
		ModelContext2 project = new ModelContext2();
		project.setName("Shop");
		AppContext.getInstance().getWorkbench().setProjectContext(project);
		ModelContext3 models = project.getDiagramContext();

		// The two-item list and the link are checked further down: the list as numbered paragraphs
		// and the link as an external relationship.
		term(models, "Order", "Purchase", "Sales", "<html><body><p>A <b>customer</b> request</p><ul><li>one</li><li>two</li></ul>"
				+ "<p><a href=\"http://localhost/terms\">terms</a></p></body></html>");
		term(models, "Invoice", null, null, "Bill for an order");

		ModelElement customer = models.createNamedElement("Class", "Customer");
		ModelElement ship = models.createNamedElement("Class", "Ship");
		ChartDiagram chart = (ChartDiagram) EditorTool.create(models.newId(), "ChartDiagram");
		chart.setName("CRUD Chart");
		project.addDiagram(chart);
		new ChartDiagramInitializer().initialize(chart, project);
		chart.setRowElements(new ModelElement[] { customer });
		chart.setColumnElements(new ModelElement[] { ship });
		ChartModel chartModel = (ChartModel) models.getElementById(chart.getModelId());
		CodeElement[] codes = chartModel.getRelationshipTypes().getCodes().toArray();
		// Two relationships run from Customer to Ship with the first and fourth codes, and the
		// cell is expected to show them as "C D".
		for (int i : new int[] { 0, 3 }) {
			ChartRelationship r = (ChartRelationship) models.createElement("ChartRelationship");
			r.setType(codes[i]);
			r.setFrom(customer);
			r.setTo(ship);
		}

		DecisionTableDiagram dt = (DecisionTableDiagram) EditorTool.create(models.newId(), DecisionTableDiagram.TYPE);
		dt.setName("Discounts");
		project.addDiagram(dt);
		DecisionTableElement table = (DecisionTableElement) models.createElement("DTBDecisionTable", true);
		dt.setDecisionTableAddress(table.getAddress());
		// There is one condition row and one action row, then two rules. The expected rows show
		// setValue's column index counting rules from 1, so "Y" lands under rule 2 and "X" under
		// rule 1.
		table.insertRow(DecisionTableElement.CONDITIONS, 0);
		table.insertRow(DecisionTableElement.ACTIONS, 0);
		table.addRule();
		table.addRule();
		table.setValue(DecisionTableElement.CONDITIONS, 0, 2, "Y");
		table.setValue(DecisionTableElement.ACTIONS, 0, 1, "X");
		// The table has a, b, x in its first row, then c spanning two columns and two rows with d
		// beside it, then e. When flattened, the third row is an empty continuation of c followed
		// by e, giving "c|d\n|e\n".
		ship.setModelProperty("documentation", "<html><body><h1>Vessel</h1><ol><li>first</li></ol>"
				+ "<table><tr><td bgcolor=\"#ff0000\">a</td><td>b</td><td>x</td></tr><tr><td colspan=\"2\" rowspan=\"2\">c</td>"
				+ "<td>d</td></tr><tr><td>e</td></tr></table><p><font size=\"5\">Big</font></p></body></html>");

		File file = dir.resolve("report.docx").toFile();
		new WordReport(project).write(file);

		Map<String, byte[]> parts = unzip(file);
		// Parsing alone is the check: a malformed part throws, and a missing one also fails
		// because its bytes are null.
		for (String part : new String[] { "[Content_Types].xml", "_rels/.rels", "word/_rels/document.xml.rels", "word/styles.xml",
				"word/numbering.xml" }) {
			xml(parts.get(part)); // well-formed
		}
		org.w3c.dom.Document doc = xml(parts.get("word/document.xml"));
		String cells = tables(doc);
		// glossary, by name: Invoice before Order
		assertTrue(cells.contains("Name|Aliases|Label|Documentation\nInvoice|||Bill for an order\nOrder|Purchase|Sales|A customer request"),
				cells);
		// chart: the row header, the column header, the two codes of the cell
		assertTrue(cells.contains("|Ship\nCustomer|C D\n"), cells);
		// decision table: banner, rule numbers, condition with its values, action
		assertTrue(cells.contains("|Rules\nConditions|1|2\nC1.|Condition 1||Y\nActions|1|2\nA1.|Action 1|X|\n"), cells);
		// the HTML documentation: its list items are numbered paragraphs, its table a Word table
		String text = doc.getDocumentElement().getTextContent();
		assertTrue(text.indexOf("Vessel") < text.indexOf("first"), text);
		assertTrue(cells.contains("a|b|x\nc|d\n|e\n"), cells);
		// the cell spanning two rows and two columns goes on below as one cell as wide
		NodeList rows = doc.getElementsByTagNameNS(DocumentWriter.W, "tr");
		// The test takes the last row in the document to be that table's third row, so its first
		// cell is the continuation of c.
		Element below = (Element) ((Element) rows.item(rows.getLength() - 1)).getElementsByTagNameNS(DocumentWriter.W, "tc").item(0);
		assertEquals(1, below.getElementsByTagNameNS(DocumentWriter.W, "vMerge").getLength());
		assertEquals("2", ((Element) below.getElementsByTagNameNS(DocumentWriter.W, "gridSpan").item(0)).getAttributeNS(DocumentWriter.W, "val"));
		// HTML font size 5 is 24 points, 48 half-points
		assertTrue(new String(parts.get("word/document.xml"), "UTF-8").contains("<w:sz w:val=\"48\"/>"));
		// There are three list items in all, two in Order's documentation and one in Ship's, so
		// there must be exactly three numbered paragraphs.
		assertEquals(3, doc.getElementsByTagNameNS(DocumentWriter.W, "numPr").getLength());
		String numbering = new String(parts.get("word/numbering.xml"), "UTF-8");
		assertTrue(numbering.contains("<w:numFmt w:val=\"decimal\"/>"), numbering);
		String rels = new String(parts.get("word/_rels/document.xml.rels"), "UTF-8");
		assertTrue(rels.contains("Target=\"http://localhost/terms\" TargetMode=\"External\""), rels);
	}

	/**
	 * The file is named after the project inside the test's temporary folder, and only the main
	 * document part is returned, as text.
	 */
	static String report(ModelContext2 project, Path dir) throws Exception {
		File file = dir.resolve(project.getName() + ".docx").toFile();
		new WordReport(project).write(file);
		return new String(unzip(file).get("word/document.xml"), "UTF-8");
	}

	@Test
	void ordersGlossaryBySavedOrder() throws Exception {
		ModelContext2 project = new ModelContext2();
		project.setName("Saved");
		AppContext.getInstance().getWorkbench().setProjectContext(project);
		ModelContext3 models = project.getDiagramContext();
		ModelElement a = term(models, "Alpha", null, null, null);
		ModelElement b = term(models, "Beta", null, null, null);
		ModelElement c = term(models, "Gamma", null, null, null);
		// The saved order, stored under the project's id, lists Gamma, Alpha, Beta rather than the
		// alphabetical order.
		AppContext.getInstance().getGlossaryPreferences().setSortOrder(PluginProject.of(project).getId(),
				new String[] { c.getId(), a.getId(), b.getId() });
		String document = report(project, dir);
		assertTrue(document.indexOf(">Gamma<") < document.indexOf(">Alpha<") && document.indexOf(">Alpha<") < document.indexOf(">Beta<"),
				document);
	}

	@Test
	void splitsWideChartsIntoTablesThatFitThePage() throws Exception {
		ModelContext2 project = new ModelContext2();
		project.setName("Wide");
		AppContext.getInstance().getWorkbench().setProjectContext(project);
		ModelContext3 models = project.getDiagramContext();
		ModelElement[] columns = new ModelElement[20];
		for (int i = 0; i < columns.length; i++) {
			columns[i] = models.createNamedElement("Class", "K" + i);
		}
		ChartDiagram chart = (ChartDiagram) EditorTool.create(models.newId(), "ChartDiagram");
		chart.setName("Wide Chart");
		project.addDiagram(chart);
		new ChartDiagramInitializer().initialize(chart, project);
		chart.setRowElements(new ModelElement[] { columns[0] });
		chart.setColumnElements(columns);
		// 20 columns of 30 points beside a row header of 113 points: 11 fit on the first page width
		org.w3c.dom.Document doc = xml(report(project, dir).getBytes("UTF-8"));
		NodeList tables = doc.getElementsByTagNameNS(DocumentWriter.W, "tbl");
		assertEquals(2, tables.getLength());
		// The first table holds the row header plus K0 to K10, so 12 grid columns. The second
		// holds the row header plus the remaining 9, K11 to K19, so 10.
		assertEquals(12, ((Element) tables.item(0)).getElementsByTagNameNS(DocumentWriter.W, "gridCol").getLength());
		assertEquals(10, ((Element) tables.item(1)).getElementsByTagNameNS(DocumentWriter.W, "gridCol").getLength());
		// The second table's corner cell is empty, so its text begins with its first column
		// header, K11.
		assertTrue(tables.item(1).getTextContent().startsWith("K11"), tables.item(1).getTextContent());
	}
}
