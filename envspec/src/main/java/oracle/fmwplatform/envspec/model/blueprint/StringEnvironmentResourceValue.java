/*
 * Holds one string that JAXB binds through @XmlValue to the element's text, and reports its type
 * as STRING. getValue and toString both return that field unchanged. The equality and hashing
 * inherited from the base class compare this field together with the type.
 */
package oracle.fmwplatform.envspec.model.blueprint;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlValue;

/**
 * A literal text value, written as the element text: {@code <string>2</string>}.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class StringEnvironmentResourceValue extends EnvironmentResourceValue {

    @XmlValue
    private String value;

    /**
     * The no-argument constructor lets JAXB create the object before filling the field.
     */
    public StringEnvironmentResourceValue() {
    }

    public StringEnvironmentResourceValue(String value) {
        this.value = value;
    }

    @Override
    public EnvironmentResourceValueType getType() {
        return EnvironmentResourceValueType.STRING;
    }

    @Override
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return getValue();
    }
}
