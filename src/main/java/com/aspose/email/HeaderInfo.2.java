package com.aspose.email;

import com.aspose.email.internal.types.StringLookup;

final class HeaderInfo {

    private String host;

    private String user;

    private String password;

    private String domain;

    private String path;

    private String token;

    private static final StringLookup tagTable = new StringLookup(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}));

    private HeaderInfo() {
    }

    static HeaderInfo read(XmlNodeReader reader) {
        Arguments.requireNonNull(reader, StringDecoder.decode(new byte[]{}));
        HeaderInfo headerInfo = new HeaderInfo();

        do {
            reader.advance();
            if (reader.getNodeType() == 1) {
                switch (tagTable.indexOf(reader.getLocalName())) {
                    case 0:
                        headerInfo.setHost((String) reader.readOptionalObject(String.class));
                        break;
                    case 1:
                        headerInfo.setUser((String) reader.readOptionalObject(String.class));
                        break;
                    case 2:
                        headerInfo.setPassword((String) reader.readOptionalObject(String.class));
                        break;
                    case 3:
                        headerInfo.setDomain((String) reader.readOptionalObject(String.class));
                        break;
                    case 4:
                        headerInfo.setPath((String) reader.readOptionalObject(String.class));
                        break;
                    case 5:
                        headerInfo.setToken((String) reader.readOptionalObject(String.class));
                }
            }
        } while (!reader.isEndElementOfType(10, StringConstants.closingElementName));

        return headerInfo;
    }

    final void setHost(String value) {
        this.host = value;
    }

    final void setUser(String value) {
        this.user = value;
    }

    final void setPassword(String value) {
        this.password = value;
    }

    final void setDomain(String value) {
        this.domain = value;
    }

    final void setPath(String value) {
        this.path = value;
    }

    final void setToken(String value) {
        this.token = value;
    }
}
