/*
 * Menu action that, while a project is open, opens the simulation control panel for the front
 * diagram when it is a ProcedureSelectionTool that supports simulation, and otherwise shows a
 * message asking the user to open a business process diagram.
 */
package app.ui;

import java.awt.event.ActionEvent;

import vpsdenb.component.DiagramComponent;

/**
 * The Modeling menu's "Simulation" entry: opens the simulation control panel of the business
 * process diagram open in front.
 */
public class SimulateModelAction extends DiagramAction {

    public SimulateModelAction() {
        super(Messages.getInstance().getString("Simulation..."), IconLoader.load("icons/toolbar/empty.gif")); //NOI18N
    }

    protected boolean isAvailable() {
        return ProjectState.getInstance().isOpen();
    }

    protected void perform(ActionEvent e) {
        DiagramComponent view = DiagramManager.getInstance().getActiveDiagram();
        // All three checks must hold: no active diagram, a diagram of another type, or one
        // reporting no simulation support each leads to the message.
        if (view != null && view.getDiagram() instanceof ProcedureSelectionTool
                && ((ProcedureSelectionTool) view.getDiagram()).isSimulationSupported()) {
            SimulationPanel.open(AppContext.getInstance().getWorkbench().getWindow(), view.getDiagram());
        } else {
            DialogUtil.showMessage(AppContext.getInstance().getWorkbench().getWindow(),
                    Messages.getInstance().translate("Open a business process diagram to simulate it."));
        }
    }
}
