package com.aspose.email;

import com.aspose.email.internal.contracts.StringComparerBase;
import com.aspose.email.system.collections.generic.Dictionary;

class LookupTables
{
	Dictionary idIndex;

	Dictionary codeIndex;

	Dictionary nameIndex;

	Dictionary aliasIndex;

	CodecNode root;

	CodecNode last;

	int[] codes;

    LookupTables()
    {
        idIndex = new Dictionary(CodePages.syncLock);
        codeIndex = new Dictionary(CodePages.syncLock);
        nameIndex = new Dictionary(StringComparerBase.getOrdinalIgnoreCase());
        aliasIndex = new Dictionary(StringComparerBase.getOrdinalIgnoreCase());
    }
}
