package oracle.fmwplatform.standardactions.actions.java.configure.wcc;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import oracle.fmwplatform.actionframework.v2.logging.ActionsLogger;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.model.topology.products.wcc.WCCConfiguration;
import oracle.fmwplatform.standardactions.v2.resources.WCCResourceBundle;

/**
 *  Abstract class to handle the mapping of Configuration variable names to {@link Properties}.
 */
public abstract class WCCConfigMapper  {

	private ActionsLogger actionsLogger;

	/**
	 * One map value: the bean property to read and a default that the shown code never uses.
	 */
	protected static class ConfigEntry {

		/** optional default value for attribute */
		@SuppressWarnings("unused")
		private Object defaultValue = null;

		/** name of Configuration attribute */
		private String configName = null;

		public ConfigEntry(String configName, Object defaultValue) {
			this.configName = configName;
			this.defaultValue = defaultValue;
		}
	}

	/** reference to the Configuration object */
	private WCCConfiguration wcConfig = null;

	/** Returns the mapping of property names to Configuration entries */
	public abstract Map<String,ConfigEntry> getConfigMap();

	/**
	 *  Construct with Configuration.
	 */
	protected WCCConfigMapper (WCCConfiguration wcConfig, ActionsLogger logger) {
		this.wcConfig = wcConfig;
		actionsLogger = logger;
	}

	/**
	 * Derive properties for the Configuration.
	 *
	 * Get the bean properties for the deployment and lookup each name in the map.
	 */
	public Properties getWCConfigProperties() throws  FMWEnvSpecException {

		Properties props = new Properties();
		Map<String, PropertyDescriptor> pdMap = new HashMap<String, PropertyDescriptor>();

		try {
			// Descriptors include inherited getters, so mapped names may come from
			// WCCConfiguration or its subclasses.
			PropertyDescriptor[] pds = Introspector.getBeanInfo(this.wcConfig.getClass()).getPropertyDescriptors();

			for (PropertyDescriptor pd : pds) {
				pdMap.put(pd.getName(), pd);
			}

			for (Map.Entry<String,ConfigEntry> entry : getConfigMap().entrySet()) {
				String propName = entry.getKey();
				String configName = entry.getValue().configName;
				PropertyDescriptor pd = pdMap.get(configName);
				// A mapped name with no matching bean property fails the whole configuration
				// instead of being skipped.
				if (pd != null) {
					Method getter = pd.getReadMethod();
					Object val = getter.invoke(this.wcConfig);
					// Null values are omitted from the file entirely, since Properties cannot hold
					// null.
					if (val != null) {
						// Every mapped getter must return a String; any other type fails here with
						// ClassCastException, which this catch does not wrap.
						props.put (propName, this.wcConfig.substitute((String)val));
					}
				} else {
					throw new FMWEnvSpecException(WCCResourceBundle.get("FMWPLATFRM-06204", configName));
				}
			}
			return props;
		} catch (IntrospectionException
				| IllegalAccessException
				| InvocationTargetException e) {
			// Reflection failures are wrapped so callers handle a single exception type.
			throw new FMWEnvSpecException(e);
		}
	}
}
