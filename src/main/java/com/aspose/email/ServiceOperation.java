/*
 * Asynchronous command, built from either a connection or a credentials client, that stores two
 * strings. When executed it runs a FormattedTask with them synchronously, so both strings become
 * encoded folder-name arguments of one command.
 */
package com.aspose.email;

class ServiceOperation extends AsyncCommand {
    private final String first;
    private final String second;

    public ServiceOperation(IConnection connection, String first, String second) {
        super(StringDecoder.decode(new byte[]{}), connection);
        this.first = first;
        this.second = second;
    }

    public ServiceOperation(CredentialsByHostClient client, String first, String second) {
        super(StringDecoder.decode(new byte[]{}), client);
        this.first = first;
        this.second = second;
    }

    @Override
    void execute() {
        FormattedTask task = new FormattedTask(this, first, second);
        task.processSynchronously();
    }
}
