package org.andengine.c.f;

// Stand-in for the engine's text entity: the line of text it shows.
public class a extends org.andengine.c.b {
    private CharSequence text = "";

    public a(float x, float y) {
        super(x, y);
    }

    // Sets the text.
    public void a(CharSequence text) {
        this.text = text;
    }

    // The text.
    public CharSequence b() {
        return text;
    }
}
