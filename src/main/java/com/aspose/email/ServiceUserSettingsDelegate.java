/*
 * Adapts AutodiscoverService.getUserSettings to the UserSettingsFunc callback shape. call passes
 * its four arguments through unchanged to the bound service and returns the resulting collection
 * as an Object.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ByteSequence;
import com.aspose.email.system.collections.generic.List;

class ServiceUserSettingsDelegate extends AutodiscoverService.UserSettingsFunc
{
	final AutodiscoverService service;
	ServiceUserSettingsDelegate(AutodiscoverService service)
	{
		this.service = service;
	}

	public GetUserSettingsResponseCollection getUserSettings(List accounts, List settings, Integer version, ByteSequence[] servers)
	{
		return service.getUserSettings(accounts, settings, version, servers);
	}

	@Override
	public Object call(List accounts, List settings, Integer version, ByteSequence[] servers)
	{
		return getUserSettings(accounts, settings, version, servers);
	}
}
