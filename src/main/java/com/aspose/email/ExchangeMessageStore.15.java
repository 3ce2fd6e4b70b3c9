package com.aspose.email;
import com.aspose.email.internal.contracts.Base64Encoder;
import com.aspose.email.internal.common.StringExtensions;
import com.aspose.email.internal.cryptography.BlockEncoder;
import com.aspose.email.internal.io.FontFileStreams;
import com.aspose.email.internal.io.PathHelper;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetItemResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ItemInfoResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.BaseItemIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.BasePathToElementType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DefaultShapeNamesType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ExchangeImpersonationType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ExtendedPropertyType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.InternetHeaderType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemResponseShapeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.MessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.MimeContentType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfPathsToElementType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PostItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ResponseClassType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.UnindexedFieldURIType;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.specialized.StringCollection;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.MemoryStream;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.JAXBElement;

/**
 * Represents EWS message store service.
 */
abstract class ExchangeMessageStore extends EWSClient
{
    static final Dictionary cache = new Dictionary();
    private ExchangeImpersonationType impersonation;
    String mailboxAddress2;

    /**
     * Tells whether the property tag lies in one of the non-transmittable or named property ranges.
     */
    static boolean isNonTransmittableOrNamed(PidTagPropertyDescriptor descriptor)
    {
        if (descriptor.getId() > 0 && descriptor.getId() <= 3071)
        {
            return false;
        }
        if (descriptor.getId() >= 3072 && descriptor.getId() <= 3583)
        {
            return false;
        }
        if (descriptor.getId() >= 3584 && descriptor.getId() <= 4095)
        {
            return true;
        }
        if (descriptor.getId() >= 4096 && descriptor.getId() <= 12287)
        {
            return false;
        }
        if (descriptor.getId() >= 12288 && descriptor.getId() <= 13311)
        {
            return false;
        }
        if (descriptor.getId() >= 13312 && descriptor.getId() <= 13823)
        {
            return true;
        }
        if (descriptor.getId() >= 13824 && descriptor.getId() <= 14079)
        {
            return false;
        }
        if (descriptor.getId() >= 14080 && descriptor.getId() <= 14591)
        {
            return false;
        }
        if (descriptor.getId() >= 14592 && descriptor.getId() <= 14847)
        {
            return false;
        }
        if (descriptor.getId() >= 14848 && descriptor.getId() <= 15359)
        {
            return false;
        }
        if (descriptor.getId() >= 15360 && descriptor.getId() <= 15615)
        {
            return false;
        }
        if (descriptor.getId() >= 15616 && descriptor.getId() <= 15871)
        {
            return false;
        }
        if (descriptor.getId() >= 15872 && descriptor.getId() <= 16127)
        {
            return false;
        }
        if (descriptor.getId() >= 16384 && descriptor.getId() <= 22527)
        {
            return false;
        }
        if (descriptor.getId() >= 22528 && descriptor.getId() <= 24575)
        {
            return false;
        }
        if (descriptor.getId() >= 24576 && descriptor.getId() <= 26111)
        {
            return true;
        }
        if (descriptor.getId() >= 26112 && descriptor.getId() <= 26623)
        {
            return true;
        }
        if (descriptor.getId() >= 26624 && descriptor.getId() <= 31743)
        {
            return false;
        }
        if (descriptor.getId() >= 31744 && descriptor.getId() <= 32767)
        {
            return true;
        }
        if (descriptor.getId() >= 32768 && descriptor.getId() <= 65535)
        {
            return true;
        }
        return false;
    }

    /**
     * Retrieves and returns a message referenced by ID.
     * @param messageId Message ID.
     * @return Message object.
     * @exception AsposeArgumentException messageId is null or empty.
     */
    public MailMessage fetchMessage(String messageId) 
    {
        if (StringExtensions.isNullOrEmpty(messageId))
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        MailMessageCollection collection2 = null;
        if ((collection2 = this.fetchMessages(Array.toGenericList(new String[]{messageId}), null)).size() > 0)
        {
            return (MailMessage) collection2.get_Item(0);
        }


        return null;
    }

    /**
     * Retrieves and returns a message referenced by ID.
     * 
     * @param messageId Message ID.
     * @param properties Collection of properties to retrieve.
     * @return Message object.
     */
    public MailMessage fetchMessage(String messageId, Iterable<PropertyDescriptor> properties) 
    {
        MailMessageCollection collection2 = null;
        if ((collection2 = this.fetchMessages(Array.toGenericList(new String[]{messageId}), properties)).size() > 0)
        {
            return (MailMessage) collection2.get_Item(0);
        }


        return null;
    }

    /**
     * Retrieves and returns messages for given message information objects.
     * 
     * @param messageInfoList Message information objects.
     * @return Collection of message objects.
     * @exception AsposeArgumentNullException messageInfoList is null.
     */
    public MailMessageCollection fetchMessages(ExchangeMessageInfoCollection messageInfoList) 
    {
        // Invoke fetchMessagesByInfo method
        return fetchMessagesByInfo(messageInfoList);
    }

    /**
     * Retrieves and returns messages for given message information objects.
     * 
     * @param messageInfoList Message information objects.
     * @return Collection of message objects.
     * @exception AsposeArgumentNullException messageInfoList is null.
     */
    public MailMessageCollection fetchMessagesByInfo(Iterable messageInfoList) 
    {
        if (messageInfoList == null)
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        com.aspose.email.system.collections.generic.List messageIdList = new com.aspose.email.system.collections.generic.List();
        for (ExchangeMessageInfo info : (Iterable<ExchangeMessageInfo>) messageInfoList)
        {
            messageIdList.addItem(info.getUniqueUri());
        }
        if (messageIdList.size() == 0)
        {
            return new MailMessageCollection();
        }
        return this.fetchMessages(messageIdList);
    }

    /**
     * Retrieves and returns messages for given message IDs.
     * 
     * @param messageIdList Message IDs.
     * @return Collection of message objects.
     * @exception AsposeArgumentNullException messageIdList is null.
     */
    public MailMessageCollection fetchMessages(StringCollection messageIdList) 
    {
        if (messageIdList == null)
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        if (messageIdList.size() == 0)
        {
            return new MailMessageCollection();
        }
        return fetchMessages(Array.toGenericList((String[]) TypeCast.cast(new ArrayList(messageIdList).toArray(TypeCast.typeOf(String.class)), String[].class)));
    }

    /**
     * Retrieves and returns messages for given message IDs.
     * 
     * @param messageIdList Message IDs.
     * @return Collection of message objects.
     * @exception AsposeArgumentNullException messageIdList is null.
     */
    public MailMessageCollection fetchMessages(Iterable<String> messageIdList) 
    {
        return fetchMessages(messageIdList, Array.toGenericList(new PropertyDescriptor[0]));
    }

    protected Iterable getPathElements(NonEmptyArrayOfPathsToElementType addtionalProperties)
    {
        com.aspose.email.system.collections.generic.List pathElements = new com.aspose.email.system.collections.generic.List();
        if (addtionalProperties == null)
        {
            return pathElements;
        }
        for (JAXBElement path : (List<JAXBElement>) addtionalProperties.getPath())
        {
            pathElements.add(path.getValue());
        }
        return pathElements;
    }

    /**
     * Retrieves and returns messages for given message IDs.
     * 
     * @param messageIdList Message IDs.
     * @param properties Properties to retrieve.
     * @return Collection of message objects.
     * @exception AsposeArgumentNullException messageIdList is null.
     */
    public MailMessageCollection fetchMessages(Iterable<String> messageIdList, Iterable<PropertyDescriptor> properties) 
    {
        if (messageIdList == null)
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        com.aspose.email.system.collections.generic.List list = new com.aspose.email.system.collections.generic.List();
        for (String id : messageIdList)
        {
            ItemIdType msgId = new ItemIdType();
            msgId.setId(id);
            list.addItem(msgId);
        }
        if (list.size() == 0)
        {
            return new MailMessageCollection();
        }

        BasePathToElementType[] fields = new BasePathToElementType[]{this.toPathToUnindexedField(UnindexedFieldURIType.ITEM_INTERNET_MESSAGE_HEADERS), this.toPathToUnindexedField(UnindexedFieldURIType.ITEM_IS_DRAFT)};
        Iterable requested = properties;
        if (properties == null)
        {
            Array.toGenericList(new PropertyDescriptor[0]);
        }
        com.aspose.email.system.collections.generic.List fetchedProperties = new com.aspose.email.system.collections.generic.List();
        if (properties != null)
        {
            for (PropertyDescriptor descriptor : properties)
            {
                fetchedProperties.add(descriptor);
            }
        }

        fetchedProperties.addRange(Array.toGenericList(new PropertyDescriptor[]{KnownPropertyList.ORIGINAL_DISPLAY_TO, KnownPropertyList.VERB_STREAM, KnownPropertyList.TRANSPORT_MESSAGE_HEADERS}));

        GetItemType request = new GetItemType();
        request.setItemIds((BaseItemIdType[]) list.toArray(new BaseItemIdType[0]));
        request.setItemShape(new ItemResponseShapeType());
        request.getItemShape().setBaseShape(DefaultShapeNamesType.ALL_PROPERTIES);
        request.getItemShape().setIncludeMimeContent(Boolean.TRUE);
        request.getItemShape().setAdditionalProperties(buildPathToElements(fetchedProperties, getPathElements(request.getItemShape().getAdditionalProperties()), Array.toGenericList(fields)));

        GetItemResponseType response = this.createRequest().executeGetItem(request);
        MailMessageCollection collection = new MailMessageCollection();
        for (ItemInfoResponseMessageType msg7 : (List<ItemInfoResponseMessageType>) response.getResponseMessages().getItems())
        {
            ItemInfoResponseMessageType responseMessage = msg7;
            if (responseMessage.getResponseClass() != ResponseClassType.SUCCESS)
            {
                throw new ExchangeException(StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{TypeCast.cloneValue(responseMessage.getResponseCode()), responseMessage.getMessageText()}));
            }

            if (responseMessage.getItems().getItems() != null)
            {
                for (ItemType item : responseMessage.getItems().getItems())
                {
                    MessageType message = (MessageType) TypeCast.asType(item, MessageType.class);
                    PostItemType post = (PostItemType) TypeCast.asType(item, PostItemType.class);
                    MailAddressCollection toAddresses = new MailAddressCollection();
                    toAddresses.setEncoding(Encoding.getUtf8());
                    String originalDisplayTo = null;
                    String votingButtons = null;
                    com.aspose.email.system.collections.generic.List wantedProperties = new com.aspose.email.system.collections.generic.List();
                    if (properties != null)
                    {
                        for (PropertyDescriptor descriptor : properties)
                        {
                            wantedProperties.add(descriptor);
                        }
                    }
                    Dictionary contentIdMap = new Dictionary();
                    if (item.getExtendedProperty().size() > 0)
                    {
                        for (ExtendedPropertyType extendedProperty : (List<ExtendedPropertyType>) item.getExtendedProperty())
                        {
                            PropertyDescriptor desc = this.toPropertyDescriptor(extendedProperty.getExtendedFieldURI());
                            Object value = decodeValue(desc, extendedProperty.getItem(), mailboxAddress2);
                            if (wantedProperties.indexOf(desc) != -1)
                            {
                                contentIdMap.addItem(desc, value);
                            }

                            if (PropertyDescriptor.op_Equality(desc, KnownPropertyList.TRANSPORT_MESSAGE_HEADERS))
                            {
                                byte[] headerBytes = Encoding.getUtf8().getBytes(value.toString());
                                MemoryStream stream = new MemoryStream(headerBytes);
                                MimeReader reader = new MimeReader(stream);
                                MimeEntity entity = reader.getEntity();
                                MailHeaderReader headerReader = new MailHeaderReader(entity != null ? entity.getHeaders() : new HeaderCollection());

                                if (headerReader.getCc() != null)
                                {
                                    Iterator iterator = headerReader.getCc().iterator();
                                    while (iterator.hasNext())
                                    {
                                        toAddresses.addMailAddress((MailAddress) iterator.next());
                                    }
                                }
                            }
                            else if (PropertyDescriptor.op_Equality(desc, KnownPropertyList.ORIGINAL_DISPLAY_TO))
                            {
                                originalDisplayTo = StringExtensions.trim(extendedProperty.getItem().toString());
                            }
                            else if (PropertyDescriptor.op_Equality(desc, KnownPropertyList.VERB_STREAM))
                            {
                                byte[] bytes = (byte[])value;
                                FollowUpOptions options = new FollowUpOptions();
                                options.parseVotingButtons(bytes);
                                votingButtons = options.getVotingButtons();
                            }
                        }
                    }

                    MailMessage msg = null;
                    MimeContentType mimeContent = null;

                    if (message != null)
                    {
                        mimeContent = message.getMimeContent();
                    }
                    else if (post != null)
                    {
                        mimeContent = post.getMimeContent();
                    }
                    if (mimeContent != null)
                    {
                        try
                        {
                            byte[] decoded = Base64Encoder.fromBase64(mimeContent.getValue());
                            MemoryStream mimeStream = new MemoryStream(decoded);
                            msg = MailMessage.loadFromStream(mimeStream);
                        }
                        catch (OutOfMemoryError e1)
                        {
                            // Not enough memory to decode at once: decode in blocks into a temporary file
                            String tempName = PathHelper.getTempPath();
                            try
                            {
                                {
                                    FileStream stream = FontFileStreams.createWriteStream(tempName);
                                    try
                                    {
                                        BlockEncoder encoder = new BlockEncoder(0);
                                        byte[] buffer = new byte[256];
                                        byte[] fromBytes = new byte[256];
                                        int count = 0;

                                        while (count + 256 < mimeContent.getValue().length())
                                        {
                                            int i = 0;
                                            while (i < 256)
                                            {
                                                fromBytes[i] = Base64Encoder.toByte(Character.valueOf(mimeContent.getValue().charAt(count)));
                                                i++;
                                                count++;
                                            }

                                            int bytesEncoded = encoder.transform(fromBytes, 0, i, buffer, 0);
                                            stream.write(buffer, 0, bytesEncoded);
                                        }

                                        int lastIndex = 0;
                                        while (count < mimeContent.getValue().length() && lastIndex < 256)
                                        {
                                            fromBytes[lastIndex] = Base64Encoder.toByte(Character.valueOf(mimeContent.getValue().charAt(count)));
                                            count++;
                                            lastIndex++;
                                        }

                                        byte[] lastBytes = encoder.finish(fromBytes, 0, lastIndex);
                                        stream.write(lastBytes, 0, lastBytes.length);
                                        encoder.release();
                                    }
                                    finally
                                    {
                                        if (stream != null)
                                        {
                                            stream.dispose();
                                        }
                                    }

                                }
                                {
                                    FileStream stream2 = FontFileStreams.openReadStream(tempName);
                                    try
                                    {
                                        msg = MailMessage.loadFromStream(stream2);
                                        msg.setEncoding(Encoding.getUtf8());
                                    }
                                    finally
                                    {
                                        if (stream2 != null)
                                        {
                                            stream2.dispose();
                                        }
                                    }
                                }
                            }
                            finally
                            {
                                FontFileStreams.delete(tempName);
                            }
                        }
                        if (msg != null)
                        {
                            for (PropertyDescriptor key : (Iterable<PropertyDescriptor>) contentIdMap.getKeys())
                            {
                                Object contentId = contentIdMap.get_Item(key);
                                msg.getContentIdMap().addItem(key, contentId);
                            }

                            if (msg.getTo() == null || msg.getTo().size() <= toAddresses.size())
                            {
                                msg.setTo(toAddresses);
                            }
                            if (votingButtons != null)
                            {
                                msg.getHeaders().add(StringDecoder.decode(new byte[]{}), votingButtons);
                            }

                            if (item.getInternetMessageHeaders() != null && item.getInternetMessageHeaders().size() > 0)
                            {
                                for (InternetHeaderType hd : (List<InternetHeaderType>) item.getInternetMessageHeaders().getInternetMessageHeader())
                                {
                                    InternetHeaderType tempHd = null;
                                    if ((tempHd = hd) != null)
                                    {
                                        if (!StringExtensions.isNullOrEmpty(tempHd.getHeaderName()) && !msg.getHeaders().contains(tempHd.getHeaderName()))
                                        {
                                            msg.getHeaders().set_Item(tempHd.getHeaderName(), tempHd.getValue());
                                        }
                                    }

                                }
                            }

                            if (!StringExtensions.isNullOrEmpty(item.getItemClass()))
                            {
                                msg.getHeaders().add(KeywordTable.nameOf(39), item.getItemClass());
                            }
                            if (!StringExtensions.isNullOrEmpty(originalDisplayTo))
                            {
                                msg.getHeaders().add(KeywordTable.nameOf(40), originalDisplayTo);
                            }
                            if (message != null)
                            {
                                msg.isDraft(message.isDraftSpecified() && message.isDraft());
                                msg.setCachedHeaderKeys(message.getCategoriesArray());
                            }
                            collection.addItem(msg);
                        }
                    }
                }
            }
        }
        return collection;
    }

    /**
     * Retrieves and returns a message referenced by ID.
     * 
     * @param messageId Message ID.
     * @return Message object.
     */
    public MapiMessage fetchMapiMessage(String messageId) 
    {
        return fetchMapiMessage(messageId, null);
    }

    /**
     * Retrieves and returns a message referenced by ID.
     * 
     * @param messageId Message ID.
     * @param properties Collection of properties to retrieve.
     * @return Message object.
     */
    public MapiMessage fetchMapiMessage(String messageId, Iterable<PropertyDescriptor> properties) 
    {
        MapiMessage[] messages = null;
        if ((messages = this.fetchMapiMessages(Array.toGenericList(new String[]{messageId}), properties)) != null && messages.length != 0)
        {
            return messages[0];
        }



        return null;
    }

    /**
     * Retrieves and returns MAPI messages for given message IDs.
     * 
     * @param messageIdList Message IDs.
     * @return Collection of MAPI message objects.
     */
    public MapiMessage[] fetchMapiMessages(Iterable<String> messageIdList) 
    {
        return this.fetchMapiMessages(messageIdList, null);
    }
}
