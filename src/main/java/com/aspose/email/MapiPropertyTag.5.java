package com.aspose.email;

/**
 Represents MAPI properties ID.
*/
public class MapiPropertyTag
{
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
}
