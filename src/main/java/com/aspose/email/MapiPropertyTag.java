package com.aspose.email;

import com.aspose.email.system.collections.generic.Dictionary;

/**
 * Defines a collection of constants that specify MAPI property tags
 * <p>
 * When adding a custom property to a <b>MAPIMessage</b> object then
 * the property identifier represents a constant value signifying a property data type
 * for which data must conform to it during addition.
 * </p>
 */
public class MapiPropertyTag
{
    /**
     * Static, so a single dictionary is shared by every caller and lives as long as the class
     * stays loaded.
     */
    private static final Dictionary propertyNameCache = new Dictionary();
    /**
     * Each tag packs two 16-bit halves: the high half is the property ID and the low half is the
     * property type that the stored value must match. For example, 0x36D00102 splits into ID
     * 0x36D0 and type 0x0102, a binary value, which is the form an entry ID takes. The tags are
     * held as long, and every tag in this class is below 0x80000000, so none of them relies on the
     * sign bit.
     */
    public static final long PR_IPM_APPOINTMENT_ENTRYID = 0x36D00102L; // Determine default folder for Calendar : Entry id of the folder.
    public static final long PR_IPM_CONTACT_ENTRYID = 0x36D10102L; // Determine default folder for Contacts : Entry id of the folder.
    public static final long PR_IPM_DRAFTS_ENTRYID = 0x36D70102L; // Determine default folder for Drafts : Entry id of the folder.
    public static final long PR_IPM_JOURNAL_ENTRYID = 0x36D20102L; // Determine default folder for Journal : Entry id of the folder.
    public static final long PR_IPM_NOTE_ENTRYID = 0x36D30102L; // Determine default folder for Notes : Entry id of the folder.
    public static final long PR_IPM_TASK_ENTRYID = 0x36D40102L; // Determine default folder for Tasks : Entry id of the folder.
    /**
     * Type 0x0003 marks a 32-bit integer. The same low half recurs on every count, flag, size and
     * number tag below.
     */
    public static final long PR_LTP_ROW_ID = 0x67F20003L; // ICS ID number / short-term identifier
    public static final long PR_LTP_ROW_VER = 0x67F30003L; // ICS version number
    /**
     * The unsuffixed name and the _A name hold the same value, 0x3712001E, and both carry type
     * 0x001E, an 8-bit string. Text that must be written as Unicode needs the _W tag instead,
     * because the type half has to match the stored data.
     */
    public static final long PR_ATTACH_CONTENT_ID = 0x3712001e;
    /**
     * This is a duplicate of the value above, so a map keyed by tag holds one entry for both
     * names. A lookup from a value back to a name may return either name.
     */
    public static final long PR_ATTACH_CONTENT_ID_A = 0x3712001e;
    /**
     * 0x001F in the low half marks a Unicode string. The ID half 0x3712 is unchanged, so _A and _W
     * name the same property in two encodings and differ only in the last hex digit.
     */
    public static final long PR_ATTACH_CONTENT_ID_W = 0x3712001f;
    public static final long PR_7BIT_DISPLAY_NAME = 0x39FF001e; // 7 bit version of display name
    public static final long PR_7BIT_DISPLAY_NAME_A = 0x39FF001e; // 7 bit version of display name
    public static final long PR_7BIT_DISPLAY_NAME_W = 0x39FF001f; // 7 bit version of display name
    public static final long PR_AB_DEFAULT_DIR = 0x3D060102L; // Default dir service.
    public static final long PR_AB_DEFAULT_PAB = 0x3D070102L; // Default PAB.
    public static final long PR_AB_PROVIDER_ID = 0x36150102L; // ID of an object's home container's provider.
    public static final long PR_AB_PROVIDERS = 0x3D010102L; // Container's address book providers.
    /**
     * 0x1102 is the binary type 0x0102 with the multi-value bit 0x1000 set, so this property holds
     * a list of binary values rather than a single one. PR_CONTACT_ENTRYIDS uses the same form.
     */
    public static final long PR_AB_SEARCH_PATH = 0x3D051102L; // address book search path.
    public static final long PR_FLAG_STATUS = 0x10900003L; // Flag Status
    public static final long PR_FLAG_ICON = 0x10950003L; // Flag Color

    /**
     * 0x0040 marks a time stamp. Every *_TIME tag, PR_BIRTHDAY and PR_END_DATE end in it, so their
     * values are times, not strings or counts.
     */
    public static final long PR_LAST_VERB_EXECUTION_TIME = 0x10820040L; //  Time the last verb was executed.
    public static final long PR_LAST_VERB_EXECUTED = 0x10810003L; //  Verb last executed for a form viewer.
    public static final long PR_PST_PASSWORD = (long) 0x67ff0003L; // PST password
    public static final long PR_ATTACHMENT_FLAGS = (long) 0x7ffd0003L; // flags for outlook special attachments
    public static final long PR_AB_SEARCH_PATH_UPDATE = 0x3D110102L; // Search path updates
    public static final long PR_ACCESS = 0x0FF40003L; // Client's access to this object.
    public static final long PR_ACCESS_LEVEL = 0x0FF70003L; // Client's access to this object.
    public static final long PR_ACCOUNT = 0x3A00001eL; //  Account of an object's home container.
    public static final long PR_ACCOUNT_A = 0x3A00001eL; //  Account of an object's home container.
    public static final long PR_ACCOUNT_W = 0x3A00001fL; //  Account of an object's home container.
    /**
     * IDs at the low end, such as 0x0001 here, leave leading zeros in the high half. The value is
     * still a full 32-bit tag (ID 0x0001, type 0x0003), not a bare ID.
     */
    public static final long PR_ACKNOWLEDGEMENT_MODE = 0x00010003L; //  Determines acknowledgement request mode.
    public static final long PR_ADDRTYPE = 0x3002001eL; //  Messaging address, indicating routing algorithm for the entry.
    public static final long PR_ADDRTYPE_A = 0x3002001eL; //  Messaging address, indicating routing algorithm for the entry.
    public static final long PR_ADDRTYPE_W = 0x3002001fL; //  Messaging address, indicating routing algorithm for the entry.
    public static final long PR_ALTERNATE_RECIPIENT = 0x3A010102L; // Alternate recipient.
    /**
     * 0x000B marks a boolean. Every TRUE/FALSE flag in this class ends in it.
     */
    public static final long PR_ALTERNATE_RECIPIENT_ALLOWED = 0x0002000BL; //  Specifies whether forwarding is permissible.
    public static final long PR_ANR = 0x360C001eL; //  Cannonical name property used in ambiguous name resolution.
    public static final long PR_ANR_A = 0x360C001eL; //  Cannonical name property used in ambiguous name resolution.
    public static final long PR_ANR_W = 0x360C001fL; //  Cannonical name property used in ambiguous name resolution.
    public static final long PR_ASSISTANT = 0x3A30001eL; // Name of assistant.
    public static final long PR_ASSISTANT_A = 0x3A30001eL; // Name of assistant.
    public static final long PR_ASSISTANT_W = 0x3A30001fL; // Name of assistant.
    public static final long PR_ASSISTANT_TELEPHONE_NUMBER = 0x3A2E001eL; // Assistant Phone #.
    public static final long PR_ASSISTANT_TELEPHONE_NUMBER_A = 0x3A2E001eL; // Assistant Phone #.
    public static final long PR_ASSISTANT_TELEPHONE_NUMBER_W = 0x3A2E001fL; // Assistant Phone #.
    public static final long PR_ASSOC_CONTENT_COUNT = 0x36170003L; // Count of associated FAI messages.

    public static final long PR_ATTACH_ADDITIONAL_INFO = 0x370f0102L; //  Document content.
    /**
     * This tag shares ID 0x3701 with PR_ATTACH_DATA_OBJ on the next line. Type 0x0102 carries the
     * data as raw bytes, while 0x000D carries it as an object, so the two are distinct values and
     * are not interchangeable as keys.
     */
    public static final long PR_ATTACH_DATA_BIN = 0x37010102L; //  Attachment Data Object.
    public static final long PR_ATTACH_DATA_OBJ = 0x3701000dL; //  Attachment Data Object.
    public static final long PR_ATTACH_ENCODING = 0x37020102L; //  MIME encoding of attachment
    public static final long PR_ATTACH_EXTENSION = 0x3703001eL; //  MS-DOS extension for attachment.
    public static final long PR_ATTACH_EXTENSION_A = 0x3703001eL; //  MS-DOS extension for attachment.
    public static final long PR_ATTACH_EXTENSION_W = 0x3703001fL; //  MS-DOS extension for attachment.
    public static final long PR_ATTACH_FILENAME = 0x3704001eL; //  MS-DOS filename for attachment.
    public static final long PR_ATTACH_FILENAME_A = 0x3704001eL; //  MS-DOS filename for attachment.
    public static final long PR_ATTACH_FILENAME_W = 0x3704001fL; //  MS-DOS filename for attachment.
    public static final long PR_ATTACH_LONG_FILENAME = 0x3707001eL; //  Long (RFC 822) filename for attachment.
    public static final long PR_ATTACH_LONG_FILENAME_A = 0x3707001eL; //  Long (RFC 822) filename for attachment.
    public static final long PR_ATTACH_LONG_FILENAME_W = 0x3707001fL; //  Long (RFC 822) filename for attachment.
    public static final long PR_ATTACH_LONG_PATHNAME = 0x370d001eL; //  Long Path name (RFC 822) for attachment.
    public static final long PR_ATTACH_LONG_PATHNAME_A = 0x370d001eL; //  Long Path name (RFC 822) for attachment.
    public static final long PR_ATTACH_LONG_PATHNAME_W = 0x370d001fL; //  Long Path name (RFC 822) for attachment.
    public static final long PR_ATTACH_METHOD = 0x37050003L; //  How to attach (by value,by ref, etc.).
    /**
     * The case of the hex digits has no effect: 0x370E001EL equals 0x370e001eL. This name and the
     * _A name below therefore hold the same value.
     */
    public static final long PR_ATTACH_MIME_TAG = 0x370E001EL; //  MIME type of attachment.
    public static final long PR_ATTACH_MIME_TAG_A = 0x370e001eL; //  MIME type of attachment.
    public static final long PR_ATTACH_MIME_TAG_W = 0x370e001fL; //  MIME type of attachment.
    public static final long PR_ATTACH_NUM = 0x0E210003L; //  Attachment number
    public static final long PR_ATTACH_PATHNAME = 0x3708001eL; //  Extended path name (RFC 1863) for attachment.
    public static final long PR_ATTACH_PATHNAME_A = 0x3708001eL; //  Extended path name (RFC 1863) for attachment.
    public static final long PR_ATTACH_PATHNAME_W = 0x3708001fL; //  Extended path name (RFC 1863) for attachment.
    public static final long PR_ATTACH_RENDERING = 0x37090102L; //  Rendering information for attachment.
    public static final long PR_ATTACH_SIZE = 0x0E200003L; //  Object size of attachment
    public static final long PR_ATTACH_TAG = 0x370a0102L; //  Supporting info.
    public static final long PR_ATTACH_TRANSPORT_NAME = 0x370c001eL; //  Transport-specific name of attachment pathname.(e.g., FT mailbox).
    public static final long PR_ATTACH_TRANSPORT_NAME_A = 0x370c001eL; //  Transport-specific name of attachment pathname.(e.g., FT mailbox).
    public static final long PR_ATTACH_TRANSPORT_NAME_W = 0x370c001fL; //  Transport-specific name of attachment pathname.(e.g., FT mailbox).
    public static final long PR_ATTACHMENT_X_400_PARAMETERS = 0x37000102L; //  Envelope inclusion action transport info .(e.g.X.400).
    public static final long PR_AUTHORIZING_USERS = 0x00030102L; //  List of those allowed for forwarded message
    public static final long PR_AUTO_FORWARD_COMMENT = 0x0004001eL; //  Comment on a forwarded RFC 821 mail.
    public static final long PR_AUTO_FORWARD_COMMENT_A = 0x0004001eL; //  Comment on a forwarded RFC 821 mail.
    public static final long PR_AUTO_FORWARD_COMMENT_W = 0x0004001fL; //  Comment on a forwarded RFC 821 mail.
    public static final long PR_AUTO_FORWARDED = 0x0005000bL; //  Set if message is an auto-forwarded message.
    public static final long PR_BEEPER_TELEPHONE_NUMBER = 0x3A21001eL; //  Pager Phone #.
    public static final long PR_BEEPER_TELEPHONE_NUMBER_A = 0x3a21001eL; //  Pager Phone #.
    public static final long PR_BEEPER_TELEPHONE_NUMBER_W = 0x3a21001fL; //  Pager Phone #.
    public static final long PR_BIRTHDAY = 0x3A420040L; // Recipient's date of birth.
    /**
     * PR_BODY equals PR_BODY_A (type 0x001E, 8-bit text). Body text written as Unicode belongs
     * under PR_BODY_W, 0x1000001F.
     */
    public static final long PR_BODY = 0x1000001eL; //  Text "Body" of a message
    public static final long PR_BODY_A = 0x1000001eL; //  Text "Body" of a message
    public static final long PR_BODY_W = 0x1000001fL; //  Text "Body" of a message
    /**
     * Type 0x0003 stores the CRC as a 32-bit integer, which matches the width of the checksum.
     */
    public static final long PR_BODY_CRC = 0x0E1C0003L; //  A 32-bit CRC value of PR_BODY.
    public static final long PR_BUSINESS_ADDRESS_CITY = 0x3A27001eL; //  City of business address.
    public static final long PR_BUSINESS_ADDRESS_CITY_A = 0x3a27001eL; //  City of business address.
    public static final long PR_BUSINESS_ADDRESS_CITY_W = 0x3a27001fL; //  City of business address.
    public static final long PR_BUSINESS_ADDRESS_COUNTRY = 0x3A26001eL; //  Country of business address.
    public static final long PR_BUSINESS_ADDRESS_COUNTRY_A = 0x3a26001eL; //  Country of business address.
    public static final long PR_BUSINESS_ADDRESS_COUNTRY_W = 0x3a26001fL; //  Country of business address.
    public static final long PR_BUSINESS_ADDRESS_POST_OFFICE_BOX = 0x3A2B001eL; //  PO Box of business address.
    public static final long PR_BUSINESS_ADDRESS_POST_OFFICE_BOX_A = 0x3a2b001eL; //  PO Box of business address.
    public static final long PR_BUSINESS_ADDRESS_POST_OFFICE_BOX_W = 0x3a2b001fL; //  PO Box of business address.
    public static final long PR_BUSINESS_ADDRESS_POSTAL_CODE = 0x3A2A001eL; //  Postal code of business address.
    public static final long PR_BUSINESS_ADDRESS_POSTAL_CODE_A = 0x3a2a001eL; //  Postal code of business address.
    public static final long PR_BUSINESS_ADDRESS_POSTAL_CODE_W = 0x3a2a001fL; //  Postal code of business address.
    public static final long PR_BUSINESS_ADDRESS_STATE_OR_PROVINCE = 0x3A28001eL; //  State or province of business address.
    public static final long PR_BUSINESS_ADDRESS_STATE_OR_PROVINCE_A = 0x3a28001eL; //  State or province of business address.
    public static final long PR_BUSINESS_ADDRESS_STATE_OR_PROVINCE_W = 0x3a28001fL; //  State or province of business address.
    public static final long PR_BUSINESS_ADDRESS_STREET = 0x3A29001eL; //  First line of business address.
    public static final long PR_BUSINESS_ADDRESS_STREET_A = 0x3a29001eL; //  First line of business address.
    public static final long PR_BUSINESS_ADDRESS_STREET_W = 0x3a29001fL; //  First line of business address.
    public static final long PR_BUSINESS_FAX_NUMBER = 0x3A24001eL; //  Business fax #.
    public static final long PR_BUSINESS_FAX_NUMBER_A = 0x3a24001eL; //  Business fax #.
    public static final long PR_BUSINESS_FAX_NUMBER_W = 0x3a24001fL; //  Business fax #.
    public static final long PR_BUSINESS_HOME_PAGE = 0x3A51001eL; //  Home page at work.
    public static final long PR_BUSINESS_HOME_PAGE_A = 0x3a51001eL; //  Home page at work.
    public static final long PR_BUSINESS_HOME_PAGE_W = 0x3a51001fL; //  Home page at work.
    public static final long PR_BUSINESS_TELEPHONE_NUMBER = 0x3A08001eL; //  Business phone #.
    public static final long PR_BUSINESS_TELEPHONE_NUMBER_A = 0x3a08001eL; //  Business phone #.
    public static final long PR_BUSINESS_TELEPHONE_NUMBER_W = 0x3a08001fL; //  Business phone #.
    public static final long PR_BUSINESS_2_TELEPHONE_NUMBER = 0x3a1b001eL; //  Second Phone #.
    public static final long PR_BUSINESS_2_TELEPHONE_NUMBER_A = 0x3a1b001eL; //  Second Phone #.
    public static final long PR_BUSINESS_2_TELEPHONE_NUMBER_W = 0x3a1b001fL; //  Second Phone #.
    public static final long PR_CALLBACK_TELEPHONE_NUMBER = 0x3A02001eL; //  Callback phone #.
    public static final long PR_CALLBACK_TELEPHONE_NUMBER_A = 0x3a02001eL; //  Callback phone #.
    public static final long PR_CALLBACK_TELEPHONE_NUMBER_W = 0x3a02001fL; //  Callback phone #.
    public static final long PR_CAR_TELEPHONE_NUMBER = 0x3A1E001eL; //  Car phone #.
    public static final long PR_CAR_TELEPHONE_NUMBER_A = 0x3a1e001eL; //  Car phone #.
    public static final long PR_CAR_TELEPHONE_NUMBER_W = 0x3a1e001fL; //  Car phone #.
    public static final long PR_CELLULAR_TELEPHONE_NUMBER = 0x3A1C001eL; //  Mobile phone #.
    public static final long PR_CELLULAR_TELEPHONE_NUMBER_A = 0x3a1c001eL; //  Mobile phone #.
    public static final long PR_CELLULAR_TELEPHONE_NUMBER_W = 0x3a1c001fL; //  Mobile phone #.
    /**
     * 0x101E is the 8-bit string type with the multi-value bit 0x1000 set, so this tag holds a
     * list of strings. PR_CONTACT_ADDRTYPES and PR_CONTACT_EMAIL_ADDRESSES use the same form.
     */
    public static final long PR_CHILDRENS_NAMES = 0x3A58101eL; //  Children's names.
    public static final long PR_CLIENT_SUBMIT_TIME = 0x00390040L; //  Time when the message was sumbitted by user.
    public static final long PR_COMMENT = 0x3004001eL; //  Comment describing an object.
    public static final long PR_COMMENT_A = 0x3004001eL; //  Comment describing an object.
    public static final long PR_COMMENT_W = 0x3004001fL; //  Comment describing an object.
    public static final long PR_COMMON_VIEWS_ENTRYID = 0x35E60102L; //  ENTRYID of the Common Views folder.
    public static final long PR_COMPANY_MAIN_PHONE_NUMBER = 0x3A57001eL; // Company Main Phone.
    public static final long PR_COMPANY_MAIN_PHONE_NUMBER_A = 0x3a57001eL; // Company Main Phone.
    public static final long PR_COMPANY_MAIN_PHONE_NUMBER_W = 0x3a57001fL; // Company Main Phone.
    public static final long PR_COMPANY_NAME = 0x3A16001eL; //  Company for this recipient.
    public static final long PR_COMPANY_NAME_A = 0x3a16001eL; //  Company for this recipient.
    public static final long PR_COMPANY_NAME_W = 0x3a16001fL; //  Company for this recipient.
    public static final long PR_COMPUTER_NETWORK_NAME = 0x3A49001eL; //  Name of computer network the user is on.
    public static final long PR_COMPUTER_NETWORK_NAME_A = 0x3a49001eL; //  Name of computer network the user is on.
    public static final long PR_COMPUTER_NETWORK_NAME_W = 0x3a49001fL; //  Name of computer network the user is on.
    public static final long PR_CONTACT_ADDRTYPES = 0x3A54101eL; //  Type of additional contact addresses.
    public static final long PR_CONTACT_DEFAULT_ADDRESS_INDEX = 0x3A550003L; //  Default address index for a contact.
    public static final long PR_CONTACT_EMAIL_ADDRESSES = 0x3A56101eL; //  Contact's e-mail addresses.
    public static final long PR_CONTACT_ENTRYIDS = 0x3A531102L; //  Array of entry ids of additional address book contacts.
    /**
     * Type 0x0048 marks a GUID value rather than a number. PR_FORM_CLSID and PR_FORM_DESIGNER_GUID
     * use the same type.
     */
    public static final long PR_CONTACT_VERSION = 0x3A520048L; //  Version of the distributin list.
    public static final long PR_CONTAINER_CLASS = 0x3613001eL; //  Class of a container object.
    public static final long PR_CONTAINER_CLASS_A = 0x3613001eL; //  Class of a container object.
    public static final long PR_CONTAINER_CLASS_W = 0x3613001fL; //  Class of a container object.
    /**
     * Type 0x000D marks an object-valued property, opened as an object rather than read as a
     * stored value. PR_CONTAINER_HIERARCHY, PR_DETAILS_TABLE and PR_FOLDER_ASSOCIATED_CONTENTS
     * share it.
     */
    public static final long PR_CONTAINER_CONTENTS = 0x360f000dL; //  Table of contents of a folder.
    public static final long PR_CONTAINER_FLAGS = 0x36000003L; //  Container Flags.
    public static final long PR_CONTAINER_HIERARCHY = 0x360e000dL; //  Hierarchy table of this container.
    /**
     * Type 0x0014 marks a 64-bit integer, so values under this tag and under PR_CREATION_VERSION
     * and PR_CURRENT_VERSION do not fit a 32-bit int.
     */
    public static final long PR_CONTAINER_MODIFY_VERSION = 0x36140014L; //  Container modify version.
    public static final long PR_CONTENT_CONFIDENTIALITY_ALGORITHM_ID = 0x00060102L; //  Encryption algorithm identifier.
    public static final long PR_CONTENT_CORRELATOR = 0x00070102L; //  RFC 822 Message-ID fields.
    public static final long PR_CONTENT_COUNT = 0x36020003L; //  Count of items in container.
    public static final long PR_CONTENT_IDENTIFIER = 0x0008001eL; //  Content Identifier
    public static final long PR_CONTENT_IDENTIFIER_A = 0x0008001eL; //  Content Identifier
    public static final long PR_CONTENT_IDENTIFIER_W = 0x0008001fL; //  Content Identifier
    public static final long PR_CONTENT_INTEGRITY_CHECK = 0x0C000102L; //  Message integrity check(signature).
    public static final long PR_CONTENT_LENGTH = 0x00090003L; //  Object content length (Kominitd size).
    public static final long PR_CONTENT_RETURN_REQUESTED = 0x000A000BL; //  Content return requested.
    public static final long PR_CONTENT_UNREAD = 0x36030003L; //  Count of unread (not marked as read) items in a container.
    /**
     * 0x1003 is the 32-bit integer type with the multi-value bit set, so the property holds a list
     * of integers. PR_FORM_HOST_MAP carries the same type.
     */
    public static final long PR_CONTENTS_SORT_ORDER = 0x360D1003L; //  Criteria on which to sort messages in container.
    public static final long PR_CONTROL_FLAGS = 0x3F000003L;
    public static final long PR_CONTROL_ID = 0x3F070102L;
    public static final long PR_CONTROL_STRUCTURE = 0x3F010102L;
    public static final long PR_CONTROL_TYPE = 0x3F020003L;
    public static final long PR_CONVERSATION_INDEX = 0x00710102L; //  Index to the Conversation thread.
    public static final long PR_CONVERSATION_INDEX_TRACKING = 0x3016000BL; //  Index tracking flag.
    public static final long PR_CONVERSATION_KEY = 0x000B0102L; //  GUID that identifies a conversation.
    public static final long PR_CONVERSATION_TOPIC = 0x0070001eL; //  Conversation topic.
    public static final long PR_CONVERSATION_TOPIC_A = 0x0070001eL; //  Conversation topic.
    public static final long PR_CONVERSATION_TOPIC_W = 0x0070001fL; //  Conversation topic.
    public static final long PR_CONVERSION_EITS = 0x000C0102L; //  Conversion EITs.
    public static final long PR_CONVERSION_PROHIBITED = 0x3A03000BL; //  TRUE if conversion is prohibited.

    public static final long PR_CONVERSION_WITH_LOSS_PROHIBITED = 0x000D000BL; //  Conversion with loss prohibited.
    public static final long PR_CONVERTED_EITS = 0x000E0102L; //  Converted EITs.
    public static final long PR_CORRELATE = 0x0E0C000BL; //  TRUE if correlation is allowed.
    public static final long PR_CORRELATE_MTSID = 0x0E0D0102L; //  Correlation Key used by Exchange Client for Out of Office filtering.
    /**
     * This has the same value as PR_BUSINESS_ADDRESS_COUNTRY (0x3A26001E), and the _A and _W forms
     * match as well. Both names therefore resolve to one property, and writing through either one
     * changes what the other reads.
     */
    public static final long PR_COUNTRY = 0x3A26001eL; //  Country.
    public static final long PR_COUNTRY_A = 0x3a26001eL; //  Country.
    public static final long PR_COUNTRY_W = 0x3a26001fL; //  Country.
    public static final long PR_CREATE_TEMPLATES = 0x3604000DL; //  Entryid of Addressbook template container.
    public static final long PR_CREATION_TIME = 0x30070040L; //  Time object was created.
    public static final long PR_CREATION_VERSION = 0x0E190014L; //  Message creation version.
    public static final long PR_CURRENT_VERSION = 0x0E000014L;
    public static final long PR_CUSTOMER_ID = 0x3A4A001eL; //  Customer ID of recipient.
    public static final long PR_CUSTOMER_ID_A = 0x3a4a001eL; //  Customer ID of recipient.
    public static final long PR_CUSTOMER_ID_W = 0x3a4a001fL; //  Customer ID of recipient.
    public static final long PR_DEF_CREATE_DL = 0x36110102L; //  Entryid of default distlist creation template.
    public static final long PR_DEF_CREATE_MAILUSER = 0x36120102L; //  Entryid of default mailuser creation template.
    public static final long PR_DEFAULT_PROFILE = 0x3D04000BL; //  Profile default in MS OUTLOOK.

    public static final long PR_DEFAULT_STORE = 0x3400000bL; //  If TRUE, this message store is the default one.
    public static final long PR_DEFAULT_VIEW_ENTRYID = 0x36160102L; //  ENTRYID of user's default folder view.
    public static final long PR_DEFERRED_DELIVERY_TIME = 0x000F0040L; //  Time to defer delivery till.
    public static final long PR_DELEGATION = 0x007E0102L; //  Delegation ID.
    public static final long PR_DELETE_AFTER_SUBMIT = 0x0E01000BL; //  Delete on submit flag.
    public static final long PR_DELIVER_TIME = 0x00100040L; //  Time delivered.
    public static final long PR_DELIVERY_POINT = 0x0C070003L; //  X400 address type of delivery point.
    public static final long PR_DELTAX = 0x3F030003L;
    public static final long PR_DELTAY = 0x3F040003L;
    public static final long PR_DEPARTMENT_NAME = 0x3A18001eL; //  Department this recipient is in.
    public static final long PR_DEPARTMENT_NAME_A = 0x3a18001eL; //  Department this recipient is in.
    public static final long PR_DEPARTMENT_NAME_W = 0x3a18001fL; //  Department this recipient is in.
    public static final long PR_DEPTH = 0x30050003L; //  Nesting depth of this obect.
    public static final long PR_DETAILS_TABLE = 0x3605000DL; //  Details table if object has one.
    public static final long PR_DISC_VAL = 0x004A000BL;
    public static final long PR_DISCARD_REASON = 0x00110003L; //  Reason for message discard.
    public static final long PR_DISCLOSE_RECIPIENTS = 0x3A04000BL; //  Set if forwared, all recipients willbe disclosed
    public static final long PR_DISCLOSURE_OF_RECIPIENTS = 0x0012000BL; //  Support for disclosure of message recipients.
    public static final long PR_DISCRETE_VALUES = 0x0E0E000BL; //  Set if message has discrete values.

    public static final long PR_DISPLAY_BCC = 0x0E02001EL; //  Blind carbon copy (BCC) recipients
    public static final long PR_DISPLAY_BCC_A = 0x0e02001eL; //  Blind carbon copy (BCC) recipients
    public static final long PR_DISPLAY_BCC_W = 0x0e02001fL; //  Blind carbon copy (BCC) recipients
    public static final long PR_DISPLAY_CC = 0x0E03001EL; //  Carbon copy (CC) recipients
    public static final long PR_DISPLAY_CC_A = 0x0e03001eL; //  Carbon copy (CC) recipients
    public static final long PR_DISPLAY_CC_W = 0x0e03001fL; //  Carbon copy (CC) recipients
    public static final long PR_DISPLAY_NAME = 0x3001001eL; //  Display name.
    public static final long PR_DISPLAY_NAME_A = 0x3001001eL; //  Display name.
    public static final long PR_DISPLAY_NAME_W = 0x3001001fL; //  Display name.
    public static final long PR_DISPLAY_NAME_PREFIX = 0x3A45001eL; //  Prefix to the display name.
    public static final long PR_DISPLAY_NAME_PREFIX_A = 0x3a45001eL; //  Prefix to the display name.
    public static final long PR_DISPLAY_NAME_PREFIX_W = 0x3a45001fL; //  Prefix to the display name.
    public static final long PR_DISPLAY_TO = 0x0E04001EL; //  Display To
    /**
     * This is identical to PR_DISPLAY_TO above, so both names carry type 0x001E. Only
     * PR_DISPLAY_TO_W carries type 0x001F.
     */
    public static final long PR_DISPLAY_TO_A = 0x0E04001EL; //  Display To
    public static final long PR_DISPLAY_TO_W = 0x0E04001FL; //  Display To
    public static final long PR_DISPLAY_TYPE = 0x39000003L; //  Type of display object.
    public static final long PR_DL_EXPANSION_HISTORY = 0x00130102L; //  History of distribution list expansions.
    public static final long PR_DL_EXPANSION_PROHIBITED = 0x0014000BL; //  TRUE if expansion of a distribution list is prohibited.
    public static final long PR_EMAIL_ADDRESS = 0x3003001eL; //  E-mail Address - internet address
    public static final long PR_EMAIL_ADDRESS_A = 0x3003001eL; //  E-mail Address - internet address
    public static final long PR_EMAIL_ADDRESS_W = 0x3003001fL; //  E-mail Address - internet address
    public static final long PR_END_DATE = 0x00610040L; //  Time and date of end of server disconnect.
    public static final long PR_ENTRYID = 0x0FFF0102L; //  Address book entry identifier.
    public static final long PR_EXPIRY_TIME = 0x00150040L; //  Time at which this object expires.
    public static final long PR_EXPLICIT_CONVERSION = 0x0C010003L;
    public static final long PR_FILTERING_HOOKS = 0x3D080102L; //  Address book provider filtering hooks.
    public static final long PR_FINDER_ENTRYID = 0x35E70102L; //  Port Exchange Search Folder ENTRYID.
    public static final long PR_FOLDER_ASSOCIATED_CONTENTS = 0x3610000DL; //  ContentsTable of associated configuration data.
    public static final long PR_FOLDER_TYPE = 0x36010003L; //  Folder Type of the folder.

    public static final long PR_FORM_CATEGORY = 0x3304001eL; //  Category name for forms registry.
    public static final long PR_FORM_CATEGORY_A = 0x3304001eL; //  Category name for forms registry.
    public static final long PR_FORM_CATEGORY_W = 0x3304001fL; //  Category name for forms registry.
    public static final long PR_FORM_CATEGORY_SUB = 0x3305001eL; //  Category Sub-name for forms registry.
    public static final long PR_FORM_CATEGORY_SUB_A = 0x3305001eL; //  Category Sub-name for forms registry.
    public static final long PR_FORM_CATEGORY_SUB_W = 0x3305001fL; //  Category Sub-name for forms registry.
    public static final long PR_FORM_CLSID = 0x33020048L; //  Class ID of server for form.
    public static final long PR_FORM_CONTACT_NAME = 0x3303001eL; //  Contact name for forms registry.
    public static final long PR_FORM_CONTACT_NAME_A = 0x3303001eL; //  Contact name for forms registry.
    public static final long PR_FORM_CONTACT_NAME_W = 0x3303001fL; //  Contact name for forms registry.
    public static final long PR_FORM_DESIGNER_GUID = 0x33090048L; //  Form designer GUID.
    public static final long PR_FORM_DESIGNER_NAME = 0x3308001eL; //  Form designer name.
    public static final long PR_FORM_DESIGNER_NAME_A = 0x3308001eL; //  Form designer name.
    public static final long PR_FORM_DESIGNER_NAME_W = 0x3308001fL; //  Form designer name.
    public static final long PR_FORM_HIDDEN = 0x3307000BL; //  TRUE if form is hidden.
    public static final long PR_FORM_HOST_MAP = 0x33061003L; //  Space separated category names that specify where form can be used.
    public static final long PR_FORM_MESSAGE_BEHAVIOR = 0x330A0003L; //  Informs client of special form capabilities.
    public static final long PR_FORM_VERSION = 0x3301001EL; //  Version of the form.
    public static final long PR_FORM_VERSION_A = 0x3301001eL; //  Version of the form.
    public static final long PR_FORM_VERSION_W = 0x3301001fL; //  Version of the form.
    public static final long PR_FTP_SITE = 0x3A4C001EL; //  FTP Site.
    public static final long PR_FTP_SITE_A = 0x3a4c001eL; //  FTP Site.
    public static final long PR_FTP_SITE_W = 0x3a4c001fL; //  FTP Site.
    /**
     * Type 0x0002 marks a 16-bit integer, which is narrower than the 0x0003 used by the other
     * numeric tags. A value stored under this tag has to fit 16 bits to conform to the type.
     */
    public static final long PR_GENDER = 0x3A4D0002L; //  Recipient's gender.
    public static final long PR_GENERATION = 0x3A05001eL; //  Generation (suffix/prefix to the name).
    public static final long PR_GENERATION_A = 0x3a05001eL; //  Generation (suffix/prefix to the name).
    public static final long PR_GENERATION_W = 0x3a05001fL; //  Generation (suffix/prefix to the name).
    public static final long PR_GIVEN_NAME = 0x3A06001eL; //  First name.
    public static final long PR_GIVEN_NAME_A = 0x3a06001eL; //  First name.
    public static final long PR_GIVEN_NAME_W = 0x3a06001fL; //  First name.
    public static final long PR_GOVERNMENT_ID_NUMBER = 0x3A07001eL; //  Goverment ID number.
    public static final long PR_GOVERNMENT_ID_NUMBER_A = 0x3a07001eL; //  Goverment ID number.
    public static final long PR_GOVERNMENT_ID_NUMBER_W = 0x3a07001fL; //  Goverment ID number.
    public static final long PR_HASATTACH = 0x0E1B000BL; //  Has attachments.
    public static final long PR_HEADER_FOLDER_ENTRYID = 0x3E0A0102L; //  PR_CONTAINER_CLASS - Message Header

    public static final long PR_HOBBIES = 0x3A43001eL; //  Recipient's hobbies.
    public static final long PR_HOBBIES_A = 0x3a43001eL; //  Recipient's hobbies.
    public static final long PR_HOBBIES_W = 0x3a43001fL; //  Recipient's hobbies.
    public static final long PR_HOME_ADDRESS_CITY = 0x3A59001eL; // Home address city.
    public static final long PR_HOME_ADDRESS_CITY_A = 0x3a59001eL; // Home address city.
    public static final long PR_HOME_ADDRESS_CITY_W = 0x3a59001fL; // Home address city.
    public static final long PR_HOME_ADDRESS_COUNTRY = 0x3A5A001eL; // Home address country.
    public static final long PR_HOME_ADDRESS_COUNTRY_A = 0x3a5a001eL; // Home address country.
    public static final long PR_HOME_ADDRESS_COUNTRY_W = 0x3a5a001fL; // Home address country.
    public static final long PR_HOME_ADDRESS_POST_OFFICE_BOX = 0x3A5E001eL; // Home address post office box.
    public static final long PR_HOME_ADDRESS_POST_OFFICE_BOX_A = 0x3a5e001eL; // Home address post office box.
}
