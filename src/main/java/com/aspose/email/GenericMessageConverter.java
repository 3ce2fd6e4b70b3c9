package com.aspose.email;

/**
 * The converter of MAPI messages to mail messages registered for a message class that needs only
 * the generic conversion of {@link MessageConverter}, as {@link DefaultMessageConverter} does.
 */
class GenericMessageConverter extends DefaultMessageConverter
{
    @Override
    MessageConverter getConverter()
    {
        return new GenericMessageConverter();
    }
}
