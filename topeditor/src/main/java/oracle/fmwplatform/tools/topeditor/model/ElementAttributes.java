/*
 * Holds the attribute definitions for one element type, both in insertion order and by key. Each
 * added attribute gets a unique key built from the type key and its own key. Credential-typed
 * attributes also get a shared validator that checks the reference against the loaded wallet.
 * addTuningAttributes registers four optional, custom read/write tuning attributes for a value
 * origin, and fills the settings attribute's choices from that origin's alias entries. The element
 * classes build one instance in a static field and share it across all their elements.
 */
package oracle.fmwplatform.tools.topeditor.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.lookup.AliasEntries;
import oracle.fmwplatform.envspec.lookup.AliasEntry;
import oracle.fmwplatform.envspec.lookup.AliasEntryType;
import oracle.fmwplatform.envspec.lookup.data.AliasCategory;
import oracle.fmwplatform.tools.topeditor.ComposerSettings;
import oracle.fmwplatform.tools.topeditor.MessageLevel;
import oracle.fmwplatform.tools.topeditor.StatusMessage;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.util.versions.ImplVersion;

/**
 * list of all attributes for a topology model element
 */
public final class ElementAttributes {
    private static final PlatformLogger LOGGER = EnvSpecLoggerFactory.getDefaultLogger();

    public static final String TUNING_PARAMETER_VARIABLES_KEY = "tuningParameterVariables";
    public static final String TUNING_PARAMETER_IMPORTS_KEY = "tuningParameterImports";
    public static final String TUNING_PARAMETER_SETTINGS_KEY = "tuningParameterSettings";
    public static final String TUNING_PARAMETER_EXTERNAL_SETTINGS_KEY = "tuningParameterExternalSettings";

    public static final StatusMessage UNKNOWN_CREDENTIAL = new StatusMessage(MessageLevel.ERROR, "Unknown credential");
    public static final StatusMessage NO_WALLET = new StatusMessage(MessageLevel.WARNING, "No wallet loaded");
    private final Element.Type type;
    private final List<ElementAttribute> attributes;
    private final Map<String, ElementAttribute> attributeMap;
    /**
     * A null or empty reference returns null, so an unset credential is not flagged. The wallet
     * check runs first: with no wallet loaded, every non-empty reference yields the NO_WALLET
     * warning rather than UNKNOWN_CREDENTIAL, because no credential could be looked up.
     */
    public static final ElementAttributeValidator CREDENTIAL_VALIDATOR = new ElementAttributeValidator() {
        @Override
        public StatusMessage getStatusMessage(Element element, Object value) {
            String credentialRef = (String) value;
            if (!ElementAttributes.isEmpty(credentialRef)) {
                if (!ComposerSettings.isWalletLoaded()) {
                    return NO_WALLET;
                }
                if (ComposerSettings.getCredential(credentialRef) == null) {
                    return UNKNOWN_CREDENTIAL;
                }
            }
            return null;
        }
    };

    public ElementAttributes(Element.Type type) {
        this.type = type;
        attributes = new ArrayList<>();
        attributeMap = new HashMap<>();
    }

    public Element.Type getType() {
        return type;
    }

    /**
     * Whitespace is not trimmed, so " " counts as non-empty.
     */
    public static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }

    protected void addAttribute(ElementAttribute attribute) {
        // Example: a HOST attribute keyed "address" gets the HOST type key, a dot, then "address"
        // as its unique key. The map below stores it under the plain key "address", which is what
        // getAttribute expects.
        attribute.setUniqueKey(type.getKey() + "." + attribute.getKey());
        if (attribute.getType() == ElementAttribute.Type.CREDENTIAL) {
            attribute.addValidator(CREDENTIAL_VALIDATOR);
        }
        attributes.add(attribute);
        // A repeated key appears twice in the list, while the map keeps only the later attribute.
        attributeMap.put(attribute.getKey(), attribute);
    }

    protected void addTuningAttributes(ValueOrigin matchOrigin) {
        // The four tuning attributes are appended in this order: variables, imports, settings,
        // external settings. getAttributes returns them in the same order.
        addTuningAttribute(TUNING_PARAMETER_VARIABLES_KEY, ElementAttribute.Type.MAP, true, matchOrigin);
        addTuningAttribute(TUNING_PARAMETER_IMPORTS_KEY, ElementAttribute.Type.LIST, true, matchOrigin);

        ElementAttribute elementAttribute = addTuningAttribute(TUNING_PARAMETER_SETTINGS_KEY,
                ElementAttribute.Type.MAP, true, matchOrigin);
        elementAttribute.setUseTuningParameters(true);
        // If the origin has no alias map or the lookup fails, the exception is logged. The
        // settings attribute stays registered without choices, so the element type is still built.
        try {
            String wlsVersion = ImplVersion.getVersionByOracleHome(null);
            AliasEntries filteredEntries = getAliasMap(matchOrigin).filterEntries(AliasEntryType.TP, true, wlsVersion);
            // The array is sized from aliasCount and filled by iterating the filtered entries, so
            // the two counts must agree.
            AliasEntry[] aliasEntries = new AliasEntry[filteredEntries.aliasCount()];
            int count = 0;
            for (AliasEntry aliasEntry : filteredEntries) {
                aliasEntries[count++] = aliasEntry;
            }
            elementAttribute.setChoices(aliasEntries);
        } catch (Exception ex) {
            LOGGER.severe("Unable to determine Tuning Parameter Settings for " + matchOrigin.getLabel(), ex);
        }

        addTuningAttribute(TUNING_PARAMETER_EXTERNAL_SETTINGS_KEY, ElementAttribute.Type.LIST, true, matchOrigin);
    }

    // get the appropriate alias map based on the origin type
    private AliasEntries getAliasMap(ValueOrigin matchOrigin) throws Exception {

        AliasEntries filteredEntries;

        // Only the cluster, data source, domain, node manager and server origins have alias maps.
        // Data sources use the generic data source entries rather than an alias category.
        if (matchOrigin == ValueOrigin.CLUSTER) {
            filteredEntries = AliasEntries.getAliasEntries(AliasCategory.Cluster);
        } else if (matchOrigin == ValueOrigin.DATA_SOURCE) {
            filteredEntries = AliasEntries.getGenericDataSourceEntries();
        } else if (matchOrigin == ValueOrigin.DOMAIN) {
            filteredEntries = AliasEntries.getAliasEntries(AliasCategory.Domain);
        } else if (matchOrigin == ValueOrigin.NODE_MANAGER) {
            filteredEntries = AliasEntries.getAliasEntries(AliasCategory.NodeManager);
        } else if (matchOrigin == ValueOrigin.SERVER) {
            filteredEntries = AliasEntries.getAliasEntries(AliasCategory.Server);
        } else {
            // Any other origin throws here, and addTuningAttributes catches and logs the
            // exception.
            throw new Exception("No alias map for type " + matchOrigin);
        }

        return filteredEntries;
    }

    private ElementAttribute addTuningAttribute(String key, ElementAttribute.Type type, boolean optional,
            ValueOrigin matchOrigin) {
        // Every tuning attribute is marked for custom read/write, and records the origin whose
        // values it matches.
        ElementAttribute attribute = new ElementAttribute(key, type, optional);
        attribute.setMatchOrigin(matchOrigin);
        attribute.setCustomReadWrite(true);
        addAttribute(attribute);
        return attribute;
    }

    public List<ElementAttribute> getAttributes() {
        return attributes;
    }

    /**
     * Returns null when no attribute has that key; the key is the attribute's own key, not its
     * unique key.
     */
    public ElementAttribute getAttribute(String key) {
        return attributeMap.get(key);
    }
}
