/*
 * Writes access-control scopes and rules as brace-delimited nested object blocks through the
 * inherited writeNestedObjectBlock. The contents of each block are written by an AclScopeAction or
 * a RuleBlockWriter, which gets this formatter and the same builder. format renders one rule into
 * a fresh builder and returns the text.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.MutableText;

class AclRuleFormatter extends JsonWriter {
	public final void writeBlock(MutableText builder, int indentLevel,
			String propertyName, AclScope scope) {
		// This overload always asks for indented output.
		writeBlock(builder, indentLevel, true, propertyName, scope);
	}

	public final void writeBlock(MutableText builder, int indentLevel,
			boolean indented, String propertyName, AclScope scope) {
		// A null or empty property name opens the block with a bare "{". Otherwise the name is
		// passed through a format pattern to build the opening text. "}" closes the block either
		// way.
		writeNestedObjectBlock(builder, indentLevel, indented, (StringFormatter
				.isNullOrEmpty(propertyName)) ? "{"
				: StringFormatter.format(StringDecoder.decode(new byte[] {}),
						new Object[] { propertyName }), "}", new AclScopeAction(this, scope,
				builder));
	}

	public final void writeBlock(MutableText builder, int indentLevel,
			boolean indented, String propertyName, AccessControlRule rule) {
		writeNestedObjectBlock(builder, indentLevel, indented, (StringFormatter
				.isNullOrEmpty(propertyName)) ? "{"
				: StringFormatter.format(StringDecoder.decode(new byte[] {}),
						new Object[] { propertyName }), "}", new RuleBlockWriter(this, builder, rule));
	}

	public final String format(AccessControlRule rule) {
		MutableText builder;
		// This call uses level 0, no indentation and no property name, so the returned text begins
		// with a bare "{".
		writeBlock((builder = new MutableText()), 0, false, null, rule);
		return builder.toString();
	}
}
