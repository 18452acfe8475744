// Stand-in for the app server behind http://appserver.example/App_Manager/..., which can't be had.
// It serves, from its own small data, the more-apps list (moreapps.php?package_name=P: the apps other
// than P, as a JSON array of title and icon), the update info (update_apps/P.php:
// "[versionCode,packagename,appstatus,msg]") and the icons. Each answer's Cache-Control value changes
// when its data changes. The app reaches it as its HTTP proxy: useAsProxy() sets http.proxyHost and
// http.proxyPort for this JVM, so the URLs in the app stay as they are.
package appserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class AppServer {
    /** An app of the server's data. */
    public static class App {
        public final String packageName, title;
        public final int versionCode, appStatus;
        public final String message;
        public final Color iconColour;

        public App(String packageName, String title, int versionCode, int appStatus, String message, Color iconColour) {
            this.packageName = packageName;
            this.title = title;
            this.versionCode = versionCode;
            this.appStatus = appStatus;
            this.message = message;
            this.iconColour = iconColour;
        }
    }

    public static final String HOST = "http://appserver.example";

    public final List<App> apps = new ArrayList<>();
    private final HttpServer server;

    public AppServer() throws IOException {
        apps.add(new App("com.pellania.goodmorning", "Good Morning", 2, 1, "A new version is out", Color.ORANGE));
        apps.add(new App("com.example.sunrise", "Sunrise Quotes", 5, 1, "", new Color(0x1565C0)));
        apps.add(new App("com.example.goodnight", "Good Night Wishes", 3, 1, "", new Color(0x6A1B9A)));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    /** Points this JVM's HTTP proxy at the server. */
    public AppServer useAsProxy() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String path = uri.getPath();
        Map<String, String> query = new LinkedHashMap<>();
        if (uri.getQuery() != null) {
            for (String pair : uri.getQuery().split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(kv[0], kv.length > 1 ? kv[1] : "");
            }
        }
        byte[] body = null;
        String type = "text/plain; charset=utf-8";
        if (path.equals("/App_Manager/more_apps/moreapps.php")) {
            body = moreApps(query.get("package_name")).getBytes(StandardCharsets.UTF_8);
        } else if (path.startsWith("/App_Manager/update_apps/") && path.endsWith(".php")) {
            App app = find(path.substring("/App_Manager/update_apps/".length(), path.length() - ".php".length()));
            if (app != null) {
                body = ("[" + app.versionCode + "," + app.packageName + "," + app.appStatus + "," + app.message + "]")
                        .getBytes(StandardCharsets.UTF_8);
            }
        } else if (path.startsWith("/App_Manager/icons/") && path.endsWith(".png")) {
            App app = find(path.substring("/App_Manager/icons/".length(), path.length() - ".png".length()));
            if (app != null) {
                body = icon(app.iconColour);
                type = "image/png";
            }
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.getResponseHeaders().set("Cache-Control", "max-age=86400, rev=" + Integer.toHexString(java.util.Arrays.hashCode(body)));
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private App find(String packageName) {
        for (App app : apps) {
            if (app.packageName.equals(packageName)) {
                return app;
            }
        }
        return null;
    }

    private String moreApps(String except) {
        StringBuilder json = new StringBuilder("[");
        for (App app : apps) {
            if (app.packageName.equals(except)) {
                continue;
            }
            if (json.length() > 1) {
                json.append(',');
            }
            json.append("{\"title\":\"").append(app.title.replace("\"", "\\\"")).append("\",\"icon\":\"")
                    .append(HOST).append("/App_Manager/icons/").append(app.packageName).append(".png\"}");
        }
        return json.append(']').toString();
    }

    private static byte[] icon(Color colour) throws IOException {
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 48; x++) {
            for (int y = 0; y < 48; y++) {
                image.setRGB(x, y, colour.getRGB());
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }
}
