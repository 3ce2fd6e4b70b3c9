package com.aspose.email.system;

/**
 * Provides functionality to format the value of an object into a string representation.
 */
public interface IFormattable {
    /**
     * Formats the value of the current instance using the specified format.
     */
    String toString(String format, IFormatProvider formatProvider);
}
