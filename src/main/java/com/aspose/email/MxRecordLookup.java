package com.aspose.email;

import com.aspose.email.system.exceptions.Win32Exception;

import java.util.Arrays;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.InitialDirContext;

/**
 * A helper class to perform DNS MX record lookups.
 */
class MxRecordLookup
{
    /**
     * Gets hosts, ordered by priority, for given DNS domain.
     */
    static String[] getMxHosts(String domain)
    {
        try
        {
            InitialDirContext context = new InitialDirContext();
            // Actually perform DNS lookup
            Attributes attributes = context.getAttributes(
                    StringDecoder.decode(new byte[]{}) + domain, new String[]{ "" });
            Attribute attribute = attributes.get("");
            // Parse DNS record
            if (attribute == null)
            {
                throw new Win32Exception(StringDecoder.decode(new byte[]{}) + domain + "'");
            }
            String[][] records = new String[attribute.size()][2];
            for (int i = 0; i < attribute.size(); i++)
            {
                records[i] = new StringBuilder().append(attribute.get(i)).toString().split(StringDecoder.decode(new byte[]{}));
            }

            // Order MX hosts by priority
            Arrays.sort(records, new MxRecordComparator());

            // Return array of ordered hosts
            String[] hosts = new String[records.length];
            for (int i = 0; i < records.length; i++)
            {
                hosts[i] = records[i][1].endsWith(".") ? records[i][1].substring(0, records[i][1].length()-1) : records[i][1];
            }
            return hosts;
        }
        catch(NamingException exc)
        {
            throw new Win32Exception(StringDecoder.decode(new byte[]{}) + domain + "'", exc);
        }
    }
}
