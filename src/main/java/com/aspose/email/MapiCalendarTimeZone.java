/*
 * Holds a time zone as a key name plus a list of rule entries, and moves it between three forms: a
 * binary blob parsed by fromBytes and written by toBytes, a calendar time-zone component added to
 * a message by addToComponent, and local/UTC conversion in toUtc and fromUtc. The blob is a short
 * header, the UTF-16 key name, a count, then 66-byte entries, each read and written by
 * MapiCalendarTimeZoneInfo. Every conversion and the component builder use only the first rule
 * entry and do nothing when the list is null or empty.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.internal.io.BinaryWriter;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.NotImplementedException;
import com.aspose.email.system.io.MemoryStream;

import java.util.Iterator;

/**
 * 
 * Time zone of caledar or task items.
 * 
*/
public final class MapiCalendarTimeZone
{
    /**
     * Initializes a new instance of the class.
    */
    public MapiCalendarTimeZone()
    {
    }

    public MapiCalendarTimeZone(RuleCache rc)
    {
        throw new NotImplementedException();
    }

    /**
     * Initializes a new instance of the class.
     * 
     * @param keyName Key name of time zone.
    */
    public MapiCalendarTimeZone(String keyName)
    {
        setKeyName(keyName);
    }

    /**
     * Null until set; fromBytes and addToComponent fall back to a constant when it is null or
     * empty.
     */
    private String keyName;

    /**
     * Key name of time zone rules.
    */
    public final String getKeyName()
    {
        return keyName;
    }

    public final void setKeyName(String value)
    {
        keyName = value;

    }

    /**
     * Starts empty and can be replaced with null through the setter, which toUtc, fromUtc and
     * addToComponent treat the same as empty.
     */
    private MapiCalendarTimeZoneInfoCollection timeZoneRules = new MapiCalendarTimeZoneInfoCollection();

    /**
     * Time zone rules of time zone.
    */
    public final MapiCalendarTimeZoneInfoCollection getTimeZoneRules()
    {
        return timeZoneRules;
    }

    public final void setTimeZoneRules(MapiCalendarTimeZoneInfoCollection value)
    {
        timeZoneRules = value;

    }

    /**
     * Wraps one compact 48-byte entry as a single-rule zone; the key name stays null.
     */
    static MapiCalendarTimeZone fromInfoBytes(byte[] data)
    {
        MapiCalendarTimeZone tz = new MapiCalendarTimeZone();
        tz.timeZoneRules.addItem(MapiCalendarTimeZoneInfo.fromBytes(data));
        return tz;
    }

    static MapiCalendarTimeZone fromBytes(byte[] data)
    {
        if (data == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[] {  }));
        }

        MapiCalendarTimeZone tz = new MapiCalendarTimeZone();
        BinaryReader reader = new BinaryReader(new MemoryStream(data));
        try
        {
            reader.readBytes(2);
            // The size field plus 4 gives the offset just past the count; for a 5-character name
            // toBytes writes 16, giving 20, so the count is read at offset 18, right after the 8
            // header bytes and 10 name bytes.
            int dataSize = (reader.readUInt16() & 0xffff) + 4;
            reader.readBytes(2);
            int keyNameLength = reader.readUInt16() & 0xffff;
            // The stored length is in characters, so twice that many bytes are read and decoded as
            // Unicode.
            tz.keyName = Encoding.getUnicode().getString(reader.readBytes(keyNameLength * 2));
            tz.keyName = StringFormatter.isNullOrEmpty(tz.keyName) ? StringDecoder.decode(new byte[] {  }) : tz.keyName;
            // Seeking by the size field instead of reading on skips any bytes between the name and
            // the count.
            reader.getBaseStream().setPosition(dataSize - 2);
            int count = reader.readUInt16() & 0xffff;
            // Reads exactly count entries; MapiCalendarTimeZoneInfo.readFrom throws if fewer than
            // 66 bytes remain for one.
            while ((count--) > 0)
            {
                tz.timeZoneRules.addItem(MapiCalendarTimeZoneInfo.readFrom(reader));
            }
        }
        finally
        {
            // The reader is disposed even when parsing throws, and a partly filled zone is then
            // never returned.
            reader.dispose();
        }

        return tz;
    }

    final void addToComponent(MessageItem rfc822)
    {
        // Without rules there is nothing to describe, so the message is left unchanged.
        if (!(timeZoneRules != null && timeZoneRules.size() > 0))
        {
            return;
        }

        FieldCollection components = rfc822.getParameterSet(ContentComponent.TIME_ZONE);
        if ((components != null) && (components.size() > 0))
        {
            Iterator iterator = components.iterator();
            while (iterator.hasNext())
            {
                ContentComponent comp = (ContentComponent) iterator.next();
                MailboxHeader mailbox = TypeCast.asType(comp, MailboxHeader.class);

                // A time-zone component whose display name already matches the key name means this
                // zone was added before, so no duplicate is written.
                if (mailbox != null && StringFormatter.compareEquals(mailbox.getDisplayName().getText(), keyName, (short) 5))
                {
                    return;
                }
            }
        }

        // adding time zone information to the message
        MailboxHeader tzHeader = ((MapiCalendarTimeZoneInfo) timeZoneRules.get_Item(0)).toCalendarProperty();
        // The name header gets the key name, or a constant when it is null or empty.
        String tzName = StringFormatter.isNullOrEmpty(keyName) ? StringDecoder.decode(new byte[] {  }) : keyName;
        tzHeader.getHeaders().add(new StringSetting(tzName));
        // Requires rfc822 to be non-null; the new component goes into the message's parameters.
        rfc822.getParameters().add(tzHeader);
    }

    final byte[] toBytes()
    {
        MemoryStream ms = new MemoryStream();
        try
        {
            BinaryWriter writer = new BinaryWriter(ms);
            writer.writeByte((byte) 2);
            writer.writeByte((byte) 1);

            byte[] keyNameData = Encoding.getUnicode().getBytes(getKeyName());
            // The size field counts the key bytes plus 6, which fromBytes turns back into the
            // offset of the count.
            writer.writeInt16(6 + keyNameData.length);
            writer.writeInt16(2);
            // Writes the character count, not the byte count, matching fromBytes reading twice
            // this many bytes.
            writer.writeInt16(getKeyName().length());
            writer.writeBytes(keyNameData);

            // Each entry's toBytes yields 66 bytes, the size MapiCalendarTimeZoneInfo.readFrom
            // requires when reading back.
            writer.writeInt16(getTimeZoneRules().size());
            Iterator iterator = getTimeZoneRules().iterator();
            while (iterator.hasNext())
            {
                writer.writeBytes(((MapiCalendarTimeZoneInfo) iterator.next()).toBytes());
            }

            writer.flush();
            return ms.toArray();
        }
        finally
        {
            ms.dispose();
        }
    }

    final DateTime toUtc(DateTime localTime)
    {
        if (!(timeZoneRules != null && timeZoneRules.size() > 0))
        {
            return localTime;
        }

        // use first time zone information in collection for now
        MapiCalendarTimeZoneInfo tzInfo = (MapiCalendarTimeZoneInfo) timeZoneRules.get_Item(0);
        // The value is first converted with toUniversalTime, then rebuilt from the same ticks with
        // kind code 2, so only the kind changes.
        DateTime utcTime = localTime.toUniversalTime().Clone();
        utcTime = new DateTime(utcTime.getTicks(), 2L);

        // The daylight test uses the rebuilt value, not the caller's value; e.g. bias -60 with
        // daylightBias -60 gives -(-60) - (-60) = +120 minutes.
        if (tzInfo.isInDaylightTime(utcTime.Clone()))
        {
            utcTime = utcTime.addMinutes(-tzInfo.getBias() - tzInfo.getDaylightBias());
        }
        else
        {
            // In standard time a DateTime.MinValue input is returned as given instead of being
            // shifted.
            if (DateTime.op_Inequality(localTime, DateTime.MinValue))
            {
                utcTime = utcTime.addMinutes(-tzInfo.getBias() - tzInfo.getStandardBias());
            }
            else
            {
                return localTime;
            }
        }

        return utcTime;
    }

    final DateTime fromUtc(DateTime utcTime)
    {
        // Returns the argument as is when its kind is 1 or there are no rules.
        if ((utcTime.getKind() == 1L) || !(timeZoneRules != null && timeZoneRules.size() > 0))
        {
            return utcTime;
        }

        // use first time zone information in collection for now
        MapiCalendarTimeZoneInfo tzInfo = (MapiCalendarTimeZoneInfo) timeZoneRules.get_Item(0);

        if (tzInfo.isInDaylightTime(utcTime.Clone()))
        {
            // Results are copied back into the passed instance, so the caller's DateTime changes
            // as well as being returned; e.g. bias 300 with standardBias 0 adds 300 minutes.
            utcTime.addMinutes(tzInfo.getBias() + tzInfo.getDaylightBias()).CloneTo(utcTime);
        }
        else
        {
            if (DateTime.op_Inequality(utcTime, DateTime.MinValue))
            {
                utcTime.addMinutes(tzInfo.getBias() + tzInfo.getStandardBias()).CloneTo(utcTime);
            }
        }

        // Every shifted result ends with kind 1, which makes a second fromUtc call on it return at
        // once.
        DateTime.specifyKind(utcTime.Clone(), 1L).CloneTo(utcTime);
        return utcTime;
    }
}
