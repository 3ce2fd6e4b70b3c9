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
	/** The name of the event component ({@link ItemWithProperties}). */
	static final String EVENT_COMPONENT;
	static final String ITEM;
	static final String ITEM_PROPERTIES;
	static final String ITEM_WITH_PROPERTIES;
	/** The name of the alarm component ({@link BasicProperty}). */
	static final String ALARM_COMPONENT;
	/** The name of the task component ({@link ItemData}). */
	static final String TASK_COMPONENT;
	static final String TYPE_TODO;
	/** The name of the time zone component ({@link MailboxHeader}), which holds the rule components. */
	static final String TIME_ZONE;
	static final String MAILBOX_KIND;
	/** The name of the daylight rule component ({@link AltGroupNode}). */
	static final String DAYLIGHT_KIND;
	/** The name of the component of {@link DateProperty}. */
	static final String DATE_KIND;
	/** The name of the component of {@link ParameterHeader} and {@link PropertyComponent}. */
	static final String COMPONENT_KIND;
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
		COMPONENT_KIND = StringDecoder.decode(new byte[]{});
		EVENT_COMPONENT = TYPE_ITEM_WITH_PROPERTIES;
		ITEM = TYPE_ITEM_WITH_PROPERTIES;
		ITEM_PROPERTIES = TYPE_ITEM_WITH_PROPERTIES;
		ITEM_WITH_PROPERTIES = TYPE_ITEM_WITH_PROPERTIES;
		ALARM_COMPONENT = KEY_F;
		TASK_COMPONENT = ItemData.COMPONENT_NAME;
		TYPE_TODO = ItemData.COMPONENT_NAME;
		TIME_ZONE = TYPE_MAILBOX_HEADER;
		MAILBOX_KIND = TYPE_MAILBOX_HEADER;
		DAYLIGHT_KIND = KEY_I;
		DATE_KIND = KEY_H;
	}
}
