package dralalio.launcher.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

/**
 * Stand-in for the launcher's theme and wallpaper server, which can't be had here: the JDK's
 * HttpServer on this machine. It serves a few theme packs (/themes, /themes/ID.png) and wallpapers
 * (/wallpapers, /wallpapers/ID.png) with PNGs it draws itself. start() puts its address in the
 * launcher.server setting that the launcher reads.
 */
public final class ContentServer {
    /** Ids of the packs whose image answers 500 while listed here. */
    public static final Set<String> failing = ConcurrentHashMap.newKeySet();
    private static HttpServer server;

    public static synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", ContentServer::answer);
            server.start();
        }
        String address = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty("launcher.server", address);
        return address;
    }

    private static void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String id = path.substring(path.lastIndexOf('/') + 1).replace(".png", "");
        byte[] body;
        int code = 200;
        if (path.equals("/themes")) {
            body = ("[{\"id\":\"ocean\",\"name\":\"Ocean\"},{\"id\":\"forest\",\"name\":\"Forest\"},"
                    + "{\"id\":\"night\",\"name\":\"Night\",\"code\":17}]").getBytes(StandardCharsets.UTF_8);
        } else if (path.equals("/wallpapers")) {
            body = "[{\"id\":\"dunes\",\"name\":\"Dunes\"},{\"id\":\"lagoon\",\"name\":\"Lagoon\"},{\"id\":\"aurora\",\"name\":\"Aurora\"}]"
                    .getBytes(StandardCharsets.UTF_8);
        } else if (path.startsWith("/themes/") && !failing.contains(id)) {
            body = png(96, 96, new Color(id.hashCode() | 0xFF000000), Color.WHITE);
        } else if (path.startsWith("/wallpapers/")) {
            body = png(270, 480, new Color(id.hashCode() | 0xFF000000), Color.BLACK);
        } else {
            code = path.startsWith("/themes/") ? 500 : 404;
            body = new byte[0];
        }
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] png(int width, int height, Color top, Color bottom) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setPaint(new GradientPaint(0, 0, top, 0, height, bottom));
        graphics.fillRect(0, 0, width, height);
        graphics.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
