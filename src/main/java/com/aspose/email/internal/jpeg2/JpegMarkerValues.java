/*
 * Supplies the name-to-value table for JpegMarker: the constructor passes the enum and value
 * classes to SimpleEnum, then adds one named constant per marker. JpegMarker's static initializer
 * registers an instance of this table with Byte as the value class.
 */
package com.aspose.email.internal.jpeg2;

import com.aspose.email.system.Enum.SimpleEnum;

final class JpegMarkerValues extends SimpleEnum {
    JpegMarkerValues(Class enumClass, Class valueClass) {
        super(enumClass, valueClass);

        // Values are passed as long literals in no numeric order; RST0 to RST7 and NotAMarker are
        // positive, and all other values are negative.
        addConstant("Eoi", -39L);
        addConstant("RST0", 208L);
        addConstant("RST1", 209L);
        addConstant("RST2", 210L);
        addConstant("RST3", 211L);
        addConstant("RST4", 212L);
        addConstant("RST5", 213L);
        addConstant("RST6", 214L);
        addConstant("RST7", 215L);
        addConstant("Soi", -40L);
        addConstant("SOS", -38L);
        addConstant("SOF0", -64L);
        addConstant("SOF1", -63L);
        addConstant("SOF2", -62L);
        addConstant("SOF3", -61L);
        addConstant("SOF5", -59L);
        addConstant("SOF6", -58L);
        addConstant("SOF7", -57L);
        addConstant("JPG", -56L);
        addConstant("SOF9", -55L);
        addConstant("SOF10", -54L);
        addConstant("SOF11", -53L);
        addConstant("SOF13", -51L);
        addConstant("SOF14", -50L);
        addConstant("SOF15", -49L);
        addConstant("DNL", -36L);
        addConstant("DRI", -35L);
        addConstant("DAC", -52L);
        addConstant("Com", -2L);
        addConstant("DHT", -60L);
        addConstant("DQT", -37L);
        addConstant("App0", -32L);
        addConstant("Unknown", -1L);
        addConstant("App1", -31L);
        addConstant("NotAMarker", 1L);
        addConstant("App2", -30L);
        addConstant("App3", -29L);
        addConstant("App4", -28L);
        addConstant("App5", -27L);
        addConstant("App6", -26L);
        addConstant("App7", -25L);
        addConstant("App8", -24L);
        addConstant("App9", -23L);
        addConstant("App10", -22L);
        addConstant("App11", -21L);
        addConstant("App12", -20L);
        addConstant("App13", -19L);
        addConstant("App14", -18L);
        addConstant("App15", -17L);
    }
}
