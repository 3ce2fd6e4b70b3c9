/*
 * Converts contact data between three shapes: the library's Contact model, MapiContact, and the
 * Exchange Web Services ContactItemType schema object, with ContactParser as the base class. The
 * constructor that is used sets sourceKind (0 for a Contact, 1 for a ContactItemType, 3 for a
 * MapiContact), and each conversion method branches on that value. Kind 1 runs the item-based
 * paths in this class (convertToContact, itemToMapiContact, itemToMapiMessage), while other kinds
 * defer to the inherited implementation. toContactItem goes the other way, building a
 * ContactItemType from a Contact or MapiContact. The static propertyIndex lookup ties
 * extended-property names and category strings to the numeric switch cases that both directions
 * use.
 */
package com.aspose.email;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.AttachmentType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.EmailAddressDictionaryEntryType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ExtendedPropertyType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FileAsMappingType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ImAddressDictionaryEntryType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemAttachmentType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhoneNumberDictionaryEntryType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhysicalAddressDictionaryEntryType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhysicalAddressIndexType;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

import java.util.List;

/**
 * Relies on inherited state (sourceKind, contact, mapiContact and the parsed-item fields read in
 * toContactItem) that the constructors here assign. Every overridden method checks sourceKind
 * before touching contactItem, because that field is set only for kind 1.
 */
class ContactItemConverter extends ContactParser {
    private int formatVersion = 1;
    /**
     * Holds the EWS item passed to the third constructor. It stays null for the Contact and
     * MapiContact constructors, so code that reads it must first confirm sourceKind is 1.
     */
    private com.aspose.email.microsoft.schemas.exchange.services._2006.types.ContactItemType
            contactItem;
    // Maps property canonical names and category values to the switch indices used below.
    private static final com.aspose.email.internal.types.StringLookup propertyIndex = new com.aspose.email.internal.types.StringLookup(
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            "Birthday",
            StringDecoder.decode(new byte[]{}),
            "Child",
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            "Home",
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            "Email1",
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            "Callback",
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            "",
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            "Pager",
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}));

    /**
     * Rejects null before any state is set. Kind 0 makes toContactItem call contactToItem on the
     * stored Contact, while toContact, toMapiContact and the other overrides fall through to the
     * base class.
     */
    public ContactItemConverter(Contact contact) {
        if (contact == null) {
            throw new AsposeArgumentNullException("Parameter can not be null");
        }

        sourceKind = 0;
        this.contact = contact;
    }

    /**
     * Kind 3 makes toContactItem use mapiContactToItem, which reads the MAPI property sets
     * directly instead of going through a Contact.
     */
    public ContactItemConverter(MapiContact mapiContact) {
        if (mapiContact == null) {
            throw new AsposeArgumentNullException("Parameter can not be null");
        }

        sourceKind = 3;
        this.mapiContact = mapiContact;
    }

    /**
     * sourceKind is assigned before validation, but a failed check throws from the constructor, so
     * no half-built converter escapes. Only an item whose class passes the check below is stored.
     */
    public ContactItemConverter(
            com.aspose.email.microsoft.schemas.exchange.services._2006.types.ContactItemType
                    contactItem) {
        sourceKind = 1;
        if (contactItem == null) {
            throw new AsposeArgumentNullException("Parameter can not be null");
        }

        // The item class is compared with MapiContact.messageClass using the ignore-case
        // comparison from CodePageProvider, so a difference in letter case alone does not cause a
        // rejection. Any other class throws AsposeInvalidOperationException.
        if (!com.aspose.email.internal.contracts.StringFormatter.equalsIgnoreCase(contactItem.getItemClass()
                , MapiContact.messageClass, CodePageProvider.getIgnoreCaseComparison())) {
            throw new AsposeInvalidOperationException("Message class does not meet IPM.Contact");
        }

        this.contactItem = contactItem;
    }

    /**
     * For an EWS item, each call runs convertToContact again and returns a new Contact, so changes
     * made to one result do not show up in the next call. Every other kind uses the base
     * conversion.
     */
    @Override
    Contact toContact() {
        if (sourceKind == 1) {
            return convertToContact(contactItem);
        }
        return super.toContact();
    }

    /**
     * Builds a new Contact from the item in a fixed order. Emails, addresses, the mailing-address
     * flag, phones, URLs, events, IM addresses and attachments come first, followed by the photo,
     * associated persons, names, notes, company fields, the file-as code, the id and finally the
     * extended properties. The order matters: the mailing flag and the extended-property address
     * fields look up addresses already added to the contact, and extended properties can overwrite
     * values set earlier, such as Account.
     */
    private Contact convertToContact(
            com.aspose.email.microsoft.schemas.exchange.services._2006.types.ContactItemType item) {
        Contact contact = new Contact();
        // Entries whose value is null or empty are skipped entirely, so an entry with only a
        // display name produces no EmailAddress. Note that the prefix stripping below writes the
        // shortened value back into the item's own entry, so the source item is changed by this
        // call.
        if (item.getEmailAddresses() != null) {
            for (com.aspose.email.microsoft.schemas.exchange.services._2006.types
                    .EmailAddressDictionaryEntryType item3 : (List<EmailAddressDictionaryEntryType>) item.getEmailAddresses().getEntry()) {
                com.aspose.email.microsoft.schemas.exchange.services._2006.types
                        .EmailAddressDictionaryEntryType emailEntry;
                if (!com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty((emailEntry = item3).getValue())) {
                    // When the value starts with the first prefix, its first five characters are
                    // removed. For example, a value of 20 characters becomes 15.
                    if (com.aspose.email.internal.contracts.StringFormatter.startsWith(emailEntry.getValue(), StringDecoder.decode(new byte[]{}), (short) 3)) {
                        emailEntry.setValue(com.aspose.email.internal.contracts.StringFormatter.substring(emailEntry.getValue(), 5));
                    }
                    // This check runs on the value already shortened above, so both strips can
                    // apply in turn. If the remaining text starts with either of the two other
                    // prefixes, four more characters are removed, and a 20-character value can end
                    // at 11.
                    if (com.aspose.email.internal.contracts.StringFormatter.startsWith(emailEntry.getValue(), StringDecoder.decode(new byte[]{}), (short) 3) || com.aspose.email.internal.contracts.StringFormatter.startsWith(emailEntry.getValue(), StringDecoder.decode(new byte[]{}), (short) 3)) {
                        emailEntry.setValue(com.aspose.email.internal.contracts.StringFormatter.substring(emailEntry.getValue(), 4));
                    }

                    // Every EmailAddress read from the item is marked preferred and keeps the
                    // entry's routing type and display name.
                    EmailAddress emailAddress;
                    emailAddress = new EmailAddress(emailEntry.getValue(), emailEntry.getName());
                    emailAddress.setRoutingType(emailEntry.getRoutingType());
                    emailAddress.setPrefered(true);
                    // Keys 1 to 3 map to the Email1 to Email3 categories, and any other key
                    // becomes Custom. contactToItem writes back only the three numbered
                    // categories, so Custom addresses are not carried in the reverse direction.
                    switch (emailEntry.getKey()) {
                        case EMAIL_ADDRESS_1:
                            emailAddress.setCategory(EmailAddressCategory.getEmail1());
                            break;
                        case EMAIL_ADDRESS_2:
                            emailAddress.setCategory(EmailAddressCategory.getEmail2());
                            break;
                        case EMAIL_ADDRESS_3:
                            emailAddress.setCategory(EmailAddressCategory.getEmail3());
                            break;
                        default:
                            emailAddress.setCategory(EmailAddressCategory.getCustom());
                            break;
                    }
                    contact.getEmailAddresses().add(emailAddress);
                }
            }
        }

        // Each address entry's key must be BUSINESS, HOME or OTHER. Any other key throws
        // ArgumentOutOfRangeException and aborts the whole conversion. BUSINESS becomes the Work
        // category, and OTHER becomes Custom. Every address is marked preferred.
        if (item.getPhysicalAddresses() != null) {
            for (com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhysicalAddressDictionaryEntryType
                    physicalEntry : item.getPhysicalAddresses().getEntry()) {
                PostalAddress address = new PostalAddress();
                address.setCity(physicalEntry.getCity());
                address.setCountry(physicalEntry.getCountryOrRegion());
                address.setPostalCode(physicalEntry.getPostalCode());
                address.setStateOrProvince(physicalEntry.getState());
                address.setStreet(physicalEntry.getStreet());
                address.setPrefered(true);

                switch (physicalEntry.getKey()) {
                    case BUSINESS:
                        address.setCategory(PostalAddressCategory.getWork());
                        break;
                    case HOME:
                        address.setCategory(PostalAddressCategory.getHome());
                        break;
                    case OTHER:
                        address.setCategory(PostalAddressCategory.getCustom());
                        break;
                    default:
                        throw new ArgumentOutOfRangeException();
                }
                contact.getPhysicalAddresses().add(address);
            }

        }

        // The mailing address is chosen only after all addresses have been added, because it is
        // looked up on the contact's own collection. If the lookup for the indexed kind returns
        // null, no address is flagged.
        PostalAddress mailingAddress = null;
        if (item.getPostalAddressIndex() != null) {
            switch (item.getPostalAddressIndex()) {
                case BUSINESS:
                    mailingAddress = contact.getPhysicalAddresses().getWorkAddress();
                    break;
                case HOME:
                    mailingAddress = contact.getPhysicalAddresses().getHomeAddress();
                    break;
                case OTHER:
                    mailingAddress = contact.getPhysicalAddresses().getOtherAddress();
                    break;
                default:
                    break;
            }
        }
        if (mailingAddress != null) {
            mailingAddress.setMailingAddress(true);
        }

        // Every number starts as preferred. BUSINESS_PHONE_2 and HOME_PHONE_2 map to the same Work
        // and Home categories as their first variants but clear preferred, and contactToItem uses
        // that flag to pick the key again. For example, a HOME_PHONE_2 entry becomes a
        // non-preferred Home number, which is written back as HOME_PHONE_2. A key with no case
        // here still adds the number, with its category left at the PhoneNumber default.
        if (item.getPhoneNumbers() != null) {
            for (com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhoneNumberDictionaryEntryType phoneEntry : item.getPhoneNumbers().getEntry()) {
                PhoneNumber phoneNumber;
                phoneNumber = new PhoneNumber();
                phoneNumber.setNumber(phoneEntry.getValue());
                phoneNumber.setPrefered(true);

                switch (phoneEntry.getKey()) {
                    case ASSISTANT_PHONE:
                        phoneNumber.setCategory(PhoneNumberCategory.getAssistant());
                        break;
                    case BUSINESS_PHONE:
                        phoneNumber.setCategory(PhoneNumberCategory.getWork());
                        break;
                    case BUSINESS_PHONE_2:
                        phoneNumber.setCategory(PhoneNumberCategory.getWork());
                        phoneNumber.setPrefered(false);
                        break;
                    case CALLBACK:
                        phoneNumber.setCategory(PhoneNumberCategory.getCallback());
                        break;
                    case CAR_PHONE:
                        phoneNumber.setCategory(PhoneNumberCategory.getCar());
                        break;
                    case COMPANY_MAIN_PHONE:
                        phoneNumber.setCategory(PhoneNumberCategory.getCompany());
                        break;
                    case HOME_PHONE:
                        phoneNumber.setCategory(PhoneNumberCategory.getHome());
                        break;
                    case HOME_PHONE_2:
                        phoneNumber.setCategory(PhoneNumberCategory.getHome());
                        phoneNumber.setPrefered(false);
                        break;
                    case ISDN:
                        phoneNumber.setCategory(PhoneNumberCategory.getIsdn());
                        break;
                    case MOBILE_PHONE:
                        phoneNumber.setCategory(PhoneNumberCategory.getMobile());
                        break;
                    case OTHER_TELEPHONE:
                        phoneNumber.setCategory(PhoneNumberCategory.getCustom());
                        break;
                    case PAGER:
                        phoneNumber.setCategory(PhoneNumberCategory.getPager());
                        break;
                    case PRIMARY_PHONE:
                        phoneNumber.setCategory(PhoneNumberCategory.getPrimary());
                        break;
                    case RADIO_PHONE:
                        phoneNumber.setCategory(PhoneNumberCategory.getRadio());
                        break;
                    case TELEX:
                        phoneNumber.setCategory(PhoneNumberCategory.getTelex());
                        break;
                    case TTY_TDD_PHONE:
                        phoneNumber.setCategory(PhoneNumberCategory.getTtyTdd());
                        break;
                    case BUSINESS_FAX:
                        phoneNumber.setCategory(PhoneNumberCategory.getWorkFax());
                        break;
                    case HOME_FAX:
                        phoneNumber.setCategory(PhoneNumberCategory.getHomeFax());
                        break;
                    case OTHER_FAX:
                        phoneNumber.setCategory(PhoneNumberCategory.getFax());
                        break;
                }

                contact.getPhoneNumbers().add(phoneNumber);
            }
        }

        // Copied even when null, so a missing page leaves the contact's business home page null.
        contact.getUrls().setBusinessHomePage(item.getBusinessHomePage());

        // Both dates are set only when present, which keeps a missing value from replacing the
        // contact's default event time.
        if (item.getBirthday() != null) {
            contact.getEvents().setBirthdayTime(DateTimeConverter.toDateTime(item.getBirthday()));
        }


        if (item.getWeddingAnniversary() != null) {
            contact.getEvents().setAnniversaryTime(DateTimeConverter.toDateTime(item.getWeddingAnniversary()));
        }

        // Every IM address is marked preferred. The switch has no default, so a key outside the
        // three numbered ones adds the address with the InstantMessengerAddress default category.
        if (item.getImAddresses() != null) {
            for (com.aspose.email.microsoft.schemas.exchange.services._2006.types
                    .ImAddressDictionaryEntryType imEntry : item.getImAddresses().getEntry()) {
                InstantMessengerAddress imAddress;
                imAddress = new InstantMessengerAddress();
                imAddress.setAddress(imEntry.getValue());
                imAddress.setPrefered(true);

                switch (imEntry.getKey()) {
                    case IM_ADDRESS_1:
                        imAddress.setCategory(InstantMessengerCategory.getImAddress1());
                        break;
                    case IM_ADDRESS_2:
                        imAddress.setCategory(InstantMessengerCategory.getImAddress2());
                        break;
                    case IM_ADDRESS_3:
                        imAddress.setCategory(InstantMessengerCategory.getImAddress3());
                        break;
                }
                contact.getInstantMessengers().add(imAddress);
            }
        }


        // Attachments are read in two passes over the same list. This first pass copies every file
        // attachment that is not flagged as the contact photo and every item attachment. The
        // second pass below handles only the photo, so the photo never appears among the ordinary
        // attachments.
        com.aspose.email.microsoft.schemas.exchange.services._2006.types
                .FileAttachmentType fAttachment;
        com.aspose.email.microsoft.schemas.exchange.services._2006.types
                .AttachmentType attachmentType;
        if (item.getAttachments() != null) {
            for (com.aspose.email.microsoft.schemas.exchange.services._2006.types.AttachmentType attachmentEntry : item.getAttachments().getItemAttachmentOrFileAttachment()) {


                if ((fAttachment = com.aspose.email.internal.types
                        .TypeCast
                        .asType(attachmentType = attachmentEntry, com.aspose.email.microsoft.schemas.exchange.services._2006.types.FileAttachmentType.class)) != null) {
                    // The photo flag is a nullable Boolean, so a null flag counts as not a photo.
                    // The photo is skipped here and picked up by the next loop.
                    if (fAttachment.isIsContactPhoto() != null && fAttachment.isIsContactPhoto()) {
                        continue;
                    }

                    // A file attachment without content becomes an attachment over an empty
                    // stream, not a failure.
                    byte[] buffer = fAttachment.getContent();
                    if (buffer == null) {
                        buffer = new byte[0];
                    }

                    Attachment attachment = new Attachment(new MemoryStream(buffer), fAttachment.getName(),
                            fAttachment.getContentType());
                    // The Exchange attachment id is kept on the MIME part so the attachment can be
                    // matched to its server copy. With no id, the part keeps whatever EWS id it
                    // had before.
                    if (fAttachment.getAttachmentId() != null) {
                        attachment.getMimePart().setEWSId(fAttachment.getAttachmentId().getId());
                    }

                    contact.getAttachments().addItem(attachment);
                } else if (attachmentType instanceof ItemAttachmentType) {
                    ItemAttachmentType iAttachment = (ItemAttachmentType) attachmentType;

                    // The embedded item's MIME content is Base64 text. It is decoded only when the
                    // item, its MIME content and that content's value are all present; otherwise
                    // the attachment is empty.
                    byte[] buffer = new byte[0];
                    if (iAttachment.getItem() != null && iAttachment.getItem().getMimeContent() != null
                            && iAttachment.getItem().getMimeContent().getValue() != null) {
                        buffer = com.aspose.email.internal.contracts.Base64Encoder.decode(iAttachment.getItem().getMimeContent().getValue());
                    }

                    Attachment attachment = new Attachment(new MemoryStream(buffer), iAttachment.getName(),
                            iAttachment.getContentType());
                    if (iAttachment.getAttachmentId() != null) {
                        attachment.getMimePart().setEWSId(iAttachment.getAttachmentId().getId());
                    }

                    contact.getAttachments().addItem(attachment);


                } else {
                    // Anything that is neither a file nor an item attachment stops the conversion,
                    // so partial output is never returned.
                    throw new InvalidOperationException("Unknown attachment type.");
                }
            }
        }

        // Second pass, for photo attachments only. If several file attachments carry the photo
        // flag, each one replaces the previous photo, so the last one in list order wins.
        if (item.getAttachments() != null) {
            for (com.aspose.email.microsoft.schemas.exchange.services._2006.types
                    .AttachmentType attachmentEntry : item.getAttachments().getItemAttachmentOrFileAttachment()) {
                if (((fAttachment = com.aspose.email.internal.types
                        .TypeCast.asType(attachmentType = attachmentEntry, com.aspose.email.microsoft.schemas.exchange.services._2006.types.FileAttachmentType.class)) != null) && fAttachment.isIsContactPhoto() != null && fAttachment.isIsContactPhoto()) {
                    byte[] buffer = fAttachment.getContent();
                    if (buffer == null) {
                        buffer = new byte[0];
                    }

                    // When the attachment has no content type, the type is derived from its file
                    // name by MediaTypeNames.parseName. The result is then turned into a photo
                    // type by MapiContactPhoto.getPhotoType.
                    String photoType;
                    if ((photoType = fAttachment.getContentType()) == null) {
                        photoType = MediaTypeNames.parseName(fAttachment.getName());
                    }

                    contact.setPhoto(new ContactPhoto(buffer, MapiContactPhoto.getPhotoType(photoType)));

                    // Records the photo's Exchange attachment id, or StringFormatter.EMPTY when
                    // the attachment has no id.
                    contact.getPhoto()
                            .getId()
                            .setEWSId((fAttachment.getAttachmentId() != null) ? fAttachment.getAttachmentId().getId() : com.aspose.email.internal.contracts.StringFormatter.EMPTY);
                }
            }
        }
        // Spouse, assistant and manager are single values set directly. Each child name becomes
        // its own AssociatedPerson with the Child category, and contactToItem collects these back
        // into the Children list.
        contact.getAssociatedPersons().setSpouse(item.getSpouseName());
        contact.getAssociatedPersons().setAssistant(item.getAssistantName());
        contact.getAssociatedPersons().setManager(item.getManager());
        if (item.getChildren() != null) {
            for (String item2 : item.getChildren().getString()) {
                AssociatedPerson associatedPerson;
                associatedPerson = new AssociatedPerson();
                associatedPerson.setCategory(AssociatedPersonCategory.getChild());
                associatedPerson.setName(item2);
                contact.getAssociatedPersons().add(associatedPerson);
            }
        }

        // EWS calls the suffix Generation, so that field feeds the contact's suffix.
        contact.setGivenName(item.getGivenName());
        contact.setMiddleName(item.getMiddleName());
        contact.setSurname(item.getSurname());
        contact.setInitials(item.getInitials());
        contact.setSuffix(item.getGeneration());

        // Notes format 0 means text and 1 means HTML, the same codes contactToItem reads. A body
        // type with no case leaves the format as it was. Switching on a null body type would throw
        // NullPointerException, as Java does for a null enum in a switch.
        if (item.getBody() != null) {
            contact.setNotes(item.getBody().getValue());
            switch (item.getBody().getBodyType()) {
                case TEXT:
                    contact.setNotesFormat(0);
                    break;
                case HTML:
                    contact.setNotesFormat(1);
                    break;
            }
        }

        contact.setCompanyName(item.getCompanyName());
        contact.setProfession(item.getProfession());
        contact.setFileAs(item.getFileAs());
        contact.setNickname(item.getNickname());
        // The item's Alias becomes the Account. An extended property at lookup index 9, applied
        // later, can replace it.
        contact.setAccount(item.getAlias());
        contact.setJobTitle(item.getJobTitle());
        contact.setDisplayName(item.getDisplayName());
        contact.setDepartmentName(item.getDepartment());
        // Turns the EWS file-as enum into the numeric codes that contactToItem maps back to the
        // same enum. NONE gives 4294967295L, which contactToItem casts to int as -1. No case
        // matches -1, so it returns to NONE through the default branch. Enum values without a case
        // here, such as FIRST_NAME and LAST_FIRST_MIDDLE_SUFFIX, throw
        // AsposeArgumentOutOfRangeException. When the mapping is absent, the contact keeps its
        // default.
        if (item.getFileAsMapping() != null) {
            switch (item.getFileAsMapping()) {
                case NONE:
                    contact.setFileAsMapping(4294967295L);
                    break;
                case COMPANY:
                    contact.setFileAsMapping(14870);
                    break;
                case LAST_COMMA_FIRST:
                    contact.setFileAsMapping(32791);
                    break;
                case LAST_FIRST:
                    contact.setFileAsMapping(32816);
                    break;
                case LAST_SPACE_FIRST:
                    contact.setFileAsMapping(32817);
                    break;
                case LAST_COMMA_FIRST_COMPANY:
                    contact.setFileAsMapping(32793);
                    break;
                case LAST_FIRST_COMPANY:
                    contact.setFileAsMapping(32820);
                    break;
                case LAST_SPACE_FIRST_COMPANY:
                    contact.setFileAsMapping(32821);
                    break;
                case COMPANY_LAST_COMMA_FIRST:
                    contact.setFileAsMapping(32792);
                    break;
                case COMPANY_LAST_FIRST:
                    contact.setFileAsMapping(32818);
                    break;
                case COMPANY_LAST_SPACE_FIRST:
                    contact.setFileAsMapping(32819);
                    break;
                case FIRST_SPACE_LAST:
                    contact.setFileAsMapping(32823);
                    break;
                case LAST_FIRST_SUFFIX:
                    contact.setFileAsMapping(32822);
                    break;
                case DISPLAY_NAME:
                    contact.setFileAsMapping(12289);
                    break;
                case EMPTY:
                    contact.setFileAsMapping(0);
                    break;

                default:
                    throw new AsposeArgumentOutOfRangeException();
            }

        }


        // The contact id receives the Exchange item id, or null when the item has none.
        contact.getId().setEWSId((item.getItemId() != null) ? item.getItemId().getId() : null);
        contact.setOfficeLocation(item.getOfficeLocation());
        // Processed last because cases 0 to 8 write into addresses that must already exist on the
        // contact. Each property's field URI becomes a descriptor, and its value is decoded with
        // it. The descriptor's canonical name then chooses a case. Cases 0 to 17 move known
        // properties into typed contact fields, which reverses what contactToItem writes. Any
        // other name is kept in the contact's extended properties under its descriptor.
        if (item.getExtendedProperty() != null) {
            Object parsedValue;
            for (com.aspose.email.microsoft.schemas.exchange.services._2006.types
                    .ExtendedPropertyType property : item.getExtendedProperty()) {
                PropertyDescriptor descriptor;
                parsedValue = ExchangeMessageStore.decodeValue(descriptor = ExchangeMessageStore.toPropertyDescriptor(property.getExtendedFieldURI()), property.getItem(), null);
                switch (propertyIndex.indexOf(descriptor.getCanonicalName())) {
                    case 0:
                        // Each address-part property is applied only when the matching address
                        // exists. Otherwise the value is dropped, and it is not kept as an
                        // extended property either.
                        if (contact.getPhysicalAddresses().getHomeAddress() != null) {
                            contact.getPhysicalAddresses().getHomeAddress()
                                    .setCountryCode(com.aspose.email.internal.types
                                            .TypeCast
                                            .asType(parsedValue, String.class));
                        }
                        break;
                    case 1:
                        if (contact.getPhysicalAddresses().getHomeAddress() != null) {
                            contact.getPhysicalAddresses().getHomeAddress()
                                    .setAddress(com.aspose.email.internal.types
                                            .TypeCast
                                            .asType(parsedValue, String.class));
                        }
                        break;
                    case 2:
                        if (contact.getPhysicalAddresses().getHomeAddress() != null) {
                            contact.getPhysicalAddresses().getHomeAddress()
                                    .setPostOfficeBox(com.aspose.email.internal.types
                                            .TypeCast
                                            .asType(parsedValue, String.class));
                        }
                        break;
                    case 3:
                        if (contact.getPhysicalAddresses().getWorkAddress() != null) {
                            contact.getPhysicalAddresses().getWorkAddress()
                                    .setCountryCode(com.aspose.email.internal.types
                                            .TypeCast
                                            .asType(parsedValue, String.class));
                        }
                        break;
                    case 4:
                        if (contact.getPhysicalAddresses().getWorkAddress() != null) {
                            contact.getPhysicalAddresses().getWorkAddress()
                                    .setAddress(com.aspose.email.internal.types
                                            .TypeCast
                                            .asType(parsedValue, String.class));
                        }
                        break;
                    case 5:
                        if (contact.getPhysicalAddresses().getWorkAddress() != null) {
                            contact.getPhysicalAddresses().getWorkAddress()
                                    .setPostOfficeBox(com.aspose.email.internal.types
                                            .TypeCast
                                            .asType(parsedValue, String.class));
                        }
                        break;
                    case 6:
                        if (contact.getPhysicalAddresses().getOtherAddress() != null) {
                            contact.getPhysicalAddresses().getOtherAddress()
                                    .setCountryCode(com.aspose.email.internal.types
                                            .TypeCast
                                            .asType(parsedValue, String.class));
                        }
                        break;
                    case 7:
                        if (contact.getPhysicalAddresses().getOtherAddress() != null) {
                            contact.getPhysicalAddresses().getOtherAddress()
                                    .setAddress(com.aspose.email.internal.types
                                            .TypeCast
                                            .asType(parsedValue, String.class));
                        }
                        break;
                    case 8:
                        if (contact.getPhysicalAddresses().getOtherAddress() != null) {
                            contact.getPhysicalAddresses().getOtherAddress()
                                    .setPostOfficeBox(com.aspose.email.internal.types
                                            .TypeCast
                                            .asType(parsedValue, String.class));
                        }
                        break;
                    case 9:
                        contact.setAccount(com.aspose.email.internal.types
                                .TypeCast
                                .asType(parsedValue, String.class));
                        break;
                    case 10:
                        contact.setPrefix(com.aspose.email.internal.types
                                .TypeCast
                                .asType(parsedValue, String.class));
                        break;
                    case 11:
                        // Gender is written by contactToItem as formatted text, so it is read back
                        // here through Base64Encoder.toInt32 rather than through a string cast.
                        contact.setGender(com.aspose.email.internal.contracts.Base64Encoder.toInt32(parsedValue));
                        break;
                    case 12:
                        contact.setLanguage(com.aspose.email.internal.types
                                .TypeCast
                                .asType(parsedValue, String.class));
                        break;
                    case 13:
                        contact.getUrls().setFtp(com.aspose.email.internal.types
                                .TypeCast
                                .asType(parsedValue, String.class));
                        break;
                    case 14:
                        contact.getUrls().setHomePage(com.aspose.email.internal.types
                                .TypeCast
                                .asType(parsedValue, String.class));
                        break;
                    case 15:
                        contact.setOrganizationalIdNumber(com.aspose.email.internal.types
                                .TypeCast
                                .asType(parsedValue, String.class));
                        break;
                    case 16:
                        contact.setComputerNetworkName(com.aspose.email.internal.types
                                .TypeCast
                                .asType(parsedValue, String.class));
                        break;
                    case 17:
                        contact.setFreeBusyLocation(com.aspose.email.internal.types
                                .TypeCast
                                .asType(parsedValue, String.class));
                        break;
                    default:
                        // Unknown properties keep their original descriptor, so contactToItem can
                        // write them out again unchanged.
                        contact.getExtendedProperties().addItem(descriptor, parsedValue);
                        break;
                }
            }
        }
        return contact;
    }

    /**
     * Chooses the source for the new ContactItemType. Kinds 0 and 3 convert the stored object
     * directly, while kinds 2, 4, 5 and 6 first turn an inherited parsed item into a Contact with
     * parseContact. Kind 1 has no case, so an EWS-based converter throws here; for example,
     * sourceKind 1 yields the message with 1 filled into its placeholder.
     */
    public final com.aspose.email.microsoft.schemas.exchange.services._2006.types
            .ContactItemType toContactItem() {
        switch (sourceKind) {
            case 0:
                return contactToItem(contact);
            case 2:
                return contactToItem(parseContact(storedItem));
            case 3:
                return mapiContactToItem(mapiContact);
            case 4:
                return contactToItem(parseContact(pendingItem));
            case 5:
                return contactToItem(parseContact(draftItem));
            case 6:
                return contactToItem(parseContact(sourceItem));
        }
    
        throw new AsposeArgumentOutOfRangeException(
                "Unexpected value is discovered: {0}", Integer.valueOf(sourceKind));
    }

    /**
     * Fills a new item field by field from the Contact. It covers names, the file-as code, notes,
     * company fields, events and associated persons, then IM, postal, email and phone
     * dictionaries, and finally extended properties. Each dictionary is attached only when it has
     * at least one entry, so empty collections leave that element null.
     */
    private com.aspose.email.microsoft.schemas.exchange.services._2006.types
            .ContactItemType contactToItem(Contact contact) {
        com.aspose.email.microsoft.schemas.exchange.services._2006.types
                .ContactItemType contactItem;
        contactItem = new com.aspose.email.microsoft.schemas.exchange.services._2006.types
                .ContactItemType();
        // Subject and display name both come from the contact's display name.
        contactItem.setSubject(contact.getDisplayName());
        contactItem.setDisplayName(contact.getDisplayName());
        contactItem.setGivenName(contact.getGivenName());
        contactItem.setInitials(contact.getInitials());
        contactItem.setMiddleName(contact.getMiddleName());
        contactItem.setNickname(contact.getNickname());
        contactItem.setSurname(contact.getSurname());
        contactItem.setGeneration(contact.getSuffix());

        // FileAs is written only when it has non-blank text and the mapping code is not 0. For
        // example, "  " trims to length 0 and is left out.
        if (contact.getFileAs() != null && contact.getFileAs().trim().length() > 0
                && contact.getFileAsMapping() != 0) {
            contactItem.setFileAs(contact.getFileAs());
        }

        // The long code is cast to int before matching. 4294967295L becomes -1, which is not
        // listed and so falls to NONE, as does any other unlisted code. Each listed code is the
        // one convertToContact produces for the same enum value, so those values survive a round
        // trip.
        switch ((int) contact.getFileAsMapping()) {
            case 0:
                contactItem.setFileAsMapping(FileAsMappingType.EMPTY);
                break;
            case 12289:
                contactItem.setFileAsMapping(FileAsMappingType.DISPLAY_NAME);
                break;
            case 14870:
                contactItem.setFileAsMapping(FileAsMappingType.COMPANY);
                break;
            case 32791:
                contactItem.setFileAsMapping(FileAsMappingType.LAST_COMMA_FIRST);
                break;
            case 32792:
                contactItem.setFileAsMapping(FileAsMappingType.COMPANY_LAST_COMMA_FIRST);
                break;
            case 32793:
                contactItem.setFileAsMapping(FileAsMappingType.LAST_COMMA_FIRST_COMPANY);
                break;
            case 32816:
                contactItem.setFileAsMapping(FileAsMappingType.LAST_FIRST);
                break;
            case 32817:
                contactItem.setFileAsMapping(FileAsMappingType.LAST_SPACE_FIRST);
                break;
            case 32818:
                contactItem.setFileAsMapping(FileAsMappingType.COMPANY_LAST_FIRST);
                break;
            case 32819:
                contactItem.setFileAsMapping(FileAsMappingType.COMPANY_LAST_SPACE_FIRST);
                break;
            case 32820:
                contactItem.setFileAsMapping(FileAsMappingType.LAST_FIRST_COMPANY);
                break;
            case 32821:
                contactItem.setFileAsMapping(FileAsMappingType.LAST_SPACE_FIRST_COMPANY);
                break;
            case 32822:
                contactItem.setFileAsMapping(FileAsMappingType.LAST_FIRST_SUFFIX);
                break;
            case 32823:
                contactItem.setFileAsMapping(FileAsMappingType.FIRST_SPACE_LAST);
                break;
            default:
                contactItem.setFileAsMapping(FileAsMappingType.NONE);
                break;
        }

        // A body is created only for non-empty notes. Format 0 gives TEXT and 1 gives HTML; any
        // other format leaves the body type unset.
        if (!com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(contact.getNotes())) {
            contactItem.setBody(
                    new com.aspose.email.microsoft.schemas.exchange.services._2006.types.BodyType());
            contactItem.getBody().setValue(contact.getNotes());
            switch (contact.getNotesFormat()) {
                case 0:
                    contactItem.getBody()
                            .setBodyType(
                                    com.aspose.email.microsoft.schemas.exchange.services._2006.types
                                            .BodyTypeType.TEXT);
                    break;
                case 1:
                    contactItem.getBody()
                            .setBodyType(
                                    com.aspose.email.microsoft.schemas.exchange.services._2006.types
                                            .BodyTypeType.HTML);
                    break;
            }
        }
        contactItem.setCompanyName(contact.getCompanyName());
        contactItem.setDepartment(contact.getDepartmentName());
        contactItem.setOfficeLocation(contact.getOfficeLocation());
        contactItem.setProfession(contact.getProfession());
        contactItem.setJobTitle(contact.getJobTitle());
        contactItem.setBusinessHomePage(contact.getUrls().getBusinessHomePage());
        // Each event's category string is looked up. Index 18, the entry listed as "Birthday",
        // sets the birthday, and 19 sets the wedding anniversary. A date equal to
        // DateTime.MinValue counts as unset and is skipped. If two events share a category, the
        // later one wins.
        for (CustomerEvent item : (Iterable<CustomerEvent>) contact.getEvents()) {
            switch (propertyIndex.indexOf(item.getCategory().getValue())) {
                case 18:
                    if (DateTime.op_Inequality(item.getDateTime(), DateTime.MinValue)) {
                        contactItem.setBirthday(DateTimeConverter.fromDateTime(item.getDateTime()));
                    }
                    break;
                case 19:
                    if (DateTime.op_Inequality(item.getDateTime(), DateTime.MinValue)) {
                        contactItem.setWeddingAnniversary(
                                DateTimeConverter.fromDateTime(item.getDateTime()));
                    }
                    break;
            }
        }

        // Index 20, listed as "Child", adds to the children list. Indices 21 to 23 set the spouse,
        // assistant and manager, so for those the last matching person wins. Persons whose
        // category has no case are not written.
        com.aspose.email.system.collections.generic.List children = new com.aspose.email.system.collections.generic.List();
        for (AssociatedPerson associatedPerson : (Iterable<AssociatedPerson>) contact.getAssociatedPersons()) {
            switch (propertyIndex.indexOf(associatedPerson.getCategory().getValue())) {
                case 20:
                    children.addItem(associatedPerson.getName());
                    break;
                case 21:
                    contactItem.setSpouseName(associatedPerson.getName());
                    break;
                case 22:
                    contactItem.setAssistantName(associatedPerson.getName());
                    break;
                case 23:
                    contactItem.setManager(associatedPerson.getName());
                    break;
            }
        }

        // Children are attached only when at least one child was found, so no empty element is
        // created.
        if (children.size() > 0) {
            contactItem.setChildren(
                    new com.aspose.email.microsoft.schemas.exchange.services._2006.types
                            .ArrayOfStringsType());
            contactItem.getChildren().getString().addAll(children);
        }

        // Reads the three numbered IM categories from the contact by key. Each non-empty one
        // becomes a dictionary entry, so at most three are written, in order 1, 2, 3.
        com.aspose.email.system.collections.generic.List imAddresses = new com.aspose.email.system.collections.generic.List();


        String imAddress1;
        if (!com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(imAddress1 = contact.getInstantMessengers().get_Item(InstantMessengerCategory.getImAddress1()))) {
            com.aspose.email.microsoft.schemas.exchange.services._2006.types.ImAddressDictionaryEntryType emailEntry;
            emailEntry = new com.aspose.email.microsoft.schemas.exchange.services._2006.types
                    .ImAddressDictionaryEntryType();
            emailEntry.setKey(
                    com.aspose.email.microsoft.schemas.exchange.services._2006.types
                            .ImAddressKeyType.IM_ADDRESS_1);
            emailEntry.setValue(imAddress1);
            imAddresses.addItem(emailEntry);
        }
        String imAddress2;
        if (!com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(imAddress2 = contact.getInstantMessengers()
                .get_Item(InstantMessengerCategory.getImAddress2()))) {
            com.aspose.email.microsoft.schemas.exchange.services._2006.types.ImAddressDictionaryEntryType emailEntry;
            emailEntry = new com.aspose.email.microsoft.schemas.exchange.services._2006.types
                    .ImAddressDictionaryEntryType();
            emailEntry.setKey(
                    com.aspose.email.microsoft.schemas.exchange.services._2006.types
                            .ImAddressKeyType.IM_ADDRESS_2);
            emailEntry.setValue(imAddress2);
            imAddresses.addItem(emailEntry);
        }
        String imAddress3;
        if (!com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(imAddress3 = contact.getInstantMessengers()
                .get_Item(InstantMessengerCategory.getImAddress3()))) {
            com.aspose.email.microsoft.schemas.exchange.services._2006.types.ImAddressDictionaryEntryType emailEntry;
            emailEntry = new com.aspose.email.microsoft.schemas.exchange.services._2006.types
                    .ImAddressDictionaryEntryType();
            emailEntry.setKey(
                    com.aspose.email.microsoft.schemas.exchange.services._2006.types
                            .ImAddressKeyType.IM_ADDRESS_3);
            emailEntry.setValue(imAddress3);
            imAddresses.addItem(emailEntry);
        }

        if (imAddresses.size() > 0) {
            contactItem.setImAddresses(
                    new com.aspose.email.microsoft.schemas.exchange.services._2006.types
                            .ImAddressDictionaryType());
            contactItem.getImAddresses().getEntry().addAll(imAddresses);
        }

        com.aspose.email.system.collections.generic.List physicalAddresses = new com.aspose.email.system.collections.generic.List();
        for (PostalAddress address : (Iterable<PostalAddress>) contact.getPhysicalAddresses()) {
            com.aspose.email.microsoft.schemas.exchange.services._2006.types
                    .PhysicalAddressDictionaryEntryType emailEntry2 = new com.aspose.email.microsoft.schemas.exchange.services._2006.types
                    .PhysicalAddressDictionaryEntryType();
            PhysicalAddressIndexType indexType = PhysicalAddressIndexType.NONE;

            // Index 24, listed as "Home", gives the HOME key, 25 gives BUSINESS, and 26 gives
            // OTHER. Addresses in any other category reach continue and are never written.
            switch (propertyIndex.indexOf(address.getCategory().getValue())) {
                case 24:
                    contactItem.setPostalAddressIndex(PhysicalAddressIndexType.HOME);
                    emailEntry2.setKey(
                            com.aspose.email.microsoft.schemas.exchange.services._2006.types
                                    .PhysicalAddressKeyType.HOME);
                    break;
                case 25:
                    contactItem.setPostalAddressIndex(PhysicalAddressIndexType.HOME);
                    emailEntry2.setKey(
                            com.aspose.email.microsoft.schemas.exchange.services._2006.types
                                    .PhysicalAddressKeyType.BUSINESS);
                    break;
                case 26:
                    contactItem.setPostalAddressIndex(PhysicalAddressIndexType.HOME);
                    emailEntry2.setKey(
                            com.aspose.email.microsoft.schemas.exchange.services._2006.types
                                    .PhysicalAddressKeyType.OTHER);
                    break;
                default:
                    continue;
            }

            // Only street, city, country, postal code and state are carried. Country codes,
            // free-form address text and post office boxes travel as extended properties further
            // below.
            emailEntry2.setStreet(address.getStreet());
            emailEntry2.setCity(address.getCity());
            emailEntry2.setCountryOrRegion(address.getCountry());
            emailEntry2.setPostalCode(address.getPostalCode());
            emailEntry2.setState(address.getStateOrProvince());
            physicalAddresses.addItem(emailEntry2);

            if (address.isMailingAddress()) {
                contactItem.setPostalAddressIndex(indexType);
            }
        }

        // The address dictionary is attached only when at least one address qualified.
        if (physicalAddresses.size() > 0) {
            contactItem.setPhysicalAddresses(
                    new com.aspose.email.microsoft.schemas.exchange.services._2006.types
                            .PhysicalAddressDictionaryType());
            contactItem.getPhysicalAddresses().getEntry().addAll(physicalAddresses);
        }

        com.aspose.email.system.collections.generic.List emailAddresses = new com.aspose.email.system.collections.generic.List();

        // Null entries and entries without a category are skipped. Index 27, listed as "Email1",
        // gives key 1, while 28 and 29 give keys 2 and 3. Other categories reach continue, so they
        // are not written. Only the address text goes into the entry; the display name and routing
        // type do not.
        for (int i = 0; i < contact.getEmailAddresses().size(); i++) {
            EmailAddress emailAddress2;
            if ((emailAddress2 = contact.getEmailAddresses().get_Item(i)) != null
                    && emailAddress2.getCategory() != null) {
                com.aspose.email.microsoft.schemas.exchange.services._2006.types
                        .EmailAddressDictionaryEntryType emailEntry2;
                emailEntry2 = new com.aspose.email.microsoft.schemas.exchange.services._2006.types
                        .EmailAddressDictionaryEntryType();
                switch (propertyIndex.indexOf(emailAddress2.getCategory().getValue())) {
                    case 27:
                        emailEntry2.setKey(
                                com.aspose.email.microsoft.schemas.exchange.services._2006.types
                                        .EmailAddressKeyType.EMAIL_ADDRESS_1);
                        break;
                    case 28:
                        emailEntry2.setKey(
                                com.aspose.email.microsoft.schemas.exchange.services._2006.types
                                        .EmailAddressKeyType.EMAIL_ADDRESS_2);
                        break;
                    case 29:
                        emailEntry2.setKey(
                                com.aspose.email.microsoft.schemas.exchange.services._2006.types
                                        .EmailAddressKeyType.EMAIL_ADDRESS_3);
                        break;
                    default:
                        continue;
                }
                emailEntry2.setValue(emailAddress2.getAddress());
                emailAddresses.addItem(emailEntry2);
            }
        }

        if (emailAddresses.size() > 0) {
            contactItem.setEmailAddresses(
                    new com.aspose.email.microsoft.schemas.exchange.services._2006.types
                            .EmailAddressDictionaryType());
            contactItem.getEmailAddresses().getEntry().addAll(emailAddresses);
        }

        com.aspose.email.system.collections.generic.List phoneNumbers = new com.aspose.email.system.collections.generic.List();

        // A number without a category is treated as Custom before the lookup. Index 22 shares its
        // position with the associated-person assistant entry and gives ASSISTANT_PHONE. Indices
        // 24 and 25 split Home and Work by the preferred flag, matching convertToContact: a
        // non-preferred Work number becomes BUSINESS_PHONE_2. A category with no case still adds
        // an entry with the number but no key.
        for (PhoneNumber phoneNumber : (Iterable<PhoneNumber>) contact.getPhoneNumbers()) {
            com.aspose.email.microsoft.schemas.exchange.services._2006.types
                    .PhoneNumberDictionaryEntryType emailEntry2;
            emailEntry2 = new com.aspose.email.microsoft.schemas.exchange.services._2006.types
                    .PhoneNumberDictionaryEntryType();
            PhoneNumberCategory phoneCategory;
            if ((phoneCategory = phoneNumber.getCategory()) == null) {
                phoneCategory = PhoneNumberCategory.getCustom();
            }

            switch (propertyIndex.indexOf(phoneCategory.getValue())) {
                case 22:
                    emailEntry2.setKey(
                            com.aspose.email.microsoft.schemas.exchange.services._2006.types
                                    .PhoneNumberKeyType.ASSISTANT_PHONE);
                    break;
                case 24:
                    emailEntry2.setKey(phoneNumber.getPrefered() ?
                            com.aspose.email.microsoft.schemas.exchange.services._2006.types
                                    .PhoneNumberKeyType.HOME_PHONE :
                            com.aspose.email.microsoft.schemas.exchange.services._2006.types
                                    .PhoneNumberKeyType.HOME_PHONE_2);
                    break;
                case 25:
                    emailEntry2.setKey(phoneNumber.getPrefered() ?
                            com.aspose.email.microsoft.schemas.exchange.services._2006.types
                                    .PhoneNumberKeyType.BUSINESS_PHONE :
                            com.aspose.email.microsoft.schemas.exchange.services._2006.types
                                    .PhoneNumberKeyType.BUSINESS_PHONE_2);
                    break;
                case 26:
                    emailEntry2.setKey(
                            com.aspose.email.microsoft.schemas.exchange.services._2006.types
                                    .PhoneNumberKeyType.OTHER_TELEPHONE);
                    break;
                case 30:
                    emailEntry2.setKey(
                            com.aspose.email.microsoft.schemas.exchange.services._2006.types
                                    .PhoneNumberKeyType.CALLBACK);
                    break;
                case 31:
                    emailEntry2.setKey(
                            com.aspose.email.microsoft.schemas.exchange.services._2006.types
                                    .PhoneNumberKeyType.CAR_PHONE);
                    break;
                case 32:
                    emailEntry2.setKey(
                            com.aspose.email.microsoft.schemas.exchange.services._2006.types
                                    .PhoneNumberKeyType.COMPANY_MAIN_PHONE);
                    break;
                case 33:
                    emailEntry2.setKey(
                            com.aspose.email.microsoft.schemas.exchange.services._2006.types
                                    .PhoneNumberKeyType.PRIMARY_PHONE);
                    break;
                case 34:
                    emailEntry2.setKey(
                            com.aspose.email.microsoft.schemas.exchange.services._2006.types
                                    .PhoneNumberKeyType.OTHER_FAX);
                    break;
                case 35:
                    emailEntry2.setKey(
                            com.aspose.email.microsoft.schemas.exchange.services._2006.types
                                    .PhoneNumberKeyType.HOME_FAX);
                    break;
                case 36:
                    emailEntry2.setKey(
                            com.aspose.email.microsoft.schemas.exchange.services._2006.types
                                    .PhoneNumberKeyType.BUSINESS_FAX);
                    break;
                case 37:
                    emailEntry2.setKey(
                            com.aspose.email.microsoft.schemas.exchange.services._2006.types
                                    .PhoneNumberKeyType.ISDN);
                    break;
                case 38:
                    emailEntry2.setKey(
                            com.aspose.email.microsoft.schemas.exchange.services._2006.types
                                    .PhoneNumberKeyType.MOBILE_PHONE);
                    break;
                case 39:
                    emailEntry2.setKey(
                            com.aspose.email.microsoft.schemas.exchange.services._2006.types
                                    .PhoneNumberKeyType.PAGER);
                    break;
                case 40:
                    emailEntry2.setKey(
                            com.aspose.email.microsoft.schemas.exchange.services._2006.types
                                    .PhoneNumberKeyType.RADIO_PHONE);
                    break;
                case 41:
                    emailEntry2.setKey(
                            com.aspose.email.microsoft.schemas.exchange.services._2006.types
                                    .PhoneNumberKeyType.TELEX);
                    break;
                case 42:
                    emailEntry2.setKey(
                            com.aspose.email.microsoft.schemas.exchange.services._2006.types
                                    .PhoneNumberKeyType.TTY_TDD_PHONE);
                    break;
            }
            emailEntry2.setValue(phoneNumber.getNumber());
            phoneNumbers.addItem(emailEntry2);
        }

        if (phoneNumbers.size() > 0) {
            contactItem.setPhoneNumbers(
                    new com.aspose.email.microsoft.schemas.exchange.services._2006.types
                            .PhoneNumberDictionaryType());
            contactItem.getPhoneNumbers().getEntry().addAll(phoneNumbers);
        }

        // Starts the extended-property set from the contact's own extended properties, keeping
        // only keys that are PropertyDescriptor instances. The known fields that convertToContact
        // reads back through propertyIndex are then added to the same dictionary.
        com.aspose.email.system.collections.generic.List extendedProps = new com.aspose.email.system.collections.generic.List();
        com.aspose.email.system.collections.generic.Dictionary new_convertTo = new com.aspose.email.system.collections.generic.Dictionary();
        PropertyDescriptor tDescriptor;
        Object keyValue;
        for (Object oDescriptor : contact.getExtendedProperties().getKeys()) {
            if ((tDescriptor = com.aspose.email.internal.types.TypeCast.asType(keyValue = oDescriptor, PropertyDescriptor.class)) != null) {
                new_convertTo.addItem(tDescriptor, contact.getExtendedProperties().get_Item(tDescriptor));
            }
        }

        Object tempValue;
        // Account and prefix are always added, with null replaced by an empty string. The produced
        // item therefore always carries both properties.
        tempValue = (tempValue = contact.getAccount()) == null ? "" : tempValue;
        new_convertTo.addItem(KnownPropertyList.ACCOUNT, tempValue);

        tempValue = (tempValue = contact.getPrefix()) == null ? "" : tempValue;
        new_convertTo.addItem(KnownPropertyList.DISPLAY_NAME_PREFIX, tempValue);

        PostalAddress mappedAddress;
        String mappedValue;
        // The country code, free-form address and post office box of each address are added only
        // when that address exists. Nulls become empty strings, so an existing address always
        // contributes all three properties.
        if ((mappedAddress = contact.getPhysicalAddresses().getHomeAddress()) != null) {
            mappedValue = (mappedValue = mappedAddress.getCountryCode()) == null ? "" : mappedValue;
            new_convertTo.addItem(KnownPropertyList.HOME_ADDRESS_COUNTRY_CODE, mappedValue);

            mappedValue = (mappedValue = mappedAddress.getAddress()) == null ? "" : mappedValue;
            new_convertTo.addItem(KnownPropertyList.HOME_ADDRESS, mappedValue);


            mappedValue = (mappedValue = mappedAddress.getPostOfficeBox()) == null ? "" : mappedValue;
            new_convertTo.addItem(KnownPropertyList.HOME_ADDRESS_POST_OFFICE_BOX, mappedValue);

        }

        if ((mappedAddress = contact.getPhysicalAddresses().getWorkAddress()) != null) {
            mappedValue = (mappedValue = mappedAddress.getCountryCode()) == null ? "" : mappedValue;
            new_convertTo.addItem(KnownPropertyList.WORK_ADDRESS_COUNTRY_CODE, mappedValue);

            mappedValue = (mappedValue = mappedAddress.getAddress()) == null ? "" : mappedValue;
            new_convertTo.addItem(KnownPropertyList.WORK_ADDRESS, mappedValue);


            mappedValue = (mappedValue = mappedAddress.getPostOfficeBox()) == null ? "" : mappedValue;
            new_convertTo.addItem(KnownPropertyList.WORK_ADDRESS_POST_OFFICE_BOX, mappedValue);
        }

        if ((mappedAddress = contact.getPhysicalAddresses().getOtherAddress()) != null) {
            mappedValue = (mappedValue = mappedAddress.getCountryCode()) == null ? "" : mappedValue;
            new_convertTo.addItem(KnownPropertyList.OTHER_ADDRESS_COUNTRY_CODE, mappedValue);

            mappedValue = (mappedValue = mappedAddress.getAddress()) == null ? "" : mappedValue;
            new_convertTo.addItem(KnownPropertyList.OTHER_ADDRESS, mappedValue);


            mappedValue = (mappedValue = mappedAddress.getPostOfficeBox()) == null ? "" : mappedValue;
            new_convertTo.addItem(KnownPropertyList.OTHER_ADDRESS_POST_OFFICE_BOX, mappedValue);

        }

        // Gender is stored as its formatted integer text, which convertToContact turns back into a
        // number with Base64Encoder.toInt32.
        new_convertTo.addItem(KnownPropertyList.GENDER, com.aspose.email.internal.contracts.IntFormatter.format(contact.getGender()));

        mappedValue = (mappedValue = contact.getLanguage()) == null ? "" : mappedValue;
        new_convertTo.addItem(KnownPropertyList.LANGUAGE, mappedValue);

        mappedValue = (mappedValue = contact.getUrls().getFtp()) == null ? "" : mappedValue;
        new_convertTo.addItem(KnownPropertyList.FTP_SITE, mappedValue);

        mappedValue = (mappedValue = contact.getUrls().getHomePage()) == null ? "" : mappedValue;
        new_convertTo.addItem(KnownPropertyList.PERSONAL_HOME_PAGE, mappedValue);

        mappedValue = (mappedValue = contact.getOrganizationalIdNumber()) == null ? "" : mappedValue;
        new_convertTo.addItem(KnownPropertyList.ORGANIZATIONAL_ID_NUMBER, mappedValue);

        mappedValue = (mappedValue = contact.getComputerNetworkName()) == null ? "" : mappedValue;
        new_convertTo.addItem(KnownPropertyList.COMPUTER_NETWORK_NAME, mappedValue);

        mappedValue = (mappedValue = contact.getFreeBusyLocation()) == null ? "" : mappedValue;
        new_convertTo.addItem(KnownPropertyList.FREE_BUSY_LOCATION, mappedValue);

        // Each descriptor and value pair is turned into an EWS extended property by
        // ExchangeMessageStore.toExtendedProperty, following the dictionary's key order.
        for (Object oDescriptor : new_convertTo.getKeys()) {
            extendedProps.addItem(ExchangeMessageStore.toExtendedProperty((PropertyDescriptor) oDescriptor, new_convertTo.get_Item(oDescriptor)));
        }

        if (extendedProps.size() > 0) {
            for (ExtendedPropertyType prop : (Iterable<com.aspose.email.microsoft.schemas.exchange.services._2006.types.ExtendedPropertyType>)
                    extendedProps) {
                contactItem.getExtendedProperty().add(prop);
            }

        }

        return contactItem;
    }

    /**
     * Builds the item from the MapiContact's property sets rather than from a Contact, so it works
     * without the typed Contact model. Each set is optional and is read only when it is not null.
     * Subject comes from the MAPI subject here, not from the display name as in contactToItem.
     */
    private com.aspose.email.microsoft.schemas.exchange.services._2006.types
            .ContactItemType mapiContactToItem(MapiContact contact) {
        com.aspose.email.microsoft.schemas.exchange.services._2006.types
                .ContactItemType contactItem;
        contactItem = new com.aspose.email.microsoft.schemas.exchange.services._2006.types
                .ContactItemType();
        contactItem.setSubject(contact.getSubject());

        // FileUnder becomes FileAs, and no file-as mapping code is written on this path.
        if (contact.getNameInfo() != null) {
            contactItem.setDisplayName(contact.getNameInfo().getDisplayName());
            contactItem.setGeneration(contact.getNameInfo().getGeneration());
            contactItem.setGivenName(contact.getNameInfo().getGivenName());
            contactItem.setInitials(contact.getNameInfo().getInitials());
            contactItem.setMiddleName(contact.getNameInfo().getMiddleName());
            contactItem.setNickname(contact.getNameInfo().getNickname());
            contactItem.setSurname(contact.getNameInfo().getSurname());
            contactItem.setFileAs(contact.getNameInfo().getFileUnder());
        }
        if (contact.getPersonalInfo() != null) {
            contactItem.setBusinessHomePage(contact.getPersonalInfo().getBusinessHomePage());
            // The MAPI personal info holds a single IM address, which is written as IM_ADDRESS_1
            // when it is non-empty.
            if (!com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(contact.getPersonalInfo().getInstantMessagingAddress())) {
                contactItem.setImAddresses(new com.aspose.email.microsoft.schemas.exchange.services._2006.types.ImAddressDictionaryEntryType[1]);
                com.aspose.email.microsoft.schemas.exchange.services._2006.types.ImAddressDictionaryEntryType emailEntry2;
                emailEntry2 = new com.aspose.email.microsoft.schemas.exchange.services._2006.types
                        .ImAddressDictionaryEntryType();
                emailEntry2.setKey(
                        com.aspose.email.microsoft.schemas.exchange.services._2006.types
                                .ImAddressKeyType.IM_ADDRESS_1);
                emailEntry2.setValue(contact.getPersonalInfo().getInstantMessagingAddress());
                contactItem.getImAddresses().add(emailEntry2);
            }
            // Notes are always written as TEXT here, whatever format the MAPI notes have.
            if (!com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(contact.getPersonalInfo().getNotes())) {
                contactItem.setBody(new com.aspose.email.microsoft.schemas.exchange.services._2006.types.BodyType());
                contactItem.getBody().setBodyType1(com.aspose.email.microsoft.schemas.exchange.services
                        ._2006.types.BodyTypeType.TEXT);
                contactItem.getBody().setValue(contact.getPersonalInfo().getNotes());
            }
            contactItem.setSpouseName(contact.getPersonalInfo().getSpouseName());
        }
        if (contact.getProfessionalInfo() != null) {
            contactItem.setAssistantName(contact.getProfessionalInfo().getAssistant());
            contactItem.setCompanyName(contact.getProfessionalInfo().getCompanyName());
            contactItem.setDepartment(contact.getProfessionalInfo().getDepartmentName());
            contactItem.setManager(contact.getProfessionalInfo().getManagerName());
            contactItem.setOfficeLocation(contact.getProfessionalInfo().getOfficeLocation());
            contactItem.setProfession(contact.getProfessionalInfo().getProfession());
            contactItem.setJobTitle(contact.getProfessionalInfo().getTitle());
        }
        // Dates equal to DateTime.MinValue count as unset. Clone passes a copy of each date to the
        // converter.
        if (contact.getEvents() != null) {
            if (DateTime.op_Inequality(contact.getEvents().getBirthdayDateTime(), DateTime.MinValue)) {
                contactItem.setBirthday(DateTimeConverter.fromDateTime(contact.getEvents().getBirthdayDateTime().Clone()));
            }
            if (DateTime.op_Inequality(contact.getEvents().getWeddingAnniversaryDateTime(), DateTime.MinValue)) {
                contactItem.setWeddingAnniversary(DateTimeConverter.fromDateTime(contact.getEvents().getWeddingAnniversaryDateTime().Clone()));
            }
        }
        // Home, work and other addresses are written in that order, each only when present. The
        // address dictionary is replaced even when none exist.
        if (contact.getPhysicalAddresses() != null) {
            com.aspose.email.system.collections.generic.List physicalAddresses = new com.aspose.email.system.collections.generic.List();
            if (contact.getPhysicalAddresses().getHomeAddress() != null) {
                com.aspose.email.microsoft.schemas.exchange.services._2006.types
                        .PhysicalAddressDictionaryEntryType emailEntry2;
                emailEntry2 = new com.aspose.email.microsoft.schemas.exchange.services._2006.types
                        .PhysicalAddressDictionaryEntryType();
                emailEntry2.setKey(
                        com.aspose.email.microsoft.schemas.exchange.services._2006.types
                                .PhysicalAddressKeyType.HOME);
                emailEntry2.setStreet(contact.getPhysicalAddresses().getHomeAddress().getStreet());
                emailEntry2.setCity(contact.getPhysicalAddresses().getHomeAddress().getCity());
                emailEntry2.setCountryOrRegion(contact.getPhysicalAddresses().getHomeAddress().getCountry());
                emailEntry2.setPostalCode(contact.getPhysicalAddresses().getHomeAddress().getPostalCode());
                emailEntry2.setState(contact.getPhysicalAddresses().getHomeAddress().getStateOrProvince());
                physicalAddresses.addItem(emailEntry2);
            }
            if (contact.getPhysicalAddresses().getWorkAddress() != null) {
                com.aspose.email.microsoft.schemas.exchange.services._2006.types
                        .PhysicalAddressDictionaryEntryType emailEntry2;
                emailEntry2 = new com.aspose.email.microsoft.schemas.exchange.services._2006.types
                        .PhysicalAddressDictionaryEntryType();
                emailEntry2.setKey(
                        com.aspose.email.microsoft.schemas.exchange.services._2006.types
                                .PhysicalAddressKeyType.BUSINESS);
                emailEntry2.setStreet(contact.getPhysicalAddresses().getWorkAddress().getStreet());
                emailEntry2.setCity(contact.getPhysicalAddresses().getWorkAddress().getCity());
                emailEntry2.setCountryOrRegion(contact.getPhysicalAddresses().getWorkAddress().getCountry());
                emailEntry2.setPostalCode(contact.getPhysicalAddresses().getWorkAddress().getPostalCode());
                emailEntry2.setState(contact.getPhysicalAddresses().getWorkAddress().getStateOrProvince());
                physicalAddresses.addItem(emailEntry2);
            }
            if (contact.getPhysicalAddresses().getOtherAddress() != null) {
                com.aspose.email.microsoft.schemas.exchange.services._2006.types
                        .PhysicalAddressDictionaryEntryType emailEntry2;
                emailEntry2 = new com.aspose.email.microsoft.schemas.exchange.services._2006.types
                        .PhysicalAddressDictionaryEntryType();
                emailEntry2.setKey(
                        com.aspose.email.microsoft.schemas.exchange.services._2006.types
                                .PhysicalAddressKeyType.OTHER);
                emailEntry2.setStreet(contact.getPhysicalAddresses().getOtherAddress().getStreet());
                emailEntry2.setCity(contact.getPhysicalAddresses().getOtherAddress().getCity());
                emailEntry2.setCountryOrRegion(contact.getPhysicalAddresses().getOtherAddress().getCountry());
                emailEntry2.setPostalCode(contact.getPhysicalAddresses().getOtherAddress().getPostalCode());
                emailEntry2.setState(contact.getPhysicalAddresses().getOtherAddress().getStateOrProvince());
                physicalAddresses.addItem(emailEntry2);
            }
            contactItem.setPhysicalAddresses(
                    new com.aspose.email.microsoft.schemas.exchange.services._2006.types
                            .PhysicalAddressDictionaryEntryType[physicalAddresses
                            .size()]);
            for (int i = 0; i < physicalAddresses.size(); i++) {
                contactItem.getPhysicalAddresses()
                        .add(
                                (com.aspose.email.microsoft.schemas.exchange.services._2006.types
                                        .PhysicalAddressDictionaryEntryType) physicalAddresses
                                        .get_Item(i));
            }
        }
        // Each of the three email slots is written only when the slot and its address are both
        // non-null, and only the address text is carried.
        if (contact.getElectronicAddresses() != null) {
            com.aspose.email.system.collections.generic.List emailList = new com.aspose.email.system.collections.generic.List();
            if (contact.getElectronicAddresses().getEmail1() != null
                    && contact.getElectronicAddresses().getEmail1().getEmailAddress() != null) {
                com.aspose.email.microsoft.schemas.exchange.services._2006.types
                        .EmailAddressDictionaryEntryType emailEntry2;
                emailEntry2 = new com.aspose.email.microsoft.schemas.exchange.services._2006.types
                        .EmailAddressDictionaryEntryType();
                emailEntry2.setKey(
                        com.aspose.email.microsoft.schemas.exchange.services._2006.types
                                .EmailAddressKeyType.EMAIL_ADDRESS_1);
                emailEntry2.setValue(contact.getElectronicAddresses().getEmail1().getEmailAddress());
                emailList.addItem(emailEntry2);
            }
            if (contact.getElectronicAddresses().getEmail2() != null
                    && contact.getElectronicAddresses().getEmail2().getEmailAddress() != null) {
                com.aspose.email.microsoft.schemas.exchange.services._2006.types
                        .EmailAddressDictionaryEntryType emailEntry2;
                emailEntry2 = new com.aspose.email.microsoft.schemas.exchange.services._2006.types
                        .EmailAddressDictionaryEntryType();
                emailEntry2.setKey(
                        com.aspose.email.microsoft.schemas.exchange.services._2006.types
                                .EmailAddressKeyType.EMAIL_ADDRESS_2);
                emailEntry2.setValue(contact.getElectronicAddresses().getEmail2().getEmailAddress());
                emailList.addItem(emailEntry2);
            }
            if (contact.getElectronicAddresses().getEmail3() != null
                    && contact.getElectronicAddresses().getEmail3().getEmailAddress() != null) {
                com.aspose.email.microsoft.schemas.exchange.services._2006.types
                        .EmailAddressDictionaryEntryType emailEntry2;
                emailEntry2 = new com.aspose.email.microsoft.schemas.exchange.services._2006.types
                        .EmailAddressDictionaryEntryType();
                emailEntry2.setKey(
                        com.aspose.email.microsoft.schemas.exchange.services._2006.types
                                .EmailAddressKeyType.EMAIL_ADDRESS_3);
                emailEntry2.setValue(contact.getElectronicAddresses().getEmail3().getEmailAddress());
                emailList.addItem(emailEntry2);
            }
            contactItem.setEmailAddresses(
                    new com.aspose.email.microsoft.schemas.exchange.services._2006.types
                            .EmailAddressDictionaryEntryType[emailList
                            .size()]);
            for (int i = 0; i < emailList.size(); i++) {
                contactItem.getEmailAddresses()
                        .add(
                                (com.aspose.email.microsoft.schemas.exchange.services._2006.types
                                        .EmailAddressDictionaryEntryType) emailList
                                        .get_Item(i));
            }

        }
        // Fax numbers from the electronic addresses and the telephone numbers share one list,
        // because EWS keeps both in the phone dictionary. Each number is added only when it is
        // non-empty. The primary fax is written as OTHER_FAX, which itemToMapiContact reads back
        // into the primary fax slot.
        if (contact.getTelephones() != null || contact.getElectronicAddresses() != null) {
            com.aspose.email.system.collections.generic.List faxList = new com.aspose.email.system.collections.generic.List();
            if (contact.getElectronicAddresses() != null
                    && contact.getElectronicAddresses().getBusinessFax() != null
                    && !com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(contact.getElectronicAddresses().getBusinessFax()
                    .getFaxNumber())) {
                com.aspose.email.microsoft.schemas.exchange.services._2006.types
                        .PhoneNumberDictionaryEntryType emailEntry2;
                emailEntry2 = new com.aspose.email.microsoft.schemas.exchange.services._2006.types
                        .PhoneNumberDictionaryEntryType();
                emailEntry2.setKey(
                        com.aspose.email.microsoft.schemas.exchange.services._2006.types
                                .PhoneNumberKeyType.BUSINESS_FAX);
                emailEntry2
                        .setValue(
                                contact.getElectronicAddresses().getBusinessFax().getFaxNumber());
                faxList.addItem(emailEntry2);
            }
            if (contact.getElectronicAddresses() != null
                    && contact.getElectronicAddresses().getHomeFax() != null
                    && !com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(contact.getElectronicAddresses().getHomeFax().getFaxNumber())) {
                com.aspose.email.microsoft.schemas.exchange.services._2006.types
                        .PhoneNumberDictionaryEntryType emailEntry2;
                emailEntry2 = new com.aspose.email.microsoft.schemas.exchange.services._2006.types
                        .PhoneNumberDictionaryEntryType();
                emailEntry2.setKey(
                        com.aspose.email.microsoft.schemas.exchange.services._2006.types
                                .PhoneNumberKeyType.HOME_FAX);
                emailEntry2
                        .setValue(contact.getElectronicAddresses().getHomeFax()
                                .getFaxNumber());
                faxList.addItem(emailEntry2);
            }
            if (contact.getElectronicAddresses() != null
                    && contact.getElectronicAddresses().getPrimaryFax() != null
                    && !com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(contact.getElectronicAddresses().getPrimaryFax().getFaxNumber())) {
                com.aspose.email.microsoft.schemas.exchange.services._2006.types
                        .PhoneNumberDictionaryEntryType emailEntry2;
                emailEntry2 = new com.aspose.email.microsoft.schemas.exchange.services._2006.types
                        .PhoneNumberDictionaryEntryType();
                emailEntry2.setKey(
                        com.aspose.email.microsoft.schemas.exchange.services._2006.types
                                .PhoneNumberKeyType.OTHER_FAX);
                emailEntry2
                        .setValue(contact.getElectronicAddresses().getPrimaryFax().getFaxNumber());
                faxList.addItem(emailEntry2);
            }
            if (contact.getTelephones() != null
                    && !com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(contact.getTelephones()
                    .getAssistantTelephoneNumber())) {
                com.aspose.email.microsoft.schemas.exchange.services._2006.types
                        .PhoneNumberDictionaryEntryType emailEntry2;
                emailEntry2 = new com.aspose.email.microsoft.schemas.exchange.services._2006.types
                        .PhoneNumberDictionaryEntryType();
                emailEntry2.setKey(
                        com.aspose.email.microsoft.schemas.exchange.services._2006.types
                                .PhoneNumberKeyType.ASSISTANT_PHONE);
                emailEntry2
                        .setValue(contact.getTelephones().getAssistantTelephoneNumber());
                faxList.addItem(emailEntry2);
            }
            if (contact.getTelephones() != null
                    && !com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(contact.getTelephones()
                    .getBusiness2TelephoneNumber())) {
                com.aspose.email.microsoft.schemas.exchange.services._2006.types
                        .PhoneNumberDictionaryEntryType emailEntry2;
                emailEntry2 = new com.aspose.email.microsoft.schemas.exchange.services._2006.types
                        .PhoneNumberDictionaryEntryType();
                emailEntry2.setKey(
                        com.aspose.email.microsoft.schemas.exchange.services._2006.types
                                .PhoneNumberKeyType.BUSINESS_PHONE_2);
                emailEntry2
                        .setValue(contact.getTelephones()
                                .getBusiness2TelephoneNumber());

                faxList.addItem(emailEntry2);
            }
            if (contact.getTelephones() != null
                    && !com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(contact.getTelephones()
                    .getBusinessTelephoneNumber())) {
                com.aspose.email.microsoft.schemas.exchange.services._2006.types
                        .PhoneNumberDictionaryEntryType emailEntry2;
                emailEntry2 = new com.aspose.email.microsoft.schemas.exchange.services._2006.types
                        .PhoneNumberDictionaryEntryType();
                emailEntry2.setKey(
                        com.aspose.email.microsoft.schemas.exchange.services._2006.types
                                .PhoneNumberKeyType.BUSINESS_PHONE);
                emailEntry2
                        .setValue(contact.getTelephones().getBusinessTelephoneNumber());
                faxList.addItem(emailEntry2);
            }
            if (contact.getTelephones() != null
                    && !com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(contact.getTelephones()
                    .getCallbackTelephoneNumber())) {
                com.aspose.email.microsoft.schemas.exchange.services._2006.types
                        .PhoneNumberDictionaryEntryType emailEntry2;
                emailEntry2 = new com.aspose.email.microsoft.schemas.exchange.services._2006.types
                        .PhoneNumberDictionaryEntryType();
                emailEntry2.setKey(
                        com.aspose.email.microsoft.schemas.exchange.services._2006.types
                                .PhoneNumberKeyType.CALLBACK);
                emailEntry2
                        .setValue(contact.getTelephones().getCallbackTelephoneNumber());
                faxList.addItem(emailEntry2);
            }
            if (contact.getTelephones() != null
                    && !com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(contact.getTelephones()
                    .getCarTelephoneNumber())) {
                com.aspose.email.microsoft.schemas.exchange.services._2006.types
                        .PhoneNumberDictionaryEntryType emailEntry2;
                emailEntry2 = new com.aspose.email.microsoft.schemas.exchange.services._2006.types
                        .PhoneNumberDictionaryEntryType();
                emailEntry2.setKey(
                        com.aspose.email.microsoft.schemas.exchange.services._2006.types
                                .PhoneNumberKeyType.CAR_PHONE);
                emailEntry2
                        .setValue(contact.getTelephones().getCarTelephoneNumber());
                faxList.addItem(emailEntry2);
            }
            if (contact.getTelephones() != null
                    && !com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(contact.getTelephones()
                    .getCompanyMainTelephoneNumber())) {
                com.aspose.email.microsoft.schemas.exchange.services._2006.types
                        .PhoneNumberDictionaryEntryType emailEntry2;
                emailEntry2 = new com.aspose.email.microsoft.schemas.exchange.services._2006.types
                        .PhoneNumberDictionaryEntryType();
                emailEntry2.setKey(
                        com.aspose.email.microsoft.schemas.exchange.services._2006.types
                                .PhoneNumberKeyType.COMPANY_MAIN_PHONE);
                emailEntry2
                        .setValue(contact.getTelephones()
                                .getCompanyMainTelephoneNumber());
                faxList.addItem(emailEntry2);
            }
            if (contact.getTelephones() != null
                    && !com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(contact.getTelephones()
                    .getHome2TelephoneNumber())) {
                com.aspose.email.microsoft.schemas.exchange.services._2006.types
                        .PhoneNumberDictionaryEntryType emailEntry2;
                emailEntry2 = new com.aspose.email.microsoft.schemas.exchange.services._2006.types
                        .PhoneNumberDictionaryEntryType();
                emailEntry2.setKey(
                        com.aspose.email.microsoft.schemas.exchange.services._2006.types
                                .PhoneNumberKeyType.HOME_PHONE_2);
                emailEntry2
                        .setValue(contact.getTelephones().getHome2TelephoneNumber());
                faxList.addItem(emailEntry2);
            }
            if (contact.getTelephones() != null
                    && !com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(contact.getTelephones()
                    .getHomeTelephoneNumber())) {
                com.aspose.email.microsoft.schemas.exchange.services._2006.types
                        .PhoneNumberDictionaryEntryType emailEntry2;
                emailEntry2 = new com.aspose.email.microsoft.schemas.exchange.services._2006.types
                        .PhoneNumberDictionaryEntryType();
                emailEntry2.setKey(
                        com.aspose.email.microsoft.schemas.exchange.services._2006.types
                                .PhoneNumberKeyType.HOME_PHONE);
                emailEntry2
                        .setValue(contact.getTelephones().getHomeTelephoneNumber());
                faxList.addItem(emailEntry2);
            }
            if (contact.getTelephones() != null
                    && !com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(contact.getTelephones()
                    .getIsdnNumber())) {
                com.aspose.email.microsoft.schemas.exchange.services._2006.types
                        .PhoneNumberDictionaryEntryType emailEntry2;
                emailEntry2 = new com.aspose.email.microsoft.schemas.exchange.services._2006.types
                        .PhoneNumberDictionaryEntryType();
                emailEntry2.setKey(
                        com.aspose.email.microsoft.schemas.exchange.services._2006.types
                                .PhoneNumberKeyType.ISDN);
                emailEntry2
                        .setValue(contact.getTelephones().getIsdnNumber());
                faxList.addItem(emailEntry2);
            }
            if (contact.getTelephones() != null
                    && !com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(contact.getTelephones()
                    .getMobileTelephoneNumber())) {
                com.aspose.email.microsoft.schemas.exchange.services._2006.types
                        .PhoneNumberDictionaryEntryType emailEntry2;
                emailEntry2 = new com.aspose.email.microsoft.schemas.exchange.services._2006.types
                        .PhoneNumberDictionaryEntryType();
                emailEntry2.setKey(
                        com.aspose.email.microsoft.schemas.exchange.services._2006.types
                                .PhoneNumberKeyType.MOBILE_PHONE);
                emailEntry2
                        .setValue(contact.getTelephones().getMobileTelephoneNumber());
                faxList.addItem(emailEntry2);
            }
            if (contact.getTelephones() != null
                    && !com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(contact.getTelephones()
                    .getOtherTelephoneNumber())) {
                com.aspose.email.microsoft.schemas.exchange.services._2006.types
                        .PhoneNumberDictionaryEntryType emailEntry2;
                emailEntry2 = new com.aspose.email.microsoft.schemas.exchange.services._2006.types
                        .PhoneNumberDictionaryEntryType();
                emailEntry2.setKey(
                        com.aspose.email.microsoft.schemas.exchange.services._2006.types
                                .PhoneNumberKeyType.OTHER_TELEPHONE);
                emailEntry2
                        .setValue(contact.getTelephones().getOtherTelephoneNumber());
                faxList.addItem(emailEntry2);
            }
            if (contact.getTelephones() != null
                    && !com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(contact.getTelephones()
                    .getPagerTelephoneNumber())) {
                com.aspose.email.microsoft.schemas.exchange.services._2006.types
                        .PhoneNumberDictionaryEntryType emailEntry2;
                emailEntry2 = new com.aspose.email.microsoft.schemas.exchange.services._2006.types
                        .PhoneNumberDictionaryEntryType();
                emailEntry2.setKey(
                        com.aspose.email.microsoft.schemas.exchange.services._2006.types
                                .PhoneNumberKeyType.PAGER);
                emailEntry2
                        .setValue(contact.getTelephones().getPagerTelephoneNumber());
                faxList.addItem(emailEntry2);
            }
            if (contact.getTelephones() != null
                    && !com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(contact.getTelephones()
                    .getPrimaryTelephoneNumber())) {
                com.aspose.email.microsoft.schemas.exchange.services._2006.types
                        .PhoneNumberDictionaryEntryType emailEntry2;
                emailEntry2 = new com.aspose.email.microsoft.schemas.exchange.services._2006.types
                        .PhoneNumberDictionaryEntryType();
                emailEntry2.setKey(
                        com.aspose.email.microsoft.schemas.exchange.services._2006.types
                                .PhoneNumberKeyType.PRIMARY_PHONE);
                emailEntry2
                        .setValue(contact.getTelephones().getPrimaryTelephoneNumber());
                faxList.addItem(emailEntry2);
            }
            if (contact.getTelephones() != null
                    && !com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(contact.getTelephones()
                    .getRadioTelephoneNumber())) {
                com.aspose.email.microsoft.schemas.exchange.services._2006.types
                        .PhoneNumberDictionaryEntryType emailEntry2;
                emailEntry2 = new com.aspose.email.microsoft.schemas.exchange.services._2006.types
                        .PhoneNumberDictionaryEntryType();
                emailEntry2.setKey(
                        com.aspose.email.microsoft.schemas.exchange.services._2006.types
                                .PhoneNumberKeyType.RADIO_PHONE);
                emailEntry2
                        .setValue(contact.getTelephones().getRadioTelephoneNumber());
                faxList.addItem(emailEntry2);
            }
            if (contact.getTelephones() != null
                    && !com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(contact.getTelephones()
                    .getTelexNumber())) {
                com.aspose.email.microsoft.schemas.exchange.services._2006.types
                        .PhoneNumberDictionaryEntryType emailEntry2;
                emailEntry2 = new com.aspose.email.microsoft.schemas.exchange.services._2006.types
                        .PhoneNumberDictionaryEntryType();
                emailEntry2.setKey(
                        com.aspose.email.microsoft.schemas.exchange.services._2006.types
                                .PhoneNumberKeyType.TELEX);
                emailEntry2
                        .setValue(contact.getTelephones().getTelexNumber());
                faxList.addItem(emailEntry2);
            }
            contactItem.setPhoneNumbers(
                    new com.aspose.email.microsoft.schemas.exchange.services._2006.types
                            .PhoneNumberDictionaryEntryType[faxList
                            .size()]);

            for (int i = 0; i < faxList.size(); i++) {
                contactItem.getPhoneNumbers()
                        .add(
                                (com.aspose.email.microsoft.schemas.exchange.services._2006.types
                                        .PhoneNumberDictionaryEntryType) faxList
                                        .get_Item(i));
            }
        }

        // Extended properties are handed over last, after every typed field has been set on the
        // item.
        ExchangeItemConverter.setExtendedProperties(contact, contactItem);

        return contactItem;
    }

    /**
     * Same pattern as toContact: for an EWS item, each call builds a new MapiContact, and other
     * kinds use the base conversion.
     */
    @Override
    MapiContact toMapiContact() {
        if (sourceKind == 1) {
            return itemToMapiContact(contactItem);
        }
        return super.toMapiContact();
    }

    /**
     * For non-EWS kinds, the base toMapiContact is called directly and its result is converted to
     * a message, so this class's toMapiContact override is not involved.
     */
    @Override
    final com.aspose.email.MapiMessage toMapiMessage() {
        if (sourceKind == 1) {
            return itemToMapiMessage();
        } else {
            return super.toMapiContact().toMapiMessage();
        }
    }

    /**
     * Starts from the generic item-to-message conversion, then adds contact-specific properties on
     * top. Most scalar fields are set only when non-null, so missing values do not overwrite what
     * the generic conversion produced. Extended properties are applied last and win over any
     * earlier value for the same property.
     */
    private com.aspose.email.MapiMessage itemToMapiMessage() {
        com.aspose.email.MapiMessage message = ExchangeItemConverter.toMapiMessage(contactItem);
        if (contactItem.getPhysicalAddresses() != null &&
                contactItem.getPhysicalAddresses().getEntry() != null) {
            for (com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhysicalAddressDictionaryEntryType
                    entry : contactItem.getPhysicalAddresses().getEntry()) {
                // Business address parts go through Check.setStringProperty with MAPI tags, while
                // home and other parts use named KnownPropertyList properties. Keys with no case
                // are ignored.
                switch (entry.getKey()) {
                    case BUSINESS:
                        Check.setStringProperty(MapiPropertyTag.PR_BUSINESS_ADDRESS_CITY_W, entry.getCity(), message);
                        Check.setStringProperty(MapiPropertyTag.PR_BUSINESS_ADDRESS_COUNTRY_W, entry.getCountryOrRegion(), message);
                        Check.setStringProperty(MapiPropertyTag.PR_BUSINESS_ADDRESS_POSTAL_CODE_W, entry.getPostalCode(), message);
                        Check.setStringProperty(MapiPropertyTag.PR_BUSINESS_ADDRESS_STATE_OR_PROVINCE_W, entry.getState(), message);
                        Check.setStringProperty(MapiPropertyTag.PR_BUSINESS_ADDRESS_STREET_W, entry.getStreet(), message);
                        break;
                    case HOME:
                        message.setProperty(com.aspose.email.KnownPropertyList.HOME_ADDRESS_CITY,
                                entry.getCity());
                        message.setProperty(com.aspose.email.KnownPropertyList.HOME_ADDRESS_COUNTRY,
                                entry.getCountryOrRegion());
                        message.setProperty(com.aspose.email.KnownPropertyList.HOME_ADDRESS_POSTAL_CODE,
                                entry.getPostalCode());
                        message.setProperty(
                                com.aspose.email.KnownPropertyList.HOME_ADDRESS_STATE_OR_PROVINCE,
                                entry.getState());
                        message.setProperty(com.aspose.email.KnownPropertyList.HOME_ADDRESS_STREET,
                                entry.getStreet());
                        break;
                    case OTHER:
                        message.setProperty(com.aspose.email.KnownPropertyList.OTHER_ADDRESS_CITY,
                                entry.getCity());
                        message.setProperty(com.aspose.email.KnownPropertyList.OTHER_ADDRESS_COUNTRY,
                                entry.getCountryOrRegion());
                        message.setProperty(com.aspose.email.KnownPropertyList.OTHER_ADDRESS_POSTAL_CODE,
                                entry.getPostalCode());
                        message.setProperty(
                                com.aspose.email.KnownPropertyList.OTHER_ADDRESS_STATE_OR_PROVINCE,
                                entry.getState());
                        message.setProperty(com.aspose.email.KnownPropertyList.OTHER_ADDRESS_STREET,
                                entry.getStreet());
                        break;
                }
            }
        }
        // Each known phone key maps to one named property, and a repeated key overwrites the
        // earlier value. Keys without a case, OTHER_FAX among them, are not written by this loop.
        if (contactItem.getPhoneNumbers() != null &&
                contactItem.getPhoneNumbers().getEntry() != null) {
            for (com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhoneNumberDictionaryEntryType
                    entry : contactItem.getPhoneNumbers().getEntry()) {
                switch (entry.getKey()) {
                    case ASSISTANT_PHONE:
                        message.setProperty(
                                com.aspose.email.KnownPropertyList.ASSISTANT_TELEPHONE_NUMBER,
                                entry.getValue());
                        break;
                    case BUSINESS_PHONE:
                        message.setProperty(
                                com.aspose.email.KnownPropertyList.BUSINESS_TELEPHONE_NUMBER,
                                entry.getValue());
                        break;
                    case BUSINESS_PHONE_2:
                        message.setProperty(
                                com.aspose.email.KnownPropertyList.BUSINESS_2_TELEPHONE_NUMBER,
                                entry.getValue());
                        break;
                    case CALLBACK:
                        message.setProperty(
                                com.aspose.email.KnownPropertyList.CALLBACK_TELEPHONE_NUMBER,
                                entry.getValue());
                        break;
                    case CAR_PHONE:
                        message.setProperty(com.aspose.email.KnownPropertyList.CAR_TELEPHONE_NUMBER,
                                entry.getValue());
                        break;
                    case COMPANY_MAIN_PHONE:
                        message.setProperty(
                                com.aspose.email.KnownPropertyList.COMPANY_MAIN_TELEPHONE_NUMBER,
                                entry.getValue());
                        break;
                    case HOME_PHONE:
                        message.setProperty(com.aspose.email.KnownPropertyList.HOME_TELEPHONE_NUMBER,
                                entry.getValue());
                        break;
                    case HOME_PHONE_2:
                        message.setProperty(com.aspose.email.KnownPropertyList.HOME_2_TELEPHONE_NUMBER,
                                entry.getValue());
                        break;
                    case ISDN:
                        message.setProperty(com.aspose.email.KnownPropertyList.ISDN_NUMBER,
                                entry.getValue());
                        break;
                    case MOBILE_PHONE:
                        message.setProperty(com.aspose.email.KnownPropertyList.MOBILE_TELEPHONE_NUMBER,
                                entry.getValue());
                        break;
                    case OTHER_TELEPHONE:
                        message.setProperty(com.aspose.email.KnownPropertyList.OTHER_TELEPHONE_NUMBER,
                                entry.getValue());
                        break;
                    case PAGER:
                        message.setProperty(com.aspose.email.KnownPropertyList.PAGER_TELEPHONE_NUMBER,
                                entry.getValue());
                        break;
                    case PRIMARY_PHONE:
                        message.setProperty(com.aspose.email.KnownPropertyList.PRIMARY_TELEPHONE_NUMBER,
                                entry.getValue());
                        break;
                    case RADIO_PHONE:
                        message.setProperty(com.aspose.email.KnownPropertyList.RADIO_TELEPHONE_NUMBER,
                                entry.getValue());
                        break;
                    case TELEX:
                        message.setProperty(com.aspose.email.KnownPropertyList.TELEX_NUMBER,
                                entry.getValue());
                        break;
                    case TTY_TDD_PHONE:
                        message.setProperty(
                                com.aspose.email.KnownPropertyList
                                        .TELECOMMUNICATIONS_DEVICE_FOR_DEAF_TELEPHONE_NUMBER,
                                entry.getValue());
                        break;
                    case BUSINESS_FAX:
                        message.setProperty(com.aspose.email.KnownPropertyList.BUSINESS_FAX_NUMBER,
                                entry.getValue());
                        break;
                    case HOME_FAX:
                        message.setProperty(com.aspose.email.KnownPropertyList.HOME_FAX_NUMBER,
                                entry.getValue());
                        break;
                }
            }
        }
        if (contactItem.getBusinessHomePage() != null) {
            message.setProperty(com.aspose.email.KnownPropertyList.BUSINESS_HOME_PAGE,
                    contactItem.getBusinessHomePage());
        }
        if (contactItem.getAssistantName() != null) {
            message.setProperty(com.aspose.email.KnownPropertyList.ASSISTANT,
                    contactItem.getAssistantName());
        }
        // EWS dates are converted to the library DateTime before being stored as the birthday
        // property, and the anniversary below is handled the same way.
        if (contactItem.getBirthday() != null) {
            message.setProperty(com.aspose.email.KnownPropertyList.BIRTHDAY,
                    DateTimeConverter.toDateTime(contactItem.getBirthday()));
        }
        if (contactItem.getCompanyName() != null) {
            message.setProperty(com.aspose.email.KnownPropertyList.COMPANY_NAME,
                    contactItem.getCompanyName());
        }
        if (contactItem.getDepartment() != null) {
            message.setProperty(com.aspose.email.KnownPropertyList.DEPARTMENT_NAME,
                    contactItem.getDepartment());
        }
        if (contactItem.getGeneration() != null) {
            message.setProperty(com.aspose.email.KnownPropertyList.GENERATION,
                    contactItem.getGeneration());
        }
        if (contactItem.getGivenName() != null) {
            message.setProperty(com.aspose.email.KnownPropertyList.GIVEN_NAME,
                    contactItem.getGivenName());
        }
        if (contactItem.getInitials() != null) {
            message.setProperty(com.aspose.email.KnownPropertyList.INITIALS,
                    contactItem.getInitials());
        }
        if (contactItem.getJobTitle() != null) {
            message.setProperty(com.aspose.email.KnownPropertyList.TITLE,
                    contactItem.getJobTitle());
        }
        if (contactItem.getManager() != null) {
            message.setProperty(com.aspose.email.KnownPropertyList.MANAGER_NAME,
                    contactItem.getManager());
        }
        if (contactItem.getMiddleName() != null) {
            message.setProperty(com.aspose.email.KnownPropertyList.MIDDLE_NAME,
                    contactItem.getMiddleName());
        }
        if (contactItem.getNickname() != null) {
            message.setProperty(com.aspose.email.KnownPropertyList.NICKNAME,
                    contactItem.getNickname());
        }
        if (contactItem.getOfficeLocation() != null) {
            message.setProperty(com.aspose.email.KnownPropertyList.OFFICE_LOCATION,
                    contactItem.getOfficeLocation());
        }
        if (contactItem.getPostalAddressIndex() != null) {
            message.setProperty(com.aspose.email.KnownPropertyList.POSTAL_ADDRESS_ID, Integer.valueOf(0));
        }
        if (contactItem.getProfession() != null) {
            message.setProperty(com.aspose.email.KnownPropertyList.PROFESSION,
                    contactItem.getProfession());
        }
        if (contactItem.getSpouseName() != null) {
            message.setProperty(com.aspose.email.KnownPropertyList.SPOUSE_NAME,
                    contactItem.getSpouseName());
        }
        if (contactItem.getSurname() != null) {
            message.setProperty(com.aspose.email.KnownPropertyList.SURNAME,
                    contactItem.getSurname());
        }
        if (contactItem.getWeddingAnniversary() != null) {
            message.setProperty(com.aspose.email.KnownPropertyList.WEDDING_ANNIVERSARY,
                    DateTimeConverter.toDateTime(contactItem.getWeddingAnniversary()));
        }
        if (contactItem.getDisplayName() != null) {
            message.setProperty(com.aspose.email.KnownPropertyList.DISPLAY_NAME,
                    contactItem.getDisplayName());
        }
        // The title of the complete name becomes the display-name prefix, but only when both the
        // complete name and its title are present.
        if (contactItem.getCompleteName() != null &&
                contactItem.getCompleteName().getTitle() != null) {
            message.setProperty(com.aspose.email.KnownPropertyList.DISPLAY_NAME_PREFIX,
                    contactItem.getCompleteName().getTitle());
        }
        if (contactItem.getExtendedProperty() != null) {
            com.aspose.email.ExchangeItemConverter.applyExtendedProperties(
                    contactItem.getExtendedProperty(), message);
        }

        return message;
    }

    /**
     * Builds a MapiContact set by set: name, telephones, professional and electronic addresses,
     * then physical addresses, events, personal info, the photo and attachments. After those sets,
     * message members, extended properties, the object URI and the uid are added. Faxes share the
     * EWS phone dictionary, so phone entries are read twice, once for telephones and once for fax
     * numbers.
     */
    private MapiContact itemToMapiContact(
            com.aspose.email.microsoft.schemas.exchange.services._2006.types
                    .ContactItemType item) {
        MapiContact contact = new MapiContact();
        // fileAs stays 0 when the item has no mapping. Several EWS values collapse into one code,
        // so the exact name order is not kept. For example, LAST_FIRST and FIRST_SPACE_LAST both
        // give 4294967293L. 0x00003A16 equals 14870 and 0x3001 equals 12289, the same codes
        // convertToContact uses for COMPANY and DISPLAY_NAME. Unlisted values throw
        // ArgumentOutOfRangeException.
        long fileAs = 0;
        if (item.getFileAsMapping() != null) {
            switch (item.getFileAsMapping()) {
                case NONE:
                case EMPTY:
                    fileAs = 4294967295L;
                    break;
                case COMPANY:
                case FIRST_NAME:
                case LAST_FIRST_MIDDLE_SUFFIX:
                    fileAs = 0x00003A16L;
                    break;
                case LAST_COMMA_FIRST:
                case LAST_FIRST:
                case LAST_SPACE_FIRST:
                case LAST_COMMA_FIRST_COMPANY:
                case LAST_FIRST_COMPANY:
                case LAST_SPACE_FIRST_COMPANY:
                case COMPANY_LAST_COMMA_FIRST:
                case COMPANY_LAST_FIRST:
                case COMPANY_LAST_SPACE_FIRST:
                case FIRST_SPACE_LAST:
                case LAST_FIRST_SUFFIX:
                    fileAs = 4294967293L;
                    break;
                case DISPLAY_NAME:
                    fileAs = 0x3001;
                    break;
                default:
                    throw new ArgumentOutOfRangeException();
            }
        }

        MapiContactNamePropertySet name;
        name = new MapiContactNamePropertySet();
        name.setNickname(item.getNickname());
        name.setGeneration(item.getGeneration());
        name.setSurname(item.getSurname());
        name.setMiddleName(item.getMiddleName());
        name.setGivenName(item.getGivenName());
        name.setInitials(item.getInitials());
        name.setDisplayName(item.getDisplayName());
        name.setFileUnder(item.getFileAs());
        name.setFileUnderID(fileAs);
        contact.setNameInfo(name);

        // Fills the telephone set by key, and a repeated key overwrites the earlier number. Fax
        // keys have no case here and are handled in the second pass below.
        MapiContactTelephonePropertySet telephones = new MapiContactTelephonePropertySet();
        if (item.getPhoneNumbers() != null) {
            for (com.aspose.email.microsoft.schemas.exchange.services._2006.types
                    .PhoneNumberDictionaryEntryType entry : item.getPhoneNumbers().getEntry()) {
                switch (entry.getKey()) {
                    case ASSISTANT_PHONE:
                        telephones.setAssistantTelephoneNumber(entry.getValue());
                        break;
                    case BUSINESS_PHONE:
                        telephones.setBusinessTelephoneNumber(entry.getValue());
                        break;
                    case BUSINESS_PHONE_2:
                        telephones.setBusiness2TelephoneNumber(entry.getValue());
                        break;
                    case CALLBACK:
                        telephones.setCallbackTelephoneNumber(entry.getValue());
                        break;
                    case CAR_PHONE:
                        telephones.setCarTelephoneNumber(entry.getValue());
                        break;
                    case COMPANY_MAIN_PHONE:
                        telephones.setCompanyMainTelephoneNumber(entry.getValue());
                        break;
                    case HOME_PHONE:
                        telephones.setHomeTelephoneNumber(entry.getValue());
                        break;
                    case HOME_PHONE_2:
                        telephones.setHome2TelephoneNumber(entry.getValue());
                        break;
                    case ISDN:
                        telephones.setIsdnNumber(entry.getValue());
                        break;
                    case MOBILE_PHONE:
                        telephones.setMobileTelephoneNumber(entry.getValue());
                        break;
                    case OTHER_TELEPHONE:
                        telephones.setOtherTelephoneNumber(entry.getValue());
                        break;
                    case PAGER:
                        telephones.setPagerTelephoneNumber(entry.getValue());
                        break;
                    case PRIMARY_PHONE:
                        telephones.setPrimaryTelephoneNumber(entry.getValue());
                        break;
                    case RADIO_PHONE:
                        telephones.setRadioTelephoneNumber(entry.getValue());
                        break;
                    case TELEX:
                        telephones.setTelexNumber(entry.getValue());
                        break;
                    case TTY_TDD_PHONE:
                        telephones.setTtyTddPhoneNumber(entry.getValue());
                        break;
                }
            }
        }

        contact.setTelephones(telephones);
        MapiContactProfessionalPropertySet professional;
        professional = new MapiContactProfessionalPropertySet();
        professional.setCompanyName(item.getCompanyName());
        professional.setDepartmentName(item.getDepartment());
        professional.setOfficeLocation(item.getOfficeLocation());
        professional.setTitle(item.getJobTitle());
        professional.setManagerName(item.getManager());
        professional.setAssistant(item.getAssistantName());
        professional.setProfession(item.getProfession());
        contact.setProfessionalInfo(professional);
        MapiContactElectronicAddressPropertySet electronicAddresses = new MapiContactElectronicAddressPropertySet();
        // An entry with a non-empty value uses the full constructor with name, routing type and
        // address. Otherwise only the display name and address type are set, so the entry still
        // fills its slot. A key other than 1 to 3 throws ArgumentOutOfRangeException.
        if (item.getEmailAddresses() != null) {
            for (com.aspose.email.microsoft.schemas.exchange.services._2006.types
                    .EmailAddressDictionaryEntryType entry : (List<EmailAddressDictionaryEntryType>) item.getEmailAddresses().getEntry()) {
                MapiContactElectronicAddress emailAddress = new MapiContactElectronicAddress();
                if (!com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(entry.getValue())) {
                    emailAddress =
                            new MapiContactElectronicAddress(entry.getName(), entry.getRoutingType(),
                                    entry.getValue());
                } else {
                    emailAddress.setDisplayName(entry.getName());
                    emailAddress.setAddressType(entry.getRoutingType());
                }

                switch (entry.getKey()) {
                    case EMAIL_ADDRESS_1:
                        electronicAddresses.setEmail1(emailAddress);
                        break;
                    case EMAIL_ADDRESS_2:
                        electronicAddresses.setEmail2(emailAddress);
                        break;
                    case EMAIL_ADDRESS_3:
                        electronicAddresses.setEmail3(emailAddress);
                        break;
                    default:
                        throw new ArgumentOutOfRangeException();
                }
            }
        }

        // Each fax key gets a new electronic address holding only the number, and a later entry
        // with the same key replaces it. OTHER_FAX fills the primary fax slot, which reverses
        // mapiContactToItem.
        if (item.getPhoneNumbers() != null) {
            for (com.aspose.email.microsoft.schemas.exchange.services._2006.types
                    .PhoneNumberDictionaryEntryType entry : item.getPhoneNumbers().getEntry()) {
                switch (entry.getKey()) {
                    case BUSINESS_FAX:
                        electronicAddresses.setBusinessFax(new MapiContactElectronicAddress());
                        electronicAddresses.getBusinessFax().setFaxNumber(entry.getValue());
                        break;
                    case HOME_FAX:
                        electronicAddresses.setHomeFax(new MapiContactElectronicAddress());
                        electronicAddresses.getHomeFax().setFaxNumber(entry.getValue());
                        break;
                    case OTHER_FAX:
                        electronicAddresses.setPrimaryFax(new MapiContactElectronicAddress());
                        electronicAddresses.getPrimaryFax().setFaxNumber(entry.getValue());
                        break;
                }
            }
        }
        contact.setElectronicAddresses(electronicAddresses);

        MapiContactPhysicalAddressPropertySet physicalAddresses = new MapiContactPhysicalAddressPropertySet();

        // Any address key other than BUSINESS, HOME or OTHER throws and aborts the conversion.
        if (item.getPhysicalAddresses() != null) {
            for (com.aspose.email.microsoft.schemas.exchange.services._2006.types
                    .PhysicalAddressDictionaryEntryType entry : item.getPhysicalAddresses().getEntry()) {
                switch (entry.getKey()) {
                    case BUSINESS:
                        physicalAddresses.setWorkAddress(toPhysicalAddress(entry));
                        break;
                    case HOME:
                        physicalAddresses.setHomeAddress(toPhysicalAddress(entry));
                        break;
                    case OTHER:
                        physicalAddresses.setOtherAddress(toPhysicalAddress(entry));
                        break;
                    default:
                        throw new ArgumentOutOfRangeException();
                }
            }
        }
        // The postal index flags the address of the matching kind, so it relies on the loop above
        // having set that address.
        if (item.getPostalAddressIndex() != null) {
            switch (item.getPostalAddressIndex()) {
                case BUSINESS:
                    physicalAddresses.getWorkAddress().setMailingAddress(true);
                    break;
                case HOME:
                    physicalAddresses.getHomeAddress().setMailingAddress(true);
                    break;
                case OTHER:
                    physicalAddresses.getOtherAddress().setMailingAddress(true);
                    break;
                default:
                    break;
            }
        }
        contact.setPhysicalAddresses(physicalAddresses);

        MapiContactEventPropertySet events = new MapiContactEventPropertySet();

        // Dates pass through the library DateTime and then DateTime.toJava, because the MAPI event
        // set takes Java date values.
        if (item.getBirthday() != null) {
            events.setBirthday(DateTime.toJava(DateTimeConverter.toDateTime(item.getBirthday())));
        }
        if (item.getWeddingAnniversary() != null) {
            events.setWeddingAnniversary(
                    DateTime.toJava(DateTimeConverter.toDateTime(item.getWeddingAnniversary())));
        }

        contact.setEvents(events);

        MapiContactPersonalInfoPropertySet personalInfo;
        personalInfo = new MapiContactPersonalInfoPropertySet();
        personalInfo.setSpouseName(item.getSpouseName());
        personalInfo.setAccount(item.getAlias());
        // Uses the same format codes as convertToContact: 0 for text and 1 for HTML.
        if (item.getBody() != null) {
            personalInfo.setNotes(item.getBody().getValue());
            switch (item.getBody().getBodyType()) {
                case TEXT:
                    personalInfo.setNotesFormat(0);
                    break;
                case HTML:
                    personalInfo.setNotesFormat(1);
                    break;
            }
        }
        // Only the first IM entry is kept, because the MAPI personal info has a single IM field.
        personalInfo.setInstantMessagingAddress(
                (item.getImAddresses() != null && item.getImAddresses().getEntry().size() > 0) ?
                        item.getImAddresses().getEntry().get(0).getValue() : null);
        personalInfo.setBusinessHomePage(item.getBusinessHomePage());

        contact.setPersonalInfo(personalInfo);

        com.aspose.email.microsoft.schemas.exchange.services._2006.types.FileAttachmentType fAttachment;
        com.aspose.email.microsoft.schemas.exchange.services._2006.types.AttachmentType value;
        // The photo is taken first from file attachments flagged as the contact photo, and the
        // last flagged one wins. The content type falls back to one derived from the file name.
        if (item.getAttachments() != null) {
            for (com.aspose.email.microsoft.schemas.exchange.services._2006.types.AttachmentType entry2 : item
                    .getAttachments().getItemAttachmentOrFileAttachment()) {
                if (((fAttachment =
                        com.aspose.email.internal.types
                                .TypeCast.asType(value = entry2, com.aspose.email.microsoft.schemas.exchange.services._2006.types.FileAttachmentType.class)) != null) &&
                        fAttachment.isIsContactPhoto() != null && fAttachment.isIsContactPhoto()) {
                    byte[] buffer = fAttachment.getContent();
                    if (buffer == null) {
                        buffer = new byte[0];
                    }
                    String photoType;
                    if ((photoType = fAttachment.getContentType()) == null) {
                        photoType = MediaTypeNames.parseName(fAttachment.getName());
                    }
                    contact.setPhoto(new MapiContactPhoto(buffer, MapiContactPhoto.getPhotoType(photoType)));
                    contact.getPhoto().getId().setEWSId((fAttachment.getAttachmentId() != null) ? fAttachment.getAttachmentId().getId() : com.aspose.email.internal.contracts.StringFormatter.EMPTY);
                }
            }
        }
        // The second pass adds every non-photo attachment, using its id or StringFormatter.EMPTY
        // when there is none. Each MapiAttachment also receives the size of the whole attachment
        // list, photos included. Item attachments carry their decoded MIME content and no content
        // type. Any other attachment type throws InvalidOperationException.
        if (item.getAttachments() != null) {
            for (com.aspose.email.microsoft.schemas.exchange.services._2006.types.AttachmentType entry2 : item
                    .getAttachments().getItemAttachmentOrFileAttachment()) {

                if ((fAttachment = com.aspose.email.internal.types
                        .TypeCast.asType(value = entry2, com.aspose.email.microsoft.schemas.exchange.services._2006.types.FileAttachmentType.class)) != null) {
                    if (fAttachment.isIsContactPhoto() != null && fAttachment.isIsContactPhoto()) {
                        continue;
                    }
                    byte[] buffer = fAttachment.getContent();
                    if (buffer == null) {
                        buffer = new byte[0];
                    }

                    contact.getAttachments().addMapiAttachment(
                            new MapiAttachment((fAttachment.getAttachmentId() != null) ?
                                    fAttachment.getAttachmentId().getId() : com.aspose.email.internal.contracts.StringFormatter.EMPTY,
                                    fAttachment.getName(), buffer, fAttachment.getContentType(),
                                    item.getAttachments().getItemAttachmentOrFileAttachment()
                                            .size()));
                } else if (com.aspose.email.internal.types.TypeCast.isInstance(value,
                        com.aspose.email.microsoft.schemas.exchange.services._2006.types
                                .ItemAttachmentType.class)) {
                    ItemAttachmentType iAttachment =
                            (ItemAttachmentType) value;
                    byte[] buffer = new byte[0];
                    if (iAttachment.getItem() != null && iAttachment.getItem().getMimeContent() != null
                            && iAttachment.getItem().getMimeContent().getValue() != null) {
                        buffer =
                                com.aspose.email.internal.contracts.Base64Encoder.decode(iAttachment.getItem().getMimeContent().getValue());
                    }

                    contact.getAttachments().addMapiAttachment(
                            new MapiAttachment((iAttachment.getAttachmentId() != null) ?
                                    iAttachment.getAttachmentId().getId() : com.aspose.email.internal.contracts.StringFormatter.EMPTY,
                                    iAttachment.getName(), buffer,
                                    item.getAttachments().getItemAttachmentOrFileAttachment()
                                            .size()));
                } else {
                    throw new InvalidOperationException("Unknown attachment type.");
                }
            }
        }
        // Sets the contact message class, the body text (or null without a body) and the subject
        // on the MAPI message members.
        contact.setsIMapiMessageItemMembers(MapiContact.messageClass,
                (item.getBody() != null) ? item.getBody().getValue() : null, item.getSubject());

        ExchangeItemConverter.readExtendedProperties(item, contact);

        String objectUri;
        // The object URI property is set only when formatItemId yields a value, so an item without
        // an id adds nothing.
        if ((objectUri = ExchangeMessageStore.formatItemId(item.getItemId())) != null) {
            contact.setProperty(com.aspose.email.KnownPropertyList.OBJECT_URI, objectUri);
        }

        // The uid is the raw Exchange item id, or null when the item has none.
        contact.setUid((item.getItemId() != null) ? item.getItemId().getId() : null);

        return contact;
    }

    /**
     * Copies the five shared address parts into a new MAPI address. The mailing flag is left to
     * the caller, which sets it from the item's postal index.
     */
    private MapiContactPhysicalAddress toPhysicalAddress(
            com.aspose.email.microsoft.schemas.exchange.services._2006.types
                    .PhysicalAddressDictionaryEntryType entry) {
        MapiContactPhysicalAddress address;
        address = new MapiContactPhysicalAddress();
        address.setCity(entry.getCity());
        address.setCountry(entry.getCountryOrRegion());
        address.setPostalCode(entry.getPostalCode());
        address.setStateOrProvince(entry.getState());
        address.setStreet(entry.getStreet());
        return address;
    }

    /**
     * For an EWS item, the vCard property list is built from a newly converted Contact on every
     * call. Other kinds use the base implementation.
     */
    @Override
    VCardPropertyList toRawData() {
        if (sourceKind == 1) {
            return toPropertyList(convertToContact(contactItem));
        }
        return super.toRawData();
    }

    /**
     * Like toRawData, this converts the EWS item to a new Contact on each call and writes it with
     * writeStream.
     */
    @Override
    Stream toStream() {
        if (sourceKind == 1) {
            return writeStream(convertToContact(contactItem));
        }
        return super.toStream();
    }
}
