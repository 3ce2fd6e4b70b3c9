package com.aspose.email;

class ExchangeSession extends Pop3AuthCommandBase {
    public ExchangeSession(AsyncCommand her) {
        super(beh.a(new byte[]{}), her);
    }
}
