/*
 * Reflection helper that copies values between model objects and alias-based configuration entries
 * reached through an EmbeddedWLSTInvoker. In discovery, each field or method annotated with
 * DiscoveryAlias is resolved to an AliasEntry that is filtered by offline mode and version. The
 * entry's value is converted to the member's declared type by convertToType, replaced by null when
 * it equals the alias default, and then written into the field or passed to the setter.
 * applyAnnotatedModelObject runs the other way: it reads fields or matching getters and writes
 * them back through setAliasValue. The discovery overloads all funnel into the seven-argument
 * forms, which share one pathCache across every alias lookup for a target, and most per-member
 * failures are logged and skipped rather than thrown.
 */
package oracle.fmwplatform.envspec.environment;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.common.Substitutable;
import oracle.fmwplatform.envspec.common.Tunable;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.lookup.AliasEntries;
import oracle.fmwplatform.envspec.lookup.AliasEntry;
import oracle.fmwplatform.envspec.lookup.AliasEntryType;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.util.exception.BundleAwareException;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.wlst.EmbeddedWLSTInvoker;

/*
 * Helper class for processing annotations on model objects.
 */

public class AnnotationHelper {

    private static final String CLASS = AnnotationHelper.class.getName();

    /**
     * Shared logger; messages are either catalog codes or patterns whose {0}, {1}… placeholders
     * are filled from the Object array argument.
     */
    private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();


    /**
     * Discovers every annotated field, not only key fields, with no explicit token map, so a
     * Tunable target's reserved keywords are used.
     */
    public static void discoverAnnotatedAttributes(EmbeddedWLSTInvoker invoker,
                                                   Object target,
                                                   boolean offlineEnv,
                                                   String version) throws FMWEnvSpecException {
        discoverAnnotatedAttributes(invoker, target, offlineEnv, version, null, false);
    }

    /**
     * Setter counterpart of the overload above: all annotated methods, no explicit token map.
     */
    public static void discoverAnnotatedSetters(EmbeddedWLSTInvoker invoker,
                                                    Object target,
                                                    boolean offlineEnv,
                                                    String version) throws FMWEnvSpecException {
        discoverAnnotatedSetters(invoker, target, offlineEnv, version, null, false);
    }

    /**
     * Uses the caller's token map; passing null still falls back to the reserved keywords when the
     * target is Tunable.
     */
    public static void discoverAnnotatedAttributes(EmbeddedWLSTInvoker invoker,
                                                    Object target,
                                                    boolean offlineEnv,
                                                    String version,
                                                    Map<String, String> paramAndTokenMap) throws FMWEnvSpecException {
        discoverAnnotatedAttributes(invoker, target, offlineEnv, version, paramAndTokenMap, false);
    }

    public static void discoverAnnotatedSetters(EmbeddedWLSTInvoker invoker,
                                                   Object target,
                                                   boolean offlineEnv,
                                                   String version,
                                                   Map<String, String> paramAndTokenMap) throws FMWEnvSpecException {
        discoverAnnotatedSetters(invoker, target, offlineEnv, version, paramAndTokenMap, false);
    }

    /**
     * With keyFields true, only members whose DiscoveryAlias has keyField() set are discovered;
     * with false, every annotated member is.
     */
    public static void discoverAnnotatedAttributes(EmbeddedWLSTInvoker invoker,
                                                   Object target,
                                                   boolean offlineEnv,
                                                   String version,
                                                   boolean keyFields) throws FMWEnvSpecException {
        discoverAnnotatedAttributes(invoker, target, offlineEnv, version, null, keyFields);
    }

    public static void discoverAnnotatedSetters(EmbeddedWLSTInvoker invoker,
                                                  Object target,
                                                  boolean offlineEnv,
                                                  String version,
                                                  boolean keyFields) throws FMWEnvSpecException {
        discoverAnnotatedSetters(invoker, target, offlineEnv, version, null, keyFields);
    }


    /**
     * Starts a fresh, empty path cache for this target alone; call the seven-argument form
     * directly to share one cache across several targets.
     */
    public static void discoverAnnotatedAttributes(EmbeddedWLSTInvoker invoker,
                                                        Object target,
                                                        boolean offlineEnv,
                                                        String version,
                                                        Map<String, String> paramAndTokenMap,
                                                        boolean keyFields) throws FMWEnvSpecException {
        Map<String, Map<String, String>> pathCache = new HashMap<String, Map<String, String>>();
        discoverAnnotatedAttributes(invoker, target, offlineEnv, version, paramAndTokenMap, keyFields, pathCache);
    }

    /**
     * Same as the field variant: a new cache per call, then delegation to the full setter
     * discovery.
     */
    public static void discoverAnnotatedSetters(EmbeddedWLSTInvoker invoker,
                                                        Object target,
                                                        boolean offlineEnv,
                                                        String version,
                                                        Map<String, String> paramAndTokenMap,
                                                        boolean keyFields) throws FMWEnvSpecException {
        Map<String, Map<String, String>> pathCache = new HashMap<String, Map<String, String>>();
        discoverAnnotatedSetters(invoker, target, offlineEnv, version, paramAndTokenMap, keyFields, pathCache);
    }

    /**
     * Full field discovery: walks the target's class chain, and for each qualifying annotated
     * field fetches, converts, default-filters and assigns a value. Aliases that are missing or
     * fail to resolve leave the field untouched. The pathCache is handed to every getAliasValue
     * call, so lookups within one pass can reuse each other's results.
     */
    public static void discoverAnnotatedAttributes(EmbeddedWLSTInvoker invoker,
                                                   Object target,
                                                   boolean offlineEnv,
                                                   String version,
                                                   Map<String, String> paramAndTokenMap,
                                                   boolean keyFields,
                                                   Map<String, Map<String, String>> pathCache) throws FMWEnvSpecException {
        // The fallback applies only to null; an explicitly passed empty map is kept as given.
        if (paramAndTokenMap == null && target instanceof Tunable) {
            paramAndTokenMap = ((Tunable)target).getReservedKeywords();
        }

        // Only entries valid for this offline/online mode and version survive the filter, so an
        // annotation naming an alias that exists only for the other mode resolves to null below.
        AliasEntries aliasEntries = AliasEntries.getAllAliasEntries().filterEntries(AliasEntryType.BOTH, offlineEnv, version);

        // enumerate up class hierarchy for this target
        for (Class cls = target.getClass(); cls != null && cls != Object.class; cls = cls.getSuperclass()) {
            // The walk stops before Object, and each class contributes only its own declared
            // fields, so subclass fields are handled before superclass fields and a shadowed field
            // name is handled once per declaring class.
            log.finest("FMWPLATFRM-08669", new Object[]{cls.getName()});

            // getDeclaredFields includes private fields but not inherited ones, which is why the
            // enclosing loop climbs the hierarchy.
            Field[] fields = cls.getDeclaredFields();
            for (Field field : fields) {
                DiscoveryAlias discovery = field.getAnnotation(DiscoveryAlias.class);
                // keyFields false admits every annotated field; true admits only those flagged as
                // key fields.
                if (discovery != null && (!keyFields || discovery.keyField())) {
                    log.finest("FMWPLATFRM-08670", new Object[]{field.getName(), cls.getName()});
                    AliasName attrName = discovery.value();

                    AliasEntry alias = aliasEntries.getAliasEntry(attrName);

                    // A missing alias is logged at fine level and the field keeps whatever value
                    // it already had.
                    if (alias == null) {
                        log.fine("FMWPLATFRM-08656", new Object[]{attrName.name(), field.getName(), cls.getName()});
                        continue;
                    }

                    // 1. Retrieve the value using the alias
                    Object value;

                    // If retrieval throws BundleAwareException, the field is skipped and keeps its
                    // existing value; the warning also recomputes the alias path for the log.
                    try {
                        value = alias.getAliasValue(invoker, offlineEnv, paramAndTokenMap, pathCache);
                    } catch (BundleAwareException e) {
                        log.warning("FMWPLATFRM-08657", new Object[]{alias.getAliasName(), cls.getName(), alias.getPath(offlineEnv, paramAndTokenMap, invoker)});
                        continue;
                    }

                    log.finest("FMWPLATFRM-08671", new Object[]{field.getName(), cls.getName(), value});

                    //must convert from string based on field type reflectively
                    if (field.getType().isPrimitive()) {
                        // convertToType rejects primitive classes, so primitives are converted
                        // through their wrapper; for example, an int field gets Integer, and "
                        // 7001 " becomes 7001. A null result stays null and is rejected when set
                        // on a primitive field, which the catch below logs.
                        value = convertToType(primitiveClassWrappers.get(field.getType()), value);
                    } else {
                        value = convertToType(field.getType(), value);
                    }

                    //if the default value specified in the alias is the same as the value retrieved, set the field value to null
                    String defaultValue = alias.getDefaultValue(invoker, version, offlineEnv, paramAndTokenMap);

                    // The comparison happens after conversion, using toString. For example, a
                    // Boolean field whose raw value is "1" converts to TRUE, prints as "true", and
                    // is nulled if the default is "true"; a raw "1" against a default of "1" would
                    // not match.
                    if (value != null && defaultValue != null && value.toString().equals(defaultValue)) {
                        log.finer("FMWPLATFRM-08672", new Object[]{attrName, field.getName(), cls.getName(), value});
                        // Null marks the value as equal to the alias default;
                        // applyAnnotatedModelObject with applyNullFields false will then skip
                        // writing it back.
                        value = null;
                    } else {
                        log.finer("FMWPLATFRM-08673", new Object[]{attrName, field.getName(), cls.getName(), value});
                    }

                    //3. Set the field of the object to the retrieved value
                    boolean accessible = field.isAccessible();
                    // The original accessibility flag is captured first and restored in finally,
                    // even when set fails.
                    try {
                        field.setAccessible(true);
                        // A value whose runtime type does not fit the field, such as a List into a
                        // String field or null into a primitive, raises IllegalArgumentException,
                        // which is logged and not rethrown.
                        field.set(target, value);
                    } catch ( IllegalAccessException | IllegalArgumentException e) {
                       log.warning("FMWPLATFRM-08658", new Object[]{field.getName(), cls.getName()});
                    } finally {
                        field.setAccessible(accessible);
                    }
                }
            }
        }
    }

    /**
     * Setter discovery: the same fetch, convert and default-filter pipeline as field discovery,
     * except that the value is passed as the single argument of each annotated method declared
     * anywhere in the class chain. The method's name is not checked; only its parameter count
     * matters.
     */
    public static void discoverAnnotatedSetters(EmbeddedWLSTInvoker invoker,
                                                       Object target,
                                                       boolean offlineEnv,
                                                       String version,
                                                       Map<String, String> paramAndTokenMap,
                                                       boolean keyFields,
                                                       Map<String, Map<String, String>> pathCache) throws FMWEnvSpecException {
        if (paramAndTokenMap == null && target instanceof Tunable) {
            paramAndTokenMap = ((Tunable)target).getReservedKeywords();
        }

        AliasEntries aliasEntries = AliasEntries.getAllAliasEntries().filterEntries(AliasEntryType.BOTH, offlineEnv, version);

        // enumerate up class hierarchy for this target
        for (Class cls = target.getClass(); cls != null && cls != Object.class; cls = cls.getSuperclass()) {
            // Each class in the chain contributes only its own declared methods, including
            // non-public ones; inherited methods are reached when the loop visits their declaring
            // class.
            log.finest("FMWPLATFRM-08674", new Object[]{cls.getName()});

            // An overriding method and the method it overrides are both declared methods, so if
            // both carry the annotation the setter logic runs once for each.
            Method[] methods = cls.getDeclaredMethods();
            for (Method method : methods) {
                DiscoveryAlias discovery = method.getAnnotation(DiscoveryAlias.class);
                if (discovery != null && (!keyFields || discovery.keyField())) {
                    log.finest("FMWPLATFRM-08675", new Object[]{method.getName(), cls.getName()});
                    AliasName attrName = discovery.value();

                    AliasEntry alias = aliasEntries.getAliasEntry(attrName);

                    // As in field discovery, an alias filtered out for this mode or version is
                    // logged at fine level and the method is not invoked.
                    if (alias == null) {
                        log.fine("FMWPLATFRM-08665", new Object[]{attrName.name(), method.getName(), cls.getName()});
                        continue;
                    }

                    // 1. Retrieve the value using the alias
                    Object value;

                    // On BundleAwareException the method is skipped; this warning passes the
                    // exception as its first argument.
                    try {
                        value = alias.getAliasValue(invoker, offlineEnv, paramAndTokenMap, pathCache);
                    } catch (BundleAwareException e) {
                        log.warning("FMWPLATFRM-08657", new Object[]{e, alias.getAliasName(), cls.getName(), alias.getPath(offlineEnv, paramAndTokenMap, invoker)});
                        continue;
                    }

                    log.finest("FMWPLATFRM-08676", new Object[]{method.getName(), cls.getName(), value});

                    //must convert from string based on the setter parameter type reflectively

                    Class<?>[] parameterTypes = method.getParameterTypes();
                    // Methods taking no parameters or several parameters are logged and skipped;
                    // the retrieved value is discarded.
                    if (parameterTypes == null || parameterTypes.length == 0) {
                        log.warning("FMWPLATFRM-08666", new Object[]{method.getName(), cls.getName()});
                    } else if (parameterTypes.length > 1) {
                        log.warning("FMWPLATFRM-08667", new Object[]{method.getName(), cls.getName(), Integer.valueOf(parameterTypes.length)});
                    }else {
                        // The single parameter's type drives conversion, just as the field type
                        // does in field discovery.
                        Class<?> type = parameterTypes[0];

                        // A primitive parameter type is converted through its wrapper. A null
                        // passed into a primitive parameter is rejected by reflection and logged below.
                        if (type.isPrimitive()) {
                            value = convertToType(primitiveClassWrappers.get(type), value);
                        } else {
                            value = convertToType(type, value);
                        }

                        //if the default value specified in the alias is the same as the value retrieved, set the field value to null
                        String defaultValue = alias.getDefaultValue(invoker, version, offlineEnv, paramAndTokenMap);

                        // The default comparison works as in field discovery: the converted
                        // value's toString against the alias default string.
                        if (value != null && defaultValue != null && value.toString().equals(defaultValue)) {
                            log.finer("FMWPLATFRM-08677", new Object[]{attrName, method.getName(), cls.getName(), value});
                            value = null;
                        } else {
                            log.finer("FMWPLATFRM-08678", new Object[]{attrName, method.getName(), cls.getName(), value});
                        }

                        //3. Invoke the setter with the retrieved value
                        try {
                            // method.invoke is used without changing accessibility, so a
                            // non-public annotated method fails with IllegalAccessException;
                            // exceptions thrown by the setter itself arrive wrapped in
                            // InvocationTargetException. Both are logged.
                            method.invoke(target,value);
                        } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
                            log.warning("FMWPLATFRM-08668", new Object[]{e, method.getName(), value, cls.getName(), e.getLocalizedMessage()});
                        }
                    }
                }
            }
        }
    }


    /**
     * Collects the fields carrying the given annotation from classObj and then, recursively, from
     * each superclass up to and including Object. Fields appear in order from the subclass up to
     * the superclass; 25 is only an initial capacity hint.
     */
    public static List<Field> getAnnotatedFields(Class<? extends Annotation> anno, Class classObj) {
        ArrayList<Field> fieldList = new ArrayList<Field>(25);

        for (Field field : classObj.getDeclaredFields()) {
            if (field.getAnnotation(anno) != null) {
                fieldList.add(field);
            }
        }
        Class superClass = classObj.getSuperclass();
        if (superClass != null) {
            fieldList.addAll(getAnnotatedFields(anno, superClass));
        }
        return fieldList;
    }

    /**
     * Writes the model object's annotated values back to their aliases: first the annotated
     * fields, then the annotated setters, whose values are read through matching getters. Unlike
     * discovery, there is no keyFields filter and no Tunable fallback, so keywords is used exactly
     * as passed. With applyNullFields false, null values are skipped; with true, they are passed
     * to setAliasValue as well.
     */
    public static void applyAnnotatedModelObject(EmbeddedWLSTInvoker invoker,
                                                 Object modelObject,
                                                 boolean applyNullFields,
                                                 boolean offlineEnv,
                                                 String version,
                                                 Map<String, String> keywords
        ) throws FMWEnvSpecException {

        // Filtered with the same type, mode and version as discovery, so the same annotations
        // resolve here as during discovery.
        AliasEntries aliasEntries = AliasEntries.getAllAliasEntries()
                                                .filterEntries(AliasEntryType.BOTH, offlineEnv, version);

        Class targetClass;

        // need to be able to do this at any level of the model object class hierarchy so we apply the annotations in any superclasses
        if (modelObject == null) {
            // A null model object changes nothing.
            return;
        }

        // Each class level handles its declared fields first and then its declared methods before
        // moving to the superclass.
        for (targetClass = modelObject.getClass(); targetClass != null && targetClass != Object.class; targetClass = targetClass.getSuperclass()) {
            log.finer("Updating attributes for {0}", new Object[]{targetClass.getName()});

            for (Field field : targetClass.getDeclaredFields()) {
                DiscoveryAlias annotation = field.getAnnotation(DiscoveryAlias.class);
                if (annotation != null) {
                    AliasName attrName = annotation.value();
                    AliasEntry alias = aliasEntries.getAliasEntry(attrName);
                    if (alias == null) {
                        // A field whose alias is unavailable for this mode or version is skipped
                        // with a fine-level log.
                        log.fine("Could not find alias for {0} on field {1} in class {2}", new Object[]{attrName.name(), field.getName(), targetClass.getName()});
                        continue;
                    }

                    // getFieldValue returns null when reflection fails, so an unreadable field is
                    // treated like a null one.
                    Object value = getFieldValue(field, modelObject);

                    // Fields nulled during discovery because they matched the alias default are
                    // therefore not written back unless applyNullFields is true.
                    if (applyNullFields || value != null ) {
                        try {
                            // Substitution applies only to String values on Substitutable models;
                            // other value types pass through unchanged.
                            if (modelObject instanceof Substitutable && value instanceof String) {
                                value = ((Substitutable)modelObject).substitute((String)value);
                            }

                            alias.setAliasValue(invoker, value, offlineEnv, keywords);

                        } catch (BundleAwareException e) {
                            // A failed update is logged and the loop continues with the next
                            // field.
                            log.warning("Could not update alias {0} from class {1} at {2}", new Object[]{alias.getAliasName(), targetClass.getName(), alias.getPath(offlineEnv, keywords, invoker)});
                        }
                    }
                }
            }

            for (Method method : targetClass.getDeclaredMethods()) {
                DiscoveryAlias annotation = method.getAnnotation(DiscoveryAlias.class);
                if (annotation != null) {

                // Only annotated methods are processed; they are assumed to be setters whose value
                // is read back through a getter.
                log.finest("FMWPLATFRM-08675", new Object[]{method.getName(), targetClass.getName()});
                    AliasName attrName = annotation.value();
                    AliasEntry alias = aliasEntries.getAliasEntry(attrName);

                    if (alias == null) {
                        log.fine("FMWPLATFRM-08665", new Object[]{attrName.name(), method.getName(), targetClass.getName()});
                        continue;
                    }

                    // Starts as null so that a missing or failing getter leads to a null value,
                    // which is written only when applyNullFields is true.
                    Object value = null;
                    // derive the getter name from the annotated setter name
                    String getterName = "g" + method.getName().substring(1);

                    // The first character of the setter name is replaced by "g", so setListenPort
                    // becomes getListenPort.
                    try {
                        // getMethod finds only public methods, including inherited ones, with no
                        // parameters; a non-public getter ends in NoSuchMethodException.
                        Method getter = targetClass.getMethod(getterName);
                        value = getter.invoke(modelObject);
                    } catch (NoSuchMethodException e) {
                        log.warning("Unable to find matching getter for annotated setter {0}", new Object[]{method.getName()});
                    } catch (IllegalAccessException | InvocationTargetException e) {
                        log.warning("Unable to access matching getter for annotated setter {0}", new Object[]{method.getName()});
                    }

                    // The same null rule and String substitution as the field pass apply to getter
                    // values.
                    if (applyNullFields || value != null ) {
                        try {
                            if (modelObject instanceof Substitutable && value instanceof String) {
                                value = ((Substitutable)modelObject).substitute((String)value);
                            }

                            alias.setAliasValue(invoker, value, offlineEnv, keywords);

                        } catch (BundleAwareException e) {
                            log.warning("Could not update alias {0} from class {1} at {2}", new Object[]{alias.getAliasName(), targetClass.getName(), alias.getPath(offlineEnv, keywords, invoker)});
                        }
                    }
                }
            }
        }
    }

    /**
     * Searches only the fields declared by fromObject's runtime class, not its superclasses; it
     * returns null when either argument is null or no name matches.
     */
    public static Field getField(String fieldName, Object fromObject) {
        Field retValue = null;
        if ((fromObject != null) && (fieldName != null)) {
            Class<?> fromClass = fromObject.getClass();
            Field[] allFields = fromClass.getDeclaredFields();
            if (allFields != null) {
                for (Field eachField : allFields) {
                    if (fieldName.equals(eachField.getName())) {
                        retValue = eachField;
                        break;
                    }
                }
            }
        }
        return retValue;
    }

    /**
     * Reads a field regardless of its visibility and restores the original accessibility flag
     * afterward. A null result can mean either that the field holds null or that access failed;
     * only IllegalAccessException is caught, so other reflection errors reach the caller.
     */
    public static Object getFieldValue(Field field, Object fromObject) {
        Object value = null;

        boolean accessible = field.isAccessible();

        try {
            field.setAccessible(true);
            value = field.get(fromObject);
        } catch (IllegalAccessException e) {
           // fromObject is dereferenced here for the class name, so the warning itself needs a
           // non-null object.
           log.warning("Reflection failed, unable to get {0} in {1}", new Object[]{field.getName(), fromObject.getClass().getName()});
        } finally {
            field.setAccessible(accessible);
        }

        return value;
    }

    /**
     * Assigns a field regardless of its visibility and restores the accessibility flag afterward.
     * Only IllegalAccessException is caught, so a type mismatch or null into a primitive raises
     * IllegalArgumentException to the caller, unlike in the discovery loop.
     */
    public static void setFieldValue(Field field, Object target, Object fieldValue) {
        boolean accessible = field.isAccessible();

        try {
            field.setAccessible(true);
            field.set(target, fieldValue);
        } catch (IllegalAccessException e) {
            log.warning("Reflection failed, unable to set {0} in {1}", new Object[]{field.getName(), target.getClass().getName()});
        } finally {
            field.setAccessible(accessible);
        }
    }

    /**
     * Converts a raw value to a non-primitive target type. Null input returns null; otherwise the
     * value's trimmed toString is parsed. List and Map targets accept a value of the matching kind
     * as is, unconverted. Unsupported types, and enums without a usable fromValue, return null
     * after logging.
     */
    public static <T> T convertToType(Class<T> classType, Object value) {
        if (classType.isPrimitive()) {
            // Callers wrap primitives first by means of primitiveClassWrappers.
            throw new IllegalArgumentException("Primitive class types are not supported.");
        }
        if (value == null){
            return null;
        }
        // Trimming happens before every branch, so " true " and "true" convert alike.
        String strValue = value.toString().trim();
        // valid java types
        if (classType == String.class) {
            return classType.cast(strValue);
        } else if (classType == Boolean.class) {
            // Matching is case-sensitive: "1", "Y", "yes" and "true" give true, while everything
            // else, including "TRUE", "Yes" and "", gives false.
            switch (strValue) {
                case "1":
                case "Y":
                case "yes":
                case "true":
                    strValue = "true";
                    break;
                default:
                    strValue = "false";
            }

            return classType.cast(Boolean.valueOf(strValue));

        } else if (classType == Integer.class) {
            // Numeric branches parse the trimmed text; " 8080 " gives 8080, while "", "8O80" or an
            // out-of-range value throws NumberFormatException, which this method does not catch.
            return classType.cast(new Integer(strValue));
        } else if (classType == Short.class) {
            return classType.cast(new Short(strValue));
        } else if (classType == Byte.class) {
            return classType.cast(new Byte(strValue));
        } else if (classType == Long.class) {
            return classType.cast(new Long(strValue));
        } else if (classType == Float.class) {
            return classType.cast(new Float(strValue));
        } else if (classType == Double.class) {
            return classType.cast(new Double(strValue));
        } else if (classType == Character.class) {
            // An empty string yields null, and a longer string keeps only its first character, so
            // "abc" gives 'a'.
            if (strValue.length() > 0) {
                return classType.cast(strValue.charAt(0));
            } else {
                return null;
            }
        } else if (classType == char[].class) {
            // Produces a new char array holding the trimmed text; an empty string gives a
            // zero-length array.
            char[] c = new char[strValue.length()];
            strValue.getChars(0, c.length, c, 0);
            return classType.cast(c);
        } else if (List.class.isAssignableFrom(classType)) {
            // An existing List is returned as the same instance. A String array is copied into a
            // new ArrayList, and an empty array gives null. Anything else is parsed from text, so
            // "{a;b}" becomes [a, b].
            if (value instanceof List) {
                return classType.cast(value);
            } else if (value instanceof String[]) {
                String[] strArray = (String[])value;
                if (strArray != null && strArray.length > 0) {
                    return classType.cast(new ArrayList(Arrays.asList(strArray)));
                }
                else {
                    return null;
                }
            } else {
                return classType.cast(convertStringToList(strValue));
            }

        } else if (Enum.class.isAssignableFrom(classType)) {
            // The enum must itself declare a static fromValue(String). If it does not, or the call
            // fails, the failure is logged and the method falls through to return null.
            try {
                Class[]  methodArgTypes = new Class[] { String.class };
                Object[] methodArgs = new Object[] { strValue };
                Method method = classType.getDeclaredMethod("fromValue", methodArgTypes);
                return (T)method.invoke(null, methodArgs);

            } catch (ClassCastException | IllegalArgumentException | NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {

                log.warning("FMWPLATFRM-08660", new Object[]{e, strValue, classType.getName()});
            }
        } else if (Map.class.isAssignableFrom(classType)) {
            // An existing Map is returned as the same instance; otherwise the text is parsed, so
            // "{a=1, b=2}" becomes {a=1, b=2}.
            if (value instanceof Map) {
                return classType.cast(value);
            }
            else {
                return classType.cast(convertStringToMap(strValue));
            }
        } else {
            // Types outside the supported set are logged at severe level and yield null.
            log.severe("FMWPLATFRM-08661", new Object[]{strValue, classType.getName()});
        }
        return null;
    }

    private static ArrayList<Enum> getEnumList(Class<?> classType) {
        return new ArrayList<Enum>(EnumSet.allOf((Class) classType));
    }

    /**
     * Strips at most one leading "{" and one trailing "}", then splits on ";" if the text contains
     * one and on "," otherwise. Items are not trimmed: "{a, b}" gives ["a", " b"]. Trailing empty
     * items are dropped by split, so "a,b," gives [a, b], while "" gives a single empty item [""].
     */
    public static List<String> convertStringToList(String strValue) {
        strValue = strValue.trim();
        if (strValue.startsWith("{")) {
            strValue = strValue.substring(1);
        }
        if (strValue.endsWith("}")) {
            strValue = strValue.substring(0, strValue.length()-1);
        }

        String[] entries;

        // A value containing both separators splits only on ";", so "a,b;c" gives ["a,b", "c"].
        if (strValue.contains(";")) {
            entries = strValue.split(";");
        } else {
            entries = strValue.split(",");
        }

        return new ArrayList<String>(Arrays.asList(entries));

    }

    /**
     * Parses "{k=v, k2=v2}" style text into a new HashMap, trimming keys and values; a later
     * duplicate key overwrites an earlier one.
     */
    public static Map<String, String> convertStringToMap(String strValue) {

        strValue = strValue.trim();

        Map<String,String> map = new HashMap<String,String>();

        if (strValue.startsWith("{")) {
            strValue = strValue.substring(1);
        }
        if (strValue.endsWith("}")) {
            strValue = strValue.substring(0, strValue.length()-1);
        }
        // Pairs are split on every comma, so a value containing a comma is broken into separate
        // pieces.
        String[] attrPairs = strValue.split(",");

        for (String pair : attrPairs) {
            String[] keyValue = pair.split("=");
            // A piece must split into exactly two parts, so "k=v=w" is dropped and "k=" is dropped
            // too, because split removes its trailing empty part; "=v" is kept under an empty key.
            if (keyValue.length == 2) {
                map.put(keyValue[0].trim(), keyValue[1].trim());
            }
        }

        return map;
    }

    /**
     * Maps each primitive class to its wrapper class so the discovery methods can hand
     * convertToType a non-primitive type; it is public and mutable.
     */
    public static final Map<Class<?>, Class<?>> primitiveClassWrappers;

    static {
        primitiveClassWrappers = new HashMap<Class<?>, Class<?>>();
        primitiveClassWrappers.put(boolean.class, Boolean.class);
        primitiveClassWrappers.put(byte.class, Byte.class);
        primitiveClassWrappers.put(char.class, Character.class);
        primitiveClassWrappers.put(short.class, Short.class);
        primitiveClassWrappers.put(int.class, Integer.class);
        primitiveClassWrappers.put(long.class, Long.class);
        primitiveClassWrappers.put(double.class, Double.class);
        primitiveClassWrappers.put(float.class, Float.class);
        // void maps to itself rather than to a wrapper.
        primitiveClassWrappers.put(void.class, void.class);
    }
}
