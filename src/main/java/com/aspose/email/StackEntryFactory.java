/*
 * Creates new StackEntry instances; StackEntry's static initializer registers this factory with
 * TypeCast.
 */
package com.aspose.email;

final class StackEntryFactory implements com.aspose.email.internal.types.Factory
{
    public final StackEntry createEntry ()
    {
        return new StackEntry();
    }
    
    @Override
    public final Object create ()
    {
        return this.createEntry();
    }
}
