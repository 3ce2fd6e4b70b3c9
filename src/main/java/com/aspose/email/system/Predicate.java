package com.aspose.email.system;

/**
 * Represents the method that defines a set of criteria and determines whether the specified
 * object meets those criteria.
 */
public abstract class Predicate<T> extends MulticastDelegate {
    public abstract boolean invoke(T obj);
}
