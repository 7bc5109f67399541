/*
 * Holds one SMTP-notification entry: a name, a mail session JNDI name, a subject, a body, a
 * recipient list and an enabled flag. JAXB binds the fields directly and each carries a
 * DiscoveryAlias key from AliasName. The to*String methods pass the object to the reader/writer
 * that ReaderWriterFactory returns for this class, and toString and toCompactString use the XML
 * forms.
 */
package oracle.fmwplatform.envspec.model.blueprint;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.util.validation.annotations.ValidateText;

@XmlAccessorType(XmlAccessType.FIELD)
public class WLDFSMTPNotification {

    private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();

    public static final String WLDF_SMTPNOTIFICATION_TOKEN = "SMTPNOTIFICATION";

    /**
     * Null is refused. The pattern blocks the exact value _cloned and any name with . = * ? % or
     * /, so mailAlert passes and mail?Alert fails.
     */
    @ValidateText(allowNull = false, pattern = "^(?!^_cloned$)[^.=*?%/]*$")
    @DiscoveryAlias(AliasName.Wldf_SMTPNotification_Name)
    private String name;

    @DiscoveryAlias(AliasName.Wldf_SMTPNotification_Body)
    private String body;

    /**
     * A list of strings, stored as given; nothing here checks address format or duplicates.
     */
    @DiscoveryAlias(AliasName.Wldf_SMTPNotification_Recipients)
    private List<String> recipients;

    @DiscoveryAlias(AliasName.Wldf_SMTPNotification_Enabled)
    private Boolean enabled;

    @DiscoveryAlias(AliasName.Wldf_SMTPNotification_Subject)
    private String subject;

    @DiscoveryAlias(AliasName.Wldf_SMTPNotification_MailSessionJndiName)
    private String mailSessionJndiName;

    public String getName() {
        return name;
    }

    public WLDFSMTPNotification setName(String name) {
        this.name = name;
        return this;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this entry; it is null
     * until set.
     */
    public List<String> getRecipients() {
        return recipients;
    }

    public void setRecipients(List<String> recipients) {
        this.recipients = recipients;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getMailSessionJndiName() {
        return mailSessionJndiName;
    }

    /**
     * The parameter name differs from the field, but the value goes straight into
     * mailSessionJndiName.
     */
    public void setMailSessionJndiName(String mailSessionName) {
        this.mailSessionJndiName = mailSessionName;
    }

    public String toXmlCompactString() {
        return ReaderWriterFactory.getReaderWriter(WLDFSMTPNotification.class).objectToCompactXmlString(this);
    }

    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(WLDFSMTPNotification.class).objectToXmlString(this);
    }

    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(WLDFSMTPNotification.class).objectToCompactJsonString(this);
    }

    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(WLDFSMTPNotification.class).objectToJsonString(this);
    }

    /**
     * Gives the same output as toXmlCompactString, not the compact JSON form.
     */
    public String toCompactString() {
        return toXmlCompactString();
    }

    @Override
    public String toString() {
        return toXmlString();
    }

}
