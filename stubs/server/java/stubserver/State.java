// Stand-in for the app's backend (not available here): all in-memory state of the stub server,
// seeded from a plain JSON data file, and the business rules (accounts, codes, charging orders,
// balances, coupons, withdrawals). Public methods marked "test entry point" are for tests only:
// the server itself never calls them (e.g. it never marks a payment as paid).
package stubserver;

import com.google.gson.reflect.TypeToken;
import stubserver.StubServer.ApiError;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyFactory;
import java.security.SecureRandom;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.*;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class State {

    /** The app's fixed RSA public key (1024 bit); its private half is not available. */
    public static final String APP_PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCsOD0oHb007bxLJwjkMZA5N44eZ3xUxm89jnHgpmP8Cy1+5b8gKWOiVMkHB4WAn2eblciwevpGNJH80b9G0ic52Shr5FlzOzek55NN24CSaTFNMjVFHkt6KtdUnGYanvyFVlRzwX119Oii7YQHhNYPSl6Zqk2I+N5gTkmtvpCJRQIDAQAB";
    private static final BigInteger MODULUS;
    static {
        try {
            RSAPublicKey k = (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(APP_PUBLIC_KEY)));
            MODULUS = k.getModulus();
        } catch (Exception e) { throw new ExceptionInInitializerError(e); }
    }
    static final long MIN = 60_000L, DAY = 86_400_000L;
    static final ZoneId ZONE = ZoneId.systemDefault();

    // ================================ seed (data file) shapes ================================
    public static class Operator { public String corpId, corpName, phone; }
    public static class Vehicle { public String uuid, plateNumber, vehicleCode, vehicleTypeName; public double batteryKwh = 60; }
    public static class Company { public String corpId, enterpriseName; public double balance; public List<String> members = new ArrayList<>(); public List<Vehicle> vehicles = new ArrayList<>(); }
    public static class Rate { public String rateItem, rateStartInterval, rateEndInterval; public double rateValue; }
    public static class Gun { public String uuid, code, sequence, state = "1", connectState = "1"; public double power; public transient Pile pile; }
    public static class Pile { public String uuid, code, name, outputModel; public List<Gun> guns = new ArrayList<>(); public transient Station station; }
    public static class Station {
        public String uuid, code, name, type, typeName, corpId, area, areaName, address, phone, latitude, longitude, stationPic, constructionSiteType, constructionSiteTypeName;
        public List<String> openTimes = new ArrayList<>();
        public List<Pile> piles = new ArrayList<>();
        public List<Rate> rates = new ArrayList<>();
    }
    public static class Ad { public String uuid, kind, titleName, imageUrl, skipType, text, intro, color; public int isShow = 1, sort, advType; public double daysAgo; public transient long time; }
    public static class Article { public String uuid, titleName, intro, text, imageUrl, color; public double daysAgo; public transient long time; }
    public static class Help { public String titleName, text; }
    public static class CouponTpl {
        public String uuid, name, corpId, fullAmountReduction = "0", discountRate = "10", highestDiscount = "0", minimumCharge = "0";
        public List<String> stationIds = new ArrayList<>();
        public int discountsType = 1, validDays = 30, stock = 100;
    }
    public static class Version { public String versionCode, versionName, upgradeType, updatedMessage, fileName, systemCode, applicationName; public double daysAgo; }
    public static class DictItem { public String type, code, name; }
    public static class WithdrawRule {
        public String limitAmount, channelAndroid, remark; public int dayLimitTimes, monthLimitTimes, channelIos = 3, open = 1, status = 1;
        public double chargeFee, noChargeFee;
    }
    public static class SeedCoupon { public String couponId; public int fromDays, toDays; public boolean used; }
    public static class SeedOrder { public String pileCode, sequence, evaluateText; public double daysAgo; public int minutes; public float evaluateLevel; }
    public static class SeedUser { public String phone, nickName; public Map<String, Double> accounts = new LinkedHashMap<>(); public List<SeedCoupon> coupons = new ArrayList<>(); public List<SeedOrder> orders = new ArrayList<>(); }
    public static class SeedEval { public String stationId, name, text, reply, replyName; public float level; public double daysAgo; }
    static class Seed {
        List<Operator> operators = new ArrayList<>(); List<Company> companies = new ArrayList<>(); List<Station> stations = new ArrayList<>();
        List<Ad> ads = new ArrayList<>(); List<Article> notices = new ArrayList<>(); List<Article> news = new ArrayList<>(); List<Help> help = new ArrayList<>();
        List<CouponTpl> coupons = new ArrayList<>(); Version version; List<DictItem> dict = new ArrayList<>(); List<SeedUser> users = new ArrayList<>();
        WithdrawRule withdrawRule; Map<String, String> pages = new LinkedHashMap<>(); List<SeedEval> evaluations = new ArrayList<>();
        String servicePhone;
    }

    // ===================================== runtime shapes =====================================
    public static class User {
        public String userId, phone, nickName, passwordCipher, corpId = "-1", cid; public long created;
        public final Map<String, BigDecimal> accounts = new LinkedHashMap<>();
    }
    public static class Token { public String accessToken, refreshToken, tokenType = "bearer", userId; public long issued; public int expiresIn = 43199; }
    static class Code { final String code; final long expires; Code(String c, long e) { code = c; expires = e; } }
    public static class Captcha { public String uuid, code; public byte[] png; }
    public static class UserCoupon {
        public String uuid, couponId, userId, state = "unused", orderCode; public long getTime, useStartDate, useEndDate; public BigDecimal discount;
    }
    public static class Order {
        public String uuid, orderCode, userId, payerCorpId, chargeStrategy, strategyValue, state = "3", endReason, refundState, startType = "1";
        public boolean company, evaluated; public Station station; public Pile pile; public List<Gun> guns = new ArrayList<>();
        public double powerKw, serviceRate, elecRate, capacityKwh, startSoc; public BigDecimal prepay; public Vehicle vehicle;
        public long start; public Long end; public UserCoupon coupon; public BigDecimal discount, paid;
    }
    /** Live figures of an order at a moment. */
    public static class Figures {
        public double energy, soc, power, voltage, current; public long durationSec, remainingSec;
        public BigDecimal service, elec, money, discount, payable;
    }
    public static class Evaluation { public String uuid, orderUuid, stationId, userId, name, text, reply, replyName; public float level; public long time; }
    public static class Flow {
        public String uuid, flowId, userId, corpId, transactionType, flowSourceCode, flowSourceTyep, linkUuid, paymentMethod, paymentMethodName, state = "交易成功", remark;
        public BigDecimal amount, prepaid, consume, balanceAfter; public long time;
    }
    public static class BoundAccount { public String uuid, userId, userName, mobileNumber, openId, iconUrl; public int accountType; }
    public static class Withdrawal {
        public String uuid, orderNo, userId, corpId, account, remark, state = "2", paymentOrder, failReason, flowUuid, feeFlowUuid; public int payChannel;
        public BigDecimal amount, fee; public long applyDate; public Long payDate;
    }
    public static class Recharge { public String orderNo, userId, corpId, state = "pending"; public BigDecimal amount; public Map<String, String> fields; public long created, paidAt; }
    public static class Reminder { public String uuid, userId, noticeType, remindValue; }
    public static class Refund { public String uuid, orderCode, userId, explain; public List<String> vouchers = new ArrayList<>(); public long time; }

    // ========================================= state =========================================
    final Seed seed;
    private final SecureRandom rnd = new SecureRandom();
    private long clockOffset;
    private int nextUserNo = 100001;
    final Map<String, Operator> operators = new LinkedHashMap<>();
    final Map<String, Company> companies = new LinkedHashMap<>();
    final Map<String, Station> stations = new LinkedHashMap<>();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Token> tokens = new HashMap<>();
    final Map<String, Code> captchas = new HashMap<>();
    final Map<String, Code> smsCodes = new HashMap<>();
    final Map<String, String> lastSms = new HashMap<>();
    final Map<String, CouponTpl> couponTpls = new LinkedHashMap<>();
    final List<UserCoupon> userCoupons = new ArrayList<>();
    final List<Order> orders = new ArrayList<>();
    final List<Evaluation> evaluations = new ArrayList<>();
    final List<Flow> flows = new ArrayList<>();
    final List<BoundAccount> bound = new ArrayList<>();
    final List<Withdrawal> withdrawals = new ArrayList<>();
    final Map<String, Recharge> recharges = new LinkedHashMap<>();
    final List<Reminder> reminders = new ArrayList<>();
    final List<Refund> refunds = new ArrayList<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final List<String> pushLog = new ArrayList<>();

    private State(Seed seed) {
        this.seed = seed;
        long now = now();
        for (Operator o : seed.operators) operators.put(o.corpId, o);
        for (Company c : seed.companies) companies.put(c.corpId, c);
        for (Station s : seed.stations) {
            stations.put(s.uuid, s);
            for (Pile p : s.piles) { p.station = s; for (Gun g : p.guns) g.pile = p; }
        }
        for (Ad a : seed.ads) a.time = now - (long) (a.daysAgo * DAY);
        for (Article a : seed.notices) a.time = now - (long) (a.daysAgo * DAY);
        for (Article a : seed.news) a.time = now - (long) (a.daysAgo * DAY);
        for (CouponTpl t : seed.coupons) couponTpls.put(t.uuid, t);
        for (SeedEval e : seed.evaluations) {
            Evaluation ev = new Evaluation();
            ev.uuid = id(); ev.stationId = e.stationId; ev.name = e.name; ev.text = e.text; ev.level = e.level;
            ev.reply = e.reply; ev.replyName = e.replyName; ev.time = now - (long) (e.daysAgo * DAY);
            evaluations.add(ev);
        }
        for (SeedUser su : seed.users) {
            User u = newUser(su.phone, su.nickName, null);
            su.accounts.forEach((corp, amount) -> u.accounts.put(corp, money(amount)));
            for (SeedCoupon sc : su.coupons) {
                UserCoupon c = new UserCoupon();
                c.uuid = id(); c.couponId = sc.couponId; c.userId = u.userId; c.getTime = now + sc.fromDays * DAY;
                c.useStartDate = now + sc.fromDays * DAY; c.useEndDate = now + sc.toDays * DAY; c.state = sc.used ? "used" : "unused";
                userCoupons.add(c);
            }
            for (SeedOrder so : su.orders) seedOrder(u, so, now);
        }
    }

    /** Loads the seed file (UTF-8 JSON). */
    public static State load(Path dataFile) {
        try (Reader r = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            Seed s = StubServer.GSON.fromJson(r, new TypeToken<Seed>() {}.getType());
            return new State(s);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read data file " + dataFile.toAbsolutePath() + ": " + e, e);
        }
    }

    // ====================================== helpers ======================================
    public synchronized long now() { return System.currentTimeMillis() + clockOffset; }
    String id() { return UUID.randomUUID().toString().replace("-", ""); }
    String digits(int n) { StringBuilder b = new StringBuilder(); for (int i = 0; i < n; i++) b.append(rnd.nextInt(10)); return b.toString(); }
    static BigDecimal money(double d) { return BigDecimal.valueOf(d).setScale(2, RoundingMode.HALF_UP); }
    static BigDecimal money(String s, String what) {
        try { return new BigDecimal(s.trim()).setScale(2, RoundingMode.HALF_UP); } catch (RuntimeException e) { throw new ApiError(what + "格式不正确"); }
    }
    String stamp(String prefix) { return prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(now())) + digits(4); }

    /** True when s is base64 of an RSA block of the key size (128 bytes below the app key's modulus) or of 256 bytes. */
    public static boolean isCiphertext(String s) {
        if (s == null) return false;
        String t = s.replaceAll("\\s", "").replace('-', '+').replace('_', '/');
        if (t.isEmpty()) return false;
        byte[] b;
        try { b = Base64.getDecoder().decode(t); } catch (IllegalArgumentException e) { return false; }
        if (b.length == 256) return true;
        if (b.length != 128) return false;
        BigInteger c = new BigInteger(1, b);
        return c.signum() > 0 && c.compareTo(MODULUS) < 0;
    }

    private User newUser(String phone, String nickName, String cipher) {
        User u = new User();
        u.userId = "U" + (nextUserNo++); u.phone = phone; u.nickName = nickName; u.passwordCipher = cipher; u.created = now();
        users.put(u.userId, u);
        return u;
    }

    User userByPhone(String phone) {
        if (phone == null) return null;
        for (User u : users.values()) if (u.phone.equals(phone.trim())) return u;
        return null;
    }

    /** The user of a token, or null. */
    public synchronized User userByToken(String token) {
        // Tokens are looked up without checking issued against expiresIn, so a token stays valid
        // here until logout removes it. Under OAuth2, an access token stops being accepted once
        // its expires_in seconds have passed.
        Token t = token == null ? null : tokens.get(token);
        return t == null ? null : users.get(t.userId);
    }

    /** The user of a token; HTTP 401 when missing or unknown. */
    public synchronized User requireUser(String token) {
        User u = userByToken(token);
        if (u == null) throw ApiError.unauthorized();
        tick();
        return u;
    }

    public synchronized User user(String userId) { return users.get(userId); }
    public Operator operator(String corpId) { return operators.get(corpId); }
    public String corpName(String corpId) {
        Operator o = operators.get(corpId);
        if (o != null) return o.corpName;
        Company c = companies.get(corpId);
        return c == null ? null : c.enterpriseName;
    }
    public String servicePhone() { return seed.servicePhone; }

    // ====================================== home ======================================
    public synchronized List<Ad> ads(String kind) {
        return seed.ads.stream().filter(a -> kind.equals(a.kind)).sorted(Comparator.comparingInt(a -> a.sort)).collect(Collectors.toList());
    }
    public synchronized List<Article> notices() { return byTimeDesc(seed.notices); }
    public synchronized List<Article> news() { return byTimeDesc(seed.news); }
    private static List<Article> byTimeDesc(List<Article> l) {
        List<Article> out = new ArrayList<>(l); out.sort((a, b) -> Long.compare(b.time, a.time)); return out;
    }
    public synchronized Article article(String uuid) {
        for (Article a : seed.news) if (a.uuid.equals(uuid)) return a;
        for (Article a : seed.notices) if (a.uuid.equals(uuid)) return a;
        return null;
    }
    public List<Help> help() { return seed.help; }
    public List<DictItem> dict() { return seed.dict; }
    public List<DictItem> dict(String type) { return seed.dict.stream().filter(d -> type.equals(d.type)).collect(Collectors.toList()); }
    public String dictName(String type, String code) {
        for (DictItem d : seed.dict) if (type.equals(d.type) && d.code.equals(code)) return d.name;
        return null;
    }
    public Version version() { return seed.version; }
    public WithdrawRule withdrawRule() { return seed.withdrawRule; }
    public String page(String name) { return seed.pages.get(name); }

    /** The bytes behind a files-host path: an upload, a generated picture for an ad/news image, or the APK. */
    public synchronized byte[] file(String path) {
        if (uploads.containsKey(path)) return uploads.get(path);
        for (Ad a : seed.ads) if (path.equals(a.imageUrl))
            return "opening".equals(a.kind) ? StubServer.Png.picture(360, 640, color(a.color)) : StubServer.Png.picture(750, 300, color(a.color));
        for (Article a : seed.news) if (path.equals(a.imageUrl)) return StubServer.Png.picture(240, 160, color(a.color));
        if (seed.version != null && path.equals(apkPath())) return apk();
        return null;
    }
    public String apkPath() { return "upload/app/" + seed.version.fileName; }
    private static int color(String hex) { try { return Integer.parseInt(hex.replace("#", ""), 16); } catch (RuntimeException e) { return 0x26C165; } }
    private byte[] apkBytes;
    /** The version's package, made once (a zip's entries carry the time they were written). */
    private byte[] apk() {
        if (apkBytes != null) return apkBytes;
        try {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            try (ZipOutputStream z = new ZipOutputStream(b)) {
                // The zip only imitates an APK. Its AndroidManifest.xml holds a text comment
                // rather than the binary manifest, and it has no code and no signature. Android's
                // package installer therefore refuses it, and it is only good for testing the
                // download.
                z.putNextEntry(new ZipEntry("AndroidManifest.xml"));
                z.write(("<!-- stand-in package, version " + seed.version.versionName + " (" + seed.version.versionCode + ") -->").getBytes(StandardCharsets.UTF_8));
                z.closeEntry();
                z.putNextEntry(new ZipEntry("META-INF/VERSION"));
                z.write((seed.version.versionName + "\n").getBytes(StandardCharsets.UTF_8));
                z.closeEntry();
            }
            return apkBytes = b.toByteArray();
        } catch (IOException e) { throw new IllegalStateException(e); }
    }

    // ===================================== stations =====================================
    public synchronized Station station(String uuid) { tick(); return uuid == null ? null : stations.get(uuid.trim()); }
    public synchronized List<Station> stations() { tick(); return new ArrayList<>(stations.values()); }
    public synchronized List<Station> stationsOf(String corpId) {
        return stations.values().stream().filter(s -> s.corpId.equals(corpId)).collect(Collectors.toList());
    }

    /** Great-circle distance in metres (haversine). */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double r = 6_371_000, dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    /** Stations matching the keyword (name, address, area), with their distance (m) from the point, nearest first. */
    public synchronized List<Map.Entry<Station, Double>> search(String keyword, Double lat, Double lng) {
        tick();
        List<Map.Entry<Station, Double>> out = new ArrayList<>();
        String k = keyword == null ? "" : keyword.trim().toLowerCase(Locale.ROOT);
        for (Station s : stations.values()) {
            String hay = (s.name + " " + s.address + " " + s.areaName).toLowerCase(Locale.ROOT);
            if (!k.isEmpty() && !hay.contains(k)) continue;
            double d = lat == null || lng == null ? 0 : distance(lat, lng, Double.parseDouble(s.latitude), Double.parseDouble(s.longitude));
            out.add(new AbstractMap.SimpleEntry<>(s, d));
        }
        if (lat != null && lng != null) out.sort(Comparator.comparingDouble(Map.Entry::getValue));
        return out;
    }

    /** {fast free, fast total, slow free, slow total} (the app shows them as "空free/共total"): free = state "1". */
    public synchronized int[] gunCounts(Station s) {
        tick();
        int[] c = new int[4];
        for (Pile p : s.piles) for (Gun g : p.guns) {
            int base = "1".equals(p.outputModel) ? 0 : 2;
            c[base + 1]++;
            if ("1".equals(g.state)) c[base]++;
        }
        return c;
    }

    public synchronized double evaluateAvg(Station s) {
        return evaluations.stream().filter(e -> s.uuid.equals(e.stationId)).mapToDouble(e -> e.level).average().orElse(5.0);
    }

    public synchronized List<Evaluation> stationEvaluations(String stationId) {
        return evaluations.stream().filter(e -> Objects.equals(stationId, e.stationId)).sorted((a, b) -> Long.compare(b.time, a.time)).collect(Collectors.toList());
    }

    /** The rate of an item ("1" service, "2" electricity) at a time: the period whose HH:mm bounds (inclusive) hold it. */
    public double rateAt(Station s, String item, long time) {
        LocalDateTime t = LocalDateTime.ofInstant(new Date(time).toInstant(), ZONE);
        int hm = t.getHour() * 60 + t.getMinute();
        Rate first = null;
        for (Rate r : s.rates) {
            if (!item.equals(r.rateItem)) continue;
            if (first == null) first = r;
            if (hm(r.rateStartInterval) <= hm && hm <= hm(r.rateEndInterval)) return r.rateValue;
        }
        return first == null ? 0 : first.rateValue;
    }
    private static int hm(String s) { String[] p = s.trim().split(":"); return Integer.parseInt(p[0]) * 60 + Integer.parseInt(p[1]); }

    /** A pile by its uuid or code, or the pile of a gun QR code (pile code + 2-digit sequence). */
    public synchronized Pile scan(String code) {
        tick();
        String c = code == null ? "" : code.trim();
        for (Station s : stations.values()) for (Pile p : s.piles) {
            if (p.uuid.equals(c) || p.code.equals(c)) return p;
            for (Gun g : p.guns) if ((p.code + String.format("%02d", Integer.parseInt(g.sequence))).equals(c) || g.uuid.equals(c))
                return p;
        }
        return null;
    }

    public synchronized Pile pile(String uuid) {
        for (Station s : stations.values()) for (Pile p : s.piles) if (p.uuid.equals(uuid) || p.code.equals(uuid)) return p;
        return null;
    }

    // ======================================= auth =======================================
    public synchronized Captcha newCaptcha() {
        Captcha c = new Captcha();
        c.uuid = id(); c.code = digits(4); c.png = StubServer.Png.captcha(c.code, rnd);
        captchas.put(c.uuid, new Code(c.code, now() + 5 * MIN));
        System.out.println("[stub] image captcha " + c.uuid + " = " + c.code);
        return c;
    }

    private void checkCaptcha(String uuid, String code) {
        Code c = uuid == null ? null : captchas.remove(uuid);
        if (c == null || c.expires < now() || code == null || !c.code.equalsIgnoreCase(code.trim())) throw new ApiError("图片验证码错误");
    }

    private void checkPhone(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) throw new ApiError("请输入正确的手机号");
    }

    /** Sends (prints) a 6-digit SMS code for the purpose ("register", "retrieve", "withdraw") to the phone. */
    private String sendSms(String purpose, String phone) {
        String code = digits(6);
        smsCodes.put(purpose + ":" + phone, new Code(code, now() + 5 * MIN));
        lastSms.put(phone, code);
        System.out.println("[stub] SMS to " + phone + " (" + purpose + "): " + code);
        return code;
    }

    private void checkSms(String purpose, String phone, String code) {
        Code c = smsCodes.get(purpose + ":" + phone);
        if (c == null || c.expires < now()) throw new ApiError("验证码已失效，请重新获取");
        if (code == null || !c.code.equals(code.trim())) throw new ApiError("验证码错误");
        smsCodes.remove(purpose + ":" + phone);
    }

    public synchronized void registerSms(String phone, String captchaUuid, String captcha) {
        checkPhone(phone);
        checkCaptcha(captchaUuid, captcha);
        if (userByPhone(phone) != null) throw new ApiError("该手机号已注册");
        sendSms("register", phone);
    }

    public synchronized User register(String phone, String sms, String passwordCipher) {
        checkPhone(phone);
        if (userByPhone(phone) != null) throw new ApiError("该手机号已注册");
        if (!isCiphertext(passwordCipher)) throw new ApiError("密码格式错误");
        checkSms("register", phone, sms);
        return newUser(phone, "用户" + phone.substring(7), passwordCipher.replaceAll("\\s", ""));
    }

    public synchronized void retrieveSms(String phone, String captchaUuid, String captcha) {
        checkPhone(phone);
        checkCaptcha(captchaUuid, captcha);
        if (userByPhone(phone) == null) throw new ApiError("该手机号未注册");
        sendSms("retrieve", phone);
    }

    public synchronized void resetPassword(String phone, String sms, String passwordCipher) {
        User u = userByPhone(phone);
        if (u == null) throw new ApiError("该手机号未注册");
        if (!isCiphertext(passwordCipher)) throw new ApiError("密码格式错误");
        checkSms("retrieve", phone, sms);
        u.passwordCipher = passwordCipher.replaceAll("\\s", "");
    }

    /** Password login: the account must exist and the password must be a well-formed ciphertext. */
    public synchronized Token login(String username, String passwordCipher, String grantType) {
        if (grantType != null && !grantType.equals("password")) throw new ApiError("不支持的授权类型");
        User u = userByPhone(username);
        if (u == null) for (User x : users.values()) if (x.nickName.equals(username)) u = x;
        if (u == null) throw new ApiError("用户名或密码错误");
        if (!isCiphertext(passwordCipher)) throw new ApiError("用户名或密码错误");
        return issue(u);
    }

    private Token issue(User u) {
        Token t = new Token();
        t.accessToken = id(); t.refreshToken = id(); t.userId = u.userId; t.issued = now();
        tokens.put(t.accessToken, t);
        return t;
    }

    public synchronized void bindCid(String userId, String cid, String corpId) {
        User u = users.get(userId);
        if (u == null) throw new ApiError("用户不存在");
        u.cid = cid;
        pushLog.add("bind " + userId + " cid=" + cid + " corp=" + corpId);
    }

    /** Logout log: clears the push client id and revokes the caller's token if it is this user's. */
    public synchronized void logout(String userId, String cid, String token) {
        User u = users.get(userId);
        if (u == null) throw new ApiError("用户不存在");
        if (cid == null || cid.equals(u.cid)) u.cid = null;
        Token t = token == null ? null : tokens.get(token);
        if (t != null && t.userId.equals(userId)) tokens.remove(token);
        pushLog.add("logout " + userId + " cid=" + cid);
    }

    // =================================== companies ===================================
    public synchronized List<Company> companiesOf(User u) {
        return companies.values().stream().filter(c -> c.members.contains(u.phone)).collect(Collectors.toList());
    }

    public synchronized void switchCorp(User u, String corpId) {
        if (corpId == null || corpId.isEmpty()) throw new ApiError("企业不能为空");
        if (!corpId.equals("-1") && companiesOf(u).stream().noneMatch(c -> c.corpId.equals(corpId))) throw new ApiError("您不属于该企业");
        u.corpId = corpId;
    }

    public synchronized List<Vehicle> vehicles(User u, String keyword) {
        Company c = companies.get(u.corpId);
        if (c == null) throw new ApiError("当前为个人用户，没有企业车辆");
        String k = keyword == null ? "" : keyword.trim().toUpperCase(Locale.ROOT);
        return c.vehicles.stream().filter(v -> k.isEmpty() || (v.plateNumber + " " + v.vehicleCode).toUpperCase(Locale.ROOT).contains(k)).collect(Collectors.toList());
    }

    // ==================================== charging ====================================
    /** Starts a charge on the pile's guns (sequences or gun codes, comma-separated) and creates the order. */
    public synchronized Order startCharge(User u, String pileUuid, String sequences, String couponGetId, String strategy, String strategyValue,
                                          String chargeMoney, String vehicleId) {
        tick();
        Pile p = pile(pileUuid);
        if (p == null) throw new ApiError("充电桩不存在");
        List<Gun> guns = new ArrayList<>();
        for (String s : (sequences == null ? "" : sequences).split(",")) {
            if (s.trim().isEmpty()) continue;
            Gun g = p.guns.stream().filter(x -> x.sequence.equals(s.trim()) || x.code.equals(s.trim())).findFirst().orElse(null);
            if (g == null) throw new ApiError("充电枪" + s.trim() + "不存在");
            if (!"1".equals(g.state)) throw new ApiError(g.sequence + "号枪当前不可用（" + dictName("c_gun_state", g.state) + "）");
            if (!guns.contains(g)) guns.add(g);
        }
        if (guns.isEmpty()) throw new ApiError("请选择充电枪");
        Order o = new Order();
        o.uuid = id(); o.orderCode = stamp("CD"); o.userId = u.userId; o.station = p.station; o.pile = p; o.guns = guns;
        o.start = now(); o.chargeStrategy = strategy == null || strategy.isEmpty() ? "1" : strategy; o.strategyValue = strategyValue == null ? "0" : strategyValue;
        o.powerKw = guns.stream().mapToDouble(g -> g.power).sum();
        o.serviceRate = rateAt(p.station, "1", o.start); o.elecRate = rateAt(p.station, "2", o.start);
        o.startSoc = 20 + rnd.nextInt(30);
        if (!o.chargeStrategy.matches("[123]")) throw new ApiError("充电方式不正确");
        if (!o.chargeStrategy.equals("1")) {
            try { if (Double.parseDouble(o.strategyValue) <= 0) throw new NumberFormatException(); }
            catch (NumberFormatException e) { throw new ApiError("请输入正确的" + ("2".equals(o.chargeStrategy) ? "充电时长" : "充电电量")); }
        }
        if (!"-1".equals(u.corpId) && u.corpId != null && !u.corpId.isEmpty()) {
            Company c = companies.get(u.corpId);
            if (c == null) throw new ApiError("企业不存在");
            o.company = true; o.payerCorpId = c.corpId;
            o.vehicle = c.vehicles.stream().filter(v -> v.uuid.equals(vehicleId)).findFirst().orElse(null);
            if (o.vehicle == null) throw new ApiError("请选择车辆");
            for (Order x : orders) if ("3".equals(x.state) && x.vehicle == o.vehicle) throw new ApiError("该车辆正在充电中");
            if (c.balance <= 0) throw new ApiError("企业账户余额不足");
            o.capacityKwh = o.vehicle.batteryKwh; o.startType = "2";
        } else {
            o.payerCorpId = p.station.corpId; o.capacityKwh = 60;
            BigDecimal bal = u.accounts.get(o.payerCorpId);
            if (bal == null) throw new ApiError("您在当前运营商下还未开通账户，请前往开通", "50");
            if (bal.signum() <= 0) throw new ApiError("余额不足，请充值");
            BigDecimal pre = chargeMoney == null || chargeMoney.trim().isEmpty() ? bal : money(chargeMoney, "充电金额");
            if (pre.signum() <= 0) pre = bal;
            if (pre.compareTo(bal) > 0) throw new ApiError("余额不足，请充值");
            o.prepay = pre;
            if (couponGetId != null && !couponGetId.trim().isEmpty() && !couponGetId.equals("null")) {
                UserCoupon c = userCoupons.stream().filter(x -> x.uuid.equals(couponGetId.trim()) && x.userId.equals(u.userId)).findFirst().orElse(null);
                if (c == null) throw new ApiError("优惠券不存在");
                if (!couponUsable(c, p.station)) throw new ApiError("该优惠券不可用于此充电桩");
                c.state = "reserved"; c.orderCode = o.orderCode; o.coupon = c;
            }
        }
        for (Gun g : guns) g.state = "2";
        orders.add(o);
        System.out.println("[stub] order " + o.orderCode + " started on " + p.name + " guns " + sequences + " (" + o.powerKw + " kW)");
        return o;
    }

    /** Seconds from start until the order's own limit (full battery, time, energy or prepaid amount). */
    private double limitSeconds(Order o) {
        double perSec = o.powerKw / 3600.0;
        double lim = (100 - o.startSoc) / 100 * o.capacityKwh / perSec;
        double v = parse(o.strategyValue);
        if ("2".equals(o.chargeStrategy) && v > 0) lim = Math.min(lim, v * 60);
        if ("3".equals(o.chargeStrategy) && v > 0) lim = Math.min(lim, v / perSec);
        double price = o.serviceRate + o.elecRate;
        if (o.prepay != null && price > 0) lim = Math.min(lim, o.prepay.doubleValue() / price / perSec);
        return Math.max(1, lim);
    }
    private static double parse(String s) { try { return Double.parseDouble(s); } catch (RuntimeException e) { return 0; } }

    /** The charging order using a gun, or null. */
    public synchronized Order activeOrder(Gun g) {
        tick();
        for (Order o : orders) if ("3".equals(o.state) && o.guns.contains(g)) return o;
        return null;
    }

    /** The order's figures now (or at its end). */
    public synchronized Figures figures(Order o) { tick(); return compute(o); }

    private Figures compute(Order o) {
        long until = o.end != null ? o.end : now();
        Figures f = new Figures();
        double sec = Math.max(0, Math.min((until - o.start) / 1000.0, limitSeconds(o)));
        f.durationSec = (long) sec;
        f.energy = o.powerKw * sec / 3600.0;
        f.soc = Math.min(100, o.startSoc + f.energy / o.capacityKwh * 100);
        f.money = money(f.energy * (o.serviceRate + o.elecRate));
        if (o.prepay != null) f.money = f.money.min(o.prepay);
        f.service = money(f.energy * o.serviceRate).min(f.money); f.elec = f.money.subtract(f.service);
        boolean live = o.end == null;
        f.power = live ? o.powerKw : 0;
        f.voltage = live ? ("1".equals(o.pile.outputModel) ? 500 : 220) : 0;
        f.current = live ? Math.round(o.powerKw * 1000 / f.voltage * 10) / 10.0 : 0;
        f.remainingSec = live ? (long) Math.max(0, limitSeconds(o) - sec) : 0;
        f.discount = o.discount != null ? o.discount : (o.coupon == null ? BigDecimal.ZERO.setScale(2) : discount(couponTpls.get(o.coupon.couponId), f.money));
        f.payable = f.money.subtract(f.discount).max(BigDecimal.ZERO);
        return f;
    }

    /** The discount a coupon gives on an amount: full-reduction (type 1) above the minimum, or rate in tenths (type 2) up to the cap. */
    public static BigDecimal discount(CouponTpl t, BigDecimal amount) {
        if (t == null || amount.signum() <= 0) return BigDecimal.ZERO.setScale(2);
        if (amount.compareTo(new BigDecimal(t.minimumCharge)) < 0) return BigDecimal.ZERO.setScale(2);
        BigDecimal d;
        if (t.discountsType == 1) d = new BigDecimal(t.fullAmountReduction);
        else {
            d = amount.multiply(BigDecimal.ONE.subtract(new BigDecimal(t.discountRate).divide(BigDecimal.TEN)));
            BigDecimal cap = new BigDecimal(t.highestDiscount);
            if (cap.signum() > 0) d = d.min(cap);
        }
        return d.min(amount).setScale(2, RoundingMode.HALF_UP);
    }

    /** Ends orders whose own limit has passed (at the moment it was reached). */
    private void tick() {
        long now = now();
        for (Order o : orders) {
            if (!"3".equals(o.state)) continue;
            long endAt = o.start + (long) (limitSeconds(o) * 1000);
            if (endAt <= now) {
                String reason = "充满自动停止";
                double sec = limitSeconds(o), perSec = o.powerKw / 3600.0;
                if ("2".equals(o.chargeStrategy) && Math.abs(sec - parse(o.strategyValue) * 60) < 1) reason = "达到设定时长";
                else if ("3".equals(o.chargeStrategy) && Math.abs(sec * perSec - parse(o.strategyValue)) < 0.001) reason = "达到设定电量";
                else if (o.prepay != null && o.startSoc + sec * perSec / o.capacityKwh * 100 < 99.99) reason = "达到预付金额";
                finish(o, endAt, reason);
            }
        }
    }

    private void finish(Order o, long endAt, String reason) {
        o.end = endAt;
        o.state = "4";
        o.endReason = reason;
        Figures f = compute(o);
        o.discount = f.discount;
        o.paid = f.payable;
        if (o.coupon != null) {
            if (f.discount.signum() > 0) { o.coupon.state = "used"; o.coupon.discount = f.discount; }
            else { o.coupon.state = "unused"; o.coupon.orderCode = null; o.coupon = null; o.discount = null; }
        }
        for (Gun g : o.guns) g.state = "1";
        if (o.company) {
            Company c = companies.get(o.payerCorpId);
            c.balance = money(c.balance).subtract(o.paid).doubleValue();
        } else {
            User u = users.get(o.userId);
            BigDecimal bal = u.accounts.getOrDefault(o.payerCorpId, BigDecimal.ZERO.setScale(2)).subtract(o.paid);
            u.accounts.put(o.payerCorpId, bal);
            Flow fl = flow(u, o.payerCorpId, "4", o.paid.negate(), bal, o.orderCode, "1", null, "balance", "余额支付");
            fl.prepaid = o.prepay; fl.consume = o.paid; fl.time = endAt;
        }
        System.out.println("[stub] order " + o.orderCode + " ended (" + reason + "): " + String.format("%.2f", f.energy) + " kWh, "
                + f.money + " - " + f.discount + " = " + o.paid);
    }

    public synchronized Order order(User u, String orderCode) {
        tick();
        for (Order o : orders) if (o.orderCode.equals(orderCode) || o.uuid.equals(orderCode)) {
            if (!o.userId.equals(u.userId)) throw ApiError.notFound("订单");
            return o;
        }
        throw ApiError.notFound("订单");
    }

    /** An order by its code, whoever's it is (the push service follows orders by code). */
    public synchronized Order orderByCode(String orderCode) {
        tick();
        for (Order o : orders) if (o.orderCode.equals(orderCode)) return o;
        throw ApiError.notFound("订单");
    }

    public synchronized void stop(User u, String orderCode) {
        Order o = order(u, orderCode);
        if (!"3".equals(o.state)) throw new ApiError("订单不在充电中，无法结束");
        finish(o, now(), "用户主动结束");
    }

    /** The user's orders, newest first, filtered by state codes (comma list; ""/"0" = all) and creation time [from, to] in ms. */
    public synchronized List<Order> orders(User u, String states, Long from, Long to) {
        tick();
        Set<String> wanted = new HashSet<>();
        if (states != null) for (String s : states.split(",")) if (!s.trim().isEmpty() && !s.trim().equals("0")) wanted.add(s.trim());
        return orders.stream().filter(o -> o.userId.equals(u.userId))
                .filter(o -> wanted.isEmpty() || wanted.contains(o.state))
                .filter(o -> from == null || o.start >= from).filter(o -> to == null || o.start <= to)
                .sorted((a, b) -> Long.compare(b.start, a.start)).collect(Collectors.toList());
    }

    private void seedOrder(User u, SeedOrder so, long now) {
        Pile p = pile(so.pileCode);
        if (p == null) return;
        Gun g = p.guns.stream().filter(x -> x.sequence.equals(so.sequence)).findFirst().orElse(p.guns.get(0));
        Order o = new Order();
        o.uuid = id(); o.userId = u.userId; o.station = p.station; o.pile = p; o.guns.add(g);
        o.start = now - (long) (so.daysAgo * DAY); o.end = o.start + so.minutes * MIN;
        o.orderCode = "CD" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(o.start)) + digits(4);
        o.chargeStrategy = "1"; o.strategyValue = "0"; o.powerKw = g.power; o.capacityKwh = 60; o.startSoc = 30;
        o.serviceRate = rateAt(p.station, "1", o.start); o.elecRate = rateAt(p.station, "2", o.start);
        o.payerCorpId = p.station.corpId; o.state = "4"; o.endReason = "用户主动结束"; o.evaluated = so.evaluateText != null;
        o.discount = BigDecimal.ZERO.setScale(2);
        orders.add(o);
        o.paid = compute(o).payable;
        if (o.evaluated) {
            Evaluation e = new Evaluation();
            e.uuid = id(); e.orderUuid = o.uuid; e.stationId = p.station.uuid; e.userId = u.userId; e.name = u.phone;
            e.text = so.evaluateText; e.level = so.evaluateLevel; e.time = o.end + 10 * MIN;
            evaluations.add(e);
        }
    }

    // ================================= refunds, uploads, evaluations =================================
    public synchronized String upload(User u, StubServer.Upload f) {
        if (f.bytes.length == 0) throw new ApiError("文件为空");
        String ext = f.filename != null && f.filename.contains(".") ? f.filename.substring(f.filename.lastIndexOf('.')).toLowerCase(Locale.ROOT) : ".jpg";
        String path = "upload/refund/" + id() + ext;
        uploads.put(path, f.bytes);
        return path;
    }

    public synchronized Refund applyRefund(User u, String orderId, String explain, String vouchers) {
        Order o = order(u, orderId);
        if (o.company) throw new ApiError("企业订单不支持退款申请");
        if (o.refundState != null) throw new ApiError("该订单已申请退款");
        Refund r = new Refund();
        r.uuid = id(); r.orderCode = o.orderCode; r.userId = u.userId; r.explain = explain == null ? "" : explain; r.time = now();
        if (vouchers != null) for (String v : vouchers.split(",")) {
            if (v.trim().isEmpty()) continue;
            if (!uploads.containsKey(v.trim())) throw new ApiError("凭证图片不存在: " + v.trim());
            r.vouchers.add(v.trim());
        }
        refunds.add(r);
        o.refundState = "2";
        return r;
    }

    public synchronized Evaluation evaluate(User u, String orderId, String level, String text) {
        Order o = order(u, orderId);
        if (!"4".equals(o.state) && !"5".equals(o.state)) throw new ApiError("订单未完成，暂不能评价");
        if (o.evaluated) throw new ApiError("该订单已评价");
        float lv = (float) parse(level);
        if (lv < 1 || lv > 5) throw new ApiError("请选择评分");
        if (text == null || text.trim().isEmpty()) throw new ApiError("请输入评价内容");
        if (text.length() > 100) throw new ApiError("评价内容不能超过100字");
        Evaluation e = new Evaluation();
        e.uuid = id(); e.orderUuid = o.uuid; e.stationId = o.station.uuid; e.userId = u.userId; e.name = u.phone; e.text = text.trim(); e.level = lv; e.time = now();
        evaluations.add(e);
        o.evaluated = true;
        return e;
    }

    public synchronized List<Evaluation> evaluationsOf(User u) {
        return evaluations.stream().filter(e -> u.userId.equals(e.userId)).sorted((a, b) -> Long.compare(b.time, a.time)).collect(Collectors.toList());
    }

    // ======================================== money ========================================
    public synchronized BigDecimal balance(User u, String corpId) { tick(); return u.accounts.get(corpId); }

    public synchronized Map<String, BigDecimal> accounts(User u) { tick(); return new LinkedHashMap<>(u.accounts); }

    public synchronized List<Operator> unopened(User u) {
        return operators.values().stream().filter(o -> !u.accounts.containsKey(o.corpId)).collect(Collectors.toList());
    }

    public synchronized void openAccount(User u, String corpId) {
        if (!operators.containsKey(corpId)) throw new ApiError("运营商不存在");
        if (u.accounts.containsKey(corpId)) throw new ApiError("该账户已开通");
        u.accounts.put(corpId, BigDecimal.ZERO.setScale(2));
    }

    private Flow flow(User u, String corpId, String type, BigDecimal amount, BigDecimal after, String source, String sourceType, String link,
                      String method, String methodName) {
        Flow f = new Flow();
        f.uuid = id(); f.flowId = stamp("LS"); f.userId = u.userId; f.corpId = corpId; f.transactionType = type; f.amount = amount;
        f.balanceAfter = after; f.flowSourceCode = source; f.flowSourceTyep = sourceType; f.linkUuid = link; f.paymentMethod = method;
        f.paymentMethodName = methodName; f.time = now();
        flows.add(f);
        return f;
    }

    public synchronized List<Flow> flows(User u, String type, Long from, Long to) {
        return flows.stream().filter(f -> f.userId.equals(u.userId))
                .filter(f -> type == null || type.isEmpty() || type.equals("0") || type.equals(f.transactionType))
                .filter(f -> from == null || f.time >= from).filter(f -> to == null || f.time <= to)
                .sorted((a, b) -> Long.compare(b.time, a.time)).collect(Collectors.toList());
    }

    public synchronized Flow flow(User u, String uuid) {
        return flows.stream().filter(f -> f.userId.equals(u.userId) && f.uuid.equals(uuid)).findFirst().orElseThrow(() -> ApiError.notFound("流水"));
    }

    /** Creates a pending recharge order. Fields that are well-formed ciphertexts stay opaque; plain ones are read. */
    public synchronized Recharge createRecharge(User u, Map<String, String> fields) {
        for (String k : Arrays.asList("payType", "amount", "corpId", "payChannel"))
            if (fields.get(k) == null || fields.get(k).trim().isEmpty()) throw new ApiError("缺少参数" + k);
        Recharge r = new Recharge();
        r.orderNo = stamp("CZ"); r.userId = u.userId; r.fields = new LinkedHashMap<>(fields); r.created = now();
        String corp = fields.get("corpId"), amount = fields.get("amount");
        if (!isCiphertext(corp)) {
            if (!u.accounts.containsKey(corp)) throw new ApiError("该账户不存在", "50");
            r.corpId = corp;
        }
        if (!isCiphertext(amount)) {
            r.amount = money(amount, "充值金额");
            if (r.amount.signum() <= 0) throw new ApiError("充值金额必须大于0");
        }
        recharges.put(r.orderNo, r);
        System.out.println("[stub] recharge order " + r.orderNo + " pending (corp " + (r.corpId == null ? "encrypted" : r.corpId)
                + ", amount " + (r.amount == null ? "encrypted" : r.amount) + ")");
        return r;
    }

    // ---- withdrawals ----
    public synchronized BigDecimal withdrawFee(BigDecimal amount) {
        WithdrawRule r = seed.withdrawRule;
        if (amount.signum() <= 0 || amount.doubleValue() <= r.noChargeFee) return BigDecimal.ZERO.setScale(2);
        return amount.multiply(BigDecimal.valueOf(r.chargeFee)).setScale(2, RoundingMode.CEILING);
    }

    /** {remaining today, remaining this month} for the user's withdrawals at the operator. */
    public synchronized int[] surplus(User u, String corpId) {
        LocalDateTime now = LocalDateTime.ofInstant(new Date(now()).toInstant(), ZONE);
        int day = 0, month = 0;
        for (Withdrawal w : withdrawals) {
            if (!w.userId.equals(u.userId) || !Objects.equals(w.corpId, corpId) || "3".equals(w.state)) continue;
            LocalDateTime t = LocalDateTime.ofInstant(new Date(w.applyDate).toInstant(), ZONE);
            if (t.getYear() == now.getYear() && t.getMonth() == now.getMonth()) { month++; if (t.getDayOfMonth() == now.getDayOfMonth()) day++; }
        }
        return new int[]{Math.max(0, seed.withdrawRule.dayLimitTimes - day), Math.max(0, seed.withdrawRule.monthLimitTimes - month)};
    }

    public synchronized void withdrawSms(User u) { sendSms("withdraw", u.phone); }

    public synchronized List<BoundAccount> bound(User u) {
        return bound.stream().filter(b -> b.userId.equals(u.userId)).collect(Collectors.toList());
    }

    /** Binds (or rebinds) the user's withdrawal account of a type: 1 WeChat (openId), 2 Alipay (account + name). */
    public synchronized BoundAccount bind(User u, int type, String account, String name, String openId, String iconUrl) {
        if (type != 1 && type != 2) throw new ApiError("账户类型不正确");
        if (type == 2 && (account == null || account.isEmpty() || name == null || name.isEmpty())) throw new ApiError("请输入支付宝账号和姓名");
        if (type == 1 && (openId == null || openId.isEmpty())) throw new ApiError("微信授权信息缺失");
        bound.removeIf(b -> b.userId.equals(u.userId) && b.accountType == type);
        BoundAccount b = new BoundAccount();
        b.uuid = id(); b.userId = u.userId; b.accountType = type; b.userName = name; b.mobileNumber = type == 2 ? account : u.phone;
        b.openId = type == 1 ? openId : ""; b.iconUrl = iconUrl == null ? "" : iconUrl;
        bound.add(b);
        return b;
    }

    public synchronized void unbind(User u, String uuid, Integer type) {
        boolean removed = bound.removeIf(b -> b.userId.equals(u.userId) && (uuid != null ? b.uuid.equals(uuid) : type != null && b.accountType == type));
        if (!removed) throw new ApiError("未找到绑定的账户");
    }

    public synchronized Withdrawal withdraw(User u, String corpId, String amountText, String accountUuid, Integer accountType, String sms, String remark) {
        BigDecimal bal = u.accounts.get(corpId);
        if (bal == null) throw new ApiError("该账户不存在", "50");
        BigDecimal amount = money(amountText == null ? "" : amountText, "提现金额");
        if (amount.signum() <= 0) throw new ApiError("请输入提现金额");
        BigDecimal limit = new BigDecimal(seed.withdrawRule.limitAmount);
        if (amount.compareTo(limit) > 0) throw new ApiError("最大提现额度" + seed.withdrawRule.limitAmount + "元");
        BoundAccount acc = bound(u).stream().filter(b -> accountUuid != null ? b.uuid.equals(accountUuid) : accountType != null && b.accountType == accountType)
                .findFirst().orElseThrow(() -> new ApiError("请先绑定提现方式"));
        int[] s = surplus(u, corpId);
        if (s[1] <= 0) throw new ApiError("每月最多提现" + seed.withdrawRule.monthLimitTimes + "次");
        if (s[0] <= 0) throw new ApiError("每日最多提现" + seed.withdrawRule.dayLimitTimes + "次");
        BigDecimal fee = withdrawFee(amount);
        if (amount.compareTo(bal) > 0) throw new ApiError("余额不足");
        checkSms("withdraw", u.phone, sms);
        Withdrawal w = new Withdrawal();
        w.uuid = id(); w.orderNo = stamp("TX"); w.userId = u.userId; w.corpId = corpId; w.amount = amount; w.fee = fee; w.remark = remark;
        w.payChannel = acc.accountType; w.account = acc.accountType == 2 ? acc.mobileNumber : acc.userName; w.applyDate = now();
        // the fee comes out of the amount: the account pays the amount, the bound account gets amount - fee
        BigDecimal net = amount.subtract(fee);
        BigDecimal after = bal.subtract(net);
        Flow main = flow(u, corpId, "5", net.negate(), after, w.orderNo, "3", null, String.valueOf(acc.accountType), acc.accountType == 2 ? "支付宝" : "微信");
        w.flowUuid = main.uuid;
        if (fee.signum() > 0) {
            after = after.subtract(fee);
            w.feeFlowUuid = flow(u, corpId, "5", fee.negate(), after, w.orderNo, "7", main.uuid, main.paymentMethod, main.paymentMethodName).uuid;
        }
        u.accounts.put(corpId, after);
        withdrawals.add(w);
        return w;
    }

    public synchronized List<Withdrawal> withdrawals(User u, String corpId) {
        return withdrawals.stream().filter(w -> w.userId.equals(u.userId)).filter(w -> corpId == null || corpId.isEmpty() || corpId.equals(w.corpId))
                .sorted((a, b) -> Long.compare(b.applyDate, a.applyDate)).collect(Collectors.toList());
    }

    // ---- reminders ----
    public synchronized List<Reminder> reminders(User u) {
        return reminders.stream().filter(r -> r.userId.equals(u.userId)).collect(Collectors.toList());
    }

    public synchronized Reminder addReminder(User u, String noticeType) {
        if (!"1".equals(noticeType) && !"2".equals(noticeType)) throw new ApiError("提醒类型不正确");
        for (Reminder r : reminders) if (r.userId.equals(u.userId) && r.noticeType.equals(noticeType)) return r;
        Reminder r = new Reminder();
        r.uuid = id(); r.userId = u.userId; r.noticeType = noticeType; r.remindValue = "2".equals(noticeType) ? "5" : "0";
        reminders.add(r);
        return r;
    }

    public synchronized void deleteReminder(User u, String uuid) {
        if (!reminders.removeIf(r -> r.userId.equals(u.userId) && r.uuid.equals(uuid))) throw ApiError.notFound("提醒");
    }

    public synchronized Reminder updateReminder(User u, String uuid, String value) {
        Reminder r = reminders.stream().filter(x -> x.userId.equals(u.userId) && x.uuid.equals(uuid)).findFirst().orElseThrow(() -> ApiError.notFound("提醒"));
        int v = (int) parse(value);
        if (v <= 0 || v > 120) throw new ApiError("提醒时间不正确");
        r.remindValue = String.valueOf(v);
        return r;
    }

    // ======================================== coupons ========================================
    public CouponTpl couponTpl(String id) { return id == null ? null : couponTpls.get(id); }

    private boolean expired(UserCoupon c) { return c.useEndDate < now(); }

    /** "unused" (valid, not used), "used" or "past" (expired, not used). */
    public synchronized List<UserCoupon> myCoupons(User u, String kind) {
        return userCoupons.stream().filter(c -> c.userId.equals(u.userId)).filter(c -> {
            switch (kind) {
                case "used": return "used".equals(c.state);
                case "past": return !"used".equals(c.state) && expired(c);
                default: return !"used".equals(c.state) && !expired(c);
            }
        }).sorted(Comparator.comparingLong(c -> c.useEndDate)).collect(Collectors.toList());
    }

    public synchronized boolean couponUsable(UserCoupon c, Station s) {
        CouponTpl t = couponTpls.get(c.couponId);
        if (t == null || !"unused".equals(c.state) || expired(c) || c.useStartDate > now()) return false;
        if (t.corpId != null && !t.corpId.isEmpty() && !t.corpId.equals(s.corpId)) return false;
        return t.stationIds.isEmpty() || t.stationIds.contains(s.uuid);
    }

    public synchronized String stationNames(CouponTpl t) {
        if (t.stationIds.isEmpty()) return t.corpId == null || t.corpId.isEmpty() ? "全部站点" : corpName(t.corpId) + "全部站点";
        return t.stationIds.stream().map(stations::get).filter(Objects::nonNull).map(s -> s.name).collect(Collectors.joining("、"));
    }

    public synchronized List<CouponTpl> couponCentre() { return new ArrayList<>(couponTpls.values()); }

    /** 2 = can be claimed, 1 = already claimed by this user, 3 = none left. */
    public synchronized int receiveState(User u, CouponTpl t) {
        if (userCoupons.stream().anyMatch(c -> c.userId.equals(u.userId) && c.couponId.equals(t.uuid))) return 1;
        return t.stock > 0 ? 2 : 3;
    }

    public synchronized UserCoupon claim(User u, String tplId) {
        CouponTpl t = couponTpls.get(tplId);
        if (t == null) throw new ApiError("优惠券不存在");
        int st = receiveState(u, t);
        if (st == 1) throw new ApiError("您已领取过该优惠券");
        if (st == 3) throw new ApiError("优惠券已领完");
        t.stock--;
        UserCoupon c = new UserCoupon();
        c.uuid = id(); c.couponId = t.uuid; c.userId = u.userId; c.getTime = now(); c.useStartDate = c.getTime; c.useEndDate = c.getTime + t.validDays * DAY;
        userCoupons.add(c);
        return c;
    }

    // ===================================== test entry points =====================================
    /** Test entry point: the last SMS code sent to the phone (any purpose), or null. */
    public synchronized String lastSmsCode(String phone) { return lastSms.get(phone); }

    /** Test entry point: the code drawn in an image captcha, or null. */
    public synchronized String captchaCode(String uuid) { Code c = captchas.get(uuid); return c == null ? null : c.code; }

    /** Test entry point: moves the server clock forward (charging orders advance with it). */
    public synchronized void advanceClock(long millis) { clockOffset += millis; tick(); }

    /** Test entry point: a token for an existing account, as a successful login would give. */
    public synchronized String issueToken(String phone) {
        User u = userByPhone(phone);
        if (u == null) throw new IllegalArgumentException("no account " + phone);
        return issue(u).accessToken;
    }

    /** Test entry point: the balance of the account at an operator ("0.00" form), or null when not opened. */
    public synchronized String balanceOf(String phone, String corpId) {
        tick();
        User u = userByPhone(phone);
        BigDecimal b = u == null ? null : u.accounts.get(corpId);
        return b == null ? null : b.toPlainString();
    }

    /** Test entry point: an order's state code ("3" charging, "4" finished, ...). */
    public synchronized String orderState(String orderCode) {
        tick();
        return orders.stream().filter(o -> o.orderCode.equals(orderCode)).map(o -> o.state).findFirst().orElse(null);
    }

    /** Test entry point: order numbers of recharges still waiting for payment. */
    public synchronized List<String> pendingRecharges() {
        return recharges.values().stream().filter(r -> "pending".equals(r.state)).map(r -> r.orderNo).collect(Collectors.toList());
    }

    /** Test entry point (payment stand-in): marks a recharge paid and credits it; needs amount and corp readable from the order. */
    public synchronized void markPaid(String orderNo) { markPaid(orderNo, null, null); }

    /**
     * Test entry point (payment stand-in): marks a recharge paid and credits the account. corpId and
     * amount are needed when the app sent them encrypted (they are unreadable here); when the order
     * holds plain values, given ones must match.
     */
    public synchronized void markPaid(String orderNo, String corpId, String amount) {
        Recharge r = recharges.get(orderNo);
        if (r == null) throw new IllegalArgumentException("no recharge order " + orderNo);
        if (!"pending".equals(r.state)) throw new IllegalStateException("recharge " + orderNo + " is " + r.state);
        String corp = r.corpId != null ? r.corpId : corpId;
        BigDecimal amt = r.amount != null ? r.amount : amount == null ? null : money(amount, "金额");
        if (corp == null || amt == null) throw new IllegalStateException("recharge " + orderNo + " was sent encrypted: pass corpId and amount");
        if (corpId != null && !corpId.equals(corp) || amount != null && money(amount, "金额").compareTo(amt) != 0)
            throw new IllegalArgumentException("corpId/amount differ from the order's");
        User u = users.get(r.userId);
        if (!u.accounts.containsKey(corp)) throw new IllegalStateException("account at " + corp + " not opened");
        BigDecimal after = u.accounts.get(corp).add(amt);
        u.accounts.put(corp, after);
        r.state = "paid"; r.paidAt = now(); r.corpId = corp; r.amount = amt;
        flow(u, corp, "1", amt, after, r.orderNo, "1", null, "recharge", "在线支付");
    }

    /** Test entry point: settles a pending withdrawal: paid out, or failed (amount and fee go back to the balance). */
    public synchronized void settleWithdrawal(String orderNo, boolean success, String failReason) {
        Withdrawal w = withdrawals.stream().filter(x -> x.orderNo.equals(orderNo)).findFirst().orElseThrow(() -> new IllegalArgumentException("no withdrawal " + orderNo));
        if (!"2".equals(w.state)) throw new IllegalStateException("withdrawal " + orderNo + " already settled");
        w.payDate = now();
        if (success) { w.state = "1"; w.paymentOrder = stamp("PO"); return; }
        w.state = "3"; w.failReason = failReason == null ? "提现失败" : failReason;
        User u = users.get(w.userId);
        BigDecimal net = w.amount.subtract(w.fee);
        BigDecimal after = u.accounts.get(w.corpId).add(net);
        flow(u, w.corpId, "6", net, after, w.orderNo, "3", w.flowUuid, String.valueOf(w.payChannel), w.payChannel == 2 ? "支付宝" : "微信");
        if (w.fee.signum() > 0) {
            after = after.add(w.fee);
            flow(u, w.corpId, "6", w.fee, after, w.orderNo, "8", w.feeFlowUuid, String.valueOf(w.payChannel), w.payChannel == 2 ? "支付宝" : "微信");
        }
        u.accounts.put(w.corpId, after);
    }

    /** Test entry point: order numbers of the user's withdrawals, newest first. */
    public synchronized List<String> withdrawalNumbers(String phone) {
        User u = userByPhone(phone);
        return u == null ? Collections.emptyList() : withdrawals(u, null).stream().map(w -> w.orderNo).collect(Collectors.toList());
    }
}
