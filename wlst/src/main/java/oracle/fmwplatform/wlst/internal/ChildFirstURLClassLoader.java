/*
 * Loads classes and resources from its own URLs before consulting the parent loader, except class
 * names matching a fixed set of XML API patterns, which are delegated parent-first. loadClass
 * reuses an already loaded class, then checks the blacklist, then tries findClass, and falls back
 * to loadFromParent. Resources follow the same local-then-parent order, and getResources joins
 * both sets of results. The compiled pattern array is static and shared by all instances; the
 * first constructor builds it, and isBlacklisted depends on that. A system property read at class
 * initialization turns on per-class debug logging.
 */
package oracle.fmwplatform.wlst.internal;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.logging.Level;
import java.util.regex.Pattern;

import oracle.fmwplatform.util.logging.ClassLoaderLogHelper;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.wlst.resources.LoggingResourceBundle;

/**
 * Extends UCL for WLST so that classes are looked up on the local classpath before
 * the parent is asked, except for blacklisted classes, which always come from the parent.
 */
public class ChildFirstURLClassLoader extends URLClassLoader {

    /**
     * Simple class name used as the loader label in the debug messages from loadClass.
     */
    private static final String MYNAME = ChildFirstURLClassLoader.class.getSimpleName();

    /**
     * Only the value "true", in any letter case, turns debug tracing on.
     */
    private static final String DEBUG_PROPERTY_NAME = "oracle.fmwplatform.common.classloader.debug";
    
    /**
     * Compiles blacklistStrings into the shared static blacklist once; the class lock and the null
     * check stop two first constructions running at the same time from both building it, and later
     * calls return at once.
     */
    private static synchronized void initializeBlacklist() {
        if (blacklist == null) {
            blacklist = new Pattern[blacklistStrings.length];
            for(int i=0;i<blacklistStrings.length;i++) {
                blacklist[i] = Pattern.compile(blacklistStrings[i]);
            }
        }
    }
    
    /**
     * Read once when the class initializes, so changing the property afterwards has no effect; an
     * absent property or any value other than "true" leaves debug off.
     */
    private static final boolean DEBUG = "true".equalsIgnoreCase(System.getProperty(DEBUG_PROPERTY_NAME,"false"));

    /**
     * Regular expressions matched against the whole binary class name with matches(), so
     * "javax.xml.*" covers javax.xml.parsers.DocumentBuilder because the trailing ".*" absorbs the
     * rest of the name.
     */
    private static final String[] blacklistStrings = {
        "javax.xml.*",
        "org.w3c.dom.*",
        "org.xml.sax.*"
    };
    
    /**
     * Stays null until the first instance is constructed; isBlacklisted iterates it and so must
     * not run before initializeBlacklist.
     */
    private static Pattern[] blacklist = null;
    
    private static final PlatformLogger log = EmbeddedWLSTLogFactory.getLogger("api","oracle.fmwplatform.common.wlst",LoggingResourceBundle.class.getName());
    
    public ChildFirstURLClassLoader(URL[] classpath, ClassLoader parent) {
        super(classpath,parent);
        initializeBlacklist();
        logStartup();
    }
    
    /**
     * Exposes the protected addURL; a URL added here is searched after all URLs already on the
     * classpath and only affects classes not yet loaded.
     */
    public void appendURLToClasspath(URL url) {
        addURL(url);
    }
    
	/**
	 * Looks in this loader's URLs with findResource first; only a miss falls through to the
	 * inherited lookup, which asks the parent chain before checking this loader's URLs again, so a
	 * local copy shadows any copy in the parent.
	 */
	@Override
    public java.net.URL getResource(String name) {
        log.finest("FMWPLATFRM-04014", name, "ChildFirstClassLoader");
        // try to find resource on this classpath
        URL url = findResource(name);
        
        // if not find locally, check the parent classpath
        if (url == null) {
            log.finest("FMWPLATFRM-04016", "ChildFirstClassLoader",name);
            url = super.getResource(name);
            if (url == null) {
                log.finest("FMWPLATFRM-04017", name);
            }
        } else {
            log.finest("FMWPLATFRM-04015", "ChildFirstClassLoader",name,url);
        }
        
        return url;
    }

    /**
     * Resolves the URL through the child-first getResource, so the stream comes from the location
     * that lookup picks; a missing resource and one that fails to open both give null, and the
     * failure is logged at info level.
     */
    @Override
    public InputStream getResourceAsStream(String name) {
        InputStream stream = null;
        // try to find resource on this classpath
        URL url = getResource(name);
        if ( url != null ) {
            try {
                stream = url.openStream();
            } catch (IOException e) {
                log.info("FMWPLATFRM-04023",name,url,e.getLocalizedMessage());
            }
        }
        return stream;
    }
    
    /**
     * Returns this loader's matches followed by the parent's, without removing duplicates; when
     * there is no parent only local matches come back, and when nothing matches the result is an
     * empty enumeration, not null.
     */
    @Override
    public Enumeration<URL> getResources(String name) throws IOException {
        log.finest("FMWPLATFRM-04014", name, "ChildFirstClassLoader");
        List<URL> urls = new ArrayList<URL>();
        // add urls found locally first
        java.util.Enumeration<URL> localUrls = findResources(name);
        if (localUrls != null && localUrls.hasMoreElements()) {
            log.finest("FMWPLATFRM-04021","ChildFirstClassLoader","local",name);
            do {
                URL u = localUrls.nextElement();
                log.finest("\t{0}", u);
                urls.add(u);
            } while (localUrls.hasMoreElements());
        }
        // next check parent and add any found URLs
        if (getParent() != null ) {
            Enumeration<URL> parentUrls = getParent().getResources(name);
            if (parentUrls != null && parentUrls.hasMoreElements()) {
                log.finest("FMWPLATFRM-04021","ChildFirstClassLoader","parent",name);
                do {
                    URL u = parentUrls.nextElement();
                    log.finest("\t{0}", u);
                    urls.add(u);
                } while (parentUrls.hasMoreElements());
            }
        }
        log.finest("FMWPLATFRM-04022",name,urls.size());
        return Collections.enumeration(urls);
    }
    
    /**
     * For example org.xml.sax.SAXException matches "org.xml.sax.*" and returns true, while
     * java.util.List matches no pattern and returns false.
     */
    private boolean isBlacklisted(String name) {
        for( Pattern regex : blacklist ) {
            if ( regex.matcher(name).matches() ) return true;
        }
        return false;
    }
    
    /**
     * Reverses the usual delegation: a non-blacklisted name is defined from this loader's URLs
     * when findClass finds it, and the parent is asked only after a ClassNotFoundException or for
     * a blacklisted name.
     */
    protected Class<?> loadClass(String name, boolean resolve)
            throws ClassNotFoundException
        {
            if ( DEBUG ) log.finest("FMWPLATFRM-04007","ChildFirstClassLoader.loadClass",name,resolve);
            // Holding the class-loading lock for the name stops two threads from defining the same
            // class twice in this loader, which would throw LinkageError; Java monitors are
            // reentrant, so the inherited loadClass called from loadFromParent can take the same
            // lock again.
            synchronized (getClassLoadingLock(name)) {
                // First, check if the class has already been loaded
                Class<?> c = findLoadedClass(name);
                if ( c != null ) {
                    if ( DEBUG ) {
                        ClassLoader cldr = c.getClassLoader();
                        String clName = "<null>";
                        if ( cldr != null) {
                            clName = cldr.getClass().getName();
                        }
                        log.finest("FMWPLATFRM-04008",name,clName);
                    }
                } else {
                    // check if we should ask the parent, or check locally
                    if ( !isBlacklisted(name) ) {
                        // not blacklisted, let's see if local has it
                        try {
                            if ( DEBUG ) log.finest("FMWPLATFRM-04009",name,MYNAME);
                            c = findClass(name);
                            if ( DEBUG ) log.finest("FMWPLATFRM-04010",name,MYNAME);

                        } catch(ClassNotFoundException e) {
                            // if not found, then ask parent
                            if ( DEBUG ) log.finest("FMWPLATFRM-04011",MYNAME,name);
                            c = loadFromParent(name,resolve);
                        }
                    } else {
                        // blacklisted class, go to parent
                        if ( DEBUG ) log.finest("FMWPLATFRM-04013",name);
                        c = loadFromParent(name,resolve);
                    }
                }
                if (resolve) {
                    resolveClass(c);
                }
                return c;
            }
        }
    
    /**
     * Uses the inherited loadClass, which asks the parent first and then this loader's own
     * findClass, so a blacklisted class the parent lacks can still come from the local URLs. A
     * NoClassDefFoundError is rethrown as a ClassNotFoundException that carries only its message,
     * so callers handle a single exception type.
     */
    private Class<?> loadFromParent(String name,boolean resolve) throws ClassNotFoundException {
        // TODO : maybe should do some form of findLoadedClass on parent instead, instead of this
        Class<?> c;
        try {
            c = super.loadClass(name, resolve);
            if ( DEBUG ) log.finest("FMWPLATFRM-04010",name,"parent");
            return c;
        } catch(ClassNotFoundException cnfe) {
            if ( DEBUG ) log.finest("FMWPLATFRM-04012",name);
            throw cnfe;
        } catch ( NoClassDefFoundError err ) {
            if ( DEBUG ) log.finest("FMWPLATFRM-04012",name);
            throw new ClassNotFoundException(err.getMessage());
        }
    }

    
    /**
     * Logs nothing unless FINE is enabled; at FINER the thread context loader's hierarchy is
     * logged before this loader's own.
     */
    private void logStartup() {
        if ( log.isLoggable(Level.FINE) ) {
            log.fine("FMWPLATFRM-04024", "Child First ClassLoader");
            if (log.isLoggable(Level.FINER)) {
                ClassLoaderLogHelper.logClassLoaderHierarchy("Thread Context ClassLoader",
                                                             Thread.currentThread().getContextClassLoader());
            }
            ClassLoaderLogHelper.logClassLoaderHierarchy("Child First URLClassLoader",this);
        }
    }
}
