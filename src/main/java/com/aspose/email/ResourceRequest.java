/*
 * ImapCommand that records which of six argument shapes it was built with and delegates to a
 * matching inner command when run. Each shape has three constructors, taking a connection, a
 * client or a parent command, and each shape sets its own mode. execute builds an
 * ImapSearchCommand for modes 1 to 3 and an IntegerListAttribute for modes 4 to 6. It runs that
 * command synchronously and passes its result to setResultValue.
 */
package com.aspose.email;

import com.aspose.email.internal.types.TypeCast;

class ResourceRequest extends ImapCommand
{
	private final String name;
	/**
	 * Chooses the inner command: 1 path, 2 user and password, 3 items, 4 count, 5 start and end
	 * index, 6 list. Only the fields for the chosen mode are set; the rest keep their defaults,
	 * null or 0.
	 */
	private final int mode;
	private String path;
	private String user;
	private String password;
	private Iterable items;
	private int count;
	private int startIndex;
	private int endIndex;
	private Iterable list;
	/**
	 * Mode 1: the search is built from a path together with the name.
	 */
	public ResourceRequest(IConnection connection, String name, String path)
	{
		super(StringDecoder.decode(new byte[] {}), connection);
		mode = 1;
		this.name = name;
		this.path = path;
	}

	public ResourceRequest(CredentialsByHostClient client, String name, String path)
	{
		super(StringDecoder.decode(new byte[] {}), client);
		mode = 1;
		this.name = name;
		this.path = path;
	}

	public ResourceRequest(AsyncCommand parent, String name, String path)
	{
		super(StringDecoder.decode(new byte[] {}), parent);
		mode = 1;
		this.name = name;
		this.path = path;
	}

	/**
	 * Mode 2: the search is built from a user and a password together with the name.
	 */
	public ResourceRequest(IConnection connection, String name, String user, String password)
	{
		super(StringDecoder.decode(new byte[] {}), connection);
		mode = 2;
		this.name = name;
		this.user = user;
		this.password = password;
	}

	public ResourceRequest(CredentialsByHostClient client, String name, String user, String password)
	{
		super(StringDecoder.decode(new byte[] {}), client);
		mode = 2;
		this.name = name;
		this.user = user;
		this.password = password;
	}

	public ResourceRequest(AsyncCommand parent, String name, String user, String password)
	{
		super(StringDecoder.decode(new byte[] {}), parent);
		mode = 2;
		this.name = name;
		this.user = user;
		this.password = password;
	}

	/**
	 * Mode 3: the search is built from the given items; only the items and the name are stored.
	 */
	public ResourceRequest(IConnection connection, String name, Iterable items, boolean flag)
	{
		super(StringDecoder.decode(new byte[] {}), connection);
		mode = 3;
		this.name = name;
		this.items = items;
	}

	public ResourceRequest(CredentialsByHostClient client, String name, Iterable items, boolean flag)
	{
		super(StringDecoder.decode(new byte[] {}), client);
		mode = 3;
		this.name = name;
		this.items = items;
	}

	public ResourceRequest(AsyncCommand parent, String name, Iterable items, boolean flag)
	{
		super(StringDecoder.decode(new byte[] {}), parent);
		mode = 3;
		this.name = name;
		this.items = items;
	}

	/**
	 * Mode 4: an IntegerListAttribute is built from a single count.
	 */
	public ResourceRequest(IConnection connection, String name, int count)
	{
		super(StringDecoder.decode(new byte[] {}), connection);
		mode = 4;
		this.name = name;
		this.count = count;
	}

	public ResourceRequest(CredentialsByHostClient client, String name, int count)
	{
		super(StringDecoder.decode(new byte[] {}), client);
		mode = 4;
		this.name = name;
		this.count = count;
	}

	public ResourceRequest(AsyncCommand parent, String name, int count)
	{
		super(StringDecoder.decode(new byte[] {}), parent);
		mode = 4;
		this.name = name;
		this.count = count;
	}

	/**
	 * Mode 5: an IntegerListAttribute is built from a start index and an end index, stored as
	 * given.
	 */
	public ResourceRequest(IConnection connection, String name, int startIndex, int endIndex)
	{
		super(StringDecoder.decode(new byte[] {}), connection);
		mode = 5;
		this.name = name;
		this.startIndex = startIndex;
		this.endIndex = endIndex;
	}

	public ResourceRequest(CredentialsByHostClient client, String name, int startIndex, int endIndex)
	{
		super(StringDecoder.decode(new byte[] {}), client);
		mode = 5;
		this.name = name;
		this.startIndex = startIndex;
		this.endIndex = endIndex;
	}

	public ResourceRequest(AsyncCommand parent, String name, int startIndex, int endIndex)
	{
		super(StringDecoder.decode(new byte[] {}), parent);
		mode = 5;
		this.name = name;
		this.startIndex = startIndex;
		this.endIndex = endIndex;
	}

	/**
	 * Mode 6: an IntegerListAttribute is built from the given list; only the list and the name are
	 * stored.
	 */
	public ResourceRequest(IConnection connection, String name, Iterable list, int option)
	{
		super(StringDecoder.decode(new byte[] {}), connection);
		mode = 6;
		this.name = name;
		this.list = list;
	}

	public ResourceRequest(CredentialsByHostClient client, String name, Iterable list, int option)
	{
		super(StringDecoder.decode(new byte[] {}), client);
		mode = 6;
		this.name = name;
		this.list = list;
	}

	public ResourceRequest(AsyncCommand parent, String name, Iterable list, int option)
	{
		super(StringDecoder.decode(new byte[] {}), parent);
		mode = 6;
		this.name = name;
		this.list = list;
	}

	@Override
	public void execute() 
	{
		ImapCommand command;
		// Every case passes this command as the parent and the name as the last argument, so the
		// inner command runs within this one.
		switch (mode)
		{
			case 1:
				command = new ImapSearchCommand(this, path, name);
				break;
			case 2:
				command = new ImapSearchCommand(this, user, password, name);
				break;
			case 3:
				command = new ImapSearchCommand(this, items, name);
				break;
			case 4:
				command = new IntegerListAttribute(this, count, name);
				break;
			case 5:
				command = new IntegerListAttribute(this, startIndex, endIndex, name);
				break;
			case 6:
				command = new IntegerListAttribute(this, list, name);
				break;
			// mode is final and set only by the constructors, to 1 through 6, so this branch
			// reports any other value together with that value.
			default:
				throw new AsposeArgumentOutOfRangeException("Unexpected value is discovered: {0}", Integer.valueOf(mode));
		}

		command.processSynchronously();
		// When asType gives null, the command must be the IntegerListAttribute from modes 4 to 6,
		// so it is cast and its cached value is used as the result.
		ImapSearchCommand searchCommand = TypeCast.asType(command, ImapSearchCommand.class);
		setResultValue(searchCommand != null ? searchCommand.getResult() : ((IntegerListAttribute)command).getCachedValue());
	}
}
