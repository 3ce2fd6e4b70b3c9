package com.aspose.email;

import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.collections.specialized.StringCollection;
import com.aspose.email.system.io.Stream;

import java.io.InputStream;
import java.io.OutputStream;

/** 
 EWS client interface.
*/
public interface IEWSClient extends IExchangeClientBase
{
	/** 
	 Flag indicating whether to append date to the log file name.
	*/

      boolean getUseDateInLogFileName();
 /**
  * Counterpart of getUseDateInLogFileName; the interface sets no default, so which file name is
  * used until this is called depends on the implementation.
  */
 void setUseDateInLogFileName(boolean value);
	/** 
	 Gets or sets log file name.
	*/

      String getLogFileName();

    /**
     * Counterpart of getLogFileName; the interface puts no rule on null or empty names, so how
     * those are handled is left to the implementation.
     */
    void setLogFileName(String value);

	/** 
	 Gets or sets timezone id in which client requests data.
	*/

      String getTimezoneId();

    /**
     * Counterpart of getTimezoneId; any String compiles, so whether an id is accepted is decided
     * when a request uses it, not here.
     */
    void setTimezoneId(String value);

	/** 
	 Gets or sets current calendar folder uri.
	*/

      String getCurrentCalendarFolderUri();

    /**
     * Counterpart of getCurrentCalendarFolderUri; the interface declares no check that the URI
     * names an existing folder.
     */
    void setCurrentCalendarFolderUri(String value);

	/** 
	 Gets or sets a value indicating whether to enable response stream decompression.
	*/
      boolean getEnableDecompression();
 /**
  * Counterpart of getEnableDecompression; it applies to response streams only, as the getter's
  * comment states.
  */
 void setEnableDecompression(boolean value);
	/** 
	 Flag indicating whether to use slash(/) instead of backslash(\) for EWS uri. 
	*/

      boolean getUseSlashAsFolderSeparator();

    /**
     * Counterpart of getUseSlashAsFolderSeparator; changing it changes how folder URIs are
     * written, so URIs built under one setting may not match those built under the other.
     */
    void setUseSlashAsFolderSeparator(boolean value);
	/** 
	 Gets message list from the specified folder.
	 @param uri String - Folder URI.
	*/
	ExchangeMessageInfoCollection listMessages(String uri);

	/** 
	 Gets message list from the specified folder with preset property list.
	 @param uri String - Folder URI.
	 @param type int - Messages property list type (Advanced(0),Minimal(1)).
	 @param properties Iterable - Messages property list.
	*/
	ExchangeMessageInfoCollection listMessages(String uri, int type, Iterable properties);

	/** 
	 Gets message list from the specified folder with arbitrary property list.
	 @param uri String - Folder URI.
	 @param type int - Messages property list type (Advanced(0),Minimal(1)).
	 @param properties Iterable - Messages property list.
	*/
	ExchangeMessageInfoCollection listMessagesByPropertyDescriptor(String uri, int type, Iterable properties);

	/** 
	 Gets all messages from the specified folder matching the query.
	 @param uri String - Folder URI.
	 @param query MailQuery - Messages query.
	*/
	ExchangeMessageInfoCollection listMessages(String uri, MailQuery query);

	/** 
	 Gets all messages from the specified folder matching the query.
	 @param uri String - Folder URI.
	 @param query MailQuery - Messages query.
	 @param includeSubfolders boolean - Flag indicating whether performing a recursive search.
	*/
	ExchangeMessageInfoCollection listMessages(String uri, MailQuery query, boolean includeSubfolders);

	/** 
	 Gets all messages from the specified folder matching the query.
	 @param uri String - Folder URI.
	 @param maxItems int - Max possible result size.
	 @param query MailQuery - Messages query.
	 @param includeSubfolders boolean - Flag indicating whether performing a recursive search. 			
	*/
	ExchangeMessageInfoCollection listMessages(String uri, int maxItems, MailQuery query, boolean includeSubfolders);

	/** 
	 Gets all messages all the specified folders.
	 @param uris Iterable - Folder URIs.
	*/
	ExchangeMessageInfoCollection listMessages(Iterable uris);

	/** 
	 Gets all messages all folders.
	*/
	ExchangeMessageInfoCollection listMessages();

	/** 
	 Lists messages matching to the query keeping the specified order from the folder with the specified URI.
	 @param folderUri String - Folder URI.
	 @param numberOfMessages int - Max number of messages to list.
	 @param query MailQuery - Messages query.
	*/
	ExchangeMessageInfoCollection listMessages(String folderUri, int numberOfMessages, MailQuery query);

	/** 
	 Gets all messages from the public folder with the specified URI.
	 @param uri String - Folder URI.
	*/
	ExchangeMessageInfoCollection listMessagesFromPublicFolder(String uri);

	/** 
	 Gets all messages from the specified public folder.
	 @param uri ExchangeFolderInfo - Folder information.
	*/
	ExchangeMessageInfoCollection listMessagesFromPublicFolder(ExchangeFolderInfo uri);

	/** 
	 Moves item given by URI to the folder with the specified URI.
	 @param messageUrl String - Message URI.
	 @param folderUrl String - Folder URI.
	*/
	String moveItem(String messageUrl, String folderUrl);

	/** 
	 Sends message via EWS server.
	 @param to String - 'To' email address.
	 @param cc String - 'CC' email address.
	 @param subject String - Message subject.
	 @param body String - Message body.
	*/
	void send(String to, String cc, String subject, String body);

	/** 
	 Sends message via EWS server.
	 @param message MailMessage - Message to send.
	 @param saveOptions FollowUpOptions - Save options.
	*/
	void send(MailMessage message, FollowUpOptions saveOptions);

	/** 
	 Deletes folder with the specified URI.
	 @param folderUri String - Folder URI.
	 @param removeFolderEntry boolean - Flag indicating whether also to remove folder entry.
	*/
	void deleteFolder(String folderUri, boolean removeFolderEntry);

	/** 
	 Finds the messages matching the specified criteria.
	 @param query String Query.
	 @return ExchangeMessageInfoCollection List of messages.
	*/
	ExchangeMessageInfoCollection findMessages(String query);

	/** 
	 Returns server exchange type.
	*/
	int getExchangeType();

	/** 
	 Returns server exchange version.
	*/
	int getServerVersion();

	/** 
	 Marks message with the specified uri as read or unread.
	 @param uri String - Message URI.
	 @param isRead boolean - Read mark.
	*/
	void setReadFlag(String uri, boolean isRead);

	/** 
	 Gets list of message tracking report for the specified filter.
	 @param options FindMessageTrackingReportOptions - FindMessageTrackingReport options.
	 @return MessageTrackingReportInfo[] List of MessageTrackingReportInfo.
	*/
	MessageTrackingReportInfo[] findMessageTrackingReport(FindMessageTrackingReportOptions options);

	/** 
	 Gets message tracking report for the specified parameters.
	 @param options GetMessageTrackingReportOptions.
	 @return MessageTrackingReport instance.
	*/
	MessageTrackingReport getMessageTrackingReport(GetMessageTrackingReportOptions options);

	/** 
	 Gets mail tips for the specified parameters.
	 @param options GetMailTipsOptions.
	 @return List of MailTips.
	*/
	MailTips[] getMailTips(GetMailTipsOptions options);

	/** 
	 Creates user configuration for the specified user configuration model.
	 @param config UserConfiguration model.
	*/
	void createUserConfiguration(UserConfiguration config);

	/** 
	 Updates user configuration for the specified user configuration model.
	 @param config UserConfiguration model.
	*/
	void updateUserConfiguration(UserConfiguration config);

	/** 
	 Gets user configuration for the specified name of user configuration.
	 @param name UserConfigurationName Name of configuration.
	 @return Instance of UserConfiguration.
	*/
	UserConfiguration getUserConfiguration(UserConfigurationName name);

	/** 
	 Deletes user configuration for the specified name of user configuration.
	 @param name UserConfigurationName Name of configuration.
	*/
	void deleteUserConfiguration(UserConfigurationName name);

	/** 
	 Creates InboxRule in the users mailbox.
	 @param rule InboxRule instance.
	*/
	void createInboxRule(InboxRule rule);

	/** 
	 Creates InboxRule in the users mailbox.
	 @param rule InboxRule instance.
	 @param mailboxEmail User mailbox Email Id.
	*/
	void createInboxRule(InboxRule rule, String mailboxEmail);

	/** 
	 Updates InboxRule in the users mailbox.
	 @param rule InboxRule instance.
	*/
	void updateInboxRule(InboxRule rule);

	/** 
	 Updates InboxRule in the users mailbox.
	 @param rule InboxRule instance.
	 @param mailboxEmail User mailbox Email.
	*/
	void updateInboxRule(InboxRule rule, String mailboxEmail);

	/** 
	 Deletes Inbox rule with given name from user's mailbox.
	 @param ruleName Name of Inbox rule.
	*/
	void deleteInboxRule(String ruleName);

	/** 
	 Deletes Inbox rule with given name from user's mailbox.
	 @param ruleName Name of Inbox rule.
	 @param mailboxEmail User's mailbox Email.
	*/
	void deleteInboxRule(String ruleName, String mailboxEmail);

	/** 
	 Gets Inbox rules from user mailbox.
	 @return List of InboxRule objects.
	*/
	InboxRule[] getInboxRules();

	/** 
	 Gets Inbox rules from user mailbox.
	 @param mailboxEmail User mailbox Email ID.
	 @return List of InboxRule objects.
	*/
	InboxRule[] getInboxRules(String mailboxEmail);

	/** 
	 Retrieves stream data for items, specified by  their Uris.
	 @param uris - List of items Uris.
	 @return Items for specified Uris.
	*/
	ExchangeStreamedItem[] exportItems(String... uris);

	/** 
	 Updates items specified by passed  collection and destination.
	 @param items - List of updating items with updated stream data.
	 @param folderUri Destination folder uri.
	 @return Result of updates.
	*/
	ExchangeUploadItemResult[] updateItems(ExchangeStreamedItem[] items, String folderUri);

	/** 
	 Creates items at specified destination.
	 @param items - List of items.
	 @param folderUri Destination folder uri.
	 @return Result of items creation.
	*/
	ExchangeUploadItemResult[] createItems(ExchangeStreamedItem[] items, String folderUri);

	/** 
	 Finds the conversation based on the specified query.
	 @param query String Query.
	 @return ExchangeConversation List of conversations.
	*/
	ExchangeConversation[] findConversations(String query);

	/** 
	 Deletes items belonging to conversation.
	 @param conversationId String Conversation ID.
	*/
	void deleteConversationItems(String conversationId);

	/** 
	 Deletes items belonging to conversation.
	 @param conversationId String Conversation ID.
	 @param destinationFolderUri Destination folder Uri.
	*/
	void deleteConversationItems(String conversationId, String destinationFolderUri);

	/** 
	 Moves items belonging to conversation.
	 @param conversationId String Conversation ID.
	 @param destinationFolderUri Destination folder Uri.
	*/
	void moveConversationItems(String conversationId, String destinationFolderUri);

	/** 
	 Moves items belonging to conversation.
	 @param conversationId String Conversation ID.
	 @param sourceFolderUri Source folder Uri.
	 @param destinationFolderUri Destination folder Uri.
	*/
	void moveConversationItems(String conversationId, String sourceFolderUri, String destinationFolderUri);

	/** 
	 Copies items belonging to conversation.
	 @param conversationId String Conversation ID.
	 @param destinationFolderUri Destination folder Uri.
	*/
	void copyConversationItems(String conversationId, String destinationFolderUri);

	/** 
	 Copies items belonging to conversation.
	 @param conversationId String Conversation ID.
	 @param sourceFolderUri Source folder Uri.
	 @param destinationFolderUri Destination folder Uri.
	*/
	void copyConversationItems(String conversationId, String sourceFolderUri, String destinationFolderUri);

	/** 
	 Sets the state of the read for conversation.
	 @param conversationId String Conversation ID.
	 @param isRead Read state.
	*/
	void setConversationReadState(String conversationId, boolean isRead);

	/** 
	 Sets the state of the read for conversation.
	 @param conversationId String Conversation ID.
	 @param sourceFolderUri Source folder Uri.
	 @param isRead Read state.
	*/
	void setConversationReadState(String conversationId, String sourceFolderUri, boolean isRead);

	/** 
	 Copies item resource to the specified folder.
	 @param resourceUri String - Item resource URI.
	 @param destinationFolderUri String - Destination folder URI.
	 @return String New item resource URI.
	*/
	String copyItem(String resourceUri, String destinationFolderUri);

	/** 
	 Empties folder contents.
	 @param folderUri String - Folder URI to empty.
	*/
	void emptyFolder(String folderUri);

	/** 
	 Empties folder.
	 @param folderUri String - Folder URI to empty.
	 @param mode int - Deletion mode of empty folder operation.
	*/
	void emptyFolder(String folderUri, int mode);

	/** 
	 Creates public folder.
	 @param parentFolderUri String - Parent public folder URI.
	 @param permissions ExchangeFolderPermissionCollection - Folder permissions.
	 @return ExchangeFolderInfo instance with information about created public folder.
	*/
	ExchangeFolderInfo createPublicFolder(String parentFolderUri, ExchangeFolderPermissionCollection permissions);

	/** 
	 Creates public folder.
	 @param parentFolderUri String - Parent public folder URI.
	 @param folderName String - Public folder name.
	 @param permissions ExchangeFolderPermissionCollection - Folder permissions.
	 @return ExchangeFolderInfo instance with information about created public folder.
	*/
	ExchangeFolderInfo createPublicFolder(String parentFolderUri, String folderName, ExchangeFolderPermissionCollection permissions);

	/** 
	 Creates public folder.
	 @param parentFolderUri String - Parent public folder URI.
	 @param permissions ExchangeFolderPermissionCollection - Folder permissions.
	 @param options int - Creation options.
	 @return ExchangeFolderInfo instance with information about created public folder.
	*/
	ExchangeFolderInfo createPublicFolder(String parentFolderUri, ExchangeFolderPermissionCollection permissions, int options);

	/** 
	 Mail enables public folder.
	 @param folderUri String - Public folder URI.
	*/
	void mailEnablePublicFolder(String folderUri);

	/** 
	 Mail disables public folder.
	 @param folderUri String - Public folder URI.
	*/
	void mailDisablePublicFolder(String folderUri);

	/** 
	Obtains folder information for the specified URI.
	 @param folderUri String - Folder URI.
	*/
	ExchangeFolderInfo getFolderInfo(String folderUri);

	/** 
	 Impersonates to the specified user.
	 @param type - Impersonation identifier type.
	 @param userId Impersonation identifier.
	*/
	void impersonateUser(int type, String userId);

	/** 
	 Resets impersonation to the current user.
	*/
	void resetImpersonation();

	/** 
	 Delegates access to a one user.
	 @param userName String - User name to delegate.
	 @param permissionLevel int - Permission level type.
	 @param delegatedFolder String - Folder to delegate access to.
	*/
	void delegateAccess(String userName, int permissionLevel, String delegatedFolder);

	/** 
	 Delegates access to a user.
	 @param delegate ExchangeDelegateUser - Delegate user information.
	 @param delegatedFolder String - Folder Uri to delegate access to.
	*/
	void delegateAccess(ExchangeDelegateUser delegate, String delegatedFolder);

	/** 
	 Delegates access to a user.
	 @param delegates ExchangeDelegateUserCollection - Collection of delegate users.
	 @param delegatedFolder String - Folder Uri to delegate access to.
	*/
	void delegateAccess(ExchangeDelegateUserCollection delegates, String delegatedFolder);

	/** 
	 Lists delegates for a mailbox.
	 @param mailboxUri String - Mailbox URI.
	*/
	ExchangeDelegateUserCollection listDelegates(String mailboxUri);

	/** 
	 Updates delegate settings.
	 @param delegate ExchangeDelegateUser - Exchange delegate object.
	 @param mailboxUri String - Mailbox URI.
	*/
	void updateDelegate(ExchangeDelegateUser delegate, String mailboxUri);

	/** 
	 Updates delegates settings.
	 @param delegates ExchangeDelegateUserCollection - Collection of delegates to update.
	 @param mailboxUri String - Mailbox URI.
	*/
	void updateDelegates(ExchangeDelegateUserCollection delegates, String mailboxUri);

	/** 
	 Deletes delegate access to the specified item.
	 @param userName - User name to remove permission for.
	 @param itemUri - Item Uri to remove permission for.
	*/
	void closeAccess(String userName, String itemUri);

	/** 
	 Deletes delegate access to the specified item.
	 @param user - User to remove permission for.
	 @param itemUri - Item Uri to remove permission for.
	*/
	void closeAccess(ExchangeFolderUserInfo user, String itemUri);

	/** 
	 Deletes delegate access to the specified item.
	 @param delegate - User to remove permission for.
	 @param itemUri - Item Uri to remove permission for.
	*/
	void closeAccess(ExchangeDelegateUser delegate, String itemUri);

	/** 
	 Deletes delegates access to the specified item.
	 @param delegates - Collection of users to remove permission for.
	 @param itemUri - Item Uri to remove permission for.
	*/
	void closeAccess(ExchangeDelegateUserCollection delegates, String itemUri);

	/** 
	 Deletes folders.
	 @param folders ExchangeFolderInfoCollection Collection of folders to delete.
	*/
	void deleteFolders(ExchangeFolderInfoCollection folders);

	/** 
	 Deletes folders.
	 @param folderUris StringCollection List of folder URIs to delete.
	*/
	void deleteFolders(StringCollection folderUris);

	/** 
	 Deletes folders.
	 @param folders ExchangeFolderInfoCollection Collection of folders to delete.
	 @param removeFolderEntries boolean Flag indicating whether also removing folder entries.
	*/
	void deleteFolders(ExchangeFolderInfoCollection folders, boolean removeFolderEntries);

	/** 
	 Deletes folders.
	 @param folderUris StringCollection List of folder URIs to delete.
	 @param removeFolderEntries boolean Flag indicating whether also removing folder entries.
	*/
	void deleteFolders(StringCollection folderUris, boolean removeFolderEntries);

	/** 
	 Checks user availability within the specified period.
	 @param email String - User name to check availability.
	 @param checkPeriod DateRange - Check period.
	 @return ExchangeUserAvailability instance with availability data.
	*/
	ExchangeUserAvailability checkUserAvailability(String email, DateRange checkPeriod);

	/** 
	 Checks user's availability within the specified period.
	 @param listName StringCollection - Users to check availability.
	 @param checkPeriod DateRange - Check period.
	 @return ExchangeUserAvailabilityCollection.
	*/
	ExchangeUserAvailabilityCollection checkUserAvailability(StringCollection listName, DateRange checkPeriod);

	/** 
	 Gets appointment by URI.
	 @param uri String - Appointment URI.
	 @return Appointment instance with appointment data.
	*/
	Appointment fetchAppointment(String uri);

	/** 
	 Gets appointment by URI.
	 @param uri String - Appointment URI.
	 @param body String - Body.
	 @return Appointment instance with appointment data.
	*/
	Appointment fetchAppointment(String uri, String body);

	/** 
	 Creates folder.
	 @param folderName String Folder name.
	 @return ExchangeFolderInfo Folder object.
	*/
	ExchangeFolderInfo createFolder(String folderName);

	/** 
	 Creates sub folder.
	 @param parentFolderUri String Parent folder URI.
	 @param subFolderName String Sub folder name.
	 @return ExchangeFolderInfo Folder object.
	*/
	ExchangeFolderInfo createFolder(String parentFolderUri, String subFolderName);

	/** 
	 Creates sub folder with the specified URI.
	 @param parentFolderUri String Parent folder URI.
	 @param subFolderUri String Sub folder URI.
	 @param permissions ExchangeFolderPermissionCollection Folder permissions.
	*/
	ExchangeFolderInfo createFolder(String parentFolderUri, String subFolderUri, ExchangeFolderPermissionCollection permissions);

	/** 
	 Creates sub folder with the specified URI.
	 @param parentFolderUri String Parent folder URI.
	 @param subFolderUri String Sub folder URI.
	 @param permissions ExchangeFolderPermissionCollection Folder permissions.
	 @param containerClass String container class.
	*/
	ExchangeFolderInfo createFolder(String parentFolderUri, String subFolderUri, ExchangeFolderPermissionCollection permissions, String containerClass);

	/** 
	 Creates folder.
	 @param folderName String Folder name.
	 @param options int Creation options.
	 @return ExchangeFolderInfo Folder object.
	*/
	ExchangeFolderInfo createFolder(String folderName, int options);

	/** 
	 Creates sub folder with the specified URI.
	 @param parentFolderUri String Parent folder URI.
	 @param subFolderUri String Sub folder URI.
	 @param options int Creation options.
	*/
	ExchangeFolderInfo createFolder(String parentFolderUri, String subFolderUri, int options);

	/** 
	 Creates default task.
	 @param task ExchangeTask - Instance of Task object.
	 @return String URI of created task object.
	*/
	String createTask(ExchangeTask task);

	/** 
	 Creates task object in specified folder.
	 @param folderUri String - Folder URI.
	 @param task ExchangeTask - Instance of Task object.
	 @return String URI of created task object.
	*/
	String createTask(String folderUri, ExchangeTask task);

	/** 
	 Retrieves task from uri specified.
	 @param uri String - Task URI.
	 @return ExchangeTask instance.
	*/
	ExchangeTask fetchTask(String uri);

	/** 
	 Updates task object with the specified URI.
	 @param task ExchangeTask - Updated instance of Task object.
	*/
	void updateTask(ExchangeTask task);

	/** 
	 Updates task object with the specified URI.
	 @param task ExchangeTask - Updated instance of Task object.
	 @param conflictResolution int - Conflict resolution.
	*/
	void updateTask(ExchangeTask task, int conflictResolution);

	/** 
	 Returns folder permissions.
	 @param folderUri String - Folder URI.
	*/
	ExchangePermissionCollection getFolderPermissions(String folderUri);

	/** 
	 Gets or sets root folder event filter.
	*/

      int getRootFolderEventFilter();

    /**
     * Counterpart of getRootFolderEventFilter; the filter is a plain int, and the interface puts
     * no range on it.
     */
    void setRootFolderEventFilter(int value);

	/** 
	 Gets or sets calendar folder event filter.
	*/

      int getCalendarFolderEventFilter();

    /**
     * Counterpart of getCalendarFolderEventFilter; a plain int with no range set by the interface.
     */
    void setCalendarFolderEventFilter(int value);

	/** 
	 Gets or sets contacts folder event filter.
	*/

      int getContactsFolderEventFilter();

    /**
     * Counterpart of getContactsFolderEventFilter; a plain int with no range set by the interface.
     */
    void setContactsFolderEventFilter(int value);

	/** 
	 Gets or sets deleted items folder event filter.
	*/

      int getDeletedItemsFolderEventFilter();

    /**
     * Counterpart of getDeletedItemsFolderEventFilter; a plain int with no range set by the
     * interface.
     */
    void setDeletedItemsFolderEventFilter(int value);

	/** 
	 Gets or sets drafts folder event filter.
	*/

      int getDraftsFolderEventFilter();

    /**
     * Counterpart of getDraftsFolderEventFilter; a plain int with no range set by the interface.
     */
    void setDraftsFolderEventFilter(int value);

	/** 
	 Gets or sets inbox folder event filter.
	*/

      int getInboxFolderEventFilter();

    /**
     * Counterpart of getInboxFolderEventFilter; a plain int with no range set by the interface.
     */
    void setInboxFolderEventFilter(int value);

	/** 
	 Gets or sets journal folder event filter.
	*/

      int getJournalFolderEventFilter();

    /**
     * Counterpart of getJournalFolderEventFilter; a plain int with no range set by the interface.
     */
    void setJournalFolderEventFilter(int value);

	/** 
	 Gets or sets notes folder event filter.
	*/

      int getNotesFolderEventFilter();

    /**
     * Counterpart of getNotesFolderEventFilter; a plain int with no range set by the interface.
     */
    void setNotesFolderEventFilter(int value);

	/** 
	 Gets or sets outbox folder event filter.
	*/

      int getOutboxFolderEventFilter();

    /**
     * Counterpart of getOutboxFolderEventFilter; a plain int with no range set by the interface.
     */
    void setOutboxFolderEventFilter(int value);

	/** 
	 Gets or sets sent items folder event filter.
	*/

      int getSentItemsFolderEventFilter();

    /**
     * Counterpart of getSentItemsFolderEventFilter; a plain int with no range set by the
     * interface.
     */
    void setSentItemsFolderEventFilter(int value);

	/** 
	 Gets or sets tasks folder event filter.
	*/

      int getTasksFolderEventFilter();

    /**
     * Counterpart of getTasksFolderEventFilter; a plain int with no range set by the interface.
     */
    void setTasksFolderEventFilter(int value);

	/** 
	 Gets or sets notifications timeout milliseconds.
	*/

      int getNotificationTimeout();

    /**
     * The value is in milliseconds, so 30000 means 30 seconds. A signed int tops out at 2147483647
     * ms, about 24.8 days. The interface itself does not reject zero or negative values.
     */
    void setNotificationTimeout(int value);

	/** 
	 Gets or sets notifications check interval milliseconds.
	*/

      int getNotificationsCheckInterval();

    /**
     * The value is in milliseconds, so 5000 means a check every 5 seconds. Like the timeout, it is
     * a signed int, and the interface sets no lower bound.
     */
    void setNotificationsCheckInterval(int value);

	/** 
	 Updates notification
	*/
	void updateSubscription();

	/** 
	 Reset subscription
	*/
	void resetSubscription();

	/** 
	 Lists  appointments.
	 @return Appointment[] List of appointments.
	*/
	Appointment[] listAppointments();
	
	/** 
	 Lists  appointments from a given folder
	 @param folderUri Folder Uri.
	 @return Appointment[] List of appointments.
	*/
	Appointment[] listAppointments(String folderUri);
	
	/** 
	 Lists  appointments from a given folder
	 @param folderUri Folder Uri.
	 @param isRecursive flag specifying whether to traverse subfolders of the given folder or not.
	 @return Appointment[] List of appointments.
	*/
	Appointment[] listAppointments(String folderUri, boolean isRecursive);


	/** 
	 Lists all appointments.
	 @param isRecursive flag specifying whether to traverse subfolders or not.
	 @return Appointment[] List of appointments.
	*/
	Appointment[] listAppointments(boolean isRecursive);

	/** 
	 Lists appointments filtered by query .
	 @param query Query.
	 @return Appointment[] List of appointments.
	*/
	Appointment[] listAppointments(MailQuery query);

	/** 
	 Lists appointments filtered by query from a given folder.
	 @param folderUri Folder Uri.
	 @param query Query.
	 @return Appointment[] List of appointments.
	*/
	Appointment[] listAppointments(String folderUri, MailQuery query);

	/** 
	 Lists appointments filtered by query.
	 @param query Query.
	 @param isRecursive flag specifying whether to traverse subfolders or not.
	 @return Appointment[] List of appointments.
	*/
	Appointment[] listAppointments(MailQuery query, boolean isRecursive);

	/** 
	 Lists appointments from a given folder filtered by query .
	 @param folderUri Folder Uri.
	 @param query Query.
	 @param isRecursive flag specifying whether to traverse subfolders of the given folder or not.
	 @return Appointment[] List of appointments.
	*/
	Appointment[] listAppointments(String folderUri, MailQuery query, boolean isRecursive);
	
	/** 
	 Creates new appointment.
	 @param appointment Appointment.
	 @return String appointment URI.
	*/
	String createAppointment(Appointment appointment);

	/** 
	 Creates new appointment in Calendar folder.
	 @param appointment Appointment.
	 @param folderUri Folder URI.
	 @return String appointment URI.
	*/
	String createAppointment(Appointment appointment, String folderUri);

	/** 
	 Creates new appointment by MapiCalendar.
	 @param calendar MapiCalendar.
	 @return String appointment URI.
	*/
	String createAppointment(MapiCalendar calendar);

	/** 
	 Creates new appointment in Calendar folder.
	 @param calendar MapiCalendar.
	 @param folderUri Folder URI.
	 @return String appointment URI.
	*/
	String createAppointment(MapiCalendar calendar, String folderUri);

	/** 
	 Update appointment by MapiCalendar.
	 @param calendar MapiCalendar.
	*/
	void updateAppointment(MapiCalendar calendar);
 
	/** 
	 Update appointment in Calendar folder.
	 @param calendar MapiCalendar.
	 @param folderUri Folder URI.
	*/
	void updateAppointment(MapiCalendar calendar, String folderUri); 

	/** 
	 Update appointment.
	 @param appointment Appointment.
	*/
	void updateAppointment(Appointment appointment);
 
	/** 
	 Update appointment in Calendar folder.
	 @param appointment Appointment.
	 @param folderUri Folder URI.
	*/
	void updateAppointment(Appointment appointment, String folderUri); 

	/** 
	 Cancel appointment using MapiCalendar.
	 @param calendar MapiCalendar.
	*/
	void cancelAppointment(MapiCalendar calendar);

	/** 
	 Cancel appointment using MapiCalendar in Calendar folder.
	 @param calendar MapiCalendar.
	 @param folderUri Folder URI.
	*/
	void cancelAppointment(MapiCalendar calendar, String folderUri);
 
	/** 
	 Cancel appointment.
	 @param appointment Appointment.
	*/
	void cancelAppointment(Appointment appointment);

	/** 
	 Cancel appointment in Calendar folder.
	 @param appointment Appointment.
	 @param folderUri Folder URI.
	*/
	void cancelAppointment(Appointment appointment, String folderUri);

	/** 
	 Cancel appointment.
	 @param appointmentUri String.
	*/
	void cancelAppointment(String appointmentUri);

	/** 
	 Cancel appointment in Calendar folder.
	 @param appointmentUri String.
	 @param folderUri Folder URI.
	*/
	void cancelAppointment(String appointmentUri, String folderUri);

	/** 
	 Gets UnifiedMessagingConfiguration.
	 @return UnifiedMessagingConfiguration.
	*/
	UnifiedMessagingConfiguration getUMConfiguration();

	/** 
	 Plays MailMessage to a phone
	 @param dialString String - Dial String.
	 @param attachmentUri String - Attachment URI.
	 @return String
	*/
	String playOnPhone(String dialString, String attachmentUri);

	/** 
	 Disconnects phone call by call Id.
	 @param uri String  - Call Id.
	*/
	void disconnectPhoneCall(String uri);

	/** 
	 Gets CallInformation from call Id.
	 @param uri String  - Call Id.
	 @return CallInformation instance.
	*/
	CallInformation getCallInfo(String uri);

	/** 
	 Gets server time zones Ids.
	 @return Time zones ids.
	*/
	String[] getServerTimeZoneIds();

	/** 
	 Gets TZ identifiers.
	 @param tzNames TZ Names.
	 @return TZ Ids.
	*/
	String[] getServerTimeZoneIds(String... tzNames);

	/** 
	 Gets TZ identifiers.
	 @param tzNames Iterable Time Zones names.
	 @return String[] TZ Ids.
	*/
	String[] getServerTimeZoneIds(Iterable tzNames);
	
	/** 
	 Marks specified messages as junk or removes mark.
	 @param isJunk Junk mark.
	 @param items Messages uris.
	 @return String[] New item URIs.
	*/
	String[] markAsJunk(boolean isJunk, String... items);

	/** 
	 Marks specified messages as junk or removes mark.
	 @param isJunk Junk mark.
	 @param moveItem Flag indicating whether items are moved to the junk folder.
	 @param items Messages uris.
	 @return String[] New item URIs.
	*/
	String[] markAsJunk(boolean isJunk, boolean moveItem, String... items);

	/** 
	 Marks specified messages as junk or removes mark.
	 @param isJunk Junk mark.
	 @param messageUris Messages uris.
	 @return String[] New item URIs.
	*/
	String[] markAsJunk(boolean isJunk, Iterable messageUris);

	/** 
	 Marks specified messages as junk or removes mark.
	 @param isJunk Junk mark.
	 @param moveItem Flag indicating whether items are moved to the junk folder.
	 @param messageUris Messages uris.
	 @return String[] New item URIs.
	*/
	String[] markAsJunk(boolean isJunk, boolean moveItem, Iterable messageUris);

	/** 
	 Marks specified messages as junk or removes mark.
	 @param isJunk Junk mark.
	 @param moveItem Flag indicating whether items are moved to the junk folder.
	 @param messages Messages uris.
	 @param fromList String [][] - From list.
	 @param toList String [][] - To list.
	 @param blockedAddresses String [][] - Blocked addresses.
	*/
	void markAsJunk(boolean isJunk, boolean moveItem, Iterable messages, String[][] fromList, String[][] toList, String[][] blockedAddresses);

	/** 
	 Marks all items within the context as read.
	*/
	void markAllItemsAsRead();

	/** 
	 Marks all items within the context as unread.
	*/
	void markAllItemsAsUnread();

	/** 
	 Marks all items within the specified folders as read.
	 @param folderUris String[] - Folder URIs to mark items in.
	*/
	void markAllItemsAsRead(String... folderUris);

	/** 
	 Marks all items within the specified folders as unread.
	 @param folderUris String[] - Folder URIs to mark items in.
	*/
	void markAllItemsAsUnread(String... folderUris);

	/** 
	 Marks all items within the specified folders as read.
	 @param folderUris Iterable - Folder URIs to mark items in.
	*/
	void markAllItemsAsRead(Iterable folderUris);

	/** 
	 Marks all items within the specified folders as unread.
	 @param folderUris Iterable - Folder URIs to mark items in.
	*/
	void markAllItemsAsUnread(Iterable folderUris);

	/** 
	 Marks all items within the specified folders as read or unread.
	 @param isRead boolean - Messages read mark.
	 @param folderUris String[] - Folder URIs to mark items in.
	*/
	void markAllItems(boolean isRead, String... folderUris);

	/** 
	 Marks all items within the specified folders as read or unread.
	 @param isRead boolean - Messages read mark.
	 @param recursive boolean - Flag indicating whether to process subfolders.
	 @param folderUris String[] - Folder URIs to mark items in.
	*/
	void markAllItems(boolean isRead, boolean recursive, String... folderUris);

	/** 
	 Marks all items within the specified folders as read or unread.
	 @param isRead boolean - Messages read mark.
	 @param recursive boolean - Flag indicating whether to process subfolders.
	 @param folderUris Iterable - Folder URIs to mark items in.
	*/
	void markAllItems(boolean isRead, boolean recursive, Iterable folderUris);

	/** 
	 Replies the specified message.
	 @param message MailMessage - Message to reply.
	 @param originalMessage ExchangeMessageInfo - Original message.
	*/
	void reply(MailMessage message, ExchangeMessageInfo originalMessage);

	/** 
	 Replies to all recipients.
	 @param message MailMessage - Message to reply to all recipients.
	 @param original ExchangeMessageInfo - Original message.
	*/
	void replyAll(MailMessage message, ExchangeMessageInfo original);

	/** 
	 Forwards a message.
	 @param message MailMessage - Message to forward.
	 @param original ExchangeMessageInfo Original message instance.
	*/
	void forward(MailMessage message, ExchangeMessageInfo original);

	/** 
	 Updates contact.
	 @param contact Contact to update.
	*/
	void updateContact(Contact contact);

	/** 
	 Gets contact by identifier.
	 @param contactId ObjectIdentifier - Contact identifier.
	 @return Contact instance.
	*/
	Contact getContact(ObjectIdentifier contactId);

	/** 
	 Gets contact by identifier.
	 @param contactId ObjectIdentifier - Contact identifier.
	 @param contactShape Contact shape.
	 @return Contact instance.
	*/
	Contact getContact(ObjectIdentifier contactId, int contactShape);

	/** 
	 Gets contact by identifier.
	 @param contactId String - Contact identifier.
	 @return Contact instance.
	*/
	Contact getContact(String contactId);

	/** 
	 Gets contact by identifier.
	 @param contactId String - Contact identifier.
	 @param contactShape Contact shape.
	 @return Contact instance.
	*/
	Contact getContact(String contactId, int contactShape);

	/** 
	 Gets contacts in a specified folder.
	 @param folderUri Folder URI.
	 @param contactShape Contact shape.
	*/
	Contact[] getContacts(String folderUri, int contactShape);

	/** 
	 Gets contacts of linked mailboxes.
	 @return Contact[] Contacts collection.
	*/
	Contact[] getMailboxes();

	/** 
	 Resolves contacts in the GAL.
	 @param searchText String Search text.
	 @param contactShape ContactShape.
	 @return Contact[] Contacts.
	*/
	Contact[] resolveContacts(String searchText, int contactShape);

 	/** 
	 Loads contact photo.
	 @param photo ContactPhoto.
	*/
	void loadContactPhoto(ContactPhoto photo);

	/** 
	 Synchronizes data from the specified folder.
	 @param folderUri String - Folder URI.
	*/
	SyncFolderResult syncFolder(String folderUri);

	/** 
	 Synchronizes data from the specified folder.
	 @param folderUri String - Folder URI.
	 @param syncLimit maximum number of items to be synchronized.
	*/
	SyncFolderResult syncFolder(String folderUri, int syncLimit);

	/** 
	 Synchronizes data from the specified SyncState.
	 @param syncState SyncState - Folder SyncState.
	*/
	SyncFolderResult syncFolder(SyncState syncState);

	/** 
	 Synchronizes data from the specified folder using syncState.
	 @param folderUri String - Folder URI.
	 @param syncState String - Folder SyncState.
	*/
	SyncFolderResult syncFolder(String folderUri, String syncState);

	/** 
	 Synchronizes data from the specified folder using syncState.
	 @param folderUri String - Folder URI.
	 @param syncState String - Folder SyncState.
	 @param properties Iterable - Properties enumeration to fetch.
	*/
	SyncFolderResult syncFolder(String folderUri, String syncState, Iterable properties);

	/** 
	 Gets Headers.
	*/
	List getHeaders();

	/** 
	 Adds header.
	 @param name String - Header name.
	 @param value String - Header value.
	*/
	void addHeader(String name, String value);

	/** 
	 Removes header.
	 @param name String - Header name.
	*/
	void removeHeader(String name);

	/** 
	 Appends message to a user mailbox.
	 @param message MailMessage - message to append.
	 @return String URI of appended message.
	*/
	String appendMessage(MailMessage message);

	/** 
	 Appends message to a specified mailbox folder.
	 @param folderUrl String - Folder uri to put message in.
	 @param message MailMessage - message to append.
	 @param isReadMessage boolean - Flag indicating if converting message is read message.
	 @return String URI of appended message.
	*/
	String appendMessage(String folderUrl, MailMessage message, boolean isReadMessage);

	/** 
	 Appends messages to a user mailbox.
	 @param messages MailMessage[] - Messages to append.
	 @return String[]  URIs of appended messages.
	*/
	String[] appendMessages(MailMessage... messages);

	/** 
	 Appends messages to a user mailbox.
	 @param messages Iterable - Messages to append.
	 @return String[]  URIs of appended messages.
	*/
	String[] appendMessages(Iterable messages);

	/** 
	 Appends messages to a specified mailbox folder.
	 @param folderUri String - Folder the messages to be added to.
	 @param messages MailMessage[] - Messages to append.
	 @return String[]  URIs of appended messages.
	*/
	String[] appendMessages(String folderUri, MailMessage... messages);

	/** 
	 Appends messages to a specified mailbox folder.
	 @param folderUri String - Folder the messages to be added to.
	 @param messages Iterable - Messages to append.
	 @return String[]  URIs of appended messages.
	*/
	String[] appendMessages(String folderUri, Iterable messages);

	/** 
	 Appends message to a specified mailbox folder.
	 @param folderUri String - Folder the message to be added to.
	 @param message MailMessage - MailMessage to append.
	*/
	String appendMessage(String folderUri, MailMessage message);

	/** 
	 Create a distribution list.
	 @param distributionList ExchangeDistributionList - distribution list.
	 @param members MailAddressCollection - members.
	 @return String uri of created distribution list.
	*/
	String createDistributionList(ExchangeDistributionList distributionList, MailAddressCollection members);

	/** 
	 Add to distribution list.
	 @param distributionList ExchangeDistributionList - distribution list.
	 @param members MailAddressCollection - members.
	*/
	void addToDistributionList(ExchangeDistributionList distributionList, MailAddressCollection members);

	/** 
	 Delete from distribution list.
	 @param distributionList ExchangeDistributionList - distribution list.
	 @param members MailAddressCollection - members.
	*/
	void deleteFromDistributionList(ExchangeDistributionList distributionList, MailAddressCollection members);

	/** 
	 Delete distribution list.
	 @param distributionList ExchangeDistributionList.
	 @param deleteItems boolean - flag.
	*/
	void deleteDistributionList(ExchangeDistributionList distributionList, boolean deleteItems);

	/** 
	 Lists distribution lists.
	 @return ExchangeDistributionList[] - distribution lists.
	*/
	ExchangeDistributionList[] listDistributionLists();

	/** 
	 Fetch distribution list.
	 @param distributionList ExchangeDistributionList - distribution list.
	 @return MailAddressCollection members.
	*/
	MailAddressCollection fetchDistributionList(ExchangeDistributionList distributionList);

	/** 
	 Expand distribution list.
	 @param distributionList MailAddress - distribution list address.
	 @return MailAddressCollection members.
	*/
	MailAddressCollection expandDistributionList(MailAddress distributionList);

	/** 
	 Create calendar sharing invitation message.
	 @param folderUri String - Folder uri.
	 @return MapiMessage invitation message.
	*/
	MapiMessage createCalendarSharingInvitationMessage(String folderUri);

	/** 
	 List subfolders page by page.
	 @param folderUri String - Folder to list subfolders for.
	 @param pageInfo PageInfo - Pagination context.
	 @return ExchangeFolderPageInfo instance with pagination context.
	*/
	ExchangeFolderPageInfo listSubFoldersByPage(String folderUri, PageInfo pageInfo);

	/** 
	 List subfolders page by page.
	 @param folderUri String - Folder to list subfolders for.
	 @param maxItems int - Number of items per page.
	 @return ExchangeFolderPageInfo instance with pagination context.
	*/
	ExchangeFolderPageInfo listSubFoldersByPage(String folderUri, int maxItems);


	/** 
	 List subfolders page by page.
	 @param folderUri String - Folder to list subfolders for.
	 @param maxItems int - Number of items per page.
	 @param offset int - Offset to start of page.
	 @return ExchangeFolderPageInfo instance with pagination context.
	*/
	ExchangeFolderPageInfo listSubFoldersByPage(String folderUri, int maxItems, int offset);


	/** 
	 List appointments page by page.
	 @param maxItems Max items to fetch.
	 @return AppointmentPageInfo instance with pagination context.
	*/
	AppointmentPageInfo listAppointmentsByPage(int maxItems);


	/** 
	 List appointments page by page.
	 @param folderUri Folder to list appointments for.
	 @param maxItems Max items to fetch.
	 @return AppointmentPageInfo instance with pagination context.
	*/
	AppointmentPageInfo listAppointmentsByPage(String folderUri, int maxItems);

	/** 
	 List appointments page by page.
	 @param query Query.
	 @param maxItems Max items to fetch.
	 @return AppointmentPageInfo instance with pagination context.
	*/
	AppointmentPageInfo listAppointmentsByPage(MailQuery query, int maxItems);

	/** 
	 List appointments page by page.
	 @param folderUri Folder to list appointments for.
	 @param query Query.
	 @param maxItems Max items to fetch.
	 @return AppointmentPageInfo instance with pagination context.
	*/
	AppointmentPageInfo listAppointmentsByPage(String folderUri, MailQuery query, int maxItems);


	/** 
	 List appointments page by page.
	 @param maxItems Max items to fetch.
	 @param offset Page offset.
	 @return AppointmentPageInfo instance with pagination context.
	*/
	AppointmentPageInfo listAppointmentsByPage(int maxItems, int offset);

	/** 
	 List appointments page by page.
	 @param folderUri Folder to list appointments for.
	 @param maxItems Max items to fetch.
	 @param offset Page offset.
	 @return AppointmentPageInfo instance with pagination context.
	*/
	AppointmentPageInfo listAppointmentsByPage(String folderUri, int maxItems, int offset);

	/** 
	 List appointments page by page.
	 @param query Query.
	 @param maxItems Max items to fetch.
	 @param offset Page offset.
	 @return AppointmentPageInfo instance with pagination context.
	*/
	AppointmentPageInfo listAppointmentsByPage(MailQuery query, int maxItems, int offset);

	/** 
	 List appointments page by page.
	 @param folderUri Folder to list appointments for.
	 @param query Query.
	 @param maxItems Max items to fetch.
	 @param offset Page offset.
	 @return AppointmentPageInfo instance with pagination context.
	*/
	AppointmentPageInfo listAppointmentsByPage(String folderUri, MailQuery query, int maxItems, int offset);

	/** 
	 List messages page by page.
	 @param folderUri Folder to list messages for.
	 @param maxItems Max items to fetch.
	 @return MessagePageInfo instance with pagination information.
	*/
	ExchangeMessagePageInfo listMessagesByPage(String folderUri, int maxItems);

	/** 
	 List messages page by page.
	 @param folderUri Folder to list messages for.
	 @param query Query.
	 @param maxItems Max items to fetch.
	 @return MessagePageInfo instance with pagination information.
	*/
	ExchangeMessagePageInfo listMessagesByPage(String folderUri, MailQuery query, int maxItems);


	/** 
	 List messages page by page.
	 @param folderUri Folder to list messages for.
	 @param maxItems Max items to fetch.
	 @param offset Page offset.
	 @return MessagePageInfo instance with pagination information.
	*/
	ExchangeMessagePageInfo listMessagesByPage(String folderUri, int maxItems, int offset);

	/** 
	 List messages page by page.
	 @param folderUri Folder to list messages for.
	 @param query Query.
	 @param maxItems Max items to fetch.
	 @param offset Page offset.
	 @return MessagePageInfo instance with pagination information.
	*/
	ExchangeMessagePageInfo listMessagesByPage(String folderUri, MailQuery query, int maxItems, int offset);

	/** 
	 List messages page by page.
	 @param folderUri Folder to list messages for.
	 @param pageSize Items number per page.
	 @param offset Page offset.
	 @param maxItems Max number of items to fetch. 
	 @return MessagePageInfo instance with pagination information and list of messages.
	*/
	ExchangeMessagePageInfo listMessagesByPage(String folderUri, int pageSize, int offset, int maxItems);

	/** 
	 List messages page by page.
	 @param folderUri Folder to list messages for.
	 @param pageInfo Pagination context.
	 @return MessagePageInfo instance with pagination information and list of messages.
	*/
	ExchangeMessagePageInfo listMessagesByPage(String folderUri, PageInfo pageInfo);

	/** 
	 List messages page by page.
	 @param folderUri Folder to list messages for.
	 @param pageInfo Pagination context.
	 @param pageSize Page size.
	 @return MessagePageInfo instance with pagination information and list of messages.
	*/
	ExchangeMessagePageInfo listMessagesByPage(String folderUri, PageInfo pageInfo, int pageSize);

	/** 
	 Gets mail message by URI including only properties from those specified.
	 @param uri String - Message URI.
	 @param properties Iterable - Specified properties.
	 @return MailMessage instance with the message data.
	*/
	MailMessage fetchMessage(String uri, Iterable properties);

	/** 
	 Gets mail messages including only properties from those specified.
	 @param uris Iterable - List of URIs of the messages to fetch.
	 @param peroperties Iterable - Specified properties.
	 @return MailMessageCollection instance with the message data.
	*/
	MailMessageCollection fetchMessages(Iterable uris, Iterable peroperties);

	/** 
	 Gets mail messages with the specified URIs.
	 @param uris Iterable - List of URIs of the messages to fetch.
	 @return MailMessageCollection instance with the message data.
	*/
	MailMessageCollection fetchMessages(Iterable uris);
	
	/** 
	 Gets mail messages based on list of messages info.
	 @param messagesInfo ExchangeMessageInfoCollection - Message info collection to fetch.
	 @return MailMessageCollection instance with the message data.
	*/
	MailMessageCollection fetchMessages(ExchangeMessageInfoCollection messagesInfo);

	/** 
	 Gets mail messages with the specified URIs.
	 @param uris StringCollection - List of URIs of the messages to fetch.
	 @return MailMessageCollection instance with the message data.
	*/
	MailMessageCollection fetchMessages(StringCollection uris);

	/** 
	   Lists all the user's tasks
	  @return The list of tasks
	*/ 
	TaskCollection listTasks();
	
	/** 
	   Lists all the user's tasks from a given folder
	   @param folderUri Folder URI
	   @return The list of tasks
	*/ 
	TaskCollection listTasks(String folderUri);
	
	/** 
	   Lists all tasks filtered by query from a given folder
	   @param folderUri Folder URI
	   @param query The Mail Query
	   @return The list of tasks
	*/ 
	TaskCollection listTasks(String folderUri, MailQuery query );
	
	/** 
	   Lists the user's tasks paged
	   @param folderUri Folder URI
	   @param countPerPage The number of tasks to retrieve per page
	   @return The list of tasks
	*/ 
	TaskCollection listTasks(String folderUri, int countPerPage);
	
	/** 
	   Lists the user's tasks paged and filtered by query
	   @param folderUri Folder URI
	   @param countPerPage The number of tasks to retrieve per page
	   @param query The Mail Query
	   @return The list of tasks
	*/ 
	TaskCollection listTasks(String folderUri, int countPerPage, MailQuery query);
	
	/** 
	   Lists the user's tasks paged and filtered by query from a given folder
	   @param folderUri Folder URI
	   @param countPerPage The number of tasks to retrieve per page
	   @param query The Mail Query
	   @param searchSubFolders Search in subfolders
	   @return The list of tasks
	*/ 
	TaskCollection listTasks(String folderUri, int countPerPage, MailQuery query, boolean searchSubFolders);

	/** 
	 Lists item URIs from the specified folder.
	 @param folderUri String - Folder URI.
	*/
	String[] listItems(String folderUri);

	/** 
	 Lists item URIs from the specified folder.
	 @param folderUri String - Folder URI.
	 @param query MailQuery - Query to be performed.
	*/
	String[] listItems(String folderUri, MailQuery query);

	/** 
	 Lists item URIs from the specified folder.
	 @param folderUri String - Folder URI.
	 @param query MailQuery - Query to be performed.
	 @param searchSubFolders boolean - Flag indicating whether to search in subfolders.
	*/
	String[] listItems(String folderUri, MailQuery query, boolean searchSubFolders);

	/** 
	 Gets the MapiCalendar for specified Uri.
	 @param uri String - Item uri.
	*/
	MapiCalendar fetchMapiCalendar(String uri);

	/** 
	 Gets the MapiCalendar for specified Uri including given properties.
	 @param uri String - Item uri.
		@param peroperties Iterable - Properties enumeration.
	*/
	MapiCalendar fetchMapiCalendar(String uri, Iterable peroperties);

	/** 
	 Gets the MapiCalendars list for specified Uri.
	 @param uris Iterable - Item uris.
	*/
	IGenericList fetchMapiCalendar(Iterable uris);

	/** 
	 Gets the MapiCalendars list for specified Uri including given properties.
	 @param uris Iterable - Item uris.
		@param peroperties Iterable - Properties enumeration.
	*/
	IGenericList fetchMapiCalendar(Iterable uris, Iterable peroperties);

	/** 
	 Gets or sets mailbox uri.
	*/

      String getMailboxUri();

    /**
     * Counterpart of getMailboxUri; the interface declares no validation, so a null or malformed
     * URI surfaces only when a call uses it.
     */
    void setMailboxUri(String value);

	/** 
	 Gets mailbox size.
	 @return Mailbox size.
	*/
	long getMailboxSize();


  /** 
   Gets mailbox size.
  @param email Mailbox email.
  @return Mailbox size.
  */
  long getMailboxSizeEx(String email);

	/** 
	 Gets mailbox size.
	 @param foldersOption Folder options.
	 @return Mailbox size.
	*/
	long getMailboxSize(String foldersOption);

	/** 
	Obtains mailbox information request.
	*/
	ExchangeMailboxInfo getMailboxInfo();

	/** 
	Obtains mailbox information request.
	*/
	ExchangeMailboxInfo getMailboxInfo(String mailboxUri);

	/** 
	 Gets message list from the specified folder.
	 @return Instance of ExchangeMessageInfoCollection class.
	 @param uri String - Folder URI.
	 @param pagingSupport boolean - Flag indicating paging support.
	*/
	ExchangeMessageInfoCollection listMessages(String uri, boolean pagingSupport);

	/** 
	 Gets message list from the specified folder.
	 @return Instance of ExchangeMessageInfoCollection class.
	 @param uri String - Folder URI.
	 @param bodyType int - Message body type (Advanced(0),Minimal(1)).
	*/
	ExchangeMessageInfoCollection listMessagesByOption(String uri, int bodyType);

	/** 
	 Gets message list from the specified folder.
	 @return Instance of ExchangeMessageInfoCollection class.
	 @param uri String - Folder URI.
	 @param maxItems int - Max number of messages to be fetched.
	*/
	ExchangeMessageInfoCollection listMessages(String uri, int maxItems);

	/** 
	 Gets first N messages from the specified folder.
	 @return Instance of ExchangeMessageInfoCollection class.
	 @param uri String - Folder URI.
	 @param maxItems int - Max number of messages to be fetched.
	*/
	ExchangeMessageInfoCollection listMessagesByMaxNumberOfMessages(String uri, int maxItems);

	/** 
	 Gets message list from the specified folder.
	 @return Instance of ExchangeMessageInfoCollection class.
	 @param uri String - Folder URI.
	 @param bodyType int - Message body type (Advanced(0),Minimal(1)).
	 @param maxItems int - Max number of messages to be fetched.
	*/
	ExchangeMessageInfoCollection listMessagesByOption(String uri, int bodyType, int maxItems);

	/** 
	 Saves the specified (by URI) message to a file.
	 @param uri String - Message URI.
	 @param dstFileName String - File system file name to save message.
	*/
	void saveMessage(String uri, String dstFileName);

	/** 
	 Saves the specified message into a provided stream.
	 @param uri String - Message URI.
	 @param messageStream OutputStream - Stream to save message to.
	*/
	void saveMessage(String uri, OutputStream messageStream);

	/** 
	 Saves the specified message into provided stream.
	 @param uri String - Message URI.
	 @param messageStream Stream - Stream to save message to.
	*/
	void saveMessageInternal(String uri, Stream messageStream);

	/** 
	 Sends message via EWS server.
	 @param message MailMessage - Message to send.
	*/
	void send(MailMessage message);

	/** 
	 Marks message as read.
	 @param uri String - Message URI.
	*/
	void setReadFlag(String uri);

	/** 
	 Gets mail message by URI.
	 @param uri String - Message URI.
	 @return MailMessage instance with the message data.
	*/
	MailMessage fetchMessage(String uri);

	/** 
	 Lists all public folders.
	 @return ExchangeFolderInfoCollection - List of public folders.
	*/
	ExchangeFolderInfoCollection listPublicFolders();

	/** 
	 Lists all sub folders of the folder with the given folder URI.
	 @param parentFolderUri String - Parent folder URI.
	 @return ExchangeFolderInfoCollection - List of sub folders.
	*/
	ExchangeFolderInfoCollection listSubFolders(String parentFolderUri);

	/** 
	 Lists all sub folders of the given folder.
	 @param folderInfo ExchangeFolderInfo - Parent folder information.
	 @return ExchangeFolderInfoCollection - List of sub folders.
	*/
	ExchangeFolderInfoCollection listSubFolders(ExchangeFolderInfo folderInfo);

	/** 
	 Obtains attachment content by attachment URI.
	 @param uri String - Attachment URI.
	 @return Attachment instance.
	*/
	Attachment fetchAttachment(String uri);

	/** 
	 Deletes folder specified by URI.
	 @param folderUri String - Folder URI.
	*/
	void deleteFolder(String folderUri);

	/** 
	 Checks if the folder with the specified folder URI is located in the root folder with the specified URI.
	 @param folderUri String - Folder URI.
	 @param rootFolderUri String - Root folder URI.
	*/
	boolean folderExists(String folderUri, String rootFolderUri);

	/** 
	 Checks if the folder with the specified folder URI is located in the root folder with the specified URI.
	 @param folderUri String - Folder URI.
	 @param rootFolderUri String - Root folder URI.
	 @param folders ExchangeFolderInfo[] - Folders.
	*/
	boolean folderExists(String folderUri, String rootFolderUri, ExchangeFolderInfo[] folders);

	/** 
	 Backs up folders.
	 @param folders Folders to back up.
	 @param pstFileName PST file name.
	 @param options Backup options.
	*/
	void backup(ExchangeFolderInfoCollection folders, String pstFileName, int options);

	/** 
	 Backs up folders.
	 @param folders Folders to back up.
	 @param output Output stream.
	 @param options Backup options.
	*/
	void backup(ExchangeFolderInfoCollection folders, OutputStream output, int options);

	/** 
	 Restore .
	 @param pstFileName PST file name.
	 @param options Restore options.
	*/
	void restore(String pstFileName, int options);

	/** 
	 Restore .
	 @param input input stream.
	 @param options Restore options.
	*/
	void restore(InputStream input, int options);

	/** 
	 Restore .
	 @param personalStorage Personal storage.
	 @param options Restore options.
	*/
	void restore(PersonalStorage personalStorage, int options);

	/** 
	 Restore to folder.
	 @param pstFileName PST file name.
	 @param folders Folders.
	 @param options Restore options.
	*/
	void restore(String pstFileName, ExchangeFolderInfoCollection folders, int options);

	/** 
	 Restore to folder.
	 @param inputStream Input stream.
	 @param folders Folders.
	 @param options Restore options.
	*/
	void restore(InputStream inputStream, ExchangeFolderInfoCollection folders, int options);

	/** 
	 Restore to folder.
	 @param personalStorage Personal storage.
	 @param folders Folders.
	 @param options Restore options.
	*/
	void restore(PersonalStorage personalStorage, ExchangeFolderInfoCollection folders, int options);

	/** 
	 Restore.
	 @param personalStorage Personal storage.
	 @param restoreSettings Restore settings.
	*/
	void restore(PersonalStorage personalStorage, RestoreSettings restoreSettings);

	/** 
	 Gets a string representation of client version information.
	*/
	String getVersionInfo();

	/** 
	 Creates item.
	 @param contact mapiContact
	 @return Return item uri created.
	*/
	String createContact(MapiContact contact);

	/** 
	 Creates item.
	 @param uri Contact will be added in the specified folder Uri.
	 @param contact mapiContact
	 @return Return item uri created.
	*/
	String createContact(String uri, MapiContact contact);

	/** 
	 Creates item.
	 @param contact Contact
	 @return Return item uri created.
	*/
	String createContact(Contact contact);

	/** 
	 Creates item.
	 @param uri Contact will be added in the specified folder Uri.
	 @param contact Contact
	 @return Return item uri created.
	*/
	String createContact(String uri, Contact contact);

	/** 
	 Resolves contacts in the default GAL.
	 @param displayName String - Contact name.
	 @return MapiContactCollection instance.
	*/
	MapiContactCollection resolveContact(String displayName);

	/** 
	 Resolves contacts in the default GAL.
	 @param displayName String - Contact name.
	 @return Contact[] Contacts.
	*/
	Contact[] resolveContacts(String displayName);

	/** 
	 Lists all contacts in specified folder.
	 @param folderUri String Folder Uri.
	*/
	MapiContact[] listContacts(String folderUri);

	/** 
	 Lists all contacts with given properties in specified folder.
	 @param folderUri String Folder Uri.
	 @param properties Enumeration of properties to fetch.
	*/
	MapiContact[] listContacts(String folderUri, Iterable properties);

	/** 
	 Gets the list of contact from specified folder.
	 @param folderUri Contact folder Uri.
	 @return Contact[] Contact array.
	*/
	Contact[] getContacts(String folderUri);

	/** 
	 Gets contact by uri.
	 @param contactDataUri String - Contact uri.
	 @return MapiContact instance.
	*/
	MapiContact fetchContact(String contactDataUri);

	/** 
	 Gets contact by uri with selected properties.
	 @param contactDataUri String - Contact uri.
	 @param properties Iterable - Selected properties enumeration
	 @return MapiContact instance.
	*/
	MapiContact fetchContact(String contactDataUri, Iterable properties);

	/** 
	 Fetch item from server (contact or message).
	 @param uri String Item uri.
	 @return MapiMessage Item (contact or message item).
	*/
	MapiMessage fetchItem(String uri);

	/** 
	 Fetch item from server (contact or message).
	 @param uri String Item uri.
	 @param properties Selected properties enumeration
	 @return MapiMessage Item (contact or message item).
	*/
	MapiMessage fetchItem(String uri, Iterable properties);

	/** 
	 Updates item.
	 @param contact MapiContact to update.
	*/
	void updateContact(MapiContact contact);

	/** 
	 List mailboxes.
	 @return Mailboxes collection.
	*/
	MapiContactCollection listMailboxes();

	/** 
	 Retrieves tasks from uris specified.
	 @param uris Tasks URIs.
	 @return Converted mapi tasks.
	*/
	IGenericList fetchMapiTasks(Iterable uris);

	/** 
	 Retrieves tasks from uris specified.
	 @param uris Tasks URIs.
	 @param properties Iterable - Tasks property list.
	 @return Converted mapi tasks.
	*/
	IGenericList fetchMapiTasks(Iterable uris, Iterable properties);

	/** 
	 Retrieves task from uri specified.
	 @param uri Task uri.
	 @return Converted mapi task.
	*/
	MapiTask fetchMapiTask(String uri);

	/** 
	 Retrieves task from uri specified.
	 @param uri Task uri.
	 @param properties Iterable - Tasks property list.
	 @return Converted mapi task.
	*/
	MapiTask fetchMapiTask(String uri, Iterable properties);

	/** 
	 Creates default task.
	 @param task Mapi task.
	 @return Created item resource Uri.
	*/
	String createTask(MapiTask task);

	/** 
	 Creates task in specified folder.
	 @param folderUri Destination folder URI.
	 @param task Mapi task.
	 @return Created item resource Uri.
	*/
	String createTask(String folderUri, MapiTask task);

	/** 
	 Updates task object.
	 @param task MapiTask - Updated instance of Task object.
	 @return New item resource Uri.
	*/
	String updateTask(MapiTask task);

	/** 
	 Updates task object.
	 @param uri String - Uri.
	 @param updated MapiTask - Updated instance of MapiTask object.
	 @return New item resource Uri.
	*/
	String updateTask(String uri, MapiTask updated);

	/** 
	 Updates task object with specified properties.
	 @param uri String - Uri.
	 @param updated MapiTask - Updated instance of MapiTask object.
	 @param properties Iterable - Updated properties enumeration.
	 @return New item resource Uri.
	*/
	String updateTask(String uri, MapiTask updated, Iterable properties);

	/** 
	 Retrieves note from uri specified.
	 @param uri Note uri.
	 @return Converted mapi note.
	*/
	MapiNote fetchMapiNote(String uri);

	/** 
	 Retrieves note from uri specified.
	 @param uri Note uri.
	 @param properties Note properties list.
	 @return Converted mapi note.
	*/
	MapiNote fetchMapiNote(String uri, Iterable properties);

	/** 
	 Retrieves notes from uris specified.
	 @param uris Notes uris.
	 @return Converted mapi notes.
	*/
	IGenericList fetchMapiNotes(Iterable uris);

	/** 
	 Retrieves notes from uris specified.
	 @param uris Notes uris.
	 @param properties Notes properties list.
	 @return Converted mapi notes.
	*/
	IGenericList fetchMapiNotes(Iterable uris, Iterable properties);

	/** 
	 Creates note.
	 @param note Mapi note.
	 @return Item resource Uri.
	*/
	String createNote(MapiNote note);

	/** 
	 Creates note in specified folder.
	 @param folderUri Folder uri.
	 @param note Mapi note.
	 @return Item resource Uri.
	*/
	String createNote(String folderUri, MapiNote note);

	/** 
	 Updates note.
	 @param updated Mapi note.
	 @return Item resource Uri.
	*/
	String updateNote(MapiNote updated);

	/** 
	 Updates note.
	 @param uri Note uri.
	 @param updated Updated note.
	 @return Item resource uri.
	*/
	String updateNote(String uri, MapiNote updated);

	/** 
	 Updates note with specified properties.
	 @param uri Note uri.
	 @param updated Updated note.
	 @param properties Properties list to update.
	 @return Item resource uri.
	*/
	String updateNote(String uri, MapiNote updated, Iterable properties);

	/** 
	 Retrieves MapiMessage instance from email's URI.
	 @param uri String - Message uri.
	 @return MapiMessage instance.
	*/
	MapiMessage fetchMapiMessage(String uri);

	/** 
	 Retrieves MapiMessage instance from email's URI.
	 @param uri String - Message uri.
	 @param properties Iterable - Enumeration of properties to fetch.
	 @return MapiMessage instance.
	*/
	MapiMessage fetchMapiMessage(String uri, Iterable properties);

	/** 
	 Retrieves MapiMessage instances from messages URIs.
	 @param uris Iterable - Message URIs.
	 @return MapiMessage[] instances.
	*/
	MapiMessage[] fetchMapiMessages(Iterable uris);

	/** 
	 Retrieves MapiMessage instances from messages URIs.
	 @param uris Iterable - Message URIs.
	 @param properties Iterable - Enumeration of properties to fetch.
	 @return MapiMessage[] instances.
	*/
	MapiMessage[] fetchMapiMessages(Iterable uris, Iterable properties);

	/** 
	 Appends message to a user mailbox.
	 @param message MapiMessage - Message to append.
	 @return String Message resource URI.
	*/
	String appendMessage(MapiMessage message);

	/** 
	 Appends message to a user mailbox.
	 @param message MapiMessage - Message to append.
	 @param isRead flag indicating whether message is read or unread.
	 @return String Message resource URI.
	*/
	String appendMessage(MapiMessage message, boolean isRead);

	/** 
	 Appends message to a folder.
	 @param folderUri String - Folder to create message in.
	 @param message MapiMessage - Message to append.
	 @param isRead flag indicating whether message is read or unread.
	 @return String Message resource URI.
	*/
	String appendMessage(String folderUri, MapiMessage message, boolean isRead);

	/** 
	 Deletes message by specified uri.
	 @param uri String - Message uri for deletion.
	*/
	void deleteMessage(String uri);

	/** 
	 Deletes message by specified uri.
	 @param uri String - Message uri for deletion.
	 @param hardDelete flag indicating whether to remove message permanently.
	*/
	void deleteMessage(String uri, boolean hardDelete);

	/** 
	 Deletes message list specified.
	 @param messages ExchangeMessageInfoCollection - Messages collection to delete.
	*/
	void deleteMessages(ExchangeMessageInfoCollection messages);

	/** 
	 Deletes message list specified.
	 @param messages ExchangeMessageInfoCollection - Messages collection to delete.
	 @param hardDelete flag indicating whether to remove messages permanently.
	*/
	void deleteMessages(ExchangeMessageInfoCollection messages, boolean hardDelete);

	/** 
	 Deletes message list specified.
	 @param messages Messages URIs collection to delete.
	*/
	void deleteMessages(StringCollection messages);

	/** 
	 Deletes message list specified.
	 @param messages Messages URIs collection to delete.
	 @param hardDelete flag indicating whether to remove messages permanently.
	*/
	void deleteMessages(StringCollection messages, boolean hardDelete);

	/** 
	 Deletes message list specified.
	 @param messages Messages URIs collection to delete.
	 @param hardDelete flag indicating whether to remove messages permanently.
	 @param batchSize number of messages to be deleted in batch operation.
	*/
	void deleteMessages(StringCollection messages, boolean hardDelete, int batchSize);

	/** 
	 Deletes task by specified uri.
	 @param uri String - Task uri for deletion.
	*/
	void deleteTask(String uri);

	/** 
	 Deletes task by specified uri.
	 @param uri String - Task uri for deletion.
	 @param deleteMode int - Task deletion mode.
	*/
	void deleteTask(String uri, int deleteMode);

	/** 
	 Deletes contact.
	 @param deletedContact MapiContact to delete.
	*/
	void deleteContact(MapiContact deletedContact);

	/** 
	 Deletes contact.
	 @param deletedContact Contact to delete.
	*/
	void deleteContact(Contact deletedContact);

	/** 
	 Deletes contact.
	 @param contactUri String - Contact uri for deletion.
	*/
	void deleteContact(String contactUri);

	/** 
	 Deletes contact.
	 @param deletedContact Contact to delete.
	 @param hardDelete Remove permanently.
	*/
	void deleteContact(Contact deletedContact, boolean hardDelete);

	/** 
	 Deletes contact.
	 @param contactUri String - Contact uri for deletion.
	 @param hardDelete Remove permanently.
	*/
	void deleteContact(String contactUri, boolean hardDelete);

	/** 
	 Deletes contact list.
	 @param contacts StringCollection - Contacts collection for delete.
	*/
	void deleteContacts(StringCollection contacts);

	/** 
	 Deletes contact list.
	 @param contacts StringCollection - Contacts collection for delete.
	 @param hardDelete Remove permanently.
	*/
	void deleteContacts(StringCollection contacts, boolean hardDelete);

	/** 
	 Find people.
	 @param query String - Search query.
	 @param count int - Number of results.
	*/
	Contact[] findPeople(String query, int count);

	/** 
	 Find people with query.
	 @param query String - Search query.
	 @param mailQuery MailQuery - Mail query.
	 @param count int - Number of results.
	*/
	Contact[] findPeople(String query, MailQuery mailQuery, int count);

	/** 
	   Deletes an item
	   @param uri URI of the item to be deleted
	   @param options Delete options
	*/ 
	void deleteItem(String uri, DeletionOptions options);

	/** 
	   Deletes a list of item
	   @param uris URIs of the items to be deleted
	   @param options Delete options
	*/ 
	void deleteItems(Iterable uris, DeletionOptions options);

	/** 
	 Gets or sets reconnect count if an error occured, can reconnect.
	*/

      int getReconnectCount();

    /**
     * Counterpart of getReconnectCount; it is a plain int, and the interface does not say how zero
     * or negative counts are treated.
     */
    void setReconnectCount(int value);
	
	/** 
	 Archive item.
	 @param archiveMailboxName Archive mailbox.
	 @param item The item for archive.
	*/
	void archiveItem(String archiveMailboxName, MapiMessageItemBase item);
	/** 
	 Archive item.
	 @param archiveMailboxName Archive mailbox.
	 @param item The item for archive.
	*/
	void archiveItem(String archiveMailboxName, Appointment item);
	/** 
	 Archive item.
	 @param archiveMailboxName Archive mailbox.
	 @param item The item for archive.
	*/
	void archiveItem(String archiveMailboxName, ExchangeTask item);
	/** 
	 Archive item.
	 @param archiveMailboxName Archive mailbox.
	 @param uri Item uri.
	*/
	void archiveItem(String archiveMailboxName, String uri);
}
