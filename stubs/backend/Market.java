// Stand-in for the company's API server: the marketplace (machines and resources for sale and wanted, rentals, shops,
// collections, sold-out entries), which answers from the records that publishing and the shop screens create.
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The market paths with a rule of their own; answers null for any other path (the generic records take it). */
final class Market {

    private static final String RELEASE = "marketRelease";
    private static final String SHOP = "marketShops";
    private static final String COLLECTION = "marketCollectionRecord";

    private Market() {
    }

    static OwnerServer.Answer answer(OwnerServer s, OwnerServer.Req req, Map<String, Object> user) {
        switch (req.path) {
            case "/market/jxcMarketRelease/insert":
                return user == null ? null : publish(s, req, user);
            case "/market/jxcMarketRelease/queryMarketTrade":
                return trade(s, req, user);
            case "/market/jxcMarketRelease/queryById":
                return release(s, req, user);
            case "/market/jxcMarketShops/queryById":
                return shop(s, req, user);
            case "/market/jxcMarketShops/searchShopsList":
                return shops(s, req);
            case "/market/jxcMarketShops/queryOwnShopsInfo":
                return user == null ? null : ownShop(s, req, user);
            case "/market/jxcMarketCollectionRecord/editUserCollectionRecord":
                return user == null ? null : toggleCollection(s, req, user);
            case "/market/jxcMarketCollectionRecord/queryCollectionInfo":
                return user == null ? null : collections(s, req, user);
            case "/user/jxcUser/queryOwnerInfo":
                return user == null ? null : ownerInfo(s, req, user);
            default:
                return null;
        }
    }

    /** A new entry, on the shelf, with the names the server derives from the ids and address chosen. */
    private static OwnerServer.Answer publish(OwnerServer s, OwnerServer.Req req, Map<String, Object> user) {
        Map<String, Object> p = new LinkedHashMap<>(req.params);
        p.put("areaName", req.str("address"));
        p.put("machineTypeName", nameOf(s, "marketMachineType", p.get("machineTypeId"), "machineName"));
        p.put("brandTypeName", nameOf(s, "marketBrand", p.get("brandTypeId"), "brandName"));
        p.put("sourceName", sourceName(s, p.get("sourceId")));
        p.put("upperLowerStatus", 1);
        p.put("viewNumber", 0);
        p.put("shopKeeperId", user.get("userId"));
        Map<String, Object> shop = first(s.records(SHOP), "userId", user.get("userId"));
        if (shop != null) {
            p.put("shopsId", shop.get("id"));
        }
        return s.ok(req, s.newRecord(RELEASE, p, user).get("id"));
    }

    private static Object nameOf(OwnerServer s, String entity, Object id, String field) {
        Map<String, Object> r = first(s.records(entity), "id", id);
        return r == null ? null : r.get(field);
    }

    private static Object sourceName(OwnerServer s, Object id) {
        for (Map<String, Object> parent : copy(s.records("marketResourceType"))) {
            Object children = parent.get("childResourceList");
            if (children instanceof List) {
                for (Object c : (List<?>) children) {
                    if (id != null && OwnerServer.sameValue(((Map<?, ?>) c).get("id"), text(id))) {
                        return ((Map<?, ?>) c).get("resourceName");
                    }
                }
            }
        }
        return null;
    }

    /** The entries on the shelf that the trade filters (machine trade, rental, resource trade) select. */
    private static OwnerServer.Answer trade(OwnerServer s, OwnerServer.Req req, Map<String, Object> user) {
        String searched = req.str("shopName"); // the text searched, found in an entry's title
        List<Map<String, Object>> out = new ArrayList<>();
        Map<?, ?> machine = map(req.params.get("machineTrade"));
        Map<?, ?> rent = map(req.params.get("rentTrade"));
        Map<?, ?> source = map(req.params.get("sourceTrade"));
        for (Map<String, Object> r : copy(s.records(RELEASE))) {
            int type = (int) num(r.get("realeseType"));
            if (num(r.get("upperLowerStatus")) != 1 || num(r.get("status"), 1) == 0) {
                continue;
            }
            boolean keep;
            if (machine != null) {
                Map<?, ?> sw = map(machine.get("switchVo"));
                keep = (type == 1 || type == 2) && same(machine.get("machineTradeType"), type)
                        && same(machine.get("machineType"), r.get("machineTypeId"))
                        && same(machine.get("machineNewOld"), r.get("newDegreeType"))
                        && (sw == null || same(sw.get("brandType"), r.get("brandTypeId"))
                        && within(r, sw.get("buyPriceDown"), sw.get("buyPriceTop")));
            } else if (rent != null) {
                keep = (type == 3 || type == 4) && same(rent.get("rentType"), type)
                        && same(rent.get("machineType"), r.get("machineTypeId"))
                        && same(rent.get("rentLeaseType"), r.get("rentType"));
            } else if (source != null) {
                keep = (type == 5 || type == 6) && same(source.get("sourceTradeType"), type)
                        && same(source.get("sourceType"), r.get("sourceId"))
                        && same(source.get("districtId"), r.get("districtId"));
            } else {
                keep = true;
            }
            if (keep && (searched == null || text(r.get("title")).contains(searched))) {
                out.add(withCollection(s, r, user, 1));
            }
        }
        double order = num(req.params.get("machinePriceOrder"), num(req.params.get("sourcePriceOrder")));
        if (order != 0) {
            Comparator<Map<String, Object>> byPrice = Comparator.comparingDouble(Market::price);
            out.sort(order == 2 ? byPrice.reversed() : byPrice);
        } else {
            out.sort(Comparator.comparingDouble(r -> -num(r.get("id"))));
        }
        return s.ok(req, pageOf(req, out));
    }

    private static double price(Map<String, Object> r) {
        return num(r.get("salePrice"), num(r.get("buyPriceDown"), num(r.get("sourceSalePrice"))));
    }

    private static boolean within(Map<String, Object> r, Object low, Object top) {
        if (low == null || top == null || text(low).isEmpty() || text(top).isEmpty()) {
            return true;
        }
        double p = price(r);
        return p >= num(low) && p <= num(top);
    }

    /** One entry, with whether the caller collected it; each look counts as a view. */
    private static OwnerServer.Answer release(OwnerServer s, OwnerServer.Req req, Map<String, Object> user) {
        Map<String, Object> r = first(s.records(RELEASE), "id", req.params.get("id"));
        if (r == null) {
            return OwnerServer.fail("数据不存在");
        }
        r.put("viewNumber", (int) num(r.get("viewNumber")) + 1);
        return s.ok(req, withCollection(s, r, user, 1));
    }

    private static OwnerServer.Answer shop(OwnerServer s, OwnerServer.Req req, Map<String, Object> user) {
        Map<String, Object> shop = first(s.records(SHOP), "id", req.params.get("id"));
        if (shop == null) {
            return OwnerServer.fail("店铺不存在");
        }
        Map<String, Object> out = new LinkedHashMap<>(shop);
        out.put("collectionStatus", collected(s, user, 2, shop.get("id")) == null ? 0 : 1);
        int count = 0;
        for (Map<String, Object> c : copy(s.records(COLLECTION))) {
            if (num(c.get("collectionType")) == 2 && OwnerServer.sameValue(c.get("shopId"), text(shop.get("id")))) {
                count++;
            }
        }
        out.put("collectionNumber", count);
        return s.ok(req, out);
    }

    /** The shops whose name holds the text searched (all when none). */
    private static OwnerServer.Answer shops(OwnerServer s, OwnerServer.Req req) {
        String name = req.str("shopName");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> shop : copy(s.records(SHOP))) {
            if (name == null || text(shop.get("shopName")).contains(name)) {
                Map<String, Object> row = new LinkedHashMap<>(shop);
                row.put("shopsId", shop.get("id"));
                out.add(row);
            }
        }
        return s.ok(req, pageOf(req, out));
    }

    /** The caller's shop and entries: of one release type when named, on the shelf unless asked for the others. */
    private static OwnerServer.Answer ownShop(OwnerServer s, OwnerServer.Req req, Map<String, Object> user) {
        Object type = req.params.get("realeseType");
        double shelf = num(req.params.get("upperLowerStatus"), 1);
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> r : copy(s.records(RELEASE))) {
            if (OwnerServer.sameValue(r.get("userId"), text(user.get("userId"))) && num(r.get("status"), 1) != 0
                    && num(r.get("upperLowerStatus")) == shelf && (type == null || same(type, r.get("realeseType")))) {
                mine.add(r);
            }
        }
        mine.sort(Comparator.comparingDouble(r -> -num(r.get("id"))));
        Map<String, Object> data = new LinkedHashMap<>(pageOf(req, mine));
        data.put("marketReleaseVoList", data.remove("queryResult"));
        data.put("userShopsVo", first(s.records(SHOP), "userId", user.get("userId")));
        data.put("userId", user.get("userId"));
        return s.ok(req, data);
    }

    /** The owner's person info, with the id of the owner's shop when one exists (0 when none). */
    private static OwnerServer.Answer ownerInfo(OwnerServer s, OwnerServer.Req req, Map<String, Object> user) {
        Map<String, Object> info = new LinkedHashMap<>(user);
        Map<String, Object> shop = first(s.records(SHOP), "userId", user.get("userId"));
        info.put("shopId", shop == null ? 0 : shop.get("id"));
        return s.ok(req, info);
    }

    /** Collects an entry (type 1) or a shop (type 2), or takes the collection back when it stands. */
    private static OwnerServer.Answer toggleCollection(OwnerServer s, OwnerServer.Req req, Map<String, Object> user) {
        int type = (int) num(req.params.get("collectionType"), 1);
        Object target = type == 2 ? req.params.get("shopId") : req.params.get("markeRealseId");
        if (target == null || text(target).isEmpty()) {
            return OwnerServer.fail("参数错误");
        }
        Map<String, Object> c = collected(s, user, type, target);
        if (c != null) {
            s.records(COLLECTION).remove(c);
            return s.ok(req, null);
        }
        Map<String, Object> rec = new LinkedHashMap<>();
        rec.put("collectionType", type);
        rec.put(type == 2 ? "shopId" : "markeRealseId", text(target));
        rec.put("realseType", req.params.get("realseType"));
        s.newRecord(COLLECTION, rec, user);
        return s.ok(req, null);
    }

    /** The caller's collections of one type, each with the entry or shop it names. */
    private static OwnerServer.Answer collections(OwnerServer s, OwnerServer.Req req, Map<String, Object> user) {
        int type = (int) num(req.params.get("collectionType"), 1);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : copy(s.records(COLLECTION))) {
            if (!OwnerServer.sameValue(c.get("userId"), text(user.get("userId"))) || num(c.get("collectionType")) != type) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>(c);
            if (type == 2) {
                Map<String, Object> shop = first(s.records(SHOP), "id", c.get("shopId"));
                if (shop == null) {
                    continue;
                }
                row.put("marketShops", shop);
            } else {
                Map<String, Object> r = first(s.records(RELEASE), "id", c.get("markeRealseId"));
                if (r == null) {
                    continue;
                }
                row.put("marketRelease", r);
            }
            out.add(row);
        }
        return s.ok(req, pageOf(req, out));
    }

    private static Map<String, Object> withCollection(OwnerServer s, Map<String, Object> r, Map<String, Object> user,
            int type) {
        Map<String, Object> out = new LinkedHashMap<>(r);
        out.put("userCollectionStatus", collected(s, user, type, r.get("id")) == null ? 0 : 1);
        return out;
    }

    private static Map<String, Object> collected(OwnerServer s, Map<String, Object> user, int type, Object target) {
        if (user == null) {
            return null;
        }
        for (Map<String, Object> c : copy(s.records(COLLECTION))) {
            if (OwnerServer.sameValue(c.get("userId"), text(user.get("userId"))) && num(c.get("collectionType")) == type
                    && OwnerServer.sameValue(c.get(type == 2 ? "shopId" : "markeRealseId"), text(target))) {
                return c;
            }
        }
        return null;
    }

    /** A page of the records: {queryResult, pageNo, pageSize, pageCount, rowCount}. */
    private static Map<String, Object> pageOf(OwnerServer.Req req, List<Map<String, Object>> all) {
        int size = (int) num(req.params.get("pageSize"), 20);
        int no = Math.max(1, (int) num(req.params.get("pageNo"), 1));
        int from = Math.min(all.size(), (no - 1) * size);
        Map<String, Object> w = new LinkedHashMap<>();
        w.put("queryResult", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
        w.put("pageNo", no);
        w.put("pageSize", size);
        w.put("pageCount", (all.size() + size - 1) / size);
        w.put("rowCount", all.size());
        return w;
    }

    /** A filter value holds when it is absent or 0 (= any), else when it equals the record's. */
    private static boolean same(Object filter, Object value) {
        return filter == null || num(filter) == 0 || value != null && OwnerServer.sameValue(value, text(filter));
    }

    private static Map<String, Object> first(List<Map<String, Object>> recs, String key, Object value) {
        if (value == null) {
            return null;
        }
        for (Map<String, Object> r : copy(recs)) {
            if (OwnerServer.sameValue(r.get(key), text(value))) {
                return r;
            }
        }
        return null;
    }

    private static List<Map<String, Object>> copy(List<Map<String, Object>> recs) {
        synchronized (recs) {
            return new ArrayList<>(recs);
        }
    }

    private static Map<?, ?> map(Object o) {
        return o instanceof Map ? (Map<?, ?>) o : null;
    }

    private static String text(Object o) {
        return o == null ? "" : o instanceof Number ? Shaper.numberText((Number) o) : String.valueOf(o);
    }

    private static double num(Object o) {
        return num(o, 0);
    }

    private static double num(Object o, double dflt) {
        try {
            return o == null || text(o).isEmpty() ? dflt : Double.parseDouble(text(o));
        } catch (NumberFormatException e) {
            return dflt;
        }
    }
}
