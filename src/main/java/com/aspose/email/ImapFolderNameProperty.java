/*
 * Header field for an IMAP folder name. It keeps its value in a local field and carries an on/off
 * flag, which starts enabled, for callers that check Toggleable.
 */
package com.aspose.email;

class ImapFolderNameProperty extends HeaderField implements Toggleable
{
    /** The name of the field. */
    static final String defaultFieldId = IMAP_FOLDER_NAME_PROPERTY;

    private String value;
    private boolean enabled = true;

    public ImapFolderNameProperty()
    {
        super(defaultFieldId);
    }

    public ImapFolderNameProperty(String value)
    {
        super(defaultFieldId);
        setValue(value);
    }

    public ImapFolderNameProperty(Owner owner, String value)
    {
        // Also passes the owner to the base HeaderField, unlike the other two constructors.
        super(defaultFieldId, owner);
        setValue(value);
    }

    @Override
    protected void setValue(String value)
    {
        this.value = value;
    }

    @Override
    protected String getValue()
    {
        return value;
    }

    @Override
    public boolean isEnabled()
    {
        return enabled;
    }

    @Override
    public void setEnabled(boolean value)
    {
        enabled = value;
    }
}
