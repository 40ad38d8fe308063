/*
 * Opens the organize-bookmarks view through the project navigator, gated on the bookmarks feature
 * flag and an open project.
 */
package app.ui;

import java.awt.event.ActionEvent;

public class OrganizeBookmarksAction extends DiagramAction {
    public OrganizeBookmarksAction() {
        super(Messages.getInstance().getString("Organize Bookmarks..."), IconLoader.load("icons/VPUML/toolbar/ManageBookmark.png"), true);
        setAccelerator('Z');
    }

    protected boolean isAvailable() {
        if (!FeatureFlags.bookmarksEnabled || !ProjectState.getInstance().isOpen()) {
            return false;
        }
        return true;
    }

    protected void perform(ActionEvent ev) {
        try {
            // Rechecks both the flag and the project state through isAvailable before acting, so a
            // direct invocation obeys the same gate.
            if (isAvailable()) {
                ApplicationContext.getInstance().getProject().getNavigator().organizeBookmarks();
            }
        } catch (Exception ex) {
            ErrorLog.log(ex);
        }
    }
}
