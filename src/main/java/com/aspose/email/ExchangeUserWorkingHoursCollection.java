package com.aspose.email;

import com.aspose.email.system.collections.objectmodel.Collection;

/**
* {@link com.aspose.email.ExchangeUserWorkingHoursCollection} class represent a collection of {@link com.aspose.email.ExchangeUserWorkingHours} objects.
*/
public final class ExchangeUserWorkingHoursCollection extends Collection
{
}
