/*
 * Runs a StatusCommand built from the stored command name, argument and code, then stores its
 * quotas as this command's result. The two constructors differ only in the type of owner.
 */
package com.aspose.email;

class ExecuteStatusCommand extends AsyncCommand
{
	private final String name;
	private final String argument;
	private final int code;

    public ExecuteStatusCommand(IConnection owner, String command, String argument, int code)
    {
        super(EncodedStrings.decode(new byte[]{}), owner);
        name = command;
        this.argument = argument;
        this.code = code;
    }

    public ExecuteStatusCommand(CredentialsByHostClient owner, String command, String argument, int code)
    {
        super(EncodedStrings.decode(new byte[]{}), owner);
        name = command;
        this.argument = argument;
        this.code = code;
    }

    @Override
    void execute()
    {
        StatusCommand status = new StatusCommand(this, name, argument, code);
        // Must finish before getQuotas is read, because the quotas come from this run.
        status.processSynchronously();
        this.setResultValue(status.getQuotas());
    }	
}
