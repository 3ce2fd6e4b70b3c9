/*
 * Holds follow-up flag settings for a message and converts them to and from two binary forms.
 * buildFlagData writes a fixed 540-byte structure, with each date stored as minutes since a
 * 1601-01-01 base, and parseFlagData reads one back, guided by status bits. encodeVotingButtons
 * writes the voting-button text as a 0x0102 section of per-button records followed by a 0x0104
 * Unicode section, and parseVotingButtons reads that layout back into the string. Date setters
 * copy into the existing DateTime fields with CloneTo rather than replacing them, and the getters
 * return those same field objects.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ArrayCopier;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.internal.io.BinaryWriter;
import com.aspose.email.system.Array;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.io.MemoryStream;

import java.util.Date;

public final class FollowUpOptions
{
	private String flagRequest;
	/**
	 * buildFlagData treats a date equal to DateTime.MinValue as not set and writes 1525252320 in
	 * its place; parseFlagData turns that value back into MinValue.
	 */
	private DateTime startDate = new DateTime();
	private DateTime dueDate = new DateTime();
	private DateTime reminderTime = new DateTime();
	private String recipientsFlagRequest;
	private DateTime recipientsReminderTime = new DateTime();
	private boolean completed;
	private String categories;
	private String votingButtons;
	/**
	 * Selects the encoding for the first button name in encodeVotingButton; if the encoding can't
	 * be resolved or isn't mail compatible, ASCII is used.
	 */
	private int codePage;

	public FollowUpOptions()
	{
	}

	/**
	 * All constructors except the no-argument one chain here, so each of them rejects a null or
	 * empty flag request with AsposeArgumentException.
	 */
	public FollowUpOptions(String flagRequest)
	{
		if (StringFormatter.isNullOrEmpty(flagRequest))
		{
			throw new AsposeArgumentException("Parameter '{0}' is not specified", StringDecoder.decode(new byte[] { }));
		}

		this.flagRequest = flagRequest;
	}

	public FollowUpOptions(String flagRequest, java.util.Date startDate, java.util.Date dueDate)
	{
		this(flagRequest, DateTime.fromJava(startDate), DateTime.fromJava(dueDate));
	}

	/**
	 * The due-before-start check runs only when a start date is given, so a due date with no start
	 * is accepted; start 10 May with due 9 May throws.
	 */
	FollowUpOptions(String flagRequest, DateTime startDate, DateTime dueDate)
	{
		this(flagRequest);

		if (DateTime.op_Inequality(startDate, DateTime.MinValue) && DateTime.op_LessThan(dueDate, startDate))
		{
			throw new AsposeArgumentException(StringDecoder.decode(new byte[] { }));
		}

		startDate.CloneTo(this.startDate);
		dueDate.CloneTo(this.dueDate);
	}

	public FollowUpOptions(String flagRequest, java.util.Date startDate, java.util.Date dueDate, java.util.Date reminderTime)
	{
		this(flagRequest, DateTime.fromJava(startDate), DateTime.fromJava(dueDate), DateTime.fromJava(reminderTime));
	}

	/**
	 * Clones are passed down, and the reminder is copied last without being checked against the
	 * start or due date.
	 */
	FollowUpOptions(String flagRequest, DateTime startDate, DateTime dueDate, DateTime reminderTime)
	{
		this(flagRequest, startDate.Clone(), dueDate.Clone());
		reminderTime.CloneTo(this.reminderTime);
	}

	public final String getFlagRequest(){
		return flagRequest;
	}

	public final void setFlagRequest(String value){
		flagRequest = value;
	}

	public final java.util.Date getStartDate(){
		return DateConverter.toJavaDate(getStartDateTime());
	}

	/**
	 * Returns the field object itself, so changing the returned value changes this instance.
	 */
	final DateTime getStartDateTime(){
		return startDate;
	}

	public final void setStartDate(java.util.Date value){
		setStartDateTime(DateTime.fromJava(value));
	}

	/**
	 * Copies into the existing startDate object, so later changes to the argument don't reach this
	 * instance.
	 */
	final void setStartDateTime(DateTime value){
		value.CloneTo(startDate);
	}

	public final java.util.Date getDueDate(){
		return DateConverter.toJavaDate(getDueDateTime());
	}

	final DateTime getDueDateTime(){
		return dueDate;
	}

	public final void setDueDate(java.util.Date value){
		setDueDateTime(DateTime.fromJava(value));
	}

	final void setDueDateTime(DateTime value){
		value.CloneTo(dueDate);
	}

	public final java.util.Date getReminderTime(){
		return DateConverter.toJavaDate(getReminderDateTime());
	}

	/** Gets the reminder time; the same as getReminderDateTime. */
	final DateTime getReminderDate(){
		return getReminderDateTime();
	}

	final DateTime getReminderDateTime(){
		return reminderTime;
	}

	public final void setReminderTime(java.util.Date value){
		setReminderDateTime(DateTime.fromJava(value));
	}

	final void setReminderDateTime(DateTime value){
		value.CloneTo(reminderTime);
	}

	public final String getRecipientsFlagRequest(){
		return recipientsFlagRequest;
	}

	public final void setRecipientsFlagRequest(String value){
		recipientsFlagRequest = value;
	}

	public final java.util.Date getRecipientsReminderTime(){
		return DateConverter.toJavaDate(getRecipientsReminderDateTime());
	}

	final DateTime getRecipientsReminderDateTime(){
		return recipientsReminderTime;
	}

	public final void setRecipientsReminderTime(java.util.Date value){
		setRecipientsReminderDateTime(DateTime.fromJava(value));
	}

	final void setRecipientsReminderDateTime(DateTime value){
		value.CloneTo(recipientsReminderTime);
	}

	public final boolean isCompleted(){
		return completed;
	}

	public final String getCategories(){
		return categories;
	}

	public final void setCategories(String value){
		categories = value;
	}

	public final String getVotingButtons(){
		return votingButtons;
	}

	public final void setVotingButtons(String value){
		votingButtons = value;
	}

	public final int getCodePage(){
		return codePage;
	}

	public final void setCodePage(int value){
		codePage = value;
	}

	/**
	 * Package-private; the public API can only read the completion state.
	 */
	final void setCompleted(boolean value){
		completed = value;
	}

	/**
	 * A null votingButtons is treated as an empty string. The text is split with
	 * StringFormatter.splitCharsFlags. The output is an int16 0x0102 and an int32 button count,
	 * then one encodeVotingButton record per button, then an int16 0x0104 and one encodeString
	 * record per button in the same order.
	 */
	final byte[] encodeVotingButtons()
	{
		String[] buttons;
		String votingDataString = votingButtons != null ? votingButtons : "";

		// Splitting voting options
		buttons = StringFormatter.splitCharsFlags(votingDataString, new char[0], (short)1);

		MemoryStream data = new MemoryStream();
		try
		{
			BinaryWriter writer = new BinaryWriter(data);
			try
			{
				// Voting version
				writer.writeInt16((short)0x0102);

				// Buttons quantity
				writer.writeInt32(buttons.length);

				// Identifiers start at 1, so three buttons get identifiers 1, 2 and 3, which are
				// written near the end of each record.
				for (int i = 1; i <= buttons.length; i++)
				{
					writer.writeBytes(encodeVotingButton(buttons[i - 1], i));
				}

				// Voting version
				writer.writeInt16((short)0x0104);

				// The Unicode section carries no count of its own; parseVotingButtons reuses the
				// count from the 0x0102 header.
				for (String buttonName : buttons)
				{
					writer.writeBytes(encodeString(buttonName));
				}

				writer.flush();

				// Converting the sequence of all bytes from the MemoryStream to a byte array
				return data.toArray();
			}
			finally
			{
				// The array is taken before the writer and stream are disposed in the finally
				// blocks.
				writer.dispose();
			}
		}
		finally
		{
			data.dispose();
		}
	}

	/**
	 * A null input sets votingButtons to an empty string. Otherwise the method reads the version
	 * and count, walks the per-button records and builds the joined text in votingData. It assigns
	 * votingButtons only after the reader is disposed, so an exception leaves the old value in
	 * place.
	 */
	final void parseVotingButtons(byte[] data)
	{
		if (data == null)
		{
			votingButtons = StringFormatter.empty;
			return;
		}

		String votingData = StringFormatter.empty;

		BinaryReader votingReader = new BinaryReader(new MemoryStream(data));
		try
		{
			String item = null;

			short votingVersionML = votingReader.readInt16();
			int quantity = votingReader.readInt32();

			if (votingVersionML == 0x0102)
			{
				// Every record is longer than one byte, so a count above the number of remaining
				// bytes can't fit. For example, 20 bytes left with a count of 50 throws, and so
				// does any negative count.
				if (quantity < 0 || quantity > votingReader.getBaseStream().getLength() - votingReader.getBaseStream().getPosition())
				{
					throw new AsposeArgumentException("Voting data is corrupted");
				}

				byte[] fieldVersions = new byte[quantity];
				for (int i = 0; i < quantity; i++)
				{
					// Field version
					fieldVersions[i] = (byte)votingReader.readInt32();

					// Reading the first voting button (ASCII)
					int tempLength = votingReader.readByte();
					// Each record is read in the order encodeVotingButton writes it: a field
					// version, a length-prefixed first name that is kept as item, a
					// length-prefixed second name, a gap byte with optional bytes, and a
					// length-prefixed last name.
					byte[] nameFirstBytes = votingReader.readBytes(tempLength);
					item = Encoding.getASCII().getString(nameFirstBytes);

					// Reading the second voting button (ASCII)
					tempLength = votingReader.readByte();
					nameFirstBytes = votingReader.readBytes(tempLength);

					// Gap length
					tempLength = votingReader.readByte();

					if (tempLength != 0)
					{
						nameFirstBytes = votingReader.readBytes(tempLength);
					}

					// Button name length
					tempLength = votingReader.readByte();
					nameFirstBytes = votingReader.readBytes(tempLength);

					// Skipping the remaining button fields
					int finalCounterValue = 29;
					// 29 bytes are skipped after the last name. This matches the int32 and byte
					// and the six four-byte values that encodeVotingButton writes after it: 4 + 1
					// + 6 × 4 = 29.
					votingReader.readBytes(finalCounterValue);

					// Adding the interested voting button
					votingData = StringFormatter.format(StringFormatter.equals2(votingData, StringFormatter.empty) ? StringDecoder.decode(new byte[] { }) : StringDecoder.decode(new byte[] { }), new Object[] { votingData, item });
				}
			}

			// When bytes remain, the Unicode section replaces the names collected so far, which is
			// why votingData is reset. If the next version word isn't 0x0104, the result stays
			// empty.
			if (votingReader.getBaseStream().getPosition() < votingReader.getBaseStream().getLength())
			{
				// Unicode version
				votingData = "";
				votingVersionML = votingReader.readInt16();

				if (votingVersionML == 0x0104)
				{
					// The loop uses the count from the header because the Unicode section has no
					// count field.
					for (int i = 0; i < quantity; i++)
					{
						int tempLength = votingReader.readByte();

						// Reading voting button name
						byte[] nameFirstBytes = votingReader.readBytes(tempLength << 1);
						item = Encoding.getUnicode().getString(nameFirstBytes);

						// Form voting buttons data
						votingData = StringFormatter.format(StringFormatter.equals2(votingData, StringFormatter.empty) ? StringDecoder.decode(new byte[] { }) : StringDecoder.decode(new byte[] { }), new Object[] { votingData, item });

						// Reading button description
						tempLength = votingReader.readByte();
						// The description is read only to move past it; its content is discarded.
						nameFirstBytes = votingReader.readBytes(tempLength << 1);
					}
				}
			}
		}
		finally
		{
			votingReader.dispose();
		}

		// Assigning formed voting buttons data
		votingButtons = votingData;
	}

	/**
	 * The status word is read as an unsigned 32-bit value at offset 4. Bit 0x20 loads the request
	 * from the 512 bytes at offset 12, with trailing NULs trimmed. Bit 0x08 loads the start date
	 * from offset 524 and bit 0x10 loads the due date from offset 528. Fields whose bits are clear
	 * keep their current values.
	 */
	final void parseFlagData(byte[] data)
	{
		// Flag status
		long flagStatus = BitConverter.toUInt32(data, 4);

		if ((flagStatus & 0x20L) == 0x20L)
		{
			byte[] ms = new byte[512];
			ArrayCopier.copy(Array.boxing(data), 12, Array.boxing(ms), 0, 512);
			flagRequest = StringFormatter.trimEndChars(Encoding.getUnicode().getString(ms), new char[] { '\0' });
		}

		// Flag start date and time
		if ((flagStatus & 8) == 8)
		{
			// Get minutes.
			int minutesValue = BitConverter.toInt32(data, 524);

			// Restores the not-set marker that buildFlagData writes for an empty date.
			if (minutesValue == 1525252320)
			{
				DateTime.MinValue.CloneTo(startDate);
			}
			else
			{
				// Get the date time.
				DateTime baseDate = new DateTime(1601, 1, 1).toUniversalTime().Clone();
				// The minute count is added to the 1601-01-01 base and the result is converted
				// with toLocalTime; 1440 minutes gives one day after the base.
				baseDate.addMinutes(minutesValue).toLocalTime().CloneTo(startDate);
			}
		}

		// Flag due date and time
		if ((flagStatus & 0x10L) == 0x10L)
		{
			// Get minutes.
			int minutesValue = BitConverter.toInt32(data, 528);

			if (minutesValue == 1525252320)
			{
				DateTime.MinValue.CloneTo(dueDate);
			}
			else
			{
				// Get the date time.
				DateTime baseDate = new DateTime(1601, 1, 1).toUniversalTime().Clone();
				baseDate.addMinutes(minutesValue).toLocalTime().CloneTo(dueDate);
			}
		}

		// Flag reminder date and time
		if ((flagStatus & 0x40L) == 0x40L)
		{
			// Reminder is set
			int status = BitConverter.toInt32(data, 536);
			// The reminder is read only when three conditions hold: status bit 0x40, the value 1
			// at offset 536, and status bit 0x80.
			if (status == 1)
			{
				// Active
				if ((flagStatus & 0x80L) == 0x80L)
				{
					// Get minutes.
					int minutesValue = BitConverter.toInt32(data, 532);

					if (minutesValue == 1525252320)
					{
						DateTime.MinValue.CloneTo(reminderTime);
					}
					else
					{
						// Get the date time.
						DateTime baseDate = new DateTime(1601, 1, 1).toUniversalTime().Clone();
						baseDate.addMinutes(minutesValue).toLocalTime().CloneTo(reminderTime);
					}
				}
			}
		}
	}

	/**
	 * Wraps the 540-byte buildFlagData output in a PR_SWAPPED_TODO_DATA property.
	 */
	final MapiProperty toMapiProperty(long flagStatus){
		return MapiProperty.createMapiPropertyFromBytes(MapiPropertyTag.PR_SWAPPED_TODO_DATA, buildFlagData(flagStatus));
	}

	/**
	 * Layout: version 1 at offset 0, 0xf9 at offset 4, status at 8, the UTF-16 request from 12,
	 * then the start, due and reminder minute counts at 524, 528 and 532, and the reminder-set
	 * word at 536. Bytes that aren't written stay zero, as Java arrays start zeroed.
	 */
	final byte[] buildFlagData(long flagStatus)
	{
		// Flag data is 540 bytes
		byte[] flagData = new byte[540];

		// Flag structure version
		ArrayCopier.copy(Array.boxing(BitConverter.getBytesInt32(0x01)), 0, Array.boxing(flagData), 0, 4);

		// Flag structure size
		ArrayCopier.copy(Array.boxing(BitConverter.getBytesInt32(0xf9)), 0, Array.boxing(flagData), 4, 4);

		// Flag status
		if (flagStatus != 0)
		{
			// A status of 0 is skipped because the zeroed array already holds it.
			ArrayCopier.copy(Array.boxing(BitConverter.getBytesUInt32(flagStatus)), 0, Array.boxing(flagData), 8, 4);
		}

		if (!StringFormatter.isNullOrEmpty(flagRequest))
		{
			// Flag request
			byte[] flagRequestBytes = Encoding.getUnicode().getBytes(flagRequest);
			// The encoding gives two bytes per character, so a 9-character request fills offsets
			// 12 to 29. The zero bytes after it are what parseFlagData trims as trailing NULs.
			ArrayCopier.copy(Array.boxing(flagRequestBytes), 0, Array.boxing(flagData), 12, flagRequestBytes.length);
		}

		// Time base value is 1601.01.01 00:00 (universal time)
		DateTime baseDate = new DateTime(1601, 1, 1).toUniversalTime().Clone();
		if (DateTime.op_Inequality(startDate, DateTime.MinValue))
		{
			// Get flag start time in minutes
			int time = (int)DateTime.op_Subtraction(startDate.toUniversalTime(), baseDate).getTotalMinutes();

			// Flag start time
			ArrayCopier.copy(Array.boxing(BitConverter.getBytesInt32(time)), 0, Array.boxing(flagData), 524, 4);
		}
		else
		{
			// Set prolog value if start time is empty
			ArrayCopier.copy(Array.boxing(BitConverter.getBytesInt32(1525252320)), 0, Array.boxing(flagData), 524, 4);
		}

		// The due date follows the same rule as the start date: a minute count when it is set,
		// otherwise the marker value.
		if (DateTime.op_Inequality(dueDate, DateTime.MinValue))
		{
			// Get flag due time in minutes
			int time = (int)DateTime.op_Subtraction(dueDate.toUniversalTime(), baseDate).getTotalMinutes();

			// Flag due time
			ArrayCopier.copy(Array.boxing(BitConverter.getBytesInt32(time)), 0, Array.boxing(flagData), 528, 4);
		}
		else
		{
			// Set prolog value if due time is empty
			ArrayCopier.copy(Array.boxing(BitConverter.getBytesInt32(1525252320)), 0, Array.boxing(flagData), 528, 4);
		}

		// The reminder-set word at 536 is written only in this branch. When there is no reminder
		// it stays zero, and parseFlagData then ignores the reminder time.
		if (DateTime.op_Inequality(reminderTime, DateTime.MinValue))
		{
			// Get flag reminder time in minutes
			int time = (int)DateTime.op_Subtraction(reminderTime.toUniversalTime(), baseDate).getTotalMinutes();

			// Flag reminder time
			ArrayCopier.copy(Array.boxing(BitConverter.getBytesInt32(time)), 0, Array.boxing(flagData), 532, 4);

			// reminder set
			ArrayCopier.copy(Array.boxing(BitConverter.getBytesInt32(0x01)), 0, Array.boxing(flagData), 536, 4);
		}
		else
		{
			// Set prolog value if reminder time is empty
			ArrayCopier.copy(Array.boxing(BitConverter.getBytesInt32(1525252320)), 0, Array.boxing(flagData), 532, 4);
		}

		return flagData;
	}

	/**
	 * Encoding falls back to ASCII when CodePageProvider throws a RuntimeException or returns an
	 * encoding that isn't mail compatible. The record has the layout parseVotingButtons reads, and
	 * both length bytes hold name.length(), the character count.
	 */
	final byte[] encodeVotingButton(String name, int identifier)
	{
		Encoding encoding = null;
		try
		{
			encoding = CodePageProvider.getEncoding(codePage);
			if (!encoding.isMailCompatible())
			{
				encoding = Encoding.getASCII();
			}
		}
		catch (RuntimeException e)
		{
			encoding = Encoding.getASCII();
		}

		byte[] nameBytes = encoding.getBytes(name);

		MemoryStream resultBytes = new MemoryStream();
		try
		{
			BinaryWriter writer = new BinaryWriter(resultBytes);
			try
			{
				// Field version
				writer.writeInt32(4);

				// First button name length
				byte button1NameLen = (byte)name.length();
				writer.writeByte(button1NameLen);

				// First button name
				writer.writeBytes(nameBytes);

				// Second button name length
				byte button2NameLen = 8;
				// The second-name length is fixed at 8, whatever the button name is.
				writer.writeByte(button2NameLen);

				// Second button name
				writer.writeBytes(Encoding.getASCII().getBytes(StringDecoder.decode(new byte[] { })));

				// Gap
				writer.writeByte((byte)0);

				// Last button name length
				byte length = (byte)name.length();
				writer.writeByte(length);

				// Last button name as ASCII
				writer.writeBytes(nameBytes);

				// Button command identifier
				writer.writeInt32(0);

				// Button cursor
				writer.writeByte((byte)0);

				// Button style
				writer.writeInt32(0);

				// TRUE
				writer.writeInt32(0x01);

				// Button style
				writer.writeInt32(0x02);

				// Button style
				writer.writeInt32(0x02);

				// Command identifier ML
				writer.writeInt32(identifier);

				// -1
				writer.writeUInt32(0xffffffffL);

				// Flushing before toArray makes sure all buffered writes are in the stream.
				writer.flush();

				// Converting the sequence of all bytes from the MemoryStream to a byte array
				return resultBytes.toArray();
			}
			finally
			{
				writer.dispose();
			}
		}
		finally
		{
			resultBytes.dispose();
		}
	}

	/**
	 * Builds one Unicode record: a character-count byte and the UTF-16 name, written twice.
	 * parseVotingButtons reads the first copy as the name and the second as the description, so
	 * "Yes" gives 03, six bytes, 03 and six more bytes, 14 in all.
	 */
	final byte[] encodeString(String name)
	{
		MemoryStream unicodeBytes = new MemoryStream();
		try
		{
			BinaryWriter writer = new BinaryWriter(unicodeBytes);
			try
			{
				// Button ML command identifier length
				writer.writeByte((byte)name.length());

				// Button ML command identifier (Unicode)
				writer.writeBytes(Encoding.getUnicode().getBytes(name));

				// Button ML name length
				byte length = (byte)name.length();
				writer.writeByte(length);

				// Button ML name (Unicode)
				writer.writeBytes(Encoding.getUnicode().getBytes(name));

				writer.flush();

				// Converting the sequence of all bytes from the MemoryStream to a byte array
				return unicodeBytes.toArray();
			}
			finally
			{
				writer.dispose();
			}
		}
		finally
		{
			unicodeBytes.dispose();
		}
	}

	/**
	 * Formats with the pattern returned by StringDecoder.decode and reads no fields of this
	 * instance.
	 */
	final String formatDateTime(DateTime dateTime)
	{
		return dateTime.toString(StringDecoder.decode(new byte[] { }));
	}
}
