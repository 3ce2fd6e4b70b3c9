package com.aspose.email;

import com.aspose.email.system.exceptions.ArgumentNullException;

class Arguments {

    static Object requireNonNull(Object obj, String message)
    {
        if (obj == null) {
            throw new ArgumentNullException(message);
        }

        return obj;
    }

    public static int lengthOf(byte[] data) {
        if (data == null) {
            return 0;
        }

        return data.length;
    }

}
