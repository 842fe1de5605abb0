/*
 * An immutable pair of a catalog key and its image URL. Only the key is read back, through
 * getName.
 */
package com.pritavan.tvserieswallpapers.models;

/**
 * One catalog entry: its key (number prefix and title) and its image URL.
 */
public class Collection {

    private final String name;
    private final String image;

    public Collection(String name, String image) {
        this.name = name;
        this.image = image;
    }

    public String getName() {
        return name;
    }
}
