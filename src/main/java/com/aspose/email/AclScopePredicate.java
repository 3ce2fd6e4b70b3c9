/*
 * Fills in one AclScope from a stream, one attribute at a time: the predicate is invoked once per
 * attribute name. The scope is held in a one-element array so the caller sees the object created
 * on the first call. The owning AclReader supplies the string reading.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.Predicate;
import com.aspose.email.system.io.StreamReader;

class AclScopePredicate extends Predicate
{
	final StreamReader reader;
	final AclScope[] scopes;
	final AclReader owner;

	AclScopePredicate(AclReader owner, AclScope[] scopes, StreamReader reader)
	{
		this.owner = owner;
		this.scopes = scopes;
		this.reader = reader;
	}

	/**
	 * Always consumes one string value before switching, so the reader moves past the value even
	 * for names that are not handled; it always returns true.
	 */
	public boolean applyScope(String attributeName)
	{
		String[] value = new String[] { null };
		if (scopes[0] == null)
			scopes[0] = new AclScope();

		owner.readString(reader, value);
		// Index 0 in DEFAULT_OPTIONS sets the type and index 1 sets the value; any other name
		// leaves the scope unchanged.
		switch (AclReader.DEFAULT_OPTIONS.indexOf(attributeName))
		{
			case 0:
				// An empty or null value, or one equal to the fixed decoded string (compared in
				// mode 1), gives type 0; anything else is parsed as an AclScopeType name.
				scopes[0].setType(!StringFormatter.isNullOrEmpty(value[0]) && !StringFormatter.areEqual(value[0], StringDecoder.decode(new byte[] {}), (short) 1) ? (int) com.aspose.email.system.Enum.parse(AclScopeType.class, value[0]) : 0);
				break;
			case 1:
				scopes[0].setValue(value[0]);
				break;
		}
		return true;
	}

	@Override
	public boolean invoke(Object s)
	{
		return applyScope((String)s);
	}
}
