/*
 * Holds 145 public static final String fields, each set to what StringDecoder.decode returns for a
 * byte array literal. All decoding runs in the class's static initializer the first time the class
 * is initialized, so the work happens once and later reads are plain field loads. The class has no
 * methods and no mutable state, and callers need no setup: reading any field is itself what
 * triggers initialization. None of the fields is a compile-time constant, because each initializer
 * is a method call.
 */
package com.aspose.email;

// String constants decoded once when the class is loaded.
class EncodedStrings2 {
	
	
	/**
	 * Java runs static initializers in the order they appear, so decode is called for this field
	 * first and for the entry list element name at the bottom last. A field read before its own
	 * initializer has run would still hold null, for instance through a call from StringDecoder
	 * back into this class during initialization. Each call receives the new array made by its own
	 * array creation expression.
	 */
	public static final String encodedString1  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	/**
	 * The value decode returns is stored as it is, with no check here, so every reader of this
	 * field sees exactly that result.
	 */
	public static final String encodedString2  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString3  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString4  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString5  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString6  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	/**
	 * If any decode call throws, the static initializer stops at that field and fields after it
	 * are never assigned. The first access then fails with ExceptionInInitializerError, and every
	 * later access through the same class loader fails with NoClassDefFoundError.
	 */
	public static final String encodedString7  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString8  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString9  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString10  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString11  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString12  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString13  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString14  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString15  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString16  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString17  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString18  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString19  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString20  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString21  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString22  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString23  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString24  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString25  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString26  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString27  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString28  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString29  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString30  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString31  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString32  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString33  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString34  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString35  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString36  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString37  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString38  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString39  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString40  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString41  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString42  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	/**
	 * The class has no access modifier, so it is package-private. These public fields can
	 * therefore be named only by code in the com.aspose.email package, even though each field is
	 * declared public.
	 */
	public static final String encodedString43  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString44  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString45  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString46  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString47  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString48  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString49  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString50  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString51  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString52  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString53  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString54  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString55  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString56  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString57  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString58  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString59  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString60  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString61  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString62  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString63  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString64  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString65  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString66  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString67  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString68  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString69  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString70  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString71  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	/**
	 * The final modifier fixes each reference once initialization ends, so no code can reassign
	 * this field or its siblings. Because String is immutable, the text a reader gets cannot
	 * change after that either.
	 */
	public static final String encodedString72  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString73  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString74  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString75  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString76  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString77  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString78  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString79  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString80  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString81  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString82  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString83  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString84  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString85  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString86  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString87  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString88  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString89  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString90  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString91  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString92  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString93  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString94  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString95  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString96  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString97  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString98  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString99  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	/**
	 * The initializer is not a constant expression, so the compiler does not inline this value
	 * into the classes that read it. Each reader resolves the field at run time instead. The first
	 * such read initializes the whole class, which decodes all 145 fields rather than only the one
	 * requested.
	 */
	public static final String encodedString100  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString101  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString102  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString103  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString104  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString105  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString106  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString107  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString108  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString109  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString110  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString111  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString112  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString113  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString114  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString115  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString116  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString117  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString118  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString119  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString120  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString121  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	/**
	 * The JVM guards class initialization with a per-class lock. If several threads touch this
	 * class at once, one thread runs every decode call while the others wait. The waiting threads
	 * then see all the assigned values without any extra synchronization on the reads.
	 */
	public static final String encodedString122  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString123  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString124  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString125  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString126  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString127  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString128  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString129  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString130  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString131  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString132  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString133  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString134  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString135  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString136  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString137  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString138  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString139  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString140  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString141  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	public static final String encodedString142  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	/**
	 * This is the last of the numbered fields, and the two element name fields below are decoded
	 * after it because textual order decides initialization order. The numbered names carry only a
	 * sequence position, so readers must refer to each field by its exact name.
	 */
	public static final String encodedString143  = StringDecoder.decode(
			new byte[] {
			}
			
		);
	
	
	/** The name of a profile entry element (read by ProfileEntry and ProfileEntryList). */
	public static final String entryElementName  = StringDecoder.decode(
			new byte[] {
			}
		);

	/** The name of the element holding the profile entries (read by ProfileEntryList). */
	public static final String entryListElementName  = StringDecoder.decode(
			new byte[] {
			}
		);
}
