/*
 * Creates new UnitValue instances, with packed 0 and type 0, for the factory UnitValue registers
 * with TypeCast.
 */
package com.aspose.email;

import com.aspose.email.internal.types.Factory;

final class UnitValueFactory implements Factory {
    public final UnitValue newUnitValue() {
        return new UnitValue();
    }

    @Override
    public final Object create() {
        return newUnitValue();
    }
}
