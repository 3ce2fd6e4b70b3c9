/*
 * Factory registered by ArgbColor's static initializer so TypeCast can create blank colors; create
 * returns a new ArgbColor in the empty state.
 */
package com.aspose.email.internal.drawing2;

import com.aspose.email.internal.types.Factory;

final class ArgbColorFactory implements Factory {
    public final ArgbColor createColor() {
        return new ArgbColor();
    }
    @Override
    public final Object create() {
        return createColor();
    }
}
