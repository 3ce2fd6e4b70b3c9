package com.aspose.email.internal.context;

/**
 * Further context of a root node container (none by default).
 */
public class AuxiliaryContext
{
}
