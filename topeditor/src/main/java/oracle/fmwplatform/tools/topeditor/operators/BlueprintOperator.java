/*
 * Supplies the editor's behaviour for blueprint elements: a label, an icon and three edit actions,
 * which the constructor registers. Each action is an anonymous subclass that builds its menu text,
 * decides when it is disabled, and applies its change to the pane's selected element when clicked.
 * Whether a blueprint has a parent blueprint drives all three enable rules. Assigning children is
 * enabled only on blueprints without a parent. Edit and remove are enabled only on blueprints that
 * have one. The dialog and editor calls sit in protected methods, so a subclass can replace them
 * without rebuilding the actions.
 */
package oracle.fmwplatform.tools.topeditor.operators;

import java.util.List;

import javafx.scene.image.Image;

import oracle.fmwplatform.tools.topeditor.ComposerIcons;
import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.action.AddAssignAction;
import oracle.fmwplatform.tools.topeditor.action.EditAction;
import oracle.fmwplatform.tools.topeditor.composer.BlueprintEditorPane;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.dialogs.AssignChildBlueprintsDialog;
import oracle.fmwplatform.tools.topeditor.model.Blueprint;
import oracle.fmwplatform.tools.topeditor.model.Element;

public class BlueprintOperator extends Operator {
    public BlueprintOperator() {
        super(Element.Type.BLUEPRINT);
        addEditAction(buildAssignBlueprintsAction());
        addEditAction(buildEditAction());
        addEditAction(buildRemoveAction());
    }

    @Override
    public String getLabel(Element element) {
        // The cast assumes this operator only receives BLUEPRINT elements; any other element type
        // throws ClassCastException here.
        Blueprint blueprint = (Blueprint) element;
        return NameHelper.getBlueprintLabel(blueprint);
    }

    @Override
    public Image getIconImage(Element element) {
        // Externally declared blueprints get the separate external icon; every other blueprint
        // gets the plain one.
        return element.isExternallyDeclared() ?
            ComposerIcons.BLUEPRINT_EXT_IMAGE :
            ComposerIcons.BLUEPRINT_IMAGE;
    }

    private EditAction buildAssignBlueprintsAction() {
        return new AddAssignAction(EditAction.Operation.ASSIGN_MULTI, ComposerIcons.BLUEPRINT_IMAGE) {
            @Override
            protected String getNameFor(Element element) {
                return NameHelper.getAddLabel(getOperation(), Element.Type.BLUEPRINT, element);
            }

            @Override
            protected boolean isDisabledFor(Element element) {
                Blueprint blueprint = (Blueprint)element;
                // Disabled for nested blueprints, so children can be assigned only to a blueprint
                // that has no parent of its own.
                return blueprint.getParentBlueprint() != null;
            }

            @Override
            public void onClicked(EditorPane pane) {
                Element element = pane.getSelectedElement();
                Blueprint blueprint = (Blueprint) element;
                // The dialog's result drives the loop below; each returned blueprint becomes a
                // child of the selected one.
                List<Blueprint> childBlueprints = selectBlueprints(blueprint, pane);
                // Stays null when the dialog returns an empty list, and that null is what
                // selectAddResultElement then receives.
                Element lastElement = null;
                for (Blueprint childBlueprint : childBlueprints) {
                    blueprint.addChildBlueprint(childBlueprint);
                    lastElement = childBlueprint;
                }
                // Receives the chosen list, the parent and the last child added; choosing A then B
                // links both and passes B as the last element.
                pane.selectAddResultElement(childBlueprints, element, lastElement);
            }
        };
    }

    protected List<Blueprint> selectBlueprints(Blueprint blueprint, EditorPane pane) {
        // A new dialog is built on every call, and its selection for the given blueprint is
        // returned as the list of children to add.
        return new AssignChildBlueprintsDialog(pane).selectItems(blueprint);
    }

    private EditAction buildEditAction() {
        return new EditAction(EditAction.Operation.EDIT) {
            @Override
            protected String getNameFor(Element element) {
                Blueprint blueprint = (Blueprint) element;
                return "Edit " + Element.Type.BLUEPRINT.getLabel() + " " + NameHelper.quote(NameHelper.getBlueprintLabel(blueprint));
            }

            @Override
            protected boolean isDisabledFor(Element element) {
                Blueprint blueprint = (Blueprint) element;
                // The reverse of the assign rule: only nested blueprints, those with a parent, can
                // be edited through this action.
                return blueprint.getParentBlueprint() == null;
            }

            @Override
            public void onClicked(EditorPane pane) {
                // Unlike getNameFor and isDisabledFor, which cast the element they are given, this
                // goes through getBaseElement before casting.
                Blueprint blueprint = (Blueprint) pane.getSelectedElement().getBaseElement();
                editBlueprint(blueprint, pane);
            }
        };
    }

    protected void editBlueprint(Blueprint blueprint, EditorPane pane) {
        BlueprintEditorPane.editBlueprint(blueprint, pane.getComposerPane());
    }

    private EditAction buildRemoveAction() {
        return new EditAction(EditAction.Operation.REMOVE) {
            @Override
            protected String getNameFor(Element element) {
                Blueprint blueprint = (Blueprint) element;
                Blueprint parent = blueprint.getParentBlueprint();
                // The label names both the blueprint and its parent; parent is null for a
                // top-level blueprint, the case in which isDisabledFor disables the action.
                return NameHelper.getDeleteLabel(getOperation(), blueprint, parent);
            }

            @Override
            protected boolean isDisabledFor(Element element) {
                Blueprint blueprint = (Blueprint)element;
                return blueprint.getParentBlueprint() == null;
            }

            @Override
            public void onClicked(EditorPane pane) {
                Blueprint blueprint = (Blueprint) pane.getSelectedElement().getBaseElement();
                // Calls remove on the blueprint itself; the selection is not changed afterwards.
                blueprint.remove();
            }
        };
    }
}
