package com.aspose.email;

class EncodedStrings {

    final static String encodedText1 = StringDecoder.decode(new byte[] { });

    final static String encodedText2 = StringDecoder.decode(new byte[] { });

    final static String encodedText3 = StringDecoder.decode(new byte[] { });

    final static String encodedText4 = StringDecoder.decode(new byte[] { });

    final static String encodedText5 = StringDecoder.decode(new byte[] { });

    final static String encodedText6 = StringDecoder.decode(new byte[] { });

}
