/*
 * Lets a model element report the Domain it belongs to.
 */
package oracle.fmwplatform.tools.topeditor.model;

public interface DomainElement {
  public Domain getDomain();
}
