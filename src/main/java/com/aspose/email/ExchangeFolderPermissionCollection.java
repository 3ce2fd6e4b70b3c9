package com.aspose.email;

import com.aspose.email.system.collections.generic.List;

/**
 * <p>Represents a collection of {@link ExchangeFolderPermission} objects.</p>
 */
public class ExchangeFolderPermissionCollection extends List<ExchangeFolderPermission>
{
}
