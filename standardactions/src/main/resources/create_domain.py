"""
The create-domain WLST action. For each domain target the base domain is written offline from the
model's base template (the "Basic WebLogic Server Domain" template when the model names none), with
the admin user of the domain's admin credential. The rest of the model (servers, clusters, data
sources, JMS, extension templates, ...) is then applied by the update-domain action, run by
CreateDomainProvisioning in a child JVM that sends its ActionResult back on a local socket.
"""
from java.io import File
from java.lang import ProcessBuilder
from java.lang import String as JString
from java.lang import System
from java.net import InetAddress
from java.net import ServerSocket
from java.net import SocketTimeoutException
from java.io import BufferedReader
from java.io import InputStreamReader
from java.util import ArrayList
from java.util import Properties

from oracle.fmwplatform.actionframework.api.v2 import ActionResult
from oracle.fmwplatform.actionframework.api.v2 import ActionStatusCode
from oracle.fmwplatform.actionframework.api.v2.rest import RestActionInvoker
from oracle.fmwplatform.envspec.builder import ReaderWriterFactory
from oracle.fmwplatform.envspec.model.blueprint import Blueprint
from oracle.fmwplatform.standardactions.actions.wlst.createdomain import CreateDomainProvisioning
from oracle.fmwplatform.standardactions.actions.wlst.createdomain import ProvisioningInfo

import wlstModule as wlst

DEFAULT_BASE_TEMPLATE = 'Basic WebLogic Server Domain'
# How long the update-domain child may take, in seconds.
PROVISIONING_TIMEOUT = 1800


def fmwCreateDomain(envModel, targets, actionObject):
    result = ActionResult()
    for target in targets:
        try:
            domain = target.getSingleTargetFromModel(envModel)
            oracleHome = envModel.getOracleHomeForAdminServerOfDomain(domain.getId())
            oracleHomePath = oracleHome.substitute(oracleHome.getPath())
            domainDir = domain.substitute(domain.getPath())
            writeBaseDomain(envModel, domain, domainDir)
            result.addActionResult(ActionStatusCode.SUCCESS, 'Domain %s written to %s' % (domain.getName(), domainDir), target)
            result.addActionResult(provisionDomain(envModel, domain, target, actionObject, oracleHomePath))
        except Exception, e:
            result.addActionResult(ActionStatusCode.FAILURE, 'create-domain failed for %s: %s' % (target.getTargetName(), e), target)
    return result


def writeBaseDomain(envModel, domain, domainDir):
    base = envModel.getBaseTemplateForDomain(domain.getId())
    if base is None:
        wlst.selectTemplate(DEFAULT_BASE_TEMPLATE)
    elif base.getIsCustom():
        wlst.selectCustomTemplate(domain.substitute(base.getLocation()))
    else:
        wlst.selectTemplate(base.getName())
    wlst.loadTemplates()
    try:
        credential = envModel.getCredentialByAlias(domain.getAdminCredentialRef())
        if credential is not None:
            setAdminUser(credential.getUsername(), str(JString(credential.getPassword())))
        wlst.writeDomain(domainDir)
    finally:
        wlst.closeTemplate()


def setAdminUser(user, password):
    realm = '/Security/' + wlst.ls('/Security', returnMap='true')[0]
    wlst.cd(realm)
    if user not in wlst.ls(realm + '/User', returnMap='true'):
        wlst.create(user, 'User')
    wlst.cd(realm + '/User/' + user)
    wlst.set('Password', password)


def writeModelFiles(domain, directory):
    """Writes the domain's blueprints where a model locator searching DIRECTORY finds them."""
    File(directory, 'blueprints').mkdirs()
    for blueprint in domain.getEffectiveBlueprints():
        ReaderWriterFactory.getReaderWriter(Blueprint).writeFile(
            blueprint, File(directory, 'blueprints/' + blueprint.getName() + '.json'))


def provisionDomain(envModel, domain, target, actionObject, oracleHomePath):
    """Runs CreateDomainProvisioning in a child JVM and returns the ActionResult it sends back."""
    mapper = RestActionInvoker.getObjectMapper()
    if actionObject is None:
        actionObject = Properties()
    server = ServerSocket(0, 1, InetAddress.getLoopbackAddress())
    try:
        info = ProvisioningInfo()
        info.setOracleHome(oracleHomePath).setModel(mapper.writeValueAsString(envModel))
        info.setDomainName(target.getTargetName()).setResourceRefs('{}')
        info.setCommPort(server.getLocalPort()).setDomainExtras(mapper.writeValueAsString(actionObject))

        plugin = File(CreateDomainProvisioning.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath()
        classPath = [File(entry).getAbsolutePath() for entry in System.getProperty('java.class.path').split(File.pathSeparator)]
        command = ArrayList()
        for arg in [System.getProperty('java.home') + '/bin/java', '-cp', File.pathSeparator.join([plugin] + classPath),
                    CreateDomainProvisioning.getName()]:
            command.add(arg)
        log = File.createTempFile('create_domain', '.log')
        modelDir = File(log.getPath()[:-len('.log')] + '.models')
        writeModelFiles(domain, modelDir)
        builder = ProcessBuilder(command).directory(modelDir).redirectErrorStream(True).redirectOutput(log)
        process = builder.start()
        stdin = process.getOutputStream()
        stdin.write(JString(mapper.writeValueAsString(info)).getBytes('UTF-8'))
        stdin.close()

        server.setSoTimeout(1000)
        waited = 0
        while True:
            try:
                sock = server.accept()
                break
            except SocketTimeoutException:
                waited += 1
                if not process.isAlive() or waited > PROVISIONING_TIMEOUT:
                    process.destroy()
                    return ActionResult(ActionStatusCode.FAILURE,
                                        'update-domain provisioning ended without a result, see ' + log.getPath())
        try:
            line = BufferedReader(InputStreamReader(sock.getInputStream(), 'UTF-8')).readLine()
        finally:
            sock.close()
        process.waitFor()
        if line is None:
            return ActionResult(ActionStatusCode.FAILURE, 'update-domain provisioning sent no result, see ' + log.getPath())
        return mapper.readValue(line, ActionResult)
    finally:
        server.close()
