package oracle.fmwplatform.util.template.reporter;

import java.util.List;

/**
 * {@link TemplateInformation}  mights needs to implement this interface to provide
 * User/group Information
 */


public interface TemplateSecurityUserInfo  extends TemplateDelegate {

    /**
     *
     * @return  User diescription.
     */
    public String getDescription();
    /**
     *
     * @return User roles.
     */
    public List<String> getRoles();
    /**
     *
     * @return User Name.
     */
    public String getUserName();
    /**
     *
     * @return Boolean to check user has admin role or not. (true or false)
     */
    public boolean isAdmin();
}
