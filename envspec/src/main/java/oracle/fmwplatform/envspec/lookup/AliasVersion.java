package oracle.fmwplatform.envspec.lookup;

import java.util.regex.Pattern;

import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.exception.InvalidVersionException;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * This class is used to represent a single version expression in an EnvironmentLookup hierarchy.
 */
public class AliasVersion {

  private static final String CLASS = AliasVersion.class.getName();
  private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();

  private AliasVersion() {
  }

  /**
   * Parse a string into a array of AliasVersion objects
   * <p/>
   * version string consists of single version expressions or version ranges delimited with commas.
   * <p/>
   * A single version expression consists of a dot separated sequence of integers representing a major
   * version number then zero or more subversion numbers.  For example: <ul> <li>11 <li>11.1 <li>12.2.1
   * <li>12.2.1.0 <li>12.2.1.1
   * </ul>
   * <p/>
   * also valid: <ul> <li>[11,12]</li> <li>[12.1,12.1)</li> <li>(2.0,2.1]</li> <li>(2.0,2.1.5]</li>
   * </ul>
   *
   * @return array of AliasVersion objects that can be used for matching
   * @throws InvalidVersionException if supplied version doesn't follow the format listed above
   */
  public static AliasVersions parseVersion(String version) throws InvalidVersionException {

    if (version == null) {
      throw new InvalidVersionException("FMWPLATFRM-08654");
    }
    AliasVersions aliasVersionList = new AliasVersions();

    StringBuilder buf = new StringBuilder();
    boolean inRange = false;
    boolean expectComma = false;

    int len = version.length();
    char c;

    // process character by character
    for (int i = 0; i < len; i++) {
      c = version.charAt(i);
      // After a range closes only a comma may follow; this one is consumed here and does not end
      // an empty singleton, so "[11,12],13" gives two entries.
      if (expectComma) {
        if (c != ',') {
          throw new InvalidVersionException("FMWPLATFRM-08655", version);
        }
        expectComma = false;
      }
      else if (inRange) {
        // Commas inside brackets belong to the range, so the whole bracketed text is collected
        // before parsing.
        buf.append(c);

        if (c == ']' || c == ')') {
          aliasVersionList.add(parseVersionRange(buf.toString()));
          inRange = false;
          expectComma = true;
          buf = new StringBuilder();
        }
      }
      // not in range
      else {
        if (c == '[' || c == '(') {
          inRange = true;
          buf.append(c);
        }
        else if (c == ',') {
          aliasVersionList.add(parseVersionSingleton(buf.toString()));
          buf = new StringBuilder();
        }
        else {
          buf.append(c);
        }
      }
    }

    // A trailing comma leaves the buffer empty and adds nothing, but an empty string or a leading
    // comma still reaches parseVersionSingleton and is rejected as a non-numeric node.
    if (buf.length() > 0) {
      aliasVersionList.add(parseVersionSingleton(buf.toString()));
    }

    return aliasVersionList;
  }

  /**
   * Determine if the supplied version matches this AliasVersion
   *
   * @return VersionMatchScore
   */
  public VersionMatchScore matchVersion(String version) throws InvalidVersionException {

    // Throws InvalidVersionException when the supplied version is not dot-separated digits.
    int[] versionArray = parseVersionToArray(version);

    VersionMatchScore matchScore = calcMatchScore(versionArray, versionLow, isRange(),
                                                  inclusiveLow);

    // Exact comparison only works on equal lengths, so a range falls back to bound checks when
    // neither bound matches exactly.
    if (matchScore == VersionMatchScore.NO_MATCH && isRange()) {

      // Only an equal-length upper bound can give RANGE_EXACT_MATCH; an exclusive bound that
      // matches still gives NO_MATCH and goes on to the bound test below.
      if (versionArray.length == versionHigh.length) {
        matchScore = calcMatchScore(versionArray, versionHigh, isRange(), inclusiveHigh);
      }

      if (matchScore == VersionMatchScore.NO_MATCH) {

        // The low bound is padded with zeros to the version's length, e.g. low 12.1 against 12.1.3
        // becomes 12.1.0.
        int[] low = expandVersion(versionLow, 0, versionArray.length);
        // The high bound is padded with the version's own nodes, e.g. high 12.2 against 12.2.5
        // becomes 12.2.5, so 12.2.5 equals ]12.2] and counts as inside an inclusive high but
        // outside an exclusive one.
        int[] high = new int[versionArray.length];
        for (int i = 0; i < high.length; i++) {
          high[i] = i < versionHigh.length ? versionHigh[i] : versionArray[i];
        }

        int matchLow = compareVersions(versionArray, low);
        int matchHigh = compareVersions(versionArray, high);

        if ((matchLow > 0 || (inclusiveLow && matchLow == 0)) &&
            (matchHigh < 0 || (inclusiveHigh && matchHigh == 0))) {

          matchScore = VersionMatchScore.RANGE_MATCH;
        }

      }
    }

    return matchScore;
  }

  /**
   * Is this representing a version range (could this match multiple versions)
   */
  public boolean isRange() {
    return range;
  }


  /**
   * Produce a string representation of this AliasVersion
   */
  @Override
  public String toString() {

    String ver = "";

    if (isRange()) {
      ver += inclusiveLow ? "[" : "(";
    }

    // Default version is 0 so only display if != 0
    if (versionLow.length > 1 || versionLow[0] != 0) {
      ver += versionToString(versionLow);
    }

    if (isRange()) {
      ver += ",";

      // version high default is infinity (max integer) so only display if != max value
      if (versionHigh.length > 1 || versionHigh[0] != Integer.MAX_VALUE) {
        ver += versionToString(versionHigh);
      }
      ver += inclusiveHigh ? "]" : ")";
    }
    return ver;
  }

  private void setRange(boolean b) {
    range = b;
  }

  private void setInclusiveLow(boolean b) {
    this.inclusiveLow = b;
  }

  private void setInclusiveHigh(boolean b) {
    this.inclusiveHigh = b;
  }

  private void setVersionLow(int[] v) {
    this.versionLow = v;
  }

  private void setVersionHigh(int[] v) {
    this.versionHigh = v;
  }

  private VersionMatchScore calcMatchScore(int[] version, int[] matchVersion, boolean range,
                                                boolean inclusive) {
    // Different lengths never match exactly, so 12.2 does not exactly match 12.2.0.
    if (matchVersion.length != version.length) {
      return VersionMatchScore.NO_MATCH;
    }

    for (int i = 0; i < matchVersion.length; i++) {
      if (version[i] != matchVersion[i]) {
        return VersionMatchScore.NO_MATCH;
      }
    }

    // An exact hit on an exclusive range bound is NO_MATCH; a singleton hit scores highest.
    return range ? inclusive ? VersionMatchScore.RANGE_EXACT_MATCH : VersionMatchScore.NO_MATCH
                 : VersionMatchScore.SINGLETON_EXACT_MATCH;
  }

  /**
   * return version number as a string
   */
  private String versionToString(int[] version) {
    StringBuilder buf = new StringBuilder();

    for (int node : version) {
      if (buf.length() > 0) {
        buf.append(".");
      }
      buf.append(node);
    }
    return buf.toString();
  }


  /**
   * Compare two versions to determine if on is lower, higher, or equals the other
   */
  private int compareVersions(int[] ver1, int[] ver2) {
    int minLen = ver1.length < ver2.length ? ver1.length : ver2.length;

    for (int i = 0; i < minLen; i++) {
      if (ver1[i] < ver2[i]) {
        return -1;
      }
      else if (ver1[i] > ver2[i]) {
        return 1;
      }
    }

    // With a common prefix the longer version compares higher, e.g. 12.2.1 is above 12.2.
    return ver1.length - ver2.length;
  }

  /**
   * Used to make version as long as the specified length. Any addition nodes will be filled with the
   * fillValue.
   *
   * @param fillValue value to fill any new nodes with
   * @param len       required final length of the version
   * @return if version len is already as required then version is returned
   */
  private int[] expandVersion(int[] version, int fillValue, int len) {

    if (version.length < len) {
      int[] newVersion = new int[len];

      for (int i = 0; i < len; i++) {
        if (i >= version.length) {
          newVersion[i] = fillValue;
        }
        else {
          newVersion[i] = version[i];
        }
      }

      version = newVersion;

    }

    return version;
  }


  private static AliasVersion parseVersionSingleton(String version)
    throws InvalidVersionException {
    AliasVersion aliasVersion = new AliasVersion();

    aliasVersion.setVersionLow(parseVersionToArray(version));
    aliasVersion.setVersionHigh(new int[]{Integer.MAX_VALUE});
    aliasVersion.setRange(false);

    return aliasVersion;
  }

  private static AliasVersion parseVersionRange(String version)
    throws InvalidVersionException {
    AliasVersion aliasVersion = new AliasVersion();
    aliasVersion.setRange(true);

    // range versions start  with [ or ( and end with ] or )
    // [ and ] are inclusive
    // ( and ) are exclusive
    switch (version.substring(0, 1)) {
      case "[":
        aliasVersion.setInclusiveLow(true);
        break;
      case "(":
        aliasVersion.setInclusiveLow(false);
        break;
      default:
        // invalid first character of a range specifier version string
        throw new InvalidVersionException("FMWPLATFRM-08655", version);
    }

    switch (version.substring(version.length() - 1)) {
      case "]":
        aliasVersion.setInclusiveHigh(true);
        break;
      case ")":
        aliasVersion.setInclusiveHigh(false);
        break;
      default:
        // invalid last character of a range specifier version string
        throw new InvalidVersionException("FMWPLATFRM-08655", version);
    }

    // remove range delimiters
    version = version.substring(1, version.length() - 1);

    if (version.contains(",")) {
      // An empty low side defaults to 0 and an empty high side to Integer.MAX_VALUE, giving
      // open-ended ranges.
      if (version.startsWith(",")) {
        aliasVersion.setVersionLow(new int[]{0});
        aliasVersion.setVersionHigh(parseVersionToArray(version.substring(1)));
      }
      else if (version.endsWith(",")) {
        aliasVersion.setVersionLow(parseVersionToArray(version.substring(0, version.length() - 1)));
        aliasVersion.setVersionHigh(new int[]{Integer.MAX_VALUE});
      }
      else {
        // "[,]" reaches here as "," and split yields no elements, so it is rejected as well.
        String[] nodes = version.split(",");
        if (nodes.length != 2) {
          // Invalid number of elements in range specifier
          throw new InvalidVersionException("FMWPLATFRM-08655", version);
        }

        aliasVersion.setVersionLow(parseVersionToArray(nodes[0]));
        aliasVersion.setVersionHigh(parseVersionToArray(nodes[1]));
      }
    }
    else {
      // range specifier with single element
      aliasVersion = parseVersionSingleton(version);
    }

    return aliasVersion;

  }

  private static final Pattern versionNodeNumeric = Pattern.compile("\\d+");

  /**
   * Parse a single version (some nodes) and return an array containing the version as integers
   */
  private static int[] parseVersionToArray(String version)
    throws InvalidVersionException {
    String[] nodes = version.split("\\.");

    int[] versionArray = new int[nodes.length];

    for (int i = 0; i < nodes.length; i++) {

      // The regex rejects empty nodes from "12..1" or signs that parseInt would accept; split also
      // drops a trailing empty node, so "12." parses as 12.
      if (!versionNodeNumeric.matcher(nodes[i]).matches()) {
        // part of the version string is empty or not a number
        throw new InvalidVersionException("FMWPLATFRM-08655", version);
      }
      try {
        // Digit strings beyond int range still fail here.
        versionArray[i] = Integer.parseInt(nodes[i]);
      } catch (NumberFormatException e) {
        // part of the version string is too large for an int
        throw new InvalidVersionException("FMWPLATFRM-08655", version);
      }

    }

    return versionArray;
  }

  private boolean range = false;
  private boolean inclusiveLow = true;
  private boolean inclusiveHigh = true;
  private int[] versionLow;
  private int[] versionHigh;

}
