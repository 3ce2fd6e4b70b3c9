/*
 * Builds two fixed lookup tables once, when the class is first initialized, and publishes them
 * through the static fields instructions and descriptors. instructions has 120 slots (0x78). 85 of
 * them carry a Descriptor built from a byte, an int and a key list; that list is either null or an
 * array of RecordKey entries, each pairing a short, an int and a CacheFunctions reference. The
 * other 35 slots hold default-constructed Descriptors. descriptors has 137 slots (0x89), of which
 * 25 pair an int with a KeyFunctions reference and 112 are default-constructed. Nothing in this
 * class reads either table after filling it, and entries are found purely by array position.
 */
package com.aspose.email;

import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;

/**
 * Declares no instance members; all state is the two static tables. Neither the class nor its
 * fields are public, so only code in com.aspose.email can reach them.
 */
class InstructionTables
{
	/**
	 * Valid indices are 0 to 136. This table is built after instructions, in the same static
	 * block. final fixes only the array reference, so a write to an element changes the table for
	 * every reader in the JVM.
	 */
	final static PoolableStruct[] descriptors;
	/**
	 * Valid indices are 0 to 119; any other index throws ArrayIndexOutOfBoundsException. As with
	 * descriptors, final keeps the reference fixed but not the elements.
	 */
	final static Descriptor[] instructions;
	/**
	 * Runs exactly once, under the JVM's class-initialization lock, so every thread that reaches
	 * InstructionTables sees both arrays fully populated. If any constructor call here throws, the
	 * first access fails with ExceptionInInitializerError and later ones with
	 * NoClassDefFoundError. The class then stays unusable for the life of its class loader.
	 */
	static
	{
		// Array.createInstance fills the array with default structs; copyTo writes a fresh value into an existing slot.
		Descriptor[] instructionItems = (Descriptor[])Array.unboxing(Array.createInstance(TypeCast.typeOf(Descriptor.class), 0X78));
		// Only a scratch holder for the value passed to copyTo. Nothing reads it afterwards.
		Descriptor descriptor1;
		(descriptor1 = new Descriptor()).copyTo(instructionItems[0]);
		// Slots 1 to 7, like the other gaps in the table, get a default Descriptor rather than
		// being left alone. As a result every index from 0 to 119 is explicitly assigned before
		// the array is published.
		instructionItems[1] = new Descriptor();
		instructionItems[2] = new Descriptor();
		instructionItems[3] = new Descriptor();
		instructionItems[4] = new Descriptor();
		instructionItems[5] = new Descriptor();
		instructionItems[6] = new Descriptor();
		instructionItems[7] = new Descriptor();
		// Each key list is a new array of new RecordKey objects used by one slot only. Where two
		// slots show identical lists, they are still separate instances, so editing one slot's
		// list never alters another's. Entries keep the order in which they are written.
		RecordKey[] instructionPredefinedHandlingStage1_0 = {
			new RecordKey((short)0X37, 0X30, CacheFunctions.fnStringJ),
			new RecordKey((short)0X8B, 0X2E, CacheFunctions.fnStringJ),
			new RecordKey((short)0X76, 0X2F, CacheFunctions.fnStringH),
			new RecordKey((short)0X34, 0X0B, CacheFunctions.fnStringB),
			new RecordKey((short)0X39, 0X11, CacheFunctions.fnStringF),
		};
		// Slot 8 is the first fully specified entry: byte 0x13 (19), int 0x0C (12) and the five
		// keys above. The (byte) cast never changes a value in this table, because the largest
		// byte argument used anywhere is 0x1F (31), well under the 127 limit.
		instructionItems[8] = new Descriptor((byte)0X13, 0X0C, instructionPredefinedHandlingStage1_0);
		instructionItems[9] = new Descriptor();
		RecordKey[] instructionPredefinedHandlingStage1_1 = {
			new RecordKey((short)0X34, 0X0B, CacheFunctions.fnStringB),
			new RecordKey((short)0X39, 0X11, CacheFunctions.fnStringF),
		};
		// Slot 10 uses only the two-key pair 0x34/0x0B with fnStringB and 0x39/0x11 with
		// fnStringF. That pair ends 50 of the 58 key lists in this table. The exceptions are slots
		// 13, 16, 57, 58, 100, 103, 106 and 109.
		instructionItems[10] = new Descriptor((byte)0X1F, 0X00, instructionPredefinedHandlingStage1_1);
		RecordKey[] instructionPredefinedHandlingStage1_2 = {
			new RecordKey((short)0X34, 0X0B, CacheFunctions.fnStringB),
			new RecordKey((short)0X39, 0X11, CacheFunctions.fnStringF),
		};
		// Slot 11 has byte 0x06 with int 0x05. Across the table, byte-0x06 entries use ints 0x00,
		// 0x05, 0x0D to 0x18 and 0x1B, so the int alone does not identify the byte.
		instructionItems[11] = new Descriptor((byte)0X06, 0X05, instructionPredefinedHandlingStage1_2);
		// Slot 12 has the same byte and int as slot 10 but a null key list instead of the two-key
		// pair. Entries therefore cannot be told apart by byte and int alone; the list must be
		// compared as well.
		instructionItems[12] = new Descriptor((byte)0X1F, 0X00, null);
		RecordKey[] instructionPredefinedHandlingStage1_3 = {
			new RecordKey((short)0X8B, 0X2E, CacheFunctions.fnStringJ),
			new RecordKey((short)0X76, 0X2F, CacheFunctions.fnStringH),
		};
		// Slot 13's keys, 0x8B/0x2E with fnStringJ and 0x76/0x2F with fnStringH, are the second
		// and third keys of slot 8's list. This list has neither slot 8's first key nor the common
		// two-key pair.
		instructionItems[13] = new Descriptor((byte)0X17, 0X00, instructionPredefinedHandlingStage1_3);
		RecordKey[] instructionPredefinedHandlingStage1_4 = {
			new RecordKey((short)0X34, 0X0B, CacheFunctions.fnStringB),
			new RecordKey((short)0X39, 0X11, CacheFunctions.fnStringF),
		};
		// Byte-0x1F entries carry ints from 0x00 through 0x0B (0 to 11), with every value in that
		// range used at least once. Here slot 14 takes 0x02, the same as slot 96.
		instructionItems[14] = new Descriptor((byte)0X1F, 0X02, instructionPredefinedHandlingStage1_4);
		instructionItems[15] = new Descriptor();
		RecordKey[] instructionPredefinedHandlingStage1_5 = {
			new RecordKey((short)0X2B, 0X16, CacheFunctions.fnStringC),
			new RecordKey((short)0XA9, 0X15, CacheFunctions.fnStringD),
			new RecordKey((short)0X71, 0X14, CacheFunctions.fnStringA),
		};
		// Slot 16 holds three keys: 0x2B/0x16 with fnStringC, 0xA9/0x15 with fnStringD and
		// 0x71/0x14 with fnStringA. Slot 42 opens with the same three keys and then appends the
		// common pair, giving it five.
		instructionItems[16] = new Descriptor((byte)0X19, 0X00, instructionPredefinedHandlingStage1_5);
		// Slot 17 pairs byte 0x1F and int 0x01 with a null list. Slot 22 has the same byte and int
		// but a three-key list, so here again the list is what separates the entries.
		instructionItems[17] = new Descriptor((byte)0X1F, 0X01, null);
		instructionItems[18] = new Descriptor();
		RecordKey[] instructionPredefinedHandlingStage1_6 = {
			new RecordKey((short)0X34, 0X0B, CacheFunctions.fnStringB),
			new RecordKey((short)0X39, 0X11, CacheFunctions.fnStringF),
		};
		// Slot 19 is the only entry with byte 0x1F and int 0x03.
		instructionItems[19] = new Descriptor((byte)0X1F, 0X03, instructionPredefinedHandlingStage1_6);
		RecordKey[] instructionPredefinedHandlingStage1_7 = {
			new RecordKey((short)0X34, 0X0B, CacheFunctions.fnStringB),
			new RecordKey((short)0X39, 0X11, CacheFunctions.fnStringF),
		};
		instructionItems[20] = new Descriptor((byte)0X1F, 0X00, instructionPredefinedHandlingStage1_7);
		RecordKey[] instructionPredefinedHandlingStage1_8 = {
			new RecordKey((short)0X34, 0X0B, CacheFunctions.fnStringB),
			new RecordKey((short)0X39, 0X11, CacheFunctions.fnStringF),
		};
		// Slot 21 is the only entry whose int is 0x12 (18). It shares byte 0x06 and the common key
		// pair with many other slots.
		instructionItems[21] = new Descriptor((byte)0X06, 0X12, instructionPredefinedHandlingStage1_8);
		RecordKey[] instructionPredefinedHandlingStage1_9 = {
			new RecordKey((short)0XE0, 0X19, CacheFunctions.fnStringA),
			new RecordKey((short)0X34, 0X0B, CacheFunctions.fnStringB),
			new RecordKey((short)0X39, 0X11, CacheFunctions.fnStringF),
		};
		// Slot 22 prefixes the common pair with 0xE0/0x19 and fnStringA. The same first key opens
		// the lists of slots 100, 103, 106 and 109; 0xE0 (224) is the largest short key in the
		// table and fits a short without change.
		instructionItems[22] = new Descriptor((byte)0X1F, 0X01, instructionPredefinedHandlingStage1_9);
		// Slots 23 to 25 are the first run of consecutive null-list entries. 27 slots in total
		// pass null as the key list.
		instructionItems[23] = new Descriptor((byte)0X1F, 0X00, null);
		instructionItems[24] = new Descriptor((byte)0X1F, 0X00, null);
		instructionItems[25] = new Descriptor((byte)0X08, 0X00, null);
		RecordKey[] instructionPredefinedHandlingStage1_10 = {
			new RecordKey((short)0X34, 0X0B, CacheFunctions.fnStringB),
			new RecordKey((short)0X39, 0X11, CacheFunctions.fnStringF),
		};
		// Slot 26 is the only entry with int 0x0E (14).
		instructionItems[26] = new Descriptor((byte)0X06, 0X0E, instructionPredefinedHandlingStage1_10);
		RecordKey[] instructionPredefinedHandlingStage1_11 = {
			new RecordKey((short)0X34, 0X0B, CacheFunctions.fnStringB),
			new RecordKey((short)0X39, 0X11, CacheFunctions.fnStringF),
		};
		instructionItems[27] = new Descriptor((byte)0X1F, 0X05, instructionPredefinedHandlingStage1_11);
		RecordKey[] instructionPredefinedHandlingStage1_12 = {
			new RecordKey((short)0X34, 0X0B, CacheFunctions.fnStringB),
			new RecordKey((short)0X39, 0X11, CacheFunctions.fnStringF),
		};
		// Slot 28 uses int 0x0A (10), the value shared by slots 62, 90 and 110. All four also have
		// byte 0x1F and the common pair, so they are equal in content but separate objects.
		instructionItems[28] = new Descriptor((byte)0X1F, 0X0A, instructionPredefinedHandlingStage1_12);
		instructionItems[29] = new Descriptor();
		instructionItems[30] = new Descriptor();
		instructionItems[31] = new Descriptor();
		RecordKey[] instructionPredefinedHandlingStage1_13 = {
			new RecordKey((short)0X34, 0X0B, CacheFunctions.fnStringB),
			new RecordKey((short)0X39, 0X11, CacheFunctions.fnStringF),
		};
		// Slot 32 (byte 0x06, int 0x1B, common pair) is repeated exactly at slot 38. A change to
		// one of these two entries has to be made to both if they are meant to stay alike.
		instructionItems[32] = new Descriptor((byte)0X06, 0X1B, instructionPredefinedHandlingStage1_13);
		RecordKey[] instructionPredefinedHandlingStage1_14 = {
			new RecordKey((short)0X34, 0X0B, CacheFunctions.fnStringB),
			new RecordKey((short)0X39, 0X11, CacheFunctions.fnStringF),
		};
		instructionItems[33] = new Descriptor((byte)0X1F, 0X04, instructionPredefinedHandlingStage1_14);
		RecordKey[] instructionPredefinedHandlingStage1_15 = {
			new RecordKey((short)0X34, 0X0B, CacheFunctions.fnStringB),
			new RecordKey((short)0X39, 0X11, CacheFunctions.fnStringF),
		};
		instructionItems[34] = new Descriptor((byte)0X1F, 0X05, instructionPredefinedHandlingStage1_15);
		RecordKey[] instructionPredefinedHandlingStage1_16 = {
			new RecordKey((short)0X34, 0X0B, CacheFunctions.fnStringB),
			new RecordKey((short)0X39, 0X11, CacheFunctions.fnStringF),
		};
		// Slot 35 has byte 0x0F and int 0x1A (26) with the common pair. Slots 70 and 112 repeat
		// the same three parts, while slot 78 keeps byte 0x0F but uses int 0x19 and a longer list.
		instructionItems[35] = new Descriptor((byte)0X0F, 0X1A, instructionPredefinedHandlingStage1_16);
		RecordKey[] instructionPredefinedHandlingStage1_17 = {
			new RecordKey((short)0X34, 0X0B, CacheFunctions.fnStringB),
			new RecordKey((short)0X39, 0X11, CacheFunctions.fnStringF),
		};
		// Slots 36 and 37 are identical: byte 0x06, int 0x00 and the common pair. Slots 41, 61 and
		// 69 share the byte and int but pass a null list.
		instructionItems[36] = new Descriptor((byte)0X06, 0X00, instructionPredefinedHandlingStage1_17);
		RecordKey[] instructionPredefinedHandlingStage1_18 = {
			new RecordKey((short)0X34, 0X0B, CacheFunctions.fnStringB),
			new RecordKey((short)0X39, 0X11, CacheFunctions.fnStringF),
		};
		instructionItems[37] = new Descriptor((byte)0X06, 0X00, instructionPredefinedHandlingStage1_18);
		RecordKey[] instructionPredefinedHandlingStage1_19 = {
			new RecordKey((short)0X34, 0X0B, CacheFunctions.fnStringB),
			new RecordKey((short)0X39, 0X11, CacheFunctions.fnStringF),
		};
		instructionItems[38] = new Descriptor((byte)0X06, 0X1B, instructionPredefinedHandlingStage1_19);
		RecordKey[] instructionPredefinedHandlingStage1_20 = {
			new RecordKey((short)0X34, 0X0B, CacheFunctions.fnStringB),
			new RecordKey((short)0X39, 0X11, CacheFunctions.fnStringF),
		};
		instructionItems[39] = new Descriptor((byte)0X1F, 0X05, instructionPredefinedHandlingStage1_20);
		instructionItems[40] = new Descriptor((byte)0X1F, 0X00, null);
		instructionItems[41] = new Descriptor((byte)0X06, 0X00, null);
		RecordKey[] instructionPredefinedHandlingStage1_21 = {
			new RecordKey((short)0X2B, 0X16, CacheFunctions.fnStringC),
			new RecordKey((short)0XA9, 0X15, CacheFunctions.fnStringD),
			new RecordKey((short)0X71, 0X14, CacheFunctions.fnStringA),
			new RecordKey((short)0X34, 0X0B, CacheFunctions.fnStringB),
			new RecordKey((short)0X39, 0X11, CacheFunctions.fnStringF),
		};
		// Slot 42 has five keys, the longest list so far. It is slot 16's three keys followed by
		// the common pair, in that order.
		instructionItems[42] = new Descriptor((byte)0X1F, 0X00, instructionPredefinedHandlingStage1_21);
		// Slot 43 is the only entry with byte 0x1A. Its null list means no RecordKey is attached.
		instructionItems[43] = new Descriptor((byte)0X1A, 0X00, null);
		instructionItems[44] = new Descriptor();
		instructionItems[45] = new Descriptor();
		RecordKey[] instructionPredefinedHandlingStage1_22 = {
			new RecordKey((short)0XA0, 0X17, CacheFunctions.fnStringI),
			new RecordKey((short)0X34, 0X0B, CacheFunctions.fnStringB),
			new RecordKey((short)0X39, 0X11, CacheFunctions.fnStringF),
		};
		// Slots 46 to 51 form a run with byte 0x06, consecutive ints 0x13 to 0x18 (19 to 24) and
		// identical three-key lists headed by 0xA0/0x17 with fnStringI. Slot 81 reuses the same
		// list with int 0x0D.
		instructionItems[46] = new Descriptor((byte)0X06, 0X13, instructionPredefinedHandlingStage1_22);
		RecordKey[] instructionPredefinedHandlingStage1_23 = {
			new RecordKey((short)0XA0, 0X17, CacheFunctions.fnStringI),
			new RecordKey((short)0X34, 0X0B, CacheFunctions.fnStringB),
			new RecordKey((short)0X39, 0X11, CacheFunctions.fnStringF),
		};
		instructionItems[47] = new Descriptor((byte)0X06, 0X14, instructionPredefinedHandlingStage1_23);
		RecordKey[] instructionPredefinedHandlingStage1_24 = {
			new RecordKey((short)0XA0, 0X17, CacheFunctions.fnStringI),
			new RecordKey((short)0X34, 0X0B, CacheFunctions.fnStringB),
			new RecordKey((short)0X39, 0X11, CacheFunctions.fnStringF),
		};
		instructionItems[48] = new Descriptor((byte)0X06, 0X15, instructionPredefinedHandlingStage1_24);
		RecordKey[] instructionPredefinedHandlingStage1_25 = {
			new RecordKey((short)0XA0, 0X17, CacheFunctions.fnStringI),
			new RecordKey((short)0X34, 0X0B, CacheFunctions.fnStringB),
			new RecordKey((short)0X39, 0X11, CacheFunctions.fnStringF),
		};
		instructionItems[49] = new Descriptor((byte)0X06, 0X16, instructionPredefinedHandlingStage1_25);
		RecordKey[] instructionPredefinedHandlingStage1_26 = {
			new RecordKey((short)0XA0, 0X17, CacheFunctions.fnStringI),
			new RecordKey((short)0X34, 0X0B, CacheFunctions.fnStringB),
			new RecordKey((short)0X39, 0X11, CacheFunctions.fnStringF),
		};
		instructionItems[50] = new Descriptor((byte)0X06, 0X17, instructionPredefinedHandlingStage1_26);
		RecordKey[] instructionPredefinedHandlingStage1_27 = {
			new RecordKey((short)0XA0, 0X17, CacheFunctions.fnStringI),
			new RecordKey((short)0X34, 0X0B, CacheFunctions.fnStringB),
			new RecordKey((short)0X39, 0X11, CacheFunctions.fnStringF),
		};
		instructionItems[51] = new Descriptor((byte)0X06, 0X18, instructionPredefinedHandlingStage1_27);
		instructionItems[52] = new Descriptor();
		// Slot 53 is the only entry with byte 0x16, and it carries no key list.
		instructionItems[53] = new Descriptor((byte)0X16, 0X00, null);
		instructionItems[54] = new Descriptor();
		RecordKey[] instructionPredefinedHandlingStage1_28 = {
			new RecordKey((short)0X34, 0X0B, CacheFunctions.fnStringB),
			new RecordKey((short)0X39, 0X11, CacheFunctions.fnStringF),
		};
		instructionItems[55] = new Descriptor((byte)0X1F, 0X05, instructionPredefinedHandlingStage1_28);
		instructionItems[56] = new Descriptor();
		RecordKey[] instructionPredefinedHandlingStage1_29 = {
			new RecordKey((short)0X32, 0X31, CacheFunctions.fnStringJ),
			new RecordKey((short)0X2F, 0X24, CacheFunctions.fnStringG),
			new RecordKey((short)0XC9, 0X25, CacheFunctions.fnStringG),
		};
		// Slots 57 and 58 are identical entries with byte 0x14. Their keys are 0x32/0x31 with
		// fnStringJ, then 0x2F/0x24 and 0xC9/0x25, both with fnStringG. Neither list contains
		// either key of the common pair.
		instructionItems[57] = new Descriptor((byte)0X14, 0X00, instructionPredefinedHandlingStage1_29);
		RecordKey[] instructionPredefinedHandlingStage1_30 = {
			new RecordKey((short)0X32, 0X31, CacheFunctions.fnStringJ),
			new RecordKey((short)0X2F, 0X24, CacheFunctions.fnStringG),
			new RecordKey((short)0XC9, 0X25, CacheFunctions.fnStringG),
		};
		instructionItems[58] = new Descriptor((byte)0X14, 0X00, instructionPredefinedHandlingStage1_30);
		instructionItems[59] = new Descriptor((byte)0X1F, 0X00, null);
		RecordKey[] instructionPredefinedHandlingStage1_31 = {
			new RecordKey((short)0X34, 0X0B, CacheFunctions.fnStringB),
			new RecordKey((short)0X39, 0X11, CacheFunctions.fnStringF),
		};
		// Slot 60 uses int 0x06, the same int as slot 111; both have byte 0x1F and the common
		// pair.
		instructionItems[60] = new Descriptor((byte)0X1F, 0X06, instructionPredefinedHandlingStage1_31);
		instructionItems[61] = new Descriptor((byte)0X06, 0X00, null);
		RecordKey[] instructionPredefinedHandlingStage1_32 = {
			new RecordKey((short)0X34, 0X0B, CacheFunctions.fnStringB),
			new RecordKey((short)0X39, 0X11, CacheFunctions.fnStringF),
		};
		instructionItems[62] = new Descriptor((byte)0X1F, 0X0A, instructionPredefinedHandlingStage1_32);
		instructionItems[63] = new Descriptor((byte)0X1F, 0X00, null);
		instructionItems[64] = new Descriptor((byte)0X1F, 0X00, null);
		RecordKey[] instructionPredefinedHandlingStage1_33 = {
			new RecordKey((short)0X1A, 0X2B, CacheFunctions.fnStringE),
			new RecordKey((short)0X34, 0X0B, CacheFunctions.fnStringB),
			new RecordKey((short)0X39, 0X11, CacheFunctions.fnStringF),
		};
		// Slot 65 is the only entry with byte 0x10. Its list puts 0x1A/0x2B with fnStringE ahead
		// of the common pair, the same three keys that slot 78 uses.
		instructionItems[65] = new Descriptor((byte)0X10, 0X01, instructionPredefinedHandlingStage1_33);
		instructionItems[66] = new Descriptor();
		RecordKey[] instructionPredefinedHandlingStage1_34 = {
			new RecordKey((short)0X34, 0X0B, CacheFunctions.fnStringB),
			new RecordKey((short)0X39, 0X11, CacheFunctions.fnStringF),
		};
		instructionItems[67] = new Descriptor((byte)0X06, 0X10, instructionPredefinedHandlingStage1_34);
		// Slot 68 is the only entry with byte 0x18, and it has a null list.
		instructionItems[68] = new Descriptor((byte)0X18, 0X00, null);
		instructionItems[69] = new Descriptor((byte)0X06, 0X00, null);
		RecordKey[] instructionPredefinedHandlingStage1_35 = {
			new RecordKey((short)0X34, 0X0B, CacheFunctions.fnStringB),
			new RecordKey((short)0X39, 0X11, CacheFunctions.fnStringF),
		};
		instructionItems[70] = new Descriptor((byte)0X0F, 0X1A, instructionPredefinedHandlingStage1_35);
		instructionItems[71] = new Descriptor();
		instructionItems[72] = new Descriptor();
		// Slot 73 holds the largest byte-0x1F int, 0x0B (11), and no key list.
		instructionItems[73] = new Descriptor((byte)0X1F, 0X0B, null);
		instructionItems[74] = new Descriptor();
		instructionItems[75] = new Descriptor();
		(descriptor1 = new Descriptor()).copyTo(instructionItems[76]);
		instructionItems[77] = new Descriptor((byte)0X1F, 0X00, null);
		RecordKey[] instructionPredefinedHandlingStage1_36 = {
			new RecordKey((short)0X1A, 0X2B, CacheFunctions.fnStringE),
			new RecordKey((short)0X34, 0X0B, CacheFunctions.fnStringB),
			new RecordKey((short)0X39, 0X11, CacheFunctions.fnStringF),
		};
		// Slot 78 matches slot 65's key list exactly but has byte 0x0F and int 0x19, so equal
		// lists do not imply equal entries.
		instructionItems[78] = new Descriptor((byte)0X0F, 0X19, instructionPredefinedHandlingStage1_36);
		instructionItems[79] = new Descriptor((byte)0X1F, 0X00, null);
		// Slot 80 is the only entry with byte 0x1C.
		instructionItems[80] = new Descriptor((byte)0X1C, 0X00, null);
		RecordKey[] instructionPredefinedHandlingStage1_37 = {
			new RecordKey((short)0XA0, 0X17, CacheFunctions.fnStringI),
			new RecordKey((short)0X34, 0X0B, CacheFunctions.fnStringB),
			new RecordKey((short)0X39, 0X11, CacheFunctions.fnStringF),
		};
		instructionItems[81] = new Descriptor((byte)0X06, 0X0D, instructionPredefinedHandlingStage1_37);
		instructionItems[82] = new Descriptor((byte)0X1F, 0X00, null);
		RecordKey[] instructionPredefinedHandlingStage1_38 = {
			new RecordKey((short)0X34, 0X0B, CacheFunctions.fnStringB),
			new RecordKey((short)0X39, 0X11, CacheFunctions.fnStringF),
		};
		// Slot 83 is the only entry with int 0x11 (17). Slot 84 below uses 0x0F, the same as slot
		// 115.
		instructionItems[83] = new Descriptor((byte)0X06, 0X11, instructionPredefinedHandlingStage1_38);
		RecordKey[] instructionPredefinedHandlingStage1_39 = {
			new RecordKey((short)0X34, 0X0B, CacheFunctions.fnStringB),
			new RecordKey((short)0X39, 0X11, CacheFunctions.fnStringF),
		};
		instructionItems[84] = new Descriptor((byte)0X06, 0X0F, instructionPredefinedHandlingStage1_39);
		RecordKey[] instructionPredefinedHandlingStage1_40 = {
			new RecordKey((short)0X34, 0X0B, CacheFunctions.fnStringB),
			new RecordKey((short)0X39, 0X11, CacheFunctions.fnStringF),
		};
		instructionItems[85] = new Descriptor((byte)0X1F, 0X00, instructionPredefinedHandlingStage1_40);
		// Slots 86 to 88 are three identical null-list entries with byte 0x1F and int 0x01.
		instructionItems[86] = new Descriptor((byte)0X1F, 0X01, null);
		instructionItems[87] = new Descriptor((byte)0X1F, 0X01, null);
		instructionItems[88] = new Descriptor((byte)0X1F, 0X01, null);
		RecordKey[] instructionPredefinedHandlingStage1_41 = {
			new RecordKey((short)0X34, 0X0B, CacheFunctions.fnStringB),
			new RecordKey((short)0X39, 0X11, CacheFunctions.fnStringF),
		};
		instructionItems[89] = new Descriptor((byte)0X1F, 0X04, instructionPredefinedHandlingStage1_41);
		RecordKey[] instructionPredefinedHandlingStage1_42 = {
			new RecordKey((short)0X34, 0X0B, CacheFunctions.fnStringB),
			new RecordKey((short)0X39, 0X11, CacheFunctions.fnStringF),
		};
		instructionItems[90] = new Descriptor((byte)0X1F, 0X0A, instructionPredefinedHandlingStage1_42);
		(descriptor1 = new Descriptor()).copyTo(instructionItems[91]);
		// Slot 92 is the only entry with byte 0x1B, and it has a null list.
		instructionItems[92] = new Descriptor((byte)0X1B, 0X00, null);
		RecordKey[] instructionPredefinedHandlingStage1_43 = {
			new RecordKey((short)0X34, 0X0B, CacheFunctions.fnStringB),
			new RecordKey((short)0X39, 0X11, CacheFunctions.fnStringF),
		};
		// Slot 93 is the only entry with int 0x07. Slots 98 and 99 below are likewise the only
		// ones with 0x08 and 0x09.
		instructionItems[93] = new Descriptor((byte)0X1F, 0X07, instructionPredefinedHandlingStage1_43);
		RecordKey[] instructionPredefinedHandlingStage1_44 = {
			new RecordKey((short)0X34, 0X0B, CacheFunctions.fnStringB),
			new RecordKey((short)0X39, 0X11, CacheFunctions.fnStringF),
		};
		instructionItems[94] = new Descriptor((byte)0X1F, 0X00, instructionPredefinedHandlingStage1_44);
		RecordKey[] instructionPredefinedHandlingStage1_45 = {
			new RecordKey((short)0X34, 0X0B, CacheFunctions.fnStringB),
			new RecordKey((short)0X39, 0X11, CacheFunctions.fnStringF),
		};
		instructionItems[95] = new Descriptor((byte)0X1F, 0X04, instructionPredefinedHandlingStage1_45);
		RecordKey[] instructionPredefinedHandlingStage1_46 = {
			new RecordKey((short)0X34, 0X0B, CacheFunctions.fnStringB),
			new RecordKey((short)0X39, 0X11, CacheFunctions.fnStringF),
		};
		instructionItems[96] = new Descriptor((byte)0X1F, 0X02, instructionPredefinedHandlingStage1_46);
		(descriptor1 = new Descriptor()).copyTo(instructionItems[97]);
		RecordKey[] instructionPredefinedHandlingStage1_47 = {
			new RecordKey((short)0X34, 0X0B, CacheFunctions.fnStringB),
			new RecordKey((short)0X39, 0X11, CacheFunctions.fnStringF),
		};
		instructionItems[98] = new Descriptor((byte)0X1F, 0X08, instructionPredefinedHandlingStage1_47);
		RecordKey[] instructionPredefinedHandlingStage1_48 = {
			new RecordKey((short)0X34, 0X0B, CacheFunctions.fnStringB),
			new RecordKey((short)0X39, 0X11, CacheFunctions.fnStringF),
		};
		instructionItems[99] = new Descriptor((byte)0X1F, 0X09, instructionPredefinedHandlingStage1_48);
		RecordKey[] instructionPredefinedHandlingStage1_49 = {
			new RecordKey((short)0XE0, 0X19, CacheFunctions.fnStringA),
			new RecordKey((short)0X34, 0X0B, CacheFunctions.fnStringB),
			new RecordKey((short)0X39, 0X11, CacheFunctions.fnStringF),
			new RecordKey((short)0X2F, 0X24, CacheFunctions.fnStringG),
		};
		// Slot 100 is the only entry with byte 0x07. Its four keys are slot 22's three followed by
		// 0x2F/0x24 with fnStringG, so this list ends in fnStringG rather than in the common pair.
		instructionItems[100] = new Descriptor((byte)0X07, 0X00, instructionPredefinedHandlingStage1_49);
		(descriptor1 = new Descriptor()).copyTo(instructionItems[101]);
		// Slot 102 repeats slot 25 exactly: byte 0x08, int 0x00 and a null list.
		instructionItems[102] = new Descriptor((byte)0X08, 0X00, null);
		RecordKey[] instructionPredefinedHandlingStage1_50 = {
			new RecordKey((short)0XE0, 0X19, CacheFunctions.fnStringA),
			new RecordKey((short)0X34, 0X0B, CacheFunctions.fnStringB),
			new RecordKey((short)0X39, 0X11, CacheFunctions.fnStringF),
			new RecordKey((short)0XC9, 0X25, CacheFunctions.fnStringG),
			new RecordKey((short)0X2F, 0X24, CacheFunctions.fnStringG),
			new RecordKey((short)0X41, 0X2C, CacheFunctions.fnStringE),
			new RecordKey((short)0XC7, 0X2D, CacheFunctions.fnStringE),
			new RecordKey((short)0XA0, 0X17, CacheFunctions.fnStringI),
			new RecordKey((short)0X25, 0X1A, CacheFunctions.fnStringK),
		};
		instructionItems[103] = new Descriptor((byte)0X0E, 0X00, instructionPredefinedHandlingStage1_50);
		instructionItems[104] = new Descriptor((byte)0X1F, 0X00, null);
		(descriptor1 = new Descriptor()).copyTo(instructionItems[105]);
		RecordKey[] instructionPredefinedHandlingStage1_51 = {
			new RecordKey((short)0XE0, 0X19, CacheFunctions.fnStringA),
			new RecordKey((short)0X34, 0X0B, CacheFunctions.fnStringB),
			new RecordKey((short)0X39, 0X11, CacheFunctions.fnStringF),
			new RecordKey((short)0XC9, 0X25, CacheFunctions.fnStringG),
			new RecordKey((short)0X2F, 0X24, CacheFunctions.fnStringG),
			new RecordKey((short)0X41, 0X2C, CacheFunctions.fnStringE),
			new RecordKey((short)0XC7, 0X2D, CacheFunctions.fnStringE),
			new RecordKey((short)0XA0, 0X17, CacheFunctions.fnStringI),
			new RecordKey((short)0X25, 0X1A, CacheFunctions.fnStringK),
		};
		instructionItems[106] = new Descriptor((byte)0X0E, 0X00, instructionPredefinedHandlingStage1_51);
		(descriptor1 = new Descriptor()).copyTo(instructionItems[107]);
		// Slot 108 is the only entry with byte 0x04, and it has no key list.
		instructionItems[108] = new Descriptor((byte)0X04, 0X00, null);
		RecordKey[] instructionPredefinedHandlingStage1_52 = {
			new RecordKey((short)0XE0, 0X19, CacheFunctions.fnStringA),
			new RecordKey((short)0X34, 0X0B, CacheFunctions.fnStringB),
			new RecordKey((short)0X39, 0X11, CacheFunctions.fnStringF),
			new RecordKey((short)0XC9, 0X25, CacheFunctions.fnStringG),
			new RecordKey((short)0XA0, 0X17, CacheFunctions.fnStringI),
			new RecordKey((short)0X25, 0X1A, CacheFunctions.fnStringK),
		};
		// Slot 109's six keys are slot 103's list with 0x2F/0x24 (fnStringG) and both fnStringE
		// keys removed, keeping the rest in the same order. Byte 0x0D appears nowhere else.
		instructionItems[109] = new Descriptor((byte)0X0D, 0X00, instructionPredefinedHandlingStage1_52);
		RecordKey[] instructionPredefinedHandlingStage1_53 = {
			new RecordKey((short)0X34, 0X0B, CacheFunctions.fnStringB),
			new RecordKey((short)0X39, 0X11, CacheFunctions.fnStringF),
		};
		instructionItems[110] = new Descriptor((byte)0X1F, 0X0A, instructionPredefinedHandlingStage1_53);
		RecordKey[] instructionPredefinedHandlingStage1_54 = {
			new RecordKey((short)0X34, 0X0B, CacheFunctions.fnStringB),
			new RecordKey((short)0X39, 0X11, CacheFunctions.fnStringF),
		};
		instructionItems[111] = new Descriptor((byte)0X1F, 0X06, instructionPredefinedHandlingStage1_54);
		RecordKey[] instructionPredefinedHandlingStage1_55 = {
			new RecordKey((short)0X34, 0X0B, CacheFunctions.fnStringB),
			new RecordKey((short)0X39, 0X11, CacheFunctions.fnStringF),
		};
		instructionItems[112] = new Descriptor((byte)0X0F, 0X1A, instructionPredefinedHandlingStage1_55);
		RecordKey[] instructionPredefinedHandlingStage1_56 = {
			new RecordKey((short)0X34, 0X0B, CacheFunctions.fnStringB),
			new RecordKey((short)0X39, 0X11, CacheFunctions.fnStringF),
		};
		instructionItems[113] = new Descriptor((byte)0X1F, 0X05, instructionPredefinedHandlingStage1_56);
		(descriptor1 = new Descriptor()).copyTo(instructionItems[114]);
		RecordKey[] instructionPredefinedHandlingStage1_57 = {
			new RecordKey((short)0X34, 0X0B, CacheFunctions.fnStringB),
			new RecordKey((short)0X39, 0X11, CacheFunctions.fnStringF),
		};
		// Slot 115 repeats slot 84: byte 0x06, int 0x0F and the common pair.
		instructionItems[115] = new Descriptor((byte)0X06, 0X0F, instructionPredefinedHandlingStage1_57);
		(descriptor1 = new Descriptor()).copyTo(instructionItems[116]);
		(descriptor1 = new Descriptor()).copyTo(instructionItems[117]);
		(descriptor1 = new Descriptor()).copyTo(instructionItems[118]);
		// The last slot, 119, is a default Descriptor, as are slots 116 to 118 before it, so the
		// table ends with four default entries.
		instructionItems[119] = new Descriptor();
		// The field is set only after all 120 slots are assigned, so no reader can obtain a partly
		// filled instructions array through it.
		instructions = instructionItems;
		// 0x89 gives 137 slots, 17 more than instructions. The two tables are sized independently,
		// and nothing in this class uses a position in one to index the other.
		PoolableStruct[] descriptorItems = (PoolableStruct[])Array.unboxing(Array.createInstance(TypeCast.typeOf(PoolableStruct.class), 0X89));
		// Each poolableN local is written once, only to pass a fresh value to copyTo, and is
		// never read again.
		PoolableStruct poolable1;
		(poolable1 = new PoolableStruct()).copyTo(descriptorItems[0/*0X0*/]);
		PoolableStruct poolable2;
		(poolable2 = new PoolableStruct()).copyTo(descriptorItems[1/*0X1*/]);
		PoolableStruct poolable3;
		(poolable3 = new PoolableStruct()).copyTo(descriptorItems[2/*0X2*/]);
		PoolableStruct poolable4;
		(poolable4 = new PoolableStruct()).copyTo(descriptorItems[3/*0X3*/]);
		PoolableStruct poolable5;
		(poolable5 = new PoolableStruct()).copyTo(descriptorItems[4/*0X4*/]);
		PoolableStruct poolable6;
		(poolable6 = new PoolableStruct()).copyTo(descriptorItems[5/*0X5*/]);
		PoolableStruct poolable7;
		(poolable7 = new PoolableStruct()).copyTo(descriptorItems[6/*0X6*/]);
		// Slot 7 is the first non-default PoolableStruct: int 0x19 (25) with fnKeyA. Slot 54
		// carries exactly the same pair as a separate object.
		descriptorItems[7/*0X7*/] = new PoolableStruct(0X19, KeyFunctions.fnKeyA);
		PoolableStruct poolable8;
		(poolable8 = new PoolableStruct()).copyTo(descriptorItems[8/*0X8*/]);
		PoolableStruct poolable9;
		(poolable9 = new PoolableStruct()).copyTo(descriptorItems[9/*0X9*/]);
		// Slot 10 pairs 0x1E (30) with fnKeyC, the same pair as slot 60. fnKeyC is used by 14 of
		// the 25 non-default slots, more than any other KeyFunctions reference.
		descriptorItems[10/*0XA*/] = new PoolableStruct(0X1E, KeyFunctions.fnKeyC);
		PoolableStruct poolable10;
		(poolable10 = new PoolableStruct()).copyTo(descriptorItems[11/*0XB*/]);
		PoolableStruct poolable11;
		(poolable11 = new PoolableStruct()).copyTo(descriptorItems[12/*0XC*/]);
		PoolableStruct poolable12;
		(poolable12 = new PoolableStruct()).copyTo(descriptorItems[13/*0XD*/]);
		// Slot 14 pairs 0x18 (24) with fnKeyC. No other slot uses that int.
		descriptorItems[14/*0XE*/] = new PoolableStruct(0X18, KeyFunctions.fnKeyC);
		PoolableStruct poolable13;
		(poolable13 = new PoolableStruct()).copyTo(descriptorItems[15/*0XF*/]);
		PoolableStruct poolable14;
		(poolable14 = new PoolableStruct()).copyTo(descriptorItems[16/*0X10*/]);
		PoolableStruct poolable15;
		(poolable15 = new PoolableStruct()).copyTo(descriptorItems[17/*0X11*/]);
		PoolableStruct poolable16;
		(poolable16 = new PoolableStruct()).copyTo(descriptorItems[18/*0X12*/]);
		PoolableStruct poolable17;
		(poolable17 = new PoolableStruct()).copyTo(descriptorItems[19/*0X13*/]);
		PoolableStruct poolable18;
		(poolable18 = new PoolableStruct()).copyTo(descriptorItems[20/*0X14*/]);
		PoolableStruct poolable19;
		(poolable19 = new PoolableStruct()).copyTo(descriptorItems[21/*0X15*/]);
		new PoolableStruct();
		// Slots 22 and 46 both hold 0x26 (38) with fnKeyE. Every fnKeyE entry has an int of at
		// least 0x26, and every fnKeyA to fnKeyD entry stays between 0x14 and 0x25 (20 to 37).
		descriptorItems[22/*0X16*/] = new PoolableStruct(0X26, KeyFunctions.fnKeyE);
		// Slot 23 pairs 0x24 (36) with fnKeyC. It directly follows slot 22, making these two
		// adjacent non-default entries.
		descriptorItems[23/*0X17*/] = new PoolableStruct(0X24, KeyFunctions.fnKeyC);
		PoolableStruct poolable20;
		(poolable20 = new PoolableStruct()).copyTo(descriptorItems[24/*0X18*/]);
		PoolableStruct poolable21;
		(poolable21 = new PoolableStruct()).copyTo(descriptorItems[25/*0X19*/]);
		PoolableStruct poolable22;
		(poolable22 = new PoolableStruct()).copyTo(descriptorItems[26/*0X1A*/]);
		PoolableStruct poolable23;
		(poolable23 = new PoolableStruct()).copyTo(descriptorItems[27/*0X1B*/]);
		PoolableStruct poolable24;
		(poolable24 = new PoolableStruct()).copyTo(descriptorItems[28/*0X1C*/]);
		PoolableStruct poolable25;
		(poolable25 = new PoolableStruct()).copyTo(descriptorItems[29/*0X1D*/]);
		PoolableStruct poolable26;
		(poolable26 = new PoolableStruct()).copyTo(descriptorItems[30/*0X1E*/]);
		new PoolableStruct();
		// Slot 31 pairs 0x59 (89) with fnKeyE. The four fnKeyE entries above 0x26, in slots 31,
		// 39, 88 and 93, use the ints 0x58 to 0x5B (88 to 91), one value each.
		descriptorItems[31/*0X1F*/] = new PoolableStruct(0X59, KeyFunctions.fnKeyE);
		PoolableStruct poolable27;
		(poolable27 = new PoolableStruct()).copyTo(descriptorItems[32/*0X20*/]);
		PoolableStruct poolable28;
		(poolable28 = new PoolableStruct()).copyTo(descriptorItems[33/*0X21*/]);
		// Slot 34 is the only entry that uses fnKeyB, paired with 0x16 (22).
		descriptorItems[34/*0X22*/] = new PoolableStruct(0X16, KeyFunctions.fnKeyB);
		PoolableStruct poolable29;
		(poolable29 = new PoolableStruct()).copyTo(descriptorItems[35/*0X23*/]);
		PoolableStruct poolable30;
		(poolable30 = new PoolableStruct()).copyTo(descriptorItems[36/*0X24*/]);
		// Slot 37 is the only entry that uses fnKeyD, paired with 0x17 (23).
		descriptorItems[37/*0X25*/] = new PoolableStruct(0X17, KeyFunctions.fnKeyD);
		PoolableStruct poolable31;
		(poolable31 = new PoolableStruct()).copyTo(descriptorItems[38/*0X26*/]);
		new PoolableStruct();
		// Slot 39 holds 0x5B (91), the largest int in this table.
		descriptorItems[39/*0X27*/] = new PoolableStruct(0X5B, KeyFunctions.fnKeyE);
		PoolableStruct poolable32;
		(poolable32 = new PoolableStruct()).copyTo(descriptorItems[40/*0X28*/]);
		PoolableStruct poolable33;
		(poolable33 = new PoolableStruct()).copyTo(descriptorItems[41/*0X29*/]);
		PoolableStruct poolable34;
		(poolable34 = new PoolableStruct()).copyTo(descriptorItems[42/*0X2A*/]);
		PoolableStruct poolable35;
		(poolable35 = new PoolableStruct()).copyTo(descriptorItems[43/*0X2B*/]);
		// Slots 44 and 45 are adjacent fnKeyC entries with ints 0x21 (33) and 0x15 (21); slot 46
		// after them uses fnKeyE.
		descriptorItems[44/*0X2C*/] = new PoolableStruct(0X21, KeyFunctions.fnKeyC);
		descriptorItems[45/*0X2D*/] = new PoolableStruct(0X15, KeyFunctions.fnKeyC);
		new PoolableStruct();
		descriptorItems[46/*0X2E*/] = new PoolableStruct(0X26, KeyFunctions.fnKeyE);
		PoolableStruct poolable36;
		(poolable36 = new PoolableStruct()).copyTo(descriptorItems[47/*0X2F*/]);
		PoolableStruct poolable37;
		(poolable37 = new PoolableStruct()).copyTo(descriptorItems[48/*0X30*/]);
		PoolableStruct poolable38;
		(poolable38 = new PoolableStruct()).copyTo(descriptorItems[49/*0X31*/]);
		PoolableStruct poolable39;
		(poolable39 = new PoolableStruct()).copyTo(descriptorItems[50/*0X32*/]);
		PoolableStruct poolable40;
		(poolable40 = new PoolableStruct()).copyTo(descriptorItems[51/*0X33*/]);
		PoolableStruct poolable41;
		(poolable41 = new PoolableStruct()).copyTo(descriptorItems[52/*0X34*/]);
		PoolableStruct poolable42;
		(poolable42 = new PoolableStruct()).copyTo(descriptorItems[53/*0X35*/]);
		descriptorItems[54/*0X36*/] = new PoolableStruct(0X19, KeyFunctions.fnKeyA);
		PoolableStruct poolable43;
		(poolable43 = new PoolableStruct()).copyTo(descriptorItems[55/*0X37*/]);
		PoolableStruct poolable44;
		(poolable44 = new PoolableStruct()).copyTo(descriptorItems[56/*0X38*/]);
		PoolableStruct poolable45;
		(poolable45 = new PoolableStruct()).copyTo(descriptorItems[57/*0X39*/]);
		PoolableStruct poolable46;
		(poolable46 = new PoolableStruct()).copyTo(descriptorItems[58/*0X3A*/]);
		// Slots 59 to 61 form the longest run of non-default entries: 0x23 and 0x1E with fnKeyC,
		// then 0x14 with fnKeyA. 0x14 (20) is the smallest int in this table.
		descriptorItems[59/*0X3B*/] = new PoolableStruct(0X23, KeyFunctions.fnKeyC);
		descriptorItems[60/*0X3C*/] = new PoolableStruct(0X1E, KeyFunctions.fnKeyC);
		descriptorItems[61/*0X3D*/] = new PoolableStruct(0X14, KeyFunctions.fnKeyA);
		PoolableStruct poolable47;
		(poolable47 = new PoolableStruct()).copyTo(descriptorItems[62/*0X3E*/]);
		PoolableStruct poolable48;
		(poolable48 = new PoolableStruct()).copyTo(descriptorItems[63/*0X3F*/]);
		PoolableStruct poolable49;
		(poolable49 = new PoolableStruct()).copyTo(descriptorItems[64/*0X40*/]);
		PoolableStruct poolable50;
		(poolable50 = new PoolableStruct()).copyTo(descriptorItems[65/*0X41*/]);
		PoolableStruct poolable51;
		(poolable51 = new PoolableStruct()).copyTo(descriptorItems[66/*0X42*/]);
		// Slot 67 pairs 0x1D (29) with fnKeyC. Slot 71 below uses 0x1C (28) with the same
		// function.
		descriptorItems[67/*0X43*/] = new PoolableStruct(0X1D, KeyFunctions.fnKeyC);
		PoolableStruct poolable52;
		(poolable52 = new PoolableStruct()).copyTo(descriptorItems[68/*0X44*/]);
		PoolableStruct poolable53;
		(poolable53 = new PoolableStruct()).copyTo(descriptorItems[69/*0X45*/]);
		PoolableStruct poolable54;
		(poolable54 = new PoolableStruct()).copyTo(descriptorItems[70/*0X46*/]);
		descriptorItems[71/*0X47*/] = new PoolableStruct(0X1C, KeyFunctions.fnKeyC);
		PoolableStruct poolable55;
		(poolable55 = new PoolableStruct()).copyTo(descriptorItems[72/*0X48*/]);
		PoolableStruct poolable56;
		(poolable56 = new PoolableStruct()).copyTo(descriptorItems[73/*0X49*/]);
		PoolableStruct poolable57;
		(poolable57 = new PoolableStruct()).copyTo(descriptorItems[74/*0X4A*/]);
		PoolableStruct poolable58;
		(poolable58 = new PoolableStruct()).copyTo(descriptorItems[75/*0X4B*/]);
		PoolableStruct poolable59;
		(poolable59 = new PoolableStruct()).copyTo(descriptorItems[76/*0X4C*/]);
		PoolableStruct poolable60;
		(poolable60 = new PoolableStruct()).copyTo(descriptorItems[77/*0X4D*/]);
		PoolableStruct poolable61;
		(poolable61 = new PoolableStruct()).copyTo(descriptorItems[78/*0X4E*/]);
		PoolableStruct poolable62;
		(poolable62 = new PoolableStruct()).copyTo(descriptorItems[79/*0X4F*/]);
		PoolableStruct poolable63;
		(poolable63 = new PoolableStruct()).copyTo(descriptorItems[80/*0X50*/]);
		// Slot 81 pairs 0x22 (34) with fnKeyC, and slot 108 repeats that pair exactly.
		descriptorItems[81/*0X51*/] = new PoolableStruct(0X22, KeyFunctions.fnKeyC);
		PoolableStruct poolable64;
		(poolable64 = new PoolableStruct()).copyTo(descriptorItems[82/*0X52*/]);
		PoolableStruct poolable65;
		(poolable65 = new PoolableStruct()).copyTo(descriptorItems[83/*0X53*/]);
		PoolableStruct poolable66;
		(poolable66 = new PoolableStruct()).copyTo(descriptorItems[84/*0X54*/]);
		PoolableStruct poolable67;
		(poolable67 = new PoolableStruct()).copyTo(descriptorItems[85/*0X55*/]);
		PoolableStruct poolable68;
		(poolable68 = new PoolableStruct()).copyTo(descriptorItems[86/*0X56*/]);
		PoolableStruct poolable69;
		(poolable69 = new PoolableStruct()).copyTo(descriptorItems[87/*0X57*/]);
		new PoolableStruct();
		// Slot 88 pairs 0x58 (88) with fnKeyE, the smallest int among the four high fnKeyE
		// entries.
		descriptorItems[88/*0X58*/] = new PoolableStruct(0X58, KeyFunctions.fnKeyE);
		PoolableStruct poolable70;
		(poolable70 = new PoolableStruct()).copyTo(descriptorItems[89/*0X59*/]);
		PoolableStruct poolable71;
		(poolable71 = new PoolableStruct()).copyTo(descriptorItems[90/*0X5A*/]);
		PoolableStruct poolable72;
		(poolable72 = new PoolableStruct()).copyTo(descriptorItems[91/*0X5B*/]);
		PoolableStruct poolable73;
		(poolable73 = new PoolableStruct()).copyTo(descriptorItems[92/*0X5C*/]);
		new PoolableStruct();
		// Slot 93 pairs 0x5A (90) with fnKeyE. It is the last fnKeyE entry in the table.
		descriptorItems[93/*0X5D*/] = new PoolableStruct(0X5A, KeyFunctions.fnKeyE);
		PoolableStruct poolable74;
		(poolable74 = new PoolableStruct()).copyTo(descriptorItems[94/*0X5E*/]);
		PoolableStruct poolable75;
		(poolable75 = new PoolableStruct()).copyTo(descriptorItems[95/*0X5F*/]);
		PoolableStruct poolable76;
		(poolable76 = new PoolableStruct()).copyTo(descriptorItems[96/*0X60*/]);
		PoolableStruct poolable77;
		(poolable77 = new PoolableStruct()).copyTo(descriptorItems[97/*0X61*/]);
		PoolableStruct poolable78;
		(poolable78 = new PoolableStruct()).copyTo(descriptorItems[98/*0X62*/]);
		PoolableStruct poolable79;
		(poolable79 = new PoolableStruct()).copyTo(descriptorItems[99/*0X63*/]);
		PoolableStruct poolable80;
		(poolable80 = new PoolableStruct()).copyTo(descriptorItems[100/*0X64*/]);
		PoolableStruct poolable81;
		(poolable81 = new PoolableStruct()).copyTo(descriptorItems[101/*0X65*/]);
		PoolableStruct poolable82;
		(poolable82 = new PoolableStruct()).copyTo(descriptorItems[102/*0X66*/]);
		PoolableStruct poolable83;
		(poolable83 = new PoolableStruct()).copyTo(descriptorItems[103/*0X67*/]);
		PoolableStruct poolable84;
		(poolable84 = new PoolableStruct()).copyTo(descriptorItems[104/*0X68*/]);
		PoolableStruct poolable85;
		(poolable85 = new PoolableStruct()).copyTo(descriptorItems[105/*0X69*/]);
		PoolableStruct poolable86;
		(poolable86 = new PoolableStruct()).copyTo(descriptorItems[106/*0X6A*/]);
		PoolableStruct poolable87;
		(poolable87 = new PoolableStruct()).copyTo(descriptorItems[107/*0X6B*/]);
		descriptorItems[108/*0X6C*/] = new PoolableStruct(0X22, KeyFunctions.fnKeyC);
		PoolableStruct poolable88;
		(poolable88 = new PoolableStruct()).copyTo(descriptorItems[109/*0X6D*/]);
		// Slot 110 pairs 0x20 (32) with fnKeyC, two slots after the 0x22 entry at slot 108.
		descriptorItems[110/*0X6E*/] = new PoolableStruct(0X20, KeyFunctions.fnKeyC);
		PoolableStruct poolable89;
		(poolable89 = new PoolableStruct()).copyTo(descriptorItems[111/*0X6F*/]);
		PoolableStruct poolable90;
		(poolable90 = new PoolableStruct()).copyTo(descriptorItems[112/*0X70*/]);
		PoolableStruct poolable91;
		(poolable91 = new PoolableStruct()).copyTo(descriptorItems[113/*0X71*/]);
		PoolableStruct poolable92;
		(poolable92 = new PoolableStruct()).copyTo(descriptorItems[114/*0X72*/]);
		PoolableStruct poolable93;
		(poolable93 = new PoolableStruct()).copyTo(descriptorItems[115/*0X73*/]);
		// Slot 116 pairs 0x1F (31) with fnKeyC.
		descriptorItems[116/*0X74*/] = new PoolableStruct(0X1F, KeyFunctions.fnKeyC);
		PoolableStruct poolable94;
		(poolable94 = new PoolableStruct()).copyTo(descriptorItems[117/*0X75*/]);
		PoolableStruct poolable95;
		(poolable95 = new PoolableStruct()).copyTo(descriptorItems[118/*0X76*/]);
		PoolableStruct poolable96;
		(poolable96 = new PoolableStruct()).copyTo(descriptorItems[119/*0X77*/]);
		PoolableStruct poolable97;
		(poolable97 = new PoolableStruct()).copyTo(descriptorItems[120/*0X78*/]);
		PoolableStruct poolable98;
		(poolable98 = new PoolableStruct()).copyTo(descriptorItems[121/*0X79*/]);
		PoolableStruct poolable99;
		(poolable99 = new PoolableStruct()).copyTo(descriptorItems[122/*0X7A*/]);
		PoolableStruct poolable100;
		(poolable100 = new PoolableStruct()).copyTo(descriptorItems[123/*0X7B*/]);
		PoolableStruct poolable101;
		(poolable101 = new PoolableStruct()).copyTo(descriptorItems[124/*0X7C*/]);
		// Slot 125 is the last non-default entry, pairing 0x25 (37) with fnKeyC. 0x25 is the
		// largest int used with any function other than fnKeyE.
		descriptorItems[125/*0X7D*/] = new PoolableStruct(0X25, KeyFunctions.fnKeyC);
		PoolableStruct poolable102;
		(poolable102 = new PoolableStruct()).copyTo(descriptorItems[126/*0X7E*/]);
		PoolableStruct poolable103;
		(poolable103 = new PoolableStruct()).copyTo(descriptorItems[127/*0X7F*/]);
		PoolableStruct poolable104;
		(poolable104 = new PoolableStruct()).copyTo(descriptorItems[128/*0X80*/]);
		PoolableStruct poolable105;
		(poolable105 = new PoolableStruct()).copyTo(descriptorItems[129/*0X81*/]);
		PoolableStruct poolable106;
		(poolable106 = new PoolableStruct()).copyTo(descriptorItems[130/*0X82*/]);
		PoolableStruct poolable107;
		(poolable107 = new PoolableStruct()).copyTo(descriptorItems[131/*0X83*/]);
		PoolableStruct poolable108;
		(poolable108 = new PoolableStruct()).copyTo(descriptorItems[132/*0X84*/]);
		PoolableStruct poolable109;
		(poolable109 = new PoolableStruct()).copyTo(descriptorItems[133/*0X85*/]);
		PoolableStruct poolable110;
		(poolable110 = new PoolableStruct()).copyTo(descriptorItems[134/*0X86*/]);
		PoolableStruct poolable111;
		(poolable111 = new PoolableStruct()).copyTo(descriptorItems[135/*0X87*/]);
		// Slot 136 is the final index (0x88) and is filled by direct assignment of a default
		// value. All of slots 126 to 136 are therefore default entries.
		descriptorItems[136/*0X88*/] = new PoolableStruct();
		// Publishing the array only after all 137 slots are assigned means no reader can obtain a
		// partly filled descriptors table through this field.
		descriptors = descriptorItems;
	}
}
