/*
 * Models a data source that groups generic data source bindings under one algorithm, failover or
 * load balancing, on top of the state held by DataSourceBinding. Members are written in XML as ID
 * references inside a members wrapper, so each member must carry an id that resolves to a binding
 * elsewhere in the same document. The members list is created lazily by getMembers, which the copy
 * constructor, addMember and removeMember all go through. Asking this binding for JDBC connection
 * info always throws.
 */
package oracle.fmwplatform.envspec.model.topology;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlIDREF;

import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.resources.EnvSpecResourceBundle;
import oracle.fmwplatform.envspec.validation.annotations.ValidateResource;

@XmlAccessorType(XmlAccessType.FIELD)
public class MultiDataSourceBinding extends DataSourceBinding {

    /**
     * The XML names and the strings used by Jackson are identical here, and fromValue ignores
     * case, so "failover" resolves to FAILOVER and "load-balancing" to LOADBALANCING.
     */
    @XmlEnum
    public enum AlgorithmType {

        @XmlEnumValue("Failover") FAILOVER("Failover"),
        @XmlEnumValue("Load-Balancing")LOADBALANCING("Load-Balancing");

        private String value;

        @JsonCreator
        public static AlgorithmType fromValue(final String toType) {
            for (AlgorithmType type : values()) {
                if (type.value.equalsIgnoreCase(toType)) {
                    return type;
                }
            }
            throw new IllegalArgumentException(toType);
        }

        AlgorithmType(final String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }

        @JsonValue
        public String value() {
            return toString();
        }

    }

    /**
     * Marked as not allowed to be null, so validation expects an algorithm to be set.
     */
    @ValidateResource(allowNull = false)
    private AlgorithmType algorithmType;

    /**
     * With XmlIDREF each member is serialized as its id, not as a nested element, and on reading
     * the id is resolved to the referenced binding.
     */
    @XmlIDREF
    @XmlElementWrapper(name ="members", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @XmlElement(name ="member", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private List<GenericDataSourceBinding> members;

    public MultiDataSourceBinding() {
    }

    /**
     * Copies the base state through super, then adds each of the original's member references to
     * this object's own list, so the list is new but the member objects are shared. Calling
     * original.getMembers() also creates an empty list on the original if it had none.
     */
    public MultiDataSourceBinding(final MultiDataSourceBinding original) {
        super(original);
        this.algorithmType = original.algorithmType;
        for (final GenericDataSourceBinding member : original.getMembers()) {
            getMembers().add(member);
        }
    }

    public AlgorithmType getAlgorithmType() {
        return algorithmType;
    }

    public MultiDataSourceBinding setAlgorithmType(AlgorithmType algorithmType) {
        this.algorithmType = algorithmType;
        return this;
    }

    @Override
    public JDBCConnectInfo getJDBCConnectInfo() {
        // Always throws, with the message taken from the resource bundle, whatever the state of
        // the binding.
        throw new UnsupportedOperationException(EnvSpecResourceBundle.get("FMWPLATFRM-08853"));
    }

    /**
     * Replacing null with an empty list on first access means callers never receive null and
     * additions made through the returned list are kept.
     */
    public List<GenericDataSourceBinding> getMembers() {
        if (members == null) {
            members = new ArrayList<>();
        }
        return members;
    }

    /**
     * Stores the given list itself rather than copying it, so later changes to that list show up
     * here; a null argument is replaced by an empty list at the next getMembers call.
     */
    public MultiDataSourceBinding setMembers(List<GenericDataSourceBinding> members) {
        this.members = members;
        return this;
    }

    public boolean addMember(GenericDataSourceBinding genericDataSourceBinding) {
        return getMembers().add(genericDataSourceBinding);
    }

    public boolean removeMember(GenericDataSourceBinding genericDataSourceBinding) {
        // Removes only the first equal occurrence and returns false when the binding is not a
        // member.
        return getMembers().remove(genericDataSourceBinding);
    }

    /**
     * Reads the field directly so an unset list is not created; members whose data source name is
     * null are skipped, and every other name is resolved through that member's own substitute, so
     * each name is expanded in its member's context.
     */
    public List<String> getGenericDataSourceNames() {
        final List<String> names = new ArrayList<>();
        if (members != null) {
            for (final GenericDataSourceBinding member : members) {
                if (member.getDataSourceName() != null) {
                    names.add(member.substitute(member.getDataSourceName()));
                }
            }
        }
        return names;
    }

    /**
     * Looks up the reader-writer registered for MultiDataSourceBinding rather than for the base
     * class.
     */
    @Override
    public String toXmlCompactString() {
        return ReaderWriterFactory.getReaderWriter(MultiDataSourceBinding.class).objectToCompactXmlString(this);
    }

    @Override
    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(MultiDataSourceBinding.class).objectToXmlString(this);
    }

    @Override
    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(MultiDataSourceBinding.class).objectToCompactJsonString(this);
    }

    @Override
    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(MultiDataSourceBinding.class).objectToJsonString(this);    }

    /**
     * The compact form is the compact XML, not JSON.
     */
    @Override
    public String toCompactString() {
        return toXmlCompactString();
    }

    /**
     * toString yields full XML, so printing or logging an instance serializes it.
     */
    @Override
    public String toString() {
        return toXmlString();
    }
}
