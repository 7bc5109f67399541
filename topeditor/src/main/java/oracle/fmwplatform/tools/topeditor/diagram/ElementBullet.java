package oracle.fmwplatform.tools.topeditor.diagram;

import javafx.scene.canvas.GraphicsContext;
import javafx.scene.image.Image;
import javafx.scene.paint.Color;
import javafx.scene.text.TextAlignment;

import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.operators.Operator;
import oracle.fmwplatform.tools.topeditor.operators.OperatorMap;

/**
 * Custom ElementShape for a bullet, an icon or colored square followed by a
 * label, such as a Server in a cluster.
 */
public class ElementBullet extends ElementShape {
    private static final int ICON_SIZE = 12;
    private static final int ICON_GAP = 6;
    private static final int MARGIN = 5;
    private Image icon;

    /**
     * Constructor for bullet ElementShape.
     *
     * @param element associated Element instance
     * @param width width of the block
     */
    public ElementBullet(Element element, double width) {
        super(element, UNKNOWN, UNKNOWN, width, ICON_SIZE);
    }

    /**
     * A bullet has a fixed size and no children, so the default grow-to-fit layout is switched
     * off.
     */
    @Override
    protected void layout() {
    }

    // ElementShape methods

    @Override
    public boolean contains(double x, double y) {
        // The hit area reaches 5 beyond each edge, matching the selection frame, so the thin
        // 12-high bullet is easier to click.
        return x > getX() - MARGIN && x < getX() + getWidth() + MARGIN && y > getY() - MARGIN
                && y < getY() + getHeight() + MARGIN;
    }

    /**
     * Set icon image to use (optional) instead of colored square.
     *
     * @param icon the icon image to use
     */
    public void setIcon(Image icon) {
        this.icon = icon;
    }

    @Override
    public void draw(GraphicsContext context) {
        if (getLabel() != null) {
            Image displayIcon;
            if (icon == null) {
                // Without an explicit icon the operator for the element supplies one; if that is
                // null a filled square is drawn instead.
                Operator operator = OperatorMap.DEFAULT_MAP.getOperator(getElement());
                displayIcon = operator.getIconImage(getElement());
            } else {
                displayIcon = icon;
            }

            if (displayIcon != null) {
                // Drawn 2 up and left of the bullet origin, so the image sits over the square's
                // position.
                context.drawImage(displayIcon, getX() - 2, getY() - 2);
            } else {
                context.setFill(getBackground());
                context.fillRect(getX(), getY(), ICON_SIZE, ICON_SIZE);
                if (getOutline() != null) {
                    context.setStroke(getOutline());
                    context.strokeRect(getX(), getY(), ICON_SIZE, ICON_SIZE);
                }
            }

            double lx = getX() + ICON_SIZE + ICON_GAP;
            double lwc = getWidth() - ICON_SIZE - ICON_GAP;
            // Baseline 10 below the top places the text level with the 12-high square.
            double ly = getY() + 10;
            context.setStroke(getLabelColor());
            context.setTextAlign(TextAlignment.LEFT);
            context.strokeText(getLabel(), lx, ly, lwc);
        }
    }

    @Override
    public void drawSelected(GraphicsContext context) {
        context.setStroke(Color.BLACK);
        double oldLineWidth = context.getLineWidth();
        context.setLineWidth(3);
        context.strokeRect(getX() - MARGIN, getY() - MARGIN, getWidth() + MARGIN * 2,
                getHeight() + MARGIN * 2);
        context.setLineWidth(oldLineWidth);
    }
}
