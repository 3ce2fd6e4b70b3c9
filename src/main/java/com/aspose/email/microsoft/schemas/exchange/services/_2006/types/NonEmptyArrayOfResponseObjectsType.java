package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

/// <summary>
/// Represents a collection of accept meeting request, tentative accept meeting request, decline meeting request, or meeting cancellation response objects.
/// </summary>

//
// <xs:complexType name="NonEmptyArrayOfResponseObjectsType">
//   <xs:sequence>
//     <xs:group ref="t:ResponseObjectsType" minOccurs="1" maxOccurs="unbounded" />
//   </xs:sequence>
// </xs:complexType>
//

public class NonEmptyArrayOfResponseObjectsType
{
	/// <summary>
	/// AcceptItemOrTentativelyAcceptItemOrDeclineItem Field
	/// </summary>

	protected List acceptItemOrTentativelyAcceptItemOrDeclineItem;

	/// <summary>
	/// Contains the following option elements-
	/// AcceptItem-  element a meeting request response.
	/// CancelCalendarItem- element a meeting request response.
	/// DeclineItem element a meeting request response.
	/// RemoveItem element a meeting request response.
	/// TentativelyAcceptItem element a meeting request response.
	/// </summary>

	public List getAcceptItemOrTentativelyAcceptItemOrDeclineItem()
	{
		// Created empty on first call; the list is untyped, so it accepts elements of any of the
		// response object kinds.
		if(this.acceptItemOrTentativelyAcceptItemOrDeclineItem == null)
		{
			this.acceptItemOrTentativelyAcceptItemOrDeclineItem = new ArrayList();
		}
		return acceptItemOrTentativelyAcceptItemOrDeclineItem;
	}


}
