package oracle.fmwplatform.tools.topeditor.action;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import javafx.scene.Node;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;

import oracle.fmwplatform.tools.topeditor.model.Element;

/**
 * A generic class for add (possibly new) and assign actions
 */
public class AddAssignAction extends EditAction {
    private final Node iconNode;

    /**
     * Construct an AddAssignAction
     * @param operation specified operation
     * @param iconImage image for the icon
     */
    public AddAssignAction(Operation operation, Image iconImage) {
        super(operation);
        // Only ADD-type operations (ADD and ASSIGN_NEW) get the overlay icon; every other type
        // shows the plain image, and the node is built once and reused.
        iconNode = (operation.getType() == OperationType.ADD) ? createAddIcon(iconImage) : new ImageView(iconImage);
    }

    @Override
    public Node getIcon() {
        return iconNode;
    }

    /**
     * Return the name for a new element generated with a counter
     * Finds the first free name of the form prefixNNN, counting up from 1
     * @param prefix the string prefix of the generated name
     * @param elements elements amongst which the new element name is to be unique
     * @return the new name
     */
    protected String getNextId(String prefix, Collection<? extends Element> elements) {
        // A set keeps each membership check constant-time, so the scan stays linear in the number
        // of elements.
        Set<String> elementSet = new HashSet<>();
        for(Element element : elements){
            elementSet.add(element.getId());
        }

        String id;
        int counter = 1;
        // With prefix "server" and ids {server1, server2, server4}, this yields "server3". An
        // empty collection yields prefix + "1". Duplicate ids collapse in the set.
        while (elementSet.contains(id = prefix + counter)) {
            counter++;
        }
        return id;
    }
}
