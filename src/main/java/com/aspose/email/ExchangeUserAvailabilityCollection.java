package com.aspose.email;

import com.aspose.email.system.collections.objectmodel.Collection;

/**
* {@link com.aspose.email.ExchangeUserAvailabilityCollection} class represent a collection of {@link com.aspose.email.ExchangeUserAvailability} objects.
*/
public final class ExchangeUserAvailabilityCollection extends Collection
{
}
