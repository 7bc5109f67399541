package oracle.fmwplatform.util.template.reporter;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.util.logging.PlatformLoggerFactory;
import oracle.fmwplatform.util.resources.UtilResourceBundle;

/**
 * Invocation handler that forwards calls on public interfaces to delegate objects loaded by
 * another class loader, unwrapping proxy arguments and wrapping results.
 */
public class  ProxyHandler implements InvocationHandler {

    private static PlatformLogger logger = PlatformLoggerFactory.getComponentLogger(ProxyHandler.class.getName(), UtilResourceBundle.class.getName());

    private Object delegate;
    private Class delegateClass;
    private ClassLoader classLoader;

    /**
     * Delegate simple names whose public interface name cannot be derived by stripping "Impl".
     */
    private static final HashMap<String, String> classNameMapping = new HashMap<String, String>();

    static {
         classNameMapping.put("AppSvcGroupMappingImpl", AppServiceGroupMapping.class.getSimpleName());
    }



    /**
     * Delegate must be non-null, since its class is read here.
     */
    ProxyHandler(ClassLoader classLoader, Object delegate) {
        this.classLoader = classLoader;
        this.delegate = delegate;
        this.delegateClass = delegate.getClass();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {

        logger.entering();

        String name = method.getName();

        logger.trace("Invoking method " + name);
        // Reflection passes null for no-argument calls; an empty array keeps the loops below
        // uniform.
        if (args == null) {
            args = new Object[0];
        }

        /* Return the private delegate if getDelegate is called.
         * We have to do this so that we can retrieve the original
         * target when a proxy is passed back.
         */
        if ("getDelegate".equals(name) && args.length == 0) {
            return delegate;
        }

        /**
         * If getDelegateField is called, return the value of the named
         * field of the delegate (even if it is private)
         */
        if ("getDelegateField".equals(name) && args.length == 1) {
            if (args[0] instanceof String && !((String) args[0]).isEmpty()) {
                return getDelegateField((String) args[0]);
            }
            return null;
        }


        /* unproxy any arguments
         */
        for (int i=0; i<args.length; i++) {
            // Arguments must be unwrapped before the types are computed, so the delegate sees its
            // own classes.
            args[i] = unproxyArg(args[i]);
        }

        /* Create an array of the parameter types based upon the
         * actual arguments. We can't use the method directly, because
         * the parameter types maybe packages protected and we can't
         * access the underlying class if we are in a superclass.
         */
        Class[] methodTypes = method.getParameterTypes();
        Class[] argTypes = new Class[args.length];

        for(int i=0; i<args.length; i++) {
            // A null argument has no runtime class, so the declared parameter type is used
            // instead; findMethod may still fail to match it.
            argTypes[i] = (args[i] == null) ? methodTypes[i] :  args[i].getClass();
        }

        /* Get the actual method we are going to call.
         */
        Method delegateMethod = findMethod(delegateClass, name, argTypes);

        // Switch to the delegate's classloader so that all classes loaded after this point
        // are loaded with it
        Thread currentThread = Thread.currentThread();
        ClassLoader myClassLoader = currentThread.getContextClassLoader();
        // Sets the delegate loader as context loader for the call and always restores the caller's
        // loader in finally.
        currentThread.setContextClassLoader(classLoader);
        Object ret;
        try {

            // Set the method to be accessible incase the access modifier of the
            // delegate is different from the proxy method
            delegateMethod.setAccessible(true);

            /* Now actually invoke the delegateMethod method.
             */
            ret = delegateMethod.invoke(delegate, args);
        } catch (InvocationTargetException e) {
            // Unwraps the reflection wrapper so the delegate's own exception type decides the
            // mapping.
            Throwable t = e.getTargetException();
            Exception ee = ProxyExceptions.proxyException(t);
            logger.throwing(ee);
            throw ee;
        } catch (Exception e) {
            throw ProxyExceptions.proxyException(e);
        } finally {
            // Set the thread back
            currentThread.setContextClassLoader(myClassLoader);
        }

        logger.exiting(ret);
        /* Check if the return object is an array of objects, list, collection, or map.
         * In these cases, substitute any of our proxy classes for the delegate classes.
         */

        Object proxied = makeProxy(ret);
        if (proxied == null && ret != null && method.getReturnType().isArray()) {
            return Array.newInstance(method.getReturnType().getComponentType(), 0);
        }
        return proxied;
    }

    /**
     * Read a field declared on the delegate's class.
     * @param fieldName
     * @return the proxied field value, or null if the field can't be read
     */
    private Object getDelegateField(String fieldName) {

        logger.entering();
        try {
            Field retField = findField(delegateClass, fieldName);
            if (retField == null) {
                return null;
            }
            // Restores the prior accessibility flag after reading; on an exception it stays set.
            boolean isAccessible = retField.isAccessible();
            retField.setAccessible(true);
            Object retVal = retField.get(delegate);
            retField.setAccessible(isAccessible);
            return makeProxy(retVal);
        }
        catch(Exception e) {
            logger.log(Level.FINER, "Ignored exception", e);
            return null;
        }
    }

    private Object makeProxy(Object value) throws Exception {

        logger.entering();
        // Boxed values never report a primitive class, so in practice only null returns early
        // here.
        if (value == null || value.getClass().isPrimitive()) {
            return value;
        }

        Class valueClass = value.getClass();

        if (Object[].class.isAssignableFrom(valueClass)) {
            logger.exiting("Returned Array");
            return makeProxyArray((Object[])value);
        } else if(List.class.isAssignableFrom(valueClass)) {
            logger.exiting("Returned List");
            return makeProxyCollection(value, true);
        } else if (Collection.class.isAssignableFrom(valueClass)) {
            logger.exiting("Returned Collection");
            return makeProxyCollection(value, false);
        } else if (Map.class.isAssignableFrom(valueClass)) {
            logger.exiting("Returned Map");
            return makeProxyMap(value);
        } else if (Enum.class.isAssignableFrom(valueClass) && (valueClass.getSimpleName().equals("JMSElementType"))) {

            return  JMSElementInfo.JMSElementType.valueOf(value.toString());
        } else {
            // getPackage can return null for classes with no package, which would throw here.
            Package pkg = valueClass.getPackage();
            String pkgName = pkg.getName();
            String simpleName = valueClass.getSimpleName();

            /* If this is a com.oracle.cie object in a package ending
             * with .report, or is an Aspect from
             * com.oracle.cie.domain.aspect, then proxy it */
            if ((pkgName.startsWith("com.oracle.cie.") && pkgName.endsWith(".report")) ||
                (pkgName.equals("com.oracle.cie.domain.aspect") && simpleName.endsWith("Aspect"))) {

                ProxyHandler handler = new ProxyHandler(classLoader, value);
                /**
                 * Replace the com.oracle.cie class name with the oracle.fmwplatform.util.template.reporter class name.
                 */
                if (classNameMapping.containsKey(simpleName)) {
                    simpleName = classNameMapping.get(simpleName);
                } else if (simpleName.endsWith("Impl")) {
                    simpleName = simpleName.substring(0, simpleName.length() - 4);
                } else if (simpleName.endsWith("Aspect")) {
                    simpleName = "ConfigAspect";
                }
                // A public interface with the derived name must exist in this package, or
                // ClassNotFoundException is thrown.
                Class fmwpltInterface = Class.forName(TemplateReporterFactory.fmwpltPackage + '.' + simpleName);
                return Proxy.newProxyInstance(classLoader, new Class[] {fmwpltInterface}, handler);
            }
        }
        logger.exiting(value);
        return value;

    }

    private Object makeProxyCollection(Object value, boolean returnList) throws Exception {

        Collection origColl = (Collection)value;
        // Elements are copied into a new ArrayList, so sets lose their set semantics; lists come
        // back modifiable, other collections read-only.
        Collection newColl = new ArrayList();
        Iterator i = origColl.iterator();
        while (i.hasNext()) {
            newColl.add(makeProxy(i.next()));
        }
        return (returnList ? (List) newColl : Collections.unmodifiableCollection(newColl));
    }

    private Object[] makeProxyArray(Object[] value) throws Exception {
        Object[] retVal = null;

        // Empty and null arrays both give null.
        if (value != null && value.length > 0) {
            Object obj = makeProxy(value[0]);
            // The element type comes from the first element; the array is typed by that proxy's
            // interface, so a later element of another kind gives ArrayStoreException.
            if (obj instanceof TemplateDelegate) {
                retVal = (Object[])Array.newInstance(obj.getClass().getInterfaces()[0], value.length);
                retVal[0] = obj;
                for (int i=1; i<value.length; i++) {
                    retVal[i] = makeProxy(value[i]);
                }
            } else {
                // Non-proxied arrays are returned as the original array.
                retVal = value;
            }
        }
        return retVal;
    }

    private Object makeProxyMap(Object value) throws Exception {

        Map origMap = (Map)value;
        // Keys are proxied too; the result is a HashMap, so any ordering of the source map is
        // lost.
        Map newMap = new HashMap();
        for (Object key : origMap.keySet()) {
            Object entry = origMap.get(key);

            newMap.put(makeProxy(key), makeProxy(entry));
        }
        return newMap;
    }

    private Object unproxyArg(Object arg) {
        if (arg instanceof TemplateDelegate) {
            return ((TemplateDelegate)arg).getDelegate();
        } else if (arg instanceof List) {
            return unproxyList(arg);
        }
        return arg;
    }

    private Object unproxyList(Object arg) {
        List argList = (List) arg;
        List newList = new ArrayList();

        for (Object entry : argList) {
            newList.add(unproxyArg(entry));
        }

        return newList;
    }
    /**
     * Get the class method
     *
     * @param cls :  The reference class on which method need to invoke.
     * @param name : Name of the method
     * @param args : parameters of the method
     * @return the matching public method
     * @throws NoSuchMethodException if no method matches
     */
    private Method findMethod(Class cls, String name, Class[] args) throws NoSuchMethodException {

        try {
            // An exact match is tried first; if none, it falls back to the first public method
            // with the same name and count whose parameters accept the argument types.
            return cls.getMethod(name, args);
        } catch (NoSuchMethodException e) {
            Method[] methods = cls.getMethods();

            for (Method m : methods) {
                Class[] methodArgs = m.getParameterTypes();
                int argMatches = 0;
                if (m.getName().equals(name) && methodArgs.length == args.length) {
                    for (int i=0; i<methodArgs.length; i++) {
                        // A null argument's declared interface type will not match the delegate's
                        // parameter class, so such calls can fail.
                        if (methodArgs[i].isAssignableFrom(args[i])) {
                            argMatches+=1;
                        }
                    }
                    if (argMatches == methodArgs.length) {
                        return m;
                    }
                }
            }
            throw e;
        }
    }

    /**
     * Find the field declared on the given class.
     *
     * @param cls
     * @param fieldName
     * @return the field, or null if it isn't declared
     */
    private Field findField(Class cls, String fieldName) {

        try {
            // Only fields declared on that exact class are found, not inherited ones.
            return cls.getDeclaredField(fieldName);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return null;
        }
    }
}
