/*
 * Sends a list of values as space-separated arguments under a parent IMAP command. In
 * checkForErrors it then gathers, from each response numbered 1 whose text starts with a decoded
 * prefix, the third space-separated word; getValues returns these.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.List;

class ValueJoinWorker extends ImapArgumentCommand {
	private final IGenericEnumerable values;
	/**
	 * Null until checkForErrors has run; volatile so other threads read the latest array.
	 */
	private volatile String[] enabledValues;

	public ValueJoinWorker(ImapCommand parent, IGenericEnumerable values) {
		super(
				StringDecoder.decode(new byte[]{}),
				parent);
		this.values = values;
	}

	/**
	 * The values the server reported as enabled.
	 */
	public final String[] getValues() {
		return enabledValues;
	}

	final void setValues(String[] value) {
		enabledValues = value;
	}

	@Override
	public String getArguments() {
		com.aspose.email.internal.encoding.MutableText builder = new com.aspose.email.internal.encoding.MutableText();
		for (String value : (Iterable<String>) this.values) {
			// Separators are added only after the first value, e.g. "A" and "B" give "A B"; no
			// values give "".
			builder.append(builder.getLength() > 0 ? " " : "").append(value);
		}
		return builder.toString();
	}

	@Override
	public void checkForErrors() {
		// The base error checks run before the responses are parsed.
		super.checkForErrors();
		List<String> list = new List<String>();
		for (LiteralResponse resp : getResponses()) {
			if ((resp.getNumber() == 1) && com.aspose.email.internal.contracts.StringFormatter.startsWith(resp.getText(),
					StringDecoder.decode(new byte[]{}))) {
				String[] parts = com.aspose.email.internal.contracts.StringFormatter.splitChar(resp.getText(), ' ');
				// Responses with fewer than three words are skipped; e.g. "X Y Z" contributes "Z".
				if (parts.length >= 3)
					list.addItem(parts[2]);
			}
		}
		setValues(list.toArray(new String[0]));
	}
}
