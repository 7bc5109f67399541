package oracle.fmwplatform.util.template.reporter;

/**
 * {@link TemplateInformation}  needs to implement this interface to provide
 * application related information
 */
public interface TemplateApplicationInfo extends TemplateDelegate {
    /**
     * @return Name of the application module type
     */
    public String getModuleType();

    /**
     * @return Name of the application
     */
    public String getName();
    /**
     * @return Location of the zip file within the product template jar
     */
    public String getSourcePath();
}
