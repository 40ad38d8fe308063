package app.ui;

import java.awt.event.ActionEvent;

/**
 * The Report submenu's "Generate Word Report" entry, enabled while a project is open.
 */
public class GenerateWordReportAction extends DiagramAction {

    public GenerateWordReportAction() {
        super(Messages.getInstance().getString("Generate Word Report..."), IconLoader.load("icons/VPUML/toolbar/word.png"), true); //NOI18N
        setMnemonicKey('W');
    }

    /**
     * Checked against ProjectState, so the entry is disabled whenever no project is open.
     */
    protected boolean isAvailable() {
        return ProjectState.getInstance().isOpen();
    }

    protected void perform(ActionEvent e) {
        // The report itself is made by the controller's tool actions; mnemonic is W.
        ApplicationContext.getInstance().getController().getToolActions().generateWordReport();
    }
}
