package oracle.fmwplatform.tools.topeditor.diagram;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javafx.scene.canvas.GraphicsContext;
import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;

import oracle.fmwplatform.tools.topeditor.model.Element;

/**
 * Represents a shape that represents an element, which can be drawn and
 * positioned within the drawing Canvas. Each ElementShape has an underlying
 * Element instance, which may be null.
 */
public abstract class ElementShape {
    public static final String EMPTY_LABEL = "";
    /**
     * -1 marks a position or size not yet fixed; the parent's layout sets the real value later.
     */
    protected static final int UNKNOWN = -1;

    private final Element element;
    private final List<ElementShape> children;
    private double x;
    private double y;
    private double width;
    private double height;
    private Paint background;
    private Paint outline;
    private String label;
    private Paint labelColor;
    private ElementShape parent;
    protected boolean showLabel;

    /**
     * Constructor for ElementShape.
     *
     * @param element associated Element instance
     * @param x initial x location
     * @param y initial y location
     * @param width initial width
     * @param height initial height
     */
    public ElementShape(Element element, double x, double y, double width, double height) {
        // The children list must exist before the setters below, because setX and setY walk it and
        // setWidth and setHeight may trigger layout.
        this.element = element;
        children = new ArrayList<>();
        setX(x);
        setY(y);
        setWidth(width);
        setHeight(height);
        // This runs layout in the subclass before the subclass constructor has set its own fields,
        // so an override must cope with default field values.
        setShowLabel(true);
        setLabelForElement(element);
        setColorsForElement(element);
    }

    /**
     * Get x location of ElementShape position.
     *
     * @return x location
     */
    public double getX() {
        return x;
    }

    /**
     * Get y location of ElementShape position.
     *
     * @return y location
     */
    public double getY() {
        return y;
    }

    /**
     * Get width of ElementShape rectangle.
     *
     * @return width value
     */
    public double getWidth() {
        return width;
    }

    /**
     * Get height of ElementShape rectangle.
     *
     * @return height value
     */
    public double getHeight() {
        return height;
    }

    /**
     * Set x location of ElementShape position.
     *
     * @param x new x location
     */
    public void setX(double x) {
        setX(x, true);
    }

    /**
     * Set x location of ElementShape position.
     *
     * @param x new x location
     * @param shiftChildren if true, move children by the same offset
     */
    public void setX(double x, boolean shiftChildren) {
        if (shiftChildren) {
            // Children move by the same offset, so their position relative to this shape is kept;
            // children first, then this shape's own value.
            double offset = x - this.x;
            for (ElementShape child : getChildren()) {
                child.setX(child.getX() + offset);
            }
        }

        this.x = x;
    }

    /**
     * Set y location of ElementShape position.
     *
     * @param y new y location
     */
    public void setY(double y) {
        double offset = y - this.y;
        for (ElementShape child : getChildren()) {
            child.setY(child.getY() + offset);
        }

        this.y = y;
    }

    /**
     * Set width of ElementShape rectangle.
     *
     * @param width new width value
     */
    public void setWidth(double width) {
        // Skipping near-equal values stops a child's layout and its parent's layout from calling
        // each other without end.
        if (!almostEqual(this.width, width)) {
            this.width = width;
            sizeChanged();
        }
    }

    /**
     * Set height of ElementShape rectangle.
     *
     * @param height new height value
     */
    public void setHeight(double height) {
        if (!almostEqual(this.height, height)) {
            this.height = height;
            sizeChanged();
        }
    }

    /**
     * A size change asks the parent to lay out again, which can climb the whole tree up to the
     * root.
     */
    private void sizeChanged() {
        if (parent != null) {
            parent.layout();
        }
    }

    /**
     * Set colors for element.
     *
     * @param element the diagram element
     */
    public void setColorsForElement(Element element) {
        DiagramColors dc = DiagramColors.getColors(element);
        setBackground(dc.getBackground());
        setOutline(dc.getOutline());
        setLabelColor(dc.getLabel());
    }

    /**
     * Set label text for element.
     *
     * @param element the diagram element
     */
    public void setLabelForElement(Element element) {
        setLabel(element == null ? EMPTY_LABEL : element.getType().getLabel() + ": "
                + element.getId());
    }

    /**
     * Get associated Element instance.
     *
     * @return Element instance
     */
    public Element getElement() {
        return element;
    }

    /**
     * Set reference to parent of this shape, which may be null.
     *
     * @param parent the parent shape
     */
    public void setParent(ElementShape parent) {
        this.parent = parent;
    }

    /**
     * Get background fill color.
     *
     * @return the fill color, or null if the shape should not be filled
     */
    public Paint getBackground() {
        return background;
    }

    /**
     * Get outline color.
     *
     * @return the outline color, or null if the shape should not be outlined
     */
    public Paint getOutline() {
        return outline;
    }

    /**
     * Get label color.
     *
     * @return the label color
     */
    public Paint getLabelColor() {
        return labelColor;
    }

    /**
     * Get label text for shape.
     *
     * @return label text
     */
    public String getLabel() {
        return label;
    }

    /**
     * Set label text for shape.
     *
     * @param label label text
     */
    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Show or hide label on shape.
     *
     * @param showLabel if true, show label
     */
    public void setShowLabel(boolean showLabel) {
        this.showLabel = showLabel;
        layout();
    }

    /**
     * Set background fill color.
     *
     * @param background the fill color, or null if it should not be filled
     */
    public void setBackground(Paint background) {
        this.background = background;
    }

    /**
     * Set outline color.
     *
     * @param outline the outline color, or null if it should not be outlined
     */
    public void setOutline(Color outline) {
        this.outline = outline;
    }

    /**
     * Set label color.
     *
     * @param labelColor the label color
     */
    public void setLabelColor(Color labelColor) {
        this.labelColor = labelColor;
    }

    /**
     * Set shape colors.
     *
     * @param dc the set of object colors
     */
    public void setColors(DiagramColors dc) {
        // Unlike the individual setters, this assigns the fields directly and does not go through
        // overridable setters.
        background = dc.getBackground();
        outline = dc.getOutline();
        labelColor = dc.getLabel();
    }

    // Children methods

    /**
     * Remove all currently mapped children of this shape.
     */
    public void clearChildren() {
        children.clear();
        layout();
    }

    /**
     * Append child to children of this shape.
     *
     * @param child the child shape
     */
    public void addChild(ElementShape child) {
        children.add(child);
        // The parent link is set before layout so later size changes of the child reach this
        // shape.
        child.setParent(this);
        layout();
    }

    /**
     * Remove specified child from children of this shape.
     *
     * @param child the child shape
     */
    public void removeChild(ElementShape child) {
        children.remove(child);
        child.setParent(null);
        layout();
    }

    /**
     * Get parent of this shape.
     *
     * @return parent shape
     */
    public ElementShape getParent() {
        return parent;
    }

    /**
     * Get all children of this shape.
     *
     * @return list of children
     */
    public List<ElementShape> getChildren() {
        // Callers get a read-only view; changes must go through addChild, removeChild or
        // clearChildren so layout and parent links stay in step.
        return Collections.unmodifiableList(children);
    }

    /**
     * Layout all children within this shape's rectangle. By default the
     * rectangle is resized if needed to contain all children. Subclasses can
     * override this behavior.
     */
    protected void layout() {
        // The base layout only grows the shape, never shrinks it, to reach the far edges of all
        // children.
        double maxX = 0;
        double maxY = 0;

        for (ElementShape child : getChildren()) {
            maxX = Math.max(maxX, child.getX() + child.getWidth());
            maxY = Math.max(maxY, child.getY() + child.getHeight());
        }

        setWidth(Math.max(getWidth(), maxX - getX()));
        setHeight(Math.max(getHeight(), maxY - getY()));
    }

    /**
     * Test if point is within shape bounds.
     *
     * @param x horizontal location
     * @param y vertical location
     * @return true if point is within bounds
     */
    public boolean contains(double x, double y) {
        return x > getX() && x < getX() + getWidth() && y > getY() && y < getY() + getHeight();
    }

    private Element getElement(double x, double y, boolean asTarget) {
        if (contains(x, y)) {
            // Return first element found in children, last added first
            List<ElementShape> children = getChildren();
            // Later children are drawn over earlier ones, so the search runs last to first to find
            // the topmost shape at the point.
            for (int i = children.size() - 1; i >= 0; i--) {
                ElementShape child = children.get(i);
                Element element = asTarget ? child.getTargetElement(x, y) : child.getElement(x, y);
                if (element != null) {
                    return element;
                }
            }

            // No child has an element at point so return element associated with this shape
            return getElement();
        }

        return null;
    }

    /**
     * Get the element in this shape or its children that contains point.
     *
     * @param x horizontal location
     * @param y vertical location
     * @return element in shape or its children at point
     */
    protected Element getElement(double x, double y) {
        return getElement(x, y, false);
    }

    /**
     * Get the element in this shape or its children that contains point.
     * Target shapes may return a different element, such as a synthetic
     * element.
     *
     * @param x horizontal location
     * @param y vertical location
     * @return element in shape or its children at point
     */
    public Element getTargetElement(double x, double y) {
        return getElement(x, y, true);
    }

    /**
     * Draw shape on Canvas graphics context.
     *
     * @param context graphics context for drawing canvas
     */
    public abstract void draw(GraphicsContext context);

    /**
     * Draw selection border around shape on Canvas graphics context.
     *
     * @param context graphics context for drawing canvas
     */
    public abstract void drawSelected(GraphicsContext context);

    @Override
    public String toString() {
        return getLabel() + " [" + element + "]";
    }

    /**
     * Test if the difference between two values is small.
     *
     * @param one first value
     * @param two seconds value
     * @return true of values are almost the same
     */
    public static boolean almostEqual(double one, double two) {
        // Tolerance of 0.00001 absorbs floating point rounding from repeated offset arithmetic in
        // layout.
        return Math.abs(one - two) < 0.00001;
    }
}
