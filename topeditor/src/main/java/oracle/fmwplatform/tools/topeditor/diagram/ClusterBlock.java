/*
 * An ElementBlock for a cluster that places its children in one row below its label, leaving each
 * child's x unchanged. Its height follows the tallest child. A null element makes it an invisible
 * wrapper that keeps only the side insets.
 */
package oracle.fmwplatform.tools.topeditor.diagram;

import oracle.fmwplatform.tools.topeditor.model.Element;

public class ClusterBlock extends ElementBlock {
    public ClusterBlock(Element element, double defaultWidth) {
        super(element, UNKNOWN, UNKNOWN, defaultWidth, DEFAULT_BLOCK_HEIGHT);

        if (element == null) {
            setShowLabel(false);
            setInset(0);
            setSideInset(DEFAULT_INSET);
            setColors(DiagramColors.INVISIBLE_COLORS);
        }
    }

    @Override
    public void setX(double x) {
        setX(x, false);
    }

    @Override
    protected void layout() {
        double maxRight = 0;
        double maxHeight = 0;
        // The gap below the label is kept only when the label is shown.
        double topGap = showLabel ? getGap() : 0;
        for (ElementShape child : getChildren()) {
            child.setY(getY() + getTopHeight() + topGap);
            double right = child.getX() + child.getWidth();
            maxRight = Math.max(right, maxRight);
            maxHeight = Math.max(child.getHeight(), maxHeight);
        }
        // With no children or only zero-height children nothing is added; for example a top height
        // of 20, a gap of 10, a tallest child of 40 and an inset of 10 give 20 + 10 + 40 + 10 =
        // 80.
        double innerHeight = almostEqual(maxHeight, 0) ? 0 : topGap + maxHeight;
        setHeight(getTopHeight() + innerHeight + getInset());
    }

}
