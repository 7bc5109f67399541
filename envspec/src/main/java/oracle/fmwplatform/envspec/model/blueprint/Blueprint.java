package oracle.fmwplatform.envspec.model.blueprint;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlElementWrapper;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;

import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.builder.jackson.customizations.deserializer.PolymorphicListDeserializer;
import oracle.fmwplatform.envspec.builder.jackson.customizations.serializer.PolymorphicListSerializer;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.common.ResourceReference;
import oracle.fmwplatform.envspec.common.ResourceReferenceFactory;
import oracle.fmwplatform.envspec.common.Versioned;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.internal.ResourceBundleUtils;
import oracle.fmwplatform.envspec.internal.ResourceReferenceHelpers;
import oracle.fmwplatform.envspec.model.EnvironmentModelFileLocator;
import oracle.fmwplatform.envspec.model.blueprint.coherence.CoherenceCacheConfig;
import oracle.fmwplatform.envspec.model.blueprint.coherence.CoherenceClusterSystemResource;
import oracle.fmwplatform.envspec.model.blueprint.jms.JMSBridgeDestination;
import oracle.fmwplatform.envspec.model.blueprint.jms.JMSMessagingBridge;
import oracle.fmwplatform.envspec.model.blueprint.jms.JMSServer;
import oracle.fmwplatform.envspec.model.blueprint.jms.JMSSystemResource;
import oracle.fmwplatform.envspec.model.blueprint.jms.PathService;
import oracle.fmwplatform.envspec.model.blueprint.jms.SAFAgent;
import oracle.fmwplatform.envspec.model.blueprint.soa.CompositeDeployment;
import oracle.fmwplatform.envspec.model.topology.NoNullArrayList;
import oracle.fmwplatform.envspec.resources.EnvSpecResourceBundle;
import oracle.fmwplatform.envspec.validation.annotations.ValidateResource;
import oracle.fmwplatform.envspec.validation.annotations.ValidateSchemaVersion;
import oracle.fmwplatform.envspec.validation.validators.BlueprintReferenceValidator;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.util.validation.annotations.ValidateGraph;
import oracle.fmwplatform.util.validation.annotations.ValidateText;

/**
 * Defines a blueprint that details resources exported by the blueprint and the
 * templates, nested blueprints and external services it depends on.
 *
 * <p>
 * A blueprint in this context is a description of core components.  A blueprint represents "what"
 * to deploy, not "where" to deploy.  To determine exactly "where" to deploy a blueprint, one must first
 * bind a blueprint to a topology via an {@link oracle.fmwplatform.envspec.model.environment.Assembly}
 *
 * @see  oracle.fmwplatform.envspec.model.blueprint blueprint package for more information
 *
 */
@XmlRootElement(name = "blueprint", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
@XmlAccessorType(XmlAccessType.FIELD)
public class Blueprint implements Versioned {

  private static final String CLASS = Blueprint.class.getName();
  private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();
  @XmlAttribute
  @ValidateSchemaVersion(allowNull = false)
  private String schemaVersion =
      ResourceBundleUtils.getSchemaVersionFromVersionProperties();
  /**
   * Dotted numeric only, such as "12.2.1". A null version is allowed by this check.
   */
  @ValidateText(pattern = "^(\\d+(?:\\.\\d+)*)$")
  private String version;
  /**
   * Accepts an optional opening bracket or parenthesis, dotted numbers separated by a comma, and
   * an optional closing one. For example, "[11.1.1.9.0,11.2.0.1.0)" and "(,12.2.1]" both pass.
   */
  @ValidateText(pattern = "^[\\[\\(]?(\\d+(?:\\.\\d+)*)(\\,)*(\\d+(?:\\.\\d+)*)*[\\]\\)]?$")
  private String fmwVersionRange;
  /**
   * Required. The name may not contain '.', '=', '*', '?', '%' or '/', and may not be exactly
   * "_cloned". The name is also used as a path in getResourceReference.
   */
  @ValidateText(allowNull = false, pattern = "^(?!^_cloned$)[^.=*?%/]*$")
  private String name;
  @XmlElementWrapper(name = "templates", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  @XmlElement(name = "template", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  @ValidateGraph
  private List<Template> templates = new NoNullArrayList<Template>(); // init list
  @XmlElementWrapper(name = "blueprintRefs", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  @XmlElement(name = "blueprintRef", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  @ValidateGraph
  private List<BlueprintReference> blueprintRefs = new NoNullArrayList<BlueprintReference>();
  @XmlElementWrapper(name = "externalServices", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  @XmlElement(name = "externalService", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  @ValidateGraph
  private List<String> externalServices = new NoNullArrayList<String>();
  @XmlElementWrapper(name = "appSvcGroups", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  @XmlElement(name = "appSvcGroup", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private List<AppSvcGroup> appSvcGroups = new NoNullArrayList<>();
  @XmlElementWrapper(name = "serverGroups", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  @XmlElement(name = "serverGroup", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private List<ServerGroup> serverGroups = new NoNullArrayList<>();
  /**
   * Every subtype that can appear under resources must be listed here. An element name that is not
   * mapped cannot be read back from XML. For JSON, the polymorphic serializer and deserializer
   * handle the subtypes instead.
   */
  @XmlElementWrapper(name = "resources", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  @JacksonXmlElementWrapper(useWrapping = false) // Unwrap this one for Json, even though its name gets printed
  @XmlElements(value = {@XmlElement(type = Application.class, name = "application", // Applications
                                    namespace = "http://xmlns.oracle.com/fmwplatform/envspec"),
                        @XmlElement(type = Library.class, name = "library", // Libraries
                                    namespace = "http://xmlns.oracle.com/fmwplatform/envspec"),
                        @XmlElement(type = StartupClass.class, name = "startupClass", // Startup and Shutdown Classes
                                    namespace = "http://xmlns.oracle.com/fmwplatform/envspec"),
                        @XmlElement(type = ShutdownClass.class, name = "shutdownClass", // Startup and Shutdown Classes
                                    namespace = "http://xmlns.oracle.com/fmwplatform/envspec"),
                        @XmlElement(type = JDBCSystemResource.class, name = "jdbcSystemResource", // JDBCSystemResources
                                    namespace = "http://xmlns.oracle.com/fmwplatform/envspec"),
                        @XmlElement(type = ForeignJndiProvider.class, name = "foreignJndiProvider", // Foreign JNDI
                                                                                                    // Providers
                                    namespace = "http://xmlns.oracle.com/fmwplatform/envspec"),
                        @XmlElement(type = JMSServer.class, name = "jmsServer", // JMS Servers
                                    namespace = "http://xmlns.oracle.com/fmwplatform/envspec"),
                        @XmlElement(type = JMSSystemResource.class, name = "jmsSystemResource", // JMS System Resources
                                    namespace = "http://xmlns.oracle.com/fmwplatform/envspec"),
                        @XmlElement(type = MailSession.class, name = "mailSession", // MailSessions
                                    namespace = "http://xmlns.oracle.com/fmwplatform/envspec"),
                        @XmlElement(type = CoherenceClusterSystemResource.class, name = "coherenceClusterSystemResource", // CoherenceClusterSystemResource
                                    namespace = "http://xmlns.oracle.com/fmwplatform/envspec"),
                        @XmlElement(type = WLDFSystemResource.class, name = "wldfSystemResource", // WLDFSystemResource
                                    namespace = "http://xmlns.oracle.com/fmwplatform/envspec"),
                        @XmlElement(type = GenericFileSystemResource.class, name = "genericFile", // Generic File
                                    namespace = "http://xmlns.oracle.com/fmwplatform/envspec"),
                        @XmlElement(type = ClasspathFileSystemResource.class, name = "classpathFile", // Classpath File
                                    namespace = "http://xmlns.oracle.com/fmwplatform/envspec"),
                        @XmlElement(type = Classpath.class, name = "classpath", // Classpath
                                    namespace = "http://xmlns.oracle.com/fmwplatform/envspec"),
                        @XmlElement(type = DomainLibFileSystemResource.class, name = "domainLibFile", // Domain Lib Files
                                    namespace = "http://xmlns.oracle.com/fmwplatform/envspec"),
                        @XmlElement(type = EnvironmentVariableResource.class, name = "environmentVariable", // Environment
                                                                                                           // Variable
                                    namespace = "http://xmlns.oracle.com/fmwplatform/envspec"),
                        @XmlElement(type = SystemPropertyResource.class, name = "systemProperty", // System Property
                                    namespace = "http://xmlns.oracle.com/fmwplatform/envspec"),
                        @XmlElement(type = MaxThreadsConstraint.class, name = "maxThreadsConstraint", // MaxThreadsConstraints
                                    namespace = "http://xmlns.oracle.com/fmwplatform/envspec"),
                        @XmlElement(type = MinThreadsConstraint.class, name = "minThreadsConstraint", // MinThreadsConstraints
                                    namespace = "http://xmlns.oracle.com/fmwplatform/envspec"),
                        @XmlElement(type = CapacityConstraint.class, name = "capacityConstraint", // CapacityConstraints
                                    namespace = "http://xmlns.oracle.com/fmwplatform/envspec"),
                        @XmlElement(type = ContextRequestClass.class, name = "contextRequestClass", // Context Request
                                                                                                    // Classes
                                    namespace = "http://xmlns.oracle.com/fmwplatform/envspec"),
                        @XmlElement(type = FairShareRequestClass.class, name = "fairShareRequestClass", // Fair Share
                                                                                                        // Request Classes
                                    namespace = "http://xmlns.oracle.com/fmwplatform/envspec"),
                        @XmlElement(type = WorkManager.class, name = "workManager", // WorkManagers
                                    namespace = "http://xmlns.oracle.com/fmwplatform/envspec"),
                        @XmlElement(type = ResponseTimeRequestClass.class, name = "responseTimeRequestClass", // Response
                                                                                                             // Time
                                                                                                             // Request
                                                                                                             // Classes
                                    namespace = "http://xmlns.oracle.com/fmwplatform/envspec"),
                        @XmlElement(type = FileStore.class, name = "fileStore", // FileStores
                                    namespace = "http://xmlns.oracle.com/fmwplatform/envspec"),
                        @XmlElement(type = JdbcStore.class, name = "jdbcStore", // JDBCStores
                                    namespace = "http://xmlns.oracle.com/fmwplatform/envspec"),
                        @XmlElement(type = PathService.class, name = "pathService", // Path service
                                    namespace = "http://xmlns.oracle.com/fmwplatform/envspec"),
                        @XmlElement(type = JMSBridgeDestination.class, name = "jmsBridgeDestination", // JMS Bridge
                                                                                                      // destination
                                    namespace = "http://xmlns.oracle.com/fmwplatform/envspec"),
                        @XmlElement(type = JMSMessagingBridge.class, name = "jmsMessagingBridge", // JMS messaging
                                                                                                  // bridge
                                    namespace = "http://xmlns.oracle.com/fmwplatform/envspec"),
                        @XmlElement(type = SAFAgent.class, name = "safAgent", // SAF agents
                                    namespace = "http://xmlns.oracle.com/fmwplatform/envspec"),
                        @XmlElement(type = CompositeDeployment.class, name = "soaCompositeDeployment", // SOA Composite
                                                                                                       // Deployment
                                    namespace = "http://xmlns.oracle.com/fmwplatform/envspec"),
                        @XmlElement(type = CoherenceCacheConfig.class, name = "coherenceCacheConfig",
                                    namespace = "http://xmlns.oracle.com/fmwplatform/envspec"),
                        @XmlElement(type = OsgiFramework.class, name = "osgiFramework",
                                    namespace = "http://xmlns.oracle.com/fmwplatform/envspec")})
  @JsonSerialize(using = PolymorphicListSerializer.class)
  @JsonDeserialize(using = PolymorphicListDeserializer.class)
  private List<AppSvcResource> resources = new NoNullArrayList<AppSvcResource>();

  /**
   * Transient, so it is never written directly. It is filled from blueprintRefs on demand and
   * validated with BlueprintReferenceValidator.
   */
  @ValidateGraph
  @ValidateResource(validatorClass = BlueprintReferenceValidator.class)
  private transient List<Blueprint> blueprints;
  private transient ResourceReference<Blueprint> resourceReference;

  private Blueprint setResourceReference(ResourceReference<Blueprint> resourceReference) {
    this.resourceReference = resourceReference;
    return this;
  }

  /**
   * Created lazily from the blueprint's name and cached, so the reference stays null while name is
   * null and is built on the first call after a name is set. Renaming later does not rebuild an
   * already cached reference.
   */
  private ResourceReference<Blueprint> getResourceReference() {
    // Get a ResourceReference created on demand if needed
    if (resourceReference == null && name != null) {
      resourceReference = (ResourceReference<Blueprint>) ResourceReferenceFactory.createResourceReference(this, Paths.get(name));
    }
    return resourceReference;
  }

  /**
   * Add a blueprint to this Blueprint based on the blueprint passed to this
   * method.
   *
   * @param blueprint the blueprint to be added
   *
   * @return true if the blueprint was added successfully, false if the
   *         blueprint was not added successfully
   */
  public boolean addBlueprint(Blueprint blueprint) {
    final String METHOD = "addBlueprint";
    log.entering(CLASS, METHOD);
    // Rejects null before resolving the list, so it fails fast with FMWPLATFRM-08699 naming the
    // argument.
    if (blueprint == null) {
      throw new IllegalArgumentException(EnvSpecResourceBundle.get("FMWPLATFRM-08699", "blueprint"));
    }
    log.finer("Adding blueprint \"" + blueprint.getName() + "\" to blueprints");
    // getBlueprints used to retrieve the current blueprints associated with this
    // blueprint, because it will add them to the blueprints list if it is null
    boolean ret = getBlueprints().add(blueprint);
    log.exiting(CLASS, METHOD, ret);
    return ret;
  }

  /**
   * Add a blueprint to this Blueprint based on the name and optional version
   * passed to this method, located through the environment model file
   * locator passed as a param.
   *
   * @param blueprintName the name of the blueprint to load into this Blueprint
   * @param version the version of the blueprint to look for when adding the
   *                blueprint, can be null
   * @param locator the EnvironmentModelFileLocator to use to locate the
   *                blueprint to add, can be null (a new
   *                EnvironmentModelFileLocator is used if null)
   *
   * @return true if the blueprint was added successfully, false if the
   *         blueprint was not added successfully
   */
  public boolean addBlueprint(String blueprintName,
                              String version,
                              EnvironmentModelFileLocator locator) throws FMWEnvSpecException {
    final String METHOD = "addBlueprint";
    log.entering(CLASS, METHOD);
    EnvironmentModelFileLocator theLocator = locator;
    // A null locator falls back to a new default EnvironmentModelFileLocator on every call.
    if (theLocator == null) {
      theLocator = new EnvironmentModelFileLocator();
    }
    // A null version is passed straight through to the locator. What a null version selects is up
    // to locateBlueprint.
    Blueprint loadedBlueprint = theLocator.locateBlueprint(blueprintName, version);
    // A blueprint that cannot be found raises FMWEnvSpecException FMWPLATFRM-08624 with the name
    // and version. It is not reported as a false return.
    if (loadedBlueprint == null) {
      throw new FMWEnvSpecException("FMWPLATFRM-08624", blueprintName, version);
    }
    boolean ret = addBlueprint(loadedBlueprint);
    log.exiting(CLASS, METHOD, ret);
    return ret;
  }

  /**
   * Add a blueprint to this Blueprint based on the name passed to this
   * method using the default locator to locate the blueprint.
   *
   * @param blueprintName the name of the blueprint to load into this Blueprint
   *
   * @return true if the blueprint was added successfully, false if the
   *         blueprint was not added successfully
   */
  public boolean addBlueprint(String blueprintName)
    throws FMWEnvSpecException {
    final String METHOD = "addBlueprint";
    log.entering(CLASS, METHOD, new Object[]{ blueprintName });
    // Only the name is checked here. The version and locator are deliberately passed as null so
    // the defaults apply.
    if (blueprintName == null) {
      throw new IllegalArgumentException(EnvSpecResourceBundle.get("FMWPLATFRM-08699", "blueprintName"));
    }
    boolean ret = addBlueprint(blueprintName, null, null);
    log.exiting(CLASS, METHOD, ret);
    return ret;
  }

  @JsonProperty
  private List<BlueprintReference> getBlueprintRefs() throws FMWEnvSpecException {
    List<BlueprintReference> blueprintReferences;
    if (blueprints == null) {
      // Blueprint refs only required during deserialization
      blueprintReferences = blueprintRefs;
    }
    else {
      // Blueprint refs for serialization are built from the blueprints list
      blueprintReferences = new NoNullArrayList<BlueprintReference>();
      // Null entries are skipped. Every non-null blueprint must yield a reference, or
      // serialization stops with FMWPLATFRM-08627 naming that blueprint.
      for (Blueprint blueprint : blueprints) {
        if (blueprint != null) {
          BlueprintReference blueprintReference =
            (BlueprintReference)ResourceReferenceHelpers.getResourceReference(blueprint);
          if (blueprintReference == null) {
            throw new FMWEnvSpecException("FMWPLATFRM-08627", blueprint.getName());
          }
          blueprintReferences.add(blueprintReference);
        }
      }
      // References that could not be resolved are kept as they are.
      blueprintReferences.addAll(blueprintRefs);
    }
    return blueprintReferences;
  }

  @JsonProperty
  private Blueprint setBlueprintRefs(List<BlueprintReference> blueprintRefs) {
    if (blueprintRefs == null) {
      throw new IllegalArgumentException(EnvSpecResourceBundle.get("FMWPLATFRM-08702"));
    }
    // This is used during deserialization
    this.blueprintRefs = blueprintRefs;
    return this;
  }

  /**
   * Returns the blueprints this Blueprint depends on.
   *
   * @return the blueprints associated with this Blueprint.  If no blueprints
   * have been added to this blueprint then this method will return an empty list
   * of Blueprint objects
   */
  public List<Blueprint> getBlueprints() {
    log.entering();
    if (blueprints == null) {
      blueprints = new NoNullArrayList<Blueprint>();
      // Each reference is resolved in list order, so the result keeps the order of the
      // blueprintRef elements read from XML or JSON. A resolved reference is removed from
      // blueprintRefs; one that fails is left there, so it is still validated and written out.
      Iterator<BlueprintReference> refs = blueprintRefs.iterator();
      while (refs.hasNext()) {
        try {
          blueprints.add(refs.next().resolve());
          refs.remove();
        }
        catch (FMWEnvSpecException e) {
          // unresolvable references are left in blueprintRefs
        }
      }
    }
    log.exiting();
    return blueprints;
  }

  /**
   * Returns a list of external services this Blueprint depends on.
   *
   * @return a List of External Services
   */
  public List<String> getExternalServices() {
    // ensure externalServices is not null
    if (externalServices == null) {
      externalServices = new NoNullArrayList<String>();
    }
    return externalServices;
  }

  /**
   * Returns the name of this Blueprint.
   *
   * @return the blueprint name
   */
  @Override
  public String getName() {
    return name;
  }

  /**
   * Returns the schemaVersion of this Blueprint.
   *
   * @return the schema version
   */
  @Override
  public String getSchemaVersion() {
    return schemaVersion;
  }

  /**
   * Returns the templates associated with this Blueprint.
   *
   * @return the templates this Blueprint depends on
   */
  public List<Template> getTemplates() {
    // ensure templates is not null
    if (templates == null) {
      templates = new NoNullArrayList<Template>();
    }
    return templates;
  }

  /**
   * Returns the version of this Blueprint.
   *
   * @return the blueprint version
   */
  @Override
  public String getVersion() {
    return version;
  }

  /**
   * Returns the FMW Version Range.
   *
   * @return the fmwVersionRange
   */
  @Override
  public String getFMWVersionRange() {
    return fmwVersionRange;
  }

  /**
   * Sets the FMW Version Range.
   *
   * @param fmwVersionRange the FMW range value to be set in the form of "[major FMW version,major FMW
   *                        version]" ==== versions are inclusive
   *                        "(,major FMW version]" ==== equivalent to "<= major FMW version"
   *                        "[major FMW version,)" ==== equivalent to ">= major FMW version" ends with
   *                        ")" then the lower and upper bounds are exclusive. eg.
   *                        "[11.1.1.9.0,11.2.0.1.0)" will be used to model these requirements:
   *                        >= 11.1.1.9.0 && < 11.2.0.1.0
   *
   * @return this Blueprint object
   */
  @Override
  public Blueprint setFMWVersionRange(String fmwVersionRange) {
    this.fmwVersionRange = fmwVersionRange;
    return this;
  }

  /**
   * Sets the blueprints this blueprint depends on.
   *
   * @param blueprints the blueprints retrieved from referenced Blueprints
   */
  public Blueprint setBlueprints(List<Blueprint> blueprints) {
    // Stores the list as given, without copying it. Once set, getBlueprints no longer resolves
    // blueprintRefs, and serialization derives references from this list.
    this.blueprints = blueprints;
    blueprintRefs.clear();
    return this;
  }

  /**
   * Sets list of external services.
   *
   * @param externalServices the list of external services this blueprint
   *                         depends on
   *
   * @return this blueprint object
   */
  public Blueprint setExternalServices(List<String> externalServices) {
    // Stores the caller's list without copying it, so later changes to that list show through.
    // Null is allowed and is replaced lazily by getExternalServices.
    this.externalServices = externalServices;
    return this;
  }

  /**
   * Add all external services to the list of external services.
   *
   * @param externalServices the list of external services to add to the
   *                         external services list
   *
   * @return true if the list of external services is updated, false if it is
   *         not updated
   */
  public boolean addAllExternalServices(List<String> externalServices) {
    // A null list is rejected. An empty list returns false because nothing changed.
    if (externalServices == null) {
      throw new IllegalArgumentException(EnvSpecResourceBundle.get("FMWPLATFRM-08699", "externalServices"));
    }
    return getExternalServices().addAll(externalServices);
  }

  /**
   * Add the external service to the list of external services.
   *
   * @param externalService the external service to add to the
   *                        external services list
   *
   * @return true if the list of external services is updated, false if it is
   *         not updated
   */
  public boolean addExternalService(String externalService) {
    if (externalService == null) {
      throw new IllegalArgumentException(EnvSpecResourceBundle.get("FMWPLATFRM-08699", "externalService"));
    }
    return getExternalServices().add(externalService);
  }

  /**
   * Sets the name of this blueprint.
   *
   * @param name the name of this blueprint
   *
   * @return this blueprint object
   */
  @Override
  public Blueprint setName(String name) {
    this.name = name;
    return this;
  }

  /**
   * Sets the schemaVersion of this blueprint.
   *
   * @param schemaVersion the schema version of this env spec artifact
   *
   * @return this blueprint object
   */
  @Override
  public Blueprint setSchemaVersion(String schemaVersion) {
    this.schemaVersion = schemaVersion;
    return this;
  }

  public synchronized Blueprint setTemplates(List<Template> templates) {
    // Copy the passed list so that templates always stays a NoNullArrayList
    this.templates = new NoNullArrayList<Template>();
    if (templates != null) {
      this.templates.addAll(templates);
    }
    return this;
  }

  /**
   * Removes every template with this name, not only the first one. A null name removes nothing and
   * returns false.
   */
  public synchronized boolean removeTemplate(String name) {
    boolean removed = false;
    if (name != null) {
      if (templates != null) {
        // Goes through the iterator so that matches can be removed while scanning.
        Iterator<Template> i = getTemplates().iterator();
        while (i.hasNext()) {
          Template template = i.next();
          if (name.equals(template.getName())) {
            i.remove();
            removed = true;
          }
        }
      }
    }
    return removed;
  }

  /**
   * Sets the version of this blueprint.
   *
   * @param version the version of the blueprint
   *
   * @return this blueprint object
   */
  @Override
  public Blueprint setVersion(String version) {
    this.version = version;
    return this;
  }

  /**
   * Returns a list of all resources that are of the class passed to the method.
   *
   * @param clazz the App Svc Resource class
   * @param <T> the app svc resource derived type this method is looking for
   *
   * @return a list of AppSvcResource objects that are of the type passed to
   *         the method
   *
   * @see AppSvcResource
   */
  public <T extends AppSvcResource> List<T> getAppSvcResourceByType(Class<T> clazz) {
    List<T> apps = new ArrayList<T>();
    // Matches when the requested class is the resource's runtime class or a subclass of it. For
    // example, asking for Application.class returns resources whose runtime class is exactly
    // Application or a superclass of Application. Iterates the resources field directly, so it
    // relies on resources being non-null.
    for (AppSvcResource res : resources) {
      if (res.getClass().isAssignableFrom(clazz)) {
        apps.add(clazz.cast(res));
      }
    }
    return apps;
  }

  /**
   * Returns the resource associated with the id passed to the AppSvcResource
   * class.
   *
   * @param clazz the AppSvcResource class
   * @param id the id of the resource in this blueprint you are looking for
   * @param <T> the app svc resource derived type this method is looking for
   *
   * @return return a AppSvcResource object with the given id, returns null if
   *         no object can be found with that id
   *
   * @see AppSvcResource
   */
  public <T extends AppSvcResource> T getAppSvcResourceByTypeAndId(Class<T> clazz, String id) {
    T ret = null;
    AppSvcResource resource = getResourceById(id);
    // Uses the same class test as getAppSvcResourceByType. An id that exists on a resource of
    // another type yields null instead of that resource. The lookup only ever sees the first
    // resource carrying the id.
    if (resource != null && resource.getClass().isAssignableFrom(clazz)) {
      ret = clazz.cast(resource);
    }
    return ret;
  }

  /**
   * Returns the resource with the id value set to id passed to the method.
   *
   * @param id the id of the resource you are looking for in this blueprint
   *
   * @return returns a resource with the given id, returns null if no object
   *         can be found with that id
   *
   * @see AppSvcResource
   */
  public AppSvcResource getResourceById(String id) {
    AppSvcResource rtn = null;
    // Returns the first resource whose id equals the argument. Each stored resource must have a
    // non-null id, because getId() is dereferenced for every element scanned before a match.
    for (AppSvcResource res : resources) {
      if (res.getId().equals(id)) {
        rtn = res;
        break;
      }
    }
    return rtn;
  }

  /**
   * Returns a list of AppSvcResource objects.
   *
   * @return a list of resource associated with this blueprint
   *
   * @see AppSvcResource
   */
  public List<AppSvcResource> getResources() {
    // ensure resources is not null
    if (resources == null) {
      resources = new NoNullArrayList<AppSvcResource>();
    }
    return resources;
  }

  /**
   * Sets the id before adding, so the resource is never in the list without its id. There is no
   * duplicate check here; callers that must avoid duplicates look the id up first.
   */
  private <T extends AppSvcResource> T addAppSvcResource(T res, String id) {
    res.setId(id);
    resources.add(res);
    return res;
  }

  /**
   * Find an AppSvcResource in the Blueprint matching the passed resource
   *
   * @param resourceToMatch - the resource we want to match
   *
   * @return The resource in the Blueprint, or null if there's no match
   */
  public <T extends AppSvcResource> T findMatchingResource(T resourceToMatch) {
    // Compares with the resource's own equals, so what counts as a match depends on each
    // AppSvcResource subclass. Returns the stored instance rather than the argument. The unchecked
    // cast assumes equal resources share the argument's type.
    for (AppSvcResource resource : resources) {
      if (resource.equals(resourceToMatch)) {
        return (T)resource;
      }
    }

    return null;
  }

  /**
   * Get the App Svc Resource associated with an app already in the
   * App Svc Resources list.
   *
   * @return the list of application resources associated with this Blueprint.
   *
   * @see AppSvcResource
   * @see Application
   */
  public List<Application> getApplications() {
    return getAppSvcResourceByType(Application.class);
  }

  /**
   * Gets the Application resource with the id that matches the id passed to
   * the method.
   *
   * @param id the id of the application resource you are looking for in this
   *           blueprint
   *
   * @return the application resource with the id passed in, returns null if
   *         there is no Application resource with the given id in this
   *         blueprint
   *
   * @see AppSvcResource
   * @see Application
   */
  public Application getApplication(String id) {
    return getAppSvcResourceByTypeAndId(Application.class, id);
  }

  /**
   * Add an application with the given id to this blueprint.  This method will return
   * an existing application object if it already exists in this blueprint
   *
   * @param id the id of the application you are adding to this blueprint
   *
   * @return an Application resource with the id passed in
   *
   * @see AppSvcResource
   * @see Application
   */
  public Application addApplication(String id) {
    // Get-or-create. An existing Application with this id is returned unchanged, so calling this
    // twice with the same id leaves one entry.
    Application app = getApplication(id);
    if (app == null) {
      app = addAppSvcResource(new Application(), id);
    }
    return app;
  }

  /**
   * Gets the list of library resources associated with this blueprint.
   *
   * @return a list of library resources associated with this Blueprint.
   *
   * @see AppSvcResource
   * @see Library
   */
  public List<Library> getLibraries() {
    return getAppSvcResourceByType(Library.class);
  }

  /**
   * Gets the library resource in this Blueprint with the id matching the id
   * passed to the method.
   *
   * @param id the id of the library resource you are looking for in this
   *           blueprint
   *
   * @return the library resource with the id value matching the id parameter
   *         passed to the method, returns null if no library in this
   *         blueprint exists with the value passed to the method
   *
   * @see AppSvcResource
   * @see Library
   */
  public Library getLibrary(String id) {
    return getAppSvcResourceByTypeAndId(Library.class, id);
  }

  /**
   * Add a library with the given id to this blueprint.  This method will return
   * an existing library object if it already exists in this blueprint
   *
   * @param id the id of the library you are adding to this blueprint
   *
   * @return a Library resource with the id passed in
   *
   * @see AppSvcResource
   * @see Library
   */
  public Library addLibrary(String id) {
    Library library = getLibrary(id);
    if (library == null) {
      library = addAppSvcResource(new Library(), id);
    }
    return library;
  }

  /**
   * Returns a list of MailSession resources associated with this blueprint.
   *
   * @return a list of MailSession resources in this Blueprint
   *
   * @see AppSvcResource
   * @see MailSession
   */
  public List<MailSession> getMailSessions() {
    return getAppSvcResourceByType(MailSession.class);
  }

  /**
   * Returns the mail session resource with a value that matches the id passed to
   * the method.
   *
   * @param id the id you are looking for associated with a mail session in
   *           this blueprint
   *
   * @return the mail session resource with the id value matching the id
   *         parameter passed to the method, returns null if no mail session
   *         object in this blueprint exists with the value passed in to the
   *         method
   *
   * @see AppSvcResource
   * @see MailSession
   */
  public MailSession getMailSession(String id) {
    return getAppSvcResourceByTypeAndId(MailSession.class, id);
  }

  /**
   * Add a MailSession with the given id to the blueprint.  This method will
   * return an existing mail session if one already exists in this Blueprint
   *
   * @param id the id of the mail session you are adding to this blueprint
   *
   * @return the mail session with the id passed to methed
   *
   * @see AppSvcResource
   * @see MailSession
   */
  public MailSession addMailSession(String id) {
    MailSession ms = getMailSession(id);
    if (ms == null) {
      ms = addAppSvcResource(new MailSession(), id);
    }
    return ms;
  }

  /**
   * Returns a list of coherence resources contained in this Blueprint.
   *
   * @return a list of CoherenceClusterSystemResource resources for this
   *         Blueprint
   *
   * @see AppSvcResource
   * @see CoherenceClusterSystemResource
   */
  public List<CoherenceClusterSystemResource> getCoherenceClusterSystemResources() {
    return getAppSvcResourceByType(CoherenceClusterSystemResource.class);
  }

  /**
   * Returns a CoherenceClusterSystemResource object with the value matching
   * the id passed to the method.
   *
   * @param id the id to search for in this blueprint
   *
   * @return the CoherenceClusterSystemResource object with the value
   *         matching the id passed to the method, or returns null if
   *         nothing in this blueprint can be found with the value passed to
   *         the method
   *
   * @see AppSvcResource
   * @see CoherenceClusterSystemResource
   */
  public CoherenceClusterSystemResource getCoherenceClusterSystemResource(String id) {
    return getAppSvcResourceByTypeAndId(CoherenceClusterSystemResource.class, id);
  }

  /**
   * Add a coherence with the given id to the blueprint.  This method will
   * return an existing CoherenceClusterSystemResource if one already exists in
   * this Blueprint
   *
   * @param id the id of the CoherenceClusterSystemResource you are adding to
   *           this blueprint
   *
   * @return the coherence with the id passed to methed
   *
   * @see AppSvcResource
   * @see CoherenceClusterSystemResource
   */
  public CoherenceClusterSystemResource addCoherenceClusterSystemResource(String id) {
    CoherenceClusterSystemResource coh = getCoherenceClusterSystemResource(id);
    if (coh == null) {
      coh = addAppSvcResource(new CoherenceClusterSystemResource(), id);
    }
    return coh;
  }

  /**
   * Returns a list of WLDFSystemResource objects contained in this Blueprint.
   *
   * @return a list of WLDFSystemResource objects contained in this Blueprint
   *
   * @see AppSvcResource
   * @see WLDFSystemResource
   */
  public List<WLDFSystemResource> getWLDFSystemResources() {
    return getAppSvcResourceByType(WLDFSystemResource.class);
  }

  /**
   * Returns the WLDFSystemResource that exists in this Blueprint with the id
   * passed to the method, null is returned if the no WLDFSystemResource with
   * that id exists in this Blueprint
   *
   * @param id the id of the WLDFSystemResource you are looking for in this
   *           Blueprint
   *
   * @return the WLDFSystemResource with the value matching the id parameter
   *         passed to the method, returns null if no WLDFSystemResource in
   *         this blueprint matches the id passed to this method.
   *
   * @see AppSvcResource
   * @see WLDFSystemResource
   */
  public WLDFSystemResource getWLDFSystemResource(String id) {
    return getAppSvcResourceByTypeAndId(WLDFSystemResource.class, id);
  }

  /**
   * Add a WLDFSystemResource to this blueprint with the id passed to this
   * method.
   *
   * @param id the id of the WLDFSystemResource you are adding to this
   *           Blueprint
   *
   * @return the WLDFSystemResource with the id passed to the method
   *
   * @see AppSvcResource
   * @see WLDFSystemResource
   */
  public WLDFSystemResource addWLDFSystemResource(String id) {
    // Unlike the get-or-create adders, this always appends a new WLDFSystemResource. Calling it
    // twice with the same id leaves two entries, and getWLDFSystemResource returns only the first.
    return addAppSvcResource(new WLDFSystemResource(), id);
  }

  /**
   * Return a list of JDBCStore objects contained in this Blueprint.
   *
   * @return a list of JDBCStore objects contained in this blueprint.
   *
   * @see AppSvcResource
   */
  public List<JdbcStore> getJDBCStores() {
    return getAppSvcResourceByType(JdbcStore.class);
  }

  /**
   * Returns a JDBCStore in this Blueprint object with the given id.
   *
   * @param id the id of the JDBCSotre in this Blueprint you are looking for
   *
   * @return the JDBCStore object with the id passed to the method
   */
  public JdbcStore getJDBCStore(String id) {
    return getAppSvcResourceByTypeAndId(JdbcStore.class, id);
  }

  /**
   * Add a JDBCStore object with the given id value to this Blueprint and
   * return the object to the user.
   *
   * @param id the id of the JDBCStore object you are adding to this Blueprint
   *
   * @return the JDBCStore object that was added
   */
  public JdbcStore addJDBCStore(String id) {
    // Always appends a new JdbcStore, even when one with this id already exists.
    return addAppSvcResource(new JdbcStore(), id);
  }

  /**
   * Return a list of filestore resources in this blueprint.
   *
   * @return returns a list of filestore resources in this blueprint
   */
  public List<FileStore> getFileStores() {
    return getAppSvcResourceByType(FileStore.class);
  }

  /**
   * Gets a FileStore object with the id passed to the method, or null if the
   * object is not found in this Blueprint.
   *
   * @param id the id of the FileStore you are looking for
   *
   * @return FileStore object in this Blueprint matching the id passed in
   *
   */
  public FileStore getFileStore(String id) {
    return getAppSvcResourceByTypeAndId(FileStore.class, id);
  }

  /**
   * Adds a filestore resource to this blueprint.
   *
   * @param id the id of the FileStore you are adding
   *
   * @return the filestore resource that was added to this blueprint
   */
  public FileStore addFileStore(String id) {
    // Always appends a new FileStore, even when one with this id already exists.
    return addAppSvcResource(new FileStore(), id);
  }

  /**
   * Returns a list of JMSServer resources that exist in this blueprint.
   *
   * @return returns a list of JMSServer resources that exist in this blueprint.
   *
   * @see AppSvcResource
   */
  public List<JMSServer> getJMSServers() {
    return getAppSvcResourceByType(JMSServer.class);
  }

  /**
   * Returns a JMS Server object matching the id passed to the method
   *
   * @param id the id of the JMS server you are looking for in this blueprint.
   *
   * @return returns a JMSServer that matches the id passed in
   *
   * @see AppSvcResource
   */
  public JMSServer getJMSServer(String id) {
    return getAppSvcResourceByTypeAndId(JMSServer.class, id);
  }

  /**
   * Adds a JMS Server object with the id passed to the method
   *
   * @param id the id of the JMS server you are adding to this blueprint.
   *
   * @return returns the JMSServer that was added
   *
   * @see AppSvcResource
   */
  public JMSServer addJMSServer(String id) {
    // Always appends a new JMSServer, even when one with this id already exists.
    return addAppSvcResource(new JMSServer(), id);
  }

  /**
   * Returns a list of JMS System Resources in this blueprint.
   *
   * @return lists all of the jms system resources in this blueprint
   *
   * @see AppSvcResource
   */
  public List<JMSSystemResource> getJMSSystemResources() {
    return getAppSvcResourceByType(JMSSystemResource.class);
  }

  /**
   * Gets the jms system resource in this blueprint with the id matching the id
   * parameter passed to this method.
   *
   * @param id the id of the jms system resource in this blueprint you are
   *           looking for
   *
   * @return the JMSSystemResource with the id value set to the id parameter
   *         passed to this method, returns null if no objects within this
   *         blueprint matches the id value passed to the method
   *
   * @see AppSvcResource
   */
  public JMSSystemResource getJMSSystemResource(String id) {
    return getAppSvcResourceByTypeAndId(JMSSystemResource.class, id);
  }

  /**
   * Add a JMS System Resource to this Blueprint and return the resource
   * back to the user.
   *
   * @param id the id you are using to identify the JMS System Resource in
   *           this blueprint
   *
   * @return the JMSSystemResource in this blueprint
   *
   * @see AppSvcResource
   */
  public JMSSystemResource addJMSSystemResource(String id) {
    // Always appends a new JMSSystemResource, even when one with this id already exists.
    return addAppSvcResource(new JMSSystemResource(), id);
  }

  /**
   * Returns a list of WorkManager in this blueprint object
   *
   * @return a list of WorkManager objects in this blueprint
   *
   * @see AppSvcResource
   */
  public List<WorkManager> getWorkManagers() {
    return getAppSvcResourceByType(WorkManager.class);
  }

  /**
   * Gets a WorkManager coordination resource from the Blueprint as constructed.
   *
   * @param id the id of the {@link oracle.fmwplatform.envspec.model.blueprint.WorkManager} you are looking for
   *
   * @return the {@link oracle.fmwplatform.envspec.model.blueprint.WorkManager} in this blueprint
   * @see AppSvcResource
   */
  public WorkManager getWorkManager(String id) {
    return getAppSvcResourceByTypeAndId(WorkManager.class, id);
  }

  /**
   * Add a WorkManager coordination resource to the Blueprint if it doesn't
   * already exist.
   *
   * @param id the name of the {@link oracle.fmwplatform.envspec.model.blueprint.WorkManager} you want to add
   *
   * @return the newly created or existing
   *         {@link oracle.fmwplatform.envspec.model.blueprint.WorkManager}
   * @see AppSvcResource
   */
  public WorkManager addWorkManager(String id) {
    log.entering();
    WorkManager workManager = getWorkManager(id);
    if (workManager == null) {
      workManager = addAppSvcResource(new WorkManager(), id);
    }
    log.exiting(workManager);
    return workManager;
  }

  /**
   * Returns a list of {@link CapacityConstraint} in this Blueprint.
   *
   * @return a list of {@link CapacityConstraint} objects in this Blueprint
   *
   * @see AppSvcResource
   */
  public List<CapacityConstraint> getCapacityConstraints() {
    return getAppSvcResourceByType(CapacityConstraint.class);
  }

  /**
   * Gets the {@link CapacityConstraint} in the Blueprint with the matching id
   *
   * @param id the id of the CapacityConstraint to return
   *
   * @return the CapacityConstraint with the given id, or null if it is not
   *         found
   *
   * @see AppSvcResource
   */
  public CapacityConstraint getCapacityConstraint(String id) {
    return getAppSvcResourceByTypeAndId(CapacityConstraint.class, id);
  }

  /**
   * Add a {@link CapacityConstraint} to the Blueprint if it does not already
   * exist.
   *
   * @param id the name of the {@link CapacityConstraint} you want to get or
   *           add
   *
   * @return the newly created or existing {@link CapacityConstraint}
   *
   * @see AppSvcResource
   */
  public CapacityConstraint addCapacityConstraint(String id) {
    log.entering();
    CapacityConstraint capacityConstraint = getCapacityConstraint(id);
    if (capacityConstraint == null) {
      capacityConstraint = addAppSvcResource(new CapacityConstraint(), id);
    }
    log.exiting(capacityConstraint);
    return capacityConstraint;
  }

  /**
   * Returns a list of {@link FairShareRequestClass} for this Blueprint.
   *
   * @return a list of {@link FairShareRequestClass} for this Blueprint
   * @see AppSvcResource
   */
  public List<FairShareRequestClass> getFairShareRequestClasses() {
    return getAppSvcResourceByType(FairShareRequestClass.class);
  }

  /**
   * Gets the fair share request class in the Blueprint of the matching name
   *
   * @param id the name of the {@link FairShareRequestClass} to return
   *
   * @return the FairShareRequestClass if it exists, or null if it is not
   *         contained in this blueprint
   *
   * @see AppSvcResource
   */
  public FairShareRequestClass getFairShareRequestClass(String id) {
    return getAppSvcResourceByTypeAndId(FairShareRequestClass.class, id);
  }

  /**
   * Add or get a FairShareRequestClass from the Blueprint object if it does not yet exist.
   *
   * @param id the name of the {@link FairShareRequestClass} you want to add
   *
   * @return the newly created or existing {@link FairShareRequestClass}
   * @see oracle.fmwplatform.envspec.model.blueprint.AppSvcResource
   */
  public FairShareRequestClass addFairShareRequestClass(String id) {
    log.entering();
    FairShareRequestClass fairShareRequestClass = getFairShareRequestClass(id);
    if (fairShareRequestClass == null) {
      fairShareRequestClass = addAppSvcResource(new FairShareRequestClass(), id);
    }
    log.exiting(fairShareRequestClass);
    return fairShareRequestClass;
  }

  /**
   * Returns a list of {@link ResponseTimeRequestClass} for this Blueprint.
   *
   * @return a list of {@link ResponseTimeRequestClass} for this Blueprint
   * @see AppSvcResource
   */
  public List<ResponseTimeRequestClass> getResponseTimeRequestClasses() {
    return getAppSvcResourceByType(ResponseTimeRequestClass.class);
  }

  /**
   * Gets the Response Time request class in the Blueprint of the matching name
   *
   * @param id the name of the {@link ResponseTimeRequestClass} to return
   *
   * @return the ResponseTimeRequestClass if it exists, or null if it is not
   *         contained in this blueprint
   *
   * @see AppSvcResource
   */
  public ResponseTimeRequestClass getResponseTimeRequestClass(String id) {
    return getAppSvcResourceByTypeAndId(ResponseTimeRequestClass.class, id);
  }

  /**
   * Add or get a ResponseTimeRequestClass from the Blueprint object if it does not yet exist.
   *
   * @param id the name of the {@link ResponseTimeRequestClass} you want to add
   *
   * @return the newly created or existing {@link ResponseTimeRequestClass}
   * @see oracle.fmwplatform.envspec.model.blueprint.AppSvcResource
   */
  public ResponseTimeRequestClass addResponseTimeRequestClass(String id) {
    log.entering();
    ResponseTimeRequestClass responseTimeRequestClass = getResponseTimeRequestClass(id);
    if (responseTimeRequestClass == null) {
      responseTimeRequestClass = addAppSvcResource(new ResponseTimeRequestClass(), id);
    }
    log.exiting(responseTimeRequestClass);
    return responseTimeRequestClass;
  }

  /**
   * Returns a list of {@link ContextRequestClass} for this Blueprint.
   *
   * @return a list of {@link ContextRequestClass} for this Blueprint
   *
   * @see AppSvcResource
   */
  public List<ContextRequestClass> getContextRequestClasses() {
    return getAppSvcResourceByType(ContextRequestClass.class);
  }

  /**
   * Gets the context request class in the Blueprint of the matching name
   *
   * @param id the name of the {@link ContextRequestClass} to return
   *
   * @return the ContextRequestClass if it exists, or null if it is not
   *         contained in this blueprint
   *
   * @see AppSvcResource
   */
  public ContextRequestClass getContextRequestClass(String id) {
    return getAppSvcResourceByTypeAndId(ContextRequestClass.class, id);
  }

  /**
   * Add or get an ContextRequestClass from the Blueprint object if it does not yet exist.
   *
   * @param id the name of the {@link ContextRequestClass} you want to add
   *
   * @return the newly created or existing {@link ContextRequestClass}
   *
   * @see AppSvcResource
   */
  public ContextRequestClass addContextRequestClass(String id) {
    log.entering();
    ContextRequestClass contextRequestClass = getContextRequestClass(id);
    if (contextRequestClass == null) {
      contextRequestClass = addAppSvcResource(new ContextRequestClass(), id);
    }
    log.exiting(contextRequestClass);
    return contextRequestClass;
  }

  /**
   * Returns a list of {@link MaxThreadsConstraint} for this Blueprint.
   *
   * @return a list of {@link MaxThreadsConstraint} for this Blueprint
   * @see AppSvcResource
   */
  public List<MaxThreadsConstraint> getMaxThreadsConstraints() {
    return getAppSvcResourceByType(MaxThreadsConstraint.class);
  }

  /**
   * Gets the max threads constraint in the Blueprint of the matching name
   *
   * @param id the name of the {@link MaxThreadsConstraint} to return
   *
   * @return the MaxThreadsConstraint if it exists, or null if it is not
   *         contained in this blueprint
   * @see AppSvcResource
   */
  public MaxThreadsConstraint getMaxThreadsConstraint(String id) {
    return getAppSvcResourceByTypeAndId(MaxThreadsConstraint.class, id);
  }

  /**
   * Add or get a MaxThreadsConstraint from the Blueprint object if it does not yet exist.
   *
   * @param id the name of the {@link MaxThreadsConstraint} you want to add
   *
   * @return the newly created or existing {@link MaxThreadsConstraint}
   *
   * @see AppSvcResource
   */
  public MaxThreadsConstraint addMaxThreadsConstraint(String id) {
    log.entering();
    MaxThreadsConstraint maxThreadsConstraint = getMaxThreadsConstraint(id);
    if (maxThreadsConstraint == null) {
      maxThreadsConstraint = addAppSvcResource(new MaxThreadsConstraint(), id);
    }
    log.exiting(maxThreadsConstraint);
    return maxThreadsConstraint;
  }

  /**
   * Returns a list of {@link MinThreadsConstraint} for this Blueprint.
   *
   * @return a list of {@link MinThreadsConstraint} for this Blueprint
   * @see AppSvcResource
   */
  public List<MinThreadsConstraint> getMinThreadsConstraints() {
    return getAppSvcResourceByType(MinThreadsConstraint.class);
  }

  /**
   * Gets the min threads constraint in the Blueprint of the matching name
   *
   * @param id the name of the {@link MinThreadsConstraint} to return
   *
   * @return the MinThreadsConstraint if it exists, or null if it is not
   *         contained in this blueprint
   * @see AppSvcResource
   */
  public MinThreadsConstraint getMinThreadsConstraint(String id) {
    return getAppSvcResourceByTypeAndId(MinThreadsConstraint.class, id);
  }

  /**
   * Add or get a MinThreadsConstraint from the Blueprint object if it does not yet exist.
   *
   * @param id the name of the {@link MinThreadsConstraint} you want to add
   *
   * @return the newly created or existing {@link MinThreadsConstraint}
   *
   * @see AppSvcResource
   */
  public MinThreadsConstraint addMinThreadsConstraint(String id) {
    log.entering();
    MinThreadsConstraint minThreadsConstraint = getMinThreadsConstraint(id);
    if (minThreadsConstraint == null) {
      minThreadsConstraint = addAppSvcResource(new MinThreadsConstraint(), id);
    }
    log.exiting(minThreadsConstraint);
    return minThreadsConstraint;
  }

  /**
   * Returns a list of JDBC System Resources in this blueprint.
   *
   * @return returns a list of JDBC System Resources in this blueprint
   */
  public List<JDBCSystemResource> getJDBCSystemResources() {
    return getAppSvcResourceByType(JDBCSystemResource.class);
  }

  /**
   * Returns a JDBC System Resource object matching the id passed to the method
   *
   * @param id the id of the JDBC System Resource you are looking for in this blueprint.
   *
   * @return returns a JDBCSystemResource that matches the id passed in
   *
   * @see AppSvcResource
   */
  public JDBCSystemResource getJDBCSystemResource(String id) {
    return getAppSvcResourceByTypeAndId(JDBCSystemResource.class, id);
  }

  /**
   * Add a JDBCSystemResource resource in the Blueprint for the given name
   *
   * @param id the name of the JDBCSystemResource you want to add in the Blueprint
   *
   * @return the newly created or existing {@link JDBCSystemResource}
   */
  public JDBCSystemResource addJDBCSystemResource(String id) {
    log.entering();
    JDBCSystemResource jdbcSystemResource = getJDBCSystemResource(id);
    if (jdbcSystemResource == null) {
      jdbcSystemResource = addAppSvcResource(new JDBCSystemResource(), id);
    }
    log.exiting(jdbcSystemResource);
    return jdbcSystemResource;
  }

  /**
   * Adds the passed in JDBCSystemResource to the list of Resources associated with the Blueprint. This method will not
   * create a new JDBCSystemResource.
   *
   * @param resource the JDBCSystemResource to add.
   *
   * @return true if the JDBCSystemResource is added
   */
  public boolean addJDBCSystemResource(JDBCSystemResource resource) {
    // Adds the given instance directly, with no lookup by id and without changing the id it
    // already has.
    return resources.add(resource);
  }

  /**
   * Returns a list of ForeignJndiProvider resources contained in this Blueprint.
   *
   * @return a list of ForeignJndiProvider resources contained in this Blueprint
   */
  public List<ForeignJndiProvider> getForeignJndiProviders() {
    return getAppSvcResourceByType(ForeignJndiProvider.class);
  }

  /**
   * Returns the ForeignJndiProvider resource in this Blueprint with the
   * provided id.
   *
   * @param id the id of the ForeignJndiProvider resource you are looking for in this Blueprint.
   *
   * @return returns a ForeignJndiProvider that matches the id passed in
   *
   * @see AppSvcResource
   */
  public ForeignJndiProvider getForeignJndiProvider(String id) {
    return getAppSvcResourceByTypeAndId(ForeignJndiProvider.class, id);
  }

  /**
   * Add a ForeignJndiProvider resource in the Blueprint for the given name
   *
   * @param id the name of the ForeignJndiProvider you want to add in the Blueprint
   *
   * @return the newly created or existing {@link ForeignJndiProvider}
   */
  public ForeignJndiProvider addForeignJndiProvider(String id) {
    log.entering();
    ForeignJndiProvider foreignJndiProvider = getForeignJndiProvider(id);
    if (foreignJndiProvider == null) {
      foreignJndiProvider = addAppSvcResource(new ForeignJndiProvider(), id);
    }
    log.exiting(foreignJndiProvider);
    return foreignJndiProvider;
  }


  /**
   * Get list of startup classes configured in this blueprint.
   *
   * @return list of startup classes
   *
   * @see AppSvcResource
   * @see StartupClass
   */
  public List<StartupClass> getStartupClasses() {
    return getAppSvcResourceByType(StartupClass.class);
  }

  /**
   * Get startup class with the id passed to the method, returns null if no match is found
   *
   * @param id the id of the startup class you want returned
   *
   * @return startup class associated with the id passed to the method
   *
   * @see AppSvcResource
   * @see StartupClass
   */
  public StartupClass getStartupClass(String id) {
    return getAppSvcResourceByTypeAndId(StartupClass.class, id);
  }

  /**
   * Add a startup class to the blueprint, or return the existing one with
   * the given id.
   *
   * @param id the id of the startup class you want to add
   *
   * @return the newly created or existing startup class
   *
   * @see AppSvcResource
   * @see StartupClass
   */
  public StartupClass addStartupClass(String id) {
    StartupClass startupClass = getStartupClass(id);
    if (startupClass == null) {
      startupClass = addAppSvcResource(new StartupClass(), id);
    }
    return startupClass;
  }

  /**
   * Get list of shutdown class configured in this Blueprint
   *
   * @return list of shutdown classes
   *
   * @see AppSvcResource
   * @see ShutdownClass
   */
  public List<ShutdownClass> getShutdownClasses() {
    return getAppSvcResourceByType(ShutdownClass.class);
  }

  /**
   * Gets the shutdown class matching the id passed to the method
   *
   * @param id the id of the shutdown class you are looking for
   *
   * @return the shutdown class with the value matching the id parameter
   *         passed to the method, or null if the id is not found
   *
   * @see AppSvcResource
   * @see ShutdownClass
   */
  public ShutdownClass getShutdownClass(String id) {
    return getAppSvcResourceByTypeAndId(ShutdownClass.class, id);
  }

  /**
   * Adds the shutdown class with the given id, or returns the existing one
   *
   * @param id the id of the shutdown class you want to add
   *
   * @return the newly created or existing shutdown class
   *
   * @see AppSvcResource
   * @see ShutdownClass
   */
  public ShutdownClass addShutdownClass(String id) {
    ShutdownClass shutdownClass = getShutdownClass(id);
    if (shutdownClass == null) {
      shutdownClass = addAppSvcResource(new ShutdownClass(), id);
    }
    return shutdownClass;
  }

  /**
   * Returns a list of PathService objects in this blueprint.
   *
   * @return returns a list of PathService objects in this blueprint.
   *
   * @see AppSvcResource
   */
  public List<PathService> getPathServices() {
    return getAppSvcResourceByType(PathService.class);
  }

  /**
   * Returns a PathService object matching the id passed to the method
   *
   * @param id the id of the PathService you are looking for in this blueprint
   *
   * @return the PathService with the value matching the id parameter
   *         passed to the method, or null if the id cannot be found in
   *         this blueprint
   *
   * @see AppSvcResource
   */
  public PathService getPathService(String id) {
    return getAppSvcResourceByTypeAndId(PathService.class, id);
  }

  /**
   * Adds a PathService with the given id to this blueprint.
   *
   * @param id the id of the PathService you are adding to this blueprint
   *
   * @return the PathService that was just added
   *
   * @see AppSvcResource
   */
  public PathService addPathService(String id) {
    // Always appends a new PathService, even when one with this id already exists.
    return addAppSvcResource(new PathService(), id);
  }

  /**
   * Returns a list of JMSBridgeDestination objects in this blueprint.
   *
   * @return returns a list of JMSBridgeDestination objects in this blueprint.
   *
   * @see AppSvcResource
   */
  public List<JMSBridgeDestination> getJMSBridgeDestinations() {
    return getAppSvcResourceByType(JMSBridgeDestination.class);
  }

  /**
   * Returns the JMSBridgeDestination in this blueprint with the ID passed to
   * the id bridge destination.
   *
   * @param id the id of the JMSBridgeDestination you are looking for in this
   *           blueprint
   *
   * @return return s the JMSBridgeDestination with the ID passed to the
   *         method, or null if no object can be found with that id in this
   *         blueprint
   *
   * @see AppSvcResource
   */
  public JMSBridgeDestination getJMSBridgeDestination(String id) {
    return getAppSvcResourceByTypeAndId(JMSBridgeDestination.class, id);
  }

  /**
   * Add a JMSBridgeDestination with the given id to this Blueprint.
   *
   * @param id the id of the JMSBridgeDestination you are adding to this
   *           blueprint
   *
   * @return the JMSBridgeDestination you just added
   *
   * @see AppSvcResource
   */
  public JMSBridgeDestination addJMSBridgeDestination(String id) {
    // Always appends a new JMSBridgeDestination, even when one with this id already exists.
    return addAppSvcResource(new JMSBridgeDestination(), id);
  }

  /**
   * Returns a list of JMS Messaging Bridges in this blueprint.
   *
   * @return returns a list of JMS Messaging Bridges in this blueprint.
   *
   * @see AppSvcResource
   */
  public List<JMSMessagingBridge> getJMSMessagingBridges() {
    return getAppSvcResourceByType(JMSMessagingBridge.class);
  }

  /**
   * Returns the JMS Messaging Bridges with the given id.
   *
   * @param id the ID to search this blueprint for a JMS Messaging Bridge
   *           object
   *
   * @return return s the JMS Messaging Bridges with the ID passed to the
   *         method, or null if no object can be found with that id in this
   *         blueprint
   *
   * @see AppSvcResource
   */
  public JMSMessagingBridge getJMSMessagingBridge(String id) {
    return getAppSvcResourceByTypeAndId(JMSMessagingBridge.class, id);
  }

  /**
   * Add a JMSMessagingBridge object with the given id to this Blueprint.
   *
   * @param id the id of the JMSMessagingBridge you are adding to this
   *           blueprint
   *
   * @return the JMSMessagingBridge you just added
   *
   * @see AppSvcResource
   */
  public JMSMessagingBridge addJMSMessagingBridge(String id) {
    // Always appends a new JMSMessagingBridge, even when one with this id already exists.
    return addAppSvcResource(new JMSMessagingBridge(), id);
  }

  /**
   * List all the osgiFramework objects in the blueprint.
   *
   * @return a list containing all the osgiFramework objects described in the
   *         blueprint
   */
  public List<OsgiFramework> getOsgiFrameworks() {
    return getAppSvcResourceByType(OsgiFramework.class);
  }

  /**
   * Gets the osgiFramework resource matching the passed id.
   *
   * @param id the id of the osgiFramework resource to look for
   *
   * @return the osgiFramework resource with the passed id if there is one or
   *         null
   */
  public OsgiFramework getOsgiFramework(String id) {
    return getAppSvcResourceByTypeAndId(OsgiFramework.class, id);
  }

  /**
   * Adds an osgiFramework resource to the blueprint if one with the ID passed
   * to the method does not already exist.
   *
   * @param id the id of the {@link OsgiFramework} you want added to the
   *           Blueprint
   *
   * @return an existing or newly created {@link OsgiFramework} with the id passed to the method.
   * @see AppSvcResource
   * @see OsgiFramework
   */
  public OsgiFramework addOsgiFramework(String id) {
    OsgiFramework osgiFramework = getOsgiFramework(id);
    if (osgiFramework == null) {
      osgiFramework = addAppSvcResource(new OsgiFramework(), id);
    }
    return osgiFramework;
  }

  /**
   * Returns a list of SAF Agents in this Blueprint.
   *
   * @return returns a list of SAF Agents in this Blueprint.
   *
   * @see AppSvcResource
   * @see SAFAgent
   */
  public List<SAFAgent> getSAFAgents() {
    return getAppSvcResourceByType(SAFAgent.class);
  }

  /**
   * Returns the SAF Agent in this blueprint with the ID passed to
   * the SAFAgent method.
   *
   * @param id the id of the SAFAgent you are looking for in this blueprint
   *
   * @return return s the SAFAgent with the ID passed to the method,
   *         or null if no object can be found with that id in this
   *         blueprint
   *
   * @see AppSvcResource
   */
  public SAFAgent getSAFAgent(String id) {
    return getAppSvcResourceByTypeAndId(SAFAgent.class, id);
  }

  /**
   * Add a SAFAgent object with the given id to this Blueprint.
   *
   * @param id the id of the SAFAgent you are adding to this
   *           Blueprint
   *
   * @return the SAFAgent you just added
   *
   * @see AppSvcResource
   */
  public SAFAgent addSAFAgent(String id) {
    // Always appends a new SAFAgent, even when one with this id already exists.
    return addAppSvcResource(new SAFAgent(), id);
  }

  public List<GenericFileSystemResource> getGenericFileSystemResources() {
    return getAppSvcResourceByType(GenericFileSystemResource.class);
  }

  public GenericFileSystemResource getGenericFileSystemResource(String id) {
    return getAppSvcResourceByTypeAndId(GenericFileSystemResource.class, id);
  }

  public GenericFileSystemResource addGenericFileSystemResource(String id) {
    // Always appends a new GenericFileSystemResource, even when one with this id already exists.
    return addAppSvcResource(new GenericFileSystemResource(), id);
  }

  /**
   * List all the SoaCompositeResource objects in the blueprint.
   *
   * @return a list containing all the SoaCompositeResource objects described in the
   *         blueprint
   */
  public List<CompositeDeployment> getSoaCompositeResources() {
    return getAppSvcResourceByType(CompositeDeployment.class);
  }

  /**
   * Gets the SoaCompositeResource resource matching the passed id.
   *
   * @param id the id of the SoaCompositeResource resource to look for
   *
   * @return the SoaCompositeResource resource with the passed id if there is one or
   *         null
   */
  public CompositeDeployment getSoaCompositeDeploymentResource(String id) {
    return getAppSvcResourceByTypeAndId(CompositeDeployment.class, id);
  }

  /**
   * Adds a SoaCompositeResource resource with the passed id to the blueprint.
   *
   * @param id the id of the {@link oracle.fmwplatform.envspec.model.blueprint.soa.CompositeDeployment} you want added
   * to the Blueprint
   *
   * @return the newly created {@link oracle.fmwplatform.envspec.model.blueprint.soa.CompositeDeployment}
   * with the id passed to the method.
   * @see AppSvcResource
   * @see oracle.fmwplatform.envspec.model.blueprint.soa.CompositeDeployment
   */
  public CompositeDeployment addSoaCompositeDeploymentResource(String id) {
    // Always appends a new CompositeDeployment, even when one with this id already exists.
    return addAppSvcResource(new CompositeDeployment(), id);
  }

  /**
   * Get a list of {@link oracle.fmwplatform.envspec.model.blueprint.ClasspathFileSystemResource} in this Blueprint
   *
   * @return a list of ClasspathFileSystemResource resources in this Blueprint
   */
  public List<ClasspathFileSystemResource> getClasspathFileSystemResources() {
    return getAppSvcResourceByType(ClasspathFileSystemResource.class);
  }

  /**
   * Gets a ClasspathFileSystemResource resource in the Blueprint that matches the passed id, or null if the no
   * classpath file resource in the Blueprint matches the id passed to the method
   *
   * @param id the name id of the {@link oracle.fmwplatform.envspec.model.blueprint.ClasspathFileSystemResource}
   * you are looking for
   *
   * @return the {@link oracle.fmwplatform.envspec.model.blueprint.ClasspathFileSystemResource} in this Blueprint
   * matching the id passed to the method, or null if no ClasspathFileSystemResource in the Blueprint
   * matches the id passed to this method.
   */
  public ClasspathFileSystemResource getClasspathFileSystemResource(String id) {
    return getAppSvcResourceByTypeAndId(ClasspathFileSystemResource.class, id);
  }

  /**
   * Add or get a {@link oracle.fmwplatform.envspec.model.blueprint.ClasspathFileSystemResource} in this blueprint.
   *
   * @param id the name id of the {@link oracle.fmwplatform.envspec.model.blueprint.ClasspathFileSystemResource}
   * you want to add
   *
   * @return the newly created or existing {@link oracle.fmwplatform.envspec.model.blueprint.ClasspathFileSystemResource}
   */
  public ClasspathFileSystemResource addClasspathFileSystemResource(String id) {
    ClasspathFileSystemResource classpathFileSystemResource = getClasspathFileSystemResource(id);
    if (classpathFileSystemResource == null) {
      classpathFileSystemResource = addAppSvcResource(new ClasspathFileSystemResource(), id);
    }
    return classpathFileSystemResource;
  }

  /**
   * Get a list of {@link oracle.fmwplatform.envspec.model.blueprint.Classpath} in this Blueprint
   *
   * @return a List of Classpath resource references in this Blueprint
   */
  public List<Classpath> getClasspaths() {
    return getAppSvcResourceByType(Classpath.class);
  }

  /**
   * Get a Classpath resource reference defined in the Blueprint by it's ID
   *
   * @param id the id of the {@link oracle.fmwplatform.envspec.model.blueprint.Classpath}
   * you are looking for
   *
   * @return the Classpath resource reference in this Blueprint, or null if there is no Classpath resource
   * reference in the Blueprint matching the passed id
   *
   */
  public Classpath getClasspath(String id) {
    return getAppSvcResourceByTypeAndId(Classpath.class, id);
  }

  /**
   * Get a list of {@link oracle.fmwplatform.envspec.model.blueprint.SystemPropertyResource} in this Blueprint
   *
   * @return a list of SystemPropertyResource resources in this Blueprint
   */
  public List<SystemPropertyResource> getSystemPropertyResources() {
    return getAppSvcResourceByType(SystemPropertyResource.class);
  }

  /**
   * Get a System Property resource defined in the Blueprint by it's ID
   *
   * @param id the id of the {@link oracle.fmwplatform.envspec.model.blueprint.SystemPropertyResource}
   * you are looking for
   *
   * @return the SystemPropertyResource resource in this Blueprint, or null if there is no SystemPropertyResource
   * resource in the Blueprint matching the passed id
   *
   */
  public SystemPropertyResource getSystemPropertyResource(String id) {
    return getAppSvcResourceByTypeAndId(SystemPropertyResource.class, id);
  }

  /**
   * Add or get a {@link oracle.fmwplatform.envspec.model.blueprint.SystemPropertyResource} in this blueprint.
   *
   * @param id the name id of the {@link oracle.fmwplatform.envspec.model.blueprint.SystemPropertyResource}
   * you want to add
   *
   * @return the newly created or existing {@link oracle.fmwplatform.envspec.model.blueprint.SystemPropertyResource}
   */
  public SystemPropertyResource addSystemPropertyResource(String id) {
    log.entering();
    SystemPropertyResource systemPropertyResource = getSystemPropertyResource(id);
    if (systemPropertyResource == null) {
      systemPropertyResource = addAppSvcResource(new SystemPropertyResource(), id);
    }
    log.exiting(systemPropertyResource);
    return systemPropertyResource;
  }
  /**
   * Add a resource to the Blueprint object.
   *
   * @param resource The resource to add to Blueprint object
   *
   * @return true if the resource is added to the Blueprint, false if it isn't
   */
  public boolean addResource(AppSvcResource resource) {
    log.entering();
    boolean ret = resources.add(resource);
    log.exiting(ret);
    return ret;
  }

  /**
   * Add resources in collection passed to method to List of resources
   * associated with the Blueprint object
   *
   * @param resources the collection of resources to add to the Blueprint object
   *
   * @return true if all of the resources were added to the Blueprint object,
   *         false if they weren't
   */
  public boolean addAllResources(Collection<AppSvcResource> resources) {
    log.entering();
    boolean addAll = true;
    // A null collection is reported as false rather than thrown. An empty collection returns true,
    // since nothing failed to be added.
    if (resources == null) {
      log.trace("No resources were passed, nothing added");
      addAll = false;
    }
    else {
      // Continues past failures. The result is false if any single add returned false, but the
      // earlier and later resources stay added.
      for (AppSvcResource eachResource : resources) {
        if (addResource(eachResource) == false) {
          addAll = false;
        }
      }
    }

    log.exiting(addAll);
    return addAll;
  }

  /**
   * Remove the passed resource from the list of resources associated with the
   * Blueprint object
   *
   * @param resource The resource to remove
   *
   * @return true if the resource was removed from the Blueprint, false
   *         otherwise
   */
  public boolean removeResource(AppSvcResource resource) {
    log.entering();
    // The cleanup below runs only when the resource was actually in the list. Removing an unknown
    // resource leaves groups and classpaths untouched and returns false.
    boolean rtn = resources.remove(resource);
    if (rtn) {
      // If a resource is removed, the resource also needs to be removed from
      // any links contained within AppsvcGroups
      Iterator<AppSvcGroup> appSvcGroupIterator = getAppSvcGroups().iterator();
      // Removal goes through the iterator, so groups can be dropped while looping without a
      // ConcurrentModificationException. A group left with no resources is removed entirely. For
      // example, a group linking only this resource disappears, while a group linking two
      // resources keeps the other one.
      while (appSvcGroupIterator.hasNext()) {
        AppSvcGroup appSvcGroup = appSvcGroupIterator.next();
        appSvcGroup.removeResource(resource);

        // If there are no resources linked to this AppSvcGroup
        // remove it.
        if (appSvcGroup.getResources().size() == 0) {
          appSvcGroupIterator.remove();
        }
      }

      // If the resource removed is a Classpath File, remove it from the
      // Classpaths definitions
      if (resource instanceof ClasspathFileSystemResource) {
        // Classpath entries may point at the removed file, so the same instance is also taken out
        // of every Classpath's path list.
        for (Classpath classpath : getClasspaths()) {
          classpath.getPath().remove(resource);
        }
      }
    }

    log.exiting(rtn);
    return rtn;
  }

  /**
   * Returns a list of app svc groups associated with this blueprint.
   */
  public List<AppSvcGroup> getAppSvcGroups() {
    log.entering();
    if (appSvcGroups == null) {
      appSvcGroups = new NoNullArrayList<>();
    }
    log.exiting(appSvcGroups);
    return appSvcGroups;
  }

  /**
   * Returns the app svc group with the id passed to the app svc group method
   *
   * @param id the app svc group id to look for in this blueprint
   *
   * @return returns the app svc group id with the value set to the id passed to the app svc group method
   */
  public AppSvcGroup getAppSvcGroup(String id) {
    log.entering();
    AppSvcGroup rtn = null;
    for (AppSvcGroup group : getAppSvcGroups()) {
      // Each group must have a non-null id. Returns the first group whose id matches.
      if (group.getId().equals(id)) {
        rtn = group;
        break;
      }
    }

    log.exiting(rtn);
    return rtn;
  }

  /**
   * Adds an app svc group resource and returns the resource
   *
   * @param id the id of the app svc group you want to add to this blueprint
   *
   * @return an app svc group object that was just added
   */
  public AppSvcGroup addAppSvcGroup(String id) {
    log.entering();
    // No duplicate check. Adding the same id twice creates two groups, and getAppSvcGroup finds
    // only the first.
    AppSvcGroup grp = new AppSvcGroup();
    grp.setId(id);
    getAppSvcGroups().add(grp);
    log.exiting(grp);
    return grp;
  }

  /**
   * Remove the AppSvcGroup from this Blueprint
   *
   * @param appSvcGroup the AppSvcGroup to remove from this Blueprint
   *
   * @return true if the completion of the remove is successful, false when the
   *         completion of the remove is not successful
   */
  public boolean removeAppSvcGroup(AppSvcGroup appSvcGroup) {
    log.entering();
    boolean ret = getAppSvcGroups().remove(appSvcGroup);
    log.exiting(ret);
    return ret;
  }

  /**
   * Remove the AppSvcGroups from this Blueprint
   *
   * @return this Blueprint object
   */
  public Blueprint removeAppSvcGroups() {
    getAppSvcGroups().clear();
    return this;
  }

  /**
   * Returns a list of server groups associated with this blueprint.
   */
  public List<ServerGroup> getServerGroups() {
    // ensure serverGroups is not null
    if (serverGroups == null) {
      serverGroups = new NoNullArrayList<>();
    }
    return serverGroups;
  }

  /**
   * Returns the server group with the id passed to the server group method
   *
   * @param id the server group id to look for in this blueprint
   *
   * @return returns the server group id with the value set to the id passed to the server group method
   */
  public ServerGroup getServerGroup(String id) {
    log.entering();
    ServerGroup rtn = null;
    for (ServerGroup group : getServerGroups()) {
      // Each server group must have a non-null id. Returns the first group whose id matches.
      if (group.getId().equals(id)) {
        rtn = group;
        break;
      }
    }

    log.exiting(rtn);
    return rtn;
  }

  /**
   * Adds a server group and returns the configuration to the user
   *
   * @param id the id of the server group you want to add to this Blueprint
   *
   * @return the ServerGroup object that was just added
   */
  public ServerGroup addServerGroup(String id) {
    log.entering();
    // No duplicate check. Adding the same id twice creates two server groups, and getServerGroup
    // finds only the first.
    ServerGroup grp = new ServerGroup();
    grp.setId(id);
    getServerGroups().add(grp);
    log.exiting(grp);
    return grp;
  }

  /**
   * Remove the ServerGroup from this Blueprint
   *
   * @param serverGroup the ServerGroup to remove from this Blueprint
   *
   * @return true if the completion of the remove is successful, false when the
   *         completion of the remove is not successful
   */
  public boolean removeServerGroup(ServerGroup serverGroup) {
    return getServerGroups().remove(serverGroup);
  }

  /**
   * Remove the ServerGroups from this Blueprint
   *
   * @return this Blueprint object
   */
  public Blueprint removeServerGroups() {
    getServerGroups().clear();
    return this;
  }

  /**
   * Convert the Blueprint object to a compact XML string representation.
   *
   * @return the compact XML string representation of the Blueprint object
   *
   * @see oracle.fmwplatform.envspec.builder.ReaderWriter#objectToCompactXmlString(Object)
   */
  public String toXmlCompactString() {
    // Each serialization delegates to the ReaderWriter registered for Blueprint.class. Serializing
    // triggers getBlueprintRefs, which can throw if a dependent blueprint has no reference.
    return ReaderWriterFactory.getReaderWriter(Blueprint.class).objectToCompactXmlString(this);
  }

  /**
   * Convert the Blueprint object to an XML string representation.
   *
   * @return the XML string representation of the Blueprint object
   *
   * @see oracle.fmwplatform.envspec.builder.ReaderWriter#objectToXmlString(Object)
   */
  public String toXmlString() {
    return ReaderWriterFactory.getReaderWriter(Blueprint.class).objectToXmlString(this);
  }

  /**
   * Convert the Blueprint object to a compact JSON string representation.
   *
   * @return the compact JSON string representation of the Blueprint object
   *
   * @see oracle.fmwplatform.envspec.builder.ReaderWriter#objectToCompactJsonString(Object)
   */
  public String toJsonCompactString() {
    return ReaderWriterFactory.getReaderWriter(Blueprint.class).objectToCompactJsonString(this);
  }

  /**
   * Convert the Blueprint object to an JSON string representation.
   *
   * @return the JSON string representation of the Blueprint object
   *
   * @see oracle.fmwplatform.envspec.builder.ReaderWriter#objectToJsonString(Object)
   */
  public String toJsonString() {
    return ReaderWriterFactory.getReaderWriter(Blueprint.class).objectToJsonString(this);
  }

  /**
   * Returns the object as a string in a compact XML form; useful for logging.
   *
   * @return a compact string representation for the object
   */
  public String toCompactString() {
    return toXmlCompactString();
  }

  /**
   * Return back a string representation of the blueprint in XML form.
   *
   * @return A String containing this blueprint in XML form
   * @see #toXmlString()
   */
  @Override
  public String toString() {
    // Produces the full XML document, which can be large and can fail the same way serialization
    // does. toCompactString gives a shorter form for logging.
    return toXmlString();
  }
}
