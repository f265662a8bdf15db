/*
 * EditText that refuses any insertion containing an emoji-like character. Both constructors
 * install an InputFilter that scans each inserted range. On a match, it drops the whole insertion
 * and shows a short toast.
 */
package com.gw.BaiGongXun.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.Toast;

/**
 * 不能输入 Emoji 表情的输入框
 */
public class ContainsEmojiEditText extends EditText {

    public ContainsEmojiEditText(Context context) {
        super(context);
        init();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // setFilters replaces the whole filter array. Because this runs after super, any filter
        // set from XML attributes such as maxLength is discarded.
        setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    if (isEmoji(source.charAt(i))) {
                        Toast.makeText(getContext(), "不支持输入Emoji表情符号", Toast.LENGTH_SHORT).show();
                        // An empty result drops the entire inserted range, not just the emoji, so
                        // pasting hi followed by an emoji inserts nothing.
                        return "";
                    }
                }
                // null tells the framework to keep the source text unchanged.
                return null;
            }
        }});
    }

    /**
     * 是否为 Emoji：代理对（补充平面）或杂项符号、装饰符号区的字符
     */
    private static boolean isEmoji(char c) {
        // Any surrogate half matches, so every supplementary-plane character is rejected, emoji or
        // not. The ranges are the Miscellaneous Symbols, Dingbats and Miscellaneous Symbols and
        // Arrows blocks, plus variation selector 16 and the combining keycap.
        return Character.isSurrogate(c)
                || (c >= 0x2600 && c <= 0x27BF)
                || (c >= 0x2B00 && c <= 0x2BFF)
                || c == 0xFE0F || c == 0x20E3;
    }
}
