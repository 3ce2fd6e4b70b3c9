package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;

/**
 * Receives the events of the text converters' readers and writers, such as the change of the
 * encoding they read (0) or write (1) with.
 */
interface EncodingChangeListener
{
    /**
     * Handles an event.
     *
     * @param id The kind of the event.
     * @param data The data of the event.
     */
    void handleEvent(int id, Object data);

    /**
     * Tells that the encoding of the input (0) or of the output (1) has changed.
     *
     * @param kind 0 for the input, 1 for the output.
     * @param encoding The new encoding.
     */
    default void onEncodingChanged(int kind, Encoding encoding)
    {
        handleEvent(kind, encoding);
    }
}
