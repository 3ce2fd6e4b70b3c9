package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

//
// <xs:complexType name="OutOfOfficeMailTip">
//   <xs:sequence>
//     <xs:element name="ReplyBody" type="t:ReplyBody" minOccurs="0" />
//     <xs:element name="Duration" type="xs:duration" minOccurs="0" />
//   </xs:sequence>
// </xs:complexType>
//

public class OutOfOfficeMailTip
{
	/// <summary>
	/// Obtains the reply and body objects.
	/// </summary>
	protected ReplyBody replyBody;
	protected Duration duration;


	/// <summary>
	/// Obtains the reply and body objects.
	/// </summary>

	public ReplyBody getReplyBody()
	{
		return replyBody;
	}

	public void setReplyBody(ReplyBody value)
	{
		replyBody = value;
	}

	/**
	 * Null when the Duration element was absent.
	 */
	public Duration getDuration()
	{
		return duration;
	}

	public void setDuration(Duration value)
	{
		duration = value;
	}

}
