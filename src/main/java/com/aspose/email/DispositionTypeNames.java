package com.aspose.email;

/**
 * Defines names of some known disposition types.
 * 
 */
public class DispositionTypeNames
{
    public static final String ATTACHMENT = StringDecoder.decode(new byte[]{});

    public static final String INLINE = StringDecoder.decode(new byte[]{});
}
