/*
 * Checks how the "viewColumns" and "viewTables" property handlers apply a pasted view's XML
 * source. The owned-column handler attaches the element returned by the supplied factory lambda at
 * once. The table-reference handler leaves its work as actions in the apply context's state, which
 * run after the id map is filled.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;

import org.junit.jupiter.api.Test;

/** A pasted view gets its owned columns now and its table references once every pasted element exists. */
class DbViewPasteTest {

	@Test
	void pastedViewRelinksItsTablesAndColumns() {
		ModelContext3 target = new ModelContext2().getDiagramContext();
		ApplyContext context = new ApplyContext(target, new File("."));
		PropertyHandlerRegistry registry = new PropertyHandlerRegistry();
		DbView view = (DbView) target.createElement("DBView");
		ViewTable table = (ViewTable) target.createElement("DBViewTable");
		ViewColumnModel column = (ViewColumnModel) target.createElement("DBViewColumn");

		SourceRef source = new XmlElement().getDocumentRoot().addChild("DBView");
		SourceRef tables = source.addChild("viewTables");
		tables.addChild("DBViewTable").setAttribute("Idref", "old-table");
		tables.addChild("DBViewTable").setAttribute("Idref", "missing");
		source.addChild("viewColumns").addChild("DBViewColumn");

		assertTrue(registry.findHandlers("DBView", "viewColumns").getHandlers()[0].applyModel("viewColumns",
				new CompositeMultipleOption(view, "viewColumns"), source, context, (s, parent, c, option) -> column));
		assertSame(column, view.getColumnList(false).toArray()[0], "owned columns are attached at once");
		registry.findHandlers("DBView", "viewTables").getHandlers()[0].applyModel("viewTables",
				new NonCompositeMultipleOption(view, "viewTables"), source, context, null);
		// The list is still null because the references were only queued, not resolved.
		assertNull(view.getTableList(false), "references wait for the whole paste");

		// "missing" never enters the id map, so when the queued actions run only "old-table"
		// resolves to a table.
		context.state.getIdMap().put("old-table", table);
		context.state.applyActions(context);
		assertEquals(1, view.getTableList(false).size(), "an id not pasted is skipped");
		assertSame(table, view.getTableList(false).toArray()[0]);
	}
}
