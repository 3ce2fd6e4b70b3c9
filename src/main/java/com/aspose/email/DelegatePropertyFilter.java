package com.aspose.email;

/**
 * Exclusion decisions are delegated entirely to the owning store: the properties the store
 * sets on the item itself (message class, subject, bodies) are left out of the extended ones.
 */
class DelegatePropertyFilter extends PropertyFilter
{

    DelegatePropertyFilter(ExchangeMessageStore store)
    {
        owner = store;
    }


    final ExchangeMessageStore owner;

    @Override
    public String getDelegateId()
    {
        // The identifier is rebuilt from an encoded byte array on every call, never cached.
        return StringDecoder.decode(new byte[]{(byte) 219, (byte) 227, (byte) 242, (byte) 240, (byte) 205, (byte) 168, (byte) 117, (byte) 140, (byte) 77, (byte) 49, (byte) 125, (byte) 77, (byte) 244, (byte) 181, (byte) 171, (byte) 215, (byte) 89, (byte) 81, (byte) 91, (byte) 213, (byte) 180, (byte) 213, ((byte) 250), ((byte) 252), (byte) 214, (byte) 172, (byte) 53, (byte) 174, (byte) 69, (byte) 126, (byte) 67, (byte) 68, ((byte) 184), ((byte) 165), ((byte) 162), ((byte) 204), (byte) 74, (byte) 86, (byte) 76, ((byte) 195), ((byte) 180), (byte) 213, (byte) 213, ((byte) 204), ((byte) 253), ((byte) 161), (byte) 50, ((byte) 172), (byte) 78, (byte) 36, (byte) 38, (byte) 17, ((byte) 234), ((byte) 193), ((byte) 233), ((byte) 247), (byte) 79, (byte) 114, (byte) 74, ((byte) 213), ((byte) 233), ((byte) 241), ((byte) 229), ((byte) 250), ((byte) 245), ((byte) 163), (byte) 52, ((byte) 190), (byte) 78, (byte) 0, (byte) 102, (byte) 78, ((byte) 170), ((byte) 222), ((byte) 134), ((byte) 205), (byte) 76, (byte) 80, (byte) 92, ((byte) 195), ((byte) 180), (byte) 213, ((byte) 239), ((byte) 254), ((byte) 215), ((byte) 161), (byte) 117, ((byte) 132), (byte) 65, (byte) 32, (byte) 125, (byte) 15, ((byte) 138), ((byte) 132), ((byte) 168), ((byte) 206), (byte) 89, (byte) 77, (byte) 91, ((byte) 223), ((byte) 222), ((byte) 245), ((byte) 241), ((byte) 252), ((byte) 204), ((byte) 164), (byte) 43, ((byte) 189), (byte) 79, (byte) 34, (byte) 61});
    }


    @Override
    public boolean excludes(PropertyDescriptor descriptor)
    {
        // No filtering happens here; the owning store alone decides which descriptors are
        // excluded.
        return owner.isMessageContentProperty(descriptor);
    }

}
