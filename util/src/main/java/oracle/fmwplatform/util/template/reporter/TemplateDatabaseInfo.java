package oracle.fmwplatform.util.template.reporter;

import java.util.List;

/**
 * {@link TemplateInformation}  needs to implement this interface to provide
 * database related information
 */
public interface TemplateDatabaseInfo extends TemplateDelegate {

    /**
     * @return Returns the component datasource information referenced by the template
     */
    public List<TemplateComponentDatasourceInfo> getComponentDatasource();

    /**
     * @return Detailed information for each database referenced by the template
     */
    public List<TemplateDatabaseDetail> getDatabaseDetails();
}
