/*
 * Retrieves a single mailbox message as a MailMessage, using one of three fetch tasks depending on
 * how the request was built. A request made with a unique id fetches by that id, one made with an
 * index and fetchBody set decodes the parts one by one, and one made with an index alone reads the
 * message as a raw stream. Each task runs synchronously under this command, and its outcome
 * becomes this command's result value.
 */
package com.aspose.email;

class ImapMessageRequest extends AsyncCommand {
	private int index;
	private String uid;
	private boolean fetchBody;

	public ImapMessageRequest(IConnection connection, int index, boolean fetchBody) {
		super(StringDecoder.decode(new byte[] {}), connection);

		this.index = index;
		this.fetchBody = fetchBody;
	}

	public ImapMessageRequest(CredentialsByHostClient client, int index, boolean fetchBody) {
		super(StringDecoder.decode(new byte[] {}), client);

		this.index = index;
		this.fetchBody = fetchBody;
	}

	public ImapMessageRequest(AsyncCommand parent, int index, boolean fetchBody) {
		super(StringDecoder.decode(new byte[] {}), parent);

		this.index = index;
		this.fetchBody = fetchBody;
	}

	public ImapMessageRequest(IConnection connection, String uniqueId) {
		super(StringDecoder.decode(new byte[] {}), connection);

		uid = uniqueId;
	}

	public ImapMessageRequest(CredentialsByHostClient client, String uniqueId) {
		super(StringDecoder.decode(new byte[] {}), client);

		uid = uniqueId;
	}

	@Override
	void execute() {
		if (uid != null) {
			ImapFetchCommand task;

			(task = new ImapFetchCommand(this, uid)).processSynchronously();

			// A null stream from the task gives a null result rather than an exception.
			setResultValue(task.getStream() == null ? null : MailMessage.loadFromStream(task.getStream()));
		} else if (fetchBody) {
			ImapMessageFetch task;

			(task = new ImapMessageFetch(this, index)).processSynchronously();

			setResultValue(task.decodeBody());
		} else {
			ImapStreamFetch task;

			(task = new ImapStreamFetch(this, index)).processSynchronously();

			setResultValue(task.getStream() == null ? null : MailMessage.loadFromStream(task.getStream()));
		}
	}
}
