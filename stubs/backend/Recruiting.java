// Stand-in for the company's API server: recruiting (closing a job, resumes, the drivers who take a temporary job and
// their clock records); plus what only the company's side records, which tests call: approving an account's
// real-name check, and a driver's clock-in and clock-out at a temporary job's site.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The recruiting paths of OwnerApi that have their own rule; answers null for any other path. */
public final class Recruiting {

    private Recruiting() {
    }

    /**
     * The driver's clock-in and clock-out ("yyyy-MM-dd HH:mm:ss") at the site of the temporary job he took last, as the
     * clock screens record them on the server: the day's wage is the city's shift price plus the price of each trip
     * over the shift's.
     */
    public static void clock(String driverPhone, String clockIn, String clockOut, int routes, int overtimeRoutes) {
        OwnerServer s = OwnerServer.current;
        Map<String, Object> driver = s.userByPhone(driverPhone);
        List<Map<String, Object>> taken = takes(s, "driverId", String.valueOf(driver.get("userId")), null, null);
        Map<String, Object> job = record(s, "shortJob", String.valueOf(taken.get(taken.size() - 1).get("shortJobId")));
        Map<String, Object> fee = fee(s, String.valueOf(job.get("areaId")));
        Map<String, Object> rec = new LinkedHashMap<>();
        rec.put("driverId", driver.get("userId"));
        rec.put("shortJobId", job.get("id"));
        rec.put("clockIn", clockIn);
        rec.put("clockOut", clockOut);
        rec.put("clockInAddress", job.get("carAddress"));
        rec.put("clockOutAddress", job.get("carAddress"));
        rec.put("totalRoute", String.valueOf(routes));
        rec.put("overtimeRoute", String.valueOf(overtimeRoutes));
        rec.put("totalTrainNum", String.valueOf(routes));
        rec.put("overTrainNum", String.valueOf(overtimeRoutes));
        rec.put("payState", "0");
        rec.put("applyState", "0");
        long wage = Math.round(Double.parseDouble(String.valueOf(fee.get("driverTeamPrice")))
                + overtimeRoutes * Double.parseDouble(String.valueOf(fee.get("driverOutPrice"))));
        rec.put("wagePay", String.valueOf(wage));
        rec.put("factAmount", String.valueOf(wage));
        Map<String, Object> made = s.newRecord("clockRecord", rec, driver);
        made.put("clockInId", String.valueOf(made.get("id")));
        made.put("clockId", String.valueOf(made.get("id")));
        // the day's trips, one after another from the clock-in, from the site to the car's place
        java.time.LocalDateTime at = java.time.LocalDateTime.parse(clockIn.replace(' ', 'T'));
        java.time.format.DateTimeFormatter f = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        for (int i = 0; i < routes; i++) {
            Map<String, Object> route = new LinkedHashMap<>();
            route.put("driverId", driver.get("userId"));
            route.put("shortJobId", job.get("id"));
            route.put("clockId", made.get("id"));
            route.put("startTime", at.plusHours(i).format(f));
            route.put("endTime", at.plusHours(i).plusMinutes(50).format(f));
            route.put("projectAddress", job.get("carAddress"));
            route.put("siteAddress", job.get("workArea"));
            route.put("payState", 0);
            Map<String, Object> r = s.newRecord("machineRoute", route, driver);
            r.put("routeId", r.get("id"));
            r.put("lastPageLastId", r.get("id"));
        }
    }

    static OwnerServer.Answer answer(OwnerServer s, OwnerServer.Req req, Map<String, Object> user, String action) {
        if (user == null) {
            return null;
        }
        switch (req.path) {
            case "/order/jxcShortJob/getShortJobList":
                return page(s, req, "queryResult", jobs(s, "shortJob", user));
            case "/order/jxcLongJob/getLongJobList":
                return page(s, req, "queryResult", jobs(s, "longJob", user));
            case "/order/jxcShortJob/getById": {
                // the job with the drivers' prices of its city
                Map<String, Object> job = record(s, "shortJob", req.str("id"));
                if (job == null) {
                    return OwnerServer.fail("职位不存在");
                }
                Map<String, Object> shown = new LinkedHashMap<>(job);
                shown.put("jxcDriverTeamCostVo", fee(s, String.valueOf(job.get("areaId"))));
                return s.ok(req, shown);
            }
            case "/order/jxcShortJobRefDriver/getShortJobDetail": {
                // the driver's work at a job he took: the job, its owner's contact and the day's pay of its city
                List<Map<String, Object>> hit = takes(s, "shortJobId", req.str("shortJobId"), "driverId", String.valueOf(user.get("userId")));
                Map<String, Object> job = record(s, "shortJob", req.str("shortJobId"));
                if (hit.isEmpty() || job == null) {
                    return OwnerServer.fail("工作不存在");
                }
                Map<String, Object> fee = fee(s, String.valueOf(job.get("areaId")));
                Map<String, Object> work = new LinkedHashMap<>(job);
                work.put("shortJobId", job.get("id"));
                work.put("ownerUserName", job.get("contactName"));
                work.put("ownerPhone", job.get("contactPhone"));
                work.put("startDate", job.get("workTimeStart"));
                work.put("endDate", job.get("workTimeEnd"));
                work.put("expectedPay", fee == null ? 0 : fee.get("driverTeamPrice"));
                work.put("state", hit.get(0).get("state"));
                work.put("driverUserId", user.get("userId"));
                work.put("phone", user.get("phone"));
                return s.ok(req, work);
            }
            case "/order/jxcClockInOutRecord/getClockListByDriver": {
                // a driver's days at a job: his own, or (to the owner) the driver's named
                String driverId = req.str("driverUserId") != null ? req.str("driverUserId") : String.valueOf(user.get("userId"));
                return page(s, req, "list", days(clocks(s, driverId, req.str("shortJobId"), req.str("clockDate"))));
            }
            case "/order/driver/driverAttendancePay":
                return page(s, req, "list", days(clocks(s, req.str("driverId"), req.str("shortJobId"), null)));
            case "/order/driver/driverAttendancePayDetail": {
                Map<String, Object> c = record(s, "clockRecord", req.str("clockId"));
                if (c == null) {
                    return OwnerServer.fail("打卡记录不存在");
                }
                Map<String, Object> detail = new LinkedHashMap<>();
                detail.put("clockRecordVo", days(java.util.Collections.singletonList(c)).get(0));
                detail.put("list", new ArrayList<>());
                detail.put("hasNextPage", 0);
                return s.ok(req, detail);
            }
            case "/order/driver/getMachineRouteList": {
                // a driver's trips (at a job, when one is named); an order's routes of a day are the orders' rule
                if (req.str("driverId") == null) {
                    return null;
                }
                List<Map<String, Object>> trips = new ArrayList<>();
                String job = req.str("shortJobId");
                for (Map<String, Object> r : new ArrayList<>(s.records("machineRoute"))) {
                    if (OwnerServer.sameValue(r.get("driverId"), req.str("driverId"))
                            && (job == null || job.equals("0") || OwnerServer.sameValue(r.get("shortJobId"), job))) {
                        trips.add(r);
                    }
                }
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("list", trips);
                data.put("totalCount", trips.size());
                data.put("hasNextPage", 0);
                data.put("lastPageLastId", trips.isEmpty() ? "" : String.valueOf(trips.get(trips.size() - 1).get("id")));
                return s.ok(req, data);
            }
            case "/order/driver/getDriverClockPair": {
                List<Map<String, Object>> pairs = days(clocks(s, req.str("driverId"), null, null));
                double hours = 0;
                for (Map<String, Object> d : pairs) {
                    hours += (double) d.get("workHours");
                }
                Map<String, Object> list = new LinkedHashMap<>();
                list.put("queryResult", pairs);
                list.put("pageCount", 1);
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("list", list);
                data.put("totalWorkHours", String.valueOf(hours));
                data.put("workDay", String.valueOf(pairs.size()));
                data.put("avgWork", pairs.isEmpty() ? "0" : String.valueOf(hours / pairs.size()));
                return s.ok(req, data);
            }
            case "/order/jxcShortJobRefDriver/insert":
                return take(s, req, user);
            case "/order/jxcShortJobRefDriver/getShortJobManager":
                return page(s, req, "queryResult", takes(s, "driverId", String.valueOf(user.get("userId")), "state", req.str("flag")));
            case "/order/jxcShortJob/getShortDriverList":
                return page(s, req, "queryResult", takes(s, "shortJobId", req.str("shortJobId"), null, null));
            case "/user_center/owner/getDriverList":
                return page(s, req, "driverList", takes(s, "ownerId", String.valueOf(user.get("userId")), "state", req.str("flag")));
            case "/user_center/owner/getDriverInfo": {
                List<Map<String, Object>> hit = takes(s, "shortJobId", req.str("jobId"), "driverId", req.str("driverId"));
                return hit.isEmpty() ? OwnerServer.fail("司机不存在") : s.ok(req, hit.get(0));
            }
            case "/user_center/owner/getClockRecordList":
                return page(s, req, "clockRecordList", clocks(s, req.str("driverId"), req.str("jobId"), req.str("date")));
            case "/employment_center/driver/getClockRecord":
                return page(s, req, "clockRecordList",
                        clocks(s, String.valueOf(user.get("userId")), req.str("shortJobId"), req.str("dateStr")));
            default:
                break;
        }
        if (req.path.equals("/order/jxcDriverResume/getDriverResumeById")) {
            // the caller's own resume; none yet answers no data (the app then offers to add one)
            Map<String, Object> mine = null;
            for (Map<String, Object> r : s.records("driverResume")) {
                if (OwnerServer.sameValue(r.get("userId"), String.valueOf(user.get("userId")))) {
                    mine = r;
                }
            }
            return mine == null ? new OwnerServer.Answer(OwnerServer.OK, "您还没有简历", null) : s.ok(req, mine);
        }
        if (req.path.equals("/order/jxcDriverResume/insert") || req.path.equals("/order/jxcDriverResume/edit")) {
            // the server names the city of the area asked for and counts the age from the birthday
            String city = cityName(s, req.str("areaId"));
            if (city != null) {
                req.params.put("jobLocation", city);
            }
            String birthday = req.str("birthday");
            if (birthday != null && birthday.length() >= 4) {
                req.params.put("age", java.time.Year.now().getValue() - Integer.parseInt(birthday.substring(0, 4)));
            }
            return null;
        }
        if (req.path.equals("/order/jxcShortJob/closeShortJob")) {
            // a closed job stays listed, as stopped (3: 停止招聘)
            Map<String, Object> job = record(s, "shortJob", req.str("shortJobId"));
            if (job == null) {
                return OwnerServer.fail("职位不存在");
            }
            job.put("status", 3);
            return s.ok(req, "");
        }
        return null;
    }

    /** A driver takes a temporary job: he is listed to its owner as taken (state 0), once. */
    private static OwnerServer.Answer take(OwnerServer s, OwnerServer.Req req, Map<String, Object> driver) {
        String jobId = req.str("shortJobId");
        Map<String, Object> job = record(s, "shortJob", jobId);
        if (job == null) {
            return OwnerServer.fail("职位不存在");
        }
        String driverId = String.valueOf(driver.get("userId"));
        if (!takes(s, "shortJobId", jobId, "driverId", driverId).isEmpty()) {
            return OwnerServer.fail("您已接过该单");
        }
        Map<String, Object> resume = null;
        for (Map<String, Object> r : new ArrayList<>(s.records("driverResume"))) {
            if (OwnerServer.sameValue(r.get("userId"), driverId)) {
                resume = r;
            }
        }
        Object name = driver.get("realName") != null ? driver.get("realName") : resume != null ? resume.get("name") : driver.get("phone");
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("shortJobId", job.get("id"));
        t.put("jobId", String.valueOf(job.get("id")));
        t.put("ownerId", job.get("userId"));
        t.put("driverId", driver.get("userId"));
        t.put("realName", name);
        t.put("driverName", name);
        t.put("phone", driver.get("phone"));
        t.put("driverPhone", driver.get("phone"));
        t.put("driverYear", resume == null ? 0 : resume.get("driverYear"));
        t.put("driveYear", resume == null ? 0 : resume.get("driverYear"));
        t.put("sex", resume == null ? "" : OwnerServer.sameValue(resume.get("sex"), "1") ? "女" : "男");
        t.put("age", resume == null ? "" : resume.get("age"));
        t.put("carAddress", job.get("carAddress"));
        t.put("workTimeStart", job.get("workTimeStart"));
        t.put("workTimeEnd", job.get("workTimeEnd"));
        t.put("workStartDay", job.get("workTimeStart"));
        t.put("workEndDay", job.get("workTimeEnd"));
        t.put("startDate", job.get("workTimeStart"));
        t.put("endDate", job.get("workTimeEnd"));
        t.put("startTime", job.get("timeFrameStart"));
        t.put("endTime", job.get("timeFrameEnd"));
        t.put("state", 0);
        t.put("jobStatus", 0);
        t.put("payState", 0);
        s.newRecord("shortJobRefDriver", t, driver);
        int taken = (int) Double.parseDouble(String.valueOf(job.getOrDefault("shortJobNum", 0))) + 1;
        job.put("shortJobNum", taken);
        if (taken >= (int) Double.parseDouble(String.valueOf(job.getOrDefault("needNum", 1)))) {
            job.put("status", 2);
        }
        return s.ok(req, "");
    }

    /** The jobs an owner manages (his own), or those a driver finds (all still recruiting). */
    private static List<Map<String, Object>> jobs(OwnerServer s, String entity, Map<String, Object> user) {
        boolean owner = OwnerServer.sameValue(user.get("roleId"), "2");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> j : new ArrayList<>(s.records(entity))) {
            if (owner ? OwnerServer.sameValue(j.get("userId"), String.valueOf(user.get("userId")))
                    : !j.containsKey("status") || OwnerServer.sameValue(j.get("status"), "0")) {
                out.add(j);
            }
        }
        return out;
    }

    /** The takes of temporary jobs whose field has the value (and the second field the second value, when named). */
    private static List<Map<String, Object>> takes(OwnerServer s, String key, String value, String key2, String value2) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : new ArrayList<>(s.records("shortJobRefDriver"))) {
            if (OwnerServer.sameValue(t.get(key), value) && (key2 == null || OwnerServer.sameValue(t.get(key2), value2))) {
                out.add(t);
            }
        }
        return out;
    }

    /** A driver's clock records at a temporary job (any, when none is named) on a day ("yyyy-MM-dd"; all days when none). */
    private static List<Map<String, Object>> clocks(OwnerServer s, String driverId, String shortJobId, String date) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : new ArrayList<>(s.records("clockRecord"))) {
            if (OwnerServer.sameValue(c.get("driverId"), driverId)
                    && (shortJobId == null || shortJobId.equals("0") || OwnerServer.sameValue(c.get("shortJobId"), shortJobId))
                    && (date == null || String.valueOf(c.get("clockIn")).startsWith(date))) {
                out.add(c);
            }
        }
        return out;
    }

    /** Clock records as the days the attendance pages read (date, hours, trips, wage, pay state, the clock pair). */
    private static List<Map<String, Object>> days(List<Map<String, Object>> clocks) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : clocks) {
            String in = String.valueOf(c.get("clockIn"));
            String outTime = String.valueOf(c.get("clockOut"));
            Map<String, Object> pair = new LinkedHashMap<>();
            pair.put("clockInTime", in.substring(11, 16));
            pair.put("clockOutTime", outTime.substring(11, 16));
            pair.put("clockInAddress", c.get("clockInAddress"));
            pair.put("clockOutAddress", c.get("clockOutAddress"));
            Map<String, Object> d = new LinkedHashMap<>(pair);
            d.put("clockId", c.get("clockId"));
            d.put("clockInId", c.get("clockInId"));
            d.put("clockDate", in.substring(0, 10));
            d.put("clockCount", "2");
            d.put("workHours", (double) (Integer.parseInt(outTime.substring(11, 13)) - Integer.parseInt(in.substring(11, 13))));
            d.put("totalTrainNum", c.get("totalTrainNum"));
            d.put("overTrainNum", c.get("overTrainNum"));
            d.put("factAmount", c.get("factAmount"));
            d.put("payState", c.get("payState"));
            d.put("applyState", c.get("applyState"));
            d.put("recordList", java.util.Collections.singletonList(pair));
            out.add(d);
        }
        return out;
    }

    /** The records as the one page the bean reads under this name. */
    private static OwnerServer.Answer page(OwnerServer s, OwnerServer.Req req, String name, List<Map<String, Object>> recs) {
        Map<String, Object> page = new LinkedHashMap<>();
        page.put(name, recs);
        page.put("pageCount", 1);
        page.put("hasNext", 0);
        return s.ok(req, page);
    }

    /** The drivers' prices of the city (seed), or null. */
    private static Map<String, Object> fee(OwnerServer s, String cityId) {
        for (Map<String, Object> f : s.records("driverTeamCost")) {
            if (OwnerServer.sameValue(f.get("cityId"), cityId)) {
                return f;
            }
        }
        return null;
    }

    /** The name of the city with this area id (seed area tree), or null. */
    private static String cityName(OwnerServer s, String areaId) {
        for (Map<String, Object> province : s.records("areaTree")) {
            Object cities = province.get("children");
            if (cities instanceof List) {
                for (Object c : (List<?>) cities) {
                    Map<?, ?> city = (Map<?, ?>) c;
                    if (OwnerServer.sameValue(city.get("id"), areaId)) {
                        return String.valueOf(city.get("name"));
                    }
                }
            }
        }
        return null;
    }

    /** The entity's record with this id, or null. */
    private static Map<String, Object> record(OwnerServer s, String entity, String id) {
        List<Map<String, Object>> recs = s.records(entity);
        synchronized (recs) {
            for (Map<String, Object> r : recs) {
                if (OwnerServer.sameValue(r.get("id"), id)) {
                    return r;
                }
            }
        }
        return null;
    }
}
