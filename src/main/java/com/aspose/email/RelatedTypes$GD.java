package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;

/// <summary>
/// Telephone types of a contact item.
/// </summary>
public class RelatedTypes$GD {
    /// <summary>
    /// The mobile.
    /// </summary>
    public static final String MOBILE = StringFormatter.concatAll(new String[]{});

    /// <summary>
    /// The work.
    /// </summary>
    public static final String WORK = StringFormatter.concatAll(new String[]{});

    /// <summary>
    /// The home.
    /// </summary>
    public static final String HOME = StringFormatter.concatAll(new String[]{});

    /// <summary>
    /// The main.
    /// </summary>
    public static final String MAIN = StringFormatter.concatAll(new String[]{});

    /// <summary>
    /// The other.
    /// </summary>
    public static final String OTHER = StringFormatter.concatAll(new String[]{});

    /// <summary>
    /// The pager.
    /// </summary>
    public static final String PAGER = StringFormatter.concatAll(new String[]{});

    /// <summary>
    /// The work fax.
    /// </summary>
    public static final String WORK_FAX = StringFormatter.concatAll(new String[]{});

    /// <summary>
    /// The home fax.
    /// </summary>
    public static final String HOME_FAX = StringFormatter.concatAll(new String[]{});

    /// <summary>
    /// The other fax.
    /// </summary>
    public static final String OTHER_FAX = StringFormatter.concatAll(new String[]{});

    /// <summary>
    /// The ISDN.
    /// </summary>
    public static final String ISDN = StringFormatter.concatAll(new String[]{});

    /// <summary>
    /// The car.
    /// </summary>
    public static final String CAR = StringFormatter.concatAll(new String[]{JsonKeys.KEY_PRIMARY, StringDecoder.decode(new byte[]{})});

    /// <summary>
    /// The callback.
    /// </summary>
    public static final String CALLBACK = StringFormatter.concatAll(new String[]{});

    /// <summary>
    /// The assistant.
    /// </summary>
    public static final String ASSISTANT = StringFormatter.concatAll(new String[]{});

    /// <summary>
    /// The TTY TDD.
    /// </summary>
    public static final String TTY_TDD = StringFormatter.concatAll(new String[]{});

    /// <summary>
    /// The company main.
    /// </summary>
    public static final String COMPANY_MAIN = StringFormatter.concatAll(new String[]{});

    /// <summary>
    /// The telex.
    /// </summary>
    public static final String TELEX = StringFormatter.concatAll(new String[]{});
}
