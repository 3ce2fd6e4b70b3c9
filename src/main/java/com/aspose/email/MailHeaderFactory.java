package com.aspose.email;

/**
 * Creates the value object of a header field from its name and raw text; each header kind has
 * its own factory, chosen by {@link HeaderFactory}.
 */
interface MailHeaderFactory
{
    /**
     * Creates the value of a header field.
     *
     * @param headerName The name of the header field.
     * @param value The raw text of the header field.
     * @return The header value.
     */
    HeaderParameter createHeader(String headerName, String value);
}
