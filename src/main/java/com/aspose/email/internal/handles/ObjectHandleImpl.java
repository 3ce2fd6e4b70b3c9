/*
 * Handle for a general target that rejects a null target, a negative key or a negative offset with
 * an exception.
 */
package com.aspose.email.internal.handles;

import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;

class ObjectHandleImpl extends ObjectHandle {
    public ObjectHandleImpl(Object target, int key, int offset) {
        // The checks come after super because Java requires the super call first; a throw still
        // discards the half-built object.
        super(target, key, offset);
        if (target == null)
            throw new ArgumentNullException("data");
        if (key < 0)
            throw new ArgumentException("key should be positive");
        if (offset < 0)
            throw new ArgumentException("offset should be positive");
    }
}
