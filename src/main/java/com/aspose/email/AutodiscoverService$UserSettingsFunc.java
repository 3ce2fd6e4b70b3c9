package com.aspose.email;

import com.aspose.email.internal.contracts.ByteSequence;
import com.aspose.email.system.MulticastDelegate;
import com.aspose.email.system.collections.generic.List;

abstract class AutodiscoverService$UserSettingsFunc extends MulticastDelegate
{
	public abstract Object call(List redirectTargets, List protocols, Integer errorCode, ByteSequence[] bytes);
}
