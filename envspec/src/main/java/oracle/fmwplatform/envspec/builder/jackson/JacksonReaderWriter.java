/*
 * Reads and writes model objects of one class as XML or JSON, to files, paths or strings, through
 * Jackson, choosing the XML or JSON mapper from the file extension. Each file read or write first
 * validates the extension, then picks the mapper and injects the inherited context attributes into
 * it. After the I/O it records a resource reference on the object. Reads go through
 * readAndUpgrade, which checks the document's schemaVersion and runs the model upgrade before
 * binding when it differs from the current release. I/O failures are logged and rethrown as
 * FMWEnvSpecException, and a failed write removes the file it was writing.
 */
package oracle.fmwplatform.envspec.builder.jackson;

import com.fasterxml.jackson.databind.InjectableValues;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;

import oracle.fmwplatform.envspec.builder.ReaderWriter;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.internal.ResourceBundleUtils;
import oracle.fmwplatform.envspec.upgrade.ModelUpgradeUtil;
import oracle.fmwplatform.util.logging.PlatformLogger;

public class JacksonReaderWriter<T> extends ReaderWriter<T> {

  private static final String CLASS = JacksonReaderWriter.class.getName();
  private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();

  public JacksonReaderWriter(Class<T> clazz) {
    // clazz is the inherited target type: every read binds to it, and error messages name it.
    this.clazz = clazz;
  }

  /**
   * Returned by getValidExtensions; getMapper knows exactly these two and gives null for anything
   * else.
   */
  private static final String[] JACKSON_VALID_EXTENSIONS = { "xml", "json" };

  /**
   * {@inheritDoc}
   */
  @Override
  public String[] getValidExtensions() {
    return JACKSON_VALID_EXTENSIONS;
  }

  /**
   * {@inheritDoc}
   */
  @SuppressWarnings("unchecked")
  @Override
  public T readFile(File file) throws FMWEnvSpecException {
    final String METHOD = "readFile";
    log.entering(CLASS, METHOD, new Object[] { file });
    // The extension is validated before getMapper, so the mapper lookup only sees xml or json;
    // context attributes go in before parsing so injectable fields get their values.
    final String extension = getAndValidateFileExtension(file);
    ObjectMapper mapper = getMapper(extension);
    addContextAttributes(mapper);
    T value;
    try {
      value = readAndUpgrade(file.toPath(), mapper, extension);
      // The reference is set only after a successful parse and upgrade, so the returned object
      // remembers the file it came from.
      createAndSetResourceReference(value, file);
    } catch (IOException e) {
      FMWEnvSpecException fese = new FMWEnvSpecException("FMWPLATFRM-08646", e, clazz.getName(),
          file.getAbsolutePath(), e.getLocalizedMessage());
      log.throwing(CLASS, METHOD, fese);
      throw fese;
    }
    log.exiting(CLASS, METHOD, value.getClass().getName());
    return value;
  }

  /**
   * {@inheritDoc}
   */
  @SuppressWarnings("unchecked")
  @Override
  public T readFile(Path path) throws FMWEnvSpecException {
    final String METHOD = "readFile";
    log.entering(CLASS, METHOD, new Object[] { path });
    // Only the last path element is passed, so dots in directory names play no part in finding the
    // extension.
    final String extension = getAndValidateFileExtension(path.getFileName().toString());
    ObjectMapper mapper = getMapper(extension);
    addContextAttributes(mapper);
    FileSystem fs = null;
    Path p = path;
    T value;
    try {
      // A path whose file system is closed cannot be read directly, so a new file system is opened
      // from the old one's string form and the same path string is resolved in it.
      if (!path.getFileSystem().isOpen()) {
        Path fsPath = Paths.get(path.getFileSystem().toString());
        fs = path.getFileSystem().provider().newFileSystem(fsPath, new HashMap<String, Object>());
        p = fs.getPath(path.toString());
      }
      value = readAndUpgrade(p, mapper, extension);
      // The reference is taken from p, the path actually read, which may belong to the file system
      // opened above.
      createAndSetResourceReference(value, p);
    } catch (IOException e) {
      FMWEnvSpecException fese = new FMWEnvSpecException("FMWPLATFRM-08646", e, clazz.getName(),
          path.getFileName(), e.getLocalizedMessage());
      log.throwing(CLASS, METHOD, fese);
      throw fese;
    } finally {
      // Only a file system opened by this method is closed here; the caller's own file system is
      // never touched.
      if (fs != null) {
        try {
          fs.close();
        } catch (IOException e) {
          // no action
        }
      }
    }
    log.exiting(CLASS, METHOD, value.getClass().getName());
    return value;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public File writeFile(T object, File file) throws FMWEnvSpecException {
    final String METHOD = "writeFile";
    log.entering(CLASS, METHOD, new Object[] { object.getClass().getName(), file });
    final String extension = getAndValidateFileExtension(file);
    ObjectMapper mapper = getMapper(extension);
    addContextAttributes(mapper);
    try {
      // Jackson creates the file or overwrites an existing one.
      mapper.writeValue(file, object);
      createAndSetResourceReference(object, file);
    } catch (IOException e) {
      FMWEnvSpecException fese = new FMWEnvSpecException("FMWPLATFRM-08648", e, clazz.getName(),
          file.getAbsolutePath(), e.getLocalizedMessage());
      log.throwing(CLASS, METHOD, fese);
      // A partly written file is removed on failure; if it cannot be deleted now,
      // File.deleteOnExit schedules it for removal when the JVM exits.
      if (!file.delete()) {
        file.deleteOnExit();
      }
      throw fese;
    }
    log.exiting(CLASS, METHOD, file);
    return file;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void writeFile(T object, Path path) throws FMWEnvSpecException {
    final String METHOD = "writeFile";
    log.entering(CLASS, METHOD, new Object[] { object.getClass().getName(), path });
    final String extension = getAndValidateFileExtension(path.getFileName().toString());
    ObjectMapper mapper = getMapper(extension);
    addContextAttributes(mapper);
    FileSystem fs = null;
    Path p = path;
    try {
      if (!path.getFileSystem().isOpen()) {
        Path fsPath = Paths.get(path.getFileSystem().toString());
        fs = path.getFileSystem().provider().newFileSystem(fsPath, new HashMap<String, Object>());
        p = fs.getPath(path.toString());
      }
      // Files.newOutputStream with no options creates the file or truncates an existing one before
      // Jackson writes to it.
      mapper.writeValue(Files.newOutputStream(p), object);
      createAndSetResourceReference(object, p);
    } catch (IOException e) {
      FMWEnvSpecException fese = new FMWEnvSpecException("FMWPLATFRM-08648", e, clazz.getName(),
          path.getFileName(), e.getLocalizedMessage());
      log.throwing(CLASS, METHOD, fese);
      // delete the file
      try {
        // Cleanup uses the caller's path, not p; Path.toFile only works on the default file
        // system, and the catch below swallows its failure so fese is still thrown.
        File file = path.toFile();
        if (!file.delete()) {
          file.deleteOnExit();
        }
      } catch (Throwable ex) {
        // if something has gone wrong at this point at least the original
        // exception will always be thrown.
      }
      throw fese;
    } finally {
      if (fs != null) {
        try {
          fs.close();
        } catch (IOException e) {
          // no action
        }
      }
    }
    log.exiting(CLASS, METHOD);
  }

  /**
   * configure changes the INDENT_OUTPUT setting on the mapper instance passed in, so each caller
   * sets the flag it needs before every write.
   */
  private String objectToString(ObjectMapper mapper, T object, boolean formatted) {
    StringWriter writer = new StringWriter();
    String value;
    mapper.configure(SerializationFeature.INDENT_OUTPUT, formatted);
    try {
      mapper.writeValue(writer, object);
      value = writer.toString();
    } catch (IOException e) {
      // The exception is built only to be logged; callers get the four-character text "null"
      // rather than an exception or a Java null.
      FMWEnvSpecException fese = new FMWEnvSpecException("FMWPLATFRM-08647", e, object.getClass().getName(),
          e.getLocalizedMessage());
      log.throwing(fese);
      value = "null";
    }
    return value;
  }

  @SuppressWarnings("unchecked")
  private T stringToObject(ObjectMapper mapper, String stringObject) throws FMWEnvSpecException {
    // Unlike the file reads, no context attributes are injected here and no schema upgrade runs; a
    // parse failure propagates as FMWEnvSpecException.
    StringReader reader = new StringReader(stringObject);
    T value;
    try {
      value = mapper.readValue(reader, clazz);
    } catch (IOException e) {
      FMWEnvSpecException fese = new FMWEnvSpecException("FMWPLATFRM-08645", e, clazz.getName(),
          e.getLocalizedMessage());
      log.throwing(fese);
      throw fese;
    }
    return value;
  }

  @Override
  public String objectToCompactXmlString(T object) {
    // The compact and formatted variants differ only in the flag: false writes without
    // indentation, true turns INDENT_OUTPUT on.
    return objectToString(JacksonIOUtils.getXmlMapper(), object, false);
  }

  @Override
  public String objectToXmlString(T object) {
    return objectToString(JacksonIOUtils.getXmlMapper(), object, true);
  }

  @Override
  public T xmlStringToObject(String xml) throws FMWEnvSpecException {
    return stringToObject(JacksonIOUtils.getXmlMapper(), xml);
  }

  @Override
  public String objectToCompactJsonString(T object) {
    return objectToString(JacksonIOUtils.getJsonMapper(), object, false);
  }

  @Override
  public String objectToJsonString(T object) {
    return objectToString(JacksonIOUtils.getJsonMapper(), object, true);
  }

  @Override
  public T jsonStringToObject(String json) throws FMWEnvSpecException {
    return stringToObject(JacksonIOUtils.getJsonMapper(), json);
  }

  /**
   * Builds a fresh InjectableValues set from every context attribute, replacing whatever the
   * mapper held; when the attributes are null, the mapper keeps any values set by an earlier call.
   */
  private void addContextAttributes(ObjectMapper mapper) {
    if (contextAttributes != null) {
      InjectableValues.Std injectableValues = new InjectableValues.Std();
      for (String key : contextAttributes.keySet()) {
        injectableValues.addValue(key, contextAttributes.get(key));
      }
      mapper.setInjectableValues(injectableValues);
    }
  }

  /**
   * Reads an input file and parses the JSON/XML children into a java class. If
   * the file schema is not the current version the file is "upgraded" first
   * using the {@link ModelUpgradeUtil#upgradeModelVersion(Class, String, String, String, String)}
   * method
   *
   * @param path the file to read
   * @param mapper the mapper matching the file's extension
   * @param mode the file's extension
   * @return the parsed object
   * @throws IOException
   * @throws FMWEnvSpecException if the file doesn't specify a schema
   */
  private T readAndUpgrade(Path path, ObjectMapper mapper, String mode) throws IOException, FMWEnvSpecException {
    // read the file into a generic node tree
    String model = new String(Files.readAllBytes(path), StandardCharsets.UTF_8);
    // A generic ObjectNode tree lets schemaVersion be read without binding to clazz first.
    ObjectNode node = mapper.readValue(model, ObjectNode.class);
    String schemaVer = null;
    if (node.has("schemaVersion")) {
      // textValue gives null for a non-text node, so a numeric schemaVersion is rejected just like
      // a missing one.
      schemaVer = node.get("schemaVersion").textValue();
    }

    // get the current release version
    String currentRelVer = ResourceBundleUtils.getSchemaVersionFromVersionProperties();

    // A document without a schemaVersion is rejected rather than assumed to be current.
    if (schemaVer == null) {
      throw new FMWEnvSpecException("FMWPLATFRM-08857", path.toAbsolutePath().toAbsolutePath());
    }
    // upgrade the document if the version number doesn't match the current
    // version
    else if (!schemaVer.equals(currentRelVer)) {
      // The raw text, its old version and the mode (xml or json) go to the upgrader, and its
      // result replaces model for the final bind.
      model = ModelUpgradeUtil.upgradeModelVersion(clazz, path.toAbsolutePath().toString(), model, schemaVer, mode);
      // the Object mapper needs setup for xml
      mapper = JacksonIOUtils.getXmlMapper();
      addContextAttributes(mapper);
    }

    // The string is re-encoded as UTF-8, the same charset used when the file was read.
    ByteArrayInputStream stream = new ByteArrayInputStream(model.getBytes(StandardCharsets.UTF_8));
    // Without an upgrade, the mapper chosen from the file's extension binds the original text.
    return mapper.readValue(stream, clazz);
  }

  /**
   * Callers validate the extension first, so the null result for an unknown extension is not
   * expected here.
   */
  private ObjectMapper getMapper(String extension) {
    ObjectMapper mapper = null;
    if ("xml".equals(extension)) {
      mapper = JacksonIOUtils.getXmlMapper();
    } else if ("json".equals(extension)) {
      mapper = JacksonIOUtils.getJsonMapper();
    }
    return mapper;
  }

}
