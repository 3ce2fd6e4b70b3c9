package com.aspose.email;

/**
 * The paragraph run of the RTF text state that is saved and restored per group: the same record
 * as {@link ExtendedHeader}, under the name the text state uses.
 */
class LevelRun extends ExtendedHeader
{
    public LevelRun()
    {
    }
}
