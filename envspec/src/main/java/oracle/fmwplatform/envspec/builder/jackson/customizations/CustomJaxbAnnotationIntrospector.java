/*
 * Extends the JAXB annotation introspector so element namespaces come from the @XmlSchema of the
 * package holding the bean recorded through setCurrentBeanDesc. Lists marked for no Jackson
 * wrapping also get no wrapper. Attributes keep the namespace the parent class finds, and with no
 * bean recorded every lookup falls through to the parent.
 */
package oracle.fmwplatform.envspec.builder.jackson.customizations;

import com.fasterxml.jackson.databind.BeanDescription;
import com.fasterxml.jackson.databind.PropertyName;
import com.fasterxml.jackson.databind.cfg.MapperConfig;
import com.fasterxml.jackson.databind.introspect.Annotated;
import com.fasterxml.jackson.databind.type.TypeFactory;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlElementWrapper;
import com.fasterxml.jackson.module.jaxb.JaxbAnnotationIntrospector;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchema;

public class CustomJaxbAnnotationIntrospector extends JaxbAnnotationIntrospector
    implements CustomAnnotationIntrospector {

  private static final long serialVersionUID = 1L;
  private BeanDescription currentBeanDesc = null;

  public CustomJaxbAnnotationIntrospector() {
    super(TypeFactory.defaultInstance());
  }

  @Override
  public String findNamespace(MapperConfig<?> config, Annotated ann) {
    String namespace = super.findNamespace(config, ann);
    // Attributes skip the package lookup; for elements, the package schema namespace replaces
    // whatever the parent found whenever that package carries @XmlSchema.
    if (!isAttribute(ann)) {
      if (currentBeanDesc != null) {
        // The package comes from the bean being serialized, not from the member's declaring class,
        // so an inherited member takes the namespace of the subclass's package.
        Package packageInst = currentBeanDesc.getBeanClass().getPackage();
        XmlSchema schemaAnnotation = packageInst.getAnnotation(XmlSchema.class);
        if (schemaAnnotation != null && schemaAnnotation.namespace() != null) {
          namespace = schemaAnnotation.namespace();
        }
      }
    }
    return namespace;
  }

  /**
   * A list that the model marks @JacksonXmlElementWrapper(useWrapping = false) has no wrapper of
   * its own in Jackson, whatever its JAXB wrapper says: its polymorphic serializer writes that one.
   */
  @Override
  public PropertyName findWrapperName(Annotated ann) {
    JacksonXmlElementWrapper wrapper = ann.getAnnotation(JacksonXmlElementWrapper.class);
    if (wrapper != null && !wrapper.useWrapping()) {
      // Returning PropertyName.NO_NAME means the parent's JAXB @XmlElementWrapper lookup is never
      // reached for such lists.
      return PropertyName.NO_NAME;
    }
    return super.findWrapperName(ann);
  }

  @Override
  public BeanDescription getCurrentBeanDesc() {
    return currentBeanDesc;
  }

  private boolean isAttribute(Annotated ann) {
    // Only @XmlAttribute marks a member as an attribute for the namespace rule above.
    return ann.getAnnotation(XmlAttribute.class) != null;
  }

  @Override
  public void setCurrentBeanDesc(BeanDescription currentBeanDesc) {
    this.currentBeanDesc = currentBeanDesc;
  }

}
