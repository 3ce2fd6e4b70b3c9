package com.aspose.email;

/**
 * <p>Specifies how a named property is identified: by a numeric id or by a string name
 * (the kind bit of a named property entry, [MS-OXMSG] 2.2.3.1.2).</p>
 */
public final class NamedPropertyKind extends com.aspose.email.system.Enum
{
	/** <p>The named property is identified by a numeric id.</p> */
	public static final int NumericalNamedProperty = 0;
	/** <p>The named property is identified by a string name.</p> */
	public static final int StringNamedProperty = 1;
	/** <p>The kind of the named property is not known.</p> */
	public static final int Unknown = 2;
	static
	{
		register(new NamedPropertyKindEnum(NamedPropertyKind.class, Integer.class));
	}

	/** <p>Hide default constructor.</p> */
	private NamedPropertyKind() {}
}
