/*
 * Builds the Import menu: a first entry that imports a project into the workbench's open project,
 * then one action per other source format, in fixed order.
 */
package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * The File menu's Import submenu: an EA project and the other tools' files, into the open project.
 */
public class ciij extends ActionMenu {
    public ciij() {
        super(Messages.getInstance().getString("Import"));
        add(new AbstractAction(Messages.getInstance().getString("EA Project...")) {
            public void actionPerformed(ActionEvent e) {
                Workbench workbench = AppContext.getInstance().getWorkbench();
                // The project and window are read when clicked, so the import goes into whichever
                // project is open at that moment.
                ProjectImporter.importProject(workbench.getProjectContext(), workbench.getWindow(), null);
            }
        });
        add(new ImportRoseAction());
        add(new ImportRationalModelAction());
        add(new ImportRhapsodyAction());
        add(new ImportSystemArchitectAction());
        add(new ImportVisioAction());
        add(new ImportVisualUmlAction());
        add(new ImportXmiAction());
        add(new ImportXmlAction());
        add(new ImportXpdlAction());
        add(new ImportTextBasedSequenceDiagramAction());
        Launcher.refreshOnShow(this);
    }
}
