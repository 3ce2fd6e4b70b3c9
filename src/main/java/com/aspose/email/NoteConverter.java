/*
 * Converts between a MapiNote and an Exchange MessageType, with the direction fixed by the
 * constructor: mode 1 holds a note and produces a message, mode 0 holds a message and produces a
 * note. For its own mode each getter returns the held object; for the other mode it builds a fresh
 * object on every call. The zone string drives time zone handling in both directions. Note colour,
 * size, position and submit time travel as extended properties, read through EWSClientImpl and
 * written through ExchangeItemConverter.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.Base64Encoder;
import com.aspose.email.internal.contracts.StringExtensions;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.AttachmentType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.BodyType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.BodyTypeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ExtendedPropertyType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FileAttachmentType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemAttachmentType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.MessageType;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.generic.Dictionary;

import java.util.List;

class NoteConverter {
    /**
     * 0 when constructed from a MessageType and 1 when constructed from a MapiNote; getNote and
     * getMessage switch on it.
     */
    private final int mode;
    private MapiNote note;
    private MessageType message;
    /**
     * Time zone name used for date conversion. In buildMessageType, a null or empty value also
     * decides whether the creation time is re-tagged.
     */
    private final String zone;
    private int counter = 1;

    public NoteConverter(MapiNote note, String zone) {
        mode = 1;
        this.note = note;
        this.zone = zone;
    }

    public NoteConverter(MessageType message, String zone) {
        mode = 0;
        this.message = message;
        this.zone = zone;
    }

    /**
     * Mode 0 converts anew on each call, so repeated calls give separate notes and none of them is
     * kept.
     */
    public final MapiNote getNote() {
        switch (mode) {
            case 0:
            {
                return buildNote();

            }
            case 1:
            {
                return this.note;

            }
            default:
            {
                throw new AsposeArgumentOutOfRangeException("Unexpected value is discovered: {0}", mode);

            }
        }

    }

    private MapiNote buildNote() {
        MapiNote note;
        note = new MapiNote();

        note.setSubject(message.getSubject());

        // Creation time starts as the sent time converted to zone, or MinValue when no sent time
        // is specified. A CLIENT_SUBMIT_TIME extended property later replaces it.
        note.setCreationTime(message.getDateTimeSentSpecified() ? EWSClientImpl.convertToTimeZone(DateTimeConverter.toDateTime(message
                .getDateTimeSent()), zone) : DateTime.MinValue.Clone());

        if ((message.getBody() != null) && (message.getBody().getValue() != null)) {
            int bodyType;
            // Only an HTML body maps to kind 1; text and any other body type map to 0. A missing
            // body or body value leaves the note body unset.
            bodyType = message.getBody().getBodyType() == BodyTypeType.HTML ? 1 : 0;

            note.setBodyContent(message.getBody().getValue(), bodyType);
        }

        if (message.getAttachments() != null) {
            // File attachments keep their content and item attachments carry their MIME content.
            // An attachment of neither type leaves file null and is not added.
            for (AttachmentType attachment : message.getAttachments().getItemAttachmentOrFileAttachment()) {
                MapiAttachment file = null;
                FileAttachmentType fileAttachment;
                fileAttachment = TypeCast.<FileAttachmentType>as(attachment,
                        FileAttachmentType.class);
                if (fileAttachment != null) {
                    byte[] fdata;
                    fdata = fileAttachment.getContent();
                    if (fdata == null) {
                        fdata = new byte[0];
                    }
                    // A missing attachment id becomes an empty id and an unspecified size becomes
                    // 0; the same defaults apply to item attachments below.
                    file = new MapiAttachment((fileAttachment.getAttachmentId() != null)
                            ? fileAttachment.getAttachmentId().getId()
                            : StringExtensions.Empty, fileAttachment.getName(), fdata, fileAttachment.getContentType(),
                            fileAttachment.getSizeSpecified() ? fileAttachment.getSize().intValue() : 0);

                } else {
                    if (TypeCast.isInstance(attachment, ItemAttachmentType.class)) {
                        ItemAttachmentType item;
                        item = (ItemAttachmentType) attachment;
                        byte[] rawData;
                        rawData = new byte[0];
                        // Any link in the chain of item, MIME content and value may be null, and
                        // any gap leaves the attachment with zero bytes.
                        if ((item.getItem() != null)
                                && (item.getItem().getMimeContent() != null)
                                && (item.getItem()
                                .getMimeContent().getValue() != null)) {
                            // The MIME content arrives as Base64 text, so it is decoded to raw
                            // bytes before storing.
                            rawData = Base64Encoder.fromBase64String(item.getItem().getMimeContent().getValue());
                        }

                        file = new MapiAttachment((item.getAttachmentId() != null)
                                ? item.getAttachmentId().getId()
                                : StringExtensions.Empty, item.getName(), rawData, item.getContentType(),
                                item.getSizeSpecified() ? item.getSize().intValue() : 0);
                    }

                }
                if (file != null) {
                    note.getAttachments().addMapiAttachment(file);
                }
            }
        }

        if ((message.getExtendedProperty() != null) && (message.getExtendedProperty().size() > 0)) {
            // Each property's descriptor is resolved and its value decoded with zone. Known note
            // descriptors go to the dedicated setters; every other one is copied with setProperty.
            for (ExtendedPropertyType property : message.getExtendedProperty()) {
                PropertyDescriptor pd;
                pd = EWSClientImpl.toPropertyDescriptor(property.getExtendedFieldURI());
                Object clientTime;
                clientTime = EWSClientImpl.decodeValue(pd, property.getItem(), zone);
                if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.CLIENT_SUBMIT_TIME)) {
                    // The decoded submit time is converted to zone and overrides the sent-time
                    // value set earlier, because this loop runs after it.
                    note.setCreationTime(EWSClientImpl.convertToTimeZone(((DateTime) TypeCast.<DateTime>checkNotNull(clientTime,
                            DateTime.class)).Clone(), zone).Clone());
                } else {
                    if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.NOTE_COLOR)) {
                        note.setColor((Integer) clientTime);
                    } else {
                        if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.NOTE_HEIGHT)) {
                            // Height, width and both positions take the decoded value through
                            // TypeCast.checkNotNull as int.
                            note.setHeight((Integer) TypeCast.<Integer>checkNotNull(clientTime, int.class));
                        } else {
                            if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.NOTE_WIDTH)) {
                                note.setWidth((Integer) TypeCast.<Integer>checkNotNull(clientTime, int.class));
                            } else {
                                if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.NOTE_X)) {
                                    note.setXPosition((Integer) TypeCast.<Integer>checkNotNull(clientTime, int.class));
                                } else {
                                    if (PropertyDescriptor.op_Equality(pd, KnownPropertyList.NOTE_Y)) {
                                        note.setYPosition((Integer) TypeCast.<Integer>checkNotNull(clientTime,
                                                int.class));
                                    } else {
                                        note.setProperty(pd, clientTime);
                                    }

                                }

                            }

                        }

                    }

                }
            }

        }

        return note;
    }

    /**
     * Mode 1 builds a new MessageType on every call; mode 0 returns the message passed to the
     * constructor.
     */
    public final MessageType getMessage() {
        switch (mode) {
            case 0:
            {
                return this.message;

            }
            case 1:
            {
                return buildMessageType();

            }
            default:
            {
                throw new AsposeArgumentOutOfRangeException("Unexpected value is discovered: {0}", mode);

            }
        }

    }

    private MessageType buildMessageType() {
        MessageType message;
        message = new MessageType();

        message.setItemClass(StringDecoder.decode(new byte[]{}));
        message.setSubject(note.getSubject());
        // Kinds 0 and 2 both send the plain-text body as TEXT, and kind 1 sends the HTML body. An
        // empty or null body leaves the message without a Body, and any other kind throws.
        switch (note.getBodyType()) {
            case 0:
            {
                if (!StringExtensions.isNullOrEmpty(note.getBody())) {
                    message.setBody(new BodyType());
                    message.getBody().setBodyType1(BodyTypeType.TEXT);
                    message.getBody().setValue(note.getBody());
                }

                break;

            }
            case 1:
            {
                if (!StringExtensions.isNullOrEmpty(note.getBodyHtml())) {
                    message.setBody(new BodyType());
                    message.getBody().setBodyType1(BodyTypeType.HTML);
                    message.getBody().setValue(note.getBodyHtml());
                }

                break;

            }
            case 2:
            {
                if (!StringExtensions.isNullOrEmpty(note.getBody())) {
                    message.setBody(new BodyType());
                    message.getBody().setBodyType1(BodyTypeType.TEXT);
                    message.getBody().setValue(note.getBody());
                }

                break;

            }
            default:
            {
                throw new AsposeArgumentOutOfRangeException("Unexpected value is discovered: {0}",
                        TypeCast.boxInt(note.getBodyType()));

            }
        }

        boolean isSave;
        // With a non-empty zone, the creation time goes out re-tagged by DateTime.specifyKind with
        // kind 0; with no zone it goes out as stored.
        isSave = !StringExtensions.isNullOrEmpty(zone);
        Dictionary<PropertyDescriptor, Object> ed;
        ed = new Dictionary<PropertyDescriptor, Object>();

        DateTime clientTime;
        clientTime = (isSave == false)
                ? note.getCreationTime()
                : DateTime.specifyKind(note.getCreationTime().Clone(), 0L).Clone();

        // Written as CLIENT_SUBMIT_TIME, the property that buildNote reads back into the creation
        // time, so the reverse conversion restores that time from it.
        ed.addItem(KnownPropertyList.CLIENT_SUBMIT_TIME, TypeCast.cloneValue(clientTime));

        // Colour, height, width and X/Y go out under the same descriptors buildNote matches, boxed
        // as Integer values.
        ed.addItem(KnownPropertyList.NOTE_COLOR, TypeCast.boxInt(note.getColor()));
        ed.addItem(KnownPropertyList.NOTE_HEIGHT, TypeCast.boxInt(note.getHeight()));
        ed.addItem(KnownPropertyList.NOTE_WIDTH, TypeCast.boxInt(note.getWidth()));
        ed.addItem(KnownPropertyList.NOTE_X, TypeCast.boxInt(note.getXPosition()));
        ed.addItem(KnownPropertyList.NOTE_Y, TypeCast.boxInt(note.getYPosition()));

        ExchangeItemConverter.setExtendedProperties(note, ed, message);

        return message;
    }

}
