/*
 * Maps the app's data-binding layouts to their generated binding classes, and maps numeric
 * binding-variable ids back to their names. getLayoutId turns a layout tag string such as
 * "layout/fragment_news_0" into an R.layout id. getDataBinder switches on that same kind of
 * R.layout id to call the matching generated bind method on an inflated view. convertBrIdToString
 * indexes a fixed static array of variable names. No instance state is kept, so the methods can be
 * called in any order and on any instance.
 */
package android.databinding;

import android.view.View;

import com.app.newdiamondworld.R;
import com.app.newdiamondworld.databinding.ActivityAboutUsBinding;
import com.app.newdiamondworld.databinding.ActivityAdSplashBinding;
import com.app.newdiamondworld.databinding.ActivityCommentsBinding;
import com.app.newdiamondworld.databinding.ActivityContactUsBinding;
import com.app.newdiamondworld.databinding.ActivityEmagazineBinding;
import com.app.newdiamondworld.databinding.ActivityFilterDialogBinding;
import com.app.newdiamondworld.databinding.ActivityFindDiamondBinding;
import com.app.newdiamondworld.databinding.ActivityFontDialogBinding;
import com.app.newdiamondworld.databinding.ActivityLuckyDrawPopupDialogBinding;
import com.app.newdiamondworld.databinding.ActivityLuckyDrawRegistrationBinding;
import com.app.newdiamondworld.databinding.ActivityMainBinding;
import com.app.newdiamondworld.databinding.ActivityNewsDetailBinding;
import com.app.newdiamondworld.databinding.ActivityNewsletterBinding;
import com.app.newdiamondworld.databinding.ActivityPhotosDetailBinding;
import com.app.newdiamondworld.databinding.ActivityRegionwiseNewsBinding;
import com.app.newdiamondworld.databinding.ActivitySearchBinding;
import com.app.newdiamondworld.databinding.ActivitySearchDetailBinding;
import com.app.newdiamondworld.databinding.ActivitySearchResultBinding;
import com.app.newdiamondworld.databinding.ActivityVideosDetailBinding;
import com.app.newdiamondworld.databinding.AppBarMainBinding;
import com.app.newdiamondworld.databinding.DialogAddCommentBinding;
import com.app.newdiamondworld.databinding.FragmentFavouriteBinding;
import com.app.newdiamondworld.databinding.FragmentFragmentDrawerBinding;
import com.app.newdiamondworld.databinding.FragmentLatestNewsBinding;
import com.app.newdiamondworld.databinding.FragmentNewsBinding;
import com.app.newdiamondworld.databinding.FragmentNewsChildBinding;
import com.app.newdiamondworld.databinding.FragmentNewsLetterBinding;
import com.app.newdiamondworld.databinding.FragmentPhotosBinding;
import com.app.newdiamondworld.databinding.FragmentPhotosChildBinding;
import com.app.newdiamondworld.databinding.FragmentSubscribeBinding;
import com.app.newdiamondworld.databinding.FragmentVideoBinding;
import com.app.newdiamondworld.databinding.FragmentVideoChildBinding;
import com.app.newdiamondworld.databinding.ItemDrawerLayoutBinding;
import com.app.newdiamondworld.databinding.LatestNewsLayoutBinding;
import com.app.newdiamondworld.databinding.NewsForDialogAddCommentBinding;
import com.app.newdiamondworld.databinding.RowNavItemBinding;
import com.app.newdiamondworld.databinding.SingleListCommentsBinding;
import com.app.newdiamondworld.databinding.SingleListFavouriteBinding;
import com.app.newdiamondworld.databinding.SingleListFilterDialogBinding;
import com.app.newdiamondworld.databinding.SingleListItemBinding;
import com.app.newdiamondworld.databinding.SingleListItemPhotosBinding;
import com.app.newdiamondworld.databinding.SingleListItemVideosBinding;
import com.app.newdiamondworld.databinding.SingleListSearchDirectoryBinding;
import com.app.newdiamondworld.databinding.SingleListsNewsletterInterestBinding;
import com.app.newdiamondworld.databinding.SlidingImagesLayoutBinding;
import com.app.newdiamondworld.databinding.SlidingLayoutBinding;
import com.app.newdiamondworld.databinding.ToolbarTitleWithBackBinding;

/**
 * One registry object with no fields of its own. Every answer comes from a switch or from the
 * static name array, so adding a layout means adding an import, a case in getDataBinder and a case
 * in getLayoutId that agree with each other.
 */
class DataBinderMapper  {
    final static int TARGET_MIN_SDK = 21;
    /**
     * Nothing to set up, because each lookup reads only compile-time constants or the static
     * InnerBrLookup array.
     */
    public DataBinderMapper() {
    }
    /**
     * Builds the binding object for a view that was already inflated from layoutId. Each case
     * passes the view and the optional bindingComponent straight to the bind method of the
     * generated class for that layout and returns the result unchanged, so the concrete type
     * returned depends only on layoutId.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // The case labels compile only because R.layout fields are constant expressions, and Java
        // needs every label in one switch to be distinct. Case order carries no meaning, since
        // each case returns at once and none falls through.
        switch(layoutId) {
                // Example: a view inflated from activity_about_us, passed with
                // R.layout.activity_about_us, comes back as an ActivityAboutUsBinding built by
                // that class's bind(view, bindingComponent).
                case R.layout.activity_about_us:
                    return ActivityAboutUsBinding.bind(view, bindingComponent);
                case R.layout.activity_ad_splash:
                    return ActivityAdSplashBinding.bind(view, bindingComponent);
                case R.layout.activity_comments:
                    return ActivityCommentsBinding.bind(view, bindingComponent);
                case R.layout.activity_contact_us:
                    return ActivityContactUsBinding.bind(view, bindingComponent);
                case R.layout.activity_emagazine:
                    return ActivityEmagazineBinding.bind(view, bindingComponent);
                case R.layout.activity_filter_dialog:
                    return ActivityFilterDialogBinding.bind(view, bindingComponent);
                case R.layout.activity_find_diamond:
                    return ActivityFindDiamondBinding.bind(view, bindingComponent);
                case R.layout.activity_font_dialog:
                    return ActivityFontDialogBinding.bind(view, bindingComponent);
                case R.layout.activity_lucky_draw_popup_dialog:
                    return ActivityLuckyDrawPopupDialogBinding.bind(view, bindingComponent);
                case R.layout.activity_lucky_draw_registration:
                    return ActivityLuckyDrawRegistrationBinding.bind(view, bindingComponent);
                case R.layout.activity_main:
                    return ActivityMainBinding.bind(view, bindingComponent);
                case R.layout.activity_news_detail:
                    return ActivityNewsDetailBinding.bind(view, bindingComponent);
                case R.layout.activity_newsletter:
                    return ActivityNewsletterBinding.bind(view, bindingComponent);
                case R.layout.activity_photos_detail:
                    return ActivityPhotosDetailBinding.bind(view, bindingComponent);
                case R.layout.activity_regionwise_news:
                    return ActivityRegionwiseNewsBinding.bind(view, bindingComponent);
                case R.layout.activity_search:
                    return ActivitySearchBinding.bind(view, bindingComponent);
                case R.layout.activity_search_detail:
                    return ActivitySearchDetailBinding.bind(view, bindingComponent);
                case R.layout.activity_search_result:
                    return ActivitySearchResultBinding.bind(view, bindingComponent);
                case R.layout.activity_videos_detail:
                    return ActivityVideosDetailBinding.bind(view, bindingComponent);
                case R.layout.app_bar_main:
                    return AppBarMainBinding.bind(view, bindingComponent);
                case R.layout.dialog_add_comment:
                    return DialogAddCommentBinding.bind(view, bindingComponent);
                case R.layout.fragment_favourite:
                    return FragmentFavouriteBinding.bind(view, bindingComponent);
                case R.layout.fragment_fragment_drawer:
                    return FragmentFragmentDrawerBinding.bind(view, bindingComponent);
                case R.layout.fragment_latest_news:
                    return FragmentLatestNewsBinding.bind(view, bindingComponent);
                case R.layout.fragment_news:
                    return FragmentNewsBinding.bind(view, bindingComponent);
                case R.layout.fragment_news_child:
                    return FragmentNewsChildBinding.bind(view, bindingComponent);
                case R.layout.fragment_news_letter:
                    return FragmentNewsLetterBinding.bind(view, bindingComponent);
                case R.layout.fragment_photos:
                    return FragmentPhotosBinding.bind(view, bindingComponent);
                case R.layout.fragment_photos_child:
                    return FragmentPhotosChildBinding.bind(view, bindingComponent);
                case R.layout.fragment_subscribe:
                    return FragmentSubscribeBinding.bind(view, bindingComponent);
                case R.layout.fragment_video:
                    return FragmentVideoBinding.bind(view, bindingComponent);
                case R.layout.fragment_video_child:
                    return FragmentVideoChildBinding.bind(view, bindingComponent);
                case R.layout.item_drawer_layout:
                    return ItemDrawerLayoutBinding.bind(view, bindingComponent);
                case R.layout.latest_news_layout:
                    return LatestNewsLayoutBinding.bind(view, bindingComponent);
                case R.layout.news_for_dialog_add_comment:
                    return NewsForDialogAddCommentBinding.bind(view, bindingComponent);
                case R.layout.row_nav_item:
                    return RowNavItemBinding.bind(view, bindingComponent);
                case R.layout.single_list_comments:
                    return SingleListCommentsBinding.bind(view, bindingComponent);
                case R.layout.single_list_favourite:
                    return SingleListFavouriteBinding.bind(view, bindingComponent);
                case R.layout.single_list_filter_dialog:
                    return SingleListFilterDialogBinding.bind(view, bindingComponent);
                case R.layout.single_list_item:
                    return SingleListItemBinding.bind(view, bindingComponent);
                case R.layout.single_list_item_photos:
                    return SingleListItemPhotosBinding.bind(view, bindingComponent);
                case R.layout.single_list_item_videos:
                    return SingleListItemVideosBinding.bind(view, bindingComponent);
                case R.layout.single_list_search_directory:
                    return SingleListSearchDirectoryBinding.bind(view, bindingComponent);
                case R.layout.single_lists_newsletter_interest:
                    return SingleListsNewsletterInterestBinding.bind(view, bindingComponent);
                case R.layout.sliding_images_layout:
                    return SlidingImagesLayoutBinding.bind(view, bindingComponent);
                case R.layout.sliding_layout:
                    return SlidingLayoutBinding.bind(view, bindingComponent);
                case R.layout.toolbar_title_with_back:
                    return ToolbarTitleWithBackBinding.bind(view, bindingComponent);
        }
        // Reached when layoutId matches none of the cases. The 0 that getLayoutId returns for an
        // unknown tag lands here, because Android resource ids are never 0. Callers must expect
        // null rather than an exception.
        return null;
    }
    /**
     * Overload for a layout whose content is given as several root views. It returns null for
     * every input, whatever layoutId and views hold, so no layout in this mapper yields a binding
     * through this path.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }
    /**
     * Turns a layout tag string into its R.layout id, or 0 if the tag is null or unknown. Each
     * recognised tag has the form "layout/" + layout name + "_0". The result is the same id that
     * getDataBinder switches on.
     */
    int getLayoutId(String tag) {
        // A null tag is answered before hashCode is called, which would otherwise throw
        // NullPointerException.
        if (tag == null) {
            return 0;
        }
        // Switching on the string's int hash lets one jump pick the single candidate case, so
        // tag.equals runs at most once per call instead of once per known layout.
        final int code = tag.hashCode();
        // Each case label is the hashCode of the literal tested inside it. If a new tag ever
        // hashed to a label already present, it would have to be tested inside that existing case,
        // since Java rejects duplicate labels.
        switch(code) {
            // Every case follows the same pattern: the hash narrows the choice, then equals
            // confirms the exact text, because a different string can share a hash.
            case -1826974607: {
                // The comparison is exact and case-sensitive, so a tag with another suffix, such
                // as "_1", or with different letter case is not matched.
                if(tag.equals("layout/single_list_filter_dialog_0")) {
                    return R.layout.single_list_filter_dialog;
                }
                // The break leaves the switch on a hash collision or a near miss, and the method
                // then returns 0 instead of a wrong layout id.
                break;
            }
            case -280611040: {
                if(tag.equals("layout/activity_regionwise_news_0")) {
                    return R.layout.activity_regionwise_news;
                }
                break;
            }
            case 1886199177: {
                if(tag.equals("layout/activity_ad_splash_0")) {
                    return R.layout.activity_ad_splash;
                }
                break;
            }
            case -85764295: {
                if(tag.equals("layout/app_bar_main_0")) {
                    return R.layout.app_bar_main;
                }
                break;
            }
            case 101625572: {
                if(tag.equals("layout/activity_search_0")) {
                    return R.layout.activity_search;
                }
                break;
            }
            case -35743739: {
                if(tag.equals("layout/single_lists_newsletter_interest_0")) {
                    return R.layout.single_lists_newsletter_interest;
                }
                break;
            }
            case 423753077: {
                if(tag.equals("layout/activity_main_0")) {
                    return R.layout.activity_main;
                }
                break;
            }
            case 55210638: {
                if(tag.equals("layout/activity_search_detail_0")) {
                    return R.layout.activity_search_detail;
                }
                break;
            }
            case -1553698561: {
                if(tag.equals("layout/activity_emagazine_0")) {
                    return R.layout.activity_emagazine;
                }
                break;
            }
            case 2073264921: {
                if(tag.equals("layout/fragment_news_letter_0")) {
                    return R.layout.fragment_news_letter;
                }
                break;
            }
            case -875993406: {
                if(tag.equals("layout/fragment_video_0")) {
                    return R.layout.fragment_video;
                }
                break;
            }
            case 483338588: {
                if(tag.equals("layout/fragment_photos_0")) {
                    return R.layout.fragment_photos;
                }
                break;
            }
            case 125083212: {
                if(tag.equals("layout/sliding_images_layout_0")) {
                    return R.layout.sliding_images_layout;
                }
                break;
            }
            case -251066798: {
                if(tag.equals("layout/fragment_latest_news_0")) {
                    return R.layout.fragment_latest_news;
                }
                break;
            }
            case 611179231: {
                if(tag.equals("layout/fragment_video_child_0")) {
                    return R.layout.fragment_video_child;
                }
                break;
            }
            case 1255251153: {
                if(tag.equals("layout/fragment_subscribe_0")) {
                    return R.layout.fragment_subscribe;
                }
                break;
            }
            case 2042086110: {
                if(tag.equals("layout/activity_videos_detail_0")) {
                    return R.layout.activity_videos_detail;
                }
                break;
            }
            case 801076181: {
                if(tag.equals("layout/activity_photos_detail_0")) {
                    return R.layout.activity_photos_detail;
                }
                break;
            }
            case -1951657931: {
                if(tag.equals("layout/activity_newsletter_0")) {
                    return R.layout.activity_newsletter;
                }
                break;
            }
            case -659571897: {
                if(tag.equals("layout/fragment_fragment_drawer_0")) {
                    return R.layout.fragment_fragment_drawer;
                }
                break;
            }
            case -1183701256: {
                if(tag.equals("layout/news_for_dialog_add_comment_0")) {
                    return R.layout.news_for_dialog_add_comment;
                }
                break;
            }
            case 1806685295: {
                if(tag.equals("layout/single_list_item_photos_0")) {
                    return R.layout.single_list_item_photos;
                }
                break;
            }
            case 604921241: {
                if(tag.equals("layout/activity_contact_us_0")) {
                    return R.layout.activity_contact_us;
                }
                break;
            }
            case -539818413: {
                if(tag.equals("layout/single_list_item_0")) {
                    return R.layout.single_list_item;
                }
                break;
            }
            case 2127873174: {
                if(tag.equals("layout/single_list_search_directory_0")) {
                    return R.layout.single_list_search_directory;
                }
                break;
            }
            case -1181534319: {
                if(tag.equals("layout/sliding_layout_0")) {
                    return R.layout.sliding_layout;
                }
                break;
            }
            case 2098035842: {
                if(tag.equals("layout/item_drawer_layout_0")) {
                    return R.layout.item_drawer_layout;
                }
                break;
            }
            case -1423771574: {
                if(tag.equals("layout/activity_find_diamond_0")) {
                    return R.layout.activity_find_diamond;
                }
                break;
            }
            case -1588197589: {
                if(tag.equals("layout/single_list_favourite_0")) {
                    return R.layout.single_list_favourite;
                }
                break;
            }
            case 1356602017: {
                if(tag.equals("layout/toolbar_title_with_back_0")) {
                    return R.layout.toolbar_title_with_back;
                }
                break;
            }
            case -524194045: {
                if(tag.equals("layout/activity_news_detail_0")) {
                    return R.layout.activity_news_detail;
                }
                break;
            }
            case 1740162900: {
                if(tag.equals("layout/latest_news_layout_0")) {
                    return R.layout.latest_news_layout;
                }
                break;
            }
            case -363608885: {
                if(tag.equals("layout/fragment_news_child_0")) {
                    return R.layout.fragment_news_child;
                }
                break;
            }
            // Example: for tag "layout/fragment_news_0" the hash selects this case, equals
            // succeeds, and R.layout.fragment_news is returned. getDataBinder then maps that id to
            // FragmentNewsBinding.
            case -953142866: {
                if(tag.equals("layout/fragment_news_0")) {
                    return R.layout.fragment_news;
                }
                break;
            }
            case 1048276357: {
                if(tag.equals("layout/activity_lucky_draw_popup_dialog_0")) {
                    return R.layout.activity_lucky_draw_popup_dialog;
                }
                break;
            }
            case -1627685245: {
                if(tag.equals("layout/activity_lucky_draw_registration_0")) {
                    return R.layout.activity_lucky_draw_registration;
                }
                break;
            }
            case 1018757388: {
                if(tag.equals("layout/activity_about_us_0")) {
                    return R.layout.activity_about_us;
                }
                break;
            }
            case 1401160816: {
                if(tag.equals("layout/fragment_favourite_0")) {
                    return R.layout.fragment_favourite;
                }
                break;
            }
            case -1307305483: {
                if(tag.equals("layout/activity_filter_dialog_0")) {
                    return R.layout.activity_filter_dialog;
                }
                break;
            }
            case -985041548: {
                if(tag.equals("layout/single_list_comments_0")) {
                    return R.layout.single_list_comments;
                }
                break;
            }
            case -959888576: {
                if(tag.equals("layout/dialog_add_comment_0")) {
                    return R.layout.dialog_add_comment;
                }
                break;
            }
            case 631462974: {
                if(tag.equals("layout/activity_font_dialog_0")) {
                    return R.layout.activity_font_dialog;
                }
                break;
            }
            case 487296368: {
                if(tag.equals("layout/activity_comments_0")) {
                    return R.layout.activity_comments;
                }
                break;
            }
            case 689553913: {
                if(tag.equals("layout/fragment_photos_child_0")) {
                    return R.layout.fragment_photos_child;
                }
                break;
            }
            case 1327677866: {
                if(tag.equals("layout/row_nav_item_0")) {
                    return R.layout.row_nav_item;
                }
                break;
            }
            case -1325310118: {
                if(tag.equals("layout/activity_search_result_0")) {
                    return R.layout.activity_search_result;
                }
                break;
            }
            case -62624378: {
                if(tag.equals("layout/single_list_item_videos_0")) {
                    return R.layout.single_list_item_videos;
                }
                break;
            }
        }
        // Common result for a tag that no case recognised. A caller that passes it to
        // getDataBinder gets null.
        return 0;
    }
    /**
     * Turns a numeric binding-variable id into its name by using the id as an index into
     * InnerBrLookup.sKeys. It does no search: the position of a name in the array is its id.
     */
    String convertBrIdToString(int id) {
        // The guard covers negative ids and ids past the end. sKeys holds 11 names, so only 0 to
        // 10 are valid, and 11 or -1 give null instead of an ArrayIndexOutOfBoundsException.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        // Examples: id 0 gives "_all", id 4 gives "news" and id 10 gives "videoPojo".
        return InnerBrLookup.sKeys[id];
    }
    /**
     * Nested holder for the name table. As a static nested class it is loaded only when
     * convertBrIdToString first reads sKeys.
     */
    private static class InnerBrLookup {
        /**
         * The order of these entries fixes each name's id, so inserting or reordering names
         * changes every id after that point. They are listed in sorted order after "_all" at index
         * 0. The field is neither final nor copied on read, so any code in this file that changed
         * an element would change what convertBrIdToString returns.
         */
        static String[] sKeys = new String[]{
            "_all"
            ,"comment"
            ,"favouruteNewsModel"
            ,"filterModel"
            ,"news"
            ,"newsDetailsModel"
            ,"photodetail"
            ,"photosModel"
            ,"searchDirectoryModel"
            ,"subscribeModel"
            ,"videoPojo"};
    }
}
