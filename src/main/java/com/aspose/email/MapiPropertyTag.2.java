package com.aspose.email;

/** 
 <p>Represents the collection of all message object’s MAPI properties’ tags values.</p>
*/
public class MapiPropertyTag
{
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
}
