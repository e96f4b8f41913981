/*
 * Numeric password field capped at six characters by a length filter. A text watcher calls the
 * listener each time the text reaches exactly six characters.
 */
package com.ixrefen.framework.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * A field for the 6-digit payment password; the listener gets the password once all 6 are typed.
 */
public class PasswordEditText extends AppCompatEditText {

    private static final int PASSWORD_LENGTH = 6;

    private PasswordEditTextListener mListener;

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setFilters replaces any filters set from XML attributes, such as maxLength, with this
        // one cap.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after each change, so deleting a digit and typing it again calls the
                // listener again; with no listener set, the full password is ignored.
                if (s.length() == PASSWORD_LENGTH && mListener != null) {
                    mListener.password(s.toString());
                }
            }
        });
    }

    /**
     * Passing null clears the listener.
     */
    public void setPasswordEditTextListener(PasswordEditTextListener listener) {
        mListener = listener;
    }

    public interface PasswordEditTextListener {
        void password(String passWord);
    }
}
