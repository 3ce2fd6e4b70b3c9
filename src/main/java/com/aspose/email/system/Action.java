package com.aspose.email.system;

/**
 * Encapsulates a method that has a single parameter and does not return a value.
 */
public abstract class Action<T> extends MulticastDelegate {
    public abstract void invoke(T obj);
}
