/*
 * Reads an archive in the ZIP64 layout to enumerate its folder and message entries and to read the
 * data of file entries. Opening locates the end records from the end of the stream, after skipping
 * trailing CR/LF bytes, and checks their signatures. It also stores where the central directory
 * starts and ends. readNextEntry walks central directory records one per call, classifying each
 * name and caching the type 0 entries by name. listFolders and containsFolderEntries drive that
 * walk, whose end resets the position and clears the cache. rootFolder and folderPrefix are shared
 * state set while classifying and reset whenever a new walk begins.
 */
package com.aspose.email;

import com.aspose.email.system.BitConverter;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.FormatException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.Stream;

/// <summary>
/// Reads an Outlook Mac archive (.olm file)
/// </summary>
class OlmArchiveReader
	implements
		IDisposable
{
	/// <summary>
	/// Create a new Outlook Mac Archive Reader from a file path
	/// </summary>
	/// <param name="outlookForMacArchiveFileName">Path to MacOS Outlook archive (.olm) file</param>
	OlmArchiveReader (String outlookForMacArchiveFileName)
	{
		open(new FileStream (outlookForMacArchiveFileName, 3));
	}

	/// <summary>
	/// Create a new Outlook Mac Archive Reader from a stream
	/// </summary>
	/// <param name="outlookForMacArchiveStream">A stream representing the contents of MacOS Outlook archive (.olm) file</param>
	OlmArchiveReader (Stream outlookForMacArchiveStream)
	{
		open(outlookForMacArchiveStream);
	}

	private void open(Stream stream)
    {
        // The end record is read immediately, and both flags start false so the first
        // readNextEntry seeks to the central directory start.
        reader = new com.aspose.email.internal.io.BinaryReader(stream);
        readEndRecord();
        isLoaded = false;
        hasCurrentEntry = false;
	}

    private com.aspose.email.internal.io.BinaryReader reader;
    private boolean isLoaded;
    private boolean hasCurrentEntry;
    private OlmEntry currentEntry;
    private byte[] headerBuffer;
    private int totalEntries;
    private long centralDirectoryStart;
    private long centralDirectoryEnd;
    private String rootFolder = null;
    private String folderPrefix = null;
    /**
     * Maps names of type 0 entries seen in the current walk to their OlmZipEntry; cleared when a
     * walk reaches its end.
     */
    private final Dictionary entries = new Dictionary();

    final OlmEntry getCurrentEntry() {
        return currentEntry;
    }

	/// <summary>
	/// Read an Olm entry
	/// </summary>
	/// <param name="entryFullName">Full name of the folder/file item</param>
	final OlmFileEntry readEntry (String entryFullName)
	{
            
        // Only names cached by a walk that has not yet reached its end can be looked up here.
        OlmZipEntry entry = (OlmZipEntry)entries.get_Item(entryFullName);
        // The position is saved and restored afterwards so a walk in progress continues at its
        // next central record.
        long origPos = reader.getBaseStream().getPosition();
        reader.getBaseStream().seek(entry.getOffset(), 0);
        // 30 bytes is the fixed part of a local file header, which readFileEntry parses from
        // headerBuffer.
        headerBuffer = reader.readBytes(30);
        OlmFileEntry fileEntry = readFileEntry();
        reader.getBaseStream().seek(origPos, 0);
		// Each entry is read once by name; it is removed from the cache afterwards.
		entries.removeItemByKey(entryFullName);
		return fileEntry;
	}

	/// <summary>
	/// Read an Olm entry at a location
	/// </summary>
	/// <param name="entryLocation">Location of the entry to extract</param>
	final OlmFileEntry readEntryAt (long entryLocation)
	{
		long origPos = reader.getBaseStream().getPosition();
        reader.getBaseStream().seek(entryLocation, 0);
        headerBuffer = reader.readBytes(30);
        OlmFileEntry fileEntry = readFileEntry();
        reader.getBaseStream().seek(origPos, 0);
        return fileEntry;
	}

	/// <summary>
	/// Lists all Olm folders and subfolders of this archive.
	/// </summary>
    final List listFolders()
    {
    	List folder = new List();
        OlmFolder root_folder = null;

        // Type 2 entries are names ending in "/". Each new one closes the previous folder, which
        // is placed into the tree before the new one is created. Type 1 entries count toward the
        // current folder only when their name starts with its path.
        while (readNextEntry())
        {
            if (currentEntry.getType() == 2)
            {
                if (root_folder != null)
                {
                    collectFolders(folder, root_folder, 0);
                }
                root_folder = new OlmFolder(currentEntry.getName());
            }

            if (currentEntry.getType() == 1)
            {
                if (root_folder != null && com.aspose.email.internal.contracts.StringFormatter.startsWith(currentEntry.getName(), root_folder.getPath()))
                {
                    root_folder.incrementMessageCount();
                }
            }
        }

        // The last folder seen is placed after the loop, since no later folder entry closes it.
        if (root_folder != null)
        {
            collectFolders(folder, root_folder, 0);
        }

        return folder;
    }

    final boolean containsFolderEntries(OlmFolder folder)
    {
        // Continues from wherever the current walk stands; a true result leaves the walk mid-way,
        // so the next call resumes after the matching entry.
        while (readNextEntry())
        {
            if (currentEntry.getType() == 1)
            {
                // Compare the part of the entry name after the '/' separator with the folder path
                int separator_pos = com.aspose.email.internal.contracts.StringFormatter.indexOf(currentEntry.getName(), "/", (short) 3);

                if (folder != null
                        && com.aspose.email.internal.contracts.StringFormatter.areEqual(com.aspose.email.internal.contracts.StringFormatter.substring(currentEntry.getName(), separator_pos + 1), folder.getPath()))
                    return true;
            }
        }

        return false;
    }

    private static final String rootMarker = StringDecoder.decode(new byte[]{});
    private static final String folderPrefixMarker = StringDecoder.decode(new byte[]{});

    // Tie up organisational folder entries with actual folder entries
    private int classifyEntry(String zipEntryName)
    {
        if (com.aspose.email.internal.contracts.StringFormatter.endsWith(zipEntryName, folderPrefixMarker))
        {
            folderPrefix = zipEntryName;
            return 3;
        }

        if (com.aspose.email.internal.contracts.StringFormatter.endsWith(zipEntryName, rootMarker))
        {
            rootFolder = zipEntryName;
            return 3;
        }

        if (rootFolder != null && com.aspose.email.internal.contracts.StringFormatter.startsWith(zipEntryName, rootFolder))
        {
            return 0;
        }

        if (folderPrefix != null && com.aspose.email.internal.contracts.StringFormatter.startsWith(zipEntryName, folderPrefix) && com.aspose.email.internal.contracts.StringFormatter.endsWith(zipEntryName, StringDecoder.decode(new byte[]{})))
        {
            return 1;
        }

        if (com.aspose.email.internal.contracts.StringFormatter.endsWith(zipEntryName, StringDecoder.decode(new byte[]{})) || com.aspose.email.internal.contracts.StringFormatter.endsWith(zipEntryName, StringDecoder.decode(new byte[]{})) || com.aspose.email.internal.contracts.StringFormatter.endsWith(zipEntryName, StringDecoder.decode(new byte[]{})) || com.aspose.email.internal.contracts.StringFormatter.endsWith(zipEntryName, StringDecoder.decode(new byte[]{})))
        {
            return 1;
        }

        if (com.aspose.email.internal.contracts.StringFormatter.endsWith(zipEntryName, "/"))
        {
            return 2;
        }

        return 4;
    }

    /**
     * When the folder's depth equals level, it is added unless a folder with the same path is
     * already in the list. Otherwise it descends into the subfolders of every listed folder whose
     * path prefixes its own. For example, a depth-1 folder "A/B/" passes under "A/" at level 0 and
     * is added at level 1.
     */
    private void collectFolders(List data1,  OlmFolder root,  int level)
    {
        if (root.getDepth() == level)
        {
            boolean exists = false;
            for (OlmFolder folder : (List<OlmFolder>) data1)
            {
                if (com.aspose.email.internal.contracts.StringFormatter.areEqual(root.getPath(), folder.getPath()))
                {
                    exists = true;
                    break;
                }
            }

            if (exists == false)
            {
                data1.addItem(root);
            }
        }
        else
        {
            for (OlmFolder folder : (List<OlmFolder>) data1)
            {
                if (com.aspose.email.internal.contracts.StringFormatter.startsWith(root.getPath(), folder.getPath()))
                {
                    collectFolders(folder.getSubFolderList(), root, level + 1);
                }
            }
        }
    }

    private boolean readNextEntry()
    {
        // Starting a new walk seeks back to the central directory and forgets both markers.
        if (!hasCurrentEntry)
        {
            reader.getBaseStream().seek(centralDirectoryStart, 0);
            rootFolder = null;
            folderPrefix = null;
        }

        // At stream end or central directory end the walk finishes and the cache is cleared, so
        // the next call starts over.
        if (reader.getBaseStream().getPosition() == reader.getBaseStream().getLength() || reader.getBaseStream().getPosition() == centralDirectoryEnd)
        {
            hasCurrentEntry = false;
            entries.clear();
            return hasCurrentEntry;
        }

        // 46 bytes is the fixed central directory header, with the name length at offset 28.
        headerBuffer = reader.readBytes(46);
        if (BitConverter.toInt32(headerBuffer, 0) != 33639248)  // 0x02014B50
            throw new FormatException();

        int nameSize = BitConverter.toInt16(headerBuffer, 28);
        String zipEntryName = readString(nameSize);

        headerBuffer = reader.readBytes(28);
        // The 28 bytes after the name are read as an extra field holding two 64-bit values at
        // offsets 12 and 20, both handed to OlmZipEntry.
        long locationOfFile = BitConverter.toInt64(headerBuffer, 12);
        long locationInWholeFile = BitConverter.toInt64(headerBuffer, 20);
        currentEntry = new OlmZipEntry(zipEntryName , classifyEntry(zipEntryName), locationInWholeFile, locationOfFile);

        if (currentEntry.getType() == 0)
        {
            entries.addItem(currentEntry.getName(), (OlmZipEntry) currentEntry);
        }

        hasCurrentEntry = true;
        return hasCurrentEntry;
    }

    private OlmFileEntry readFileEntry()
    {
        // Expects headerBuffer to hold the 30-byte local header, with the name length at offset
        // 26; the 64-bit size sits at offset 4 of the following 20 bytes.
        if (BitConverter.toInt32(headerBuffer, 0) != 67324752)  // 0x04034B50
            throw new FormatException();

        int nameSize = BitConverter.toInt16(headerBuffer, 26);
        
        String zipEntryName = readString(nameSize); // file name data - name_size
            
        headerBuffer = reader.readBytes(20);

        // Size of the entry data
        long size = BitConverter.toInt64(headerBuffer, 4);

        // A zero size yields null. A size that is negative, above Integer.MAX_VALUE or larger than
        // the bytes left in the stream throws FormatException before any allocation.
        if (size != 0L)
        {
            Stream baseStream = reader.getBaseStream();
            if (size < 0L || size > Integer.MAX_VALUE || size > baseStream.getLength() - baseStream.getPosition())
                throw new FormatException();

            byte[] buffer = reader.readBytes((int)size);
            return new OlmFileEntry(zipEntryName, buffer, classifyEntry(zipEntryName));
        }
        return null;
    }

    private String readString(int size)
    {
        byte[] nameBuffer = reader.readBytes(size);
        // Names are decoded as UTF-8.
        return com.aspose.email.internal.encoding.Encoding.getUtf8().getString(nameBuffer);
    }

    private void readEndRecord ()
    {
        // Jump to the current end record
        skipTrailingNewlines();

        // After the newlines are skipped, the position is just past the last other byte. The 42
        // bytes before it are a 20-byte locator followed by a 22-byte end record, with their
        // signatures at offsets 0 and 20.
        reader.getBaseStream().seek(-42L, 1);
        headerBuffer = reader.readBytes(42);

        if (BitConverter.toInt32(headerBuffer, 0) != 117853008)  //  0x07064B50
        {
            throw new FormatException();
        }

        if (BitConverter.toInt32(headerBuffer, 20) != 101010256) // 0x06054B50
        {
            throw new FormatException();
        }

        // The locator's 64-bit value at offset 8 gives where the 56-byte record read next begins;
        // the central walk also stops there.
        centralDirectoryEnd = BitConverter.toInt64(headerBuffer, 8);
        
        reader.getBaseStream().seek(centralDirectoryEnd, 0);
        headerBuffer = reader.readBytes(56);
        
        if (BitConverter.toInt32(headerBuffer, 0) != 101075792) //  0x06064B50
        {
            throw new FormatException();
        }

        // The entry count is taken from offset 24 and the central directory start from offset 48
        // of that record.
        totalEntries = BitConverter.toInt32(headerBuffer, 24);
        centralDirectoryStart = BitConverter.toInt64(headerBuffer, 48);
    }

    private void skipTrailingNewlines()
    {
        byte matched_char = 0;
        long pos = 0;

        do
        {
            // Steps back one byte at a time from the end (origin 2). For a stream ending "X\r\n",
            // offsets -1 and -2 are newlines and -3 is 'X', leaving the position just after 'X'.
            pos--;
            reader.getBaseStream().seek(pos, 2);
            matched_char = reader.readByte();      
        }
        while (matched_char == '\n' || matched_char == '\r');
    }




	@Override
    public final void dispose ()
	{
    	close(true);
	}

	private void close (boolean disposing)
    {
        if (disposing &&
        		reader != null)
        {
            reader.close();
        }
        // The reader field is cleared even when disposing is false, though it is closed only when
        // disposing is true.
        reader = null;
    }
}
