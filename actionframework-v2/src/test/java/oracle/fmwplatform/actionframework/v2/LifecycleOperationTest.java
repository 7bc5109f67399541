/*
 * Exercises the lifecycle path of the action factory: it locates the factory, fetches an operation
 * by name, and flattens that operation's plan with getRequiredActions into action nodes in
 * dependency order. An unknown operation name must raise LifecycleNotFoundException.
 */
package oracle.fmwplatform.actionframework.v2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.List;

import oracle.fmwplatform.actionframework.api.v2.ActionFactory;
import oracle.fmwplatform.actionframework.api.v2.DefaultActionFactoryLocator;
import oracle.fmwplatform.actionframework.api.v2.exceptions.LifecycleNotFoundException;
import oracle.fmwplatform.actionframework.api.v2.lifecycle.ActionTargetNode;
import oracle.fmwplatform.actionframework.api.v2.lifecycle.LifecycleOperation;
import oracle.fmwplatform.actionframework.api.v2.lifecycle.LogicalTargetType;

import org.junit.jupiter.api.Test;

/**
 * Plans the operation start_domain of the test's /lifecycle definitions: it depends on the
 * operation start_admin and adds its own action after that operation's actions.
 */
public class LifecycleOperationTest {

    @Test
    public void plansRequiredActionsInDependencyOrder() throws Exception {
        // This succeeds only when the test classpath supplies the location resource that
        // locateActionFactory reads.
        ActionFactory factory = DefaultActionFactoryLocator.locateActionFactory();
        LifecycleOperation operation = factory.getLifecycleOperation("start_domain");

        assertEquals(LogicalTargetType.Domain, operation.getRequiredTargetType());
        List<String> actions = new ArrayList<>();
        // Only the action names are compared; the targets and lifecycle definitions of the nodes
        // are not checked.
        for (ActionTargetNode node : operation.getFMWRequiredSteps().getRequiredActions()) {
            actions.add(node.getActionName());
        }
        // The two actions of start_admin come first because start_domain depends on that
        // operation, and start_domain's own StartManagedServers follows them.
        assertEquals(List.of("StartNodeManager", "StartAdminServer", "StartManagedServers"), actions);

        // Asking for a name that no definition declares must fail rather than return null or an
        // empty plan.
        assertThrows(LifecycleNotFoundException.class, () -> factory.getLifecycleOperation("no_such_operation"));
    }
}
