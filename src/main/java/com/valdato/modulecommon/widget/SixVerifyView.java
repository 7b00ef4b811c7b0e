/*
 * Collects a six-character verification code from six one-character EditText boxes, moving focus
 * forward as each box gets text and backward on the delete key. Focus stays on one box at a time:
 * the focusX methods, last_focuse and clear_focuse each make their box focusable and focused, show
 * its cursor only while it has focus, and make the other five unfocusable so a tap cannot jump to
 * another box. Text watchers cache each box's text and pass focus on; the sixth box's watcher
 * joins the six cached strings and hands them to the InputCompleteListener. initViews must run
 * before any other method, since every method uses the six box fields.
 */
package com.valdato.modulecommon.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.valdato.modulecommon.R;

public class SixVerifyView extends LinearLayout {

    private Context context;

    private EditText firstDigit, secondDigit, thirdDigit, fourthDigit, fifthDigit, sixthDigit;
    /**
     * Last non-empty text seen in each box, written by the text watchers; submitIfComplete reads
     * these cached strings rather than the boxes themselves.
     */
    private String firstCode, secondCode, thirdCode, fourthCode, fifthCode, sixthCode;

    private InputCompleteListener inputListener;

    /**
     * Joined result of the six cached strings, rebuilt by submitIfComplete each time all six are
     * non-empty; cached "1" to "6" give "123456".
     */
    private String code = "";

    /**
     * One shared instance is set on all six boxes; it picks the box to act on through isFocused
     * rather than through the View argument.
     */
    private DeleteKeyListener keyListener;


    /**
     * This constructor inflates the layout and sets up the digit boxes like the constructor that
     * takes attributes.
     */
    public SixVerifyView(Context context) {
        super(context);
        // Saved before initViews, which inflates the layout and reads resources through it.
        this.context = context;
        initViews();
    }

    public SixVerifyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }


    /**
     * Registers one watcher per box; each acts only when a change leaves its box non-empty, so the
     * setText("") calls made by clear_edit and the delete listener empty a box without moving
     * focus.
     */
    private void addTextWatchers() {
        firstDigit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing into the first box hands focus to the second; boxes two to four do the
                // same for the box after them.
                if (!firstDigit.getText().toString().equals("")) {
                    firstCode = firstDigit.getText().toString();
                    focusSecondDigit();
                }
            }
        });

        secondDigit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!secondDigit.getText().toString().equals("")) {
                    secondCode = secondDigit.getText().toString();
                    focusThirdDigit();
                }
            }
        });

        thirdDigit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!thirdDigit.getText().toString().equals("")) {
                    thirdCode = thirdDigit.getText().toString();
                    focusFourthDigit();
                }
            }
        });

        fourthDigit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!fourthDigit.getText().toString().equals("")) {
                    fourthCode = fourthDigit.getText().toString();
                    focusFifthDigit();
                }
            }
        });
        fifthDigit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!fifthDigit.getText().toString().equals("")) {
                    fifthCode = fifthDigit.getText().toString();
                    // The fifth box moves on through last_focuse, the public sixth-box hand-off
                    // that also disables the other boxes.
                    last_focuse();
                }
            }
        });
        sixthDigit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!sixthDigit.getText().toString().equals("")) {
                    // Keeps the sixth box focusable after entry; submitIfComplete is called only
                    // from here, so completion is checked only when the sixth box receives text.
                    sixthDigit.setFocusable(true);
                    sixthCode = sixthDigit.getText().toString();
                    submitIfComplete();
                }
            }
        });
    }

    /**
     * Moves focus to the second box: the target is made focusable and focused first, its focus
     * listener then shows the cursor only while it holds focus, and last every other box is made
     * unfocusable. The third, fourth and fifth helpers, last_focuse and clear_focuse repeat these
     * steps for their own box.
     */
    private void focusSecondDigit() {
        secondDigit.setFocusable(true);
        secondDigit.setFocusableInTouchMode(true);
        secondDigit.requestFocus();
        secondDigit.findFocus();
        // setOnFocusChangeListener replaces any earlier listener on this box, so repeated
        // hand-offs leave one listener per box.
        secondDigit.setOnFocusChangeListener(new OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                secondDigit.setCursorVisible(hasFocus);

            }
        });
        firstDigit.setFocusable(false);
        thirdDigit.setFocusable(false);
        fourthDigit.setFocusable(false);
        fifthDigit.setFocusable(false);
        sixthDigit.setFocusable(false);
    }

    private void focusThirdDigit() {
        thirdDigit.setFocusable(true);
        thirdDigit.setFocusableInTouchMode(true);
        thirdDigit.requestFocus();
        thirdDigit.findFocus();
        thirdDigit.setOnFocusChangeListener(new OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                thirdDigit.setCursorVisible(hasFocus);

            }
        });
        secondDigit.setFocusable(false);
        firstDigit.setFocusable(false);
        fourthDigit.setFocusable(false);
        fifthDigit.setFocusable(false);
        sixthDigit.setFocusable(false);
    }

    private void focusFourthDigit() {
        fourthDigit.setFocusable(true);
        fourthDigit.setFocusableInTouchMode(true);
        fourthDigit.requestFocus();
        fourthDigit.findFocus();
        fourthDigit.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                fourthDigit.setCursorVisible(hasFocus);

            }
        });
        secondDigit.setFocusable(false);
        thirdDigit.setFocusable(false);
        firstDigit.setFocusable(false);
        fifthDigit.setFocusable(false);
        sixthDigit.setFocusable(false);
    }

    private void focusFifthDigit() {
        fifthDigit.setFocusable(true);
        fifthDigit.setFocusableInTouchMode(true);
        fifthDigit.requestFocus();
        fifthDigit.findFocus();
        fifthDigit.setOnFocusChangeListener(new OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                fifthDigit.setCursorVisible(hasFocus);
            }
        });
        secondDigit.setFocusable(false);
        thirdDigit.setFocusable(false);
        fourthDigit.setFocusable(false);
        firstDigit.setFocusable(false);
        sixthDigit.setFocusable(false);
    }

    /**
     * Focuses the sixth box without installing its cursor listener or disabling the other boxes;
     * setLastFocuse runs the same steps.
     */
    public void getLastFouse() {
        sixthDigit.setFocusable(true);
        sixthDigit.setFocusableInTouchMode(true);
        sixthDigit.requestFocus();
        sixthDigit.findFocus();
    }

    /**
     * Public sixth-box hand-off used by the fifth box's watcher; unlike getLastFouse it also
     * installs the cursor listener and makes the other five boxes unfocusable.
     */
    public void last_focuse() {
        sixthDigit.setFocusable(true);
        sixthDigit.setFocusableInTouchMode(true);
        sixthDigit.requestFocus();
        sixthDigit.findFocus();
        sixthDigit.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                sixthDigit.setCursorVisible(hasFocus);
            }
        });
        secondDigit.setFocusable(false);
        thirdDigit.setFocusable(false);
        fourthDigit.setFocusable(false);
        fifthDigit.setFocusable(false);
        firstDigit.setFocusable(false);
    }

    public void setLastFocuse() {
        sixthDigit.setFocusable(true);
        sixthDigit.setFocusableInTouchMode(true);
        sixthDigit.requestFocus();
        sixthDigit.findFocus();
    }

    /**
     * Returns focus to the first box and asks the input method manager to show the soft keyboard
     * for it; used at start-up, by clear_edit, and when delete steps back from an empty second
     * box.
     */
    public void clear_focuse() {
        firstDigit.setFocusable(true);
        firstDigit.setFocusableInTouchMode(true);
        firstDigit.requestFocus();
        firstDigit.findFocus();
        firstDigit.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                firstDigit.setCursorVisible(hasFocus);

            }
        });
        InputMethodManager imm = (InputMethodManager) firstDigit.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(firstDigit, 0);
        secondDigit.setFocusable(false);
        thirdDigit.setFocusable(false);
        fourthDigit.setFocusable(false);
        fifthDigit.setFocusable(false);
        sixthDigit.setFocusable(false);
    }

    /**
     * 初始化视图
     */
    private void initViews() {

        // Inflating with this as root attaches the boxes to this layout and returns this view, so
        // the params below size the widget itself: full width, with a height taken from the dp_52
        // dimension.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_six_verify, this);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.height = (int) context.getResources().getDimension(R.dimen.dp_52);
        view.setLayoutParams(params);

        firstDigit = view.findViewById(R.id.ed1);
        secondDigit = view.findViewById(R.id.ed2);
        thirdDigit = view.findViewById(R.id.ed3);
        fourthDigit = view.findViewById(R.id.ed4);
        fifthDigit = view.findViewById(R.id.ed5);
        sixthDigit = view.findViewById(R.id.ed6);

        keyListener = new DeleteKeyListener();
        firstDigit.setOnKeyListener(keyListener);
        secondDigit.setOnKeyListener(keyListener);
        thirdDigit.setOnKeyListener(keyListener);
        fourthDigit.setOnKeyListener(keyListener);
        fifthDigit.setOnKeyListener(keyListener);
        sixthDigit.setOnKeyListener(keyListener);


        // Cursors start hidden; each focus helper's listener shows the cursor only on the box that
        // holds focus.
        firstDigit.setCursorVisible(false);
        secondDigit.setCursorVisible(false);
        thirdDigit.setCursorVisible(false);
        fourthDigit.setCursorVisible(false);
        fifthDigit.setCursorVisible(false);
        sixthDigit.setCursorVisible(false);

        // Starts with the first box focused and the other five unfocusable, before any watcher is
        // registered.
        clear_focuse();

        addTextWatchers();
    }


    /**
     * 清空所有EditText
     */
    public void clear_edit() {
        // The watchers ignore empty text, so these calls move no focus; clear_focuse then puts
        // focus back on the first box.
        firstDigit.setText("");
        secondDigit.setText("");
        thirdDigit.setText("");
        fourthDigit.setText("");
        fifthDigit.setText("");
        sixthDigit.setText("");
        clear_focuse();
    }

    /**
     * 禁用最后一个输入框焦点
     */
    public void clearLastFouse() {
        // Clears both focusable flags and the current focus, so the sixth box stays out of reach
        // until a focus helper makes it focusable again.
        sixthDigit.setFocusable(false);
        sixthDigit.setFocusableInTouchMode(false);
        sixthDigit.clearFocus();
    }

    /**
     * 禁用所有输入框焦点
     */
    public void getLockTime() {
        // No box can take focus again until clear_focuse or another focus helper makes one
        // focusable.
        firstDigit.setFocusable(false);
        secondDigit.setFocusable(false);
        thirdDigit.setFocusable(false);
        fourthDigit.setFocusable(false);
        fifthDigit.setFocusable(false);
        sixthDigit.setFocusable(false);
    }

    /**
     * Builds the code only when all six cached strings are non-empty; cached
     * "4","0","9","1","7","3" give "409173". With no listener set, the code is still stored and
     * the callback is skipped.
     */
    private void submitIfComplete() {
        if (!TextUtils.isEmpty(firstCode) && !TextUtils.isEmpty(secondCode) && !TextUtils.isEmpty(thirdCode)
                && !TextUtils.isEmpty(fourthCode) && !TextUtils.isEmpty(fifthCode) && !TextUtils.isEmpty(sixthCode)) {
            code = firstCode + secondCode + thirdCode + fourthCode + fifthCode + sixthCode;
            if (inputListener != null)
                inputListener.onInputComplete(code);
        }
    }

    /**
     * 删除按键的监听
     */
    class DeleteKeyListener implements OnKeyListener {

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Acts only on ACTION_UP, checking boxes from last to first for the focused one. A
            // focused box with text is cleared and keeps focus; an empty focused box passes focus
            // to the box before it and clears that one too. With boxes one to five filled and
            // focus on an empty sixth, one delete moves focus to the fifth and empties it.
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    // With the first box focused no branch matches, so delete there does nothing
                    // beyond being consumed.
                    if (sixthDigit.isFocused()) {
                        if (!TextUtils.isEmpty(sixthDigit.getText())) {
                            sixthDigit.setText("");
                        } else {
                            sixthDigit.clearFocus();
                            focusFifthDigit();
                            fifthDigit.setText("");
                        }
                    } else if (fifthDigit.isFocused()) {
                        if (!TextUtils.isEmpty(fifthDigit.getText())) {
                            fifthDigit.setText("");
                        } else {
                            fifthDigit.clearFocus();
                            focusFourthDigit();
                            fourthDigit.setText("");
                        }
                    } else if (fourthDigit.isFocused()) {
                        if (!TextUtils.isEmpty(fourthDigit.getText())) {
                            fourthDigit.setText("");
                        } else {
                            fourthDigit.clearFocus();
                            focusThirdDigit();
                            thirdDigit.setText("");
                        }
                    } else if (thirdDigit.isFocused()) {
                        if (!TextUtils.isEmpty(thirdDigit.getText())) {
                            thirdDigit.setText("");
                        } else {
                            thirdDigit.clearFocus();
                            focusSecondDigit();
                            secondDigit.setText("");
                        }
                    } else if (secondDigit.isFocused()) {
                        if (!TextUtils.isEmpty(secondDigit.getText())) {
                            secondDigit.setText("");
                        } else {
                            // Stepping back from the second box goes through clear_focuse, which
                            // also asks for the soft keyboard on the first box.
                            secondDigit.clearFocus();
                            clear_focuse();
                            firstDigit.setText("");
                        }
                    }
                }
                // 删除键的其他动作也被消费
                return true;
            }
            // Keys other than delete are not consumed and reach the EditText's own handling.
            return false;
        }
    }

    /**
     * 文字输入完成监听
     */
    public interface InputCompleteListener {
        /**
         * Called with the six joined strings once the sixth box gets text while all six cached
         * strings are non-empty.
         */
        void onInputComplete(String code);
    }

    /**
     * 设置监听
     */
    public void setListener(InputCompleteListener listener) {
        // Holds a single listener; a later call replaces it, and null turns the callback off.
        this.inputListener = listener;
    }
}
