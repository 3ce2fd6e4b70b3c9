package com.aspose.email.system;

import com.aspose.email.internal.contracts.SimpleEnumType;

/**
 * <p>Specifies whether a DateTime object represents a local time, a UTC time, or is not specified as either local time or UTC.</p>
 */
public final class DateTimeKind extends Enum {
    /**
     * <p>The time represented is not specified as either local time or Coordinated Universal Time (UTC).</p>
     */
    public static final long Unspecified = 0L;

    /**
     * <p>The time represented is UTC.</p>
     */
    public static final long Utc = 1L;

    /**
     * <p>The time represented is local time.</p>
     */
    public static final long Local = 2L;

    static {
        // Registration runs when the class is loaded. Enum.lookup relies on this by loading the
        // class on demand the first time its constants are asked for.
        Enum.register(new SimpleEnumType(DateTimeKind.class, Long.class));
    }

}
