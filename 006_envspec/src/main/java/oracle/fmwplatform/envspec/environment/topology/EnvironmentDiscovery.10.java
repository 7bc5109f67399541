package oracle.fmwplatform.envspec.environment.topology;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.environment.AnnotationHelper;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.internal.StringUtils;
import oracle.fmwplatform.envspec.lookup.AliasEntries;
import oracle.fmwplatform.envspec.lookup.data.AliasCategory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.envspec.model.blueprint.Blueprint;
import oracle.fmwplatform.envspec.model.blueprint.WLDFHarvestedType;
import oracle.fmwplatform.envspec.model.blueprint.WLDFHarvester;
import oracle.fmwplatform.envspec.model.blueprint.WLDFImageNotification;
import oracle.fmwplatform.envspec.model.blueprint.WLDFInstrumentation;
import oracle.fmwplatform.envspec.model.blueprint.WLDFInstrumentationMonitor;
import oracle.fmwplatform.envspec.model.blueprint.WLDFJMSNotification;
import oracle.fmwplatform.envspec.model.blueprint.WLDFJMXNotification;
import oracle.fmwplatform.envspec.model.blueprint.WLDFSMTPNotification;
import oracle.fmwplatform.envspec.model.blueprint.WLDFSNMPNotification;
import oracle.fmwplatform.envspec.model.blueprint.WLDFSystemResource;
import oracle.fmwplatform.envspec.model.blueprint.WLDFWatch;
import oracle.fmwplatform.envspec.model.blueprint.WLDFWatchNotification;
import oracle.fmwplatform.envspec.model.topology.Domain;
import oracle.fmwplatform.envspec.model.topology.Endpoint;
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
     * Returns the first URL endpoint of the service that matches the given type and URL, or null.
     * A null service or null endpoint list gives null, and endpoints that are not URLEndpoint are
     * skipped.
     */
    private URLEndpoint findExistingUrlEndpoint(Service service, URLEndpoint.UrlType urlType, String connectionUrl) {
        URLEndpoint result = null;

        if (service != null) {
            List<Endpoint> endpoints = service.getEndpoints();

            if (endpoints != null) {
                for (Endpoint endpoint : endpoints) {
                    if (endpoint instanceof URLEndpoint) {
                        URLEndpoint urlEndpoint = (URLEndpoint) endpoint;

                        if (urlEndpointsMatch(urlEndpoint, urlType, connectionUrl)) {
                            result = urlEndpoint;
                            break;
                        }
                    }
                }
            }
        }

        return result;
    }    
    

    /**
     * True only for the same UrlType and equal, non-empty URLs. An empty or null URL on either
     * side never matches, so such endpoints are never found again and every call creates a new
     * one.
     */
    private boolean urlEndpointsMatch(URLEndpoint ep, URLEndpoint.UrlType urlType, String connectionUrl) {
        boolean result = false;

        if (ep != null) {
            if (ep.getUrlType() == urlType) {
                String epUrl = ep.getUrl();

                if (!StringUtils.isEmpty(epUrl) && !StringUtils.isEmpty(connectionUrl)) {
                    if (epUrl.equals(connectionUrl)) {
                        result = true;
                    }
                }
            }
        }

        return result;
    }

    
    /**
     * Reuses a service that already has a matching URL endpoint. Otherwise it adds a new one named
     * from the resource, e.g. "ds1" gives "ds1-service".
     */
    private Service getService(String resourceRef, URLEndpoint.UrlType endpointType, String connectionUrl) {
        Service result = findExistingServiceByUrlEndpoint(endpointType, connectionUrl);

        if (result == null) {
            result = topology.addService(resourceRef + "-service");
        }

        return result;
    }


    /**
     * Returns the matching endpoint on the service, or creates and attaches one. For example,
     * "ds1" gives id "ds1-endpoint" with the given type and URL.
     */
    private URLEndpoint getURLEndpoint(Service service, String resourceRef, URLEndpoint.UrlType endpointType, String connectionUrl) {
        URLEndpoint result = findExistingUrlEndpoint(service, endpointType, connectionUrl);

        if (result == null) {
            result = new URLEndpoint();
            result.setId(resourceRef + "-endpoint");
            result.setUrlType(endpointType);
            result.setUrl(connectionUrl);

            service.addEndpoint(result);
        }

        return result;
    }
    

    /**
     * A username takes precedence: ("jdbc", "ds1", "appuser", pw) gives "jdbc/appuser". With no
     * username but a password, it gives "jdbc/ds1-credential". With neither, it returns null,
     * meaning no credential reference.
     */
    private String getCredentialRef(String moduleType, String resourceRef, String username, String encryptedPassword) {
        String result = null;

        if (!StringUtils.isEmpty(username)) {
            result = moduleType + "/" + username;
        } else if (!StringUtils.isEmpty(encryptedPassword)) {
            result = moduleType + "/" + resourceRef + "-credential";
        }

        return result;
    }    

    
    /**
     * Discovers every WLDF system resource through the WLDF aliases and adds each, with its
     * harvester, instrumentation and watch/notification children, to the generated blueprint, then
     * hands its targets to updateBlueprintAppSvcGroup. If the alias returns no resource list,
     * nothing is added.
     */
    private void updateBlueprintWLDFSystemResources(EmbeddedWLSTInvoker wlst, boolean offlineEnv, String version, HashMap<String, Set<String>> targetMap)
                throws FMWEnvSpecException, InterpreterException, PyErrorException {
            final String METHOD = "updateBlueprintWLDFSystemResources";
            log.entering(CLASS, METHOD, new Object[]{wlst, offlineEnv, version, targetMap});

            // The keyword map is changed in place below: each loop writes its current item under a
            // fixed key, and later alias lookups resolve against those entries. A key set for one
            // resource stays in the map while the next resource is processed, until it is written
            // again.
            Map<String, String> tokens = topologyDomain.getReservedKeywords();     
            AliasEntries aliases = AliasEntries.getAliasEntries(AliasCategory.Wldf, offlineEnv, version);        
            
            List<String> wldfReources = (List<String>)aliases.getAliasValue(AliasName.Wldf_ListOfDisgnostics, wlst, offlineEnv, tokens);
            
            if(wldfReources != null) {                                
                Blueprint bp = getGeneratedBlueprint();
                for(String wldfResource: wldfReources) {
                    log.finer("Discovering WLDF System Resource {0}", new Object[]{wldfResource});
                    // This must be set before the resource's attributes, targets and children are
                    // looked up, because those lookups resolve against the resource named here.
                    tokens.put("WLDFRESOURCE", wldfResource);
                    
                    WLDFSystemResource modelObj = bp.addWLDFSystemResource(generateIdForName(wldfResource, WLDFSystemResource.class));
                    AnnotationHelper.discoverAnnotatedAttributes(wlst, modelObj, offlineEnv, version, tokens);
                    // Targets are read while only the resource keyword has changed, before any
                    // child keywords are written for this resource. They are passed on only after
                    // all children have been built.
                    List<String> targets = (List<String>)aliases.getAliasValue(AliasName.Wldf_Targets, wlst, offlineEnv, tokens);
                    
                    //Update harvester
                    Boolean isPresent = (Boolean)aliases.getAliasValue(AliasName.Wldf_Harvester, wlst, offlineEnv, tokens);
                    if(isPresent != null && isPresent) {
                        // An existing harvester on the model object is reused and updated rather
                        // than replaced. Each harvested type found below is appended to it.
                        WLDFHarvester harvester = modelObj.getWLDFHarvester();
                        if(harvester == null) {
                            harvester = new WLDFHarvester();
                            modelObj.setWLDFHarvester(harvester);
                        }
                        AnnotationHelper.discoverAnnotatedAttributes(wlst, harvester, offlineEnv, version, tokens);   
                        List<String> harvestedTypes = (List<String>)aliases.getAliasValue(AliasName.Wldf_Harvester_ListOfHarvestedTypes, wlst, offlineEnv, tokens);
                        if(harvestedTypes != null){
                            for(String item : harvestedTypes) {
                                WLDFHarvestedType notify = new WLDFHarvestedType();
                                // Set before discovery so the new type's attributes come from this
                                // entry. Each list entry produces a new model object; nothing is
                                // merged.
                                tokens.put("HARVESTEDTYPE", item);
                                AnnotationHelper.discoverAnnotatedAttributes(wlst, notify, offlineEnv, version, tokens);
                                harvester.addHarvestedType(notify);
                            }
                        }
                    }

                    //Update Instrumentation
                    isPresent = (Boolean)aliases.getAliasValue(AliasName.Wldf_Instrumentation, wlst, offlineEnv, tokens);
                    if(isPresent != null && isPresent) {
                        WLDFInstrumentation instrumentation = modelObj.getWLDFInstrumention();
                        if(instrumentation == null) {
                            instrumentation = new WLDFInstrumentation();
                            modelObj.setWLDFInstrumention(instrumentation);
                        }
                        AnnotationHelper.discoverAnnotatedAttributes(wlst, instrumentation, offlineEnv, version, tokens);
                        List<String> monitors = (List<String>)aliases.getAliasValue(AliasName.Wldf_Instrumentation_ListOfMonitors, wlst, offlineEnv, tokens);
                        if(monitors != null){
                            for(String item : monitors) {
                                WLDFInstrumentationMonitor notify = new WLDFInstrumentationMonitor();
                                // Per-monitor keyword that the monitor lookup resolves against; it
                                // must match the key the alias definitions expect.
                                tokens.put("INSTRUMENTATIONMONIOTR", item);
                                AnnotationHelper.discoverAnnotatedAttributes(wlst, notify, offlineEnv, version, tokens);
                                instrumentation.addWldfInstrumentationMonitor(notify);
                            }
                        }
                    }

                    //Update WatchNotification
                    isPresent = (Boolean)aliases.getAliasValue(AliasName.Wldf_WatchNotification, wlst, offlineEnv, tokens);
                    if(isPresent != null && isPresent) {
                        WLDFWatchNotification wldfWatchNotification = modelObj.getWLSFWatchNotification();
                        if(wldfWatchNotification == null) {
                            wldfWatchNotification = new WLDFWatchNotification();
                            modelObj.setWLSFWatchNotification(wldfWatchNotification);
                        }
                        AnnotationHelper.discoverAnnotatedAttributes(wlst, wldfWatchNotification, offlineEnv, version, tokens);                                                

                        // All six child lists are fetched before any loop runs. Each is resolved
                        // against the keywords as they stand here, not after a loop has
                        // overwritten an item key.
                        List<String> imageNotifications = (List<String>)aliases.getAliasValue(AliasName.Wldf_WatchNotification_ListOfImageNotifications, wlst, offlineEnv, tokens);
                        List<String> jmsNotifications = (List<String>)aliases.getAliasValue(AliasName.Wldf_WatchNotification_ListOfJMSNotifications, wlst, offlineEnv, tokens);
                        List<String> jmxNotifications = (List<String>)aliases.getAliasValue(AliasName.Wldf_WatchNotification_ListOfJMXNotifications, wlst, offlineEnv, tokens);
                        List<String> snmpNotifications = (List<String>)aliases.getAliasValue(AliasName.Wldf_WatchNotification_ListOfSNMPNotifications, wlst, offlineEnv, tokens);
                        List<String> smtpNotifications = (List<String>)aliases.getAliasValue(AliasName.Wldf_WatchNotification_ListOfSMTPNotifications, wlst, offlineEnv, tokens);
                        List<String> watches = (List<String>)aliases.getAliasValue(AliasName.Wldf_WatchNotification_ListOfWatches, wlst, offlineEnv, tokens);
                        
                        if(imageNotifications != null){
                            for(String item : imageNotifications) {
                                WLDFImageNotification notify = new WLDFImageNotification();
                                tokens.put("IMAGENOTIFICATION", item);
                                AnnotationHelper.discoverAnnotatedAttributes(wlst, notify, offlineEnv, version, tokens);
                                wldfWatchNotification.addImageNotification(notify);
                            }
                        }
                        if(jmsNotifications != null){
                            for(String item : jmsNotifications) {
                                WLDFJMSNotification notify = new WLDFJMSNotification();
                                tokens.put("JMSNOTIFICATION", item);
                                AnnotationHelper.discoverAnnotatedAttributes(wlst, notify, offlineEnv, version, tokens);
                                wldfWatchNotification.addJMSNotification(notify);
                            }
                        }
                        if(jmxNotifications != null){
                            for(String item : jmxNotifications) {
                                WLDFJMXNotification notify = new WLDFJMXNotification();
                                tokens.put("JMXNOTIFICATION", item);
                                AnnotationHelper.discoverAnnotatedAttributes(wlst, notify, offlineEnv, version, tokens);
                                wldfWatchNotification.addJMXNotification(notify);
                            }
                        }
                        if(snmpNotifications != null){
                            for(String item : snmpNotifications) {
                                WLDFSNMPNotification notify = new WLDFSNMPNotification();
                                tokens.put("SNMPNOTIFICATION", item);
                                AnnotationHelper.discoverAnnotatedAttributes(wlst, notify, offlineEnv, version, tokens);
                                wldfWatchNotification.addSNMPNotification(notify);
                            }
                        }                           
                        if(smtpNotifications != null){
                            for(String item : smtpNotifications) {
                                WLDFSMTPNotification notify = new WLDFSMTPNotification();
                                tokens.put("SMTPNOTIFICATION", item);
                                AnnotationHelper.discoverAnnotatedAttributes(wlst, notify, offlineEnv, version, tokens);
                                wldfWatchNotification.addSMTPNotification(notify);
                            }
                        }
                        if(watches != null){
                            for(String item : watches) {
                                WLDFWatch notify = new WLDFWatch();
                                tokens.put("WATCH", item);
                                AnnotationHelper.discoverAnnotatedAttributes(wlst, notify, offlineEnv, version, tokens);
                                wldfWatchNotification.addWatch(notify);
                            }
                        }
                    }                                                                                               
                    
                    // Runs once per resource, after its children are complete. A null targets list
                    // is passed through unchanged.
                    updateBlueprintAppSvcGroup(bp, modelObj, targets, targetMap);
                }
            }
            log.exiting(CLASS, METHOD);
        }
}
