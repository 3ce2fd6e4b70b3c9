package com.aspose.email.system;

import java.util.LinkedHashMap;

/**
 * Insertion order is kept, which getNames and the unsorted input to ensureSorted rely on.
 */
@SuppressWarnings("serial")
public class Enum$AbstractEnum$ConstantMap extends LinkedHashMap<String, Long> {
    protected Enum$AbstractEnum$ConstantMap() {
        //empty
    }
}
