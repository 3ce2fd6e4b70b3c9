/*
 * Builds an XML document from one Contact and returns it as UTF-8 bytes. toBytes writes two header
 * lines, then calls the section writers in a fixed order, each appending to the same MutableText,
 * and finally writes a closing line and encodes the whole text. Every writer reads from the
 * contact held in the final field, skips or omits values that are null or empty, and passes text
 * values through StringConverter.escapeXml before inserting them. Categories on emails, addresses,
 * phones, URLs, messengers and related persons are turned into type constants from RelatedTypes$GD
 * or RelatedTypes$GContact. URLs and events instead look up their category value in the shared
 * categoryIndex table.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.internal.types.StringLookup;

/// <summary>
///     Write contact data to XML
/// </summary>
class ContactXmlWriter {
    /**
     * Lookup table built once from nine decoded strings and shared by every writer instance.
     * indexOf on a category value gives its position, and writeUrls and writeEvents switch on that
     * position. Because both methods use the same table, a position means the same entry in each,
     * so changing the order or count of these strings changes both mappings at once.
     */
    private static final StringLookup categoryIndex = new StringLookup(StringDecoder.decode(new byte[] {}),
                                                                       StringDecoder.decode(new byte[] {}),
                                                                       StringDecoder.decode(new byte[] {}),
                                                                       StringDecoder.decode(new byte[] {}),
                                                                       StringDecoder.decode(new byte[] {}),
                                                                       StringDecoder.decode(new byte[] {}),
                                                                       StringDecoder.decode(new byte[] {}),
                                                                       StringDecoder.decode(new byte[] {}),
                                                                       StringDecoder.decode(new byte[] {}));

    /**
     * The contact every write method reads from; it is set once in the constructor and never
     * replaced, so one writer serves exactly one contact.
     */
    private final Contact contact;

    /**
     * No null check is made here, so a null contact only fails when a write method first calls a
     * getter on it.
     */
    public ContactXmlWriter(Contact contactToWrite) {
        this.contact = contactToWrite;
    }

    /**
     * Writes the name block only when at least one of the six name parts is non-empty; if all six
     * are null or empty, nothing at all is appended, not even an empty element. Inside the block
     * each present part is written in a fixed order: prefix, given name, surname, middle name,
     * display name, suffix.
     */
    void writeNameSection(MutableText text) {
        if (!StringFormatter.isNullOrEmpty(this.contact.getPrefix()) || !StringFormatter.isNullOrEmpty(this.contact.getGivenName())
            || !StringFormatter.isNullOrEmpty(this.contact.getSurname())
            || !StringFormatter.isNullOrEmpty(this.contact.getMiddleName())
            || !StringFormatter.isNullOrEmpty(this.contact.getDisplayName()) || !StringFormatter.isNullOrEmpty(this.contact.getSuffix())) {
            // The opening is formatted with ContactFields.NAME, and the closing at the end of the
            // block uses the same constant so the pair always matches.
            text.appendFormat(StringDecoder.decode(new byte[] {}), ContactFields.NAME);

            // Name section
            // Name Prefix
            if (!StringFormatter.isNullOrEmpty(contact.getPrefix())) {
                // Each part is written only when non-empty, so a contact with just a surname gets
                // a name block holding that one child.
                text.appendFormat(StringDecoder.decode(new byte[] {}), ContactFields.NAME_PREFIX, StringConverter.escapeXml(contact.getPrefix()));
            }

            // First Given name
            if (!StringFormatter.isNullOrEmpty(contact.getGivenName())) {
                text.appendFormat(StringDecoder.decode(new byte[] {}), ContactFields.GIVEN_NAME, StringConverter.escapeXml(contact.getGivenName()));
            }

            // Surname, Last name
            if (!StringFormatter.isNullOrEmpty(contact.getSurname())) {
                text.appendFormat(StringDecoder.decode(new byte[] {}), ContactFields.FAMILY_NAME, StringConverter.escapeXml(contact.getSurname()));
            }

            // Additional names
            if (!StringFormatter.isNullOrEmpty(contact.getMiddleName())) {
                text.appendFormat(StringDecoder.decode(new byte[] {}), ContactFields.ADDITIONAL_NAME, StringConverter.escapeXml(contact.getMiddleName()));
            }

            // Full Display name
            if (!StringFormatter.isNullOrEmpty(contact.getDisplayName())) {
                text.appendFormat(StringDecoder.decode(new byte[] {}), ContactFields.FULL_NAME, StringConverter.escapeXml(contact.getDisplayName()));
            }

            // Suffix
            if (!StringFormatter.isNullOrEmpty(contact.getSuffix())) {
                text.appendFormat(StringDecoder.decode(new byte[] {}), ContactFields.NAME_SUFFIX, StringConverter.escapeXml(contact.getSuffix()));
            }

            // The closing is appended after every part so all children nest inside the block
            // opened above.
            text.appendFormat(StringDecoder.decode(new byte[] {}), ContactFields.NAME);
        }
    }

    /**
     * Writes the organization block only when at least one of job title, department, company or
     * profession is non-empty; otherwise it appends nothing. The four values follow in that fixed
     * order, each only when present.
     */
    void writeOrganizationSection(MutableText text) {
        // Organization
        if (!StringFormatter.isNullOrEmpty(contact.getJobTitle()) || !StringFormatter.isNullOrEmpty(contact.getDepartmentName())
                || !StringFormatter.isNullOrEmpty(contact.getCompanyName()) || !StringFormatter.isNullOrEmpty(contact.getProfession())) {
            // The opening always carries RelatedTypes$GD.OTHER as its type, whatever the contact's
            // data.
            text.appendFormat(StringDecoder.decode(new byte[] {}),
                                   ContactFields.ORGANIZATION,
                                   RelatedTypes$GD.OTHER);

            if (!StringFormatter.isNullOrEmpty(contact.getJobTitle())) {
                text.appendFormat(StringDecoder.decode(new byte[] {}), ContactFields.ORG_TITLE, StringConverter.escapeXml(contact.getJobTitle()));
            }

            if (!StringFormatter.isNullOrEmpty(contact.getDepartmentName())) {
                text.appendFormat(StringDecoder.decode(new byte[] {}), ContactFields.ORG_DEPARTMENT, StringConverter.escapeXml(contact.getDepartmentName()));
            }

            if (!StringFormatter.isNullOrEmpty(contact.getCompanyName())) {
                text.appendFormat(StringDecoder.decode(new byte[] {}), ContactFields.ORG_NAME, StringConverter.escapeXml(contact.getCompanyName()));
            }

            if (!StringFormatter.isNullOrEmpty(contact.getProfession())) {
                text.appendFormat(StringDecoder.decode(new byte[] {}), ContactFields.ORG_JOB_DESCRIPTION, StringConverter.escapeXml(contact.getProfession()));
            }

            // Closes the block with the same ContactFields.ORGANIZATION constant used to open it.
            text.appendFormat(StringDecoder.decode(new byte[] {}), ContactFields.ORGANIZATION);
        }
    }

    /**
     * Always writes the notes element, then writes an id element only when getGoogleId returns a
     * non-empty value. contact.getId() is dereferenced without a check, so a contact with no id
     * object throws here.
     */
    void writeNotesAndId(MutableText text) {
        // Validates the target buffer before anything is appended to it.
        Arguments.checkNotNull(text, "");

        // Notes
        text.appendFormat(StringDecoder.decode(new byte[] {}),
                               ContactFields.NOTES,
                               StringConverter.escapeXml(this.contact.getNotes()));

        // ID
        String gId = this.contact.getId().getGoogleId();
        // An empty or null id skips the id element entirely rather than writing an empty one.
        if (!StringFormatter.isNullOrEmpty(gId)) {
            // StringFormatter.replace substitutes one decoded string for another inside the id
            // before it is written.
            String account = StringFormatter.replace(gId, StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
            text.appendFormat(StringDecoder.decode(new byte[] {}), "", account);
        }
    }

    /**
     * Writes one element per email address, with no filtering, so an entry with empty address text
     * still produces an element.
     */
    void writeEmailAddresses(MutableText text) {

        for (EmailAddress address : (Iterable<EmailAddress>) this.contact.getEmailAddresses()) {
            // Work maps to WORK, home maps to HOME, and any other category, including none
            // matched, stays OTHER.
            String type = RelatedTypes$GD.OTHER;

            // Category
            if (EmailAddressCategory.op_Equality(address.getCategory(),
                                                 EmailAddressCategory.getWork())) {
                type = RelatedTypes$GD.WORK;
            } else if (EmailAddressCategory.op_Equality(address.getCategory(),
                                                        EmailAddressCategory.getHome())) {
                type = RelatedTypes$GD.HOME;
            }

            // Always empty; it is passed so the format template keeps a fixed argument order.
            String place = "";
            String displayName;
            // An address without a display name gets an empty fragment, so the outer template
            // simply has nothing in that slot.
            if (StringFormatter.isNullOrEmpty(address.getDisplayName())) {
                displayName = "";
            } else {
                // The display name is formatted into its own fragment first, so the outer template
                // receives either that whole fragment or an empty string.
                displayName = StringFormatter.format(StringDecoder.decode(new byte[] {}),
                                   new Object[] { ContactFields.DISPLAY_NAME,
                                                  StringConverter.escapeXml(address.getDisplayName()) });
            }

            // Arguments in order: type, place, escaped address text, display-name fragment.
            text.appendFormat(StringDecoder.decode(new byte[] {}),
                                   type,
                                   place,
                                   StringConverter.escapeXml(address.getAddress()),
                                   displayName);
        }
    }

    /**
     * Writes one postal address element per address, but only for addresses that have at least one
     * of seven fields filled in. Each address is first built in its own buffer because the opening
     * has to be written before it is known whether any field is present. For example, an address
     * with a home category and all fields empty builds an open and close pair, leaves hasData
     * false, and the buffer is dropped.
     */
    void writePostalAddresses(MutableText text) {

        for (PostalAddress address : (Iterable<PostalAddress>) this.contact.getPhysicalAddresses()) {
            // each address is built on its own and written only if it has data
            MutableText addressText = new MutableText();

            // Work maps to WORK, home maps to HOME, everything else stays OTHER.
            String type = RelatedTypes$GD.OTHER;

            // Category
            if (PostalAddressCategory.op_Equality(address.getCategory(),
                                                  PostalAddressCategory.getWork())) {
                type = RelatedTypes$GD.WORK;
            } else if (PostalAddressCategory.op_Equality(address.getCategory(),
                                                         PostalAddressCategory.getHome())) {
                type = RelatedTypes$GD.HOME;
            }

            // Opens the element in the local buffer with the structured-address constant, the
            // chosen type and an empty third argument.
            addressText.appendFormat(StringDecoder.decode(new byte[] {}),
                                ContactFields.STRUCTURED_POSTAL_ADDRESS,
                                type,
                                "");

            // Set by any of the seven field checks below; it decides whether the buffer reaches
            // the output.
            boolean hasData = false;

            // Each field that follows is written only when non-empty and sets hasData, so the
            // order here is the order of children in the output.
            if (!StringFormatter.isNullOrEmpty(address.getAddress())) {
                addressText.appendFormat(StringDecoder.decode(new byte[] {}),
                                    ContactFields.FORMATTED_ADDRESS,
                                    StringConverter.escapeXml(address.getAddress()));
                hasData = true;
            }

            if (!StringFormatter.isNullOrEmpty(address.getStreet())) {
                addressText.appendFormat(StringDecoder.decode(new byte[] {}),
                                    ContactFields.STREET,
                                    StringConverter.escapeXml(address.getStreet()));
                hasData = true;
            }

            if (!StringFormatter.isNullOrEmpty(address.getPostOfficeBox())) {
                addressText.appendFormat(StringDecoder.decode(new byte[] {}),
                                    ContactFields.PO_BOX,
                                    StringConverter.escapeXml(address.getPostOfficeBox()));
                hasData = true;
            }

            if (!StringFormatter.isNullOrEmpty(address.getCity())) {
                addressText.appendFormat(StringDecoder.decode(new byte[] {}),
                                    ContactFields.CITY,
                                    StringConverter.escapeXml(address.getCity()));
                hasData = true;
            }

            if (!StringFormatter.isNullOrEmpty(address.getStateOrProvince())) {
                addressText.appendFormat(StringDecoder.decode(new byte[] {}),
                                    ContactFields.REGION,
                                    StringConverter.escapeXml(address.getStateOrProvince()));
                hasData = true;
            }

            if (!StringFormatter.isNullOrEmpty(address.getPostalCode())) {
                addressText.appendFormat(StringDecoder.decode(new byte[] {}),
                                    ContactFields.POSTCODE,
                                    StringConverter.escapeXml(address.getPostalCode()));
                hasData = true;
            }

            if (!StringFormatter.isNullOrEmpty(address.getCountry())) {
                addressText.appendFormat(StringDecoder.decode(new byte[] {}),
                                    ContactFields.COUNTRY,
                                    StringConverter.escapeXml(address.getCountry()));
                hasData = true;
            }

            // The closing is added before the hasData check so that any emitted address is
            // complete.
            addressText.appendFormat(StringDecoder.decode(new byte[] {}), ContactFields.STRUCTURED_POSTAL_ADDRESS);

            // Only here does the per-address buffer reach the shared output.
            if (hasData) {
                text.append(addressText.toString());
            }
        }
    }

    /**
     * Writes one phone element per number that has non-empty number text. The category is matched
     * through an if-else chain where the first match wins. Fax, radio and any unmatched category
     * map to OTHER_FAX, OTHER and OTHER respectively.
     */
    void writePhoneNumbers(MutableText text) {

        for (PhoneNumber number : (Iterable<PhoneNumber>) this.contact.getPhoneNumbers()) {

            // Default for categories the chain does not match.
            String type = RelatedTypes$GD.OTHER;

            // Category
            if (PhoneNumberCategory.op_Equality(number.getCategory(),
                                                PhoneNumberCategory.getFax())) {
                type = RelatedTypes$GD.OTHER_FAX;
            } else if (PhoneNumberCategory.op_Equality(number.getCategory(),
                                                       PhoneNumberCategory.getWorkFax())) {
                type = RelatedTypes$GD.WORK_FAX;
            } else if (PhoneNumberCategory.op_Equality(number.getCategory(),
                                                       PhoneNumberCategory.getHomeFax())) {
                type = RelatedTypes$GD.HOME_FAX;
            } else if (PhoneNumberCategory.op_Equality(number.getCategory(),
                                                       PhoneNumberCategory.getAssistant())) {
                type = RelatedTypes$GD.ASSISTANT;
            } else if (PhoneNumberCategory.op_Equality(number.getCategory(),
                                                       PhoneNumberCategory.getCallback())) {
                type = RelatedTypes$GD.CALLBACK;
            } else if (PhoneNumberCategory.op_Equality(number.getCategory(),
                                                       PhoneNumberCategory.getCar())) {
                type = RelatedTypes$GD.CAR;
            } else if (PhoneNumberCategory.op_Equality(number.getCategory(),
                                                       PhoneNumberCategory.getCompany())) {
                type = RelatedTypes$GD.COMPANY_MAIN;
            } else if (PhoneNumberCategory.op_Equality(number.getCategory(),
                                                       PhoneNumberCategory.getCustom())) {
                // A custom category uses the preferred flag: true gives MAIN, false gives OTHER.
                type = number.getPrefered() ? RelatedTypes$GD.MAIN : RelatedTypes$GD.OTHER;
            } else if (PhoneNumberCategory.op_Equality(number.getCategory(),
                                                       PhoneNumberCategory.getHome())) {
                type = RelatedTypes$GD.HOME;
            } else if (PhoneNumberCategory.op_Equality(number.getCategory(),
                                                       PhoneNumberCategory.getIsdn())) {
                type = RelatedTypes$GD.ISDN;
            } else if (PhoneNumberCategory.op_Equality(number.getCategory(),
                                                       PhoneNumberCategory.getMobile())) {
                type = RelatedTypes$GD.MOBILE;
            } else if (PhoneNumberCategory.op_Equality(number.getCategory(),
                                                       PhoneNumberCategory.getPager())) {
                type = RelatedTypes$GD.PAGER;
            } else if (PhoneNumberCategory.op_Equality(number.getCategory(),
                                                       PhoneNumberCategory.getRadio())) {
                // Radio has no own type and is written as OTHER.
                type = RelatedTypes$GD.OTHER;
            } else if (PhoneNumberCategory.op_Equality(number.getCategory(),
                                                       PhoneNumberCategory.getTelex())) {
                type = RelatedTypes$GD.TELEX;
            } else if (PhoneNumberCategory.op_Equality(number.getCategory(),
                                                       PhoneNumberCategory.getTtyTdd())) {
                type = RelatedTypes$GD.TTY_TDD;
            } else if (PhoneNumberCategory.op_Equality(number.getCategory(),
                                                       PhoneNumberCategory.getWork())) {
                type = RelatedTypes$GD.WORK;
            }

            // Always empty; it keeps the template's argument positions fixed.
            String place = "";

            // Numbers with empty text are skipped entirely, as is any type that resolves to an
            // empty constant.
            if (!StringFormatter.isNullOrEmpty(type) && !StringFormatter.isNullOrEmpty(number.getNumber())) {
                text.appendFormat(StringDecoder.decode(new byte[] {}),
                                       ContactFields.PHONE_NUMBER,
                                       type,
                                       place,
                                       StringConverter.escapeXml(number.getNumber()));
            }
        }
    }

    /**
     * Writes one website element per URL, including URLs with an empty href. The URL's category
     * value is looked up in categoryIndex, and that position picks the type: 0 gives BLOG, 2 FTP,
     * 3 HOME, 4 WORK, 5 HOME_PAGE, 6 PROFILE. Position 1 and any position with no case keep OTHER.
     */
    void writeUrls(MutableText text) {
        for (Url url : (Iterable<Url>) this.contact.getUrls()) {

            String type = RelatedTypes$GContact.OTHER;

            // url.getCategory() is dereferenced directly, so every URL needs a category object.
            // For example, a value found at position 4 yields WORK.
            switch (categoryIndex.indexOf(url.getCategory().getValue())) {
                case 5:
                    type = RelatedTypes$GContact.HOME_PAGE;
                    break;
                case 3:
                    type = RelatedTypes$GContact.HOME;
                    break;
                case 0:
                    type = RelatedTypes$GContact.BLOG;
                    break;
                case 6:
                    type = RelatedTypes$GContact.PROFILE;
                    break;
                case 4:
                    type = RelatedTypes$GContact.WORK;
                    break;
                case 1:
                    type = RelatedTypes$GContact.OTHER;
                    break;
                case 2:
                    type = RelatedTypes$GContact.FTP;
                    break;
            }

            text.appendFormat(StringDecoder.decode(new byte[] {}),
                                   ContactFields.WEBSITE,
                                   type,
                                   StringConverter.escapeXml(url.getHref()));
        }
    }

    /**
     * Writes only events whose category value sits at position 1, 7 or 8 in categoryIndex; events
     * at any other position produce no output and are silently dropped.
     */
    void writeEvents(MutableText text) {
        for (CustomerEvent event : (Iterable<CustomerEvent>) this.contact.getEvents()) {

            switch (categoryIndex.indexOf(event.getCategory().getValue())) {
                // Positions 7 and 1 both produce a generic event element.
                case 7:
                case 1:
                    text.appendFormat(StringDecoder.decode(new byte[] {}),
                                           ContactFields.EVENT,
                                           event.getDateTime().Clone());
                    break;
                // Position 8 produces a birthday element instead.
                case 8:
                    text.appendFormat(StringDecoder.decode(new byte[] {}),
                                           ContactFields.BIRTHDAY,
                                           event.getDateTime().Clone());
                    break;
            }
        }
    }

    /**
     * Writes one messenger element per address, with a protocol fragment chosen by category. For
     * each known category the fragment is a decoded prefix, the matching FormatKeys constant and a
     * closing quote with a trailing space. An unmatched category leaves the fragment empty, so the
     * element is written without a protocol.
     */
    void writeInstantMessengers(MutableText text) {
        for (InstantMessengerAddress address : (Iterable<InstantMessengerAddress>) this.contact.getInstantMessengers()) {
            String protocol = "";

            if (InstantMessengerCategory.op_Equality(address.getCategory(),
                                                     InstantMessengerCategory.getAIM())) {
                protocol = StringFormatter.concat(new String[] { StringDecoder.decode(new byte[] {}),
                                  FormatKeys.AIM,
                                  "' " });
            } else if (InstantMessengerCategory.op_Equality(address.getCategory(),
                                                            InstantMessengerCategory.getGoogleTalk())) {
                protocol = StringFormatter.concat(new String[] { StringDecoder.decode(new byte[] {}),
                                  FormatKeys.GOOGLE_TALK,
                                  "' " });
            } else if (InstantMessengerCategory.op_Equality(address.getCategory(),
                                                            InstantMessengerCategory.getICQ())) {
                protocol = StringFormatter.concat(new String[] { StringDecoder.decode(new byte[] {}),
                                  FormatKeys.ICQ,
                                  "' " });
            } else if (InstantMessengerCategory.op_Equality(address.getCategory(),
                                                            InstantMessengerCategory.getJabber())) {
                protocol = StringFormatter.concat(new String[] { StringDecoder.decode(new byte[] {}),
                                  FormatKeys.JABBER,
                                  "' " });
            } else if (InstantMessengerCategory.op_Equality(address.getCategory(),
                                                            InstantMessengerCategory.getMSN())) {
                protocol = StringFormatter.concat(new String[] { StringDecoder.decode(new byte[] {}),
                                  FormatKeys.MSN,
                                  "' " });
            } else if (InstantMessengerCategory.op_Equality(address.getCategory(),
                                                            InstantMessengerCategory.getQQ())) {
                protocol = StringFormatter.concat(new String[] { StringDecoder.decode(new byte[] {}),
                                  FormatKeys.QQ,
                                  "' " });
            } else if (InstantMessengerCategory.op_Equality(address.getCategory(),
                                                            InstantMessengerCategory.getSkype())) {
                protocol = StringFormatter.concat(new String[] { StringDecoder.decode(new byte[] {}),
                                  FormatKeys.SKYPE,
                                  "' " });
            } else if (InstantMessengerCategory.op_Equality(address.getCategory(),
                                                            InstantMessengerCategory.getYahoo())) {
                protocol = StringFormatter.concat(new String[] { StringDecoder.decode(new byte[] {}),
                                  FormatKeys.YAHOO,
                                  "' " });
            }

            // Arguments in order: IM constant, protocol fragment, escaped address; the address is
            // written even when empty.
            text.appendFormat(StringDecoder.decode(new byte[] {}),
                                   ContactFields.IM,
                                   protocol,
                                   StringConverter.escapeXml(address.getAddress()));
        }
    }

    /**
     * Writes one relation element per associated person, using a label chosen from the category by
     * an if-else chain where the first match wins. An unmatched category leaves the label null.
     */
    void writeAssociatedPersons(MutableText text) {
        for (AssociatedPerson person : (Iterable<AssociatedPerson>) this.contact.getAssociatedPersons()) {
            String label = null;

            if (AssociatedPersonCategory.op_Equality(person.getCategory(),
                                                     AssociatedPersonCategory.getAssistant())) {
                label = RelatedTypes$GContact.ASSISTANT;
            } else if (AssociatedPersonCategory.op_Equality(person.getCategory(),
                                                            AssociatedPersonCategory.getBrother())) {
                label = RelatedTypes$GContact.BROTHER;
            } else if (AssociatedPersonCategory.op_Equality(person.getCategory(),
                                                            AssociatedPersonCategory.getChild())) {
                label = RelatedTypes$GContact.CHILD;
            } else if (AssociatedPersonCategory.op_Equality(person.getCategory(),
                                                            AssociatedPersonCategory.getDomesticPartner())) {
                label = RelatedTypes$GContact.DOMESTIC_PARTNER;
            } else if (AssociatedPersonCategory.op_Equality(person.getCategory(),
                                                            AssociatedPersonCategory.getFather())) {
                label = RelatedTypes$GContact.FATHER;
            } else if (AssociatedPersonCategory.op_Equality(person.getCategory(),
                                                            AssociatedPersonCategory.getFriend())) {
                label = RelatedTypes$GContact.FRIEND;
            } else if (AssociatedPersonCategory.op_Equality(person.getCategory(),
                                                            AssociatedPersonCategory.getManager())) {
                label = RelatedTypes$GContact.MANAGER;
            } else if (AssociatedPersonCategory.op_Equality(person.getCategory(),
                                                            AssociatedPersonCategory.getMother())) {
                label = RelatedTypes$GContact.MOTHER;
            } else if (AssociatedPersonCategory.op_Equality(person.getCategory(),
                                                            AssociatedPersonCategory.getParent())) {
                label = RelatedTypes$GContact.PARENT;
            } else if (AssociatedPersonCategory.op_Equality(person.getCategory(),
                                                            AssociatedPersonCategory.getPartner())) {
                label = RelatedTypes$GContact.PARTNER;
            } else if (AssociatedPersonCategory.op_Equality(person.getCategory(),
                                                            AssociatedPersonCategory.getReferredBy())) {
                label = RelatedTypes$GContact.REFERRED_BY;
            } else if (AssociatedPersonCategory.op_Equality(person.getCategory(),
                                                            AssociatedPersonCategory.getRelative())) {
                label = RelatedTypes$GContact.RELATIVE;
            } else if (AssociatedPersonCategory.op_Equality(person.getCategory(),
                                                            AssociatedPersonCategory.getSister())) {
                label = RelatedTypes$GContact.SISTER;
            } else if (AssociatedPersonCategory.op_Equality(person.getCategory(),
                                                            AssociatedPersonCategory.getSpouse())) {
                label = RelatedTypes$GContact.SPOUSE;
            }

            // Only a found label is wrapped with the decoded prefix and a closing quote with a
            // trailing space, the same shape as the messenger protocol fragment.
            if (label != null) {
                label = StringFormatter.concat(new String[] { StringDecoder.decode(new byte[] {}),
                                           label,
                                           "' " });
            }

            // The label is passed as it stands, including null when no category matched.
            text.appendFormat(StringDecoder.decode(new byte[] {}), ContactFields.RELATION, label, StringConverter.escapeXml(person.getName()));
        }
    }

    /**
     * Produces the whole document: parses the contact's id, writes the root opening and a
     * self-closing element, runs the ten section writers in the order below and closes the root.
     * The order of the calls is the order of elements in the output.
     */
    public byte[] toBytes() {

        // The result may be null, and the header below checks for that before reading the key.
        ResourceId id = ResourceId.parse(contact.getId().getGoogleId());
        // The single buffer that every section writer appends to.
        MutableText text = new MutableText();

        // Root opening line. The key fragment is included only when the parsed id exists and has a
        // non-null key; otherwise that slot is an empty string and the line still ends with ">".
        text.appendLine(StringFormatter.concat(new String[] { StringDecoder.decode(new byte[] {}),
                                          StringDecoder.decode(new byte[] {}),
                                          StringDecoder.decode(new byte[] {}),
                                          StringDecoder.decode(new byte[] {}),
                                          (id == null || id.getKey() == null)
                                                  ? ""
                                                  : StringFormatter.format(StringDecoder.decode(new byte[] {}),
                                                         new Object[] { id.getKey() }),
                                          StringDecoder.decode(new byte[] {}),
                                          ">" }));

        // A self-closing element, complete on its own line, written before any section.
        text.appendLine(StringFormatter.concat(new String[] { StringDecoder.decode(new byte[] {}),
                                          StringDecoder.decode(new byte[] {}),
                                          StringDecoder.decode(new byte[] {}),
                                          "/>" }));

        // Name section
        writeNameSection(text);

        // Organization section
        writeOrganizationSection(text);

        // Notes Section
        writeNotesAndId(text);

        // E-Mail section
        writeEmailAddresses(text);

        // Postal address
        writePostalAddresses(text);

        // Phone numbers
        writePhoneNumbers(text);

        // Urls
        writeUrls(text);

        // Events
        writeEvents(text);

        // IMs
        writeInstantMessengers(text);

        // Associated persons are the last section written before the root is closed.
        writeAssociatedPersons(text);

        // Closing line; it must come after every section so that all of them nest inside the root
        // opened above.
        text.appendLine(StringDecoder.decode(new byte[] {}));

        // The text is encoded as UTF-8, so callers receive bytes and never see the intermediate
        // string.
        return Encoding.getUtf8().getBytes(text.toString());
    }
}
