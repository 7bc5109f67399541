"""
The echoversion WLST action: prints the version of the model's topology and hands it back in the
result map under "version". A model without a topology gives an INVALID_TOPOLOGY result.
"""
from oracle.fmwplatform.actionframework.api.v2 import ActionResult
from oracle.fmwplatform.actionframework.api.v2 import ActionStatusCode


def echoTopologyVersion_impl(envModel, targets, actionObject):
    topology = envModel.getTopology()
    if topology is None:
        return ActionResult(ActionStatusCode.INVALID_TOPOLOGY, 'The environment model holds no topology')
    version = topology.getVersion()
    print 'Topology version: %s' % version
    result = ActionResult(ActionStatusCode.SUCCESS, str(version))
    result.setResultMapValue('version', version)
    return result
