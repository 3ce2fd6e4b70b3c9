package com.aspose.email.internal.context;

/**
 * The context of a root node container that holds the records of an embedded picture; a container with none plays its first grouped metafile directly.
 */
public class SecondaryContext
{
}
