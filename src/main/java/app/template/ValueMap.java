/*
 * Wraps an ArrayMap of values; getValues returns that same map, so changes made through it affect
 * this object.
 */
package app.template;

import java.util.Map;

/** Represents a value map. */
public final class ValueMap {

  public final androidx.collection.ArrayMap values;

  public ValueMap(androidx.collection.ArrayMap values) {
    this.values = values;
  }

  public final Map getValues() {
    return this.values;
  }
}
