/*
 * Reads access-control JSON responses from a stream. Each method hands
 * JsonStreamParser.readObjectFields a handler built for that call, and the handler writes what it
 * finds into one-element holder arrays. The holders are copied into the caller's out-parameter
 * arrays only after readObjectFields returns, so each call is a single pass over the fields.
 */
package com.aspose.email;

import com.aspose.email.internal.types.StringLookup;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.io.StreamReader;

class AclReader extends JsonStreamParser
{
    static final StringLookup DEFAULT_OPTIONS = new StringLookup(StringDecoder.decode((new byte[] {})), StringDecoder.decode((new byte[] {})), StringDecoder.decode((new byte[] {})), StringDecoder.decode((new byte[] {})), "", StringDecoder.decode((new byte[] {})), StringDecoder.decode((new byte[] {})), StringDecoder.decode((new byte[] {})), StringDecoder.decode((new byte[] {})), StringDecoder.decode((new byte[] {})));
    
    public final void readScopes(StreamReader stream, AclScope[] out)
    {
        // The handler assigns into this holder while fields are read; if it never assigns, out[0]
        // receives null.
        AclScope[] t0 = new AclScope[] { null };
        readObjectFields(stream, new AclScopePredicate(this, t0, stream));
        out[0] = t0[0];
    }
    
    public final void readRules(StreamReader stream, AccessControlRule[] rules)
    {
        AccessControlRule[] t0 = new AccessControlRule[] { null };
        readObjectFields(stream, new AccessControlRuleReader(this, t0, stream));
        rules[0] = t0[0];
    }
    
    public final void readRulesWithNames(StreamReader stream, AccessControlRule[][] rules, String[] etag, String[] continuationToken)
    {
        ArrayList[] t0 = new ArrayList[] { new ArrayList() };
        String[] t1 = new String[] { null };
        String[] t2 = new String[] { null };
        String[] path = new String[] {};
        readObjectFields(stream, new ResponsePredicate(this, stream, path, t1, t2, t0));
        // Items the handler appended to the list are copied into an AccessControlRule array
        // through TypeCast. The etag and continuation token follow the same out-parameter style,
        // and each is null unless the handler assigned it.
        rules[0] = (AccessControlRule[])TypeCast.castValue(t0[0].toArray(TypeCast.typeOf(AccessControlRule.class)), AccessControlRule[].class);
        etag[0] = t1[0];
        continuationToken[0] = t2[0];
    }
}
