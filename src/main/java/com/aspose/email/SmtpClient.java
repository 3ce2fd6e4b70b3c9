package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.Array;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.EventHandler;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.io.Stream;

import java.io.InputStream;
import java.nio.charset.Charset;

public final class SmtpClient extends CredentialsByHostClient implements
		IMailTransferAgent {
	private Encoding encodingSettings = Encoding.getASCII();

	private boolean useTnef;

	/** 
	 Initializes a new instance of the {@link com.aspose.email.SmtpClient} class.
	*/
	public SmtpClient() {
	}

	/** 
	 Initializes a new instance of the {@link com.aspose.email.SmtpClient} class that sends e-mail by using the
	 specified SMTP server.
	 
	 @param host The name or IP address of the host used for SMTP transactions.
	*/
	public SmtpClient(String host) {
		super(host, 25);
	}

	/** 
	 Initializes a new instance of the {@link com.aspose.email.SmtpClient} class that sends mail by using the
	 specified SMTP server.
	 
	 @param host The name or IP address of the host used for SMTP transactions.
	 @param timeout The connection timeout.
	*/
	public SmtpClient(String host, short timeout) {
		super(host, 25, timeout);
	}

	/** 
	 Initializes a new instance of the {@link com.aspose.email.SmtpClient} class that sends e-mail by using the
	 specified SMTP server and port.
	 
	 @param host The name or IP address of the host used for SMTP transactions.
	 @param port The port to be used on <b>host</b>.
	*/
	public SmtpClient(String host, int port) {
		super(host, port);
	}

	/** 
	 Initializes a new instance of the {@link com.aspose.email.SmtpClient} class that sends mail by using the
	 specified SMTP server and port.
	 
	 @param host The name or IP address of the host used for SMTP transactions.
	 @param port The port to be used on <b>host</b>.
	 @param timeout The connection timeout.
	*/
	public SmtpClient(String host, int port, int timeout) {
		super(host, port, timeout);
	}

	/** 
	 Creates an instance based on the <b>host</b> and a public constant 25 with a pair of credentials.
	*/
	public SmtpClient(String host, String userName, String password) {
		super(host, 25, userName, password);
	}

	/** 
	 Creates an instance based on the <b>host</b> and a public constant 25 with a pair of credentials.
	 @param timeout a connection timeout.
	*/
	public SmtpClient(String host, String userName, String password, int timeout) {
		super(host, 25, userName, password, timeout);
	}

	/** 
	 Creates an instance based on the <b>host</b>, <b>port</b> and a pair of credentials.
	*/
	public SmtpClient(String host, int port, String userName, String password) {
		super(host, port, userName, password);
	}

	/** 
	 Creates an instance based on the <b>host</b>, <b>port</b> , timeout and a pair of credentials.
	*/
	public SmtpClient(String host, int port, String userName, String password,
			int timeout) {
		super(host, port, userName, password, timeout);
	}

	/** 
	 Creates an instance based on the <b>host</b> and a public constant 25 with a pair of credentials.
	*/
	public SmtpClient(String host, String userName, String password,
			boolean useSsl) {
		super(host, 25, userName, password, useSsl);
	}

	/** 
	 Creates an instance based on the <b>host</b> and a public constant 25 with a pair of credentials.
	 @param timeout a connection timeout.
	*/
	public SmtpClient(String host, String userName, String password,
			boolean useSsl, int timeout) {
		super(host, 25, userName, password, useSsl, timeout);
	}

	/** 
	 Creates an instance based on the <b>host</b>, <b>port</b> and a pair of credentials.
	*/
	public SmtpClient(String host, int port, String userName, String password,
			boolean useSsl) {
		super(host, port, userName, password, useSsl);
	}

	/** 
	 Creates an instance based on the <b>host</b>, <b>port</b> , timeout and a pair of credentials.
	*/
	public SmtpClient(String host, int port, String userName, String password,
			boolean useSsl, int timeout) {
		super(host, port, userName, password, useSsl, timeout);
	}

	/** 
	 Creates an instance based on <b>host</b> and public constant 25 with <b>userName</b> and <b>AccessToken</b> for authenticated connection.
	*/
	public SmtpClient(String host, String userName,
			ITokenProvider accessTokenProvider) {
		super(host, 25, userName, accessTokenProvider);
	}

	/** 
	 Creates an instance based on <b>host</b> and public constant 25 with <b>userName</b> and <b>AccessToken</b> for authenticated connection.
	 @param timeout a connection timeout.
	*/
	public SmtpClient(String host, String userName,
			ITokenProvider accessTokenProvider, int timeout) {
		super(host, 25, userName, accessTokenProvider, timeout);
	}

	/** 
	 Creates an instance based on <b>host</b> and <b>port</b> with <b>userName</b> and <b>AccessToken</b> for authenticated connection.
	*/
	public SmtpClient(String host, int port, String userName,
			ITokenProvider accessTokenProvider) {
		super(host, port, userName, accessTokenProvider);
	}

	/** 
	 Creates an instance based on <b>host</b> and <b>port</b> with <b>userName</b> and <b>AccessToken</b>.
	*/
	public SmtpClient(String host, int port, String userName,
			ITokenProvider accessTokenProvider, int timeout) {
		super(host, port, userName, accessTokenProvider, timeout);
	}

	/** 
	 Default port for SMTP connections.
	 
	 @return The port number.
	*/
	@Override
	public final int getDefaultPort() {
		return 25;
	}

	/** 
	 Initialize connection options.
	*/
	@Override
	final void initialize() {
		setSession(new ConnectionOptions(this));
		super.initialize();
	}

	/** 
	 Gets or sets the host name used in the SMTP HELO or EHLO command.
	 
	 @return A {@link String}.
	*/
	public final String getHelloMessage() {
		return ((ConnectionOptions) getSession()).getDomain();
	}

	public final void setHelloMessage(String value) {
		((ConnectionOptions) getSession()).setDomain(value);
	}

	/** 
	 Gets and sets the method used to deliver a message to the SMTP server.
	 
	 @return One of the {@link com.aspose.email.SmtpDeliveryMethod} values that specifies the method used to deliver a message to the SMTP server.
	*/
	public final int getDeliveryMethod() {
		return ((ConnectionOptions) getSession()).getDeliveryMethod();
	}

	public final void setDeliveryMethod(int value) {
		((ConnectionOptions) getSession()).setDeliveryMethod(value);
	}

	/** 
	 Gets or sets the directory where messages using {@link com.aspose.email.SmtpDeliveryMethod#SpecifiedPickupDirectory} are stored before being sent to an SMTP server.
	 
	 @return The file system directory where messages are stored.
	*/
	public final String getPickupDirectoryLocation() {
		return ((ConnectionOptions) getSession()).getPickupDirectoryLocation();
	}

	public final void setPickupDirectoryLocation(String value) {
		((ConnectionOptions) getSession()).setPickupDirectoryLocation(value);
	}

	/** 
	 Gets the encoding setting.
	 
	 @return A {@link Charset} instance identifying the encoding setting.
	*/
	public final Charset getEncoding() {
		return Encoding.toCharset(getEncodingSettings());
	}

	final Encoding getEncodingSettings() {
		return this.encodingSettings;
	}

	/** 
	 Sets the encoding setting.
	 
	 @param encValue A {@link Charset} instance identifying the encoding setting.
	*/
	public final void setEncoding(Charset encValue) {
		setEncodingSettings(Encoding.getEncodingByCharset(encValue));
	}

	final void setEncodingSettings(Encoding value) {
		this.encodingSettings = value;
	}

	/** 
	 Gets or sets a value that controls whether the DefaultCredentials are sent with requests.
	 
	 @return true if the default credentials are used; otherwise false.
	*/
	@Override
	public final boolean getUseDefaultCredentials() {
		switch (getDeliveryMethod()) {
		case 1:
		case 2:
			return false;
		default:
			return getSession().getUseDefaultCredentials();
		}
	}

	@Override
	public final void setUseDefaultCredentials(boolean value) {
		switch (getDeliveryMethod()) {
		case 1:
		case 2:
			return;
		default:
			getSession().setUseDefaultCredentials(value);
			return;
		}
	}

	/** 
	 Gets or sets use of the TNEF format in this {@link com.aspose.email.SmtpClient} object's e-mail messages.
	*/
	public final boolean getUseTnef() {
		return useTnef;
	}

	public final void setUseTnef(boolean value) {
		useTnef = value;
	}

	/** 
	 Begins an asynchronous operation to forward the <b>message</b> to the SMTP server.
	 
	 @param connection 
	 @param from 
	 @param to 
	 @param message 
	 @return The {@link IAsyncResult}.
	*/
	public final IAsyncResult beginForward(IConnection connection,
			String from, String to, MailMessage message) {
		return beginForward(connection, from,
				MailAddressCollection.to_MailAddressCollection(to), message,
				null, null);
	}

	public final IAsyncResult beginForward(IConnection connection,
			String from, String to, MailMessage message,
			AsyncCallback userCallback) {
		return beginForward(connection, from,
				MailAddressCollection.to_MailAddressCollection(to), message,
				userCallback, null);
	}

	public final IAsyncResult beginForward(IConnection connection,
			String from, String to, MailMessage message,
			AsyncCallback userCallback, Object objectTag) {
		return beginForward(connection, from,
				MailAddressCollection.to_MailAddressCollection(to), message,
				userCallback, objectTag);
	}

	/** 
	 Begins an asynchronous operation to forward the <b>message</b> to the SMTP server.
	 
	 @param from 
	 @param to 
	 @param message 
	 @return The {@link IAsyncResult}.
	*/
	public final IAsyncResult beginForward(String from, String to,
			MailMessage message) {
		return beginForward((IConnection) null, from,
				MailAddressCollection.to_MailAddressCollection(to), message,
				null, null);
	}

	public final IAsyncResult beginForward(String from, String to,
			MailMessage message, AsyncCallback userCallback) {
		return beginForward((IConnection) null, from,
				MailAddressCollection.to_MailAddressCollection(to), message,
				userCallback, null);
	}

	public final IAsyncResult beginForward(String from, String to,
			MailMessage message, AsyncCallback userCallback, Object objectTag) {
		return beginForward((IConnection) null, from,
				MailAddressCollection.to_MailAddressCollection(to), message,
				userCallback, objectTag);
	}

	/** 
	 Begins an asynchronous operation to forward the <b>message</b> to the SMTP server.
	 
	 @param connection 
	 @param from 
	 @param to 
	 @param message 
	 @return The {@link IAsyncResult}.
	*/
	public final IAsyncResult beginForward(IConnection connection,
			String from, MailAddressCollection to, MailMessage message) {
		return beginForward(connection, from, to, message, null, null);
	}

	public final IAsyncResult beginForward(IConnection connection,
			String from, MailAddressCollection to, MailMessage message,
			AsyncCallback userCallback) {
		return beginForward(connection, from, to, message, userCallback, null);
	}

	public final IAsyncResult beginForward(IConnection connection,
			String from, MailAddressCollection to, MailMessage message,
			AsyncCallback userCallback, Object objectTag) {
		if (from == null) {
			throw new AsposeArgumentNullException(
					StringDecoder.decode(new byte[]{}));
		}
		if (to == null) {
			throw new AsposeArgumentNullException(
					StringDecoder.decode(new byte[]{}));
		}
		if (message == null) {
			throw new AsposeArgumentNullException(
					StringDecoder.decode(new byte[]{}));
		}

		SmtpSendCommand command = null;
		command = (connection == null) ? new SmtpSendCommand(this,
				MailAddress.to_MailAddress(from), to, message)
				: new SmtpSendCommand(connection, MailAddress.to_MailAddress(from), to, message);
		return command.startOperation(userCallback, objectTag);
	}

	/** 
	 Begins an asynchronous operation to forward the <b>message</b> to the SMTP server over a dedicated connection.
	 
	 @param from
	 @param to
	 @param message
	 @return The {@link IAsyncResult}.
	*/
	public final IAsyncResult beginForward(String from,
			MailAddressCollection to, MailMessage message) {
		return beginForward(null, from, to, message, null, null);
	}

	public final IAsyncResult beginForward(String from,
			MailAddressCollection to, MailMessage message,
			AsyncCallback userCallback) {
		return beginForward(null, from, to, message, userCallback, null);
	}

	public final IAsyncResult beginForward(String from,
			MailAddressCollection to, MailMessage message,
			AsyncCallback userCallback, Object objectTag) {
		return beginForward(null, from, to, message, userCallback, objectTag);
	}

	/** 
	 Ends an asynchronous forward operation.
	 
	 @param asyncResult The pending asynchronous operation.
	*/
	public final void endForward(IAsyncResult asyncResult) {
		endAsyncOperation(asyncResult);
	}

	/** 
	 Forwards the specified message to an SMTP server for delivery. This method blocks until the operation is complete.
	 
	 @param connection 
	 @param from 
	 @param to 
	 @param message 
	*/
	public final void forward(IConnection connection, String from, String to,
			MailMessage message) {
		forward(connection, from,
				MailAddressCollection.to_MailAddressCollection(to), message);
	}

	public final void forward(IConnection connection, String from,
			MailAddressCollection to, MailMessage message) {
		IAsyncResult result = beginForward(connection, from, to, message, null,
				null);
		endForward(result);
	}

	/** 
	 Forwards the specified message to an SMTP server for delivery. This method blocks until the operation is complete.
	 
	 @param from 
	 @param to 
	 @param message 
	*/
	public final void forward(String from, String to, MailMessage message) {
		forward((IConnection) null, from,
				MailAddressCollection.to_MailAddressCollection(to), message);
	}

	public final void forward(String from, MailAddressCollection to,
			MailMessage message) {
		forward((IConnection) null, from, to, message);
	}

	/** 
	 Sends a byte stream to an SMTP server for delivery using <b>to</b> and <b>from</b> info from supplied parameters.
	 The method does not attempt to parse the message to retrieve recipient information. As such you can not use cc or bcc fields for recipients.
	 Only supported with {@link com.aspose.email.SmtpDeliveryMethod#Network} delivery.
	 
	 @param connection 
	 @param from 
	 @param to 
	 @param data
	*/
	public final void forward(IConnection connection, String from,
			MailAddressCollection to, InputStream data) {
		forwardStream(connection, from, to, Stream.fromJava(data));
	}

	final void forwardStream(IConnection connection, String from,
			MailAddressCollection to, Stream data) {
		if ((to == null) || (to.size() == 0)) {
			throw new AsposeInvalidOperationException(
					"A recipient must be specified.");
		}
		if (from == null) {
			throw new AsposeInvalidOperationException(
					"Parameter can not be null");
		}
		if (data == null) {
			throw new AsposeInvalidOperationException(
					"Parameter can not be null");
		}
		if (getDeliveryMethod() != SmtpDeliveryMethod.Network) {
			throw new AsposeInvalidOperationException(
					"This feature is not supported in current implementation");
		}

		SmtpSendCommand command = null;
		command = (connection == null) ? new SmtpSendCommand(this,
				MailAddress.to_MailAddress(from), to, data)
				: new SmtpSendCommand(connection, MailAddress.to_MailAddress(from), to, data);
		command.execute();
	}

	/** 
	 Sends a byte stream to an SMTP server for delivery using <b>to</b> and <b>from</b> info from supplied parameters.
	 The method does not attempt to parse the message to retrieve recipient information. As such you can not use cc or bcc fields for recipients.
	 Only supported with {@link com.aspose.email.SmtpDeliveryMethod#Network} delivery.
	 
	 @param from 
	 @param to 
	 @param data
	*/
	public final void forward(String from, MailAddressCollection to,
			InputStream data) {
		forwardStream(from, to, Stream.fromJava(data));
	}

	final void forwardStream(String from, MailAddressCollection to, Stream data) {
		forwardStream(null, from, to, data);
	}

	/** 
	 Sends NOOP (no operation) command asynchronously over shared or dedicated connection.
	 
	 @param connection
	 @return {@link IAsyncResult} object.

	*/
	public final IAsyncResult beginNoop(IConnection connection) {
		return beginNoop(connection, null, null);
	}

	public final IAsyncResult beginNoop(IConnection connection,
			AsyncCallback userCallback) {
		return beginNoop(connection, userCallback, null);
	}

	public final IAsyncResult beginNoop(IConnection connection,
			AsyncCallback userCallback, Object objectTag) {
		switch (getDeliveryMethod()) {
		case 1: 
		case 2: 
			throw new AsposeInvalidOperationException(
					"This feature is not supported in current implementation");
		default:
			CommandSender commandSender = null;
			commandSender = (connection == null) ? new CommandSender(this)
					: new CommandSender(connection);
			return commandSender.startOperation(userCallback, objectTag);
		}
	}

	/** 
	 Sends NOOP (no operation) command asynchronously over dedicated connection.
	 
	 @return {@link IAsyncResult} object.

	*/
	public final IAsyncResult beginNoop() {
		return beginNoop(null, null, null);
	}

	public final IAsyncResult beginNoop(AsyncCallback userCallback) {
		return beginNoop(null, userCallback, null);
	}

	public final IAsyncResult beginNoop(AsyncCallback userCallback,
			Object objectTag) {
		return beginNoop(null, userCallback, objectTag);
	}

	/** 
	 Should be called for confirmation and completion of NOOP (no operation) callback of asynchronous operation.
	 
	 @param asyncResult 
	*/
	public final void endNoop(IAsyncResult asyncResult) {
		endAsyncOperation(asyncResult);
	}

	/** 
	 Sends NOOP (no operation) command over shared or dedicated connection.
	 
	 @param connection
	*/
	@Override
	public final void noop(IConnection connection) {
		IAsyncResult result = beginNoop(connection, null, null);
		endNoop(result);
	}

	/** 
	 Sends NOOP (no operation) command over dedicated connection.
	*/
	@Override
	public final void noop() {
		noop(null);
	}

	/** 
	 Runs a NOOP over the given network connection and waits for it to complete.
	*/
	@Override
	final void dispatchCommand(NetworkConnection connection, int command) {
		HostConnection channel = new HostConnection(connection);
		channel.setTimeout(command);
		endNoop(channel.beginOperation());
	}

	/** 
	 Sends a email message to an SMTP server for delivery. The message sender, recipients, subject, and message body are specified using {@link MailAddress} objects. When the operation is complete, the callback is invoked, and can call {@link com.aspose.email.SmtpClient#endSend} to finalize the operation.
	 
	 @param connection 
	 @param message The {@link MailMessage} to send.
	 @return {@link IAsyncResult} object.

	*/
	public final IAsyncResult beginSend(IConnection connection,
			MailMessage message) {
		Iterable messages = Array.toGenericList(new MailMessage[] { message });
		return beginSend(connection, messages, null, null, null);
	}

	public final IAsyncResult beginSend(IConnection connection,
			MailMessage message, AsyncCallback userCallback) {
		Iterable messages = Array.toGenericList(new MailMessage[] { message });
		return beginSend(connection, messages, null, userCallback, null);
	}

	public final IAsyncResult beginSend(IConnection connection,
			MailMessage message, AsyncCallback userCallback, Object objectTag) {
		Iterable messages = Array.toGenericList(new MailMessage[] { message });

		return beginSend(connection, messages, null, userCallback, objectTag);
	}

	/** 
	 Sends a email message to an SMTP server for delivery. The message sender, recipients, subject, and message body are specified using {@link MailAddress} objects. When the operation is complete, the callback is invoked, and can call {@link com.aspose.email.SmtpClient#endSend} to finalize the operation.
	 
	 @param connection 
	 @param from A {@link String} that contains the address information of the message sender.
	 @param to A {@link String} that contains the address of the recipient of the message.
	 @param subject A {@link String} that contains the subject text.
	 @param body A {@link String} that contains the message body.
	 @return {@link IAsyncResult} object.

	*/
	public final IAsyncResult beginSend(IConnection connection, String from,
			String to, String subject, String body) {
		MailMessage message = new MailMessage(from, to, subject, body);
		Iterable messages = Array.toGenericList(new MailMessage[] { message });

		return beginSend(connection, messages, null, null, null);
	}

	public final IAsyncResult beginSend(IConnection connection, String from,
			String to, String subject, String body, AsyncCallback userCallback) {
		MailMessage message = new MailMessage(from, to, subject, body);
		Iterable messages = Array.toGenericList(new MailMessage[] { message });

		return beginSend(connection, messages, null, userCallback, null);
	}

	public final IAsyncResult beginSend(IConnection connection, String from,
			String to, String subject, String body, AsyncCallback userCallback,
			Object objectTag) {
		MailMessage message = new MailMessage(from, to, subject, body);
		Iterable messages = Array.toGenericList(new MailMessage[] { message });

		return beginSend(connection, messages, null, userCallback, objectTag);
	}

	/** 
	 Sends a series of email messages to an SMTP server for delivery. When the operation is complete, the callback is invoked, and can call {@link com.aspose.email.SmtpClient#endSend} to finalize the operation.
	 
	 @param connection 
	 @param messages An array of type {@link MailMessage} that contains the e-mail messages to send.
	 @return {@link IAsyncResult} object.

	*/
	public final IAsyncResult beginSend(IConnection connection,
			MailMessage... messages) {
		Iterable entries = Array.toGenericList(messages);

		return beginSend(connection, entries, null, null, null);
	}

	/** 
	 Sends a series of email messages to an SMTP server for delivery. When the operation is complete, the callback is invoked, and can call {@link com.aspose.email.SmtpClient#endSend} to finalize the operation.
	 
	 @param connection 
	 @param messages A collection of {@link MailMessage} that contains the email messages to send.
	 @return {@link IAsyncResult} object.

	*/
	public final IAsyncResult beginSend(IConnection connection,
			Iterable messages) {
		return beginSend(connection, messages, null, null, null);
	}

	public final IAsyncResult beginSend(IConnection connection,
			Iterable messages, AsyncCallback userCallback) {
		return beginSend(connection, messages, null, userCallback, null);
	}

	public final IAsyncResult beginSend(IConnection connection,
			Iterable messages, AsyncCallback userCallback, Object objectTag) {
		return beginSend(connection, messages, null, userCallback, objectTag);
	}

	/** 
	 Sends a email message to an SMTP server for delivery. The message sender, recipients, subject, and message body are specified using {@link MailAddress} objects. When the operation is complete, the callback is invoked, and can call {@link com.aspose.email.SmtpClient#endSend} to finalize the operation.
	 
	 @param message The {@link MailMessage} to send.
	 @return {@link IAsyncResult} object.

	*/
	public final IAsyncResult beginSend(MailMessage message) {
		Iterable messages = Array.toGenericList(new MailMessage[] { message });
		return beginSend((IConnection) null, messages,
				(EventHandler) null, (AsyncCallback) null, (Object) null);
	}

	public final IAsyncResult beginSend(MailMessage message,
			AsyncCallback userCallback) {
		Iterable messages = Array.toGenericList(new MailMessage[] { message });
		return beginSend((IConnection) null, messages,
				(EventHandler) null, userCallback, (Object) null);
	}

	public final IAsyncResult beginSend(MailMessage message,
			AsyncCallback userCallback, Object objectTag) {
		Iterable messages = Array.toGenericList(new MailMessage[] { message });

		return beginSend((IConnection) null, messages,
				(EventHandler) null, userCallback, objectTag);
	}

	/** 
	 Sends a email message to an SMTP server for delivery. The message sender, recipients, subject, and message body are specified using {@link MailAddress} objects. When the operation is complete, the callback is invoked, and can call {@link com.aspose.email.SmtpClient#endSend} to finalize the operation.
	 
	 @param from A {@link String} that contains the address information of the message sender.
	 @param to A {@link String} that contains the address of the recipient of the message.
	 @param subject A {@link String} that contains the subject text.
	 @param body A {@link String} that contains the message body.
	 @return {@link IAsyncResult} object.

	*/
	public final IAsyncResult beginSend(String from, String to, String subject,
			String body) {
		MailMessage message = new MailMessage(from, to, subject, body);
		Iterable messages = Array.toGenericList(new MailMessage[] { message });
		return beginSend((IConnection) null, messages,
				(EventHandler) null, (AsyncCallback) null, (Object) null);
	}

	public final IAsyncResult beginSend(String from, String to, String subject,
			String body, AsyncCallback userCallback) {
		MailMessage message = new MailMessage(from, to, subject, body);
		Iterable messages = Array.toGenericList(new MailMessage[] { message });

		return beginSend((IConnection) null, messages,
				(EventHandler) null, userCallback, (Object) null);
	}

	public final IAsyncResult beginSend(String from, String to, String subject,
			String body, AsyncCallback userCallback, Object objectTag) {
		MailMessage message = new MailMessage(from, to, subject, body);
		Iterable messages = Array.toGenericList(new MailMessage[] { message });

		return beginSend((IConnection) null, messages,
				(EventHandler) null, userCallback, objectTag);
	}

	/** 
	 Sends a series of email messages to an SMTP server for delivery. When the operation is complete, the callback is invoked, and can call {@link com.aspose.email.SmtpClient#endSend} to finalize the operation.
	 
	 @param messages An array of type {@link MailMessage} that contains the e-mail messages to send.
	 @return {@link IAsyncResult} object.

	*/
	public final IAsyncResult beginSend(MailMessage... messages) {
		Iterable entries = Array.toGenericList(messages);
		return beginSend((IConnection) null, entries,
				(EventHandler) null, (AsyncCallback) null, (Object) null);
	}

	/** 
	 Sends a series of email messages to an SMTP server for delivery. When the operation is complete, the callback is invoked, and can call {@link com.aspose.email.SmtpClient#endSend} to finalize the operation.
	 
	 @param messages A collection of {@link MailMessage} that contains the email messages to send.
	 @return {@link IAsyncResult} object.

	*/
	public final IAsyncResult beginSend(Iterable messages) {
		return beginSend((IConnection) null, messages,
				(EventHandler) null, (AsyncCallback) null, (Object) null);
	}

	public final IAsyncResult beginSend(Iterable messages,
			AsyncCallback userCallback) {
		return beginSend((IConnection) null, messages,
				(EventHandler) null, userCallback, (Object) null);
	}

	public final IAsyncResult beginSend(Iterable messages,
			AsyncCallback userCallback, Object objectTag) {
		return beginSend((IConnection) null, messages,
				(EventHandler) null, userCallback, objectTag);
	}

	/** 
	 Sends a collection of email messages to an SMTP server for delivery.
	 The message sender, recipients, subject, and message body are specified using
	 {@link MailAddress} objects. When the operation is complete,
	 the callback is invoked, and can call
	 {@link com.aspose.email.SmtpClient#endSend} to finalize the operation.
	 
	 @param connection The connection to use.
	 @param messages A collection of mail messages to send.
	 @param messageSent The event handler for the MessageSent
	 event, called when a message is successfully sent.
	 @return {@link IAsyncResult} object.
	*/
	public final IAsyncResult beginSend(IConnection connection,
			Iterable messages, EventHandler messageSent) {
		return beginSend(connection, messages, messageSent, null, null);
	}

	public final IAsyncResult beginSend(IConnection connection,
			Iterable messages, EventHandler messageSent,
			AsyncCallback userCallback) {
		return beginSend(connection, messages, messageSent, userCallback, null);
	}

	public final IAsyncResult beginSend(IConnection connection,
			Iterable messages, EventHandler messageSent,
			AsyncCallback userCallback, Object objectTag) {
		if (messages == null) {
			throw new AsposeArgumentNullException(
					StringDecoder.decode(new byte[]{}));
		}

		SmtpSendCommand command = null;

		command = (connection == null) ? new SmtpSendCommand(this, messages,
				useTnef, messageSent, getDeliveryMethod(),
				getPickupDirectoryLocation())
				: new SmtpSendCommand(connection, messages, this.useTnef,
						messageSent, getDeliveryMethod(),
						getPickupDirectoryLocation());
		return command.startOperation(userCallback, objectTag);
	}

	/** 
	 Sends a collection of email messages to an SMTP server for delivery.
	 The message sender, recipients, subject, and message body are specified using
	 {@link MailAddress} objects. When the operation is complete,
	 the callback is invoked, and can call
	 {@link com.aspose.email.SmtpClient#endSend} to finalize the operation.
	 
	 @param messages A collection of mail messages to send.
	 @param messageSent The event handler for the MessageSent
	 event, called when a message is successfully sent.
	 @return {@link IAsyncResult} object.
	*/
	public final IAsyncResult beginSend(Iterable messages,
			EventHandler messageSent) {
		return beginSend((IConnection) null, messages, messageSent, null, null);
	}

	public final IAsyncResult beginSend(Iterable messages,
			EventHandler messageSent, AsyncCallback userCallback) {
		return beginSend((IConnection) null, messages, messageSent, userCallback, null);
	}

	public final IAsyncResult beginSend(Iterable messages,
			EventHandler messageSent, AsyncCallback userCallback,
			Object objectTag) {
		return beginSend((IConnection) null, messages, messageSent, userCallback, objectTag);
	}

	/** 
	 Should be called for confirmation and completion of Send callback of asynchronous operation.
	 
	 @param asyncResult The pending asynchronous operation.
	*/
	public final void endSend(IAsyncResult asyncResult) {
		endAsyncOperation(asyncResult);
	}

	/** 
	 Sends the specified e-mail message to an SMTP server for delivery. The message sender, recipients,
	 subject, and message body are specified using String objects. This method
	 converts the values into a {@link MailMessage} and sends the message synchronously.
	 
	 @param subject The subject line for the message.
	 @param body The message body.
	 @param to The addresses to which to send the message. Multiple addresses in this string must
	 be separated by a comma(,) or semicolon (;).
	 @param from
	*/
	public final void send(String from, String to, String subject, String body) {
		MailMessage message = new MailMessage(from, to, subject, body);
		Iterable entries = Array.toGenericList(new MailMessage[] { message });

		send(null, entries);
	}

	/** 
	 Sends the email message to an SMTP server for delivery.
	 
	 @param message The MailMessage to send.
	*/
	@Override
	public final void send(MailMessage message) {
		Iterable entries = Array.toGenericList(new MailMessage[] { message });

		send(null, entries);
	}

	/** 
	 Sends a series of email messages to an SMTP server for delivery. This
	 method blocks until the operation is complete.
	 
	 @param messages An array of type MailMessage which contains
	 the messages to send.
	*/
	public final void send(MailMessage... messages) {
		send(null, Array.toGenericList(messages));
	}

	/** 
	 Sends a series of email messages to an SMTP server for delivery. This
	 method blocks until the operation is complete.
	 
	 @param messages A collection of type MailMessage which contains
	 the messages to send.
	*/
	public final void send(MailMessageCollection messages) {
		send((IConnection) null, (Iterable) messages);
	}

	/** 
	 Sends an collection of mail messages to an SMTP server for delivery. The message sender, recipients,
	 subject, and message body are specified using {@link MailAddress} objects.
	 This method blocks until the operation is complete.
	 
	 @param messages A collection of mail messages to send.
	*/
	public final void send(Iterable messages) {
		send(null, messages);
	}

	/** 
	 Sends the specified e-mail message to an SMTP server for delivery. The message sender, recipients,
	 subject, and message body are specified using String objects. This method
	 blocks until the operation is complete.
	 
	 @param connection The connection to use.
	 @param subject The subject line for the message.
	 @param body The message body.
	 @param to The addresses to which to send the message. Multiple addresses in this string must
	 be separated by a comma (,) or a semicolon (;).
	 @param from The source address for the mail message.
	*/
	public final void send(IConnection connection, String from, String to,
			String subject, String body) {
		MailMessage message = new MailMessage(from, to, subject, body);
		Iterable entries = Array.toGenericList(new MailMessage[] { message });

		send(connection, entries);
	}

	/** 
	 Sends a mail message to an SMTP server for delivery using the specified
	 connection. This method blocks until the operation is complete.
	 
	 @param connection The connection to use.
	 @param message The {@link MailMessage} to send.
	*/
	public final void send(IConnection connection, MailMessage message) {
		Iterable entries = Array.toGenericList(new MailMessage[] { message });

		send(connection, entries);
	}

	/** 
	 Sends a series of email messages to an SMTP server for delivery using the specified
	 connection. This
	 method blocks until the operation is complete.
	 
	 @param connection The connection to use.
	 @param messages An array of {@link MailMessage} objects to send.
	*/
	public final void send(IConnection connection, MailMessage... messages) {
		send(connection, Array.toGenericList(messages));
	}

	/** 
	 Sends a series of email messages to an SMTP server for delivery using the specified
	 connection. This
	 method blocks until the operation is complete.
	 
	 @param connection The connection to use.
	 @param messages A collection of {@link MailMessage} objects to send.
	*/
	public final void send(IConnection connection,
			MailMessageCollection messages) {
		send(connection, (Iterable) messages);
	}

	/** 
	 Sends a collection of mail messages to an SMTP server for delivery using the specified
	 connection. The message sender, recipients,
	 subject, and message body are specified using {@link MailAddress} objects.
	 This method blocks until the operation is complete.
	 
	 @param connection The connection to use.
	 @param messages The collection of {@link MailMessage} objects to send.
	*/
	public final void send(IConnection connection, Iterable messages) {
		endSend(beginSend(connection, messages, null, null, null));
	}
}
