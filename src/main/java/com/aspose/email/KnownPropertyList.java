/*
 * A fixed catalogue of MAPI property descriptors, with linear lookups that map an id, tag, dispid
 * or string name back to the catalogue's own descriptor object. Three kinds sit in one list:
 * tagged properties (id plus data type), named properties keyed by a numeric dispid inside a
 * property set, and named properties keyed by a string name inside a property set. The private
 * constructor copies the constants into the shared list once, during class initialization, and
 * nothing shown changes that list afterwards. Every lookup walks the list in insertion order and
 * returns the first match, so the order of the constructor's array decides which of two equal
 * entries wins.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.Guid;
import com.aspose.email.system.collections.generic.List;

/**
 * The MAPI properties the library knows by name ([MS-OXPROPS]): tagged properties, named
 * properties by dispid, and named properties by string name, with the lookups that give the known
 * descriptor of a property.
 */
final class KnownPropertyList
{
    /**
     * Tagged descriptor arguments are the canonical name, the numeric property id and the data
     * type code. The field name itself plays no part in any lookup below; only the id, the type
     * and the tag built from them are compared.
     */
    static final PidTagPropertyDescriptor FTP_SITE = new PidTagPropertyDescriptor("PidTagFtpSite", 0x3A4C, 31);
    static final PidTagPropertyDescriptor ACCOUNT = new PidTagPropertyDescriptor("PidTagAccount", 0x3A00, 31);
    static final PidTagPropertyDescriptor ASSISTANT = new PidTagPropertyDescriptor("PidTagAssistant", 0x3A30, 31);
    static final PidTagPropertyDescriptor ASSISTANT_TELEPHONE_NUMBER = new PidTagPropertyDescriptor("PidTagAssistantTelephoneNumber", 0x3A2E, 31);
    static final PidTagPropertyDescriptor ATTACHMENT_CONTACT_PHOTO = new PidTagPropertyDescriptor("PidTagAttachmentContactPhoto", 0x7FFF, 11);
    static final PidTagPropertyDescriptor ATTACH_CONTENT_ID = new PidTagPropertyDescriptor("PidTagAttachContentId", 0x3712, 31);
    static final PidTagPropertyDescriptor ATTACH_CONTENT_LOCATION = new PidTagPropertyDescriptor("PidTagAttachContentLocation", 0x3713, 31);
    /**
     * The id alone does not identify a tagged entry: find(int, int) needs the id and the data type
     * code to match together. For example, find(0x3701, 258) returns ATTACH_DATA_BINARY, while
     * find(0x3701, 31) returns null because no entry pairs that id with type 31.
     */
    static final PidTagPropertyDescriptor ATTACH_DATA_BINARY = new PidTagPropertyDescriptor("PidTagAttachDataBinary", 0x3701, 258);
    static final PidTagPropertyDescriptor ATTACH_EXTENSION = new PidTagPropertyDescriptor("PidTagAttachExtension", 0x3703, 31);
    static final PidTagPropertyDescriptor ATTACH_MIME_TAG = new PidTagPropertyDescriptor("PidTagAttachMimeTag", 0x370E, 31);
    /**
     * The third argument is the data type code that getDataType() returns for this descriptor, so
     * every lookup on this entry must pass 3, not the 31 used by the text-like entries above.
     */
    static final PidTagPropertyDescriptor ATTACH_SIZE = new PidTagPropertyDescriptor("PidTagAttachSize", 0x0E20, 3);
    static final PidTagPropertyDescriptor ATTRIBUTE_HIDDEN = new PidTagPropertyDescriptor("PidTagAttributeHidden", 0x10F4, 11);
    static final PidTagPropertyDescriptor BIRTHDAY = new PidTagPropertyDescriptor("PidTagBirthday", 0x3A42, 64);
    static final PidTagPropertyDescriptor BODY = new PidTagPropertyDescriptor("PidTagBody", 0x1000, 31);
    static final PidTagPropertyDescriptor BODY_HTML = new PidTagPropertyDescriptor("PidTagBodyHtml", 0x1013, 31);
    static final PidTagPropertyDescriptor BUSINESS_2_TELEPHONE_NUMBER = new PidTagPropertyDescriptor("PidTagBusiness2TelephoneNumber", 0x3A1B, 31);
    static final PidTagPropertyDescriptor BUSINESS_FAX_NUMBER = new PidTagPropertyDescriptor("PidTagBusinessFaxNumber", 0x3A24, 31);
    static final PidTagPropertyDescriptor BUSINESS_HOME_PAGE = new PidTagPropertyDescriptor("PidTagBusinessHomePage", 0x3A51, 31);
    static final PidTagPropertyDescriptor BUSINESS_TELEPHONE_NUMBER = new PidTagPropertyDescriptor("PidTagBusinessTelephoneNumber", 0x3A08, 31);
    static final PidTagPropertyDescriptor CALLBACK_TELEPHONE_NUMBER = new PidTagPropertyDescriptor("PidTagCallbackTelephoneNumber", 0x3A02, 31);
    static final PidTagPropertyDescriptor CAR_TELEPHONE_NUMBER = new PidTagPropertyDescriptor("PidTagCarTelephoneNumber", 0x3A1E, 31);
    static final PidTagPropertyDescriptor CLIENT_SUBMIT_TIME = new PidTagPropertyDescriptor("PidTagClientSubmitTime", 0x0039, 64);
    static final PidTagPropertyDescriptor COMPANY_MAIN_TELEPHONE_NUMBER = new PidTagPropertyDescriptor("PidTagCompanyMainTelephoneNumber", 0x3A57, 31);
    static final PidTagPropertyDescriptor COMPANY_NAME = new PidTagPropertyDescriptor("PidTagCompanyName", 0x3A16, 31);
    static final PidTagPropertyDescriptor COMPUTER_NETWORK_NAME = new PidTagPropertyDescriptor("PidTagComputerNetworkName", 0x3A49, 31);
    static final PidTagPropertyDescriptor CONVERSATION_INDEX = new PidTagPropertyDescriptor("PidTagConversationIndex", 0x0071, 258);
    static final PidTagPropertyDescriptor CONVERSATION_TOPIC = new PidTagPropertyDescriptor("PidTagConversationTopic", 0x0070, 31);
    static final PidTagPropertyDescriptor CREATION_TIME = new PidTagPropertyDescriptor("PidTagCreationTime", 0x3007, 64);
    static final PidTagPropertyDescriptor DEPARTMENT_NAME = new PidTagPropertyDescriptor("PidTagDepartmentName", 0x3A18, 31);
    static final PidTagPropertyDescriptor DISPLAY_CC = new PidTagPropertyDescriptor("PidTagDisplayCc", 0x0E03, 31);
    static final PidTagPropertyDescriptor DISPLAY_NAME = new PidTagPropertyDescriptor("PidTagDisplayName", 0x3001, 31);
    static final PidTagPropertyDescriptor DISPLAY_NAME_PREFIX = new PidTagPropertyDescriptor("PidTagDisplayNamePrefix", 0x3A45, 31);
    static final PidTagPropertyDescriptor DISPLAY_TO = new PidTagPropertyDescriptor("PidTagDisplayTo", 0x0E04, 31);
    static final PidTagPropertyDescriptor END_DATE = new PidTagPropertyDescriptor("PidTagEndDate", 0x0061, 64);
    static final PidTagPropertyDescriptor FLAG_STATUS = new PidTagPropertyDescriptor("PidTagFlagStatus", 0x1090, 3);
    static final PidTagPropertyDescriptor FLAT_URL_NAME = new PidTagPropertyDescriptor("PidTagFlatUrlName", 0x670E, 31);
    /**
     * The string name stored here is "PidTagFreeBusyEntryIds", not a name matching the field;
     * lookups find this entry by id 0x36E4 and type 4354, so callers get this object whichever
     * name they expect.
     */
    static final PidTagPropertyDescriptor FREE_BUSY_LOCATION = new PidTagPropertyDescriptor("PidTagFreeBusyEntryIds", 0x36E4, 4354);
    static final PidTagPropertyDescriptor GENDER = new PidTagPropertyDescriptor("PidTagGender", 0x3A4D, 2);
    static final PidTagPropertyDescriptor GENERATION = new PidTagPropertyDescriptor("PidTagGeneration", 0x3A05, 31);
    static final PidTagPropertyDescriptor GIVEN_NAME = new PidTagPropertyDescriptor("PidTagGivenName", 0x3A06, 31);
    static final PidTagPropertyDescriptor HAS_ATTACHMENTS = new PidTagPropertyDescriptor("PidTagHasAttachments", 0x0E1B, 11);
    static final PidTagPropertyDescriptor HOME_2_TELEPHONE_NUMBER = new PidTagPropertyDescriptor("PidTagHome2TelephoneNumber", 0x3A2F, 31);
    static final PidTagPropertyDescriptor HOME_ADDRESS_CITY = new PidTagPropertyDescriptor("PidTagHomeAddressCity", 0x3A59, 31);
    static final PidTagPropertyDescriptor HOME_ADDRESS_COUNTRY = new PidTagPropertyDescriptor("PidTagHomeAddressCountry", 0x3A5A, 31);
    static final PidTagPropertyDescriptor HOME_ADDRESS_POSTAL_CODE = new PidTagPropertyDescriptor("PidTagHomeAddressPostalCode", 0x3A5B, 31);
    static final PidTagPropertyDescriptor HOME_ADDRESS_POST_OFFICE_BOX = new PidTagPropertyDescriptor("PidTagHomeAddressPostOfficeBox", 0x3A5E, 31);
    static final PidTagPropertyDescriptor HOME_ADDRESS_STATE_OR_PROVINCE = new PidTagPropertyDescriptor("PidTagHomeAddressStateOrProvince", 0x3A5C, 31);
    static final PidTagPropertyDescriptor HOME_ADDRESS_STREET = new PidTagPropertyDescriptor("PidTagHomeAddressStreet", 0x3A5D, 31);
    static final PidTagPropertyDescriptor HOME_FAX_NUMBER = new PidTagPropertyDescriptor("PidTagHomeFaxNumber", 0x3A25, 31);
    static final PidTagPropertyDescriptor HOME_TELEPHONE_NUMBER = new PidTagPropertyDescriptor("PidTagHomeTelephoneNumber", 0x3A09, 31);
    static final PidTagPropertyDescriptor IMPORTANCE = new PidTagPropertyDescriptor("PidTagImportance", 0x0017, 3);
    static final PidTagPropertyDescriptor INITIALS = new PidTagPropertyDescriptor("PidTagInitials", 0x3A0A, 31);
    static final PidTagPropertyDescriptor INTERNET_MESSAGE_ID = new PidTagPropertyDescriptor("PidTagInternetMessageId", 0x1035, 31);
    static final PidTagPropertyDescriptor IN_REPLY_TO_ID = new PidTagPropertyDescriptor("PidTagInReplyToId", 0x1042, 31);
    static final PidTagPropertyDescriptor ISDN_NUMBER = new PidTagPropertyDescriptor("PidTagIsdnNumber", 0x3A2D, 31);
    static final PidTagPropertyDescriptor LANGUAGE = new PidTagPropertyDescriptor("PidTagLanguage", 0x3A0C, 31);
    static final PidTagPropertyDescriptor LAST_MODIFICATION_TIME = new PidTagPropertyDescriptor("PidTagLastModificationTime", 0x3008, 64);
    static final PidTagPropertyDescriptor LAST_MODIFIER_NAME = new PidTagPropertyDescriptor("PidTagLastModifierName", 0x3FFA, 31);
    static final PidTagPropertyDescriptor MANAGER_NAME = new PidTagPropertyDescriptor("PidTagManagerName", 0x3A4E, 31);
    /**
     * MANAGER is built with the same name, id and type as MANAGER_NAME. Because MANAGER_NAME comes
     * earlier in the constructor's array, find(0x3A4E, 31) and find by tag return MANAGER_NAME
     * whether or not contains lets MANAGER into the list.
     */
    static final PidTagPropertyDescriptor MANAGER = new PidTagPropertyDescriptor("PidTagManagerName", 0x3A4E, 31);
    static final PidTagPropertyDescriptor MESSAGE_CLASS = new PidTagPropertyDescriptor("PidTagMessageClass", 0x001A, 31);
    static final PidTagPropertyDescriptor MESSAGE_DELIVERY_TIME = new PidTagPropertyDescriptor("PidTagMessageDeliveryTime", 0x0E06, 64);
    static final PidTagPropertyDescriptor MESSAGE_FLAGS = new PidTagPropertyDescriptor("PidTagMessageFlags", 0x0E07, 3);
    static final PidTagPropertyDescriptor MESSAGE_SIZE = new PidTagPropertyDescriptor("PidTagMessageSize", 0x0E08, 3);
    static final PidTagPropertyDescriptor MIDDLE_NAME = new PidTagPropertyDescriptor("PidTagMiddleName", 0x3A44, 31);
    static final PidTagPropertyDescriptor MOBILE_TELEPHONE_NUMBER = new PidTagPropertyDescriptor("PidTagMobileTelephoneNumber", 0x3A1C, 31);
    static final PidTagPropertyDescriptor NICKNAME = new PidTagPropertyDescriptor("PidTagNickname", 0x3A4F, 31);
    /**
     * The stored name is "PidTagUrlCompName"; lookups match this entry by id 0x10F3 and type 31,
     * never by the field name OBJECT_URI.
     */
    static final PidTagPropertyDescriptor OBJECT_URI = new PidTagPropertyDescriptor("PidTagUrlCompName", 0x10F3, 31);
    static final PidTagPropertyDescriptor OFFICE_LOCATION = new PidTagPropertyDescriptor("PidTagOfficeLocation", 0x3A19, 31);
    static final PidTagPropertyDescriptor ORGANIZATIONAL_ID_NUMBER = new PidTagPropertyDescriptor("PidTagOrganizationalIdNumber", 0x3A10, 31);
    static final PidTagPropertyDescriptor ORIGINAL_DISPLAY_TO = new PidTagPropertyDescriptor("PidTagOriginalDisplayTo", 0x0074, 31);
    static final PidTagPropertyDescriptor OTHER_ADDRESS_CITY = new PidTagPropertyDescriptor("PidTagOtherAddressCity", 0x3A5F, 31);
    static final PidTagPropertyDescriptor OTHER_ADDRESS_COUNTRY = new PidTagPropertyDescriptor("PidTagOtherAddressCountry", 0x3A60, 31);
    static final PidTagPropertyDescriptor OTHER_ADDRESS_POSTAL_CODE = new PidTagPropertyDescriptor("PidTagOtherAddressPostalCode", 0x3A61, 31);
    static final PidTagPropertyDescriptor OTHER_ADDRESS_POST_OFFICE_BOX = new PidTagPropertyDescriptor("PidTagOtherAddressPostOfficeBox", 0x3A64, 31);
    static final PidTagPropertyDescriptor OTHER_ADDRESS_STATE_OR_PROVINCE = new PidTagPropertyDescriptor("PidTagOtherAddressStateOrProvince", 0x3A62, 31);
    static final PidTagPropertyDescriptor OTHER_ADDRESS_STREET = new PidTagPropertyDescriptor("PidTagOtherAddressStreet", 0x3A63, 31);
    static final PidTagPropertyDescriptor OTHER_TELEPHONE_NUMBER = new PidTagPropertyDescriptor("PidTagOtherTelephoneNumber", 0x3A1F, 31);
    static final PidTagPropertyDescriptor PAGER_TELEPHONE_NUMBER = new PidTagPropertyDescriptor("PidTagPagerTelephoneNumber", 0x3A21, 31);
    static final PidTagPropertyDescriptor PERSONAL_HOME_PAGE = new PidTagPropertyDescriptor("PidTagPersonalHomePage", 0x3A50, 31);
    static final PidTagPropertyDescriptor PRIMARY_TELEPHONE_NUMBER = new PidTagPropertyDescriptor("PidTagPrimaryTelephoneNumber", 0x3A1A, 31);
    static final PidTagPropertyDescriptor PRIORITY = new PidTagPropertyDescriptor("PidTagPriority", 0x0026, 3);
    static final PidTagPropertyDescriptor PROFESSION = new PidTagPropertyDescriptor("PidTagProfession", 0x3A46, 31);
    static final PidTagPropertyDescriptor RADIO_TELEPHONE_NUMBER = new PidTagPropertyDescriptor("PidTagRadioTelephoneNumber", 0x3A1D, 31);
    static final PidTagPropertyDescriptor RECEIVED_BY_ADDRESS_TYPE = new PidTagPropertyDescriptor("PidTagReceivedByAddressType", 0x0075, 31);
    static final PidTagPropertyDescriptor RECEIVED_BY_EMAIL_ADDRESS = new PidTagPropertyDescriptor("PidTagReceivedByEmailAddress", 0x0076, 31);
    static final PidTagPropertyDescriptor RECEIVED_BY_ENTRY_ID = new PidTagPropertyDescriptor("PidTagReceivedByEntryId", 0x003F, 258);
    static final PidTagPropertyDescriptor RECEIVED_BY_NAME = new PidTagPropertyDescriptor("PidTagReceivedByName", 0x0040, 31);
    static final PidTagPropertyDescriptor RECEIVED_BY_SMTP_ADDRESS = new PidTagPropertyDescriptor("PidTagReceivedBySmtpAddress", 0x5D07, 31);
    static final PidTagPropertyDescriptor RECEIVED_REPRESENTING_ADDRESS_TYPE = new PidTagPropertyDescriptor("PidTagReceivedRepresentingAddressType", 0x0077, 31);
    static final PidTagPropertyDescriptor RECEIVED_REPRESENTING_EMAIL_ADDRESS = new PidTagPropertyDescriptor("PidTagReceivedRepresentingEmailAddress", 0x0078, 31);
    static final PidTagPropertyDescriptor RECEIVED_REPRESENTING_ENTRY_ID = new PidTagPropertyDescriptor("PidTagReceivedRepresentingEntryId", 0x0043, 258);
    static final PidTagPropertyDescriptor RECEIVED_REPRESENTING_NAME = new PidTagPropertyDescriptor("PidTagReceivedRepresentingName", 0x0044, 31);
    static final PidTagPropertyDescriptor RECEIVED_REPRESENTING_SMTP_ADDRESS = new PidTagPropertyDescriptor("PidTagReceivedRepresentingSmtpAddress", 0x5D08, 31);
    static final PidTagPropertyDescriptor REPLY_RECIPIENT_ENTRIES = new PidTagPropertyDescriptor("PidTagReplyRecipientEntries", 0x004F, 258);
    static final PidTagPropertyDescriptor REPLY_RECIPIENT_NAMES = new PidTagPropertyDescriptor("PidTagReplyRecipientNames", 0x0050, 31);
    static final PidTagPropertyDescriptor REPLY_TIME = new PidTagPropertyDescriptor("PidTagReplyTime", 0x0030, 64);
    static final PidTagPropertyDescriptor RESPONSE_REQUESTED = new PidTagPropertyDescriptor("PidTagResponseRequested", 0x0063, 11);
    static final PidTagPropertyDescriptor SENDER_ADDRESS_TYPE = new PidTagPropertyDescriptor("PidTagSenderAddressType", 0x0C1E, 31);
    static final PidTagPropertyDescriptor SENDER_EMAIL_ADDRESS = new PidTagPropertyDescriptor("PidTagSenderEmailAddress", 0x0C1F, 31);
    static final PidTagPropertyDescriptor SENDER_ENTRY_ID = new PidTagPropertyDescriptor("PidTagSenderEntryId", 0x0C19, 258);
    static final PidTagPropertyDescriptor SENDER_NAME = new PidTagPropertyDescriptor("PidTagSenderName", 0x0C1A, 31);
    static final PidTagPropertyDescriptor SENDER_SMTP_ADDRESS = new PidTagPropertyDescriptor("PidTagSenderSmtpAddress", 0x5D01, 31);
    static final PidTagPropertyDescriptor SENSITIVITY = new PidTagPropertyDescriptor("PidTagSensitivity", 0x0036, 3);
    static final PidTagPropertyDescriptor SENT_REPRESENTING_ADDRESS_TYPE = new PidTagPropertyDescriptor("PidTagSentRepresentingAddressType", 0x0064, 31);
    static final PidTagPropertyDescriptor SENT_REPRESENTING_EMAIL_ADDRESS = new PidTagPropertyDescriptor("PidTagSentRepresentingEmailAddress", 0x0065, 31);
    static final PidTagPropertyDescriptor SENT_REPRESENTING_ENTRY_ID = new PidTagPropertyDescriptor("PidTagSentRepresentingEntryId", 0x0041, 258);
    static final PidTagPropertyDescriptor SENT_REPRESENTING_NAME = new PidTagPropertyDescriptor("PidTagSentRepresentingName", 0x0042, 31);
    static final PidTagPropertyDescriptor SENT_REPRESENTING_SMTP_ADDRESS = new PidTagPropertyDescriptor("PidTagSentRepresentingSmtpAddress", 0x5D02, 31);
    static final PidTagPropertyDescriptor SPOUSE_NAME = new PidTagPropertyDescriptor("PidTagSpouseName", 0x3A48, 31);
    static final PidTagPropertyDescriptor START_DATE = new PidTagPropertyDescriptor("PidTagStartDate", 0x0060, 64);
    static final PidTagPropertyDescriptor SURNAME = new PidTagPropertyDescriptor("PidTagSurname", 0x3A11, 31);
    static final PidTagPropertyDescriptor SWAPPED_TO_DO_DATA = new PidTagPropertyDescriptor("PidTagSwappedToDoData", 0x0E2D, 258);
    /**
     * The field is named TAG_SUBJECT but is an ordinary tagged entry; it is found by id 0x0037
     * with type 31 like any other.
     */
    static final PidTagPropertyDescriptor TAG_SUBJECT = new PidTagPropertyDescriptor("PidTagSubject", 0x0037, 31);
    static final PidTagPropertyDescriptor TELECOMMUNICATIONS_DEVICE_FOR_DEAF_TELEPHONE_NUMBER = new PidTagPropertyDescriptor("PidTagTelecommunicationsDeviceForDeafTelephoneNumber", 0x3A4B, 31);
    static final PidTagPropertyDescriptor TELEX_NUMBER = new PidTagPropertyDescriptor("PidTagTelexNumber", 0x3A2C, 31);
    static final PidTagPropertyDescriptor TITLE = new PidTagPropertyDescriptor("PidTagTitle", 0x3A17, 31);
    static final PidTagPropertyDescriptor TO_DO_ITEM_FLAGS = new PidTagPropertyDescriptor("PidTagToDoItemFlags", 0x0E2B, 3);
    static final PidTagPropertyDescriptor TRANSPORT_MESSAGE_HEADERS = new PidTagPropertyDescriptor("PidTagTransportMessageHeaders", 0x007D, 31);
    static final PidTagPropertyDescriptor WEDDING_ANNIVERSARY = new PidTagPropertyDescriptor("PidTagWeddingAnniversary", 0x3A41, 64);
    /**
     * Named-by-dispid descriptor arguments are the name, the dispid as a long, the data type code
     * and the property set GUID. The GUID comes from KnownPropertySets when this class
     * initializes, so KnownPropertySets.ADDRESS must be usable by then.
     */
    static final PidLidPropertyDescriptor CONTACT_DEFAULT_ADDRESS_INDEX = new PidLidPropertyDescriptor("PidLidPostalAddressId", 0x8022L, 3, KnownPropertySets.ADDRESS.getId());
    /**
     * POSTAL_ADDRESS_ID repeats the arguments of CONTACT_DEFAULT_ADDRESS_INDEX. Since the latter
     * is added first, findLid(0x8022, 3, address set) returns CONTACT_DEFAULT_ADDRESS_INDEX, not
     * this object.
     */
    static final PidLidPropertyDescriptor POSTAL_ADDRESS_ID = new PidLidPropertyDescriptor("PidLidPostalAddressId", 0x8022L, 3, KnownPropertySets.ADDRESS.getId());
    static final PidLidPropertyDescriptor DEPARTMENT = new PidLidPropertyDescriptor("PidLidDepartment", 0x8010L, 31, KnownPropertySets.ADDRESS.getId());
    static final PidLidPropertyDescriptor FILE_UNDER = new PidLidPropertyDescriptor("PidLidFileUnder", 0x8005L, 31, KnownPropertySets.ADDRESS.getId());
    static final PidLidPropertyDescriptor FILE_UNDER_ID = new PidLidPropertyDescriptor("PidLidFileUnderId", 0x8006L, 3, KnownPropertySets.ADDRESS.getId());
    /**
     * The type code 4099 differs from the 3 of FILE_UNDER_ID, so findLid with type 3 and dispid
     * 0x8026 returns null; the caller must pass exactly 4099.
     */
    static final PidLidPropertyDescriptor FILE_UNDER_LIST = new PidLidPropertyDescriptor("PidLidFileUnderList", 0x8026L, 4099, KnownPropertySets.ADDRESS.getId());
    static final PidLidPropertyDescriptor HAS_PICTURE = new PidLidPropertyDescriptor("PidLidHasPicture", 0x8015L, 11, KnownPropertySets.ADDRESS.getId());
    static final PidLidPropertyDescriptor HOME_ADDRESS = new PidLidPropertyDescriptor("PidLidHomeAddress", 0x801AL, 31, KnownPropertySets.ADDRESS.getId());
    static final PidLidPropertyDescriptor HOME_ADDRESS_COUNTRY_CODE = new PidLidPropertyDescriptor("PidLidHomeAddressCountryCode", 0x80DAL, 31, KnownPropertySets.ADDRESS.getId());
    static final PidLidPropertyDescriptor WORK_ADDRESS = new PidLidPropertyDescriptor("PidLidWorkAddress", 0x801BL, 31, KnownPropertySets.ADDRESS.getId());
    static final PidLidPropertyDescriptor OTHER_ADDRESS = new PidLidPropertyDescriptor("PidLidOtherAddress", 0x801CL, 31, KnownPropertySets.ADDRESS.getId());
    static final PidLidPropertyDescriptor OTHER_ADDRESS_COUNTRY_CODE = new PidLidPropertyDescriptor("PidLidOtherAddressCountryCode", 0x80DCL, 31, KnownPropertySets.ADDRESS.getId());
    static final PidLidPropertyDescriptor INSTANT_MESSAGING_ADDRESS = new PidLidPropertyDescriptor("PidLidInstantMessagingAddress", 0x8062L, 31, KnownPropertySets.ADDRESS.getId());
    static final PidLidPropertyDescriptor WORK_ADDRESS_STREET = new PidLidPropertyDescriptor("PidLidWorkAddressStreet", 0x8045L, 31, KnownPropertySets.ADDRESS.getId());
    static final PidLidPropertyDescriptor WORK_ADDRESS_CITY = new PidLidPropertyDescriptor("PidLidWorkAddressCity", 0x8046L, 31, KnownPropertySets.ADDRESS.getId());
    static final PidLidPropertyDescriptor WORK_ADDRESS_STATE = new PidLidPropertyDescriptor("PidLidWorkAddressState", 0x8047L, 31, KnownPropertySets.ADDRESS.getId());
    static final PidLidPropertyDescriptor WORK_ADDRESS_POSTAL_CODE = new PidLidPropertyDescriptor("PidLidWorkAddressPostalCode", 0x8048L, 31, KnownPropertySets.ADDRESS.getId());
    static final PidLidPropertyDescriptor WORK_ADDRESS_COUNTRY = new PidLidPropertyDescriptor("PidLidWorkAddressCountry", 0x8049L, 31, KnownPropertySets.ADDRESS.getId());
    static final PidLidPropertyDescriptor WORK_ADDRESS_POST_OFFICE_BOX = new PidLidPropertyDescriptor("PidLidWorkAddressPostOfficeBox", 0x804AL, 31, KnownPropertySets.ADDRESS.getId());
    static final PidLidPropertyDescriptor WORK_ADDRESS_COUNTRY_CODE = new PidLidPropertyDescriptor("PidLidWorkAddressCountryCode", 0x80DBL, 31, KnownPropertySets.ADDRESS.getId());
    static final PidLidPropertyDescriptor EMAIL_1_DISPLAY_NAME = new PidLidPropertyDescriptor("PidLidEmail1DisplayName", 0x8080L, 31, KnownPropertySets.ADDRESS.getId());
    static final PidLidPropertyDescriptor EMAIL_1_ADDRESS_TYPE = new PidLidPropertyDescriptor("PidLidEmail1AddressType", 0x8082L, 31, KnownPropertySets.ADDRESS.getId());
    static final PidLidPropertyDescriptor EMAIL_1_EMAIL_ADDRESS = new PidLidPropertyDescriptor("PidLidEmail1EmailAddress", 0x8083L, 31, KnownPropertySets.ADDRESS.getId());
    static final PidLidPropertyDescriptor EMAIL_1_ORIGINAL_DISPLAY_NAME = new PidLidPropertyDescriptor("PidLidEmail1OriginalDisplayName", 0x8084L, 31, KnownPropertySets.ADDRESS.getId());
    static final PidLidPropertyDescriptor EMAIL_1_ORIGINAL_ENTRY_ID = new PidLidPropertyDescriptor("PidLidEmail1OriginalEntryId", 0x8085L, 258, KnownPropertySets.ADDRESS.getId());
    static final PidLidPropertyDescriptor EMAIL_2_DISPLAY_NAME = new PidLidPropertyDescriptor("PidLidEmail2DisplayName", 0x8090L, 31, KnownPropertySets.ADDRESS.getId());
    static final PidLidPropertyDescriptor EMAIL_2_ADDRESS_TYPE = new PidLidPropertyDescriptor("PidLidEmail2AddressType", 0x8092L, 31, KnownPropertySets.ADDRESS.getId());
    static final PidLidPropertyDescriptor EMAIL_2_EMAIL_ADDRESS = new PidLidPropertyDescriptor("PidLidEmail2EmailAddress", 0x8093L, 31, KnownPropertySets.ADDRESS.getId());
    static final PidLidPropertyDescriptor EMAIL_2_ORIGINAL_DISPLAY_NAME = new PidLidPropertyDescriptor("PidLidEmail2OriginalDisplayName", 0x8094L, 31, KnownPropertySets.ADDRESS.getId());
    static final PidLidPropertyDescriptor EMAIL_2_ORIGINAL_ENTRY_ID = new PidLidPropertyDescriptor("PidLidEmail2OriginalEntryId", 0x8095L, 258, KnownPropertySets.ADDRESS.getId());
    static final PidLidPropertyDescriptor EMAIL_3_DISPLAY_NAME = new PidLidPropertyDescriptor("PidLidEmail3DisplayName", 0x80A0L, 31, KnownPropertySets.ADDRESS.getId());
    static final PidLidPropertyDescriptor EMAIL_3_ADDRESS_TYPE = new PidLidPropertyDescriptor("PidLidEmail3AddressType", 0x80A2L, 31, KnownPropertySets.ADDRESS.getId());
    static final PidLidPropertyDescriptor EMAIL_3_EMAIL_ADDRESS = new PidLidPropertyDescriptor("PidLidEmail3EmailAddress", 0x80A3L, 31, KnownPropertySets.ADDRESS.getId());
    static final PidLidPropertyDescriptor EMAIL_3_ORIGINAL_DISPLAY_NAME = new PidLidPropertyDescriptor("PidLidEmail3OriginalDisplayName", 0x80A4L, 31, KnownPropertySets.ADDRESS.getId());
    static final PidLidPropertyDescriptor EMAIL_3_ORIGINAL_ENTRY_ID = new PidLidPropertyDescriptor("PidLidEmail3OriginalEntryId", 0x80A5L, 258, KnownPropertySets.ADDRESS.getId());
    static final PidLidPropertyDescriptor FAX_1_ADDRESS_TYPE = new PidLidPropertyDescriptor("PidLidFax1AddressType", 0x80B2L, 31, KnownPropertySets.ADDRESS.getId());
    static final PidLidPropertyDescriptor FAX_1_EMAIL_ADDRESS = new PidLidPropertyDescriptor("PidLidFax1EmailAddress", 0x80B3L, 31, KnownPropertySets.ADDRESS.getId());
    static final PidLidPropertyDescriptor FAX_1_ORIGINAL_DISPLAY_NAME = new PidLidPropertyDescriptor("PidLidFax1OriginalDisplayName", 0x80B4L, 31, KnownPropertySets.ADDRESS.getId());
    static final PidLidPropertyDescriptor FAX_1_ORIGINAL_ENTRY_ID = new PidLidPropertyDescriptor("PidLidFax1OriginalEntryId", 0x80B5L, 258, KnownPropertySets.ADDRESS.getId());
    static final PidLidPropertyDescriptor FAX_2_ADDRESS_TYPE = new PidLidPropertyDescriptor("PidLidFax2AddressType", 0x80C2L, 31, KnownPropertySets.ADDRESS.getId());
    static final PidLidPropertyDescriptor FAX_2_EMAIL_ADDRESS = new PidLidPropertyDescriptor("PidLidFax2EmailAddress", 0x80C3L, 31, KnownPropertySets.ADDRESS.getId());
    static final PidLidPropertyDescriptor FAX_2_ORIGINAL_DISPLAY_NAME = new PidLidPropertyDescriptor("PidLidFax2OriginalDisplayName", 0x80C4L, 31, KnownPropertySets.ADDRESS.getId());
    static final PidLidPropertyDescriptor FAX_2_ORIGINAL_ENTRY_ID = new PidLidPropertyDescriptor("PidLidFax2OriginalEntryId", 0x80C5L, 258, KnownPropertySets.ADDRESS.getId());
    static final PidLidPropertyDescriptor FAX_3_ADDRESS_TYPE = new PidLidPropertyDescriptor("PidLidFax3AddressType", 0x80D2L, 31, KnownPropertySets.ADDRESS.getId());
    static final PidLidPropertyDescriptor FAX_3_EMAIL_ADDRESS = new PidLidPropertyDescriptor("PidLidFax3EmailAddress", 0x80D3L, 31, KnownPropertySets.ADDRESS.getId());
    static final PidLidPropertyDescriptor FAX_3_ORIGINAL_DISPLAY_NAME = new PidLidPropertyDescriptor("PidLidFax3OriginalDisplayName", 0x80D4L, 31, KnownPropertySets.ADDRESS.getId());
    static final PidLidPropertyDescriptor FAX_3_ORIGINAL_ENTRY_ID = new PidLidPropertyDescriptor("PidLidFax3OriginalEntryId", 0x80D5L, 258, KnownPropertySets.ADDRESS.getId());
    /**
     * From here the entries use the COMMON property set. A dispid is matched together with its
     * set, so the same number under the ADDRESS set would not find these entries.
     */
    static final PidLidPropertyDescriptor BILLING = new PidLidPropertyDescriptor("PidLidBilling", 0x8535L, 31, KnownPropertySets.COMMON.getId());
    static final PidLidPropertyDescriptor MILEAGE = new PidLidPropertyDescriptor("PidLidMileage", 0x8534L, 31, KnownPropertySets.COMMON.getId());
    static final PidLidPropertyDescriptor COMPANIES = new PidLidPropertyDescriptor("PidLidCompanies", 0x8539L, 4127, KnownPropertySets.COMMON.getId());
    static final PidLidPropertyDescriptor REMINDER_DELTA = new PidLidPropertyDescriptor("PidLidReminderDelta", 0x8501L, 3, KnownPropertySets.COMMON.getId());
    static final PidLidPropertyDescriptor REMINDER_TIME = new PidLidPropertyDescriptor("PidLidReminderTime", 0x8502L, 64, KnownPropertySets.COMMON.getId());
    static final PidLidPropertyDescriptor REMINDER_SET = new PidLidPropertyDescriptor("PidLidReminderSet", 0x8503L, 11, KnownPropertySets.COMMON.getId());
    static final PidLidPropertyDescriptor COMMON_START = new PidLidPropertyDescriptor("PidLidCommonStart", 0x8516L, 64, KnownPropertySets.COMMON.getId());
    static final PidLidPropertyDescriptor COMMON_END = new PidLidPropertyDescriptor("PidLidCommonEnd", 0x8517L, 64, KnownPropertySets.COMMON.getId());
    static final PidLidPropertyDescriptor FLAG_REQUEST = new PidLidPropertyDescriptor("PidLidFlagRequest", 0x8530L, 31, KnownPropertySets.COMMON.getId());
    static final PidLidPropertyDescriptor FLAG_STRING = new PidLidPropertyDescriptor("PidLidFlagString", 0x85C0L, 3, KnownPropertySets.COMMON.getId());
    static final PidLidPropertyDescriptor VERB_STREAM = new PidLidPropertyDescriptor("PidLidVerbStream", 0x8520L, 258, KnownPropertySets.COMMON.getId());
    /**
     * Entries from here to TIME_ZONE_DESCRIPTION use the APPOINTMENT property set.
     */
    static final PidLidPropertyDescriptor BUSY_STATUS = new PidLidPropertyDescriptor("PidLidBusyStatus", 0x8205L, 3, KnownPropertySets.APPOINTMENT.getId());
    static final PidLidPropertyDescriptor LOCATION = new PidLidPropertyDescriptor("PidLidLocation", 0x8208L, 31, KnownPropertySets.APPOINTMENT.getId());
    static final PidLidPropertyDescriptor APPOINTMENT_START_WHOLE = new PidLidPropertyDescriptor("PidLidAppointmentStartWhole", 0x820DL, 64, KnownPropertySets.APPOINTMENT.getId());
    static final PidLidPropertyDescriptor APPOINTMENT_END_WHOLE = new PidLidPropertyDescriptor("PidLidAppointmentEndWhole", 0x820EL, 64, KnownPropertySets.APPOINTMENT.getId());
    static final PidLidPropertyDescriptor APPOINTMENT_SUB_TYPE = new PidLidPropertyDescriptor("PidLidAppointmentSubType", 0x8215L, 11, KnownPropertySets.APPOINTMENT.getId());
    static final PidLidPropertyDescriptor RESPONSE_STATUS = new PidLidPropertyDescriptor("PidLidResponseStatus", 0x8218L, 3, KnownPropertySets.APPOINTMENT.getId());
    static final PidLidPropertyDescriptor RECURRING = new PidLidPropertyDescriptor("PidLidRecurring", 0x8223L, 11, KnownPropertySets.APPOINTMENT.getId());
    static final PidLidPropertyDescriptor INTENDED_BUSY_STATUS = new PidLidPropertyDescriptor("PidLidIntendedBusyStatus", 0x8224L, 3, KnownPropertySets.APPOINTMENT.getId());
    static final PidLidPropertyDescriptor RECURRENCE_PATTERN = new PidLidPropertyDescriptor("PidLidRecurrencePattern", 0x8232L, 31, KnownPropertySets.APPOINTMENT.getId());
    static final PidLidPropertyDescriptor TIME_ZONE_DESCRIPTION = new PidLidPropertyDescriptor("PidLidTimeZoneDescription", 0x8234L, 31, KnownPropertySets.APPOINTMENT.getId());
    /**
     * The dispids here are small (0x0003 and 0x0023) and only mean something within the MEETING
     * set; findLid checks the set GUID as well, so a caller asking for dispid 3 in another set
     * gets null or a different entry.
     */
    static final PidLidPropertyDescriptor GLOBAL_OBJECT_ID = new PidLidPropertyDescriptor("PidLidGlobalObjectId", 0x0003L, 258, KnownPropertySets.MEETING.getId());
    static final PidLidPropertyDescriptor CLEAN_GLOBAL_OBJECT_ID = new PidLidPropertyDescriptor("PidLidCleanGlobalObjectId", 0x0023L, 258, KnownPropertySets.MEETING.getId());
    /**
     * Entries from here to TASK_ACCEPTANCE_STATE use the TASK property set. PERCENT_COMPLETE
     * carries type code 5, unlike the 3 and 64 around it, so lookups for it must pass 5.
     */
    static final PidLidPropertyDescriptor TASK_STATUS = new PidLidPropertyDescriptor("PidLidTaskStatus", 0x8101L, 3, KnownPropertySets.TASK.getId());
    static final PidLidPropertyDescriptor PERCENT_COMPLETE = new PidLidPropertyDescriptor("PidLidPercentComplete", 0x8102L, 5, KnownPropertySets.TASK.getId());
    static final PidLidPropertyDescriptor TASK_START_DATE = new PidLidPropertyDescriptor("PidLidTaskStartDate", 0x8104L, 64, KnownPropertySets.TASK.getId());
    static final PidLidPropertyDescriptor TASK_DUE_DATE = new PidLidPropertyDescriptor("PidLidTaskDueDate", 0x8105L, 64, KnownPropertySets.TASK.getId());
    static final PidLidPropertyDescriptor TASK_DATE_COMPLETED = new PidLidPropertyDescriptor("PidLidTaskDateCompleted", 0x810FL, 64, KnownPropertySets.TASK.getId());
    static final PidLidPropertyDescriptor TASK_ACTUAL_EFFORT = new PidLidPropertyDescriptor("PidLidTaskActualEffort", 0x8110L, 3, KnownPropertySets.TASK.getId());
    static final PidLidPropertyDescriptor TASK_ESTIMATED_EFFORT = new PidLidPropertyDescriptor("PidLidTaskEstimatedEffort", 0x8111L, 3, KnownPropertySets.TASK.getId());
    static final PidLidPropertyDescriptor TASK_ACCEPTANCE_STATE = new PidLidPropertyDescriptor("PidLidTaskAcceptanceState", 0x812AL, 3, KnownPropertySets.TASK.getId());
    /**
     * Entries from here to NOTE_Y use the NOTE property set; each is matched by dispid, type 3 and
     * the set.
     */
    static final PidLidPropertyDescriptor NOTE_COLOR = new PidLidPropertyDescriptor("PidLidNoteColor", 0x8B00L, 3, KnownPropertySets.NOTE.getId());
    static final PidLidPropertyDescriptor NOTE_WIDTH = new PidLidPropertyDescriptor("PidLidNoteWidth", 0x8B02L, 3, KnownPropertySets.NOTE.getId());
    static final PidLidPropertyDescriptor NOTE_HEIGHT = new PidLidPropertyDescriptor("PidLidNoteHeight", 0x8B03L, 3, KnownPropertySets.NOTE.getId());
    static final PidLidPropertyDescriptor NOTE_X = new PidLidPropertyDescriptor("PidLidNoteX", 0x8B04L, 3, KnownPropertySets.NOTE.getId());
    static final PidLidPropertyDescriptor NOTE_Y = new PidLidPropertyDescriptor("PidLidNoteY", 0x8B05L, 3, KnownPropertySets.NOTE.getId());
    /**
     * Named-by-string descriptor arguments are the string name, the data type code and the
     * property set GUID; there is no numeric id, so only findName, findOrGetCurrent and the
     * property-set lookups reach these entries.
     */
    static final PidNamePropertyDescriptor KEYWORDS = new PidNamePropertyDescriptor("Keywords", 4127, KnownPropertySets.PUBLIC_STRINGS.getId());
    /**
     * The name is compared with String.equals in findName, so a caller must pass exactly
     * "urn:schemas:calendar:uid", same case, with type 31 and the PUBLIC_STRINGS set.
     */
    static final PidNamePropertyDescriptor CALENDAR_UID = new PidNamePropertyDescriptor("urn:schemas:calendar:uid", 31, KnownPropertySets.PUBLIC_STRINGS.getId());

    /**
     * The shared instance must stay declared after all the descriptor constants: static fields
     * initialize in textual order, so if this line moved above them the constructor would read
     * those fields while still null and fill the list with nulls.
     */
    private static final KnownPropertyList values = new KnownPropertyList();

    /**
     * The catalogue in insertion order; every lookup relies on this order to decide which of two
     * matching entries is returned.
     */
    private final List<PropertyDescriptor> items = new List<PropertyDescriptor>();

    /**
     * Runs exactly once, from the static initializer of values, so the list is complete before
     * getValues can hand the instance out.
     */
    private KnownPropertyList()
    {
        // Lists the constants above in the order they are declared: tagged entries first, then the
        // dispid entries by property set, then the string-named entries. Adding a constant above
        // without adding it here leaves it out of every lookup.
        PropertyDescriptor[] all = new PropertyDescriptor[] {
            FTP_SITE,
            ACCOUNT,
            ASSISTANT,
            ASSISTANT_TELEPHONE_NUMBER,
            ATTACHMENT_CONTACT_PHOTO,
            ATTACH_CONTENT_ID,
            ATTACH_CONTENT_LOCATION,
            ATTACH_DATA_BINARY,
            ATTACH_EXTENSION,
            ATTACH_MIME_TAG,
            ATTACH_SIZE,
            ATTRIBUTE_HIDDEN,
            BIRTHDAY,
            BODY,
            BODY_HTML,
            BUSINESS_2_TELEPHONE_NUMBER,
            BUSINESS_FAX_NUMBER,
            BUSINESS_HOME_PAGE,
            BUSINESS_TELEPHONE_NUMBER,
            CALLBACK_TELEPHONE_NUMBER,
            CAR_TELEPHONE_NUMBER,
            CLIENT_SUBMIT_TIME,
            COMPANY_MAIN_TELEPHONE_NUMBER,
            COMPANY_NAME,
            COMPUTER_NETWORK_NAME,
            CONVERSATION_INDEX,
            CONVERSATION_TOPIC,
            CREATION_TIME,
            DEPARTMENT_NAME,
            DISPLAY_CC,
            DISPLAY_NAME,
            DISPLAY_NAME_PREFIX,
            DISPLAY_TO,
            END_DATE,
            FLAG_STATUS,
            FLAT_URL_NAME,
            FREE_BUSY_LOCATION,
            GENDER,
            GENERATION,
            GIVEN_NAME,
            HAS_ATTACHMENTS,
            HOME_2_TELEPHONE_NUMBER,
            HOME_ADDRESS_CITY,
            HOME_ADDRESS_COUNTRY,
            HOME_ADDRESS_POSTAL_CODE,
            HOME_ADDRESS_POST_OFFICE_BOX,
            HOME_ADDRESS_STATE_OR_PROVINCE,
            HOME_ADDRESS_STREET,
            HOME_FAX_NUMBER,
            HOME_TELEPHONE_NUMBER,
            IMPORTANCE,
            INITIALS,
            INTERNET_MESSAGE_ID,
            IN_REPLY_TO_ID,
            ISDN_NUMBER,
            LANGUAGE,
            LAST_MODIFICATION_TIME,
            LAST_MODIFIER_NAME,
            MANAGER_NAME,
            MANAGER,
            MESSAGE_CLASS,
            MESSAGE_DELIVERY_TIME,
            MESSAGE_FLAGS,
            MESSAGE_SIZE,
            MIDDLE_NAME,
            MOBILE_TELEPHONE_NUMBER,
            NICKNAME,
            OBJECT_URI,
            OFFICE_LOCATION,
            ORGANIZATIONAL_ID_NUMBER,
            ORIGINAL_DISPLAY_TO,
            OTHER_ADDRESS_CITY,
            OTHER_ADDRESS_COUNTRY,
            OTHER_ADDRESS_POSTAL_CODE,
            OTHER_ADDRESS_POST_OFFICE_BOX,
            OTHER_ADDRESS_STATE_OR_PROVINCE,
            OTHER_ADDRESS_STREET,
            OTHER_TELEPHONE_NUMBER,
            PAGER_TELEPHONE_NUMBER,
            PERSONAL_HOME_PAGE,
            PRIMARY_TELEPHONE_NUMBER,
            PRIORITY,
            PROFESSION,
            RADIO_TELEPHONE_NUMBER,
            RECEIVED_BY_ADDRESS_TYPE,
            RECEIVED_BY_EMAIL_ADDRESS,
            RECEIVED_BY_ENTRY_ID,
            RECEIVED_BY_NAME,
            RECEIVED_BY_SMTP_ADDRESS,
            RECEIVED_REPRESENTING_ADDRESS_TYPE,
            RECEIVED_REPRESENTING_EMAIL_ADDRESS,
            RECEIVED_REPRESENTING_ENTRY_ID,
            RECEIVED_REPRESENTING_NAME,
            RECEIVED_REPRESENTING_SMTP_ADDRESS,
            REPLY_RECIPIENT_ENTRIES,
            REPLY_RECIPIENT_NAMES,
            REPLY_TIME,
            RESPONSE_REQUESTED,
            SENDER_ADDRESS_TYPE,
            SENDER_EMAIL_ADDRESS,
            SENDER_ENTRY_ID,
            SENDER_NAME,
            SENDER_SMTP_ADDRESS,
            SENSITIVITY,
            SENT_REPRESENTING_ADDRESS_TYPE,
            SENT_REPRESENTING_EMAIL_ADDRESS,
            SENT_REPRESENTING_ENTRY_ID,
            SENT_REPRESENTING_NAME,
            SENT_REPRESENTING_SMTP_ADDRESS,
            SPOUSE_NAME,
            START_DATE,
            SURNAME,
            SWAPPED_TO_DO_DATA,
            TAG_SUBJECT,
            TELECOMMUNICATIONS_DEVICE_FOR_DEAF_TELEPHONE_NUMBER,
            TELEX_NUMBER,
            TITLE,
            TO_DO_ITEM_FLAGS,
            TRANSPORT_MESSAGE_HEADERS,
            WEDDING_ANNIVERSARY,
            CONTACT_DEFAULT_ADDRESS_INDEX,
            POSTAL_ADDRESS_ID,
            DEPARTMENT,
            FILE_UNDER,
            FILE_UNDER_ID,
            FILE_UNDER_LIST,
            HAS_PICTURE,
            HOME_ADDRESS,
            HOME_ADDRESS_COUNTRY_CODE,
            WORK_ADDRESS,
            OTHER_ADDRESS,
            OTHER_ADDRESS_COUNTRY_CODE,
            INSTANT_MESSAGING_ADDRESS,
            WORK_ADDRESS_STREET,
            WORK_ADDRESS_CITY,
            WORK_ADDRESS_STATE,
            WORK_ADDRESS_POSTAL_CODE,
            WORK_ADDRESS_COUNTRY,
            WORK_ADDRESS_POST_OFFICE_BOX,
            WORK_ADDRESS_COUNTRY_CODE,
            EMAIL_1_DISPLAY_NAME,
            EMAIL_1_ADDRESS_TYPE,
            EMAIL_1_EMAIL_ADDRESS,
            EMAIL_1_ORIGINAL_DISPLAY_NAME,
            EMAIL_1_ORIGINAL_ENTRY_ID,
            EMAIL_2_DISPLAY_NAME,
            EMAIL_2_ADDRESS_TYPE,
            EMAIL_2_EMAIL_ADDRESS,
            EMAIL_2_ORIGINAL_DISPLAY_NAME,
            EMAIL_2_ORIGINAL_ENTRY_ID,
            EMAIL_3_DISPLAY_NAME,
            EMAIL_3_ADDRESS_TYPE,
            EMAIL_3_EMAIL_ADDRESS,
            EMAIL_3_ORIGINAL_DISPLAY_NAME,
            EMAIL_3_ORIGINAL_ENTRY_ID,
            FAX_1_ADDRESS_TYPE,
            FAX_1_EMAIL_ADDRESS,
            FAX_1_ORIGINAL_DISPLAY_NAME,
            FAX_1_ORIGINAL_ENTRY_ID,
            FAX_2_ADDRESS_TYPE,
            FAX_2_EMAIL_ADDRESS,
            FAX_2_ORIGINAL_DISPLAY_NAME,
            FAX_2_ORIGINAL_ENTRY_ID,
            FAX_3_ADDRESS_TYPE,
            FAX_3_EMAIL_ADDRESS,
            FAX_3_ORIGINAL_DISPLAY_NAME,
            FAX_3_ORIGINAL_ENTRY_ID,
            BILLING,
            MILEAGE,
            COMPANIES,
            REMINDER_DELTA,
            REMINDER_TIME,
            REMINDER_SET,
            COMMON_START,
            COMMON_END,
            FLAG_REQUEST,
            FLAG_STRING,
            VERB_STREAM,
            BUSY_STATUS,
            LOCATION,
            APPOINTMENT_START_WHOLE,
            APPOINTMENT_END_WHOLE,
            APPOINTMENT_SUB_TYPE,
            RESPONSE_STATUS,
            RECURRING,
            INTENDED_BUSY_STATUS,
            RECURRENCE_PATTERN,
            TIME_ZONE_DESCRIPTION,
            GLOBAL_OBJECT_ID,
            CLEAN_GLOBAL_OBJECT_ID,
            TASK_STATUS,
            PERCENT_COMPLETE,
            TASK_START_DATE,
            TASK_DUE_DATE,
            TASK_DATE_COMPLETED,
            TASK_ACTUAL_EFFORT,
            TASK_ESTIMATED_EFFORT,
            TASK_ACCEPTANCE_STATE,
            NOTE_COLOR,
            NOTE_WIDTH,
            NOTE_HEIGHT,
            NOTE_X,
            NOTE_Y,
            KEYWORDS,
            CALENDAR_UID
        };
        // Copies the array into items one by one so that duplicates can be filtered on the way in.
        for (PropertyDescriptor descriptor : all)
        {
            // An entry that contains reports as already present is skipped, so the first of two
            // equal descriptors is the one kept; equality is decided by the list's contains, not
            // by reference here.
            if (!this.items.contains(descriptor))
            {
                // Appending keeps the array order in items, which is the order the lookups scan.
                this.items.addItem(descriptor);
            }
        }
    }

    /**
     * Gets the list of the known properties.
     */
    static KnownPropertyList getValues()
    {
        // Always the same instance, built during class initialization; callers never get a fresh
        // copy.
        return values;
    }

    /**
     * Gets the known tagged property of the given tag (id and type), or null.
     */
    final PidTagPropertyDescriptor find(long tag)
    {
        // Linear scan of the whole list; the cost grows with the catalogue size on every call, and
        // only the first match is returned.
        for (PropertyDescriptor descriptor : this.items)
        {
            // The instanceof check restricts the match to tagged entries, since the dispid and
            // string-named entries have no tag; the tag compared is whatever
            // PidTagPropertyDescriptor.getTag computes from its id and type.
            if (descriptor instanceof PidTagPropertyDescriptor && ((PidTagPropertyDescriptor) descriptor).getTag() == tag)
            {
                return (PidTagPropertyDescriptor) descriptor;
            }
        }
        // No tagged entry has that tag; callers must handle null rather than an exception.
        return null;
    }

    /**
     * Gets the known tagged property of the given id and type, or null.
     */
    final PidTagPropertyDescriptor find(int id, int dataType)
    {
        // Same scan as find(long), but matching the id and the data type separately instead of a
        // combined tag.
        for (PropertyDescriptor descriptor : this.items)
        {
            // Both conditions must hold: with id 0x3A4E and type 31 the first hit is MANAGER_NAME;
            // with id 0x3A4E and type 3 nothing matches.
            if (descriptor instanceof PidTagPropertyDescriptor && ((PidTagPropertyDescriptor) descriptor).getId() == id
                    && descriptor.getDataType() == dataType)
            {
                return (PidTagPropertyDescriptor) descriptor;
            }
        }
        // Reached when no tagged entry has both the id and the type; an unknown property, not an
        // error.
        return null;
    }

    /**
     * Gets the known named property of the given dispid, type and property set, or null.
     */
    final PidLidPropertyDescriptor findLid(long lid, int dataType, Guid propertySet)
    {
        // Scans only dispid entries; tagged and string-named entries are passed over by the
        // instanceof test.
        for (PropertyDescriptor descriptor : this.items)
        {
            if (descriptor instanceof PidLidPropertyDescriptor)
            {
                PidLidPropertyDescriptor lidDescriptor = (PidLidPropertyDescriptor) descriptor;
                // All three parts must match: the dispid, the data type and the property set via
                // Guid.equalsGuid. For example findLid(0x8205, 3, APPOINTMENT set) gives
                // BUSY_STATUS, while the same dispid with the COMMON set gives null.
                if (lidDescriptor.getLongId() == lid && descriptor.getDataType() == dataType
                        && Guid.equalsGuid(lidDescriptor.getPropertySetKey(), propertySet))
                {
                    return lidDescriptor;
                }
            }
        }
        // Null when no dispid entry matches all three parts.
        return null;
    }

    /**
     * Gets the known named property of the given name, type and property set, or null.
     */
    final PidNamePropertyDescriptor findName(String name, int dataType, Guid propertySet)
    {
        // Scans only string-named entries, which in this catalogue are KEYWORDS and CALENDAR_UID.
        for (PropertyDescriptor descriptor : this.items)
        {
            if (descriptor instanceof PidNamePropertyDescriptor)
            {
                PidNamePropertyDescriptor nameDescriptor = (PidNamePropertyDescriptor) descriptor;
                // A null name never matches because of the leading check, so findName(null, ...)
                // returns null without reaching equals; the comparison is case-sensitive, so
                // "keywords" does not find KEYWORDS.
                if (name != null && name.equals(nameDescriptor.getName()) && descriptor.getDataType() == dataType
                        && Guid.equalsGuid(nameDescriptor.getPropertySetKey(), propertySet))
                {
                    return nameDescriptor;
                }
            }
        }
        // Null when the name, type and set do not all match an entry.
        return null;
    }

    /**
     * Gets the known descriptor equal to the given one, or the given one when it is not known.
     */
    final PropertyDescriptor findOrGetCurrent(PropertyDescriptor descriptor)
    {
        // A null argument is returned as null rather than searched for.
        if (descriptor == null)
        {
            return null;
        }
        // Compares with the argument's equals through each known entry, so a descriptor built
        // elsewhere with the same identity is replaced by the catalogue's own instance.
        for (PropertyDescriptor known : this.items)
        {
            if (known.equals(descriptor))
            {
                // Returning the known object lets callers share the catalogue's canonical name and
                // details instead of their own copy.
                return known;
            }
        }
        // An unknown descriptor comes back unchanged, so the result is never null for non-null
        // input.
        return descriptor;
    }

    /**
     * Gets the known named properties of the given property sets.
     */
    final PropertyDescriptor[] find(Guid[] propertySets)
    {
        // Array form of getByPropertySets; the result is empty when no set matches or the argument
        // is null.
        return getByPropertySets(propertySets).toArray(new PropertyDescriptor[0]);
    }

    /**
     * Gets the known named properties of the given property sets.
     */
    final List<PropertyDescriptor> getByPropertySets(Guid[] propertySets)
    {
        // A new list each call, so callers may change it without touching the catalogue.
        List<PropertyDescriptor> result = new List<PropertyDescriptor>();
        for (PropertyDescriptor descriptor : this.items)
        {
            // Tagged entries keep set as null and are skipped below, so only named entries can be
            // returned.
            Guid set = null;
            if (descriptor instanceof PidLidPropertyDescriptor)
            {
                set = ((PidLidPropertyDescriptor) descriptor).getPropertySetKey();
            }
            else if (descriptor instanceof PidNamePropertyDescriptor)
            {
                set = ((PidNamePropertyDescriptor) descriptor).getPropertySetKey();
            }
            // Also covers a null propertySets argument, which yields an empty result rather than
            // an exception.
            if (set == null || propertySets == null)
            {
                continue;
            }
            // Each entry is tested against every wanted set until one matches.
            for (Guid wanted : propertySets)
            {
                if (Guid.equalsGuid(set, wanted))
                {
                    // The break stops a second add when the same GUID appears twice in
                    // propertySets, so each entry is returned at most once.
                    result.addItem(descriptor);
                    break;
                }
            }
        }
        // Entries come out in catalogue order, e.g. asking for the TASK and NOTE sets gives
        // TASK_STATUS first and NOTE_Y last.
        return result;
    }
}
