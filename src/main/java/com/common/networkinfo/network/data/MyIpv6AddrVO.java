/*
 * Holds the ip field that Gson fills from the IPv6 JSON reply.
 */
package com.common.networkinfo.network.data;

public class MyIpv6AddrVO {
    public String ip;
}
