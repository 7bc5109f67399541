/*
 * Writes a data source's Oracle-specific parameters into a domain through WLST, using the same
 * create, set, return and cleanup sequence as the driver-parameters helper. For an AGL data
 * source, it looks up the domain binding and sets the ONS node list when that binding is a
 * grid-link binding with ONS nodes. It then copies each non-null Oracle parameter onto the node.
 * Every write folds its result into the inherited success flag, so one failure fails the run while
 * later writes still happen. With no Oracle parameters, it only removes existing child nodes.
 */
package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.blueprint.JDBCOracleParameters;
import oracle.fmwplatform.envspec.model.blueprint.JDBCSystemResource;
import oracle.fmwplatform.envspec.model.blueprint.JDBCSystemResourceType;
import oracle.fmwplatform.envspec.model.topology.DataSourceBinding;
import oracle.fmwplatform.envspec.model.topology.GridLinkDataSourceBinding;
import oracle.fmwplatform.envspec.model.topology.ONSConnectInfo;
import oracle.fmwplatform.standardactions.v2.resources.ProvisioningResourceBundle;
import oracle.fmwplatform.util.exception.BundleAwareException;

/**
 * JDBCOracleParam Provisioning logic
 *
 */


public class JDBCOracleParams extends SetAttributes {
    
    private JDBCSystemResource ds;
    private String type = "JDBCOracleParams";
    private String childName = "NO_NAME_0";
    private String dsName;
    /**
     * Null when the resource has no Oracle parameters, which selects the cleanup-only path.
     */
    private JDBCOracleParameters dsOracleParams;
    private String resourceDir;

    public JDBCOracleParams(EnvironmentModel aModel,
                            WLSTInvokerFacade aFacade,
                            AbstractActionImpl aAction,
                            JDBCSystemResource jdbcSystemResource) {
        ds = jdbcSystemResource;
        dsName = ds.getName();
        dsOracleParams = ds.getOracleParams();
        resourceDir = Utils.getJDBCResourceDir(dsName);
        init0(aModel, aFacade, aAction, ProvisioningResourceType.JDBCORACLEPARAMS);
        // This depends on beanName, so it stays after init0.
        baseDir = resourceDir + "/" + beanName;
    }

    @Override
    /**
     *  Apply the provisioning required, log/report error as required
     */
    protected boolean applyProvisioningResources() throws BundleAwareException {

        actionsLogger.logEntering("JDBCOracleParams.applyProvisioningResources");

        if (dsOracleParams == null) {
            actionsLogger.finer("No {0} to configure for datasource {1}", beanName, dsName);
            // Passes an empty list of names to keep, unlike the one-name list used at the end of
            // the other branch.
            deleteExtraResourcesByNames(new ArrayList<String>(), resourceDir, beanName);
        } else {
            // 8. Create the JDBCOracleParam
            if (!Utils.createNamedNode(childName, beanName, resourceDir)) {
                success = false;
                // The early return skips the progress trace and the exit log.
                return success;
            } else {
                String directory = baseDir + "/" + childName;
                actionsLogger.finer("Setting attributes at {0}", directory);
                // 8. Set OracleParam attributes
                String original = wlst.pwd();
                // Skipping index 0 means a leading slash is not matched. "root:/A/B" gives 5 and a
                // return cd to "/A/B"; a path with no later slash gives -1 and no return cd.
                int slice = original.indexOf("/", 1);
                wlst.cd(directory);

                // Only AGL data sources get an ONS node list; other types go straight to the
                // parameter copies.
                if (JDBCSystemResourceType.AGL.equals(ds.getType())) {
                    actionsLogger.finer("Configure the ONS connection list for {0}", dsName);
                    DataSourceBinding binding = model.getDataSourceInDomainForName(domain.getId(), dsName);
                    if (binding == null) {
                        actionsLogger.warning(ProvisioningResourceBundle.get("FMWPROV-12241", dsName));
                        // A missing binding fails the run, but the Oracle parameters below are
                        // still written.
                        success = false;
                    } else if (binding instanceof GridLinkDataSourceBinding) {
                        ONSConnectInfo connectInfo = ((GridLinkDataSourceBinding)binding).getONSConnectInfo();
                        if (connectInfo == null) {
                            // Missing ONS info only logs a warning and leaves success unchanged.
                            actionsLogger.warning("No ONS Connect Info found for datasource {0}", binding.substitute(binding.getDataSourceName()));
                        } else {
                            List<String> onsList = connectInfo.getNodes();
                            // A null or empty node list leaves OnsNodeList unwritten rather than
                            // writing an empty value.
                            if (onsList != null && !onsList.isEmpty()) {
                                setAttribute("OnsNodeList", Utils.makeStringFromList(onsList));
                            }
                        }
                    }
                }

                // Each parameter below is written only when the model sets it; absent ones are not
                // touched.
                if (dsOracleParams.getFanEnabled() != null) {
                    setAttribute("FanEnabled", dsOracleParams.getFanEnabled());
                }
                if (dsOracleParams.getOnsWalletFile() != null) {
                    setAttribute("OnsWalletFile", dsOracleParams.getOnsWalletFile());
                }
                if (dsOracleParams.getOracleEnableJavaNetFastPath() != null) {
                    setAttribute("OracleEnableJavaNetFastPath", dsOracleParams.getOracleEnableJavaNetFastPath());
                }
                if (dsOracleParams.getOracleOptimizeUtf8Conversion() != null) {
                    setAttribute("OracleOptimizeUtf8Conversion", dsOracleParams.getOracleOptimizeUtf8Conversion());
                }
                if (dsOracleParams.getConnectionInitializationCallback() != null) {
                    setAttribute("ConnectionInitializationCallback", dsOracleParams.getConnectionInitializationCallback());
                }
                if (dsOracleParams.getAffinityPolicy() != null) {
                    setAttribute("AffinityPolicy", dsOracleParams.getAffinityPolicy());
                }
                if (dsOracleParams.getOracleProxySession() != null) {
                    setAttribute("OracleProxySession", dsOracleParams.getOracleProxySession());
                }
                if (dsOracleParams.getUseDatabaseCredentials() != null) {
                    setAttribute("UseDatabaseCredentials", dsOracleParams.getUseDatabaseCredentials());
                }
                if (dsOracleParams.getActiveGridlink() != null) {
                    setAttribute("ActiveGridlink", dsOracleParams.getActiveGridlink());
                }
                if (dsOracleParams.getReplayInitiationTimeout() != null) {
                    setAttribute("ReplayInitiationTimeout", dsOracleParams.getReplayInitiationTimeout());
                }

                if (slice >= 0 ) {
                    // Moves back toward the starting location before the other nodes are removed.
                    wlst.cd(original.substring(slice));
                }
                // Only childName survives under beanName.
                deleteExtraResourcesByNames(Arrays.asList(new String[]{childName}), resourceDir, beanName);
            }
        }
        // Reports the combined outcome of the ONS and parameter writes.
        action.reportProgressTrace("FMWPROV-12044", className, Utils.represent(success));
        actionsLogger.logExiting("JDBCOracleParams.applyProvisioningResources");
        return success;
    }

    /** Set the value of attribute at type+attrName to value
     * @param attrName - The name of the attribute
     * @param value - The value to set the attribute to
     */
    private void setAttribute(String attrName, Object value) {
        // The Utils call comes before the && so it runs even after an earlier failure; with the
        // operands reversed, every write after the first failure would be skipped.
        success = Utils.setAttribute(type, attrName, value, "FMWPROV-11925") && success;
    }

}
