/*
 * Reads calendar-list data from a StreamReader into calendars, reminder and notification pairs,
 * and integer or string values, through the JsonStreamParser base's readArray and
 * readObjectFields. Each call passes a callback object that handles one token or element at a
 * time. Every public read method follows one pattern: it creates local holders and lets the base
 * call fill them through the callback. It then copies the holders into slot 0 of the caller's
 * single-element output arrays, so each output array needs at least one slot. The copy happens
 * only after the base call returns, so an exception while reading leaves the caller's arrays
 * untouched.
 */
package com.aspose.email;

import com.aspose.email.internal.types.StringLookup;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.generic.KeyValuePair;
import com.aspose.email.system.io.StreamReader;

class CalendarListParser extends JsonStreamParser {
    /**
     * Token name table, built once when the class loads and shared by every parser instance.
     */
    static final StringLookup tokenIds = new StringLookup(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), "", StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));

    /**
     * Casts each list element in order, so an element that is not a KeyValuePair throws
     * ClassCastException; an empty list gives an empty array, not null.
     */
    private KeyValuePair[] toKeyValuePairs(ArrayList list) {
        KeyValuePair[] pairs = new KeyValuePair[list.size()];
        for (int i = 0; i < list.size(); i++) {
            pairs[i] = (KeyValuePair) list.get(i);
        }

        return pairs;
    }

    /**
     * The action is given this parser, the reader and the list, and each pair it adds to the list
     * becomes one entry of pairs[0] in the same order.
     */
    public final void readReminders(StreamReader reader, KeyValuePair[][] pairs) {
        ArrayList list = new ArrayList();
        this.readArray(reader, new IntPairReaderAction(this, reader, list));
        pairs[0] = this.toKeyValuePairs(list);
    }

    /**
     * Same flow as readReminders, but IntPairWriterAction collects the elements.
     */
    public final void readNotifications(StreamReader reader, KeyValuePair[][] pairs) {
        ArrayList list = new ArrayList();
        this.readArray(reader, new IntPairWriterAction(this, reader, list));
        pairs[0] = this.toKeyValuePairs(list);
    }

    public final void readReminder(StreamReader reader, int[] first, int[] second) {
        // Single-element arrays serve as out parameters for the reader action.
        int[] firstValue = new int[]{2};
        int[] secondValue = new int[]{0};
        // If the predicate never stores a value, first comes back as 2 and second as 0.
        this.readObjectFields(reader, new ReminderTokenPredicate(this, reader, firstValue, secondValue));
        first[0] = firstValue[0];
        second[0] = secondValue[0];
    }

    public final void readNotification(StreamReader reader, int[] first, int[] second) {
        int[] firstValue = new int[]{0};
        int[] secondValue = new int[]{0};
        // The predicate takes the second holder before the first, the reverse of readReminder's
        // argument order; both values default to 0.
        this.readObjectFields(reader, new NotificationTokenPredicate(this, reader, secondValue, firstValue));
        second[0] = secondValue[0];
        first[0] = firstValue[0];
    }

    public final void readExtendedCalendar(StreamReader reader, ExtendedCalendar[] calendars) {
        ExtendedCalendar[] result = new ExtendedCalendar[]{null};
        // calendars[0] receives null unless the predicate stores a calendar in result[0].
        this.readObjectFields(reader, new ExtendedCalendarTokenPredicate(this, result, reader));
        calendars[0] = result[0];
    }

    public final void readCalendar(StreamReader reader, Calendar[] calendars) {
        Calendar[] result = new Calendar[]{null};
        this.readObjectFields(reader, new CalendarTokenPredicate(this, result, reader));
        calendars[0] = result[0];
    }

    public final void readCalendarList(StreamReader reader, ExtendedCalendar[][] calendars, String[] firstText, String[] secondText) {
        ArrayList list = new ArrayList();
        String[] firstValue = new String[]{null};
        String[] secondValue = new String[]{null};
        this.readObjectFields(reader, new ExtendedCalendarListTokenPredicate(this, reader, firstValue, secondValue, list));
        // The collected list becomes a typed ExtendedCalendar array, which is empty when no
        // element was added; both strings stay null unless the predicate sets them.
        calendars[0] = (ExtendedCalendar[]) TypeCast.castValue(list.toArray(TypeCast.typeOf(ExtendedCalendar.class)), ExtendedCalendar[].class);
        firstText[0] = firstValue[0];
        secondText[0] = secondValue[0];
    }
}
