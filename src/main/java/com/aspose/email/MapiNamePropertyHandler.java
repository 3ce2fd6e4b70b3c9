/*
 * Fills a single property, whose id is fixed at construction, from a list of named entries and
 * then attaches it to the owner. Each entry is routed to the node found by its name. A body
 * converter, when one can be resolved, then supplies the property's data, document format and
 * document name. A non-empty document name is also written as the owner's long file name.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.types.TypeCast;

class MapiNamePropertyHandler extends MapiMultiValueHandler
{
	private final long propertyId;

    @Override
    public long getPropertyId()
    {
        return propertyId;
    }

    public MapiNamePropertyHandler(long propertyId)
    {
        this.propertyId = propertyId;
    }

    @Override
    protected void fillProperties(MapiPropertyContainer owner, MapiStorageEntry changeEntries, MapiNamedPropertyList changeContext, ExportContext c)
    {
        // A null or empty list leaves the owner unchanged.
        if (changeContext != null && changeContext.size() > 0)
        {
            MapiObjectProperty bodyProperty = new MapiObjectProperty(this.propertyId);
            MapiNode index;

            for (MapiStorageEntry token : (Iterable<MapiStorageEntry>) changeContext)
            {
                // The node from lookupByName is kept in index so that the fallback apply uses that
                // same node when dispatch returns false.
                if (!dispatch(index = bodyProperty.lookupByName(token.getName()), bodyProperty.joinMvEntries(), token, c))
                {
                	index.apply(bodyProperty.joinMvEntries(), token, c);
                }
            }

            PropertyProcessor bodyConverter;
            // Without a converter, data, format and document name are not set here and the
            // property keeps only what the entries gave it.
            if ((bodyConverter = MessageBodyFactory.getInstance().resolveBodyHandler(owner, changeEntries, changeContext, c)) != null)
            {
            	OleMessageConverter oleMsgHandler;
                if ((oleMsgHandler = TypeCast.<OleMessageConverter>asType(bodyConverter, OleMessageConverter.class)) != null)
                {
                    oleMsgHandler.prepareRecord(this.propertyMap);
                }

                bodyProperty.setData(bodyConverter.renderBody(changeEntries, changeContext, c));
                bodyProperty.setOleDocumentFormat(bodyConverter.getDocumentFormat());
                bodyProperty.setDocumentName(bodyConverter.getBodyText());
            }

            owner.setProperty(bodyProperty);
            // With Unicode storage the name is encoded through the Unicode encoding under the _W
            // tag; otherwise the owner's string encoding is used under the _A tag.
            if (!StringFormatter.isNullOrEmpty(bodyProperty.getDocumentName()))
            {
                if (owner.isStoreUnicodeOk())
                {
                    owner.setPropertyBytes(MapiPropertyTag.PR_ATTACH_LONG_FILENAME_W, Encoding.getUnicode().getBytes(bodyProperty.getDocumentName()));
                }
                else
                {
                    owner.setPropertyBytes(MapiPropertyTag.PR_ATTACH_LONG_FILENAME_A, owner.getStringEncoding().getBytes(bodyProperty.getDocumentName()));
                }
            }

            return;
        }

        return;
    }
}
