package oracle.fmwplatform.envspec.builder;

import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;

import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.common.Versioned;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.internal.ResourceReferenceHelpers;
import oracle.fmwplatform.envspec.resources.EnvSpecResourceBundle;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * Abstract base class for FMW EnvironmentSpec Reader/Writer implementations.
 * Provides API methods for translating EnvironmentSpec models to a standard format.
 * This class contains a number of supporting methods intended to be used by implementing extensions.
 * @see ReaderWriterFactory
 */
public abstract class ReaderWriter<T> {
    /**
     * The name of this base class is what gets logged, not the subclass name, so log records from
     * all implementations share one source class.
     */
    private static final String CLASS = ReaderWriter.class.getName();
    /**
     * Windows file names are case-insensitive, so extensions are lower-cased before validation
     * only on that platform.
     */
    protected static final boolean WINDOWS = File.separatorChar == '\\';
    protected static final String XML_EXTENSION = "xml";
    protected static final String JSON_EXTENSION = "json";
    /**
     * The default Allow Directory setting
     */
    protected static final boolean DEFAULT_ALLOW_DIRECTORY = false;
    /**
     * This array is returned by getValidExtensions() itself, so a caller that changes an element
     * changes validation for every instance.
     */
    private static final String[] VALID_EXTENSIONS = {XML_EXTENSION, JSON_EXTENSION};
    private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();

    /**
     * The class of the model object.
     */
    protected Class<T> clazz = null;

    /**
     * The ContextAttributes.
     */
    protected Map<String, Object> contextAttributes;

    /**
     * Reads an EnvironmentSpec model from the specified <code>File</code>.
     *
     * @param file the input <code>File</code>.
     *
     * @return the java model object represented by the input.
     *
     * @throws FMWEnvSpecException
     */
    public abstract T readFile(File file) throws FMWEnvSpecException;

    /**
     * Write an EnvironmentSpec model to the specified <code>File</code>.
     *
     * @param obj the object to write.
     * @param file the output <code>File</code>.
     *
     * @throws FMWEnvSpecException
     */
    public abstract File writeFile(T obj, File file) throws FMWEnvSpecException;

    /**
     * Reads an EnvironmentSpec model from the specified <code>Path</code>.
     *
     * @param path the input <code>Path</code>.
     *
     * @return the java model object represented by the input.
     *
     * @throws FMWEnvSpecException
     */
    public abstract T readFile(Path path) throws FMWEnvSpecException;

    /**
     * Write an EnvironmentSpec model to the specified <code>Path</code>.
     *
     * @param obj the object to write.
     * @param path the output <code>Path</code>.
     *
     * @throws FMWEnvSpecException
     */
    public abstract void writeFile(T obj, Path path) throws FMWEnvSpecException;

    /**
     * Transforms an EnvironmentSpec java model object to a xml string representation in canonical form.
     *
     * @param obj the object to transform.
     *
     * @return the canonicalized xml string representation of the object.
     */
    public String objectToCompactXmlString(T obj) {
        // Subclasses that support a string format override this; the inherited version always logs
        // and throws, naming the concrete class and method in the message.
        final String METHOD = "objectToCompactXmlString";
        String message = EnvSpecResourceBundle.get("FMWPLATFRM-08640",
                                                   this.getClass().getName(), METHOD);
        UnsupportedOperationException uoe = new UnsupportedOperationException(message);
        log.throwing(CLASS, METHOD, uoe);
        throw uoe;
    }
    
    /**
     * Transforms an EnvironmentSpec java model object to its xml string representation.
     *
     * @param obj the object to transform.
     *
     * @return the xml string representation of the object.
     */
    public String objectToXmlString(T obj) {
        final String METHOD = "objectToXmlString";
        String message = EnvSpecResourceBundle.get("FMWPLATFRM-08640",
                                                   this.getClass().getName(), METHOD);
        UnsupportedOperationException uoe = new UnsupportedOperationException(message);
        log.throwing(CLASS, METHOD, uoe);
        throw uoe;
    }

    /**
     * Transforms an EnvironmentSpec model's xml string representation to a java model object.
     *
     * @param xml the string to transform into a java model object.
     *
     * @return the java model object represented by the input.
     */
    public T xmlStringToObject(String xml) throws FMWEnvSpecException {
        final String METHOD = "xmlStringToObject";
        String message = EnvSpecResourceBundle.get("FMWPLATFRM-08640",
                                                   this.getClass().getName(), METHOD);
        UnsupportedOperationException uoe = new UnsupportedOperationException(message);
        log.throwing(CLASS, METHOD, uoe);
        throw uoe;
    }

    /**
     * Transforms an EnvironmentSpec java model object to a string representation in canonical form.
     *
     * @param obj the object to transform.
     *
     * @return the canonicalized JSON string representation of the object.
     */
    public String objectToCompactJsonString(T obj) {
        final String METHOD = "objectToCompactJsonString";
        String message = EnvSpecResourceBundle.get("FMWPLATFRM-08640",
                                                   this.getClass().getName(), METHOD);
        UnsupportedOperationException uoe = new UnsupportedOperationException(message);
        log.throwing(CLASS, METHOD, uoe);
        throw uoe;
    }

    /**
     * Transforms an EnvironmentSpec java model object to its JSON string representation.
     *
     * @param obj the object to transform.
     *
     * @return the JSON representation of the object.
     */
    public String objectToJsonString(T obj) {
        final String METHOD = "objectToJsonString";
        String message = EnvSpecResourceBundle.get("FMWPLATFRM-08640",
                                                   this.getClass().getName(), METHOD);
        UnsupportedOperationException uoe = new UnsupportedOperationException(message);
        log.throwing(CLASS, METHOD, uoe);
        throw uoe;
    }

    /**
     * Transforms an EnvironmentSpec model's JSON string representation to a java model object.
     *
     * @param json the string to transform into a java model object.
     *
     * @return the java model object represented by the input.
     */
    public T jsonStringToObject(String json) throws FMWEnvSpecException {
        final String METHOD = "jsonStringToObject";
        String message = EnvSpecResourceBundle.get("FMWPLATFRM-08640",
                                                   this.getClass().getName(), METHOD);
        UnsupportedOperationException uoe = new UnsupportedOperationException(message);
        log.throwing(CLASS, METHOD, uoe);
        throw uoe;
    }

    /**
     * Returns a <code>String[]</code> containing all recognized file-extensions
     * @return the <code>String[]</code> of valid extensions
     */
    public String[] getValidExtensions() {
        return VALID_EXTENSIONS;
    }

    /**
     * Sets the context attributes to use throughout the builder.
     * @param contextAttributes contains entries that typically correspond to the parameters in the tool calling the PD API.
     */
    public void setContextAttributes(Map<String, Object> contextAttributes) {
        // The map is stored as given, so later changes the caller makes to it are seen here; null
        // is accepted.
        this.contextAttributes = contextAttributes;
    }

    /**
     * Returns the context attributes in use by the builder.
     * @return contextAttributes contains entries that typically correspond to the parameters in the parent tool.
     */
    public Map<String, Object> getContextAttributes() {
        return contextAttributes;
    }

    /**
     * Reads an EnvironmentSpec model from the specified filename
     *
     * @param filename the input file name.
     *
     * @return the java model object represented by the input.
     */
    public T readFile(String filename) throws FMWEnvSpecException {
        // Unlike writeFile(T, String), this does not set a resource reference.
        return readFile(new File(filename));
    }

    /**
     * Write an EnvironmentSpec model to the specified file name.
     *
     * @param obj the object to write.
     * @param filename the output file name.
     *
     */
    public File writeFile(T obj, String filename) throws FMWEnvSpecException {
        File file = new File(filename);
        // The reference is set before writing, so the written output can carry it; only Versioned
        // models are affected.
        createAndSetResourceReference(obj, file);
        return writeFile(obj, file);
    }

    /**
     * Determines the <code>File</code>'s extension and validates it against
     * {@link #getValidExtensions()}.  Throws <code>IllegalArgumentException</code>
     * in the event that the file extension is not recognized, or this is a directory.
     * @param file the target <code>File</code>
     * @return the validated extension, never <code>null</code>
     * @throws IllegalArgumentException if this <code>File</code> is a directory or
     *      the file extension is not recognized.
     */
    protected String getAndValidateFileExtension(File file) {
        final String METHOD = "getAndValidateFileExtension";
        // A directory is rejected before its name is looked at, so a directory named like "x.json"
        // still fails.
        if (file.isDirectory()) {
            String message = EnvSpecResourceBundle.get("FMWPLATFRM-08635", file.getAbsolutePath());
            IllegalArgumentException iae = new IllegalArgumentException(message);
            log.throwing(CLASS, METHOD, iae);
            throw iae;
        }
        return getAndValidateFileExtension(file.getName());
    }

    /**
     * Determines the file's extension and validates it against
     * {@link #getValidExtensions()}.  Throws <code>IllegalArgumentException</code>
     * in the event that the file extension is not recognized.
     * @param filename the target filename
     * @return the validated extension, never <code>null</code>
     * @throws IllegalArgumentException if the file extension is not recognized.
     */
    protected String getAndValidateFileExtension(String filename) {
        final String METHOD = "getAndValidateFileExtension";
        String extension = getFileExtension(filename);
        // On other platforms "SPEC.JSON" is rejected because only lowercase "xml" and "json"
        // match.
        if (WINDOWS && extension != null) {
            extension = extension.toLowerCase();
        }
        // validate extension
        boolean found = false;
        // The overridable getter is used rather than the constant, so a subclass can narrow or
        // widen the accepted set.
        for (String validExtension : getValidExtensions()) {
            // A null extension never equals a valid one, so a file with no extension falls through
            // to the error.
            if (validExtension.equals(extension)) {
                found = true;
                break;
            }
        }
        if (!found) {
            String message =
                EnvSpecResourceBundle.get("FMWPLATFRM-08636", getClass().getName(), filename,
                                      extension, getValidExtensions());
            IllegalArgumentException iae = new IllegalArgumentException(message);
            log.throwing(CLASS, METHOD, iae);
            throw iae;
        }
        return extension;
    }

    /**
     * Returns the specified filename's extension.  Does not convert the mixed-case
     * extension to lower-case as this is already managed by {@link #getAndValidateFileExtension(String)}
     * on Windows environments.
     * @param filename the <code>String</code> representation of the target file name
     * @return the filename's extension, if any, otherwise <code>null</code>.
     */
    protected String getFileExtension(String filename) {
        String extension = null;
        int dotIndex = filename.lastIndexOf('.');
        // A dot at index 0 is not treated as an extension, so ".json" yields null; a trailing dot,
        // as in "spec.", yields an empty string, which then fails validation.
        if ((dotIndex > 0) && (dotIndex < filename.length())) {
            extension = filename.substring(dotIndex + 1);
        }
        return extension;
    }

    /**
     * If the designated <code>modelObject</code> is compatible with the
     * application of resource/resourceReferences, this method will set
     * the reference using the designated model object and path.
     * @param modelObject the model object
     * @param path the target path
     */
    protected void createAndSetResourceReference(final Object modelObject, final Path path) {
        if (modelObject instanceof Versioned) {
            ResourceReferenceHelpers.createAndSetResourceReference((Versioned) modelObject, path);
        }
    }

    /**
     * If the designated <code>modelObject</code> is compatible with the
     * application of resource/resourceReferences, this method will set
     * the reference using the designated model object and file.
     * @param modelObject the model object
     * @param file the target file
     */
    protected void createAndSetResourceReference(final Object modelObject, final File file) {
        if (modelObject instanceof Versioned) {
            // The file is turned into a Path through its URI, which makes it absolute, so the
            // reference does not depend on how the name was given.
            Path path = Paths.get(file.toURI());
            ResourceReferenceHelpers.createAndSetResourceReference((Versioned) modelObject, path);
        }
    }
}
