// Stand-in for the app's config server: answers POST /config/getConfig from config.properties beside it.
// Run from the project root: java stubs/server/ConfigServer.java [port]   (default 8787)
import com.sun.net.httpserver.HttpServer;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ConfigServer {
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8787;
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/config/getConfig", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Matcher m = Pattern.compile("\"configKey\"\\s*:\\s*\"([^\"]*)\"").matcher(body);
            Properties config = new Properties();
            try (Reader r = Files.newBufferedReader(Path.of("stubs/server/config.properties"))) {
                config.load(r);
            }
            String value = m.find() ? config.getProperty(m.group(1)) : null;
            String data = value == null ? "null" : "{\"configValue\":\""
                    + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\",\"status\":1}";
            byte[] out = ("{\"code\":200,\"data\":" + data + "}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
        System.out.println("config server stand-in on http://localhost:" + port + "/");
    }
}
