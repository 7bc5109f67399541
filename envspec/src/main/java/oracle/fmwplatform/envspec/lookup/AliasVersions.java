package oracle.fmwplatform.envspec.lookup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.fmwplatform.envspec.exception.InvalidVersionException;

/**
 * A class that represents an array or Alias version specifiers, representing a list of single
 * version numbers or version number ranges.  This class provides methods to retrieve the array as
 * well as matchScore(String version) that returns the VersionMatchScore for the best matching
 * version range within the array.
 */
public class AliasVersions implements Iterable<AliasVersion> {


  public AliasVersions() {
  }

  public static AliasVersions parseVersion(String version) throws InvalidVersionException {
    return AliasVersion.parseVersion(version);
  }

  /**
   * Determine the best match score for a version to this AliasVersionList
   * @return  VersionMatchScore that best matches the version to this list of AliasVersions
   */
  public VersionMatchScore matchScore(String version) throws InvalidVersionException {
    // Starts at NO_MATCH so an empty list scores NO_MATCH, and only a strictly better score
    // replaces it, so the first of equal scores is kept.
    VersionMatchScore score = VersionMatchScore.NO_MATCH;

    for (AliasVersion v : versions) {
      // The supplied version is reparsed by every entry, and a malformed one throws on the first
      // entry.
      VersionMatchScore vs = v.matchVersion(version);
      if (vs.compareScore(score) > 0) {
        score = vs;
      }

    }

    return score;
  }

  @Override
  public Iterator<AliasVersion> iterator() {
    return versions.iterator();
  }

  public int size() {
    return versions.size();
  }

  public AliasVersion get(int index) {
    return versions.get(index);
  }

  @Override
  public String toString() {
    StringBuilder buf = new StringBuilder();

    for (AliasVersion ver : versions) {
      if (buf.length() > 0) {
        buf.append(",");
      }
      buf.append(ver);
    }
    return buf.toString();
  }

  /**
   * Package-private so that only the parser builds the list.
   */
  AliasVersions add(AliasVersion ver) {
    versions.add(ver);
    return this;
  }

  private List<AliasVersion> versions = new ArrayList<>();


}
