package com.aspose.email.internal.xmlschema;

/**
 * Receives the errors found while a schema is read, validated and compiled (the counterpart of
 * .NET's ValidationEventHandler). Where no handler is given, an error is thrown as an
 * XmlException instead.
 */
public interface ValidationHandler
{
    /**
     * @param sender  the schema object the error is about, or null
     * @param message the error text
     * @param inner   the exception that caused the error, or null
     */
    void handle(Object sender, String message, Throwable inner);
}
