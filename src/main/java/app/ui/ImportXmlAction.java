/*
 * Action that starts an XML import through the controller's importXml. It is available only when a
 * project is open, which is checked first, and the xmlImport feature flag is set.
 */
package app.ui;

import java.awt.event.ActionEvent;

public class ImportXmlAction extends DiagramAction {

    public ImportXmlAction() {
        super(Messages.getInstance().getString("XML..."), IconLoader.load("icons/VPUML/toolbar/ImportXML.png"), true); //NOI18N
        setMnemonicKey('L');
    }

    protected boolean isAvailable() {
        if (!ProjectState.getInstance().isOpen()) {
            return false;
        }
        return (FeatureFlags.xmlImport);
    }

    protected void perform(ActionEvent e) {
        ApplicationContext.getInstance().getController().getToolActions().importXml();
    }
}
