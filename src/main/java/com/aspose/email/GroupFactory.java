/*
 * Supplies new, empty Group instances; create returns one through the untyped Factory interface.
 */
package com.aspose.email;

import com.aspose.email.internal.types.Factory;

final class GroupFactory implements Factory
{
    public final Group createGroup()
    {
        return new Group();
    }

    @Override
    public final Object create()
    {
        return createGroup();
    }
}
