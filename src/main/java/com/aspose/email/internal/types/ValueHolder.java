/*
 * Mutable holder of one public object; toString gives null while it holds null.
 */
package com.aspose.email.internal.types;

public class ValueHolder
{ public Object value; public ValueHolder(Object value) {
    this.value = value;
  }

  @Override
  public String toString() {
    if (this.value != null) {
      return this.value.toString();
    }
    return null;
  } }
