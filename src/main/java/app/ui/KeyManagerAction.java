/*
 * Action that opens the key manager through the controller's tool actions. When the keyManager
 * flag is off it is unavailable whatever the project state; otherwise it follows whether a project
 * is open.
 */
package app.ui;

import java.awt.event.ActionEvent;

public class KeyManagerAction extends DiagramAction {

    public KeyManagerAction() {
        super(Messages.getInstance().getString("Key Manager..."), IconLoader.load("icons/toolbar/empty.gif")); //NOI18N
        setMnemonicKey('M');
    }

    protected boolean isAvailable() {
        if (!FeatureFlags.keyManager) {
            return false;
        }

        return ProjectState.getInstance().isOpen();
    }

    protected void perform(ActionEvent e) {
        ApplicationContext.getInstance().getController().getToolActions().showKeyManager();
    }
    
}
