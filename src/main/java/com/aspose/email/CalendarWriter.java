/*
 * Writes Appointment objects as iCalendar text into a file or a caller-supplied stream, following
 * IcsSaveOptions. In create-new mode the first write emits the whole calendar built by
 * AppointmentConverter and then clears the create-new flag on the options. Each later write finds
 * the end marker at the tail of the stream, rewinds to it, writes only the item component and
 * writes the marker again. This lets one writer add several appointments, in order, to one
 * calendar, with the options object changing between writes; dispose closes the stream and belongs
 * last.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.IntFormatter;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.Stream;

import java.util.Iterator;

/** 
 Represents a CalendarWriter for ics (iCalendar) files.
*/
public class CalendarWriter implements IDisposable
{
    /**
     * Text that closes the calendar: hasEndMarker looks for it at the stream's tail, and each
     * appending write puts it back after the new component.
     */
    private final static String endMarker = StringDecoder.decode(new byte[]{});

    /** 
     Saving options to export meeting.
    */
    private final IcsSaveOptions options;

    /** 
     An Stream instance from which it was created.
    */
    private Stream stream;

    /** 
     Initializes a new instance of the CalendarWriter class using specified file name.
     
     @param fileName The filen name to save calendar data.
    */
    public CalendarWriter(String fileName)
    {
        // Uses the default options, so the mode the file is opened in follows the default
        // create-new setting.
        this(fileName, IcsSaveOptions.getDefault());
    }

    /** 
     Initializes a new instance of the CalendarWriter class using specified stream.
     
     @param stream The stream to save calendar data.
    */
    public CalendarWriter(Stream stream)
    {
        this(stream, IcsSaveOptions.getDefault());
    }

    /** 
     Initializes a new instance of the CalendarWriter class using specified file name and options.
     
     @param fileName The file name to save calendar data.
     @param options
    */
    public CalendarWriter(String fileName, IcsSaveOptions options)
    {
        IcsSaveOptions tempVar = options;
        // A null options argument falls back to the defaults, so this.options is never null after
        // construction.
        options = tempVar == null ? IcsSaveOptions.getDefault() : tempVar;
        this.options = options;
        // The open mode passed to FileStream depends on the create-new option, so a writer that
        // appends opens the file in a different mode from one that starts a new calendar.
        int mode = this.options.getCreateNew() ? 2 : 3;
        stream = new FileStream(fileName, mode);
    }

    /** 
     Initializes a new instance of the CalendarWriter class using specified stream and options.
     
     @param stream The stream to save calendar data.
     @param options
    */
    public CalendarWriter(Stream stream, IcsSaveOptions options)
    {
        IcsSaveOptions tempVar = options;
        options = tempVar == null ? IcsSaveOptions.getDefault() : tempVar;
        this.options = options;
        if (stream == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        // In create-new mode the stream must be empty, because the first write emits a complete
        // calendar and does not append to an existing one.
        if (this.options.getCreateNew() && stream.getLength() > 0)
        {
            throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
        }

        // The caller's stream is kept as given, and dispose will close it.
        this.stream = stream;
    }

    /** 
     Write calendar data to iCal formated file.
     
     @param appointment Appointment to save.
    */
    public final void write(Appointment appointment)
    {
        Arguments.requireNonNull(appointment, StringDecoder.decode(new byte[]{}));
        // Sequence precedence: a non-negative sequence id in the options wins; otherwise the
        // appointment's id is parsed, and a null or empty id gives 0. Example: options -1 and
        // appointment "4" give 4, while options 2 gives 2 whatever the appointment holds.
        int sequence = options.getSequenceId() >= 0 ? options.getSequenceId() : StringFormatter.isNullOrEmpty(appointment.getSequenceId()) ? 0 : IntFormatter.parse(appointment.getSequenceId());
        // The appointment itself is changed before conversion: its time-zone index comes from the
        // save action, and applyTimeZones then copies any zone names set in the options.
        appointment.setTimeZoneIndex(options.getAction());
        applyTimeZones(appointment, options);
        // An option method type of 0 defers to the appointment's own method type; action 2 then
        // forces 5 regardless of either.
        int methodType = options.getMethodType() == 0 ? appointment.getMethodType() : options.getMethodType();
        if (options.getAction() == 2)
        {
            methodType = 5;
        }

        AppointmentMethodValue method;
        // A method type with no AppointmentMethodValue mapping falls back to the default method
        // instead of failing.
        if ((method = AppointmentMethodValue.fromValue(methodType)) == null)
        {
            method = AppointmentMethodValue.defaultMethod;
        }

        AppointmentMethodValue methodAsString = method;
        // The converter builds the full calendar message from the method code, the resolved
        // sequence and the product id; its ITEM parameter is the single component that appending
        // writes emit.
        AppointmentConverter builder =
            new AppointmentConverter(appointment, AppointmentMethodValue.toCode(methodAsString), sequence, options.getProductId());
        MessageItem item = builder.getMessageItem();
        ItemWithProperties parameter = (ItemWithProperties) item.getParameter(ContentComponent.ITEM);
        // For action 2, or when the method's value matches a fixed code, the component is edited
        // in place before serialization, so both the full output and the appended output carry the
        // edits.
        if (options.getAction() == 2 ||
            StringDecoder.decode(new byte[]{}).equals(methodAsString.getValue()))
        {
            normalizeAppointment(parameter, appointment);
        }

        // First write in create-new mode: the whole calendar goes out as UTF-8, and the flag is
        // cleared so the next write takes the append branch.
        if (options.getCreateNew())
        {
            byte[] buffer = com.aspose.email.internal.encoding.Encoding.getUtf8().getBytes(item.toString());
            stream.write(buffer, 0, buffer.length);
            stream.flush();
            options.setCreateNew(false);
        }
        else
        {
            // Appending needs the end marker at the tail; hasEndMarker also rewinds to just before
            // it, so the component overwrites the old marker and suffix, and a fresh pair follows.
            if (hasEndMarker())
            {
                byte[] buffer = com.aspose.email.internal.encoding.Encoding.getUtf8().getBytes(parameter.toString());
                stream.write(buffer, 0, buffer.length);
                buffer =
                    com.aspose.email.internal.encoding.Encoding.getUtf8().getBytes(StringFormatter.concatAll(new String[]{endMarker, StringDecoder.decode(new byte[]{})}));
                stream.write(buffer, 0, buffer.length);
                stream.flush();
            }
            else
            {
                // With no end marker there is nowhere to append, so nothing is written and the
                // call fails.
                throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
            }
        }
    }

    /** 
     Closes the current writer and releases any system resources associated
     with the writer.
    */
    @Override
    public final void dispose()
    {
        // The null check lets dispose be called more than once; once the stream is dropped, the
        // writer cannot be used again.
        if (stream != null)
        {
            stream.close();
            stream = null;
        }
    }

    // Checks the end of the stream for the marker and, if found, positions the stream before it.
    private boolean hasEndMarker()
    {
        try
        {
            // The tail covers the marker plus a trailing suffix; the stream is moved that many
            // units back from origin 2 and exactly the marker's length is read.
            int startPosition = endMarker.length() + StringDecoder.decode(new byte[]{}).length();
            stream.setPosition(stream.seek(-startPosition, 2));
            byte[] buffer = new byte[endMarker.length()];
            stream.read(buffer, 0, buffer.length);
            String temp;
            // The match uses comparison mode 5; on success the stream is moved back to the same
            // spot so the caller writes over the old marker.
            if (!StringFormatter.isNullOrEmpty(temp = com.aspose.email.internal.encoding.Encoding.getUtf8().getString(buffer)) && StringFormatter.equalsWithComparison(temp, endMarker, (short)5))
            {
                stream.setPosition(stream.seek(-startPosition, 2));
                return true;
            }
        }
        catch (RuntimeException ex)
        {

        }

        // Any RuntimeException thrown while seeking or reading is caught above, so such failures
        // return the same false as a missing marker.
        return false;
    }

    /**
     * Edits the generated component: sets the cancelled status, adjusts the summary, bumps or
     * restarts the sequence, replaces the UID, changes each attendee's status parameter and
     * finally clears the property list. A null component is skipped.
     */
    private static void normalizeAppointment(ItemWithProperties component, Appointment appointment)
    {
        if (component != null)
        {
            NamedStringProperty summaryProperty;
            String summary;
            HeaderList headers = component.getHeaders();
            headers.removeByName(HeaderField.STATUS);
            headers.add(ElementKind.CANCELLED_STATUS);
            // The cast assumes a SUMMARY header is present; a null value becomes a fixed text, and
            // a value whose trimmed form lacks a fixed prefix is rebuilt.
            if ((summary = (summaryProperty = (NamedStringProperty)headers.get(HeaderField.SUMMARY)).getValue()) == null)
            {
                summary = StringDecoder.decode(new byte[]{});
            }
            else if (!StringFormatter.startsWith(StringFormatter.trim(summary), StringDecoder.decode(new byte[]{})))
            {
                summary = StringFormatter.concatAll(new String[]{});
            }

            // The same summary goes into both the appointment and the header so the two stay in
            // step.
            appointment.setSummary(summary);
            summaryProperty.setValue(summary);
            // SEQUENCE is removed and added again: incremented when the appointment has a sequence
            // id, otherwise restarted at 1. Example: a header value of 3 becomes 4.
            SequenceProperty sequencePorperty = (SequenceProperty)headers.removeByName(HeaderField.SEQUENCE);
            if (appointment.getSequenceId() != null)
            {
                int sequence = IntFormatter.parse(sequencePorperty.getValue());
                headers.add(new SequenceProperty(++sequence));
            }
            else
            {
                headers.add(new SequenceProperty(1));
            }

            // The UID header is replaced only when the appointment has a non-null unique id;
            // otherwise the converter's UID stays.
            if (appointment.getUniqueId() != null)
            {
                headers.removeByName(HeaderField.UID);
                headers.add(new ImapFolderNameProperty(appointment.getUniqueId()));
            }

            // Each ATTENDEE header loses its STATUS parameter and gains the DISABLED flag.
            Iterator iterator = component.getHeadersByName(HeaderField.ATTENDEE).iterator();
            while (iterator.hasNext())
            {
                ParsedText property = (ParsedText)(HeaderField)iterator.next();
                property.getParameters().removeByName(HeaderParameter.STATUS);
                property.getParameters().add(FlagOption.DISABLED);
            }

            component.getProperties().clear();
        }
    }

    /**
     * Only non-empty zone names in the options override the appointment's zones; null or empty
     * names leave them as they are.
     */
    private static void applyTimeZones(Appointment appointment, IcsSaveOptions options)
    {
        if (!StringFormatter.isNullOrEmpty(options.getStartTimeZone()))
        {
            appointment.setStartTimeZone(options.getStartTimeZone());
        }

        if (!StringFormatter.isNullOrEmpty(options.getEndTimeZone()))
        {
            appointment.setEndTimeZone(options.getEndTimeZone());
        }
    }
}
