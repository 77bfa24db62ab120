package app.descriptor;

import java.util.Collections;
import java.util.Map;

/**
 * Pairs a field name with properties keyed by class. Name and properties must be non-null, because
 * equals and hashCode dereference both.
 */
public final class FieldDescriptor {

  public final String name;
  public final Map<Class<?>, Object> properties;

  /**
   * Creates a new field descriptor.
   *
   * @param name the name of the field this descriptor describes
   * @param properties properties associated with the field
   */
  public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
    this.name = name;
    this.properties = properties;
  }

  /**
   * Creates a new field descriptor.
   *
   * @param name the name of the field this descriptor describes
   * @return descriptor with given name and no properties
   */
  public static FieldDescriptor of(String name) {
    // Uses the shared immutable empty map, so properties of a descriptor made here cannot be
    // added.
    return new FieldDescriptor(name, Collections.<Class<?>, Object>emptyMap());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FieldDescriptor)) {
      return false;
    }
    FieldDescriptor that = (FieldDescriptor) o;
    return name.equals(that.name) && properties.equals(that.properties);
  }

  @Override
  public int hashCode() {
    int result = name.hashCode();
    result = 31 * result + properties.hashCode();
    return result;
  }

  @Override
  public String toString() {
    // Only the property values are printed; their class keys are left out.
    return "FieldDescriptor{"
        + "name=" + name
        + ", properties=" + properties.values()
        + "}";
  }
}
