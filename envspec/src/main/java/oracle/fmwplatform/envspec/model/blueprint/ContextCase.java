package oracle.fmwplatform.envspec.model.blueprint;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.util.validation.annotations.ValidateText;

/**
 * The ContextCase type provides the XML/JSON elements and attributes relating
 * to data specific to the activation case for a context request class defined 
 * as a fragment of a domain blueprint archive (.envspec file). 
 * <p>
 * <pre>
 * <span style="color:blue"><!-- Specificity rules are defined for requestClassName, groupName and userName --></span>
 * <span style="color:blue"><!-- These are used to determine if a specific instance of this context request class --></span>
 * <span style="color:blue"><!-- is to be used during runtime. A user, group and request class name can be --></span>
 * <span style="color:blue"><!-- specified for a case, and the request class implementation uses specificity --></span>
 * <span style="color:blue"><!-- rules to determine which context request instance to create.                 --></span>
 * <span style="color:blue"><!--                                                                              --></span>
 * <span style="color:blue"><!-- Specificity rules:                                                            --></span>
 * <span style="color:blue"><!--   User has highest specificity                                               --></span>
 * <span style="color:blue"><!--   Group middle specificity                                                   --></span>
 * <span style="color:blue"><!--   RequestClassName lowest specificity                                        --></span>
 * <span style="color:blue"><!--                                                                              --></span>
 * <span style="color:blue"><!-- This means that if a  case has a user and request class name specified, the  --></span>
 * <span style="color:blue"><!-- user takes precedence over the request class name. This relationship is used --></span>
 * <span style="color:blue"><!-- to determine which request class. See the XSD for a more detailed           --></span>
 * <span style="color:blue"><!-- explanation of this specificity relationship.                               --></span>
 *
 * <b>Xml Example</b>
 * <span style="color:blue"><!-- Use of the context case in an Xml-based blueprint archive. --></span>
 * &lt;contextCase name="ModellersCase"&gt;
 *   &lt;groupName&gt;$( modellers )&lt;/groupName&gt;
 * &lt;/contextCase&gt;
 * </pre>
 * <p>
 * Cases are placed within a context request class of the domain blueprint.
 *
 * @see ContextRequestClass
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ContextCase {

    /**
     * Shared default logger for this class; no method shown here writes to it.
     */
    private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();

    /**
     * Default name for a context case 
     */
    public static final String CONTEXT_CASE_TOKEN = "CONTEXTCASE";

    /**
     * Required name of the context case.
     */
    @ValidateText(allowNull = false,
            pattern = "^(?!^_cloned$)[^.=*?%/]*$")
    private String name;

    /**
     * When this user Authenticates they will receive this context request class.
     */
    @DiscoveryAlias(AliasName.WorkManager_ContextRequestContextCaseUserName)
    private String userName;

    /**
     * When this user group Authenticates they will receive this context request class.
     */
    @DiscoveryAlias(AliasName.WorkManager_ContextRequestContextCaseGroupName)
    private String groupName;

    /**
     * When a request matches this request class name, the context request class will be used.
     */
    @DiscoveryAlias(AliasName.WorkManager_ContextRequestContextCaseRequestClassName)
    private String requestClassName;

    /**
     * Get the name of this context case
     * @return the name of the context case
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the name for the context case.
     * @param name Name of the context case
     * @return context case
     */
    public ContextCase setName(String name) {
        // Returns this instance so that setters can be chained while a case is built, for example
        // new ContextCase().setName("ModellersCase").setGroupName("modellers").
        this.name = name;
        return this;
    }

    /**
     * Get the user name for the case
     * @return the user name for the case
     */
    public String getUserName() {
        return userName;
    }

    /**
     * Sets the user name for the case
     * @param userName name of the user for the case
     * @return context case
     */
    public ContextCase setUserName(String userName) {
        // User name has the highest specificity, so a case with both a user and a request class
        // name is matched by user first.
        this.userName = userName;
        return this;
    }

    /**
     * Get the user group for the case
     * @return the user group name for the case
     */
    public String getGroupName() {
        return groupName;
    }

    /**
     * Sets the user group name for the case
     * @param groupName for the case
     * @return context case
     */
    public ContextCase setGroupName(String groupName) {
        // Group name ranks between user name and request class name when cases are compared for
        // specificity.
        this.groupName = groupName;
        return this;
    }

    /**
     * Get the request class name for the case
     * @return the request class name for the case
     */
    public String getRequestClassName() {
        return requestClassName;
    }

    /**
     * Sets the request class name for the case
     * @param requestClassName for the case
     * @return context case
     */
    public ContextCase setRequestClassName(String requestClassName) {
        // Request class name has the lowest specificity and applies only when neither a more
        // specific user nor group decides the match.
        this.requestClassName = requestClassName;
        return this;
    }

    /**
     * The compact Xml representation of the context case
     * @return Xml representation of the context case
     */
    public String toXmlCompactString() {
        // The reader/writer is looked up by ContextCase.class on every call, so the output follows
        // whatever the factory registers for this type.
        return ReaderWriterFactory.getReaderWriter(ContextCase.class).objectToCompactXmlString(this);
    }

    /**
     * The Xml representation of the context case
     * @return Xml representation of the context case
     */
    public String toXmlString() {
        // Same lookup as the compact form; only the writer method differs, so both forms describe
        // the same fields.
        return ReaderWriterFactory.getReaderWriter(ContextCase.class).objectToXmlString(this);
    }

    /**
     * The compact JSON representation of the context case
     * @return JSON representation of the context case
     */
    public String toJsonCompactString() {
        // JSON output goes through the same per-class reader/writer as the Xml forms, so field
        // mapping stays consistent across formats.
        return ReaderWriterFactory.getReaderWriter(ContextCase.class).objectToCompactJsonString(this);
    }

    /**
     * The JSON representation of the context case
     * @return JSON representation of the context case
     */
    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(ContextCase.class).objectToJsonString(this);
    }

    /**
     * The compact string representation for the context case. 
     * This representation uses Xml
     * @return a compact string representation for the context case
     */
    public String toCompactString() {
        // The compact string is the compact Xml, not JSON; callers that parse this output must
        // expect Xml.
        return toXmlCompactString();
    }

    /**
     * The string representation for the context case. This representation
     * uses Xml.
     * @return the string representation for the context case.
     */
    @Override
    public String toString() {
        // toString serialises the whole object through the reader/writer, so it does more work
        // than a plain field dump and its output follows the Xml mapping.
        return toXmlString();
    }

}
