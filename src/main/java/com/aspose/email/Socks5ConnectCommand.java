/*
 * Sends a SOCKS5 CONNECT request over the given stream and parses the proxy's reply. The request
 * is built byte by byte in an ArrayList: version 5, command 1, reserved 0, an address type chosen
 * by whether host parses as an IP address, then the raw address or a length-prefixed ASCII name,
 * then the port. A single read of up to 1024 bytes supplies the reply status, exposed through
 * getStatus, and the bound host and port kept in private fields.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.net.NetAddress;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.io.Stream;

class Socks5ConnectCommand extends ClientCommand
{
    private final SocksProxy proxy;
    private int port;
    private String host;
    private int boundPort;
    private String boundHost;
    /**
     * -1 means no reply has been read yet; it stays -1 if executeCore throws before the read.
     */
    private byte status = -1;

    private final Stream stream;

    public final byte getStatus()
    {
        return status;
    }

    public Socks5ConnectCommand(SocksProxy proxy, Stream stream, int port, String host)
    {
        this.proxy = proxy;
        this.stream = stream;
        this.port = port;
        this.host = host;
    }

    @Override
    protected void executeCore()
    {
        // version 5, CONNECT, reserved
        ArrayList command = new ArrayList();
        command.addItem(TypeCast.box((byte) 5));
        command.addItem(TypeCast.box((byte) 1));
        command.addItem(TypeCast.box((byte) 0));

        // Domain name (0x03) is the default; it is replaced only when host parses as an address
        // whose family is 2 or 23.
        byte addressType = 0x03;
        boolean isIp;
        // The one-element array serves as the out parameter for tryParse.
        NetAddress[] ip = {null};
        isIp = NetAddress.tryParse(host, ip);
        NetAddress address = ip[0];
        if (isIp)
        {
            // map the parsed address family to the address type sent to the proxy
            switch (address.getAddressFamily())
            {
                case 2: // InterNetwork: IPv4 address (RFC 1928 ATYP 1)
                    addressType = 0x01;
                    break;
                case 23: // InterNetworkV6: IPv6 address (ATYP 4)
                    addressType = 0x04;
                    break;
            }
        }

        command.addItem(TypeCast.box(addressType));

        byte[] referredHost;
        switch (addressType)
        {
            case 1: // ipv4
            case 4: // ipv6
                // address is non-null here, because types 1 and 4 are set only after a successful
                // parse.
                command.addRange(Array.boxing(address.getAddressBytes()));
                break;

            default: // domain name
                // A null host is sent as an empty name, so the length byte is 0.
                referredHost = Encoding.getASCII().getBytes(host != null ? host : StringFormatter.EMPTY);
                command.addItem(TypeCast.box((byte) referredHost.length));
                command.addRange(Array.boxing(referredHost));
                break;
        }
        // port goes high byte first
        byte[] ports = BitConverter.getBytesUInt16(port);
        // ports[1] goes out before ports[0]; when ports[0] is the low byte, port 1080 (0x0438) is
        // sent as 0x04 then 0x38.
        command.addItem(TypeCast.box(ports[1]));
        command.addItem(TypeCast.box(ports[0]));

        // The boxed list is turned back into a primitive byte array so the request goes out in one
        // write.
        byte[] buffer = (byte[]) TypeCast.castValue(command.toArray(TypeCast.typeOf(byte.class)), byte[].class);
        stream.write(buffer, 0, buffer.length);
        buffer = new byte[1024];
        // count is used only to bound the domain-name length below.
        int count = stream.read(buffer, 0, buffer.length);

        // The second byte of the reply is taken as the status.
        status = buffer[1];

        int pp = 4;
        // Byte 3 of the reply gives the bound address type, using the same codes as the request.
        switch (buffer[3])
        {
            case 1: // ipv4
                byte[] ipv4 = new byte[4];
                Array.copy(Array.boxing(buffer), (4), Array.boxing(ipv4), (0), ipv4.length);
                boundHost = new NetAddress(ipv4).toString();
                break;

            case 4: // ipv6
                byte[] ipv6 = new byte[16];
                Array.copy(Array.boxing(buffer), (4), Array.boxing(ipv6), (0), ipv6.length);
                boundHost = new NetAddress(ipv6).toString();
                break;

            case 3: // domain name
                // The length prefix at offset 4 shifts the following data by one byte.
                pp++;
                int length = (short) buffer[4] & 0xff;
                // Clamps the name to the bytes actually read after the 5-byte header; a stated
                // length of 20 with count 15 yields 10 characters.
                length = length <= count - 5 ? length : count - 5;
                boundHost = Encoding.getASCII().getString(buffer, 5, length);
                break;

            default:
                break;
        }

        // The pair is passed to toUInt16 in reversed order, mirroring the reversed write of the
        // port above.
        boundPort = BitConverter.toUInt16(new byte[]{buffer[pp + 1], buffer[pp]}, 0);
    }
}
