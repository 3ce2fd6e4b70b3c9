/*
 * Each thread starts with the same shared initial object until it calls set.
 */
package com.aspose.email.internal.types;

public class ThreadLocalValue extends ThreadLocal { Object initial;

  public ThreadLocalValue(Object initial) {
    this.initial = initial;
  }

  @Override
  protected Object initialValue() {
    return this.initial;
  } }
