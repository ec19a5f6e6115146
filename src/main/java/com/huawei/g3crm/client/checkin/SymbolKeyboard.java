/*
 * Replaces the system input method for one EditText with a symbol keyboard that is defined in XML
 * and shown in a container inside the activity. Touching the field suppresses the soft keyboard,
 * moves the caret to the end and reveals the custom keyboard; losing focus hides it. Key presses
 * edit the field's text at the caret. Each time the keyboard becomes visible, the key codes and
 * labels are randomly swapped, except for the done and delete keys.
 */
package com.huawei.g3crm.client.checkin;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.IBinder;
import android.text.Editable;
import android.text.InputType;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.huawei.hebplatformmix.R;

import java.util.List;
import java.util.Random;

public class SymbolKeyboard {
    private KeyboardView keyboardView;
    private Keyboard keyboard;
    private EditText editText;
    private LinearLayout container;

    /**
     * The context must be an Activity whose layout holds both keyboard views. If the keyboard view
     * is missing, the constructor stops early, so no keyboard is loaded and the field keeps its
     * normal touch and focus handling.
     */
    public SymbolKeyboard(Context context, EditText editText) {
        this.context = context;
        this.editText = editText;
        Activity activity = (Activity) context;
        container = activity.findViewById(R.id.keyboard_view_parent);
        keyboardView = activity.findViewById(R.id.keyboard_view);
        if (keyboardView == null) {
            return;
        }
        keyboard = new Keyboard(context, R.xml.symbols);
        keyboardView.setKeyboard(keyboard);
        keyboardView.setEnabled(true);
        keyboardView.setPreviewEnabled(false);
        keyboardView.setOnKeyboardActionListener(keyListener);
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard();
                }
            }
        });
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                hideSoftInput();
                // Switching the input type to TYPE_NULL while the field handles the touch lets it
                // take focus and place the caret without raising the system keyboard. The original
                // type is restored straight after.
                EditText edittext = ((EditText) view);
                int inType = edittext.getInputType();
                edittext.setInputType(InputType.TYPE_NULL);
                edittext.onTouchEvent(event);
                edittext.setInputType(inType);

                if (edittext.getEditableText() != null) {
                    // The caret is then forced to the end, so typing always appends wherever the
                    // user tapped.
                    edittext.setSelection(edittext.getEditableText().length());
                }
                showKeyboard();
                // Returning true consumes the touch, so the field's default touch handling does
                // not run a second time.
                return true;
            }
        });

    }

    /**
     * Every edit uses the selection start. A selected range is not replaced: a symbol is inserted
     * before it, and backspace deletes the character in front of it.
     */
    private KeyboardView.OnKeyboardActionListener keyListener = new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void onKey(int i, int[] ints) {
            Editable editable = editText.getText();
            int start = editText.getSelectionStart();
            switch (i) {
                case Keyboard.KEYCODE_DELETE:// 回退
                    // Backspace removes the one character before the caret and does nothing at
                    // position 0. For example, with "ab|c" the caret is at 2 and "b" is removed.
                    if (editable != null && editable.length() > 0) {
                        if (start > 0) {
                            editable.delete(start - 1, start);
                        }
                    }
                    break;
                case Keyboard.KEYCODE_DONE:// 键盘隐藏
                    hideKeyboard();
                    break;
                case Keyboard.KEYCODE_CANCEL:// handled in onRelease
                    break;
                default:// 输入特殊字符
                    // Any other key code is taken as a single UTF-16 character, so a key with code
                    // 64 inserts "@".
                    editable.insert(start, Character.toString((char) i));
                    break;
            }
        }

        @Override
        public void onPress(int i) {

        }

        @Override
        public void onRelease(int i) {
            if (i == Keyboard.KEYCODE_CANCEL) {
                hideKeyboard();
            }
        }


        @Override
        public void onText(CharSequence charSequence) {

        }

        @Override
        public void swipeLeft() {

        }

        @Override
        public void swipeRight() {

        }

        @Override
        public void swipeDown() {

        }

        @Override
        public void swipeUp() {

        }
    };

    /**
     * 打乱数字键盘
     */
    private void shuffleKeys() {
        // Performs as many random pair swaps as there are keys, exchanging only each key's first
        // code and its label. When both random indices are equal, the key is swapped with itself
        // and nothing changes.
        List<Keyboard.Key> keyList = keyboard.getKeys();
        int size = keyList.size();
        Random rand = new Random();
        for (int i = 0; i < size; i++) {
            int number1 = rand.nextInt(size);
            int number2 = rand.nextInt(size);
            int code1 = keyList.get(number1).codes[0];
            int code2 = keyList.get(number2).codes[0];

            Log.i("TAG", "jdoe=" + code1 + ";" + code2);
            //判断如果有一个值等于-4或者-5则跳过,不做替换
            if (code1 == Keyboard.KEYCODE_DONE || Keyboard.KEYCODE_DONE == code2 || code1 == Keyboard.KEYCODE_DELETE || Keyboard.KEYCODE_DELETE == code2) {
                continue;
            } else {
                int tempCodes = keyList.get(number1).codes[0];
                CharSequence tempLabel = keyList.get(number1).label;

                keyList.get(number1).codes[0] = keyList.get(number2).codes[0];
                keyList.get(number1).label = keyList.get(number2).label;

                keyList.get(number2).codes[0] = tempCodes;
                keyList.get(number2).label = tempLabel;
            }

        }
        // Setting the same keyboard again makes the view redraw with the swapped labels.
        keyboardView.setKeyboard(keyboard);
    }

    public void hideKeyboard() {
        // Only the container's visibility changes. The edit text keeps its focus and its text.
        if (container.getVisibility() == View.VISIBLE) {
            container.setVisibility(View.GONE);
        }
    }

    private Context context;

    protected void hideSoftInput() {
        // Hides the system keyboard for whichever view holds focus in the activity; if no view is
        // focused, nothing happens.
        InputMethodManager im = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = ((Activity) context).getCurrentFocus();
        if (view != null) {
            IBinder token = view.getWindowToken();
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void showKeyboard() {
        // Shuffling happens only on the change to visible. The layout stays fixed while the
        // keyboard is open and changes the next time it appears.
        if (container.getVisibility() != View.VISIBLE) {
            shuffleKeys();
            container.setVisibility(View.VISIBLE);
        }
    }
}
