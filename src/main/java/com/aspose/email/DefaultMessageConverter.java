package com.aspose.email;

/**
 * The converter of MAPI messages to mail messages used for message classes that have no converter of their own:
 * the generic conversion of {@link MessageConverter}.
 */
class DefaultMessageConverter extends MessageConverter
{
    @Override
    MessageConverter getConverter()
    {
        return new DefaultMessageConverter();
    }
}
