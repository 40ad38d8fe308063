/*
 * Checks three rules behind the use case table without a window. The rank view adds placeholder
 * header rows, and the user ID check returns a result code. Primary actors are added and removed
 * through the selection menu and the list panel, and both changes can be undone.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/** The rules under the use case table: header rows, ID checks, and undoable list edits. */
class UseCaseTableRulesTest {
	final ModelContext2 project = new ModelContext2();

	private Document useCase(String name, int rank) {
		Document d = (Document) project.getDiagramContext().createNamedElement("UseCase", name);
		d.setRank(rank);
		return d;
	}

	@Test
	void rankViewAddsHeadersOnlyForEmptyRanks() {
		// The rows come in the order b (rank 1), z (rank 3), A (rank 1). The result puts A before
		// b within rank 1 and inserts a single header, <Medium Ranking>, between the rank 1 and
		// rank 3 rows.
		UseCaseRow[] rows = { new UseCaseRow(useCase("b", 1)), new UseCaseRow(useCase("z", 3)), new UseCaseRow(useCase("A", 1)) };
		List<String> shown = new ArrayList<String>();
		for (UseCaseRow row : ColumnMode.resourceMode.insertPlaceholderRows(rows, project)) {
			shown.add(row.toString());
		}
		assertEquals(List.of("A", "b", "<Medium Ranking>", "z"), shown);
	}

	@Test
	void userIdsMustBeFreeAndWithoutSpaces() {
		Document login = useCase("Login", 0);
		Document pay = useCase("Pay", 0);
		login.changeUserID("UC1");
		assertFalse(UserIdValidator.isValidFormat(null, "UC 2"));
		// check returns 2 when another use case already holds the ID, 0 when the ID belongs to the
		// use case being checked, and 1 for an unused ID.
		assertEquals(2, UserIdValidator.check(null, project, pay, "UC1"));
		assertEquals(0, UserIdValidator.check(null, project, login, "UC1"));
		assertEquals(1, UserIdValidator.check(null, project, pay, "UC2"));
	}

	@Test
	void primaryActorsAreAddedAndRemovedUndoably() {
		AppContext.getInstance().getWorkbench().setProjectContext(project);
		Document login = useCase("Login", 0);
		MetaModelElement clerk = (MetaModelElement) project.getDiagramContext().createNamedElement("Actor", "Clerk");
		ListProperty actors = (ListProperty) login.getModelPropertyByName("primaryActors");
		// createEditor returns null; the test uses the spec only for the list property it wraps.
		CellComponentSpec spec = new CellComponentSpec(actors) {
			public ModelElementListPanel createEditor(ModelContext3 m, javax.swing.JTable t, int r, int c, boolean e, EditorTool s) {
				return null;
			}
		};
		ModelElementListPanel panel = new ModelElementListPanel(spec, new ElementPicker(project.getDiagramContext(), null, "Actor"),
				project.getDiagramContext(), "Primary Actors", null, null, null, null);

		// Clerk is the only candidate. The menu's checkboxes sit in the view of the scroll pane at
		// child index 1, and all of them are checked before applyChanges writes the choice.
		ElementSelectionMenu menu = new ElementSelectionMenu(panel, null, new MetaModelElement[] { clerk },
				new MetaModelElement[0], true, new boolean[] { true });
		for (java.awt.Component c : ((javax.swing.JComponent) ((javax.swing.JScrollPane) menu.getComponent(1)).getViewport().getView()).getComponents()) {
			((javax.swing.JCheckBox) c).setSelected(true);
		}
		menu.applyChanges();
		assertTrue(actors.getList().contains(clerk));
		// Adding the actor also creates one link between Clerk and the use case, and removeItem
		// later removes it.
		assertEquals(1, ActorLinks.findRelated((Actor) clerk, login).length);
		assertEquals(1, panel.getItems().length);

		project.getUndoManager().undo();
		assertFalse(actors.getList().contains(clerk));

		// Redo puts Clerk back so removeItem has something to remove; the last undo restores
		// Clerk.
		project.getUndoManager().redo();
		panel.removeItem(clerk);
		assertFalse(actors.getList().contains(clerk));
		assertEquals(0, ActorLinks.findRelated((Actor) clerk, login).length);
		project.getUndoManager().undo();
		assertTrue(actors.getList().contains(clerk));
	}
}
