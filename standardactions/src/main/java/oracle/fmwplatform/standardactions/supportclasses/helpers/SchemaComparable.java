/*
 * Key for one schema invocation, identified by the substituted RCU connect string, schema prefix,
 * storage info and component info. equals, hashCode and compareTo all use these four strings, so
 * equal keys collapse in sets and sort together. compareDistinct uses only the connect string and
 * prefix, so it can detect two different invocations that share a database and prefix. Model
 * targets added through addModelTarget are not part of identity, so one key can gather several
 * targets.
 */
package oracle.fmwplatform.standardactions.supportclasses.helpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.fmwplatform.envspec.model.targets.ModelTarget;
import oracle.fmwplatform.envspec.model.topology.Database;

public final class SchemaComparable implements Comparable<SchemaComparable> {

    private Database database;
    /**
     * Derived once in the constructor; setDatabase does not recompute it.
     */
    private String rcuConnectString;
    private String schemaPrefix;
    private String compInfo;
    private String storageInfo;
    /**
     * Not part of equality or ordering.
     */
    private List<ModelTarget> modelTargets = new ArrayList<>();

    public SchemaComparable(Database database, String schemaPrefix, String compInfo, String storageInfo){
        this.database = database;
        if (database != null) {
            // With a null database the connect string stays null, and null sorts before any
            // non-null string.
            rcuConnectString = database.substitute(database.getRcuConnectString());
        }
        this.schemaPrefix = schemaPrefix;
        this.compInfo = compInfo;
        this.storageInfo = storageInfo;
    }

    /**
     * Same connect string and prefix "DEV" but a different compInfo gives true here, while equals
     * gives false.
     */
    public boolean compareDistinct(SchemaComparable other){
        return compareObjects(this.rcuConnectString, other.rcuConnectString) &&
        compareObjects(this.schemaPrefix, other.schemaPrefix);
    }

    public boolean compareObjects(Object thisObj, Object otherObj) {
        // Null-aware equality: two nulls are equal, and null against non-null is not.
        return thisObj == otherObj || (thisObj != null && thisObj.equals(otherObj));
    }
    
    public String getDatabaseId() {
        return database == null ? null : database.getId();
    }

    @Override
    public int compareTo(SchemaComparable other) {
        // A null argument sorts this instance after it.
        if (other == null) return 1;
        // Fields are compared in the same order and by the same rules as equals, so compareTo
        // returns 0 exactly when equals is true.
        int compare = compareString(this.rcuConnectString, other.rcuConnectString);
        if (compare == 0) {
            compare = compareString(this.schemaPrefix, other.schemaPrefix);
            if (compare == 0) {
                compare = compareString(this.storageInfo, other.storageInfo);
                if (compare == 0) {
                    compare = compareString(this.compInfo, other.compInfo);
                }
            }
        }
        return compare;
    }

    @Override
    public boolean equals(Object otherComparable) {
        if (this == otherComparable) {
            return true;
        }
        if (!(otherComparable instanceof SchemaComparable)) {
            return false;
        }
        SchemaComparable other = (SchemaComparable) otherComparable;

        return equalsString(this.rcuConnectString, other.rcuConnectString) &&
               equalsString(this.schemaPrefix, other.schemaPrefix) &&
               equalsString(this.storageInfo, other.storageInfo) &&
               equalsString(this.compInfo, other.compInfo);
    }

    @Override
    public int hashCode() {
        StringBuilder stringBuilder = new StringBuilder();

        // Concatenates the four fields, with null printed as "null", so equal objects hash alike.
        // Different splits can still collide, for example prefix "AB" with storage "C" and prefix
        // "A" with storage "BC".
        return stringBuilder.append(this.rcuConnectString).   
               append(this.schemaPrefix).
               append(this.storageInfo).
               append(this.compInfo).toString().hashCode();
    }

    private int compareString(String object, String other){
        // Identical references, including two nulls, return 0 without calling compareTo.
        if (object != other) {
            // Null sorts first: null against "x" gives -1.
            if (object == null) {
                return -1;
            }
            if (other == null) {
                return 1;
            }

            int compare = object.compareTo(other);
            if (compare != 0) {
                return compare;
            }
        }
            return 0;
    }

    private boolean equalsString(String object, String other){
        return object == other || (object != null && object.equals(other));
    }

    public Database getDatabase() {
        return database;
    }

    public void setDatabase(Database database) {
        this.database = database;
    }

    public String getRcuConnectString() {
        return rcuConnectString;
    }

    /**
     * This value takes part in equals and hashCode, so it must not change while the object is held
     * in a hash-based set.
     */
    public void setRcuConnectString(String rcuConnectString) {
        this.rcuConnectString = rcuConnectString;
    }

    public String getSchemaPrefix() {
        return schemaPrefix;
    }

    public void setSchemaPrefix(String schemaPrefix) {
        this.schemaPrefix = schemaPrefix;
    }

    public String getCompInfo() {
        return compInfo;
    }

    public void setCompInfo(String compInfo) {
        this.compInfo = compInfo;
    }

    public String getStorageInfo() {
        return storageInfo;
    }

    public void setStorageInfo(String storageInfo) {
        this.storageInfo = storageInfo;
    }

    public List<ModelTarget> getModelTargets() {
        // Read-only view of the live list; targets added later through addModelTarget appear in
        // it.
        return Collections.unmodifiableList(modelTargets);
    }

    public void addModelTarget(ModelTarget modelTarget) {
        this.modelTargets.add(modelTarget);
    }
}
