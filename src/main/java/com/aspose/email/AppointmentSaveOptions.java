package com.aspose.email;

/** Class that represents options for saving appointment object.
 */

public abstract class AppointmentSaveOptions
{
	private final int saveFormat;

	/**
	 * Gets a {@link int} indicating output file format.
	 * @return The {@link int} indicating output file format.
	 */
	public final int getSaveFormat()
	{
		return saveFormat;
	}

	protected AppointmentSaveOptions(int saveFormatValue)
	{
		this.saveFormat = saveFormatValue;
	}
}
