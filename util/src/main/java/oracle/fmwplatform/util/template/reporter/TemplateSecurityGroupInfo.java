package oracle.fmwplatform.util.template.reporter;

import java.util.List;

/**
 * {@link TemplateInformation}  needs to implement this interface to provide
 * User/group Information.
 */

public interface TemplateSecurityGroupInfo extends TemplateDelegate {
    /**
     * @return Group Description.
     */
    public String getDescription();
    /**
     * @return Group name.
     */
    public String getGroupName();
    /**
     * @return Roles associated with this group.
     */
    public List<String> getRoles();
}
