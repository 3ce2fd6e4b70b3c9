package com.aspose.email;

import com.aspose.email.internal.debug.DebugLog;

/** 
 Writes log messages to the debug output.
*/
public class DebugAppender extends Appender
{
    /** 
     Creates a new instance of the DebugAppender with the simple formatter.
    */
    public DebugAppender()
    {
        setFormatter(new SimpleFormatter());
    }

    /** 
     Appends a log entry to the debug output.
     
     @param entry Log entry instance to append.
    */
    @Override
    public void append(LogEntry entry)
    {
        DebugLog.write(getFormatter().format(entry));
    }
}
