/*
 * Links a JDBC connect info node to a data source as a tunable element of its own. It takes its id
 * and topology from the node, reports the node as its base element and shares the node's id
 * property, so renaming the node renames the assignment. Removing it clears the data source's
 * connect info rather than deleting the node.
 */
package oracle.fmwplatform.tools.topeditor.model;

import javafx.beans.property.StringProperty;

/**
 * assignment of JDBC connect info to a data source
 */
public class JdbcConnectInfoAssignment extends TunableElement {
    public static final ElementAttributes ATTRIBUTES = buildAttributes();
    private final DataSource dataSource;
    private final Node info;

    public JdbcConnectInfoAssignment(DataSource dataSource, Node info) {
        super(Element.Type.JDBC_CONNECT_INFO_ASSIGNMENT, info.getId(), info.getTopology());
        this.dataSource = dataSource;
        this.info = info;
        createProperties();
    }

    public DataSource getDataSource() {
        return dataSource;
    }

    public Node getJdbcConnectInfo() {
        return info;
    }

    @Override
    public Element getBaseElement() {
        return info;
    }

    @Override
    public StringProperty idProperty() {
        return info.idProperty();
    }

    @Override
    public void remove() {
        dataSource.setJdbcConnectInfo(null);
    }

    @Override
    public ElementAttributes getAttributes() {
        return ATTRIBUTES;
    }

    private static ElementAttributes buildAttributes() {
        // No attributes are defined for this element type.
        return new ElementAttributes(Element.Type.JDBC_CONNECT_INFO_ASSIGNMENT);

    }
}
