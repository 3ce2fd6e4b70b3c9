/*
 * Writes each address of a collection as an entry of a list block, acting as the body callback
 * that AppointmentFormatter.writeAddresses hands to writeNestedObjectBlock.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.system.Action;

class AddressListWriteAction extends Action {
    final MailAddressCollection addresses;
    final MutableText writer;
    /**
     * The indent captured at construction; writeEach passes it to every entry and does not use the
     * Integer it receives.
     */
    final int index;
    final AppointmentFormatter owner;

    AddressListWriteAction(AppointmentFormatter owner, MailAddressCollection addresses, MutableText writer,
                           int index) {
        this.owner = owner;
        this.addresses = addresses;
        this.writer = writer;
        this.index = index;
    }

    /**
     * Entries get a null name, so each opens with a bare "{". newLine is true only when j > 0, so
     * the first entry differs from the rest. An empty collection writes nothing.
     */
    public void writeEach(Integer i) {
        for (int j = 0; j < addresses.size(); j++) {
            owner.writeAddress(writer, index, j > 0, null, (MailAddress) addresses.get_Item(j));
        }
    }

    @Override
    public void invoke(Object value) {
        writeEach((Integer) value);
    }
}
