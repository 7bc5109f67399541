/*
 * Checks the two failures that DefaultActionFactoryLocator.locateActionFactory reports through
 * ActionFactoryInitException: a location resource it cannot use, and one naming a class of the
 * wrong type, each with its formatted bundle text.
 */
package oracle.fmwplatform.actionframework.api.v2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import oracle.fmwplatform.actionframework.api.v2.exceptions.ActionFactoryInitException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The API jar alone has no /factory.loader; the test's /wrong.loader names a class that is no
 * ActionFactory.
 */
public class DefaultActionFactoryLocatorTest {

    /**
     * The location file name is static state, so resetting it after each test keeps /wrong.loader
     * from reaching other tests.
     */
    @AfterEach
    public void restoreLocationFile() {
        DefaultActionFactoryLocator.setFactoryLocationFileName("/factory.loader");
    }

    @Test
    public void reportsAMissingOrWrongFactory() {
        ActionFactoryInitException missing = assertThrows(ActionFactoryInitException.class,
                                                          DefaultActionFactoryLocator::locateActionFactory);
        assertEquals("Unable to locate or configure the action factory using resource /factory.loader", missing.getMessage());

        // From here the locator reads /wrong.loader, and the expected text shows it names
        // java.lang.String.
        DefaultActionFactoryLocator.setFactoryLocationFileName("/wrong.loader");
        ActionFactoryInitException wrong = assertThrows(ActionFactoryInitException.class,
                                                        DefaultActionFactoryLocator::locateActionFactory);
        assertEquals("Action factory class java.lang.String does not implement the factory interface", wrong.getMessage());
    }
}
