package com.aspose.email;
import com.aspose.email.internal.contracts.Base64Encoder;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.contracts.UInt32Helper;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.DeleteFolderResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.DeleteFolderType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ItemInfoResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.MoveItemResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.MoveItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ResponseCodeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.BaseFolderIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DisposalType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DistinguishedPropertySetType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.EmailAddressType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ExchangeImpersonationType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ExtendedPropertyType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FolderIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ForwardItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.MailboxTypeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.MapiPropertyTypeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.MessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.MimeContentType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PathToExtendedFieldType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ReplyAllToItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ReplyToItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ResponseClassType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.SingleRecipientType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.TargetFolderIdType;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.specialized.StringCollection;
import com.aspose.email.system.io.MemoryStream;
import java.util.List;

abstract class ExchangeMessageStore extends EWSClient
{
	static final Dictionary cache = new Dictionary();
	
	private ExchangeImpersonationType impersonation;
        
        public String moveItem(String itemId, String folderId)
        {
            if (StringFormatter.isNullOrEmpty(itemId))
                throw new AsposeArgumentNullException (StringDecoder.decode(new byte[] { }),
                        StringDecoder.decode(new byte[] { }));
            if (StringFormatter.isNullOrEmpty(folderId))
                throw new AsposeArgumentException(StringDecoder.decode(new byte[] { }));
            ItemIdType refItemId = new ItemIdType();
            refItemId.setId(itemId);
            MoveItemType moveItm = new MoveItemType();
            moveItm.setItemIds(new ItemIdType[] { refItemId });
            moveItm.setToFolderId(new TargetFolderIdType());
            moveItm.getToFolderId().setItem(parseFolderId(folderId));
            MoveItemResponseType response = createRequest().executeMoveItem(moveItm);
            // only the first response message is evaluated
            for (Object obj : response.getResponseMessages().getItems())
            {
                ItemInfoResponseMessageType resMsg = (ItemInfoResponseMessageType) obj;

                if (resMsg.getResponseClass() == ResponseClassType.ERROR || (resMsg.getResponseCodeSpecified() && resMsg.getResponseCode() != ResponseCodeType.NO_ERROR))
                    throw new AsposeInvalidOperationException(StringFormatter.concatAll(new String[] { }));

                if (resMsg.getItems() != null)
                {
                    ItemType[] items = resMsg.getItems().getItems();

                    if (items != null && items.length > 0)
                    {
                        return items[0].getItemId().getId();
                    }
                }

                return null;
            }

            throw new AsposeInvalidOperationException (StringDecoder.decode(new byte[] { }));
        }
        
	private com.aspose.email.system.collections.generic.List buildFollowUpProperties(FollowUpOptions options)
	{
		com.aspose.email.system.collections.generic.List ps = new com.aspose.email.system.collections.generic.List();
		
		long mask = 0;
		
		if (options.getFlagRequest() != null)
			mask = TypeCast.toLong(TypeCast.toLong(0L, 10) | 0x0001, 10);
		if (options.getRecipientsFlagRequest() != null)
			mask = TypeCast.toLong(TypeCast.toLong(mask, 10) | 0x0008, 10);
		
		if (TypeCast.toLong(Long.valueOf(mask), 10) != 0)
		{
			if (options.getFlagRequest() != null)
			{
                            byte[] data = options.getSwappedToDoData(mask);
				ps.addItem(toExtendedProperty(KnownPropertyList.SWAPPED_TO_DO_DATA, Base64Encoder.toBase64Text(data)));
			}
                        
			if (options.getRecipientsFlagRequest() != null)
				ps.addItem(toExtendedProperty(KnownPropertyList.FLAG_REQUEST, options.getRecipientsFlagRequest()));

			ps.addItem(toExtendedProperty(KnownPropertyList.FLAG_STRING,	"0"));
			ps.addItem(toExtendedProperty(KnownPropertyList.TO_DO_ITEM_FLAGS, UInt32Helper.format(mask, "")));
			ps.addItem(toExtendedProperty(KnownPropertyList.FLAG_STATUS,	"2"));
			
			if (DateTime.op_Inequality(options.getRecipientsReminderDateTime(), DateTime.MinValue))
			{
				ps.addItem(toExtendedProperty(KnownPropertyList.REMINDER_SET, "1"));
				ps.addItem(toExtendedProperty(KnownPropertyList.REMINDER_TIME, 
						options.formatDateTime(options.getRecipientsReminderDateTime().Clone())));
				ps.addItem(toExtendedProperty(KnownPropertyList.REPLY_TIME, 
						options.formatDateTime(options.getRecipientsReminderDateTime().Clone())));
			}
			else
			{
				ps.addItem(toExtendedProperty(KnownPropertyList.REMINDER_SET, "0"));
			}
		}
		
		if (!StringFormatter.isNullOrEmpty(options.getVotingButtons()))
		{
			ps.addItem(toExtendedProperty(KnownPropertyList.VERB_STREAM, Base64Encoder.toBase64Text(options.encodeVotingButtons())));
		}
		
		if (!StringFormatter.isNullOrEmpty(options.getCategories()))
		{
			ps.addItem(toExtendedProperty(KnownPropertyList.KEYWORDS, options.getCategories()));
		}

		return ps;
	}
        
        ItemType createItem(MailMessage msg, boolean writeFullAddresses)
	{
            ItemType item = createItemOfType(msg, writeFullAddresses, 2);
            return item;
	}
        
        private ItemType createItemOfType(MailMessage msg, boolean addAddresses, int wrs)
        {
            ItemType item = null;
            switch (wrs)
            {
                case 0:
                    item = (ReplyToItemType)new ReplyToItemType();
                    break;
                case 1:
                    item = new ReplyAllToItemType();
                    break;
                case 2:
                    item = new MessageType();
                    break;
                case 3:
                    item = new ForwardItemType();
                    break;

                default:
                    throw new AsposeArgumentOutOfRangeException(StringDecoder.decode(new byte[] { }), wrs, null);
            }
            MemoryStream ms = new MemoryStream();

            try
            {
                msg.saveDefaultEml(ms);
                item.setMimeContent(new MimeContentType());
                item.getMimeContent().setValue((Base64Encoder.toBase64Text(ms.toArray())));
                
            }
            finally
            {
                ms.dispose();
            }

            MapiMessage reader = (msg.attachments.size() == 1 && StringDecoder.decode(new byte[] { }).equals(((Attachment)msg.attachments.get_Item(0)).getContentType().getMediaType())
                    && StringDecoder.decode(new byte[] { }).equals(((Attachment)msg.attachments.get_Item(0)).getName())) ?
                MapiMessage.readFromAttachment(((Attachment)msg.attachments.get_Item(0)).getRawContent()) : MapiMessage.fromMailMessage(msg);
            
            item.setItemClass(reader.getMessageClass());

            MessageType msgType = (MessageType)TypeCast.asType(item, MessageType.class);
            if (msgType != null)
            {

                if (msg.getFrom() != null && addAddresses)
                {
                    msgType.setFrom(new SingleRecipientType());
                    msgType.getFrom().setItem(new EmailAddressType());
                    msgType.getFrom().getItem().setEmailAddress(msg.getFrom().getAddress());
                    
                    if (msgType.getSender() == null)
                    {
                        msgType.setSender(new SingleRecipientType());
                        msgType.getSender().setItem(new EmailAddressType());
                        msgType.getSender().getItem().setEmailAddress(msg.getFrom().getAddress());
                    }
                }

                
                if (msg.getTo() != null && msg.getTo().size()> 0 && addAddresses)
                {
                    msgType.setToRecipients(new EmailAddressType[msg.getTo().size()]);
                    
                    for (int i = 0; i < msg.getTo().size(); i++)
                    {
                        msgType.getToRecipients().add(new EmailAddressType());
                        
                        if (StringFormatter.isNullOrEmpty(((MailAddress)msg.getTo().get_Item(i)).getId().getEWSId()))
                        {
                            msgType.getToRecipients(i).setEmailAddress(((MailAddress)msg.getTo().get_Item(i)).getAddress());
                            msgType.getToRecipients(i).setRoutingType(StringDecoder.decode(new byte[] { }));
                        }
                        else
                        {
                            msgType.getToRecipients(i).setMailboxType(MailboxTypeType.PRIVATE_DL);
                            ItemIdType item2 = new ItemIdType();
                            item2.setId(((MailAddress)msg.getTo().get_Item(i)).getId().getEWSId());
                            msgType.getToRecipients(i).setItemId(item2);
                        }
                    }
                }


               
                if (msg.getCC() != null && msg.getCC().size() > 0 && addAddresses)
                {
                    msgType.setCcRecipients(new EmailAddressType[msg.getCC().size()]);
                    
                    for (int i = 0; i < msg.getCC().size(); i++)
                    {
                        msgType.getCcRecipients().add(new EmailAddressType());
                        if (StringFormatter.isNullOrEmpty(((MailAddress)msg.getCC().get_Item(i)).getId().getEWSId()))
                        {
                            msgType.getCcRecipients(i).setEmailAddress(((MailAddress)msg.getCC().get_Item(i)).getAddress());
                            msgType.getCcRecipients(i).setRoutingType(StringDecoder.decode(new byte[] { }));
                        }
                        else
                        {
                            msgType.getCcRecipients(i).setMailboxType(MailboxTypeType.PRIVATE_DL);
                            ItemIdType item2 = new ItemIdType();
                            item2.setId(((MailAddress)msg.getCC().get_Item(i)).getId().getEWSId());
                            msgType.getCcRecipients(i).setItemId(item2);
                        }
                    }
                }


                if (msg.getBcc() != null && msg.getBcc().size() > 0 && addAddresses)
                {
                    msgType.setBccRecipients(new EmailAddressType[msg.getBcc().size()]);
                    
                    for (int i = 0; i < msg.getBcc().size(); i++)
                    {
                        msgType.getBccRecipients().add(new EmailAddressType());

                        if (StringFormatter.isNullOrEmpty(((MailAddress)msg.getBcc().get_Item(i)).getId().getEWSId()))
                        {
                            msgType.getBccRecipients(i).setEmailAddress(((MailAddress)msg.getBcc().get_Item(i)).getAddress());
                            msgType.getBccRecipients(i).setRoutingType(StringDecoder.decode(new byte[] { }));
                        }
                        else
                        {
                            msgType.getBccRecipients(i).setMailboxType(MailboxTypeType.PRIVATE_DL);
                            ItemIdType item2 = new ItemIdType();
                            item2.setId(((MailAddress)msg.getBcc().get_Item(i)).getId().getEWSId());
                            msgType.getBccRecipients(i).setItemId(item2);
                        }
                    }
                }
            }
            
            com.aspose.email.system.collections.generic.List eps = new com.aspose.email.system.collections.generic.List();

            for (String key : msg.getHeaders().getAllKeys())
            {
                String s;
                if (!StringFormatter.isNullOrEmpty((s = (String)TypeCast.asType(msg.getHeaders().getRawValue(key), String.class))))
                {
                    PathToExtendedFieldType pt = new PathToExtendedFieldType();
                    pt.setDistinguishedPropertySetId(DistinguishedPropertySetType.INTERNET_HEADERS);
                    pt.setPropertyName(key);
                    pt.setPropertyType(MapiPropertyTypeType.STRING);
                    ExtendedPropertyType ept = new ExtendedPropertyType();
                    ept.setExtendedFieldURI(pt);
                    ept.setItem(s);
                    eps.addItem(ept);
                }
            }

            for (Object key : msg.getContentIdMap().getKeys())
            {
                PropertyDescriptor pd;
                if ((pd = (PropertyDescriptor)TypeCast.asType(key, PropertyDescriptor.class)) != null)
                {
                    eps.addItem(toExtendedProperty(pd, msg.getContentIdMap().get_Item(pd)));
                }
            }

            if (eps.size() > 0)
            {
                ExtendedPropertyType[] array = new ExtendedPropertyType[0];
                item.setExtendedProperty((ExtendedPropertyType[])eps.toArray(array));
            }

            return item;
        }
        
        public void deleteFolder(String folderId)
        {
            deleteFolder(folderId, false);
        }
        
        public void deleteFolder(String folderId, boolean isPermanentDelete)
        {
            if (folderId == null)
                throw new AsposeArgumentNullException (StringDecoder.decode(new byte[] { }));
            if (StringFormatter.areEqual(StringFormatter.trim(folderId), StringFormatter.empty))
                throw new AsposeArgumentException(StringDecoder.decode(new byte[] { }));
            StringCollection folderIds = new StringCollection();
            folderIds.addItem(folderId);
            deleteFolders(folderIds, isPermanentDelete);
        }
        
        public void deleteFolders(ExchangeFolderInfoCollection folders)
        {
            if (folders == null)
                throw new AsposeArgumentNullException (StringDecoder.decode(new byte[] { }));
            if (folders.size() == 0)
                return;
            deleteFolders(folders, false);

        }
        
        public void deleteFolders(ExchangeFolderInfoCollection folders, boolean isPermanentDelete)
        {
            if (folders == null)
                throw new AsposeArgumentNullException (StringDecoder.decode(new byte[] { }));
            if (folders.size() == 0)
                return;
            StringCollection ids = new StringCollection();
            for (Object obj : folders)
            {
                ExchangeFolderInfo folder = (ExchangeFolderInfo) obj;
                ids.addItem(folder.getUri());
            }

            deleteFolders(ids, isPermanentDelete);
        }
        
        public void deleteFolders(StringCollection folderIds)
        {
            if (folderIds == null)
                throw new AsposeArgumentNullException (StringDecoder.decode(new byte[] { }));
            if (folderIds.size() == 0)
                return;
            deleteFolders(folderIds, false);
        }
        
        public void deleteFolders(StringCollection folderIds, boolean isPermanentDelete)
        {
            if (folderIds == null)
                throw new AsposeArgumentNullException(StringDecoder.decode(new byte[] { }),
                        StringDecoder.decode(new byte[] { }));
            if (folderIds.size() == 0)
                return;

            DeleteFolderType request = new DeleteFolderType();
            request.setDeleteType(isPermanentDelete ? DisposalType.HARD_DELETE : DisposalType.MOVE_TO_DELETED_ITEMS);
            request.setFolderIds(new BaseFolderIdType[folderIds.size()]);
            for (int i = 0; i < folderIds.size(); i++)
                request.getFolderIds().add(parseFolderId(folderIds.get_Item(i)));

            DeleteFolderResponseType response = createRequest().executeDeleteFolder(request);
            for (ResponseMessageType msg : (List<ResponseMessageType>) response.getResponseMessages().getItems())
            {
                if (msg.getResponseClass() != ResponseClassType.SUCCESS)
                    throw new ExchangeException(StringFormatter.format(StringDecoder.decode(new byte[] { }), new Object[] { TypeCast.box(msg.getResponseCode()), msg.getMessageText() }));
            }
        }
        
        private static String describeFolderId(FolderIdType id)
        {
            return StringFormatter.format(StringDecoder.decode(new byte[] { }), new Object[] { TypeCast.box(id.getId().length()), id.getId(), id.getChangeKey() });
        }

        public long getMailboxSize(String folderId)
        {
            FolderSizeNode[] rmd = { null };
            long[] tsize = { 0 };
            loadFolderUris(folderId, rmd, tsize);


            long size = tsize[0];

            return size;
        }
        
        public long getMailboxSizeEx(String folderId)
        {
            return getFolderTreeSize(folderId);
        }
        
        
        public long getMailboxSize()
        {
            long size = 0L;
            String rootUri = getMailboxInfo().getRootUri();
            size = getFolderTreeSize(rootUri);
            return size;
        }
        
        // sums the size of the folder and all of its subfolders, recursively
        public long getFolderTreeSize(String uri)
        {
            if (uri == null) uri = getMailboxInfo().getRootUri();

            ExchangeFolderInfo folderInfo = getFolderInfo(uri);
            long size = folderInfo.getSize();
            ExchangeFolderInfoCollection subFolders = listSubFolders(folderInfo.getUri());
            for (Object obj : subFolders)
            {
                ExchangeFolderInfo subFolder = (ExchangeFolderInfo) obj;

                size += getFolderTreeSize(subFolder.getUri());
            }

            return size;
        }
        private static MailAddressCollection toMailAddressCollection(EmailAddressType val, String defName)
        {
            EmailAddressType[] arr = null;
            if (val != null)
            {
                arr = new EmailAddressType[] { val };
            }
            return toMailAddressCollection(arr, defName);
        }

        private static MailAddressCollection toMailAddressCollection(EmailAddressType[] addrs, String defName)
        {
            MailAddressCollection col = new MailAddressCollection();
            if (addrs == null || addrs.length == 0)
            {
                if (defName != null)
                    col.addMailAddress(new MailAddress("", defName, true));
                return col;
            }

            for (int i = 0; i < addrs.length; i++)
            {
                col.addMailAddress(new MailAddress(addrs[i].getEmailAddress(), addrs[i].getName(), true));
            }

            return col;
        }
	
}
