package oracle.fmwplatform.util.template.reporter;

import java.util.Collection;
import java.util.Map;

/**
 * JMS Server
 */
public interface TemplateJMSServerInfo extends TemplateDelegate {
    /**
     * @return Name of JMS server.
     */
    public String getName();
    /**
     *
     * @return All the topics and associated target.
     */
    public Map<String,String> getJMSTopics();
    /**
     *
     * @return All the queues and corresponding target name 
     */
    public Map<String,String> getJMSQueues();

    /**
     * @return Name of pool associated with JMS server.
     */
    public Collection<String> getJMSSessionPoolNames();
}
