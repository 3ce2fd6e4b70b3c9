package com.aspose.email;

import com.aspose.email.internal.contracts.ArrayCopier;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.io.MemoryStream;

/** 
 Represents a Mapi object property.
*/
public class MapiObjectProperty extends MapiProperty
{
	/** 
	 Format of the OLE document saved in MSG file.
	*/
	private OleDocumentFormat oleDocumentFormat;

	/** 
	 Original document name saved in MSG file.
	*/
	private String documentName;

	/** 
	 Represents property container which contain all joined multi value entries.
	*/
	private final MapiPropertyContainer propertyContainer = new MapiPropertyContainer();

	/** 
	 Initializes a new instance of the class.
	 
	 @param msg Base MSG document contains Mapi object if joined documentation.
	*/
	MapiObjectProperty(com.aspose.email.MapiMessage msg)
	{
		this(MapiPropertyTag.PR_ATTACH_DATA_OBJ);

		MemoryStream stream = new MemoryStream();
		msg.saveToStream(stream);

		setData(stream.toArray());

		for (MapiProperty mapiProperty : (Iterable<MapiProperty>) msg.getProperties().getValues())
		{
			getProperties().add(mapiProperty.getTag(), mapiProperty);
		}

		setOleDocumentFormat(OleDocumentFormat.getMicrosoftOutlookMessage());
	}

	/** 
	 Initializes a new instance of the class.
	 
	 @param propertyTag The Mapi property tag.
	*/
	MapiObjectProperty(long propertyTag)
	{
		super(propertyTag);
	}

	/** 
	 Defines whether Mapi object is MSG document.
	*/
	public final boolean isOutlookMessage()
	{
		if (getProperties().get_Item(MapiPropertyTag.PR_MESSAGE_CLASS_A) != null)
		{
			return true;
		}

		if (getProperties().get_Item(MapiPropertyTag.PR_MESSAGE_CLASS_W) != null)
		{
			return true;
		}

		if (getProperties().containsKey(MapiPropertyTag.PR_RTF_COMPRESSED))
		{
			return true;
		}

		return false;
	}

	/** 
	 Extracts the MapiMessage from MapiObjectProperty.
	 
	 @return MapiMessage or null.
	*/
	public final com.aspose.email.MapiMessage toMapiMessage()
	{
		com.aspose.email.MapiMessage message = null;
		if (getData() == null || getData().length == 0)
		{
			return null;
		}

		if (!isOutlookMessage())
		{
			throw new InvalidOperationException(StringDecoder.decode(new byte[] {}));
		}

		MapiMessageReader reader = new MapiMessageReader(new MemoryStream(getData()));
		try
		{
			message = reader.readMessage();
		}
		finally
		{
			reader.dispose();
		}

		return message;
	}

	/** 
	 Store joined MV entries.
	 
	 @return PropertyContainer
	*/
	final MapiPropertyContainer joinMvEntries()
	{
		return propertyContainer;
	}

	/** 
	 format of joined OLE document.
	*/
	final void setOleDocumentFormat(OleDocumentFormat value)
	{
		oleDocumentFormat = value;
	}

	/** 
	 Sets original document name.
	*/
	final void setDocumentName(String value)
	{
		documentName = value;
	}

	final MemoryStream extractContentStream(com.aspose.email.MapiMessage joinedDocument)
	{
		MapiPropertyStream mapiPropertyStream;
		if ((mapiPropertyStream = joinedDocument.getPropertyStream()) == null)
		{
			return null;
		}

		MemoryStream docStream = TypeCast.as(mapiPropertyStream.getContent(), MemoryStream.class);
		if (docStream != null)
		{
			byte[] docBytes = docStream.toArray();

			// drops the 8 bytes at offsets 24 to 31
			byte[] newDocData = new byte[docBytes.length - 8];
			ArrayCopier.copy(Array.boxing(docBytes), 0, Array.boxing(newDocData), 0, 24);
			ArrayCopier.copy(Array.boxing(docBytes), 32, Array.boxing(newDocData), 24, docBytes.length - 32);

			docStream = new MemoryStream(newDocData);
		}

		return docStream;
	}

	/** 
	 Gets document format.
	*/
	public final OleDocumentFormat getOleDocumentFormat()
	{
		if ((oleDocumentFormat == null || oleDocumentFormat == OleDocumentFormat.getUnknown()) && isOutlookMessage())
		{
			oleDocumentFormat = OleDocumentFormat.getMicrosoftOutlookMessage();
		}
		return oleDocumentFormat;
	}

	/** 
	 Gets original document name.
	 
	 @return String
	*/
	public final String getDocumentName()
	{
		return documentName;
	}

	final MapiNode lookupByName(String namedProperty)
	{
		return MapiNodeFactory.getInstance().createFromName(namedProperty);
	}

	/** 
	 Gets the properties of Mapi object.
	*/
	public final MapiPropertyCollection getProperties()
	{
		return joinMvEntries().getProperties();
	}

	/** 
	 Creates a new object that is a copy of the current instance.
	 
	 @return A new object that is a copy of this instance.
	*/
	@Override
	MapiProperty copy()
	{
		MapiObjectProperty copy = new MapiObjectProperty(getTag());
		copy.setDataCopy(getData());

		if (this.getProperties() != null)
		{
			this.getProperties().copyPropertiesTo(copy.getProperties());
		}

		copy.setOleDocumentFormat(this.getOleDocumentFormat());
		return copy;
	}
}
