/*
 * Creates and configures each effective JMS server of the domain. For each server it looks up the
 * topology binding by the server id and derives the MBean name from the server and binding through
 * getName. It then creates the bean under "/", targets it with migratable support, and sets the
 * attributes, message log file and session pools before the tuning parameters. The first server
 * that leaves success false stops the loop and skips cleanup. Otherwise, servers of this bean type
 * that are not in the model list are removed by deleteExtraAppSvcResource.
 */
package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import java.util.List;

import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.blueprint.jms.JMSMessageLogFile;
import oracle.fmwplatform.envspec.model.blueprint.jms.JMSServer;
import oracle.fmwplatform.envspec.model.topology.jms.JMSBinding;
import oracle.fmwplatform.util.exception.BundleAwareException;

public class ApplyJMSServers extends SetAttributes {
  
    public ApplyJMSServers(EnvironmentModel aModel, WLSTInvokerFacade aFacade, AbstractActionImpl aAction) {
        super.init0(aModel, aFacade, aAction, ProvisioningResourceType.JMSSERVER);
    }

    @Override
    protected boolean applyProvisioningResources() throws BundleAwareException {
        actionsLogger.logEntering("ApplyJMSServers.applyProvisioningResources");
        provisionServers();
        actionsLogger.logExiting("ApplyJMSServers.applyProvisioningResources");
        return success;
    }

	private boolean provisionServers() throws BundleAwareException {
		actionsLogger.logEntering("ApplyJMSServers.provisionServers");

		List<JMSServer> serverList = domain.getEffectiveJMSServers();

		// An empty list only produces a warning, and the cleanup below still runs with that empty
		// list.
		if (serverList.size() == 0) {
			action.reportProgressWarning("No JMS Servers to provision", new Object[0]);
		} else {
			for (JMSServer server : serverList) {
				// The same binding feeds naming, attributes and tuning. provisionLogFile calls
				// getName again with the same server and binding, so the log file path matches the
				// name used to create the bean here.
				JMSBinding binding = domain.getJmsBindingByResourceReference(server.getId());
				String svrName = getName(server, binding);
				// Servers are created with "/" as the parent, not baseDir. When createMBean
				// returns false, the server is neither targeted nor configured.
				if (createMBean(svrName, beanName, "/")) {
					targetWithMigratable(server);
					attributes(server, binding);
					// Returning here skips the tuning for this server, all remaining servers and
					// the cleanup step.
					if (!success) {return success;}
					// Tuning is applied only after attributes and session pools succeed.
					tuningParamsCheckBinding(binding);
				}
			}
		}
        
        deleteExtraAppSvcResource(serverList, baseDir, beanName);

		actionsLogger.logExiting("ApplyJMSServers.provisionServers");
		return success;
	}

	private void attributes(JMSServer server, JMSBinding binding) throws BundleAwareException {
        // attributes does not cd anywhere itself, so these calls act on whatever WLST directory
        // createMBean and targetWithMigratable leave current. The store goes through setStore and
        // the blocking policy goes through setEnum, while all the others use plain set.
        setStore(        "PersistentStore",                    server.getPersistenceStore());
        setEnum(         "BlockingSendPolicy",                 server.getBlockingSendPolicy());
        set(             "AllowsPersistentDowngrade",          server.getAllowsPersistentDowngrade());
        set(             "BytesMaximum",                       server.getBytesMaximum());
        set(             "BytesPagingEnabled",                 server.getBytesPagingEnabled());
        set(             "BytesThresholdHigh",                 server.getBytesThresholdHigh());
        set(             "BytesThresholdLow",                  server.getBytesThresholdLow());
        set(             "ConsumptionPausedAtStartup",         server.getConsumptionPausedAtStartup());
        set(             "ExpirationScanInterval",             server.getExpirationScanInterval());
        set(             "HostingTemporaryDestinations",       server.getHostingTemporaryDestinations());
        set(             "InsertionPausedAtStartup",           server.getInsertionPausedAtStartup());
        set(             "JDBCStoreUpgradeEnabled",            server.getJdbcStoreUpgradeEnabled());
        set(             "MaximumMessageSize",                 server.getMaximumMessageSize());
        set(             "MessageBufferSize",                  server.getMessageBufferSize());
        set(             "MessageCompressionOptions",          server.getMessageCompressionOptions());
        set(             "MessageCompressionOptionsOverride",  server.getMessageCompressionOptionsOverride());
        set(             "MessagesMaximum",                    server.getMessagesMaximum());
        set(             "MessagesPagingEnabled",              server.getMessagesPagingEnabled());
        set(             "MessagesThresholdHigh",              server.getMessagesThresholdHigh());
        set(             "MessagesThresholdLow",               server.getMessagesThresholdLow());
        set(             "Notes",                              server.getNotes());
        set(             "PagingBlockSize",                    server.getPagingBlockSize());
        set(             "PagingDirectory",                    server.getPagingDirectory());
        set(             "PagingFileLockingEnabled",           server.getPagingFileLockingEnabled());
        set(             "PagingIoBufferSize",                 server.getPagingIoBufferSize());
        set(             "PagingMaxFileSize",                  server.getPagingMaxFileSize());
        set(             "PagingMaxWindowBufferSize",          server.getPagingMaxWindowBufferSize());
        set(             "PagingMessageCompressionEnabled",    server.getPagingMessageCompressionEnabled());
        set(             "PagingMinWindowBufferSize",          server.getPagingMinWindowBufferSize());
        set(             "ProductionPausedAtStartup",          server.getProductionPausedAtStartup());
        set(             "StoreEnabled",                       server.getStoreEnabled());
        set(             "StoreMessageCompressionEnabled",     server.getStoreMessageCompressionEnabled());
        set(             "TemporaryTemplateName",              server.getTemporaryTemplateName());
        set(             "TemporaryTemplateResource",          server.getTemporaryTemplateResource()); 
        // The log file is provisioned before the session pools, and both run before the caller
        // checks success.
        provisionLogFile(server, binding);
        // The session pool result is combined with success, so an earlier failure is kept.
        success = new ApplySessionPools(model, server, binding, wlst, action).applyProvisioningResources() && success;
	}

	/**
	 * Creates and fills the message log file child bean of a JMS server, but only when the model
	 * gives the server a log file.
	 */
	private void provisionLogFile(JMSServer server, JMSBinding binding) throws BundleAwareException {
		actionsLogger.logEntering("ApplyJMSServers.provisionLogFile");
		String svrName = getName(server, binding);
		
		JMSMessageLogFile logFile = server.getMessageLogFile();
		
        // The path uses the literal "JMSServer" rather than beanName. For a server named "JMS-1",
        // the path is baseDir + "/JMSServer/JMS-1".
        String logFileDir = baseDir + "/" + "JMSServer" + "/" + svrName;
        // With no log file in the model, nothing is created and only a finer-level log line is
        // written.
        if (logFile == null) {
            actionsLogger.finer("No message log file attributes to configure for JMS Server {0}", new Object[] { svrName });
        } else {
            actionsLogger.finer("Configure log file attributes for JMS server {0}", new Object[] { svrName });
            // The log file is a child bean with the fixed name "NO_NAME_0" and type
            // "JmsMessageLogFile". Its attributes are set only when createMBean returns true.
            if (createMBean("NO_NAME_0", "JmsMessageLogFile", logFileDir)) {
                set( "BufferSizeKb",             logFile.getBufferSizeKb());
                set( "DateFormatPattern",        logFile.getDateFormatPattern());
                set( "FileCount",                logFile.getFileCount());
                set( "FileMinSize",              logFile.getFileMinSize());
                set( "FileName",                 logFile.getFileName());
                set( "FileTimeSpan",             logFile.getFileTimeSpan());
                set( "FileTimeSpanFactor",       logFile.getFileTimeSpanFactor());
                set( "LogFileRotationDir",       logFile.getLogFileRotationDir());
                set( "Notes",                    logFile.getNotes());
                set( "NumberOfFilesLimited",     logFile.getNumberOfFilesLimited());
                set( "RotateLogOnStartup",       logFile.getRotateLogOnStartup());
                set( "RotationTime",             logFile.getRotationTime());
                // RotationType is the only log file attribute sent through setEnum.
                setEnum( "RotationType",         logFile.getRotationType());
            }
        }

        actionsLogger.logExiting("ApplyJMSServers.provisionLogFile");
	}
}
