package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.vp.plugin.model.IDBViewColumn;
import com.vp.plugin.model.IDBViewJoin;
import com.vp.plugin.model.IDBViewTable;

/**
 * A database view built on the ER tables of the open project, with undo, saved and reloaded, and
 * its CREATE VIEW run
 * on PostgreSQL and MariaDB (started by .ci/run; the URLs come from DBVIEW_PG_URL and
 * DBVIEW_MARIADB_URL, by default the ports .ci/run uses).
 */
class DbViewSqlWindowTest {
	static ModelContext2 project;

	@BeforeAll
	static void start() throws Exception {
		ProjectImporter.main(new String[0]);
		// the start runs on the event thread: let it install the look and feel and make the window first
		javax.swing.SwingUtilities.invokeAndWait(() -> {
		});
		Workbench workbench = AppContext.getInstance().getWorkbench();
		for (int i = 0; i < 100 && (workbench.getWindow() == null || !workbench.getWindow().isShowing()); i++) {
			Thread.sleep(100);
		}
		// a project of its own, whatever other tests of this run left open
		project = new ModelContext2();
		workbench.setProjectContext(project);
	}

	@AfterAll
	static void closeWindow() throws Exception {
		javax.swing.SwingUtilities.invokeAndWait(() -> ((java.awt.Window) AppContext.getInstance().getWorkbench().getWindow()).dispose());
		AppContext.getInstance().getWorkbench().setProjectContext(new ModelContext2());
	}

	static String setting(String name, String fallback) {
		String value = System.getenv(name);
		return value == null ? fallback : value;
	}

	/** customers(id, name, city) and orders(id, customer_id, amount), with a grouped view over them. */
	static DbView buildView(ModelContext3 model) {
		DbTable customers = (DbTable) model.createElement("DBTable");
		customers.setName("customers");
		DbColumn id = customers.createColumn("id");
		DbColumn name = customers.createColumn("name");
		DbColumn city = customers.createColumn("city");
		DbTable orders = (DbTable) model.createElement("DBTable");
		orders.setName("orders");
		DbColumn customerId = orders.createColumn("customer_id");
		DbColumn amount = orders.createColumn("amount");

		DbView view = (DbView) model.createElement("DBView");
		view.setName("big_customers");
		ViewTable c = ViewTable.createViewTable(model, view, customers);
		ViewTable o = ViewTable.createViewTable(model, view, orders);
		ViewJoin.createViewJoin(model, c, id, o, customerId, 0);
		ViewColumnModel nameColumn = ViewColumnModel.createViewColumn(model, view, c, name);
		nameColumn.setGroupBy(true);
		ViewColumnModel total = ViewColumnModel.createViewColumn(model, view, o, amount);
		total.setFunction("SUM(\u0002)");
		total.setAlias("total");
		ViewColumnModel cityColumn = ViewColumnModel.createViewColumn(model, view, c, city);
		cityColumn.setOutput(false);
		ViewFilterGroup group = ViewFilterGroup.createFilterGroup(model, view);
		ViewFilterCondition.createFilterCondition(model, group, cityColumn, "'Oslo'");
		ViewFilterCondition.createFilterCondition(model, group, total, "> 100");
		ViewSortBy sortBy = ViewSortBy.createViewSortBy(model, view);
		ViewSortByColumn.createViewSortByColumn(model, sortBy, nameColumn).setSortType(1);
		return view;
	}

	@Test
	void viewQueryIsUndoneReloadedAndItsSqlRunsOnPostgreSqlAndMariaDb(@TempDir Path dir) throws Exception {
		ModelContext3 model = project.getDiagramContext();
		DbView view = buildView(model);
		UndoManager undo = UndoManager.getInstance();
		assertEquals(2, view.getTableList(false).size());
		UndoTransaction add = new UndoTransaction();
		add.begin(0);
		ViewTable extra = ViewTable.createViewTable(model, view, view.getTableList(false).toArray()[0].getDbTable());
		add.end();
		assertEquals(3, view.getTableList(false).size());
		undo.undo();
		assertEquals(2, view.getTableList(false).size());
		assertNull(extra.getView());

		ViewSqlGenerator generator = new ViewSqlGenerator();
		String sql = generator.getViewSql(view);
		assertEquals("CREATE VIEW \"big_customers\" AS\nSELECT\n\t\"customers\".\"name\",\n\tSUM(\"orders\".\"amount\") AS \"total\"\n"
				+ "FROM\n\t\"customers\" INNER JOIN\n\t\"orders\" ON \"customers\".\"id\" = \"orders\".\"customer_id\"\n"
				+ "WHERE\n\t(\"customers\".\"city\" = 'Oslo')\nGROUP BY\n\t\"customers\".\"name\"\n"
				+ "HAVING\n\t(SUM(\"orders\".\"amount\") > 100)\nORDER BY\n\t\"customers\".\"name\" DESC", sql);
		assertEquals(List.of("\"name\"", "\"total\""), generator.getColumnNames(view));

		File file = dir.resolve("views.vpp").toFile();
		assertTrue(project.save(file, null));
		ModelContext2 loaded = ModelContext2.load(file);
		DbView reloaded = (DbView) loaded.getDiagramContext().getElementById(view.getId());
		assertSame(reloaded, reloaded.getSortBy().getView());
		assertEquals(sql, generator.getViewSql(reloaded));

		try (Connection pg = DriverManager.getConnection(setting("DBVIEW_PG_URL", "jdbc:postgresql://127.0.0.1:55432/postgres?user=postgres"))) {
			assertEquals(List.of("Ann 250", "Bob 120"), run(pg, sql));
		}
		SqlNameService.setDatabase(project, SqlNameService.MARIADB);
		try {
			String mysql = generator.getViewSql(view);
			assertTrue(mysql.startsWith("CREATE VIEW `big_customers` AS"), mysql);
			try (Connection maria = DriverManager.getConnection(setting("DBVIEW_MARIADB_URL", "jdbc:mariadb://127.0.0.1:53306/viewtest?user=viewtest&password=viewtest"))) {
				assertEquals(List.of("Ann 250", "Bob 120"), run(maria, mysql));
			}
		} finally {
			SqlNameService.setDatabase(project, null);
		}
	}

	@Test
	void pluginApiChangesTheViewQuery() {
		DbView view = buildView(project.getDiagramContext());
		IDBViewTable table = null;
		for (java.util.Iterator<?> it = PluginProject.open().allLevelModelElementIterator("DBViewTable"); it.hasNext();) {
			table = (IDBViewTable) it.next();
		}
		IDBViewJoin join = (IDBViewJoin) table.toToRelationshipArray()[0];
		assertEquals(table, join.getTo());
		join.setType(1);
		table = (IDBViewTable) join.getFrom();
		assertEquals("customers", table.getTable().getName());
		IDBViewColumn name = table.getViewColumnByIndex(0);
		assertEquals("name", name.getColumn().getName());
		name.setAlias("customer");
		String sql = new ViewSqlGenerator().getViewSql(view);
		assertTrue(sql.contains("\"customers\".\"name\" AS \"customer\""), sql);
		assertTrue(sql.contains("\"customers\" LEFT JOIN"), sql);
	}

	/** Makes the tables and rows, creates the view and reads it back. */
	static List<String> run(Connection db, String createView) throws SQLException {
		try (Statement st = db.createStatement()) {
			st.execute("DROP VIEW IF EXISTS big_customers");
			st.execute("DROP TABLE IF EXISTS orders");
			st.execute("DROP TABLE IF EXISTS customers");
			st.execute("CREATE TABLE customers (id INT PRIMARY KEY, name VARCHAR(20), city VARCHAR(20))");
			st.execute("CREATE TABLE orders (id INT PRIMARY KEY, customer_id INT, amount INT)");
			st.execute("INSERT INTO customers VALUES (1, 'Ann', 'Oslo'), (2, 'Bob', 'Oslo'), (3, 'Cid', 'Oslo'), (4, 'Dan', 'Rome')");
			st.execute("INSERT INTO orders VALUES (1, 1, 200), (2, 1, 50), (3, 2, 120), (4, 3, 90), (5, 4, 500)");
			st.execute(createView);
			List<String> rows = new ArrayList<String>();
			try (ResultSet rs = st.executeQuery("SELECT * FROM big_customers ORDER BY total DESC")) {
				while (rs.next()) {
					rows.add(rs.getString(1) + " " + rs.getInt(2));
				}
			}
			st.execute("DROP VIEW big_customers");
			return rows;
		}
	}
}
