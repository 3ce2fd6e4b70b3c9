/*
 * Models an instant-messenger address category as an immutable value. There is a fixed set of
 * shared instances built from decoded constants, plus custom instances made through the public
 * constructor. The constructor computes a display text once. toString, hashCode and every equality
 * check (both equals overloads, op_Equality and op_Inequality) use that text, so separately built
 * instances with the same text compare equal and hash alike. The value constants must be
 * initialized before the shared instances, because the constructor reads CUSTOM_VALUE.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.TypeCast;

/** 
 Represents a known messenger address category.
 You can define custom address category values when needed.
*/
public class InstantMessengerCategory
{
	/**
	 * These constants come from StringDecoder during class initialization, so unlike QQ_VALUE they
	 * are not compile-time constants and are not inlined into callers.
	 */
	public static final String GOOGLE_TALK_VALUE = StringDecoder.decode(new byte[]{});

	public static final String AIM_VALUE = StringDecoder.decode(new byte[]{});

	public static final String YAHOO_VALUE = StringDecoder.decode(new byte[]{});

	public static final String SKYPE_VALUE = StringDecoder.decode(new byte[]{});

	/** 
	 QQ account.
	*/
	public static final String QQ_VALUE = "QQ";

	public static final String MSN_VALUE = StringDecoder.decode(new byte[]{});

	public static final String ICQ_VALUE = StringDecoder.decode(new byte[]{});

	public static final String JABBER_VALUE = StringDecoder.decode(new byte[]{});

	public static final String CUSTOM_VALUE = StringDecoder.decode(new byte[]{});
	public static final String IM_ADDRESS_1_VALUE = StringDecoder.decode(new byte[]{});
	public static final String IM_ADDRESS_2_VALUE = StringDecoder.decode(new byte[]{});
	public static final String IM_ADDRESS_3_VALUE = StringDecoder.decode(new byte[]{});

	/**
	 * Static fields initialize in textual order. If these instances were declared above the value
	 * constants, the constructor would see CUSTOM_VALUE still null and throw a
	 * NullPointerException.
	 */
	private static final InstantMessengerCategory googleTalk = new InstantMessengerCategory(GOOGLE_TALK_VALUE,
		StringFormatter.EMPTY);
	private static final InstantMessengerCategory aim = new InstantMessengerCategory(AIM_VALUE,
		StringFormatter.EMPTY);
	private static final InstantMessengerCategory yahoo = new InstantMessengerCategory(YAHOO_VALUE,
		StringFormatter.EMPTY);
	private static final InstantMessengerCategory skype = new InstantMessengerCategory(SKYPE_VALUE,
		StringFormatter.EMPTY);
	private static final InstantMessengerCategory qq = new InstantMessengerCategory(QQ_VALUE, StringFormatter.EMPTY);

	private static final InstantMessengerCategory msn = new InstantMessengerCategory(MSN_VALUE,
		StringFormatter.EMPTY);
	private static final InstantMessengerCategory icq = new InstantMessengerCategory(ICQ_VALUE,
		StringFormatter.EMPTY);
	private static final InstantMessengerCategory jabber = new InstantMessengerCategory(JABBER_VALUE,
		StringFormatter.EMPTY);
	private static final InstantMessengerCategory custom = new InstantMessengerCategory(CUSTOM_VALUE,
		StringFormatter.EMPTY);
	private static final InstantMessengerCategory imAddress1 = new InstantMessengerCategory(IM_ADDRESS_1_VALUE,
		StringFormatter.EMPTY);
	private static final InstantMessengerCategory imAddress2 = new InstantMessengerCategory(IM_ADDRESS_2_VALUE,
		StringFormatter.EMPTY);
	private static final InstantMessengerCategory imAddress3 = new InstantMessengerCategory(IM_ADDRESS_3_VALUE,
		StringFormatter.EMPTY);

	/// 
	/// Represents Google talk account.
	/// 
	public static InstantMessengerCategory getGoogleTalk()
	{
		return googleTalk;
	}

	/// 
	/// Represents AIM account.
	/// 
	public static InstantMessengerCategory getAIM()
	{
		return aim;
	}

	/// 
	/// Represents Yahoo messenger account.
	/// 
	public static InstantMessengerCategory getYahoo()
	{
		return yahoo;
	}

	/// 
	/// Represents Skype account.
	/// 
	public static InstantMessengerCategory getSkype()
	{
		return skype;
	}

	/// 
	/// Represents QQ account.
	/// 
	public static InstantMessengerCategory getQQ()
	{
		return qq;
	}

	/// 
	/// Represents MSN account.
	/// 
	public static InstantMessengerCategory getMSN()
	{
		return msn;
	}

	/// 
	/// Represents ICQ account.
	/// 
	public static InstantMessengerCategory getICQ()
	{
		return icq;
	}

	/// 
	/// Represents Jabber account.
	/// 
	public static InstantMessengerCategory getJabber()
	{
		return jabber;
	}

	/// 
	/// Represents custom address category.
	/// 
	public static InstantMessengerCategory getCustom()
	{
		return custom;
	}

	/// 
	/// Represents first IM address.
	/// 
	public static InstantMessengerCategory getImAddress1()
	{
		return imAddress1;
	}

	/// 
	/// Represents second IM address.
	/// 
	public static InstantMessengerCategory getImAddress2()
	{
		return imAddress2;
	}

	/// 
	/// Represents third IM address.
	/// 
	public static InstantMessengerCategory getImAddress3()
	{
		return imAddress3;
	}

	/** 
	 Instant messenger category identifier
	*/
	private final String value;
	/** 
	 Category description
	*/
	private final String description;
	/**
	 * Hash of text, cached at construction and derived from the same text that equality compares.
	 */
	private final int hash;
	private final String text;

	/**
	 * Package-private, so outside code can build custom categories only through the one-argument
	 * constructor. Value and description are kept as passed, while text is derived from them.
	 */
	InstantMessengerCategory(String value, String description)
	{
		this.value = value;
		this.description = description;
		// Custom categories with a description are rendered as value plus description
		String resolved;
		// Any value other than CUSTOM_VALUE uses the value itself as text, so the description
		// plays no part in equality, and two such instances that differ only in description are
		// equal.
		if (!CUSTOM_VALUE.equals(value))
		{
			resolved = value;
		}
		else
		{
			// A custom category with a null or empty description falls back to the bare custom
			// value as its text, so it equals any other custom category without a description.
			if (StringFormatter.isNullOrEmpty(description))
			{
				resolved = value;
			}
			else
			{
				// The decoded pattern is applied to CUSTOM_VALUE and the description, so two
				// custom categories with descriptions are compared by their formatted texts.
				resolved = StringFormatter.format(StringDecoder.decode(new byte[]{}),
					new Object[]{CUSTOM_VALUE, description});
			}
		}

		this.text = resolved;
		// On the non-custom path a null value leaves text null, so this call throws a
		// NullPointerException.
		this.hash = this.text.hashCode();
	}

	/** 
	 Initializes a new instance of the InstantMessengerCategory class.
	 
	 @param description The category description.
	*/
	public InstantMessengerCategory(String description)
	{
		this(CUSTOM_VALUE, description);
	}

	/** 
	 The category value
	*/
	public final String getValue()
	{
		return value;
	}

	/** 
	 The category description
	*/
	public final String getDescription()
	{
		return description;
	}

	@Override
	public String toString()
	{
		return text;
	}

	@Override
	public int hashCode()
	{
		return hash;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == null)
		{
			return false;
		}

		// A null result from TypeCast.asType counts as unequal; otherwise the typed overload
		// compares the display texts.
		InstantMessengerCategory ea = TypeCast.asType(obj, InstantMessengerCategory.class);
		if (ea != null && equals(ea))
		{
			return true;
		}
		return false;
	}

	/**
	 * Two nulls are equal and a single null is unequal; for two categories, the text comparison in
	 * equals decides.
	 */
	public static boolean op_Equality(InstantMessengerCategory value, InstantMessengerCategory value_2)
	{
		if (value == null && value_2 == null)
		{
			return true;
		}
		if (value == null || value_2 == null)
		{
			return false;
		}
		return value.equals(value_2);
	}

	public static boolean op_Inequality(InstantMessengerCategory value, InstantMessengerCategory value_2)
	{
		return !op_Equality(value, value_2);
	}

	public boolean equals(InstantMessengerCategory value)
	{
		if (value == null)
		{
			return false;
		}

		// Compares display texts rather than value and description, so the rules the constructor
		// uses to build text decide which categories are equal.
		if (StringFormatter.areEqual(this.toString(), value.toString()))
		{
			return true;
		}
		return false;
	}
}
