"""
The standard actions that the provisioning command runs through the embedded WLST driver
(WLSTEmbeddedDriver, v1 action framework): fmwplatform_standardactions.configureHTTPServer, and
createDomain when named as a custom action (create-domain goes to the v2 action). Each is called as
f(model, targets, extras, runtimeContext), the targets being EnvironmentModelTargets of domains,
and returns an ActionResult of the v1 framework.
"""
from java.lang import Exception as JavaException
from java.lang import String as JString

from oracle.fmwplatform.actionframework import ActionResult
from oracle.fmwplatform.actionframework import ActionStatusCode

import wlstModule as wlst

DEFAULT_BASE_TEMPLATE = 'Basic WebLogic Server Domain'


def createDomain(model, targets, extras, runtimeContext):
    """Writes each target domain offline from the base template of its model (the basic domain
    template when it names none), with the admin user of its admin credential and the servers of
    its domain profile at the names and ports of their bindings."""
    return _forEachDomain(model, targets, runtimeContext, _writeDomain, 'created')


def configureHTTPServer(model, targets, extras, runtimeContext):
    """Adds the HTTP Server (OHS) system components that the topology maps to each target domain,
    on their node manager's machine, to the domain on disk."""
    return _forEachDomain(model, targets, runtimeContext, _addHTTPServers, 'configured with its HTTP Servers')


def _forEachDomain(model, targets, runtimeContext, work, done):
    logger = runtimeContext.getActionsLogger()
    names = []
    for target in targets:
        domain = model.getDomainById(target.getTargetId())
        if domain is None:
            return ActionResult(ActionStatusCode.INVALID_TARGET, 'No domain %s in the topology' % target.getTargetId(), target)
        domainDir = domain.substitute(domain.getPath())
        try:
            work(model, domain, domainDir)
        except (Exception, JavaException), e:
            logger.logError('Domain %s at %s: %s' % (domain.getId(), domainDir, e))
            return ActionResult(ActionStatusCode.FAILURE, 'Domain %s at %s: %s' % (domain.getId(), domainDir, e), target)
        logger.logInfo('Domain %s at %s %s' % (domain.getId(), domainDir, done))
        names.append('%s at %s' % (domain.getId(), domainDir))
    return ActionResult(ActionStatusCode.SUCCESS, 'Domain %s %s' % (', '.join(names), done))


def _writeDomain(model, domain, domainDir):
    base = model.getBaseTemplateForDomain(domain.getId())
    if base is None:
        wlst.selectTemplate(DEFAULT_BASE_TEMPLATE)
    elif base.getIsCustom():
        wlst.selectCustomTemplate(domain.substitute(base.getLocation()))
    else:
        wlst.selectTemplate(base.getName())
    wlst.loadTemplates()
    try:
        credential = model.getCredentialByAlias(domain.getAdminCredentialRef())
        if credential is not None:
            users = '/Security/%s/User' % wlst.ls('/Security', returnMap='true')[0]
            if wlst.getMBean(users + '/' + credential.getUsername()) is None:
                wlst.cd(users)
                wlst.create(credential.getUsername(), 'User')
            wlst.cd(users + '/' + credential.getUsername())
            wlst.set('Password', str(JString(credential.getPassword())))
        for server in domain.getEffectiveServers():
            binding = domain.getServerBindingForServerID(server.getId())
            if server.isAdminServer():
                name = wlst.ls('/Server', returnMap='true')[0]
            else:
                name = server.getId() if binding is None or binding.getName() is None else binding.substitute(binding.getName())
            if wlst.getMBean('/Server/' + name) is None:
                wlst.cd('/')
                wlst.create(name, 'Server')
            if binding is not None and binding.getListenPort() is not None:
                wlst.cd('/Server/' + name)
                wlst.set('ListenPort', int(binding.substitute(binding.getListenPort())))
        wlst.writeDomain(domainDir)
    finally:
        wlst.closeTemplate()


def _addHTTPServers(model, domain, domainDir):
    wlst.readDomain(domainDir)
    try:
        for component in model.getSystemComponentsForDomain(domain.getId()):
            if component.getComponentType() != 'OHS':
                continue
            name = component.substitute(component.getName())
            wlst.cd('/')
            if wlst.getMBean('/SystemComponent/' + name) is None:
                wlst.create(name, 'SystemComponent')
            nodeManager = component.getMachine()
            if nodeManager is not None:
                machine = nodeManager.substitute(nodeManager.getName())
                if wlst.getMBean('/Machine/' + machine) is None:
                    wlst.create(machine, 'Machine')
            wlst.cd('/SystemComponent/' + name)
            wlst.set('ComponentType', 'OHS')
            if nodeManager is not None:
                wlst.set('Machine', machine)
        wlst.updateDomain()
    finally:
        wlst.closeDomain()
