/*
 * Unlike AndEngine's Text, setText here takes any length.
 */
package org.andengine.entity.text;

import org.andengine.entity.Entity;

// Stand-in for the engine's text entity: the line of text it shows.
public class Text extends Entity {
    private CharSequence text = "";

    public Text(float x, float y) {
        super(x, y);
    }

    public void setText(CharSequence text) {
        this.text = text;
    }

    public CharSequence getText() {
        return text;
    }
}
