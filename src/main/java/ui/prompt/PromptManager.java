/*
 * Shows messages through one Prompt, whose class name comes from PromptConfig and which is created
 * by reflection on first use. Each show method resolves a target View and passes it to showOnView,
 * which creates the prompt lazily and caches it. If creation fails, the failure is logged, nothing
 * is shown, and creation is tried again on the next call.
 */
package ui.prompt;

import android.app.Activity;
import android.view.View;

import app.log.Logger;

/**
 * 提示信息（跳出式、通用）界面管理类。
 */
public class PromptManager {
    private static final String TAG = "d.g.e.a.a.b.b";
    /**
     * Shared by every caller once it has been created, and stays null for as long as the
     * configured class cannot be loaded or instantiated.
     */
    private static Prompt instance = null;

    // 创建提示信息界面的目标, 从PromptConfig中的CLASS_PROMPT.
    private static Prompt createPrompt() {
        Prompt prompt = null;
        try {
            // Needs a no-argument constructor that newInstance can call and a class that
            // implements Prompt; any exception, including a failed cast, is caught and returns
            // null.
            prompt = (Prompt)Class.forName(PromptConfig.promptClass).newInstance();
        } catch(Exception e) {
            Logger.debug(TAG, "PromptConfig中的CLASS_PROMPT配置不正确.");
        }
        return prompt;
    }

    /**
     * 在指定的界面(activity.id)上显示提示信息。
     *
     * @param activity 界面实例.
     * @param id       被显示的界面(View)ID
     * @param msg      提示信息.
     */
    public static void showById(Activity activity, int id, CharSequence msg) {
        showOnView(findTargetView(activity, id), msg);
    }

    /**
     * 在界面activity上显示提示信息。
     *
     * @param activity 界面实例.
     * @param msg      提示信息.
     */
    public static void showInActivity(Activity activity, CharSequence msg) {
        // Passing 0 skips the lookup by ID, so the message always targets the activity's content
        // view.
        showById(activity, 0, msg);
    }

    /**
     * 在view上显示提示信息。
     *
     * @param targetView 被显示的View
     * @param msg        提示信息.
     */
    public static void showOnView(View targetView, CharSequence msg) {
        if(null == instance)
            instance = createPrompt();

        if(instance != null)
            instance.show(targetView, msg);
    }

    /**
     * Only a positive id is looked up; when the id is 0 or negative, or no view has it, the
     * activity's android.R.id.content view is used instead.
     */
    private static View findTargetView(Activity activity, int id) {
        View view = null;
        if(id > 0) {
            view = activity.findViewById(id);
        }
        if(view == null) {
            view = activity.findViewById(android.R.id.content);
        }
        return view;
    }
}
