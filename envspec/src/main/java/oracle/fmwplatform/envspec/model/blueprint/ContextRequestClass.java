package oracle.fmwplatform.envspec.model.blueprint;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * The ContextRequestClass type provides the XML/JSON elements and attributes relating
 * to data specific to the ContextRequestClass resource defined as a fragment of a
 * domain blueprint archive (.envspec file). The definition of a request class
 * provides the alias that can be used for a request and a collection of context cases,
 * (see {@link ContextCase}). Context request classes are used to specify alternate, 
 * context specific workflows.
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
 * <span style="color:blue"><!-- Use of the context request class cases in an Xml-based blueprint archive. --></span>
 *
 * <span style="color:blue"><!-- UserSpecificWorkloadRequest context request class has two cases. One which --></span>
 * <span style="color:blue"><!-- has a group name specified, the other a user name.                          --></span> 
 *  &lt;contextRequestClass name="UserSpecificWorkloadRequest"&gt;
 *    &lt;contextCase name="ModellersCase"&gt;
 *      &lt;groupName&gt;$( modellers )&lt;/groupName&gt;
 *      &lt;requestClassName&gt;ModellersWorkloadRequest&lt;/requestClassName&gt;
 *    &lt;/contextCase&gt;
 *    &lt;contextCase name="BrokersCase"&gt;
 *      &lt;userName&gt;$( jdoe )&lt;/userName&gt;
 *      &lt;requestClassName&gt;BrokersWorkloadRequest&lt;/requestClassName&gt;
 *    &lt;/contextCase&gt;
 *  &lt;/contextRequestClass&gt;
 * </pre>
 *
 * @see ContextCase
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ContextRequestClass extends AppSvcResource {

    /**
     * Shared default logger; no method shown here writes to it.
     */
    private static final PlatformLogger LOGGER = EnvSpecLoggerFactory.getDefaultLogger();

    /**
     * Default name for this resource
     */
    public static final String CONTEXT_REQUEST_TOKEN = "CONTEXTREQUEST";

    /**
     * The name is kept here and returned through getName, which overrides the version in
     * AppSvcResource.
     */
    private String name;

    /**
     * Collection of cases used to activate this context request 
     */
    private List<ContextCase> contextCases;

    /** {@inheritDoc} */
    @Override
    public String getName() {
        return name;
    }

    /**
     * Sets the name for the context request
     * @param name name of the context request
     * @return the context request
     */
    public ContextRequestClass setName(final String name) {
        // Returns this instance so that calls can be chained, as in
        // setName("UserSpecificWorkloadRequest").addContextCase(...).
        this.name = name;
        return this;
    }

    /**
     * Gets the collection of context cases
     * @return collection of context cases
     */
    public List<ContextCase> getContextCases() {
        // The list is created on first access, so callers never get null even when no cases were
        // unmarshalled or set.
        if (contextCases == null) {
            this.contextCases = new ArrayList<>();
        }
        // The live list is returned, so changes made by callers alter this request class directly.
        return contextCases;
    }

    /**
     * Sets the collection of context cases
     * @param contextCases collection of context cases
     * @return the context request
     */
    public ContextRequestClass setContextCases(final List<ContextCase> contextCases) {
        // The given list is stored as is, null included; a later getContextCases call replaces a
        // null with a new empty list.
        this.contextCases = contextCases;
        return this;
    }

    /**
     * Adds a context case to the immediate list of cases
     * @param contextCase the case to add
     * @return true if the case was added
     */
    public boolean addContextCase(final ContextCase contextCase) {
        // Goes through getContextCases so that adding works even before any list exists;
        // duplicates are kept, because ArrayList accepts them.
        return getContextCases().add(contextCase);
    }

}
