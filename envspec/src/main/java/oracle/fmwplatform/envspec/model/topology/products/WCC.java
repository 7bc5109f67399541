package oracle.fmwplatform.envspec.model.topology.products;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlElementWrapper;

import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;

import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.builder.jackson.customizations.deserializer.PolymorphicListDeserializer;
import oracle.fmwplatform.envspec.builder.jackson.customizations.serializer.PolymorphicListSerializer;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.model.topology.NoNullArrayList;
import oracle.fmwplatform.envspec.model.topology.products.wcc.CSAutoInstallConfiguration;
import oracle.fmwplatform.envspec.model.topology.products.wcc.IBRAutoInstallConfiguration;
import oracle.fmwplatform.envspec.model.topology.products.wcc.WCCConfiguration;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 *         Description: Holds all the elements required for WCC configuration.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class WCC extends OracleProduct {
    private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();

    /**
     * In XML the list sits inside a configurations wrapper, while the Jackson XML path writes the
     * items without wrapping.
     */
    @XmlElementWrapper(name = "configurations", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @JacksonXmlElementWrapper(useWrapping = false)
    @XmlElements({
        // The element name selects the subclass: contentServerAutoInstall maps to
        // CSAutoInstallConfiguration and inboundRefineryAutoInstall to
        // IBRAutoInstallConfiguration; a new subclass needs its own entry here.
        @XmlElement(type = CSAutoInstallConfiguration.class, name="contentServerAutoInstall", namespace = "http://xmlns.oracle.com/fmwplatform/envspec"),
        @XmlElement(type = IBRAutoInstallConfiguration.class, name="inboundRefineryAutoInstall", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    })
    @JsonSerialize(using=PolymorphicListSerializer.class)
    @JsonDeserialize(using=PolymorphicListDeserializer.class)
    private List<WCCConfiguration> configurations = new NoNullArrayList<WCCConfiguration>();

    public WCC() {
        super();
    }

    /**
     * Returns the configurations, of which the WCC consists.
     *
     * @return the list of configurations
     */
    public List<WCCConfiguration> getConfigurations() {
        // Returns the live list, so changes by callers alter this WCC directly; unlike SOA there
        // is no null guard.
        return this.configurations;
    }

    /**
     * Method to add a configuration to the WCC
     *
     * @param configuration of WCC to be added
     * @return true if the specified configuration is added to the collection, otherwise false
     */
    public boolean addConfiguration(WCCConfiguration configuration) {
        // Adding does not set the configuration's parent; callers must call setParent for variable
        // substitution to reach this WCC.
        return getConfigurations().add(configuration);
    }

    /**
     * Method to remove a configuration
     *
     * @param configuration to be removed
     * @return true if the configuration was removed
     */
    public boolean removeConfiguration(WCCConfiguration configuration) {
        return getConfigurations().remove(configuration);
    }

    /**
     * Method to add a collection of configuration
     *
     * @param configuration to be added to the WCC collection
     * @return true if the collection was added.
     */
    public boolean addAllConfigurations(Collection<WCCConfiguration> configuration) {
        return getConfigurations().addAll(configuration);
    }

    /**
     * Clears every configuration and returns this WCC so calls can be chained.
     */
    public WCC removeConfiguration() {
        getConfigurations().clear();
        return this;
    }

    public String toXmlCompactString() {
        return ReaderWriterFactory.getReaderWriter(WCC.class).objectToCompactXmlString(this);
    }

    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(WCC.class).objectToXmlString(this);
    }

    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(WCC.class).objectToCompactJsonString(this);
    }

    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(WCC.class).objectToJsonString(this);
    }

    public String toCompactString() {
        return toXmlCompactString();
    }

    @Override
    public String toString() {
        // toString produces the full XML form of this product.
        return toXmlString();
    }

}
