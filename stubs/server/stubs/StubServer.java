// Stand-in server for the flight-data APIs that the app and the SDK call (test code, not the app).
// One plain JDK HttpServer on 127.0.0.1 and a free port; every answer is computed from the request and
// the small data set in stubs/data (see StubData), dispatched on the request path alone because every
// host is sent here. StubServer.start() returns the base URL; main() starts it and prints the URL.
package stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final DateTimeFormatter SECONDS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static HttpServer server;
    private static String baseUrl;
    static StubData data;
    static StubSearch search;

    private StubServer() {}

    /** Starts the server once (on 127.0.0.1, a free port) and returns "http://127.0.0.1:PORT/". */
    public static synchronized String start() {
        if (baseUrl != null) return baseUrl;
        try {
            data = new StubData();
            search = new StubSearch(data);
            HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
            s.createContext("/", StubServer::handle);
            s.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; }));
            // The dispatcher thread takes the daemon flag of the thread that starts it: a daemon, so
            // that the server never keeps a finished test JVM alive (main() waits by itself).
            Thread starter = new Thread(s::start, "stub-server-start");
            starter.setDaemon(true);
            starter.start();
            starter.join();
            server = s;
            baseUrl = "http://127.0.0.1:" + s.getAddress().getPort() + "/";
            return baseUrl;
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("stub server could not start", e);
        }
    }

    /** Starts the server, prints its base URL and serves until the process is stopped. */
    public static void main(String[] a) throws InterruptedException {
        System.out.println(start());
        System.out.flush();
        Thread.currentThread().join();
    }

    /** An answer other than 200: the status and a message. */
    static final class Fail extends RuntimeException {
        final int status;
        Fail(int status, String message) { super(message); this.status = status; }
    }

    /** One request: method, path, query parameters (repeatable), body and the host it came to. */
    static final class Req {
        String method, path, body, host;
        final Map<String, List<String>> query = new LinkedHashMap<>();
        String q(String k) { List<String> v = query.get(k); return v == null || v.isEmpty() ? null : v.get(0); }
        String need(String k) {
            String v = q(k);
            if (v == null) throw new Fail(400, "missing query parameter '" + k + "'");
            return v;
        }
        boolean bool(String k, boolean dflt) {
            String v = q(k);
            if (v == null || v.isEmpty()) return dflt;
            if (v.equalsIgnoreCase("true") || v.equals("1")) return true;
            if (v.equalsIgnoreCase("false") || v.equals("0")) return false;
            throw new Fail(400, "'" + k + "' must be true or false, not '" + v + "'");
        }
        Integer integer(String k, int min, int max) {
            String v = q(k);
            if (v == null || v.isEmpty()) return null;
            try {
                int i = Integer.parseInt(v.trim());
                if (i < min || i > max) throw new Fail(400, "'" + k + "' must be between " + min + " and " + max);
                return i;
            } catch (NumberFormatException e) { throw new Fail(400, "'" + k + "' must be a number, not '" + v + "'"); }
        }
        /** The base URL this request reached, e.g. "http://127.0.0.1:PORT/". */
        String self() { return "http://" + host + "/"; }
    }

    /** An answer: status, content type and body; 304 has none. */
    static final class Answer {
        final int status; final String type; final String body; final Map<String, String> headers = new LinkedHashMap<>();
        Answer(int status, String type, String body) { this.status = status; this.type = type; this.body = body; }
        static Answer json(Object o) { return new Answer(200, "application/json; charset=utf-8", GSON.toJson(o)); }
    }

    private static final Pattern APP_DATA = Pattern.compile(".*/data/([^/]+)/(countries|cities|airports)\\.json$");
    private static final Pattern CURRENCY = Pattern.compile(".*/currency/info/([^/]+)\\.json$");
    private static final Pattern COUNTRIES = Pattern.compile(".*/countries/([^/]+)\\.json$");
    private static final Pattern CLICK = Pattern.compile(".*/searches/([^/]+)/clicks/([^/]+)$");
    private static final Pattern BOOK = Pattern.compile(".*/book/([^/]+)/([^/]+)$");

    private static Answer route(Req r) {
        String p = r.path;
        Matcher m;
        if ((m = APP_DATA.matcher(p)).matches()) return appData(lang(m.group(1), true), m.group(2));
        if (p.endsWith("/v2/prices/latest")) return latestPrices(r);
        if (p.endsWith("/v2/prices/month-matrix")) return monthMatrix(r);
        if (p.endsWith("/places2")) return places(r);
        if (p.endsWith("/v2/nearest_places.json")) return nearest(r);
        if ((m = CURRENCY.matcher(p)).matches()) return currencies(lang(m.group(1), false));
        if (p.endsWith("/whereami")) return whereAmI(r);
        if ((m = COUNTRIES.matcher(p)).matches()) return countries(lang(m.group(1), false));
        if (p.endsWith("/graphql/query") || p.endsWith("/blet/wl/query") || p.endsWith("/graphql")) return graphql(r);
        if (p.endsWith("/search/create")) return search.create(r);
        if (p.endsWith("/search/wl/results")) return search.results(r);
        if ((m = CLICK.matcher(p)).matches()) return search.click(r, m.group(1), m.group(2));
        if ((m = BOOK.matcher(p)).matches()) return search.book(r, m.group(1), m.group(2));
        throw new Fail(404, "no such endpoint: " + r.method + " " + p);
    }

    private static void handle(HttpExchange ex) throws IOException {
        Answer a;
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            r.path = ex.getRequestURI().getRawPath().replaceAll("/+", "/");
            r.path = URLDecoder.decode(r.path.replace("+", "%2B"), StandardCharsets.UTF_8);
            if (r.path.length() > 1 && r.path.endsWith("/")) r.path = r.path.substring(0, r.path.length() - 1);
            r.host = ex.getRequestHeaders().getFirst("Host");
            if (r.host == null) r.host = "127.0.0.1:" + ex.getLocalAddress().getPort();
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) for (String kv : raw.split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
                String v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8);
                r.query.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
            r.body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            a = route(r);
        } catch (Fail f) {
            a = error(f.status, f.getMessage());
        } catch (RuntimeException e) {
            a = error(500, "stub server failure: " + e);
        }
        byte[] body = a.body == null ? new byte[0] : a.body.getBytes(StandardCharsets.UTF_8);
        if (a.type != null) ex.getResponseHeaders().set("Content-Type", a.type);
        a.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        boolean empty = a.status == 304 || a.status == 204 || ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(a.status, empty ? -1 : body.length);
        if (!empty) try (OutputStream out = ex.getResponseBody()) { out.write(body); }
        ex.close();
    }

    /**
     * The error body: the SDK's ApiErrorBody fields (error_code / errorCode, status, message), the
     * app's PriceResponse fields (success false, error) and a GraphQL "errors" list.
     */
    static Answer error(int status, String message) {
        String reason = switch (status) {
            case 400 -> "Bad Request"; case 404 -> "Not Found"; case 405 -> "Method Not Allowed"; default -> "Server Error";
        };
        Map<String, Object> o = o("success", false, "error", message, "message", message, "status", reason,
                "error_code", status, "errorCode", status, "errors", List.of(o("message", message)));
        Answer a = Answer.json(o);
        return new Answer(status, a.type, a.body);
    }

    /** A JSON object from key, value pairs, in order. */
    static Map<String, Object> o(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** A locale such as "en", "ru", "ru_RU", "en-US" gives its language; strict: only languages the data has. */
    static String lang(String locale, boolean strict) {
        if (locale == null || !locale.matches("[A-Za-z]{2,3}([-_][A-Za-z]{2})?")) throw new Fail(404, "unknown locale '" + locale + "'");
        String l = locale.substring(0, 2).toLowerCase(Locale.ROOT);
        if (strict && !l.equals("en") && !l.equals("ru")) throw new Fail(404, "no data in language '" + l + "' (en, ru)");
        return StubData.lang(l);
    }

    static LocalDate date(String value, String what) {
        try { return LocalDate.parse(value.trim().length() > 10 ? value.trim().substring(0, 10) : value.trim()); }
        catch (DateTimeParseException | NullPointerException e) { throw new Fail(400, what + " must be a date yyyy-MM-dd, not '" + value + "'"); }
    }

    static StubData.City city(String code, String what) {
        if (code == null || code.isBlank()) throw new Fail(400, "missing " + what);
        StubData.City c = data.cityOf(code);
        if (c == null) throw new Fail(404, "unknown " + what + " '" + code + "'");
        return c;
    }

    static StubData.Currency currency(String code) {
        StubData.Currency c = data.currency(code);
        if (c == null) throw new Fail(400, "unknown currency '" + code + "' (" + String.join(", ", data.currencies.keySet()) + ")");
        return c;
    }

    static Map<String, Object> coords(double lat, double lon) { return o("lat", lat, "lon", lon, "lng", lon); }

    // ---- app: reference data (data/{lang}/countries|cities|airports.json) ----

    private static Answer appData(String lang, String what) {
        List<Object> out = new ArrayList<>();
        switch (what) {
            case "countries" -> {
                for (StubData.Country c : data.countries.values())
                    out.add(o("code", c.code, "name", StubData.name(c.name, lang), "currency", c.currency,
                            "name_translations", c.name, "cases", lang.equals("ru") ? c.cases : null));
            }
            case "cities" -> {
                for (StubData.City c : data.cities.values())
                    out.add(o("code", c.code, "name", StubData.name(c.name, lang), "country_code", c.country,
                            "coordinates", coords(c.lat, c.lon), "time_zone", c.timeZone, "name_translations", c.name,
                            "cases", lang.equals("ru") ? c.cases : null, "has_flightable_airport", !c.airports.isEmpty()));
            }
            default -> {
                for (StubData.Airport a : data.airports.values()) {
                    StubData.City c = data.cities.get(a.city);
                    out.add(o("code", a.code, "name", StubData.name(a.name, lang), "city_code", a.city, "country_code", c.country,
                            "iata_type", "airport", "flightable", a.flightable, "coordinates", coords(a.lat, a.lon),
                            "time_zone", c.timeZone, "name_translations", a.name));
                }
            }
        }
        return Answer.json(out);
    }

    // ---- app: v2/prices/latest and v2/prices/month-matrix ----

    /** One PriceData record of the app (all keys present; return_date null for one-way). */
    private static Map<String, Object> priceData(String origin, String destination, StubData.Option out, StubData.Option back,
                                                 StubData.Currency cur, boolean affiliates) {
        double rub = out.rub + (back == null ? 0 : back.rub);
        StubData.City o = data.cityOf(out.first().from.code), d = data.cityOf(out.last().to.code);
        StubData.Agent agent = new ArrayList<>(data.agents.values()).get((int) (StubData.h(out.first().key(), "gate") * data.agents.size()));
        LocalDateTime found = LocalDateTime.now().withNano(0).minusMinutes((long) (StubData.h(out.first().key(), "found") * 2880));
        return o("show_to_affiliates", affiliates, "trip_class", 0, "origin", origin, "destination", destination,
                "depart_date", out.first().dep.toLocalDate().toString(),
                "return_date", back == null ? null : back.first().dep.toLocalDate().toString(),
                "number_of_changes", out.transfers(), "value", data.convert(rub * agent.markup, cur),
                "found_at", found.format(SECONDS), "distance", StubData.km(o, d), "actual", true,
                "gate", StubData.name(agent.name, "en"), "duration", out.minutes() + (back == null ? 0 : back.minutes()));
    }

    private static LocalDate monthStart(Req r) {
        LocalDate m = date(r.need("month"), "month");
        return m.withDayOfMonth(1);
    }

    private static Answer latestPrices(Req r) {
        StubData.Currency cur = currency(r.need("currency"));
        String originCode = r.need("origin");
        StubData.City o = city(originCode, "origin");
        String destCode = r.q("destination");
        boolean oneWay = r.bool("one_way", true), affiliates = r.bool("show_to_affiliates", true);
        LocalDate from = date(r.need("month"), "month");
        Integer trip = r.integer("trip_duration", 0, 365);
        int page = r.integer("page", 1, 100000) == null ? 1 : r.integer("page", 1, 100000);
        int limit = r.integer("limit", 1, 1000) == null ? 30 : r.integer("limit", 1, 1000);
        List<StubData.City> dests = new ArrayList<>();
        if (destCode != null && !destCode.isBlank()) dests.add(city(destCode, "destination"));
        else for (StubData.City c : data.cities.values()) if (c != o) dests.add(c);
        LocalDate start = from.isBefore(data.today()) ? data.today() : from;
        LocalDate end = YearMonth.from(from).atEndOfMonth();
        List<Map<String, Object>> all = new ArrayList<>();
        for (StubData.City d : dests) {
            // The three cheapest days of the period for each destination.
            List<StubData.Option[]> days = new ArrayList<>();
            for (LocalDate day = start; !day.isAfter(end); day = day.plusDays(1)) {
                StubData.Option out = data.cheapest(o, d, day, false);
                if (out == null) continue;
                StubData.Option back = null;
                if (!oneWay) {
                    back = data.cheapest(d, o, day.plusDays(trip == null ? 7 : trip), false);
                    if (back == null) continue;
                }
                days.add(new StubData.Option[] {out, back});
            }
            days.sort(Comparator.comparingDouble(x -> x[0].rub + (x[1] == null ? 0 : x[1].rub)));
            String dc = destCode != null && !destCode.isBlank() ? destCode.toUpperCase(Locale.ROOT) : d.main().code;
            for (StubData.Option[] x : days.subList(0, Math.min(3, days.size())))
                all.add(priceData(originCode.toUpperCase(Locale.ROOT), dc, x[0], x[1], cur, affiliates));
        }
        all.sort(Comparator.comparingLong(x -> (Long) x.get("value")));
        int from0 = Math.min(all.size(), (page - 1) * limit);
        return Answer.json(o("success", true, "data", all.subList(from0, Math.min(all.size(), from0 + limit)),
                "currency", cur.code, "error", null));
    }

    private static Answer monthMatrix(Req r) {
        StubData.Currency cur = currency(r.need("currency"));
        String oc = r.need("origin"), dc = r.need("destination");
        StubData.City o = city(oc, "origin"), d = city(dc, "destination");
        if (o == d) throw new Fail(400, "origin and destination are the same city");
        boolean affiliates = r.bool("show_to_affiliates", true);
        LocalDate m = monthStart(r);
        List<Map<String, Object>> out = new ArrayList<>();
        for (LocalDate day = m; !day.isAfter(YearMonth.from(m).atEndOfMonth()); day = day.plusDays(1)) {
            // Per day: the cheapest direct fare and the cheapest fare with transfers, when they exist.
            StubData.Option direct = null, via = null;
            for (StubData.Option op : data.options(o, d, day)) {
                if (op.transfers() == 0 && direct == null) direct = op;
                if (op.transfers() > 0 && via == null) via = op;
            }
            for (StubData.Option op : new StubData.Option[] {direct, via})
                if (op != null) out.add(priceData(oc.toUpperCase(Locale.ROOT), dc.toUpperCase(Locale.ROOT), op, null, cur, affiliates));
        }
        return Answer.json(o("success", true, "data", out, "currency", cur.code, "error", null));
    }

    // ---- places2, nearest places, whereami, currencies, countries ----

    /** One place record: the SDK's PlaceResponse fields and the app's autocomplete/nearest fields together. */
    static Map<String, Object> place(Object p, String lang) {
        if (p instanceof StubData.City c) {
            StubData.Country k = data.countries.get(c.country);
            return o("id", c.id, "type", "city", "code", c.code, "name", StubData.name(c.name, lang),
                    "city_code", c.code, "city_name", StubData.name(c.name, lang), "country_code", c.country,
                    "country_name", StubData.name(k.name, lang), "coordinates", coords(c.lat, c.lon), "timezone", c.timeZone,
                    "time_zone", c.timeZone, "main_airport_name", c.airports.isEmpty() ? null : StubData.name(c.main().name, lang),
                    "cases", lang.equals("ru") ? c.cases : null, "city_cases", lang.equals("ru") ? c.cases : null,
                    "has_transit_zone", c.airports.stream().anyMatch(a -> a.transitZone), "weight", c.airports.size());
        }
        if (p instanceof StubData.Airport a) {
            StubData.City c = data.cities.get(a.city);
            StubData.Country k = data.countries.get(c.country);
            return o("id", a.id, "type", "airport", "code", a.code, "name", StubData.name(a.name, lang),
                    "city_code", c.code, "city_name", StubData.name(c.name, lang), "country_code", c.country,
                    "country_name", StubData.name(k.name, lang), "coordinates", coords(a.lat, a.lon), "timezone", c.timeZone,
                    "time_zone", c.timeZone, "main_airport_name", null, "cases", null,
                    "city_cases", lang.equals("ru") ? c.cases : null, "has_transit_zone", a.transitZone, "flightable", a.flightable,
                    "weight", 1);
        }
        StubData.Country k = (StubData.Country) p;
        StubData.City capital = null;
        for (StubData.City c : data.cities.values()) if (c.country.equals(k.code)) { capital = c; break; }
        return o("id", k.id, "type", "country", "code", k.code, "name", StubData.name(k.name, lang),
                "city_code", null, "city_name", null, "country_code", k.code, "country_name", StubData.name(k.name, lang),
                "coordinates", capital == null ? null : coords(capital.lat, capital.lon), "timezone", capital == null ? null : capital.timeZone,
                "time_zone", capital == null ? null : capital.timeZone, "cases", null, "has_transit_zone", false, "weight", 0);
    }

    private static int score(String term, String code, Map<String, String> names) {
        if (code.equalsIgnoreCase(term)) return 100;
        int best = 0;
        for (String n : names.values()) {
            String l = n.toLowerCase(Locale.ROOT);
            if (l.startsWith(term)) best = Math.max(best, 80);
            else if (l.matches("(?s).*[\\s\\-(]" + Pattern.quote(term) + ".*")) best = Math.max(best, 60);
            else if (term.length() >= 3 && l.contains(term)) best = Math.max(best, 40);
        }
        return best;
    }

    private static Answer places(Req r) {
        String term = r.need("term").trim().toLowerCase(Locale.ROOT);
        String lang = StubData.lang(r.q("locale"));
        List<String> types = new ArrayList<>();
        for (Map.Entry<String, List<String>> e : r.query.entrySet())
            if (e.getKey().startsWith("types")) for (String t : e.getValue()) for (String x : t.split(",")) if (!x.isBlank()) types.add(x.trim());
        for (String t : types) if (!List.of("city", "airport", "country").contains(t)) throw new Fail(400, "unknown place type '" + t + "'");
        if (types.isEmpty()) types = List.of("city", "airport", "country");
        Integer max = r.integer("max", 1, 100);
        List<Object[]> hits = new ArrayList<>(); // {score, type order, place}
        if (!term.isEmpty()) {
            if (types.contains("city")) for (StubData.City c : data.cities.values()) { int s = score(term, c.code, c.name); if (s > 0) hits.add(new Object[] {s + 5, 0, c}); }
            if (types.contains("airport")) for (StubData.Airport a : data.airports.values()) {
                // An airport also matches by its city's name, below the city itself.
                int s = Math.max(score(term, a.code, a.name), score(term, "", data.cities.get(a.city).name) - 20);
                if (a.flightable && s > 0) hits.add(new Object[] {s, 1, a});
            }
            if (types.contains("country")) for (StubData.Country k : data.countries.values()) { int s = score(term, k.code, k.name); if (s > 0) hits.add(new Object[] {s - 10, 2, k}); }
        }
        hits.sort(Comparator.<Object[]>comparingInt(x -> -(Integer) x[0]).thenComparingInt(x -> (Integer) x[1]));
        List<Object> out = new ArrayList<>();
        for (Object[] x : hits) if (max == null || out.size() < max) out.add(place(x[2], lang));
        return Answer.json(out);
    }

    private static Answer nearest(Req r) {
        String locale = r.need("locale");
        StubData.City home = data.homeCity(locale);
        String lang = StubData.lang(locale); // the app sends a country ("RU", "US"), the SDK a language ("ru", "en")
        List<Object> out = new ArrayList<>();
        for (StubData.City c : data.nearest(home)) {
            if (out.size() == 5) break;
            Map<String, Object> p = place(c, lang);
            p.put("distance", StubData.km(home, c));
            out.add(p);
        }
        return Answer.json(out);
    }

    private static Answer whereAmI(Req r) {
        String locale = r.need("locale");
        String lang = StubData.lang(locale);
        String ip = r.q("ip") == null ? "" : r.q("ip").trim();
        StubData.City c;
        if (ip.isEmpty() || ip.startsWith("127.") || ip.startsWith("10.") || ip.startsWith("192.168.") || ip.equals("::1")) {
            c = data.homeCity(locale);
        } else if (ip.matches("(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})") || ip.matches("[0-9a-fA-F:]+")) {
            List<StubData.City> all = new ArrayList<>(data.cities.values());
            c = all.get((int) (StubData.h(ip) * all.size())); // a public address is placed by a rule, not by a geo data base
        } else {
            throw new Fail(400, "'" + ip + "' is not an IP address");
        }
        StubData.Country k = data.countries.get(c.country);
        return Answer.json(o("iata", c.code, "name", StubData.name(c.name, lang), "country_name", StubData.name(k.name, lang),
                "country_code", k.code, "coordinates", c.lon + ":" + c.lat));
    }

    private static Answer currencies(String lang) {
        List<Object> meta = new ArrayList<>();
        for (StubData.Currency c : data.currencies.values())
            meta.add(o("code", c.code, "name", StubData.name(c.name, lang), "sign", c.sign, "format", "{value} {sign}",
                    "popular", c.popular, "rate", c.rate,
                    "abbreviation", o("divider", 1000, "fraction_digits", 1, "suffix", lang.equals("ru") ? "тыс." : "K")));
        return Answer.json(o("meta", meta));
    }

    private static Answer countries(String lang) {
        List<Object> out = new ArrayList<>();
        for (StubData.Country c : data.countries.values())
            out.add(o("code", c.code, "name", StubData.name(c.name, "en"), "region", c.region, "currency", c.currency,
                    "translation", o("value", StubData.name(c.name, lang)), "translations", c.name,
                    "cases", lang.equals("ru") ? c.cases : null));
        out.sort(Comparator.comparing(x -> (String) ((Map<?, ?>) ((Map<?, ?>) x).get("translation")).get("value")));
        return Answer.json(out);
    }

    // ---- GraphQL: price calendars (prices_one_way / prices_round_trip) and the ticket schedule ----

    /** The query text of a GraphQL body: {"query": "..."}, a JSON string (possibly of such an object), or raw text. */
    static String queryText(String body) {
        String t = body == null ? "" : body.trim();
        for (int i = 0; i < 3 && !t.isEmpty(); i++) {
            try {
                JsonElement e = JsonParser.parseString(t);
                // Only the query text is kept, and any separate variables object in the body is
                // never read. Arguments written as $variables therefore reach arg() as text it
                // cannot match, so the request fails with 400. A GraphQL server would fill those
                // variables in from the request instead.
                if (e.isJsonObject() && e.getAsJsonObject().has("query")) t = e.getAsJsonObject().get("query").getAsString().trim();
                else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) t = e.getAsString().trim();
                else break;
            } catch (RuntimeException notJson) { break; }
        }
        return t;
    }

    private static final Pattern PRICE_FIELD = Pattern.compile("(?:(\\w+)\\s*:\\s*)?(prices_one_way|prices_round_trip)\\s*\\(");

    static String arg(String args, String name) {
        Matcher m = Pattern.compile("(?<![\\w])" + name + "\\s*:\\s*(\"([^\"]*)\"|\\[([^\\]]*)\\]|[\\w.\\-]+)").matcher(args);
        if (!m.find()) return null;
        if (m.group(2) != null) return m.group(2);
        if (m.group(3) != null) return m.group(3);
        return m.group(1);
    }

    private static Answer graphql(Req r) {
        String q = queryText(r.body);
        if (q.isEmpty()) throw new Fail(400, "empty GraphQL query");
        if (q.matches("(?s).*\\bsearch\\s*\\(.*") && q.contains("ticket")) return search.schedule(q);
        Matcher m = PRICE_FIELD.matcher(q);
        Map<String, Object> result = new LinkedHashMap<>();
        while (m.find()) {
            int open = m.end() - 1, depth = 0, close = -1;
            boolean quoted = false;
            for (int i = open; i < q.length(); i++) {
                char c = q.charAt(i);
                if (c == '"') quoted = !quoted;
                else if (!quoted && c == '(') depth++;
                else if (!quoted && c == ')' && --depth == 0) { close = i; break; }
            }
            if (close < 0) throw new Fail(400, "unbalanced parentheses in GraphQL query");
            String alias = m.group(1) != null ? m.group(1) : m.group(2);
            // Each alias gets the full calendar record built by prices() and calendarItem(),
            // whatever fields the query selects inside its braces. A GraphQL server returns only
            // the fields the query selects.
            result.put(alias, prices(m.group(2).equals("prices_round_trip"), q.substring(open + 1, close)));
        }
        if (result.isEmpty()) throw new Fail(400, "the GraphQL query asks for nothing this server knows (prices_one_way, prices_round_trip, search)");
        return Answer.json(o("data", result));
    }

    private static List<Map<String, Object>> prices(boolean roundTrip, String args) {
        StubData.City o = city(arg(args, "origin"), "origin"), d = city(arg(args, "destination"), "destination");
        StubData.Currency cur = currency(arg(args, "currency"));
        boolean direct = "true".equals(arg(args, "direct")), baggage = "true".equals(arg(args, "with_baggage"));
        String limitText = arg(args, "limit"), offsetText = arg(args, "offset"), sorting = arg(args, "sorting");
        int limit = limitText == null ? 100 : Integer.parseInt(limitText), offset = offsetText == null ? 0 : Integer.parseInt(offsetText);
        List<LocalDate> departs = new ArrayList<>();
        String list = arg(args, "depart_dates");
        if (list != null) {
            for (String s : list.split(",")) if (!s.isBlank()) departs.add(date(s.replace("\"", "").trim(), "depart_dates"));
        } else {
            LocalDate a = date(arg(args, "depart_date_min"), "depart_date_min"), b = date(arg(args, "depart_date_max"), "depart_date_max");
            if (b.isBefore(a) || a.plusDays(400).isBefore(b)) throw new Fail(400, "bad depart date range " + a + ".." + b);
            for (LocalDate x = a; !x.isAfter(b); x = x.plusDays(1)) departs.add(x);
        }
        double surcharge = baggage ? 1 + data.rules.baggageSurcharge : 1;
        List<Map<String, Object>> out = new ArrayList<>();
        if (!roundTrip) {
            for (LocalDate day : departs) {
                StubData.Option op = data.cheapest(o, d, day, direct);
                if (op != null) out.add(calendarItem(op, null, cur, surcharge));
            }
        } else {
            LocalDate a = date(arg(args, "return_date_min"), "return_date_min"), b = date(arg(args, "return_date_max"), "return_date_max");
            if (b.isBefore(a) || a.plusDays(400).isBefore(b)) throw new Fail(400, "bad return date range " + a + ".." + b);
            List<StubData.Option> backs = new ArrayList<>();
            for (LocalDate x = a; !x.isAfter(b); x = x.plusDays(1)) { StubData.Option op = data.cheapest(d, o, x, direct); if (op != null) backs.add(op); }
            for (LocalDate day : departs) {
                StubData.Option out1 = data.cheapest(o, d, day, direct);
                if (out1 == null) continue;
                for (StubData.Option back : backs)
                    if (back.first().dep.isAfter(out1.last().arr.plusHours(2))) out.add(calendarItem(out1, back, cur, surcharge));
            }
        }
        if (sorting == null || sorting.contains("VALUE")) {
            Comparator<Map<String, Object>> byValue = Comparator.comparingDouble(x -> (Double) x.get("value"));
            out.sort(sorting != null && sorting.endsWith("DESC") ? byValue.reversed() : byValue);
        } else if (sorting.contains("DEPART")) {
            out.sort(Comparator.comparing(x -> (String) x.get("departure_at")));
        } else {
            throw new Fail(400, "unknown sorting " + sorting + " (VALUE_ASC, VALUE_DESC, DEPARTURE_AT_ASC)");
        }
        int from = Math.min(out.size(), offset);
        return new ArrayList<>(out.subList(from, Math.min(out.size(), from + limit)));
    }

    /** One calendar price: departure_at, value, currency, and for a round trip return_at and two segments. */
    private static Map<String, Object> calendarItem(StubData.Option out, StubData.Option back, StubData.Currency cur, double factor) {
        double rub = (out.rub + (back == null ? 0 : back.rub)) * factor;
        List<Object> segments = new ArrayList<>();
        for (StubData.Option op : back == null ? List.of(out) : List.of(out, back)) {
            List<Object> legs = new ArrayList<>();
            for (StubData.Leg l : op.legs) legs.add(o("origin", l.from.code, "destination", l.to.code));
            segments.add(o("departure_at", op.first().dep.toLocalDateTime().format(SECONDS), "flight_legs", legs));
        }
        return o("departure_at", out.first().dep.toLocalDateTime().format(SECONDS),
                "return_at", back == null ? null : back.first().dep.toLocalDateTime().format(SECONDS),
                "value", (double) data.convert(rub, cur), "currency", cur.code, "transfers", out.transfers(),
                "airline", out.first().airline.code, "duration", out.minutes(), "segments", segments);
    }
}
