package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.streams.StreamUtil;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.MemoryStream;

/**
 
 Represents a Contact.
*/
public class Contact implements IPreferredTextEncodingProvider
{
	/**
	 Gets the static unique identifier of the object.
	*/
	public final com.aspose.email.ObjectIdentifier getId()
	{
		return this.objectIdentifier;
	}

	/**
	 Returns or sets gender of the Contact.
	*/
	public final int getGender()
	{
		return this.gender;
	}

	public final void setGender(int value)
	{
		this.gender = value;
	}

	/**
	 Returns or sets the location for this Contact.
	*/
	public final String getLocation()
	{
		return this.location;
	}

	public final void setLocation(String value)
	{
		this.location = value;
	}

	/**
	 Returns or sets the location where this Contact works.
	*/
	public final String getOfficeLocation()
	{
		return this.officeLocation;
	}

	public final void setOfficeLocation(String value)
	{
		this.officeLocation = value;
	}

	/**
	 Returns or sets the internet location for free/busy information for this Contact.
	*/
	public final String getFreeBusyLocation()
	{
		return this.freeBusyLocation;
	}

	public final void setFreeBusyLocation(String value)
	{
		this.freeBusyLocation = value;
	}

	/**
	 Returns or sets the network name for this Contact.
	*/
	public final String getComputerNetworkName()
	{
		return this.computerNetworkName;
	}

	public final void setComputerNetworkName(String value)
	{
		this.computerNetworkName = value;
	}

	/**
	 The preferred text encoding of the Contact.
	*/
	@Override
	public final java.nio.charset.Charset getPreferredTextEncoding()
	{
		return Encoding.getCharset(getTextEncodingSetting());
	}

	Encoding getTextEncodingSetting()
	{
		return this.textEncodingSetting != null ? this.textEncodingSetting : Encoding.getUtf8();
	}
	 @Override
	 public final void setPreferredTextEncoding(java.nio.charset.Charset value)
	{
		setTextEncodingSetting(Encoding.getEncodingByCharset (value));
	}

	void setTextEncodingSetting(com.aspose.email.internal.encoding.Encoding value)
	{
		this.textEncodingSetting = value;
	}

	/**
	 Returns or sets initials of the Contact.
	*/
	public final String getInitials()
	{
		return this.initials;
	}

	public final void setInitials(String value)
	{
		this.initials = value;
	}

	public final int getDisplayNameOrdering()
	{
		return this.displayNameOrdering;
	}

	public final void setDisplayNameOrdering(int value)
	{
		this.displayNameOrdering = value;
	}

	/**
	 Returns or sets Display name which is used to view Contact.
	*/
	public final String getDisplayName()
	{
		return this.displayName;
	}

	public final void setDisplayName(String value)
	{
		this.displayName = value;
	}

	/**
	 Returns or sets prefix of the Contact.
	*/
	public final String getPrefix()
	{
		return this.prefix;
	}

	public final void setPrefix(String value)
	{
		this.prefix = value;
	}

	/**
	 Returns or sets given name of the Contact.
	*/
	public final String getGivenName()
	{
		return this.givenName;
	}

	public final void setGivenName(String value)
	{
		this.givenName = value;
	}

	/**
	 Returns or sets middle name of the Contact.
	*/
	public final String getMiddleName()
	{
		return this.middleName;
	}

	public final void setMiddleName(String value)
	{
		this.middleName = value;
	}

	/**
	 Returns or sets surname of the Contact.
	*/
	public final String getSurname()
	{
		return this.surname;
	}

	public final void setSurname(String value)
	{
		this.surname = value;
	}

	/**
	 Returns or sets suffix of the Contact.
	*/
	public final String getSuffix()
	{
		return this.suffix;
	}

	public final void setSuffix(String value)
	{
		this.suffix = value;
	}

	/**
	 Returns or sets notes of the Contact.
	*/
	public final String getNotes()
	{
		return this.notes;
	}

	public final void setNotes(String value)
	{
		this.notes = value;
	}

	/**
	 Returns or sets format of notes of the Contact.
	*/
	public final int getNotesFormat()
	{
		return this.notesFormat;
	}

	public final void setNotesFormat(int value)
	{
		this.notesFormat = value;
	}

	/**
	 Returns or sets nickname of the Contact.
	*/
	public final String getNickname()
	{
		return this.nickname;
	}

	public final void setNickname(String value)
	{
		this.nickname = value;
	}

	/**
	 Returns or sets contact's photo.
	*/
	public final ContactPhoto getPhoto()
	{
		return this.photo;
	}

	public final void setPhoto(ContactPhoto value)
	{
		this.photo = value;
	}

	/**
	 Returns or sets company name of the Contact.
	*/
	public final String getCompanyName()
	{
		return this.companyName;
	}

	public final void setCompanyName(String value)
	{
		this.companyName = value;
	}

	/**
	 Returns or sets profession of the Contact.
	*/
	public final String getProfession()
	{
		return this.profession;
	}

	public final void setProfession(String value)
	{
		this.profession = value;
	}

	/**
	 Returns or sets job title of the Contact.
	*/
	public final String getJobTitle()
	{
		return this.jobTitle;
	}

	public final void setJobTitle(String value)
	{
		this.jobTitle = value;
	}

	/**
	 Returns or sets department name of the Contact.
	*/
	public final String getDepartmentName()
	{
		return this.departmentName;
	}

	public final void setDepartmentName(String value)
	{
		this.departmentName = value;
	}

	/**
	 Returns or sets the "File As" field for this Contact.
	*/
	public final String getFileAs()
	{
		return this.fileAs;
	}

	public final void setFileAs(String value)
	{
		this.fileAs = value;
	}

	/**
	 Returns or sets the "File As" mapping of the Contact.
            It is set to 0xFFFFFFFF, if not set.
	*/
	public final long getFileAsMapping()
	{
		return this.fileAsMapping;
	}

	public final void setFileAsMapping(long value)
	{
		this.fileAsMapping = value;
	}

	/**
	 Returns or sets account of the Contact.
	*/
	public final String getAccount()
	{
		return this.account;
	}

	public final void setAccount(String value)
	{
		this.account = value;
	}

	/**
	 Returns or sets organizational ID number of the Contact.
	*/
	public final String getOrganizationalIdNumber()
	{
		return this.organizationalIdNumber;
	}

	public final void setOrganizationalIdNumber(String value)
	{
		this.organizationalIdNumber = value;
	}

	/**
	 Gets or sets customer id of the Contact.
	*/
	public final String getCustomerId()
	{
		return this.customerId;
	}

	public final void setCustomerId(String value)
	{
		this.customerId = value;
	}

	/**
	 Gets or sets government id number of the Contact.
	*/
	public final String getGovernmentIdNumber()
	{
		return this.governmentIdNumber;
	}

	public final void setGovernmentIdNumber(String value)
	{
		this.governmentIdNumber = value;
	}

	/**
	 Returns or sets hobbies of the Contact.
	*/
	public final String getHobbies()
	{
		return this.hobbies;
	}

	public final void setHobbies(String value)
	{
		this.hobbies = value;
	}

	/**
	 Returns or sets language of the Contact.
	*/
	public final String getLanguage()
	{
		return this.language;
	}

	public final void setLanguage(String value)
	{
		this.language = value;
	}

	/**
	 Gets the collection of email addresses or uri's.
	*/
	public final EmailAddressList getEmailAddresses()
	{
		return this.emailAddresses;
	}

	/**
	 Gets the collection of postal addresses.
	*/
	public final PostalAddressList getPhysicalAddresses()
	{
		return this.physicalAddresses;
	}

	/**
	 Gets the collection of phone numbers.
	*/
	public final PhoneNumberList getPhoneNumbers()
	{
		return this.phoneNumbers;
	}

	/**
	 Gets the collection of urls.
	*/
	public final UrlList getUrls()
	{
		return this.urls;
	}

	/**
	 Gets the collection of events (i.e. Birthday).
	*/
	public final EventList getEvents()
	{
		return this.events;
	}

	/**
	 Gets the collection of Instant Messengers.
	*/
	public final InstantMessengerList getInstantMessengers()
	{
		return this.instantMessengers;
	}

	/**
	 Gets the collection of associated persons.
	*/
	public final AssociatedPersonsList getAssociatedPersons()
	{
		return this.associatedPersons;
	}

	/**
	 Returns the attachments associated with this Contact.
	*/
	public final AttachmentCollection getAttachments()
	{
		return this.attachments;
	}

	final Dictionary getCustomProperties()
	{
		return this.customProperties;
	}

	// The extended properties of the contact (as getCustomProperties).
	final Dictionary getExtendedProperties()
	{
		return this.customProperties;
	}

	private String displayName;
	private String prefix;
	private String givenName;
	private String middleName;
	private String surname;
	private String suffix;
	private String nickname;
	private String notes;
	private int notesFormat = 0;
	private String companyName;
	private String departmentName;
	private ContactPhoto photo;
	private String hobbies;
	private String language;
	private String jobTitle;
	private String profession;
	private String officeLocation;
	private int displayNameOrdering = 0;
	private Encoding textEncodingSetting;
	private String initials;
	private String fileAs;
	private long fileAsMapping = 0xFFFFFFFFL;
	private String account;
	private String organizationalIdNumber;
	private String customerId;
	private String governmentIdNumber;
	private final ObjectIdentifier objectIdentifier = new ObjectIdentifier();
	private int gender = 0;
	private String location;
	private String computerNetworkName;
	private String freeBusyLocation;
	private final EmailAddressList emailAddresses = new EmailAddressList();
	private final PhoneNumberList phoneNumbers = new PhoneNumberList();
	private final PostalAddressList physicalAddresses = new PostalAddressList();
	private final UrlList urls = new UrlList();
	private final AssociatedPersonsList associatedPersons = new AssociatedPersonsList();
	private final EventList events = new EventList();
	private final InstantMessengerList instantMessengers = new InstantMessengerList();
	private final AttachmentCollection attachments = new AttachmentCollection();
	private final Dictionary customProperties = new Dictionary();

	/**
	 Converts a Contact to a MAPI specific contact.

	 @param contact Contact instance 
	 @return The converted MapiContact instance 
	*/
	public static MapiContact to_MapiContact(Contact contact)
	{
		if (contact == null)
			return((MapiContact) null);
		ContactParser p = new ContactParser(contact);
		return p.toMapiContact();
	}

	/**
	 Returns the converted Contact instance.

	 @param contact MAPI specific contact
	 @return The converted Contact instance 
	*/
	public static Contact to_Contact(MapiContact contact)
	{
		if (contact == null)
			return((Contact) null);
		ContactParser p = new ContactParser(contact);
		return p.toContact();
	}

	/**
	 Saves Contact to stream as VCard format.

	 @param stream Stream for the contact to be written to.
	*/
	public final void save(java.io.OutputStream stream)
	{
		StreamUtil.resetState(new ContactWriter(this, stream));
	}

	void writeDefault(com.aspose.email.system.io.Stream stream)
	{
		writeWithOptions(stream, VCardSaveOptions.getDefault());
	}

	/**
	 Saves Contact to file in VCard format.

	 @param fileName File path.
	*/
	public final void save(String fileName)
	{
		save(fileName, VCardSaveOptions.getDefault());
	}

	/**
	 Saves Contact to file.

	 @param fileName File path.
	 @param saveOptions Contact save options.
	*/
	public final void save(String fileName, ContactSaveOptions saveOptions)
	{
		if (StringFormatter.isNullOrEmpty(fileName))
		{
			throw new ArgumentException(StringDecoder.decode(new byte[]{}),
					StringDecoder.decode(new byte[]{}));
		}
		if (saveOptions == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}

		FileStream stream = new FileStream(fileName, 2, 2);
		try
		{
			writeWithOptions(stream, saveOptions);
			Metered.reportStreamConsumption(stream);
		}
		finally
		{
			stream.dispose();
		}
	}

	/**
	 Saves Contact to file in specified format.

	 @param fileName File path.
	 @param saveFormat Contact save format.
	*/
	public final void save(String fileName, int saveFormat)
	{
		ContactSaveOptions saveOptions;
		switch (saveFormat)
		{
			case ContactSaveFormat.VCard:
				saveOptions = VCardSaveOptions.getDefault();
				break;
			case ContactSaveFormat.WebDav:
				saveOptions = WebDavContactSaveOptions.getDefault();
				break;
			case ContactSaveFormat.Msg:
				saveOptions = MapiContactSaveOptions.getDefault();
				break;
			default:
				throw new NotSupportedException(
						StringDecoder.decode(new byte[]{}));
		}
		save(fileName, saveOptions);
	}

	/**
	 Saves Contact to stream.

	 @param stream Stream for the Contact to be written to.
	 @param saveFormat Contact save format.
	*/
	public final void save(java.io.OutputStream stream, int saveFormat)
	{
		StreamUtil.resetState(new ContactWithFormatWriter(this, stream, saveFormat));
	}

	void writeFormat(com.aspose.email.system.io.Stream stream, int saveFormat)
	{
		ContactSaveOptions saveOptions;
		switch (saveFormat)
		{
			case ContactSaveFormat.VCard:
				saveOptions = VCardSaveOptions.getDefault();
				break;
			case ContactSaveFormat.WebDav:
				saveOptions = WebDavContactSaveOptions.getDefault();
				break;
			case ContactSaveFormat.Msg:
				saveOptions = MapiContactSaveOptions.getDefault();
				break;
			default:
				throw new NotSupportedException(
						StringDecoder.decode(new byte[]{}));
		}
		writeWithOptions(stream, saveOptions);
	}

	/**
	 Saves Contact to stream in specified format and save options.

	 @param stream Stream for the contact to be written to.
	 @param saveOptions Contact save options.
	*/
	public final void save(java.io.OutputStream stream, ContactSaveOptions saveOptions)
	{
		StreamUtil.resetState(new ContactWithOptionsWriter(this, stream, saveOptions));
	}

	void writeWithOptions(com.aspose.email.system.io.Stream stream, ContactSaveOptions saveOptions)
	{
		if (stream == null)
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		if (saveOptions == null)
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		if (!stream.canWrite())
			throw new NotSupportedException(StringDecoder.decode(new byte[]{}));
		switch (saveOptions.getSaveFormat())
		{
			case ContactSaveFormat.VCard:
				VCardSaveOptions saveOp;
				if ((saveOp = TypeCast.tryCast(saveOptions, VCardSaveOptions.class)) == null)
				{
					throw new ArgumentException(StringDecoder.decode(new byte[]{}));
				}
				if (!com.aspose.email.system.Enum.isDefined(TypeCast.typeOf(VCardVersion.class),
						TypeCast.box(saveOp.getVersion())))
					throw new NotSupportedException(StringDecoder.decode(new byte[]{}));
				VCardSerializer.write(stream, new ContactParser(this).toContactData(), saveOp);
				break;
			case ContactSaveFormat.WebDav:
				MemoryStream ms = (MemoryStream) new ContactParser(this).toStream();
				byte[] bytes = ms.toArray();
				stream.write(bytes, 0, bytes.length);
				break;
			case ContactSaveFormat.Msg:
				MapiContact ct = new ContactParser(this).toMapiContact();
				ct.toMapiMessage().saveToStream(stream);
				break;
			default:
				throw new NotSupportedException(StringDecoder.decode(new byte[]{}));
		}
	}

	/**
	 Loads Contact from file as VCard format.

	 @param fileName File path.
	*/
	public static Contact load(String fileName)
	{
		FileStream stream = new FileStream(fileName, 3, 1);
		try
		{
			Contact result = loadDefault(stream);
			Metered.reportStreamConsumption(stream);
			return result;
		}
		finally
		{
			stream.dispose();
		}
	}

	/**
	 Loads Contact from file with specified format.

	 @param fileName File path.
	 @param loadFormat Contact load format.
	*/
	public static Contact load(String fileName, int loadFormat)
	{
		FileStream stream = new FileStream(fileName, 3, 1);
		try
		{
			Contact result = loadFormat(stream, loadFormat);
			Metered.reportStreamConsumption(stream);
			return result;

		}
		finally
		{
			stream.dispose();
		}
	}

	/**
	 Loads Contact from stream as vCard format.

	 @param stream Stream to load Contact from.
	*/
	public static Contact load(java.io.InputStream stream)
	{
		return loadDefault(com.aspose.email.system.io.Stream.fromJava(stream));
	}

	static Contact loadDefault(com.aspose.email.system.io.Stream stream)
	{
		return loadFormat(stream, ContactLoadFormat.VCard);
	}

	/**
	 Loads Contact from stream with specified format.

	 @param stream Stream to load Contact from.
	 @param loadFormat Contact load format.
	*/
	public static Contact load(java.io.InputStream stream, int loadFormat)
	{
		return loadFormat(com.aspose.email.system.io.Stream.fromJava(stream), loadFormat);
	}

	static Contact loadFormat(com.aspose.email.system.io.Stream stream, int loadFormat)
	{
		switch (loadFormat)
		{
			case ContactLoadFormat.VCard:
			{
				ContactParser p = new ContactParser(stream);
				return p.toContact();
			}
			case ContactLoadFormat.WebDav:
			{
				ContactParser p = new ContactParser(stream);
				return p.toContact();
			}
			case ContactLoadFormat.Msg:
			{
				MapiMessage msg = MapiMessage.readFromStream(stream);
				com.aspose.email.MapiContact con = new com.aspose.email.MapiContact(msg); 
				ContactParser p = new ContactParser(con);
				return p.toContact();
			}
			default:
				throw new NotSupportedException(StringDecoder.decode(new byte[]{}));
		}
	}

	/**
	 Gets Display name of object.

	 @return Display name of object
	*/
	@Override
	public String toString()
	{
		return getDisplayName();
	}
}
