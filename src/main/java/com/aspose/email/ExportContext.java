package com.aspose.email;

import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.internal.contracts.Guid;
import com.aspose.email.system.collections.generic.SortedList;
import com.aspose.email.system.io.MemoryStream;

class ExportContext extends SortedList {
    private Guid options;

    public ExportContext() {
        this(Guid.ANY.copy());
    }

    public ExportContext(Guid options) {
        super(NameComparator.getInstance());
        this.options = new Guid();
        options.copyTo(this.options);
    }

    public final void addStream(String name, MemoryStream stream) {
        super.addItem(name, stream);
    }

    public final void addStorage(String name, ExportContext storage) {
        super.addItem(name, storage);
    }

    public final Object tryGetItem(String key) {
        Object[] value = { null };
        tryGetValue(key, value);
        return value[0];
    }

    public final MemoryStream getStream(String key) {
        if (!containsKey(key))
            return null;
        else
            return (MemoryStream) TypeCast.<MemoryStream> asType(
                    super.get_Item((key)), MemoryStream.class);
    }

    public final ExportContext getStorage(String key) {
        if (!containsKey(key))
            return null;
        else
            return (ExportContext) super.get_Item(key);
    }

    public final Guid getKeyList() {
        return this.options;
    }
}
