package oracle.fmwplatform.envspec.builder.jackson;

import com.fasterxml.jackson.annotation.JsonInclude;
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

import oracle.fmwplatform.envspec.builder.jackson.customizations.CustomBeanSerializerModifier;
import oracle.fmwplatform.envspec.builder.jackson.customizations.CustomJacksonAnnotationIntrospector;
import oracle.fmwplatform.envspec.builder.jackson.customizations.CustomJaxbAnnotationIntrospector;

/**
 * The Jackson mappers for the model. Both read the JAXB annotations first, then the Jackson ones.
 * Each call gives a new mapper, so callers may set injectable values on it.
 */
public class JacksonIOUtils {

    private JacksonIOUtils() {
    }

    /**
     * An XML mapper whose element namespaces come from the model packages (Custom* introspectors
     * and the serializer modifier that tells them the bean being written).
     */
    public static XmlMapper getXmlMapper() {
        CustomJaxbAnnotationIntrospector jaxbIntrospector = new CustomJaxbAnnotationIntrospector();
        XmlMapper mapper = new XmlMapper();
        mapper.setAnnotationIntrospector(
            AnnotationIntrospector.pair(jaxbIntrospector, new CustomJacksonAnnotationIntrospector()));
        mapper.setSerializerFactory(
            BeanSerializerFactory.instance.withSerializerModifier(new CustomBeanSerializerModifier(jaxbIntrospector)));
        return configure(mapper);
    }

    public static ObjectMapper getJsonMapper() {
        ObjectMapper mapper = new ObjectMapper();
        mapper.setAnnotationIntrospector(new AnnotationIntrospectorPair(
            new JaxbAnnotationIntrospector(TypeFactory.defaultInstance()), new JacksonAnnotationIntrospector()));
        return configure(mapper);
    }

    /**
     * Unset values and empty lists are left out, and unknown properties are skipped.
     */
    /**
     * What a mapper injects until a reader gives it its context attributes: nothing, so a model read
     * from text has no model locator and its references resolve only when given one.
     */
    private static final class NoModelLocator extends InjectableValues {
        private static final long serialVersionUID = 1L;

        @Override
        public Object findInjectableValue(Object valueId, DeserializationContext ctxt, BeanProperty forProperty,
                                          Object beanInstance) {
            return null;
        }
    }

    private static <M extends ObjectMapper> M configure(M mapper) {
        mapper.setSerializationInclusion(JsonInclude.Include.NON_EMPTY);
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        mapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
        mapper.setInjectableValues(new NoModelLocator());
        return mapper;
    }
}
