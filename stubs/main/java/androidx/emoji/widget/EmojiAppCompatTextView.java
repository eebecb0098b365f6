// Stand-in for androidx.emoji (androidx.emoji.widget.EmojiAppCompatTextView), which no registry
// serves at the version the app was built with: an AppCompatTextView that shows emoji through the
// served androidx.emoji2 views helper (its input filters and transformation method).
package androidx.emoji.widget;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.emoji2.viewsintegration.EmojiTextViewHelper;

public class EmojiAppCompatTextView extends AppCompatTextView {
    private EmojiTextViewHelper emojiHelper;

    public EmojiAppCompatTextView(Context context) {
        super(context);
        init();
    }

    public EmojiAppCompatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EmojiAppCompatTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        getEmojiHelper().updateTransformationMethod();
    }

    // The TextView constructor sets filters before this class's fields exist, so the helper is
    // made on first use.
    private EmojiTextViewHelper getEmojiHelper() {
        if (emojiHelper == null) {
            emojiHelper = new EmojiTextViewHelper(this, false);
        }
        return emojiHelper;
    }

    @Override
    public void setFilters(InputFilter[] filters) {
        super.setFilters(getEmojiHelper().getFilters(filters));
    }

    @Override
    public void setAllCaps(boolean allCaps) {
        super.setAllCaps(allCaps);
        getEmojiHelper().setAllCaps(allCaps);
    }
}
