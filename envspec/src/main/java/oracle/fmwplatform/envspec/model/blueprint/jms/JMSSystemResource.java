/*
 * Models a JMS system resource as a JAXB-bound subclass of AppSvcResource, adding deployment
 * settings, a list of sub-deployments and one nested JMSModule. Setters store a value and return
 * this as JMSSystemResource; setId is overridden only to give the base setter that return type.
 * getName and getSourcePath override base getters with this class's own fields, and
 * getReservedKeywords adds this resource's name to the base map. Sub-deployments are created by
 * addSubDeployment and found by getSubDeployment, and their getter never returns null.
 */
package oracle.fmwplatform.envspec.model.blueprint.jms;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.internal.StringUtils;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.envspec.model.blueprint.AppSvcResource;
import oracle.fmwplatform.util.logging.PlatformLogger;

@XmlAccessorType(XmlAccessType.FIELD)
public class JMSSystemResource extends AppSvcResource {
    public static final String JMS_SYSTEM_RESOURCE_TOKEN = "JMSSYSTEMRESOURCE";

    private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();

    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String compatibilityName;

    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private Integer deploymentOrder;

    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String deploymentPrincipalName;

    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String descriptorFileName;

    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String moduleType;

    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String name;

    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String notes;

    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String sourcePath;

    /**
     * Serialized as one subDeployments element holding a subDeployment child for each entry. The
     * initial empty list can still be replaced with null through setSubDeployments, which is why
     * the getter checks for null.
     */
    @XmlElementWrapper(name = "subDeployments", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @XmlElement(name = "subDeployment", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private List<SubDeployment> subDeployments = new ArrayList<>();

    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private JMSModule jmsModule;

    public JMSSystemResource() {
        super();
    }

    /**
     * Stores the id through the base class and only narrows the return type, so a chain of this
     * class's setters can start with setId.
     */
    @Override
    public JMSSystemResource setId(String id) {
        super.setId(id);
        return this;
    }

    public String getCompatibilityName() {
        return compatibilityName;
    }

    @DiscoveryAlias(AliasName.JMSSystemResource_CompatibilityName)
    public JMSSystemResource setCompatibilityName(String compatibilityName) {
        this.compatibilityName = compatibilityName;
        return this;
    }

    public Integer getDeploymentOrder() {
        return deploymentOrder;
    }

    @DiscoveryAlias(AliasName.JMSSystemResource_DeploymentOrder)
    public JMSSystemResource setDeploymentOrder(Integer deploymentOrder) {
        this.deploymentOrder = deploymentOrder;
        return this;
    }

    public String getDeploymentPrincipalName() {
        return deploymentPrincipalName;
    }

    @DiscoveryAlias(AliasName.JMSSystemResource_DeploymentPrincipalName)
    public JMSSystemResource setDeploymentPrincipalName(String deploymentPrincipalName) {
        this.deploymentPrincipalName = deploymentPrincipalName;
        return(this);
    }

    public String getDescriptorFileName() {
        return descriptorFileName;
    }

    @DiscoveryAlias(AliasName.JMSSystemResource_DescriptorFileName)
    public JMSSystemResource setDescriptorFileName(String descriptorFileName) {
        this.descriptorFileName = descriptorFileName;
        return(this);
    }

    public String getModuleType() {
        return moduleType;
    }

    @DiscoveryAlias(AliasName.JMSSystemResource_ModuleType)
    public JMSSystemResource setModuleType(String moduleType) {
        this.moduleType = moduleType;
        return(this);
    }

    /**
     * Dynamic dispatch sends every call to getName on this object here, including calls made from
     * base-class code, so those callers and getReservedKeywords see the name set by setName below.
     */
    @Override
    public String getName() {
        return name;
    }

    @DiscoveryAlias(AliasName.JMSSystemResource_Name)
    public JMSSystemResource setName(String name) {
        this.name = name;
        return this;
    }

    public String getNotes() {
        return notes;
    }

    @DiscoveryAlias(AliasName.JMSSystemResource_Notes)
    public JMSSystemResource setNotes(String notes) {
        this.notes = notes;
        return this;
    }

    @Override
    public String getSourcePath() {
        return sourcePath;
    }

    @DiscoveryAlias(AliasName.JMSSystemResource_SourcePath)
    public JMSSystemResource setSourcePath(String sourcePath) {
        this.sourcePath = sourcePath;
        return this;
    }

    /**
     * Creates a new sub-deployment, appends it and returns it so the caller can fill in the rest.
     * The id is not checked: a null id is stored, and after adding sd1 twice getSubDeployment only
     * ever returns the first entry.
     */
    public SubDeployment addSubDeployment(String id) {
        SubDeployment result = new SubDeployment();
        result.setId(id);
        getSubDeployments().add(result);
        return(result);
    }

    /**
     * Returns null for a null or empty id, or when nothing matches. Calling equals on the argument
     * lets sub-deployments with a null id be skipped without an exception.
     */
    public SubDeployment getSubDeployment(String id) {
        SubDeployment result = null;
        if (!StringUtils.isEmpty(id)) {
            for (SubDeployment subDeployment : getSubDeployments()) {
                if (id.equals(subDeployment.getId())) {
                    result = subDeployment;
                    break;
                }
            }
        }
        return(result);
    }

    /**
     * Recreates an empty list when the field is null, for example after setSubDeployments(null),
     * so add and lookup never work on a null list. The list returned is the live one.
     */
    public List<SubDeployment> getSubDeployments() {
        if (subDeployments == null) {
            subDeployments = new ArrayList<>();
        }
        return subDeployments;
    }

    /**
     * Keeps the caller's list by reference, so later additions through addSubDeployment land in
     * that same list.
     */
    public JMSSystemResource setSubDeployments(List<SubDeployment> subDeployments) {
        this.subDeployments = subDeployments;
        return this;
    }

    public JMSModule getJmsModule() {
        return jmsModule;
    }

    public JMSSystemResource setJmsModule(JMSModule jmsModule) {
        this.jmsModule = jmsModule;
        return this;
    }

    /**
     * Adds this resource's name under JMSSYSTEMRESOURCE to the map returned by the base class,
     * replacing any value the base put under that key. With the name MyJms, the result maps
     * JMSSYSTEMRESOURCE to MyJms alongside the base entries. An unset name is passed to put as
     * null.
     */
    @Override
    public Map<String, String> getReservedKeywords() {
        Map<String, String> reservedKeywords = super.getReservedKeywords();
        reservedKeywords.put(JMS_SYSTEM_RESOURCE_TOKEN, getName());
        return(reservedKeywords);
    }

    /**
     * This and the next three methods look up the reader-writer for JMSSystemResource on every
     * call and ask it for one form. toCompactString and toString choose the compact and the
     * formatted XML forms.
     */
    public String toXmlCompactString() {
        return(ReaderWriterFactory.getReaderWriter(JMSSystemResource.class).objectToCompactXmlString(this));
    }

    public String toXmlString() {
        return(ReaderWriterFactory.getReaderWriter(JMSSystemResource.class).objectToXmlString(this));
    }

    public String toJsonCompactString() {
        return(ReaderWriterFactory.getReaderWriter(JMSSystemResource.class).objectToCompactJsonString(this));
    }

    public String toJsonString() {
        return(ReaderWriterFactory.getReaderWriter(JMSSystemResource.class).objectToJsonString(this));
    }

    public String toCompactString() {
        return(toXmlCompactString());
    }

    @Override
    public String toString() {
        return(toXmlString());
    }
}
