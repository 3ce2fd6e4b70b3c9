/*
 * Converts TNEF data to and from MAPI message objects. Loading a stream fills a header and two
 * ordered lists: message-level attributes in properties, and one AttachmentEntry of
 * attachment-level attributes per attachment in attachments. Building from a MapiMessage fills the
 * same lists instead. Property-block attributes stay as raw bytes and parseProperties decodes them
 * when needed, for the getters, extractAttachments, setAttachments and convertToMapi.
 * writeProperties writes the header, then the message attributes, then each entry's attributes, so
 * edits reach the output only through these lists, which must be filled before any other member
 * runs.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ArrayCopier;
import com.aspose.email.internal.contracts.Guid;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.contracts.UInt32Helper;
import com.aspose.email.internal.debug.DebugLog;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.internal.io.BinaryWriter;
import com.aspose.email.internal.types.StringLookup;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.KeyValuePair;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

import java.util.Iterator;

/**
 * Represents MS TNEF format.
 */
final class TnefMessage
{
    /**
     * Media type compared against an attachment's content type in isTnefAttachment; the
     * constructor that parses a stream does not check it.
     */
    public static final String tnefMediaType = StringDecoder.decode(new byte[]{});

	/**
	 * Set only by the Attachment constructor, and only after load returns without throwing;
	 * otherwise it stays null.
	 */
	public String name;
	public boolean flag = false;
	/** True once TNEF data has been read into this message. */
	public boolean hasContent = false;
	/** The media type of TNEF data (the same as tnefMediaType). */
	public static final String emptyString = tnefMediaType;

    /**
     * Message-level (level 1) attributes in stream order, or in the fixed order initProperties and
     * loadFromDictionary add them. It is null until load, initProperties or loadFromDictionary
     * assigns it, and the getters walk it looking for the property block 0x00069003.
     */
    private List properties;
    /**
     * One AttachmentEntry per attachment, each holding that attachment's level-2 attributes in
     * order. When reading, addProperty starts a new entry at each 0x00069002 attribute;
     * writeProperties and convertToMapi iterate the entries as plain Lists.
     */
    private List attachments;
    /**
     * Written first by writeProperties; the first four bytes of its second block's data are read
     * as the message code page by extractAttachments, setAttachments and buildMapiMessage.
     */
    private final AttachmentHeader header = new AttachmentHeader();

	/**
	 * Initializes a new instance of the TnefMessage class.
	 */
	private TnefMessage()
	{
	}

    /**
     * Initializes a new instance of the TnefMessage class using the content of an attachment as a source.
     * @param attachment Attachment holding TNEF data.
     */
	public TnefMessage(Attachment attachment)
	{
		// The null check sits outside the try, so a null attachment throws, while failures inside
		// load are only logged.
		Arguments.requireNonNull(attachment, StringDecoder.decode(new byte[]{}));
		// Any RuntimeException from copying or parsing is logged and swallowed, so the instance
		// may be left with empty or partly filled lists and hasContent still false; callers must
		// check hasContent rather than rely on an exception.
		try
		{
    		// The attachment content is copied into a memory stream so that load can seek in it,
    		// which the dictionary fallback in loadFromDictionary needs.
    		MemoryStream ms = new MemoryStream();
			try
			{
				attachment.writeTo(ms);

                load(ms, true);
                name = attachment.getName();
			}
			finally
			{
				// Disposed in finally so the copy is released even when load throws.
				ms.dispose();
			}
		}
		catch (RuntimeException ex)
		{
			DebugLog.debug(ex.getMessage());
		}
	}

    /**
     * Initializes a new instance of the TnefMessage class using a stream as a source.
     * @param stream Stream holding TNEF data.
     */
	public TnefMessage(Stream stream)
	{
		// Same swallowing behaviour as the Attachment constructor; the caller keeps ownership of
		// the stream, which is neither rewound nor disposed here.
		try
		{
			load(stream, true);
		}
		catch (RuntimeException ex)
		{
			DebugLog.debug(ex.getMessage());
		}
	}

    /**
     * Initializes a new instance of the {@link TnefMessage} class using a specified MapiMessage class instance.
     * @param message Reference to the MapiMessage class object.
     */
	public TnefMessage(MapiMessage message)
	{
		// Unlike the stream constructors this path throws instead of logging. properties must be
		// built before attachments, and hasContent is left false because no TNEF data is read.
		if (message == null)
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));

		initProperties(message);
		loadAttachments(message);
	}

	/**
	 * Returns true if attachment is of TNEF type.
	 *
	 * @param att
	 *            the object to use.
	 */
    public static boolean isTnefAttachment(AttachmentPart att)
    {
        // The media type is compared with tnefMediaType using the comparison mode selected by the
        // short argument; att and its content type must not be null.
        return StringFormatter.areEqual(att.getContentType().getMediaType(), tnefMediaType, (short) 5);
    }

	/**
	 * Extracts attachments from TNEF.
	 */
	public final void extractAttachments(AttachmentCollection attachments, boolean extractNestedEml)
	{
        // Turns each AttachmentEntry into an Attachment appended to the caller's collection.
        // Attributes are applied in entry order: the name attribute, the raw data attribute, then
        // the property block, whose values can override the name, set the content id, add data, or
        // replace the content for embedded messages and OLE objects. The header's second block
        // must hold at least four bytes, or BitConverter.toInt32 throws before any attachment is
        // produced.
        Encoding bodyEncoding;
		// The code page read from the header selects bodyEncoding, which decodes ANSI names;
		// CodePageProvider.getEncoding decides what happens for an unknown code page.
		int codePage = BitConverter.toInt32(header.getSecond().getData(), 0);
		bodyEncoding = CodePageProvider.getEncoding(codePage);

		for (int attIndex = 0; attIndex < this.attachments.size(); attIndex++)
		{
			AttachmentEntry entry = (AttachmentEntry)this.attachments.get_Item(attIndex);
			// Each entry starts from an empty in-memory attachment; the data attributes below
			// write into its stream.
			Attachment att = new Attachment(new MemoryStream(), "");
			for(Iterator iterator= entry.iterator();iterator.hasNext();)
			{
				TnefAttribute property = (TnefAttribute)iterator.next();
				switch (property.getAttributeId())
				{
					case 0x00018010:
					{
						// The last byte is dropped because names are stored with a terminating
						// zero, as encodeString writes them; for example, a 6-byte value is
						// decoded from its first 5 bytes.
						int byteLength = property.getData().length;
						att.setName(bodyEncoding.getString(property.getData(), 0, byteLength - 1));
						break;
					}
					case 0x0006800F:
					{
						// The stream is rewound after writing so readers of the attachment start
						// at its first byte.
						att.getStream().write(property.getData(), 0, property.getData().length);
						att.getStream().setPosition(0L);
						break;
					}
					case 0x00069005:
					{
						Iterator iterator2;
						// Only properties with at least one value are looked at. The switch keys
						// on the full tag, and the low 16 bits pick the type, so 0x001E and 0x001F
						// are the ANSI and Unicode forms of the same property.
						java.lang.Iterable list = parseProperties(property.getData());
						byte[] data = null;
						int attachmentFlags = 0;
						String fileName = StringFormatter.Empty;
						String contentType = StringFormatter.Empty;
						for(iterator2 = list.iterator();iterator2.hasNext();)
						{
							TnefMapiProperty prop = (TnefMapiProperty)iterator2.next();
							if (prop.getValues().size() > 0)
							{
								switch ((int) prop.getPropertyTag())
								{
									// The 0x3001 string goes into contentType, which is later used
									// as a fallback name and passed to buildContentType.
									case 0x3001001E:
									case 0x3001001F:
										contentType = (String) prop.getValues().get_Item(0);
										break;
									// The object-typed 0x3701 value is kept for the flag-driven
									// handling below, while the binary-typed 0x3701 value is
									// appended to the stream straight away.
									case 0x3701000D:
										data = (byte[]) prop.getValues().get_Item(0);
										break;
									case 0x37010102:
									{
										byte[] content = (byte[]) prop.getValues().get_Item(0);
										att.getStream().write(content, 0, Array.boxing(content).getLength());
										att.getStream().setPosition(0L);
										break;
									}
									case 0x3704001E:
									case 0x3704001F:
										fileName = (String) prop.getValues().get_Item(0);
										break;
									// attachmentFlags chooses the handling of data below: 5 goes
									// to the embedded-message branch and 6 to the OLE branch; any
									// other value leaves data unused.
									case 0x37050003:
										attachmentFlags = (Integer) prop.getValues().get_Item(0);
										break;
									// The ANSI long name is turned back into bytes with the
									// default encoding and then decoded with bodyEncoding, so it
									// is read in the message's own code page. Because this runs
									// after the 0x00018010 attribute, it replaces that name.
									case 0x3707001E:
									{
										byte[] bytes = CodePageProvider.getDefaultEncoding().getBytes((String) prop.getValues().get_Item(0));
										att.setName(bodyEncoding.getString(bytes));
										break;
									}
									case 0x3707001F:
										att.setName((String) prop.getValues().get_Item(0));
										break;
									case 0x3712001F:
										att.setContentId((String) prop.getValues().get_Item(0));
										break;
								}
							}
						}
						// When no usable name was found, contentType becomes the name, provided it
						// is not empty.
						if ((StringFormatter.isNullOrEmpty(att.getName())
										|| StringDecoder.decode(new byte[]{}).equals(att.getName())) && !StringFormatter.isNullOrEmpty(contentType))
							att.setName(contentType);
						if (data != null)
						{
							switch (attachmentFlags)
							{
								// embedded message
								case 5:
								{
									// The first 16 bytes of the object value are skipped, since
									// they hold a type GUID (buildAttachment compares the same 16
									// bytes). The rest is parsed as nested TNEF with the stream
									// constructor, which logs failures instead of throwing.
									TnefMessage tnef = new TnefMessage(new MemoryStream(data, 16, data.length - 16));
									// mapping false skips the subject, RTF and HTML body decoding
									// that buildMapiMessage does only for the outer message.
									MapiMessage mapi = convertToMapi(tnef, false);

									MemoryStream emlStream = new MemoryStream();
									try
									{
										mapi.saveToStream(emlStream);

										MemoryStream emlMs = new MemoryStream();
										// With extractNestedEml the saved MapiMessage bytes go
										// into the existing attachment and the name gets a fixed
										// suffix unless it already ends with it. Otherwise the
										// bytes are reloaded as a MailMessage, saved with the
										// default EML options, and att is replaced by a new
										// Attachment carrying the old name.
										if (extractNestedEml)
										{
											att.getStream().write(emlStream.toArray(), 0, (int)emlStream.getLength());
											if (StringFormatter.endsWith(att.getName(), StringDecoder.decode(new byte[]{}))==false)
												att.setName(att.getName() + StringDecoder.decode(new byte[]{}));
										}
										else
										{
											MailMessage mailMessage = MailMessage.loadFromStream(emlStream);
											mailMessage.saveToStream(emlMs, SaveOptions.getDefaultEml());

											att = new Attachment(emlMs, att.getName(), StringDecoder.decode(new byte[]{}));
										}
									}
									finally
									{
										emlStream.dispose();
									}

									break;
								}
								// OLE object
								case 6:
								{
									// For OLE objects the bytes after the 16-byte GUID are opened
									// as a compound file, and its root streams are scanned in key
									// order.
									CompoundFile subAtt = new CompoundFile(new MemoryStream(data, 16, data.length - 16));
									Iterator subAttProperties = subAtt.getRootProperties().getKeys().iterator();
									// only the first recognized stream is applied
									streams:
									while (subAttProperties.hasNext())
									{
										// break streams ends the whole scan, so only the first
										// stream whose lowercased name matches nameTable entries 0
										// to 4 is applied; unmatched names fall to default and the
										// scan goes on.
										String tempKey = (String) subAttProperties.next();

										if (StringFormatter.isNullOrEmpty(tempKey))
											continue;

										// Entries that are not memory streams, and empty streams,
										// are skipped because none of the cases can use them.
										MemoryStream tempStream = TypeCast.asType(subAtt.getRootProperties().get(tempKey), MemoryStream.class);

										if (tempStream == null || (tempStream.getLength() == 0L))
								    		continue;

										switch(nameTable.indexOf(StringFormatter.toLower(tempKey)))
										{
											// The stream itself becomes the content. fileName
											// falls back to the current name, and buildContentType
											// may extend it through the one-element array, which
											// works as an out parameter.
											case 0:
											{
												if (StringFormatter.isNullOrEmpty(fileName))
													fileName=att.getName();

												String origFileName[] = {fileName};
												ContentType tempContentType = buildContentType(contentType, tempStream, origFileName);
												fileName = origFileName[0];

												att.setStream(tempStream);
												att.setContentType(tempContentType);
												att.setName(fileName);

												break streams;
											}
											// Cases 1 and 2 only change the media type and leave
											// the stream empty, so the fallback after the loop
											// writes the whole compound file as the content.
											case 1:
												att.getContentType().setMediaType(StringDecoder.decode(new byte[]{}));
												break streams;

											case 2:
												att.getContentType().setMediaType(StringDecoder.decode(new byte[]{}));
												break streams;

											case 3:
												Check.parseAttachmentData(tempStream, att);
												break streams;

											// If the root also holds a non-empty stream under the
											// empty key, this stream is passed over and the scan
											// continues; otherwise contentType fills a missing
											// name before the stream is parsed.
											case 4:
											{
												MemoryStream mainStream;
												if (subAtt.getRootProperties().containsKey("")
														&& (mainStream = TypeCast.asType(subAtt.getRootProperties().get(""), MemoryStream.class)) != null
														&& mainStream.getLength() != 0L)
													continue;

												if (!StringFormatter.isNullOrEmpty(contentType)&& StringFormatter.isNullOrEmpty(att.getName()))
													att.setName(contentType);

												Check.parseAttachmentStream(tempStream, att);
												break streams;
											}
											default:
												break;
										}
									}

									// When no case put content into the attachment, the entire
									// root storage is written back out as a compound file and the
									// stream is rewound.
									if (att.getStream().getLength() < 1L) {
										CompoundFile oleDoc = new CompoundFile(subAtt.getRootProperties());
										oleDoc.write(att.getStream());
										att.getStream().seek(0L, 0);
									}

									break;
								}
							}
						}
						break;
					}
				}
			}

			// The loop position is recorded on both sides so setAttachments can later match an
			// edited Attachment back to its entry; the first entry gets 0.
			att.tnefIndex = attIndex;
			entry.setIndex(attIndex);
			att.setNameFromDisposition(true);
			attachments.addItem(att);
		}
	}

	/**
	 * Returns the decompressed RTF body from the first property with id 0x1009 that has a value,
	 * searching every 0x00069003 attribute. getTag is compared with bare ids here, while
	 * getPropertyTag is compared with full tags elsewhere. It returns null when no such property
	 * exists or when decompression throws.
	 */
	public final byte[] getRtfBytes()
	{
		for (Iterator iterator = properties.iterator();iterator.hasNext();)
		{
			TnefAttribute property = (TnefAttribute)iterator.next();
			if(property.getAttributeId() == 0x00069003)
			{
				java.lang.Iterable tnefProperties = parseProperties(property.getData());
				if (tnefProperties != null && tnefProperties.iterator().hasNext())
				{
					java.util.Iterator tnefPropIterator;
					for (tnefPropIterator = tnefProperties.iterator(); tnefPropIterator.hasNext();)
					{
						TnefMapiProperty prop = (TnefMapiProperty) tnefPropIterator.next();

						if ((prop.getTag() & 0xFFFFFFFFL) ==  0x00001009 && prop.getValues().size() > 0)
						{
							try
							{
								RtfCompressor rtf = new RtfCompressor();
		                        return rtf.decompress((byte[])prop.getValues().get_Item(0));
							}
							catch(RuntimeException ex)
							{
								return null;
							}
						}
					}
				}
			}
		}

		return null;
	}

	/**
	 * Reads the body from the first 0x00069003 attribute only (430083 is 0x00069003) and returns
	 * after it, even when nothing matched. codePage is a one-element out array that is written
	 * only if property 0x3FDE is present. Later matches overwrite earlier ones. String bodies are
	 * returned as UTF-8 bytes, whatever their stored form.
	 */
	public final byte[] getBodyBytes(int[] codePage)
	{
		for(Iterator iterator = properties.iterator();iterator.hasNext();)
		{
			TnefAttribute property = (TnefAttribute)iterator.next();
			if (property.getAttributeId() == 430083)
			{
				java.lang.Iterable tnefProperties = parseProperties(property.getData());
				byte[] bytes = null;
				for(Iterator iterator2= tnefProperties.iterator();iterator2.hasNext();)
				{
					TnefMapiProperty prop = (TnefMapiProperty)iterator2.next();
					if ((prop.getTag() & 0xFFFFFFFFL) ==  0x00003FDE && prop.getValues().size() > 0)
						codePage[0] = (Integer) prop.getValues().get_Item(0);
					if ((prop.getTag() & 0xFFFFFFFFL) == 0x1013 && prop.getValues().size() > 0)
					{
						switch (prop.getDataType())
						{
							case MapiPropertyType.PT_BINARY:
								bytes = TypeCast.asType(prop.getValues().get_Item(0), byte[].class);
								break;

							case MapiPropertyType.PT_STRING8:
							case MapiPropertyType.PT_UNICODE:
								String stringValue;
								if ((stringValue = TypeCast.asType(prop.getValues().get_Item(0), String.class)) != null)
                                    bytes = Encoding.getUTF8().getBytes(stringValue);
								break;
						}
					}
				}

				return bytes;
			}
		}

		return null;
	}

	/**
	 * Writes the message as TNEF data (the same as writeProperties).
	 */
	public final void writeTo(Stream stream)
	{
		writeProperties(stream);
	}

	/**
	 * Writes the header, then the message attributes, then each entry's attributes in list order;
	 * this is the same order load reads back.
	 */
	public final void writeProperties(Stream stream)
	{
		BinaryWriter binaryReader = new BinaryWriter(stream, Encoding.getUTF8());

		header.writeTo(binaryReader);

		for(Iterator iterator = properties.iterator();iterator.hasNext();)
		{
			TnefAttribute property = (TnefAttribute)iterator.next();

			property.write(binaryReader);
		}

		for (Iterator iterator = attachments.iterator();iterator.hasNext();)
		{
			List attachment = (List)iterator.next();

			for(Iterator iterator2= attachment.iterator();iterator2.hasNext();)
			{
				TnefAttribute property = (TnefAttribute)iterator2.next();
				property.write(binaryReader);
			}
		}

		// After flushing, the writer rewinds the target stream to 0 so callers can read the result
		// at once; the stream must therefore be seekable.
		binaryReader.flush();
		binaryReader.seek(0, 0);
	}

	/**
	 * Brings the entries in line with an edited attachment list. An empty list removes every
	 * entry. Otherwise entries with no matching attachment are dropped, attachments with a
	 * tnefIndex have their name, data and property-block attributes rewritten, and attachments
	 * without one are converted into new entries.
	 */
	public final void setAttachments(List attachments)
	{
		if (attachments == null)
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));

		// correlate removed attachments
		if (attachments.size() == 0)
		{
			// Clearing here also skips the property pass below, since there is nothing left to
			// update.
			this.attachments.clear();
			return;
		}
		else
		{
			List toRemove = new List();
			// Entries to drop are collected first and removed after the loop, because removing
			// while iterating this.attachments would disturb the iteration.
			for (AttachmentEntry tnefAtachment : (java.lang.Iterable<AttachmentEntry>)this.attachments)
			{
				boolean exists = attachments.exists(new AdsAttachmentPredicate(this, tnefAtachment));
				if (!exists)
				{
					toRemove.addItem(tnefAtachment);
				}
			}

			for (int i = 0; i < toRemove.size(); i++)
			{
				this.attachments.removeItem(toRemove.get_Item(i));
			}

		}

		// correlate properties
		for (Iterator iterator = attachments.iterator();iterator.hasNext();)
		{
			AttachmentBase attachment = (AttachmentBase)iterator.next();
			// updated attachment
			if (attachment.tnefIndex != -1)
			{
                // EntryMatchesAttachment pairs the attachment with the entry it came from, using
                // the index set by extractAttachments.
                AttachmentEntry tAtt = (AttachmentEntry)this.attachments.find(new EntryMatchesAttachment(this, attachment));

				for (Iterator iterator2= tAtt.iterator();iterator2.hasNext();)
				{
					TnefAttribute tProp = (TnefAttribute)iterator2.next();
					switch (tProp.getAttributeId())
					{
						case  0x00018010:
						{
							// The name is encoded with the attachment's own name encoding, or the
							// default one, into an array one byte longer. The last byte stays
							// zero, matching the terminator that extractAttachments strips; for
							// example, a 5-byte name is stored as 6 bytes.
							Attachment namedAttachment = TypeCast.asType(attachment, Attachment.class);
							byte[] bytes;
							if (namedAttachment != null && !StringFormatter.isNullOrEmpty(namedAttachment.getName()))
							{
								Encoding encoding;
								if ((encoding = namedAttachment.resolveNameEncoding()) == null)
									encoding = CodePageProvider.getDefaultEncoding();
								bytes = encoding.getBytes(namedAttachment.getName());// Add null to the end
								byte[] bytes1 = new byte[bytes.length + 1];
								ArrayCopier.copy(Array.boxing(bytes), 0, Array.boxing(bytes1), 0, bytes.length);
								tProp.setDataCopy(bytes1);
							}
							break;
						}
						case  0x0006800F:
						{
							// The data attribute is replaced by a copy of the attachment stream,
							// sized by the stream's length.
							int iSize = (int) attachment.getStream().getLength();
							byte[] data = new byte[iSize];
							attachment.getStream().read(data, 0, iSize);
							tProp.setDataCopy(data);
							break;
						}
						case  0x00069005:
						{
							Attachment att = TypeCast.asType(attachment, Attachment.class);
							if (att != null)
							{
								List attProperties = parseProperties(tProp.getData());
								// isEmbl becomes 1 when the block already has a property with id
								// 0x3001; without one, and with a non-empty name, a display-name
								// property is appended so that the rewrite loop below can give it
								// the name.
								int isEmbl = 0;
								for (Iterator iterator3 = attProperties.iterator();iterator3.hasNext();)
								{
									TnefMapiProperty property = (TnefMapiProperty)iterator3.next();
									if ((property.getTag() & 0xFFFFFFFFL) ==  0x00003001)
										isEmbl = 1;
								}

								if (isEmbl == 0)
								{
									if(StringFormatter.isNullOrEmpty(att.getName()) == false)
									{
										if(StringFormatter.areEqual(att.getName(), StringDecoder.decode(new byte[]{}), (short) 5) == false)
										{
											// Adding 1 to the ANSI display-name tag turns its type
											// 0x001E into 0x001F, so the Unicode form is chosen
											// when getBodyType returns 1.
											attProperties.addItem(new TnefMapiProperty(MapiProperty.createMapiPropertyFromBytes(
											    MapiPropertyTag.PR_DISPLAY_NAME_A + (getBodyType() == 1 ? 1 : 0), new byte[0])));
										}
									}
								}

								// rewrite the attachment property block
								MemoryStream ms = new MemoryStream();
								try
								{
									BinaryWriter binaryWriter = new BinaryWriter(ms);
									try
									{
										// The block is rebuilt in the layout parseProperties
										// reads: a 32-bit count followed by that many properties.
										binaryWriter.writeInt32(attProperties.size());
										for (Iterator iterator4 = attProperties.iterator();iterator4.hasNext();)
										{
											TnefMapiProperty property = (TnefMapiProperty)iterator4.next();
											// Ids 0x3704, 0x3707 and 0x3001 all take the
											// attachment's current name, so a rename reaches every
											// name-bearing property.
											if (((property.getTag() & 0xFFFFFFFFL) ==  0x00003704)||	(property.getTag() & 0xFFFFFFFFL) ==  0x00003707 || (property.getTag() & 0xFFFFFFFFL) ==  0x00003001)
											{
												property.getValues().set_Item(0, att.getName());
											}

                                            // For an embedded object the attachment stream is
                                            // rewound before format detection. Type 1 is loaded
                                            // with MsgLoadOptions and type 2 with EmlLoadOptions;
                                            // any other type leaves the value untouched. A loaded
                                            // message is saved again and its bytes, appended to
                                            // headerArray, replace the value.
                                            if ((property.getPropertyTag() & 0xFFFFFFFFL) == MapiPropertyTag.PR_ATTACH_DATA_OBJ)
                                            {
                                                LoadOptions loadOptions = null;
                                                att.getStream().setPosition(0L);
                                                FileFormatInfo fileFormatInfo = FileFormatUtil.detectFormatFromStream(att.getStream());
                                                if (fileFormatInfo.getFileFormatType() == 1)
                                                {
                                                    loadOptions = new MsgLoadOptions();
                                                }
                                                else if (fileFormatInfo.getFileFormatType() == 2)
                                                {
                                                    loadOptions = new EmlLoadOptions();
                                                }

                                                if (loadOptions != null)
                                                {
                                                    MapiMessage msg = MapiMessage.loadFromStream(att.getStream(), loadOptions);

                                                    MemoryStream messageStream = new MemoryStream();
                                                    try
                                                    {
                                                        msg.saveToStream(messageStream);
                                                        byte[] headerArray = new byte[] {};
                                                        property.getValues().set_Item(0, MapiUtils.concat(headerArray, messageStream.toArray()));
                                                    }
                                                    finally
                                                    {
                                                        messageStream.dispose();
                                                    }
                                                }
                                            }
											property.write(binaryWriter);
										}
										binaryWriter.flush();

										// The attribute receives a copy of the rebuilt block, so
										// later writes of ms cannot change it.
										tProp.setDataCopy(ms.toArray());
									}
									finally
									{
										binaryWriter.dispose();
									}
								}
								finally
								{
									ms.dispose();
								}
							}
							break;
						}
					}
				}
			}
			// new attachment
			else
			{
				// For an attachment that is not a LinkedResource, the code page comes from the
				// header when its second block has data, and otherwise from the default encoding.
				int codePage = attachment instanceof LinkedResource ? this.attachments.size() : (header.getSecond() != null && header.getSecond().getData() != null ?  BitConverter.toInt32(header.getSecond().getData(), 0) : Encoding.getDefault().getCodePage());

				// The attachment is turned into a MapiAttachment using the message's body type and
				// the next entry position, and then into an entry through the same path used when
				// building from a MapiMessage.
				MapiAttachment mapAtt = attachment.toMapiAttachment(getBodyType(), codePage, this.attachments.size(), true);
				AttachmentEntry att = toAttachmentEntry(mapAtt);
				this.attachments.addItem(att);
				// After appending, tnefIndex equals the new entry count (1 for the first entry of
				// an empty list), so the attachment is no longer -1 and a later call treats it as
				// existing.
				attachment.tnefIndex = (this.attachments.size());
			}
		}
	}

	/**
	 * Takes the bytes of the last alternate view whose media type equals a fixed HTML type,
	 * compresses them with RtfCompressor, and stores them as the PR_RTF_COMPRESSED value in every
	 * 0x00069003 attribute. Nothing changes when no view matches; views must not be null.
	 */
	public final void setHtmlView(AlternateViewCollection views)
    {
        if (views == null)
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));

        byte[] htmlView = null;
        String htmlMediaType = StringDecoder.decode(new byte[]{});

        // Each match overwrites htmlView, so the last matching view wins. Its stream is read from
        // its current position.
        for (AlternateView view : (java.lang.Iterable<AlternateView>) views)
        {
            if (htmlMediaType.equals(view.getContentType().getMediaType()))
            {
                htmlView = new byte[(int) view.getStream().getLength()];
                view.getStream().read(htmlView, 0, htmlView.length);
            }
        }

        if (htmlView == null)
            return;

        for (Iterator iterator = properties.iterator();iterator.hasNext();)
        {
            TnefAttribute property = (TnefAttribute)iterator.next();
            switch (property.getAttributeId())
            {
                case 0x00069003:
                {
                	List props = parseProperties(property.getData());

                    MemoryStream ms = new MemoryStream();
                    try
                    {
                        BinaryWriter binaryWriter = new BinaryWriter(ms);
                        try
                        {
                            // The count is written before the properties so the block keeps the
                            // layout parseProperties expects.
                            binaryWriter.writeInt32(props.size());

                            for (Iterator iterator2 = props.iterator();iterator2.hasNext();)
                            {
                            	TnefMapiProperty prop = (TnefMapiProperty)iterator2.next();
                            	if (prop.getPropertyTag() == MapiPropertyTag.PR_RTF_COMPRESSED && prop.getValues().size() > 0)
                                {
                                	RtfCompressor rtf = new RtfCompressor();
                                    prop.getValues().set_Item(0, rtf.compress(htmlView));
                                }
                                prop.write(binaryWriter);
                            }
                            binaryWriter.flush();

                            // Properties without a compressed RTF value are written back
                            // unchanged, so the block differs only in that value.
                            property.setDataCopy(ms.toArray());
                        }
                        finally
                        {
                            binaryWriter.dispose();
                        }
                    }
                    finally
                    {
                        ms.dispose();
                    }
                    break;
                }
            }
        }
    }

	/**
	 * mapping true makes buildMapiMessage also decode the subject, HTML and RTF bodies with the
	 * header code page.
	 */
	final MapiMessage toMapiMessage()
	{
		return convertToMapi(this, true);
	}

    // returns 1 when Unicode string properties prevail, 0 when ANSI ones do
    final int getBodyType()
    {
        // The counters are declared outside the loop, so when one block has equal non-zero counts
        // they carry into the next block. For example, 3 Unicode against 1 ANSI property returns
        // 1, 2 against 2 returns nothing yet, and a message with no property blocks returns 1.
        int rtfCount = 0;
        int plainCount = 0;

        for(Iterator iterator = properties.iterator();iterator.hasNext();)
        {
        	TnefAttribute property = (TnefAttribute)iterator.next();
        	if (property.getAttributeId() == 430083)
        	{
        		java.lang.Iterable tnefProperties = parseProperties(property.getData());

                if (tnefProperties != null && tnefProperties.iterator().hasNext())
                {
                    for(Iterator iterator2= tnefProperties.iterator();iterator2.hasNext();)
                    {
                    	TnefMapiProperty prop = (TnefMapiProperty)iterator2.next();
                        // STORE_UNICODE_OK flag of the store support mask
                        if (prop.getPropertyTag() == MapiPropertyTag.PR_STORE_SUPPORT_MASK)
                        {
                            MapiProperty mapiProperty = prop.toMapiProperty();
                            if ((mapiProperty.getLong() & 0x40000L) == 0x40000L)
                                return 1;
                        }

                        if (prop.getDataType() == MapiPropertyType.PT_UNICODE)
                            rtfCount++;
                        else if (prop.getDataType() == MapiPropertyType.PT_STRING8)
                            plainCount++;
                    }

                    // The first test also covers Unicode-only blocks and the second ANSI-only
                    // blocks; equal counts, including both zero, fall through to the next
                    // attribute.
                    if (rtfCount > 0 && plainCount == 0 || rtfCount > plainCount) return 1;
                    if (rtfCount == 0 && plainCount > 0 || rtfCount < plainCount) return 0;
                }
        	}
        }

        return 1;
    }

    /**
     * Returns the first message-class value (ANSI or Unicode tag) found in any 0x00069003 block,
     * or the empty string when none exists.
     */
    final String getNormalizedSubject()
    {
        for (Iterator iterator = properties.iterator();iterator.hasNext();)
        {
        	TnefAttribute property = (TnefAttribute)iterator.next();
        	if(property.getAttributeId() == 430083)
        	{
        		java.lang.Iterable tnefProperties = parseProperties(property.getData());

                if (tnefProperties != null && tnefProperties.iterator().hasNext())
                {
                    for (Iterator iterator2 =  tnefProperties.iterator(); iterator2.hasNext();)
                    {
                    	TnefMapiProperty prop = (TnefMapiProperty)iterator2.next();
                        // PR_MESSAGE_CLASS
                        if (prop.getPropertyTag() ==  MapiPropertyTag.PR_MESSAGE_CLASS_A || prop.getPropertyTag() ==  MapiPropertyTag.PR_MESSAGE_CLASS_W)
                        {
                            return (String) prop.getValues().get_Item(0);
                        }
                    }
                }
        	}
        }

        return StringFormatter.Empty;
    }

    /**
     * Loads with throwException false and logs any failure, so it always returns an instance,
     * possibly with partly filled lists; buildAttachment uses it for nested messages.
     */
    private static TnefMessage readFromStream(Stream stream)
    {
        TnefMessage message = new TnefMessage();
        try
        {
            message.load(stream, false);
        }
        catch (RuntimeException ex)
        {
            DebugLog.debug(ex.getMessage());
        }
        return message;
    }

	/**
	 * Reads count-prefixed groups until the data ends: each group is a 32-bit count followed by
	 * that many properties, and every group joins one flat list. For example, a count of 2
	 * followed by two properties yields a two-item list. A parse error is logged and the
	 * properties read so far are returned.
	 */
	private static List parseProperties(byte[] data)
	{
		List properties = new List();
		BinaryReader binaryReader = new BinaryReader(new MemoryStream(data));
		try
		{
			while (binaryReader.getBaseStream().getPosition() < binaryReader.getBaseStream().getLength())
			{
				long numValues = binaryReader.readUInt32();
				// The count is masked to its unsigned 32-bit value, so a count above the signed
				// int range is still counted down correctly.
				while((numValues & 0xFFFFFFFFL) > 0)
				{
					properties.addItem(new TnefMapiProperty(binaryReader));
					numValues = numValues - 1;
				}
			}
		}
		catch (RuntimeException ex)
		{
			DebugLog.debug(ex.getMessage());
		}
		finally
		{
			binaryReader.close();
		}
		return properties;
	}

	/**
	 * Builds a MapiAttachment from one entry. The raw data attribute becomes PR_ATTACH_DATA_BIN,
	 * and each property of the property block is converted, with named properties given fresh ids
	 * from the message's named-property mapping. Object values are turned into embedded-message or
	 * OLE-storage object properties. The embedded branch removes PR_ATTACH_DATA_BIN, which only
	 * works because toAttachmentEntry places the data attribute before the property block.
	 */
	private static MapiAttachment buildAttachment(IGenericEnumerable collection, MapiMessage mapiMessage)
	{
		if (collection == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}

		MapiAttachment attachment = new MapiAttachment();
		for(Iterator iterator = collection.iterator();iterator.hasNext();)
		{
			TnefAttribute tProp = (TnefAttribute)iterator.next();
			switch (tProp.getAttributeId())
			{
				case  0x0006800F:
					attachment.setProperty(new MapiProperty(MapiPropertyTag.PR_ATTACH_DATA_BIN, 6L, tProp.getData()));
					break;
				case  0x00069005:
					// make list of properties
					java.lang.Iterable attProperties = parseProperties(tProp.getData());
					java.util.Iterator iterator2;
					for (iterator2 = attProperties.iterator();iterator2.hasNext();)
					{
						TnefMapiProperty property = (TnefMapiProperty)iterator2.next();
						MapiProperty prop = property.toMapiProperty();
						// check if needs mapping
						if (mapiMessage != null && mapiMessage.getNamedPropertyMapping() != null)
						{	if(prop.isNamed())
							{
								// A named property takes the next free id for its type and is
								// registered in the mapping by name, or by dispatch id when there
								// is no name; a property with neither gets the new id but no
								// mapping entry.
								prop.setTag(mapiMessage.getNamedPropertyMapping().getNextAvailablePropertyId(prop.getDataType()));
								if(!StringFormatter.isNullOrEmpty(property.getName()))
								{
									mapiMessage.getNamedPropertyMapping().addMappingByName(prop, property.getName(),
										property.getGuid().copy());
								}
								else if (property.getDispId() != 0L)
								{
									mapiMessage.getNamedPropertyMapping().addMappingById(prop, property.getDispId(),
										property.getGuid().copy());
								}
							}
						}

						switch (property.getDataType())
						{
							case MapiPropertyType.PT_OBJECT:
							{
								// The first 16 bytes of the object value are read as a type GUID,
								// so the value must be at least 16 bytes long. Values whose GUID
								// matches neither constant are not added to the attachment.
								byte[] typeGuid = new byte[16];
								ArrayCopier.copy(Array.boxing(prop.getData()), 0, Array.boxing(typeGuid), 0, Array.boxing(typeGuid).getLength());

                                if (Guid.areEqual(new Guid(typeGuid), new Guid(StringDecoder.decode(new byte[]{}))))
								{
									// embedded message
									TnefMessage tnef = readFromStream(new MemoryStream(prop.getData(), 16, prop.getData().length - 16));
									// The nested TNEF is converted with mapping and saved; the
									// object property carries the saved bytes, every nested
									// message property, and the message size.
									MapiMessage mapi = convertToMapi(tnef, true);
									MemoryStream ms = new MemoryStream();
									try
									{
										mapi.saveToStream(ms);
										MapiObjectProperty attach = new MapiObjectProperty(property.getPropertyTag() & 0xFFFFFFFFL);
										attach.setData(ms.toArray());

										for(Iterator iterator3=mapi.getProperties().getValues().iterator();iterator3.hasNext();)
										{
											MapiProperty p = (MapiProperty)iterator3.next();
											attach.getProperties().add(p.getTag(), p);
										}
										attach.getProperties().add(MapiPropertyTag.PR_MESSAGE_SIZE, MapiProperty.createMapiPropertyFromLong(MapiPropertyTag.PR_MESSAGE_SIZE,
											mapi.getMessageSize()));

										attach.setOleDocumentFormat(OleDocumentFormat.getMicrosoftOutlookMessage());

										attachment.setProperty(attach);
										attachment.removeProperty(MapiPropertyTag.PR_ATTACH_DATA_BIN);
									}
									finally
									{
										ms.dispose();
									}
								}
                                else if (Guid.areEqual(new Guid(typeGuid), new Guid(StringDecoder.decode(new byte[]{}))))
								{
									// OLE storage
									MapiObjectProperty attach = new MapiObjectProperty(property.getPropertyTag() & 0xFFFFFFFFL);
									// The bytes after the GUID are copied out and opened as a
									// compound file.
									int iSize = prop.getData().length - 16;
									byte[] bytes = new byte[iSize];
									ArrayCopier.copy(Array.boxing(prop.getData()), 16, Array.boxing(bytes), 0, bytes.length);
									attach.setDataCopy(bytes);

									// histIndex counts only stream entries, so a root holding a
									// storage, stream A and stream B stores A under key 0 and B
									// under key 1.
									long histIndex = 0;
									MemoryStream ms0 = new MemoryStream(bytes);
									CompoundFile compound = new CompoundFile(ms0);
									for (java.util.Iterator iterator3 = compound.getRootProperties().getKeys().iterator();iterator3.hasNext();)
									{
										String name = (String)iterator3.next();
										MemoryStream ms;
										Object tempObj2 = compound.getRootProperties().get(name);
										if (tempObj2 != null && tempObj2 instanceof MemoryStream)
											ms = (MemoryStream) tempObj2;
										else
											ms =null;

										if (ms != null)
										{
											byte[] byteArray = ms.toArray();
											MapiProperty prop2 = new MapiProperty(name, histIndex, 6L, byteArray);
											attach.getProperties().add(histIndex, prop2);
											histIndex++;
										}
									}
									// The OLE format comes from the root entry's class id, and an
									// attach method of 6 is added only when the block did not
									// already set one.
									attach.setOleDocumentFormat(new OleDocumentFormat(compound.getRootProperties().getRootEntry().getClassId()));
									attachment.setProperty(attach);

									if (!attachment.getProperties().containsKey(MapiPropertyTag.PR_ATTACH_METHOD))
									{
										attachment.setProperty(MapiProperty.createMapiPropertyFromLong(MapiPropertyTag.PR_ATTACH_METHOD, 6L));
									}
								}
								break;
							}
							default:
								attachment.setProperty(prop);
								break;
						}
					}

					break;
			}
		}
		return attachment;
	}

	/**
	 * Builds the message first and then one attachment per entry, numbered 0, 1, 2 in entry order
	 * through PR_ATTACH_NUM. updateAttachmentFlags runs after all attachments are added; a null
	 * message throws.
	 */
	private static MapiMessage convertToMapi(TnefMessage tnefMessage, boolean mapping)
	{
		if (tnefMessage == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}
		MapiMessage message = tnefMessage.buildMapiMessage(mapping);
		int i = 0;
		for (Iterator iterator = tnefMessage.attachments.iterator();iterator.hasNext();)
		{
			List collection = (List)iterator.next();
			MapiAttachment mapiAttachment = buildAttachment(collection, message);
			mapiAttachment.getProperties().add(MapiPropertyTag.PR_ATTACH_NUM, MapiProperty.createMapiPropertyFromLong(MapiPropertyTag.PR_ATTACH_NUM, i));
			message.getAttachments().addMapiAttachment(mapiAttachment);
			i++;
		}

		message.updateAttachmentFlags();
		return message;
	}

    /**
     * Picks a media type and a title by searching the lowercased contentType for fixed substrings;
     * the middle branch sniffs the media type from the content bytes and derives the title from
     * the part of that type after a fixed prefix. fileNameTemp is a one-element in/out array: the
     * title is appended to the name unless the name already ends with it. With no name, the result
     * holds only the media type.
     */
    private static ContentType buildContentType(String contentType, MemoryStream byteArray, String[] fileNameTemp)
    {
        String mediaType;
        String title;
        // contentType comes from extractAttachments, where it starts as an empty string, so
        // toLower always receives a string.
        if (StringFormatter.contains(StringFormatter.toLower(contentType), StringDecoder.decode(new byte[]{})))
        {
            mediaType = StringDecoder.decode(new byte[]{});
            title = StringDecoder.decode(new byte[]{});
        }
        else if (StringFormatter.contains(StringFormatter.toLower(contentType), StringDecoder.decode(new byte[]{})))
        {
            mediaType = Check.detectContentType(byteArray.toArray());

            if (StringFormatter.isNullOrEmpty(mediaType))
            {
                mediaType = StringDecoder.decode(new byte[]{});
                title = StringFormatter.Empty;
            }
            else
            {
                if (StringFormatter.startsWith(mediaType, StringDecoder.decode(new byte[]{})))
                    title = StringFormatter.format(StringDecoder.decode(new byte[]{}),
                    new Object[]{StringFormatter.substring(mediaType, StringDecoder.decode(new byte[]{}).length())});
                else
                    title = StringFormatter.Empty;

            }
        }
        else
        {
            mediaType = StringDecoder.decode(new byte[]{});
            title = StringFormatter.Empty;
        }

		if ((!StringFormatter.isNullOrEmpty(title) && !StringFormatter.isNullOrEmpty(fileNameTemp[0])) && (!StringFormatter.endsWith(fileNameTemp[0], title, (short) 5)))
		{
			fileNameTemp[0] = StringFormatter.concat(fileNameTemp[0], title);
		}

        return new ContentType(StringFormatter.isNullOrEmpty(fileNameTemp[0]) ? mediaType : StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{mediaType, fileNameTemp[0]}));
    }

    /**
     * Collects the subject, HTML body, property blocks, recipients and message class from the
     * message attributes, builds the message from the standard properties, and then adds a default
     * message class, named properties and recipients. With mapping, the subject and RTF body are
     * also decoded with the header code page. With no property list, an empty MapiMessage is
     * returned.
     */
    private MapiMessage buildMapiMessage(boolean mapping)
    {
        if (properties == null)
            return new MapiMessage();

        Dictionary namedProperties = new Dictionary();
        MapiPropertyCollection stdProperties = new MapiPropertyCollection();

        java.lang.Iterable recipients = null;
        byte[] subject = null;
        byte[] rtfArray = null;
        byte[] htmlArray = null;
        String codePage = null;
        Boolean isUnicode = null;

        for (Iterator iterator = properties.iterator();iterator.hasNext();)
        {
            TnefAttribute tProp = (TnefAttribute)iterator.next();
            switch (tProp.getAttributeId())
            {
                case  0x00018004:
                    subject = tProp.getData();
                    break;
                case  0x0002800C:
                    htmlArray = tProp.getData();
                    break;
                // After each block a store-support mask is added, 265849 when Unicode was detected
                // and 134777 otherwise; bit 0x40000, which getBodyType tests, is set in the first
                // value (0x40E79) and clear in the second (0x20E79).
                case  0x00069003:
                {
                    List tnefProperties = parseProperties(tProp.getData());
                    for (Iterator iterator2 = tnefProperties.iterator();iterator2.hasNext();)
                    {
                    	TnefMapiProperty tnefProperty = (TnefMapiProperty)iterator2.next();
                        // isUnicode is decided by the first string-typed property seen (single or
                        // multi-valued) and then never changes.
                        if(isUnicode ==  null)
                        {
                            if (tnefProperty.getDataType() ==  MapiPropertyType.PT_UNICODE || tnefProperty.getDataType() ==  MapiPropertyType.PT_MV_UNICODE)
                                isUnicode = Boolean.TRUE;
                            if (tnefProperty.getDataType() ==  MapiPropertyType.PT_STRING8 || tnefProperty.getDataType() ==  MapiPropertyType.PT_MV_STRING8)
                                isUnicode = Boolean.FALSE;
                        }
                        // Once the message is decided to be ANSI, single-valued Unicode properties
                        // are dropped, so only the ANSI forms reach the message.
                        if (isUnicode != null && !isUnicode.booleanValue() && tnefProperty.getDataType() ==  MapiPropertyType.PT_UNICODE)
                            continue;

                        MapiProperty prop = tnefProperty.toMapiProperty();

                        if (prop != null)
                        {
                            // Named properties are held back and applied after the message exists,
                            // because registering them needs the message's named-property mapping.
                            if (prop.isNamed())
                            	namedProperties.addItem(tnefProperty, prop);
                            else
                            {
                            	stdProperties.add(tnefProperty.getPropertyTag() & 0xFFFFFFFFL, prop);
                            }
                        }

                        // Each compressed RTF value is decompressed on the spot; if several are
                        // present the last one wins.
                        if (tnefProperty.getPropertyTag() ==  MapiPropertyTag.PR_RTF_COMPRESSED && tnefProperty.getValues().size() > 0)
                        {
                            RtfCompressor rtf = new RtfCompressor();
                            rtfArray = rtf.decompress((byte[])tnefProperty.getValues().get_Item(0));
                        }
                    }

                    // store support mask, with the Unicode flag when string properties are Unicode
                    stdProperties.add(MapiPropertyTag.PR_STORE_SUPPORT_MASK,
                        MapiProperty.createMapiPropertyFromLong(
                    	MapiPropertyTag.PR_STORE_SUPPORT_MASK, isUnicode != null && isUnicode.booleanValue() ? 265849 : 134777, 0L));
                    break;
                }
                case  0x00069004:
                {
                	recipients = RecipientCollectionParser.parse(tProp.getData());
                	break;
                }
                case  0x00078008:
                {
                    // The attribute text is decoded with the default encoding and its trailing NUL
                    // characters removed, then mapped by mapCodePage; despite its name, codePage
                    // holds the resulting message class, or null when the text is not recognised.
                    codePage = mapCodePage(StringFormatter.trimEnd(Encoding.getDefault().getString(tProp.getData()), new char[] { '\0' }));
                    break;
                }
            }
        }

        // The 0x0002800C attribute becomes the plain body, in the Unicode or ANSI form according
        // to isUnicode, and only when mapping.
        if (mapping && htmlArray != null && htmlArray.length > 0)
        {
            if (isUnicode != null && isUnicode.booleanValue())
                stdProperties.add(MapiPropertyTag.PR_BODY_W, new MapiProperty(MapiPropertyTag.PR_BODY_W, htmlArray));
            else
                stdProperties.add(MapiPropertyTag.PR_BODY_A, new MapiProperty(MapiPropertyTag.PR_BODY_A, htmlArray));
        }

        // The mapped class is added only when the property block did not already supply a message
        // class of the matching form.
        if (!StringFormatter.isNullOrEmpty(codePage))
        {
            if (isUnicode != null && isUnicode.booleanValue())
            {
                if (!stdProperties.containsKey(MapiPropertyTag.PR_MESSAGE_CLASS_W))
                    stdProperties.add(MapiPropertyTag.PR_MESSAGE_CLASS_W,
                    	new MapiProperty(StringDecoder.decode(new byte[]{}), MapiPropertyTag.PR_MESSAGE_CLASS_W, 6L, Encoding.getUnicode().getBytes(codePage)));
            }
            else
            {
                if (!stdProperties.containsKey(MapiPropertyTag.PR_MESSAGE_CLASS_A))
                {
                    stdProperties.add(MapiPropertyTag.PR_MESSAGE_CLASS_A, new MapiProperty(StringDecoder.decode(new byte[]{}), MapiPropertyTag.PR_MESSAGE_CLASS_A, 6L,
                    	Encoding.getDefault().getBytes(codePage)));
                }
            }
        }

        MapiMessage message = MapiMessage.fromProperties(stdProperties);

        // A message still lacking a class gets a fixed default, encoded in the form that matches
        // the store's Unicode flag.
        if (message.isStoreUnicodeOk() && !message.getProperties().containsKey(MapiPropertyTag.PR_MESSAGE_CLASS_W))
        {
            message.setProperty(new MapiProperty(MapiPropertyTag.PR_MESSAGE_CLASS_W, Encoding.getUnicode().getBytes(StringDecoder.decode(new byte[]{}))));
        }
        else if (!message.isStoreUnicodeOk() && !message.getProperties().containsKey(MapiPropertyTag.PR_MESSAGE_CLASS_A))
        {
            message.setProperty(new MapiProperty(MapiPropertyTag.PR_MESSAGE_CLASS_A, Encoding.getDefault().getBytes(StringDecoder.decode(new byte[]{}))));
        }

		// Named properties with empty data are skipped, as are those with neither a name nor a
		// non-zero dispatch id.
		if(message.getNamedPropertyMapping() != null)
		{
			for (TnefMapiProperty tnefProp : (java.lang.Iterable<TnefMapiProperty>)namedProperties.getKeys())
			{
				MapiProperty prop = (MapiProperty)namedProperties.get_Item(tnefProp);
				if (prop.getData() != null && prop.getData().length > 0)
				{
					if (!StringFormatter.isNullOrEmpty(tnefProp.getName()))
					{
                        message.setProperty(tnefProp.getDataType(), prop.getData(), tnefProp.getName(), tnefProp.getGuid().copy());
					}
					else if (tnefProp.getDispId() != 0L)
					{
                        message.setProperty(tnefProp.getDataType(), prop.getData(), tnefProp.getDispId(), tnefProp.getGuid().copy());
					}
				}
			}
		}
		if (recipients != null)
		{
			for(Iterator iterator= (recipients.iterator());iterator.hasNext();)
			{
				MapiRecipient rec = (MapiRecipient)iterator.next();
				message.getRecipients().addMapiRecipient(rec);
			}
		}

		if (mapping)
        {
            Encoding encoding = Encoding.getDefault();
            // The length check guarantees four bytes for toInt32. An unsupported code page falls
            // back to the default encoding instead of failing the conversion.
            if (header.getSecond() != null && header.getSecond().getData() != null && header.getSecond().getData().length > 3)
            {
                int codepageInt = BitConverter.toInt32(header.getSecond().getData(), 0);
                try
                {
                    encoding = CodePageProvider.getEncoding(codepageInt);
                }
                catch (ArgumentOutOfRangeException e)
                {
                    encoding = Encoding.getDefault();
                }
                catch (ArgumentException e)
                {
                    encoding = Encoding.getDefault();
                }
                catch (UnsupportedOperationException e)
                {
                    encoding = Encoding.getDefault();
                }
            }

            // The subject attribute is only a fallback for when the property block did not provide
            // a subject.
            if (StringFormatter.isNullOrEmpty(message.getSubject()) && subject != null && subject.length > 0)
                message.setSubject(encoding.getString(subject));

            if (rtfArray != null && rtfArray.length > 0)
                message.setBodyRtf(encoding.getString(rtfArray));
        }

        return message;
    }

    /**
     * Lowercase name lookup shared by two callers: extractAttachments tests OLE stream names
     * against indices 0 to 4, and mapCodePage tests message-class text against indices 5 to 12.
     */
    private static final StringLookup nameTable = new StringLookup(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}), "",
            "",
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}));

    /**
     * Known names (indices 5 to 12) map to fixed replacements. Any other name is returned
     * unchanged when it starts with a fixed prefix, and null otherwise. Unlike the OLE lookup, the
     * name is not lowercased first.
     */
    private String mapCodePage(String name)
    {
        switch (nameTable.indexOf(name))
        {
            case 5:
                return StringDecoder.decode(new byte[]{});
            case 6:
                return StringDecoder.decode(new byte[]{});
            case 7:
                return StringDecoder.decode(new byte[]{});
            case 8:
                return StringDecoder.decode(new byte[]{});
            case 9:
                return StringDecoder.decode(new byte[]{});
            case 10:
                return StringDecoder.decode(new byte[]{});
            case 11:
                return StringDecoder.decode(new byte[]{});
            case 12:
                return StringDecoder.decode(new byte[]{});
            default:
                break;
        }

        if (!StringFormatter.isNullOrEmpty(name) && StringFormatter.startsWith(name, StringDecoder.decode(new byte[]{})))
            return name;

        return null;
    }

    /**
     * Routes an attribute read from the stream by level; attributes of any other level are
     * ignored.
     */
    private void addProperty(TnefAttribute prop)
    {
        switch (prop.getLevel())
        {
            case 0x01:// message level
                properties.addItem(prop);
                break;

            // Each 0x00069002 attribute opens a new entry and the following level-2 attributes
            // join the most recent one, so the stream must open every attachment with 0x00069002;
            // a level-2 attribute before any such marker would index position -1.
            case 0x02:// attachment level

                // create new property collection on each attachment
                if (prop.getAttributeId() ==  0x00069002)
                    attachments.addItem(new AttachmentEntry());

                ((AttachmentEntry)attachments.get_Item(attachments.size() - 1)).addItem(prop);
                break;
        }
    }

    private void initProperties(MapiMessage message)
    {
        if (message == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        properties = new List();
        // The attributes are added in a fixed order: version, code page, message class, priority,
        // optional subject, dates and message id, then the property block and recipients.
        properties.addItem(new TnefAttribute(0x00089006, 0x0001, BitConverter.getBytesInt32(0x00010000))); // TNEF version
        // Unlike loadFromDictionary, which stores a 4-byte code page, this stores the code page as
        // 8 bytes.
        properties.addItem(new TnefAttribute(0x00069007, 0x0001, BitConverter.getBytesInt64((long) message.getCodePage())));
        if(StringDecoder.decode(new byte[]{}).equals(message.getMessageClass()))
        {
            properties.addItem(new TnefAttribute(0x00078008, 0x0001, encodeString(StringDecoder.decode(new byte[]{}))));
        }
        else
        {
            properties.addItem(new TnefAttribute(0x00078008, 0x0001, encodeString(message.getMessageClass())));
        }

        // priority derived from the importance property
        byte[] data = message.getProperties().containsKey(MapiPropertyTag.PR_IMPORTANCE) ?
                BitConverter.getBytesInt16((short) (3 - (message.getPropertyInt32(MapiPropertyTag.PR_IMPORTANCE) == null ? 1 : message.getPropertyInt32(MapiPropertyTag.PR_IMPORTANCE).intValue()))) :
                BitConverter.getBytesInt16((short) 2);
        // The priority above is 3 minus the importance. A null importance counts as 1 and a
        // missing importance gives 2; for example, importance 0 becomes 3 and importance 2 becomes
        // 1.
        properties.addItem(new TnefAttribute(0x0004800D, 0x0001, data));

        if (!StringFormatter.isNullOrEmpty(message.getSubject()))
            properties.addItem(new TnefAttribute(0x00018004, 0x0001, encodeString(message.getSubject())));

        // The sent date is written only when it differs from DateTime.MinValue.
        if (DateTime.op_Inequality(message.getDateSent(), DateTime.MinValue))
            properties.addItem(new TnefAttribute(0x00038005, 0x0001, toSystemTimeBytes(message.getDateSent().Clone())));

        if (message.getProperties().containsKey(MapiPropertyTag.PR_LAST_MODIFICATION_TIME))
        {
        	DateTime dt;

            // A modification-time property that cannot be read as a date is written as
            // DateTime.MinValue rather than omitted.
            if(( dt = message.getDateTimeProperty(MapiPropertyTag.PR_LAST_MODIFICATION_TIME)) == null)
            {
                dt = DateTime.MinValue.Clone();
            }
            properties.addItem(new TnefAttribute(0x00038020, 0x0001, toSystemTimeBytes(dt.Clone())));
        }

		// add message ID
	    if (message.getProperties().containsKey(MapiPropertyTag.PR_SEARCH_KEY))
		{
			// The search-key bytes are turned into text by decodeString and stored with a
			// terminating zero, as encodeString does for every string attribute here.
			String messageId = decodeString(message.getPropertyBytes(MapiPropertyTag.PR_SEARCH_KEY));
		    properties.addItem(new TnefAttribute(0x00018009, 0x0001, encodeString(messageId)));
		}

        // The property block and recipient list are serialized last, in the count-prefixed layouts
        // that parseProperties and RecipientCollectionParser read back.
        properties.addItem(new TnefAttribute(0x00069003, 0x0001, serializeProperties(message)));
        properties.addItem(new TnefAttribute(0x00069004, 0x0001, serializeRecipients(message)));
    }

    private void loadAttachments(MapiMessage message)
	{
		if (message == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}

		// Entries follow the message's attachment order, one per attachment.
		attachments = new List();
		java.lang.Iterable mapiAttachments = message.getAttachments();
		for(java.util.Iterator iterator= mapiAttachments.iterator();iterator.hasNext();)
		{
			MapiAttachment attachment = (MapiAttachment)iterator.next();
			attachments.addItem(toAttachmentEntry(attachment));
		}
	}

	/**
	 * Builds an entry in a fixed attribute order starting with the 0x00069002 marker, so
	 * addProperty starts a new entry when the data is read back. The raw data attribute precedes
	 * the property block, which buildAttachment relies on. The long file name is preferred over
	 * the short one.
	 */
	private AttachmentEntry toAttachmentEntry(MapiAttachment attachment)
	{
		if (attachment == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}
		AttachmentEntry tnefAtt = new AttachmentEntry();
        // A 14-byte marker payload: 16-bit 1 at offset 0, 32-bit -1 at offset 2, and zeros in
        // bytes 6 to 13.
        byte[] buf = new byte[14];
		Array.boxing(BitConverter.getBytesInt16((short) 0x1)).copyTo(Array.boxing(buf), 0);
		Array.boxing(BitConverter.getBytesInt32(-1)).copyTo(Array.boxing(buf), 2);

		tnefAtt.addItem(new TnefAttribute(0x00069002, 0x0002, buf));

		if (attachment.getBinaryData() != null)
		{
	        tnefAtt.addItem(new TnefAttribute(0x0006800F, 0x0002, attachment.getBinaryData()));
		}
		if (!StringFormatter.isNullOrEmpty(attachment.getLongFileName()))
		{
	        tnefAtt.addItem(new TnefAttribute(0x00018010, 0x0002, encodeString(attachment.getLongFileName())));
		}
        else if (!StringFormatter.isNullOrEmpty(attachment.getFileName()))
        {
            tnefAtt.addItem(new TnefAttribute(0x00018010, 0x0002, encodeString(attachment.getFileName())));
        }
		if (attachment.getProperties().containsKey(MapiPropertyTag.PR_ATTACH_RENDERING))
		{
	        tnefAtt.addItem( new TnefAttribute(0x00068011, 0x0002, attachment.getPropertyBytes(MapiPropertyTag.PR_ATTACH_RENDERING)));
		}

        if (attachment.getProperties().containsKey(MapiPropertyTag.PR_CREATION_TIME))
        {
        	DateTime dt;
            // As with message dates, an unreadable time is written as DateTime.MinValue.
            if((dt = attachment.getDateTimeValue(MapiPropertyTag.PR_CREATION_TIME)) == null)
            {
            	dt = DateTime.MinValue.Clone();
            }
            tnefAtt.addItem(new TnefAttribute(0x00038012, 0x0002, toSystemTimeBytes(dt.Clone())));
        }

        if (attachment.getProperties().containsKey(MapiPropertyTag.PR_LAST_MODIFICATION_TIME))
        {
        	DateTime dt;
            if((dt = attachment.getDateTimeValue(MapiPropertyTag.PR_LAST_MODIFICATION_TIME)) == null)
            {
            	dt = DateTime.MinValue.Clone();
            }
            tnefAtt.addItem(new TnefAttribute(0x00038013, 0x0002, toSystemTimeBytes(dt.Clone())));
        }

        if (attachment.getProperties().containsKey(MapiPropertyTag.PR_ATTACH_TRANSPORT_NAME_A))
			tnefAtt.addItem(new TnefAttribute(0x00069001, 0x0002, encodeString(attachment.getPropertyString(MapiPropertyTag.PR_ATTACH_TRANSPORT_NAME_A))));
		// 430085 is 0x00069005, the attachment property block that extractAttachments and
		// buildAttachment parse.
		tnefAtt.addItem(new TnefAttribute(430085, 2, serializeAttachments(attachment)));

		return tnefAtt;
	}

	private byte[] serializeProperty(MapiProperty prop)
	{
		if (prop == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}

		// A single property is written through TnefMapiProperty so its bytes match what
		// parseProperties reads; the memory stream is released in finally.
		TnefMapiProperty property = new TnefMapiProperty(prop);
		MemoryStream ms = new MemoryStream();
		try
		{
			BinaryWriter binaryWriter = new BinaryWriter(ms);
			property.write(binaryWriter);
			binaryWriter.flush();
			return ms.toArray();
		}
		finally
		{
			ms.dispose();
		}
	}

	private byte[] serializeAttachments(MapiAttachment attachment)
	{
		// Writes a 32-bit count followed by each standard property with an id below 0x8000 and
		// non-empty data. The count includes only properties actually written.
		byte[] propData = null;

		int numProps = 0;
		for(Iterator iterator = attachment.getProperties().getValues().iterator();iterator.hasNext();)
		{
			MapiProperty mp = (MapiProperty)iterator.next();
			if (mp.getIdentifier() < 0x8000 && mp.getData() != null && mp.getData().length != 0)
			{
				// skip PR_ATTACH_DATA_BIN because it's already included
				if (mp.getTag() == MapiPropertyTag.PR_ATTACH_DATA_BIN)
                    continue;

				propData = MapiUtils.concat(propData, serializeProperty(mp));
				numProps++;
			}
		}

		byte[] tempData = null;

		tempData = MapiUtils.concat(BitConverter.getBytesInt32(numProps), propData);
		return tempData;
	}

	private byte[] serializeRecipients(MapiMessage message)
	{
		MemoryStream stream = new MemoryStream();
		writeRecipients(stream, message);

		return stream.toArray();
	}

	private void writeRecipients(Stream stream, MapiMessage container)
	{
		// The recipient block is a 32-bit recipient count followed by one property list per
		// recipient.
		byte[] buf = BitConverter.getBytesUInt32(container.getRecipients().size() & 0xFFFFFFFFL);
		stream.write(buf, 0, buf.length);

		for(Iterator iterator = container.getRecipients().iterator();iterator.hasNext();)
		{
			MapiRecipient rec = (MapiRecipient)iterator.next();
			writePropertyList(stream, rec);
		}
	}

    private void writePropertyList(Stream stream, MapiPropertyContainer container)
    {
        // Each property list is a 32-bit property count followed by a header and value per
        // property, written in the collection's iteration order.
        byte[] buf = BitConverter.getBytesUInt32(container.getProperties().size() & 0xFFFFFFFFL);
        stream.write(buf, 0, buf.length);

        for(Iterator iterator = container.getProperties().iterator();iterator.hasNext();)
        {
        	KeyValuePair keyValuePair = (KeyValuePair)iterator.next();
        	writeProperty(stream, (MapiProperty)keyValuePair.getValue());
        }
    }

	private void writeProperty(Stream stream, MapiProperty prop)
	{
		writePropertyHeader(stream, prop);
		writePropertyValue(stream, prop);
	}

	private void writePropertyHeader(Stream stream, MapiProperty prop)
	{
		// The header is a 16-bit type and a 16-bit id. Ids above 0x8000 must belong to a
		// MapiNamedProperty, since the cast would otherwise fail.
		byte[] buf = BitConverter.getBytesUInt16(prop.getDataType() & 0xFFFF);

		stream.write(buf, 0, buf.length);

		buf = BitConverter.getBytesUInt16((int)prop.getIdentifier());
		stream.write(buf, 0, buf.length);

		if (prop.getIdentifier() > 0x8000)
			writeNamedPropertyHeader(stream, (MapiNamedProperty)prop);
	}

	private void writeNamedPropertyHeader(Stream stream, MapiNamedProperty prop)
	{
		// The named header is the GUID bytes, a 32-bit kind and then the name; the kind decides
		// how writeNamedPropertyName encodes the name.
		byte[] buf = prop.joinMvEntries().toByteArray();

		stream.write(buf, 0, buf.length);

		buf = BitConverter.getBytesUInt32(prop.getKind() & 0xFFFFFFFFL);
		stream.write(buf, 0, buf.length);
		writeNamedPropertyName(stream, prop);
	}

	private void writeNamedPropertyName(Stream stream, MapiNamedProperty prop)
	{
		// Kind 0 writes the name as a numeric id; any other kind writes it as a string.
		if (prop.getKind() == 0)
			// id
			writeNamedPropertyId(stream, prop);
		else
			// string
			writeNamedPropertyString(stream, prop);
	}

	private void writeNamedPropertyId(Stream stream, MapiNamedProperty prop)
    {
		// The name text is parsed as an unsigned 32-bit number with the parse style given by the
		// flags argument.
		byte[] buf = BitConverter.getBytesUInt32(UInt32Helper.parseWithStyle(prop.getNameId(), 0x203));
		stream.write(buf, 0, buf.length);
    }

	private void writeNamedPropertyString(Stream stream, MapiNamedProperty prop)
    {
		// UTF-16 bytes always have even length, so the remainder is 0 or 2 and two zero bytes
		// restore 4-byte alignment; for example, a 3-character name is 6 bytes plus 2 padding
		// bytes.
		byte[] nameBytes = Encoding.getUnicode().getBytes(prop.getNameId());
		byte[] buf = BitConverter.getBytesUInt32(nameBytes.length & 0xFFFFFFFFL);
		stream.write(buf, 0, buf.length);
		stream.write(nameBytes, 0, nameBytes.length);
		int padding = nameBytes.length % 4;
		if (padding != 0)
		{
			byte[] zeroBuffer = new byte[] { 0, 0 };
			stream.write(zeroBuffer, 0, zeroBuffer.length);
		}
    }

	private void writePropertyValue(Stream stream, MapiProperty prop)
	{
		String value1;

			// PT_ERROR writes nothing and an unlisted type throws ArgumentOutOfRangeException.
			// Single strings and binaries go through the list writers, so they also carry a count
			// of 1.
			switch (prop.getDataType())
			{
				case MapiPropertyType.PT_SHORT:
					this.writeInt16(stream, prop.getShort());
					break;

				case MapiPropertyType.PT_LONG:
					writeInt32(stream, prop.getInt32());
					break;

				case MapiPropertyType.PT_FLOAT:
					writeFloat(stream, prop.getFloat());
					break;

				case MapiPropertyType.PT_DOUBLE:
					writeDouble(stream, prop.getDouble());
					break;

				// System times are written as a 64-bit file time.
				case MapiPropertyType.PT_SYSTIME:
					writeInt64(stream, prop.getFileDateTime().toFileTime());
					break;

				case MapiPropertyType.PT_STRING8:
					value1 = prop.getString();
					List listS = new List(Array.toGenericList(new String[]{value1}));
					Encoding encodingS = Encoding.getDefault();
					writeStringList(stream, encodingS, listS);
					break;

				case MapiPropertyType.PT_UNICODE:
                    value1 = prop.getString();
                    List listU = new List(Array.toGenericList(new String[]{value1}));
                    Encoding encodingU = Encoding.getUnicode();
					writeStringList(stream, encodingU, listU);
					break;

				case MapiPropertyType.PT_BOOLEAN:
					writeBoolean(stream, prop.getBoolean());
					break;

				case MapiPropertyType.PT_LONGLONG:
					writeInt64(stream, prop.getLong());
					break;

				case MapiPropertyType.PT_CLSID:
					writeBytes(stream, new Guid(prop.getData()).copy());
					break;

				case MapiPropertyType.PT_BINARY:
					List listB = new List();
					listB.addItem(prop.getData());
					writeBinaryList(stream, listB);
					break;

				case MapiPropertyType.PT_ERROR:
					break;

				case MapiPropertyType.PT_MV_SHORT:
					List listI = new List();

					if (prop.getData() != null)
					{
						// The data is split into 16-bit values and an odd trailing byte is
						// ignored; 5 data bytes give 2 values.
						int numValue = prop.getData().length / 2;
						for (int i = 0; i < numValue; i++)
						{
							short value = BitConverter.toInt16(prop.getData(), i << 1);
							listI.addItem(value);
						}
					}
					writeInt16List(stream, listI);

					break;

				case MapiPropertyType.PT_MV_STRING8: // MV ANSI
					List list101E = new List();

					for (Iterator iterator = prop.getMVEntries().iterator();iterator.hasNext();)
					{
						String entry = (String)iterator.next();

						list101E.addItem(entry);
					}

					encodingS = Encoding.getDefault();
					writeStringList(stream, encodingS, list101E);
					break;

				case MapiPropertyType.PT_MV_UNICODE: // MV Unicode
					List list101F = new List();
					for (Iterator iterator = prop.getMVEntries().iterator();iterator.hasNext();)
					{
						String entry = (String)iterator.next();

						list101F.addItem(entry);
					}

					encodingU = Encoding.getUnicode();
					writeStringList(stream, encodingU, list101F);
					break;

				case MapiPropertyType.PT_MV_BINARY:
					List listSB = new List();
					for (Iterator iterator = prop.getMVEntries().iterator();iterator.hasNext();)
					{
						byte[] entry = (byte[])iterator.next();

						listSB.addItem(entry);
					}
					writeBinaryList(stream, listSB);
					break;

				default:
					throw new ArgumentOutOfRangeException();
			}
	}

	/**
	 * Writes a 32-bit count, then for each entry a 32-bit length, the bytes, and zero padding up
	 * to a 4-byte boundary.
	 */
	private void writeBinaryList(Stream stream, List list)
	{
		byte[] buf = BitConverter.getBytesInt32(list.size());
		stream.write(buf, 0, buf.length);
		for (Iterator iterator = list.iterator();iterator.hasNext();)
		{
			byte[] entry = (byte[])iterator.next();
			buf = BitConverter.getBytesInt32(entry.length);
			stream.write(buf, 0, buf.length);
			stream.write(entry, 0, entry.length);

			// Padding counts up from the remainder to 4; a 5-byte entry has remainder 1, gets 3
			// zero bytes, and takes 8 bytes.
			int padding = entry.length % 4;
			while (padding != 0 && padding < 4)
			{
				stream.writeByte((byte) 0x00);
				padding++;
			}
		}
	}

	private void writeStringList(Stream stream, Encoding encoding, List list)
	{
		byte[] buf = BitConverter.getBytesInt32(list.size());
		stream.write(buf, 0, buf.length);
		for (Iterator iterator = list.iterator();iterator.hasNext();)
		{
			String entry = (String)iterator.next();

			// A null entry is written as an empty string: length 0 and no padding.
			if (entry == null)
				entry = StringFormatter.Empty;

			byte[] bytes = encoding.getBytes(entry);
			buf = BitConverter.getBytesInt32(bytes.length);
			stream.write(buf, 0, buf.length);
			stream.write(bytes, 0, bytes.length);
			// The same 4-byte alignment as writeBinaryList, applied to the encoded bytes instead
			// of the character count.
			int padding = bytes.length % 4;
			while (padding != 0 && padding < 4)
			{
				stream.writeByte((byte) 0x00);
				padding++;
			}
		}
	}

	private void writeBytes(Stream stream, Guid guid)
	{
		byte[] bytes = guid.toByteArray();
		stream.write(bytes, 0, bytes.length);
	}

	private void writeInt16(Stream stream, short value)
	{
		// A 16-bit value is padded to 4 bytes so every single value keeps 4-byte alignment.
		byte[] buf = BitConverter.getBytesInt16(value);
		stream.write(buf, 0, buf.length);

		// write padding
		buf = new byte[] { 0, 0 };
		stream.write(buf, 0, buf.length);
	}

	private void writeInt32(Stream stream, int value)
	{
		byte[] buf = BitConverter.getBytesInt32(value);
		stream.write(buf, 0, buf.length);
	}

	private void writeInt64(Stream stream, long value)
	{
		byte[] buf = BitConverter.getBytesInt64(value);
		stream.write(buf, 0, buf.length);
	}

	private void writeDouble(Stream stream, double value)
	{
		byte[] buf = BitConverter.getBytesDouble(value);
		stream.write(buf, 0, buf.length);
	}

	private void writeFloat(Stream stream, float value)
	{
		byte[] buf = BitConverter.getBytesSingle(value);
		stream.write(buf, 0, buf.length);
	}

	private void writeBoolean(Stream stream, boolean value)
	{
		// The boolean byte is followed by three zero bytes, again filling 4 bytes.
		byte[] buf = BitConverter.getBytesBoolean(value);
		stream.write(buf, 0, buf.length);

		// write padding
		buf = new byte[] { 0, 0, 0 };
		stream.write(buf, 0, buf.length);
	}

	private void writeInt16List(Stream stream, List list)
	{
		// Each list item goes through writeInt16, so every item takes 4 bytes after the 32-bit
		// count.
		byte[] buf = BitConverter.getBytesInt32(list.size());
		stream.write(buf, 0, buf.length);

		for (Iterator iterator = list.iterator();iterator.hasNext();)
		{
			short entry = (Short)iterator.next();
			writeInt16(stream, entry);
		}
	}

	/**
	 * Produces the 0x00069003 block: a 32-bit count followed by the standard properties (id below
	 * 0x8000, non-empty data) and then the named properties with non-empty data. The count covers
	 * both groups.
	 */
	private byte[] serializeProperties(MapiMessage mapiMessage)
	{
		byte[] tempData = null;
		byte[] propData = null;

		int numProps = 0;
		for(Iterator iterator = mapiMessage.getProperties().getValues().iterator();iterator.hasNext();)
		{
			MapiProperty mp = (MapiProperty)iterator.next();
			// The HTML body is left out when compressed RTF is present, so only one body form is
			// written.
			if (mp.getIdentifier() < 0x8000 && mp.getData() != null && mp.getData().length != 0)
			{
				// skip the HTML body when a compressed RTF body is present
				if(mp.getTag() ==  MapiPropertyTag.PR_HTML && mapiMessage.getProperties().containsKey(MapiPropertyTag.PR_RTF_COMPRESSED))
					continue;

				propData = MapiUtils.concat(propData, serializeProperty(mp));
				numProps++;
			}
		}

		for(Iterator iterator = mapiMessage.getNamedProperties().getValues().iterator();iterator.hasNext();)
		{
			MapiNamedProperty namedProperty = (MapiNamedProperty)iterator.next();
			if (namedProperty.getData() != null && namedProperty.getData().length != 0)
			{
				propData = MapiUtils.concat(propData, serializeProperty(namedProperty));
				numProps++;
			}
		}

		tempData = MapiUtils.concat(BitConverter.getBytesInt32(numProps), propData);

		return tempData;
	}

	private String decodeString(byte[] text)
	{
		// The bytes are rendered with BitConverter.toString before the replace.
		String textString =  BitConverter.toString(text);
		textString = StringFormatter.replace(textString, "", StringFormatter.Empty);
		return textString;
	}

    private byte[] encodeString(String value)
    {
        // A NUL character is appended before encoding with the default encoding, which gives the
        // terminator that extractAttachments drops and buildMapiMessage trims.
        return Encoding.getDefault().getBytes(StringFormatter.concatObjects(new Object[] { value, (char) 0x00 }));
    }

	private byte[] toSystemTimeBytes(DateTime dateTime)
	{
		// Writes seven 16-bit fields (year, month, day, hour, minute, second, day of week) at
		// offsets 0, 2 and so on up to 12, filling all 14 bytes.
		byte[] buffer = new byte[14];

		byte[] temp = BitConverter.getBytesInt16((short) dateTime.getYear());
		Array.boxing(temp).copyTo(Array.boxing(buffer), 0);
		temp = BitConverter.getBytesInt16((short) dateTime.getMonth());
		Array.boxing(temp).copyTo(Array.boxing(buffer), 2);
		temp = BitConverter.getBytesInt16((short) dateTime.getDay());
		Array.boxing(temp).copyTo(Array.boxing(buffer), 4);
		temp = BitConverter.getBytesInt16((short) dateTime.getHour());
		Array.boxing(temp).copyTo(Array.boxing(buffer), 6);
		temp = BitConverter.getBytesInt16((short) dateTime.getMinute());
		Array.boxing(temp).copyTo(Array.boxing(buffer), 8);
		temp = BitConverter.getBytesInt16((short) dateTime.getSecond());
		Array.boxing(temp).copyTo(Array.boxing(buffer), 10);
		temp = BitConverter.getBytesInt16((short) dateTime.getDayOfWeek());
		Array.boxing(temp).copyTo(Array.boxing(buffer), 12);

		return buffer;
	}

	/**
	 * A null stream always throws, whatever throwException says. Both lists are replaced before
	 * reading, so a failure leaves fresh, partly filled lists rather than the old ones.
	 */
	private void load(Stream stream, boolean throwException)
	{
		if (stream == null)
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));

		properties = new List();
		attachments = new List();

		BinaryReader binaryReader = new BinaryReader(stream);

		// The start position is remembered so the fallback parser can reread from where the header
		// was tried.
		long headerPosition = stream.getPosition();
		if(header.readFrom(binaryReader, throwException))
		{
			// Attributes are read until peekChar reports the end of the stream.
			while (binaryReader.peekChar() != -1)
			{
				addProperty(new TnefAttribute(binaryReader));
			}
		}
		else
		{
			// When the header is not TNEF, the stream is rewound and split into parts instead; if
			// that also yields nothing, an InvalidOperationException is thrown regardless of
			// throwException.
			stream.setPosition(headerPosition);
			if(loadFromDictionary(stream, throwException) == false)
				throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
		}
		// Set only after one of the two paths has finished.
		hasContent = true;
	}

	// builds a TNEF stub from the parts split out of the stream
	private boolean loadFromDictionary(Stream stream, boolean throwException)
	{
		// With throwException the stream is rewound to 0, overriding the header position load
		// restored.
		if(throwException == true)
		{
			stream.seek(0L, 0);
		}

		// A message with at least one part gets a minimal attribute set: version, a 4-byte zero
		// code page, and a fixed message class.
		Dictionary parts = MimeReader.splitParts(stream);
		if (parts.size() > 0)
		{
			TnefAttribute dwVerProp = new TnefAttribute(0x00089006, 0x0001, BitConverter.getBytesInt32(0x00010000)); // TNEF version
			properties.addItem(dwVerProp);

			TnefAttribute dwLenProp = new TnefAttribute(0x00069007, 0x0001, BitConverter.getBytesInt32(0)); // OEM code page
			properties.addItem(dwLenProp);

			properties.addItem(new TnefAttribute(0x00078008, 0x0001, encodeString(StringDecoder.decode(new byte[]{}))));
			// The header is given the version and code-page attributes as its blocks, so
			// extractAttachments later reads code page 0 from the second block.
			header.setBlocks(dwVerProp, dwLenProp);

			int i = 0;

			for(Iterator iterator = parts.iterator();iterator.hasNext();)
			{
				KeyValuePair entry= (KeyValuePair)iterator.next();
				// Incremented before use, so attachment numbers start at 1.
				i++;
				MemoryStream ms = (MemoryStream)entry.getValue();
				byte[] bytes = ms.toArray();

				MapiAttachment attachment;
				// A part whose key equals a fixed name gets an empty file name; every other part
				// is named by its key.
				if (StringFormatter.equals((String)entry.getKey(), StringDecoder.decode(new byte[]{})))
					attachment = new MapiAttachment(StringFormatter.Empty, bytes, i, 1, false, 0);
				else
					attachment = new MapiAttachment((String)entry.getKey(),bytes, i, 1, false, 0);

				attachments.addItem(toAttachmentEntry(attachment));
			}

			return true;
		}
		else
			return false;
    }
}
