package com.huawei.g3crm.client.business.idcard;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.huawei.hebplatformmix.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class PlayMedia extends Activity {

    @SuppressWarnings("unchecked")
	private void showMedia() {
        // The list needs at least one path; "current" defaults to 0 and is used only when there
        // are several paths.
        List<String> mediaList = (List<String>) getIntent().getSerializableExtra("data");
        int index = getIntent().getIntExtra("current", 0); // 记录当前的图片位置
        if (mediaList.size() > 1) {
            ViewPager mouldviewpage = (ViewPager) findViewById(R.id.mould_vieapage);
            mouldviewpage.setVisibility(View.VISIBLE);
            MediaPagerAdapter adapter = new MediaPagerAdapter(mediaList);
            mouldviewpage.setAdapter(adapter);
            mouldviewpage.setCurrentItem(index); // 初始化ViewPager当前的图片位置
        } else {
            ImageView mouldImage = (ImageView) findViewById(R.id.mould_image);
            mouldImage.setVisibility(View.VISIBLE);
            // Only the first path is shown here.
            ImageLoader.getInstance().displayImage("file://" + mediaList.get(0), mouldImage);
        }
    }

    /**
     * Creates one ImageView per page on demand and removes it when the pager discards it; the view
     * itself serves as the page key.
     */
    class MediaPagerAdapter extends PagerAdapter {

        private List<String> paths;

        /**
         * 构造函数，初始化图片路径列表
         * 
         * @param paths
         *            图片的文件路径
         */
        MediaPagerAdapter(List<String> paths) {
            this.paths = paths;
        }

        // 返回path元素
        public String getPath(int position) {
            return paths.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
           
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public void finishUpdate(View container) {
        }

        @Override
        public int getCount() {
            return paths.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
           
            // Each page gets a fresh ImageView sized to its content and inserted at child index 0
            // of the pager.
            ImageView imageView = new ImageView(PlayMedia.this);
            imageView.setLayoutParams(new  ViewGroup.LayoutParams(
            		ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

           
            ImageLoader.getInstance().displayImage("file://"+getPath(position), imageView); // 加载图片
            ((ViewPager) container).addView(imageView, 0);
            return imageView;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // This matches because instantiateItem returns the ImageView itself as the key.
            return view.equals(object);
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        /**
         * No state is saved, so restoreState has nothing to restore.
         */
        @Override
        public Parcelable saveState() {
            return null;
        }

        @Override
        public void startUpdate(View container) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_play_media);
        showMedia();
    }

}
