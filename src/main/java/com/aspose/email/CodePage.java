/*
 * Describes one code page by number and name, and loads its Encoding lazily. The loaded encoding
 * is cached, and a failed load is remembered as unavailable, so loading is tried only until it
 * first fails. Static helpers look pages up in the CodePages.registry indexes by number or by
 * name, where the name path also accepts a prefixed decimal form, and then resolve the encoding.
 * The try-methods return false with null results, while forCodePage and getEncoding throw instead.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.DecoderFallback;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.exceptions.ArgumentException;

class CodePage
{
    private final int codePage;
    
    private final String name;
    
    private CodecNode owner;
    
    private String displayName;
    
    private Encoding encoding;
    
    private boolean failed;
    
    private boolean available;
    
    private boolean enabled;
    
    /**
     * A new page starts unowned and disabled, and is presumed available until a load attempt
     * fails.
     */
    CodePage(int codePage, String name)
    {
        this.codePage = codePage;
        this.name = name;
        owner = null;
        enabled = false;
        available = true;
    }
    
    final boolean ensureEncodingLoaded()
    {
        return tryLoadEncoding(new Encoding[] { null });
    }
    
    /**
     * Throwing counterpart of tryGetByCodePage: an unregistered number raises
     * UnknownCodePageException instead of returning null.
     */
    public static CodePage forCodePage(int codePage)
    {
        CodePage[] codePageDRef = new CodePage[] { null };
        boolean result = !tryGetByCodePage(codePage, codePageDRef);
        CodePage _codePage = codePageDRef[0];
        if (result)
        {
            throw new UnknownCodePageException(codePage);
        }
        
        return _codePage;
    }
    
    /**
     * Throws UnknownEncodingException both when loading fails now and when an earlier attempt
     * already failed, because the failure is remembered.
     */
    public final Encoding getEncoding()
    {
        Encoding[] encodingDRef = new Encoding[] { null };
        boolean result = !tryLoadEncoding(encodingDRef);
        Encoding _encoding = encodingDRef[0];
        if (result)
        {
            throw new UnknownEncodingException(codePage, name);
        }
        
        return _encoding;
    }
    
    public static Encoding getEncodingForCodePage(int codePage)
    {
        return forCodePage(codePage).getEncoding();
    }
    
    final void setOwner(CodecNode value)
    {
        owner = value;
    }
    
    final void setDisplayName(String value)
    {
        displayName = value;
    }
    
    final void setEnabled(boolean value)
    {
        enabled = value;
    }
    
    final void markFailed()
    {
        failed = true;
    }
    
    public static boolean tryGetByCodePage(int codePage, CodePage[] result)
    {
        return CodePages.registry.idIndex.tryGetValue(codePage, result);
    }
    
    public static boolean tryGetByName(String name, CodePage[] result)
    {
        int codePageNumber = 0;
        
        if ((name == null))
        {
            result[0] = null;
            return false;
        }
        
        if (CodePages.registry.nameIndex.tryGetValue(name, result))
        {
            return true;
        }
        
        if (StringFormatter.startsWithPrefix(name, "", (short)5) == false)
        {
            return false;
        }
        
        // Characters after the first two are accumulated as a decimal number, and any non-digit or
        // a total reaching 65536 rejects the name. For example, digits 1252 give 0→1→12→125→1252
        // through successive multiply-by-ten steps.
        for (int index = 2; index < name.length(); index++)
        {
            char c = name.charAt(index);
            if ((c < '0' || c > '9'))
            {
                return false;
            }
            
            codePageNumber = (codePageNumber * 10) + (c - '0');
            if (codePageNumber >= 65536)
            {
                return false;
            }
            
        }
        
        // Zero is rejected, which also covers a name with nothing after its first two characters,
        // because the loop then never runs.
        if ((codePageNumber == 0))
        {
            return false;
        }
        
        return tryGetByCodePage(codePageNumber, result);
    }
    
    /**
     * A cached encoding is returned directly, and once available is false no further attempt is
     * made, so a single failure is permanent for this object.
     */
    public final boolean tryLoadEncoding(Encoding[] result)
    {
        if (((encoding == null) && available))
        {
            try
            {
                int i0 = codePage;
                // Code page 20127 is loaded with a replacement decoder fallback, and 28591 and
                // 28599 get a DualCodePage. Every other number goes straight to CodePageProvider.
                if (i0 == 20127)
                {
                    encoding = CodePageProvider.getEncoding(getCodePage(), new DecoderFallbackOption(), DecoderFallback.getReplacementFallback());
                }
                else if (i0 == 28591 || i0 == 28599)
                {
                    encoding = new DualCodePage(getCodePage());
                }
                else
                {
                    encoding = CodePageProvider.getEncoding(getCodePage());
                }
                
            }
            catch (ArgumentException | UnsupportedOperationException ex1)
            {
                encoding = null;
            }
            
            if ((encoding == null))
            {
                available = false;
            }
            
        }
        
        result[0] = encoding;
        return (result[0] != null);
    }
    
    public static boolean tryGetEncodingForCodePage(int codePage, Encoding[] result)
    {
        CodePage[] codePageDRef = new CodePage[] { null };
        boolean result1 = !tryGetByCodePage(codePage, codePageDRef);
        CodePage info = codePageDRef[0];
        if (result1)
        {
            result[0] = null;
            return false;
        }
        
        return info.tryLoadEncoding(result);
    }
    
    public static boolean tryGetEncodingByName(String name, Encoding[] result)
    {
        CodePage[] codePageDRef = new CodePage[] { null };
        boolean result1 = !tryGetByName(name, codePageDRef);
        CodePage info = codePageDRef[0];
        if (result1)
        {
            result[0] = null;
            return false;
        }
        
        return info.tryLoadEncoding(result);
    }
    
    public final int getCodePage()
    {
        return codePage;
    }
    
    public final CodecNode getOwner()
    {
        return owner;
    }
    
    /**
     * Triggers a load when none has been attempted, so the first call may do the work and can turn
     * available to false.
     */
    public final boolean isAvailable()
    {
        if (available == false)
        {
            return false;
        }
        
        if ((encoding == null))
        {
            return ensureEncodingLoaded();
        }
        
        return true;
    }
    
    public final boolean isEnabled()
    {
        return enabled;
    }
    
    public final String getName()
    {
        return name;
    }
}
