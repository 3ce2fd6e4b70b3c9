package com.aspose.email;

import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.internal.contracts.StringFormatter;

/**
 * Defines a collection of constants that specify MAPI property tags
 * <p>
 * When adding a custom property to a <b>MAPIMessage</b> object then
 * the property identifier represents a constant value signifying a property data type
 * for which data must conform to it during addition.
 * </p>
 <p>Represents the collection of all message object’s MAPI properties’ tags values.</p>
 Represents MAPI properties ID.
 * <p>
 * Each constant is a 32-bit MAPI property tag: the high 16 bits are the property ID and the low 16
 * bits the property type. For PR_SUBJECT_W, 0x0037001F, tag >>> 16 gives 0x0037 and tag & 0xFFFF
 * gives 0x001F. Two tags are equal only if both halves match, so code that wants a property
 * whatever its type must compare the upper halves alone.
 * </p>
 * <p>
 * Each constant packs a property ID in the high 16 bits and a MAPI property type in the low 16
 * bits. For example, 0x80970040L has ID 0x8097 and type 0x0040. Read them back with tag >>> 16 and
 * tag & 0xFFFF. Constants are listed alphabetically by name, not by value.
 * </p>
 * <p>
 * Turns a MAPI property tag into its PR_ symbolic name. A tag is 32 bits: the high 16 bits are the
 * property id and the low 16 bits are the property type. One id can therefore appear under several
 * tags, one per type, each with its own name. The name table is static, built once on the first
 * lookup, and this class never changes it afterwards.
 * </p>
 */
public class MapiPropertyTag
{
    /**
     * Static, so a single dictionary is shared by every caller and lives as long as the class
     * stays loaded.
     * Keyed by the tag as an unsigned 32-bit value held in a long. Property ids from 0x8000 upward
     * give tags above Integer.MAX_VALUE; for example 0xFFF8101E is 4294447134. The cache is empty
     * until the first getPropertyName call, and that empty state is what triggers the fill.
     */
    private static final Dictionary propertyNameCache = new Dictionary();
    /**
     * Each tag packs two 16-bit halves: the high half is the property ID and the low half is the
     * property type that the stored value must match. For example, 0x36D00102 splits into ID
     * 0x36D0 and type 0x0102, a binary value, which is the form an entry ID takes. The tags are
     * held as long, and the tags from 0x80000000 up are written as long literals, so none of them
     * turns negative.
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
    public static final long PR_PST_PASSWORD = 0x67ff0003L; // PST password
    public static final long PR_ATTACHMENT_FLAGS = 0x7ffd0003L; // flags for outlook special attachments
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

	/// <summary>
	/// Home address post office box.
	/// </summary>
	public static final long PR_HOME_ADDRESS_POST_OFFICE_BOX_W = 0x3A5E001F;
	/// <summary>
	/// Home address Postal code.
	/// </summary>
	public static final long PR_HOME_ADDRESS_POSTAL_CODE = 0x3A5B001E /*PT_STRING8*/;
	/// <summary>
	/// PR_HOME_ADDRESS_POSTAL_CODE string property.
	/// </summary>
	public static final long PR_HOME_ADDRESS_POSTAL_CODE_A = 0x3A5B001E /*PT_STRING8*/;
	/// <summary>
	/// PR_HOME_ADDRESS_POSTAL_CODE Unicode string property.
	/// </summary>
	public static final long PR_HOME_ADDRESS_POSTAL_CODE_W = 0x3A5B001F /*PT_UNICODE*/;
	/// <summary>
	/// Home address state or province.
	/// </summary>
	public static final long PR_HOME_ADDRESS_STATE_OR_PROVINCE = 0x3A5C001E /*PT_STRING8*/;
	/// <summary>
	/// PR_HOME_ADDRESS_STATE_OR_PROVINCE string property.
	/// </summary>
	public static final long PR_HOME_ADDRESS_STATE_OR_PROVINCE_A = 0x3A5C001E /*PT_STRING8*/;
	/// <summary>
	/// PR_HOME_ADDRESS_STATE_OR_PROVINCE Unicode string property.
	/// </summary>
	public static final long PR_HOME_ADDRESS_STATE_OR_PROVINCE_W = 0x3A5C001F /*PT_UNICODE*/;
	/// <summary>
	/// Home address street.
	/// </summary>
	public static final long PR_HOME_ADDRESS_STREET = 0x3A5D001E /*PT_STRING8*/;
	/// <summary>
	/// PR_HOME_ADDRESS_STREET string property.
	/// </summary>
	public static final long PR_HOME_ADDRESS_STREET_A = 0x3A5D001E /*PT_STRING8*/;
	/// <summary>
	/// PR_HOME_ADDRESS_STREET Unicode string property.
	/// </summary>
	public static final long PR_HOME_ADDRESS_STREET_W = 0x3A5D001F /*PT_UNICODE*/;
	/// <summary>
	/// Home fax number.
	/// </summary>
	public static final long PR_HOME_FAX_NUMBER = 0x3A25001E /*PT_STRING8*/;
	/// <summary>
	/// PR_HOME_FAX_NUMBER string property.
	/// </summary>
	public static final long PR_HOME_FAX_NUMBER_A = 0x3A25001E /*PT_STRING8*/;
	/// <summary>
	/// PR_HOME_FAX_NUMBER Unicode string property.
	/// </summary>
	public static final long PR_HOME_FAX_NUMBER_W = 0x3A25001F /*PT_UNICODE*/;
	/// <summary>
	/// Home telephone Number.
	/// </summary>
	public static final long PR_HOME_TELEPHONE_NUMBER = 0x3A09001E /*PT_STRING8*/;
	/// <summary>
	/// PR_HOME_TELEPHONE_NUMBER string property.
	/// </summary>
	public static final long PR_HOME_TELEPHONE_NUMBER_A = 0x3A09001E /*PT_STRING8*/;
	/// <summary>
	/// PR_HOME_TELEPHONE_NUMBER Unicode string property.
	/// </summary>
	public static final long PR_HOME_TELEPHONE_NUMBER_W = 0x3A09001F /*PT_UNICODE*/;
	/// <summary>
	/// Home second telephone Number.
	/// </summary>
	public static final long PR_HOME_2_TELEPHONE_NUMBER = 0x3A2F001E /*PT_STRING8*/;
	/// <summary>
	/// PR_HOME_2_TELEPHONE_NUMBER string property.
	/// </summary>
	public static final long PR_HOME_2_TELEPHONE_NUMBER_A = 0x3A2F001E /*PT_STRING8*/;
	/// <summary>
	/// PR_HOME_2_TELEPHONE_NUMBER Unicode string property.
	/// </summary>
	public static final long PR_HOME_2_TELEPHONE_NUMBER_W = 0x3A2F001F /*PT_UNICODE*/;
	/// <summary>
	/// The icon to display to clients.
	/// </summary>
	public static final long PR_ICON = 0x0FFD0102;
	/// <summary>
	/// The value to display to users for an Address Book Display Name Property.
	/// </summary>
	public static final long PR_IDENTITY_DISPLAY = 0x3E00001E /*PT_STRING8*/;
	/// <summary>
	/// The value of the PR_IDENTITY_DISPLAY string property.
	/// </summary>
	public static final long PR_IDENTITY_DISPLAY_A = 0x3E00001E /*PT_STRING8*/;
	/// <summary>
	/// The value of the PR_IDENTITY_DISPLAY Unicode property.
	/// </summary>
	public static final long PR_IDENTITY_DISPLAY_W = 0x3E00001F /*PT_UNICODE*/;
	/// <summary>
	/// Unique identifier (within a set of identities in an address) for current identity.
	/// </summary>
	public static final long PR_IDENTITY_ENTRYID = 0x3E010102;
	/// <summary>
	/// Search key that is associated with the address book user.
	/// </summary>
	public static final long PR_IDENTITY_SEARCH_KEY = 0x3E050102;
	/// <summary>
	/// Implicit conversion prohibited.
	/// </summary>
	public static final long PR_IMPLICIT_CONVERSION_PROHIBITED = 0x0016000B /*PT_BOOLEAN*/;
	/// <summary>
	/// A value that specifies the importance of the email message. 
	/// </summary>
	public static final long PR_IMPORTANCE = 0x00170003 /*PT_LONG*/;
	/// <summary>
	/// Incomplete copy.
	/// </summary>
	public static final long PR_INCOMPLETE_COPY = 0x0035000B /*PT_BOOLEAN*/;
	/// <summary>
	/// Initial details pane.
	/// </summary>
	public static final long PR_INITIAL_DETAILS_PANE = 0x3F080003;
	/// <summary>
	/// Person’s contact initials.
	/// </summary>
	public static final long PR_INITIALS = 0x3A0A001E /*PT_STRING8*/;
	/// <summary>
	/// PR_INITIALS string property.
	/// </summary>
	public static final long PR_INITIALS_A = 0x3A0A001E /*PT_STRING8*/;
	/// <summary>
	/// PR_INITIALS Unicode string property.
	/// </summary>
	public static final long PR_INITIALS_W = 0x3A0A001F /*PT_UNICODE*/;
	/// <summary>
	/// Instance Key (display table properties)
	/// </summary>
	public static final long PR_INSTANCE_KEY = 0x0FF60102;
	/// <summary>
	/// PR_INTERNET_APPROVED properties header
	/// -- Name of the moderator who approved a message for posting to a 
	/// moderated newsgroup. Messages that do not have this property are not
	/// posted to moderated newsgroups. If this property appears on a file 
	/// sent to an administrator's Sent Items folder for subsequent newsgroup 
	/// posting, the property must contain a null value. Otherwise, the file 
	/// will not be posted.
	/// </summary>
	public static final long PR_INTERNET_APPROVED = 0x1030001E;
	/// <summary>
	/// PR_INTERNET_APPROVED string property.
	/// </summary>
	public static final long PR_INTERNET_APPROVED_A = 0x1030001E /*PT_STRING8*/;
	/// <summary>
	/// PR_INTERNET_APPROVED string property.
	/// </summary>
	public static final long PR_INTERNET_APPROVED_W = 0x1030001F /*PT_UNICODE*/;
	/// <summary>
	/// Internet article number. When set, this identifies the number of the 
	/// message in the newsgroup in which it is gated.
	/// </summary>
	public static final long PR_INTERNET_ARTICLE_NUMBER = 0x0E230003 /*PT_LONG*/;
	/// <summary>
	/// PR_INTERNET_CONTROL property header. This property contains a control 
	/// message and is similar in function to a message class. 
	/// </summary>
	public static final long PR_INTERNET_CONTROL = 0x1031001E;
	/// <summary>
	/// PR_INTERNET_CONTROL string property.
	/// </summary>
	public static final long PR_INTERNET_CONTROL_A = 0x1031001E /*PT_STRING8*/;
	/// <summary>
	/// PR_INTERNET_CONTROL string property.
	/// </summary>
	public static final long PR_INTERNET_CONTROL_W = 0x1031001F /*PT_UNICODE*/;
	/// <summary>
	/// PR_INTERNET_DISTRIBUTION property header. Messages that do not have 
	/// this property are posted to the newsgroup with the highest relevance 
	/// to the message.
	/// </summary>
	public static final long PR_INTERNET_DISTRIBUTION = 0x1032001E;
	/// <summary>
	/// PR_INTERNET_DISTRIBUTION string property.
	/// </summary>
	public static final long PR_INTERNET_DISTRIBUTION_A = 0x1032001E /*PT_STRING8*/;
	/// <summary>
	/// PR_INTERNET_DISTRIBUTION string property.
	/// </summary>
	public static final long PR_INTERNET_DISTRIBUTION_W = 0x1032001F /*PT_UNICODE*/;
	/// <summary>
	/// PR_INTERNET_FOLLOWUP_TO header property. These newsgroups control the 
	/// posting of follow-up messages. If this header value is null, follow-up 
	/// messages are not allowed. Messages that do not have this property are 
	/// posted using the normal posting method.
	/// </summary>
	public static final long PR_INTERNET_FOLLOWUP_TO = 0x1033001E;
	/// <summary>
	/// PR_INTERNET_FOLLOWUP_TO string property.
	/// </summary>
	public static final long PR_INTERNET_FOLLOWUP_TO_A = 0x1033001E /*PT_STRING8*/;
	/// <summary>
	/// PR_INTERNET_FOLLOWUP_TO string property.
	/// </summary>
	public static final long PR_INTERNET_FOLLOWUP_TO_W = 0x1033001F /*PT_UNICODE*/;
	/// <summary>
	/// PR_INTERNET_LINES header property. This property specifies the number 
	/// of text lines in a message. Notes count the lines in the body of the 
	/// message, including lines in any attached Rich Text documents, but not 
	/// including MIME or BinHex attachments.
	/// </summary>
	public static final long PR_INTERNET_LINES = 0x10340003 /*PT_LONG*/;
	/// <summary>
	/// Internet Message-id string property.
	/// </summary>
	public static final long PR_INTERNET_MESSAGE_ID = 0x1035001E;
	/// <summary>
	/// PR_INTERNET_MESSAGE_ID string property.
	/// </summary>
	public static final long PR_INTERNET_MESSAGE_ID_A = 0x1035001E /*PT_STRING8*/;
	/// <summary>
	/// PR_INTERNET_MESSAGE_ID string property.
	/// </summary>
	public static final long PR_INTERNET_MESSAGE_ID_W = 0x1035001F /*PT_UNICODE*/;
	/// <summary>
	/// PR_INTERNET_NEWSGROUPS header property. Messages that do not have this 
	/// property are treated as normal messages but using the Send Path list.
	/// </summary>
	public static final long PR_INTERNET_NEWSGROUPS = 0x1036001E;
	/// <summary>
	/// PR_INTERNET_NEWSGROUPS string property.
	/// </summary>
	public static final long PR_INTERNET_NEWSGROUPS_A = 0x1036001E /*PT_STRING8*/;
	/// <summary>
	/// PR_INTERNET_NEWSGROUPS string property.
	/// </summary>
	public static final long PR_INTERNET_NEWSGROUPS_W = 0x1036001F /*PT_UNICODE*/;
	/// <summary>
	/// PR_INTERNET_NNTP_PATH header property. This property appears in each 
	/// article posted to a newsgroup, and establishes the number of times the
	/// article has been gated from newsgroup to newsgroup. If a user prohibits 
	/// or limits the number of times that one article can be gated between 
	/// newsgroups, and that limit has been met, the article is not gated, but 
	/// is deleted from the newsgroup.
	/// </summary>
	public static final long PR_INTERNET_NNTP_PATH = 0x1038001E;
	/// <summary>
	/// PR_INTERNET_NNTP_PATH string property.
	/// </summary>
	public static final long PR_INTERNET_NNTP_PATH_A = 0x1038001E /*PT_STRING8*/;
	/// <summary>
	/// PR_INTERNET_NNTP_PATH string property.
	/// </summary>
	public static final long PR_INTERNET_NNTP_PATH_W = 0x1038001F /*PT_UNICODE*/;
	/// <summary>
	/// PR_INTERNET_ORGANIZATION property header. This property appears in each
	/// article posted in a newsgroup and establishes the name of the organization 
	/// where the author of the message resides.
	/// </summary>
	public static final long PR_INTERNET_ORGANIZATION = 0x1037001E;
	/// <summary>
	/// PR_INTERNET_ORGANIZATION string property.
	/// </summary>
	public static final long PR_INTERNET_ORGANIZATION_A = 0x1037001E /*PT_STRING8*/;
	/// <summary>
	/// PR_INTERNET_ORGANIZATION string property.
	/// </summary>
	public static final long PR_INTERNET_ORGANIZATION_W = 0x1037001F /*PT_UNICODE*/;
	/// <summary>
	/// PR_INTERNET_PRECEDENCE header property. Precedence is described in the 
	/// Arpanet/Internet RFC0822 document but is not used very often. It is used
	/// in conjunction with the expiration date to determine dispersal and disposal 
	/// of a message.
	/// </summary>
	public static final long PR_INTERNET_PRECEDENCE = 0x1041001E;
	/// <summary>
	/// PR_INTERNET_PRECEDENCE string property.
	/// </summary>
	public static final long PR_INTERNET_PRECEDENCE_A = 0x1041001E /*PT_STRING8*/;
	/// <summary>
	/// PR_INTERNET_PRECEDENCE string property.
	/// </summary>
	public static final long PR_INTERNET_PRECEDENCE_W = 0x1041001F /*PT_UNICODE*/;
	/// <summary>
	/// PR_INTERNET_REFERENCES header property. When found in a reply or 
	/// follow-up message, this property contains a list of the references to 
	/// the original message, and strings that identify successive replies, 
	/// including the original and this message.
	/// </summary>
	public static final long PR_INTERNET_REFERENCES = 0x1039001E;
	/// <summary>
	/// PR_INTERNET_REFERENCES string property.
	/// </summary>
	public static final long PR_INTERNET_REFERENCES_A = 0x1039001E /*PT_STRING8*/;
	/// <summary>
	/// PR_INTERNET_REFERENCES string property.
	/// </summary>
	public static final long PR_INTERNET_REFERENCES_W = 0x1039001F /*PT_UNICODE*/;
	/// <summary>
	/// Message Id
	/// </summary>
	public static final long PR_IPM_ID = 0x00180102;
	/// <summary>
	/// Entry id of the Outbox folder (in the open message store).
	/// </summary>
	public static final long PR_IPM_OUTBOX_ENTRYID = 0x35E20102;
	/// <summary>
	/// Search key of the Outbox folder (in the open message store).
	/// </summary>
	public static final long PR_IPM_OUTBOX_SEARCH_KEY = 0x34110102;
	/// <summary>
	/// Return requested.
	/// </summary>
	public static final long PR_IPM_RETURN_REQUESTED = 0x0C02000B;
	/// <summary>
	/// Entry id of the Sent Mail folder (in this message store).
	/// </summary>
	public static final long PR_IPM_SENTMAIL_ENTRYID = 0x35E40102;
	/// <summary>
	/// Search key of the Sent Items folder (in the open message store).
	/// </summary>
	public static final long PR_IPM_SENTMAIL_SEARCH_KEY = 0x34130102;
	/// <summary>
	/// Head of the subtree that contains (for a Microsoft Exchange Server message 
	/// store provider) all of the folders that appear in the hierarchy table 
	/// (for example, the Inbox, Wastebasket, and Sent Mail folders; a store provider 
	/// can have other special folders in the root container of the folder hierarchy).
	/// </summary>
	public static final long PR_IPM_SUBTREE_ENTRYID = 0x35E00102;
	/// <summary>
	/// Search key of the subtree that contains all of the folders that appear in 
	/// the hierarchy table.
	/// </summary>
	public static final long PR_IPM_SUBTREE_SEARCH_KEY = 0x34100102;
	/// <summary>
	/// Entry id of the Deleted Items folder (in the open message store).
	/// </summary>
	public static final long PR_IPM_WASTEBASKET_ENTRYID = 0x35E30102;
	/// <summary>
	/// Search key of the Deleted Items folder (in the open message store).
	/// </summary>
	public static final long PR_IPM_WASTEBASKET_SEARCH_KEY = 0x34120102;
	/// <summary>
	/// ISDN telephone number.
	/// </summary>
	public static final long PR_ISDN_NUMBER = 0x3A2D001E /*PT_STRING8*/;
	/// <summary>
	/// PR_ISDN_NUMBER string property.
	/// </summary>
	public static final long PR_ISDN_NUMBER_A = 0x3A2D001E /*PT_STRING8*/;
	/// <summary>
	/// PR_ISDN_NUMBER Unicode string property.
	/// </summary>
	public static final long PR_ISDN_NUMBER_W = 0x3A2D001F /*PT_UNICODE*/;
	/// <summary>
	/// Persons key word.
	/// </summary>
	public static final long PR_KEYWORD = 0x3A0B001E /*PT_STRING8*/;
	/// <summary>
	/// PR_KEYWORD string property.
	/// </summary>
	public static final long PR_KEYWORD_A = 0x3A0B001E /*PT_STRING8*/;
	/// <summary>
	/// PR_KEYWORD Unicode string property.
	/// </summary>
	public static final long PR_KEYWORD_W = 0x3A0B001F /*PT_UNICODE*/;
	/// <summary>
	/// Persons language.
	/// </summary>
	public static final long PR_LANGUAGE = 0x3A0C001E /*PT_STRING8*/;
	/// <summary>
	/// PR_LANGUAGE string property.
	/// </summary>
	public static final long PR_LANGUAGE_A = 0x3A0C001E /*PT_STRING8*/;
	/// <summary>
	/// PR_LANGUAGE Unicode string property.
	/// </summary>
	public static final long PR_LANGUAGE_W = 0x3A0C001F /*PT_UNICODE*/;
	/// <summary>
	/// All languages displayed on the message form (PR_LANGUAGE encoding).
	/// </summary>
	public static final long PR_LANGUAGES = 0x002F001E /*PT_STRING8*/;
	/// <summary>
	/// PR_LANGUAGES string property.
	/// </summary>
	public static final long PR_LANGUAGES_A = 0x002F001E /*PT_STRING8*/;
	/// <summary>
	/// PR_LANGUAGES Unicode string property.
	/// </summary>
	public static final long PR_LANGUAGES_W = 0x002F001F /*PT_UNICODE*/;
	/// <summary>
	/// PR_LAST_MODIFICATION_TIME specifies when a message was last modified. The
	/// modification time stamp is updated every time that the Message Format 
	/// Converter writes a change to the message.
	/// </summary>
	public static final long PR_LAST_MODIFICATION_TIME = 0x30080040 /*PT_SYSTIME*/;
	/// <summary>
	/// Time at which the last P1. protocol message was received by a delivery
	/// report and/or read receipt.
	/// </summary>
	public static final long PR_LATEST_DELIVERY_TIME = 0x00190040 /*PT_SYSTIME*/;
	/// <summary>
	/// A person's contact informations - (city).
	/// </summary>
	public static final long PR_LOCALITY = 0x3A27001E /*PT_STRING8*/;
	/// <summary>
	/// PR_LOCALITY string property.
	/// </summary>
	public static final long PR_LOCALITY_A = 0x3A27001E /*PT_STRING8*/;
	/// <summary>
	/// PR_LOCALITY Unicode string property.
	/// </summary>
	public static final long PR_LOCALITY_W = 0x3A27001F /*PT_UNICODE*/;
	/// <summary>
	/// Persons location (for example, Room 2606 or Washington DC).
	/// </summary>
	public static final long PR_LOCATION = 0x3A0D001E /*PT_STRING8*/;
	/// <summary>
	/// PR_LOCATION string property.
	/// </summary>
	public static final long PR_LOCATION_A = 0x3A0D001E /*PT_STRING8*/;
	/// <summary>
	/// PR_LOCATION Unicode string property.
	/// </summary>
	public static final long PR_LOCATION_W = 0x3A0D001F /*PT_UNICODE*/;
	/// <summary>
	/// Mail permission.
	/// </summary>
	public static final long PR_MAIL_PERMISSION = 0x3A0E000B /*PT_BOOLEAN*/;
	/// <summary>
	/// Display name of manager assigned to user
	/// </summary>
	public static final long PR_MANAGER_NAME = 0x3A4E001E /*PT_STRING8*/;
	/// <summary>
	/// PR_MANAGER_NAME string property.
	/// </summary>
	public static final long PR_MANAGER_NAME_A = 0x3A4E001E /*PT_STRING8*/;
	/// <summary>
	/// PR_MANAGER_NAME Unicode string property.
	/// </summary>
	public static final long PR_MANAGER_NAME_W = 0x3A4E001F /*PT_UNICODE*/;
	/// <summary>
	/// Signature object returned by provider and required as an argument to 
	/// be available to Get*() strings-returned functions.
	/// </summary>
	public static final long PR_MAPPING_SIGNATURE = 0x0FF80102 /*PT_BINARY*/;
	/// <summary>
	/// <p>List of all IDs for all static Message Store Providers (MDB Providers) 
	/// supported by Spooler process (Message Store Providers supported by all 
	/// NSPs in address book).</p>
	/// </summary>
	public static final long PR_MDB_PROVIDER = 0x34140102 /*PT_BINARY*/;
	/// <summary>
	/// Attachments of a message.
	/// </summary>
	public static final long PR_MESSAGE_ATTACHMENTS = 0x0E13000D /*PT_OBJECT*/;
	/// <summary>
	/// Message has identical CC field.
	/// </summary>
	public static final long PR_MESSAGE_CC_ME = 0x0058000B /*PT_BOOLEAN*/;
	/// <summary>
	/// Message class.
	/// </summary>
	public static final long PR_MESSAGE_CLASS = 0x001A001E /*PT_STRING8*/;
	/// <summary>
	/// PR_MESSAGE_CLASS string property.
	/// </summary>
	public static final long PR_MESSAGE_CLASS_A = 0x001A001E /*PT_STRING8*/;
	/// <summary>
	/// PR_MESSAGE_CLASS Unicode string property.
	/// </summary>
	public static final long PR_MESSAGE_CLASS_W = 0x001A001F /*PT_UNICODE*/;
	/// <summary>
	/// Message delivery identifier.
	/// </summary>
	public static final long PR_MESSAGE_DELIVERY_ID = 0x001B0102 /*PT_BINARY*/;
	/// <summary>
	/// Time that the Message Transfer System (MTS) delivered this message into 
	/// the recipient's mailbox.
	/// </summary>
	public static final long PR_MESSAGE_DELIVERY_TIME = 0x0E060040 /*PT_SYSTIME*/;
	/// <summary>
	/// Time when the server downloaded a copy of the recipient's mail into his store
	/// </summary>
	public static final long PR_MESSAGE_DOWNLOAD_TIME = 0x0E180003;
	/// <summary>
	/// Flags that describe the state of a message object.
	/// </summary>
	public static final long PR_MESSAGE_FLAGS = 0x0E070003 /*PT_LONG*/;
	/// <summary>
	/// Message has identical To field.
	/// </summary>
	public static final long PR_MESSAGE_RECIP_ME = 0x0059000B /*PT_BOOLEAN*/;
	/// <summary>
	/// Recipients of a message.
	/// </summary>
	public static final long PR_MESSAGE_RECIPIENTS = 0x0E12000D /*PT_OBJECT*/;
	/// <summary>
	/// Secure label of message.
	/// </summary>
	public static final long PR_MESSAGE_SECURITY_LABEL = 0x001E0102;
	/// <summary>
	/// Size, in bytes, of a message.
	/// </summary>
	public static final long PR_MESSAGE_SIZE = 0x0E080003 /*PT_LONG*/;
	/// <summary>
	/// Message submission identifier.
	/// </summary>
	public static final long PR_MESSAGE_SUBMISSION_ID = 0x470102;
	/// <summary>
	/// Message has identical To field.
	/// </summary>
	public static final long PR_MESSAGE_TO_ME = 0x0057000B /*PT_BOOLEAN*/;
	/// <summary>
	/// TOKEN definition (Physical message: Only one recipient at a time) to 
	/// allow recipients of received items to be tracked.
	/// </summary>
	public static final long PR_MESSAGE_TOKEN = 0x0C030102;
	/// <summary>
	/// Person's common name.
	/// </summary>
	public static final long PR_MHS_COMMON_NAME = 0x3A0F001E /*PT_STRING8*/;
	/// <summary>
	/// PR_MHS_COMMON_NAME string property.
	/// </summary>
	public static final long PR_MHS_COMMON_NAME_A = 0x3A0F001E /*PT_STRING8*/;
	/// <summary>
	/// PR_MHS_COMMON_NAME Unicode string property.
	/// </summary>
	public static final long PR_MHS_COMMON_NAME_W = 0x3A0F001F /*PT_UNICODE*/;
	/// <summary>
	/// Persons middle name.
	/// </summary>
	public static final long PR_MIDDLE_NAME = 0x3A44001E /*PT_STRING8*/;
	/// <summary>
	/// PR_MIDDLE_NAME string property.
	/// </summary>
	public static final long PR_MIDDLE_NAME_A = 0x3A44001E /*PT_STRING8*/;
	/// <summary>
	/// PR_MIDDLE_NAME Unicode string property.
	/// </summary>
	public static final long PR_MIDDLE_NAME_W = 0x3A44001F /*PT_UNICODE*/;
	/// <summary>
	/// Icon to use when this object is shown as a result of a find operation.
	/// </summary>
	public static final long PR_MINI_ICON = 0x0FFC0102;
	/// <summary>
	/// Persons mobile telephone numbers.
	/// </summary>
	public static final long PR_MOBILE_TELEPHONE_NUMBER = 0x3A1C001E /*PT_STRING8*/;
	/// <summary>
	/// PR_MOBILE_TELEPHONE_NUMBER string property.
	/// </summary>
	public static final long PR_MOBILE_TELEPHONE_NUMBER_A = 0x3A1C001E /*PT_STRING8*/;
	/// <summary>
	/// PR_MOBILE_TELEPHONE_NUMBER Unicode string property.
	/// </summary>
	public static final long PR_MOBILE_TELEPHONE_NUMBER_W = 0x3A1C001F /*PT_UNICODE*/;
	/// <summary>
	/// Modified version of the message. The meaning of this value is determined 
	/// by the store provider.
	/// </summary>
	public static final long PR_MODIFY_VERSION = 0x0E1A0014 /*PT_I8*/;
	/// <summary>
	/// Store provider defined message status indicators set on the recipient list 
	/// when the recipient list was last read from the store.
	/// </summary>
	public static final long PR_MSG_STATUS = 0x0E170003 /*PT_LONG*/;
	/// <summary>
	/// Non-delivery report diagnostic code.
	/// </summary>
	public static final long PR_NDR_DIAG_CODE = 0x0C050003 /*PT_LONG*/;
	/// <summary>
	/// Non-delivery report reason code.
	/// </summary>
	public static final long PR_NDR_REASON_CODE = 0x0C040003 /*PT_LONG*/;
	/// <summary>
	/// NetNews newsgroup name string.
	/// </summary>
	public static final long PR_NEWSGROUP_NAME = 0x0E24001E /*PT_STRING8*/;
	/// <summary>
	/// PR_NEWSGROUP_NAME string property.
	/// </summary>
	public static final long PR_NEWSGROUP_NAME_A = 0x0E24001E /*PT_STRING8*/;
	/// <summary>
	/// PR_NEWSGROUP_NAME string property.
	/// </summary>
	public static final long PR_NEWSGROUP_NAME_W = 0x0E24001F /*PT_UNICODE*/;
	/// <summary>
	/// Persons nick name (can be the first name).
	/// </summary>
	public static final long PR_NICKNAME = 0x3A4F001E /*PT_STRING8*/;
	/// <summary>
	/// PR_NICKNAME string property.
	/// </summary>
	public static final long PR_NICKNAME_A = 0x3A4F001E /*PT_STRING8*/;
	/// <summary>
	/// PR_NICKNAME Unicode string property.
	/// </summary>
	public static final long PR_NICKNAME_W = 0x3A4F001F /*PT_UNICODE*/;
	/// <summary>
	/// Newsgroup name and article number on a server. Should be deleted before
	/// item is delivered for viewing or a forwarding operation.
	/// </summary>
	public static final long PR_NNTP_XREF = 0x1040001E /*PT_STRING8*/;
	/// <summary>
	/// PR_NNTP_XREF string property.
	/// </summary>
	public static final long PR_NNTP_XREF_A = 0x1040001E /*PT_STRING8*/;
	/// <summary>
	/// PR_NNTP_XREF string property.
	/// </summary>
	public static final long PR_NNTP_XREF_W = 0x1040001F /*PT_UNICODE*/;
	/// <summary>
	/// Client requests notification of non-delivery.
	/// </summary>
	public static final long PR_NON_RECEIPT_NOTIFICATION_REQUESTED = 0x0C06000B /*PT_BOOLEAN*/;
	/// <summary>
	/// PR_NON_RECEIPT_REASON contains a number that indicates why the 
	/// recipient has not yet received a message. The reason for non-receipt 
	/// reflects the Message Transfer Agent's (MTA) best understanding at the 
	/// time the read receipt is transmitted to the provider.
	/// </summary>
	public static final long PR_NON_RECEIPT_REASON = 0x003E0003 /*PT_LONG*/;
	/// <summary>
	/// Normalized subject.
	/// </summary>
	public static final long PR_NORMALIZED_SUBJECT = 0x0E1D001E /*PT_STRING8*/;
	/// <summary>
	/// PR_NORMALIZED_SUBJECT string property.
	/// </summary>
	public static final long PR_NORMALIZED_SUBJECT_A = 0x0E1D001E /*PT_STRING8*/;
	/// <summary>
	/// PR_NORMALIZED_SUBJECT Unicode string property.
	/// </summary>
	public static final long PR_NORMALIZED_SUBJECT_W = 0x0E1D001F /*PT_UNICODE*/;
	/// <summary>
	/// Defines object type.
	/// </summary>
	public static final long PR_OBJECT_TYPE = 0x0FFE0003 /*PT_LONG*/;
	/// <summary>
	/// Obsolete names for IPM categories.
	/// </summary>
	public static final long PR_OBSOLETED_IPMS = 0x001F0102 /*PT_BINARY*/;
	/// <summary>
	/// Persons company office location.
	/// </summary>
	public static final long PR_OFFICE_LOCATION = 0x3A19001E /*PT_STRING8*/;
	/// <summary>
	/// PR_OFFICE_LOCATION string property.
	/// </summary>
	public static final long PR_OFFICE_LOCATION_A = 0x3A19001E /*PT_STRING8*/;
	/// <summary>
	/// PR_OFFICE_LOCATION Unicode string property.
	/// </summary>
	public static final long PR_OFFICE_LOCATION_W = 0x3A19001F /*PT_UNICODE*/;
	/// <summary>
	/// Persons primary office telephone numbers.
	/// </summary>
	public static final long PR_OFFICE_TELEPHONE_NUMBER = 0x3A08001E /*PT_STRING8*/;
	/// <summary>
	/// PR_OFFICE_TELEPHONE_NUMBER string property.
	/// </summary>
	public static final long PR_OFFICE_TELEPHONE_NUMBER_A = 0x3A08001E /*PT_STRING8*/;
	/// <summary>
	/// PR_OFFICE_TELEPHONE_NUMBER Unicode string property.
	/// </summary>
	public static final long PR_OFFICE_TELEPHONE_NUMBER_W = 0x3A08001F /*PT_UNICODE*/;
	/// <summary>
	/// Persons second office telephone numbers.
	/// </summary>
	public static final long PR_OFFICE_2_TELEPHONE_NUMBER = 0x3A1B001E /*PT_STRING8*/;
	/// <summary>
	/// PR_OFFICE_2_TELEPHONE_NUMBER string property.
	/// </summary>
	public static final long PR_OFFICE_2_TELEPHONE_NUMBER_A = 0x3A1B001E /*PT_STRING8*/;
	/// <summary>
	/// PR_OFFICE_2_TELEPHONE_NUMBER Unicode string property.
	/// </summary>
	public static final long PR_OFFICE_2_TELEPHONE_NUMBER_W = 0x3A1B001F /*PT_UNICODE*/;
	/// <summary>
	/// Persons company id number.
	/// </summary>
	public static final long PR_ORGANIZATIONAL_ID_NUMBER = 0x3A10001E /*PT_STRING8*/;
	/// <summary>
	/// PR_ORGANIZATIONAL_ID_NUMBER string property.
	/// </summary>
	public static final long PR_ORGANIZATIONAL_ID_NUMBER_A = 0x3A10001E /*PT_STRING8*/;
	/// <summary>
	/// PR_ORGANIZATIONAL_ID_NUMBER Unicode string property.
	/// </summary>
	public static final long PR_ORGANIZATIONAL_ID_NUMBER_W = 0x3A10001F /*PT_UNICODE*/;
	/// <summary>
	/// Original message class.
	/// </summary>
	public static final long PR_ORIG_MESSAGE_CLASS = 0x004B001E /*PT_STRING8*/;
	/// <summary>
	/// PR_ORIG_MESSAGE_CLASS string property.
	/// </summary>
	public static final long PR_ORIG_MESSAGE_CLASS_A = 0x004B001E /*PT_STRING8*/;
	/// <summary>
	/// PR_ORIG_MESSAGE_CLASS Unicode string property.
	/// </summary>
	public static final long PR_ORIG_MESSAGE_CLASS_W = 0x004B001F /*PT_UNICODE*/;
	/// <summary>
	/// Specific code distinguishing delivery-check messages from all other 
	/// origin-check messages.
	/// </summary>
	public static final long PR_ORIGIN_CHECK = 0x00270102 /*PT_BINARY*/;
	/// <summary>
	/// Address type of the original user who sent a given message. The original
	/// user is the user represented by PR_SENDER_NAME. Send on behalf of the sender.
	/// </summary>
	public static final long PR_ORIGINAL_AUTHOR_ADDRTYPE = 0x0079001E /*PT_STRING8*/;
	/// <summary>
	/// PR_ORIGINAL_AUTHOR_ADDRTYPE string property.
	/// </summary>
	public static final long PR_ORIGINAL_AUTHOR_ADDRTYPE_A = 0x0079001E /*PT_STRING8*/;
	/// <summary>
	/// PR_ORIGINAL_AUTHOR_ADDRTYPE Unicode string property.
	/// </summary>
	public static final long PR_ORIGINAL_AUTHOR_ADDRTYPE_W = 0x0079001F /*PT_UNICODE*/;
	/// <summary>
	/// SMTP address of the original user who sent a given message. The original
	/// user is the user represented by PR_SENDER_NAME. Send on behalf of the sender.
	/// </summary>
	public static final long PR_ORIGINAL_AUTHOR_EMAIL_ADDRESS = 0x007A001E /*PT_STRING8*/;
	/// <summary>
	/// PR_ORIGINAL_AUTHOR_EMAIL_ADDRESS string property.
	/// </summary>
	public static final long PR_ORIGINAL_AUTHOR_EMAIL_ADDRESS_A = 0x007A001E /*PT_STRING8*/;
	/// <summary>
	/// PR_ORIGINAL_AUTHOR_EMAIL_ADDRESS Unicode string property.
	/// </summary>
	public static final long PR_ORIGINAL_AUTHOR_EMAIL_ADDRESS_W = 0x007A001F /*PT_UNICODE*/;
	/// <summary>
	/// Original user who sent a given message.
	/// </summary>
	public static final long PR_ORIGINAL_AUTHOR_ENTRYID = 0x004C0102 /*PT_BINARY*/;
	/// <summary>
	/// Name from which message originated.
	/// </summary>
	public static final long PR_ORIGINAL_AUTHOR_NAME = 0x004D001E /*PT_STRING8*/;
	/// <summary>
	/// PR_ORIGINAL_AUTHOR_NAME string property.
	/// </summary>
	public static final long PR_ORIGINAL_AUTHOR_NAME_A = 0x004D001E /*PT_STRING8*/;
	/// <summary>
	/// PR_ORIGINAL_AUTHOR_NAME Unicode string property.
	/// </summary>
	public static final long PR_ORIGINAL_AUTHOR_NAME_W = 0x004D001F /*PT_UNICODE*/;
	/// <summary>
	/// Search key from which the message originated.
	/// </summary>
	public static final long PR_ORIGINAL_AUTHOR_SEARCH_KEY = 0x00560102 /*PT_BINARY*/;
	/// <summary>
	/// Time at which the original message was delivered.
	/// </summary>
	public static final long PR_ORIGINAL_DELIVERY_TIME = 0x00550040 /*PT_SYSTIME*/;
	/// <summary>
	/// BCC recipients for displaying to the user in the Info Bar and in the 
	/// details list when the user examines the recipients of a given message.
	/// </summary>
	public static final long PR_ORIGINAL_DISPLAY_BCC = 0x0072001E /*PT_STRING8*/;
	/// <summary>
	/// PR_ORIGINAL_DISPLAY_BCC string property.
	/// </summary>
	public static final long PR_ORIGINAL_DISPLAY_BCC_A = 0x0072001E /*PT_STRING8*/;
	/// <summary>
	/// PR_ORIGINAL_DISPLAY_BCC Unicode string property.
	/// </summary>
	public static final long PR_ORIGINAL_DISPLAY_BCC_W = 0x0072001F /*PT_UNICODE*/;
	/// <summary>
	/// Appropriate CC recipients for displaying to the user in the Info Bar 
	/// and in the Details list when the user examines the recipients of a 
	/// given message.
	/// </summary>
	public static final long PR_ORIGINAL_DISPLAY_CC = 0x0073001E /*PT_STRING8*/;
	/// <summary>
	/// PR_ORIGINAL_DISPLAY_CC string property.
	/// </summary>
	public static final long PR_ORIGINAL_DISPLAY_CC_A = 0x0073001E /*PT_STRING8*/;
	/// <summary>
	/// PR_ORIGINAL_DISPLAY_CC Unicode string property.
	/// </summary>
	public static final long PR_ORIGINAL_DISPLAY_CC_W = 0x0073001F /*PT_UNICODE*/;
	/// <summary>
	/// Appropriate display names of the original sender.
	/// </summary>
	public static final long PR_ORIGINAL_DISPLAY_NAME = 0x3A13001E /*PT_STRING8*/;
	/// <summary>
	/// PR_ORIGINAL_DISPLAY_NAME string property.
	/// </summary>
	public static final long PR_ORIGINAL_DISPLAY_NAME_A = 0x3A13001E /*PT_STRING8*/;
	/// <summary>
	/// PR_ORIGINAL_DISPLAY_NAME Unicode string property.
	/// </summary>
	public static final long PR_ORIGINAL_DISPLAY_NAME_W = 0x3A13001F /*PT_UNICODE*/;
	/// <summary>
	/// Appropriate To recipients for displaying to the user in the Info Bar 
	/// and in the Details list when the user examines the recipients of a 
	/// given message.
	/// </summary>
	public static final long PR_ORIGINAL_DISPLAY_TO = 0x0074001E /*PT_STRING8*/;
	/// <summary>
	/// PR_ORIGINAL_DISPLAY_TO string property.
	/// </summary>
	public static final long PR_ORIGINAL_DISPLAY_TO_A = 0x0074001E /*PT_STRING8*/;
	/// <summary>
	/// PR_ORIGINAL_DISPLAY_TO Unicode string property.
	/// </summary>
	public static final long PR_ORIGINAL_DISPLAY_TO_W = 0x0074001F /*PT_UNICODE*/;
	/// <summary>
	/// Information about the original message.
	/// </summary>
	public static final long PR_ORIGINAL_EITS = 0x00210102 /*PT_BINARY*/;
	/// <summary>
	/// EntryID string property.
	/// </summary>
	public static final long PR_ORIGINAL_ENTRYID = 0x3A120102 /*PT_BINARY*/;
	/// <summary>
	/// Initial key of sender or last address modifying agent.
	/// </summary>
	public static final long PR_ORIGINAL_SEARCH_KEY = 0x3A140102 /*PT_BINARY*/;
	/// <summary>
	/// PR_ORIGINAL_SENDER_ADDRTYPE string property.
	/// </summary>
	public static final long PR_ORIGINAL_SENDER_ADDRTYPE = 0x0066001E /*PT_STRING8*/;
	/// <summary>
	/// PR_ORIGINAL_SENDER_ADDRTYPE string property.
	/// </summary>
	public static final long PR_ORIGINAL_SENDER_ADDRTYPE_A = 0x0066001E /*PT_STRING8*/;
	/// <summary>
	/// PR_ORIGINAL_SENDER_ADDRTYPE Unicode string property.
	/// </summary>
	public static final long PR_ORIGINAL_SENDER_ADDRTYPE_W = 0x0066001F /*PT_UNICODE*/;
	/// <summary>
	/// PR_ORIGINAL_SENDER_EMAIL_ADDRESS string property.
	/// </summary>
	public static final long PR_ORIGINAL_SENDER_EMAIL_ADDRESS = 0x0067001E /*PT_STRING8*/;
	/// <summary>
	/// PR_ORIGINAL_SENDER_EMAIL_ADDRESS string property.
	/// </summary>
	public static final long PR_ORIGINAL_SENDER_EMAIL_ADDRESS_A = 0x0067001E /*PT_STRING8*/;
	/// <summary>
	/// PR_ORIGINAL_SENDER_EMAIL_ADDRESS Unicode string property.
	/// </summary>
	public static final long PR_ORIGINAL_SENDER_EMAIL_ADDRESS_W = 0x0067001F /*PT_UNICODE*/;
	/// <summary>
	/// PR_ORIGINAL_SENDER_ENTRYID binary property.
	/// </summary>
	public static final long PR_ORIGINAL_SENDER_ENTRYID = 0x005B0102 /*PT_BINARY*/;
	/// <summary>
	/// PR_ORIGINAL_SENDER_NAME string property.
	/// </summary>
	public static final long PR_ORIGINAL_SENDER_NAME = 0x005A001E /*PT_STRING8*/;
	/// <summary>
	/// PR_ORIGINAL_SENDER_NAME string property.
	/// </summary>
	public static final long PR_ORIGINAL_SENDER_NAME_A = 0x005A001E /*PT_STRING8*/;
	/// <summary>
	/// PR_ORIGINAL_SENDER_NAME Unicode string property.
	/// </summary>
	public static final long PR_ORIGINAL_SENDER_NAME_W = 0x005A001F /*PT_UNICODE*/;
	/// <summary>
	/// PR_ORIGINAL_SENDER_SEARCH_KEY binary property.
	/// </summary>
	public static final long PR_ORIGINAL_SENDER_SEARCH_KEY = 0x005C0102 /*PT_BINARY*/;
	/// <summary>
	/// Original message's sensitivity.
	/// </summary>
	public static final long PR_ORIGINAL_SENSITIVITY = 0x002E0003 /*PT_LONG*/;
	/// <summary>
	/// Address type of the original user on whose behalf a given message was sent.
	/// </summary>
	public static final long PR_ORIGINAL_SENT_REPRESENTING_ADDRTYPE = 0x0068001E /*PT_STRING8*/;
	/// <summary>
	/// PR_ORIGINAL_SENT_REPRESENTING_ADDRTYPE string property.
	/// </summary>
	public static final long PR_ORIGINAL_SENT_REPRESENTING_ADDRTYPE_A = 0x0068001E /*PT_STRING8*/;
	/// <summary>
	/// PR_ORIGINAL_SENT_REPRESENTING_ADDRTYPE Unicode string property.
	/// </summary>
	public static final long PR_ORIGINAL_SENT_REPRESENTING_ADDRTYPE_W = 0x0068001F /*PT_UNICODE*/;
	/// <summary>
	/// SMTP address of the original user on whose behalf a given message was sent.
	/// </summary>
	public static final long PR_ORIGINAL_SENT_REPRESENTING_EMAIL_ADDRESS = 0x0069001E /*PT_STRING8*/;
	/// <summary>
	/// PR_ORIGINAL_SENT_REPRESENTING_EMAIL_ADDRESS string property.
	/// </summary>
	public static final long PR_ORIGINAL_SENT_REPRESENTING_EMAIL_ADDRESS_A = 0x0069001E /*PT_STRING8*/;
	/// <summary>
	/// PR_ORIGINAL_SENT_REPRESENTING_EMAIL_ADDRESS Unicode string property.
	/// </summary>
	public static final long PR_ORIGINAL_SENT_REPRESENTING_EMAIL_ADDRESS_W = 0x0069001F /*PT_UNICODE*/;
	/// <summary>
	/// Original user on whose behalf a message was sent.
	/// </summary>
	public static final long PR_ORIGINAL_SENT_REPRESENTING_ENTRYID = 0x005E0102 /*PT_BINARY*/;
	/// <summary>
	/// Name of the original user on whose behalf a message was sent.
	/// </summary>
	public static final long PR_ORIGINAL_SENT_REPRESENTING_NAME = 0x005D001E /*PT_STRING8*/;
	/// <summary>
	/// PR_ORIGINAL_SENT_REPRESENTING_NAME string property.
	/// </summary>
	public static final long PR_ORIGINAL_SENT_REPRESENTING_NAME_A = 0x005D001E /*PT_STRING8*/;
	/// <summary>
	/// PR_ORIGINAL_SENT_REPRESENTING_NAME Unicode string property.
	/// </summary>
	public static final long PR_ORIGINAL_SENT_REPRESENTING_NAME_W = 0x005D001F /*PT_UNICODE*/;
	/// <summary>
	/// Search key from which the original message came.
	/// </summary>
	public static final long PR_ORIGINAL_SENT_REPRESENTING_SEARCH_KEY = 0x005F0102 /*PT_BINARY*/;
	/// <summary>
	/// Original message's subject.
	/// </summary>
	public static final long PR_ORIGINAL_SUBJECT = 0x0049001E /*PT_STRING8*/;
	/// <summary>
	/// PR_ORIGINAL_SUBJECT string property.
	/// </summary>
	public static final long PR_ORIGINAL_SUBJECT_A = 0x0049001E /*PT_STRING8*/;
	/// <summary>
	/// PR_ORIGINAL_SUBJECT Unicode string property.
	/// </summary>
	public static final long PR_ORIGINAL_SUBJECT_W = 0x0049001F /*PT_UNICODE*/;
	/// <summary>
	/// Originating client's message submission time.
	/// </summary>
	public static final long PR_ORIGINAL_SUBMIT_TIME = 0x004E0040 /*PT_SYSTIME*/;
	/// <summary>
	/// Address type of the original intended recipient.
	/// </summary>
	public static final long PR_ORIGINALLY_INTENDED_RECIP_ADDRTYPE = 0x007B001E /*PT_STRING8*/;
	/// <summary>
	/// PR_ORIGINALLY_INTENDED_RECIP_ADDRTYPE string property.
	/// </summary>
	public static final long PR_ORIGINALLY_INTENDED_RECIP_ADDRTYPE_A = 0x007B001E /*PT_STRING8*/;
	/// <summary>
	/// PR_ORIGINALLY_INTENDED_RECIP_ADDRTYPE Unicode string property.
	/// </summary>
	public static final long PR_ORIGINALLY_INTENDED_RECIP_ADDRTYPE_W = 0x007B001F /*PT_UNICODE*/;
	/// <summary>
	/// Email address of the original intended recipient.
	/// </summary>
	public static final long PR_ORIGINALLY_INTENDED_RECIP_EMAIL_ADDRESS = 0x007C001E /*PT_STRING8*/;
	/// <summary>
	/// PR_ORIGINALLY_INTENDED_RECIP_EMAIL_ADDRESS string property.
	/// </summary>
	public static final long PR_ORIGINALLY_INTENDED_RECIP_EMAIL_ADDRESS_A = 0x007C001E /*PT_STRING8*/;
	/// <summary>
	/// PR_ORIGINALLY_INTENDED_RECIP_EMAIL_ADDRESS Unicode string property.
	/// </summary>
	public static final long PR_ORIGINALLY_INTENDED_RECIP_EMAIL_ADDRESS_W = 0x007C001F /*PT_UNICODE*/;
	/// <summary>
	/// Originally intended recipient for a converted distribution list message.
	/// </summary>
	public static final long PR_ORIGINALLY_INTENDED_RECIP_ENTRYID = 0x10120102 /*PT_BINARY*/;
	/// <summary>
	/// Original intended recipient.
	/// </summary>
	public static final long PR_ORIGINALLY_INTENDED_RECIPIENT_NAME = 0x00200102 /*PT_BINARY*/;
	/// <summary>
	/// Certificate identifying the process that performed the gateway conversion,
	/// if any, and the MTA that modified the message.
	/// </summary>
	public static final long PR_ORIGINATING_MTA_CERTIFICATE = 0x0E250102 /*PT_BINARY*/;
	/// <summary>
	/// The value of the PR_ORIGINATOR_AND_DL_EXPANSION_HISTORY property is set to a 
	/// PT_BINARY containing an ORIGINATOR_ORADDRESS, followed by zero or more 
	/// DL_EXPANSIONs, where a "DL_EXPANSION" is a nested SEQUENCE consisting of 
	/// a DL_EXPANSION_ORADDRESS followed by an ORIG_TIME.
	/// </summary>
	public static final long PR_ORIGINATOR_AND_DL_EXPANSION_HISTORY = 0x10020102 /*PT_BINARY*/;
	/// <summary>
	/// PR_ORIGINATOR_CERTIFICATE property specifies the certification path for 
	/// the originator of a given message.
	/// </summary>
	public static final long PR_ORIGINATOR_CERTIFICATE = 0x00220102 /*PT_BINARY*/;
	/// <summary>
	/// PR_ORIGINATOR_DELIVERY_REPORT_REQUESTED indicates that the user wants 
	/// a delivery report for a given message.
	/// </summary>
	public static final long PR_ORIGINATOR_DELIVERY_REPORT_REQUESTED = 0x0023000B;
	/// <summary>
	/// Client requests that recipient's client acknowledges nondelivery.
	/// </summary>
	public static final long PR_ORIGINATOR_NON_DELIVERY_REPORT_REQUESTED = 0x0C08000B /*PT_BOOLEAN*/;
	/// <summary>
	/// Client requests that recipient responds using the specified alternate 
	/// recipients.
	/// </summary>
	public static final long PR_ORIGINATOR_REQUESTED_ALTERNATE_RECIPIENT = 0x0C090102 /*PT_BINARY*/;
	/// <summary>
	/// Client requested address for response.
	/// </summary>
	public static final long PR_ORIGINATOR_RETURN_ADDRESS = 0x00240102 /*PT_BINARY*/;
	/// <summary>
	/// City of the contact's other address.
	/// </summary>
	public static final long PR_OTHER_ADDRESS_CITY = 0x3A5F001E /*PT_STRING8*/;
	/// <summary>
	/// PR_OTHER_ADDRESS_CITY string property.
	/// </summary>
	public static final long PR_OTHER_ADDRESS_CITY_A = 0x3A5F001E /*PT_STRING8*/;
	/// <summary>
	/// PR_OTHER_ADDRESS_CITY Unicode string property.
	/// </summary>
	public static final long PR_OTHER_ADDRESS_CITY_W = 0x3A5F001F /*PT_UNICODE*/;
	/// <summary>
	/// Country of the contact's other address.
	/// </summary>
	public static final long PR_OTHER_ADDRESS_COUNTRY = 0x3A60001E /*PT_STRING8*/;
	/// <summary>
	/// PR_OTHER_ADDRESS_COUNTRY string property.
	/// </summary>
	public static final long PR_OTHER_ADDRESS_COUNTRY_A = 0x3A60001E /*PT_STRING8*/;
	/// <summary>
	/// PR_OTHER_ADDRESS_COUNTRY Unicode string property.
	/// </summary>
	public static final long PR_OTHER_ADDRESS_COUNTRY_W = 0x3A60001F /*PT_UNICODE*/;
	/// <summary>
	/// Post office box of the contact's other address.
	/// </summary>
	public static final long PR_OTHER_ADDRESS_POST_OFFICE_BOX = 0x3A64001E /*PT_STRING8*/;
	/// <summary>
	/// PR_OTHER_ADDRESS_POST_OFFICE_BOX string property.
	/// </summary>
	public static final long PR_OTHER_ADDRESS_POST_OFFICE_BOX_A = 0x3A64001E /*PT_STRING8*/;
	/// <summary>
	/// PR_OTHER_ADDRESS_POST_OFFICE_BOX Unicode string property.
	/// </summary>
	public static final long PR_OTHER_ADDRESS_POST_OFFICE_BOX_W = 0x3A64001F /*PT_UNICODE*/;
	/// <summary>
	/// Postal code of the contact's other address.
	/// </summary>
	public static final long PR_OTHER_ADDRESS_POSTAL_CODE = 0x3A61001E /*PT_STRING8*/;
	/// <summary>
	/// PR_OTHER_ADDRESS_POSTAL_CODE string property.
	/// </summary>
	public static final long PR_OTHER_ADDRESS_POSTAL_CODE_A = 0x3A61001E /*PT_STRING8*/;
	/// <summary>
	/// PR_OTHER_ADDRESS_POSTAL_CODE Unicode string property.
	/// </summary>
	public static final long PR_OTHER_ADDRESS_POSTAL_CODE_W = 0x3A61001F /*PT_UNICODE*/;
	/// <summary>
	/// State or province of the contact's other address.
	/// </summary>
	public static final long PR_OTHER_ADDRESS_STATE_OR_PROVINCE = 0x3A62001E /*PT_STRING8*/;
	/// <summary>
	/// PR_OTHER_ADDRESS_STATE_OR_PROVINCE string property.
	/// </summary>
	public static final long PR_OTHER_ADDRESS_STATE_OR_PROVINCE_A = 0x3A62001E /*PT_STRING8*/;
	/// <summary>
	/// PR_OTHER_ADDRESS_STATE_OR_PROVINCE Unicode string property.
	/// </summary>
	public static final long PR_OTHER_ADDRESS_STATE_OR_PROVINCE_W = 0x3A62001F /*PT_UNICODE*/;
	/// <summary>
	/// Street of the contact's other address.
	/// </summary>
	public static final long PR_OTHER_ADDRESS_STREET = 0x3A63001E /*PT_STRING8*/;
	/// <summary>
	/// PR_OTHER_ADDRESS_STREET string property.
	/// </summary>
	public static final long PR_OTHER_ADDRESS_STREET_A = 0x3A63001E /*PT_STRING8*/;
	/// <summary>
	/// PR_OTHER_ADDRESS_STREET Unicode string property.
	/// </summary>
	public static final long PR_OTHER_ADDRESS_STREET_W = 0x3A63001F /*PT_UNICODE*/;
	/// <summary>
	/// Persons other telephone numbers.
	/// </summary>
	public static final long PR_OTHER_TELEPHONE_NUMBER = 0x3A1F001E /*PT_STRING8*/;
	/// <summary>
	/// PR_OTHER_TELEPHONE_NUMBER string property.
	/// </summary>
	public static final long PR_OTHER_TELEPHONE_NUMBER_A = 0x3A1F001E /*PT_STRING8*/;
	/// <summary>
	/// PR_OTHER_TELEPHONE_NUMBER Unicode string property.
	/// </summary>
	public static final long PR_OTHER_TELEPHONE_NUMBER_W = 0x3A1F001F /*PT_UNICODE*/;
	/// <summary>
	/// Entry identifier of the own store.
	/// </summary>
	public static final long PR_OWN_STORE_ENTRYID = 0x3E060102 /*PT_BINARY*/;
	/// <summary>
	/// The ID of an active appointment. 
	/// </summary>
	public static final long PR_OWNER_APPT_ID = 0x00620003 /*PT_LONG*/;
	/// <summary>
	/// Person's pager numbers.
	/// </summary>
	public static final long PR_PAGER_TELEPHONE_NUMBER = 0x3A21001E /*PT_STRING8*/;
	/// <summary>
	/// PR_PAGER_TELEPHONE_NUMBER string property.
	/// </summary>
	public static final long PR_PAGER_TELEPHONE_NUMBER_A = 0x3A21001E /*PT_STRING8*/;
	/// <summary>
	/// PR_PAGER_TELEPHONE_NUMBER Unicode string property.
	/// </summary>
	public static final long PR_PAGER_TELEPHONE_NUMBER_W = 0x3A21001F /*PT_UNICODE*/;
	/// <summary>
	/// String containing, if available, the DisplayName value of the Parent Folder
	/// </summary>
	public static final long PR_PARENT_DISPLAY = 0x0E05001E /*PT_STRING8*/;
	/// <summary>
	/// PR_PARENT_DISPLAY string property.
	/// </summary>
	public static final long PR_PARENT_DISPLAY_A = 0x0E05001E /*PT_STRING8*/;
	/// <summary>
	/// PR_PARENT_DISPLAY Unicode string property.
	/// </summary>
	public static final long PR_PARENT_DISPLAY_W = 0x0E05001F /*PT_UNICODE*/;
	/// <summary>
	/// Entry identifiers of the folder containing the message.
	/// </summary>
	public static final long PR_PARENT_ENTRYID = 0x0E090102 /*PT_BINARY*/;
	/// <summary>
	/// PR_PARENT_KEY. PT_BINARY property.
	/// </summary>
	public static final long PR_PARENT_KEY = 0x00250102;
	/// <summary>
	/// Persons home page.
	/// </summary>
	public static final long PR_PERSONAL_HOME_PAGE = 0x3A50001E /*PT_STRING8*/;
	/// <summary>
	/// PR_PERSONAL_HOME_PAGE string property.
	/// </summary>
	public static final long PR_PERSONAL_HOME_PAGE_A = 0x3A50001E /*PT_STRING8*/;
    /**
     * These hex literals are int values widened to long. Every value here is below 0x80000000, so
     * each one stays positive. A new tag with an ID of 0x8000 or above needs an L suffix:
     * 0x8000001F without it is the int -2147483617, and widening keeps that negative.
     */
    public static final long PR_PERSONAL_HOME_PAGE_W = 0x3A50001F; // PtypString (PT_UNICODE)
    /**
     * Type 0x000B is a boolean. Only zero means false; any nonzero stored value reads as true.
     */
    public static final long PR_PHYSICAL_DELIVERY_BUREAU_FAX_DELIVERY = 0x0C0A000B; // PtypBoolean (PT_BOOLEAN)
    /**
     * PT_LONG names a 32-bit integer despite its name, so values under 0x0003 tags fit a Java int.
     * The Java long type of these constants holds only the tag, not the property value.
     */
    public static final long PR_PHYSICAL_DELIVERY_MODE = 0x0C0B0003; // PtypInteger32 (PT_LONG)
    public static final long PR_PHYSICAL_DELIVERY_REPORT_REQUEST = 0x0C0C0003; // PtypInteger32 (PT_LONG)
    /**
     * Type 0x0102 values are counted byte arrays. A zero length is a valid value, distinct from
     * the property being absent.
     */
    public static final long PR_PHYSICAL_FORWARDING_ADDRESS = 0x0C0D0102; // PtypBinary (PT_BINARY)
    public static final long PR_PHYSICAL_FORWARDING_ADDRESS_REQUESTED = 0x0C0E000B; // PtypBoolean (PT_BOOLEAN)
    public static final long PR_PHYSICAL_FORWARDING_PROHIBITED = 0x0C0F000B; // PtypBoolean (PT_BOOLEAN)
    public static final long PR_PHYSICAL_RENDITION_ATTRIBUTES = 0x0C100102; // PtypBinary (PT_BINARY)
    public static final long PR_POST_FOLDER_ENTRIES = 0x103B0102; // PtypBinary (PT_BINARY)
    /**
     * The unsuffixed name always has the same value as its _A form, type 0x001E (8-bit string),
     * and never the Unicode one. The _W form differs only in the low word, 0x001F (UTF-16). (tag &
     * 0xFFFF0000L) | 0x001F turns 0x103C001E into 0x103C001F, and that works for every _A/_W pair
     * here.
     */
    public static final long PR_POST_FOLDER_NAMES = 0x103C001E; // PtypString8 (PT_STRING8)
    public static final long PR_POST_FOLDER_NAMES_A = 0x103C001E; // PtypString8 (PT_STRING8)
    public static final long PR_POST_FOLDER_NAMES_W = 0x103C001F; // PtypString (PT_UNICODE)
    public static final long PR_POST_OFFICE_BOX = 0x3A2B001E; // PtypString8 (PT_STRING8)
    public static final long PR_POST_OFFICE_BOX_A = 0x3A2B001E; // PtypString8 (PT_STRING8)
    public static final long PR_POST_OFFICE_BOX_W = 0x3A2B001F; // PtypString (PT_UNICODE)
    public static final long PR_POST_REPLY_DENIED = 0x103F0102; // PtypBinary (PT_BINARY)
    public static final long PR_POST_REPLY_FOLDER_ENTRIES = 0x103D0102; // PtypBinary (PT_BINARY)
    public static final long PR_POST_REPLY_FOLDER_NAMES = 0x103E001E; // PtypString8 (PT_STRING8)
    public static final long PR_POST_REPLY_FOLDER_NAMES_A = 0x103E001E; // PtypString8 (PT_STRING8)
    public static final long PR_POST_REPLY_FOLDER_NAMES_W = 0x103E001F; // PtypString (PT_UNICODE)
    public static final long PR_POSTAL_ADDRESS = 0x3A15001E; // PtypString8 (PT_STRING8)
    public static final long PR_POSTAL_ADDRESS_A = 0x3A15001E; // PtypString8 (PT_STRING8)
    public static final long PR_POSTAL_ADDRESS_W = 0x3A15001F; // PtypString (PT_UNICODE)
    public static final long PR_POSTAL_CODE = 0x3A2A001E; // PtypString8 (PT_STRING8)
    public static final long PR_POSTAL_CODE_A = 0x3A2A001E; // PtypString8 (PT_STRING8)
    public static final long PR_POSTAL_CODE_W = 0x3A2A001F; // PtypString (PT_UNICODE)
    /**
     * This value, 0x3A47001E, is shared with PR_REFERRED_BY_NAME further down, so code that turns
     * a tag back into a name can't tell which of the two was meant.
     */
    public static final long PR_PREFERRED_BY_NAME = 0x3A47001E; // PtypString8 (PT_STRING8)
    public static final long PR_PREFERRED_BY_NAME_A = 0x3A47001E; // PtypString8 (PT_STRING8)
    public static final long PR_PREFERRED_BY_NAME_W = 0x3A47001F; // PtypString (PT_UNICODE)
    public static final long PR_PREPROCESS = 0x0E22000B; // PtypBoolean (PT_BOOLEAN)
    public static final long PR_PRIMARY_CAPABILITY = 0x39040102; // PtypBinary (PT_BINARY)
    public static final long PR_PRIMARY_FAX_NUMBER = 0x3A23001E; // PtypString8 (PT_STRING8)
    public static final long PR_PRIMARY_FAX_NUMBER_A = 0x3A23001E; // PtypString8 (PT_STRING8)
    public static final long PR_PRIMARY_FAX_NUMBER_W = 0x3A23001F; // PtypString (PT_UNICODE)
    public static final long PR_PRIMARY_TELEPHONE_NUMBER = 0x3A1A001E; // PtypString8 (PT_STRING8)
    public static final long PR_PRIMARY_TELEPHONE_NUMBER_A = 0x3A1A001E; // PtypString8 (PT_STRING8)
    public static final long PR_PRIMARY_TELEPHONE_NUMBER_W = 0x3A1A001F; // PtypString (PT_UNICODE)
    public static final long PR_PRIORITY = 0x00260003; // PtypInteger32 (PT_LONG)
    public static final long PR_PROFESSION = 0x3A46001E; // PtypString8 (PT_STRING8)
    public static final long PR_PROFESSION_A = 0x3A46001E; // PtypString8 (PT_STRING8)
    public static final long PR_PROFESSION_W = 0x3A46001F; // PtypString (PT_UNICODE)
    public static final long PR_PROFILE_NAME = 0x3D12001E; // PtypString8 (PT_STRING8)
    public static final long PR_PROFILE_NAME_A = 0x3D12001E; // PtypString8 (PT_STRING8)
    public static final long PR_PROFILE_NAME_W = 0x3D12001F; // PtypString (PT_UNICODE)
    public static final long PR_PROOF_OF_DELIVERY = 0x0C110102; // PtypBinary (PT_BINARY)
    public static final long PR_PROOF_OF_DELIVERY_REQUESTED = 0x0C12000B; // PtypBoolean (PT_BOOLEAN)
    public static final long PR_PROOF_OF_SUBMISSION = 0x0E260102; // PtypBinary (PT_BINARY)
    public static final long PR_PROOF_OF_SUBMISSION_REQUESTED = 0x0028000B; // PtypBoolean (PT_BOOLEAN)
    public static final long PR_PROVIDER_DISPLAY = 0x3006001E; // PtypString8 (PT_STRING8)
    public static final long PR_PROVIDER_DISPLAY_A = 0x3006001E; // PtypString8 (PT_STRING8)
    public static final long PR_PROVIDER_DISPLAY_W = 0x3006001F; // PtypString (PT_UNICODE)
    public static final long PR_PROVIDER_DLL_NAME = 0x300A001E; // PtypString8 (PT_STRING8)
    public static final long PR_PROVIDER_DLL_NAME_A = 0x300A001E; // PtypString8 (PT_STRING8)
    public static final long PR_PROVIDER_DLL_NAME_W = 0x300A001F; // PtypString (PT_UNICODE)
    public static final long PR_PROVIDER_ORDINAL = 0x300D0003; // PtypInteger32 (PT_LONG)
    /**
     * Type 0x0040 is a 64-bit FILETIME-style count of 100-nanosecond intervals, not seconds or
     * milliseconds, so it must be scaled before use as a Java time.
     */
    public static final long PR_PROVIDER_SUBMIT_TIME = 0x00480040; // PtypTime (PT_SYSTIME)
    public static final long PR_PROVIDER_UID = 0x300C0102; // PtypBinary (PT_BINARY)
    public static final long PR_RADIO_TELEPHONE_NUMBER = 0x3A1D001E; // PtypString8 (PT_STRING8)
    public static final long PR_RADIO_TELEPHONE_NUMBER_A = 0x3A1D001E; // PtypString8 (PT_STRING8)
    public static final long PR_RADIO_TELEPHONE_NUMBER_W = 0x3A1D001F; // PtypString (PT_UNICODE)
    public static final long PR_RCVD_REPRESENTING_ADDRTYPE = 0x0077001E; // PtypString8 (PT_STRING8)
    public static final long PR_RCVD_REPRESENTING_ADDRTYPE_A = 0x0077001E; // PtypString8 (PT_STRING8)
    public static final long PR_RCVD_REPRESENTING_ADDRTYPE_W = 0x0077001F; // PtypString (PT_UNICODE)
    public static final long PR_RCVD_REPRESENTING_EMAIL_ADDRESS = 0x0078001E; // PtypString8 (PT_STRING8)
    public static final long PR_RCVD_REPRESENTING_EMAIL_ADDRESS_A = 0x0078001E; // PtypString8 (PT_STRING8)
    public static final long PR_RCVD_REPRESENTING_EMAIL_ADDRESS_W = 0x0078001F; // PtypString (PT_UNICODE)
    public static final long PR_RCVD_REPRESENTING_ENTRYID = 0x00430102; // PtypBinary (PT_BINARY)
    public static final long PR_RCVD_REPRESENTING_NAME = 0x0044001E; // PtypString8 (PT_STRING8)
    public static final long PR_RCVD_REPRESENTING_NAME_A = 0x0044001E; // PtypString8 (PT_STRING8)
    public static final long PR_RCVD_REPRESENTING_NAME_W = 0x0044001F; // PtypString (PT_UNICODE)
    public static final long PR_RCVD_REPRESENTING_SEARCH_KEY = 0x00520102; // PtypBinary (PT_BINARY)
    public static final long PR_READ_RECEIPT_ENTRYID = 0x00460102; // PtypBinary (PT_BINARY)
    public static final long PR_READ_RECEIPT_REQUESTED = 0x0029000B; // PtypBoolean (PT_BOOLEAN)
    public static final long PR_READ_RECEIPT_SEARCH_KEY = 0x00530102; // PtypBinary (PT_BINARY)
    public static final long PR_RECEIPT_TIME = 0x002A0040; // PtypTime (PT_SYSTIME)
    /**
     * Type 0x000D marks an object-valued property, opened as an object and not read as an inline
     * value. PR_SEARCH and PR_ACL_TABLE have the same type.
     */
    public static final long PR_RECEIVE_FOLDER_SETTINGS = 0x3415000D; // PtypObject (PT_OBJECT)
    public static final long PR_RECEIVED_BY_ADDRTYPE = 0x0075001E; // PtypString8 (PT_STRING8)
    public static final long PR_RECEIVED_BY_ADDRTYPE_A = 0x0075001E; // PtypString8 (PT_STRING8)
    public static final long PR_RECEIVED_BY_ADDRTYPE_W = 0x0075001F; // PtypString (PT_UNICODE)
    public static final long PR_RECEIVED_BY_EMAIL_ADDRESS = 0x0076001E; // PtypString8 (PT_STRING8)
    public static final long PR_RECEIVED_BY_EMAIL_ADDRESS_A = 0x0076001E; // PtypString8 (PT_STRING8)
    public static final long PR_RECEIVED_BY_EMAIL_ADDRESS_W = 0x0076001F; // PtypString (PT_UNICODE)
    public static final long PR_RECEIVED_BY_ENTRYID = 0x003F0102; // PtypBinary (PT_BINARY)
    public static final long PR_RECEIVED_BY_NAME = 0x0040001E; // PtypString8 (PT_STRING8)
    public static final long PR_RECEIVED_BY_NAME_A = 0x0040001E; // PtypString8 (PT_STRING8)
    public static final long PR_RECEIVED_BY_NAME_W = 0x0040001F; // PtypString (PT_UNICODE)
    public static final long PR_RECEIVED_BY_SEARCH_KEY = 0x00510102; // PtypBinary (PT_BINARY)
    public static final long PR_RECIPIENT_CERTIFICATE = 0x0C130102; // PtypBinary (PT_BINARY)
    public static final long PR_RECIPIENT_NUMBER_FOR_ADVICE = 0x0C14001E; // PtypString8 (PT_STRING8)
    public static final long PR_RECIPIENT_NUMBER_FOR_ADVICE_A = 0x0C14001E; // PtypString8 (PT_STRING8)
    public static final long PR_RECIPIENT_NUMBER_FOR_ADVICE_W = 0x0C14001F; // PtypString (PT_UNICODE)
    public static final long PR_RECIPIENT_REASSIGNMENT_PROHIBITED = 0x002B000B; // PtypBoolean (PT_BOOLEAN)
    public static final long PR_RECIPIENT_STATUS = 0x0E150003; // PtypInteger32 (PT_LONG)
    public static final long PR_RECIPIENT_TYPE = 0x0C150003; // PtypInteger32 (PT_LONG)
    public static final long PR_RECORD_KEY = 0x0FF90102; // PtypBinary (PT_BINARY)
    public static final long PR_REDIRECTION_HISTORY = 0x002C0102; // PtypBinary (PT_BINARY)
    /**
     * PR_REFERRED_BY_NAME has the same value as PR_PREFERRED_BY_NAME above, and the same holds for
     * the _A and _W pairs. A switch can't list both names as case labels, and a map from tag value
     * to name can keep only one of the two.
     */
    public static final long PR_REFERRED_BY_NAME = 0x3A47001E; // PtypString8 (PT_STRING8)
    public static final long PR_REFERRED_BY_NAME_A = 0x3A47001E; // PtypString8 (PT_STRING8)
    public static final long PR_REFERRED_BY_NAME_W = 0x3A47001F; // PtypString (PT_UNICODE)
    public static final long PR_REGISTERED_MAIL_TYPE = 0x0C160003; // PtypInteger32 (PT_LONG)
    public static final long PR_RELATED_IPMS = 0x002D0102; // PtypBinary (PT_BINARY)
    public static final long PR_REMOTE_PROGRESS = 0x3E0B0003; // PtypInteger32 (PT_LONG)
    public static final long PR_REMOTE_PROGRESS_TEXT = 0x3E0C001E; // PtypString8 (PT_STRING8)
    public static final long PR_REMOTE_PROGRESS_TEXT_A = 0x3E0C001E; // PtypString8 (PT_STRING8)
    public static final long PR_REMOTE_PROGRESS_TEXT_W = 0x3E0C001F; // PtypString (PT_UNICODE)
    public static final long PR_REMOTE_VALIDATE_OK = 0x3E0D000B; // PtypBoolean (PT_BOOLEAN)
    public static final long PR_RENDERING_POSITION = 0x370B0003; // PtypInteger32 (PT_LONG)
    public static final long PR_REPLY_RECIPIENT_ENTRIES = 0x004F0102; // PtypBinary (PT_BINARY)
    public static final long PR_REPLY_RECIPIENT_NAMES = 0x0050001E; // PtypString8 (PT_STRING8)
    public static final long PR_REPLY_RECIPIENT_NAMES_A = 0x0050001E; // PtypString8 (PT_STRING8)
    public static final long PR_REPLY_RECIPIENT_NAMES_W = 0x0050001F; // PtypString (PT_UNICODE)
    public static final long PR_REPLY_REQUESTED = 0x0C17000B; // PtypBoolean (PT_BOOLEAN)
    public static final long PR_REPLY_TIME = 0x00300040; // PtypTime (PT_SYSTIME)
    public static final long PR_REPORT_ENTRYID = 0x00450102; // PtypBinary (PT_BINARY)
    public static final long PR_REPORT_NAME = 0x003A001E; // PtypString8 (PT_STRING8)
    public static final long PR_REPORT_NAME_A = 0x003A001E; // PtypString8 (PT_STRING8)
    public static final long PR_REPORT_NAME_W = 0x003A001F; // PtypString (PT_UNICODE)
    public static final long PR_REPORT_SEARCH_KEY = 0x00540102; // PtypBinary (PT_BINARY)
    public static final long PR_REPORT_TAG = 0x00310102; // PtypBinary (PT_BINARY)
    public static final long PR_REPORT_TEXT = 0x1001001E; // PtypString8 (PT_STRING8)
    public static final long PR_REPORT_TEXT_A = 0x1001001E; // PtypString8 (PT_STRING8)
    public static final long PR_REPORT_TEXT_W = 0x1001001F; // PtypString (PT_UNICODE)
    public static final long PR_REPORT_TIME = 0x00320040; // PtypTime (PT_SYSTIME)
    public static final long PR_REPORTING_DL_NAME = 0x10030102; // PtypBinary (PT_BINARY)
    public static final long PR_REPORTING_MTA_CERTIFICATE = 0x10040102; // PtypBinary (PT_BINARY)
    public static final long PR_REQUESTED_DELIVERY_METHOD = 0x0C180003; // PtypInteger32 (PT_LONG)
    public static final long PR_RESOURCE_FLAGS = 0x30090003; // PtypInteger32 (PT_LONG)
    public static final long PR_RESOURCE_METHODS = 0x3E020003; // PtypInteger32 (PT_LONG)
    public static final long PR_RESOURCE_PATH = 0x3E07001E; // PtypString8 (PT_STRING8)
    public static final long PR_RESOURCE_PATH_A = 0x3E07001E; // PtypString8 (PT_STRING8)
    public static final long PR_RESOURCE_PATH_W = 0x3E07001F; // PtypString (PT_UNICODE)
    public static final long PR_RESOURCE_TYPE = 0x3E030003; // PtypInteger32 (PT_LONG)
    public static final long PR_RESPONSE_REQUESTED = 0x0063000B; // PtypBoolean (PT_BOOLEAN)
    public static final long PR_RESPONSIBILITY = 0x0E0F000B; // PtypBoolean (PT_BOOLEAN)
    public static final long PR_RETURNED_IPM = 0x0033000B; // PtypBoolean (PT_BOOLEAN)
    public static final long PR_ROW_TYPE = 0x0FF50003; // PtypInteger32 (PT_LONG)
    public static final long PR_ROWID = 0x30000003; // PtypInteger32 (PT_LONG)
    public static final long PR_RTF_COMPRESSED = 0x10090102; // PtypBinary (PT_BINARY)
    public static final long PR_RTF_IN_SYNC = 0x0E1F000B; // PtypBoolean (PT_BOOLEAN)
    public static final long PR_RTF_SYNC_BODY_COUNT = 0x10070003; // PtypInteger32 (PT_LONG)
    public static final long PR_RTF_SYNC_BODY_CRC = 0x10060003; // PtypInteger32 (PT_LONG)
    public static final long PR_RTF_SYNC_BODY_TAG = 0x1008001E; // PtypString8 (PT_STRING8)
    public static final long PR_RTF_SYNC_BODY_TAG_A = 0x1008001E; // PtypString8 (PT_STRING8)
    public static final long PR_RTF_SYNC_BODY_TAG_W = 0x1008001F; // PtypString (PT_UNICODE)
    public static final long PR_RTF_SYNC_PREFIX_COUNT = 0x10100003; // PtypInteger32 (PT_LONG)
    public static final long PR_RTF_SYNC_TRAILING_COUNT = 0x10110003; // PtypInteger32 (PT_LONG)
    public static final long PR_SEARCH = 0x3607000D; // PtypObject (PT_OBJECT)
    public static final long PR_SEARCH_KEY = 0x300B0102; // PtypBinary (PT_BINARY)
    public static final long PR_SECURITY = 0x00340003; // PtypInteger32 (PT_LONG)
    public static final long PR_SELECTABLE = 0x3609000B; // PtypBoolean (PT_BOOLEAN)
    public static final long PR_SEND_INTERNET_ENCODING = 0x3A710003; // PtypInteger32 (PT_LONG)
    public static final long PR_SEND_RICH_INFO = 0x3A40000B; // PtypBoolean (PT_BOOLEAN)
    public static final long PR_SENDER_ADDRTYPE = 0x0C1E001E; // PtypString8 (PT_STRING8)
    public static final long PR_SENDER_ADDRTYPE_A = 0x0C1E001E; // PtypString8 (PT_STRING8)
    public static final long PR_SENDER_ADDRTYPE_W = 0x0C1E001F; // PtypString (PT_UNICODE)
    public static final long PR_SENDER_EMAIL_ADDRESS = 0x0C1F001E; // PtypString8 (PT_STRING8)
    public static final long PR_SENDER_EMAIL_ADDRESS_A = 0x0C1F001E; // PtypString8 (PT_STRING8)
    public static final long PR_SENDER_EMAIL_ADDRESS_W = 0x0C1F001F; // PtypString (PT_UNICODE)
    public static final long PR_SENDER_SMTP_ADDRESS = 0x5D01001E; // PtypString8 (PT_STRING8)
    public static final long PR_SENDER_SMTP_ADDRESS_A = 0x5D01001E; // PtypString8 (PT_STRING8)
    public static final long PR_SENDER_SMTP_ADDRESS_W = 0x5D01001F; // PtypString (PT_UNICODE)
    public static final long PR_SENDER_ENTRYID = 0x0C190102; // PtypBinary (PT_BINARY)
    public static final long PR_SENDER_NAME = 0x0C1A001E; // PtypString8 (PT_STRING8)
    public static final long PR_SENDER_NAME_A = 0x0C1A001E; // PtypString8 (PT_STRING8)
    public static final long PR_SENDER_NAME_W = 0x0C1A001F; // PtypString (PT_UNICODE)
    public static final long PR_SENDER_SEARCH_KEY = 0x0C1D0102; // PtypBinary (PT_BINARY)
    public static final long PR_SENSITIVITY = 0x00360003; // PtypInteger32 (PT_LONG)
    public static final long PR_SENT_REPRESENTING_ADDRTYPE = 0x0064001E; // PtypString8 (PT_STRING8)
    public static final long PR_SENT_REPRESENTING_ADDRTYPE_A = 0x0064001E; // PtypString8 (PT_STRING8)
    public static final long PR_SENT_REPRESENTING_ADDRTYPE_W = 0x0064001F; // PtypString (PT_UNICODE)
    public static final long PR_SENT_REPRESENTING_EMAIL_ADDRESS = 0x0065001E; // PtypString8 (PT_STRING8)
    public static final long PR_SENT_REPRESENTING_EMAIL_ADDRESS_A = 0x0065001E; // PtypString8 (PT_STRING8)
    public static final long PR_SENT_REPRESENTING_EMAIL_ADDRESS_W = 0x0065001F; // PtypString (PT_UNICODE)
    public static final long PR_SENT_REPRESENTING_ENTRYID = 0x00410102; // PtypBinary (PT_BINARY)
    public static final long PR_SENT_REPRESENTING_NAME = 0x0042001E; // PtypString8 (PT_STRING8)
    public static final long PR_SENT_REPRESENTING_NAME_A = 0x0042001E; // PtypString8 (PT_STRING8)
    public static final long PR_SENT_REPRESENTING_NAME_W = 0x0042001F; // PtypString (PT_UNICODE)
    public static final long PR_SENT_REPRESENTING_SEARCH_KEY = 0x003B0102; // PtypBinary (PT_BINARY)
    public static final long PR_SENTMAIL_ENTRYID = 0x0E0A0102; // PtypBinary (PT_BINARY)
    /**
     * Type 0x101E is the multi-value bit 0x1000 ORed with 0x001E, so the value is a list of 8-bit
     * strings, not a single one. (tag & 0x1000) != 0 marks a multi-valued tag, and clearing that
     * bit gives the element type.
     */
    public static final long PR_SERVICE_DELETE_FILES = 0x3D10101E; // PtypMultipleString8 (PT_MV_STRING8)
    public static final long PR_SERVICE_DLL_NAME = 0x3D0A001E; // PtypString8 (PT_STRING8)
    public static final long PR_SERVICE_DLL_NAME_A = 0x3D0A001E; // PtypString8 (PT_STRING8)
    public static final long PR_SERVICE_DLL_NAME_W = 0x3D0A001F; // PtypString (PT_UNICODE)
    public static final long PR_SERVICE_ENTRY_NAME = 0x3D0B001E; // PtypString8 (PT_STRING8)
    public static final long PR_SERVICE_ENTRY_NAME_A = 0x3D0B001E; // PtypString8 (PT_STRING8)
    public static final long PR_SERVICE_ENTRY_NAME_W = 0x3D0B001F; // PtypString (PT_UNICODE)
    public static final long PR_SERVICE_EXTRA_UIDS = 0x3D0D0102; // PtypBinary (PT_BINARY)
    public static final long PR_SERVICE_NAME = 0x3D09001E; // PtypString8 (PT_STRING8)
    public static final long PR_SERVICE_NAME_A = 0x3D09001E; // PtypString8 (PT_STRING8)
    public static final long PR_SERVICE_NAME_W = 0x3D09001F; // PtypString (PT_UNICODE)
    public static final long PR_SERVICE_SUPPORT_FILES = 0x3D0F101E; // PtypMultipleString8 (PT_MV_STRING8)
    public static final long PR_SERVICE_UID = 0x3D0C0102; // PtypBinary (PT_BINARY)
    public static final long PR_SERVICES = 0x3D0E0102; // PtypBinary (PT_BINARY)
    public static final long PR_SPOOLER_STATUS = 0x0E100003; // PtypInteger32 (PT_LONG)
    public static final long PR_SPOUSE_NAME = 0x3A48001E; // PtypString8 (PT_STRING8)
    public static final long PR_SPOUSE_NAME_A = 0x3A48001E; // PtypString8 (PT_STRING8)
    public static final long PR_SPOUSE_NAME_W = 0x3A48001F; // PtypString (PT_UNICODE)
    public static final long PR_START_DATE = 0x00600040; // PtypTime (PT_SYSTIME)
    public static final long PR_STATE_OR_PROVINCE = 0x3A28001E; // PtypString8 (PT_STRING8)
    public static final long PR_STATE_OR_PROVINCE_A = 0x3A28001E; // PtypString8 (PT_STRING8)
    public static final long PR_STATE_OR_PROVINCE_W = 0x3A28001F; // PtypString (PT_UNICODE)
    public static final long PR_STATUS = 0x360B0003; // PtypInteger32 (PT_LONG)
    public static final long PR_STATUS_CODE = 0x3E040003; // PtypInteger32 (PT_LONG)
    public static final long PR_STATUS_STRING = 0x3E08001E; // PtypString8 (PT_STRING8)
    public static final long PR_STATUS_STRING_A = 0x3E08001E; // PtypString8 (PT_STRING8)
    public static final long PR_STATUS_STRING_W = 0x3E08001F; // PtypString (PT_UNICODE)
    public static final long PR_STORE_ENTRYID = 0x0FFB0102; // PtypBinary (PT_BINARY)
    public static final long PR_STORE_PROVIDERS = 0x3D000102; // PtypBinary (PT_BINARY)
    public static final long PR_STORE_RECORD_KEY = 0x0FFA0102; // PtypBinary (PT_BINARY)
    public static final long PR_STORE_STATE = 0x340E0003; // PtypInteger32 (PT_LONG)
    public static final long PR_STORE_SUPPORT_MASK = 0x340D0003; // PtypInteger32 (PT_LONG)
    public static final long PR_STREET_ADDRESS = 0x3A29001E; // PtypString8 (PT_STRING8)
    public static final long PR_STREET_ADDRESS_A = 0x3A29001E; // PtypString8 (PT_STRING8)
    public static final long PR_STREET_ADDRESS_W = 0x3A29001F; // PtypString (PT_UNICODE)
    public static final long PR_SUBFOLDERS = 0x360A000B; // PtypBoolean (PT_BOOLEAN)
    public static final long PR_SUBJECT = 0x0037001E; // PtypString8 (PT_STRING8)
    public static final long PR_SUBJECT_A = 0x0037001E; // PtypString8 (PT_STRING8)
    public static final long PR_SUBJECT_W = 0x0037001F; // PtypString (PT_UNICODE)
    public static final long PR_SUBJECT_IPM = 0x00380102; // PtypBinary (PT_BINARY)
    public static final long PR_SUBJECT_PREFIX = 0x003D001E; // PtypString8 (PT_STRING8)
    public static final long PR_SUBJECT_PREFIX_A = 0x003D001E; // PtypString8 (PT_STRING8)
    public static final long PR_SUBJECT_PREFIX_W = 0x003D001F; // PtypString (PT_UNICODE)
    public static final long PR_SUBMIT_FLAGS = 0x0E140003; // PtypInteger32 (PT_LONG)
    public static final long PR_SUPERSEDES = 0x103A001E; // PtypString8 (PT_STRING8)
    public static final long PR_SUPERSEDES_A = 0x103A001E; // PtypString8 (PT_STRING8)
    public static final long PR_SUPERSEDES_W = 0x103A001F; // PtypString (PT_UNICODE)
    public static final long PR_SUPPLEMENTARY_INFO = 0x0C1B001E; // PtypString8 (PT_STRING8)
    public static final long PR_SUPPLEMENTARY_INFO_A = 0x0C1B001E; // PtypString8 (PT_STRING8)
    public static final long PR_SUPPLEMENTARY_INFO_W = 0x0C1B001F; // PtypString (PT_UNICODE)
    public static final long PR_SURNAME = 0x3A11001E; // PtypString8 (PT_STRING8)
    public static final long PR_SURNAME_A = 0x3A11001E; // PtypString8 (PT_STRING8)
    public static final long PR_SURNAME_W = 0x3A11001F; // PtypString (PT_UNICODE)
    public static final long PR_TELEX_NUMBER = 0x3A2C001E; // PtypString8 (PT_STRING8)
    public static final long PR_TELEX_NUMBER_A = 0x3A2C001E; // PtypString8 (PT_STRING8)
    public static final long PR_TELEX_NUMBER_W = 0x3A2C001F; // PtypString (PT_UNICODE)
    public static final long PR_TEMPLATEID = 0x39020102; // PtypBinary (PT_BINARY)
    public static final long PR_TITLE = 0x3A17001E; // PtypString8 (PT_STRING8)
    public static final long PR_TITLE_A = 0x3A17001E; // PtypString8 (PT_STRING8)
    public static final long PR_TITLE_W = 0x3A17001F; // PtypString (PT_UNICODE)
    public static final long PR_TNEF_CORRELATION_KEY = 0x007F0102; // PtypBinary (PT_BINARY)
    public static final long PR_TRANSMITABLE_DISPLAY_NAME = 0x3A20001E; // PtypString8 (PT_STRING8)
    public static final long PR_TRANSMITABLE_DISPLAY_NAME_A = 0x3A20001E; // PtypString8 (PT_STRING8)
    public static final long PR_TRANSMITABLE_DISPLAY_NAME_W = 0x3A20001F; // PtypString (PT_UNICODE)
    public static final long PR_TRANSPORT_KEY = 0x0E160003; // PtypInteger32 (PT_LONG)
    public static final long PR_TRANSPORT_MESSAGE_HEADERS = 0x007D001E; // PtypString8 (PT_STRING8)
    public static final long PR_TRANSPORT_MESSAGE_HEADERS_A = 0x007D001E; // PtypString8 (PT_STRING8)
    public static final long PR_TRANSPORT_MESSAGE_HEADERS_W = 0x007D001F; // PtypString (PT_UNICODE)
    public static final long PR_TRANSPORT_PROVIDERS = 0x3D020102; // PtypBinary (PT_BINARY)
    public static final long PR_TRANSPORT_STATUS = 0x0E110003; // PtypInteger32 (PT_LONG)
    public static final long PR_TTYTDD_PHONE_NUMBER = 0x3A4B001E; // PtypString8 (PT_STRING8)
    public static final long PR_TTYTDD_PHONE_NUMBER_A = 0x3A4B001E; // PtypString8 (PT_STRING8)
    public static final long PR_TTYTDD_PHONE_NUMBER_W = 0x3A4B001F; // PtypString (PT_UNICODE)
    public static final long PR_TYPE_OF_MTS_USER = 0x0C1C0003; // PtypInteger32 (PT_LONG)
    public static final long PR_USER_CERTIFICATE = 0x3A220102; // PtypBinary (PT_BINARY)
    /**
     * Type 0x1102 is 0x1000 | 0x0102: a list of binary values, each a separate byte array, not one
     * concatenated blob.
     */
    public static final long PR_USER_X_509_CERTIFICATE = 0x3A701102; // PtypMultipleBinary (PT_MV_BINARY)
    public static final long PR_VALID_FOLDER_MASK = 0x35DF0003; // PtypInteger32 (PT_LONG)
    public static final long PR_VIEWS_ENTRYID = 0x35E50102; // PtypBinary (PT_BINARY)
    public static final long PR_WEDDING_ANNIVERSARY = 0x3A410040; // PtypTime (PT_SYSTIME)
    public static final long PR_X_400_CONTENT_TYPE = 0x003C0102; // PtypBinary (PT_BINARY)
    public static final long PR_X_400_DEFERRED_DELIVERY_CANCEL = 0x3E09000B; // PtypBoolean (PT_BOOLEAN)
    public static final long PR_XPOS = 0x3F050003; // PtypInteger32 (PT_LONG)
    public static final long PR_YPOS = 0x3F060003; // PtypInteger32 (PT_LONG)
    public static final long PR_ABSTRACT = 0x3FDA001E; // PtypString8 (PT_STRING8)
    public static final long PR_ABSTRACT_A = 0x3FDA001E; // PtypString8 (PT_STRING8)
    public static final long PR_ABSTRACT_W = 0x3FDA001F; // PtypString (PT_UNICODE)
    public static final long PR_ACL_DATA = 0x3FE00102; // PtypBinary (PT_BINARY)
    /**
     * PR_ACL_TABLE and PR_ACL_DATA share property ID 0x3FE0 and differ only in type (0x000D object
     * versus 0x0102 binary). Comparing full tags keeps them apart; comparing only tag >>> 16
     * treats them as one property.
     */
    public static final long PR_ACL_TABLE = 0x3FE0000D; // PtypObject (PT_OBJECT)
    public static final long PR_ACTIVE_USER_ENTRYID = 0x66520102; // PtypBinary (PT_BINARY)
    public static final long PR_ADDRBOOK_FOR_LOCAL_SITE_ENTRYID = 0x66260102; // PtypBinary (PT_BINARY)
    /**
     * Hex digits in this block are lowercase. The values are the same as uppercase ones would be,
     * but a text search for a tag in this file has to ignore case.
     */
    public static final long PR_ADDRESS_BOOK_DISPLAY_NAME = 0x3fe8001e; // PtypString8 (PT_STRING8)
    public static final long PR_ADDRESS_BOOK_DISPLAY_NAME_A = 0x3fe8001e; // PtypString8 (PT_STRING8)
    public static final long PR_ADDRESS_BOOK_DISPLAY_NAME_W = 0x3fe8001f; // PtypString (PT_UNICODE)
    public static final long PR_ADDRESS_BOOK_ENTRYID = 0x663b0102; // PtypBinary (PT_BINARY)
    public static final long PR_ARRIVAL_TIME = 0x665f0040; // PtypTime (PT_SYSTIME)
    public static final long PR_ASSOC_MESSAGE_SIZE = 0x66b40003; // PtypInteger32 (PT_LONG)
    /**
     * This shares ID 0x66B4 with PR_ASSOC_MESSAGE_SIZE but has type 0x0014, a 64-bit integer, so
     * its value is 8 bytes, not 4. A lookup by full tag finds only the variant that was actually
     * stored.
     */
    public static final long PR_ASSOC_MESSAGE_SIZE_EXTENDED = 0x66b40014; // PtypInteger64 (PT_I8)
    /**
     * The low word is 0x0003, a 32-bit integer, so the W in this name does not mark a Unicode
     * string variant as the _W suffix does elsewhere in this class.
     */
    public static final long PR_ASSOC_MSG_W_ATTACH_COUNT = 0x66AE0003; // PtypInteger32 (PT_LONG)
    public static final long PR_ATTACH_ON_ASSOC_MSG_COUNT = 0x66b20003; // PtypInteger32 (PT_LONG)
    public static final long PR_ATTACH_ON_NORMAL_MSG_COUNT = 0x66B10003; // PtypInteger32 (PT_LONG)
    public static final long PR_AUTO_ADD_NEW_SUBS = 0x65e5000b; // PtypBoolean (PT_BOOLEAN)
    public static final long PR_AUTO_RESPONSE_SUPPRESS = 0x3fdf0003; // PtypInteger32 (PT_LONG)
    public static final long PR_BILATERAL_INFO = 0x3fdc0102; // PtypBinary (PT_BINARY)
    public static final long PR_CACHED_COLUMN_COUNT = 0x66ac0003; // PtypInteger32 (PT_LONG)
    public static final long PR_CATEG_COUNT = 0x66ab0003; // PtypInteger32 (PT_LONG)
	/**
	 * The values are declared as long so that tags with the top bit set stay positive. As a long,
	 * 0x808C001EL is 2156658718, but the same bits in an int read as -2138308578. An int tag must
	 * be widened with & 0xFFFFFFFFL before it is compared with these constants.
	 */
	public static final long PR_EMS_AB_DXA_PASSWORD = 0x808C001EL;
	/**
	 * The unsuffixed name and the _A name hold the same value, so a map or reverse lookup keyed by
	 * tag cannot tell them apart. Either name resolves to the same entry.
	 */
	public static final long PR_EMS_AB_DXA_PASSWORD_A = 0x808C001EL;
	/**
	 * The _W form differs from _A only in the low word, 0x001F instead of 0x001E. The property ID
	 * in the high word must stay identical across the base, _A and _W names.
	 */
	public static final long PR_EMS_AB_DXA_PASSWORD_W = 0x808C001FL;
	public static final long PR_EMS_AB_DXA_PREV_EXCHANGE_OPTIONS = 0x808D0003L;
	public static final long PR_EMS_AB_DXA_PREV_EXPORT_NATIVE_ONLY = 0x808E000BL;
	public static final long PR_EMS_AB_DXA_PREV_IN_EXCHANGE_SENSITIVITY = 0x808F0003L;
	public static final long PR_EMS_AB_DXA_PREV_REMOTE_ENTRIES = 0x8090001EL;
	public static final long PR_EMS_AB_DXA_PREV_REMOTE_ENTRIES_A = 0x8090001EL;
	public static final long PR_EMS_AB_DXA_PREV_REMOTE_ENTRIES_W = 0x8090001FL;
	/**
	 * The _O variant keeps the same property ID but uses type 0x000D, the MAPI object type. Only
	 * some properties have one, so the set of suffixes varies from name to name.
	 */
	public static final long PR_EMS_AB_DXA_PREV_REMOTE_ENTRIES_O = 0x8090000DL;
	public static final long PR_EMS_AB_DXA_PREV_REPLICATION_SENSITIVITY = 0x80910003L;
	public static final long PR_EMS_AB_DXA_PREV_TEMPLATE_OPTIONS = 0x80920003L;
	public static final long PR_EMS_AB_DXA_PREV_TYPES = 0x80930003L;
	public static final long PR_EMS_AB_DXA_RECIPIENT_CP = 0x8094001EL;
	public static final long PR_EMS_AB_DXA_RECIPIENT_CP_A = 0x8094001EL;
	public static final long PR_EMS_AB_DXA_RECIPIENT_CP_W = 0x8094001FL;
	public static final long PR_EMS_AB_DXA_REMOTE_CLIENT = 0x8095001EL;
	public static final long PR_EMS_AB_DXA_REMOTE_CLIENT_A = 0x8095001EL;
	public static final long PR_EMS_AB_DXA_REMOTE_CLIENT_W = 0x8095001FL;
	public static final long PR_EMS_AB_DXA_REMOTE_CLIENT_O = 0x8095000DL;
	public static final long PR_EMS_AB_DXA_REQ_SEQ = 0x8096001EL;
	public static final long PR_EMS_AB_DXA_REQ_SEQ_A = 0x8096001EL;
	public static final long PR_EMS_AB_DXA_REQ_SEQ_W = 0x8096001FL;
	/**
	 * Type 0x0040 is the MAPI time type. The values of the _TIME and _TIMESTAMP tags in this group
	 * use it rather than a string or integer type.
	 */
	public static final long PR_EMS_AB_DXA_REQ_SEQ_TIME = 0x80970040L;
	public static final long PR_EMS_AB_DXA_REQ_SEQ_USN = 0x80980003L;
	public static final long PR_EMS_AB_DXA_REQNAME = 0x8099001EL;
	public static final long PR_EMS_AB_DXA_REQNAME_A = 0x8099001EL;
	public static final long PR_EMS_AB_DXA_REQNAME_W = 0x8099001FL;
	public static final long PR_EMS_AB_DXA_SVR_SEQ = 0x809A001EL;
	public static final long PR_EMS_AB_DXA_SVR_SEQ_A = 0x809A001EL;
	public static final long PR_EMS_AB_DXA_SVR_SEQ_W = 0x809A001FL;
	public static final long PR_EMS_AB_DXA_SVR_SEQ_TIME = 0x809B0040L;
	public static final long PR_EMS_AB_DXA_SVR_SEQ_USN = 0x809C0003L;
	public static final long PR_EMS_AB_DXA_TASK = 0x809D0003L;
	public static final long PR_EMS_AB_DXA_TEMPLATE_OPTIONS = 0x809E0003L;
	public static final long PR_EMS_AB_DXA_TEMPLATE_TIMESTAMP = 0x809F0040L;
	public static final long PR_EMS_AB_DXA_TYPES = 0x80A00003L;
	/**
	 * 0x101E is 0x001E with the 0x1000 multi-value bit set. This multi-valued tag has no _A or _W
	 * aliases, only an _O form that drops the 0x1000 bit and uses type 0x000D.
	 */
	public static final long PR_EMS_AB_DXA_UNCONF_CONTAINER_LIST = 0x80A1101EL;
	public static final long PR_EMS_AB_DXA_UNCONF_CONTAINER_LIST_O = 0x80A1000DL;
	public static final long PR_EMS_AB_EMPLOYEE_NUMBER = 0x8C67001EL;
	public static final long PR_EMS_AB_EMPLOYEE_NUMBER_A = 0x8C67001EL;
	public static final long PR_EMS_AB_EMPLOYEE_NUMBER_W = 0x8C67001FL;
	public static final long PR_EMS_AB_EMPLOYEE_TYPE = 0x8C69001EL;
	public static final long PR_EMS_AB_EMPLOYEE_TYPE_A = 0x8C69001EL;
	public static final long PR_EMS_AB_EMPLOYEE_TYPE_W = 0x8C69001FL;
	public static final long PR_EMS_AB_ENABLE_COMPATIBILITY = 0x8C32000BL;
	public static final long PR_EMS_AB_ENABLED = 0x8C21000BL;
	/**
	 * Some multi-valued string tags, like this one, have no _A, _W or _O names at all. Code that
	 * builds suffixed names from the base must not assume they exist.
	 */
	public static final long PR_EMS_AB_ENABLED_AUTHORIZATION_PACKAGES = 0x8184101EL;
	public static final long PR_EMS_AB_ENABLED_PROTOCOL_CFG = 0x81A8000BL;
	public static final long PR_EMS_AB_ENABLED_PROTOCOLS = 0x817F0003L;
	public static final long PR_EMS_AB_ENCAPSULATION_METHOD = 0x80A20003L;
	public static final long PR_EMS_AB_ENCRYPT = 0x80A3000BL;
	public static final long PR_EMS_AB_ENCRYPT_ALG_LIST_NA = 0x8040101EL;
	public static final long PR_EMS_AB_ENCRYPT_ALG_LIST_OTHER = 0x8041101EL;
	public static final long PR_EMS_AB_ENCRYPT_ALG_SELECTED_NA = 0x8043001EL;
	public static final long PR_EMS_AB_ENCRYPT_ALG_SELECTED_NA_A = 0x8043001EL;
	public static final long PR_EMS_AB_ENCRYPT_ALG_SELECTED_NA_W = 0x8043001FL;
	public static final long PR_EMS_AB_ENCRYPT_ALG_SELECTED_OTHER = 0x803D001EL;
	public static final long PR_EMS_AB_ENCRYPT_ALG_SELECTED_OTHER_A = 0x803D001EL;
	public static final long PR_EMS_AB_ENCRYPT_ALG_SELECTED_OTHER_W = 0x803D001FL;
	public static final long PR_EMS_AB_EXPAND_DLS_LOCALLY = 0x80A4000BL;
	public static final long PR_EMS_AB_EXPIRATION_TIME = 0x80280040L;
	public static final long PR_EMS_AB_EXPORT_CONTAINERS = 0x80A5101EL;
	public static final long PR_EMS_AB_EXPORT_CONTAINERS_O = 0x80A5000DL;
	public static final long PR_EMS_AB_EXPORT_CUSTOM_RECIPIENTS = 0x80A6000BL;
	public static final long PR_EMS_AB_EXTENDED_CHARS_ALLOWED = 0x80A7000BL;
	public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_1 = 0x802D001EL;
	public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_1_A = 0x802D001EL;
	public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_1_W = 0x802D001FL;
	/**
	 * Names sort as text, so _10 comes right after _1. The property IDs do not follow that order:
	 * _1 to _10 run 0x802D to 0x8036, while _11 to _15 jump to 0x8C57 and above.
	 */
	public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_10 = 0x8036001EL;
	public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_10_A = 0x8036001EL;
	public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_10_W = 0x8036001FL;
	public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_11 = 0x8C57001EL;
	public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_11_A = 0x8C57001EL;
	public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_11_W = 0x8C57001FL;
	/**
	 * 0x8C58 follows 0x8C57 here, but _14 and _15 continue from 0x8C60. No ID between 0x8C59 and
	 * 0x8C60 is used by this group.
	 */
	public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_12 = 0x8C58001EL;
	public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_12_A = 0x8C58001EL;
	public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_12_W = 0x8C58001FL;
	public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_13 = 0x8C59001EL;
	public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_13_A = 0x8C59001EL;
	public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_13_W = 0x8C59001FL;
	public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_14 = 0x8C60001EL;
	public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_14_A = 0x8C60001EL;
	public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_14_W = 0x8C60001FL;
	public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_15 = 0x8C61001EL;
	public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_15_A = 0x8C61001EL;
	public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_15_W = 0x8C61001FL;
	public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_2 = 0x802E001EL;
	public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_2_A = 0x802E001EL;
	public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_2_W = 0x802E001FL;
	public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_3 = 0x802F001EL;
	public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_3_A = 0x802F001EL;
	public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_3_W = 0x802F001FL;
	public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_4 = 0x8030001EL;
	public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_4_A = 0x8030001EL;
	public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_4_W = 0x8030001FL;
	public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_5 = 0x8031001EL;
	public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_5_A = 0x8031001EL;
	public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_5_W = 0x8031001FL;
	public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_6 = 0x8032001EL;
	public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_6_A = 0x8032001EL;
	public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_6_W = 0x8032001FL;
	public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_7 = 0x8033001EL;
	public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_7_A = 0x8033001EL;
	public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_7_W = 0x8033001FL;
	public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_8 = 0x8034001EL;
	public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_8_A = 0x8034001EL;
	public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_8_W = 0x8034001FL;
	public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_9 = 0x8035001EL;
	public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_9_A = 0x8035001EL;
	public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_9_W = 0x8035001FL;
	/**
	 * 0x1102 is the binary type 0x0102 with the multi-value bit set, so each value of this
	 * property is a list of byte arrays.
	 */
	public static final long PR_EMS_AB_EXTENSION_DATA = 0x80A81102L;
	public static final long PR_EMS_AB_EXTENSION_NAME = 0x80A9101EL;
	public static final long PR_EMS_AB_EXTENSION_NAME_INHERITED = 0x80AA101EL;
	public static final long PR_EMS_AB_FACSIMILE_TELEPHONE_NUMBER = 0x80AB1102L;
	/**
	 * Type 0x0102 without the 0x1000 bit marks a single binary value. Compare this with 0x1102 on
	 * the neighbouring multi-valued tags.
	 */
	public static final long PR_EMS_AB_FILE_VERSION = 0x80AC0102L;
	public static final long PR_EMS_AB_FILTER_LOCAL_ADDRESSES = 0x80AD000BL;
	public static final long PR_EMS_AB_FOLDER_PATHNAME = 0x8004001EL;
	public static final long PR_EMS_AB_FOLDER_PATHNAME_A = 0x8004001EL;
	public static final long PR_EMS_AB_FOLDER_PATHNAME_W = 0x8004001FL;
	public static final long PR_EMS_AB_FOLDERS_CONTAINER = 0x80AE001EL;
	public static final long PR_EMS_AB_FOLDERS_CONTAINER_A = 0x80AE001EL;
	public static final long PR_EMS_AB_FOLDERS_CONTAINER_W = 0x80AE001FL;
	public static final long PR_EMS_AB_FOLDERS_CONTAINER_O = 0x80AE000DL;
	public static final long PR_EMS_AB_FORM_DATA = 0x8C650102L;
	public static final long PR_EMS_AB_FORWARDING_ADDRESS = 0x8C64001EL;
	public static final long PR_EMS_AB_FORWARDING_ADDRESS_A = 0x8C64001EL;
	public static final long PR_EMS_AB_FORWARDING_ADDRESS_W = 0x8C64001FL;
	public static final long PR_EMS_AB_GARBAGE_COLL_PERIOD = 0x80AF0003L;
	public static final long PR_EMS_AB_GATEWAY_LOCAL_CRED = 0x80B0001EL;
	public static final long PR_EMS_AB_GATEWAY_LOCAL_CRED_A = 0x80B0001EL;
	public static final long PR_EMS_AB_GATEWAY_LOCAL_CRED_W = 0x80B0001FL;
	public static final long PR_EMS_AB_GATEWAY_LOCAL_DESIG = 0x80B1001EL;
	public static final long PR_EMS_AB_GATEWAY_LOCAL_DESIG_A = 0x80B1001EL;
	public static final long PR_EMS_AB_GATEWAY_LOCAL_DESIG_W = 0x80B1001FL;
	public static final long PR_EMS_AB_GATEWAY_PROXY = 0x80B2101EL;
	public static final long PR_EMS_AB_GATEWAY_ROUTING_TREE = 0x80B30102L;
	public static final long PR_EMS_AB_GENERATION_QUALIFIER = 0x8C53001EL;
	public static final long PR_EMS_AB_GENERATION_QUALIFIER_A = 0x8C53001EL;
	public static final long PR_EMS_AB_GENERATION_QUALIFIER_W = 0x8C53001FL;
	public static final long PR_EMS_AB_GROUP_BY_ATTR_1 = 0x81B7001EL;
	public static final long PR_EMS_AB_GROUP_BY_ATTR_1_A = 0x81B7001EL;
	public static final long PR_EMS_AB_GROUP_BY_ATTR_1_W = 0x81B7001FL;
	public static final long PR_EMS_AB_GROUP_BY_ATTR_2 = 0x81B8001EL;
	public static final long PR_EMS_AB_GROUP_BY_ATTR_2_A = 0x81B8001EL;
	public static final long PR_EMS_AB_GROUP_BY_ATTR_2_W = 0x81B8001FL;
	public static final long PR_EMS_AB_GROUP_BY_ATTR_3 = 0x81B9001EL;
	public static final long PR_EMS_AB_GROUP_BY_ATTR_3_A = 0x81B9001EL;
	public static final long PR_EMS_AB_GROUP_BY_ATTR_3_W = 0x81B9001FL;
	public static final long PR_EMS_AB_GROUP_BY_ATTR_4 = 0x81BA001EL;
	public static final long PR_EMS_AB_GROUP_BY_ATTR_4_A = 0x81BA001EL;
	public static final long PR_EMS_AB_GROUP_BY_ATTR_4_W = 0x81BA001FL;
	public static final long PR_EMS_AB_GROUP_BY_ATTR_VALUE_DN = 0x8C1A001EL;
	public static final long PR_EMS_AB_GROUP_BY_ATTR_VALUE_DN_A = 0x8C1A001EL;
	public static final long PR_EMS_AB_GROUP_BY_ATTR_VALUE_DN_W = 0x8C1A001FL;
	public static final long PR_EMS_AB_GROUP_BY_ATTR_VALUE_DN_O = 0x8C1A000DL;
	public static final long PR_EMS_AB_GROUP_BY_ATTR_VALUE_STR = 0x8C19001EL;
	public static final long PR_EMS_AB_GROUP_BY_ATTR_VALUE_STR_A = 0x8C19001EL;
	public static final long PR_EMS_AB_GROUP_BY_ATTR_VALUE_STR_W = 0x8C19001FL;
	public static final long PR_EMS_AB_GWART_LAST_MODIFIED = 0x80B40040L;
	public static final long PR_EMS_AB_HAS_FULL_REPLICA_NCS = 0x80B5101EL;
	public static final long PR_EMS_AB_HAS_FULL_REPLICA_NCS_O = 0x80B5000DL;
	public static final long PR_EMS_AB_HAS_MASTER_NCS = 0x80B6101EL;
	public static final long PR_EMS_AB_HAS_MASTER_NCS_O = 0x80B6000DL;
	public static final long PR_EMS_AB_HELP_DATA_16 = 0x803A0102L;
	public static final long PR_EMS_AB_HELP_DATA_32 = 0x80100102L;
	public static final long PR_EMS_AB_HELP_FILE_NAME = 0x803B001EL;
	public static final long PR_EMS_AB_HELP_FILE_NAME_A = 0x803B001EL;
	public static final long PR_EMS_AB_HELP_FILE_NAME_W = 0x803B001FL;
	public static final long PR_EMS_AB_HEURISTICS = 0x80B70003L;
	public static final long PR_EMS_AB_HIDE_DL_MEMBERSHIP = 0x80B8000BL;
	public static final long PR_EMS_AB_HIDE_FROM_ADDRESS_BOOK = 0x80B9000BL;
	/**
	 * This ID, 0xFFF9, lies outside the 0x8004 to 0x8C69 range that the other IDs in this file
	 * cover. Range checks over the high word must not assume all IDs here start with 0x80 or 0x8C.
	 */
	public static final long PR_EMS_AB_HIERARCHY_PATH = 0xFFF9001EL;
	public static final long PR_EMS_AB_HIERARCHY_PATH_A = 0xFFF9001EL;
	public static final long PR_EMS_AB_HIERARCHY_PATH_W = 0xFFF9001FL;
	public static final long PR_EMS_AB_HOME_MDB = 0x8006001EL;
	public static final long PR_EMS_AB_HOME_MDB_A = 0x8006001EL;
	public static final long PR_EMS_AB_HOME_MDB_W = 0x8006001FL;
	/**
	 * _BL and _BL_O sort before HOME_MDB_O by name. Their ID, 0x8014, is unrelated to HOME_MDB's
	 * 0x8006.
	 */
	public static final long PR_EMS_AB_HOME_MDB_BL = 0x8014101EL;
	public static final long PR_EMS_AB_HOME_MDB_BL_O = 0x8014000DL;
	public static final long PR_EMS_AB_HOME_MDB_O = 0x8006000DL;
	public static final long PR_EMS_AB_HOME_MTA = 0x8007001EL;
	public static final long PR_EMS_AB_HOME_MTA_A = 0x8007001EL;
	public static final long PR_EMS_AB_HOME_MTA_W = 0x8007001FL;
	public static final long PR_EMS_AB_HOME_MTA_O = 0x8007000DL;
	public static final long PR_EMS_AB_HOME_PUBLIC_SERVER = 0x803F001EL;
	public static final long PR_EMS_AB_HOME_PUBLIC_SERVER_A = 0x803F001EL;
	public static final long PR_EMS_AB_HOME_PUBLIC_SERVER_W = 0x803F001FL;
	public static final long PR_EMS_AB_HOME_PUBLIC_SERVER_O = 0x803F000DL;
	public static final long PR_EMS_AB_HOUSE_IDENTIFIER = 0x8C54001EL;
	public static final long PR_EMS_AB_HOUSE_IDENTIFIER_A = 0x8C54001EL;
	public static final long PR_EMS_AB_HOUSE_IDENTIFIER_W = 0x8C54001FL;
	public static final long PR_EMS_AB_HTTP_PUB_AB_ATTRIBUTES = 0x81A9101EL;
	public static final long PR_EMS_AB_HTTP_PUB_GAL = 0x819B000BL;
	public static final long PR_EMS_AB_HTTP_PUB_GAL_LIMIT = 0x819C0003L;
	/**
	 * Tags of type 0x1102 are grouped by name only. This one uses the same type as
	 * FACSIMILE_TELEPHONE_NUMBER, not the 0x101E type of its HTTP neighbours.
	 */
	public static final long PR_EMS_AB_HTTP_PUB_PF = 0x819E1102L;
	public static final long PR_EMS_AB_HTTP_SERVERS = 0x81AB101EL;
	public static final long PR_EMS_AB_IMPORT_CONTAINER = 0x80BA001EL;
	public static final long PR_EMS_AB_IMPORT_CONTAINER_A = 0x80BA001EL;
	public static final long PR_EMS_AB_IMPORT_CONTAINER_W = 0x80BA001FL;
	public static final long PR_EMS_AB_IMPORT_CONTAINER_O = 0x80BA000DL;
	public static final long PR_EMS_AB_IMPORT_SENSITIVITY = 0x80BB0003L;
	public static final long PR_EMS_AB_IMPORTED_FROM = 0x8042001EL;
	public static final long PR_EMS_AB_IMPORTED_FROM_A = 0x8042001EL;
	public static final long PR_EMS_AB_IMPORTED_FROM_W = 0x8042001FL;
	public static final long PR_EMS_AB_INBOUND_ACCEPT_ALL = 0x8C20000BL;
	public static final long PR_EMS_AB_INBOUND_DN = 0x8C1E001EL;
	public static final long PR_EMS_AB_INBOUND_DN_A = 0x8C1E001EL;
	public static final long PR_EMS_AB_INBOUND_DN_W = 0x8C1E001FL;
	public static final long PR_EMS_AB_INBOUND_DN_O = 0x8C1E000DL;
	public static final long PR_EMS_AB_INBOUND_HOST = 0x818E101EL;
	public static final long PR_EMS_AB_INBOUND_NEWSFEED = 0x8193001EL;
	public static final long PR_EMS_AB_INBOUND_NEWSFEED_A = 0x8193001EL;
	public static final long PR_EMS_AB_INBOUND_NEWSFEED_W = 0x8193001FL;
	public static final long PR_EMS_AB_INBOUND_NEWSFEED_TYPE = 0x8C1F000BL;
	public static final long PR_EMS_AB_INBOUND_SITES = 0x80BC101EL;
	public static final long PR_EMS_AB_INBOUND_SITES_O = 0x80BC000DL;
	public static final long PR_EMS_AB_INCOMING_MSG_SIZE_LIMIT = 0x81900003L;
	public static final long PR_EMS_AB_INCOMING_PASSWORD = 0x81AF0102L;
	/**
	 * This name has only the base form, with no _A or _W alias declared.
	 */
	public static final long PR_EMS_AB_INSADMIN = 0x81C5001EL;
	/**
	 * Each tag packs the property ID into the high 16 bits and the property type into the low 16
	 * bits. For 0x8117001E, tag >>> 16 gives ID 0x8117 and tag & 0xFFFF gives type 0x001E, an
	 * 8-bit (ANSI) string. The values are long because tags from 0x80000000 up exceed
	 * Integer.MAX_VALUE. Narrowed to int, 0x8117001E turns negative, so any comparison against an
	 * int tag has to mask it back to 32 unsigned bits.
	 */
	public static final long PR_EMS_AB_RAS_PHONEBOOK_ENTRY_NAME_A = 0x8117001EL;
	/**
	 * The _W form differs from the _A form only in the type word: 0x001F is a Unicode string and
	 * 0x001E an ANSI one. Both share ID 0x8117, and a new A/W pair should keep the same high word.
	 */
	public static final long PR_EMS_AB_RAS_PHONEBOOK_ENTRY_NAME_W = 0x8117001FL;
	/**
	 * The unsuffixed name holds the same value as the _A form. A reverse lookup from value to name
	 * therefore cannot tell them apart, and the same holds for every unsuffixed/_A pair here.
	 */
	public static final long PR_EMS_AB_RAS_REMOTE_SRVR_NAME = 0x8118001EL;
	public static final long PR_EMS_AB_RAS_REMOTE_SRVR_NAME_A = 0x8118001EL;
	public static final long PR_EMS_AB_RAS_REMOTE_SRVR_NAME_W = 0x8118001FL;
	/**
	 * Type 0x101E is the multi-value flag 0x1000 combined with 0x001E, so this property is an
	 * array of ANSI strings rather than a single string.
	 */
	public static final long PR_EMS_AB_REFERRAL_LIST = 0x81A3101EL;
	/**
	 * 0x1102 is 0x1000 combined with 0x0102, so the value is a list of byte arrays.
	 */
	public static final long PR_EMS_AB_REGISTERED_ADDRESS = 0x81191102L;
	public static final long PR_EMS_AB_REMOTE_BRIDGE_HEAD = 0x811A001EL;
	public static final long PR_EMS_AB_REMOTE_BRIDGE_HEAD_A = 0x811A001EL;
	public static final long PR_EMS_AB_REMOTE_BRIDGE_HEAD_W = 0x811A001FL;
	public static final long PR_EMS_AB_REMOTE_BRIDGE_HEAD_ADDRESS = 0x811B001EL;
	public static final long PR_EMS_AB_REMOTE_BRIDGE_HEAD_ADDRESS_A = 0x811B001EL;
	public static final long PR_EMS_AB_REMOTE_BRIDGE_HEAD_ADDRESS_W = 0x811B001FL;
	public static final long PR_EMS_AB_REMOTE_OUT_BH_SERVER = 0x811C001EL;
	public static final long PR_EMS_AB_REMOTE_OUT_BH_SERVER_A = 0x811C001EL;
	public static final long PR_EMS_AB_REMOTE_OUT_BH_SERVER_W = 0x811C001FL;
	/**
	 * The _O variant keeps ID 0x811C but uses type 0x000D, an object. It names the same property
	 * as the string forms, read as an object instead of text.
	 */
	public static final long PR_EMS_AB_REMOTE_OUT_BH_SERVER_O = 0x811C000DL;
	public static final long PR_EMS_AB_REMOTE_SITE = 0x811D001EL;
	public static final long PR_EMS_AB_REMOTE_SITE_A = 0x811D001EL;
	public static final long PR_EMS_AB_REMOTE_SITE_W = 0x811D001FL;
	public static final long PR_EMS_AB_REMOTE_SITE_O = 0x811D000DL;
	/**
	 * The constants are ordered by name, not by value, so IDs jump around, here from 0x811D to
	 * 0x8C62. Sorting or binary search by value cannot rely on the declaration order. Type 0x0003
	 * is a 32-bit integer.
	 */
	public static final long PR_EMS_AB_REPLICATED_OBJECT_VERSION = 0x8C620003L;
	public static final long PR_EMS_AB_REPLICATION_MAIL_MSG_SIZE = 0x81680003L;
	public static final long PR_EMS_AB_REPLICATION_SENSITIVITY = 0x811E0003L;
	public static final long PR_EMS_AB_REPLICATION_STAGGER = 0x811F0003L;
	/**
	 * Type 0x000B is a boolean.
	 */
	public static final long PR_EMS_AB_REPORT_TO_ORIGINATOR = 0x8120000BL;
	public static final long PR_EMS_AB_REPORT_TO_OWNER = 0x8121000BL;
	public static final long PR_EMS_AB_REPORTS = 0x800E000DL;
	/**
	 * This is the same value as PR_EMS_AB_REPORTS, 0x800E000D, type word included. Both names
	 * resolve to one tag.
	 */
	public static final long PR_EMS_AB_REPORTS_T = 0x800E000DL;
	public static final long PR_EMS_AB_REQ_SEQ = 0x81220003L;
	public static final long PR_EMS_AB_REQUIRE_SSL = 0x8C25000BL;
	public static final long PR_EMS_AB_RESPONSIBLE_LOCAL_DXA = 0x8123001EL;
	public static final long PR_EMS_AB_RESPONSIBLE_LOCAL_DXA_A = 0x8123001EL;
	public static final long PR_EMS_AB_RESPONSIBLE_LOCAL_DXA_W = 0x8123001FL;
	public static final long PR_EMS_AB_RESPONSIBLE_LOCAL_DXA_O = 0x8123000DL;
	public static final long PR_EMS_AB_RETURN_EXACT_MSG_SIZE = 0x8C52000BL;
	public static final long PR_EMS_AB_RID_SERVER = 0x8124001EL;
	public static final long PR_EMS_AB_RID_SERVER_A = 0x8124001EL;
	public static final long PR_EMS_AB_RID_SERVER_W = 0x8124001FL;
	public static final long PR_EMS_AB_RID_SERVER_O = 0x8124000DL;
	public static final long PR_EMS_AB_ROLE_OCCUPANT = 0x8125101EL;
	/**
	 * Here the _O form pairs with a multi-valued string tag (0x8125101E). The object type 0x000D
	 * has no multi-value flag, so the two differ in more than the type's low byte.
	 */
	public static final long PR_EMS_AB_ROLE_OCCUPANT_O = 0x8125000DL;
	/**
	 * Type 0x0102 is a single binary value, a byte array.
	 */
	public static final long PR_EMS_AB_ROOT_NEWSGROUPS_FOLDER_ID = 0x81B20102L;
	public static final long PR_EMS_AB_ROUTING_LIST = 0x8126101EL;
	public static final long PR_EMS_AB_RTS_CHECKPOINT_SIZE = 0x81270003L;
	public static final long PR_EMS_AB_RTS_RECOVERY_TIMEOUT = 0x81280003L;
	public static final long PR_EMS_AB_RTS_WINDOW_SIZE = 0x81290003L;
	public static final long PR_EMS_AB_RUNS_ON = 0x812A101EL;
	public static final long PR_EMS_AB_RUNS_ON_O = 0x812A000DL;
	public static final long PR_EMS_AB_S_SELECTOR = 0x812B0102L;
	public static final long PR_EMS_AB_S_SELECTOR_INBOUND = 0x812C0102L;
	public static final long PR_EMS_AB_SCHEMA_FLAGS = 0x81730003L;
	/**
	 * Type 0x1003 is a multi-valued 32-bit integer, an array of ints under one tag.
	 */
	public static final long PR_EMS_AB_SCHEMA_VERSION = 0x817C1003L;
	public static final long PR_EMS_AB_SEARCH_FLAGS = 0x812D0003L;
	public static final long PR_EMS_AB_SEARCH_GUIDE = 0x812E1102L;
	public static final long PR_EMS_AB_SECURITY_POLICY = 0x8C471102L;
	public static final long PR_EMS_AB_SECURITY_PROTOCOL = 0x80371102L;
	public static final long PR_EMS_AB_SEE_ALSO = 0x812F101EL;
	public static final long PR_EMS_AB_SEE_ALSO_O = 0x812F000DL;
	public static final long PR_EMS_AB_SEND_EMAIL_MESSAGE = 0x8C31000BL;
	public static final long PR_EMS_AB_SEND_TNEF = 0x8191000BL;
	public static final long PR_EMS_AB_SERIAL_NUMBER = 0x8130101EL;
	/**
	 * ID 0xFFFE sits at the top of the 16-bit ID range. As an int, 0xFFFE001E would read as
	 * -131042, which is why only the long form compares equal to the unsigned tag.
	 */
	public static final long PR_EMS_AB_SERVER = 0xFFFE001EL;
	public static final long PR_EMS_AB_SERVER_A = 0xFFFE001EL;
	public static final long PR_EMS_AB_SERVER_W = 0xFFFE001FL;
	public static final long PR_EMS_AB_SERVICE_ACTION_FIRST = 0x81310003L;
	public static final long PR_EMS_AB_SERVICE_ACTION_OTHER = 0x81320003L;
	public static final long PR_EMS_AB_SERVICE_ACTION_SECOND = 0x81330003L;
	public static final long PR_EMS_AB_SERVICE_RESTART_DELAY = 0x81340003L;
	public static final long PR_EMS_AB_SERVICE_RESTART_MESSAGE = 0x8135001EL;
	public static final long PR_EMS_AB_SERVICE_RESTART_MESSAGE_A = 0x8135001EL;
	public static final long PR_EMS_AB_SERVICE_RESTART_MESSAGE_W = 0x8135001FL;
	public static final long PR_EMS_AB_SESSION_DISCONNECT_TIMER = 0x81360003L;
	public static final long PR_EMS_AB_SITE_AFFINITY = 0x8137101EL;
	public static final long PR_EMS_AB_SITE_FOLDER_GUID = 0x81660102L;
	public static final long PR_EMS_AB_SITE_FOLDER_SERVER = 0x8167001EL;
	public static final long PR_EMS_AB_SITE_FOLDER_SERVER_A = 0x8167001EL;
	public static final long PR_EMS_AB_SITE_FOLDER_SERVER_W = 0x8167001FL;
	public static final long PR_EMS_AB_SITE_FOLDER_SERVER_O = 0x8167000DL;
	public static final long PR_EMS_AB_SITE_PROXY_SPACE = 0x8138101EL;
	public static final long PR_EMS_AB_SMIME_ALG_LIST_NA = 0x8C33101EL;
	public static final long PR_EMS_AB_SMIME_ALG_LIST_OTHER = 0x8C34101EL;
	public static final long PR_EMS_AB_SMIME_ALG_SELECTED_NA = 0x8C35001EL;
	public static final long PR_EMS_AB_SMIME_ALG_SELECTED_NA_A = 0x8C35001EL;
	public static final long PR_EMS_AB_SMIME_ALG_SELECTED_NA_W = 0x8C35001FL;
	public static final long PR_EMS_AB_SMIME_ALG_SELECTED_OTHER = 0x8C36001EL;
	public static final long PR_EMS_AB_SMIME_ALG_SELECTED_OTHER_A = 0x8C36001EL;
	public static final long PR_EMS_AB_SMIME_ALG_SELECTED_OTHER_W = 0x8C36001FL;
	/**
	 * Type 0x0040 is a system time, a 64-bit FILETIME value rather than a 32-bit integer.
	 */
	public static final long PR_EMS_AB_SPACE_LAST_COMPUTED = 0x81390040L;
	public static final long PR_EMS_AB_STREET_ADDRESS = 0x813A001EL;
	public static final long PR_EMS_AB_STREET_ADDRESS_A = 0x813A001EL;
	public static final long PR_EMS_AB_STREET_ADDRESS_W = 0x813A001FL;
	public static final long PR_EMS_AB_SUB_REFS = 0x813B101EL;
	public static final long PR_EMS_AB_SUB_REFS_O = 0x813B000DL;
	public static final long PR_EMS_AB_SUB_SITE = 0x817B001EL;
	public static final long PR_EMS_AB_SUB_SITE_A = 0x817B001EL;
	public static final long PR_EMS_AB_SUB_SITE_W = 0x817B001FL;
	public static final long PR_EMS_AB_SUBMISSION_CONT_LENGTH = 0x813C0003L;
	public static final long PR_EMS_AB_SUPPORT_SMIME_SIGNATURES = 0x8C48000BL;
	public static final long PR_EMS_AB_SUPPORTED_ALGORITHMS = 0x8C550102L;
	public static final long PR_EMS_AB_SUPPORTED_APPLICATION_CONTEXT = 0x813D1102L;
	public static final long PR_EMS_AB_SUPPORTING_STACK = 0x813E101EL;
	public static final long PR_EMS_AB_SUPPORTING_STACK_BL = 0x813F101EL;
	public static final long PR_EMS_AB_SUPPORTING_STACK_BL_O = 0x813F000DL;
	public static final long PR_EMS_AB_SUPPORTING_STACK_O = 0x813E000DL;
	public static final long PR_EMS_AB_T_SELECTOR = 0x81400102L;
	public static final long PR_EMS_AB_T_SELECTOR_INBOUND = 0x81410102L;
	public static final long PR_EMS_AB_TAGGED_X_509_CERT = 0x8C6A1102L;
	public static final long PR_EMS_AB_TARGET_ADDRESS = 0x8011001EL;
	public static final long PR_EMS_AB_TARGET_ADDRESS_A = 0x8011001EL;
	public static final long PR_EMS_AB_TARGET_ADDRESS_W = 0x8011001FL;
	public static final long PR_EMS_AB_TARGET_MTAS = 0x8142101EL;
	public static final long PR_EMS_AB_TELEPHONE_NUMBER = 0x8012101EL;
	public static final long PR_EMS_AB_TELEPHONE_PERSONAL_PAGER = 0x8C68001EL;
	public static final long PR_EMS_AB_TELEPHONE_PERSONAL_PAGER_A = 0x8C68001EL;
	public static final long PR_EMS_AB_TELEPHONE_PERSONAL_PAGER_W = 0x8C68001FL;
	public static final long PR_EMS_AB_TELETEX_TERMINAL_IDENTIFIER = 0x81431102L;
	public static final long PR_EMS_AB_TEMP_ASSOC_THRESHOLD = 0x81440003L;
	public static final long PR_EMS_AB_TOMBSTONE_LIFETIME = 0x81450003L;
	public static final long PR_EMS_AB_TRACKING_LOG_PATH_NAME = 0x8146001EL;
	public static final long PR_EMS_AB_TRACKING_LOG_PATH_NAME_A = 0x8146001EL;
	public static final long PR_EMS_AB_TRACKING_LOG_PATH_NAME_W = 0x8146001FL;
	public static final long PR_EMS_AB_TRANS_RETRY_MINS = 0x81470003L;
	public static final long PR_EMS_AB_TRANS_TIMEOUT_MINS = 0x81480003L;
	public static final long PR_EMS_AB_TRANSFER_RETRY_INTERVAL = 0x81490003L;
	public static final long PR_EMS_AB_TRANSFER_TIMEOUT_NON_URGENT = 0x814A0003L;
	public static final long PR_EMS_AB_TRANSFER_TIMEOUT_NORMAL = 0x814B0003L;
	public static final long PR_EMS_AB_TRANSFER_TIMEOUT_URGENT = 0x814C0003L;
	public static final long PR_EMS_AB_TRANSLATION_TABLE_USED = 0x814D0003L;
	public static final long PR_EMS_AB_TRANSPORT_EXPEDITED_DATA = 0x814E000BL;
	public static final long PR_EMS_AB_TRUST_LEVEL = 0x814F0003L;
	public static final long PR_EMS_AB_TURN_REQUEST_THRESHOLD = 0x81500003L;
	public static final long PR_EMS_AB_TWO_WAY_ALTERNATE_FACILITY = 0x8151000BL;
	public static final long PR_EMS_AB_TYPE = 0x8C38001EL;
	public static final long PR_EMS_AB_TYPE_A = 0x8C38001EL;
	public static final long PR_EMS_AB_TYPE_W = 0x8C38001FL;
	public static final long PR_EMS_AB_UNAUTH_ORIG_BL = 0x8152101EL;
	public static final long PR_EMS_AB_UNAUTH_ORIG_BL_O = 0x8152000DL;
	public static final long PR_EMS_AB_USE_SERVER_VALUES = 0x817E000BL;
	public static final long PR_EMS_AB_USE_SITE_VALUES = 0x8183000BL;
	public static final long PR_EMS_AB_USENET_SITE_NAME = 0x8189001EL;
	public static final long PR_EMS_AB_USENET_SITE_NAME_A = 0x8189001EL;
	public static final long PR_EMS_AB_USENET_SITE_NAME_W = 0x8189001FL;
	public static final long PR_EMS_AB_USER_PASSWORD = 0x81531102L;
	public static final long PR_EMS_AB_USN_CHANGED = 0x80290003L;
	public static final long PR_EMS_AB_USN_CREATED = 0x81540003L;
	public static final long PR_EMS_AB_USN_DSA_LAST_OBJ_REMOVED = 0x81550003L;
	public static final long PR_EMS_AB_USN_INTERSITE = 0x817A0003L;
	public static final long PR_EMS_AB_USN_LAST_OBJ_REM = 0x81560003L;
	public static final long PR_EMS_AB_USN_SOURCE = 0x81570003L;
	public static final long PR_EMS_AB_VIEW_CONTAINER_1 = 0x81BF001EL;
	public static final long PR_EMS_AB_VIEW_CONTAINER_1_A = 0x81BF001EL;
	public static final long PR_EMS_AB_VIEW_CONTAINER_1_W = 0x81BF001FL;
	public static final long PR_EMS_AB_VIEW_CONTAINER_2 = 0x81C0001EL;
	public static final long PR_EMS_AB_VIEW_CONTAINER_2_A = 0x81C0001EL;
	public static final long PR_EMS_AB_VIEW_CONTAINER_2_W = 0x81C0001FL;
	public static final long PR_EMS_AB_VIEW_CONTAINER_3 = 0x81C1001EL;
	public static final long PR_EMS_AB_VIEW_CONTAINER_3_A = 0x81C1001EL;
	public static final long PR_EMS_AB_VIEW_CONTAINER_3_W = 0x81C1001FL;
	public static final long PR_EMS_AB_VIEW_DEFINITION = 0x8C1B1102L;
	public static final long PR_EMS_AB_VIEW_FLAGS = 0x8C180003L;
	public static final long PR_EMS_AB_VIEW_SITE = 0x81BE001EL;
	public static final long PR_EMS_AB_VIEW_SITE_A = 0x81BE001EL;
	public static final long PR_EMS_AB_VIEW_SITE_W = 0x81BE001FL;
	public static final long PR_EMS_AB_VOICE_MAIL_FLAGS = 0x8C401102L;
	public static final long PR_EMS_AB_VOICE_MAIL_GREETINGS = 0x8C3F101EL;
	public static final long PR_EMS_AB_VOICE_MAIL_PASSWORD = 0x8C3D001EL;
	public static final long PR_EMS_AB_VOICE_MAIL_PASSWORD_A = 0x8C3D001EL;
	public static final long PR_EMS_AB_VOICE_MAIL_PASSWORD_W = 0x8C3D001FL;
	public static final long PR_EMS_AB_VOICE_MAIL_RECORDED_NAME = 0x8C3E0102L;
	public static final long PR_EMS_AB_VOICE_MAIL_RECORDING_LENGTH = 0x8C431003L;
	public static final long PR_EMS_AB_VOICE_MAIL_SPEED = 0x8C420003L;
	public static final long PR_EMS_AB_VOICE_MAIL_SYSTEM_GUID = 0x8C3B0102L;
	public static final long PR_EMS_AB_VOICE_MAIL_USER_ID = 0x8C3C001EL;
	public static final long PR_EMS_AB_VOICE_MAIL_USER_ID_A = 0x8C3C001EL;
	public static final long PR_EMS_AB_VOICE_MAIL_USER_ID_W = 0x8C3C001FL;
	public static final long PR_EMS_AB_VOICE_MAIL_VOLUME = 0x8C410003L;
	public static final long PR_EMS_AB_WWW_HOME_PAGE = 0x8175001EL;
	public static final long PR_EMS_AB_WWW_HOME_PAGE_A = 0x8175001EL;
	public static final long PR_EMS_AB_WWW_HOME_PAGE_W = 0x8175001FL;
	public static final long PR_EMS_AB_X_121_ADDRESS = 0x8158101EL;
	public static final long PR_EMS_AB_X_25_CALL_USER_DATA_INCOMING = 0x81590102L;
	public static final long PR_EMS_AB_X_25_CALL_USER_DATA_OUTGOING = 0x815A0102L;
	public static final long PR_EMS_AB_X_25_FACILITIES_DATA_INCOMING = 0x815B0102L;
	public static final long PR_EMS_AB_X_25_FACILITIES_DATA_OUTGOING = 0x815C0102L;
	public static final long PR_EMS_AB_X_25_LEASED_LINE_PORT = 0x815D0102L;
	public static final long PR_EMS_AB_X_25_LEASED_OR_SWITCHED = 0x815E000BL;
	public static final long PR_EMS_AB_X_25_REMOTE_MTA_PHONE = 0x815F001EL;
	public static final long PR_EMS_AB_X_25_REMOTE_MTA_PHONE_A = 0x815F001EL;
	public static final long PR_EMS_AB_X_25_REMOTE_MTA_PHONE_W = 0x815F001FL;
	public static final long PR_EMS_AB_X_400_ATTACHMENT_TYPE = 0x81600102L;
	public static final long PR_EMS_AB_X_400_SELECTOR_SYNTAX = 0x81610003L;
	public static final long PR_EMS_AB_X_500_ACCESS_CONTROL_LIST = 0x81620102L;
	public static final long PR_EMS_AB_X_500_NC = 0x81A2001EL;
	public static final long PR_EMS_AB_X_500_NC_A = 0x81A2001EL;
	public static final long PR_EMS_AB_X_500_NC_W = 0x81A2001FL;
	public static final long PR_EMS_AB_X_500_RDN = 0x81A1001EL;
	public static final long PR_EMS_AB_X_500_RDN_A = 0x81A1001EL;
	public static final long PR_EMS_AB_X_500_RDN_W = 0x81A1001FL;
	public static final long PR_EMS_AB_XMIT_TIMEOUT_NON_URGENT = 0x81630003L;
	public static final long PR_EMS_AB_XMIT_TIMEOUT_NORMAL = 0x81640003L;
	public static final long PR_EMS_AB_XMIT_TIMEOUT_URGENT = 0x81650003L;
	/**
	 * From here the IDs fall below 0x8000, so these tags are also positive as int. For example,
	 * 0x668A0102 fits without sign change, unlike the EMS_AB tags above.
	 */
	public static final long PR_EVENTS_ROOT_FOLDER_ENTRYID = 0x668A0102L;
	public static final long PR_EXCESS_STORAGE_USED = 0x3FF60003L;
	public static final long PR_EXPIRY_NUMBER = 0x3FED0003L;
	public static final long PR_EXPIRY_UNITS = 0x3FEE0003L;
	public static final long PR_EXTENDED_ACL_DATA = 0x3FFE0102L;
	/**
	 * Type 0x000D on its own is an object property, not a string with an _O suffix. It has no
	 * _A/_W counterparts to keep in step.
	 */
	public static final long PR_FAST_TRANSFER = 0x662F000DL;
	public static final long PR_FAVORITES_DEFAULT_NAME = 0x6635001EL;
	public static final long PR_FAVORITES_DEFAULT_NAME_A = 0x6635001EL;
	public static final long PR_FAVORITES_DEFAULT_NAME_W = 0x6635001FL;
	public static final long PR_FOLDER_CHILD_COUNT = 0x66380003L;
	public static final long PR_FOLDER_DESIGN_FLAGS = 0x3FE20003L;
	public static final long PR_FOLDER_FLAGS = 0x66A80003L;
	public static final long PR_FOLDER_PATHNAME = 0x66B5001EL;
	public static final long PR_FOLDER_PATHNAME_A = 0x66B5001EL;
	public static final long PR_FOLDER_PATHNAME_W = 0x66B5001FL;
	public static final long PR_FOREIGN_ID = 0x66670102L;
	public static final long PR_FOREIGN_REPORT_ID = 0x66680102L;
	public static final long PR_FOREIGN_SUBJECT_ID = 0x66690102L;
	public static final long PR_FREE_BUSY_FOR_LOCAL_SITE_ENTRYID = 0x66250102L;
	public static final long PR_GW_ADMIN_OPERATIONS = 0x66580003L;
	public static final long PR_GW_MTSIN_ENTRYID = 0x66280102L;
	public static final long PR_GW_MTSOUT_ENTRYID = 0x66290102L;
	public static final long PR_HAS_DAMS = 0x3FEA000BL;
	public static final long PR_HAS_MODERATOR_RULES = 0x663F000BL;
	public static final long PR_HAS_NAMED_PROPERTIES = 0x664A000BL;
	public static final long PR_HAS_RULES = 0x663A000BL;
	public static final long PR_HIERARCHY_CHANGE_NUM = 0x663E0003L;
	public static final long PR_HIERARCHY_SERVER = 0x6623001EL;
	public static final long PR_HIERARCHY_SERVER_A = 0x6623001EL;
	public static final long PR_HIERARCHY_SERVER_W = 0x6623001FL;
	public static final long PR_HIERARCHY_SYNCHRONIZER = 0x662C000DL;
	/**
	 * Type 0x0040 here is again a 64-bit FILETIME timestamp, the same type as
	 * PR_EMS_AB_SPACE_LAST_COMPUTED.
	 */
	public static final long PR_IMAP_INTERNAL_DATE = 0x65F50040L;
	/**
	* Indicates if the object will be replaced during a conflict resolution procedure.
	*/
	public final static long PR_IN_CONFLICT = 0x666C000B;
	/**
	* Requests that a message be held at the server.
	*/
	public final static long PR_IN_TRANSIT = 0x6618000B;
	/**
	* The distinguished name (DN) of the newsfeed object that corresponds to a specific Usenet server.
	*/
	public final static long PR_INBOUND_NEWSFEED_DN = 0x668D001E;
	/**
	* The distinguished name (DN) of the newsfeed object that corresponds to a specific Usenet server.
	*/
	public final static long PR_INBOUND_NEWSFEED_DN_A = 0x668D001E;
	/**
	* The distinguished name (DN) of the newsfeed object that corresponds to a specific Usenet server.
	*/
	public final static long PR_INBOUND_NEWSFEED_DN_W = 0x668D001F;
	/**
	* Post object of the Transport Provider that handles the message transfer for a specific trace element of an object.
	*/
	public final static long PR_INTERNAL_TRACE_INFO = 0x666A0102;
	/**
	* Internet character set used by the message body.
	*/
	public final static long PR_INTERNET_CHARSET = 0x669A001E;
	/**
	* Internet character set used by the message body.
	*/
	public final static long PR_INTERNET_CHARSET_A = 0x669A001E;
	/**
	* Internet character set used by the message body.
	*/
	public final static long PR_INTERNET_CHARSET_W = 0x669A001F;
	/**
	* Internet code page used by the message body.
	*/
	public final static long PR_INTERNET_CPID = 0x3FDE0003;
	/**
	* The name of a newsgroup as presented in the RFC 850-compliant formatting that specifies the newsgroup itself, any subgroups, and group hierarchy designations.
	*/
	public final static long PR_INTERNET_NEWSGROUP_NAME = 0x66A7001E;
	/**
	* The name of a newsgroup as presented in the RFC 850-compliant formatting that specifies the newsgroup itself, any subgroups, and group hierarchy designations.
	*/
	public final static long PR_INTERNET_NEWSGROUP_NAME_A = 0x66A7001E;
	/**
	* The name of a newsgroup as presented in the RFC 850-compliant formatting that specifies the newsgroup itself, any subgroups, and group hierarchy designations.
	*/
	public final static long PR_INTERNET_NEWSGROUP_NAME_W = 0x66A7001F;
	/**
	* Entry identifier of the Drafts folder.
	*/
	public final static long PR_IPM_DAF_ENTRYID = 0x661F0102;
	/**
	* Entry identifier of the Favorites folder.
	*/
	public final static long PR_IPM_FAVORITES_ENTRYID = 0x66300102;
	/**
	* Entry identifier of the Public Folders folder.
	*/
	public final static long PR_IPM_PUBLIC_FOLDERS_ENTRYID = 0x66310102;
	/**
	* Determines whether a container is a newsgroup folder.
	*/
	public final static long PR_IS_NEWSGROUP = 0x6697000B;
	/**
	* When true, indicates the presence of a newsgroup hierarchy folder.
	*/
	public final static long PR_IS_NEWSGROUP_ANCHOR = 0x6696000B;
	/**
	* Stores the time that a message was accessed.
	*/
	public final static long PR_LAST_ACCESS_TIME = 0x66A90040;
	/**
	* Stores the time the last full backup was performed.
	*/
	public final static long PR_LAST_FULL_BACKUP = 0x66850040;
	/**
	* Stores the time that a user either manually logged off or was automatically logged off by the server.
	*/
	public final static long PR_LAST_LOGOFF_TIME = 0x66A30040;
	/**
	* Stores the time that a user logged in.
	*/
	public final static long PR_LAST_LOGON_TIME = 0x66A20040;
	/**
	* Sender entry identifier of the last message modification.
	*/
	public final static long PR_LAST_MODIFIER_ENTRYID = 0x3FFB0102;
	/**
	* Sender name of the last message modification.
	*/
	public final static long PR_LAST_MODIFIER_NAME = 0x3FFA001E;
	/**
	* Sender name of the last message modification.
	*/
	public final static long PR_LAST_MODIFIER_NAME_A = 0x3FFA001E;
	/**
	* Sender name of the last message modification.
	*/
	public final static long PR_LAST_MODIFIER_NAME_W = 0x3FFA001F;
	/**
	* Locale identifier for the folder.
	*/
	public final static long PR_LOCALE_ID = 0x66A10003;
	/**
	* Contains the entry identifier for a message held at the server.
	*/
	public final static long PR_LONGTERM_ENTRYID_FROM_TABLE = 0x66700102;
	/**
	* Entry identifier of the mailbox owner.
	*/
	public final static long PR_MAILBOX_OWNER_ENTRYID = 0x661B0102;
	/**
	* Display name of the mailbox owner or of the delegate accessing the mailbox.
	*/
	public final static long PR_MAILBOX_OWNER_NAME = 0x661C001E;
	/**
	* Display name of the mailbox owner or of the delegate accessing the mailbox.
	*/
	public final static long PR_MAILBOX_OWNER_NAME_A = 0x661C001E;
	/**
	* Display name of the mailbox owner or of the delegate accessing the mailbox.
	*/
	public final static long PR_MAILBOX_OWNER_NAME_W = 0x661C001F;
	/**
	* Permanent entry identifier of the object.
	*/
	public final static long PR_MEMBER_ENTRYID = 0x0FFF0102;
	/**
	* An 8-byte value used by the Exchange client to store a member identifier.
	*/
	public final static long PR_MEMBER_ID = 0x66710014;
	/**
	* Stores the displayable name of a single member of a distribution list.
	*/
	public final static long PR_MEMBER_NAME = 0x6672001E;
	/**
	* Stores the displayable name of a single member of a distribution list.
	*/
	public final static long PR_MEMBER_NAME_A = 0x6672001E;
	/**
	* Stores the displayable name of a single member of a distribution list.
	*/
	public final static long PR_MEMBER_NAME_W = 0x6672001F;
	/**
	* Stores the rights of a single member of a distribution list.
	*/
	public final static long PR_MEMBER_RIGHTS = 0x66730003;
	/**
	* The specific code page for this message object. Property is set when a message is created.
	*/
	public final static long PR_MESSAGE_CODEPAGE = 0x3FFD0003;
	/**
	* The locale identifier for a message object.
	*/
	public final static long PR_MESSAGE_LOCALE_ID = 0x3FF10003;
	/**
	* Indicates that a transport object is being processed.
	*/
	public final static long PR_MESSAGE_PROCESSED = 0x65E8000B;
	/**
	* The fully qualified domain name (FQDN) of the computer that produced a problematic message.
	*/
	public final static long PR_MESSAGE_SITE_NAME = 0x65E7001E;
	/**
	* The fully qualified domain name (FQDN) of the computer that produced a problematic message.
	*/
	public final static long PR_MESSAGE_SITE_NAME_A = 0x65E7001E;
	/**
	* The fully qualified domain name (FQDN) of the computer that produced a problematic message.
	*/
	public final static long PR_MESSAGE_SITE_NAME_W = 0x65E7001F;
	/**
	* Stores the sum of the size of a message's properties and the total size of all attachments.
	*/
	public final static long PR_MESSAGE_SIZE_EXTENDED = 0x0E080014;
	/**
	* Folder entry identifier that is to be used for retrieving messages that have been marked for deletion.
	*/
	public final static long PR_MOVE_TO_FOLDER_ENTRYID = 0x3FF40102;
	/**
	* Entry identifier of a message store used as the trash.
	*/
	public final static long PR_MOVE_TO_STORE_ENTRYID = 0x3FF30102;
	/**
	* Message body identifier used when downloading messages.
	*/
	public final static long PR_MSG_BODY_ID = 0x3FDD0003;
	/**
	* External message identifier (for X.400).
	*/
	public final static long PR_MTS_ID = 0x00470102;
	/**
	* External message identifier (for X.400).
	*/
	public final static long PR_MTS_REPORT_ID = 0x00470102;
	/**
	* External message identifier for a message's subject (for X.400).
	*/
	public final static long PR_MTS_SUBJECT_ID = 0x66630102;
	/**
	* Used to implicitly add new subscription objects in a hierarchy table when their parent containers are opened.
	*/
	public final static long PR_NEW_SUBS_GET_AUTO_ADD = 0x65E6000B;
	/**
	* Stores information about a newsfeed.
	*/
	public final static long PR_NEWSFEED_INFO = 0x66A60102;
	/**
	* Contains one of the delimiter-separated components of the newsgroup name.
	*/
	public final static long PR_NEWSGROUP_COMPONENT = 0x66A5001E;
	/**
	* Contains one of the delimiter-separated components of the newsgroup name.
	*/
	public final static long PR_NEWSGROUP_COMPONENT_A = 0x66A5001E;
	/**
	* Contains one of the delimiter-separated components of the newsgroup name.
	*/
	public final static long PR_NEWSGROUP_COMPONENT_W = 0x66A5001F;
	/**
	* Entry identifier of the newsgroup root folder.
	*/
	public final static long PR_NEWSGROUP_ROOT_FOLDER_ENTRYID = 0x668C0102;
	/**
	* Entry identifier of the folder where articles are stored.
	*/
	public final static long PR_NNTP_ARTICLE_FOLDER_ENTRYID = 0x668A0102;
	/**
	* Entry identifier for the Control Messages folder.
	*/
	public final static long PR_NNTP_CONTROL_FOLDER_ENTRYID = 0x668B0102;
	/**
	* Entry identifier of the non-IPM subtree.
	*/
	public final static long PR_NON_IPM_SUBTREE_ENTRYID = 0x66200102;
	/**
	* The size of the normal attachments and body
	excluding embedded message object attachments
	for the message.
	*/
	public final static long PR_NORMAL_MESSAGE_SIZE = 0x66B30003;
	/**
	* The size of the normal attachments and body
	excluding embedded message object attachments
	for the message.
	*/
	public final static long PR_NORMAL_MESSAGE_SIZE_EXTENDED = 0x66B30014;
	/**
	* Stores the number of normal, top-level messages in a folder that have at least one attachment.
	*/
	public final static long PR_NORMAL_MSG_W_ATTACH_COUNT = 0x66AD0003;
	/**
	* WindowsNT name of the user.
	*/
	public final static long PR_NT_USER_NAME = 0x66A0001E;
	/**
	* WindowsNT name of the user.
	*/
	public final static long PR_NT_USER_NAME_A = 0x66A0001E;
	/**
	* WindowsNT name of the user.
	*/
	public final static long PR_NT_USER_NAME_W = 0x66A0001F;
	/**
	* Address book entry identifier for an offline address book.
	*/
	public final static long PR_OFFLINE_ADDRBOOK_ENTRYID = 0x66230102;
	/**
	* Indicates behavior for the offline status of a store.
	*/
	public final static long PR_OFFLINE_FLAGS = 0x663D0003;
	/**
	* Entry identifier that refers to the site container object for an offline message store.
	*/
	public final static long PR_OFFLINE_MESSAGE_ENTRYID = 0x66270102;
	/**
	* The time of the oldest deleted message.
	*/
	public final static long PR_OLDEST_DELETED_ON = 0x66420040;
	/**
	* Determines whether the user is automatically out of the office.
	*/
	public final static long PR_OOF_STATE = 0x661D000B;
	/**
	* Stores the electronic address of the object's primary originator.
	*/
	public final static long PR_ORIGINATOR_ADDR = 0x665C001E;
	/**
	* Stores the electronic address of the object's primary originator.
	*/
	public final static long PR_ORIGINATOR_ADDR_A = 0x665C001E;
	/**
	* Stores the electronic address of the object's primary originator.
	*/
	public final static long PR_ORIGINATOR_ADDR_W = 0x665C001F;
	/**
	* Holds the address type of the originator of the message.
	*/
	public final static long PR_ORIGINATOR_ADDRTYPE = 0x665D001E;
	/**
	* Holds the address type of the originator of the message.
	*/
	public final static long PR_ORIGINATOR_ADDRTYPE_A = 0x665D001E;
	/**
	* Holds the address type of the originator of the message.
	*/
	public final static long PR_ORIGINATOR_ADDRTYPE_W = 0x665D001F;
	/**
	* Stores the address book entry identifier of the object's primary originator.
	*/
	public final static long PR_ORIGINATOR_ENTRYID = 0x665E0102;
	/**
	* Stores the displayable name of the object's primary originator.
	*/
	public final static long PR_ORIGINATOR_NAME = 0x665B001E;
	/**
	* Stores the displayable name of the object's primary originator.
	*/
	public final static long PR_ORIGINATOR_NAME_A = 0x665B001E;
	/**
	* Stores the displayable name of the object's primary originator.
	*/
	public final static long PR_ORIGINATOR_NAME_W = 0x665B001F;
	/**
	* Controls the use of encryption with Offline Folders (.ost) files.
	*/
	public final static long PR_OST_ENCRYPTION = 0x67020003;
	/**
	* The distinguished name (DN) of the newsfeed object that corresponds to a specific Usenet server.
	*/
	public final static long PR_OUTBOUND_NEWSFEED_DN = 0x668E001E;
	/**
	* The distinguished name (DN) of the newsfeed object that corresponds to a specific Usenet server.
	*/
	public final static long PR_OUTBOUND_NEWSFEED_DN_A = 0x668E001E;
	/**
	* The distinguished name (DN) of the newsfeed object that corresponds to a specific Usenet server.
	*/
	public final static long PR_OUTBOUND_NEWSFEED_DN_W = 0x668E001F;
	/**
	* Determines whether users are prevented from sending messages.
	*/
	public final static long PR_OVERALL_AGE_LIMIT = 0x66990003;
	/**
	* The maximum age of messages from newsgroups that may be transferred from a Usenet server.
	*/
	public final static long PR_OVERALL_MSG_AGE_LIMIT = 0x66930003;
	/**
	* Contains the owner's Outlook Web Access URL.
	*/
	public final static long PR_OWA_URL = 0x10F1001E;
	/**
	* Contains the owner's Outlook Web Access URL.
	*/
	public final static long PR_OWA_URL_A = 0x10F1001E;
	/**
	* Contains the owner's Outlook Web Access URL.
	*/
	public final static long PR_OWA_URL_W = 0x10F1001F;
	/**
	* Stores the number of users who have opened an object.
	*/
	public final static long PR_OWNER_COUNT = 0x66B60003;
	/**
	* Binary content of the attachment.
	*/
	public final static long PR_P_1_CONTENT = 0x11000102;
	/**
	* The MS-DOS extension for the attachment.
	*/
	public final static long PR_P_1_CONTENT_TYPE = 0x11010102;
	/**
	* Stores the parent source key for a message.
	*/
	public final static long PR_PARENT_SOURCE_KEY = 0x65E10102;
	/**
	* XID values, as sent by the server, that contains a complete set of changes that must be replaced to this item.
	*/
	public final static long PR_PREDECESSOR_CHANGE_LIST = 0x65E30102;
	/**
	* Used to prevent the creation of new messages in a particular folder.
	*/
	public final static long PR_PREVENT_MSG_CREATE = 0x65F4000B;
	/**
	* The body of an e-mail message can be 255 characters if a message's property bag contains either the PR_PREVIEW or PR_PREVIEW_UNREAD property.
	*/
	public final static long PR_PREVIEW = 0x3FD9001E;
	/**
	* The body of an e-mail message can be 255 characters if a message's property bag contains either the PR_PREVIEW or PR_PREVIEW_UNREAD property.
	*/
	public final static long PR_PREVIEW_A = 0x3FD9001E;
	/**
	* The body of an e-mail message can be 255 characters if a message's property bag contains either the PR_PREVIEW or PR_PREVIEW_UNREAD property.
	*/
	public final static long PR_PREVIEW_W = 0x3FD9001F;
	/**
	* The content of the PR_PREVIEW_UNREAD property is derived from the first 255 characters of the message body.
	*/
	public final static long PR_PREVIEW_UNREAD = 0x3FD8001E;
	/**
	* The content of the PR_PREVIEW_UNREAD property is derived from the first 255 characters of the message body.
	*/
	public final static long PR_PREVIEW_UNREAD_A = 0x3FD8001E;
	/**
	* The content of the PR_PREVIEW_UNREAD property is derived from the first 255 characters of the message body.
	*/
	public final static long PR_PREVIEW_UNREAD_W = 0x3FD8001F;
	/**
	* Path of the .pab file.
	*/
	public final static long PR_PROFILE_AB_FILES_PATH = 0x660E001E;
	/**
	* Path of the .pab file.
	*/
	public final static long PR_PROFILE_AB_FILES_PATH_A = 0x660E001E;
	/**
	* Path of the .pab file.
	*/
	public final static long PR_PROFILE_AB_FILES_PATH_W = 0x660E001F;
	/**
	* Profile address information.Should only be used locally, never sent to a server.
	*/
	public final static long PR_PROFILE_ADDR_INFO = 0x66870102;
	/**
	* The comment of the All Public Folders folder and is searchable.
	*/
	public final static long PR_PROFILE_ALLPUB_COMMENT = 0x6617001E;
	/**
	* The comment of the All Public Folders folder and is searchable.
	*/
	public final static long PR_PROFILE_ALLPUB_COMMENT_A = 0x6617001E;
	/**
	* The comment of the All Public Folders folder and is searchable.
	*/
	public final static long PR_PROFILE_ALLPUB_COMMENT_W = 0x6617001F;
	/**
	* The display name of the All Public Folders folder and is searchable.
	*/
	public final static long PR_PROFILE_ALLPUB_DISPLAY_NAME = 0x6616001E;
	/**
	* The display name of the All Public Folders folder and is searchable.
	*/
	public final static long PR_PROFILE_ALLPUB_DISPLAY_NAME_A = 0x6616001E;
	/**
	* The display name of the All Public Folders folder and is searchable.
	*/
	public final static long PR_PROFILE_ALLPUB_DISPLAY_NAME_W = 0x6616001F;
	/**
	* The authentication package that was used by the client to log on to the user's mailbox.
	*/
	public final static long PR_PROFILE_AUTH_PACKAGE = 0x66190003;
	/**
	* Hidden property.Binding order.Should only be used locally, never sent to a server.
	*/
	public final static long PR_PROFILE_BINDING_ORDER = 0x6609001E;
	/**
	* Hidden property.Binding order.Should only be used locally, never sent to a server.
	*/
	public final static long PR_PROFILE_BINDING_ORDER_A = 0x6609001E;
	/**
	* Hidden property.Binding order.Should only be used locally, never sent to a server.
	*/
	public final static long PR_PROFILE_BINDING_ORDER_W = 0x6609001F;
	/**
	* Hidden property.Configuration flags (bit mask).Used and set locally, not sent to a server.
	*/
	public final static long PR_PROFILE_CONFIG_FLAGS = 0x66010003;
	/**
	* Hidden property.Profile connect flags (bit mask).Should only be used locally, never sent to a server.
	*/
	public final static long PR_PROFILE_CONNECT_FLAGS = 0x66040003;
	/**
	* The comment of the favorites folder and is searchable.
	*/
	public final static long PR_PROFILE_FAVFLD_COMMENT = 0x6615001E;
	/**
	* The comment of the favorites folder and is searchable.
	*/
	public final static long PR_PROFILE_FAVFLD_COMMENT_A = 0x6615001E;
	/**
	* The comment of the favorites folder and is searchable.
	*/
	public final static long PR_PROFILE_FAVFLD_COMMENT_W = 0x6615001F;
	/**
	* The display name of the favorites folder and is searchable.
	*/
	public final static long PR_PROFILE_FAVFLD_DISPLAY_NAME = 0x660F001E;
	/**
	* The display name of the favorites folder and is searchable.
	*/
	public final static long PR_PROFILE_FAVFLD_DISPLAY_NAME_A = 0x660F001E;
	/**
	* The display name of the favorites folder and is searchable.
	*/
	public final static long PR_PROFILE_FAVFLD_DISPLAY_NAME_W = 0x660F001F;
	/**
	* Hidden property.Name of home messaging server.Applies only to Microsoft Mail.
	*/
	public final static long PR_PROFILE_HOME_SERVER = 0x6602001E;
	/**
	* Hidden property.Name of home messaging server.Applies only to Microsoft Mail.
	*/
	public final static long PR_PROFILE_HOME_SERVER_A = 0x6602001E;
	/**
	* Hidden property.Name of home messaging server.Applies only to Microsoft Mail.
	*/
	public final static long PR_PROFILE_HOME_SERVER_W = 0x6602001F;
	/**
	* Addresses of the home server of the profile.
	*/
	public final static long PR_PROFILE_HOME_SERVER_ADDRS = 0x6613101E;
	/**
	* Distinguished name of the MAPI profile's home server.Applies only to Exchange.
	*/
	public final static long PR_PROFILE_HOME_SERVER_DN = 0x6612001E;
	/**
	* Distinguished name of the MAPI profile's home server.Applies only to Exchange.
	*/
	public final static long PR_PROFILE_HOME_SERVER_DN_A = 0x6612001E;
	/**
	* Distinguished name of the MAPI profile's home server.Applies only to Exchange.
	*/
	public final static long PR_PROFILE_HOME_SERVER_DN_W = 0x6612001F;
	/**
	* Related to PR_PROFILE_HOME_SERVER_ADDRS.Name of the mailbox associated with the profile.Applies only to Microsoft Mail.
	*/
	public final static long PR_PROFILE_MAILBOX = 0x660B001E;
	/**
	* Related to PR_PROFILE_HOME_SERVER_ADDRS.Name of the mailbox associated with the profile.Applies only to Microsoft Mail.
	*/
	public final static long PR_PROFILE_MAILBOX_A = 0x660B001E;
	/**
	* Related to PR_PROFILE_HOME_SERVER_ADDRS.Name of the mailbox associated with the profile.Applies only to Microsoft Mail.
	*/
	public final static long PR_PROFILE_MAILBOX_W = 0x660B001F;
	/**
	* Hidden property.Used and handled locally, never sent to another provider or postoffice.
	*/
	public final static long PR_PROFILE_MAX_RESTRICT = 0x660D0003;
	/**
	* User-specific Messaging Object Abstraction between Binaries.
	*/
	public final static long PR_PROFILE_MOAB = 0x667B001E;
	/**
	* User-specific Messaging Object Abstraction between Binaries.
	*/
	public final static long PR_PROFILE_MOAB_A = 0x667B001E;
	/**
	* User-specific Messaging Object Abstraction between Binaries.
	*/
	public final static long PR_PROFILE_MOAB_W = 0x667B001F;
	/**
	* User-specific Messaging Object Abstraction between Binaries.
	*/
	public final static long PR_PROFILE_MOAB_GUID = 0x667C001E;
	/**
	* User-specific Messaging Object Abstraction between Binaries.
	*/
	public final static long PR_PROFILE_MOAB_GUID_A = 0x667C001E;
	/**
	* User-specific Messaging Object Abstraction between Binaries.
	*/
	public final static long PR_PROFILE_MOAB_GUID_W = 0x667C001F;
	/**
	* User-specific Messaging Object Abstraction between Binaries.
	*/
	public final static long PR_PROFILE_MOAB_SEQ = 0x667D0003;
	/**
	* A string used by the client to determine whether a .ost file matches the service name and mailbox name used in a new profile.
	*/
	public final static long PR_PROFILE_OFFLINE_INFO = 0x66110102;
	/**
	* Name of the full path for the .pst file.
	*/
	public final static long PR_PROFILE_OFFLINE_STORE_PATH = 0x6610001E;
	/**
	* Name of the full path for the .pst file.
	*/
	public final static long PR_PROFILE_OFFLINE_STORE_PATH_A = 0x6610001E;
	/**
	* Name of the full path for the .pst file.
	*/
	public final static long PR_PROFILE_OFFLINE_STORE_PATH_W = 0x6610001F;
	/**
	* Hidden property.Offline flags.Flags for opening .pst files.Should only be used locally, never sent to a server.
	*/
	public final static long PR_PROFILE_OPEN_FLAGS = 0x66090003;
	/**
	* The data used by a service provider when an Exchange server is unavailable. This attribute is not replicated.
	*/
	public final static long PR_PROFILE_OPTIONS_DATA = 0x66890102;
	/**
	* Binary value about securing the mailbox of the profile.
	*/
	public final static long PR_PROFILE_SECURE_MAILBOX = 0x67F00102;
	/**
	* Name of the server.Applies only to Microsoft Mail.
	*/
	public final static long PR_PROFILE_SERVER = 0x660C001E;
	/**
	* Name of the server.Applies only to Microsoft Mail.
	*/
	public final static long PR_PROFILE_SERVER_A = 0x660C001E;
	/**
	* Name of the server.Applies only to Microsoft Mail.
	*/
	public final static long PR_PROFILE_SERVER_W = 0x660C001F;
	/**
	* Distinguished name of the MAPI profile's home server or the Exchange Server computer hosting the Public Folders when alternate recipient has been set for a store.
	*/
	public final static long PR_PROFILE_SERVER_DN = 0x6614001E;
	/**
	* Distinguished name of the MAPI profile's home server or the Exchange Server computer hosting the Public Folders when alternate recipient has been set for a store.
	*/
	public final static long PR_PROFILE_SERVER_DN_A = 0x6614001E;
	/**
	* Distinguished name of the MAPI profile's home server or the Exchange Server computer hosting the Public Folders when alternate recipient has been set for a store.
	*/
	public final static long PR_PROFILE_SERVER_DN_W = 0x6614001F;
	/**
	* Transport flags.Should only be used locally, never sent to a server.
	*/
	public final static long PR_PROFILE_TRANSPORT_FLAGS = 0x66050003;
	/**
	* Hidden property.Profile type in .library files.Should only be used locally, never sent to a server.
	*/
	public final static long PR_PROFILE_TYPE = 0x660A0003;
	/**
	* Hidden property.Internally maintained.Should only be used locally, never sent to a server.
	*/
	public final static long PR_PROFILE_UI_STATE = 0x66060003;
	/**
	* Hidden property.Profile unresolved name.Should only be used locally, never sent to a server.
	*/
	public final static long PR_PROFILE_UNRESOLVED_NAME = 0x6607001E;
	/**
	* Hidden property.Profile unresolved name.Should only be used locally, never sent to a server.
	*/
	public final static long PR_PROFILE_UNRESOLVED_NAME_A = 0x6607001E;
	/**
	* Hidden property.Profile unresolved name.Should only be used locally, never sent to a server.
	*/
	public final static long PR_PROFILE_UNRESOLVED_NAME_W = 0x6607001F;
	/**
	* Hidden property.Name of preferred server.Lets administrator influence binding order in MAPI profile.
	*/
	public final static long PR_PROFILE_UNRESOLVED_SERVER = 0x6608001E;
	/**
	* Hidden property.Name of preferred server.Lets administrator influence binding order in MAPI profile.
	*/
	public final static long PR_PROFILE_UNRESOLVED_SERVER_A = 0x6608001E;
	/**
	* Hidden property.Name of preferred server.Lets administrator influence binding order in MAPI profile.
	*/
	public final static long PR_PROFILE_UNRESOLVED_SERVER_W = 0x6608001F;
	/**
	* Hidden property.Messaging address of the user.  Required outgoing property, used to uniquely identify a user by address within a MAPI profile, must always remain unmodified by a provider.
	*/
	public final static long PR_PROFILE_USER = 0x6603001E;
	/**
	* Hidden property.Messaging address of the user.  Required outgoing property, used to uniquely identify a user by address within a MAPI profile, must always remain unmodified by a provider.
	*/
	public final static long PR_PROFILE_USER_A = 0x6603001E;
	/**
	* Hidden property.Messaging address of the user.  Required outgoing property, used to uniquely identify a user by address within a MAPI profile, must always remain unmodified by a provider.
	*/
	public final static long PR_PROFILE_USER_W = 0x6603001F;
	/**
	* Hidden property.Profile version.Should only be used locally, never sent to a server.
	*/
	public final static long PR_PROFILE_VERSION = 0x66000003;
	/**
	* Hidden property.The complete list of attached console messages for a transport object.
	*/
	public final static long PR_PROMOTE_PROP_ID_LIST = 0x666A0102;
	/**
	* Controls the use of encryption with Personal Folders (.pst) files.
	*/
	public final static long PR_PST_ENCRYPTION = 0x67020003;
	/**
	* Denotes the path and file name for the local store associated with the target message.
	*/
	public final static long PR_PST_PATH = 0x6700001E;
	/**
	* Denotes the path and file name for the local store associated with the target message.
	*/
	public final static long PR_PST_PATH_A = 0x6700001E;
	/**
	* Denotes the path and file name for the local store associated with the target message.
	*/
	public final static long PR_PST_PATH_W = 0x6700001F;
	/**
	* Indicates the new password for a personal store using MAPI Unicode and ANSI APIs.
	*/
	public final static long PR_PST_PW_SZ_NEW = 0x6704001E;
	/**
	* Indicates the new password for a personal store using MAPI Unicode and ANSI APIs.
	*/
	public final static long PR_PST_PW_SZ_NEW_A = 0x6704001E;
	/**
	* Indicates the new password for a personal store using MAPI Unicode and ANSI APIs.
	*/
	public final static long PR_PST_PW_SZ_NEW_W = 0x6704001F;
	/**
	* Indicates the old password for a personal store using MAPI Unicode and ANSI APIs.
	*/
	public final static long PR_PST_PW_SZ_OLD = 0x6703001E;
	/**
	* Indicates the old password for a personal store using MAPI Unicode and ANSI APIs.
	*/
	public final static long PR_PST_PW_SZ_OLD_A = 0x6703001E;
	/**
	* Indicates the old password for a personal store using MAPI Unicode and ANSI APIs.
	*/
	public final static long PR_PST_PW_SZ_OLD_W = 0x6703001F;
	/**
	* Indicates whether the user's personal store should remember the password.
	*/
	public final static long PR_PST_REMEMBER_PW = 0x6701000B;
	/**
	* Entry identifier of the public folders container.
	*/
	public final static long PR_PUBLIC_FOLDER_ENTRYID = 0x663C0102;
	/**
	* Used by a directory service to determine whether to display an object in the address book.
	*/
	public final static long PR_PUBLISH_IN_ADDRESS_BOOK = 0x3FE6000B;
	/**
	* Recipient number of the recipient in an e-mail message.
	Property is initially set by a message store provider, but MAPI clients are allowed to modify it.
	*/
	public final static long PR_RECIPIENT_NUMBER = 0x66620003;
	/**
	* Stores the total number of messages in a folder that are marked as associated messages.
	*/
	public final static long PR_RECIPIENT_ON_ASSOC_MSG_COUNT = 0x66B00003;
	/**
	* Stores the total number of messages in a folder that are marked as normal messages.
	*/
	public final static long PR_RECIPIENT_ON_NORMAL_MSG_COUNT = 0x66AF0003;
	/**
	* Contains a listing of all of the replicas of a folder.
	*/
	public final static long PR_REPLICA_LIST = 0x66980102;
	/**
	* Contains a single-server name of a replica.
	*/
	public final static long PR_REPLICA_SERVER = 0x6644001E;
	/**
	* Contains a single-server name of a replica.
	*/
	public final static long PR_REPLICA_SERVER_A = 0x6644001E;
	/**
	* Contains a single-server name of a replica.
	*/
	public final static long PR_REPLICA_SERVER_W = 0x6644001F;
	/**
	* The version of replication that a folder is currently holding.
	*/
	public final static long PR_REPLICA_VERSION = 0x664B0014;
	/**
	* The minimum time between replications that occur immediately after a new message arrives in a folder.
	*/
	public final static long PR_REPLICATION_ALWAYS_INTERVAL = 0x66940003;
	/**
	* Replication message priority.Placed on any outgoing folder replication message.
	*/
	public final static long PR_REPLICATION_MESSAGE_PRIORITY = 0x66920003;
	/**
	* The maximum size, in kilobytes, for a replicated message.
	*/
	public final static long PR_REPLICATION_MSG_SIZE = 0x66950003;
	/**
	* A binary string containing value information about the replication schedule for a particular folder.
	*/
	public final static long PR_REPLICATION_SCHEDULE = 0x66910102;
	/**
	* Replication properties associated with the folder.
	*/
	public final static long PR_REPLICATION_STYLE = 0x66900003;
	/**
	* Replacement SMTP proxies for recipient when it's replying to this e-mail.
	This property is used when a recipient has a single email address, the replacement SMTP proxy needs to be set to replace it.
	*/
	public final static long PR_REPLY_RECIPIENT_SMTP_PROXIES = 0x3FFC001E;
	/**
	* Replacement SMTP proxies for recipient when it's replying to this e-mail.
	This property is used when a recipient has a single email address, the replacement SMTP proxy needs to be set to replace it.
	*/
	public final static long PR_REPLY_RECIPIENT_SMTP_PROXIES_A = 0x3FFC001E;
	/**
	* Replacement SMTP proxies for recipient when it's replying to this e-mail.
	This property is used when a recipient has a single email address, the replacement SMTP proxy needs to be set to replace it.
	*/
	public final static long PR_REPLY_RECIPIENT_SMTP_PROXIES_W = 0x3FFC001F;
	/**
	* Stores the Entry ID for the destination message store for a delivery report.
	*/
	public final static long PR_REPORT_DESTINATION_ENTRYID = 0x66650102;
	/**
	* Stores the display name for the destination message store for a delivery report.
	*/
	public final static long PR_REPORT_DESTINATION_NAME = 0x6664001E;
	/**
	* Stores the display name for the destination message store for a delivery report.
	*/
	public final static long PR_REPORT_DESTINATION_NAME_A = 0x6664001E;
	/**
	* Stores the display name for the destination message store for a delivery report.
	*/
	public final static long PR_REPORT_DESTINATION_NAME_W = 0x6664001F;
	/**
	* Defines the relative order in which the client is to resolve name conflicts.
	*/
	public final static long PR_RESOLVE_METHOD = 0x3FE70003;
	/**
	* Restriction count.
	*/
	public final static long PR_RESTRICTION_COUNT = 0x66AA0003;
	/**
	* Removes messages older than the amount of time specified by the value of the PR_RETENTION_AGE_LIMIT property at a specified time interval.
	*/
	public final static long PR_RETENTION_AGE_LIMIT = 0x66C40003;
	/**
	* Access rights that the user has for a folder.
	*/
	public final static long PR_RIGHTS = 0x66390003;
	/**
	* Contains a relative position of an action in a set of actions.
	*/
	public final static long PR_RULE_ACTION_NUMBER = 0x66500003;
	/**
	* Contains a code identifying the type of a rule action.
	*/
	public final static long PR_RULE_ACTION_TYPE = 0x66490003;
	/**
	* Contains a binary structure specifying the actions that the corresponding rule performs.
	*/
	public final static long PR_RULE_ACTIONS = 0x668000FE;
	/**
	* Contains a binary structure specifying the condition that triggers this rule.
	*/
	public final static long PR_RULE_CONDITION = 0x667900FD;
	/**
	* A non-zero value signifies that an error has occurred on the local client side.
	*/
	public final static long PR_RULE_ERROR = 0x66480003;
	/**
	* Entry ID of the root view folder.
	*/
	public final static long PR_RULE_FOLDER_ENTRYID = 0x66510102;
	/**
	* Contains a 64-bit numeric value that uniquely identifies the rule within the table.
	*/
	public final static long PR_RULE_ID = 0x66740014;
	/**
	* Contains an array of rule identifiers for the rule set associated with this rule.
	*/
	public final static long PR_RULE_IDS = 0x66750102;
	/**
	* Arbitrary string that identifies the level at which an OR operation is joined.
	The lower levels are joined first and can be used for addressing and SEARCH RULES OR penultimate level operations.
	*/
	public final static long PR_RULE_LEVEL = 0x66830003;
	/**
	* Contains a string naming an Inbox rule.
	*/
	public final static long PR_RULE_NAME = 0x6682001E;
	/**
	* Contains a string naming an Inbox rule.
	*/
	public final static long PR_RULE_NAME_A = 0x6682001E;
	/**
	* Contains a string naming an Inbox rule.
	*/
	public final static long PR_RULE_NAME_W = 0x6682001F;
	/**
	* Contains a string matching a rule with an Inbox rule provider.
	*/
	public final static long PR_RULE_PROVIDER = 0x6681001E;
	/**
	* Contains a string matching a rule with an Inbox rule provider.
	*/
	public final static long PR_RULE_PROVIDER_A = 0x6681001E;
	/**
	* Contains a string matching a rule with an Inbox rule provider.
	*/
	public final static long PR_RULE_PROVIDER_W = 0x6681001F;
	/**
	* Contains a binary data that is opaque to the client specifying a rule's operation.
	*/
	public final static long PR_RULE_PROVIDER_DATA = 0x66840102;
	/**
	* Contains an integer specifying the execution order for a rule with respect to all the other rules on the Inbox.
	*/
	public final static long PR_RULE_SEQUENCE = 0x66760003;
	/**
	* State of the rule.
	*/
	public final static long PR_RULE_STATE = 0x66770003;
	/**
	* The last time when a given rule in the rules list was triggered.
	*/
	public final static long PR_RULE_TRIGGER_HISTORY = 0x3FF20102;
	/**
	* User flags of the rule.
	*/
	public final static long PR_RULE_USER_FLAGS = 0x66780003;
	/**
	* Rule data.
	*/
	public final static long PR_RULES_DATA = 0x3FE10102;
	/**
	* Contains the PT_OBJECT rules configuration table.
	*/
	public final static long PR_RULES_TABLE = 0x3FE1000D;
	/**
	* Entry identifier of the Schedule folder.
	*/
	public final static long PR_SCHEDULE_FOLDER_ENTRYID = 0x661E0102;
	/**
	* Whether the message originated at the local Exchange organization or the Internet.
	*/
	public final static long PR_SECURE_IN_SITE = 0x669E000B;
	/**
	* Identifies the sender as the secure originator of a message.
	*/
	public final static long PR_SECURE_ORIGINATION = 0x3FE5000B;
	/**
	* Contains the LCID for a sort order that is used by the QueryRows method.
	*/
	public final static long PR_SORT_LOCALE_ID = 0x67050003;
	/**
	* Stores the source key of an object.
	*/
	public final static long PR_SOURCE_KEY = 0x65E00102;
	/**
	* Entry identifier of the free busy folder.
	*/
	public final static long PR_SPLUS_FREE_BUSY_ENTRYID = 0x66220102;
	/**
	* Storage limit information of the mailbox.
	*/
	public final static long PR_STORAGE_LIMIT_INFORMATION = 0x66A40003;
	/**
	* Storage quota limit.
	*/
	public final static long PR_STORAGE_QUOTA_LIMIT = 0x3FF50003;
	/**
	* A Boolean value that indicates if there should be a prompt to switch between online and offline modes when the message store is in online mode.
	*/
	public final static long PR_STORE_OFFLINE = 0x6632000B;
	/**
	* Indicates that a store is running on a slow link.
	*/
	public final static long PR_STORE_SLOWLINK = 0x7C0A000B;
	/**
	* Automatically and permanently inserted into all incoming messages.
	*/
	public final static long PR_SUBJECT_TRACE_INFO = 0x66610102;
	/**
	* Text message sent to users when the administrator implements storage quotas.
	*/
	public final static long PR_SVR_GENERATING_QUOTA_MSG = 0x3FF7001E;
	/**
	* Text message sent to users when the administrator implements storage quotas.
	*/
	public final static long PR_SVR_GENERATING_QUOTA_MSG_A = 0x3FF7001E;
	/**
	* Text message sent to users when the administrator implements storage quotas.
	*/
	public final static long PR_SVR_GENERATING_QUOTA_MSG_W = 0x3FF7001F;
	/**
	* Stores a value governing the manner in which the Synchronize conflict resolver should operate.
	*/
	public final static long PR_SYNCHRONIZE_FLAGS = 0x65E40003;
	/**
	* Entry identifier of the system configuration folder.
	*/
	public final static long PR_SYS_CONFIG_FOLDER_ENTRYID = 0x66360102;
	/**
	* The speed of a test message that is generated by the message store and sent to the user.
	*/
	public final static long PR_TEST_LINE_SPEED = 0x662B0102;
	/**
	* Stores information about transport objects as they move through the system.
	*/
	public final static long PR_TRACE_INFO = 0x66600102;
	/**
	* Whether transfer capabilities were enabled by the report destination feature. Has meaning only when set on the delivery report.
	*/
	public final static long PR_TRANSFER_ENABLED = 0x662A000B;
	/**
	* User entry identifier.
	*/
	public final static long PR_USER_ENTRYID = 0x66190102;
	/**
	* Stores the name of the user of a profile.
	*/
	public final static long PR_USER_NAME = 0x661A001E;
	/**
	* Stores the name of the user of a profile.
	*/
	public final static long PR_USER_NAME_A = 0x661A001E;
	/**
	* Stores the name of the user of a profile.
	*/
	public final static long PR_USER_NAME_W = 0x661A001F;
	/**
	* Represents the envelope type defined by CMC.
	*/
	public final static long PR_X_400_ENVELOPE_TYPE = 0x66530003;
	/**
	* Stores the e-mail address of organization
	*/
	public final static long PR_ORG_EMAIL_ADDR_A = 0x403E001E;
	/**
	* Stores the e-mail address of organization
	*/
	public final static long PR_ORG_EMAIL_ADDR_W = 0x403E001F;
	/**
	* Stores the e-mail address of organization
	*/
	public final static long PR_ORG_EMAIL_ADDR = 0x403E001E;
	/**
	* Stores a binary value representing the HTML body of a message object.
	*/
	public final static long PR_HTML = 0x10130102;
	/**
	* Stores the HTML body of a message object.
	*/
	public final static long PR_BODY_HTML = 0x1013001E;
	/**
	* Stores the HTML body of a message object.
	*/
	public final static long PR_BODY_HTML_A = 0x1013001E;
	/**
	* Stores the HTML body of a message object.
	*/
	public final static long PR_BODY_HTML_W = 0x1013001F;
	/**
	* Identifies the to-do item entry identifiers to be swapped if they are modified during server maintenance operations.
	*/
	public final static long PR_SWAPPED_TODO_DATA = 0x0E2D0102;
	/**
	* Contains a bitmask that indicates whether a to-do item has time on a per-user basis or is a private appointment.
	*/
	public final static long PR_TODO_ITEM_FLAGS = 0x0E2B0003;
	/**
	* Stores the complete time for a flag.
	*/
	public final static long PR_FLAG_COMPLETE_TIME = 0x10910040;
	/**
	* Indicates whether a file is added to a folder as an attachment for a particular contact.
	*/
	public final static long PR_ATTACHMENT_CONTACTPHOTO = 0x7FFF000B;
	/**
	* Stores the Message ID that the current message is responding to.
	*/
	public final static long PR_IN_REPLY_TO_ID_A = 0x1042001E;
	/**
	* Stores the Message ID that the current message is responding to.
	*/
	public final static long PR_IN_REPLY_TO_ID_W = 0x1042001F;
	/**
	* Stores the Message ID that the current message is responding to.
	*/
	public final static long PR_IN_REPLY_TO_ID = 0x1042001E;
	/**
	* Represents a (PT_LONG) monitor response code.
	*/
	public final static long PR_RECIPIENT_TRACKSTATUS = 0x5FFF0003;
	/**
	* Represents a time value that indicates when a specific event occurred.
	*/
	public final static long PR_RECIPIENT_TRACKSTATUS_TIME_DELIVERY = 0x5FF40040;
	/**
	* Represents a time value that indicates when a specific event occurred.
	*/
	public final static long PR_RECIPIENT_TRACKSTATUS_TIME_READ = 0x5FF10040;
	/**
	* Represents a (PT_UNICODE) monitor response code.
	*/
	public final static long PR_RECIPIENT_AUTORESPONSE_PROP_RESPONSE = 0x5FEC001F;
	/**
	* Represents a time value that indicates when a specific event occurred.
	*/
	public final static long PR_RECIPIENT_TRACKSTATUS_TIME = 0x5FFB0040;
	/**
	* Represents the recipient's action on an e-mail message.
	*/
	public final static long PR_RECIPIENT_FLAGS = 0x5FFD0003;
	/**
	* Whether attachment is hidden.
	*/
	public final static long PR_ATTACHMENT_HIDDEN = 0x7FFE000B;
	/**
	* Contains the URL name for a message object.
	*/
	public final static long PID_TAG_URL_NAME = 0x6707001E;
	/**
	* Represents the appointment end by date but not time.
	*/
	public final static long PR_EXCEPTION_ENDTIME = 0x7FFC0040;
	/**
	* Represents the replaced appointment starting time.
	*/
	public final static long PR_EXCEPTION_REPLACETIME = 0x7FF90040;
	/**
	* Represents appointment starting by date but not time.
	*/
	public final static long PR_EXCEPTION_STARTTIME = 0x7FFB0040;

    /**
     * Adds every known tag-name pair to the cache. It is called only from getPropertyName, under
     * the lock, and only while the cache is empty. Running it on a filled cache would add each key
     * a second time, with the outcome left to Dictionary.addItem. Lookups go by key, so the order
     * of these lines carries no meaning. Write a new tag as its full 32-bit value with an L
     * suffix, because literals above 2147483647 do not compile as int.
     */
    private static void initPropertyNames()
    {
        // Worked decoding: 973013022 = 0x39FF001E, that is id 0x39FF with type 0x001E, an 8-bit
        // string. Its _W twin on the next line is 973013023 = 0x39FF001F, the Unicode string type.
        // Every name / name_W pair in the table differs by exactly 1 for this reason.
        propertyNameCache.addItem(973013022L, "PR_7BIT_DISPLAY_NAME");
        propertyNameCache.addItem(973013023L, "PR_7BIT_DISPLAY_NAME_W");
        // Type 0x0102 is binary: 1023803650 = 0x3D060102, id 0x3D06. PR_ENTRYID (268370178 =
        // 0x0FFF0102) uses the same type.
        propertyNameCache.addItem(1023803650L, "PR_AB_DEFAULT_DIR");
        propertyNameCache.addItem(1023869186L, "PR_AB_DEFAULT_PAB");
        propertyNameCache.addItem(907346178L, "PR_AB_PROVIDER_ID");
        propertyNameCache.addItem(1023475970L, "PR_AB_PROVIDERS");
        propertyNameCache.addItem(1023742210L, "PR_AB_SEARCH_PATH");
        propertyNameCache.addItem(1024524546L, "PR_AB_SEARCH_PATH_UPDATE");
        // Type 0x0003 is a 32-bit integer: 267649027 = 0x0FF40003, id 0x0FF4.
        propertyNameCache.addItem(267649027L, "PR_ACCESS");
        propertyNameCache.addItem(267845635L, "PR_ACCESS_LEVEL");
        propertyNameCache.addItem(973078558L, "PR_ACCOUNT");
        propertyNameCache.addItem(973078559L, "PR_ACCOUNT_W");
        // The key is the whole tag, not the id. Id 0x0001 with type 0x0003 gives 65539 =
        // 0x00010003, the smallest key in the table.
        propertyNameCache.addItem(65539L, "PR_ACKNOWLEDGEMENT_MODE");
        propertyNameCache.addItem(805437470L, "PR_ADDRTYPE");
        propertyNameCache.addItem(805437471L, "PR_ADDRTYPE_W");
        propertyNameCache.addItem(973144322L, "PR_ALTERNATE_RECIPIENT");
        // Type 0x000B is boolean: 131083 = 0x0002000B.
        propertyNameCache.addItem(131083L, "PR_ALTERNATE_RECIPIENT_ALLOWED");
        propertyNameCache.addItem(906756126L, "PR_ANR");
        propertyNameCache.addItem(906756127L, "PR_ANR_W");
        propertyNameCache.addItem(976224286L, "PR_ASSISTANT");
        propertyNameCache.addItem(976224287L, "PR_ASSISTANT_W");
        propertyNameCache.addItem(976093214L, "PR_ASSISTANT_TELEPHONE_NUMBER");
        propertyNameCache.addItem(976093215L, "PR_ASSISTANT_TELEPHONE_NUMBER_W");
        propertyNameCache.addItem(907476995L, "PR_ASSOC_CONTENT_COUNT");
        propertyNameCache.addItem(923730178L, "PR_ATTACH_ADDITIONAL_INFO");
        // The same id 0x3701 appears under two types: 922812674 = 0x37010102 (binary) here and
        // 922812429 = 0x3701000D (object) on the next line. Both stay in the table because the key
        // includes the type, and each type gets its own name.
        propertyNameCache.addItem(922812674L, "PR_ATTACH_DATA_BIN");
        propertyNameCache.addItem(922812429L, "PR_ATTACH_DATA_OBJ");
        propertyNameCache.addItem(922878210L, "PR_ATTACH_ENCODING");
        propertyNameCache.addItem(922943518L, "PR_ATTACH_EXTENSION");
        propertyNameCache.addItem(922943519L, "PR_ATTACH_EXTENSION_W");
        propertyNameCache.addItem(923009054L, "PR_ATTACH_FILENAME");
        propertyNameCache.addItem(923009055L, "PR_ATTACH_FILENAME_W");
        propertyNameCache.addItem(923205662L, "PR_ATTACH_LONG_FILENAME");
        propertyNameCache.addItem(923205663L, "PR_ATTACH_LONG_FILENAME_W");
        propertyNameCache.addItem(923598878L, "PR_ATTACH_LONG_PATHNAME");
        propertyNameCache.addItem(923598879L, "PR_ATTACH_LONG_PATHNAME_W");
        propertyNameCache.addItem(923074563L, "PR_ATTACH_METHOD");
        propertyNameCache.addItem(923664414L, "PR_ATTACH_MIME_TAG");
        propertyNameCache.addItem(923664415L, "PR_ATTACH_MIME_TAG_W");
        propertyNameCache.addItem(237043715L, "PR_ATTACH_NUM");
        propertyNameCache.addItem(923271198L, "PR_ATTACH_PATHNAME");
        propertyNameCache.addItem(923271199L, "PR_ATTACH_PATHNAME_W");
        propertyNameCache.addItem(923336962L, "PR_ATTACH_RENDERING");
        propertyNameCache.addItem(236978179L, "PR_ATTACH_SIZE");
        propertyNameCache.addItem(923402498L, "PR_ATTACH_TAG");
        propertyNameCache.addItem(923533342L, "PR_ATTACH_TRANSPORT_NAME");
        propertyNameCache.addItem(923533343L, "PR_ATTACH_TRANSPORT_NAME_W");
        propertyNameCache.addItem(922747138L, "PR_ATTACHMENT_X400_PARAMETERS");
        // A small id with the binary type: 196866 = 0x00030102.
        propertyNameCache.addItem(196866L, "PR_AUTHORIZING_USERS");
        propertyNameCache.addItem(262174L, "PR_AUTO_FORWARD_COMMENT");
        propertyNameCache.addItem(262175L, "PR_AUTO_FORWARD_COMMENT_W");
        propertyNameCache.addItem(327691L, "PR_AUTO_FORWARDED");
        propertyNameCache.addItem(975241246L, "PR_BEEPER_TELEPHONE_NUMBER");
        propertyNameCache.addItem(975241247L, "PR_BEEPER_TELEPHONE_NUMBER_W");
        // Type 0x0040 is a system time: 977403968 = 0x3A420040.
        propertyNameCache.addItem(977403968L, "PR_BIRTHDAY");
        // 268435486 = 0x1000001E. Its _W twin is one higher, 0x1000001F.
        propertyNameCache.addItem(268435486L, "PR_BODY");
        propertyNameCache.addItem(268435487L, "PR_BODY_W");
        propertyNameCache.addItem(236716035L, "PR_BODY_CRC");
        propertyNameCache.addItem(973209630L, "PR_CALLBACK_TELEPHONE_NUMBER");
        propertyNameCache.addItem(973209631L, "PR_CALLBACK_TELEPHONE_NUMBER_W");
        propertyNameCache.addItem(975044638L, "PR_CAR_TELEPHONE_NUMBER");
        propertyNameCache.addItem(975044639L, "PR_CAR_TELEPHONE_NUMBER_W");
        propertyNameCache.addItem(978849822L, "PR_CHILDRENS_NAMES");
        // Tags with low ids stay small numbers: 3735616 = 0x00390040, id 0x0039 with the
        // system-time type.
        propertyNameCache.addItem(3735616L, "PR_CLIENT_SUBMIT_TIME");
        propertyNameCache.addItem(805568542L, "PR_COMMENT");
        propertyNameCache.addItem(805568543L, "PR_COMMENT_W");
        propertyNameCache.addItem(904265986L, "PR_COMMON_VIEWS_ENTRYID");
        propertyNameCache.addItem(978780190L, "PR_COMPANY_MAIN_PHONE_NUMBER");
        propertyNameCache.addItem(978780191L, "PR_COMPANY_MAIN_PHONE_NUMBER_W");
        propertyNameCache.addItem(974520350L, "PR_COMPANY_NAME");
        propertyNameCache.addItem(974520351L, "PR_COMPANY_NAME_W");
        propertyNameCache.addItem(977862686L, "PR_COMPUTER_NETWORK_NAME");
        propertyNameCache.addItem(977862687L, "PR_COMPUTER_NETWORK_NAME_W");
        propertyNameCache.addItem(978587678L, "PR_CONTACT_ADDRTYPES");
        propertyNameCache.addItem(978649091L, "PR_CONTACT_DEFAULT_ADDRESS_INDEX");
        propertyNameCache.addItem(978718750L, "PR_CONTACT_EMAIL_ADDRESSES");
        propertyNameCache.addItem(978522370L, "PR_CONTACT_ENTRYIDS");
        // Type 0x0048 holds a GUID: 978452552 = 0x3A520048.
        propertyNameCache.addItem(978452552L, "PR_CONTACT_VERSION");
        propertyNameCache.addItem(907214878L, "PR_CONTAINER_CLASS");
        propertyNameCache.addItem(907214879L, "PR_CONTAINER_CLASS_W");
        // Type 0x000D is an object: 906952717 = 0x360F000D.
        propertyNameCache.addItem(906952717L, "PR_CONTAINER_CONTENTS");
        propertyNameCache.addItem(905969667L, "PR_CONTAINER_FLAGS");
        propertyNameCache.addItem(906887181L, "PR_CONTAINER_HIERARCHY");
        // Type 0x0014 is a 64-bit integer: 907280404 = 0x36140014.
        propertyNameCache.addItem(907280404L, "PR_CONTAINER_MODIFY_VERSION");
        propertyNameCache.addItem(393474L, "PR_CONTENT_CONFIDENTIALITY_ALGORITHM_ID");
        propertyNameCache.addItem(459010L, "PR_CONTENT_CORRELATOR");
        propertyNameCache.addItem(906100739L, "PR_CONTENT_COUNT");
        propertyNameCache.addItem(524318L, "PR_CONTENT_IDENTIFIER");
        propertyNameCache.addItem(524319L, "PR_CONTENT_IDENTIFIER_W");
        propertyNameCache.addItem(201326850L, "PR_CONTENT_INTEGRITY_CHECK");
        propertyNameCache.addItem(589827L, "PR_CONTENT_LENGTH");
        propertyNameCache.addItem(655371L, "PR_CONTENT_RETURN_REQUESTED");
        propertyNameCache.addItem(906166275L, "PR_CONTENT_UNREAD");
        propertyNameCache.addItem(906825731L, "PR_CONTENTS_SORT_ORDER");
        propertyNameCache.addItem(1056964611L, "PR_CONTROL_FLAGS");
        propertyNameCache.addItem(1057423618L, "PR_CONTROL_ID");
        propertyNameCache.addItem(1057030402L, "PR_CONTROL_STRUCTURE");
        propertyNameCache.addItem(1057095683L, "PR_CONTROL_TYPE");
        // 7405826 = 0x00710102, id 0x0071 with the binary type. The topic two lines below is id
        // 0x0070 as an 8-bit string: 7340062 = 0x0070001E.
        propertyNameCache.addItem(7405826L, "PR_CONVERSATION_INDEX");
        propertyNameCache.addItem(721154L, "PR_CONVERSATION_KEY");
        propertyNameCache.addItem(7340062L, "PR_CONVERSATION_TOPIC");
        propertyNameCache.addItem(7340063L, "PR_CONVERSATION_TOPIC_W");
        propertyNameCache.addItem(786690L, "PR_CONVERSION_EITS");
        propertyNameCache.addItem(973275147L, "PR_CONVERSION_PROHIBITED");
        propertyNameCache.addItem(851979L, "PR_CONVERSION_WITH_LOSS_PROHIBITED");
        propertyNameCache.addItem(917762L, "PR_CONVERTED_EITS");
        propertyNameCache.addItem(235667467L, "PR_CORRELATE");
        propertyNameCache.addItem(235733250L, "PR_CORRELATE_MTSID");
        propertyNameCache.addItem(975568926L, "PR_COUNTRY");
        propertyNameCache.addItem(975568927L, "PR_COUNTRY_W");
        propertyNameCache.addItem(906231821L, "PR_CREATE_TEMPLATES");
        // 805765184 = 0x30070040, a system time.
        propertyNameCache.addItem(805765184L, "PR_CREATION_TIME");
        propertyNameCache.addItem(236519444L, "PR_CREATION_VERSION");
        propertyNameCache.addItem(234881044L, "PR_CURRENT_VERSION");
        propertyNameCache.addItem(977928222L, "PR_CUSTOMER_ID");
        propertyNameCache.addItem(977928223L, "PR_CUSTOMER_ID_W");
        propertyNameCache.addItem(907084034L, "PR_DEF_CREATE_DL");
        propertyNameCache.addItem(907149570L, "PR_DEF_CREATE_MAILUSER");
        propertyNameCache.addItem(1023672331L, "PR_DEFAULT_PROFILE");
        propertyNameCache.addItem(872415243L, "PR_DEFAULT_STORE");
        propertyNameCache.addItem(907411714L, "PR_DEFAULT_VIEW_ENTRYID");
        propertyNameCache.addItem(983104L, "PR_DEFERRED_DELIVERY_TIME");
        propertyNameCache.addItem(8257794L, "PR_DELEGATION");
        propertyNameCache.addItem(234946571L, "PR_DELETE_AFTER_SUBMIT");
        propertyNameCache.addItem(1048640L, "PR_DELIVER_TIME");
        propertyNameCache.addItem(201785347L, "PR_DELIVERY_POINT");
        propertyNameCache.addItem(1057161219L, "PR_DELTAX");
        propertyNameCache.addItem(1057226755L, "PR_DELTAY");
        propertyNameCache.addItem(974651422L, "PR_DEPARTMENT_NAME");
        propertyNameCache.addItem(974651423L, "PR_DEPARTMENT_NAME_W");
        propertyNameCache.addItem(805634051L, "PR_DEPTH");
        propertyNameCache.addItem(906297357L, "PR_DETAILS_TABLE");
        // 4849675 = 0x004A000B, a boolean.
        propertyNameCache.addItem(4849675L, "PR_DISC_VAL");
        propertyNameCache.addItem(1114115L, "PR_DISCARD_REASON");
        propertyNameCache.addItem(973340683L, "PR_DISCLOSE_RECIPIENTS");
        propertyNameCache.addItem(1179659L, "PR_DISCLOSURE_OF_RECIPIENTS");
        propertyNameCache.addItem(235798539L, "PR_DISCRETE_VALUES");
        propertyNameCache.addItem(235012126L, "PR_DISPLAY_BCC");
        propertyNameCache.addItem(235012127L, "PR_DISPLAY_BCC_W");
        propertyNameCache.addItem(235077662L, "PR_DISPLAY_CC");
        propertyNameCache.addItem(235077663L, "PR_DISPLAY_CC_W");
        // 805371934 = 0x3001001E. Its _W twin is 0x3001001F.
        propertyNameCache.addItem(805371934L, "PR_DISPLAY_NAME");
        propertyNameCache.addItem(805371935L, "PR_DISPLAY_NAME_W");
        propertyNameCache.addItem(977600542L, "PR_DISPLAY_NAME_PREFIX");
        propertyNameCache.addItem(977600543L, "PR_DISPLAY_NAME_PREFIX_W");
        propertyNameCache.addItem(235143198L, "PR_DISPLAY_TO");
        propertyNameCache.addItem(235143199L, "PR_DISPLAY_TO_W");
        propertyNameCache.addItem(956301315L, "PR_DISPLAY_TYPE");
        propertyNameCache.addItem(1245442L, "PR_DL_EXPANSION_HISTORY");
        propertyNameCache.addItem(1310731L, "PR_DL_EXPANSION_PROHIBITED");
        propertyNameCache.addItem(805503006L, "PR_EMAIL_ADDRESS");
        propertyNameCache.addItem(805503007L, "PR_EMAIL_ADDRESS_W");
        propertyNameCache.addItem(6357056L, "PR_END_DATE");
        // 268370178 = 0x0FFF0102, binary.
        propertyNameCache.addItem(268370178L, "PR_ENTRYID");
        propertyNameCache.addItem(1376320L, "PR_EXPIRY_TIME");
        propertyNameCache.addItem(201392131L, "PR_EXPLICIT_CONVERSION");
        propertyNameCache.addItem(1023934722L, "PR_FILTERING_HOOKS");
        propertyNameCache.addItem(904331522L, "PR_FINDER_ENTRYID");
        propertyNameCache.addItem(907018253L, "PR_FOLDER_ASSOCIATED_CONTENTS");
        propertyNameCache.addItem(906035203L, "PR_FOLDER_TYPE");
        propertyNameCache.addItem(855900190L, "PR_FORM_CATEGORY");
        propertyNameCache.addItem(855900191L, "PR_FORM_CATEGORY_W");
        propertyNameCache.addItem(855965726L, "PR_FORM_CATEGORY_SUB");
        propertyNameCache.addItem(855965727L, "PR_FORM_CATEGORY_SUB_W");
        propertyNameCache.addItem(855769160L, "PR_FORM_CLSID");
        propertyNameCache.addItem(855834654L, "PR_FORM_CONTACT_NAME");
        propertyNameCache.addItem(855834655L, "PR_FORM_CONTACT_NAME_W");
        propertyNameCache.addItem(856227912L, "PR_FORM_DESIGNER_GUID");
        propertyNameCache.addItem(856162334L, "PR_FORM_DESIGNER_NAME");
        propertyNameCache.addItem(856162335L, "PR_FORM_DESIGNER_NAME_W");
        propertyNameCache.addItem(856096779L, "PR_FORM_HIDDEN");
        propertyNameCache.addItem(856035331L, "PR_FORM_HOST_MAP");
        propertyNameCache.addItem(856293379L, "PR_FORM_MESSAGE_BEHAVIOR");
        propertyNameCache.addItem(855703582L, "PR_FORM_VERSION");
        propertyNameCache.addItem(855703583L, "PR_FORM_VERSION_W");
        propertyNameCache.addItem(978059294L, "PR_FTP_SITE");
        propertyNameCache.addItem(978059295L, "PR_FTP_SITE_W");
        propertyNameCache.addItem(978124802L, "PR_GENDER");
        propertyNameCache.addItem(973406238L, "PR_GENERATION");
        propertyNameCache.addItem(973406239L, "PR_GENERATION_W");
        propertyNameCache.addItem(973471774L, "PR_GIVEN_NAME");
        propertyNameCache.addItem(973471775L, "PR_GIVEN_NAME_W");
        propertyNameCache.addItem(973537310L, "PR_GOVERNMENT_ID_NUMBER");
        propertyNameCache.addItem(973537311L, "PR_GOVERNMENT_ID_NUMBER_W");
        propertyNameCache.addItem(236650507L, "PR_HASATTACH");
        propertyNameCache.addItem(1040843010L, "PR_HEADER_FOLDER_ENTRYID");
        propertyNameCache.addItem(977469470L, "PR_HOBBIES");
        propertyNameCache.addItem(977469471L, "PR_HOBBIES_W");
        propertyNameCache.addItem(978911262L, "PR_HOME_ADDRESS_CITY");
        propertyNameCache.addItem(978911263L, "PR_HOME_ADDRESS_CITY_W");
        propertyNameCache.addItem(978976798L, "PR_HOME_ADDRESS_COUNTRY");
        propertyNameCache.addItem(978976799L, "PR_HOME_ADDRESS_COUNTRY_W");
        propertyNameCache.addItem(979238942L, "PR_HOME_ADDRESS_POST_OFFICE_BOX");
        propertyNameCache.addItem(979238943L, "PR_HOME_ADDRESS_POST_OFFICE_BOX_W");
        propertyNameCache.addItem(979042334L, "PR_HOME_ADDRESS_POSTAL_CODE");
        propertyNameCache.addItem(979042335L, "PR_HOME_ADDRESS_POSTAL_CODE_W");
        propertyNameCache.addItem(979107870L, "PR_HOME_ADDRESS_STATE_OR_PROVINCE");
        propertyNameCache.addItem(979107871L, "PR_HOME_ADDRESS_STATE_OR_PROVINCE_W");
        propertyNameCache.addItem(979173406L, "PR_HOME_ADDRESS_STREET");
        propertyNameCache.addItem(979173407L, "PR_HOME_ADDRESS_STREET_W");
        propertyNameCache.addItem(975503390L, "PR_HOME_FAX_NUMBER");
        propertyNameCache.addItem(975503391L, "PR_HOME_FAX_NUMBER_W");
        propertyNameCache.addItem(973668382L, "PR_HOME_TELEPHONE_NUMBER");
        propertyNameCache.addItem(973668383L, "PR_HOME_TELEPHONE_NUMBER_W");
        propertyNameCache.addItem(976158750L, "PR_HOME2_TELEPHONE_NUMBER");
        propertyNameCache.addItem(976158751L, "PR_HOME2_TELEPHONE_NUMBER_W");
        propertyNameCache.addItem(268239106L, "PR_ICON");
        propertyNameCache.addItem(1040187422L, "PR_IDENTITY_DISPLAY");
        propertyNameCache.addItem(1040187423L, "PR_IDENTITY_DISPLAY_W");
        propertyNameCache.addItem(1040253186L, "PR_IDENTITY_ENTRYID");
        propertyNameCache.addItem(1040515330L, "PR_IDENTITY_SEARCH_KEY");
        propertyNameCache.addItem(1441803L, "PR_IMPLICIT_CONVERSION_PROHIBITED");
        propertyNameCache.addItem(1507331L, "PR_IMPORTANCE");
        propertyNameCache.addItem(3473419L, "PR_INCOMPLETE_COPY");
        propertyNameCache.addItem(1057488899L, "PR_INITIAL_DETAILS_PANE");
        propertyNameCache.addItem(973733918L, "PR_INITIALS");
        propertyNameCache.addItem(973733919L, "PR_INITIALS_W");
        propertyNameCache.addItem(267780354L, "PR_INSTANCE_KEY");
        // 271581214 = 0x1030001E; the _W line is 0x1030001F.
        propertyNameCache.addItem(271581214L, "PR_INTERNET_APPROVED");
        propertyNameCache.addItem(271581215L, "PR_INTERNET_APPROVED_W");
        propertyNameCache.addItem(237174787L, "PR_INTERNET_ARTICLE_NUMBER");
        propertyNameCache.addItem(271646750L, "PR_INTERNET_CONTROL");
        propertyNameCache.addItem(271646751L, "PR_INTERNET_CONTROL_W");
        propertyNameCache.addItem(271712286L, "PR_INTERNET_DISTRIBUTION");
        propertyNameCache.addItem(271712287L, "PR_INTERNET_DISTRIBUTION_W");
        propertyNameCache.addItem(271777822L, "PR_INTERNET_FOLLOWUP_TO");
        propertyNameCache.addItem(271777823L, "PR_INTERNET_FOLLOWUP_TO_W");
        propertyNameCache.addItem(271843331L, "PR_INTERNET_LINES");
        propertyNameCache.addItem(271908894L, "PR_INTERNET_MESSAGE_ID");
        propertyNameCache.addItem(271908895L, "PR_INTERNET_MESSAGE_ID_W");
        propertyNameCache.addItem(271974430L, "PR_INTERNET_NEWSGROUPS");
        propertyNameCache.addItem(271974431L, "PR_INTERNET_NEWSGROUPS_W");
        propertyNameCache.addItem(272105502L, "PR_INTERNET_NNTP_PATH");
        propertyNameCache.addItem(272105503L, "PR_INTERNET_NNTP_PATH_W");
        propertyNameCache.addItem(272039966L, "PR_INTERNET_ORGANIZATION");
        propertyNameCache.addItem(272039967L, "PR_INTERNET_ORGANIZATION_W");
        propertyNameCache.addItem(272695326L, "PR_INTERNET_PRECEDENCE");
        propertyNameCache.addItem(272695327L, "PR_INTERNET_PRECEDENCE_W");
        propertyNameCache.addItem(272171038L, "PR_INTERNET_REFERENCES");
        propertyNameCache.addItem(272171039L, "PR_INTERNET_REFERENCES_W");
        propertyNameCache.addItem(1573122L, "PR_IPM_ID");
        propertyNameCache.addItem(904003842L, "PR_IPM_OUTBOX_ENTRYID");
        propertyNameCache.addItem(873529602L, "PR_IPM_OUTBOX_SEARCH_KEY");
        propertyNameCache.addItem(201457675L, "PR_IPM_RETURN_REQUESTED");
        propertyNameCache.addItem(904134914L, "PR_IPM_SENTMAIL_ENTRYID");
        propertyNameCache.addItem(873660674L, "PR_IPM_SENTMAIL_SEARCH_KEY");
        propertyNameCache.addItem(903872770L, "PR_IPM_SUBTREE_ENTRYID");
        propertyNameCache.addItem(873464066L, "PR_IPM_SUBTREE_SEARCH_KEY");
        propertyNameCache.addItem(904069378L, "PR_IPM_WASTEBASKET_ENTRYID");
        propertyNameCache.addItem(873595138L, "PR_IPM_WASTEBASKET_SEARCH_KEY");
        propertyNameCache.addItem(976027678L, "PR_ISDN_NUMBER");
        propertyNameCache.addItem(976027679L, "PR_ISDN_NUMBER_W");
        propertyNameCache.addItem(973799454L, "PR_KEYWORD");
        propertyNameCache.addItem(973799455L, "PR_KEYWORD_W");
        propertyNameCache.addItem(973864990L, "PR_LANGUAGE");
        propertyNameCache.addItem(973864991L, "PR_LANGUAGE_W");
        propertyNameCache.addItem(3080222L, "PR_LANGUAGES");
        propertyNameCache.addItem(3080223L, "PR_LANGUAGES_W");
        propertyNameCache.addItem(805830720L, "PR_LAST_MODIFICATION_TIME");
        propertyNameCache.addItem(1638464L, "PR_LATEST_DELIVERY_TIME");
        propertyNameCache.addItem(975634462L, "PR_LOCALITY");
        propertyNameCache.addItem(975634463L, "PR_LOCALITY_W");
        propertyNameCache.addItem(973930526L, "PR_LOCATION");
        propertyNameCache.addItem(973930527L, "PR_LOCATION_W");
        propertyNameCache.addItem(973996043L, "PR_MAIL_PERMISSION");
        propertyNameCache.addItem(978190366L, "PR_MANAGER_NAME");
        propertyNameCache.addItem(978190367L, "PR_MANAGER_NAME_W");
        propertyNameCache.addItem(267911426L, "PR_MAPPING_SIGNATURE");
        propertyNameCache.addItem(873726210L, "PR_MDB_PROVIDER");
        // 236126221 = 0x0E13000D, an object. PR_MESSAGE_RECIPIENTS has the neighbouring id 0x0E12
        // with the same type: 236060685.
        propertyNameCache.addItem(236126221L, "PR_MESSAGE_ATTACHMENTS");
        propertyNameCache.addItem(5767179L, "PR_MESSAGE_CC_ME");
        propertyNameCache.addItem(1703966L, "PR_MESSAGE_CLASS");
        propertyNameCache.addItem(1703967L, "PR_MESSAGE_CLASS_W");
        propertyNameCache.addItem(1769730L, "PR_MESSAGE_DELIVERY_ID");
        propertyNameCache.addItem(235274304L, "PR_MESSAGE_DELIVERY_TIME");
        propertyNameCache.addItem(236453891L, "PR_MESSAGE_DOWNLOAD_TIME");
        propertyNameCache.addItem(235339779L, "PR_MESSAGE_FLAGS");
        propertyNameCache.addItem(5832715L, "PR_MESSAGE_RECIP_ME");
        propertyNameCache.addItem(236060685L, "PR_MESSAGE_RECIPIENTS");
        propertyNameCache.addItem(1966338L, "PR_MESSAGE_SECURITY_LABEL");
        // 235405315 = 0x0E080003, a 32-bit integer. The 64-bit form of the same id, 0x0E080014 =
        // 235405332, is listed far below as PR_MESSAGE_SIZE_EXTENDED. The two differ by 17, the
        // gap between types 0x14 and 0x03.
        propertyNameCache.addItem(235405315L, "PR_MESSAGE_SIZE");
        propertyNameCache.addItem(5701643L, "PR_MESSAGE_TO_ME");
        propertyNameCache.addItem(201523458L, "PR_MESSAGE_TOKEN");
        propertyNameCache.addItem(974061598L, "PR_MHS_COMMON_NAME");
        propertyNameCache.addItem(974061599L, "PR_MHS_COMMON_NAME_W");
        propertyNameCache.addItem(977535006L, "PR_MIDDLE_NAME");
        propertyNameCache.addItem(977535007L, "PR_MIDDLE_NAME_W");
        propertyNameCache.addItem(268173570L, "PR_MINI_ICON");
        propertyNameCache.addItem(974913566L, "PR_MOBILE_TELEPHONE_NUMBER");
        propertyNameCache.addItem(974913567L, "PR_MOBILE_TELEPHONE_NUMBER_W");
        propertyNameCache.addItem(236584980L, "PR_MODIFY_VERSION");
        propertyNameCache.addItem(236388355L, "PR_MSG_STATUS");
        propertyNameCache.addItem(201654275L, "PR_NDR_DIAG_CODE");
        propertyNameCache.addItem(201588739L, "PR_NDR_REASON_CODE");
        propertyNameCache.addItem(237240350L, "PR_NEWSGROUP_NAME");
        propertyNameCache.addItem(237240351L, "PR_NEWSGROUP_NAME_W");
        propertyNameCache.addItem(978255902L, "PR_NICKNAME");
        propertyNameCache.addItem(978255903L, "PR_NICKNAME_W");
        propertyNameCache.addItem(272629790L, "PR_NNTP_XREF");
        propertyNameCache.addItem(272629791L, "PR_NNTP_XREF_W");
        propertyNameCache.addItem(201719819L, "PR_NON_RECEIPT_NOTIFICATION_REQUESTED");
        propertyNameCache.addItem(4063235L, "PR_NON_RECEIPT_REASON");
        propertyNameCache.addItem(236781598L, "PR_NORMALIZED_SUBJECT");
        propertyNameCache.addItem(236781599L, "PR_NORMALIZED_SUBJECT_W");
        propertyNameCache.addItem(268304387L, "PR_OBJECT_TYPE");
        propertyNameCache.addItem(2031874L, "PR_OBSOLETED_IPMS");
        propertyNameCache.addItem(974716958L, "PR_OFFICE_LOCATION");
        propertyNameCache.addItem(974716959L, "PR_OFFICE_LOCATION_W");
        propertyNameCache.addItem(973602846L, "PR_OFFICE_TELEPHONE_NUMBER");
        propertyNameCache.addItem(973602847L, "PR_OFFICE_TELEPHONE_NUMBER_W");
        propertyNameCache.addItem(974127134L, "PR_ORGANIZATIONAL_ID_NUMBER");
        propertyNameCache.addItem(974127135L, "PR_ORGANIZATIONAL_ID_NUMBER_W");
        propertyNameCache.addItem(4915230L, "PR_ORIG_MESSAGE_CLASS");
        propertyNameCache.addItem(4915231L, "PR_ORIG_MESSAGE_CLASS_W");
        propertyNameCache.addItem(2556162L, "PR_ORIGIN_CHECK");
        propertyNameCache.addItem(7929886L, "PR_ORIGINAL_AUTHOR_ADDRTYPE");
        propertyNameCache.addItem(7929887L, "PR_ORIGINAL_AUTHOR_ADDRTYPE_W");
        propertyNameCache.addItem(7995422L, "PR_ORIGINAL_AUTHOR_EMAIL_ADDRESS");
        propertyNameCache.addItem(7995423L, "PR_ORIGINAL_AUTHOR_EMAIL_ADDRESS_W");
        propertyNameCache.addItem(4980994L, "PR_ORIGINAL_AUTHOR_ENTRYID");
        propertyNameCache.addItem(5046302L, "PR_ORIGINAL_AUTHOR_NAME");
        propertyNameCache.addItem(5046303L, "PR_ORIGINAL_AUTHOR_NAME_W");
        propertyNameCache.addItem(5636354L, "PR_ORIGINAL_AUTHOR_SEARCH_KEY");
        propertyNameCache.addItem(5570624L, "PR_ORIGINAL_DELIVERY_TIME");
        propertyNameCache.addItem(7471134L, "PR_ORIGINAL_DISPLAY_BCC");
        propertyNameCache.addItem(7471135L, "PR_ORIGINAL_DISPLAY_BCC_W");
        propertyNameCache.addItem(7536670L, "PR_ORIGINAL_DISPLAY_CC");
        propertyNameCache.addItem(7536671L, "PR_ORIGINAL_DISPLAY_CC_W");
        propertyNameCache.addItem(974323742L, "PR_ORIGINAL_DISPLAY_NAME");
        propertyNameCache.addItem(974323743L, "PR_ORIGINAL_DISPLAY_NAME_W");
        propertyNameCache.addItem(7602206L, "PR_ORIGINAL_DISPLAY_TO");
        propertyNameCache.addItem(7602207L, "PR_ORIGINAL_DISPLAY_TO_W");
        propertyNameCache.addItem(2162946L, "PR_ORIGINAL_EITS");
        propertyNameCache.addItem(974258434L, "PR_ORIGINAL_ENTRYID");
        propertyNameCache.addItem(974389506L, "PR_ORIGINAL_SEARCH_KEY");
        propertyNameCache.addItem(6684702L, "PR_ORIGINAL_SENDER_ADDRTYPE");
        propertyNameCache.addItem(6684703L, "PR_ORIGINAL_SENDER_ADDRTYPE_W");
        propertyNameCache.addItem(6750238L, "PR_ORIGINAL_SENDER_EMAIL_ADDRESS");
        propertyNameCache.addItem(6750239L, "PR_ORIGINAL_SENDER_EMAIL_ADDRESS_W");
        propertyNameCache.addItem(5964034L, "PR_ORIGINAL_SENDER_ENTRYID");
        propertyNameCache.addItem(5898270L, "PR_ORIGINAL_SENDER_NAME");
        propertyNameCache.addItem(5898271L, "PR_ORIGINAL_SENDER_NAME_W");
        propertyNameCache.addItem(6029570L, "PR_ORIGINAL_SENDER_SEARCH_KEY");
        propertyNameCache.addItem(3014659L, "PR_ORIGINAL_SENSITIVITY");
        propertyNameCache.addItem(6815774L, "PR_ORIGINAL_SENT_REPRESENTING_ADDRTYPE");
        propertyNameCache.addItem(6815775L, "PR_ORIGINAL_SENT_REPRESENTING_ADDRTYPE_W");
        propertyNameCache.addItem(6881310L, "PR_ORIGINAL_SENT_REPRESENTING_EMAIL_ADDRESS");
        propertyNameCache.addItem(6881311L, "PR_ORIGINAL_SENT_REPRESENTING_EMAIL_ADDRESS_W");
        propertyNameCache.addItem(6160642L, "PR_ORIGINAL_SENT_REPRESENTING_ENTRYID");
        propertyNameCache.addItem(6094878L, "PR_ORIGINAL_SENT_REPRESENTING_NAME");
        propertyNameCache.addItem(6094879L, "PR_ORIGINAL_SENT_REPRESENTING_NAME_W");
        propertyNameCache.addItem(6226178L, "PR_ORIGINAL_SENT_REPRESENTING_SEARCH_KEY");
        propertyNameCache.addItem(4784158L, "PR_ORIGINAL_SUBJECT");
        propertyNameCache.addItem(4784159L, "PR_ORIGINAL_SUBJECT_W");
        propertyNameCache.addItem(5111872L, "PR_ORIGINAL_SUBMIT_TIME");
        propertyNameCache.addItem(8060958L, "PR_ORIGINALLY_INTENDED_RECIP_ADDRTYPE");
        propertyNameCache.addItem(8060959L, "PR_ORIGINALLY_INTENDED_RECIP_ADDRTYPE_W");
        propertyNameCache.addItem(8126494L, "PR_ORIGINALLY_INTENDED_RECIP_EMAIL_ADDRESS");
        propertyNameCache.addItem(8126495L, "PR_ORIGINALLY_INTENDED_RECIP_EMAIL_ADDRESS_W");
        propertyNameCache.addItem(269615362L, "PR_ORIGINALLY_INTENDED_RECIP_ENTRYID");
        propertyNameCache.addItem(2097410L, "PR_ORIGINALLY_INTENDED_RECIPIENT_NAME");
        propertyNameCache.addItem(237306114L, "PR_ORIGINATING_MTA_CERTIFICATE");
        propertyNameCache.addItem(268566786L, "PR_ORIGINATOR_AND_DL_EXPANSION_HISTORY");
        propertyNameCache.addItem(2228482L, "PR_ORIGINATOR_CERTIFICATE");
        propertyNameCache.addItem(2293771L, "PR_ORIGINATOR_DELIVERY_REPORT_REQUESTED");
        propertyNameCache.addItem(201850891L, "PR_ORIGINATOR_NON_DELIVERY_REPORT_REQUESTED");
        propertyNameCache.addItem(201916674L, "PR_ORIGINATOR_REQUESTED_ALTERNATE_RECIPIENT");
        propertyNameCache.addItem(2359554L, "PR_ORIGINATOR_RETURN_ADDRESS");
        propertyNameCache.addItem(979304478L, "PR_OTHER_ADDRESS_CITY");
        propertyNameCache.addItem(979304479L, "PR_OTHER_ADDRESS_CITY_W");
        propertyNameCache.addItem(979370014L, "PR_OTHER_ADDRESS_COUNTRY");
        propertyNameCache.addItem(979370015L, "PR_OTHER_ADDRESS_COUNTRY_W");
        propertyNameCache.addItem(979632158L, "PR_OTHER_ADDRESS_POST_OFFICE_BOX");
        propertyNameCache.addItem(979632159L, "PR_OTHER_ADDRESS_POST_OFFICE_BOX_W");
        propertyNameCache.addItem(979435550L, "PR_OTHER_ADDRESS_POSTAL_CODE");
        propertyNameCache.addItem(979435551L, "PR_OTHER_ADDRESS_POSTAL_CODE_W");
        propertyNameCache.addItem(979501086L, "PR_OTHER_ADDRESS_STATE_OR_PROVINCE");
        propertyNameCache.addItem(979501087L, "PR_OTHER_ADDRESS_STATE_OR_PROVINCE_W");
        propertyNameCache.addItem(979566622L, "PR_OTHER_ADDRESS_STREET");
        propertyNameCache.addItem(979566623L, "PR_OTHER_ADDRESS_STREET_W");
        propertyNameCache.addItem(975110174L, "PR_OTHER_TELEPHONE_NUMBER");
        propertyNameCache.addItem(975110175L, "PR_OTHER_TELEPHONE_NUMBER_W");
        propertyNameCache.addItem(1040580866L, "PR_OWN_STORE_ENTRYID");
        propertyNameCache.addItem(6422531L, "PR_OWNER_APPT_ID");
        propertyNameCache.addItem(235208734L, "PR_PARENT_DISPLAY");
        propertyNameCache.addItem(235208735L, "PR_PARENT_DISPLAY_W");
        propertyNameCache.addItem(235471106L, "PR_PARENT_ENTRYID");
        propertyNameCache.addItem(2425090L, "PR_PARENT_KEY");
        propertyNameCache.addItem(978321438L, "PR_PERSONAL_HOME_PAGE");
        propertyNameCache.addItem(978321439L, "PR_PERSONAL_HOME_PAGE_W");
        propertyNameCache.addItem(201981963L, "PR_PHYSICAL_DELIVERY_BUREAU_FAX_DELIVERY");
        propertyNameCache.addItem(202047491L, "PR_PHYSICAL_DELIVERY_MODE");
        propertyNameCache.addItem(202113027L, "PR_PHYSICAL_DELIVERY_REPORT_REQUEST");
        propertyNameCache.addItem(202178818L, "PR_PHYSICAL_FORWARDING_ADDRESS");
        propertyNameCache.addItem(202244107L, "PR_PHYSICAL_FORWARDING_ADDRESS_REQUESTED");
        propertyNameCache.addItem(202309643L, "PR_PHYSICAL_FORWARDING_PROHIBITED");
        propertyNameCache.addItem(202375426L, "PR_PHYSICAL_RENDITION_ATTRIBUTES");
        propertyNameCache.addItem(272302338L, "PR_POST_FOLDER_ENTRIES");
        propertyNameCache.addItem(272367646L, "PR_POST_FOLDER_NAMES");
        propertyNameCache.addItem(272367647L, "PR_POST_FOLDER_NAMES_W");
        propertyNameCache.addItem(975896606L, "PR_POST_OFFICE_BOX");
        propertyNameCache.addItem(975896607L, "PR_POST_OFFICE_BOX_W");
        propertyNameCache.addItem(272564482L, "PR_POST_REPLY_DENIED");
        propertyNameCache.addItem(272433410L, "PR_POST_REPLY_FOLDER_ENTRIES");
        propertyNameCache.addItem(272498718L, "PR_POST_REPLY_FOLDER_NAMES");
        propertyNameCache.addItem(272498719L, "PR_POST_REPLY_FOLDER_NAMES_W");
        propertyNameCache.addItem(974454814L, "PR_POSTAL_ADDRESS");
        propertyNameCache.addItem(974454815L, "PR_POSTAL_ADDRESS_W");
        propertyNameCache.addItem(975831070L, "PR_POSTAL_CODE");
        propertyNameCache.addItem(975831071L, "PR_POSTAL_CODE_W");
        propertyNameCache.addItem(237109259L, "PR_PREPROCESS");
        propertyNameCache.addItem(956563714L, "PR_PRIMARY_CAPABILITY");
        propertyNameCache.addItem(975372318L, "PR_PRIMARY_FAX_NUMBER");
        propertyNameCache.addItem(975372319L, "PR_PRIMARY_FAX_NUMBER_W");
        propertyNameCache.addItem(974782494L, "PR_PRIMARY_TELEPHONE_NUMBER");
        propertyNameCache.addItem(974782495L, "PR_PRIMARY_TELEPHONE_NUMBER_W");
        propertyNameCache.addItem(2490371L, "PR_PRIORITY");
        propertyNameCache.addItem(977666078L, "PR_PROFESSION");
        propertyNameCache.addItem(977666079L, "PR_PROFESSION_W");
        propertyNameCache.addItem(1024589854L, "PR_PROFILE_NAME");
        propertyNameCache.addItem(1024589855L, "PR_PROFILE_NAME_W");
        propertyNameCache.addItem(202440962L, "PR_PROOF_OF_DELIVERY");
        propertyNameCache.addItem(202506251L, "PR_PROOF_OF_DELIVERY_REQUESTED");
        propertyNameCache.addItem(237371650L, "PR_PROOF_OF_SUBMISSION");
        propertyNameCache.addItem(2621451L, "PR_PROOF_OF_SUBMISSION_REQUESTED");
        propertyNameCache.addItem(805699614L, "PR_PROVIDER_DISPLAY");
        propertyNameCache.addItem(805699615L, "PR_PROVIDER_DISPLAY_W");
        propertyNameCache.addItem(805961758L, "PR_PROVIDER_DLL_NAME");
        propertyNameCache.addItem(805961759L, "PR_PROVIDER_DLL_NAME_W");
        propertyNameCache.addItem(806158339L, "PR_PROVIDER_ORDINAL");
        propertyNameCache.addItem(4718656L, "PR_PROVIDER_SUBMIT_TIME");
        propertyNameCache.addItem(806093058L, "PR_PROVIDER_UID");
        propertyNameCache.addItem(974979102L, "PR_RADIO_TELEPHONE_NUMBER");
        propertyNameCache.addItem(974979103L, "PR_RADIO_TELEPHONE_NUMBER_W");
        propertyNameCache.addItem(7798814L, "PR_RCVD_REPRESENTING_ADDRTYPE");
        propertyNameCache.addItem(7798815L, "PR_RCVD_REPRESENTING_ADDRTYPE_W");
        propertyNameCache.addItem(7864350L, "PR_RCVD_REPRESENTING_EMAIL_ADDRESS");
        propertyNameCache.addItem(7864351L, "PR_RCVD_REPRESENTING_EMAIL_ADDRESS_W");
        propertyNameCache.addItem(4391170L, "PR_RCVD_REPRESENTING_ENTRYID");
        propertyNameCache.addItem(4456478L, "PR_RCVD_REPRESENTING_NAME");
        propertyNameCache.addItem(4456479L, "PR_RCVD_REPRESENTING_NAME_W");
        propertyNameCache.addItem(5374210L, "PR_RCVD_REPRESENTING_SEARCH_KEY");
        propertyNameCache.addItem(4587778L, "PR_READ_RECEIPT_ENTRYID");
        propertyNameCache.addItem(2686987L, "PR_READ_RECEIPT_REQUESTED");
        propertyNameCache.addItem(5439746L, "PR_READ_RECEIPT_SEARCH_KEY");
        propertyNameCache.addItem(2752576L, "PR_RECEIPT_TIME");
        propertyNameCache.addItem(873791501L, "PR_RECEIVE_FOLDER_SETTINGS");
        propertyNameCache.addItem(7667742L, "PR_RECEIVED_BY_ADDRTYPE");
        propertyNameCache.addItem(7667743L, "PR_RECEIVED_BY_ADDRTYPE_W");
        propertyNameCache.addItem(7733278L, "PR_RECEIVED_BY_EMAIL_ADDRESS");
        propertyNameCache.addItem(7733279L, "PR_RECEIVED_BY_EMAIL_ADDRESS_W");
        propertyNameCache.addItem(4129026L, "PR_RECEIVED_BY_ENTRYID");
        propertyNameCache.addItem(4194334L, "PR_RECEIVED_BY_NAME");
        propertyNameCache.addItem(4194335L, "PR_RECEIVED_BY_NAME_W");
        propertyNameCache.addItem(5308674L, "PR_RECEIVED_BY_SEARCH_KEY");
        propertyNameCache.addItem(202572034L, "PR_RECIPIENT_CERTIFICATE");
        propertyNameCache.addItem(202637342L, "PR_RECIPIENT_NUMBER_FOR_ADVICE");
        propertyNameCache.addItem(202637343L, "PR_RECIPIENT_NUMBER_FOR_ADVICE_W");
        propertyNameCache.addItem(2818059L, "PR_RECIPIENT_REASSIGNMENT_PROHIBITED");
        propertyNameCache.addItem(236257283L, "PR_RECIPIENT_STATUS");
        propertyNameCache.addItem(202702851L, "PR_RECIPIENT_TYPE");
        propertyNameCache.addItem(267976962L, "PR_RECORD_KEY");
        propertyNameCache.addItem(2883842L, "PR_REDIRECTION_HISTORY");
        propertyNameCache.addItem(977731614L, "PR_REFERRED_BY_NAME");
        propertyNameCache.addItem(977731615L, "PR_REFERRED_BY_NAME_W");
        propertyNameCache.addItem(202768387L, "PR_REGISTERED_MAIL_TYPE");
        propertyNameCache.addItem(2949378L, "PR_RELATED_IPMS");
        propertyNameCache.addItem(1040908291L, "PR_REMOTE_PROGRESS");
        propertyNameCache.addItem(1040973854L, "PR_REMOTE_PROGRESS_TEXT");
        propertyNameCache.addItem(1040973855L, "PR_REMOTE_PROGRESS_TEXT_W");
        propertyNameCache.addItem(1041039371L, "PR_REMOTE_VALIDATE_OK");
        propertyNameCache.addItem(923467779L, "PR_RENDERING_POSITION");
        propertyNameCache.addItem(5177602L, "PR_REPLY_RECIPIENT_ENTRIES");
        propertyNameCache.addItem(5242910L, "PR_REPLY_RECIPIENT_NAMES");
        propertyNameCache.addItem(5242911L, "PR_REPLY_RECIPIENT_NAMES_W");
        propertyNameCache.addItem(202833931L, "PR_REPLY_REQUESTED");
        propertyNameCache.addItem(3145792L, "PR_REPLY_TIME");
        propertyNameCache.addItem(4522242L, "PR_REPORT_ENTRYID");
        propertyNameCache.addItem(3801118L, "PR_REPORT_NAME");
        propertyNameCache.addItem(3801119L, "PR_REPORT_NAME_W");
        propertyNameCache.addItem(5505282L, "PR_REPORT_SEARCH_KEY");
        propertyNameCache.addItem(3211522L, "PR_REPORT_TAG");
        propertyNameCache.addItem(268501022L, "PR_REPORT_TEXT");
        propertyNameCache.addItem(268501023L, "PR_REPORT_TEXT_W");
        propertyNameCache.addItem(3276864L, "PR_REPORT_TIME");
        propertyNameCache.addItem(268632322L, "PR_REPORTING_DL_NAME");
        propertyNameCache.addItem(268697858L, "PR_REPORTING_MTA_CERTIFICATE");
        propertyNameCache.addItem(202899459L, "PR_REQUESTED_DELIVERY_METHOD");
        propertyNameCache.addItem(805896195L, "PR_RESOURCE_FLAGS");
        propertyNameCache.addItem(1040318467L, "PR_RESOURCE_METHODS");
        propertyNameCache.addItem(1040646174L, "PR_RESOURCE_PATH");
        propertyNameCache.addItem(1040646175L, "PR_RESOURCE_PATH_W");
        propertyNameCache.addItem(1040384003L, "PR_RESOURCE_TYPE");
        propertyNameCache.addItem(6488075L, "PR_RESPONSE_REQUESTED");
        propertyNameCache.addItem(235864075L, "PR_RESPONSIBILITY");
        propertyNameCache.addItem(3342347L, "PR_RETURNED_IPM");
        propertyNameCache.addItem(267714563L, "PR_ROW_TYPE");
        // 805306371 = 0x30000003, id 0x3000 with the 32-bit type.
        propertyNameCache.addItem(805306371L, "PR_ROWID");
        // 269025538 = 0x10090102, binary.
        propertyNameCache.addItem(269025538L, "PR_RTF_COMPRESSED");
        propertyNameCache.addItem(236912651L, "PR_RTF_IN_SYNC");
        propertyNameCache.addItem(268894211L, "PR_RTF_SYNC_BODY_COUNT");
        propertyNameCache.addItem(268828675L, "PR_RTF_SYNC_BODY_CRC");
        propertyNameCache.addItem(268959774L, "PR_RTF_SYNC_BODY_TAG");
        propertyNameCache.addItem(268959775L, "PR_RTF_SYNC_BODY_TAG_W");
        propertyNameCache.addItem(269484035L, "PR_RTF_SYNC_PREFIX_COUNT");
        propertyNameCache.addItem(269549571L, "PR_RTF_SYNC_TRAILING_COUNT");
        propertyNameCache.addItem(906428429L, "PR_SEARCH");
        propertyNameCache.addItem(806027522L, "PR_SEARCH_KEY");
        propertyNameCache.addItem(3407875L, "PR_SECURITY");
        propertyNameCache.addItem(906559499L, "PR_SELECTABLE");
        propertyNameCache.addItem(980484099L, "PR_SEND_INTERNET_ENCODING");
        propertyNameCache.addItem(977272843L, "PR_SEND_RICH_INFO");
        propertyNameCache.addItem(203292702L, "PR_SENDER_ADDRTYPE");
        propertyNameCache.addItem(203292703L, "PR_SENDER_ADDRTYPE_W");
        propertyNameCache.addItem(203358238L, "PR_SENDER_EMAIL_ADDRESS");
        propertyNameCache.addItem(203358239L, "PR_SENDER_EMAIL_ADDRESS_W");
        propertyNameCache.addItem(202965250L, "PR_SENDER_ENTRYID");
        propertyNameCache.addItem(203030558L, "PR_SENDER_NAME");
        propertyNameCache.addItem(203030559L, "PR_SENDER_NAME_W");
        propertyNameCache.addItem(203227394L, "PR_SENDER_SEARCH_KEY");
        propertyNameCache.addItem(3538947L, "PR_SENSITIVITY");
        propertyNameCache.addItem(6553630L, "PR_SENT_REPRESENTING_ADDRTYPE");
        propertyNameCache.addItem(6553631L, "PR_SENT_REPRESENTING_ADDRTYPE_W");
        propertyNameCache.addItem(6619166L, "PR_SENT_REPRESENTING_EMAIL_ADDRESS");
        propertyNameCache.addItem(6619167L, "PR_SENT_REPRESENTING_EMAIL_ADDRESS_W");
        propertyNameCache.addItem(4260098L, "PR_SENT_REPRESENTING_ENTRYID");
        propertyNameCache.addItem(4325406L, "PR_SENT_REPRESENTING_NAME");
        propertyNameCache.addItem(4325407L, "PR_SENT_REPRESENTING_NAME_W");
        propertyNameCache.addItem(3866882L, "PR_SENT_REPRESENTING_SEARCH_KEY");
        propertyNameCache.addItem(235536642L, "PR_SENTMAIL_ENTRYID");
        propertyNameCache.addItem(1024462878L, "PR_SERVICE_DELETE_FILES");
        propertyNameCache.addItem(1024065566L, "PR_SERVICE_DLL_NAME");
        propertyNameCache.addItem(1024065567L, "PR_SERVICE_DLL_NAME_W");
        propertyNameCache.addItem(1024131102L, "PR_SERVICE_ENTRY_NAME");
        propertyNameCache.addItem(1024131103L, "PR_SERVICE_ENTRY_NAME_W");
        propertyNameCache.addItem(1024262402L, "PR_SERVICE_EXTRA_UIDS");
        propertyNameCache.addItem(1024000030L, "PR_SERVICE_NAME");
        propertyNameCache.addItem(1024000031L, "PR_SERVICE_NAME_W");
        propertyNameCache.addItem(1024397342L, "PR_SERVICE_SUPPORT_FILES");
        propertyNameCache.addItem(1024196866L, "PR_SERVICE_UID");
        propertyNameCache.addItem(1024327938L, "PR_SERVICES");
        propertyNameCache.addItem(235929603L, "PR_SPOOLER_STATUS");
        propertyNameCache.addItem(977797150L, "PR_SPOUSE_NAME");
        propertyNameCache.addItem(977797151L, "PR_SPOUSE_NAME_W");
        propertyNameCache.addItem(6291520L, "PR_START_DATE");
        propertyNameCache.addItem(975699998L, "PR_STATE_OR_PROVINCE");
        propertyNameCache.addItem(975699999L, "PR_STATE_OR_PROVINCE_W");
        propertyNameCache.addItem(906690563L, "PR_STATUS");
        propertyNameCache.addItem(1040449539L, "PR_STATUS_CODE");
        propertyNameCache.addItem(1040711710L, "PR_STATUS_STRING");
        propertyNameCache.addItem(1040711711L, "PR_STATUS_STRING_W");
        propertyNameCache.addItem(268108034L, "PR_STORE_ENTRYID");
        propertyNameCache.addItem(1023410434L, "PR_STORE_PROVIDERS");
        propertyNameCache.addItem(268042498L, "PR_STORE_RECORD_KEY");
        propertyNameCache.addItem(873332739L, "PR_STORE_STATE");
        propertyNameCache.addItem(873267203L, "PR_STORE_SUPPORT_MASK");
        propertyNameCache.addItem(975765534L, "PR_STREET_ADDRESS");
        propertyNameCache.addItem(975765535L, "PR_STREET_ADDRESS_W");
        propertyNameCache.addItem(906625035L, "PR_SUBFOLDERS");
        // 3604510 = 0x0037001E.
        propertyNameCache.addItem(3604510L, "PR_SUBJECT");
        propertyNameCache.addItem(3604511L, "PR_SUBJECT_W");
        propertyNameCache.addItem(3670274L, "PR_SUBJECT_IPM");
        propertyNameCache.addItem(3997726L, "PR_SUBJECT_PREFIX");
        propertyNameCache.addItem(3997727L, "PR_SUBJECT_PREFIX_W");
        propertyNameCache.addItem(236191747L, "PR_SUBMIT_FLAGS");
        propertyNameCache.addItem(272236574L, "PR_SUPERSEDES");
        propertyNameCache.addItem(272236575L, "PR_SUPERSEDES_W");
        propertyNameCache.addItem(203096094L, "PR_SUPPLEMENTARY_INFO");
        propertyNameCache.addItem(203096095L, "PR_SUPPLEMENTARY_INFO_W");
        propertyNameCache.addItem(974192670L, "PR_SURNAME");
        propertyNameCache.addItem(974192671L, "PR_SURNAME_W");
        propertyNameCache.addItem(975962142L, "PR_TELEX_NUMBER");
        propertyNameCache.addItem(975962143L, "PR_TELEX_NUMBER_W");
        propertyNameCache.addItem(956432642L, "PR_TEMPLATEID");
        propertyNameCache.addItem(974585886L, "PR_TITLE");
        propertyNameCache.addItem(974585887L, "PR_TITLE_W");
        propertyNameCache.addItem(8323330L, "PR_TNEF_CORRELATION_KEY");
        propertyNameCache.addItem(975175710L, "PR_TRANSMITABLE_DISPLAY_NAME");
        propertyNameCache.addItem(975175711L, "PR_TRANSMITABLE_DISPLAY_NAME_W");
        propertyNameCache.addItem(236322819L, "PR_TRANSPORT_KEY");
        propertyNameCache.addItem(8192030L, "PR_TRANSPORT_MESSAGE_HEADERS");
        propertyNameCache.addItem(8192031L, "PR_TRANSPORT_MESSAGE_HEADERS_W");
        propertyNameCache.addItem(1023541506L, "PR_TRANSPORT_PROVIDERS");
        propertyNameCache.addItem(235995139L, "PR_TRANSPORT_STATUS");
        propertyNameCache.addItem(977993758L, "PR_TTYTDD_PHONE_NUMBER");
        propertyNameCache.addItem(977993759L, "PR_TTYTDD_PHONE_NUMBER_W");
        propertyNameCache.addItem(203161603L, "PR_TYPE_OF_MTS_USER");
        propertyNameCache.addItem(975307010L, "PR_USER_CERTIFICATE");
        propertyNameCache.addItem(980422914L, "PR_USER_X509_CERTIFICATE");
        propertyNameCache.addItem(903806979L, "PR_VALID_FOLDER_MASK");
        propertyNameCache.addItem(904200450L, "PR_VIEWS_ENTRYID");
        propertyNameCache.addItem(977338432L, "PR_WEDDING_ANNIVERSARY");
        propertyNameCache.addItem(3932418L, "PR_X400_CONTENT_TYPE");
        propertyNameCache.addItem(1040777227L, "PR_X400_DEFERRED_DELIVERY_CANCEL");
        propertyNameCache.addItem(1057292291L, "PR_XPOS");
        propertyNameCache.addItem(1057357827L, "PR_YPOS");
        // A second alphabetical run of names begins here; 1071251486 = 0x3FDA001E. Position in the
        // list has no effect on lookup.
        propertyNameCache.addItem(1071251486L, "PR_ABSTRACT");
        propertyNameCache.addItem(1071251487L, "PR_ABSTRACT_W");
        // This line and the next share id 0x3FE0: 1071644930 = 0x3FE00102 (binary) here and
        // 1071644685 = 0x3FE0000D (object) next.
        propertyNameCache.addItem(1071644930L, "PR_ACL_DATA");
        propertyNameCache.addItem(1071644685L, "PR_ACL_TABLE");
        propertyNameCache.addItem(1716650242L, "PR_ACTIVE_USER_ENTRYID");
        propertyNameCache.addItem(1713766658L, "PR_ADDRBOOK_FOR_LOCAL_SITE_ENTRYID");
        propertyNameCache.addItem(1072168990L, "PR_ADDRESS_BOOK_DISPLAY_NAME");
        propertyNameCache.addItem(1072168991L, "PR_ADDRESS_BOOK_DISPLAY_NAME_W");
        propertyNameCache.addItem(1715142914L, "PR_ADDRESS_BOOK_ENTRYID");
        propertyNameCache.addItem(1717502016L, "PR_ARRIVAL_TIME");
        propertyNameCache.addItem(1723072515L, "PR_ASSOC_MESSAGE_SIZE");
        // The same id as the line above with the 64-bit type: 1723072532 - 1723072515 = 17 = 0x14
        // - 0x03.
        propertyNameCache.addItem(1723072532L, "PR_ASSOC_MESSAGE_SIZE_EXTENDED");
        propertyNameCache.addItem(1722679299L, "PR_ASSOC_MSG_W_ATTACH_COUNT");
        propertyNameCache.addItem(1722941443L, "PR_ATTACH_ON_ASSOC_MSG_COUNT");
        propertyNameCache.addItem(1722875907L, "PR_ATTACH_ON_NORMAL_MSG_COUNT");
        propertyNameCache.addItem(1709506571L, "PR_AUTO_ADD_NEW_SUBS");
        propertyNameCache.addItem(1071579139L, "PR_AUTO_RESPONSE_SUPPRESS");
        propertyNameCache.addItem(1071382786L, "PR_BILATERAL_INFO");
        propertyNameCache.addItem(1722548227L, "PR_CACHED_COLUMN_COUNT");
        propertyNameCache.addItem(1722482691L, "PR_CATEG_COUNT");
        propertyNameCache.addItem(1714683917L, "PR_CHANGE_ADVISOR");
        propertyNameCache.addItem(1709310210L, "PR_CHANGE_KEY");
        propertyNameCache.addItem(1714880584L, "PR_CHANGE_NOTIFICATION_GUID");
        propertyNameCache.addItem(1715798274L, "PR_CLIENT_ACTIONS");
        propertyNameCache.addItem(1724055555L, "PR_CODE_PAGE_ID");
        propertyNameCache.addItem(1714290701L, "PR_COLLECTOR");
        propertyNameCache.addItem(1072693506L, "PR_CONFLICT_ENTRYID");
        propertyNameCache.addItem(1723269123L, "PR_CONTACT_COUNT");
        propertyNameCache.addItem(1717960962L, "PR_CONTENT_SEARCH_KEY");
        propertyNameCache.addItem(1714225165L, "PR_CONTENTS_SYNCHRONIZER");
        propertyNameCache.addItem(1073283330L, "PR_CREATOR_ENTRYID");
        propertyNameCache.addItem(1073217566L, "PR_CREATOR_NAME");
        propertyNameCache.addItem(1073217567L, "PR_CREATOR_NAME_W");
        propertyNameCache.addItem(1715929099L, "PR_DAM_BACK_PATCHED");
        propertyNameCache.addItem(1715863810L, "PR_DAM_ORIGINAL_ENTRYID");
        propertyNameCache.addItem(1072365571L, "PR_DEFERRED_SEND_NUMBER");
        propertyNameCache.addItem(1072627776L, "PR_DEFERRED_SEND_TIME");
        propertyNameCache.addItem(1072431107L, "PR_DEFERRED_SEND_UNITS");
        propertyNameCache.addItem(1071841291L, "PR_DELEGATED_BY_RULE");
        propertyNameCache.addItem(1721565204L, "PR_DELETED_ASSOC_MESSAGE_SIZE_EXTENDED");
        propertyNameCache.addItem(1715666947L, "PR_DELETED_ASSOC_MSG_COUNT");
        propertyNameCache.addItem(1715535875L, "PR_DELETED_FOLDER_COUNT");
        propertyNameCache.addItem(1721434132L, "PR_DELETED_MESSAGE_SIZE_EXTENDED");
        propertyNameCache.addItem(1715470339L, "PR_DELETED_MSG_COUNT");
        propertyNameCache.addItem(1721499668L, "PR_DELETED_NORMAL_MESSAGE_SIZE_EXTENDED");
        propertyNameCache.addItem(1720647744L, "PR_DELETED_ON");
        propertyNameCache.addItem(1071906827L, "PR_DESIGN_IN_PROGRESS");
        // 284295179 = 0x10F2000B, a boolean.
        propertyNameCache.addItem(284295179L, "PR_DISABLE_FULL_FIDELITY");
        propertyNameCache.addItem(1712848899L, "PR_DISABLE_WINSOCK");
        propertyNameCache.addItem(1071316995L, "PR_DL_REPORT_FLAGS");
        propertyNameCache.addItem(1713635586L, "PR_EFORMS_FOR_LOCALE_ENTRYID");
        propertyNameCache.addItem(1072234499L, "PR_EFORMS_LOCALE_ID");
        propertyNameCache.addItem(1713438978L, "PR_EFORMS_REGISTRY_ENTRYID");
        // This is the first tag here with an id of 0x8000 or more: 2151940099 = 0x80440003. It is
        // above Integer.MAX_VALUE (2147483647), so it fits only as a long. Sign-extended from an
        // int it would be -2143027197 and would miss. Every PR_EMS_AB_ entry below lies in this
        // upper half.
        propertyNameCache.addItem(2151940099L, "PR_EMS_AB_ACCESS_CATEGORY");
        propertyNameCache.addItem(2152005890L, "PR_EMS_AB_ACTIVATION_SCHEDULE");
        propertyNameCache.addItem(2152071171L, "PR_EMS_AB_ACTIVATION_STYLE");
        propertyNameCache.addItem(2148991234L, "PR_EMS_AB_ADDRESS_ENTRY_DISPLAY_TABLE");
        propertyNameCache.addItem(2152136962L, "PR_EMS_AB_ADDRESS_ENTRY_DISPLAY_TABLE_MSDOS");
        propertyNameCache.addItem(2149056770L, "PR_EMS_AB_ADDRESS_SYNTAX");
        propertyNameCache.addItem(2152202270L, "PR_EMS_AB_ADDRESS_TYPE");
        propertyNameCache.addItem(2152202271L, "PR_EMS_AB_ADDRESS_TYPE_W");
        propertyNameCache.addItem(2152267806L, "PR_EMS_AB_ADMD");
        propertyNameCache.addItem(2152267807L, "PR_EMS_AB_ADMD_W");
        propertyNameCache.addItem(2152333342L, "PR_EMS_AB_ADMIN_DESCRIPTION");
        propertyNameCache.addItem(2152333343L, "PR_EMS_AB_ADMIN_DESCRIPTION_W");
        propertyNameCache.addItem(2152398878L, "PR_EMS_AB_ADMIN_DISPLAY_NAME");
        propertyNameCache.addItem(2152398879L, "PR_EMS_AB_ADMIN_DISPLAY_NAME_W");
        propertyNameCache.addItem(2152464414L, "PR_EMS_AB_ADMIN_EXTENSION_DLL");
        propertyNameCache.addItem(2152464415L, "PR_EMS_AB_ADMIN_EXTENSION_DLL_W");
        propertyNameCache.addItem(2152529950L, "PR_EMS_AB_ALIASED_OBJECT_NAME");
        propertyNameCache.addItem(2152529951L, "PR_EMS_AB_ALIASED_OBJECT_NAME_W");
        // Three tags share id 0x804D: 2152529950 = 0x804D001E, 2152529951 = 0x804D001F, and this
        // one, 2152529933 = 0x804D000D. Here the _O suffix goes with the object type, 17 below the
        // 8-bit string form.
        propertyNameCache.addItem(2152529933L, "PR_EMS_AB_ALIASED_OBJECT_NAME_O");
        propertyNameCache.addItem(2152595486L, "PR_EMS_AB_ALT_RECIPIENT");
        propertyNameCache.addItem(2152595487L, "PR_EMS_AB_ALT_RECIPIENT_W");
        // Type 0x101E is the 8-bit string type with the multi-value bit 0x1000 set: 2152665118 =
        // 0x804F101E. The _BL_O entry on the next line is the same id as an object, 2152661005 =
        // 0x804F000D. The two therefore differ by 0x1011 = 4113.
        propertyNameCache.addItem(2152665118L, "PR_EMS_AB_ALT_RECIPIENT_BL");
        propertyNameCache.addItem(2152661005L, "PR_EMS_AB_ALT_RECIPIENT_BL_O");
        propertyNameCache.addItem(2152595469L, "PR_EMS_AB_ALT_RECIPIENT_O");
        propertyNameCache.addItem(2152726786L, "PR_EMS_AB_ANCESTOR_ID");
        propertyNameCache.addItem(2173108235L, "PR_EMS_AB_ANONYMOUS_ACCESS");
        propertyNameCache.addItem(2351300638L, "PR_EMS_AB_ANONYMOUS_ACCOUNT");
        propertyNameCache.addItem(2351300639L, "PR_EMS_AB_ANONYMOUS_ACCOUNT_W");
        propertyNameCache.addItem(2150039810L, "PR_EMS_AB_ASSOC_NT_ACCOUNT");
        propertyNameCache.addItem(2175074334L, "PR_EMS_AB_ASSOC_PROTOCOL_CFG_NNTP");
        propertyNameCache.addItem(2175074335L, "PR_EMS_AB_ASSOC_PROTOCOL_CFG_NNTP_W");
        propertyNameCache.addItem(2175074317L, "PR_EMS_AB_ASSOC_PROTOCOL_CFG_NNTP_O");
        propertyNameCache.addItem(2152796190L, "PR_EMS_AB_ASSOC_REMOTE_DXA");
        propertyNameCache.addItem(2152792077L, "PR_EMS_AB_ASSOC_REMOTE_DXA_O");
        propertyNameCache.addItem(2152857603L, "PR_EMS_AB_ASSOCIATION_LIFETIME");
        propertyNameCache.addItem(2353336578L, "PR_EMS_AB_ATTRIBUTE_CERTIFICATE");
        propertyNameCache.addItem(2152927262L, "PR_EMS_AB_AUTH_ORIG_BL");
        propertyNameCache.addItem(2152923149L, "PR_EMS_AB_AUTH_ORIG_BL_O");
        propertyNameCache.addItem(2174353438L, "PR_EMS_AB_AUTHENTICATION_TO_USE");
        propertyNameCache.addItem(2174353439L, "PR_EMS_AB_AUTHENTICATION_TO_USE_W");
        propertyNameCache.addItem(2149978370L, "PR_EMS_AB_AUTHORITY_REVOCATION_LIST");
        propertyNameCache.addItem(2152988702L, "PR_EMS_AB_AUTHORIZED_DOMAIN");
        propertyNameCache.addItem(2152988703L, "PR_EMS_AB_AUTHORIZED_DOMAIN_W");
        propertyNameCache.addItem(2153054466L, "PR_EMS_AB_AUTHORIZED_PASSWORD");
        propertyNameCache.addItem(2173829378L, "PR_EMS_AB_AUTHORIZED_PASSWORD_CONFIRM");
        propertyNameCache.addItem(2153119774L, "PR_EMS_AB_AUTHORIZED_USER");
        propertyNameCache.addItem(2153119775L, "PR_EMS_AB_AUTHORIZED_USER_W");
        propertyNameCache.addItem(2148204555L, "PR_EMS_AB_AUTOREPLY");
        propertyNameCache.addItem(2148139038L, "PR_EMS_AB_AUTOREPLY_MESSAGE");
        propertyNameCache.addItem(2148139039L, "PR_EMS_AB_AUTOREPLY_MESSAGE_W");
        propertyNameCache.addItem(2151546910L, "PR_EMS_AB_AUTOREPLY_SUBJECT");
        propertyNameCache.addItem(2151546911L, "PR_EMS_AB_AUTOREPLY_SUBJECT_W");
        propertyNameCache.addItem(2172719134L, "PR_EMS_AB_AVAILABLE_AUTHORIZATION_PACKAGES");
        propertyNameCache.addItem(2173370398L, "PR_EMS_AB_AVAILABLE_DISTRIBUTIONS");
        propertyNameCache.addItem(2173370399L, "PR_EMS_AB_AVAILABLE_DISTRIBUTIONS_W");
        propertyNameCache.addItem(2171867166L, "PR_EMS_AB_BRIDGEHEAD_SERVERS");
        propertyNameCache.addItem(2171863053L, "PR_EMS_AB_BRIDGEHEAD_SERVERS_O");
        propertyNameCache.addItem(2153189406L, "PR_EMS_AB_BUSINESS_CATEGORY");
        propertyNameCache.addItem(2149777666L, "PR_EMS_AB_BUSINESS_ROLES");
        // 2147684610 = 0x80031102, binary with the multi-value bit set.
        propertyNameCache.addItem(2147684610L, "PR_EMS_AB_CA_CERTIFICATE");
        propertyNameCache.addItem(2153254942L, "PR_EMS_AB_CAN_CREATE_PF");
        propertyNameCache.addItem(2153320478L, "PR_EMS_AB_CAN_CREATE_PF_BL");
        propertyNameCache.addItem(2153316365L, "PR_EMS_AB_CAN_CREATE_PF_BL_O");
        propertyNameCache.addItem(2153386014L, "PR_EMS_AB_CAN_CREATE_PF_DL");
        propertyNameCache.addItem(2153451550L, "PR_EMS_AB_CAN_CREATE_PF_DL_BL");
        propertyNameCache.addItem(2153447437L, "PR_EMS_AB_CAN_CREATE_PF_DL_BL_O");
        propertyNameCache.addItem(2153381901L, "PR_EMS_AB_CAN_CREATE_PF_DL_O");
        propertyNameCache.addItem(2153250829L, "PR_EMS_AB_CAN_CREATE_PF_O");
        propertyNameCache.addItem(2153517086L, "PR_EMS_AB_CAN_NOT_CREATE_PF");
        propertyNameCache.addItem(2153582622L, "PR_EMS_AB_CAN_NOT_CREATE_PF_BL");
        propertyNameCache.addItem(2153578509L, "PR_EMS_AB_CAN_NOT_CREATE_PF_BL_O");
        propertyNameCache.addItem(2153648158L, "PR_EMS_AB_CAN_NOT_CREATE_PF_DL");
        propertyNameCache.addItem(2153713694L, "PR_EMS_AB_CAN_NOT_CREATE_PF_DL_BL");
        propertyNameCache.addItem(2153709581L, "PR_EMS_AB_CAN_NOT_CREATE_PF_DL_BL_O");
        propertyNameCache.addItem(2153644045L, "PR_EMS_AB_CAN_NOT_CREATE_PF_DL_O");
        propertyNameCache.addItem(2153512973L, "PR_EMS_AB_CAN_NOT_CREATE_PF_O");
        propertyNameCache.addItem(2153775115L, "PR_EMS_AB_CAN_PRESERVE_DNS");
        propertyNameCache.addItem(2351366402L, "PR_EMS_AB_CERTIFICATE_CHAIN_V3");
        propertyNameCache.addItem(2148925698L, "PR_EMS_AB_CERTIFICATE_REVOCATION_LIST");
        propertyNameCache.addItem(2351497474L, "PR_EMS_AB_CERTIFICATE_REVOCATION_LIST_V1");
        propertyNameCache.addItem(2351431938L, "PR_EMS_AB_CERTIFICATE_REVOCATION_LIST_V3");
        propertyNameCache.addItem(2172977182L, "PR_EMS_AB_CHARACTER_SET");
        propertyNameCache.addItem(2172977183L, "PR_EMS_AB_CHARACTER_SET_W");
        propertyNameCache.addItem(2172784670L, "PR_EMS_AB_CHARACTER_SET_LIST");
        // Ids at the top of the range come close to the 32-bit limit: 4294447134 = 0xFFF8101E,
        // just under 2^32 = 4294967296. A long holds it; an int cannot.
        propertyNameCache.addItem(4294447134L, "PR_EMS_AB_CHILD_RDNS");
        propertyNameCache.addItem(2351169547L, "PR_EMS_AB_CLIENT_ACCESS_ENABLED");
        propertyNameCache.addItem(2153840643L, "PR_EMS_AB_CLOCK_ALERT_OFFSET");
        propertyNameCache.addItem(2153906187L, "PR_EMS_AB_CLOCK_ALERT_REPAIR");
        propertyNameCache.addItem(2153971715L, "PR_EMS_AB_CLOCK_WARNING_OFFSET");
        propertyNameCache.addItem(2154037259L, "PR_EMS_AB_CLOCK_WARNING_REPAIR");
        propertyNameCache.addItem(2177106178L, "PR_EMS_AB_COMPROMISED_KEY_LIST");
        propertyNameCache.addItem(2154102814L, "PR_EMS_AB_COMPUTER_NAME");
        propertyNameCache.addItem(2154102815L, "PR_EMS_AB_COMPUTER_NAME_W");
        propertyNameCache.addItem(2154172446L, "PR_EMS_AB_CONNECTED_DOMAINS");
        propertyNameCache.addItem(2172649730L, "PR_EMS_AB_CONNECTION_LIST_FILTER");
        propertyNameCache.addItem(2176057347L, "PR_EMS_AB_CONNECTION_LIST_FILTER_TYPE");
        propertyNameCache.addItem(2175991819L, "PR_EMS_AB_CONNECTION_TYPE");
        propertyNameCache.addItem(2154233859L, "PR_EMS_AB_CONTAINER_INFO");
        // 4294770691 = 0xFFFD0003.
        propertyNameCache.addItem(4294770691L, "PR_EMS_AB_CONTAINERID");
        propertyNameCache.addItem(2173042691L, "PR_EMS_AB_CONTENT_TYPE");
        propertyNameCache.addItem(2173174018L, "PR_EMS_AB_CONTROL_MSG_FOLDER_ID");
        propertyNameCache.addItem(2173305090L, "PR_EMS_AB_CONTROL_MSG_RULES");
        propertyNameCache.addItem(2154299395L, "PR_EMS_AB_COST");
        propertyNameCache.addItem(2154364958L, "PR_EMS_AB_COUNTRY_NAME");
        propertyNameCache.addItem(2154364959L, "PR_EMS_AB_COUNTRY_NAME_W");
        propertyNameCache.addItem(2351960322L, "PR_EMS_AB_CROSS_CERTIFICATE_CRL");
        propertyNameCache.addItem(2149912834L, "PR_EMS_AB_CROSS_CERTIFICATE_PAIR");
        propertyNameCache.addItem(2352414731L, "PR_EMS_AB_DEFAULT_MESSAGE_FORMAT");
        propertyNameCache.addItem(2353594379L, "PR_EMS_AB_DELEGATE_USER");
        propertyNameCache.addItem(2154430467L, "PR_EMS_AB_DELIV_CONT_LENGTH");
        propertyNameCache.addItem(2154500354L, "PR_EMS_AB_DELIV_EITS");
        propertyNameCache.addItem(2154565890L, "PR_EMS_AB_DELIV_EXT_CONT_TYPES");
        propertyNameCache.addItem(2154627083L, "PR_EMS_AB_DELIVER_AND_REDIRECT");
        propertyNameCache.addItem(2154692611L, "PR_EMS_AB_DELIVERY_MECHANISM");
        propertyNameCache.addItem(2353402114L, "PR_EMS_AB_DELTA_REVOCATION_LIST");
        propertyNameCache.addItem(2154762270L, "PR_EMS_AB_DESCRIPTION");
        propertyNameCache.addItem(2154827806L, "PR_EMS_AB_DESTINATION_INDICATOR");
        propertyNameCache.addItem(2154889246L, "PR_EMS_AB_DIAGNOSTIC_REG_KEY");
        propertyNameCache.addItem(2154889247L, "PR_EMS_AB_DIAGNOSTIC_REG_KEY_W");
        propertyNameCache.addItem(2351104011L, "PR_EMS_AB_DISABLE_DEFERRED_COMMIT");
        propertyNameCache.addItem(2177044510L, "PR_EMS_AB_DISABLED_GATEWAY_PROXY");
        // 2147549195 = 0x8001000B, the smallest upper-half key in the table, 65547 above 2^31.
        propertyNameCache.addItem(2147549195L, "PR_EMS_AB_DISPLAY_NAME_OVERRIDE");
        propertyNameCache.addItem(2353266718L, "PR_EMS_AB_DISPLAY_NAME_SUFFIX");
        propertyNameCache.addItem(2353266719L, "PR_EMS_AB_DISPLAY_NAME_SUFFIX_W");
        propertyNameCache.addItem(2154958878L, "PR_EMS_AB_DL_MEM_REJECT_PERMS_BL");
        propertyNameCache.addItem(2154954765L, "PR_EMS_AB_DL_MEM_REJECT_PERMS_BL_O");
        propertyNameCache.addItem(2155024414L, "PR_EMS_AB_DL_MEM_SUBMIT_PERMS_BL");
        propertyNameCache.addItem(2155020301L, "PR_EMS_AB_DL_MEM_SUBMIT_PERMS_BL_O");
        propertyNameCache.addItem(2155090178L, "PR_EMS_AB_DL_MEMBER_RULE");
        propertyNameCache.addItem(2354446366L, "PR_EMS_AB_DMD_NAME");
        propertyNameCache.addItem(2354446367L, "PR_EMS_AB_DMD_NAME_W");
        propertyNameCache.addItem(2352611331L, "PR_EMS_AB_DO_OAB_VERSION");
        propertyNameCache.addItem(2155151390L, "PR_EMS_AB_DOMAIN_DEF_ALT_RECIP");
        propertyNameCache.addItem(2155151391L, "PR_EMS_AB_DOMAIN_DEF_ALT_RECIP_W");
        propertyNameCache.addItem(2155151373L, "PR_EMS_AB_DOMAIN_DEF_ALT_RECIP_O");
        propertyNameCache.addItem(2155216926L, "PR_EMS_AB_DOMAIN_NAME");
        propertyNameCache.addItem(2155216927L, "PR_EMS_AB_DOMAIN_NAME_W");
        propertyNameCache.addItem(2155282690L, "PR_EMS_AB_DSA_SIGNATURE");
        propertyNameCache.addItem(2155347979L, "PR_EMS_AB_DXA_ADMIN_COPY");
        propertyNameCache.addItem(2155413515L, "PR_EMS_AB_DXA_ADMIN_FORWARD");
        propertyNameCache.addItem(2155479043L, "PR_EMS_AB_DXA_ADMIN_UPDATE");
        propertyNameCache.addItem(2155544587L, "PR_EMS_AB_DXA_APPEND_REQCN");
        propertyNameCache.addItem(2155614238L, "PR_EMS_AB_DXA_CONF_CONTAINER_LIST");
        propertyNameCache.addItem(2155610125L, "PR_EMS_AB_DXA_CONF_CONTAINER_LIST_O");
        propertyNameCache.addItem(2155675712L, "PR_EMS_AB_DXA_CONF_REQ_TIME");
        propertyNameCache.addItem(2155741214L, "PR_EMS_AB_DXA_CONF_SEQ");
        propertyNameCache.addItem(2155741215L, "PR_EMS_AB_DXA_CONF_SEQ_W");
        propertyNameCache.addItem(2155806723L, "PR_EMS_AB_DXA_CONF_SEQ_USN");
        propertyNameCache.addItem(2155872259L, "PR_EMS_AB_DXA_EXCHANGE_OPTIONS");
        propertyNameCache.addItem(2155937803L, "PR_EMS_AB_DXA_EXPORT_NOW");
        propertyNameCache.addItem(2156003331L, "PR_EMS_AB_DXA_FLAGS");
        propertyNameCache.addItem(2156068894L, "PR_EMS_AB_DXA_IMP_SEQ");
        propertyNameCache.addItem(2156068895L, "PR_EMS_AB_DXA_IMP_SEQ_W");
        propertyNameCache.addItem(2156134464L, "PR_EMS_AB_DXA_IMP_SEQ_TIME");
        propertyNameCache.addItem(2156199939L, "PR_EMS_AB_DXA_IMP_SEQ_USN");
        propertyNameCache.addItem(2156265483L, "PR_EMS_AB_DXA_IMPORT_NOW");
        propertyNameCache.addItem(2156335134L, "PR_EMS_AB_DXA_IN_TEMPLATE_MAP");
        propertyNameCache.addItem(2156396574L, "PR_EMS_AB_DXA_LOCAL_ADMIN");
        propertyNameCache.addItem(2156396575L, "PR_EMS_AB_DXA_LOCAL_ADMIN_W");
        propertyNameCache.addItem(2156396557L, "PR_EMS_AB_DXA_LOCAL_ADMIN_O");
        propertyNameCache.addItem(2156462083L, "PR_EMS_AB_DXA_LOGGING_LEVEL");
        propertyNameCache.addItem(2156527646L, "PR_EMS_AB_DXA_NATIVE_ADDRESS_TYPE");
        propertyNameCache.addItem(2156527647L, "PR_EMS_AB_DXA_NATIVE_ADDRESS_TYPE_W");
        propertyNameCache.addItem(2156597278L, "PR_EMS_AB_DXA_OUT_TEMPLATE_MAP");
        propertyNameCache.addItem(2156658718L, "PR_EMS_AB_DXA_PASSWORD");
        propertyNameCache.addItem(2156658719L, "PR_EMS_AB_DXA_PASSWORD_W");
        propertyNameCache.addItem(2156724227L, "PR_EMS_AB_DXA_PREV_EXCHANGE_OPTIONS");
        propertyNameCache.addItem(2156789771L, "PR_EMS_AB_DXA_PREV_EXPORT_NATIVE_ONLY");
        propertyNameCache.addItem(2156855299L, "PR_EMS_AB_DXA_PREV_IN_EXCHANGE_SENSITIVITY");
        propertyNameCache.addItem(2156920862L, "PR_EMS_AB_DXA_PREV_REMOTE_ENTRIES");
        propertyNameCache.addItem(2156920863L, "PR_EMS_AB_DXA_PREV_REMOTE_ENTRIES_W");
        propertyNameCache.addItem(2156920845L, "PR_EMS_AB_DXA_PREV_REMOTE_ENTRIES_O");
        propertyNameCache.addItem(2156986371L, "PR_EMS_AB_DXA_PREV_REPLICATION_SENSITIVITY");
        propertyNameCache.addItem(2157051907L, "PR_EMS_AB_DXA_PREV_TEMPLATE_OPTIONS");
        propertyNameCache.addItem(2157117443L, "PR_EMS_AB_DXA_PREV_TYPES");
        propertyNameCache.addItem(2157183006L, "PR_EMS_AB_DXA_RECIPIENT_CP");
        propertyNameCache.addItem(2157183007L, "PR_EMS_AB_DXA_RECIPIENT_CP_W");
        propertyNameCache.addItem(2157248542L, "PR_EMS_AB_DXA_REMOTE_CLIENT");
        propertyNameCache.addItem(2157248543L, "PR_EMS_AB_DXA_REMOTE_CLIENT_W");
        propertyNameCache.addItem(2157248525L, "PR_EMS_AB_DXA_REMOTE_CLIENT_O");
        propertyNameCache.addItem(2157314078L, "PR_EMS_AB_DXA_REQ_SEQ");
        propertyNameCache.addItem(2157314079L, "PR_EMS_AB_DXA_REQ_SEQ_W");
        propertyNameCache.addItem(2157379648L, "PR_EMS_AB_DXA_REQ_SEQ_TIME");
        propertyNameCache.addItem(2157445123L, "PR_EMS_AB_DXA_REQ_SEQ_USN");
        propertyNameCache.addItem(2157510686L, "PR_EMS_AB_DXA_REQNAME");
        propertyNameCache.addItem(2157510687L, "PR_EMS_AB_DXA_REQNAME_W");
        propertyNameCache.addItem(2157576222L, "PR_EMS_AB_DXA_SVR_SEQ");
        propertyNameCache.addItem(2157576223L, "PR_EMS_AB_DXA_SVR_SEQ_W");
        propertyNameCache.addItem(2157641792L, "PR_EMS_AB_DXA_SVR_SEQ_TIME");
        propertyNameCache.addItem(2157707267L, "PR_EMS_AB_DXA_SVR_SEQ_USN");
        propertyNameCache.addItem(2157772803L, "PR_EMS_AB_DXA_TASK");
        propertyNameCache.addItem(2157838339L, "PR_EMS_AB_DXA_TEMPLATE_OPTIONS");
        propertyNameCache.addItem(2157903936L, "PR_EMS_AB_DXA_TEMPLATE_TIMESTAMP");
        propertyNameCache.addItem(2157969411L, "PR_EMS_AB_DXA_TYPES");
        propertyNameCache.addItem(2158039070L, "PR_EMS_AB_DXA_UNCONF_CONTAINER_LIST");
        propertyNameCache.addItem(2158034957L, "PR_EMS_AB_DXA_UNCONF_CONTAINER_LIST_O");
        propertyNameCache.addItem(2355560478L, "PR_EMS_AB_EMPLOYEE_NUMBER");
        propertyNameCache.addItem(2355560479L, "PR_EMS_AB_EMPLOYEE_NUMBER_W");
        propertyNameCache.addItem(2355691550L, "PR_EMS_AB_EMPLOYEE_TYPE");
        propertyNameCache.addItem(2355691551L, "PR_EMS_AB_EMPLOYEE_TYPE_W");
        propertyNameCache.addItem(2352087051L, "PR_EMS_AB_ENABLE_COMPATIBILITY");
        propertyNameCache.addItem(2350972939L, "PR_EMS_AB_ENABLED");
        propertyNameCache.addItem(2172915742L, "PR_EMS_AB_ENABLED_AUTHORIZATION_PACKAGES");
        propertyNameCache.addItem(2175270923L, "PR_EMS_AB_ENABLED_PROTOCOL_CFG");
        propertyNameCache.addItem(2172583939L, "PR_EMS_AB_ENABLED_PROTOCOLS");
        propertyNameCache.addItem(2158100483L, "PR_EMS_AB_ENCAPSULATION_METHOD");
        propertyNameCache.addItem(2158166027L, "PR_EMS_AB_ENCRYPT");
        propertyNameCache.addItem(2151682078L, "PR_EMS_AB_ENCRYPT_ALG_LIST_NA");
        propertyNameCache.addItem(2151747614L, "PR_EMS_AB_ENCRYPT_ALG_LIST_OTHER");
        propertyNameCache.addItem(2151874590L, "PR_EMS_AB_ENCRYPT_ALG_SELECTED_NA");
        propertyNameCache.addItem(2151874591L, "PR_EMS_AB_ENCRYPT_ALG_SELECTED_NA_W");
        propertyNameCache.addItem(2151481374L, "PR_EMS_AB_ENCRYPT_ALG_SELECTED_OTHER");
        propertyNameCache.addItem(2151481375L, "PR_EMS_AB_ENCRYPT_ALG_SELECTED_OTHER_W");
        propertyNameCache.addItem(2158231563L, "PR_EMS_AB_EXPAND_DLS_LOCALLY");
        propertyNameCache.addItem(2150105152L, "PR_EMS_AB_EXPIRATION_TIME");
        propertyNameCache.addItem(2158301214L, "PR_EMS_AB_EXPORT_CONTAINERS");
        propertyNameCache.addItem(2158297101L, "PR_EMS_AB_EXPORT_CONTAINERS_O");
        propertyNameCache.addItem(2158362635L, "PR_EMS_AB_EXPORT_CUSTOM_RECIPIENTS");
        propertyNameCache.addItem(2158428171L, "PR_EMS_AB_EXTENDED_CHARS_ALLOWED");
        propertyNameCache.addItem(2150432798L, "PR_EMS_AB_EXTENSION_ATTRIBUTE_1");
        propertyNameCache.addItem(2150432799L, "PR_EMS_AB_EXTENSION_ATTRIBUTE_1_W");
        propertyNameCache.addItem(2151022622L, "PR_EMS_AB_EXTENSION_ATTRIBUTE_10");
        propertyNameCache.addItem(2151022623L, "PR_EMS_AB_EXTENSION_ATTRIBUTE_10_W");
        propertyNameCache.addItem(2354511902L, "PR_EMS_AB_EXTENSION_ATTRIBUTE_11");
        propertyNameCache.addItem(2354511903L, "PR_EMS_AB_EXTENSION_ATTRIBUTE_11_W");
        propertyNameCache.addItem(2354577438L, "PR_EMS_AB_EXTENSION_ATTRIBUTE_12");
        propertyNameCache.addItem(2354577439L, "PR_EMS_AB_EXTENSION_ATTRIBUTE_12_W");
        propertyNameCache.addItem(2354642974L, "PR_EMS_AB_EXTENSION_ATTRIBUTE_13");
        propertyNameCache.addItem(2354642975L, "PR_EMS_AB_EXTENSION_ATTRIBUTE_13_W");
        propertyNameCache.addItem(2355101726L, "PR_EMS_AB_EXTENSION_ATTRIBUTE_14");
        propertyNameCache.addItem(2355101727L, "PR_EMS_AB_EXTENSION_ATTRIBUTE_14_W");
        propertyNameCache.addItem(2355167262L, "PR_EMS_AB_EXTENSION_ATTRIBUTE_15");
        propertyNameCache.addItem(2355167263L, "PR_EMS_AB_EXTENSION_ATTRIBUTE_15_W");
        propertyNameCache.addItem(2150498334L, "PR_EMS_AB_EXTENSION_ATTRIBUTE_2");
        propertyNameCache.addItem(2150498335L, "PR_EMS_AB_EXTENSION_ATTRIBUTE_2_W");
        propertyNameCache.addItem(2150563870L, "PR_EMS_AB_EXTENSION_ATTRIBUTE_3");
        propertyNameCache.addItem(2150563871L, "PR_EMS_AB_EXTENSION_ATTRIBUTE_3_W");
        propertyNameCache.addItem(2150629406L, "PR_EMS_AB_EXTENSION_ATTRIBUTE_4");
        propertyNameCache.addItem(2150629407L, "PR_EMS_AB_EXTENSION_ATTRIBUTE_4_W");
        propertyNameCache.addItem(2150694942L, "PR_EMS_AB_EXTENSION_ATTRIBUTE_5");
        propertyNameCache.addItem(2150694943L, "PR_EMS_AB_EXTENSION_ATTRIBUTE_5_W");
        propertyNameCache.addItem(2150760478L, "PR_EMS_AB_EXTENSION_ATTRIBUTE_6");
        propertyNameCache.addItem(2150760479L, "PR_EMS_AB_EXTENSION_ATTRIBUTE_6_W");
        propertyNameCache.addItem(2150826014L, "PR_EMS_AB_EXTENSION_ATTRIBUTE_7");
        propertyNameCache.addItem(2150826015L, "PR_EMS_AB_EXTENSION_ATTRIBUTE_7_W");
        propertyNameCache.addItem(2150891550L, "PR_EMS_AB_EXTENSION_ATTRIBUTE_8");
        propertyNameCache.addItem(2150891551L, "PR_EMS_AB_EXTENSION_ATTRIBUTE_8_W");
        propertyNameCache.addItem(2150957086L, "PR_EMS_AB_EXTENSION_ATTRIBUTE_9");
        propertyNameCache.addItem(2150957087L, "PR_EMS_AB_EXTENSION_ATTRIBUTE_9_W");
        propertyNameCache.addItem(2158498050L, "PR_EMS_AB_EXTENSION_DATA");
        propertyNameCache.addItem(2158563358L, "PR_EMS_AB_EXTENSION_NAME");
        propertyNameCache.addItem(2158628894L, "PR_EMS_AB_EXTENSION_NAME_INHERITED");
        propertyNameCache.addItem(2158694658L, "PR_EMS_AB_FACSIMILE_TELEPHONE_NUMBER");
        propertyNameCache.addItem(2158756098L, "PR_EMS_AB_FILE_VERSION");
        propertyNameCache.addItem(2158821387L, "PR_EMS_AB_FILTER_LOCAL_ADDRESSES");
        propertyNameCache.addItem(2147745822L, "PR_EMS_AB_FOLDER_PATHNAME");
        propertyNameCache.addItem(2147745823L, "PR_EMS_AB_FOLDER_PATHNAME_W");
        propertyNameCache.addItem(2158886942L, "PR_EMS_AB_FOLDERS_CONTAINER");
        propertyNameCache.addItem(2158886943L, "PR_EMS_AB_FOLDERS_CONTAINER_W");
        propertyNameCache.addItem(2158886925L, "PR_EMS_AB_FOLDERS_CONTAINER_O");
        propertyNameCache.addItem(2355429634L, "PR_EMS_AB_FORM_DATA");
        propertyNameCache.addItem(2355363870L, "PR_EMS_AB_FORWARDING_ADDRESS");
        propertyNameCache.addItem(2355363871L, "PR_EMS_AB_FORWARDING_ADDRESS_W");
        propertyNameCache.addItem(2158952451L, "PR_EMS_AB_GARBAGE_COLL_PERIOD");
        propertyNameCache.addItem(2159018014L, "PR_EMS_AB_GATEWAY_LOCAL_CRED");
        propertyNameCache.addItem(2159018015L, "PR_EMS_AB_GATEWAY_LOCAL_CRED_W");
        propertyNameCache.addItem(2159083550L, "PR_EMS_AB_GATEWAY_LOCAL_DESIG");
        propertyNameCache.addItem(2159083551L, "PR_EMS_AB_GATEWAY_LOCAL_DESIG_W");
        propertyNameCache.addItem(2159153182L, "PR_EMS_AB_GATEWAY_PROXY");
        propertyNameCache.addItem(2159214850L, "PR_EMS_AB_GATEWAY_ROUTING_TREE");
        propertyNameCache.addItem(2354249758L, "PR_EMS_AB_GENERATION_QUALIFIER");
        propertyNameCache.addItem(2354249759L, "PR_EMS_AB_GENERATION_QUALIFIER_W");
        propertyNameCache.addItem(2176253982L, "PR_EMS_AB_GROUP_BY_ATTR_1");
        propertyNameCache.addItem(2176253983L, "PR_EMS_AB_GROUP_BY_ATTR_1_W");
        propertyNameCache.addItem(2176319518L, "PR_EMS_AB_GROUP_BY_ATTR_2");
        propertyNameCache.addItem(2176319519L, "PR_EMS_AB_GROUP_BY_ATTR_2_W");
        propertyNameCache.addItem(2176385054L, "PR_EMS_AB_GROUP_BY_ATTR_3");
        propertyNameCache.addItem(2176385055L, "PR_EMS_AB_GROUP_BY_ATTR_3_W");
        propertyNameCache.addItem(2176450590L, "PR_EMS_AB_GROUP_BY_ATTR_4");
        propertyNameCache.addItem(2176450591L, "PR_EMS_AB_GROUP_BY_ATTR_4_W");
        propertyNameCache.addItem(2350514206L, "PR_EMS_AB_GROUP_BY_ATTR_VALUE_DN");
        propertyNameCache.addItem(2350514207L, "PR_EMS_AB_GROUP_BY_ATTR_VALUE_DN_W");
        propertyNameCache.addItem(2350514189L, "PR_EMS_AB_GROUP_BY_ATTR_VALUE_DN_O");
        propertyNameCache.addItem(2350448670L, "PR_EMS_AB_GROUP_BY_ATTR_VALUE_STR");
        propertyNameCache.addItem(2350448671L, "PR_EMS_AB_GROUP_BY_ATTR_VALUE_STR_W");
        propertyNameCache.addItem(2159280192L, "PR_EMS_AB_GWART_LAST_MODIFIED");
        propertyNameCache.addItem(2159349790L, "PR_EMS_AB_HAS_FULL_REPLICA_NCS");
        propertyNameCache.addItem(2159345677L, "PR_EMS_AB_HAS_FULL_REPLICA_NCS_O");
        propertyNameCache.addItem(2159415326L, "PR_EMS_AB_HAS_MASTER_NCS");
        propertyNameCache.addItem(2159411213L, "PR_EMS_AB_HAS_MASTER_NCS_O");
        propertyNameCache.addItem(2151284994L, "PR_EMS_AB_HELP_DATA16");
        propertyNameCache.addItem(2148532482L, "PR_EMS_AB_HELP_DATA32");
        propertyNameCache.addItem(2151350302L, "PR_EMS_AB_HELP_FILE_NAME");
        propertyNameCache.addItem(2151350303L, "PR_EMS_AB_HELP_FILE_NAME_W");
        propertyNameCache.addItem(2159476739L, "PR_EMS_AB_HEURISTICS");
        propertyNameCache.addItem(2159542283L, "PR_EMS_AB_HIDE_DL_MEMBERSHIP");
        propertyNameCache.addItem(2159607819L, "PR_EMS_AB_HIDE_FROM_ADDRESS_BOOK");
        // 4294508574 = 0xFFF9001E; the _W line is 0xFFF9001F.
        propertyNameCache.addItem(4294508574L, "PR_EMS_AB_HIERARCHY_PATH");
        propertyNameCache.addItem(4294508575L, "PR_EMS_AB_HIERARCHY_PATH_W");
        propertyNameCache.addItem(2147876894L, "PR_EMS_AB_HOME_MDB");
        propertyNameCache.addItem(2147876895L, "PR_EMS_AB_HOME_MDB_W");
        propertyNameCache.addItem(2148798494L, "PR_EMS_AB_HOME_MDB_BL");
        propertyNameCache.addItem(2148794381L, "PR_EMS_AB_HOME_MDB_BL_O");
        propertyNameCache.addItem(2147876877L, "PR_EMS_AB_HOME_MDB_O");
        propertyNameCache.addItem(2147942430L, "PR_EMS_AB_HOME_MTA");
        propertyNameCache.addItem(2147942431L, "PR_EMS_AB_HOME_MTA_W");
        propertyNameCache.addItem(2147942413L, "PR_EMS_AB_HOME_MTA_O");
        propertyNameCache.addItem(2151612446L, "PR_EMS_AB_HOME_PUBLIC_SERVER");
        propertyNameCache.addItem(2151612447L, "PR_EMS_AB_HOME_PUBLIC_SERVER_W");
        propertyNameCache.addItem(2151612429L, "PR_EMS_AB_HOME_PUBLIC_SERVER_O");
        propertyNameCache.addItem(2354315294L, "PR_EMS_AB_HOUSE_IDENTIFIER");
        propertyNameCache.addItem(2354315295L, "PR_EMS_AB_HOUSE_IDENTIFIER_W");
        propertyNameCache.addItem(2175340574L, "PR_EMS_AB_HTTP_PUB_AB_ATTRIBUTES");
        propertyNameCache.addItem(2174418955L, "PR_EMS_AB_HTTP_PUB_GAL");
        propertyNameCache.addItem(2174484483L, "PR_EMS_AB_HTTP_PUB_GAL_LIMIT");
        propertyNameCache.addItem(2174619906L, "PR_EMS_AB_HTTP_PUB_PF");
        propertyNameCache.addItem(2175471646L, "PR_EMS_AB_HTTP_SERVERS");
        propertyNameCache.addItem(2159673374L, "PR_EMS_AB_IMPORT_CONTAINER");
        propertyNameCache.addItem(2159673375L, "PR_EMS_AB_IMPORT_CONTAINER_W");
        propertyNameCache.addItem(2159673357L, "PR_EMS_AB_IMPORT_CONTAINER_O");
        propertyNameCache.addItem(2159738883L, "PR_EMS_AB_IMPORT_SENSITIVITY");
        propertyNameCache.addItem(2151809054L, "PR_EMS_AB_IMPORTED_FROM");
        propertyNameCache.addItem(2151809055L, "PR_EMS_AB_IMPORTED_FROM_W");
        propertyNameCache.addItem(2350907403L, "PR_EMS_AB_INBOUND_ACCEPT_ALL");
        propertyNameCache.addItem(2350776350L, "PR_EMS_AB_INBOUND_DN");
        propertyNameCache.addItem(2350776351L, "PR_EMS_AB_INBOUND_DN_W");
        propertyNameCache.addItem(2350776333L, "PR_EMS_AB_INBOUND_DN_O");
        propertyNameCache.addItem(2173571102L, "PR_EMS_AB_INBOUND_HOST");
        propertyNameCache.addItem(2173894686L, "PR_EMS_AB_INBOUND_NEWSFEED");
        propertyNameCache.addItem(2173894687L, "PR_EMS_AB_INBOUND_NEWSFEED_W");
        propertyNameCache.addItem(2350841867L, "PR_EMS_AB_INBOUND_NEWSFEED_TYPE");
        propertyNameCache.addItem(2159808542L, "PR_EMS_AB_INBOUND_SITES");
        propertyNameCache.addItem(2159804429L, "PR_EMS_AB_INBOUND_SITES_O");
        propertyNameCache.addItem(2173698051L, "PR_EMS_AB_INCOMING_MSG_SIZE_LIMIT");
        propertyNameCache.addItem(2175729922L, "PR_EMS_AB_INCOMING_PASSWORD");
        propertyNameCache.addItem(2177171486L, "PR_EMS_AB_INSADMIN");
        propertyNameCache.addItem(2177171487L, "PR_EMS_AB_INSADMIN_W");
        propertyNameCache.addItem(2177171469L, "PR_EMS_AB_INSADMIN_O");
        propertyNameCache.addItem(2159869955L, "PR_EMS_AB_INSTANCE_TYPE");
        propertyNameCache.addItem(2159939614L, "PR_EMS_AB_INTERNATIONAL_ISDN_NUMBER");
        propertyNameCache.addItem(2160001282L, "PR_EMS_AB_INVOCATION_ID");
        propertyNameCache.addItem(2160066571L, "PR_EMS_AB_IS_DELETED");
        // 4294639627 = 0xFFFB000B, a boolean near the top of the range.
        propertyNameCache.addItem(4294639627L, "PR_EMS_AB_IS_MASTER");
        // The same id 0x8008 appears three ways: 2148007949 = 0x8008000D (object), _T 2148007966 =
        // 0x8008001E, and _T_W 2148007967 = 0x8008001F.
        propertyNameCache.addItem(2148007949L, "PR_EMS_AB_IS_MEMBER_OF_DL");
        propertyNameCache.addItem(2148007966L, "PR_EMS_AB_IS_MEMBER_OF_DL_T");
        propertyNameCache.addItem(2148007967L, "PR_EMS_AB_IS_MEMBER_OF_DL_T_W");
        propertyNameCache.addItem(2160132107L, "PR_EMS_AB_IS_SINGLE_VALUED");
        propertyNameCache.addItem(2160201986L, "PR_EMS_AB_KCC_STATUS");
        propertyNameCache.addItem(2148335646L, "PR_EMS_AB_KM_SERVER");
        propertyNameCache.addItem(2148335647L, "PR_EMS_AB_KM_SERVER_W");
        propertyNameCache.addItem(2148335629L, "PR_EMS_AB_KM_SERVER_O");
        propertyNameCache.addItem(2160267294L, "PR_EMS_AB_KNOWLEDGE_INFORMATION");
        propertyNameCache.addItem(2354118686L, "PR_EMS_AB_LABELEDURI");
        propertyNameCache.addItem(2354118687L, "PR_EMS_AB_LABELEDURI_W");
        propertyNameCache.addItem(2172125187L, "PR_EMS_AB_LANGUAGE");
        propertyNameCache.addItem(2355888158L, "PR_EMS_AB_LANGUAGE_ISO639");
        propertyNameCache.addItem(2355888159L, "PR_EMS_AB_LANGUAGE_ISO639_W");
        propertyNameCache.addItem(2171670558L, "PR_EMS_AB_LDAP_DISPLAY_NAME");
        propertyNameCache.addItem(2350710787L, "PR_EMS_AB_LDAP_SEARCH_CFG");
        propertyNameCache.addItem(2160328707L, "PR_EMS_AB_LINE_WRAP");
        propertyNameCache.addItem(2160394243L, "PR_EMS_AB_LINK_ID");
        propertyNameCache.addItem(2354053131L, "PR_EMS_AB_LIST_PUBLIC_FOLDERS");
        propertyNameCache.addItem(2160459806L, "PR_EMS_AB_LOCAL_BRIDGE_HEAD");
        propertyNameCache.addItem(2160459807L, "PR_EMS_AB_LOCAL_BRIDGE_HEAD_W");
        propertyNameCache.addItem(2160525342L, "PR_EMS_AB_LOCAL_BRIDGE_HEAD_ADDRESS");
        propertyNameCache.addItem(2160525343L, "PR_EMS_AB_LOCAL_BRIDGE_HEAD_ADDRESS_W");
        propertyNameCache.addItem(2160590859L, "PR_EMS_AB_LOCAL_INITIAL_TURN");
        propertyNameCache.addItem(2160660510L, "PR_EMS_AB_LOCAL_SCOPE");
        propertyNameCache.addItem(2160656397L, "PR_EMS_AB_LOCAL_SCOPE_O");
        propertyNameCache.addItem(2160721950L, "PR_EMS_AB_LOG_FILENAME");
        propertyNameCache.addItem(2160721951L, "PR_EMS_AB_LOG_FILENAME_W");
        propertyNameCache.addItem(2160787459L, "PR_EMS_AB_LOG_ROLLOVER_INTERVAL");
        propertyNameCache.addItem(2355298334L, "PR_EMS_AB_MAIL_DROP");
        propertyNameCache.addItem(2355298335L, "PR_EMS_AB_MAIL_DROP_W");
        propertyNameCache.addItem(2160853003L, "PR_EMS_AB_MAINTAIN_AUTOREPLY_HISTORY");
        // The same layout as the PR_EMS_AB_IS_MEMBER_OF_DL group, on id 0x8005: 2147811341 =
        // 0x8005000D. The _T and _T_W lines are 17 and 18 higher.
        propertyNameCache.addItem(2147811341L, "PR_EMS_AB_MANAGER");
        propertyNameCache.addItem(2147811358L, "PR_EMS_AB_MANAGER_T");
        propertyNameCache.addItem(2147811359L, "PR_EMS_AB_MANAGER_T_W");
        propertyNameCache.addItem(2160918531L, "PR_EMS_AB_MAPI_DISPLAY_TYPE");
        propertyNameCache.addItem(2160984067L, "PR_EMS_AB_MAPI_ID");
        propertyNameCache.addItem(2171142402L, "PR_EMS_AB_MAXIMUM_OBJECT_ID");
        propertyNameCache.addItem(2161049603L, "PR_EMS_AB_MDB_BACKOFF_INTERVAL");
        propertyNameCache.addItem(2161115139L, "PR_EMS_AB_MDB_MSG_TIME_OUT_PERIOD");
        propertyNameCache.addItem(2161180675L, "PR_EMS_AB_MDB_OVER_QUOTA_LIMIT");
        propertyNameCache.addItem(2161246211L, "PR_EMS_AB_MDB_STORAGE_QUOTA");
        propertyNameCache.addItem(2161311747L, "PR_EMS_AB_MDB_UNREAD_LIMIT");
        propertyNameCache.addItem(2161377291L, "PR_EMS_AB_MDB_USE_DEFAULTS");
        propertyNameCache.addItem(2148073485L, "PR_EMS_AB_MEMBER");
        propertyNameCache.addItem(2148073502L, "PR_EMS_AB_MEMBER_T");
        propertyNameCache.addItem(2148073503L, "PR_EMS_AB_MEMBER_T_W");
        propertyNameCache.addItem(2161442827L, "PR_EMS_AB_MESSAGE_TRACKING_ENABLED");
        propertyNameCache.addItem(2350645506L, "PR_EMS_AB_MIME_TYPES");
        propertyNameCache.addItem(2175533067L, "PR_EMS_AB_MODERATED");
        propertyNameCache.addItem(2174287902L, "PR_EMS_AB_MODERATOR");
        propertyNameCache.addItem(2174287903L, "PR_EMS_AB_MODERATOR_W");
        propertyNameCache.addItem(2161508363L, "PR_EMS_AB_MONITOR_CLOCK");
        propertyNameCache.addItem(2161573899L, "PR_EMS_AB_MONITOR_SERVERS");
        propertyNameCache.addItem(2161639435L, "PR_EMS_AB_MONITOR_SERVICES");
        propertyNameCache.addItem(2161709086L, "PR_EMS_AB_MONITORED_CONFIGURATIONS");
        propertyNameCache.addItem(2161704973L, "PR_EMS_AB_MONITORED_CONFIGURATIONS_O");
        propertyNameCache.addItem(2161774622L, "PR_EMS_AB_MONITORED_SERVERS");
        propertyNameCache.addItem(2161770509L, "PR_EMS_AB_MONITORED_SERVERS_O");
        propertyNameCache.addItem(2161840158L, "PR_EMS_AB_MONITORED_SERVICES");
        propertyNameCache.addItem(2161901571L, "PR_EMS_AB_MONITORING_ALERT_DELAY");
        propertyNameCache.addItem(2161967107L, "PR_EMS_AB_MONITORING_ALERT_UNITS");
        propertyNameCache.addItem(2162032643L, "PR_EMS_AB_MONITORING_AVAILABILITY_STYLE");
        propertyNameCache.addItem(2162098434L, "PR_EMS_AB_MONITORING_AVAILABILITY_WINDOW");
        propertyNameCache.addItem(2162167838L, "PR_EMS_AB_MONITORING_CACHED_VIA_MAIL");
        propertyNameCache.addItem(2162163725L, "PR_EMS_AB_MONITORING_CACHED_VIA_MAIL_O");
        propertyNameCache.addItem(2162233374L, "PR_EMS_AB_MONITORING_CACHED_VIA_RPC");
        propertyNameCache.addItem(2162229261L, "PR_EMS_AB_MONITORING_CACHED_VIA_RPC_O");
        propertyNameCache.addItem(2162299138L, "PR_EMS_AB_MONITORING_ESCALATION_PROCEDURE");
        propertyNameCache.addItem(2162360323L, "PR_EMS_AB_MONITORING_HOTSITE_POLL_INTERVAL");
        propertyNameCache.addItem(2162425859L, "PR_EMS_AB_MONITORING_HOTSITE_POLL_UNITS");
        propertyNameCache.addItem(2162491395L, "PR_EMS_AB_MONITORING_MAIL_UPDATE_INTERVAL");
        propertyNameCache.addItem(2162556931L, "PR_EMS_AB_MONITORING_MAIL_UPDATE_UNITS");
        propertyNameCache.addItem(2162622467L, "PR_EMS_AB_MONITORING_NORMAL_POLL_INTERVAL");
        propertyNameCache.addItem(2162688003L, "PR_EMS_AB_MONITORING_NORMAL_POLL_UNITS");
        propertyNameCache.addItem(2162757662L, "PR_EMS_AB_MONITORING_RECIPIENTS");
        propertyNameCache.addItem(2162823198L, "PR_EMS_AB_MONITORING_RECIPIENTS_NDR");
        propertyNameCache.addItem(2162819085L, "PR_EMS_AB_MONITORING_RECIPIENTS_NDR_O");
        propertyNameCache.addItem(2162753549L, "PR_EMS_AB_MONITORING_RECIPIENTS_O");
        propertyNameCache.addItem(2162884611L, "PR_EMS_AB_MONITORING_RPC_UPDATE_INTERVAL");
        propertyNameCache.addItem(2162950147L, "PR_EMS_AB_MONITORING_RPC_UPDATE_UNITS");
        propertyNameCache.addItem(2163015683L, "PR_EMS_AB_MONITORING_WARNING_DELAY");
        propertyNameCache.addItem(2163081219L, "PR_EMS_AB_MONITORING_WARNING_UNITS");
        propertyNameCache.addItem(2163146782L, "PR_EMS_AB_MTA_LOCAL_CRED");
        propertyNameCache.addItem(2163146783L, "PR_EMS_AB_MTA_LOCAL_CRED_W");
        propertyNameCache.addItem(2163212318L, "PR_EMS_AB_MTA_LOCAL_DESIG");
        propertyNameCache.addItem(2163212319L, "PR_EMS_AB_MTA_LOCAL_DESIG_W");
        propertyNameCache.addItem(2163278082L, "PR_EMS_AB_N_ADDRESS");
        propertyNameCache.addItem(2163343363L, "PR_EMS_AB_N_ADDRESS_TYPE");
        propertyNameCache.addItem(2171605022L, "PR_EMS_AB_NETWORK_ADDRESS");
        propertyNameCache.addItem(2173960195L, "PR_EMS_AB_NEWSFEED_TYPE");
        propertyNameCache.addItem(2174222366L, "PR_EMS_AB_NEWSGROUP");
        propertyNameCache.addItem(2174222367L, "PR_EMS_AB_NEWSGROUP_W");
        propertyNameCache.addItem(2174091522L, "PR_EMS_AB_NEWSGROUP_LIST");
        propertyNameCache.addItem(2172452894L, "PR_EMS_AB_NNTP_CHARACTER_SET");
        propertyNameCache.addItem(2172452895L, "PR_EMS_AB_NNTP_CHARACTER_SET_W");
        propertyNameCache.addItem(2171994142L, "PR_EMS_AB_NNTP_CONTENT_FORMAT");
        propertyNameCache.addItem(2171994143L, "PR_EMS_AB_NNTP_CONTENT_FORMAT_W");
        propertyNameCache.addItem(2174160926L, "PR_EMS_AB_NNTP_DISTRIBUTIONS");
        propertyNameCache.addItem(2175008779L, "PR_EMS_AB_NNTP_DISTRIBUTIONS_FLAG");
        propertyNameCache.addItem(2175143966L, "PR_EMS_AB_NNTP_NEWSFEEDS");
        propertyNameCache.addItem(2175139853L, "PR_EMS_AB_NNTP_NEWSFEEDS_O");
        propertyNameCache.addItem(2163408926L, "PR_EMS_AB_NT_MACHINE_NAME");
        propertyNameCache.addItem(2163408927L, "PR_EMS_AB_NT_MACHINE_NAME_W");
        propertyNameCache.addItem(2148729090L, "PR_EMS_AB_NT_SECURITY_DESCRIPTOR");
        propertyNameCache.addItem(2163474435L, "PR_EMS_AB_NUM_OF_OPEN_RETRIES");
        propertyNameCache.addItem(2163539971L, "PR_EMS_AB_NUM_OF_TRANSFER_RETRIES");
        propertyNameCache.addItem(2151415838L, "PR_EMS_AB_OBJ_DIST_NAME");
        propertyNameCache.addItem(2151415839L, "PR_EMS_AB_OBJ_DIST_NAME_W");
        propertyNameCache.addItem(2151415821L, "PR_EMS_AB_OBJ_DIST_NAME_O");
        propertyNameCache.addItem(2177306654L, "PR_EMS_AB_OBJ_VIEW_CONTAINERS");
        propertyNameCache.addItem(2177302541L, "PR_EMS_AB_OBJ_VIEW_CONTAINERS_O");
        propertyNameCache.addItem(2163605507L, "PR_EMS_AB_OBJECT_CLASS_CATEGORY");
        // 4294574338 = 0xFFFA0102.
        propertyNameCache.addItem(4294574338L, "PR_EMS_AB_OBJECT_OID");
        propertyNameCache.addItem(2163671043L, "PR_EMS_AB_OBJECT_VERSION");
        propertyNameCache.addItem(2163740702L, "PR_EMS_AB_OFF_LINE_AB_CONTAINERS");
        propertyNameCache.addItem(2163736589L, "PR_EMS_AB_OFF_LINE_AB_CONTAINERS_O");
        propertyNameCache.addItem(2163802370L, "PR_EMS_AB_OFF_LINE_AB_SCHEDULE");
        propertyNameCache.addItem(2163867678L, "PR_EMS_AB_OFF_LINE_AB_SERVER");
        propertyNameCache.addItem(2163867679L, "PR_EMS_AB_OFF_LINE_AB_SERVER_W");
        propertyNameCache.addItem(2163867661L, "PR_EMS_AB_OFF_LINE_AB_SERVER_O");
        propertyNameCache.addItem(2163933187L, "PR_EMS_AB_OFF_LINE_AB_STYLE");
        propertyNameCache.addItem(2163998723L, "PR_EMS_AB_OID_TYPE");
        propertyNameCache.addItem(2164064514L, "PR_EMS_AB_OM_OBJECT_CLASS");
        propertyNameCache.addItem(2164129795L, "PR_EMS_AB_OM_SYNTAX");
        propertyNameCache.addItem(2164195339L, "PR_EMS_AB_OOF_REPLY_TO_ORIGINATOR");
        propertyNameCache.addItem(2164260867L, "PR_EMS_AB_OPEN_RETRY_INTERVAL");
        propertyNameCache.addItem(2164330526L, "PR_EMS_AB_ORGANIZATION_NAME");
        propertyNameCache.addItem(2164396062L, "PR_EMS_AB_ORGANIZATIONAL_UNIT_NAME");
        propertyNameCache.addItem(2164457730L, "PR_EMS_AB_ORIGINAL_DISPLAY_TABLE");
        propertyNameCache.addItem(2164523266L, "PR_EMS_AB_ORIGINAL_DISPLAY_TABLE_MSDOS");
        // 4026531853 = 0xF000000D, an object.
        propertyNameCache.addItem(4026531853L, "PR_EMS_AB_OTHER_RECIPS");
        propertyNameCache.addItem(2173501698L, "PR_EMS_AB_OUTBOUND_HOST");
        propertyNameCache.addItem(2175795211L, "PR_EMS_AB_OUTBOUND_HOST_TYPE");
        propertyNameCache.addItem(2174025758L, "PR_EMS_AB_OUTBOUND_NEWSFEED");
        propertyNameCache.addItem(2174025759L, "PR_EMS_AB_OUTBOUND_NEWSFEED_W");
        propertyNameCache.addItem(2164592670L, "PR_EMS_AB_OUTBOUND_SITES");
        propertyNameCache.addItem(2164588557L, "PR_EMS_AB_OUTBOUND_SITES_O");
        propertyNameCache.addItem(2173632515L, "PR_EMS_AB_OUTGOING_MSG_SIZE_LIMIT");
        propertyNameCache.addItem(2177237003L, "PR_EMS_AB_OVERRIDE_NNTP_CONTENT_FORMAT");
        propertyNameCache.addItem(2355494942L, "PR_EMS_AB_OWA_SERVER");
        propertyNameCache.addItem(2355494943L, "PR_EMS_AB_OWA_SERVER_W");
        propertyNameCache.addItem(2148270110L, "PR_EMS_AB_OWNER");
        propertyNameCache.addItem(2148270111L, "PR_EMS_AB_OWNER_W");
        propertyNameCache.addItem(2149847070L, "PR_EMS_AB_OWNER_BL");
        propertyNameCache.addItem(2149842957L, "PR_EMS_AB_OWNER_BL_O");
        propertyNameCache.addItem(2148270093L, "PR_EMS_AB_OWNER_O");
        propertyNameCache.addItem(2164654338L, "PR_EMS_AB_P_SELECTOR");
        propertyNameCache.addItem(2164719874L, "PR_EMS_AB_P_SELECTOR_INBOUND");
        // 4294705410 = 0xFFFC0102.
        propertyNameCache.addItem(4294705410L, "PR_EMS_AB_PARENT_ENTRYID");
        propertyNameCache.addItem(2164785410L, "PR_EMS_AB_PER_MSG_DIALOG_DISPLAY_TABLE");
        propertyNameCache.addItem(2164850946L, "PR_EMS_AB_PER_RECIP_DIALOG_DISPLAY_TABLE");
        propertyNameCache.addItem(2164916482L, "PR_EMS_AB_PERIOD_REP_SYNC_TIMES");
        propertyNameCache.addItem(2164981763L, "PR_EMS_AB_PERIOD_REPL_STAGGER");
        propertyNameCache.addItem(2355822622L, "PR_EMS_AB_PERSONAL_TITLE");
        propertyNameCache.addItem(2355822623L, "PR_EMS_AB_PERSONAL_TITLE_W");
        propertyNameCache.addItem(2151157790L, "PR_EMS_AB_PF_CONTACTS");
        propertyNameCache.addItem(2151153677L, "PR_EMS_AB_PF_CONTACTS_O");
        propertyNameCache.addItem(2172190750L, "PR_EMS_AB_POP_CHARACTER_SET");
        propertyNameCache.addItem(2172190751L, "PR_EMS_AB_POP_CHARACTER_SET_W");
        propertyNameCache.addItem(2172059678L, "PR_EMS_AB_POP_CONTENT_FORMAT");
        propertyNameCache.addItem(2172059679L, "PR_EMS_AB_POP_CONTENT_FORMAT_W");
        propertyNameCache.addItem(2176122883L, "PR_EMS_AB_PORT_NUMBER");
        propertyNameCache.addItem(2165051650L, "PR_EMS_AB_POSTAL_ADDRESS");
        propertyNameCache.addItem(2165116931L, "PR_EMS_AB_PREFERRED_DELIVERY_METHOD");
        propertyNameCache.addItem(2351038475L, "PR_EMS_AB_PRESERVE_INTERNET_CONTENT");
        propertyNameCache.addItem(2165178398L, "PR_EMS_AB_PRMD");
        propertyNameCache.addItem(2165178399L, "PR_EMS_AB_PRMD_W");
        propertyNameCache.addItem(2176974912L, "PR_EMS_AB_PROMO_EXPIRATION");
        propertyNameCache.addItem(2176192542L, "PR_EMS_AB_PROTOCOL_SETTINGS");
        propertyNameCache.addItem(2148470814L, "PR_EMS_AB_PROXY_ADDRESSES");
        propertyNameCache.addItem(2175860747L, "PR_EMS_AB_PROXY_GENERATION_ENABLED");
        propertyNameCache.addItem(2165243934L, "PR_EMS_AB_PROXY_GENERATOR_DLL");
        propertyNameCache.addItem(2165243935L, "PR_EMS_AB_PROXY_GENERATOR_DLL_W");
        propertyNameCache.addItem(2148859917L, "PR_EMS_AB_PUBLIC_DELEGATES");
        propertyNameCache.addItem(2165313566L, "PR_EMS_AB_PUBLIC_DELEGATES_BL");
        propertyNameCache.addItem(2165309453L, "PR_EMS_AB_PUBLIC_DELEGATES_BL_O");
        propertyNameCache.addItem(2148859934L, "PR_EMS_AB_PUBLIC_DELEGATES_T");
        propertyNameCache.addItem(2148859935L, "PR_EMS_AB_PUBLIC_DELEGATES_T_W");
        propertyNameCache.addItem(2165375234L, "PR_EMS_AB_QUOTA_NOTIFICATION_SCHEDULE");
        propertyNameCache.addItem(2165440515L, "PR_EMS_AB_QUOTA_NOTIFICATION_STYLE");
        propertyNameCache.addItem(2165506051L, "PR_EMS_AB_RANGE_LOWER");
        propertyNameCache.addItem(2165571587L, "PR_EMS_AB_RANGE_UPPER");
        propertyNameCache.addItem(2175598622L, "PR_EMS_AB_RAS_ACCOUNT");
        propertyNameCache.addItem(2175598623L, "PR_EMS_AB_RAS_ACCOUNT_W");
        propertyNameCache.addItem(2165637150L, "PR_EMS_AB_RAS_CALLBACK_NUMBER");
        propertyNameCache.addItem(2165637151L, "PR_EMS_AB_RAS_CALLBACK_NUMBER_W");
        propertyNameCache.addItem(2175664386L, "PR_EMS_AB_RAS_PASSWORD");
        propertyNameCache.addItem(2165702686L, "PR_EMS_AB_RAS_PHONE_NUMBER");
        propertyNameCache.addItem(2165702687L, "PR_EMS_AB_RAS_PHONE_NUMBER_W");
        propertyNameCache.addItem(2165768222L, "PR_EMS_AB_RAS_PHONEBOOK_ENTRY_NAME");
        propertyNameCache.addItem(2165768223L, "PR_EMS_AB_RAS_PHONEBOOK_ENTRY_NAME_W");
        propertyNameCache.addItem(2165833758L, "PR_EMS_AB_RAS_REMOTE_SRVR_NAME");
        propertyNameCache.addItem(2165833759L, "PR_EMS_AB_RAS_REMOTE_SRVR_NAME_W");
        propertyNameCache.addItem(2174947358L, "PR_EMS_AB_REFERRAL_LIST");
        propertyNameCache.addItem(2165903618L, "PR_EMS_AB_REGISTERED_ADDRESS");
        propertyNameCache.addItem(2165964830L, "PR_EMS_AB_REMOTE_BRIDGE_HEAD");
        propertyNameCache.addItem(2165964831L, "PR_EMS_AB_REMOTE_BRIDGE_HEAD_W");
        propertyNameCache.addItem(2166030366L, "PR_EMS_AB_REMOTE_BRIDGE_HEAD_ADDRESS");
        propertyNameCache.addItem(2166030367L, "PR_EMS_AB_REMOTE_BRIDGE_HEAD_ADDRESS_W");
        propertyNameCache.addItem(2166095902L, "PR_EMS_AB_REMOTE_OUT_BH_SERVER");
        propertyNameCache.addItem(2166095903L, "PR_EMS_AB_REMOTE_OUT_BH_SERVER_W");
        propertyNameCache.addItem(2166095885L, "PR_EMS_AB_REMOTE_OUT_BH_SERVER_O");
        propertyNameCache.addItem(2166161438L, "PR_EMS_AB_REMOTE_SITE");
        propertyNameCache.addItem(2166161439L, "PR_EMS_AB_REMOTE_SITE_W");
        propertyNameCache.addItem(2166161421L, "PR_EMS_AB_REMOTE_SITE_O");
        propertyNameCache.addItem(2355232771L, "PR_EMS_AB_REPLICATED_OBJECT_VERSION");
        propertyNameCache.addItem(2171076611L, "PR_EMS_AB_REPLICATION_MAIL_MSG_SIZE");
        propertyNameCache.addItem(2166226947L, "PR_EMS_AB_REPLICATION_SENSITIVITY");
        propertyNameCache.addItem(2166292483L, "PR_EMS_AB_REPLICATION_STAGGER");
        propertyNameCache.addItem(2166358027L, "PR_EMS_AB_REPORT_TO_ORIGINATOR");
        propertyNameCache.addItem(2166423563L, "PR_EMS_AB_REPORT_TO_OWNER");
        propertyNameCache.addItem(2148401165L, "PR_EMS_AB_REPORTS");
        propertyNameCache.addItem(2166489091L, "PR_EMS_AB_REQ_SEQ");
        propertyNameCache.addItem(2351235083L, "PR_EMS_AB_REQUIRE_SSL");
        propertyNameCache.addItem(2166554654L, "PR_EMS_AB_RESPONSIBLE_LOCAL_DXA");
        propertyNameCache.addItem(2166554655L, "PR_EMS_AB_RESPONSIBLE_LOCAL_DXA_W");
        propertyNameCache.addItem(2166554637L, "PR_EMS_AB_RESPONSIBLE_LOCAL_DXA_O");
        propertyNameCache.addItem(2354184203L, "PR_EMS_AB_RETURN_EXACT_MSG_SIZE");
        propertyNameCache.addItem(2166620190L, "PR_EMS_AB_RID_SERVER");
        propertyNameCache.addItem(2166620191L, "PR_EMS_AB_RID_SERVER_W");
        propertyNameCache.addItem(2166620173L, "PR_EMS_AB_RID_SERVER_O");
        propertyNameCache.addItem(2166689822L, "PR_EMS_AB_ROLE_OCCUPANT");
        propertyNameCache.addItem(2166685709L, "PR_EMS_AB_ROLE_OCCUPANT_O");
        propertyNameCache.addItem(2175926530L, "PR_EMS_AB_ROOT_NEWSGROUPS_FOLDER_ID");
        propertyNameCache.addItem(2166755358L, "PR_EMS_AB_ROUTING_LIST");
        propertyNameCache.addItem(2166816771L, "PR_EMS_AB_RTS_CHECKPOINT_SIZE");
        propertyNameCache.addItem(2166882307L, "PR_EMS_AB_RTS_RECOVERY_TIMEOUT");
        propertyNameCache.addItem(2166947843L, "PR_EMS_AB_RTS_WINDOW_SIZE");
        propertyNameCache.addItem(2167017502L, "PR_EMS_AB_RUNS_ON");
        propertyNameCache.addItem(2167013389L, "PR_EMS_AB_RUNS_ON_O");
        propertyNameCache.addItem(2167079170L, "PR_EMS_AB_S_SELECTOR");
        propertyNameCache.addItem(2167144706L, "PR_EMS_AB_S_SELECTOR_INBOUND");
        propertyNameCache.addItem(2171797507L, "PR_EMS_AB_SCHEMA_FLAGS");
        propertyNameCache.addItem(2172391427L, "PR_EMS_AB_SCHEMA_VERSION");
        propertyNameCache.addItem(2167209987L, "PR_EMS_AB_SEARCH_FLAGS");
        propertyNameCache.addItem(2167279874L, "PR_EMS_AB_SEARCH_GUIDE");
        propertyNameCache.addItem(2353467650L, "PR_EMS_AB_SECURITY_POLICY");
        propertyNameCache.addItem(2151092482L, "PR_EMS_AB_SECURITY_PROTOCOL");
        propertyNameCache.addItem(2167345182L, "PR_EMS_AB_SEE_ALSO");
        propertyNameCache.addItem(2167341069L, "PR_EMS_AB_SEE_ALSO_O");
        propertyNameCache.addItem(2352021515L, "PR_EMS_AB_SEND_EMAIL_MESSAGE");
        propertyNameCache.addItem(2173763595L, "PR_EMS_AB_SEND_TNEF");
        propertyNameCache.addItem(2167410718L, "PR_EMS_AB_SERIAL_NUMBER");
        // 4294836254 = 0xFFFE001E. This key and its _W twin on the next line (4294836255) are the
        // largest in the table. The largest possible tag is 0xFFFFFFFF = 4294967295.
        propertyNameCache.addItem(4294836254L, "PR_EMS_AB_SERVER");
        propertyNameCache.addItem(4294836255L, "PR_EMS_AB_SERVER_W");
        propertyNameCache.addItem(2167472131L, "PR_EMS_AB_SERVICE_ACTION_FIRST");
        propertyNameCache.addItem(2167537667L, "PR_EMS_AB_SERVICE_ACTION_OTHER");
        propertyNameCache.addItem(2167603203L, "PR_EMS_AB_SERVICE_ACTION_SECOND");
        propertyNameCache.addItem(2167668739L, "PR_EMS_AB_SERVICE_RESTART_DELAY");
        propertyNameCache.addItem(2167734302L, "PR_EMS_AB_SERVICE_RESTART_MESSAGE");
        propertyNameCache.addItem(2167734303L, "PR_EMS_AB_SERVICE_RESTART_MESSAGE_W");
        propertyNameCache.addItem(2167799811L, "PR_EMS_AB_SESSION_DISCONNECT_TIMER");
        propertyNameCache.addItem(2167869470L, "PR_EMS_AB_SITE_AFFINITY");
        propertyNameCache.addItem(2170945794L, "PR_EMS_AB_SITE_FOLDER_GUID");
        propertyNameCache.addItem(2171011102L, "PR_EMS_AB_SITE_FOLDER_SERVER");
        propertyNameCache.addItem(2171011103L, "PR_EMS_AB_SITE_FOLDER_SERVER_W");
        propertyNameCache.addItem(2171011085L, "PR_EMS_AB_SITE_FOLDER_SERVER_O");
        propertyNameCache.addItem(2167935006L, "PR_EMS_AB_SITE_PROXY_SPACE");
        propertyNameCache.addItem(2352156702L, "PR_EMS_AB_SMIME_ALG_LIST_NA");
        propertyNameCache.addItem(2352222238L, "PR_EMS_AB_SMIME_ALG_LIST_OTHER");
        propertyNameCache.addItem(2352283678L, "PR_EMS_AB_SMIME_ALG_SELECTED_NA");
        propertyNameCache.addItem(2352283679L, "PR_EMS_AB_SMIME_ALG_SELECTED_NA_W");
        propertyNameCache.addItem(2352349214L, "PR_EMS_AB_SMIME_ALG_SELECTED_OTHER");
        propertyNameCache.addItem(2352349215L, "PR_EMS_AB_SMIME_ALG_SELECTED_OTHER_W");
        propertyNameCache.addItem(2167996480L, "PR_EMS_AB_SPACE_LAST_COMPUTED");
        propertyNameCache.addItem(2168061982L, "PR_EMS_AB_STREET_ADDRESS");
        propertyNameCache.addItem(2168061983L, "PR_EMS_AB_STREET_ADDRESS_W");
        propertyNameCache.addItem(2168131614L, "PR_EMS_AB_SUB_REFS");
        propertyNameCache.addItem(2168127501L, "PR_EMS_AB_SUB_REFS_O");
        propertyNameCache.addItem(2172321822L, "PR_EMS_AB_SUB_SITE");
        propertyNameCache.addItem(2172321823L, "PR_EMS_AB_SUB_SITE_W");
        propertyNameCache.addItem(2168193027L, "PR_EMS_AB_SUBMISSION_CONT_LENGTH");
        propertyNameCache.addItem(2353528843L, "PR_EMS_AB_SUPPORT_SMIME_SIGNATURES");
        propertyNameCache.addItem(2354381058L, "PR_EMS_AB_SUPPORTED_ALGORITHMS");
        propertyNameCache.addItem(2168262914L, "PR_EMS_AB_SUPPORTED_APPLICATION_CONTEXT");
        propertyNameCache.addItem(2168328222L, "PR_EMS_AB_SUPPORTING_STACK");
        propertyNameCache.addItem(2168393758L, "PR_EMS_AB_SUPPORTING_STACK_BL");
        propertyNameCache.addItem(2168389645L, "PR_EMS_AB_SUPPORTING_STACK_BL_O");
        propertyNameCache.addItem(2168324109L, "PR_EMS_AB_SUPPORTING_STACK_O");
        propertyNameCache.addItem(2168455426L, "PR_EMS_AB_T_SELECTOR");
        propertyNameCache.addItem(2168520962L, "PR_EMS_AB_T_SELECTOR_INBOUND");
        propertyNameCache.addItem(2355761410L, "PR_EMS_AB_TAGGED_X509_CERT");
        propertyNameCache.addItem(2148597790L, "PR_EMS_AB_TARGET_ADDRESS");
        propertyNameCache.addItem(2148597791L, "PR_EMS_AB_TARGET_ADDRESS_W");
        propertyNameCache.addItem(2168590366L, "PR_EMS_AB_TARGET_MTAS");
        propertyNameCache.addItem(2148667422L, "PR_EMS_AB_TELEPHONE_NUMBER");
        propertyNameCache.addItem(2355626014L, "PR_EMS_AB_TELEPHONE_PERSONAL_PAGER");
        propertyNameCache.addItem(2355626015L, "PR_EMS_AB_TELEPHONE_PERSONAL_PAGER_W");
        propertyNameCache.addItem(2168656130L, "PR_EMS_AB_TELETEX_TERMINAL_IDENTIFIER");
        propertyNameCache.addItem(2168717315L, "PR_EMS_AB_TEMP_ASSOC_THRESHOLD");
        propertyNameCache.addItem(2168782851L, "PR_EMS_AB_TOMBSTONE_LIFETIME");
        propertyNameCache.addItem(2168848414L, "PR_EMS_AB_TRACKING_LOG_PATH_NAME");
        propertyNameCache.addItem(2168848415L, "PR_EMS_AB_TRACKING_LOG_PATH_NAME_W");
        propertyNameCache.addItem(2168913923L, "PR_EMS_AB_TRANS_RETRY_MINS");
        propertyNameCache.addItem(2168979459L, "PR_EMS_AB_TRANS_TIMEOUT_MINS");
        propertyNameCache.addItem(2169044995L, "PR_EMS_AB_TRANSFER_RETRY_INTERVAL");
        propertyNameCache.addItem(2169110531L, "PR_EMS_AB_TRANSFER_TIMEOUT_NON_URGENT");
        propertyNameCache.addItem(2169176067L, "PR_EMS_AB_TRANSFER_TIMEOUT_NORMAL");
        propertyNameCache.addItem(2169241603L, "PR_EMS_AB_TRANSFER_TIMEOUT_URGENT");
        propertyNameCache.addItem(2169307139L, "PR_EMS_AB_TRANSLATION_TABLE_USED");
        propertyNameCache.addItem(2169372683L, "PR_EMS_AB_TRANSPORT_EXPEDITED_DATA");
        propertyNameCache.addItem(2169438211L, "PR_EMS_AB_TRUST_LEVEL");
        propertyNameCache.addItem(2169503747L, "PR_EMS_AB_TURN_REQUEST_THRESHOLD");
        propertyNameCache.addItem(2169569291L, "PR_EMS_AB_TWO_WAY_ALTERNATE_FACILITY");
        propertyNameCache.addItem(2352480286L, "PR_EMS_AB_TYPE");
        propertyNameCache.addItem(2352480287L, "PR_EMS_AB_TYPE_W");
        propertyNameCache.addItem(2169638942L, "PR_EMS_AB_UNAUTH_ORIG_BL");
        propertyNameCache.addItem(2169634829L, "PR_EMS_AB_UNAUTH_ORIG_BL_O");
        propertyNameCache.addItem(2172518411L, "PR_EMS_AB_USE_SERVER_VALUES");
        propertyNameCache.addItem(2172846091L, "PR_EMS_AB_USE_SITE_VALUES");
        propertyNameCache.addItem(2173239326L, "PR_EMS_AB_USENET_SITE_NAME");
        propertyNameCache.addItem(2173239327L, "PR_EMS_AB_USENET_SITE_NAME_W");
        propertyNameCache.addItem(2169704706L, "PR_EMS_AB_USER_PASSWORD");
        propertyNameCache.addItem(2150170627L, "PR_EMS_AB_USN_CHANGED");
        propertyNameCache.addItem(2169765891L, "PR_EMS_AB_USN_CREATED");
        propertyNameCache.addItem(2169831427L, "PR_EMS_AB_USN_DSA_LAST_OBJ_REMOVED");
        propertyNameCache.addItem(2172256259L, "PR_EMS_AB_USN_INTERSITE");
        propertyNameCache.addItem(2169896963L, "PR_EMS_AB_USN_LAST_OBJ_REM");
        propertyNameCache.addItem(2169962499L, "PR_EMS_AB_USN_SOURCE");
        propertyNameCache.addItem(2176778270L, "PR_EMS_AB_VIEW_CONTAINER_1");
        propertyNameCache.addItem(2176778271L, "PR_EMS_AB_VIEW_CONTAINER_1_W");
        propertyNameCache.addItem(2176843806L, "PR_EMS_AB_VIEW_CONTAINER_2");
        propertyNameCache.addItem(2176843807L, "PR_EMS_AB_VIEW_CONTAINER_2_W");
        propertyNameCache.addItem(2176909342L, "PR_EMS_AB_VIEW_CONTAINER_3");
        propertyNameCache.addItem(2176909343L, "PR_EMS_AB_VIEW_CONTAINER_3_W");
        propertyNameCache.addItem(2350584066L, "PR_EMS_AB_VIEW_DEFINITION");
        propertyNameCache.addItem(2350383107L, "PR_EMS_AB_VIEW_FLAGS");
        propertyNameCache.addItem(2176712734L, "PR_EMS_AB_VIEW_SITE");
        propertyNameCache.addItem(2176712735L, "PR_EMS_AB_VIEW_SITE_W");
        propertyNameCache.addItem(2353008898L, "PR_EMS_AB_VOICE_MAIL_FLAGS");
        propertyNameCache.addItem(2352943134L, "PR_EMS_AB_VOICE_MAIL_GREETINGS");
        propertyNameCache.addItem(2352807966L, "PR_EMS_AB_VOICE_MAIL_PASSWORD");
        propertyNameCache.addItem(2352807967L, "PR_EMS_AB_VOICE_MAIL_PASSWORD_W");
        propertyNameCache.addItem(2352873730L, "PR_EMS_AB_VOICE_MAIL_RECORDED_NAME");
        propertyNameCache.addItem(2353205251L, "PR_EMS_AB_VOICE_MAIL_RECORDING_LENGTH");
        propertyNameCache.addItem(2353135619L, "PR_EMS_AB_VOICE_MAIL_SPEED");
        propertyNameCache.addItem(2352677122L, "PR_EMS_AB_VOICE_MAIL_SYSTEM_GUID");
        propertyNameCache.addItem(2352742430L, "PR_EMS_AB_VOICE_MAIL_USER_ID");
        propertyNameCache.addItem(2352742431L, "PR_EMS_AB_VOICE_MAIL_USER_ID_W");
        propertyNameCache.addItem(2353070083L, "PR_EMS_AB_VOICE_MAIL_VOLUME");
        propertyNameCache.addItem(2171928606L, "PR_EMS_AB_WWW_HOME_PAGE");
        propertyNameCache.addItem(2171928607L, "PR_EMS_AB_WWW_HOME_PAGE_W");
        propertyNameCache.addItem(2170032158L, "PR_EMS_AB_X121_ADDRESS");
        propertyNameCache.addItem(2170093826L, "PR_EMS_AB_X25_CALL_USER_DATA_INCOMING");
        propertyNameCache.addItem(2170159362L, "PR_EMS_AB_X25_CALL_USER_DATA_OUTGOING");
        propertyNameCache.addItem(2170224898L, "PR_EMS_AB_X25_FACILITIES_DATA_INCOMING");
        propertyNameCache.addItem(2170290434L, "PR_EMS_AB_X25_FACILITIES_DATA_OUTGOING");
        propertyNameCache.addItem(2170355970L, "PR_EMS_AB_X25_LEASED_LINE_PORT");
        propertyNameCache.addItem(2170421259L, "PR_EMS_AB_X25_LEASED_OR_SWITCHED");
        propertyNameCache.addItem(2170486814L, "PR_EMS_AB_X25_REMOTE_MTA_PHONE");
        propertyNameCache.addItem(2170486815L, "PR_EMS_AB_X25_REMOTE_MTA_PHONE_W");
        propertyNameCache.addItem(2170552578L, "PR_EMS_AB_X400_ATTACHMENT_TYPE");
        propertyNameCache.addItem(2170617859L, "PR_EMS_AB_X400_SELECTOR_SYNTAX");
        propertyNameCache.addItem(2170683650L, "PR_EMS_AB_X500_ACCESS_CONTROL_LIST");
        propertyNameCache.addItem(2174877726L, "PR_EMS_AB_X500_NC");
        propertyNameCache.addItem(2174877727L, "PR_EMS_AB_X500_NC_W");
        propertyNameCache.addItem(2174812190L, "PR_EMS_AB_X500_RDN");
        propertyNameCache.addItem(2174812191L, "PR_EMS_AB_X500_RDN_W");
        propertyNameCache.addItem(2170748931L, "PR_EMS_AB_XMIT_TIMEOUT_NON_URGENT");
        propertyNameCache.addItem(2170814467L, "PR_EMS_AB_XMIT_TIMEOUT_NORMAL");
        propertyNameCache.addItem(2170880003L, "PR_EMS_AB_XMIT_TIMEOUT_URGENT");
        // Back below the upper half after the PR_EMS_AB_ block: 1720320258 = 0x668A0102.
        propertyNameCache.addItem(1720320258L, "PR_EVENTS_ROOT_FOLDER_ENTRYID");
        propertyNameCache.addItem(1073086467L, "PR_EXCESS_STORAGE_USED");
        propertyNameCache.addItem(1072496643L, "PR_EXPIRY_NUMBER");
        propertyNameCache.addItem(1072562179L, "PR_EXPIRY_UNITS");
        propertyNameCache.addItem(1073611010L, "PR_EXTENDED_ACL_DATA");
        propertyNameCache.addItem(1714356237L, "PR_FAST_TRANSFER");
        propertyNameCache.addItem(1714749470L, "PR_FAVORITES_DEFAULT_NAME");
        propertyNameCache.addItem(1714749471L, "PR_FAVORITES_DEFAULT_NAME_W");
        propertyNameCache.addItem(1714946051L, "PR_FOLDER_CHILD_COUNT");
        propertyNameCache.addItem(1071775747L, "PR_FOLDER_DESIGN_FLAGS");
        propertyNameCache.addItem(1722286083L, "PR_FOLDER_FLAGS");
        propertyNameCache.addItem(1723138078L, "PR_FOLDER_PATHNAME");
        propertyNameCache.addItem(1723138079L, "PR_FOLDER_PATHNAME_W");
        propertyNameCache.addItem(1718026498L, "PR_FOREIGN_ID");
        propertyNameCache.addItem(1718092034L, "PR_FOREIGN_REPORT_ID");
        propertyNameCache.addItem(1718157570L, "PR_FOREIGN_SUBJECT_ID");
        propertyNameCache.addItem(1713701122L, "PR_FREE_BUSY_FOR_LOCAL_SITE_ENTRYID");
        propertyNameCache.addItem(1717043203L, "PR_GW_ADMIN_OPERATIONS");
        propertyNameCache.addItem(1713897730L, "PR_GW_MTSIN_ENTRYID");
        propertyNameCache.addItem(1713963266L, "PR_GW_MTSOUT_ENTRYID");
        propertyNameCache.addItem(1072300043L, "PR_HAS_DAMS");
        propertyNameCache.addItem(1715404811L, "PR_HAS_MODERATOR_RULES");
        propertyNameCache.addItem(1716125707L, "PR_HAS_NAMED_PROPERTIES");
        propertyNameCache.addItem(1715077131L, "PR_HAS_RULES");
        propertyNameCache.addItem(1715339267L, "PR_HIERARCHY_CHANGE_NUM");
        propertyNameCache.addItem(1713569822L, "PR_HIERARCHY_SERVER");
        propertyNameCache.addItem(1713569823L, "PR_HIERARCHY_SERVER_W");
        propertyNameCache.addItem(1714159629L, "PR_HIERARCHY_SYNCHRONIZER");
        propertyNameCache.addItem(1710555200L, "PR_IMAP_INTERNAL_DATE");
        propertyNameCache.addItem(1718353931L, "PR_IN_CONFLICT");
        propertyNameCache.addItem(1712848907L, "PR_IN_TRANSIT");
        propertyNameCache.addItem(1720516638L, "PR_INBOUND_NEWSFEED_DN");
        propertyNameCache.addItem(1720516639L, "PR_INBOUND_NEWSFEED_DN_W");
        propertyNameCache.addItem(1718223106L, "PR_INTERNAL_TRACE_INFO");
        propertyNameCache.addItem(1721368606L, "PR_INTERNET_CHARSET");
        propertyNameCache.addItem(1721368607L, "PR_INTERNET_CHARSET_W");
        propertyNameCache.addItem(1071513603L, "PR_INTERNET_CPID");
        propertyNameCache.addItem(1722220574L, "PR_INTERNET_NEWSGROUP_NAME");
        propertyNameCache.addItem(1722220575L, "PR_INTERNET_NEWSGROUP_NAME_W");
        propertyNameCache.addItem(1713307906L, "PR_IPM_DAF_ENTRYID");
        propertyNameCache.addItem(1714422018L, "PR_IPM_FAVORITES_ENTRYID");
        propertyNameCache.addItem(1714487554L, "PR_IPM_PUBLIC_FOLDERS_ENTRYID");
        propertyNameCache.addItem(1721171979L, "PR_IS_NEWSGROUP");
        propertyNameCache.addItem(1721106443L, "PR_IS_NEWSGROUP_ANCHOR");
        propertyNameCache.addItem(1722351680L, "PR_LAST_ACCESS_TIME");
        propertyNameCache.addItem(1719992384L, "PR_LAST_FULL_BACKUP");
        propertyNameCache.addItem(1721958464L, "PR_LAST_LOGOFF_TIME");
        propertyNameCache.addItem(1721892928L, "PR_LAST_LOGON_TIME");
        propertyNameCache.addItem(1073414402L, "PR_LAST_MODIFIER_ENTRYID");
        propertyNameCache.addItem(1073348638L, "PR_LAST_MODIFIER_NAME");
        propertyNameCache.addItem(1073348639L, "PR_LAST_MODIFIER_NAME_W");
        propertyNameCache.addItem(1721827331L, "PR_LOCALE_ID");
        propertyNameCache.addItem(1718616322L, "PR_LONGTERM_ENTRYID_FROM_TABLE");
        propertyNameCache.addItem(1713045762L, "PR_MAILBOX_OWNER_ENTRYID");
        propertyNameCache.addItem(1713111070L, "PR_MAILBOX_OWNER_NAME");
        propertyNameCache.addItem(1713111071L, "PR_MAILBOX_OWNER_NAME_W");
        propertyNameCache.addItem(1718681620L, "PR_MEMBER_ID");
        propertyNameCache.addItem(1718747166L, "PR_MEMBER_NAME");
        propertyNameCache.addItem(1718747167L, "PR_MEMBER_NAME_W");
        propertyNameCache.addItem(1718812675L, "PR_MEMBER_RIGHTS");
        propertyNameCache.addItem(1073545219L, "PR_MESSAGE_CODEPAGE");
        propertyNameCache.addItem(1072758787L, "PR_MESSAGE_LOCALE_ID");
        propertyNameCache.addItem(1709703179L, "PR_MESSAGE_PROCESSED");
        propertyNameCache.addItem(1709637662L, "PR_MESSAGE_SITE_NAME");
        propertyNameCache.addItem(1709637663L, "PR_MESSAGE_SITE_NAME_W");
        // Placed apart from PR_MESSAGE_SIZE but keyed by its own full tag, 0x0E080014. Position in
        // the list has no effect on lookup.
        propertyNameCache.addItem(235405332L, "PR_MESSAGE_SIZE_EXTENDED");
        propertyNameCache.addItem(1072955650L, "PR_MOVE_TO_FOLDER_ENTRYID");
        propertyNameCache.addItem(1072890114L, "PR_MOVE_TO_STORE_ENTRYID");
        propertyNameCache.addItem(1071448067L, "PR_MSG_BODY_ID");
        // 4653314 = 0x00470102, a small id with the binary type.
        propertyNameCache.addItem(4653314L, "PR_MTS_ID");
        propertyNameCache.addItem(1717764354L, "PR_MTS_SUBJECT_ID");
        propertyNameCache.addItem(1709572107L, "PR_NEW_SUBS_GET_AUTO_ADD");
        propertyNameCache.addItem(1722155266L, "PR_NEWSFEED_INFO");
        propertyNameCache.addItem(1722089502L, "PR_NEWSGROUP_COMPONENT");
        propertyNameCache.addItem(1722089503L, "PR_NEWSGROUP_COMPONENT_W");
        propertyNameCache.addItem(1720451330L, "PR_NEWSGROUP_ROOT_FOLDER_ENTRYID");
        propertyNameCache.addItem(1720385794L, "PR_NNTP_CONTROL_FOLDER_ENTRYID");
        propertyNameCache.addItem(1713373442L, "PR_NON_IPM_SUBTREE_ENTRYID");
        propertyNameCache.addItem(1723006979L, "PR_NORMAL_MESSAGE_SIZE");
        propertyNameCache.addItem(1723006996L, "PR_NORMAL_MESSAGE_SIZE_EXTENDED");
        propertyNameCache.addItem(1722613763L, "PR_NORMAL_MSG_W_ATTACH_COUNT");
        propertyNameCache.addItem(1721761822L, "PR_NT_USER_NAME");
        propertyNameCache.addItem(1721761823L, "PR_NT_USER_NAME_W");
        propertyNameCache.addItem(1713570050L, "PR_OFFLINE_ADDRBOOK_ENTRYID");
        propertyNameCache.addItem(1715273731L, "PR_OFFLINE_FLAGS");
        propertyNameCache.addItem(1713832194L, "PR_OFFLINE_MESSAGE_ENTRYID");
        propertyNameCache.addItem(1715601472L, "PR_OLDEST_DELETED_ON");
        propertyNameCache.addItem(1713176587L, "PR_OOF_STATE");
        propertyNameCache.addItem(1717305374L, "PR_ORIGINATOR_ADDR");
        propertyNameCache.addItem(1717305375L, "PR_ORIGINATOR_ADDR_W");
        propertyNameCache.addItem(1717370910L, "PR_ORIGINATOR_ADDRTYPE");
        propertyNameCache.addItem(1717370911L, "PR_ORIGINATOR_ADDRTYPE_W");
        propertyNameCache.addItem(1717436674L, "PR_ORIGINATOR_ENTRYID");
        propertyNameCache.addItem(1717239838L, "PR_ORIGINATOR_NAME");
        propertyNameCache.addItem(1717239839L, "PR_ORIGINATOR_NAME_W");
        propertyNameCache.addItem(1728184323L, "PR_OST_ENCRYPTION");
        propertyNameCache.addItem(1720582174L, "PR_OUTBOUND_NEWSFEED_DN");
        propertyNameCache.addItem(1720582175L, "PR_OUTBOUND_NEWSFEED_DN_W");
        propertyNameCache.addItem(1721303043L, "PR_OVERALL_AGE_LIMIT");
        propertyNameCache.addItem(1720909827L, "PR_OVERALL_MSG_AGE_LIMIT");
        // 284229662 = 0x10F1001E; the _W line is one higher.
        propertyNameCache.addItem(284229662L, "PR_OWA_URL");
        propertyNameCache.addItem(284229663L, "PR_OWA_URL_W");
        propertyNameCache.addItem(1723203587L, "PR_OWNER_COUNT");
        // 285212930 = 0x11000102.
        propertyNameCache.addItem(285212930L, "PR_P1_CONTENT");
        propertyNameCache.addItem(285278466L, "PR_P1_CONTENT_TYPE");
        propertyNameCache.addItem(1709244674L, "PR_PARENT_SOURCE_KEY");
        propertyNameCache.addItem(1709375746L, "PR_PREDECESSOR_CHANGE_LIST");
        propertyNameCache.addItem(1710489611L, "PR_PREVENT_MSG_CREATE");
        propertyNameCache.addItem(1071185950L, "PR_PREVIEW");
        propertyNameCache.addItem(1071185951L, "PR_PREVIEW_W");
        propertyNameCache.addItem(1071120414L, "PR_PREVIEW_UNREAD");
        propertyNameCache.addItem(1071120415L, "PR_PREVIEW_UNREAD_W");
        propertyNameCache.addItem(1712193566L, "PR_PROFILE_AB_FILES_PATH");
        propertyNameCache.addItem(1712193567L, "PR_PROFILE_AB_FILES_PATH_W");
        propertyNameCache.addItem(1720123650L, "PR_PROFILE_ADDR_INFO");
        propertyNameCache.addItem(1712783390L, "PR_PROFILE_ALLPUB_COMMENT");
        propertyNameCache.addItem(1712783391L, "PR_PROFILE_ALLPUB_COMMENT_W");
        propertyNameCache.addItem(1712717854L, "PR_PROFILE_ALLPUB_DISPLAY_NAME");
        propertyNameCache.addItem(1712717855L, "PR_PROFILE_ALLPUB_DISPLAY_NAME_W");
        propertyNameCache.addItem(1712914435L, "PR_PROFILE_AUTH_PACKAGE");
        propertyNameCache.addItem(1711865886L, "PR_PROFILE_BINDING_ORDER");
        propertyNameCache.addItem(1711865887L, "PR_PROFILE_BINDING_ORDER_W");
        propertyNameCache.addItem(1711341571L, "PR_PROFILE_CONFIG_FLAGS");
        propertyNameCache.addItem(1711538179L, "PR_PROFILE_CONNECT_FLAGS");
        propertyNameCache.addItem(1712652318L, "PR_PROFILE_FAVFLD_COMMENT");
        propertyNameCache.addItem(1712652319L, "PR_PROFILE_FAVFLD_COMMENT_W");
        propertyNameCache.addItem(1712259102L, "PR_PROFILE_FAVFLD_DISPLAY_NAME");
        propertyNameCache.addItem(1712259103L, "PR_PROFILE_FAVFLD_DISPLAY_NAME_W");
        propertyNameCache.addItem(1711407134L, "PR_PROFILE_HOME_SERVER");
        propertyNameCache.addItem(1711407135L, "PR_PROFILE_HOME_SERVER_W");
        propertyNameCache.addItem(1712525342L, "PR_PROFILE_HOME_SERVER_ADDRS");
        propertyNameCache.addItem(1712455710L, "PR_PROFILE_HOME_SERVER_DN");
        propertyNameCache.addItem(1712455711L, "PR_PROFILE_HOME_SERVER_DN_W");
        propertyNameCache.addItem(1711996958L, "PR_PROFILE_MAILBOX");
        propertyNameCache.addItem(1711996959L, "PR_PROFILE_MAILBOX_W");
        propertyNameCache.addItem(1712128003L, "PR_PROFILE_MAX_RESTRICT");
        propertyNameCache.addItem(1719336990L, "PR_PROFILE_MOAB");
        propertyNameCache.addItem(1719336991L, "PR_PROFILE_MOAB_W");
        propertyNameCache.addItem(1719402526L, "PR_PROFILE_MOAB_GUID");
        propertyNameCache.addItem(1719402527L, "PR_PROFILE_MOAB_GUID_W");
        propertyNameCache.addItem(1719468035L, "PR_PROFILE_MOAB_SEQ");
        propertyNameCache.addItem(1712390402L, "PR_PROFILE_OFFLINE_INFO");
        propertyNameCache.addItem(1712324638L, "PR_PROFILE_OFFLINE_STORE_PATH");
        propertyNameCache.addItem(1712324639L, "PR_PROFILE_OFFLINE_STORE_PATH_W");
        propertyNameCache.addItem(1711865859L, "PR_PROFILE_OPEN_FLAGS");
        propertyNameCache.addItem(1720254722L, "PR_PROFILE_OPTIONS_DATA");
        // 1743782146 = 0x67F00102.
        propertyNameCache.addItem(1743782146L, "PR_PROFILE_SECURE_MAILBOX");
        propertyNameCache.addItem(1712062494L, "PR_PROFILE_SERVER");
        propertyNameCache.addItem(1712062495L, "PR_PROFILE_SERVER_W");
        propertyNameCache.addItem(1712586782L, "PR_PROFILE_SERVER_DN");
        propertyNameCache.addItem(1712586783L, "PR_PROFILE_SERVER_DN_W");
        propertyNameCache.addItem(1711603715L, "PR_PROFILE_TRANSPORT_FLAGS");
        propertyNameCache.addItem(1711931395L, "PR_PROFILE_TYPE");
        propertyNameCache.addItem(1711669251L, "PR_PROFILE_UI_STATE");
        propertyNameCache.addItem(1711734814L, "PR_PROFILE_UNRESOLVED_NAME");
        propertyNameCache.addItem(1711734815L, "PR_PROFILE_UNRESOLVED_NAME_W");
        propertyNameCache.addItem(1711800350L, "PR_PROFILE_UNRESOLVED_SERVER");
        propertyNameCache.addItem(1711800351L, "PR_PROFILE_UNRESOLVED_SERVER_W");
        propertyNameCache.addItem(1711472670L, "PR_PROFILE_USER");
        propertyNameCache.addItem(1711472671L, "PR_PROFILE_USER_W");
        propertyNameCache.addItem(1711276035L, "PR_PROFILE_VERSION");
        // 1728053278 = 0x6700001E; the _W line is 0x6700001F.
        propertyNameCache.addItem(1728053278L, "PR_PST_PATH");
        propertyNameCache.addItem(1728053279L, "PR_PST_PATH_W");
        propertyNameCache.addItem(1728315422L, "PR_PST_PW_SZ_NEW");
        propertyNameCache.addItem(1728315423L, "PR_PST_PW_SZ_NEW_W");
        propertyNameCache.addItem(1728249886L, "PR_PST_PW_SZ_OLD");
        propertyNameCache.addItem(1728249887L, "PR_PST_PW_SZ_OLD_W");
        propertyNameCache.addItem(1728118795L, "PR_PST_REMEMBER_PW");
        propertyNameCache.addItem(1715208450L, "PR_PUBLIC_FOLDER_ENTRYID");
        propertyNameCache.addItem(1072037899L, "PR_PUBLISH_IN_ADDRESS_BOOK");
        propertyNameCache.addItem(1717698563L, "PR_RECIPIENT_NUMBER");
        propertyNameCache.addItem(1722810371L, "PR_RECIPIENT_ON_ASSOC_MSG_COUNT");
        propertyNameCache.addItem(1722744835L, "PR_RECIPIENT_ON_NORMAL_MSG_COUNT");
        propertyNameCache.addItem(1721237762L, "PR_REPLICA_LIST");
        propertyNameCache.addItem(1715732510L, "PR_REPLICA_SERVER");
        propertyNameCache.addItem(1715732511L, "PR_REPLICA_SERVER_W");
        propertyNameCache.addItem(1716191252L, "PR_REPLICA_VERSION");
        propertyNameCache.addItem(1720975363L, "PR_REPLICATION_ALWAYS_INTERVAL");
        propertyNameCache.addItem(1720844291L, "PR_REPLICATION_MESSAGE_PRIORITY");
        propertyNameCache.addItem(1721040899L, "PR_REPLICATION_MSG_SIZE");
        propertyNameCache.addItem(1720779010L, "PR_REPLICATION_SCHEDULE");
        propertyNameCache.addItem(1720713219L, "PR_REPLICATION_STYLE");
        propertyNameCache.addItem(1073479710L, "PR_REPLY_RECIPIENT_SMTP_PROXIES");
        propertyNameCache.addItem(1073479711L, "PR_REPLY_RECIPIENT_SMTP_PROXIES_W");
        propertyNameCache.addItem(1717895426L, "PR_REPORT_DESTINATION_ENTRYID");
        propertyNameCache.addItem(1717829662L, "PR_REPORT_DESTINATION_NAME");
        propertyNameCache.addItem(1717829663L, "PR_REPORT_DESTINATION_NAME_W");
        propertyNameCache.addItem(1072103427L, "PR_RESOLVE_METHOD");
        propertyNameCache.addItem(1722417155L, "PR_RESTRICTION_COUNT");
        propertyNameCache.addItem(1724121091L, "PR_RETENTION_AGE_LIMIT");
        propertyNameCache.addItem(1715011587L, "PR_RIGHTS");
        propertyNameCache.addItem(1716518915L, "PR_RULE_ACTION_NUMBER");
        propertyNameCache.addItem(1716060163L, "PR_RULE_ACTION_TYPE");
        // Type 0x00FE: 1719664894 = 0x668000FE. PR_RULE_CONDITION on the next line uses type
        // 0x00FD: 1719206141 = 0x667900FD.
        propertyNameCache.addItem(1719664894L, "PR_RULE_ACTIONS");
        propertyNameCache.addItem(1719206141L, "PR_RULE_CONDITION");
        propertyNameCache.addItem(1715994627L, "PR_RULE_ERROR");
        propertyNameCache.addItem(1716584706L, "PR_RULE_FOLDER_ENTRYID");
        propertyNameCache.addItem(1718878228L, "PR_RULE_ID");
        propertyNameCache.addItem(1718944002L, "PR_RULE_IDS");
        propertyNameCache.addItem(1719861251L, "PR_RULE_LEVEL");
        propertyNameCache.addItem(1719795742L, "PR_RULE_NAME");
        propertyNameCache.addItem(1719795743L, "PR_RULE_NAME_W");
        propertyNameCache.addItem(1719730206L, "PR_RULE_PROVIDER");
        propertyNameCache.addItem(1719730207L, "PR_RULE_PROVIDER_W");
        propertyNameCache.addItem(1719927042L, "PR_RULE_PROVIDER_DATA");
        propertyNameCache.addItem(1719009283L, "PR_RULE_SEQUENCE");
        propertyNameCache.addItem(1719074819L, "PR_RULE_STATE");
        propertyNameCache.addItem(1072824578L, "PR_RULE_TRIGGER_HISTORY");
        propertyNameCache.addItem(1719140355L, "PR_RULE_USER_FLAGS");
        // This line and the next share id 0x3FE1: 1071710466 = 0x3FE10102 here and 1071710221 =
        // 0x3FE1000D next.
        propertyNameCache.addItem(1071710466L, "PR_RULES_DATA");
        propertyNameCache.addItem(1071710221L, "PR_RULES_TABLE");
        propertyNameCache.addItem(1713242370L, "PR_SCHEDULE_FOLDER_ENTRYID");
        propertyNameCache.addItem(1721630731L, "PR_SECURE_IN_SITE");
        propertyNameCache.addItem(1071972363L, "PR_SECURE_ORIGINATION");
        propertyNameCache.addItem(1728380931L, "PR_SORT_LOCALE_ID");
        propertyNameCache.addItem(1709179138L, "PR_SOURCE_KEY");
        propertyNameCache.addItem(1713504514L, "PR_SPLUS_FREE_BUSY_ENTRYID");
        propertyNameCache.addItem(1722023939L, "PR_STORAGE_LIMIT_INFORMATION");
        propertyNameCache.addItem(1073020931L, "PR_STORAGE_QUOTA_LIMIT");
        propertyNameCache.addItem(1714552843L, "PR_STORE_OFFLINE");
        // 2081030155 = 0x7C0A000B.
        propertyNameCache.addItem(2081030155L, "PR_STORE_SLOWLINK");
        propertyNameCache.addItem(1717633282L, "PR_SUBJECT_TRACE_INFO");
        propertyNameCache.addItem(1073152030L, "PR_SVR_GENERATING_QUOTA_MSG");
        propertyNameCache.addItem(1073152031L, "PR_SVR_GENERATING_QUOTA_MSG_W");
        propertyNameCache.addItem(1709441027L, "PR_SYNCHRONIZE_FLAGS");
        propertyNameCache.addItem(1714815234L, "PR_SYS_CONFIG_FOLDER_ENTRYID");
        propertyNameCache.addItem(1714094338L, "PR_TEST_LINE_SPEED");
        propertyNameCache.addItem(1717567746L, "PR_TRACE_INFO");
        propertyNameCache.addItem(1714028555L, "PR_TRANSFER_ENABLED");
        propertyNameCache.addItem(1712914690L, "PR_USER_ENTRYID");
        propertyNameCache.addItem(1712979998L, "PR_USER_NAME");
        propertyNameCache.addItem(1712979999L, "PR_USER_NAME_W");
        propertyNameCache.addItem(1716715523L, "PR_X400_ENVELOPE_TYPE");
        // Entries from here on fall outside alphabetical order, which does not affect lookup.
        // 923926558 = 0x3712001E.
        propertyNameCache.addItem(923926558L, "PR_ATTACH_CONTENT_ID");
        propertyNameCache.addItem(923926559L, "PR_ATTACH_CONTENT_ID_W");
        // 1743912963 = 0x67F20003. PR_LTP_ROW_VER below is the next id with the same type,
        // 0x67F30003.
        propertyNameCache.addItem(1743912963L, "PR_LTP_ROW_ID");
        propertyNameCache.addItem(919601410L, "PR_IPM_APPOINTMENT_ENTRYID");
        propertyNameCache.addItem(919666946L, "PR_IPM_CONTACT_ENTRYID");
        propertyNameCache.addItem(920060162L, "PR_IPM_DRAFTS_ENTRYID");
        propertyNameCache.addItem(919732482L, "PR_IPM_JOURNAL_ENTRYID");
        propertyNameCache.addItem(919798018L, "PR_IPM_NOTE_ENTRYID");
        propertyNameCache.addItem(919863554L, "PR_IPM_TASK_ENTRYID");
        propertyNameCache.addItem(277872643L, "PR_FLAG_STATUS");
        propertyNameCache.addItem(278200323L, "PR_FLAG_ICON");
        propertyNameCache.addItem(276955200L, "PR_LAST_VERB_EXECUTION_TIME");
        // 1744764931 = 0x67FF0003.
        propertyNameCache.addItem(1744764931L, "PR_PST_PASSWORD");
        propertyNameCache.addItem(1743978499L, "PR_LTP_ROW_VER");
        // 2147418123 = 0x7FFF000B, the highest id below the upper half. It still fits in a signed
        // int, 65524 below Integer.MAX_VALUE.
        propertyNameCache.addItem(2147418123L, "PR_ATTACHMENT_CONTACTPHOTO");
        // 269680898 = 0x10130102. This tag is listed only with the binary type, so a string-typed
        // tag on id 0x1013 maps to the empty result.
        propertyNameCache.addItem(269680898L, "PR_HTML");
        propertyNameCache.addItem(237830402L, "PR_SWAPPED_TODO_DATA");
        propertyNameCache.addItem(237699075L, "PR_TODO_ITEM_FLAGS");
        propertyNameCache.addItem(277938240L, "PR_FLAG_COMPLETE_TIME");
        propertyNameCache.addItem(272760862L, "PR_IN_REPLY_TO_ID");
        propertyNameCache.addItem(272760863L, "PR_IN_REPLY_TO_ID_W");
        propertyNameCache.addItem(1610547203L, "PR_RECIPIENT_TRACKSTATUS");
        propertyNameCache.addItem(1609826368L, "PR_RECIPIENT_TRACKSTATUS_TIME_DELIVERY");
        propertyNameCache.addItem(1609629760L, "PR_RECIPIENT_TRACKSTATUS_TIME_READ");
        // Only the Unicode form is listed: 1609302047 = 0x5FEC001F. The 8-bit string tag
        // 0x5FEC001E (1609302046) has no entry and maps to the empty result.
        propertyNameCache.addItem(1609302047L, "PR_RECIPIENT_AUTORESPONSE_PROP_RESPONSE");
        propertyNameCache.addItem(1610285120L, "PR_RECIPIENT_TRACKSTATUS_TIME");
        // 2147352587 = 0x7FFE000B, the id just under the one used by PR_ATTACHMENT_CONTACTPHOTO,
        // with the same boolean type.
        propertyNameCache.addItem(2147352587L, "PR_ATTACHMENT_HIDDEN");
        // 1610416131 = 0x5FFD0003.
        propertyNameCache.addItem(1610416131L, "PR_RECIPIENT_FLAGS");
    }

    /// <summary>
    /// Converts the property tag into a text representation.
    /// </summary>
    /// <param name="propTag">The property tag to convert into text.</param>
    /// <returns>Returns the property tag name or an empty string if the tag is unknown.</returns>
    public static String getPropertyName(long propTag)
    {
        // lazy init of property names cache
        if (propertyNameCache.size() == 0)
        {
            // The first size check runs without the lock, so calls made after the table is filled
            // skip synchronization entirely. The monitor is the cache object itself, so any other
            // code that locks on propertyNameCache shares this lock.
            synchronized (propertyNameCache)
            {
                // Checked again under the lock. A thread that blocked here while another thread
                // was filling the table now finds it non-empty and skips, so the fill runs at most
                // once. An empty cache is the only "not yet filled" marker; there is no separate
                // flag. If the fill stopped partway, the cache would be non-empty and would not be
                // filled again.
                if (propertyNameCache.size() == 0)
                {
                    // Adds all entries in one call while the lock is held. After this the table is
                    // only read.
                    initPropertyNames();
                }
            }
        }

        // This one-element array is the out slot that tryGetValue fills with the found name. Its
        // content is used only when the lookup succeeds.
        String[] nameHolder = new String[]{null};
        // The tag is matched against long keys that all lie between 0 and 0xFFFFFFFF, so the
        // caller must pass the unsigned 32-bit value. A tag held in an int and widened with sign
        // extension misses. 0x80440003 in an int is -2143027197, which matches no key, while
        // 2151940099L finds PR_EMS_AB_ACCESS_CATEGORY. Masking with 0xFFFFFFFFL gives the form the
        // keys use.
        boolean notFound = !propertyNameCache.tryGetValue(propTag, nameHolder);
        // Read even on a miss; the next line discards it when nothing was found.
        String name = nameHolder[0];
        // An unknown tag yields StringFormatter.empty rather than null. A known tag always yields
        // one of the non-null names added above. The table holds exact tags with the type
        // included, so a tag whose type differs from the listed one is unknown even when its id is
        // listed.
        return notFound ? StringFormatter.empty : name;
    }

}
