package oracle.fmwplatform.util.template.reporter;

/**
 * {@link TemplateInformation}  needs to implement this interface to provide
 * jdbc configuration Information.
 */

public interface TemplateJDBCInfo  extends TemplateDelegate {

    /**
     * @return Data source unique name.
     */
    public String getDataSourceName();
    /**
     *
     * @return Driver name.
     */
    public String getDriverName();
    /**
     *
     * @return jndi name.
     */
    public String getJndiName();
    /**
     *
     * @return URL.
     */
    public String getUrl();
}
