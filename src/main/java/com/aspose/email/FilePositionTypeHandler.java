/*
 * Makes a new FilePosition on every call, so no two callers share one instance.
 */
package com.aspose.email;

import com.aspose.email.internal.types.Factory;

/**
 * Creates empty (zero) {@link FilePosition} values.
 */
final class FilePositionTypeHandler implements Factory
{
    public final FilePosition createFilePosition()
    {
        return new FilePosition();
    }

    @Override
    public final Object create()
    {
        // The untyped Factory entry point gives the same result as the typed method.
        return this.createFilePosition();
    }
}
