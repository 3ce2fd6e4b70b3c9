package com.aspose.email;

import com.aspose.email.system.collections.objectmodel.Collection;

/**
* {@link com.aspose.email.ExchangePermissionCollection} class represent a collection of {@link com.aspose.email.ExchangePermission} objects.
*/
public final class ExchangePermissionCollection extends Collection
{
}
