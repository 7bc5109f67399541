package oracle.fmwplatform.envspec.common;

/**
 * Entities that implement this interface has a natural order that can be defined.
 * @param T Class of this instance.
 * @param O Class of the order attribute.
 */
public interface EntityWithOrder<T,O>  extends Comparable<T> {
  /**
   * @return The order attribute of the implementing class.
   */
  O getOrder();

}
