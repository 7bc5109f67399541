package oracle.fmwplatform.tools.topeditor;

import oracle.fmwplatform.credentials.etcd.ConfigStoreType;

/**
 * A location in a configuration store: the store type, the store's URL and the key path within
 * the store.
 */
public class ConfigStoreLocation
{
  private final ConfigStoreType type;
  private final String url;
  private final String path;

  public ConfigStoreLocation( ConfigStoreType type, String url, String path)
  {
    this.type = type;
    this.url = url;
    this.path = path;
  }

  public ConfigStoreType getType()
  {
    return type;
  }

  public String getUrl()
  {
    return url;
  }

  public String getPath()
  {
    return path;
  }

  /**
   * The last segment of the path, for example "prod" for "wallets/prod".
   */
  public String getName()
  {
    // A path with no slash is returned whole; a trailing slash gives the empty text, as "wallets/"
    // gives "". The path must not be null.
    int lastSlash = path.lastIndexOf('/');
    return lastSlash == -1 ? path : path.substring(lastSlash + 1);
  }

  /**
   * For example store type "etcd", url "u" and path "a/b" give "etcd u, a/b".
   */
  public String getLabel()
  {
    // A null URL or path shows as "null"; the type must not be null.
    return type.getName() + " " + url + ", " + path;
  }
}
