/*
 * Bean for one lifecycle operation as mapped from XML: its name, the target type its actions need,
 * and the names of the operations and actions it depends on. buildGraphNodes loads each dependent
 * operation name as a child subtree and each dependent action name as a leaf node.
 */
package oracle.fmwplatform.actionframework.v2.lifecycle;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

import oracle.fmwplatform.actionframework.api.v2.lifecycle.LifecycleDef;
import oracle.fmwplatform.actionframework.api.v2.lifecycle.LogicalTargetType;

public class LifecycleOperationDef implements LifecycleDef {
  private String name;
  private LogicalTargetType targetType;
  
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public LogicalTargetType getTargetType() {
    return targetType;
  }

  public void setTargetType(LogicalTargetType targetType) {
    this.targetType = targetType;
  }

  public List<String> getDependentOperations() {
    return dependentOperations;
  }

  public void setDependentOperations(List<String> dependentOperations) {
    this.dependentOperations = dependentOperations;
  }

  public List<String> getDependentActions() {
    return dependentActions;
  }

  public void setDependentActions(List<String> dependentActions) {
    this.dependentActions = dependentActions;
  }

  /**
   * Both dependency lists start empty, so when the XML leaves them unset the loops in
   * buildGraphNodes run zero times. The annotations name the wrapper and item elements in the
   * lifecycle namespace.
   */
  @XmlElementWrapper(name="dependentOperations", namespace = LIFECYCLE_NAMESPACE)
  @XmlElement(name = "dependentOperation", namespace = LIFECYCLE_NAMESPACE)
  private List<String> dependentOperations = new ArrayList<String>();

  @XmlElementWrapper(name="dependentActions", namespace = LIFECYCLE_NAMESPACE)
  @XmlElement(name = "dependentAction", namespace = LIFECYCLE_NAMESPACE)
  private List<String> dependentActions  = new ArrayList<String>();
  public final static String LIFECYCLE_NAMESPACE = "http://xmlns.oracle.com/fmwplatform/lifecycle";
}
