/*
 * An ImapFolderStatusCommand built with a fixed command name, the given label and the given
 * property.
 */
package com.aspose.email;

class LabelledRef extends ImapFolderStatusCommand
{
	public LabelledRef(AsyncCommand label, String property)
	{
		super(StringDecoder.decode(new byte[]{}), label, property);
	}
}
