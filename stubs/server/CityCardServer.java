// Stand-in for the city-card backend, which can't be had here: a small working replacement that
// answers the app's calls (CityCardNetService) on 127.0.0.1. Its data is stubs/server/data.json,
// loaded at each start and then changed in memory only. Run alone: java server.CityCardServer [port]
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import static java.nio.charset.StandardCharsets.UTF_8;

public class CityCardServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final File DIR = new File("stubs/server");
    // A user card as the card lists show it.
    private static final String VIEW = "id userNkId=id settingId settingName=cardName status type delayEffect areaName cardNo"
            + " nkbCardNo useRights introduce";

    private final HttpServer http;
    private final JsonObject data;
    private final Map<String, byte[]> uploads = new HashMap<>();

    private CityCardServer(int port) throws IOException {
        String json = new String(Files.readAllBytes(new File(DIR, "data.json").toPath()), UTF_8);
        data = JsonParser.parseString(json).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
    }

    public static CityCardServer start(int port) throws IOException {
        CityCardServer server = new CityCardServer(port);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        CityCardServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 18640);
        System.out.println("City-card stand-in on http://127.0.0.1:" + server.http.getAddress().getPort() + "/");
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath().substring(1), query = ex.getRequestURI().getRawQuery();
        byte[] body = readAll(ex.getRequestBody());
        if (path.startsWith("page/")) {
            send(ex, 200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body><h1>"
                    + path.substring(5) + "</h1><p>" + (query == null ? "" : query) + "</p></body></html>").getBytes(UTF_8));
            return;
        }
        JsonObject reply;
        if (path.startsWith("files/")) {
            String name = path.substring(6);
            File file = new File(DIR, "files/" + name);
            byte[] bytes = uploads.containsKey(name) ? uploads.get(name) : file.isFile() ? Files.readAllBytes(file.toPath()) : null;
            String type = URLConnection.guessContentTypeFromName(name);
            if (bytes != null) {
                send(ex, 200, type == null ? "application/octet-stream" : type, bytes);
                return;
            }
            reply = null;
        } else if (path.equals("weather/getByCityName")) {
            String city = query == null ? "" : URLDecoder.decode(query.replaceFirst("^(.*&)?city=([^&]*).*$", "$2"), "UTF-8");
            JsonElement weather = data.getAsJsonObject("weather").get(city);
            reply = weather == null ? msg(404, "没有该城市的天气") : ok(weather);
        } else if (path.equals("file/upload")) {
            String name = "upload" + (uploads.size() + 1) + ".jpg";
            if (body.length > 0) {
                uploads.put(name, body);
            }
            reply = body.length == 0 ? msg(400, "文件为空") : ok("http://127.0.0.1:" + http.getAddress().getPort() + "/files/" + name);
        } else {
            String text = new String(body, UTF_8).trim();
            reply = api(path, text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject());
        }
        send(ex, reply == null ? 404 : 200, "application/json; charset=utf-8",
                GSON.toJson(reply == null ? msg(404, "unknown path") : reply).getBytes(UTF_8));
    }

    // The reply to a JSON request, or null for an unknown path.
    private JsonObject api(String path, JsonObject b) {
        String user = str(b, "userId");
        JsonObject setting = first("cardSettings", "settingId", str(b, "settingId"));
        switch (path) {
            case "banner/selectBannersLocation":
                return ok(map(rows("banners", "cityCode", str(b, "cityCode"), "type", str(b, "type")), "imgUrl"));
            case "iconOperate/selectList":
                return ok(map(b.has("recommend") ? rows("icons", "recommend", "true")
                                : rows("icons", "moduleId", str(b, "moduleId"), "category", str(b, "category")),
                        "id=iconId iconId type sign icon iconName signName=iconName url"));
            case "nkCardSetting/nearbyList": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject s : rows("cardSettings", "cityCode", str(b, "cityCode"))) {
                    JsonObject card = first("userCards", "userId", user, "settingId", str(s, "settingId"), "cardType", "1");
                    JsonObject o = pick(s, "settingId settingName=cardName applySceneNumber delayEffect useRights areaName"
                            + " introduce cardIconUrl");
                    putAll(o, card == null ? obj("id", 0, "status", 0) : pick(card, "id status cardNo nkbCardNo"));
                    list.add(o);
                }
                return ok(obj("nkCardSettingNearbyList", list));
            }
            case "api/v1_0/Channel/NewsTopChannelList":
                return obj("respCode", 200, "data", data.get("channels"));
            case "api/v1_0/News/GetMainNewsList":
                return obj("respCode", 200, "data", obj("pageData", page(map(rows("news", "channelId", str(b, "channelId")),
                        "title publishTime"), num(b, "page", 1), num(b, "pageSize", 10))));
            case "cardPackage/appSelectList":
                return ok(map(rows("cardPackages", "type", str(b, "type"), "cityCode", str(b, "cityCode")), "id name imageUrl"));
            case "nkCardSetting/areaList": {
                List<JsonObject> list = map(rows("cardSettings", "cityCode", str(b, "cityCode")), "settingId");
                list.forEach(o -> o.addProperty("type", "1"));
                return list.isEmpty() ? msg(201, "该区域暂时没有年卡") : ok(list);
            }
            case "nkScenic/list":
                return ok(map(rows("scenic", "settingId", str(b, "settingId")), "name imageUrl sceneDetailUrl"));
            case "nkCardSetting/detail":
                return setting == null ? msg(404, "年卡不存在") : ok(pick(setting, "cardName"));
            case "nkUserCard/detail": {
                if (setting == null) {
                    return msg(404, "年卡不存在");
                }
                JsonObject card = first("userCards", "userId", user, "settingId", str(setting, "settingId"));
                JsonObject o = pick(card == null ? setting : joined(card), "id status cardNumber cardType=certType cardRealName"
                        + " headPhoto cardName cardIconUrl backgroundImageUrl cardNo nkbCardNo useRights");
                putAll(o, card == null ? obj("id", 0, "status", 0) : new JsonObject());
                JsonObject u = first("users", "userId", user);
                if (u != null) {
                    // authId: the user's id once the user is authenticated
                    putAll(o, obj("account", u.get("account"), "authId", "1".equals(str(u, "authenticationStatus")) ? user : null));
                }
                return ok(o);
            }
            case "banner/openCardList":
                return ok(page(rows("openCardBanners"), 1, num(b, "pageSize", 10)));
            case "nkUserCard/openService": {
                JsonObject card = first("userCards", "id", str(b, "userNkId"));
                return card == null ? obj("code", 404, "msg", "卡不存在", "data", 0) : ok(card.get("status"));
            }
            case "nkOrder/submit": {
                double total = 0;
                for (JsonElement e : b.getAsJsonArray("nkOrderDtos")) {
                    JsonObject card = first("userCards", "id", str(e.getAsJsonObject(), "user_nk_id"));
                    if (card == null) {
                        return msg(404, "卡不存在");
                    }
                    total += joined(card).get("price").getAsDouble();
                }
                JsonArray orders = data.getAsJsonArray("orders");
                orders.add(obj("id", orders.size() + 1, "user_id", b.get("user_id"), "totalAmount", total, "nkOrderDtos", b.get("nkOrderDtos")));
                return ok(obj("id", orders.size(), "totalAmount", total));
            }
            case "nkUserCard/recharge": {
                JsonObject card = first("userCards", "userId", user, "cardNo", str(b, "cardNo"));
                if (card == null) {
                    return msg(404, "卡不存在");
                }
                // a stored-value card gets its setting's price added, an annual card is renewed
                if ("2".equals(str(card, "cardType"))) {
                    card.addProperty("balance", card.get("balance").getAsDouble() + joined(card).get("price").getAsDouble());
                } else {
                    card.addProperty("status", 10);
                }
                return msg(200, "充值成功");
            }
            case "nkUserCard/list": {
                String city = str(b, "cityCode");
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject c : cards(user, str(b, "cardType"))) {
                    if (city == null || city.isEmpty() || city.equals(str(c, "cityCode"))) {
                        list.add(pick(c, VIEW));
                    }
                }
                return ok(list);
            }
            case "nkUserCard/activatedList":
                return ok(obj("nkCardList", map(cards(user, "1"), VIEW),
                        "yckCardList", map(cards(user, "2"), "settingId settingName=cardName cardNo balance")));
            case "nkUserCard/delete": {
                JsonObject card = first("userCards", "id", str(b, "userCardId"), "userId", user);
                if (card == null) {
                    return msg(404, "卡不存在");
                }
                data.getAsJsonArray("userCards").remove(card);
                return msg(200, "删除成功");
            }
            case "cardPackage/userList":
                return ok(obj("sceneTicket", map(cards(user, "1"), "id userId type status familyName cardNo settingName=cardName"
                                + " barChartImageUrl=backgroundImageUrl cardIconUrl"),
                        "userTicket", map(rows("tickets", "userId", user), "name group kind invalidTime effectTime shopIcon")));
            case "coupon/list":
                return ok(map(rows("coupons", "userId", user, "status", str(b, "status")),
                        "couponname couponcontent coupondiscount coupondata coupontype"));
            case "user/login": {
                JsonObject u = first("users", "account", str(b, "account"), "password", str(b, "password"));
                return u == null ? msg(401, "账号或密码错误")
                        : obj("code", 200, "msg", "登录成功", "data", pick(u, "userId account authenticationStatus"));
            }
            case "doctor/certificationStatus": {
                JsonObject d = first("doctors", "userId", user);
                return obj("respCode", 200, "data", d == null ? obj("auditStatus", 0) : pick(d, "auditStatus auditStatusRemark"));
            }
            case "doctor/certificationData":
                return obj("respCode", 200, "data", new JsonObject());
            case "merchant/settledCheck": {
                JsonObject m = first("merchants", "userId", user);
                return m == null ? msg(201, "您还不是入驻商家") : ok(m.get("url"));
            }
            case "shortcutUser/followList": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject f : rows("follows", "userId", user)) {
                    list.add(pick(first("icons", "iconId", str(f, "iconId")), "id=iconId name=iconName icon"));
                }
                return ok(obj("records", page(list, num(b, "pageNum", 1), num(b, "pageSize", 10))));
            }
            case "shortcutUser/follow": {
                String icon = str(b, "shortcutId");
                JsonObject f = first("follows", "userId", user, "iconId", icon);
                if (first("icons", "iconId", icon) == null) {
                    return msg(404, "图标不存在");
                } else if (f != null) {
                    data.getAsJsonArray("follows").remove(f);
                    return msg(200, "已取消关注");
                }
                data.getAsJsonArray("follows").add(obj("userId", user, "iconId", icon));
                return msg(200, "关注成功");
            }
            case "shortcut/appSelectList": {
                Map<String, JsonArray> groups = new LinkedHashMap<>();
                for (JsonObject i : rows("icons")) {
                    JsonObject o = pick(i, "id=iconId sign icon name=iconName url");
                    o.addProperty("focus", first("follows", "userId", user, "iconId", str(i, "iconId")) != null);
                    groups.computeIfAbsent(str(i, "group"), k -> new JsonArray()).add(o);
                }
                List<JsonObject> list = new ArrayList<>();
                groups.forEach((name, icons) -> list.add(obj("name", name, "list", icons)));
                return ok(list);
            }
            case "nkOrder/billList": {
                List<JsonObject> bills = map(rows("bills", "userId", str(b, "user_id")), "month orderName totalAmount createTime");
                bills.sort(Comparator.comparing((JsonObject o) -> str(o, "createTime")).reversed());
                // a user without any bill gets no data; a page past the end an empty list
                return bills.isEmpty() ? msg(200, "暂无账单") : ok(obj("orderInfo", page(bills, num(b, "page", 1), num(b, "pageSize", 10))));
            }
            default:
                return null;
        }
    }

    // The rows of a table whose fields equal the given values, compared as strings.
    private List<JsonObject> rows(String table, String... kv) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(table)) {
            boolean match = true;
            for (int i = 0; i < kv.length; i += 2) {
                match &= Objects.equals(kv[i + 1], str(e.getAsJsonObject(), kv[i]));
            }
            if (match) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    private JsonObject first(String table, String... kv) {
        List<JsonObject> list = rows(table, kv);
        return list.isEmpty() ? null : list.get(0);
    }

    // A copy of the card's setting with the card's own fields on top.
    private JsonObject joined(JsonObject card) {
        JsonObject o = new JsonObject();
        putAll(o, first("cardSettings", "settingId", str(card, "settingId")));
        putAll(o, card);
        return o;
    }

    private List<JsonObject> cards(String user, String cardType) {
        List<JsonObject> list = new ArrayList<>();
        rows("userCards", "userId", user, "cardType", cardType).forEach(c -> list.add(joined(c)));
        return list;
    }

    // The named fields of src; "a=b" puts field b under the name a.
    private static JsonObject pick(JsonObject src, String fields) {
        JsonObject o = new JsonObject();
        for (String key : fields.split(" ")) {
            JsonElement e = src.get(key.substring(key.indexOf('=') + 1));
            if (e != null) {
                o.add(key.split("=")[0], e.deepCopy());
            }
        }
        return o;
    }

    private static List<JsonObject> map(List<JsonObject> list, String fields) {
        List<JsonObject> out = new ArrayList<>();
        list.forEach(o -> out.add(pick(o, fields)));
        return out;
    }

    private static void putAll(JsonObject to, JsonObject from) {
        from.entrySet().forEach(e -> to.add(e.getKey(), e.getValue().deepCopy()));
    }

    // Pages are numbered from 1.
    private static <T> List<T> page(List<T> list, int page, int size) {
        int from = Math.min(list.size(), Math.max(0, (page - 1) * size));
        return list.subList(from, Math.min(list.size(), from + size));
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int num(JsonObject o, String key, int missing) {
        String s = str(o, key);
        return s == null || s.isEmpty() ? missing : (int) Double.parseDouble(s);
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    private static JsonObject ok(Object data) {
        return obj("code", 200, "data", data);
    }

    private static JsonObject msg(int code, String msg) {
        return obj("code", code, "msg", msg);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
