/*
 * Pairs a fixed value with its origin and a mutable detail note, plus an observable effective
 * value that is set separately and can be bound through effectiveValueProperty.
 */
package oracle.fmwplatform.tools.topeditor.model;

import javafx.beans.property.Property;
import javafx.beans.property.SimpleStringProperty;

public class OriginatedValue {
  
  private final String value;
  private final ValueOrigin origin;
  private String  detail;
  private final Property<String> effectiveValueProperty;

  public OriginatedValue(String value, ValueOrigin origin) {
    this.value  = value;
    this.origin = origin;
    this.effectiveValueProperty = new SimpleStringProperty();
  }
  
  public String getValue() { return value; }
  
  public ValueOrigin getOrigin() { return origin; }
  
  public String getDetail() { return detail; }
  
  public void setDetail(String detail) { this.detail = detail; }
  
  public String getEffectiveValue() { return effectiveValueProperty.getValue(); }
  
  public void setEffectiveValue(String effectiveValue) { effectiveValueProperty.setValue(effectiveValue); }
  
  /**
   * Formats as value, the origin's lower label in brackets, then the detail; an unset detail
   * prints as "null".
   */
  public String toString() { return value + " [" + origin.getLowerLabel() + "] " + detail; }
  
  public Property<String> effectiveValueProperty() { return effectiveValueProperty; }

}
