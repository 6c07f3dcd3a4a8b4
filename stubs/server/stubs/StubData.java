// Stand-in server for the flight-data APIs (test code, not the app): the data set it answers from.
// Loads /stubs/*.json from the class path (airports, cities, countries, currencies, airlines, agents,
// fare rules) and computes fares, place look-ups and names from them. Nothing here is a canned answer.
package stubs;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Builds the whole data set once in the constructor. It gives each country, city and airport an id
 * counting up from 1001 in load order, files each flightable airport under its city, and stores
 * every route under both direction keys. A fare query goes through options(): paths() finds the
 * direct route and a limited number of short connecting paths by a depth-first walk, and caches
 * them per city pair. leg() then sets each flight's number, airports, times and price from h(), a
 * hash of its inputs, so the same query gives the same flights. Prices still change with today(),
 * which follows the server clock.
 */
final class StubData {
    static final class Country { String code, region, currency; Map<String, String> name, cases; int id; }
    static final class City {
        String code, country, timeZone; double lat, lon; Map<String, String> name, cases; int id;
        transient List<Airport> airports = new ArrayList<>();
        ZoneId zone() { return ZoneId.of(timeZone); }
        Airport main() { return airports.get(0); }
    }
    static final class Airport { String code, city; double lat, lon; boolean flightable, transitZone; Map<String, String> name; int id; }
    static final class Currency { String code, sign; double rate; boolean popular; int fractionDigits; Map<String, String> name; }
    static final class Alliance { int id; String name; }
    static final class Airline { String code; int alliance, rank; double factor; boolean lowcost; Map<String, String> name; }
    static final class Equipment { String code, type, name; int maxKm; }
    static final class Tariff { String code; int baggage, weight, handbags, handWeight; double markup; boolean refundable, changeable; Map<String, String> name; }
    static final class Agent { int id; String code; double markup; List<String> tariffs; Map<String, String> name; }
    static final class Route { String a, b; List<String> airlines; }
    static final class Rules {
        int horizonDays, taxiMinutes, minLayover, maxTransferPaths; double basePrice, perKm, transferDiscount, childFactor,
                infantFactor, businessFactor, baggageSurcharge, cruiseKmh; List<String> slots; List<Route> routes;
    }

    /** One flight between two airports at a fixed time; price in RUB for one adult in economy. */
    static final class Leg {
        Airport from, to; Airline airline; int number; ZonedDateTime dep, arr; int minutes; double rub; Equipment equipment;
        String key() { return airline.code + number + "-" + dep.toLocalDate() + "-" + from.code + to.code; }
    }

    /** One way from a city to a city on one day: one or more legs. */
    static final class Option {
        final List<Leg> legs = new ArrayList<>(); double rub;
        int transfers() { return legs.size() - 1; }
        int minutes() { return (int) ChronoUnit.MINUTES.between(legs.get(0).dep, legs.get(legs.size() - 1).arr); }
        Leg first() { return legs.get(0); }
        Leg last() { return legs.get(legs.size() - 1); }
        Option copy() { Option o = new Option(); o.legs.addAll(legs); o.rub = rub; return o; }
    }

    final Map<String, Country> countries = new LinkedHashMap<>();
    final Map<String, City> cities = new LinkedHashMap<>();
    final Map<String, Airport> airports = new LinkedHashMap<>();
    final Map<String, Currency> currencies = new LinkedHashMap<>();
    final Map<String, Airline> airlines = new LinkedHashMap<>();
    final Map<Integer, Alliance> alliances = new LinkedHashMap<>();
    final Map<Integer, Agent> agents = new LinkedHashMap<>();
    final Map<String, Tariff> tariffs = new LinkedHashMap<>();
    final List<Equipment> equipment = new ArrayList<>();
    final Rules rules;
    private final Map<String, List<String>> routeAirlines = new LinkedHashMap<>();

    StubData() {
        Gson g = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
        int id = 1000;
        for (Country c : g.fromJson(read("countries").get("countries"), Country[].class)) { c.id = ++id; countries.put(c.code, c); }
        for (City c : g.fromJson(read("cities").get("cities"), City[].class)) { c.id = ++id; c.airports = new ArrayList<>(); cities.put(c.code, c); }
        for (Airport a : g.fromJson(read("airports").get("airports"), Airport[].class)) {
            a.id = ++id; airports.put(a.code, a);
            if (a.flightable) cities.get(a.city).airports.add(a);
        }
        for (Currency c : g.fromJson(read("currencies").get("currencies"), Currency[].class)) currencies.put(c.code, c);
        JsonObject al = read("airlines");
        for (Alliance a : g.fromJson(al.get("alliances"), Alliance[].class)) alliances.put(a.id, a);
        for (Airline a : g.fromJson(al.get("airlines"), Airline[].class)) airlines.put(a.code, a);
        for (Equipment e : g.fromJson(al.get("equipment"), Equipment[].class)) equipment.add(e);
        JsonObject ag = read("agents");
        for (Tariff t : g.fromJson(ag.get("tariffs"), Tariff[].class)) tariffs.put(t.code, t);
        for (Agent a : g.fromJson(ag.get("agents"), Agent[].class)) agents.put(a.id, a);
        rules = g.fromJson(read("fares"), Rules.class);
        for (Route r : rules.routes) { routeAirlines.put(r.a + r.b, r.airlines); routeAirlines.put(r.b + r.a, r.airlines); }
    }

    private static JsonObject read(String name) {
        try (InputStream in = StubServer.class.getResourceAsStream("/stubs/" + name + ".json")) {
            if (in == null) throw new IllegalStateException("/stubs/" + name + ".json is not on the class path");
            return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        } catch (java.io.IOException e) { throw new IllegalStateException(e); }
    }

    // ---- names and codes ----

    /** "ru", "ru_RU", "ru-RU", "RU" give "ru"; anything else gives "en". */
    static String lang(String locale) {
        if (locale == null) return "en";
        String l = locale.trim();
        return l.regionMatches(true, 0, "ru", 0, 2) ? "ru" : "en";
    }

    static String name(Map<String, String> names, String lang) {
        String n = names.get(lang);
        return n != null ? n : names.get("en");
    }

    /** An airport code resolves to its city, a city code to itself; unknown codes give null. */
    City cityOf(String code) {
        if (code == null) return null;
        String c = code.trim().toUpperCase(Locale.ROOT);
        Airport a = airports.get(c);
        if (a != null) return cities.get(a.city);
        return cities.get(c);
    }

    Currency currency(String code) {
        if (code == null || code.isBlank()) return currencies.get("RUB");
        return currencies.get(code.trim().toUpperCase(Locale.ROOT));
    }

    long convert(double rub, Currency cur) { return Math.round(rub / cur.rate); }

    /** Great-circle distance in km. */
    static int km(double lat1, double lon1, double lat2, double lon2) {
        double r = Math.toRadians(lat2 - lat1), q = Math.toRadians(lon2 - lon1);
        double a = Math.sin(r / 2) * Math.sin(r / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(q / 2) * Math.sin(q / 2);
        return (int) Math.round(6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }

    static int km(City a, City b) { return km(a.lat, a.lon, b.lat, b.lon); }

    /** A stable number in [0,1) from the given parts, so that every answer is reproducible. */
    static double h(Object... parts) {
        long x = 1125899906842597L;
        for (Object p : parts) for (char c : String.valueOf(p).toCharArray()) x = 31 * x + c;
        x ^= x >>> 33; x *= 0xff51afd7ed558ccdL; x ^= x >>> 33; x *= 0xc4ceb9fe1a85ec53L; x ^= x >>> 33;
        return (x >>> 11) * 0x1.0p-53;
    }

    static String hex(Object... parts) {
        String joined = java.util.Arrays.deepToString(parts);
        return String.format("%08x%08x", (long) (h(joined) * 0xffffffffL), (long) (h(joined, "2") * 0xffffffffL));
    }

    /** The city nearest to a locale's country ("ru", "RU", "en_US", "de"...); Moscow when nothing fits. */
    City homeCity(String locale) {
        String l = locale == null ? "" : locale.trim();
        String country = l.length() >= 5 ? l.substring(3, 5).toUpperCase(Locale.ROOT) : l.toUpperCase(Locale.ROOT);
        Map<String, String> byLanguage = Map.of("EN", "GB", "DE", "DE", "FR", "FR", "TR", "TR", "AR", "AE", "RU", "RU");
        if (!countries.containsKey(country)) country = byLanguage.getOrDefault(country, "RU");
        for (City c : cities.values()) if (c.country.equals(country)) return c;
        return cities.get("MOW");
    }

    List<City> nearest(City home) {
        List<City> list = new ArrayList<>(cities.values());
        list.sort(Comparator.comparingInt(c -> km(home, c)));
        return list;
    }

    // ---- fares ----

    /** The server's own date: no fare is priced, and no search taken, for a departure before it. */
    LocalDate today() { return LocalDate.now(); }

    boolean bookable(LocalDate date) {
        LocalDate t = today();
        return !date.isBefore(t) && !date.isAfter(t.plusDays(rules.horizonDays));
    }

    private double dayFactor(String o, String d, LocalDate date) {
        double f = 0.8 + 0.45 * h(o, d, date);
        if (date.getDayOfWeek() == DayOfWeek.FRIDAY || date.getDayOfWeek() == DayOfWeek.SUNDAY) f += 0.1;
        long ahead = ChronoUnit.DAYS.between(today(), date);
        if (ahead < 7) f += 0.3; else if (ahead < 21) f += 0.1;
        return f;
    }

    /** Every way from city o to city d departing on date, cheapest first. */
    List<Option> options(City o, City d, LocalDate date) {
        List<Option> out = new ArrayList<>();
        if (o == null || d == null || o == d || !bookable(date)) return out;
        for (List<City> path : paths(o, d)) {
            if (path.size() == 2) {
                for (String code : routeAirlines.get(o.code + d.code)) {
                    int s1 = (int) (h(code, o.code, d.code, date, "slot") * rules.slots.size());
                    int s2 = (s1 + 2 + (int) (h(code, o.code, d.code, date, "slot2") * 3)) % rules.slots.size();
                    for (int s : new int[] {s1, s2}) {
                        Option op = new Option();
                        op.legs.add(leg(o, d, airlines.get(code), date.atTime(LocalTime.parse(rules.slots.get(s))).atZone(o.zone())));
                        op.rub = op.legs.get(0).rub;
                        out.add(op);
                    }
                }
            } else {
                Option op = new Option();
                ZonedDateTime t = null;
                for (int i = 0; i + 1 < path.size(); i++) {
                    City a = path.get(i), b = path.get(i + 1);
                    List<String> codes = routeAirlines.get(a.code + b.code);
                    Airline al = airlines.get(codes.get((int) (h(o.code, d.code, date, i) * codes.size())));
                    if (i > 0 && codes.contains(op.last().airline.code)) al = op.last().airline;
                    if (t == null) {
                        t = date.atTime(LocalTime.parse(rules.slots.get((int) (h(o.code, d.code, date, "via") * rules.slots.size())))).atZone(a.zone());
                    } else {
                        int lay = rules.minLayover + 5 * (int) (h(o.code, d.code, date, i, "lay") * 48);
                        t = op.last().arr.plusMinutes(lay).withZoneSameInstant(a.zone());
                    }
                    op.legs.add(leg(a, b, al, t));
                    op.rub += op.last().rub;
                }
                op.rub = Math.round(op.rub * rules.transferDiscount / 10) * 10.0;
                out.add(op);
            }
        }
        out.sort(Comparator.comparingDouble(x -> x.rub));
        return out;
    }

    Option cheapest(City o, City d, LocalDate date, boolean directOnly) {
        for (Option op : options(o, d, date)) if (!directOnly || op.transfers() == 0) return op;
        return null;
    }

    private Leg leg(City a, City b, Airline al, ZonedDateTime dep) {
        int dist = km(a, b);
        Leg l = new Leg();
        l.airline = al;
        l.number = 100 + (int) (h(al.code, a.code, b.code, dep.toLocalTime()) * 8900);
        l.from = a.airports.get((int) (h(l.number, al.code, a.code) * a.airports.size()));
        l.to = b.airports.get((int) (h(l.number, al.code, b.code) * b.airports.size()));
        l.minutes = rules.taxiMinutes + 5 * (int) Math.round(dist / rules.cruiseKmh * 12);
        l.dep = dep;
        l.arr = dep.plusMinutes(l.minutes).withZoneSameInstant(b.zone());
        l.rub = Math.round((rules.basePrice + rules.perKm * dist) * al.factor * dayFactor(a.code, b.code, dep.toLocalDate()) / 10) * 10.0;
        for (Equipment e : equipment) if (dist <= e.maxKm) { l.equipment = e; break; }
        return l;
    }

    private final Map<String, List<List<City>>> pathCache = new java.util.concurrent.ConcurrentHashMap<>();

    /** The direct route (if any) and the shortest paths of 2 or 3 routes, without repeated cities. */
    private List<List<City>> paths(City o, City d) {
        return pathCache.computeIfAbsent(o.code + d.code, k -> {
            List<List<City>> found = new ArrayList<>();
            walk(o, d, new ArrayList<>(List.of(o)), found);
            List<List<City>> direct = new ArrayList<>(), via = new ArrayList<>();
            for (List<City> p : found) (p.size() == 2 ? direct : via).add(p);
            via.sort(Comparator.comparingInt(StubData::length));
            List<List<City>> out = new ArrayList<>(direct);
            int max = direct.isEmpty() ? rules.maxTransferPaths : Math.max(1, rules.maxTransferPaths - 1);
            for (List<City> p : via) if (out.size() - direct.size() < max && length(p) < 1.8 * km(o, d) + 1500) out.add(p);
            return out;
        });
    }

    private void walk(City at, City d, List<City> path, List<List<City>> found) {
        if (at == d) { found.add(new ArrayList<>(path)); return; }
        if (path.size() > 3) return;
        for (City next : cities.values()) {
            if (path.contains(next) || !routeAirlines.containsKey(at.code + next.code)) continue;
            path.add(next);
            walk(next, d, path, found);
            path.remove(path.size() - 1);
        }
    }

    private static int length(List<City> p) {
        int s = 0;
        for (int i = 0; i + 1 < p.size(); i++) s += km(p.get(i), p.get(i + 1));
        return s;
    }
}
