package app.ui;

import java.awt.Component;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

import javax.swing.JOptionPane;

/**
 * The database dialect behind the view SQL: how names are quoted and which check-option forms and
 * joins a database knows. A project's database (PostgreSQL by default; MySQL, MariaDB, Oracle and
 * SQL Server are known) is set with setDatabase. It also asks the user before views are changed.
 */
public class SqlNameService {
	public static final String POSTGRESQL = "PostgreSQL";
	public static final String MYSQL = "MySQL";
	public static final String MARIADB = "MariaDB";
	public static final String ORACLE = "Oracle";
	public static final String SQL_SERVER = "SQL Server";

	/**
	 * The keys are weak, so a project no longer referenced drops out together with its database.
	 */
	private static final Map<ModelContext2, String> databases = new WeakHashMap<ModelContext2, String>();
	private ViewTable contextTable;

	/** Sets the database a project's views are written for. */
	public static void setDatabase(ModelContext2 project, String database) {
		databases.put(project, database);
	}

	public static String getDatabase(ModelContext2 project) {
		String database = project == null ? null : databases.get(project);
		// A null project, or one with no database set, gets PostgreSQL.
		return database == null ? POSTGRESQL : database;
	}

	private static boolean isMySql(String database) {
		// MariaDB is treated exactly like MySQL throughout.
		return MYSQL.equals(database) || MARIADB.equals(database);
	}

	/** Whether the project's database lacks FULL OUTER JOIN, so that choosing it asks first. */
	public boolean canDelete(ModelContext2 project) {
		// True only for MySQL and MariaDB.
		return isMySql(getDatabase(project));
	}

	private static ModelContext2 projectOf(DbView view) {
		ModelContext3 repository = view.getModelRepository();
		return repository == null ? null : repository.getContext();
	}

	public CreateStatementResult createSpec(DbView view) {
		return createSpec(view, true);
	}

	public CreateStatementResult createSpec(DbView view, boolean upperCase) {
		CreateStatementResult spec = new CreateStatementResult();
		spec.view = view;
		spec.upperCase = upperCase;
		spec.database = getDatabase(projectOf(view));
		String written = view.getCreateStatement();
		// A customized view counts as cached only when its written statement has non-blank text.
		spec.cached = view.isCustomized() && written != null && written.trim().length() > 0;
		return spec;
	}

	public ViewOptions createOptions(CreateStatementResult spec) {
		// Uses the database captured in the spec, not the project's current one.
		return options(spec.database);
	}

	public ViewOptions getOptions(ModelContext2 project) {
		return options(getDatabase(project));
	}

	private static ViewOptions options(String database) {
		if (isMySql(database)) {
			// MySQL and MariaDB get backquotes and SQL Server gets square brackets. Every other
			// name, unknown ones included, gets double quotes.
			return new ViewOptions(database, '`', '`');
		}
		if (SQL_SERVER.equals(database)) {
			return new ViewOptions(database, '[', ']');
		}
		return new ViewOptions(database, '"', '"');
	}

	/** Only WITH CHECK OPTION, no CASCADED or LOCAL. */
	public boolean hasSimpleCheckOption(CreateStatementResult spec) {
		return SQL_SERVER.equals(spec.database);
	}

	public boolean lacksCheckOptionLevels(CreateStatementResult spec) {
		// True only for Oracle.
		return ORACLE.equals(spec.database);
	}

	public String quoteName(String name, CreateStatementResult spec) {
		return options(spec.database).quote(name);
	}

	public String quoteName(String name, ModelContext2 project) {
		return getOptions(project).quote(name);
	}

	public ViewTable getContextTable() {
		return contextTable;
	}

	public void setContextTable(ViewTable table) {
		contextTable = table;
	}

	/**
	 * Tells which views a change of the elements affects and asks whether to go on: 0 for yes.
	 */
	public int askUser(NamedElement[] elements, ArrayList views, String action, String oneMessage, String manyMessage, Component parent) {
		Messages messages = Messages.getInstance();
		// Exactly one element puts its name into oneMessage's {0}. Any other count, zero included,
		// uses manyMessage.
		String message = elements.length == 1
				? MessageFormat.format(messages.translate(oneMessage), elements[0].getName())
				: messages.translate(manyMessage);
		StringBuilder text = new StringBuilder(message);
		for (Object view : views) {
			// Each view goes on its own indented line, and every entry must be a ModelElement.
			text.append("\n  ").append(((ModelElement) view).getName());
		}
		text.append("\n\n").append(messages.translate("Continue?"));
		// JOptionPane.YES_OPTION is 0, so 0 means the user chose to go on.
		return DialogUtil.showOptionDialog(parent, text.toString(), messages.translate(action), JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
	}
}
