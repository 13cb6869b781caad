package androidx.emoji2.text;

/**
 * Compile stand-in for emoji2's EmojiCompatInitializer.BackgroundDefaultLoader; only library pieces use it.
 */
public class o_2 {
    public android.content.Context a;
}
