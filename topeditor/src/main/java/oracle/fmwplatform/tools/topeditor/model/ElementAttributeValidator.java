/*
 * Defines validators that inspect an attribute value and return a StatusMessage, or null when they
 * have nothing to report. The three shared validators cast the value to String, matching the
 * string properties Element creates for boxed numeric attributes. They pass null and empty text,
 * and they report an ERROR when parsing fails.
 */
package oracle.fmwplatform.tools.topeditor.model;

import oracle.fmwplatform.tools.topeditor.MessageLevel;
import oracle.fmwplatform.tools.topeditor.StatusMessage;

public interface ElementAttributeValidator
{
    public StatusMessage getStatusMessage(Element element, Object value);

    public static final ElementAttributeValidator DOUBLE_VALIDATOR = new ElementAttributeValidator() {
        @Override
        public StatusMessage getStatusMessage(Element element, Object value) {
            String text = (String) value;
            // Empty or null text is left to the required-value check in Element.isValidValue.
            if (text != null && ! text.isEmpty()) {
                try {
                    Double.parseDouble(text);
                }
                catch (NumberFormatException e) {
                    return new StatusMessage(MessageLevel.ERROR, "invalid");
                }
            }
            return null;
        }
    };

    /**
     * Example: "12" passes, "1.5" fails here but passes DOUBLE_VALIDATOR, and "3000000000"
     * overflows int and fails here but passes LONG_VALIDATOR.
     */
    public static final ElementAttributeValidator INTEGER_VALIDATOR = new ElementAttributeValidator() {
        @Override
        public StatusMessage getStatusMessage(Element element, Object value) {
            String text = (String) value;
            if (text != null && ! text.isEmpty()) {
                try {
                    Integer.parseInt(text);
                }
                catch (NumberFormatException e) {
                    return new StatusMessage(MessageLevel.ERROR, "invalid");
                }
            }
            return null;
        }
    };

    public static final ElementAttributeValidator LONG_VALIDATOR = new ElementAttributeValidator() {
        @Override
        public StatusMessage getStatusMessage(Element element, Object value) {
            String text = (String) value;
            if (text != null && ! text.isEmpty()) {
                try {
                    Long.parseLong(text);
                }
                catch (NumberFormatException e) {
                    return new StatusMessage(MessageLevel.ERROR, "invalid");
                }
            }
            return null;
        }
    };
}
