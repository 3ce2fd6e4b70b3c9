package com.aspose.email;

import com.aspose.email.system.AsyncCallback;

/** 
 Defines asynchronous restore settings for IMAP clients.
*/
public class ImapRestoreSettingsAsync extends ImapRestoreSettings
{
    private AsyncCallback callback;
    /** 
     Returns callback.
    */
    public final AsyncCallback getCallback() {
        return callback;
    }

    /** 
     Sets callback.
    */
    public final void setCallback(AsyncCallback value) {
        callback = value;
    }

    private Object state;
    /** 
     Returns custom state set to receiving.
    */
    public final Object getState() {
        return state;
    }

    /** 
     Sets custom state to receiving.
    */
    public final void setState(Object value) {
        state = value;
    }

    /** 
     Creates an instance of {@link ImapRestoreSettingsAsync} class.
    */
    public ImapRestoreSettingsAsync()
    {
        
    }

    ImapRestoreSettingsAsync(ImapRestoreSettings settings)
    {
        setConnection(settings.getConnection());
        setOptions(settings.getOptions());
        setFolders(settings.getFolders());
        setBeforeItemCallback(settings.getBeforeItemCallback());
    }
}
