package oracle.fmwplatform.util.template.reporter;

import java.util.Collection;
import java.util.List;

/**
 * {@link TemplateInformation}  needs to implement this interface to provide
 * domain level configuration information
 */
public interface TemplateConfigInfo extends TemplateDelegate {

    /**
     * @return All the applications
     */
    public List<TemplateApplicationInfo> getApplications();

    /**
     * @return All the cluster names
     */
    public Collection<String> getClusterNames();

    /**
     * @return JDBC info
     */
    public List<TemplateJDBCInfo> getJDBCInfo();

    /**
     * @return JMS information
     */
    public List<TemplateJMSInfo> getJMSInfo();


    /**
     * @return All the libraries
     */
    public List<TemplateLibraryInfo> getLibraries();

    /**
     * @return All the machine names
     */
    public Collection<String> getMachineNames();

    /**
     * @return All the server names
     */
    public Collection<String> getServerNames();


    /**
     * JMS servers defined by the template, with their topics, queues and session pools.
     */
    public List<TemplateJMSServerInfo> getJMSServerInfo();


    /**
     * @return : FileBased store. 
     */
    public List<FileStoreInfo> getfileStores();
    /**
     * @return  : DBbased store.
     */
    public List<JDBCStoreInfo> getJDBCStores();
    /**
     * @param serviceId : name of service (Common-JDBC)
     */
    public Collection<String> searchserviceByName(String serviceId);
}
