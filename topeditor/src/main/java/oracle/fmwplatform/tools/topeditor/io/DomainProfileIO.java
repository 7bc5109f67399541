/*
 * Reads a domain profile file through the shared environment model builder and turns it into a
 * model Domain placed in a fresh TopologyModel. Saving goes the other way, building a library
 * DomainProfile from the Domain and writing it with the library's reader-writer. Conversion in
 * both directions is left to TopologyReader and TopologyWriter.
 */
package oracle.fmwplatform.tools.topeditor.io;

import java.io.File;

import oracle.fmwplatform.envspec.builder.ReaderWriter;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.model.EnvironmentModelBuilder;
import oracle.fmwplatform.envspec.model.domain.DomainProfile;
import oracle.fmwplatform.tools.topeditor.ComposerSettings;
import oracle.fmwplatform.tools.topeditor.model.Domain;
import oracle.fmwplatform.tools.topeditor.model.TopologyModel;

public class DomainProfileIO {
    public static Domain readDomainProfile(final File file) throws Exception {
        EnvironmentModelBuilder builder = ComposerSettings.getEnvironmentModelBuilder();
        DomainProfile profile = builder.readDomainProfile(file);
        
        return buildProfileDomain(profile);
    }

    public static Domain buildProfileDomain(final DomainProfile profile) {
        // Each profile gets its own new topology, not one shared with other loaded models.
        TopologyModel model = new TopologyModel("model");
        
        return TopologyReader.buildProfileDomain(profile, model);
    }

    public static void save(final Domain modelProfileDomain, final File file) throws Exception {
        ReaderWriter<DomainProfile> profileWriter;

        profileWriter = ReaderWriterFactory.getReaderWriter(DomainProfile.class);

        DomainProfile profile = TopologyWriter.createDomainProfile(modelProfileDomain);
        
        profileWriter.writeFile(profile, file);
    }
}
