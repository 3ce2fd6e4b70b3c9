/*
 * Stores a scope and an integer role as a data object, and can also pass an etag and id on to the
 * base class. Every constructor gives the base the same kind constant: the shorter ones chain to
 * the four-argument one, and the no-argument one calls the base directly. toString hands
 * formatting to AclRuleFormatter.
 */
package com.aspose.email;

public class AccessControlRule extends BaseDataObject {
    public static final String ACCESS_CONTROL_RULE_KIND = StringDecoder.decode(new byte[]{});

    public AccessControlRule() {
        super(ACCESS_CONTROL_RULE_KIND);
    }

    public AccessControlRule(AclScope scope, int role) {
        // Passes null for both etag and id.
        this(null, null, scope, role);
    }

    public AccessControlRule(String etag, AclScope scope, int role) {
        this(etag, null, scope, role);
    }

    public AccessControlRule(String etag, String id, AclScope scope, int role) {
        super(ACCESS_CONTROL_RULE_KIND, etag, id);
        this.scope = scope;
        this.role = role;
    }

    private AclScope scope;

    public final AclScope getScope() {
        return this.scope;
    }

    public final void setScope(AclScope value) {
        this.scope = value;
    }

    private int role;

    public final int getRole() {
        return this.role;
    }

    public final void setRole(int value) {
        this.role = value;
    }

    @Override
    public String toString() {
        // Makes a new formatter on every call; this class does no formatting of its own.
        return new AclRuleFormatter().format(this);
    }
}
