package com.aspose.email;

class MailFieldNames {

    final static String literalOne = beh.a(new byte[]{});
    final static String literalTwo = beh.a(new byte[]{});
    final static String literalThree = beh.a(new byte[]{});
    final static String literalFour = beh.a(new byte[]{});
    final static String literalFive = beh.a(new byte[]{});
    final static String literalSix = beh.a(new byte[]{});
    final static String literalSeven = beh.a(new byte[]{});
    final static String literalEight = beh.a(new byte[]{});
}
