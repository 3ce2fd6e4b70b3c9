package com.aspose.email.internal.net;

import com.aspose.email.internal.network.EndPoint;
import com.aspose.email.internal.network.SourceAddress;
import com.aspose.email.internal.sockets.SocketHandle;

/**
 * The platform side of a socket (made by {@link SocketFactory}): every call reports its status in
 * errorCode[0], 0 on success or a Windows Sockets error number (10035 would block, 10057 not
 * connected, ...).
 */
public interface NetSocket {
	void setBlocking(boolean value, int[] errorCode);

	void bind(EndPoint endPoint, int[] errorCode);

	void close(int[] errorCode);

	void connect(EndPoint remoteEP, int[] errorCode);

	/** Waits for readability (mode 0), writability (1) or a connect error (2). */
	boolean select(int mode, int microsecondsTimeout, SocketHandle owner, int[] errorCode);

	int receive(byte[] buffer, int offset, int size, int flags, int[] errorCode);

	int receiveFrom(byte[] buffer, int offset, int size, int socketFlags, SourceAddress[] source, int[] errorCode);

	int send(byte[] buffer, int offset, int size, int flags, int[] errorCode);

	int sendTo(byte[] buffer, int offset, int size, int socketFlags, EndPoint remoteEP, int[] errorCode);

	void setOption(int socketOptionLevel, int socketOptionName, Object optionValue, byte[] optionValue2, int optionInt, int[] errorCode);
}
