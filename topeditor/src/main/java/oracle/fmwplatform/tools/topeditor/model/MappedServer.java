/*
 * Represents one server placed in a mapped domain. The constructor registers itself on the server
 * through setMappedServer and marks its origin as topology, and remove undoes both links by
 * leaving the domain and clearing the server's reference.
 */
package oracle.fmwplatform.tools.topeditor.model;

import javafx.beans.property.StringProperty;

public class MappedServer extends Element {
  private final MappedDomain mappedDomain;
  private final Server server;

  MappedServer(MappedDomain mappedDomain, Server server) {
    super(Type.MAPPED_SERVER, "[mapped server]", server.getTopology());
    this.mappedDomain = mappedDomain;
    this.server = server;
    server.setMappedServer(this);
    setOrigin(ElementOrigin.TOPOLOGY);
  }

  @Override
  public StringProperty idProperty() {
    return server.idProperty();
  }

  @Override
  public Element getBaseElement() {
    return server;
  }

  public Server getServer() {
    return server;
  }

  public MappedDomain getMappedDomain() {
    return mappedDomain;
  }

  @Override
  public void remove() {
    var mappedDomain = getMappedDomain();
    mappedDomain.removeMappedServer(this);
    server.setMappedServer(null);
  }
}
