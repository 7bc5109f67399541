package oracle.fmwplatform.envspec.model.blueprint;

import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlTransient;

/**
 * The value of an EnvironmentResource: a string, a file system resource or an endpoint. Two values
 * are equal when they have the same type and the same text.
 */
@XmlTransient
@XmlAccessorType(XmlAccessType.FIELD)
public abstract class EnvironmentResourceValue {

    public abstract EnvironmentResourceValueType getType();

    public abstract String getValue();

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // The concrete class is not compared, so instances of two different subclasses are equal
        // when their type and text match.
        if (!(object instanceof EnvironmentResourceValue)) {
            return false;
        }
        EnvironmentResourceValue other = (EnvironmentResourceValue) object;
        // Types are compared by reference. Two null values of the same type count as equal.
        return getType() == other.getType() && Objects.equals(getValue(), other.getValue());
    }

    @Override
    public int hashCode() {
        // Hashes the same two parts that equals compares, so equal values get equal hash codes.
        return Objects.hash(getType(), getValue());
    }
}
