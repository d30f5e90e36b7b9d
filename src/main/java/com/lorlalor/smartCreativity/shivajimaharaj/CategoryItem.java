/*
 * Pairs a list row's title text with its drawable resource id, which the adapters read when
 * binding rows; it has no setters, and the no-argument constructor leaves both fields null.
 */
package com.lorlalor.smartCreativity.shivajimaharaj;

public class CategoryItem {
    private Integer imageResId;
    private String title;

    public CategoryItem() {
    }

    public CategoryItem(String title, int imageResId) {
        this.title = title;
        this.imageResId = Integer.valueOf(imageResId);
    }

    public String getTitle() {
        return this.title;
    }

    public Integer getImageResId() {
        return this.imageResId;
    }
}
