/*
 * Stand-in for the app's backend API (the ASP.NET-Boilerplate-style server the presenters call). An in-process
 * HTTP server on 127.0.0.1 (free port) that answers POST /api/services/app/<Service>/<Method> in the envelope
 * {success, result, error{message}} from in-memory state loaded from seed.json, and serves seeded and uploaded
 * files under GET /files/<name>. Tests and the start command run it with ApiServer.start().
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class ApiServer {
    private static final String API = "/api/services/app/";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Set<Integer> UNFINISHED = Set.of(1, 2, 31, 3);

    private final HttpServer http;
    private final JSONObject db;
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<Integer, Quote> quotes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1000;

    private record Quote(JSONObject route, double km) {}

    @SuppressWarnings("serial")
    private static final class Fail extends RuntimeException {
        final boolean unauthorized;

        Fail(String message) { this(message, false); }

        Fail(String message, boolean unauthorized) {
            super(message, null, false, false);
            this.unauthorized = unauthorized;
        }
    }

    private ApiServer(JSONObject seed) throws IOException {
        db = seed;
        db.getJSONObject("files").forEach((name, b64) -> files.put(name, Base64.getDecoder().decode((String) b64)));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        http.createContext("/", this::handle);
    }

    public static ApiServer start() throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IOException("stubserver/seed.json not on the class path");
            ApiServer server = new ApiServer(JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
            server.http.start();
            System.out.println("[stub-server] listening on " + server.url());
            return server;
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public synchronized String smsCode(String telephone) {
        return smsCodes.get(telephone);
    }

    public synchronized JSONObject member(String telephone) {
        return find("accounts", "telephone", telephone);
    }

    public void stop() {
        http.stop(0);
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.startsWith("/files/")) {
                byte[] data;
                synchronized (this) {
                    data = files.get(path.substring("/files/".length()));
                }
                if (data == null) send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, contentType(path), data);
                return;
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
            JSONObject env = new JSONObject(true);
            // Only an unknown path changes the status to 404. Every Fail, including a missing
            // login, is answered with 200 and success false. ASP.NET Boilerplate instead sends
            // 401, 403, 400 or 500 for failures, and its envelope also carries targetUrl and __abp
            // fields.
            int status = 200;
            synchronized (this) {
                try {
                    if (!path.startsWith(API)) {
                        status = 404;
                        throw new Fail("未知接口: " + path);
                    }
                    String name = path.substring(API.length());
                    Object result = name.equals("Account/UploadHeadImg")
                            ? uploadHead(body, ex.getRequestHeaders().getFirst("Content-Type"), user(token), token)
                            : call(name, body.length == 0 ? new JSONObject() : JSON.parseObject(new String(body, StandardCharsets.UTF_8)), token);
                    env.put("success", true);
                    env.put("result", result);
                    env.put("error", null);
                } catch (Fail f) {
                    env.put("success", false);
                    env.put("result", null);
                    env.put("error", obj("message", f.getMessage()));
                    env.put("unAuthorizedRequest", f.unauthorized);
                }
            }
            System.out.println("[stub-server] " + path + (env.getBooleanValue("success") ? " ok" : " failed: " + env.getJSONObject("error").getString("message")));
            send(ex, status, "application/json; charset=utf-8",
                    JSON.toJSONString(env, SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            JSONObject env = obj("success", false, "result", null, "error", obj("message", "服务器错误: " + e));
            send(ex, 500, "application/json; charset=utf-8", JSON.toJSONString(env).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    private static String contentType(String name) {
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".jpg") || name.endsWith(".jpeg")) return "image/jpeg";
        if (name.endsWith(".apk")) return "application/vnd.android.package-archive";
        return "application/octet-stream";
    }

    private Object call(String name, JSONObject in, String token) {
        switch (name) {
            case "Account/Login": return login(in);
            case "Account/Register": return register(in);
            case "Account/ForgetPassword": return resetPassword(in, find("accounts", "telephone", s(in, "telephone")), null);
            case "Common/SendTelCode": return sendCode(in);
            case "Common/GetAppVersion": return version();
            case "Common/GetAdvertList": return db.getJSONArray("adverts");
            case "Notice/GetAll": return page(newest(rows("notices", n -> true)), in);
            case "FlashSale/GetAll": return page(rows("flashSale", f -> true).stream().map(this::shopView).collect(Collectors.toList()), in);
            case "FlashSale/GetImages": return banners(in);
            case "MemberOrder/GetMinPrice": return minPrices(in);
            case "MemberOrder/GetPrice": return price(in, user(token));
            case "MemberOrder/GetTogtherPrice": return togetherPrice(in);
            case "MemberOrder/GetTogetherOrderList": return carpoolHall(in);
            default: break;
        }
        JSONObject me = user(token);
        if (me == null) throw new Fail("请先登录", true);
        switch (name) {
            case "Account/GetAccountInfo": return loginBean(me, token);
            case "Account/UpdateMember": return updateAccount(in, me, token);
            case "Account/UpdatePassword": return resetPassword(in, me, token);
            case "Account/ChangeTelephone": return changeTelephone(in, me, token);
            case "Account/UpdatePushId":
                me.put("pushId", s(in, "pushId"));
                me.put("pushType", s(in, "pushType"));
                return null;
            case "MemberOrder/Create": return createOrder(in, me);
            case "MemberOrder/CancelOrder": return cancelOrder(in, me);
            case "MemberOrder/GetCurrentOrderNew": return currentOrder(me);
            case "MemberOrder/GetCurrentOrderList": return myOrders(me, o -> UNFINISHED.contains(o.getIntValue("orderStatus"))).stream().map(this::orderView).collect(Collectors.toList());
            case "MemberOrder/GetAllOrderList": return allOrders(in, me);
            case "MemberOrder/GetRiderList": return riders(me);
            case "Coupon/GetAll": return coupons(in, me);
            case "Coupon/GetNewbieCouponNew": return newbieCoupon(me);
            case "Pay/Pay": return pay(in, me);
            case "FlashSale/Buy": return buy(in, me);
            case "Invoice/GetInvoiceOrderList": return page(myOrders(me, this::invoiceable).stream().map(this::orderView).collect(Collectors.toList()), in);
            case "Invoice/GetAll": return page(newest(rows("invoices", v -> v.getIntValue("memberId") == id(me))), in);
            case "Invoice/Apply": return applyInvoice(in, me);
            case "Integral/GetAllLogs": return page(newest(rows("integralLogs", l -> l.getIntValue("memberId") == id(me))), in);
            case "Integral/DrawMoney": return drawMoney(in, me);
            case "CompanyOrder/GetCompanyOrderList": return companyOrders(in, me);
            default: break;
        }
        if (name.startsWith("Company/")) return company(name.substring("Company/".length()), in, me);
        throw new Fail("未知接口: " + name);
    }

    // ---------------------------------------------------------------- state helpers

    private List<JSONObject> rows(String table, Predicate<JSONObject> filter) {
        JSONArray array = db.getJSONArray(table);
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            if (filter.test(array.getJSONObject(i))) list.add(array.getJSONObject(i));
        }
        return list;
    }

    private JSONObject find(String table, String key, Object value) {
        String wanted = String.valueOf(value);
        List<JSONObject> found = rows(table, r -> wanted.equals(String.valueOf(r.get(key))));
        return found.isEmpty() ? null : found.get(0);
    }

    private JSONObject user(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : find("accounts", "id", id);
    }

    private static int id(JSONObject row) {
        return row.getIntValue("id");
    }

    private static List<JSONObject> newest(List<JSONObject> list) {
        list.sort(Comparator.comparing((JSONObject r) -> r.getString("creationTime")).thenComparing(r -> r.getIntValue("id")).reversed());
        return list;
    }

    private static JSONObject page(List<?> list, JSONObject in) {
        int skip = Math.max(0, i(in, "skipCount", 0));
        int max = Math.max(0, i(in, "maxResultCount", 10));
        List<?> items = skip >= list.size() ? List.of() : list.subList(skip, Math.min(list.size(), skip + max));
        return obj("items", new ArrayList<>(items), "totalCount", list.size());
    }

    private static JSONObject obj(Object... keyValues) {
        JSONObject o = new JSONObject(true);
        for (int k = 0; k < keyValues.length; k += 2) o.put((String) keyValues[k], keyValues[k + 1]);
        return o;
    }

    private static String s(JSONObject in, String key) {
        Object v = in.get(key);
        return v == null ? "" : v.toString().trim();
    }

    private static int i(JSONObject in, String key, int def) {
        try {
            return Integer.parseInt(s(in, key));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static double money(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private String abs(String url) {
        return url != null && url.startsWith("/") ? url() + url : url;
    }

    private String newToken(JSONObject member) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, id(member));
        return token;
    }

    private static boolean isMobile(String tel) {
        return tel.matches("1\\d{10}");
    }

    // ---------------------------------------------------------------- Account and Common

    private JSONObject loginBean(JSONObject m, String token) {
        String tel = m.getString("telephone");
        JSONObject company = find("companies", "id", m.getIntValue("companyId"));
        JSONObject dept = find("departments", "id", m.getIntValue("deptId"));
        return obj("id", id(m), "memberType", m.getIntValue("memberType"), "headUrl", abs(m.getString("headUrl")),
                "nickName", m.getString("nickName"), "companyName", company == null ? "" : company.getString("companyName"),
                "telephoneHide", tel.length() == 11 ? tel.substring(0, 3) + "****" + tel.substring(7) : tel,
                "telephone", tel, "realName", m.getString("realName"), "totalMoney", money(m.getDoubleValue("totalMoney")),
                "totalIntegral", m.getIntValue("totalIntegral"), "deptName", dept == null ? "" : dept.getString("deptName"),
                "memberCode", m.getString("memberCode"), "token", token);
    }

    private Object login(JSONObject in) {
        JSONObject m = find("accounts", "telephone", s(in, "telephone"));
        if (m == null || !m.getString("password").equals(s(in, "password"))) throw new Fail("手机号或密码错误");
        return loginBean(m, newToken(m));
    }

    private Object sendCode(JSONObject in) {
        String tel = s(in, "telephone");
        if (!isMobile(tel)) throw new Fail("请输入正确的手机号");
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(tel, code);
        // No text message is sent. The six-digit code is only printed here and kept in smsCodes,
        // where smsCode(telephone) returns it.
        System.out.println("[stub-server] SMS code for " + tel + ": " + code);
        return null;
    }

    private void checkCode(String tel, String code) {
        if (code.isEmpty() || !code.equals(smsCodes.get(tel))) throw new Fail("验证码错误");
    }

    private static void checkPassword(String password) {
        if (password.length() < 6) throw new Fail("密码长度不能少于6位");
    }

    private Object register(JSONObject in) {
        String tel = s(in, "telephone");
        String password = s(in, "password");
        if (!isMobile(tel)) throw new Fail("请输入正确的手机号");
        if (find("accounts", "telephone", tel) != null) throw new Fail("该手机号已注册");
        checkPassword(password);
        if (!password.equals(s(in, "confirmPassword"))) throw new Fail("两次输入的密码不一致");
        String invite = s(in, "inviteCode");
        if (!invite.isEmpty() && find("accounts", "memberCode", invite) == null) throw new Fail("邀请码无效");
        checkCode(tel, s(in, "verifyCode"));
        smsCodes.remove(tel);
        String code;
        do {
            code = UUID.randomUUID().toString().replace("-", "").substring(0, 6).toUpperCase();
        } while (find("accounts", "memberCode", code) != null);
        JSONObject m = obj("id", nextId++, "telephone", tel, "password", password, "memberType", 0,
                "nickName", "用户" + tel.substring(7), "realName", "", "headUrl", "", "companyId", 0, "deptId", 0,
                "totalMoney", 0.0, "totalIntegral", 0, "memberCode", code, "pushId", "", "pushType", "",
                "newbieShown", false, "inviteCode", invite);
        db.getJSONArray("accounts").add(m);
        JSONObject gift = db.getJSONObject("newbieCoupon");
        db.getJSONArray("coupons").add(obj("id", nextId++, "memberId", id(m), "couponName", gift.getString("couponName"),
                "couponMoney", gift.getDoubleValue("couponMoney"), "couponType", gift.getString("couponType"),
                "startTime", now(), "endTime", LocalDateTime.now().plusDays(gift.getIntValue("days")).format(TIME),
                "status", 0, "newbie", true));
        return loginBean(m, newToken(m));
    }

    /** ForgetPassword (me == null: found by telephone) and UpdatePassword (the signed-in user's own telephone). */
    private Object resetPassword(JSONObject in, JSONObject m, String token) {
        String tel = s(in, "telephone");
        if (m == null) throw new Fail("该手机号未注册");
        if (!tel.equals(m.getString("telephone"))) throw new Fail("手机号与当前账号不一致");
        checkPassword(s(in, "password"));
        checkCode(tel, s(in, "verifyCode"));
        smsCodes.remove(tel);
        m.put("password", s(in, "password"));
        return loginBean(m, token != null ? token : newToken(m));
    }

    private Object changeTelephone(JSONObject in, JSONObject me, String token) {
        String old = me.getString("telephone");
        String tel = s(in, "newTelephone");
        if (!isMobile(tel)) throw new Fail("请输入正确的新手机号");
        if (find("accounts", "telephone", tel) != null) throw new Fail("该手机号已被使用");
        checkCode(old, s(in, "verifyCode"));
        checkCode(tel, s(in, "newVerifyCode"));
        smsCodes.remove(old);
        smsCodes.remove(tel);
        me.put("telephone", tel);
        return loginBean(me, token);
    }

    private Object updateAccount(JSONObject in, JSONObject me, String token) {
        if (!in.containsKey("nickName") && !in.containsKey("realName")) throw new Fail("没有要修改的内容");
        for (String key : List.of("nickName", "realName")) {
            if (!in.containsKey(key)) continue;
            if (s(in, key).isEmpty()) throw new Fail("nickName".equals(key) ? "请输入昵称" : "请输入真实姓名");
            me.put(key, s(in, key));
        }
        return loginBean(me, token);
    }

    private Object uploadHead(byte[] body, String contentType, JSONObject me, String token) {
        if (me == null) throw new Fail("请先登录", true);
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType == null ? "" : contentType);
        if (!b.find()) throw new Fail("请上传图片");
        byte[] delim = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        for (int at = indexOf(body, delim, 0); at >= 0; ) {
            int headEnd = indexOf(body, blank, at + delim.length);
            int next = headEnd < 0 ? -1 : indexOf(body, delim, headEnd + blank.length);
            if (next < 0) break;
            String head = new String(body, at + delim.length, headEnd - at - delim.length, StandardCharsets.UTF_8);
            if (Pattern.compile("[;\\s]name=\"file\"", Pattern.CASE_INSENSITIVE).matcher(head).find()) {
                Matcher fn = Pattern.compile("filename=\"[^\"]*?(\\.[A-Za-z0-9]+)?\"").matcher(head);
                String ext = fn.find() && fn.group(1) != null ? fn.group(1).toLowerCase() : ".jpg";
                String name = "head_" + id(me) + "_" + nextId++ + ext;
                files.put(name, Arrays.copyOfRange(body, headEnd + blank.length, next - 2));
                me.put("headUrl", "/files/" + name);
                return loginBean(me, token);
            }
            at = next;
        }
        throw new Fail("请上传图片");
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int k = Math.max(0, from); k <= data.length - part.length; k++) {
            for (int j = 0; j < part.length; j++) if (data[k + j] != part[j]) continue outer;
            return k;
        }
        return -1;
    }

    private Object version() {
        JSONObject v = db.getJSONObject("version").clone();
        v.put("downloadUrl", abs(v.getString("downloadUrl")));
        return v;
    }

    // ---------------------------------------------------------------- prices and places

    private static double[] point(String lonLat) {
        String[] p = lonLat.split(",");
        try {
            return p.length == 2 ? new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static double km(double[] a, double[] b) {
        double dLat = Math.toRadians(b[1] - a[1]);
        double dLon = Math.toRadians(b[0] - a[0]);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a[1])) * Math.cos(Math.toRadians(b[1])) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371.0 * Math.asin(Math.sqrt(h));
    }

    private static double km(JSONObject in, String fromKey, String toKey) {
        double[] a = point(s(in, fromKey));
        double[] b = point(s(in, toKey));
        if (a == null || b == null) throw new Fail("请选择起点和终点");
        return km(a, b);
    }

    /** The nearest seeded place within 2 km, else the coordinates themselves. */
    private String place(String lonLat) {
        double[] p = point(lonLat);
        JSONObject best = null;
        double bestKm = 2;
        for (JSONObject pl : rows("places", x -> true)) {
            double d = km(p, new double[]{pl.getDoubleValue("lon"), pl.getDoubleValue("lat")});
            if (d <= bestKm) {
                best = pl;
                bestKm = d;
            }
        }
        return best != null ? best.getString("name") : String.format("位置(%.5f,%.5f)", p[0], p[1]);
    }

    /** A PriceBean/MinPriceBean: per-seat fare for carpool and shuttle, per car for charter, plus baggage, less a coupon. */
    private static JSONObject quote(Object id, JSONObject route, double km, int people, int bags, JSONObject coupon) {
        double min = money(route.getDoubleValue("startPrice") + route.getDoubleValue("kmPrice") * Math.max(0, km - route.getDoubleValue("startKm")));
        double fare = route.getIntValue("orderType") == 1 ? min : min * Math.max(1, people);
        double pack = money(route.getDoubleValue("packagePrice") * Math.max(0, bags));
        double total = money(fare + pack);
        double cut = coupon == null ? 0 : Math.min(coupon.getDoubleValue("couponMoney"), total);
        return obj("id", id, "orderType", route.getIntValue("orderType"), "taxiType", route.getIntValue("taxiType"),
                "minPrice", min, "packagePrice", pack, "couponMoney", money(cut), "payPrice", money(total - cut));
    }

    private List<JSONObject> routes() {
        List<JSONObject> list = rows("routes", r -> true);
        list.sort(Comparator.comparing((JSONObject r) -> r.getIntValue("orderType")).thenComparing(r -> r.getIntValue("taxiType")));
        return list;
    }

    private Object minPrices(JSONObject in) {
        double km = km(in, "startLocation", "endLocation");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject route : routes()) {
            int qid = nextId++;
            quotes.put(qid, new Quote(route, km));
            list.add(quote(qid, route, km, 1, 0, null));
        }
        return list;
    }

    /** routePriceId is a quote id from GetMinPrice or a route-table id (then the distance is 0 unless given). */
    private Quote resolve(String routePriceId) {
        int rid;
        try {
            rid = Integer.parseInt(routePriceId);
        } catch (NumberFormatException e) {
            throw new Fail("请选择车型");
        }
        Quote q = quotes.get(rid);
        if (q != null) return q;
        JSONObject route = find("routes", "id", rid);
        if (route == null) throw new Fail("线路不存在");
        return new Quote(route, 0);
    }

    private Object price(JSONObject in, JSONObject me) {
        Quote q = resolve(s(in, "routePriceId"));
        JSONObject coupon = coupon(me, s(in, "couponId"), q.route().getIntValue("orderType"));
        return quote(i(in, "routePriceId", 0), q.route(), q.km(), i(in, "peopleNumber", 1), i(in, "packageNum", 0), coupon);
    }

    private Object togetherPrice(JSONObject in) {
        int type = i(in, "orderType", 2);
        JSONObject route = routes().stream().filter(r -> r.getIntValue("orderType") == type).findFirst()
                .orElseThrow(() -> new Fail("线路不存在"));
        return quote(id(route), route, km(in, "startLocation", "endLocation"), i(in, "peopleNumber", 1), i(in, "packageNum", 0), null);
    }

    // ---------------------------------------------------------------- orders

    private List<JSONObject> myOrders(JSONObject me, Predicate<JSONObject> filter) {
        return newest(rows("orders", o -> o.getIntValue("memberId") == id(me) && filter.test(o)));
    }

    private JSONObject ownOrder(JSONObject me, String orderId) {
        JSONObject o = find("orders", "id", orderId);
        if (o == null || o.getIntValue("memberId") != id(me)) throw new Fail("订单不存在");
        return o;
    }

    private static long seconds(String time) {
        try {
            return LocalDateTime.parse(time, TIME).atZone(ZoneId.systemDefault()).toEpochSecond();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** One view for OrderBean, CurrentOrderBean, CurrentOrderListBean, DrawBillBean and EnterpriseOrderBean. */
    private JSONObject orderView(JSONObject o) {
        JSONObject v = obj("id", o.getString("id"), "orderSn", o.getString("orderSn"), "orderType", o.getIntValue("orderType"),
                "taxiType", o.getIntValue("taxiType"), "orderStatus", o.getIntValue("orderStatus"), "payStatus", o.getIntValue("payStatus"),
                "payType", o.getIntValue("payType"), "orderMoney", money(o.getDoubleValue("orderMoney")),
                "payMoney", money(o.getDoubleValue("payMoney")), "couponId", o.getIntValue("couponId"),
                "couponMoney", (int) o.getDoubleValue("couponMoney"), "creationTime", o.getString("creationTime"),
                "creationTimeStamp", seconds(o.getString("creationTime")), "useTime", o.getString("useTime"),
                "startPlace", o.getString("startPlace"), "endPlace", o.getString("endPlace"),
                "startCoordinate", o.getString("startCoordinate"), "endCoordinate", o.getString("endCoordinate"),
                "routePriceId", o.getIntValue("routePriceId"), "peopleNumber", o.getIntValue("peopleNumber"),
                "packageNum", o.getIntValue("packageNum"), "rider", o.getString("rider"), "telephone", o.getString("telephone"),
                "memberTel", o.getString("telephone"), "remark", o.getString("remark"), "creatorUserName", o.getString("creatorUserName"),
                "deptName", deptName(o), "driverId", o.getIntValue("driverId"), "driverList", new JSONArray());
        if (o.containsKey("driverId")) {
            JSONObject driver = obj("driverOrderId", id(o), "driverRealName", o.getString("driverRealName"),
                    "driverTel", o.getString("driverTel"), "driverHeadUrl", abs(o.getString("driverHeadUrl")),
                    "headUrl", abs(o.getString("driverHeadUrl")), "carNumber", o.getString("carNumber"),
                    "carColor", o.getString("carColor"), "carBrand", o.getString("carBrand"), "carName", o.getString("carName"));
            v.putAll(driver);
            v.remove("driverOrderId");
            v.getJSONArray("driverList").add(driver);
        }
        return v;
    }

    private String deptName(JSONObject o) {
        JSONObject dept = find("departments", "id", o.getIntValue("deptId"));
        return dept != null ? dept.getString("deptName") : o.getString("deptName");
    }

    private int missingSeats(JSONObject host) {
        JSONObject route = find("routes", "id", host.getIntValue("routePriceId"));
        int taken = host.getIntValue("peopleNumber");
        for (JSONObject o : rows("orders", o -> host.getString("id").equals(o.getString("togetherOrderId")) && o.getIntValue("orderStatus") != -1)) {
            taken += o.getIntValue("peopleNumber");
        }
        return (route == null ? 4 : route.getIntValue("seats")) - taken;
    }

    private boolean openCarpool(JSONObject o) {
        return o.getIntValue("orderType") == 2 && o.getString("togetherOrderId").isEmpty()
                && (o.getIntValue("orderStatus") == 1 || o.getIntValue("orderStatus") == 2) && missingSeats(o) > 0;
    }

    private Object carpoolHall(JSONObject in) {
        String from = s(in, "startPlace");
        String to = s(in, "endPlace");
        List<JSONObject> list = rows("orders", o -> openCarpool(o) && o.getString("startPlace").contains(from) && o.getString("endPlace").contains(to));
        list.sort(Comparator.comparing((JSONObject o) -> o.getString("useTime")));
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject o : list) {
            JSONObject route = find("routes", "id", o.getIntValue("routePriceId"));
            JSONObject q = quote(id(route), route, km(o, "startCoordinate", "endCoordinate"), 1, 0, null);
            items.add(obj("id", o.getString("id"), "routePriceId", o.getString("routePriceId"), "orderType", 2,
                    "taxiType", o.getIntValue("taxiType"), "minPrice", q.get("minPrice"), "payPrice", q.get("payPrice"),
                    "packagePrice", route.getDoubleValue("packagePrice"), "startCoordinate", o.getString("startCoordinate"),
                    "endCoordinate", o.getString("endCoordinate"), "startPlace", o.getString("startPlace"),
                    "endPlace", o.getString("endPlace"), "creationTime", o.getString("creationTime"),
                    "useTime", o.getString("useTime"), "useTimeStamp", seconds(o.getString("useTime")),
                    "missingPersonNum", missingSeats(o)));
        }
        return page(items, in);
    }

    private Object createOrder(JSONObject in, JSONObject me) {
        Quote q = resolve(s(in, "routePriceId"));
        JSONObject route = q.route();
        double km = km(in, "startCoordinate", "endCoordinate");
        int people = Math.max(1, i(in, "peopleNumber", 1));
        int bags = Math.max(0, i(in, "packageNum", 0));
        JSONObject coupon = coupon(me, s(in, "couponId"), route.getIntValue("orderType"));
        String together = s(in, "togetherOrderId");
        if (!together.isEmpty()) {
            JSONObject host = find("orders", "id", together);
            if (host == null || !openCarpool(host)) throw new Fail("该拼车单已失效");
            if (host.getIntValue("memberId") == id(me)) throw new Fail("不能加入自己发起的拼车");
            if (people > missingSeats(host)) throw new Fail("剩余座位不足，最多还能加入" + missingSeats(host) + "人");
            route = find("routes", "id", host.getIntValue("routePriceId"));
        }
        if (s(in, "telephone").length() > 0 && !isMobile(s(in, "telephone"))) throw new Fail("请输入正确的乘车人手机号");
        int oid = nextId++;
        String sn = "DD" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format("%06d", oid);
        String useTime = s(in, "useTime").isEmpty() ? now() : s(in, "useTime");
        JSONObject o = obj("id", oid, "orderSn", sn, "memberId", id(me), "orderType", route.getIntValue("orderType"),
                "taxiType", route.getIntValue("taxiType"), "routePriceId", id(route), "orderStatus", 1, "payStatus", 0,
                "payType", 0, "orderMoney", quote(oid, route, km, people, bags, null).getDoubleValue("payPrice"),
                "payMoney", 0.0, "couponId", coupon == null ? 0 : id(coupon), "couponMoney", 0.0, "creationTime", now(),
                "useTime", useTime, "startCoordinate", s(in, "startCoordinate"), "endCoordinate", s(in, "endCoordinate"),
                "startPlace", place(s(in, "startCoordinate")), "endPlace", place(s(in, "endCoordinate")),
                "peopleNumber", people, "packageNum", bags, "rider", s(in, "rider").isEmpty() ? me.getString("realName") : s(in, "rider"),
                "telephone", s(in, "telephone").isEmpty() ? me.getString("telephone") : s(in, "telephone"),
                "remark", s(in, "remark"), "togetherOrderId", together, "companyId", me.getIntValue("companyId"),
                "deptId", me.getIntValue("deptId"), "deptName", "", "creatorUserName", me.getString("nickName"), "invoiced", false);
        o.put("deptName", deptName(o));
        db.getJSONArray("orders").add(o);
        return obj("id", String.valueOf(oid), "orderSn", sn, "orderMoney", o.get("orderMoney"));
    }

    private Object cancelOrder(JSONObject in, JSONObject me) {
        JSONObject o = ownOrder(me, s(in, "id"));
        int status = o.getIntValue("orderStatus");
        if (status == -1) throw new Fail("订单已取消");
        if (status != 1) throw new Fail("司机已接单，无法取消订单");
        o.put("orderStatus", -1);
        o.put("cancelRemark", s(in, "cancelRemark"));
        if (o.getIntValue("payStatus") == 1) {
            if (o.getIntValue("payType") == 2) me.put("totalMoney", money(me.getDoubleValue("totalMoney") + o.getDoubleValue("payMoney")));
            JSONObject c = find("coupons", "id", o.getIntValue("couponId"));
            if (c != null) c.put("status", 0);
            o.put("refunded", true);
        }
        return null;
    }

    private Object currentOrder(JSONObject me) {
        List<JSONObject> open = myOrders(me, o -> UNFINISHED.contains(o.getIntValue("orderStatus")));
        return obj("orderCount", open.size(), "memberOrderDto", open.isEmpty() ? null : orderView(open.get(0)));
    }

    /** orderStatus as the order tabs send it: 0/"" all, 1 waiting, 2 in service (2, 31, 3), 3 done; other values match exactly. */
    private Object allOrders(JSONObject in, JSONObject me) {
        int tab = i(in, "orderStatus", 0);
        Set<Integer> wanted = switch (tab) {
            case 0 -> null;
            case 2 -> Set.of(2, 31, 3);
            case 3 -> Set.of(4);
            default -> Set.of(tab);
        };
        return page(myOrders(me, o -> wanted == null || wanted.contains(o.getIntValue("orderStatus"))).stream()
                .map(this::orderView).collect(Collectors.toList()), in);
    }

    private Object riders(JSONObject me) {
        Map<String, JSONObject> seen = new LinkedHashMap<>();
        for (JSONObject o : myOrders(me, o -> !o.getString("rider").isEmpty())) {
            seen.putIfAbsent(o.getString("rider") + "/" + o.getString("telephone"), obj("rider", o.getString("rider"), "telephone", o.getString("telephone")));
        }
        return new ArrayList<>(seen.values());
    }

    // ---------------------------------------------------------------- coupons and payment

    private static int couponStatus(JSONObject c) {
        if (c.getIntValue("status") == 1) return 1;
        return c.getString("endTime").compareTo(now()) < 0 ? -1 : 0;
    }

    private JSONObject coupon(JSONObject me, String couponId, int orderType) {
        if (couponId.isEmpty() || "null".equals(couponId)) return null;
        JSONObject c = find("coupons", "id", couponId);
        if (c == null || me == null || c.getIntValue("memberId") != id(me)) throw new Fail("优惠券不存在");
        if (couponStatus(c) != 0) throw new Fail("优惠券已使用或已过期");
        String type = c.getString("couponType");
        if (orderType > 0 && !"0".equals(type) && !type.equals(String.valueOf(orderType))) throw new Fail("该优惠券不适用于此订单");
        return c;
    }

    private Object coupons(JSONObject in, JSONObject me) {
        int status = i(in, "status", 0);
        String type = s(in, "couponType");
        String orderMoney = s(in, "orderMoney");
        double limit = orderMoney.isEmpty() ? Double.MAX_VALUE : Double.parseDouble(orderMoney);
        List<JSONObject> list = rows("coupons", c -> c.getIntValue("memberId") == id(me) && couponStatus(c) == status
                && (type.isEmpty() || "0".equals(c.getString("couponType")) || type.equals(c.getString("couponType")))
                && c.getDoubleValue("couponMoney") < limit);
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject c : list) {
            int st = couponStatus(c);
            items.add(obj("id", c.getString("id"), "couponName", c.getString("couponName"), "couponMoney", c.getDoubleValue("couponMoney"),
                    "couponType", c.getString("couponType"), "startTime", c.getString("startTime"), "endTime", c.getString("endTime"),
                    "status", st, "statusName", st == 0 ? "未使用" : st == 1 ? "已使用" : "已过期"));
        }
        return page(items, in);
    }

    private Object newbieCoupon(JSONObject me) {
        JSONObject c = me.getIntValue("memberType") != 0 || me.getBooleanValue("newbieShown") ? null
                : rows("coupons", x -> x.getIntValue("memberId") == id(me) && x.getBooleanValue("newbie") && couponStatus(x) == 0)
                .stream().findFirst().orElse(null);
        me.put("newbieShown", true);
        return obj("isShow", c != null,
                "couponMoney", c == null ? "0" : BigDecimal.valueOf(c.getDoubleValue("couponMoney")).stripTrailingZeros().toPlainString());
    }

    private Object pay(JSONObject in, JSONObject me) {
        String sn = s(in, "orderSn");
        JSONObject o = find("orders", "orderSn", sn);
        boolean sale = o == null;
        if (sale) o = find("sales", "orderSn", sn);
        if (o == null) throw new Fail("订单不存在");
        JSONObject owner = find("accounts", "id", o.getIntValue("memberId"));
        boolean companyOrder = o.getIntValue("companyId") > 0;
        boolean admin = companyOrder && me.getIntValue("memberType") == 1 && me.getIntValue("companyId") == o.getIntValue("companyId");
        if (owner == null || id(owner) != id(me) && !admin) throw new Fail("订单不存在");
        if (o.getIntValue("orderStatus") == -1) throw new Fail("订单已取消");
        if (o.getIntValue("payStatus") == 1) throw new Fail("订单已支付");
        String payType = s(in, "payType");
        if (payType.isEmpty()) {
            if (!companyOrder) throw new Fail("请选择支付方式");
            o.put("payStatus", 1);
            o.put("payType", 3);
            o.put("payMoney", o.getDoubleValue("orderMoney"));
            o.put("payTime", now());
            return obj("orderSn", sn, "payMoney", o.getDoubleValue("orderMoney"), "payContent", "");
        }
        JSONObject c = sale ? null : coupon(me, in.containsKey("couponId") ? s(in, "couponId") : o.getString("couponId").replaceAll("^0$", ""), o.getIntValue("orderType"));
        double cut = c == null ? 0 : Math.min(c.getDoubleValue("couponMoney"), o.getDoubleValue("orderMoney"));
        double due = money(o.getDoubleValue("orderMoney") - cut);
        double balance = me.getDoubleValue("totalMoney");
        switch (payType) {
            case "2" -> {
                if (balance < due) throw new Fail("余额不足，当前余额" + money(balance) + "元");
                me.put("totalMoney", money(balance - due));
                o.put("payStatus", 1);
                o.put("payType", 2);
                o.put("payMoney", due);
                o.put("payTime", now());
                if (c != null) {
                    c.put("status", 1);
                    o.put("couponId", id(c));
                    o.put("couponMoney", money(cut));
                }
                return obj("orderSn", sn, "payMoney", due, "payContent", "");
            }
            case "0", "1" -> {
                double offered = in.containsKey("balanceMoney") ? Double.parseDouble(s(in, "balanceMoney").isEmpty() ? "0" : s(in, "balanceMoney")) : 0;
                double rest = money(due - Math.min(Math.max(0, offered), Math.min(balance, due)));
                if (rest <= 0) throw new Fail("余额足够支付，请选择余额支付");
                return obj("orderSn", sn, "payMoney", rest, "payContent", "0".equals(payType) ? wechat(sn, rest) : alipay(sn, rest));
            }
            default -> throw new Fail("不支持的支付方式");
        }
    }

    private String wechat(String orderSn, double amount) {
        JSONObject cfg = db.getJSONObject("pay");
        byte[] nonce = new byte[16];
        random.nextBytes(nonce);
        Map<String, Object> p = new TreeMap<>();
        p.put("appid", cfg.getString("wxAppId"));
        p.put("noncestr", HexFormat.of().formatHex(nonce));
        p.put("package", "Sign=WXPay");
        p.put("partnerid", cfg.getString("wxPartnerId"));
        // The prepay id is built here from the order number without its two-letter prefix plus the
        // amount in cents, so orderSn DDabc at 12.5 gives wxabc1250. WeChat Pay issues real prepay
        // ids from its own order call.
        p.put("prepayid", "wx" + orderSn.substring(2) + (int) Math.round(amount * 100));
        p.put("timestamp", System.currentTimeMillis() / 1000);
        String plain = p.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue()).collect(Collectors.joining("&"));
        JSONObject content = new JSONObject(true);
        content.putAll(p);
        content.put("Sign", digest("MD5", plain + "&key=" + cfg.getString("wxKey")).toUpperCase());
        return content.toJSONString();
    }

    private String alipay(String orderSn, double amount) {
        JSONObject biz = obj("out_trade_no", orderSn, "total_amount", String.format("%.2f", amount), "subject", "出行订单" + orderSn,
                "product_code", "QUICK_MSECURITY_PAY");
        Map<String, String> p = new TreeMap<>();
        p.put("app_id", db.getJSONObject("pay").getString("alipayAppId"));
        p.put("biz_content", biz.toJSONString());
        p.put("charset", "utf-8");
        p.put("method", "alipay.trade.app.pay");
        p.put("sign_type", "RSA2");
        p.put("timestamp", now());
        p.put("version", "1.0");
        String plain = p.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue()).collect(Collectors.joining("&"));
        // The sign is only the Base64 of a SHA-256 hash of the sorted string. Alipay's RSA2 signs
        // that string with SHA256withRSA and the merchant's private key.
        p.put("sign", Base64.getEncoder().encodeToString(HexFormat.of().parseHex(digest("SHA-256", plain))));
        return p.entrySet().stream().map(e -> e.getKey() + "=" + URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8))
                .collect(Collectors.joining("&"));
    }

    private static String digest(String algorithm, String text) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- flash sale

    private JSONObject shopView(JSONObject f) {
        return obj("id", id(f), "title", f.getString("title"), "imageUrl", abs(f.getString("imageUrl")),
                "price", f.getDoubleValue("price"), "stock", f.getIntValue("stock"));
    }

    private Object banners(JSONObject in) {
        String type = s(in, "activityType");
        return rows("banners", b -> type.isEmpty() || type.equals(b.getString("activityType"))).stream()
                .map(b -> obj("id", id(b), "imageUrl", abs(b.getString("imageUrl")))).collect(Collectors.toList());
    }

    private Object buy(JSONObject in, JSONObject me) {
        JSONObject item = find("flashSale", "id", s(in, "id"));
        if (item == null) throw new Fail("商品不存在");
        if (item.getIntValue("stock") <= 0) throw new Fail("商品已售罄");
        item.put("stock", item.getIntValue("stock") - 1);
        int sid = nextId++;
        String sn = "FS" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format("%06d", sid);
        if (!db.containsKey("sales")) db.put("sales", new JSONArray());
        db.getJSONArray("sales").add(obj("id", sid, "orderSn", sn, "memberId", id(me), "itemId", id(item),
                "orderMoney", item.getDoubleValue("price"), "orderStatus", 1, "payStatus", 0, "creationTime", now()));
        return sn;
    }

    // ---------------------------------------------------------------- invoices and points

    private boolean invoiceable(JSONObject o) {
        return o.getIntValue("payStatus") == 1 && o.getIntValue("orderStatus") != -1 && !o.getBooleanValue("invoiced");
    }

    private Object applyInvoice(JSONObject in, JSONObject me) {
        List<String> ids = Arrays.stream(s(in, "orderIds").split(",")).map(String::trim).filter(x -> !x.isEmpty()).collect(Collectors.toList());
        if (ids.isEmpty()) throw new Fail("请选择要开票的订单");
        if (s(in, "invoiceTitle").isEmpty()) throw new Fail("请输入发票抬头");
        if (i(in, "invoiceType", 0) == 1 && s(in, "taxNum").isEmpty()) throw new Fail("请输入税号");
        if (s(in, "email").isEmpty()) throw new Fail("请输入邮箱");
        List<JSONObject> orders = new ArrayList<>();
        double sum = 0;
        for (String oid : ids) {
            JSONObject o = ownOrder(me, oid);
            if (!invoiceable(o)) throw new Fail("订单" + o.getString("orderSn") + "不能开票");
            orders.add(o);
            sum += o.getDoubleValue("payMoney");
        }
        orders.forEach(o -> o.put("invoiced", true));
        db.getJSONArray("invoices").add(obj("id", nextId++, "memberId", id(me), "orderIds", String.join(",", ids),
                "invoiceType", i(in, "invoiceType", 0), "invoiceTitle", s(in, "invoiceTitle"), "taxNum", s(in, "taxNum"),
                "email", s(in, "email"), "address", s(in, "address"), "account", s(in, "account"), "remark", s(in, "remark"),
                "invoiceMoney", money(sum), "status", 0, "creationTime", now()));
        return null;
    }

    private Object drawMoney(JSONObject in, JSONObject me) {
        int value = i(in, "integralValue", 0);
        int type = i(in, "drawMoneyType", -1);
        if (s(in, "realName").isEmpty()) throw new Fail("请输入真实姓名");
        if (type == 0 && s(in, "aliPayAccount").isEmpty()) throw new Fail("请输入支付宝账号");
        if (type == 1 && (s(in, "bankCardNumber").isEmpty() || s(in, "bankName").isEmpty())) throw new Fail("请输入银行卡号和开户行");
        if (type != 0 && type != 1) throw new Fail("请选择提现方式");
        if (value <= 0) throw new Fail("请输入正确的提现积分");
        if (value > me.getIntValue("totalIntegral")) throw new Fail("积分不足，当前积分" + me.getIntValue("totalIntegral"));
        me.put("totalIntegral", me.getIntValue("totalIntegral") - value);
        db.getJSONArray("integralLogs").add(obj("id", nextId++, "memberId", id(me), "logType", type == 0 ? "积分提现(支付宝)" : "积分提现(银行卡)",
                "integralValue", -value, "creationTime", now()));
        return null;
    }

    // ---------------------------------------------------------------- company

    private Object companyOrders(JSONObject in, JSONObject me) {
        int company = me.getIntValue("companyId");
        if (company <= 0) throw new Fail("非企业账号");
        String year = s(in, "year");
        String month = s(in, "month");
        String dept = s(in, "companyDeptId");
        boolean admin = me.getIntValue("memberType") == 1;
        List<JSONObject> list = newest(rows("orders", o -> o.getIntValue("companyId") == company && o.getIntValue("orderStatus") != -1
                && (admin || o.getIntValue("memberId") == id(me))
                && (year.isEmpty() || o.getString("creationTime").startsWith(year))
                && (month.isEmpty() || o.getString("creationTime").substring(5, 7).equals(month.length() == 1 ? "0" + month : month))
                && (dept.isEmpty() || dept.equals(o.getString("deptId")))));
        return page(list.stream().map(this::orderView).collect(Collectors.toList()), in);
    }

    private Object company(String method, JSONObject in, JSONObject me) {
        int company = me.getIntValue("companyId");
        if (company <= 0) throw new Fail("非企业账号");
        if (method.equals("GetDeptList")) {
            return rows("departments", d -> d.getIntValue("companyId") == company).stream()
                    .map(d -> obj("id", id(d), "deptName", d.getString("deptName"))).collect(Collectors.toList());
        }
        if (me.getIntValue("memberType") != 1) throw new Fail("仅企业管理员可以操作");
        Predicate<JSONObject> employee = a -> a.getIntValue("companyId") == company && a.getIntValue("memberType") == 11;
        switch (method) {
            case "CreateDept", "UpdateDept" -> {
                String name = s(in, "deptName");
                if (name.isEmpty()) throw new Fail("请输入部门名称");
                JSONObject dept = method.equals("CreateDept") ? obj("id", nextId++, "companyId", company) : companyDept(s(in, "id"), company);
                if (!rows("departments", d -> d.getIntValue("companyId") == company && d != dept && name.equals(d.getString("deptName"))).isEmpty()) {
                    throw new Fail("部门名称已存在");
                }
                dept.put("deptName", name);
                if (method.equals("CreateDept")) db.getJSONArray("departments").add(dept);
                return null;
            }
            case "DeleteDept" -> {
                JSONObject dept = companyDept(s(in, "id"), company);
                if (!rows("accounts", a -> employee.test(a) && a.getIntValue("deptId") == id(dept)).isEmpty()) {
                    throw new Fail("该部门下还有员工，不能删除");
                }
                db.getJSONArray("departments").remove(dept);
                return null;
            }
            case "GetMemberList" -> {
                return rows("accounts", employee).stream().map(this::employeeView).collect(Collectors.toList());
            }
            case "CreateMember" -> {
                String tel = s(in, "telephone");
                if (!isMobile(tel)) throw new Fail("请输入正确的手机号");
                if (find("accounts", "telephone", tel) != null) throw new Fail("该手机号已注册");
                if (s(in, "nickName").isEmpty()) throw new Fail("请输入员工姓名");
                JSONObject dept = companyDept(s(in, "companyDeptId"), company);
                checkPassword(s(in, "password"));
                db.getJSONArray("accounts").add(obj("id", nextId++, "telephone", tel, "password", s(in, "password"),
                        "memberType", 11, "nickName", s(in, "nickName"), "realName", s(in, "nickName"), "headUrl", "",
                        "companyId", company, "deptId", id(dept), "totalMoney", 0.0, "totalIntegral", 0,
                        "memberCode", "E" + nextId++, "pushId", "", "pushType", "", "newbieShown", true));
                return null;
            }
            case "UpdateMember" -> {
                JSONObject a = find("accounts", "id", s(in, "id"));
                if (a == null || !employee.test(a)) throw new Fail("员工不存在");
                String tel = s(in, "telephone");
                if (!tel.isEmpty() && !isMobile(tel)) throw new Fail("请输入正确的手机号");
                if (!tel.isEmpty() && find("accounts", "telephone", tel) != null) throw new Fail("该手机号已注册");
                if (in.containsKey("companyDeptId")) a.put("deptId", id(companyDept(s(in, "companyDeptId"), company)));
                if (!s(in, "password").isEmpty() && !"******".equals(s(in, "password"))) {
                    checkPassword(s(in, "password"));
                    a.put("password", s(in, "password"));
                }
                if (!s(in, "nickName").isEmpty()) a.put("nickName", s(in, "nickName"));
                if (!tel.isEmpty()) a.put("telephone", tel);
                return employeeView(a);
            }
            case "DeleteMember" -> {
                JSONObject a = find("accounts", "id", s(in, "id"));
                if (a == null || !employee.test(a)) throw new Fail("员工不存在");
                db.getJSONArray("accounts").remove(a);
                tokens.values().removeIf(v -> v == id(a));
                return null;
            }
            default -> throw new Fail("未知接口: Company/" + method);
        }
    }

    private JSONObject companyDept(String deptId, int company) {
        JSONObject dept = find("departments", "id", deptId);
        if (dept == null || dept.getIntValue("companyId") != company) throw new Fail("部门不存在");
        return dept;
    }

    private JSONObject employeeView(JSONObject a) {
        JSONObject dept = find("departments", "id", a.getIntValue("deptId"));
        return obj("id", id(a), "headUrl", abs(a.getString("headUrl")), "nickName", a.getString("nickName"),
                "deptName", dept == null ? "" : dept.getString("deptName"), "telephone", a.getString("telephone"));
    }
}
