package oracle.fmwplatform.util.template.reporter;

public interface JMSElementInfo extends TemplateDelegate {
    /**
     * Enum values returned by the delegate are converted by name into this enum, so the constant
     * names must stay the same as those on the delegate side.
     */
    public enum JMSElementType {
        QUEUE,TOPIC,CONNECTION_FACTORY;
    }
    public String getName();
    /**
     * @return name of subdeployment.
     */
    public String getSubDeploymentName();
    /**
     * @return JNDI name.
     */
    public String getJNDIName();
    /**
     *
     * @return JMS element type.
     */
    public JMSElementType getElementType();
}
