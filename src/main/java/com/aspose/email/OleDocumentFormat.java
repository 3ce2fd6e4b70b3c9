/*
 * Describes an OLE document format by a GUID. Equality and the hash code depend only on that GUID,
 * so two separately built instances with the same GUID compare equal. A static block creates one
 * shared instance for each predefined format, and static getters return those instances. toString
 * first matches the shared instances by reference, then looks the GUID up in a per-instance name
 * table, and otherwise builds a bracketed text from the GUID.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.Dictionary;

import java.util.UUID;

/** 
 Defines the format of an OLE document. This class cannot be inherited.
*/
public final class OleDocumentFormat
{
	/**
	 * The object's own copy of the GUID, made in the constructor, and the only state that equals
	 * and hashCode read.
	 */
	private final com.aspose.email.internal.contracts.Guid identifier;
	/**
	 * Filled by each constructor with the same two fixed entries and read only by toString.
	 */
	private final Dictionary formatNames;
	/**
	 * Created in the static block like the other formats, but it is not final and no getter here
	 * returns it.
	 */
	static OleDocumentFormat placeholderFormat;
	final static  OleDocumentFormat microsoftOfficeExcelWorksheet;
	final static  OleDocumentFormat microsoftPowerPointPresentation;
	final static  OleDocumentFormat microsoftOfficeWordDocument;
	final static  OleDocumentFormat microsoftOutlookMessage;
	final static  OleDocumentFormat adobeAcrobatDocument;
	final static OleDocumentFormat paintbrush;
	final static  OleDocumentFormat microsoftPhotoEditor;
	final static  OleDocumentFormat pictureMetafile;
	final static  OleDocumentFormat unknownFormat;

	/** 
	 <p>Initializes a new instance of this class.</p>
	 
	 @param id Identifier.
	*/
	public OleDocumentFormat(UUID id)
	{
		// Converts the java.util.UUID to the internal Guid type and delegates to the
		// package-private constructor.
		this(com.aspose.email.internal.contracts.Guid.fromJava(id));
	}

	OleDocumentFormat(com.aspose.email.internal.contracts.Guid id)
	{
		identifier = new com.aspose.email.internal.contracts.Guid();
		// Copies into a fresh Guid, so this instance does not hold the caller's Guid object.
		id.copyTo(identifier);

		formatNames = new Dictionary();
		formatNames.addItem(new com.aspose.email.internal.contracts.Guid(StringDecoder.decode(new byte[]{})), MessageBodyFactory.messageClass);
		formatNames.addItem(new com.aspose.email.internal.contracts.Guid(StringDecoder.decode(new byte[]{})), MessageBodyFactory.messageClass);
	}

	/** 
	 Returns a value indicating whether this instance is equal to a specified object.
	 
	 @param obj Comparison object.
	 @return Returns a value indicating whether this instance is equal to a specified object.
	*/
	@Override
	public final boolean equals(Object obj)
	{
		com.aspose.email.OleDocumentFormat format = com.aspose.email.internal.types.TypeCast.asType(obj, com.aspose.email.OleDocumentFormat.class);
		if (format == null)
		{
			return false;
		}

		// Only the identifiers are compared, so the name table plays no part in equality.
		return com.aspose.email.internal.contracts.Guid.areEqual(identifier, format.identifier);
	}

	/** 
	 <p>Returns a hash code for this instance.</p>
	 
	 @return Returns an integer hash code.
	*/
	@Override
	public final int hashCode()
	{
		return identifier.hashCode();
	}

	/** 
	 <p>Converts the value of this instance to a human-readable form.</p>
	 
	 @return Returns a string representational value.
	*/
	@Override
	public final String toString()
	{
		// These branches compare references, so only the shared static instances take them. For
		// example, a new instance built with the same GUID as the Excel worksheet format is equal
		// to it but skips this branch and goes on to the name-table lookup.
		if (this == microsoftOfficeExcelWorksheet)
		{
			return MessageBodyFactory.messageClass;
		}

		if (this == microsoftPowerPointPresentation)
		{
			return MessageBodyFactory.taskClass;
		}

		if (this == microsoftOfficeWordDocument)
		{
			return MessageBodyFactory.meetingClass;
		}

		if (this == microsoftOutlookMessage)
		{
			return MessageBodyFactory.noteClass;
		}

		if (this == adobeAcrobatDocument)
		{
			return MessageBodyFactory.appointmentClass;
		}

		if (this == unknownFormat)
		{
			return StringDecoder.decode(new byte[]{});
		}

		// The lookup uses a copy of the identifier as the key. The key matches only if the GUID
		// equals one of the two entries added in the constructor.
		if (formatNames.containsKey(identifier.copy()))
		{
			return (String) formatNames.get_Item(identifier.copy());
		}

		// Fallback text: a prefix string, then the GUID's text, then a closing bracket.
		return com.aspose.email.internal.contracts.StringFormatter.concatObjects(new Object[]{StringDecoder.decode(new byte[]{}), com.aspose.email.internal.types.TypeCast.cloneValue(identifier), "]"});
	}

	final com.aspose.email.internal.contracts.Guid getIdentifier()
	{
		return identifier;
	}

	public static OleDocumentFormat getMicrosoftOutlookMessage()
	{
		return microsoftOutlookMessage;
	}

	public static OleDocumentFormat getAdobeAcrobatDocument()
	{
		return adobeAcrobatDocument;
	}

	public static OleDocumentFormat getMicrosoftOfficeExcelWorksheet()
	{
		return microsoftOfficeExcelWorksheet;
	}

	public static OleDocumentFormat getMicrosoftOfficeWordDocument()
	{
		return microsoftOfficeWordDocument;
	}

	public static OleDocumentFormat getMicrosoftPowerPointPresentation()
	{
		return microsoftPowerPointPresentation;
	}

	public static OleDocumentFormat getPaintbrush()
	{
		return paintbrush;
	}

	public static OleDocumentFormat getMicrosoftPhotoEditor()
	{
		return microsoftPhotoEditor;
	}

	public static OleDocumentFormat getPictureMetafile()
	{
		return pictureMetafile;
	}

	/** 
	 Not recognized (unknown) format.
	*/
	public static OleDocumentFormat getUnknown()
	{
		// The instance returned here has its own branch in toString, so it never reaches the name
		// lookup.
		return unknownFormat;
	}

	/**
	 * Runs once when the class loads, so every getter returns the same object on each call. The
	 * paintbrush, photo editor, picture metafile and placeholder instances have no reference
	 * branch in toString and go through the name lookup.
	 */
	static
	{
		placeholderFormat = new OleDocumentFormat(new com.aspose.email.internal.contracts.Guid(StringDecoder.decode(new byte[]{})));
		microsoftOfficeExcelWorksheet = new OleDocumentFormat(new com.aspose.email.internal.contracts.Guid(StringDecoder.decode(new byte[]{})));
		microsoftPowerPointPresentation = new OleDocumentFormat(new com.aspose.email.internal.contracts.Guid(StringDecoder.decode(new byte[]{})));
		microsoftOfficeWordDocument = new OleDocumentFormat(new com.aspose.email.internal.contracts.Guid(StringDecoder.decode(new byte[]{})));
		microsoftOutlookMessage = new OleDocumentFormat(new com.aspose.email.internal.contracts.Guid(StringDecoder.decode(new byte[]{})));
		adobeAcrobatDocument = new OleDocumentFormat(new com.aspose.email.internal.contracts.Guid(StringDecoder.decode(new byte[]{})));
		paintbrush = new OleDocumentFormat(new com.aspose.email.internal.contracts.Guid(StringDecoder.decode(new byte[]{})));
		microsoftPhotoEditor = new OleDocumentFormat(new com.aspose.email.internal.contracts.Guid(StringDecoder.decode(new byte[]{})));
		pictureMetafile = new OleDocumentFormat(new com.aspose.email.internal.contracts.Guid(StringDecoder.decode(new byte[]{})));
		unknownFormat = new OleDocumentFormat(new com.aspose.email.internal.contracts.Guid(StringDecoder.decode(new byte[]{})));
	}
}
