package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;

/**
 Element exception is actually the 'parent' of all the exceptions occurred while
 batch items processing.
 */
public class ElementProcessingException extends AsposeException
{
    private final int elementIndex;

    public ElementProcessingException(int index, Throwable innerException)
    {
        super(StringFormatter.concatAll(new String[]{}), innerException);
        elementIndex = index;
    }

    /**
     Gets the index of the element.
     */
    public final int getElementIndex()
    {
        return elementIndex;
    }
}
