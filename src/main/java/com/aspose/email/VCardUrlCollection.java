package com.aspose.email;

import com.aspose.email.system.collections.generic.List;

/** 
 Represents list of URLs.
*/
public final class VCardUrlCollection extends List<VCardUrl>
{
}
