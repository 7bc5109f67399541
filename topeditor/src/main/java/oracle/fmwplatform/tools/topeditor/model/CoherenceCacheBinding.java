package oracle.fmwplatform.tools.topeditor.model;

/**
 * Plain holder for one cache binding: a reference, a name and a partition, all free-form Strings.
 */
public class CoherenceCacheBinding {
    /**
     * No setter checks its input. Null, empty or duplicate values are stored as given, and the
     * getters return them unchanged.
     */
    private String coherenceCacheRef;
    private String name;
    private String partition;

    public void setCoherenceCacheRef(String coherenceCacheRef) {
        this.coherenceCacheRef = coherenceCacheRef;
    }

    public String getCoherenceCacheRef() {
        return coherenceCacheRef;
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
