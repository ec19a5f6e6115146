package com.huawei.hebplatform.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.gdesoptype.client.common.widget.FormPageInput;
import com.huawei.hebplatform.StyleAttrs;
import com.huawei.hebplatformmix.R;

/**
 *@description 表单编辑框
 */
public class FormEditText extends RelativeLayout implements FormPageInput {

	private EditText contentView;
	private TextView titleView;
	private ImageView mustMarkView;
	private boolean mustMark;

	public FormEditText(Context context) {
		this(context, null);
	}

	public FormEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.initView(context, attrs);
	}

	/**
	  * @description 初始化页面View
	  * @param context 上下文
	  * @param attrs 参数
	  */
	private void initView(Context context, AttributeSet attrs){
		LayoutInflater mInflater = LayoutInflater.from(context);
		// The layout is inflated without a parent, so layout_ attributes on its root are dropped.
		// addView at the end of this method gives it default layout parameters.
		RelativeLayout view = (RelativeLayout) mInflater.inflate(R.layout.layout_widget_form_edit_text, null);
		mustMarkView = (ImageView) view.findViewById(R.id.form_edit_title_must_iv);
		titleView = (TextView) view.findViewById(R.id.form_edit_title_tv);
		contentView = (EditText) view.findViewById(R.id.form_edit_content_et);

		TypedArray array = context.obtainStyledAttributes(attrs, StyleAttrs.FormEditText);

		// A null array returns before addView. The widget then shows nothing, and the fields still
		// point at views that were never attached.
		if (array == null) {
			return;
		}

		// The indices must follow the order of StyleAttrs.FormEditText: 0 background, 1 hint, 2
		// text, 3 must mark, 4 must picture, 5 title.
		mustMark = array.getBoolean(3, false);
		int musePicResource = array.getResourceId(4, R.drawable.edit_must_pic);
		int backgroundResource = array.getResourceId(0, R.drawable.edit_line_default_bg);
		String title = array.getString(5);
		String etText = array.getString(2);
		String etHint = array.getString(1);

		contentView.setBackgroundResource(backgroundResource);
		if(mustMark){
			mustMarkView.setVisibility(View.VISIBLE);
			mustMarkView.setImageResource(musePicResource);
		} else {
			mustMarkView.setVisibility(View.INVISIBLE);
		}

		if (title != null) {
			titleView.setText(title);
		}

		// A hint clears any existing text so that it can show.
		if (etHint != null) {
			contentView.setText("");
			contentView.setHint(etHint);
		}

		// Text is applied after the hint, so an XML text is not wiped by the hint branch.
		if (etText != null) {
			contentView.setText(etText);
		}

		contentView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (!hasFocus) {
					// 失去焦点时滚动回起始位置
					contentView.scrollTo(0, 0);
				}
			}
		});

		this.addView(view);
		// The array must not be read after recycle.
		array.recycle();
	}
	
	/**
	 * @description 获得编辑框Edit内容输入框
	 */
	public EditText getEditTextContent() {
		return contentView;
	}

	/**
	 * @description 获得编辑框Edit内容
	 */
	public String getEtText() {
		// This returns "" rather than null, so callers can call string methods on the result
		// directly.
		return contentView.getText() != null ? contentView.getText().toString() : "";
	}

	/**
	 * @description 返回表单控件的必输标志ImageView
	 */
	public ImageView getImageViewMustPic() {
		return mustMarkView;
	}

	public boolean getIsMust() {
		return mustMark;
	}

	/**
	 * @description 返回表单控件的标题
	 */
	public TextView getTextViewTitle() {
		return titleView;
	}

	/**
	 * @description 设置编辑框内容的背景图（非整个控件）
	 * @param resId 资源Id
	 */
	public void setBackground(int resId) {
		contentView.setBackgroundResource(resId);
	}

	/**
	 * @description 设置是否为输入数字
	 * @param isOnly 是否为只能输入数字
	 */
	@Override
	public void setDigitalOnly(boolean isOnly) {
		if (isOnly) {
			// This replaces the whole input type, including any password variation. false leaves
			// the current type untouched.
			contentView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		}
	}

	/**
	 * @description 设置文本是否可编辑
	 * @param editable 是否可编辑
	 */
	public void setEditable(boolean editable) {
		if (editable) {
			this.setFocusable(true);
			this.setFocusableInTouchMode(true);
			contentView.setInputType((contentView.getInputType() & InputType.TYPE_MASK_CLASS) != 0 ? contentView.getInputType() : contentView.getInputType() | InputType.TYPE_CLASS_TEXT);

		} else {
			// false drops the key listener, which leaves the input type TYPE_NULL, so the input
			// takes no typing or pasting; then it moves focus to this layout and hides the soft
			// keyboard. true gives the input back a text class.
			contentView.setKeyListener(null);
			this.requestFocus();
			InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(contentView.getApplicationWindowToken(), 0);
		}
	}

	/**
	 * @description 设置是否需要晃动提示
	 */
	public void setEmptyWarnAnimator(boolean true4Shake) {
		if (true4Shake) {
			// A shake starts only when none is attached or the last one has ended, so repeated
			// calls do not restart it mid-shake.
			if (contentView.getAnimation() == null) {
				Animation shake = AnimationUtils.loadAnimation(
						getContext(), R.anim.shake_anim);
				contentView.startAnimation(shake);
			} else if (contentView.getAnimation().hasEnded()) {
				Animation shake = AnimationUtils.loadAnimation(
						getContext(), R.anim.shake_anim);
				contentView.startAnimation(shake);
			}
		} else {
			contentView.clearAnimation();
		}
	}

	/**
	 * @description 设置输入框的引导语
	 */
	public void setEtHint(String etHint) {
		// Setting a hint always clears the current text.
		contentView.setText("");
		contentView.setHint(etHint);
	}

	/**
	 * @description 设置输入框的内容
	 */
	public void setEtText(String etText) {
		contentView.setText(etText);
	}

	/**
	 * @description 设置编辑框的输入类型
	 * @param formEditType 编辑框输入类型，2：数字
	 */
	public void setFormEditInputType(int formEditType) {
		// The value is an InputType bit set. It replaces whatever setDigitalOnly, setNumberOnly
		// or setPasswordOnly applied.
		contentView.setInputType(formEditType);
	}

	/**
	 * @description 设置输入框的对齐方式
	 * @param gravity Gravity值
	 */
	@Override
	public void setGravity(int gravity) {
		contentView.setGravity(gravity);
	}

	/**
	 * @description 设置输入框的Hint
	 * @param hint 内容
	 */
	@Override
	public void setHint(String hint) {
		setEtHint(hint);
	}

	/**
	 * @description 设置是否为必输项
	 * @param true4Must 是否为必输项
	 */
	@Override
	public void setIsMust(boolean true4Must) {
		mustMark = true4Must;
		// INVISIBLE keeps the mark's space, so the title does not shift when the flag changes.
		mustMarkView.setVisibility(true4Must ? View.VISIBLE : View.INVISIBLE);
	}

	/**
	 * @description 设置行数
	 * @param lines 行数
	 */
	public void setLines(int lines) {
		contentView.setLines(lines);
	}

	/**
	 * @description 设置文本长度
	 * @param length 长度
	 */
	public void setMaxLength(int length) {
		// This replaces every existing input filter with the single length limit.
		contentView.setFilters(new InputFilter[] { new InputFilter.LengthFilter(length) });
	}

	/**
	 * @description 设置最大行数
	 * @param lines 最大行数
	 */
	public void setMaxLine(int lines) {
		contentView.setMaxLines(lines);
	}

	/**
	 * @description 设置必输标志图片资源
	 * @param resId 资源Id
	 */
	public void setMustPic(int resId) {
		mustMarkView.setImageResource(resId);
	}

	/**
	 * @description 设置输入框的内容
	 * @param text 内容
	 */
	@Override
	public void setText(String text) {
		setEtText(text);
	}

	/**
	 * @description 设置左侧标签的内容
	 * @param tvHint 内容
	 */
	public void setTvHint(String tvHint) {
		titleView.setText(tvHint);
	}

	/**
	 * @description 设置密码输入
	 * @param isPassword 是否为密码输入
	 */
	@Override
	public void setPasswordOnly(boolean isPassword) {
		if (isPassword) {
			contentView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		}
	}

	/**
	 * @description 设置纯数字输入
	 * @param isOnly 是否为纯数字
	 */
	@Override
	public void setNumberOnly(boolean isOnly) {
		if (isOnly) {
			contentView.setInputType(InputType.TYPE_CLASS_NUMBER);
		}
	}

	@Override
	public String getText() {
		return this.getEtText();
	}

}
