package com.aspose.email;

/// <summary>
/// Relation types of a contact.
/// </summary>
public class RelatedTypes$GContact {
    /// <summary>
    /// The work.
    /// </summary>
    public static final String WORK = StringDecoder.decode(new byte[]{});

    /// <summary>
    /// The home.
    /// </summary>
    public static final String HOME = StringDecoder.decode(new byte[]{});

    /// <summary>
    /// The other.
    /// </summary>
    public static final String OTHER = StringDecoder.decode(new byte[]{});

    /// <summary>
    /// The profile.
    /// </summary>
    public static final String PROFILE = StringDecoder.decode(new byte[]{});

    /// <summary>
    /// The home page.
    /// </summary>
    public static final String HOME_PAGE = StringDecoder.decode(new byte[]{});

    /// <summary>
    /// The blog.
    /// </summary>
    public static final String BLOG = StringDecoder.decode(new byte[]{});

    /// <summary>
    /// The FTP.
    /// </summary>
    public static final String FTP = StringDecoder.decode(new byte[]{});

    /// <summary>
    /// The assistant.
    /// </summary>
    public static final String ASSISTANT = StringDecoder.decode(new byte[]{});

    /// <summary>
    /// The brother.
    /// </summary>
    public static final String BROTHER = StringDecoder.decode(new byte[]{});

    /// <summary>
    /// The child.
    /// </summary>
    public static final String CHILD = StringDecoder.decode(new byte[]{});

    /// <summary>
    /// The domestic partner.
    /// </summary>
    public static final String DOMESTIC_PARTNER = StringDecoder.decode(new byte[]{});

    /// <summary>
    /// The father.
    /// </summary>
    public static final String FATHER = StringDecoder.decode(new byte[]{});

    /// <summary>
    /// The friend.
    /// </summary>
    public static final String FRIEND = StringDecoder.decode(new byte[]{});

    /// <summary>
    /// The manager.
    /// </summary>
    public static final String MANAGER = StringDecoder.decode(new byte[]{});

    /// <summary>
    /// The mother.
    /// </summary>
    public static final String MOTHER = StringDecoder.decode(new byte[]{});

    /// <summary>
    /// The parent.
    /// </summary>
    public static final String PARENT = StringDecoder.decode(new byte[]{});

    /// <summary>
    /// The partner.
    /// </summary>
    public static final String PARTNER = StringDecoder.decode(new byte[]{});

    /// <summary>
    /// The referred by.
    /// </summary>
    public static final String REFERRED_BY = StringDecoder.decode(new byte[]{});

    /// <summary>
    /// The relative.
    /// </summary>
    public static final String RELATIVE = StringDecoder.decode(new byte[]{});

    /// <summary>
    /// The sister.
    /// </summary>
    public static final String SISTER = StringDecoder.decode(new byte[]{});

    /// <summary>
    /// The spouse.
    /// </summary>
    public static final String SPOUSE = StringDecoder.decode(new byte[]{});
}
