/*
 * Shows a swipeable full-screen gallery of image URLs given as the serializable "list" extra,
 * starting at the "position" extra. A page counter shows current+1 over the list size and is
 * updated on each page change. Each page inflates a PhotoView, loads its URL through Glide as a
 * bitmap, and hides its spinner on either success or failure. Tapping the photo or the background
 * layout closes the screen.
 */
package com.mivinix.hejiayun.homepage;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoView;
import com.mivinix.hejiayun.R;
import com.mivinix.hejiayun.base.BaseActivity;

import java.util.List;

/**
 * 查看大图
 */

public class BigImageActivity extends BaseActivity {
    @BindView(R.id.vp)
    ViewPager vp; // 大图显示
    @BindView(R.id.page)
    TextView page; // 页码
    @BindView(R.id.relative)
    RelativeLayout mRelativeLayout;
    private int current;
    private List<String> list; //图片地址

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_image);
        ButterKnife.bind(this);
        initData();
    }

    public void initData() {
        // The list extra is required: if it is missing, list is null and list.size() below throws.
        list = (List<String>) getIntent().getSerializableExtra("list");
        current = getIntent().getIntExtra("position", 0);
        // The counter is one-based; for example, position 0 of 5 images reads "1/5".
        page.setText(current + 1 + "/" + list.size());
        pageAdapter = new PageAdapter(list, this);
        vp.setAdapter(pageAdapter);
        vp.setCurrentItem(current);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // current tracks the visible page only so that the counter can be redrawn.
                current = i;
                page.setText(current + 1 + "/" + list.size());

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        mRelativeLayout.setOnClickListener(view -> finish());
    }

    /**
     * Set in initData and handed to the pager there.
     */
    private PageAdapter pageAdapter; //查看大图ViewPager

    class PageAdapter extends PagerAdapter {
        List<String> imagesUrl;
        Context context;

        public PageAdapter(List<String> imagesUrl, Context context) {
            this.imagesUrl = imagesUrl;
            this.context = context;
        }

        @Override
        public int getCount() {
            // A null or empty list yields zero pages instead of an error.
            if (imagesUrl == null || imagesUrl.size() == 0) {
                return 0;
            }
            return imagesUrl.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the inflated view itself as the key, so an identity
            // comparison is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            String url = imagesUrl.get(position);
            // The view is inflated with attachToRoot false and added to the container by hand
            // below, because the pager expects the item to be attached when it is returned.
            View item = LayoutInflater.from(context).inflate(R.layout.item_simple_pager, container, false);
            final ProgressBar progressBar = item.findViewById(R.id.progressBar);
            final PhotoView photoView = item.findViewById(R.id.photoView);
            progressBar.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            progressBar.setVisibility(View.GONE);
                            // Returning false lets Glide go on with its normal failure handling
                            // for the target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            // Returning false lets Glide still put the bitmap into photoView.
                            progressBar.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(photoView);
            container.addView(item);
            photoView.setOnClickListener(v -> finish());
            return item;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

            // Removes the view that instantiateItem returned as this page's key.
            container.removeView((View) object);
        }
    }


}
