/*
 * List view that shows each Credential through its own cell type, which displays the text from
 * getLabel. getLabel is public and static, so other code can format a credential the same way.
 */
package oracle.fmwplatform.tools.topeditor.dialogs;

import javafx.scene.control.ListCell;
import javafx.scene.control.ListView;
import javafx.util.Callback;

import oracle.fmwplatform.credentials.credential.Credential;

/**
 *  A list view to display credentials
 */
public class CredentialListView extends ListView<Credential> {
    public CredentialListView() {
        setCellFactory(new Callback<ListView<Credential>, ListCell<Credential>>() {
            @Override
            public ListCell<Credential> call(ListView<Credential> param) {
                return new CredentialListCell();
            }
        });
    }

    private class CredentialListCell extends ListCell<Credential> {
        @Override
        public void updateItem(Credential credential, boolean empty) {
            super.updateItem(credential, empty);

            // Cells are reused, so clearing the text for a null item keeps an empty row from
            // showing a stale label.
            if (credential == null) {
                setText(null);
            } else {
                setText(getLabel(credential));
            }
        }
    }

    /**
     * A user credential shows its alias with the username in parentheses, for example alias "db"
     * and username "admin" give "db (admin)". Any other credential shows only its alias.
     */
    public static String getLabel(Credential credential) {
        if (credential.isUserCredential()) {
            return credential.getAlias() + " (" + credential.getUsername() + ")";
        } else {
            return credential.getAlias();
        }
    }
}
