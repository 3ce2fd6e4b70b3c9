package com.aspose.email;

import com.aspose.email.internal.contracts.StringComparerBase;
import com.aspose.email.system.collections.generic.Dictionary;

/**
 * The tables of the code page registry: code pages by id and by name, culture nodes by id and by
 * alias, the node of the current culture, the last (Unicode) node and the order in which code
 * pages are tried.
 */
class LookupTables
{
	Dictionary idIndex;

	Dictionary codeIndex;

	Dictionary nameIndex;

	Dictionary aliasIndex;

	CodecNode current;

	CodecNode last;

	int[] codePageOrder;

    LookupTables()
    {
        idIndex = new Dictionary(CodePages.comparer);
        codeIndex = new Dictionary(CodePages.comparer);
        nameIndex = new Dictionary(StringComparerBase.getOrdinalIgnoreCase());
        aliasIndex = new Dictionary(StringComparerBase.getOrdinalIgnoreCase());
    }
}
