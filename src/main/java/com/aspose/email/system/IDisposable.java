package com.aspose.email.system;

/**
 * Provides a mechanism for releasing unmanaged resources.
 */
public interface IDisposable {
    /**
     * Performs tasks associated with freeing, releasing, or resetting unmanaged resources.
     */
    void dispose();
}
