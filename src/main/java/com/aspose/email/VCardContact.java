package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.streams.StreamUtil;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.collections.specialized.StringCollection;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.Stream;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.Iterator;

/**
 Represents a vCard contact.
*/
public final class VCardContact
{
	/**
	 Identification information.
	*/
	private VCardIdentificationInfo identificationInfo;
	
	/**
	 Store the vCard delivery addresses.
	*/
	private VCardDeliveryAddressCollection deliveryAddresses =  new VCardDeliveryAddressCollection();
	
	/**
	 Store the vCard telephone numbers.
	*/
	private VCardTelephoneNumberCollection telephoneNumbers =  new VCardTelephoneNumberCollection();
	
	/**
	 Store the vCard emails.
	*/
	private VCardEmailCollection emails =  new VCardEmailCollection();
	
	/**
	 The mailer.
	*/
	private String mailer;
	
	/**
	 The time zone.
	*/
	private String timeZone;
	
	/**
	 Geographic information.
	*/
	private VCardGeo geo;
	
	/**
	 Organizational information.
	*/
	private VCardOrganization organization;
	
	/**
	 Explanatory information.
	*/
	private VCardExplanatoryInfo explanatoryInfo;
	
	/**
	 Security information.
	*/
	private VCardSecurity security;
	
	/**
	 Store the extended properties.
	*/
	private StringCollection extendedProperties =  new StringCollection();
	
	/**
	 Default constructor.
	*/
	public VCardContact()
	{
		explanatoryInfo = new VCardExplanatoryInfo();
		identificationInfo = new VCardIdentificationInfo();
		organization = new VCardOrganization();
		security = new VCardSecurity();
	}
	
	/**
	 Creates an instance of the class from given vCard properties.
	 
	 @param properties vCard properties.
	*/
	VCardContact(VCardPropertyList properties)
	{
		if (properties == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
		}
		properties.removeAllByName(StringDecoder.decode(new byte[] {}));
		properties.removeAllByName(StringDecoder.decode(new byte[] {}));
		// read identification info
		this.identificationInfo = new VCardIdentificationInfo(properties);

		// read delivery addresses
		VCardProperty[] props = properties.getAllByName(StringDecoder.decode(new byte[] {}));
		for (int i = 0; i < props.length; i++)
		{
			deliveryAddresses.addItem(new VCardDeliveryAddress(props[i]));
		}
		properties.removeAllByName(StringDecoder.decode(new byte[] {}));
		properties.removeAllByName(StringDecoder.decode(new byte[] {}));
		// read telephone info
		props = properties.getAllByName(StringDecoder.decode(new byte[] {}));
		for (int i = 0; i < props.length; i++)
		{
			telephoneNumbers.addItem(new VCardTelephoneNumber(props[i]));
		}
		properties.removeAllByName(StringDecoder.decode(new byte[] {}));
		// read email info
		props = properties.getAllByName(StringDecoder.decode(new byte[] {}));
		for (int i = 0; i < props.length; i++)
		{
			emails.addItem(new VCardEmail(props[i]));
		}
		properties.removeAllByName(StringDecoder.decode(new byte[] {}));
		// read an additional email address
		if (properties.containsName(StringDecoder.decode(new byte[] {})))
		{
			VCardEmail cardEmail = new VCardEmail();
			cardEmail.setEmailAddress(properties.getByName(StringDecoder.decode(new byte[] {})).getDecodedValue());
			cardEmail.setEmailType(4096);
			emails.addItem(cardEmail);
			properties.removeByName(StringDecoder.decode(new byte[] {}));
		}
		// read mailer
		if (properties.containsName(StringDecoder.decode(new byte[] {})))
		{
			mailer = properties.getByName(StringDecoder.decode(new byte[] {})).getDecodedValue();
			properties.removeByName(StringDecoder.decode(new byte[] {}));
		}
		// read time zone
		if (properties.containsName(""))
		{
			timeZone = properties.getByName("").getDecodedValue();
			properties.removeByName("");
		}
		// read geographic info
		if (properties.containsName(StringDecoder.decode(new byte[] {})))
		{
			geo = new VCardGeo(properties.getByName(StringDecoder.decode(new byte[] {})));
			properties.removeByName(StringDecoder.decode(new byte[] {}));
		}
		// read organizational info
		organization = new VCardOrganization(properties);

		// read explanatory info
		this.explanatoryInfo = new VCardExplanatoryInfo(properties);
		// read security info
		security = new VCardSecurity(properties);
		// handle the extended properties
		for (int i = 0; i < properties.size(); i++)
		{
			extendedProperties.addItem(properties.get_Item(i).toString());
		}
	}
	
	/**
	 Gets the identification information.
	*/
	public final VCardIdentificationInfo getIdentificationInfo()
	{
		return identificationInfo;
	}
	
	/**
	 Sets the identification information.
	*/
	public final void setIdentificationInfo(VCardIdentificationInfo value)
	{
		identificationInfo = value;
	}
	
	/**
	 Gets a collection for delivery addresses.
	*/
	public final VCardDeliveryAddressCollection getDeliveryAddresses()
	{
		return deliveryAddresses;
	}
	
	/**
	 Sets a collection for delivery addresses.
	*/
	public final void setDeliveryAddresses(VCardDeliveryAddressCollection value)
	{
		deliveryAddresses = value;
	}
	
	/**
	 Gets a collection for telephone numbers.
	*/
	public final VCardTelephoneNumberCollection getTelephoneNumbers()
	{
		return telephoneNumbers;
	}
	
	/**
	 Sets a collection for telephone numbers.
	*/
	public final void setTelephoneNumbers(VCardTelephoneNumberCollection value)
	{
		telephoneNumbers = value;
	}
	
	/**
	 Gets a collection for emails.
	*/
	public final VCardEmailCollection getEmails()
	{
		return emails;
	}
	
	/**
	 Sets a collection for emails.
	*/
	public final void setEmails(VCardEmailCollection value)
	{
		emails = value;
	}
	
	/**
	 Gets the mailer.
	*/
	public final String getMailer()
	{
		return mailer;
	}
	
	/**
	 Sets the mailer.
	*/
	public final void setMailer(String value)
	{
		mailer = value;
	}
	
	/**
	 Gets the TimeZone property
	*/
	public final String getTimeZone()
	{
		return timeZone;
	}
	
	/**
	 Sets a time zone.
	*/
	public final void setTimeZone(String value)
	{
		timeZone = value;
	}
	
	/**
	 Gets geographic information.
	*/
	public final VCardGeo getGeo()
	{
		return geo;
	}
	
	/**
	 Sets geographic information.
	*/
	public final void setGeo(VCardGeo value)
	{
		geo = value;
	}
	
	/**
	 Gets organizational information.
	*/
	public final VCardOrganization getOrganization()
	{
		return organization;
	}
	
	/**
	 Sets organizational information.
	*/
	public final void setOrganization(VCardOrganization value)
	{
		organization = value;
	}
	
	/**
	 Gets explanatory information.
	*/
	public final VCardExplanatoryInfo getExplanatoryInfo()
	{
		return explanatoryInfo;
	}
	
	/**
	 Sets explanatory information.
	*/
	public final void setExplanatoryInfo(VCardExplanatoryInfo value)
	{
		explanatoryInfo = value;
	}
	
	/**
	 Get a vCard object representing security info.
	*/
	public final VCardSecurity getSecurity()
	{
		return security;
	}
	
	/**
	 Sets a vCard object representing security info.
	*/
	public final void setSecurity(VCardSecurity value)
	{
		security = value;
	}
	
	/**
	 Gets a collection of extended properties.
	 Keeps extra properties from reading file into an instance
	 of {@link com.aspose.email.VCardContact}.
	 
	*/
	public final StringCollection getExtendedProperties()
	{
		return extendedProperties;
	}
	
	/**
	 Sets a collection of extended properties.
	 Keeps extra properties from reading file into an instance
	 of {@link com.aspose.email.VCardContact}.
	 
	*/
	public final void setExtendedProperties(StringCollection value)
	{
		extendedProperties = value;
	}
	
	/**
	 Creates an instance of the {@link com.aspose.email.VCardContact}
	 from a file.
	 
	 @param path Path to vCard file.
	 @return An instance of the {@link com.aspose.email.VCardContact}.
	*/
	public static VCardContact load(String path)
	{
		if (StringFormatter.isNullOrEmpty(path))
		{
			throw new ArgumentException(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
		}
		return new VCardContact(VCardSerializer.readFile(path));
	}
	
	/**
	 Creates an instance of the {@link com.aspose.email.VCardContact}
	 from a file and specific encoding.
	 
	 @param path Path to vCard file.
	 @param encoding Specific {@link java.nio.charset.Charset} to use for reading the file.
	 @return An instance of the {@link com.aspose.email.VCardContact}.
	*/
	public static VCardContact load(String path, Charset encoding)
	{
		return loadFromString(path, Encoding.getEncodingByCharset(encoding));
	}
	
	/**
	 Creates an instance of the {@link com.aspose.email.VCardContact}
	 from a file and specific encoding.
	 
	 @param path Path to vCard file.
	 @param encoding Encoding to use for reading the file.
	 @return An instance of the {@link com.aspose.email.VCardContact}.
	*/
	static VCardContact loadFromString(String path, Encoding encoding)
	{
		if (StringFormatter.isNullOrEmpty(path))
		{
			throw new ArgumentException(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
		}
		return new VCardContact(VCardSerializer.readFile(path, encoding));
	}
	
	/**
	 Creates an instance of the {@link com.aspose.email.VCardContact}
	 from a stream object.
	 
	 @param inputStream Stream object.
	 @return An instance of the {@link com.aspose.email.VCardContact}.
	*/
	public static VCardContact load(InputStream inputStream)
	{
		return loadFromStream(Stream.fromJava(inputStream));
	}
	
	/**
	 Creates an instance of the {@link com.aspose.email.VCardContact}
	 from a stream object.
	 
	 @param inputStream Stream object.
	 @return An instance of the {@link com.aspose.email.VCardContact}.
	*/
	static VCardContact loadFromStream(Stream inputStream)
	{
		if (inputStream == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
		}
		if (!inputStream.canRead())
		{
			throw new NotSupportedException(StringDecoder.decode(new byte[] {}));
		}
		return new VCardContact(VCardSerializer.read(inputStream));
	}
	
	/**
	 Creates an instance of the {@link com.aspose.email.VCardContact}
	 from a stream object.
	 
	 @param inputStream Stream object.
	 @param streamEncoding Specific {@link java.nio.charset.Charset} to use for reading the file.
	 @return An instance of the {@link com.aspose.email.VCardContact}.
	*/
	public static VCardContact load(InputStream inputStream, Charset streamEncoding)
	{
		return loadFromStreamWithEncoding(Stream.fromJava(inputStream), Encoding.getEncodingByCharset(streamEncoding));
	}
	
	/**
	 Creates an instance of the {@link com.aspose.email.VCardContact}
	 from a stream object.
	 
	 @param inputStream Stream object.
	 @param streamEncoding Encoding to use for reading the file.
	 @return An instance of the {@link com.aspose.email.VCardContact}.
	*/
	static VCardContact loadFromStreamWithEncoding(Stream inputStream, Encoding streamEncoding)
	{
		if (inputStream == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
		}
		if (!inputStream.canRead())
		{
			throw new NotSupportedException(StringDecoder.decode(new byte[] {}));
		}
		return new VCardContact(VCardSerializer.read(inputStream, streamEncoding));
	}
	
	/**
	 Saves to a .vcf file with default save options. If this file already exists
	 content of the file will be replaced, otherwise new file will be created.
	 
	 @param vcfFile A .vcf file.
	*/
	public final void save(String vcfFile)
	{
		save(vcfFile, VCardSaveOptions.getDefault());
	}
	
	/**
	 Saves to a .vcf file with specific save format.
	 If this file already exists content of the file will be replaced, otherwise new file will be created.
	 
	 @param vcfFile A .vcf file.
	 @param saveFormat VCard format.
	*/
	public final void save(String vcfFile, int saveFormat)
	{
		switch (saveFormat)
		{
			case 0: // Vcard
				save(vcfFile, VCardSaveOptions.getDefault());
				return;
			default:
				throw new NotSupportedException(StringDecoder.decode(new byte[] {}));
		}
	}
	
	/**
	 Saves to the .vcard file with specific {@link com.aspose.email.ContactSaveFormat}.
	 If this file already exists content of the file will be replaced, otherwise new file will be created.
	 
	 @param vcfFile A .vcard file.
	 @param saveOptions Save options.
	*/
	public final void save(String vcfFile, ContactSaveOptions saveOptions)
	{
		if (StringFormatter.isNullOrEmpty(vcfFile))
		{
			throw new ArgumentException(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
		}
		if (saveOptions == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
		}
		FileStream stream = new FileStream(vcfFile, 2, 2);
		try
		{
			writeToStreamWithOptions(stream, saveOptions);
			Metered.reportStreamConsumption(stream);
		}
		finally
		{
			stream.dispose();
		}
	}
	
	/**
	 Saves to a stream object with default save options.
	 
	 @param outputStream Stream object.
	*/
	public final void save(OutputStream outputStream)
	{
		StreamUtil.resetState(new VCardContactWriteTask(this, outputStream));
	}
	
	/**
	 Saves to a stream object with default save options.
	*/
	final void writeToStreamDefault(Stream stream)
	{
		writeToStreamWithOptions(stream, VCardSaveOptions.getDefault());
	}
	
	/**
	 Saves to a stream with specific {@link com.aspose.email.ContactSaveFormat}
	 
	 @param outputStream Stream object.
	 @param saveFormat Specific {@link com.aspose.email.ContactSaveFormat}.
	*/
	public final void save(OutputStream outputStream, int saveFormat)
	{
		StreamUtil.resetState(new VCardContactVersionWriteTask(this, outputStream, saveFormat));
	}
	
	/**
	 Saves to a stream with specific {@link com.aspose.email.ContactSaveFormat}.
	 
	 @param stream Stream.
	 @param saveFormat {@link com.aspose.email.ContactSaveFormat}.
	*/
	final void writeToStreamWithFormat(Stream stream, int saveFormat)
	{
		switch (saveFormat)
		{
			case 0: // Vcard
				writeToStreamWithOptions(stream, VCardSaveOptions.getDefault());
				return;
			default:
				throw new NotSupportedException(StringDecoder.decode(new byte[] {}));
		}
	}
	
	/**
	 Saves to a stream with specific {@link com.aspose.email.ContactSaveFormat}.
	 
	 @param outputStream Stream object.
	 @param saveOptions Save options.
	*/
	public final void save(OutputStream outputStream, ContactSaveOptions saveOptions)
	{
		StreamUtil.resetState(new VCardContactOptionsWriteTask(this, outputStream, saveOptions));
	}
	
	/**
	 Saves to a stream with specific {@link com.aspose.email.VCardVersion}.
	 
	 @param stream Stream.
	 @param saveOptions Save options.
	*/
	final void writeToStreamWithOptions(Stream stream, ContactSaveOptions saveOptions)
	{
		if (stream == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
		}
		if (saveOptions == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
		}
		if (!stream.canWrite())
		{
			throw new NotSupportedException(StringDecoder.decode(new byte[] {}));
		}
		VCardSaveOptions vCardSaveOptions;
		switch (saveOptions.getSaveFormat())
		{
			case 0: // Vcard
				if ((vCardSaveOptions = TypeCast.asType(saveOptions, VCardSaveOptions.class)) == null)
				{
					throw new ArgumentException(StringDecoder.decode(new byte[] {}));
				}
				if (!com.aspose.email.system.Enum.isDefined(TypeCast.typeOf(VCardVersion.class), vCardSaveOptions.getVersion()))
				{
					throw new NotSupportedException(StringDecoder.decode(new byte[] {}));
				}
				VCardSerializer.write(stream, toProperties(), vCardSaveOptions);
				return;
			default:
				throw new NotSupportedException(StringDecoder.decode(new byte[] {}));
		}
	}
	
	/**
	 Converts to vCard properties.
	 
	 @return {@link com.aspose.email.VCardPropertyList} with vCard properties.
	*/
	private VCardPropertyList toProperties()
	{
		VCardPropertyList properties = new VCardPropertyList();
		// convert identification info
		if (identificationInfo != null)
		{
			identificationInfo.writeTo(properties);
		}
		// convert delivery addresses
		if (deliveryAddresses != null)
		{
			for (VCardDeliveryAddress deliveryAddress : (Iterable<VCardDeliveryAddress>) deliveryAddresses)
			{
				VCardProperty prop = deliveryAddress.toProperty(false);
				properties.addItem(prop);
				prop = deliveryAddress.toProperty(true);
				properties.addItem(prop);
			}
		}
		// convert email info
		if (emails != null)
		{
			Iterator iterator = emails.iterator();
			while (iterator.hasNext())
			{
				VCardProperty prop = ((VCardEmail) iterator.next()).toProperty();
				properties.addItem(prop);
			}
		}
		// convert explanatory info
		if (explanatoryInfo != null)
		{
			explanatoryInfo.writeTo(properties);
		}
		// convert geographic info
		if (geo != null)
		{
			VCardProperty prop = geo.toProperty();
			properties.addOrReplace(StringDecoder.decode(new byte[] {}), prop);
		}
		// convert mailer
		if (!StringFormatter.isNullOrEmpty(mailer))
		{
			VCardProperty prop = new VCardProperty();
			prop.setName(StringDecoder.decode(new byte[] {}));
			prop.setDecodedValue(mailer);
			properties.addOrReplace(StringDecoder.decode(new byte[] {}), prop);
		}
		// convert organizational info
		if (organization != null)
		{
			organization.writeTo(properties);
		}
		// convert security info
		if (security != null)
		{
			security.writeTo(properties);
		}
		// convert telephone numbers
		if (telephoneNumbers != null)
		{
			Iterator iterator = telephoneNumbers.iterator();
			while (iterator.hasNext())
			{
				VCardProperty prop = ((VCardTelephoneNumber) iterator.next()).toVCardProperty();
				properties.addItem(prop);
			}
		}
		// convert time zone
		if (!StringFormatter.isNullOrEmpty(timeZone))
		{
			VCardProperty prop = new VCardProperty();
			prop.setName("");
			prop.setDecodedValue(timeZone);
			properties.addOrReplace("", prop);
		}
		return properties;
	}
}
