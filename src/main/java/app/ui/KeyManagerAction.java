package app.ui;

import java.awt.event.ActionEvent;

public class KeyManagerAction extends BaseAction {

    public KeyManagerAction() {
        super(Localizer.getInstance().getString("Key Manager..."), IconLoader.load("icons/toolbar/empty.gif")); //NOI18N
        setMnemonicKey('M');
    }

    /**
     * Needs only an open project, not a model, once the key manager flag is set.
     */
    protected boolean isAvailable() {
        if (!FeatureFlags.keyManager) {
            return false;
        }

        return ProjectState.getInstance().isProjectAvailable();
    }

    protected void perform(ActionEvent e) {
        ApplicationContext.getInstance().getController().getToolActions().showKeyManager();
    }
    
}
