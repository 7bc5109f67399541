/*
 * Links one server to one cluster: the constructor records the link on the server, idProperty and
 * getBaseElement delegate to the server so the link shows the server's id, and remove() undoes the
 * link on both sides.
 */
package oracle.fmwplatform.tools.topeditor.model;

import javafx.beans.property.StringProperty;

/**
 * Marks the servers that belong to a cluster.
 */
public class ClusterServer extends Element {
    private final Cluster cluster;
    private final Server server;

    public ClusterServer(Cluster cluster, Server server, ElementOrigin origin) {
        super(Type.CLUSTER_SERVER, "[cluster server]", server.getTopology());
        this.cluster = cluster;
        this.server = server;
        setOrigin(origin);
        // Only the server side is set here; assignServer adds the link to the cluster.
        server.setClusterServer(this);
    }

    @Override
    public StringProperty idProperty() {
        return server.idProperty();
    }

    @Override
    public Element getBaseElement() {
        return this.server;
    }

    public Server getServer() {
        return this.server;
    }

    public Cluster getCluster() {
        return this.cluster;
    }

    @Override
    public void remove() {
        getCluster().removeClusterServer(this);
        this.server.setClusterServer(null);
    }
}
