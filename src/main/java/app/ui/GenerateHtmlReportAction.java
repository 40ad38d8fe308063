package app.ui;

import java.awt.event.ActionEvent;

/**
 * The Report submenu's "Generate HTML Report" entry, enabled while a project is open.
 */
public class GenerateHtmlReportAction extends DiagramAction {

    public GenerateHtmlReportAction() {
        // Has mnemonic H; enabling depends on isAvailable below.
        super(Messages.getInstance().getString("Generate HTML Report..."), IconLoader.load("icons/VPUML/toolbar/html.png"), true); //NOI18N
        setMnemonicKey('H');
    }

    /**
     * Checked against ProjectState, so the entry is disabled whenever no project is open.
     */
    protected boolean isAvailable() {
        return ProjectState.getInstance().isOpen();
    }

    protected void perform(ActionEvent e) {
        // The report itself is made by the controller's tool actions.
        ApplicationContext.getInstance().getController().getToolActions().generateHtmlReport();
    }
}
