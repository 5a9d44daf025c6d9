package com.edge.pcdn;

/**
 * Stand-in for the PCDN (P2P content delivery) SDK, which no package registry serves. The SDK
 * gives the address through which a URL is fetched; with no peer network here, that address is
 * the URL itself, fetched directly.
 */
public class PcdnManager {
    public static String PCDNAddress(String type, String url) {
        return url;
    }
}
