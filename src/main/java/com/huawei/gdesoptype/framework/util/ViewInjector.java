/*
 * Uses annotations on an Activity class to set its layout and fill annotated fields with views.
 * injectContentView must run before injectViews, because findViewById finds nothing until a layout
 * is set.
 */
package com.huawei.gdesoptype.framework.util;

import android.app.Activity;

import com.huawei.gdesoptype.inject.annotation.ContentView;
import com.huawei.gdesoptype.inject.annotation.ViewId;
import com.huawei.gdesoptype.inject.exception.ExceptionUtil;

import java.lang.reflect.Field;

/**用于注入布局和视图*/
public final class ViewInjector {
	public static void injectContentView(Activity activity) {
		// With no ContentView annotation the activity is left unchanged.
		if (activity.getClass().isAnnotationPresent(ContentView.class)) {
			activity.setContentView(activity.getClass()
					.getAnnotation(ContentView.class).value());
		}
	}

	public static void injectViews(Activity activity) {
		Field[] declaredFields = activity.getClass().getDeclaredFields();
		for (Field field : declaredFields) {
			if (field.isAnnotationPresent(ViewId.class)) {
				// Needed so that private annotated fields can be written.
				ReflectAccess.setFieldAccessible(field);
				int id = field.getAnnotation(ViewId.class).id();
				try {
					// The cast checks the view against the field's declared type, and a view that
					// is not found is stored as null.
					field.set(activity, field.getType().cast(activity.findViewById(id)));
				} catch (IllegalArgumentException e) {
					throw new ExceptionUtil("对" + activity.getClass() + "的视图元素"
							+ id + "注入失败");
				} catch (IllegalAccessException e) {
					throw new ExceptionUtil("对" + activity.getClass() + "的视图元素"
							+ id + "注入失败");
				}
			}
		}
	}
}
