/*
 * Supplies the name-to-value table for AddressFamily, adding each address family name together
 * with a long constant.
 */
package com.aspose.email.internal.sockets;

import com.aspose.email.system.Enum;

final class AddressFamilyValues extends Enum.SimpleEnum {

    AddressFamilyValues(Class type,Class _valueType) {
        super(type, _valueType);

        // Values start at -1 for Unknown and 0 for Unspecified; after that most names take the
        // next number.
        addConstant("Unknown",  -1L);
        addConstant("Unspecified",  0L);
        addConstant("Unix",  1L);
        addConstant("InterNetwork",  2L);
        addConstant("ImpLink",  3L);
        addConstant("Pup",  4L);
        addConstant("Chaos",  5L);
        // Ipx and NS share 6, and Iso and Osi share 7, so the table holds more names than distinct
        // values.
        addConstant("Ipx",  6L);
        addConstant("NS",  6L);
        addConstant("Iso",  7L);
        addConstant("Osi",  7L);
        addConstant("Ecma",  8L);
        addConstant("DataKit",  9L);
        addConstant("Ccitt",  10L);
        addConstant("Sna",  11L);
        addConstant("DecNet",  12L);
        addConstant("DataLink",  13L);
        addConstant("Lat",  14L);
        addConstant("HyperChannel",  15L);
        addConstant("AppleTalk",  16L);
        addConstant("NetBios",  17L);
        addConstant("VoiceView",  18L);
        addConstant("FireFox",  19L);
        // The numbering skips 20 before Banyan and 27 before NetworkDesigners.
        addConstant("Banyan",  21L);
        addConstant("Atm",  22L);
        addConstant("InterNetworkV6",  23L);
        addConstant("Cluster",  24L);
        addConstant("Ieee12844",  25L);
        addConstant("Irda",  26L);
        addConstant("NetworkDesigners",  28L);

        // Max is added as an ordinary constant, 29, one above the highest family value.
        addConstant("Max", 29L);

    }
}
