package com.aspose.email;

/**
 * The formatting run of the RTF text state that is saved and restored per group: the same seven
 * fields as {@link HeaderInfo}, under the name the text state uses.
 */
class FlagRun extends HeaderInfo
{
    public FlagRun()
    {
    }
}
