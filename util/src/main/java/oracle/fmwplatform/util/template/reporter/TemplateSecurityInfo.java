package oracle.fmwplatform.util.template.reporter;

import java.util.List;

/**
 * {@link TemplateInformation}  needs to implement this interface to provide
 * User and Group related information.
 */
public interface TemplateSecurityInfo extends TemplateDelegate {
    /**
     *
     * @return  Return All the group information inside security realm.
     */
    public List<TemplateSecurityGroupInfo> getGroupInfo();
    /**
     *
     * @return  All the users information inside security realm.
     */
    public List<TemplateSecurityUserInfo> getUserInfo();
}
