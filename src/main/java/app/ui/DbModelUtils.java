package app.ui;

import javax.swing.Icon;

/**
 * Questions about the database elements of an ER model.
 */
public class DbModelUtils {

	/** Whether the column refers to another table through a relationship. */
	public static boolean isForeignKey(DbColumn column) {
		ColumnReference reference = column.getReference(false);
		// A reference with no ends does not count; getReference(false) adds no reference when
		// there is none.
		return reference != null && reference.getEnds().length > 0;
	}

	/** Whether the element is a column that refers to another table. */
	public static boolean isForeignKey(MetaModelElement element) {
		return element instanceof DbColumn && isForeignKey((DbColumn) element);
	}

	public static Icon getIcon(ModelElement element) {
		return IconTextProvider.getInstance().getElementIcon(element);
	}
}
