/*
 * Stand-in for the SDK backend, the server that verifies logins and places orders: a plain HTTP
 * server on loopback, started in-process by the tests and the example. It answers the form POSTs
 * of UserInfoUtil and PayInfoUtil with {"code":0,"data":{...}}, or a non-zero code and msg.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class SDKBackend {
    private static final AtomicInteger orderSeq = new AtomicInteger();

    /** Starts on the loopback port (0 picks a free one); stop() the returned server. */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                Map<String, String> form = new HashMap<>();
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                for (String pair : body.split("&")) {
                    String[] kv = pair.split("=", 2);
                    if (kv.length == 2) {
                        form.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
                    }
                }
                JSONObject answer;
                try {
                    String path = exchange.getRequestURI().getPath();
                    answer = path.equals("/login") ? login(form) : path.equals("/order") ? order(form) : error("unknown path " + path);
                } catch (JSONException e) {
                    answer = error(e.toString());
                }
                byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                exchange.sendResponseHeaders(200, out.length);
                try (OutputStream os = exchange.getResponseBody()) {
                    os.write(out);
                }
            }
        });
        server.start();
        return server;
    }

    /** Verifies the channel's sid (sent as accessToken); the uid follows from it. */
    private static JSONObject login(Map<String, String> form) throws JSONException {
        String sid = form.get("accessToken");
        if (sid == null || sid.isEmpty()) {
            return error("empty sid");
        }
        return ok(new JSONObject().put("uid", "uid" + Integer.toHexString(sid.hashCode())));
    }

    /** Places an order for a positive amount and sends its fields back. */
    private static JSONObject order(Map<String, String> form) throws JSONException {
        double amount;
        try {
            amount = Double.parseDouble(form.get("amount"));
        } catch (NumberFormatException | NullPointerException e) {
            amount = 0;
        }
        if (!(amount > 0)) {
            return error("amount must be positive");
        }
        JSONObject data = new JSONObject().put("orderId", "order" + orderSeq.incrementAndGet());
        for (String key : new String[]{"amount", "roleId", "roleName", "roleGrade"}) {
            data.put(key, form.get(key));
        }
        return ok(data);
    }

    private static JSONObject ok(JSONObject data) throws JSONException {
        return new JSONObject().put("code", 0).put("data", data);
    }

    private static JSONObject error(String msg) {
        try {
            return new JSONObject().put("code", 1).put("msg", msg);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
