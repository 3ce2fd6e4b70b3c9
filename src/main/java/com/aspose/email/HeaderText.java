package com.aspose.email;

/**
 * Text helpers of the calendar writer and parser: the {@link CsvFormat} helpers (quoting,
 * unquoting and escaping of values) under the name the calendar classes use, and the line
 * terminator that ends each content line (RFC 5545, 3.1).
 */
class HeaderText extends CsvFormat
{
    /** The line terminator written after each content line: CR LF. */
    public static final String EMPTY = "\r\n";
}
