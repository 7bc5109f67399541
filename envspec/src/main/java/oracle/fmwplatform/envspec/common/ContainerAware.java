package oracle.fmwplatform.envspec.common;

/**
 *  Objects implementing this interface have an instance of ParentContainerWithVariables to identify
 *  the containing model object.
 */
public interface ContainerAware<K extends ParentContainerWithVariables> {
  /**
   * @return The parent object of the instance implementing this interface.
   */
  K getParent();

  /**
   * Set the parent container
   * @param parent The parent for this object may be null.
   * @return This object to chain additional calls.
   */
  ContainerAware<K> setParent(K parent);
}
