/*
 * Resolves the templates named by a domain's blueprints into server groups, data sources and
 * schemas, using a template reporter created from the configured Oracle home. updateFromBlueprints
 * first strips old source templates, then asks getAllTemplateInfo for each template's information
 * and attaches the template as a source to existing or newly added server groups and data sources.
 * getAvailableSchemas walks the same path but gathers schemas, keyed by component id, into a
 * sorted map instead of adding them to the domain. updateFromBlueprints records failures as
 * blueprint error messages, while getAvailableSchemas rethrows reporter-initialization and loading
 * errors. Each place that creates a reporter first sets the weblogic.home system property, and
 * getAllBlueprints and getAllTemplates list what can be chosen.
 */
package oracle.fmwplatform.tools.topeditor;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.model.EnvironmentModelBuilder;
import oracle.fmwplatform.envspec.model.blueprint.Template;
import oracle.fmwplatform.tools.topeditor.io.BlueprintIO;
import oracle.fmwplatform.tools.topeditor.model.Blueprint;
import oracle.fmwplatform.tools.topeditor.model.DataSource;
import oracle.fmwplatform.tools.topeditor.model.Domain;
import oracle.fmwplatform.tools.topeditor.model.Schema;
import oracle.fmwplatform.tools.topeditor.model.ServerGroup;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.util.template.reporter.DatasourceRef;
import oracle.fmwplatform.util.template.reporter.TemplateComponentDatasourceInfo;
import oracle.fmwplatform.util.template.reporter.TemplateConfigGroupInfo;
import oracle.fmwplatform.util.template.reporter.TemplateDatabaseInfo;
import oracle.fmwplatform.util.template.reporter.TemplateDependencyException;
import oracle.fmwplatform.util.template.reporter.TemplateInformation;
import oracle.fmwplatform.util.template.reporter.TemplateLoadingException;
import oracle.fmwplatform.util.template.reporter.TemplateReporter;
import oracle.fmwplatform.util.template.reporter.TemplateReporterException;
import oracle.fmwplatform.util.template.reporter.TemplateReporterFactory;
import oracle.fmwplatform.util.template.reporter.TemplateServerGroupInfo;

/**
 * Helper methods for dealing with blueprints.
 * 
 */
public class BlueprintHelper {
     
    /**
     * Shared logger for the warnings and severe errors raised while loading templates.
     */
    private static final PlatformLogger LOGGER = EnvSpecLoggerFactory.getDefaultLogger();
    
    /**
     * Gets all available blueprints.
     * 
     * @return a collection of blueprints, which may be empty
     * @throws Exception should an error occur
     */
    public static List<Blueprint> getAllBlueprints() throws Exception {
        List<Blueprint> modelBlueprints = new ArrayList<>();
        EnvironmentModelBuilder builder = ComposerSettings.getEnvironmentModelBuilder();
        // Converts each blueprint known to the environment model builder into the editor's model
        // type, in the builder's order; a builder with no blueprints yields an empty list.
        for (oracle.fmwplatform.envspec.model.blueprint.Blueprint blueprint : builder.getAllBlueprints()) {
            modelBlueprints.add(BlueprintIO.buildBlueprint(blueprint, null));
        }
        return modelBlueprints;
    }
    
    /**
     * Gets the template information from the specified template.
     * 
     * @param template the template
     * @param reporter the template reporter
     * @param blueprint the blueprint for error tracking
     * @return the collection of template information, which may be empty
     */
    private static List<TemplateInformation> getAllTemplateInfo(Template template, TemplateReporter reporter, Blueprint blueprint) {
        // Empty, immutable result returned on every failure path, so callers can always iterate
        // the result without a null check.
        List<TemplateInformation> resultList = Collections.emptyList();
        try {
            List<TemplateInformation> infoList = reporter.getTemplate(template.getName(), null);
            // An empty answer from the reporter is treated as the template not being found; it is
            // recorded on the blueprint instead of being thrown.
            if (infoList.isEmpty()) {
                blueprint.addErrorMessage("Unable to open template " + NameHelper.quote(template.getName()));
                return resultList;
            }
            // Only extension templates have their dependencies expanded; any other type returns
            // the reporter's list as is, while an extension template returns whatever
            // getTemplatesWithDependencies gives for that list.
            if (template.getTemplateType() != Template.TemplateType.EXTENSION) {
                return infoList;
            }
            return reporter.getTemplatesWithDependencies(infoList);
        }
        catch (TemplateDependencyException e) {
            // The dependency exception has its own catch ahead of the general reporter exception,
            // so it gets a distinct message; it is recorded on the blueprint but not logged.
            String message = "Dependency error loading template " + NameHelper.quote(template.getName());
            blueprint.addErrorMessage(message);
            return resultList;
        }
        catch (TemplateReporterException e) {
            String message = "Error loading template " + NameHelper.quote(template.getName());
            blueprint.addErrorMessage(message);
            // General reporter failures are both recorded on the blueprint and logged with the
            // exception.
            LOGGER.warning(message, e);
            return resultList;
        }
    }
    
    /**
     * Updates the specified domain from all the blueprints, looking up each one's template for server
     * groups and data sources.
     * 
     * @param domain the domain to update
     */
    public static void updateFromBlueprints(Domain domain) {
        // Source templates are cleared before anything else, so a domain with no blueprints still
        // ends with empty source-template lists on its server groups, schemas and data sources.
        clearTemplates(domain);
        if (domain.getBlueprints().isEmpty()) {
            return;
        }
        // Get the template reporter
        TemplateReporter reporter = null;
        // Holds why the reporter is unavailable; each blueprint receives it as an error message
        // below, so a setup failure shows on every blueprint.
        String reporterMessage = null;
        try {
            File weblogicHome = ComposerSettings.getWlsDirectory();
            if (weblogicHome == null) {
                reporterMessage = "No Oracle Home specified";
            }
            else {
                // Sets the JVM-wide weblogic.home property from the WebLogic directory before the
                // reporter is created from the Oracle home path.
                System.setProperty("weblogic.home", weblogicHome.getPath());
                String path = ComposerSettings.getOracleHome().getPath();
                reporter = TemplateReporterFactory.getTemplateReporter(path);
            }
        }
        catch (Throwable e) {
            // Catching Throwable means any failure, including errors, leaves reporter null and
            // becomes a per-blueprint message rather than escaping this method.
            reporterMessage = "Unable to initialize Template Reporter";
            LOGGER.severe(reporterMessage + ": " + e);
        }
        for (Blueprint blueprint : domain.getBlueprints()) {
            // Messages from an earlier run are cleared so each call reports only the current
            // problems.
            blueprint.clearMessages();
            if (reporter == null) {
                blueprint.addErrorMessage(reporterMessage);
            }
            else {
                for (Template template : blueprint.getTemplates()) {
                    try {
                        List<TemplateInformation> infoList = getAllTemplateInfo(template, reporter, blueprint);
                        for (TemplateInformation info : infoList) {
                            TemplateConfigGroupInfo configGroupInfo = info.getConfigGroupInfo();
                            // The template's profile selects which of the config group's server
                            // groups apply.
                            String profile = template.getProfile();
                            if (configGroupInfo != null) {
                                for (TemplateServerGroupInfo serverGroup : configGroupInfo.getServerGroups(profile)) {
                                    // Server groups are merged by name: an existing one only gains
                                    // this template as a source, and the admin-server flag comes
                                    // only from the template that first creates it. Example:
                                    // templates A and B both naming group G yield one G, created
                                    // from A's info, with A and B added as sources.
                                    ServerGroup modelServerGroup = domain.getServerGroup(serverGroup.getName());
                                    if (modelServerGroup == null) {
                                        modelServerGroup = new ServerGroup(serverGroup.getName(), domain);
                                        modelServerGroup.setIsAdminServer(serverGroup.isAdminServer());
                                        domain.addServerGroup(modelServerGroup);
                                    }
                                    modelServerGroup.addSourceTemplate(template);
                                }
                            }
                            TemplateDatabaseInfo databaseInfo = info.getDatabaseInfo();
                            if (databaseInfo != null) {
                                for (TemplateComponentDatasourceInfo datasourceInfo : databaseInfo.getComponentDatasource()) {
                                    for (DatasourceRef ref : datasourceInfo.getDatasources()) {
                                        // Data sources are merged by name in the same way, across
                                        // all templates of all blueprints.
                                        DataSource dataSource = domain.getDataSource(ref.getName());
                                        if (dataSource == null) {
                                            dataSource = new DataSource(ref.getName(), domain);
                                            domain.addDataSource(dataSource);
                                        }
                                        dataSource.addSourceTemplate(template);
                                    }
                                }
                            }
                        }
                    }
                    catch (TemplateLoadingException e) {
                        // A load failure skips only this template; the loop continues with the
                        // blueprint's next template.
                        String message = "Error loading template " + NameHelper.quote(template.getName());
                        blueprint.addErrorMessage(message + ": " + e);
                        LOGGER.warning(message, e);
                    }
                }
            }
        }
    }
    
    /**
     * Gets the collection of available schemas, as well as updating the source templates for each.
     * 
     * @param domain the domain
     * @return the collection of schemas, which may be empty (but not null)
     * @throws Exception should an error occur
     */
    public static List<Schema> getAvailableSchemas(Domain domain) throws Exception {
        // A TreeMap keyed by component id keeps one Schema per id and returns the list in
        // ascending id order.
        TreeMap<String, Schema> schemaMap = new TreeMap<>();
        // Get the template reporter
        TemplateReporter reporter = null;
        try {
            File weblogicHome = ComposerSettings.getWlsDirectory();
            // With no WebLogic directory the reporter stays null and the loops add nothing, so the
            // result is an empty list rather than an error.
            if (weblogicHome != null) {
                System.setProperty("weblogic.home", weblogicHome.getPath());
                String path = ComposerSettings.getOracleHome().getPath();
                reporter = TemplateReporterFactory.getTemplateReporter(path);
            }
        }
        catch (TemplateReporterException e) {
            String reporterMessage = "Unable to initialize Template Reporter";
            LOGGER.severe(reporterMessage, e);
            // Initialization failure is logged and rethrown wrapped, unlike updateFromBlueprints,
            // which records it on each blueprint.
            throw new TemplateReporterException(reporterMessage, e);
        }
        for (Blueprint blueprint : domain.getBlueprints()) {
            if (reporter != null) {
                for (Template template : blueprint.getTemplates()) {
                    try {
                        List<TemplateInformation> infoList = getAllTemplateInfo(template, reporter, blueprint);
                        for (TemplateInformation info : infoList) {
                            TemplateDatabaseInfo databaseInfo = info.getDatabaseInfo();
                            if (databaseInfo != null) {
                                for (TemplateComponentDatasourceInfo datasourceInfo : databaseInfo.getComponentDatasource()) {
                                    String schemaComponentId = datasourceInfo.getComponentID();
                                    // Component datasources without a component id contribute no
                                    // schema.
                                    if (schemaComponentId != null) {
                                        Schema schema = schemaMap.get(schemaComponentId);
                                        if (schema == null) {
                                            // New schemas are built against the domain but this
                                            // method only puts them in the local map; it does not
                                            // add them to the domain itself.
                                            schema = new Schema(schemaComponentId, domain);
                                            schemaMap.put(schemaComponentId, schema);
                                        }
                                        schema.addSourceTemplate(template);
                                    }
                                }
                            }
                        }
                    }
                    catch (TemplateLoadingException e) {
                        String message = "Error loading template " + NameHelper.quote(template.getName());
                        LOGGER.warning(message, e);
                        // A load failure ends the whole call, so no partial schema list is
                        // returned.
                        throw new TemplateLoadingException(message, e);
                    }
                }
            }
        }
        return new ArrayList<>(schemaMap.values());
    }
    
    /**
     * Clears all source templates from all the sources in the provided domain.
     * 
     * @param domain the domain
     */
    private static void clearTemplates(Domain domain) {
        // Covers server groups, schemas and data sources; the objects stay in the domain and only
        // their source templates are cleared.
        for (ServerGroup serverGroup : domain.getServerGroups()) {
            serverGroup.clearSourceTemplates();
        }
        for (Schema schema : domain.getSchemas()) {
            schema.clearSourceTemplates();
        }
        for (DataSource source : domain.getDataSources()) {
            source.clearSourceTemplates();
        }
    }

    /**
     * Gets all the templates that are available.
     * 
     * @return a map of the templates and their profiles, where map could be empty
     * @throws Exception in case of an error determining the templates
     */
    public static Map<Template, Collection<String>> getAllTemplates() throws Exception {
        File weblogicHome = ComposerSettings.getWlsDirectory();
        if (weblogicHome == null) {
            // Unlike the other methods, a missing WebLogic directory is an error here rather than
            // an empty result.
            throw new Exception("No Oracle Home specified");
        }
        System.setProperty("weblogic.home", weblogicHome.getPath());
        String path = ComposerSettings.getOracleHome().getPath();
        TemplateReporter reporter = TemplateReporterFactory.getTemplateReporter(path);
        Map<Template, Collection<String>> templateMap = new HashMap<>();
        List<TemplateInformation> infos = reporter.getTemplateList();
        for (TemplateInformation info : infos) {
            TemplateConfigGroupInfo groupInfo = info.getConfigGroupInfo();
            // A template without config group info maps to an empty profile collection.
            Collection<String> profiles = groupInfo != null ? groupInfo.getProfileTypes() : Collections.emptyList();
            // Each key is a fresh Template holding only the name, so whether two entries with the
            // same name collapse depends on Template's equals and hashCode.
            Template template = new Template();
            template.setName(info.getName());
            templateMap.put(template, profiles);
        }
        return templateMap;
    }
}
