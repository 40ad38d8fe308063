package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * The File menu's Import submenu: imports an EA project into the open project.
 */
public class ciij extends ActionMenu {
    public ciij() {
        super(Messages.getInstance().getString("Import"));
        add(new AbstractAction(Messages.getInstance().getString("EA Project...")) {
            public void actionPerformed(ActionEvent e) {
                Workbench workbench = AppContext.getInstance().getWorkbench();
                ProjectImporter.importProject(workbench.getProjectContext(), workbench.getWindow(), null);
            }
        });
    }
}
