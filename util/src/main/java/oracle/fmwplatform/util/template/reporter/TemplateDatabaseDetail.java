package oracle.fmwplatform.util.template.reporter;

import java.util.List;

/**
 * Provides detailed database information
 */
public interface TemplateDatabaseDetail extends TemplateDelegate {

    /**
     * @return Returns the component names where the template references this database. The same database may be
     * later referenced under different names
     *
     */
    public List<String> getComponentNames();

    /**
     * @return The actual database name
     */
    public String getDatabaseName();

    /**
     * @return Returns the datasource names the template refers to for this database and component
     */
    public List<String> getDatasourceNames();

    /**
     * @return Returns the driver class name used by this component to access this database
     */
    public String getDriverClassName();
}
