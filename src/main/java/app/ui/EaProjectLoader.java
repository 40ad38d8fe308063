/*
 * Opens an Access database read-only with Jackcess and turns each of nine tables into an array of
 * record objects through the generic read helper, then hands all nine arrays to EaProject. The
 * package-level intValue and text helpers convert raw row values for the record constructors.
 */
package app.ui;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import com.healthmarketscience.jackcess.Database;
import com.healthmarketscience.jackcess.DatabaseBuilder;
import com.healthmarketscience.jackcess.Row;
import com.healthmarketscience.jackcess.Table;

/**
 * Reads an EA project file, which is an Access database, with Jackcess. A table the file lacks
 * reads as empty, and a column a row lacks as 0 or null.
 */
public class EaProjectLoader {
	public static EaProject load(final File file) throws IOException {
		final Database db = new DatabaseBuilder(file).setReadOnly(true).open();
		// The finally block closes the database even when a table read or a record constructor
		// throws.
		try {
			return new EaProject(
					read(db, "t_package", EaPackage::new, new EaPackage[0]),
					read(db, "t_diagram", EaDiagram::new, new EaDiagram[0]),
					read(db, "t_attribute", EaAttribute::new, new EaAttribute[0]),
					read(db, "t_operation", EaOperation::new, new EaOperation[0]),
					read(db, "t_connector", EaConnector::new, new EaConnector[0]),
					read(db, "t_diagramobjects", EaElement::new, new EaElement[0]),
					read(db, "t_object", EaObject::new, new EaObject[0]),
					read(db, "t_diagramlinks", EaRelation::new, new EaRelation[0]),
					read(db, "t_objectproperties", EaProperty::new, new EaProperty[0]));
		} finally {
			db.close();
		}
	}

	/**
	 * The empty array fixes the runtime element type for toArray, so a table that getTable returns
	 * null for gives an empty typed array, never null.
	 */
	private static <T> T[] read(final Database db, final String name,
			final Function<Row, T> item, final T[] empty) throws IOException {
		final Table table = db.getTable(name);
		final List<T> items = new ArrayList<T>();
		if (table != null) {
			for (Row row : table) {
				items.add(item.apply(row));
			}
		}
		return items.toArray(empty);
	}

	static int intValue(final Map<String, Object> row, final String column) {
		return intValue(row.get(column));
	}

	/**
	 * Numbers are truncated by intValue, so 3.9 gives 3. Other values are parsed from trimmed
	 * text, so " 42 " gives 42. Null or unparsable text such as "abc" gives 0.
	 */
	static int intValue(final Object value) {
		if (value instanceof Number) {
			return ((Number) value).intValue();
		}
		try {
			return value == null ? 0 : Integer.parseInt(value.toString().trim());
		} catch (final NumberFormatException e) {
			return 0;
		}
	}

	/**
	 * A null value stays null, and any other value becomes its toString text.
	 */
	static String text(final Map<String, Object> row, final String column) {
		final Object value = row.get(column);
		return value == null ? null : value.toString();
	}
}
