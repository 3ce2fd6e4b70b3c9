package com.aspose.email;

import com.aspose.email.system.collections.generic.List;

/** 
 Represents list of telephone numbers.
*/
public final class VCardTelephoneNumberCollection extends List<VCardTelephoneNumber>
{
}
