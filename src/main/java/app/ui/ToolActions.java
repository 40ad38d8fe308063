package app.ui;

/**
 * The commands of the main window's tool menus; each opens the tool that does the work.
 */
public class ToolActions {
}
