package app.ui;

/**
 * The arguments an embedded editor is opened with; its callers read none yet.
 */
public class EditorArgs {
}
