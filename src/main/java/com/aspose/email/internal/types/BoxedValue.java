/*
 * Wraps any object, null included, as a value type whose equals and hashCode follow the wrapped
 * object. Both clone methods throw IllegalStateException, so instances are shared rather than
 * copied.
 */
package com.aspose.email.internal.types;

import com.aspose.email.system.ValueType;

public class BoxedValue
  extends ValueType
{
  private Object value;

  public Object getValue() {
    return this.value;
  }

  @Override
  public void CloneTo(Object target) {
    throw new IllegalStateException();
  }


  @Override
  public Object Clone() {
    throw new IllegalStateException();
  }

  public BoxedValue(Object value) {
    this.value = value;
  }


  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null) return false;
    if (!(other instanceof BoxedValue)) return false;
    BoxedValue boxedValue = (BoxedValue)other;
    // Two boxes holding null are equal, which matches hashCode returning 0 for a null value.
    if (this.value == null) {
      if (boxedValue.value == null) return true;
      return false;
    }
    return this.value.equals(boxedValue.value);
  }


  @Override
  public int hashCode() {
    if (this.value != null) return this.value.hashCode();
    return 0;
  }


  @Override
  public String toString() {
    return String.valueOf(this.value);
  }
}
