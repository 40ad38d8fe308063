/*
 * Action that asks the controller's tool actions to generate a PDF report; ReportMenu wraps it in
 * a menu item and copies this action's enabled state onto that item.
 */
package app.ui;

import java.awt.event.ActionEvent;

public class GeneratePdfReportAction extends DiagramAction {

    public GeneratePdfReportAction() {
        super(Messages.getInstance().getString("Generate PDF Report..."), IconLoader.load("icons/VPUML/toolbar/pdf.png"), true); //NOI18N
        setMnemonicKey('P');
    }

    protected boolean isAvailable() {
        // The open project is checked before the feature flag, so with no project open the result
        // is false whatever the flag holds.
        if (!ProjectState.getInstance().isOpen()) {
            return false;
        }
        return (FeatureFlags.pdfReport);
    }

    protected void perform(ActionEvent e) {
        ApplicationContext.getInstance().getController().getToolActions().generatePdfReport();
    }
}
