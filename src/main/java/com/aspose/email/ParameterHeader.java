/*
 * Renders a component as BEGIN_TAG, ':', the name and HeaderText.EMPTY, then the parameters, then
 * END_TAG, ':', the name and HeaderText.EMPTY again.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.MutableText;

class ParameterHeader extends ContentComponent
{
	public ParameterHeader()
	{
		super(COMPONENT_KIND);
	}

	public ParameterHeader(HeaderList parent)
	{
		super(COMPONENT_KIND, parent);
	}

	@Override
	public String toString()
	{
		MutableText buffer = new MutableText();

		buffer.append(BEGIN_TAG);
		buffer.appendChar(':');
		buffer.append(getName());
		buffer.append(HeaderText.EMPTY);
		buffer.append(getParameters());
		buffer.append(END_TAG);
		buffer.appendChar(':');
		buffer.append(getName());
		buffer.append(HeaderText.EMPTY);

		return buffer.toString();
	}
}
