/*
 * Stand-in for the WLST host's version class (weblogic.version). Not the real host: it reports the
 * release that the stand-in home plays.
 */
package weblogic;

public class version {
  private static final String RELEASE = "12.2.1.4.0";

  /** The release of the stand-in home. */
  public static String getReleaseBuildVersion() {
    // Always gives this fixed release, while the real weblogic.version reports the release of the
    // installed server.
    return RELEASE;
  }
}
