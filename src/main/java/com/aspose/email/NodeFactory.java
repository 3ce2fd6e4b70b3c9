/*
 * Supplies new, empty Node2 instances; create returns one through the untyped Factory interface.
 */
package com.aspose.email;

import com.aspose.email.internal.types.Factory;

final class NodeFactory implements Factory
{
    public final Node2 createNode()
    {
        return new Node2();
    }

    @Override
    public final Object create()
    {
        return createNode();
    }
}
