package oracle.fmwplatform.envspec.versioning;

import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * A {@link Version} range.
 */
public class VersionRange {

  /**
   * Creates a VersionRange from a string of the form <code>start[,end]</code>. A start part beginning with "("
   * is exclusive, otherwise ("[" or no bracket) inclusive. An end part ending with ")" is exclusive, otherwise
   * ("]" or no bracket) inclusive. An empty part leaves that side of the range open. Without a comma the start
   * and end parts are both built from the whole string. Examples: [1,2] (1,2] 1.1, 2 [1, 2)
   *
   * @param range string format for version range see description above
   * @return VersionRange creates object from a string, or null if the string is null
   * @throws FMWEnvSpecException declared for callers
   */
  public static VersionRange createFromString(String range) throws FMWEnvSpecException {

    VersionRange versionRange = null;
    if (range != null) {
      VersionRangePart startPart;
      VersionRangePart endPart;
      // Only the first comma splits the string. The text after it, including any further commas,
      // goes to the end part.
      int commaPos = range.indexOf(',');

      if (commaPos >= 0) {
        startPart = buildStartPart(range.substring(0, commaPos));
        endPart = buildEndPart(range.substring(commaPos + 1));
      } else { // no comma then start part and end part are the same
        startPart = buildStartPart(range);
        // Without a comma, both parts are parsed from the same string with start-side bracket
        // rules. For example, "[1]" gives an inclusive 1 on both sides.
        endPart = buildStartPart(range);
      }

      versionRange = new VersionRange(startPart, endPart);
    }
    return versionRange;
  }

  private static VersionRangePart buildEndPart(String partString) {

    Version version = null;
    boolean inclusive = true;
    if (partString != null) {
      // The closing bracket decides inclusiveness at the end. A leading bracket is only stripped
      // and never changes it.
      if (partString.endsWith("]")) {
        partString = partString.substring(0, partString.length() - 1);
      } else if (partString.endsWith(")")) {
        inclusive = false;
        partString = partString.substring(0, partString.length() - 1);
      }

      if (partString.startsWith("[") || partString.startsWith("(")) {
        partString = partString.substring(1);
      }

      // An empty part, as in "[1,)", leaves a null version, which the matching code treats as
      // unbounded.
      if (partString.length() > 0) {
        // Spaces are not trimmed, so " 2" reaches the parser with its leading space.
        version = new Version(partString);
      }
    }

    return new VersionRangePart(version, inclusive);
  }

  private static VersionRangePart buildStartPart(String partString) {

    Version version = null;
    boolean inclusive = true;
    if (partString != null) {

      // The opening bracket decides inclusiveness at the start. A trailing bracket is only
      // stripped.
      if (partString.startsWith("[")) {
        partString = partString.substring(1);
      } else if (partString.startsWith("(")) {
        inclusive = false;
        partString = partString.substring(1);
      }

      if (partString.endsWith("]") || partString.endsWith(")")) {
        partString = partString.substring(0, partString.length() - 1);
      }

      if (partString.length() > 0) {
        version = new Version(partString);
      }
    }

    return new VersionRangePart(version, inclusive);
  }

  private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();

  /**
   * VersionRange constructor.
   *
   * @param startPart the start of the range
   * @param endPart the end of the range
   */
  private VersionRange(VersionRangePart startPart, VersionRangePart endPart) {
    this.startPart = startPart;
    this.endPart = endPart;
  }

  private VersionRangePart startPart = null;
  private VersionRangePart endPart = null;

  /**
   * Returns the end of the version range.
   *
   * @return the end of the version range
   */
  public VersionRangePart getEndPart() {
    return endPart;
  }

  /**
   * Returns the start of the version range.
   *
   * @return the start of the version range
   */
  public VersionRangePart getStartPart() {
    return startPart;
  }

  private boolean isEndMatched(Version version) {
    boolean isEndMatched = false;

    // A null end version matches every version.
    if (this.endPart.getVersion() == null) {
      isEndMatched = true;
    } else {
      // if the matched part inclusive - version should be <= range else version should be < range
      if (this.endPart.isInclusive() && this.endPart.getVersion().compareTo(version) >= 0 ||
          !this.endPart.isInclusive() && this.endPart.getVersion().compareTo(version) > 0) {
        isEndMatched = true;
      }
    }

    return isEndMatched;
  }

  /**
   * Returns true if version within range. From version should be greater or equal ( depends on matched part
   * inclusive/exclusive flag) to start version and should be less or equal to end version ( depends on matched part
   * inclusive/exclusive flag)
   *
   * @param version to check within range
   * @return true if version within given range
   */
  public boolean isInRange(Version version) {

    boolean versionInRange = false;

    if (version != null) {
      // The start and end sides are tested independently, so a range whose start is above its end
      // matches nothing.
      if (isStartMatched(version) && isEndMatched(version)) {
        versionInRange = true;
      }
    }
    return versionInRange;
  }

  private boolean isStartMatched(Version version) {
    boolean isStartMatched = false;

    if (this.startPart.getVersion() == null) {
      isStartMatched = true;
    } else {
      // if the part inclusive - version should be >= range else version should be > range
      if (this.startPart.isInclusive() && this.startPart.getVersion().compareTo(version) <= 0 ||
          !this.startPart.isInclusive() && this.startPart.getVersion().compareTo(version) < 0) {
        isStartMatched = true;
      }
    }
    return isStartMatched;
  }

  @Override
  public String toString() {
    return ReaderWriterFactory.getReaderWriter(VersionRange.class).objectToXmlString(this);
  }

  static class VersionRangePart {
    private Version version;
    private boolean inclusive = true;

    /**
     * VersionRangePart constructor.
     * @param version a version instance
     * @param inclusive true if inclusive
     */
    public VersionRangePart(Version version, boolean inclusive) {
      this.version = version;
      this.inclusive = inclusive;
    }

    public Version getVersion() {
      return version;
    }

    public boolean isInclusive() {
      return inclusive;
    }

    public void setInclusive(boolean inclusive) {
      this.inclusive = inclusive;
    }

    public void setVersion(Version version) {
      this.version = version;
    }
  }
}
