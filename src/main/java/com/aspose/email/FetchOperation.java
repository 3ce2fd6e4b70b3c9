/*
 * Runs a listing against the currently selected IMAP folder in one of four modes, chosen by which
 * constructor is used. Mode 0 carries a limit, mode 1 a name, mode 2 a key/value pair and mode 3
 * an item collection. Each mode has an overload for a connection, a client and a parent command.
 * When execute runs, modes 1 to 3 use ImapListCommand only if the server reports sort support;
 * otherwise every mode falls back to a plain Operation run with the limit.
 */
package com.aspose.email;

class FetchOperation extends AsyncCommand
{
	/**
	 * Set once by the constructor and read only by execute. The fields that matter for each mode
	 * are the ones that constructor assigns.
	 */
	private final int mode;
	private String name;
	private String key;
	private String value;
	private Iterable items;
	private int limit;

	/**
	 * Same as mode 0 with limit 0.
	 */
	public FetchOperation(AsyncCommand parent)
	{
		this(parent, 0);
	}

	public FetchOperation(IConnection connection, int limit)
	{
		super(StringDecoder.decode(new byte[] {}), connection);
		this.mode = 0;
		this.limit = limit;
	}

	public FetchOperation(CredentialsByHostClient client, int limit)
	{
		super(StringDecoder.decode(new byte[] {}), client);
		this.mode = 0;
		this.limit = limit;
	}

	public FetchOperation(AsyncCommand parent, int limit)
	{
		super(StringDecoder.decode(new byte[] {}), parent);
		this.mode = 0;
		this.limit = limit;
	}

	public FetchOperation(IConnection connection, String name)
	{
		super(StringDecoder.decode(new byte[] {}), connection);
		this.mode = 1;
		this.name = name;
	}

	public FetchOperation(CredentialsByHostClient client, String name)
	{
		super(StringDecoder.decode(new byte[] {}), client);
		this.mode = 1;
		this.name = name;
	}

	public FetchOperation(AsyncCommand parent, String name)
	{
		super(StringDecoder.decode(new byte[] {}), parent);
		this.mode = 1;
		this.name = name;
	}

	public FetchOperation(IConnection connection, String category, String name)
	{
		super(StringDecoder.decode(new byte[] {}), connection);
		this.mode = 2;
		this.key = category;
		this.value = name;
	}

	public FetchOperation(CredentialsByHostClient client, String category, String name)
	{
		super(StringDecoder.decode(new byte[] {}), client);
		this.mode = 2;
		this.key = category;
		this.value = name;
	}

	public FetchOperation(AsyncCommand parent, String category, String name)
	{
		super(StringDecoder.decode(new byte[] {}), parent);
		this.mode = 2;
		this.key = category;
		this.value = name;
	}

	public FetchOperation(IConnection connection, Iterable items)
	{
		super(StringDecoder.decode(new byte[] {}), connection);
		this.mode = 3;
		this.items = items;
	}

	public FetchOperation(CredentialsByHostClient client, Iterable items)
	{
		super(StringDecoder.decode(new byte[] {}), client);
		this.mode = 3;
		this.items = items;
	}

	public FetchOperation(AsyncCommand parent, Iterable items)
	{
		super(StringDecoder.decode(new byte[] {}), parent);
		this.mode = 3;
		this.items = items;
	}

	@Override
	void execute()
	{
		// The transport must be an ImapSession, and a folder must already be selected; otherwise
		// execute throws before any command is sent.
		ImapSession session = (ImapSession)getTransport();
		if (session.getFolderInfo() == null)
		{
			throw new AsposeInvalidOperationException(StringDecoder.decode(new byte[] {}));
		}
		switch (mode)
		{
			case 1:
				{
					// getSortSupported returns a Boolean, and the null check stops a missing value
					// from being unboxed. Null counts as unsupported.
					if (session.getSettings2().getSortSupported() != null && session.getSettings2().getSortSupported())
					{
						ImapListCommand command = new ImapListCommand(this, name);
						command.processSynchronously();
					}
					else
					{
						// Fallback for modes 1 to 3. Those constructors never set limit, so the
						// Operation receives 0.
						executeDefault();
					}
				}
				break;
			case 2:
				{
					if (session.getSettings2().getSortSupported() != null && session.getSettings2().getSortSupported())
					{
						ImapListCommand command = new ImapListCommand(this, key, value);
						command.processSynchronously();
					}
					else
					{
						executeDefault();
					}
				}
				break;
			case 3:
				{
					if (session.getSettings2().getSortSupported() != null && session.getSettings2().getSortSupported())
					{
						ImapListCommand command = new ImapListCommand(this, items);
						command.processSynchronously();
					}
					else
					{
						executeDefault();
					}
				}
				break;
			default:
				{
					executeDefault();
				}
				break;
		}
	}

	/**
	 * Runs an Operation synchronously with the stored limit, as the child of this command.
	 */
	public final void executeDefault()
	{
		Operation command = new Operation(this, limit);
		command.processSynchronously();
	}
}
