package oracle.fmwplatform.envspec.model.blueprint.jms;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * A uniform distributed queue or topic is a single resource in a JMS module
 * that is evenly distributed across multiple JMS servers to create one JMS
 * resource. It extends Destination with a load balancing policy and a
 * unit-of-order routing policy.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class UniformDistributedDestination extends Destination {

    private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();

    // Include load balancing policies for uniform distributed destinations
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    protected LoadBalancingPolicy loadBalancingPolicy;

    // Include unit-of-order routing policies for uniform distributed destinations.
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    protected UnitOfOrderRouting unitOfOrderRouting;

    public LoadBalancingPolicy getLoadBalancingPolicy() {
        return loadBalancingPolicy;
    }

    /**
     * Returns UniformDistributedDestination, so a subclass chain continued from here loses its own
     * type. Unlike the Topic setters, these two setters carry no discovery alias.
     */
    public UniformDistributedDestination setLoadBalancingPolicy(LoadBalancingPolicy loadBalancingPolicy) {
        this.loadBalancingPolicy = loadBalancingPolicy;
        return this;
    }

    public UnitOfOrderRouting getUnitOfOrderRouting() {
        return unitOfOrderRouting;
    }

    public UniformDistributedDestination setUnitOfOrderRouting(UnitOfOrderRouting unitOfOrderRouting) {
        this.unitOfOrderRouting = unitOfOrderRouting;
        return this;
    }

    /**
     * The reader-writer is keyed by UniformDistributedDestination.class. A subclass that does not
     * override these methods is still serialized through this class's reader-writer.
     */
    @Override
    public String toXmlCompactString() {
        return ReaderWriterFactory.getReaderWriter(UniformDistributedDestination.class).objectToCompactXmlString(this);
    }

    @Override
    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(UniformDistributedDestination.class).objectToXmlString(this);
    }

    @Override
    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(UniformDistributedDestination.class).objectToCompactJsonString(
            this);
    }

    @Override
    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(UniformDistributedDestination.class).objectToJsonString(this);
    }

    /**
     * The compact form is XML, matching the other destination types.
     */
    @Override
    public String toCompactString() {
        return toXmlCompactString();
    }

    /**
     * Every string conversion runs a full XML serialization, which includes the load balancing and
     * unit-of-order fields when they are set.
     */
    @Override
    public String toString() {
        return toXmlString();
    }
}
