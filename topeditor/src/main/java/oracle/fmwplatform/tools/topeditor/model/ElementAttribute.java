/*
 * Describes one editable attribute of a model element: its key, a display name from NameHelper,
 * the editor Type, whether it is optional, its validators, and limits such as min, max, pattern
 * and enum choices. buildAttribute derives an attribute from a declared field of a class by
 * reflection. It reads the first recognised validation annotation for limits, the variable flag
 * and null handling, then createTypedAttribute maps the Java field type to a Type, sets
 * optionality and attaches numeric validators. Element.createProperty later uses the Type, and its
 * isStringEdit flag, to pick the JavaFX property that holds the value.
 */
package oracle.fmwplatform.tools.topeditor.model;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.validation.annotations.ValidateNumeric;
import oracle.fmwplatform.envspec.validation.annotations.ValidateReference;
import oracle.fmwplatform.envspec.validation.annotations.ValidateVariableText;
import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.util.validation.annotations.ValidateText;

public class ElementAttribute {
    /**
     * stringEdit marks types whose values are edited as text and so are held in string properties:
     * TEXT, NUMBER, CREDENTIAL and the three boxed numeric types.
     */
    public enum Type {
        TEXT(true),
        NUMBER(true),
        BOOLEAN(false),
        BOOLEAN_OBJECT(false),
        DOUBLE_OBJECT(true),
        INTEGER_OBJECT(true),
        LIST(false),
        LONG_OBJECT(true),
        MAP(false),
        PROPERTIES(false),
        CHOICE(false),
        CREDENTIAL(true),
        OBJECT(false);

        private boolean stringEdit;

        Type(boolean stringEdit) {
            this.stringEdit = stringEdit;
        }

        public boolean isStringEdit() {
            return stringEdit;
        }
    }

    private static final PlatformLogger LOGGER = EnvSpecLoggerFactory.getDefaultLogger();

    private final String name;
    private final String key;
    private final Type type;
    private final boolean optional;
    private final List<ElementAttributeValidator> validators;
    private String uniqueKey;
    private int min;
    private int max;
    private String pattern;
    private boolean useVariables;
    private boolean useTuningParameters;
    private ValueOrigin matchOrigin;
    private Object [] choices;
    private Class<?> memberClass;
    private boolean customReadWrite;

    /**
     * Defaults are min and max of -1, variables allowed, tuning parameters off, match origin
     * TOPOLOGY and no choices; unique key, pattern and member class start null.
     */
    public ElementAttribute(String key, Type type, boolean optional) {
        this.key = key;
        this.type = type;
        this.optional = optional;
        this.validators = new ArrayList<>();
        this.min = -1;
        this.max = -1;
        name = NameHelper.getAttributeName(key);
        useVariables = true;
        useTuningParameters = false;
        matchOrigin = ValueOrigin.TOPOLOGY;
        choices = new Object [0];
    }

    public String getName() {
        return name;
    }

    public String getKey() {
        return key;
    }

    public String getUniqueKey() {
        return uniqueKey;
    }

    public void setUniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
    }

    public Type getType() {
        return type;
    }

    public boolean isOptional() {
        return optional;
    }

    /**
     * Set only for LIST attributes built from a field whose generic type names an element class;
     * null otherwise.
     */
    public Class<?> getMemberClass() {
        return memberClass;
    }

    public void addValidator(ElementAttributeValidator validator) {
        validators.add(validator);
    }

    /**
     * Returns the live list, so callers that add to it change this attribute's validation.
     */
    public List<ElementAttributeValidator> getValidators() {
        return validators;
    }

    public void setUseVariables(boolean useVariables) {
        this.useVariables = useVariables;
    }

    public boolean getUseVariables() {
        return useVariables;
    }

    public ValueOrigin getMatchOrigin() {
        return matchOrigin;
    }

    public void setMatchOrigin(ValueOrigin matchOrigin) {
        this.matchOrigin = matchOrigin;
    }

    public boolean getUseTuningParameters() {
        return useTuningParameters;
    }

    public void setUseTuningParameters(boolean useTuningParameters) {
        this.useTuningParameters = useTuningParameters;
    }

    public Object[] getChoices() {
        return choices;
    }

    public void setChoices(Object[] choices) {
        this.choices = choices;
    }

    public void setCustomReadWrite(boolean customReadWrite) {
        this.customReadWrite = customReadWrite;
    }

    public boolean isCustomReadWrite() {
        return customReadWrite;
    }

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }

    public String getPattern() {
        return pattern;
    }

    /**
     * Returns null, after logging at finest level, when aClass itself declares no field named key;
     * getDeclaredField does not search superclasses.
     */
    public static ElementAttribute buildAttribute(String key, Class<?> aClass) {
        try {
            final Field field = aClass.getDeclaredField(key);
            field.setAccessible(true);

            // Unlike the constructor's default, attributes built here allow variables only when a
            // ValidateVariableText or ValidateNumeric annotation says so.
            boolean useVariables = false;
            int min = -1;
            int max = -1;
            boolean allowNull = true;
            String pattern = null;
            Type typeOverride = null;

            // Only the first recognised annotation counts, because each branch breaks out of the
            // loop, so a field carrying both ValidateText and ValidateNumeric is read according to
            // whichever the reflection API lists first.
            for (Annotation annotation : field.getDeclaredAnnotations()) {
                if (ValidateVariableText.class.isInstance(annotation)) {
                    ValidateVariableText validateAnnotation = (ValidateVariableText) annotation;
                    useVariables = true;
                    min = validateAnnotation.min();
                    max = validateAnnotation.max();
                    pattern = validateAnnotation.pattern();
                    allowNull = validateAnnotation.allowNull();
                    break;
                }
                else if (ValidateText.class.isInstance(annotation)) {
                    ValidateText validateAnnotation = (ValidateText) annotation;
                    min = validateAnnotation.min();
                    max = validateAnnotation.max();
                    pattern = validateAnnotation.pattern();
                    allowNull = validateAnnotation.allowNull();
                    break;
                }
                else if (ValidateNumeric.class.isInstance(annotation)) {
                    ValidateNumeric validateAnnotation = (ValidateNumeric) annotation;
                    useVariables = true;
                    min = validateAnnotation.min();
                    max = validateAnnotation.max();
                    allowNull = validateAnnotation.allowNull();
                    // The NUMBER override only takes effect on a String field; an Integer field
                    // still becomes INTEGER_OBJECT.
                    typeOverride = Type.NUMBER;
                    break;
                }
                else if (ValidateReference.class.isInstance(annotation)) {
                    ValidateReference validateAnnotation = (ValidateReference) annotation;
                    // Only credential references change the type; other references keep the type
                    // derived from the field.
                    if (validateAnnotation.referenceType() == ValidateReference.ReferenceType.CredentialReference) {
                        typeOverride = Type.CREDENTIAL;
                    }
                    min = validateAnnotation.min();
                    max = validateAnnotation.max();
                    pattern = validateAnnotation.pattern();
                    allowNull = validateAnnotation.allowNull();
                    break;
                }
            }

            // allowNull becomes the attribute's optional flag except where createTypedAttribute
            // fixes it; min, max and pattern come from the annotation, or stay -1, -1 and null
            // when none was found.
            ElementAttribute attribute = createTypedAttribute(key, field, allowNull, typeOverride);
            attribute.useVariables = useVariables;
            attribute.min = min;
            attribute.max = max;
            attribute.pattern = pattern;
            return attribute;
        }
        catch (NoSuchFieldException e) {
            String message = "Unable to examine " + aClass.getSimpleName() + " " + key;
            LOGGER.finest(message, e);
            return null;
        }
    }

    /**
     * Example: a String field with ValidateNumeric becomes NUMBER, one with a credential
     * ValidateReference becomes CREDENTIAL, and one with no override becomes TEXT; typeOverride is
     * ignored for every other field type.
     */
    private static ElementAttribute createTypedAttribute(String key, Field field, boolean allowNull, Type typeOverride) {
        if (field.getType() == String.class) {
            ElementAttribute.Type type = (typeOverride == null) ? Type.TEXT : typeOverride;
            return new ElementAttribute(key, type, allowNull);
        }
        else if (field.getType() == Boolean.class) {
            return new ElementAttribute(key, Type.BOOLEAN_OBJECT, allowNull);
        }
        else if (field.getType() == boolean.class) {
            // A primitive boolean always has a value, so it is never optional.
            return new ElementAttribute(key, Type.BOOLEAN, false);
        }
        else if (field.getType() == Double.class) {
            // The boxed numeric types are edited as strings, so each gets the validator that
            // parses its text.
            ElementAttribute attribute = new ElementAttribute(key, Type.DOUBLE_OBJECT, allowNull);
            attribute.addValidator(ElementAttributeValidator.DOUBLE_VALIDATOR);
            return attribute;
        }
        else if (field.getType() == Integer.class) {
            ElementAttribute attribute = new ElementAttribute(key, Type.INTEGER_OBJECT, allowNull);
            attribute.addValidator(ElementAttributeValidator.INTEGER_VALIDATOR);
            return attribute;
        }
        else if (field.getType() == Long.class) {
            ElementAttribute attribute = new ElementAttribute(key, Type.LONG_OBJECT, allowNull);
            attribute.addValidator(ElementAttributeValidator.LONG_VALIDATOR);
            return attribute;
        }
        else if (field.getType() == List.class) {
            // Lists are always required, which isValidValue turns into a non-empty check; the
            // first type argument, if any, becomes memberClass, and a raw List leaves it null.
            ElementAttribute attribute = new ElementAttribute(key, Type.LIST, false);
            if (field.getGenericType() instanceof ParameterizedType) {
                ParameterizedType pType = (ParameterizedType) field.getGenericType();
                if (pType.getActualTypeArguments().length > 0) {
                    attribute.memberClass = (Class<?>) pType.getActualTypeArguments()[0];
                }
            }
            return attribute;
        }
        else if (field.getType() == Properties.class) {
            return new ElementAttribute(key, Type.PROPERTIES, false);
        }
        else if (field.getType().isEnum()) {
            ElementAttribute attribute = new ElementAttribute(key, Type.CHOICE, allowNull);
            attribute.setChoices(field.getType().getEnumConstants());
            return attribute;
        }
        else {
            String message = "Can't decode field: " + field;
            LOGGER.fine(message);
            return new ElementAttribute(key, Type.OBJECT, true);
        }
    }
}
