package oracle.fmwplatform.envspec.model.topology;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.util.validation.annotations.ValidateText;

/**
 * Topology element naming an action to be executed on a particular target.
 */
@XmlAccessorType (XmlAccessType.FIELD)
public class ExecuteAction {

    // Must start with a lowercase letter, followed only by lowercase letters and hyphens.
    // "start-server" passes; "Start" and "-x" fail.
    @XmlAttribute
    @ValidateText (allowNull = false, pattern = "^[a-z][a-z-]*$")
    private String action;

    // Must not be exactly "_cloned" and must not contain any of . = * ? % /. Empty strings pass
    // the pattern, but null does not.
    @XmlAttribute
    @ValidateText (allowNull = false, pattern = "^(?!^_cloned$)[^.=*?%/]*$")
    private String target;

    /**
     * The action to perform
     * 
     * @return Action
     */
    public String getAction() {
        return action;
    }

    /**
     * The action to perform
     * 
     * @param action Action to be performed on target
     * @return ExecuteAction instance
     */
    public ExecuteAction setAction(final String action) {
        this.action = action;
        return this;
    }


    /**
     * The target on which the action is to be performed
     * 
     * @return target
     */
    public String getTarget() {
        return target;
    }

    /**
     * The target on which the action is to be performed
     * 
     * @param target target on which action is to be performed
     * @return ExecuteAction instance
     */
    public ExecuteAction setTarget(final String target) {
        this.target = target;
        return this;
    }

    /**
     * Compact XML string
     * 
     * @return The XML string
     */
    public String toXmlCompactString() {
        // A reader/writer is looked up on each call; this method does not cache it.
        return ReaderWriterFactory.getReaderWriter(ExecuteAction.class).objectToCompactXmlString(this);
    }

    /**
     * Indented XML string
     * 
     * @return The XML string
     */
    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(ExecuteAction.class).objectToXmlString(this);
    }

    /**
     * Compact JSON string
     * 
     * @return The JSON string
     */
    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(ExecuteAction.class).objectToCompactJsonString(this);
    }

    /**
     * Indented JSON string
     * 
     * @return The JSON string
     */
    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(ExecuteAction.class).objectToJsonString(this);
    }

    /**
     * Compact string
     * 
     * @return Compact XML string
     */
    public String toCompactString() {
        // The compact form is XML, not JSON.
        return toXmlCompactString();
    }

    /**
     * Indented string
     * 
     * @return Indented XML string
     */
    @Override
    public String toString() {
        // toString gives indented XML, so logging an instance prints several lines.
        return toXmlString();
    }

}
