package com.aspose.email;

import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.exceptions.ArgumentException;

/**
 *  Represents the options to save VCard-like binary stream.
 */
public final class VCardSaveOptions extends ContactSaveOptions
{
    private int version;
    private boolean useExtensions = true;

    // Summary:
    // Initializes a new instance of the VCardSaveOptions class.
    public VCardSaveOptions()
    {
        super(0);
    }

    // Summary:
    // Initializes a new instance of the VCardSaveOptions class.
    //
    // Parameters:
    // version:
    // The vCard version.
    //
    // useExtensions:
    // Specifies whether to use vCard extensions.
    public VCardSaveOptions(int version, boolean useExtensions)
    {
        this();
        setVersion(version);
        setUseExtensions(useExtensions);
    }

    // Summary:
    // Initializes a new instance of the VCardSaveOptions class.
    //
    // Parameters:
    // version:
    // The vCard version.
    public VCardSaveOptions(int version)
    {
        this(version, true);
    }

    // Summary:
    // Gets or sets the vCard version.
    //
    // Returns:
    // The vCard version.
    public final int getVersion()
    {
        return version;
    }

    public final void setVersion(int value)
    {
        if (!com.aspose.email.system.Enum.isDefined(TypeCast.typeOf(VCardVersion.class), value))
        {
            throw new ArgumentException(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
        }

        version = value;
    }

    // Summary:
    // Gets or sets whether to use the vCard extensions.
    //
    // Returns:
    // Whether to use the vCard extensions.
    public final boolean getUseExtensions()
    {
        return useExtensions;
    }

    public final void setUseExtensions(boolean value)
    {
        useExtensions = value;
    }

    public static VCardSaveOptions getDefault()
    {
        return new VCardSaveOptions(0, true);
    }
}
