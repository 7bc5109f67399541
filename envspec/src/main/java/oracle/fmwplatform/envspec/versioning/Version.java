package oracle.fmwplatform.envspec.versioning;

import java.util.Locale;
import java.util.Objects;
import java.util.StringTokenizer;

import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.internal.ResourceBundleUtils;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * A Version implementation that is both {@link Comparable} and overrides the
 * {@link #equals(Object)} and {@link #hashCode()} methods.
 * 
 * A version can consist of four parts:
 * <ol>
 * <li>major version
 * <li>minor version
 * <li>incremental version
 * <li>a qualifier or a build number
 * </ol>
 * 
 * The general format for a version:
 * 
 * <pre>
 * major-version . minor-version."incremental-version"-"build-number"
 * </pre>
 * 
 * <pre>
 * major-version . minor-version."incremental-version"-"qualifier"
 * </pre>
 * 
 * Where the fields represent the following:
 * 
 * <pre>
 *   major-version = 1.
 *   minor-version = 1.
 *   incremental-version = 1.
 *   build-number = 73.
 *   qualifier = beta.
 * </pre>
 * 
 * The major version, minor version, incremental version and build number fields
 * are all numeric, but the qualifier is alphanumeric.
 * 
 * The string representation of the version can be any of the following:
 * <ul>
 * <li>1.1.1-73 (all four parts)
 * <li>1.1-73 (major - minor - build number, the default incremental is 0)
 * <li>1-73 (major - build number, the default incremental and minor versions are 0)
 * <li>73 (major version, the default incremental and minor versions and build number are 0)
 * <li>1.1.1-beta (major - minor - incremental, a qualifier, the default is the string)
 * <li>1.1-beta (major - minor - incremental, a qualifier, the default is the string, the default incremental is 0)
 * <li>1-beta (major - minor - incremental, a qualifier, the default is the string, the default incremental and minor
 * versions are 0)
 * <li>beta (a qualifer, the default is the string, the default major, incremental, and minor versions are 0)
 * </ul>
 * 
 * 
 */
public class Version implements Comparable<Object> {
  private static final PlatformLogger LOGGER = EnvSpecLoggerFactory.getDefaultLogger();
  private static final String CLASS = Version.class.getName();
  private String qualifier;
  private int majorVersion = 0;
  private int minorVersion = 0;
  private int incrementalVersion = 0;
  private int buildNumber = 0;

  /**
   * Creates a Version.
   * 
   * @param theMajorVersion the scoping version
   * @param theMinorVersion the subscoping version
   * @param theIncrementalVersion the incremental version
   * @param theBuildNumber the build number
   * @param theQualifier the qualifier (Alpha, Beta, RC1, etc.)
   */

  public Version(int theMajorVersion, int theMinorVersion, int theIncrementalVersion,
      int theBuildNumber, String theQualifier) {
    majorVersion = theMajorVersion;
    minorVersion = theMinorVersion;
    incrementalVersion = theIncrementalVersion;
    buildNumber = theBuildNumber;
    qualifier = theQualifier;
  }

  /**
   * Creates a Version from a version string.
   * 
   * @param theVersion the version string
   */
  public Version(String theVersion) {
    parseVersion(theVersion);
  }

  @Override
  public int compareTo(Object obj) {
    // Equal versions return 0 without any field comparison.
    int comp = 0;
    // Passing a non-Version throws ClassCastException.
    final Version tmpVer = (Version) obj;
    if (!equals(obj)) {
      comp = Integer.compare(majorVersion, tmpVer.getMajorVersion());
      if (comp == 0) {
        comp = Integer.compare(minorVersion, tmpVer.getMinorVersion());
        if (comp == 0) {
          comp = Integer.compare(incrementalVersion, tmpVer.getIncrementalVersion());
          if (comp == 0) {
            // Qualifiers are compared only when both are non-null. If either is null, ordering
            // falls through to the build number.
            if (qualifier != null && tmpVer.getQualifier() != null) {
              // This is a lexical String comparison, so "RC1" sorts before "beta" because
              // uppercase letters come first.
              comp = qualifier.compareTo(tmpVer.getQualifier());
            }
            if (comp == 0) {
              comp = Integer.compare(buildNumber, tmpVer.getBuildNumber());
            }
          }
        }
      }
    }
    return comp;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof Version) {
      final Version v = (Version) obj;
      return (v.getMajorVersion() == majorVersion && v.getMinorVersion() == minorVersion
          && v.getIncrementalVersion() == incrementalVersion && v.getBuildNumber() == buildNumber && Objects
          .equals(v.getQualifier(), qualifier));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash uses the same fields as equals, so equal versions hash alike.
    return Objects.hash(majorVersion, minorVersion, incrementalVersion, buildNumber, qualifier);
  }

  /**
   * @return build number
   */
  public int getBuildNumber() {
    return buildNumber;
  }

  /**
   * @return incremental number
   */
  public int getIncrementalVersion() {
    return incrementalVersion;
  }

  /**
   * @return Major version.
   */
  public int getMajorVersion() {
    return majorVersion;
  }

  /**
   * @return Minor version
   */
  public int getMinorVersion() {
    return minorVersion;
  }

  private Integer getNextNum(StringTokenizer tokenizer) {
    final String METHOD = "getNextNum";
    final String str = tokenizer.nextToken();

    // A multi-digit token with a leading zero, such as "01", is rejected. The thrown exception
    // makes the caller store the whole string as the qualifier.
    if ((str.length() > 1) && (str.startsWith("0"))) {
      NumberFormatException nfe = new NumberFormatException(
          ResourceBundleUtils.getMessageFromBundle("FMWPLATFRM-08623", Locale
              .getDefault(), str));
      LOGGER.throwing(CLASS, METHOD, nfe);
      throw nfe;
    }

    // A non-numeric token, or one that overflows int, throws NumberFormatException, which the
    // caller catches.
    return Integer.valueOf(str);
  }

  /**
   * @return the qualifier
   */
  public String getQualifier() {
    return qualifier;
  }

  private void parseQualifier(String theQualifier) {
    qualifier = theQualifier;

    if (qualifier != null) {
      try {
        // A numeric suffix becomes the build number and clears the qualifier. For "1.1.1-73" the
        // build number is 73. "073" stays a qualifier because of its leading zero.
        if ((qualifier.length() == 1) || !qualifier.startsWith("0")) {
          buildNumber = Integer.valueOf(qualifier);
          qualifier = null;
        }
      } catch (NumberFormatException nfe) {
        // not numeric: keep it as the qualifier
      }
    }
  }

  void parseVersion(String theVersion) {

    if (theVersion != null) {
      if (!theVersion.contains("-")) {
        parseVersion(theVersion, theVersion);
      } else {
        // Only the first "-" splits the string. For "1-2-3" the qualifier is "2-3", and the
        // version part is "1".
        parseQualifier(theVersion.substring(theVersion.indexOf("-") + 1));
        parseVersion(theVersion, theVersion.substring(0, theVersion.indexOf("-")));
      }
    }
  }

  private void parseVersion(String theVersion, String workVersion) {
    // A lone "0", or any dot-less string starting with "0", goes through the tokenizer path, where
    // "0" parses as major 0.
    if (!workVersion.contains(".") && !workVersion.startsWith("0")) {
      try {
        majorVersion = Integer.valueOf(workVersion);
      } // it's an alpha qualifier:
      catch (NumberFormatException nfe) {
        // The whole original string, including any "-" suffix, becomes the qualifier, and that
        // overwrites any build number parsed from the suffix.
        qualifier = theVersion;
      }
    } else {
      // we have minor version, incremental version, or something else
      final StringTokenizer tokenizer = new StringTokenizer(workVersion, ".");
      try {
        majorVersion = getNextNum(tokenizer);

        if (tokenizer.hasMoreTokens()) {
          minorVersion = getNextNum(tokenizer);
        }

        if (tokenizer.hasMoreTokens()) {
          incrementalVersion = getNextNum(tokenizer);
        }

        if (tokenizer.hasMoreTokens()) {
          // A fourth dotted part turns the entire original string into the qualifier. The three
          // numbers already parsed are kept.
          qualifier = theVersion;
        }
      } // it's an alpha qualifier:
      catch (NumberFormatException nfe) {
        qualifier = theVersion;
      }
    }
  }

  @Override
  public String toString() {
    return ReaderWriterFactory.getReaderWriter(Version.class).objectToXmlString(this);
  }

  /**
   * Returns a String representation of the version.
   *
   * @return a String representation of the version
   */
  public String toVersionString() {
    // Missing parts print as 0, so "73" renders as "73.0.0-0" and "1.1-beta" renders as
    // "1.1.0-beta".
    String versionStr = getMajorVersion() + "." + getMinorVersion() + "." + getIncrementalVersion();
    if (getQualifier() == null) {
      versionStr = versionStr + "-" + getBuildNumber();
    } else {
      versionStr = versionStr + "-" + getQualifier();
    }
    return versionStr;
  }

}
