package com.aspose.email.system;

import java.util.HashMap;

/**
 * Maps each enum class to its proxy; Enum synchronizes on the instance for every access.
 */
@SuppressWarnings("serial")
public class Enum$EnumMap extends HashMap<Class, Enum$AbstractEnum> {
    protected Enum$EnumMap() {
        //empty
    }
}
