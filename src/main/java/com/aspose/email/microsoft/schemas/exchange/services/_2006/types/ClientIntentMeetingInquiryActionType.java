package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

/**
 * <p>
 * Java class for ClientIntentMeetingInquiryActionType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * <simpleType name="ClientIntentMeetingInquiryActionType">
 *   <restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     <enumeration value="SendCancellation"/>
 *     <enumeration value="ReviveMeeting"/>
 *     <enumeration value="SendUpdateForMaster"/>
 *     <enumeration value="MeetingAlreadyExists"/>
 *     <enumeration value="ExistingOccurrence"/>
 *     <enumeration value="HasDelegates"/>
 *     <enumeration value="DeletedVersionNotFound"/>
 *     <enumeration value="PairedCancellationFound"/>
 *     <enumeration value="FailedToRevive"/>
 *   </restriction>
 * </simpleType>
 * </pre>
 * 
 */
public enum ClientIntentMeetingInquiryActionType
{

	SEND_CANCELLATION("SendCancellation"),
	REVIVE_MEETING("ReviveMeeting"),
	SEND_UPDATE_FOR_MASTER("SendUpdateForMaster"),
	MEETING_ALREADY_EXISTS("MeetingAlreadyExists"),
	EXISTING_OCCURRENCE("ExistingOccurrence"),
	HAS_DELEGATES("HasDelegates"),
	DELETED_VERSION_NOT_FOUND("DeletedVersionNotFound"),
	PAIRED_CANCELLATION_FOUND("PairedCancellationFound"),
	FAILED_TO_REVIVE("FailedToRevive");
	private final String value;

	ClientIntentMeetingInquiryActionType(String v)
	{
		value = v;
	}

	public final String value()
	{
		return value;
	}

	/**
	 * This is a linear scan over the nine constants, comparing exact schema strings. An unmatched
	 * or null value throws IllegalArgumentException carrying the input.
	 */
	public static ClientIntentMeetingInquiryActionType fromValue(String v)
	{
		for (ClientIntentMeetingInquiryActionType c : ClientIntentMeetingInquiryActionType.values())
		{
			if (c.value.equals(v))
			{
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
