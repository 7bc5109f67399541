package oracle.fmwplatform.tools.topeditor.diagram;

import oracle.fmwplatform.tools.topeditor.model.Element;

/**
 * Represents a block that orders it children in a vertical orientation, starting at the top and working down.
 * The block is at least its default width, and all child elements are centered horizontally within it.
 */
public class VerticalBlock extends ElementBlock {
    /**
     * The width of the block, if no children exist.
     */
    double defaultWidth;
    
    /**
     * Create a new block that contains a reference to the model element.  The block will be automatically resized as the contents change.
     * @param modelElement The model element associated with the diagram block.
     * @param defaultWidth The default width of the element, if no children are present.
     */
    public VerticalBlock(Element modelElement, double defaultWidth) {
        this(modelElement, -1, -1, defaultWidth);
    }
    
    /**
     * Create a new block that contains a reference to the model element.  The block will be automatically resized as the contents change.
     * @param modelElement The model element associated with the diagram block.
     * @param x The left of the block (default for child elements).
     * @param y The top of the block.
     * @param defaultWidth The default width of the element, if no children are present.
     */
    public VerticalBlock(Element modelElement, double x, double y, double defaultWidth) {
        // The fixed height DEFAULT_BLOCK_HEIGHT is only the starting height; layout() replaces it
        // straight away.
        super(modelElement, x, y, defaultWidth, DEFAULT_BLOCK_HEIGHT);
        this.defaultWidth = defaultWidth;
        layout();
    }
    
    /**
     * Layout the children vertically (centered horizontally within the block).
     */
    @Override
    protected void layout() {
        // Determine the total width
        double width = defaultWidth;
        for (ElementShape child : getChildren()) {
            // The block grows to fit its widest child plus the side insets on both sides, but it
            // is never narrower than defaultWidth.
            width = Math.max(width, child.getWidth() + 2 * getSideInset());
        }
        setWidth(width);
        
        // Center the children, and determine the total height
        double topGap = showLabel ? getGap() : 0;
        double y = getY() + getTopHeight() - getGap() + topGap;
        for (ElementShape child : getChildren()) {
            double x = getX() + ((width - child.getWidth()) / 2);
            child.setX(x);
            // Children with zero height are centred but take no vertical space and get no gap, so
            // empty placeholders do not shift their siblings.
            if (child.getHeight() > 0) {
                y += getGap();
                child.setY(y);
                y += child.getHeight();
            }
        }
        
        // Set the height for the block
        setHeight((y - getY()) + getInset());
    }
    
    /**
     * Return the width to use for child elements.
     * @return Width for child elements
     */
    public double getChildWidth() { return getWidth() - (2 * getSideInset()); }
    
    /**
     * Return the y-axis position where a child block should be placed.
     * @return The next child y-axis position.
     */
    public double getNextChildTop() { return getY() + getHeight() - getInset() + getGap(); }
}
