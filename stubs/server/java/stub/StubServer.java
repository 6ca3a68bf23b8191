// Stand-in for the app's servers (app.service.example, portal.example), which can't be had
// here: an HTTPS server on 127.0.0.1:443 that computes every answer from stubs/server/data.json.
// The JVM reaches it through stubs/hosts and trusts it through the build's keystore (pom.xml).
package stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StubServer {
    private static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private static HttpsServer server;
    private static Map<String, List<Map<String, Object>>> data;

    /** Starts the server once; later calls do nothing. */
    public static synchronized void start() throws Exception {
        if (server != null) {
            return;
        }
        data = GSON.fromJson(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8),
                new TypeToken<Map<String, List<Map<String, Object>>>>() {}.getType());
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        // The truststore also serves as the key store, so it must hold the server's private key
        // under the same password.
        try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", StubServer::handle);
        server.start();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> form = form(exchange.getRequestURI().getRawQuery());
        // Query and body parameters are merged, and body values replace query ones, so the handler
        // ignores the HTTP method: a GET and a POST to the same path get the same answer.
        form.putAll(form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        Object answer;
        if (path.endsWith("/api/TeacherServer/single")) {
            answer = "login".equals(form.get("method")) ? login(form) : listAuthClazz(form.get("teacherId"));
        } else if (path.endsWith("/api/TeacherServer/multiple_data")) {
            List<Object> results = new ArrayList<>();
            for (String method : form.get("methods").split(",")) {
                results.add(map("result", map("code", 0, "data", map("list", data.get("banner".equals(method) ? "banners" : "news")))));
            }
            answer = results;
        } else if (path.endsWith("/publicity/listTodayKnowledge")) {
            answer = listTodayKnowledge(Integer.parseInt(form.get("pageIndex")), Integer.parseInt(form.get("pageSize")));
        } else if (path.contains("/publicity/todayKnowledge/")) {
            Map<String, Object> item = find("knowledge", "id", path.substring(path.lastIndexOf('/') + 1));
            answer = item == null ? map("errmsg", "未找到该条目") : map("result", item);
        } else if (path.endsWith("/api/PaperServer/single")) {
            answer = paper(form);
        } else {
            answer = map("errmsg", "not found: " + path);
        }
        byte[] body = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        // Every answer, including unknown paths and failed logins, is sent with status 200; errors
        // show only as fields in the JSON.
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private static Object login(Map<String, String> form) {
        Map<String, Object> teacher = find("teachers", "account", form.get("account"));
        if (teacher == null || !teacher.get("password").equals(form.get("password"))) {
            return map("errcode", "401", "errmsg", "账号或密码错误");
        }
        List<Object> classes = new ArrayList<>();
        for (Object clazz : (List<?>) teacher.get("classes")) {
            classes.add(map("clazzId", ((Map<?, ?>) clazz).get("clazzId"), "clazzName", ((Map<?, ?>) clazz).get("clazzName")));
        }
        return map("errcode", "200", "data", map("teacherId", teacher.get("teacherId"), "name", teacher.get("name"), "classes", classes));
    }

    private static Object listAuthClazz(String teacherId) {
        Map<String, Object> teacher = find("teachers", "teacherId", teacherId);
        return teacher == null ? map("code", -1, "message", "未知的教师")
                : map("code", 0, "data", map("listAuthClazz", teacher.get("classes")));
    }

    private static Object listTodayKnowledge(int pageIndex, int pageSize) {
        List<Map<String, Object>> all = data.get("knowledge");
        List<Object> page = new ArrayList<>();
        // Pages count from 0: pageIndex 1 with pageSize 10 serves items 10 to 19, and a page past
        // the end is an empty list while total stays the full count.
        for (int i = pageIndex * pageSize; i < Math.min(all.size(), (pageIndex + 1) * pageSize); i++) {
            Map<String, Object> item = all.get(i);
            page.add(map("id", item.get("id"), "name", item.get("name"), "summary", item.get("summary"), "createTime", item.get("createTime")));
        }
        return map("result", map("list", page, "total", all.size()));
    }

    private static Object paper(Map<String, String> form) {
        for (Map<String, Object> exam : data.get("exams")) {
            if (exam.get("projectId").equals(form.get("projectId")) && exam.get("subjectId").equals(form.get("subjectId"))
                    && exam.get("questionNo").equals(form.get("questionNo"))) {
                return map("code", 0, "message", exam.get("message"));
            }
        }
        return map("code", -1, "message", "暂无该考试");
    }

    private static Map<String, Object> find(String list, String key, String value) {
        for (Map<String, Object> item : data.get(list)) {
            if (item.get(key).equals(value)) {
                return item;
            }
        }
        return null;
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static Map<String, String> form(String body) throws IOException {
        Map<String, String> values = new HashMap<>();
        for (String pair : body == null || body.isEmpty() ? new String[0] : body.split("&")) {
            String[] nameValue = pair.split("=", 2);
            values.put(URLDecoder.decode(nameValue[0], "UTF-8"), nameValue.length < 2 ? "" : URLDecoder.decode(nameValue[1], "UTF-8"));
        }
        return values;
    }
}
