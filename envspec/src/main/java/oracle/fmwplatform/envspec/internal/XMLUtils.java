package oracle.fmwplatform.envspec.internal;

import java.io.InputStream;
import java.io.StringWriter;
import java.util.Map;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.upgrade.XSLURIResolver;

/**
 * XSL transformations with stylesheets loaded from the class path.
 */
public class XMLUtils {

    private XMLUtils() {
    }

    /**
     * Applies the stylesheet xslBaseDir + xslName (a class path resource, whose imports resolve in the
     * same folder) to the input, with the given stylesheet parameters.
     *
     * @return the transformed document as text
     */
    public static String transformXML(InputStream input, String xslName, Map<String, String> params,
                                      String xslBaseDir) throws FMWEnvSpecException {
        TransformerFactory factory = TransformerFactory.newInstance();
        // Set on the factory so xsl:import and xsl:include in the stylesheet resolve against the
        // same base folder as the main stylesheet.
        XSLURIResolver resolver = new XSLURIResolver(null, xslBaseDir);
        factory.setURIResolver(resolver);
        try {
            // The main stylesheet comes from the same resolver as its imports.
            Transformer transformer = factory.newTransformer(resolver.resolve(xslName, null));
            if (params != null) {
                for (Map.Entry<String, String> param : params.entrySet()) {
                    // Parameters must be set before transform to take effect. A null map passes
                    // none.
                    transformer.setParameter(param.getKey(), param.getValue());
                }
            }
            StringWriter output = new StringWriter();
            // The input stream is read but not closed here; the caller keeps ownership of it.
            transformer.transform(new StreamSource(input), new StreamResult(output));
            return output.toString();
        } catch (TransformerException e) {
            // Stylesheet compile errors and transform errors both end here, and any partial output
            // is dropped.
            throw new FMWEnvSpecException("FMWPLATFRM-08852", e);
        }
    }
}
