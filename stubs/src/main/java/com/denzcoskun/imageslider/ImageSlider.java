// Stand-in for the denzcoskun ImageSlideshow library (not served by any registry): only the members
// this app calls.
package com.denzcoskun.imageslider;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.denzcoskun.imageslider.interfaces.ItemClickListener;
import com.denzcoskun.imageslider.models.SlideModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Slides the user swipes through, one image per page (loaded from its URL with Picasso), with the
 * slide's title over the bottom when it has one. Tapping a slide tells the ItemClickListener.
 */
public class ImageSlider extends FrameLayout {

    private static Picasso picasso;

    private final ViewPager pager;
    private final List<SlideModel> slides = new ArrayList<>();
    private ItemClickListener itemClickListener;

    public ImageSlider(Context context) {
        this(context, null);
    }

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        pager.setAdapter(new SlideAdapter());
        // Only the pager is added, so this stub shows no page indicator dots, unlike the library,
        // which draws them over the slides.
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageList(List<SlideModel> imageList) {
        slides.clear();
        if (imageList != null) {
            slides.addAll(imageList);
        }
        pager.getAdapter().notifyDataSetChanged();
        pager.setCurrentItem(0, false);
    }

    public List<SlideModel> getImageList() {
        return slides;
    }

    public void setItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    public int getCurrentItem() {
        return pager.getCurrentItem();
    }

    /**
     * One Picasso for all sliders, built from the application context.
     */
    private static synchronized Picasso picasso(Context context) {
        if (picasso == null) {
            picasso = new Picasso.Builder(context.getApplicationContext()).build();
        }
        return picasso;
    }

    private class SlideAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return slides.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            SlideModel slide = slides.get(position);
            FrameLayout page = new FrameLayout(container.getContext());

            ImageView image = new ImageView(container.getContext());
            // Every image is fitted with FIT_CENTER and the slide's ScaleTypes is never read in
            // this stub, unlike the library, which picks the image's scale type from it.
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            page.addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (slide.getImageUrl() != null && !slide.getImageUrl().isEmpty()) {
                picasso(container.getContext()).load(slide.getImageUrl()).into(image);
            }

            if (slide.getTitle() != null && !slide.getTitle().isEmpty()) {
                TextView title = new TextView(container.getContext());
                title.setText(slide.getTitle());
                title.setTextColor(Color.WHITE);
                title.setBackgroundColor(Color.argb(128, 0, 0, 0));
                title.setPadding(16, 8, 16, 8);
                page.addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM));
            }

            page.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemSelected(position);
                }
            });
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
