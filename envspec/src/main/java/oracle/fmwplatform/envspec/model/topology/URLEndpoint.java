package oracle.fmwplatform.envspec.model.topology;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.util.logging.PlatformLogger;

/**
 * Endpoint reachable through a URL.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class URLEndpoint extends Endpoint {

    private static final PlatformLogger LOG = EnvSpecLoggerFactory.getDefaultLogger();

    /**
     * List of enumerated values for the URL type of the endpoint.
     */
    @XmlEnum
    public static enum UrlType {

        /**
         * URL of JNDI endpoint
         */
        @XmlEnumValue("JNDI")
        JNDI("JNDI"),

        /**
         * URL of SOAP endpoint
         */
        @XmlEnumValue("SOAP")
        SOAP("SOAP"),

        /**
         * URL of REST endpoint
         */
        @XmlEnumValue("REST")
        REST("REST");

        @JsonValue
        public String value(){
            return toString();
        }

        private String value;

        @JsonCreator
        public static UrlType fromValue(String v) {
            for (UrlType eachVal : values()) {
                // Matching ignores case, so "rest" maps to REST. An unknown value or null throws
                // IllegalArgumentException.
                if (eachVal.value.equalsIgnoreCase(v)) {
                    return eachVal;
                }
            }
            throw new IllegalArgumentException(v);
        }

        private UrlType(String v) {
            value = v;
        }

        @Override
        public String toString() {
            return value;
        }

    }

    /**
     * The field is named type, but it is exposed through getUrlType and setUrlType. Changing the
     * field name would change how the endpoint is serialized.
     */
    private UrlType type;

   /**
    * The URL for the endpoint
   */

   @DiscoveryAlias(AliasName.ForeignJndi_ProviderURL)
   private String url;

   /**
    * Get the URL for the endpoint
    * @return URL for the endpoint
    * @see #setUrl(String)
   */
   public String getUrl() {
      return url;
   }

   /**
    * Set the URL for the endpoint
    * @param url - URL for the endpoint
    * @see #getUrl()
    * @return the upated instance.
   */
   public URLEndpoint setUrl(String url) {
      this.url = url;
      return this;
   }

   /**
    * Get the URL type for the endpoint
    * @return type of the endpoint
    * @see #setUrlType(UrlType)
   */
   public UrlType getUrlType() {
      return type;
   }

   /**
    * Set the URL type for the endpoint
    * @param urlType - type of the endpoint
    * @see #getUrlType()
    * @return the upated instance.
   */
   public URLEndpoint setUrlType(UrlType urlType) {
      this.type = urlType;
      return this;
   }

    /**
     * {@inheritDoc}
     * @return {@inheritDoc}
     */
    public String toXmlCompactString() {
        return ReaderWriterFactory.getReaderWriter(URLEndpoint.class).objectToCompactXmlString(this);
    }

    /**
     * {@inheritDoc}
     * @return {@inheritDoc}
     */
    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(URLEndpoint.class).objectToXmlString(this);
    }

    /**
     * {@inheritDoc}
     * @return {@inheritDoc}
     */
    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(URLEndpoint.class).objectToCompactJsonString(this);
    }

    /**
     * {@inheritDoc}
     * @return {@inheritDoc}
     */
    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(URLEndpoint.class).objectToJsonString(this);
    }

    /**
     * {@inheritDoc}
     * @return {@inheritDoc}
     */
    public String toCompactString() {
        return toXmlCompactString();
    }

    /**
     * {@inheritDoc}
     * @return {@inheritDoc}
     */
    @Override
    public String toString() {
        // toString produces the full XML, so logging an endpoint runs the XML writer each time.
        return toXmlString();
    }


}
