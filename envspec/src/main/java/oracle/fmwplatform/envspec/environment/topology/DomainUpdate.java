/*
 * Applies the environment model's settings for one domain to that WebLogic domain offline, through
 * an embedded WLST invoker. updateOfflineDomain checks that the target is a Domain known to the
 * model. The private constructor then finds the domain and its Oracle home in the topology and
 * opens an invoker for that home; initOffline reads the domain, updateDomain writes the model into
 * it, and close saves and closes it. The calls must come in that order, since each step relies on
 * the invoker opened and the domain read before it. Model objects are written through
 * AnnotationHelper, recursing through fields marked with DiscoverObject.
 */
package oracle.fmwplatform.envspec.environment.topology;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import oracle.fmwplatform.envspec.annotations.DiscoverObject;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.common.Tunable;
import oracle.fmwplatform.envspec.environment.AnnotationHelper;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.internal.StringUtils;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.blueprint.AppSvcResource;
import oracle.fmwplatform.envspec.model.blueprint.Blueprint;
import oracle.fmwplatform.envspec.model.domain.DomainProfile;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;
import oracle.fmwplatform.envspec.model.targets.types.DomainTarget;
import oracle.fmwplatform.envspec.model.topology.Domain;
import oracle.fmwplatform.envspec.model.topology.Host;
import oracle.fmwplatform.envspec.model.topology.MappedDomain;
import oracle.fmwplatform.envspec.model.topology.MappedOracleHome;
import oracle.fmwplatform.envspec.model.topology.OracleHome;
import oracle.fmwplatform.envspec.model.topology.Topology;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.wlst.EmbeddedWLSTInvoker;
import oracle.fmwplatform.wlst.EmbeddedWLSTInvokerFactory;
import oracle.fmwplatform.wlst.InterpreterException;
import oracle.fmwplatform.wlst.PyErrorException;

public class DomainUpdate {
	 
    private static final String CLASS = DomainUpdate.class.getName();
    private static final PlatformLogger log = 
        EnvSpecLoggerFactory.getDefaultLogger();
    
    

    /**
     * Opened by the constructor for the Oracle home path and set to null after a successful close,
     * so an instance serves a single update.
     */
    private EmbeddedWLSTInvoker invoker;

	
    /**
     * Both are set by the constructor, which throws unless each is found with a non-null path.
     */
    private Domain _domain;
    private OracleHome _oracleHome;

	    
    
    
    /**
     * The WebLogic version is read once and passed to every apply call; a read failure becomes
     * FMWPLATFRM-08662 carrying the substituted Oracle home path. Blueprint resources are applied
     * first, then the domain object itself with all its annotated children.
     */
    private void updateDomain(boolean applyNullFields, boolean offlineEnv)
        throws FMWEnvSpecException {
        final String METHOD = "applyModelDomain";

        String weblogicVersion = "";
        try {
            weblogicVersion = invoker.getWebLogicVersion();
        } catch (InterpreterException | PyErrorException e) {
            FMWEnvSpecException ex = new FMWEnvSpecException("FMWPLATFRM-08662",
                                                             e,
                                                             _oracleHome.substitute(_oracleHome.getPath()),
                                                             e.getLocalizedMessage());
            log.throwing(CLASS, METHOD, ex);
            throw ex;
        }

        //Updating the domain
        applyBlueprintsToDomain(applyNullFields, offlineEnv, weblogicVersion);
        // No keywords are passed in; a Tunable object supplies its own.
        applyBindingToDomain(_domain, applyNullFields, offlineEnv, weblogicVersion, null);
    }
  
      /**
       * Appends a profile's blueprints, then recurses into its nested profile, so outer profiles
       * come first. Example: profile A holding a1 and a2, nesting B holding b1, gives [a1, a2,
       * b1]; a null profile adds nothing.
       */
      private void addAllBlueprints (DomainProfile domainProfile, List<Blueprint> blueprintList){
		    

		    // Fill the blueprints in the <blueprintList> parameter using depth first search.  
		    if (domainProfile !=null){    			
				    blueprintList.addAll(domainProfile.getBlueprints());
					if (domainProfile.getDomainProfile() !=null){
						addAllBlueprints(domainProfile.getDomainProfile(), blueprintList);
					}
		    } 	
	  }
    
    private void applyBlueprintsToDomain(boolean applyNullFields,
                                         boolean offlineEnv,
                                         String version) 
    	throws FMWEnvSpecException {

    	    

    	    // Create an independent list of blueprints defined in the Domain Profile
    	    List<Blueprint> blueprintList = new ArrayList<Blueprint>();
    	    addAllBlueprints(_domain.getDomainProfile(), blueprintList);
    	    
    	    // Changing the order of the list of blueprints to be traversed from last to first
    	    for (int i =blueprintList.size() -1; i>=0; i--) {
    	        for (AppSvcResource resource : blueprintList.get(i).getResources()) {
    	            // Each resource's reserved keywords go to the resource and its children, until
    	            // a Tunable child replaces them.
    	            Map<String, String> keywords = resource.getReservedKeywords();
                    AnnotationHelper.applyAnnotatedModelObject (invoker,resource, applyNullFields,offlineEnv,version,keywords);
    	            applyAnnotatedChildren(resource, applyNullFields, offlineEnv, version, keywords);
    	        }
    	    }
    }
    
    /**
     * Tunable objects swap in their own reserved keywords, which then flow to their children;
     * other objects keep the caller's keywords, which may be null.
     */
    private void applyBindingToDomain(Object modelObject,
                                      boolean applyNullFields,
                                      boolean offlineEnv,
                                      String version,
                                      Map<String, String> keywords) 
        throws FMWEnvSpecException {
        
       
        //Supports tuning annotations
        boolean isTunable = false;
        if (modelObject instanceof Tunable) {
            
            isTunable = true;
            Tunable tunableObject = (Tunable)modelObject;

            keywords = tunableObject.getReservedKeywords();
        }                
        
        AnnotationHelper.applyAnnotatedModelObject (invoker, modelObject, applyNullFields,offlineEnv,version,keywords);
        if (isTunable) {
            ((Tunable)modelObject).getTuningParameters();
        }
        applyAnnotatedChildren(modelObject, applyNullFields, offlineEnv, version, keywords);
    }
    
    
    /**
     * Reads each field marked with DiscoverObject by reflection. For a collection value, each
     * element is applied in iteration order; any other non-null value is applied as one object, so
     * recursion follows the whole object graph down.
     */
    private void applyAnnotatedChildren (Object modelObject, boolean applyNullFields,
                                          boolean offlineEnv, String version,
                                          Map<String, String> keywords ) 
        throws FMWEnvSpecException {        
            
            for (Field field: AnnotationHelper.getAnnotatedFields (DiscoverObject.class, modelObject.getClass())) 
            {                   
                Object value = AnnotationHelper.getFieldValue(field, modelObject);    
                
                if (value != null) 
                {                        
                    if (value instanceof Collection) 
                    {
                        Collection valueList = (Collection)value;
                        for (Object item : valueList) 
                        {
                            applyBindingToDomain(item, applyNullFields, offlineEnv, version, keywords);
                        }
                    } 
                    else 
                    {
                        applyBindingToDomain(value, applyNullFields, offlineEnv, version, keywords);
                    }
                }
                else
                {
                    // Reached only when applyNullFields is true; the offline path passes false, so
                    // null fields are skipped there.
                    if (applyNullFields ) {
                        try {
                            value = field.getClass().newInstance();                            
                            applyBindingToDomain(value, true, offlineEnv, version, keywords);
                        } catch (InstantiationException | IllegalAccessException e) {
                            log.warning ("Reflection failed, unable to get {0} in {1}", new Object[] { field.getName(), field.getClass().getName() });
                        }  
                    }                       
                }
           }
    }
        
    /**
     * Changes are written only by close, which runs only after every earlier step succeeded, so an
     * exception from validation, setup, reading or applying leaves the domain unsaved.
     */
    public static void updateOfflineDomain(EnvironmentModel envModel,
                                       ModelTarget modelTarget)
        throws FMWEnvSpecException {

        final String METHOD = "updateOfflineDomain";

        log.entering(CLASS, METHOD, new Object[] { envModel, modelTarget });
        
        validateDomainEnvironmentTarget(modelTarget, envModel);
        DomainUpdate domainUpdate = new DomainUpdate(modelTarget, envModel); 
        domainUpdate.initOffline();
        // Null model fields are not applied, and the environment is treated as offline.
        domainUpdate.updateDomain (false, true);
        domainUpdate.close();
       
        log.exiting(CLASS, METHOD);
    }

    private void initOffline() throws FMWEnvSpecException {
        // read the offline domain from the domain path
        final String domainPath = _domain.substitute(_domain.getPath());
        try {
            invoker.readDomain(domainPath);            
        } catch (InterpreterException | PyErrorException e) {
            // The log shows the raw domain path while the exception carries the substituted one.
            log.severe("FMWPLATFRM-08505", new Object[] { _domain.getPath(), 
                e.toString() });
            throw new FMWEnvSpecException("FMWPLATFRM-08505", e,
                                          domainPath, e.toString());
        }
    }

    private void close() throws FMWEnvSpecException {
        try {
            // save and close the domain
            invoker.updateDomain();
            invoker.closeDomain();
            // Cleared only when both calls succeed; on failure the invoker is kept and
            // FMWPLATFRM-08506 is thrown.
            invoker = null;
        } catch (InterpreterException | PyErrorException e) {
            log.severe("FMWPLATFRM-08506", new Object[] { e.toString() });
            throw new FMWEnvSpecException("FMWPLATFRM-08506", e);
        }
    }
    
    /**
     * The domain id comes only from a DomainTarget, resolved against a credential-free model of
     * the topology; any other target leaves the id null, so nothing matches. The scan goes through
     * hosts, then their mapped homes, then each home's mapped domains, matching ids
     * case-insensitively.
     */
    private DomainUpdate(ModelTarget modelTarget,
                       EnvironmentModel environmentModel)
        throws FMWEnvSpecException {
        final String METHOD = "DomainUpdate";

        Topology topology = environmentModel.getTopology();
        log.entering(CLASS, METHOD, new Object[] { modelTarget, topology });

        _domain = null;
        _oracleHome = null;

        String domainId = null;

        if (modelTarget instanceof DomainTarget) {
            Domain domain = (Domain)modelTarget.getSingleTargetFromModel(EnvironmentModel.createEnvironmentModel(topology,
                                                                                                                 null));
            if (domain != null) {
                domainId = domain.getId();
            }
        }


        for (Host host : topology.getHosts()) {
            for (MappedOracleHome mappedOracleHome : host.getMappedOracleHomes()) {
                if (mappedOracleHome.getMappedDomains() != null) {
                    for (MappedDomain mappedDomain : mappedOracleHome.getMappedDomains()) {
                        if (mappedDomain.getDomain() != null &&
                            domainId != null &&
                            domainId.equalsIgnoreCase(mappedDomain.getDomain().getId())) {
                            _domain = mappedDomain.getDomain();
                            _oracleHome = mappedOracleHome.getOracleHome();
                            // This break leaves only the loop over one home's domains, so a later
                            // match under another mapped home or host replaces this one.
                            break;
                        }
                    }
                }
            }
        }

        // The Oracle home is checked before the domain, so when no mapping matches, the error is
        // FMWPLATFRM-08518 rather than 08519.
        if (_oracleHome == null || _oracleHome.getPath() == null) {
            log.severe("FMWPLATFRM-08518");
            throw new FMWEnvSpecException("FMWPLATFRM-08518");
        }

        if (_domain == null || _domain.getPath() == null) {
            log.severe("FMWPLATFRM-08519");
            throw new FMWEnvSpecException("FMWPLATFRM-08519");
        }
        // No init commands are passed, so the invoker runs nothing before the domain is read.
        invoker =
 getInvoker(_oracleHome.substitute(_oracleHome.getPath()), null);

        log.exiting(CLASS, METHOD);
    }

    /**
     * Checks run in order: null target (08516), empty target name (08515), null target type
     * (08630), a type other than Domain (08514), and no domain in the model whose id equals the
     * target name (08517). Each exception is logged as thrown before it propagates.
     */
    private static void validateDomainEnvironmentTarget(ModelTarget environmentTarget,
                                                        EnvironmentModel environmentModel) throws FMWEnvSpecException {
        String METHOD = "validateEnvironmentTarget";
        log.entering(CLASS, METHOD, new Object[] { environmentTarget });

        if (environmentTarget == null) {
            FMWEnvSpecException fmwe =
                new FMWEnvSpecException("FMWPLATFRM-08516");
            log.throwing(fmwe);
            throw fmwe;
        }

        if (StringUtils.isEmpty(environmentTarget.getTargetName())) {
            FMWEnvSpecException fmwe =
                new FMWEnvSpecException("FMWPLATFRM-08515",
                                        "targetName");
            log.throwing(fmwe);
            throw fmwe;
        }

        if (environmentTarget.getTargetType() == null) {
            FMWEnvSpecException fmwe =
                new FMWEnvSpecException("FMWPLATFRM-08630",
                                        "target");
            log.throwing(fmwe);
            throw fmwe;
        }

        if (!ModelTarget.ModelTargetType.Domain.equals(environmentTarget.getTargetType())) {
            FMWEnvSpecException fmwe =
                new FMWEnvSpecException("FMWPLATFRM-08514",
                                        environmentTarget.getTargetType().toString(),
                                        ModelTarget.ModelTargetType.Domain);
            log.throwing(fmwe);
            throw fmwe;
        }
        if (environmentModel.getDomainById(environmentTarget.getTargetName()) ==
            null) {
            FMWEnvSpecException fmwe =
                new FMWEnvSpecException("FMWPLATFRM-08517",
                                        environmentTarget.getTargetName());
            log.throwing(CLASS, METHOD, fmwe);
            throw fmwe;
        }

        log.exiting(CLASS, METHOD);
    }


    /**
     * The factory builds the invoker for the given Oracle home path, then each init command runs
     * in array order; a null array runs none. A failure in either step becomes FMWPLATFRM-08663
     * with the path and the cause's message.
     */
    private static EmbeddedWLSTInvoker getInvoker(String oracleHome, 
                                                  String[] init_cmds)
        throws FMWEnvSpecException {
        final String METHOD = "getInvoker";

        log.entering(CLASS, METHOD, new Object[] { oracleHome });
        
        EmbeddedWLSTInvoker invoker = null;
        try {
        
            invoker = EmbeddedWLSTInvokerFactory.getEmbeddedWLSTInvoker (oracleHome);        

            if (init_cmds != null) {
                for (String cmd : init_cmds) {
                    invoker.exec(cmd);
                }
            }
        } catch (InterpreterException | PyErrorException e) {                
                FMWEnvSpecException ex = new FMWEnvSpecException("FMWPLATFRM-08663",
        
                                               e,
                                               oracleHome,
                                               e.getLocalizedMessage());
                log.throwing(CLASS, METHOD, ex);
                throw ex;
            }                          

        log.exiting(CLASS, METHOD);
        return invoker;
    }
	

}
