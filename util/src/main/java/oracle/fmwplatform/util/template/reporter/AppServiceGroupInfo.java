package oracle.fmwplatform.util.template.reporter;

import java.util.Collection;
import java.util.Map;

/**
 * This Class provides information about the Application Service Group
 *
 * @see TemplateReporter#getTemplate(java.io.File)
 */
public interface AppServiceGroupInfo extends TemplateDelegate {
    /**
     * @return Name of the Application Service Group
     *
     */
    public String getName();

    /**
     * Returns all the Services associated with the server-groups visible in the extension templates.
     * Its a MAP between server-group and all the associated services.
     *
     * @return a Map between Name of the server group that specifies the services (Service Layer)  to the service ids (FeatureReferenceIds) of the service offered by the selected  component templates.
     *
     */
    public Map<String, Collection<String>> getServices();
}
