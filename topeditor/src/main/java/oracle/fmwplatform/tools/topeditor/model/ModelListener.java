/*
 * A base listener whose four callbacks do nothing, so a subclass overrides only the events it
 * needs.
 */
package oracle.fmwplatform.tools.topeditor.model;

public class ModelListener {
  public void structureChanged(Element element) {}

  public void elementRemoved(Element element) {}

  public void labelChanged(Element element, String text) {}

  public void attributeChanged(Element element, ElementAttribute attribute) {}
}
