// Stand-in for androidx.emoji (androidx.emoji.text.EmojiCompat), which no registry serves at the
// version the app was built with. Hands on to the served androidx.emoji2 EmojiCompat: a Config
// wraps an emoji2 config, init() initialises emoji2 with it, and the init callbacks are passed on.
package androidx.emoji.text;

public class EmojiCompat {
    private EmojiCompat() {
    }

    public static void init(Config config) {
        androidx.emoji2.text.EmojiCompat.init(config.emoji2Config);
    }

    public abstract static class Config {
        final androidx.emoji2.text.EmojiCompat.Config emoji2Config;

        Config(androidx.emoji2.text.EmojiCompat.Config emoji2Config) {
            this.emoji2Config = emoji2Config;
        }

        public Config setReplaceAll(boolean replaceAll) {
            emoji2Config.setReplaceAll(replaceAll);
            return this;
        }

        public Config registerInitCallback(final InitCallback initCallback) {
            emoji2Config.registerInitCallback(new androidx.emoji2.text.EmojiCompat.InitCallback() {
                @Override
                public void onInitialized() {
                    initCallback.onInitialized();
                }

                @Override
                public void onFailed(Throwable throwable) {
                    initCallback.onFailed(throwable);
                }
            });
            return this;
        }
    }

    public abstract static class InitCallback {
        public void onInitialized() {
        }

        public void onFailed(Throwable throwable) {
        }
    }
}
