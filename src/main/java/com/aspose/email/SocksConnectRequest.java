/*
 * Builds a SOCKS4 CONNECT request for a destination host and port, writes it to the proxy stream
 * and records the reply status and, in the host-name case, the bound port and address. executeCore
 * does the whole exchange in one write and one read, then fills the fields through the setters, so
 * getStatus is only meaningful after it has run.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringExtensions;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.net.NetAddress;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.io.Stream;

class SocksConnectRequest extends ClientCommand
{

	private final SocksProxy proxy;
	private final Stream stream;
	private final int destPort;
	private final String destHost;
	/**
	 * Holds -1 until executeCore stores the reply's second byte.
	 */
	private byte status = -1;
	private int boundPort;
	private String boundAddress;

	public SocksConnectRequest(SocksProxy proxy, Stream stream, int destPort, String destHost)
	{
		this.proxy = proxy;
		this.stream = stream;
		this.destPort = destPort;
		this.destHost = destHost;
	}

	public final void setBoundPort(int value)
	{
		this.boundPort = value;
	}

	public final void setBoundAddress(String value)
	{
		this.boundAddress = value;
	}

	public final byte getStatus()
	{
		return status;
	}

	public final void setStatus(byte value)
	{
		status = value;
	}

	@Override
	protected void executeCore()
	{
		// Request bytes in order: version 4, command 1, port high byte then low byte, four address
		// bytes, user name and a zero, then in the host-name case the host name and another zero.
		ArrayList buffer;
		byte[] bytes;

		(buffer = new ArrayList()).addItem(TypeCast.box((byte) 4));
		buffer.addItem(TypeCast.box((byte) 1));
		// The bytes are pushed as bytes[1] then bytes[0], so with little-endian output port 1080
		// (0x0438) goes out as 0x04, 0x38.
		bytes = BitConverter.getBytesUInt16(destPort);
		buffer.addItem(TypeCast.box(bytes[1]));
		buffer.addItem(TypeCast.box(bytes[0]));
		NetAddress[] ams = { null };

		// rs is true when destHost does not parse; am is then nulled so the host-name branch runs.
		boolean rs = !NetAddress.tryParse(destHost, ams);
		NetAddress am = ams[0];
		if (rs)
		{
			am = null;
		}

		if (am != null && am.getAddressFamily() == 2)
		{

			buffer.addRange(Array.boxing(am.getAddressBytes()));
			String s = proxy.getUsername();
			// A null user name is sent as an empty string, leaving only the terminating zero.
			if (s == null)
			{
				s = StringExtensions.EMPTY;
			}
			buffer.addRange(Array.boxing(Encoding.getASCII().getBytes(s)));
			buffer.addItem(TypeCast.box((byte) 0));
		}
		else
		{

			buffer.addRange(Array.boxing(new byte[]
			{ 0, 0, 0, 1 }));
			String s = proxy.getUsername();
			if (s == null)
			{
				s = StringExtensions.EMPTY;
			}
			buffer.addRange(Array.boxing(Encoding.getASCII().getBytes(s)));
			buffer.addItem(TypeCast.box((byte) 0));

			s = destHost;
			if (s == null)
			{
				s = StringExtensions.EMPTY;
			}
			buffer.addRange(Array.boxing(Encoding.getASCII().getBytes(s)));
			buffer.addItem(TypeCast.box((byte) 0));
		}

		byte[] request = (TypeCast.cast(buffer.toArray(TypeCast.typeOf(byte.class)), byte[].class));

		stream.write(request, 0, (request.length));

		byte[] response = new byte[1024];

		stream.read(response, 0, 1024);
		setStatus(response[1]);

		// bound port and address are not read in this case
		if (am != null && am.getAddressFamily() == 2)
		{
			setBoundPort(0);
			setBoundAddress(null);
			return;
		}

		// Reply bytes 2 and 3 hold the port high byte first and are swapped before toUInt16, as in
		// the request.
		setBoundPort(BitConverter.toUInt16(new byte[]
		{ response[3], response[2] }, 0));
		// Masking with 0xFF formats each address byte as 0 to 255 instead of a negative Java byte.
		setBoundAddress(StringExtensions.format(StringDecoder.decode(new byte[] {}), new Object[]
		{ TypeCast.box(response[4] & 0xFF), TypeCast.box(response[5] & 0xFF),
				TypeCast.box(response[6] & 0xFF), TypeCast.box(response[7] & 0xFF) }));
	}
}
