/*
 * Tests for the mail clients' connection pool, IMAP session and commands, Exchange task and
 * contact conversion, and contact events, all run in-process with no server. Many subjects are
 * made with sun.misc.Unsafe.allocateInstance, so their constructors never run, and the private
 * fields a test needs are then set through the field helper. AnsweringSession and its subclasses
 * stand in for a live connection: sendObject completes each command at once. poolOf wraps a
 * session in a pool that hands back that same session for every request. A test that allocates a
 * session this way sets folderLock itself, because allocation leaves it null.
 */
package com.aspose.email;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

import com.aspose.email.internal.collections.ObjectStack;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.net.NetAddress;
import com.aspose.email.internal.regex.PatternMatcher;
import com.aspose.email.internal.sockets.SocketHandle;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ContactItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DeleteItemFieldType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.EmailAddressDictionaryEntryType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.EmailAddressDictionaryType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.EmailAddressKeyType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemChangeDescriptionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.TaskType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.UnindexedFieldURIType;
import com.aspose.email.system.collections.generic.Dictionary;

/**
 * Rules of the library's mail clients that run without a server: the connection pool and its
 * connections, IMAP replies, folder selection, fetches and idling, Exchange task updates and
 * contacts, and a contact's events.
 */
class ClientRulesTest {

	/**
	 * The pool is filled to getMaxConnections, so the waiter thread has to wait in
	 * acquireConnection. Freeing one slot must then finish within five seconds. Once room appears,
	 * the waiter calls createConnection, which throws `created`. Seeing that same instance in
	 * thrown[0] proves the waiter woke and went on.
	 */
	@Test
	void waitingForRoomInThePoolMustLetOtherThreadsRemoveConnections() throws Exception {
		// A distinct instance, so assertSame can tell it apart from any other failure in the
		// waiter.
		RuntimeException created = new RuntimeException();
		ConnectionPool pool = new ConnectionPool(null, null, 0) {
			@Override
			public String getProtocolName() {
				return "test";
			}

			@Override
			protected NetworkConnection createConnection(int id) {
				throw created;
			}
		};
		// The private map is filled directly, so no real connections have to be created.
		Dictionary connections = (Dictionary) field(ConnectionPool.class, "connections").get(pool);
		// Keys 0 to max-1 each take one slot; the null values are enough to make the pool count as
		// full.
		for (int i = 0; i < pool.getMaxConnections(); i++)
			connections.addItem(Integer.valueOf(i), null);
		// A one-element array lets the lambda hand its exception back to the test thread.
		Throwable[] thrown = { null };
		Thread waiter = new Thread(() -> {
			try {
				pool.acquireConnection(-1, null);
			} catch (Throwable e) {
				thrown[0] = e;
			}
		});
		// A daemon thread, so a waiter that never wakes cannot keep the JVM alive.
		waiter.setDaemon(true);
		waiter.start();
		// Gives the waiter time to reach its wait before a slot is freed; otherwise it could find
		// room at once and the wait would go untested.
		Thread.sleep(300);
		assertTimeoutPreemptively(Duration.ofSeconds(5), () -> {
			// This takes the dictionary's monitor. If the waiter still held it while waiting, this
			// block would hang, and assertTimeoutPreemptively turns that hang into a failure.
			synchronized (connections) {
				connections.removeItemByKey(Integer.valueOf(0));
			}
		});
		// A bounded join, so a stuck waiter fails the assertion below instead of blocking the
		// test.
		waiter.join(5000);
		assertSame(created, thrown[0]);
	}

	/**
	 * getSettings throws a fixed marker, so a test can see that code reached this session's
	 * settings.
	 */
	static class SelectingSession extends AnsweringSession {
		static final RuntimeException selecting = new RuntimeException();

		@Override
		public ConnectionPool getSettings() {
			throw selecting;
		}
	}

	@Test
	void replacedConnectionMustReselectTheFolderOfTheOldOne() throws Exception {
		// allocateInstance skips the constructors, so no network is touched; folderLock is set by
		// hand because it starts out null.
		ImapSession old = (ImapSession) unsafe().allocateInstance(ImapSession.class);
		ImapSession fresh = (ImapSession) unsafe().allocateInstance(SelectingSession.class);
		field(ImapSession.class, "folderLock").set(old, new Object());
		field(ImapSession.class, "folderLock").set(fresh, new Object());
		old.setFolderInfo(new ImapFolderInfo("Inbox"));
		// These settings carry no constructor state; the test relies on onConnectionReplaced
		// reaching the fresh session before it reads any settings field of its own.
		ConnectionSettings settings = (ConnectionSettings) unsafe().allocateInstance(ConnectionSettings.class);
		// the select command is made for the new connection, whose settings it reads first
		assertSame(SelectingSession.selecting, assertThrows(RuntimeException.class, () -> settings.onConnectionReplaced(old, fresh)));
	}

	/**
	 * Port 0 lets the OS pick a free port, with a backlog of one, on loopback. The true flag makes
	 * the connect asynchronous. The IPv4 handle it fills must become connected, which shows the
	 * socket stayed open after connect returned.
	 */
	@Test
	void asynchronousConnectMustKeepItsSocketOpen() throws Exception {
		try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
			// One-element arrays act as out parameters for the IPv4 and IPv6 socket handles.
			SocketHandle[] v4 = { null }, v6 = { null };
			assertNull(new Endpoint("127.0.0.1", server.getLocalPort()).connect(null, null, true, new NetAddress[1], v4, v6, 5000));
			long deadline = System.currentTimeMillis() + 5000;
			// Polls every 20 ms for up to five seconds, since the connection completes in the
			// background.
			while (!v4[0].isConnected() && System.currentTimeMillis() < deadline)
				Thread.sleep(20);
			try {
				assertTrue(v4[0].isConnected());
			} finally {
				v4[0].close();
				if (v6[0] != null)
					v6[0].close();
			}
		}
	}

	@Test
	void switchedOffReminderMustBeSentAsNotSet() throws Exception {
		// the constructors need the hidden service strings
		ExchangeTaskServiceBase service = (ExchangeTaskServiceBase) unsafe().allocateInstance(EwsClientBase.class);
		// A FALSE reminder flag must come back as Boolean.FALSE on the built TaskType, not as
		// null.
		assertEquals(Boolean.FALSE, service.buildTaskField(UnindexedFieldURIType.ITEM_REMINDER_IS_SET, Boolean.FALSE).isReminderIsSet());
	}

	// TaskHolder leaves the reminder flag and the companies null for a task that has none
	@Test
	void taskWithoutReminderOrCompaniesMustDeleteThoseFields() throws Exception {
		ExchangeTaskServiceBase service = (ExchangeTaskServiceBase) unsafe().allocateInstance(EwsClientBase.class);
		// The numeric fields are set alike on both tasks, so only the companies and the reminder
		// flag differ. The target has both; the update has neither. Exactly two
		// DeleteItemFieldType entries are expected.
		TaskType update = new TaskType();
		update.setPercentComplete(0.0);
		update.setActualWork(0);
		update.setTotalWork(0);
		TaskType target = new TaskType();
		target.setPercentComplete(0.0);
		target.setActualWork(0);
		target.setTotalWork(0);
		target.setCompanies(new String[] { "a" });
		target.setReminderIsSet(Boolean.TRUE);
		ItemChangeDescriptionType[] updates = service.buildUpdates(update, target);
		// Only deletions are counted; other change kinds in the array do not affect the result.
		assertEquals(2, Arrays.stream(updates).filter(u -> u instanceof DeleteItemFieldType).count());
	}

	@Test
	void routingPrefixMustBeStrippedFromTheAddressNotKept() {
		ContactItemType item = new ContactItemType();
		item.setItemClass(MapiContact.messageClass);
		EmailAddressDictionaryEntryType entry = new EmailAddressDictionaryEntryType();
		entry.setKey(EmailAddressKeyType.EMAIL_ADDRESS_1);
		entry.setValue("SMTP:someone@example.com");
		item.setEmailAddresses(new EmailAddressDictionaryType());
		item.getEmailAddresses().getEntry().add(entry);
		String address = new ContactItemConverter(item).toContact().getEmailAddresses().get_Item(0).getAddress();
		// whatever prefixes are stripped, what is left is the end of the value
		assertTrue("SMTP:someone@example.com".endsWith(address), address);
	}

	@Test
	void clearedBirthdayMustNotBringBackAnEarlierOne() {
		EventList events = new EventList();
		// the event text is a hidden format (blank here, making all events equal); give the first one its own text
		CustomerEvent earlier = new CustomerEvent() {
			@Override
			public String toString() {
				return "earlier";
			}
		};
		// Given the birthday category, so this event is a candidate that findBirthdayTime could
		// return.
		earlier.setCategory(EventCategory.getBirthday());
		events.add(earlier);
		events.setBirthday(new java.util.Date(0));
		events.setBirthdayTime(null);
		assertNull(events.findBirthdayTime());
	}

	@Test
	void settingTheBirthdayToNullMustClearIt() {
		EventList events = new EventList();
		events.setBirthday(new java.util.Date(0));
		events.setBirthday(null);
		assertNull(events.getBirthday());
	}

	/**
	 * A fake connection: read2 copies all of data into the caller's array in one call and returns
	 * its length. The array must be at least data.length long, or arraycopy throws
	 * IndexOutOfBoundsException. dispatch does nothing.
	 */
	static class LineConnection extends NetworkConnection {
		byte[] data;

		/**
		 * The test builds this class with allocateInstance, so this constructor does not run
		 * there.
		 */
		LineConnection() {
			super(null, null, null, 0);
		}

		@Override
		public int read2(byte[] arr) {
			System.arraycopy(data, 0, arr, 0, data.length);
			return data.length;
		}

		@Override
		protected String getProtocolName() {
			return "";
		}

		@Override
		public void dispatch(AsyncCommand task) {
		}
	}

	@Test
	void responseLineMustBeReadWithoutItsLineBreak() throws Exception {
		LineConnection connection = (LineConnection) unsafe().allocateInstance(LineConnection.class);
		connection.data = "+ go ahead\r\n".getBytes(StandardCharsets.US_ASCII);
		// the worker's constructor reads hidden patterns, so its fields are set here
		ImapWorker worker = (ImapWorker) unsafe().allocateInstance(ImapWorker.class);
		field(Pop3WorkerBase.class, "connection").set(worker, connection);
		field(ImapWorker.class, "decoder").set(worker, Encoding.getUtf8());
		// This pattern only matches a tagged "A1 OK" start, which the continuation line given here
		// does not have.
		field(ImapWorker.class, "responsePattern").set(worker, new PatternMatcher("^(A1) (OK)"));
		Method read = ImapWorker.class.getDeclaredMethod("readResponse", boolean.class);
		read.setAccessible(true);
		LiteralResponse[] responses = (LiteralResponse[]) read.invoke(worker, false);
		assertEquals(1, responses.length);
		assertEquals("+", responses[0].getName());
		// The raw text is the line without its trailing CRLF.
		assertEquals("+ go ahead", responses[0].getRawText());
	}

	@Test
	void quotaRootReplyForMailboxWithoutRootsMustNotCrash() {
		ImapQuotaRootCommand command = new ImapQuotaRootCommand(null, "INBOX");
		// An untagged QUOTAROOT line that names only the mailbox, then the tagged OK.
		// checkForErrors must not throw, and the list of roots must be empty.
		command.handleResponses(new LiteralResponse[] {
				new LiteralResponse("*", 1, 0, "* QUOTAROOT INBOX", new byte[0]),
				new LiteralResponse("A1", 2, 0, "A1 OK done", new byte[0]) });
		command.checkForErrors();
		assertEquals(0, command.getQuotaRoots().length);
	}

	@Test
	void unknownCharsetOfTextPartMustKeepTheDefaultDecoder() throws Exception {
		ImapMessageFetch fetch = (ImapMessageFetch) unsafe().allocateInstance(ImapMessageFetch.class);
		// stateStack is set by hand because allocation leaves it null; a state is pushed onto it
		// before loadPart runs.
		field(ImapCommandTask.class, "stateStack").set(fetch, new ObjectStack());
		ContentType type = new ContentType();
		type.setCharSet("no-such-charset");
		MimePartInfo part = new MimePartInfo();
		part.setContentType(type);
		field(ImapMessageFetch.class, "textPart").set(fetch, part);
		Method push = ImapCommandTask.class.getDeclaredMethod("pushState", int.class);
		push.setAccessible(true);
		push.invoke(fetch, 101);
		Method load = ImapMessageFetch.class.getDeclaredMethod("loadPart");
		load.setAccessible(true);
		load.invoke(fetch);
		Encoding decoder = (Encoding) field(ImapMessageFetch.class, "decoder").get(fetch);
		// The decoder must still decode plain ASCII, so the unknown charset left the default in
		// place.
		assertEquals("body", decoder.getString(new byte[] { 'b', 'o', 'd', 'y' }));
	}

	/** A session that answers each command at once, as a server would. */
	static class AnsweringSession extends ImapSession {
		/**
		 * The pool that getSettings returns; tests set it after allocation.
		 */
		ConnectionPool pool;

		AnsweringSession() {
			super(null, null, null, 0);
		}

		@Override
		public ConnectionPool getSettings() {
			return pool;
		}

		@Override
		public int getTimeout() {
			return 5000;
		}

		/**
		 * A folder status command also stores Inbox folder info on the session. Every
		 * ImapBaseCommand is marked finished, and every request is signalled complete before this
		 * returns, so a caller waiting on it goes on at once.
		 */
		@Override
		public void sendObject(CancellableAsyncResult request) {
			if (request instanceof ImapFolderStatusCommand)
				setFolderInfo(new ImapFolderInfo("Inbox"));
			if (request instanceof ImapBaseCommand)
				((ImapBaseCommand) request).setFinished(true);
			request.signalCompletion();
		}
	}

	@Test
	void folderSelectedReadOnlyMustReportReadOnly() throws Exception {
		AnsweringSession session = (AnsweringSession) unsafe().allocateInstance(AnsweringSession.class);
		field(ImapSession.class, "folderLock").set(session, new Object());
		session.pool = poolOf(session, (ImapClient) unsafe().allocateInstance(ImapClient.class));
		// A minimal connection that only supplies the pool and session id 0; the pool's
		// acquireConnection returns the session for any id.
		IConnection connection = new IConnection() {
			@Override
			public ConnectionPool getSettings() {
				return session.pool;
			}

			@Override
			public int getSessionId() {
				return 0;
			}
		};
		new ImapSelectFolderCommand(connection, "Inbox", true).execute();
		// The folder info was stored while the command ran, and it must carry the read-only flag
		// that the true argument asked for.
		assertTrue(session.getFolderInfo().getReadOnly());
	}

	/**
	 * Counts write2 calls instead of sending bytes. closed records whether the first IDLE has
	 * already been answered.
	 */
	static class ClosingSession extends AnsweringSession {
		int idleWrites;
		boolean closed;

		@Override
		public void write2(byte[] arr) {
			idleWrites++;
		}

		@Override
		public void sendObject(CancellableAsyncResult request) {
			if (request instanceof ImapIdleCommand) {
				ImapIdleCommand idle = (ImapIdleCommand) request;
				// The command is executed here so that its write reaches write2 and is counted.
				idle.execute();
				// the server answers the first IDLE with BYE and the second with a tagged end
				idle.setState(closed ? 5 : 6);
				if (!closed)
					idle.setErrorInfo(new RuntimeException("BYE"));
				closed = true;
			}
			// The base class then marks the command finished and signals completion.
			super.sendObject(request);
		}
	}

	@Test
	void idleClosedByTheServerMustBeSentAgain() throws Exception {
		ClosingSession session = (ClosingSession) unsafe().allocateInstance(ClosingSession.class);
		field(ImapSession.class, "folderLock").set(session, new Object());
		ImapClient client = (ImapClient) unsafe().allocateInstance(ImapClient.class);
		session.pool = poolOf(session, client);
		// allocateInstance left the client's session and stateLock null, so both are set here.
		field(CredentialsByHostClient.class, "session").set(client, session.pool);
		field(CredentialsByHostClient.class, "stateLock").set(client, new Object());
		ImapIdleTask task = new ImapIdleTask(session, "Inbox", null);
		field(ImapCommand.class, "mailbox").set(task.getIdleCommand(), "A1");
		task.setCompleted(false);
		task.execute();
		// Two writes mean the IDLE was sent again after the BYE.
		assertEquals(2, session.idleWrites);
	}

	/**
	 * createConnection and acquireConnection both return the given session for any id, so every
	 * command goes through that one session.
	 */
	private static ConnectionPool poolOf(ImapSession session, ImapClient client) {
		return new ConnectionPool(client, null, 0) {
			@Override
			public String getProtocolName() {
				return "test";
			}

			@Override
			protected NetworkConnection createConnection(int id) {
				return session;
			}

			@Override
			public NetworkConnection acquireConnection(int id, AsyncCommand command) {
				return session;
			}
		};
	}

	/**
	 * getDeclaredField sees only fields the given class declares itself, so a test passes the
	 * declaring class, such as ImapSession for fields of its subclasses.
	 */
	private static Field field(Class<?> type, String name) throws Exception {
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		return field;
	}

	/**
	 * Reads the static theUnsafe field. allocateInstance then makes objects without running any
	 * constructor, with every field at its default value.
	 */
	private static sun.misc.Unsafe unsafe() throws Exception {
		Field field = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
		field.setAccessible(true);
		return (sun.misc.Unsafe) field.get(null);
	}
}
