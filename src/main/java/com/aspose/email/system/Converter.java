package com.aspose.email.system;

/**
 * Represents a method that converts an object from one type to another type.
 */
public abstract class Converter<TInput, TOutput> extends MulticastDelegate {
    public abstract TOutput invoke(TInput input);
}
