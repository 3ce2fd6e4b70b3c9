package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;

/**
 * Text conversions shared by the message, contact and calendar writers: HTML and XML escaping,
 * and the percent-encoding of RFC 2231 parameter values and of URI parts.
 */
final class StringConverter
{
    private static final String HEX = "0123456789ABCDEF";
    /** The characters besides letters and digits a URI holds as they are (RFC 3986 reserved and unreserved, and '%'). */
    private static final String URI_KEPT = "-_.~:/?#[]@!$&'()*+,;=%";
    /** The characters a file name may not hold. */
    private static final String FILE_NAME_INVALID = "\\/:*?\"<>|";

    private StringConverter()
    {
    }

    /**
     * Escapes a text for HTML output: &amp;, &lt;, &gt;, the quotes and the characters beyond Latin-1.
     */
    static String encode(String value)
    {
        if (value == null)
        {
            return null;
        }

        StringBuilder sb = new StringBuilder(value.length() + 16);
        for (int i = 0; i < value.length(); i++)
        {
            char c = value.charAt(i);
            switch (c)
            {
                case '&':
                    sb.append("&amp;");
                    break;
                case '<':
                    sb.append("&lt;");
                    break;
                case '>':
                    sb.append("&gt;");
                    break;
                case '"':
                    sb.append("&quot;");
                    break;
                case '\'':
                    sb.append("&#39;");
                    break;
                default:
                    if (c >= 160 && c < 256)
                    {
                        sb.append("&#").append((int) c).append(';');
                    }
                    else
                    {
                        sb.append(c);
                    }
                    break;
            }
        }
        return sb.toString();
    }

    /**
     * Escapes a text for an XML element or attribute value.
     */
    static String escapeXml(String value)
    {
        if (value == null)
        {
            return null;
        }

        StringBuilder sb = new StringBuilder(value.length() + 16);
        for (int i = 0; i < value.length(); i++)
        {
            char c = value.charAt(i);
            switch (c)
            {
                case '&':
                    sb.append("&amp;");
                    break;
                case '<':
                    sb.append("&lt;");
                    break;
                case '>':
                    sb.append("&gt;");
                    break;
                case '"':
                    sb.append("&quot;");
                    break;
                case '\'':
                    sb.append("&apos;");
                    break;
                default:
                    sb.append(c);
                    break;
            }
        }
        return sb.toString();
    }

    /**
     * Decodes the character and entity references (&amp;amp;, &amp;lt;, &amp;gt;, &amp;quot;, &amp;apos;,
     * &amp;#N; and &amp;#xN;) of a value read as XML markup; the inverse of {@link #escapeXml(String)}.
     * A reference that is not one of these stays as it is.
     */
    static String decodeValue(String value)
    {
        if (value == null || value.indexOf('&') < 0)
        {
            return value;
        }

        StringBuilder sb = new StringBuilder(value.length());
        int i = 0;
        while (i < value.length())
        {
            char c = value.charAt(i);
            int end = c == '&' ? value.indexOf(';', i + 1) : -1;
            if (end < 0)
            {
                sb.append(c);
                i++;
                continue;
            }

            String name = value.substring(i + 1, end);
            String text = null;
            if ("amp".equals(name))
            {
                text = "&";
            }
            else if ("lt".equals(name))
            {
                text = "<";
            }
            else if ("gt".equals(name))
            {
                text = ">";
            }
            else if ("quot".equals(name))
            {
                text = "\"";
            }
            else if ("apos".equals(name))
            {
                text = "'";
            }
            else if (name.length() > 1 && name.charAt(0) == '#')
            {
                try
                {
                    int code = name.charAt(1) == 'x' || name.charAt(1) == 'X'
                            ? Integer.parseInt(name.substring(2), 16)
                            : Integer.parseInt(name.substring(1));
                    if (Character.isValidCodePoint(code))
                    {
                        text = new String(Character.toChars(code));
                    }
                }
                catch (NumberFormatException e)
                {
                    text = null;
                }
            }

            if (text == null)
            {
                sb.append(c);
                i++;
            }
            else
            {
                sb.append(text);
                i = end + 1;
            }
        }
        return sb.toString();
    }

    /**
     * Decodes a percent-encoded value as UTF-8 ('+' stands for a space).
     */
    static String decode(String value)
    {
        return decode(value, Encoding.getUtf8());
    }

    /**
     * Decodes a percent-encoded value with the given encoding ('+' stands for a space).
     */
    static String decode(String value, Encoding encoding)
    {
        if (value == null)
        {
            return null;
        }
        return percentDecode(value.replace('+', ' '), encoding);
    }

    /**
     * Decodes the value part of an RFC 2231 parameter (charset'language'value) with the given encoding.
     */
    static String convert(String value, Encoding encoding)
    {
        if (value == null)
        {
            return null;
        }
        return percentDecode(value, encoding != null ? encoding : Encoding.getUtf8());
    }

    /**
     * Percent-encodes a text as UTF-8 for a URI path or query part; unreserved characters stay as they are.
     */
    static String convert(String value)
    {
        if (value == null)
        {
            return null;
        }

        byte[] bytes = Encoding.getUtf8().getBytes(value);
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes)
        {
            int v = b & 0xFF;
            if ((v >= 'A' && v <= 'Z') || (v >= 'a' && v <= 'z') || (v >= '0' && v <= '9')
                    || v == '-' || v == '_' || v == '.' || v == '~')
            {
                sb.append((char) v);
            }
            else
            {
                sb.append('%').append(HEX.charAt(v >> 4)).append(HEX.charAt(v & 0xF));
            }
        }
        return sb.toString();
    }

    /**
     * Percent-encodes the characters of a URI that may not stand in it as they are (spaces,
     * non-ASCII characters, ...), as UTF-8; the URI's delimiters and existing escapes stay.
     */
    static String encodeUri(String uri)
    {
        if (uri == null)
        {
            return null;
        }

        StringBuilder sb = new StringBuilder(uri.length() + 16);
        byte[] bytes = Encoding.getUtf8().getBytes(uri);
        for (byte b : bytes)
        {
            int v = b & 0xFF;
            if ((v >= 'A' && v <= 'Z') || (v >= 'a' && v <= 'z') || (v >= '0' && v <= '9')
                    || (v < 128 && URI_KEPT.indexOf(v) >= 0))
            {
                sb.append((char) v);
            }
            else
            {
                sb.append('%').append(HEX.charAt(v >> 4)).append(HEX.charAt(v & 0xF));
            }
        }
        return sb.toString();
    }

    /**
     * Decodes the percent-encoded file name part of a URI (as UTF-8).
     */
    static String decodeFileName(String fileName)
    {
        if (fileName == null)
        {
            return null;
        }
        return percentDecode(fileName, Encoding.getUtf8());
    }

    /**
     * Decodes the percent-encoded file name part of a URI and drops the characters a file name
     * may not hold.
     */
    static String cleanFileName(String fileName)
    {
        String decoded = decodeFileName(fileName);
        if (decoded == null)
        {
            return null;
        }

        StringBuilder sb = new StringBuilder(decoded.length());
        for (int i = 0; i < decoded.length(); i++)
        {
            char c = decoded.charAt(i);
            if (c >= 32 && FILE_NAME_INVALID.indexOf(c) < 0)
            {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Gives the text of a property value: an empty string for a missing value.
     */
    static String asString(String value)
    {
        return value == null ? "" : value;
    }

    /**
     * Gives the text of a property value without the white space around it: an empty string for
     * a missing value.
     */
    static String normalize(String value)
    {
        return value == null ? "" : value.trim();
    }

    private static String percentDecode(String value, Encoding encoding)
    {
        if (value.indexOf('%') < 0)
        {
            return value;
        }

        StringBuilder sb = new StringBuilder(value.length());
        byte[] buffer = new byte[value.length()];
        int i = 0;
        while (i < value.length())
        {
            char c = value.charAt(i);
            if (c == '%' && i + 2 < value.length() && hexValue(value.charAt(i + 1)) >= 0 && hexValue(value.charAt(i + 2)) >= 0)
            {
                int count = 0;
                while (i + 2 < value.length() && value.charAt(i) == '%'
                        && hexValue(value.charAt(i + 1)) >= 0 && hexValue(value.charAt(i + 2)) >= 0)
                {
                    buffer[count++] = (byte) ((hexValue(value.charAt(i + 1)) << 4) | hexValue(value.charAt(i + 2)));
                    i += 3;
                }
                sb.append(encoding.getString(buffer, 0, count));
            }
            else
            {
                sb.append(c);
                i++;
            }
        }
        return sb.toString();
    }

    private static int hexValue(char c)
    {
        if (c >= '0' && c <= '9')
        {
            return c - '0';
        }
        if (c >= 'A' && c <= 'F')
        {
            return c - 'A' + 10;
        }
        if (c >= 'a' && c <= 'f')
        {
            return c - 'a' + 10;
        }
        return -1;
    }
}
