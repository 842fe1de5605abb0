package com.pritavan.tvserieswallpapers.activities;

import java.util.HashMap;

/**
 * State shared by the app's screens for the life of the process.
 */
public class Global {

    /**
     * The built-in TV show catalog: each key is a three-digit number, a space and the title, mapped
     * to the show's image URL.
     */
    public static HashMap<String, String> animeDBList = new HashMap<>();
    /**
     * Set once animeDBList has been filled, so later screens do not fill it again.
     */
    public static boolean listaCategoriasCargada;
}
