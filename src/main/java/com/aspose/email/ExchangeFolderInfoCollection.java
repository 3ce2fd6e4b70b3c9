package com.aspose.email;

import com.aspose.email.system.collections.generic.List;

/**
 * <p>Represents a collection of {@link ExchangeFolderInfo} objects.</p>
 */
public class ExchangeFolderInfoCollection extends List<ExchangeFolderInfo>
{
}
