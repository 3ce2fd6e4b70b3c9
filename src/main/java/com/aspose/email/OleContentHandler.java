package com.aspose.email;

/**
 *  Provides extraction of the embedded OLE objects holding Paintbrush pictures.
 *
 */
class OleContentHandler extends DefaultBodyHandler
{

    /**
     *  Returns document formats which are supported
     *
     */
    @Override
    public OleDocumentFormat getDocumentFormat()
    {
        return OleDocumentFormat.getPaintbrush();
    }
}
