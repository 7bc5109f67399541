package com.oracle.cie.external.template.report;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * STAND-IN for the installation's template reporter (the class that util's
 * TemplateReporterFactory loads from oracle_common/modules/features/cieCfg_wls_lib.jar).
 * It reports the templates of a stand-in home: every jar under a "common/templates" folder of the
 * home holding a template.json (the format of the WLST stand-in's templates):
 * {"name", "version", "dependencies": [template names],
 *  "profiles": [topology profile types],
 *  "serverGroups": {group: description, or {"description", "adminServer": bool, "profiles": [..]}},
 *  "components": {componentId: [data source names]}}.
 * Only the members that the editor and the model validation call are here; the proxy in util maps
 * each XxxImpl class below to its interface Xxx.
 */
public class TemplateReporterFactory {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    public static TemplateReporterImpl getTemplateReporter(String oracleHome) throws IOException {
        List<TemplateInformationImpl> templates = new ArrayList<>();
        try (Stream<Path> paths = Files.walk(new File(oracleHome).toPath())) {
            for (Path path : (Iterable<Path>) paths::iterator) {
                String name = path.toString().replace(File.separatorChar, '/');
                if (name.endsWith(".jar") && name.contains("/common/templates/")) {
                    JsonNode json = readTemplateJson(path.toFile());
                    if (json != null) {
                        templates.add(new TemplateInformationImpl(json));
                    }
                }
            }
        }
        return new TemplateReporterImpl(templates);
    }

    private static JsonNode readTemplateJson(File jar) throws IOException {
        try (ZipFile zip = new ZipFile(jar)) {
            ZipEntry entry = zip.getEntry("template.json");
            if (entry == null) {
                return null;
            }
            try (InputStream in = zip.getInputStream(entry)) {
                return MAPPER.readTree(in);
            }
        }
    }

    private static List<String> texts(JsonNode array) {
        List<String> result = new ArrayList<>();
        if (array != null) {
            array.forEach(node -> result.add(node.asText()));
        }
        return result;
    }

    public static class TemplateReporterImpl {
        private final List<TemplateInformationImpl> templates;

        TemplateReporterImpl(List<TemplateInformationImpl> templates) {
            this.templates = templates;
        }

        public List<TemplateInformationImpl> getTemplateList() {
            return new ArrayList<>(templates);
        }

        /** The templates with this name, and this version when one is given. */
        public List<TemplateInformationImpl> getTemplate(String name, String version) {
            List<TemplateInformationImpl> result = new ArrayList<>();
            for (TemplateInformationImpl template : templates) {
                if (template.getName().equals(name) && (version == null || version.equals(template.getVersion()))) {
                    result.add(template);
                }
            }
            return result;
        }

        /** The given templates followed by the templates they depend on, each once. */
        public List<TemplateInformationImpl> getTemplatesWithDependencies(List<TemplateInformationImpl> origin)
            throws TemplateDependencyException {
            List<TemplateInformationImpl> result = new ArrayList<>(origin);
            for (int i = 0; i < result.size(); i++) {
                for (String dependency : texts(result.get(i).json.get("dependencies"))) {
                    List<TemplateInformationImpl> found = getTemplate(dependency, null);
                    if (found.isEmpty()) {
                        throw new TemplateDependencyException("Template " + result.get(i).getName()
                            + " depends on missing template " + dependency);
                    }
                    if (!result.contains(found.get(0))) {
                        result.add(found.get(0));
                    }
                }
            }
            return result;
        }
    }

    public static class TemplateDependencyException extends Exception {
        public TemplateDependencyException(String message) {
            super(message);
        }
    }

    public static class TemplateInformationImpl {
        private final JsonNode json;

        TemplateInformationImpl(JsonNode json) {
            this.json = json;
        }

        public String getName() {
            return json.path("name").asText();
        }

        public String getVersion() {
            return json.path("version").asText(null);
        }

        public TemplateConfigGroupInfoImpl getConfigGroupInfo() {
            return new TemplateConfigGroupInfoImpl(json);
        }

        public TemplateDatabaseInfoImpl getDatabaseInfo() {
            List<TemplateComponentDatasourceInfoImpl> components = new ArrayList<>();
            json.path("components").fields().forEachRemaining(
                entry -> components.add(new TemplateComponentDatasourceInfoImpl(entry.getKey(), texts(entry.getValue()))));
            return new TemplateDatabaseInfoImpl(components);
        }
    }

    public static class TemplateConfigGroupInfoImpl {
        private final JsonNode json;

        TemplateConfigGroupInfoImpl(JsonNode json) {
            this.json = json;
        }

        public Collection<String> getProfileTypes() {
            return texts(json.get("profiles"));
        }

        /** The server groups of a profile; groups that name no profiles belong to every profile. */
        public List<TemplateServerGroupInfoImpl> getServerGroups(String profileType) {
            List<TemplateServerGroupInfoImpl> groups = new ArrayList<>();
            Map<String, JsonNode> entries = new LinkedHashMap<>();
            json.path("serverGroups").fields().forEachRemaining(entry -> entries.put(entry.getKey(), entry.getValue()));
            for (Map.Entry<String, JsonNode> entry : entries.entrySet()) {
                List<String> profiles = texts(entry.getValue().get("profiles"));
                if (profileType == null || profiles.isEmpty() || profiles.contains(profileType)) {
                    groups.add(new TemplateServerGroupInfoImpl(entry.getKey(), entry.getValue().path("adminServer").asBoolean()));
                }
            }
            return groups;
        }
    }

    public static class TemplateServerGroupInfoImpl {
        private final String name;
        private final boolean adminServer;

        TemplateServerGroupInfoImpl(String name, boolean adminServer) {
            this.name = name;
            this.adminServer = adminServer;
        }

        public String getName() {
            return name;
        }

        public boolean isAdminServer() {
            return adminServer;
        }
    }

    public static class TemplateDatabaseInfoImpl {
        private final List<TemplateComponentDatasourceInfoImpl> components;

        TemplateDatabaseInfoImpl(List<TemplateComponentDatasourceInfoImpl> components) {
            this.components = components;
        }

        public List<TemplateComponentDatasourceInfoImpl> getComponentDatasource() {
            return components;
        }
    }

    public static class TemplateComponentDatasourceInfoImpl {
        private final String componentId;
        private final List<DatasourceRefImpl> datasources = new ArrayList<>();

        TemplateComponentDatasourceInfoImpl(String componentId, List<String> datasourceNames) {
            this.componentId = componentId;
            for (String name : datasourceNames) {
                datasources.add(new DatasourceRefImpl(name));
            }
        }

        public String getComponentID() {
            return componentId;
        }

        public List<DatasourceRefImpl> getDatasources() {
            return Collections.unmodifiableList(datasources);
        }
    }

    public static class DatasourceRefImpl {
        private final String name;

        DatasourceRefImpl(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
