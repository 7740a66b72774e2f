/*
 * Declares the server endpoints for Retrofit, which builds the implementation. Every method issues
 * an HTTP GET to a path relative to the Retrofit base URL and passes its arguments as query
 * parameters. Each call returns an unparsed Gson JsonObject, so the caller reads fields by name. A
 * returned Call runs only when execute or enqueue is invoked, and a Call can run once, so a retry
 * needs clone. Retrofit URL-encodes query values and leaves out any query parameter whose argument
 * is null.
 */
package com.app.newdiamondworld.Retrofit;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * All the <b>RestApi</b> calls are declared here.
 */
public interface RestService {
    /**
     * deviceid, status and device are sent as given, with no checks here, so an empty string still
     * goes out as an empty parameter.
     */
    @GET("registerDevice")
    Call<JsonObject> registerDevice(@Query("deviceid") String deviceId, @Query("status") String status, @Query("device") String deviceType);

    @GET("getLatestNews")
    Call<JsonObject> getLatestNews();

    /**
     * Paging values are strings sent verbatim, e.g. pageSize "10" and currentPage "2" become
     * pageSize=10&currentPage=2; whether pages start at 0 or 1 is decided by the server.
     */
    @GET("getNewsBycategory")
    Call<JsonObject> getNewsBycategory(@Query("pageSize") String pageSize, @Query("currentPage") String currentPage, @Query("categoryId") String categoryId);

    @GET("getSubCategories")
    Call<JsonObject> getSubCategories(@Query("categoryid") String categoryId);

    @GET("getNewsBySubCategory")
    Call<JsonObject> getNewsBySubCategory(@Query("pageSize") String pageSize,@Query("currentPage") String currentPage,@Query("subCategoryId") String subCatId);

    @GET("getImageGalleryCategories")
    Call<JsonObject> getImageGalleryCategories();

    @GET("getImageGallery_By_Category")
    Call<JsonObject> getImageGallery_By_Category(@Query("categoryid") String categoryId);

    @GET("getImages_For_Gallery")
    Call<JsonObject> getImages_For_Gallery(@Query("galleryId") String galleryId);

    @GET("getVideoGalleryCategories")
    Call<JsonObject> getVideoGalleryCategories();

    @GET("getVideoGallery_By_Category")
    Call<JsonObject> getVideoGallery_By_Category(@Query("categoryid") String categoryId);

    @GET("getVideoDetails")
    Call<JsonObject> getVideoDetails(@Query("youtube_videoId") String videoId);

    @GET("getNewsItemDetails")
    Call<JsonObject> getNewsItemDetails(@Query("itemId") String itemId);

    @GET("getNewsComment")
    Call<JsonObject> getNewsComment(@Query("newsId") String itemId);

    /**
     * The comment and the commenter's details travel in the query string of a GET, so a long
     * comment makes a long URL.
     */
    @GET("insertComment")
    Call<JsonObject> insertComment(@Query("newsId") String newsId, @Query("name") String name, @Query("emailid") String emailid, @Query("town") String town, @Query("state") String state, @Query("comment") String comment, @Query("view") String view);

    /**
     * uid carries the device id under a different parameter name than registerDevice uses.
     */
    @GET("getLuckyDraw")
    Call<JsonObject> getLuckyDraw(@Query("uid") String deviceId, @Query("apiKey") String apiKey);

    @GET("luckyDrawRegistration")
    Call<JsonObject> luckyDrawRegistration(@Query("uid") String deviceId, @Query("name") String name, @Query("emailid") String emailid, @Query("mobile") String mobile,@Query("companyname") String companyname);

    @GET("searchDirectoryForDW")
    Call<JsonObject> searchDirectoryForDW(@Query("searchin") String searchin, @Query("city") String city, @Query("what") String what, @Query("pageSize") String pageSize, @Query("currentPage") String currentPage);

    @GET("getLatestImages")
    Call<JsonObject> getLatestImages();

    @GET("getLatestVideos")
    Call<JsonObject> getLatestVideos();

    @GET("getMainCategories")
    Call<JsonObject> getMainCategories();

    @GET("getImageComment")
    Call<JsonObject> getImageComment(@Query("imageId") String imageId);

    @GET("getVideoComment")
    Call<JsonObject> getVideoComments(@Query("youtube_videoId") String videoId);

    /**
     * These parameter names are capitalised (Comment, Name, EmailId, Country), unlike
     * insertComment, and must match the server's names exactly.
     */
    @GET("insertVideoComment")
    Call<JsonObject> insertVideoComment(@Query("youtube_videoId") String videoId, @Query("Comment") String Comment, @Query("Name") String name, @Query("EmailId") String emailId,@Query("Country") String country);

    @GET("insertImageComment")
    Call<JsonObject> insertImageComment(@Query("imageId") String imageId, @Query("Comment") String Comment, @Query("Name") String name, @Query("EmailId") String emailId,@Query("Country") String country);

    /**
     * like_status is passed through as text; the values it accepts are defined by the server.
     */
    @GET("likeDislikeImage")
    Call<JsonObject> likeDislikeImage(@Query("imageId") String imageId, @Query("like_status") String like_status);

    @GET("likeDislikeVideo")
    Call<JsonObject> likeDislikeVideo(@Query("youtube_videoId") String videoId, @Query("like_status") String like_status);

    @GET("searchNewsByKeyword")
    Call<JsonObject> searchNewsByKeyword(@Query("pageSize") String pageSize, @Query("currentPage") String currentPage, @Query("keyword") String keyword);

    @GET("getNewsByAsia")
    Call<JsonObject> getNewsByAsia(@Query("pageSize") String pageSize, @Query("currentPage") String currentPage);

    @GET("getNewsByEurope")
    Call<JsonObject> getNewsByEurope(@Query("pageSize") String pageSize, @Query("currentPage") String currentPage);

    @GET("getNewsByUS")
    Call<JsonObject> getNewsByUS(@Query("pageSize") String pageSize, @Query("currentPage") String currentPage);

    @GET("getNewsLetterIntrest")
    Call<JsonObject> getNewsLetterIntrest();

    @GET("getNewsLetter")
    Call<JsonObject> getNewsLetter(@Query("pageSize") String pageSize, @Query("currentPage") String currentPage);

    /**
     * ids is a single string, so the caller must join several interest ids in whatever format the
     * server expects.
     */
    @GET("subscribeForNewsLetter")
    Call<JsonObject> subscribeForNewsLetter(@Query("ids") String ids, @Query("emailid") String emailid);

    @GET("ratingFeedback")
    Call<JsonObject> ratingFeedback(@Query("name") String name, @Query("emailid") String emailid, @Query("mobile") String mobile, @Query("location") String location, @Query("rating") String rating, @Query("feedback") String feedback);

    /**
     * Hits the same getMainCategories path as the method above, so both return the same response.
     */
    @GET("getMainCategories")
    Call<JsonObject> getSearchCategories();

    /**
     * The three most-commented, most-emailed and most-read calls take no paging arguments and
     * return whatever list the server builds.
     */
    @GET("getMostCommentedNews")
    Call<JsonObject> getMostCommentedNews();

    @GET("getMostEmailedNews")
    Call<JsonObject> getMostEmailedNews();

    @GET("getMostReadNews")
    Call<JsonObject> getMostReadNews();
}
