/*
 * Runs the SOCKS5 username/password subnegotiation over the given stream and records whether the
 * proxy accepted it. The request is a version byte of 1, then the ASCII username and the ASCII
 * password, each preceded by a one-byte length. A null credential is sent with length 0.
 * isAuthenticated reports the result of the most recent executeCore.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.io.Stream;

class Socks5PasswordAuthentication extends ClientCommand
{
    private final SocksProxy proxy;
    private final Stream stream;
    private boolean authenticated;

    public final boolean isAuthenticated()
    {
        return authenticated;
    }


    public Socks5PasswordAuthentication(SocksProxy proxy, Stream stream)
    {
        this.proxy = proxy;
        this.stream = stream;
    }

    @Override
    protected void executeCore()
    {
        // Cleared first, so a write or read that throws leaves the flag false.
        authenticated = false;

        // subnegotiation version 1
        ArrayList command = new ArrayList();
        command.addItem(TypeCast.box((byte) 1));
        byte[] username = Encoding.getASCII().getBytes(proxy.getUsername() != null
                ? proxy.getUsername()
                : StringFormatter.EMPTY);
        // Only the low 8 bits of the encoded length are sent, so a 300-byte name would be
        // announced as 44.
        command.addItem(TypeCast.box((byte) username.length));
        command.addRange(Array.boxing(username));
        byte[] password = Encoding.getASCII().getBytes(proxy.getPassword() != null
                ? proxy.getPassword()
                : StringFormatter.EMPTY);
        command.addItem(TypeCast.box((byte) password.length));
        command.addRange(Array.boxing(password));

        byte[] buffer = (byte[]) TypeCast.castValue(command.toArray(TypeCast.typeOf(byte.class)), byte[].class);
        stream.write(buffer, 0, buffer.length);
        buffer = new byte[2];
        // Only the second of the two reply bytes decides the result, and it is masked with 0xff
        // before the comparison.
        stream.read(buffer, 0, buffer.length);
        // status 0 means success
        authenticated = ((short) buffer[1] & 0xff) == 0;
    }
}
