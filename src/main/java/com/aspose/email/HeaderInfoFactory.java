/*
 * Makes a new HeaderInfo on every call, so no two callers share one instance.
 */
package com.aspose.email;

import com.aspose.email.internal.types.Factory;

/**
 * Creates empty {@link HeaderInfo} values.
 */
final class HeaderInfoFactory implements Factory
{
    public final HeaderInfo createHeaderInfo()
    {
        return new HeaderInfo();
    }

    @Override
    public final Object create()
    {
        // The untyped Factory entry point delegates to the typed method.
        return this.createHeaderInfo();
    }
}
