/*
 * Reads and writes vCard property lists. Reading pulls every remaining byte of a stream, decodes
 * the bytes with the chosen encoding, reshapes the text with a replace, a regex replace and a
 * regex split, and parses each non-empty piece into a VCardProperty. readFile wraps read around a
 * FileStream that it always disposes. Writing fixes up the first and last properties, removes
 * every property with one name, inserts a new property at index 1, then writes each remaining
 * property's string form in that property's own encoding.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.regex.RegexHelper;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.Stream;

import java.util.Iterator;

class VCardSerializer
{
    public static VCardPropertyList readFile(String fileName)
    {
        return VCardSerializer.readFile(fileName, CodePageProvider.getDefaultEncoding());
    }

    public static VCardPropertyList readFile(String fileName, Encoding encoding)
    {
        // A null or empty file name is rejected before any file is opened.
        if (StringFormatter.isNullOrEmpty(fileName))
            throw new ArgumentException(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));

        VCardPropertyList result;

        FileStream fs = new FileStream(fileName, 3, 1);
        try
        {
            result = VCardSerializer.read(fs, encoding);
            // Consumption is reported only after a successful read; the finally block still
            // disposes the stream if read throws.
            Metered.reportStreamConsumption(fs);
        }
        finally
        {
            fs.dispose();
        }
        return result;
    }

    public static VCardPropertyList read(Stream stream)
    {
        return VCardSerializer.read(stream, CodePageProvider.getDefaultEncoding());
    }

    public static VCardPropertyList read(Stream stream, Encoding encoding)
    {
        // A null or unreadable stream is rejected, while a null encoding falls back to UTF-8
        // instead of failing.
        if (stream == null)
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        if (!stream.canRead())
            throw new NotSupportedException(StringDecoder.decode(new byte[]{}));
        if (encoding == null)
            encoding = Encoding.getUtf8();

        // Reads from the current position to the end in one call, so the stream must report its
        // length; length 500 at position 100 allocates 400 bytes.
        byte[] data = new byte[(int)(stream.getLength() - stream.getPosition())];
        stream.read(data, 0, data.length);

        String em = encoding.getString(data);
        em = StringFormatter.replace(em, StringDecoder.decode(new byte[]{}),
                "\n");
        em = RegexHelper.replace(em, StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        // Each element of the split is treated as one property line.
        String[] fullVCard = RegexHelper.split(em, StringDecoder.decode(new byte[]{}));

        VCardPropertyList result = new VCardPropertyList();
        for (String line : fullVCard)
        {
            // Empty pieces are skipped rather than parsed.
            if (StringFormatter.isNullOrEmpty(line)) continue;

            // Each line is parsed with the same encoding that decoded the stream.
            VCardProperty property = VCardProperty.parse(line, encoding);
            result.addItem(property);
        }

        return result;
    }

    public static void write(Stream stream, VCardPropertyList properties, VCardSaveOptions options)
    {
        // Checks run in this order: properties, stream, options, writability, then whether the
        // version is a defined VCardVersion value.
        if (properties == null)
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        if (stream == null)
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        if (options == null)
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        if (!stream.canWrite())
            throw new NotSupportedException(StringDecoder.decode(new byte[]{}));
        if (!com.aspose.email.system.Enum.isDefined(TypeCast.typeOf(VCardVersion.class), options.getVersion()))
            throw new NotSupportedException(StringDecoder.decode(new byte[]{}));

        // Index 0 is read with no emptiness check, so the list must already hold at least one
        // property.
        if (!StringFormatter.areEqual(properties.get_Item(0).getName(), StringDecoder.decode(new byte[]{}),
                (short) 5))
        {
            // When the first name does not match, a new property is inserted in front; otherwise
            // the existing property's value is overwritten.
            VCardProperty beginProperty = new VCardProperty();
            beginProperty.setName(StringDecoder.decode(new byte[]{}));
            beginProperty.setDecodedValue(StringDecoder.decode(new byte[]{}));
            properties.insertItem(0, beginProperty);
        }
        else
        {
            properties.get_Item(0).setDecodedValue(StringDecoder.decode(new byte[]{}));
        }
        // The same check is applied to the last item, appending instead of inserting.
        if (!StringFormatter.areEqual(properties.get_Item(properties.size() - 1).getName(),
                StringDecoder.decode(new byte[]{}), (short) 5))
        {
            VCardProperty endProperty = new VCardProperty();
            endProperty.setName(StringDecoder.decode(new byte[]{}));
            endProperty.setDecodedValue(StringDecoder.decode(new byte[]{}));
            properties.addItem(endProperty);
        }
        else
        {
            properties.get_Item(properties.size() - 1).setDecodedValue(StringDecoder.decode(new byte[]{}));
        }

        // Removal follows the start and end fix-up, so index 1 below lands directly after the
        // first property.
        properties.removeAllByName(StringDecoder.decode(new byte[]{}));
        VCardProperty versionProperty = new VCardProperty();
        versionProperty.setName(StringDecoder.decode(new byte[]{}));
        // Only version 0 sets a value; any other defined version leaves the new property without a
        // value here.
        switch (options.getVersion())
        {
            case 0:
                versionProperty.setDecodedValue(StringDecoder.decode(new byte[]{}));
                break;
        }
        properties.insertItem(1, versionProperty);

        Iterator iterator = properties.iterator();
        while (iterator.hasNext())
        {
            VCardProperty property = (VCardProperty) iterator.next();
            // Null entries and unnamed properties are skipped instead of causing a failure.
            if (property == null || property.getName() == null) continue;
            if (options.getUseExtensions() ||
                    !StringFormatter.startsWith(property.getName(), "",
                            (short) 5))
            {
                // Each property uses its own encoding, so lines in one output can differ in
                // encoding.
                byte[] buffer = property.getEncoding().getBytes(property.toString());
                stream.write(buffer, 0, buffer.length);
            }
        }
    }
}
