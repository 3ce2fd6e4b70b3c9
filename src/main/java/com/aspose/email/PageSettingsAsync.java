package com.aspose.email;

import com.aspose.email.system.AsyncCallback;

/**
 * 
 * <p>PageSettingsAsync class represents page settings for asynchronous operations.</p>
 *
 */
public class PageSettingsAsync extends PageSettings
{
		/**
		 * Represents the AsyncCallback which will be called when operation finished.
	*/
	private AsyncCallback callback;

	/**
		 * Gets the AsyncCallback which will be called when operation finished.
	*/
	public final AsyncCallback getCallback()
	{
		return callback;
	}
	public final void setCallback(AsyncCallback value)
	{
		callback = value;
	}

	/**
		 * Represents state object which will be passed as an AsyncState of IAsyncResult.
	*/
	private Object state;

	/**
		 * Gets the state object which will be passed as an AsyncState of IAsyncResult.
	*/
	public final Object getState()
	{
		return state;
	}
	public final void setState(Object value)
	{
		state = value;
	}

	
	public PageSettingsAsync()
	{
		
	}
		/**
		 * Initializes a new instance from existing page settings.
		 *
		 * @param settings The settings to copy.
	*/
	PageSettingsAsync(PageSettings settings)
	{
		this.setConnection(settings.getConnection());
		this.setFolderName(settings.getFolderName());
		this.setIgnoreExceptions(settings.getIgnoreExceptions());
	}

}
