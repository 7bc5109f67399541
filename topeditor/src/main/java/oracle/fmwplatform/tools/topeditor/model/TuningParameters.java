package oracle.fmwplatform.tools.topeditor.model;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import javafx.collections.FXCollections;
import javafx.collections.ListChangeListener;
import javafx.collections.MapChangeListener;
import javafx.collections.ObservableList;
import javafx.collections.ObservableMap;

import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.VariableHelper;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * TuningParameters contains information from a topology base element's tweak or
 * default application instance that pertain to tuning parameters.
 */
public class TuningParameters {
    private static final PlatformLogger LOGGER =
            EnvSpecLoggerFactory.getDefaultLogger();

    /**
     * Orders external settings by property name ignoring case, for example "Alpha" before "beta".
     */
    private static final Comparator<ExternalSetting> EXTERNAL_SETTING_COMPARATOR =
            new Comparator<ExternalSetting>() {

        @Override
        public int compare(final ExternalSetting o1, final ExternalSetting o2) {
            final Comparator<String> caseInsensitiveOrder =
                    String.CASE_INSENSITIVE_ORDER;
            return caseInsensitiveOrder.compare(o1.getPropertyName(),
                    o2.getPropertyName());
        }
    };

    private String name;

    private String version;

    private oracle.fmwplatform.envspec.model.tuning.TuningParameters reference;

    // This set combines variables that are explicitly passed in to a tuning
    // parameters and inherited from their base topology elements.
    private final LayeredMapSet overrideVariableSet;

    // This set combines variables defined in the base topology element and the
    // local variables of the tuning parameters.
    private final LayeredMapSet defaultVariableSet;

    // This is a compilation of 'overrideVariableSet' and 'defaultVariableSet',
    // in which the former overrides the latter.
    private final LayeredMapSet variableSet;

    private final ObservableList<TuningParameters> tuningImports;

    private final ObservableList<TuningParameters> readOnlyTuningImports;

    private final LayeredMapSet settings;

    // This is a compilation from the 'settings' from all the tuningImports of
    // this tuning parameters, such that later entries override former entries.
    private final ObservableMap<String, OriginatedValue> importedSettingsMap;

    private final ObservableList<ExternalSetting> externalSettings;

    private final ObservableList<ExternalSetting> readOnlyExternalSettings;

    /**
     * Constructs a tuning parameters.
     *
     * @param passedInVariables the variables explicitly passed in to the tuning
     *     parameters
     * @param inheritedVariables the variables inherited from the base element
     */
    public TuningParameters(
            final ObservableMap<String, OriginatedValue> passedInVariables,
            final ObservableMap<String, OriginatedValue> inheritedVariables) {
        this(passedInVariables, inheritedVariables, null);
    }

    /**
     * Constructs a tuning parameters.
     *
     * @param baseVariables the original variables of the base element.
     */
    public TuningParameters(
            final ObservableMap<String, OriginatedValue> baseVariables) {
        this(null, null, baseVariables);
    }

    private TuningParameters(
            final ObservableMap<String, OriginatedValue> passedInVariables,
            final ObservableMap<String, OriginatedValue> inheritedVariables,
            final ObservableMap<String, OriginatedValue> baseVariables) {
        final ObservableMap<String, OriginatedValue> effectivePassedInVariables =
                getEmptyIfNull(passedInVariables);
        final ObservableMap<String, OriginatedValue> effectiveInheritedVariables =
                getEmptyIfNull(inheritedVariables);
        final ObservableMap<String, OriginatedValue> effectiveBaseVariables =
                getEmptyIfNull(baseVariables);

        // Layering order: defaults come from base plus local variables, overrides from inherited
        // plus passed-in ones, and the combined set puts overrides above defaults.
        this.defaultVariableSet = new LayeredMapSet(effectiveBaseVariables);
        this.overrideVariableSet = new LayeredMapSet(effectiveInheritedVariables,
                effectivePassedInVariables);
        this.variableSet = new LayeredMapSet(
                defaultVariableSet.getCombinedMap(),
                overrideVariableSet.getCombinedMap());
        // Any change in the combined variables re-resolves every setting's effective value, so
        // settings stay in step with variable edits.
        this.variableSet.getCombinedMap().addListener(
                new MapChangeListener<String, OriginatedValue>() {
                    @Override
                    public void onChanged(
                            final MapChangeListener.Change change) {
                        updateSettings();
                    }
                });

        importedSettingsMap = FXCollections.observableHashMap();
        // Imported settings are the lowest layer; settings added locally through addSetting sit
        // above them.
        settings = new LayeredMapSet(importedSettingsMap);

        tuningImports = FXCollections.observableArrayList();
        // Any change to the import list rebuilds imported settings and external settings from
        // scratch.
        tuningImports.addListener(
                new ListChangeListener<TuningParameters>() {
                    @Override
                    public void onChanged(
                        final ListChangeListener.Change<? extends TuningParameters> c) {

                        updateImportedSettings();
                    }
                });
        readOnlyTuningImports = FXCollections.unmodifiableObservableList(
                tuningImports);

        externalSettings = FXCollections.observableArrayList();
        readOnlyExternalSettings = FXCollections.unmodifiableObservableList(
                externalSettings);
    }

    private ObservableMap<String, OriginatedValue> getEmptyIfNull(
            final ObservableMap<String, OriginatedValue> source) {
        // A missing map becomes a new empty observable map, so the layered sets never hold null
        // layers.
        return (source == null ? FXCollections.<String, OriginatedValue>observableHashMap() :
            source);
    }

    /**
     * Retrieves the name of the object.
     *
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the name of the object.
     *
     * @param name the name to use
     */
    public void setName(final String name) {
        this.name = name;
    }

    /**
     * Retrieves the version of the object.
     *
     * @return the version
     */
    public String getVersion() {
        return version;
    }

    /**
     * Sets the version of the object.
     *
     * @param version the version to use
     */
    public void setVersion(final String version) {
        this.version = version;
    }

    /**
     * Retrieves the original tuning parameters reference this object represents.
     *
     * @return the reference
     */
    public oracle.fmwplatform.envspec.model.tuning.TuningParameters getReference() {
        return reference;
    }

    /**
     * Sets a reference for this tuning parameters.
     *
     * @param reference the original TuningParameters reference to set
     */
    public void setReference(
            final oracle.fmwplatform.envspec.model.tuning.TuningParameters reference) {
        this.reference = reference;
    }

    /**
     * Updates the effective values of the entries in the {@link #settings}
     * assigned through tweak/default application.
     */
    private void updateSettings() {
        for (String nextAlias : settings.getExtendedKeys()) {
            final OriginatedValue ov = settings.getExtendedValue(nextAlias);
            updateEffectiveValue(ov);
        }
    }

    /**
     * Populates/Updates {@link #importedSettingsMap} from the tuning imports.
     * <p>
     * Also updates {@link #externalSettings} accordingly.
     * <p>
     * This represents settings from the tweak/default application associated
     * with some of this tuning parameters' tuning imports.
     */
    private void updateImportedSettings() {
        // Full rebuild: clear everything derived from imports, then replay every import in list
        // order.
        importedSettingsMap.clear();

        // Only external settings whose origin is IMPORT are dropped; settings added directly to
        // this object keep their place.
        final List<ExternalSetting> importsFromRemovedTuningParams = new ArrayList<>();
        for (ExternalSetting nextSetting : externalSettings) {
            if (nextSetting.getOrigin() == ValueOrigin.IMPORT) {
                importsFromRemovedTuningParams.add(nextSetting);
            }
        }
        externalSettings.removeAll(importsFromRemovedTuningParams);

        for (TuningParameters nextTPParams : tuningImports) {
            final Map<String, OriginatedValue> nextSettingsMap =
                    nextTPParams.getSettings().getCombinedMap();
            for (Map.Entry<String, OriginatedValue> nextEntry :
                nextSettingsMap.entrySet()) {

                // Imports are applied in list order, so when two imports share a key the later
                // import wins.
                importedSettingsMap.put(nextEntry.getKey(), nextEntry.getValue());
            }

            for (ExternalSetting nextSetting : nextTPParams.getExternalSettings()) {
                // Imported external settings are put into sorted position, not appended.
                addExternalSetting(nextSetting);
            }
        }
    }

    /**
     * Updates the effective value of the specified originated value.
     * <p>
     * It resolves the original value with the variables set for this tuning
     * parameters.
     *
     * @param originatedValue the originated value to update
     */
    public void updateEffectiveValue(final OriginatedValue originatedValue) {
        // Stores the value resolved against the combined variables; the raw value itself is left
        // unchanged.
        originatedValue.setEffectiveValue(getEffectiveValue(
                originatedValue.getValue()));
    }

    /**
     * Adds a variable regarded as local-scoped to the variable map.
     *
     * @param key the variable key
     * @param value the variable value
     */
    public void addLocalVariable(final String key, final OriginatedValue value) {
        // Local variables go into the default set, so any inherited or passed-in override of the
        // same key still wins.
        defaultVariableSet.addExtendedEntry(key, value);
    }

    /**
     * Adds a setting to the settings collection.
     *
     * @param alias the alias that will represent the property usage
     * @param originatedValue the setting property value to add
     */
    public void addSetting(final String alias,
            final OriginatedValue originatedValue) {
        settings.addExtendedEntry(alias, originatedValue);
        // Resolved right away so a new setting has an effective value before any variable change
        // happens.
        updateEffectiveValue(originatedValue);
    }

    /**
     * Retrieves the variable set that overrides the base element's variables.
     *
     * @return the variable set
     */
    public LayeredMapSet getOverrideVariableSet() {
        return overrideVariableSet;
    }

    /**
     * Retrieves the variable set of the tuning parameters.
     *
     * @return the variable set
     */
    public LayeredMapSet getDefaultVariableSet() {
        return defaultVariableSet;
    }

    /**
     * Retrieves the combined variable set of the tuning parameters.
     *
     * @return the variable set
     */
    public LayeredMapSet getVariableSet() {
        return variableSet;
    }

    /**
     * Retrieves the settings collection.
     *
     * @return the settings
     */
    public LayeredMapSet getSettings() {
        return settings;
    }

    /**
     * Returns the tuning imports-related elements of this tuning parameters.
     *
     * @return the tuning imports of this tuning parameters
     */
    public ObservableList<TuningParameters> getTuningImports() {
        return readOnlyTuningImports;
    }

    /**
     * Adds an tuning import to this tuning parameters.
     *
     * @param tuningImports the tuning parameters to add to the imports
     */
    public void addTuningImport(final TuningParameters tuningImports) {
        this.tuningImports.add(tuningImports);
    }

    /**
     * Removes an tuning import from this tuning parameters.
     *
     * @param tuningImports the tuning parameters to remove from the imports
     */
    public void removeTuningImport(final TuningParameters tuningImports) {
        this.tuningImports.remove(tuningImports);
    }

    /**
     * Returns the external settings of this tuning parameters.
     *
     * @return the external setting elements
     */
    public ObservableList<ExternalSetting> getExternalSettings() {
        return readOnlyExternalSettings;
    }

    /**
     * Adds the specified external setting to its sorted location.
     *
     * @param externalSetting the external setting to add
     */
    public void addExternalSetting(final ExternalSetting externalSetting) {
        int targetIndex = 0;
        // Linear scan for the first entry that sorts after the new one; equal names keep insertion
        // order because the new item goes after existing equals.
        for (; targetIndex < externalSettings.size(); targetIndex++) {
            final ExternalSetting next = externalSettings.get(targetIndex);
            if (EXTERNAL_SETTING_COMPARATOR.compare(externalSetting, next) < 0) {
                break;
            }
        }

        externalSettings.add(targetIndex, externalSetting);
    }

    /**
     * Removes the specified external setting from the collection.
     *
     * @param externalSetting the external setting to remove
     */
    public void removeExternalSetting(final ExternalSetting externalSetting) {
        // Removal is by equality and leaves the order of the remaining entries unchanged.
        externalSettings.remove(externalSetting);
    }

    /**
     * Returns the result of resolving the specified text using the variables of
     * this tuning parameters.
     *
     * @param text the text to resolve
     * @return the resolved text
     */
    public String getEffectiveValue(final String text) {
        return VariableHelper.resolveText(text, getVariableSet()
                .getCombinedMap());
    }

    @Override
    public String toString() {
        // Gives "null null" when neither name nor version has been set.
        return name + " " + version;
    }

    /**
     * Logs the contents of the tuning parameters.
     */
    public void dump() {
        LOGGER.fine("tuning parameters " + NameHelper.quote(toString()));
        LOGGER.fine("override (passed in, inherited):");
        // Only the override and default layers are logged; settings and imports are not.
        overrideVariableSet.dump();
        LOGGER.fine("inherited (local, base):");
        defaultVariableSet.dump();
    }
}
