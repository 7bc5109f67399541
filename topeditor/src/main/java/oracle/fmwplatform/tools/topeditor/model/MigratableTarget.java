package oracle.fmwplatform.tools.topeditor.model;

/**
 * Plain holder of a domain profile's migratable target, known by its id.
 */
public class MigratableTarget {
  /**
   * Starts null until setId is called; nothing checks the value.
   */
  private String id;

  public void setId(String id) {
    this.id = id;
  }

  public String getId() {
    return id;
  }
}
