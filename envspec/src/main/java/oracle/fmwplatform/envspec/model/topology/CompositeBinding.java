package oracle.fmwplatform.envspec.model.topology;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * Composite deployment information that maps a {@link Composite} reference for output configuration
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class CompositeBinding {
    /**
     * Ref to logger
     */
    private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();

    /**
     * Composite ref
     */
    private String compositeRef;

    /**
     * The path to the SAR file to deploy
     */
    private String sarLocation;

    /**
     * The path to the configuration plan for this composite
     */
    private String configPlanLocation;

    /**
     * The path to post deployment updates for this composite
     */
    private String postDeploymentUpdatesLocation;

    /**
     * Get the target composite reference id
     *
     * @return the target composite reference id
     */
    public String getCompositeRef() {
        // No validation annotation is placed on this ref, unlike the cluster and application refs.
        return compositeRef;
    }

    /**
     * set the composite ref id
     *
     * @param compositeRef the composite id that must exist in the application config
     * @return CompositeBinding itself in order to support function chaining.
     */
    public CompositeBinding setCompositeRef(String compositeRef) {
        this.compositeRef = compositeRef;
        return this;
    }

    /**
     * Get the location of the configuration plan, this can contain a location with domain contianed variables
     *
     * @return the location of the configuration plan, this can contain a location with domain contianed variables
     */
    public String getConfigPlanLocation() {
        // The value is stored raw; any domain variables in it are not substituted here.
        return configPlanLocation;
    }

    /**
     * Set the location of the configuration plan, this can contain a location with domain contianed variables
     *
     * @param configPlanLocation the location of the configuration plan, this can contain a location with domain contianed variables
     * @return CompositeBinding itself in order to support function chaining.
     */
    public CompositeBinding setConfigPlanLocation(String configPlanLocation) {
        this.configPlanLocation = configPlanLocation;
        return this;
    }

    /**
     * Get the location of the SAR file, this can contain a location with domain contianed variables
     *
     * @return the location of the SAR file, this can contain a location with domain contianed variables
     */
    public String getSarLocation() {
        // Returned unsubstituted, so callers resolve any domain variables themselves.
        return sarLocation;
    }

    /**
     * Set the location of the SAR file, this can contain a location with domain contianed variables
     *
     * @param sarLocation the location of the SAR file, this can contain a location with domain contianed variables
     * @return CompositeBinding itself in order to support function chaining.
     */
    public CompositeBinding setSarLocation(String sarLocation) {
        this.sarLocation = sarLocation;
        return this;
    }

    /**
     * Get the location of the post deployment updates file, this can contain a location with domain contianed variables
     *
     * @return the location of the post deployment updates file, this can contain a location with domain contianed variables
     */
    public String getPostDeploymentUpdatesLocation() {
        // Stored and returned as given, with any variables left unresolved.
        return postDeploymentUpdatesLocation;
    }

    /**
     * Set the location of the post deployment updates file, this can contain a location with domain contianed variables
     *
     * @param postDeploymentUpdatesLocation the location of the post deployment updates file, this can contain a location with domain contianed variables
     * @return CompositeBinding itself in order to support function chaining.
     */
    public CompositeBinding setPostDeploymentUpdatesLocation(String postDeploymentUpdatesLocation) {
        this.postDeploymentUpdatesLocation = postDeploymentUpdatesLocation;
        return this;
    }

    /* conversion routines */

    /**
     * Return the compact xml string representation of this object.
     *
     * @return The compact xml string representation of this object.
     */
    public String toXmlCompactString() {
        return ReaderWriterFactory.getReaderWriter(CompositeBinding.class).objectToCompactXmlString(this);
    }

    /**
     * Return the xml string representation of this object.
     *
     * @return The xml string representation of this object.
     */
    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(CompositeBinding.class).objectToXmlString(this);
    }

    /**
     * Return the compact json string representation of this object.
     *
     * @return The compact json string representation of this object.
     */
    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(CompositeBinding.class).objectToCompactJsonString(this);
    }

    /**
     * Return the json string representation of this object.
     *
     * @return The json string representation of this object.
     */
    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(CompositeBinding.class).objectToJsonString(this);
    }

    /**
     * Return the compact string representation of this object.
     *
     * @return The compact string representation of this object.
     */
    public String toCompactString() {
        // The compact form is the compact XML form, not JSON.
        return toXmlCompactString();
    }

    @Override
    public String toString() {
        // toString produces full XML, which goes through the serializer on every call, including
        // in log statements.
        return toXmlString();
    }
}
