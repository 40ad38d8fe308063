package app.ui;

import java.awt.event.ActionEvent;

/**
 * The Report submenu's "Report Writer" entry, enabled while a project is open.
 */
public class ReportWriterAction extends DiagramAction {

    public ReportWriterAction() {
        super(Messages.getInstance().getString("Report Writer..."), IconLoader.load("icons/VPUML/toolbar/ReportWriter.png"), true); //NOI18N
        setMnemonicKey('R');
    }

    protected boolean isAvailable() {
        // The entry is disabled while no project is open.
        return ProjectState.getInstance().isOpen();
    }

    protected void perform(ActionEvent e) {
        ApplicationContext.getInstance().getController().getToolActions().showReportWriter();
    }
}
