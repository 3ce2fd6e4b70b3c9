/*
 * Holds an RRULE header value as a parsed ParameterList and turns it into a RecurrencePattern. The
 * raw text is parsed when it is set and rebuilt from the pattern when it is read, so reading gives
 * the serialized form rather than the exact text that was given. toRecurrencePattern chooses the
 * pattern subclass from the pattern's name. It then copies the occurrence count, days, offsets,
 * month and positions that apply to that kind, and lastly copies the end time, interval and week
 * start.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.internal.types.StringLookup;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.exceptions.FormatException;

import java.util.Iterator;

class RecurrenceRuleProperty extends HeaderField
 {
         /**
          * Owns all the state; getValue and toRecurrencePattern both read from it.
          */
         private ParameterList pattern;
         public ParameterList getPattern()
         {
        	 return pattern;
         }
    
   /// <summary>
   /// Constructor
   /// </summary>
   public RecurrenceRuleProperty()
   {
 	super(RECURRENCE_RULE);
     // Without input, the pattern is built from ParameterList.DAILY and 1.
     pattern = new ParameterList(ParameterList.DAILY, 1);
   }

   /// <summary>
   /// Constructor
   /// </summary>
   /// <param name="owner">The owner.</param>
   /// <param name="rrule">The RRULE header content.</param>
   public RecurrenceRuleProperty(Owner owner, String rrule)
   {
     super(RECURRENCE_RULE, owner);

     // Goes through setValue, so the rrule text is parsed at once and any parse failure surfaces
     // from this constructor.
     setValue(rrule);
   }

   public RecurrenceRuleProperty(ParameterList pattern)
   {
 	super(RECURRENCE_RULE);
		     // The given list is stored as it is, so later changes made to it through its own
		     // reference show up here.
		     this.pattern = pattern;

   }

   /// <summary>
   /// Sets the raw header field value.
   /// </summary>
   /// <param name="value">The raw string value to set.</param>
   @Override
   protected void setValue(String value)
   {
     // Replaces the whole pattern; nothing from the previous value is kept.
     this.pattern = new ParameterList(value);
   }

   /// <summary>
   /// Gets the raw header field value.
   /// </summary>
   /// <value><see cref="String"/>: The raw string value.</value>
   @Override
   protected String getValue()
   {
     return getPattern().toString();
   }

   /// <summary>
   ///   Converts the RRULE header field to a recurrence pattern.
   /// </summary>
   /// <param name="field"><see cref="RecurrenceRuleProperty"/>:
   ///   The RRULE header field to convert.</param>
   /// <returns><see cref="RecurrencePattern"/>: The converted
   ///   recurrence pattern.</returns>
   static RecurrencePattern toRecurrencePattern(RecurrenceRuleProperty field)
   {
     // field must be non-null, and this is checked before the pattern is touched.
     Arguments.requireNonNull(field, StringDecoder.decode(new byte[] {}));
     Arguments.requireNonNull(field, StringDecoder.decode(new byte[] {}));

     // retrieve the occurrences to reproduce the pattern.
     int occ = (field.getPattern().getIndex() >= 0) ? field.getPattern().getIndex() : 0;

     // join the days of the week from the pattern.
     String day = StringFormatter.EMPTY;

     // The day codes of all extension items are joined with commas, for example codes A and B give
     // "A,B"; the monthly and yearly cases use this string as their start day.
     if (field.getPattern().getExtension() != null &&
         field.getPattern().getExtension().size() > 0)
     {
       MutableText sb = new MutableText(field.getPattern().getExtension().get_Item(0).getCode());

       for (int i = 1; i < field.getPattern().getExtension().size(); i++)
       {
         sb.append(",");
         sb.append(field.getPattern().getExtension().get_Item(i).getCode());
       }

       day = sb.toString();
     }

     RecurrencePattern result;

     // The position of the pattern's name in FREQUENCY_INDEX chooses the case, so that list's
     // order must stay daily, weekly, monthly, yearly; any other result reaches the
     // FormatException in the default case.
     switch (FREQUENCY_INDEX.indexOf(field.getPattern().getName()))
     {
       case 0: // daily
         result = new DailyRecurrencePattern(occ);
         break;
       case 1: // weekly
         result = new WeeklyRecurrencePattern(occ);

         if (field.getPattern().getExtension() != null &&
             field.getPattern().getExtension().size() > 0)
         {
           ArrayList list = new ArrayList();
           // Every extension item is cast to DayOfWeekFlag, and its flags are collected into the
           // int array of start days.
           Iterator iterator = field.getPattern().getExtension().iterator();
           while (iterator.hasNext())
           {
             list.addItem(((DayOfWeekFlag) iterator.next()).getDayFlags());
           }

             ((WeeklyRecurrencePattern)result).setStartDays(
                 (int[]) Array.unboxing(list.toArray(TypeCast.toType(int.class))));
         }

         break;
       case 2: // monthly
         result = new MonthlyRecurrencePattern();
         ((MonthlyRecurrencePattern)result).setOccurs(occ);

         // Only the first entry of getBccList is used, as the start offset.
         if (field.getPattern().getBccList() != null &&
             field.getPattern().getBccList().size() > 0)
           ((MonthlyRecurrencePattern)result).setStartOffset(
               (int)(field.getPattern().getBccList().get_Item(0)));

         // The start position comes from the first extension item, and a position of -1 is stored
         // as 5.
         if (field.getPattern().getExtension() != null && !StringFormatter.isNullOrEmpty(day))
         {
           ((MonthlyRecurrencePattern)result).setStartDay(
               new DayOfWeekFlag(day, 0).getDayFlags());
           int pos = field.getPattern().getExtension().get_Item(0).getPosition();
           ((MonthlyRecurrencePattern)result).setStartPosition(pos == -1 ? 5 : pos);
         }

         // Runs after the day block, so a non-empty options list overwrites that start position:
         // options [-1] gives 5 and options [2] gives 2.
         if (field.getPattern().getOptions() != null &&
             field.getPattern().getOptions().size() > 0)
           ((MonthlyRecurrencePattern)result).setStartPosition(
               field.getPattern().getOptions().get_Item(0) == -1 ? 5 :
               (int)(field.getPattern().getOptions().get_Item(0)));

         break;
       case 3: // yearly
         result = new YearlyRecurrencePattern();
         ((YearlyRecurrencePattern)result).setOccurs(occ);

         if (field.getPattern().getBccList() != null &&
             field.getPattern().getBccList().size() > 0)
           ((YearlyRecurrencePattern)result).setStartOffset(
               (int)(field.getPattern().getBccList().get_Item(0)));

         // Yearly differs from monthly only here: the first entry of getHeaders becomes the start
         // month.
         if (field.getPattern().getHeaders() != null &&
             field.getPattern().getHeaders().size() > 0)
           ((YearlyRecurrencePattern)result).setStartMonth(
               (int)(field.getPattern().getHeaders().get_Item(0)));

         if (field.getPattern().getExtension() != null && !StringFormatter.isNullOrEmpty(day))
         {
           ((YearlyRecurrencePattern)result).setStartDay(
               new DayOfWeekFlag(day, 0).getDayFlags());
           int pos = field.getPattern().getExtension().get_Item(0).getPosition();
           ((YearlyRecurrencePattern)result).setStartPosition(pos == -1 ? 5 : pos);
         }

         // As in the monthly case, the first option wins over the position taken from the
         // extension item.
         if (field.getPattern().getOptions() != null &&
             field.getPattern().getOptions().size() > 0)
           ((YearlyRecurrencePattern)result).setStartPosition(
               field.getPattern().getOptions().get_Item(0) == -1 ? 5 :
               (int)(field.getPattern().getOptions().get_Item(0)));

         break;
       default:
         throw new FormatException(StringDecoder.decode(new byte[] {}));
     }

     // copy the date value of the pattern.
     if (field.getPattern().getValue() != null)
       result.setEndTime(field.getPattern().getValue().getDateTime().Clone());

     // retrieve the interval from the pattern.
     if (field.getPattern().getLength() >= 0)
       result.setInterval(field.getPattern().getLength());

     // retrieve the start of week from the pattern.
     if (!StringFormatter.isNullOrEmpty(field.getPattern().getComment()))
       result.setWeekStart((new DayOfWeekFlag(
           field.getPattern().getComment())).getDayFlags());

     // The end time is set through a clone, so the result does not share the pattern's DateTime;
     // the interval is copied only when the length is 0 or more.
     return result;
   }

   /**
    * Holds four names whose order fixes the case numbers used in the switch above.
    */
   private static final StringLookup FREQUENCY_INDEX = new StringLookup(
       StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
 }
