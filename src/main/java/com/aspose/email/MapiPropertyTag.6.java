package com.aspose.email;

public class MapiPropertyTag
{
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
}
