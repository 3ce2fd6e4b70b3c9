package com.aspose.email;

class MailFieldNames {

    final static String literalOne = StringDecoder.decode(new byte[]{});
    final static String literalTwo = StringDecoder.decode(new byte[]{});
    final static String literalThree = StringDecoder.decode(new byte[]{});
    final static String literalFour = StringDecoder.decode(new byte[]{});
    final static String literalFive = StringDecoder.decode(new byte[]{});
    final static String literalSix = StringDecoder.decode(new byte[]{});
    final static String literalSeven = StringDecoder.decode(new byte[]{});
    final static String literalEight = StringDecoder.decode(new byte[]{});
}
