package com.aspose.email;

import com.aspose.email.system.collections.generic.List;

/**
 * <p>Represents a collection of {@link ExchangeDelegateUser} objects.</p>
 */
public class ExchangeDelegateUserCollection extends List<ExchangeDelegateUser>
{
}
