package com.aspose.email.internal.xmlschema;

/**
 * The data of an event raised by the XML node classes (the counterpart of .NET's EventArgs); the
 * base carries none.
 */
public class EventArgs2
{
    public static final EventArgs2 EMPTY = new EventArgs2();
}
