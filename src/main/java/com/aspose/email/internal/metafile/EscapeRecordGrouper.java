/*
 * Scans a sequence of frames for runs of consecutive escape records with code 15 whose data starts
 * with an enhanced-metafile header, and turns each run into one Metafile. groupRecords collects
 * validated headers while a run lasts. It calls buildMetafile when a non-matching frame ends the
 * run, or when the input ends. buildMetafile checks the declared header count and total size, then
 * concatenates the payloads into a byte array that is parsed as a Metafile. Frames outside such
 * runs are skipped.
 */
package com.aspose.email.internal.metafile;

import com.aspose.email.internal.errors.ColorMapException;
import com.aspose.email.internal.escape.EnhancedMetafileHeader;
import com.aspose.email.internal.escape.EscapeRecord;
import com.aspose.email.internal.frames.ImageFrame;
import com.aspose.email.internal.metafile4.Metafile;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/// <summary>
/// Creates metafiles from META_ESCAPE_ENHANCED_METAFILE escape records.
/// </summary>
public final class EscapeRecordGrouper {
    /**
     * Creates metafiles from META_ESCAPE_ENHANCED_METAFILE escape records.
     *
     * @param records An initial sequence of records.
     * @return List of created metafiles.
     */
    public static List groupRecords(Collection records) {
    	
        List metafiles = new ArrayList();
        boolean escapeStarted = false;
        List contents = new ArrayList();
        // Every element is cast to ImageFrame, so the collection must hold only ImageFrame
        // instances; only EscapeRecord ones can start or extend a run.
        for (ImageFrame r : (Collection<ImageFrame>) records) {
        	EscapeRecord item = null;
        	if (r instanceof EscapeRecord)
        		item = (EscapeRecord)r;
            // escape code 15 is META_ESCAPE_ENHANCED_METAFILE
            if (item != null
                && item.getEscapeCode() == 15
                && EnhancedMetafileHeader.isHeader(item.getData())) {
                escapeStarted = true;
                EnhancedMetafileHeader content = new EnhancedMetafileHeader(item.getData());
                // An invalid header aborts the whole call, so no metafiles are returned, not even
                // for runs completed earlier.
                if (!content.isValid())
                    throw new ColorMapException("META_ESCAPE_ENHANCED_METAFILE record contains invalid data.");
                else
                    contents.add(content);
            } else if (escapeStarted) {
                // The first non-matching frame closes the run; two runs with nothing between them
                // are collected as a single run.
                Metafile mf = buildMetafile(contents);
                metafiles.add(mf);
                // Cleared only after buildMetafile has copied the payloads into its own array.
                contents.clear();
                escapeStarted = false;
            }
        }
        // Flushes a run that lasts to the end of the input.
        if (escapeStarted)
            metafiles.add(buildMetafile(contents));
        return metafiles;
    }

    
    /**
     * Always receives a non-empty list, because a run either has its first header added or throws
     * before buildMetafile can be reached.
     */
    private static Metafile buildMetafile(List headers) {
        EnhancedMetafileHeader first = (EnhancedMetafileHeader)headers.get(0);
        // The first header's width field must equal the number of headers collected, so a run cut
        // short by another frame fails here.
        if (headers.size() != first.width)
            throw new ColorMapException(("Unexpected end of META_ESCAPE_ENHANCED_METAFILE records sequence."));
        long availableBytes = 0;
        for (EnhancedMetafileHeader item : (Iterable<EnhancedMetafileHeader>) headers)
            availableBytes += item.payload.length;
        // The first header's resolution is the total metafile size and must fit within the sum of
        // all payload lengths.
        if (first.resolution < 0 || first.resolution > availableBytes)
            throw new ColorMapException("Invalid size of a META_ESCAPE_ENHANCED_METAFILE record in the sequence.");
        int metafileRecordSize = (int)first.resolution;
        byte[] metafileBytes = new byte[metafileRecordSize];
        int targetIndex = 0;
        for (EnhancedMetafileHeader item : (Iterable<EnhancedMetafileHeader>) headers) {

        	// Each header contributes dataSize bytes from the start of its payload at the next
        	// free offset. Example: resolution 100 with dataSize 60 and 40 fills offsets 0 to 59,
        	// then 60 to 99; a third 10-byte chunk would fail this check.
        	if ((targetIndex + item.dataSize) > metafileBytes.length)
        		throw new ColorMapException("Invalid size of a META_ESCAPE_ENHANCED_METAFILE record in the sequence.");
        	
        	System.arraycopy(item.payload,0, metafileBytes, targetIndex, (int)item.dataSize);
        	targetIndex += (int)item.dataSize;
        }
        return new Metafile(new ByteArrayInputStream(metafileBytes));
    }
}
