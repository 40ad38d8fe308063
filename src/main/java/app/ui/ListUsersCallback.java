/*
 * Stores the users returned by the asynchronous list request on the share dialog, where the
 * recipient panel reads them for suggestions.
 */
package app.ui;

import com.vp.postmania.model.TWKPostmaniaListUsersResultData;

import java.util.Arrays;

class ListUsersCallback implements ResultCallback {
    final ShareDiagramDialog dialog;

    public void onResult(Object result) {
        onUsersLoaded((TWKPostmaniaListUsersResultData) result);
    }
    
    public void onError(Throwable error) {
        // errors are ignored
    }
    
    public void onUsersLoaded(TWKPostmaniaListUsersResultData response) {
        // On an error message the users stay as they were, null if never loaded.
        if (response.getErrorMessage() == null) {
            this.dialog.users = Arrays.asList(response.getUsers());
        }
    }

    ListUsersCallback(ShareDiagramDialog dialog) {
        super();
        this.dialog = dialog;
    }
}
