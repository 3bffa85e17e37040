/*
 * Notification with title, content and image text, each defaulting to an empty string.
 */
package com.talletra.music.model;

import java.io.Serializable;

public class Notification implements Serializable{
    public String title = "";
    public String content = "";
    public String image = "";
}
