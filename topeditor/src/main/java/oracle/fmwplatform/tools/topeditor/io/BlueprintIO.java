/*
 * Moves blueprints between the environment-spec library's Blueprint and the editor's model
 * Blueprint. Reading parses a file with the shared environment model builder and rebuilds the tree
 * recursively, with every node of one tree sharing a single TopologyModel. Saving converts the
 * model back, writing direct children with their simple attributes only and keeping only locally
 * assigned templates, then writes the file through the library's reader-writer. Reloading resolves
 * the blueprint's stored resource reference, after a file locator has been injected into it by
 * reflection, and returns a new model tree.
 */
package oracle.fmwplatform.tools.topeditor.io;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import oracle.fmwplatform.envspec.builder.ReaderWriter;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.common.ResourceReference;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.internal.ResourceReferenceHelpers;
import oracle.fmwplatform.envspec.model.EnvironmentModelBuilder;
import oracle.fmwplatform.envspec.model.EnvironmentModelFileLocator;
import oracle.fmwplatform.envspec.model.blueprint.Template;
import oracle.fmwplatform.tools.topeditor.ComposerSettings;
import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.model.Blueprint;
import oracle.fmwplatform.tools.topeditor.model.TopologyModel;
import oracle.fmwplatform.util.logging.PlatformLogger;

public class BlueprintIO {
    private static final PlatformLogger LOGGER = EnvSpecLoggerFactory.getDefaultLogger();
    
    public static Blueprint readBlueprint(final File file) throws Exception {
        EnvironmentModelBuilder builder = ComposerSettings.getEnvironmentModelBuilder();
        oracle.fmwplatform.envspec.model.blueprint.Blueprint blueprint = builder.readBlueprint(file);
        
        // A blueprint read from a file is a root, so it gets no parent and its own topology.
        return buildBlueprint(blueprint, null);
    }

    public static Blueprint buildBlueprint(final oracle.fmwplatform.envspec.model.blueprint.Blueprint blueprint, final Blueprint parent) {
        // Only a root creates the topology; each child reuses its parent's.
        TopologyModel model = parent == null ? new TopologyModel("model") : parent.getTopology();
        Blueprint modelBlueprint = new Blueprint(blueprint.getName(), parent, model);

        IOHelper.copySimpleAttributes(blueprint, modelBlueprint);

        // A blueprint whose source cannot be derived is still built; the failure is only logged
        // and setResourceReference is skipped, so reloadBlueprint may later find no reference for
        // it.
        try {
            ResourceReference<?> reference = ResourceReferenceHelpers.getResourceReference(blueprint);

            modelBlueprint.setResourceReference(reference);
        } catch (FMWEnvSpecException e) {
            LOGGER.warning("Unable to derive source of blueprint", e);
        }
        
        for (Template template : blueprint.getTemplates()) {
            modelBlueprint.addTemplate(template);
        }
        
        for (oracle.fmwplatform.envspec.model.blueprint.Blueprint childBlueprint : blueprint.getBlueprints()) {
            // The child is built with this node as its parent before being added, so it shares
            // this node's topology.
            Blueprint modelChildBlueprint = buildBlueprint(childBlueprint, modelBlueprint);
            
            modelBlueprint.addChildBlueprint(modelChildBlueprint);
        }
        return modelBlueprint;
    }
    
    public static oracle.fmwplatform.envspec.model.blueprint.Blueprint convert(final Blueprint modelBlueprint) {
        oracle.fmwplatform.envspec.model.blueprint.Blueprint blueprint;
        
        blueprint = new oracle.fmwplatform.envspec.model.blueprint.Blueprint();
        // The library blueprint's name is taken from the model's id.
        blueprint.setName(modelBlueprint.getId());
        IOHelper.copySimpleAttributes(modelBlueprint, blueprint);
        // Children are converted one level deep: each gets its name and simple attributes, but
        // none of its own templates or child blueprints.
        for (Blueprint modelChildBlueprint : modelBlueprint.getChildBlueprints()) {
            oracle.fmwplatform.envspec.model.blueprint.Blueprint childBlueprint = new oracle.fmwplatform.envspec.model.blueprint.Blueprint();

            childBlueprint.setName(modelChildBlueprint.getId());
            IOHelper.copySimpleAttributes(modelChildBlueprint, childBlueprint);
            blueprint.addBlueprint(childBlueprint);
        }
        List<Template> localTemplates = new ArrayList<Template>();
        
        for (Template template : modelBlueprint.getTemplates()) {
            // Templates for which isAssignedLocally is false are left out, so only this
            // blueprint's own assignments are written.
            if (modelBlueprint.isAssignedLocally(template)) {
                localTemplates.add(template);
            }
        }
        blueprint.setTemplates(localTemplates);
        return blueprint;
    }
    
    public static void save(final Blueprint modelBlueprint, final File file) throws Exception {
        ReaderWriter<oracle.fmwplatform.envspec.model.blueprint.Blueprint> blueprintWriter;

        // The writer is looked up by the library Blueprint class, the same type convert returns.
        blueprintWriter = ReaderWriterFactory.getReaderWriter(oracle.fmwplatform.envspec.model.blueprint.Blueprint.class);

        oracle.fmwplatform.envspec.model.blueprint.Blueprint blueprint = convert(modelBlueprint);
        
        blueprintWriter.writeFile(blueprint, file);
    }

    public static Blueprint reloadBlueprint(final Blueprint blueprint) throws Exception {
        ResourceReference<?> reference = blueprint.getResourceReference();
        
        if (reference != null) {
            // The locator must be in place before resolve is called on the reference.
            assignLocator(reference);

            oracle.fmwplatform.envspec.model.blueprint.Blueprint newBlueprint;

            newBlueprint = (oracle.fmwplatform.envspec.model.blueprint.Blueprint)reference.resolve();
            // The result is a new root tree with its own topology; the blueprint passed in is left
            // as it was.
            return buildBlueprint(newBlueprint, null);
        }
        // Without a stored reference the blueprint cannot be reloaded, so an exception naming its
        // label is thrown.
        throw new Exception("Unable to reload blueprint " + NameHelper.quote(NameHelper.getBlueprintLabel(blueprint)));
    }

    // Copies the builder's file locator into the reference via reflection so that it can be resolved.
    private static void assignLocator(final ResourceReference<?> reference) throws Exception {
        EnvironmentModelBuilder builder = ComposerSettings.getEnvironmentModelBuilder();
        // The field names must match fields declared by the library classes; if one is absent,
        // getDeclaredField throws NoSuchFieldException, which reaches the caller.
        Field locatorField = EnvironmentModelBuilder.class.getDeclaredField("environmentModelFileLocator");

        // setAccessible lets the field be read whatever its access modifier.
        locatorField.setAccessible(true);
        EnvironmentModelFileLocator locator = (EnvironmentModelFileLocator)(locatorField.get(builder));

        Field refField = ResourceReference.class.getDeclaredField("envModelLocator");

        refField.setAccessible(true);
        refField.set(reference, locator);
    }
}
