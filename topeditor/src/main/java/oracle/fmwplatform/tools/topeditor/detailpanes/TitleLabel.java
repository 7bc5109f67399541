/*
 * Shows a heading for the element selected in a detail pane: a styled label, optionally followed
 * by a help icon pushed to the right edge. On each setElement call it detaches its single change
 * listener from the properties it watched before, asks addListenProperties for a new map of
 * properties keyed by integer, attaches the listener to each of them and refreshes the text. Any
 * change to a watched property rebuilds the whole label through getText, which subclasses may
 * override together with addListenProperties. Clicking the icon opens the help link for the
 * current element's base type through the detail pane's composer pane.
 */
package oracle.fmwplatform.tools.topeditor.detailpanes;

import java.util.HashMap;
import java.util.Map;

import javafx.beans.property.Property;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.event.EventHandler;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.control.Label;
import javafx.scene.control.Tooltip;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;
import javafx.scene.text.Text;

import oracle.fmwplatform.tools.topeditor.ComposerIcons;
import oracle.fmwplatform.tools.topeditor.LinkHelper;
import oracle.fmwplatform.tools.topeditor.model.Element;

public class TitleLabel extends HBox implements ElementWatcher {

    private final DetailPane detailPane;

    private final Label label;
    private final javafx.beans.value.ChangeListener<Object> changeListener;

    private Element element;
    /**
     * Holds exactly the properties the listener is attached to; setElement detaches from this map,
     * so replacing it anywhere else would leave listeners on old elements that keep rewriting the
     * label.
     */
    private Map<Integer, Property<String>> lastProperties;

    public TitleLabel(DetailPane detailPane) {
        this(detailPane, 1, true);
    }

    public TitleLabel(DetailPane detailPane, int level, boolean showHelpLink) {
        super();
        this.detailPane = detailPane;
        setMinWidth(1);
        // The level picks the style class, so level 1 gives "title1" and level 2 gives "title2".
        getStyleClass().add("title" + level);

        lastProperties = new HashMap<>();
        changeListener = new javafx.beans.value.ChangeListener<Object>() {
            @Override
            public void changed(ObservableValue<? extends Object> observable, Object oldValue, Object newValue) {
                // The listener ignores which property changed and rebuilds the text from every
                // property in the current map.
                updateText(lastProperties);
            }
        };

        label = new Label();
        label.getStyleClass().add("titleText");
        getChildren().add(label);

        if (showHelpLink) {
            ImageView icon = new ImageView(ComposerIcons.HELP_IMAGE);
            icon.getStyleClass().add("helpIcon");
            // Picking on bounds lets a click on a transparent pixel of the icon still count as a
            // click.
            icon.setPickOnBounds(true);
            Tooltip.install(icon, new Tooltip("Help"));
            icon.setOnMouseClicked(new EventHandler<javafx.scene.input.MouseEvent>() {
                @Override
                public void handle(MouseEvent event) {
                    // Reads the element field at click time, so the link follows the most recent
                    // setElement; before any element is set this is null, which linkClicked
                    // ignores.
                    linkClicked(element);
                }
            });
            HBox iconBox = new HBox();
            iconBox.getChildren().add(icon);
            iconBox.setAlignment(Pos.CENTER_RIGHT);
            getChildren().addAll(new Text(" "), iconBox);
            // The icon box takes all spare width and aligns its content to the right, which keeps
            // the icon at the far edge.
            setHgrow(iconBox, Priority.ALWAYS);
        }
    }

    /**
     * By default only the id is watched, under key 0; subclasses add more keys. The element must
     * be non-null because idProperty is called on it.
     */
    protected void addListenProperties(Element element, Map<Integer, Property<String>> lastProperties) {
        lastProperties.put(0, element.idProperty());
    }

    @Override
    public void setElement(Element element, Element previousElement) {
        this.element = element;
        for (Property<String> property : lastProperties.values()) {
            property.removeListener(changeListener);
        }

        // A new map is built rather than clearing the old one, after the listener has already been
        // removed from every old property.
        lastProperties = new HashMap<>();
        addListenProperties(element, lastProperties);
        for (Property<String> property : lastProperties.values()) {
            property.addListener(changeListener);
        }
        updateText(lastProperties);
    }

    private void linkClicked(Element element) {
        if (element != null) {
            String link = LinkHelper.getHelpUrl(element.getBaseElement().getType());
            detailPane.getEditorPane().getComposerPane().browse(link);
        }
    }

    private void updateText(Map<Integer, Property<String>> propertyMap) {
        label.setText(getText(propertyMap));
    }

    /**
     * Joins each entry as "[key] value" with ", " between them; a map {0 -> "server1", 1 -> "db"}
     * gives "[0] server1, [1] db", and a null value is written as "null".
     */
    protected String getText(Map<Integer, Property<String>> propertyMap) {
        StringBuilder text = new StringBuilder();
        for (Integer key : propertyMap.keySet()) {
            if (text.length() > 0) {
                text.append(", ");
            }
            text.append("[").append(key).append("] ").append(propertyMap.get(key).getValue());
        }
        return text.toString();
    }

    /**
     * Lets subclasses read one watched value by key; it gives null both when the key is absent and
     * when the property holds null.
     */
    protected String getValue(Map<Integer, Property<String>> propertyMap, int index) {
        Property<String> property = propertyMap.get(index);
        return (property == null) ? null : property.getValue();
    }
}
