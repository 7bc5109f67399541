package oracle.fmwplatform.util.template.reporter;

import java.io.File;
import java.util.List;

/**
 * Entry point for reading product templates in an Oracle Home. Instances are proxies from
 * TemplateReporterFactory, so every result is also a proxy and delegate exceptions come back as
 * TemplateException subclasses. Lists returned are modifiable copies, so changing them does not
 * affect the delegate. Arguments such as the origin list are unwrapped to delegates before the
 * call, so they must be proxies from this same reporter, not objects made in another way.
 */
public interface TemplateReporter extends TemplateDelegate {
    /**
     * Collects Information about all invalid templates in the Oracle Home
     *
     * @return A List of InvalidTemplateInformation objects describing the invalid product templates. Each object describes
     * the invalid product template and the root cause of why the template is invalid.
     *
     * @see InvalidTemplateInformation
     */
    public List<InvalidTemplateInformation> getInvalidTemplates();

    /**
     * Reads the information from the  template  JAR
     *
     * @param location  points to the location of the product template
     * @return an TemplateInformation object reflecting the configuration and the needs of this template
     *
     * @throws TemplateReporterException  The exception will wrap the root cause of the problem
     *
     * @see TemplateInformation
     */

    public TemplateInformation getTemplate(File location) throws TemplateReporterException;

    /**
     * Find the template based on the template's name and version referenced by a production template
     *
     * @param name    The template's name (as specified in yout template.xml)
     * @param version Supply the template version iff
     *                a) you want to identify a specific template in the event there are two
     *                b) there is only one template with the given name, but with a different verison.
     *                If left blank, it will return all the templates that match.
     * @return a list of all existing Product Templates that match the specified name and version. If no templates have
     * the specified name and version, an empty list is returned.
     *
     * @throws TemplateReporterException The exception will wrap the root cause of the problem
     *
     * @see TemplateInformation
     *
     */

    public List<TemplateInformation> getTemplate(String name, String version) throws TemplateReporterException;

    /**
     * Get a list of the template information for all existing product templates in the Oracle Home
     *
     * @return a list of the TemplateInformation  objects describing the product templates.
     *
     * @see TemplateInformation
     */

    public List<TemplateInformation> getTemplateList();


    /**
     * Takes a list of product Templates and adds all the templates referenced by the list as dependencies.
     *
     * @param origin - a list of TemplateInformation objects pointing to templates
     * @return A list of TemplateInformation objects pointing to templates including all the referenced templates.
     *
     * @throws TemplateReporterException When a template is referenced, but cannot be read
     */

    public List<TemplateInformation> getTemplatesWithDependencies(List<TemplateInformation> origin)
        throws TemplateReporterException, TemplateDependencyException;

}
