/*
 * Writes indented XML through an XmlWriter created over the given stream with a UTF-8 encoding.
 * formatValue turns a value into text. writeAttribute and writeElementValue rely on it and throw
 * AutodiscoverException when a value's type is not supported or the writer rejects the value. An
 * element is written as writeStartElement, then writeTextElement, then endDocument, which writes
 * the end tag. endElement only flushes. dispose closes the writer once.
 */
package com.aspose.email;

import com.aspose.email.system.DateTime;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.IFormattable;
import com.aspose.email.system.io.Stream;

class XmlDocumentWriter implements IDisposable
{
	private final com.aspose.email.internal.xml.XmlWriter writer;
	private final AutodiscoverServiceBase service;
	/**
	 * Static, so every instance shares one encoding object.
	 */
	private final static com.aspose.email.internal.encoding.Encoding encoder = new com.aspose.email.internal.encoding.Utf8Encoding(false); 
	
	XmlDocumentWriter(AutodiscoverServiceBase service, Stream stream)
	{
		this.service = service;
		com.aspose.email.internal.xml.XmlWriterSettings settings = new com.aspose.email.internal.xml.XmlWriterSettings();
		(settings).setIndent(true);
		(settings).setEncoding(encoder);
		// The writer is owned by this object and is closed by dispose.
		writer = com.aspose.email.internal.xmlschema.NodeVisitor.create(stream, settings);
	}
	
	/**
	 * Passes the text back through result[0]. It returns false only for a non-null value of an
	 * unsupported type. A null value returns true with a null result, so callers write nothing for
	 * it.
	 */
	final boolean formatValue(Object value, String[] result)
	{
		result[0] = null;
		boolean formatted = true;
		if (value != null)
		{
			com.aspose.email.internal.contracts.IConvertible valueType = com.aspose.email.internal.types.TypeCast.asType(value,com.aspose.email.internal.contracts.IConvertible.class);
			
			// Enums are checked before IConvertible, so an enum is always formatted by
			// EwsUtilities.formatEnum.
			if (com.aspose.email.internal.contracts.ObjectHelper.typeOf(value).isEnum())
			{
				result[0] = EwsUtilities.formatEnum((com.aspose.email.system.Enum)value);
			}
			else if (valueType != null)
			{
				switch (valueType.getTypeCode())
				{
					case 3: // boolean
						result[0] = EwsUtilities.formatBoolean(((Boolean)com.aspose.email.internal.types.TypeCast.checkNotNull(value,boolean.class)).booleanValue());
						break;
					case 16: // date and time
						// The date is cloned and formatted with the service context.
						result[0] = EwsUtilities.formatDateTime(((DateTime)com.aspose.email.internal.types.TypeCast.checkNotNull(value,DateTime.class)).Clone(), service.getServiceContext());
						break;
					default:
						// Any other convertible type is converted with the shared format provider.
						result[0] = valueType.convertToString(com.aspose.email.internal.calendar.KeyComparerProvider.getFormatProvider());
						break;
				}
			}
			else
			{
				IFormattable formatable;
				if ((formatable = com.aspose.email.internal.types.TypeCast.asType(value,IFormattable.class)) != null)
				{
					// IFormattable values use their default format, because both arguments are
					// null.
					result[0] = formatable.toString(null,null);
				}
				else if (com.aspose.email.internal.types.TypeCast.isInstance2(value,byte[].class))
				{
					// A byte array becomes Base64 text.
					result[0] = com.aspose.email.internal.contracts.Base64Encoder.toBase64String((byte[])value);
				}
				else if (value instanceof String)
				{
					result[0] = (String)value;
				}
				else
				{
					formatted = false;
				}
			}
		}
		
		return formatted;
	}
	
	private boolean ended;
	
	@Override
	public final void dispose()
	{
		// The disposed flag makes a second dispose do nothing.
		if (! disposed)
		{
			(writer).close();
			disposed = true;
		}
	}
	
	private boolean disposed ;
	
	/**
	 * Writes no end tag; endDocument is what closes the open element.
	 */
	public final void endElement()
	{
		(writer).flush();
	}
	
	/**
	 * The int prefix is mapped by EwsUtilities to both the prefix string and its namespace URI.
	 */
	public final void writeStartElement(int prefix, String localName)
	{
		(writer).writeStartElement(EwsUtilities.getPrefix(prefix), localName, EwsUtilities.getNamespaceUri(prefix));
	}
	
	public final void endDocument()
	{
		(writer).writeEndElement();
	}
	
	/**
	 * A null value or one that formats to an empty string writes no attribute; an unsupported type
	 * throws. For example, Boolean true is written as the text from EwsUtilities.formatBoolean.
	 */
	public final void writeAttribute(String namespace, String localName, Object value)
	{
		String[] svalue = {null};
		boolean bret = formatValue(value, svalue);
		String stringValue = svalue[0];
		
		if (bret)
		{
			if (!com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(stringValue))
				this.writeAttributeString(namespace, localName, stringValue);
		}
		else
		{
			// value is not null here, because formatValue returns true for null.
			throw new AutodiscoverException(com.aspose.email.internal.contracts.StringFormatter.format("Values of type '{0}' can't be used for the '{1}' attribute.", new Object[] {com.aspose.email.internal.contracts.ObjectHelper.typeOf(value).getName(), localName}));
		}
	}
	
	/**
	 * The writer's argument error is wrapped with the attribute name and value.
	 */
	final void writeAttributeString(String namespace, String localName, String value)
	{
		try
		{
			(writer).writeAttributeString(namespace, localName, null, value);
		}
		catch (AsposeArgumentException ex)
		{
			throw new AutodiscoverException(com.aspose.email.internal.contracts.StringFormatter.format("The invalid value '{0}' was specified for the '{1}' attribute.", new Object[] {value, localName}), ex);
		}
	}
	
	/**
	 * localName is used only in the error message; the text goes into whatever element is open.
	 */
	public final void writeTextElement(String value, String localName)
	{
		try
		{
			(writer).writeValue(value);
		}
		catch (AsposeArgumentException ex)
		{
			throw new AutodiscoverException(com.aspose.email.internal.contracts.StringFormatter.format("The invalid value '{0}' was specified for the '{1}' element.", new Object[] {value, localName}), ex);
		}
	}
	
	/**
	 * The whole element is left out when the formatted text is null, but an empty string still
	 * writes an empty element, unlike writeAttribute. name labels errors from the text write.
	 */
	final void writeElement(int prefix, String localName, String name, Object value)
	{
		String[] svalue = {null};
		boolean bret = formatValue(value, svalue);
		String stringValue = svalue[0];
		
		if (bret)
		{
			if (stringValue != null)
			{
				writeStartElement(prefix, localName);
				writeTextElement(stringValue, name);
				endDocument();
			}
		}
		else
		{
			throw new AutodiscoverException(com.aspose.email.internal.contracts.StringFormatter.format("Values of type '{0}' can't be used for the '{1}' element.", new Object[] {com.aspose.email.internal.contracts.ObjectHelper.typeOf(value).getName(), localName}));
		}
	}
	
	/**
	 * The element name also labels any error from the text write.
	 */
	public final void writeElementValue(int prefix, String localName, Object value)
	{
		writeElement(prefix, localName, localName, value);
	}
	
	public final com.aspose.email.internal.xml.XmlWriter getWriter()
	{
		return writer;
	}

	public final boolean isEnded()
	{
		return ended;
	}

}
