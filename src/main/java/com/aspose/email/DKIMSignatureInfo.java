/*
 * Holds the settings for one DKIM signature: selector, domain, header and body canonicalization
 * codes, hash algorithm code, signing time and the list of headers to sign. Both constructors
 * start with both canonicalization codes at 1, hash algorithm 0 (RSASha1 in DKIMHashAlgorithm), a
 * new DateTime and an empty header list. The private constructor leaves selector and domain null.
 * The version is fixed at "1" and readable only inside the package.
 */
package com.aspose.email;

import com.aspose.email.system.DateTime;

public class DKIMSignatureInfo
{

    private int bodyCanonicalization;
    private int headerCanonicalization;
    private String selector;
    private String domain;
    private DateTime time;
    /**
     * Created once and never reassigned; callers change the headers through getHeaders.
     */
    private final HeaderList headers;
    private final String version = "1";
    private int hashAlgorithm;

    private DKIMSignatureInfo()
    {
        bodyCanonicalization = 1;
        headerCanonicalization = 1;
        time = new DateTime();
        headers = new HeaderList();
        hashAlgorithm = 0;
    }

    public DKIMSignatureInfo(String selector, String domain)
    {
        bodyCanonicalization = 1;
        headerCanonicalization = 1;
        time = new DateTime();
        headers = new HeaderList();
        hashAlgorithm = 0;
        this.domain = domain;
        this.selector = selector;
    }

    public final int getBodyCanonicalization()
    {
        return bodyCanonicalization;
    }

    public final void setBodyCanonicalization(int bodyCanonicalization)
    {
        this.bodyCanonicalization = bodyCanonicalization;
    }

    public final int getHeaderCanonicalization()
    {
        return headerCanonicalization;
    }

    public final void setHeaderCanonicalization(int headerCanonicalization)
    {
        this.headerCanonicalization = headerCanonicalization;
    }

    public final String getSelector()
    {
        return selector;
    }

    public final void setSelector(String selector)
    {
        this.selector = selector;
    }

    public final String getDomain()
    {
        return domain;
    }

    public final void setDomain(String domain)
    {
        this.domain = domain;
    }

    /**
     * Returns the same DateTime object that setTime copies into, so changes to it alter this
     * signature's time.
     */
    public final DateTime getTime()
    {
        return time;
    }

    /**
     * Copies into the held DateTime instead of replacing it; a null argument throws
     * NullPointerException.
     */
    public final void setTime(DateTime time)
    {
        time.CloneTo(this.time);
    }
    
    public int getHashAlgorithm()
    {
        return hashAlgorithm;
    }

    public final void setHashAlgorithm(int hashAlgorithm)
    {
        this.hashAlgorithm = hashAlgorithm;
    }

    public final HeaderList getHeaders()
    {
        return headers;
    }

    final String getVersion()
    {
        return version;
    }
}
