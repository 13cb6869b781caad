package support;

/**
 * Compile stand-in for emoji2's EmojiCompat.MetadataRepoLoaderCallback; only library pieces use it.
 */
public interface InitCallback {
    void onFailed(Throwable error);
}
