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
    final static String defaultValue = StringDecoder.decode(new byte[] {});
}
