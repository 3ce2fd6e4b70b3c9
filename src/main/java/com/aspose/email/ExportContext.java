package com.aspose.email;

import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.internal.contracts.Guid;
import com.aspose.email.system.collections.generic.SortedList;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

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
            return TypeCast.<MemoryStream> asType(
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

    /** The class id (CLSID) of the storage; the same as {@link #getKeyList()}. */
    public final Guid getClassId() {
        return this.options;
    }

    /** The directory entry of the storage itself, which holds its class id. */
    public final ExportContext getRootEntry() {
        return this;
    }

    /** The stream or sub-storage with the given name, or null. */
    public final Object getValue(String key) {
        return tryGetItem(key);
    }

    /** The stream or sub-storage with the given name, or null. */
    public final Object get(String key) {
        return tryGetItem(key);
    }

    /** The stream with the given name, positioned at its start, or null. */
    public final Stream openStream(String key) {
        MemoryStream stream = getStream(key);
        if (stream != null) {
            stream.setPosition(0L);
        }
        return stream;
    }

    /** Sets (adds or replaces) the stream with the given name. */
    public final void setValue(String name, MemoryStream stream) {
        super.set_Item(name, stream);
    }

    /** Sets (adds or replaces) the sub-storage with the given name. */
    public final void setValue(String name, ExportContext storage) {
        super.set_Item(name, storage);
    }
}
