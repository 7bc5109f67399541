/*
 * Lets a serializer modifier tell an annotation introspector which bean is being serialized.
 */
package oracle.fmwplatform.envspec.builder.jackson.customizations;

import com.fasterxml.jackson.databind.BeanDescription;

public interface CustomAnnotationIntrospector {
  BeanDescription getCurrentBeanDesc();

  void setCurrentBeanDesc(BeanDescription currentBeanDesc);
}
