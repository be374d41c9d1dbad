// Stand-in for ExpandableTextView: shows a text cut to a few lines with a clickable "expand" link, and in full with a "collapse" link.
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.ctetin.expandabletextviewlibrary.app.StatusType;
import com.ctetin.expandabletextviewlibrary.model.ExpandableStatusFix;

public class ExpandableTextView extends TextView {

    private static final String ELLIPSIS = "...";
    private int maxLines = 4;
    private String expandText = "展开";
    private String contractText = "收起";
    private int expandTextColor = Color.parseColor("#999999");
    private int contractTextColor = Color.parseColor("#999999");
    private String content = "";
    private ExpandableStatusFix model;
    private StatusType status = StatusType.STATUS_EXPAND;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("ep_max_line".equals(name)) {
                    maxLines = attrs.getAttributeIntValue(i, maxLines);
                } else if ("ep_expand_text".equals(name) && attrs.getAttributeValue(i) != null) {
                    expandText = text(attrs, i);
                } else if ("ep_contract_text".equals(name) && attrs.getAttributeValue(i) != null) {
                    contractText = text(attrs, i);
                }
            }
        }
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
    }

    private String text(AttributeSet attrs, int i) {
        int res = attrs.getAttributeResourceValue(i, 0);
        return res != 0 ? getResources().getString(res) : attrs.getAttributeValue(i);
    }

    /** Links the expanded state to a list item, so a recycled row shows the item's own state. */
    public void bind(ExpandableStatusFix model) {
        this.model = model;
        status = model != null && model.getStatus() != null ? model.getStatus() : StatusType.STATUS_EXPAND;
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
        if (getWidth() > 0) {
            render(getWidth());
        } else {
            super.setText(this.content);
            post(() -> render(getWidth()));
        }
    }

    public void setExpandTextColor(int color) {
        expandTextColor = color;
        render(getWidth());
    }

    public void setContractTextColor(int color) {
        contractTextColor = color;
        render(getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            post(() -> render(w));
        }
    }

    private void toggle() {
        status = status == StatusType.STATUS_EXPAND ? StatusType.STATUS_CONTRACT : StatusType.STATUS_EXPAND;
        if (model != null) {
            model.setStatus(status);
        }
        render(getWidth());
    }

    private void render(int width) {
        int available = width - getPaddingLeft() - getPaddingRight();
        if (available <= 0) {
            return;
        }
        TextPaint paint = getPaint();
        // Unlike the library, which turns links and @mentions in the text into clickable spans,
        // this stub lays out the content as plain characters, so only the expand and collapse
        // labels react to taps.
        StaticLayout full = StaticLayout.Builder.obtain(content, 0, content.length(), paint, available)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .setIncludePad(getIncludeFontPadding())
                .build();
        if (full.getLineCount() <= maxLines) {
            super.setText(content);
            return;
        }
        SpannableStringBuilder sb = new SpannableStringBuilder();
        if (status == StatusType.STATUS_CONTRACT) {
            sb.append(content).append("  ");
            link(sb, contractText, contractTextColor);
        } else {
            String tail = ELLIPSIS + "  " + expandText;
            int end = full.getLineEnd(maxLines - 1);
            int lineStart = full.getLineStart(maxLines - 1);
            float tailWidth = paint.measureText(tail);
            while (end > lineStart && paint.measureText(content, lineStart, end) + tailWidth > available) {
                end--;
            }
            while (end > lineStart && content.charAt(end - 1) == '\n') {
                end--;
            }
            sb.append(content, 0, end).append(ELLIPSIS).append("  ");
            link(sb, expandText, expandTextColor);
        }
        super.setText(sb);
    }

    private void link(SpannableStringBuilder sb, String label, final int color) {
        int start = sb.length();
        sb.append(label);
        sb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                toggle();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        }, start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
