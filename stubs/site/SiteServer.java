// Stand-in for the scraped web site, which can't be reached here: a loopback HTTP server that
// serves the pages under the folder named by the system property "site.root" (default
// stubs/site/pages) as text/html, on the port named by "site.port" (default 8089; 0 takes a free
// one, which is then written back to "site.port"). The path "/Action/2" is served from
// Action/2.html; "${site}" in a page stands for the server's own URL. A one-segment path without a
// page is a search such as "/cowboy+bebop": it answers a page whose series_list holds each series
// of the other pages (once, by its link) whose title holds every word of the keyword, ignoring case.
package site;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class SiteServer {

    public static HttpServer start() throws IOException {
        final File root = new File(System.getProperty("site.root", "stubs/site/pages"));
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.getInteger("site.port", 8089)), 0);
        final int port = server.getAddress().getPort();
        System.setProperty("site.port", String.valueOf(port));
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String path = exchange.getRequestURI().getPath();
                File page = new File(root, path + ".html");
                String html = page.isFile() ? new String(Files.readAllBytes(page.toPath()), StandardCharsets.UTF_8)
                        : path.matches("/[^/]+") ? search(root, path.substring(1)) : null;
                byte[] body = (html == null ? "Not found" : html.replace("${site}", "http://localhost:" + port + "/"))
                        .getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
                exchange.sendResponseHeaders(html == null ? 404 : 200, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    static String search(File root, String keyword) throws IOException {
        List<String> words = Arrays.asList(keyword.toLowerCase().split("\\+"));
        Map<String, Element> found = new LinkedHashMap<>();
        try (Stream<Path> files = Files.walk(root.toPath())) {
            for (Path file : files.filter(f -> f.toString().endsWith(".html")).sorted().collect(Collectors.toList())) {
                for (Element li : Jsoup.parse(file.toFile(), "UTF-8").select("ul.series_list > li")) {
                    String title = li.select("h3").text().toLowerCase();
                    if (words.stream().allMatch(title::contains)) {
                        found.putIfAbsent(li.select("a").attr("href"), li);
                    }
                }
            }
        }
        StringBuilder list = new StringBuilder();
        for (Element li : found.values()) {
            list.append(li.outerHtml());
        }
        return "<html><body><ul class=\"series_list\">" + list + "</ul></body></html>";
    }
}
