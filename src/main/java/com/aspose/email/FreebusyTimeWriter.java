/*
 * Writes the time range, expansion limits and item list of a free/busy query as fields of the
 * enclosing JSON object. When the query names a time zone, the zone's rules are looked up and the
 * bounds are converted with them, and the zone name is written as well. Otherwise both bounds are
 * written in universal time. Items go into a nested list through FreebusyItemsWriter.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringExtensions;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.system.Action;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.TimeSpan;

class FreebusyTimeWriter extends Action
{
	final FreebusyQuery query;
	final MutableText writer;
	final FreebusyQueryWriter owner;

	FreebusyTimeWriter(FreebusyQueryWriter owner, FreebusyQuery query, MutableText writer)
	{
		this.owner = owner;
		this.query = query;
		this.writer = writer;
	}

	@Override
	public void invoke(Object level)
	{
		writeTimeInfo((Integer) level);
	}

	public void writeTimeInfo(Integer level)
	{
		if (!StringExtensions.isNullOrEmpty(query.getTimeZone()))
		{
			// get the time zone rules, falling back when none are found
			TimeZoneRules rules = (RuleCache.find(query.getTimeZone()));
			if (rules == null)
			{
				rules = (RuleCache.findByName(query.getTimeZone()));
			}
			TimeZoneRules zoneRules = rules;

			// get the effective UTC and local times
			DateTime startLocal = query.getTimeMinDateTime().getKind() == 1 ? query.getTimeMinDateTime() : (zoneRules.toLocal(DateTime.specifyKind(query.getTimeMinDateTime().Clone(), 2).Clone())).Clone();
			DateTime startUtc = query.getTimeMinDateTime().getKind() == 1 ? zoneRules.toUtc(query.getTimeMinDateTime().Clone()) : (DateTime.specifyKind(query.getTimeMinDateTime().Clone(), 2)).Clone();
			// The end bound only needs its UTC value, chosen by the same kind rule.
			DateTime endUtc = query.getTimeMaxDateTime().getKind() == 1 ? zoneRules.toUtc(query.getTimeMaxDateTime().Clone()) : (DateTime.specifyKind(query.getTimeMaxDateTime().Clone(), 2)).Clone();
			TimeSpan offset = DateTime.op_Subtraction(startUtc, startLocal).Clone();

			// format the time zone offset, then write the time range and time zone
			String offsetValue = offset.getTotalMilliseconds() >= 0 ? StringExtensions.concat(new String[] { "+", StringExtensions.substring(offset.toString(), 0, 5) }) : StringExtensions.substring(offset.toString(), 0, 6);
			owner.writeStringFieldValue(writer, level, false, StringDecoder.decode(new byte[0]), StringExtensions.concat(new String[0]));
			owner.writeStringField(writer, level, StringDecoder.decode(new byte[0]), StringExtensions.concat(new String[0]));
			owner.writeStringField(writer, level, StringDecoder.decode(new byte[0]), query.getTimeZone());
		}
		else
		{
			// output the time range in UTC
			owner.writeStringFieldValue(writer, level, false, StringDecoder.decode(new byte[0]), query.getTimeMinDateTime().toUniversalTime().toString(StringDecoder.decode(new byte[0])));
			owner.writeStringField(writer, level, StringDecoder.decode(new byte[0]), query.getTimeMaxDateTime().toUniversalTime().toString(StringDecoder.decode(new byte[0])));
		}
		// output the group and calendar expansion parameters
		if (query.getGroupExpansionMax() != null)
		{
			owner.writeIntField(writer, level, StringDecoder.decode(new byte[0]), query.getGroupExpansionMax().intValue());
		}
		if (query.getCalendarExpansionMax() != null)
		{
			owner.writeIntField(writer, level, StringDecoder.decode(new byte[0]), query.getCalendarExpansionMax().intValue());
		}
		// output the item list
		owner.writeNestedObject(writer, level, StringDecoder.decode(new byte[0]), "]", new FreebusyItemsWriter(this));
	}
}
