package com.aspose.email;

class ProductInfo {
    final static String productName = StringDecoder.decode(new byte[] {});
    final static String keyPrefix = StringDecoder.decode(new byte[] {});
    final static String keySuffix = StringDecoder.decode(new byte[] {});
    final static String marker = StringDecoder.decode(new byte[] {});
    final static String openTag = StringDecoder.decode(new byte[] {});
    final static String closeTag = StringDecoder.decode(new byte[] {});
    final static String wrappedValue = ProductInfo.openTag + StringDecoder.decode(new byte[] {}) + ProductInfo.closeTag;
    final static String fallbackValue = StringDecoder.decode(new byte[] {});
    // The release date: ConfigFlags checks it against a licence's subscription expiry;
    // BuildVersionInfo.RELEASE_DATE and the IMAP ID date show the same value.
    final static String defaultValue = StringDecoder.decode(new byte[] {});
    // The maker and its support address, as the IMAP ID exchange reports them.
    final static String vendor = StringDecoder.decode(new byte[] {});
    final static String supportUrl = StringDecoder.decode(new byte[] {});
}
