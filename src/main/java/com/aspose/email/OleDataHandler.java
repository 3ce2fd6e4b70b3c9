package com.aspose.email;

/**
 *  Provides extraction of the embedded OLE objects holding Microsoft Photo Editor pictures.
 *
 */
class OleDataHandler extends DefaultBodyHandler
{

    /**
     *  Returns document formats which are supported
     *
     */
    @Override
    public OleDocumentFormat getDocumentFormat()
    {
        return OleDocumentFormat.getMicrosoftPhotoEditor();
    }
}
