package androidx.emoji2.text;

/**
 * Compile stand-in for emoji2's FontRequestEmojiCompatConfig; only library pieces use it.
 */
public class h_2 {
    public t_2 a;
}
