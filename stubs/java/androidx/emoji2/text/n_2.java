package androidx.emoji2.text;

/**
 * Compile stand-in for emoji2's metadata-loader callback of EmojiCompatInitializer; only library pieces use it.
 */
public class n_2 {
    public n_2(EmojiCompat.MetadataRepoLoaderCallback callback, java.util.concurrent.ThreadPoolExecutor executor) {
    }
}
