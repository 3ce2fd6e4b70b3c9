package com.aspose.email;

import com.aspose.email.internal.types.Factory;

/**
 * Factory that creates default LabeledToken instances for TypeCast; LabeledToken registers it in
 * its static block.
 */
final class LabeledTokenFactory implements Factory {
    final public LabeledToken createToken()
    {
        return new LabeledToken();
    }

    @Override
    final public Object create()
    {
        return createToken();
    }
}
