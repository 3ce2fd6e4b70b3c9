/*
 * Performs the SOCKS5 method-selection exchange. It sends version 5, a method count and the
 * methods taken from the proxy's supported-methods bit mask, then reads the proxy's two-byte
 * answer. Byte 1 of that answer is stored and returned by getSelectedMethod; -1 means no answer
 * has been stored.
 */
package com.aspose.email;

import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.io.Stream;

class Socks5MethodNegotiation extends ClientCommand
{
    private final SocksProxy proxy;

    private byte selectedMethod = -1;

    private final Stream stream;

    public final byte getSelectedMethod()
    {
        return selectedMethod;
    }

    public Socks5MethodNegotiation(SocksProxy proxy, Stream stream)
    {
        this.proxy = proxy;
        this.stream = stream;
    }

    @Override
    protected void executeCore()
    {
        // Reset first so that a choice from an earlier run does not survive a failed exchange.
        selectedMethod = -1;
        ArrayList command = new ArrayList();
        command.addItem(TypeCast.box((byte) 5));
        ArrayList methods = new ArrayList();
        // Bit 0x01 offers method 0 and bit 0x02 offers method 2; a mask of 3 sends count 2
        // followed by 0 and 2, and a mask with neither bit sends count 0.
        final byte supportedAuthenticationMethods;
        // 0 = no authentication, 2 = username/password
        if (((supportedAuthenticationMethods = proxy.getSupportedAuthenticationMethods())  & 0x01) == 0x01)
            methods.addItem(TypeCast.box((byte) 0));
        if ((supportedAuthenticationMethods  & 0x02) == 0x02)
            methods.addItem(TypeCast.box((byte) 2));
        byte[] methodBytes = (byte[]) TypeCast.castValue(methods.toArray(TypeCast.typeOf(byte.class)), byte[].class);
        command.addItem(TypeCast.box((byte) methodBytes.length));
        command.addRange(Array.boxing(methodBytes));
        byte[] buffer = (byte[]) TypeCast.castValue(command.toArray(TypeCast.typeOf(byte.class)), byte[].class);
        stream.write(buffer, 0, buffer.length);
        buffer = new byte[2];
        stream.read(buffer, 0, buffer.length);
        selectedMethod = buffer[1];
    }
}
