/*
 * Models a cluster within a domain, keeping sorted lists of its cluster-server links and
 * server-group assignments, each mirrored by a hash set so hasServer and hasServerGroup are plain
 * lookups. Callers get read-only views; the package-private add and remove methods update a list
 * and its set together, and assignServer and assignServerGroup build the link objects before
 * calling them. Cluster variables sit on the domain's combined map with a CLUSTER entry tied to
 * the name. remove() removes every contained link and then removes the cluster from its domain.
 */
package oracle.fmwplatform.tools.topeditor.model;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javafx.beans.property.Property;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;

import oracle.fmwplatform.envspec.model.topology.ClusterBinding;

/**
 * Models a cluster.
 */
public class Cluster extends TunableElement implements DomainElement, ServerGroupAssignable {
    protected static final String NAME_KEY = "name";

    /**
     * Declared before ATTRIBUTES because static fields initialize in textual order and
     * buildAttributes adds the name attribute to this set; swapping them would make that call
     * throw NullPointerException.
     */
    public static final ElementAttributes BINDING_ATTRIBUTES = new ElementAttributes(Type.CLUSTER);
    public static final ElementAttributes ATTRIBUTES = buildAttributes();

    private final Domain domain;
    private final MappedCluster mappedCluster;
    private final LayeredMapSet variableSet;
    private final ObservableList<ClusterServer> servers;
    private final ObservableList<ClusterServer> readOnlyServers;
    private final ObservableList<ServerGroupAssignment> serverGroupAssignments;
    private final ObservableList<ServerGroupAssignment> readOnlyServerGroupAssignments;
    private final Set<Server> serverSet;
    private final Set<ServerGroup> serverGroupSet;


    public Cluster(String id, Domain domain, ElementOrigin origin) {
        super(Type.CLUSTER, id, domain.getTopology());
        this.domain = domain;
        setOrigin(origin);
        this.mappedCluster = new MappedCluster(this);
        this.variableSet = new LayeredMapSet(domain.getVariableSet().getCombinedMap());
        this.servers = FXCollections.observableArrayList();
        // A view over servers rather than a copy, so callers see later additions and removals.
        this.readOnlyServers = FXCollections.<ClusterServer>unmodifiableObservableList(this.servers);
        this.serverGroupAssignments = FXCollections.observableArrayList();
        this.readOnlyServerGroupAssignments = FXCollections.unmodifiableObservableList(this.serverGroupAssignments);
        this.serverSet = new HashSet<>();
        this.serverGroupSet = new HashSet<>();
        createProperties();

        // Added after createProperties, since nameProperty reads a created property; the CLUSTER
        // entry receives the name property itself rather than its current value.
        this.variableSet.addExtendedEntry("CLUSTER", nameProperty(),
                                          ValueOrigin.AUTOMATIC);
    }

    @Override
    public LayeredMapSet getVariableSet() {
        return this.variableSet;
    }

    @Override
    public ElementAttributes getAttributes() {
        return Cluster.ATTRIBUTES;
    }

    @Override
    public Domain getDomain() {
        return this.domain;
    }

    Property<String> nameProperty() {
        return (Property<String>) getProperty(NAME_KEY);
    }

    public MappedCluster getMappedCluster() {
        return this.mappedCluster;
    }

    public ObservableList<ClusterServer> getClusterServers() {
        return this.readOnlyServers;
    }

    void addClusterServer(ClusterServer clusterServer) {
        addSorted(clusterServer, this.servers);
        // The set holds the Server, not the link, which is what hasServer checks.
        this.serverSet.add(clusterServer.getServer());
    }

    void removeClusterServer(ClusterServer clusterServer) {
        removeElement(clusterServer, this.servers);
        this.serverSet.remove(clusterServer.getServer());
    }

    public boolean hasServer(Server server) {
        return this.serverSet.contains(server);
    }

    public ClusterServer assignServer(Server server, ElementOrigin origin) {
        // Calls removeFromCluster on the server before linking it here; the ClusterServer
        // constructor then records the new link on the server.
        server.removeFromCluster();
        ClusterServer clusterServer = new ClusterServer(this, server, origin);
        addClusterServer(clusterServer);

        return clusterServer;
    }

    @Override
    public ObservableList<ServerGroupAssignment> getServerGroupAssignments() {
        return this.readOnlyServerGroupAssignments;
    }

    @Override
    public ServerGroupAssignment assignServerGroup(ServerGroup serverGroup, ElementOrigin origin) {
        ServerGroupAssignment assignment = new ServerGroupAssignment(serverGroup, this, origin);
        // Registered with the group before this cluster, so both sides hold the assignment.
        serverGroup.addAssignment(assignment);

        addServerGroupAssignment(assignment);

        return assignment;
    }

    void removeServerGroupAssignment(ServerGroupAssignment serverGroupAssignment) {
        removeElement(serverGroupAssignment, this.serverGroupAssignments);
        this.serverGroupSet.remove(serverGroupAssignment.getServerGroup());
    }

    void addServerGroupAssignment(ServerGroupAssignment serverGroupAssignment) {
        addSorted(serverGroupAssignment, this.serverGroupAssignments);
        this.serverGroupSet.add(serverGroupAssignment.getServerGroup());
    }

    @Override
    public boolean hasServerGroup(ServerGroup group) {
        return this.serverGroupSet.contains(group);
    }

    @Override
    public void remove() {
        // Remove contained items ... which will in turn remove these from
        // their related objects.
        List<Element> toRemove = new ArrayList<>();
        // Copied first because each remove() can call back into this cluster's removal methods, as
        // ClusterServer.remove does, and iterating the live lists would then throw
        // ConcurrentModificationException.
        toRemove.addAll(this.servers);
        toRemove.addAll(this.serverGroupAssignments);

        for (Element element : toRemove) {
            element.remove();
        }

        // Runs only after the contained links are gone.
        getDomain().removeCluster(this);
    }

    @Override
    public boolean isValidValue(ElementAttribute attribute) {
        // In a domain profile, attributes that cannot be customized there are
        // always treated as valid.
        if (getDomain().getType() == Type.DOMAIN_PROFILE && !isProfileAttribute(attribute)) {
            return true;
        }

        return super.isValidValue(attribute);
    }

    public static boolean isProfileAttribute(ElementAttribute attribute) {
        // Attributes that can be customized within a profile have no key.
        return attribute.getKey() == null;
    }

    private static ElementAttributes buildAttributes() {
        ElementAttributes attributes = new ElementAttributes(Type.CLUSTER);
        Class<?> cls = ClusterBinding.class;

        // One attribute object is shared by ATTRIBUTES and BINDING_ATTRIBUTES, so the custom
        // read/write flag applies to both.
        ElementAttribute nameAttribute = ElementAttribute.buildAttribute(NAME_KEY, cls);

        // The name is read and written by custom code.
        nameAttribute.setCustomReadWrite(true);

        attributes.addAttribute(nameAttribute);
        BINDING_ATTRIBUTES.addAttribute(nameAttribute);

        // Tuning attributes go only into ATTRIBUTES, tagged with the CLUSTER value origin.
        attributes.addTuningAttributes(ValueOrigin.CLUSTER);
        return attributes;
    }
}
