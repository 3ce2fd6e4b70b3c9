package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.regex.Regex;
import com.aspose.email.internal.streams.StreamUtil;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.Arrays;

/** 
 Represents an Outlook contact.
*/
public final class MapiContact extends MapiMessageItemBase
{
	private String uid;
	/** 
	 Gets or sets the unique identifier of the contact.
	*/

	final String getUid()
	{
		return uid;
	}
	final void setUid(String value)
	{
		uid = value;
	}

	private String title;
	/** 
	 Gets or sets the title of the contact.
	*/

	final String getTitle()
	{
		return title;
	}
	final void setTitle(String value)
	{
		title = value;
	}

	private String fileAs;
	/** 
	 Gets or sets the file-as string of the contact.
	*/

	final String getFileAs()
	{
		return fileAs;
	}
	final void setFileAs(String value)
	{
		fileAs = value;
	}

	public MapiContact()
	{
		this.setOtherFields(new MapiContactOtherPropertySet());
		this.setNameInfo(new MapiContactNamePropertySet());
		this.setPhysicalAddresses(new MapiContactPhysicalAddressPropertySet());
		this.setPersonalInfo(new MapiContactPersonalInfoPropertySet());
		this.setProfessionalInfo(new MapiContactProfessionalPropertySet());
		this.setEvents(new MapiContactEventPropertySet());
		this.setTelephones(new MapiContactTelephonePropertySet());
		this.setElectronicAddresses(new MapiContactElectronicAddressPropertySet());

		this.setProperty(MapiProperty.createMapiPropertyFromLong(MapiPropertyTag.PR_STORE_SUPPORT_MASK, 265849L));
		this.setsIMapiMessageItemMembers(messageClass, StringFormatter.EMPTY, StringFormatter.EMPTY);

		this.setMessageFlags(8L);
	}

	/** 
	 Initializes a new instance of the <see cref="MapiContact" /> class.
	 
	 @param displayName Display name of the contact.
	 @param emailAddress Email address of the contact.
	*/
	public MapiContact(String displayName, String emailAddress)
	{
		this();

		this.setSubject(displayName);
		this.getNameInfo().setDisplayName(displayName);
		if (emailAddress != null)
		{
			this.getElectronicAddresses().setEmail1(com.aspose.email.MapiContactElectronicAddress.to_MapiContactElectronicAddress(emailAddress));
			this.getElectronicAddresses().getEmail1().setDisplayName(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[] { displayName, emailAddress }));
		}
	}

	/** 
	 Initializes a new instance of the <see cref="MapiContact" /> class.
	 
	 @param displayName Display name of the contact.
	 @param emailAddress Email address of the contact.
	 @param companyName the name of the company for which the contact works.
	*/
	public MapiContact(String displayName, String emailAddress, String companyName)
	{
		this(displayName, emailAddress);
		this.getProfessionalInfo().setCompanyName(companyName);
	}

	/** 
	 Initializes a new instance of the <see cref="MapiContact" /> class.
	 
	 @param displayName Display name of the contact.
	 @param emailAddress Email address of the contact.
	 @param companyName The name of the company for which the contact works.
	 @param business Primary telephone numnber.
	*/
	public MapiContact(String displayName, String emailAddress, String companyName, String business)
	{
		this(displayName, emailAddress, companyName);
		this.getTelephones().setPrimaryTelephoneNumber(business);
	}

	MapiContact(MapiMessage message)
	{
		super(message.getProperties());

		if (StringFormatter.areEqual(message.getMessageClass(), StringDecoder.decode(new byte[]{})))
		{
			this.setNamedPropertyMapping(message.getNamedPropertyMapping());
			this.otherFields = new MapiContactOtherPropertySet(message);

			this.nameInfo = new MapiContactNamePropertySet(message);
			this.personalInfo = new MapiContactPersonalInfoPropertySet(message);
			this.professionalInfo = new MapiContactProfessionalPropertySet(message);
			this.telephones = new MapiContactTelephonePropertySet(message);
			this.electronicAddresses = new MapiContactElectronicAddressPropertySet(message);
			this.physicalAddresses = new MapiContactPhysicalAddressPropertySet(message);
			this.events = new MapiContactEventPropertySet(message);
			this.photo = MapiContactPhoto.fromMessage(message);

			if (message.getProperties().containsKey(MapiPropertyTag.PID_TAG_URL_NAME) == true)
			{
				this.setFileAs(message.getProperties().get_Item(MapiPropertyTag.PID_TAG_URL_NAME).getString());
			}

			for (final MapiAttachment attachment : message.getAttachments())
			{
				if (attachment.getBinaryData() != null && attachment.getBinaryData().length > 0)
				{
					this.attachments.add(attachment.getLongFileName(), attachment.getBinaryData());
				}
			}
		}
		else
		{
			throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
		}
	}

	MapiContact(VCardPropertyList vCardPropertyList)
	{
		this();

		if (vCardPropertyList == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}

		// Name Information
		this.nameInfo = new MapiContactNamePropertySet(vCardPropertyList);
		this.personalInfo = new MapiContactPersonalInfoPropertySet(vCardPropertyList);

		// Professional Information
		this.professionalInfo = new MapiContactProfessionalPropertySet(vCardPropertyList);

		// Telephones
		this.telephones = new MapiContactTelephonePropertySet(vCardPropertyList);

		// Email Addresses
		this.electronicAddresses = new MapiContactElectronicAddressPropertySet(vCardPropertyList);

		this.physicalAddresses = new MapiContactPhysicalAddressPropertySet(vCardPropertyList);
		this.events = new MapiContactEventPropertySet(vCardPropertyList);
		this.otherFields = new MapiContactOtherPropertySet(vCardPropertyList);

		if (vCardPropertyList.containsName(StringDecoder.decode(new byte[]{})))
		{
			this.photo = MapiContactPhoto.fromVCardPhoto(new VCardPhoto(vCardPropertyList.getByName(StringDecoder.decode(new byte[]{}))));
		}

		VCardPropertyList subVCards = null;
		if (vCardPropertyList.containsName(StringDecoder.decode(new byte[]{})) && vCardPropertyList.getByName(StringDecoder.decode(new byte[]{})).getEncodingType() == 0)
		{
			// The property value holds an embedded vCard; it is normalized and parsed on its own.
			String vCardVal = StringFormatter.replace(StringFormatter.replace(vCardPropertyList.getByName(StringDecoder.decode(new byte[]{})).getValue(), "\n", StringDecoder.decode(new byte[]{})), StringDecoder.decode(new byte[]{}), ";");

			MemoryStream ms = new MemoryStream(Encoding.getASCII().getBytes(vCardVal));
			try
			{
				subVCards = VCardSerializer.read(ms, Encoding.getASCII());
			}
			finally
			{
				ms.dispose();
			}

			if (subVCards.containsName(""))
			{
				this.professionalInfo.setAssistant(subVCards.getByName("").getText());
			}
			if (subVCards.containsName(StringDecoder.decode(new byte[]{})))
			{
				this.telephones.setAssistantTelephoneNumber(subVCards.getByName(StringDecoder.decode(new byte[]{})).getValue());
			}
		}

		this.setsIMapiMessageItemMembers(messageClass, this.getPersonalInfo().getNotes(), this.getNameInfo().getDisplayName());
	}

	static final String messageClass = StringDecoder.decode(new byte[]{});

	private MapiContactNamePropertySet nameInfo;
	/** 
	 Gets or sets the name properties of the contact.
	*/

	public final MapiContactNamePropertySet getNameInfo()
	{
		return this.nameInfo;
	}
	public final void setNameInfo(MapiContactNamePropertySet value)
	{
		MapiContactNamePropertySet nameInfoValue = value;
		if (value == null)
		{
			nameInfoValue = new MapiContactNamePropertySet();
		}

		nameInfo = nameInfoValue;
	}

	private MapiContactPersonalInfoPropertySet personalInfo;
	/** 
	 Gets or sets the personal information of the contact.
	*/

	public final MapiContactPersonalInfoPropertySet getPersonalInfo()
	{
		return this.personalInfo;
	}
	public final void setPersonalInfo(MapiContactPersonalInfoPropertySet value)
	{
		MapiContactPersonalInfoPropertySet personalInfoValue = value;
		if (value == null)
		{
			personalInfoValue = new MapiContactPersonalInfoPropertySet();
		}

		personalInfo = personalInfoValue;
	}

	private MapiContactProfessionalPropertySet professionalInfo;
	/** 
	 Gets or sets the professional information of the contact.
	*/

	public final MapiContactProfessionalPropertySet getProfessionalInfo()
	{
		return this.professionalInfo;
	}
	public final void setProfessionalInfo(MapiContactProfessionalPropertySet value)
	{
		MapiContactProfessionalPropertySet professionalInfoValue = value;
		if (value == null)
		{
			professionalInfoValue = new MapiContactProfessionalPropertySet();
		}

		professionalInfo = professionalInfoValue;
	}

	private MapiContactTelephonePropertySet telephones;
	/** 
	 Gets or sets the telephone numbers of the contact.
	*/

	public final MapiContactTelephonePropertySet getTelephones()
	{
		return this.telephones;
	}
	public final void setTelephones(MapiContactTelephonePropertySet value)
	{
		MapiContactTelephonePropertySet telephonesValue = value;
		if (value == null)
		{
			telephonesValue = new MapiContactTelephonePropertySet();
		}

		telephones = telephonesValue;
	}

	private MapiContactElectronicAddressPropertySet electronicAddresses;
	/** 
	 Electronic addresses property set, including E-Mail part.
	*/

	public final MapiContactElectronicAddressPropertySet getElectronicAddresses()
	{
		return this.electronicAddresses;
	}
	public final void setElectronicAddresses(MapiContactElectronicAddressPropertySet value)
	{
		MapiContactElectronicAddressPropertySet electronicAddressesValue = value;
		if (value == null)
		{
			electronicAddressesValue = new MapiContactElectronicAddressPropertySet();
		}

		electronicAddresses = electronicAddressesValue;
	}

	private MapiContactPhysicalAddressPropertySet physicalAddresses;
	/** 
	 Gets or sets the physical addresses of the contact.
	*/

	public final MapiContactPhysicalAddressPropertySet getPhysicalAddresses()
	{
		return this.physicalAddresses;
	}
	public final void setPhysicalAddresses(MapiContactPhysicalAddressPropertySet physicalAddressesValue)
	{
		MapiContactPhysicalAddressPropertySet physicalAddressesValueLocal = physicalAddressesValue;
		if (physicalAddressesValue == null)
		{
			physicalAddressesValueLocal = new MapiContactPhysicalAddressPropertySet();
		}

		physicalAddresses = physicalAddressesValueLocal;
	}

	private MapiContactEventPropertySet events;
	/** 
	 Gets or sets the events of the contact.
	*/

	public final MapiContactEventPropertySet getEvents()
	{
		return this.events;
	}
	public final void setEvents(MapiContactEventPropertySet events)
	{
		MapiContactEventPropertySet eventsValue = events;
		if (events == null)
		{
			eventsValue = new MapiContactEventPropertySet();
		}

		this.events = eventsValue;
	}

	private MapiContactOtherPropertySet otherFields;
	/** 
	 Represents other properties of the <see cref="MapiContact" />.
	*/

	public final MapiContactOtherPropertySet getOtherFields()
	{
		return this.otherFields;
	}
	public final void setOtherFields(MapiContactOtherPropertySet otherFieldsValue)
	{
		MapiContactOtherPropertySet otherFieldsValueLocal = otherFieldsValue;
		if (otherFieldsValue == null)
		{
			otherFieldsValueLocal = new MapiContactOtherPropertySet();
		}

		otherFields = otherFieldsValueLocal;
	}

	private MapiContactPhoto photo;
	/** 
	 Represents the photo of the contact.
	*/

	public final MapiContactPhoto getPhoto()
	{
		return this.photo;
	}
	public final void setPhoto(MapiContactPhoto value)
	{
		this.photo = value;
	}

	/** 
	 Creates new <see cref="MapiContact" /> object from the VCard file.
	 
	 @param vCardFileName Name of the vcard file.
	 @return MapiContact object.
	*/
	public static com.aspose.email.MapiContact fromVCard(String vCardFileName)
	{
		if (StringFormatter.isNullOrEmpty(vCardFileName))
		{
			throw new ArgumentException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
		}

		VCardPropertyList vCardPropertyList = VCardSerializer.readFile(vCardFileName);
		return new com.aspose.email.MapiContact(vCardPropertyList);
	}

	/** 
	 Creates new <see cref="MapiContact" /> object from the VCard file.
	 
	 @param vCardFileName Name and path of the vCard file to read
	 @param vCardFileEncoding The encoding of file's content
	 @return MapiContact object.
	*/
	public static com.aspose.email.MapiContact fromVCard(String vCardFileName, Charset vCardFileEncoding)
	{
		return readVCard(vCardFileName, Encoding.getEncodingByCharset(vCardFileEncoding));
	}

	static com.aspose.email.MapiContact readVCard(String vCardFileName, Encoding vCardFileEncoding)
	{
		if (StringFormatter.isNullOrEmpty(vCardFileName))
		{
			throw new ArgumentException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
		}

		VCardPropertyList vCardPropertyList = VCardSerializer.readFile(vCardFileName, vCardFileEncoding);
		return new com.aspose.email.MapiContact(vCardPropertyList);
	}

	/** 
	 Creates new <see cref="MapiContact" /> object from the given input stream contain \&quot;vCard\&quot; data.
	 
	 @param stream A stream contain vCard data.
	 @return A <see cref="MapiContact" /> object.
	*/
	public static com.aspose.email.MapiContact fromVCard(InputStream stream)
	{
		Stream stream1 = Stream.fromJava(stream);
		return readVCard(stream1);
	}

	static com.aspose.email.MapiContact readVCard(Stream stream)
	{
		if (stream == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}
		if (stream.canRead() == false)
		{
			throw new NotSupportedException(StringDecoder.decode(new byte[]{}));
		}

		VCardPropertyList vCardPropertyList = VCardSerializer.read(stream);
		return new com.aspose.email.MapiContact(vCardPropertyList);
	}

	/** 
	 Creates new <see cref="MapiContact" /> object from the given input stream contain \&quot;vCard\&quot; data.
	 
	 @param stream A stream contain vCard data.
	 @param streamEncoding The encoding of the vcard data in the stream.
	 @return A <see cref="MapiContact" /> object.
	*/
	public static com.aspose.email.MapiContact fromVCard(InputStream stream, Charset streamEncoding)
	{
		Stream stream1 = Stream.fromJava(stream);
		return readVCard(stream1, Encoding.getEncodingByCharset(streamEncoding));
	}

	static com.aspose.email.MapiContact readVCard(Stream stream, Encoding streamEncoding)
	{
		if (stream == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}
		if (stream.canRead() == false)
		{
			throw new NotSupportedException(StringDecoder.decode(new byte[]{}));
		}

		VCardPropertyList vCardPropertyList = VCardSerializer.read(stream, streamEncoding);
		return new com.aspose.email.MapiContact(vCardPropertyList);
	}

	/** 
	 Gets a MapiMessage containing the contact.

	 @return Underlying message.
	*/
	public final MapiMessage getUnderlyingMessage()
	{
		return MapiMessage.fromProperties(this.getProperties());
	}

	/** 
	 Saves the object data in the specified file.
	 
	 @param filePath The path of file to create
	*/
	public final void save(String filePath)
	{
		this.save(filePath, VCardSaveOptions.getDefault());
	}

	/** 
	 Saves the object data in the specified file with the specified format.
	 
	 @param filePath The path of file to create
	 @param saveFormat Specify the <see cref="int" />.
	*/
	public final void save(String filePath, int saveFormat)
	{
		switch (saveFormat)
		{
			case 0:
				this.save(filePath, VCardSaveOptions.getDefault());
				break;

			case 2:
				this.toMapiMessage().save(filePath);
				break;

			default:
				throw new NotSupportedException(StringDecoder.decode(new byte[]{}));
		}
	}

	/** 
	 Saves the contact in the specified file.
	 
	 @param fileName The path of file to create.
	 @param contactSaveOptions options to save the object in
	*/
	public final void save(String fileName, ContactSaveOptions contactSaveOptions)
	{
		if (StringFormatter.isNullOrEmpty(fileName))
		{
			throw new ArgumentException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
		}
		if (contactSaveOptions == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}

		FileStream fstream = new FileStream(fileName, 2, 2);
		try
		{
			this.writeContent(fstream, contactSaveOptions);
			Metered.reportStreamConsumption(fstream);
		}
		finally
		{
			fstream.dispose();
		}
	}

	/** 
	 Saves the contact in the specified stream.
	 
	 @param stream Stream to save contact into.
	*/
	public final void save(OutputStream stream)
	{
		StreamUtil.run(new MapiContactWriter(this, stream));
	}

	final void writeVCard(Stream stream)
	{
		this.writeContent(stream, VCardSaveOptions.getDefault());
	}

	/** 
	 Saves the object in the specified stream.
	 
	 @param stream Stream to save to message into.
	 @param saveFormat Specify the <see cref="int" />.
	*/
	public final void save(OutputStream stream, int saveFormat)
	{
		StreamUtil.run(new MapiContactIndexedWriter(this, stream, saveFormat));
	}

	private String webDavId;

	/** 
	 Gets the WebDAV address of the contact on an Exchange server (set when the contact is created there).
	*/
	final String getWebDavId()
	{
		return webDavId;
	}

	/** 
	 Sets the WebDAV address of the contact on an Exchange server.
	*/
	final void setWebDavId(String value)
	{
		webDavId = value;
	}

	final void writeToStream(Stream stream, int saveFormat)
	{
		switch (saveFormat)
		{
			case 1:
				this.writeContent(stream, WebDavContactSaveOptions.getDefault());
				break;

			case 0:
				this.writeContent(stream, VCardSaveOptions.getDefault());
				break;

			case 2:
				this.toMapiMessage().saveToStream(stream);
				break;

			default:
				throw new NotSupportedException(StringDecoder.decode(new byte[]{}));
		}
	}

	/** 
	 Saves the contact in the specified stream.
	 
	 @param stream Stream to save to message into.
	 @param contactSaveOptions options to save the object with
	*/
	public final void save(OutputStream stream, ContactSaveOptions contactSaveOptions)
	{
		StreamUtil.run(new MapiContactOptionsWriter(this, stream, contactSaveOptions));
	}

	final void writeContent(Stream stream, ContactSaveOptions contactSaveOptions)
	{
		if (stream == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}
		if (contactSaveOptions == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}
		if (stream.canWrite() == false)
		{
			throw new NotSupportedException(StringDecoder.decode(new byte[]{}));
		}

		switch (contactSaveOptions.getSaveFormat())
		{

			case 0:
			{
				VCardSaveOptions vCardSaveOptions = TypeCast.asType(contactSaveOptions, VCardSaveOptions.class);

				if (vCardSaveOptions == null)
				{
					throw new ArgumentException(StringDecoder.decode(new byte[]{}));
				}

				if (!com.aspose.email.system.Enum.isDefined(TypeCast.typeOf(VCardVersion.class), vCardSaveOptions.getVersion()))
				{
					throw new NotSupportedException(StringDecoder.decode(new byte[]{}));
				}

				VCardPropertyList vCardPropertyList = new ContactParser(this).toVCard();

				VCardSerializer.write(stream, vCardPropertyList, vCardSaveOptions);

				break;
			}

			case 1:
			{
				MemoryStream memstream = TypeCast.asType(new ContactParser(this).toStream(), MemoryStream.class);
				byte[] b = memstream.toArray();
				stream.write(b, 0, b.length);
				break;
			}

			case 2:
			{
				this.toMapiMessage().saveToStream(stream);
				break;
			}

			default:
			{
				throw new NotSupportedException(StringDecoder.decode(new byte[]{}));
			}
		}
	}

	/** 
	 Sets the content of the message body.
	 
	 @param bodyContent The body content.
	 @param bodyType Type of the body.
	*/
	@Override
	public final void setBodyContent(String bodyContent, int bodyType)
	{
		Arguments.requireNonNull(bodyContent, StringDecoder.decode(new byte[]{}));

		if (bodyType == 1)
		{
			if (StringFormatter.contains(bodyContent, StringDecoder.decode(new byte[]{})))
			{
				Regex regex = new Regex(StringDecoder.decode(new byte[]{}));
				bodyContent = regex.replace(bodyContent, StringFormatter.EMPTY);
			}
		}

		super.setBodyContent(bodyContent, bodyType);
	}

	@Override
	final MapiMessage toMapiMessage()
	{
		MapiMessage message = super.toMapiMessage();

		if (!StringFormatter.isNullOrEmpty(this.getPersonalInfo().getNotes()))
		{
		    String body = this.getPersonalInfo().getNotes();
			switch (this.getPersonalInfo().getBodyType())
			{
				case 1:
					if (StringFormatter.contains(this.getPersonalInfo().getNotes(), StringDecoder.decode(new byte[]{})))
					{
						Regex regex = new Regex(StringDecoder.decode(new byte[]{}));
						body = regex.replace(this.getPersonalInfo().getNotes(), StringFormatter.EMPTY);
					}

					message.setBodyContent(body, 1);
					break;
				case 0:
					message.setBodyContent(this.getPersonalInfo().getNotes(), 0);
					break;
				case 2:
					message.setBodyContent(this.getPersonalInfo().getNotes(), 2);
					break;
			    default:
			        break;
			}
		}

		String messageSubject = this.getSubject();
		if (messageSubject == null)
		{
			messageSubject = this.nameInfo.getDisplayName();
		}

		message.setSubject(messageSubject == null ? StringFormatter.EMPTY : messageSubject);

		this.getOtherFields().saveToMessage(message);
		this.getNameInfo().saveToMessage(message);
		this.personalInfo.saveToMessage(message);
		this.getProfessionalInfo().saveToMessage(message);
		this.telephones.saveToMessage(message);
		this.electronicAddresses.writeToMessage(message);
		this.physicalAddresses.saveToMessage(message);
		this.events.saveToMessage(message);

		if (this.photo != null)
		{
			this.photo.saveToMessage(message);
		}

		for (final MapiAttachment attachment : this.attachments)
		{
			if (attachment.getBinaryData() != null && attachment.getBinaryData().length > 0 && !this.isPhotoAttachment(attachment))
			{
				message.getAttachments().add(attachment.getLongFileName(), attachment.getBinaryData());
			}
		}

		return message;
	}

	private boolean isPhotoAttachment(MapiAttachment attachment)
	{
		if (this.photo != null)
		{
			return Arrays.equals(this.photo.getData(), attachment.getBinaryData());
		}
		else
		{
			return false;
		}
	}
}
