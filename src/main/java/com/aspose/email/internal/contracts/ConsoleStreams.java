/*
 * Sets up the console text channels used by this package. The static initializer builds
 * synchronized, auto-flushing writers for out and err over openOutput, and a reader over
 * openStdin. It uses the read and write encodings, which default to Encoding.getDefault(). It
 * registers all three with StreamRegistry, and write sends text through out.
 */
package com.aspose.email.internal.contracts;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.io.TextSink;
import com.aspose.email.internal.io.TextSource;
import com.aspose.email.internal.reflection.StdStreams;
import com.aspose.email.system.io.Stream;
import com.aspose.email.system.io.StreamReader;
import com.aspose.email.system.io.StreamWriter;

public class ConsoleStreams {
    static TextSink out;
    private static TextSink err;
    private static TextSource input;
    static Encoding readEncoding = Encoding.getDefault();
    static Encoding writeEncoding = Encoding.getDefault();

    static {
        // Java runs static initializers in textual order, so the encoding fields are set before
        // this runs. Moving the block above them would pass null encodings.
        initialize(readEncoding, writeEncoding);
    }

    public static Stream openStdin() {
        // Each call creates a new adapter over System.in.
        return new InputStreamAdapter(System.in);
    }

    public static Stream openOutput() {
        return new OutputStreamAdapter(StdStreams.stdout);
    }

    public static void write(String value) {
        out.write(value);
    }
    
    /**
     * A later call replaces out, err and input with new streams built for the given encodings.
     */
    static void initialize(Encoding readEncoding, Encoding writeEncoding) {
        StreamWriter writer = new StreamWriter(openOutput(), writeEncoding);
        // With auto-flush on, each write reaches the underlying PrintStream at once instead of
        // waiting in the writer's buffer.
        writer.setAutoFlush(true);
        out = TextSink._synchronized(writer);

        StreamWriter writerError = new StreamWriter(openOutput(), writeEncoding);
        writerError.setAutoFlush(true);
        err = TextSink._synchronized(writerError);

        input = new StreamReader(openStdin(), readEncoding);

        StreamRegistry.register(out);
        StreamRegistry.register(err);
        StreamRegistry.register(input);
    }
}
