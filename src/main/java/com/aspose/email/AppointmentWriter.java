/*
 * Adapts an appointment to the Resettable stream writer: the base keeps the output stream, and
 * writeContent serialises the held appointment into whatever stream it receives.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.Resettable;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class AppointmentWriter extends Resettable
{
	final Appointment appointment;
	
	AppointmentWriter(Appointment appointment, OutputStream stream)
	{
		super(stream);
		this.appointment = appointment;
	}

	@Override
	public void writeContent(Stream stream)
	{
		appointment.saveTo(stream);
	}
}
