package com.aspose.email;

/**
 * Chooses the writer that places generated text into a message body of the given kind
 * (0 plain text, 1 HTML, 2 RTF, as MapiMessage.getBodyType reports it).
 */
final class BodyWriterFactory
{
    private BodyWriterFactory()
    {
    }

    /**
     * Creates the writer for a body kind: HTML text goes into the document's tags, RTF text into
     * the document's closing group, and any other body is plain text joined by line breaks.
     */
    static AbstractRunWriter create(int bodyType)
    {
        switch (bodyType)
        {
        case 1:
            return new HeaderTagRewriter();
        case 2:
            return new TemplateFieldFormatter();
        default:
            return new PrefixSuffixFormatter();
        }
    }
}
