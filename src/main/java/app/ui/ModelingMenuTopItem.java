package app.ui;

import java.awt.Window;
import java.awt.event.ActionEvent;

/**
 * The first entry of the IDE's Modeling menu: brings the program's own window to the front.
 */
public class ModelingMenuTopItem extends DiagramAction {

    public ModelingMenuTopItem() {
        super(Messages.getInstance().getString("Show {0}", new String[] { EditionPaths.getDisplayProductName() }), IconLoader.load("icons/toolbar/empty.gif"));
    }

    protected boolean isAvailable() {
        // The action is offered only when the workbench window is an AWT Window, which perform's
        // cast relies on.
        return AppContext.getInstance().getWorkbench().getWindow() instanceof Window;
    }

    protected void perform(ActionEvent e) {
        Window window = (Window) AppContext.getInstance().getWorkbench().getWindow();
        // The window is made visible first so that toFront has a shown window to raise.
        window.setVisible(true);
        window.toFront();
    }
}
