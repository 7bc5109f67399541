/*
 * Holds one JMS module subdeployment as a plain bean whose fields JAXB binds directly: id as an
 * attribute, and name, notes and a wrapped target list as namespaced elements. The name, notes and
 * targets setters return this so calls can be chained, and each carries a DiscoveryAlias naming
 * the AliasName entry it answers to. Every to*String method asks ReaderWriterFactory for the
 * reader/writer registered for SubDeployment.class and hands it this object. toString yields full
 * XML and toCompactString yields compact XML.
 */
package oracle.fmwplatform.envspec.model.blueprint.jms;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * A subdeployment is a part of a JMS module deployment. It holds the name,
 * notes and list of targets used to target the JMS resources it references.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class SubDeployment {

    private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();

    public static final String SUBDEPLOYMENT_TOKEN = "SUBDEPLOYMENT";

    /**
     * Bound as an XML attribute, so it sits on the element itself rather than as a child element,
     * and it takes no namespace.
     */
    @XmlAttribute
    private String id;

    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String name;

    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String notes;

    /**
     * The wrapper puts each list entry in its own target element inside a single targets element.
     */
    @XmlElementWrapper(name = "targets", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @XmlElement(name = "target", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private List<String> targets;

    public String getId() {
        return id;
    }

    /**
     * Returns void, unlike the other setters, so it cannot be chained, and it has no
     * DiscoveryAlias.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    @DiscoveryAlias(AliasName.SubDeployment_Name)
    public SubDeployment setName(String name) {
        this.name = name;
        return this;
    }

    public String getNotes() {
        return notes;
    }

    @DiscoveryAlias(AliasName.SubDeployment_Notes)
    public SubDeployment setNotes(String notes) {
        this.notes = notes;
        return this;
    }

    public List<String> getTargets() {
        return targets;
    }

    @DiscoveryAlias(AliasName.SubDeployment_Targets)
    public SubDeployment setTargets(List<String> targets) {
        // Keeps the caller's list itself, not a copy, so later changes to that list show through
        // getTargets and serialization.
        this.targets = targets;
        return this;
    }

    public String toXmlCompactString() {
        return ReaderWriterFactory.getReaderWriter(SubDeployment.class).objectToCompactXmlString(this);
    }

    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(SubDeployment.class).objectToXmlString(this);
    }

    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(SubDeployment.class).objectToCompactJsonString(this);
    }

    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(SubDeployment.class).objectToJsonString(this);
    }

    public String toCompactString() {
        return toXmlCompactString();
    }

    @Override
    public String toString() {
        return toXmlString();
    }
}
