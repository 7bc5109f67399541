package oracle.fmwplatform.util.template.reporter;

/**
 * Database based store.
 */
public interface JDBCStoreInfo extends TemplateDelegate {
    /**
     * @return name of DBStore.
     */
    public String getName();
    /**
     * @return target of DBStore.
     */
    public String getTarget();
    /**
     * @return datasource of DBStore.
     */
    public String getDataSource();
}
