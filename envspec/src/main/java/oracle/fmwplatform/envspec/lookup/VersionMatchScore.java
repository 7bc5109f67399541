package oracle.fmwplatform.envspec.lookup;

/**
 * An enum that gives the degree of match between a version and a AliasVersion specifier
 */
public enum VersionMatchScore {

  NO_MATCH(0),               // version does not match AliasVersion
  RANGE_MATCH(1),            // version matches the non singleton range (non singleton range match is not exact)
  RANGE_EXACT_MATCH(2),      // version matches the bounds of an inclusive non singleton range (range match is exact)
  SINGLETON_EXACT_MATCH(3);  // version matches the versions contained in an AliasVersion


  VersionMatchScore(int value) {
    this.value = value;
  }

  public int compareScore(VersionMatchScore score) {
    // Positive when this score ranks above the given one; ordering follows the values, not the
    // declaration order.
    return value - score.value;
  }

  private int value;

}
