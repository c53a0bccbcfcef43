/*
 * Shows a swipeable, zoomable gallery of images passed in the launching Intent and lets the user
 * save the visible one to external storage. initData reads the list and start index from extras,
 * builds a pager whose adapter inflates one PhotoView page per image, and wires the title and a
 * right-hand download action. Page callbacks keep currentPosition and the "n/total" title in step
 * with the pager. saveCurrentImage loads the image at currentPosition again as a Bitmap through
 * Glide before writing it. Tapping an image closes the activity.
 */
package com.alleno.hmrmyy.baselibrary.image.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.alleno.hmrmyy.baselibrary.ResourceIds;
import com.alleno.hmrmyy.baselibrary.base.BaseTitleActivity;
import com.alleno.hmrmyy.baselibrary.utils.ImageUtils;
import com.alleno.hmrmyy.baselibrary.util.StringUtils;
import com.alleno.hmrmyy.baselibrary.view.CustomViewPager;
import com.soltebex.txutils.TxConfiguration;
import com.soltebex.txutils.TxInitializer;
import com.soltebex.txutils.network.model.ImageBean;

import java.io.File;
import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;

/**
 * 图片浏览器
 */
public class ImageBrowserActivity extends BaseTitleActivity implements ViewPager.OnPageChangeListener {
    /**
     * Image list from the "extra_photo" extra; when it is null the activity finishes at once and
     * no pager is set up, so the other members assume it is non-null.
     */
    private ArrayList<ImageBean> photoList;
    /**
     * Index of the shown page, first taken from "extra_position" (default 0) and then updated by
     * onPageSelected; saveCurrentImage reads it.
     */
    private int currentPosition;
    private CustomViewPager viewPager;
    private ImagePagerAdapter pagerAdapter;
    /**
     * One spinner for all pages: any non-GIF page shows it when its load starts, and any such load
     * that finishes hides it, so it does not follow a single page.
     */
    private ProgressBar progressBar;

    /**
     * Static, so the folder name set in initData is shared by every instance; it is used both in
     * the saved file name and in the folder shown by the toast.
     */
    private static String albumDir = "";

    /**
     * Starts a new asynchronous Glide load of the current URL as a Bitmap instead of reading the
     * pager's view; saving and the toast happen later in onResourceReady.
     */
    private void saveCurrentImage() {
        //使用Glide异步加载图片
        Glide.with(getBaseContext())
                .load(photoList.get(currentPosition).getUrl())
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        // A null bitmap shows the download-failed message instead of saving.
                        if (resource != null) {
                            //保存到相册中
                            ImageUtils.saveToAlbum(ImageBrowserActivity.this, resource, albumDir + String.valueOf(System.currentTimeMillis()) + ".jpg");
                            // The toast names the absolute folder under external storage; for
                            // albumDir "txby" it is the storage root followed by "/txby".
                            String toast = String.format("图片已保存至 %s 文件夹", new File(Environment.getExternalStorageDirectory(), albumDir).getAbsolutePath());
                            showToast(toast);
                        } else {
                            showToast(ImageBrowserActivity.this.getString(ResourceIds.string.picture_download_failed));
                        }
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.layout.activity_image_browser;
    }

    @Override
    public void initData() {
        TxConfiguration config = TxInitializer.getInstance().getConfig();
        // Without a configuration the folder is "txby"; otherwise the app key follows an
        // underscore, so key "K" gives "txby_K".
        albumDir = config == null ? "txby" : "txby_" + config.getAppKey();
        // The cast expects the extra to have been put as an ArrayList of ImageBean; a missing
        // extra yields null and takes the finish branch.
        photoList = (ArrayList<ImageBean>) getIntent().getSerializableExtra("extra_photo");
        currentPosition = getIntent().getIntExtra("extra_position", 0);
        if (photoList == null) {
            showToast(ResourceIds.string.common_wrong_param);
            finish();
        } else {
            viewPager = (CustomViewPager) findViewById(ResourceIds.id.pagerview);
            progressBar = (ProgressBar) findViewById(ResourceIds.id.progress);
            pagerAdapter = new ImagePagerAdapter(this);
            viewPager.setAdapter(pagerAdapter);
            // Passing false jumps to the start index without a scroll animation; the adapter is
            // set first so that the index exists.
            viewPager.setCurrentItem(currentPosition, false);
            viewPager.setOnPageChangeListener(this);
            //标题
            getTitleView().setText(getString(ResourceIds.string.common_browse_picture) + " " + (currentPosition + 1) + "/" + photoList.size());
            // The download action saves whichever page currentPosition names at the moment of the
            // tap.
            setRightText("下载", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    saveCurrentImage();
                }
            });
        }
    }

    @Override
    public void initListener() {
    }

    @Override
    protected String getTitleText() {
        return getString(ResourceIds.string.common_browse_picture);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Rewrites the title on every scroll callback from the position passed in, which is the
        // leftmost visible page during a drag, so the counter can differ from currentPosition
        // mid-swipe.
        getTitleView().setText(getString(ResourceIds.string.common_browse_picture) + " " + (position + 1) + "/" + photoList.size());
    }

    @Override
    public void onPageSelected(int position) {
        // Only selection updates currentPosition, which the download action depends on.
        this.currentPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Pages are built on demand by instantiateItem and removed by destroyItem; each page's own
     * View is its key object, and isViewFromObject compares it by identity.
     */
    private class ImagePagerAdapter extends PagerAdapter {
        private LayoutInflater inflater;

        public ImagePagerAdapter(Context context) {
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public void destroyItem(ViewGroup view, int position, Object object) {
            view.removeView((View) object);
        }

        @Override
        public int getCount() {
            // Page count follows photoList, which is non-null whenever this adapter is attached.
            return photoList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup view, int position) {
            return createItemView(view, position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * Inflates a page, chooses GIF or bitmap loading by URL, and adds the page to the
         * container at index 0. For an empty URL the view is returned without being added, loaded
         * or given a click listener.
         */
        public View createItemView(ViewGroup container, int position) {
            View pagerView = inflater.inflate(ResourceIds.layout.item_image_browser, container, false);
            final PhotoView photoView = (PhotoView) pagerView.findViewById(ResourceIds.id.photoview);
            String imgUrl = photoList.get(position).getUrl();
            if (!TextUtils.isEmpty(imgUrl)) {
                // GIFs go straight into the PhotoView with source disk caching and no crossfade;
                // the spinner is not used for them.
                if (StringUtils.isGif(imgUrl)) {
                    //使用Glide加载Gif图片
                    Glide.with(ImageBrowserActivity.this)
                            .load(imgUrl)
                            .asGif()
                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                            .placeholder(ResourceIds.drawable.default_img)
                            .dontAnimate()
                            .into(photoView);
                } else {
                    // Bitmaps load into a SimpleTarget so the spinner can be hidden in the same
                    // callback that sets the image.
                    progressBar.setVisibility(View.VISIBLE);
                    //使用Glide加载图片
                    Glide.with(ImageBrowserActivity.this)
                            .load(imgUrl)
                            .asBitmap()
                            .placeholder(ResourceIds.drawable.default_img)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                    photoView.setImageBitmap(resource);
                                    progressBar.setVisibility(View.GONE);
                                }
                            });
                }
                // A tap on the image closes the browser.
                photoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
                // The adapter adds the view itself, because a PagerAdapter must attach each page
                // it returns from instantiateItem.
                container.addView(pagerView, 0);
            }
            return pagerView;
        }
    }

}
