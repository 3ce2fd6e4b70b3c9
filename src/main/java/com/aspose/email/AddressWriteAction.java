/*
 * Writes the body of one address object: the address string, then the display name. Each is
 * skipped when null or empty, so an address with neither produces an empty block.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.system.Action;

class AddressWriteAction extends Action {
    final MailAddress address;
    final MutableText writer;
    final AppointmentFormatter owner;

    AddressWriteAction(AppointmentFormatter owner, MailAddress address, MutableText writer) {
        this.owner = owner;
        this.address = address;
        this.writer = writer;
    }

    /**
     * The display name's newLine flag is true only when an address field was written before it.
     * With an address and a name, the second field gets true. With only a name, that field is
     * written with false, like a first field.
     */
    public void writeAddressParts(Integer indent) {
        if (!StringFormatter.isNullOrEmpty(address.getAddress())) {
            AppointmentFormatter.access$1200(owner, writer, indent, false,
                    StringDecoder.decode(new byte[]{}), address.getAddress());
        }

        if (!StringFormatter.isNullOrEmpty(address.getDisplayName())) {
            AppointmentFormatter.access$1300(owner, writer, indent,
                    !StringFormatter.isNullOrEmpty(address.getAddress()),
                    StringDecoder.decode(new byte[]{}), address.getDisplayName());
        }
    }

    @Override
    public void invoke(Object value) {
        writeAddressParts((Integer) value);
    }
}
