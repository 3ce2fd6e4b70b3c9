/*
 * Packs an item type and an item index into one integer key and back: the low five bits hold the
 * type and the bits above hold the index. Equality and hashing use only the key.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;

class PropertyTag {
    private final short type;
    private final long index;
    private final long key;

    /**
     * 通过整数键对标记属性集进行解码.
     *
     * @param key 编码值.
     */
    public PropertyTag(long key) {
        this.key = key;
        // Key 323 gives index 323 >> 5 = 10 and type 323 & 31 = 3; only the low 32 bits are
        // decoded, though the full key is stored.
        index = (key & 0xFFFFFFFFL) >> 5;
        type = (short)((key & 0xFFFFFFFFL) & 0x1F);
    }
    /**
     * 创建一个标记的属性集.
     *
     * @param type 项目类型.
     * @param index 项目索引.
     */
    public PropertyTag(short type, long index) {
        this.type = type;
        this.index = index;
        // Type 3 with index 10 gives (10 << 5) | 3 = 323; index bits from 27 up fall out of the
        // 32-bit mask.
        this.key = ((index << 5) & 0xFFFFFFFFL) | ((byte)this.type);
    }
    /**
     * 获取封装在标记属性集中的整数键.
     *
     * @return 整数键.
     */
    public final long getKey() {
        return key;
    }

    /**
     * 获取封装在标记属性集中的整数值 (与 getKey 相同).
     *
     * @return 整数键.
     */
    public final long getValue() {
        return key;
    }
    /**
     * 获取项目类型.
     *
     * @return 项目类型.
     */
    public final short getType() {
        return type;
    }
    /**
     * 获取项目索引.
     *
     * @return 项目索引.
     */
    public final long getIndex() {
        return index;
    }

    protected final boolean sameKey(PropertyTag other) {
        if (this.key == other.key) {
            return true;
        }

        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (ObjectHelper.referenceEquals(null, o)) {
            return false;
        }
        if (ObjectHelper.referenceEquals(this, o)) {
            return true;
        }
        // Exact runtime class must match, so a subclass never equals a plain PropertyTag with the
        // same key.
        if (ObjectHelper.typeOf(o) != ObjectHelper.typeOf(this)) {
            return false;
        }

        return sameKey((PropertyTag)o);
    }

    @Override
    public int hashCode() {
        return (int)key;
    }
}
