/*
 * Creates new TextState instances; TextState's static initializer registers it with TypeCast for
 * that type.
 */
package com.aspose.email;

import com.aspose.email.internal.types.Factory;

final class TextStateFactory implements Factory
{
    public final TextState createTextState()
    {
        return new TextState();
    }

    @Override
    public final Object create()
    {
        return this.createTextState();
    }
}
