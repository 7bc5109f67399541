/*
 * Extends ServiceBinding with the two protocols of a mail session, a list of per-protocol
 * credential references and a list of extra properties, each list wrapped in a namespaced XML
 * element. Static helpers classify mail property names with four anchored patterns and extract the
 * protocol segment. Every match method funnels into protocolOf, which returns null on no match or
 * null input, and the boolean forms simply test that result for null.
 */
package oracle.fmwplatform.envspec.model.topology;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

/**
 * Binds a mail session resource to its service: the protocols, the credential of each protocol and
 * the session properties that are neither host, port, user nor password. Mail properties are named
 * mail.PROTOCOL.host, mail.PROTOCOL.port, mail.PROTOCOL.user and mail.PROTOCOL.password.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class MailSessionBinding extends ServiceBinding {

  /**
   * The \w+ group takes letters, digits and underscore only, so "mail.smtp.host" yields "smtp",
   * while "mail.smtp.ssl.host" matches nothing because the extra dot is not a word character.
   */
  private static final Pattern HOST = Pattern.compile("^mail\\.(\\w+)\\.host$");
  private static final Pattern PORT = Pattern.compile("^mail\\.(\\w+)\\.port$");
  private static final Pattern USER = Pattern.compile("^mail\\.(\\w+)\\.user$");
  private static final Pattern PASSWORD = Pattern.compile("^mail\\.(\\w+)\\.password$");

  private String transportProtocol;

  private String storeProtocol;

  /**
   * Starts as an empty list, so a new binding returns an empty list rather than null.
   */
  @XmlElementWrapper(name = "credentialRefs", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  @XmlElement(name = "credentialRef", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private List<MailSessionCredential> credentialRefs = new ArrayList<MailSessionCredential>();

  @XmlElementWrapper(name = "jndiProperties", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  @XmlElement(name = "property", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
  private List<Property> jndiProperties = new ArrayList<Property>();

  public String getTransportProtocol() {
    return transportProtocol;
  }

  public MailSessionBinding setTransportProtocol(String transportProtocol) {
    this.transportProtocol = transportProtocol;
    return this;
  }

  public String getStoreProtocol() {
    return storeProtocol;
  }

  public MailSessionBinding setStoreProtocol(String storeProtocol) {
    this.storeProtocol = storeProtocol;
    return this;
  }

  /**
   * Replaces a null list, such as one passed to setCredentialRefs(null), with an empty one; the
   * stored list itself is returned, so adding to it changes this binding.
   */
  public List<MailSessionCredential> getCredentialRefs() {
    if (credentialRefs == null) {
      credentialRefs = new ArrayList<MailSessionCredential>();
    }
    return credentialRefs;
  }

  /**
   * Stores the given list as is, without copying, so later changes to the caller's list show
   * through this binding.
   */
  public MailSessionBinding setCredentialRefs(List<MailSessionCredential> credentialRefs) {
    this.credentialRefs = credentialRefs;
    return this;
  }

  public List<Property> getJndiProperties() {
    if (jndiProperties == null) {
      jndiProperties = new ArrayList<Property>();
    }
    return jndiProperties;
  }

  public MailSessionBinding setJndiProperties(List<Property> jndiProperties) {
    this.jndiProperties = jndiProperties;
    return this;
  }

  public static boolean matchesHost(String propertyName) {
    return matchHostAndGetProtocol(propertyName) != null;
  }

  public static boolean matchesPort(String propertyName) {
    return matchPortAndGetProtocol(propertyName) != null;
  }

  public static boolean matchesUser(String propertyName) {
    return matchUserAndGetProtocol(propertyName) != null;
  }

  /**
   * Calls protocolOf directly, as there is no matchPasswordAndGetProtocol counterpart.
   */
  public static boolean matchesPassword(String propertyName) {
    return protocolOf(PASSWORD, propertyName) != null;
  }

  /**
   * @return the protocol of a mail.PROTOCOL.host property name, else null
   */
  public static String matchHostAndGetProtocol(String propertyName) {
    // For example "mail.imap.host" gives "imap", while "mail.imap.port" and "mail.host" give null.
    return protocolOf(HOST, propertyName);
  }

  public static String matchPortAndGetProtocol(String propertyName) {
    return protocolOf(PORT, propertyName);
  }

  public static String matchUserAndGetProtocol(String propertyName) {
    return protocolOf(USER, propertyName);
  }

  /**
   * The null guard is needed because Pattern.matcher throws NullPointerException on null input;
   * matches() requires the whole name to fit, and group(1) is the protocol segment.
   */
  private static String protocolOf(Pattern pattern, String propertyName) {
    if (propertyName == null) {
      return null;
    }
    Matcher matcher = pattern.matcher(propertyName);
    return matcher.matches() ? matcher.group(1) : null;
  }
}
