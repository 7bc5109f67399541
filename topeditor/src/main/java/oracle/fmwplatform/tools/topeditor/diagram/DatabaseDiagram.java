/*
 * Builds the database diagram as one vertical stack of 180-wide database blocks, each listing its
 * JDBC connection infos and then its ONS connection infos as bullets labelled with "JDBC: " or
 * "ONS: " and the id. When the model has no databases, one gray "No Databases" block is shown
 * instead.
 */
package oracle.fmwplatform.tools.topeditor.diagram;

import javafx.scene.paint.Color;

import oracle.fmwplatform.tools.topeditor.model.Database;
import oracle.fmwplatform.tools.topeditor.model.Node;
import oracle.fmwplatform.tools.topeditor.model.OnsConnectInfo;
import oracle.fmwplatform.tools.topeditor.model.TopologyModel;
import oracle.fmwplatform.tools.topeditor.navigators.Navigator;
import oracle.fmwplatform.tools.topeditor.operators.TopologyOperator;

/**
 * A diagram type that shows databases.
 */
public class DatabaseDiagram extends BaseDiagram {

    /** An empirical width for most diagram elements. */
    private static final double DATABASE_WIDTH = 180.0D;

    /** An empirical width for estimating diagram width. */
    public static final double BEST_WIDTH = DATABASE_WIDTH + 40.0D;

    /**
     * Creates a database diagram.
     *
     * @param navigator
     *            The navigator hosting this diagram
     */
    public DatabaseDiagram(Navigator navigator) {
        super(navigator);
        // Adding a database is the only default action, matching the only kind of top-level block
        // in this diagram.
        addDefaultAction(TopologyOperator.ADD_DATABASE_ACTION);
    }

    @Override
    public ElementShape buildMap(TopologyModel model) {
        VerticalBlock container = new VerticalBlock(null, 0.0D, 0.0D, DATABASE_WIDTH);
        setPrimaryContainerStyles(container);
        container.setGap(ElementBlock.SMALL_GAP);
        // With no databases the loop below adds nothing, so the placeholder is the sole child; it
        // spans the full 180 width with a 224,224,224 gray and no outline.
        if (model.getDatabases().isEmpty()) {
            final VerticalBlock emptyBlock = mapBlock(new VerticalBlock(null, DATABASE_WIDTH));
            emptyBlock.setLabel("No Databases");
            emptyBlock.setBackground(Color.rgb(224, 224, 224));
            emptyBlock.setOutline(null);
            container.addChild(emptyBlock);
        }
        for (Database database : model.getDatabases()) {
            final VerticalBlock databaseBlock = mapBlock(
                    new VerticalBlock(database, DATABASE_WIDTH));
            container.addChild(databaseBlock);
            // JDBC bullets come before ONS bullets within a database block and both size from
            // databaseBlock.getChildWidth(), e.g. a database with one of each shows "JDBC: a"
            // above "ONS: b".
            for (Node connectInfo : database.getJdbcConnectInfos()) {
                final ElementBullet infoBlock = mapBlock(
                        new ElementBullet(connectInfo, databaseBlock.getChildWidth()));
                infoBlock.setLabel("JDBC: " + connectInfo.getId());
                databaseBlock.addChild(infoBlock);
            }
            for (OnsConnectInfo connectInfo : database.getOnsConnectInfos()) {
                final ElementBullet infoBlock = mapBlock(
                        new ElementBullet(connectInfo, databaseBlock.getChildWidth()));
                infoBlock.setLabel("ONS: " + connectInfo.getId());
                databaseBlock.addChild(infoBlock);
            }
        }
        return container;
    }
}
