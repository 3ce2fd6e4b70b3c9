/*
 * Builds default FontEntry instances for the type-cast registry; FontEntry's static block
 * registers it.
 */
package com.aspose.email;

final class FontEntryFactory implements com.aspose.email.internal.types.Factory 
{
    public final FontEntry createEntry()
    {
        return new FontEntry();
    }

    @Override
    public final Object create()
    {
        return createEntry();
    }

}
