/*
 * Checks a domain model for broken references and records each problem as a message on the shared
 * Validate object instead of throwing. validateDomain runs four checks in a fixed order: server
 * bindings, cluster bindings and members, targets, and template elements. Each check catches
 * FMWEnvSpecException from the domain's effective-element getters and turns it into a domain-level
 * error, so the later checks still run. The helper methods build sets of non-null ids that serve
 * as lookup tables. The template check reads an Oracle home path from the Validate properties and
 * uses a template reporter to gather data source and server group names, which it then compares
 * with the model's targets and data source bindings.
 */
package oracle.fmwplatform.envspec.model.topology;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.internal.ValidationUtils;
import oracle.fmwplatform.envspec.model.blueprint.Template;
import oracle.fmwplatform.envspec.model.domain.Cluster;
import oracle.fmwplatform.envspec.model.domain.MigratableTarget;
import oracle.fmwplatform.envspec.model.domain.Server;
import oracle.fmwplatform.envspec.model.domain.Target;
import oracle.fmwplatform.envspec.resources.EnvSpecResourceBundle;
import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.util.template.reporter.DatasourceRef;
import oracle.fmwplatform.util.template.reporter.TemplateComponentDatasourceInfo;
import oracle.fmwplatform.util.template.reporter.TemplateConfigGroupInfo;
import oracle.fmwplatform.util.template.reporter.TemplateDatabaseInfo;
import oracle.fmwplatform.util.template.reporter.TemplateDependencyException;
import oracle.fmwplatform.util.template.reporter.TemplateException;
import oracle.fmwplatform.util.template.reporter.TemplateInformation;
import oracle.fmwplatform.util.template.reporter.TemplateReporter;
import oracle.fmwplatform.util.template.reporter.TemplateReporterException;
import oracle.fmwplatform.util.template.reporter.TemplateReporterFactory;
import oracle.fmwplatform.util.template.reporter.TemplateServerGroupInfo;
import oracle.fmwplatform.util.validation.Validate;
import oracle.fmwplatform.util.validation.ValidationMessage;
import oracle.fmwplatform.util.validation.ValidationMessageType;

/**
 * Validates the elements of a domain: that bindings exist for all servers and clusters, that cluster members and
 * targets refer to known objects, and that template data sources and server groups match the model.
 */
public class DomainValidation {

    /**
     * A single class-wide logger records entry, exit and trace details for every check, including
     * each id added to the lookup sets.
     */
    private static final PlatformLogger LOGGER = EnvSpecLoggerFactory.getDefaultLogger();

    /**
     * Key under which callers place the Oracle home path in the Validate properties.
     * validateTemplateElements casts that property to String, and when it is null or empty the
     * template checks stop after a warning.
     */
    public static final String ORACLE_HOME_PATH_PROPERTY = "oracleHomePath";

    /**
     * Validate the elements in this domain. The validations only run if getTraverseGraph() returns true.
     * 
     * @param domain Instance of domain
     * @param validate the validate object holding all messages
     */
    public static void validateDomain(final Domain domain, final Validate validate) {
        LOGGER.entering();

        // When traversal is off, validateDomain adds no messages at all. getServerIds runs again
        // inside the cluster and target checks, so one failure in getEffectiveServers can add the
        // same error more than once.
        if (validate.getTraverseGraph()) {
            validateServerBindings(domain, validate);
            validateClusterBindingsAndMembers(domain, validate);
            validateTargets(domain, validate);
            validateTemplateElements(domain, validate);
        }
        LOGGER.exiting();
    }

    /**
     * Adds one error per cluster that has no cluster binding, and one error per member id that
     * names no known server.
     */
    private static void validateClusterBindingsAndMembers(final Domain domain, final Validate validate) {
        LOGGER.entering();

        // If the servers cannot be read, getServerIds has already added an error and returns a
        // partial or empty set, so the cluster members checked below are reported as unknown
        // servers.
        Set<String> serverIds = getServerIds(domain, validate);
        Set<String> bindingIds = new HashSet<String>();
        for (ClusterBinding binding : domain.getClusterBindings()) {
            // Each binding's reference goes through substitute before it is stored, so the
            // comparison uses the resolved reference, while cluster ids are compared exactly as
            // getId returns them.
            String clusterRef = binding.substitute(binding.getClusterRef());
            LOGGER.trace("adding " + clusterRef + " to list of binding ids");
            bindingIds.add(clusterRef);
        }

        try {

            // For every cluster, check that the binding and member references are valid.

            for (Cluster cluster : domain.getEffectiveClusters()) {
                // A cluster with a null id skips the binding check, but its members are still
                // checked below.
                if ((cluster.getId() != null) && (!bindingIds.contains(cluster.getId()))) {
                    LOGGER.trace("no binding found for cluster " + cluster.getId());
                    // The message text takes the domain id; the offending cluster is attached as
                    // the message's object. The same key is used for a server with no binding.
                    String text = EnvSpecResourceBundle.get("FMWPLATFRM-08819", domain.getId());
                    validate.addMessage(new ValidationMessage(text, ValidationMessageType.ERROR, cluster));
                }

                for (String memberId : cluster.getMembers()) {
                    if (!serverIds.contains(memberId)) {
                        LOGGER.trace("no server id matching cluster member id " + memberId);
                        String text = EnvSpecResourceBundle.get("FMWPLATFRM-08804", domain.getId());
                        // The field name "members" and the failing id are attached, so the message
                        // points at the exact member value rather than the whole cluster.
                        validate.addMessage(new ValidationMessage(text, ValidationMessageType.ERROR, cluster, "members",
                            memberId));
                    }
                }
            }
        }
        catch (FMWEnvSpecException e) {
            // An exception from getEffectiveClusters or during the loop ends the scan. Messages
            // added before it stay, and one domain-level error is added.
            LOGGER.trace("caught exception " + e.getMessage());
            String text = EnvSpecResourceBundle.get("FMWPLATFRM-08816", domain.getId());
            validate.addMessage(new ValidationMessage(text, ValidationMessageType.ERROR, domain));
        }

        LOGGER.exiting();

    }

    /**
     * Example: if the server bindings refer to "ms1" and the effective servers are "ms1" and
     * "ms2", exactly one error is added, attached to "ms2".
     */
    private static void validateServerBindings(final Domain domain, final Validate validate) {
        LOGGER.entering();

        Set<String> bindingIds = new HashSet<String>();
        for (ServerBinding binding : domain.getServerBindings()) {
            String serverRef = binding.substitute(binding.getServerRef());
            LOGGER.trace("adding " + serverRef + " to binding ids list");
            bindingIds.add(serverRef);
        }

        try {
            for (Server server : domain.getEffectiveServers()) {
                // A server with a null id is never reported, because it cannot be matched against
                // a binding.
                if ((server.getId() != null) && (!bindingIds.contains(server.getId()))) {
                    LOGGER.trace("binding is list doesn't contain server id " + server.getId());
                    String text = EnvSpecResourceBundle.get("FMWPLATFRM-08819", domain.getId());
                    validate.addMessage(new ValidationMessage(text, ValidationMessageType.ERROR, server));
                }
            }
        }
        catch (FMWEnvSpecException e) {
            LOGGER.trace("caught exception " + e.getMessage());
            String text = EnvSpecResourceBundle.get("FMWPLATFRM-08805", domain.getId());
            validate.addMessage(new ValidationMessage(text, ValidationMessageType.ERROR, domain));
        }

        LOGGER.exiting();
    }

    /**
     * Every target name must equal the id of some server, cluster or migratable target.
     */
    private static void validateTargets(final Domain domain, final Validate validate) {
        LOGGER.entering();

        // All three kinds of id go into one set, so a name matches an id of any kind. Each helper
        // may add its own error on failure and return a partial set.
        Set<String> objectIds = new HashSet<String>();
        objectIds.addAll(getServerIds(domain, validate));
        objectIds.addAll(getClusterIds(domain, validate));
        objectIds.addAll(getMigratableTargetIds(domain, validate));

        try {
            for (Target target : domain.getEffectiveTargets()) {
                for (String name : target.getTargetNames()) {
                    // Null names are skipped. Each unknown name gets its own error, with
                    // "targetNames" and the name attached.
                    if (name != null && !objectIds.contains(name)) {
                        LOGGER.trace("target " + name + " not found in list of server, cluster, migratable target ids");
                        String text = EnvSpecResourceBundle.get("FMWPLATFRM-08838", domain.getId());
                        validate.addMessage(new ValidationMessage(text, ValidationMessageType.ERROR, target,
                            "targetNames", name));
                    }
                }
            }
        }
        catch (FMWEnvSpecException e) {
            LOGGER.trace("caught exception " + e.getMessage());
            String text = EnvSpecResourceBundle.get("FMWPLATFRM-08839", domain.getId());
            validate.addMessage(new ValidationMessage(text, ValidationMessageType.ERROR, domain));
        }

        LOGGER.exiting();
    }

    private static Set<String> getServerIds(final Domain domain, final Validate validate) {
        LOGGER.entering();

        // Ids gathered before an exception stay in the returned set, so callers receive a partial
        // set along with the error message.
        Set<String> serverIds = new HashSet<String>();

        try {
            for (Server server : domain.getEffectiveServers()) {
                if (server.getId() != null) {
                    LOGGER.trace("adding server id " + server.getId() + " to list");
                    serverIds.add(server.getId());
                }
            }
        }
        catch (FMWEnvSpecException e) {
            LOGGER.trace("caught exception " + e.getMessage());
            String text = EnvSpecResourceBundle.get("FMWPLATFRM-08805", domain.getId());
            validate.addMessage(new ValidationMessage(text, ValidationMessageType.ERROR, domain));
        }

        LOGGER.exiting(serverIds);
        return serverIds;
    }

    /**
     * Builds the set of non-null cluster ids in the same way as getServerIds, with its own error
     * key when the clusters cannot be read.
     */
    private static Set<String> getClusterIds(final Domain domain, final Validate validate) {

        LOGGER.entering();

        Set<String> clusterIds = new HashSet<String>();
        try {
            for (Cluster cluster : domain.getEffectiveClusters()) {
                if (cluster.getId() != null) {
                    LOGGER.trace("adding cluster id " + cluster.getId() + " to list");
                    clusterIds.add(cluster.getId());
                }
            }
        }
        catch (FMWEnvSpecException e) {
            LOGGER.trace("caught exception " + e.getMessage());
            String text = EnvSpecResourceBundle.get("FMWPLATFRM-08816", domain.getId());
            validate.addMessage(new ValidationMessage(text, ValidationMessageType.ERROR, domain));
        }

        LOGGER.exiting(clusterIds);
        return clusterIds;
    }

    /**
     * Builds the set of non-null migratable target ids. A failure adds an error and returns
     * whatever ids were gathered before it.
     */
    private static Set<String> getMigratableTargetIds(final Domain domain, final Validate validate) {

        LOGGER.entering();

        Set<String> targetIds = new HashSet<String>();
        try {
            for (MigratableTarget target : domain.getEffectiveMigratableTargets()) {
                if (target.getId() != null) {
                    LOGGER.trace("adding migratable target id " + target.getId() + " to list");
                    targetIds.add(target.getId());
                }
            }
        }
        catch (FMWEnvSpecException e) {
            LOGGER.trace("caught exception " + e.getMessage());
            String text = EnvSpecResourceBundle.get("FMWPLATFRM-08861", domain.getId());
            validate.addMessage(new ValidationMessage(text, ValidationMessageType.ERROR, domain));
        }

        LOGGER.exiting(targetIds);
        return targetIds;

    }

    /**
     * Collects data source and server group names from the non-custom templates. It warns on
     * targets and bindings that the templates do not provide, and reports an error for each
     * template data source that has no binding.
     */
    private static void validateTemplateElements(final Domain domain, final Validate validate) {
        LOGGER.entering();

        List<Schema> schemasInDomain = domain.getSchemas();
        List<Template> templatesInThisDomain = null;
        try {
            // If the templates cannot be read, none of the template checks run.
            templatesInThisDomain = domain.getEffectiveTemplates();
        }
        catch (FMWEnvSpecException e) {
            LOGGER.trace("caught exception " + e.getMessage());
            String text = EnvSpecResourceBundle.get("FMWPLATFRM-08822", domain.getId());
            validate.addMessage(new ValidationMessage(text, ValidationMessageType.ERROR, domain));
            LOGGER.exiting();
            return;
        }

        // With neither templates nor schemas there is nothing to compare, so the method returns
        // before the Oracle home lookup and adds no warning about a missing home or reporter.
        if (templatesInThisDomain.isEmpty() && schemasInDomain.isEmpty()) {
            LOGGER.trace("no further checks required. avoid warnings for Oracle home, template reporter, etc.");
            LOGGER.exiting();
            return;
        }

        String oracleHomePath = (String) validate.getProperty(ORACLE_HOME_PATH_PROPERTY);
        // A missing home gives only a warning. Returning here also skips the target and data
        // source binding checks below.
        if (ValidationUtils.isNullOrEmpty(oracleHomePath)) {
            LOGGER.trace("invalid oracleHomePath");
            String text = EnvSpecResourceBundle.get("FMWPLATFRM-08823", domain.getId());
            validate.addMessage(new ValidationMessage(text, ValidationMessageType.WARNING, domain));
            LOGGER.exiting();
            return;
        }

        TemplateReporter reporter = null;

        try {
            LOGGER.trace("attempting to get template reporter for Oracle Home " + oracleHomePath);
            // A reporter failure is added as an error and also logged as a warning, and then every
            // remaining template check is skipped.
            reporter = TemplateReporterFactory.getTemplateReporter(oracleHomePath);
        }
        catch (TemplateReporterException tre) {
            LOGGER.trace("caught exception " + tre.getMessage());
            String text = EnvSpecResourceBundle.get("FMWPLATFRM-08038", oracleHomePath, tre.getMessage());
            validate.addMessage(new ValidationMessage(text, ValidationMessageType.ERROR, domain));
            LOGGER.warning(text, tre);
            LOGGER.exiting();
            return;
        }

        Set<String> templateDataSourceNames = new HashSet<String>();
        Set<String> templateServerGroupNames = new HashSet<String>();

        for (Template eachTemplate : templatesInThisDomain) {
            LOGGER.trace("Processing template " + eachTemplate.getName());
            // Custom templates add no names. Bindings that rely on them therefore fall outside
            // templateDataSourceNames and draw warnings further down.
            if (!eachTemplate.getIsCustom()) {
                try {
                    List<TemplateInformation> templateInformations =
                        reporter.getTemplate(eachTemplate.getName(), null);

                    // The template is looked up by name with a null second argument. A null or
                    // empty result adds nothing for that template.
                    if ((templateInformations != null) && (!templateInformations.isEmpty())) {
                        List<TemplateInformation> templateInfoWithDependencies = new ArrayList<TemplateInformation>();
                        // Only extension templates are expanded to include their dependencies. If
                        // the expansion fails, an error is added, the list stays empty and the
                        // loop moves on to the next template.
                        if (eachTemplate.getTemplateType() == Template.TemplateType.EXTENSION) {
                            try {
                                templateInfoWithDependencies.addAll(reporter
                                    .getTemplatesWithDependencies(templateInformations));
                            }
                            catch (TemplateReporterException tre) {
                                String text =
                                    EnvSpecResourceBundle.get("FMWPLATFRM-08039", eachTemplate.getName(), tre);
                                validate.addMessage(new ValidationMessage(text, ValidationMessageType.ERROR, domain));
                            }
                            catch (TemplateDependencyException tde) {
                                String text =
                                    EnvSpecResourceBundle.get("FMWPLATFRM-08044", eachTemplate.getName(), tde);
                                validate.addMessage(new ValidationMessage(text, ValidationMessageType.ERROR, domain));
                            }
                        }
                        else {
                            templateInfoWithDependencies.addAll(templateInformations);
                        }

                        for (TemplateInformation ti : templateInfoWithDependencies) {
                            LOGGER.trace("Processing dependent template " + ti.getName());
                            // Both the database info and its component data source list may be
                            // null; either one means the template adds no data source names.
                            if (ti.getDatabaseInfo() != null) {
                                if (ti.getDatabaseInfo().getComponentDatasource() != null) {
                                    TemplateDatabaseInfo tdi = ti.getDatabaseInfo();
                                    for (TemplateComponentDatasourceInfo datasourceInfo : tdi
                                        .getComponentDatasource()) {
                                        for (DatasourceRef ref : datasourceInfo.getDatasources()) {
                                            templateDataSourceNames.add(ref.getName());
                                        }
                                    }
                                }
                            }
                            TemplateConfigGroupInfo configGroupInfo = ti.getConfigGroupInfo();
                            if (configGroupInfo != null) {
                                // Server groups are read for the profile of the template in the
                                // model, not of the dependent template, so every dependency is
                                // filtered by the same profile.
                                String profile = eachTemplate.getProfile();
                                for (TemplateServerGroupInfo serverGroup : configGroupInfo.getServerGroups(profile)) {
                                    templateServerGroupNames.add(serverGroup.getName());
                                }
                            }

                        }
                    }
                }
                catch (TemplateException e) {
                    String text = EnvSpecResourceBundle.get("FMWPLATFRM-08039", eachTemplate.getName(), e);
                    validate.addMessage(new ValidationMessage(text, ValidationMessageType.ERROR, domain));
                    // A TemplateException ends the whole method, skipping the remaining templates
                    // and both the target and data source comparisons.
                    return;
                }
            }
        }

        try {
            for (Target target : domain.getEffectiveTargets()) {
                LOGGER.trace("Evaluating target " + target.toString());
                String objectName = target.getObjectName();
                // Example: if the templates supply server groups {"G1"} and a target's objectName
                // is "G2", a warning is added with "objectName" and "G2" attached. A null
                // objectName is never in the set, so it also draws a warning.
                if (!templateServerGroupNames.contains(objectName)) {
                    String text = EnvSpecResourceBundle.get("FMWPLATFRM-08840", domain.getId());
                    validate.addMessage(new ValidationMessage(text, ValidationMessageType.WARNING, target,
                        "objectName", objectName));
                }
            }
        }
        catch (FMWEnvSpecException e) {
            String text = EnvSpecResourceBundle.get("FMWPLATFRM-08839", domain.getId());
            validate.addMessage(new ValidationMessage(text, ValidationMessageType.ERROR, domain));
        }

        Set<String> dataSourceNames = new HashSet<String>();
        for (DataSourceBinding binding : domain.getDataSourceBindings()) {
            LOGGER.trace("Evaluating data source binding " + binding.getId());
            if (binding != null) {
                // Bindings with a null or empty name are ignored entirely and are not recorded in
                // dataSourceNames. Names are compared after substitution.
                if (!ValidationUtils.isNullOrEmpty(binding.getDataSourceName())) {
                    String dataSourceName = binding.substitute(binding.getDataSourceName());
                    dataSourceNames.add(dataSourceName);
                    // A binding whose name no template supplies draws a warning, not an error.
                    if (!templateDataSourceNames.contains(dataSourceName)) {
                        String text = EnvSpecResourceBundle.get("FMWPLATFRM-08824", domain.getId());
                        validate
                            .addMessage(new ValidationMessage(text, ValidationMessageType.WARNING, binding,
                                "dataSourceName", dataSourceName));
                    }
                }
            }
        }

        // This is the reverse check. Example: if the templates supply {"ds1","ds2"} and the
        // bindings name {"ds1","ds3"}, the "ds3" binding gets a warning above and "ds2" gets an
        // error here.
        for (String name : templateDataSourceNames) {
            LOGGER.trace("Checking if data source " + name + " has a binding in model");
            if (!dataSourceNames.contains(name)) {
                // This message takes the data source name rather than the domain id and is
                // attached to the domain.
                String text = EnvSpecResourceBundle.get("FMWPLATFRM-08825", name);
                validate.addMessage(new ValidationMessage(text, ValidationMessageType.ERROR, domain));
            }
        }
    }
}
