package com.rallalio.delete.bean;

/**
 * Posted by the select-all button: true ticks every row of the pages, false clears them.
 */
public class SelectAllEvent {
    private final boolean select;

    public SelectAllEvent(boolean select) {
        this.select = select;
    }

    public boolean isSelect() {
        return select;
    }
}
