/*
 * Pages through a set of photos in a ViewPager, building each page's view on demand from
 * PhotoDetailModel data and the shared title. instantiateItem inflates the page and loads the
 * image through ImageLoader. It fills in the description, the like, dislike and comment counts and
 * a position indicator, then adds the page to the container. It returns the view itself as the
 * page key, which isViewFromObject compares against. Taps on the like, dislike and comment counts
 * go to the clickListner with the photo's id. Returning POSITION_NONE makes every
 * notifyDataSetChanged rebuild all pages, and no adapter state is saved.
 */
package com.app.newdiamondworld.Adapter;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.newdiamondworld.CacheHelper.ImageLoader;
import com.app.newdiamondworld.Model.Photos.PhotoDetailModel;
import com.app.newdiamondworld.R;

import java.util.List;

public class SlidingImageAdapter extends PagerAdapter {
    private Context context;
    private List<PhotoDetailModel> IMAGES;
    private ImageLoader imageLoader;
    private LayoutInflater inflater;
    private String title;
    private clickListner listner;

    public SlidingImageAdapter(Context context, List<PhotoDetailModel> IMAGES, String title, clickListner listner) {
        this.context = context;
        this.IMAGES = IMAGES;
        this.title = title;
        this.listner = listner;
        inflater = LayoutInflater.from(context);
        imageLoader = new ImageLoader(context);
    }

    /**
     * POSITION_NONE tells the pager that no existing page keeps its place, so after
     * notifyDataSetChanged each page is destroyed and rebuilt with fresh counts.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view returned by instantiateItem, so it can be removed directly.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return IMAGES.size();
    }

    @Override
    public Object instantiateItem(final ViewGroup view, final int position) {
        View view_layout = inflater.inflate(R.layout.sliding_layout, view, false);
        assert view != null;
        ImageView imageView = view_layout.findViewById(R.id.myImageView);
        TextView photo_title = view_layout.findViewById(R.id.myImageViewText);
        TextView photo_description = view_layout.findViewById(R.id.description);
        TextView photo_like = view_layout.findViewById(R.id.photo_likes_tv);
        TextView photo_dislike = view_layout.findViewById(R.id.photo_dislikes_tv);
        TextView photo_comment = view_layout.findViewById(R.id.photo_comments_tv);
        TextView photos_count = view_layout.findViewById(R.id.photos_count);


        imageLoader.DisplayImage(IMAGES.get(position).getImg_url(), imageView);
        photo_title.setText(title);
        // Hides the description view when the text is null or empty; the text is set in either
        // case.
        if (IMAGES.get(position).getDescription() != null && !IMAGES.get(position).getDescription().equals("")) {
            photo_description.setVisibility(View.VISIBLE);
        } else {
            photo_description.setVisibility(View.GONE);
        }
        photo_description.setText(IMAGES.get(position).getDescription());
        photo_like.setText(IMAGES.get(position).getLikes_count());
        photo_dislike.setText(IMAGES.get(position).getDislikes_count());
        photo_comment.setText(IMAGES.get(position).getComment_count());
        // Example: the third of five photos shows "< 3/5 >", because position is zero-based.
        photos_count.setText("< " + (position + 1) + "/" + IMAGES.size() + " >");
        // Index 0 puts the page first among the container's children.
        view.addView(view_layout, 0);

        photo_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Like sends "1" and dislike sends "0", along with the image id and page position,
                // so the listener can tell which count to change.
                listner.clickLikeDislike(IMAGES.get(position).getId_image(), "1", position);
            }
        });

        photo_dislike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listner.clickLikeDislike(IMAGES.get(position).getId_image(), "0", position);
            }
        });

        photo_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Comments are opened with the image id and its thumbnail URL rather than the full
                // image URL.
                listner.clickComments(IMAGES.get(position).getId_image(), IMAGES.get(position).getThumb_url());
            }
        });

        return view_layout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This comparison works because instantiateItem returns the page view itself as the key.
        return view.equals(object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    /**
     * Returning null means the pager keeps no adapter state across saves, and restoreState above
     * ignores whatever it is handed.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }

    public interface clickListner {
        void clickLikeDislike(String image_id, String like, int position);

        void clickComments(String image_id, String url);
    }
}
