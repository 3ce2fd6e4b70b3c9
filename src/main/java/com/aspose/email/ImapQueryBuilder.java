package com.aspose.email;

import com.aspose.email.system.exceptions.ArgumentNullException;

import java.nio.charset.Charset;

/**
 * Represents class or search expression IMAP query.
 */
public final class ImapQueryBuilder extends MailQueryBuilder
{
    /**
     * Initializes {@link ImapQueryBuilder} query object.
     * 
     * @param charset
     */
    public ImapQueryBuilder(Charset charset)
    {
        this(com.aspose.email.internal.encoding.Encoding.getEncodingByCharset(charset));
    }

    ImapQueryBuilder(com.aspose.email.internal.encoding.Encoding encoding)
    {
        super(encoding);
    }

    /**
     * Initializes {@link ImapQueryBuilder} query object.
     */
    public ImapQueryBuilder()
    {
        this((com.aspose.email.internal.encoding.Encoding)null);
    }

    private final IntComparisonField messageSize = new IntComparisonField(StringDecoder.decode(new byte[]{}), this);

    /** 
     Size of the message in octets.
    */
    public final IntComparisonField getMessageSize()
    {
        return messageSize;
    }
    
    private final SequenceSetField uniqueId = new SequenceSetField(StringDecoder.decode(new byte[]{}), this);

    /** 
     Returns unique id.
    */
    public final SequenceSetField getUniqueId()
    {
        return uniqueId;
    }

    
    private ESearchOptions eSearchParameters;

    /** 
     Extended Search options builder object.
    */
    public final ESearchOptions getESearchParameters() {
        return eSearchParameters;
    }
    public final void setESearchParameters(ESearchOptions value)
    {
        eSearchParameters = value;
        eSearchParameters.createQuery(this);
    }

    private final ModificationSequenceField modSeq = new ModificationSequenceField(this);
    /**
     Modification sequence field.
    */
    public final ModificationSequenceField getModSeq() {
        return modSeq;
    }

    /**
     Returns a query to search existing specific flags.
     
     @param flags Flags to include in the message(s).
     @return {@link MailQuery} object.
    */
    public final MailQuery hasFlags(ImapMessageFlags flags)
    {
        return buildFlagsQuery(flags, true);
    }

    /**
     Returns a query to search for non-existent specific flags.
     
     @param flags Flags not to include in the message(s).
     @return {@link MailQuery} object.
    */
    public final MailQuery hasNoFlags(ImapMessageFlags flags)
    {
        return buildFlagsQuery(flags, false);
    }


    /**
     Returns a query to search messages with specified header field and value.
     
     @param headerName Header name.
     @param headerValue Header value.
     @return {@link MailQuery} object.
    */
    public final MailQuery hasHeader(String headerName, String headerValue)
    {
        if (com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(headerName)) throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));

        String str = com.aspose.email.internal.contracts.StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{headerName, headerValue, "="});
        MailQuery mailQuery = new MailQuery(str, false);
        getQueryList().addItem(mailQuery);
        return mailQuery;
    }
    
    
    private MailQuery buildFlagsQuery(ImapMessageFlags flags, boolean isBuildQueryForPresentFlags)
    {
        String xval = com.aspose.email.internal.contracts.StringFormatter.EMPTY;
        int xcount = 0;
        for (ImapMessageFlags singleFlag : ImapMessageFlags.getStandardFlags())
        {
            if (ImapMessageFlags.op_Inequality(ImapMessageFlags.op_BitwiseAnd(flags, singleFlag), ImapMessageFlags.to_ImapMessageFlags(0L)))
            {
                String str = com.aspose.email.internal.contracts.StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{ImapMessageFlags.op_BitwiseAnd(flags, singleFlag), com.aspose.email.internal.contracts.BooleanUtil.formatBoolean(isBuildQueryForPresentFlags), "="});
                getQueryList().addItem(new MailQuery(str, false));
                xval = com.aspose.email.internal.contracts.StringFormatter.concat(xval, (com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(xval) ? str : com.aspose.email.internal.contracts.StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{"&", str})));
                xcount++;
            }
        }
        
        for (ImapMessageFlags singleFlag : ImapMessageFlags.getKeywordFlags())
        {
            if (ImapMessageFlags.op_Inequality(ImapMessageFlags.op_BitwiseAnd(flags, singleFlag), ImapMessageFlags.to_ImapMessageFlags(0L)))
            {
                String str = com.aspose.email.internal.contracts.StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{StringDecoder.decode(new byte[]{}), isBuildQueryForPresentFlags ? "=" : "!=", ImapMessageFlags.op_BitwiseAnd(flags, singleFlag)});
                getQueryList().addItem(new MailQuery(str, false));
                xval = com.aspose.email.internal.contracts.StringFormatter.concat(xval, (com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(xval) ? str : com.aspose.email.internal.contracts.StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{"&", str})));
                xcount++;
            }
        }
        
        return (xcount == 1) ? new MailQuery(xval, false) : new MailQuery(com.aspose.email.internal.contracts.StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{xval}), false);        
    }
}
