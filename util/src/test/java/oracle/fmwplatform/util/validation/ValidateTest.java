/*
 * Checks that Validate follows a @ValidateGraph field declared in a superclass: Whole has no
 * fields of its own, so the single message must come from the inherited part, whose name is null
 * although @ValidateNull forbids null.
 */
package oracle.fmwplatform.util.validation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import oracle.fmwplatform.util.validation.annotations.ValidateGraph;
import oracle.fmwplatform.util.validation.annotations.ValidateNull;
import org.junit.jupiter.api.Test;

class ValidateTest {

    static class Part {
        @ValidateNull(allowNull = false)
        String name;
    }

    static class Base {
        @ValidateGraph
        Part part = new Part();
    }

    static class Whole extends Base {
    }

    @Test
    void graphFieldDeclaredInASuperclassIsTraversed() {
        Whole whole = new Whole();
        List<ValidationMessage> messages = new Validate().validate(whole);
        assertEquals(1, messages.size());
        // The message points at the Part object itself and names its name field.
        assertSame(whole.part, messages.get(0).getElement());
        assertEquals("name", messages.get(0).getPropertyName());
    }
}
