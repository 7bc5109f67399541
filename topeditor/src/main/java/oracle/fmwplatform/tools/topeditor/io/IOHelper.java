/*
 * Copies attribute values between library objects and model Elements by reflection, matching each
 * attribute key to a field name of the library object. Overloads taking (Object, Element) read
 * fields into the element's properties, and overloads taking (Element, Object) write properties
 * back into fields. The "simple" variants skip attributes marked for custom read-write, while the
 * others copy every attribute of a given set. Each attribute is copied on its own, and any failure
 * is logged and skipped, so the rest still copy.
 */
package oracle.fmwplatform.tools.topeditor.io;

import java.lang.reflect.Field;
import java.util.List;

import javafx.beans.property.Property;

import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.ElementAttribute;
import oracle.fmwplatform.tools.topeditor.model.ElementAttribute.Type;
import oracle.fmwplatform.tools.topeditor.model.ElementAttributes;
import oracle.fmwplatform.util.logging.PlatformLogger;

public class IOHelper {
    private static final PlatformLogger LOGGER = EnvSpecLoggerFactory.getDefaultLogger();

    public static void copySimpleAttributes(final Object xmlObject, final Element element) {
        for (ElementAttribute attribute : element.getAttributes().getAttributes()) {
            if (!attribute.isCustomReadWrite()) {
                // Argument order picks the direction: with the object first, values flow from the
                // library object into the element.
                copyAttribute(xmlObject, element, attribute);
            }
        }
    }

    public static void copyAttributes(final Object xmlObject, final Element element, final ElementAttributes attributes) {
        for (ElementAttribute attribute : attributes.getAttributes()) {
            copyAttribute(xmlObject, element, attribute);
        }
    }

    public static void copyAttribute(final Object xmlObject, final Element element, final ElementAttribute attribute) {
        try {
            Class<?> envSpecClass = xmlObject.getClass();
            // findField returns null when no class in the hierarchy declares the key; the
            // following setAccessible call then throws, and the catch below logs it.
            Field field = findField(envSpecClass, attribute.getKey());
            
            field.setAccessible(true);
            
            Object value = field.get(xmlObject);
            String key = attribute.getKey();
            Type type = attribute.getType();
            
            // TEXT is tested before isStringEdit, and both store the value's string form.
            if (type == Type.TEXT) {
                setStringProperty(element, key, value);
            } else if (type == Type.BOOLEAN) {
                Property<Boolean> property = (Property<Boolean>)element.getProperty(key);
                
                // A null Boolean field throws on unboxing here, and the attribute is logged and
                // skipped.
                property.setValue(((Boolean)value).booleanValue());
            } else if (type == Type.LIST) {
                Property<List<Object>> property = (Property<List<Object>>)element.getProperty(key);
                List<Object> listValue = (List<Object>)value;

                if (listValue != null) {
                    // Field values are appended to the list already in the property, not swapped
                    // in, so anything already there stays ahead of the copied items; a null field
                    // list leaves the property as it is.
                    property.getValue().addAll(listValue);
                }
            } else if (type.isStringEdit()) {
                setStringProperty(element, key, value);
            } else {
                // Any other type is stored as the raw field object without conversion.
                setObjectProperty(element, key, value);
            }
        } catch (Exception e) {
            String message = "Unable to load attribute " + NameHelper.quote(attribute.getKey()) + " for " +
                    NameHelper.quote(xmlObject.getClass().getName());
            
            LOGGER.warning(message, e);
        }
    }
    
    @SuppressWarnings("unchecked")
    private static void setObjectProperty(final Element element, final String key, final Object value) {
        Property<Object> property = (Property<Object>)element.getProperty(key);
        
        property.setValue(value);
    }

    @SuppressWarnings("unchecked")
    private static void setStringProperty(final Element element, final String key, final Object value) {
        Property<String> property = (Property<String>)element.getProperty(key);

        // A null field stays null instead of becoming the text "null".
        property.setValue(value == null ? null : value.toString());
    }
    
    public static void copySimpleAttributes(final Element element, final Object xmlObject) {
        for (ElementAttribute attribute : element.getAttributes().getAttributes()) {
            if (!attribute.isCustomReadWrite()) {
                // With the element first, values flow from the element's properties into the
                // library object's fields.
                copyAttribute(element, xmlObject, attribute);
            }
        }
    }
    
    public static void copyAttributes(final Element element, final Object xmlObject, final ElementAttributes attributes) {
        for (ElementAttribute attribute : attributes.getAttributes()) {
            copyAttribute(element, xmlObject, attribute);
        }
    }

    public static void copyAttribute(final Element element, final Object xmlObject, final ElementAttribute attribute) {
        try {
            Type type = attribute.getType();
            Class<?> envSpecClass = xmlObject.getClass();
            Field field = findField(envSpecClass, attribute.getKey());
            
            field.setAccessible(true);

            String key = attribute.getKey();
            Object value = element.getProperty(key).getValue();

            if (type == Type.BOOLEAN) {
                // Unboxing a null value throws here, and the general catch below logs it.
                boolean booleanValue = (Boolean)value;
                
                field.setBoolean(xmlObject, booleanValue);
            } else if ((type == Type.DOUBLE_OBJECT) && (value != null)) {
                // Numeric object types are rebuilt from the value's string, so "42" becomes
                // Integer 42 for INTEGER_OBJECT, while "4.2" there throws NumberFormatException.
                Double number = new Double(value.toString());
                
                field.set(xmlObject, number);
            } else if ((type == Type.INTEGER_OBJECT) && (value != null)) {
                Integer number = new Integer(value.toString());
                
                field.set(xmlObject, number);
            } else if ((type == Type.LONG_OBJECT) && (value != null)) {
                Long number = new Long(value.toString());
                
                field.set(xmlObject, number);
            } else {
                // A null numeric value also lands here and sets the field to null; other types,
                // lists included, are assigned as the property's own value object.
                field.set(xmlObject, value);
            }
        } catch (NumberFormatException e) {
            // A bad number is logged with its class and key, and the field keeps its earlier
            // value.
            String message = NameHelper.quote(xmlObject.getClass().getName()) + ", key " +
                             NameHelper.quote(attribute.getKey()) + ": " + e.toString();

            LOGGER.warning(message);
        } catch (Exception e) {
            String message = "Unable to write attribute " + NameHelper.quote(attribute.getKey()) + " for " +
                    NameHelper.quote(xmlObject.getClass().getName());
            
            LOGGER.warning(message, e);
        }
    }

    private static Field findField(final Class<?> aClass, final String name) {
        try {
            // getDeclaredField sees only fields declared by that exact class, so the search climbs
            // through superclasses to find inherited ones, private ones included.
            return aClass.getDeclaredField(name);
        } catch (NoSuchFieldException e) {
            LOGGER.finest("Unable to find field " + name + " in class " + aClass);
            if (aClass.getSuperclass() != null) {
                return findField(aClass.getSuperclass(), name);
            }
            // Past Object there is no superclass, so a name declared nowhere yields null.
            return null;
        }
    }
}
