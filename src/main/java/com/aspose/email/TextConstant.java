package com.aspose.email;

class TextConstant extends HeaderParameter
 {
         static final String VALUE_KIND = StringDecoder.decode(new byte[] {});

         public static final TextConstant DEFAULT = new TextConstant(StringDecoder.decode(new byte[] {}));

         public static final TextConstant ALTERNATE = new TextConstant(StringDecoder.decode(new byte[] {}));

         /** The binary value (the same as ALTERNATE). */
         public static final TextConstant BINARY = ALTERNATE;

         /** The text value (the same as DEFAULT). */
         public static final TextConstant TEXT = DEFAULT;

         private final String value;

         /// <summary>
         ///   Constructor
         /// </summary>
         /// <param name="value"><see cref="String"/>: The raw text
         ///   value.</param>
         public TextConstant(String value)
         {
           super(VALUE_KIND);

           this.value = HeaderText.unquote(value);
         }

         /// <summary>
         ///   Gets the header parameter value.
         /// </summary>
         /// <returns><see cref="String"/>: the header parameter value.</returns>
         @Override
         protected String getValue()
         {
           return this.value;
         }
}
