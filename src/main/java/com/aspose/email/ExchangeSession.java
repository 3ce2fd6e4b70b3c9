/*
 * Hands its AsyncCommand and a StringDecoder name to Pop3AuthCommandBase.
 */
package com.aspose.email;

class ExchangeSession extends Pop3AuthCommandBase {
    public ExchangeSession(AsyncCommand her) {
        super(StringDecoder.decode(new byte[]{}), her);
    }
}
