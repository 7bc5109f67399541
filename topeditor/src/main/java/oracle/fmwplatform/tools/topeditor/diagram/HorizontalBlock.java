package oracle.fmwplatform.tools.topeditor.diagram;

import oracle.fmwplatform.tools.topeditor.model.Element;

/**
 * Horizontal layout of child elements within a containing box.
 */
public class HorizontalBlock extends ElementBlock {
    private double minWidth;

    /**
     * Constructor for HorizontalBlock.
     *
     * @param element associated Element instance
     * @param minWidth minimum initial width
     */
    public HorizontalBlock(Element element, double minWidth) {
        this(element, UNKNOWN, UNKNOWN, minWidth);
    }

    /**
     * Constructor for HorizontalBlock.
     *
     * @param element associated Element instance
     * @param x initial x location
     * @param y initial y location
     * @param minWidth minimum initial width
     */
    public HorizontalBlock(Element element, double x, double y, double minWidth) {
        super(element, x, y, minWidth, DEFAULT_BLOCK_HEIGHT);
        this.minWidth = minWidth;
        layout(); // overridden version
    }

    // ElementShape methods

    /**
     * Layout all children within this block's rectangle. The block is sized
     * (shrunk or expanded) to fit all of its contents, but no narrower than
     * the minimum width.
     */
    @Override
    protected void layout() {
        double childHeight = 0;

        for (ElementShape child : getChildren()) {
            childHeight = Math.max(childHeight, child.getHeight());
        }

        // An unlabelled block gets no gap under its top band.
        double gap = showLabel ? getGap() : 0;
        // An empty block has no child row, so its height is just the top band plus the bottom
        // inset.
        double h = almostEqual(childHeight, 0) ? 0 : gap + childHeight;
        setHeight(getTopHeight() + h + getInset());

        double y = getY() + getTopHeight() + gap;
        double x = getX() + getInset();

        boolean noGap = true;
        // Children are placed left to right with the gap only between them, never before the
        // first.
        for (ElementShape child : getChildren()) {
            x += noGap ? 0 : getGap();
            child.setX(x);
            x += child.getWidth();
            child.setY(y);

            noGap = false;
        }

        // Width shrinks or grows to fit the row but never below the minimum width given at
        // construction.
        double width = Math.max(minWidth, x - getX() + getInset());
        setWidth(width);
    }
}
