/*
 * Tests open sample PST files from the shared data directory, read them through PersonalStorage,
 * and compare folder names, item counts and extracted message subjects with fixed lists. Other
 * tests check the pieces under that reading directly. They cover code-page decoders fed in chunks
 * through convert, the library's own list classes against the java.util.List contract, and a
 * StorageFile's node index reached by reflection. They also cover a BlockTable export, property
 * round trips on a MapiMessage, and the attachment-table writer on a temporary copy of a sample.
 * Every test that opens a PersonalStorage disposes it in a finally block, so the file is released
 * even when an assertion fails.
 */
package com.aspose.email;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.aspose.email.internal.encoding.Decoder;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.io.MemoryStream;

/**
 * The PST reading that Add PST and Convert rest on: the folder table under the root, each folder's
 * item count, the messages extracted from a folder with the subject the file names are made of, and
 * the text of a PST's code page that the names and the RTF body are decoded from, and the numbers and
 * dates read from a message's properties; and the node index, property entries and attachment table
 * as they are written back.
 */
class PersonalStorageTest {

	/**
	 * The path is resolved against the working directory, so the tests must run from the project
	 * directory; normalize removes the ".." so failure messages show a plain path.
	 */
	static final Path DATA = Paths.get("..", "shared", "data").toAbsolutePath().normalize();

	@Test
	void readsTheFoldersTheirCountsAndTheMessagesOfAFolder() {
		PersonalStorage pst = PersonalStorage.fromFile(DATA.resolve("dist-list.pst").toString());
		try {
			List<String> folders = new ArrayList<>();
			FolderInfo contacts = null;
			// Folders are visited in the order getSubFolders returns them, and the expected list
			// depends on that order as well as on each name and count.
			for (FolderInfo f : pst.getRootFolder().getSubFolders()) {
				folders.add(f.getDisplayName() + " " + f.getContentCount());
				// If no folder has exactly this name, contacts stays null and the loop below
				// throws NullPointerException instead of failing an assertion.
				if (f.getDisplayName().equals("Contacts"))
					contacts = f;
			}
			// as readpst lists the sample
			assertEquals(List.of("Deleted Items 0", "Inbox 0", "Outbox 0", "Sent Items 0", "Calendar 1", "Contacts 2",
					"Journal 0", "Notes 0", "Tasks 0", "Drafts 0", "RSS Feeds 0", "Junk E-mail 0"), folders);

			List<String> messages = new ArrayList<>();
			for (MessageInfo info : contacts.getContents()) {
				// A MessageInfo only describes an item; extractMessage reads the whole message so
				// its class and subject can be read.
				MapiMessage m = pst.extractMessage(info);
				messages.add(m.getMessageClass() + " " + m.getSubject());
			}
			assertEquals(List.of("IPM.Contact contact name 1", "IPM.DistList test dist list"), messages);
		} finally {
			pst.dispose();
		}
	}

	@Test
	void readsUnicodeFolderNamesTheirCountsAndWhetherSubfoldersFollow() {
		PersonalStorage pst = PersonalStorage.fromFile(DATA.resolve("alpha-beta-gamma-delta.pst").toString());
		try {
			FolderInfo root = pst.getRootFolder();
			List<String> folders = new ArrayList<>();
			// The root is added first with its own count and subfolder flag, so the expected list
			// starts with the root and then its children.
			folders.add(root.getDisplayName() + " " + root.getContentCount() + " " + root.hasSubFolders());
			for (FolderInfo f : root.getSubFolders())
				folders.add(f.getDisplayName() + " " + f.getContentCount() + " " + f.hasSubFolders());
			// as readpst and pffexport list the sample: the root holds the message and one empty folder
			assertEquals(List.of("Outlook データ ファイルのトップ 1 true", "削除済みアイテム 0 false"), folders);
		} finally {
			pst.dispose();
		}
	}

	@Test
	void decodesEmptyTextInTheEastAsianCodePages() {
		// An empty byte array must decode to an empty string in each of these code pages rather
		// than throw or return null.
		for (int codePage : new int[] { 51932, 51936, 52936, 50227 })
			assertEquals("", Encoding.getEncodingByCodePage(codePage).getString(new byte[0]), "code page " + codePage);
	}

	@Test
	void decodesTextInChunksAsTheRtfBodyIsDecoded() throws Exception {
		// A single chunk decoded with flush set: the GBK bytes of two characters must come back
		// unchanged under code page 936.
		assertEquals("中文", convert(936, "中文".getBytes("GBK")));
		// The two bytes of one UTF-8 character are split across chunks, so the decoder must hold
		// the first byte until the second arrives rather than emit a replacement.
		assertEquals("é", convert(65001, new byte[] { (byte) 0xC3 }, new byte[] { (byte) 0xA9 }));
		// A two-byte character is split between chunks with ASCII letters on either side; the
		// expected text shows the pending byte carried into the next call.
		assertEquals("AあB", convert(51932, new byte[] { 'A', (byte) 0xA4 }, new byte[] { (byte) 0xA2, 'B' }));
		// The escape sequence is split so the first chunk ends on the tilde; the decoder must
		// remember both the partial escape and the mode it opens, giving one ideograph between the
		// two letters.
		assertEquals("A啊B", convert(52936, "A~".getBytes("ASCII"), "{0!~}B".getBytes("ASCII")));
	}

	@Test
	void listsKeepTheCollectionContract() {
		// The library's generic List is driven through java.util methods: removeAll must drop
		// every copy of "a", and a set through subList must show in the backing list.
		com.aspose.email.system.collections.generic.List<String> list = new com.aspose.email.system.collections.generic.List<>();
		list.addAll(List.of("a", "b", "a", "c"));
		list.removeAll(List.of("a"));
		assertEquals(List.of("b", "c"), new ArrayList<>(list));
		list.subList(0, 1).set(0, "B");
		assertEquals("B", list.get(0));

		// The non-generic ArrayList is checked the same way: clearing subList(1, 3) leaves "x",
		// and adding through a list iterator at index 0 puts "w" in front, giving w, x.
		com.aspose.email.system.collections.ArrayList plain = new com.aspose.email.system.collections.ArrayList();
		plain.addAll(List.of("x", "y", "z"));
		plain.subList(1, 3).clear();
		plain.listIterator(0).add("w");
		assertEquals(List.of("w", "x"), new ArrayList<Object>(plain));

		// fromJava wraps a java.util list that holds a null, and contains must find a later
		// element without failing on the null.
		java.util.List<String> withNull = new ArrayList<>(Arrays.asList(null, "n"));
		assertEquals(true, com.aspose.email.system.collections.generic.List.fromJava(withNull).contains("n"));
	}

	@Test
	void removedIndexEntryMustNotBeFound() throws Exception {
		byte[] pst = Files.readAllBytes(PersonalStorageTest.DATA.resolve("dist-list.pst"));
		MemoryStream stream = new MemoryStream();
		stream.write(pst, 0, pst.length);
		// The stream is rewound to 0 after the write so StorageFile reads the file from its first
		// byte.
		stream.seek(0, 0);
		// nodeIndex is private and read by reflection, so renaming that field breaks this test.
		Field field = StorageFile.class.getDeclaredField("nodeIndex");
		field.setAccessible(true);
		BTreeCache index = (BTreeCache) field.get(new StorageFile(stream));
		// The entry must exist before removal, so the null afterwards proves the removal rather
		// than a key that was never there.
		assertNotNull(index.findEntry(0x21L));
		index.removeEntry(0x21L);
		assertNull(index.findEntry(0x21L));
	}

	@Test
	void unicodeIndexPageMustFitItsPage() {
		// A StorageFile built on an empty stream with a second argument of 0 lays out a new index
		// page; the test passes when that construction throws nothing.
		assertDoesNotThrow(() -> new StorageFile(new MemoryStream(), 0));
	}

	@Test
	void exportedEntriesAreNotChangedByLaterRecords() {
		BlockTable table = new BlockTable(null);
		// The key is recorded with 1, exported, then recorded again with 2; the exported entry
		// must still read 1, so the export may not share the table's later state.
		table.record(0x20, 1);
		TaggedStruct[][] entries = new TaggedStruct[1][];
		table.exportTo(entries, new TwoBitFlags[1], new IntSet[] { new IntSet() });
		table.record(0x20, 2);
		assertEquals(1, entries[0][0].getPayload().getIndex());
	}

	@Test
	void numbersAndDatesSetOnAMessageMustReadBackAsSet() {
		MapiMessage message = new MapiMessage();
		// A long set through the factory must come back unchanged from getPropertyLong.
		message.setProperty(MapiProperty.createMapiPropertyFromLong(MapiPropertyTag.PR_MESSAGE_SIZE, 1234L));
		assertEquals(1234L, message.getPropertyLong(MapiPropertyTag.PR_MESSAGE_SIZE));
		Date sent = new Date(1500000000000L);
		message.setProperty(MapiProperty.createMapiPropertyFromDateTime(MapiPropertyTag.PR_CLIENT_SUBMIT_TIME, sent));
		// tryGetPropertyDateTime returns the date through a one-element array and reports through
		// its boolean whether the property was found; the date must equal the one set, to the
		// millisecond.
		Date[] value = { null };
		assertTrue(message.tryGetPropertyDateTime(MapiPropertyTag.PR_CLIENT_SUBMIT_TIME, value));
		assertEquals(sent, value[0]);
	}

	@Test
	void attachmentTableOfAMessageWithoutAttachmentsMustBeWrittenEmpty() throws Exception {
		// The writer works on a temporary copy so the shared sample stays unchanged; finally
		// deletes the copy after dispose has released it.
		Path copy = Files.createTempFile("attachments", ".pst");
		Files.copy(DATA.resolve("dist-list.pst"), copy, StandardCopyOption.REPLACE_EXISTING);
		PersonalStorage pst = PersonalStorage.fromFile(copy.toString());
		try {
			MapiRecordWriter writer = pst.file.accessor.openRowTable(new PropertyTag(1649L));
			// Two empty lists describe a message with no attachments; the table written for it
			// must keep the tag it was opened with and end at position 0.
			KeySource table = writer.writeAttachments(new com.aspose.email.system.collections.generic.List(),
					new com.aspose.email.system.collections.generic.List());
			assertEquals(1649L, table.getKey().getKey());
			assertEquals(0L, table.getEndPosition().getValue());
		} finally {
			pst.dispose();
			Files.delete(copy);
		}
	}

	/** Decodes the chunks one after another with one decoder, flushing on the last, as TextChunkDecoder does. */
	static String convert(int codePage, byte[]... chunks) {
		// One decoder serves every chunk, because the decoder is what carries partial bytes and
		// mode from one call to the next.
		Decoder decoder = Encoding.getEncodingByCodePage(codePage).getDecoder();
		StringBuilder text = new StringBuilder();
		for (int c = 0; c < chunks.length; c++) {
			// Each chunk gets a fresh 64-char buffer, and only the first charsUsed[0] characters
			// are appended.
			char[] chars = new char[64];
			int[] bytesUsed = { 0 };
			int[] charsUsed = { 0 };
			// Flush is true only for the last chunk, telling the decoder to finish any state it
			// still holds; bytes used, chars used and the completed flag come back through
			// one-element arrays.
			decoder.convert(chunks[c], 0, chunks[c].length, chars, 0, chars.length, c == chunks.length - 1, bytesUsed,
					charsUsed, new boolean[1]);
			text.append(chars, 0, charsUsed[0]);
		}
		return text.toString();
	}
}
