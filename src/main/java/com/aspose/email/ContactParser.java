/*
 * Converts a contact from the form it was given in to a Contact, a MapiContact, a MAPI message,
 * vCard properties or a WebDAV XML stream. Each constructor sets sourceKind, and toContact and
 * toMapiContact switch on it. Where one of them cannot read a source itself, it calls the other.
 * XML documents, WebDAV property groups and OLM elements are first rewritten as vCard 3.0 text by
 * the nested VCardBuilder, then read by VCardSerializer into a MapiContact. Contact and
 * MapiContact are converted into each other by copying their fields group by group.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.xml.XmlNode;
import com.aspose.email.internal.xml.XmlReader;
import com.aspose.email.internal.xmlschema.ContactStore;
import com.aspose.email.internal.xmlschema.Document;
import com.aspose.email.internal.xmlschema.XmlElement;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

/**
 * Converts a contact between its forms: {@link Contact}, {@link MapiContact}, the Exchange Web
 * Services contact item (in {@link ContactItemConverter}), vCard, the WebDAV XML document, a
 * Google contact entry, a group of WebDAV properties and an OLM contact element. A contact read
 * from a text form is read as a vCard into a {@link MapiContact}; {@link Contact} and
 * {@link MapiContact} are converted into each other through the Exchange Web Services item.
 */
class ContactParser
{
	/**
	 * The source: 0 a Contact, 1 an Exchange Web Services item, 2 an XML document, 3 a
	 * MapiContact, 4 the text of an XML document, 5 a group of WebDAV properties, 6 a stream
	 * (vCard or WebDAV XML), 7 an OLM contact element.
	 */
	int sourceKind;
	/**
	 * Each constructor except the empty one fills the one source field that matches the sourceKind
	 * it sets; the other source fields stay null.
	 */
	Contact contact;
	MapiContact mapiContact;
	Document storedItem;
	String pendingItem;
	Iterable draftItem;
	Stream sourceItem;
	private XmlReader olmItem;

	ContactParser()
	{
	}

	ContactParser(Contact contact)
	{
		sourceKind = 0;
		this.contact = contact;
	}

	ContactParser(MapiContact contact)
	{
		sourceKind = 3;
		this.mapiContact = contact;
	}

	ContactParser(Stream stream)
	{
		sourceKind = 6;
		this.sourceItem = stream;
	}

	ContactParser(Document document, boolean entry)
	{
		sourceKind = 2;
		this.storedItem = document;
	}

	ContactParser(String xml, boolean entry)
	{
		sourceKind = 4;
		this.pendingItem = xml;
	}

	ContactParser(Iterable properties, int kind)
	{
		sourceKind = 5;
		this.draftItem = properties;
	}

	/**
	 * The reader must be positioned on the OLM contact element itself, because readOlm reads
	 * forward only until the depth falls back to this starting depth.
	 */
	ContactParser(XmlReader reader)
	{
		sourceKind = 7;
		this.olmItem = reader;
	}

	/** Reads the contact (the same as {@link #toContact()}). */
	Contact parse()
	{
		return toContact();
	}

	/** Gets the contact as a {@link Contact}. */
	Contact toContact()
	{
		// Kinds 0, 2, 4, 5 and 6 are read here. Any other kind goes through toMapiContact, which
		// returns kinds 3 and 7 without calling back into this method.
		switch (sourceKind)
		{
			case 0:
				return contact;
			case 2:
				return parseContact(storedItem);
			case 4:
				return parseContact(pendingItem);
			case 5:
				return parseContact(draftItem);
			case 6:
				return parseContact(sourceItem);
			default:
				return toContact(toMapiContact());
		}
	}

	/** Gets the contact as a {@link MapiContact}. */
	MapiContact toMapiContact()
	{
		// Kinds 0, 3 and 7 give a MapiContact here. The rest go through toContact, which reads
		// kinds 2, 4, 5 and 6 itself, so those kinds are not passed back and forth between the two
		// switches.
		switch (sourceKind)
		{
			case 0:
				return toMapiContact(contact);
			case 3:
				return mapiContact;
			case 7:
				// An OLM element is rewritten as vCard text and then parsed, so only the fields
				// that readOlm maps reach the result.
				return readVCard(readOlm(olmItem));
			default:
				return toMapiContact(toContact());
		}
	}

	/** Gets the contact as a MAPI message. */
	MapiMessage toMapiMessage()
	{
		return toMapiContact().toMapiMessage();
	}

	/** Gets the contact as vCard properties. */
	VCardPropertyList toRawData()
	{
		return toVCard();
	}

	/** Gets the contact as vCard properties (the same as {@link #toVCard()}). */
	VCardPropertyList toContactData()
	{
		return toVCard();
	}

	/** Gets the contact as vCard properties. */
	VCardPropertyList toVCard()
	{
		// Every source passes through a MapiContact first, so a Contact source is copied field by
		// field before its vCard properties are written.
		return toVCard(toMapiContact());
	}

	/** Gets the contact as a WebDAV XML document in a memory stream. */
	Stream toStream()
	{
		// Every source becomes a Contact first; for kinds 3 and 7 this happens through the
		// MapiContact-to-Contact copy.
		return writeStream(toContact());
	}

	/** Writes a contact as vCard properties. */
	VCardPropertyList toPropertyList(Contact value)
	{
		return toVCard(toMapiContact(value));
	}

	/** Writes a contact as a WebDAV XML document in a memory stream. */
	Stream writeStream(Contact value)
	{
		MemoryStream stream = new MemoryStream(new ContactXmlWriter(value).toBytes());
		// The position is set to 0 so that a caller reads the document from its first byte.
		stream.setPosition(0);
		return stream;
	}

	/**
	 * Gets the text of the first child element of the given local name.
	 * @param element The parent element.
	 * @param name The local name of the child.
	 * @return The child's text, or null when there is no such child.
	 */
	static String getElementText(XmlNode element, String name)
	{
		// Only direct children are searched, and only element nodes (type 1) are compared. The
		// first match wins, so a later child with the same name is ignored.
		if (element == null)
		{
			return null;
		}
		for (ContactStore child : element.getChildNodes())
		{
			if (child.getNodeType() == 1 && name.equals(child.getLocalName()))
			{
				return child.getInnerText();
			}
		}
		return null;
	}

	Contact parseContact(Document document)
	{
		// The document element is walked into vCard text, parsed into a MapiContact and copied
		// into a Contact, so the result keeps only what that path carries.
		return toContact(readVCard(readXml(document.getDocumentElement())));
	}

	Contact parseContact(String xml)
	{
		Document document = new Document();
		// Nothing here catches a failure of loadXml, so malformed XML ends the call with whatever
		// loadXml throws; no vCard reading is tried.
		document.loadXml(xml);
		return parseContact(document);
	}

	Contact parseContact(Iterable properties)
	{
		VCardBuilder card = new VCardBuilder();
		// Only element items are mapped, through addWebDav. Anything else in the group, and any
		// element name addWebDav does not know, is dropped.
		for (Object item : properties)
		{
			if (item instanceof XmlNode)
			{
				XmlNode node = (XmlNode)item;
				if (node.getNodeType() == 1)
				{
					card.addWebDav(node.getLocalName(), node.getInnerText());
				}
			}
		}
		// count rises only when add accepts a value that is not blank. A group whose mapped values
		// are all blank, or that holds only givenName and sn, is therefore still empty and is
		// rejected.
		if (card.isEmpty())
		{
			throw new InvalidOperationException("The property group holds no contact.");
		}
		return toContact(readVCard(card.toString()));
	}

	Contact parseContact(Stream stream)
	{
		// The whole stream is read first because its bytes are used twice: once decoded to choose
		// the format, and once handed to VCardSerializer.
		byte[] data = readAll(stream);
		String text = Encoding.getUtf8().getString(data).trim();
		// trim does not remove a byte order mark, so a leading one is dropped here. A BOM followed
		// directly by '<' is then still recognised as XML.
		if (text.startsWith("\uFEFF"))
		{
			text = text.substring(1);
		}
		// Text starting with '<' is taken as XML. Anything else is read as a vCard from the
		// original bytes with UTF-8, not from the trimmed text.
		if (text.startsWith("<"))
		{
			Document document = new Document();
			document.loadXml(text);
			return parseContact(document);
		}
		return toContact(new MapiContact(VCardSerializer.read(new MemoryStream(data), Encoding.getUtf8())));
	}

	private static byte[] readAll(Stream stream)
	{
		// Reads from the stream's current position in 4096-byte chunks until read returns 0 or
		// less; the stream is left at its end and this method does not close it.
		MemoryStream buffer = new MemoryStream();
		byte[] chunk = new byte[4096];
		int read;
		while ((read = stream.read(chunk, 0, chunk.length)) > 0)
		{
			buffer.write(chunk, 0, read);
		}
		return buffer.toArray();
	}

	private static MapiContact readVCard(String card)
	{
		// The vCard text is encoded as UTF-8 and read back with the same encoding, so non-ASCII
		// characters come through unchanged.
		return new MapiContact(VCardSerializer.read(new MemoryStream(Encoding.getUtf8().getBytes(card)), Encoding.getUtf8()));
	}

	/** Converts a MapiContact to a Contact. */
	private static Contact toContact(MapiContact value)
	{
		// Each property group of the MapiContact is copied only when it is present. A missing
		// group leaves the matching Contact fields as a new Contact has them.
		Contact result = new Contact();
		MapiContactNamePropertySet name = value.getNameInfo();
		if (name != null)
		{
			result.setDisplayName(name.getDisplayName());
			result.setPrefix(name.getDisplayNamePrefix());
			result.setGivenName(name.getGivenName());
			result.setMiddleName(name.getMiddleName());
			result.setSurname(name.getSurname());
			result.setSuffix(name.getGeneration());
			result.setInitials(name.getInitials());
			result.setNickname(name.getNickname());
			result.setFileAs(name.getFileUnder());
		}
		MapiContactProfessionalPropertySet professional = value.getProfessionalInfo();
		if (professional != null)
		{
			result.setCompanyName(professional.getCompanyName());
			result.setDepartmentName(professional.getDepartmentName());
			result.setJobTitle(professional.getTitle());
			result.setProfession(professional.getProfession());
			result.setOfficeLocation(professional.getOfficeLocation());
			// Manager and assistant come from the professional group and spouse from the personal
			// group, which is where toMapiContact writes them.
			result.getAssociatedPersons().setManager(professional.getManagerName());
			result.getAssociatedPersons().setAssistant(professional.getAssistant());
		}
		MapiContactPersonalInfoPropertySet personal = value.getPersonalInfo();
		if (personal != null)
		{
			result.setNotes(personal.getNotes());
			result.setLanguage(personal.getLanguage());
			result.setAccount(personal.getAccount());
			result.setHobbies(personal.getHobbies());
			result.setLocation(personal.getLocation());
			result.setGender(personal.getGender());
			result.setComputerNetworkName(personal.getComputerNetworkName());
			result.setFreeBusyLocation(personal.getFreeBusyLocation());
			result.setOrganizationalIdNumber(personal.getOrganizationalIdNumber());
			result.setCustomerId(personal.getCustomerId());
			result.setGovernmentIdNumber(personal.getGovernmentIdNumber());
			result.getAssociatedPersons().setSpouse(personal.getSpouseName());
			result.getUrls().setHomePage(personal.getPersonalHomePage());
			result.getUrls().setBusinessHomePage(personal.getBusinessHomePage());
			result.getUrls().setFtp(personal.getFtpSite());
		}
		MapiContactElectronicAddressPropertySet addresses = value.getElectronicAddresses();
		if (addresses != null)
		{
			// Each email becomes null when its entry or address is missing or empty, so an entry
			// holding only a display name is dropped.
			result.getEmailAddresses().setEmail1(toEmailAddress(addresses.getEmail1()));
			result.getEmailAddresses().setEmail2(toEmailAddress(addresses.getEmail2()));
			result.getEmailAddresses().setEmail3(toEmailAddress(addresses.getEmail3()));
			// From the business fax entry only the fax number is carried over, into the Contact's
			// Fax phone number.
			if (addresses.getBusinessFax() != null)
			{
				result.getPhoneNumbers().setFax(addresses.getBusinessFax().getFaxNumber());
			}
		}
		MapiContactTelephonePropertySet phones = value.getTelephones();
		if (phones != null)
		{
			result.getPhoneNumbers().setWork(phones.getBusinessTelephoneNumber());
			result.getPhoneNumbers().setHome(phones.getHomeTelephoneNumber());
			result.getPhoneNumbers().setMobile(phones.getMobileTelephoneNumber());
			result.getPhoneNumbers().setPrefered(phones.getPrimaryTelephoneNumber());
			result.getPhoneNumbers().setPager(phones.getPagerTelephoneNumber());
			result.getPhoneNumbers().setCar(phones.getCarTelephoneNumber());
			result.getPhoneNumbers().setIsdn(phones.getIsdnNumber());
			result.getPhoneNumbers().setTelex(phones.getTelexNumber());
			result.getPhoneNumbers().setCallback(phones.getCallbackTelephoneNumber());
			result.getPhoneNumbers().setRadio(phones.getRadioTelephoneNumber());
			result.getPhoneNumbers().setCompany(phones.getCompanyMainTelephoneNumber());
			result.getPhoneNumbers().setTtyTdd(phones.getTtyTddPhoneNumber());
			result.getPhoneNumbers().setAssistant(phones.getAssistantTelephoneNumber());
		}
		MapiContactPhysicalAddressPropertySet physical = value.getPhysicalAddresses();
		if (physical != null)
		{
			result.getPhysicalAddresses().setWorkAddress(toPostalAddress(physical.getWorkAddress()));
			result.getPhysicalAddresses().setHomeAddress(toPostalAddress(physical.getHomeAddress()));
			result.getPhysicalAddresses().setOtherAddress(toPostalAddress(physical.getOtherAddress()));
		}
		MapiContactEventPropertySet events = value.getEvents();
		if (events != null)
		{
			result.getEvents().setBirthday(events.getBirthday());
			result.getEvents().setAnniversary(events.getWeddingAnniversary());
		}
		return result;
	}

	private static EmailAddress toEmailAddress(MapiContactElectronicAddress value)
	{
		// A null entry, or a null or empty address, gives null. The display name is copied as it
		// is, even when null.
		if (value == null || value.getEmailAddress() == null || value.getEmailAddress().length() == 0)
		{
			return null;
		}
		EmailAddress result = new EmailAddress(value.getEmailAddress());
		result.setDisplayName(value.getDisplayName());
		return result;
	}

	private static PostalAddress toPostalAddress(MapiContactPhysicalAddress value)
	{
		if (value == null)
		{
			return null;
		}
		// Copies the same eight fields that toPhysicalAddress copies, in the other direction.
		PostalAddress result = new PostalAddress();
		result.setStreet(value.getStreet());
		result.setCity(value.getCity());
		result.setStateOrProvince(value.getStateOrProvince());
		result.setPostalCode(value.getPostalCode());
		result.setCountry(value.getCountry());
		result.setCountryCode(value.getCountryCode());
		result.setPostOfficeBox(value.getPostOfficeBox());
		result.setAddress(value.getAddress());
		return result;
	}

	/** Converts a Contact to a MapiContact. */
	private static MapiContact toMapiContact(Contact value)
	{
		// All seven groups set below are created even when their fields are empty, so none of them
		// is null in the result. The Contact's sub-objects (associated persons, URLs, email
		// addresses, phone numbers, physical addresses and events) are used without checks, so
		// each must be non-null.
		MapiContact result = new MapiContact();
		MapiContactNamePropertySet name = new MapiContactNamePropertySet();
		name.setDisplayName(value.getDisplayName());
		name.setDisplayNamePrefix(value.getPrefix());
		name.setGivenName(value.getGivenName());
		name.setMiddleName(value.getMiddleName());
		name.setSurname(value.getSurname());
		name.setGeneration(value.getSuffix());
		name.setInitials(value.getInitials());
		name.setNickname(value.getNickname());
		name.setFileUnder(value.getFileAs());
		result.setNameInfo(name);

		MapiContactProfessionalPropertySet professional = new MapiContactProfessionalPropertySet();
		professional.setCompanyName(value.getCompanyName());
		professional.setDepartmentName(value.getDepartmentName());
		professional.setTitle(value.getJobTitle());
		professional.setProfession(value.getProfession());
		professional.setOfficeLocation(value.getOfficeLocation());
		professional.setManagerName(value.getAssociatedPersons().getManager());
		professional.setAssistant(value.getAssociatedPersons().getAssistant());
		result.setProfessionalInfo(professional);

		MapiContactPersonalInfoPropertySet personal = new MapiContactPersonalInfoPropertySet();
		personal.setNotes(value.getNotes());
		personal.setLanguage(value.getLanguage());
		personal.setAccount(value.getAccount());
		personal.setHobbies(value.getHobbies());
		personal.setLocation(value.getLocation());
		personal.setGender(value.getGender());
		personal.setComputerNetworkName(value.getComputerNetworkName());
		personal.setFreeBusyLocation(value.getFreeBusyLocation());
		personal.setOrganizationalIdNumber(value.getOrganizationalIdNumber());
		personal.setCustomerId(value.getCustomerId());
		personal.setGovernmentIdNumber(value.getGovernmentIdNumber());
		personal.setSpouseName(value.getAssociatedPersons().getSpouse());
		personal.setPersonalHomePage(value.getUrls().getHomePage());
		personal.setBusinessHomePage(value.getUrls().getBusinessHomePage());
		personal.setFtpSite(value.getUrls().getFtp());
		result.setPersonalInfo(personal);

		MapiContactElectronicAddressPropertySet addresses = new MapiContactElectronicAddressPropertySet();
		addresses.setEmail1(toElectronicAddress(value.getEmailAddresses().getEmail1()));
		addresses.setEmail2(toElectronicAddress(value.getEmailAddresses().getEmail2()));
		addresses.setEmail3(toElectronicAddress(value.getEmailAddresses().getEmail3()));
		// A business fax entry is created only for a non-empty fax number, so an empty fax leaves
		// the business fax unset.
		if (value.getPhoneNumbers().getFax() != null && value.getPhoneNumbers().getFax().length() != 0)
		{
			addresses.setBusinessFax(new MapiContactElectronicAddress());
			addresses.getBusinessFax().setFaxNumber(value.getPhoneNumbers().getFax());
		}
		result.setElectronicAddresses(addresses);

		MapiContactTelephonePropertySet phones = new MapiContactTelephonePropertySet();
		phones.setBusinessTelephoneNumber(value.getPhoneNumbers().getWork());
		phones.setHomeTelephoneNumber(value.getPhoneNumbers().getHome());
		phones.setMobileTelephoneNumber(value.getPhoneNumbers().getMobile());
		phones.setPrimaryTelephoneNumber(value.getPhoneNumbers().getPrefered());
		phones.setPagerTelephoneNumber(value.getPhoneNumbers().getPager());
		phones.setCarTelephoneNumber(value.getPhoneNumbers().getCar());
		phones.setIsdnNumber(value.getPhoneNumbers().getIsdn());
		phones.setTelexNumber(value.getPhoneNumbers().getTelex());
		phones.setCallbackTelephoneNumber(value.getPhoneNumbers().getCallback());
		phones.setRadioTelephoneNumber(value.getPhoneNumbers().getRadio());
		phones.setCompanyMainTelephoneNumber(value.getPhoneNumbers().getCompany());
		phones.setTtyTddPhoneNumber(value.getPhoneNumbers().getTtyTdd());
		phones.setAssistantTelephoneNumber(value.getPhoneNumbers().getAssistant());
		result.setTelephones(phones);

		MapiContactPhysicalAddressPropertySet physical = new MapiContactPhysicalAddressPropertySet();
		physical.setWorkAddress(toPhysicalAddress(value.getPhysicalAddresses().getWorkAddress()));
		physical.setHomeAddress(toPhysicalAddress(value.getPhysicalAddresses().getHomeAddress()));
		physical.setOtherAddress(toPhysicalAddress(value.getPhysicalAddresses().getOtherAddress()));
		result.setPhysicalAddresses(physical);

		MapiContactEventPropertySet events = new MapiContactEventPropertySet();
		// Birthday and anniversary are set only when present, so a missing date leaves the value
		// of a new event group.
		if (value.getEvents().getBirthday() != null)
		{
			events.setBirthday(value.getEvents().getBirthday());
		}
		if (value.getEvents().getAnniversary() != null)
		{
			events.setWeddingAnniversary(value.getEvents().getAnniversary());
		}
		result.setEvents(events);
		return result;
	}

	private static MapiContactElectronicAddress toElectronicAddress(EmailAddress value)
	{
		if (value == null || value.getAddress() == null || value.getAddress().length() == 0)
		{
			return null;
		}
		String displayName = value.getDisplayName();
		return new MapiContactElectronicAddress(displayName != null && displayName.length() != 0 ? displayName : value.getAddress(), "SMTP", value.getAddress());
	}

	private static MapiContactPhysicalAddress toPhysicalAddress(PostalAddress value)
	{
		if (value == null)
		{
			return null;
		}
		MapiContactPhysicalAddress result = new MapiContactPhysicalAddress();
		result.setStreet(value.getStreet());
		result.setCity(value.getCity());
		result.setStateOrProvince(value.getStateOrProvince());
		result.setPostalCode(value.getPostalCode());
		result.setCountry(value.getCountry());
		result.setCountryCode(value.getCountryCode());
		result.setPostOfficeBox(value.getPostOfficeBox());
		result.setAddress(value.getAddress());
		return result;
	}

	/** Writes the fields of a MapiContact as vCard properties. */
	private static VCardPropertyList toVCard(MapiContact value)
	{
		// Groups are written in a fixed order: name, personal, professional, telephones,
		// electronic addresses, physical addresses, events, other fields, photo. Each is written
		// only when present.
		VCardPropertyList properties = new VCardPropertyList();
		if (value.getNameInfo() != null)
		{
			value.getNameInfo().addNameItems(properties);
		}
		if (value.getPersonalInfo() != null)
		{
			value.getPersonalInfo().writeProperties(properties);
		}
		if (value.getProfessionalInfo() != null)
		{
			value.getProfessionalInfo().writeToItem(properties);
		}
		if (value.getTelephones() != null)
		{
			value.getTelephones().addContactEntries(properties);
		}
		if (value.getElectronicAddresses() != null)
		{
			value.getElectronicAddresses().writeContactProperties(properties);
		}
		if (value.getPhysicalAddresses() != null)
		{
			// The physical address writer also gets the office location from the professional
			// group, with an empty string when that group or value is missing.
			String office = value.getProfessionalInfo() != null ? value.getProfessionalInfo().getOfficeLocation() : null;
			value.getPhysicalAddresses().saveToVCard(properties, office != null ? office : "");
		}
		if (value.getEvents() != null)
		{
			value.getEvents().addEventItems(properties);
		}
		if (value.getOtherFields() != null)
		{
			value.getOtherFields().addUserFieldItems(properties);
		}
		if (value.getPhoto() != null)
		{
			value.getPhoto().saveToVCard(properties);
		}
		return properties;
	}

	/** Reads a Google contact entry or a WebDAV contact document into vCard text. */
	private static String readXml(XmlElement root)
	{
		VCardBuilder card = new VCardBuilder();
		readXmlNode(root, card);
		return card.toString();
	}

	/**
	 * Walks the element children of one node. The containers entry, prop, propstat and response
	 * are walked recursively into the same builder. Any other unlisted element is offered to
	 * addWebDav under its local name.
	 */
	private static void readXmlNode(XmlNode node, VCardBuilder card)
	{
		for (ContactStore child : node.getChildNodes())
		{
			if (child.getNodeType() != 1)
			{
				continue;
			}
			String name = child.getLocalName();
			XmlElement element = child instanceof XmlElement ? (XmlElement)child : null;
			String rel = element != null && element.hasAttribute("rel") ? element.getAttribute("rel") : "";
			// The kind is the part of rel after its last '#'. lastIndexOf gives -1 when there is
			// none, so the whole value is kept: '…#mobile' gives 'mobile', and a missing rel gives
			// ''.
			String kind = rel.substring(rel.lastIndexOf('#') + 1);
			if ("name".equals(name))
			{
				// The name element's parts become one N property
				// (family;given;additional;prefix;suffix), and its fullName becomes an FN
				// property.
				card.name(getElementText(child, "familyName"), getElementText(child, "givenName"),
					getElementText(child, "additionalName"), getElementText(child, "namePrefix"),
					getElementText(child, "nameSuffix"));
				card.add("FN", getElementText(child, "fullName"));
			}
			else if ("title".equals(name) && !"prop".equals(node.getLocalName()))
			{
				card.add("FN", child.getInnerText());
			}
			else if ("content".equals(name))
			{
				card.add("NOTE", child.getInnerText());
			}
			else if ("email".equals(name) && element != null)
			{
				// The address comes from the address attribute. Only the work and home kinds add a
				// TYPE parameter.
				card.add("EMAIL;TYPE=INTERNET" + typeOf(kind), element.getAttribute("address"));
			}
			else if ("phoneNumber".equals(name))
			{
				// An unknown or missing kind gives a plain voice number through phoneTypeOf's
				// default.
				card.add("TEL" + phoneTypeOf(kind), child.getInnerText());
			}
			else if ("structuredPostalAddress".equals(name))
			{
				card.address(typeOf(kind), getElementText(child, "street"), getElementText(child, "city"),
					getElementText(child, "region"), getElementText(child, "postcode"), getElementText(child, "country"));
			}
			else if ("organization".equals(name))
			{
				// ORG is escaped here part by part and joined with an unescaped ';', so add must
				// not escape it again. add still drops ORG when both parts are empty, because it
				// strips the ';' before testing.
				card.add("ORG", escape(getElementText(child, "orgName")) + ";" + escape(getElementText(child, "orgDepartment")), false);
				card.add("TITLE", getElementText(child, "orgTitle"));
			}
			else if ("nickname".equals(name))
			{
				card.add("NICKNAME", child.getInnerText());
			}
			else if ("birthday".equals(name) && element != null)
			{
				// The birthday is taken from the when attribute, not from the element text.
				card.add("BDAY", element.getAttribute("when"));
			}
			else if ("website".equals(name) && element != null)
			{
				card.add("URL", element.getAttribute("href"));
			}
			else if ("entry".equals(name) || "prop".equals(name) || "propstat".equals(name) || "response".equals(name))
			{
				readXmlNode(child, card);
			}
			else
			{
				card.addWebDav(name, child.getInnerText());
			}
		}
	}

	/** Reads an OLM contact element into vCard text. */
	private static String readOlm(XmlReader reader)
	{
		// Reads forward from the current element until the depth falls back to it. Name parts and
		// the parts of the two addresses are collected along the way and written after the loop,
		// because they may come in any order.
		VCardBuilder card = new VCardBuilder();
		int depth = reader.getDepth();
		String family = null;
		String given = null;
		String middle = null;
		String[] business = new String[5];
		String[] home = new String[5];
		boolean held = false;
		// held means the last read already landed on the next element start, so that node is
		// examined without reading past it.
		while ((held || reader.read()) && reader.getDepth() > depth)
		{
			held = false;
			if (reader.getNodeType() != 1)
			{
				continue;
			}
			String name = reader.getLocalName();
			if ("contactEmailAddress".equals(name))
			{
				// An email address is an attribute of its element, so it is read before the reader
				// moves into the element's content.
				card.add("EMAIL;TYPE=INTERNET", reader.getAttribute("OPFContactEmailAddressAddress"));
				continue;
			}
			// An element with no content is skipped. Otherwise one read moves to its first child,
			// which must be a text node (type 3) to give the value.
			if (reader.isEmptyElement() || !reader.read())
			{
				continue;
			}
			if (reader.getNodeType() != 3)
			{
				// If that child is another element it is kept for the next pass through held; any
				// other node type is passed over.
				held = reader.getNodeType() == 1;
				continue;
			}
			String value = reader.getValue();
			// Known names map either straight to a vCard property or to a slot of the name or
			// address parts; unknown names are ignored.
			switch (name)
			{
				case "OPFContactCopyDisplayName":
					card.add("FN", value);
					break;
				case "OPFContactCopyFirstName":
					given = value;
					break;
				case "OPFContactCopyLastName":
					family = value;
					break;
				case "OPFContactCopyMiddleName":
					middle = value;
					break;
				case "OPFContactCopyNickName":
					card.add("NICKNAME", value);
					break;
				case "OPFContactCopyBusinessCompany":
					card.add("ORG", value);
					break;
				case "OPFContactCopyBusinessTitle":
					card.add("TITLE", value);
					break;
				case "OPFContactCopyBusinessPhone":
					card.add("TEL;TYPE=WORK,VOICE", value);
					break;
				case "OPFContactCopyHomePhone":
					card.add("TEL;TYPE=HOME,VOICE", value);
					break;
				case "OPFContactCopyCellPhone":
					card.add("TEL;TYPE=CELL,VOICE", value);
					break;
				case "OPFContactCopyBusinessFax":
					card.add("TEL;TYPE=WORK,FAX", value);
					break;
				case "OPFContactCopyNotesPlain":
					card.add("NOTE", value);
					break;
				case "OPFContactCopyBirthday":
					card.add("BDAY", value);
					break;
				case "OPFContactCopyBusinessHomePage":
				case "OPFContactCopyHomeWebPage":
					card.add("URL", value);
					break;
				case "OPFContactCopyBusinessStreetAddress":
					// The address slots are street, city, state, zip and country, in the order
					// address() takes them.
					business[0] = value;
					break;
				case "OPFContactCopyBusinessCity":
					business[1] = value;
					break;
				case "OPFContactCopyBusinessState":
					business[2] = value;
					break;
				case "OPFContactCopyBusinessZip":
					business[3] = value;
					break;
				case "OPFContactCopyBusinessCountry":
					business[4] = value;
					break;
				case "OPFContactCopyHomeStreetAddress":
					home[0] = value;
					break;
				case "OPFContactCopyHomeCity":
					home[1] = value;
					break;
				case "OPFContactCopyHomeState":
					home[2] = value;
					break;
				case "OPFContactCopyHomeZip":
					home[3] = value;
					break;
				case "OPFContactCopyHomeCountry":
					home[4] = value;
					break;
				default:
					break;
			}
		}
		// N and the work and home ADR lines are written once here. add drops each one whose parts
		// are all missing, since only ';' separators remain.
		card.name(family, given, middle, null, null);
		card.address(";TYPE=WORK", business[0], business[1], business[2], business[3], business[4]);
		card.address(";TYPE=HOME", home[0], home[1], home[2], home[3], home[4]);
		return card.toString();
	}

	private static String typeOf(String kind)
	{
		// Only 'work' and 'home' give a TYPE parameter; every other kind, including '', gives an
		// empty string.
		if ("work".equals(kind))
		{
			return ";TYPE=WORK";
		}
		if ("home".equals(kind))
		{
			return ";TYPE=HOME";
		}
		return "";
	}

	private static String phoneTypeOf(String kind)
	{
		// kind is never null here, because readXmlNode passes '' for a missing rel; a switch on a
		// null String would throw NullPointerException.
		switch (kind)
		{
			case "mobile":
				return ";TYPE=CELL,VOICE";
			case "work":
				return ";TYPE=WORK,VOICE";
			case "home":
				return ";TYPE=HOME,VOICE";
			case "work_fax":
				return ";TYPE=WORK,FAX";
			case "home_fax":
				return ";TYPE=HOME,FAX";
			case "pager":
				return ";TYPE=PAGER";
			case "main":
				return ";TYPE=PREF,VOICE";
			default:
				return ";TYPE=VOICE";
		}
	}

	/** Escapes a vCard text value (RFC 2426 section 4). */
	private static String escape(String value)
	{
		// Null becomes ''. Backslash, ';' and ',' get a leading backslash, a line feed becomes
		// backslash-n and carriage returns are dropped. For example, a;b followed by CR LF and c
		// becomes a\;b\nc.
		if (value == null)
		{
			return "";
		}
		StringBuilder result = new StringBuilder(value.length());
		for (int i = 0; i < value.length(); i++)
		{
			char c = value.charAt(i);
			switch (c)
			{
				case '\\':
				case ';':
				case ',':
					result.append('\\').append(c);
					break;
				case '\n':
					result.append("\\n");
					break;
				case '\r':
					break;
				default:
					result.append(c);
					break;
			}
		}
		return result.toString();
	}

	/** Builds the text of a vCard 3.0. */
	private static final class VCardBuilder
	{
		/**
		 * Lines are kept without BEGIN and END. count tracks only lines accepted by add, not the
		 * X-GIVEN and X-FAMILY placeholders.
		 */
		private final StringBuilder lines = new StringBuilder();
		private int count;

		boolean isEmpty()
		{
			return count == 0;
		}

		void add(String name, String value)
		{
			// Plain values are escaped here. Structured values that are already escaped go
			// straight to the three-argument form.
			add(name, escape(value), true);
		}

		void add(String name, String value, boolean escaped)
		{
			// A value is dropped when it is null or holds nothing but ';' and whitespace, such as
			// ';;;;' from an empty N, so empty structured properties are not written.
			if (value == null || value.replace(";", "").trim().length() == 0)
			{
				return;
			}
			lines.append(name).append(':').append(value).append("\r\n");
			count++;
		}

		void name(String family, String given, String middle, String prefix, String suffix)
		{
			// Components go in the order family;given;middle;prefix;suffix. Each is escaped on its
			// own, so the separators between them stay unescaped.
			add("N", escape(family) + ";" + escape(given) + ";" + escape(middle) + ";" + escape(prefix) + ";" + escape(suffix), false);
		}

		void address(String type, String street, String city, String region, String postcode, String country)
		{
			// The first two ADR components, post office box and extended address, are left empty;
			// street is the third.
			add("ADR" + type, ";;" + escape(street) + ";" + escape(city) + ";" + escape(region) + ";" + escape(postcode) + ";" + escape(country), false);
		}

		/** Adds a WebDAV contact property (urn:schemas:contacts names). */
		void addWebDav(String name, String value)
		{
			if (name == null)
			{
				return;
			}
			// givenName and sn are written as X-GIVEN and X-FAMILY placeholder lines, which
			// toString merges into one N line; names not listed are ignored.
			switch (name)
			{
				case "cn":
					add("FN", value);
					break;
				case "nickname":
					add("NICKNAME", value);
					break;
				case "email1":
				case "email2":
				case "email3":
					add("EMAIL;TYPE=INTERNET", value);
					break;
				case "telephoneNumber":
					add("TEL;TYPE=WORK,VOICE", value);
					break;
				case "homePhone":
					add("TEL;TYPE=HOME,VOICE", value);
					break;
				case "mobile":
					add("TEL;TYPE=CELL,VOICE", value);
					break;
				case "facsimiletelephonenumber":
					add("TEL;TYPE=WORK,FAX", value);
					break;
				case "pager":
					add("TEL;TYPE=PAGER", value);
					break;
				case "o":
					add("ORG", value);
					break;
				case "title":
					add("TITLE", value);
					break;
				case "bday":
					add("BDAY", value);
					break;
				case "businesshomepage":
				case "personalHomePage":
					add("URL", value);
					break;
				case "textdescription":
					add("NOTE", value);
					break;
				case "givenName":
					lines.append("X-GIVEN:").append(escape(value)).append("\r\n");
					break;
				case "sn":
					lines.append("X-FAMILY:").append(escape(value)).append("\r\n");
					break;
				default:
					break;
			}
		}

		@Override
		public String toString()
		{
			// The first X-GIVEN and X-FAMILY values become an N line unless the body already has
			// one. For example, G and F give 'N:F;G;;;'. All other non-empty lines follow between
			// the header and END.
			String body = lines.toString();
			String given = take(body, "X-GIVEN:");
			String family = take(body, "X-FAMILY:");
			StringBuilder card = new StringBuilder("BEGIN:VCARD\r\nVERSION:3.0\r\n");
			// The check finds an N line at the very start of the body or after a CRLF.
			if ((given != null || family != null) && body.indexOf("\r\nN:") < 0 && !body.startsWith("N:"))
			{
				card.append("N:").append(family != null ? family : "").append(';').append(given != null ? given : "").append(";;;\r\n");
			}
			for (String line : body.split("\r\n"))
			{
				if (line.length() != 0 && !line.startsWith("X-GIVEN:") && !line.startsWith("X-FAMILY:"))
				{
					card.append(line).append("\r\n");
				}
			}
			card.append("END:VCARD\r\n");
			return card.toString();
		}

		private static String take(String body, String prefix)
		{
			// Returns the rest of the first line with the prefix, so only the first given or
			// family name counts; null when there is none.
			for (String line : body.split("\r\n"))
			{
				if (line.startsWith(prefix))
				{
					return line.substring(prefix.length());
				}
			}
			return null;
		}
	}
}
