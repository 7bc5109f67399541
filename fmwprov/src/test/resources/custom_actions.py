# A custom action for the provisioning command: leaves a file custom-<domain id> beside the domain.
import os

from oracle.fmwplatform.actionframework import ActionResult, ActionStatusCode


def touch(model, targets, extras, context):
    domain = model.getDomainById(targets[0].getTargetId())
    open(os.path.join(os.path.dirname(domain.getPath()), 'custom-' + domain.getId()), 'w').close()
    return ActionResult(ActionStatusCode.SUCCESS, 'touched')
