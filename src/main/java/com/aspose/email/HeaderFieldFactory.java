package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.TypeCast;

/**
 * Creates the {@link HeaderField} for one calendar property line from its name, parameters and
 * value. Each kind of field has its own factory; {@link #getInstance()} returns the registry that
 * picks the factory by the property name.
 */
abstract class HeaderFieldFactory
{
	/**
	 * Creates the field.
	 *
	 * @param key The property name.
	 * @param headerParameters The parameters of the line.
	 * @param value The value of the line.
	 * @return The field.
	 */
	public abstract HeaderField create(String key, HeaderParameters headerParameters, String value);

	/**
	 * Gets the registry of the factories of all known properties.
	 *
	 * @return The registry.
	 */
	static HeaderFieldFactory getInstance()
	{
		return ProfileFieldRegistry.getInstance();
	}

	/**
	 * Creates the field of a parsed line: property names are case-insensitive and are looked up
	 * in their upper-case form.
	 *
	 * @param name The property name as read.
	 * @param parameters The parameters of the line.
	 * @param value The value of the line.
	 * @return The field.
	 */
	final HeaderField createField(String name, Owner parameters, String value)
	{
		HeaderParameters headerParameters;
		if ((headerParameters = TypeCast.asType(parameters, HeaderParameters.class)) == null)
		{
			headerParameters = new HeaderParameters();
			if (parameters != null)
			{
				for (Object item : parameters.getItems())
				{
					headerParameters.add((HeaderParameter) item);
				}
			}
		}

		return this.create(StringFormatter.toUpperInvariant(name), headerParameters, value);
	}
}
