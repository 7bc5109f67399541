/*
 * Edits a credential attribute as text and adds a "select" link next to the field that lets the
 * user pick a credential from the loaded wallet. The chosen credential's alias is written into the
 * bound string property. Wallet state comes from the static ComposerSettings. The effective label
 * is refreshed whenever the wallet changes, and a click with no wallet loaded only shows an
 * information dialog.
 */
package oracle.fmwplatform.tools.topeditor.editors;

import java.util.List;

import javafx.beans.property.Property;
import javafx.event.EventHandler;
import javafx.scene.control.Label;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.ColumnConstraints;
import javafx.scene.layout.Priority;

import oracle.fmwplatform.credentials.credential.Credential;
import oracle.fmwplatform.tools.topeditor.ComposerSettings;
import oracle.fmwplatform.tools.topeditor.ComposerSettingsListener;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.dialogs.ModalDialog;
import oracle.fmwplatform.tools.topeditor.dialogs.SelectCredentialDialog;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.ElementAttribute;

/**
 * An editor for a credential attribute.
 */
public class CredentialEditor extends TextEditor {
    /** The editor pane. */
    private final EditorPane pane;

    /** The "select" link. */
    private Label selectLink;

    /**
     * Constructor.
     * @param attribute attribute to edit
     * @param pane the editor pane
     */
    public CredentialEditor(ElementAttribute attribute, EditorPane pane) {
        super(attribute);
        this.pane = pane;

        // The listener is registered with the shared settings for each editor instance, so every
        // credential editor refreshes its effective label on a wallet change.
        ComposerSettings.addListener(new ComposerSettingsListener() {
            @Override
            public void walletChanged() {
                updateEffectiveLabel();
            }
        });
    }

    /**
     * Handles a click on the "select" link.
     * @param element the element whose attribute is being edited
     */
    private void linkClicked(Element element) {
        if (ComposerSettings.isWalletLoaded()) {
            List<Credential> credentials = new SelectCredentialDialog(this.pane).selectItems(element);
            // A cancelled or empty selection leaves the property unchanged. When several
            // credentials come back, only the first one's alias is used.
            if (! credentials.isEmpty()) {
                Property<String> stringProperty = (Property<String>)this.property;
                if (stringProperty != null) {
                    stringProperty.setValue(credentials.get(0).getAlias());
                }
            }
        }
        else {
            // No dialog for picking credentials is opened without a wallet.
            ModalDialog.infoDialog(this.pane.getStage(), "No wallet loaded");
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void configureColumns() {
        ColumnConstraints column1 = new ColumnConstraints();
        ColumnConstraints column2 = new ColumnConstraints();
        ColumnConstraints column3 = new ColumnConstraints();
        // The middle column, which holds the text field, absorbs the extra width, leaving the
        // label and the link at their natural sizes.
        column2.setHgrow(Priority.ALWAYS);
        this.getColumnConstraints().addAll(column1, column2, column3);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void addLabels() {
        this.add(label, 0, 0);
        // The effective label sits on a second row under the field and spans two columns, so it
        // also lies under the select link.
        this.add(this.effectiveLabel, 1, 1, 2, 1);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void addEditField() {
        this.add(editField, 1, 0);
        this.add(getSelectLink(), 2, 0);
    }

    /**
     * Gets the "select" link.
     * @return the link
     */
    private Label getSelectLink() {
        // The link is created once and reused, so repeated layout calls add the same node and
        // never attach a second click handler.
        if (this.selectLink == null) {
            this.selectLink = new Label("select");
            this.selectLink.getStyleClass().add("editLink");
            this.selectLink.setOnMouseClicked(new EventHandler<MouseEvent>() {
                @Override
                public void handle(MouseEvent event) {
                    // The element field is read when the click happens, not when the link is
                    // built, so the click acts on whichever element is being edited at that
                    // moment.
                    linkClicked(element);
                }
            });
        }
        return this.selectLink;
    }
}
