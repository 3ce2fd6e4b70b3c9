/*
 * Makes a new HeaderKey on every call, so no two callers share one instance.
 */
package com.aspose.email;

import com.aspose.email.internal.types.Factory;

/**
 * Creates empty {@link HeaderKey} values.
 */
final class HeaderKeyFactory implements Factory
{
    public final HeaderKey createHeaderKey()
    {
        return new HeaderKey();
    }

    @Override
    public final Object create()
    {
        // The untyped Factory entry point delegates to the typed method.
        return this.createHeaderKey();
    }
}
