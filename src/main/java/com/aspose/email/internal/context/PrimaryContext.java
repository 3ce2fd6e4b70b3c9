package com.aspose.email.internal.context;

/**
 * The context a root node container is built in: the metafile whose records the container holds.
 */
public class PrimaryContext
{
}
