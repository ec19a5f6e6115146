package app.share.core;

import com.huawei.hebplatformmix.R;

/**
 * 动画资源：R 的别名，数值随 R 生成
 */
public final class AnimIds {
    public static final int activity_out_anim = R.anim.activity_out_anim;
}
