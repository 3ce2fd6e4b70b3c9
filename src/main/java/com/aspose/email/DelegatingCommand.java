package com.aspose.email;

class DelegatingCommand extends Pop3AuthCommandBase {
    public DelegatingCommand(AsyncCommand parent) {
        super(beh.a(new byte[]{}), parent);
    }
}
