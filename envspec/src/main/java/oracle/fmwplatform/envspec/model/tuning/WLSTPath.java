/*
 * Models one WLST path: a string held as XML element text plus an offline/online type attribute
 * that defaults to offline. A caller may attach a map of variables and tokens. getValue then
 * returns the stored value after passing it, with that map, through
 * ParameterUtils.findTokensAndReplace. equals, hashCode and the copy constructor use only the
 * stored type and value. Conversion to XML or JSON text goes through the ReaderWriter that
 * ReaderWriterFactory returns for this class.
 */
package oracle.fmwplatform.envspec.model.tuning;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlValue;

import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.internal.ParameterUtils;
import oracle.fmwplatform.envspec.internal.ValidationUtils;

/**
 * A WLST path
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class WLSTPath {

    /**
     * Each constant carries the lower-case text used for it in XML (through XmlEnumValue) and in
     * JSON (through value()).
     */
    @XmlEnum
    public enum PathType {
        @XmlEnumValue("offline")OFFLINE("offline"),
        @XmlEnumValue("online")ONLINE("online");

        private String value;

        /**
         * Matches case-insensitively against each constant's text, so "ONLINE" or "Online" gives
         * ONLINE. Any other input, null included, ends in an IllegalArgumentException built from
         * that input.
         */
        @JsonCreator
        public static PathType fromValue(String value) {
            for (PathType eachVal : PathType.values()) {
                if (eachVal.value.equalsIgnoreCase(value)) {
                    return eachVal;
                }
            }
            throw new IllegalArgumentException(value);
        }

        private PathType(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return this.value;
        }

        @JsonValue
        public String value() {
            return this.toString();
        }
    }

    public WLSTPath() {
    }

    /**
     * Copies type and value only, so the copy has no token map and its getValue returns the raw
     * value until a map is attached.
     */
    public WLSTPath(WLSTPath original) {
        this.type = original.type;
        this.value = original.value;
    }

    /**
     * Compares the stored fields rather than the getters, so two paths with the same raw value are
     * equal whatever token maps they carry.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        WLSTPath wlstPath = (WLSTPath) o;

        if (type != wlstPath.type) return false;
        if (value != null ? !value.equals(wlstPath.value) : wlstPath.value != null) return false;

        return true;
    }

    public PathType getType() {
        // setType(null) can clear the field, and callers still read OFFLINE in that case.
        return (null == this.type) ? PathType.OFFLINE : this.type;
    }

    public String getValue() {
        // Substitution runs on every read and never changes the stored field, so field-bound
        // serialisation writes the raw text.
        if (!ValidationUtils.isNullOrEmpty(this.variablesAndTokensMap)) {
            return ParameterUtils.findTokensAndReplace(this.value, this.variablesAndTokensMap);
        } else {
            return this.value;
        }
    }


    public Map<String, String> getVariablesAndTokensMap() {
        // When no map is attached this returns a new empty map, so entries put into that result
        // are not kept by this path.
        if (ValidationUtils.isNullOrEmpty(this.variablesAndTokensMap)) {
            return new HashMap<String, String>();
        } else {
            return this.variablesAndTokensMap;
        }
    }


    @Override
    public int hashCode() {
        int result = type != null ? type.hashCode() : 0;
        result = 31 * result + (value != null ? value.hashCode() : 0);
        return result;
    }

    public WLSTPath setType(PathType type) {
        this.type = type;
        return this;
    }

    public WLSTPath setValue(String value) {
        this.value = value;
        return this;
    }

    public WLSTPath setVariablesAndTokensMap(Map<String, String> variablesAndTokensMap) {
        this.variablesAndTokensMap = variablesAndTokensMap;
        return this;
    }

    public String toXmlCompactString() {
        return ReaderWriterFactory.getReaderWriter(WLSTPath.class).objectToCompactXmlString(this);
    }

    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(WLSTPath.class).objectToXmlString(this);
    }

    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(WLSTPath.class).objectToCompactJsonString(this);
    }

    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(WLSTPath.class).objectToJsonString(this);
    }

    public String toCompactString() {
        return toXmlCompactString();
    }

    /**
     * Returns the full XML form, so logging a path sends it through the XML ReaderWriter.
     */
    @Override
    public String toString() {
        return toXmlString();
    }


    @XmlAttribute
    private PathType type = PathType.OFFLINE;
    @XmlValue
    private String value;
    /**
     * Transient, so JAXB field binding skips it and the map is never written out.
     */
    private transient Map<String, String> variablesAndTokensMap;
}
