/*
 * Empty en subclass: English locales get the base class's table directly.
 */
package oracle.fmwplatform.standardactions.resources;

public class ServerControlResourceBundle_en extends ServerControlResourceBundle {
  public ServerControlResourceBundle_en() {
    super();
  }
}
