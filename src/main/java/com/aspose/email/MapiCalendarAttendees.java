package com.aspose.email;

/** 
 <p>Represents the information about an appointment’s attendees.</p>
*/
public final class MapiCalendarAttendees
{
	private MapiRecipientCollection attendees;

	private MapiRecipientCollection appointmentRecipients;

	private boolean notAllowPropose;

	private boolean responseRequested;

	/** 
	 Initializes a new instance of the <see cref="MapiCalendarAttendees"/> class.
	 
	*/
	public MapiCalendarAttendees()
	{
		this.attendees = new MapiRecipientCollection();
		this.appointmentRecipients = new MapiRecipientCollection();
	}

	/** 
	 Initializes a new instance of the <see cref="MapiCalendarAttendees"/> class with the MapiCalendarAttendees properties converted from a message.
	 
	 @param item The <see cref="MapiMessageItemBase"/> item to parse attendees from.
	*/
	MapiCalendarAttendees(MapiMessageItemBase item)
	{
		Arguments.requireNonNull(item, StringDecoder.decode(new byte[]{}));

		byte[] ary = null;
		if ((ary = item.tryGetPropertyData(item.getTagById(33373))) != null && ary.length > 0)
		{
			this.attendees = new MapiRecipientCollection();
			this.attendees.addRange(RecipientCollectionParser.parse(ary));
		}
		else
		{
			this.attendees = new MapiRecipientCollection();
		}

		Boolean boolObj = null;
		if ((boolObj = item.getPropertyBoolean(item.getTagById(33370))) == null)
		{
			boolObj = false;
		}

		this.notAllowPropose = boolObj;
		if ((boolObj = item.getPropertyBoolean(MapiPropertyTag.PR_RESPONSE_REQUESTED)) == null)
		{
			boolObj = false;
		}

		this.responseRequested = boolObj;
		this.appointmentRecipients = item.getRecipients();
	}

	/** 
	 Gets if response requested.
	 
	*/
	public final boolean getResponseRequested()
	{
		return responseRequested;
	}

	/** 
	 Sets if response requested.
	 
	*/
	public final void setResponseRequested(boolean value)
	{
		responseRequested = value;
	}

	/** 
	 Gets if proposal not allowed.
	 
	*/
	public final boolean getNotAllowPropose()
	{
		return notAllowPropose;
	}

	/** 
	 Sets if proposal not allowed.
	 
	*/
	public final void setNotAllowPropose(boolean value)
	{
		notAllowPropose = value;
	}

	/** 
	 Gets attendees of the appointment represented by the calendar MapiCalendarAttendees instance.
	 
	*/
	public final MapiRecipientCollection getAppointmentRecipients()
	{
		return appointmentRecipients;
	}

	/** 
	 Sets attendees of the appointment represented by the calendar MapiCalendarAttendees instance.
	 
	*/
	public final void setAppointmentRecipients(MapiRecipientCollection value)
	{
		appointmentRecipients = value;
	}

	final void writeRecipients(ItemWithProperties toItem)
	{
		Arguments.requireNonNull(toItem, StringDecoder.decode(new byte[]{}));

		HeaderList headers = toItem.getHeaders();
		if (appointmentRecipients != null && appointmentRecipients.size() > 0)
		{
			for (MapiRecipient recipient : (Iterable<MapiRecipient>)appointmentRecipients)
			{
				if (toItem.findProperty(HeaderField.ORGANIZER) == null)
				{
					headers.add(recipient.toAttendee(true));
				}
				else
				{
					headers.add(recipient.toAttendee(false));
				}
			}
		}
	}
}
