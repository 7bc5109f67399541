package oracle.fmwplatform.util.template.reporter;

/**
 * File based store.
 */
public interface FileStoreInfo extends TemplateDelegate {
    /**
     * @return name of FileStore.
     */
    public String getName();
    /**
     * @return target of FileStore.
     */
    public String getTarget();
    /**
     * @return directory of FileStore.
     */
    public String getDirectory();
}
