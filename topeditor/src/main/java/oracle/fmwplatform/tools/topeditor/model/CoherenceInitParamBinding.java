/*
 * Plain name, type and value triple for an init parameter; the type and value are free text that
 * this class neither checks nor converts.
 */
package oracle.fmwplatform.tools.topeditor.model;

public class CoherenceInitParamBinding {
    private String name;
    private String paramType;
    private String paramValue;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setParamType(String paramType) {
        this.paramType = paramType;
    }

    public String getParamType() {
        return paramType;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }

    public String getParamValue() {
        return paramValue;
    }
}
