// Stand-in for emoji2 TypefaceEmojiRasterizer (library code, not available here).
package emoji;

public class EmojiGlyph {
    public int flags;
}
