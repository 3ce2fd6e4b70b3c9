/*
 * Holds a contact photo's bytes with an image format code and moves it between a MAPI message,
 * where it travels as a flagged attachment, and an embedded vCard photo property. fromMessage and
 * fromVCardPhoto build an instance from either side, and saveToMessage and saveToVCard write it
 * back. The static helpers translate format codes to and from media types and numeric vCard photo
 * types, with toPhotoType and toImageFormat as inverse maps over the five formats.
 */
package com.aspose.email;

import com.aspose.email.internal.types.StringLookup;
import com.aspose.email.internal.contracts.Guid;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.Array;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.EnumExtensions;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.NotSupportedException;

import java.util.Iterator;
import com.aspose.email.internal.types.TypeCast;

public final class MapiContactPhoto extends ContactPhoto
{
    /**
     * Decoded once and handed to the Guid constructor in saveToMessage, naming the property set
     * that holds the photo flag.
     */
    private static final String attachmentMarkerName = StringDecoder.decode(new byte[] {});

    /**
     * Order matters: parseMimeType maps the position found in this table to a format, so position
     * 0 gives Bmp, 1 Gif, 2 Jpeg, 3 Tiff and 4 Wmf, and reordering entries changes every lookup.
     */
    private static final StringLookup mimeTypeTable = new StringLookup(StringDecoder.decode(new byte[] {}),
        StringDecoder.decode(new byte[] {}),
        StringDecoder.decode(new byte[] {}),
        StringDecoder.decode(new byte[] {}),
        StringDecoder.decode(new byte[] {}));

    public MapiContactPhoto(byte[] imageData, int imageFormat)
    {
        super(imageData, imageFormat);
    }

    /**
     * Returns null unless the message has the named property with id 32789 set to true and some
     * attachment has a true contact-photo flag and a display name and extension equal to the
     * decoded values; the first such attachment in iteration order wins.
     */
    static MapiContactPhoto fromMessage(MapiMessage message)
    {
        long contactPhotoFlagPropId = message.getTagById(32789);
        if (message.getNamedProperties().containsKey(contactPhotoFlagPropId))
        {
            boolean isContactPhoto = message.getNamedProperties().get_Item(contactPhotoFlagPropId).getBoolean();
            if (isContactPhoto)
            {
                Iterator iterator = message.getAttachments().iterator();
                while (iterator.hasNext())
                {
                    MapiAttachment attachment = (MapiAttachment) iterator.next();
                    if (attachment.getProperties().containsKey(MapiPropertyTag.PR_ATTACHMENT_CONTACTPHOTO) &&
                            attachment.getProperties().get_Item(MapiPropertyTag.PR_ATTACHMENT_CONTACTPHOTO).getBoolean() &&
                            StringDecoder.decode(new byte[] {}).equals(attachment.getDisplayName()) &&
                            StringDecoder.decode(new byte[] {}).equals(attachment.getExtension()))
                    {
                        // The format code is fixed at 0, which is Jpeg in
                        // MapiContactPhotoImageFormat, whatever the attachment bytes hold.
                        return new MapiContactPhoto(TypeCast.as(Array.boxing(attachment.getBinaryData()).deepClone(), byte[].class), 0);
                    }
                }
            }
        }

        return null;
    }

    /**
     * Only an embedded photo (value location 0) yields an instance; any other location returns
     * null, and a null photo throws ArgumentNullException.
     */
    static MapiContactPhoto fromVCardPhoto(VCardPhoto photo)
    {
        if (photo == null)
            throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
        if (photo.getValueLocation() == 0)
        {
            // Java's array clone gives the new instance its own copy of the photo bytes.
            byte[] photoBinaryData = photo.getData().clone();
            int formatCode;
            // The declared vCard type wins when toImageFormat knows it; for an unmapped type such
            // as 5, the format comes from Check.getFormatCode on the copied bytes.
            if ((formatCode = toImageFormat(photo.getPhotoType())) == -1)
                formatCode = Check.getFormatCode(photoBinaryData);
            return new MapiContactPhoto(photoBinaryData, formatCode);
        }
        else
            return null;
    }

    /**
     * The attachment count read before adding serves as the new attachment's index, so the photo
     * lands after any existing attachments.
     */
    final void saveToMessage(MapiMessage message)
    {
        Arguments.requireNonNull(message, StringDecoder.decode(new byte[] {}));

        // Stored as the 8 bytes of the long 1 under named id 32789, the same id fromMessage reads
        // back as a boolean.
        message.setNamedBinaryProperty(11, BitConverter.getBytesInt64(1L), 32789L,
            new Guid(attachmentMarkerName));

        message.setProperty(MapiProperty.createMapiPropertyFromLong(MapiPropertyTag.PR_HASATTACH, 1L));
        message.setMessageFlags(0x10L | message.getFlags());

        MapiAttachment apiAttachment = new MapiAttachment(StringDecoder.decode(new byte[] {}),
            (byte[])Array.unboxing((Array)Array.boxing(getData()).deepClone()),
            message.getAttachments().size(), 1,
            false, message.cachedCodePage);

        apiAttachment.setProperty(MapiProperty.createMapiPropertyFromLong(MapiPropertyTag.PR_ATTACHMENT_CONTACTPHOTO, 1L));
        // Set after the contact-photo property so the size counts it, plus 4; for example a
        // properties length of 120 stores 124.
        apiAttachment.setProperty(MapiProperty.createMapiPropertyFromLong(MapiPropertyTag.PR_ATTACH_SIZE, apiAttachment.getPropertiesLength() + 4));
        message.getAttachments().addMapiAttachment(apiAttachment);
    }

    /**
     * toPhotoType throws NotSupportedException for Undefined or any unmapped code before anything
     * is added, so the list is left unchanged then.
     */
    final void saveToVCard(VCardPropertyList properties)
    {
        Arguments.requireNonNull(properties, StringDecoder.decode(new byte[] {}));

        VCardPhoto photo = new VCardPhoto();
        photo.setPhotoType(toPhotoType(getPhotoImageFormat()));
        photo.setValueLocation(0); /* embedded */
        photo.setData((byte[])Array.unboxing((Array)Array.boxing(getData()).deepClone()));

        properties.addItem(photo.toProperty(StringDecoder.decode(new byte[] {})));
    }

    // The image format a media type names (the same as parseMimeType)
    static int getPhotoType(String mimeType)
    {
        return parseMimeType(mimeType);
    }

    /**
     * Null or empty input returns -1 (Undefined) before the lookup; otherwise the text is
     * lower-cased, so mixed-case media types find the same entry, and an unknown type also gives
     * -1.
     */
    static int parseMimeType(String mimeType)
    {
        if (StringFormatter.isNullOrEmpty(mimeType)) return -1;

        switch (mimeTypeTable.indexOf(StringFormatter.toLower(mimeType)))
        {
            case 0:
                return MapiContactPhotoImageFormat.Bmp;
            case 1:
                return MapiContactPhotoImageFormat.Gif;
            case 2:
                return MapiContactPhotoImageFormat.Jpeg;
            case 3:
                return MapiContactPhotoImageFormat.Tiff;
            case 4:
                return MapiContactPhotoImageFormat.Wmf;
            default:
                return -1;
        }
    }

    static String getMimeType(int imageFormat)
    {
        if (imageFormat == -1)
        {
            return MediaTypeNames.Application.OCTET;
        }
        else
        {
            switch (imageFormat)
            {
                case MapiContactPhotoImageFormat.Jpeg:
                    return MediaTypeNames.Image.JPEG;
                case MapiContactPhotoImageFormat.Gif:
                    return MediaTypeNames.Image.GIF;
                case MapiContactPhotoImageFormat.Wmf:
                    return MediaTypeNames.Image.WMF;
                case MapiContactPhotoImageFormat.Bmp:
                    return MediaTypeNames.Image.BMP;
                case MapiContactPhotoImageFormat.Tiff:
                    return MediaTypeNames.Image.TIFF;
                default:
                    return MediaTypeNames.Application.OCTET;
            }
        }
    }

    /**
     * Inverse of toPhotoType: toPhotoType(Jpeg) gives 11 and toImageFormat(11) gives Jpeg again;
     * every value outside 0, 2, 3, 8 and 11 returns -1, which fromVCardPhoto treats as a cue to
     * inspect the bytes.
     */
    static int toImageFormat(int photoType)
    {
        switch (photoType)
        {
            case 0:
                return MapiContactPhotoImageFormat.Gif;
            case 2:
                return MapiContactPhotoImageFormat.Wmf;
            case 3:
                return MapiContactPhotoImageFormat.Bmp;
            case 8:
                return MapiContactPhotoImageFormat.Tiff;
            case 11:
                return MapiContactPhotoImageFormat.Jpeg;
            default:
                return -1;
        }
    }

    static int toPhotoType(int imageFormat)
    {
        switch (imageFormat)
        {
            case MapiContactPhotoImageFormat.Jpeg:
                return 11;
            case MapiContactPhotoImageFormat.Gif:
                return 0;
            case MapiContactPhotoImageFormat.Wmf:
                return 2;
            case MapiContactPhotoImageFormat.Bmp:
                return 3;
            case MapiContactPhotoImageFormat.Tiff:
                return 8;
            default:
                throw new NotSupportedException(StringFormatter.format(
                    StringDecoder.decode(new byte[] {}),
                    new Object[] { EnumExtensions.toString(MapiContactPhotoImageFormat.class, imageFormat) }));
        }
    }

    // Sets the image data (the same as setData)
    final void setPhotoData(byte[] value)
    {
        setData(value);
    }
}
