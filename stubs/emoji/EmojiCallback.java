// Stand-in for emoji2 EmojiProcessor callback (library code, not available here).
package emoji;

public interface EmojiCallback {
    Object getResult();

    boolean applySpan(CharSequence sequence, int start, int end, EmojiGlyph glyph);
}
