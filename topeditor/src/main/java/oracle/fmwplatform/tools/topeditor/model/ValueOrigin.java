package oracle.fmwplatform.tools.topeditor.model;

/**
 * ValueOrigin identifies where a value is established.
 *
 */
public enum ValueOrigin {
    AUTOMATIC("Automatic"),
    CLUSTER("Cluster"),
    DATA_SOURCE("Data Source"),
    DOMAIN("Domain"),
    IMPORT("Import"),
    IMPORT_OVERRIDE("Import Override"),
    NODE_MANAGER("Node Manager"),
    SERVER("Server"),
    TOPOLOGY("Topology");

    private final String label;
    private final String lowerLabel;

    /**
     * Constructs a value origin with the specified label text.
     *
     * @param label the value origin label
     */
    ValueOrigin(final String label) {
        // The label is display text; lowerLabel is derived once with the default locale.
        this.label = label;
        this.lowerLabel = label.toLowerCase();
    }

    /**
     * Gets the label associated with the value origin.
     *
     * @return the label
     */
    public String getLabel() {
        return label;
    }

    /**
     * Gets the lower case label associated with the value origin.
     *
     * @return the lower case label
     */
    public String getLowerLabel() {
        return lowerLabel;
    }
}
