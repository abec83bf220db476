// Stand-in for emoji2 EmojiSpan (library code, not available here).
package emoji;

public class GlyphSpan {
    public GlyphSpan(EmojiGlyph glyph) {
    }
}
