/*
 * Holds the ip field that Gson fills from the IPv4 JSON reply.
 */
package com.common.networkinfo.network.data;

public class MyIpAddrVO {
    public String ip;
}
