/*
 * Provisions the foreign servers of one JMS module. For each server in the module model it looks
 * up the server's binding, creates a ForeignServer bean under baseDir/beanName, and sets its
 * attributes, connection URL and credential from that binding. It then creates the server's
 * foreign destinations, connection factories and JNDI properties as child beans under
 * baseDir/beanName/serverName. Every server name seen is finally passed to
 * deleteExtraResourcesByNames. The steps share the inherited fields jmsModule, binding, baseDir,
 * beanName, wlst and success, and applyProvisioningResources is the entry point.
 */
package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import java.util.ArrayList;
import java.util.List;

import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.credentials.credential.Credential;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.blueprint.jms.ForeignConnectionFactory;
import oracle.fmwplatform.envspec.model.blueprint.jms.ForeignDestination;
import oracle.fmwplatform.envspec.model.blueprint.jms.ForeignServer;
import oracle.fmwplatform.envspec.model.blueprint.jms.JMSSystemResource;
import oracle.fmwplatform.envspec.model.topology.Property;
import oracle.fmwplatform.envspec.model.topology.URLEndpoint;
import oracle.fmwplatform.envspec.model.topology.jms.ForeignConnectionFactoryBinding;
import oracle.fmwplatform.envspec.model.topology.jms.ForeignDestinationBinding;
import oracle.fmwplatform.envspec.model.topology.jms.ForeignServerBinding;
import oracle.fmwplatform.util.exception.BundleAwareException;

public class ApplyForeignServers extends JMSModuleAttributes
{

  public ApplyForeignServers(EnvironmentModel aModel, JMSSystemResource aJmsResource,
      WLSTInvokerFacade aFacade, AbstractActionImpl aAction)
  {
    super(aModel, aJmsResource, "ForeignServer", aFacade, aAction,
        ProvisioningResourceType.FOREIGNSERVERS);
  }

  private boolean provisionServers() throws BundleAwareException
  {
    actionsLogger.logEntering("ApplyForeignServers.provisionServers");
    List<String> foreignServers = new ArrayList<String>();
    // A null module, or one with no foreign servers, skips creation but still reaches the delete
    // step with an empty name list.
    if((jmsModule == null) || (jmsModule.getForeignServers().size() == 0))
    {
      actionsLogger.finer("No JMS foreign servers to provision for {0}",
          new Object[] { jmsResource.getName() });
    }
    else
    {
      for(ForeignServer server : jmsModule.getForeignServers())
      {
        ForeignServerBinding serverBinding = null;
        if(binding != null)
        {
          // The binding is matched by the server's id and may come back null; a null module
          // binding also leaves serverBinding null.
          serverBinding = binding.getForeignServerBindingByResourceReference(server.getId());
          actionsLogger.finer("Found or not the binding {0} for server {1}",
              new Object[] { serverBinding, server.getId() });
        }
        else
        {
          actionsLogger.finer("The jms module is missing a binding");
        }
        String serverName = getName(server, serverBinding);
        // The name is recorded before createMBean is called, so a server whose creation returns
        // false still counts as present for the delete step.
        foreignServers.add(serverName);
        if(createMBean(serverName, beanName, baseDir))
        {
          attributes(server, serverBinding, serverName);
          // attributes() moves the WLST location into child beans, for example into JNDIProperty
          // entries in provisionProperties. This cd returns to the server bean before its tuning
          // parameters are checked.
          wlst.cd(baseDir + "/" + beanName + "/" + serverName);
          // serverBinding may be null here.
          tuningParamsCheckBinding(serverBinding);
        }
      }
    }
    deleteExtraResourcesByNames(foreignServers, baseDir, beanName);
    actionsLogger.logExiting("ApplyForeignServers.provisionServers");
    return success;
  }

  private void attributes(ForeignServer aServer, ForeignServerBinding aServerBinding,
      String aServerName) throws BundleAwareException
  {
    actionsLogger.logEntering("ApplyForeignServers.attributes");
    set("DefaultTargetingEnabled", aServer.getDefaultTargetingEnabled());
    set("InitialContextFactory", aServer.getInitialContextFactory());
    set("Notes", aServer.getNotes());
    set("SubDeploymentName", aServer.getSubDeploymentName());
    targetableAttributes(aServer);
    // Everything taken from the binding is skipped when no server binding exists: no connection
    // URL, credential or tuning parameters are applied.
    if(aServerBinding != null)
    {
      actionsLogger.finer(
          "Configure the service reference information for server {0} from the server binding",
          new Object[] { aServerName });
      URLEndpoint endpoint = aServerBinding.getServiceEndpointRef();
      if(endpoint != null)
      {
        set("ConnectionURL", endpoint.getUrl());
      }
      actionsLogger.finer("Locate credential by reference {0} for foreign server {1}",
          new Object[] { aServerBinding.getCredentialRef(), aServerName });
      // The credential is looked up by the alias the binding names; when nothing matches, neither
      // the user nor the password is set.
      Credential credential = model.getCredentialByAlias(aServerBinding.getCredentialRef());
      if(credential != null)
      {
        if(credential.getUsername() != null)
        {
          // The user name goes into the model server's JNDI properties rather than into a bean
          // attribute. Because provisionProperties runs after this step, it is written out as a
          // JNDIProperty bean with the key java.naming.security.principal.
          aServer.addJndiProperty("java.naming.security.principal", credential.getUsername());
        }
        setPassCredential("JNDIPropertiesCredentialEncrypted", credential);
      }
      tuningParameters(aServerBinding);
    }
    // Child beans are created after the server's own attributes, each under
    // baseDir/beanName/aServerName, which is reached only once createMBean for the server has
    // returned true.
    provisionForeignDestinations(aServer, aServerBinding, aServerName);
    provisionForeignFactories(aServer, aServerBinding, aServerName);
    provisionProperties(aServer, aServerName);
    actionsLogger.logExiting("ApplyForeignServers.attributes");
  }

  private void provisionForeignDestinations(ForeignServer aServer,
      ForeignServerBinding aServerBinding, String aServerName) throws BundleAwareException
  {
    actionsLogger.logEntering("ApplyForeignServers.provisionForeignDestinations");
    List<ForeignDestination> destinations = aServer.getForeignDestinations();
    if(destinations.size() == 0)
    {
      actionsLogger
          .finer("No foreign destinations to configure for foreign server {0} of jms resource {1}",
          new Object[] { aServerName, jmsResource.getName() });
    }
    else
    {
      for(ForeignDestination destination : destinations)
      {
        actionsLogger
            .finer(
            "Configure foreign destinations {0} for foreign server {1} of jms resource {2} ",
            new Object[] { destination.getName(), aServer.getName(), jmsResource.getName() });
        ForeignDestinationBinding destinationBinding = null;
        if(aServerBinding != null)
        {
          // Without a server binding, the destination has no binding either.
          destinationBinding = aServerBinding.getForeignDestinationBindingByResourceReference(destination
              .getId());
        }
        String foreignDesName = getName(destination, destinationBinding);
        // A null name skips the destination, and because of the &&, createMBean is then never
        // called for it.
        if((foreignDesName != null)
            && createMBean(foreignDesName, "ForeignDestination", baseDir + "/" + beanName + "/"
                + aServerName))
        {
          set("LocalJNDIName", destination.getLocalJndiName());
          set("Notes", destination.getNotes());
          set("RemoteJndiName", destination.getRemoteJndiName());
          tuningParamsCheckBinding(destinationBinding);
        }
      }
    }
    actionsLogger.logExiting("ApplyForeignServers.provisionForeignDestinations");
  }

  private void provisionForeignFactories(ForeignServer aServer,
      ForeignServerBinding aServerBinding, String aServerName) throws BundleAwareException
  {
    actionsLogger.logEntering("ApplyForeignServers.provisionForeignFactories");
    if(aServer.getForeignConnectionFactories().size() == 0)
    {
      actionsLogger
          .finer(
          "No foreign connection factories to configure for foreign server {0} of jms resource {1}",
          new Object[] { aServer.getName(), jmsResource.getName() });
    }
    else
    {
      for(ForeignConnectionFactory factory : aServer.getForeignConnectionFactories())
      {
        actionsLogger.finer(
            "Configure foreign factory {0} for foreign server {1} of jms resource {2}",
            new Object[] { factory.getName(), aServer.getName(), jmsResource.getName() });
        ForeignConnectionFactoryBinding factoryBinding = null;
        if(aServerBinding != null)
        {
          factoryBinding = aServerBinding
              .getForeignConnectionFactoryBindingByResourceReference(factory.getId());
        }
        String foreingConnFactory = getName(factory, factoryBinding);
        // As with destinations, a factory with a null name is skipped without calling createMBean.
        if((foreingConnFactory != null)
            && createMBean(foreingConnFactory, "ForeignConnectionFactory", baseDir + "/" + beanName
                + "/" + aServerName))
        {
          setEnum("ConnectionHealthChecking", factory.getConnectionHealthChecking());
          set("LocalJNDIName", factory.getLocalJndiName());
          set("RemoteJndiName", factory.getRemoteJndiName());
          set("Notes", factory.getNotes());
          // The user name and password both come from the factory binding's credential reference,
          // so a factory without a binding gets neither.
          if(factoryBinding != null)
          {
            setUserName("Username", factoryBinding.getCredentialRef());
            setPassword("PasswordEncrypted", factoryBinding.getCredentialRef());
          }
          tuningParamsCheckBinding(factoryBinding);
        }
      }
    }
    actionsLogger.logExiting("ApplyForeignServers.provisionForeignFactories");
  }

  private void provisionProperties(ForeignServer aServer, String aServerName)
      throws BundleAwareException
  {
    actionsLogger.logEntering("ApplyForeignServers.provisionProperties");
    List<Property> properties = aServer.getJndiProperties();
    // A null or empty property list creates and changes nothing.
    if((properties != null) && (properties.size() != 0))
    {
      String directory = baseDir + '/' + beanName + '/' + aServerName;
      String propDir = directory + '/' + "JNDIProperty";
      List<String> existing = null;
      try
      {
        // existing holds the entry names under the server's JNDIProperty directory. If reading it
        // fails, an error is reported and existing stays null, so every property is then created
        // as a new bean.
        existing = Utils.getDirectoryMap(propDir);
      }
      catch(BundleAwareException ex)
      {
        action.reportProgressError("FMWPROV-12294", new Object[] { directory, "JNDIProperty" });
      }
      int idx = 0;
      if(existing != null)
      {
        // New beans are numbered from the count of existing entries: with two entries present, the
        // first new property becomes NO_NAME_2 and the next becomes NO_NAME_3.
        idx = existing.size();
      }
      for(Property property : properties)
      {
        boolean found = false;
        if(existing != null)
        {
          // There is no break, so every existing entry whose Key matches the property name has its
          // Value replaced.
          for(String entry : existing)
          {
            wlst.cd(propDir + '/' + entry);
            // String.valueOf turns a null Key into the text null, so this comparison does not
            // throw when an entry has no key.
            if(String.valueOf(wlst.get("Key")).equals(property.getName()))
            {
              actionsLogger.finer("Replace existing property {0} under mbean name {1}",
                  new Object[] { property.getName(), entry });
              set("Value", property.getValue());
              found = true;
            }
          }
        }
        if(!found)
        {
          String name = "NO_NAME_" + idx;
          ++idx;
          actionsLogger.finer("Creating new JNDIProperty mbean {0} for property {1}",
              new Object[] { name, property.getName() });
          createMBean(name, "JNDIProperty", directory);
          set("Key", property.getName());
          set("Value", property.getValue());
        }
      }
    }
    else
    {
      actionsLogger.finer("No jndi properties to configure for foreign server {0} of jms resource {1}",
          new Object[] { aServerName, jmsResource.getName() });
    }
    actionsLogger.logExiting("ApplyForeignServers.provisionProperties");
  }

  /**
   * provisionServers returns this same success field, so its result is dropped here and the field
   * is returned instead.
   */
  protected boolean applyProvisioningResources() throws BundleAwareException
  {
    actionsLogger.logEntering("ApplyForeignServers.applyProvisioningResources");
    provisionServers();
    actionsLogger.logExiting("ApplyForeignServers.applyProvisioningResources");
    return success;
  }

}
