/*
 * Stand-in for the sign-in server that the app's network layer (KYTYApiService) talks to. It is not
 * that service: a small HTTP server on this machine's loopback address that keeps phone codes,
 * accounts and sessions in memory and answers in the app's Response shape (code, success, msg, data).
 * A code request for a well-formed phone number issues a new six-digit code, "sent" by printing it;
 * an SMS login with that code, or a password login of an account added with addAccount, opens a
 * session (a cookie) whose user GET mdr/api/v1/users returns. Run alone: java signin.SignInServer [PORT]
 */
package signin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class SignInServer {
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, String> passwords = new ConcurrentHashMap<>();
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    private final HttpServer server;

    public SignInServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        System.out.println("sign-in stand-in at " + new SignInServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080).url());
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The last code issued to this phone. */
    public String codeFor(String phone) {
        return codes.get(phone);
    }

    public void addAccount(String phone, String password) {
        passwords.put(phone, password);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject body = gson.fromJson(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        if (method.equals("POST") && path.equals("/prs/api/v1/user/phone-code")) {
            String phone = text(body, "phone");
            if (!phone.matches("1\\d{10}")) {
                reply(exchange, 110002, "手机号格式错误", null);
                return;
            }
            String code = String.format("%06d", random.nextInt(1_000_000));
            codes.put(phone, code);
            System.out.println("SMS to +" + text(body, "area_code") + " " + phone + ": " + code);
            reply(exchange, 200, "验证码已发送", null);
        } else if (method.equals("POST") && path.equals("/prs/api/v1/user/login")) {
            String phone = body.has("sms_code") ? text(body, "phone") : text(body, "account");
            boolean ok = body.has("sms_code")
                    ? !text(body, "sms_code").isEmpty() && text(body, "sms_code").equals(codes.get(phone))
                    : !text(body, "password").isEmpty() && text(body, "password").equals(passwords.get(phone));
            if (!ok) {
                reply(exchange, 110003, body.has("sms_code") ? "验证码错误" : "账号或密码错误", null);
                return;
            }
            codes.remove(phone);
            String session = UUID.randomUUID().toString();
            sessions.put(session, phone);
            exchange.getResponseHeaders().add("Set-Cookie", "session=" + session + "; Path=/");
            reply(exchange, 200, "", user(phone));
        } else if (path.equals("/prs/api/v1/token")) {
            Map<String, Object> token = new LinkedHashMap<>();
            token.put("token", UUID.randomUUID().toString());
            token.put("expiresAt", System.currentTimeMillis() + 7_200_000L);
            token.put("expiresIn", "7200");
            reply(exchange, 200, "", token);
        } else if (method.equals("GET") && path.equals("/mdr/api/v1/users")) {
            String cookie = exchange.getRequestHeaders().getFirst("Cookie");
            String phone = cookie == null ? null : sessions.get(cookie.replaceAll(".*session=([^;]*).*", "$1"));
            if (phone == null) {
                reply(exchange, 110000, "用户未登录", null);
            } else {
                reply(exchange, 200, "", user(phone));
            }
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        }
    }

    private static String text(JsonObject body, String name) {
        return body != null && body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : "";
    }

    private Map<String, Object> user(String phone) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id", Math.abs(phone.hashCode()));
        user.put("username", phone);
        user.put("nick_name", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        user.put("phone", phone);
        return user;
    }

    private void reply(HttpExchange exchange, int code, String msg, Object data) throws IOException {
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("code", code);
        response.put("success", code == 200);
        response.put("msg", msg);
        response.put("data", data);
        byte[] bytes = gson.toJson(response).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
