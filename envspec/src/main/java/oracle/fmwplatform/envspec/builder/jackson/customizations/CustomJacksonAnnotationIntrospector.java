/*
 * Finds XML namespaces with Jackson's XML annotations. When the member itself declares none, it
 * falls back to the namespace on the @JacksonXmlRootElement of the bean last recorded through
 * setCurrentBeanDesc. That bean is mutable instance state set from outside, so a result depends on
 * which bean was recorded last; with none recorded, the parent's answer is returned unchanged.
 */
package oracle.fmwplatform.envspec.builder.jackson.customizations;

import com.fasterxml.jackson.databind.BeanDescription;
import com.fasterxml.jackson.databind.cfg.MapperConfig;
import com.fasterxml.jackson.databind.introspect.Annotated;
import com.fasterxml.jackson.databind.util.Annotations;
import com.fasterxml.jackson.dataformat.xml.JacksonXmlAnnotationIntrospector;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

public class CustomJacksonAnnotationIntrospector extends JacksonXmlAnnotationIntrospector
    implements CustomAnnotationIntrospector {

  private static final long serialVersionUID = 1L;
  private BeanDescription currentBeanDesc = null;

  @Override
  public String findNamespace(MapperConfig<?> config, Annotated ann) {
    String namespace = super.findNamespace(config, ann);
    if (currentBeanDesc != null) {
      Annotations classAnnotations = currentBeanDesc.getClassAnnotations();
      JacksonXmlRootElement xmlRootElement = classAnnotations
          .get(JacksonXmlRootElement.class);
      if (xmlRootElement != null) {
        String parentNamespace = xmlRootElement.namespace();
        // The root namespace is used only when the member's own lookup gives null, so a namespace
        // declared on the member always wins.
        if (parentNamespace != null && super.findNamespace(config, ann) == null) {
          namespace = parentNamespace;
        }
      }
    }
    return namespace;
  }

  @Override
  public BeanDescription getCurrentBeanDesc() {
    return currentBeanDesc;
  }

  @Override
  public void setCurrentBeanDesc(BeanDescription currentBeanDesc) {
    this.currentBeanDesc = currentBeanDesc;
  }

}
