package com.aspose.email;

import com.aspose.email.internal.streams.OutputStreamAdapter;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class SpamAnalyzerStream extends OutputStreamAdapter {
    final SpamAnalyzer analyzer;

    SpamAnalyzerStream(SpamAnalyzer spamAnalyzer, OutputStream outputStream) {
        super(outputStream);
        analyzer = spamAnalyzer;
    }

    @Override
    public void handleStream(Stream payloadStream) {
        analyzer.processStream(payloadStream);
    }
}
