/*
 * Defines socket I/O control codes as public long constants and registers them as an enum type.
 * The constants can be used directly as numbers, while the registered table gives each value a
 * name. Each value is computed by TypeCast.toLongChecked during class initialization rather than
 * written as a plain literal. IoControlCodeValues builds the table by reading these same fields,
 * so the field initializers and the static block depend on each other's order.
 */
package com.aspose.email.internal.sockets;

import com.aspose.email.internal.types.TypeCast;

/**
 Socket I/O control codes.
*/
public final class IoControlCode extends com.aspose.email.system.Enum {
    /**
     * Literals beyond the int range carry an L suffix and are passed with 10 as the second
     * argument, while those within it are passed with 9; every constant below follows this
     * pattern.
     */
    public static final long AbsorbRouterAlert = TypeCast.toLongChecked(2550136837L, 10);
    public static final long AddMulticastGroupOnInterface = TypeCast.toLongChecked(2550136842L, 10);
    public static final long AddressListChange = TypeCast.toLongChecked(671088663, 9);
    public static final long AddressListQuery = TypeCast.toLongChecked(1207959574, 9);
    public static final long AddressListSort = TypeCast.toLongChecked(3355443225L, 10);
    public static final long AssociateHandle = TypeCast.toLongChecked(2281701377L, 10);
    public static final long AsyncIO = TypeCast.toLongChecked(2147772029L, 10);
    public static final long BindToInterface = TypeCast.toLongChecked(2550136840L, 10);
    public static final long DataToRead = TypeCast.toLongChecked(1074030207, 9);
    public static final long DeleteMulticastGroupFromInterface = TypeCast.toLongChecked(2550136843L, 10);
    public static final long EnableCircularQueuing = TypeCast.toLongChecked(671088642, 9);
    public static final long Flush = TypeCast.toLongChecked(671088644, 9);
    public static final long GetBroadcastAddress = TypeCast.toLongChecked(1207959557, 9);
    public static final long GetExtensionFunctionPointer = TypeCast.toLongChecked(3355443206L, 10);
    public static final long GetGroupQos = TypeCast.toLongChecked(3355443208L, 10);
    public static final long GetQos = TypeCast.toLongChecked(3355443207L, 10);
    public static final long KeepAliveValues = TypeCast.toLongChecked(2550136836L, 10);
    public static final long LimitBroadcasts = TypeCast.toLongChecked(2550136839L, 10);
    public static final long MulticastInterface = TypeCast.toLongChecked(2550136841L, 10);
    public static final long MulticastScope = TypeCast.toLongChecked(2281701386L, 10);
    public static final long MultipointLoopback = TypeCast.toLongChecked(2281701385L, 10);
    public static final long NamespaceChange = TypeCast.toLongChecked(2281701401L, 10);
    public static final long NonBlockingIO = TypeCast.toLongChecked(2147772030L, 10);
    public static final long OobDataRead = TypeCast.toLongChecked(1074033415, 9);
    public static final long QueryTargetPnpHandle = TypeCast.toLongChecked(1207959576, 9);
    public static final long ReceiveAll = TypeCast.toLongChecked(2550136833L, 10);
    public static final long ReceiveAllIgmpMulticast = TypeCast.toLongChecked(2550136835L, 10);
    public static final long ReceiveAllMulticast = TypeCast.toLongChecked(2550136834L, 10);
    public static final long RoutingInterfaceChange = TypeCast.toLongChecked(2281701397L, 10);
    public static final long RoutingInterfaceQuery = TypeCast.toLongChecked(3355443220L, 10);
    public static final long SetGroupQos = TypeCast.toLongChecked(2281701388L, 10);
    public static final long SetQos = TypeCast.toLongChecked(2281701387L, 10);
    public static final long TranslateHandle = TypeCast.toLongChecked(3355443213L, 10);
    public static final long UnicastInterface = TypeCast.toLongChecked(2550136838L, 10);

    static {
        // Registration must stay after the field initializers: static initializers run in textual
        // order, and IoControlCodeValues reads these fields during this call, so an earlier
        // registration would see them still 0.
        register(new IoControlCodeValues(IoControlCode.class, Long.class));
    }

    /**
     * The private constructor prevents instances; the class is used only for its constants and its
     * registration.
     */
    private IoControlCode() {
    }
}
