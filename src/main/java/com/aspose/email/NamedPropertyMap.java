/*
 * Maintains a store's named-property map as three buffers (packed index entries, a block store of
 * guids and a name buffer) plus a collection of other properties, all read from and written to the
 * store under the number 97. initialize or reload must run first, since the other methods use
 * those fields without null checks. initialize builds and writes a fixed default map, while reload
 * reads the buffers and remaining properties from the store. mapNamedProperties rekeys a
 * collection's named properties to tags found in, or appended to, the map. save writes the four
 * buffers back together with the kept properties.
 */
package com.aspose.email;

import com.aspose.email.system.BitConverter;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentNullException;

import java.util.Iterator;

class NamedPropertyMap
{
    /**
     * Required; the constructor rejects null and leaves every other field unset.
     */
    private final MessageStoreWriter store;
    /**
     * These four stay null until initialize or reload sets them.
     */
    private NamedPropertyIndex index;
    private ByteBlockStore names;
    private PropertyNameBuffer ids;
    private MapiPropertyCollection properties;
    
    /**
     * Built once when the class loads, from three decoded strings.
     */
    static final com.aspose.email.internal.types.StringLookup defaults;
    
    public NamedPropertyMap(MessageStoreWriter store)
    {
        if (store == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        
        this.store = store;
    }
    
    public final void mapNamedProperties(MapiPropertyCollection collection)
    {
        // New entries are numbered from the current entry count, and each new property's tag is
        // derived from this same number.
        int nextSlot = (index.getData().length / 8);
        // Stubs are read once, before anything is registered, so two new properties with the same
        // name each get their own entry in this call.
        List stubs = index.getNamedProperties();
        
        // The stubs' name ids are resolved here, before the name comparisons below read getNameId.
        ids.resolveNames(stubs);
        
        // collect & remove any named props; they are added back below under their resolved tags.
        List syms = new List();
        Iterator values = collection.getValues().iterator();
        
        while (values.hasNext())
        {
            MapiProperty mp = (MapiProperty) values.next();
            MapiNamedProperty np;
            
            if ((np = com.aspose.email.internal.types.TypeCast.asType(mp, MapiNamedProperty.class)) != null)
            {
                syms.addItem(np);
            }
        }
        
        // Removal runs after the scan so the collection is not changed while its values are being
        // iterated.
        for (MapiNamedProperty np : (Iterable<MapiNamedProperty>) syms)
        {
            collection.remove(np.getTag());
        }
        
        // try to resolve those named props: if they already exist in the store,
        // reuse the existing stub's tag. Otherwise, allocate a new stub
        // on the end of the namemapper.
        for (MapiNamedProperty np : (Iterable<MapiNamedProperty>) syms)
        {
            boolean found = false;
            
            // Only the first stub with a matching numeric id is considered: the loop breaks there
            // even when the guid test fails, leaving the property to be appended as new.
            for (MapiNamedProperty stub : (Iterable<MapiNamedProperty>) stubs)
            {
                if (stub.propertyId == np.propertyId && stub.getKind() == 0)
                {
                    // Stubs with index 3 or less are accepted without comparing guids; higher ones
                    // must equal the block at index minus 3 in names.
                    if (stub.index <= 3 || !com.aspose.email.internal.contracts.Guid.notEquals(names.getBlock(stub.index - 3), np.joinMvEntries()))
                    {
                        // The first part is 0x8000 plus the stub's low 16 propType bits, paired
                        // with the property's own data type; propType 5 gives 0x8005.
                        long tag = MapiUtils.combineInts(0x8000 + (stub.propType & 0xFFFF), np.getDataType()) & 0xffffffffL;
                        
                        np.setTag(tag);
                        collection.add(tag, np);
                        found = true;
                    }
                    
                    break;
                }
                else if (stub.getKind() == 1 && 
                    com.aspose.email.internal.contracts.StringFormatter.equals2(stub.getNameId(), np.getNameId()) && stub.index != 0)
                {
                    long tag = MapiUtils.combineInts(0x8000 + (stub.propType & 0xFFFF), np.getDataType()) & 0xffffffffL;
                    
                    np.setTag(tag);
                    collection.add(tag, np);
                    found = true;
                    break;
                }
            }
            
            if (!found)
            {
                // Kind 0 means a numeric name id, which is parsed from the stored name string.
                if (np.getKind() == 0)
                {
                    long[] result = new long[]{ 0 };
                    // parse the name id as a number, else use 0 as id.
                    long id = com.aspose.email.internal.contracts.LongHelper.tryParseLong(np.getNameId(), 512, com.aspose.email.internal.calendar.KeyComparerProvider.getDefault(), result) ? result[0] : 0;
                    
                    registerNamedId(id, np.joinMvEntries().toString(), nextSlot);
                }
                else
                {
                    registerNamedString(np.getNameId(), np.joinMvEntries().toString(), nextSlot);
                }
                
                // With nextSlot at 165 this part is 0x80A5; nextSlot then advances, so the next
                // new property gets 0x80A6.
                long tag = MapiUtils.combineInts(nextSlot + 0x8000, np.getDataType()) & 0xffffffffL;
                np.setTag(tag);
                collection.add(tag, np);
                nextSlot++;
            }
        }
    }
    
    /**
     * Reads the buffers first, then rebuilds the other properties, replacing whatever collection
     * was held before.
     */
    public final void reload()
    {
        loadFromStore();
        properties = buildPropertyCollection();
    }
    
    public final void save()
    {
        // The four map properties are written fresh from the current buffers, so entries added by
        // mapNamedProperties are stored only once save runs; rows kept by reload go out in the
        // same saveObject call.
        properties.add(65539, MapiProperty.createMapiPropertyFromLong(65539, 251));
        properties.add(196866, new MapiProperty(196866, index.getData()));
        properties.add(131330, new MapiProperty(131330, names.getData()));
        properties.add(262402, new MapiProperty(262402, ids.getData()));
        
        store.saveObject(properties, new PropertyTag(97));
    }
    
    public final void initialize()
    {
        // Each decoded guid string is reused across many registrations below.
        String namedPropGuid = StringDecoder.decode(new byte[]{});
        String stringNameGuid = StringDecoder.decode(new byte[]{});
        String addrGuid = StringDecoder.decode(new byte[]{});
        String apptGuid = StringDecoder.decode(new byte[]{});
        String oleGuid = StringDecoder.decode(new byte[]{});
        String intMapiGuid = StringDecoder.decode(new byte[]{});
        String popGuid = StringDecoder.decode(new byte[]{});
        String mailGuid = StringDecoder.decode(new byte[]{});
        String xmlGuid = StringDecoder.decode(new byte[]{});
        String commGuid = StringDecoder.decode(new byte[]{});
        
        // The buffers must exist before the register calls below, which append to them.
        index = new NamedPropertyIndex();
        names = new ByteBlockStore();
        ids = new PropertyNameBuffer();
        properties = new MapiPropertyCollection();
        
        // Entry numbers run up from 0 in call order; reordering these calls changes which number
        // each default name receives.
        registerNamedId(0x8205,namedPropGuid,0);
        registerNamedId(0x8223,namedPropGuid,1);
        registerNamedId(0x8231,namedPropGuid,2);
        registerNamedId(0x8216,namedPropGuid,3);
        registerNamedId(0x820d,namedPropGuid,4);
        registerNamedId(0x820e,namedPropGuid,5);
        registerNamedId(0x8235,namedPropGuid,6);
        registerNamedId(0x8236,namedPropGuid,7);
        registerNamedId(0x8233,namedPropGuid,8);
        registerNamedString(StringDecoder.decode(new byte[]{}),stringNameGuid,9);
        registerNamedString(StringDecoder.decode(new byte[]{}),commGuid,10);
        registerNamedString(StringDecoder.decode(new byte[]{}),stringNameGuid,11);
        registerNamedString(StringDecoder.decode(new byte[]{}),stringNameGuid,12);
        registerNamedId(0x8580,addrGuid,13);
        registerNamedId(0x8581,addrGuid,14);
        registerNamedString(StringDecoder.decode(new byte[]{}),commGuid,15);
        registerNamedId(0x8510,addrGuid,16);
        registerNamedId(0x8578,addrGuid,17);
        registerNamedString(StringDecoder.decode(new byte[]{}),commGuid,18);
        registerNamedId(0x8f05,apptGuid,19);
        registerNamedId(0x8514,addrGuid,20);
        registerNamedId(0x8f07,apptGuid,21);
        registerNamedId(0x8503,addrGuid,22);
        registerNamedId(0x85a8,addrGuid,23);
        registerNamedId(0x8502,addrGuid,24);
        registerNamedId(0x8104,oleGuid,25);
        registerNamedId(0x8105,oleGuid,26);
        registerNamedId(0x811c,oleGuid,27);
        registerNamedString(StringDecoder.decode(new byte[]{}),stringNameGuid,28);
        registerNamedId(0x8570,addrGuid,29);
        registerNamedId(0x8101,oleGuid,30);
        registerNamedId(0x8552,addrGuid,31);
        registerNamedId(0x8501,addrGuid,32);
        registerNamedId(0x8554,addrGuid,33);
        registerNamedId(0x8506,addrGuid,34);
        registerNamedId(0x850e,addrGuid,35);
        registerNamedId(0x8518,addrGuid,36);
        registerNamedId(0x8582,addrGuid,37);
        registerNamedId(0x8f01,apptGuid,38);
        registerNamedString(StringDecoder.decode(new byte[]{}),stringNameGuid,39);
        registerNamedId(0x8102,oleGuid,40);
        registerNamedId(0x8110,oleGuid,41);
        registerNamedId(0x8111,oleGuid,42);
        registerNamedId(0x810f,oleGuid,43);
        registerNamedId(0x8108,oleGuid,44);
        registerNamedId(0x8107,oleGuid,45);
        registerNamedId(0x8120,oleGuid,46);
        registerNamedId(0x811b,oleGuid,47);
        registerNamedId(0x8119,oleGuid,48);
        registerNamedId(0x8109,oleGuid,49);
        registerNamedId(0x8124,oleGuid,50);
        registerNamedId(0x812c,oleGuid,51);
        registerNamedId(0x8129,oleGuid,52);
        registerNamedId(0x812a,oleGuid,53);
        registerNamedId(0x811a,oleGuid,54);
        registerNamedId(0x8115,oleGuid,55);
        registerNamedId(0x8122,oleGuid,56);
        registerNamedId(0x8125,oleGuid,57);
        registerNamedId(0x8127,oleGuid,58);
        registerNamedId(0x812b,oleGuid,59);
        registerNamedId(0x812f,oleGuid,60);
        registerNamedId(0x8137,oleGuid,61);
        registerNamedId(0x8138,oleGuid,62);
        registerNamedId(0x8139,oleGuid,63);
        registerNamedId(0x8132,oleGuid,64);
        registerNamedId(0x8134,oleGuid,65);
        registerNamedId(0x8112,oleGuid,66);
        registerNamedId(0x8113,oleGuid,67);
        registerNamedId(0x8117,oleGuid,68);
        registerNamedId(0x8116,oleGuid,69);
        registerNamedId(0x811d,oleGuid,70);
        registerNamedId(0x8121,oleGuid,71);
        registerNamedId(0x811f,oleGuid,72);
        registerNamedId(0x811e,oleGuid,73);
        registerNamedId(0x8103,oleGuid,74);
        registerNamedId(0x8123,oleGuid,75);
        registerNamedId(0x8126,oleGuid,76);
        registerNamedId(0x8550,addrGuid,77);
        registerNamedId(0x8551,addrGuid,78);
        registerNamedId(0x8560,addrGuid,79);
        registerNamedId(0x8516,addrGuid,80);
        registerNamedId(0x8517,addrGuid,81);
        registerNamedId(0x851c,addrGuid,82);
        registerNamedId(0x851d,addrGuid,83);
        registerNamedId(0x851e,addrGuid,84);
        registerNamedId(0x851f,addrGuid,85);
        registerNamedId(0x8511,addrGuid,86);
        registerNamedId(0x8515,addrGuid,87);
        registerNamedId(0x8519,addrGuid,88);
        registerNamedId(0x8542,addrGuid,89);
        registerNamedId(0x850f,addrGuid,90);
        registerNamedId(0x851b,addrGuid,91);
        registerNamedId(0x8513,addrGuid,92);
        registerNamedId(0x8520,addrGuid,93);
        registerNamedId(0x8540,addrGuid,94);
        registerNamedId(0x8541,addrGuid,95);
        registerNamedId(0x8524,addrGuid,96);
        registerNamedId(0x8534,addrGuid,97);
        registerNamedId(0x8535,addrGuid,98);
        registerNamedId(0x8539,addrGuid,99);
        registerNamedId(0x853a,addrGuid,100);
        registerNamedId(0x8530,addrGuid,101);
        registerNamedId(0x851a,addrGuid,102);
        registerNamedId(0x8536,addrGuid,103);
        registerNamedId(0x8537,addrGuid,104);
        registerNamedId(0x8538,addrGuid,105);
        registerNamedId(0x8543,addrGuid,106);
        registerNamedId(0x8544,addrGuid,107);
        registerNamedId(0x8545,addrGuid,108);
        registerNamedId(0x8549,addrGuid,109);
        registerNamedId(0x8583,addrGuid,110);
        registerNamedId(0x8586,addrGuid,111);
        registerNamedId(0x8585,addrGuid,112);
        registerNamedId(0x8584,addrGuid,113);
        registerNamedId(0x858c,addrGuid,114);
        registerNamedId(0x858e,addrGuid,115);
        registerNamedId(0x8593,addrGuid,116);
        registerNamedId(0x8590,addrGuid,117);
        registerNamedId(0x8595,addrGuid,118);
        registerNamedId(0x8597,addrGuid,119);
        registerNamedId(0x8591,addrGuid,120);
        registerNamedId(0x8596,addrGuid,121);
        registerNamedId(0x859b,addrGuid,122);
        registerNamedId(0x859c,addrGuid,123);
        registerNamedString(StringDecoder.decode(new byte[]{}),commGuid,124);
        registerNamedId(0x85a0,addrGuid,125);
        registerNamedId(0x85a1,addrGuid,126);
        registerNamedId(0x85a4,addrGuid,127);
        registerNamedId(0x859f,addrGuid,128);
        registerNamedId(0x85b1,addrGuid,129);
        registerNamedString(StringDecoder.decode(new byte[]{}),commGuid,130);
        registerNamedString(StringDecoder.decode(new byte[]{}),commGuid,131);
        registerNamedId(0x85b2,addrGuid,132);
        registerNamedId(0x85b3,addrGuid,133);
        registerNamedId(0x85b5,addrGuid,134);
        registerNamedId(0x85b6,addrGuid,135);
        registerNamedId(0x85b7,addrGuid,136);
        registerNamedId(0x85b8,addrGuid,137);
        registerNamedId(0x85b9,addrGuid,138);
        registerNamedId(0x85ba,addrGuid,139);
        registerNamedId(0x85bc,addrGuid,140);
        registerNamedString(StringDecoder.decode(new byte[]{}),commGuid,141);
        registerNamedId(0x85bd,addrGuid,142);
        registerNamedId(0x85be,addrGuid,143);
        registerNamedId(0x85bf,addrGuid,144);
        registerNamedId(0x85c0,addrGuid,145);
        registerNamedId(0x85c1,addrGuid,146);
        registerNamedId(0x85c2,addrGuid,147);
        registerNamedId(0x85c3,addrGuid,148);
        registerNamedString(StringDecoder.decode(new byte[]{}),stringNameGuid,149);
        registerNamedId(0x1,intMapiGuid,150);
        registerNamedId(0x3,intMapiGuid,151);
        registerNamedId(0x15,intMapiGuid,152);
        registerNamedId(0x85c6,addrGuid,153);
        registerNamedId(0x85c7,addrGuid,154);
        registerNamedId(0x85c8,addrGuid,155);
        registerNamedId(0x85c9,addrGuid,156);
        registerNamedId(0x85ca,addrGuid,157);
        registerNamedId(0x85cb,addrGuid,158);
        registerNamedId(0x85ce,addrGuid,159);
        registerNamedId(0x85d8,addrGuid,160);
        registerNamedString(StringDecoder.decode(new byte[]{}),popGuid,161);
        registerNamedString(StringDecoder.decode(new byte[]{}),popGuid,162);
        registerNamedString(StringDecoder.decode(new byte[]{}),popGuid,163);
        registerNamedId(0x8a1c,mailGuid,164);
        registerNamedId(0x8808,xmlGuid,164);
        registerNamedId(0x8809,xmlGuid,164);
        
        // Same four properties as save, but written through writeProperty rather than saveObject.
        properties.add(65539,MapiProperty.createMapiPropertyFromLong(65539,251));
        properties.add(196866,new MapiProperty(196866,index.getData()));
        properties.add(131330,new MapiProperty(131330,names.getData()));
        properties.add(262402,new MapiProperty(262402,ids.getData()));
        
        store.writeProperty(properties,97,0);
    }
    
    private void loadFromStore()
    {
        // Loading happens only while ids or index is unset; once set, reload keeps the current
        // buffers and only rebuilds the property collection.
        if (ids == null || index == null || ids == null)
        {
            // Rows are matched by id to the three buffers; any other id is skipped.
            IGenericEnumerator rows = store.getTableRows(97,false);
            
            while (rows.hasNext())
            {
                MapiPropertyValue mpv = (MapiPropertyValue) rows.next();
                
                switch (mpv.getId())
                {
                    case 3:
                        index = new NamedPropertyIndex(mpv.getData());
                        break;
                    case 2:
                        names = new ByteBlockStore(mpv.getData());
                        break;
                    case 4:
                        ids = new PropertyNameBuffer(mpv.getData());
                        break;
                    case 1:
                        BitConverter.toInt32(mpv.getData(), 0);
                        break;
                    default:
                        break;
                }
                
                // if all have been loaded, we can stop.
                if (ids != null && index != null && names != null)
                {
                    break;
                }
            }
            
            // Empty buffers are created only when none of the three rows was found; a partial set
            // leaves the missing ones null.
            if (ids == null && index == null && names == null)
            {
                index = new NamedPropertyIndex();
                names = new ByteBlockStore();
                ids = new PropertyNameBuffer();
            }
        }
    }
    
    /**
     * Ids 1 to 4 are left out because save and initialize write them from the buffers; every other
     * row is copied as a default property.
     */
    private MapiPropertyCollection buildPropertyCollection()
    {
        MapiPropertyCollection m = new MapiPropertyCollection();
        IGenericEnumerator rows = store.getTableRows(97,false);
        
        while (rows.hasNext())
        {
            MapiPropertyValue mpv = (MapiPropertyValue) rows.next();
            
            switch (mpv.getId())
            {
                case 1:
                case 2:
                case 3:
                case 4:
                    continue;
                default:
                    m.add(mpv.getKey(), mpv.toDefaultProperty());
                    break;
            }
        }
        
        return m;
    }
    
    /**
     * Keys repeat because allocated ids take only 251 values, so an entry landing on a key already
     * present is appended to its data rather than replacing it.
     */
    private void mergeProperty(long key, byte[] newData)
    {
        if (this.properties.containsKey(key))
        {
            byte[] data = MapiUtils.concat(this.properties.get_Item(key).getData(), newData);
            this.properties.get_Item(key).setDataCopy(data);
        }
        else
        {
            this.properties.add(key, new MapiProperty(key, newData));
        }
    }
    
    // Associates the specified id and guid with a new property at the end of the namemapper.
    // Guid is the string representation of a guid.
    private void registerNamedId(long id, String guid, int slot)
    {
        // The guid is appended to names first so its returned index can be packed into both
        // entries.
        int guidIndex = names.append(new com.aspose.email.internal.contracts.Guid(guid));
        // allocateId appends an index entry numbered by the current count, while the merged entry
        // built next carries the given slot instead.
        long slotId = index.allocateId(id, 0, guidIndex);
        byte[] propEntry = index.buildEntry(id, 0, guidIndex, slot);
        mergeProperty(slotId, propEntry);
    }

    // Associates the specified name and guid with a new property at the end of the namemapper.
    // Guid is the string representation of a guid.
    private void registerNamedString(String name, String guid, int slot)
    {
        int guidIndex = names.append(new com.aspose.email.internal.contracts.Guid(guid));
        // The name is added to ids first; the merged entry uses its string id as the name id.
        long nameId = ids.addString(name);
        byte[] propEntry = index.buildEntry(ids.getStringId(name), 1, guidIndex, slot);
        // The hash is taken over propEntry's bytes, so the slot and guid index both influence the
        // resulting property id.
        long slotId = index.allocatePropertyId(nameId, 1, guidIndex, propEntry);
        mergeProperty(slotId, propEntry);
    }
    
	static
	{
		defaults = new com.aspose.email.internal.types.StringLookup(StringDecoder.decode(new byte[]{}),StringDecoder.decode(new byte[]{}),StringDecoder.decode(new byte[]{}));
	}
}
