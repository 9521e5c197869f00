/*
 * Stand-in for the web services that the app calls, which can't be had here: the platform's
 * logout, Evo's logout and the loyalty survey service. A small JDK HTTP server on this machine's
 * loopback, started in-process by the tests and the start command; the app's URL strings point at
 * it. It works from each request: a logout ends that token's session, so a second logout of it
 * answers "false"; the surveys pending for each member (by accessToken) come from encuestas.json,
 * and a member who unsubscribes has none pending.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class StubServer {

    /** The port that the app's URL strings name. */
    public static final int PORT = 18089;

    private static final Set<String> endedTgSessions = ConcurrentHashMap.newKeySet();
    private static final Set<String> endedEvoSessions = ConcurrentHashMap.newKeySet();
    private static final Set<String> unsubscribedMembers = ConcurrentHashMap.newKeySet();
    private static HttpServer server;

    private StubServer() {
    }

    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        JSONObject surveys = readSurveys();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        server.createContext("/servicios/logout", exchange -> handle(exchange, request ->
                wrapTwice(markOnce(endedTgSessions, request.optString("accessToken")))));
        server.createContext("/evo/logout", exchange -> handle(exchange, request ->
                new JSONObject().put("resultado", markOnce(endedEvoSessions, tokenOf(exchange)))));
        server.createContext("/servicios/encuesta/pendiente", exchange -> handle(exchange, request -> {
            String member = request.optString("accessToken");
            Object survey = unsubscribedMembers.contains(member) ? null : surveys.opt(member);
            return new JSONObject().put("encuesta", survey == null ? JSONObject.NULL : survey);
        }));
        server.createContext("/servicios/encuesta/baja", exchange -> handle(exchange, request ->
                new JSONObject().put("resultado", markOnce(unsubscribedMembers, request.optString("accessToken")))));
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static JSONObject readSurveys() throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("encuestas.json")) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /** "true" when the token is new to the set, so this call ends its session or subscription. */
    private static String markOnce(Set<String> marked, String token) {
        return String.valueOf(!token.isEmpty() && marked.add(token));
    }

    private static String tokenOf(HttpExchange exchange) {
        String query = exchange.getRequestURI().getQuery();
        return query != null && query.startsWith("token=") ? query.substring("token=".length()) : "";
    }

    /** The platform's answer: "d" holds JSON text whose "d" holds the JSON text of the result. */
    private static JSONObject wrapTwice(String resultado) throws JSONException {
        String inner = new JSONObject().put("resultado", resultado).toString();
        return new JSONObject().put("d", new JSONObject().put("d", inner).toString());
    }

    private static void handle(HttpExchange exchange, Handler handler) throws IOException {
        int status = 200;
        byte[] answer;
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            answer = handler.answer(new JSONObject(body.isEmpty() ? "{}" : body)).toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            status = 400;
            answer = String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private interface Handler {
        JSONObject answer(JSONObject request) throws JSONException;
    }
}
