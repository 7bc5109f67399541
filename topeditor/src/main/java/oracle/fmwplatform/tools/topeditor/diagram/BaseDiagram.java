/*
 * Base for diagrams of a topology model, drawn on a canvas that sits inside a scroll pane. The
 * diagram follows the editor pane's topology model property: setModel moves a model listener, and
 * each structure or label change calls draw. draw rebuilds the shape tree through the subclass's
 * buildMap, sizes the canvas to the root shape, paints it and then outlines every shape mapped to
 * the navigator's selected element. Subclasses register shapes through mapBlock while building,
 * which fills elementShapeMap. Mouse handlers hit-test the root shape to select elements, serve
 * help mode and context menus, and hand drag and drop to the navigator's Operator for the dragged
 * element.
 */
package oracle.fmwplatform.tools.topeditor.diagram;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.event.EventHandler;
import javafx.scene.Cursor;
import javafx.scene.canvas.Canvas;
import javafx.scene.canvas.GraphicsContext;
import javafx.scene.control.ContextMenu;
import javafx.scene.control.ScrollPane;
import javafx.scene.input.ClipboardContent;
import javafx.scene.input.DragEvent;
import javafx.scene.input.Dragboard;
import javafx.scene.input.MouseEvent;
import javafx.scene.input.TransferMode;
import javafx.scene.layout.Region;

import oracle.fmwplatform.tools.topeditor.LinkHelper;
import oracle.fmwplatform.tools.topeditor.MenuHelper;
import oracle.fmwplatform.tools.topeditor.action.EditAction;
import oracle.fmwplatform.tools.topeditor.composer.ComposerPane;
import oracle.fmwplatform.tools.topeditor.composer.EditorPane;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.ModelListener;
import oracle.fmwplatform.tools.topeditor.model.TopologyModel;
import oracle.fmwplatform.tools.topeditor.navigators.Navigator;
import oracle.fmwplatform.tools.topeditor.operators.DragHelper;
import oracle.fmwplatform.tools.topeditor.operators.Operator;

public abstract class BaseDiagram {
    public static final double LARGE_INSET = 20;
    public static final double LARGE_GAP = 20;

    protected final Navigator navigator;
    protected final EditorPane pane;

    /**
     * Maps an element to all shapes drawn for it, since one element may appear more than once; it
     * is emptied and refilled on every updateElements, and shapes without an element are never
     * stored.
     */
    private final Map<Element, List<ElementShape>> elementShapeMap;
    /**
     * Menu actions used instead of the navigator's when the popup is raised on an element of type
     * TOPOLOGY.
     */
    private final List<EditAction> defaultActions;
    private final ContextMenu contextMenu;
    private final ModelListener modelListener;

    /**
     * Null until the first draw; the hit-test helpers return null while it is unset.
     */
    private ElementShape root;
    private final Canvas canvas;
    private final ScrollPane scrollPane;
    private TopologyModel model;

    public BaseDiagram(Navigator navigator) {
        this.navigator = navigator;
        pane = navigator.getEditorPane();
        // Only later changes of the pane's model reach setModel; a ChangeListener is not called
        // for the value held when it is added.
        pane.topologyModelProperty().addListener(new ChangeListener<TopologyModel>() {
            @Override
            public void changed(ObservableValue<? extends TopologyModel> observable, TopologyModel oldValue, TopologyModel newValue) {
                setModel(newValue);
            }
        });

        pane.getComposerPane().helpModeProperty().addListener(new ChangeListener<Boolean>() {
            @Override
            public void changed(ObservableValue<? extends Boolean> observable, Boolean oldValue, Boolean newValue) {
                // The cursor is only reset here when help mode ends.
                if (!newValue) {
                    updateCursor();
                }
            }
        });

        defaultActions = new ArrayList<>();
        elementShapeMap = new HashMap<>();
        contextMenu = new ContextMenu();
        modelListener = new ModelListener() {
            @Override
            public void structureChanged(Element element) {
                draw();
            }

            @Override
            public void labelChanged(Element element, String text) {
                draw();
            }
        };

        canvas = new Canvas();
        scrollPane = new ScrollPane(canvas);
        scrollPane.getStyleClass().add("diagramScroll");

        // Presses on the canvas are consumed by handleMouseEvent before they bubble up, so this
        // handler only sees presses on the scroll pane outside the canvas, and selects the
        // background element.
        scrollPane.addEventHandler(MouseEvent.MOUSE_PRESSED, new EventHandler<MouseEvent>() {
            @Override
            public void handle(MouseEvent event) {
                contextMenu.hide();
                Element element = getBackgroundElement();
                if (!handleHelpSelection(element)) {
                    navigator.setSelectedElement(element);
                }
                handleMouseEvent(event, element);
            }
        });

        scrollPane.addEventHandler(MouseEvent.MOUSE_RELEASED, new EventHandler<MouseEvent>() {
            @Override
            public void handle(MouseEvent event) {
                // Unlike the press handler, release does not check help mode before changing the
                // selection.
                navigator.setSelectedElement(getBackgroundElement());
                handleMouseEvent(event, getBackgroundElement());
            }
        });

        canvas.setOnMousePressed(new EventHandler<javafx.scene.input.MouseEvent>() {
            @Override
            public void handle(MouseEvent event) {
                contextMenu.hide();
                Element element = getElement(event.getX(), event.getY());
                // A click that hits no shape falls back to the background element; with the base
                // getBackgroundElement that is null, which clears the selection.
                element = (element == null) ? getBackgroundElement() : element;
                if (!handleHelpSelection(element)) {
                    navigator.setSelectedElement(element);
                }
                handleMouseEvent(event, element);
            }
        });

        canvas.setOnMouseReleased(new EventHandler<javafx.scene.input.MouseEvent>() {
            @Override
            public void handle(MouseEvent event) {
                // Uses the selection set by the press handler, so a popup menu raised on release
                // targets the element that was pressed.
                Element element = navigator.getSelectedElement();
                handleMouseEvent(event, element);
            }
        });

        canvas.setOnDragDetected(new EventHandler<javafx.scene.input.MouseEvent>() {
            @Override
            public void handle(MouseEvent event) {
                Element element = getElement(event.getX(), event.getY());
                // The dragboard carries only the element's hash code as a marker; the element
                // itself travels through pane.setDragElement, and drag-over checks only that the
                // format is present.
                if (getOperator(element).canDrag(element)) {
                    Dragboard dragBoard = canvas.startDragAndDrop(TransferMode.ANY);
                    ClipboardContent content = new ClipboardContent();
                    content.put(DragHelper.ELEMENT_DATA_FORMAT, element.hashCode());
                    dragBoard.setContent(content);
                    pane.setDragElement(element);
                }
            }
        });
        canvas.setOnDragOver(new EventHandler<DragEvent>() {
            @Override
            public void handle(DragEvent event) {
                if (event.getDragboard().hasContent(DragHelper.ELEMENT_DATA_FORMAT)) {
                    Element sourceElement = pane.getDragElement();
                    Element targetElement = getTargetElement(event.getX(), event.getY());
                    if (targetElement != null) {
                        Operator operator = getOperator(sourceElement);
                        // The source element's operator decides which transfer modes each target
                        // accepts; with no target under the pointer nothing is accepted, so no
                        // drop can happen there.
                        TransferMode[] transferMode = operator.getTransferMode(sourceElement, targetElement);
                        event.acceptTransferModes(transferMode);
                    }
                }
                event.consume();
            }
        });

        canvas.setOnDragDropped(new EventHandler<DragEvent>() {
            @Override
            public void handle(DragEvent event) {
                Element sourceElement = pane.getDragElement();
                Element targetElement = getTargetElement(event.getX(), event.getY());
                if (targetElement != null) {
                    // Passes on the transfer mode that was accepted while dragging over this
                    // target.
                    TransferMode transferMode = event.getAcceptedTransferMode();
                    Operator operator = getOperator(sourceElement);
                    operator.dropElement(sourceElement, targetElement, transferMode, pane);
                    event.setDropCompleted(true);
                }
                event.consume();
            }
        });

        scrollPane.setOnMouseEntered(new EventHandler<javafx.scene.input.MouseEvent>() {
            @Override
            public void handle(MouseEvent event) {
                updateCursor();
            }
        });

        scrollPane.setOnMouseExited(new EventHandler<javafx.scene.input.MouseEvent>() {
            @Override
            public void handle(MouseEvent event) {
                // The cursor is set on the scene root, not on the canvas, so leaving the diagram
                // has to reset it on the root as well.
                canvas.getScene().getRoot().setCursor(Cursor.DEFAULT);
            }
        });
    }

    private void updateCursor() {
        Cursor cursor = pane.getComposerPane().isHelpMode() ? Cursor.CROSSHAIR : Cursor.DEFAULT;
        canvas.getScene().getRoot().setCursor(cursor);
    }

    /**
     * In help mode one click opens help for the clicked element's base type (nothing is opened
     * when it is null), turns help mode off and returns true so the caller skips selecting.
     * Outside help mode it returns false.
     */
    private boolean handleHelpSelection(Element element) {
        ComposerPane composerPane = pane.getComposerPane();
        if (composerPane.isHelpMode()) {
            if (element != null) {
                pane.getComposerPane().browse(LinkHelper.getHelpUrl(element.getBaseElement().getType()));
            }
            pane.getComposerPane().setHelpMode(false);
            return true;
        }
        return false;
    }

    public void setFixedWidth(double width) {
        scrollPane.setPrefWidth(width);
    }

    public void addScrollClass(String styleClass) {
        scrollPane.getStyleClass().add(styleClass);
    }

    public Region getContent() {
        return scrollPane;
    }

    /**
     * The default null means clicks on empty space clear the selection; subclasses return a
     * container element instead.
     */
    protected Element getBackgroundElement() {
        return null;
    }

    /**
     * Both press and release call this, because isPopupTrigger is true on press on some platforms
     * and on release on others. A TOPOLOGY element gets the default actions; any other element,
     * null included, gets the navigator's actions. The event is consumed either way.
     */
    private void handleMouseEvent(MouseEvent event, Element element) {
        if (event.isPopupTrigger()) {
            Element.Type elementType = element == null ? null : element.getType();
            if (elementType == Element.Type.TOPOLOGY) {
                MenuHelper.updateEditActions(defaultActions, element, contextMenu, pane);
            } else {
                List<EditAction> editActions = navigator.getMenuActions(element);
                MenuHelper.updateEditActions(editActions, element, contextMenu, pane);
            }
            contextMenu.show(canvas, event.getScreenX(), event.getScreenY());
        }
        event.consume();
    }

    protected Operator getOperator(Element element) {
        return navigator.getOperator(element);
    }

    /**
     * Selection is shown by redrawing, which also rebuilds the whole shape tree.
     */
    public void selectElement() {
        draw();
    }

    /**
     * Implementations must pass each shape that stands for an element through mapBlock, or it
     * cannot be outlined as selected.
     */
    protected abstract ElementShape buildMap(TopologyModel model);

    private ElementShape buildEmptyMap() {
        // A zero-sized block with no element, so draw still has a root to size and paint when no
        // model is set.
        return new ElementBlock(null, 0, 0, 0, 0);
    }

    public void updateElements() {
        // Cleared before rebuilding so shapes of removed elements do not linger in the map.
        elementShapeMap.clear();
        root = (model == null) ? buildEmptyMap() : buildMap(model);
    }

    public boolean hasElement(Element element) {
        return elementShapeMap.containsKey(element);
    }

    /**
     * The order matters: updateElements first so root and the map match the current model, then
     * the canvas is sized to the root before it is cleared, and selection outlines come last so
     * they sit on top.
     */
    private synchronized void draw() {
        updateElements();
        canvas.setWidth(root.getWidth());
        canvas.setHeight(root.getHeight());
        GraphicsContext context = canvas.getGraphicsContext2D();
        context.clearRect(0, 0, canvas.getWidth(), canvas.getHeight());
        root.draw(context);

        Element selectedElement = navigator.getSelectedElement();
        if (selectedElement != null) {
            List<ElementShape> blocks = elementShapeMap.get(selectedElement);
            if (blocks != null) {
                for (ElementShape block : blocks) {
                    block.drawSelected(context);
                }
            }
        }
    }

    protected TopologyModel getModel() {
        return model;
    }

    /**
     * Detaches from the old model before attaching to the new one so that only the current model
     * triggers redraws; a null model draws the empty map.
     */
    private void setModel(TopologyModel model) {
        if (this.model != null) {
            this.model.removeListener(modelListener);
        }
        if (model != null) {
            model.addListener(modelListener);
        }
        this.model = model;
        draw();
    }

    private Element getElement(double x, double y) {
        return (root == null) ? null : root.getElement(x, y);
    }

    private Element getTargetElement(double x, double y) {
        return (root == null) ? null : root.getTargetElement(x, y);
    }

    /**
     * Returns the same block with its own type, so a constructor call can be wrapped in place.
     * Blocks with a null element pass through unregistered; blocks for one element are kept in the
     * order they were mapped, and getFirstBlock returns the earliest.
     */
    protected final <T extends ElementShape> T  mapBlock(T block) {
        Element element = block.getElement();
        if (element != null) {
            List<ElementShape> blocks = elementShapeMap.get(block.getElement());
            if (blocks == null) {
                blocks = new ArrayList<>();
                elementShapeMap.put(element, blocks);
            }
            blocks.add(block);
        }
        return block;
    }

    protected ElementShape getFirstBlock(Element element) {
        List<ElementShape> elements = elementShapeMap.get(element);
        return elements == null || elements.isEmpty() ? null : elements.get(0);
    }

    /**
     * Primary containers get inset and gap of 20, no label and invisible colors, so only their
     * children show.
     */
    protected void setPrimaryContainerStyles(ElementBlock block) {
        block.setInset(LARGE_INSET);
        block.setGap(LARGE_GAP);
        block.setShowLabel(false);
        block.setColors(DiagramColors.INVISIBLE_COLORS);
    }

    /**
     * Unlike primary containers, the gap is left as it was and only the inset is zeroed.
     */
    protected void setInvisibleContainerStyles(ElementBlock block) {
        block.setInset(0);
        block.setShowLabel(false);
        block.setColors(DiagramColors.INVISIBLE_COLORS);
    }

    protected void addDefaultAction(EditAction action) {
        defaultActions.add(action);
    }

    /**
     * Callers get a read-only view; actions can only be added through addDefaultAction.
     */
    public List<EditAction> getDefaultActions() {
        return Collections.unmodifiableList(defaultActions);
    }
}
