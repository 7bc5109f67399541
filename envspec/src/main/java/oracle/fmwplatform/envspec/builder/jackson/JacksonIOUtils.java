package oracle.fmwplatform.envspec.builder.jackson;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.BeanDescription;
import com.fasterxml.jackson.databind.SerializationConfig;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.BeanPropertyWriter;
import com.fasterxml.jackson.databind.ser.BeanSerializerModifier;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.deser.DeserializationProblemHandler;
import com.fasterxml.jackson.databind.AnnotationIntrospector;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.InjectableValues;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.introspect.AnnotationIntrospectorPair;
import com.fasterxml.jackson.databind.introspect.JacksonAnnotationIntrospector;
import com.fasterxml.jackson.databind.ser.BeanSerializerFactory;
import com.fasterxml.jackson.databind.type.TypeFactory;
import com.fasterxml.jackson.dataformat.xml.XmlMapper;
import com.fasterxml.jackson.module.jaxb.JaxbAnnotationIntrospector;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;

import oracle.fmwplatform.envspec.builder.jackson.customizations.CustomBeanSerializerModifier;
import oracle.fmwplatform.envspec.builder.jackson.customizations.CustomJacksonAnnotationIntrospector;
import oracle.fmwplatform.envspec.builder.jackson.customizations.CustomJaxbAnnotationIntrospector;

/**
 * The Jackson mappers for the model. Both read the JAXB annotations first, then the Jackson ones.
 * Each call gives a new mapper, so callers may set injectable values on it.
 */
public class JacksonIOUtils {

    /**
     * This is a static utility and is never instantiated.
     */
    private JacksonIOUtils() {
    }

    /**
     * An XML mapper whose element namespaces come from the model packages (Custom* introspectors
     * and the serializer modifier that tells them the bean being written).
     */
    public static XmlMapper getXmlMapper() {
        // This one instance goes to both the introspector pair and CustomBeanSerializerModifier,
        // so the modifier informs the same introspector that reads the names.
        CustomJaxbAnnotationIntrospector jaxbIntrospector = new CustomJaxbAnnotationIntrospector();
        XmlMapper mapper = new XmlMapper();
        // The first introspector of a pair wins on conflicts, so a JAXB name overrides a Jackson
        // one.
        mapper.setAnnotationIntrospector(
            AnnotationIntrospector.pair(jaxbIntrospector, new CustomJacksonAnnotationIntrospector()));
        // Each withSerializerModifier returns a new factory that keeps the earlier modifiers, so
        // both apply.
        mapper.setSerializerFactory(
            BeanSerializerFactory.instance.withSerializerModifier(new CustomBeanSerializerModifier(jaxbIntrospector))
                .withSerializerModifier(new ChoiceElementModifier()));
        // Jackson consults the handler only for properties the bean deserializer does not know.
        mapper.addHandler(new ChoiceElementHandler());
        return configure(mapper);
    }

    /**
     * This mapper has neither the Custom* introspectors nor the choice-element handling of the XML
     * mapper.
     */
    public static ObjectMapper getJsonMapper() {
        ObjectMapper mapper = new ObjectMapper();
        mapper.setAnnotationIntrospector(new AnnotationIntrospectorPair(
            new JaxbAnnotationIntrospector(TypeFactory.defaultInstance()), new JacksonAnnotationIntrospector()));
        return configure(mapper);
    }

    /**
     * What a mapper injects until a reader gives it its context attributes: nothing, so a model read
     * from text has no model locator and its references resolve only when given one.
     */
    private static final class NoModelLocator extends InjectableValues {
        private static final long serialVersionUID = 1L;

        @Override
        public Object findInjectableValue(Object valueId, DeserializationContext ctxt, BeanProperty forProperty,
                                          Object beanInstance) {
            // The same null is returned for every id.
            return null;
        }
    }

    /**
     * Unset values and empty lists are left out, and unknown properties are skipped.
     */
    /**
     * Writes a single value that the model declares with @XmlElements as JAXB writes it (and as the
     * schema has it): the element of its type stands in the parent, e.g.
     * {@code <systemProperty><string>2</string>}, where Jackson would put an element named after the
     * field around it.
     */
    private static final class ChoiceElementModifier extends BeanSerializerModifier {
        private static final long serialVersionUID = 1L;

        @Override
        public List<BeanPropertyWriter> changeProperties(SerializationConfig config, BeanDescription beanDesc,
                                                         List<BeanPropertyWriter> beanProperties) {
            for (int i = 0; i < beanProperties.size(); i++) {
                BeanPropertyWriter writer = beanProperties.get(i);
                XmlElements choices = writer.getAnnotation(XmlElements.class);
                // Collections are left to Jackson; only single values are rewritten.
                if (choices != null && !Collection.class.isAssignableFrom(writer.getType().getRawClass())) {
                    // The writer is replaced at the same index, so property order is unchanged.
                    beanProperties.set(i, new ChoiceElementWriter(writer, choices));
                }
            }
            return beanProperties;
        }
    }

    private static final class ChoiceElementWriter extends BeanPropertyWriter {
        private static final long serialVersionUID = 1L;
        private final XmlElements choices;

        ChoiceElementWriter(BeanPropertyWriter writer, XmlElements choices) {
            super(writer);
            this.choices = choices;
        }

        @Override
        public void serializeAsField(Object bean, JsonGenerator gen, SerializerProvider prov) throws Exception {
            Object value = get(bean);
            for (XmlElement choice : choices.value()) {
                // Matching uses the exact runtime class, so a null value, or one whose class is
                // not listed, writes nothing at all.
                if (value != null && choice.type() == value.getClass()) {
                    gen.writeFieldName(choice.name());
                    // The serializer is found for the runtime class, not the declared field type.
                    prov.findValueSerializer(value.getClass()).serialize(value, gen, prov);
                }
            }
        }
    }

    /**
     * Reads a single value that the model declares with @XmlElements, written as JAXB writes it (see
     * ChoiceElementModifier), where Jackson would look for an element named after the field around it.
     */
    private static final class ChoiceElementHandler extends DeserializationProblemHandler {
        @Override
        public boolean handleUnknownProperty(DeserializationContext ctxt, JsonParser p, JsonDeserializer<?> deserializer,
                                             Object bean, String propertyName) throws IOException {
            // getDeclaredFields covers one class only, so superclasses are walked for inherited
            // fields.
            for (Class<?> c = bean.getClass(); c != null; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    XmlElements choices = field.getAnnotation(XmlElements.class);
                    if (choices != null && !Collection.class.isAssignableFrom(field.getType())) {
                        for (XmlElement choice : choices.value()) {
                            if (choice.name().equals(propertyName)) {
                                // This is needed to set non-public fields.
                                field.setAccessible(true);
                                try {
                                    // The element's content is read as the type that its choice
                                    // names.
                                    field.set(bean, ctxt.readValue(p, choice.type()));
                                } catch (IllegalAccessException e) {
                                    throw new IOException(e);
                                }
                                // Returning true marks the property as consumed. Returning false
                                // lets it be skipped, because FAIL_ON_UNKNOWN_PROPERTIES is off.
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
    }

    private static <M extends ObjectMapper> M configure(M mapper) {
        // NON_EMPTY leaves out nulls, empty strings and empty collections.
        mapper.setSerializationInclusion(JsonInclude.Include.NON_EMPTY);
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        // A bean with no properties is written as an empty object instead of throwing.
        mapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
        // This is only the mapper-wide default, and a reader can replace it with its own
        // injectable values.
        mapper.setInjectableValues(new NoModelLocator());
        return mapper;
    }
}
