package com.aspose.email;

class TextNode extends Node2 {
    private final String text;

    public TextNode(int line, int column, String text) {
        super(line, column);
        this.text = text;
    }

    public final String getText() {
        return text;
    }

    /**
     * The position of the text in the template: its line (the first value of the node).
     */
    public final int getPosition() {
        return getFirst();
    }

    /**
     * The second value of the node: the column of the text in its line.
     */
    public final int getLength() {
        return getSecond();
    }
}
