/*
 * Pairs a protocol name with a credential reference, both written as XML attributes; setters
 * return this for chaining, and nothing here checks that the protocol matches one used by a
 * MailSessionBinding.
 */
package oracle.fmwplatform.envspec.model.topology;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * The credential (by reference into the credential store) a mail session uses for one protocol.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class MailSessionCredential {

  @XmlAttribute
  private String protocol;

  @XmlAttribute
  private String credentialRef;

  public String getProtocol() {
    return protocol;
  }

  public MailSessionCredential setProtocol(String protocol) {
    this.protocol = protocol;
    return this;
  }

  public String getCredentialRef() {
    return credentialRef;
  }

  public MailSessionCredential setCredentialRef(String credentialRef) {
    this.credentialRef = credentialRef;
    return this;
  }
}
