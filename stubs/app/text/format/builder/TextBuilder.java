// Stand-in for an outlined string-building helper of the hidden-string classes (see the decoders):
// appends a text and a closing character, and gives the whole.
package app.text.format.builder;

public final class TextBuilder {
    private TextBuilder() {
    }

    public static String appendAndBuild(StringBuilder builder, String text, char last) {
        return builder.append(text).append(last).toString();
    }
}
