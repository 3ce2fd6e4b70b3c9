package com.aspose.email;

/**
 *  Provides extraction of the embedded OLE objects holding Microsoft Word documents.
 *
 */
class OleBodyHandler extends DefaultBodyHandler
{

    /**
     *  Returns document formats which are supported
     *
     */
    @Override
    public OleDocumentFormat getDocumentFormat()
    {
        return OleDocumentFormat.getMicrosoftOfficeWordDocument();
    }
}
