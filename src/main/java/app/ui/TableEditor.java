package app.ui;

import javax.swing.JComponent;

/**
 * The database table editor of a view diagram: the figure whose columns, containers and
 * indicators its listeners and column filters keep up to date. Only the part that the files in
 * the build use is here; those that call its other members are still out of the build.
 */
class TableEditor extends JComponent {
}
