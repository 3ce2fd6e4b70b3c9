/*
 * Runs a command that delegates to a ValueJoinWorker, processes it synchronously and stores the
 * values it gathered as the result; the two constructors differ only in taking a connection or a
 * client.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.IGenericEnumerable;

class ValueListCommand extends ImapCommand {
	private final IGenericEnumerable values;

	public ValueListCommand(IConnection connection, IGenericEnumerable values) {
		super(
				StringDecoder.decode(new byte[]{}),
				connection);
		this.values = values;
	}

	public ValueListCommand(CredentialsByHostClient client, IGenericEnumerable values) {
		super(
				StringDecoder.decode(new byte[]{}),
				client);
		this.values = values;
	}

	@Override
	public void execute() {
		ValueJoinWorker worker;
		(worker = new ValueJoinWorker(this, this.values)).processSynchronously();
		// The result is an empty array when no response matched.
		setResultValue(worker.getValues());
	}
}
