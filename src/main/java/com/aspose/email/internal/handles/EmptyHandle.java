package com.aspose.email.internal.handles;

/**
 * Handle that refers to nothing: a null target, or a key or offset that names no object.
 */
final class EmptyHandle extends ObjectHandle {
    EmptyHandle(int key, int offset) {
        super(null, key, offset);
    }
}
