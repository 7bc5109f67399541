/*
 * Names a server group and flags admin-server, expandable and internal status.
 */
package oracle.fmwplatform.util.template.reporter;

public interface TemplateServerGroupInfo extends TemplateDelegate {
    public String getName();
    public boolean isAdminServer();
    public boolean isExpandable();
    public boolean isInternal();
}
