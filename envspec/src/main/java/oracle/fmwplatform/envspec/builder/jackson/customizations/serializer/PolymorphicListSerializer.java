/*
 * Writes a list of mixed-class objects as one JSON or XML object inside an array, each item under
 * a field name chosen by its class. createContextual fills a class-to-name map from the property's
 * @XmlElements or, failing that, @JsonSubTypes, and returns this same instance. serialize then
 * looks up each item's runtime class in that map. Because the map lives on the instance and a
 * second createContextual call throws, one instance serves exactly one property.
 */
package oracle.fmwplatform.envspec.builder.jackson.customizations.serializer;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.ContextualSerializer;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;

/**
 * Serializes a List of objects of any of a set of classes
 * which are either in a JsonSubTypes annotation as defined
 * by non-XML Jackson conventions or a XmlElements annotation for serializing to XML.
 */
public class PolymorphicListSerializer extends JsonSerializer<List<?>> implements ContextualSerializer {

    /**
     * Null until createContextual runs; serialize assumes it is set.
     */
    private HashMap<Class, String> _typeMap = null;
    
    @Override
    public boolean isEmpty(SerializerProvider prov, List<?> value) {
        // Null and empty lists both count as empty, so inclusion settings can drop the property.
        return ((value == null) || (value.size() <= 0));
    }
            
    @Override
    public void serialize(final List<?> list,
                          JsonGenerator jgen,
                          SerializerProvider provider) throws IOException {
        // Example: items [x of A, y of B] with A mapped to "a" and B to "b" produce
        // [{"a":x,"b":y}]. Two items of one class repeat the same field name within the single
        // object.
        jgen.writeStartArray();
        jgen.writeStartObject();
        for (Object item: list) {
            // Lookup is by exact runtime class, so a subclass of a mapped class is not found.
            String fieldName = _typeMap.get(item.getClass());
            if (fieldName == null) {
                // Raised for any unmapped class, and so for every item when neither annotation was
                // present.
                throw new IllegalArgumentException("XmlElements is missing a definition for " + item.getClass().getName());
            }
            jgen.writeObjectField(fieldName, item);
        }
        jgen.writeEndObject();
        jgen.writeEndArray();
    }


    @Override
    public JsonSerializer<?> createContextual(SerializerProvider prov, BeanProperty property) throws JsonMappingException {
        // Only the first call builds the map; any later call throws below.
        if (_typeMap == null) {
            _typeMap = new HashMap<Class, String>();
            
            if (property.getAnnotation(XmlElements.class) != null) {
                for (XmlElement xml : property.getAnnotation(XmlElements.class).value()) {
                    _typeMap.put(xml.type(), xml.name());
                }
            } else if (property.getAnnotation(JsonSubTypes.class) != null) {
                for (JsonSubTypes.Type json : property.getAnnotation(JsonSubTypes.class).value()) {
                    _typeMap.put(json.value(), json.name());
                }
            }
            
            return this;
        } else {
            throw new RuntimeException("Unsupported version of Jackson. " +
                                       "Code assumes context is created once and only once.");
        }
    }
}
