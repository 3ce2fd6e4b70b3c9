/*
 * Reads JSON objects and arrays from a StreamReader into reminders, string pairs, gadgets,
 * dictionaries, addresses, dates and appointments. Each public method creates one-element arrays
 * as mutable slots and hands them to a field handler. readObjectFields or readArray then drives
 * that handler over the input, and once the read returns the slots are copied into the caller's
 * one-element out arrays. Slots the handler never touches keep their starting values, so missing
 * fields come back as null, an empty list, MinValue or false.
 */
package com.aspose.email;

import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.io.StreamReader;

/**
 Utility class for reading fields of various types.
 */
class ItemReader extends JsonStreamParser
{
	static final com.aspose.email.internal.types.StringLookup keyTable = new com.aspose.email.internal.types.StringLookup(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), "",
		StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {}));

    public final void readReminders(StreamReader reader, Reminders[] reminders)
    {
    	// The handler writes the parsed Reminders into this slot; the caller receives null if no
    	// field sets it.
    	final Reminders[] reminder = { null };
        this.readObjectFields(reader, new UseDefaultReminderPredicate(this, reminder, reader));
        reminders[0] = reminder[0];
    }

    public final void readStringPair(StreamReader reader, String[] name, String[] content)
    {
    	final String[] first = { null };
    	final String[] second = { null };
        // One handler fills both slots as it meets fields, so the name and content come from the
        // same object.
        this.readObjectFields(reader, new FieldPairReader(this, reader, first, second));
        name[0] = first[0];
        content[0] = second[0];
    }

    public final void readGadgets(StreamReader reader, Gadget[] gadget)
    {
        final Gadget[] gadgets = { null };
        this.readObjectFields(reader, new GadgetElementHandler(this, gadgets, reader));
        gadget[0] = gadgets[0];
    }

    public final void readDictionaries(StreamReader reader, Dictionary availableValues, Dictionary allowedValues)
    {
        // The caller's dictionaries go to the handler directly, so whatever it stores lands in
        // them during the read, with no copy step afterwards.
        this.readObjectFields(reader, new SectionPredicate(this, reader, availableValues, allowedValues));
    }

    public final void readMailAddress(StreamReader reader, MailAddress[] address)
    {
        final String[] name =  { null };
        final String[] email = { null };
        
        this.readObjectFields(reader, new KeywordDispatcher(this, reader, name, email));
        // A MailAddress is built even when neither field was found, in which case both constructor
        // arguments are null.
        address[0] = new MailAddress(name[0], email[0]);
    }

    public final void readMailAddresses(StreamReader reader, MailAddress[][] addresses)
    {
        // The handler receives this list slot; only after readArray finishes is the list converted
        // to a typed MailAddress array.
        final ArrayList[] action = { new ArrayList() };
        this.readArray(reader, new AddressReaderAction(this, reader, action));
        addresses[0] = (MailAddress[])com.aspose.email.internal.types.TypeCast.castValue(action[0]
                .toArray(com.aspose.email.internal.types.TypeCast.typeOf(MailAddress.class)), MailAddress[].class);
    }

    public final void readDateTime(StreamReader reader, DateTime[] result, String[] rawResult, boolean[] enable)
    {
        // These defaults survive when the object lacks the matching fields: MinValue for the time,
        // null for the raw text and false for the enabled flag.
        final DateTime[] time = { DateTime.MinValue };
        final String[] result_1 = { null };
        final boolean[] enabled = { false };
        this.readObjectFields(reader, new HeaderHandler(this, reader, enabled, time, result_1));

        // CloneTo writes into the DateTime the caller placed in result[0] rather than replacing
        // that element, so result[0] must hold an object before the call.
        time[0].CloneTo(result[0]);
        rawResult[0] = result_1[0];
        enable[0] = enabled[0];
    }

    public final void readAppointment(StreamReader reader, Appointment[] registration)
    {
        final Appointment[] field = { null };
        this.readObjectFields(reader, new AppointmentFieldReader(this, field, reader));
        
        registration[0] = field[0];
    }

    public final void readAppointments(StreamReader reader, Appointment[][] actions, String[] tag, String[] label)
    {
        final ArrayList[] action = { new ArrayList() };
        final String[] content = { null };
        final String[] name = { null };
        final String[] token = { null };
        // The token slot is only shared with the handler and is not handed back; content and name
        // become tag and label.
        this.readObjectFields(reader, new TagDispatchPredicate(this, reader, token, content, name, action));

        tag[0] = content[0];
        label[0] = name[0];

        // Collected appointments are converted to a typed array after the read, so the result is a
        // zero-length array when nothing was added.
        actions[0] = (Appointment[])com.aspose.email.internal.types.TypeCast.castValue(action[0]
                .toArray(com.aspose.email.internal.types.TypeCast.typeOf(Appointment.class)), Appointment[].class);
    }
}
