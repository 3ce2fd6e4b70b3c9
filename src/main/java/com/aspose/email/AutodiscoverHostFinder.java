package com.aspose.email;

import com.aspose.email.internal.contracts.StringExtensions;
import com.aspose.email.internal.contracts.SubtractiveRandom;
import com.aspose.email.internal.types.TypeCast;

class AutodiscoverHostFinder {
  private static final String endpointPath =
      StringDecoder.decode(new byte[] {});

  /**
   * <summary>Random generator.</summary>
   */
  private static SubtractiveRandom sharedState = new SubtractiveRandom();

  private final AutodiscoverService service;

  AutodiscoverHostFinder(AutodiscoverService service) {
    this.service = service;
  }

  /// <summary>Queries the records for the domain and picks a host from the response.</summary>
  /// <param name="domain">The domain to query.</param>
  /// <returns>The host, or null when the query fails or no record fits.</returns>
  final String resolveHost(String domain) {
    String pathQuery;
    DnsClient request = new DnsClient();
    pathQuery = StringExtensions.concat(
        new String[] { AutodiscoverHostFinder.endpointPath, domain });
    boolean ok;
    if (!(ok = request.sendRequest(new ArchiveFile(pathQuery, 33)))) {
      return null;
    }

    return this.pickHost(request.getResponse());
  }

  /// <summary>Returns the host of the first record with a host on port 443.</summary>
  /// <param name="result">The query response.</param>
  /// <returns>The host, or null when there is none.</returns>
  private String pickHost(ArchiveFile result) {
    ItemList records = result.getSecondRecords();

    if ((records.size() <= 0)) {
      return null;
    }

    for (BinaryRecord record : (Iterable<BinaryRecord>) records) {
      ParsedHeader hostRecord = TypeCast.asType(record, ParsedHeader.class);

      if ((hostRecord == null) || StringExtensions.isNullOrEmpty(hostRecord.getLabel())) {
        continue;
      }

      if (!(hostRecord.getCount() == 443)) {
        continue;
      }

      return hostRecord.getLabel();
    }

    return null;
  }
}
