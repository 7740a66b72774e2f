/*
 * Stands in for the news service that the app calls through Retrofit/RestService.java (base
 * /api/), and for the directory service of SearchActivity's alternate client (base /directory/).
 * The real services cannot be had, so this loopback server answers every endpoint of
 * RestService from the seed data in /newsapi/seed.json, which it loads once and then changes in
 * memory: it pages, filters, searches, counts reads, stores comments, likes, subscriptions,
 * registrations and feedback. Every answer is computed from that data and the request.
 */
package newsapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

public class NewsApiServer {
    /** Lists without paging arguments (latest and most-read style lists) return this many items. */
    private static final int LIST_SIZE = 10;
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    private final HttpServer server;
    private final JsonObject data;

    private NewsApiServer(HttpServer server, JsonObject data) {
        this.server = server;
        this.data = data;
    }

    /**
     * Loads the seed and serves it on 127.0.0.1 at a free port.
     */
    public static NewsApiServer start() throws IOException {
        JsonObject seed;
        try (Reader reader = new InputStreamReader(NewsApiServer.class.getResourceAsStream("/newsapi/seed.json"), StandardCharsets.UTF_8)) {
            seed = new JsonParser().parse(reader).getAsJsonObject();
        }
        HttpServer httpServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        final NewsApiServer newsApiServer = new NewsApiServer(httpServer, seed);
        httpServer.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                newsApiServer.handle(exchange);
            }
        });
        httpServer.start();
        return newsApiServer;
    }

    public String apiUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    public String directoryUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/directory/";
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The live store; requests are answered while holding its lock.
     */
    public JsonObject data() {
        return data;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
        JsonObject answer = null;
        synchronized (data) {
            if (path.startsWith("/api/")) {
                answer = api(path.substring("/api/".length()), q);
            } else if (path.startsWith("/directory/")) {
                answer = directory(path.substring("/directory/".length()), q);
            }
        }
        int code = 200;
        if (answer == null) {
            code = 404;
            answer = new JsonObject();
            answer.addProperty("error", "no endpoint " + path);
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private JsonObject api(String endpoint, Map<String, String> q) {
        switch (endpoint) {
            case "getMainCategories":
                return wrap("Category", copy(items("categories"), "id_cat", "cat_name"));
            case "getSubCategories":
                return wrap("Sub category", copy(where(items("sub_categories"), "id_cat", q.get("categoryid")), "id_subcat", "subcat_name"));
            case "getLatestNews":
                return wrap("Latest news", newsRows(first(newest(items("news"), "date", "id_news"), LIST_SIZE)));
            case "getNewsBycategory":
                return newsList("News by category", where(items("news"), "id_cat", q.get("categoryId")), q);
            case "getNewsBySubCategory":
                return newsList("News by subcategory", whereIn(items("news"), "id_subcat", q.get("subCategoryId")), q);
            case "getNewsByUS":
                return newsList("News by category", where(items("news"), "region", "US"), q);
            case "getNewsByEurope":
                return newsList("News by category", where(items("news"), "region", "Europe"), q);
            case "getNewsByAsia":
                return newsList("News by category", where(items("news"), "region", "Asia"), q);
            case "searchNewsByKeyword":
                return newsList("News by keyword", keyword(items("news"), q.get("keyword")), q);
            case "getMostReadNews":
                return wrap("Most Read news", newsRows(mostCounted("read_count")));
            case "getMostEmailedNews":
                return wrap("Most Emailed news", newsRows(mostCounted("email_count")));
            case "getMostCommentedNews":
                return wrap("Most commented news", newsRows(mostCounted(null)));
            case "getNewsItemDetails":
                return newsDetails(q.get("itemId"));
            case "getNewsComment":
                return wrap("News comment", commentRows(comments("news", q.get("newsId"))));
            case "insertComment":
                return insertComment("news", q.get("newsId"), q.get("name"), q.get("emailid"), q.get("comment"), q,
                        "town", "state", "view");
            case "getImageGalleryCategories":
                return wrap("Image category ", copy(items("image_categories"), "id_category", "Name"));
            case "getImageGallery_By_Category":
                return wrap("Image By category ", galleryRows(newest(where(items("galleries"), "id_fk_category", q.get("categoryid")), "Date_time", "id_gallery")));
            case "getLatestImages":
                return wrap("Latest images", galleryRows(first(newest(items("galleries"), "Date_time", "id_gallery"), LIST_SIZE)));
            case "getImages_For_Gallery":
                return images(q.get("galleryId"));
            case "getImageComment":
                return wrap("Comment", commentRows(comments("image", q.get("imageId"))));
            case "insertImageComment":
                return insertComment("image", q.get("imageId"), q.get("Name"), q.get("EmailId"), q.get("Comment"), q, "Country");
            case "likeDislikeImage":
                return likeDislike(find("images", "id_image", q.get("imageId")), q.get("like_status"));
            case "getVideoGalleryCategories":
                return wrap("Video category ", copy(items("video_categories"), "id_category", "Name"));
            case "getVideoGallery_By_Category":
                return wrap("Video By category ", videoRows(newest(where(items("videos"), "id_fk_category", q.get("categoryid")), "date", "id_youtube_video"), false));
            case "getLatestVideos":
                return wrap("Latest Video", videoRows(first(newest(items("videos"), "date", "id_youtube_video"), LIST_SIZE), false));
            case "getVideoDetails":
                return wrap("Video details", videoRows(where(items("videos"), "id_youtube_video", q.get("youtube_videoId")), true));
            case "getVideoComment":
                return wrap("Comment", commentRows(comments("video", q.get("youtube_videoId"))));
            case "insertVideoComment":
                return insertComment("video", q.get("youtube_videoId"), q.get("Name"), q.get("EmailId"), q.get("Comment"), q, "Country");
            case "likeDislikeVideo":
                return likeDislike(find("videos", "id_youtube_video", q.get("youtube_videoId")), q.get("like_status"));
            case "searchDirectoryForDW":
                return searchDirectory(q);
            case "getNewsLetterIntrest":
                return wrap("Newsletter interest", copy(items("newsletter_interests"), "id_intresr", "txt_intrest"));
            case "getNewsLetter":
                return newsletters(q);
            case "subscribeForNewsLetter":
                return subscribe(q.get("ids"), q.get("emailid"));
            case "registerDevice":
                return registerDevice(q);
            case "getLuckyDraw":
                return luckyDraw(q.get("uid"));
            case "luckyDrawRegistration":
                return luckyDrawRegistration(q);
            case "ratingFeedback":
                return ratingFeedback(q);
            default:
                return null;
        }
    }

    /** The alternate base: directory categories and the directory search. */
    private JsonObject directory(String endpoint, Map<String, String> q) {
        switch (endpoint) {
            case "getMainCategories":
                return wrap("Category", copy(items("directory_categories"), "id_cat", "cat_name"));
            case "searchDirectoryForDW":
                return searchDirectory(q);
            default:
                return null;
        }
    }

    // ---- news ----

    private JsonObject newsList(String key, List<JsonObject> news, Map<String, String> q) {
        JsonObject list = new JsonObject();
        list.add("news_list", newsRows(page(newest(news, "date", "id_news"), q)));
        JsonArray outer = new JsonArray();
        outer.add(list);
        return wrap(key, outer);
    }

    private JsonArray newsRows(List<JsonObject> news) {
        JsonArray rows = new JsonArray();
        for (JsonObject n : news) {
            rows.add(newsRow(n));
        }
        return rows;
    }

    private JsonObject newsRow(JsonObject n) {
        JsonObject row = new JsonObject();
        row.addProperty("id_news", str(n, "id_news"));
        row.addProperty("news_id", str(n, "id_news"));
        row.addProperty("title", str(n, "title"));
        JsonObject sub = find("sub_categories", "id_subcat", str(n, "id_subcat"));
        row.addProperty("categ", sub == null ? "" : str(sub, "subcat_name"));
        JsonObject category = find("categories", "id_cat", str(n, "id_cat"));
        row.addProperty("category", category == null ? "" : str(category, "cat_name"));
        row.addProperty("region", str(n, "region"));
        row.addProperty("date", str(n, "date"));
        row.addProperty("img_url", str(n, "img_url"));
        return row;
    }

    /** Each details request counts as one read. */
    private JsonObject newsDetails(String id) {
        JsonArray rows = new JsonArray();
        JsonObject news = find("news", "id_news", id);
        if (news != null) {
            news.addProperty("read_count", news.get("read_count").getAsInt() + 1);
            JsonObject row = newsRow(news);
            row.addProperty("description", str(news, "description"));
            row.addProperty("read_count", str(news, "read_count"));
            row.addProperty("comment_count", String.valueOf(comments("news", id).size()));
            rows.add(row);
        }
        return wrap("News details", rows);
    }

    private List<JsonObject> keyword(List<JsonObject> news, String keyword) {
        List<JsonObject> found = new ArrayList<>();
        if (keyword == null || keyword.trim().isEmpty()) {
            return found;
        }
        String k = keyword.trim().toLowerCase(Locale.ROOT);
        for (JsonObject n : news) {
            if (str(n, "title").toLowerCase(Locale.ROOT).contains(k) || str(n, "description").toLowerCase(Locale.ROOT).contains(k)) {
                found.add(n);
            }
        }
        return found;
    }

    /**
     * News whose count is above zero, highest first (newest first on a tie), at most LIST_SIZE.
     * The count is the news field countKey, or with a null key its stored comments.
     */
    private List<JsonObject> mostCounted(String countKey) {
        final Map<JsonObject, Integer> counts = new IdentityHashMap<>();
        List<JsonObject> counted = new ArrayList<>();
        for (JsonObject n : newest(items("news"), "date", "id_news")) {
            int count = countKey == null ? comments("news", str(n, "id_news")).size() : n.get(countKey).getAsInt();
            if (count > 0) {
                counts.put(n, count);
                counted.add(n);
            }
        }
        Collections.sort(counted, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Integer.compare(counts.get(b), counts.get(a));
            }
        });
        return first(counted, LIST_SIZE);
    }

    private JsonObject newsletters(Map<String, String> q) {
        JsonArray rows = new JsonArray();
        for (JsonObject n : page(newest(items("newsletters"), "date", "id_news"), q)) {
            JsonObject row = new JsonObject();
            row.addProperty("id_news", str(n, "id_news"));
            row.addProperty("news_id", str(n, "id_news"));
            row.addProperty("title", str(n, "title"));
            JsonObject interest = find("newsletter_interests", "id_intresr", str(n, "id_intresr"));
            row.addProperty("category", interest == null ? "" : str(interest, "txt_intrest"));
            row.addProperty("date", str(n, "date"));
            row.addProperty("img_url", str(n, "img_url"));
            rows.add(row);
        }
        JsonObject list = new JsonObject();
        list.add("news_list", rows);
        JsonArray outer = new JsonArray();
        outer.add(list);
        return wrap("Newsletter", outer);
    }

    // ---- comments ----

    /** Comments of one item, oldest first: the app reverses them to show the newest on top. */
    private List<JsonObject> comments(String on, String itemId) {
        List<JsonObject> found = where(where(items("comments"), "on", on), "item_id", itemId);
        Collections.sort(found, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return str(a, "time").compareTo(str(b, "time"));
            }
        });
        return found;
    }

    private JsonArray commentRows(List<JsonObject> comments) {
        return copy(comments, "name", "comment", "time");
    }

    private JsonObject insertComment(String on, String itemId, String name, String email, String comment,
                                     Map<String, String> q, String... extraKeys) {
        boolean known = on.equals("news") ? find("news", "id_news", itemId) != null
                : on.equals("image") ? find("images", "id_image", itemId) != null
                : find("videos", "id_youtube_video", itemId) != null;
        String message;
        if (!known) {
            message = "No such item";
        } else if (blank(name) || blank(email) || blank(comment)) {
            message = "Name, e-mail and comment are required";
        } else if (!EMAIL.matcher(email.trim()).matches()) {
            message = "Invalid e-mail address";
        } else {
            JsonObject stored = new JsonObject();
            stored.addProperty("on", on);
            stored.addProperty("item_id", itemId);
            stored.addProperty("name", name.trim());
            stored.addProperty("emailid", email.trim());
            stored.addProperty("comment", comment.trim());
            for (String key : extraKeys) {
                stored.addProperty(key, q.get(key) == null ? "" : q.get(key));
            }
            stored.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
            data.getAsJsonArray("comments").add(stored);
            return status("Insert comment", true, "Comment added");
        }
        return status("Insert comment", false, message);
    }

    // ---- photos and videos ----

    private JsonArray galleryRows(List<JsonObject> galleries) {
        JsonArray rows = new JsonArray();
        for (JsonObject g : galleries) {
            JsonObject row = new JsonObject();
            for (String key : Arrays.asList("id_gallery", "id_fk_category", "title", "Date_time", "view_count", "img_url")) {
                row.addProperty(key, str(g, key));
            }
            JsonObject category = find("image_categories", "id_category", str(g, "id_fk_category"));
            row.addProperty("category", category == null ? "" : str(category, "Name"));
            rows.add(row);
        }
        return rows;
    }

    /** Opening a gallery counts as one view of it. */
    private JsonObject images(String galleryId) {
        JsonObject gallery = find("galleries", "id_gallery", galleryId);
        if (gallery != null) {
            gallery.addProperty("view_count", gallery.get("view_count").getAsInt() + 1);
        }
        JsonArray rows = new JsonArray();
        for (JsonObject image : where(items("images"), "id_gallery", galleryId)) {
            JsonObject row = copy(image, "id_image", "img_url", "thumb_url", "description", "likes_count", "dislikes_count");
            row.addProperty("comment_count", String.valueOf(comments("image", str(image, "id_image")).size()));
            rows.add(row);
        }
        return wrap("Images", rows);
    }

    private JsonArray videoRows(List<JsonObject> videos, boolean details) {
        JsonArray rows = new JsonArray();
        for (JsonObject v : videos) {
            JsonObject row = copy(v, "id_youtube_video", "id_fk_category", "title", "Description", "Duration", "img_url");
            JsonObject category = find("video_categories", "id_category", str(v, "id_fk_category"));
            row.addProperty("category", category == null ? "" : str(category, "Name"));
            if (details) {
                row.addProperty("likes_count", str(v, "likes_count"));
                row.addProperty("dislikes_count", str(v, "dislikes_count"));
                row.addProperty("comment_count", String.valueOf(comments("video", str(v, "id_youtube_video")).size()));
            }
            rows.add(row);
        }
        return rows;
    }

    /** like_status "1" adds a like, "0" a dislike. */
    private JsonObject likeDislike(JsonObject item, String likeStatus) {
        JsonObject row = new JsonObject();
        if (item == null || !("1".equals(likeStatus) || "0".equals(likeStatus))) {
            row.addProperty("isSuccess", "No");
        } else {
            String key = "1".equals(likeStatus) ? "likes_count" : "dislikes_count";
            item.addProperty(key, item.get(key).getAsInt() + 1);
            row.addProperty("isSuccess", "Yes");
            row.addProperty("likes_count", str(item, "likes_count"));
            row.addProperty("dislikes_count", str(item, "dislikes_count"));
        }
        JsonArray rows = new JsonArray();
        rows.add(row);
        return wrap("Like status", rows);
    }

    // ---- directory ----

    /** searchin is a directory category name (or id), empty for all; city is required; what is looked for in the company or contact. */
    private JsonObject searchDirectory(Map<String, String> q) {
        String searchIn = q.get("searchin") == null ? "" : q.get("searchin").trim();
        String city = q.get("city") == null ? "" : q.get("city").trim();
        String what = q.get("what") == null ? "" : q.get("what").trim().toLowerCase(Locale.ROOT);
        String categoryId = searchIn;
        for (JsonObject category : items("directory_categories")) {
            if (str(category, "cat_name").equalsIgnoreCase(searchIn)) {
                categoryId = str(category, "id_cat");
            }
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject entry : items("directory")) {
            if (!city.isEmpty() && str(entry, "city").equalsIgnoreCase(city)
                    && (categoryId.isEmpty() || str(entry, "id_cat").equals(categoryId))
                    && (str(entry, "company").toLowerCase(Locale.ROOT).contains(what)
                    || str(entry, "contact_person").toLowerCase(Locale.ROOT).contains(what))) {
                found.add(entry);
            }
        }
        JsonObject list = new JsonObject();
        list.add("search_list ", copy(page(found, q), "company", "contact_person", "phone", "mobile", "address"));
        JsonArray outer = new JsonArray();
        outer.add(list);
        return wrap("Search result", outer);
    }

    // ---- newsletter, devices, lucky draw, feedback ----

    /** ids are comma-joined interest ids; a second subscription of an e-mail replaces its interests. */
    private JsonObject subscribe(String ids, String email) {
        if (blank(email) || !EMAIL.matcher(email.trim()).matches()) {
            return status("Subscribe", false, "Invalid e-mail address");
        }
        JsonArray interestIds = new JsonArray();
        for (String id : (ids == null ? "" : ids).split(",")) {
            if (!id.trim().isEmpty()) {
                if (find("newsletter_interests", "id_intresr", id.trim()) == null) {
                    return status("Subscribe", false, "Unknown interest " + id.trim());
                }
                interestIds.add(id.trim());
            }
        }
        if (interestIds.size() == 0) {
            return status("Subscribe", false, "Choose at least one interest");
        }
        JsonObject subscription = find("subscriptions", "emailid", email.trim());
        boolean renewed = subscription != null;
        if (!renewed) {
            subscription = new JsonObject();
            subscription.addProperty("emailid", email.trim());
            data.getAsJsonArray("subscriptions").add(subscription);
        }
        subscription.add("ids", interestIds);
        return status("Subscribe", true, renewed ? "Subscription updated" : "Subscribed successfully");
    }

    private JsonObject registerDevice(Map<String, String> q) {
        JsonObject row = new JsonObject();
        if (blank(q.get("deviceid"))) {
            row.addProperty("isSuccess", "No");
        } else {
            JsonObject device = find("devices", "deviceid", q.get("deviceid"));
            if (device == null) {
                device = new JsonObject();
                device.addProperty("deviceid", q.get("deviceid"));
                data.getAsJsonArray("devices").add(device);
            }
            device.addProperty("status", q.get("status") == null ? "" : q.get("status"));
            device.addProperty("device", q.get("device") == null ? "" : q.get("device"));
            row.addProperty("isSuccess", "Yes");
        }
        JsonArray rows = new JsonArray();
        rows.add(row);
        return wrap("Register device", rows);
    }

    private JsonObject runningDraw() {
        for (JsonObject draw : items("lucky_draws")) {
            if (draw.get("running").getAsBoolean()) {
                return draw;
            }
        }
        return null;
    }

    private boolean registered(JsonObject draw, String uid) {
        return !where(where(items("lucky_draw_registrations"), "id_draw", str(draw, "id_draw")), "uid", uid).isEmpty();
    }

    /** The running draw, offered to a uid until it registers for it. */
    private JsonObject luckyDraw(String uid) {
        JsonArray rows = new JsonArray();
        JsonObject draw = runningDraw();
        if (draw != null && !blank(uid) && !registered(draw, uid)) {
            rows.add(copy(draw, "subject", "message", "content", "image_url", "event_type"));
        }
        return wrap("Lucky draw", rows);
    }

    private JsonObject luckyDrawRegistration(Map<String, String> q) {
        String key = "Lucky draw registration";
        JsonObject draw = runningDraw();
        if (draw == null) {
            return status(key, false, "No lucky draw is running");
        }
        for (String field : Arrays.asList("uid", "name", "emailid", "mobile", "companyname")) {
            if (blank(q.get(field))) {
                return status(key, false, "All fields are required");
            }
        }
        if (!EMAIL.matcher(q.get("emailid").trim()).matches()) {
            return status(key, false, "Invalid e-mail address");
        }
        if (registered(draw, q.get("uid"))) {
            return status(key, false, "You have already registered for this lucky draw");
        }
        JsonObject registration = new JsonObject();
        registration.addProperty("id_draw", str(draw, "id_draw"));
        for (String field : Arrays.asList("uid", "name", "emailid", "mobile", "companyname")) {
            registration.addProperty(field, q.get(field).trim());
        }
        data.getAsJsonArray("lucky_draw_registrations").add(registration);
        return status(key, true, "Registered for " + str(draw, "subject"));
    }

    /** One rating per e-mail. */
    private JsonObject ratingFeedback(Map<String, String> q) {
        String key = "Rating feedback";
        List<String> fields = Arrays.asList("name", "emailid", "mobile", "location", "rating", "feedback");
        for (String field : fields) {
            if (blank(q.get(field))) {
                return status(key, false, "All fields are required");
            }
        }
        if (!EMAIL.matcher(q.get("emailid").trim()).matches()) {
            return status(key, false, "Invalid e-mail address");
        }
        for (JsonObject feedback : items("feedback")) {
            if (str(feedback, "emailid").equalsIgnoreCase(q.get("emailid").trim())) {
                return status(key, false, "You have already rated the app");
            }
        }
        JsonObject feedback = new JsonObject();
        for (String field : fields) {
            feedback.addProperty(field, q.get(field).trim());
        }
        data.getAsJsonArray("feedback").add(feedback);
        return status(key, true, "Thank you for your feedback");
    }

    // ---- helpers ----

    private List<JsonObject> items(String key) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray(key)) {
            list.add(element.getAsJsonObject());
        }
        return list;
    }

    private JsonObject find(String key, String field, String value) {
        List<JsonObject> found = where(items(key), field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    private static List<JsonObject> where(List<JsonObject> list, String field, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : list) {
            if (value != null && item.has(field) && str(item, field).equals(value.trim())) {
                found.add(item);
            }
        }
        return found;
    }

    /** values is a comma-joined list of ids. */
    private static List<JsonObject> whereIn(List<JsonObject> list, String field, String values) {
        List<String> wanted = new ArrayList<>();
        for (String value : (values == null ? "" : values).split(",")) {
            wanted.add(value.trim());
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : list) {
            if (wanted.contains(str(item, field))) {
                found.add(item);
            }
        }
        return found;
    }

    /** Newest first by the date key (ISO text), then by the numeric id. */
    private static List<JsonObject> newest(List<JsonObject> list, final String dateKey, final String idKey) {
        List<JsonObject> sorted = new ArrayList<>(list);
        Collections.sort(sorted, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                int byDate = str(b, dateKey).compareTo(str(a, dateKey));
                return byDate != 0 ? byDate : Long.compare(number(str(b, idKey), 0), number(str(a, idKey), 0));
            }
        });
        return sorted;
    }

    private static List<JsonObject> first(List<JsonObject> list, int n) {
        return list.subList(0, Math.min(n, list.size()));
    }

    /** Page currentPage (zero-based) of pageSize items; an absent argument means page 0 of 10. */
    private static List<JsonObject> page(List<JsonObject> list, Map<String, String> q) {
        long size = number(q.get("pageSize"), 10);
        long pageNo = number(q.get("currentPage"), 0);
        if (size <= 0 || pageNo < 0) {
            return new ArrayList<>();
        }
        int from = (int) Math.min(size * pageNo, list.size());
        return list.subList(from, (int) Math.min(from + size, list.size()));
    }

    /** Copies the given keys, every value as a string. */
    private static JsonArray copy(List<JsonObject> list, String... keys) {
        JsonArray rows = new JsonArray();
        for (JsonObject item : list) {
            rows.add(copy(item, keys));
        }
        return rows;
    }

    private static JsonObject copy(JsonObject item, String... keys) {
        JsonObject row = new JsonObject();
        for (String key : keys) {
            row.addProperty(key, str(item, key));
        }
        return row;
    }

    private static JsonObject wrap(String key, JsonArray rows) {
        JsonObject answer = new JsonObject();
        answer.add(key, rows);
        return answer;
    }

    private static JsonObject status(String key, boolean success, String message) {
        JsonObject row = new JsonObject();
        row.addProperty("isSuccess", success ? "Yes" : "No");
        row.addProperty("StatusMessage", message);
        JsonArray rows = new JsonArray();
        rows.add(row);
        return wrap(key, rows);
    }

    private static String str(JsonObject item, String key) {
        JsonElement value = item.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static boolean blank(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static long number(String value, long fallback) {
        try {
            return Long.parseLong(value.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> q = new HashMap<>();
        if (rawQuery == null) {
            return q;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(decode(key), decode(value));
        }
        return q;
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
