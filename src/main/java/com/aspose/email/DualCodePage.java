/*
 * Byte-producing calls and the code page, name and mode queries delegate to charCodePage, while
 * character-producing calls delegate to byteCodePage. Both delegates are chosen once in the
 * constructor. The constructor accepts only two code page numbers, so every instance is one of two
 * fixed pairings.
 */
package com.aspose.email;

import com.aspose.email.system.exceptions.ArgumentException;

/**
 Encoding that encodes characters with one code page and decodes bytes with another.
*/
class DualCodePage extends com.aspose.email.internal.encoding.Encoding implements Cloneable
{
	/**
	 * Supplies byte counts, getBytes output, the preamble and the number, name and mode values
	 * this encoding reports.
	 */
	private final com.aspose.email.internal.encoding.Encoding charCodePage;
	/**
	 * Supplies character counts and the getChars and getString output for bytes being read.
	 */
	private final com.aspose.email.internal.encoding.Encoding byteCodePage;
	
	public DualCodePage(int codePage)
	{
		// The base gets the requested number before the switch runs; an unsupported number throws
		// after that, so no instance is returned.
		super(codePage);
		
		// Example: 28591 gives charCodePage 28591 and byteCodePage 1252, so text is written under
		// 28591 and incoming bytes are read under 1252; 28599 pairs with 1254 the same way.
		switch (codePage)
		{
			case 28591:
				this.charCodePage = CodePageProvider.getEncoding(28591);
				
				this.byteCodePage = CodePageProvider.getEncoding(1252);
				break;
							
			case 28599:
				this.charCodePage = CodePageProvider.getEncoding(28599);
				
				this.byteCodePage = CodePageProvider.getEncoding(1254);
				break;
				
			default:
				// Any other number is rejected, even one that CodePageProvider could supply.
				throw new ArgumentException();
		}
	}
	

	@Override
	public Object deepClone()
	{
		try
		{
			// Encoding.clone declares no checked exception; as in Encoding.copy, this unreachable
			// throw lets the catch clause below compile.
			if (false) {
				throw (CloneNotSupportedException) null;
			}
			// If the clone call is refused, the base deepClone result is returned, so the method
			// yields a copy rather than throwing.
			return (com.aspose.email.internal.encoding.Encoding)super.clone();
		}
		catch (CloneNotSupportedException e)
		{
			return super.deepClone();
		}
	}
	

	/**
	 * Byte counts come from the writing page, so they size exactly what getBytes produces through
	 * that same page.
	 */
	@Override
	public int getByteCount(String chars)
	{
	    return this.charCodePage.getByteCount(chars);
	}
	@Override
	public int getByteCount(final char[] chars)
	{
	    return this.charCodePage.getByteCount(chars);
	}
	@Override
	public int getByteCount(final char[] chars, int index, int count)
	{
	    return this.charCodePage.getByteCount(chars, index, count);
	}


	@Override
	public int getBytes(final char[] chars, int charIndex, int charCount, final byte[] bytes, int byteIndex)
	{
	    return this.charCodePage.getBytes(chars, charIndex, charCount, bytes, byteIndex);
	}
	@Override
	public int getBytes(final String s, int charIndex, int charCount, final byte[] bytes, int byteIndex)
	{
	    return this.charCodePage.getBytes(s, charIndex, charCount, bytes, byteIndex);
	}


	/**
	 * Character counts use the reading page, so they match what getChars and getString produce for
	 * the same bytes.
	 */
	@Override
	public int getCharCount(final byte[] bytes, int index, int count)
	{
	    return this.byteCodePage.getCharCount(bytes, index, count);
	}


	@Override
	public int getChars(final byte[] bytes, int byteIndex, int byteCount, final char[] chars, int charIndex)
	{
	    return this.byteCodePage.getChars(bytes, byteIndex, byteCount, chars, charIndex);
	}


	@Override
	public com.aspose.email.internal.encoding.Encoder getEncoder()
	{
	    return this.byteCodePage.getEncoder();
	}
	@Override
	public com.aspose.email.internal.encoding.Decoder getDecoder()
	{
	    return this.charCodePage.getDecoder();
	}
	

	@Override
	public int getMaxByteCount(int charCount)
	{
	    return this.charCodePage.getMaxByteCount(charCount);
	}
	@Override
	public int getMaxCharCount(int byteCount)
	{
	    return this.byteCodePage.getMaxCharCount(byteCount);
	}


	@Override
	public byte[] getPreamble()
	{
	    return this.charCodePage.getPreamble();
	}
	

	@Override
	public String getString(final byte[] bytes, int index, int count)
	{
	    return this.byteCodePage.getString(bytes, index, count);
	}


	
    /**
     * The number and names come from the writing page, so the object identifies itself by that
     * page and not by the reading page.
     */
    @Override
    public int getCodePage()
    {
        return this.charCodePage.getCodePage();
    }
    @Override
    public String getDisplayName()
    {
        return this.charCodePage.getDisplayName();
    }
    @Override
    public boolean isMailCompatible()
    {
        return this.charCodePage.isMailCompatible();
    }
    @Override
    public String getBodyName()
    {
        return this.charCodePage.getBodyName();
    }
    @Override
    public String getWebName()
    {
        return this.charCodePage.getWebName();
    }
    @Override
    public String getHeaderName()
    {
        return this.charCodePage.getHeaderName();
    }
    /**
     * The mode is looked up through CodePageProvider for the writing page instead of being asked
     * of the delegate.
     */
    @Override
    public int getMode()
    {
        return CodePageProvider.getMode(this.charCodePage);
    }
	

}
