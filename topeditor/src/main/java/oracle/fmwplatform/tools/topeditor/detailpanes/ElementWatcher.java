package oracle.fmwplatform.tools.topeditor.detailpanes;

import oracle.fmwplatform.tools.topeditor.model.Element;

/**
 * Watcher that provides callback for changes in the element being displayed in the detail pane
 */
public interface ElementWatcher {
  /**
   * Set the element being watched.
   *
   * @param element new element being watched
   * @param previousElement previous element that was watched
   */
  void setElement(Element element, Element previousElement);
}
