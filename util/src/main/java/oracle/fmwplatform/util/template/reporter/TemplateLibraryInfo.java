package oracle.fmwplatform.util.template.reporter;

/**
 * {@link TemplateInformation}  needs to implement this interface to provide
 * libraries related information
 */
public interface TemplateLibraryInfo extends TemplateDelegate {
    /**
     * @return Name of the library
     */
    public String getName();
    /**
     * @return Location of the zip file within the product template archive
     */
    public String getSourcePath();
}
