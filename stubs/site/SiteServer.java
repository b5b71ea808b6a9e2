// Stand-in for the scraped web site, which can't be reached here: a loopback HTTP server that
// serves the pages under the folder named by the system property "site.root" (default
// stubs/site/pages) as text/html, on the port named by "site.port" (default 8089; 0 takes a free
// one, which is then written back to "site.port"). The path "/Action/2" is served from
// Action/2.html; "${site}" in a page stands for the server's own URL.
package site;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class SiteServer {

    public static HttpServer start() throws IOException {
        final File root = new File(System.getProperty("site.root", "stubs/site/pages"));
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.getInteger("site.port", 8089)), 0);
        final int port = server.getAddress().getPort();
        System.setProperty("site.port", String.valueOf(port));
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                File page = new File(root, exchange.getRequestURI().getPath() + ".html");
                byte[] body = page.isFile()
                        ? new String(Files.readAllBytes(page.toPath()), StandardCharsets.UTF_8)
                                .replace("${site}", "http://localhost:" + port + "/").getBytes(StandardCharsets.UTF_8)
                        : "Not found".getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
                exchange.sendResponseHeaders(page.isFile() ? 200 : 404, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            }
        });
        server.start();
        return server;
    }
}
