# Test module for the v1 action framework: functions called as v1_test_actions.<function>.
from oracle.fmwplatform.actionframework import ActionResult, ActionStatusCode

def greet(model, targets, extras, context):
    return ActionResult(ActionStatusCode.SUCCESS, 'hello ' + extras.get('who'))

def broken(model, targets, extras, context):
    return 1 / 0
