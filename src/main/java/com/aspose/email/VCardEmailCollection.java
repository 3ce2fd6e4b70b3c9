package com.aspose.email;

import com.aspose.email.system.collections.generic.List;

/** 
 <p>Represents a collection of items of type <see cref="VCardEmail"/>.</p>
*/
public final class VCardEmailCollection extends List<VCardEmail>
{
}
