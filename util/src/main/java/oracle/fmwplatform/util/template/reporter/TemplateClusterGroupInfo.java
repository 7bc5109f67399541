/*
 * Names a cluster group, its cluster and prefix, and whether internal.
 */
package oracle.fmwplatform.util.template.reporter;

public interface TemplateClusterGroupInfo extends TemplateDelegate {
    public String getClusterName();
    public String getName();
    public String getPrefix();
    public boolean isInternal();
}
