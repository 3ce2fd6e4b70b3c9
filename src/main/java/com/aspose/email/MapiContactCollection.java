package com.aspose.email;

import com.aspose.email.system.collections.generic.List;

/** 
 Contains a collection of <see cref="MapiContact" /> objects.
*/
public final class MapiContactCollection extends List<com.aspose.email.MapiContact>
{
}
