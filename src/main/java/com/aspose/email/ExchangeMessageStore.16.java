package com.aspose.email;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.AttachmentInfoResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetAttachmentResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetAttachmentType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetItemResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ItemInfoResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.AttachmentResponseShapeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.AttachmentType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.BaseItemIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.BasePathToElementType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DefaultShapeNamesType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ExchangeImpersonationType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ExtendedPropertyType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FileAttachmentType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.InternetHeaderType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemAttachmentType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemResponseShapeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.MessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.MimeContentType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PostItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.RequestAttachmentIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ResponseClassType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.TaskType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.UnindexedFieldURIType;
import com.aspose.email.internal.contracts.Base64Encoder;
import com.aspose.email.internal.contracts.Guid;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.hashing.ChunkHasher;
import com.aspose.email.internal.io.FontFileStreams;
import com.aspose.email.internal.io.PathHelper;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.MemoryStream;
import java.util.List;

abstract class ExchangeMessageStore extends EWSClient
{
	private ExchangeImpersonationType impersonation;
	String mailboxAddress2;

	static final Dictionary cache = new Dictionary();

	public MapiMessage[] fetchMapiMessages(Iterable itemUris, Iterable properties)
	{
		if (itemUris == null)
		{
			throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
		}

		com.aspose.email.system.collections.generic.List uniqueIds = new com.aspose.email.system.collections.generic.List();

		for (String uri : (Iterable<String>) itemUris)
		{
			ItemIdType itemId = new ItemIdType();
			itemId.setId( uri);
			uniqueIds.addItem(itemId);
		}

		if (uniqueIds.size() == 0)
		{
			return new MapiMessage[0];
		}

		BasePathToElementType[] requestPaths = new BasePathToElementType[] {toPathToUnindexedField(UnindexedFieldURIType.ITEM_INTERNET_MESSAGE_HEADERS), toPathToUnindexedField(UnindexedFieldURIType.ITEM_IS_DRAFT)};
		PropertyDescriptor[] properties2 = KnownPropertyList.getValues().find(new Guid[] { KnownPropertySets.COMMON.getGuid() });
		com.aspose.email.system.collections.generic.List props = new com.aspose.email.system.collections.generic.List();

		if (properties != null)

			for (PropertyDescriptor p : (Iterable<PropertyDescriptor>) properties)
				props.add(p); 
		props.addRange( Array.toGenericList(properties2));
		props.addRange( Array.toGenericList(new PropertyDescriptor[] {
				KnownPropertyList.ORIGINAL_DISPLAY_TO, KnownPropertyList.VERB_STREAM,
					KnownPropertyList.TRANSPORT_MESSAGE_HEADERS}));

		GetItemType request = new GetItemType();
		request.setItemIds((BaseItemIdType[])uniqueIds.toArray(new BaseItemIdType[0]) );
		request.setItemShape(new ItemResponseShapeType());
		request.getItemShape().setBaseShape(DefaultShapeNamesType.ALL_PROPERTIES);
		request.getItemShape().setIncludeMimeContent( true);
		request.getItemShape().setAdditionalProperties(buildPathToElements(props, toPathList(request.getItemShape().getAdditionalProperties()), Array.toGenericList(requestPaths)));

		GetItemResponseType response = createRequest().executeGetItem(request);
		
		com.aspose.email.system.collections.generic.List mapiMessages = new com.aspose.email.system.collections.generic.List();

		for (ItemInfoResponseMessageType message : (List<ItemInfoResponseMessageType>) response.getResponseMessages().getItems())
		{
			ItemInfoResponseMessageType message2 = message;

			if (message2.getResponseClass() != ResponseClassType.SUCCESS)
			{
				throw new ExchangeException(StringFormatter.format(StringDecoder.decode(new byte[]{}),
						new Object[] { TypeCast.box(message2.getResponseCode()), message2.getMessageText() }));
			}

			if (message2.getItems().getItems() != null)
			{
				ItemType[] itemArray;
				int itemCount = (itemArray = message2.getItems().getItems()).length;

				for (int i = 0; i < itemCount; i++)
				{
					ItemType item;
					MessageType messageItem = (MessageType)TypeCast.asType(item = itemArray[i], MessageType.class);

					PostItemType postItem = (PostItemType)TypeCast.asType(item, PostItemType.class);

					MailAddressCollection missingRecipients = new MailAddressCollection();
					missingRecipients.setEncoding(Encoding.getUtf8());

					String originalDisplayTo = null;
					String votingButtons = null;
					com.aspose.email.system.collections.generic.List acceptedProperties = new com.aspose.email.system.collections.generic.List();
					 
					if (properties != null)
						for (PropertyDescriptor p : (Iterable<PropertyDescriptor>) properties)
							acceptedProperties.add(p);
					 
					Dictionary extProps = new Dictionary();

					if (item.getExtendedProperty() != null)
					{
						for (ExtendedPropertyType ext : (List<ExtendedPropertyType>) item.getExtendedProperty())
						{
							ExtendedPropertyType ext2;
							PropertyDescriptor pd;
							Object value = decodeValue(pd = toPropertyDescriptor((ext2 = ext).getExtendedFieldURI()), ext2.getItem(), mailboxAddress2);				

							if (acceptedProperties.indexOf(pd) != -1)
								extProps.addItem(pd, value);							
							if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.TRANSPORT_MESSAGE_HEADERS))
							{	
								byte[] bytes = Encoding.getUtf8().getBytes(value.toString());	
								MemoryStream st = new MemoryStream(bytes);	
								MimeReader r = new MimeReader(st);
								MimeEntity entity = r.getEntity();
								MailHeaderReader mailHeader = new MailHeaderReader(entity != null ? entity.getHeaders() : new HeaderCollection());

								if (mailHeader.getCc() != null)
									for (Object address : mailHeader.getCc()) { missingRecipients.addMailAddress((MailAddress) address); } 
							}
							else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.ORIGINAL_DISPLAY_TO))
							{
								originalDisplayTo = StringFormatter.trim(ext.getItem().toString());
							}
							else if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.VERB_STREAM))
							{
								byte[] verbStream = (byte[])value;
								FollowUpOptions options = new FollowUpOptions();
								options.parseVotingButtons(verbStream);
								votingButtons = options.getVotingButtons();
							}
						}
					}

					MimeContentType content = null;

					if (messageItem != null)
					{
						content = messageItem.getMimeContent();
					}
					else if (postItem != null)
					{
						content = postItem.getMimeContent();
					}

					if (content != null)
					{
						MailMessage message3 = null;

						try
						{
								byte[] bytes = Base64Encoder.fromBase64(content.getValue());
								MemoryStream st = new MemoryStream(bytes);
								message3 = MailMessage.loadFromStream(st);
							
						}
						catch (OutOfMemoryError e)
						{
							// The content does not fit in memory: decode it chunk by chunk into a temporary file and load it from there.
							String tmpFile = PathHelper.createTempPath();

							try
							{
								{
									FileStream output = FontFileStreams.createWriteStream(tmpFile);

									try
									{
										int offset = 0;
										int chunkSize = 256;
										ChunkHasher decoder = new ChunkHasher(0);
										byte[] decoded = new byte[chunkSize];
										byte[] chunk = new byte[chunkSize];

										while (offset + chunkSize < content.getValue().length())
										{
											int count;

											for (count = 0; count < chunkSize; offset++)
											{
												chunk[count++] = Base64Encoder.toByte(Character.valueOf(content.getValue().charAt(offset)));
											}

											int decodedCount = decoder.transformBlock(chunk, 0, count, decoded, 0);
											output.write(decoded, 0, decodedCount);
										}

										int remaining = 0;

										while (offset < content.getValue().length() && remaining < chunkSize)
										{
											chunk[remaining++] = Base64Encoder.toByte(Character.valueOf(content.getValue().charAt(offset++)));
										}

										byte[] lastBlock = decoder.transformFinal(chunk, 0, remaining);
										output.write(lastBlock, 0, lastBlock.length);
										decoder.finish();
									}
									finally
									{
										if (output != null)
											output.dispose();
									}
								}

								{
									FileStream input = FontFileStreams.openReadStream(tmpFile);

									try
									{
										message3 = MailMessage.loadFromStream(input);
										message3.setEncoding(Encoding.getUtf8());
									}
									finally
									{
										if (input != null)
											input.dispose();
									}
								}
							}
							finally
							{
								FontFileStreams.deleteFile(tmpFile);
							}
						}

						if (message3 != null)
						{
							for (PropertyDescriptor pd : (Iterable<PropertyDescriptor>) extProps.getKeys())
							{
								Object value = extProps.get_Item(pd);
								message3.getContentIdMap().addItem(pd, value);
							} 
							if (message3.getTo() == null || message3.getTo().size() <= missingRecipients.size())
							{
								message3.setTo(missingRecipients);
							}
							if (votingButtons != null)
							{
								message3.getHeaders().add(StringDecoder.decode(new byte[]{}),votingButtons);
							}
							if (item.getInternetMessageHeaders() != null && item.getInternetMessageHeaders().size() > 0)
							{
								for (InternetHeaderType header : (List<InternetHeaderType>) item.getInternetMessageHeaders().getInternetMessageHeader())
								{
									InternetHeaderType header2;
									if ( ((header2 = header) != null) && !StringFormatter.isNullOrEmpty(header2.getHeaderName()))
									{
										if (!message3.getHeaders().contains(header2.getHeaderName()))
										{
											message3.getHeaders().set_Item(header2.getHeaderName(), header2.getValue());
										}
									}
								}
							}
							if (!StringFormatter.isNullOrEmpty(item.getItemClass()))
							{
								message3.getHeaders().add(KeywordTable.nameOf(39), item.getItemClass());
							}
							if (!StringFormatter.isNullOrEmpty(originalDisplayTo))
							{
								message3.getHeaders().add(KeywordTable.nameOf(40), originalDisplayTo);
							}
							if (messageItem != null)
							{
								message3.isDraft( (messageItem.isDraftSpecified() && messageItem.isDraft()));
								message3.setCachedHeaderKeys( messageItem.getCategoriesArray());
							}
							MapiMessage mapiMessage = MapiMessage.fromMailMessage(message3);
							ExchangeItemConverter.readExtendedProperties(messageItem, mapiMessage);
							mapiMessages.addItem(mapiMessage);
						}
					}
				}
			}
		}

		return (MapiMessage[])mapiMessages.toArray(new MapiMessage[0]);
	}

	/// Fetches Exchange item in MAPI format by identifier.
	/// Item identifier.
	/// Mapi message instance.
	public MapiMessage fetchItem(String uri)
	{
		if (StringFormatter.isNullOrEmpty(uri))
		{
			throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
		}

		return toMapiMessage((ItemType)fetchItemsFromResponse(buildGetItemRequest(uri, DefaultShapeNamesType.ID_ONLY, null)).get(0), (Iterable)null);
	}

	/// Fetches Exchange item in MAPI format by identifier and specified properties.
	/// Item identifier.
	/// Property descriptors to fetch.
	/// Mapi message instance.
	public MapiMessage fetchItem(String uri, Iterable properties)
	{
		if (StringFormatter.isNullOrEmpty(uri))
		{
			throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
		}

		return toMapiMessage((ItemType)fetchItemsFromResponse(buildGetItemRequest(uri, DefaultShapeNamesType.ID_ONLY, null)).get(0), properties);
	}

	private GetItemType buildGetItemRequest(String uri, DefaultShapeNamesType shapeNameType, BasePathToElementType[] additionalProps)
	{
		GetItemType request = new GetItemType();
		request.setItemShape(new ItemResponseShapeType());
		request.getItemShape().setBaseShape(shapeNameType);
		request.getItemShape().setAdditionalProperties(additionalProps);
		ItemIdType value = parseItemId(uri);
		value.setChangeKey((String)null);
		request.setItemIds(new BaseItemIdType[] { value });
		return request;
	}

	private com.aspose.email.system.collections.generic.List fetchItemsFromResponse(GetItemType request)
	{
		com.aspose.email.system.collections.generic.List result = new com.aspose.email.system.collections.generic.List();
		List items = null;
		GetItemResponseType response;

		if ((items = (response = createRequest().executeGetItem(request)).getResponseMessages().getItems()) != null && items.size() != 0)
		{
			for (ResponseMessageType msg : (List<ResponseMessageType>)items)
			{
				ResponseMessageType itemResp2;
				if ((itemResp2 = msg).getResponseClass() != ResponseClassType.SUCCESS)
				{
					throw new ExchangeException("Object(s) retrieving failed. Response code: {0}, Message text: {1}", 
						itemResp2.getResponseCode() != null ? itemResp2.getResponseCode().toString() : "-", itemResp2.getMessageText());
				}

				ItemInfoResponseMessageType message;
				if ((message = (ItemInfoResponseMessageType)TypeCast.asType(itemResp2, ItemInfoResponseMessageType.class)) != null)
				{
					result.addRange(message.getItems().getItems());
				}
			}

			return result;
		}
		else
		{
			throw new ExchangeException("Object(s) retrieving failed.");
		}
	}

	private MapiMessage toMapiMessage(ItemType item, Iterable properties)
	{
		String uri = item.getItemId().getId();
		ExtendedPropertyCollection extProps = new ExtendedPropertyCollection(item, properties);
		com.aspose.email.system.collections.generic.List items = fetchItemsFromResponse(buildGetItemRequest(uri, DefaultShapeNamesType.ALL_PROPERTIES, 
				extProps.toPathArray()));
		loadAttachments((ItemType)items.get(0));
		return ExchangeItemConverter.toMapiMessage((ItemType)items.get(0), this);
	}

	private void loadAttachments(ItemType item)
	{
		FileAttachmentType fileAttachment;
		ItemAttachmentType itemAttachment;
		if (item.getAttachments() != null && item.getAttachments().size() > 0)
		{
			AttachmentType attachment;

			RequestAttachmentIdType[] ids = new RequestAttachmentIdType[item.getAttachments().size()];
			for (int i = 0; i < item.getAttachments().size(); i++)
			{
				attachment = (AttachmentType)item.getAttachmentsEx().get(i);
				RequestAttachmentIdType id2;
				(id2 = new RequestAttachmentIdType()).setId(attachment.getAttachmentId().getId());
				ids[i] = id2;
			}

			GetAttachmentType attachRequest = new GetAttachmentType();
			attachRequest.setAttachmentIds( ids);
			attachRequest.setAttachmentShape( new AttachmentResponseShapeType());
			GetAttachmentResponseType attachResponse =
			createRequest().executeGetAttachment(attachRequest);
			List items = attachResponse.getResponseMessages().getItems();
			for (int i = 0; i < items.size(); i++)
			{
				AttachmentInfoResponseMessageType messageItem;

				if ((messageItem = (AttachmentInfoResponseMessageType)TypeCast.asType(items.get(i), AttachmentInfoResponseMessageType.class)) != null && messageItem.getAttachments().getItemAttachmentOrFileAttachment().size() > 0)
				{
					if ((fileAttachment = (FileAttachmentType)TypeCast.asType(messageItem.getAttachments().get(0),
					FileAttachmentType.class)) != null)
					{
						((FileAttachmentType)item.getAttachmentsEx().get(i)).setContent(fileAttachment.getContent());
					}

					if ( (itemAttachment
					= (ItemAttachmentType)TypeCast.asType(messageItem.getAttachments().get(0),
					ItemAttachmentType.class)) != null)
					{
						((ItemAttachmentType)item.getAttachmentsEx().get(i)).setItem(itemAttachment.getItem());
						loadAttachments(itemAttachment.getItem());
					}
				}
			}
		}
	}

	/// Returns list of item identifiers.
	/// Folder path.
	/// Array of item identifiers.
	public String[] listItems(String path)
	{
		return listItems(path, null, false);
	}

	/// Returns list of item identifiers by query.
	/// Folder path.
	public String[] listItems(String path, MailQuery query)
	{
		return listItems(path, query, false);
	}

	/// Returns list of item identifiers by query.
	/// Folder path.
	/// Indicates whether to return items from subfolders.
	/// Array of item identifiers.
	public String[] listItems(String path, MailQuery query, boolean recursive)
	{
		com.aspose.email.system.collections.generic.List items = new com.aspose.email.system.collections.generic.List();
		com.aspose.email.system.collections.generic.List ids = new com.aspose.email.system.collections.generic.List();
		collectItemsInto(items, null, path, 0, query, recursive);

		for (ItemType item : (Iterable<ItemType>) items)
		{
			ids.addItem(TypeCast.isInstance2(item, TaskType.class) ?formatItemId(item.getItemId()) : item.getItemId().getId());
		}

		return (String[])ids.toArray(new String[0]);
	}

	protected com.aspose.email.system.collections.generic.List collectItemList(String folderUri, int maxCount, MailQuery query, boolean recursive)
	{
		com.aspose.email.system.collections.generic.List items = new com.aspose.email.system.collections.generic.List();
		collectItemsInto(items, null, folderUri, maxCount, query, recursive);
		return items;
	}

	protected com.aspose.email.system.collections.generic.List collectPagedItems(PageInfo pageInfo, MailQuery query, String folderUri)
	{
		com.aspose.email.system.collections.generic.List items = new com.aspose.email.system.collections.generic.List();
		collectItemsInto(items, pageInfo, folderUri, 0, query, false);
		return items;
	}

	protected com.aspose.email.system.collections.generic.List collectPagedItemsByFolder(PageInfo pageInfo, String folderUri, MailQuery query)
	{
		com.aspose.email.system.collections.generic.List items = new com.aspose.email.system.collections.generic.List();
		collectItemsInto(items, pageInfo, folderUri, 0, query, false);
		return items;
	}

	protected void collectItemsInto(com.aspose.email.system.collections.generic.List result, PageInfo pageInfo, String folderUri, int maxCount, 
		MailQuery query, boolean recursive)
	{
		if (pageInfo != null && recursive)
		{
			throw new AsposeException(StringFormatter.concatAll(new String[] { "Inadmissible combination of parameters. ", StringDecoder.decode(new byte[]{}) }));
		} 
		result.addRange(Array.toGenericList(fetchItemsPage(pageInfo, folderUri, maxCount, query)));

		if (pageInfo != null || (maxCount > 0 && result.size() >= maxCount) || !recursive)
		{
			return;
		}

		ExchangeFolderInfoCollection folders = listSubFolders(folderUri);

		for (ExchangeFolderInfo folderInfo : (Iterable<ExchangeFolderInfo>) folders)
		{
			collectItemsInto(result, pageInfo, folderInfo.getUri(), maxCount - result.size(), query, recursive);

			if (maxCount > 0 && result.size() >= maxCount)
			{
				return;
			}
		}
	}
}
