package com.aspose.email;

import com.aspose.email.system.collections.objectmodel.Collection;

public class HeaderList extends Collection
{
}
