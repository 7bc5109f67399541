package oracle.fmwplatform.envspec.environment.topology;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.environment.AnnotationHelper;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.internal.StringUtils;
import oracle.fmwplatform.envspec.lookup.AliasEntries;
import oracle.fmwplatform.envspec.lookup.data.AliasCategory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.envspec.model.blueprint.AppSvcGroup;
import oracle.fmwplatform.envspec.model.blueprint.AppSvcResource;
import oracle.fmwplatform.envspec.model.blueprint.Blueprint;
import oracle.fmwplatform.envspec.model.blueprint.ForeignJndiLink;
import oracle.fmwplatform.envspec.model.blueprint.ForeignJndiProvider;
import oracle.fmwplatform.envspec.model.blueprint.MailSession;
import oracle.fmwplatform.envspec.model.topology.Database;
import oracle.fmwplatform.envspec.model.topology.Domain;
import oracle.fmwplatform.envspec.model.topology.Endpoint;
import oracle.fmwplatform.envspec.model.topology.ForeignJndiProviderBinding;
import oracle.fmwplatform.envspec.model.topology.MailSessionBinding;
import oracle.fmwplatform.envspec.model.topology.MailSessionCredential;
import oracle.fmwplatform.envspec.model.topology.MailSessionEndpoint;
import oracle.fmwplatform.envspec.model.topology.Property;
import oracle.fmwplatform.envspec.model.topology.Service;
import oracle.fmwplatform.envspec.model.topology.Topology;
import oracle.fmwplatform.envspec.model.topology.URLEndpoint;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.wlst.EmbeddedWLSTInvoker;
import oracle.fmwplatform.wlst.InterpreterException;
import oracle.fmwplatform.wlst.PyErrorException;

public class EnvironmentDiscovery {

    private static final String CLASS = EnvironmentDiscovery.class.getName();
    private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();

    private Topology topology;
    private Domain topologyDomain;

    /**
     Get the generated database in the topology or create one if it does not exist.
     */
    private Database generatedDatabase = null;

    /**
     * The database is created at most once per instance and then cached. Its id is
     * "<domain>-database", or "generated-database" when the domain name is null or empty. An
     * existing database with that id is reused; its DBA credential ref is set only when it is
     * missing, while the role is always forced to SYSDBA.
     */
    private Database getGeneratedDatabase() {
        if (generatedDatabase == null) {
            String domainName = topologyDomain.getName();

            String generatedName;
            if (domainName != null && domainName.length() > 0) {
                generatedName = domainName+ "-database";
            } else {
                generatedName = "generated-database";
            }
            Database db = topology.getDatabase(generatedName);
            if (db == null) {
                db = new Database();
                db.setId(generatedName);
                topology.addDatabase(db);
            }
            if (db.getDbaCredentialRef() == null) {
                db.setDbaCredentialRef("db/dba");
            }
            db.setDbaRole(Database.Role.SYSDBA);
            generatedDatabase = db;
        }

        return generatedDatabase;
    }

    /**
     The convertTargetsToString method creates a application service group name using the list of targets
     sorted and separated with _ from each other
     @param targets - the list of targets to concatenate
     @return the generated application service group name
     */
    private static String convertTargetsToString(List<String> targets) {
        // The list is copied so that sorting does not reorder the caller's list. An empty list
        // gives "".
        List<String> sortedTargets = new ArrayList<String>(targets);
        Collections.sort(sortedTargets);
        String rtn = "";
        boolean first = true;
        for (String target : sortedTargets) {
            if (first) {
                first = false;
            } else {
                rtn += "_";
            }
            rtn += target;
        }
        return rtn;
    }

    /**
     The updateBlueprintAppSvcGroup method creates or updates the aplication service group in a blueprint.    This
     method assumes that the name of the application service group is composed by the list of targets
     concatenated with "_".
     @param bp - the blueprint
     @param resource - the application service resource
     @param targets - the list of targets associated with the application service group
     @param targetMap - map of newly created group names to their targets
     */
    private void updateBlueprintAppSvcGroup(Blueprint bp, AppSvcResource resource, List<String> targets, HashMap<String, Set<String>> targetMap) {
        // A null or empty target list leaves the resource in no group.
        if (targets != null && targets.size() > 0) {
            // Targets are trimmed before the name is built, so " s1" and "s1" land in the same
            // group.
            targets = trimTargets(targets);
            // Targets are sorted before joining, so the same set of targets in any order maps to
            // one group. For example, [s2, s1] gives "s1_s2".
            String appGrpName = convertTargetsToString(targets);
            AppSvcGroup apg = bp.getAppSvcGroup(appGrpName);
            // Only a newly created group is put into targetMap. A group that already exists keeps
            // its first entry and just gets the resource added.
            if (apg == null) {
                apg = bp.addAppSvcGroup(appGrpName);
                // Add to our target map for later use
                targetMap.put(appGrpName, new HashSet<String>(targets));
            }
            apg.addResource(resource);
        }
    }

    private List<String> trimTargets(List<String> targets) {
        List<String> trimmedTargets = new ArrayList<String>();

        for (String s : targets) {
            trimmedTargets.add(s.trim());
        }
        return trimmedTargets;
    }

    /**
     The updateBlueprintMailSessions method discovers the java mail session resource
     @param wlst - WLST invoker to use
     @param offlineEnv - true if offline, false if a live connection is used
     @param version - version of the aliases to use
     @param targetMap - map of application service group names to their targets
     */
    private void updateBlueprintMailSessions(EmbeddedWLSTInvoker wlst, boolean offlineEnv,
                                             String version, HashMap<String,Set<String>> targetMap)
            throws FMWEnvSpecException, InterpreterException, PyErrorException {
        String METHOD = "updateBlueprintMailSessions";
        log.entering(CLASS, METHOD, new Object[]{wlst, offlineEnv, version, targetMap});

        // Alias lookups below substitute these tokens. The map is changed in place as each
        // resource is visited.
        Map<String, String> tokens = topologyDomain.getReservedKeywords();
        AliasEntries aliases = AliasEntries.getAliasEntries(AliasCategory.MailSession, offlineEnv, version);

        @SuppressWarnings("unchecked")
        List<String> mailSessions = (List<String>) aliases.getAliasValue(AliasName.MailSession_ListOfMailSessions,
                wlst, offlineEnv, tokens);

        if (mailSessions != null) {
            Blueprint bp = getGeneratedBlueprint();

            for (String mailSession : mailSessions) {
                log.finer("Discovering Mail Session {0}", new Object[]{mailSession});

                // The tokens map is shared by every alias lookup for this session. The key is
                // overwritten on each pass, so a lookup that needs it must run after this line.
                tokens.put("MAILSESSION",mailSession);
                MailSession modelMailSession = bp.addMailSession(mailSession);
                // Do the base annotations
                AnnotationHelper.discoverAnnotatedAttributes(wlst, modelMailSession, offlineEnv, version, tokens);
                // Start by discovering the properties
                List<Property> properties = new ArrayList<Property>();
                Properties props = null;

                // The alias may yield a Properties object or some other value. Any other value is
                // parsed from its toString() form into key/value pairs. A null result leaves props
                // null and the property list empty.
                Object aliasProps = aliases.getAliasValue(AliasName.MailSession_Properties, wlst, offlineEnv, tokens);
                if (aliasProps != null) {
                    if (aliasProps instanceof Properties) {
                        props = (Properties) aliasProps;
                    } else {
                        props = new Properties();
                        Map<String, String> mapProps = AnnotationHelper.convertStringToMap(aliasProps.toString());
                        for (String mapProp : mapProps.keySet()) {
                            props.setProperty(mapProp, mapProps.get(mapProp));
                        }
                    }
                }
                if (props != null) {
                    for (Object name : props.keySet()) {
                        properties.add(new Property(name.toString(), props.get(name).toString()));
                    }
                }

                // Now create the service and the target
                String serviceName = mailSession + "-SVC";
                // The service and binding are reused when they already exist, so repeating
                // discovery updates them in place instead of adding duplicates.
                Service modelService = topology.getService(serviceName);
                if (modelService == null) {
                    modelService = topology.addService(serviceName);
                }

                // Now create the service binding
                MailSessionBinding binding = topologyDomain.getServiceBindingForResource(mailSession, MailSessionBinding.class);
                if (binding == null) {
                    binding = new MailSessionBinding();
                    topologyDomain.addServiceBinding(binding);
                }
                // Must run before the password, user, host and port sweeps so that the two
                // protocol properties are taken by exact name first. Each call removes the first
                // match from the list, so a duplicate name leaves its later copies behind as JNDI
                // properties.
                binding.setTransportProtocol(findAndRemovePropertyFromBlueprint("mail.transport.protocol", properties));
                binding.setStoreProtocol(findAndRemovePropertyFromBlueprint("mail.store.protocol", properties));
                // Now that we have the protocol information, remove anything that matches a password from our properties.
                removePropertyOfTypePasswordFromProperties(properties);
                // Scan through the properties to put all of the credentials in
                List<MailSessionCredential> credentials = new ArrayList<MailSessionCredential>();
                // Only the first user property seen for a protocol makes a credential; later user
                // properties for the same protocol are skipped. For example, protocol "smtp" with
                // user value "admin" gives the credential ref "mail-smtp/admin".
                for (Property property : properties) {
                    String protocol = MailSessionBinding.matchUserAndGetProtocol(property.getName());
                    if (protocol != null) {
                        boolean found = false;
                        for (MailSessionCredential credential : credentials) {
                            if (protocol.equals(credential.getProtocol())) {
                                found = true;
                                break;
                            }
                        }
                        if (!found) {
                            credentials.add(
                                    new MailSessionCredential()
                                    .setProtocol(protocol)
                                    .setCredentialRef("mail-" + protocol + "/" + property.getValue())
                            );
                        }
                    }
                }
                binding.setCredentialRefs(credentials);
                // Now that we have the credential information, we need to remove the entries from the properties list.
                removePropertyOfTypeUserFromProperties(properties);
                Map<String, String> protocolsForHost = new HashMap<String, String>();
                Map<String, String> protocolsForPort = new HashMap<String, String>();
                List<Endpoint> endpoints = new ArrayList<Endpoint>();
                // Properties with a null value are skipped, so they make neither a host nor a
                // port. A name that matches a host pattern is not also tested as a port unless its
                // protocol already has a host.
                for (Property property : properties) {
                    if (property.getValue() != null) {
                        String protocol = MailSessionBinding.matchHostAndGetProtocol(property.getName());
                        if (protocol != null && !protocolsForHost.containsKey(protocol)) {
                            protocolsForHost.put(protocol, property.getValue());
                            continue;
                        }
                        protocol = MailSessionBinding.matchPortAndGetProtocol(property.getName());
                        if (protocol != null && !protocolsForPort.containsKey(protocol)) {
                            protocolsForPort.put(protocol, property.getValue());
                        }
                    }
                }
                // One endpoint is made per protocol, with the id "<protocol>-MAIL-EP", for example
                // "smtp-MAIL-EP". A host with no port gets a null port.
                for (Map.Entry<String, String> host : protocolsForHost.entrySet()) {
                    // Removing the port here leaves in protocolsForPort only the protocols that
                    // have a port but no host; the next loop turns those into host-less endpoints.
                    String port = protocolsForPort.remove(host.getKey());
                    MailSessionEndpoint ep = new MailSessionEndpoint()
                            .setProtocol(host.getKey())
                            .setHost(host.getValue())
                            .setPort(port);
                    ep.setId(host.getKey() + "-MAIL-EP");
                    endpoints.add(ep);
                }
                for (Map.Entry<String, String> port : protocolsForPort.entrySet()) {
                    MailSessionEndpoint ep = new MailSessionEndpoint()
                            .setProtocol(port.getKey())
                            .setPort(port.getValue())
                            .setHost(null);
                    ep.setId(port.getKey() + "-MAIL-EP");
                    endpoints.add(ep);
                }
                // This replaces the service's endpoints with the ones found on this pass.
                modelService.setEndpoints(endpoints);
                // Now remove all of the entries for hosts and ports as these have all been found
                removePropertyOfTypeHostFromProperties(properties);
                removePropertyOfTypePortFromProperties(properties);


                // Connect the service binding to the service and resource
                binding.setServiceRef(modelService);
                binding.setResourceRef(mailSession);
                // Finish up service binding
                binding.setJndiProperties(properties);

                @SuppressWarnings("unchecked")
                List<String> targets = (List<String>) aliases.getAliasValue(AliasName.MailSession_Targets,
                        wlst, offlineEnv, tokens);
                updateBlueprintAppSvcGroup(bp, modelMailSession, targets, targetMap);
            }
        }

        log.exiting(CLASS, METHOD);
    }

    private void removePropertyOfTypeHostFromProperties(List<Property> properties) {
        // The removal runs over a copy because removing from the list being iterated would throw
        // ConcurrentModificationException. The same pattern is used in the three removers below.
        List<Property> iterationSafe = new ArrayList<Property>();
        iterationSafe.addAll(properties);
        for (Property property : iterationSafe) {
            if (MailSessionBinding.matchesHost(property.getName())) {
                properties.remove(property);
            }
        }
    }

    private void removePropertyOfTypePortFromProperties(List<Property> properties) {
        List<Property> iterationSafe = new ArrayList<Property>();
        iterationSafe.addAll(properties);
        for (Property property : iterationSafe) {
            if (MailSessionBinding.matchesPort(property.getName())) {
                properties.remove(property);
            }
        }
    }

    private void removePropertyOfTypeUserFromProperties(List<Property> properties) {
        List<Property> iterationSafe = new ArrayList<Property>();
        iterationSafe.addAll(properties);
        for (Property property : iterationSafe) {
            if (MailSessionBinding.matchesUser(property.getName())) {
                properties.remove(property);
            }
        }
    }
    private void removePropertyOfTypePasswordFromProperties(List<Property> properties) {
        List<Property> iterationSafe = new ArrayList<Property>();
        iterationSafe.addAll(properties);
        for (Property property : iterationSafe) {
            if (MailSessionBinding.matchesPassword(property.getName())) {
                properties.remove(property);
            }
        }
    }

    /**
     * Returns the value of the first property with this exact name and removes that property from
     * the list. Returns null for an empty name, a null or empty list, or no match.
     */
    private String findAndRemovePropertyFromBlueprint(String propertyName, List<Property> properties) {
        if (!StringUtils.isEmpty(propertyName) && properties != null && properties.size() != 0) {
            Property found = null;
            for (Property property : properties) {
                if (propertyName.equals(property.getName())) {
                    found = property;
                    break;
                }
            }
            if (found != null) {
                properties.remove(found);
                return found.getValue();
            }
            return null;
        } else {
            return null;
        }
    }

    /**
     The updateBlueprintForeignJndiProviders method Discovers the foreign JNDI provider
     for the blueprint environment
     @param wlst - WLST invoker to use
     @param offlineEnv - true if offline, false if a live connection is used
     @param version - version of the aliases to use
     @param targetMap - map of application service group names to their targets
     */
    private void updateBlueprintForeignJndiProviders(EmbeddedWLSTInvoker wlst, boolean offlineEnv,
                                                     String version, HashMap<String,Set<String>> targetMap)
            throws FMWEnvSpecException, InterpreterException, PyErrorException {
        String METHOD = "updateBlueprintForeignJndiProviders";
        log.entering(CLASS, METHOD, new Object[]{wlst, offlineEnv, version, targetMap});

        Map<String, String> tokens = topologyDomain.getReservedKeywords();
        AliasEntries aliases = AliasEntries.getAliasEntries(AliasCategory.ForeignJndi, offlineEnv, version);

        @SuppressWarnings("unchecked")
        List<String> jndiProviders = (List<String>) aliases.getAliasValue(AliasName.ForeignJndi_ListOfJndiProviders, wlst, offlineEnv, tokens);

        if (jndiProviders != null) {
            Blueprint bp = getGeneratedBlueprint();

            for (String jndiProvider : jndiProviders) {
                // The provider token must be set before the provider and link lookups, since those
                // are resolved with the current tokens. The FOREIGNJNDILINK token keeps the last
                // link's value into later lookups.
                tokens.put("FOREIGNJNDIPROVIDER",jndiProvider);
                ForeignJndiProvider modelJndiProvider = bp.addForeignJndiProvider(jndiProvider);
                // Do the annotations for the provider itself
                AnnotationHelper.discoverAnnotatedAttributes(wlst, modelJndiProvider, offlineEnv, version, tokens);

                @SuppressWarnings("unchecked")
                List<String> jndiLinks = (List<String>) aliases.getAliasValue(AliasName.ForeignJndi_ListOfForeignJNDILinks, wlst, offlineEnv, tokens);
                List<ForeignJndiLink> foreignJndiLinks = new ArrayList<ForeignJndiLink>();
                // A null link list still results in an empty list being set on the provider.
                if (jndiLinks != null) {
                    for (String jndiLink : jndiLinks) {
                        tokens.put("FOREIGNJNDILINK", jndiLink);
                        ForeignJndiLink modelJndiLink = new ForeignJndiLink();
                        AnnotationHelper.discoverAnnotatedAttributes(wlst, modelJndiLink, offlineEnv, version, tokens);
                        foreignJndiLinks.add(modelJndiLink);
                    }
                }
                modelJndiProvider.setForeignJndiLinks(foreignJndiLinks);



                // Now create the service and the target
                String serviceName = jndiProvider + "-SVC";
                String endpointId = jndiProvider + "-EP";

                Service modelService = topology.getService(serviceName);
                if (modelService == null) {
                    modelService = topology.addService(serviceName);
                    // The name is set only when the service is first created, so an existing
                    // service keeps its current name.
                    modelService.setName(jndiProvider);
                }

                // The endpoint id "<provider>-EP" is found or created, and the type is forced to
                // JNDI before its annotated attributes are discovered.
                URLEndpoint endPoint=modelService.getEndpointForId(endpointId, URLEndpoint.class);
                if (endPoint == null) {
                    endPoint = new URLEndpoint();
                    endPoint.setId(endpointId);
                    modelService.addEndpoint(endPoint);
                }
                endPoint.setUrlType(URLEndpoint.UrlType.JNDI);
                AnnotationHelper.discoverAnnotatedAttributes(wlst, endPoint, offlineEnv, version, tokens);

                // Now create the service binding
                ForeignJndiProviderBinding binding = topologyDomain.getForeignJndiProviderBindingForResource(jndiProvider);
                if (binding == null) {
                    binding = new ForeignJndiProviderBinding();
                    topologyDomain.addServiceBinding(binding);
                }

                // Connect the service binding to the service and resource
                binding.setEndpointRef(modelService.getEndpointForId(endpointId, URLEndpoint.class));
                binding.setServiceRef(modelService);
                binding.setResourceRef(jndiProvider);

                // Targets are read last, after every token for this provider has been set.
                @SuppressWarnings("unchecked")
                List<String> targets = (List<String>) aliases.getAliasValue(AliasName.ForeignJndi_Targets, wlst, offlineEnv, tokens);
                updateBlueprintAppSvcGroup(bp, modelJndiProvider, targets, targetMap);
            }
        }

        log.exiting(CLASS, METHOD);
    }
}
