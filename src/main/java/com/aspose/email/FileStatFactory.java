/*
 * Lets TypeCast create new FileStat values, with all fields zero, through its Factory interface.
 */
package com.aspose.email;

import com.aspose.email.internal.types.Factory;

final class FileStatFactory implements Factory {
    public final FileStat create() {
        return new FileStat();
    }

    public final Object createInstance() {
        return create();
    }
}
