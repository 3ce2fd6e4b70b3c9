/*
 * Base class for a named header parameter whose value each subclass supplies through getValue.
 * toString writes name=value and passes the value through HeaderText.formatValue when it holds a
 * colon, semicolon or comma. isSameAs compares only name and value, while equals also demands the
 * same runtime class. hashCode adds the upper-cased name's hash to the value's, so parameters that
 * are equal hash alike.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;

abstract class HeaderParameter
{
	/**
	 * Any of these characters in a value makes toString quote it: a;b goes through
	 * HeaderText.formatValue, while abc is written as it is.
	 */
	static final char[] separators = new char[] {':',';',','};

	static final String tokenB2 = StringDecoder.decode(new byte[] {});

	static final String tokenC3 = StringDecoder.decode(new byte[] {});

	static final String tokenD = StringDecoder.decode(new byte[] {});

	static final String tokenE = StringDecoder.decode(new byte[] {});

	static final String tokenF = StringDecoder.decode(new byte[] {});

	static final String tokenG = StringDecoder.decode(new byte[] {});

	static final String tokenH = StringDecoder.decode(new byte[] {});

	static final String tokenI = StringDecoder.decode(new byte[] {});

	static final String tokenJ = StringDecoder.decode(new byte[] {});

	static final String tokenK = StringDecoder.decode(new byte[] {});

	static final String tokenL = StringDecoder.decode(new byte[] {});

	static final String tokenM = StringDecoder.decode(new byte[] {});

	static final String tokenN = StringDecoder.decode(new byte[] {});

	static final String tokenO = StringDecoder.decode(new byte[] {});

	static final String tokenP = StringDecoder.decode(new byte[] {});

	static final String tokenQ = StringDecoder.decode(new byte[] {});

	static final String tokenR = StringDecoder.decode(new byte[] {});

	static final String tokenS = StringDecoder.decode(new byte[] {});

	static final String tokenT = StringDecoder.decode(new byte[] {});

	static final String tokenU = StringDecoder.decode(new byte[] {});

	static final String tokenV = StringDecoder.decode(new byte[] {});

	static final String tokenW = StringDecoder.decode(new byte[] {});

	static final String TIME_ZONE = StringDecoder.decode(new byte[] {});

	static final String VALUE_KIND = StringDecoder.decode(new byte[] {});

	static final String encodingName = StringDecoder.decode(new byte[] {});

	static final String valueToken = StringDecoder.decode(new byte[] {});

	static final String STATUS = StringDecoder.decode(new byte[] {});

	static final String VALUE = StringDecoder.decode(new byte[] {});

	/** The name of the participation status parameter: the one the priority factory (tokenM) builds ValueKind values for. */
	static final String participationStatus = tokenM;

	/** The name of the parameter that switches a header's automatic handling off (see AutoFlag). */
	static final String KEY_AUTO_FLAG = StringDecoder.decode(new byte[] {});

	public String getName() {
		return name;
	}

	/**
	 * Set once in the constructor and may be null; hashCode counts a null name as empty.
	 */
	private final String name;

	protected HeaderParameter(String name) {
		this.name = name;
	}

	// Values containing a separator have to be quoted.
	private boolean needsQuoting() {
		String value;
		// A null value needs no quoting, so needsQuoting returns false.
		if ((value = this.getValue()) != null && StringFormatter.indexOfAny(value, separators) >= 0) {
			return true;
		}
        
		return false;
	}

	@Override
	public String toString() {
		// The quoting test in needsQuoting checks the raw getValue result, not this converted
		// string.
		String value = HeaderText.toStringOrEmpty((Object) this.getValue());

		// Example: name n with value x,y gives n= followed by the formatted x,y, while value xy
		// gives n=xy.
		return (this.getName() + ("=" + (this.needsQuoting()
				? HeaderText.formatValue((Object) value)
				: value)));
	}

	protected abstract String getValue();

	public boolean isSameAs(HeaderParameter other) {
		if (com.aspose.email.internal.contracts.ObjectHelper.referenceEquals(null, other)) {
			return false;
		}

		if (com.aspose.email.internal.contracts.ObjectHelper.referenceEquals(this, other)) {
			return true;
		}

		// The subclass is not checked here, so two different subclasses with the same name and
		// value count as the same, though equals still tells them apart.
		if (com.aspose.email.internal.contracts.ObjectHelper.equalsObjects(other.name, this.name)
				&& com.aspose.email.internal.contracts.ObjectHelper.equalsObjects(other.getValue(), this.getValue())) {
			return true;
		}

		return false;
	}

	@Override
	public boolean equals(Object obj) {
		if (com.aspose.email.internal.contracts.ObjectHelper.referenceEquals(null, obj)) {
			return false;
		}

		if (com.aspose.email.internal.contracts.ObjectHelper.referenceEquals(this, obj)) {
			return true;
		}

		// Both objects must have the same runtime class before isSameAs decides, so a.equals(b)
		// and b.equals(a) always agree.
		if (com.aspose.email.internal.contracts.ObjectHelper.typeOf(obj) != com.aspose.email.internal.contracts.ObjectHelper.typeOf(this)) {
			return false;
		}

		return this.isSameAs((HeaderParameter) obj);
	}

	@Override
	public int hashCode() {
		String name, value;

		// Null name and value are hashed as empty strings, so hashing never dereferences null.
		if ((name = this.name) == null) {
			name = "";
		}
		
		if ((value = this.getValue()) == null) {
			value = "";
		}
		
		// equals compares names exactly, so equal parameters also have equal upper-cased names and
		// therefore the same hash; name ab with value v hashes as AB's hash plus v's.
		return (StringFormatter.toUpper(name).hashCode() + value.hashCode());
	}
}
