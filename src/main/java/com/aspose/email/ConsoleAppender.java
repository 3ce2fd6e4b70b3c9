package com.aspose.email;

import com.aspose.email.internal.contracts.ConsoleStreams;

/** 
 Prints log messages into console.
*/
public class ConsoleAppender extends Appender
{
    /** 
     Creates new isntance of the ConsoleAppender with default formatter (<see cref="com.aspose.email.DebugFormatter"/>).
    */
    public ConsoleAppender()
    {
        setFormatter(new DebugFormatter());
    }

    /** 
     Appends log entry to console.
     
     @param entry Log entry instance to append.
    */
    @Override
    public void append(LogEntry entry)
    {
        ConsoleStreams.write(getFormatter().format(entry));
    }
}
