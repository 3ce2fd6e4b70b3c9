/*
 * Creates fresh FormatOutput$OutputStackEntry instances on request through the generic Factory
 * interface.
 */
package com.aspose.email;

final class FormatOutputEntryFactory implements com.aspose.email.internal.types.Factory
{
    public final FormatOutput$OutputStackEntry createFormatEntry ()
    {
        return new FormatOutput$OutputStackEntry();
    }
    
    /**
     * Each call returns a new, separate instance.
     */
    @Override
    public final Object create ()
    {
        return this.createFormatEntry();
    }
}
