/*
 * Names a datasource, whether it is XA, and its JDBC details.
 */
package oracle.fmwplatform.util.template.reporter;

public interface DatasourceRef {
    public String getName();
    public boolean isXA();
    TemplateJDBCInfo getDatasource();
}
