/*
 * Maps integer transfer-encoding codes to decoder or encoder transform objects. Codes it does not
 * handle give null, and callers treat null as "leave the data as is". MimeReader.decodeContent
 * passes the code from its getEncodingCode into getDecoder. findMatchingValues joins the
 * dictionary values whose keys match a pattern built from a prefix.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.regex.PatternMatcher;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.system.io.Stream;

import java.util.Iterator;

class MimeCodecFactory
{
    private static final char[] emptyChars = {};

    /// Gets decoder for given transfer encoding.
    static BaseDecoder getDecoder(int transferEncoding)
    {
        // Only codes 0, 1, 5 and 6 produce a decoder. The -1 that getEncodingCode returns for a
        // missing or unknown value gives null, and decodeContent then returns its source
        // unchanged.
        switch (transferEncoding)
        {
            case 0:
                return new QuotedPrintableDecoder();
            case 1:
                return new Base64DecoderTransform();
            case 5:
                return new UuDecoder();
            case 6:
                return new TransferDecoder(true);
            default:
                return null;
        }
    }

    /// Creates the encoder.
    
    /// <param name="encodingType">Type of the encoding.</param>
    static BaseDecoder createDecoder(Stream outStream, int encodingType)
    {
        // Uses its own mapping: codes 1 and 6 pass data through, 0 gives the quoted-printable
        // encoder and 5 the Base64 encoder.
        switch(encodingType)
        {
        case 1: return new PassThroughDecoder();
        case 6: return new PassThroughDecoder();
        case 0: return new QuotedPrintableEncoder();
        case 5: return new Base64EncoderTransform();
        default:
            return null;
        }
    }

    static String findMatchingValues(String prefix, TrackingStringDictionary dct)
    {
        String pattern=StringFormatter.concat(new String[]{prefix, StringDecoder.decode(new byte[]{})});
        MutableText txt = new MutableText();
        Iterator iterator = dct.getKeyList().iterator();
        // Values are appended in key-list order. An empty dictionary or no matching key yields an
        // empty string.
        while (iterator.hasNext())
        {
            String item = (String) iterator.next();
            if (PatternMatcher.isMatch(item, pattern))
                txt.append(dct.get_Item(item));
        }
        return txt.toString();
    }
}
