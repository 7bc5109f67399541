package oracle.fmwplatform.envspec.model.tuning;

import com.fasterxml.jackson.annotation.JsonBackReference;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.common.ResourceReference;
import oracle.fmwplatform.envspec.common.ResourceReferenceFactory;
import oracle.fmwplatform.envspec.common.Tunable;
import oracle.fmwplatform.envspec.common.Versioned;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.internal.CollectionUtils;
import oracle.fmwplatform.envspec.internal.ResourceBundleUtils;
import oracle.fmwplatform.envspec.internal.ResourceReferenceHelpers;
import oracle.fmwplatform.envspec.internal.StringUtils;
import oracle.fmwplatform.envspec.internal.ValidationUtils;
import oracle.fmwplatform.envspec.model.EnvironmentModelFileLocator;
import oracle.fmwplatform.envspec.model.topology.NoNullArrayList;
import oracle.fmwplatform.envspec.model.topology.Variable;
import oracle.fmwplatform.envspec.resources.EnvSpecResourceBundle;
import oracle.fmwplatform.envspec.validation.annotations.ValidateSchemaVersion;
import oracle.fmwplatform.envspec.validation.annotations.ValidateVariableText;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.util.validation.annotations.ValidateText;

/**
 * <p> Represents a tuningParameters in the user specification model. 
 * <p> Java class for tuningParameters complex type.
 *
 */
@XmlRootElement(name="tuningParameters", namespace="http://xmlns.oracle.com/fmwplatform/envspec")
@XmlAccessorType(XmlAccessType.FIELD)

public class TuningParameters implements Versioned {
   /**
    * <p> The logger. 
    */
 
   private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();

   /**
    * <p> The schema version. 
    * 
    * @see    #setSchemaVersion 
    * @see    #getSchemaVersion 
    */
  
   @XmlAttribute
   @ValidateSchemaVersion(allowNull = false)
   private String schemaVersion = ResourceBundleUtils.getSchemaVersionFromVersionProperties(); 

   /**
    * <p> The name of the tuningParameters. 
    * 
    * @see    #setName 
    * @see    #getName 
    */
    
   // Not allowed: . = * ? % / and the name _cloned
   @ValidateVariableText(pattern="^(?!^_cloned$)[^.=*?%/]*$")
   private String name;
   
   /**
    * <p> The version of the tuningParameters. 
    * 
    * @see    #setVersion 
    * @see    #getVersion 
    */
   @ValidateText(pattern="^(\\d+(?:\\.\\d+)*)$")
   private String version;
   
   /**
    * Accepts a bare version or a bracketed range, for example "12.2.1", "[12.2.1,14.1.1)" or
    * "(12.2,]"; either bracket kind may open or close, and a trailing part may be empty.
    */
   @ValidateText(pattern="^[\\[\\(]?(\\d+(?:\\.\\d+)*)(\\,)*(\\d+(?:\\.\\d+)*)*[\\]\\)]?$")
   private String fmwVersionRange;
   
   /**
    * <p> The list of tuningParameters references for the tuningParameters.
    * 
    * @see    #getTuningParametersRefs() 
    * @see    #getTuningParameters() 
    */
   @XmlElementWrapper(name = "tuningParametersRefs", namespace="http://xmlns.oracle.com/fmwplatform/envspec")
   @XmlElement(name = "tuningParametersRef", namespace="http://xmlns.oracle.com/fmwplatform/envspec")
   private List<TuningParametersReference> tuningParametersRefs = new NoNullArrayList<>();
   
   /**
    * <p> The list of variables for this tuningParameters.
    * 
    * @see    #getVariables() 
    */
   @XmlElementWrapper(name = "variables", namespace="http://xmlns.oracle.com/fmwplatform/envspec")
   @XmlElement(name = "variable", namespace="http://xmlns.oracle.com/fmwplatform/envspec")
   private List<Variable> variables = new NoNullArrayList<>();
   
   /**
    * <p> The list of Settings for this tuningParameters.
    * 
    * @see    #getSettings() 
    */
   @XmlElementWrapper(name = "settings", namespace="http://xmlns.oracle.com/fmwplatform/envspec")
   @XmlElement(name = "setting", namespace="http://xmlns.oracle.com/fmwplatform/envspec")
   private List<Setting> settings = new NoNullArrayList<>();

   
   /**
    * <p> The list of WLSTSettings for this tuningParameters.
    * 
    * @see    #getWlstSettings() 
    */
   @XmlElementWrapper(name = "wlstSettings", namespace="http://xmlns.oracle.com/fmwplatform/envspec")
   @XmlElement(name = "wlstSetting", namespace="http://xmlns.oracle.com/fmwplatform/envspec")
   private List<WLSTSetting> wlstSettings = new NoNullArrayList<>();

   /**
    * <p> The list of MBeanSettings for this tuningParameters.
    * 
    * @see    #getmBeanSettings() 
    */
   @XmlElementWrapper(name = "mBeanSettings", namespace="http://xmlns.oracle.com/fmwplatform/envspec")
   @XmlElement(name = "mBeanSetting", namespace="http://xmlns.oracle.com/fmwplatform/envspec")
   private List<MBeanSetting> mBeanSettings = new NoNullArrayList<>();
   
   /**
    * <p> The list of referenced tuningParameters. 
    * 
    * @see    #getTuningParameters 
    * @see    #setTuningParameters 
    */
   private transient List<TuningParameters> tuningParameters;

   /**
    * <p> The link to the tuningParameters's parent resource.
    * 
    * @see    #setParent 
    */
 
   private transient Tunable parentContainer;

   /**
    * <p> The link to the tuningParameters's resource reference.
    * 
    * @see    #getResourceReference 
    */
   private transient ResourceReference<TuningParameters> resourceReference;
   
   // CONSTRUCTORS AND FACTORIES
   
   /**
    * <p> Constructs a new tuningParameters model instance. 
    */
      public TuningParameters() { }
      // copy constructor callable from subclass
   /**
    * <p> Constructs a new tuningParameters model instance with the specified object as its value. 
    * 
    * @param  original the tuningParameters to deep copy
    */
    public TuningParameters(TuningParameters original) {
        this.schemaVersion = original.schemaVersion;
        this.name = original.name;
        this.version = original.version;
        this.fmwVersionRange = original.fmwVersionRange;
      // Each reference, variable and setting is copied through its own copy constructor, so
      // editing the copy's lists leaves the original's entries untouched.
      if(original.tuningParametersRefs != null) {
         for(TuningParametersReference eachRef: original.tuningParametersRefs) {
            this.tuningParametersRefs.add(new TuningParametersReference(eachRef));
         }
      }
      for(Variable eachVar: original.variables) {
         this.variables.add(new Variable(eachVar));
      }
      for(Setting eachSetting: original.settings) {
         this.settings.add(new Setting(eachSetting));
      }
      for(WLSTSetting eachSetting: original.wlstSettings) {
         this.wlstSettings.add(new WLSTSetting(eachSetting));
      }
      for(MBeanSetting eachSetting: original.mBeanSettings) {
         this.mBeanSettings.add(new MBeanSetting(eachSetting));
      }
      // Resolved referenced tuningParameters are deep-copied too, since the original's reference
      // list keeps only the unresolved ones once they are resolved.
      if(original.tuningParameters != null) {
         this.tuningParameters = new NoNullArrayList<>();
         for(TuningParameters eachTuningParameters: original.tuningParameters) {
            this.tuningParameters.add(new TuningParameters(eachTuningParameters));
         }
      }
    }
      
    
    /**
     * Sets the resource reference of the tuningParameters
     * @param resourceReference the resource reference
     * @return tuningParameters The tuningParameters
     */
    private TuningParameters setResourceReference(ResourceReference<TuningParameters> resourceReference) {
       this.resourceReference = resourceReference;
       return this;
    }
    
    /**
     * Gets the resource reference of the tuningParameters
     * @return resource reference The resource reference
     */
    @SuppressWarnings("unchecked")
    private ResourceReference<TuningParameters> getResourceReference() {
       // The reference is built lazily from the name, and only once a name exists; with a null
       // name this returns null, and the next call tries again.
       if (this.resourceReference == null ) {
          if ( this.name != null ) {
              this.resourceReference = (ResourceReference<TuningParameters>) ResourceReferenceFactory.createResourceReference(this, Paths.get(name));
          }
       }
       return this.resourceReference;
   }

   /**
    * A null locator is replaced by a default EnvironmentModelFileLocator; if nothing is found for
    * the name and version, FMWPLATFRM-08626 is thrown instead of returning false.
    */
   public boolean addTuningParameters(String name, String version, EnvironmentModelFileLocator resourceLocator) throws FMWEnvSpecException {
      log.entering();
      if( resourceLocator == null )
         resourceLocator = new EnvironmentModelFileLocator();
      TuningParameters tuningParameters = resourceLocator.locateTuningParameters(name, version);
      if(tuningParameters == null) throw new FMWEnvSpecException("FMWPLATFRM-08626", name, version);
      boolean retVal = this.addTuningParameters(tuningParameters);
      log.exiting(retVal);
      return retVal;
   }
   
   /**
    * Adding resolves the pending references first through getTuningParameters, so the new entry is
    * appended after any referenced tuningParameters; a null argument throws
    * IllegalArgumentException.
    */
   public boolean addTuningParameters(TuningParameters tuningParametersToAdd) {
      log.entering();
      boolean retVal = false;
      if (tuningParametersToAdd != null) {
         log.finer("Adding tuningParameters \"" + tuningParametersToAdd.getName() + "\" to tuningParameters");
         retVal = this.getTuningParameters().add(tuningParametersToAdd);
         log.exiting(retVal);
         return retVal;
      } else {
         throw new IllegalArgumentException(EnvSpecResourceBundle.get("FMWPLATFRM-08699", "is"));
      }
   }
   
   /**
    * An empty or null name adds nothing and returns false; otherwise the lookup uses no version
    * and the default locator.
    */
   public boolean addTuningParameters(String name) throws FMWEnvSpecException {
      log.entering(name);
      boolean retVal = false;
      if( !StringUtils.isEmpty(name) ) {
         retVal = addTuningParameters(name, null, null);
      }
      log.exiting(retVal);
      return retVal;
   }
   
/**
    * Returns a list of all mBeanSettings, including ones found in tuningParameters
    * 
    * @return
    * @throws FMWEnvSpecException
    */
   public List<MBeanSetting> getAllMBeanSettings() throws FMWEnvSpecException {
      // Collection starts with this tuningParameters and then walks the referenced ones depth
      // first, so a local MBean setting masks a duplicate found deeper down.
      List<MBeanSetting> allMBeanSettings = new NoNullArrayList<>();
      unionAllMBeanSettings(allMBeanSettings);
      // The effective variables are computed once and the same map is shared by every returned
      // setting, so their values resolve tokens against it when read.
      Map<String, String> varsAndTokensMap = this.getEffectiveVariables();
      for(MBeanSetting eachMBeanSetting : allMBeanSettings) {
         eachMBeanSetting.setVariablesAndTokensMap(varsAndTokensMap);
      }
      return allMBeanSettings;
   }

	   /**
	    * Returns a list of all settings, including ones found in tuningParameters
	    * 
	    * @return
	    * @throws FMWEnvSpecException
	    */
	   
	   public List<Setting> getAllSettings() throws FMWEnvSpecException {
	      List<Setting> allSettings = new NoNullArrayList<>();
	      unionAllSettings(allSettings);
	      Map<String, String> varsAndTokensMap = this.getEffectiveVariables();
	      for(Setting eachSetting : allSettings) {
	         eachSetting.setVariablesAndTokensMap(varsAndTokensMap);
	      }
	      return allSettings;
	   }
   
   /**
    * Returns a list of all variables, including ones found in tuningParameters
    * 
    * @return
    * @throws FMWEnvSpecException
    */
   public List<Variable> getAllVariables() throws FMWEnvSpecException {
      // Variables are not given a token map; they are returned as declared, first name wins.
      List<Variable> allVariables = new NoNullArrayList<>();
      unionAllVariables(allVariables);
      return allVariables;
   }
   
   /**
    * Returns a list of all wlstSettings, including ones found in tuningParameters
    * 
    * @return
    * @throws FMWEnvSpecException
    */
   public List<WLSTSetting> getAllWLSTSettings() throws FMWEnvSpecException {
      List<WLSTSetting> allWLSTSettings = new NoNullArrayList<>();
      unionAllWLSTSettings(allWLSTSettings);
      Map<String, String> varsAndTokensMap = this.getEffectiveVariables();
      for(WLSTSetting eachWLSTSetting : allWLSTSettings) {
         eachWLSTSetting.setVariablesAndTokensMap(varsAndTokensMap);
      }
      return allWLSTSettings;
   }
   
   /**
    * Gets the full list of Variables that apply to this tuningParameters, using variables in this tuningParameters and all it's parents if any.
    * If duplicate found in the current tuningParameters and the parent use the local value over the parent.
    * 
    * @return The <code>Map<String, String></code> list of effective variables
    * @throws FMWEnvSpecException
    */
   public Map<String, String> getEffectiveVariables() throws FMWEnvSpecException {
      // Order sets precedence because putAll overwrites: reserved keywords first, then the
      // grandparent's effective variables, then this tuningParameters's own variables last. For
      // example, with a parent value of 10 and a local value of 20 for the same key, the result is
      // 20.
      Map<String, String> effectiveVariablesMap = new HashMap<>();
      if(parentContainer != null) {
         // make sure parent has all the reserved keywords available
    	  effectiveVariablesMap.putAll(this.parentContainer.getReservedKeywords());
    	  if (this.parentContainer.getParent() != null)
         {
        	  effectiveVariablesMap.putAll(this.parentContainer.getParent().getEffectiveVariables());
         }
      }
      // Referenced tuningParameters contribute here too, but below local variables, since
      // getAllVariables keeps the first occurrence.
      effectiveVariablesMap.putAll(CollectionUtils.createMapFromVariables(this.getAllVariables())); //This will override any of the ones from parent
      return effectiveVariablesMap;
   }
   
   /**
    * Looks only at this tuningParameters and its references, not at parent variables or reserved
    * keywords; any lookup failure yields null just like a missing key.
    */
   public String getTuningVariableValue(String key) {
      try {
         Map<String, String> varsAndTokensMap = CollectionUtils.createMapFromVariables(this.getAllVariables());
         String keyValue = varsAndTokensMap.get(key);
         if( keyValue == null ) {
            return null;
         } else {
            return keyValue;
         }
      } catch (FMWEnvSpecException ex) {
         return null;
      }
   }

   public List<MBeanSetting> getmBeanSettings() {
      if( mBeanSettings == null ) mBeanSettings = new NoNullArrayList<>();
      return mBeanSettings;
   }

    public String getName() {
    	   return name;
    }

    public String getSchemaVersion() { 
        return this.schemaVersion; 
    }
    
    public List<Setting>getSettings() {
       if(settings == null)
          settings = new NoNullArrayList<>();
       return settings;
    }
    
    public String getSettingValueByAlias(String alias) throws FMWEnvSpecException {
       Setting setting = getSetting(alias);
       return setting == null ? null :  setting.getValue();
    }
    
    // get from this tuningParameters only
    private Setting getLocalSetting(String alias) {
       Setting setting = null;
       for(Setting eachSetting : settings) {
          if( eachSetting == null ) continue;
          if( alias.equals(eachSetting.getAlias()) ) {
             setting =  eachSetting;
             break;
          }      
       }
       return setting;         
    }

    /**
     * Get Setting from any tuningParameters (this one or a child)
     * 
     * @param alias
     * @return
     * @throws FMWEnvSpecException
     */
    public Setting getSetting(String alias) throws FMWEnvSpecException {
       // A local match gets the effective variable map attached before being returned; a match
       // found in a referenced tuningParameters gets that instance's map, set inside its own
       // recursive call. A null alias returns null.
       Setting setting = null;
       if( alias != null ) {
          setting = getLocalSetting(alias);
          if(setting == null) {
             for(TuningParameters eachTuningParameters: getTuningParameters()) {
                setting = eachTuningParameters.getSetting(alias);
                if( setting != null) { 
                   break;
                }
             }
          } else {
             setting.setVariablesAndTokensMap(this.getEffectiveVariables());
          }
       }
       return setting; 
    }
    
    /**
     * An existing alias has its value replaced in place, so aliases stay unique within this list;
     * returns false only when the alias or value is null.
     */
    public boolean addSetting(String alias, String value) {
       boolean retVal = false;
       if ( (alias != null) && (value != null) ) {
          boolean report = false;
          for(Setting eachSetting : settings) {
             if(eachSetting.getAlias().equals(alias)) {
                eachSetting.setValue(value);
                report = true;
                retVal = true;
                break;
             }
          }
          
          
          if(!report) {
             retVal = this.settings.add( new Setting(alias, value));
          }
       }
       return retVal;
    }
    
    /**
     * Only a local setting can be removed; one that comes from a referenced tuningParameters is
     * left alone and false is returned.
     */
    public boolean removeSetting(String alias) throws FMWEnvSpecException {
       Setting setting = getLocalSetting(alias);
       return setting != null && this.settings.remove(setting);
    }
    
    /**
     * Will attempt to resolve tuningParameters references and return tuningParameters
     * 
     * @return
     */
     public List<TuningParameters> getTuningParameters() {
        // References are resolved once and cached. A reference that fails to resolve is skipped,
        // and the others, earlier or later, are kept.
        if (this.tuningParameters == null) {
           this.tuningParameters = new NoNullArrayList<>();
           List<TuningParametersReference> unresolvedRefs = new NoNullArrayList<>();
           for (TuningParametersReference nextTuningParametersRef: this.tuningParametersRefs ) {
              if(nextTuningParametersRef != null) {
                 try {
                    this.tuningParameters.add(nextTuningParametersRef.resolve());
                 } catch (FMWEnvSpecException e) {
                    // Skip this reference and keep what was resolved
                    log.finer("Unable to resolve tuningParameters reference: " + e.getMessage());
                    unresolvedRefs.add(nextTuningParametersRef);
                 }
              }
           }
           // Keep only the unresolved refs to allow fresh serialization in case tuningParameters list changes
           this.tuningParametersRefs = unresolvedRefs;
        }
      // Once resolution has run, the reference list holds only the unresolved references, and
      // serialization rebuilds the others from this list in getTuningParametersRefs.
      return this.tuningParameters;
      }

    public List<Variable> getVariables() {
       if(variables == null)
          variables = new NoNullArrayList<>();
       return variables;
    }
    
    public String getVersion() { 
         return this.version;
    }

    public String getFMWVersionRange() {
    	return this.fmwVersionRange;
    }
    
    public TuningParameters setFMWVersionRange(String fmwVersionRange) {
    	this.fmwVersionRange = fmwVersionRange;
    	return this;
    }
    
    public List<WLSTSetting> getWlstSettings(){
       if( wlstSettings == null ) 
          wlstSettings = new NoNullArrayList<>();
       return wlstSettings;
    }

    /**
     * Jackson treats this as the back side of the parent link, so the parent is not written out
     * again and no cycle forms.
     */
    @JsonBackReference("parent")
    public TuningParameters setParent(Tunable tunable) {
	   this.parentContainer = tunable;
	   return this;
    }
    
    /**
     * Sets the list of <code>MBeanSetting</code> .
     * @param mBeanSettings The list of <code>MBeanSetting</code> objects.
     * @return tuningParameters The tuningParameters
     */
     public TuningParameters setmBeanSettings(List<MBeanSetting> mBeanSettings) {
        this.mBeanSettings = mBeanSettings;
        return this;
     }
   
    /**
     * Sets the name of the tuningParameters
     * @param name The name of the tuningParameters
     * @return tuningParameters The tuningParameters
     */
     public TuningParameters setName(String name) {
        this.name = name;
        return this;
     }
   
   /**
    * <p> Sets the schema version for this tuningParameters. 
    *
    * @param  version the schema version
    */
      public TuningParameters setSchemaVersion(String version) { 
          this.schemaVersion = version; 
          return this; 
      }

    /**
     * Sets the list of <code>Setting</code> objects for this tuningParameters.
     * @param settings The list of <code>Setting</code> objects.
     * @return tuningParameters The tuningParameters.
     */
     public TuningParameters setSettings(List<Setting> settings) {
        this.settings = settings;
        return this;
    }    
     
    /**
     * Sets the list of <code>TuningParameters</code>.
     *
     * @param tuningParameters The list of <code>TuningParameters</code>.
     */
     public TuningParameters setTuningParameters(List<TuningParameters> tuningParameters) {
        this.tuningParameters = tuningParameters;
        this.tuningParametersRefs = new NoNullArrayList<>();
        return this;
    }
         
    /**
     * Sets the list of <code>TuningParametersReference</code>.
     *
     * @param tuningParametersRefs The list of <code>TuningParametersReference</code>.
     */
     @JsonProperty
     private TuningParameters setTuningParametersRefs(List<TuningParametersReference> tuningParametersRefs) {
         this.tuningParametersRefs = tuningParametersRefs;
         return this;
     }
             
     /**
      * Gets the list of <code>TuningParametersReference</code>.
      * Jackson-specific internal method. Returns the TuningParametersReferences for the list of
      * <code>TuningParameter</code>s. Allows Jackson to fully serialize all references even
      * if they were unresolved on load or returned from the environment locator.
      * 
      * @return The list of <code>TuningParametersReference</code> objects.
      * @throws FMWEnvSpecException 
      */
     @JsonProperty
     private List<TuningParametersReference> getTuningParametersRefs() throws FMWEnvSpecException {     
        List<TuningParametersReference> retTuningParametersRefs;
        // Before resolution the raw references are returned unchanged; after it, each resolved
        // entry must carry a resource reference or FMWPLATFRM-08629 is thrown.
        if (tuningParameters == null) {
           retTuningParametersRefs = tuningParametersRefs;
        } else {
           retTuningParametersRefs = new NoNullArrayList<>();
           for(TuningParameters nextTuningParameters : tuningParameters) {
              if (nextTuningParameters != null) {
                 TuningParametersReference tuningParametersRef = (TuningParametersReference)ResourceReferenceHelpers.getResourceReference(nextTuningParameters);
                 if(tuningParametersRef == null) {
                    // If you get here you probably forgot to set the reference before calling this method
                    throw new FMWEnvSpecException("FMWPLATFRM-08629", nextTuningParameters.getName());
                 }
                 retTuningParametersRefs.add(tuningParametersRef);
              }
             }
           // References that could not be resolved are kept as they are.
           retTuningParametersRefs.addAll(tuningParametersRefs);
        }
        return retTuningParametersRefs;
     } 
     
  
    /**
     * Sets the list of <code>Variables</code> objects for this tuningParameters.
     *
     * @param variables The list of <code>Variables</code> objects.
     */
     @JsonProperty
     private TuningParameters setVariables(List<Variable> variables) {
        this.variables = variables;
        return this;
    }
    
      public TuningParameters setVersion(String version) { 
          this.version = version; 
          return this; 
      }
      
    public TuningParameters setWlstSettings(List<WLSTSetting> wlstSettings){
       this.wlstSettings = wlstSettings;
       return this;
    }
    
    // Unions the MBean settings of this tuningParameters with those of the
    // referenced tuningParameters; the first occurrence of a duplicate wins
    private void unionAllMBeanSettings(List<MBeanSetting> allMBeanSettings) throws FMWEnvSpecException {
        if( !ValidationUtils.isNullOrEmpty(this.mBeanSettings) ) {
        	for(MBeanSetting tuningParamsMBeanSetting : this.mBeanSettings) {
            boolean found = false;
            for(MBeanSetting allTuningParamsMBeanSetting : allMBeanSettings) {
               if(allTuningParamsMBeanSetting.isDuplicate(tuningParamsMBeanSetting)) {
                  found = true;
                  break;
               }
            }
            if(!found) allMBeanSettings.add(tuningParamsMBeanSetting);
        	}
         }	 
          for(TuningParameters nextTuningParameters : getTuningParameters()) {
        	  nextTuningParameters.unionAllMBeanSettings(allMBeanSettings);
         }
      }
    
  /**
   * Matching is by alias, and the first occurrence wins; settings with an empty alias are never
   * collected.
   */
  private void unionAllSettings(List<Setting> allSettings) throws FMWEnvSpecException {
      if( !ValidationUtils.isNullOrEmpty(settings) ) {
    	  int x = allSettings.size();
         for(Setting nextSetting: settings) {
            boolean found = false;
            for(Setting eachSetting : allSettings) {
               if(eachSetting.getAlias().equals(nextSetting.getAlias())) {
                  found = true;
                  break;
               }
            }
            if(!found && !ValidationUtils.isNullOrEmpty(nextSetting.getAlias())) allSettings.add(nextSetting);
         }
      }
      for(TuningParameters nextTuningParameters : getTuningParameters()) {
         nextTuningParameters.unionAllSettings(allSettings);
      }
   }

     /**
      * Matching is by variable name; the first occurrence, nearest to this instance, wins.
      */
     private void unionAllVariables(List<Variable> allVariables) throws FMWEnvSpecException {
        if( !ValidationUtils.isNullOrEmpty(variables) ) {
      	  int x = allVariables.size();
           for(Variable nextVariable: variables) {
              boolean found = false;
              for(Variable eachVar : allVariables) {
                 if(eachVar.getName().equals(nextVariable.getName())) {
                    found = true;
                    break;
                 }
              }
              if(!found) allVariables.add(nextVariable);
           }
        }
        for(TuningParameters nextTuningParameters : getTuningParameters()) {
           nextTuningParameters.unionAllVariables(allVariables);
         }
     }    
     
     /**
      * Duplicates are judged by WLSTSetting.isDuplicate; the first occurrence wins, as with the
      * other unions.
      */
     private void unionAllWLSTSettings(List<WLSTSetting> allWLSTSettings) throws FMWEnvSpecException {
        if( !ValidationUtils.isNullOrEmpty(this.wlstSettings) ) {
           Iterator<WLSTSetting> iter = this.wlstSettings.iterator();
           while(iter.hasNext()) {
              WLSTSetting nextWlstSetting = iter.next();
              boolean found = false;
              for(WLSTSetting eachWLSTSetting : allWLSTSettings) {
                 if(eachWLSTSetting.isDuplicate(nextWlstSetting)) {
                    found = true;
                    break;
                 }
              }
              if(!found) allWLSTSettings.add(nextWlstSetting);
           }
        }
        for(TuningParameters nextTuningParameters: getTuningParameters()) {
           nextTuningParameters.unionAllWLSTSettings(allWLSTSettings);
        }
     }

  
  /////////////////////////////////////
  // Serialization/deserialization
  /////////////////////////////////////  

   /**
    * <p> Returns the XML representation of this tuningParameters without pretty printing. 
    *
    * @return The XML representation of this tuningParameters without pretty printing.
    */
    public String toXmlCompactString() {
        return ReaderWriterFactory.getReaderWriter(TuningParameters.class).objectToCompactXmlString(this);
    } 
  
   /**
    * <p> Returns the XML representation of this tuningParameters with pretty printing. 
    *
    * @return The XML representation of this tuningParameters with pretty printing.
    */
    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(TuningParameters.class).objectToXmlString(this);
    } 

  /**
    * <p> Returns the JSON representation of this tuningParameters without pretty printing. 
    *
    * @return The JSON representation of this tuningParameters without pretty printing.
    */
    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(TuningParameters.class).objectToCompactJsonString(this);
    } 
  
   /**
    * <p> Returns the JSON representation of this tuningParameters with pretty printing. 
    *
    * @return The JSON representation of this tuningParameters with pretty printing.
    */
    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(TuningParameters.class).objectToJsonString(this);
    } 
   
   /**
    * <p> Returns the XML representation of this tuningParameters. 
    *
    * @return The XML representation of this tuningParameters with pretty printing.
    */
    public String toString() {
        return toXmlString();
    }
    
    public String toCompactString() {
       return this.toXmlCompactString();
    }
    
} // end class tuningParameters
