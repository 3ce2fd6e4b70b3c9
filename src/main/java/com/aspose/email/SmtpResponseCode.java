/*
 * Simple, non-flag enum of SMTP reply codes, starting with 0 and -1 and followed by standard
 * three-digit codes. In SMTP the first digit groups a reply: 2xx means the request completed, 3xx
 * means the server waits for more input, 4xx is a transient failure and 5xx a permanent one.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class SmtpResponseCode extends Enum.SimpleEnum {
    SmtpResponseCode(Class enumType, Class valueType) {
        super(enumType, valueType);
        this.addConstant(StringDecoder.decode(new byte[]{}), 0L);
        this.addConstant(StringDecoder.decode(new byte[]{}), -1L);
        // 2xx: completion replies, with 220 as the service-ready greeting, 221 on closing and 235
        // after successful authentication.
        this.addConstant(StringDecoder.decode(new byte[]{}), 211L);
        this.addConstant(StringDecoder.decode(new byte[]{}), 214L);
        this.addConstant(StringDecoder.decode(new byte[]{}), 220L);
        this.addConstant(StringDecoder.decode(new byte[]{}), 221L);
        this.addConstant(StringDecoder.decode(new byte[]{}), 235L);
        // 250 is the only code that OkReplyCommand accepts without throwing.
        this.addConstant("", 250L);
        this.addConstant(StringDecoder.decode(new byte[]{}), 251L);
        this.addConstant(StringDecoder.decode(new byte[]{}), 252L);
        // 3xx: 334 carries an authentication challenge, such as the ones CredentialResolver
        // answers, and 354 asks for the message data.
        this.addConstant(StringDecoder.decode(new byte[]{}), 334L);
        this.addConstant(StringDecoder.decode(new byte[]{}), 354L);
        // 4xx: transient failures that a client may retry later, such as 421 when the service is
        // unavailable.
        this.addConstant(StringDecoder.decode(new byte[]{}), 421L);
        this.addConstant(StringDecoder.decode(new byte[]{}), 432L);
        this.addConstant(StringDecoder.decode(new byte[]{}), 450L);
        this.addConstant(StringDecoder.decode(new byte[]{}), 451L);
        this.addConstant(StringDecoder.decode(new byte[]{}), 452L);
        this.addConstant(StringDecoder.decode(new byte[]{}), 454L);
        // 5xx: permanent failures; 500–504 cover syntax and unsupported commands, 530–538 cover
        // authentication and 550–554 cover mailbox or transaction refusals.
        this.addConstant(StringDecoder.decode(new byte[]{}), 500L);
        this.addConstant(StringDecoder.decode(new byte[]{}), 501L);
        this.addConstant(StringDecoder.decode(new byte[]{}), 502L);
        this.addConstant(StringDecoder.decode(new byte[]{}), 503L);
        this.addConstant(StringDecoder.decode(new byte[]{}), 504L);
        this.addConstant(StringDecoder.decode(new byte[]{}), 530L);
        this.addConstant(StringDecoder.decode(new byte[]{}), 534L);
        this.addConstant(StringDecoder.decode(new byte[]{}), 535L);
        this.addConstant(StringDecoder.decode(new byte[]{}), 538L);
        this.addConstant(StringDecoder.decode(new byte[]{}), 550L);
        this.addConstant(StringDecoder.decode(new byte[]{}), 551L);
        this.addConstant(StringDecoder.decode(new byte[]{}), 552L);
        this.addConstant(StringDecoder.decode(new byte[]{}), 553L);
        this.addConstant(StringDecoder.decode(new byte[]{}), 554L);
    }
}
