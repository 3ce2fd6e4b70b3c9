/*
 * Builds the enum table for IoControlCode, pairing each constant's name with the value already
 * held in the matching IoControlCode field. It is created from IoControlCode's static block, after
 * those fields are set. Every IoControlCode field appears here once, in the same order as it is
 * declared.
 */
package com.aspose.email.internal.sockets;

import com.aspose.email.system.Enum;

final class IoControlCodeValues extends Enum.SimpleEnum {

    IoControlCodeValues(Class type,Class _valueType) {
        // The base receives the enum class and the value type, which IoControlCode passes as
        // Long.class.
        super(type, _valueType);

        // Names are written as string literals, so renaming a field in IoControlCode leaves its
        // registered name unchanged, and a new field needs its own line here before it appears in
        // the table.
        addConstant("AbsorbRouterAlert", IoControlCode.AbsorbRouterAlert);
        addConstant("AddMulticastGroupOnInterface", IoControlCode.AddMulticastGroupOnInterface);
        addConstant("AddressListChange", IoControlCode.AddressListChange);
        addConstant("AddressListQuery", IoControlCode.AddressListQuery);
        addConstant("AddressListSort", IoControlCode.AddressListSort);
        addConstant("AssociateHandle", IoControlCode.AssociateHandle);
        addConstant("AsyncIO", IoControlCode.AsyncIO);
        addConstant("BindToInterface", IoControlCode.BindToInterface);
        addConstant("DataToRead", IoControlCode.DataToRead);
        addConstant("DeleteMulticastGroupFromInterface", IoControlCode.DeleteMulticastGroupFromInterface);
        addConstant("EnableCircularQueuing", IoControlCode.EnableCircularQueuing);
        addConstant("Flush", IoControlCode.Flush);
        addConstant("GetBroadcastAddress", IoControlCode.GetBroadcastAddress);
        addConstant("GetExtensionFunctionPointer", IoControlCode.GetExtensionFunctionPointer);
        addConstant("GetGroupQos", IoControlCode.GetGroupQos);
        addConstant("GetQos", IoControlCode.GetQos);
        addConstant("KeepAliveValues", IoControlCode.KeepAliveValues);
        addConstant("LimitBroadcasts", IoControlCode.LimitBroadcasts);
        addConstant("MulticastInterface", IoControlCode.MulticastInterface);
        addConstant("MulticastScope", IoControlCode.MulticastScope);
        addConstant("MultipointLoopback", IoControlCode.MultipointLoopback);
        addConstant("NamespaceChange", IoControlCode.NamespaceChange);
        addConstant("NonBlockingIO", IoControlCode.NonBlockingIO);
        addConstant("OobDataRead", IoControlCode.OobDataRead);
        addConstant("QueryTargetPnpHandle", IoControlCode.QueryTargetPnpHandle);
        addConstant("ReceiveAll", IoControlCode.ReceiveAll);
        addConstant("ReceiveAllIgmpMulticast", IoControlCode.ReceiveAllIgmpMulticast);
        addConstant("ReceiveAllMulticast", IoControlCode.ReceiveAllMulticast);
        addConstant("RoutingInterfaceChange", IoControlCode.RoutingInterfaceChange);
        addConstant("RoutingInterfaceQuery", IoControlCode.RoutingInterfaceQuery);
        addConstant("SetGroupQos", IoControlCode.SetGroupQos);
        addConstant("SetQos", IoControlCode.SetQos);
        addConstant("TranslateHandle", IoControlCode.TranslateHandle);
        addConstant("UnicastInterface", IoControlCode.UnicastInterface);

    }
}
