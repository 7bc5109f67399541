package oracle.fmwplatform.util.template.reporter;

import java.util.Collection;
import java.util.Map;

/**
 * {@link TemplateInformation}  needs to implement this interface to provide
 * JMS related configuration information
 */
public interface TemplateJMSInfo extends TemplateDelegate {
    /**
     * @return Name of JMS module .
     */
    public String getName();
    /**
     * @return Target name of module
     */
    public String getTarget();

    /**
     *
     * @return All sub deployment and associated target. it is a Map between sub deployment name to target Name.
     */
    public Map<String, String > getSubDeploymentAndTarget();


    /**
     *
     * @return All JMS connection factories.
     */
    public Collection<JMSElementInfo> getAllJMSConnectionFactory();
    /**
     *
     * @return All JMS queues.
     */
    public Collection<JMSElementInfo> getJMSQueues();
    /**
     *
     * @return All JMS Topics.
     */
    public Collection<JMSElementInfo> getJMSTopics();
}
