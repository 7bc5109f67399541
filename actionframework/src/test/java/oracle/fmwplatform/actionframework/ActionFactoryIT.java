/*
 * Exercises an Action obtained from ActionFactory for the home named by the standin.home system
 * property. One test calls Python functions through invokeAction, checks the status and detail of
 * a good call and the exception type for each malformed or unresolvable name, then closes the
 * action and checks that it refuses further calls. The other test captures the messages that
 * ActionsLoggerImpl instances write to the logger returned by ActionLoggerFactory.
 */
package oracle.fmwplatform.actionframework;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import oracle.fmwplatform.actionframework.exceptions.ActionClosedException;
import oracle.fmwplatform.actionframework.exceptions.BadActionException;
import oracle.fmwplatform.actionframework.exceptions.InvalidModuleNameException;
import oracle.fmwplatform.actionframework.exceptions.UnknownMethodException;
import oracle.fmwplatform.actionframework.logging.ActionLoggerFactory;
import oracle.fmwplatform.actionframework.logging.internal.ActionsLoggerImpl;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.EnvironmentModelTarget;

import org.junit.jupiter.api.Test;

/**
 * Runs Python functions of v1_test_actions.py (on the test class path) through an action of the
 * WLST stand-in home.
 */
public class ActionFactoryIT {

    @Test
    public void invokesPythonFunctionsAndReportsTheirFaults() throws Exception {
        Action action = ActionFactory.getAction(System.getProperty("standin.home"));
        EnvironmentModel model = new EnvironmentModel();
        EnvironmentModelTarget target = new EnvironmentModelTarget();
        // The detail "hello world" asserted below is expected from greet when given who=world from
        // this single-entry map.
        Map<String, String> extras = Collections.singletonMap("who", "world");

        ActionResult result = action.invokeAction("v1_test_actions.greet", model, target, extras);
        assertEquals(ActionStatusCode.SUCCESS, result.getStatusCode());
        assertEquals("hello world", result.getStatusDetail());

        // Names take the form module.function: a hyphen in the module part is an invalid module
        // name, while an unknown module, an unknown function or a name with no module part all
        // give UnknownMethodException, and a function that exists but fails gives
        // BadActionException.
        assertThrows(InvalidModuleNameException.class,
                     () -> action.invokeAction("v1-test.greet", model, target, extras));
        assertThrows(UnknownMethodException.class,
                     () -> action.invokeAction("no_such_module.greet", model, target, extras));
        assertThrows(UnknownMethodException.class,
                     () -> action.invokeAction("v1_test_actions.missing", model, target, extras));
        assertThrows(UnknownMethodException.class,
                     () -> action.invokeAction("greet", model, target, extras));
        assertThrows(BadActionException.class,
                     () -> action.invokeAction("v1_test_actions.broken", model, target, extras));

        // Closing is checked last because afterwards even the call that succeeded above must throw
        // ActionClosedException.
        action.closeAction();
        assertThrows(ActionClosedException.class,
                     () -> action.invokeAction("v1_test_actions.greet", model, target, extras));
    }

    @Test
    public void logsThroughLoggersMadeWithTheNameOnlyConstructors() {
        List<String> messages = new ArrayList<>();
        // Only the raw message text is collected, so the expected strings carry the "Action start:
        // " prefix that ActionsLoggerImpl puts into the message itself.
        Handler handler = new Handler() {
            @Override
            public void publish(LogRecord record) {
                messages.add(record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        Logger logger = ActionLoggerFactory.getActionsLogger().getUnderlyingLogger();
        logger.addHandler(handler);
        try {
            new ActionsLoggerImpl("start").logInfo("first");
            new ActionsLoggerImpl("start", null).logInfo("second");
        } finally {
            // The handler is removed in finally so it stops collecting records on this logger even
            // when logging throws.
            logger.removeHandler(handler);
        }
        // Both the name-only constructor and the two-argument one given null must log through the
        // same logger with the same prefix.
        assertEquals(List.of("Action start: first", "Action start: second"), messages);
    }
}
