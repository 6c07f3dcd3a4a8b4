// Stand-in server for the flight-data APIs (test code, not the app): flight searches. Creates a search
// from the SDK's affiliate request, builds its tickets from the fare rules in StubData, and answers the
// results polls (filters, order, limit, last_update_timestamp, 304), the ticket schedule GraphQL query,
// the buy link and the booking page the buy link points at.
package stubs;

import static stubs.StubServer.Fail;
import static stubs.StubServer.SECONDS;
import static stubs.StubServer.o;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.ToDoubleFunction;

final class StubSearch {
    static final DateTimeFormatter MINUTES = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    static final long TTL_MS = 15 * 60 * 1000L;
    /** The second (final) part of the results is ready this long after the first poll. */
    static final long SECOND_STAGE_MS = 800;
    static final List<String> ORDERS = List.of("best", "price", "cheapest", "duration", "fastest", "departure", "arrival");

    static final class Dir { StubData.City from, to; StubData.Airport fromAirport, toAirport; LocalDate date; }
    static final class Proposal { String id; StubData.Agent agent; StubData.Tariff tariff; double rub; Ticket ticket; }
    static final class Ticket {
        String id, sig; final List<StubData.Option> segs = new ArrayList<>(); final List<Proposal> proposals = new ArrayList<>();
        double rub; boolean early;
        boolean direct() { return segs.stream().allMatch(s -> s.transfers() == 0); }
        int minutes() { return segs.stream().mapToInt(StubData.Option::minutes).sum(); }
        Set<String> carriers() { Set<String> c = new LinkedHashSet<>(); for (StubData.Option s : segs) for (StubData.Leg l : s.legs) c.add(l.airline.code); return c; }
    }
    static final class Search {
        String id, marker, lang, citizenship, tripClass; StubData.Currency cur; final List<Dir> dirs = new ArrayList<>();
        int adults, children, infants; long createdSec; final List<Ticket> tickets = new ArrayList<>();
        final List<StubData.Leg> legs = new ArrayList<>(); final Map<String, Integer> legIndex = new LinkedHashMap<>();
        int stage; long stage1At; String lastKey;
        long stageTs() { return createdSec + stage; }
        double paxFactor(StubData.Rules r) { return adults + children * r.childFactor + infants * r.infantFactor; }
    }

    private final StubData data;
    private final Map<String, Search> searches = new ConcurrentHashMap<>();

    StubSearch(StubData data) { this.data = data; }

    // ---- /whitelabels/app/flights/v1/search/create ----

    StubServer.Answer create(StubServer.Req r) {
        if (!r.method.equals("POST")) throw new Fail(405, "search/create takes a POST with an affiliate request body");
        JsonObject b = object(r.body, "request body");
        JsonObject sp = b.has("search_params") && b.get("search_params").isJsonObject() ? b.getAsJsonObject("search_params") : null;
        if (sp == null) throw new Fail(400, "missing search_params");
        Search s = new Search();
        s.id = UUID.randomUUID().toString().replace("-", "");
        s.marker = str(b, "marker", "");
        s.citizenship = str(b, "citizenship", "RU").toUpperCase(Locale.ROOT);
        s.cur = StubServer.currency(str(b, "currency_code", "RUB"));
        s.lang = "en";
        if (b.has("languages") && b.get("languages").isJsonObject() && !b.getAsJsonObject("languages").keySet().isEmpty())
            s.lang = StubData.lang(b.getAsJsonObject("languages").keySet().iterator().next());
        s.tripClass = str(sp, "trip_class", "Y").toUpperCase(Locale.ROOT);
        if (!s.tripClass.equals("Y") && !s.tripClass.equals("C")) throw new Fail(400, "trip_class must be Y or C, not '" + s.tripClass + "'");
        JsonObject pax = sp.has("passengers") && sp.get("passengers").isJsonObject() ? sp.getAsJsonObject("passengers") : new JsonObject();
        s.adults = num(pax, "adults", 1); s.children = num(pax, "children", 0); s.infants = num(pax, "infants", 0);
        if (s.adults < 1 || s.children < 0 || s.infants < 0 || s.infants > s.adults || s.adults + s.children + s.infants > 9)
            throw new Fail(400, "passengers: 1..9 in all, at least one adult, no more infants than adults");
        JsonArray dirs = sp.has("directions") && sp.get("directions").isJsonArray() ? sp.getAsJsonArray("directions") : new JsonArray();
        if (dirs.isEmpty() || dirs.size() > 4) throw new Fail(400, "search_params.directions must hold 1 to 4 directions");
        LocalDate previous = null;
        for (JsonElement e : dirs) {
            if (!e.isJsonObject()) throw new Fail(400, "a direction must be an object");
            JsonObject d = e.getAsJsonObject();
            Dir dir = new Dir();
            String oc = str(d, "origin", null), dc = str(d, "destination", null);
            dir.from = StubServer.city(oc, "origin");
            dir.to = StubServer.city(dc, "destination");
            if (dir.from == dir.to) throw new Fail(400, "origin and destination are the same city: " + oc + ", " + dc);
            dir.date = StubServer.date(str(d, "date", null), "direction date");
            if (!data.bookable(dir.date)) throw new Fail(400, "date " + dir.date + " is outside " + data.today() + ".." + data.today().plusDays(data.rules.horizonDays));
            if (previous != null && dir.date.isBefore(previous)) throw new Fail(400, "directions must go forward in time");
            previous = dir.date;
            if (bool(d, "is_origin_airport")) dir.fromAirport = flightable(oc);
            if (bool(d, "is_destination_airport")) dir.toAirport = flightable(dc);
            s.dirs.add(dir);
        }
        build(s);
        s.createdSec = System.currentTimeMillis() / 1000;
        searches.put(s.id, s);
        Set<String> codes = new LinkedHashSet<>();
        for (Dir d : s.dirs) {
            for (StubData.City c : List.of(d.from, d.to)) for (StubData.Airport a : c.airports) codes.add(a.code);
        }
        return StubServer.Answer.json(o("search_id", s.id, "results_url", r.host + "/results.partners.example",
                "places", places(codes, s.lang), "results_ttl_ms", TTL_MS));
    }

    private StubData.Airport flightable(String code) {
        StubData.Airport a = data.airports.get(code.trim().toUpperCase(Locale.ROOT));
        if (a == null) return null; // a city code with is_*_airport set: any airport of the city
        if (!a.flightable) throw new Fail(400, "airport " + a.code + " has no flights");
        return a;
    }

    /** Tickets: every combination of one option per direction (cheapest 60), with proposals by 2..4 sellers. */
    private void build(Search s) {
        List<List<StubData.Option>> per = new ArrayList<>();
        for (Dir d : s.dirs) {
            List<StubData.Option> ops = new ArrayList<>();
            for (StubData.Option op : data.options(d.from, d.to, d.date)) {
                if (d.fromAirport != null) op.first().from = d.fromAirport;
                if (d.toAirport != null) op.last().to = d.toAirport;
                ops.add(op);
            }
            per.add(ops.subList(0, Math.min(ops.size(), s.dirs.size() > 2 ? 4 : 12)));
        }
        List<List<StubData.Option>> combos = new ArrayList<>();
        combine(per, 0, new ArrayList<>(), combos);
        combos.sort(Comparator.comparingDouble(c -> c.stream().mapToDouble(x -> x.rub).sum()));
        double factor = s.paxFactor(data.rules) * (s.tripClass.equals("C") ? data.rules.businessFactor : 1);
        List<StubData.Agent> agents = new ArrayList<>(data.agents.values());
        for (List<StubData.Option> combo : combos.subList(0, Math.min(60, combos.size()))) {
            Ticket t = new Ticket();
            t.segs.addAll(combo);
            StringBuilder key = new StringBuilder(s.tripClass);
            for (StubData.Option op : combo) for (StubData.Leg l : op.legs) {
                key.append('|').append(l.key());
                if (!s.legIndex.containsKey(l.key())) { s.legIndex.put(l.key(), s.legs.size()); s.legs.add(l); }
            }
            t.sig = StubData.hex(key, "sig") + StubData.hex(key, "sig2");
            t.id = "tk-" + t.sig.substring(0, 16);
            t.early = StubData.h(t.sig, "early") < 0.55;
            double base = combo.stream().mapToDouble(x -> x.rub).sum() * factor;
            agents.sort(Comparator.comparingDouble(a -> StubData.h(t.sig, a.id)));
            for (StubData.Agent a : agents.subList(0, 2 + (int) (StubData.h(t.sig, "n") * 3))) {
                for (String tc : a.tariffs) {
                    Proposal p = new Proposal();
                    p.agent = a; p.tariff = data.tariffs.get(tc); p.ticket = t;
                    p.id = t.id + "-" + a.id + "-" + tc;
                    p.rub = base * a.markup * p.tariff.markup * (1 + 0.04 * (StubData.h(t.sig, a.id, tc) - 0.5));
                    t.proposals.add(p);
                }
            }
            t.proposals.sort(Comparator.comparingDouble(p -> p.rub));
            t.rub = t.proposals.get(0).rub;
            s.tickets.add(t);
        }
    }

    private static void combine(List<List<StubData.Option>> per, int i, List<StubData.Option> cur, List<List<StubData.Option>> out) {
        if (i == per.size()) { out.add(new ArrayList<>(cur)); return; }
        for (StubData.Option op : per.get(i)) {
            if (!cur.isEmpty() && !op.first().dep.isAfter(cur.get(cur.size() - 1).last().arr.plusHours(2))) continue;
            cur.add(op);
            combine(per, i + 1, cur, out);
            cur.remove(cur.size() - 1);
        }
    }

    // ---- results: POST {results_url}/search/wl/results?search_id=... ----

    StubServer.Answer results(StubServer.Req r) {
        Search s = find(r.need("search_id"));
        String order = r.q("order") == null || r.q("order").isEmpty() ? "best" : r.q("order").toLowerCase(Locale.ROOT);
        if (!ORDERS.contains(order)) throw new Fail(400, "unknown order '" + order + "' (" + String.join(", ", ORDERS) + ")");
        Integer limit = r.integer("limit", 1, 1000);
        boolean perPerson = r.bool("price_per_person", false);
        r.bool("search_by_airport", true);
        JsonObject b = r.body == null || r.body.isBlank() ? new JsonObject() : object(r.body, "request body");
        JsonObject filters = b.has("filters") && !b.get("filters").isJsonNull() ? b.get("filters").isJsonObject()
                ? b.getAsJsonObject("filters") : fail("filters must be an object") : new JsonObject();
        long clientTs;
        try { clientTs = b.has("last_update_timestamp") && !b.get("last_update_timestamp").isJsonNull() ? b.get("last_update_timestamp").getAsLong() : 0; }
        catch (RuntimeException e) { throw new Fail(400, "last_update_timestamp must be a number"); }
        Set<String> required = new LinkedHashSet<>(strings(b, "required_tickets"));
        String key = order + "|" + limit + "|" + perPerson + "|" + filters + "|" + required;
        synchronized (s) {
            // The search finds its tickets in two parts. A poll that already has the newest part and
            // asks the same again gets the next part when it is ready, or 304 when there is nothing new.
            if (s.stage == 0) { s.stage = 1; s.stage1At = System.currentTimeMillis(); }
            else if (clientTs >= s.stageTs() && key.equals(s.lastKey)) {
                if (s.stage == 1 && System.currentTimeMillis() - s.stage1At >= SECOND_STAGE_MS) s.stage = 2;
                else return new StubServer.Answer(304, null, null);
            }
            s.lastKey = key;
        }
        boolean over = s.stage == 2;
        List<Ticket> visible = new ArrayList<>();
        for (Ticket t : s.tickets) if (over || t.early) visible.add(t);
        Map<Ticket, List<Proposal>> kept = new LinkedHashMap<>();
        for (Ticket t : visible) {
            List<Proposal> ps = filter(s, t, filters, perPerson);
            if (!ps.isEmpty()) kept.put(t, ps);
            else if (required.contains(t.sig) || required.contains(t.id)) kept.put(t, t.proposals);
        }
        List<Ticket> sorted = new ArrayList<>(kept.keySet());
        sorted.sort(order(order, kept));
        List<Ticket> shown = new ArrayList<>(limit == null ? sorted : sorted.subList(0, Math.min(limit, sorted.size())));
        for (Ticket t : sorted) if (!shown.contains(t) && (required.contains(t.sig) || required.contains(t.id))) shown.add(t);
        Map<Ticket, List<String>> badges = badges(shown, kept);
        List<Object> tickets = new ArrayList<>();
        for (Ticket t : shown) tickets.add(ticket(s, t, kept.get(t), badges.get(t)));
        Set<String> codes = new LinkedHashSet<>();
        Set<String> carriers = new LinkedHashSet<>();
        for (StubData.Leg l : s.legs) { codes.add(l.from.code); codes.add(l.to.code); carriers.add(l.airline.code); }
        for (Dir d : s.dirs) for (StubData.City c : List.of(d.from, d.to)) for (StubData.Airport a : c.airports) codes.add(a.code);
        Map<String, Object> airlines = new TreeMap<>();
        Map<String, Object> alliances = new TreeMap<>();
        for (String c : carriers) {
            StubData.Airline a = data.airlines.get(c);
            airlines.put(c, o("code", c, "is_charter", false, "name", names(a.name), "names", names(a.name), "rank", a.rank,
                    "is_lowcost", a.lowcost, "alliance_id", a.alliance == 0 ? null : a.alliance));
            if (a.alliance != 0) alliances.put(String.valueOf(a.alliance), o("id", a.alliance, "name", data.alliances.get(a.alliance).name));
        }
        Map<String, Object> agents = new TreeMap<>();
        for (StubData.Agent a : data.agents.values())
            agents.put(String.valueOf(a.id), o("id", a.id, "code", a.code, "name", names(a.name), "names", names(a.name), "label", names(a.name)));
        int direct = 0;
        for (Ticket t : kept.keySet()) if (t.direct()) direct++;
        Map<String, Object> chunk = o(
                "chunk_id", s.id + "-" + s.stage, "search_id", s.id, "last_update_timestamp", s.stageTs(), "is_over", over,
                "tickets", tickets, "flight_legs", legs(s), "airlines", airlines, "places", places(codes, s.lang),
                "agents", agents, "alliances", alliances,
                "search_params", o("passengers", o("adults", s.adults, "children", s.children, "infants", s.infants),
                        "trip_class", s.tripClass, "source_kind", "search"),
                "filter_boundaries", boundaries(s, visible, perPerson),
                "meta", o("filtered_tickets_count", kept.size(), "total_tickets_count", visible.size(), "direct_tickets_count ", direct),
                "order", order, "direct_flights_v2", directFlights(s, kept, sorted));
        StubServer.Answer a = StubServer.Answer.json(List.of(chunk));
        a.headers.put("X-Search-Over", String.valueOf(over));
        return a;
    }

    private Search find(String id) {
        Search s = searches.get(id == null ? "" : id.trim());
        if (s == null) throw new Fail(404, "unknown search_id '" + id + "'");
        return s;
    }

    private double price(Search s, Proposal p, boolean perPerson) {
        return data.convert(p.rub / (perPerson ? s.paxFactor(data.rules) : 1), s.cur);
    }

    /** The ticket's proposals that pass the filters (none when the ticket itself does not). */
    private List<Proposal> filter(Search s, Ticket t, JsonObject f, boolean perPerson) {
        List<Integer> transfers = ints(f, "transfers_count");
        for (StubData.Option seg : t.segs) if (!transfers.isEmpty() && !transfers.contains(seg.transfers())) return List.of();
        List<double[]> layoverRanges = ranges(f, "transfers_duration");
        boolean noAirportChange = bool(f, "transfers_without_airport_change"), noNight = bool(f, "without_night_transfers");
        List<String> transferAirports = strings(f, "transfers_airports");
        for (StubData.Option seg : t.segs) for (int i = 0; i + 1 < seg.legs.size(); i++) {
            StubData.Leg a = seg.legs.get(i), b = seg.legs.get(i + 1);
            long lay = ChronoUnit.MINUTES.between(a.arr, b.dep);
            if (!layoverRanges.isEmpty() && layoverRanges.stream().noneMatch(x -> lay >= x[0] && lay <= x[1])) return List.of();
            if (noAirportChange && a.to != b.from) return List.of();
            if (noNight && night(a, b)) return List.of();
            if (!transferAirports.isEmpty() && !transferAirports.contains(a.to.code) && !transferAirports.contains(a.to.city)) return List.of();
        }
        List<String> airlines = strings(f, "airlines");
        List<Integer> alliances = ints(f, "alliances");
        for (StubData.Option seg : t.segs) for (StubData.Leg l : seg.legs) {
            if (!airlines.isEmpty() && !airlines.contains(l.airline.code)) return List.of();
            if (!alliances.isEmpty() && !alliances.contains(l.airline.alliance)) return List.of();
        }
        if (f.has("segments") && !f.get("segments").isJsonNull()) {
            if (!f.get("segments").isJsonObject()) throw new Fail(400, "filters.segments must be an object keyed by segment index");
            for (Map.Entry<String, JsonElement> e : f.getAsJsonObject("segments").entrySet()) {
                int i;
                try { i = Integer.parseInt(e.getKey()); } catch (NumberFormatException x) { throw new Fail(400, "bad segment key '" + e.getKey() + "'"); }
                if (i < 0 || i >= t.segs.size() || !e.getValue().isJsonObject()) continue;
                if (!segmentPasses(t.segs.get(i), e.getValue().getAsJsonObject())) return List.of();
            }
        }
        List<Integer> agents = ints(f, "agents");
        List<Integer> baggage = ints(f, "baggage");
        List<double[]> price = ranges(f, "price");
        List<Proposal> out = new ArrayList<>();
        for (Proposal p : t.proposals) {
            if (!agents.isEmpty() && !agents.contains(p.agent.id)) continue;
            if (!baggage.isEmpty() && p.tariff.baggage < baggage.stream().min(Integer::compare).get()) continue;
            double v = price(s, p, perPerson);
            if (!price.isEmpty() && price.stream().noneMatch(x -> v >= x[0] && (x[1] <= 0 || v <= x[1]))) continue;
            out.add(p);
        }
        return out;
    }

    private boolean segmentPasses(StubData.Option seg, JsonObject f) {
        List<String> dep = strings(f, "airports_departure"), arr = strings(f, "airports_arrival"), dates = strings(f, "arrival_date");
        if (!dep.isEmpty() && !dep.contains(seg.first().from.code)) return false;
        if (!arr.isEmpty() && !arr.contains(seg.last().to.code)) return false;
        if (!dates.isEmpty() && !dates.contains(seg.last().arr.toLocalDate().toString())) return false;
        String d = seg.first().dep.toLocalDateTime().format(MINUTES), a = seg.last().arr.toLocalDateTime().format(MINUTES);
        if (!within(f, "departure_time", d) || !within(f, "arrival_time", a)) return false;
        List<double[]> trip = ranges(f, "trip_duration");
        return trip.isEmpty() || trip.stream().anyMatch(x -> seg.minutes() >= x[0] && seg.minutes() <= x[1]);
    }

    /** Time windows [{min, max}] as "yyyy-MM-dd HH:mm" (or ISO) strings; the value must fall in one. */
    private static boolean within(JsonObject f, String k, String value) {
        if (!f.has(k) || f.get(k).isJsonNull()) return true;
        if (!f.get(k).isJsonArray()) throw new Fail(400, k + " must be a list of {min, max}");
        if (f.getAsJsonArray(k).isEmpty()) return true;
        for (JsonElement e : f.getAsJsonArray(k)) {
            if (!e.isJsonObject()) throw new Fail(400, k + " must be a list of {min, max}");
            String min = str(e.getAsJsonObject(), "min", "").replace('T', ' '), max = str(e.getAsJsonObject(), "max", "").replace('T', ' ');
            if ((min.isEmpty() || value.compareTo(min) >= 0) && (max.isEmpty() || value.compareTo(max) <= 0)) return true;
        }
        return false;
    }

    private static boolean night(StubData.Leg a, StubData.Leg b) {
        LocalDateTime from = a.arr.toLocalDateTime(), to = b.dep.withZoneSameInstant(a.arr.getZone()).toLocalDateTime();
        for (LocalDateTime t = from; t.isBefore(to); t = t.plusMinutes(30)) if (t.getHour() < 5) return true;
        return false;
    }

    private Comparator<Ticket> order(String order, Map<Ticket, List<Proposal>> kept) {
        ToDoubleFunction<Ticket> price = t -> kept.get(t).get(0).rub;
        Comparator<Ticket> byPrice = Comparator.comparingDouble(price);
        return switch (order) {
            case "price", "cheapest" -> byPrice;
            case "duration", "fastest" -> Comparator.<Ticket>comparingInt(Ticket::minutes).thenComparing(byPrice);
            case "departure" -> Comparator.<Ticket, java.time.Instant>comparing(t -> t.segs.get(0).first().dep.toInstant()).thenComparing(byPrice);
            case "arrival" -> Comparator.<Ticket, java.time.Instant>comparing(t -> t.segs.get(0).last().arr.toInstant()).thenComparing(byPrice);
            default -> {
                double minP = kept.keySet().stream().mapToDouble(price).min().orElse(1);
                int minD = kept.keySet().stream().mapToInt(Ticket::minutes).min().orElse(1);
                yield Comparator.comparingDouble(t -> price.applyAsDouble(t) / minP + 0.6 * t.minutes() / minD
                        + 0.15 * t.segs.stream().mapToInt(StubData.Option::transfers).sum());
            }
        };
    }

    private Map<Ticket, List<String>> badges(List<Ticket> shown, Map<Ticket, List<Proposal>> kept) {
        Map<Ticket, List<String>> out = new LinkedHashMap<>();
        for (Ticket t : shown) out.put(t, new ArrayList<>());
        if (shown.isEmpty()) return out;
        shown.stream().min(Comparator.comparingDouble(t -> kept.get(t).get(0).rub)).ifPresent(t -> out.get(t).add("cheapest"));
        shown.stream().min(Comparator.comparingInt(Ticket::minutes)).ifPresent(t -> out.get(t).add("fastest"));
        shown.stream().min(order("best", kept)).ifPresent(t -> out.get(t).add("recommended"));
        shown.stream().filter(Ticket::direct).min(Comparator.comparingDouble(t -> kept.get(t).get(0).rub)).ifPresent(t -> out.get(t).add("cheapest_direct"));
        return out;
    }

    private static final Map<String, String[]> BADGES = Map.of(
            "cheapest", new String[] {"Cheapest", "Самый дешёвый", "#1E9E5B", "#4CD38A"},
            "fastest", new String[] {"Fastest", "Самый быстрый", "#2C6BED", "#6C9CFF"},
            "recommended", new String[] {"Recommended", "Рекомендуем", "#F28C1B", "#FFB35C"},
            "cheapest_direct", new String[] {"Cheapest direct", "Дешёвый прямой", "#7A3FD1", "#A77CFF"});

    private Map<String, Object> ticket(Search s, Ticket t, List<Proposal> proposals, List<String> badgeTypes) {
        List<Object> segments = new ArrayList<>();
        for (StubData.Option seg : t.segs) {
            List<Integer> idx = new ArrayList<>();
            for (StubData.Leg l : seg.legs) idx.add(s.legIndex.get(l.key()));
            List<Object> transfers = new ArrayList<>();
            for (int i = 0; i + 1 < seg.legs.size(); i++) {
                StubData.Leg a = seg.legs.get(i), b = seg.legs.get(i + 1);
                long lay = ChronoUnit.MINUTES.between(a.arr, b.dep);
                List<String> tags = new ArrayList<>();
                if (a.to != b.from) tags.add("airport_change");
                if (lay < 90) tags.add("short_layover");
                if (lay > 360) tags.add("long_layover");
                String country = data.cities.get(a.to.city).country;
                boolean visa = (country.equals("GB") || country.equals("US")) && !country.equals(s.citizenship);
                boolean nightStop = night(a, b);
                // the app reads a transfer's baggage-recheck flag from is_charter
                boolean recheck = a.airline != b.airline || a.to != b.from;
                transfers.add(o("at", a.to.city, "airports", List.of(a.to.code, b.from.code), "duration_minutes", lay,
                        "is_overnight", nightStop, "night_transfer", nightStop, "is_charter", recheck,
                        "visa_rules", o("is_required", visa, "required", visa), "tags", tags));
            }
            segments.add(o("flights", idx, "segment_indexes", idx, "transfers", transfers));
        }
        List<Object> ps = new ArrayList<>();
        for (Proposal p : proposals) ps.add(proposal(s, p));
        List<Object> badges = new ArrayList<>();
        for (String b : badgeTypes == null ? List.<String>of() : badgeTypes) {
            String[] v = BADGES.get(b);
            badges.add(o("type", b, "meta", o("type", b, "name", o("en", v[0], "ru", v[1]), "colors", o("light", v[2], "dark", v[3]))));
        }
        return o("id", t.id, "signature", t.sig, "segments", segments, "proposals", ps, "badges", badges, "count", ps.size());
    }

    private static Map<String, Object> money(double value, String currency) {
        return o("currency_code", currency, "value", value, "currency", currency, "amount", value);
    }

    private static Map<String, Object> bag(int count, int weight) {
        return o("count", count, "weight", weight == 0 ? null : weight, "max_weight", weight == 0 ? null : weight, "weight_unit", "kg",
                "length", count == 0 ? null : 55, "width", count == 0 ? null : 40, "height", count == 0 ? null : 20,
                "size_limit", count == 0 ? null : 115, "type", count == 0 ? "none" : "piece", "free_amount", count, "included", count > 0);
    }

    private Map<String, Object> proposal(Search s, Proposal p) {
        StubData.Tariff tf = p.tariff;
        double total = data.convert(p.rub, s.cur), perPerson = data.convert(p.rub / s.paxFactor(data.rules), s.cur);
        Map<String, Object> penalty = money(data.convert(2500, s.cur), s.cur.code);
        Map<String, Object> tariffInfo = o(
                "return_before_flight", o("available", tf.refundable, "penalty", tf.refundable ? penalty : null),
                "return_after_flight", o("available", false, "penalty", null),
                "change_before_flight", o("available", tf.changeable, "penalty", tf.changeable ? penalty : null),
                "change_after_flight", o("available", tf.changeable, "penalty", tf.changeable ? penalty : null));
        Map<String, Object> merged = new LinkedHashMap<>();
        for (String[] kv : new String[][] {{"seat_at_registration", "true"}, {"seat_at_purchase", String.valueOf(tf.baggage > 0)},
                {"return_before_flight", String.valueOf(tf.refundable)}, {"return_after_flight", "false"},
                {"change_before_flight", String.valueOf(tf.changeable)}, {"change_after_flight", String.valueOf(tf.changeable)},
                {"baggage", String.valueOf(tf.baggage > 0)}, {"handbags", "true"}})
            merged.put(kv[0], o("is_from_config", o("available", Boolean.parseBoolean(kv[1]), "penalty_currency_code", null, "penalty_value", null)));
        Map<String, Object> terms = new LinkedHashMap<>();
        List<Object> transferTerms = new ArrayList<>();
        for (StubData.Option seg : p.ticket.segs) {
            List<Object> tt = new ArrayList<>();
            for (int i = 0; i + 1 < seg.legs.size(); i++) tt.add(o("is_virtual_interline", seg.legs.get(i).airline != seg.legs.get(i + 1).airline));
            transferTerms.add(tt);
            for (StubData.Leg l : seg.legs) {
                terms.put(String.valueOf(s.legIndex.get(l.key())), o(
                        "fare_code", tf.code.substring(0, 1).toUpperCase(Locale.ROOT) + s.tripClass + l.airline.code + (tf.refundable ? "FL" : "NR"),
                        "trip_class", s.tripClass, "seats_available", 1 + (int) (StubData.h(p.id, l.key()) * 9),
                        "marketing_carrier_designator", o("carrier", l.airline.code, "airline_id", l.airline.code, "number", String.valueOf(l.number)),
                        "baggage", bag(tf.baggage, tf.weight), "handbags", bag(tf.handbags, tf.handWeight),
                        "additional_tariff_info", tariffInfo, "is_charter", false, "merged_terms_info", merged));
            }
        }
        return o("id", p.id, "price", money(total, s.cur.code), "price_per_person", money(perPerson, s.cur.code),
                "unified_price", money(Math.round(p.rub), "RUB"), "agent_id", p.agent.id,
                "tariff", o("code", tf.code, "name", names(tf.name)), "flight_terms", terms, "transfer_terms", transferTerms,
                "from_main_airline", false,
                "minimum_fare", o("baggage", bag(tf.baggage, tf.weight), "handbags", bag(tf.handbags, tf.handWeight),
                        "return_before_flight", tariffInfo.get("return_before_flight"), "return_after_flight", tariffInfo.get("return_after_flight"),
                        "change_before_flight", tariffInfo.get("change_before_flight"), "change_after_flight", tariffInfo.get("change_after_flight")));
    }

    private List<Object> legs(Search s) {
        List<Object> out = new ArrayList<>();
        for (StubData.Leg l : s.legs)
            out.add(o("origin", l.from.code, "destination", l.to.code,
                    "local_departure_date_time", l.dep.toLocalDateTime().format(MINUTES),
                    "local_arrival_date_time", l.arr.toLocalDateTime().format(MINUTES),
                    "departure_unix_timestamp", l.dep.toEpochSecond(), "arrival_unix_timestamp", l.arr.toEpochSecond(),
                    "operating_carrier_designator", o("carrier", l.airline.code, "airline_id", l.airline.code, "number", String.valueOf(l.number)),
                    "equipment", o("code", l.equipment.code, "type", l.equipment.type, "name", l.equipment.name),
                    "technical_stops", List.of(), "signature", StubData.hex(l.key(), "leg"), "duration_minutes", l.minutes));
        return out;
    }

    /** Name forms keyed by language: default, and for Russian the grammatical cases of a city. */
    private static Map<String, Object> names(Map<String, String> n, Map<String, String> cases) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : n.entrySet()) {
            if (e.getKey().equals("ru") && cases != null)
                out.put("ru", o("default", e.getValue(), "from", cases.get("ro"), "to", cases.get("vi"), "where", cases.get("pr"),
                        "lookAt", cases.get("vi"), "which", cases.get("ro")));
            else out.put(e.getKey(), o("default", e.getValue()));
        }
        return out;
    }

    private static Map<String, Object> names(Map<String, String> n) { return names(n, null); }

    /** The places block: airports, cities and countries keyed by code, for the given airport codes. */
    private Map<String, Object> places(Collection<String> airportCodes, String lang) {
        Map<String, Object> airports = new TreeMap<>(), cities = new TreeMap<>(), countries = new TreeMap<>();
        for (String code : airportCodes) {
            StubData.Airport a = data.airports.get(code);
            StubData.City c = data.cities.get(a.city);
            StubData.Country k = data.countries.get(c.country);
            airports.put(a.code, o("code", a.code, "city_code", c.code, "name", names(a.name),
                    "coordinates", StubServer.coords(a.lat, a.lon), "has_transit_zone", a.transitZone));
            List<String> ac = new ArrayList<>();
            for (StubData.Airport x : c.airports) ac.add(x.code);
            cities.put(c.code, o("code", c.code, "name", names(c.name, c.cases), "country", c.country, "timezone", c.timeZone,
                    "airports", ac, "coordinates", StubServer.coords(c.lat, c.lon)));
            countries.put(k.code, o("code", k.code, "name", names(k.name), "names", names(k.name)));
        }
        return o("airports", airports, "cities", cities, "countries", countries, "language", lang);
    }

    private Map<String, Object> boundaries(Search s, List<Ticket> tickets, boolean perPerson) {
        Map<String, Object> agents = new TreeMap<>(), airlines = new TreeMap<>(), alliances = new TreeMap<>();
        Map<String, Object> airports = new TreeMap<>(), times = new TreeMap<>();
        Map<String, Double> transfersCount = new TreeMap<>(), transferAirports = new TreeMap<>();
        double minPrice = Double.MAX_VALUE, maxPrice = 0;
        int minBag = Integer.MAX_VALUE, maxBag = 0, withBag = 0;
        long minLay = Long.MAX_VALUE, maxLay = 0;
        boolean airportChange = false, nightStop = false;
        for (Ticket t : tickets) {
            boolean hasBag = false;
            for (Proposal p : t.proposals) {
                double v = price(s, p, perPerson);
                minPrice = Math.min(minPrice, v); maxPrice = Math.max(maxPrice, v);
                minBag = Math.min(minBag, p.tariff.baggage); maxBag = Math.max(maxBag, p.tariff.baggage);
                hasBag |= p.tariff.baggage > 0;
                agents.put(String.valueOf(p.agent.id), StubData.name(p.agent.name, s.lang));
            }
            if (hasBag) withBag++;
            double cheapest = price(s, t.proposals.get(0), perPerson);
            int maxTransfers = 0;
            for (int i = 0; i < t.segs.size(); i++) {
                StubData.Option seg = t.segs.get(i);
                maxTransfers = Math.max(maxTransfers, seg.transfers());
                @SuppressWarnings("unchecked")
                Map<String, Map<String, String>> ap = (Map<String, Map<String, String>>) airports.computeIfAbsent(String.valueOf(i),
                        k -> o("departure", new TreeMap<String, String>(), "arrival", new TreeMap<String, String>()));
                ap.get("departure").put(seg.first().from.code, StubData.name(seg.first().from.name, s.lang));
                ap.get("arrival").put(seg.last().to.code, StubData.name(seg.last().to.name, s.lang));
                @SuppressWarnings("unchecked")
                Map<String, Object> tm = (Map<String, Object>) times.computeIfAbsent(String.valueOf(i), k -> o(
                        "departure_time", o("min", null, "max", null), "arrival_time", o("min", null, "max", null),
                        "trip_duration", o("min", null, "max", null)));
                widen(tm, "departure_time", seg.first().dep.toLocalDateTime().format(MINUTES));
                widen(tm, "arrival_time", seg.last().arr.toLocalDateTime().format(MINUTES));
                widen(tm, "trip_duration", seg.minutes());
                for (StubData.Leg l : seg.legs) {
                    airlines.put(l.airline.code, StubData.name(l.airline.name, s.lang));
                    if (l.airline.alliance != 0) alliances.put(String.valueOf(l.airline.alliance), data.alliances.get(l.airline.alliance).name);
                }
                for (int j = 0; j + 1 < seg.legs.size(); j++) {
                    StubData.Leg a = seg.legs.get(j), b = seg.legs.get(j + 1);
                    long lay = ChronoUnit.MINUTES.between(a.arr, b.dep);
                    minLay = Math.min(minLay, lay); maxLay = Math.max(maxLay, lay);
                    airportChange |= a.to != b.from;
                    nightStop |= night(a, b);
                    transferAirports.merge(a.to.code, cheapest, Math::min);
                }
            }
            transfersCount.merge(String.valueOf(maxTransfers), cheapest, Math::min);
        }
        boolean none = tickets.isEmpty();
        return o("agents", agents, "airlines", airlines, "alliances", alliances, "airports", airports,
                "baggage", o("count", withBag, "minimum", none ? 0 : minBag, "maximum", maxBag),
                "price", o("minimum", none ? 0 : minPrice, "maximum", maxPrice),
                "departure_arrival_time", times, "transfers_count", transfersCount,
                "transfers_duration", minLay == Long.MAX_VALUE ? null : o("min", minLay, "max", maxLay,
                        "hours", maxLay / 60, "minutes", maxLay % 60, "seconds", 0, "total", maxLay * 60),
                "transfers_airports", transferAirports, "has_transfers_with_airport_change", airportChange,
                "has_night_transfers", nightStop);
    }

    @SuppressWarnings("unchecked")
    private static void widen(Map<String, Object> m, String k, Comparable<?> v) {
        Map<String, Object> r = (Map<String, Object>) m.get(k);
        Comparable<Object> c = (Comparable<Object>) v;
        if (r.get("min") == null || c.compareTo(r.get("min")) < 0) r.put("min", v);
        if (r.get("max") == null || c.compareTo(r.get("max")) > 0) r.put("max", v);
    }

    private static String groupKey(Ticket t) {
        return "direct-" + String.join("+", t.carriers()) + "-" + t.segs.get(0).first().from.city + t.segs.get(0).last().to.city;
    }

    /** Direct tickets grouped by carrier: the cheapest ticket of each group and all the group's times. */
    private List<Object> directFlights(Search s, Map<Ticket, List<Proposal>> kept, List<Ticket> sorted) {
        Map<String, List<Ticket>> groups = new LinkedHashMap<>();
        List<Ticket> byPrice = new ArrayList<>(sorted);
        byPrice.sort(Comparator.comparingDouble(t -> kept.get(t).get(0).rub));
        for (Ticket t : byPrice) if (t.direct()) groups.computeIfAbsent(groupKey(t), k -> new ArrayList<>()).add(t);
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, List<Ticket>> e : groups.entrySet()) {
            Ticket cheapest = e.getValue().get(0);
            Map<String, Object> schedule = new LinkedHashMap<>();
            String[] names = {"departures", "returns"};
            for (int i = 0; i < Math.min(2, cheapest.segs.size()); i++) {
                Set<String> at = new java.util.TreeSet<>();
                for (Ticket t : e.getValue()) at.add(t.segs.get(i).first().dep.toLocalDateTime().format(SECONDS));
                List<Object> values = new ArrayList<>();
                for (String v : at) values.add(o("value", v));
                schedule.put(names[i], values);
                if (i == 0) {
                    Set<String> arr = new java.util.TreeSet<>();
                    for (Ticket t : e.getValue()) arr.add(t.segs.get(0).last().arr.toLocalDateTime().format(SECONDS));
                    List<Object> av = new ArrayList<>();
                    for (String v : arr) av.add(o("value", v));
                    schedule.put("arrivals", av);
                }
            }
            out.add(o("codes", e.getKey(), "group_key", e.getKey(), "signature", cheapest.sig,
                    "direction", cheapest.segs.get(0).first().from.city + "-" + cheapest.segs.get(0).last().to.city,
                    "ticket", ticket(s, cheapest, kept.get(cheapest), List.of()), "schedule", schedule,
                    "tickets_count", e.getValue().size()));
        }
        return out;
    }

    // ---- ticket schedule GraphQL: search(searchId: ...) { ticket(signature: ... directFlightGroupKey: ...) { ... } } ----

    StubServer.Answer schedule(String q) {
        Search s = find(StubServer.arg(q, "searchId"));
        String sig = StubServer.arg(q, "signature"), group = StubServer.arg(q, "directFlightGroupKey");
        java.util.regex.Matcher inc = java.util.regex.Pattern.compile("@include\\s*\\(\\s*if\\s*:\\s*(\\w+)").matcher(q);
        boolean withSchedule = !inc.find() || inc.group(1).equals("true");
        Ticket t = null;
        for (Ticket x : s.tickets) if (x.sig.equals(sig) || x.id.equals(sig)) t = x;
        if (t == null && group != null && !group.isEmpty())
            for (Ticket x : s.tickets) if (x.direct() && groupKey(x).equals(group) && (t == null || x.rub < t.rub)) t = x;
        if (t == null) throw new Fail(404, "no ticket with signature '" + sig + "' or group '" + group + "' in search " + s.id);
        Map<String, Object> schedule = null;
        if (withSchedule && t.direct()) {
            List<Ticket> mates = new ArrayList<>();
            for (Ticket x : s.tickets) if (x.direct() && groupKey(x).equals(groupKey(t))) mates.add(x);
            schedule = o("departures", times(s, t, mates, 0), "returns", t.segs.size() > 1 ? times(s, t, mates, 1) : List.of());
        }
        return StubServer.Answer.json(o("data", o("search", o("ticket", o("directFlightsSchedule", schedule, "signature", t.sig,
                "groupCarriers", new ArrayList<>(t.carriers()))))));
    }

    /** The other departure times of segment i within the group, each with its cheapest ticket and price difference. */
    private List<Object> times(Search s, Ticket current, List<Ticket> mates, int i) {
        Map<String, Ticket> best = new TreeMap<>();
        for (Ticket x : mates) {
            boolean sameOther = true;
            for (int j = 0; j < x.segs.size(); j++) if (j != i && !x.segs.get(j).first().key().equals(current.segs.get(j).first().key())) sameOther = false;
            String at = x.segs.get(i).first().dep.toLocalDateTime().format(SECONDS);
            Ticket old = best.get(at);
            if (old == null || (sameOther && x.rub < old.rub) || sameOther && !sameSegments(old, current, i)) best.put(at, x);
        }
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, Ticket> e : best.entrySet()) {
            Ticket x = e.getValue();
            out.add(o("datetime", e.getKey(), "priceDiff", o("currencyCode", s.cur.code,
                            "value", (double) (data.convert(x.rub, s.cur) - data.convert(current.rub, s.cur))),
                    "signature", x.sig, "isAvailable", true,
                    "isCurrent", x.segs.get(i).first().key().equals(current.segs.get(i).first().key())));
        }
        return out;
    }

    private static boolean sameSegments(Ticket x, Ticket current, int except) {
        for (int j = 0; j < x.segs.size(); j++) if (j != except && !x.segs.get(j).first().key().equals(current.segs.get(j).first().key())) return false;
        return true;
    }

    // ---- buy link /searches/{id}/clicks/{proposal} and the page it points at ----

    private Proposal proposal(Search s, String id) {
        for (Ticket t : s.tickets) for (Proposal p : t.proposals) if (p.id.equals(id)) return p;
        throw new Fail(404, "no proposal '" + id + "' in search " + s.id);
    }

    StubServer.Answer click(StubServer.Req r, String searchId, String proposalId) {
        Search s = find(searchId);
        Proposal p = proposal(s, proposalId);
        long total = data.convert(p.rub, s.cur);
        return StubServer.Answer.json(o("url", r.self() + "book/" + p.agent.code + "/" + p.id, "method", "GET",
                "params", o("search_id", s.id, "marker", s.marker, "price", String.valueOf(total), "currency", s.cur.code,
                        "passengers", String.valueOf(s.adults + s.children + s.infants)),
                "expire_at_unix_sec", System.currentTimeMillis() / 1000 + TTL_MS / 1000, "gate_id", p.agent.id));
    }

    StubServer.Answer book(StubServer.Req r, String agentCode, String proposalId) {
        for (Search s : searches.values()) for (Ticket t : s.tickets) for (Proposal p : t.proposals) {
            if (!p.id.equals(proposalId)) continue;
            if (!p.agent.code.equals(agentCode)) throw new Fail(404, "proposal " + proposalId + " is not sold by " + agentCode);
            StringBuilder route = new StringBuilder();
            for (StubData.Option seg : t.segs) {
                if (route.length() > 0) route.append(", ");
                for (StubData.Leg l : seg.legs) route.append(l.from.code).append('→');
                route.append(seg.last().to.code).append(' ').append(seg.first().dep.toLocalDate());
            }
            String html = "<!doctype html><html><head><meta charset=\"utf-8\"><title>" + StubData.name(p.agent.name, s.lang)
                    + "</title></head><body><h1>" + StubData.name(p.agent.name, s.lang) + "</h1><p>" + route + "</p><p>"
                    + StubData.name(p.tariff.name, s.lang) + ": " + data.convert(p.rub, s.cur) + " " + s.cur.code
                    + "</p><p>" + (s.adults + s.children + s.infants) + " passenger(s)</p></body></html>";
            return new StubServer.Answer(200, "text/html; charset=utf-8", html);
        }
        throw new Fail(404, "no proposal '" + proposalId + "'");
    }

    // ---- JSON input helpers ----

    private static JsonObject object(String body, String what) {
        try {
            JsonElement e = JsonParser.parseString(body == null ? "" : body);
            if (e.isJsonObject()) return e.getAsJsonObject();
        } catch (RuntimeException ignored) { }
        throw new Fail(400, what + " must be a JSON object");
    }

    private static <T> T fail(String message) { throw new Fail(400, message); }

    private static String str(JsonObject o, String k, String dflt) {
        if (!o.has(k) || o.get(k).isJsonNull()) return dflt;
        if (!o.get(k).isJsonPrimitive()) throw new Fail(400, "'" + k + "' must be a string");
        return o.get(k).getAsString();
    }

    private static int num(JsonObject o, String k, int dflt) {
        if (!o.has(k) || o.get(k).isJsonNull()) return dflt;
        try { return o.get(k).getAsInt(); } catch (RuntimeException e) { throw new Fail(400, "'" + k + "' must be a number"); }
    }

    private static boolean bool(JsonObject o, String k) {
        if (!o.has(k) || o.get(k).isJsonNull()) return false;
        try { return o.get(k).getAsBoolean(); } catch (RuntimeException e) { throw new Fail(400, "'" + k + "' must be true or false"); }
    }

    private static List<String> strings(JsonObject o, String k) {
        List<String> out = new ArrayList<>();
        if (!o.has(k) || o.get(k).isJsonNull()) return out;
        if (!o.get(k).isJsonArray()) throw new Fail(400, "'" + k + "' must be a list");
        for (JsonElement e : o.getAsJsonArray(k)) {
            if (!e.isJsonPrimitive()) throw new Fail(400, "'" + k + "' must be a list of strings");
            out.add(e.getAsString());
        }
        return out;
    }

    private static List<Integer> ints(JsonObject o, String k) {
        List<Integer> out = new ArrayList<>();
        for (String v : strings(o, k)) {
            try { out.add((int) Double.parseDouble(v)); } catch (NumberFormatException e) { throw new Fail(400, "'" + k + "' must be a list of numbers"); }
        }
        return out;
    }

    /** [{min, max}] ranges of numbers. */
    private static List<double[]> ranges(JsonObject o, String k) {
        List<double[]> out = new ArrayList<>();
        if (!o.has(k) || o.get(k).isJsonNull()) return out;
        if (!o.get(k).isJsonArray()) throw new Fail(400, "'" + k + "' must be a list of {min, max}");
        for (JsonElement e : o.getAsJsonArray(k)) {
            try {
                JsonObject r = e.getAsJsonObject();
                out.add(new double[] {r.has("min") ? r.get("min").getAsDouble() : 0, r.has("max") ? r.get("max").getAsDouble() : Double.MAX_VALUE});
            } catch (RuntimeException x) { throw new Fail(400, "'" + k + "' must be a list of {min, max} numbers"); }
        }
        return out;
    }
}
