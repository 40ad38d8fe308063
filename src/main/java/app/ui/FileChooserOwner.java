package app.ui;

/**
 * A dialog that lets the user choose files through a file chooser and its filters.
 */
interface FileChooserOwner {
}
