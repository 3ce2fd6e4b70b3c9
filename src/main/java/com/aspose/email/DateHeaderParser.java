/*
 * Scans a date string byte by byte with a state machine that fills value[1] day, [2] month, [3]
 * year, [4] hour, [5] minute, [6] second and [7] zone as signed hhmm. A leading letter token such
 * as a weekday only moves the state from 0 to 1. Once the loop ends, the fields are range-checked
 * and built into a DateTime, and the zone is subtracted so that the result is UTC. Invalid or
 * incomplete input yields DateTime.MinValue with a zero zone. parseDate passes one-element arrays
 * as out parameters and returns only the date.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.exceptions.ArgumentException;

//Parses a date value into a datetime part and a time zone offset part.
class DateHeaderParser
{
    // Attempts to fold given ASCII character to it's upper-case equivalent.
    private static byte toUpperAscii(byte val) {
        // Only bytes a–z are shifted up; all other bytes, including non-ASCII ones, are returned
        // unchanged.
        return ((val & 0xFF) >= 'a' & ((val & 0xFF) <= 'z')) ? (byte) ((val & 0xFF) - 'a' + 'A') : val;
    } 
    
    // Parses a month name.
    private static int parseMonth(byte[] a, int cursor, int count) {
        // The first letter decides most months; count guards every further read, so a one-letter
        // token stops at the first guess and unknown letters give 1.
        switch (toUpperAscii(a[cursor++])) {
            case 'F': return 2;
            case 'D': return 12;
            case 'M': 
                // "MAR" passes the 'A' check but fails on 'R' and gives 3; "MAY" gives 5.
                if ((--count == 0) || ('A' != toUpperAscii(a[cursor++]))){ return 3; }
                if ((--count == 0) || ('Y' != toUpperAscii(a[cursor]))) { return 3; }
                return 5;
            case 'A': 
                // "APR" fails the 'U' check and gives 4; "AUG" gives 8.
                if ((--count == 0) || ('U' != toUpperAscii(a[cursor]))) { return 4; }
                return 8;
            case 'S': return 9;
            case 'O': return 10;
            case 'N': return 11;
            case 'J': 
                // Jul vs Jun
                if ((--count == 0) || ('U' != toUpperAscii(a[cursor++]))) { return 1; }
                if ((--count == 0) || ('L' != toUpperAscii(a[cursor]))) { return 6; }
                return 7;
            default: return 1;
        }
    } 
    
    // Commonly used time zones parser.
    private static int parseZone(byte[] a, int cursor, int count) {
        // Results are hhmm integers; a second letter 'D' selects the daylight value one hour
        // later, so "EST" gives -500 and "EDT" gives -400, and unknown names give 0.
        switch (toUpperAscii(a[cursor++])) { // EST vs EDT
            case 'G': return 0;
            case 'C': 
                if ((--count == 0) || ('D' != toUpperAscii(a[cursor]))) { return -600; }
                return -500;
            case 'E': 
                if ((--count == 0) || ('D' != toUpperAscii(a[cursor]))) { return -500; }
                return -400;
            case 'M': 
                if ((--count == 0) || ('D' != toUpperAscii(a[cursor]))) { return -700; }
                return -600;
            case 'P': 
                if ((--count == 0) || ('D' != toUpperAscii(a[cursor]))) { return -800; }
                return -700;
            case 'U': return 0;
            case 'J': return 900;
            case 'K': return 900;
            default : return 0;
        }
    } 
    
    private static void parseInto(SegmentList buffer, DateTime[] datetime, TimeSpan[] zone) {
        byte ch;
        byte prevCh = ' ';
        ByteStreamReader reader = new ByteStreamReader(buffer);
        SegmentList scratch = new SegmentList();
        int[] value = new int[8];
        int state = 0;
        
        while (state != 8) {
            reader.copyUntilTag(false, scratch);

            if (0 == (ch = reader.readByte())) {
                break;
            } 
            
            // Signs fall through to the delimiter path below, where prevCh records them for the
            // next number.
            if (CharClassTable.isAtomChar(ch) && ch != '-' && ch != '+') {
                if (CharClassTable.isDigit(ch)) {
                    if(state == 0) { 
                        state = 1; 
                    }
                    // A number after the minutes that is not preceded by ':' is taken as the zone,
                    // so seconds become optional.
                    if (state == 6 && prevCh != ':') { 
                        state = 7; 
                    }

                    int digits = 0;

                    do {
                        digits++;
                        value[state] *= 10;
                        value[state] += (ch & 0xFF) - '0';
                    } while (0 != (ch = reader.readByte()) && CharClassTable.isDigit(ch));
                    
                    if (ch != 0) { 
                        reader.unreadByte(); 
                    }
                    
                    // Short years are widened: "05" becomes 2005, while "99" becomes 1999.
                    if (state == 3 && digits <= 2) {
                        value[state] += (value[state] < 30) ? 2000 : 1900;
                    } 
                    
                    // A two-digit zone is read as whole hours, so "+02" becomes 200.
                    if (state == 7 && digits <= 2) {
                        value[state] *= 100;
                    } 
                
                    if (state == 7 && prevCh == '-') { 
                        value[state] = -value[state]; 
                    }
                    
                    state++;
                } else if (CharClassTable.isLetter(ch)) {
                    reader.unreadByte();
                    ByteSlice token = reader.readToken();
                    
                    if (state == 0) {
                        state = 1;
                    } else if (state == 2) {
                        // The month is taken only right after the day; a letter token at states 1,
                        // 3, 4 and 5 is consumed and ignored.
                        value[state] = parseMonth(token.array(), token.offset(), token.length());
                        state = 3;
                    } else if (state >= 6) {
                        if (token.length() == 2 && 
                            'A' == toUpperAscii(token.byteAt(0)) && 'M' == toUpperAscii(token.byteAt(1))) {
                            // "12 AM" becomes hour 0 and "3 PM" becomes 15; both then expect a
                            // zone.
                            if (value[4] == 12) {
                                value[4] = 0;
                            } 

                            state = 7;
                        } else if (token.length() == 2 && 
                            'P' == toUpperAscii(token.byteAt(0)) && 'M' == toUpperAscii(token.byteAt(1))) {
                            if (value[4] < 12) {
                                value[4] += 12;
                            } 
                            
                            state = 7;
                        } else {
                            value[7] = parseZone(token.array(), token.offset(), token.length());
                            state = 8;
                        } 
                    } 
                } 

                // Resetting prevCh means a sign or ':' only affects the number that directly
                // follows it.
                prevCh = ' ';
                continue;
            } 
            
            prevCh = ch;
            reader.copyUntilTag(false, scratch);
        } 

        while (true) {
            // At least day, month and year are required; missing time fields stay 0, so "5 Jan
            // 2020" gives midnight.
            if (state > 3) {
                int y = value[3];
                int M = value[2];
                int d = value[1];

                int h = value[4];
                int m = value[5];
                int s = value[6];

                // A leap second at 23:59:60 is clamped to 59 so that it passes the range check.
                if (h == 23 && m == 59 && s == 60) {
                    s = 59;
                } 

                if (y >= 1900 && y <= 9999 && 
                    M > 0 && M <= 12 && 
                    d > 0 && d <= DateTime.daysInMonth(y, M) && 
                    h >= 0 && h < 24 && m >= 0 && m < 60 && s >= 0 && s < 60) {
                    // Construction can still fail, for example near the end of the range, so an
                    // ArgumentException falls back to MinValue instead of propagating.
                    try {
                        datetime[0] = new DateTime(y, M, d, h, m, s, 0, 1L);
                        break;
                    } catch (ArgumentException argumentException) { }
                } 

                DateTime.MinValue.CloneTo(datetime[0]);
            } else {
                DateTime.MinValue.CloneTo(datetime[0]);
            } 

            break;
        } 
        
        // Both a numeric zone and a named zone leave the state at 8; an invalid date skips the
        // zone.
        if (state == 8 && DateTime.op_GreaterThan(datetime[0], DateTime.MinValue)) {
            // insert time zone
            int zhour = value[7] / 100;
            int zmin = value[7] % 100;

            if (zhour > 99 || zhour < -99) {
                zhour = 0; zmin = 0;
            } 
            
            if (zmin > 59 || zmin < -59) {
                zmin = 0;
            } 

            zone[0] = new TimeSpan(zhour, zmin, 0);

            // A date earlier than the zone span cannot be shifted, so both values are reset.
            if (datetime[0].getTicks() < zone[0].getTicks()) {
                DateTime.MinValue.CloneTo(datetime[0]);
                TimeSpan.Zero.CloneTo(zone[0]);
            } else {
                // Convert to UTC time.
                DateTime.op_Subtraction(datetime[0], zone[0]).CloneTo(datetime[0]);
            } 
        } else {
            TimeSpan.Zero.CloneTo(zone[0]);
        } 
    }

    // Parses text containing a date field into datetime and time offset.
    static DateTime parseDate(String value) {
        DateTime date = new DateTime();
        TimeSpan zone = new TimeSpan();
        byte[] bytes;

        if (value != null) {
            // Non-ASCII characters are replaced during ASCII encoding; null is treated as empty
            // input, which parses to MinValue.
            bytes= Encoding.getASCII().getBytes(value);
        } else {
            bytes = new byte[0];
        } 

        SegmentList stringBuffer = new SegmentList(bytes, 0, bytes.length);
        DateTime[] udate = new DateTime[] { date };
        TimeSpan[] uzone = new TimeSpan[] { zone };
        parseInto(stringBuffer, udate, uzone);    
        udate[0].CloneTo(date);
        uzone[0].CloneTo(zone);
        return date;
    }   
}
