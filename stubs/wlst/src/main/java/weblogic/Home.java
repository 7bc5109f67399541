/*
 * Stand-in for the WLST host's weblogic.Home (the application server's home directory lookup).
 * Not the real host: it only keeps the path that the embedded interpreter hands it.
 */
package weblogic;

public class Home {
  private static String path;

  /** Sets the server home (&lt;ORACLE_HOME&gt;/wlserver/server) that later lookups use. */
  public static void resetPath(String home) {
    path = home;
    System.setProperty("weblogic.home", home);
  }

  public static String getPath() {
    return path;
  }
}
