/*
 * Full-screen pager for browsing a list of images, with one ImageFragment per URL. The calling
 * intent supplies the URL list and the starting position. setupPager builds the adapter, writes
 * the "current of total" indicator and keeps it in step with page changes. onCreate must inflate
 * the layout and find the views before setupPager runs.
 */
package com.huawei.hebplatform.business.usercenter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.huawei.gdesoptype.client.common.base.BaseFragmentActivity;
import com.huawei.gdesoptype.client.common.widget.CanLockPaper;
import com.huawei.hebplatformmix.R;

import java.util.ArrayList;

/**
 * 用於大圖浏览
 */
public class UserImagePagerActivity extends BaseFragmentActivity {
    private TextView indicator;
    private CanLockPaper pager;

    /**
     * As a FragmentStatePagerAdapter it may drop off-screen fragments and keep only their state,
     * and getItem builds a fresh ImageFragment whenever a page is needed.
     */
    private static class ImagePagerAdapter extends FragmentStatePagerAdapter {
        public ArrayList<String> imageUrls;

        public ImagePagerAdapter(FragmentManager fm, ArrayList<String> imageUrls) {
            super(fm);
            this.imageUrls = imageUrls;
        }

        @Override
        public int getCount() {
            // A missing "image_urls" extra gives a null list, which shows as an empty pager with a
            // total of 0 instead of failing here.
            return imageUrls == null ? 0 : imageUrls.size();
        }

        @Override
        public Fragment getItem(int position) {
            return ImageFragment.newInstance(this.imageUrls.get(position));
        }
    }

    private void initView() {
        this.indicator = (TextView) findViewById(R.id.pager_indicator);
        this.pager = (CanLockPaper) findViewById(R.id.pager_show_pic);
    }

    private void setupPager() {
        //获取当前索引
        int index = getIntent().getIntExtra("image_index", 0);
        //获取图片列表
        ArrayList<String> imageUrls = getIntent().getStringArrayListExtra("image_urls");
        //初始化pager
        ImagePagerAdapter adapter = new ImagePagerAdapter(getSupportFragmentManager(), imageUrls);
        pager.setAdapter(adapter);
        // The indicator starts at 1 whatever the starting index is; for 5 images it is formatted
        // with 1 and 5. A nonzero start is corrected when setCurrentItem fires onPageSelected,
        // which is why the listener is attached before that call.
        String text = getString(R.string.viewpager_indicator, 1, this.pager.getAdapter().getCount());
        indicator.setText(text);
        //监听翻页
        this.pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }
            @Override
            public void onPageSelected(int position) {
                // position is zero-based, so the third of 5 pages is formatted with 3 and 5.
                String text = getString(R.string.viewpager_indicator, position + 1, pager.getAdapter().getCount());
                indicator.setText(text);
            }
            @Override
            public void onPageScrolled(int arg0,
                                       float arg1, int arg2) {
            }
        });
        //启动时设置显示指定图片
        pager.setCurrentItem(index);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideTitle2();
        setContentView(R.layout.image_detail_pager);
        initView();
        setupPager();
    }
}
