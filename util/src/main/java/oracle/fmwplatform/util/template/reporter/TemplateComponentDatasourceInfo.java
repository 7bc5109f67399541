package oracle.fmwplatform.util.template.reporter;

import java.util.List;
import java.util.Map;

/**
 * This is to give full datasource directly linked to that component.
 *
 */

public interface TemplateComponentDatasourceInfo extends TemplateDelegate {
    /**
     * @return return Component Id,
     */
    public String getComponentID();
    /**
     * @return Component Name.
     */
    public String getComponentName();

    /**
     * Datasource references linked to this component.
     */
    public List<DatasourceRef> getDatasources();

    /**
     * Values come from the delegate; keys are proxied if they are delegate objects.
     */
    public Map<String,Boolean> getDataSourceMap();
}
