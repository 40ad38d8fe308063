package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

/**
 * New Diagram: asks for a name, adds a new diagram of that name to the open project and opens it; a
 * class diagram here, the diagram type of each toolbar button in the subclasses.
 */
public class cigx extends DiagramAction {
    private final String diagramType;

    public cigx() {
        // The plain menu entry makes a class diagram labelled "New Diagram...".
        this("ClassDiagram", "New Diagram...");
    }

    protected cigx(String diagramType, String label) {
        // The label is translated here, and every button shares one icon.
        super(Messages.getInstance().getString(label), IconLoader.load("icons/toolbar/NewDiagram.png"));
        this.diagramType = diagramType;
    }

    /**
     * Enabled only while a project is open.
     */
    protected boolean isAvailable() {
        return ProjectState.getInstance().isOpen();
    }

    protected void perform(ActionEvent ev) {
        // The dialog starts with the action's own name as its text.
        String name = JOptionPane.showInputDialog(AppContext.getInstance().getWorkbench().getWindow(),
                Messages.getInstance().getString("Diagram name:"), (String) getValue(NAME),
                JOptionPane.QUESTION_MESSAGE);
        // Cancel gives null and is ignored, as is a blank name; the name is trimmed before use.
        if (name != null && name.trim().length() > 0) {
            DiagramManager.getInstance().createDiagram(diagramType, name.trim(), false, true);
        }
    }
}
