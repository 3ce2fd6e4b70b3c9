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
        case PropertyDataType.Integer16:
        case PropertyDataType.MultipleInteger16: {
            return 2;
        }
        case PropertyDataType.Integer32:
        case PropertyDataType.Floating32:
        case PropertyDataType.ErrorCode:
        case PropertyDataType.Object:
        case PropertyDataType.MultipleInteger32:
        case PropertyDataType.MultipleFloating32:
            return 4;
        case PropertyDataType.Floating64:
        case PropertyDataType.Currency:
        case PropertyDataType.FloatingTime:
        case PropertyDataType.Integer64:
        case PropertyDataType.Time:
        case PropertyDataType.MultipleFloating64:
        case PropertyDataType.MultipleCurrency:
        case PropertyDataType.MultipleFloatingTime:
        case PropertyDataType.MultipleInteger64:
        case PropertyDataType.MultipleTime:
            return 8;
        case PropertyDataType.Boolean: {
            return 1;
        }
        case PropertyDataType.String8:
        case PropertyDataType.String:
        case PropertyDataType.Binary:
        case PropertyDataType.MultipleString8:
        case PropertyDataType.MultipleString:
            return 4;
        case PropertyDataType.Guid:
        case PropertyDataType.MultipleGuid:
            return 16;
        case PropertyDataType.MultipleBinary:
            return 8;
        default:
            throw new ArgumentOutOfRangeException(
                    StringDecoder.decode(new byte[] {}),
                    StringDecoder.decode(new byte[] {}));
        }
    }
}
