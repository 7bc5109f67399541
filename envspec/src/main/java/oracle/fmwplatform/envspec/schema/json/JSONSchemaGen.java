/*
 * Writes a JSON Schema for a class named on the command line. Jackson's schema module builds the
 * schema from that class's fields only, and the result is pretty-printed into a file under the
 * given output root.
 */
package oracle.fmwplatform.envspec.schema.json;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.module.jsonSchema.JsonSchema;
import com.fasterxml.jackson.module.jsonSchema.factories.SchemaFactoryWrapper;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Utility to create the JSONSchema
 *
 */
public class JSONSchemaGen {

    public static void main(String args[]) throws IOException, ClassNotFoundException {

        // Needs two arguments: the output root, then a fully qualified class name. For "/out" and
        // "a.b.Topology" the file written is /out/schema/json/Topology.schema.json.
        String rootOutputDir = args[0];
        String rootClassName = args[1];

        Class rootClass = Class.forName(rootClassName);

        File directory = new File(rootOutputDir + "/schema/json");

        // Creates any missing parent directories, and an existing directory causes no error.
        directory.mkdirs();

        String fileName = rootOutputDir + "/schema/json/" + rootClass.getSimpleName() + ".schema.json";

        File file = new File(fileName);

        // FileWriter encodes with the platform default charset.
        FileWriter fileWriter = new FileWriter(file);

        ObjectMapper mapper = new ObjectMapper();

        mapper.enable(SerializationFeature.INDENT_OUTPUT);
        mapper.setSerializationInclusion(JsonInclude.Include.NON_EMPTY);

        // All accessors are hidden first, then fields of any access level are made visible.
        // Getters and setters are therefore ignored, and the schema follows the declared fields.
        mapper.setVisibility(PropertyAccessor.ALL, JsonAutoDetect.Visibility.NONE);
        mapper.setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY);

        SchemaFactoryWrapper visitor = new SchemaFactoryWrapper();
        mapper.acceptJsonFormatVisitor(rootClass, visitor);
        JsonSchema jsonSchema = visitor.finalSchema();

        fileWriter.write(mapper.writerWithDefaultPrettyPrinter().writeValueAsString(jsonSchema));
        fileWriter.flush();
        fileWriter.close();
    }
}
