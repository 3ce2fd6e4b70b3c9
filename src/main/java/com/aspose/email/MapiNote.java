package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.streams.StreamUtil;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;
import java.util.Date;

/** 
 Represents a Notes item and allows users to extract properties
 and contents of a MSG file Mapi node.
 * @see MapiAttachmentCollection
 * @see MapiProperty
 * @see MapiPropertyCollection
 */
public final class MapiNote extends MapiMessageItemBase
{
	/** 
	 Contains predefined value of message class.
	*/
	private static final String messageClass = StringDecoder.decode(new byte[] {});

	/** 
	 Specifies the color of the note item.
	*/
	private int color;

	/** 
	 Specifies the creation time of the note item in UTC.
	*/
	private DateTime creationTime = new DateTime();

	/** 
	 Specifies the width of the note item.
	*/
	private int width;

	/** 
	 Specifies the height of the note item.
	*/
	private int height;

	/** 
	 Specifies the X-axis screen coordinate of a point that represents the upper-left corner.
	*/
	private int xPosition;

	/** 
	 Specifies the Y-axis screen coordinate of a point that represents the upper-left corner.
	*/
	private int yPosition;

	/** 
	 Initializes a new empty instance of the class.
	*/
	public MapiNote()
	{
		DateTime.getNow().CloneTo(creationTime);
		color = 3;
		setWidth(200);
		height = 166;
		setXPosition(500);
		setYPosition(300);
		setProperty(MapiProperty.createMapiPropertyFromLong(MapiPropertyTag.PR_STORE_SUPPORT_MASK, 265849L));
		setProperty(MapiProperty.createMapiPropertyFromLong(MapiPropertyTag.PR_MESSAGE_FLAGS, 9L));
		setProperty(MapiProperty.createMapiPropertyFromDateTimeValue(MapiPropertyTag.PR_CREATION_TIME, DateTime.getNow()
				.Clone()));
		setProperty(MapiProperty.createMapiPropertyFromDateTimeValue(MapiPropertyTag.PR_LAST_MODIFICATION_TIME, DateTime.getNow()
				.Clone()));
		setsIMapiMessageItemMembers(messageClass, StringFormatter.EMPTY, StringFormatter.EMPTY);
	}

	/** 
	 Initializes a new instance of the class with specific body message.
	 
	 @param subject Subject of the message.
	 @param body Message body.
	*/
	public MapiNote(String subject, String body)
	{
		this();

		setBody(body);
		setSubject(subject);
	}

	/** 
	 Initializes a new instance of the class from existing Mapi type message item.
	 
	 @param message Mapi type message.
	*/
	MapiNote(com.aspose.email.MapiMessage message)
	{
		super((message == null) ? null : message.getProperties());

		Arguments.checkNotNull(message, StringDecoder.decode(new byte[] {}));

		if (StringFormatter.areEqual(message.getMessageClass(), StringDecoder.decode(new byte[] {})))
		{
			setNamedPropertyMapping(message.getNamedPropertyMapping());

			message.getClientSubmitDateTime().CloneTo(this.getCreationTime());
			color = readInt32Property(35584, message);
			width = readInt32Property(35586, message);
			height = readInt32Property(35587, message);
			xPosition = readInt32Property(35588, message);
			yPosition = readInt32Property(35589, message);
		}
		else
		{
			throw new InvalidOperationException(StringDecoder.decode(new byte[] {}));
		}
	}

	/** 
	 Gets the creation date of the note item in UTC.
	*/
	public final Date getCreationDate()
	{
		return DateConverter.toDate(getCreationTime());
	}

	/** 
	 Gets the creation time of the note item in UTC.
	*/
	final DateTime getCreationTime()
	{
		return creationTime;
	}

	/** 
	 Sets the creation date of the note item in UTC.
	*/
	public final void setCreationDate(Date value)
	{
		setCreationTime(DateTime.fromJava(value));
	}

	/** 
	 Sets the creation time of the note item in UTC.
	*/
	final void setCreationTime(DateTime value)
	{
		value.CloneTo(this.getCreationTime());
	}

	/** 
	 Gets the color of the note item.
	 Possible values include blue (0x00000000), green (0x00000001), pink (0x00000002), yellow (0x00000003),
	 and white (0x00000004).
	*/
	public final int getColor()
	{
		return color;
	}

	/** 
	 Sets the color of the note item.
	 Possible values include blue (0x00000000), green (0x00000001), pink (0x00000002), yellow (0x00000003),
	 and white (0x00000004).
	*/
	public final void setColor(int value)
	{
		color = value;
	}

	/** 
	 Gets the width of the note item in pixels.
	*/
	public final int getWidth()
	{
		return width;
	}

	/** 
	 Sets the width of the note item in pixels.
	 The value should not be negative.<br>
	 Default value is 200 pixels.<br>
	 For example,
	 <code>item.setWidth(500)</code>.
	*/
	public final void setWidth(int value)
	{
		if (value >= 0)
		{
			width = value;
		}
		else
		{
			throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
		}
	}

	/** 
	 Gets the height of the note item in pixels.
	*/
	public final int getHeight()
	{
		return height;
	}

	/** 
	 Sets the height of the note item in pixels.
	 Default value is 166 pixels.
	 The value should not be negative.<br>
	 For example,
	 <code>item.setHeight(500)</code>.
	*/
	public final void setHeight(int value)
	{
		if (value >= 0)
		{
			height = value;
		}
		else
		{
			throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
		}
	}

	/** 
	 Gets the X-axis screen coordinates of a point that represents the upper-left corner.
	*/
	public final int getXPosition()
	{
		return xPosition;
	}

	/** 
	 Sets the X-axis screen coordinates of a point that represents the upper-left corner.
	 Default value is 500.
	 For example,
	 <code>item.setXPosition(500)</code>.
	*/
	public final void setXPosition(int value)
	{
		xPosition = value;
	}

	/** 
	 Gets the Y-axis screen coordinates of a point that represents the upper-left corner.
	*/
	public final int getYPosition()
	{
		return yPosition;
	}

	/** 
	 Sets the Y-axis screen coordinates of a point that represents the upper-left corner.
	 Default value is 300.
	 For example,
	 <code>item.setYPosition(500)</code>.
	*/
	public final void setYPosition(int value)
	{
		yPosition = value;
	}

	private int readInt32Property(int namedId, com.aspose.email.MapiMessage message)
	{
		int intValue[] = new int[] { 0 };
		message.tryGetPropertyInt32(message.getTagById(namedId), intValue);
		return intValue[0];
	}

	/** 
	 Save note item to a stream in the MSG file format, using the default MAPI (Messaging Application Programming Interface) action.
	 
	 @param stream Destination stream.
	 @param format MessageFormat
	*/
	public final void save(OutputStream stream, int format)
	{
		StreamUtil.execute(new MapiNoteSaveAction(this, stream, format));
	}

	/** 
	 Save note item to a stream in MSG file format, using the default MAPI (Messaging Application Programming Interface) action.
	 
	 @param stream Destination stream.
	 @param saveFormat MessageFormat
	*/
	final void saveToStream(Stream stream, int saveFormat)
	{
		if (stream == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
		}

		if (!stream.canWrite())
		{
			throw new NotSupportedException(StringDecoder.decode(new byte[] {}));
		}

		switch (saveFormat)
		{
			case 0:
				this.toMapiMessage().saveToStream(stream);
				break;

			default:
				throw new NotSupportedException(StringDecoder.decode(new byte[] {}));
		}
	}

	/** 
	 Save note item to given file with specified file format.
	 
	 @param filePathAndName Path and file name of the destination file.
	 @param saveFormat MessageFormat
	*/
	public final void save(String filePathAndName, int saveFormat)
	{
		if (StringFormatter.isNullOrEmpty(filePathAndName))
		{
			throw new ArgumentException(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
		}

		switch (saveFormat)
		{
			case 0:
				this.toMapiMessage().save(filePathAndName);
				break;

			default:
				throw new NotSupportedException(StringDecoder.decode(new byte[] {}));
		}
	}

	/** 
	 Converts this note item to a Mapi message item.
	*/
	@Override
	final MapiMessage toMapiMessage()
	{
		MapiMessage message = super.toMapiMessage();

		message.setDateTimeProperty(MapiPropertyTag.PR_CLIENT_SUBMIT_TIME, creationTime.Clone());

		message.setNamedPropertyInt32(color, 35584, KnownPropertySets.NOTE.getValue());
		message.setNamedPropertyInt32(width, 35586, KnownPropertySets.NOTE.getValue());
		message.setNamedPropertyInt32(height, 35587, KnownPropertySets.NOTE.getValue());
		message.setNamedPropertyInt32(xPosition, 35588, KnownPropertySets.NOTE.getValue());
		message.setNamedPropertyInt32(yPosition, 35589, KnownPropertySets.NOTE.getValue());

		return message;
	}
}
