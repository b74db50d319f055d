// Stand-in for the app's server (every .../mobileapp/<name> endpoint), on the JDK's HTTP server.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.Clock;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import static java.nio.charset.StandardCharsets.UTF_8;

public class Backend {

    public static class User {
        public String id, name, email, mobile, password, referral, referredBy = "", tokenid = "", deviceid = "";
        public boolean blocked;
        public final Set<String> readNotifications = new HashSet<>();
    }

    /** One ledger entry: a credit (points > 0) or a withdrawal (points < 0). */
    public static class Tx {
        public String userid, type, reason, status;
        public int points;
        public long time;
    }

    static final String DATE = "yyyy-MM-dd HH:mm:ss";

    /** Content of data.txt: single values ("set" lines) and the other lines by kind. */
    public final Map<String, String> settings = new HashMap<>();
    public final Map<String, List<String[]>> content = new HashMap<>();

    public final List<User> users = new ArrayList<>();
    public final List<Tx> ledger = new ArrayList<>();
    /** Each holds the params the app sent, plus "date". */
    public final List<Map<String, String>> reports = new ArrayList<>(), votes = new ArrayList<>(),
            tshirtRequests = new ArrayList<>(), withdrawals = new ArrayList<>(), messages = new ArrayList<>();
    public HttpServer server;
    public Clock clock = Clock.systemDefaultZone();

    final Random random = new Random();
    Map<String, String> p;

    public static Backend start(int port) {
        Backend b = new Backend();
        try (InputStream res = Backend.class.getResourceAsStream("data.txt");
             InputStream in = res != null ? res : new FileInputStream("stubs/backend/backend/data.txt")) {
            for (String line : new String(in.readAllBytes(), UTF_8).split("\n")) {
                line = line.strip();
                if (line.isEmpty() || line.startsWith("#")) continue;
                String[] f = line.split("\\|", -1);
                if (f[0].equals("set")) b.settings.put(f[1], f[2]);
                else b.content.computeIfAbsent(f[0], k -> new ArrayList<>()).add(f);
            }
            b.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        b.server.createContext("/mobileapp/", b::handle);
        b.server.start();
        return b;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).url());
    }

    synchronized void handle(HttpExchange ex) throws IOException {
        p = new HashMap<>();
        for (String kv : new String(ex.getRequestBody().readAllBytes(), UTF_8).split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
        int code = 200;
        Object reply;
        try {
            reply = ex.getRequestMethod().equals("POST") ? reply(ex.getRequestURI().getPath().substring(11)) : null;
            if (reply == null) code = 404;
        } catch (RuntimeException e) {
            code = 500;
            reply = e.toString();
        }
        byte[] body = (reply == null ? "" : reply instanceof String ? (String) reply : json(reply)).getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", (reply instanceof Map ? "application/json" : "text/html") + "; charset=utf-8");
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    Object reply(String name) {
        User u = user(a("userid"));
        switch (name) {
            case "checkVersion":
                return u == null ? "-2" : u.blocked ? "-1" : settings.get("version");
            case "socialUserNew": {
                if (a("email").isEmpty()) return result("0");
                User x = find("email", a("email"));
                if (x == null) x = newUser(a("name"), a("email"), "", "");
                else if (x.blocked) return result("-2");
                return login(x);
            }
            case "loginUserNew": {
                User x = find("mobile", a("mobile_no"));
                if (x == null || x.password.isEmpty() || !x.password.equals(a("password"))) return result("-1");
                return x.blocked ? result("-2") : login(x);
            }
            case "signupUserNew":
                if (a("name").isEmpty() || a("email").isEmpty() || a("mobile_no").isEmpty() || a("password").isEmpty()) return result("-3");
                if (find("mobile", a("mobile_no")) != null) return result("-1");
                if (find("email", a("email")) != null) return result("-2");
                if (!a("use_referal").isEmpty() && find("referral", a("use_referal")) == null) return result("-4");
                return login(newUser(a("name"), a("email"), a("mobile_no"), a("password")));
            case "forgotPassword":
                return result(find("mobile", a("mobile_no")) == null ? "-1" : "1");
            case "checkNotifications": {
                int unread = 0;
                for (String[] n : rows("notification")) if (u == null || !u.readNotifications.contains(n[1])) unread++;
                return obj("notif_count", unread);
            }
            case "getNotifications": {
                List<Object> list = new ArrayList<>();
                for (String[] n : rows("notification")) {
                    list.add(obj("title", n[2], "message", n[3], "image", n[4], "url", n[5]));
                    if (u != null) u.readNotifications.add(n[1]);
                }
                return obj("notifications", list);
            }
            case "getHomeData": {
                List<Object> list = new ArrayList<>();
                for (String[] s : rows("slider")) list.add(obj("id", s[1], "image", s[2], "url", s[3]));
                return obj("slider", list);
            }
            case "getAdminNotice":
                return obj("notice_text", settings.get("notice"));
            case "getUserPoints": {
                List<Object> list = new ArrayList<>();
                for (int i = withdrawals.size() - 1; i >= 0 && list.size() < 10; i--)
                    list.add(obj("mobile_no", withdrawals.get(i).getOrDefault("mobile_no", ""), "withdraw_points", withdrawals.get(i).get("points")));
                boolean withdrawn = false;
                for (Map<String, String> w : withdrawals) withdrawn |= w.get("userid").equals(a("userid"));
                return obj("total_points", String.valueOf(total(a("userid"))), "wallet_point_message", settings.get("wallet_point_message"),
                        "small_point", settings.get("small_point"), "large_point", settings.get("large_point"),
                        "small_point_check", settings.get("small_point_check"), "large_point_check", settings.get("large_point_check"),
                        "is_fw", withdrawn ? "0" : "1", "withdraw_list", list);
            }
            case "saveWithdrawRequest": {
                if (u == null) return result("0");
                int points = num(a("points"));
                if (points <= 0 || points > total(u.id)) return result("-1");
                withdrawals.add(record());
                credit(u.id, "withdraw", -points, "Pending").reason += " (" + a("payment_type") + ")";
                return result("1");
            }
            case "getTopInviteWinner": {
                Map<String, Integer> count = new LinkedHashMap<>();
                for (User x : users) if (!x.referredBy.isEmpty()) count.merge(x.referredBy, 1, Integer::sum);
                List<String> ids = new ArrayList<>(count.keySet());
                ids.sort(Comparator.comparing(id -> -count.get(id)));
                List<Object> list = new ArrayList<>();
                for (String id : ids.subList(0, Math.min(10, ids.size()))) list.add(obj("name", user(id).name, "value", String.valueOf(count.get(id))));
                return obj("invite_message", settings.get("invite_message"), "top_invite", list);
            }
            case "getQuizCategory":
                return obj("category", categories("0"));
            case "checkNgetQuizQuestion": {
                List<Object> questions = new ArrayList<>();
                for (String[] q : rows("question"))
                    if (q[2].equals(a("category")))
                        questions.add(obj("id", q[1], "question", q[3], "image", q[4], "option1", q[5], "option2", q[6],
                                "option3", q[7], "option4", q[8], "answer", q[9], "instruction", q[10], "explanation", q[11]));
                Map<String, String> r = report(a("userid"), a("category"));
                if (r == null) return obj("result", "1", "quiz_question", questions, "ques_time", settings.get("ques_time"));
                return obj("result", "2", "detail", obj("quiz_name", r.get("quiz_name"), "total_time", r.get("total_time")), "questions", questions);
            }
            case "saveReportQuizNew": {
                if (u == null || a("quiz_id").isEmpty() || report(u.id, a("quiz_id")) != null) return result("-1");
                reports.add(record());
                int points = num(a("correct_ques")) * num(settings.get("quiz_point"));
                credit(u.id, "quiz", points, "Success").reason += ": " + a("quiz_name");
                List<Map<String, String>> ranked = ranked(a("quiz_id"));
                return obj("result", "1", "rank", String.valueOf(ranked.indexOf(report(u.id, a("quiz_id"))) + 1),
                        "total_user", String.valueOf(ranked.size()), "point", points);
            }
            case "getQuizRank": {
                Map<String, String> r = report(a("userid"), a("quiz_id"));
                if (r == null) return result("-1");
                List<Map<String, String>> ranked = ranked(a("quiz_id"));
                return obj("result", "1", "rank", String.valueOf(ranked.indexOf(r) + 1), "total_user", String.valueOf(ranked.size()),
                        "correct_ques", r.get("correct_ques"), "total_time", r.get("total_time"), "remain_time", r.get("remain_time"));
            }
            case "getLeaderboard": {
                List<Object> list = new ArrayList<>();
                List<Map<String, String>> ranked = ranked(a("id"));
                for (Map<String, String> r : ranked)
                    list.add(obj("name", user(r.get("userid")).name, "rank", String.valueOf(list.size() + 1), "total_time", r.get("total_time"),
                            "remain_time", r.get("remain_time"), "correct_ques", r.get("correct_ques")));
                return obj("leaderboard", list);
            }
            case "checkUserPoints": {
                Tx spin = null;
                for (Tx t : ledger) if (t.userid.equals(a("userid")) && t.type.equals("wheel")) spin = t;
                boolean spun = spin != null && (today(spin) || clock.millis() - spin.time < 10 * 60 * 1000);
                Map<String, Object> o = obj("is_spin_wheel", spun ? "0" : "1");
                if (spun) {
                    SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                    o.put("current_date", f.format(new Date(clock.millis())));
                    o.put("last_date", f.format(new Date(spin.time)));
                }
                for (String type : new String[] {"facebook", "instagram", "telegram", "youtube", "daily"})
                    o.put("is_" + type + "_point", u != null && left(u.id, type) > 0 ? "1" : "0");
                return o;
            }
            case "saveUserPoints":
                if (u == null || earn(a("type")) == null || num(a("points")) < 0) return result("0");
                if (left(u.id, a("type")) <= 0) return result("-1");
                credit(u.id, a("type"), num(a("points")), "Success");
                return result("1");
            case "saveUserWheel":
                if (u == null || num(a("prize")) < 0) return result("0");
                for (Tx t : ledger)
                    if (t.userid.equals(u.id) && t.type.equals("wheel") && clock.millis() - t.time < 10 * 60 * 1000) return result("-1");
                credit(u.id, "wheel", num(a("prize")), "Success");
                return result("1");
            case "getLimit":
                return obj("limit", String.valueOf(u == null || earn("game" + a("type")) == null ? 0 : left(u.id, "game" + a("type"))));
            case "insertGameHistory":
                if (u == null || earn("game" + a("types")) == null || num(a("point")) < 0) return result("0");
                if (left(u.id, "game" + a("types")) <= 0) return result("-1");
                credit(u.id, "game" + a("types"), num(a("point")), "Success");
                return result("1");
            case "getTshirtWinner": {
                List<Object> list = new ArrayList<>();
                for (String[] w : rows("tshirt_winner")) list.add(obj("name", w[1]));
                return obj("how_to_win", settings.get("how_to_win"), "top_tshirt", list);
            }
            case "checkTshirtRequest":
            case "saveTshirtRequest": {
                boolean known = false, used = false;
                for (String[] c : rows("tshirt_code")) known |= c[1].equals(a("tshirt_code"));
                for (Map<String, String> r : tshirtRequests) used |= r.get("tshirt_code").equals(a("tshirt_code"));
                if (!known || used) return result(known ? "-2" : "-1");
                if (name.equals("checkTshirtRequest")) return result("1");
                if (u == null) return result("0");
                tshirtRequests.add(record());
                return result("1");
            }
            case "getEarn500Winner": {
                List<Object> list = new ArrayList<>();
                for (String[] w : rows("earn_winner")) list.add(obj("name", w[1], "value", w[2]));
                return obj("terms_condition", settings.get("earn500_terms"), "top_earn", list);
            }
            case "sendMessage":
                if (a("message").isEmpty()) return result("-1");
                messages.add(record());
                return result("1");
            case "getInfo":
                for (String[] i : rows("info")) if (i[1].equals(a("type"))) return i[2];
                return "";
            case "getEarningTipsPage": {
                List<Object> list = new ArrayList<>();
                for (String[] t : rows("tip")) list.add(obj("id", t[1], "title", t[2], "description", t[3], "image", t[4], "created_at", t[5]));
                return obj("earnings", list);
            }
            case "getPlayerList": {
                List<Object> team1 = new ArrayList<>(), team2 = new ArrayList<>(), both = new ArrayList<>();
                for (String[] pl : rows("player")) {
                    Map<String, Object> o = obj("id", pl[1], "player_name", pl[3], "image", pl[4], "designation", pl[5]);
                    if (pl[2].equals(a("team1"))) team1.add(o);
                    if (pl[2].equals(a("team2"))) team2.add(o);
                    if (pl[2].equals(a("team1")) || pl[2].equals(a("team2"))) both.add(o);
                }
                Map<String, Object> o = obj("player1", team1, "player2", team2, "player", both,
                        "is_voting", vote(a("userid"), a("match_id")) == null ? "0" : "1");
                List<Map<String, String>> match = new ArrayList<>();
                for (Map<String, String> v : votes) if (v.get("match_id").equals(a("match_id"))) match.add(v);
                if (!match.isEmpty()) {
                    Map<String, Object> w = obj();
                    for (String[] role : new String[][] {{"captain", "captain_id"}, {"v_captain", "vice_captain_id"}, {"w_keeper", "wicket_keeper_id"}}) {
                        Map<String, Integer> count = new HashMap<>();
                        String best = null;
                        for (Map<String, String> v : match)
                            if (count.merge(v.get(role[1]), 1, Integer::sum) > count.getOrDefault(best, 0)) best = v.get(role[1]);
                        String player = "";
                        for (String[] pl : rows("player")) if (pl[1].equals(best)) player = pl[3];
                        w.put(role[0] + "_name", player);
                        w.put(role[0] + "_percent", String.valueOf(count.get(best) * 100 / match.size()));
                    }
                    o.put("match_winner", w);
                }
                return o;
            }
            case "savePlayerVoting": {
                if (u == null || a("match_id").isEmpty() || a("captain_id").isEmpty() || a("vice_captain_id").isEmpty()
                        || a("wicket_keeper_id").isEmpty() || vote(u.id, a("match_id")) != null) return result("0");
                try {
                    if (!new Date(clock.millis()).before(new SimpleDateFormat(DATE).parse(a("match_start_time")))) return result("-1");
                } catch (ParseException e) {
                    return result("0");
                }
                votes.add(record());
                return result("1");
            }
            case "getRecentTransactions": {
                List<Object> list = new ArrayList<>();
                for (int i = ledger.size() - 1; i >= 0; i--) {
                    Tx t = ledger.get(i);
                    if (t.userid.equals(a("userid")))
                        list.add(obj("points", String.valueOf(t.points), "reason", t.reason, "status", t.status, "date", new SimpleDateFormat(DATE).format(new Date(t.time))));
                }
                return obj("recent_transactions", list);
            }
            default:
                return null;
        }
    }

    /** A param as sent; a missing or "null" value is empty. */
    String a(String key) {
        String v = p.get(key);
        return v == null || v.equals("null") ? "" : v;
    }

    static int num(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    List<String[]> rows(String kind) {
        return content.getOrDefault(kind, List.of());
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> o = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    static Map<String, Object> result(String code) {
        return obj("result", code);
    }

    /** The request's params with the time it arrived. */
    Map<String, String> record() {
        Map<String, String> r = new HashMap<>(p);
        r.replaceAll((k, v) -> a(k));
        r.put("date", new SimpleDateFormat(DATE).format(new Date(clock.millis())));
        return r;
    }

    User user(String id) {
        for (User x : users) if (x.id.equals(id)) return x;
        return null;
    }

    User find(String field, String value) {
        for (User x : users) {
            String v = field.equals("mobile") ? x.mobile : field.equals("email") ? x.email : x.referral;
            if (!value.isEmpty() && v.equalsIgnoreCase(value)) return x;
        }
        return null;
    }

    User newUser(String name, String email, String mobile, String password) {
        User x = new User();
        x.id = String.valueOf(users.size() + 1);
        x.name = name;
        x.email = email;
        x.mobile = mobile;
        x.password = password;
        do x.referral = String.format("%06X", random.nextInt(0x1000000)); while (find("referral", x.referral) != null);
        User inviter = find("referral", a("use_referal"));
        users.add(x);
        if (inviter != null) {
            x.referredBy = inviter.id;
            credit(inviter.id, "referral", num(settings.get("refer_points")), "Success").reason += ": " + name;
        }
        return x;
    }

    Map<String, Object> login(User x) {
        x.tokenid = a("tokenid");
        x.deviceid = a("deviceid");
        return obj("result", "1", "data", obj("id", x.id, "name", x.name, "mobile_no", x.mobile, "email", x.email, "own_referal", x.referral));
    }

    /** The "earn" line of a ledger type: earn|type|reason|daily limit (empty: none). */
    String[] earn(String type) {
        for (String[] e : rows("earn")) if (e[1].equals(type)) return e;
        return null;
    }

    Tx credit(String userid, String type, int points, String status) {
        Tx t = new Tx();
        t.userid = userid;
        t.type = type;
        t.reason = earn(type) == null ? type : earn(type)[2];
        t.points = points;
        t.status = status;
        t.time = clock.millis();
        ledger.add(t);
        return t;
    }

    int total(String userid) {
        int sum = 0;
        for (Tx t : ledger) if (t.userid.equals(userid)) sum += t.points;
        return sum;
    }

    boolean today(Tx t) {
        return Instant.ofEpochMilli(t.time).atZone(clock.getZone()).toLocalDate().equals(LocalDate.now(clock));
    }

    /** How many more entries of this type the user may have today. */
    int left(String userid, String type) {
        String[] e = earn(type);
        if (e == null || e[3].isEmpty()) return Integer.MAX_VALUE;
        int n = num(e[3]);
        for (Tx t : ledger) if (t.userid.equals(userid) && t.type.equals(type) && today(t)) n--;
        return Math.max(n, 0);
    }

    List<Object> categories(String parent) {
        List<Object> list = new ArrayList<>();
        for (String[] c : rows("category")) {
            if (!c[2].equals(parent)) continue;
            Map<String, Object> o = obj("c_id", c[1], "category", c[4], "image", c[5], "parent", c[2], "menu", c[3]);
            List<Object> childs = categories(c[1]);
            if (!childs.isEmpty()) o.put("childs", childs);
            list.add(o);
        }
        return list;
    }

    Map<String, String> report(String userid, String quiz) {
        for (Map<String, String> r : reports) if (r.get("userid").equals(userid) && r.get("quiz_id").equals(quiz)) return r;
        return null;
    }

    /** A quiz's reports, best first: more correct answers, then more time left, then earlier. */
    List<Map<String, String>> ranked(String quiz) {
        List<Map<String, String>> list = new ArrayList<>();
        for (Map<String, String> r : reports) if (r.get("quiz_id").equals(quiz)) list.add(r);
        list.sort(Comparator.comparingInt((Map<String, String> r) -> -num(r.get("correct_ques"))).thenComparingInt(r -> -num(r.get("remain_time"))));
        return list;
    }

    Map<String, String> vote(String userid, String match) {
        for (Map<String, String> v : votes) if (v.get("userid").equals(userid) && v.get("match_id").equals(match)) return v;
        return null;
    }

    static String json(Object o) {
        StringBuilder s = new StringBuilder();
        if (o instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) s.append(s.length() == 0 ? "{" : ",").append(json(e.getKey())).append(':').append(json(e.getValue()));
            return s.length() == 0 ? "{}" : s + "}";
        }
        if (o instanceof List) {
            for (Object e : (List<?>) o) s.append(s.length() == 0 ? "[" : ",").append(json(e));
            return s.length() == 0 ? "[]" : s + "]";
        }
        if (o instanceof Number) return o.toString();
        for (char c : String.valueOf(o).toCharArray())
            s.append(c == '"' || c == '\\' ? "\\" + c : c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
        return "\"" + s + "\"";
    }
}
