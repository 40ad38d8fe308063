package app.ui;

import java.awt.event.ActionEvent;

/**
 * The Modeling menu's "Configure Round-trip" entry; no part of this program holds the tool, so it tells the
 * user through the UnavailableTool stand-in.
 */
public class ConfigureRoundTripAction extends DiagramAction {

    public ConfigureRoundTripAction() {
        super(Messages.getInstance().getString("Configure Round-trip..."), IconLoader.load("icons/toolbar/empty.gif")); //NOI18N
    }

    /**
     * Enabled only while a project is open, even though the tool is absent.
     */
    protected boolean isAvailable() {
        return ProjectState.getInstance().isOpen();
    }

    protected void perform(ActionEvent e) {
        // The tool name matches the menu label without its ellipsis.
        UnavailableTool.tell(AppContext.getInstance().getWorkbench().getWindow(), "Configure Round-trip");
    }
}
