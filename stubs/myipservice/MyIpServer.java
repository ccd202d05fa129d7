// Stand-in for the public my-IP service: a small HTTP server that answers each request with the
// caller's own address as JSON, {"ip": "..."}, the shape MyIpAddrVO and MyIpv6AddrVO read.
package myipservice;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class MyIpServer {
    private MyIpServer() {
    }

    /** Starts the server on host (e.g. 127.0.0.1 or ::1) at port, 0 for a free one. */
    public static HttpServer start(String host, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(host, port), 0);
        server.createContext("/", exchange -> {
            // the caller's address, with the longest run of zero groups of an IPv6 address written "::"
            String address = exchange.getRemoteAddress().getAddress().getHostAddress()
                    .replaceFirst("%.*", "").replaceFirst("(^|:)(0(:|$)){2,}", "::");
            byte[] body = ("{\"ip\":\"" + address + "\"}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    /** The base URL of a started server. */
    public static String url(HttpServer server) {
        InetSocketAddress address = server.getAddress();
        String host = address.getAddress().getHostAddress();
        return "http://" + (host.contains(":") ? "[" + host + "]" : host) + ":" + address.getPort() + "/";
    }
}
