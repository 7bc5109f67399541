package oracle.fmwplatform.tools.topeditor.diagram;

import javafx.scene.canvas.GraphicsContext;
import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;
import javafx.scene.text.TextAlignment;

import oracle.fmwplatform.tools.topeditor.model.Element;

/**
 * Basic rounded rectangle ElementShape with border and centered label.
 */
public class ElementBlock extends ElementShape {
    private static final int ARC_SIZE = 10;
    private static final int LABEL_DISTANCE = 20;
    private static final int LABEL_MARGIN = 4;
    private static final int TOP_INSET = 25; // related to LABEL_DISTANCE
    protected static final int DEFAULT_INSET = 10;
    protected static final int SMALL_GAP = 10;
    protected static final int DEFAULT_BLOCK_HEIGHT = 35; // related to TOP_INSET and LABEL_DISTANCE
    private static final int AUTO_LABEL_WIDTH = -1;

    private double inset;
    private double sideInset;
    private double gap;
    private double labelWidth;

    /**
     * Constructor for ElementShape.
     *
     * @param element associated Element instance
     * @param x initial x location
     * @param y initial y location
     * @param width initial width
     * @param height initial height
     */
    public ElementBlock(Element element, double x, double y, double width, double height) {
        super(element, x, y, width, height);
        setInset(DEFAULT_INSET);
        setGap(SMALL_GAP);
        setLabelWidth(AUTO_LABEL_WIDTH);
    }

    /**
     * Get value used to inset children of the block from the ends of block.
     *
     * @return inset value
     */
    public double getInset() {
        return inset;
    }

    /**
     * Get value used to inset children of the block from the left and right of
     * block. This value can differ from the top and bottom inset.
     *
     * @return inset value
     */
    public double getSideInset() {
        return sideInset;
    }

    /**
     * Set value used to inset children of the block from the ends of block.
     *
     * @param inset inset value
     */
    public void setInset(double inset) {
        // Setting the inset also resets the side inset, so any setSideInset call must come after
        // this one or it is lost.
        this.inset = inset;
        sideInset = inset;
        layout();
    }

    /**
     * Set value used to inset children of the block from the left and right of
     * block. This value can differ from the top and bottom inset.
     *
     * @param sideInset inset value
     */
    public void setSideInset(double sideInset) {
        this.sideInset = sideInset;
        layout();
    }

    /**
     * Get value used to separate children of the block.
     *
     * @return gap value
     */
    public double getGap() {
        return gap;
    }

    /**
     * Set value used to separate children of the block.
     *
     * @param gap gap value
     */
    public void setGap(double gap) {
        this.gap = gap;
        layout();
    }

    /**
     * Return width of label text field, which may be wider than the block.
     * Default is the block width.
     *
     * @return label width
     */
    public double getLabelWidth() {
        // AUTO_LABEL_WIDTH (-1) marks "follow the block width", so a resized block keeps its label
        // centred without resetting the label width.
        return almostEqual(labelWidth, AUTO_LABEL_WIDTH) ? getWidth() : labelWidth;
    }

    /**
     * Return height of block top, where the label goes.
     *
     * @return top height
     */
    public double getTopHeight() {
        // With the label shown, the top band is 25 high so text drawn 20 below the top edge fits;
        // hidden labels leave only the normal inset.
        return showLabel ? TOP_INSET : getInset();
    }

    @Override
    public void setWidth(double width) {
        super.setWidth(width);
    }

    /**
     * Set width of label text field, which may be different than of block.
     *
     * @param labelWidth label width
     */
    public void setLabelWidth(double labelWidth) {
        this.labelWidth = labelWidth;
        layout();
    }

    /**
     * Add blank space to separate top and bottom children that don't fit in the
     * block label box.
     *
     * @param height additional height
     */
    public void addVerticalPaddingElement(double height) {
        // The pad is only 4 wide, so it adds height without noticeably widening a horizontal row.
        ElementBlock padBlock = new ElementBlock(null, UNKNOWN, UNKNOWN, LABEL_MARGIN, height);
        padBlock.setColors(DiagramColors.INVISIBLE_COLORS);
        addChild(padBlock);
    }

    // ElementShape methods

    @Override
    public void draw(GraphicsContext context) {
        Paint line = getOutline();
        Double x = getX();
        Double y = getY();
        Double w = getWidth();
        Double h = getHeight();
        Double lw = getLabelWidth();

        if (getBackground() != null) {
            context.setFill(getBackground());
            context.fillRoundRect(x, y, w, h, ARC_SIZE, ARC_SIZE);
        }

        if (line != null) {
            context.setStroke(line);
            context.strokeRoundRect(x, y, w, h, ARC_SIZE, ARC_SIZE);
        }

        if (showLabel && getLabel() != null) {
            // The text is centred on the label width rather than the block width, so a wider label
            // field can run past the right edge of the block.
            double lx = x + lw / 2;
            double ly = y + LABEL_DISTANCE;
            // Keeps 4 on each side; for a 320-wide label the text may be scaled down to fit 312.
            double lwc = lw - LABEL_MARGIN * 2;
            context.setStroke(getLabelColor());
            context.setTextAlign(TextAlignment.CENTER);
            context.strokeText(getLabel(), lx, ly, lwc);
        }

        for (ElementShape child : getChildren()) {
            child.draw(context);
        }
    }

    @Override
    public void drawSelected(GraphicsContext context) {
        context.setStroke(Color.BLACK);
        // The previous line width is restored so later drawing on the shared context keeps its
        // normal stroke.
        double oldLineWidth = context.getLineWidth();
        context.setLineWidth(3);
        context.strokeRoundRect(getX(), getY(), getWidth(), getHeight(), ARC_SIZE, ARC_SIZE);
        context.setLineWidth(oldLineWidth);
    }
}
