package com.aspose.email;

import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

/// A helper class to hold property type sizes
class PropertyTypeSizes {

    /// <summary> Gets the low 16 bits of a value.</summary>
    public static int lowWord(long dword) {
        return (int) (dword & 0xFFFF);
    }

    /// <summary> Gets the low 12 bits of a value.</summary>
    public static int lowTwelveBits(int dword) {
        return dword & 0xFFF;
    }

    /// <summary> Gets a value size by its type.</summary>
    /// <param name="type">A general data type.</param>
    /// <returns>A value size by its type.</returns>
    public static int getValueSize(int type) {
        switch (type) {
        case 2:
        case 4098: {
            return 2;
        }
        case 3:
        case 4:
        case 10:
        case 13:
        case 4099:
        case 4100:
            return 4;
        case 5:
        case 6:
        case 7:
        case 20:
        case 64:
        case 4101:
        case 4102:
        case 4103:
        case 4116:
        case 4160:
            return 8;
        case 11: {
            return 1;
        }
        case 30:
        case 31:
        case 258:
        case 4126:
        case 4127:
            return 4;
        case 72:
        case 4168:
            return 16;
        case 4354:
            return 8;
        default:
            throw new ArgumentOutOfRangeException(
                    StringDecoder.decode(new byte[] {}),
                    StringDecoder.decode(new byte[] {}));
        }
    }
}
