package app.ui;

import java.awt.event.ActionEvent;

/**
 * The Modeling menu's "Configure Default Tagged Values" entry; no part of this program holds the tool, so it tells the
 * user through the UnavailableTool stand-in.
 */
public class ConfigureDefaultTaggedValuesAction extends DiagramAction {

    public ConfigureDefaultTaggedValuesAction() {
        super(Messages.getInstance().getString("Configure Default Tagged Values..."), IconLoader.load("icons/toolbar/empty.gif")); //NOI18N
    }

    /**
     * Enabled only while a project is open, even though the tool is absent.
     */
    protected boolean isAvailable() {
        return ProjectState.getInstance().isOpen();
    }

    protected void perform(ActionEvent e) {
        // The tool name given here matches the menu label without its ellipsis.
        UnavailableTool.tell(AppContext.getInstance().getWorkbench().getWindow(), "Configure Default Tagged Values");
    }
}
