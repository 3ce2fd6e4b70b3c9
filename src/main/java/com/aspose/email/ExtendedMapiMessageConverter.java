package com.aspose.email;

/**
 * The converter of MAPI messages to mail messages that takes the headers of the mail message from
 * the transport headers the MAPI message keeps, as {@link TransportHeadersMessageConverter} does.
 */
class ExtendedMapiMessageConverter extends TransportHeadersMessageConverter
{
    @Override
    MessageConverter getConverter()
    {
        return new ExtendedMapiMessageConverter();
    }
}
