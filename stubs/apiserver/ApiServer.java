package apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Replacement for the app's API server, on the JDK's HTTP server, bound to loopback. Run alone:
 * {@code java stubs/apiserver/ApiServer.java 8866}. Every answer is {"code", "msg", "data"}; code
 * 200 is success, any other code a refusal with its reason in msg. Settings (system properties):
 * apiserver.customerService, the customer-service QQ number.
 */
public class ApiServer {
    private static final long DAY = 24 * 60 * 60;
    private final HttpServer server;
    private final SecureRandom random = new SecureRandom();
    private final String customerService = System.getProperty("apiserver.customerService", "800100200");
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, User> usersByPhone = new ConcurrentHashMap<>();
    private final Map<String, User> usersByToken = new ConcurrentHashMap<>();

    private static class User {
        int id;
        String phone;
        long vipDueTime;
    }

    public ApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public static ApiServer start(int port) throws IOException {
        ApiServer apiServer = new ApiServer(port);
        apiServer.server.start();
        return apiServer;
    }

    public static void main(String[] args) throws IOException {
        ApiServer apiServer = start(args.length > 0 ? Integer.parseInt(args[0]) : 8866);
        System.out.println("API server on " + apiServer.baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The code last sent to this phone, as its SMS would carry it; null when none is pending.
     */
    public String sentCode(String phone) {
        return codes.get(phone);
    }

    /**
     * Makes the user of this phone a VIP for some days, as a finished payment would.
     */
    public void grantVip(String phone, int days) {
        usersByPhone.get(phone).vipDueTime = System.currentTimeMillis() / 1000 + days * DAY;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String body;
        switch (path) {
            case "/page/agreement":
                send(exchange, "text/html", page("用户协议", "使用本产品即表示您同意本协议的全部条款。"));
                return;
            case "/page/privacy":
                send(exchange, "text/html", page("隐私政策", "我们仅在您同意后读取存储中的文件，且不会上传。"));
                return;
            case "/api/agreement":
                body = ok("{\"user_agreement\":" + str(baseUrl() + "page/agreement")
                        + ",\"privacy_policy\":" + str(baseUrl() + "page/privacy") + "}");
                break;
            case "/api/customer_service":
                body = ok("{\"info\":" + str(customerService) + "}");
                break;
            case "/api/sms/send":
                body = sendCode(form.get("phone"));
                break;
            case "/api/login/phone":
                body = login(form.get("phone"), form.get("code"));
                break;
            case "/api/user/info":
                body = userInfo(exchange.getRequestHeaders().getFirst("token"));
                break;
            case "/api/pay/config":
                body = ok("{\"wechat\":true,\"alipay\":true,\"info\":["
                        + plan(1, "月度会员", "18.00", "18.80", false) + ","
                        + plan(2, "季度会员", "45.00", "46.80", false) + ","
                        + plan(3, "年度会员", "128.00", "129.80", true) + "]}");
                break;
            default:
                body = fail(404, "没有这个接口");
        }
        send(exchange, "application/json", body);
    }

    private String sendCode(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            return fail(400, "手机号格式不正确");
        }
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        codes.put(phone, code);
        System.out.println("SMS to " + phone + ": 验证码 " + code);
        return ok("[]");
    }

    private String login(String phone, String code) {
        if (phone == null || code == null || !code.equals(codes.get(phone))) {
            return fail(400, "验证码错误");
        }
        codes.remove(phone);
        User user = usersByPhone.computeIfAbsent(phone, p -> {
            User created = new User();
            created.id = usersByPhone.size() + 1;
            created.phone = p;
            return created;
        });
        String token = UUID.randomUUID().toString();
        usersByToken.put(token, user);
        return ok("{\"access_token\":" + str(token) + ",\"client\":{\"id\":" + user.id
                + ",\"is_vip\":" + isVip(user) + "}}");
    }

    private String userInfo(String token) {
        User user = token == null ? null : usersByToken.get(token);
        if (user == null) {
            return fail(401, "登录已失效，请重新登录");
        }
        String due = user.vipDueTime == 0 ? ""
                : new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(user.vipDueTime * 1000));
        return ok("{\"username\":" + str("用户" + user.phone.substring(7)) + ",\"is_vip\":" + isVip(user)
                + ",\"vip_due_time\":" + user.vipDueTime + ",\"vip_due_time_text\":" + str(due)
                + ",\"customer_service\":" + str(customerService) + ",\"avatar\":\"\"}");
    }

    private static int isVip(User user) {
        return user.vipDueTime * 1000 > System.currentTimeMillis() ? 1 : 0;
    }

    private static String plan(int id, String name, String wechat, String alipay, boolean show) {
        return "{\"id\":" + id + ",\"name\":" + str(name) + ",\"wechat_amount\":" + str("微信 ¥" + wechat)
                + ",\"alipay_amount\":" + str("支付宝 ¥" + alipay) + ",\"is_show\":" + show + "}";
    }

    private static String ok(String data) {
        return "{\"code\":200,\"msg\":\"ok\",\"data\":" + data + "}";
    }

    private static String fail(int code, String msg) {
        return "{\"code\":" + code + ",\"msg\":" + str(msg) + ",\"data\":null}";
    }

    private static String str(String value) {
        return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static String page(String title, String text) {
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h2>" + title
                + "</h2><p>" + text + "</p></body></html>";
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void send(HttpExchange exchange, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
