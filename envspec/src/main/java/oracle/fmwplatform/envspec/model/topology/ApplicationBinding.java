package oracle.fmwplatform.envspec.model.topology;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import oracle.fmwplatform.envspec.common.ContainerAware;
import oracle.fmwplatform.util.validation.annotations.ValidateText;

/**
 * App deployment information that binds an {@link Application} to a {@link Domain}
 */
@XmlAccessorType(XmlAccessType.FIELD)
public abstract class ApplicationBinding implements ContainerAware<Domain> {
    /**
     * The container, aka parent, for this resource binding.
     */
    private transient Domain container;

    /**
     * Resource ref
     */
    @ValidateText(allowNull = false, pattern = "^(?!^_cloned$)[^.=*?%/]*$")
    private String resourceRef;

    /**
     * Get the target resource reference id
     *
     * @return the target resource reference id
     */
    public String getResourceRef() {
        return resourceRef;
    }

    public ApplicationBinding setResourceRef(String resourceId) {
        this.resourceRef = resourceId;
        return this;
    }


    /**
     * The parent is transient, so it is absent after deserialization until the owning list or
     * domain sets it again.
     */
    @Override
    public Domain getParent() {
        return container;
    }

    @Override
    public ApplicationBinding setParent(Domain container) {
        this.container = container;
        return this;
    }

    public abstract String toXmlCompactString();

    public abstract String toXmlString();

    public abstract String toJsonCompactString();

    public abstract String toJsonString();

    public abstract String toCompactString();

    @Override
    public abstract String toString();
}
