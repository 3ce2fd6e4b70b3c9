/*
 * Content component of the mailbox kind that carries its own field collection and renders itself
 * as a begin-tag and end-tag pair around its parameters and fields.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.MutableText;

class MailboxHeader extends ContentComponent {
	private FieldCollection headers;

	public FieldCollection getHeaders() {
		return headers;
	}


	@Override
	public String toString()
	{
		// Output is BEGIN_TAG, a colon and the name, then the parameters and fields, then END_TAG,
		// a colon and the name again.
		MutableText builder = new MutableText();
		builder.append(BEGIN_TAG);
		builder.appendChar(':');
		builder.append(getName());
		builder.append(HeaderText.EMPTY);
		builder.append(getParameters());
		builder.append(headers);
		builder.append(END_TAG);
		builder.appendChar(':');
		builder.append(getName());
		builder.append(HeaderText.EMPTY);
		return builder.toString();
	}

	public StringSetting getDisplayName() {
		return (StringSetting) getParameter(HeaderField.STRING_KIND);
	}


	public MailboxHeader() {
		super(MAILBOX_KIND);
		this.headers = new FieldCollection();
	}


	public MailboxHeader(HeaderList valueItem) {
		super(MAILBOX_KIND, valueItem);
		this.headers = new FieldCollection();
	}


	public MailboxHeader(FieldCollection list) {
		super(MAILBOX_KIND);
		// The given collection is stored as is, so later changes to it show in this header.
		this.headers = list;
	}


	public MailboxHeader(HeaderList valueItem, FieldCollection list) {
		super(MAILBOX_KIND, valueItem);
		this.headers = list;
	}

}
