package com.aspose.email;

import com.aspose.email.system.collections.generic.List;

/** 
 <p>Represents a collection of items of type <see cref="VCardDeliveryAddress"/>.</p>
*/
public final class VCardDeliveryAddressCollection extends List<VCardDeliveryAddress>
{
}
