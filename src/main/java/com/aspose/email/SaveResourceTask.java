/*
 * Wraps one SaveResourceHandler call as an asynchronous invocation. The delegate, callback and
 * state go to the base, while the handler, attachment and file-name array are kept for execute.
 */
package com.aspose.email;

import com.aspose.email.internal.delegates.AsyncInvocation;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.Delegate;

// class implements asynchronous operation over the SaveResourceHandler
class SaveResourceTask extends AsyncInvocation {

	final SaveResourceHandler handler;
	final AttachmentBase attachment;

	final String[] fileNames;

	SaveResourceTask(SaveResourceHandler handler,
			Delegate m_del, AsyncCallback callback,
			Object asyncState, AttachmentBase attachment, 
			 String[] fileNames) {
		super(m_del, callback, asyncState);
		this.handler = handler;
		this.attachment = attachment;
		this.fileNames = fileNames;
	}

	@Override
	public void execute() {
		this.handler.invoke(this.attachment, this.fileNames);
		// The same array is pushed back as the out parameter, so names the handler stored in it
		// reach the caller.
		this.handler.pushOutRefParams(new Object[] {this.fileNames});
	}

}
