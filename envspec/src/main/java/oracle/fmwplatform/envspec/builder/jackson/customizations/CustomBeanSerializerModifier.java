/*
 * Before Jackson's XML modifier adjusts a bean's property writers, records that bean's description
 * in the given JAXB introspector. Later namespace lookups in the introspector can then consult the
 * bean being serialized. The introspector holds only the most recently recorded bean, so it is
 * shared, mutable state across serializations.
 */
package oracle.fmwplatform.envspec.builder.jackson.customizations;

import com.fasterxml.jackson.databind.BeanDescription;
import com.fasterxml.jackson.databind.SerializationConfig;
import com.fasterxml.jackson.databind.ser.BeanPropertyWriter;
import com.fasterxml.jackson.dataformat.xml.ser.XmlBeanSerializerModifier;

import java.util.List;

public class CustomBeanSerializerModifier extends XmlBeanSerializerModifier {

  private static final long serialVersionUID = 1L;
  private CustomAnnotationIntrospector annotationInstropector = null;

  public CustomBeanSerializerModifier(CustomJaxbAnnotationIntrospector annotationInstropector) {
    this.annotationInstropector = annotationInstropector;
  }

  @Override
  public List<BeanPropertyWriter> changeProperties(SerializationConfig config, BeanDescription beanDesc,
      List<BeanPropertyWriter> beanProperties) {
    annotationInstropector.setCurrentBeanDesc(beanDesc);
    // Recording happens first so that any introspector calls made while the parent changes the
    // properties already see this bean.
    return super.changeProperties(config, beanDesc, beanProperties);
  }
}
