package emoji;

/**
 * Compile stand-in for emoji2's DefaultEmojiCompatConfig; only library pieces use it.
 */
public class EmojiConfigFactory {
    public static androidx.emoji2.text.h_2 create(android.content.Context context) {
        return null;
    }
}
