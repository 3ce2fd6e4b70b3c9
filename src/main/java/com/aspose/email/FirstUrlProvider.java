/*
 * Gives the first URL of a list, normalized by EwsUtilities.normalizeUrl, through both getFirstUrl
 * and the UrlProvider get entry point.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.List;

class FirstUrlProvider extends AutodiscoverService.UrlProvider
{
	final AutodiscoverService service;
	final List urls;
	FirstUrlProvider(AutodiscoverService service, List urls)
	{
		this.service = service;
		this.urls = urls;
	}

	public String getFirstUrl()
	{
		return EwsUtilities.normalizeUrl((String)urls.get_Item(0));
	}

	@Override
	public Object get()
	{
		return getFirstUrl();
	}
}
