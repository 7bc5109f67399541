package oracle.fmwplatform.util.template.reporter;

/**
 * Class containing information about a template file that cannot be read
 *
 * @see TemplateReporter#getInvalidTemplates()
 */
public interface InvalidTemplateInformation extends TemplateDelegate {
    /**
     * @return Message describing the failure
     */
    public String getFailureMessage();

    /**
     * @return The location of the template file
     */
    public String getLocation();

    /**
     * @return true if this failure is caused by a duplicate of another template
     */
    public boolean isDuplicate();

    /**
     * @return true if this file is not a valid template
     */
    public boolean isInvalidTemplate();

}
