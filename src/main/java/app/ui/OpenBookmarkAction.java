/*
 * Opens the bookmark dialog through the project navigator, but only while the bookmarks feature
 * flag is set and a project is open.
 */
package app.ui;

import java.awt.event.ActionEvent;

public class OpenBookmarkAction extends DiagramAction {
    public OpenBookmarkAction() {
        super(Messages.getInstance().getString("Open Bookmark Dialog..."), IconLoader.load("icons/VPUML/toolbar/OpenBookmark.png"), true);
    }

    protected boolean isAvailable() {
        if (!FeatureFlags.bookmarksEnabled || !ProjectState.getInstance().isOpen()) {
            return false;
        }
        return true;
    }

    protected void perform(ActionEvent ev) {
        try {
            // perform reuses isAvailable, so clearing the feature flag also blocks a direct
            // invocation.
            if (isAvailable()) {
                ApplicationContext.getInstance().getProject().getNavigator().openBookmarks();
            }
        } catch (Exception ex) {
            ErrorLog.log(ex);
        }
    }
}
