package oracle.fmwplatform.envspec.upgrade;

import java.io.InputStream;

import javax.xml.transform.Source;
import javax.xml.transform.TransformerException;
import javax.xml.transform.URIResolver;
import javax.xml.transform.sax.SAXSource;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * XSL import and include elements are expected to use relative paths
 * to external XSLs. This is an issue when we use an input stream to a XSL file
 * because the resource location is known to the classloader but not necessarily
 * to the processor. Hence we need to resolve the relative path using the base XSL
 * resource path
 */
public class XSLURIResolver implements URIResolver {
    /**
     * When null, the resolved source uses the processor's default parser.
     */
    private final XMLReader xmlReader;
    private final String xslDirPath;

    public XSLURIResolver(XMLReader xmlReader, String xslDirPath) {
        this.xmlReader = xmlReader;
        this.xslDirPath = xslDirPath;
    }

    /**
     * Resolves href against the classpath only; base is ignored. A null or empty xslDirPath means
     * href is looked up from the classpath root, otherwise the directory is prefixed with no
     * separator added, so it must end with "/". A missing resource produces a source over a null
     * stream, which fails when the transformer reads it.
     */
    @Override
    public Source resolve(String href, String base)
    throws TransformerException {
        InputStream importedXslInputStream = null;
        if (xslDirPath != null && !"".equals(xslDirPath)) {
            importedXslInputStream =
                    this.getClass().getClassLoader().getResourceAsStream(xslDirPath
                            + href);
        } else {
            importedXslInputStream =
                    this.getClass().getClassLoader().getResourceAsStream(href);
        }
        if(xmlReader != null){
            return new SAXSource(xmlReader,
                    new InputSource(importedXslInputStream));
        } else {
            return new SAXSource(new InputSource(importedXslInputStream));
        }
    }
}
