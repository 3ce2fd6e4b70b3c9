/*
 * Tests for the library's text writers and parsers, its streams, value types, time zone and
 * recurrence conversion, caches, DNS records, signed messages and metafile records. Each test
 * builds a small input, calls one entry point and checks the result. Several reach private fields
 * and methods through reflection. One test creates an Attachment with Unsafe so its constructor is
 * skipped. The helpers at the end build a LineParser advanced by one step, decode bytes through
 * CharStreamDecoder, and make throwaway RSA keys, X.509 certificates and CMS signed data with
 * Bouncy Castle.
 */
package com.aspose.email;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Security;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedDataGenerator;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoGeneratorBuilder;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.junit.jupiter.api.Test;

import com.aspose.email.internal.certificates.CertificateCollection;
import com.aspose.email.internal.certificates.X509CertificateItem;
import com.aspose.email.internal.cms.CmsSignedMessage;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.exceptions.ParseException;
import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.internal.metafile3.RectReader;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PeriodType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.TimeZoneDefinitionType;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.exceptions.CryptographicException;
import com.aspose.email.system.exceptions.InvalidDataException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;
import com.aspose.email.system.threading.WaitHandle;

/**
 * Rules of the mail library beside the PST reading: the HTML, RTF, body and header text it writes
 * and parses, its buffers, streams and byte order marks, operation timeouts, time zone definitions
 * and durations, addresses and their equality, contact fields and calendar recurrences, caches and
 * log entries, DNS messages, signed messages and metafile records.
 */
class LibraryRulesTest {

	/**
	 * The sink applies whatever filter the writer passes. An ASCII char that the filter's
	 * encodeBytes table flags with a nonzero entry is given to encodeChar. That call writes the
	 * entity into a buffer and reports its length through end[0]. Any other char is copied as it
	 * is.
	 */
	@Test
	void textMustBeWrittenAsEntities() {
		StringBuilder out = new StringBuilder();
		BaseTextWriter sink = new BaseTextWriter() {
			@Override
			void writeCharsFiltered(char[] chars, int start, int length, CharFilter filter) {
				for (int i = start; i < start + length; i++) {
					// Room for 16 chars per entity; end is an out parameter for how many were
					// written.
					char[] entity = new char[16];
					int[] end = { 0 };
					if (filter != null && chars[i] < 128 && filter.encodeBytes(new byte[1])[chars[i]] != 0
							&& filter.encodeChar(chars[i], entity, end, entity.length))
						out.append(entity, 0, end[0]);
					else
						out.append(chars[i]);
				}
			}

			@Override
			void finish() {
			}

			@Override
			boolean isReady() {
				return true;
			}
		};
		new BytecodeWriter(sink, false, false).writeText("a<b>&c");
		// the entity names themselves are hidden strings; the markup characters must not come out as they are
		String html = out.toString();
		assertFalse(html.contains("<") || html.contains(">") || html.contains("&c"), html);
	}

	/**
	 * 65530 chars go through a filter, then 10 more with no filter. After finish, all 65530 + 10 =
	 * 65540 bytes must be readable, and the short chunk must come last.
	 */
	@Test
	void shortChunkAfterAFullBufferMustBeWritten() {
		ByteBufferStream bytes = new ByteBufferStream(new MemoryStream(), new StreamTransformer() {
			@Override
			Processor createProcessor(Stream source, ByteBufferStream output) {
				return null;
			}
		});
		CharEncodingWriter writer = new CharEncodingWriter(bytes, true, Encoding.getUtf8(), false, null);
		// A filter that never encodes, so each 'a' goes out as a single UTF-8 byte.
		CharFilter none = new CharFilter() {
			public boolean encodeChar(char ch, char[] buffer, int[] position, int limit) { return false; }
			public byte[] encodeBytes(byte[] buffer) { return null; }
			public boolean isAsciiOnly() { return false; }
			public boolean isEntityChar(char value) { return false; }
		};
		char[] filled = new char[65530];
		Arrays.fill(filled, 'a');
		writer.writeCharsFiltered(filled, 0, filled.length, none);
		writer.writeCharsFiltered("bcdefghijk".toCharArray(), 0, 10, null);
		writer.finish();
		// 70000 bytes is more than the 65540 expected, so a single read can take everything.
		byte[] out = new byte[70000];
		int n = bytes.read(out, 0, out.length);
		assertEquals(65540, n);
		assertEquals("bcdefghijk", new String(out, n - 10, 10, StandardCharsets.US_ASCII));
	}

	@Test
	void fieldInstructionThatIsNoHyperlinkMustCloseItsGroupOnce() throws Exception {
		ContentStreamEncoder encoder = new ContentStreamEncoder(new ControlWordDecoder(new MemoryStream(), false, 1252, null), new FormatOutput() { }, false);
		Field stateField = ContentStreamEncoder.class.getDeclaredField("state");
		stateField.setAccessible(true);
		TextState state = (TextState) stateField.get(encoder);
		// Two outer groups, then an inner one. The outer destination is 14 and the inner is 16,
		// with "PAGE" as the field instruction text. Handling the op must close exactly one group,
		// which leaves destination 14.
		state.pushGroup();
		state.pushGroup();
		state.setDestination((byte) 14);
		state.pushGroup();
		state.setDestination((byte) 16);
		Field bufferField = ContentStreamEncoder.class.getDeclaredField("drawBuffer");
		bufferField.setAccessible(true);
		((ScratchBuffer) bufferField.get(encoder)).appendString("PAGE", 1);
		Method handle = ContentStreamEncoder.class.getDeclaredMethod("handleStateOp");
		handle.setAccessible(true);
		handle.invoke(encoder);
		assertEquals(14, state.destination());
	}

	@Test
	void bodyFoundInSingleByteTextMustBeReadAsSingleByteText() throws Exception {
		DefaultBodyHandler handler = new DefaultBodyHandler();
		Field signatures = DefaultBodyHandler.class.getDeclaredField("signatures");
		signatures.setAccessible(true);
		// The signature list is replaced by one marker, so the search looks only for "BODY".
		signatures.set(handler, new String[] { "BODY" });
		byte[] body = "xx\\BODY".getBytes(StandardCharsets.US_ASCII);
		MailTimeRange range = new MailTimeRange();
		range.subject = "";
		// The declared size matches the stream, so the whole body is searched.
		range.sizeValue = body.length;
		MapiNamedPropertyList props = new MapiNamedPropertyList();
		props.addEntry(new MapiStorageEntry(range) { });
		ExportContext context = new ExportContext();
		context.addStream("", new MemoryStream(body));
		// Only the matched text is returned, read one byte per char; the leading "xx\" is not part
		// of the result.
		assertEquals("BODY", handler.readBodyText(null, props, context));
	}

	@Test
	void routeSegmentMustStartAfterThePreviousDomain() {
		// Two domains in the source route must each be parsed from after the previous one; a null
		// result is the pass here.
		assertNull(AddressHeaderParser.validateHeader("A <@a.com, @b.com:user@x.com>"));
	}

	@Test
	void addressesAndContactFieldsMustNotEqualAnObjectOfAnotherType() {
		// Comparing with a String must give false, not an exception or a match.
		assertFalse(new EmailAddress().equals("someone@example.com"));
		assertFalse(new InstantMessengerAddress().equals("x"));
		assertFalse(new PostalAddress().equals("x"));
		assertFalse(new PhoneNumber().equals("x"));
		assertFalse(new CustomerEvent().equals("x"));
		assertFalse(new AssociatedPerson().equals("x"));
	}

	@Test
	void addressMustNotEqualOtherAddressesOrObjectsWithItsHash() {
		MailAddress address = new MailAddress("a@aan.com", true);
		MailAddress colliding = new MailAddress("a@ac0.com", true);
		// These two addresses are chosen to share a hash code, which the first assertion checks,
		// so equals has to compare the addresses themselves. The last assertion shows that the
		// comparison ignores case.
		assertEquals(address.hashCode(), colliding.hashCode());
		assertNotEquals(address, colliding);
		assertFalse(address.equals("a@aan.com"));
		assertEquals(address, new MailAddress("A@AAN.COM", true));
	}

	@Test
	void parametersWithSameNameAndValueMustBeEqual() {
		assertEquals(new FlagOption("x"), new FlagOption("x"));
	}

	@Test
	void spaceTestMustMatchSpaceAndTabOnly() {
		assertTrue(CharClassTable.isSpace((byte) ' '));
		assertTrue(CharClassTable.isSpace((byte) '\t'));
		assertFalse(CharClassTable.isSpace((byte) '5'));
	}

	@Test
	void seededContentIdMustBeMade() throws Exception {
		// the constructors need the hidden keyword table, which cannot be built here
		Attachment attachment = (Attachment) unsafe().allocateInstance(Attachment.class);
		attachment.contentIdSeed = 0x01020304;
		assertEquals("04030201-0201-0403-0102-030401020304", attachment.generateContentId());
	}

	@Test
	void formattedMessageMustBeKept() {
		// The {0} placeholder is replaced by the argument, whether it is an int or a String.
		assertEquals("a 1", new AsposeNotSupportedException("a {0}", 1).getMessage());
		assertEquals("a b", new AsposeNotSupportedException("a {0}", "b").getMessage());
	}

	@Test
	void chunkPastTheLimitIsDropped() {
		BoundedStringBuilder sink = new BoundedStringBuilder();
		// With a limit of 3, "abcd" is still kept whole; the later "xy" is dropped because the
		// limit has already been passed.
		sink.resetWithLimit(3);
		sink.writeString("abcd");
		sink.writeChars("xy".toCharArray(), 0, 2);
		assertEquals("abcd", sink.toString());
	}

	// A unit in the ring buffer is a header char (its length) followed by its chars.
	@Test
	void ringCopiesStartAtTheSourceAndJoinAWrappedUnit() {
		// The unit at index 0 has header 3 and then "abc". Copying it to offset 6 of target
		// returns 3 and fills target[6..8].
		char[] ring = { 3, 'a', 'b', 'c', 0, 0, 0, 0 };
		char[] target = new char[10];
		assertEquals(3, new CharCursor(ring, 0).copyChars(0, target, 6, 3));
		assertEquals("abc", new String(target, 6, 3));

		// The unit at index 5 has header 4, with "ab" at indices 6 and 7. It wraps to "cd" at
		// indices 0 and 1, and the copy must join both ends into "abcd".
		char[] wrapped = { 'c', 'd', 0, 0, 0, 4, 'a', 'b' };
		char[] joined = new char[4];
		assertEquals(4, new CharCursor(wrapped, 5).copyChars(0, joined, 0, 4));
		assertEquals("abcd", new String(joined));
	}

	@Test
	void flushOfAReadingStreamKeepsItReadable() {
		ByteBufferStream stream = new ByteBufferStream(new MemoryStream(), new StreamTransformer() {
			@Override
			Processor createProcessor(Stream source, ByteBufferStream output) {
				// The processor advances the read position by one and reports itself finished at
				// once.
				return new Processor() {
					@Override
					void process() {
						output.advanceRead(1);
					}

					@Override
					boolean isFinished() {
						return true;
					}
				};
			}
		});
		stream.flush();
		// After flush, the stream must still give 2 bytes to a read.
		assertEquals(2, stream.read(new byte[2], 0, 2));
	}

	@Test
	void byteOrderMarkAloneMustChooseTheDecoding() {
		// 00 00 FE FF is the UTF-32 big-endian byte order mark, so the given UTF-8 is overridden
		// and 'A' and 'B' come from 4-byte units. The second input has no mark, so the given
		// ISO-8859-1 (code page 28591) decodes 0xE9 as é.
		assertEquals("AB", decoded(new byte[] { 0, 0, (byte) 0xFE, (byte) 0xFF, 0, 0, 0, 'A', 0, 0, 0, 'B' }, Encoding.getUtf8()));
		assertEquals("caf\u00E9", decoded(new byte[] { 'c', 'a', 'f', (byte) 0xE9 }, Encoding.getEncodingByCodePage(28591)));
	}

	@Test
	void firstByteNearTheEndWithoutAMatchMustGiveMinusOne() {
		// The only 'a' in the first input is at index 1, where "abc" would run past the end, so
		// the result is -1. In the second input the 'a' at index 0 is followed by another 'a', so
		// the match is found at index 1.
		assertEquals(-1, Check.indexOfBytesFrom(new byte[] { 'x', 'a', 'b' }, "abc", 0));
		assertEquals(1, Check.indexOfBytesFrom(new byte[] { 'a', 'a', 'b', 'c' }, "abc", 0));
	}

	@Test
	void unlimitedTimeoutMustWaitWithoutLimit() {
		int[] waited = { 0 };
		// The handle records the timeout it is given instead of waiting.
		WaitHandle handle = new WaitHandle(true) {
			@Override
			public boolean waitOne(int millisecondsTimeout) {
				waited[0] = millisecondsTimeout;
				return true;
			}
		};
		CancellableAsyncResult op = new CancellableAsyncResult("op", (AsyncCommand) null) { };
		// A timeout of 0 stands for no limit, which must reach waitOne as -1.
		op.setTimeout(0);
		op.waitForResult(new IAsyncResult() {
			public Object getAsyncState() { return null; }
			public WaitHandle getAsyncWaitHandle() { return handle; }
			public boolean getCompletedSynchronously() { return false; }
			public boolean isCompleted() { return true; }
		});
		assertEquals(-1, waited[0], "waitOne(-1) waits without limit");
	}

	@Test
	void timeOutsideEveryRuleGetsAPeriodWithoutBias() {
		TimeZoneRules zone = new TimeZoneRules();
		zone.setId("Z");
		ZoneRule rule = new ZoneRule();
		rule.setKey("-");
		// The only rule spans 2000 to 2001 with a two-hour bias. The definition is built for 2020,
		// so no rule applies, and the first period's bias must be a zero duration.
		rule.setBias(new TimeSpan(2, 0, 0));
		rule.setStart(new TransitionTime(new DateTime(2000, 1, 1, 0, 0, 0, 1L), TimeSpan.Zero, TimeSpan.Zero));
		rule.setEnd(new TransitionTime(new DateTime(2001, 1, 1, 0, 0, 0, 1L), TimeSpan.Zero, TimeSpan.Zero));
		zone.getRules().addItem(rule);
		TimeZoneDefinitionType definition = CalendarItemConverter.buildTimeZoneDefinition(zone, new DateTime(2020, 1, 1, 0, 0, 0, 1L));
		assertEquals(DateTimeConverter.toDuration(TimeSpan.Zero, true), ((PeriodType) definition.getPeriods().getPeriod().get(0)).getBias());
	}

	@Test
	void negativeDurationMustSortBeforeAPositiveOne() {
		// Only the sign of the third component differs, and the negative one must sort lower
		// either way round.
		assertTrue(new Duration(0, 0, -5, 0).compareTo(new Duration(0, 0, 5, 0)) < 0);
		assertTrue(new Duration(0, 0, 5, 0).compareTo(new Duration(0, 0, -5, 0)) > 0);
	}

	@Test
	void longerNegativeDurationMustSortBeforeAShorterOne() {
		assertTrue(new Duration(0, 0, -15, 0).compareTo(new Duration(0, 0, -5, 0)) < 0);
		// -15 must sort below -5 in the same component. -1 in the first component must also sort
		// below -2 in the second, so sorting compares total length and not each field on its own.
		assertTrue(new Duration(-1, 0, 0, 0).compareTo(new Duration(0, -2, 0, 0)) < 0);
	}

	@Test
	void headerRecordCountsMustMatchTheWrittenRecords() {
		byte[] rec = {1, 'a', 0, 0, 10, 0, 1, 0, 0, 0, 5, 0, 0};
		ArchiveFile file = new ArchiveFile();
		// One record is parsed from rec and added. Writing the file and reading it back must give
		// one record, which shows the header count agrees with what was written.
		file.getSecondRecords().addItem(BinaryRecord.read(rec, new int[] {0}, new int[] {rec.length}));
		byte[] bytes = file.toBytes();
		assertEquals(1, ArchiveFile.read(bytes, 0, bytes.length).getSecondRecords().size());
	}

	// type 11 record data: a 4-byte address, a protocol byte and the service bitmap
	@Test
	void serviceBitmapMustBeReadFromTheRecordItself() throws Exception {
		byte[] buffer = {1, 'a', 0, 0, 11, 0, 1, 0, 0, 0, 5, 0, 7, 10, 0, 0, 1, 6, 0x40, 0x01,
				9, 9, 9, 9, 9, 9, 9, 9, 9, 9, 9, 9, 9, 9, 9, 9};
		BinaryRecord record = BinaryRecord.read(buffer, new int[] {0}, new int[] {buffer.length});
		Field data = EncryptedBlock.class.getDeclaredField("data");
		data.setAccessible(true);
		// The expected data is the two bytes before the run of 9s, so bytes past the record must
		// not end up in the bitmap.
		assertArrayEquals(new byte[] {0x40, 0x01}, (byte[]) data.get(record));
	}

	@Test
	void signerMustChainToTheGivenCaCertificates() throws Exception {
		// Registers Bouncy Castle for the certificate and CMS builders used below.
		Security.addProvider(new BouncyCastleProvider());
		KeyPair caKeys = keys(), leafKeys = keys(), strangerKeys = keys();
		// A self-signed CA with a critical basic-constraints extension that marks it as a CA; it
		// is the only certificate in the collection passed to verify.
		X509CertificateHolder ca = cert("CN=CA", caKeys, "CN=CA", caKeys, true);
		CertificateCollection cas = new CertificateCollection(new X509CertificateItem(ca.getEncoded()));

		CmsSignedMessage trusted = new CmsSignedMessage();
		trusted.decode(signed(leafKeys, cert("CN=Leaf", leafKeys, "CN=CA", caKeys, false)));
		// A leaf issued by the CA must verify without an exception.
		trusted.verify(cas, false);

		CmsSignedMessage selfSigned = new CmsSignedMessage();
		selfSigned.decode(signed(strangerKeys, cert("CN=Stranger", strangerKeys, "CN=Stranger", strangerKeys, false)));
		// A self-signed certificate that does not chain to the collection must be refused with
		// CryptographicException.
		assertThrows(CryptographicException.class, () -> selfSigned.verify(cas, false));
	}

	@Test
	void rectangleCountMustBeValid() {
		BinaryReader reader = new BinaryReader(new MemoryStream(new byte[8]));
		// Both the negative count and the count of 2 must be refused on this 8-byte input.
		assertThrows(ParseException.class, () -> RectReader.readRects(-1, reader));
		assertThrows(ParseException.class, () -> RectReader.readRects(2, reader));
	}

	@Test
	void beginObjectNodeMustBeEnteredAndDispatched() {
		// The root links to a node made with type 4, which links to a node made with type 19.
		// Processing must reach both hooks, child before parent, so the order recorded is string,
		// object.
		CodeTableWriter tree = new CodeTableWriter();
		NodeRef object = tree.newEntry((byte) 4);
		NodeRef.link(tree, tree.rootNode().getIndex(), object.getIndex());
		NodeRef string = tree.newEntry((byte) 19);
		NodeRef.link(tree, object.getIndex(), string.getIndex());
		List<String> seen = new ArrayList<>();
		FormatOutput output = new FormatOutput() {
			@Override
			protected void onBeginObject(NodeRef nodeRef, int nodeIndex) {
				seen.add("object");
			}

			@Override
			protected void onString(NodeRef nodeRef, int nodeIndex) {
				seen.add("string");
			}
		};
		output.start(tree, 0, null);
		output.process();
		assertEquals(List.of("string", "object"), seen);
	}

	@Test
	void writeAfterSeekBackMustOverwriteAtThePosition() {
		GrowableMemoryStream stream = new GrowableMemoryStream();
		stream.write("abcdef".getBytes(StandardCharsets.US_ASCII), 0, 6);
		// Seeks to offset 2 with origin 0. The write then replaces "cd" without growing the
		// stream, and leaves the position at 2 + 2 = 4.
		stream.seek(2, 0);
		stream.write("XY".getBytes(StandardCharsets.US_ASCII), 0, 2);
		assertEquals("abXYef", stream.toString());
		assertEquals(4, stream.getPosition());
	}

	@Test
	void relaxedCanonicalizationMustUnfoldAndCollapseWhitespace() throws Exception {
		// With mode 1, the double space collapses to one and the body ends in CRLF; unfolding
		// turns CRLF plus tab into a single space.
		assertEquals("a b\r\n", HeaderCanonicalizer.canonicalizeBody("a  b", 1));
		Method unfold = HeaderCanonicalizer.class.getDeclaredMethod("unfoldHeader", String.class);
		unfold.setAccessible(true);
		assertEquals("a b", unfold.invoke(null, "a\r\n\tb"));
	}

	@Test
	void msoPackageFromJavaStreamMustBeMeasured() {
		// two bytes are too short for a package; before, the stream's length could not even be read
		assertThrows(InvalidDataException.class,
				() -> InlineAttachmentExtractor.enumerateMsoPackage(new ByteArrayInputStream(new byte[] { 1, 2 })));
	}

	@Test
	void cacheMustStayWithinCapacityAfterPuttingAKeyTwice() throws Exception {
		// With capacity 3, putting "a" twice must leave one entry, not two. After ten more keys
		// only k7, k8 and k9 remain, so k6 is gone and k9 is still there.
		LruCache cache = new LruCache(3);
		cache.put("a", 1);
		cache.put("a", 2);
		for (int i = 0; i < 10; i++)
			cache.put("k" + i, i);
		Field map = LruCache.class.getDeclaredField("map");
		map.setAccessible(true);
		assertEquals(3, ((Dictionary) map.get(cache)).size());
		assertNull(cache.get("k6"));
		assertEquals(9, cache.get("k9"));
	}

	@Test
	void cloneOfAnEntryMustKeepItsMessageAndInnerException() {
		// The single byte is decoded with the given encoding; the clone must keep both the decoded
		// text and the encoding.
		LogEntry clone = new LogEntry(new byte[] { (byte) 0xE9 }, StandardCharsets.ISO_8859_1).deepClone();
		assertEquals("\u00e9", clone.getMessage());
		assertEquals(StandardCharsets.ISO_8859_1, clone.getMessageEncoding());
		RuntimeException inner = new RuntimeException();
		// The inner exception is the same instance after cloning.
		assertSame(inner, new LogEntry("m", inner).deepClone().getInnerException());
	}

	@Test
	void boundaryLineMustBeReadWhole() {
		// The boundary line "--abc" must give "abc" and stop at its CR. A boundary at the end of
		// the data, with no line break, must still come back whole within five seconds instead of
		// looping.
		LineParser shortLine = parserAtLineBreak("x\r\n--abc\r\nbody");
		assertArrayEquals("abc".getBytes(), shortLine.readContentBytes());
		assertEquals('\r', shortLine.getCurrent());
		LineParser atTheEnd = parserAtLineBreak("x\r\n--bound");
		assertArrayEquals("bound".getBytes(), assertTimeoutPreemptively(java.time.Duration.ofSeconds(5), atTheEnd::readContentBytes));
	}

	@Test
	void longHeaderValueMustBeFoldedAtItsSpaces() {
		// Thirty words, from word0 to word29, make a value far longer than one line.
		StringBuilder value = new StringBuilder("word0");
		for (int i = 1; i < 30; i++)
			value.append(" word").append(i);
		MemoryStream stream = new MemoryStream();
		MimeWriter writer = new MimeWriter(stream);
		writer.writeHeader("X-Test", value.toString());
		writer.flushBuffer();
		String text = new String(stream.toArray(), StandardCharsets.US_ASCII);
		for (String line : text.split("\r\n"))
			assertTrue(line.length() <= 78, line);
		assertEquals("X-Test: " + value, text.replace("\r\n ", " ").trim());
	}

	@Test
	void contactFieldsMustBeStoredUnderTheirOwnNames() {
		MapiMessage message = new MapiMessage();
		new MapiContactProfessionalPropertySet("Acme", "Sales").saveToMessage(message);
		MapiContactProfessionalPropertySet read = new MapiContactProfessionalPropertySet(message);
		// The department must read back under its own name, and the title, which was never set,
		// must stay null.
		assertEquals("Sales", read.getDepartmentName());
		assertNull(read.getTitle());
		byte[] entry = MapiPropertyHelper.encodeAddress(new MapiElectronicAddress("Ann Lee", "ann@example.com"));
		// The encoded entry is UTF-16LE text that contains the display name.
		assertTrue(new String(entry, StandardCharsets.UTF_16LE).contains("Ann Lee"));
	}

	@Test
	void dailyRecurrenceShorterThanTheAppointmentMustBeRefused() {
		MapiCalendar calendar = new MapiCalendar(0L);
		calendar.setStartDateTimeValue(new DateTime(2024, 3, 4, 9, 0, 0));
		// The appointment lasts two days, from 9:00 on the 4th to 9:00 on the 6th, which is longer
		// than a one-day period, so setRecurrence must throw.
		calendar.setEndDateTimeValue(new DateTime(2024, 3, 6, 9, 0, 0));
		MapiCalendarDailyRecurrencePattern daily = new MapiCalendarDailyRecurrencePattern();
		daily.setPeriod(1);
		MapiCalendarEventRecurrence recurrence = new MapiCalendarEventRecurrence();
		recurrence.setRecurrencePattern(daily);
		assertThrows(InvalidOperationException.class, () -> calendar.setRecurrence(recurrence));
	}

	@Test
	void recurrenceThatNeverEndsMustReadBackWithoutDates() {
		MapiCalendarDailyRecurrencePattern daily = new MapiCalendarDailyRecurrencePattern();
		daily.setPeriod(1);
		// With this end type and MinValue start and end dates, the serialized pattern must parse
		// back with MinValue for both dates.
		daily.setEndType(8227);
		byte[] blob = MapiCalendarRecurrencePatternFactory.serializePattern(daily, DateTime.MinValue.Clone(),
				DateTime.MinValue.Clone(), null, false);
		MapiCalendarRecurrencePattern back = MapiCalendarRecurrencePatternFactory.parsePattern(blob);
		assertEquals(DateTime.MinValue, back.getStartDateTime());
		assertEquals(DateTime.MinValue, back.getEndDateTime());
	}

	private static LineParser parserAtLineBreak(String data) {
		// The parser reads the ASCII bytes and is advanced once before it is returned.
		LineParser parser = new LineParser(new MemoryStream(data.getBytes(StandardCharsets.US_ASCII)));
		parser.advance();
		return parser;
	}

	private static String decoded(byte[] text, Encoding given) {
		// A single decodeChars call fills chars[0] with the decoded text and count[0] with its
		// length.
		CharStreamDecoder decoder = new CharStreamDecoder(new MemoryStream(text), false, given, true, 4096, 0, 4096, null, () -> { });
		char[][] chars = { null };
		int[] count = { 0 };
		decoder.decodeChars(chars, new int[] { 0 }, new int[] { 0 }, count);
		return new String(chars[0], 0, count[0]);
	}

	/**
	 * A fresh 2048-bit RSA key pair on each call.
	 */
	private static KeyPair keys() throws Exception {
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		generator.initialize(2048);
		return generator.generateKeyPair();
	}

	private static X509CertificateHolder cert(String subject, KeyPair subjectKeys, String issuer, KeyPair issuerKeys,
			boolean ca) throws Exception {
		// Valid from a day before now to a day after. The serial is the current time in
		// milliseconds. The basic-constraints CA extension, marked critical, is added only when ca
		// is true.
		long now = System.currentTimeMillis();
		JcaX509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(new X500Name(issuer),
				BigInteger.valueOf(now), new Date(now - 86400000L), new Date(now + 86400000L), new X500Name(subject),
				subjectKeys.getPublic());
		if (ca)
			builder.addExtension(Extension.basicConstraints, true, new BasicConstraints(true));
		return builder.build(new JcaContentSignerBuilder("SHA256withRSA").build(issuerKeys.getPrivate()));
	}

	private static byte[] signed(KeyPair keys, X509CertificateHolder cert) throws Exception {
		// CMS signed data that wraps the bytes of "text" and includes the signer's certificate, so
		// the verifier can find it in the message.
		CMSSignedDataGenerator generator = new CMSSignedDataGenerator();
		generator.addSignerInfoGenerator(
				new JcaSimpleSignerInfoGeneratorBuilder().build("SHA256withRSA", keys.getPrivate(), cert));
		generator.addCertificate(cert);
		return generator.generate(new CMSProcessableByteArray("text".getBytes()), true).getEncoded();
	}

	/**
	 * allocateInstance on the returned object makes instances without running any constructor.
	 */
	private static sun.misc.Unsafe unsafe() throws Exception {
		Field field = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
		field.setAccessible(true);
		return (sun.misc.Unsafe) field.get(null);
	}
}
