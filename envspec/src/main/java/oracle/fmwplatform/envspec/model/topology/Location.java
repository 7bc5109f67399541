/*
 * Describes one proxy location of a virtual host as plain string fields, with setters that return
 * this so calls can be chained. The owning VirtualHost is transient and is set only through
 * setParent. getVariableValue hands both this location and that parent to Substitute, so a
 * location read without its parent being set passes null as the container.
 */
package oracle.fmwplatform.envspec.model.topology;

import com.fasterxml.jackson.annotation.JsonBackReference;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

import oracle.fmwplatform.envspec.common.ContainerAware;
import oracle.fmwplatform.envspec.common.EntityWithId;
import oracle.fmwplatform.envspec.common.Substitutable;
import oracle.fmwplatform.envspec.common.Substitute;

/**
 * A Location block of a virtual host: the URL pattern, its handler, and the WebLogic cluster or
 * host and port that requests are proxied to.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Location implements ContainerAware<VirtualHost>, EntityWithId, Substitutable {

  /**
   * Written as an XML attribute; the other non-transient fields become child elements under FIELD
   * access.
   */
  @XmlAttribute
  private String id;

  private String urlPattern;

  private String handler;

  private String webLogicCluster;

  private String webLogicHost;

  /**
   * Held as a String, so no numeric check happens here and any text set is kept as given.
   */
  private String webLogicPort;

  private String wlProxySSL;

  private String wlProxySSLPassThrough;

  private transient VirtualHost parentContainer;

  @Override
  public String getId() {
    return id;
  }

  @Override
  public Location setId(String id) {
    this.id = id;
    return this;
  }

  public String getUrlPattern() {
    return urlPattern;
  }

  public Location setUrlPattern(String urlPattern) {
    this.urlPattern = urlPattern;
    return this;
  }

  public String getHandler() {
    return handler;
  }

  public Location setHandler(String handler) {
    this.handler = handler;
    return this;
  }

  public String getWebLogicCluster() {
    return webLogicCluster;
  }

  public Location setWebLogicCluster(String webLogicCluster) {
    this.webLogicCluster = webLogicCluster;
    return this;
  }

  public String getWebLogicHost() {
    return webLogicHost;
  }

  public Location setWebLogicHost(String webLogicHost) {
    this.webLogicHost = webLogicHost;
    return this;
  }

  public String getWebLogicPort() {
    return webLogicPort;
  }

  public Location setWebLogicPort(String webLogicPort) {
    this.webLogicPort = webLogicPort;
    return this;
  }

  public String getWlProxySSL() {
    return wlProxySSL;
  }

  public Location setWlProxySSL(String wlProxySSL) {
    this.wlProxySSL = wlProxySSL;
    return this;
  }

  public String getWlProxySSLPassThrough() {
    return wlProxySSLPassThrough;
  }

  public Location setWlProxySSLPassThrough(String wlProxySSLPassThrough) {
    this.wlProxySSLPassThrough = wlProxySSLPassThrough;
    return this;
  }

  @Override
  public VirtualHost getParent() {
    return parentContainer;
  }

  /**
   * As the back half of the Jackson reference pair named "parent", this setter is called by
   * Jackson with the owning VirtualHost when that host is deserialized, rather than the link being
   * read from input.
   */
  @Override
  @JsonBackReference("parent")
  public Location setParent(VirtualHost virtualHost) {
    parentContainer = virtualHost;
    return this;
  }

  @Override
  public String getVariableValue(String key) {
    // The parent is passed as the container; when setParent has not been called it is null.
    return Substitute.getVariableValue(key, this, parentContainer);
  }

  @Override
  public String substitute(String text) {
    return Substitute.resolve(this, text);
  }
}
