package oracle.fmwplatform.envspec.model.topology;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * The mail server host and port a mail session reaches for one protocol (e.g. smtp, imap).
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class MailSessionEndpoint extends Endpoint {

  /**
   * With field access and no annotations, these three fields are written as XML elements rather
   * than attributes.
   */
  private String protocol;

  private String host;

  /**
   * The port is held as text, so no numeric or range check happens here.
   */
  private String port;

  public String getProtocol() {
    return protocol;
  }

  public MailSessionEndpoint setProtocol(String protocol) {
    this.protocol = protocol;
    return this;
  }

  public String getHost() {
    return host;
  }

  public MailSessionEndpoint setHost(String host) {
    this.host = host;
    return this;
  }

  public String getPort() {
    return port;
  }

  public MailSessionEndpoint setPort(String port) {
    this.port = port;
    return this;
  }
}
