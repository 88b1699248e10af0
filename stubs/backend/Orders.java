// Stand-in for the company's API server: the order rules that plain records don't give (an owner's orders by tab,
// a cancelled order kept as cancelled, an evaluated order marked, exceptions by handling state, routes of a day or a
// period, the train numbers of a driver, the calendar of a month's routes, the owner's statistics from the routes).
package backend;

import backend.OwnerServer.Answer;
import backend.OwnerServer.Req;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Predicate;

/**
 * Orders ("ownerOrder": orderStatus 1 taken, 2 running, 3 finished, 4 cancelled, 5/6 payment), their routes
 * ("machineRoute": ownerOrderId, machineId, machineCarNo, driverId, jobId, startTime, endTime, amount, abnormalType)
 * and exceptions ("abnormal": routeId, state 0 to handle, 1 to verify, 2 handled, 3 paid).
 */
final class Orders {

    /** The answer code of a cancel asked for within two hours of the order's start (the app then asks for a reason). */
    static final int LATE_CANCEL = 10062;

    private Orders() {
    }

    static Answer answer(OwnerServer s, Req req, Map<String, Object> user) {
        switch (req.path) {
            case "/order/jxcOwnerOrder/getOwnerOrderList":
                return ownerOrders(s, req, user);
            case "/order/jxcOwnerOrder/cancelConfirm":
                // an order starting today (or already due) is cancelled within two hours of its start
                String start = req.str("startDate");
                String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new java.util.Date());
                return start != null && start.compareTo(today) <= 0
                        ? new Answer(LATE_CANCEL, "开工前2小时内取消订单，会扣除您的信用分哦！", null) : s.ok(req, null);
            case "/order/jxcOwnerOrder/cancelOrder":
                return cancel(s, req);
            case "/order/jxcScore/insert":
                return evaluate(s, req, user);
            case "/employment_center/driver/forOwnerScore":
                // a driver's feedback on the owner of a job
                return s.ok(req, s.newRecord("ownerScore", req.params, user));
            case "/order/jxcOwnerOrder/ownerAbnormalList":
                // flag 0: not solved yet (to handle, to verify); 1: solved (handled, paid)
                Set<String> states = "1".equals(take(req, "flag")) ? set("2", "3") : set("0", "1");
                return s.list(req, "abnormal", s.dataType(req.path), r -> mine(r, user) && states.contains(text(r.get("state"))));
            case "/order/jxcOwnerOrder/ownerViewAbnormalProgress":
                return progress(s, req);
            case "/order/driver/getMachineRouteList":
                // the routes of an order on one day
                String day = take(req, "startTime");
                return s.list(req, "machineRoute", s.dataType(req.path), r -> mine(r, user) && (day == null || text(r.get("startTime")).startsWith(day)));
            case "/order/jxcMachineRoute/viewRouteSign":
                return routeCalendar(s, req, user);
            case "/user_center/owner/ownerViewDriverRouteRecordList":
                return trainNumbers(s, req, user);
            case "/order/jxcOwnerOrder/ownerStatistics":
                return statistics(s, req, user);
            default:
                return null;
        }
    }

    private static Answer ownerOrders(OwnerServer s, Req req, Map<String, Object> user) {
        // the tabs: 1 taken; 2 not finished yet (taken, running, paying); 3 over (finished, cancelled)
        String tab = take(req, "orderType");
        Set<String> statuses = "1".equals(tab) ? set("1") : "3".equals(tab) ? set("3", "4") : set("1", "2", "5", "6");
        if ("0".equals(req.str("machineId"))) {
            // no machine chosen: all the owner's machines
            req.params.remove("machineId");
        }
        return s.list(req, "ownerOrder", s.dataType(req.path), r -> mine(r, user) && statuses.contains(text(r.get("orderStatus"))));
    }

    private static Answer cancel(OwnerServer s, Req req) {
        Map<String, Object> order = find(s, "ownerOrder", "ownerOrderId", req.str("ownerOrderId"));
        if (order == null) {
            return OwnerServer.fail("订单不存在");
        }
        Map<String, Object> reason = find(s, "cancelReason", "id", req.str("cancelId"));
        if (reason == null) {
            return OwnerServer.fail("请选择取消原因");
        }
        order.put("orderStatus", 4);
        order.put("cancelId", reason.get("id"));
        order.put("cancelReason", reason.get("cancelReason"));
        return s.ok(req, String.valueOf(order.get("id")));
    }

    private static Answer evaluate(OwnerServer s, Req req, Map<String, Object> user) {
        Map<String, Object> score = s.newRecord("score", req.params, user);
        if ("2".equals(req.str("scoreType"))) {
            Map<String, Object> order = find(s, "ownerOrder", "ownerOrderId", req.str("orderId"));
            if (order != null) {
                order.put("evaluationStatus", 1);
            }
        }
        return s.ok(req, score);
    }

    private static Answer progress(OwnerServer s, Req req) {
        Map<String, Object> abnormal = find(s, "abnormal", "routeId", req.str("routeId"));
        return abnormal == null ? OwnerServer.fail("异常不存在") : s.ok(req, abnormal);
    }

    /** The days of a month that have routes of the order, and whether any of that day's routes went wrong. */
    private static Answer routeCalendar(OwnerServer s, Req req, Map<String, Object> user) {
        String month = req.str("yearMonth");
        Map<String, Integer> days = new TreeMap<>();
        for (Map<String, Object> r : routes(s, user, x -> OwnerServer.sameValue(x.get("ownerOrderId"), req.str("ownerOrderId")))) {
            String start = text(r.get("startTime"));
            if (start.length() >= 10 && (month == null || start.startsWith(month))) {
                boolean wrong = !"0".equals(text(r.get("abnormalType"))) && !text(r.get("abnormalType")).isEmpty();
                days.merge(start.substring(0, 10), wrong ? 1 : 0, Math::max);
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, Integer> e : days.entrySet()) {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("date", e.getKey());
            d.put("hasError", e.getValue());
            list.add(d);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("dateAndHasErrorList", list);
        return s.ok(req, data);
    }

    /** A driver's routes (train numbers) for a job within a clock-in period, a page at a time, with the car and phone. */
    private static Answer trainNumbers(OwnerServer s, Req req, Map<String, Object> user) {
        String from = take(req, "startTime");
        String to = take(req, "endTime");
        if ("0".equals(req.str("driverId"))) {
            req.params.remove("driverId");
        }
        Predicate<Map<String, Object>> within = r -> {
            String t = text(r.get("startTime"));
            return (from == null || t.compareTo(from) >= 0) && (to == null || t.compareTo(to) <= 0);
        };
        Answer a = s.list(req, "machineRoute", s.dataType(req.path), r -> mine(r, user) && within.test(r));
        if (a.data != null && a.data.isJsonObject()) {
            List<Map<String, Object>> mine = routes(s, user, r -> within.test(r)
                    && (req.str("driverId") == null || OwnerServer.sameValue(r.get("driverId"), req.str("driverId")))
                    && (req.str("jobId") == null || OwnerServer.sameValue(r.get("jobId"), req.str("jobId"))));
            if (!mine.isEmpty()) {
                a.data.getAsJsonObject().addProperty("machineCardNo", text(mine.get(0).get("machineCarNo")));
                a.data.getAsJsonObject().addProperty("phone", text(mine.get(0).get("driverPhone")));
            }
        }
        return a;
    }

    /**
     * The owner's statistics from the routes. statisticsType 0: finished / amount / exception counts of yesterday,
     * the day before, this week and this month, and the last three months; 1: per machine within a period or a month.
     */
    private static Answer statistics(OwnerServer s, Req req, Map<String, Object> user) {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("statisticsType", "1".equals(req.str("statisticsType")) ? 1 : 0);
        if ("1".equals(req.str("statisticsType"))) {
            String month = req.str("monthDate");
            String from = month != null ? month : req.str("startDate");
            String to = month != null ? month : req.str("endDate");
            List<Map<String, Object>> in = routes(s, user, r -> {
                String d = text(r.get("startTime"));
                // no period named: all of the owner's routes
                return (from == null || d.compareTo(from) >= 0)
                        && (to == null || d.substring(0, Math.min(d.length(), to.length())).compareTo(to) <= 0);
            });
            Map<String, List<Map<String, Object>>> byCar = new TreeMap<>();
            for (Map<String, Object> r : in) {
                byCar.computeIfAbsent(text(r.get("machineCarNo")), k -> new ArrayList<>()).add(r);
            }
            List<Map<String, Object>> cars = new ArrayList<>();
            for (Map.Entry<String, List<Map<String, Object>>> e : byCar.entrySet()) {
                double[] c = counts(e.getValue());
                Map<String, Object> car = new LinkedHashMap<>();
                car.put("machineCardNo", e.getKey());
                car.put("finishRouteCount", String.valueOf((long) c[0]));
                car.put("totalAmount", c[1]);
                car.put("abnormalCount", String.valueOf((long) c[2]));
                cars.add(car);
            }
            double[] all = counts(in);
            Map<String, Object> machineData = new LinkedHashMap<>();
            machineData.put("totalRouteCount", (long) all[0]);
            machineData.put("totalAmount", all[1]);
            machineData.put("machineDataList", cars);
            data.put("machineData", machineData);
            return s.ok(req, data);
        }
        Calendar c = Calendar.getInstance(Locale.CHINA);
        String today = day.format(c.getTime());
        c.add(Calendar.DAY_OF_MONTH, -1);
        String yesterday = day.format(c.getTime());
        c.add(Calendar.DAY_OF_MONTH, -1);
        String before = day.format(c.getTime());
        Calendar w = Calendar.getInstance(Locale.CHINA);
        w.setFirstDayOfWeek(Calendar.MONDAY);
        w.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        String weekStart = day.format(w.getTime());
        String monthStart = today.substring(0, 8) + "01";
        List<double[]> periods = Arrays.asList(counts(between(s, user, yesterday, yesterday)), counts(between(s, user, before, before)),
                counts(between(s, user, weekStart, today)), counts(between(s, user, monthStart, today)));
        Map<String, Object> dateData = new LinkedHashMap<>();
        List<Double> finished = new ArrayList<>();
        List<Double> amount = new ArrayList<>();
        List<Double> wrong = new ArrayList<>();
        for (double[] p : periods) {
            finished.add(p[0]);
            amount.add(p[1]);
            wrong.add(p[2]);
        }
        dateData.put("finishCountList", finished);
        dateData.put("finishAmountList", amount);
        dateData.put("abnormalCountList", wrong);
        data.put("dateDataList", java.util.Collections.singletonList(dateData));
        List<Map<String, Object>> lines = new ArrayList<>();
        double maxCars = 0;
        double maxAmount = 0;
        long maxCount = 0;
        Calendar m = Calendar.getInstance(Locale.CHINA);
        m.add(Calendar.MONTH, -2);
        for (int i = 0; i < 3; i++) {
            String ym = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(m.getTime());
            List<Map<String, Object>> in = routes(s, user, r -> text(r.get("startTime")).startsWith(ym));
            Set<String> carSet = new LinkedHashSet<>();
            for (Map<String, Object> r : in) {
                carSet.add(text(r.get("machineCarNo")));
            }
            double[] k = counts(in);
            Map<String, Object> line = new LinkedHashMap<>();
            line.put("monthStr", (m.get(Calendar.MONTH) + 1) + "月");
            line.put("machineNum", carSet.size());
            line.put("totalCount", (long) k[0]);
            line.put("totalAmount", k[1]);
            lines.add(line);
            maxCars = Math.max(maxCars, carSet.size());
            maxAmount = Math.max(maxAmount, k[1]);
            maxCount = Math.max(maxCount, (long) k[0]);
            m.add(Calendar.MONTH, 1);
        }
        data.put("lineDataList", lines);
        data.put("maxMachineNum", maxCars);
        data.put("maxTotalAmount", maxAmount);
        data.put("maxTotalCount", maxCount);
        return s.ok(req, data);
    }

    private static List<Map<String, Object>> between(OwnerServer s, Map<String, Object> user, String from, String to) {
        return routes(s, user, r -> {
            String d = text(r.get("startTime"));
            return d.length() >= 10 && d.substring(0, 10).compareTo(from) >= 0 && d.substring(0, 10).compareTo(to) <= 0;
        });
    }

    /** The caller's own records (the owner's orders, exceptions, routes). */
    private static boolean mine(Map<String, Object> r, Map<String, Object> user) {
        return user == null || OwnerServer.sameValue(r.get("userId"), text(user.get("userId")));
    }

    /** {finished routes, their amount, routes that went wrong}. */
    private static double[] counts(List<Map<String, Object>> routes) {
        double[] c = new double[3];
        for (Map<String, Object> r : routes) {
            String wrong = text(r.get("abnormalType"));
            if (!wrong.isEmpty() && !wrong.equals("0")) {
                c[2]++;
            } else if (!text(r.get("endTime")).isEmpty()) {
                c[0]++;
                try {
                    c[1] += Double.parseDouble(text(r.get("amount")));
                } catch (NumberFormatException e) {
                    // a route without an amount adds nothing
                }
            }
        }
        return c;
    }

    /** The caller's routes that the predicate keeps. */
    private static List<Map<String, Object>> routes(OwnerServer s, Map<String, Object> user, Predicate<Map<String, Object>> keep) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : s.snapshot("machineRoute")) {
            if (mine(r, user) && keep.test(r)) {
                out.add(r);
            }
        }
        return out;
    }

    private static Map<String, Object> find(OwnerServer s, String entity, String key, String value) {
        for (Map<String, Object> r : s.snapshot(entity)) {
            if (OwnerServer.sameValue(r.get(key), value)) {
                return r;
            }
        }
        return null;
    }

    /** A param that the rule reads itself (so that the plain record filter doesn't compare it). */
    private static String take(Req req, String key) {
        String v = req.str(key);
        req.params.remove(key);
        return v;
    }

    private static String text(Object v) {
        return v == null ? "" : v instanceof Number ? Shaper.numberText((Number) v) : String.valueOf(v);
    }

    private static Set<String> set(String... values) {
        return new LinkedHashSet<>(Arrays.asList(values));
    }
}
