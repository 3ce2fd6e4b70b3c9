package com.aspose.email;

import java.nio.charset.Charset;

/**
 * <p>An object that tells the encoding preferred for its text.</p>
 */
public interface IPreferredTextEncodingProvider
{
    /**
     * <p>Gets the encoding preferred for the text of the object.</p>
     *
     * @return The preferred encoding.
     */
    Charset getPreferredTextEncoding();

    /**
     * <p>Sets the encoding preferred for the text of the object.</p>
     *
     * @param value The preferred encoding.
     */
    void setPreferredTextEncoding(Charset value);
}
