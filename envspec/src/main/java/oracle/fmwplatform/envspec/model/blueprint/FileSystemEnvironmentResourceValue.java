/*
 * Environment resource value of type FILESYSTEM that holds one string, either passed to the
 * constructor or taken from a FileSystemResource's id.
 */
package oracle.fmwplatform.envspec.model.blueprint;

public class FileSystemEnvironmentResourceValue extends EnvironmentResourceValue {
    private String value;

    FileSystemEnvironmentResourceValue() {
    }

    FileSystemEnvironmentResourceValue(String value) {
        this.value = value;
    }

    @Override
    public EnvironmentResourceValueType getType() { return EnvironmentResourceValueType.FILESYSTEM; }

    @Override
    public String getValue() { return value; }

    /**
     * Stores only the resource's id, not its path; a null resource throws NullPointerException.
     */
    public void setValue(FileSystemResource value) { this.value = value.getId(); }

    @Override
    public String toString() { return getValue(); }
}
