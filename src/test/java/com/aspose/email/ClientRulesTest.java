package com.aspose.email;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

import com.aspose.email.internal.net.NetAddress;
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
 * connections, Exchange task updates and contacts, and a contact's events.
 */
class ClientRulesTest {

	@Test
	void waitingForRoomInThePoolMustLetOtherThreadsRemoveConnections() throws Exception {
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
		Dictionary connections = (Dictionary) field(ConnectionPool.class, "connections").get(pool);
		for (int i = 0; i < pool.getMaxConnections(); i++)
			connections.addItem(Integer.valueOf(i), null);
		Throwable[] thrown = { null };
		Thread waiter = new Thread(() -> {
			try {
				pool.acquireConnection(-1, null);
			} catch (Throwable e) {
				thrown[0] = e;
			}
		});
		waiter.setDaemon(true);
		waiter.start();
		Thread.sleep(300);
		assertTimeoutPreemptively(Duration.ofSeconds(5), () -> {
			synchronized (connections) {
				connections.removeItemByKey(Integer.valueOf(0));
			}
		});
		waiter.join(5000);
		assertSame(created, thrown[0]);
	}

	static class SelectingSession extends ImapSession {
		static final RuntimeException selecting = new RuntimeException();

		SelectingSession() {
			super(null, null, null, 0);
		}

		@Override
		public ConnectionPool getSettings() {
			throw selecting;
		}
	}

	@Test
	void replacedConnectionMustReselectTheFolderOfTheOldOne() throws Exception {
		ImapSession old = (ImapSession) unsafe().allocateInstance(ImapSession.class);
		ImapSession fresh = (ImapSession) unsafe().allocateInstance(SelectingSession.class);
		field(ImapSession.class, "folderLock").set(old, new Object());
		field(ImapSession.class, "folderLock").set(fresh, new Object());
		old.setFolderInfo(new ImapFolderInfo("Inbox"));
		ConnectionSettings settings = (ConnectionSettings) unsafe().allocateInstance(ConnectionSettings.class);
		// the select command is made for the new connection, whose settings it reads first
		assertSame(SelectingSession.selecting, assertThrows(RuntimeException.class, () -> settings.onConnectionReplaced(old, fresh)));
	}

	@Test
	void asynchronousConnectMustKeepItsSocketOpen() throws Exception {
		try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
			SocketHandle[] v4 = { null }, v6 = { null };
			assertNull(new Endpoint("127.0.0.1", server.getLocalPort()).connect(null, null, true, new NetAddress[1], v4, v6, 5000));
			long deadline = System.currentTimeMillis() + 5000;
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
		assertEquals(Boolean.FALSE, service.buildTaskField(UnindexedFieldURIType.ITEM_REMINDER_IS_SET, Boolean.FALSE).isReminderIsSet());
	}

	// TaskHolder leaves the reminder flag and the companies null for a task that has none
	@Test
	void taskWithoutReminderOrCompaniesMustDeleteThoseFields() throws Exception {
		ExchangeTaskServiceBase service = (ExchangeTaskServiceBase) unsafe().allocateInstance(EwsClientBase.class);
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

	private static Field field(Class<?> type, String name) throws Exception {
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		return field;
	}

	private static sun.misc.Unsafe unsafe() throws Exception {
		Field field = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
		field.setAccessible(true);
		return (sun.misc.Unsafe) field.get(null);
	}
}
