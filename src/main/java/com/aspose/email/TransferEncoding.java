package com.aspose.email;

/** 
 Provides constants to specify different type of encoding used to encode attachments with.
*/
public final class TransferEncoding extends com.aspose.email.system.Enum 
{
	private TransferEncoding()
	{
	}
        
	static 
	{
            com.aspose.email.system.Enum.register(new TransferEncodingEnum(TransferEncoding.class, Integer.class));
	}
	/** 
	 Use when unknown transfer encoding is to be used.
	*/
	public static final int Unknown = -1;
	/** 
	 Attachment to be encoded using Quoted-Printable encoding.
	*/
	public static final int QuotedPrintable = 0;
	/** 
	 Attachment to be encoded using Base64 encoding.
	*/
	public static final int Base64 = 1;
	/** 
	 Attachment to be encoded using SevenBit encoding.
	*/
	public static final int SevenBit = 2;
	/** 
	 Attachment to be encoded using EightBit encoding.
	*/
	public static final int EightBit = 3;
	/** 
	 Attachment to be encoded using Binary encoding.
	*/
	public static final int Binary = 4;
	/** 
	 Attachment to be encoded using UU-Code encoding.
	*/
	public static final int UUEncode = 5;
	/** 
	 Attachment to be encoded using Bin Hex encoding.
	*/
	public static final int BinHex = 6;
}
