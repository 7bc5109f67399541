/*
 * Reads and writes a JAXB model of class clazz from .xml files, NIO paths and strings. Every
 * operation builds a fresh JAXBContext rooted at clazz. Every read unmarshals through a
 * namespace-aware SAX parser from getSAXParser with external entities and external DTD loading
 * off. Checked failures are wrapped in FMWEnvSpecException with a message key and arguments and
 * logged as thrown. The Path variants first reopen the path's file system if it has been closed
 * and close that reopened one afterwards. The compact and formatted string writers return "null"
 * instead of throwing.
 */
package oracle.fmwplatform.envspec.builder.jaxb;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.file.FileSystem;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.sax.SAXSource;

import oracle.fmwplatform.envspec.builder.ReaderWriter;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.util.logging.PlatformLogger;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class JaxbReaderWriter<T> extends ReaderWriter<T> {
    private static final String CLASS = JaxbReaderWriter.class.getName();
    
    /**
     * The only extension getValidExtensions reports for this format.
     */
    private static final String[] JAXB_VALID_EXTENSIONS = { "xml" };
    
    private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();
    
    /**
     * Stores the model class used as the JAXB context root and as the target of every unmarshal.
     */
    public JaxbReaderWriter(Class<T> modelClass) {
        this.clazz = modelClass;
    }
    
    @Override
    public String[] getValidExtensions() {
        return JAXB_VALID_EXTENSIONS;
    }
    
    @Override
    public T readFile(final File file) throws FMWEnvSpecException {
        String METHOD = "readFile";
        log.entering(CLASS, METHOD, new Object[] { file });
        // The extension is checked before the file is opened.
        getAndValidateFileExtension(file);
        T value = null;
        try {
            // try-with-resources closes the stream even if unmarshalling fails. Any of the four
            // checked failures becomes FMWEnvSpecException 08642 with the class name, absolute
            // path and cause message.
            try (InputStream reader = Files.newInputStream(file.toPath())) {
                JAXBContext jc = JAXBContext.newInstance(clazz);
                Unmarshaller unmarshaller = jc.createUnmarshaller();
                XMLReader xmlReader = getSAXParser().getXMLReader();
                InputSource in = new InputSource(reader);
                SAXSource source = new SAXSource(xmlReader, in);
                value = (T) unmarshaller.unmarshal(source);
            }
        } catch (ParserConfigurationException | SAXException | IOException | JAXBException je) {
            FMWEnvSpecException fese = new FMWEnvSpecException("FMWPLATFRM-08642", je, new Object[] { clazz.getName(), file.getAbsolutePath(), je.getLocalizedMessage() });
            log.throwing(CLASS, METHOD, fese);
            throw fese;
        }
        log.exiting(CLASS, METHOD, value.getClass().getName());
        return value;
    }
    
    @Override
    public T readFile(final Path path) throws FMWEnvSpecException {
        String METHOD = "readFile";
        log.entering(CLASS, METHOD, new Object[] { path });
        // Only the file name part of the path is checked for the extension.
        getAndValidateFileExtension(path.getFileName().toString());
        T value = null;
        FileSystem fs = null;
        Path p = path;
        InputStream in = null;
        try {
            // If the FileSystem that's holding the file is closed, re-open it...
            if (!path.getFileSystem().isOpen()) {
                // translate the path into the re-opened FileSystem...
                Path fsPath = Paths.get(path.getFileSystem().toString());
                // The closed file system's string form is taken as the location to reopen with the
                // same provider, and the path is then resolved again in the new file system by its
                // string form.
                fs = path.getFileSystem().provider().newFileSystem(fsPath, new HashMap<>());
                p = fs.getPath(path.toString());
            }
            JAXBContext jc = JAXBContext.newInstance(clazz);
            Unmarshaller unmarshaller = jc.createUnmarshaller();
            XMLReader xmlReader = getSAXParser().getXMLReader();
            in = Files.newInputStream(p);
            // The stream is opened outside try-with-resources, so the finally block below closes
            // it.
            SAXSource source = new SAXSource(xmlReader, new InputSource(in));
            value = (T) unmarshaller.unmarshal(source);
        } catch (ParserConfigurationException | SAXException | IOException | JAXBException je) {
            FMWEnvSpecException fese = new FMWEnvSpecException("FMWPLATFRM-08642", je, new Object[] { clazz.getName(), path.getFileName(), je.getLocalizedMessage() });
            log.throwing(CLASS, METHOD, fese);
            throw fese;
        } finally {
            // Only a file system this method opened is closed. Close errors are dropped so they
            // cannot replace the result or the original exception.
            if (fs != null) {
                try {
                    fs.close();
                } catch (IOException ioex) {
                    // ignore...
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ioex) {
                    // ignore...
                }
            }
        }
        log.exiting(CLASS, METHOD, value.getClass().getName());
        return value;
    }
    
    @Override
    public File writeFile(final T object, final File file) throws FMWEnvSpecException {
        String METHOD = "writeFile";
        log.entering(CLASS, METHOD, new Object[] { object.getClass().getName(), file });
        getAndValidateFileExtension(file);
        try {
            JAXBContext jc = JAXBContext.newInstance(clazz);
            Marshaller marshaller = jc.createMarshaller();
            // Formatted output adds line breaks and indentation to the written XML.
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
            // JAXB opens and writes the file itself, so only JAXBException needs catching; it
            // becomes 08644.
            marshaller.marshal(object, file);
        } catch (JAXBException je) {
            FMWEnvSpecException fese = new FMWEnvSpecException("FMWPLATFRM-08644", je, new Object[] { clazz.getName(), file.getAbsolutePath(), je.getLocalizedMessage() });
            log.throwing(CLASS, METHOD, fese);
            throw fese;
        }
        log.exiting(CLASS, METHOD, file);
        return file;
    }
    
    @Override
    public void writeFile(final T object, Path path) throws FMWEnvSpecException {
        String METHOD = "writeFile";
        log.entering(CLASS, METHOD, new Object[] { object.getClass().getName(), path });
        getAndValidateFileExtension(path.getFileName().toString());
        FileSystem fs = null;
        Path p = path;
        try {
            // If the FileSystem that's holding the file is closed, re-open it...
            if (!path.getFileSystem().isOpen()) {
                // translate the path into the re-opened FileSystem...
                Path fsPath = Paths.get(path.getFileSystem().toString());
                fs = path.getFileSystem().provider().newFileSystem(fsPath, new HashMap<>());
                p = fs.getPath(path.toString());
            }
            JAXBContext jc = JAXBContext.newInstance(clazz);
            Marshaller marshaller = jc.createMarshaller();
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
            // The stream is closed inside the try, before the finally block closes any reopened
            // file system.
            try (OutputStream out = Files.newOutputStream(p)) {
                marshaller.marshal(object, out);
            }
        } catch (IOException | JAXBException je) {
            FMWEnvSpecException fese = new FMWEnvSpecException("FMWPLATFRM-08644", je, new Object[] { clazz.getName(), path.getFileName(), je.getLocalizedMessage() });
            log.throwing(CLASS, METHOD, fese);
            throw fese;
        } finally {
            if (fs != null) {
                try {
                    fs.close();
                } catch (IOException ioex) {
                    // ignore...
                }
            }
        }
        log.exiting(CLASS, METHOD);
    }
    
    /**
     * Marshals to an in-memory string. A JAXBException is logged and the literal string "null" is
     * returned, so callers get no exception on failure.
     */
    private String objectToString(final T object, final boolean formatted) {
        StringWriter writer = new StringWriter();
        String value = null;
        
        try {
            JAXBContext jc = JAXBContext.newInstance(clazz);
            Marshaller marshaller = jc.createMarshaller();
            if (formatted) {
                marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
            }
            marshaller.marshal(object, writer);
            value = writer.toString();
        } catch (JAXBException je) {
            FMWEnvSpecException fese = new FMWEnvSpecException("FMWPLATFRM-08643", je, new Object[] { object.getClass().getName(), je.getLocalizedMessage() });
            log.throwing(fese);
            value = "null";
        }
        return value;
    }
    
    @Override
    public String objectToCompactXmlString(final T object) {
        // Single-line output with no formatting.
        return objectToString(object, false);
    }
    
    @Override
    public String objectToXmlString(final T object) {
        // Indented, line-broken output.
        return objectToString(object, true);
    }
    
    @Override
    public T xmlStringToObject(final String xml) throws FMWEnvSpecException {
        String METHOD = "xmlStringToObject";
        StringReader reader = new StringReader(xml);
        T value = null;
        try {
            JAXBContext jc = JAXBContext.newInstance(clazz);
            Unmarshaller unmarshaller = jc.createUnmarshaller();
            XMLReader xmlReader = getSAXParser().getXMLReader();
            SAXSource source = new SAXSource(xmlReader, new InputSource(reader));
            // No IOException is caught here; parser setup, SAX and JAXB failures become 08641 with
            // only the class name and cause message.
            value = (T) unmarshaller.unmarshal(source);
        } catch (ParserConfigurationException | SAXException | JAXBException je) {
            FMWEnvSpecException fese = new FMWEnvSpecException("FMWPLATFRM-08641", je, new Object[] { clazz.getName(), je.getLocalizedMessage() });
            log.throwing(CLASS, METHOD, fese);
            throw fese;
        }
        reader.close();
        return value;
    }
    
    /**
     * A new factory is made on each call. Namespace awareness lets JAXB match namespaced elements.
     * A parser that does not support one of the features throws from setFeature, and the calling
     * read wraps that as a failure.
     */
    private SAXParser getSAXParser() throws SAXException, ParserConfigurationException {
        SAXParserFactory spf = SAXParserFactory.newInstance();
        spf.setNamespaceAware(true);
        // do not resolve external entities or DTDs
        spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
        spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        spf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        return spf.newSAXParser();
    }
}
