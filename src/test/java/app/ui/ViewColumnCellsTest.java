package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** The View Editor's column cells write their view column as one undo step each, under its naming rules. */
class ViewColumnCellsTest {

	@Test
	void functionAndAliasCellsEditTheViewColumn() {
		ModelContext2 project = new ModelContext2();
		AppContext.getInstance().getWorkbench().setProjectContext(project);
		ViewSqlGenerator.setDelegate(new SqlNameService());
		ModelContext3 context = project.getDiagramContext();
		DbTable table = (DbTable) context.createElement("DBTable");
		table.setName("Orders");
		DbColumn id = (DbColumn) context.createElement("DBColumn");
		id.setName("id");
		table.addChild(id);
		DbView view = (DbView) context.createElement("DBView");
		ViewTable viewTable = ViewTable.createViewTable(context, view, table);
		ViewColumnModel first = ViewColumnModel.createViewColumn(context, view, viewTable, id);
		ViewColumnModel second = ViewColumnModel.createViewColumn(context, view, viewTable, id);
		String quoted = ViewSqlGenerator.getViewOptions(project).quote("id");

		FunctionProperty function = new FunctionProperty(view, first);
		function.setValue("count()");
		assertEquals("COUNT(\u0002)", first.getFunction());
		assertEquals("COUNT(" + quoted + ")", function.getValue());
		assertEquals("id2", first.getAlias(), "the other column's name is taken, so the alias gets a number");

		AliasProperty alias = new AliasProperty(view, second);
		alias.setValue("id2");
		assertNull(second.getAlias(), "an alias another column has is refused");
		alias.setValue("key");
		assertEquals("key", second.getAlias());

		project.getUndoManager().undo();
		assertNull(second.getAlias());
		project.getUndoManager().undo();
		assertNull(first.getFunction());
		assertNull(first.getAlias());
	}
}
