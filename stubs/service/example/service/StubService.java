// Stand-in for the app's remote services: adservice.example/newadservice/config.php (the ad config)
// and api.example/localadservice/updatedownloadcount.php (the download count).
package example.service;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.security.KeyStore;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.net.ssl.*;
import org.json.*;

/**
 * Serves both on 127.0.0.1:443 over TLS with the keystore the JVM trusts (javax.net.ssl.trustStore),
 * for the posted form field "packagename". config.php answers {"success":1,"data":[entry]} with the
 * package's entry in config.json, or {"success":0}; updatedownloadcount.php {"success":1,"count":n}.
 */
public class StubService {
    /** The data file, relative to the project folder; read at each request. */
    public static final Path CONFIG = Path.of("stubs/service/config.json");
    private static final Map<String, Integer> counts = new ConcurrentHashMap<>();

    /** Starts the service; later calls in the same JVM, from any class loader, do nothing. */
    public static void start() {
        synchronized (System.getProperties()) {
            if (System.getProperty("stubservice.started") != null) {
                return;
            }
            try {
                char[] pass = System.getProperty("javax.net.ssl.trustStorePassword", "changeit").toCharArray();
                KeyStore keys = KeyStore.getInstance("PKCS12");
                try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
                    keys.load(in, pass);
                }
                KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                kmf.init(keys, pass);
                SSLContext tls = SSLContext.getInstance("TLS");
                tls.init(kmf.getKeyManagers(), null, null);
                HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
                server.setHttpsConfigurator(new HttpsConfigurator(tls));
                server.createContext("/newadservice/config.php", ex -> answer(ex, true));
                server.createContext("/localadservice/updatedownloadcount.php", ex -> answer(ex, false));
                server.start();
            } catch (Exception e) {
                throw new IllegalStateException("stand-in service did not start", e);
            }
            System.setProperty("stubservice.started", "127.0.0.1:443");
        }
    }

    private static void answer(HttpExchange ex, boolean config) throws IOException {
        int status = 200;
        String body;
        try {
            String pkg = packageName(new String(ex.getRequestBody().readAllBytes(), UTF_8));
            JSONObject entry = config ? new JSONObject(Files.readString(CONFIG)).optJSONObject(pkg) : null;
            JSONObject out = new JSONObject().put("success", pkg == null || (config && entry == null) ? 0 : 1);
            if (entry != null) {
                out.put("data", new JSONArray().put(entry));
            } else if (!config && pkg != null) {
                out.put("count", counts.merge(pkg, 1, Integer::sum));
            }
            body = out.toString();
        } catch (Exception e) {
            status = 500;
            body = String.valueOf(e);
        }
        byte[] bytes = body.getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String packageName(String form) {
        for (String pair : form.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2 && URLDecoder.decode(kv[0], UTF_8).equals("packagename")) {
                return URLDecoder.decode(kv[1], UTF_8);
            }
        }
        return null;
    }
}
