package androidx.emoji2.text;

/**
 * Compile stand-in for emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader; only library pieces use it.
 */
public class t_2 {
    public final Object d = new Object();
    public java.util.concurrent.Executor f;

    public void a(n_2 callback) {
    }
}
