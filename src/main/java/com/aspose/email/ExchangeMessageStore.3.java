package com.aspose.email;
import com.aspose.email.internal.calendar.KeyComparerProvider;
import com.aspose.email.internal.streams.StreamUtil;
import com.aspose.email.internal.contracts.IntFormatter;
import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetItemResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ItemInfoResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.UpdateItemResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.UpdateItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.AttachmentType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.BaseItemIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.CalendarItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ConflictResolutionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ContactItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DefaultShapeNamesType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.EmailAddressType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ExtendedPropertyType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.InternetHeaderType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemChangeDescriptionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemChangeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemResponseShapeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.MailboxTypeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.MessageDispositionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.MessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PathToUnindexedFieldType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PostItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ResponseClassType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ServerVersionInfo;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.SetItemFieldType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.TaskType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.UnindexedFieldURIType;
import com.aspose.email.system.Array;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.Stream;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.List;

/**
 * Base class for Exchange messaging services.
 */
abstract class ExchangeMessageStore extends EWSClient {
    final static Dictionary _cache = new Dictionary();

    String mailboxAddress;

    /// <summary>
    /// This internal method retrieves item information and returns ExchangeItemMessageInfo object.
    /// </summary>
    /// <param name="item">Item object</param>
    /// <returns>Returns ExchangeItemMessageInfo object.</returns>
    private ExchangeItemMessageInfo buildItemInfo(ItemType item) {
        ExchangeItemMessageInfo info = new ExchangeItemMessageInfo();
        
        if (item.getInternetMessageHeaders() != null) {
            for (InternetHeaderType header : (List<InternetHeaderType>) item.getInternetMessageHeaders().getInternetMessageHeader())
                if (StringFormatter.equals(StringDecoder.decode(new byte[]{}), header.getHeaderName(), CodePageProvider.getComparison()))
                    info.message.setSubject(header.getValue());
        }
            
        if (StringFormatter.isNullOrEmpty(info.message.getSubject()))
            info.message.setSubject(item.getSubject());

        MessageType message = (MessageType)TypeCast.as(item, MessageType.class);
        PostItemType postItem = (PostItemType)TypeCast.as(item, PostItemType.class);

        info.setUniqueUri((TypeCast.is(item, TaskType.class)) ? formatItemId(item.getItemId()) : item.getItemId().getId());
        info.setChangeKey(item.getItemId().getChangeKey());
        info.setHasAttachments((item.hasAttachmentsSpecified()) && (item.hasAttachments()));
        info.setSize((item.getSizeSpecified()) ? item.getSize().intValue() : 0);
        info.setLastModifiedTime((item.getLastModifiedTimeSpecified()) ? DateTimeConverter.toDateTime(item.getLastModifiedTime()) : DateTime.MinValue.Clone());
        if (TypeCast.is(item, TaskType.class))
            info.setItemKind(3);
        else if (TypeCast.is(item, CalendarItemType.class))
            info.setItemKind(2);
        else if (TypeCast.is(item, MessageType.class))
            info.setItemKind(1);
        else if (TypeCast.is(item, PostItemType.class))
            info.setItemKind(4);
        else if (TypeCast.is(item, ContactItemType.class))
            info.setItemKind(5);
        else
            info.setItemKind(0);

        if (message != null) {
        	if (message.getFrom() != null) 
                    info.message.setFrom(new MailAddress(
                        message.getFrom().getItem().getEmailAddress(),
                        message.getFrom().getItem().getName(), true));
                        info.message.setCC(toMailAddressCollection(
                            message.getCcRecipientsArray(),
                            message.getDisplayCc()));
                        info.message.setBcc(toMailAddressCollection(
                            (message.getBccRecipientsArray()), (String) null));
                        info.message.setTo(toMailAddressCollection(
                    message.getToRecipientsArray(),
                    message.getDisplayTo()));
        	if (message.getSender() != null && message.getSender().getItem() != null)
                        info.message.setSender(MailAddress.to_MailAddress(formatAddress(message.getSender().getItem(), (String) null)));
                        info.message.setDate(message.getDateTimeSentSpecified() ? DateTimeConverter.toDateTime(message.getDateTimeSent()) : DateTime.MinValue.Clone());
                        info.setReceivedTime(message.getDateTimeReceivedSpecified() ? DateTimeConverter.toDateTime(message.getDateTimeReceived()) : DateTime.MinValue.Clone());
                        info.message.setMessageId(message.getInternetMessageId());
                        info.setRead(message.isRead());
                        info.setSubmitted(message.isSubmitted());
                        info.setDraft(message.isDraft());
                        info.setFromMe(message.isFromMe());
                        info.setResend(message.isResend());
                        info.setUnmodified(message.isUnmodified());
        }
        else if (postItem != null) {
        	if (postItem.getFrom() != null && postItem.getFrom().getItem() != null)
                    info.message.setFrom(new MailAddress(
                        postItem.getFrom().getItem().getEmailAddress(),
                        postItem.getFrom().getItem().getName(),true));
                        info.message.setCC(toMailAddressCollection((EmailAddressType[]) TypeCast.cast(null, EmailAddressType[].class), postItem.getDisplayCc()));
                        info.message.setTo(toMailAddressCollection((EmailAddressType[]) TypeCast.cast(null, EmailAddressType[].class), postItem.getDisplayTo()));
                        info.message.setDate(DateTimeConverter.toDateTime(postItem.getDateTimeSent()));
                        info.message.setMessageId(postItem.getInternetMessageId());
                        info.setRead(postItem.isRead());
                        info.setSubmitted(postItem.isSubmitted());
                        info.setDraft(postItem.isDraft());
                        info.setFromMe(postItem.isFromMe());
                        info.setResend(postItem.isResend());
                        info.setUnmodified(postItem.isUnmodified());
        }


        if (item.getExtendedProperty() != null && item.getExtendedProperty().size() > 0) {
            for (ExtendedPropertyType xproperty : (List<ExtendedPropertyType>) item.getExtendedProperty()) {
                PropertyDescriptor descriptor = toPropertyDescriptor(xproperty.getExtendedFieldURI());
                Object xvalue = decodeValue(descriptor, xproperty.getItem(), mailboxAddress);
                info.getExtendedProperties().addItem(descriptor, xvalue);
            }
        }

        if (item.getAttachments() != null && item.getAttachments().size() > 0)
            for (AttachmentType attachment: (List<AttachmentType>) item.getAttachments().getItemAttachmentOrFileAttachment()) {
                ExchangeAttachmentInfo[] tempVar = new ExchangeAttachmentInfo[]{null};
                boolean tempVar2 = fillAttachmentInfo(attachment,tempVar);
                ExchangeAttachmentInfo attachnmentInfo = tempVar[0];if (tempVar2)
                    info.getAttachments().addItem(attachnmentInfo);
        }

        return info;
    }
    
    
    /// <summary>
    /// Fills the attachment info.
    /// </summary>
    /// <param name="attachmentType">Type of the attachment.</param>
    /// <param name="info">The info.</param>
    /// <returns>true, if fill attachment info was filled, otherwise false.</returns>
    private static boolean fillAttachmentInfo(AttachmentType attachmentType, ExchangeAttachmentInfo[] info) {

        if (attachmentType == null) {
            info[0] = null;
            return false;
        }

        info[0] = new ExchangeAttachmentInfo();
        info[0].attachmentUri = attachmentType.getAttachmentId().getId();
        info[0].name = attachmentType.getName();
        if (attachmentType.getSizeSpecified())
            info[0].size = attachmentType.getSize();

        return true;
    }


    /**
     
     Get Exchange Server type.

     @return Returns Exchange server type.*/
    public int getExchangeType() {
        switch (toRequestServerVersion(getServerVersionInfo()).getVersion())
        {
            case EXCHANGE_2007:
            {
                return 0;
            }
            case EXCHANGE_2007_SP_1:
            {
                return 1;
            }
            case EXCHANGE_2010:
            {
                return 2;
            }
            case EXCHANGE_2010_SP_1:
            {
                return 3;
            }
            case EXCHANGE_2010_SP_2:
            {
                return 4;
            }
            case EXCHANGE_2013:
			{
				return 5;
			}                   
        }
        
        throw new AsposeException(StringDecoder.decode(new byte[]{}));
    }

    /**
     
     Get Exchange Server version.

     @return Returns Exchange server version.*/
    public int getServerVersion() {
        return getExchangeType();
    }

    /**
     
     Get information about Exchange Server version (major and minor build numbers).

     @return Returns information about Exchange Server version.*/
    public String getVersionInfo() {
        if (getServerVersionInfo() == null)
            getMailboxInfo();
        return formatVersion(getServerVersionInfo());
    }

    /**
     
     Gets number of reconnect attempts on connection failure.*/
    private int batchSize = 1;

    public int getReconnectCount() {
        return batchSize;
    }

    /**
     
     Sets number of reconnect attempts on connection failure (at least 1).*/
    public void setReconnectCount(int value) {
        batchSize = MathUtil.max(1, value);
    }

    /**
     
     Formats server version.*/
    private String formatVersion(ServerVersionInfo si) {
        String result = StringFormatter.empty;
        if (si.getMajorVersionSpecified())
        {
            if (!si.getMinorVersionSpecified())
                result = IntFormatter.formatInt(si.getMajorVersion().intValue(), KeyComparerProvider.getFormatProvider());
            else if (!si.getMajorBuildNumberSpecified())
                result = StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{TypeCast.box(si.getMajorVersion()), TypeCast.box(si.getMinorVersion())});
            else if (!si.getMinorBuildNumberSpecified())
                result = StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{TypeCast.box(si.getMajorVersion()), TypeCast.box(si.getMinorVersion()), TypeCast.box(si.getMajorBuildNumber())});
            else
                result = StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{TypeCast.box(si.getMajorVersion()), TypeCast.box(si.getMinorVersion()), TypeCast.box(si.getMajorBuildNumber()), TypeCast.box(si.getMinorBuildNumber())});

        }

        return result;
    }

    /**
     
     Downloads the message specified by unique identifier of email message in Exchange server and saves its contents to the stream.
     Unique identifier of email message in Exchange server. You can pick up it with MessageInfo class object.*/
    public void saveMessage(final String uniqueUri, OutputStream stream) {
        MessageSaveAction action = new MessageSaveAction(this, stream, uniqueUri);
        StreamUtil.resetState(action);
    }

    /**
     
     Downloads the message specified by unique identifier of email message in Exchange server and saves its contents to the stream.
    /// <param name="uniqueUri">Unique identifier of email message in Exchange server. You can pick up it with MessageInfo class object.</param>
    /// <param name="stream">The stream to write to</param>
    */
    public void saveMessageInternal(String uniqueUri, Stream stream) {
        if (StringFormatter.isNullOrEmpty(uniqueUri))
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));

        if (stream == null)
        	throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));

        MailMessage msg;
        if ((msg = fetchMessage(uniqueUri)) != null)
            msg.saveDefaultEml(stream);
    }

    /**
     
     Downloads the message specified by unique identifier of email message in Exchange server and saves its contents to the file.
     Unique identifier of email message in Exchange server. You can pick up it with MessageInfo class object.
     Name of file to which message will be saved.*/
    public void saveMessage(String uniqueUri, String fileName) {
    	
        if (StringFormatter.isNullOrEmpty(uniqueUri))
        	throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        if (StringFormatter.isNullOrEmpty(fileName))
        	throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));

        FileStream stream = new FileStream(fileName, 2, 2);
        try {
            saveMessageInternal(uniqueUri, stream);
            Metered.reportStreamConsumption(stream);
        }
        finally {
            stream.dispose();
        }
    }

    private ItemType[] getItemsIdOnly(Iterable ids) {
        return getItemsWithShape(ids,DefaultShapeNamesType.ID_ONLY);
    }

    private ItemType[] getItemsWithShape(Iterable ids, DefaultShapeNamesType shape) {
        if (ids == null) 
            return new ItemType[0];

        com.aspose.email.system.collections.generic.List list = new com.aspose.email.system.collections.generic.List();
        Iterator iter = ids.iterator(); 
        while (iter.hasNext()) {
            ItemIdType id = (ItemIdType)iter.next();
            id.setChangeKey(null);
            list.addItem(id);
        }

        if (list.size() == 0) {
            return new ItemType[0];
        }

        GetItemType request = new GetItemType();
        request.setItemIds((BaseItemIdType[])list.toArray(new BaseItemIdType[0]));
        request.setItemShape( new ItemResponseShapeType());
        request.getItemShape().setBaseShape(shape);

        GetItemResponseType response = createRequest().executeGetItem(request);
        com.aspose.email.system.collections.generic.List ewsItems = new com.aspose.email.system.collections.generic.List();

        MutableText notFoundedIds = new MutableText();

        //process found items
        iter =  response.getResponseMessages().getItems().iterator();

        while (iter.hasNext()) {
            ItemInfoResponseMessageType ewsItem = (ItemInfoResponseMessageType) iter.next();


            if (ewsItem.getResponseClass() == ResponseClassType.ERROR) {
                if (notFoundedIds.getLength() > 0)
                    notFoundedIds.appendLine();
                notFoundedIds.appendFormat("Object(s) retrieving failed. Response code: {0}, Message text: {1}", new Object[]{TypeCast.box(ewsItem.getResponseCode()), ewsItem.getMessageText()});
            }
            else {
                ewsItems.addItem(ewsItem.getItems().getItems()[0]);
            }
        }
        if (notFoundedIds.getLength() > 0)
            throw new ExchangeException(notFoundedIds.toString());

        return (ItemType[])ewsItems.toArray(new ItemType[0]);
    }

    /**
     
     Marks current message as read in the Exchange mailbox.
     The unique URI of the message in the store.*/
    public void setReadFlag(String uniqueUri) {
        setReadFlag(uniqueUri, true);
    }

    /**
     
     Sets the read flag for the message specified by URI.
     The unique URI of the message in the store.
     If true message will be marked as read.*/
    public void setReadFlag(String uniqueUri, boolean read) {

    	
        if (StringFormatter.isNullOrEmpty(uniqueUri))
        	throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));


        ItemType[] its = this.getItemsIdOnly(Array.toGenericList(new ItemIdType[]{parseItemId(uniqueUri)}));
        ItemIdType originalItemId = its[0].getItemId();
        SetItemFieldType request = new SetItemFieldType();
        PathToUnindexedFieldType path = new PathToUnindexedFieldType();

        MessageType message = new MessageType();
        message.setRead(read);


        request.setItem1(message);
        path.setFieldURI(UnindexedFieldURIType.MESSAGE_IS_READ);
        request.setItem(path);

        ItemChangeType[] changes = new ItemChangeType[1];
        changes[0] = new ItemChangeType();
        changes[0].setUpdates(new ItemChangeDescriptionType[1]);
        changes[0].getUpdates().add(request);
        changes[0].setItem(new ItemIdType());
        changes[0].getItem().setId(originalItemId.getId());
        changes[0].getItem().setChangeKey(originalItemId.getChangeKey());

        UpdateItemType updateRequest = new UpdateItemType();

        updateRequest.setItemChanges(changes);
        updateRequest.setConflictResolution(ConflictResolutionType.AUTO_RESOLVE);
        updateRequest.setMessageDisposition(MessageDispositionType.SAVE_ONLY);

        UpdateItemResponseType updateResponse = createRequest().executeUpdateItem(updateRequest);
        if (((ResponseMessageType) updateResponse.getResponseMessages().getItems().get(0)).getResponseClass() != ResponseClassType.SUCCESS)
            throw new ExchangeException(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{TypeCast.box(((ResponseMessageType) updateResponse.getResponseMessages().getItems().get(0)).getResponseCode()), ((ResponseMessageType) updateResponse.getResponseMessages().getItems().get(0)).getMessageText()}));
    }

    /**
     
     Searches messages in Inbox folder that match the given options.
     Search options
     Returns search result.*/
    public MessageTrackingReportInfo[] findMessageTrackingReport(FindMessageTrackingReportOptions request) {
    	throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2010 (build number 14). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    /**
     
     Returns message tracking report for the specified message.
     Message ID and options of retrieval.
     Returns message tracking report for given messageId.*/
    public MessageTrackingReport getMessageTrackingReport(GetMessageTrackingReportOptions request) {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2010 (build number 14). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    /**
     
     Returns mail tips for given email address and options.
     Email address and options.
     Returns array of mail tips for all given recipients.*/
    public MailTips[] getMailTips(GetMailTipsOptions request) {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2010 (build number 14). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    /**
     
     Creates mailbox custom configuration object.
     Mailbox custom configuration object.*/
    public void createUserConfiguration(UserConfiguration configuration) {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2010 (build number 14). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    /**
     
     Saves custom configuration object, includes all modified properties.
     Mailbox custom configuration object.*/
    public void updateUserConfiguration(UserConfiguration configuration) {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2010 (build number 14). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    /**
     
     Loads specified custom configuration dictionary.
     The object specifying the name of configuration dictionary to load and text search options.
     Mailbox custom configuration object.*/
    public UserConfiguration getUserConfiguration(UserConfigurationName name) {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2010 (build number 14). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    /**
     
     Deletes specified user configuration object from mailbox.
     The object specifying the name of the configuration to delete.*/
    public void deleteUserConfiguration(UserConfigurationName name) {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2010 (build number 14). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    /**
     
     Creates inbox rule at the beginning of list or in accordance with priority number.
    /// If priority number duplicates such number of other rule, it also shifts down by 1.
     The new rule to add.*/
    public void createInboxRule(InboxRule rule) {
        createInboxRule(rule,(String)null);
    }

    /**
     
     Creates inbox rule at the beginning of list or in accordance with priority number.
    /// If priority number duplicates such number of other rule, it also shifts down by 1.
     The new rule to add.
     The optional MailboxInfo class object using which mailbox will be accessed. Specify null to access current mailbox.*/
    public void createInboxRule(InboxRule rule, String address) {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2010 SP1 (build number 14.1). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    /**
     
     Updates inbox rule.
     The inbox rule to update.*/
    public void updateInboxRule(InboxRule rule) {
        updateInboxRule(rule,(String)null);
    }

    /**
     
     Updates inbox rule.
     The inbox rule to update.
     The optional MailboxInfo class object using which mailbox will be accessed. Specify null to access current mailbox.*/
    public void updateInboxRule(InboxRule rule, String address) {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2010 SP1 (build number 14.1). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    /**
     
     Converts a mail address to EmailAddressType.
     Mail address.
     Returns the corresponding EmailAddressType.*/
    protected EmailAddressType toEmailAddressType(MailAddress address) {
        EmailAddressType emailAddressType = new EmailAddressType();

        if (StringFormatter.isNullOrEmpty(address.getId().getEWSId())) {
            emailAddressType.setEmailAddress(address.getAddress());
            emailAddressType.setName(address.getDisplayName());
        }
        else {
            emailAddressType.setMailboxType(MailboxTypeType.PRIVATE_DL);

            ItemIdType ewsid = new ItemIdType();
            ewsid.setId(address.getId().getEWSId());

            emailAddressType.setItemId(ewsid);
        }

        return emailAddressType;
    }

    /**
     
     Deletes inbox rule.
     The identifier of the rule to delete.*/
    public void deleteInboxRule(String ruleId) {
        deleteInboxRule(ruleId,(String)null);
    }

    /**
     
     Deletes inbox rule.
     The identifier of the rule to delete.
     The optional MailboxInfo class object using which mailbox will be accessed. Specify null to access current mailbox.*/
    public void deleteInboxRule(String ruleId, String address) {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2010 SP1 (build number 14.1). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    /**
     
     Gets an array of inbox rules for current mailbox.

     @return Returns an array of current inbox rules.*/
    public InboxRule[] getInboxRules() {
        return getInboxRules(null);
    }

}
