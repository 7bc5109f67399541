"""
The HelloWorld WLST action: the smallest module the action framework can run through the
embedded WLST interpreter. The framework calls sayHello(model, targets, actionObject) and reads
back the ActionResult it returns.
"""
from oracle.fmwplatform.actionframework.api.v2 import ActionResult
from oracle.fmwplatform.actionframework.api.v2 import ActionStatusCode


def sayHello(envModel, targets, actionObject):
    message = 'Hello World'
    print message
    return ActionResult(ActionStatusCode.SUCCESS, message)
