/*
 * Integration tests that get example actions from the default action factory and run them against
 * one domain built once for the class. The first test asks for HelloWorld as a Java action and as
 * a WLST action, and checks that each succeeds and is the expected implementation class. The
 * second runs echoversion on the discovered model, where it must succeed, and on a new empty
 * EnvironmentModel, where it must fail.
 */
package oracle.fmwplatform.standardactions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import oracle.fmwplatform.actionframework.api.v2.Action;
import oracle.fmwplatform.actionframework.api.v2.ActionFactory;
import oracle.fmwplatform.actionframework.api.v2.ActionResult;
import oracle.fmwplatform.actionframework.api.v2.ActionType;
import oracle.fmwplatform.actionframework.api.v2.DefaultActionFactoryLocator;
import oracle.fmwplatform.envspec.model.EnvironmentModel;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The example actions, Java and WLST, and echoversion, found in the plug-in jar of the stand-in home. */
class HelloWorldIT {
    /**
     * Set once in makeDomain and shared by both tests, which only read it.
     */
    private static EnvironmentModel model;

    @BeforeAll
    static void makeDomain() throws Exception {
        Path dir = ITSupport.work("hello").resolve("hello");
        ITSupport.makeDomain(dir, 17201, false);
        model = ITSupport.discover("hello", dir);
    }

    @Test
    void javaAndWlstHelloWorldRunFromThePlugin() throws Exception {
        ActionFactory factory = DefaultActionFactoryLocator.locateActionFactory();
        // The same action name gives a different implementation for each action type, as the class
        // name checks show.
        Action java = factory.getAction("HelloWorld", ITSupport.HOME, ActionType.JAVA_ACTION);
        ActionResult javaResult = java.run(model, ITSupport.targets("hello"));
        assertTrue(javaResult.isSuccessful(), javaResult.toString());
        assertEquals("oracle.fmwplatform.standardactions.actions.java.helloworld.HelloWorld", java.getClass().getName());

        Action wlst = factory.getAction("HelloWorld", ITSupport.HOME, ActionType.WLST_ACTION);
        ActionResult wlstResult = wlst.run(model, ITSupport.targets("hello"));
        assertTrue(wlstResult.isSuccessful(), wlstResult.toString());
        assertEquals("oracle.fmwplatform.standardactions.actions.wlst.helloworld.HelloWorld", wlst.getClass().getName());
    }

    @Test
    void echoversionRunsAndFailsWithoutTopology() throws Exception {
        ActionFactory factory = DefaultActionFactoryLocator.locateActionFactory();
        // No action type is given here, so the factory picks echoversion by name and home alone.
        ActionResult result = factory.getAction("echoversion", ITSupport.HOME).run(model, ITSupport.targets("hello"));
        assertTrue(result.isSuccessful(), result.toString());

        // A newly built model has no topology to report on, so echoversion is expected to fail.
        EnvironmentModel noTopology = new EnvironmentModel();
        ActionResult failed = factory.getAction("echoversion", ITSupport.HOME).run(noTopology, ITSupport.targets("hello"));
        assertTrue(!failed.isSuccessful(), failed.toString());
    }
}
