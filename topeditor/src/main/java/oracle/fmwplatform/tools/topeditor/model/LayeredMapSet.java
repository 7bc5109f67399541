/*
 * Layers an extension map over a base map and keeps a combined, read-only view of both, sorted
 * case-insensitively. Listeners on both maps pass each changed key to updateValue. updateValue
 * takes the extension value if present, else the base value, else removes the key. Extended
 * entries can be fed from a string property, so every change of that property is written into the
 * extension map with the given origin. Callers see the base and combined maps only through
 * unmodifiable views.
 */
package oracle.fmwplatform.tools.topeditor.model;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javafx.beans.property.Property;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.collections.FXCollections;
import javafx.collections.MapChangeListener;
import javafx.collections.ObservableMap;

import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * a set of maps, one layered over the other
 */
public class LayeredMapSet {
    private final ObservableMap<String, OriginatedValue> baseMap;
    private final ObservableMap<String, OriginatedValue> extensionMap;
    private final ObservableMap<String, OriginatedValue> combinedMap;
    private final ObservableMap<String, OriginatedValue> readOnlyBaseMap;
    private final ObservableMap<String, OriginatedValue> readOnlyCombinedMap;

    public LayeredMapSet(ObservableMap<String, OriginatedValue> baseMap) {
        // The one-argument form starts with an empty observable hash map as the extension layer.
        this(baseMap, FXCollections.<String, OriginatedValue>observableHashMap());
    }

    public LayeredMapSet(ObservableMap<String, OriginatedValue> baseMap, ObservableMap<String, OriginatedValue> extensionMap) {
        this.baseMap = baseMap;
        this.extensionMap = extensionMap;
        readOnlyBaseMap = baseMap == null ? null : FXCollections.unmodifiableObservableMap(baseMap);
        // A TreeMap with case-insensitive order: combined keys iterate sorted, and keys that
        // differ only in case share one entry.
        Map<String, OriginatedValue> combinedMapDelegate = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        combinedMap = FXCollections.observableMap(combinedMapDelegate);
        readOnlyCombinedMap = FXCollections.unmodifiableObservableMap(combinedMap);
        MapChangeListener<String, OriginatedValue> listener = new MapChangeListener<String, OriginatedValue>() {
            @Override
            public void onChanged(Change<? extends String, ? extends OriginatedValue> change) {
                updateValue(change.getKey());
            }
        };
        combinedMap.clear();
        if (baseMap != null) {
            baseMap.addListener(listener);
            // Extension entries are copied after the base ones, so they overwrite base values for
            // the same key.
            combinedMap.putAll(baseMap);
        }
        if (extensionMap != null) {
            extensionMap.addListener(listener);
            combinedMap.putAll(extensionMap);
        }
    }

    private void updateValue(String key) {
        // Example: the base has "HOME" = a. Adding "HOME" = b to the extension shows b in the
        // combined map. Removing it from the extension brings back a, and removing it from the
        // base as well drops the key from the combined map.
        if (extensionMap != null && extensionMap.containsKey(key)) {
            combinedMap.put(key, extensionMap.get(key));
        } else if (baseMap != null && baseMap.containsKey(key)) {
            combinedMap.put(key, baseMap.get(key));
        } else {
            combinedMap.remove(key);
        }
    }

    public void addExtendedEntry(final String key, Property<String> property, final ValueOrigin origin) {
        property.addListener(new ChangeListener<String>() {
            @Override
            public void changed(ObservableValue<? extends String> observable, String oldValue, String newValue) {
                // Each later property change replaces the extension entry, and the combined view
                // follows through the map listener.
                extensionMap.put(key, new OriginatedValue(newValue, origin));
            }
        });
        // Seeds the entry with the property's current value, so it is present before the first
        // change.
        extensionMap.put(key, new OriginatedValue(property.getValue(), origin));
    }

    public Set<String> getExtendedKeys() {
        // This is the extension map's live key set, not a copy.
        return extensionMap.keySet();
    }

    public OriginatedValue getExtendedValue(String key) {
        return extensionMap.get(key);
    }

    public void addExtendedEntry(String key, OriginatedValue value) {
        extensionMap.put(key, value);
    }

    public void removeExtendedEntry(String key) {
        extensionMap.remove(key);
    }

    public void clearExtendedEntries() {
        extensionMap.clear();
    }

    public int getExtensionMapSize() {
        return extensionMap.size();
    }

    public ObservableMap<String, OriginatedValue> getBaseMap() {
        // Null when the set was constructed with a null base map.
        return readOnlyBaseMap;
    }

    public ObservableMap<String, OriginatedValue> getCombinedMap() {
        return readOnlyCombinedMap;
    }

    public void dump() {
        LOGGER.fine("extension: " + extensionMap);
        LOGGER.fine("base: " + baseMap);
    }

    private static final PlatformLogger LOGGER = EnvSpecLoggerFactory.getDefaultLogger();

}
