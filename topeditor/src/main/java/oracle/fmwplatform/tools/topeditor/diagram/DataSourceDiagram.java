/*
 * Builds the data source diagram: domains sit side by side in a horizontal container, each a
 * 220-wide column listing its data sources and then its schemas. Each data source shows its
 * connection details as bullets chosen by source type, multi data sources list their members
 * instead, and each schema shows its database assignment. Missing assignments still get a bullet,
 * labelled with a "no ..." text and a placeholder icon, so gaps in the topology stay visible. With
 * no domains, one gray "No Domains" block is shown.
 */
package oracle.fmwplatform.tools.topeditor.diagram;

import javafx.scene.paint.Color;

import oracle.fmwplatform.tools.topeditor.ComposerIcons;
import oracle.fmwplatform.tools.topeditor.model.DataSource;
import oracle.fmwplatform.tools.topeditor.model.DatabaseAssignment;
import oracle.fmwplatform.tools.topeditor.model.Domain;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.JdbcConnectInfoAssignment;
import oracle.fmwplatform.tools.topeditor.model.OnsConnectInfoAssignment;
import oracle.fmwplatform.tools.topeditor.model.Schema;
import oracle.fmwplatform.tools.topeditor.model.TopologyModel;
import oracle.fmwplatform.tools.topeditor.navigators.Navigator;
import oracle.fmwplatform.tools.topeditor.operators.TopologyOperator;

/**
 * A diagram type that shows data sources by domain.
 */
public class DataSourceDiagram extends BaseDiagram {

    /**
     * Fixed width for each domain column and for the empty placeholder; inner blocks take their
     * width from their parent's getChildWidth().
     */
    private static final int DOMAIN_WIDTH = 220;

    /**
     * Creates a data source diagram.
     *
     * @param navigator The navigator hosting this diagram
     */
    public DataSourceDiagram(Navigator navigator) {
        super(navigator);
        // Adding a domain is the only default action, matching the domain columns that are the
        // top-level blocks here.
        addDefaultAction(TopologyOperator.ADD_DOMAIN_ACTION);
    }

    @Override
    public ElementShape buildMap(TopologyModel model) {
        final HorizontalBlock container = new HorizontalBlock(null, 0.0D, 0.0D, 0.0D);
        setPrimaryContainerStyles(container);
        // The placeholder is added before the loop; with no domains the loop below adds nothing,
        // so the placeholder is the container's only child.
        if (model.getDomains().isEmpty()) {
            final VerticalBlock emptyBlock = mapBlock(new VerticalBlock(null, DOMAIN_WIDTH));
            emptyBlock.setLabel("No Domains");
            emptyBlock.setBackground(Color.rgb(224, 224, 224));
            emptyBlock.setOutline(null);
            container.addChild(emptyBlock);
        }
        for (Domain domain : model.getDomains()) {
            // Domain
            final VerticalBlock domainBlock = mapBlock(new VerticalBlock(domain, DOMAIN_WIDTH));
            container.addChild(domainBlock);
            for (DataSource dataSource : domain.getDataSources()) {
                // Domain data sources
                final VerticalBlock sourceBlock = mapBlock(
                        new VerticalBlock(dataSource, domainBlock.getChildWidth()));
                // The label is replaced with a "DS: " prefix and the id, e.g. a source with id ds1
                // reads "DS: ds1".
                sourceBlock.setLabel("DS: " + dataSource.getId());
                domainBlock.addChild(sourceBlock);
                // Every source type except MULTI gets a JDBC bullet; GRIDLINK sources pass both
                // this check and the next one, so they show a JDBC bullet followed by an ONS
                // bullet.
                if (dataSource.getSourceType() != DataSource.SourceType.MULTI) {
                    // Data source JDBC connection info
                    final JdbcConnectInfoAssignment assignment = dataSource.getJdbcConnectInfoAssignment();
                    final ElementBullet connectBlock = mapBlock(
                            new ElementBullet(assignment, sourceBlock.getChildWidth()));
                    // The bullet is still created and mapped with a null element, then labelled as
                    // missing with "no " plus the JDBC connect info type label and given the
                    // no-bullet icon.
                    if (assignment == null) {
                        connectBlock.setLabel("no " + Element.Type.JDBC_CONNECT_INFO.getLabel());
                        connectBlock.setIcon(ComposerIcons.NO_BULLET_IMAGE);
                    } else {
                        connectBlock.setLabel("JDBC: " + assignment.getId());
                    }
                    sourceBlock.addChild(connectBlock);
                }
                if (dataSource.getSourceType() == DataSource.SourceType.GRIDLINK) {
                    // Data source ONS connection info
                    final OnsConnectInfoAssignment assignment = dataSource.getOnsConnectInfoAssignment();
                    final ElementBullet connectBlock = mapBlock(
                            new ElementBullet(assignment, sourceBlock.getChildWidth()));
                    if (assignment == null) {
                        connectBlock.setLabel("no " + Element.Type.ONS_CONNECT_INFO.getLabel());
                        connectBlock.setIcon(ComposerIcons.NO_BULLET_IMAGE);
                    } else {
                        connectBlock.setLabel("ONS: " + assignment.getId());
                    }
                    sourceBlock.addChild(connectBlock);
                }
                // Multi data sources show their members; each member gets only a JDBC bullet,
                // whatever its own source type, and an empty member list is shown as one
                // unassigned-colored "no Members" block.
                if (dataSource.getSourceType() == DataSource.SourceType.MULTI) {
                    if (dataSource.getMembers().isEmpty()) {
                        final VerticalBlock childBlock = mapBlock(new VerticalBlock(null, sourceBlock.getChildWidth()));
                        childBlock.setColors(DiagramColors.UNASSIGNED_COLORS);
                        childBlock.setLabel("no Members");
                        sourceBlock.addChild(childBlock);
                    }
                    for (DataSource member : dataSource.getMembers()) {
                        // Member data sources
                        final VerticalBlock memberBlock = mapBlock(
                                new VerticalBlock(member, sourceBlock.getChildWidth()));
                        // Members reuse the JDBC bullet logic above but hang the bullet under the
                        // member block, which is appended to the source after its bullet is added.
                        memberBlock.setLabel("Member: " + member.getId());
                        // Data source JDBC connection info
                        final JdbcConnectInfoAssignment assignment = member.getJdbcConnectInfoAssignment();
                        final ElementBullet connectBlock = mapBlock(
                                new ElementBullet(assignment, memberBlock.getChildWidth()));
                        if (assignment == null) {
                            connectBlock.setLabel("no " + Element.Type.JDBC_CONNECT_INFO.getLabel());
                            connectBlock.setIcon(ComposerIcons.NO_BULLET_IMAGE);
                        } else {
                            connectBlock.setLabel("JDBC: " + assignment.getId());
                        }
                        memberBlock.addChild(connectBlock);
                        sourceBlock.addChild(memberBlock);
                    }
                }
            }
            // Schemas follow all of the domain's data sources in the same column.
            for (Schema schema : domain.getSchemas()) {
                // Domain schemas
                final VerticalBlock schemaBlock = mapBlock(
                        new VerticalBlock(schema, domainBlock.getChildWidth()));
                domainBlock.addChild(schemaBlock);
                final DatabaseAssignment assignment = schema.getDatabaseAssignment();
                // An assigned database keeps the bullet's own label; a missing one gets an
                // element-less bullet labelled "no database" with the no-database icon.
                if (assignment != null) {
                    // Schema database
                    final ElementBullet databaseBlock = mapBlock(
                            new ElementBullet(assignment, schemaBlock.getChildWidth()));
                    schemaBlock.addChild(databaseBlock);
                } else {
                    final ElementBullet databaseBlock = mapBlock(
                            new ElementBullet(null, schemaBlock.getChildWidth()));
                    databaseBlock.setLabel("no database");
                    databaseBlock.setIcon(ComposerIcons.NO_DATABASE_IMAGE);
                    schemaBlock.addChild(databaseBlock);
                }
            }
        }
        return container;
    }
}
