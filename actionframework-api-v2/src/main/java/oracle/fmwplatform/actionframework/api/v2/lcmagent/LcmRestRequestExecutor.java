/*
 * Base for the agent's request handlers: each subclass reads a request from an input stream and
 * writes its response to an output stream. Construction reads the actions.root environment
 * variable into a static field shared by all executors, so each new instance overwrites the value
 * they all see. It then asks a located factory for the action InitMe. Subclasses obtain factories
 * through getActionFactory and pass deserialization context to Jackson through
 * addContextAttributes.
 */
package oracle.fmwplatform.actionframework.api.v2.lcmagent;

import com.fasterxml.jackson.databind.InjectableValues;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import oracle.fmwplatform.actionframework.api.v2.ActionFactory;
import oracle.fmwplatform.actionframework.api.v2.DefaultActionFactoryLocator;
import oracle.fmwplatform.actionframework.api.v2.exceptions.ActionException;
import oracle.fmwplatform.actionframework.api.v2.exceptions.ActionFactoryInitException;
import oracle.fmwplatform.actionframework.api.v2.resources.ActionLoggingResourceBundle;
import oracle.fmwplatform.util.Utility;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.util.logging.PlatformLoggerFactory;

/**
 * Base class for all request executors, either being one of the POST requests,
 * or any GET requests.
 */
public abstract class LcmRestRequestExecutor {

    /**
     * Holds the canonical path from actions.root, or the raw value if canonicalizing failed, or
     * null when the variable is unset. It is reassigned by each constructor call.
     */
    protected static String defaultActionRoot = null;
    protected static PlatformLogger logger = PlatformLoggerFactory
      .getComponentLogger(LcmRestRequestExecutor.class.getSimpleName(), ActionLoggingResourceBundle.class.getName());

    public LcmRestRequestExecutor() {
        defaultActionRoot = System.getenv("actions.root");
        if (defaultActionRoot != null) {
            try {
                // Example: a value of ./actions becomes an absolute path under the current working
                // directory. On IOException the uncanonicalized value stays in place.
                defaultActionRoot = (new File(defaultActionRoot)).getCanonicalPath();
                logger.info("actions.root: " + defaultActionRoot);
            } catch (IOException ex) {
                logger.info(Utility.formatException(ex));
            }
        }
        try {
            // Any ActionException is logged at SEVERE and construction carries on. This includes
            // the ActionFactoryInitException thrown when the factory.loader resource is missing or
            // names an unusable class.
            DefaultActionFactoryLocator.locateActionFactory().getAction("InitMe", defaultActionRoot);
        } catch (ActionException e) {
            logger.severe(Utility.formatException(e));
        }
    }

    public abstract void invokeAction(InputStream in, OutputStream out) throws IOException;

    /**
     * Helper method to get the standard ActionFactory object
     *
     * @return ActionFactory
     * @throws ActionFactoryInitException
     */
    protected ActionFactory getActionFactory() throws ActionFactoryInitException {
        // Each call reads the factory.loader resource again and calls newInstance on the named
        // class, so no factory is shared between calls.
        return DefaultActionFactoryLocator.locateActionFactory();
    }

  /**
   * Add attributes, if any, to the mapper as injectable values for the purpose
   * of Jackson deserialization.
   *
   * @param mapper
   * @param ctxAttrs
   */
  protected void addContextAttributes(ObjectMapper mapper, Map<String, Object> ctxAttrs) {
    // A null map leaves the mapper unchanged. Otherwise its injectable values are replaced as a
    // whole, so keys given in an earlier call but absent now are no longer injected.
    if (ctxAttrs != null) {
      InjectableValues.Std injectableValues = new InjectableValues.Std();

      for (Map.Entry<String, Object> entry : ctxAttrs.entrySet()) {
        injectableValues.addValue(entry.getKey(), entry.getValue());
      }
      mapper.setInjectableValues(injectableValues);
    }
  }

}
