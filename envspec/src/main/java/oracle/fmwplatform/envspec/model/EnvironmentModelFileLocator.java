package oracle.fmwplatform.envspec.model;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URI;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.DirectoryStream;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.fmwplatform.envspec.builder.ReaderWriter;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.common.ResourceReference;
import oracle.fmwplatform.envspec.common.Versioned;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.internal.ResourceBundleUtils;
import oracle.fmwplatform.envspec.internal.ResourceReferenceHelpers;
import oracle.fmwplatform.envspec.internal.StringUtils;
import oracle.fmwplatform.envspec.model.blueprint.Blueprint;
import oracle.fmwplatform.envspec.model.domain.DomainProfile;
import oracle.fmwplatform.envspec.model.topology.ServerBinding;
import oracle.fmwplatform.envspec.model.topology.Topology;
import oracle.fmwplatform.envspec.model.tuning.TuningParameters;
import oracle.fmwplatform.envspec.versioning.Version;
import oracle.fmwplatform.envspec.versioning.VersionRange;
import oracle.fmwplatform.util.Utility;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.util.manifest.JarManifest;
import oracle.fmwplatform.util.manifest.JarManifestException;

public class EnvironmentModelFileLocator {
    /** topologyModelDir - relative directory for model topology instantiations files */
    public static final String FOLDER_TOPOLOGIES="topologies";

    /** provisioningModelDir - relative directory for model blueprint files */
    public static final String FOLDER_BLUEPRINTS="blueprints";

    /** profileInstantiationModelDir - relative directory for model domain profiles */
    public static final String FOLDER_DOMAIN_PROFILES="domain-profiles";

    /** domainConfigModelDir - relative directory for model tuning parameters */
    public static final String FOLDER_TUNING_PARMS="tuning-parameters";

    /** Plugins folder under a product directory */
    private static final String FOLDER_PLUGINS="plugins";

    /** Platform folder under the plugins folder */
    private static final String FOLDER_PLATFORM="fmwplatform";

    /** Folder holding the model files or model jars */
    private static final String FOLDER_MODEL="models";

    private final static PlatformLogger LOGGER= EnvSpecLoggerFactory.getDefaultLogger();

    private Map<ResourceReference,Versioned> resourceReferenceCache=null;

    private transient List<Path> searchLocations=new ArrayList<Path>();

    /** Context attributes passed to the reader/writers when loading model files */
    private transient Map<String,Object> contextAttributes=new HashMap<String,Object>();

    /** ORACLE_HOME . */
    private transient String oracleHome=null;

    private FilenameFilter jarFilter=new FilenameFilter() {
        public boolean accept(File dir, String name) {
            return name.toLowerCase().endsWith(".jar");
        }
    };

    /*
     * Test driver
     * @param args ignored
     */
    public static void main(String [] args) throws Exception {
        LOGGER.info("Try #1");
        EnvironmentModelBuilder environmentModelBuilder= new EnvironmentModelBuilder();

        environmentModelBuilder.appendModelSearchLocation("src/main/resources/models");
        environmentModelBuilder.prependModelSearchLocation("src/test/resources/models");
        environmentModelBuilder.prependModelSearchLocation("../models/src/main/resources/models");

        EnvironmentModel sampleModel= environmentModelBuilder.buildFromFiles("topology-sample-xml", null, null, null);

        ReaderWriter<Topology> topologyReaderWriter   = ReaderWriterFactory.getReaderWriter(Topology.class);
        ReaderWriter<Blueprint> blueprintReaderWriter = ReaderWriterFactory.getReaderWriter(Blueprint.class);
        ReaderWriter<DomainProfile> domainProfileReaderWriter=ReaderWriterFactory.getReaderWriter(DomainProfile.class);

        EnvironmentModelFileLocator locator=new EnvironmentModelFileLocator()
            .appendModelSearchLocation("src/main/resources/models")
            .appendModelSearchLocation("src/test/resources/models")
            .appendModelSearchLocation("../models/src/main/resources/models")
            ;
        
        //Try setting a topology reference in a tuning parameter reference
        topologyReaderWriter.writeFile(sampleModel.getTopology(), "/home/oracle/testTopResourceInitTopology.xml");  
        
        for(ServerBinding serverBinding : sampleModel.getServerBindingsOnHost("testhost.example")) { 
          TuningParameters parentTuningParameters = serverBinding.getTuningParameters();

          if(parentTuningParameters != null) {
            parentTuningParameters.addTuningParameters("wlst-mbean-tuning-params-ref", null, locator);
          }
        }
        
        topologyReaderWriter.writeFile(sampleModel.getTopology(), "/home/oracle/testTopResourceTuningParameterTopology.xml");  
        
        DomainProfile domainProfile=sampleModel.getDomainById("soa_domain").getDomainProfile().getDomainProfile();

        domainProfile.addBlueprint("standard-wcportal-blueprint", null, locator);

        Blueprint handmadeBlueprint=new Blueprint();

        handmadeBlueprint.setName("handmade-blueprint");
        handmadeBlueprint.setVersion("12.2.1");

        domainProfile.addBlueprint(handmadeBlueprint);

        handmadeBlueprint.addBlueprint("standard-fmwshare-blueprint", null, locator);

        Blueprint handmadeChildBlueprint=new Blueprint();

        handmadeChildBlueprint.setName("handmade-child-blueprint");
        handmadeChildBlueprint.setVersion("12.2.1");

        Blueprint handmadeGrandchilBlueprint=new Blueprint();

        handmadeGrandchilBlueprint.setName("handmade-grandchild-blueprint");
        handmadeGrandchilBlueprint.setVersion("12.2.1");

        handmadeChildBlueprint.addBlueprint(handmadeGrandchilBlueprint);

        handmadeBlueprint.addBlueprint(handmadeChildBlueprint);

        domainProfileReaderWriter.writeFile(domainProfile, "/home/oracle/testTopResourceDomainProfile.xml");
        blueprintReaderWriter.writeFile(handmadeBlueprint, "/home/oracle/testTopResourceHandmadeBlueprint.xml");

        DomainProfile childDomainProfile=new DomainProfile();

        childDomainProfile.setName("HandmadeDomainProfile");
        childDomainProfile.setVersion("12.2.1");

        DomainProfile mainDomainProfile=sampleModel.getDomainById("soa_domain").getDomainProfile();

        mainDomainProfile.setDomainProfile(childDomainProfile);

        topologyReaderWriter.writeFile(sampleModel.getTopology(), "/home/oracle/testTopResourceTopology.xml");

    }

    /**
     * Create the locator
     */
    public EnvironmentModelFileLocator() {
        this(null, null);
    }
    
    public EnvironmentModelFileLocator(String oracleHome) {
      this(oracleHome, null);
    }

    /**
     * Create the locator with a model resource cache used to resolve
     * resource links found in the model files
     * @param oracleHome Oracle home to search for model files, may be null
     * @param resourceReferenceCache for caching resource (i.e. blueprint etc) links
     */
    public EnvironmentModelFileLocator(final String oracleHome, Map<ResourceReference,Versioned> resourceReferenceCache) {
        // The reader/writers receive this locator through the context attributes. This lets them
        // resolve references to other model files while loading.
        contextAttributes.put("envModelLocator", this);
        this.resourceReferenceCache=resourceReferenceCache;
        this.oracleHome = oracleHome;
        // Oracle home model folders are added first. The current directory is then put in front of
        // everything, so local files take precedence.
        addOracleHome(oracleHome);
        prependModelSearchLocation(".");
    }

    /**
     * Add the model folders found under the Oracle home to the search path
     * @param oracleHome Oracle home to search, may be null
     */
    private void addOracleHome(final String oracleHome) {
      LOGGER.entering();

      if (oracleHome != null) {

        // Add oracle home, the resource file could be under ORACLE_HOME/oracle_common/plugins/fmwplatform/models
        File ohomeFile = new File(oracleHome);
        // listFiles returns null when the path is not a readable directory. In that case only the
        // home itself is checked below.
        if (ohomeFile.listFiles() != null) {
          // ohomeFile is a directory. Checking the contained files.
          for (File nextPossibleProductDir : ohomeFile.listFiles()) {
            LOGGER.trace("checking " + nextPossibleProductDir.getPath() );
            checkAndAddFolder(nextPossibleProductDir);
          }
        }
        
        //Also try the root folder it self... The oracleHome just has root model files
        LOGGER.trace("checking " + ohomeFile.getPath() );
        checkAndAddFolder(ohomeFile);
        
      }
      LOGGER.exiting();
    }
    
    /**
     * Add this location at the end of the search path.
     * @param location Location to add
     * @return EnvironmentModelFileLocator locator obj
     */
    public EnvironmentModelFileLocator appendModelSearchLocation(File location) {
      return appendModelSearchLocation(location.getAbsolutePath());
    }

    /**
     * Add this location at the end of the search path.
     * @param location Location to add
     * @return EnvironmentModelFileLocator locator obj
     */
    public EnvironmentModelFileLocator appendModelSearchLocation(String location) {
      // Add new search locations if they exist
        Path path = Paths.get(location);
        // Appends ignore paths that do not exist and paths already in the list.
        if (path.toFile().exists() && ! searchLocations.contains(path)) {
          searchLocations.add(path);
        }

      return this;
    }

    /**
     * Check to see if the rootOfModels folder contains an model resource, and if so
     * add it to the search location list for jars containing model files
     * @param folder Folder to check and add
     */
    private void checkAndAddFolder(File folder) {
      LOGGER.entering();
      
        // A location only counts if it contains plugins/fmwplatform/models. The expected layout is
        // <dir>/plugins/fmwplatform/models.
        File modelDir = Paths.get(folder.getAbsolutePath(), FOLDER_PLUGINS, FOLDER_PLATFORM, FOLDER_MODEL).toFile();
        if (modelDir.exists()) {
          
          // Models under oracle_common go to the front of the search path
          if ("oracle_common".equals(folder.getName())) {
            LOGGER.trace("EnvironmentModelFileLocator is adding to the search path: " + modelDir.getAbsolutePath());
            prependModelSearchLocation(modelDir.getAbsolutePath());

            for (File modelFolderFile : modelDir.listFiles(jarFilter)) {
              LOGGER.trace("EnvironmentModelFileLocator is adding to the search path: " + modelFolderFile.getAbsolutePath());
              prependModelSearchLocation(modelFolderFile.getAbsolutePath());
            }
          } else {
            LOGGER.trace("EnvironmentModelFileLocator is adding to the search path: " + modelDir.getAbsolutePath());
            appendModelSearchLocation(modelDir.getAbsolutePath());

            for (File modelFolderFile : modelDir.listFiles(jarFilter)) {
              LOGGER.trace("EnvironmentModelFileLocator is adding to the search path: " + modelFolderFile.getAbsolutePath());
              appendModelSearchLocation(modelFolderFile.getAbsolutePath());
            }
          }
        }

      LOGGER.exiting();
    }

    /** Return the name of the folder for the model file object class supplied
     * @param classType  Class for object that we need to locate
     * @return String relative path folder for the model file
     */
    private String getFolder(Class<?> classType) {
        LOGGER.entering();

        String folder=null;

        LOGGER.trace("classType = " + classType.toString() );
        // An unsupported class type yields null. Path building then gets a null folder segment.
        if ( classType.equals(Topology.class) ) {
            folder=FOLDER_TOPOLOGIES;
        } else if (classType.equals(DomainProfile.class)) {
            folder=FOLDER_DOMAIN_PROFILES;
        } else if (classType.equals(Blueprint.class)) {
            folder=FOLDER_BLUEPRINTS;
        } else if (classType.equals(TuningParameters.class)) {
            folder=FOLDER_TUNING_PARMS;
        }
        LOGGER.exiting(folder);
        return folder;
    }

   /**
     * List the files in a directory in a jar
     * @param directory Path to the directory in the jar
     * @return List of paths
     */
    private List<Path> jarListFiles(Path directory) {
        LOGGER.entering();
        String METHOD="jarListFiles";
        List<Path> files=new ArrayList<Path>();
        // An unreadable directory is treated as empty rather than as an error.
        try (DirectoryStream<Path> directoryStream = Files.newDirectoryStream(directory)) {
            for( Path path : directoryStream)
              files.add(path);
        } catch (IOException ex) {
          /* Not errors */
        }
        LOGGER.exiting(files);
        return files;
    }

   /** Load the versioned file into the appripriate object type
     *
     * @param path  Path to the model file location on the file system
     * @param classType of the object to be returned
     * @return Versioned  Loaded objects, null if the class type is not supported
     * @throws FMWEnvSpecException if the load fails
     */
    @SuppressWarnings("unchecked")
    private Versioned loadVersionedFile(Path path, Class<?> classType) throws FMWEnvSpecException {
        LOGGER.entering();
         String METHOD="loadVersionedFile";

        Versioned versionedFile=null;
        try {
            // Each supported type gets its own reader/writer. Each one receives the shared context
            // attributes so nested references can call back into this locator.
            if (classType.equals(Topology.class)) {
                ReaderWriter<Topology> readerWriter= ReaderWriterFactory.getReaderWriter(Topology.class);
                readerWriter.setContextAttributes(contextAttributes);
                versionedFile=readerWriter.readFile(path);
            } else if (classType.equals(Blueprint.class)) {
                ReaderWriter<Blueprint> readerWriter= ReaderWriterFactory.getReaderWriter(Blueprint.class);
                readerWriter.setContextAttributes(contextAttributes);
                versionedFile=readerWriter.readFile(path);
            } else if (classType.equals(DomainProfile.class)) {
                ReaderWriter<DomainProfile> readerWriter= ReaderWriterFactory.getReaderWriter(DomainProfile.class);
                readerWriter.setContextAttributes(contextAttributes);
                versionedFile=readerWriter.readFile(path);
            } else if (classType.equals(TuningParameters.class)) {
                ReaderWriter<TuningParameters> readerWriter= ReaderWriterFactory.getReaderWriter(TuningParameters.class);
                readerWriter.setContextAttributes(contextAttributes);
                versionedFile=readerWriter.readFile(path);
            }
        } catch (FMWEnvSpecException e) {
            LOGGER.severe(METHOD, e);
            throw e;
        }
        LOGGER.exiting(versionedFile);
        return versionedFile;

    }
    /**
     * Find the newest blueprint by name matching the versionRange supplied
     * @param name Name of Blueprint to find
     * @param versionRange Versions to find
     * @return Blueprint selected Blueprint
     * @throws FMWEnvSpecException if an error occurs
     */
    public Blueprint locateBlueprint(String name, String versionRange) throws FMWEnvSpecException {
        return (Blueprint)locateFile(name,  versionRange, Blueprint.class);
    }

    /**
     * Find the newest domain profile by name matching the versionRange supplied
     * @param name Name of DomainProfile to find
     * @param versionRange Versions to find
     * @return DomainProfile selected DomainProfile
     * @throws FMWEnvSpecException if an error occurs
     */
    public DomainProfile locateDomainProfile(String name, String versionRange) throws FMWEnvSpecException {
        return (DomainProfile)locateFile(name,  versionRange, DomainProfile.class);
    }

    /**
     * Find the model object for the resource reference, using the cache first if present
     * @param resourceReference locate resource by resource Reference
     * @return Versioned selected model object
     * @throws FMWEnvSpecException if an error occurs
     */
    public Versioned locateFile(ResourceReference<?> resourceReference) throws FMWEnvSpecException {
        LOGGER.entering();

        Versioned resolvedReference=null;

        // The cache is only read here and never filled by this class. Without a cache, every
        // lookup rescans all search locations.
        if (resourceReferenceCache != null) {
            resolvedReference=resourceReferenceCache.get(resourceReference);
        }

        if (resolvedReference == null) {
          resolvedReference = locateFile(resourceReference.getName(),
              resourceReference.getVersion(), resourceReference.getClassType(),
              resourceReference); 
        }

        LOGGER.exiting(resolvedReference);

        return resolvedReference;
    }

    /**
     * Find the newest model object by name matching the versionRange supplied
     * @param name Name for model object to find
     * @param versionRange    Versions to consider
     * @param classType  Class for object that we need to locate
     * @return Versioned selected model object
     * @throws FMWEnvSpecException if an error occurs
     */
    public Versioned locateFile(String name, String versionRange, Class<?> classType) throws FMWEnvSpecException {
        return locateFile(name, versionRange, classType, null);
    }
    
    /**
     * Find the newest model object by name matching the versionRange supplied
     * @param name Name for model object to find
     * @param versionRange    Versions to consider
     * @param classType  Class for object that we need to locate
     * @param resourceReference Resource reference object to set if a file is found
     * @return Versioned selected model object
     * @throws FMWEnvSpecException if an error occurs
     */
    public Versioned locateFile(String name, String versionRange, Class<?> classType, 
            ResourceReference<?> resourceReference) throws FMWEnvSpecException {
        LOGGER.entering();

        LOGGER.trace("Locating " + classType.getSimpleName() + " named \"" + name + "\" + with version \"" + versionRange + "\"");

        String METHOD="locateFile";
        Versioned selected=null;
        Throwable cause = null;

        try {
            VersionRange versionRangeObj=null;

            if (versionRange != null) {
                versionRangeObj = VersionRange.createFromString(versionRange);
            }

            // Search order matters. Across locations, only a strictly newer version replaces the
            // current selection. So on a version tie, the earliest location in searchLocations
            // wins.
            for(Path searchLocation:searchLocations) {

                // Entries ending in ".jar" are opened as zip file systems and searched under
                // /models/<type folder>. Any other entry is treated as a directory holding the
                // type folders directly.
                if (searchLocation.toString().toLowerCase().endsWith(".jar")) {
                    FileSystem fs=null;
                    try{
                        Map<String, String> env = new HashMap<>();
                        URI jarUri = URI.create("jar:" + searchLocation.toUri());
                        // A fresh jar file system is opened per location per lookup. It is closed
                        // in the finally block so later lookups can open the same jar again.
                        fs = FileSystems.newFileSystem(jarUri, env);
                        String typeFolder=getFolder(classType);
                        Path path = fs.getPath("/", FOLDER_MODEL, typeFolder);
                        if (Files.exists(path)) {
                            for (Path nextFile:jarListFiles(path)) {
                                // Jar entries are not name-filtered here as the directory case is.
                                // newestMatchedVersion applies the same name check itself.
                                selected=newestMatchedVersion(nextFile,name,classType,selected,versionRangeObj);
                            }
                        }
                    } catch (IOException ex) {
                        LOGGER.severe(METHOD, ex);
                        cause = ex;
                    } finally {
                        if(fs != null) {
                            try {
                                fs.close();
                            } catch (IOException ex) {
                                /* ignore */
                            }
                        }
                    }
                    
                } else {
                    String typeFolder=getFolder(classType);
                    Path nextTopologyLocation = Paths.get(searchLocation.toString(), typeFolder);
                    File [] fileList=nextTopologyLocation.toFile().listFiles();

                    if (fileList != null) {
                        for (File nextFile:fileList) {
                            // The "." check skips extensionless entries. The name check is
                            // repeated inside newestMatchedVersion.
                            if ( (nextFile.getName().contains(".")) && (getNameFromFilename(nextFile.getName()).equals(name))) {
                                try {
                                    selected=newestMatchedVersion(nextFile.toPath(),name,classType,selected,versionRangeObj);
                                    
                                    // This records the path of every matching file that loads
                                    // without error, not only the one that became selected. It is
                                    // then overwritten below from the selected object's own
                                    // reference.
                                    if (resourceReference != null) {
                                        resourceReference.setLocation(nextFile.toPath());
                                    }
                                } catch (FMWEnvSpecException ex) {
                                    // A load failure in one file is logged and remembered as the
                                    // cause. The search continues, so a later valid file can still
                                    // satisfy the request.
                                    LOGGER.severe(METHOD,ex);
                                    cause = ex;
                                }
                            }
                        }
                    }
                }
            }

        } catch (FMWEnvSpecException ex) {
            LOGGER.severe(METHOD, ex);
            cause = ex;
        }


        // A null result, whether from no match or from errors, is always reported as
        // FMWPLATFRM-08617. The last recorded failure is attached as the cause.
        if (selected == null) {
            LOGGER.severe("FMWPLATFRM-08617", new Object[] {classType.getSimpleName(),
                name, versionRange});
            FMWEnvSpecException ex = new FMWEnvSpecException("FMWPLATFRM-08617",
              cause, new Object[]{ classType.getSimpleName(), name, versionRange });
            LOGGER.throwing(ex);
            
            throw ex;
        }
        
        // The caller's reference is attached to the selected object so later writes can keep the
        // link. It takes its location from the reference the reader stored on the object.
        if (resourceReference != null) {
            LOGGER.fine("FMWPLT-1764 (custom FAPROV message) blueprint was loaded from ",
                  new Object[] { resourceReference.getLocation()});
            ResourceReference<?> currentResourceRef=ResourceReferenceHelpers.getResourceReference(selected);
            
            // currentResourceRef is assumed non-null here. The readers are expected to attach a
            // reference to every loaded object.
            resourceReference.setLocation(currentResourceRef.getLocation());
            ResourceReferenceHelpers.setResourceReference(selected, resourceReference);
        }

        LOGGER.exiting(selected);

        return selected;
    }

    /**
     * Find the newest topology by name matching the versionRange supplied
     * @param name Name for topology to find
     * @param versionRange    Versions to consider
     * @return Topology selected Topology
     * @throws FMWEnvSpecException if an error occurs
     */
    public Topology locateTopology(String name, String versionRange) throws FMWEnvSpecException {
        return (Topology)locateFile(name, versionRange, Topology.class);

    }

    /**
     * Find the newest tuning parameters by name matching the versionRange supplied
     * @param name Name for tuning parameters to find
     * @param versionRange    Versions to consider
     * @return TuningParameters selected TuningParameters
     * @throws FMWEnvSpecException if an error occurs
     */
    public TuningParameters locateTuningParameters(String name, String versionRange) throws FMWEnvSpecException {
        return (TuningParameters)locateFile(name, versionRange, TuningParameters.class);
    }

    /**
     * See if this is the newest matched version, if so update the selected to match
     *
     * If version field and filename version are both present while loading a versioned conflict, the version field takes precedence.
     *
     * @param path          Path to filename to be checked
     * @param name          Filename without extension or noname to be checked
     * @param classType     Class Type of the object to be checked
     * @param selected      Current selected Topology
     * @param versionRange  Versions to consider
     * @return Versioned    selected Topology
     * @throws FMWEnvSpecException if an error occurs
     */
    private Versioned newestMatchedVersion(Path path, String name, Class<?> classType, Versioned selected, VersionRange versionRange) throws FMWEnvSpecException {
        LOGGER.entering();
        LOGGER.trace("Checking " + classType.getSimpleName() + " named \"" + name + "\" + at location \"" + path + "\"");

        Version fileVersion;
        Version selectedVersion;

        String fileName=path.getFileName().toString();

        // Only files whose name part, with extension and trailing "-digits.digits" suffix removed,
        // equals the requested name are loaded. For example, "soa-blueprint-12.2.1.xml" yields the
        // name "soa-blueprint".
        if ( getNameFromFilename(fileName).equals(name)) {
            LOGGER.trace("Attempting to load file: " + path);
            Versioned versionedFile=loadVersionedFile(path,classType);
            
            fileVersion=null;
            selectedVersion=null;
            
            VersionRange fmwVersionRange=null;
            // The running FMW release is looked up again for every candidate file, and this may
            // load weblogic.jar each time.
            Version thisFmwRelease=getFMWVersion();

             // The version field in the file wins over the filename suffix. The suffix is only
             // used when the field is null.
             String versionFromModel=versionedFile.getVersion();
             if(versionFromModel == null) {
              versionFromModel = getVersionFromFilename(fileName);
             }
             
            if (versionFromModel != null) {
                fileVersion=new Version(versionFromModel);
            }
            
            // A mismatch between the version field and the filename version is only warned about.
            // Selection still uses the field's version.
            if (versionedFile.getVersion() != null && getVersionFromFilename(fileName) != null &&
                !getVersionFromFilename(fileName).equals(versionedFile.getVersion())) {
              LOGGER.warning(  "The model files version field and filename version do not match so version from the version field will be used - \"" + path + "\"");
            }
            if (versionedFile.getFMWVersionRange()!=null) {
                fmwVersionRange=VersionRange.createFromString(versionedFile.getFMWVersionRange());
            }
            
            // The current best candidate's version is recovered the same way as the new file's.
            // The model field is tried first. Then comes the Topology location's filename, or the
            // filename of the location in the resource reference for other types.
            String versionFromSelected = null;
            if(selected != null) {
              versionFromSelected = selected.getVersion();
              if(versionFromSelected == null) {
                if(selected instanceof Topology) {
                  if(((Topology)selected).getLocation() != null) {
                    versionFromSelected = getVersionFromFilename(((Topology)selected).getLocation().getFileName().toString());  
                  }
                } else {
                  ResourceReference selectedResourceReference = 
                  ResourceReferenceHelpers.getResourceReference(selected);
                  
                  if(selectedResourceReference != null) {             
                    // This assumes a resource reference that is present always carries a location.
                    // A null location here would throw.
                    versionFromSelected = getVersionFromFilename(selectedResourceReference.getLocation().getFileName().toString());
                  }
                }
              }
            }

            if (versionFromSelected != null) {
                selectedVersion=new Version(versionFromSelected);
            }

            // versionedFile is already dereferenced above, so when loadVersionedFile returns null
            // for an unmapped class type, the failure happens before this check.
            if (versionedFile != null) {
              if(versionFromModel != null) {
                // A file replaces the current selection only when all three conditions hold. Its
                // version must be inside the requested range, where null means any. Its FMW range
                // must admit the running release, where null means any. It must be strictly newer
                // than the selection. With equal versions, the first one found in search order is
                // kept.
                if ((versionRange == null || versionRange.isInRange(fileVersion)) && 
                    (fmwVersionRange == null || fmwVersionRange.isInRange(thisFmwRelease)) && 
                    ((selectedVersion == null) || (fileVersion.compareTo(selectedVersion) > 0))) {
                  LOGGER.trace("Next matched file " + fileVersion.toVersionString() + " file: " + path );
      
                  selected=versionedFile;
      
                  // Only Topology records its source path on the object. Other types rely on the
                  // resource reference for location.
                  if (selected instanceof Topology) {
                      ((Topology)selected).setLocation(path);
                  }
                }
              } else {
                // A file with no version in either place is never selectable, even if its name
                // matches.
                LOGGER.warning(  "Model files must contain a version either in the version field or appended to the filename \"" + path + "\"");
              }
            }
            
        }
        
        if (selected == null) {
          LOGGER.trace("Skipping file: " + path);
        }

        LOGGER.exiting(selected);
        return selected;
    }

    /**
    * Retrieve all the model files matching the classType and return
    * them as a Versioned list
    * @param classType Class type of objects to retrieve.
    * @return List<T> of objects.  If fails empty List returned
    * @throws FMWEnvSpecException if an error occurs
    */
    @SuppressWarnings("unchecked")
    public <T extends Versioned> List<T> getAllObjects(Class<?> classType) throws FMWEnvSpecException {
        LOGGER.entering();

        String METHOD="getAllObjects";
        List<T> allObjects=new ArrayList<T>();
        Versioned loadedTopology;
        
 
        // Every file in the type folder is loaded, regardless of name or version. Files that fail
        // to parse are skipped silently, so a bad file simply shrinks the list.
        for(Path searchLocation:searchLocations) {
        
            if (searchLocation.toString().toLowerCase().endsWith(".jar")) {
                  FileSystem fs=null;
                  try{
                      Map<String, String> env = new HashMap<>();
                      URI jarUri = URI.create("jar:" + searchLocation.toUri());
                      fs = FileSystems.newFileSystem(jarUri, env);
                      String typeFolder=getFolder(classType);
                      Path path = fs.getPath("/", FOLDER_MODEL, typeFolder);
                      if (Files.exists(path)) {
                          for (Path nextFile:jarListFiles(path)) {
                              try {
                                loadedTopology=loadVersionedFile(nextFile,classType);
                                allObjects.add((T)loadedTopology);
                              } catch (FMWEnvSpecException fmwEnvSpecException) {
                              }
                          }
                      }
                  } catch (IOException ex) {
                      LOGGER.severe(METHOD,ex);
                      // An unreadable jar is skipped, and the remaining locations are still
                      // scanned.
                      ex.printStackTrace();
                  }
                  finally{
                      if(fs != null) {
                          try {
                              fs.close();
                          } catch (IOException ex) {
                          }
                      }
                  }
            } else {
                String typeFolder=getFolder(classType);
                Path nextTopologyLocation = Paths.get(searchLocation.toString(), typeFolder);
                File [] fileList=nextTopologyLocation.toFile().listFiles();
                if (fileList != null) {
                    for (File nextFile:fileList) {
                        try {
                            loadedTopology=loadVersionedFile(nextFile.toPath(),classType);

                            if (loadedTopology instanceof Topology) {
                                ((Topology)loadedTopology).setLocation(nextFile.toPath());
                            }
                            allObjects.add((T)loadedTopology);
                        } catch (FMWEnvSpecException fmwEnvSpecException) {
                            //TODO insure valid message is logged here
                        }
                    }
                }
            }
         }
        LOGGER.exiting(allObjects);
        
        return allObjects;
     }
    
    /**
     * Add this location at the start of the search path.
     * @param location Location to add
     * @return EnvironmentModelFileLocator locator obj
     */
    public EnvironmentModelFileLocator prependModelSearchLocation(File location) {
        
      return prependModelSearchLocation(location.getAbsolutePath());
    }

    /**
     * Add this location at the start of the search path.
     * @param location Location to add
     * @return EnvironmentModelFileLocator locator obj
     */
    public EnvironmentModelFileLocator prependModelSearchLocation(String location) {
      LOGGER.entering();
      
      // Add new search locations if they exist
        Path path = Paths.get(location);
        // Unlike append, prepend does not check for duplicates. A path that is already listed gets
        // a second entry at the front, which is then searched first.
        if (path.toFile().exists()) {
          searchLocations.add(0, path);
        }
        LOGGER.exiting(this);
        return this;
    }

    /**
     * Get the version part of the fileName
     * @param fileName Filename to Find
     *
     * @return String version or null if version not an ending of the filename
     */
    private String getVersionFromFilename(String fileName) {
      LOGGER.entering(new Object[] { fileName });
      
      String version = null;
      
      if(!Utility.isEmptyString(fileName)) {
      // Remove the extension from the fileName (i.e "test-12.3.2.txt" -> "test-12.3.2")
        int endIndex = fileName.lastIndexOf('.');
      String fileNameWithoutExtension;
      if (endIndex  == -1) {
        fileNameWithoutExtension=fileName;
      } else {
        fileNameWithoutExtension = fileName.substring(0, endIndex);
      }
      
      LOGGER.finer("File name without extension is {0}", new Object[] { fileNameWithoutExtension });
      
      // Only an all-numeric dotted run after the last "-" counts as a version. For example,
      // "bp-12.2.1.xml" gives "12.2.1", and "bp-v2.xml" gives null.
      Pattern  pattern = Pattern.compile("(?<=-)(\\d+(?:\\.\\d+)*)$"); //TODO use topology attribute loader utility...
          Matcher matcher = pattern.matcher(fileNameWithoutExtension);
          if (matcher.find()) {
            version = matcher.group(0);
          }
      }
      
      LOGGER.exiting(version);
      
      return version;
    }

    /**
     * Get the name part of the fileName, without extension and trailing version
     * @param fileName Filename to Find
     *
     * @return String name or null if the name is empty
     */
    private String getNameFromFilename(String fileName) {
        LOGGER.entering(new Object[] {fileName});
        
        String name=fileName;

        if(!StringUtils.isEmpty(fileName)) {
            int nameEnd = fileName.lastIndexOf(".");
            // nameEnd > 0 keeps dot-files such as ".hidden" whole rather than emptying them.
            if(nameEnd > 0) {
                name = fileName.substring(0, nameEnd);
            }

            nameEnd = name.lastIndexOf("-");
            if(nameEnd >= 0) {
                boolean versionPresent = true;
                // The suffix is stripped only if it is made of digits and dots alone. An empty
                // suffix, as in "name-", passes this test, so the trailing "-" is also removed.
                for(char c:name.substring(nameEnd + 1).toCharArray()) {
                    if((c != '.') && (!Character.isDigit(c))) {
                        //Don't strip the version of the name if the version isn't a version
                        versionPresent = false;
                        break;
                    }
                }
                if(versionPresent) {
                    name = name.substring(0, nameEnd);
                }
            }
        }
        
        // A name that ends up empty is returned as null. Callers using equals on it would then
        // throw.
        if(StringUtils.isEmpty(name)) {
            name = null;
        }

        LOGGER.exiting(name);

        return name;
    }

    /**
     * Return the first part of the version in the string passed in.  Usually the majorm.minor.patch part of a version is seen first followed by the patchset
     *
     * @param displayVersion the version from which to retrieve the first three digits from.
     * 
     * @return The first three versions without a trailing period
     */
    private String getThreePartVersionFromDisplayVersion(String displayVersion) {
      LOGGER.entering();
      String version = null;


      // This keeps only major.minor.patch. For example, "12.2.1.3.0" becomes "12.2.1". A display
      // version without three numeric parts gives null, which is then passed to new Version.
      Pattern  pattern = Pattern.compile("^(\\d+\\.\\d+\\.\\d+)"); //TODO use topology attribute loader utility...
          Matcher matcher = pattern.matcher(displayVersion);
          if (matcher.find()) {
            version = matcher.group(0);
          }

      LOGGER.exiting(version);
      return version;
    }

    /**
     * Determine the FMW version from WLS, the jar manifest or version.properties
     * @return Version FMW version or null if it could not be determined
     */
    private Version getFMWVersion() {
      LOGGER.entering();
     
      // The sources are tried in order: weblogic.jar in the Oracle home, then this class's jar
      // manifest, then version.properties. Each one is only used when the previous one returned
      // null.
      String displayVersion = getVersionFromWls();
      
      //If no version from WLS, get it from the jar manifest
      if(displayVersion == null) {
        displayVersion = getVersionFromManifest();
        if(displayVersion == null) {
          //If still no version, get it from the version.properties for when running within an IDE
          displayVersion = getVersionFromProperties();
        }
      }

      Version version = displayVersion == null ? null : new Version(getThreePartVersionFromDisplayVersion(displayVersion));

      LOGGER.exiting(version);
      
      return version;
    }
    
    /**
     * Try to load the weblogic.version class from $ORACLE_HOME/wlserver/server/lib/weblogic.jar.
     * Use reflection to get the version
     * @return String
     */
    private String getVersionFromWls() {
      LOGGER.entering();
       String displayVersion = null;
       
      if (oracleHome == null) {
        LOGGER.finer("FMW_TRACE: oracle home missing skip getting version from WLS");
      } else {
        LOGGER.finer("FMW_TRACE: oracle home present try to get version from WLS");
        try {
          // This needs an Oracle home. The class is loaded in a throwaway class loader that
          // try-with-resources closes after the reflective static call.
          File wlsJar = new File(oracleHome, "/wlserver/server/lib/weblogic.jar");
          if (wlsJar.exists()) {
            LOGGER.finer("FMW_TRACE: weblogic.jar exists use it to get WLS release version");
            URL[] urls = Arrays.asList(wlsJar.toURI().toURL()).toArray(new URL[0]);
            try (URLClassLoader cl = new URLClassLoader(urls)) {
              Class<?> versionClass = cl.loadClass("weblogic.version");
              Method m = versionClass.getMethod("getReleaseBuildVersion");
              Object ver = m.invoke(null);
              if (ver != null) {
                displayVersion = ver.toString();
              }
            }
          } else {
            LOGGER.finer("FMW_TRACE: {0} does not exist skip using WLS for version", new Object[] { wlsJar.getAbsolutePath() });
          }
        } catch (IOException | ClassNotFoundException | NoSuchMethodException | IllegalAccessException |
                 InvocationTargetException e) {
          //To suppress output don't have level be FINE
          if (LOGGER.isFineEnabled()) {
            String msg = String.format("Unable to get version from %s: %s %s", oracleHome, e.getClass().getName(), e.getMessage());
            LOGGER.fine(msg);
          }
        }
      }
    LOGGER.exiting(displayVersion);
    return displayVersion;
  }
    
    /**
     * Try to get the version from the jar that contains this class
     * @return String
     */
    private String getVersionFromManifest() {
      LOGGER.entering();

      LOGGER.finer("FMW_TRACE: attempting to get FMW version from jar containing this class");

      String displayVersion = null;
      
      try {
        JarManifest manifest = new JarManifest(getClass());
        displayVersion = manifest.getImplementationDisplayVersion();
        LOGGER.finer("FMW_TRACE: got version {0} from jar manifest",
          new Object[] { displayVersion });
      } catch (JarManifestException e) {
        //To suppress output don't have level be FINE
        if (LOGGER.isFineEnabled()) {
          String msg = String.format("Unable to get version from JAR manifest: %s %s", e.getClass().getName(), e.getMessage());
          LOGGER.fine(msg);
        }

      }
      LOGGER.exiting(displayVersion);
      return displayVersion;
    }
    
    /**
     * Get the version from the version.properties file.  This should only happen when running from within an IDE
     * @return String
     */
    private String getVersionFromProperties() {
      LOGGER.entering();
      LOGGER.finer("FMW_TRACE: attempting to get version from version.properties");

      /*
       * we can't call JarManifest.getImplementationDisplayVersion. Most likely we are running
       * from IDE or in maven command line.
       * In this case FMW version is not available.
       * 
       * If we do not know what version is FMW, we can't know the blueprint that needs to be selected.
       */
      
      String msg = "Getting FMW Version from the version.properties since we aren't able to get it from the jar manifest. This should only happen when running from an IDE or Maven Build";
      LOGGER.trace(msg);
      
      String displayVersion = ResourceBundleUtils.getDisplayVersionFromVersionProperties();
      
      // A null here leaves the FMW version unknown. In that case a model with an FMW version range
      // is checked against a null release.
      if (displayVersion == null) {
          msg = "The application appears to be running from an IDE but was not able to get the displayVersion from the version.properties file";
          LOGGER.severe(msg);
      }
      LOGGER.exiting(displayVersion);
      return displayVersion;
    }
}
