package oracle.fmwplatform.envspec.common;

/**
 * An interface that confers that a class can have an id (a string) which can be used to
 * uniquely identify this class.
 * <p>
 *  The class that implements this interface should also provide a hashcode() and an equals() method that uses the
 *  id as a factor.
 */
public interface EntityWithId {
  /**
   * @return The id for this object.
   */
  String getId();

  /**
   * Set the id for this object.
   *
   * @param id The id for this object.
   * @return The current object for chaining.
   */
  EntityWithId setId(String id);
}
