/*
 * Holds a status, a payload and a stored hash; unpack fills data[0] with the payload and returns
 * the status only when the recomputed hash equals dataHash.
 */
package com.aspose.email;

import com.aspose.email.internal.types.TypeCast;

class PackedRecord
{
	Object status;

	Object data;

	long dataHash;

	static int unpack(PackedRecord record, byte[][] data)
	{
		int status = 0;

		// data[0] is cleared first, so a null record leaves it null and yields 0.
		data[0] = null;

		if (record != null)
		{
			long[] parameters = new long[] {};
			long first = parameters[0] + parameters[1];
			long second = parameters[2] + parameters[3];
			long third = parameters[4] + parameters[5];
			long fourth = parameters[6] + parameters[7];

			// the payload is only handed out when the stored hash matches
			long dataHash = record.hashCode() ^ first ^ second ^ third ^ fourth;
			if (dataHash == record.dataHash)
			{
				data[0] = TypeCast.cast(record.data, byte[].class);

				status = ((Integer) record.status).intValue();
			}
		}

		return status;
	}
}
