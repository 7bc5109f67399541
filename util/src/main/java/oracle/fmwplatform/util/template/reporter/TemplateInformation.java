package oracle.fmwplatform.util.template.reporter;

import java.io.File;
import java.util.Collection;
import java.util.Map;

/**
 * Informaion about a product template
 *
 * @see TemplateReporter#getTemplateList()
 */
public interface TemplateInformation extends TemplateDelegate {



    //   The following methods get information from the template itself

    /**
     * @return Template author. (Should be a name)
     */
    public String getAuthor();

    /**
     * @return The config group info referenced by the template. This will be an
     * empty object for non-configuration template. The method can be called
     * multiple times, each result will contain the same content. However,
     * two different proxies are returned
     */
    public TemplateConfigGroupInfo getConfigGroupInfo() throws TemplateLoadingException;

    /**
     * @return The config info referenced by the template. This will be an
     * empty object for non-configuration template. The method can be called
     * multiple times, each result will contain the same content. However, two
     * different proxies are returned
     */
    public TemplateConfigInfo getConfigInfo() throws TemplateLoadingException;

    /**
     * @return The database related information of this template
     * @throws TemplateLoadingException
     */
    public TemplateDatabaseInfo getDatabaseInfo() throws TemplateLoadingException;

    /**
     * @return Template description
     */
    public String getDescription();

    /**
     * A template can provide an optional set of comma-separated Strings that describe what features the
     * template provides
     *
     * @return A Collection of function  Strings or an empty list
     */
    public Collection<String> getFunctions();

    /**
     * @return File object pointing to the template JAR
     */
    public File getLocation();

    /**
     * @return The name of the template
     */
    public String getName();

    /**
     * @return Mapping from component name to version
     */
    public Map<String, String> getOUIComponentInfo();

    /**
     * @return The security related information of this template
     * @throws TemplateLoadingException
     */
    public TemplateSecurityInfo getSecurityInfo() throws TemplateLoadingException;


    /**
     * @return The product type of this template
     */
    public String getTemplateType();

    /**
     * @return The template version
     */
    public String getVersion();


    /**
     * @return Indicates if this is a hidden template
     */
    public boolean isHiddenTemplate();

    /**
     * @return Path pointing to the root of the extracted (unpacked) template
     */
    public File getProductDirectory();
}
