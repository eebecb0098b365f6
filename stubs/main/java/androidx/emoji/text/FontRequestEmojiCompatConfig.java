// Stand-in for androidx.emoji (androidx.emoji.text.FontRequestEmojiCompatConfig), which no registry
// serves at the version the app was built with: a config that loads the emoji font through a font
// request, handed on to the served androidx.emoji2 FontRequestEmojiCompatConfig.
package androidx.emoji.text;

import android.content.Context;

import androidx.core.provider.FontRequest;

public class FontRequestEmojiCompatConfig extends EmojiCompat.Config {
    public FontRequestEmojiCompatConfig(Context context, FontRequest request) {
        super(new androidx.emoji2.text.FontRequestEmojiCompatConfig(context, request));
    }
}
