package oracle.fmwplatform.tools.topeditor.model;

/**
 * Plain holder for one service binding: a reference, a name and a partition, all free-form Strings.
 */
public class CoherenceServiceBinding {
    /**
     * Nothing here checks the reference against any service. Any string, null included, is kept
     * and returned as given.
     */
    private String coherenceServiceRef;
    private String name;
    private String partition;

    public void setCoherenceServiceRef(String coherenceServiceRef) {
        this.coherenceServiceRef = coherenceServiceRef;
    }

    public String getCoherenceServiceRef() {
        return coherenceServiceRef;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPartition(String partition) {
        this.partition = partition;
    }

    public String getPartition() {
        return partition;
    }
}
