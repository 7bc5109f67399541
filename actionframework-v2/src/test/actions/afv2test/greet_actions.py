# Test module of the "Greet" WLST action: writes its greeting to the file named by property "out".
def greet(model, targets, properties):
    from oracle.fmwplatform.actionframework.api.v2 import ActionResult, ActionStatusCode
    out = open(properties.getProperty('out'), 'w')
    out.write('wlst greets ' + properties.getProperty('who') + ' on ' + targets.get(0).getTargetName())
    out.close()
    return ActionResult(ActionStatusCode.SUCCESS, 'greeted')
