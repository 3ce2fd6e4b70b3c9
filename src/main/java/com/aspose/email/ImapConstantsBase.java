package com.aspose.email;

class ImapConstantsBase extends ConstantTable {
    public static final String DEFAULT_VALUE = StringResources.getString(new byte[]{});
}
