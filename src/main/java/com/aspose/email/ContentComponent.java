package com.aspose.email;

import com.aspose.email.internal.encoding.MutableText;

abstract class ContentComponent
{
	static final String BEGIN_TAG;
	static final String END_TAG;
	static final String TYPE_ITEM_WITH_PROPERTIES;
	static final String TYPE_PRODUCT_INFO;
	static final String KEY_E;
	static final String KEY_F;
	static final String TYPE_MAILBOX_HEADER;
	static final String KEY_H;
	static final String KEY_I;
	private final String name;
	private final HeaderList parameters;

	public String getName()
	{
		return name;
	}

	protected ContentComponent(String name)
	{
		this(name, new HeaderList());
	}

	protected ContentComponent(String name, HeaderList list)
	{
		this.name = name;
		this.parameters = list == null ? new HeaderList() : list;
	}

	@Override
	public String toString()
	{
		MutableText sb = new MutableText();
		sb.append(BEGIN_TAG);
		sb.appendChar(':');
		sb.append(getName());
		sb.append(HeaderText.EMPTY);
		sb.append(getParameters());
		sb.append(END_TAG);
		sb.appendChar(':');
		sb.append(getName());
		sb.append(HeaderText.EMPTY);
		return sb.toString();
	}

	public final HeaderList getParameters()
	{
		return this.parameters;
	}

	public final HeaderList getParameterList(String key)
	{
		return getParameters().filterByName(key);
	}

	public final HeaderField getParameter(String key)
	{
		return getParameters().getByName(key);
	}

	static
	{
		BEGIN_TAG = StringDecoder.decode(new byte[]{});
		END_TAG = StringDecoder.decode(new byte[]{});
		TYPE_ITEM_WITH_PROPERTIES = StringDecoder.decode(new byte[]{});
		TYPE_PRODUCT_INFO = StringDecoder.decode(new byte[]{});
		KEY_E = StringDecoder.decode(new byte[]{});
		KEY_F = StringDecoder.decode(new byte[]{});
		TYPE_MAILBOX_HEADER = StringDecoder.decode(new byte[]{});
		KEY_H = StringDecoder.decode(new byte[]{});
		KEY_I = StringDecoder.decode(new byte[]{});
	}
}
