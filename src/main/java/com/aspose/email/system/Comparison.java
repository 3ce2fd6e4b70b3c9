package com.aspose.email.system;

/**
 * Represents the method that compares two objects of the same type: less than zero when x is
 * less than y, zero when equal, greater than zero when x is greater.
 */
public abstract class Comparison<T> extends MulticastDelegate {
    public abstract int invoke(T x, T y);
}
