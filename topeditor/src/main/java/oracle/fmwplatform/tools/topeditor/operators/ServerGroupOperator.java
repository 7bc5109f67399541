/*
 * Supplies the raw label and a declared-or-binding icon for server groups, adds no edit actions
 * and leaves dragging off. The protected constructor lets the assignment operator reuse both under
 * its own type.
 */
package oracle.fmwplatform.tools.topeditor.operators;

import javafx.scene.image.Image;

import oracle.fmwplatform.tools.topeditor.ComposerIcons;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.ServerGroup;

public class ServerGroupOperator extends Operator {

    public ServerGroupOperator() {
        this(Element.Type.SERVER_GROUP);
    }

    protected ServerGroupOperator(Element.Type type) {
        super(type);
    }

    @Override
    public String getLabel(Element element) {
        return getLabelProperty(element).getValue();
    }

    @Override
    public Image getIconImage(Element element) {
        // Reading the base element makes an assignment show the icon of the group it refers to.
        ServerGroup serverGroup = (ServerGroup)element.getBaseElement();

        return serverGroup.isDeclared() ? ComposerIcons.SERVER_GROUP_IMAGE : ComposerIcons.SERVER_GROUP_BINDING_IMAGE;
    }

}
