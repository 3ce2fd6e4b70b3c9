package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.Stream;

import java.io.InputStream;

/** 
 Represents a calendar message reader.
*/
public class CalendarReader
{
    private CalendarReader( )
    { 
    }

    /** 
     Creates a reader for the specified file.
     @param filename The filename to use.
    */
    public CalendarReader( String filename )
    {
        this(filename, new AppointmentLoadOptions( ));
    }

    /** 
     Creates a reader for the specified file.
     @param filename The filename to use.
     @param options 
    */
    public CalendarReader( String filename, AppointmentLoadOptions options )
    {
        // open the existing file for reading; the stream is disposed after loading
        FileStream stream = new FileStream(filename, 3, 1);
        try
        {
            load(stream, options);
            Metered.reportStreamConsumption(stream);

        }
         finally
         {
            stream .dispose();
        }

    }

    /** 
     Creates a reader for the specified stream.
     @param inputStream The java.io.InputStream to use.
    */
    public CalendarReader( InputStream inputStream )
    {
        this(Stream.fromJava(inputStream));
    }

    /** 
     Creates a reader for the specified stream.
     @param stream The Stream to use.
    */
     CalendarReader( Stream stream )
    {
        this(stream, new AppointmentLoadOptions( ));
    }

    /** 
     Creates a reader for the specified stream.
     @param options The AppointmentLoadOptions to use.
     @param inputStream The java.io.InputStream to use.
    */
    public CalendarReader( InputStream inputStream, AppointmentLoadOptions options )
    {
        this(Stream.fromJava(inputStream), options);
    }

    /** 
     Creates a reader for the specified stream.
     @param options The AppointmentLoadOptions to use.
     @param stream The Stream to use.
    */
     CalendarReader( Stream stream, AppointmentLoadOptions options )
    {
        load(stream, options);
    }

    private int encoding;
    private int eventIndex;
    private AppointmentLoadOptions loadOptions;
    private FieldCollection header;
    private FieldCollection events;

    private Appointment current;
    /** 
     Gets the current Appointment.
    */
    
    public final Appointment getCurrent( )
    {
        return current;
    }

    /** 
     Initializes the CalendarReader for the next event.
     @return If the next event gets successfully selected
    */
    
    public final boolean nextEvent( )
    {
        if (eventIndex < events.size( ))
        {
            AppointmentConverter builder = new AppointmentConverter(header, events, encoding, eventIndex, loadOptions);
            current = builder.getAppointment( );
            eventIndex++;
            return true;
        }
        return false;
    }

    /** 
     Loads the calendar from the stream.
     @param stream The stream to load the calendar from.
     @param options
    */
    private void load( Stream stream, AppointmentLoadOptions options )
    {
        if (stream == null)
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        if ( !stream.canRead( ))
            throw new NotSupportedException(StringDecoder.decode(new byte[]{}));
        
        AppointmentLoadOptions currentOptions = options;
        if (options == null)
            currentOptions = new AppointmentLoadOptions( );

        loadOptions = currentOptions;
        eventIndex = loadOptions.getEventIndex();
        MessageItem m = MessageItem.load(stream, loadOptions.getDetectEncoding());
        FieldCollection currentHeader = m.getParameterSet(StringDecoder.decode(new byte[]{}));
        if (currentHeader == null)
            currentHeader = new FieldCollection( );
        header = currentHeader;
        FieldCollection currentEvents = m.getParameterSet(StringDecoder.decode(new byte[]{}));
        if (currentEvents == null)
            currentEvents = new FieldCollection( );
        events = currentEvents;

        if (events.size( ) == 0)
            throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));

        if (eventIndex >= events.size( ))
            throw new InvalidOperationException(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{Integer.valueOf(eventIndex)}));

        encoding = AppointmentMethodValue.toCode(m.getBody( ));
    }

}
