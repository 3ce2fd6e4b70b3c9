/*
 * Runs a client identification command. Either constructor binds a command name to a connection or
 * to a client and keeps the identification. execute wraps this command and the identification in a
 * subcommand, runs it synchronously and copies its result as this command's result.
 */
package com.aspose.email;

/** 
 Sends the client identification to the server.
*/
class ImapIdentifyCommand extends AsyncCommand
{
	/** 
	 The identification to send.
	*/
	private final ImapIdentificationInfo identification;
	
	public ImapIdentifyCommand(IConnection connection, ImapIdentificationInfo value)
	{
		super(StringDecoder.decode(new byte[] {}), connection);
		this.identification = value;
	}
	
	public ImapIdentifyCommand(CredentialsByHostClient client, ImapIdentificationInfo value)
	{
		super(StringDecoder.decode(new byte[] {}), client);
		this.identification = value;
	}
	
	@Override
	void execute()
	{
		ImapSubCommand subCommand = new ImapSubCommand(this, identification);
		// execute blocks here until the subcommand finishes, so its result is ready to read on the
		// next line.
		subCommand.processSynchronously();
		setResultValue(subCommand.getResultValue());
	}
}
