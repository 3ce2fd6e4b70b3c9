/*
 * Abstract ObjectHandleImpl subtype whose constructor passes target, key and offset straight up.
 */
package com.aspose.email.internal.handles;

public abstract class BaseHandle extends ObjectHandleImpl {
    protected BaseHandle(Object target, int key, int offset) {
        super(target, key, offset);
    }
}
