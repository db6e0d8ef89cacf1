/*
 * Stands in for the app's WordPress REST backend (BuildConfig.BASE_URL, .../wp-json/rel/v1/), which
 * cannot be reached here. A small in-process HTTP server on a free loopback port: it keeps users,
 * OTPs, projects with their files, comments and reviews in memory and answers every path the app
 * calls from that state, as {"success":..,"message":..,"data":..}. OTPs are "sent" by printing them
 * to its log (System.out), where a real backend would send an SMS or mail. Pricing tables, FAQs,
 * reviews and a demo user's projects come from backend-data.json (classpath, beside this class);
 * delivered files are served from /files/<name>.
 */
package wpbackend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {
    private static final String API = "/wp-json/rel/v1/";
    private static final String[] PROJECT_STRINGS = {"project_id", "currency", "user_name", "datetime", "title",
            "country", "submission_date", "branch", "academic_level", "no_of_pages", "service_chosen", "user_id",
            "status", "source", "short_url", "original-file-file_name", "original-file-expiry_time", "remarks",
            "final_pages", "final_plag_value", "estimated_cost", "estimated_cost_with_gst", "timeline",
            "agreed_amount", "delivery_date", "pending_order_id", "payment_quick_link", "file_status", "paid_total",
            "paid_last", "paid_last_on", "delivered_plag_value", "delivered_plag_value_quotes", "aivalue",
            "is_ai_report_available", "ai_report_paid", "plag_report_paid", "final_plag_value_with_quote"};
    private static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();

    private static String baseUrl;
    private static String root;
    private static JsonObject seed;
    private static final Map<String, JsonObject> users = new LinkedHashMap<>();
    private static final Map<String, String> otpByUser = new HashMap<>();
    private static final Map<String, String> otpLog = new HashMap<>();
    private static final Map<String, String> loginTokens = new HashMap<>();
    private static final Set<String> resetAllowed = new HashSet<>();
    private static final Map<Integer, JsonObject> projects = new LinkedHashMap<>();
    private static final List<JsonObject> comments = new ArrayList<>();
    private static final List<JsonObject> reviews = new ArrayList<>();
    private static final Map<String, byte[]> files = new HashMap<>();
    private static int nextUserId = 1000, nextPostId = 3001, nextCommentId = 1, nextReviewId = 100;
    private static final Map<String, Object[]> fixedReplies = new HashMap<>();
    private static final Map<String, Integer> requests = new HashMap<>();

    private BackendServer() {
    }

    /** Starts the server once per JVM and points BuildConfig.BASE_URL at it; returns that base url. */
    public static synchronized String start() {
        if (baseUrl != null) {
            return baseUrl;
        }
        try {
            final HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            root = "http://127.0.0.1:" + server.getAddress().getPort();
            loadSeed();
            server.createContext(API, BackendServer::api);
            server.createContext("/files/", BackendServer::file);
            server.createContext("/pay/", BackendServer::payPage);
            // The dispatcher thread takes the daemon flag of the thread that starts it, so the
            // server never keeps the JVM alive.
            Thread starter = new Thread(server::start, "wpbackend-start");
            starter.setDaemon(true);
            starter.start();
            starter.join();
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("backend stand-in failed to start", e);
        }
        baseUrl = root + API;
        System.setProperty("researchexperts.base_url", baseUrl);
        System.out.println("[wpbackend] serving " + baseUrl);
        return baseUrl;
    }

    /**
     * For tests: the last OTP "sent" to this email or mobile. It is the copy of what the log line
     * printed; the app itself has no way to read it.
     */
    public static synchronized String lastOtp(String emailOrMobile) {
        String otp = otpLog.get(emailOrMobile.trim().toLowerCase(Locale.ROOT));
        String d = digits(emailOrMobile);
        for (Map.Entry<String, String> e : otpLog.entrySet()) {
            if (otp == null && d.length() >= 7 && e.getKey().matches("\\d{7,}") && (d.endsWith(e.getKey()) || e.getKey().endsWith(d))) {
                otp = e.getValue();
            }
        }
        return otp;
    }

    /**
     * For tests: from now on the API path is answered with this HTTP status and body in place of
     * the server's own reply, as a failing or emptied server would answer; a null body restores it.
     */
    public static synchronized void answer(String path, int code, String body) {
        if (body == null) {
            fixedReplies.remove(path);
        } else {
            fixedReplies.put(path, new Object[]{code, body});
        }
    }

    /** For tests: every fixed reply goes and the request counts start again. */
    public static synchronized void reset() {
        fixedReplies.clear();
        requests.clear();
    }

    /** For tests: how many requests have reached this API path. */
    public static synchronized int requests(String path) {
        return requests.getOrDefault(path, 0);
    }

    // ------------------------------------------------------------------ seed

    private static void loadSeed() throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("backend-data.json")) {
            if (in == null) {
                throw new IOException("backend-data.json not on the classpath");
            }
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            users.put(s(u, "ID"), u);
        }
        for (JsonElement e : seed.getAsJsonArray("projects")) {
            JsonObject p = withDefaults(e.getAsJsonObject());
            for (JsonElement f : p.getAsJsonArray("project_files")) {
                JsonObject fo = f.getAsJsonObject();
                if (s(fo, "url").startsWith("/")) {
                    fo.addProperty("url", root + s(fo, "url"));
                }
            }
            if (s(p, "payment_quick_link").startsWith("/")) {
                p.addProperty("payment_quick_link", root + s(p, "payment_quick_link"));
            }
            projects.put(p.get("id").getAsInt(), p);
        }
        for (JsonElement e : seed.getAsJsonArray("comments")) {
            JsonObject c = e.getAsJsonObject();
            c.addProperty("id", String.valueOf(nextCommentId++));
            comments.add(c);
        }
        for (JsonElement e : seed.getAsJsonArray("reviews")) {
            reviews.add(e.getAsJsonObject());
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("files").entrySet()) {
            files.put(e.getKey(), e.getValue().getAsString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Every string field the screens read is present, so none of them meets a null. */
    private static JsonObject withDefaults(JsonObject p) {
        for (String k : PROJECT_STRINGS) {
            if (!p.has(k)) {
                p.addProperty(k, k.equals("paid_total") ? "0" : "");
            }
        }
        if (!p.has("project_files")) {
            p.add("project_files", new JsonArray());
        }
        JsonObject u = users.get(s(p, "user_id"));
        if (u != null) {
            if (s(p, "user_name").isEmpty()) {
                p.addProperty("user_name", s(u, "display_name"));
            }
            if (s(p, "country").isEmpty()) {
                p.addProperty("country", s(u, "country"));
            }
            if (s(p, "currency").isEmpty()) {
                p.addProperty("currency", currency(s(u, "country")));
            }
        }
        return p;
    }

    // ------------------------------------------------------------------ http

    private static void api(HttpExchange ex) throws IOException {
        JsonObject reply;
        String path = ex.getRequestURI().getPath().substring(API.length());
        Object[] fixed;
        synchronized (BackendServer.class) {
            requests.merge(path, 1, Integer::sum);
            fixed = fixedReplies.get(path);
        }
        if (fixed != null) {
            send(ex, (Integer) fixed[0], "text/html; charset=utf-8", ((String) fixed[1]).getBytes(StandardCharsets.UTF_8));
            return;
        }
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            synchronized (BackendServer.class) {
                if (type != null && type.startsWith("multipart/")) {
                    reply = path.equals("projects/create") ? createProject(multipart(body, type)) : fail("Unexpected upload.");
                } else {
                    // Only a JSON body is read here, so a form-encoded body fails to parse and
                    // gets a "Server error" reply, whereas WordPress REST routes also take form
                    // and query parameters.
                    String text = new String(body, StandardCharsets.UTF_8).trim();
                    reply = route(path, text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject());
                }
            }
        } catch (Exception e) {
            reply = fail("Server error: " + e.getMessage());
        }
        System.out.println("[wpbackend] " + path + " -> " + reply.get("success") + " " + s(reply, "message"));
        // An unknown path gets this app-shaped failure with status 404, whereas WordPress answers
        // with its own error object carrying the code "rest_no_route".
        int code = reply == NO_ROUTE ? 404 : 200;
        send(ex, code, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static final JsonObject NO_ROUTE = fail("No route was found matching the URL and request method.");

    private static void file(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/files/".length());
        byte[] data;
        synchronized (BackendServer.class) {
            data = files.get(name);
        }
        if (data == null) {
            send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = URLConnection.guessContentTypeFromName(name);
        ex.getResponseHeaders().add("Content-Disposition", "attachment; filename=\"" + name + "\"");
        send(ex, 200, type != null ? type : "application/octet-stream", data);
    }

    /** /pay/?id=<post id>: the project's pay page, with the amount still due from its state. */
    private static void payPage(HttpExchange ex) throws IOException {
        Matcher m = Pattern.compile("(?:^|&)id=(\\d+)").matcher(String.valueOf(ex.getRequestURI().getQuery()));
        String html = null;
        synchronized (BackendServer.class) {
            JsonObject p = m.find() ? projects.get(Integer.parseInt(m.group(1))) : null;
            if (p != null) {
                String total = s(p, "agreed_amount").isEmpty() ? s(p, "estimated_cost_with_gst") : s(p, "agreed_amount");
                int due = Math.max(0, number(total) - number(s(p, "paid_total")));
                html = "<html><body><h3>Project " + s(p, "project_id") + "</h3><p>Amount due: " + s(p, "currency") + " "
                        + due + "</p></body></html>";
            }
        }
        if (html == null) {
            send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    /** Parts of a multipart/form-data body, in order: {name, filename or null, bytes}. */
    private static List<Object[]> multipart(byte[] body, String type) {
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (!m.find()) {
            throw new IllegalArgumentException("multipart without boundary");
        }
        String all = new String(body, StandardCharsets.ISO_8859_1);
        List<Object[]> parts = new ArrayList<>();
        for (String chunk : all.split(Pattern.quote("--" + m.group(1)))) {
            int split = chunk.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = chunk.substring(0, split);
            String content = chunk.substring(split + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            Matcher name = Pattern.compile("(?<![A-Za-z])name=\"([^\"]*)\"").matcher(head);
            Matcher fileName = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (name.find()) {
                parts.add(new Object[]{name.group(1), fileName.find() ? fileName.group(1) : null,
                        content.getBytes(StandardCharsets.ISO_8859_1)});
            }
        }
        return parts;
    }

    // ------------------------------------------------------------------ routes

    private static JsonObject route(String path, JsonObject in) {
        switch (path) {
            case "users/login": return login(in);
            case "users/login_with_google": return loginWithGoogle(in);
            case "users/login_with_otp": return loginWithOtp(in);
            case "users/login_with_otp_verify": return loginWithOtpVerify(in);
            case "users/signup": return signup(in);
            case "users/forget_password": return forgetPassword(in);
            case "users/set_password": return setPassword(in);
            case "users/change_password": return changePassword(in);
            case "users/edit": return editProfile(in);
            case "users/edit_email": return editContact(in, "useremail", "user_email");
            case "users/edit_phone": return editContact(in, "userphone", "user_phone");
            case "users/logout": return logout(in);
            case "otp/verify": return verifyOtp(in);
            case "otp/regenerate": return regenerateOtp(in);
            case "otp/verify/edit_email": return verifyContact(in, "useremail", "user_email");
            case "otp/verify/edit_phone": return verifyContact(in, "userphone", "user_phone");
            case "projects/get": return projectsGet(in);
            case "projects/get_single": return projectsGetSingle(in);
            case "projects/create": return fail("Please attach your file.");
            case "projects/delete_project": return deleteProject(in);
            case "projects/delete_project_files": return deleteProjectFiles(in);
            case "projects/get_ai_report_order": return reportOrder(in);
            case "pricing/checking": return ok("Plagiarism check pricing.", seed.get("pricing_checking").deepCopy());
            case "pricing/removal": return ok("Plagiarism removal pricing.", seed.get("pricing_removal").deepCopy());
            case "calculator/get": return calculator(in);
            case "faq/get": return faqs();
            case "reviews/get": return reviewsGet();
            case "reviews/add": return reviewsAdd(in);
            case "comments/get": return commentsGet(in);
            case "comments/add": return commentsAdd(in);
            default: return NO_ROUTE;
        }
    }

    // ---- accounts

    private static JsonObject login(JsonObject in) {
        JsonObject u = findUser(s(in, "username"));
        if (u == null) {
            return fail("No account found with this email/mobile.");
        }
        String pass = s(in, "userpass");
        try {
            pass = new String(Base64.getMimeDecoder().decode(pass.trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException notBase64) {
            // kept as sent
        }
        if (!pass.equals(s(u, "userpass"))) {
            return fail("Incorrect password.");
        }
        return loggedIn(u, "Logged in successfully.");
    }

    private static JsonObject loginWithGoogle(JsonObject in) {
        JsonObject u = s(in, "email").isEmpty() ? null : findUser(s(in, "email"));
        if (u == null) {
            return fail("No account is linked to this Google account. Please sign up.");
        }
        String uid = s(in, "google_oauth_uid");
        if (!s(u, "google_oauth_uid").isEmpty() && !s(u, "google_oauth_uid").equals(uid)) {
            return fail("This email is linked to another Google account.");
        }
        if (!uid.isEmpty()) {
            u.addProperty("google_oauth_uid", uid);
        }
        return loggedIn(u, "Logged in with Google successfully.");
    }

    private static JsonObject loginWithOtp(JsonObject in) {
        String username = s(in, "username");
        JsonObject u = findUser(username);
        if (u == null) {
            return fail("No account found with this email/mobile.");
        }
        String token = hex(16);
        loginTokens.put(token, s(u, "ID"));
        newOtp(u, username);
        JsonObject r = ok("OTP sent to " + username + ".", null);
        r.addProperty("data", token);
        return r;
    }

    private static JsonObject loginWithOtpVerify(JsonObject in) {
        String id = loginTokens.get(s(in, "token"));
        JsonObject u = id == null ? null : users.get(id);
        if (u == null || u != findUser(s(in, "username"))) {
            return fail("Your OTP session has expired, please request a new OTP.");
        }
        if (!otpMatches(u, in)) {
            return fail("Invalid OTP.");
        }
        loginTokens.remove(s(in, "token"));
        return loggedIn(u, "Logged in successfully.");
    }

    private static JsonObject loggedIn(JsonObject u, String message) {
        // An unverified user is sent to the OTP screen next, which does not ask for a code itself.
        if (!"verified".equals(s(u, "user_status"))) {
            newOtp(u, s(u, "user_email"));
        }
        JsonObject r = ok(message, publicUser(u));
        r.add("pc_pricing", seed.get("pricing_checking").deepCopy());
        r.add("pr_pricing", seed.get("pricing_removal").deepCopy());
        return r;
    }

    private static JsonObject signup(JsonObject in) {
        String email = s(in, "useremail").toLowerCase(Locale.ROOT);
        String phone = s(in, "userphone");
        if (s(in, "first_name").isEmpty()) {
            return fail("Please enter your First name.");
        }
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return fail("Please enter your valid email id.");
        }
        if (s(in, "userpass").isEmpty()) {
            return fail("Password should not be empty.");
        }
        if (!"true".equals(s(in, "accept_terms"))) {
            return fail("Please accept the terms and conditions.");
        }
        if (findUser(email) != null) {
            return fail("An account with this email already exists.");
        }
        if (!digits(phone).isEmpty() && findUser(phone) != null) {
            return fail("An account with this mobile number already exists.");
        }
        JsonObject u = new JsonObject();
        String id = String.valueOf(nextUserId++);
        u.addProperty("ID", id);
        u.addProperty("user_login", email);
        // WordPress makes the nicename once, as a slug of the login.
        u.addProperty("user_nicename", email.replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", ""));
        u.addProperty("user_email", email);
        u.addProperty("user_phone", phone);
        u.addProperty("country_code", s(in, "country_code"));
        u.addProperty("country", s(in, "country"));
        u.addProperty("address", s(in, "address"));
        u.addProperty("user_status", "unverified");
        u.addProperty("role", "subscriber");
        u.addProperty("user_academic_level", "");
        u.addProperty("user_area_of_research", "");
        // The password is stored as sent and later compared as plain text, whereas WordPress keeps
        // only a hash of it.
        u.addProperty("userpass", s(in, "userpass"));
        setNames(u, s(in, "first_name"), s(in, "last_name"));
        users.put(id, u);
        newOtp(u, email);
        JsonObject data = publicUser(u);
        data.addProperty("log_id", id);
        return ok("Registered successfully, please log in.", data);
    }

    private static JsonObject forgetPassword(JsonObject in) {
        JsonObject u = findUser(s(in, "username"));
        if (u == null) {
            return fail("No account found with this email/mobile.");
        }
        newOtp(u, s(in, "username"));
        JsonObject data = new JsonObject();
        data.addProperty("id", s(u, "ID"));
        return ok("OTP sent to your registered email/mobile.", data);
    }

    private static JsonObject setPassword(JsonObject in) {
        JsonObject u = users.get(s(in, "user_id"));
        if (u == null) {
            return fail("User not found.");
        }
        if (s(in, "new_userpass").isEmpty()) {
            return fail("Password should not be empty.");
        }
        if (!resetAllowed.remove(s(u, "ID"))) {
            return fail("Please verify the OTP first.");
        }
        u.addProperty("userpass", s(in, "new_userpass"));
        return ok("Password updated successfully, please log in.", null);
    }

    private static JsonObject changePassword(JsonObject in) {
        JsonObject u = users.get(s(in, "user_id"));
        if (u == null) {
            return fail("User not found.");
        }
        if (!s(in, "userpass").equals(s(u, "userpass"))) {
            return fail("Old password is incorrect.");
        }
        if (s(in, "new_userpass").isEmpty()) {
            return fail("New password should not be empty.");
        }
        u.addProperty("userpass", s(in, "new_userpass"));
        return ok("Password changed successfully.", null);
    }

    private static JsonObject editProfile(JsonObject in) {
        JsonObject u = users.get(s(in, "user_id"));
        if (u == null) {
            return fail("User not found.");
        }
        if (s(in, "first_name").isEmpty()) {
            return fail("Please enter your First name.");
        }
        setNames(u, s(in, "first_name"), s(in, "last_name"));
        if (in.has("address")) {
            u.addProperty("address", s(in, "address"));
        }
        return ok("Profile updated successfully.", publicUser(u));
    }

    /** users/edit_email and users/edit_phone: keeps the new value pending and sends it an OTP. */
    private static JsonObject editContact(JsonObject in, String param, String field) {
        JsonObject u = users.get(s(in, "user_id"));
        if (u == null) {
            return fail("User not found.");
        }
        String value = s(in, param);
        boolean email = field.equals("user_email");
        if (email ? !value.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") : digits(value).length() < 7) {
            return fail(email ? "Please enter a valid email id." : "Please enter a valid mobile number.");
        }
        JsonObject other = findUser(value);
        if (other == u) {
            return fail(email ? "This is already your email id." : "This is already your mobile number.");
        }
        if (other != null) {
            return fail(email ? "This email id is already registered." : "This mobile number is already registered.");
        }
        u.addProperty("pending_" + field, value);
        newOtp(u, value);
        JsonObject r = ok("OTP sent to " + value + ".", null);
        r.addProperty(param, value);
        return r;
    }

    private static JsonObject verifyContact(JsonObject in, String param, String field) {
        JsonObject u = users.get(s(in, "user_id"));
        if (u == null) {
            return fail("User not found.");
        }
        if (!otpMatches(u, in)) {
            return fail("Invalid OTP.");
        }
        String pending = s(u, "pending_" + field);
        if (pending.isEmpty() || !pending.equalsIgnoreCase(s(in, param))) {
            return fail("No change was requested for this value.");
        }
        JsonObject other = findUser(pending);
        if (other != null && other != u) {
            return fail("This value is already registered.");
        }
        u.addProperty(field, field.equals("user_email") ? pending.toLowerCase(Locale.ROOT) : pending);
        u.remove("pending_" + field);
        return ok(field.equals("user_email") ? "Email updated successfully." : "Mobile number updated successfully.", publicUser(u));
    }

    private static JsonObject logout(JsonObject in) {
        if (users.get(s(in, "user_id")) == null) {
            return fail("User not found.");
        }
        return ok("Logged out successfully.", null);
    }

    private static JsonObject verifyOtp(JsonObject in) {
        JsonObject u = users.get(s(in, "user_id"));
        if (u == null) {
            return fail("User not found.");
        }
        if (!otpMatches(u, in)) {
            return fail("Invalid OTP.");
        }
        u.addProperty("user_status", "verified");
        resetAllowed.add(s(u, "ID"));
        JsonObject r = ok("OTP verified successfully.", publicUser(u));
        r.addProperty("user_email", s(u, "pending_user_email").isEmpty() ? s(u, "user_email") : s(u, "pending_user_email"));
        r.addProperty("user_phone", s(u, "pending_user_phone").isEmpty() ? s(u, "user_phone") : s(u, "pending_user_phone"));
        return r;
    }

    private static JsonObject regenerateOtp(JsonObject in) {
        JsonObject u = users.get(s(in, "user_id"));
        if (u == null) {
            return fail("User not found.");
        }
        newOtp(u, s(u, "user_email"));
        return ok("A new OTP has been sent to your registered email/mobile.", null);
    }

    // ---- projects

    private static JsonObject projectsGet(JsonObject in) {
        if (users.get(s(in, "user_id")) == null) {
            return fail("User not found.");
        }
        JsonArray list = new JsonArray();
        for (JsonObject p : projects.values()) {
            if (!s(p, "user_id").equals(s(in, "user_id"))) {
                continue;
            }
            JsonObject f = new JsonObject();
            f.addProperty("id", p.get("id").getAsInt());
            for (String k : new String[]{"project_id", "datetime", "status", "user_id", "service_chosen", "paid_last", "paid_last_on", "paid_total"}) {
                f.addProperty(k, s(p, k));
            }
            f.addProperty("file_count", s(p, "file_count").isEmpty() ? "1" : s(p, "file_count"));
            list.add(f);
        }
        JsonObject data = new JsonObject();
        data.add("files", list);
        return ok(list.size() + " projects found.", data);
    }

    private static JsonObject projectsGetSingle(JsonObject in) {
        JsonObject p = ownedProject(in);
        return p == null ? fail("Project not found.") : ok("Project details.", p.deepCopy());
    }

    /** The project named by "id" (its post id) or else "project_id", if it belongs to user_id. */
    private static JsonObject ownedProject(JsonObject in) {
        JsonObject p = null;
        try {
            p = projects.get(Integer.parseInt(s(in, "id")));
        } catch (NumberFormatException ignored) {
            // fall back to the readable id
        }
        if (p == null) {
            for (JsonObject q : projects.values()) {
                if (s(q, "project_id").equals(s(in, "project_id"))) {
                    p = q;
                }
            }
        }
        return p != null && s(p, "user_id").equals(s(in, "user_id")) ? p : null;
    }

    private static JsonObject createProject(List<Object[]> parts) {
        JsonObject in = null;
        for (Object[] part : parts) {
            if (part[0].equals("data")) {
                in = JsonParser.parseString(new String((byte[]) part[2], StandardCharsets.UTF_8)).getAsJsonObject();
            }
        }
        if (in == null) {
            return fail("Project details are missing.");
        }
        JsonObject u = users.get(s(in, "user_id"));
        if (u == null) {
            return fail("User not found.");
        }
        if (s(in, "service_chosen").isEmpty()) {
            return fail("Please choose a service");
        }
        if (number(s(in, "no_of_pages")) <= 0) {
            return fail("Please enter number of pages.");
        }
        int id = nextPostId;
        List<String> names = new ArrayList<>();
        for (Object[] part : parts) {
            String field = (String) part[0];
            if (!(field.equals("file") || field.startsWith("file-")) || part[1] == null) {
                continue;
            }
            String name = ((String) part[1]).replaceAll("[^A-Za-z0-9._-]", "_");
            names.add(name);
            files.put("RE-" + id + "-" + name, (byte[]) part[2]);
        }
        if (names.isEmpty()) {
            return fail("Please attach your file.");
        }
        nextPostId++;
        String now = now(0);
        JsonObject p = new JsonObject();
        p.addProperty("id", id);
        p.addProperty("project_id", "RE-" + id);
        p.addProperty("user_id", s(u, "ID"));
        p.addProperty("title", names.get(0));
        p.addProperty("datetime", now);
        p.addProperty("submission_date", now);
        p.addProperty("status", "received");
        for (String k : new String[]{"service_chosen", "academic_level", "branch", "no_of_pages", "source"}) {
            p.addProperty(k, s(in, k));
        }
        p.addProperty("file_count", String.valueOf(names.size()));
        p.addProperty("original-file-file_name", String.join(", ", names));
        p.addProperty("original-file-expiry_time", now(30));
        projects.put(id, withDefaults(p));
        JsonObject r = ok("Your project has been submitted successfully.", null);
        r.addProperty("project_id", "RE-" + id);
        r.addProperty("post_id", String.valueOf(id));
        return r;
    }

    private static JsonObject deleteProject(JsonObject in) {
        JsonObject p = ownedProject(in);
        if (p == null) {
            return fail("Project not found.");
        }
        if (number(s(p, "paid_total")) > 0) {
            return fail("A paid project cannot be deleted.");
        }
        projects.remove(p.get("id").getAsInt());
        comments.removeIf(c -> s(c, "project_id").equals(s(p, "project_id")));
        return ok("Project deleted successfully.", null);
    }

    private static JsonObject deleteProjectFiles(JsonObject in) {
        JsonObject p = ownedProject(in);
        if (p == null) {
            return fail("Project not found.");
        }
        if (!"delivered".equals(s(p, "status"))) {
            return fail("Files can be deleted only after delivery.");
        }
        if ("removed".equals(s(p, "file_status"))) {
            return fail("Files are already deleted.");
        }
        for (JsonElement f : p.getAsJsonArray("project_files")) {
            files.remove(s(f.getAsJsonObject(), "file_name"));
        }
        p.add("project_files", new JsonArray());
        p.addProperty("file_status", "removed");
        return ok("Project files deleted successfully.", null);
    }

    /** projects/get_ai_report_order: a payment order for the extra AI or plagiarism report. */
    private static JsonObject reportOrder(JsonObject in) {
        JsonObject p = ownedProject(in);
        if (p == null) {
            return fail("Project not found.");
        }
        String choice = s(in, "service_chosen");
        String type = choice.equals("generate_ai_report_order") ? "ai-report"
                : choice.equals("generate_plag_report_order") ? "plag-report" : null;
        if (type == null) {
            return fail("Unknown report order.");
        }
        if (!"delivered".equals(s(p, "status"))) {
            return fail("The report can be ordered after delivery.");
        }
        if (!s(p, type.equals("ai-report") ? "ai_report_paid" : "plag_report_paid").isEmpty()) {
            return fail("This report is already paid.");
        }
        if (p.has("pending_order")) {
            return fail("A payment is already pending for this project.");
        }
        JsonObject fee = seed.getAsJsonObject("extra_report_fees").getAsJsonObject(type);
        JsonObject order = new JsonObject();
        order.addProperty("type", type);
        order.addProperty("amount", s(fee, s(p, "currency").equals("INR") ? "INR" : "USD"));
        order.addProperty("description", s(fee, "name") + " for project " + s(p, "project_id"));
        order.addProperty("razor_key", s(seed, "razor_key"));
        p.add("pending_order", order);
        p.addProperty("pending_order_id", "order_" + hex(7));
        return ok("Payment order created, please pay to get the " + s(fee, "name") + ".", null);
    }

    /** calculator/get: removal fee for the pages sent, from the row whose range holds plagvalue. */
    private static JsonObject calculator(JsonObject in) {
        int pages = number(s(in, "pages"));
        if (pages <= 0) {
            return fail("Please enter a valid number of pages.");
        }
        Matcher m = Pattern.compile("\\d+").matcher(s(in, "plagvalue"));
        if (!m.find()) {
            return fail("Please select plagiarism range.");
        }
        int plag = Integer.parseInt(m.group());
        JsonObject row = null;
        for (JsonElement e : seed.getAsJsonArray("pricing_removal")) {
            String[] range = s(e.getAsJsonObject(), "plagvalue").split("-");
            if (plag >= number(range[0]) && plag <= number(range[range.length - 1])) {
                row = e.getAsJsonObject();
            }
        }
        if (row == null) {
            return fail("No pricing is available for " + plag + "% plagiarism.");
        }
        JsonObject calc = seed.getAsJsonObject("calculator");
        boolean india = s(in, "resident").toLowerCase(Locale.ROOT).contains("india");
        double fee = pages * Double.parseDouble(s(row, india ? "discounted" : "foreign_price"));
        double withGst = india ? Math.round(fee * (100 + calc.get("gst_percent").getAsDouble())) / 100.0 : fee;
        int days = Math.max(calc.get("min_days").getAsInt(), (pages + calc.get("pages_per_day").getAsInt() - 1) / calc.get("pages_per_day").getAsInt());
        JsonObject data = new JsonObject();
        data.addProperty("currency", india ? "INR" : "USD");
        data.addProperty("total_fee", fee);
        data.addProperty("total_fee_with_gst", withGst);
        data.addProperty("timeline", days + " days");
        return ok("Estimated fee for " + pages + " pages at " + plag + "% plagiarism.", data);
    }

    // ---- information, reviews, comments

    private static JsonObject faqs() {
        JsonObject data = new JsonObject();
        data.add("faqs", seed.get("faqs").deepCopy());
        return ok("FAQs.", data);
    }

    private static JsonObject reviewsGet() {
        JsonArray list = new JsonArray();
        for (int i = reviews.size() - 1; i >= 0; i--) {
            list.add(reviews.get(i).deepCopy());
        }
        return ok(list.size() + " reviews found.", list);
    }

    private static JsonObject reviewsAdd(JsonObject in) {
        JsonObject u = users.get(s(in, "user_id"));
        if (u == null) {
            return fail("User not found.");
        }
        if (s(in, "message").isEmpty()) {
            return fail("Review should not be empty.");
        }
        double rating = in.has("rating") ? in.get("rating").getAsDouble() : 0;
        if (rating < 0 || rating > 5) {
            return fail("Rating should be between 0 and 5.");
        }
        JsonObject r = new JsonObject();
        r.addProperty("id", String.valueOf(nextReviewId++));
        r.addProperty("message", s(in, "message"));
        r.addProperty("rating", rating == Math.rint(rating) ? String.valueOf((int) rating) : String.valueOf(rating));
        r.addProperty("display_name", s(u, "display_name"));
        r.addProperty("user_id", s(u, "ID"));
        r.addProperty("datetime", now(0));
        reviews.add(r);
        return ok("Thank you for your review.", null);
    }

    private static JsonObject commentsGet(JsonObject in) {
        if (ownedProject(in) == null) {
            return fail("Project not found.");
        }
        JsonArray list = new JsonArray();
        for (JsonObject c : comments) {
            if (s(c, "project_id").equals(s(in, "project_id"))) {
                list.add(c.deepCopy());
            }
        }
        return ok(list.size() + " comments found.", list);
    }

    private static JsonObject commentsAdd(JsonObject in) {
        JsonObject p = ownedProject(in);
        if (p == null) {
            return fail("Project not found.");
        }
        if (s(in, "message").isEmpty()) {
            return fail("Comment should not be empty.");
        }
        JsonObject c = new JsonObject();
        c.addProperty("id", String.valueOf(nextCommentId++));
        c.addProperty("datetime", now(0));
        c.addProperty("user_id", s(in, "user_id"));
        c.addProperty("post_id", String.valueOf(p.get("id").getAsInt()));
        c.addProperty("project_id", s(p, "project_id"));
        c.addProperty("user_type", s(in, "user_type").isEmpty() ? "subscriber" : s(in, "user_type"));
        c.addProperty("message", s(in, "message"));
        c.addProperty("user_name", s(users.get(s(in, "user_id")), "display_name"));
        comments.add(c);
        return ok("Comment added successfully.", null);
    }

    // ------------------------------------------------------------------ helpers

    private static JsonObject ok(String message, JsonElement data) {
        JsonObject r = new JsonObject();
        r.addProperty("success", true);
        r.addProperty("message", message);
        if (data != null) {
            r.add("data", data);
        }
        return r;
    }

    private static JsonObject fail(String message) {
        JsonObject r = new JsonObject();
        r.addProperty("success", false);
        r.addProperty("message", message);
        return r;
    }

    /** A member as text ("" when absent or null). */
    private static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
    }

    private static String digits(String text) {
        return text.replaceAll("\\D", "");
    }

    private static int number(String text) {
        try {
            return (int) Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String hex(int bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes; i++) {
            sb.append(String.format("%02x", RANDOM.nextInt(256)));
        }
        return sb.toString();
    }

    private static String now(int plusDays) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(System.currentTimeMillis() + plusDays * 86_400_000L));
    }

    private static String currency(String country) {
        return country.equalsIgnoreCase("india") ? "INR" : "USD";
    }

    private static void setNames(JsonObject u, String first, String last) {
        u.addProperty("first_name", first);
        u.addProperty("last_name", last);
        u.addProperty("display_name", (first + " " + last).trim());
    }

    /** The user whose email matches, or whose mobile matches by its digits (with or without country code). */
    private static JsonObject findUser(String emailOrMobile) {
        String key = emailOrMobile.trim();
        String d = digits(key);
        for (JsonObject u : users.values()) {
            if (!key.isEmpty() && key.equalsIgnoreCase(s(u, "user_email"))) {
                return u;
            }
            String phone = digits(s(u, "user_phone"));
            if (!key.contains("@") && d.length() >= 7 && !phone.isEmpty()
                    && (d.equals(phone) || d.equals(digits(s(u, "country_code")) + phone) || phone.endsWith(d) || d.endsWith(phone))) {
                return u;
            }
        }
        return null;
    }

    private static JsonObject publicUser(JsonObject u) {
        JsonObject p = u.deepCopy();
        for (Iterator<String> it = p.keySet().iterator(); it.hasNext(); ) {
            String k = it.next();
            if (k.equals("userpass") || k.startsWith("pending_") || k.equals("google_oauth_uid")) {
                it.remove();
            }
        }
        return p;
    }

    /** Makes a fresh OTP for the user and "sends" it to the given address by logging it. */
    private static void newOtp(JsonObject u, String sentTo) {
        String otp = String.format("%04d", RANDOM.nextInt(10_000));
        otpByUser.put(s(u, "ID"), otp);
        for (String k : new String[]{s(u, "user_email"), s(u, "user_phone"), sentTo}) {
            if (!k.isEmpty()) {
                otpLog.put(k.trim().toLowerCase(Locale.ROOT), otp);
            }
            if (!k.contains("@") && !digits(k).isEmpty()) {
                otpLog.put(digits(k), otp);
            }
        }
        System.out.println("OTP for " + sentTo + ": " + otp);
    }

    private static boolean otpMatches(JsonObject u, JsonObject in) {
        String otp = otpByUser.get(s(u, "ID"));
        return otp != null && otp.equals(s(in, "otp"));
    }
}
