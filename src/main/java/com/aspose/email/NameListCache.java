/*
 * Resolves a name to a list of names through a DnsClient and remembers results in a static cache
 * shared by all instances. getNames and getNamesWithFallback validate the input, set the timeout
 * and, for the fallback variant, the servers, then call resolveNames. That method tries the cache,
 * then a native resolver on one platform, then a DNS query through collectEntries, and stores
 * every non-empty result by name alone.
 */
package com.aspose.email;

import com.aspose.email.system.collections.Hashtable;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.Win32Exception;

class NameListCache extends DnsClient {
    // Resolved name lists, shared by all instances
    private static final Hashtable names = new Hashtable(CodePageProvider.getComparer());

    /**
     * Only records from the second, third and last response sections are kept, and only when send
     * succeeds; a failed send yields an empty list.
     */
    public final ItemList collectEntries(String name) {
        ArchiveEntry idx = new ArchiveEntry(name, 0x0F);
        ItemList matches = new ItemList();

        if (send(idx)) {
            addMatchingEntries(getResponse().getSecondRecords(), matches);
            addMatchingEntries(getResponse().getThirdRecords(), matches);
            addMatchingEntries(getResponse().getLastRecords(), matches);
        }

        if (matches.size() > 0) {
            matches.sort(new EntryComparator());
        }
        return matches;
    }

    /**
     * The exact runtime type must be EncodedNameRecord, so subclasses are excluded as well as
     * nulls.
     */
    private static void addMatchingEntries(ItemList sourceList, ItemList destList) {
        for (Object item : sourceList) {
            BinaryRecord record = (BinaryRecord) item;
            if (record != null && com.aspose.email.internal.contracts.ObjectHelper.getType(record) == com.aspose.email.internal.types.TypeCast.typeOf(EncodedNameRecord.class)) {
                destList.addItem(record);
            }
        }
    }

    public final String[] getNamesWithFallback(String[] fallbackNames, String name, int options) {
        // A null or empty fallback list leaves the current servers in place and defers to
        // getNames.
        if (fallbackNames == null || fallbackNames.length <= 0) {
            return getNames(name, options);
        }
        if (name == null) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        if (0 == name.length()) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }
        if (options < 0) {
            throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[]{}));
        }
        // This replaces the instance's server list for every later call, not just this one.
        setServers(fallbackNames);
        setTimeout(options);
        return resolveNames(name);
    }

    /**
     * The checks here repeat those in resolveNames so that invalid input throws before setTimeout
     * changes the instance.
     */
    public final String[] getNames(String name, int options) {
        if (name == null) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        if (0 == name.length()) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }
        if (options < 0) {
            throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[]{}));
        }
        setTimeout(options);
        return resolveNames(name);
    }

    public final String[] resolveNames(String name) {
        if (name == null) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        if (0 == name.length()) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }
        // With no servers configured, the DNS step could not run, so the call fails early.
        if (0 == super.getServers().length) {
            throw new DnsClientException(StringDecoder.decode(new byte[]{}));
        }

        String[] cached = null;
        // The contains test runs outside the lock, and only the read takes it; an entry written
        // between the two is still read correctly.
        if (names.contains(name)) {
            synchronized (names.getSyncRoot()) {
                cached = (String[]) com.aspose.email.internal.types.TypeCast.castValue(names.get_Item(name), String[].class);
            }
        }

        // An empty cached array counts as a miss, so the lookup is repeated.
        if (cached != null && cached.length != 0) {
            return cached;
        }

        // On platform code 2 the native resolver answers first and its result is cached; a
        // Win32Exception falls through to the DNS query.
        if (com.aspose.email.internal.contracts.Environment.getOSVersion().getPlatform() == 2) {
            try {
                String[] resolved = NativeNameResolver.resolve(name);
                cacheNames(name, resolved);
                return resolved;
            } catch (Win32Exception exception) {
                cached = null;
            }
        }

        ItemList matches = collectEntries(name);
        if (matches.size() <= 0) {
            // At this point cached is either null or an empty array taken from the cache.
            return cached;
        }

        matches.sort(new EntryComparator());
        String[] result = new String[matches.size()];
        for (int i = 0; i < matches.size(); ++i) {
            EncodedNameRecord entry = com.aspose.email.internal.types.TypeCast.asType(matches.get_Item(i), EncodedNameRecord.class);
            if (entry != null) {
                result[i] = entry.getName();
            }
        }

        cacheNames(name, result);
        return result;
    }

    /**
     * Overwrites any earlier entry for the same name under the shared lock.
     */
    private void cacheNames(String name, String[] result) {
        synchronized (names.getSyncRoot()) {
            names.set_Item(name, result);
        }
    }
}
