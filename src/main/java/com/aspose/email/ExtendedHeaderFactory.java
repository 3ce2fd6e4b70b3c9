/*
 * Makes a new, empty ExtendedHeader on every call, so no two callers share one instance.
 */
package com.aspose.email;

import com.aspose.email.internal.types.Factory;

/**
 * Creates empty {@link ExtendedHeader} values.
 */
final class ExtendedHeaderFactory implements Factory
{
    public final ExtendedHeader createExtendedHeader()
    {
        return new ExtendedHeader();
    }

    @Override
    public final Object create()
    {
        // The untyped Factory entry point gives the same result as the typed method.
        return this.createExtendedHeader();
    }
}
