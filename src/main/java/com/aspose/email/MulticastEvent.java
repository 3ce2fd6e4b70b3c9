/*
 * An event whose construction installs a CustomSoapHeadersDispatcher bound to itself as the
 * service's SOAP headers handler.
 */
package com.aspose.email;

import com.aspose.email.system.Event;

class MulticastEvent extends Event
{
	final AutodiscoverServiceBase service;
	MulticastEvent(AutodiscoverServiceBase service)
	{
		this.service = service;
		this.service.soapHeadersHandler = new CustomSoapHeadersDispatcher(this);
	}
}
