/*
 * Fills one Appointment from a stream of keyed fields. A caller passes each key to invoke, which
 * casts it to String and hands it to readField; readField picks the ItemReader read call from the
 * key's position in ItemReader.keyTable and reads from the shared StreamReader. Only some keys
 * change the appointment: organizer, summary, description, location, unique id, start and end with
 * their time zones, status and attendees. The other keys have their values read and then dropped.
 * The appointment lives in slot 0 of a caller-supplied array, so the caller sees the object
 * created here, and that one object gathers every field across calls.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringExtensions;
import com.aspose.email.system.Array;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.Predicate;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.io.StreamReader;

/**
 * A Predicate whose invoke answers true for every key once the key's field has been read.
 */
class AppointmentFieldReader extends Predicate
{

    /**
     * One-element holder owned by the caller; slot 0 is created on first use and reused for every
     * later key.
     */
    final Appointment[] appointments;
    final StreamReader reader;
    final ItemReader fieldReader;

    AppointmentFieldReader(ItemReader reader, Appointment[] appointments, StreamReader streamReader)
    {
        fieldReader = reader;
        this.appointments = appointments;
        this.reader = streamReader;
    }

    @Override
    public boolean invoke(Object key)
    {
        return readField((String) key);
    }

    /**
     * Reads one field and applies it to appointments[0] where the case does so; a key whose index
     * matches no case reads nothing.
     */
    public boolean readField(String key)
    {
        // One-element arrays serve as out-parameters for the ItemReader calls. They are created
        // fresh on each call, so no value carries over from one key to the next.
        String[] tmpString = new String[] { null };
        Integer[] tmpInt = new Integer[] { null };
        boolean[] tmpBool = new boolean[] { false };
        boolean[] isAllDayEvent = new boolean[] { false };
        DateTime[] time = new DateTime[] { DateTime.MinValue };

        // Created lazily, so a caller may pass an empty holder and receive the appointment through
        // it.
        if (appointments[0] == null) {
            appointments[0] = new Appointment();
        }
        String entryType = StringDecoder.decode(new byte[] {});

        switch (ItemReader.keyTable.indexOf(key))
        {
            case 14:
                fieldReader.readString(reader, tmpString);
                break;
            case 17:
            {
                MailAddress[] organizer = new MailAddress[] { null };
                fieldReader.readMailAddress(reader, organizer);
                appointments[0].setOrganizer(organizer[0]);
                break;
            }
            case 27:
                fieldReader.readString(reader, tmpString);
                // A type value other than entryType stops parsing with a GoogleClientException
                // that names both the value read and the value expected.
                if (!StringExtensions.areEqual(tmpString[0], entryType)) {
                    throw new GoogleClientException(StringExtensions.format("'{0}' object type has been read, but '{1}' is expected"
                        , new Object[] { tmpString[0], entryType }));
                }
                break;
            case 28:
                fieldReader.readString(reader, tmpString);
                break;
            case 29:
                fieldReader.readString(reader, tmpString);
                break;
            case 30:
                fieldReader.readString(reader, tmpString);
                break;
            case 31:
                fieldReader.readString(reader, tmpString);
                break;
            case 32:
                fieldReader.readString(reader, tmpString);
                break;
            case 33:
                fieldReader.readString(reader, tmpString);
                appointments[0].setSummary(tmpString[0]);
                break;
            case 34:
                fieldReader.readString(reader, tmpString);
                appointments[0].setDescription(tmpString[0]);
                break;
            case 35:
                fieldReader.readString(reader, tmpString);
                appointments[0].setLocation(tmpString[0]);
                break;
            case 36:
                fieldReader.readString(reader, tmpString);
                break;
            case 37:
            {
                MailAddress[] address = new MailAddress[] { null };
                fieldReader.readMailAddress(reader, address);
                break;
            }
            // Start: the time is stored as a clone; a non-empty zone string replaces the start
            // time zone, and an empty or null one leaves it as it was.
            case 38:
                fieldReader.readDateTime(reader, time, tmpString, isAllDayEvent);
                appointments[0].setStartDateTime(time[0].Clone());
                if (!(StringExtensions.isNullOrEmpty(tmpString[0]))) {
                    appointments[0].setStartTimeZone(tmpString[0]);
                }
                // All-day sets bit 0x1 and keeps the other bits, so flags 2 become 3; a
                // non-all-day start leaves the flags untouched.
                if (isAllDayEvent[0]) {
                    appointments[0].setFlags(appointments[0].getFlags() | 1);
                }
                break;
            case 39:
                // End mirrors start, but the all-day result is ignored here, so only the start
                // field can set the flag.
                fieldReader.readDateTime(reader, time, tmpString, isAllDayEvent);
                appointments[0].setEndDateTime(time[0].Clone());
                if (!(StringExtensions.isNullOrEmpty(tmpString[0]))) {
                    appointments[0].setEndTimeZone(tmpString[0]);
                }
                break;
            case 40:
            {
                boolean[] flag = new boolean[] { false };
                fieldReader.readBoolean(reader, flag);
                break;
            }
            case 41:
            {
                String[][] values = new String[][] { null };
                fieldReader.readStringArray(reader, values);
                break;
            }
            case 42:
                fieldReader.readString(reader, tmpString);
                break;
            case 43:
                // Read with the same holders as start and end, but the value is not applied to the
                // appointment.
                fieldReader.readDateTime(reader, time, tmpString, isAllDayEvent);
                break;
            case 44:
                fieldReader.readString(reader, tmpString);
                break;
            case 45:
                fieldReader.readString(reader, tmpString);
                break;
            case 46:
                fieldReader.readString(reader, tmpString);
                appointments[0].setUniqueId(tmpString[0]);
                break;
            case 47:
                fieldReader.readIntValue(reader, tmpInt);
                // An absent value leaves the current status unchanged.
                if (tmpInt[0] != null) {
                    // a value that is not a status reads as NotDefined
                    appointments[0].setStatus(com.aspose.email.system.Enum.isDefined(AppointmentStatus.class, tmpInt[0].longValue())
                            ? tmpInt[0].intValue() : AppointmentStatus.NotDefined);
                }
                break;
            case 48:
            {
                MailAddress[][] attendees = new MailAddress[][] { null };
                fieldReader.readMailAddresses(reader, attendees);
                // A new collection is set before adding, so a repeated attendees key replaces the
                // earlier list instead of appending to it.
                appointments[0].setAttendees(new MailAddressCollection());
                appointments[0].getAttendees().addRange(Array.toGenericList(attendees[0]));
                break;
            }
            case 49:
                fieldReader.readBoolean(reader, tmpBool);
                break;
            case 50:
            {
                Dictionary firstDictionary = new Dictionary();
                Dictionary secondDictionary = new Dictionary();
                fieldReader.readDictionaries(reader, firstDictionary, secondDictionary);
                break;
            }
            case 51:
                fieldReader.readString(reader, tmpString);
                break;
            case 52:
            {
                Gadget[] gadgets = new Gadget[] { null };
                fieldReader.readGadgets(reader, gadgets);
                break;
            }
            case 53:
                fieldReader.readBoolean(reader, tmpBool);
                break;
            case 54:
                fieldReader.readBoolean(reader, tmpBool);
                break;
            case 55:
                fieldReader.readBoolean(reader, tmpBool);
                break;
            case 56:
                fieldReader.readBoolean(reader, tmpBool);
                break;
            case 57:
                fieldReader.readBoolean(reader, tmpBool);
                break;
            case 58:
                fieldReader.readBoolean(reader, tmpBool);
                break;
            case 59:
            {
                Reminders[] reminders = new Reminders[] { null };
                fieldReader.readReminders(reader, reminders);
                break;
            }
            case 60:
            {
                String[] propName = new String[] { null };
                String[] propVal = new String[] { null };
                fieldReader.readStringPair(reader, propName, propVal);
                break;
            }
            default:
                break;
        }

        // Always true, whether or not the key matched a case.
        return true;
    }

}
