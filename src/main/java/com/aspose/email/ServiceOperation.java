package com.aspose.email;

class ServiceOperation extends AsyncCommand {
    private final String first;
    private final String second;

    public ServiceOperation(IConnection connection, String s1, String s2) {
        super(StringDecoder.decode(new byte[]{}), connection);
        this.first = s1;
        this.second = s2;
    }

    public ServiceOperation(CredentialsByHostClient client, String s1, String s2) {
        super(StringDecoder.decode(new byte[]{}), client);
        this.first = s1;
        this.second = s2;
    }

    @Override
    void execute() {
        FormattedTask task = new FormattedTask(this, first, second);
        task.processSynchronously();
    }
}
