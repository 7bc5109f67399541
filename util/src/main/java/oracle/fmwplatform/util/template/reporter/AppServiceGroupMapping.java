package oracle.fmwplatform.util.template.reporter;

/**
 * This Class return the mapping between the server group and the application service group.
 *
 */

public interface AppServiceGroupMapping extends TemplateDelegate {
    /**
     * @return name of Application Service Group.
     */
    public String getAppSvcGroupName();
    /**
     * @return name of server group.
     */
    public String getTargetServerGroupName();
}
