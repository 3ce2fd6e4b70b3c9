package com.aspose.email;

/**
 * Each constant packs a property ID in the high 16 bits and a MAPI property type in the low 16
 * bits. For example, 0x80970040L has ID 0x8097 and type 0x0040. Read them back with tag >>> 16 and
 * tag & 0xFFFF. Constants are listed alphabetically by name, not by value.
 */
public class MapiPropertyTag
{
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
}
