package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.streams.StreamUtil;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

/**
 * Represents POP3 client used for receiving emails from a mailbox.
 */
public final class Pop3Client extends CredentialsByHostClient {

    /**
     * Starts asynchronous commit of the messages marked for deletion.
     * 
     * @param connection Persistent connection used to send commands.
     */
    public final IAsyncResult beginCommitDeletes(IConnection connection) {
        return beginCommitDeletes(connection, null, null);
    }

    public final IAsyncResult beginCommitDeletes(IConnection connection, AsyncCallback callback) {
        return beginCommitDeletes(connection, callback, null);
    }

    public final IAsyncResult beginCommitDeletes(IConnection connection, AsyncCallback callback, Object state) {
        Pop3ClientSession commitCommand;
        if (connection == null) {
            commitCommand = new Pop3ClientSession(this);
        } else {
            commitCommand = new Pop3ClientSession(connection);
        }

        return commitCommand.startOperation(callback, state);
    }

    public final IAsyncResult beginCommitDeletes() {
        return beginCommitDeletes(null, null, null);
    }

    public final IAsyncResult beginCommitDeletes(AsyncCallback callback) {
        return beginCommitDeletes(null, callback, null);
    }

    public final IAsyncResult beginCommitDeletes(AsyncCallback callback, Object state) {
        return beginCommitDeletes(null, callback, state);
    }

    /**
     * Finishes asynchronous operation started in the beginCommitDeletes method.
     * 
     * @param asyncResult The AsyncResult object returned by the
     * beginCommitDeletes method.
     */
    public final void endCommitDeletes(IAsyncResult asyncResult) {
        endAsyncOperation(asyncResult);
    }

    /** 
    Commits the messages marked for deletion and then, if the given delay
    is positive, waits for it.
    
    @param timeout delay to wait after the commit
    */
    public final void commitDeletes(int timeout) {
        commitDeletes(null);
        if (timeout > 0) {
            ThreadIdHelper.waitMillis(timeout);
        }
    }

    public final void commitDeletes(IConnection connection) {
        endCommitDeletes(beginCommitDeletes(connection, null, null));
    }

    public final void commitDeletes() {
        commitDeletes(null);
    }

    /** 
     Pop3Client constructor
    */
    public Pop3Client() {
        super();
        initialize();
    }

    /**
     * Creates Pop3 client object for the specified POP3 server host name.
     * 
     * @param host POP3 server host.
     */
    public Pop3Client(String host) {
        super(host, 110);
    }

    /**
     Pop3Client constructor with host and ssl port
     
     @param host POP3 server host
     @param sslPort SSL port
    */
    public Pop3Client(String host, short sslPort) {
        super(host, 110, sslPort);
    }

    /**
     * Creates Pop3 client object for the specified POP3 server host name and
     * port.
     * 
     * @param host POP3 server host.
     * @param port POP3 server port.
     */
    public Pop3Client(String host, int port) {
        super(host, port);
    }

    /**
     Pop3Client constructor with host and port
     @param host POP3 server host.
     @param port POP3 server port.
     @param securityOptions Security options of the connection.
    */
    public Pop3Client(String host, int port, int securityOptions) {
        super(host, port, securityOptions);
    }

    /**
     * Creates Pop3 client object for the specified POP3 server's access parameters.
     * 
     * @param host POP3 server host.
     * @param userName Username.
     * @param password Password.
     */
    public Pop3Client(String host, String userName, String password) {
        super(host, 110, userName, password);
    }

    /** 
     Pop3Client constructor with host,username, password and security options
    
     @param host POP3 server host.
     @param userName Username.
     @param password Password.
     @param securityOptions Security options of the connection.
    */
    public Pop3Client(String host, String userName, String password, int securityOptions) {
        super(host, 110, userName, password, securityOptions);
    }

    /**
     * Creates Pop3 client object for the specified POP3 server's access parameters.
     * 
     * @param host POP3 server host.
     * @param port Port number to connect to.
     * @param userName Username.
     * @param password Password.
     */
    public Pop3Client(String host, int port, String userName, String password) {
        super(host, port, userName, password);
    }

    /** 
     Pop3Client constructor with host, port, username, password and security options
    
     @param host POP3 server host.
     @param port Port number to connect to.
     @param userName Username.
     @param password Password.
     @param securityOptions Security options of the connection.
    */
    public Pop3Client(String host, int port, String userName, String password, int securityOptions) {
        super(host, port, userName, password, securityOptions);
    }

    public Pop3Client(String host, int port, String userName, String password,
                      com.aspose.email.internal.security.CertificateValidationHandler provider) {
        super(host, port, userName, password);
        getSession().setCertificatePolicy(provider);
    }

    public Pop3Client(String host, int port, String userName, String password,
                      com.aspose.email.internal.security.CertificateValidationHandler provider, int securityOptions) {
        super(host, port, userName, password, securityOptions);
        getSession().setCertificatePolicy(provider);
    }

    /**
     * Gets POP3 protocol default port (110).
     */
    @Override
    public final int getDefaultPort() {
        return 110;
    }

    @Override
    final void initialize() {
        setSession(new ConnectionInitializer(this));
        super.initialize();
    }

    /** 
     Starts asynchronous deletion of the message with the specified number.
     
     @param connection Persistent connection used to send command.
     @param messageNumber Message number starting from 1.
    */
    public final IAsyncResult beginDeleteMessage(IConnection connection, int messageNumber) {
        return beginDeleteMessage(connection, messageNumber, null, null);
    }

    /**
     * Starts asynchronous deletion of the message with the specified number.
     * 
     * @param connection Persistent connection used to send command.
     * @param messageNumber Message number starting from 1.
     * @param callback The callback method to handle the results.
     */
    public final IAsyncResult beginDeleteMessage(IConnection connection, int messageNumber, AsyncCallback callback) {

        return beginDeleteMessage(connection, messageNumber, callback, null);

    }

    /**
     * Starts asynchronous deletion of the message with the specified number.
     * 
     * @param connection Persistent connection used to send command.
     * @param messageNumber Message number starting from 1.
     * @param callback The callback method to handle the results.
     * @param state The state object
     */
    public final IAsyncResult beginDeleteMessage(IConnection connection, int messageNumber, AsyncCallback callback, Object state) {

        if (messageNumber <= 0) {
            throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[]{}));
        }

        Pop3MessageFetch deleteCommand;
        if (connection == null) {
            deleteCommand = new Pop3MessageFetch(this, messageNumber);
        } else {
            deleteCommand = new Pop3MessageFetch(connection, messageNumber);
        }

        return deleteCommand.startOperation(callback, state);
    }

    /** 
     Starts asynchronous deletion of the message with the specified id.
     
     @param connection Persistent connection used to send command.
     @param messageId Unique message identifier.
    */
    public final IAsyncResult beginDeleteMessage(IConnection connection, String messageId) {
        return beginDeleteMessage(connection, messageId, null, null);
    }

    /**
     * Starts asynchronous deletion of the message with the specified id.
     * 
     * @param connection Persistent connection used to send command.
     * @param messageId Unique message identifier.
     * @param callback The callback method to handle the results.
     */
    public final IAsyncResult beginDeleteMessage(IConnection connection, String messageId, AsyncCallback callback) {

        return beginDeleteMessage(connection, messageId, callback, null);

    }

    /** 
     Starts asynchronous deletion of the message with the specified id.
     
     @param connection Persistent connection used to send command.
     @param messageId Unique message identifier.
     @param callback The callback method to handle the results.
     @param state The state object
    */
    public final IAsyncResult beginDeleteMessage(IConnection connection, String messageId, AsyncCallback callback,
                                                 Object state) {

        if (StringFormatter.isNullOrEmpty(messageId)) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        Pop3MessageFetch deleteCommand;
        if (connection == null) {
            deleteCommand = new Pop3MessageFetch(this, messageId);
        } else {
            deleteCommand = new Pop3MessageFetch(connection, messageId);
        }

        return deleteCommand.startOperation(callback, state);
    }

    /**
     * Starts asynchronous deletion of the message with the specified number.
     * 
     * @param messageNumber Message number starting from 1.
     */
    public final IAsyncResult beginDeleteMessage(int messageNumber) {
        return beginDeleteMessage(null, messageNumber, null, null);
    }

    public final IAsyncResult beginDeleteMessage(int messageNumber, AsyncCallback callback) {
        return beginDeleteMessage(null, messageNumber, callback, null);
    }

    public final IAsyncResult beginDeleteMessage(int messageNumber, AsyncCallback callback, Object state) {
        return beginDeleteMessage(null, messageNumber, callback, state);
    }

    /** 
     Starts asynchronous deletion of the message with the specified id.
     
     @param messageId Unique message identifier.
    */
    public final IAsyncResult beginDeleteMessage(String messageId) {
        return beginDeleteMessage(null, messageId, null, null);
    }

    public final IAsyncResult beginDeleteMessage(String messageId, AsyncCallback callback) {
        return beginDeleteMessage(null, messageId, callback, null);
    }

    public final IAsyncResult beginDeleteMessage(String messageId, AsyncCallback callback, Object state) {
        return beginDeleteMessage(null, messageId, callback, state);
    }

    /**
     * Finishes asynchronous operation started in the beginDeleteMessage method.
     * 
     * @param asyncResult The AsyncResult object returned by the
     * beginDeleteMessage method.
     */
    public final void endDeleteMessage(IAsyncResult asyncResult) {
        endAsyncOperation(asyncResult);
    }

    public final void deleteMessage(IConnection connection, int messageNumber) {
        endDeleteMessage(beginDeleteMessage(connection, messageNumber, null, null));
    }

    public final void deleteMessage(IConnection connection, String messageId) {
        endDeleteMessage(beginDeleteMessage(connection, messageId, null, null));
    }

    public final void deleteMessage(int messageNumber) {
        deleteMessage(null, messageNumber);
    }

    public final void deleteMessage(String messageId) {
        deleteMessage(null, messageId);
    }

    /**
     * Starts asynchronous deletion of the messages in the mailbox.
     * 
     * @param connection Persistent connection used to send commands.
     */
    public final IAsyncResult beginDeleteMessages(IConnection connection) {
        return beginDeleteMessages(connection, null, null);
    }

    public final IAsyncResult beginDeleteMessages(IConnection connection, AsyncCallback callback) {
        return beginDeleteMessages(connection, callback, null);
    }

    public final IAsyncResult beginDeleteMessages(IConnection connection, AsyncCallback callback, Object state) {
        Pop3MessageFetch deleteCommand;

        if (connection == null) {
            deleteCommand = new Pop3MessageFetch(this);
        } else {
            deleteCommand = new Pop3MessageFetch(connection);
        }

        return deleteCommand.startOperation(callback, state);
    }

    public final IAsyncResult beginDeleteMessages() {
        return beginDeleteMessages(null, null, null);
    }

    public final IAsyncResult beginDeleteMessages(AsyncCallback callback) {
        return beginDeleteMessages(null, callback, null);
    }

    public final IAsyncResult beginDeleteMessages(AsyncCallback callback, Object state) {
        return beginDeleteMessages(null, callback, state);
    }

    /**
     * Finishes asynchronous operation started in the beginDeleteMessages method.
     * 
     * @param asyncResult The AsyncResult object returned by the
     * beginDeleteMessages method.
     */
    public final void endDeleteMessages(IAsyncResult asyncResult) {
        endAsyncOperation(asyncResult);
    }

    /**
     * Deletes the messages in the mailbox.
     * 
     * @param connection Persistent connection used to send command.
     */
    public final void deleteMessages(IConnection connection) {
        endDeleteMessages(beginDeleteMessages(connection, null, null));
    }

    public final void deleteMessages() {
        deleteMessages(null);
    }

    public final IAsyncResult beginFetchMessage(IConnection connection, int messageNumber) {

        if (messageNumber <= 0) {
            throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[]{}));
        }

        return beginSaveIndexedMessageCore(connection, messageNumber, new MemoryStream(), null, null);

    }

    /** 
     Starts asynchronous download of the message with the specified number.
     
     @param connection Persistent connection used to send commands.
     @param messageNumber Message number starting form 1.
     @param callback The callback method to handle the results.
    */
    public final IAsyncResult beginFetchMessage(IConnection connection, int messageNumber, AsyncCallback callback) {

        if (messageNumber <= 0) {
            throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[]{}));
        }

        return beginSaveIndexedMessageCore(connection, messageNumber, new MemoryStream(), callback, null);

    }

    /** 
     Starts asynchronous download of the message with the specified number.
     
     @param connection Persistent connection used to send commands.
     @param messageNumber Message number starting form 1.
     @param callback The callback method to handle the results.
     @param state The state object
    */
    public final IAsyncResult beginFetchMessage(IConnection connection, int messageNumber, AsyncCallback callback,
                                                Object state) {

        if (messageNumber <= 0) {
            throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[]{}));
        }

        return beginSaveIndexedMessageCore(connection, messageNumber, new MemoryStream(), callback, state);

    }

    /**
     * Starts asynchronous download of the message with the specified id.
     * 
     * @param connection Persistent connection used to send commands.
     * @param messageId Unique message identifier.
     */
    public final IAsyncResult beginFetchMessage(IConnection connection, String messageId) {

        if (StringFormatter.isNullOrEmpty(messageId)) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        return beginSaveNamedMessageCore(connection, messageId, new MemoryStream(), null, null);

    }

    public final IAsyncResult beginFetchMessage(IConnection connection, String messageId, AsyncCallback callback) {

        if (StringFormatter.isNullOrEmpty(messageId)) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        return beginSaveNamedMessageCore(connection, messageId, new MemoryStream(), callback, null);

    }

    /** 
     Starts asynchronous download of the message with the specified id.
     
     @param connection Persistent connection used to send commands.
     @param messageId Unique message identifier.
     @param callback The callback method to handle the results.
     @param state The state object
    */
    public final IAsyncResult beginFetchMessage(IConnection connection, String messageId, AsyncCallback callback,
                                                Object state) {

        if (StringFormatter.isNullOrEmpty(messageId)) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        return beginSaveNamedMessageCore(connection, messageId, new MemoryStream(), callback, state);

    }

    /** 
     Starts asynchronous download of the message with the specified number.
     
     @param messageNumber Message number starting form 1.
    */
    public final IAsyncResult beginFetchMessage(int messageNumber) {

        if (messageNumber <= 0) {
            throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[]{}));
        }

        return beginSaveIndexedMessageDefault(messageNumber, new MemoryStream(), null, null);

    }

    public final IAsyncResult beginFetchMessage(int messageNumber, AsyncCallback callback) {

        if (messageNumber <= 0) {
            throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[]{}));
        }

        return beginSaveIndexedMessageDefault(messageNumber, new MemoryStream(), callback, null);

    }

    public final IAsyncResult beginFetchMessage(int messageNumber, AsyncCallback callback, Object state) {

        if (messageNumber <= 0) {
            throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[]{}));
        }

        return beginSaveIndexedMessageDefault(messageNumber, new MemoryStream(), callback, state);

    }

    /** 
     Starts asynchronous download of the message with the specified id.
     
     @param messageId Unique message identifier.
    */
    public final IAsyncResult beginFetchMessage(String messageId) {

        if (StringFormatter.isNullOrEmpty(messageId)) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        return beginSaveNamedMessageDefault(messageId, new MemoryStream(), null, null);

    }

    public final IAsyncResult beginFetchMessage(String messageId, AsyncCallback callback) {

        if (StringFormatter.isNullOrEmpty(messageId)) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        return beginSaveNamedMessageDefault(messageId, new MemoryStream(), callback, null);

    }

    public final IAsyncResult beginFetchMessage(String messageId, AsyncCallback callback, Object state) {

        if (StringFormatter.isNullOrEmpty(messageId)) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        return beginSaveNamedMessageDefault(messageId, new MemoryStream(), callback, state);

    }

    /**
     * Finishes asynchronous operation started in the beginFetchMessage method.
     * 
     * @param asyncResult The AsyncResult object returned by the
     * beginFetchMessage method.
     */
    public final MailMessage endFetchMessage(IAsyncResult asyncResult) {
        Stream stream;
        MailMessage message;

        stream = (Stream) endAsyncOperation(asyncResult);

        message = MailMessage.fromStream(stream);
        return message;
    }

    /**
     * Downloads message from mailbox using POP3 protocol session.
     * 
     * @param connection Persistent connection used to send commands.
     * @param messageId Message unique identifier.
     */
    public final MailMessage fetchMessage(IConnection connection, String messageId) {
        return endFetchMessage(beginFetchMessage(connection, messageId, null, null));
    }

    /**
     * Downloads message from mailbox using POP3 protocol session.
     * 
     * @param connection Persistent connection used to send commands.
     * @param messageNumber Message number.
     */
    public final MailMessage fetchMessage(IConnection connection, int messageNumber) {
        return endFetchMessage(beginFetchMessage(connection, messageNumber, null, null));
    }

    public final MailMessage fetchMessage(String messageId) {
        return fetchMessage(null, messageId);

    }

    public final MailMessage fetchMessage(int messageNumber) {
        return fetchMessage(null, messageNumber);

    }

    /**
     * Starts asynchronous request of the mailbox information.
     * 
     * @param connection Persistent connection used to send commands.
     */
    public final IAsyncResult beginGetMailboxInfo(IConnection connection) {
        return beginGetMailboxInfo(connection, false, null, null);
    }

    public final IAsyncResult beginGetMailboxInfo(IConnection connection, AsyncCallback callback) {
        return beginGetMailboxInfo(connection, false, callback, null);
    }

    public final IAsyncResult beginGetMailboxInfo(IConnection connection, AsyncCallback callback, Object state) {
        return beginGetMailboxInfo(connection, false, callback, state);
    }

    public final IAsyncResult beginGetMailboxInfo(IConnection connection, boolean detailMode, AsyncCallback callback,
                                                  Object state) {

        Pop3StatCommand2 statCommand;

        if (connection == null) {
            statCommand = new Pop3StatCommand2(this, detailMode);
        } else {
            statCommand = new Pop3StatCommand2(connection, detailMode);
        }

        return statCommand.startOperation(callback, state);

    }

    public final IAsyncResult beginGetMailboxInfo() {
        return beginGetMailboxInfo(null, false, null, null);
    }

    public final IAsyncResult beginGetMailboxInfo(AsyncCallback callback) {
        return beginGetMailboxInfo(null, false, callback, null);
    }

    public final IAsyncResult beginGetMailboxInfo(AsyncCallback callback, Object state) {
        return beginGetMailboxInfo(null, false, callback, state);
    }

    /**
     * Finishes asynchronous operation started in beginGetMailboxInfo method.
     * 
     * @param asyncResult The AsyncResult object returned by the beginGetMailboxInfo
     * method.
     * @return Pop3MailboxInfo object with mailbox parameters.
     */
    public final Pop3MailboxInfo endGetMailboxInfo(IAsyncResult asyncResult) {
        return (Pop3MailboxInfo) endAsyncOperation(asyncResult);
    }

    public final Pop3MailboxInfo getMailboxInfo(IConnection connection) {
        return getMailboxInfo(connection, false);
    }

    public final Pop3MailboxInfo getMailboxInfo(IConnection connection, boolean detailMode) {
        return endGetMailboxInfo(beginGetMailboxInfo(connection, detailMode, null, null));
    }

    public final Pop3MailboxInfo getMailboxInfo(boolean detailMode) {
        return getMailboxInfo(null, detailMode);
    }

    public final Pop3MailboxInfo getMailboxInfo() {
        return getMailboxInfo(null, false);
    }

    /**
     * Starts asynchronous request of the mailbox size.
     * 
     * @param connection Persistent connection used to send commands.
     */
    public final IAsyncResult beginGetMailboxSize(IConnection connection) {
        return beginGetMailboxSize(connection, null, null);
    }

    public final IAsyncResult beginGetMailboxSize(IConnection connection, AsyncCallback callback) {
        return beginGetMailboxSize(connection, callback, null);
    }

    public final IAsyncResult beginGetMailboxSize(IConnection connection, AsyncCallback callback, Object state) {

        Pop3StatCommand2 statCommand;

        if (connection == null) {
            statCommand = new Pop3StatCommand2(this, false);
        } else {
            statCommand = new Pop3StatCommand2(connection, false);
        }

        return statCommand.startOperation(callback, state);

    }

    public final IAsyncResult beginGetMailboxSize() {
        return beginGetMailboxSize(null, null, null);
    }

    public final IAsyncResult beginGetMailboxSize(AsyncCallback callback) {
        return beginGetMailboxSize(null, callback, null);
    }

    public final IAsyncResult beginGetMailboxSize(AsyncCallback callback, Object state) {
        return beginGetMailboxSize(null, callback, state);
    }

    /**
     * Finishes asynchronous operation started in beginGetMailboxSize method.
     * 
     * @param asyncResult The AsyncResult object returned by the beginGetMailboxSize
     * method.
     * @return Mailbox size.
     */
    public final long endGetMailboxSize(IAsyncResult asyncResult) {
        return ((Pop3MailboxInfo) endAsyncOperation(asyncResult)).getOccupiedSize();
    }

    /**
     * Gets total size of messages in mailbox.
     * 
     * @param connection Persistent connection used to send commands.
     */
    public final long getMailboxSize(IConnection connection) {
        return endGetMailboxSize(beginGetMailboxSize(connection, null, null));
    }

    public final long getMailboxSize() {
        return getMailboxSize(null);
    }

    /**
     * Starts asynchronous request of the number of messages.
     * 
     * @param connection Persistent connection used to send commands.
     */
    public final IAsyncResult beginGetMessageCount(IConnection connection) {
        return beginGetMessageCount(connection, false, null, null);
    }

    public final IAsyncResult beginGetMessageCount(IConnection connection, AsyncCallback callback) {
        return beginGetMessageCount(connection, false, callback, null);
    }

    public final IAsyncResult beginGetMessageCount(IConnection connection, AsyncCallback callback, Object state) {
        return beginGetMessageCount(connection, false, callback, state);
    }

    public final IAsyncResult beginGetMessageCount(IConnection connection, boolean detailMode) {
        return beginGetMessageCount(connection, detailMode, null, null);
    }

    public final IAsyncResult beginGetMessageCount(IConnection connection, boolean detailMode, AsyncCallback callback) {
        return beginGetMessageCount(connection, detailMode, callback, null);
    }

    public final IAsyncResult beginGetMessageCount(IConnection connection, boolean detailMode, AsyncCallback callback,
                                                   Object state) {

        Pop3StatCommand2 statCommand;

        if (connection == null) {
            statCommand = new Pop3StatCommand2(this, detailMode);
        } else {
            statCommand = new Pop3StatCommand2(connection, detailMode);
        }

        return statCommand.startOperation(callback, state);

    }

    public final IAsyncResult beginGetMessageCount() {
        return beginGetMessageCount(null, false, null, null);
    }

    public final IAsyncResult beginGetMessageCount(AsyncCallback callback) {
        return beginGetMessageCount(null, false, callback, null);
    }

    public final IAsyncResult beginGetMessageCount(AsyncCallback callback, Object state) {
        return beginGetMessageCount(null, false, callback, state);
    }

    public final IAsyncResult beginGetMessageCount(boolean detailMode) {
        return beginGetMessageCount(null, detailMode, null, null);
    }

    public final IAsyncResult beginGetMessageCount(boolean detailMode, AsyncCallback callback) {
        return beginGetMessageCount(null, detailMode, callback, null);
    }

    public final IAsyncResult beginGetMessageCount(boolean detailMode, AsyncCallback callback, Object state) {
        return beginGetMessageCount(null, detailMode, callback, state);
    }

    /**
     * Finishes asynchronous operation started in beginGetMessageCount method.
     * 
     * @param asyncResult The AsyncResult object returned by the
     * beginGetMessageCount method.
     * @return Number of messages in mailbox.
     */
    public final int endGetMessageCount(IAsyncResult asyncResult) {
        return ((Pop3MailboxInfo) endAsyncOperation(asyncResult)).getMessageCount();
    }

    /**
     * Gets number of messages in mailbox.
     * 
     * @param connection Persistent connection used to send commands.
     */
    public final int getMessageCount(IConnection connection) {
        return getMessageCount(connection, false);
    }

    public final int getMessageCount(IConnection connection, boolean detailMode) {
        return endGetMessageCount(beginGetMessageCount(connection, detailMode, null, null));
    }

    public final int getMessageCount() {
        return getMessageCount(null, false);
    }

    public final int getMessageCount(boolean detailMode) {
        return getMessageCount(null, detailMode);
    }

    /**
     * Starts asynchronous request of the headers of the message with the
     * specified number.
     * 
     * @param connection Persistent connection used to send command.
     * @param messageNumber Message number starting from 1.
     */
    public final IAsyncResult beginGetMessageHeaders(IConnection connection, int messageNumber) {
        return beginGetMessageHeaders(connection, messageNumber, null, null);
    }

    public final IAsyncResult beginGetMessageHeaders(IConnection connection, int messageNumber, AsyncCallback callback) {
        return beginGetMessageHeaders(connection, messageNumber, callback, null);
    }

    public final IAsyncResult beginGetMessageHeaders(IConnection connection, int messageNumber, AsyncCallback callback,
                                                     Object state) {

        Pop3HeadersCommand headersCommand;

        if (connection == null) {
            headersCommand = new Pop3HeadersCommand(this, messageNumber, 1);
        } else {
            headersCommand = new Pop3HeadersCommand(connection, messageNumber, 1);
        }

        return headersCommand.startOperation(callback, state);

    }

    public final IAsyncResult beginGetMessageHeaders(int messageNumber) {
        return beginGetMessageHeaders(null, messageNumber, null, null);
    }

    public final IAsyncResult beginGetMessageHeaders(int messageNumber, AsyncCallback callback) {
        return beginGetMessageHeaders(null, messageNumber, callback, null);
    }

    public final IAsyncResult beginGetMessageHeaders(int messageNumber, AsyncCallback callback, Object state) {
        return beginGetMessageHeaders(null, messageNumber, callback, state);
    }

    /**
     * Starts asynchronous request of the headers of the message with the
     * specified id.
     * 
     * @param connection Persistent connection used to send command.
     * @param messageId Message unique id.
     */
    public final IAsyncResult beginGetMessageHeaders(IConnection connection, String messageId) {
        return beginGetMessageHeaders(connection, messageId, null, null);
    }

    public final IAsyncResult beginGetMessageHeaders(IConnection connection, String messageId, AsyncCallback callback) {
        return beginGetMessageHeaders(connection, messageId, callback, null);
    }

    public final IAsyncResult beginGetMessageHeaders(IConnection connection, String messageId, AsyncCallback callback,
                                                     Object state) {

        Pop3HeadersCommand headersCommand;

        if (connection == null) {
            headersCommand = new Pop3HeadersCommand(this, messageId, 1);
        } else {
            headersCommand = new Pop3HeadersCommand(connection, messageId, 1);
        }

        return headersCommand.startOperation(callback, state);

    }

    public final IAsyncResult beginGetMessageHeaders(String messageId) {
        return beginGetMessageHeaders(null, messageId, null, null);
    }

    public final IAsyncResult beginGetMessageHeaders(String messageId, AsyncCallback callback) {
        return beginGetMessageHeaders(null, messageId, callback, null);
    }

    public final IAsyncResult beginGetMessageHeaders(String messageId, AsyncCallback callback, Object state) {
        return beginGetMessageHeaders(null, messageId, callback, state);
    }

    /**
     * Finishes asynchronous operation started in method
     * beginGetMessageHeaders.
     * 
     * @param asyncResult The AsyncResult object returned by the
     * beginGetMessageHeaders method.
     * @return Object with message header.
     */
    public final HeaderCollection endGetMessageHeaders(IAsyncResult asyncResult) {
        return (HeaderCollection) endAsyncOperation(asyncResult);
    }

    /**
     * Gets only headers of the message with the specified number.
     * 
     * @param connection Persistent connection used to send command.
     * @param messageNumber Message number starting from 1.
     * @return Object with message header.
     */
    public final HeaderCollection getMessageHeaders(IConnection connection, int messageNumber) {
        return endGetMessageHeaders(beginGetMessageHeaders(connection, messageNumber, null, null));
    }

    public final HeaderCollection getMessageHeaders(int messageNumber) {
        return getMessageHeaders(null, messageNumber);

    }

    /**
     * Gets only headers of the message with the specified id.
     * 
     * @param connection Persistent connection used to send command.
     * @param messageId Message unique id.
     * @return Object with message header.
     */
    public final HeaderCollection getMessageHeaders(IConnection connection, String messageId) {
        return endGetMessageHeaders(beginGetMessageHeaders(connection, messageId, null, null));
    }

    /**
     * Gets only headers of the message with the specified id.
     * 
     * @param messageId Message unique id.
     * @return Object with message header.
     */
    public final HeaderCollection getMessageHeaders(String messageId) {
        return getMessageHeaders(null, messageId);
    }

    /**
     * Starts asynchronous request of the size of the message with the
     * specified number.
     * 
     * @param connection Persistent connection used to send commands.
     * @param messageNumber Message number starting from 1.
     */
    public final IAsyncResult beginGetMessageSize(IConnection connection, int messageNumber) {
        return beginGetMessageSize(connection, messageNumber, null, null);
    }

    public final IAsyncResult beginGetMessageSize(IConnection connection, int messageNumber, AsyncCallback callback) {
        return beginGetMessageSize(connection, messageNumber, callback, null);
    }

    public final IAsyncResult beginGetMessageSize(IConnection connection, int messageNumber, AsyncCallback callback,
                                                  Object state) {

        Pop3MessageInfoCommand infoCommand;

        if (connection == null) {
            infoCommand = new Pop3MessageInfoCommand(this, messageNumber, 6);
        } else {
            infoCommand = new Pop3MessageInfoCommand(connection, messageNumber, 6);
        }

        return infoCommand.startOperation(callback, state);

    }

    public final IAsyncResult beginGetMessageSize(int messageNumber) {
        return beginGetMessageSize(null, messageNumber, null, null);
    }

    public final IAsyncResult beginGetMessageSize(int messageNumber, AsyncCallback callback) {
        return beginGetMessageSize(null, messageNumber, callback, null);
    }

    public final IAsyncResult beginGetMessageSize(int messageNumber, AsyncCallback callback, Object state) {
        return beginGetMessageSize(null, messageNumber, callback, state);
    }

    /**
     * Starts asynchronous request of the size of the message with the
     * specified id.
     * 
     * @param connection Persistent connection used to send commands.
     * @param messageId Message unique id.
     */
    public final IAsyncResult beginGetMessageSize(IConnection connection, String messageId) {
        return beginGetMessageSize(connection, messageId, null, null);
    }

    public final IAsyncResult beginGetMessageSize(IConnection connection, String messageId, AsyncCallback callback) {
        return beginGetMessageSize(connection, messageId, callback, null);
    }

    public final IAsyncResult beginGetMessageSize(IConnection connection, String messageId, AsyncCallback callback,
                                                  Object state) {

        Pop3MessageInfoCommand infoCommand;

        if (connection == null) {
            infoCommand = new Pop3MessageInfoCommand(this, messageId, 6);
        } else {
            infoCommand = new Pop3MessageInfoCommand(connection, messageId, 6);
        }

        return infoCommand.startOperation(callback, state);

    }

    public final IAsyncResult beginGetMessageSize(String messageId) {
        return beginGetMessageSize(null, messageId, null, null);
    }

    public final IAsyncResult beginGetMessageSize(String messageId, AsyncCallback callback) {
        return beginGetMessageSize(null, messageId, callback, null);
    }

    public final IAsyncResult beginGetMessageSize(String messageId, AsyncCallback callback, Object state) {
        return beginGetMessageSize(null, messageId, callback, state);
    }

    /**
     * Finishes asynchronous operation started in beginGetMessageSize method.
     * 
     * @param asyncResult The AsyncResult object returned by the
     * beginGetMessageSize method.
     * @return Message size.
     */
    public final long endGetMessageSize(IAsyncResult asyncResult) {
        return ((Pop3MessageInfo) endAsyncOperation(asyncResult)).getSize();
    }

    /**
     * Gets size of the message with the specified id.
     * 
     * @param connection Persistent connection used to send commands.
     * @param messageId Message unique id.
     * @return Message size.
     */
    public final long getMessageSize(IConnection connection, String messageId) {
        return endGetMessageSize(beginGetMessageSize(connection, messageId, null, null));
    }

    public final long getMessageSize(String messageId) {
        return getMessageSize(null, messageId);
    }

    /**
     * Gets size of the message with the specified number.
     * 
     * @param connection Persistent connection used to send commands.
     * @param messageNumber Message number starting from 1.
     * @return Message size.
     */
    public final long getMessageSize(IConnection connection, int messageNumber) {
        return endGetMessageSize(beginGetMessageSize(connection, messageNumber, null, null));
    }

    public final long getMessageSize(int messageNumber) {
        return getMessageSize(null, messageNumber);

    }

    /**
     * Starts asynchronous request of the unique identifier of the message.
     * 
     * @param connection Persistent connection used to send commands.
     * @param messageNumber Message number starting from 1.
     */
    public final IAsyncResult beginGetMessageUniqueId(IConnection connection, int messageNumber) {
        return beginGetMessageUniqueId(connection, messageNumber, null, null);
    }

    public final IAsyncResult beginGetMessageUniqueId(IConnection connection, int messageNumber, AsyncCallback callback) {
        return beginGetMessageUniqueId(connection, messageNumber, callback, null);
    }

    public final IAsyncResult beginGetMessageUniqueId(IConnection connection, int messageNumber,
                                                      AsyncCallback callback, Object state) {

        if (messageNumber <= 0) {
            throw new AsposeArgumentOutOfRangeException(StringDecoder.decode(new byte[]{}));

        }

        Pop3UniqueIdCommand uniqueIdCommand;

        if (connection == null) {
            uniqueIdCommand = new Pop3UniqueIdCommand(this, messageNumber);
        } else {
            uniqueIdCommand = new Pop3UniqueIdCommand(connection, messageNumber);
        }

        return uniqueIdCommand.startOperation(callback, state);

    }

    public final IAsyncResult beginGetMessageUniqueId(int messageNumber) {
        return beginGetMessageUniqueId(null, messageNumber, null, null);
    }

    public final IAsyncResult beginGetMessageUniqueId(int messageNumber, AsyncCallback callback) {
        return beginGetMessageUniqueId(null, messageNumber, callback, null);
    }

    public final IAsyncResult beginGetMessageUniqueId(int messageNumber, AsyncCallback callback, Object state) {
        return beginGetMessageUniqueId(null, messageNumber, callback, state);
    }

    /**
     * Finishes asynchronous operation started in beginGetMessageUniqueId method.
     * 
     * @param asyncResult The AsyncResult object returned by the
     * beginGetMessageUniqueId method.
     * @return The string representing unique identifier of the message.
     */
    public final String endGetMessageUniqueId(IAsyncResult asyncResult) {
        return (String) endAsyncOperation(asyncResult);
    }

    /**
     * Gets unique identifier of the message.
     * 
     * @param connection Persistent connection used to send commands.
     * @param messageNumber Message number starting from 1.
     * @return The string representing unique identifier of the message.
     */
    public final String getMessageUniqueId(IConnection connection, int messageNumber) {
        return endGetMessageUniqueId(beginGetMessageUniqueId(connection, messageNumber, null, null));
    }

    public final String getMessageUniqueId(int messageNumber) {
        return getMessageUniqueId(null, messageNumber);
    }

    public final IAsyncResult beginGetMessageInfo(IConnection connection, int messageNumber, int optionFlags) {
        return beginGetMessageInfo(connection, messageNumber, optionFlags, null, null);
    }

    public final IAsyncResult beginGetMessageInfo(IConnection connection, int messageNumber, int optionFlags,
                                                  AsyncCallback callback) {
        return beginGetMessageInfo(connection, messageNumber, optionFlags, callback, null);
    }

    public final IAsyncResult beginGetMessageInfo(IConnection connection, int messageNumber, int optionFlags,
                                                  AsyncCallback callback, Object state) {

        Pop3MessageInfoCommand infoCommand;

        if (connection == null) {
            infoCommand = new Pop3MessageInfoCommand(this, messageNumber, optionFlags);
        } else {
            infoCommand = new Pop3MessageInfoCommand(connection, messageNumber, optionFlags);
        }

        return infoCommand.startOperation(callback, state);

    }

    public final IAsyncResult beginGetMessageInfo(IConnection connection, int messageNumber) {
        return beginGetMessageInfo(connection, messageNumber, 15, null, null);
    }

    public final IAsyncResult beginGetMessageInfo(IConnection connection, int messageNumber, AsyncCallback callback) {
        return beginGetMessageInfo(connection, messageNumber, 15, callback, null);
    }

    public final IAsyncResult beginGetMessageInfo(IConnection connection, int messageNumber, AsyncCallback callback,
                                                  Object state) {
        return beginGetMessageInfo(connection, messageNumber, 15, callback, state);
    }

    public final IAsyncResult beginGetMessageInfo(int messageNumber, int optionFlags) {
        return beginGetMessageInfo(null, messageNumber, optionFlags, null, null);
    }

    public final IAsyncResult beginGetMessageInfo(int messageNumber, int optionFlags, AsyncCallback callback) {
        return beginGetMessageInfo(null, messageNumber, optionFlags, callback, null);
    }

    public final IAsyncResult beginGetMessageInfo(int messageNumber, int optionFlags, AsyncCallback callback,
                                                  Object state) {
        return beginGetMessageInfo(null, messageNumber, optionFlags, callback, state);
    }

    public final IAsyncResult beginGetMessageInfo(int messageNumber) {
        return beginGetMessageInfo(null, messageNumber, 15, null, null);
    }

    public final IAsyncResult beginGetMessageInfo(int messageNumber, AsyncCallback callback) {
        return beginGetMessageInfo(null, messageNumber, 15, callback, null);
    }

    public final IAsyncResult beginGetMessageInfo(int messageNumber, AsyncCallback callback, Object state) {
        return beginGetMessageInfo(null, messageNumber, 15, callback, state);
    }

    public final IAsyncResult beginGetMessageInfo(IConnection connection, String messageId, int optionFlags) {
        return beginGetMessageInfo(connection, messageId, optionFlags, null, null);
    }

    public final IAsyncResult beginGetMessageInfo(IConnection connection, String messageId, int optionFlags,
                                                  AsyncCallback callback) {
        return beginGetMessageInfo(connection, messageId, optionFlags, callback, null);
    }

    public final IAsyncResult beginGetMessageInfo(IConnection connection, String messageId, int optionFlags,
                                                  AsyncCallback callback, Object state) {

        Pop3MessageInfoCommand infoCommand;

        if (connection == null) {
            infoCommand = new Pop3MessageInfoCommand(this, messageId, optionFlags);
        } else {
            infoCommand = new Pop3MessageInfoCommand(connection, messageId, optionFlags);
        }

        return infoCommand.startOperation(callback, state);

    }

    public final IAsyncResult beginGetMessageInfo(IConnection connection, String messageId) {
        return beginGetMessageInfo(connection, messageId, 15, null, null);
    }

    public final IAsyncResult beginGetMessageInfo(IConnection connection, String messageId, AsyncCallback callback) {
        return beginGetMessageInfo(connection, messageId, 15, callback, null);
    }

    public final IAsyncResult beginGetMessageInfo(IConnection connection, String messageId, AsyncCallback callback,
                                                  Object state) {
        return beginGetMessageInfo(connection, messageId, 15, callback, state);
    }

    public final IAsyncResult beginGetMessageInfo(String messageId, int optionFlags) {
        return beginGetMessageInfo(null, messageId, optionFlags, null, null);
    }

    public final IAsyncResult beginGetMessageInfo(String messageId, int optionFlags, AsyncCallback callback) {
        return beginGetMessageInfo(null, messageId, optionFlags, callback, null);
    }

    public final IAsyncResult beginGetMessageInfo(String messageId, int optionFlags, AsyncCallback callback,
                                                  Object state) {
        return beginGetMessageInfo(null, messageId, optionFlags, callback, state);
    }

    public final IAsyncResult beginGetMessageInfo(String messageId) {
        return beginGetMessageInfo(null, messageId, 15, null, null);
    }

    public final IAsyncResult beginGetMessageInfo(String messageId, AsyncCallback callback) {
        return beginGetMessageInfo(null, messageId, 15, callback, null);
    }

    public final IAsyncResult beginGetMessageInfo(String messageId, AsyncCallback callback, Object state) {
        return beginGetMessageInfo(null, messageId, 15, callback, state);
    }

    public final Pop3MessageInfo endGetMessageInfo(IAsyncResult asyncResult) {
        return (Pop3MessageInfo) endAsyncOperation(asyncResult);
    }

    public final Pop3MessageInfo getMessageInfo(IConnection connection, String messageId, int optionFlags) {
        return endGetMessageInfo(beginGetMessageInfo(connection, messageId, optionFlags, null, null));
    }

    public final Pop3MessageInfo getMessageInfo(IConnection connection, String messageId) {
        return getMessageInfo(connection, messageId, 15);
    }

    public final Pop3MessageInfo getMessageInfo(String messageId) {
        return getMessageInfo(null, messageId, 15);
    }

    public final Pop3MessageInfo getMessageInfo(String messageId, int optionFlags) {
        return getMessageInfo(null, messageId, optionFlags);
    }

    public final Pop3MessageInfo getMessageInfo(IConnection connection, int messageNumber, int optionFlags) {
        return endGetMessageInfo(beginGetMessageInfo(connection, messageNumber, optionFlags, null, null));
    }

    public final Pop3MessageInfo getMessageInfo(IConnection connection, int messageNumber) {
        return getMessageInfo(connection, messageNumber, 15);
    }

    public final Pop3MessageInfo getMessageInfo(int messageNumber) {
        return getMessageInfo(null, messageNumber, 15);
    }

    public final Pop3MessageInfo getMessageInfo(int messageNumber, int optionFlags) {
        return getMessageInfo(null, messageNumber, optionFlags);
    }

    public final IAsyncResult beginListMessages(IConnection connection, int optionFlags, boolean loadAllHeaders,
                                                MailQuery query, AsyncCallback callback, Object state) {

        Pop3QueryFilter listCommand;

        if (connection == null) {
            listCommand = new Pop3QueryFilter(this, query, loadAllHeaders, optionFlags);
        } else {
            listCommand = new Pop3QueryFilter(connection, query, loadAllHeaders, optionFlags);
        }

        return listCommand.startOperation(callback, state);

    }

    /**
     * Starts asynchronous listing of the messages in the mailbox.
     * 
     * @param connection Persistent connection used to send commands.
     */
    public final IAsyncResult beginListMessages(IConnection connection) {
        return beginListMessages(connection, 15, false, null, null, null);
    }

    public final IAsyncResult beginListMessages(IConnection connection, AsyncCallback callback) {
        return beginListMessages(connection, 15, false, null, callback, null);
    }

    public final IAsyncResult beginListMessages(IConnection connection, AsyncCallback callback, Object state) {
        return beginListMessages(connection, 15, false, null, callback, state);
    }

    public final IAsyncResult beginListMessages(IConnection connection, MailQuery query) {
        return beginListMessages(connection, 15, false, query, null, null);
    }

    public final IAsyncResult beginListMessages(IConnection connection, MailQuery query, AsyncCallback callback) {
        return beginListMessages(connection, 15, false, query, callback, null);
    }

    public final IAsyncResult beginListMessages(IConnection connection, MailQuery query, AsyncCallback callback,
                                                Object state) {
        return beginListMessages(connection, 15, false, query, callback, state);
    }

    public final IAsyncResult beginListMessages() {
        return beginListMessages(null, 15, false, null, null, null);
    }

    public final IAsyncResult beginListMessages(AsyncCallback callback) {
        return beginListMessages(null, 15, false, null, callback, null);
    }

    public final IAsyncResult beginListMessages(AsyncCallback callback, Object state) {
        return beginListMessages(null, 15, false, null, callback, state);
    }

    public final IAsyncResult beginListMessages(MailQuery query) {
        return beginListMessages(null, 15, false, query, null, null);
    }

    public final IAsyncResult beginListMessages(MailQuery query, AsyncCallback callback) {
        return beginListMessages(null, 15, false, query, callback, null);
    }

    public final IAsyncResult beginListMessages(MailQuery query, AsyncCallback callback, Object state) {
        return beginListMessages(null, 15, false, query, callback, state);
    }

    /**
     * Finishes asynchronous operation started in the beginListMessages method.
     * 
     * @param asyncResult The AsyncResult object returned by the beginListMessages
     * method.
     * @return Collection of Pop3MessageInfo objects.
     */
    public final Pop3MessageInfoCollection endListMessages(IAsyncResult asyncResult) {
        return (Pop3MessageInfoCollection) endAsyncOperation(asyncResult);
    }

    public final Pop3MessageInfoCollection listMessages(IConnection connection) {
        return listMessages(connection, 15, false, null);
    }

    public final Pop3MessageInfoCollection listMessages(IConnection connection, boolean loadAllHeaders) {
        return listMessages(connection, 15, loadAllHeaders, null);
    }

    public final Pop3MessageInfoCollection listMessages(IConnection connection, MailQuery query) {
        return listMessages(connection, 15, false, query);
    }

    public final Pop3MessageInfoCollection listMessages(IConnection connection, int optionFlags) {
        return listMessages(connection, optionFlags, false, null);
    }

    public final Pop3MessageInfoCollection listMessages(IConnection connection, int optionFlags, boolean loadAllHeaders,
                                                        MailQuery query) {
        return endListMessages(beginListMessages(connection, optionFlags, loadAllHeaders, query, null, null));
    }

    public final Pop3MessageInfoCollection listMessages() {
        return listMessages(null, 15, false, null);
    }

    public final Pop3MessageInfoCollection listMessages(boolean loadAllHeaders) {
        return listMessages(null, 15, loadAllHeaders, null);
    }

    public final Pop3MessageInfoCollection listMessages(MailQuery query) {
        return listMessages(null, 15, false, query);
    }

    public final Pop3MessageInfoCollection listMessages(int optionFlags) {
        return listMessages(null, optionFlags, false, null);
    }

    public final Pop3MessageInfoCollection listMessages(int optionFlags, boolean loadAllHeaders, MailQuery query) {
        return listMessages(null, optionFlags, loadAllHeaders, query);
    }

    public final IAsyncResult beginLoadMessageInfoListBySequence(IConnection connection, Iterable sequence) {
        return beginLoadMessageInfoListBySequence(connection, sequence, null, null);
    }

    public final IAsyncResult beginLoadMessageInfoListBySequence(IConnection connection, Iterable sequence,
                                                                 AsyncCallback callback) {
        return beginLoadMessageInfoListBySequence(connection, sequence, callback, null);
    }

    public final IAsyncResult beginLoadMessageInfoListBySequence(IConnection connection, Iterable sequence,
                                                                 AsyncCallback callback, Object state) {

        LoadMessageInfoListOperation loadCommand;

        if (connection == null) {
            loadCommand = new LoadMessageInfoListOperation(this, sequence, true);
        } else {
            loadCommand = new LoadMessageInfoListOperation(connection, sequence, true);
        }

        return loadCommand.startOperation(callback, state);

    }

    public final IAsyncResult beginLoadMessageInfoListBySequence(Iterable sequence) {
        return beginLoadMessageInfoListBySequence(null, sequence, null, null);
    }

    public final IAsyncResult beginLoadMessageInfoListBySequence(Iterable sequence, AsyncCallback callback) {
        return beginLoadMessageInfoListBySequence(null, sequence, callback, null);
    }

    public final IAsyncResult beginLoadMessageInfoListBySequence(Iterable sequence, AsyncCallback callback,
                                                                 Object state) {
        return beginLoadMessageInfoListBySequence(null, sequence, callback, state);
    }

    public final IAsyncResult beginLoadMessageInfoList(IConnection connection, Iterable items) {
        return beginLoadMessageInfoList(connection, items, null, null);
    }

    public final IAsyncResult beginLoadMessageInfoList(IConnection connection, Iterable items, AsyncCallback callback) {
        return beginLoadMessageInfoList(connection, items, callback, null);
    }

    public final IAsyncResult beginLoadMessageInfoList(IConnection connection, Iterable items, AsyncCallback callback,
                                                       Object state) {

        LoadMessageInfoListOperation loadCommand;

        if (connection == null) {
            loadCommand = new LoadMessageInfoListOperation(this, items, 1);
        } else {
            loadCommand = new LoadMessageInfoListOperation(connection, items, 1);
        }

        return loadCommand.startOperation(callback, state);

    }

    public final IAsyncResult beginLoadMessageInfoList(Iterable items) {
        return beginLoadMessageInfoList(null, items, null, null);
    }

    public final IAsyncResult beginLoadMessageInfoList(Iterable items, AsyncCallback callback) {
        return beginLoadMessageInfoList(null, items, callback, null);
    }

    public final IAsyncResult beginLoadMessageInfoList(Iterable items, AsyncCallback callback, Object state) {
        return beginLoadMessageInfoList(null, items, callback, state);
    }

    public final Pop3MessageInfoCollection endLoadMessageInfoList(IAsyncResult asyncResult) {
        return (Pop3MessageInfoCollection) endAsyncOperation(asyncResult);
    }

    public final Pop3MessageInfoCollection loadMessageInfoListBySequence(Iterable sequence) {
        return endLoadMessageInfoList(beginLoadMessageInfoListBySequence(null, sequence, null, null));
    }

    public final Pop3MessageInfoCollection loadMessageInfoListBySequence(IConnection connection, Iterable sequence) {
        return endLoadMessageInfoList(beginLoadMessageInfoListBySequence(connection, sequence, null, null));
    }

    public final Pop3MessageInfoCollection loadMessageInfoList(Iterable items) {
        return endLoadMessageInfoList(beginLoadMessageInfoList(null, items, null, null));
    }

    public final Pop3MessageInfoCollection loadMessageInfoList(IConnection connection, Iterable items) {
        return endLoadMessageInfoList(beginLoadMessageInfoList(connection, items, null, null));
    }

    public final IAsyncResult beginNoop(IConnection connection) {
        return beginNoop(connection, null, null);

    }

    public final IAsyncResult beginNoop(IConnection connection, AsyncCallback callback) {
        return beginNoop(connection, callback, null);
    }

    public final IAsyncResult beginNoop(IConnection connection, AsyncCallback callback, Object state) {

        HostConnection noopCommand;

        if (connection == null) {
            noopCommand = new HostConnection(this);
        } else {
            noopCommand = new HostConnection(connection);
        }

        return noopCommand.startOperation(callback, state);

    }

    /**
     * Starts asynchronous sending of the NOOP command.
     */
    public final IAsyncResult beginNoop() {
        return beginNoop(null, null, null);
    }

    public final IAsyncResult beginNoop(AsyncCallback callback) {
        return beginNoop(null, callback, null);
    }

    public final IAsyncResult beginNoop(AsyncCallback callback, Object state) {
        return beginNoop(null, callback, state);
    }

    /**
     * Finishes asynchronous operation started in the beginNoop method.
     * 
     * @param asyncResult The AsyncResult object returned by the beginNoop method.
     */
    public final void endNoop(IAsyncResult asyncResult) {
        endAsyncOperation(asyncResult);
    }

    /**
     * Sends NOOP-command to the server.
     */
    @Override
    public final void noop(IConnection connection) {
        endNoop(beginNoop(connection, null, null));
    }

    @Override
    public final void noop() {
        noop(null);

    }

    /**
     * Sends NOOP-command over the given connection with the given timeout.
     * 
     * @param connection Connection used to send command.
     * @param timeout Timeout of the command.
     */
    @Override
    final void dispatchCommand(NetworkConnection connection, int timeout) {
        HostConnection noopCommand;

        noopCommand = new HostConnection(connection);

        noopCommand.setTimeout(timeout);

        endNoop(noopCommand.beginOperation());
    }

    public final IAsyncResult beginSaveMessage(IConnection connection, int messageNumber, OutputStream outputStream) {

        final IAsyncResult[] asyncResultHolder = new IAsyncResult[1];
        StreamUtil.runAsync(new Pop3RetrieveConnIntAsync(this, outputStream, asyncResultHolder, connection,
                messageNumber));

        return asyncResultHolder[0];
    }

    /**
     * Starts asynchronous saving of the message to the specified stream.
     * 
     * @param connection Persistent connection used to send commands.
     * @param messageNumber Message number starting from 1.
     * @param outputStream The saved message stream.
     */
    final IAsyncResult beginSaveIndexedMessage(IConnection connection, int messageNumber, Stream outputStream) {
        return beginSaveIndexedMessageCore(connection, messageNumber, outputStream, null, null);

    }

    public final IAsyncResult beginSaveMessage(IConnection connection, int messageNumber, OutputStream outputStream,
                                               AsyncCallback callback) {

        final IAsyncResult[] asyncResultHolder = new IAsyncResult[1];
        StreamUtil.runAsync(new Pop3RetrieveConnIntCallbackAsync(this, outputStream, asyncResultHolder, connection,
                messageNumber, callback));

        return asyncResultHolder[0];
    }

    /**
     * Starts asynchronous saving of the message to the specified stream.
     * 
     * @param connection Persistent connection used to send commands.
     * @param messageNumber Message number starting from 1.
     * @param outputStream The saved message stream.
     * @param callback The callback method to handle the results.
     */
    final IAsyncResult beginSaveIndexedMessage(IConnection connection, int messageNumber, Stream outputStream,
                                               AsyncCallback callback) {
        return beginSaveIndexedMessageCore(connection, messageNumber, outputStream, callback, null);

    }

    public final IAsyncResult beginSaveMessage(IConnection connection, int messageNumber, OutputStream outputStream,
                                               AsyncCallback callback, Object state) {

        final IAsyncResult[] asyncResultHolder = new IAsyncResult[1];
        StreamUtil.runAsync(new Pop3RetrieveConnIntStateAsync(this, outputStream, asyncResultHolder, connection,
                messageNumber, callback, state));

        return asyncResultHolder[0];
    }

    /**
     * Starts asynchronous saving of the message to the specified stream.
     * 
     * @param connection Persistent connection used to send commands.
     * @param messageNumber Message number starting from 1.
     * @param outputStream The saved message stream.
     * @param callback The callback method to handle the results.
     * @param state The state object
     */
    final IAsyncResult beginSaveIndexedMessageCore(IConnection connection, int messageNumber, Stream outputStream,
                                                   AsyncCallback callback, Object state) {

        if (messageNumber <= 0) {
            throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[]{}));
        }
        if (outputStream == null) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        MessageStreamCommand saveCommand;

        if (connection == null) {
            saveCommand = new MessageStreamCommand(this, messageNumber, outputStream, false);
        } else {
            saveCommand = new MessageStreamCommand(connection, messageNumber, outputStream, false);
        }

        return saveCommand.startOperation(callback, state);

    }

    public final IAsyncResult beginSaveMessage(IConnection connection, String messageId, OutputStream outputStream) {

        final IAsyncResult[] asyncResultHolder = new IAsyncResult[1];
        StreamUtil.runAsync(new Pop3RetrieveConnStringAsync(this, outputStream, asyncResultHolder, connection,
                messageId));

        return asyncResultHolder[0];
    }

    /**
     * Starts asynchronous saving of the message to the specified stream.
     * 
     * @param connection Persistent connection used to send commands.
     * @param messageId Unique message id.
     * @param outputStream The saved message stream.
     */
    final IAsyncResult beginSaveNamedMessage(IConnection connection, String messageId, Stream outputStream) {
        return beginSaveNamedMessageCore(connection, messageId, outputStream, null, null);

    }

    public final IAsyncResult beginSaveMessage(IConnection connection, String messageId, OutputStream outputStream,
                                               AsyncCallback callback) {

        final IAsyncResult[] asyncResultHolder = new IAsyncResult[1];
        StreamUtil.runAsync(new Pop3RetrieveConnStringCallbackAsync(this, outputStream, asyncResultHolder, connection,
                messageId, callback));

        return asyncResultHolder[0];
    }

    /**
     * Starts asynchronous saving of the message to the specified stream.
     * 
     * @param connection Persistent connection used to send commands.
     * @param messageId Unique message id.
     * @param outputStream The saved message stream.
     * @param callback The callback method to handle the results.
     */
    final IAsyncResult beginSaveNamedMessage(IConnection connection, String messageId, Stream outputStream,
                                             AsyncCallback callback) {
        return beginSaveNamedMessageCore(connection, messageId, outputStream, callback, null);

    }

    public final IAsyncResult beginSaveMessage(IConnection connection, String messageId, OutputStream outputStream,
                                               AsyncCallback callback, Object state) {

        final IAsyncResult[] asyncResultHolder = new IAsyncResult[1];
        StreamUtil.runAsync(new Pop3RetrieveConnStringStateAsync(this, outputStream, asyncResultHolder, connection,
                messageId, callback, state));

        return asyncResultHolder[0];
    }

    /**
     * Starts asynchronous saving of the message to the specified stream.
     * 
     * @param connection Persistent connection used to send commands.
     * @param messageId Unique message id.
     * @param outputStream The saved message stream.
     * @param callback The callback method to handle the results.
     * @param state The state object
     */
    final IAsyncResult beginSaveNamedMessageCore(IConnection connection, String messageId, Stream outputStream,
                                                 AsyncCallback callback, Object state) {

        if (StringFormatter.isNullOrEmpty(messageId)) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }
        if (outputStream == null) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        MessageStreamCommand saveCommand;

        if (connection == null) {
            saveCommand = new MessageStreamCommand(this, messageId, outputStream, false);
        } else {
            saveCommand = new MessageStreamCommand(connection, messageId, outputStream, false);
        }

        return saveCommand.startOperation(callback, state);

    }

    /** 
     Starts asynchronous saving of the message to the specified stream.
     
     @param messageNumber Message number starting from 1.
     @param outputStream The output stream to put email message.
    */
    public final IAsyncResult beginSaveMessage(int messageNumber, OutputStream outputStream) {

        final IAsyncResult[] asyncResultHolder = new IAsyncResult[1];
        StreamUtil.runAsync(new Pop3RetrieveIntAsync(this, outputStream, asyncResultHolder, messageNumber));

        return asyncResultHolder[0];
    }

    /**
     * Starts asynchronous saving of the message to the specified stream.
     * 
     * @param messageNumber Message number starting from 1.
     * @param outputStream The saved message stream.
     */
    final IAsyncResult beginSaveIndexedMessageDefault(int messageNumber, Stream outputStream) {
        return beginSaveIndexedMessageCore(null, messageNumber, outputStream, null, null);

    }

    /** 
     Starts asynchronous saving of the message to the specified stream.
     
     @param messageNumber Message number starting from 1
     @param outputStream The output stream to save email
     @param callback The callback method to handle the results.
    */
    public final IAsyncResult beginSaveMessage(int messageNumber, OutputStream outputStream, AsyncCallback callback) {

        final IAsyncResult[] asyncResultHolder = new IAsyncResult[1];
        StreamUtil.runAsync(new Pop3RetrieveIntCallbackAsync(this, outputStream, asyncResultHolder, messageNumber,
                callback));

        return asyncResultHolder[0];
    }

    /**
     * Starts asynchronous saving of the message to the specified stream.
     * 
     * @param messageNumber Message number starting from 1.
     * @param outputStream The saved message stream.
     * @param callback The callback method to handle the results.
     */
    final IAsyncResult beginSaveIndexedMessageDefault(int messageNumber, Stream outputStream, AsyncCallback callback) {
        return beginSaveIndexedMessageCore(null, messageNumber, outputStream, callback, null);

    }

    /**
     * Starts asynchronous saving of the message to the specified stream.
     * 
     * @param messageNumber Message number starting from 1.
     * @param outputStream The saved message stream.
     * @param callback The callback method to handle the results.
     * @param state The state object
     */
    public final IAsyncResult beginSaveMessage(int messageNumber, OutputStream outputStream, AsyncCallback callback,
                                               Object state) {

        final IAsyncResult[] asyncResultHolder = new IAsyncResult[1];
        StreamUtil.runAsync(new Pop3RetrieveIntStateAsync(this, outputStream, asyncResultHolder, messageNumber,
                callback, state));

        return asyncResultHolder[0];
    }

    /**
     * Starts asynchronous saving of the message to the specified stream.
     * 
     * @param messageNumber Message number starting from 1.
     * @param outputStream The saved message stream.
     * @param callback The callback method to handle the results.
     * @param state The state object
     */
    final IAsyncResult beginSaveIndexedMessageDefault(int messageNumber, Stream outputStream, AsyncCallback callback,
                                                      Object state) {
        return beginSaveIndexedMessageCore(null, messageNumber, outputStream, callback, state);

    }

    public final IAsyncResult beginSaveMessage(String messageId, OutputStream outputStream) {

        final IAsyncResult[] asyncResultHolder = new IAsyncResult[1];
        StreamUtil.runAsync(new Pop3RetrieveStringAsync(this, outputStream, asyncResultHolder, messageId));

        return asyncResultHolder[0];
    }

    /** 
     Starts asynchronous saving of the message to the specified stream.
    
     @param messageId Unique message id.
     @param outputStream The output stream to put the email.
    */
    final IAsyncResult beginSaveNamedMessageDefault(String messageId, Stream outputStream) {
        return beginSaveNamedMessageCore(null, messageId, outputStream, null, null);

    }

    /**
     * Starts asynchronous saving of the message to the specified stream.
     * 
     * @param messageId Unique message id.
     * @param outputStream The saved message stream.
     * @param callback The callback method to handle the results.
     */
    public final IAsyncResult beginSaveMessage(String messageId, OutputStream outputStream, AsyncCallback callback) {

        final IAsyncResult[] asyncResultHolder = new IAsyncResult[1];
        StreamUtil.runAsync(new Pop3RetrieveStringCallbackAsync(this, outputStream, asyncResultHolder, messageId,
                callback));

        return asyncResultHolder[0];
    }

    /** 
     Starts asynchronous saving of the message to the specified stream.
     
     @param messageId Unique message id.
     @param outputStream The output stream to put the email.
     @param callback The callback method to handle the results.
    */
    final IAsyncResult beginSaveNamedMessageDefault(String messageId, Stream outputStream, AsyncCallback callback) {
        return beginSaveNamedMessageCore(null, messageId, outputStream, callback, null);

    }

    public final IAsyncResult beginSaveMessage(String messageId, OutputStream outputStream, AsyncCallback callback,
                                               Object state) {

        final IAsyncResult[] asyncResultHolder = new IAsyncResult[1];
        StreamUtil.runAsync(new Pop3RetrieveStringStateAsync(this, outputStream, asyncResultHolder, messageId,
                callback, state));

        return asyncResultHolder[0];
    }

    /** 
     Starts asynchronous saving of the message to the specified stream.
     
     @param messageId Unique message id.
     @param outputStream The output stream to put the email.
     @param callback The callback method to handle the results.
     @param state The state object
    */
    final IAsyncResult beginSaveNamedMessageDefault(String messageId, Stream outputStream, AsyncCallback callback,
                                                    Object state) {
        return beginSaveNamedMessageCore(null, messageId, outputStream, callback, state);

    }

    public final void endSaveMessage(IAsyncResult asyncResult) {
        endAsyncOperation(asyncResult);
    }

    /**
     * Saves message with the specified id to the specified stream.
     * 
     * @param connection Persistent connection used to send commands.
     * @param messageId Unique message id.
     * @param outputStream The output stream.
     */
    public final void saveMessage(IConnection connection, String messageId, OutputStream outputStream) {

        StreamUtil.runAsync(new Pop3WriteConnStringCommand(this, outputStream, connection, messageId));
    }

    /**
     * Saves message with the specified id to the specified stream.
     * 
     * @param connection Persistent connection used to send commands.
     * @param messageId Unique message id.
     * @param outputStream The output stream.
     */
    final void saveNamedMessageInternal(IConnection connection, String messageId, Stream outputStream) {
        endSaveMessage(beginSaveNamedMessageCore(connection, messageId, outputStream, null, null));

    }

    /**
     * Saves message with the specified id to the specified file.
     * 
     * @param connection Persistent connection used to send commands.
     * @param messageId Unique message id.
     * @param fileName Path of the file to write.
     */
    public final void saveMessage(IConnection connection, String messageId, String fileName) {
        FileStream stream;

        stream = com.aspose.email.internal.io.FileStreamHelper.openFile(fileName);
        try {
            saveNamedMessageInternal(connection, messageId, stream);
        } finally {
            if (stream != null) {
                stream.dispose();
            }
        }

    }

    /**
     * Saves message with the specified number to the specified stream.
     * 
     * @param connection Persistent connection used to send commands.
     * @param messageNumber Ordinal message number in the mailbox.
     * @param outputStream The output stream.
     */
    public final void saveMessage(IConnection connection, int messageNumber, OutputStream outputStream) {

        StreamUtil.runAsync(new Pop3WriteConnIntCommand(this, outputStream, connection, messageNumber));
    }

    /**
     * Saves message with the specified number to the specified stream.
     * 
     * @param connection Persistent connection used to send commands.
     * @param messageNumber Ordinal message number in the mailbox.
     * @param outputStream The output stream.
     */
    final void saveIndexedMessageInternal(IConnection connection, int messageNumber, Stream outputStream) {
        endSaveMessage(beginSaveIndexedMessageCore(connection, messageNumber, outputStream, null, null));

    }

    /**
     * Saves message with the specified number to the specified file.
     * 
     * @param connection Persistent connection used to send commands.
     * @param messageNumber Ordinal message number in the mailbox.
     * @param fileName Path of the file to write.
     */
    public final void saveMessage(IConnection connection, int messageNumber, String fileName) {
        FileStream stream;

        stream = com.aspose.email.internal.io.FileStreamHelper.openFile(fileName);
        try {
            saveIndexedMessageInternal(connection, messageNumber, stream);
        } finally {
            if (stream != null) {
                stream.dispose();
            }
        }

    }

    /** 
     Saves message with the specified id to the specified stream.
     
     @param messageId Unique message id.
     @param outputStream The output stream.
    */
    public final void saveMessage(String messageId, OutputStream outputStream) {

        StreamUtil.runAsync(new Pop3WriteStringCommand(this, outputStream, messageId));
    }

    /** 
     Saves message with the specified id to the specified stream.
     
     @param messageId Unique message id.
     @param outputStream The output stream.
    */
    final void saveNamedMessageDefault(String messageId, Stream outputStream) {
        saveNamedMessageInternal(null, messageId, outputStream);

    }

    /** 
     Saves message with the specified id to the specified file.
     
     @param messageId Unique message id.
     @param fileName Path of the file to write.
    */
    public final void saveMessage(String messageId, String fileName) {
        saveMessage(null, messageId, fileName);

    }

    /** 
     Saves message with the specified number to the specified stream.
     
     @param messageNumber Ordinal message number in the mailbox.
     @param outputStream The output stream.
    */
    public final void saveMessage(int messageNumber, OutputStream outputStream) {

        StreamUtil.runAsync(new Pop3WriteIntCommand(this, outputStream, messageNumber));
    }

    /** 
     Saves message with the specified number to the specified stream.
     
     @param messageNumber Ordinal message number in the mailbox.
     @param outputStream The output stream.
    */
    final void saveIndexedMessageDefault(int messageNumber, Stream outputStream) {
        saveIndexedMessageInternal(null, messageNumber, outputStream);

    }

    /** 
     Saves message with the specified number to the specified file.
     
     @param messageNumber Ordinal message number in the mailbox.
     @param fileName Path of the file to write.
    */
    public final void saveMessage(int messageNumber, String fileName) {
        saveMessage(null, messageNumber, fileName);

    }

    /**
     * Starts asynchronous undeletion of the messages marked for deletion.
     * 
     * @param connection Persistent connection used to send commands.
     */
    public final IAsyncResult beginUndeleteMessages(IConnection connection) {
        return beginUndeleteMessages(connection, null, null);
    }

    public final IAsyncResult beginUndeleteMessages(IConnection connection, AsyncCallback callback) {
        return beginUndeleteMessages(connection, callback, null);
    }

    public final IAsyncResult beginUndeleteMessages(IConnection connection, AsyncCallback callback, Object state) {

        ImapSessionTask undeleteCommand;

        if (connection == null) {
            undeleteCommand = new ImapSessionTask(this);
        } else {
            undeleteCommand = new ImapSessionTask(connection);
        }

        return undeleteCommand.startOperation(callback, state);

    }

    public final IAsyncResult beginUndeleteMessages() {
        return beginUndeleteMessages(null, null, null);
    }

    public final IAsyncResult beginUndeleteMessages(AsyncCallback callback) {
        return beginUndeleteMessages(null, callback, null);
    }

    public final IAsyncResult beginUndeleteMessages(AsyncCallback callback, Object state) {
        return beginUndeleteMessages(null, callback, state);
    }

    public final void endUndeleteMessages(IAsyncResult asyncResult) {
        endAsyncOperation(asyncResult);
    }

    /**
     * Undeletes messages marked for deletion in the mailbox.
     * 
     * @param connection Persistent connection used to send commands.
     */
    public final void undeleteMessages(IConnection connection) {
        endUndeleteMessages(beginUndeleteMessages(connection, null, null));
    }

    /** 
     Undeletes messages marked for deletion in the mailbox.
    */
    public final void undeleteMessages() {
        undeleteMessages(null);
    }
}
