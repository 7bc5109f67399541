package oracle.fmwplatform.envspec.upgrade;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.internal.ResourceBundleUtils;
import oracle.fmwplatform.envspec.internal.XMLUtils;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * ModelUpgradeUtil contains methods that call XSLT process to upgrade json model from prior version to next version using
 * XSLT Transformation.
 */
public class ModelUpgradeUtil {
    /**
     * Ordered oldest first; an upgrade steps from an entry to the one after it.
     */
    private static final List<String> supportedVersions =
            new ArrayList<String>();
    private static final PlatformLogger logger =
            EnvSpecLoggerFactory.getDefaultLogger();

    // Add supported versions. the oldest version should be added to the list first.
    static {
        supportedVersions.add("6.0.0");
        // The current schema version, which every upgrade ends at.
        supportedVersions.add(ResourceBundleUtils.getSchemaVersionFromVersionProperties());
    }

    /* XSL Constants */
    private final static String XSL_BASE_DIR =
            "modelUpgrade/xsl/";
    private final static String XSL_NAME = "modelUpgrade.xsl";
    private final static String XSL_JSON_NAME =
            "json2xml.xsl";
    private final static String XSL_JSON_TWEAK_NAME =
            "json2xmltweak.xsl";

    // XSL Transformation Parameters
    private final static String XSL_PARAM_MODEL_VERSION_KEY =
            "modelVersion";
    private final static String XSL_PARAM_MODEL_ELEMENT_KEY =
            "modelElement";

    /**
     * Upgrade are applied in a recursive way using {@code supportedVersions} list, The oldest version should be defined
     * in the beginning of the list. Each step upgrades the model to the next supported version until the current
     * schema version is reached.
     *
     * @param clazz
     *            used to define the root element of the model
     * @param modelFileName
     *            used for debugging purpose
     * @param model
     *            in xml or json format that needs to be upgraded
     * @param fromSchemaVersion
     *            The version that is the model is currently in
     * @param mode
     *            type of data passed to the method, could be json or xml.
     * @throws FMWEnvSpecException
     *             EnvSpec exception
     * @return the upgraded model
     */
    public static String upgradeModelVersion(Class<?> clazz,
            String modelFileName, String model, String fromSchemaVersion,
            String mode) throws FMWEnvSpecException {

        // Unknown versions are rejected before any transformation is attempted.
        if (!supportedVersions.contains(fromSchemaVersion)) {
            throw new FMWEnvSpecException("FMWPLATFRM-08826", modelFileName,
                    fromSchemaVersion);
        }

        String updatedModel;

        // Recursion Termination
        // If the current {fromSchemaVersion} is the same as the most
        // current version, Terminate the recursion.
        if (fromSchemaVersion.equals(ResourceBundleUtils.getSchemaVersionFromVersionProperties())) {
            updatedModel = model;
            return updatedModel;
        }
        // get the index of the current version
        int fromVerIdx = supportedVersions.indexOf(fromSchemaVersion);
        // Requires the current schema version to appear in the list after fromSchemaVersion;
        // otherwise get throws IndexOutOfBoundsException.
        String toVer = supportedVersions.get(fromVerIdx + 1);
        String toVersionStr = toVer;

        logger.info("FMWPLATFRM-08859",
                new Object[] { modelFileName, fromSchemaVersion, toVersionStr });

        updatedModel = convertModelVersion(clazz, model, fromSchemaVersion,
                toVer, mode);
        logger.finest(updatedModel);
        // Recursively invoke version upgrade with incremental version
        // Version conversion are executed in the order of the versions
        // defined in the static block

        // Ignored the invoking recursively if the target schema version is
        // the most current schema version
        if (!toVer.equals(ResourceBundleUtils.getSchemaVersionFromVersionProperties())) {
            toVer = supportedVersions.get(fromVerIdx + 1);
            // After the first step the model is XML, so later steps always pass "xml" and skip the
            // JSON conversion.
            updatedModel = upgradeModelVersion(clazz, modelFileName, updatedModel, toVer,"xml");
        }

        return updatedModel;
    }

    /**
     * If the model is in JSON format, convert it to XML using the json2xml.xsl stylesheet first.
     * The xml data is then passed to the XSLT version upgrade process for transformation.
     *
     * @param clazz
     *            used to define the root element of the model
     * @param model
     *            that json or xml format to be transformed.
     * @param fromSchemaVersion
     *            in which model version the model was generated.
     * @param toSchemaVersion
     *            updated model version.
     * @param mode
     *            type of data passed to the method, could be json or xml.
     * @return String
     *         converted to a new model version
     * @throws FMWEnvSpecException
     *             EnvSpec Exception
     */
    private static String convertModelVersion(Class<?> clazz, String model,
            String fromSchemaVersion, String toSchemaVersion, String mode) throws FMWEnvSpecException {

        logger.entering(new Object[] { clazz, model });
        // Only classes listed in ModelElement can be upgraded; anything else raises
        // FMWPLATFRM-08827.
        if (ModelElement.isModelElement(clazz)) {
            final String modelElement = ModelElement.forClass(clazz).modelElementName();

            // JSON input is converted to XML before the version conversion XSLT is applied.
            if ("json".equals(mode)) {
              model = convertJsonToXml(model, modelElement);
            }

            // The model is encoded as UTF-8, the charset it was read with.
            InputStream input = new ByteArrayInputStream(model.getBytes(StandardCharsets.UTF_8));

            Map<String, String> transformationParams =
                    new HashMap<String, String>();
            // Tells the upgrade stylesheet which version to produce and which root element it is
            // handling.
            transformationParams.put(XSL_PARAM_MODEL_VERSION_KEY, toSchemaVersion);
            transformationParams.put(XSL_PARAM_MODEL_ELEMENT_KEY, modelElement);

            String upgradedModel =
                    XMLUtils.transformXML(input, XSL_NAME, transformationParams, XSL_BASE_DIR);

            logger.exiting(upgradedModel);
            return upgradedModel;
        }
        FMWEnvSpecException fmwe =
                new FMWEnvSpecException("FMWPLATFRM-08827",clazz);
        logger.throwing(fmwe);
        throw fmwe;
    }

    /**
     * Wraps the raw JSON in the root element, for example "topology" gives
     * "<topology>{...}</topology>", so the text can be fed to an XSLT as an XML document. The JSON
     * is not escaped, so it must not contain markup characters that break XML parsing.
     */
    private static String appendTagsToJson(String jsonInput, String modelElement) {
        StringBuilder json = new StringBuilder();
        json.append("<").append(modelElement).append(">")
            .append(jsonInput)
            .append("</").append(modelElement).append(">");
        return json.toString();
    }

    private static String convertJsonToXml(String jsonContent, String modelElement)
        throws FMWEnvSpecException {
        jsonContent = appendTagsToJson(jsonContent, modelElement);
        Map<String, String> parms = new HashMap<String, String>();
        parms.put(XSL_PARAM_MODEL_ELEMENT_KEY, modelElement);
        String xml = XMLUtils.transformXML(new ByteArrayInputStream(
                jsonContent.getBytes(StandardCharsets.UTF_8)), XSL_JSON_NAME, parms, XSL_BASE_DIR);
        // The second stylesheet runs on the output of the first; the order must be kept.
        xml = XMLUtils.transformXML(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)),
                XSL_JSON_TWEAK_NAME, parms, XSL_BASE_DIR);
        return xml;
    }
}
