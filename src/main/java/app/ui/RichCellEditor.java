package app.ui;

/**
 * A cell editor that edits its value in an embedded widget.
 */
public interface RichCellEditor {
	EmbeddedWidget getWidget();
}
