/*
 * Output-stream wrapper whose content comes from saving the held BayesianClassifier into the
 * payload stream that writeContent is given.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.Resettable;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class SpamAnalyzerStream extends Resettable {
    final BayesianClassifier analyzer;

    SpamAnalyzerStream(BayesianClassifier spamAnalyzer, OutputStream outputStream) {
        super(outputStream);
        analyzer = spamAnalyzer;
    }

    @Override
    public void writeContent(Stream payloadStream) {
        analyzer.save(payloadStream);
    }
}
