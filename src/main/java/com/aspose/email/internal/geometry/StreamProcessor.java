/*
 * Base for processors that act on a stream through an OffsetStream they own. process may run
 * processData on the owned stream's underlying stream while restoring its position, then always
 * calls applyToStream. Disposing the processor disposes the OffsetStream.
 */
package com.aspose.email.internal.geometry;

import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.Stream;

public abstract class StreamProcessor extends Disposable {
   public abstract boolean isPreservingPosition();

    public abstract void processData();

    private OffsetStream offsetStream;

    public OffsetStream getOffsetStream() {
        return offsetStream;
    }

    public void setOffsetStream(OffsetStream value) {
        if (value == null)
            throw new ArgumentNullException("value");

        // The hook runs before the field changes, so getOffsetStream still returns the previous
        // stream inside it. The finally stores the new stream even if the hook throws.
        try {
            onOffsetStreamChanged(value);
        } finally {
            offsetStream = value;
        }
    }

    public void process(Stream stream) {
        checkNotDisposed();

        // Identity comparison: only the exact base stream object triggers processData.
        if (offsetStream != null && stream == offsetStream.getBaseStream()) {
            if (!isPreservingPosition()) {
                // The position is saved and restored here because this processor does not preserve
                // it itself.
                long originalPosition = stream.getPosition();
                processData();
                stream.setPosition(originalPosition);
            }
        }

        applyToStream(stream);
    }

    protected abstract void applyToStream(Stream stream);

    @Override
    protected void releaseManaged() {
        if (offsetStream != null) {
            this.offsetStream.dispose();
            this.offsetStream = null;
        }
        super.releaseManaged();
    }


    protected void onOffsetStreamChanged(OffsetStream value) {
    }

}
