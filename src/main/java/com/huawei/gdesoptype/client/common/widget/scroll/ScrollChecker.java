/*
 * Answers whether a view can still scroll horizontally in a given direction by choosing a detector
 * for the view's class. findDetector checks a class-keyed cache first, then picks the built-in
 * detector for ViewPager, HorizontalScrollView or WebView, and otherwise asks the provider,
 * caching what it gets. A negative direction asks whether later content remains, a positive one
 * whether earlier content does.
 */
package com.huawei.gdesoptype.client.common.widget.scroll;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.HorizontalScrollView;

import com.huawei.gdesoptype.framework.util.ReflectAccess;
import app.log.Logger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.WeakHashMap;

/**
 * 判断视图能否在水平方向继续滚动，检测器按视图类缓存
 */
public class ScrollChecker {
    /**
     * When null, findDetector returns null for unrecognised view types and canScroll reports false
     * for them.
     */
    private static ScrollDetectorProvider provider;

    /**
     * Weak keys let a view class be collected without the cache holding on to it.
     */
    private static final WeakHashMap<Class<?>, ScrollDetector> detectorCache = new WeakHashMap<>();

    public interface ScrollDetector {
        public boolean canScroll(View view, int direction);
    }

    private static class ViewPagerScrollDetector implements ScrollDetector {
        @Override
        public boolean canScroll(View view, int direction) {
            ViewPager viewPager = (ViewPager) view;
            PagerAdapter adapter = viewPager.getAdapter();
            if (adapter == null)
                return false;
            int currentItem = viewPager.getCurrentItem();
            // With 3 pages and current item 2, direction -1 gives false because 2 < 2 fails, while
            // direction 1 gives true.
            return direction < 0 && currentItem < adapter.getCount() - 1
                    || direction > 0 && currentItem > 0;
        }
    }

    private static class HorizontalScrollDetector implements ScrollDetector {
        @Override
        public boolean canScroll(View view, int direction) {
            HorizontalScrollView hsv = (HorizontalScrollView) view;

            int scrollX = hsv.getScrollX();
            int childCount = hsv.getChildCount();
            if (childCount == 0) {
                return false;
            }
            // Content width is the first child's width; for a child 500 wide in a 300-wide view,
            // scrollX 200 is the end, so a negative direction then gives false.
            int size = hsv.getChildAt(0).getWidth();
            int width = hsv.getWidth();
            return direction < 0 && scrollX < size - width || direction > 0
                    && scrollX > 0;
        }
    }

    private static class WebViewScrollDetector implements ScrollDetector {
        @Override
        public boolean canScroll(View view, int direction) {
            Method webOffset = null;
            Method webRange = null;
            int offset;
            int range;
            try {
                // These compute methods are protected, so they are looked up as declared on
                // WebView by reflection and made accessible before invoking; any reflection
                // failure is logged and treated as not scrollable.
                webOffset = WebView.class
                        .getDeclaredMethod("computeHorizontalScrollOffset");
                webRange = WebView.class
                        .getDeclaredMethod("computeHorizontalScrollRange");

                ReflectAccess.setMethodAccessible(webOffset);
                ReflectAccess.setMethodAccessible((webRange));

                offset = (Integer) webOffset.invoke(view);

                range = (Integer) webRange.invoke(view);

                // A positive direction uses the view's scrollX, while a negative one compares the
                // reflected offset with the range minus the view width.
                if (direction > 0 && view.getScrollX() > 0) {
                    return true;
                } else if (direction < 0 && offset < range - view.getWidth()) {
                    return true;
                }
                return false;
            } catch (NoSuchMethodException e) {
                Logger.d("ScrollDetectors", e.toString());
            } catch (IllegalArgumentException e) {
                Logger.d("ScrollDetectors", e.toString());
            } catch (IllegalAccessException e) {
                Logger.d("ScrollDetectors", e.toString());
            } catch (InvocationTargetException e) {
                Logger.d("ScrollDetectors", e.toString());
            }
            // Reached only after one of the caught reflection failures.
            return false;
        }
    }

    public static boolean canScroll(View view, int direction) {
        ScrollDetector detector = findDetector(view);
        if (detector == null)
            return false;
        return detector.canScroll(view, direction);
    }

    private static ScrollDetector findDetector(View view) {
        // Keyed by the exact runtime class, so each subclass gets its own cache entry even when it
        // shares a detector type.
        Class<? extends View> viewClass = view.getClass();
        ScrollDetector detector = detectorCache.get(viewClass);
        if (detector != null) {
            return detector;
        }

        if (view instanceof ViewPager) {
            detector = new ViewPagerScrollDetector();
        } else if (view instanceof HorizontalScrollView) {
            detector = new HorizontalScrollDetector();
        } else if (view instanceof WebView) {
            detector = new WebViewScrollDetector();
        } else {
            // Without a provider nothing is cached, so the lookup repeats on every call for such
            // views.
            if (provider == null)
                return null;
            detector = provider.getDetector(view);
        }
        // A null from the provider is stored too, but get cannot tell it from a miss, so the next
        // call looks it up again.
        detectorCache.put(viewClass, detector);
        return detector;
    }
}
