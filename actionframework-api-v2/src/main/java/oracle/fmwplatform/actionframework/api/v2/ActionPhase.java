/*
 * Phase label that ActionResult writes after the action type in messages.
 */
package oracle.fmwplatform.actionframework.api.v2;

public enum ActionPhase { 
    Init, 
    CanInvoke, 
    Invoke, 
    Close;
}
