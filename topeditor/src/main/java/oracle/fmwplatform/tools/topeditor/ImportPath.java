package oracle.fmwplatform.tools.topeditor;

import java.io.File;

import oracle.fmwplatform.credentials.etcd.ConfigStoreType;

/**
 * One entry of the model import paths: a directory, or a location in a configuration store. The
 * Oracle home entry marks the place of the home's own models among the paths.
 */
public class ImportPath
{
  /**
   * Each constructor sets either the file or the location and leaves the other null; only a
   * directory entry can carry the Oracle home flag.
   */
  private final File file;
  private final ConfigStoreLocation location;
  private final boolean oracleHomePath;

  public ImportPath( File file)
  {
    this(file, false);
  }

  public ImportPath( File file, boolean oracleHomePath)
  {
    this.file = file;
    this.location = null;
    this.oracleHomePath = oracleHomePath;
  }

  public ImportPath( ConfigStoreLocation location)
  {
    this.file = null;
    this.location = location;
    this.oracleHomePath = false;
  }

  public File getFile()
  {
    return file;
  }

  public ConfigStoreLocation getLocation()
  {
    return location;
  }

  /**
   * The store type, or null for a directory.
   */
  public ConfigStoreType getType()
  {
    return location == null ? null : location.getType();
  }

  public boolean isOracleHomePath()
  {
    return oracleHomePath;
  }
}
