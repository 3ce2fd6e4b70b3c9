/*
 * Tracks one named entry of a PersonalStorage and lazily opens a per-revision copy of it.
 * getStorage clones from a file whose name is built from the entry name and the revision minus
 * one, and caches the result. reset disposes the cached copy and increments revision, so the next
 * getStorage opens a newly named file, while release only disposes the copy.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;

class PersonalStorageEntry
{
    private final long id;
    
    private final String name;
    
    private final PersonalStorage storage;
    
    private PersonalStorage cachedStorage;
    
    private PropertyTag context;
    
    private int revision;
    
    public PersonalStorageEntry(long id, String name, PersonalStorage owner)
    {
        this.id = id;
        this.name = name;
        storage = owner;
    }
    
    public final long getId()
    {
        return id;
    }
    
    public final PersonalStorage getStorage()
    {
        PersonalStorage obj;
        return ((obj = cachedStorage) != null) ? obj : (cachedStorage = storage.cloneFromFile(buildStorageName()));
    }
    
    public final PropertyTag getContext()
    {
        return context;
    }
    
    public final void setContext(PropertyTag value)
    {
        context = value;
    }
    
    /**
     * revision starts at 0, so the first name is formatted with -1, the name after one reset with
     * 0, and so on.
     */
    private String buildStorageName()
    {
        return StringFormatter.format(StringDecoder.decode((new byte[] {})), new Object[] { name, Integer.valueOf(revision - 1) });
    }
    
    public final boolean shouldReopen()
    {
        // True only when exactly three resets have happened, since reset is the only place
        // revision grows, and ConfigFlags reports 0.
        return (revision == 3) && (ConfigFlags.getValue() == 0);
    }
    
    public final void reset()
    {
        if ((cachedStorage != null))
        {
            cachedStorage.dispose();
        }
        
        cachedStorage = null;
        revision++;
    }
    
    public final void release()
    {
        if ((cachedStorage != null))
        {
            cachedStorage.dispose();
        }
        
    }
}
