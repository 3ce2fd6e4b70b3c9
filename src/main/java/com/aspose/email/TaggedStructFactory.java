/*
 * Factory that TaggedStruct registers so TypeCast can create default TaggedStruct instances.
 */
package com.aspose.email;

import com.aspose.email.internal.types.Factory;

final class TaggedStructFactory implements Factory {
    public final TaggedStruct createInstance() {
        return new TaggedStruct();
    }

    @Override
    public final Object create() {
        return createInstance();
    }
}
