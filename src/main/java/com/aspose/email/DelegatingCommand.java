/*
 * POP3 authentication command bound to a parent async command, with no behaviour beyond its base
 * class.
 */
package com.aspose.email;

class DelegatingCommand extends Pop3AuthCommandBase {
    public DelegatingCommand(AsyncCommand parent) {
        super(StringDecoder.decode(new byte[]{}), parent);
    }
}
