package com.aspose.email;

import com.aspose.email.system.collections.generic.List;

/** 
 Represents collection of distribution list members.
*/
public final class MapiDistributionListMemberCollection extends List
{
}
