/*
 * Maps a property or component name to a new ContentComponent subclass through one shared
 * instance. create canonicalizes the name and looks it up in a fixed table, falling back to
 * UnknownProperty. createWithContext accepts only three component names when a field collection is
 * supplied, and otherwise defers to create.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.StringLookup;
import com.aspose.email.system.exceptions.ArgumentException;

class PropertyFactory
{
	private static final PropertyFactory INSTANCE = new PropertyFactory();

	private static final StringLookup knownTypes;

	public static PropertyFactory getInstance()
	{
		return INSTANCE;
	}
	
	private PropertyFactory()
	{
	}

	public final ContentComponent create(String name, HeaderList parameters)
	{
		// A null name is rejected first; the canonical form is also the name UnknownProperty
		// keeps.
		Arguments.requireNonNull(name, StringDecoder.decode(new byte[]{}));
		name = StringFormatter.canonicalName(name);
		// The lookup position picks the class, so cases 0 to 8 must stay in step with the order of
		// the nine strings in knownTypes; any other result reaches default.
		switch (knownTypes.indexOf(name))
		{
			case 0:
				return new BasicProperty(parameters);
			case 1:
				return new ItemWithProperties(parameters);
			case 2:
				return new ListProperty(parameters);
			case 3:
				return new DateProperty(parameters);
			case 4:
				return new PropertyComponent(parameters);
			case 5:
				return new GroupNode(parameters);
			case 6:
				return new AltGroupNode(parameters);
			case 7:
				return new MailboxHeader(parameters);
			case 8:
				return new ParameterHeader(parameters);
			default:
				return new UnknownProperty(name, parameters);
		}
	}

	public final ContentComponent createWithContext(String name, HeaderList parameters, FieldCollection fields)
	{
		// With fields, the name is matched case-insensitively against three ContentComponent
		// constants, and any other name throws ArgumentException carrying it.
		if (fields != null)
		{
			if (StringFormatter.equalsIgnoreCase(ContentComponent.TYPE_MAILBOX_HEADER, name))
				return new MailboxHeader(parameters, fields);
			if (StringFormatter.equalsIgnoreCase(ContentComponent.TYPE_ITEM_WITH_PROPERTIES, name))
				return new ItemWithProperties(parameters, fields);
			if (StringFormatter.equalsIgnoreCase(ContentComponent.TYPE_PRODUCT_INFO, name))
				return new PropertyComponent(parameters, fields);
			throw new ArgumentException(name);
		}
		return create(name, parameters);
	}

	static
	{	
		knownTypes = 
			new StringLookup(
					StringDecoder.decode(new byte[]{}),
					StringDecoder.decode(new byte[]{}),
					StringDecoder.decode(new byte[]{}),
					StringDecoder.decode(new byte[]{}),
					StringDecoder.decode(new byte[]{}),
					StringDecoder.decode(new byte[]{}),
					StringDecoder.decode(new byte[]{}),
					StringDecoder.decode(new byte[]{}),
					StringDecoder.decode(new byte[]{}));
	}
}
