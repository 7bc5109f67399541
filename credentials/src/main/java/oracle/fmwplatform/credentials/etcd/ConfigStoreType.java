package oracle.fmwplatform.credentials.etcd;

import java.util.HashMap;
import java.util.Map;

/**
 * This class represents the known types of ConfigurationStore the library
 * can currently work with.
 */
public enum ConfigStoreType
{

	/**
	 * etcd configuration store
	 */
	ETCD("etcd");

	/**
	 * No initializer on purpose: the enum constants are built before other static initializers
	 * run, so addType creates this map when the first constant registers.
	 */
	private static Map<String, ConfigStoreType> typeMap;
	
	private final String key;
	private final String name;
	
	private ConfigStoreType(String key)
	{
		this.key = key;
		this.name = key;
		addType(key, this);
	}
	
	public String getKey()
	{
		return key;
	}
	
	public String getName()
	{
		return name;
	}
	
	private static void addType(String key, ConfigStoreType type)
	{
		if(typeMap == null)
		{
			typeMap = new HashMap<String, ConfigStoreType>();
		}
		typeMap.put(key, type);
	}
	
	public static ConfigStoreType getType(String key)
	{
		// Returns null for a key no constant registered.
		return typeMap.get(key);
	}

}
