/*
 * Loads lifecycle operation and action definitions from XML resources on the classpath and maps
 * them with a Jackson XmlMapper into LifecycleOperationDef and LifecycleActionDef beans. A name
 * becomes a path by joining the folder constant, the name and the suffix, so operation "start"
 * reads /lifecycle/operations/start.xml. Each load opens and closes its own stream and gets a new
 * mapper, so nothing is kept between calls.
 */
package oracle.fmwplatform.actionframework.v2.lifecycle;

import com.fasterxml.jackson.dataformat.xml.XmlMapper;

import java.io.IOException;
import java.io.InputStream;

import oracle.fmwplatform.actionframework.api.v2.exceptions.ActionException;
import oracle.fmwplatform.actionframework.api.v2.exceptions.InternalErrorException;
import oracle.fmwplatform.actionframework.api.v2.exceptions.LifecycleNotFoundException;
import oracle.fmwplatform.actionframework.v2.logging.ActionLoggerFactory;
import oracle.fmwplatform.actionframework.v2.resources.LoggingResourceBundle;
import oracle.fmwplatform.util.logging.PlatformLogger;

public class LifecycleDefFactory {

  public static final String LCO_PATH       = "/lifecycle/operations/";
  public static final String LCA_PATH       = "/lifecycle/actions/";
  public static final String DEF_SUFFIX     = ".xml";

  public LifecycleDefFactory() {
  }

  public LifecycleOperationDef loadLifecycleOperation(String name)
      throws ActionException {

    // The leading slash makes the path absolute from the classpath root, not relative to this
    // package. A missing resource gives a null stream.
    InputStream in = getClass().getResourceAsStream(LCO_PATH + name + DEF_SUFFIX);

    if (in == null) {
      throw new LifecycleNotFoundException(LoggingResourceBundle.get("FMWPLATFRM-07500", name));
    }
    
    LifecycleOperationDef def=null;
    try {
        // Instantiate a new  mapper
        XmlMapper mapper = getXmlMapper();
        // Use mapper to read XML into new LifecycleOperationDef.
        def = mapper.readValue(in, LifecycleOperationDef.class);
     
    } catch (IOException e) {
      // Read or mapping failures are wrapped in InternalErrorException with the cause kept. This
      // path also logs the exception, while loadLifecycleAction only throws it.
      LOGGER.trace(e.getMessage());
      InternalErrorException ieEx = new InternalErrorException(e.getClass().getName() + ": " + e.getMessage(), e);
      LOGGER.throwing(ieEx);
      throw ieEx;
    }finally {
	    // Closing in finally runs on success and on failure, and a close error is only traced so
	    // it cannot replace the result or the original exception.
	    try {
		in.close();
	    } catch (IOException ex) {
		LOGGER.trace(ex.getMessage());
	    }
	}
    return def;
  }

  public LifecycleActionDef loadLifecycleAction(String name)
      throws ActionException {

    InputStream in = getClass().getResourceAsStream(LCA_PATH + name + DEF_SUFFIX);

    if (in == null) {
      throw new LifecycleNotFoundException(LoggingResourceBundle.get("FMWPLATFRM-07501", name));
    }

    LifecycleActionDef def=null;
    try {
        XmlMapper mapper = getXmlMapper();
        // Use mapper to read XML into new LifecycleActionDef.
        def = mapper.readValue(in, LifecycleActionDef.class);

    } catch (IOException e) {
    	throw new InternalErrorException(e.getClass().getName() + ": " + e.getMessage(), e);
    }finally {
	    try {
		in.close();
	    } catch (IOException ex) {
		LOGGER.trace(ex.getMessage());
	    }
	}
    return def;
  }
  /**
   * Subclasses can override this to supply a configured mapper; it is called once per load.
   */
  protected XmlMapper getXmlMapper(){
      return new XmlMapper();
  }
  private static final PlatformLogger LOGGER =
      ActionLoggerFactory.getActionframeworkLogger();
}
