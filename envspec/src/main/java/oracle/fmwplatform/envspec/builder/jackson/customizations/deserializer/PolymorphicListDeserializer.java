/*
 * Reads a list whose elements can be any of several classes, picking each element's class from the
 * name it appears under. Jackson first calls createContextual on the registered instance. That
 * call reads @XmlElements (name to type) or, failing that, @JsonSubTypes into a map and returns a
 * new configured instance. deserialize then walks tokens until the list ends. It reads each object
 * whose current name is mapped and casts it to the list's element class. For XML it counts nesting
 * of the wrapper element by name to find the end. For other formats wrapperCount stays zero, so
 * the first named end token stops the loop.
 */
package oracle.fmwplatform.envspec.builder.jackson.customizations.deserializer;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.deser.ContextualDeserializer;
import com.fasterxml.jackson.databind.deser.SettableBeanProperty;
import com.fasterxml.jackson.dataformat.xml.XmlMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;

/**
 * Deserializes a List whose elements may be any of a set of types.
 * The element name to type mapping is taken from an @XmlElements annotation
 * or, failing that, from a @JsonSubTypes annotation on the property.
 */
public class PolymorphicListDeserializer extends JsonDeserializer<List<?>> implements ContextualDeserializer {

    /**
     * Element or subtype name to the class used to read it; set only through the four-argument
     * constructor that createContextual calls.
     */
    private HashMap<String, Class> _typeMap;
    private JavaType _type;
    private JavaType _contentType;
    /**
     * Element deserializer resolved in createContextual; this class uses it only to answer
     * findBackReference.
     */
    private JsonDeserializer _contentDeser;


    public PolymorphicListDeserializer() {
    }

    public PolymorphicListDeserializer(JavaType type, JavaType contentType, JsonDeserializer contentDeserializer, 
                                       HashMap<String, Class> annotations) {
        _type = type;
        _contentType = contentType;
        _contentDeser = contentDeserializer;
        _typeMap = annotations;
    }

    // Needed for cases when collection 
    // property needs to propagate logical reference
    @Override
    public SettableBeanProperty findBackReference(String refName) {
        // Delegates to the element deserializer so a back reference declared on the element type
        // can still be found through the list property.
        return _contentDeser.findBackReference(refName);
    }

    @Override
    public List<?> deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException {
        
        // The element class only fixes the type parameter; the result is always a new ArrayList.
        List list = getNewList(_contentType.getRawClass());
        
        // XML is recognised by the factory's codec being an XmlMapper; wrapper depth is tracked
        // only then.
        boolean parsingXML = (jp.getCodec().getFactory().getCodec() instanceof XmlMapper);
        
        JsonToken nextToken = jp.getCurrentToken();
        // Count of open start tokens carrying wrapperName; in XML the loop ends on an end token
        // once this is back to zero.
        int wrapperCount = 0;
        String wrapperName = null;
        // The list's own start token carries the property name, in XML and in JSON alike.
        String listName = jp.getCurrentName();
        while (nextToken != null) {
            String currentFieldName = jp.getCurrentName();
            // Example: tokens START_OBJECT(w), START_OBJECT(a), ..., END_OBJECT(w) set the count
            // to 1 on the first token and back to 0 on the closing w, and the end check below then
            // breaks.
            if (parsingXML) {
                if (wrapperName == null) {
                    if (isStartToken(nextToken)) {
                        // first start token names the wrapper element
                        wrapperName = currentFieldName;
                        wrapperCount++;
                    }
                } else if (wrapperName.equals(currentFieldName)) {
                    if (isStartToken(nextToken)) {
                        wrapperCount++;
                    } else if (isEndToken(nextToken)) {
                        wrapperCount--;
                    }
                }
            }
    
            if (nextToken == JsonToken.START_OBJECT) {
                // readValue consumes the whole object and leaves the parser on its end token. The
                // cast uses the element class, so a mapped type outside it throws
                // ClassCastException.
                if (_typeMap.containsKey(currentFieldName)) {
                    // objects whose name has no mapped type are skipped
                    list.add(_contentType.getRawClass().cast(ctxt.readValue(jp, _typeMap.get(currentFieldName))));
                } else if (currentFieldName != null && !currentFieldName.equals(listName)) {
                    // Reached only for a name that is neither mapped nor the list's own. Skipping
                    // its subtree keeps its inner objects from being taken as items. The list's
                    // own start token is not skipped, so the loop steps into it.
                    jp.skipChildren();
                }
                nextToken = jp.nextToken();
                continue;
            } else if (currentFieldName != null) {
                // stop once the end of the enclosing wrapper is reached
                if (isEndToken(nextToken) && wrapperCount == 0) {
                    break;
                }
            }
            // Non-object tokens are passed over until the ending end token is met or input runs
            // out.
            nextToken = jp.nextToken();
        }

        // Empty when no object name matches the map, including when the property has neither
        // annotation.
        return list;
    }


    @Override
    public JsonDeserializer<List<?>> createContextual(DeserializationContext ctxt, BeanProperty property) throws JsonMappingException {
        
        JavaType type = property.getType();
        JavaType contentType = type.getContentType();
        
        // A value handler on the element type takes precedence and is contextualized for this
        // property; otherwise Jackson finds one for the element type.
        JsonDeserializer contentDeser = contentType.getValueHandler();
        if (contentDeser == null) {
            contentDeser = ctxt.findContextualValueDeserializer(contentType, property);
        } else {
            contentDeser = ctxt.handleSecondaryContextualization(contentDeser, property, contentType);
        }
        HashMap<String, Class> annotationMap = new HashMap<String, Class>();

        // @XmlElements wins; @JsonSubTypes is read only when it is absent. With a repeated name
        // the later entry overwrites the earlier.
        if (property.getAnnotation(XmlElements.class) != null) {
            for(XmlElement xml: property.getAnnotation(XmlElements.class).value()) {
                annotationMap.put(xml.name(),xml.type());
            }
        } else if (property.getAnnotation(JsonSubTypes.class) != null) {
            for(JsonSubTypes.Type json: property.getAnnotation(JsonSubTypes.class).value()) {
                annotationMap.put(json.name(),json.value());
            }
        }
        // A new instance is returned, so the registered no-argument instance keeps no per-property
        // state.
        return new PolymorphicListDeserializer(type, contentType, contentDeser, annotationMap);
    }
    
    private <T> List<T> getNewList(Class<T> clazz) {
        return new ArrayList<T>();
    }
    
    /* treats objects and arrays alike as start and end markers */
    
    private static boolean isStartToken(JsonToken t)
    {
        // Arrays count as start markers too, so a nested array under the wrapper's name also
        // raises the wrapper depth.
        boolean result = false;
        if (t == JsonToken.START_OBJECT) {
            result = true;
        } else if (t == JsonToken.START_ARRAY) {
            result = true;
        }
        return result;
    }
    
    /**
     * Matches isStartToken: either kind of end token lowers the depth when it carries the
     * wrapper's name.
     */
    private static boolean isEndToken(JsonToken t) {
        boolean result = false;
        if (t == JsonToken.END_OBJECT) {
            result = true;
        } else if (t == JsonToken.END_ARRAY) {
            result = true;
        }
        return result;
    }
   
}
