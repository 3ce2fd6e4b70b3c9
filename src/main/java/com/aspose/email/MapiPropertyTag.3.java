package com.aspose.email;

/**
 * Each constant is a 32-bit MAPI property tag: the high 16 bits are the property ID and the low 16
 * bits the property type. For PR_SUBJECT_W, 0x0037001F, tag >>> 16 gives 0x0037 and tag & 0xFFFF
 * gives 0x001F. Two tags are equal only if both halves match, so code that wants a property
 * whatever its type must compare the upper halves alone.
 */
public class MapiPropertyTag {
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
}
