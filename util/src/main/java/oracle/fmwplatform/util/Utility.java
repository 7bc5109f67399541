package oracle.fmwplatform.util;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.List;

/**
 *
 *  Utility class
 */
public class Utility {
  
  public final static String ORACLE_HOME_TOKEN = "$ORACLE_HOME$";
  
  /**
   * A null message is shown as "null" after the class name.
   */
  public static String formatException(Throwable e) {
    return e.getClass().getName() + ": " + e.getMessage();
  }
  
  public static boolean isEmptyString(String str) {
    return (str==null || str.length()==0);
  }
  
  /**
   * Null and out-of-range values both raise NumberFormatException, so they return false rather
   * than throwing.
   */
  public static boolean isInteger(String num) {
    try
    {
      Integer.parseInt(num);
    } catch(NumberFormatException nfe)
    {
      return false;
    }
    return true;
  }
  /**
   * Mutates and returns the caller's list; nothing is added when the debug property is unset.
   */
  public static List<String> getChildDebugOptions(List<String> cmdLine) {
    String dbg = getChildDebugOptions();
    if (!isEmptyString(dbg)) {
      cmdLine.add(dbg);
    }
    return cmdLine;
  }
  
  public static String getChildDebugOptions() {
    String debugPort = System.getProperty("fmw.child.debug.port");
    
    if (debugPort == null) {
      return "";
    } else {
      // An empty property value still produces an agent string whose address is empty.
      return getChildDebugOptions(debugPort) ;
    }
  }
  
  public static String getChildDebugOptions(String debugPort) {
    // suspend=y makes the child JVM wait for a debugger to attach before running.
    return String.format("-agentlib:jdwp=transport=dt_socket,server=y,suspend=y,address=%s", debugPort);
  }
  
  private static final String OS_NAME = System.getProperty("os.name");
  private static final String WIN_SEP = "\\";
  
  public static boolean isWindows() {
    if (OS_NAME!=null && !OS_NAME.isEmpty()) {
      // Any OS name containing "win" counts, ignoring case.
      return OS_NAME.toLowerCase().contains("win");
    } else {
      // not sure what the OS name is, try find out 
      // from the file separator.  An assumption here
      // is that Unix never uses Windows as the file
      // separator, and vice versa. 
      return WIN_SEP.equals(File.separator);
    }
  }
  
  /**
   * Lookup order: the jar location under oracle_common/modules/fmwplatform/common, then
   * oracle.home, then weblogic.home or WL_HOME (two levels up), then MW_HOME, then ORACLE_HOME.
   * The first non-null value wins and is canonicalized.
   */
  public static String findOracleHome()
  {
      String oracleHome = null;
      Class<?> myClass = Utility.class;
      String myName = myClass.getCanonicalName().replace('.', '/') + ".class";
      URL myLoc = myClass.getClassLoader().getResource(myName);
      
      if (myLoc != null) {
          // This typically indicates Oracle Libraries installation.
          String loc = myLoc.getFile();
          int bang = loc.indexOf("!/");
          if (bang >= 0) {
              loc = loc.substring(0, bang);
          }
          if (loc.startsWith("file:")) {
              loc = URI.create(loc).getPath();
          }
          File ohDir = new File(loc).getParentFile();
          // Requires the containing jar to sit directly in common; otherwise this step is skipped
          // and the properties and environment are tried.
          if ("common".equals(ohDir.getName())) {
              ohDir = ohDir.getParentFile();
              if ("fmwplatform".equals(ohDir.getName())) {
                  ohDir = ohDir.getParentFile();
                  if ("modules".equals(ohDir.getName())) {
                      ohDir = ohDir.getParentFile();
                      if ("oracle_common".equals(ohDir.getName())) {
                          oracleHome = ohDir.getParentFile().getAbsolutePath();
                      }
                  }
              }
          }
      }

      if (oracleHome == null) {
          oracleHome = System.getProperty("oracle.home");
      }

      if (oracleHome == null) {
          String wlsHome = System.getProperty("weblogic.home");
          if (wlsHome == null) {
              wlsHome = System.getenv("WL_HOME");
          }
          if (wlsHome != null) {
              try {
                  // A home with fewer than two parent levels makes getParentFile return null; the
                  // exception is swallowed so later sources are tried.
                  oracleHome = new File(wlsHome).getParentFile().getParentFile()
                          .getAbsolutePath();
              } catch (Exception e) {
                  // ignore
              }
          }
      }

      if (oracleHome == null) {
          oracleHome = System.getenv("MW_HOME");
      }

      if (oracleHome == null) {
          oracleHome = System.getenv("ORACLE_HOME");
      }

      if (oracleHome != null) {
          // Canonicalize the path.
          try {
              oracleHome = new File(oracleHome).getCanonicalPath();
          } catch (IOException e) {
              // A home that cannot be canonicalized yields null instead of a raw path.
              oracleHome = null;
          }
      }
      return oracleHome;
  }
  
  /**
   * Escape backslashes in a string. For example, replace single backslash with 
   * double backslashes so that str may be used as a cmd-line argument in windows.
   * 
   * @param str the original string 
   * @return a new string, in which backslash sequence (of all 0 or more 
   *         backslashes) is replaced by an even number of backslashes. i.e., 
   *         (n=0 -> 0, n=1 -> 2, n=2 -> 2, n=3 -> 4, n=4 -> 4, n=5 -> 6, ...)
   *         (a sequence of 0 backslashes can be a situation such as "\a\\b" 
   *         in the original string)
   */
  public static String escapeBackslashes(String str) {
    // Example: "a\b" becomes "a\\b", "a\\\b" becomes "a\\\\b", and a trailing "\" becomes "\\".
    final char bs = '\\'; // backslash character
    StringBuilder ret = new StringBuilder();
    // True while one backslash is held back waiting to see whether a second follows.
    boolean slashing = false;
    for (int i=0; i<str.length(); i++) {
      char ch = str.charAt(i);
      if (ch==bs) {
        if (slashing) {     // a sequence of n (>1) slashes
          ret.append(bs);
          ret.append(bs);     // append an even number of slashes
          slashing = false;
        } else {
          slashing = true;
        }
      } else {
        if (slashing) {
          ret.append(bs); 
          ret.append(bs);     // append an even number of slashes 
          ret.append(ch);
          slashing = false;
        } else {
          ret.append(ch);
        }
      }
    }
    if (slashing) {           // handle end-of-string
      ret.append(bs); ret.append(bs);
    }
    return ret.toString();
  }
}
