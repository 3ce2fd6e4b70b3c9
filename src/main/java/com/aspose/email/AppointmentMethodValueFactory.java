/*
 * Creates an AppointmentMethodValue from parameters and value, ignoring the field key.
 */
package com.aspose.email;

class AppointmentMethodValueFactory extends HeaderFieldFactory
{
	@Override
	public HeaderField create(String key, HeaderParameters headerParameters, String value)
	{
		return new AppointmentMethodValue(headerParameters, value);
	}
}
