/*
 * Adds a bookmark to the active diagram through the open project's navigator, offered only while
 * the bookmark flag is on, a project is open and a diagram is active.
 */
package app.ui;

import java.awt.event.ActionEvent;

/**
 * Bookmarks the active diagram; gated by the bookmark feature flag.
 */
public class AddBookmarkAction extends DiagramAction {
    public AddBookmarkAction() {
        super(Messages.getInstance().getString("Add Bookmark"), IconLoader.load("icons/VPUML/toolbar/AddBookmark.png"), true);
        setMnemonicKey('B');
    }

    protected boolean isAvailable() {
        return FeatureFlags.bookmarksEnabled && ProjectState.getInstance().isOpen()
                && DiagramManager.getInstance().hasActiveDiagram();
    }

    protected void perform(ActionEvent ev) {
        try {
            // A failure is only written to the error log, so the user sees nothing.
            ApplicationContext.getInstance().getProject().getNavigator().addBookmark();
        } catch (Exception ex) {
            ErrorLog.log(ex);
        }
    }
}
