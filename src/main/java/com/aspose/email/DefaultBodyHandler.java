/*
 * Extracts a body text from a named storage entry of an embedded object and renders the object as
 * a compound file. readBodyText finds the first named entry whose name compares equal to the fixed
 * name and reads it whole. It picks the Unicode or ASCII decoding by which one contains any
 * signature, strips zero chars and runs the pattern from buildKey. It returns the last
 * backslash-separated segment of the last match. renderBody stores that result in bodyText before
 * writing a CompoundFile built from the context into memory.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

class DefaultBodyHandler implements PropertyProcessor
{
    // signatures searched for in the stream, in both text encodings
    private final String[] signatures = new String[]
    {
    	StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{})

    };    
    /**
     * Splits the last regex match so only the text after the final backslash is kept, e.g. "a\b\c"
     * gives "c".
     */
    static char[] pathSeparators = new char[]
            { (char)0x5c };    // \  
            
    // regular expression built from the signatures
    public final String buildKey()
    {
    	// The pattern is a fixed prefix followed by every signature concatenated with no
    	// separator; it is rebuilt on each call.
    	return com.aspose.email.internal.contracts.StringFormatter.concat(new String[]{StringDecoder.decode(new byte[]{}),
                com.aspose.email.internal.contracts.StringFormatter.join("", signatures), ""});
    }

	/**
	 * Overwritten by renderBody with the result of readBodyText, and returned by readBodyText
	 * itself when no entry name matched.
	 */
	private String bodyText;

    @Override
    public String getBodyText()
    {
        return this.bodyText;
    }

    public void setBodyText(String value)
    {
        this.bodyText = value;
    }

    private OleDocumentFormat documentFormat;

    @Override
    public OleDocumentFormat getDocumentFormat()
    {
        // A handler built without a class id never returns null here; it reports the unknown
        // format instead.
        if (documentFormat != null)
        {
            return documentFormat;
        }
        else
        {
            return OleDocumentFormat.getUnknown();
        }
    }

    DefaultBodyHandler()
    {
    }

    DefaultBodyHandler(com.aspose.email.internal.contracts.Guid format)
    {
        documentFormat = new OleDocumentFormat(format.copy());
    }

    //strip 0 valued chars
    private String removeNullChars(String s)
    {
    	// Every char equal to 0 is dropped, e.g. "a\0b" becomes "ab"; an empty input yields an
    	// empty string.
    	com.aspose.email.internal.encoding.MutableText buff = new com.aspose.email.internal.encoding.MutableText(100);
        for (int i = 0; i < s.length(); i++)
        {
            char c = s.charAt(i);
            if (c != 0)
            {
                buff.appendChar(c);
            }
        }
        return buff.toString();
    }

    // Reads the first matching stream and extracts the body text from the last signature match.
    public String readBodyText(com.aspose.email.MapiStorageEntry prop, MapiNamedPropertyList props, ExportContext context)
    {
        List.Enumerator enumerator = props.iterator();
        try
        {
            while (enumerator.hasNext())
            {
                MapiStorageEntry docProp = (MapiStorageEntry) enumerator.next();
                if (com.aspose.email.internal.contracts.StringFormatter.compare(docProp.getName(), "", (short) 5) != 0 )
                    continue;
                // The whole entry is read into a buffer sized from its declared size, starting
                // from offset 0 of the opened stream.
                byte[] body = new byte[(int) docProp.getSize()];
                
                Stream docStream = context.openStream(docProp.getName());
                docStream.seek(0L, 0);
                docStream.read(body, 0, (int) docProp.getSize());

                //text encoding
                com.aspose.email.internal.encoding.Encoding encoding = com.aspose.email.internal.encoding.Encoding.getUnicode();
                if (!matchesSignatures(body, encoding))
                {
                    encoding = com.aspose.email.internal.encoding.Encoding.getASCII();
                    if (!matchesSignatures(body, encoding))
                    {
                        return null;
                    }
                }
                String bodyStr = encoding.getString(body);
                
                // Zero chars are removed only from non-empty text, so the regex never sees them.
                if(!com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(bodyStr)) 
                {
                	bodyStr = removeNullChars(bodyStr);
                }            
                com.aspose.email.internal.regex.MatchList matches = com.aspose.email.internal.regex.RegexMatcher.matches(bodyStr, buildKey());
                // Only the last match is used; when there is no match or the last match is empty
                // the result is null.
                if (matches.size() > 0  && !com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(matches.get(matches.size() - 1).getValue()))
                {
                
                    String[] parts = com.aspose.email.internal.contracts.StringFormatter.split(matches.get(matches.size() - 1).getValue(), pathSeparators);
                    if (parts != null && parts.length > 0)
                    {
                        // The character '0' is trimmed from the last segment, e.g. segment
                        // "0body0" gives "body".
                        return com.aspose.email.internal.contracts.StringFormatter.trimChars(parts[parts.length - 1], new char[]{'0'});
                    }
                    else
                    {
                        return null;//no body is found
                    }

                }
                else
                {
                    return null;//no body is found
                }
            }
        }
        finally
        {
            // Runs on every exit, including the early returns inside the loop.
            enumerator.dispose();
        }
        // Reached only when no entry name matched, so the current bodyText is returned unchanged,
        // possibly null.
        return getBodyText();
    }
    
    /**
     * Encodes each signature with the given encoding and reports whether the buffer contains any
     * of the resulting byte sequences.
     */
    private boolean matchesSignatures(byte[] buff, com.aspose.email.internal.encoding.Encoding enc)
    {
        //search for any first signature matching
        List<byte[]> list = new List<byte[]>();
        for (String s : signatures)
        {
            list.addItem(enc.getBytes(s));
        }
        return ByteArrays.containsAny(buff, list);
    }
    
    //main renderer
    @Override
    public byte[] renderBody(com.aspose.email.MapiStorageEntry prop, MapiNamedPropertyList namedProperties, ExportContext context)
    {
        // The body text is read and stored in the field before the compound file is created and
        // written.
        bodyText = readBodyText(prop, namedProperties, context);
        CompoundFile file = new CompoundFile(context);
        MemoryStream ms = new MemoryStream();
        try
        {
            file.write(ms);
            return ms.getBuffer();
        }
        finally
        {
            ms.dispose();
        }
    }

}
