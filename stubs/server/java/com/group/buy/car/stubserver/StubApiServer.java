/*
 * Stand-in for the app's API server, which can't be had here: answers the eight endpoints of APIService on
 * 127.0.0.1 from stubs/server/api-data.json, in the server's envelope {errno, errmsg, data}, computed from the
 * data and the request. Pictures under /pic/ are the app's launcher placeholder. Started by the tests and the
 * start command, never by the app.
 */
package com.group.buy.car.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class StubApiServer {

    private static final String DATA = "stubs/server/api-data.json";
    private static final String PICTURE = "src/main/res/mipmap-xxhdpi/ic_launcher.png";

    private final HttpServer server;
    private final JsonObject data;
    private JsonObject signedIn;

    public StubApiServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String text = new String(Files.readAllBytes(Paths.get(DATA)), StandardCharsets.UTF_8);
        data = JsonParser.parseString(text.replace("{host}", getBaseUrl())).getAsJsonObject();
        server.createContext("/", this::handle);
        server.start();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        if (path.startsWith("/pic/")) {
            body = Files.readAllBytes(Paths.get(PICTURE));
            exchange.getResponseHeaders().set("Content-Type", "image/png");
        } else {
            String request = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            body = answer(path, query(exchange.getRequestURI().getRawQuery()), request).toString()
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private synchronized JsonObject answer(String path, Map<String, String> query, String request) {
        switch (path) {
            case "/wx/home/index":
                return success(homeIndex());
            case "/wx/brand/groups":
                return success(brandGroups());
            case "/wx/home/notice":
                return success(notices(query.get("page"), query.get("limit")));
            case "/wx/footprint/list":
                return success(footprints());
            case "/wx/catalog/hotCategories":
                return success(hotCategories());
            case "/wx/catalog/listByBrandId":
                String brandId = query.get("brandId");
                return brandId == null || brandId.isEmpty() ? error(402, "参数不对") : success(classesOf(brandId));
            case "/wx/order/list":
                return signedIn == null ? error(501, "请登录") : success(orders(signedIn.get("openid").getAsString()));
            case "/wx/auth/loginByweixin":
                return login(request);
            default:
                return error(404, "接口不存在");
        }
    }

    private JsonObject homeIndex() {
        List<JsonObject> goods = where("goods", null, null);
        goods.sort(Comparator.comparingInt((JsonObject g) -> g.get("saleCount").getAsInt()).reversed());
        JsonArray topSales = new JsonArray();
        JsonArray hotGoods = new JsonArray();
        for (JsonObject g : goods) {
            topSales.add(copy(g, "id", "name", "picUrl", "retailPrice", "counterPrice", "saleCount"));
        }
        for (JsonObject g : where("goods", "hot", "true")) {
            hotGoods.add(copy(g, "id", "name", "picUrl", "retailPrice", "counterPrice"));
        }
        JsonObject home = new JsonObject();
        home.add("banner", data.get("banners"));
        home.add("topSales", topSales);
        home.add("hotGoodsList", hotGoods);
        home.add("brandGroups", brandGroups());
        home.add("mall", data.get("mall"));
        return home;
    }

    /**
     * Brands grouped under their first letter, letters in order, each brand with the sales of its cars.
     */
    private JsonArray brandGroups() {
        List<JsonObject> brands = where("brands", null, null);
        brands.sort(Comparator.comparing((JsonObject b) -> b.get("firstLetter").getAsString()));
        JsonArray groups = new JsonArray();
        JsonObject group = null;
        for (JsonObject brand : brands) {
            String key = brand.get("firstLetter").getAsString();
            if (group == null || !key.equals(group.get("key").getAsString())) {
                group = new JsonObject();
                group.addProperty("key", key);
                group.add("brands", new JsonArray());
                groups.add(group);
            }
            JsonObject item = copy(brand, "id", "name", "picUrl");
            int saleCount = 0;
            for (JsonObject carClass : where("classes", "brandId", brand.get("id").getAsString())) {
                for (JsonObject car : where("cars", "classId", carClass.get("id").getAsString())) {
                    saleCount += carSaleCount(car);
                }
            }
            item.addProperty("saleCount", saleCount);
            group.getAsJsonArray("brands").add(item);
        }
        return groups;
    }

    private JsonArray notices(String page, String limit) {
        JsonArray notices = data.getAsJsonArray("notices");
        int size = limit == null || limit.isEmpty() ? notices.size() : Integer.parseInt(limit);
        int from = (page == null || page.isEmpty() ? 0 : Integer.parseInt(page) - 1) * size;
        JsonArray answer = new JsonArray();
        for (int i = from; i < Math.min(from + size, notices.size()); i++) {
            answer.add(notices.get(i));
        }
        return answer;
    }

    private JsonObject footprints() {
        JsonArray list = new JsonArray();
        for (JsonObject footprint : where("footprints", null, null)) {
            JsonObject item = copy(footprint, "goodsId");
            item.add("name", goods(footprint.get("goodsId").getAsString()).get("name"));
            list.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        return answer;
    }

    private JsonArray hotCategories() {
        JsonArray answer = new JsonArray();
        for (JsonObject car : where("cars", "hot", "true")) {
            answer.add(copy(car, "id", "name", "picUrl"));
        }
        return answer;
    }

    private JsonArray classesOf(String brandId) {
        JsonArray answer = new JsonArray();
        for (JsonObject carClass : where("classes", "brandId", brandId)) {
            JsonArray children = new JsonArray();
            for (JsonObject car : where("cars", "classId", carClass.get("id").getAsString())) {
                JsonObject child = copy(car, "id", "name", "picUrl", "priceRange");
                child.addProperty("saleCount", carSaleCount(car));
                children.add(child);
            }
            JsonObject item = copy(carClass, "id", "name");
            item.add("children", children);
            answer.add(item);
        }
        return answer;
    }

    private JsonObject orders(String openid) {
        JsonArray list = new JsonArray();
        for (JsonObject order : where("orders", "openid", openid)) {
            JsonObject goods = goods(order.get("goodsId").getAsString());
            JsonObject info = copy(order, "id", "addTime");
            info.add("orderPrice", goods.get("retailPrice"));
            info.add("status", option("orderStatus", order.get("status").getAsString()));
            info.add("type", option("orderTypes", order.get("type").getAsString()));
            JsonObject orderGoods = copy(order, "addTime", "depositPrice");
            orderGoods.add("productId", order.get("goodsId"));
            JsonObject item = new JsonObject();
            item.add("order", info);
            item.add("goods", array(copy(goods, "name", "picUrl", "retailPrice", "unit")));
            item.add("orderGoods", array(orderGoods));
            list.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        return answer;
    }

    /**
     * Signs in the user posted as userInfo and answers that user with a new token.
     */
    private JsonObject login(String request) {
        JsonElement userInfo;
        try {
            userInfo = JsonParser.parseString(request).getAsJsonObject().get("userInfo");
        } catch (JsonParseException | IllegalStateException e) {
            userInfo = null;
        }
        if (userInfo == null || !userInfo.isJsonObject() || !userInfo.getAsJsonObject().has("openid")) {
            return error(402, "参数不对");
        }
        signedIn = userInfo.getAsJsonObject();
        JsonObject user = new JsonObject();
        user.add("nickname", signedIn.get("nickName"));
        user.add("avatar", signedIn.get("avatarUrl"));
        JsonObject answer = new JsonObject();
        answer.addProperty("token", UUID.randomUUID().toString());
        answer.add("user", user);
        return success(answer);
    }

    private int carSaleCount(JsonObject car) {
        int saleCount = 0;
        for (JsonObject goods : where("goods", "carId", car.get("id").getAsString())) {
            saleCount += goods.get("saleCount").getAsInt();
        }
        return saleCount;
    }

    private JsonObject goods(String id) {
        return where("goods", "id", id).get(0);
    }

    private JsonObject option(String labels, String value) {
        JsonObject option = new JsonObject();
        option.addProperty("value", value);
        option.add("label", data.getAsJsonObject(labels).get(value));
        return option;
    }

    private List<JsonObject> where(String array, String field, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray(array)) {
            JsonObject item = element.getAsJsonObject();
            if (field == null || value.equals(item.get(field).getAsString())) {
                found.add(item);
            }
        }
        return found;
    }

    private static JsonObject copy(JsonObject from, String... fields) {
        JsonObject to = new JsonObject();
        for (String field : fields) {
            to.add(field, from.get(field));
        }
        return to;
    }

    private static JsonArray array(JsonElement element) {
        JsonArray array = new JsonArray();
        array.add(element);
        return array;
    }

    private static JsonObject success(JsonElement data) {
        JsonObject envelope = error(0, "success");
        envelope.add("data", data);
        return envelope;
    }

    private static JsonObject error(int errno, String errmsg) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("errno", errno);
        envelope.addProperty("errmsg", errmsg);
        return envelope;
    }

    private static Map<String, String> query(String rawQuery) throws IOException {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] parts = pair.split("=", 2);
                query.put(URLDecoder.decode(parts[0], "UTF-8"), parts.length > 1 ? URLDecoder.decode(parts[1], "UTF-8") : "");
            }
        }
        return query;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
