/*
 * Writes a data source's driver parameters into a domain through WLST. The constructor records the
 * resource and its paths. applyProvisioningResources then creates one named child node and fills
 * in driver properties, the XA flag, the connection URL, the driver name, the password and the
 * user, and finally removes other child nodes. Each attribute write folds its outcome into the
 * inherited success flag, so one failure marks the whole run failed without stopping later writes.
 * The method moves the WLST current directory to the new node and tries to return toward its
 * starting location before cleanup. When the resource has no driver parameters, only the cleanup
 * runs.
 */
package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.credentials.credential.Credential;
import oracle.fmwplatform.envspec.internal.StringUtils;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.blueprint.JDBCDriverParameters;
import oracle.fmwplatform.envspec.model.blueprint.JDBCSystemResource;
import oracle.fmwplatform.envspec.model.blueprint.JDBCSystemResourceType;
import oracle.fmwplatform.envspec.model.topology.GenericDataSourceBinding;
import oracle.fmwplatform.envspec.model.topology.JDBCConnectInfo;
import oracle.fmwplatform.envspec.model.topology.Property;
import oracle.fmwplatform.standardactions.v2.resources.ProvisioningResourceBundle;
import oracle.fmwplatform.util.exception.BundleAwareException;

/** JDBCDriverParam Provisioning logic
 */


public class JDBCDriverParams extends SetAttributes {
    
    /**
     * Source resource; its name, type and driver parameters drive every step of the provisioning.
     */
    private JDBCSystemResource ds;
    private String type = "JDBCDriverParams";
    /**
     * Name given both to the single driver-parameters node and to its Properties node, and the
     * only name kept when extra nodes are removed.
     */
    private String childName = "NO_NAME_0";
    private String dsName;
    private JDBCDriverParameters dsDriverParams;
    private String resourceDir;
    
    
    public JDBCDriverParams(EnvironmentModel            aModel,
                            WLSTInvokerFacade           aFacade,
                            AbstractActionImpl          aAction,
                            JDBCSystemResource          jdbcSystemResource) {
        ds = jdbcSystemResource;
        dsName = ds.getName();
        dsDriverParams = ds.getDriverParams();
        resourceDir = Utils.getJDBCResourceDir(dsName);
        init0(aModel, aFacade, aAction, ProvisioningResourceType.JDBCDRIVERPARAMS);
        // This reads beanName, so it must stay after init0.
        baseDir = resourceDir + "/" + beanName;
    }
    
    
    /**
     *  Apply the provisioning required, log/report error as required
     */
    @Override
    protected boolean applyProvisioningResources() throws BundleAwareException {
        actionsLogger.logEntering("JDBCDriverParams.applyProvisioningResources");
 
        // With no driver parameters, the cleanup gets an empty list of names to keep, against the
        // one-name list used when parameters exist.
        if (dsDriverParams == null) {
            actionsLogger.finer("No {0} to configure for datasource {1}", beanName, dsName);
            deleteExtraResourcesByNames(new ArrayList<String>(), resourceDir, beanName);
        } else {
            // 8. Create the JDBCDriverParams
            if (!Utils.createNamedNode(childName, beanName, resourceDir)) {
                // Returns at once, so neither the progress trace nor the exit log is written on
                // this path.
                success = false;
                return success;
            }
            
            String directory = baseDir + "/" + childName;
            
            actionsLogger.finer("Setting attributes at {0}", directory);
            // 5. Create properties objects
            if (dsDriverParams.getProperties() != null) {
                // Runs before the cd below and builds its own nodes from the directory path passed
                // in.
                provisionProperties(directory);
            }
            
            String original = wlst.pwd();
            // The search starts at index 1, so a slash at position 0 is not matched. For a path
            // such as "root:/A/B" it finds the slash at 5, and the later cd goes to "/A/B"; if no
            // slash is found, slice is -1 and no return cd is made.
            int slice = original.indexOf("/", 1);
            wlst.cd(directory);
            
            // 6. set attribute UseXaDataSourceInterface
            if (dsDriverParams.getUseXADataSourceInterface() != null) {
                setAttribute("UseXaDataSourceInterface", dsDriverParams.getUseXADataSourceInterface());
            }
            // 7. find the JDBC Connect Info
            if (JDBCSystemResourceType.GENERIC.equals(ds.getType()) || JDBCSystemResourceType.AGL.equals(ds.getType())) {
                actionsLogger.finer("Set driver parameters for data source of type {0}", ds.getType());
                GenericDataSourceBinding binding = (GenericDataSourceBinding)model.getDataSourceInDomainForName(domain.getId(), ds.getName());
                if (binding == null) {
                    actionsLogger.warning(ProvisioningResourceBundle.get("FMWPROV-12240", dsName));
                    // The remaining settings are skipped, but the return cd, cleanup and progress
                    // trace still run.
                    success = false;
                } else {
                   // 8. Set DriverParam attributes
                    JDBCConnectInfo connectInfo = binding.getJDBCConnectInfo();
                    if (connectInfo == null) {
                        actionsLogger.warning(ProvisioningResourceBundle.get("FMWPROV-11951", binding.substitute(binding.getDataSourceName())));
                        // A missing connect info fails the run but does not stop the credential
                        // lookup below.
                        success = false;
                    } else {
                        setAttribute("URL", connectInfo.substitute(connectInfo.getURL()));
                        setAttribute("DriverName", connectInfo.substitute(connectInfo.getDriverName()));
                    }
                    // 9. find the credentials
                    Credential credential = model.getCredentialByAlias(binding.substitute(binding.getCredentialRef()));
                    // A missing credential fails the run; a credential without a password gets no
                    // PasswordEncrypted write.
                    if (credential != null) {
                            if (credential.getPassword() != null) {
                                // Support opaque attribute support
                                setAttributeOpaque("PasswordEncrypted", new String(credential.getPassword()));
                            }
                        // A null or empty username produces no user property.
                        if (!StringUtils.isNullOrEmpty(credential.getUsername())) {
                                // 10. Set up the user properties
                                provisionUser(credential.getUsername(), directory);
                            }
                    } else {
                        actionsLogger.warning(ProvisioningResourceBundle.get("FMWPROV-12163", dsName));
                        success = false;
                    }
                }
            }
            
            if (slice >= 0 ) {
                // Moves back toward the starting location once the writes at directory are done,
                // before the cleanup.
                wlst.cd(original.substring(slice));
            }

            // Keeps only childName under beanName.
            deleteExtraResourcesByNames(Arrays.asList(new String[]{childName}), resourceDir, beanName);
        }
        
        // Reports the combined outcome of every write made above.
        action.reportProgressTrace("FMWPROV-12044", className, Utils.represent(success));
        actionsLogger.logExiting("JDBCDriverParams.applyProvisioningResources");
        return success;
    }
    
    
    /** Provision the Properties 
     * @param directory - for settAttribute
     */
    private void provisionProperties(String directory) {
        actionsLogger.logEntering("JDBCDriverParams.provisionProperties");
        actionsLogger.finer("Setting attributes at {0}", directory + "/Properties/" + childName + "/Property");
        List<Property> properties = dsDriverParams.getProperties();
        // The list is checked again here, so an empty list only logs; the caller checks for null
        // only.
        if (properties == null || properties.isEmpty()) {
            actionsLogger.finer("No JDBCDriverParam Properties to provision for data source {0}", dsName);
        } else {
            
            // 9. Create the the properties
            if (!Utils.createNamedNode(childName, "Properties", directory)) {
                // If the Properties node cannot be made, no property is written.
                success = false;
            } else {
                
                String propDir = directory + "/Properties/" + childName;
                // Each property gets its own named node under Properties/NO_NAME_0. A failed node
                // marks the run failed and the loop goes on to the next property.
                for (Property property : properties) {
                    // 10. Create the property object
                    if (Utils.createNamedNode(property.getName(), "Property", propDir)) {
                        // 11. Set the properties for this object
                        setAttribute("Value", property.getValue());
                    } else {
                        success = false;
                    }
                }
                
            }
        }
        actionsLogger.logExiting("JDBCDriverParams.provisionProperties");
    }
    

    
    /** Set the value of attribute at type+attrName to value
     * @param attrName - The name of the attribute
     * @param value - The value to set the attribute to
     */
    private void setAttribute(String attrName, Object value) {
        // Keeps any earlier failure, so a later successful set does not mask it.
        success = Utils.setAttribute(type, attrName, value, "FMWPROV-11925") && success;
    }

    
    /** Set the opaque value of attribute at type+attrName to value
     * @param attrName - The name of the attribute
     * @param value - The value to set the attribute to
     */
    private void setAttributeOpaque(String attrName, String value) {
        success = Utils.setAttributeObfuscate(type, attrName, value, "FMWPROV-11925") && success;
    }


    /** Set up the user Property
     * @param username - the user name from the crednetials
     * @param directory - The current directory
     */
    private void provisionUser(String username, String directory) throws BundleAwareException {
        // Starts from the driver-parameters node, whatever directory the earlier writes left WLST
        // in.
        wlst.cd(directory);
        // Uses the same Properties node as provisionProperties, so the "user" entry sits beside
        // the driver properties; a failure on either node skips the Value write.
        if (!Utils.createNamedNode(childName, "Properties", directory) ||
            !Utils.createNamedNode("user", "Property", directory + "/Properties/" + childName)) {
            success = false;
        } else {
            setAttribute("Value", username);
        }
    }


}
