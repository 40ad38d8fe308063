/*
 * Checks two parts of the use case UI without a window. A note renderer must grow taller as
 * entries and nested lines are added. Chart code menu items toggle one-letter codes in a table
 * cell and report the resulting set of codes to a listener.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import org.junit.jupiter.api.Test;

/** A use case note is laid out entry by entry; code menu items toggle codes in a chart cell. */
class UseCaseNoteAndCodesTest {
	final ModelContext3 model = new ModelContext2().getDiagramContext();

	@Test
	void noteGrowsWithItsEntriesAndLines() {
		Document useCase = (Document) model.createNamedElement("UseCase", "Login");
		UseCaseNoteRenderer renderer = new UseCaseNoteRenderer(useCase);
		// Each layout call uses a different width (300, 301, then 302) with the same height bound
		// of 2000. An empty note lays out to height 0.
		renderer.setSize2(300, 2000);
		assertEquals(0, renderer.getHeight2());

		ModelElement entry = model.createNamedElement("NoteItem", "Open questions");
		entry.setModelProperty("timestamp", "0");
		useCase.addChild(entry);
		renderer.setSize2(301, 2000);
		int oneEntry = renderer.getHeight2();
		assertTrue(oneEntry > 0);

		ModelElement line = model.createNamedElement("ItemNode", "Who may log in?");
		entry.addChild(line);
		// This line sits under another line, so the layout has to go two levels below the entry.
		line.addChild(model.createNamedElement("ItemNode", "Only \"Clerk\""));
		renderer.setSize2(302, 2000);
		assertTrue(renderer.getHeight2() > oneEntry);
	}

	@Test
	void codeItemsToggleCodesInACell() {
		ChartType type = (ChartType) ModelUtil.getChartTypeFolder(model, true).createChild("ChartType", "CRUD");
		CodeElement create = (CodeElement) model.createNamedElement("ChartCode", "Create");
		create.setCode("C");
		CodeElement read = (CodeElement) model.createNamedElement("ChartCode", "Read");
		read.setCode("R");
		type.getCodes().add(create);
		type.getCodes().add(read);
		JTable table = new JTable(new DefaultTableModel(new Object[][] { { null } }, new Object[] { "Cell" }));
		HashSet<Object> told = new HashSet<Object>();
		CodeSelectionListener listener = codes -> {
			told.clear();
			told.addAll(codes);
		};

		// Both items target row 0, column 0 of the one-cell table and share one listener. The
		// listener clears its set each time, so it holds only the latest codes.
		CodeMenuItem readItem = new CodeMenuItem(read, table, listener, 0, 0, type);
		readItem.doClick(0);
		// Read is clicked before Create, yet the cell reads CR, because Create was added to the
		// chart type first.
		new CodeMenuItem(create, table, listener, 0, 0, type).doClick(0);
		assertEquals("CR", table.getValueAt(0, 0).toString(), "codes follow the chart type's order");
		assertEquals(2, told.size());
		// A second click on Read removes its code and leaves C.
		readItem.doClick(0);
		assertEquals("C", table.getValueAt(0, 0).toString());
	}
}
